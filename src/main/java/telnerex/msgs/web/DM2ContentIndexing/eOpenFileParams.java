package telnerex.msgs.web.DM2ContentIndexing;


public enum eOpenFileParams {
	id(0),
	downloadType(1),
	downloadTypeName(2),
	originalFileName(3),
	sourcePath(4),
	platform(5),
	platformId(6),
	downloadChannel(7);

	int value;

	private eOpenFileParams(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
