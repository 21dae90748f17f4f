package telnerex.msgs.web.DM2ContentIndexing;


public enum CVSearchType {
	All(0),
	Email(1),
	File(2);

	int value;

	private CVSearchType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
