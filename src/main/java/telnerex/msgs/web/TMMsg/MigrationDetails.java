/*
 * Holds the details of one migration as a serializable message object: sizes, file count, job ids,
 * status, sync time, failure text, a backup schedule subtask and a free-form list of name/value
 * pairs. Each property has a setter that returns the object for chaining. A plain getter fills a
 * null field with a default before returning it, and a boolean-flag getter chooses between that
 * behaviour and the raw field. The Fields constants give the string key for each property, and
 * getAllFields lists those keys in declaration order.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.App.VSAReplicationStatus;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubtaskEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MigrationDetails  implements Serializable
{

	/**
	 * String keys for the properties, matching the field names; metaInfo has no key here.
	 */
	public interface Fields {
		final String MIGRATION_SIZE = "migrationSize";
		final String NUM_OF_FILES = "numOfFiles";
		final String FAILURES = "failures";
		final String BACKUP_JOB_ID = "backupJobId";
		final String RESTORE_JOB_ID = "restoreJobId";
		final String MIGRATION_STATUS = "migrationStatus";
		final String LAST_SYNC_TIME = "lastSyncTime";
		final String FAILURE_REASON = "failureReason";
		final String BACKUP_SCHEDULE_ENTITY = "backupScheduleEntity";
	}

	/**
	 * Every property starts null, so a caller can tell an unset value from a real zero or empty
	 * one until a defaulting getter is called.
	 */
	protected Long migrationSize = null;
	protected Long numOfFiles = null;
	protected String failures = null;
	protected Integer backupJobId = null;
	protected Integer restoreJobId = null;
	protected VSAReplicationStatus migrationStatus = null;
	protected Integer lastSyncTime = null;
	protected String failureReason = null;
	protected SubtaskEntity backupScheduleEntity = null;
	
	/**
	 * Extra name/value pairs, created lazily by getMetaInfo.
	 */
	protected List<NameValue> metaInfo;
	
	public MigrationDetails ()
	{
	}
	/**
	 * Copy constructor: a null source gives an object with every field still null. Each non-null
	 * wrapper and string is rebuilt as a new object, and the backup schedule goes through the
	 * SubtaskEntity copy constructor. Null source fields stay null rather than taking defaults.
	 * metaInfo is not carried over, so the copy starts with no name/value pairs.
	 */
	public MigrationDetails (MigrationDetails obj)
	{
		if (obj == null) {
			return;
		}
		if (obj.migrationSize != null) {
			this.migrationSize = new Long(obj.migrationSize);
		}
		if (obj.numOfFiles != null) {
			this.numOfFiles = new Long(obj.numOfFiles);
		}
		if (obj.failures != null) {
			this.failures = new String(obj.failures);
		}
		if (obj.backupJobId != null) {
			this.backupJobId = new Integer(obj.backupJobId);
		}
		if (obj.restoreJobId != null) {
			this.restoreJobId = new Integer(obj.restoreJobId);
		}
		// The status is assigned directly, so the copy refers to the same status object as the
		// source.
		this.migrationStatus = obj.migrationStatus;
		if (obj.lastSyncTime != null) {
			this.lastSyncTime = new Integer(obj.lastSyncTime);
		}
		if (obj.failureReason != null) {
			this.failureReason = new String(obj.failureReason);
		}
		if (obj.backupScheduleEntity != null) {
			this.backupScheduleEntity = new SubtaskEntity(obj.backupScheduleEntity);
		}
	}
	/**
	 * With init true this defers to getMigrationSize(), which stores and returns 0 when unset;
	 * with false it returns the raw field, possibly null. The same pattern holds for every
	 * init-flag getter below.
	 */
	public Long getMigrationSize(boolean init) {
		if (init) {
			return getMigrationSize();
		}
		return migrationSize;
	}
	/**
	 * Calling this changes the object: an unset size becomes a stored 0, so a later
	 * getMigrationSize(false) also returns 0 instead of null.
	 */
	public Long getMigrationSize() {
		if (this.migrationSize == null) {
			this.migrationSize = new Long (0);
		}
		return this.migrationSize;
	}
	public MigrationDetails setMigrationSize(Long migrationSize) {
		this.migrationSize = migrationSize;
		return this;
	}
	public Long getNumOfFiles(boolean init) {
		if (init) {
			return getNumOfFiles();
		}
		return numOfFiles;
	}
	public Long getNumOfFiles() {
		if (this.numOfFiles == null) {
			this.numOfFiles = new Long (0);
		}
		return this.numOfFiles;
	}
	public MigrationDetails setNumOfFiles(Long numOfFiles) {
		this.numOfFiles = numOfFiles;
		return this;
	}
	public String getFailures(boolean init) {
		if (init) {
			return getFailures();
		}
		return failures;
	}
	/**
	 * An unset value becomes the empty string, which is stored in the field.
	 */
	public String getFailures() {
		if (this.failures == null) {
			this.failures = "";
		}
		return this.failures;
	}
	public MigrationDetails setFailures(String failures) {
		this.failures = failures;
		return this;
	}
	public Integer getBackupJobId(boolean init) {
		if (init) {
			return getBackupJobId();
		}
		return backupJobId;
	}
	public Integer getBackupJobId() {
		if (this.backupJobId == null) {
			this.backupJobId = 0;
		}
		return this.backupJobId;
	}
	public MigrationDetails setBackupJobId(Integer backupJobId) {
		this.backupJobId = backupJobId;
		return this;
	}
	public Integer getRestoreJobId(boolean init) {
		if (init) {
			return getRestoreJobId();
		}
		return restoreJobId;
	}
	public Integer getRestoreJobId() {
		if (this.restoreJobId == null) {
			this.restoreJobId = 0;
		}
		return this.restoreJobId;
	}
	public MigrationDetails setRestoreJobId(Integer restoreJobId) {
		this.restoreJobId = restoreJobId;
		return this;
	}
	/**
	 * Both branches give the same result, because getMigrationStatus() applies no default and may
	 * return null.
	 */
	public VSAReplicationStatus getMigrationStatus(boolean init) {
		if (init) {
			return getMigrationStatus();
		}
		return migrationStatus;
	}
	public VSAReplicationStatus getMigrationStatus() {
		return this.migrationStatus;
	}
	public MigrationDetails setMigrationStatus(VSAReplicationStatus migrationStatus) {
		this.migrationStatus = migrationStatus;
		return this;
	}
	public Integer getLastSyncTime(boolean init) {
		if (init) {
			return getLastSyncTime();
		}
		return lastSyncTime;
	}
	public Integer getLastSyncTime() {
		if (this.lastSyncTime == null) {
			this.lastSyncTime = 0;
		}
		return this.lastSyncTime;
	}
	public MigrationDetails setLastSyncTime(Integer lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
		return this;
	}
	public String getFailureReason(boolean init) {
		if (init) {
			return getFailureReason();
		}
		return failureReason;
	}
	public String getFailureReason() {
		if (this.failureReason == null) {
			this.failureReason = "";
		}
		return this.failureReason;
	}
	public MigrationDetails setFailureReason(String failureReason) {
		this.failureReason = failureReason;
		return this;
	}
	public SubtaskEntity getBackupScheduleEntity(boolean init) {
		if (init) {
			return getBackupScheduleEntity();
		}
		return backupScheduleEntity;
	}
	/**
	 * An unset schedule is replaced by a new empty SubtaskEntity held by this object, so changes
	 * to the returned entity show up here.
	 */
	public SubtaskEntity getBackupScheduleEntity() {
		if (this.backupScheduleEntity == null) {
			this.backupScheduleEntity = new SubtaskEntity();
		}
		return this.backupScheduleEntity;
	}
	public MigrationDetails setBackupScheduleEntity(SubtaskEntity backupScheduleEntity) {
		this.backupScheduleEntity = backupScheduleEntity;
		return this;
	}
	/**
	 * Creates the list on first use, so addMetaInfo always has a list to append to; after
	 * setMetaInfo, the caller's own list is the one returned and appended to.
	 */
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null)
			this.metaInfo= new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	
	public MigrationDetails setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public MigrationDetails addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds a NameValue from the two strings and appends it; a repeated name is appended again,
	 * not merged.
	 */
	public MigrationDetails addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, so callers may change it without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.MIGRATION_SIZE);
		list.add(Fields.NUM_OF_FILES);
		list.add(Fields.FAILURES);
		list.add(Fields.BACKUP_JOB_ID);
		list.add(Fields.RESTORE_JOB_ID);
		list.add(Fields.MIGRATION_STATUS);
		list.add(Fields.LAST_SYNC_TIME);
		list.add(Fields.FAILURE_REASON);
		list.add(Fields.BACKUP_SCHEDULE_ENTITY);
		return list;
	}
}
