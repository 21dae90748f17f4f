/*
 * Enumerates processing states, each paired with a fixed integer from 0 to 6 that getEnumValue
 * returns.
 */
package telnerex.msgs.web.App;

public enum ProcessingStatus {


	RECEIVED(0),
	RUNNING(1),
	PENDING(2),
	COMPLETED(3),
	FAILED(4),
	THROTTLED(5),
	LOST(6);

	int value;

	ProcessingStatus(int enumVal) {
		this.value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

};
