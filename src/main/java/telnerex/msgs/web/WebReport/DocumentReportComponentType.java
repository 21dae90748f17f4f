package telnerex.msgs.web.WebReport;


public enum DocumentReportComponentType {
	SIMPLE_TEXT(0),
	CHART(1),
	CHART_SERIES(2),
	SLIDE(3),
	TABLE(4),
	TEXT_LIST(5);

	int value;

	private DocumentReportComponentType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
