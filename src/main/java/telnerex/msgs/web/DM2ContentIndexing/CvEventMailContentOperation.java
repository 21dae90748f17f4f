package telnerex.msgs.web.DM2ContentIndexing;


public enum CvEventMailContentOperation {
	RESET(0),
	INSERT(1),
	NONE(2),
	SELECT(3);

	int value;

	private CvEventMailContentOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
