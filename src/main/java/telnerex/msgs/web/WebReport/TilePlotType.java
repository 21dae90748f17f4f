package telnerex.msgs.web.WebReport;


public enum TilePlotType {
	SOLID_GAUGE_CHART(0),
	TEXT(1),
	PIE_CHART(2),
	BAR_CHART(3),
	DONUT_CHART(4),
	ICON_TEXT(5);

	int value;

	private TilePlotType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
