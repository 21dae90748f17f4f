package telnerex.msgs.web.TMMsg;


public enum WeekOfMonth {
	;

	int value;

	private WeekOfMonth(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
