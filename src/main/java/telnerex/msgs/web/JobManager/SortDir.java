package telnerex.msgs.web.JobManager;


public enum SortDir {
	DESCENDING(0),
	ASCENDING(1);

	int value;

	private SortDir(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
