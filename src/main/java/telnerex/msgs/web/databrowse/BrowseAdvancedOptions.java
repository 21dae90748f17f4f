/*
 * Holds a set of optional browse settings as boxed fields, where null means the value was never
 * set. Each field has two getters. The no-argument getter replaces null with a default and stores
 * it, so reading the value also changes the object. The boolean overload, called with false,
 * returns the raw field so callers can tell an unset value apart. Setters return this so calls can
 * be chained. The copy constructor duplicates the fields one by one, and Fields with getAllFields
 * give the property names as strings.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so every field, including the nested config and the lists, takes part
 * in default Java serialization of this object.
 */
public class BrowseAdvancedOptions implements Serializable {

	/**
	 * Leaves every field null, so every property starts as unset.
	 */
	public BrowseAdvancedOptions(){}	

	/**
	 * Every field below starts null; the no-argument getters put in a default only when the field
	 * is first read.
	 */
	protected Integer copyPrecedence = null;
	protected String browseViewName = null;
	protected BrowseAdvancedConfig advConfig = null;
	protected Boolean validateAfiles = null;
	protected Boolean includePsuedoItems = null;
	protected Boolean stubAsData = null;
	protected Integer retryLimit = null;
	protected Integer retryWaitSecs = null;
	protected Integer timeoutSecs = null;
	protected List<String> browseViewNameList = null;
	protected String miniRestoreVectorGUID = null;
	protected Integer userId = null;
	protected String routingParameter = null;
	protected Boolean skipUptodateCheck = null;
	protected Boolean applyStrictACL = null;
	protected Boolean vmCentricClient = null;
	protected Boolean skipACLChecks = null;
	protected Integer datasourceId = null;
	protected Boolean skipCacheLookupForIS = null;
	protected Integer browseFlags = null;
	protected Boolean windowsVm = null;

	/**
	 * Builds a copy whose fields are separate from the source. A null argument leaves all fields
	 * null. The fields are read directly, not through the getters, so an unset field in the source
	 * stays null in the copy and does not pick up a default. Each non-null field gets a new
	 * wrapper or String.
	 */
	public BrowseAdvancedOptions(BrowseAdvancedOptions copy) {
		if(copy == null)
			return ;

		if(copy.copyPrecedence != null)
			this.copyPrecedence = new Integer(copy.copyPrecedence);
		if(copy.browseViewName != null)
			this.browseViewName = new String(copy.browseViewName);
		if(copy.advConfig != null)
			this.advConfig = new BrowseAdvancedConfig(copy.advConfig);
		if(copy.validateAfiles != null)
			this.validateAfiles = new Boolean(copy.validateAfiles);
		if(copy.includePsuedoItems != null)
			this.includePsuedoItems = new Boolean(copy.includePsuedoItems);
		if(copy.stubAsData != null)
			this.stubAsData = new Boolean(copy.stubAsData);
		if(copy.retryLimit != null)
			this.retryLimit = new Integer(copy.retryLimit);
		if(copy.retryWaitSecs != null)
			this.retryWaitSecs = new Integer(copy.retryWaitSecs);
		if(copy.timeoutSecs != null)
			this.timeoutSecs = new Integer(copy.timeoutSecs);
		if(copy.browseViewNameList != null) {
			// The field is non-null here, so the getter returns it unchanged and adds nothing to
			// the source. The new list is presized to the same element count.
			this.browseViewNameList = new ArrayList<String>(copy.getBrowseViewNameList().size());
			for(String copyObj:copy.getBrowseViewNameList()) {
				// A null element would make new String throw NullPointerException, and the copy
				// would stop partway through.
				this.browseViewNameList.add(new String(copyObj));
			}
		}
		if(copy.miniRestoreVectorGUID != null)
			this.miniRestoreVectorGUID = new String(copy.miniRestoreVectorGUID);
		if(copy.userId != null)
			this.userId = new Integer(copy.userId);
		if(copy.routingParameter != null)
			this.routingParameter = new String(copy.routingParameter);
		if(copy.skipUptodateCheck != null)
			this.skipUptodateCheck = new Boolean(copy.skipUptodateCheck);
		if(copy.applyStrictACL != null)
			this.applyStrictACL = new Boolean(copy.applyStrictACL);
		if(copy.vmCentricClient != null)
			this.vmCentricClient = new Boolean(copy.vmCentricClient);
		if(copy.skipACLChecks != null)
			this.skipACLChecks = new Boolean(copy.skipACLChecks);
		if(copy.datasourceId != null)
			this.datasourceId = new Integer(copy.datasourceId);
		if(copy.skipCacheLookupForIS != null)
			this.skipCacheLookupForIS = new Boolean(copy.skipCacheLookupForIS);
		if(copy.browseFlags != null)
			this.browseFlags = new Integer(copy.browseFlags);
		if(copy.windowsVm != null)
			this.windowsVm = new Boolean(copy.windowsVm);
	}

