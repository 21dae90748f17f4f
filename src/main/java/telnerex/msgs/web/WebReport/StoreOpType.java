package telnerex.msgs.web.WebReport;


public enum StoreOpType {
	MODIFY(0),
	GET(1);

	int value;

	private StoreOpType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
