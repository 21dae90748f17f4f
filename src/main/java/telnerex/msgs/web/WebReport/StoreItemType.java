package telnerex.msgs.web.WebReport;


public enum StoreItemType {
	CUSTOM_REPORTS(0),
	WORKFLOWS(1),
	CUSTOM_RULES(2),
	QUICK_ACCESS_TOOLS(3),
	ANY(4),
	CV_APPS(5);

	int value;

	private StoreItemType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
