package telnerex.msgs.web.WebReport;


public enum ProfileTaskStatus {
	Open(1),
	Monitoring(2),
	Closed(3),
	Killed(4),
	OnHold(5);

	int value;

	private ProfileTaskStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
