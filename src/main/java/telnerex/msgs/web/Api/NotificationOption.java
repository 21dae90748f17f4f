package telnerex.msgs.web.Api;


public enum NotificationOption {
	Disable(0),
	SendIndividual(1),
	SendSummary(2);

	int value;

	private NotificationOption(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
