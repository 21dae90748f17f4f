package telnerex.msgs.web.WebReport;


public enum DocumentReportType {
	UNKNOWN(0),
	PPT_DOCUMENT(1),
	WORD_DOCUMENT(2);

	int value;

	private DocumentReportType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
