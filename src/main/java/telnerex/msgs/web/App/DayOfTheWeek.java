package telnerex.msgs.web.App;


public enum DayOfTheWeek {
	FRIDAY(0);

	int value;

	private DayOfTheWeek(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
