package telnerex.msgs.web.App;


public enum LMFieldQueryType {
	RANGE(0),
	DECREASE(1),
	INCREASE(2),
	EQUALS(3);

	int value;

	private LMFieldQueryType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
