package telnerex.msgs.web.TMMsg;


public enum MonitoringApplicationType {
	LOG_MONITORING(0),
	SYSTEM_MONITORING(1);

	int value;

	private MonitoringApplicationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
