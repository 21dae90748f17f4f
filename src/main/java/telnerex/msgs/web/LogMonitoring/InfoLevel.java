package telnerex.msgs.web.LogMonitoring;


public enum InfoLevel {
	BASIC(0),
	SEARCH(1),
	COMPLETE(2),
	SHARE(3),
	SHARED_DASH_SEARCHES(4);

	int value;

	private InfoLevel(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
