/*
 * Holds the options of one export request as typed fields, together with the request parameter
 * names they are read from. Every String field starts non-null, mostly as empty text, so callers
 * can test it with isEmpty without a null check. Number fields start at 0 or -1, and exportType
 * starts as UNKNOWN until a setter changes it.
 */
package telnerex.web.export;

/**
 * Utility to hold on to export params sent from the client.
 */
public class ExportParams {
	
	/**
	 * These constants are request parameter keys. The code that reads the request and fills the
	 * setters is not in this class.
	 */
	public static final String PARAM_EXPORT_TYPE = "exportType";
	public static final String PARAM_COMPRESS_FILE = "compressFile";
	public static final String PARAM_URL = "url";
	public static final String PARAM_FILE_PREFIX = "filePrefix";
	public static final String PARAM_FILENAME = "fileName";
	public static final String PARAM_REPORT_NAME = "reportName";
	public static final String PARAM_COMMUNI_ID = "commUniId";
	public static final String PARAM_CCGROUP_ID = "ccGroupId";
	public static final String PARAM_ORIENTATION = "orientation";
	public static final String PARAM_EXPORT_COOKIE = "exportCookie";
	public static final String PARAM_VIEWPORT_WIDTH ="viewportWidth";
	public static final String PARAM_NAME = "name";
	public static final String PARAM_MODULE = "module";
	public static final String PARAM_SUBSCRIPTION_ID = "subscriptionID";
	public static final String PARAM_DIRECT_DOWNLOAD = "directDownload";
	public static final String PARAM_IS_RELATIVE_URL = "isRelative";
	/**
	 * This key is "isAlarm", but it feeds the alert field and isAlert.
	 */
	public static final String PARAM_IS_ALERT = "isAlarm";
	public static final String PARAM_IS_CRITERIA_TEST = "isCriteriaTest";	
	/**
	 * Both this constant and PARAM_ISMETADATACALL hold "isReportMetadataCall", so either one reads
	 * the same parameter.
	 */
	public static final String PARAM_IS_METADATA_CALL = "isReportMetadataCall";			
	public static final String PARAM_DEBUG_MODE = "debugMode";
	public static final String PARAM_MHTML_URL = "mhtmlURL";
	public static final String PARAM_DOCUMENT_GUID = "documentGUID";
	public static final String PARAM_ADD_PAGE_NUMBER ="addPageNumber";
	public static final String PARAM_ADD_GENERATED_TIME="addGeneratedTime";
	public static final String PARAM_GENERATED_ON_MESSAGE_TYPE="generatedOnMessageType";
	public static final String ADMINCONSOLE_EXPORT_TRACKING_KEY = "adminConsoleTrackingKey";
	public static final String ORGANIZATION_ID = "orgId";
	public static final String PARAM_ISMETADATACALL="isReportMetadataCall";
	public static final String OPERATOR_COMPANY_ID="operatorCompanyId";
	public static final String HIDE_SUMMARY="hideSummary";
	public static final String TYPE = "type";
    public static final String YEAR = "year";
    public static final String QUARTER = "quarter";
    public static final String MONTH = "month";
    public static final String CUSTOMER_ID = "customerId";    
	
	private ExportType exportType = ExportType.UNKNOWN;
	/**
	 * This field is exposed through isCompressed and setCompressed, not through a getter named
	 * after the field.
	 */
	private boolean compressFile = false;
	/**
	 * Strings default to "" because ExportReqService calls getSubscriptionID().isEmpty() directly.
	 * Passing null to a setter such as setSubscriptionID would break that call.
	 */
	private String url = "";
	private String filePrefix = "";
	private String reportName = "";
	private String commUniId = "";
	private String ccGroupId = "";
	/**
	 * An export that never sets orientation gets "Portrait".
	 */
	private String orientation = "Portrait";
	private String exportCookie = "";
	private String viewportWidth ="";
	private String name = "";
	private String module = "";
	private String mhtmlURL = "";
	private String subscriptionID = "";
	private boolean directDownload = false;
	private boolean relativeUrl = false;
	private boolean alert = false;
	private boolean criteriaTest = false;
	/**
	 * This value is an Object, not a boolean. It stays null until it is set, so callers have to
	 * check for null and the actual type before using it.
	 */
	private Object reportMetaDataCall = null;	
	private boolean debugMode = false;
	private String documentGUID = "";
	private boolean addPageNumber=false;
	private boolean addGeneratedTime=false;
	/**
	 * This is an int code, not a flag, and it is 0 until set.
	 */
	private int generatedOnMessageType=0;
	
	public ExportType getExportType() {
		return exportType;
	}

	public void setExportType(ExportType exportType) {
		this.exportType = exportType;
	}

	public boolean isCompressed() {
		return compressFile;
	}

	public void setCompressed(boolean compressFile) {
		this.compressFile = compressFile;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}	

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getFilePrefix() {
		return filePrefix;
	}

	public void setFilePrefix(String filePrefix) {
		this.filePrefix = filePrefix;
	}

	public String getReportName() {
	    return reportName;
	}

	public void setReportName(String reportName) {
	    this.reportName = reportName;
	}

	public void setDocumentGUID(String docGUID){
	this.documentGUID = docGUID;
	}

