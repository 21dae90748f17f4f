package telnerex.msgs.web.TMMsg;


public enum TModifyOperationType {
	OVERWRITE(0),
	MODIFY(1);

	int value;

	private TModifyOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
