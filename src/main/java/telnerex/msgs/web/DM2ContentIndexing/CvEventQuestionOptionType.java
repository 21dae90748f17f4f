package telnerex.msgs.web.DM2ContentIndexing;


public enum CvEventQuestionOptionType {
	NONE(0),
	IMAGE(1),
	URL(2),
	OTHER(3);

	int value;

	private CvEventQuestionOptionType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
