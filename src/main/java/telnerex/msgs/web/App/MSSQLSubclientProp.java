/*
 * Holds the optional settings of a SQL agent subclient as nullable boxed fields, each with a name
 * constant in Fields, a no-argument getter that supplies a default, a getter taking an init flag,
 * and a setter that returns this for chaining. A field stays null until it is set or until its
 * no-argument getter runs; that getter writes the default (0, false, an empty string, DATABASE or
 * a new ContentAssociation) back into the field. The init=false getter returns the raw field, so
 * it is the only way to tell "never set" from "set to the default". The copy constructor reads
 * fields directly and rebuilds most values, and getAllFields repeats the Fields names in the same
 * order. A name/value meta info list sits alongside but is not treated as one of the fields.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.DoNotAudit;
import telnerex.cte.common.xml.Suppress;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to define properties of SQL Agent SubClient
 */
public class MSSQLSubclientProp implements Serializable
{

/**
 * List of fields on this entity.
 */
public interface Fields
{
	/**
	 * Each constant equals the Java field name it stands for, and getAllFields repeats the same
	 * strings. A new field therefore needs an entry here, a matching entry in getAllFields and a
	 * line in the copy constructor.
	 */
	static public final String SQL_SUBCLIENT_TYPE = "sqlSubclientType";
	static public final String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
	static public final String NUMBER_OF_TRANSACTION_LOG_STREAMS = "numberOfTransactionLogStreams";
	static public final String ALLOW_MULTIPLE_DATA_READ = "allowMultipleDataRead";
    static public final String DISABLE_AUTO_DISCOVERY = "disableAutoDiscovery";
    static public final String BACKUP_STAGING_DIR = "backupStagingDir";
    static public final String BLOCK_SIZE = "blockSize";
    static public final String BUFFER_COUNT = "bufferCount";
    static public final String MAX_TRANSFER_SIZE = "maxTransferSize";
    static public final String DISABLE_LOG_CONSISTENCY_CHECK = "disableLogConsistencyCheck";
    static public final String BACKUP_RULES = "backupRules";
    static public final String MSSQL_FFGDBID = "mssqlFFGDBId";
    static public final String MSSQL_FFGDBNAME = "mssqlFFGDBName";
    static public final String SUBCLIENT_RECOVERY_TYPE = "subclientRecoveryType";
    static public final String CONTENT_ASSOCIATION = "contentAssociation";
    static public final String USE_BLOCK_LEVEL_BACKUP_WITH_OPTIMIZED_RECOVERY = "useBlockLevelBackupWithOptimizedRecovery";    
    static public final String ENABLE_LOG_SHRINK_OPERATION = "enableLogShrinkOperation";
    static public final String THRESHOLD_LOG_FILE_SIZE_IN_MB = "thresholdLogFileSizeInMB";
    static public final String THRESHOLD_LOG_FREE_SPACE_IN_PERCENT = "thresholdLogFreeSpaceInPercent";
    static public final String BLOCK_LEVEL_SPOSBACKUP = "blockLevelSPOSBackup";
    static public final String IS_REBOOT_NOW_PERMITTED = "isRebootNowPermitted";
    static public final String BLOCK_LEVEL_BACKUP = "blockLevelBackup";
    static public final String DUMP_SWEEP_CACHE = "dumpSweepCache";    
    
	
}

/**
 * Constructor.
 */
public MSSQLSubclientProp()
{
}

/**
 * Copy constructor
 */
public MSSQLSubclientProp(MSSQLSubclientProp obj)
{
	// A null source gives an instance whose fields are all still null, the same as one built with
	// the no-argument constructor.
	if (obj == null)
		return;
	// sqlSubclientType, backupRules, subclientRecoveryType and isRebootNowPermitted are assigned
	// as-is, so source and copy hold the same references. Every other non-null value is rebuilt as
	// a new wrapper, a new String or a new ContentAssociation.
	sqlSubclientType = obj.sqlSubclientType;
	// Fields are read directly, not through the getters, so a null in the source stays null in the
	// copy instead of turning into a default. For example, an unset stream count stays unset
	// rather than becoming 0.
	numberOfBackupStreams = (obj.numberOfBackupStreams == null) ?  null : new Long(obj.numberOfBackupStreams.longValue());
	numberOfTransactionLogStreams = (obj.numberOfTransactionLogStreams == null) ?  null : new Long(obj.numberOfTransactionLogStreams.longValue());
	allowMultipleDataRead = (obj.allowMultipleDataRead == null) ?  null : new Boolean(obj.allowMultipleDataRead.booleanValue());
	disableAutoDiscovery = (obj.disableAutoDiscovery == null) ?  null : new Boolean(obj.disableAutoDiscovery.booleanValue());
	backupStagingDir = (obj.backupStagingDir == null) ?  null : new String(obj.backupStagingDir);
	blockSize = (obj.blockSize == null) ?  null : new Long(obj.blockSize.longValue());
	bufferCount = (obj.bufferCount == null) ?  null : new Long(obj.bufferCount.longValue());
	maxTransferSize = (obj.maxTransferSize == null) ?  null : new Long(obj.maxTransferSize.longValue());
	disableLogConsistencyCheck = (obj.disableLogConsistencyCheck == null) ?  null : new Boolean(obj.disableLogConsistencyCheck.booleanValue());
	backupRules = obj.backupRules;
	mssqlFFGDBId = (obj.mssqlFFGDBId == null) ?  null : new Integer(obj.mssqlFFGDBId.intValue());
	mssqlFFGDBName = (obj.mssqlFFGDBName == null) ?  null : new String(obj.mssqlFFGDBName);
	subclientRecoveryType = obj.subclientRecoveryType;
	// Uses ContentAssociation's own copy constructor, so the copy gets its own ContentAssociation
	// object rather than the source's.
	contentAssociation = (obj.contentAssociation == null) ?  null : new ContentAssociation(obj.contentAssociation);
	useBlockLevelBackupWithOptimizedRecovery = (obj.useBlockLevelBackupWithOptimizedRecovery == null) ?  null : new Boolean(obj.useBlockLevelBackupWithOptimizedRecovery.booleanValue());
	enableLogShrinkOperation = (obj.enableLogShrinkOperation == null) ?  null : new Boolean(obj.enableLogShrinkOperation.booleanValue());
	thresholdLogFileSizeInMB = (obj.thresholdLogFileSizeInMB == null) ?  null : new Long(obj.thresholdLogFileSizeInMB.longValue());
	thresholdLogFreeSpaceInPercent = (obj.thresholdLogFreeSpaceInPercent == null) ?  null : new Integer(obj.thresholdLogFreeSpaceInPercent.intValue());
	blockLevelSPOSBackup = (obj.blockLevelSPOSBackup == null) ?  null : new Integer(obj.blockLevelSPOSBackup.intValue());
	isRebootNowPermitted = obj.isRebootNowPermitted;
	blockLevelBackup = (obj.blockLevelBackup == null) ?  null : new Integer(obj.blockLevelBackup.intValue());
	// metaInfo is not assigned here, so the copy starts without a meta info list.
	dumpSweepCache = (obj.dumpSweepCache == null) ?  null : new String(obj.dumpSweepCache);
}

/**
 * Null means unset. The no-argument getter replaces it with DATABASE.
 */
protected SqlSubClientType sqlSubclientType = null;
/**
 * With init true, this delegates to the defaulting getter and may store the default. With init
 * false, it returns the field untouched, possibly null. Every paired getter below follows the same
 * rule.
 */
public SqlSubClientType getSqlSubclientType(boolean init)
{
	if ( init )
		return getSqlSubclientType();
	else
		return sqlSubclientType;
}
public SqlSubClientType getSqlSubclientType()
{
	// The default is written into the field, so reading has a side effect. After one call,
	// getSqlSubclientType(false) returns DATABASE instead of null.
	if (sqlSubclientType == null)
		sqlSubclientType = SqlSubClientType.DATABASE;
	return sqlSubclientType;
}
public MSSQLSubclientProp setSqlSubclientType(SqlSubClientType sqlSubclientType)
{
	// Null is accepted and puts the field back to unset. Returning this lets calls chain, e.g. new
	// MSSQLSubclientProp().setBlockSize(65536L).setBufferCount(4L).
	this.sqlSubclientType = sqlSubclientType;
	return this;
}

protected Long numberOfBackupStreams = null;
public Long getNumberOfBackupStreams(boolean init)
{
	if ( init )
		return getNumberOfBackupStreams();
	else
		return numberOfBackupStreams;
}
public Long getNumberOfBackupStreams()
{
	// An unset count reads as 0, and that 0 is stored. After this call,
	// getNumberOfBackupStreams(false) also returns 0 and no longer shows that the value was never
	// set.
	if (numberOfBackupStreams == null)
		numberOfBackupStreams = new Long(0);
	return numberOfBackupStreams;
}
public MSSQLSubclientProp setNumberOfBackupStreams(Long numberOfBackupStreams)
{
	this.numberOfBackupStreams = numberOfBackupStreams;
	return this;
}

protected Long numberOfTransactionLogStreams = null;
public Long getNumberOfTransactionLogStreams(boolean init)
{
	if ( init )
		return getNumberOfTransactionLogStreams();
	else
		return numberOfTransactionLogStreams;
}
public Long getNumberOfTransactionLogStreams()
{
	// Same stored default of 0 as the backup stream count.
	if (numberOfTransactionLogStreams == null)
		numberOfTransactionLogStreams = new Long(0);
	return numberOfTransactionLogStreams;
}
public MSSQLSubclientProp setNumberOfTransactionLogStreams(Long numberOfTransactionLogStreams)
{
	this.numberOfTransactionLogStreams = numberOfTransactionLogStreams;
	return this;
}

protected Boolean allowMultipleDataRead = null;
public Boolean getAllowMultipleDataRead(boolean init)
{
	if ( init )
		return getAllowMultipleDataRead();
	else
		return allowMultipleDataRead;
}
public Boolean getAllowMultipleDataRead()
{
	// The parenthesised false autoboxes to Boolean.FALSE, which becomes the stored value.
	if (allowMultipleDataRead == null)
		allowMultipleDataRead = (false);
	return allowMultipleDataRead;
}
public MSSQLSubclientProp setAllowMultipleDataRead(Boolean allowMultipleDataRead)
{
	this.allowMultipleDataRead = allowMultipleDataRead;
	return this;
}

protected Boolean disableAutoDiscovery = null;
public Boolean getDisableAutoDiscovery(boolean init)
{
	if ( init )
		return getDisableAutoDiscovery();
	else
		return disableAutoDiscovery;
}
public Boolean getDisableAutoDiscovery()
{
	// Stores false on first read, the same way as allowMultipleDataRead.
	if (disableAutoDiscovery == null)
		disableAutoDiscovery = (false);
	return disableAutoDiscovery;
}
public MSSQLSubclientProp setDisableAutoDiscovery(Boolean disableAutoDiscovery)
{
	this.disableAutoDiscovery = disableAutoDiscovery;
	return this;
}

protected String backupStagingDir = null;
public String getBackupStagingDir(boolean init)
{
	if ( init )
		return getBackupStagingDir();
	else
		return backupStagingDir;
}
public String getBackupStagingDir()
{
	// Defaults to the empty string rather than null. Callers of this getter need no null check,
	// but they must treat an empty string as "not set".
	if (backupStagingDir == null)
		backupStagingDir = "";
	return backupStagingDir;
}
public MSSQLSubclientProp setBackupStagingDir(String backupStagingDir)
{
	this.backupStagingDir = backupStagingDir;
	return this;
}

protected Long blockSize = null;
public Long getBlockSize(boolean init)
{
	if ( init )
		return getBlockSize();
	else
		return blockSize;
}
public Long getBlockSize()
{
	// Block size, buffer count and maximum transfer size all store 0 when unset. Through these
	// getters, a caller-set 0 looks the same as an unset value, so use the init=false form to tell
	// them apart.
	if (blockSize == null)
		blockSize = new Long(0);
	return blockSize;
}
public MSSQLSubclientProp setBlockSize(Long blockSize)
{
	this.blockSize = blockSize;
	return this;
}

protected Long bufferCount = null;
public Long getBufferCount(boolean init)
{
	if ( init )
		return getBufferCount();
	else
		return bufferCount;
}
public Long getBufferCount()
{
	if (bufferCount == null)
		bufferCount = new Long(0);
	return bufferCount;
}
public MSSQLSubclientProp setBufferCount(Long bufferCount)
{
	this.bufferCount = bufferCount;
	return this;
}

protected Long maxTransferSize = null;
public Long getMaxTransferSize(boolean init)
{
	if ( init )
		return getMaxTransferSize();
	else
		return maxTransferSize;
}
public Long getMaxTransferSize()
{
	if (maxTransferSize == null)
		maxTransferSize = new Long(0);
	return maxTransferSize;
}
public MSSQLSubclientProp setMaxTransferSize(Long maxTransferSize)
{
	this.maxTransferSize = maxTransferSize;
	return this;
}

protected Boolean disableLogConsistencyCheck = null;
public Boolean getDisableLogConsistencyCheck(boolean init)
{
	if ( init )
		return getDisableLogConsistencyCheck();
	else
		return disableLogConsistencyCheck;
}
public Boolean getDisableLogConsistencyCheck()
{
	// Stores false on first read, like the other Boolean flags.
	if (disableLogConsistencyCheck == null)
		disableLogConsistencyCheck = (false);
	return disableLogConsistencyCheck;
}
public MSSQLSubclientProp setDisableLogConsistencyCheck(Boolean disableLogConsistencyCheck)
{
	this.disableLogConsistencyCheck = disableLogConsistencyCheck;
	return this;
}

/**
 * Has no default: both getters return null when unset, so the init flag makes no difference for
 * this field.
 */
protected BackupRules backupRules = null;
public BackupRules getBackupRules(boolean init)
{
	if ( init )
		return getBackupRules();
	else
		return backupRules;
}
public BackupRules getBackupRules()
{
	return backupRules;
}
public MSSQLSubclientProp setBackupRules(BackupRules backupRules)
{
	this.backupRules = backupRules;
	return this;
}

/**
 * Its no-argument getter stores 0 when the field is unset.
 */
@DoNotAudit
protected Integer mssqlFFGDBId = null;
public Integer getMssqlFFGDBId(boolean init)
{
	if ( init )
		return getMssqlFFGDBId();
	else
		return mssqlFFGDBId;
}
public Integer getMssqlFFGDBId()
{
	// Autoboxes 0 to an Integer and keeps it as the field value.
	if (mssqlFFGDBId == null)
		mssqlFFGDBId = 0;
	return mssqlFFGDBId;
}
public MSSQLSubclientProp setMssqlFFGDBId(Integer mssqlFFGDBId)
{
	this.mssqlFFGDBId = mssqlFFGDBId;
	return this;
}

@DoNotAudit
protected String mssqlFFGDBName = null;
public String getMssqlFFGDBName(boolean init)
{
	if ( init )
		return getMssqlFFGDBName();
	else
		return mssqlFFGDBName;
}
public String getMssqlFFGDBName()
{
	// Empty-string default, stored on first read like backupStagingDir.
	if (mssqlFFGDBName == null)
		mssqlFFGDBName = "";
	return mssqlFFGDBName;
}
public MSSQLSubclientProp setMssqlFFGDBName(String mssqlFFGDBName)
{
	this.mssqlFFGDBName = mssqlFFGDBName;
	return this;
}

/**
 * Has no default, so callers must handle null from either getter.
 */
protected SubclientRecoveryType subclientRecoveryType = null;
public SubclientRecoveryType getSubclientRecoveryType(boolean init)
{
	if ( init )
		return getSubclientRecoveryType();
	else
		return subclientRecoveryType;
}
public SubclientRecoveryType getSubclientRecoveryType()
{
	return subclientRecoveryType;
}
public MSSQLSubclientProp setSubclientRecoveryType(SubclientRecoveryType subclientRecoveryType)
{
	this.subclientRecoveryType = subclientRecoveryType;
	return this;
}

protected ContentAssociation contentAssociation = null;
public ContentAssociation getContentAssociation(boolean init)
{
	if ( init )
		return getContentAssociation();
	else
		return contentAssociation;
}
public ContentAssociation getContentAssociation()
{
	// Creates and stores an empty ContentAssociation on first read. Callers can therefore fill it
	// in place: changes made to the returned object change this entity. The init=false getter
	// returns null instead and creates nothing.
	if (contentAssociation == null)
		contentAssociation = new ContentAssociation();
	return contentAssociation;
}
public MSSQLSubclientProp setContentAssociation(ContentAssociation contentAssociation)
{
	this.contentAssociation = contentAssociation;
	return this;
}

protected Boolean useBlockLevelBackupWithOptimizedRecovery = null;
public Boolean getUseBlockLevelBackupWithOptimizedRecovery(boolean init)
{
	if ( init )
		return getUseBlockLevelBackupWithOptimizedRecovery();
	else
		return useBlockLevelBackupWithOptimizedRecovery;
}
public Boolean getUseBlockLevelBackupWithOptimizedRecovery()
{
	// Stores false on first read, matching the other Boolean flags.
	if (useBlockLevelBackupWithOptimizedRecovery == null)
		useBlockLevelBackupWithOptimizedRecovery = (false);
	return useBlockLevelBackupWithOptimizedRecovery;
}
public MSSQLSubclientProp setUseBlockLevelBackupWithOptimizedRecovery(Boolean useBlockLevelBackupWithOptimizedRecovery)
{
	this.useBlockLevelBackupWithOptimizedRecovery = useBlockLevelBackupWithOptimizedRecovery;
	return this;
}

protected Boolean enableLogShrinkOperation = null;
public Boolean getEnableLogShrinkOperation(boolean init)
{
	if ( init )
		return getEnableLogShrinkOperation();
	else
		return enableLogShrinkOperation;
}
public Boolean getEnableLogShrinkOperation()
{
	// Uses new Boolean(false), a fresh wrapper rather than the shared Boolean.FALSE. Compare it
	// with equals or booleanValue, not with ==.
	if (enableLogShrinkOperation == null)
		enableLogShrinkOperation = new Boolean(false);
	return enableLogShrinkOperation;
}
public MSSQLSubclientProp setEnableLogShrinkOperation(Boolean enableLogShrinkOperation)
{
	this.enableLogShrinkOperation = enableLogShrinkOperation;
	return this;
}

protected Long thresholdLogFileSizeInMB = null;
public Long getThresholdLogFileSizeInMB(boolean init)
{
	if ( init )
		return getThresholdLogFileSizeInMB();
	else
		return thresholdLogFileSizeInMB;
}
public Long getThresholdLogFileSizeInMB()
{
	// The size threshold stores 0 when unset, like the other Long values.
	if (thresholdLogFileSizeInMB == null)
		thresholdLogFileSizeInMB = new Long(0);
	return thresholdLogFileSizeInMB;
}
public MSSQLSubclientProp setThresholdLogFileSizeInMB(Long thresholdLogFileSizeInMB)
{
	this.thresholdLogFileSizeInMB = thresholdLogFileSizeInMB;
	return this;
}

protected Integer thresholdLogFreeSpaceInPercent = null;
public Integer getThresholdLogFreeSpaceInPercent(boolean init)
{
	if ( init )
		return getThresholdLogFreeSpaceInPercent();
	else
		return thresholdLogFreeSpaceInPercent;
}
public Integer getThresholdLogFreeSpaceInPercent()
{
	// The percent threshold stores 0 when unset. The setter accepts any Integer, and no range is
	// checked here.
	if (thresholdLogFreeSpaceInPercent == null)
		thresholdLogFreeSpaceInPercent = new Integer(0);
	return thresholdLogFreeSpaceInPercent;
}
public MSSQLSubclientProp setThresholdLogFreeSpaceInPercent(Integer thresholdLogFreeSpaceInPercent)
{
	this.thresholdLogFreeSpaceInPercent = thresholdLogFreeSpaceInPercent;
	return this;
}

protected Integer blockLevelSPOSBackup = null;
public Integer getBlockLevelSPOSBackup(boolean init)
{
	if ( init )
		return getBlockLevelSPOSBackup();
	else
		return blockLevelSPOSBackup;
}
public Integer getBlockLevelSPOSBackup()
{
	// Stores 0 through autoboxing when unset, the same way as blockLevelBackup.
	if (blockLevelSPOSBackup == null)
		blockLevelSPOSBackup = 0;
	return blockLevelSPOSBackup;
}
public MSSQLSubclientProp setBlockLevelSPOSBackup(Integer blockLevelSPOSBackup)
{
	this.blockLevelSPOSBackup = blockLevelSPOSBackup;
	return this;
}

/**
 * Has no default: both getters return null until the value is set.
 */
@Suppress
protected RebootMachineOnQsnapInstallation isRebootNowPermitted = null;
public RebootMachineOnQsnapInstallation getIsRebootNowPermitted(boolean init)
{
	if ( init )
		return getIsRebootNowPermitted();
	else
		return isRebootNowPermitted;
}
public RebootMachineOnQsnapInstallation getIsRebootNowPermitted()
{
	return isRebootNowPermitted;
}
public MSSQLSubclientProp setIsRebootNowPermitted(RebootMachineOnQsnapInstallation isRebootNowPermitted)
{
	this.isRebootNowPermitted = isRebootNowPermitted;
	return this;
}

protected Integer blockLevelBackup = null;
public Integer getBlockLevelBackup(boolean init)
{
	if ( init )
		return getBlockLevelBackup();
	else
		return blockLevelBackup;
}
public Integer getBlockLevelBackup()
{
	// Autoboxed 0 is stored on first read.
	if (blockLevelBackup == null)
		blockLevelBackup = 0;
	return blockLevelBackup;
}
public MSSQLSubclientProp setBlockLevelBackup(Integer blockLevelBackup)
{
	this.blockLevelBackup = blockLevelBackup;
	return this;
}

protected String dumpSweepCache = null;
public String getDumpSweepCache(boolean init)
{
	if ( init )
		return getDumpSweepCache();
	else
		return dumpSweepCache;
}
public String getDumpSweepCache()
{
	// Empty-string default, stored on first read.
	if (dumpSweepCache == null)
		dumpSweepCache = "";
	return dumpSweepCache;
}
public MSSQLSubclientProp setDumpSweepCache(String dumpSweepCache)
{
	this.dumpSweepCache = dumpSweepCache;
	return this;
}

/**
 * Not listed in Fields or getAllFields, not copied by the copy constructor, and created only by
 * getMetaInfo().
 */
protected List<NameValue> metaInfo;
/**
 * Returns the meta info list for this entity, creating it if needed.
 */
public List<NameValue> getMetaInfo()
{
	// Creates and keeps an empty ArrayList, so callers can add to the returned list directly and
	// the additions stay on this object.
	if (metaInfo == null)
	{
		metaInfo = new ArrayList<NameValue>();
	}
	return metaInfo;
}
/**
 * Returns the meta info list for this entity; creates it only if init is set.
 */
public List<NameValue> getMetaInfo(boolean init)
{
	// With init false, this returns null if no meta info was ever added and allocates nothing.
	if ( init )
		return getMetaInfo();
	else
		return metaInfo;
}

/**
 * Sets the meta info list for this entity.
 */
public MSSQLSubclientProp setMetaInfo(List<NameValue> metaInfo)
{
	// Stores the caller's list object itself, so later changes to that list show up here. Passing
	// null clears it.
	this.metaInfo = metaInfo;
	return this;
}

/**
 * Adds a meta info to the meta infos list for this entity.
 */
public MSSQLSubclientProp addMetaInfo(NameValue nv)
{
	// Goes through getMetaInfo() so the list exists before the add. Duplicate names and null
	// entries are appended as given.
	this.getMetaInfo().add(nv);
	return this;
}

/**
 * Adds a meta info name/value to the meta infos list for this entity.
 */
public MSSQLSubclientProp addMetaInfo(String name,String val)
{
	// Builds a NameValue through its chaining setters, then appends it through the other overload.
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

/**
 * Returns the names of all fields of this entity.
 */
public static List<String> getAllFields()
{
	// Builds a fresh list on every call, so callers may change the result without affecting other
	// callers.
	ArrayList<String> list = new ArrayList<>();
	list.add("sqlSubclientType");
	list.add("numberOfBackupStreams");
	list.add("numberOfTransactionLogStreams");
	list.add("allowMultipleDataRead");
	list.add("disableAutoDiscovery");
	list.add("backupStagingDir");
	list.add("blockSize");
	list.add("bufferCount");
	list.add("maxTransferSize");
	list.add("disableLogConsistencyCheck");
	list.add("backupRules");
	list.add("mssqlFFGDBId");
	list.add("mssqlFFGDBName");
	list.add("subclientRecoveryType");
	list.add("contentAssociation");
	list.add("useBlockLevelBackupWithOptimizedRecovery");
	list.add("enableLogShrinkOperation");
	list.add("thresholdLogFileSizeInMB");
	list.add("thresholdLogFreeSpaceInPercent");
	list.add("blockLevelSPOSBackup");
	list.add("isRebootNowPermitted");
	list.add("blockLevelBackup");
	list.add("dumpSweepCache");
	
	// The result holds 23 names in the same order as the Fields constants.
	return list;
}

}
