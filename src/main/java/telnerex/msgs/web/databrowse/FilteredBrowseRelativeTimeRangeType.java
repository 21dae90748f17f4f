package telnerex.msgs.web.databrowse;


public enum FilteredBrowseRelativeTimeRangeType {
	;

	int value;

	private FilteredBrowseRelativeTimeRangeType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
