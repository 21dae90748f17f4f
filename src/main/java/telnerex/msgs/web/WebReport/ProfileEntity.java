package telnerex.msgs.web.WebReport;


public enum ProfileEntity {
	CustomerTouch(0),
	Task(1),
	CustomerInfo(2),
	CustomerContact(3),
	Notification(4);

	int value;

	private ProfileEntity(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
