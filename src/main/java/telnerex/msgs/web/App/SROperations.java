package telnerex.msgs.web.App;


public enum SROperations {
	DELETE(0),
	ADD(1),
	EDIT(2);

	int value;

	private SROperations(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
