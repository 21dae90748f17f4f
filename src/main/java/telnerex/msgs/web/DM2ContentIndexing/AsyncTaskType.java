/*
 * Names two async task kinds, each mapped to an int code starting at 1 rather than at the ordinal
 * 0.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum AsyncTaskType {
	SearchAndUpdate(0x01),
	IndexOperation(0x02);
	int value;
	AsyncTaskType(int enumVal) {
		value = enumVal;
	}

	/**  
	  *   gets value mapped to the enum. Can be called from java. 
	  */  
	 public int getEnumValue() {  return value; }

}
