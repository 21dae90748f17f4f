/*
 * Holds one report request of nineteen optional values plus a name/value metaInfo list, all
 * nullable so an unset value can be told apart from a set one. Callers fill it through chained
 * setters, each returning the same object. They read it through paired getters: the no-argument
 * getter replaces a null with an empty string, zero or an empty list and stores that default,
 * while the boolean getter with false returns the raw field. The copy constructor, the Fields
 * constants and getAllFields all follow the same nineteen names, so a value added to one belongs
 * in the others too.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVOutlookSyncReportReq implements Serializable {
	/**
	 * Extra name/value pairs kept apart from the nineteen named values; it starts null and is
	 * created only by getMetaInfo() or addMetaInfo, and neither the copy constructor nor
	 * getAllFields includes it.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Every value starts null, meaning unset; the defaults "" and 0 appear in a field only after
	 * its no-argument getter has run.
	 */
	protected String userName=null;
	protected String userGuid=null;
	protected String ipAddress=null;
	protected Integer exchangeClientId=null;
	protected String userSmtp=null;
	protected String addInVersion=null;
	protected String outlookVersion=null;
	protected String proxyUrl=null;
	protected Integer syncMode=null;
	protected Integer emailsSyncCount=null;
	protected String backwardSyncCompleted=null;
	protected Long backwardSyncLastTimeSync=null;
	protected Long backwardMinimumSyncTime=null;
	protected Long backwardMaximumSyncTime=null;
	protected String forwardSyncCompleted=null;
	protected Long forwardSyncLastTimeSync=null;
	protected Double freeSpaceRatio=null;
	protected String syncField=null;
	protected Integer totalHits=null;

	public CVOutlookSyncReportReq(){
	}

	/**
	 * Copies each non-null value from obj into a newly created String or wrapper object, so the
	 * copy shares no boxed value with the source; a null obj yields an object with every field
	 * unset. Values the source never set stay null here rather than defaulted, but a value that a
	 * no-argument getter already defaulted on the source is copied as that default.
	 */
	public CVOutlookSyncReportReq(CVOutlookSyncReportReq obj){
		if(obj == null){
			return;
		}

		if(obj.userName != null){
			this.userName = new String(obj.userName);
		}

		if(obj.userGuid != null){
			this.userGuid = new String(obj.userGuid);
		}

		if(obj.ipAddress != null){
			this.ipAddress = new String(obj.ipAddress);
		}

		if(obj.exchangeClientId != null){
			this.exchangeClientId = new Integer(obj.exchangeClientId);
		}

		if(obj.userSmtp != null){
			this.userSmtp = new String(obj.userSmtp);
		}

		if(obj.addInVersion != null){
			this.addInVersion = new String(obj.addInVersion);
		}

		if(obj.outlookVersion != null){
			this.outlookVersion = new String(obj.outlookVersion);
		}

		if(obj.proxyUrl != null){
			this.proxyUrl = new String(obj.proxyUrl);
		}

		if(obj.syncMode != null){
			this.syncMode = new Integer(obj.syncMode);
		}

		if(obj.emailsSyncCount != null){
			this.emailsSyncCount = new Integer(obj.emailsSyncCount);
		}

		if(obj.backwardSyncCompleted != null){
			this.backwardSyncCompleted = new String(obj.backwardSyncCompleted);
		}

		if(obj.backwardSyncLastTimeSync != null){
			this.backwardSyncLastTimeSync = new Long(obj.backwardSyncLastTimeSync);
		}

		if(obj.backwardMinimumSyncTime != null){
			this.backwardMinimumSyncTime = new Long(obj.backwardMinimumSyncTime);
		}

		if(obj.backwardMaximumSyncTime != null){
			this.backwardMaximumSyncTime = new Long(obj.backwardMaximumSyncTime);
		}

		if(obj.forwardSyncCompleted != null){
			this.forwardSyncCompleted = new String(obj.forwardSyncCompleted);
		}

		if(obj.forwardSyncLastTimeSync != null){
			this.forwardSyncLastTimeSync = new Long(obj.forwardSyncLastTimeSync);
		}

		if(obj.freeSpaceRatio != null){
			this.freeSpaceRatio = new Double(obj.freeSpaceRatio);
		}

		if(obj.syncField != null){
			this.syncField = new String(obj.syncField);
		}

		if(obj.totalHits != null){
			this.totalHits = new Integer(obj.totalHits);
		}

	}

	/**
	 * Constant keys equal to the field names, for code that refers to a value by name; they match
	 * getAllFields entry for entry and leave out metaInfo.
	 */
	public interface Fields{
		public String USER_NAME = "userName";
		public String USER_GUID = "userGuid";
		public String IP_ADDRESS = "ipAddress";
		public String EXCHANGE_CLIENT_ID = "exchangeClientId";
		public String USER_SMTP = "userSmtp";
		public String ADD_IN_VERSION = "addInVersion";
		public String OUTLOOK_VERSION = "outlookVersion";
		public String PROXY_URL = "proxyUrl";
		public String SYNC_MODE = "syncMode";
		public String EMAILS_SYNC_COUNT = "emailsSyncCount";
		public String BACKWARD_SYNC_COMPLETED = "backwardSyncCompleted";
		public String BACKWARD_SYNC_LAST_TIME_SYNC = "backwardSyncLastTimeSync";
		public String BACKWARD_MINIMUM_SYNC_TIME = "backwardMinimumSyncTime";
		public String BACKWARD_MAXIMUM_SYNC_TIME = "backwardMaximumSyncTime";
		public String FORWARD_SYNC_COMPLETED = "forwardSyncCompleted";
		public String FORWARD_SYNC_LAST_TIME_SYNC = "forwardSyncLastTimeSync";
		public String FREE_SPACE_RATIO = "freeSpaceRatio";
		public String SYNC_FIELD = "syncField";
		public String TOTAL_HITS = "totalHits";
	}

	/**
	 * With init true this defers to getUserName(), which may store "" into the field; with false
	 * it returns the field untouched, so null still means unset. Example on a fresh object:
	 * getUserName(false) gives null, getUserName() gives "" and stores it, and a later
	 * getUserName(false) then also gives "".
	 */
	public String getUserName(boolean init){
		if(init){
			return getUserName();
		}

		return this.userName;
	}

	/**
	 * Reading has a side effect: a null field is overwritten with "", after which the object can
	 * no longer show that the value was never set.
	 */
	public String getUserName(){
		if(this.userName == null ){
			this.userName = "";
		}

		return this.userName;
	}

	/**
	 * Accepts null, which puts the value back to unset; returning this lets calls chain, as in new
	 * CVOutlookSyncReportReq().setUserName(a).setSyncMode(1).
	 */
	public CVOutlookSyncReportReq setUserName(String userName){
		this.userName = userName;
		return this;
	}

	public String getUserGuid(boolean init){
		if(init){
			return getUserGuid();
		}

		return this.userGuid;
	}

	public String getUserGuid(){
		if(this.userGuid == null ){
			this.userGuid = "";
		}

		return this.userGuid;
	}

	public CVOutlookSyncReportReq setUserGuid(String userGuid){
		this.userGuid = userGuid;
		return this;
	}

	public String getIpAddress(boolean init){
		if(init){
			return getIpAddress();
		}

		return this.ipAddress;
	}

	public String getIpAddress(){
		if(this.ipAddress == null ){
			this.ipAddress = "";
		}

		return this.ipAddress;
	}

	public CVOutlookSyncReportReq setIpAddress(String ipAddress){
		this.ipAddress = ipAddress;
		return this;
	}

	public Integer getExchangeClientId(boolean init){
		if(init){
			return getExchangeClientId();
		}

		return this.exchangeClientId;
	}

	/**
	 * Numeric getters follow the same pattern with 0 as the stored default, so a defaulted 0
	 * cannot be told apart from a reported 0 once this has run.
	 */
	public Integer getExchangeClientId(){
		if(this.exchangeClientId == null ){
			this.exchangeClientId = 0;
		}

		return this.exchangeClientId;
	}

	public CVOutlookSyncReportReq setExchangeClientId(Integer exchangeClientId){
		this.exchangeClientId = exchangeClientId;
		return this;
	}

	public String getUserSmtp(boolean init){
		if(init){
			return getUserSmtp();
		}

		return this.userSmtp;
	}

	public String getUserSmtp(){
		if(this.userSmtp == null ){
			this.userSmtp = "";
		}

		return this.userSmtp;
	}

	public CVOutlookSyncReportReq setUserSmtp(String userSmtp){
		this.userSmtp = userSmtp;
		return this;
	}

	public String getAddInVersion(boolean init){
		if(init){
			return getAddInVersion();
		}

		return this.addInVersion;
	}

	public String getAddInVersion(){
		if(this.addInVersion == null ){
			this.addInVersion = "";
		}

		return this.addInVersion;
	}

	public CVOutlookSyncReportReq setAddInVersion(String addInVersion){
		this.addInVersion = addInVersion;
		return this;
	}

	public String getOutlookVersion(boolean init){
		if(init){
			return getOutlookVersion();
		}

		return this.outlookVersion;
	}

	public String getOutlookVersion(){
		if(this.outlookVersion == null ){
			this.outlookVersion = "";
		}

		return this.outlookVersion;
	}

	public CVOutlookSyncReportReq setOutlookVersion(String outlookVersion){
		this.outlookVersion = outlookVersion;
		return this;
	}

	public String getProxyUrl(boolean init){
		if(init){
			return getProxyUrl();
		}

		return this.proxyUrl;
	}

	public String getProxyUrl(){
		if(this.proxyUrl == null ){
			this.proxyUrl = "";
		}

		return this.proxyUrl;
	}

	public CVOutlookSyncReportReq setProxyUrl(String proxyUrl){
		this.proxyUrl = proxyUrl;
		return this;
	}

	public Integer getSyncMode(boolean init){
		if(init){
			return getSyncMode();
		}

		return this.syncMode;
	}

	public Integer getSyncMode(){
		if(this.syncMode == null ){
			this.syncMode = 0;
		}

		return this.syncMode;
	}

	public CVOutlookSyncReportReq setSyncMode(Integer syncMode){
		this.syncMode = syncMode;
		return this;
	}

	public Integer getEmailsSyncCount(boolean init){
		if(init){
			return getEmailsSyncCount();
		}

		return this.emailsSyncCount;
	}

	public Integer getEmailsSyncCount(){
		if(this.emailsSyncCount == null ){
			this.emailsSyncCount = 0;
		}

		return this.emailsSyncCount;
	}

	public CVOutlookSyncReportReq setEmailsSyncCount(Integer emailsSyncCount){
		this.emailsSyncCount = emailsSyncCount;
		return this;
	}

	public String getBackwardSyncCompleted(boolean init){
		if(init){
			return getBackwardSyncCompleted();
		}

		return this.backwardSyncCompleted;
	}

	public String getBackwardSyncCompleted(){
		if(this.backwardSyncCompleted == null ){
			this.backwardSyncCompleted = "";
		}

		return this.backwardSyncCompleted;
	}

	public CVOutlookSyncReportReq setBackwardSyncCompleted(String backwardSyncCompleted){
		this.backwardSyncCompleted = backwardSyncCompleted;
		return this;
	}

	public Long getBackwardSyncLastTimeSync(boolean init){
		if(init){
			return getBackwardSyncLastTimeSync();
		}

		return this.backwardSyncLastTimeSync;
	}

	/**
	 * Long values default to 0 held in an explicitly boxed Long, stored back into the field like
	 * the other defaults.
	 */
	public Long getBackwardSyncLastTimeSync(){
		if(this.backwardSyncLastTimeSync == null ){
			this.backwardSyncLastTimeSync = new Long((long)0);
		}

		return this.backwardSyncLastTimeSync;
	}

	public CVOutlookSyncReportReq setBackwardSyncLastTimeSync(Long backwardSyncLastTimeSync){
		this.backwardSyncLastTimeSync = backwardSyncLastTimeSync;
		return this;
	}

	public Long getBackwardMinimumSyncTime(boolean init){
		if(init){
			return getBackwardMinimumSyncTime();
		}

		return this.backwardMinimumSyncTime;
	}

	public Long getBackwardMinimumSyncTime(){
		if(this.backwardMinimumSyncTime == null ){
			this.backwardMinimumSyncTime = new Long((long)0);
		}

		return this.backwardMinimumSyncTime;
	}

	public CVOutlookSyncReportReq setBackwardMinimumSyncTime(Long backwardMinimumSyncTime){
		this.backwardMinimumSyncTime = backwardMinimumSyncTime;
		return this;
	}

	public Long getBackwardMaximumSyncTime(boolean init){
		if(init){
			return getBackwardMaximumSyncTime();
		}

		return this.backwardMaximumSyncTime;
	}

	public Long getBackwardMaximumSyncTime(){
		if(this.backwardMaximumSyncTime == null ){
			this.backwardMaximumSyncTime = new Long((long)0);
		}

		return this.backwardMaximumSyncTime;
	}

	public CVOutlookSyncReportReq setBackwardMaximumSyncTime(Long backwardMaximumSyncTime){
		this.backwardMaximumSyncTime = backwardMaximumSyncTime;
		return this;
	}

	public String getForwardSyncCompleted(boolean init){
		if(init){
			return getForwardSyncCompleted();
		}

		return this.forwardSyncCompleted;
	}

	public String getForwardSyncCompleted(){
		if(this.forwardSyncCompleted == null ){
			this.forwardSyncCompleted = "";
		}

		return this.forwardSyncCompleted;
	}

	public CVOutlookSyncReportReq setForwardSyncCompleted(String forwardSyncCompleted){
		this.forwardSyncCompleted = forwardSyncCompleted;
		return this;
	}

	public Long getForwardSyncLastTimeSync(boolean init){
		if(init){
			return getForwardSyncLastTimeSync();
		}

		return this.forwardSyncLastTimeSync;
	}

	public Long getForwardSyncLastTimeSync(){
		if(this.forwardSyncLastTimeSync == null ){
			this.forwardSyncLastTimeSync = new Long((long)0);
		}

		return this.forwardSyncLastTimeSync;
	}

	public CVOutlookSyncReportReq setForwardSyncLastTimeSync(Long forwardSyncLastTimeSync){
		this.forwardSyncLastTimeSync = forwardSyncLastTimeSync;
		return this;
	}

	public Double getFreeSpaceRatio(boolean init){
		if(init){
			return getFreeSpaceRatio();
		}

		return this.freeSpaceRatio;
	}

	/**
	 * Defaults to 0.0; a ratio cleared with setFreeSpaceRatio(null) becomes 0.0 again on the next
	 * call here.
	 */
	public Double getFreeSpaceRatio(){
		if(this.freeSpaceRatio == null ){
			this.freeSpaceRatio = 0.0d;
		}

		return this.freeSpaceRatio;
	}

	public CVOutlookSyncReportReq setFreeSpaceRatio(Double freeSpaceRatio){
		this.freeSpaceRatio = freeSpaceRatio;
		return this;
	}

	public String getSyncField(boolean init){
		if(init){
			return getSyncField();
		}

		return this.syncField;
	}

	public String getSyncField(){
		if(this.syncField == null ){
			this.syncField = "";
		}

		return this.syncField;
	}

	public CVOutlookSyncReportReq setSyncField(String syncField){
		this.syncField = syncField;
		return this;
	}

	public Integer getTotalHits(boolean init){
		if(init){
			return getTotalHits();
		}

		return this.totalHits;
	}

	public Integer getTotalHits(){
		if(this.totalHits == null ){
			this.totalHits = 0;
		}

		return this.totalHits;
	}

	public CVOutlookSyncReportReq setTotalHits(Integer totalHits){
		this.totalHits = totalHits;
		return this;
	}


	/**
	 * Creates and keeps an empty ArrayList on first call, so the returned list is the object's own
	 * and adding to it changes this request.
	 */
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}

		return this.metaInfo;
	}

	/**
	 * With false the result is null if nothing has been added or set yet, and no list is created.
	 */
	public List<NameValue> getMetaInfo(boolean autoInitialize) {
		if(autoInitialize) {
			return getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	/**
	 * Stores the caller's list itself, not a copy, so later addMetaInfo calls append into that
	 * same list and changes the caller makes show up here.
	 */
	public CVOutlookSyncReportReq setMetaInfo(List<NameValue> nvList) {
		this.metaInfo = nvList;
		return this;
	}

	/**
	 * Creates the list on demand before appending; names are not checked, so adding the same name
	 * twice keeps both entries in insertion order.
	 */
	public CVOutlookSyncReportReq addMetaInfo(NameValue nv) {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}

		this.metaInfo.add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and goes through the single-argument overload, which
	 * handles creating the list when it is still null.
	 */
	public CVOutlookSyncReportReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Builds a new list on each call, so callers may change it freely; order follows the field
	 * declarations, and metaInfo is not listed.
	 */
	public static List<String> getAllFields(){
		List<String> list = new ArrayList<String>();
		list.add("userName");
		list.add("userGuid");
		list.add("ipAddress");
		list.add("exchangeClientId");
		list.add("userSmtp");
		list.add("addInVersion");
		list.add("outlookVersion");
		list.add("proxyUrl");
		list.add("syncMode");
		list.add("emailsSyncCount");
		list.add("backwardSyncCompleted");
		list.add("backwardSyncLastTimeSync");
		list.add("backwardMinimumSyncTime");
		list.add("backwardMaximumSyncTime");
		list.add("forwardSyncCompleted");
		list.add("forwardSyncLastTimeSync");
		list.add("freeSpaceRatio");
		list.add("syncField");
		list.add("totalHits");

		return list;
	}
}
