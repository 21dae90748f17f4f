package telnerex.msgs.web.WebReport;


public enum SLA_OrderBy {
	;

	int value;

	private SLA_OrderBy(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
