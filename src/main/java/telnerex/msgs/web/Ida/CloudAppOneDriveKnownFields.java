/*
 * Lists five OneDrive fields with codes 0 to 4, each labelled by an @Text string; getEnumValue
 * returns the code that was given to the constructor.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

/**
 * @ingroup type
 */
public enum CloudAppOneDriveKnownFields {

	@Text(text ="Custom")
	OD_Custom (0),

	@Text(text ="User Display Name")
	OD_DisplayName (1),

	@Text(text ="User SMTP Address")
	OD_SMTPAddress (2),

	@Text(text ="User Geo Location")
	OD_GeoLocation (3),

	@Text(text ="License")
	OD_License (4),
	;

	/**
	 * Constructor for enum
	 */
	CloudAppOneDriveKnownFields(int enumValue) {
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
