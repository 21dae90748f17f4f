package telnerex.msgs.web.DM2ContentIndexing;


public enum eGroupingField {
	None(0);

	int value;

	private eGroupingField(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
