package telnerex.msgs.web.WebReport;


public enum FileArchiverViewType {
	FileCount(0);

	int value;

	private FileArchiverViewType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
