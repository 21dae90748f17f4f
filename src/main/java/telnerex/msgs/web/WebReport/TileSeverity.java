package telnerex.msgs.web.WebReport;

/** The codes are chosen in order of first use (no file gives them). */
public enum TileSeverity {
	Info(0),
	Good(1),
	Warning(2),
	Critical(3),
	Unknown(4);

	int value;

	private TileSeverity(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
