package telnerex.msgs.web.LogMonitoring;


public enum TemplateStatus {
	HIDDEN(3),
	DISCOVER(0),
	USER_DEFINED(1),
	SYSTEM_DEFINED(2);

	int value;

	private TemplateStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
