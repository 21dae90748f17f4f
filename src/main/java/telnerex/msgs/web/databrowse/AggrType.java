package telnerex.msgs.web.databrowse;


public enum AggrType {
	COUNT(0),
	SUM(1);

	int value;

	private AggrType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
