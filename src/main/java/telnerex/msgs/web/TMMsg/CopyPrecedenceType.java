package telnerex.msgs.web.TMMsg;


public enum CopyPrecedenceType {
	SYNCHRONOUS(0);

	int value;

	private CopyPrecedenceType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
