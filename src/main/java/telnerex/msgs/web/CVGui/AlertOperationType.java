package telnerex.msgs.web.CVGui;


public enum AlertOperationType {
	MORETHAN(0),
	EQUALTO(1),
	NOTEQUALTO(2),
	LESSTHAN(3);

	int value;

	private AlertOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
