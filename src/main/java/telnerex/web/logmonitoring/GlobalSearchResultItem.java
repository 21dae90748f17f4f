/*
 * Holds one log-search hit: client, file path, log name and line text, plus identifiers for the
 * file, policy, content and template, a line number, an event time and a row number.
 */
package telnerex.web.logmonitoring;

public class GlobalSearchResultItem {
	private String clientName;
	private String filePath;
	private String logLine;
	private String fileUniqueId;
	/**
	 * Kept as text, not as a number.
	 */
	private String lineNumber;
	private String policyId;
	/**
	 * Boxed Long, so it stays null when unset, unlike rowId, which defaults to 0.
	 */
	private Long eventTime;
	/**
	 * Exposed only through getSerialNo and setSerialNo, so bean tools see a serialNo property
	 * instead of rowId.
	 */
	private int rowId;
	private String contentId;
	private String templateId;
	/**
	 * Package-private, unlike the other fields, so classes in this package can read it directly.
	 */
	String logName;
	public String getLogName() {
		return logName;
	}
	public void setLogName(String logName) {
		this.logName = logName;
	}	
	public String getTemplateId() {
		return templateId;
	}
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	public String getContentId() {
		return contentId;
	}
	public void setContentId(String contentId) {
		this.contentId = contentId;
	}
	public Long getEventTime() {
		return eventTime;
	}
	public void setEventTime(Long eventTime) {
		this.eventTime = eventTime;
	}
	public int getSerialNo() {
		return rowId;
	}
	public void setSerialNo(int serialNo) {
		this.rowId = serialNo;
	}
	public String getPolicyId() {
		return policyId;
	}
	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}
	public String getFileUniqueId() {
		return fileUniqueId;
	}
	public void setFileUniqueId(String fileUniqueId) {
		this.fileUniqueId = fileUniqueId;
	}
	public String getLineNumber() {
		return lineNumber;
	}
	public void setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
	}
	public String getClientName() {
		return clientName;
	}
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getLogLine() {
		return logLine;
	}
	public void setLogLine(String logLine) {
		this.logLine = logLine;
	}	

}
