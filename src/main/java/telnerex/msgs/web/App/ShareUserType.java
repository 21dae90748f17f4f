package telnerex.msgs.web.App;


public enum ShareUserType {
	USER(0),
	COMMCELL_GROUP(1),
	EXTERNAL_GROUP(2),
	PROVIDER(3),
	NONE(4),
	EMAIL(5);

	int value;

	private ShareUserType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
