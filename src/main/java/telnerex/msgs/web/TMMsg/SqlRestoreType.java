package telnerex.msgs.web.TMMsg;


public enum SqlRestoreType {
	DATABASE_RESTORE(0);

	int value;

	private SqlRestoreType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
