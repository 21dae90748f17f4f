package telnerex.msgs.web.databrowse;


public enum BrowseResponseType {
	Data(0),
	End(1),
	Partial(2),
	Warning(3),
	Error(1);

	int value;

	private BrowseResponseType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
