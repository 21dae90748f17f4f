package telnerex.msgs.web.Ida;


public enum VMLabOperationType {
	;

	int value;

	private VMLabOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
