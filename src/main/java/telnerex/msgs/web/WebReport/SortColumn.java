package telnerex.msgs.web.WebReport;


public enum SortColumn {
	;

	int value;

	private SortColumn(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
