/*
 * Add or remove for an UpdateField; the codes start at 1, not 0.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum UpdateType {
	ADD (1),
	REMOVE (2);
	
	int value;
	private UpdateType(int enumVal) {
		value = enumVal;
	}
	public int getEnumValue(){
		return value;
	}
}
