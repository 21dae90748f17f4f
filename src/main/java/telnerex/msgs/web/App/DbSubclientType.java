package telnerex.msgs.web.App;


public enum DbSubclientType {
	ARCHIVE(0),
	LOGICAL_DUMP(1);

	int value;

	private DbSubclientType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