	/**
	 * With init true, this delegates to the defaulting getter. With false, it returns the field as
	 * is, possibly null, and stores nothing. For example, on a new object getCopyPrecedence(false)
	 * gives null, and getCopyPrecedence(true) gives 0 and keeps it.
	 */
	public Integer getCopyPrecedence(boolean init) {
		if(init)
			return  getCopyPrecedence();
		return copyPrecedence;
	}

	/**
	 * After this first read stores 0, getCopyPrecedence(false) returns 0 instead of null, so the
	 * value no longer looks unset.
	 */
	public Integer getCopyPrecedence() {
		if(copyPrecedence==null){
			copyPrecedence = new Integer(0);
		}
		return  copyPrecedence;
	}

	/**
	 * Passing null puts the field back to unset. Returning this allows chains such as
	 * setCopyPrecedence(1).setRetryLimit(3).
	 */
	public BrowseAdvancedOptions setCopyPrecedence(Integer copyPrecedence){
		this.copyPrecedence = copyPrecedence;
		return this;
	}

	public String getBrowseViewName(boolean init) {
		if(init)
			return  getBrowseViewName();
		return browseViewName;
	}

	public String getBrowseViewName() {
		if(browseViewName==null){
			browseViewName = "";
		}
		return  browseViewName;
	}

	public BrowseAdvancedOptions setBrowseViewName(String browseViewName){
		this.browseViewName = browseViewName;
		return this;
	}

	public BrowseAdvancedConfig getAdvConfig(boolean init) {
		if(init)
			return  getAdvConfig();
		return advConfig;
	}

	/**
	 * The created config is stored in this object, so changes made to the returned object stay
	 * here.
	 */
	public BrowseAdvancedConfig getAdvConfig() {
		if(advConfig==null){
			advConfig = new BrowseAdvancedConfig();
		}
		return  advConfig;
	}

	public BrowseAdvancedOptions setAdvConfig(BrowseAdvancedConfig advConfig){
		this.advConfig = advConfig;
		return this;
	}

	public Boolean getValidateAfiles(boolean init) {
		if(init)
			return  getValidateAfiles();
		return validateAfiles;
	}

	public Boolean getValidateAfiles() {
		if(validateAfiles==null){
			validateAfiles = new Boolean(false);
		}
		return  validateAfiles;
	}

	public BrowseAdvancedOptions setValidateAfiles(Boolean validateAfiles){
		this.validateAfiles = validateAfiles;
		return this;
	}

	public Boolean getIncludePsuedoItems(boolean init) {
		if(init)
			return  getIncludePsuedoItems();
		return includePsuedoItems;
	}

	public Boolean getIncludePsuedoItems() {
		if(includePsuedoItems==null){
			includePsuedoItems = new Boolean(false);
		}
		return  includePsuedoItems;
	}

	public BrowseAdvancedOptions setIncludePsuedoItems(Boolean includePsuedoItems){
		this.includePsuedoItems = includePsuedoItems;
		return this;
	}

