/*
 * Names three cluster operations, each with a fixed integer code returned by getEnumValue.
 */
package telnerex.msgs.web.Ida;

public enum DBClusterOperation {
	Update (0x000),
	Get    (0x001),
	Remove (0x002),
	; 

	DBClusterOperation(int enumVal) { value = enumVal; }
	int value;
	
	public int getEnumValue() {
		return value;	
	}
}
