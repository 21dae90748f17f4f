/*
 * Reasons a file can be flagged as suspect; getEnumValue() returns the integer fixed in each
 * constant, which differs from ordinal().
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum SuspectInfectedReason {
	/**
	 * Hash difference is high
	 */
	HASH_DIFF_HIGH(1000),
	/**
	 * File entropy difference is high
	 */
	ENTROPY_DIFF_HIGH (1001),
	/**
	 * File has higher entropy 
	 */
	ENTROPY_HIGH (1002);
	
	int value;
	private SuspectInfectedReason(int enumVal) {
		value = enumVal;
	}
	public int getEnumValue(){
		return value;
	}
}
