package telnerex.msgs.web.TMMsg;


public enum TaskOpType {
	DELETE(0),
	RUN(1),
	DISABLE(2),
	ENABLE(3);

	int value;

	private TaskOpType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
