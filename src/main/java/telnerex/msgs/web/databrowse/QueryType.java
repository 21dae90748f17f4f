package telnerex.msgs.web.databrowse;


public enum QueryType {
	DATA(0),
	AGGREGATE(1),
	TOPBOTTOM(2);

	int value;

	private QueryType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
