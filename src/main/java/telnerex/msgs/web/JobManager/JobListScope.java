package telnerex.msgs.web.JobManager;


public enum JobListScope {
	MOBILE(0),
	WEBCONSOLE(1);

	int value;

	private JobListScope(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
