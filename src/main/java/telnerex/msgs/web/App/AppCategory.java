package telnerex.msgs.web.App;


public enum AppCategory {
	LOCALLY_DEVELOPED(0),
	COMMUNITY(1),
	PROACTIVE_SUPPORT(2);

	int value;

	private AppCategory(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
