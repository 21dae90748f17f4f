/*
 * Holds three permission flags (download, end-user restore and end-user access) plus name-value
 * extras. Every flag is a nullable Boolean with a defaulting getter, a raw getter chosen by a
 * boolean argument, and a setter that returns this for chaining. The defaulting getter turns null
 * into false and stores it. getAllFields names the three flags but not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365SelfServicePermissions implements Serializable {
	protected Boolean hasDownloadPermission;
	protected Boolean hasEndUserRestorePermission;
	protected Boolean hasEndUserAccessPermission;
	protected List<NameValue> metaInfo;

	public Office365SelfServicePermissions() {

		this.hasDownloadPermission = null;
		this.hasEndUserRestorePermission = null;
		this.hasEndUserAccessPermission = null;
	}

	/**
	 * Copies each set flag into a new Boolean. Unset flags stay null in the copy, and metaInfo is
	 * not carried over.
	 */
	public Office365SelfServicePermissions(Office365SelfServicePermissions obj) {
		if (obj == null) {
			return;
		}

		if (obj.hasDownloadPermission != null) {
			this.hasDownloadPermission = new Boolean(obj.hasDownloadPermission.booleanValue());
		}
		if (obj.hasEndUserRestorePermission != null) {
			this.hasEndUserRestorePermission = new Boolean(obj.hasEndUserRestorePermission.booleanValue());
		}
		if (obj.hasEndUserAccessPermission != null) {
			this.hasEndUserAccessPermission = new Boolean(obj.hasEndUserAccessPermission.booleanValue());
		}
	}

	/**
	 * Passing false lets callers tell an unset flag (null) from an explicit false; passing true
	 * collapses both to false.
	 */
	public Boolean getHasDownloadPermission(boolean init) {
		if (init) {
			return getHasDownloadPermission();
		}
		return hasDownloadPermission;
	}

	/**
	 * A missing permission reads as false. null becomes false and is written back, so a later
	 * getHasDownloadPermission(false) also returns false.
	 */
	public Boolean getHasDownloadPermission() {
		if (this.hasDownloadPermission == null) {
			this.hasDownloadPermission = false;
		}

		return hasDownloadPermission;
	}

	public Office365SelfServicePermissions setHasDownloadPermission(Boolean hasDownloadPermission) {
		this.hasDownloadPermission = hasDownloadPermission;
		return this;
	}

	public Boolean getHasEndUserRestorePermission(boolean init) {
		if (init) {
			return getHasEndUserRestorePermission();
		}
		return hasEndUserRestorePermission;
	}

	/**
	 * Same rule as the download flag: an unset value reads as false and stays false.
	 */
	public Boolean getHasEndUserRestorePermission() {
		if (this.hasEndUserRestorePermission == null) {
			this.hasEndUserRestorePermission = false;
		}

		return hasEndUserRestorePermission;
	}

	public Office365SelfServicePermissions setHasEndUserRestorePermission(Boolean hasEndUserRestorePermission) {
		this.hasEndUserRestorePermission = hasEndUserRestorePermission;
		return this;
	}

	public Boolean getHasEndUserAccessPermission(boolean init) {
		if (init) {
			return getHasEndUserAccessPermission();
		}
		return hasEndUserAccessPermission;
	}

	/**
	 * An unset access flag becomes false and is stored.
	 */
	public Boolean getHasEndUserAccessPermission() {
		if (this.hasEndUserAccessPermission == null) {
			this.hasEndUserAccessPermission = false;
		}

		return hasEndUserAccessPermission;
	}

	public Office365SelfServicePermissions setHasEndUserAccessPermission(Boolean hasEndUserAccessPermission) {
		this.hasEndUserAccessPermission = hasEndUserAccessPermission;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public Office365SelfServicePermissions setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends to the lazily created list. If setMetaInfo was given a list, additions land in that
	 * caller's list.
	 */
	public Office365SelfServicePermissions addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public Office365SelfServicePermissions addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * The order of names follows the Fields constants.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.HAS_DOWNLOAD_PERMISSION);
		list.add(Fields.HAS_END_USER_RESTORE_PERMISSION);
		list.add(Fields.HAS_END_USER_ACCESS_PERMISSION);
		return list;
	}

	public static interface Fields {
		public static final String HAS_DOWNLOAD_PERMISSION = "hasDownloadPermission";
		public static final String HAS_END_USER_RESTORE_PERMISSION = "hasEndUserRestorePermission";
		public static final String HAS_END_USER_ACCESS_PERMISSION = "hasEndUserAccessPermission";
	}

}
