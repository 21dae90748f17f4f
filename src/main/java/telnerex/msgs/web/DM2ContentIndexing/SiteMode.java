package telnerex.msgs.web.DM2ContentIndexing;


public enum SiteMode {
	Compliance(0),
	EndUser(1),
	WebConsole(2);

	int value;

	private SiteMode(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
