package telnerex.msgs.web.TMMsg;


public enum StripLevelType {
	PRESERVE_LEVEL(0),
	REMOVE_LEVEL(1);

	int value;

	private StripLevelType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
