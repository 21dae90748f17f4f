/*
 * Holds a single Teams field source, TM_KnownFields with code 0, which getEnumValue returns; its
 * @Text annotation supplies the display string.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

/**
 * @ingroup type
 */
public enum CloudAppTeamsFieldSources {

	@Text(text ="Teams Known Fields")
	TM_KnownFields (0),
	;

	/**
	 * Constructor for enum
	 */
	CloudAppTeamsFieldSources(int enumValue) {
		this.value = enumValue;
	}

	/**
	 * Returns the enum value
	 */
	public int getEnumValue() {
		return value;
	}

	int value ;

}
