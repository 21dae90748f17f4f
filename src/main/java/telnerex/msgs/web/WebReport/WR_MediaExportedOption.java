package telnerex.msgs.web.WebReport;


public enum WR_MediaExportedOption {
	IN_LIBRARY_ONLY(0),
	EXPORTED_ONLY(1),
	ALL(2);

	int value;

	private WR_MediaExportedOption(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
