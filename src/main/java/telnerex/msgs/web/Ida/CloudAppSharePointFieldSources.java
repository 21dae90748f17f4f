/*
 * Names two SharePoint field sources, codes 0 and 1, each with an @Text display string;
 * getEnumValue returns the stored code.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

/**
 * @ingroup type
 */
public enum CloudAppSharePointFieldSources {

	@Text(text ="SPO Known Fields")
	SP_KnownFields (0),

	@Text(text ="SPO Property Bag")
	SP_PropertyBag (1),
	;

	/**
	 * Constructor for enum
	 */
	CloudAppSharePointFieldSources(int enumValue) {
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
