package telnerex.msgs.web.LogMonitoring;


public enum ShareUserStatus {
	ENABLED(0);

	int value;

	private ShareUserStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
