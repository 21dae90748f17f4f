package telnerex.msgs.web.Api;


public enum MSSQLRestoreOperationType {
	REGULAR(0);

	int value;

	private MSSQLRestoreOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
