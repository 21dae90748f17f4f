package telnerex.msgs.web.App;


public enum DCEntityType {
	SubCategory(0),
	ProductVersion(1),
	Category(2);

	int value;

	private DCEntityType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
