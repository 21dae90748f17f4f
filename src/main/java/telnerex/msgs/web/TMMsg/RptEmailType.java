package telnerex.msgs.web.TMMsg;


public enum RptEmailType {
	EMBEDDED(0);

	int value;

	private RptEmailType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
