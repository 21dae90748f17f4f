package telnerex.msgs.web.DM2ContentIndexing;

/** The codes are chosen in order of first use (no file gives them). */
public enum AnalyticsJobPhase {
	both(0);

	int value;

	private AnalyticsJobPhase(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
