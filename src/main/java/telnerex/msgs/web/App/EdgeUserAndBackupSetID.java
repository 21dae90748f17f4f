/*
 * Carries a user id, a user name and a backup-set id as a serializable message object, with an
 * attached list of name/value metadata. Every field follows one pattern. A no-argument getter
 * writes a default (0, an empty string or an empty list) into the field before returning it. A
 * getter taking init returns the raw, possibly null field when init is false. A setter returns
 * this so calls can chain.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdgeUserAndBackupSetID implements Serializable {
	public EdgeUserAndBackupSetID() {}
	/**
	 * Each Integer and String is rebuilt from its value, so the copy shares no wrapper object with
	 * the source; fields that are null in the source stay null.
	 */
	public EdgeUserAndBackupSetID(EdgeUserAndBackupSetID obj) {
		if (obj == null)	return ;
		if (obj.userId != null) {
			userId = new Integer(obj.userId.intValue());
		}
		if (obj.userName != null) {
			userName = new String(obj.userName);
		}
		if (obj.backupsetId != null) {
			backupsetId = new Integer(obj.backupsetId.intValue());
		}
	}
	protected Integer userId;
	public static interface Fields {
		public static final String USER_ID = "userId";
		public static final String USER_NAME = "userName";
		public static final String BACKUPSET_ID = "backupsetId";
	}
	public Integer getUserId(boolean init) {
		if (init) return getUserId(); 
	else return this.userId;
	}

	public Integer getUserId() {
		// A missing id reads as 0, so callers cannot tell an unset id from an explicit 0 unless
		// they call getUserId(false) before any plain read.
		if (this.userId == null) this.userId = 0;
		return this.userId;
	}
	public EdgeUserAndBackupSetID setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}
	protected String userName;
	public String getUserName(boolean init) {
		if (init) return getUserName(); 
	else return this.userName;
	}

	public String getUserName() {
		if (this.userName == null) this.userName = "";
		return this.userName;
	}
	public EdgeUserAndBackupSetID setUserName(String userName) {
		this.userName = userName;
		return this;
	}
	protected Integer backupsetId;
	public Integer getBackupsetId(boolean init) {
		if (init) return getBackupsetId(); 
	else return this.backupsetId;
	}

	public Integer getBackupsetId() {
		if (this.backupsetId == null) this.backupsetId = 0;
		return this.backupsetId;
	}
	public EdgeUserAndBackupSetID setBackupsetId(Integer backupsetId) {
		this.backupsetId = backupsetId;
		return this;
	}
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
	else return this.metaInfo;
	}
	public EdgeUserAndBackupSetID setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public EdgeUserAndBackupSetID addMetaInfo(NameValue nv) {	this.getMetaInfo().add(nv); return this; }
	 	public EdgeUserAndBackupSetID addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Names come from Fields in declaration order: userId, userName, backupsetId. metaInfo has no
	 * Fields constant and is not listed.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
	 	list.add(EdgeUserAndBackupSetID.Fields.USER_ID);
	 	list.add(EdgeUserAndBackupSetID.Fields.USER_NAME);
	 	list.add(EdgeUserAndBackupSetID.Fields.BACKUPSET_ID);
		return list;
	 }
	

}
