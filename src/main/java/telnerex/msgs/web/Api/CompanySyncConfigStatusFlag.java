/*
 * Sync status values for a company property, each tied to a distinct bit value (0, 1, 2, 4) that
 * getEnumValue returns.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum CompanySyncConfigStatusFlag  {
	Default(0) ,
	@Text(text="Decoupled")
	DoNotSync(0x1) ,
	@Text(text="Sync Enabled from IDP")
	Sync(0x2) ,
	@Text(text="Readonly property")
	DoNotEdit(0x4) ;
	int value;
	CompanySyncConfigStatusFlag(int enumVal){
		this.value = enumVal;
	}
	public int getEnumValue() {return value;}
}
