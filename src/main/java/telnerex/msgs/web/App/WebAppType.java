package telnerex.msgs.web.App;


public enum WebAppType {
	WEBCONSOLE(0);

	int value;

	private WebAppType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
