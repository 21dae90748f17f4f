package telnerex.msgs.web.App;


public enum QueryOperation {
	DELETE(0);

	int value;

	private QueryOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
