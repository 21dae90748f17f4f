package telnerex.msgs.web.databrowse;


public enum FilterTypeForLanguage {
	;

	int value;

	private FilterTypeForLanguage(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
