package telnerex.msgs.web.ReportPlus;


public enum RptComponentType {
	TABLE(0),
	CHART(1),
	PIVOT_TABLE(2);

	int value;

	private RptComponentType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
