package telnerex.msgs.web.LogMonitoring;


public enum EventSeverity {
	CRITICAL(3),
	MAJOR(0),
	MINOR(2),
	INFORMATION(1);

	int value;

	private EventSeverity(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
