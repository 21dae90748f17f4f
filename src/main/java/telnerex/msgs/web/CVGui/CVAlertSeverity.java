package telnerex.msgs.web.CVGui;


public enum CVAlertSeverity {
	NONE(0);

	int value;

	private CVAlertSeverity(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
