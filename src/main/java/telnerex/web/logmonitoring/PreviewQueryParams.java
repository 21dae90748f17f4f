/*
 * Plain holder for preview settings: lower and upper bounds kept as strings, a preview query, a
 * summary type, a line number and a flag for fetching the total size.
 */
package telnerex.web.logmonitoring;

public class PreviewQueryParams {
	
	String lower;
	String upper;
	String previewQuery;
	/**
	 * Defaults to false and lineNo defaults to 0 until set. The string fields default to null.
	 */
	boolean fetchTotalSize;
	String summaryType;
	long lineNo;

	public long getLineNo() {
		return lineNo;
	}
	public void setLineNo(long lineNo) {
		this.lineNo = lineNo;
	}
	public String getSummaryType() {
		return summaryType;
	}
	public void setSummaryType(String summaryType) {
		this.summaryType = summaryType;
	}
	public boolean isFetchTotalSize() {
		return fetchTotalSize;
	}
	public void setFetchTotalSize(boolean fetchTotalSize) {
		this.fetchTotalSize = fetchTotalSize;
	}
	public String getLower() {
		return lower;
	}
	public void setLower(String lower) {
		this.lower = lower;
	}
	public String getUpper() {
		return upper;
	}
	public void setUpper(String upper) {
		this.upper = upper;
	}
	public String getPreviewQuery() {
		return previewQuery;
	}
	public void setPreviewQuery(String previewQuery) {
		this.previewQuery = previewQuery;
	}
	
	
	
}
