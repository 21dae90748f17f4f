package telnerex.msgs.web.App;


public enum ReshareOperationType {
	DELETE(0),
	KEEP(1);

	int value;

	private ReshareOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
