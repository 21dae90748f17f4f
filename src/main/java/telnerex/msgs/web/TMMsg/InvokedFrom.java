package telnerex.msgs.web.TMMsg;


public enum InvokedFrom {
	NONE(0);

	int value;

	private InvokedFrom(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
