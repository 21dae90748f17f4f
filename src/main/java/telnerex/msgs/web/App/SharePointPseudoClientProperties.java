/*
 * Holds the settings of a SharePoint pseudo-client as a serializable bean: its member servers,
 * version, admin account, backup-set properties, index server, job results directory,
 * auto-configured flag and name/value metadata. Every field follows one pattern: a plain getter
 * that creates and stores a default when the field is null, a getX(boolean) variant that does so
 * only when init is true, and a setter that stores the value and returns this for chaining. The
 * copy constructor builds an independent instance from another one, and getAllFields returns the
 * wire names kept in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class SharePointPseudoClientProperties implements Serializable {
	/**
	 * May be null until set, copied, or read through getPrimaryMemberServer(), which stores a new
	 * empty MemberServer.
	 */
	protected MemberServer primaryMemberServer;
	protected MemberServers spMemberServers;
// this is the version of the SharePoint being backed up.
	protected SharePointVersion sharePointVersion;
// this is the account to be used for SharePoint
// Configuration & Discovery (C&D) operations.
	protected UserPassword spAdminAccount;
// Fields for the Block Level backup.
	protected SharepointBackupSetProps sharepointBackupSet;
	protected telnerex.msgs.web.CvEntities.MediaAgentEntity indexServer;
	protected FilePath jobResultsDir;
	protected Boolean SharePointFarmAutoConfigured;
	/**
	 * Same type as spMemberServers but a separate field; the copy constructor copies each of them
	 * separately, so the two never share an object through a copy.
	 */
	protected MemberServers ciMemberServers;
	/**
	 * Name/value pairs appended through addMetaInfo; this field has no entry in Fields and is not
	 * returned by getAllFields.
	 */
	protected java.util.List<NameValue> metaInfo;
	/**
	 * String keys whose values match the field names exactly, including the capital S of
	 * SharePointFarmAutoConfigured.
	 */
	public interface Fields {
		String PRIMARY_MEMBER_SERVER = "primaryMemberServer";
		String SP_MEMBER_SERVERS = "spMemberServers";
		String SHARE_POINT_VERSION = "sharePointVersion";
		String SP_ADMIN_ACCOUNT = "spAdminAccount";
		String SHAREPOINT_BACKUP_SET = "sharepointBackupSet";
		String INDEX_SERVER = "indexServer";
		String JOB_RESULTS_DIR = "jobResultsDir";
		String _SHARE_POINT_FARM_AUTO_CONFIGURED = "SharePointFarmAutoConfigured";
		String CI_MEMBER_SERVERS = "ciMemberServers";
	}
	public SharePointPseudoClientProperties() { }
	/**
	 * A null source leaves every field null. Each non-null nested value is passed to its own
	 * type's copy constructor, and each null one stays null instead of being replaced by the
	 * getter defaults.
	 */
	public SharePointPseudoClientProperties(SharePointPseudoClientProperties obj) {
		if (obj == null) { return; }
		if (obj.primaryMemberServer != null) {	
			primaryMemberServer = new MemberServer(obj.primaryMemberServer);
		}
		if (obj.spMemberServers != null) {	
			spMemberServers = new MemberServers(obj.spMemberServers);
		}
		// Assigned directly rather than passed to a constructor, so the copy holds the same
		// reference as the source.
		sharePointVersion = obj.sharePointVersion;
		if (obj.spAdminAccount != null) {	
			spAdminAccount = new UserPassword(obj.spAdminAccount);
		}
		if (obj.sharepointBackupSet != null) {	
			sharepointBackupSet = new SharepointBackupSetProps(obj.sharepointBackupSet);
		}
		if (obj.indexServer != null) {	
			indexServer = new MediaAgentEntity(obj.indexServer);
		}
		if (obj.jobResultsDir != null) {	
			jobResultsDir = new FilePath(obj.jobResultsDir);
		}
		if (obj.SharePointFarmAutoConfigured != null) {	
			// Rewraps the source flag in a new Boolean with the same true or false value.
			SharePointFarmAutoConfigured = new Boolean(obj.SharePointFarmAutoConfigured);
		}
		if (obj.ciMemberServers != null) {	
			ciMemberServers = new MemberServers(obj.ciMemberServers);
		}
	}

	/**
	 * With init true this delegates to the lazy getter, which creates and stores a MemberServer;
	 * with false it returns the field as it is, possibly null, so a caller can test for presence
	 * without side effects.
	 */
	public MemberServer getPrimaryMemberServer(boolean init) {
		if (init) {
			return getPrimaryMemberServer();
		}
		return primaryMemberServer; 
	}
	/**
	 * The first call on a null field stores a new MemberServer, so a later
	 * getPrimaryMemberServer(false) returns that same object, and changes made to the returned
	 * object show up in this instance.
	 */
	public MemberServer getPrimaryMemberServer() {
		if (primaryMemberServer == null) {
			primaryMemberServer = new MemberServer();
		}
		return primaryMemberServer; 
	}
	/**
	 * Stores the reference as given; passing null clears the field, and the next lazy get then
	 * creates a fresh default.
	 */
	public SharePointPseudoClientProperties setPrimaryMemberServer(MemberServer primaryMemberServer) {
		this.primaryMemberServer = primaryMemberServer;
		return this;
	}

	public MemberServers getSpMemberServers(boolean init) {
		if (init) {
			return getSpMemberServers();
		}
		return spMemberServers; 
	}
	public MemberServers getSpMemberServers() {
		if (spMemberServers == null) {
			spMemberServers = new MemberServers();
		}
		return spMemberServers; 
	}
	public SharePointPseudoClientProperties setSpMemberServers(MemberServers spMemberServers) {
		this.spMemberServers = spMemberServers;
		return this;
	}

	public SharePointVersion getSharePointVersion(boolean init) {
		if (init) {
			return getSharePointVersion();
		}
		return sharePointVersion; 
	}
	/**
	 * Unlike the other plain getters this one creates no default, so it returns null until a
	 * version is set or copied.
	 */
	public SharePointVersion getSharePointVersion() {
		return sharePointVersion; 
	}
	public SharePointPseudoClientProperties setSharePointVersion(SharePointVersion sharePointVersion) {
		this.sharePointVersion = sharePointVersion;
		return this;
	}

	public UserPassword getSpAdminAccount(boolean init) {
		if (init) {
			return getSpAdminAccount();
		}
		return spAdminAccount; 
	}
	public UserPassword getSpAdminAccount() {
		if (spAdminAccount == null) {
			spAdminAccount = new UserPassword();
		}
		return spAdminAccount; 
	}
	public SharePointPseudoClientProperties setSpAdminAccount(UserPassword spAdminAccount) {
		this.spAdminAccount = spAdminAccount;
		return this;
	}

	public SharepointBackupSetProps getSharepointBackupSet(boolean init) {
		if (init) {
			return getSharepointBackupSet();
		}
		return sharepointBackupSet; 
	}
	public SharepointBackupSetProps getSharepointBackupSet() {
		if (sharepointBackupSet == null) {
			sharepointBackupSet = new SharepointBackupSetProps();
		}
		return sharepointBackupSet; 
	}
	public SharePointPseudoClientProperties setSharepointBackupSet(SharepointBackupSetProps sharepointBackupSet) {
		this.sharepointBackupSet = sharepointBackupSet;
		return this;
	}

	public MediaAgentEntity getIndexServer(boolean init) {
		if (init) {
			return getIndexServer();
		}
		return indexServer; 
	}
	public MediaAgentEntity getIndexServer() {
		if (indexServer == null) {
			indexServer = new MediaAgentEntity();
		}
		return indexServer; 
	}
	public SharePointPseudoClientProperties setIndexServer(MediaAgentEntity indexServer) {
		this.indexServer = indexServer;
		return this;
	}

	public FilePath getJobResultsDir(boolean init) {
		if (init) {
			return getJobResultsDir();
		}
		return jobResultsDir; 
	}
	public FilePath getJobResultsDir() {
		if (jobResultsDir == null) {
			jobResultsDir = new FilePath();
		}
		return jobResultsDir; 
	}
	public SharePointPseudoClientProperties setJobResultsDir(FilePath jobResultsDir) {
		this.jobResultsDir = jobResultsDir;
		return this;
	}

	public Boolean getSharePointFarmAutoConfigured(boolean init) {
		if (init) {
			return getSharePointFarmAutoConfigured();
		}
		return SharePointFarmAutoConfigured; 
	}
	/**
	 * An unset flag reads as false, and the stored false means
	 * getSharePointFarmAutoConfigured(false) then also returns false instead of null.
	 */
	public Boolean getSharePointFarmAutoConfigured() {
		if (SharePointFarmAutoConfigured == null) {
			SharePointFarmAutoConfigured = new Boolean(false);
		}
		return SharePointFarmAutoConfigured; 
	}
	public SharePointPseudoClientProperties setSharePointFarmAutoConfigured(Boolean SharePointFarmAutoConfigured) {
		this.SharePointFarmAutoConfigured = SharePointFarmAutoConfigured;
		return this;
	}

	public MemberServers getCiMemberServers(boolean init) {
		if (init) {
			return getCiMemberServers();
		}
		return ciMemberServers; 
	}
	public MemberServers getCiMemberServers() {
		if (ciMemberServers == null) {
			ciMemberServers = new MemberServers();
		}
		return ciMemberServers; 
	}
	public SharePointPseudoClientProperties setCiMemberServers(MemberServers ciMemberServers) {
		this.ciMemberServers = ciMemberServers;
		return this;
	}

	/**
	 * Creates an empty ArrayList on first use and returns the held list itself, so adding to the
	 * result changes this object.
	 */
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
	public SharePointPseudoClientProperties setMetaInfo(java.util.List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}
	/**
	 * Goes through getMetaInfo so a null list is created first; there is no check for an existing
	 * name, so adding the same name twice keeps both entries in order.
	 */
	public SharePointPseudoClientProperties addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}
	/**
	 * Builds the pair with NameValue's chained setters and delegates to the single-argument
	 * overload.
	 */
	public SharePointPseudoClientProperties addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}
	/**
	 * Builds a new list on every call, in the order the constants are declared, giving nine names;
	 * callers may modify it without affecting the class.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.PRIMARY_MEMBER_SERVER);
		list.add(Fields.SP_MEMBER_SERVERS);
		list.add(Fields.SHARE_POINT_VERSION);
		list.add(Fields.SP_ADMIN_ACCOUNT);
		list.add(Fields.SHAREPOINT_BACKUP_SET);
		list.add(Fields.INDEX_SERVER);
		list.add(Fields.JOB_RESULTS_DIR);
		list.add(Fields._SHARE_POINT_FARM_AUTO_CONFIGURED);
		list.add(Fields.CI_MEMBER_SERVERS);
		return list;
		}
	}
