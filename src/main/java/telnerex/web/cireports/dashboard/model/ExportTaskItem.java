/*
 * Pairs a search request with the identifier and file name of its export.
 */
package telnerex.web.cireports.dashboard.model;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;

public class ExportTaskItem 
{
	CVSearchReq searchReq;
	String exportGuid;
	String exportFileName;
	
	
	/**
	 * The expResp argument is stored as exportGuid, which getExportGuid and getExportResp both
	 * return.
	 */
	public ExportTaskItem(CVSearchReq searchReq, String expResp,String fileName)
	{
		super();
		this.searchReq = searchReq;
		this.exportGuid = expResp;
		this.exportFileName = fileName;
	}
	public String getExportFileName() {
		return exportFileName;
	}
	public void setExportFileName(String exportFileName) {
		this.exportFileName = exportFileName;
	}
	public String getExportGuid() {
		return exportGuid;
	}
	public void setExportGuid(String exportGuid) {
		this.exportGuid = exportGuid;
	}
	public ExportTaskItem()
	{
		super();
	}
	public CVSearchReq getSearchReq() {
		return searchReq;
	}
	public void setSearchReq(CVSearchReq searchReq) {
		this.searchReq = searchReq;
	}
	/**
	 * Alias of getExportGuid; setExportResp likewise writes the same exportGuid field.
	 */
	public String getExportResp() {
		return exportGuid;
	}
	public void setExportResp(String exportResp) {
		this.exportGuid = exportResp;
	}
}
