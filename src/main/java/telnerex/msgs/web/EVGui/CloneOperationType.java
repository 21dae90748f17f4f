package telnerex.msgs.web.EVGui;


public enum CloneOperationType {
	DELETE(0),
	EXTEND(1);

	int value;

	private CloneOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
