package telnerex.msgs.web.databrowse;


public enum DataOperator {
	IN(0),
	LTE(1),
	GTE(2),
	GT(3),
	LT(4),
	NOT_EQUAL(5),
	EQUALSBLAH(6);

	int value;

	private DataOperator(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
