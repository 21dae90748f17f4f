package telnerex.msgs.web.App;


public enum Features {
	ARCHIVING(0);

	int value;

	private Features(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
