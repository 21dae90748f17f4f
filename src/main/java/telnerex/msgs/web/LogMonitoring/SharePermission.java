package telnerex.msgs.web.LogMonitoring;


public enum SharePermission {
	VIEW(0);

	int value;

	private SharePermission(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
