package telnerex.msgs.web.TMMsg;


public enum BackupLevel {
	NONE(0),
	INCREMENTAL(1),
	SYNTHETIC_FULL(2),
	FULL(3),
	DIFFERENTIAL(4);

	int value;

	private BackupLevel(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
