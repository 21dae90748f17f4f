package telnerex.msgs.web.App;


public enum AttrType {
	INTEGER(0),
	BOOLEAN(1),
	STRING(2),
	MULTISTRING(3);

	int value;

	private AttrType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
