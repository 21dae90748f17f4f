package telnerex.msgs.web.DM2ContentIndexing;


/** The code of FreqCount is chosen in order of first use (no file gives it). */
public enum AnalyticsFnType {
	ROC(0),
	FreqCount(1);

	int value;

	private AnalyticsFnType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
