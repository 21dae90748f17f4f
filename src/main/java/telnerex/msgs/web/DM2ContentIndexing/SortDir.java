package telnerex.msgs.web.DM2ContentIndexing;


public enum SortDir {
	DESCENDING(0);

	int value;

	private SortDir(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
