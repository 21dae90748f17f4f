package telnerex.msgs.web.App;


public enum SqlSubClientType {
	DATABASE(0);

	int value;

	private SqlSubClientType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
