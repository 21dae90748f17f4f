package telnerex.msgs.web.WebReport;


public enum WR_MediaStateOption {
	GOOD_ONLY(0),
	BAD_ONLY(1),
	ALL(2);

	int value;

	private WR_MediaStateOption(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
