/*
 * Lists three node roles, each with @Text display text and a fixed integer code, 1 to 3, read via
 * getEnumValue.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum RepClusterNodeRole
{
	@Text(text="Master") MASTER (1),
	@Text(text="Standby") STANDBY (2),
	@Text(text="Unknown") UNKNOWN (3);

	int value;
	RepClusterNodeRole( int enumVal )
	{
		this.value =  enumVal;
	}
	
	public int getEnumValue()
	{
		return this.value;
	}
}
