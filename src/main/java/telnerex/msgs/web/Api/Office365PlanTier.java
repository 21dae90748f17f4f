/*
 * Two plan tiers, each with display text from @Text and an integer code, 10 or 20, from
 * getEnumValue.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum Office365PlanTier {

	@Text(text="Standard")
	STANDARD(10),
		
	@Text(text="Enterprise")
	ENTERPRISE(20);
	
	int value;
	Office365PlanTier(int enumVal){
		value = enumVal;
	}
	
	public int getEnumValue(){
		return this.value;
	};
	
}
