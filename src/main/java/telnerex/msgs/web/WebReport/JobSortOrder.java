package telnerex.msgs.web.WebReport;


public enum JobSortOrder {
	jobId(0);

	int value;

	private JobSortOrder(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
