package telnerex.web.export;

/**
 * Carries flags and a cookie describing how a report export was requested. All flags default to
 * false and exportCookie to null, so an untouched instance describes a plain export with none of
 * the alert, alarm, metrics, email-body, metadata or CSV-info options active. Setters and getters
 * only store and return values, with no checking or cross-flag rules.
 */
public class ReportOptions {
	private boolean isAlert;
	private boolean isCustomAlarmv2;
	private boolean isMetricsExportv2;
	private boolean isAlertCriteriaTest;
	private boolean isReportAsEmailBody;
	private boolean isReportMetadataCall;
	private boolean isHideCSVAdditionalInfo;
	private String exportCookie;

	public boolean isAlert() {
		return isAlert;
	}

	public void setAlert(boolean isAlert) {
		this.isAlert = isAlert;
	}

	public boolean isCustomAlarmv2() {
		return isCustomAlarmv2;
	}

	public void setCustomAlarmv2(boolean isCustomAlarmv2) {
		this.isCustomAlarmv2 = isCustomAlarmv2;
	}

	public boolean isMetricsExportv2() {
		return isMetricsExportv2;
	}

	public void setMetricsExportv2(boolean isMetricsExportv2) {
		this.isMetricsExportv2 = isMetricsExportv2;
	}

	public boolean isAlertCriteriaTest() {
		return isAlertCriteriaTest;
	}

	public void setAlertCriteriaTest(boolean isAlertCriteriaTest) {
		this.isAlertCriteriaTest = isAlertCriteriaTest;
	}

	public boolean isReportAsEmailBody() {
		return isReportAsEmailBody;
	}

	public void setReportAsEmailBody(boolean isReportAsEmailBody) {
		this.isReportAsEmailBody = isReportAsEmailBody;
	}

	public boolean isReportMetadataCall() {
		return isReportMetadataCall;
	}

	public void setReportMetadataCall(boolean isReportMetadataCall) {
		this.isReportMetadataCall = isReportMetadataCall;
	}

	public String getExportCookie() {
		return exportCookie;
	}

	public void setExportCookie(String exportCookie) {
		this.exportCookie = exportCookie;
	}

	public boolean isHideCSVAdditionalInfo() {
		return isHideCSVAdditionalInfo;
	}

	public void setHideCSVAdditionalInfo(boolean isHideCSVAdditionalInfo) {
		this.isHideCSVAdditionalInfo = isHideCSVAdditionalInfo;
	}
}
