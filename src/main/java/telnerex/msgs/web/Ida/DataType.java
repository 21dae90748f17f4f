package telnerex.msgs.web.Ida;


public enum DataType {
	String(0);

	int value;

	private DataType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
