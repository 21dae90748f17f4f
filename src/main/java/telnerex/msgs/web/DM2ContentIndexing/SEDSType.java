package telnerex.msgs.web.DM2ContentIndexing;


public enum SEDSType {
	NONE(0);

	int value;

	private SEDSType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
