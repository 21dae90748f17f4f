package telnerex.msgs.web.TMMsg;


public enum StripLevelType {
	PRESERVE_LEVEL(0);

	int value;

	private StripLevelType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
