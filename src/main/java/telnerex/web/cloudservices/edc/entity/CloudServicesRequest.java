package telnerex.web.cloudservices.edc.entity;

import telnerex.web.cloudservices.utils.CloudServicesDBUtil;
import telnerex.web.cloudservices.utils.RequestType;
import telnerex.web.cloudservices.utils.Status;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVGson;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A request to the cloud services (EDC uploads, gather-log and staging requests, solution design
 * tool designs): its identity, requester, state and named additional data, kept in the cloud
 * services database through CloudServicesDBUtil. The kinds of request add the names of the data
 * they keep (setAllDataNames) and their own mail text.
 */
public class CloudServicesRequest {

	/** The names of the data that every request keeps. */
	public interface DataName {
		String COMPANY = "Company";
		String CONTACT = "Contact";
		String COMMENTS = "Comments";
		String NOTIFY_EMAILS = "NotifyEmails";
		String LAST_MODIFIED_BY = "LastModifiedBy";
		String DB_COLLECTION_OPTED = "DBCollectionOpted";
		String REQ_CONFIGS = "REQ_CONFIGS";
	}

	protected transient CloudServicesDBUtil cloudServicesDBUtil = new CloudServicesDBUtil();
	protected transient LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
	protected transient CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);

	private int requestId;
	private int versionid;
	private RequestType requestTypeId;
	private String requestType;
	private Status requestStatusId = Status.Submitted;
	private String status;
	private String phase;
	private Integer priority;
	private String company;
	private String contact;
	private String userName;
	private String firstName;
	private String lastName;
	private String notifyEmails;
	private String comments;
	private int phaseId;
	private int subPhaseId;
	private int phaseStatusId;
	private int subPhaseStatusId;
	private int priorityId;
	private int attributeId;
	private Date createdTime;
	private Date lastModifiedTime;
	private String lastModifiedUserEmail;
	private int errorCode;
	private String errorString;
	private final Map<String, Object> additionalData = new LinkedHashMap<String, Object>();
	private transient Set<String> allDataNames;

	public CloudServicesRequest() {
	}

	/** A copy of another request (its identity, requester, state and data). */
	public CloudServicesRequest(CloudServicesRequest req) {
		this.requestId = req.requestId;
		this.versionid = req.versionid;
		this.requestTypeId = req.requestTypeId;
		this.requestType = req.requestType;
		this.requestStatusId = req.requestStatusId;
		this.status = req.status;
		this.phase = req.phase;
		this.priority = req.priority;
		this.company = req.company;
		this.contact = req.contact;
		this.userName = req.userName;
		this.firstName = req.firstName;
		this.lastName = req.lastName;
		this.notifyEmails = req.notifyEmails;
		this.comments = req.comments;
		this.phaseId = req.phaseId;
		this.subPhaseId = req.subPhaseId;
		this.phaseStatusId = req.phaseStatusId;
		this.subPhaseStatusId = req.subPhaseStatusId;
		this.priorityId = req.priorityId;
		this.attributeId = req.attributeId;
		this.createdTime = req.createdTime;
		this.lastModifiedTime = req.lastModifiedTime;
		this.lastModifiedUserEmail = req.lastModifiedUserEmail;
		this.errorCode = req.errorCode;
		this.errorString = req.errorString;
		this.additionalData.putAll(req.additionalData);
	}

	// ---- the names of the data

	/** Adds the names of the data this kind of request keeps; subclasses add theirs after these. */
	protected void setAllDataNames() {
		setDataName(DataName.COMPANY);
		setDataName(DataName.CONTACT);
		setDataName(DataName.COMMENTS);
		setDataName(DataName.NOTIFY_EMAILS);
		setDataName(DataName.LAST_MODIFIED_BY);
		setDataName(DataName.DB_COLLECTION_OPTED);
		setDataName(DataName.REQ_CONFIGS);
	}

	protected void setDataName(String dataName) {
		if (allDataNames == null) {
			allDataNames = new LinkedHashSet<String>();
		}
		allDataNames.add(dataName);
	}

	public Set<String> getAllDataNames() {
		if (allDataNames == null) {
			allDataNames = new LinkedHashSet<String>();
			setAllDataNames();
		}
		return allDataNames;
	}

	// ---- the data

	public Object getAdditionalData(String dataName) {
		return additionalData.get(dataName);
	}

	public void setAdditionalData(String dataName, String value) {
		additionalData.put(dataName, value);
	}

	/** Keeps the value; with save, also writes it to the database. */
	public void setAdditionalData(String dataName, String value, boolean save) {
		setAdditionalData(dataName, value);
		if (save) {
			updateRequestData(dataName, value);
		}
	}

	/** The named data as the database holds it. */
	@SuppressWarnings("unchecked")
	public <T> T getRequestData(String dataName) {
		return (T) cloudServicesDBUtil.getRequestData(this, dataName);
	}

	/** The named data, or defVal when the request holds none. */
	@SuppressWarnings("unchecked")
	public <T> T getRequestData(String dataName, String defVal) {
		Object value = getRequestData(dataName);
		return (T) (value == null ? defVal : value);
	}

	/** The request's configuration data. */
	public <T> T getConfigs() {
		return getRequestData(DataName.REQ_CONFIGS);
	}

	/** Writes the named data; the value written. */
	@SuppressWarnings("unchecked")
	public <T> T saveRequestData(String dataName, String value) {
		updateRequestData(dataName, value);
		return (T) value;
	}

	public void updateRequestData(String dataName, String value) {
		cloudServicesDBUtil.updateRequestData(this, dataName, value);
	}

	// ---- the request in the database

	public void createCloudRequestInDB() throws Exception {
		cloudServicesDBUtil.createCloudRequestInDB(this);
	}

	/** Reads the request's details (requester, times, status) from the database. */
	public void fetchDetails() {
		cloudServicesDBUtil.getRequestDetails(this);
	}

	/** Ends the request: its status becomes Killed. */
	public void killRequest() {
		setRequestStatusId(Status.Killed);
		cloudServicesDBUtil.updateRequest(this, "RequestStatusId", String.valueOf(Status.Killed.ordinal() + 1));
	}

	// ---- what the pages and mails show

	/** The request as JSON. */
	public String getAsJson() {
		return CVGson.buildGson().toJson(this);
	}

	/** The request as CSV (a header line and its line) in the client response's "csv" data. */
	public void saveAsCSV(ClientResp clResp) {
		String[] header = { "RequestId", "RequestType", "Company", "Contact", "Status", "Comments" };
		Object[] row = { requestId, requestType, company, contact, requestStatusId, comments };
		StringBuilder csv = new StringBuilder(String.join(",", header)).append("\n");
		for (int i = 0; i < row.length; i++) {
			if (i > 0) {
				csv.append(',');
			}
			csv.append('"').append(row[i] == null ? "" : row[i].toString().replace("\"", "\"\"")).append('"');
		}
		clResp.addData("csv", csv.append("\n").toString());
	}

	/** The address that a requester writes to about the request; the kinds of request name theirs. */
	public String fetchContactUsEmail() {
		return cvConfig.getEdcAutomatedCloudEmail();
	}

	/** The mail that confirms the request with the files uploaded for it. */
	public String formatEmailMessage(String fileNames) {
		return "<html><body><p>Good day " + escapeHtml(getFirstName()) + ",</p><p>Your request has been placed.</p>"
				+ "<p>Files uploaded:<br/>" + fileNames + "</p><p>Request token number: [" + getRequestId() + "]</p></body></html>";
	}

	private static String escapeHtml(String value) {
		if (value == null) {
			return "";
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	// ---- properties

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public int getVersionid() {
		return versionid;
	}

	public void setVersionid(int versionid) {
		this.versionid = versionid;
	}

	public RequestType getRequestTypeId() {
		return requestTypeId;
	}

	public void setRequestTypeId(RequestType requestTypeId) {
		this.requestTypeId = requestTypeId;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public Status getRequestStatusId() {
		return requestStatusId;
	}

	public void setRequestStatusId(Status requestStatusId) {
		this.requestStatusId = requestStatusId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPhase() {
		return phase;
	}

	public void setPhase(String phase) {
		this.phase = phase;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getNotifyEmails() {
		return notifyEmails;
	}

	public void setNotifyEmails(String notifyEmails) {
		this.notifyEmails = notifyEmails;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public int getPhaseId() {
		return phaseId;
	}

	public void setPhaseId(int phaseId) {
		this.phaseId = phaseId;
	}

	public int getSubPhaseId() {
		return subPhaseId;
	}

	public void setSubPhaseId(int subPhaseId) {
		this.subPhaseId = subPhaseId;
	}

	public int getPhaseStatusId() {
		return phaseStatusId;
	}

	public void setPhaseStatusId(int phaseStatusId) {
		this.phaseStatusId = phaseStatusId;
	}

	public int getSubPhaseStatusId() {
		return subPhaseStatusId;
	}

	public void setSubPhaseStatusId(int subPhaseStatusId) {
		this.subPhaseStatusId = subPhaseStatusId;
	}

	public int getPriorityId() {
		return priorityId;
	}

	public void setPriorityId(int priorityId) {
		this.priorityId = priorityId;
	}

	public int getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(int attributeId) {
		this.attributeId = attributeId;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public Date getLastModifiedTime() {
		return lastModifiedTime;
	}

	public void setLastModifiedTime(Date lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;
	}

	public String getLastModifiedUserEmail() {
		return lastModifiedUserEmail;
	}

	public void setLastModifiedUserEmail(String lastModifiedUserEmail) {
		this.lastModifiedUserEmail = lastModifiedUserEmail;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorString() {
		return errorString;
	}

	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}
}
