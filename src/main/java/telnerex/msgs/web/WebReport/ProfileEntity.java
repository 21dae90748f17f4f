package telnerex.msgs.web.WebReport;


/** The code of RequestFeedback is chosen in order of first use (no file gives it). */
public enum ProfileEntity {
	CustomerTouch(0),
	Task(1),
	CustomerInfo(2),
	CustomerContact(3),
	Notification(4),
	RequestFeedback(5);

	int value;

	private ProfileEntity(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
