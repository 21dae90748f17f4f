package telnerex.msgs.web.DM2ContentIndexing;


public enum EJobStatus {
	Pending(0),
	Completed(1),
	Completed_Partial(2),
	Failed(3),
	Killed(4),
	Stopped(5);

	int value;

	private EJobStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
