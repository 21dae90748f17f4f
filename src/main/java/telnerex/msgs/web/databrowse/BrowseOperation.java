package telnerex.msgs.web.databrowse;


public enum BrowseOperation {
	DoEndUserErase(0),
	Find(1),
	Browse(2),
	Versions(3),
	Reports(4);

	int value;

	private BrowseOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
