package telnerex.msgs.web.DM2ContentIndexing;


public enum AnalyticsFnType {
	ROC(0);

	int value;

	private AnalyticsFnType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
