package telnerex.msgs.web.DM2ContentIndexing;


public enum TimeSeriesPrediction {
	LastModifiedTime(0),
	LinearRegression(1),
	HoltsWinter(2);

	int value;

	private TimeSeriesPrediction(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
