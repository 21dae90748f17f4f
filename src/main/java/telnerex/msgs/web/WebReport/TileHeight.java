package telnerex.msgs.web.WebReport;


public enum TileHeight {
	HALF(0),
	FULL(1);

	int value;

	private TileHeight(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
