package telnerex.msgs.web.ReportPlus;


public enum RptAggregationType {
	;

	int value;

	private RptAggregationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
