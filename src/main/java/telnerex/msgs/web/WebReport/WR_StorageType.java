package telnerex.msgs.web.WebReport;


public enum WR_StorageType {
	CLOUD(0),
	DISK(1), CENTERA(2), TAPE(3);

	int value;

	private WR_StorageType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
