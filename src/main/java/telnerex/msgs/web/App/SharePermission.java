package telnerex.msgs.web.App;


public enum SharePermission {
	EDIT(0),
	VIEW(1),
	NONE(2);

	int value;

	private SharePermission(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
