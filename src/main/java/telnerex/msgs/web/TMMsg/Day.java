package telnerex.msgs.web.TMMsg;


public enum Day {
	;

	int value;

	private Day(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
