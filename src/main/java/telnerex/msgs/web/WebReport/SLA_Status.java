package telnerex.msgs.web.WebReport;


public enum SLA_Status {
	Excluded(0),
	Protected(1),
	Unprotected(2);

	int value;

	private SLA_Status(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
