package telnerex.msgs.web.WebReport;


public enum WR_RequestModeFlag {
	SUMMARY(0),
	FILTERS(1),
	MEDIA_LIST(2);

	int value;

	private WR_RequestModeFlag(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
