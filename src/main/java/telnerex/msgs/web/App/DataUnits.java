package telnerex.msgs.web.App;


public enum DataUnits {
	;

	int value;

	private DataUnits(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
