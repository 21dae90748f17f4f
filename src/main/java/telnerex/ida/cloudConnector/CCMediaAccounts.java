/*
 * Lists the media cloud accounts offered, each with a bit value and display text.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum CCMediaAccounts implements CVEnum {
	@Text(text = "Google Drive") GOOGLEDOCS(0x00000004), 	
    @Text(text = "Salesforce")SALESFORCE(0x00000100);

	int value;
	CCMediaAccounts(int value){
		this.value=value;
	}
    public int getEnumValue(){
    	return value;
    }
    /**
     * Takes a list position, not the bit value: 0 gives GOOGLEDOCS, 1 gives SALESFORCE, anything
     * else gives null.
     */
    public static CCMediaAccounts getEnumByIndexes(int valueAsInteger)
    {
    	switch(valueAsInteger){
    	    case 0: return GOOGLEDOCS;
    	    case 1: return SALESFORCE;
    	    default: return null;
    	}
    }
}
