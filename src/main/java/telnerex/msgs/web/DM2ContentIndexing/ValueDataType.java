package telnerex.msgs.web.DM2ContentIndexing;

public enum ValueDataType {
	literal(0),
	datetime(1),
	integral(2);

	int value;

	private ValueDataType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
