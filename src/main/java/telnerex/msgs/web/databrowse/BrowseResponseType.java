package telnerex.msgs.web.databrowse;


public enum BrowseResponseType {
	;

	int value;

	private BrowseResponseType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
