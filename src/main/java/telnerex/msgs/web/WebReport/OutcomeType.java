package telnerex.msgs.web.WebReport;


public enum OutcomeType {
	Text(0),
	Title(1),
	Slice(2),
	Strike(3);

	int value;

	private OutcomeType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
