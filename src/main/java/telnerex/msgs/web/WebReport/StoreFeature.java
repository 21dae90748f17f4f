package telnerex.msgs.web.WebReport;


public enum StoreFeature {
	COMMUNITY_REPORTS(0),
	AUTO_UPDATE_REPORTS(1);

	int value;

	private StoreFeature(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
