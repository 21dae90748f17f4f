package telnerex.msgs.web.Common;


public enum DataSizeUnit {
	BYTES(0);

	int value;

	private DataSizeUnit(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
