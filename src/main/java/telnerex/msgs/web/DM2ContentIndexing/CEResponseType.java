package telnerex.msgs.web.DM2ContentIndexing;


public enum CEResponseType {
	PREVIEW(0);

	int value;

	private CEResponseType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
