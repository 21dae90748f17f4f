package telnerex.msgs.web.DM2ContentIndexing;

/** The codes are chosen in order of first use (no file gives them). */
public enum CVExportSearchType {
	StatsFacetSearch(0),
	NormalSearch(1);

	int value;

	private CVExportSearchType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
