package telnerex.msgs.web.LogMonitoring;


public enum MonitoringType {
	TEXTLOGS(0);

	int value;

	private MonitoringType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
