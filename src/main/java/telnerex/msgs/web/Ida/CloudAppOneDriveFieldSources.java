/*
 * Names two OneDrive field sources with int codes 0 and 1, returned by getEnumValue; each constant
 * carries an @Text display string.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

/**
 * @ingroup type
 */
public enum CloudAppOneDriveFieldSources {

	@Text(text ="OD Known Fields")
	OD_KnownFields (0),

	@Text(text ="OD Graph API")
	OD_GraphAPI (1),
	;

	/**
	 * Constructor for enum
	 */
	CloudAppOneDriveFieldSources(int enumValue) {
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
