package telnerex.msgs.web.DM2ContentIndexing;


public enum eDownloadType {
	normal(0),
	zip(1),
	directFile(2),
	Package(3);

	int value;

	private eDownloadType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
