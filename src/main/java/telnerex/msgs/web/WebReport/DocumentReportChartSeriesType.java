package telnerex.msgs.web.WebReport;


public enum DocumentReportChartSeriesType {
	AREA(0),
	BAR(1),
	LINE(2),
	PIE(3),
	DOUGHNUT(4);

	int value;

	private DocumentReportChartSeriesType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
