package telnerex.msgs.web.App;


public enum ExchangeVersion {
	;

	int value;

	private ExchangeVersion(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
