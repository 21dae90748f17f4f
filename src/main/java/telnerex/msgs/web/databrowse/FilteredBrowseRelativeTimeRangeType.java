package telnerex.msgs.web.databrowse;


public enum FilteredBrowseRelativeTimeRangeType {
	LastMonth(0),
	LastWeek(1),
	LastYear(2),
	ThisMonth(3),
	ThisWeek(4),
	ThisYear(5),
	Today(6),
	Yesterday(7);

	int value;

	private FilteredBrowseRelativeTimeRangeType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
