package telnerex.msgs.web.databrowse;


public enum LogicalOperator {
	AND(0),
	OR(1);

	int value;

	private LogicalOperator(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
