package telnerex.msgs.web.DM2ContentIndexing;


public enum PrintStatus {
	;

	int value;

	private PrintStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
