package telnerex.msgs.web.DM2ContentIndexing;


public enum AnalyticsOutputColumnType {
	ROC(0),
	FreqCount(1),
	Image(2);

	int value;

	private AnalyticsOutputColumnType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
