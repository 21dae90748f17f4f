package telnerex.msgs.web.App;


public enum Visibility {
	PRIVATE(0);

	int value;

	private Visibility(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