	public String getDocumentGUID(){
	return documentGUID;
	}
	public String getCommUniId() {
		return commUniId;
	}

	public void setCommUniId(String commUniId) {
		this.commUniId = commUniId;
	}

	public String getCcGroupId() {
		return ccGroupId;
	}

	public void setCcGroupId(String ccGroupId) {
		this.ccGroupId = ccGroupId;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public String getExportCookie() {
		return exportCookie;
	}

	public void setExportCookie(String exportCookie) {
		this.exportCookie = exportCookie;
	}

	public String getViewportWidth(){
		return viewportWidth;
	}

	public void setViewportWidth(String viewportWidth){
		this.viewportWidth=viewportWidth;
	}

	public String getModule() {
		return module;
	}
	
	/**
	 * Returns true only for a non-empty key. With the default "" or with null, the export is not
	 * treated as an admin console export.
	 */
	public boolean isAdminConsoleExport(){
	    return (adminConsoleTrackingKey!=null && !adminConsoleTrackingKey.isEmpty());
	}



    public String getAdminConsoleTrackingKey() {
        return adminConsoleTrackingKey;
    }

    public void setAdminConsoleTrackingKey(String adminConsoleTrackingKey) {
        this.adminConsoleTrackingKey = adminConsoleTrackingKey;
    }

    public void setModule(String module) {
		this.module = module;
	}

	public String getSubscriptionID() {
		return subscriptionID;
	}

	public void setSubscriptionID(String subscriptionID) {
		this.subscriptionID = subscriptionID;
	}

	public boolean isDirectDownload() {
		return directDownload ;
	}

	public void setDirectDownload(boolean directDownload) {
		this.directDownload = directDownload;
	}

	public boolean isRelativeUrl() {
		return relativeUrl;
	}

	public void setRelativeUrl(boolean relativeUrl) {
		this.relativeUrl = relativeUrl;
	}

	public boolean isAlert() {
		return alert;
	}

	public void setAlert(boolean alert) {
		this.alert = alert;
	}

	public boolean isCriteriaTest() {
		return criteriaTest;
	}

	public void setCriteriaTest(boolean criteriaTest) {
		this.criteriaTest = criteriaTest;
	}

	/**
	 * Despite the "is" prefix, this returns the stored Object unchanged, and that can be null.
	 */
	public Object isReportMetaDataCall() {
		return reportMetaDataCall;
	}

	public void setReportMetaDataCall(Object reportMetaDataCall) {
		this.reportMetaDataCall = reportMetaDataCall;
	}

	public boolean isDebugMode() {
		return debugMode;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public String getMhtmlURL() {
		return mhtmlURL;
	}

	public void setMhtmlURL(String mhtmlURL) {
		this.mhtmlURL = mhtmlURL;
	}
	/**
	 * This getter only returns the flag; it does not add anything itself.
	 */
	public boolean addPageNumber(){
		return addPageNumber;
	}
	public void setAddPageNumber(boolean addPageNumber){
		this.addPageNumber=addPageNumber;
	}
	public boolean addGeneratedTime(){
		return addGeneratedTime;
	}
	public void setAddGeneratedTime(boolean addGeneratedTime){
		this.addGeneratedTime=addGeneratedTime;
	}

	/**
	 * This field is declared after the methods that use it. Java runs field initializers before
	 * any method can run, so isAdminConsoleExport always sees at least "".
	 */
	private String adminConsoleTrackingKey = "";
	/**
	 * Starts at -1 rather than 0.
	 */
	private int orgId = -1;
	public int getGeneratedOnMessageType() {
		return generatedOnMessageType;
	}

	public void setGeneratedOnMessageType(int generatedOnMessageType) {
		this.generatedOnMessageType = generatedOnMessageType;
	}
	public int getOrgId(){
		return orgId;
	}
	public void setOrgId(int orgId){
		this.orgId = orgId;
	}

	/**
	 * A long, 0 until setJobId is called.
	 */
	private long jobId = 0;
	
	public long getJobId() {
		return jobId;
	}

	public void setJobId(long jobId) {
		this.jobId = jobId;
	}
	
	private int customerId = -1;
	
	/**
	 * Month is held as the String "0", while quarter and year are ints starting at 0.
	 */
	private String month="0";
	
	private int quarter = 0;
	private int year = 0;
	
	/**
	 * Billing type has no matching PARAM constant in this class and defaults to 0.
	 */
	private int billingType = 0;
	
	/**
	 * This is an int, not a boolean. It defaults to 0 and is stored unchanged.
	 */
	private int hideSummary=0;
	private String operatorCompanyId = "";

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public int getQuarter() {
		return quarter;
	}

	public void setQuarter(int quarter) {
		this.quarter = quarter;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getBillingType() {
		return billingType;
	}

	public void setBillingType(int billingType) {
		this.billingType = billingType;
	}
	public int getHideSummary(){
		return hideSummary;
	}
	public void setHideSummary(int hideSummary){
		this.hideSummary=hideSummary;
	}
	public String getOperatorCompanyId() {
		return operatorCompanyId;
	}
	public void setOperatorCompanyId(String operatorCompanyId) {
		this.operatorCompanyId = operatorCompanyId;
	}
	
}
