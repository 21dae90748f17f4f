package telnerex.msgs.web.App;


public enum CustomPropDataType {
	;

	int value;

	private CustomPropDataType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
