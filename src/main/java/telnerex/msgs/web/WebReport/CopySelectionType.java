package telnerex.msgs.web.WebReport;


public enum CopySelectionType {
	PRIMARY_COPIES(0),
	SECONDARY_COPIES(1),
	All_COPIES(2);

	int value;

	private CopySelectionType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
