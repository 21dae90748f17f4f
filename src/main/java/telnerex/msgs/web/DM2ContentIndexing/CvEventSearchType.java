package telnerex.msgs.web.DM2ContentIndexing;


public enum CvEventSearchType {
	PastEventSearch(0),
	UpcomingEventSearch(1),
	UpcomingEventSearchDetail(2);

	int value;

	private CvEventSearchType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
