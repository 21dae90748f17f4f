package telnerex.msgs.web.App;


public enum SyncType {
	SOURCE_AND_DESTINATION(0),
	SOURCE(1),
	DESTINATION(2),
	UNLINKED(3);

	int value;

	private SyncType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
