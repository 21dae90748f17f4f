package telnerex.msgs.web.WebReport;


public enum ReportTable {
	JOBSUMMARY_BACKUPJOBS(0),
	JOBSUMMARY_RESTOREJOBS(1),
	JOBSUMMARY_ADMINJOBS(2),
	ADVANCEDSNAP_SNAPDETAILS(3),
	STORAGEINFORMATION_DETAILS(4);

	int value;

	private ReportTable(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
