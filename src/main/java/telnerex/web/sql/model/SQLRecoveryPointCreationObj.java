/*
 * Extends RecoveryPointHelperObj with the settings for creating a SQL recovery point. These cover
 * the source and mount instances, an expiry in hours, the source and destination database names,
 * file-rename and mining-job lists, and backup and mount details. It also holds several option
 * flags and version numbers. There is no logic: every accessor reads or writes its field directly
 * and checks nothing. Fields left unset stay null or 0, except the three Boolean flags, which
 * start at false.
 */
package telnerex.web.sql.model;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.web.exchange.model.RecoveryPointHelperObj;

import java.util.List;

public  class SQLRecoveryPointCreationObj extends  RecoveryPointHelperObj
{
	private InstanceEntity sourceInstance;
	private InstanceEntity mountInstance ;
	/**
	 * Defaults to 0 when never set; nothing here rejects zero or negative hours.
	 */
	private int expireHours;
	private String database;
	private String destDatabase;	
	private int agentVersion;
	/**
	 * Both rename lists are stored by reference, so the getter returns the caller's own list and
	 * later changes to it show up here; each stays null until set.
	 */
	private List<String> phyfileRename;
	private List<String> logfileRename;
	/**
	 * Null until setMiningJobs runs, so a caller looping over getMiningJobs must check for null
	 * first.
	 */
	private List<Long> miningJobs;
	/**
	 * Stored as an int code; this class does not define what each value means.
	 */
	private int backupMethod;
	private String snapMountPath;
	/**
	 * The Boolean flags start at false, so their getters return false and not null until a setter
	 * runs. A setter can still store null, and unboxing that into a boolean throws
	 * NullPointerException.
	 */
	private Boolean bOverwrite = false;
	/**
	 * Has no initializer, so it stays null until set; unboxing it into a long before then throws
	 * NullPointerException.
	 */
	private Long backupFinishTime;
	/**
	 * Null until set, unlike an int field that would read 0.
	 */
	private Long iscsiMountHostId; //For iSCSI mount
	private Boolean isSharepointDB = false;
	private int sharePointVersion;
	private Boolean enableLogReplay = false;
	/**
	 * Returns the wrapper as stored: false by default, or null if setEnableLogReplay was passed
	 * null.
	 */
	public Boolean getEnableLogReplay() {
		return enableLogReplay;
	}
	public void setEnableLogReplay(Boolean enableLogReplay) {
		this.enableLogReplay = enableLogReplay;
	}
	public int getSharePointVersion() {
		return sharePointVersion;
	}
	public void setSharePointVersion(int sharePointVersion) {
		this.sharePointVersion = sharePointVersion;
	}
	public int getExpireHours() {
		return expireHours;
	}
	public void setExpireHours(int expireHours) {
		this.expireHours = expireHours;
	}
	public String getDatabase() {
		return database;
	}
	public void setDatabase(String database) {
		this.database = database;
	}
	public String getDestDatabase() {
		return destDatabase;
	}
	public void setDestDatabase(String destDatabase) {
		this.destDatabase = destDatabase;
	}
	public int getAgentVersion() {
		return agentVersion;
	}
	public void setAgentVersion(int agentVersion) {
		this.agentVersion = agentVersion;
	}
	public List<String> getPhyfileRename() {
		return phyfileRename;
	}
	public void setPhyfileRename(List<String> phyfileRename) {
		this.phyfileRename = phyfileRename;
	}
	public List<String> getLogfileRename() {
		return logfileRename;
	}
	public void setLogfileRename(List<String> logfileRename) {
		this.logfileRename = logfileRename;
	}
	public List<Long> getMiningJobs() {
		return miningJobs;
	}
	public void setMiningJobs(List<Long> miningJobs) {
		this.miningJobs = miningJobs;
	}
	public String getSnapMountPath() {
		return snapMountPath;
	}
	public void setSnapMountPath(String snapMountPath) {
		this.snapMountPath = snapMountPath;
	}
	/**
	 * Named after the field with its lowercase prefix, so bean tools see the property as
	 * bOverwrite.
	 */
	public Boolean getbOverwrite() {
		return bOverwrite;
	}
	public void setbOverwrite(Boolean bOverwrite) {
		this.bOverwrite = bOverwrite;
	}
	public int getBackupMethod() {
		return backupMethod;
	}
	public void setBackupMethod(int backupMethod) {
		this.backupMethod = backupMethod;
	}
	public Long getBackupFinishTime() {
		return backupFinishTime;
	}
	public void setBackupFinishTime(Long backupFinishTime) {
		this.backupFinishTime = backupFinishTime;
	}
	public InstanceEntity getSourceInstance() {
		return sourceInstance;
	}
	public void setSourceInstance(InstanceEntity sourceInstance) {
		this.sourceInstance = sourceInstance;
	}
	public InstanceEntity getMountInstance() {
		return mountInstance;
	}
	public void setMountInstance(InstanceEntity mountInstance) {
		this.mountInstance = mountInstance;
	}
	public Long getIscsiMountHostId() {
		return iscsiMountHostId;
	}
	public void setIscsiMountHostId(Long iscsiMountHostId) {
		this.iscsiMountHostId = iscsiMountHostId;
	}
	/**
	 * Returns the wrapper as stored: false by default, or null if null was passed in.
	 */
	public Boolean getIsSharepointDB() {
		return isSharepointDB;
	}
	public void setIsSharepointDB(Boolean isSharepointDB) {
		this.isSharepointDB = isSharepointDB;
	}

}
