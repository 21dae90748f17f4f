package telnerex.msgs.web.databrowse;


public enum FilterFileType {
	;

	int value;

	private FilterFileType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
