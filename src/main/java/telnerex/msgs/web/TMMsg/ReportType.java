package telnerex.msgs.web.TMMsg;


public enum ReportType {
	WEB_REPORT(0);

	int value;

	private ReportType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
