package telnerex.msgs.web.DM2ContentIndexing;

/** The codes are chosen in order of first use (no file gives them). */
public enum SearchReqType {
	ROCCVSea(0),
	ROCFLA(1);

	int value;

	private SearchReqType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
