/*
 * Three outcomes, each mapped to a fixed int code by getEnumValue.
 */
package telnerex.msgs.web.Ida;

public enum ExecutionResult {
	SUCCESS(0),
	FAILED(1),
	WARNING(2),
	;
	int value;
	private ExecutionResult(int enumVal) 
	{ 
		value = enumVal; 
	} 
	public int getEnumValue(){ 
		return value; 
	} 	
}
