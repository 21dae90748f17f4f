package telnerex.msgs.web.LogMonitoring;


public enum AlertStatus {
	ENABLED(0),
	DISABLED(1);

	int value;

	private AlertStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
