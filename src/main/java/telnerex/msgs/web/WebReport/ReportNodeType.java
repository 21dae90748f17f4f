package telnerex.msgs.web.WebReport;


public enum ReportNodeType {
	FileAchiverPredictionFLAReport(0), FileAchiverPredictionClientReport(1), FileAchiverPredictionVolumeReport(2);

	int value;

	private ReportNodeType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
