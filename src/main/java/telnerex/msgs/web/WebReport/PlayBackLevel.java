package telnerex.msgs.web.WebReport;


public enum PlayBackLevel {
	LOW(0),
	MEDIUM(1),
	HIGH(2),
	CRITICAL(3);

	int value;

	private PlayBackLevel(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
