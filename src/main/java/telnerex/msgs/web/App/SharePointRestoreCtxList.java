/*
 * Groups the per-web restore contexts of one job under its job, commcell and app ids, along with
 * name/value metadata. It uses the same lazy-getter bean pattern as the other message classes: the
 * ids read as 0 when unset, and webList is created empty on first plain read. Its copy constructor
 * builds a new SharePointRestoreCtx for every element, so replacing a field on a copied context
 * leaves the source list's context untouched.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class SharePointRestoreCtxList implements Serializable {
	protected Integer jobId;
	protected Integer commcellId;
	protected Integer appId;
	protected java.util.List<SharePointRestoreCtx> webList;
	protected java.util.List<NameValue> metaInfo;
	public interface Fields {
		String JOB_ID = "jobId";
		String COMMCELL_ID = "commcellId";
		String APP_ID = "appId";
		String WEB_LIST = "webList";
	}
	public SharePointRestoreCtxList() { }
	/**
	 * The ids are rewrapped with the same values. webList is sized to the source's list and filled
	 * in the same order; a null element becomes an empty SharePointRestoreCtx, because that
	 * constructor returns early on null.
	 */
	public SharePointRestoreCtxList(SharePointRestoreCtxList obj) {
		if (obj == null) { return; }
		if (obj.jobId != null) {	
			jobId = new Integer(obj.jobId);
		}
		if (obj.commcellId != null) {	
			commcellId = new Integer(obj.commcellId);
		}
		if (obj.appId != null) {	
			appId = new Integer(obj.appId);
		}
		if (obj.webList != null) {	
			// Because obj.webList was just checked as non-null, obj.getWebList() returns the
			// existing list here and creates nothing on the source.
			webList = new java.util.ArrayList<SharePointRestoreCtx>(obj.getWebList().size());
			for (SharePointRestoreCtx listObj : obj.getWebList()) {
				webList.add(new SharePointRestoreCtx(listObj));
			}
		}
	}

	public Integer getJobId(boolean init) {
		if (init) {
			return getJobId();
		}
		return jobId; 
	}
	/**
	 * Stores 0 when the id is unset; getJobId(false) is the only way to see null.
	 */
	public Integer getJobId() {
		if (jobId == null) {
			jobId = 0;
		}
		return jobId; 
	}
	public SharePointRestoreCtxList setJobId(Integer jobId) {
		this.jobId = jobId;
		return this;
	}

	public Integer getCommcellId(boolean init) {
		if (init) {
			return getCommcellId();
		}
		return commcellId; 
	}
	public Integer getCommcellId() {
		if (commcellId == null) {
			commcellId = 0;
		}
		return commcellId; 
	}
	public SharePointRestoreCtxList setCommcellId(Integer commcellId) {
		this.commcellId = commcellId;
		return this;
	}

	public Integer getAppId(boolean init) {
		if (init) {
			return getAppId();
		}
		return appId; 
	}
	public Integer getAppId() {
		if (appId == null) {
			appId = 0;
		}
		return appId; 
	}
	public SharePointRestoreCtxList setAppId(Integer appId) {
		this.appId = appId;
		return this;
	}

	public java.util.List<SharePointRestoreCtx> getWebList(boolean init) {
		if (init) {
			return getWebList();
		}
		return webList; 
	}
	/**
	 * Returns the held list itself, creating an empty ArrayList when it is null, so callers add
	 * contexts directly to the result.
	 */
	public java.util.List<SharePointRestoreCtx> getWebList() {
		if (webList == null) {
			webList = new java.util.ArrayList<SharePointRestoreCtx>();
		}
		return webList; 
	}
	/**
	 * Stores the given list by reference, so later changes the caller makes to that list show up
	 * here.
	 */
	public SharePointRestoreCtxList setWebList(java.util.List<SharePointRestoreCtx> list) {
		this.webList = list;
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
	public SharePointRestoreCtxList setMetaInfo(java.util.List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}
	public SharePointRestoreCtxList addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}
	public SharePointRestoreCtxList addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}
	/**
	 * Returns a new list of four names in declaration order.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.JOB_ID);
		list.add(Fields.COMMCELL_ID);
		list.add(Fields.APP_ID);
		list.add(Fields.WEB_LIST);
		return list;
		}
	}
