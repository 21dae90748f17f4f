package telnerex.msgs.web.App;


public enum GroupPropertyType {
	ON(0),
	OFF(1),
	DISABLED_AT_COMPANY(2);

	int value;

	private GroupPropertyType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
