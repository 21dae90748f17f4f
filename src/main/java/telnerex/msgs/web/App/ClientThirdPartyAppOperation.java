package telnerex.msgs.web.App;


public enum ClientThirdPartyAppOperation {
	ADD(0),
	UPDATE(1),
	DELETE(2);

	int value;

	private ClientThirdPartyAppOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
