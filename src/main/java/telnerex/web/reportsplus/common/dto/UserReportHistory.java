/*
 * Per-report view record holding report id, name, view count and last view time.
 */
package telnerex.web.reportsplus.common.dto;

public class UserReportHistory{
	/**
	 * The fields are public as well as exposed through accessors, so direct writes and setters
	 * change the same state.
	 */
	public int reportId;
	public String reportName;
	public int views;
	public int lastViewTime;
	
	/**
	 * Leaves the ints at 0 and reportName null, for callers that fill the fields afterwards.
	 */
	public UserReportHistory() {}
	
	public UserReportHistory(int reportId, String reportName, int views, int lastViewTime) {
		this.reportId = reportId;
		this.reportName = reportName;
		this.views = views;
		this.lastViewTime = lastViewTime;
	}
	
	public int getReportId() {
		return reportId;
	}
	public void setReportId(int reportId) {
		this.reportId = reportId;
	}
	public String getReportName() {
		return reportName;
	}
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}
	public int getViews() {
		return views;
	}
	public void setViews(int views) {
		this.views = views;
	}
	public int getLastViewTime() {
		return lastViewTime;
	}
	public void setLastViewTime(int lastViewTime) {
		this.lastViewTime = lastViewTime;
	}


}
