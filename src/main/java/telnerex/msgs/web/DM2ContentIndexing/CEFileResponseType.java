package telnerex.msgs.web.DM2ContentIndexing;


public enum CEFileResponseType {
	JSON(0);

	int value;

	private CEFileResponseType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
