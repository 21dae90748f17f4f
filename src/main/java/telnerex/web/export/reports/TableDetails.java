/*
 * Holds one table's export description: the wrapper div ID, the start and end character offsets of
 * its data rows, and a row template element. getFileOffset fills the first three through the
 * three-argument constructor; the template is set separately.
 */
package telnerex.web.export.reports;

import org.jsoup.nodes.Element;

class TableDetails {
	TableDetails() {
		this.offsetStart = 0;
		this.offsetEnd = 0;
		this.tableWrapperDivID = "";
		this.rowTemplate = null;
	}
	
	TableDetails(String tableWrapperDivID, long offsetStart, long offsetEnd) {
		setOffsetStart(offsetStart);
		setOffsetEnd(offsetEnd);
		setTableWrapperDivID(tableWrapperDivID);
	}
	
	private long offsetStart;
	private long offsetEnd;
	private String tableWrapperDivID;
	/**
	 * Stays null in both constructors until setRowTemplate is called.
	 */
	private Element rowTemplate;
	
	public long getOffsetStart() {
		return offsetStart;
	}
	public void setOffsetStart(long offsetStart) {
		this.offsetStart = offsetStart;
	}
	public long getOffsetEnd() {
		return offsetEnd;
	}
	public void setOffsetEnd(long offsetEnd) {
		this.offsetEnd = offsetEnd;
	}
	public String getTableWrapperDivID() {
		return tableWrapperDivID;
	}
	public void setTableWrapperDivID(String tableWrapperDivID) {
		this.tableWrapperDivID = tableWrapperDivID;
	}
	public Element getRowTemplate() {
		return rowTemplate;
	}
	public void setRowTemplate(Element rowTemplate) {
		this.rowTemplate = rowTemplate;
	}
}
