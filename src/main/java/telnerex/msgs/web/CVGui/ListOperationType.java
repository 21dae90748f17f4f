package telnerex.msgs.web.CVGui;


public enum ListOperationType {
	OVERWRITE(0);

	int value;

	private ListOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
