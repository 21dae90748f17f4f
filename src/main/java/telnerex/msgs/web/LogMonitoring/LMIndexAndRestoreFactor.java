package telnerex.msgs.web.LogMonitoring;


public enum LMIndexAndRestoreFactor {
	WEEK(0),
	MONTH(1);

	int value;

	private LMIndexAndRestoreFactor(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
