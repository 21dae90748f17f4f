package telnerex.msgs.web.DM2ContentIndexing;


public enum PageOrientation {
	PORTRAIT(0),
	LANDSCAPE(1);

	int value;

	private PageOrientation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
