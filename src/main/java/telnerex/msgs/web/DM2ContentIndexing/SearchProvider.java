package telnerex.msgs.web.DM2ContentIndexing;

/** The codes are chosen in order of first use (no file gives them). */
public enum SearchProvider {
	SOLR(0);

	int value;

	private SearchProvider(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
