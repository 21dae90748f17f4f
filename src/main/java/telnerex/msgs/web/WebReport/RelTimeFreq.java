package telnerex.msgs.web.WebReport;


public enum RelTimeFreq {
	Hourly(0),
	Daily(1),
	Weekly(2),
	Monthly(3),
	Yearly(4),
	Custom(5),
	CurrentMonth(6),
	CurrentWeek(7);

	int value;

	private RelTimeFreq(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
