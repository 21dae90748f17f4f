package telnerex.msgs.web.LogMonitoring;


public enum MonitoringType {
	TEXTLOGS(0), EVENTLOGS(1), SYSLOGS(2), UPLOADED_FILES(3), SYSTEM_MONITORING(4);

	int value;

	private MonitoringType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
