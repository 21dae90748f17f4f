package telnerex.msgs.web.App;


public enum CloudServiceOperationType {
	DELETE(0),
	ADD(1);

	int value;

	private CloudServiceOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
