package telnerex.msgs.web.TMMsg;


public enum RptEmailType {
	EMBEDDED(0), ATTACHMENT(1);

	int value;

	private RptEmailType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
