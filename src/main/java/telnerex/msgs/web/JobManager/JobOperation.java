package telnerex.msgs.web.JobManager;


public enum JobOperation {
	JOB_SUSPEND(0),
	JOB_KILL(1),
	JOB_RESUME(2);

	int value;

	private JobOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
