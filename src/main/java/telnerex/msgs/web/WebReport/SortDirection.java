package telnerex.msgs.web.WebReport;


public enum SortDirection {
	ascending(0), descending(1);

	int value;

	private SortDirection(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
