/*
 * Holds one page of a cloud-app discovery result, together with free-form name/value metadata. The
 * page carries the discovery kind, the user accounts, groups and folders found, paging data, an
 * error reply, a live-data string and a next-page link. Most fields start null and have three
 * accessors. The plain getter lazily stores and returns a default (an empty list, an empty string
 * or a new object). The getter taking a flag returns the raw field unless the flag is true. The
 * setter returns this so calls can be chained. The copy constructor rebuilds nested lists and
 * objects rather than sharing them.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppDiscoverInfo implements Serializable {

	/**
	 * Each constant equals the name of the Java field it stands for, and getAllFields returns them
	 * in this order.
	 */
	public interface Fields {
		String DISCOVER_BY_TYPE="discoverByType";
        String USER_ACCOUNTS="userAccounts";
        String GROUPS="groups";
        String FOLDERS="folders";
        String PAGING_INFO="pagingInfo";
        String ERROR="error";
        String LIVE_DATA="liveData";
        String NEXT_PAGE_LINK="nextPageLink";
		}


	protected CloudAppDiscoverByType discoverByType=null;
	protected List<CloudAppUserInfo> userAccounts=null;
	/**
	 * Extra name/value pairs; this field has no constant in Fields and is filled through
	 * getMetaInfo, setMetaInfo or addMetaInfo.
	 */
	protected List<NameValue> metaInfo;
	protected List<CloudAppGroupInfo> groups=null;
	protected List<CloudAppsFolderInfo> folders=null;
	protected PagingInfo pagingInfo=null;
	protected CloudAppDiscoverResponse error=null;
	protected String liveData=null;
	protected String nextPageLink=null;


	public CloudAppDiscoverInfo() {
		}


	/**
	 * A null obj leaves every field null. Each list is presized to the source's length and filled
	 * with new elements made by the element type's own copy constructor, so the copy gets its own
	 * list and element objects.
	 */
	public CloudAppDiscoverInfo(CloudAppDiscoverInfo obj) {
		if (obj == null) return;

		// discoverByType is assigned by reference rather than rebuilt.
		discoverByType = obj.discoverByType;
		// The field is tested directly before getUserAccounts() is called. Because it is non-null
		// there, the getter returns it unchanged. Calling the getter on a null field would instead
		// install an empty list in obj and give the copy an empty list rather than null.
		if (obj.userAccounts != null) {
			userAccounts = new ArrayList<CloudAppUserInfo>(obj.getUserAccounts().size());
			for (CloudAppUserInfo listObj: obj.getUserAccounts()) {
				userAccounts.add(new CloudAppUserInfo(listObj));
				}
			}
		if (obj.groups != null) {
			groups = new ArrayList<CloudAppGroupInfo>(obj.getGroups().size());
			for (CloudAppGroupInfo listObj: obj.getGroups()) {
				groups.add(new CloudAppGroupInfo(listObj));
				}
			}
		if (obj.folders != null) {
			folders = new ArrayList<CloudAppsFolderInfo>(obj.getFolders().size());
			for (CloudAppsFolderInfo listObj: obj.getFolders()) {
				folders.add(new CloudAppsFolderInfo(listObj));
				}
			}
 		if (obj.pagingInfo != null) {
			pagingInfo = new PagingInfo(obj.pagingInfo);
		 	}
 		if (obj.error != null) {
			error = new CloudAppDiscoverResponse(obj.error);
		 	}
		// new String gives the copy its own String object with the same characters; a null source
		// stays null.
		if (obj.liveData != null) {
			liveData = new String(obj.liveData);
		}
		if (obj.nextPageLink != null) {
			nextPageLink = new String(obj.nextPageLink);
		}	}


	/**
	 * getDiscoverByType() has no default, so the flag makes no difference: both branches return
	 * the field, which may be null.
	 */
	public CloudAppDiscoverByType getDiscoverByType(boolean init) {
		if (init)
			return getDiscoverByType();
		return this.discoverByType;
	 }


   	public CloudAppDiscoverByType getDiscoverByType() {
		return this.discoverByType;
		}


   	public CloudAppDiscoverInfo setDiscoverByType(CloudAppDiscoverByType discoverByType) {
		this.discoverByType = discoverByType;
		return this;
	 	}


	/**
	 * With init false this returns the field as stored, possibly null. With init true it goes
	 * through getUserAccounts(), which replaces null with an empty list that stays in the object.
	 */
	public List<CloudAppUserInfo> getUserAccounts(boolean init) {
		if (init)
			return getUserAccounts();
		return this.userAccounts;
	 }


   	/**
   	 * The empty list is created once and kept, so callers may add to the returned list and the
   	 * additions become part of this object.
   	 */
   	public List<CloudAppUserInfo> getUserAccounts() {
   		if (this.userAccounts == null)
			this.userAccounts = new ArrayList<CloudAppUserInfo>();
		return this.userAccounts;
		}


   	public CloudAppDiscoverInfo setUserAccounts(List<CloudAppUserInfo> userAccounts) {
		this.userAccounts = userAccounts;
		return this;
	 	}


	public List<CloudAppGroupInfo> getGroups(boolean init) {
		if (init)
			return getGroups();
		return this.groups;
	 }


   	public List<CloudAppGroupInfo> getGroups() {
   		if (this.groups == null)
			this.groups = new ArrayList<CloudAppGroupInfo>();
		return this.groups;
		}


   	public CloudAppDiscoverInfo setGroups(List<CloudAppGroupInfo> groups) {
		this.groups = groups;
		return this;
	 	}


	public List<CloudAppsFolderInfo> getFolders(boolean init) {
		if (init)
			return getFolders();
		return this.folders;
	 }


   	public List<CloudAppsFolderInfo> getFolders() {
   		if (this.folders == null)
			this.folders = new ArrayList<CloudAppsFolderInfo>();
		return this.folders;
		}


   	public CloudAppDiscoverInfo setFolders(List<CloudAppsFolderInfo> folders) {
		this.folders = folders;
		return this;
	 	}


	public PagingInfo getPagingInfo(boolean init) {
		if (init)
			return getPagingInfo();
		return this.pagingInfo;
	 }


   	public PagingInfo getPagingInfo() {
   		if (this.pagingInfo == null)
			this.pagingInfo = new PagingInfo();
		return this.pagingInfo;
		}


   	public CloudAppDiscoverInfo setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
		return this;
	 	}


	public CloudAppDiscoverResponse getError(boolean init) {
		if (init)
			return getError();
		return this.error;
	 }


   	public CloudAppDiscoverResponse getError() {
   		if (this.error == null)
			this.error = new CloudAppDiscoverResponse();
		return this.error;
		}


   	public CloudAppDiscoverInfo setError(CloudAppDiscoverResponse error) {
		this.error = error;
		return this;
	 	}


	/**
	 * Example: on a new object getLiveData(false) returns null. getLiveData(true) stores and
	 * returns an empty string, after which getLiveData(false) also returns that empty string.
	 */
	public String getLiveData(boolean init) {
		if (init)
			return getLiveData();
		return this.liveData;
	 }


	public String getLiveData() {
		if (this.liveData == null)
			this.liveData = "";
		return this.liveData;
		}


   	/**
   	 * Stores the argument as given. Passing null returns the field to its unset state, so the next
   	 * plain getter call creates a fresh default.
   	 */
   	public CloudAppDiscoverInfo setLiveData(String liveData) {
		this.liveData = liveData;
		return this;
	 	}


	public String getNextPageLink(boolean init) {
		if (init)
			return getNextPageLink();
		return this.nextPageLink;
	 }


	public String getNextPageLink() {
		if (this.nextPageLink == null)
			this.nextPageLink = "";
		return this.nextPageLink;
		}


   	public CloudAppDiscoverInfo setNextPageLink(String nextPageLink) {
		this.nextPageLink = nextPageLink;
		return this;
	 	}


	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
		}


	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	 }


   	public CloudAppDiscoverInfo setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
 	}


	/**
	 * Appends through getMetaInfo(), so the list is created on first use; duplicate names are kept
	 * because nothing checks existing entries.
	 */
	public CloudAppDiscoverInfo addMetaInfo(NameValue nv) {
	 	getMetaInfo().add(nv);
	 		return this;
	 	}


	/**
	 * Wraps the pair in a new NameValue built by chained setters and delegates to the
	 * single-argument form.
	 */
	public CloudAppDiscoverInfo addMetaInfo(String name , String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	 	}


	/**
	 * Builds a new list on every call, so callers may change it without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.DISCOVER_BY_TYPE);
		list.add(Fields.USER_ACCOUNTS);
		list.add(Fields.GROUPS);
		list.add(Fields.FOLDERS);
		list.add(Fields.PAGING_INFO);
		list.add(Fields.ERROR);
		list.add(Fields.LIVE_DATA);
		list.add(Fields.NEXT_PAGE_LINK);
		return list;
		}

	}
