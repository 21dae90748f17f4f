package telnerex.msgs.web.JobManager;


public enum JobListCategory {
	ACTIVE(0);

	int value;

	private JobListCategory(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
