/*
 * Holds nineteen optional values whose names refer to FTP and HTTP uploads, job and client
 * identifiers, flags and a zip volume size, together with a free-form name/value metadata list, in
 * one Serializable object. Values come in through chained setters or the copy constructor and go
 * out through paired getters. The no-argument getter replaces a null field with a default ("",
 * false, 0) and stores it, while the boolean-argument getter can return the raw field so callers
 * can tell unset from set. The one exception is the byte-array password, which never gets a
 * default. getAllFields and the Fields constants publish the same property names.
 */
package telnerex.msgs.web.databrowse;

import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class InternetOptions implements java.io.Serializable
{	
	/** Fields **/
	public static interface Fields 
	{
		/**
		 * Each constant equals its field's name and the matching entry from getAllFields, so a
		 * rename must change all three together.
		 */
		public static final String FTP_UPLOAD = "ftpUpload";
		public static final String FTP_PASSIVE_MODE = "ftpPassiveMode";
		public static final String JOB_ID = "jobID";
		public static final String FTP_UPLOAD_URL = "ftpUploadUrl";
		public static final String FTP_COMMCELL_ID = "ftpCommcellID";
		public static final String FTP_UPLOAD_URL_USER = "ftpUploadUrlUser";
		public static final String FTP_UPLOAD_URL_PASSWORD = "ftpUploadUrlPassword";
		public static final String HTTP_UPLOAD_URL = "httpUploadUrl";
		public static final String HTTP_UPLOAD_URL_USER = "httpUploadUrlUser";
		public static final String HTTP_UPLOAD_URL_PASSWORD = "httpUploadUrlPassword";
		public static final String HTTP_UPLOAD_URL_HANDLER = "httpUploadUrlHandler";
		public static final String HTTP_SECURED = "httpSecured";
		public static final String ZIP_VOLUME_SIZE = "zipVolumeSize";
		public static final String CLIENT_NAME = "clientName";
		public static final String JOB_ID_POST_FIX = "jobIdPostFix";
		public static final String FILTERED_JOB_ID = "filteredJobId";
		public static final String IS_UPLOAD_TO_CLOUD = "isUploadToCloud";
		public static final String IS_UPLOAD_TO_CS = "isUploadToCS";
		public static final String USE_PRIVATE_METRICS_AS_PUBLIC_PROXY = "usePrivateMetricsAsPublicProxy";
	}
	
	protected Boolean ftpUpload = null;  
	protected Boolean ftpPassiveMode = null;  
	/**
	 * jobID is a String while filteredJobId is a Long; their getters default them to "" and 0
	 * respectively.
	 */
	protected String jobID = null;  
	protected String ftpUploadUrl = null;  
	protected String ftpCommcellID = null;  
	protected String ftpUploadUrlUser = null;  
	@Sensitive
	protected String ftpUploadUrlPassword = null;  
	protected String httpUploadUrl = null;  
	protected String httpUploadUrlUser = null;  
	/**
	 * This password is held as a byte array rather than a String, so its no-argument getter has no
	 * empty default and can return null.
	 */
	@Password
	protected byte[] httpUploadUrlPassword = null;  
	protected String httpUploadUrlHandler = null;  
	protected Boolean httpSecured = null;  
	protected Integer zipVolumeSize = null;  
	protected String clientName = null;  
	protected String jobIdPostFix = null;  
	protected Long filteredJobId = null;  
	/**
	 * These two are Integers, not Booleans, and default to 0 through their getters. No range is
	 * checked, so any int a caller sets is kept.
	 */
	protected Integer isUploadToCloud = null;  
	protected Integer isUploadToCS = null;  
	protected Boolean usePrivateMetricsAsPublicProxy = null;
	/** List of {@link NameValue} to hold all metadata for this entity */
	protected List<NameValue> metaInfo;

	
	/** Constructors **/    
	public InternetOptions() 
	{
    }	
	
   /**
    * A null source yields an object with every field null. Each non-null boxed or String value is
    * copied into a new object of equal value, and null stays null. For example, a source with
    * ftpUpload true and ftpPassiveMode unset gives a copy whose getFtpPassiveMode(false) still
    * returns null.
    */
   public InternetOptions(InternetOptions obj) 
   {
       if(obj == null)
           return;

		if (obj.ftpUpload != null) {
			this.ftpUpload = new Boolean(obj.ftpUpload.booleanValue());
		}
		if (obj.ftpPassiveMode != null) {
			this.ftpPassiveMode = new Boolean(obj.ftpPassiveMode.booleanValue());
		}
		if (obj.jobID != null){
			this.jobID = new String(obj.jobID);
		}
		if (obj.ftpUploadUrl != null){
			this.ftpUploadUrl = new String(obj.ftpUploadUrl);
		}
		if (obj.ftpCommcellID != null){
			this.ftpCommcellID = new String(obj.ftpCommcellID);
		}
		if (obj.ftpUploadUrlUser != null){
			this.ftpUploadUrlUser = new String(obj.ftpUploadUrlUser);
		}
		if (obj.ftpUploadUrlPassword != null){
			this.ftpUploadUrlPassword = new String(obj.ftpUploadUrlPassword);
		}
		if (obj.httpUploadUrl != null){
			this.httpUploadUrl = new String(obj.httpUploadUrl);
		}
		if (obj.httpUploadUrlUser != null){
			this.httpUploadUrlUser = new String(obj.httpUploadUrlUser);
		}
		this.httpUploadUrlPassword = obj.httpUploadUrlPassword;
		if (obj.httpUploadUrlHandler != null){
			this.httpUploadUrlHandler = new String(obj.httpUploadUrlHandler);
		}
		if (obj.httpSecured != null) {
			this.httpSecured = new Boolean(obj.httpSecured.booleanValue());
		}
		if (obj.zipVolumeSize != null) {
			this.zipVolumeSize = new Integer(obj.zipVolumeSize.intValue());
		}
		if (obj.clientName != null){
			this.clientName = new String(obj.clientName);
		}
		if (obj.jobIdPostFix != null){
			this.jobIdPostFix = new String(obj.jobIdPostFix);
		}
		if (obj.filteredJobId != null) {
			this.filteredJobId = new Long(obj.filteredJobId.longValue());
		}
		if (obj.isUploadToCloud != null) {
			this.isUploadToCloud = new Integer(obj.isUploadToCloud.intValue());
		}
		if (obj.isUploadToCS != null) {
			this.isUploadToCS = new Integer(obj.isUploadToCS.intValue());
		}
		if (obj.usePrivateMetricsAsPublicProxy != null) {
			this.usePrivateMetricsAsPublicProxy = new Boolean(obj.usePrivateMetricsAsPublicProxy.booleanValue());
		}
    }

	
	/** Getters **/
	public Boolean getFtpUpload(boolean init) 
	{
		// With init true this calls the defaulting getter, which stores false in the field when it
		// was null; with false it returns the field unchanged, so null means never set.
		if(init)
			return getFtpUpload();
		return ftpUpload;
	}
	
	public Boolean getFtpUpload() 
	{
		// Storing the default changes later raw reads. After getFtpUpload() on an unset field,
		// getFtpUpload(false) returns false instead of null.
		if(ftpUpload == null)
			ftpUpload = false;
		return ftpUpload;
	}

	
	/** Getters **/
	public Boolean getFtpPassiveMode(boolean init) 
	{
		if(init)
			return getFtpPassiveMode();
		return ftpPassiveMode;
	}
	
	public Boolean getFtpPassiveMode() 
	{
		if(ftpPassiveMode == null)
			ftpPassiveMode = false;
		return ftpPassiveMode;
	}

	
	/** Getters **/
	public String getJobID(boolean init) 
	{
		if(init)
			return getJobID();
		return jobID;
	}
	
	public String getJobID() 
	{
		// Once this runs on an unset field, jobID holds "" and no longer reads as null through
		// getJobID(false).
		if(jobID == null)
			jobID = "";
		return jobID;
	}

	/** Getters **/
	public String getFtpUploadUrl(boolean init) 
	{
		if(init)
			return getFtpUploadUrl();
		return ftpUploadUrl;
	}
	
	public String getFtpUploadUrl() 
	{
		if(ftpUploadUrl == null)
			ftpUploadUrl = "";
		return ftpUploadUrl;
	}

	
	/** Getters **/
	public String getFtpCommcellID(boolean init) 
	{
		if(init)
			return getFtpCommcellID();
		return ftpCommcellID;
	}
	
	public String getFtpCommcellID() 
	{
		if(ftpCommcellID == null)
			ftpCommcellID = "";
		return ftpCommcellID;
	}

	
	/** Getters **/
	public String getFtpUploadUrlUser(boolean init) 
	{
		if(init)
			return getFtpUploadUrlUser();
		return ftpUploadUrlUser;
	}
	
	public String getFtpUploadUrlUser() 
	{
		if(ftpUploadUrlUser == null)
			ftpUploadUrlUser = "";
		return ftpUploadUrlUser;
	}

	
	/** Getters **/
	public String getFtpUploadUrlPassword(boolean init) 
	{
		if(init)
			return getFtpUploadUrlPassword();
		return ftpUploadUrlPassword;
	}
	
	public String getFtpUploadUrlPassword() 
	{
		if(ftpUploadUrlPassword == null)
			ftpUploadUrlPassword = "";
		return ftpUploadUrlPassword;
	}

	
	/** Getters **/
	public String getHttpUploadUrl(boolean init) 
	{
		if(init)
			return getHttpUploadUrl();
		return httpUploadUrl;
	}
	
	public String getHttpUploadUrl() 
	{
		if(httpUploadUrl == null)
			httpUploadUrl = "";
		return httpUploadUrl;
	}

	
	/** Getters **/
	public String getHttpUploadUrlUser(boolean init) 
	{
		if(init)
			return getHttpUploadUrlUser();
		return httpUploadUrlUser;
	}
	
	public String getHttpUploadUrlUser() 
	{
		if(httpUploadUrlUser == null)
			httpUploadUrlUser = "";
		return httpUploadUrlUser;
	}

	
	/** Getters **/
	public byte[] getHttpUploadUrlPassword(boolean init) 
	{
		if(init)
			return getHttpUploadUrlPassword();
		return httpUploadUrlPassword;
	}
	
	/**
	 * Unlike every other no-argument getter here, this one returns the field as is, so both
	 * variants of the getter give the same result and callers must handle null.
	 */
	public byte[] getHttpUploadUrlPassword() 
	{
		return httpUploadUrlPassword;
	}

	
	/** Getters **/
	public String getHttpUploadUrlHandler(boolean init) 
	{
		if(init)
			return getHttpUploadUrlHandler();
		return httpUploadUrlHandler;
	}
	
	public String getHttpUploadUrlHandler() 
	{
		if(httpUploadUrlHandler == null)
			httpUploadUrlHandler = "";
		return httpUploadUrlHandler;
	}

	
	/** Getters **/
	public Boolean getHttpSecured(boolean init) 
	{
		if(init)
			return getHttpSecured();
		return httpSecured;
	}
	
	public Boolean getHttpSecured() 
	{
		if(httpSecured == null)
			httpSecured = false;
		return httpSecured;
	}

	
	/** Getters **/
	public Integer getZipVolumeSize(boolean init) 
	{
		if(init)
			return getZipVolumeSize();
		return zipVolumeSize;
	}
	
	public Integer getZipVolumeSize() 
	{
		// An unset size reads as 0 here, the same as an explicit 0. Only getZipVolumeSize(false)
		// can tell the two apart.
		if(zipVolumeSize == null)
			zipVolumeSize = 0;
		return zipVolumeSize;
	}

	
	/** Getters **/
	public String getClientName(boolean init) 
	{
		if(init)
			return getClientName();
		return clientName;
	}
	
	public String getClientName() 
	{
		if(clientName == null)
			clientName = "";
		return clientName;
	}

	
	/** Getters **/
	public String getJobIdPostFix(boolean init) 
	{
		if(init)
			return getJobIdPostFix();
		return jobIdPostFix;
	}
	
	public String getJobIdPostFix() 
	{
		if(jobIdPostFix == null)
			jobIdPostFix = "";
		return jobIdPostFix;
	}

	
	/** Getters **/
	public Long getFilteredJobId(boolean init) 
	{
		if(init)
			return getFilteredJobId();
		return filteredJobId;
	}
	
	public Long getFilteredJobId() 
	{
		// The default is a Long of 0, matching the other numeric getters; it is stored, so later
		// raw reads see 0.
		if(filteredJobId == null)
			filteredJobId = new Long(0);
		return filteredJobId;
	}

	
	/** Getters **/
	public Integer getIsUploadToCloud(boolean init) 
	{
		if(init)
			return getIsUploadToCloud();
		return isUploadToCloud;
	}
	
	public Integer getIsUploadToCloud() 
	{
		// 0 is both the default and a possible set value, so getIsUploadToCloud(false) is the only
		// way to see whether a caller ever set it.
		if(isUploadToCloud == null)
			isUploadToCloud = 0;
		return isUploadToCloud;
	}

	
	/** Getters **/
	public Integer getIsUploadToCS(boolean init) 
	{
		if(init)
			return getIsUploadToCS();
		return isUploadToCS;
	}
	
	public Integer getIsUploadToCS() 
	{
		if(isUploadToCS == null)
			isUploadToCS = 0;
		return isUploadToCS;
	}

	
	/** Getters **/
	public Boolean getUsePrivateMetricsAsPublicProxy(boolean init) 
	{
		if(init)
			return getUsePrivateMetricsAsPublicProxy();
		return usePrivateMetricsAsPublicProxy;
	}
	
	public Boolean getUsePrivateMetricsAsPublicProxy() 
	{
		// This follows the same rule as the other Boolean getters: an unset field becomes false
		// and stays false afterwards.
		if(usePrivateMetricsAsPublicProxy == null)
			usePrivateMetricsAsPublicProxy = false;
		return usePrivateMetricsAsPublicProxy;
	}

	
	/** Setters **/    
	public InternetOptions setFtpUpload(Boolean ftpUpload) 
	{
		// Setters return this so options can be chained in one expression, and passing null
		// returns a field to unset, which makes the defaulting getter supply its default again.
		this.ftpUpload = ftpUpload;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setFtpPassiveMode(Boolean ftpPassiveMode) 
	{
		this.ftpPassiveMode = ftpPassiveMode;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setJobID(String jobID) 
	{
		this.jobID = jobID;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setFtpUploadUrl(String ftpUploadUrl) 
	{
		this.ftpUploadUrl = ftpUploadUrl;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setFtpCommcellID(String ftpCommcellID) 
	{
		this.ftpCommcellID = ftpCommcellID;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setFtpUploadUrlUser(String ftpUploadUrlUser) 
	{
		this.ftpUploadUrlUser = ftpUploadUrlUser;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setFtpUploadUrlPassword(String ftpUploadUrlPassword) 
	{
		this.ftpUploadUrlPassword = ftpUploadUrlPassword;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setHttpUploadUrl(String httpUploadUrl) 
	{
		this.httpUploadUrl = httpUploadUrl;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setHttpUploadUrlUser(String httpUploadUrlUser) 
	{
		this.httpUploadUrlUser = httpUploadUrlUser;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setHttpUploadUrlPassword(byte[] httpUploadUrlPassword) 
	{
		// Passing null clears the password, and since its getter supplies no default, null is what
		// callers will then read back.
		this.httpUploadUrlPassword = httpUploadUrlPassword;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setHttpUploadUrlHandler(String httpUploadUrlHandler) 
	{
		this.httpUploadUrlHandler = httpUploadUrlHandler;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setHttpSecured(Boolean httpSecured) 
	{
		this.httpSecured = httpSecured;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setZipVolumeSize(Integer zipVolumeSize) 
	{
		this.zipVolumeSize = zipVolumeSize;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setClientName(String clientName) 
	{
		this.clientName = clientName;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setJobIdPostFix(String jobIdPostFix) 
	{
		this.jobIdPostFix = jobIdPostFix;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setFilteredJobId(Long filteredJobId) 
	{
		this.filteredJobId = filteredJobId;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setIsUploadToCloud(Integer isUploadToCloud) 
	{
		this.isUploadToCloud = isUploadToCloud;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setIsUploadToCS(Integer isUploadToCS) 
	{
		this.isUploadToCS = isUploadToCS;
		return this;
	}
	
	/** Setters **/    
	public InternetOptions setUsePrivateMetricsAsPublicProxy(Boolean usePrivateMetricsAsPublicProxy) 
	{
		this.usePrivateMetricsAsPublicProxy = usePrivateMetricsAsPublicProxy;
		return this;
	}
	
	/** Getter for {@link #metaInfo} **/
	public List<NameValue> getMetaInfo() {
		// The list is created once and stored, so entries added through the returned reference
		// become part of this object's metadata.
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	/** Getter for {@link #metaInfo} **/
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	/** Setter for {@link #metaInfo} **/
	public InternetOptions setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Going through getMetaInfo guarantees a list exists before the add, so the first call on a
	 * fresh object works without setMetaInfo.
	 */
	public InternetOptions addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue from the two strings through its chained setters and adds it with the
	 * single-argument overload, so the same lazy list creation applies.
	 */
	public InternetOptions addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * @return List of all fields
	 */
	public static List<String> getAllFields() {
		// A new list is built on every call, so callers may change it without affecting later
		// calls. The order follows the field declarations, and metaInfo is not included.
		ArrayList<String> list = new ArrayList<String>();
		list.add("ftpUpload");
		list.add("ftpPassiveMode");
		list.add("jobID");
		list.add("ftpUploadUrl");
		list.add("ftpCommcellID");
		list.add("ftpUploadUrlUser");
		list.add("ftpUploadUrlPassword");
		list.add("httpUploadUrl");
		list.add("httpUploadUrlUser");
		list.add("httpUploadUrlPassword");
		list.add("httpUploadUrlHandler");
		list.add("httpSecured");
		list.add("zipVolumeSize");
		list.add("clientName");
		list.add("jobIdPostFix");
		list.add("filteredJobId");
		list.add("isUploadToCloud");
		list.add("isUploadToCS");
		list.add("usePrivateMetricsAsPublicProxy");

		return list;
	}
}
