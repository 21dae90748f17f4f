/*
 * Company lifecycle states, each carrying an integer code returned by getEnumValue and a display
 * text given by the Text annotation.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum CompanyStatus {

	@Text (text ="Active")
	UNKNOWN(0),
	
	@Text (text ="Active")
	ACTIVE(1),
	
	@Text (text ="Deactivated")
	DEACTIVATED(2),
	
	@Text (text ="Deleted")
	DELETED(3);
	
	int value;
	
	CompanyStatus(int enumVal ) {
		this.value = enumVal;
	}
	
	public int getEnumValue() {
		return value;
	}
}
