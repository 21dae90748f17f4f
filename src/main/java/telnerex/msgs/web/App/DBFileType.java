package telnerex.msgs.web.App;


public enum DBFileType {
	DATAFILE(0),
	TABLESPACE(1),
	DATABASE(2);

	int value;

	private DBFileType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
