package telnerex.msgs.web.DM2ContentIndexing;

/** The codes are chosen in order of first use (no file gives them). */
public enum AnalyticsReqType {
	ClientGroup(0),
	EmailServer(1);

	int value;

	private AnalyticsReqType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
