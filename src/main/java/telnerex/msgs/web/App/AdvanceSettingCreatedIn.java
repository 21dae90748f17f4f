/*
 * Fixed enum that maps each creation location to an integer code from 0 to 4, which getEnumValue
 * returns.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

/**
 * Possible values for Advanced Settig/Registry key creation location
 *
 *
 */
public enum AdvanceSettingCreatedIn
{
	ALL(0),
	@Text(text="MediaAgent")
	MEDIAAGENT(1),
	CLIENT(2),
	@Text(text="CommServe")
	COMMSERVER(3),
	USER(4)
	;

	int value;

	private AdvanceSettingCreatedIn(int enumVal){
		value = enumVal;
	}

	public int getEnumValue(){
		return value;
	}

} // end AdvanceSettingCreatedIn
