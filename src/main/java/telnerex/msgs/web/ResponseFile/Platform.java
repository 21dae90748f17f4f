package telnerex.msgs.web.ResponseFile;


public enum Platform {
	WINDOWS(0),
	LINUX(1);

	int value;

	private Platform(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
