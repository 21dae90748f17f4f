package telnerex.msgs.web.CVGui;


public enum Mode {
	Compliance(0);

	int value;

	private Mode(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
