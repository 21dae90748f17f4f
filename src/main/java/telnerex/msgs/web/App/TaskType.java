package telnerex.msgs.web.App;


public enum TaskType {
	SCHEDULE_POLICY(0);

	int value;

	private TaskType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
