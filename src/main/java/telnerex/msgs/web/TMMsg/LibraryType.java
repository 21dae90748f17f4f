package telnerex.msgs.web.TMMsg;


public enum LibraryType {
	INVALID(0),
	TAPE(1),
	OPTICAL(2),
	MAGNETIC(3),
	STANDALONE_TAPE(4),
	STANDALONE_OPTICAL(5),
	DECONFIGURED(6),
	RPSTORE(7);

	int value;

	private LibraryType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
