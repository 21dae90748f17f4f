package telnerex.msgs.web.App;


public enum CloudServerType {
	AnalyticsEngine(1),
	IndexServerPool(0);

	int value;

	private CloudServerType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
