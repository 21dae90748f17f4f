package telnerex.msgs.web.App;


public enum StoreAppComponentType {
	REPORT(0),
	CUSTOM_DASHBOARD(1),
	WORKFLOW(2),
	ALERT(3),
	QUICK_ACCESS_TOOL(4),
	REPORT_DATASET(5),
	UNKNOWN(6),
	APP(7);

	int value;

	private StoreAppComponentType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
