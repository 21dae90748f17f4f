/*
 * Holds per-user details: whether a mailbox is set up, whether the user is archived, the last
 * login time and the deletion time, plus name/value metadata. The flags default to false and the
 * times to a new CVDate. Each default is created and stored on the first plain-getter call. The
 * getters taking a flag return the raw, possibly null value when called with false. Setters store
 * their argument and return this so calls chain.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppGoogleWorkspaceUserInfo implements Serializable {

	public interface Fields {
		String IS_MAILBOX_SETUP="isMailboxSetup";
        String IS_ARCHIVED="isArchived";
        String LAST_LOGIN_TIME="lastLoginTime";
        String DELETION_TIME="deletionTime";
		}


	/**
	 * Boxed Booleans let unset (null) differ from false; only the getters called with a false flag
	 * expose that difference.
	 */
	protected Boolean isMailboxSetup=null;
	protected Boolean isArchived=null;
	protected CVDate lastLoginTime=null;
	protected CVDate deletionTime=null;
	protected List<NameValue> metaInfo;


	public CloudAppGoogleWorkspaceUserInfo() {
		}


	/**
	 * Copies each non-null field: the Booleans get new wrappers with the same value, and the dates
	 * are rebuilt through CVDate's copy constructor, so the copy holds no CVDate object of the
	 * source.
	 */
	public CloudAppGoogleWorkspaceUserInfo(CloudAppGoogleWorkspaceUserInfo obj) {
		if (obj == null) return;

 		if (obj.isMailboxSetup != null) {
			isMailboxSetup = new Boolean(obj.isMailboxSetup.booleanValue());
		}
		if (obj.isArchived != null) {
			isArchived = new Boolean(obj.isArchived.booleanValue());
		}
		if (obj.lastLoginTime != null) {
			lastLoginTime = new CVDate(obj.lastLoginTime);
		}
		if (obj.deletionTime != null) {
			deletionTime = new CVDate(obj.deletionTime);
		}	}


	/**
	 * Returns null for an unset flag when init is false. Assigning that result to a primitive
	 * boolean would throw NullPointerException on unboxing.
	 */
	public Boolean getIsMailboxSetup(boolean init) {
		if (init)
			return getIsMailboxSetup();
		return this.isMailboxSetup;
	 }


	/**
	 * Stores false on first call, so later reads with init false also see false instead of null.
	 */
	public Boolean getIsMailboxSetup() {
		if (this.isMailboxSetup == null)
			this.isMailboxSetup = false;
		return this.isMailboxSetup;
		}


   	public CloudAppGoogleWorkspaceUserInfo setIsMailboxSetup(Boolean isMailboxSetup) {
		this.isMailboxSetup = isMailboxSetup;
		return this;
	 	}


	public Boolean getIsArchived(boolean init) {
		if (init)
			return getIsArchived();
		return this.isArchived;
	 }


	public Boolean getIsArchived() {
		if (this.isArchived == null)
			this.isArchived = false;
		return this.isArchived;
		}


   	public CloudAppGoogleWorkspaceUserInfo setIsArchived(Boolean isArchived) {
		this.isArchived = isArchived;
		return this;
	 	}


	public CVDate getLastLoginTime(boolean init) {
		if (init)
			return getLastLoginTime();
		return this.lastLoginTime;
	 }


   	/**
   	 * Creates and keeps a new CVDate when unset; what that default holds depends on CVDate's
   	 * no-argument constructor.
   	 */
   	public CVDate getLastLoginTime() {
   		if (this.lastLoginTime == null)
			this.lastLoginTime = new CVDate();
		return this.lastLoginTime;
		}


   	public CloudAppGoogleWorkspaceUserInfo setLastLoginTime(CVDate lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
		return this;
	 	}


	public CVDate getDeletionTime(boolean init) {
		if (init)
			return getDeletionTime();
		return this.deletionTime;
	 }


   	/**
   	 * Same lazy rule as the login time: a new CVDate is stored on first read.
   	 */
   	public CVDate getDeletionTime() {
   		if (this.deletionTime == null)
			this.deletionTime = new CVDate();
		return this.deletionTime;
		}


   	public CloudAppGoogleWorkspaceUserInfo setDeletionTime(CVDate deletionTime) {
		this.deletionTime = deletionTime;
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


   	public CloudAppGoogleWorkspaceUserInfo setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
 	}


	/**
	 * Appends via getMetaInfo(), creating the list on first use.
	 */
	public CloudAppGoogleWorkspaceUserInfo addMetaInfo(NameValue nv) {
	 	getMetaInfo().add(nv);
	 		return this;
	 	}


	public CloudAppGoogleWorkspaceUserInfo addMetaInfo(String name , String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	 	}


	/**
	 * Returns a new list of the four Fields constants in declaration order.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.IS_MAILBOX_SETUP);
		list.add(Fields.IS_ARCHIVED);
		list.add(Fields.LAST_LOGIN_TIME);
		list.add(Fields.DELETION_TIME);
		return list;
		}

	}
