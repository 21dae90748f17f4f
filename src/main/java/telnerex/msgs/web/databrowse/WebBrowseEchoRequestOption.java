package telnerex.msgs.web.databrowse;


public enum WebBrowseEchoRequestOption {
	FULL(0);

	int value;

	private WebBrowseEchoRequestOption(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
