/*
 * Actions for suspicious files; each getEnumValue() code here equals the constant's ordinal.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum SuspiciousFilesAction {
	None (0),
	MarkCorrupted (1),
	MarkSafe (2);
	
	int value;
	private SuspiciousFilesAction(int enumVal) {
		value = enumVal;
	}
	public int getEnumValue(){
		return value;
	}
}
