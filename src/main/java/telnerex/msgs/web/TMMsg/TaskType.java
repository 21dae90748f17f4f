package telnerex.msgs.web.TMMsg;


public enum TaskType {
	IMMEDIATE(0),
	SCHEDULE(1),
	SCHEDULE_POLICY(2);

	int value;

	private TaskType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
