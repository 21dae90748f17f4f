/*
 * Lists five Teams fields with codes 0 to 4, each labelled by an @Text string; getEnumValue
 * returns the int stored by the constructor, with code 0 reserved for Custom.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

/**
 * @ingroup type
 */
public enum CloudAppTeamsKnownFields {

	@Text(text ="Custom")
	TM_Custom (0),

	@Text(text ="Team Display Name")
	TM_DisplayName (1),

	@Text(text ="Team SMTP Address")
	TM_SMTPAddress (2),

	@Text(text ="Team Geo Location")
	TM_GeoLocation (3),

	@Text(text ="Team Created Time")
	TM_CreationTime (4),
	;

	/**
	 * Constructor for enum
	 */
	CloudAppTeamsKnownFields(int enumValue) {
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
