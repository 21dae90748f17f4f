/*
 * One report request of the job's content pages, as ROCReqDeserializer reads it: the client and
 * job, the document type the component asks for (0 column configuration, 1 summary and images,
 * 2 history), paging, sorting, the fields wanted, the filters, and whether the search goes to
 * the search engine appliance.
 */
package telnerex.web.roc;

import telnerex.web.cireports.dashboard.model.FacetFilters;

public class ROCReqObj {
	private Integer clientId = null;
	private String clientName = null;
	private Integer jobId = null;
	private Integer docType = null;
	private Integer pageSize = null;
	private Long pageNo = null;
	private String iSortCol = null;
	private String iSortDir = null;
	private String requiredFields = null;
	private FacetFilters filters = null;
	private boolean isCVSea = false;

	public Integer getClientID() {
		return clientId;
	}

	public void setClientId(Integer clientId) {
		this.clientId = clientId;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public Integer getJobId() {
		return jobId;
	}

	public void setJobId(Integer jobId) {
		this.jobId = jobId;
	}

	public Integer getDocType() {
		return docType;
	}

	public void setDocType(Integer docType) {
		this.docType = docType;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Long getPageNo() {
		return pageNo;
	}

	public void setPageNo(Long pageNo) {
		this.pageNo = pageNo;
	}

	public String getiSortCol() {
		return iSortCol;
	}

	public void setiSortCol(String iSortCol) {
		this.iSortCol = iSortCol;
	}

	public String getiSortDir() {
		return iSortDir;
	}

	public void setiSortDir(String iSortDir) {
		this.iSortDir = iSortDir;
	}

	public String getRequiredFields() {
		return requiredFields;
	}

	public void setRequiredFields(String requiredFields) {
		this.requiredFields = requiredFields;
	}

	public FacetFilters getFilters() {
		return filters;
	}

	public void setFilters(FacetFilters filters) {
		this.filters = filters;
	}

	public boolean isCVSea() {
		return isCVSea;
	}

	public void setIsCVSea(boolean isCVSea) {
		this.isCVSea = isCVSea;
	}
}
