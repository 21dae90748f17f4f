package telnerex.msgs.web.DM2ContentIndexing;


public enum PrintDuplex {
	;

	int value;

	private PrintDuplex(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
