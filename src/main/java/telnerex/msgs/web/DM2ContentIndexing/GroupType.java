package telnerex.msgs.web.DM2ContentIndexing;


public enum GroupType {
	NONE(0);

	int value;

	private GroupType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
