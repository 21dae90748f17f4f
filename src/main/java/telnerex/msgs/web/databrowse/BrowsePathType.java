package telnerex.msgs.web.databrowse;


public enum BrowsePathType {
	OBJECT_GUID(0);

	int value;

	private BrowsePathType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
