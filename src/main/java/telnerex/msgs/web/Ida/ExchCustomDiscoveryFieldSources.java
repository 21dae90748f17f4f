/*
 * Enumerates sources for custom discovery fields. Each constant carries a fixed int that
 * getEnumValue returns.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

public enum ExchCustomDiscoveryFieldSources {
	@Text(text="Exchange MB Known Fields")
	Exch_KnownFields(0),
	;
	int value;
	private ExchCustomDiscoveryFieldSources(int enumVal) 
	{ 
		value = enumVal; 
	} 
	public int getEnumValue(){ 
		return value; 
	} 	
}
