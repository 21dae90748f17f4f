package telnerex.msgs.web.Common;


public enum OperationType {
	MODIFY(0),
	DELETE(1),
	ADD(2),
	UPDATE_ALL(3),
	DISABLE(4),
	ENABLE(5);

	int value;

	private OperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
