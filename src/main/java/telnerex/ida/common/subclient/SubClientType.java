/*
 * Subclient kinds, each holding a fixed integer from 1 to 6 returned by getEnumValue.
 */
package telnerex.ida.common.subclient;

public enum SubClientType {
	REGULAR(1), DDB(2), SMARTCOPY(3), PSTARCHIVING(4),DBARCHIVE(5),LOGICAL_DUMP(6);
	
	int value;
	private SubClientType(int value) {
	this.value = value;
	}
	
	public int getEnumValue() {
		return value;
	}
}
