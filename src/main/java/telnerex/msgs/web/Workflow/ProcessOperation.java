/*
 * Four process operations with fixed codes 1 to 4 from getEnumValue, each one above ordinal():
 * KILL has ordinal 2 and value 3.
 */
package telnerex.msgs.web.Workflow;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum ProcessOperation {
		
	@Text(text="RESUME")RESUME(1),
	@Text(text="SUSPEND")SUSPEND(2),
	@Text(text="KILL")KILL(3),
	@Text(text="FORCEKILL")FORCEKILL(4);
	
	int value;
	
ProcessOperation(int enumVal) {
       value = enumVal;
    }
public int getEnumValue() {
		return value;
	}
	
}
