package telnerex.msgs.web.LogMonitoring;


/** A search's type, sent as its number; no file names the types, so none is listed. */
public enum SearchType {
	;

	int value;

	private SearchType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
