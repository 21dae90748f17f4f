package telnerex.msgs.web.ReportPlus;


public enum DataType {
	;

	int value;

	private DataType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
