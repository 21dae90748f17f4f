/*
 * Names two backup code events, numbered from 1 rather than 0.
 */
package telnerex.msgs.web.App;

public enum BackupCodeOperation {
	GENERATED(1),
	USED(2);
	int value;

	BackupCodeOperation(final int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
