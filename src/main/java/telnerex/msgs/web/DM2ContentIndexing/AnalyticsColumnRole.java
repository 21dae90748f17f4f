package telnerex.msgs.web.DM2ContentIndexing;


public enum AnalyticsColumnRole {
	OutputColumn(0);

	int value;

	private AnalyticsColumnRole(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
