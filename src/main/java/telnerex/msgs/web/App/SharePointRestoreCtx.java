/*
 * Records the state of one SharePoint web during a restore: its guid and path, a state value, the
 * access node id, a failure reason, a restart flag, item counts, CI filter settings and name/value
 * metadata. It follows the same bean pattern as the other message classes, with plain getters that
 * store defaults for unset fields: an empty string, 0 or false. webState has no default.
 * SharePointRestoreCtxList keeps a list of these objects, and its copy constructor builds each
 * copied element through this class's copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class SharePointRestoreCtx implements Serializable {
	protected String webGuid;
	protected String webPath;
	protected SPRstWebState webState;
	/**
	 * The plain getter turns an unset id into 0, so an unset id and a real 0 read the same;
	 * getProcessedAccessNodeId(false) still returns null when the id is unset.
	 */
	protected Integer processedAccessNodeId;
	protected String failureReason;
	protected Boolean isRestart;
	/**
	 * Each count is a separate Long that defaults to 0 when read; nothing in this class relates
	 * the successful, failed and skipped counts to totalItemsCount.
	 */
	protected Long successfulItemsCount;
	protected Long failedItemsCount;
	protected Long skippedItemsCount;
	protected Long totalItemsCount;
	/**
	 * Field, accessors and Fields key all use the all-capitals spelling SPCIFilters.
	 */
	protected SharePointCIFilterSettings SPCIFilters;
	protected java.util.List<NameValue> metaInfo;
	public interface Fields {
		String WEB_GUID = "webGuid";
		String WEB_PATH = "webPath";
		String WEB_STATE = "webState";
		String PROCESSED_ACCESS_NODE_ID = "processedAccessNodeId";
		String FAILURE_REASON = "failureReason";
		String IS_RESTART = "isRestart";
		String SUCCESSFUL_ITEMS_COUNT = "successfulItemsCount";
		String FAILED_ITEMS_COUNT = "failedItemsCount";
		String SKIPPED_ITEMS_COUNT = "skippedItemsCount";
		String TOTAL_ITEMS_COUNT = "totalItemsCount";
		String _SPCIFILTERS = "SPCIFilters";
	}
	public SharePointRestoreCtx() { }
	/**
	 * Strings are copied with new String and keep the same text, boxed numbers and flags are
	 * rewrapped with the same values, and SPCIFilters goes through its own copy constructor; null
	 * source fields stay null.
	 */
	public SharePointRestoreCtx(SharePointRestoreCtx obj) {
		if (obj == null) { return; }
		if (obj.webGuid != null) {	
			webGuid = new String(obj.webGuid);
		}
		if (obj.webPath != null) {	
			webPath = new String(obj.webPath);
		}
		// Assigned directly, so the copy shares the source's state reference.
		webState = obj.webState;
		if (obj.processedAccessNodeId != null) {	
			processedAccessNodeId = new Integer(obj.processedAccessNodeId);
		}
		if (obj.failureReason != null) {	
			failureReason = new String(obj.failureReason);
		}
		if (obj.isRestart != null) {	
			isRestart = new Boolean(obj.isRestart);
		}
		if (obj.successfulItemsCount != null) {	
			successfulItemsCount = new Long(obj.successfulItemsCount);
		}
		if (obj.failedItemsCount != null) {	
			failedItemsCount = new Long(obj.failedItemsCount);
		}
		if (obj.skippedItemsCount != null) {	
			skippedItemsCount = new Long(obj.skippedItemsCount);
		}
		if (obj.totalItemsCount != null) {	
			totalItemsCount = new Long(obj.totalItemsCount);
		}
		if (obj.SPCIFilters != null) {	
			SPCIFilters = new SharePointCIFilterSettings(obj.SPCIFilters);
		}
	}

	/**
	 * init false returns null for an unset guid, which lets a caller tell an unset guid apart from
	 * one that was set to an empty string.
	 */
	public String getWebGuid(boolean init) {
		if (init) {
			return getWebGuid();
		}
		return webGuid; 
	}
	/**
	 * Stores an empty string when the field is null, so after this call the field is no longer
	 * null.
	 */
	public String getWebGuid() {
		if (webGuid == null) {
			webGuid = "";
		}
		return webGuid; 
	}
	public SharePointRestoreCtx setWebGuid(String webGuid) {
		this.webGuid = webGuid;
		return this;
	}

	public String getWebPath(boolean init) {
		if (init) {
			return getWebPath();
		}
		return webPath; 
	}
	public String getWebPath() {
		if (webPath == null) {
			webPath = "";
		}
		return webPath; 
	}
	public SharePointRestoreCtx setWebPath(String webPath) {
		this.webPath = webPath;
		return this;
	}

	public SPRstWebState getWebState(boolean init) {
		if (init) {
			return getWebState();
		}
		return webState; 
	}
	/**
	 * Returns null until a state is set or copied; no default is created.
	 */
	public SPRstWebState getWebState() {
		return webState; 
	}
	public SharePointRestoreCtx setWebState(SPRstWebState webState) {
		this.webState = webState;
		return this;
	}

	public Integer getProcessedAccessNodeId(boolean init) {
		if (init) {
			return getProcessedAccessNodeId();
		}
		return processedAccessNodeId; 
	}
	public Integer getProcessedAccessNodeId() {
		if (processedAccessNodeId == null) {
			processedAccessNodeId = 0;
		}
		return processedAccessNodeId; 
	}
	public SharePointRestoreCtx setProcessedAccessNodeId(Integer processedAccessNodeId) {
		this.processedAccessNodeId = processedAccessNodeId;
		return this;
	}

	public String getFailureReason(boolean init) {
		if (init) {
			return getFailureReason();
		}
		return failureReason; 
	}
	public String getFailureReason() {
		if (failureReason == null) {
			failureReason = "";
		}
		return failureReason; 
	}
	public SharePointRestoreCtx setFailureReason(String failureReason) {
		this.failureReason = failureReason;
		return this;
	}

	public Boolean getIsRestart(boolean init) {
		if (init) {
			return getIsRestart();
		}
		return isRestart; 
	}
	/**
	 * An unset flag is stored and returned as false.
	 */
	public Boolean getIsRestart() {
		if (isRestart == null) {
			isRestart = false;
		}
		return isRestart; 
	}
	public SharePointRestoreCtx setIsRestart(Boolean isRestart) {
		this.isRestart = isRestart;
		return this;
	}

	public Long getSuccessfulItemsCount(boolean init) {
		if (init) {
			return getSuccessfulItemsCount();
		}
		return successfulItemsCount; 
	}
	/**
	 * For example, on a new context getSuccessfulItemsCount(false) returns null; after
	 * getSuccessfulItemsCount() returns 0, the same call returns the stored 0.
	 */
	public Long getSuccessfulItemsCount() {
		if (successfulItemsCount == null) {
			successfulItemsCount = new Long(0);
		}
		return successfulItemsCount; 
	}
	public SharePointRestoreCtx setSuccessfulItemsCount(Long successfulItemsCount) {
		this.successfulItemsCount = successfulItemsCount;
		return this;
	}

	public Long getFailedItemsCount(boolean init) {
		if (init) {
			return getFailedItemsCount();
		}
		return failedItemsCount; 
	}
	public Long getFailedItemsCount() {
		if (failedItemsCount == null) {
			failedItemsCount = new Long(0);
		}
		return failedItemsCount; 
	}
	public SharePointRestoreCtx setFailedItemsCount(Long failedItemsCount) {
		this.failedItemsCount = failedItemsCount;
		return this;
	}

	public Long getSkippedItemsCount(boolean init) {
		if (init) {
			return getSkippedItemsCount();
		}
		return skippedItemsCount; 
	}
	public Long getSkippedItemsCount() {
		if (skippedItemsCount == null) {
			skippedItemsCount = new Long(0);
		}
		return skippedItemsCount; 
	}
	public SharePointRestoreCtx setSkippedItemsCount(Long skippedItemsCount) {
		this.skippedItemsCount = skippedItemsCount;
		return this;
	}

	public Long getTotalItemsCount(boolean init) {
		if (init) {
			return getTotalItemsCount();
		}
		return totalItemsCount; 
	}
	public Long getTotalItemsCount() {
		if (totalItemsCount == null) {
			totalItemsCount = new Long(0);
		}
		return totalItemsCount; 
	}
	public SharePointRestoreCtx setTotalItemsCount(Long totalItemsCount) {
		this.totalItemsCount = totalItemsCount;
		return this;
	}

	public SharePointCIFilterSettings getSPCIFilters(boolean init) {
		if (init) {
			return getSPCIFilters();
		}
		return SPCIFilters; 
	}
	/**
	 * Creates empty filter settings on first use; the caller can fill in the returned object in
	 * place.
	 */
	public SharePointCIFilterSettings getSPCIFilters() {
		if (SPCIFilters == null) {
			SPCIFilters = new SharePointCIFilterSettings();
		}
		return SPCIFilters; 
	}
	public SharePointRestoreCtx setSPCIFilters(SharePointCIFilterSettings SPCIFilters) {
		this.SPCIFilters = SPCIFilters;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new java.util.ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public java.util.List<NameValue> getMetaInfo(boolean init) {
		if (init) { 
			return getMetaInfo();
		}
		return metaInfo;
	}
	public SharePointRestoreCtx setMetaInfo(java.util.List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}
	/**
	 * Creates the list if it is null, then appends; entries with duplicate names are all kept.
	 */
	public SharePointRestoreCtx addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}
	public SharePointRestoreCtx addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}
	/**
	 * Returns a new list with eleven names in declaration order; metaInfo is not among them.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.WEB_GUID);
		list.add(Fields.WEB_PATH);
		list.add(Fields.WEB_STATE);
		list.add(Fields.PROCESSED_ACCESS_NODE_ID);
		list.add(Fields.FAILURE_REASON);
		list.add(Fields.IS_RESTART);
		list.add(Fields.SUCCESSFUL_ITEMS_COUNT);
		list.add(Fields.FAILED_ITEMS_COUNT);
		list.add(Fields.SKIPPED_ITEMS_COUNT);
		list.add(Fields.TOTAL_ITEMS_COUNT);
		list.add(Fields._SPCIFILTERS);
		return list;
		}
	}
