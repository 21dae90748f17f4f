package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestoreCommonOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer preserveLevel = null;
    protected StripLevelType stripLevelType = null;
    protected Boolean noFullRegistry = null;
    protected Boolean restoreACLs = null;
    protected Boolean unconditionalOverwrite = null;
    protected Integer stripLevel = null;
    protected Boolean restoreDataInsteadOfStub = null;
    protected Boolean restoreAsStubs = null;
    protected Boolean restoreToDisk = null;
    protected Boolean clusterDBBackedup = null;
    protected Boolean detectRegularExpression = null;
    protected Boolean overwriteFiles = null;
    protected Boolean isFromBrowseBackup = null;
    protected SysVolOptionsType clusterDbBackupType = null;
    protected Boolean crossHardwareRestore = null;
    protected Boolean offlineMiningRestore = null;
    protected Boolean onePassRestore = null;
    protected Boolean powerRestore = null;
    protected Boolean recreateMountPoints = null;
    protected Boolean restoreOnlyStubExists = null;
    protected Boolean systemStateBackup = null;
    protected Boolean wildCard = null;
    protected Boolean doNotOverwriteFileOnDisk = null;
    protected Boolean syncRestore = null;
    protected Long baselineJobId = null;
    protected Long baselineRefTime = null;
    protected BaselineBackup baselineBackup = null;

    public RestoreCommonOptions()
    {
    }

    public Integer getPreserveLevel(boolean init)
    {
        if(init)
        {
            return this.getPreserveLevel();
        }
        return this.preserveLevel;
    }
    public Integer getPreserveLevel()
    {
        if(this.preserveLevel == null)
        {
            this.preserveLevel = 0;
        }
        return this.preserveLevel;
    }

    public RestoreCommonOptions setPreserveLevel(Integer preserveLevel)
    {
        this.preserveLevel = preserveLevel;
        return this;
    }

    public StripLevelType getStripLevelType(boolean init)
    {
        if(init)
        {
            return this.getStripLevelType();
        }
        return this.stripLevelType;
    }
    public StripLevelType getStripLevelType()
    {
        return this.stripLevelType;
    }

    public RestoreCommonOptions setStripLevelType(StripLevelType stripLevelType)
    {
        this.stripLevelType = stripLevelType;
        return this;
    }

    public Boolean getNoFullRegistry(boolean init)
    {
        if(init)
        {
            return this.getNoFullRegistry();
        }
        return this.noFullRegistry;
    }
    public Boolean getNoFullRegistry()
    {
        if(this.noFullRegistry == null)
        {
            this.noFullRegistry = false;
        }
        return this.noFullRegistry;
    }

    public RestoreCommonOptions setNoFullRegistry(Boolean noFullRegistry)
    {
        this.noFullRegistry = noFullRegistry;
        return this;
    }

    public Boolean getRestoreACLs(boolean init)
    {
        if(init)
        {
            return this.getRestoreACLs();
        }
        return this.restoreACLs;
    }
    public Boolean getRestoreACLs()
    {
        if(this.restoreACLs == null)
        {
            this.restoreACLs = false;
        }
        return this.restoreACLs;
    }

    public RestoreCommonOptions setRestoreACLs(Boolean restoreACLs)
    {
        this.restoreACLs = restoreACLs;
        return this;
    }

    public Boolean getUnconditionalOverwrite(boolean init)
    {
        if(init)
        {
            return this.getUnconditionalOverwrite();
        }
        return this.unconditionalOverwrite;
    }
    public Boolean getUnconditionalOverwrite()
    {
        if(this.unconditionalOverwrite == null)
        {
            this.unconditionalOverwrite = false;
        }
        return this.unconditionalOverwrite;
    }

    public RestoreCommonOptions setUnconditionalOverwrite(Boolean unconditionalOverwrite)
    {
        this.unconditionalOverwrite = unconditionalOverwrite;
        return this;
    }

    public Integer getStripLevel(boolean init)
    {
        if(init)
        {
            return this.getStripLevel();
        }
        return this.stripLevel;
    }
    public Integer getStripLevel()
    {
        if(this.stripLevel == null)
        {
            this.stripLevel = 0;
        }
        return this.stripLevel;
    }

    public RestoreCommonOptions setStripLevel(Integer stripLevel)
    {
        this.stripLevel = stripLevel;
        return this;
    }

    public Boolean getRestoreDataInsteadOfStub(boolean init)
    {
        if(init)
        {
            return this.getRestoreDataInsteadOfStub();
        }
        return this.restoreDataInsteadOfStub;
    }
    public Boolean getRestoreDataInsteadOfStub()
    {
        if(this.restoreDataInsteadOfStub == null)
        {
            this.restoreDataInsteadOfStub = false;
        }
        return this.restoreDataInsteadOfStub;
    }

    public RestoreCommonOptions setRestoreDataInsteadOfStub(Boolean restoreDataInsteadOfStub)
    {
        this.restoreDataInsteadOfStub = restoreDataInsteadOfStub;
        return this;
    }

    public Boolean getRestoreAsStubs(boolean init)
    {
        if(init)
        {
            return this.getRestoreAsStubs();
        }
        return this.restoreAsStubs;
    }
    public Boolean getRestoreAsStubs()
    {
        if(this.restoreAsStubs == null)
        {
            this.restoreAsStubs = false;
        }
        return this.restoreAsStubs;
    }

    public RestoreCommonOptions setRestoreAsStubs(Boolean restoreAsStubs)
    {
        this.restoreAsStubs = restoreAsStubs;
        return this;
    }

    public Boolean getRestoreToDisk(boolean init)
    {
        if(init)
        {
            return this.getRestoreToDisk();
        }
        return this.restoreToDisk;
    }
    public Boolean getRestoreToDisk()
    {
        if(this.restoreToDisk == null)
        {
            this.restoreToDisk = false;
        }
        return this.restoreToDisk;
    }

    public RestoreCommonOptions setRestoreToDisk(Boolean restoreToDisk)
    {
        this.restoreToDisk = restoreToDisk;
        return this;
    }

    public Boolean getClusterDBBackedup(boolean init)
    {
        if(init)
        {
            return this.getClusterDBBackedup();
        }
        return this.clusterDBBackedup;
    }
    public Boolean getClusterDBBackedup()
    {
        if(this.clusterDBBackedup == null)
        {
            this.clusterDBBackedup = false;
        }
        return this.clusterDBBackedup;
    }

    public RestoreCommonOptions setClusterDBBackedup(Boolean clusterDBBackedup)
    {
        this.clusterDBBackedup = clusterDBBackedup;
        return this;
    }

    public Boolean getDetectRegularExpression(boolean init)
    {
        if(init)
        {
            return this.getDetectRegularExpression();
        }
        return this.detectRegularExpression;
    }
    public Boolean getDetectRegularExpression()
    {
        if(this.detectRegularExpression == null)
        {
            this.detectRegularExpression = false;
        }
        return this.detectRegularExpression;
    }

    public RestoreCommonOptions setDetectRegularExpression(Boolean detectRegularExpression)
    {
        this.detectRegularExpression = detectRegularExpression;
        return this;
    }

    public Boolean getOverwriteFiles(boolean init)
    {
        if(init)
        {
            return this.getOverwriteFiles();
        }
        return this.overwriteFiles;
    }
    public Boolean getOverwriteFiles()
    {
        if(this.overwriteFiles == null)
        {
            this.overwriteFiles = false;
        }
        return this.overwriteFiles;
    }

    public RestoreCommonOptions setOverwriteFiles(Boolean overwriteFiles)
    {
        this.overwriteFiles = overwriteFiles;
        return this;
    }

    public Boolean getIsFromBrowseBackup(boolean init)
    {
        if(init)
        {
            return this.getIsFromBrowseBackup();
        }
        return this.isFromBrowseBackup;
    }
    public Boolean getIsFromBrowseBackup()
    {
        if(this.isFromBrowseBackup == null)
        {
            this.isFromBrowseBackup = false;
        }
        return this.isFromBrowseBackup;
    }

    public RestoreCommonOptions setIsFromBrowseBackup(Boolean isFromBrowseBackup)
    {
        this.isFromBrowseBackup = isFromBrowseBackup;
        return this;
    }

    public SysVolOptionsType getClusterDbBackupType(boolean init)
    {
        if(init)
        {
            return this.getClusterDbBackupType();
        }
        return this.clusterDbBackupType;
    }
    public SysVolOptionsType getClusterDbBackupType()
    {
        return this.clusterDbBackupType;
    }

    public RestoreCommonOptions setClusterDbBackupType(SysVolOptionsType clusterDbBackupType)
    {
        this.clusterDbBackupType = clusterDbBackupType;
        return this;
    }

    public Boolean getCrossHardwareRestore(boolean init)
    {
        if(init)
        {
            return this.getCrossHardwareRestore();
        }
        return this.crossHardwareRestore;
    }
    public Boolean getCrossHardwareRestore()
    {
        if(this.crossHardwareRestore == null)
        {
            this.crossHardwareRestore = false;
        }
        return this.crossHardwareRestore;
    }

    public RestoreCommonOptions setCrossHardwareRestore(Boolean crossHardwareRestore)
    {
        this.crossHardwareRestore = crossHardwareRestore;
        return this;
    }

    public Boolean getOfflineMiningRestore(boolean init)
    {
        if(init)
        {
            return this.getOfflineMiningRestore();
        }
        return this.offlineMiningRestore;
    }
    public Boolean getOfflineMiningRestore()
    {
        if(this.offlineMiningRestore == null)
        {
            this.offlineMiningRestore = false;
        }
        return this.offlineMiningRestore;
    }

    public RestoreCommonOptions setOfflineMiningRestore(Boolean offlineMiningRestore)
    {
        this.offlineMiningRestore = offlineMiningRestore;
        return this;
    }

    public Boolean getOnePassRestore(boolean init)
    {
        if(init)
        {
            return this.getOnePassRestore();
        }
        return this.onePassRestore;
    }
    public Boolean getOnePassRestore()
    {
        if(this.onePassRestore == null)
        {
            this.onePassRestore = false;
        }
        return this.onePassRestore;
    }

    public RestoreCommonOptions setOnePassRestore(Boolean onePassRestore)
    {
        this.onePassRestore = onePassRestore;
        return this;
    }

    public Boolean getPowerRestore(boolean init)
    {
        if(init)
        {
            return this.getPowerRestore();
        }
        return this.powerRestore;
    }
    public Boolean getPowerRestore()
    {
        if(this.powerRestore == null)
        {
            this.powerRestore = false;
        }
        return this.powerRestore;
    }

    public RestoreCommonOptions setPowerRestore(Boolean powerRestore)
    {
        this.powerRestore = powerRestore;
        return this;
    }

    public Boolean getRecreateMountPoints(boolean init)
    {
        if(init)
        {
            return this.getRecreateMountPoints();
        }
        return this.recreateMountPoints;
    }
    public Boolean getRecreateMountPoints()
    {
        if(this.recreateMountPoints == null)
        {
            this.recreateMountPoints = false;
        }
        return this.recreateMountPoints;
    }

    public RestoreCommonOptions setRecreateMountPoints(Boolean recreateMountPoints)
    {
        this.recreateMountPoints = recreateMountPoints;
        return this;
    }

    public Boolean getRestoreOnlyStubExists(boolean init)
    {
        if(init)
        {
            return this.getRestoreOnlyStubExists();
        }
        return this.restoreOnlyStubExists;
    }
    public Boolean getRestoreOnlyStubExists()
    {
        if(this.restoreOnlyStubExists == null)
        {
            this.restoreOnlyStubExists = false;
        }
        return this.restoreOnlyStubExists;
    }

    public RestoreCommonOptions setRestoreOnlyStubExists(Boolean restoreOnlyStubExists)
    {
        this.restoreOnlyStubExists = restoreOnlyStubExists;
        return this;
    }

    public Boolean getSystemStateBackup(boolean init)
    {
        if(init)
        {
            return this.getSystemStateBackup();
        }
        return this.systemStateBackup;
    }
    public Boolean getSystemStateBackup()
    {
        if(this.systemStateBackup == null)
        {
            this.systemStateBackup = false;
        }
        return this.systemStateBackup;
    }

    public RestoreCommonOptions setSystemStateBackup(Boolean systemStateBackup)
    {
        this.systemStateBackup = systemStateBackup;
        return this;
    }

    public Boolean getWildCard(boolean init)
    {
        if(init)
        {
            return this.getWildCard();
        }
        return this.wildCard;
    }
    public Boolean getWildCard()
    {
        if(this.wildCard == null)
        {
            this.wildCard = false;
        }
        return this.wildCard;
    }

    public RestoreCommonOptions setWildCard(Boolean wildCard)
    {
        this.wildCard = wildCard;
        return this;
    }

    public Boolean getDoNotOverwriteFileOnDisk(boolean init)
    {
        if(init)
        {
            return this.getDoNotOverwriteFileOnDisk();
        }
        return this.doNotOverwriteFileOnDisk;
    }
    public Boolean getDoNotOverwriteFileOnDisk()
    {
        if(this.doNotOverwriteFileOnDisk == null)
        {
            this.doNotOverwriteFileOnDisk = false;
        }
        return this.doNotOverwriteFileOnDisk;
    }

    public RestoreCommonOptions setDoNotOverwriteFileOnDisk(Boolean doNotOverwriteFileOnDisk)
    {
        this.doNotOverwriteFileOnDisk = doNotOverwriteFileOnDisk;
        return this;
    }

    public Boolean getSyncRestore(boolean init)
    {
        if(init)
        {
            return this.getSyncRestore();
        }
        return this.syncRestore;
    }
    public Boolean getSyncRestore()
    {
        if(this.syncRestore == null)
        {
            this.syncRestore = false;
        }
        return this.syncRestore;
    }

    public RestoreCommonOptions setSyncRestore(Boolean syncRestore)
    {
        this.syncRestore = syncRestore;
        return this;
    }

    public Long getBaselineJobId(boolean init)
    {
        if(init)
        {
            return this.getBaselineJobId();
        }
        return this.baselineJobId;
    }
    public Long getBaselineJobId()
    {
        if(this.baselineJobId == null)
        {
            this.baselineJobId = 0L;
        }
        return this.baselineJobId;
    }

    public RestoreCommonOptions setBaselineJobId(Long baselineJobId)
    {
        this.baselineJobId = baselineJobId;
        return this;
    }

    public Long getBaselineRefTime(boolean init)
    {
        if(init)
        {
            return this.getBaselineRefTime();
        }
        return this.baselineRefTime;
    }
    public Long getBaselineRefTime()
    {
        if(this.baselineRefTime == null)
        {
            this.baselineRefTime = 0L;
        }
        return this.baselineRefTime;
    }

    public RestoreCommonOptions setBaselineRefTime(Long baselineRefTime)
    {
        this.baselineRefTime = baselineRefTime;
        return this;
    }

    public BaselineBackup getBaselineBackup(boolean init)
    {
        if(init)
        {
            return this.getBaselineBackup();
        }
        return this.baselineBackup;
    }
    public BaselineBackup getBaselineBackup()
    {
        return this.baselineBackup;
    }

    public RestoreCommonOptions setBaselineBackup(BaselineBackup baselineBackup)
    {
        this.baselineBackup = baselineBackup;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public RestoreCommonOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RestoreCommonOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RestoreCommonOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("preserveLevel");
        list.add("stripLevelType");
        list.add("noFullRegistry");
        list.add("restoreACLs");
        list.add("unconditionalOverwrite");
        list.add("stripLevel");
        list.add("restoreDataInsteadOfStub");
        list.add("restoreAsStubs");
        list.add("restoreToDisk");
        list.add("clusterDBBackedup");
        list.add("detectRegularExpression");
        list.add("overwriteFiles");
        list.add("isFromBrowseBackup");
        list.add("clusterDbBackupType");
        list.add("crossHardwareRestore");
        list.add("offlineMiningRestore");
        list.add("onePassRestore");
        list.add("powerRestore");
        list.add("recreateMountPoints");
        list.add("restoreOnlyStubExists");
        list.add("systemStateBackup");
        list.add("wildCard");
        list.add("doNotOverwriteFileOnDisk");
        list.add("syncRestore");
        list.add("baselineJobId");
        list.add("baselineRefTime");
        list.add("baselineBackup");
        return list;
    }

    public interface Fields
    {
        String PRESERVE_LEVEL = "preserveLevel";
        String STRIP_LEVEL_TYPE = "stripLevelType";
        String NO_FULL_REGISTRY = "noFullRegistry";
        String RESTORE_AC_LS = "restoreACLs";
        String UNCONDITIONAL_OVERWRITE = "unconditionalOverwrite";
        String STRIP_LEVEL = "stripLevel";
        String RESTORE_DATA_INSTEAD_OF_STUB = "restoreDataInsteadOfStub";
        String RESTORE_AS_STUBS = "restoreAsStubs";
        String RESTORE_TO_DISK = "restoreToDisk";
        String CLUSTER_DB_BACKEDUP = "clusterDBBackedup";
        String DETECT_REGULAR_EXPRESSION = "detectRegularExpression";
        String OVERWRITE_FILES = "overwriteFiles";
        String IS_FROM_BROWSE_BACKUP = "isFromBrowseBackup";
        String CLUSTER_DB_BACKUP_TYPE = "clusterDbBackupType";
        String CROSS_HARDWARE_RESTORE = "crossHardwareRestore";
        String OFFLINE_MINING_RESTORE = "offlineMiningRestore";
        String ONE_PASS_RESTORE = "onePassRestore";
        String POWER_RESTORE = "powerRestore";
        String RECREATE_MOUNT_POINTS = "recreateMountPoints";
        String RESTORE_ONLY_STUB_EXISTS = "restoreOnlyStubExists";
        String SYSTEM_STATE_BACKUP = "systemStateBackup";
        String WILD_CARD = "wildCard";
        String DO_NOT_OVERWRITE_FILE_ON_DISK = "doNotOverwriteFileOnDisk";
        String SYNC_RESTORE = "syncRestore";
        String BASELINE_JOB_ID = "baselineJobId";
        String BASELINE_REF_TIME = "baselineRefTime";
        String BASELINE_BACKUP = "baselineBackup";
    }

}
