package telnerex.msgs.web.WebReport;


public enum OutcomeStyle {
	Good(0),
	Warning(1),
	Critical(2),
	Success(3),
	Failed(4),
	Killed(5),
	CWR(6),
	CWW(7),
	Unsupported(8),
	FileDetailsCollectionFailure(9),
	Strike3(10),
	Strike2(11),
	Strike1(12);

	int value;

	private OutcomeStyle(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
