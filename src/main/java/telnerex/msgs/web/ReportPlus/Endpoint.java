package telnerex.msgs.web.ReportPlus;


public enum Endpoint {
	DATACUBE(0),
	HTTP(1),
	DATABASE(2);

	int value;

	private Endpoint(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
