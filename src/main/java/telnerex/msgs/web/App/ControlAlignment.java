package telnerex.msgs.web.App;


public enum ControlAlignment {
	HORIZONTAL(0),
	VERTICAL(1);

	int value;

	private ControlAlignment(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
