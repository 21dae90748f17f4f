/*
 * Maps each entity status to a fixed integer code, 0 to 2, returned by getEnumValue.
 */
package telnerex.msgs.web.App;

public enum Office365EntityStatus {

	ACTIVE(0),
	DELETED(1),
	DISABLED(2);

	int value;

	private Office365EntityStatus(int enumVal) {
		this.value = enumVal;
	}

	public int getEnumValue() {
		return this.value;
	}
}