	public Boolean getStubAsData(boolean init) {
		if(init)
			return  getStubAsData();
		return stubAsData;
	}

	public Boolean getStubAsData() {
		if(stubAsData==null){
			stubAsData = new Boolean(false);
		}
		return  stubAsData;
	}

	public BrowseAdvancedOptions setStubAsData(Boolean stubAsData){
		this.stubAsData = stubAsData;
		return this;
	}

	public Integer getRetryLimit(boolean init) {
		if(init)
			return  getRetryLimit();
		return retryLimit;
	}

	/**
	 * The default retry limit is 10 when none was set.
	 */
	public Integer getRetryLimit() {
		if(retryLimit==null){
			retryLimit = new Integer(10);
		}
		return  retryLimit;
	}

	public BrowseAdvancedOptions setRetryLimit(Integer retryLimit){
		this.retryLimit = retryLimit;
		return this;
	}

	public Integer getRetryWaitSecs(boolean init) {
		if(init)
			return  getRetryWaitSecs();
		return retryWaitSecs;
	}

	/**
	 * The default wait between retries is 300 seconds, which is 5 minutes.
	 */
	public Integer getRetryWaitSecs() {
		if(retryWaitSecs==null){
			retryWaitSecs = new Integer(300);
		}
		return  retryWaitSecs;
	}

	public BrowseAdvancedOptions setRetryWaitSecs(Integer retryWaitSecs){
		this.retryWaitSecs = retryWaitSecs;
		return this;
	}

	public Integer getTimeoutSecs(boolean init) {
		if(init)
			return  getTimeoutSecs();
		return timeoutSecs;
	}

	/**
	 * The default timeout is 1800 seconds, which is 30 minutes, six times the default retry wait.
	 */
	public Integer getTimeoutSecs() {
		if(timeoutSecs==null){
			timeoutSecs = new Integer(1800);
		}
		return  timeoutSecs;
	}

	public BrowseAdvancedOptions setTimeoutSecs(Integer timeoutSecs){
		this.timeoutSecs = timeoutSecs;
		return this;
	}

	public List<String> getBrowseViewNameList(boolean init) {
		if(init)
			return  getBrowseViewNameList();
		return browseViewNameList;
	}

	/**
	 * Returns the list held by this object, not a copy, so adding to the result changes this
	 * object.
	 */
	public List<String> getBrowseViewNameList() {
		if(browseViewNameList==null){
			browseViewNameList = new ArrayList<>();
		}
		return  browseViewNameList;
	}

	/**
	 * Stores the caller's list reference as it is, so later changes the caller makes to that list
	 * show up here.
	 */
	public BrowseAdvancedOptions setBrowseViewNameList(List<String> browseViewNameList){
		this.browseViewNameList = browseViewNameList;
		return this;
	}

	public String getMiniRestoreVectorGUID(boolean init) {
		if(init)
			return  getMiniRestoreVectorGUID();
		return miniRestoreVectorGUID;
	}

	public String getMiniRestoreVectorGUID() {
		if(miniRestoreVectorGUID==null){
			miniRestoreVectorGUID = "";
		}
		return  miniRestoreVectorGUID;
	}

	public BrowseAdvancedOptions setMiniRestoreVectorGUID(String miniRestoreVectorGUID){
		this.miniRestoreVectorGUID = miniRestoreVectorGUID;
		return this;
	}

	public Integer getUserId(boolean init) {
		if(init)
			return  getUserId();
		return userId;
	}

	/**
	 * Integer.valueOf(0) gives the same value as new Integer(0) does in the other getters, so
	 * compare with equals, not ==.
	 */
	public Integer getUserId() {
		if(userId==null){
			userId = Integer.valueOf(0);		}
		return  userId;
	}

	public BrowseAdvancedOptions setUserId(Integer userId){
		this.userId = userId;
		return this;
	}

	public String getRoutingParameter(boolean init) {
		if(init)
			return  getRoutingParameter();
		return routingParameter;
	}

	public String getRoutingParameter() {
		if(routingParameter==null){
			routingParameter = "";
		}
		return  routingParameter;
	}

