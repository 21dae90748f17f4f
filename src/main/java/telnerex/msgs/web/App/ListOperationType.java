package telnerex.msgs.web.App;


public enum ListOperationType {
	OVERWRITE(0),
	ADD(1),
	DELETE(2);

	int value;

	private ListOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
