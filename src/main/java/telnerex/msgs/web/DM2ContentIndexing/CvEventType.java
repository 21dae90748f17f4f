package telnerex.msgs.web.DM2ContentIndexing;


public enum CvEventType {
	PUBLIC(0);

	int value;

	private CvEventType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
