package telnerex.msgs.web.Ida;


public enum OCRLanguage {
	;

	int value;

	private OCRLanguage(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
