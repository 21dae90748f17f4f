package telnerex.msgs.web.DM2ContentIndexing;


public enum SEMetaInfoType {
	;

	int value;

	private SEMetaInfoType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
