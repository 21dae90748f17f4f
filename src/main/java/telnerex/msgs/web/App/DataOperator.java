package telnerex.msgs.web.App;


public enum DataOperator {
	EQUALSBLAH(0);

	int value;

	private DataOperator(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
