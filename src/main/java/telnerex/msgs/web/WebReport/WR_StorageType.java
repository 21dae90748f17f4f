package telnerex.msgs.web.WebReport;


public enum WR_StorageType {
	CLOUD(0),
	DISK(1);

	int value;

	private WR_StorageType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
