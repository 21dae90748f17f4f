/*
 * Enumerates known fields for custom discovery, each with an annotation label and a fixed int from
 * 0 to 4 returned by getEnumValue.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

public enum ExchCustomDiscoveryKnownFields {
	@Text(text="Custom")
	Exch_Custom(0),
	@Text(text="User Display Name")
	Exch_DisplayName(1),
	@Text(text="User SMTP Address")
	Exch_SMTPAddress(2),
	@Text(text="User Geo Location")
	Exch_GeoLocation(3),
	@Text(text="License")
	Exch_License(4),
	;
	int value;
	private ExchCustomDiscoveryKnownFields(int enumVal) 
	{ 
		value = enumVal; 
	} 
	public int getEnumValue(){ 
		return value; 
	} 	
}
