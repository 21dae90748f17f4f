package telnerex.msgs.web.Ida;


public enum VMTargetType {
	OUTOFPLACE(0),
	INPLACE(1);

	int value;

	private VMTargetType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
