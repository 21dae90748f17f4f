package telnerex.msgs.web.WebReport;


public enum TimeFrameType {
	Relative(0),
	Range(1);

	int value;

	private TimeFrameType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
