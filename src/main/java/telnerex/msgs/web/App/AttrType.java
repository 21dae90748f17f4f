package telnerex.msgs.web.App;


public enum AttrType {
	INTEGER(0),
	BOOLEAN(1);

	int value;

	private AttrType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