	public BrowseAdvancedOptions setRoutingParameter(String routingParameter){
		this.routingParameter = routingParameter;
		return this;
	}

	public Boolean getSkipUptodateCheck(boolean init) {
		if(init)
			return  getSkipUptodateCheck();
		return skipUptodateCheck;
	}

	public Boolean getSkipUptodateCheck() {
		if(skipUptodateCheck==null){
			skipUptodateCheck = new Boolean(false);
		}
		return  skipUptodateCheck;
	}

	public BrowseAdvancedOptions setSkipUptodateCheck(Boolean skipUptodateCheck){
		this.skipUptodateCheck = skipUptodateCheck;
		return this;
	}

	public Boolean getApplyStrictACL(boolean init) {
		if(init)
			return  getApplyStrictACL();
		return applyStrictACL;
	}

	public Boolean getApplyStrictACL() {
		if(applyStrictACL==null){
			applyStrictACL = new Boolean(false);
		}
		return  applyStrictACL;
	}

	public BrowseAdvancedOptions setApplyStrictACL(Boolean applyStrictACL){
		this.applyStrictACL = applyStrictACL;
		return this;
	}

	public Boolean getVmCentricClient(boolean init) {
		if(init)
			return  getVmCentricClient();
		return vmCentricClient;
	}

	public Boolean getVmCentricClient() {
		if(vmCentricClient==null){
			vmCentricClient = new Boolean(false);
		}
		return  vmCentricClient;
	}

	public BrowseAdvancedOptions setVmCentricClient(Boolean vmCentricClient){
		this.vmCentricClient = vmCentricClient;
		return this;
	}

	public Boolean getSkipACLChecks(boolean init) {
		if(init)
			return  getSkipACLChecks();
		return skipACLChecks;
	}

	public Boolean getSkipACLChecks() {
		if(skipACLChecks==null){
			skipACLChecks = new Boolean(false);
		}
		return  skipACLChecks;
	}

	public BrowseAdvancedOptions setSkipACLChecks(Boolean skipACLChecks){
		this.skipACLChecks = skipACLChecks;
		return this;
	}

	public Integer getDatasourceId(boolean init) {
		if(init)
			return  getDatasourceId();
		return datasourceId;
	}

	public Integer getDatasourceId() {
		if(datasourceId==null){
			datasourceId = new Integer(0);
		}
		return  datasourceId;
	}

	public BrowseAdvancedOptions setDatasourceId(Integer datasourceId){
		this.datasourceId = datasourceId;
		return this;
	}

	public Boolean getSkipCacheLookupForIS(boolean init) {
		if(init)
			return  getSkipCacheLookupForIS();
		return skipCacheLookupForIS;
	}

	public Boolean getSkipCacheLookupForIS() {
		if(skipCacheLookupForIS==null){
			// Autoboxing stores Boolean.FALSE; this compares equal to the new Boolean(false)
			// defaults used in the other getters.
			skipCacheLookupForIS = false;
		}
		return  skipCacheLookupForIS;
	}

	public BrowseAdvancedOptions setSkipCacheLookupForIS(Boolean skipCacheLookupForIS){
		this.skipCacheLookupForIS = skipCacheLookupForIS;
		return this;
	}

	public Integer getBrowseFlags(boolean init) {
		if(init)
			return  getBrowseFlags();
		return browseFlags;
	}

	public Integer getBrowseFlags() {
		if(browseFlags==null){
			// The default of 0 is stored through autoboxing, and no flag bits are set.
			browseFlags = 0;
		}
		return  browseFlags;
	}

	public BrowseAdvancedOptions setBrowseFlags(Integer browseFlags){
		this.browseFlags = browseFlags;
		return this;
	}

	public Boolean getWindowsVm(boolean init) {
		if(init)
			return  getWindowsVm();
		return windowsVm;
	}

	public Boolean getWindowsVm() {
		if(windowsVm==null){
			windowsVm = new Boolean(false);
		}
		return  windowsVm;
	}

