package telnerex.msgs.web.CVGui;


public enum NotificationType {
	;

	int value;

	private NotificationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
