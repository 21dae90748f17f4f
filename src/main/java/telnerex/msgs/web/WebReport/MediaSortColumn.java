package telnerex.msgs.web.WebReport;


public enum MediaSortColumn {
	;

	int value;

	private MediaSortColumn(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
