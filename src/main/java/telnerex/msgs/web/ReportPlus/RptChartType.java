package telnerex.msgs.web.ReportPlus;


public enum RptChartType {
	;

	int value;

	private RptChartType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
