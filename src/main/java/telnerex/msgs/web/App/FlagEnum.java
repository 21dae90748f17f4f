package telnerex.msgs.web.App;


public enum FlagEnum {
	DO_NOT_CHANGE(0),
	SET_FALSE(1),
	SET_TRUE(2);

	int value;

	private FlagEnum(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