	public BrowseAdvancedOptions setWindowsVm(Boolean windowsVm){
		this.windowsVm = windowsVm;
		return this;
	}

	/**
	 * There is no explicit initializer, so this is null until it is set, read through
	 * getMetaInfo(), or added to.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * Creates and stores an empty list on first read, then returns that same live list every time.
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo==null){
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}
	
	/**
	 * With false, returns null if nothing was ever set or added, and creates no list.
	 */
	public List<NameValue> getMetaInfo(boolean init) { 
		if(init)
			return  getMetaInfo();
		return metaInfo;
	}
	
	public BrowseAdvancedOptions setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Goes through the defaulting getter, so the first add creates the list. If a list was
	 * supplied through setMetaInfo, the entry is appended to the caller's list.
	 */
	public BrowseAdvancedOptions addMetaInfo(NameValue nv) { 
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds the entry with NameValue's chained setters, then reuses the single-entry overload, so
	 * it gets the same lazy list creation.
	 */
	public BrowseAdvancedOptions addMetaInfo(String name, String val) { 
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * The constants match the field names character for character. As interface members they are
	 * implicitly public, static and final.
	 */
	public interface Fields {
		String COPY_PRECEDENCE = "copyPrecedence";
		String BROWSE_VIEW_NAME = "browseViewName";
		String ADV_CONFIG = "advConfig";
		String VALIDATE_AFILES = "validateAfiles";
		String INCLUDE_PSUEDO_ITEMS = "includePsuedoItems";
		String STUB_AS_DATA = "stubAsData";
		String RETRY_LIMIT = "retryLimit";
		String RETRY_WAIT_SECS = "retryWaitSecs";
		String TIMEOUT_SECS = "timeoutSecs";
		String BROWSE_VIEW_NAME_LIST = "browseViewNameList";
		String MINI_RESTORE_VECTOR_GUID = "miniRestoreVectorGUID";
		String USER_ID = "userId";
		String ROUTING_PARAMETER = "routingParameter";
		String SKIP_UPTODATE_CHECK = "skipUptodateCheck";
		String APPLY_STRICT_ACL = "applyStrictACL";
		String VM_CENTRIC_CLIENT = "vmCentricClient";
		String SKIP_ACLCHECKS = "skipACLChecks";
		String DATASOURCE_ID = "datasourceId";
		String SKIP_CACHE_LOOKUP_FOR_IS = "skipCacheLookupForIS";
		String BROWSE_FLAGS = "browseFlags";
		String WINDOWS_VM = "windowsVm";
	}

	/**
	 * Builds a new mutable list on each call, with the 21 names in field declaration order.
	 * Callers can change the result without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.COPY_PRECEDENCE);
		list.add(Fields.BROWSE_VIEW_NAME);
		list.add(Fields.ADV_CONFIG);
		list.add(Fields.VALIDATE_AFILES);
		list.add(Fields.INCLUDE_PSUEDO_ITEMS);
		list.add(Fields.STUB_AS_DATA);
		list.add(Fields.RETRY_LIMIT);
		list.add(Fields.RETRY_WAIT_SECS);
		list.add(Fields.TIMEOUT_SECS);
		list.add(Fields.BROWSE_VIEW_NAME_LIST);
		list.add(Fields.MINI_RESTORE_VECTOR_GUID);
		list.add(Fields.USER_ID);
		list.add(Fields.ROUTING_PARAMETER);
		list.add(Fields.SKIP_UPTODATE_CHECK);
		list.add(Fields.APPLY_STRICT_ACL);
		list.add(Fields.VM_CENTRIC_CLIENT);
		list.add(Fields.SKIP_ACLCHECKS);
		list.add(Fields.DATASOURCE_ID);
		list.add(Fields.SKIP_CACHE_LOOKUP_FOR_IS);
		list.add(Fields.BROWSE_FLAGS);
		list.add(Fields.WINDOWS_VM);
		return list;
	}
}
