/*
 * Lists ten SharePoint site fields with codes 0 to 9 and an @Text label each; getEnumValue returns
 * the code that was passed to the constructor, which here matches declaration order.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

/**
 * @ingroup type
 */
public enum CloudAppSharePointKnownFields {

	/**
	 * Code 0 marks the custom entry, as it also does in the OneDrive and Teams known-field enums.
	 */
	@Text(text ="Custom")
	SP_Custom (0),

	@Text(text ="Site Url")
	SP_SiteUrl (1),

	@Text(text ="Time Zone")
	SP_TimeZone (2),

	@Text(text ="Site Collection Classification")
	SP_SiteCollectionClassification (3),

	@Text(text ="Site Collection Url")
	SP_SiteCollectionUrl (4),

	@Text(text ="Locale")
	SP_LocaleId (5),

	@Text(text ="Language")
	SP_LanguageId (6),

	@Text(text ="Site Description")
	SP_SiteDescription (7),

	@Text(text ="Sensitivity Label")
	SP_SensitivityLabel (8),

	@Text(text ="Geo Location")
	SP_GeoLocation (9),
	;

	/**
	 * Constructor for enum
	 */
	CloudAppSharePointKnownFields(int enumValue) {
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
