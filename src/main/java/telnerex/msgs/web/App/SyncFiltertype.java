package telnerex.msgs.web.App;


public enum SyncFiltertype {
	FILE_NAME(0),
	FILE_MODIFIED_DAYS(1),
	FILE_SIZE(2);

	int value;

	private SyncFiltertype(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
