package telnerex.msgs.web.DM2ContentIndexing;


public enum SearchMode {
	Keyword(0);

	int value;

	private SearchMode(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
