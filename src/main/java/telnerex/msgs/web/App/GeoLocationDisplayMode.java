package telnerex.msgs.web.App;


public enum GeoLocationDisplayMode {
	HIDE(0),
	LINK(1);

	int value;

	private GeoLocationDisplayMode(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
