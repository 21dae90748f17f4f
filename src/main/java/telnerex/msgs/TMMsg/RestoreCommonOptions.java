package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RestoreCommonOptions Java Class definition</p>
*/

@Id(2666085)
@TagId(12)
public class RestoreCommonOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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
        String ALL_VERSION = "allVersion";
        String INCLUDE_AGED_DATA = "includeAgedData";
        String COPY_TO_OBJECT_STORE = "copyToObjectStore";
        String DISABLE_STUB_RESTORE = "disableStubRestore";
        String DATA_IN_DEVICE_NODE = "dataInDeviceNode";
        String SYS_VOL_OPTIONS = "sysVolOptions";
        String IS_DB_ARCHIVE_RESTORE = "isDBArchiveRestore";
        String REVERT = "revert";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PreserveLevel = new BinaryFieldDef(Fields.PRESERVE_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12848280, false, false);
        BinaryFieldDef StripLevelType = new BinaryFieldDef(Fields.STRIP_LEVEL_TYPE, "", "", 202121414, "StripLevelType", 0, 0, 0, false, true, false, false, 0, 12932262, false, false);
        BinaryFieldDef NoFullRegistry = new BinaryFieldDef(Fields.NO_FULL_REGISTRY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13008973, false, false);
        BinaryFieldDef RestoreACLs = new BinaryFieldDef(Fields.RESTORE_AC_LS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10579159, false, false);
        BinaryFieldDef UnconditionalOverwrite = new BinaryFieldDef(Fields.UNCONDITIONAL_OVERWRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6373310, false, false);
        BinaryFieldDef StripLevel = new BinaryFieldDef(Fields.STRIP_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3266380, false, false);
        BinaryFieldDef RestoreDataInsteadOfStub = new BinaryFieldDef(Fields.RESTORE_DATA_INSTEAD_OF_STUB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10652815, false, false);
        BinaryFieldDef RestoreAsStubs = new BinaryFieldDef(Fields.RESTORE_AS_STUBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8800773, false, false);
        BinaryFieldDef RestoreToDisk = new BinaryFieldDef(Fields.RESTORE_TO_DISK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13498086, false, false);
        BinaryFieldDef ClusterDBBackedup = new BinaryFieldDef(Fields.CLUSTER_DB_BACKEDUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14948601, false, false);
        BinaryFieldDef DetectRegularExpression = new BinaryFieldDef(Fields.DETECT_REGULAR_EXPRESSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2068209, false, false);
        BinaryFieldDef OverwriteFiles = new BinaryFieldDef(Fields.OVERWRITE_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3000748, false, false);
        BinaryFieldDef IsFromBrowseBackup = new BinaryFieldDef(Fields.IS_FROM_BROWSE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1995520, false, false);
        BinaryFieldDef ClusterDbBackupType = new BinaryFieldDef(Fields.CLUSTER_DB_BACKUP_TYPE, "", "", 217094194, "SysVolOptionsType", 0, 0, 0, false, true, false, false, 0, 12577364, false, false);
        BinaryFieldDef CrossHardwareRestore = new BinaryFieldDef(Fields.CROSS_HARDWARE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2041638, false, false);
        BinaryFieldDef OfflineMiningRestore = new BinaryFieldDef(Fields.OFFLINE_MINING_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12780283, false, false);
        BinaryFieldDef OnePassRestore = new BinaryFieldDef(Fields.ONE_PASS_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6397687, false, false);
        BinaryFieldDef PowerRestore = new BinaryFieldDef(Fields.POWER_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15638985, false, false);
        BinaryFieldDef RecreateMountPoints = new BinaryFieldDef(Fields.RECREATE_MOUNT_POINTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15785453, false, false);
        BinaryFieldDef RestoreOnlyStubExists = new BinaryFieldDef(Fields.RESTORE_ONLY_STUB_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16355748, false, false);
        BinaryFieldDef SystemStateBackup = new BinaryFieldDef(Fields.SYSTEM_STATE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 264196, false, false);
        BinaryFieldDef WildCard = new BinaryFieldDef(Fields.WILD_CARD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 436730, false, false);
        BinaryFieldDef DoNotOverwriteFileOnDisk = new BinaryFieldDef(Fields.DO_NOT_OVERWRITE_FILE_ON_DISK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8454971, false, false);
        BinaryFieldDef SyncRestore = new BinaryFieldDef(Fields.SYNC_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9583475, false, false);
        BinaryFieldDef BaselineJobId = new BinaryFieldDef(Fields.BASELINE_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16119411, false, false);
        BinaryFieldDef BaselineRefTime = new BinaryFieldDef(Fields.BASELINE_REF_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11601915, false, false);
        BinaryFieldDef BaselineBackup = new BinaryFieldDef(Fields.BASELINE_BACKUP, "", "", 212110471, "BaselineBackup", 0, 0, 0, false, true, false, false, 0, 6144103, false, false);
        BinaryFieldDef AllVersion = new BinaryFieldDef(Fields.ALL_VERSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14636023, false, false);
        BinaryFieldDef IncludeAgedData = new BinaryFieldDef(Fields.INCLUDE_AGED_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15167831, false, false);
        BinaryFieldDef CopyToObjectStore = new BinaryFieldDef(Fields.COPY_TO_OBJECT_STORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6810098, false, false);
        BinaryFieldDef DisableStubRestore = new BinaryFieldDef(Fields.DISABLE_STUB_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2164216, false, false);
        BinaryFieldDef DataInDeviceNode = new BinaryFieldDef(Fields.DATA_IN_DEVICE_NODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9353543, false, false);
        BinaryFieldDef SysVolOptions = new BinaryFieldDef(Fields.SYS_VOL_OPTIONS, "", "", 217094194, "SysVolOptionsType", 0, 0, 0, false, true, false, false, 0, 10850552, false, false);
        BinaryFieldDef IsDBArchiveRestore = new BinaryFieldDef(Fields.IS_DB_ARCHIVE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14558388, false, false);
        BinaryFieldDef Revert = new BinaryFieldDef(Fields.REVERT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5171684, false, false);
    }

    protected Integer  preserveLevel = null;
    protected StripLevelType  stripLevelType = null;
    protected Boolean  noFullRegistry = null;
    protected Boolean  restoreACLs = null;
    protected Boolean  unconditionalOverwrite = null;
    protected Integer  stripLevel = null;
    protected Boolean  restoreDataInsteadOfStub = null;
    protected Boolean  restoreAsStubs = null;
    protected Boolean  restoreToDisk = null;
    protected Boolean  clusterDBBackedup = null;
    protected Boolean  detectRegularExpression = null;
    protected Boolean  overwriteFiles = null;
    protected Boolean  isFromBrowseBackup = null;
    protected SysVolOptionsType  clusterDbBackupType = null;
    protected Boolean  crossHardwareRestore = null;
    protected Boolean  offlineMiningRestore = null;
    protected Boolean  onePassRestore = null;
    protected Boolean  powerRestore = null;
    protected Boolean  recreateMountPoints = null;
    protected Boolean  restoreOnlyStubExists = null;
    protected Boolean  systemStateBackup = null;
    protected Boolean  wildCard = null;
    protected Boolean  doNotOverwriteFileOnDisk = null;
    protected Boolean  syncRestore = null;
    protected Long  baselineJobId = null;
    protected Long  baselineRefTime = null;
    protected BaselineBackup  baselineBackup = null;
    protected Boolean  allVersion = null;
    protected Boolean  includeAgedData = null;
    protected Boolean  copyToObjectStore = null;
    protected Boolean  disableStubRestore = null;
    protected Boolean  dataInDeviceNode = null;
    protected SysVolOptionsType  sysVolOptions = null;
    protected Boolean  isDBArchiveRestore = null;
    protected Boolean  revert = null;

    public RestoreCommonOptions()
    {
    }

   /**
    *Gets the value of the 'PreserveLevel' property.
    */ 
    public Integer getPreserveLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreserveLevel();
        }
        else{
            return preserveLevel;
        }
    }

   /**
    *Gets the value of the 'PreserveLevel' property.
    */      
    public int getPreserveLevel()
    {
        if(preserveLevel == null)
        {
            preserveLevel = 0;
        }
        return preserveLevel;
    }

   /**
    *Sets the value of the 'PreserveLevel' property.
    */   
    public void setPreserveLevel(int preserveLevel)
    {
        Integer _oldPreserveLevel = this.preserveLevel;
        this.preserveLevel = preserveLevel;
        firePropertyChange(Fields.PRESERVE_LEVEL, _oldPreserveLevel, this.preserveLevel); 
    }

   /**
    *Gets the value of the 'StripLevelType' property.
    */ 
    public StripLevelType getStripLevelType(boolean checkNull)
    {
        if(checkNull)
        {
            return getStripLevelType();
        }
        else{
            return stripLevelType;
        }
    }

   /**
    *Gets the value of the 'StripLevelType' property.
    */      
    public StripLevelType getStripLevelType()
    {
        return stripLevelType;
    }

   /**
    *Sets the value of the 'StripLevelType' property.
    */   
    public void setStripLevelType(StripLevelType stripLevelType)
    {
        StripLevelType _oldStripLevelType = this.stripLevelType;
        this.stripLevelType = stripLevelType;
        firePropertyChange(Fields.STRIP_LEVEL_TYPE, _oldStripLevelType, this.stripLevelType); 
    }

   /**
    *Gets the value of the 'NoFullRegistry' property.
    */ 
    public Boolean getNoFullRegistry(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoFullRegistry();
        }
        else{
            return noFullRegistry;
        }
    }

   /**
    *Gets the value of the 'NoFullRegistry' property.
    */      
    public boolean getNoFullRegistry()
    {
        if(noFullRegistry == null)
        {
            noFullRegistry = false;
        }
        return noFullRegistry;
    }

   /**
    *Sets the value of the 'NoFullRegistry' property.
    */   
    public void setNoFullRegistry(boolean noFullRegistry)
    {
        Boolean _oldNoFullRegistry = this.noFullRegistry;
        this.noFullRegistry = noFullRegistry;
        firePropertyChange(Fields.NO_FULL_REGISTRY, _oldNoFullRegistry, this.noFullRegistry); 
    }

   /**
    *Gets the value of the 'RestoreACLs' property.
    */ 
    public Boolean getRestoreACLs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreACLs();
        }
        else{
            return restoreACLs;
        }
    }

   /**
    *Gets the value of the 'RestoreACLs' property.
    */      
    public boolean getRestoreACLs()
    {
        if(restoreACLs == null)
        {
            restoreACLs = false;
        }
        return restoreACLs;
    }

   /**
    *Sets the value of the 'RestoreACLs' property.
    */   
    public void setRestoreACLs(boolean restoreACLs)
    {
        Boolean _oldRestoreACLs = this.restoreACLs;
        this.restoreACLs = restoreACLs;
        firePropertyChange(Fields.RESTORE_AC_LS, _oldRestoreACLs, this.restoreACLs); 
    }

   /**
    *Gets the value of the 'UnconditionalOverwrite' property.
    */ 
    public Boolean getUnconditionalOverwrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnconditionalOverwrite();
        }
        else{
            return unconditionalOverwrite;
        }
    }

   /**
    *Gets the value of the 'UnconditionalOverwrite' property.
    */      
    public boolean getUnconditionalOverwrite()
    {
        if(unconditionalOverwrite == null)
        {
            unconditionalOverwrite = false;
        }
        return unconditionalOverwrite;
    }

   /**
    *Sets the value of the 'UnconditionalOverwrite' property.
    */   
    public void setUnconditionalOverwrite(boolean unconditionalOverwrite)
    {
        Boolean _oldUnconditionalOverwrite = this.unconditionalOverwrite;
        this.unconditionalOverwrite = unconditionalOverwrite;
        firePropertyChange(Fields.UNCONDITIONAL_OVERWRITE, _oldUnconditionalOverwrite, this.unconditionalOverwrite); 
    }

   /**
    *Gets the value of the 'StripLevel' property.
    */ 
    public Integer getStripLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getStripLevel();
        }
        else{
            return stripLevel;
        }
    }

   /**
    *Gets the value of the 'StripLevel' property.
    */      
    public int getStripLevel()
    {
        if(stripLevel == null)
        {
            stripLevel = 0;
        }
        return stripLevel;
    }

   /**
    *Sets the value of the 'StripLevel' property.
    */   
    public void setStripLevel(int stripLevel)
    {
        Integer _oldStripLevel = this.stripLevel;
        this.stripLevel = stripLevel;
        firePropertyChange(Fields.STRIP_LEVEL, _oldStripLevel, this.stripLevel); 
    }

   /**
    *Gets the value of the 'RestoreDataInsteadOfStub' property.
    */ 
    public Boolean getRestoreDataInsteadOfStub(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreDataInsteadOfStub();
        }
        else{
            return restoreDataInsteadOfStub;
        }
    }

   /**
    *Gets the value of the 'RestoreDataInsteadOfStub' property.
    */      
    public boolean getRestoreDataInsteadOfStub()
    {
        if(restoreDataInsteadOfStub == null)
        {
            restoreDataInsteadOfStub = false;
        }
        return restoreDataInsteadOfStub;
    }

   /**
    *Sets the value of the 'RestoreDataInsteadOfStub' property.
    */   
    public void setRestoreDataInsteadOfStub(boolean restoreDataInsteadOfStub)
    {
        Boolean _oldRestoreDataInsteadOfStub = this.restoreDataInsteadOfStub;
        this.restoreDataInsteadOfStub = restoreDataInsteadOfStub;
        firePropertyChange(Fields.RESTORE_DATA_INSTEAD_OF_STUB, _oldRestoreDataInsteadOfStub, this.restoreDataInsteadOfStub); 
    }

   /**
    *Gets the value of the 'RestoreAsStubs' property.
    */ 
    public Boolean getRestoreAsStubs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAsStubs();
        }
        else{
            return restoreAsStubs;
        }
    }

   /**
    *Gets the value of the 'RestoreAsStubs' property.
    */      
    public boolean getRestoreAsStubs()
    {
        if(restoreAsStubs == null)
        {
            restoreAsStubs = false;
        }
        return restoreAsStubs;
    }

   /**
    *Sets the value of the 'RestoreAsStubs' property.
    */   
    public void setRestoreAsStubs(boolean restoreAsStubs)
    {
        Boolean _oldRestoreAsStubs = this.restoreAsStubs;
        this.restoreAsStubs = restoreAsStubs;
        firePropertyChange(Fields.RESTORE_AS_STUBS, _oldRestoreAsStubs, this.restoreAsStubs); 
    }

   /**
    *Gets the value of the 'RestoreToDisk' property.
    */ 
    public Boolean getRestoreToDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToDisk();
        }
        else{
            return restoreToDisk;
        }
    }

   /**
    *Gets the value of the 'RestoreToDisk' property.
    */      
    public boolean getRestoreToDisk()
    {
        if(restoreToDisk == null)
        {
            restoreToDisk = false;
        }
        return restoreToDisk;
    }

   /**
    *Sets the value of the 'RestoreToDisk' property.
    */   
    public void setRestoreToDisk(boolean restoreToDisk)
    {
        Boolean _oldRestoreToDisk = this.restoreToDisk;
        this.restoreToDisk = restoreToDisk;
        firePropertyChange(Fields.RESTORE_TO_DISK, _oldRestoreToDisk, this.restoreToDisk); 
    }

   /**
    *Gets the value of the 'ClusterDBBackedup' property.
    */ 
    public Boolean getClusterDBBackedup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterDBBackedup();
        }
        else{
            return clusterDBBackedup;
        }
    }

   /**
    *Gets the value of the 'ClusterDBBackedup' property.
    */      
    public boolean getClusterDBBackedup()
    {
        if(clusterDBBackedup == null)
        {
            clusterDBBackedup = false;
        }
        return clusterDBBackedup;
    }

   /**
    *Sets the value of the 'ClusterDBBackedup' property.
    */   
    public void setClusterDBBackedup(boolean clusterDBBackedup)
    {
        Boolean _oldClusterDBBackedup = this.clusterDBBackedup;
        this.clusterDBBackedup = clusterDBBackedup;
        firePropertyChange(Fields.CLUSTER_DB_BACKEDUP, _oldClusterDBBackedup, this.clusterDBBackedup); 
    }

   /**
    *Gets the value of the 'DetectRegularExpression' property.
    */ 
    public Boolean getDetectRegularExpression(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetectRegularExpression();
        }
        else{
            return detectRegularExpression;
        }
    }

   /**
    *Gets the value of the 'DetectRegularExpression' property.
    */      
    public boolean getDetectRegularExpression()
    {
        if(detectRegularExpression == null)
        {
            detectRegularExpression = false;
        }
        return detectRegularExpression;
    }

   /**
    *Sets the value of the 'DetectRegularExpression' property.
    */   
    public void setDetectRegularExpression(boolean detectRegularExpression)
    {
        Boolean _oldDetectRegularExpression = this.detectRegularExpression;
        this.detectRegularExpression = detectRegularExpression;
        firePropertyChange(Fields.DETECT_REGULAR_EXPRESSION, _oldDetectRegularExpression, this.detectRegularExpression); 
    }

   /**
    *Gets the value of the 'OverwriteFiles' property.
    */ 
    public Boolean getOverwriteFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwriteFiles();
        }
        else{
            return overwriteFiles;
        }
    }

   /**
    *Gets the value of the 'OverwriteFiles' property.
    */      
    public boolean getOverwriteFiles()
    {
        if(overwriteFiles == null)
        {
            overwriteFiles = false;
        }
        return overwriteFiles;
    }

   /**
    *Sets the value of the 'OverwriteFiles' property.
    */   
    public void setOverwriteFiles(boolean overwriteFiles)
    {
        Boolean _oldOverwriteFiles = this.overwriteFiles;
        this.overwriteFiles = overwriteFiles;
        firePropertyChange(Fields.OVERWRITE_FILES, _oldOverwriteFiles, this.overwriteFiles); 
    }

   /**
    *Gets the value of the 'IsFromBrowseBackup' property.
    */ 
    public Boolean getIsFromBrowseBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFromBrowseBackup();
        }
        else{
            return isFromBrowseBackup;
        }
    }

   /**
    *Gets the value of the 'IsFromBrowseBackup' property.
    */      
    public boolean getIsFromBrowseBackup()
    {
        if(isFromBrowseBackup == null)
        {
            isFromBrowseBackup = false;
        }
        return isFromBrowseBackup;
    }

   /**
    *Sets the value of the 'IsFromBrowseBackup' property.
    */   
    public void setIsFromBrowseBackup(boolean isFromBrowseBackup)
    {
        Boolean _oldIsFromBrowseBackup = this.isFromBrowseBackup;
        this.isFromBrowseBackup = isFromBrowseBackup;
        firePropertyChange(Fields.IS_FROM_BROWSE_BACKUP, _oldIsFromBrowseBackup, this.isFromBrowseBackup); 
    }

   /**
    *Gets the value of the 'ClusterDbBackupType' property.
    */ 
    public SysVolOptionsType getClusterDbBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterDbBackupType();
        }
        else{
            return clusterDbBackupType;
        }
    }

   /**
    *Gets the value of the 'ClusterDbBackupType' property.
    */      
    public SysVolOptionsType getClusterDbBackupType()
    {
        return clusterDbBackupType;
    }

   /**
    *Sets the value of the 'ClusterDbBackupType' property.
    */   
    public void setClusterDbBackupType(SysVolOptionsType clusterDbBackupType)
    {
        SysVolOptionsType _oldClusterDbBackupType = this.clusterDbBackupType;
        this.clusterDbBackupType = clusterDbBackupType;
        firePropertyChange(Fields.CLUSTER_DB_BACKUP_TYPE, _oldClusterDbBackupType, this.clusterDbBackupType); 
    }

   /**
    *Gets the value of the 'CrossHardwareRestore' property.
    */ 
    public Boolean getCrossHardwareRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrossHardwareRestore();
        }
        else{
            return crossHardwareRestore;
        }
    }

   /**
    *Gets the value of the 'CrossHardwareRestore' property.
    */      
    public boolean getCrossHardwareRestore()
    {
        if(crossHardwareRestore == null)
        {
            crossHardwareRestore = false;
        }
        return crossHardwareRestore;
    }

   /**
    *Sets the value of the 'CrossHardwareRestore' property.
    */   
    public void setCrossHardwareRestore(boolean crossHardwareRestore)
    {
        Boolean _oldCrossHardwareRestore = this.crossHardwareRestore;
        this.crossHardwareRestore = crossHardwareRestore;
        firePropertyChange(Fields.CROSS_HARDWARE_RESTORE, _oldCrossHardwareRestore, this.crossHardwareRestore); 
    }

   /**
    *Gets the value of the 'OfflineMiningRestore' property.
    */ 
    public Boolean getOfflineMiningRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getOfflineMiningRestore();
        }
        else{
            return offlineMiningRestore;
        }
    }

   /**
    *Gets the value of the 'OfflineMiningRestore' property.
    */      
    public boolean getOfflineMiningRestore()
    {
        if(offlineMiningRestore == null)
        {
            offlineMiningRestore = false;
        }
        return offlineMiningRestore;
    }

   /**
    *Sets the value of the 'OfflineMiningRestore' property.
    */   
    public void setOfflineMiningRestore(boolean offlineMiningRestore)
    {
        Boolean _oldOfflineMiningRestore = this.offlineMiningRestore;
        this.offlineMiningRestore = offlineMiningRestore;
        firePropertyChange(Fields.OFFLINE_MINING_RESTORE, _oldOfflineMiningRestore, this.offlineMiningRestore); 
    }

   /**
    *Gets the value of the 'OnePassRestore' property.
    */ 
    public Boolean getOnePassRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnePassRestore();
        }
        else{
            return onePassRestore;
        }
    }

   /**
    *Gets the value of the 'OnePassRestore' property.
    */      
    public boolean getOnePassRestore()
    {
        if(onePassRestore == null)
        {
            onePassRestore = false;
        }
        return onePassRestore;
    }

   /**
    *Sets the value of the 'OnePassRestore' property.
    */   
    public void setOnePassRestore(boolean onePassRestore)
    {
        Boolean _oldOnePassRestore = this.onePassRestore;
        this.onePassRestore = onePassRestore;
        firePropertyChange(Fields.ONE_PASS_RESTORE, _oldOnePassRestore, this.onePassRestore); 
    }

   /**
    *Gets the value of the 'PowerRestore' property.
    */ 
    public Boolean getPowerRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerRestore();
        }
        else{
            return powerRestore;
        }
    }

   /**
    *Gets the value of the 'PowerRestore' property.
    */      
    public boolean getPowerRestore()
    {
        if(powerRestore == null)
        {
            powerRestore = false;
        }
        return powerRestore;
    }

   /**
    *Sets the value of the 'PowerRestore' property.
    */   
    public void setPowerRestore(boolean powerRestore)
    {
        Boolean _oldPowerRestore = this.powerRestore;
        this.powerRestore = powerRestore;
        firePropertyChange(Fields.POWER_RESTORE, _oldPowerRestore, this.powerRestore); 
    }

   /**
    *Gets the value of the 'RecreateMountPoints' property.
    */ 
    public Boolean getRecreateMountPoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecreateMountPoints();
        }
        else{
            return recreateMountPoints;
        }
    }

   /**
    *Gets the value of the 'RecreateMountPoints' property.
    */      
    public boolean getRecreateMountPoints()
    {
        if(recreateMountPoints == null)
        {
            recreateMountPoints = false;
        }
        return recreateMountPoints;
    }

   /**
    *Sets the value of the 'RecreateMountPoints' property.
    */   
    public void setRecreateMountPoints(boolean recreateMountPoints)
    {
        Boolean _oldRecreateMountPoints = this.recreateMountPoints;
        this.recreateMountPoints = recreateMountPoints;
        firePropertyChange(Fields.RECREATE_MOUNT_POINTS, _oldRecreateMountPoints, this.recreateMountPoints); 
    }

   /**
    *Gets the value of the 'RestoreOnlyStubExists' property.
    */ 
    public Boolean getRestoreOnlyStubExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreOnlyStubExists();
        }
        else{
            return restoreOnlyStubExists;
        }
    }

   /**
    *Gets the value of the 'RestoreOnlyStubExists' property.
    */      
    public boolean getRestoreOnlyStubExists()
    {
        if(restoreOnlyStubExists == null)
        {
            restoreOnlyStubExists = false;
        }
        return restoreOnlyStubExists;
    }

   /**
    *Sets the value of the 'RestoreOnlyStubExists' property.
    */   
    public void setRestoreOnlyStubExists(boolean restoreOnlyStubExists)
    {
        Boolean _oldRestoreOnlyStubExists = this.restoreOnlyStubExists;
        this.restoreOnlyStubExists = restoreOnlyStubExists;
        firePropertyChange(Fields.RESTORE_ONLY_STUB_EXISTS, _oldRestoreOnlyStubExists, this.restoreOnlyStubExists); 
    }

   /**
    *Gets the value of the 'SystemStateBackup' property.
    */ 
    public Boolean getSystemStateBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSystemStateBackup();
        }
        else{
            return systemStateBackup;
        }
    }

   /**
    *Gets the value of the 'SystemStateBackup' property.
    */      
    public boolean getSystemStateBackup()
    {
        if(systemStateBackup == null)
        {
            systemStateBackup = false;
        }
        return systemStateBackup;
    }

   /**
    *Sets the value of the 'SystemStateBackup' property.
    */   
    public void setSystemStateBackup(boolean systemStateBackup)
    {
        Boolean _oldSystemStateBackup = this.systemStateBackup;
        this.systemStateBackup = systemStateBackup;
        firePropertyChange(Fields.SYSTEM_STATE_BACKUP, _oldSystemStateBackup, this.systemStateBackup); 
    }

   /**
    *Gets the value of the 'WildCard' property.
    */ 
    public Boolean getWildCard(boolean checkNull)
    {
        if(checkNull)
        {
            return getWildCard();
        }
        else{
            return wildCard;
        }
    }

   /**
    *Gets the value of the 'WildCard' property.
    */      
    public boolean getWildCard()
    {
        if(wildCard == null)
        {
            wildCard = false;
        }
        return wildCard;
    }

   /**
    *Sets the value of the 'WildCard' property.
    */   
    public void setWildCard(boolean wildCard)
    {
        Boolean _oldWildCard = this.wildCard;
        this.wildCard = wildCard;
        firePropertyChange(Fields.WILD_CARD, _oldWildCard, this.wildCard); 
    }

   /**
    *Gets the value of the 'DoNotOverwriteFileOnDisk' property.
    */ 
    public Boolean getDoNotOverwriteFileOnDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotOverwriteFileOnDisk();
        }
        else{
            return doNotOverwriteFileOnDisk;
        }
    }

   /**
    *Gets the value of the 'DoNotOverwriteFileOnDisk' property.
    */      
    public boolean getDoNotOverwriteFileOnDisk()
    {
        if(doNotOverwriteFileOnDisk == null)
        {
            doNotOverwriteFileOnDisk = false;
        }
        return doNotOverwriteFileOnDisk;
    }

   /**
    *Sets the value of the 'DoNotOverwriteFileOnDisk' property.
    */   
    public void setDoNotOverwriteFileOnDisk(boolean doNotOverwriteFileOnDisk)
    {
        Boolean _oldDoNotOverwriteFileOnDisk = this.doNotOverwriteFileOnDisk;
        this.doNotOverwriteFileOnDisk = doNotOverwriteFileOnDisk;
        firePropertyChange(Fields.DO_NOT_OVERWRITE_FILE_ON_DISK, _oldDoNotOverwriteFileOnDisk, this.doNotOverwriteFileOnDisk); 
    }

   /**
    *Gets the value of the 'SyncRestore' property.
    */ 
    public Boolean getSyncRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncRestore();
        }
        else{
            return syncRestore;
        }
    }

   /**
    *Gets the value of the 'SyncRestore' property.
    */      
    public boolean getSyncRestore()
    {
        if(syncRestore == null)
        {
            syncRestore = false;
        }
        return syncRestore;
    }

   /**
    *Sets the value of the 'SyncRestore' property.
    */   
    public void setSyncRestore(boolean syncRestore)
    {
        Boolean _oldSyncRestore = this.syncRestore;
        this.syncRestore = syncRestore;
        firePropertyChange(Fields.SYNC_RESTORE, _oldSyncRestore, this.syncRestore); 
    }

   /**
    *Gets the value of the 'BaselineJobId' property.
    */ 
    public Long getBaselineJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineJobId();
        }
        else{
            return baselineJobId;
        }
    }

   /**
    *Gets the value of the 'BaselineJobId' property.
    */      
    public long getBaselineJobId()
    {
        if(baselineJobId == null)
        {
            baselineJobId = 0L;
        }
        return baselineJobId;
    }

   /**
    *Sets the value of the 'BaselineJobId' property.
    */   
    public void setBaselineJobId(long baselineJobId)
    {
        Long _oldBaselineJobId = this.baselineJobId;
        this.baselineJobId = baselineJobId;
        firePropertyChange(Fields.BASELINE_JOB_ID, _oldBaselineJobId, this.baselineJobId); 
    }

   /**
    *Gets the value of the 'BaselineRefTime' property.
    */ 
    public Long getBaselineRefTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineRefTime();
        }
        else{
            return baselineRefTime;
        }
    }

   /**
    *Gets the value of the 'BaselineRefTime' property.
    */      
    public long getBaselineRefTime()
    {
        if(baselineRefTime == null)
        {
            baselineRefTime = 0L;
        }
        return baselineRefTime;
    }

   /**
    *Sets the value of the 'BaselineRefTime' property.
    */   
    public void setBaselineRefTime(long baselineRefTime)
    {
        Long _oldBaselineRefTime = this.baselineRefTime;
        this.baselineRefTime = baselineRefTime;
        firePropertyChange(Fields.BASELINE_REF_TIME, _oldBaselineRefTime, this.baselineRefTime); 
    }

   /**
    *Gets the value of the 'BaselineBackup' property.
    */ 
    public BaselineBackup getBaselineBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineBackup();
        }
        else{
            return baselineBackup;
        }
    }

   /**
    *Gets the value of the 'BaselineBackup' property.
    */      
    public BaselineBackup getBaselineBackup()
    {
        return baselineBackup;
    }

   /**
    *Sets the value of the 'BaselineBackup' property.
    */   
    public void setBaselineBackup(BaselineBackup baselineBackup)
    {
        BaselineBackup _oldBaselineBackup = this.baselineBackup;
        this.baselineBackup = baselineBackup;
        firePropertyChange(Fields.BASELINE_BACKUP, _oldBaselineBackup, this.baselineBackup); 
    }

   /**
    *Gets the value of the 'AllVersion' property.
    */ 
    public Boolean getAllVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllVersion();
        }
        else{
            return allVersion;
        }
    }

   /**
    *Gets the value of the 'AllVersion' property.
    */      
    public boolean getAllVersion()
    {
        if(allVersion == null)
        {
            allVersion = false;
        }
        return allVersion;
    }

   /**
    *Sets the value of the 'AllVersion' property.
    */   
    public void setAllVersion(boolean allVersion)
    {
        Boolean _oldAllVersion = this.allVersion;
        this.allVersion = allVersion;
        firePropertyChange(Fields.ALL_VERSION, _oldAllVersion, this.allVersion); 
    }

   /**
    *Gets the value of the 'IncludeAgedData' property.
    */ 
    public Boolean getIncludeAgedData(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAgedData();
        }
        else{
            return includeAgedData;
        }
    }

   /**
    *Gets the value of the 'IncludeAgedData' property.
    */      
    public boolean getIncludeAgedData()
    {
        if(includeAgedData == null)
        {
            includeAgedData = false;
        }
        return includeAgedData;
    }

   /**
    *Sets the value of the 'IncludeAgedData' property.
    */   
    public void setIncludeAgedData(boolean includeAgedData)
    {
        Boolean _oldIncludeAgedData = this.includeAgedData;
        this.includeAgedData = includeAgedData;
        firePropertyChange(Fields.INCLUDE_AGED_DATA, _oldIncludeAgedData, this.includeAgedData); 
    }

   /**
    *Gets the value of the 'CopyToObjectStore' property.
    */ 
    public Boolean getCopyToObjectStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyToObjectStore();
        }
        else{
            return copyToObjectStore;
        }
    }

   /**
    *Gets the value of the 'CopyToObjectStore' property.
    */      
    public boolean getCopyToObjectStore()
    {
        if(copyToObjectStore == null)
        {
            copyToObjectStore = false;
        }
        return copyToObjectStore;
    }

   /**
    *Sets the value of the 'CopyToObjectStore' property.
    */   
    public void setCopyToObjectStore(boolean copyToObjectStore)
    {
        Boolean _oldCopyToObjectStore = this.copyToObjectStore;
        this.copyToObjectStore = copyToObjectStore;
        firePropertyChange(Fields.COPY_TO_OBJECT_STORE, _oldCopyToObjectStore, this.copyToObjectStore); 
    }

   /**
    *Gets the value of the 'DisableStubRestore' property.
    */ 
    public Boolean getDisableStubRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableStubRestore();
        }
        else{
            return disableStubRestore;
        }
    }

   /**
    *Gets the value of the 'DisableStubRestore' property.
    */      
    public boolean getDisableStubRestore()
    {
        if(disableStubRestore == null)
        {
            disableStubRestore = false;
        }
        return disableStubRestore;
    }

   /**
    *Sets the value of the 'DisableStubRestore' property.
    */   
    public void setDisableStubRestore(boolean disableStubRestore)
    {
        Boolean _oldDisableStubRestore = this.disableStubRestore;
        this.disableStubRestore = disableStubRestore;
        firePropertyChange(Fields.DISABLE_STUB_RESTORE, _oldDisableStubRestore, this.disableStubRestore); 
    }

   /**
    *Gets the value of the 'DataInDeviceNode' property.
    */ 
    public Boolean getDataInDeviceNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataInDeviceNode();
        }
        else{
            return dataInDeviceNode;
        }
    }

   /**
    *Gets the value of the 'DataInDeviceNode' property.
    */      
    public boolean getDataInDeviceNode()
    {
        if(dataInDeviceNode == null)
        {
            dataInDeviceNode = false;
        }
        return dataInDeviceNode;
    }

   /**
    *Sets the value of the 'DataInDeviceNode' property.
    */   
    public void setDataInDeviceNode(boolean dataInDeviceNode)
    {
        Boolean _oldDataInDeviceNode = this.dataInDeviceNode;
        this.dataInDeviceNode = dataInDeviceNode;
        firePropertyChange(Fields.DATA_IN_DEVICE_NODE, _oldDataInDeviceNode, this.dataInDeviceNode); 
    }

   /**
    *Gets the value of the 'SysVolOptions' property.
    */ 
    public SysVolOptionsType getSysVolOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSysVolOptions();
        }
        else{
            return sysVolOptions;
        }
    }

   /**
    *Gets the value of the 'SysVolOptions' property.
    */      
    public SysVolOptionsType getSysVolOptions()
    {
        return sysVolOptions;
    }

   /**
    *Sets the value of the 'SysVolOptions' property.
    */   
    public void setSysVolOptions(SysVolOptionsType sysVolOptions)
    {
        SysVolOptionsType _oldSysVolOptions = this.sysVolOptions;
        this.sysVolOptions = sysVolOptions;
        firePropertyChange(Fields.SYS_VOL_OPTIONS, _oldSysVolOptions, this.sysVolOptions); 
    }

   /**
    *Gets the value of the 'IsDBArchiveRestore' property.
    */ 
    public Boolean getIsDBArchiveRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDBArchiveRestore();
        }
        else{
            return isDBArchiveRestore;
        }
    }

   /**
    *Gets the value of the 'IsDBArchiveRestore' property.
    */      
    public boolean getIsDBArchiveRestore()
    {
        if(isDBArchiveRestore == null)
        {
            isDBArchiveRestore = false;
        }
        return isDBArchiveRestore;
    }

   /**
    *Sets the value of the 'IsDBArchiveRestore' property.
    */   
    public void setIsDBArchiveRestore(boolean isDBArchiveRestore)
    {
        Boolean _oldIsDBArchiveRestore = this.isDBArchiveRestore;
        this.isDBArchiveRestore = isDBArchiveRestore;
        firePropertyChange(Fields.IS_DB_ARCHIVE_RESTORE, _oldIsDBArchiveRestore, this.isDBArchiveRestore); 
    }

   /**
    *Gets the value of the 'Revert' property.
    */ 
    public Boolean getRevert(boolean checkNull)
    {
        if(checkNull)
        {
            return getRevert();
        }
        else{
            return revert;
        }
    }

   /**
    *Gets the value of the 'Revert' property.
    */      
    public boolean getRevert()
    {
        if(revert == null)
        {
            revert = false;
        }
        return revert;
    }

   /**
    *Sets the value of the 'Revert' property.
    */   
    public void setRevert(boolean revert)
    {
        Boolean _oldRevert = this.revert;
        this.revert = revert;
        firePropertyChange(Fields.REVERT, _oldRevert, this.revert); 
    }

   /**
    *Gets the names of the fields declared in the RESTORECOMMONOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PRESERVE_LEVEL);
        allFields.add(Fields.STRIP_LEVEL_TYPE);
        allFields.add(Fields.NO_FULL_REGISTRY);
        allFields.add(Fields.RESTORE_AC_LS);
        allFields.add(Fields.UNCONDITIONAL_OVERWRITE);
        allFields.add(Fields.STRIP_LEVEL);
        allFields.add(Fields.RESTORE_DATA_INSTEAD_OF_STUB);
        allFields.add(Fields.RESTORE_AS_STUBS);
        allFields.add(Fields.RESTORE_TO_DISK);
        allFields.add(Fields.CLUSTER_DB_BACKEDUP);
        allFields.add(Fields.DETECT_REGULAR_EXPRESSION);
        allFields.add(Fields.OVERWRITE_FILES);
        allFields.add(Fields.IS_FROM_BROWSE_BACKUP);
        allFields.add(Fields.CLUSTER_DB_BACKUP_TYPE);
        allFields.add(Fields.CROSS_HARDWARE_RESTORE);
        allFields.add(Fields.OFFLINE_MINING_RESTORE);
        allFields.add(Fields.ONE_PASS_RESTORE);
        allFields.add(Fields.POWER_RESTORE);
        allFields.add(Fields.RECREATE_MOUNT_POINTS);
        allFields.add(Fields.RESTORE_ONLY_STUB_EXISTS);
        allFields.add(Fields.SYSTEM_STATE_BACKUP);
        allFields.add(Fields.WILD_CARD);
        allFields.add(Fields.DO_NOT_OVERWRITE_FILE_ON_DISK);
        allFields.add(Fields.SYNC_RESTORE);
        allFields.add(Fields.BASELINE_JOB_ID);
        allFields.add(Fields.BASELINE_REF_TIME);
        allFields.add(Fields.BASELINE_BACKUP);
        allFields.add(Fields.ALL_VERSION);
        allFields.add(Fields.INCLUDE_AGED_DATA);
        allFields.add(Fields.COPY_TO_OBJECT_STORE);
        allFields.add(Fields.DISABLE_STUB_RESTORE);
        allFields.add(Fields.DATA_IN_DEVICE_NODE);
        allFields.add(Fields.SYS_VOL_OPTIONS);
        allFields.add(Fields.IS_DB_ARCHIVE_RESTORE);
        allFields.add(Fields.REVERT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTORECOMMONOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PreserveLevel);
        fDefList.add(FieldDefs.StripLevelType);
        fDefList.add(FieldDefs.NoFullRegistry);
        fDefList.add(FieldDefs.RestoreACLs);
        fDefList.add(FieldDefs.UnconditionalOverwrite);
        fDefList.add(FieldDefs.StripLevel);
        fDefList.add(FieldDefs.RestoreDataInsteadOfStub);
        fDefList.add(FieldDefs.RestoreAsStubs);
        fDefList.add(FieldDefs.RestoreToDisk);
        fDefList.add(FieldDefs.ClusterDBBackedup);
        fDefList.add(FieldDefs.DetectRegularExpression);
        fDefList.add(FieldDefs.OverwriteFiles);
        fDefList.add(FieldDefs.IsFromBrowseBackup);
        fDefList.add(FieldDefs.ClusterDbBackupType);
        fDefList.add(FieldDefs.CrossHardwareRestore);
        fDefList.add(FieldDefs.OfflineMiningRestore);
        fDefList.add(FieldDefs.OnePassRestore);
        fDefList.add(FieldDefs.PowerRestore);
        fDefList.add(FieldDefs.RecreateMountPoints);
        fDefList.add(FieldDefs.RestoreOnlyStubExists);
        fDefList.add(FieldDefs.SystemStateBackup);
        fDefList.add(FieldDefs.WildCard);
        fDefList.add(FieldDefs.DoNotOverwriteFileOnDisk);
        fDefList.add(FieldDefs.SyncRestore);
        fDefList.add(FieldDefs.BaselineJobId);
        fDefList.add(FieldDefs.BaselineRefTime);
        fDefList.add(FieldDefs.BaselineBackup);
        fDefList.add(FieldDefs.AllVersion);
        fDefList.add(FieldDefs.IncludeAgedData);
        fDefList.add(FieldDefs.CopyToObjectStore);
        fDefList.add(FieldDefs.DisableStubRestore);
        fDefList.add(FieldDefs.DataInDeviceNode);
        fDefList.add(FieldDefs.SysVolOptions);
        fDefList.add(FieldDefs.IsDBArchiveRestore);
        fDefList.add(FieldDefs.Revert);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 436730)
                    return FieldDefs.WildCard;
                if (id == 1995520)
                    return FieldDefs.IsFromBrowseBackup;
                if (id == 3266380)
                    return FieldDefs.StripLevel;
                if (id == 6373310)
                    return FieldDefs.UnconditionalOverwrite;
                if (id == 12848280)
                    return FieldDefs.PreserveLevel;
            case 1:
                if (id == 8454971)
                    return FieldDefs.DoNotOverwriteFileOnDisk;
                if (id == 14948601)
                    return FieldDefs.ClusterDBBackedup;
                if (id == 15167831)
                    return FieldDefs.IncludeAgedData;
                if (id == 16119411)
                    return FieldDefs.BaselineJobId;
            case 2:
                if (id == 10850552)
                    return FieldDefs.SysVolOptions;
                if (id == 12932262)
                    return FieldDefs.StripLevelType;
            case 3:
                if (id == 6144103)
                    return FieldDefs.BaselineBackup;
                if (id == 8800773)
                    return FieldDefs.RestoreAsStubs;
                if (id == 9353543)
                    return FieldDefs.DataInDeviceNode;
                if (id == 12780283)
                    return FieldDefs.OfflineMiningRestore;
                if (id == 13008973)
                    return FieldDefs.NoFullRegistry;
                if (id == 14636023)
                    return FieldDefs.AllVersion;
                if (id == 15785453)
                    return FieldDefs.RecreateMountPoints;
            case 4:
                if (id == 5171684)
                    return FieldDefs.Revert;
                if (id == 12577364)
                    return FieldDefs.ClusterDbBackupType;
            case 5:
                if (id == 9583475)
                    return FieldDefs.SyncRestore;
                if (id == 10652815)
                    return FieldDefs.RestoreDataInsteadOfStub;
                if (id == 11601915)
                    return FieldDefs.BaselineRefTime;
                if (id == 15638985)
                    return FieldDefs.PowerRestore;
            case 6:
                if (id == 264196)
                    return FieldDefs.SystemStateBackup;
                if (id == 2164216)
                    return FieldDefs.DisableStubRestore;
                if (id == 13498086)
                    return FieldDefs.RestoreToDisk;
            case 7:
                if (id == 6397687)
                    return FieldDefs.OnePassRestore;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2041638)
                    return FieldDefs.CrossHardwareRestore;
                if (id == 3000748)
                    return FieldDefs.OverwriteFiles;
                if (id == 6810098)
                    return FieldDefs.CopyToObjectStore;
                if (id == 14558388)
                    return FieldDefs.IsDBArchiveRestore;
                if (id == 16355748)
                    return FieldDefs.RestoreOnlyStubExists;
            case 9:
                if (id == 2068209)
                    return FieldDefs.DetectRegularExpression;
                if (id == 10579159)
                    return FieldDefs.RestoreACLs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2666085;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 436730)
                        return this.wildCard;
                if (id == 1995520)
                        return this.isFromBrowseBackup;
                if (id == 3266380)
                        return this.stripLevel;
                if (id == 6373310)
                        return this.unconditionalOverwrite;
                if (id == 12848280)
                        return this.preserveLevel;
            case 1:
                if (id == 8454971)
                        return this.doNotOverwriteFileOnDisk;
                if (id == 14948601)
                        return this.clusterDBBackedup;
                if (id == 15167831)
                        return this.includeAgedData;
                if (id == 16119411)
                        return this.baselineJobId;
            case 2:
                if (id == 10850552)
                        return this.sysVolOptions;
                if (id == 12932262)
                        return this.stripLevelType;
            case 3:
                if (id == 6144103)
                        return this.baselineBackup;
                if (id == 8800773)
                        return this.restoreAsStubs;
                if (id == 9353543)
                        return this.dataInDeviceNode;
                if (id == 12780283)
                        return this.offlineMiningRestore;
                if (id == 13008973)
                        return this.noFullRegistry;
                if (id == 14636023)
                        return this.allVersion;
                if (id == 15785453)
                        return this.recreateMountPoints;
            case 4:
                if (id == 5171684)
                        return this.revert;
                if (id == 12577364)
                        return this.clusterDbBackupType;
            case 5:
                if (id == 9583475)
                        return this.syncRestore;
                if (id == 10652815)
                        return this.restoreDataInsteadOfStub;
                if (id == 11601915)
                        return this.baselineRefTime;
                if (id == 15638985)
                        return this.powerRestore;
            case 6:
                if (id == 264196)
                        return this.systemStateBackup;
                if (id == 2164216)
                        return this.disableStubRestore;
                if (id == 13498086)
                        return this.restoreToDisk;
            case 7:
                if (id == 6397687)
                        return this.onePassRestore;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2041638)
                        return this.crossHardwareRestore;
                if (id == 3000748)
                        return this.overwriteFiles;
                if (id == 6810098)
                        return this.copyToObjectStore;
                if (id == 14558388)
                        return this.isDBArchiveRestore;
                if (id == 16355748)
                        return this.restoreOnlyStubExists;
            case 9:
                if (id == 2068209)
                        return this.detectRegularExpression;
                if (id == 10579159)
                        return this.restoreACLs;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 436730)
                {
                    this.wildCard = (Boolean)value;
                    return;
                }
                if (id == 1995520)
                {
                    this.isFromBrowseBackup = (Boolean)value;
                    return;
                }
                if (id == 3266380)
                {
                    this.stripLevel = (Integer)value;
                    return;
                }
                if (id == 6373310)
                {
                    this.unconditionalOverwrite = (Boolean)value;
                    return;
                }
                if (id == 12848280)
                {
                    this.preserveLevel = (Integer)value;
                    return;
                }
            case 1:
                if (id == 8454971)
                {
                    this.doNotOverwriteFileOnDisk = (Boolean)value;
                    return;
                }
                if (id == 14948601)
                {
                    this.clusterDBBackedup = (Boolean)value;
                    return;
                }
                if (id == 15167831)
                {
                    this.includeAgedData = (Boolean)value;
                    return;
                }
                if (id == 16119411)
                {
                    this.baselineJobId = (Long)value;
                    return;
                }
            case 2:
                if (id == 10850552)
                {
                    this.sysVolOptions = (SysVolOptionsType)value;
                    return;
                }
                if (id == 12932262)
                {
                    this.stripLevelType = (StripLevelType)value;
                    return;
                }
            case 3:
                if (id == 6144103)
                {
                    this.baselineBackup = (BaselineBackup)value;
                    return;
                }
                if (id == 8800773)
                {
                    this.restoreAsStubs = (Boolean)value;
                    return;
                }
                if (id == 9353543)
                {
                    this.dataInDeviceNode = (Boolean)value;
                    return;
                }
                if (id == 12780283)
                {
                    this.offlineMiningRestore = (Boolean)value;
                    return;
                }
                if (id == 13008973)
                {
                    this.noFullRegistry = (Boolean)value;
                    return;
                }
                if (id == 14636023)
                {
                    this.allVersion = (Boolean)value;
                    return;
                }
                if (id == 15785453)
                {
                    this.recreateMountPoints = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 5171684)
                {
                    this.revert = (Boolean)value;
                    return;
                }
                if (id == 12577364)
                {
                    this.clusterDbBackupType = (SysVolOptionsType)value;
                    return;
                }
            case 5:
                if (id == 9583475)
                {
                    this.syncRestore = (Boolean)value;
                    return;
                }
                if (id == 10652815)
                {
                    this.restoreDataInsteadOfStub = (Boolean)value;
                    return;
                }
                if (id == 11601915)
                {
                    this.baselineRefTime = (Long)value;
                    return;
                }
                if (id == 15638985)
                {
                    this.powerRestore = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 264196)
                {
                    this.systemStateBackup = (Boolean)value;
                    return;
                }
                if (id == 2164216)
                {
                    this.disableStubRestore = (Boolean)value;
                    return;
                }
                if (id == 13498086)
                {
                    this.restoreToDisk = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6397687)
                {
                    this.onePassRestore = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2041638)
                {
                    this.crossHardwareRestore = (Boolean)value;
                    return;
                }
                if (id == 3000748)
                {
                    this.overwriteFiles = (Boolean)value;
                    return;
                }
                if (id == 6810098)
                {
                    this.copyToObjectStore = (Boolean)value;
                    return;
                }
                if (id == 14558388)
                {
                    this.isDBArchiveRestore = (Boolean)value;
                    return;
                }
                if (id == 16355748)
                {
                    this.restoreOnlyStubExists = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 2068209)
                {
                    this.detectRegularExpression = (Boolean)value;
                    return;
                }
                if (id == 10579159)
                {
                    this.restoreACLs = (Boolean)value;
                    return;
                }
        }
    }
}
