package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleSubclientProp Java Class definition</p>
*/

@Id(5141264)
@TagId(30)
public class OracleSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_MODE = "backupMode";
        String BACKUP_ARCHIVE_LOG = "backupArchiveLog";
        String ORACLE_TAG = "oracleTag";
        String MERGE_INC_IMAGE_COPIES = "mergeIncImageCopies";
        String ENABLE_TABLE_BROWSE = "enableTableBrowse";
        String LIGHTS_OUT_SCRIPT = "lightsOutScript";
        String BACKUP_CONTROL_FILE = "backupControlFile";
        String BACKUP_SP_FILE = "backupSPFile";
        String BACKUP_ARCHIVE_LOG_OPTION = "backupArchiveLogOption";
        String DATA_EXPORT = "dataExport";
        String SNAP_IMAGE_COPY = "snapImageCopy";
        String IMAGE_COPY_DIR = "imageCopyDir";
        String ARCHIVE_CONTENT = "archiveContent";
        String ARCHIVE_OPTIONS = "archiveOptions";
        String DB_SUBCLIENT_TYPE = "dbSubclientType";
        String DATA_FILES_PER_BFS = "dataFilesPerBFS";
        String ARCHIVE_FILES_PER_BFS = "archiveFilesPerBFS";
        String ARCHIVE_SUBCLIENT = "archiveSubclient";
        String MAX_BACKUP_SET_SIZE_IN_KB = "maxBackupSetSizeInKB";
        String MAX_OPEN_FILES = "maxOpenFiles";
        String SECTION_SIZE_IN_KB = "sectionSizeInKB";
        String DG_INFO = "dgInfo";
        String DELAY_TIMEIN_MIN = "delayTimeinMin";
        String SLEEP_TIMEIN_MIN = "sleepTimeinMin";
        String SLEEP_TIMEIN_SEC = "sleepTimeinSec";
        String TRIES_NUMBER = "triesNumber";
        String USE_SQL_CONNTECT = "useSQLConntect";
        String WARNING = "warning";
        String STARTUP_P_FILE = "startupPFile";
        String RESYNC_CATALOG = "resyncCatalog";
        String SKIP_INACCESSIBLE = "skipInaccessible";
        String SKIP_OFFLINE = "skipOffline";
        String SKIP_READ_ONLY = "skipReadOnly";
        String VALIDATE = "validate";
        String CHECK_LOGICAL = "checkLogical";
        String DATA = "data";
        String PROTECT_BACKUP_RECOVERY_AREA = "protectBackupRecoveryArea";
        String SELECTIVE_ONLINE_FULL = "selectiveOnlineFull";
        String DATA_THRESHOLD_STREAMS = "dataThresholdStreams";
        String ORACLE_DATA_BACKUP_STREAMS = "oracleDataBackupStreams";
        String ARCHIVE_DELETE = "archiveDelete";
        String ARCHIVE_LOG_DEST_FOR_BACKUP = "archiveLogDestForBackup";
        String ARCHIVE_LOG_DEST_FOR_BACKUP_OP_TYPE = "archiveLogDestForBackupOpType";
        String ARCHIVE_LOG_DEST_FOR_DELETE = "archiveLogDestForDelete";
        String ARCHIVE_LOG_DEST_FOR_DELETE_OP_TYPE = "archiveLogDestForDeleteOpType";
        String DISABLE_SWITCH_CURRENT_LOG = "disableSwitchCurrentLog";
        String LOG_THRESHOLD_STREAMS = "logThresholdStreams";
        String SELECT_ARCHIVE_LOG_DEST_FOR_BACKUP = "selectArchiveLogDestForBackup";
        String SELECT_ARCHIVE_LOG_DEST_FOR_DELETE = "selectArchiveLogDestForDelete";
        String USE_RMAN_FOR_LOG_BACKUP = "useRmanForLogBackup";
        String ARCHIVE_DELETE_ALL = "archiveDeleteAll";
        String ORACLE_LOG_BACKUP_STREAMS = "oracleLogBackupStreams";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupMode = new BinaryFieldDef(Fields.BACKUP_MODE, "", "", 515656387, "OracleBackupMode", 0, 0, 0, false, true, false, false, 0, 5272197, false, false);
        BinaryFieldDef BackupArchiveLog = new BinaryFieldDef(Fields.BACKUP_ARCHIVE_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5767812, false, false);
        BinaryFieldDef OracleTag = new BinaryFieldDef(Fields.ORACLE_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4157756, false, false);
        BinaryFieldDef MergeIncImageCopies = new BinaryFieldDef(Fields.MERGE_INC_IMAGE_COPIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12329896, false, false);
        BinaryFieldDef EnableTableBrowse = new BinaryFieldDef(Fields.ENABLE_TABLE_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1654389, false, false);
        BinaryFieldDef LightsOutScript = new BinaryFieldDef(Fields.LIGHTS_OUT_SCRIPT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11500572, false, false);
        BinaryFieldDef BackupControlFile = new BinaryFieldDef(Fields.BACKUP_CONTROL_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10108247, false, false);
        BinaryFieldDef BackupSPFile = new BinaryFieldDef(Fields.BACKUP_SP_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7903675, false, false);
        BinaryFieldDef BackupArchiveLogOption = new BinaryFieldDef(Fields.BACKUP_ARCHIVE_LOG_OPTION, "", "", 505169572, "BackupArchiveLog", 0, 0, 0, false, true, false, false, 0, 11830297, false, false);
        BinaryFieldDef DataExport = new BinaryFieldDef(Fields.DATA_EXPORT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7407614, false, false);
        BinaryFieldDef SnapImageCopy = new BinaryFieldDef(Fields.SNAP_IMAGE_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 850630, false, false);
        BinaryFieldDef ImageCopyDir = new BinaryFieldDef(Fields.IMAGE_COPY_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8253181, false, false);
        BinaryFieldDef ArchiveContent = new BinaryFieldDef(Fields.ARCHIVE_CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7269719, false, false);
        BinaryFieldDef ArchiveOptions = new BinaryFieldDef(Fields.ARCHIVE_OPTIONS, "", "", 506533367, "DatabaseArchiveOptions", 0, 0, 0, false, false, false, true, 0, 4079484, false, false);
        BinaryFieldDef DbSubclientType = new BinaryFieldDef(Fields.DB_SUBCLIENT_TYPE, "", "", 505257959, "DbSubclientType", 0, 0, 0, false, true, false, false, 0, 9103367, false, false);
        BinaryFieldDef DataFilesPerBFS = new BinaryFieldDef(Fields.DATA_FILES_PER_BFS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8370591, false, false);
        BinaryFieldDef ArchiveFilesPerBFS = new BinaryFieldDef(Fields.ARCHIVE_FILES_PER_BFS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16558471, false, false);
        BinaryFieldDef ArchiveSubclient = new BinaryFieldDef(Fields.ARCHIVE_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9042793, false, false);
        BinaryFieldDef MaxBackupSetSizeInKB = new BinaryFieldDef(Fields.MAX_BACKUP_SET_SIZE_IN_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8675129, false, false);
        BinaryFieldDef MaxOpenFiles = new BinaryFieldDef(Fields.MAX_OPEN_FILES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15748425, false, false);
        BinaryFieldDef SectionSizeInKB = new BinaryFieldDef(Fields.SECTION_SIZE_IN_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10091234, false, false);
        BinaryFieldDef DgInfo = new BinaryFieldDef(Fields.DG_INFO, "", "", 510483561, "DataguardInfo", 0, 0, 0, false, false, false, true, 0, 7531473, false, false);
        BinaryFieldDef DelayTimeinMin = new BinaryFieldDef(Fields.DELAY_TIMEIN_MIN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13607421, false, false);
        BinaryFieldDef SleepTimeinMin = new BinaryFieldDef(Fields.SLEEP_TIMEIN_MIN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8776489, false, false);
        BinaryFieldDef SleepTimeinSec = new BinaryFieldDef(Fields.SLEEP_TIMEIN_SEC, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8782120, false, false);
        BinaryFieldDef TriesNumber = new BinaryFieldDef(Fields.TRIES_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6815810, false, false);
        BinaryFieldDef UseSQLConntect = new BinaryFieldDef(Fields.USE_SQL_CONNTECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12510133, false, false);
        BinaryFieldDef Warning = new BinaryFieldDef(Fields.WARNING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 372636, false, false);
        BinaryFieldDef StartupPFile = new BinaryFieldDef(Fields.STARTUP_P_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10782095, false, false);
        BinaryFieldDef ResyncCatalog = new BinaryFieldDef(Fields.RESYNC_CATALOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11922667, false, false);
        BinaryFieldDef SkipInaccessible = new BinaryFieldDef(Fields.SKIP_INACCESSIBLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7025082, false, false);
        BinaryFieldDef SkipOffline = new BinaryFieldDef(Fields.SKIP_OFFLINE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15623012, false, false);
        BinaryFieldDef SkipReadOnly = new BinaryFieldDef(Fields.SKIP_READ_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9866497, false, false);
        BinaryFieldDef Validate = new BinaryFieldDef(Fields.VALIDATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4790550, false, false);
        BinaryFieldDef CheckLogical = new BinaryFieldDef(Fields.CHECK_LOGICAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13243873, false, false);
        BinaryFieldDef Data = new BinaryFieldDef(Fields.DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3076010, false, false);
        BinaryFieldDef ProtectBackupRecoveryArea = new BinaryFieldDef(Fields.PROTECT_BACKUP_RECOVERY_AREA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16598483, false, false);
        BinaryFieldDef SelectiveOnlineFull = new BinaryFieldDef(Fields.SELECTIVE_ONLINE_FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6747902, false, false);
        BinaryFieldDef DataThresholdStreams = new BinaryFieldDef(Fields.DATA_THRESHOLD_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2307538, false, false);
        BinaryFieldDef OracleDataBackupStreams = new BinaryFieldDef(Fields.ORACLE_DATA_BACKUP_STREAMS, "", "", 510950355, "OracleBackupStreams", 0, 0, 0, true, false, false, true, 0, 16045929, false, false);
        BinaryFieldDef ArchiveDelete = new BinaryFieldDef(Fields.ARCHIVE_DELETE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8730893, false, false);
        BinaryFieldDef ArchiveLogDestForBackup = new BinaryFieldDef(Fields.ARCHIVE_LOG_DEST_FOR_BACKUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16533351, false, false);
        BinaryFieldDef ArchiveLogDestForBackupOpType = new BinaryFieldDef(Fields.ARCHIVE_LOG_DEST_FOR_BACKUP_OP_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 3015426, false, false);
        BinaryFieldDef ArchiveLogDestForDelete = new BinaryFieldDef(Fields.ARCHIVE_LOG_DEST_FOR_DELETE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10639184, false, false);
        BinaryFieldDef ArchiveLogDestForDeleteOpType = new BinaryFieldDef(Fields.ARCHIVE_LOG_DEST_FOR_DELETE_OP_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 5816363, false, false);
        BinaryFieldDef DisableSwitchCurrentLog = new BinaryFieldDef(Fields.DISABLE_SWITCH_CURRENT_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3147879, false, false);
        BinaryFieldDef LogThresholdStreams = new BinaryFieldDef(Fields.LOG_THRESHOLD_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6255980, false, false);
        BinaryFieldDef SelectArchiveLogDestForBackup = new BinaryFieldDef(Fields.SELECT_ARCHIVE_LOG_DEST_FOR_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7868107, false, false);
        BinaryFieldDef SelectArchiveLogDestForDelete = new BinaryFieldDef(Fields.SELECT_ARCHIVE_LOG_DEST_FOR_DELETE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1973940, false, false);
        BinaryFieldDef UseRmanForLogBackup = new BinaryFieldDef(Fields.USE_RMAN_FOR_LOG_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1249996, false, false);
        BinaryFieldDef ArchiveDeleteAll = new BinaryFieldDef(Fields.ARCHIVE_DELETE_ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4919636, false, false);
        BinaryFieldDef OracleLogBackupStreams = new BinaryFieldDef(Fields.ORACLE_LOG_BACKUP_STREAMS, "", "", 510950355, "OracleBackupStreams", 0, 0, 0, true, false, false, true, 0, 10397067, false, false);
    }

    protected OracleBackupMode  backupMode = null;
    protected Boolean  backupArchiveLog = null;
    protected String  oracleTag = null;
    protected Boolean  mergeIncImageCopies = null;
    protected Boolean  enableTableBrowse = null;
    protected Boolean  lightsOutScript = null;
    protected Boolean  backupControlFile = null;
    protected Boolean  backupSPFile = null;
    protected BackupArchiveLog  backupArchiveLogOption = null;
    protected Boolean  dataExport = null;
    protected Boolean  snapImageCopy = null;
    protected String  imageCopyDir = null;
    protected String  archiveContent = null;
    protected DatabaseArchiveOptions  archiveOptions = null;
    protected DbSubclientType  dbSubclientType = null;
    protected Integer  dataFilesPerBFS = null;
    protected Integer  archiveFilesPerBFS = null;
    protected Boolean  archiveSubclient = null;
    protected Long  maxBackupSetSizeInKB = null;
    protected Integer  maxOpenFiles = null;
    protected Long  sectionSizeInKB = null;
    protected DataguardInfo  dgInfo = null;
    protected Integer  delayTimeinMin = null;
    protected Integer  sleepTimeinMin = null;
    protected Integer  sleepTimeinSec = null;
    protected Integer  triesNumber = null;
    protected Boolean  useSQLConntect = null;
    protected Boolean  warning = null;
    protected String  startupPFile = null;
    protected Boolean  resyncCatalog = null;
    protected Boolean  skipInaccessible = null;
    protected Boolean  skipOffline = null;
    protected Boolean  skipReadOnly = null;
    protected Boolean  validate = null;
    protected Boolean  checkLogical = null;
    protected Boolean  data = null;
    protected Boolean  protectBackupRecoveryArea = null;
    protected Boolean  selectiveOnlineFull = null;
    protected Integer  dataThresholdStreams = null;
    protected List<OracleBackupStreams>  oracleDataBackupStreams = null;
    protected Boolean  archiveDelete = null;
    protected List<String>  archiveLogDestForBackup = null;
    protected ListOperationType  archiveLogDestForBackupOpType = null;
    protected List<String>  archiveLogDestForDelete = null;
    protected ListOperationType  archiveLogDestForDeleteOpType = null;
    protected Boolean  disableSwitchCurrentLog = null;
    protected Integer  logThresholdStreams = null;
    protected Boolean  selectArchiveLogDestForBackup = null;
    protected Boolean  selectArchiveLogDestForDelete = null;
    protected Boolean  useRmanForLogBackup = null;
    protected Boolean  archiveDeleteAll = null;
    protected List<OracleBackupStreams>  oracleLogBackupStreams = null;

    public OracleSubclientProp()
    {
    }

   /**
    *Gets the value of the 'BackupMode' property.
    */ 
    public OracleBackupMode getBackupMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupMode();
        }
        else{
            return backupMode;
        }
    }

   /**
    *Gets the value of the 'BackupMode' property.
    */      
    public OracleBackupMode getBackupMode()
    {
        return backupMode;
    }

   /**
    *Sets the value of the 'BackupMode' property.
    */   
    public void setBackupMode(OracleBackupMode backupMode)
    {
OracleBackupMode _oldBackupMode = this.backupMode;
        this.backupMode = backupMode;
        firePropertyChange(Fields.BACKUP_MODE, _oldBackupMode, this.backupMode); 
    }

   /**
    *Gets the value of the 'BackupArchiveLog' property.
    */ 
    public Boolean getBackupArchiveLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupArchiveLog();
        }
        else{
            return backupArchiveLog;
        }
    }

   /**
    *Gets the value of the 'BackupArchiveLog' property.
    */      
    public boolean getBackupArchiveLog()
    {
        if(backupArchiveLog == null)
        {
            backupArchiveLog = false;
        }
        return backupArchiveLog;
    }

   /**
    *Sets the value of the 'BackupArchiveLog' property.
    */   
    public void setBackupArchiveLog(boolean backupArchiveLog)
    {
        Boolean _oldBackupArchiveLog = this.backupArchiveLog;
        this.backupArchiveLog = backupArchiveLog;
        firePropertyChange(Fields.BACKUP_ARCHIVE_LOG, _oldBackupArchiveLog, this.backupArchiveLog); 
    }

   /**
    *Gets the value of the 'OracleTag' property.
    */ 
    public String getOracleTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleTag();
        }
        else{
            return oracleTag;
        }
    }

   /**
    *Gets the value of the 'OracleTag' property.
    */      
    public String getOracleTag()
    {
        if(oracleTag == null)
        {
            oracleTag = "";
        }
        return oracleTag;
    }

   /**
    *Sets the value of the 'OracleTag' property.
    */   
    public void setOracleTag(String oracleTag)
    {
        String _oldOracleTag = this.oracleTag;
        this.oracleTag = oracleTag;
        firePropertyChange(Fields.ORACLE_TAG, _oldOracleTag, this.oracleTag); 
    }

   /**
    *Gets the value of the 'MergeIncImageCopies' property.
    */ 
    public Boolean getMergeIncImageCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getMergeIncImageCopies();
        }
        else{
            return mergeIncImageCopies;
        }
    }

   /**
    *Gets the value of the 'MergeIncImageCopies' property.
    */      
    public boolean getMergeIncImageCopies()
    {
        if(mergeIncImageCopies == null)
        {
            mergeIncImageCopies = false;
        }
        return mergeIncImageCopies;
    }

   /**
    *Sets the value of the 'MergeIncImageCopies' property.
    */   
    public void setMergeIncImageCopies(boolean mergeIncImageCopies)
    {
        Boolean _oldMergeIncImageCopies = this.mergeIncImageCopies;
        this.mergeIncImageCopies = mergeIncImageCopies;
        firePropertyChange(Fields.MERGE_INC_IMAGE_COPIES, _oldMergeIncImageCopies, this.mergeIncImageCopies); 
    }

   /**
    *Gets the value of the 'EnableTableBrowse' property.
    */ 
    public Boolean getEnableTableBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableTableBrowse();
        }
        else{
            return enableTableBrowse;
        }
    }

   /**
    *Gets the value of the 'EnableTableBrowse' property.
    */      
    public boolean getEnableTableBrowse()
    {
        if(enableTableBrowse == null)
        {
            enableTableBrowse = false;
        }
        return enableTableBrowse;
    }

   /**
    *Sets the value of the 'EnableTableBrowse' property.
    */   
    public void setEnableTableBrowse(boolean enableTableBrowse)
    {
        Boolean _oldEnableTableBrowse = this.enableTableBrowse;
        this.enableTableBrowse = enableTableBrowse;
        firePropertyChange(Fields.ENABLE_TABLE_BROWSE, _oldEnableTableBrowse, this.enableTableBrowse); 
    }

   /**
    *Gets the value of the 'LightsOutScript' property.
    */ 
    public Boolean getLightsOutScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getLightsOutScript();
        }
        else{
            return lightsOutScript;
        }
    }

   /**
    *Gets the value of the 'LightsOutScript' property.
    */      
    public boolean getLightsOutScript()
    {
        if(lightsOutScript == null)
        {
            lightsOutScript = false;
        }
        return lightsOutScript;
    }

   /**
    *Sets the value of the 'LightsOutScript' property.
    */   
    public void setLightsOutScript(boolean lightsOutScript)
    {
        Boolean _oldLightsOutScript = this.lightsOutScript;
        this.lightsOutScript = lightsOutScript;
        firePropertyChange(Fields.LIGHTS_OUT_SCRIPT, _oldLightsOutScript, this.lightsOutScript); 
    }

   /**
    *Gets the value of the 'BackupControlFile' property.
    */ 
    public Boolean getBackupControlFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupControlFile();
        }
        else{
            return backupControlFile;
        }
    }

   /**
    *Gets the value of the 'BackupControlFile' property.
    */      
    public boolean getBackupControlFile()
    {
        if(backupControlFile == null)
        {
            backupControlFile = false;
        }
        return backupControlFile;
    }

   /**
    *Sets the value of the 'BackupControlFile' property.
    */   
    public void setBackupControlFile(boolean backupControlFile)
    {
        Boolean _oldBackupControlFile = this.backupControlFile;
        this.backupControlFile = backupControlFile;
        firePropertyChange(Fields.BACKUP_CONTROL_FILE, _oldBackupControlFile, this.backupControlFile); 
    }

   /**
    *Gets the value of the 'BackupSPFile' property.
    */ 
    public Boolean getBackupSPFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSPFile();
        }
        else{
            return backupSPFile;
        }
    }

   /**
    *Gets the value of the 'BackupSPFile' property.
    */      
    public boolean getBackupSPFile()
    {
        if(backupSPFile == null)
        {
            backupSPFile = false;
        }
        return backupSPFile;
    }

   /**
    *Sets the value of the 'BackupSPFile' property.
    */   
    public void setBackupSPFile(boolean backupSPFile)
    {
        Boolean _oldBackupSPFile = this.backupSPFile;
        this.backupSPFile = backupSPFile;
        firePropertyChange(Fields.BACKUP_SP_FILE, _oldBackupSPFile, this.backupSPFile); 
    }

   /**
    *Gets the value of the 'BackupArchiveLogOption' property.
    */ 
    public BackupArchiveLog getBackupArchiveLogOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupArchiveLogOption();
        }
        else{
            return backupArchiveLogOption;
        }
    }

   /**
    *Gets the value of the 'BackupArchiveLogOption' property.
    */      
    public BackupArchiveLog getBackupArchiveLogOption()
    {
        return backupArchiveLogOption;
    }

   /**
    *Sets the value of the 'BackupArchiveLogOption' property.
    */   
    public void setBackupArchiveLogOption(BackupArchiveLog backupArchiveLogOption)
    {
BackupArchiveLog _oldBackupArchiveLogOption = this.backupArchiveLogOption;
        this.backupArchiveLogOption = backupArchiveLogOption;
        firePropertyChange(Fields.BACKUP_ARCHIVE_LOG_OPTION, _oldBackupArchiveLogOption, this.backupArchiveLogOption); 
    }

   /**
    *Gets the value of the 'DataExport' property.
    */ 
    public Boolean getDataExport(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataExport();
        }
        else{
            return dataExport;
        }
    }

   /**
    *Gets the value of the 'DataExport' property.
    */      
    public boolean getDataExport()
    {
        if(dataExport == null)
        {
            dataExport = false;
        }
        return dataExport;
    }

   /**
    *Sets the value of the 'DataExport' property.
    */   
    public void setDataExport(boolean dataExport)
    {
        Boolean _oldDataExport = this.dataExport;
        this.dataExport = dataExport;
        firePropertyChange(Fields.DATA_EXPORT, _oldDataExport, this.dataExport); 
    }

   /**
    *Gets the value of the 'SnapImageCopy' property.
    */ 
    public Boolean getSnapImageCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapImageCopy();
        }
        else{
            return snapImageCopy;
        }
    }

   /**
    *Gets the value of the 'SnapImageCopy' property.
    */      
    public boolean getSnapImageCopy()
    {
        if(snapImageCopy == null)
        {
            snapImageCopy = false;
        }
        return snapImageCopy;
    }

   /**
    *Sets the value of the 'SnapImageCopy' property.
    */   
    public void setSnapImageCopy(boolean snapImageCopy)
    {
Boolean _oldSnapImageCopy = this.snapImageCopy;
        this.snapImageCopy = snapImageCopy;
        firePropertyChange(Fields.SNAP_IMAGE_COPY, _oldSnapImageCopy, this.snapImageCopy); 
    }

   /**
    *Gets the value of the 'ImageCopyDir' property.
    */ 
    public String getImageCopyDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getImageCopyDir();
        }
        else{
            return imageCopyDir;
        }
    }

   /**
    *Gets the value of the 'ImageCopyDir' property.
    */      
    public String getImageCopyDir()
    {
        if(imageCopyDir == null)
        {
            imageCopyDir = "";
        }
        return imageCopyDir;
    }

   /**
    *Sets the value of the 'ImageCopyDir' property.
    */   
    public void setImageCopyDir(String imageCopyDir)
    {
        String _oldImageCopyDir = this.imageCopyDir;
        this.imageCopyDir = imageCopyDir;
        firePropertyChange(Fields.IMAGE_COPY_DIR, _oldImageCopyDir, this.imageCopyDir); 
    }

   /**
    *Gets the value of the 'ArchiveContent' property.
    */ 
    public String getArchiveContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveContent();
        }
        else{
            return archiveContent;
        }
    }

   /**
    *Gets the value of the 'ArchiveContent' property.
    */      
    public String getArchiveContent()
    {
        if(archiveContent == null)
        {
            archiveContent = "";
        }
        return archiveContent;
    }

   /**
    *Sets the value of the 'ArchiveContent' property.
    */   
    public void setArchiveContent(String archiveContent)
    {
        String _oldArchiveContent = this.archiveContent;
        this.archiveContent = archiveContent;
        firePropertyChange(Fields.ARCHIVE_CONTENT, _oldArchiveContent, this.archiveContent); 
    }

   /**
    *Gets the value of the 'ArchiveOptions' property.
    */ 
    public DatabaseArchiveOptions getArchiveOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveOptions();
        }
        else{
            return archiveOptions;
        }
    }

   /**
    *Gets the value of the 'ArchiveOptions' property.
    */      
    public DatabaseArchiveOptions getArchiveOptions()
    {
        if(archiveOptions == null)
        {
            archiveOptions = new DatabaseArchiveOptions();
        }
        return archiveOptions;
    }

   /**
    *Sets the value of the 'ArchiveOptions' property.
    */   
    public void setArchiveOptions(DatabaseArchiveOptions archiveOptions)
    {
        DatabaseArchiveOptions _oldArchiveOptions = this.archiveOptions;
        this.archiveOptions = archiveOptions;
        firePropertyChange(Fields.ARCHIVE_OPTIONS, _oldArchiveOptions, this.archiveOptions); 
    }

   /**
    *Gets the value of the 'DbSubclientType' property.
    */ 
    public DbSubclientType getDbSubclientType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbSubclientType();
        }
        else{
            return dbSubclientType;
        }
    }

   /**
    *Gets the value of the 'DbSubclientType' property.
    */      
    public DbSubclientType getDbSubclientType()
    {
        return dbSubclientType;
    }

   /**
    *Sets the value of the 'DbSubclientType' property.
    */   
    public void setDbSubclientType(DbSubclientType dbSubclientType)
    {
        DbSubclientType _oldDbSubclientType = this.dbSubclientType;
        this.dbSubclientType = dbSubclientType;
        firePropertyChange(Fields.DB_SUBCLIENT_TYPE, _oldDbSubclientType, this.dbSubclientType); 
    }

   /**
    *Gets the value of the 'DataFilesPerBFS' property.
    */ 
    public Integer getDataFilesPerBFS(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataFilesPerBFS();
        }
        else{
            return dataFilesPerBFS;
        }
    }

   /**
    *Gets the value of the 'DataFilesPerBFS' property.
    */      
    public int getDataFilesPerBFS()
    {
        if(dataFilesPerBFS == null)
        {
            dataFilesPerBFS = 0;
        }
        return dataFilesPerBFS;
    }

   /**
    *Sets the value of the 'DataFilesPerBFS' property.
    */   
    public void setDataFilesPerBFS(int dataFilesPerBFS)
    {
        Integer _oldDataFilesPerBFS = this.dataFilesPerBFS;
        this.dataFilesPerBFS = dataFilesPerBFS;
        firePropertyChange(Fields.DATA_FILES_PER_BFS, _oldDataFilesPerBFS, this.dataFilesPerBFS); 
    }

   /**
    *Gets the value of the 'ArchiveFilesPerBFS' property.
    */ 
    public Integer getArchiveFilesPerBFS(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveFilesPerBFS();
        }
        else{
            return archiveFilesPerBFS;
        }
    }

   /**
    *Gets the value of the 'ArchiveFilesPerBFS' property.
    */      
    public int getArchiveFilesPerBFS()
    {
        if(archiveFilesPerBFS == null)
        {
            archiveFilesPerBFS = 0;
        }
        return archiveFilesPerBFS;
    }

   /**
    *Sets the value of the 'ArchiveFilesPerBFS' property.
    */   
    public void setArchiveFilesPerBFS(int archiveFilesPerBFS)
    {
        Integer _oldArchiveFilesPerBFS = this.archiveFilesPerBFS;
        this.archiveFilesPerBFS = archiveFilesPerBFS;
        firePropertyChange(Fields.ARCHIVE_FILES_PER_BFS, _oldArchiveFilesPerBFS, this.archiveFilesPerBFS); 
    }

   /**
    *Gets the value of the 'ArchiveSubclient' property.
    */ 
    public Boolean getArchiveSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveSubclient();
        }
        else{
            return archiveSubclient;
        }
    }

   /**
    *Gets the value of the 'ArchiveSubclient' property.
    */      
    public boolean getArchiveSubclient()
    {
        if(archiveSubclient == null)
        {
            archiveSubclient = false;
        }
        return archiveSubclient;
    }

   /**
    *Sets the value of the 'ArchiveSubclient' property.
    */   
    public void setArchiveSubclient(boolean archiveSubclient)
    {
        Boolean _oldArchiveSubclient = this.archiveSubclient;
        this.archiveSubclient = archiveSubclient;
        firePropertyChange(Fields.ARCHIVE_SUBCLIENT, _oldArchiveSubclient, this.archiveSubclient); 
    }

   /**
    *Gets the value of the 'MaxBackupSetSizeInKB' property.
    */ 
    public Long getMaxBackupSetSizeInKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxBackupSetSizeInKB();
        }
        else{
            return maxBackupSetSizeInKB;
        }
    }

   /**
    *Gets the value of the 'MaxBackupSetSizeInKB' property.
    */      
    public long getMaxBackupSetSizeInKB()
    {
        if(maxBackupSetSizeInKB == null)
        {
            maxBackupSetSizeInKB = 0L;
        }
        return maxBackupSetSizeInKB;
    }

   /**
    *Sets the value of the 'MaxBackupSetSizeInKB' property.
    */   
    public void setMaxBackupSetSizeInKB(long maxBackupSetSizeInKB)
    {
        Long _oldMaxBackupSetSizeInKB = this.maxBackupSetSizeInKB;
        this.maxBackupSetSizeInKB = maxBackupSetSizeInKB;
        firePropertyChange(Fields.MAX_BACKUP_SET_SIZE_IN_KB, _oldMaxBackupSetSizeInKB, this.maxBackupSetSizeInKB); 
    }

   /**
    *Gets the value of the 'MaxOpenFiles' property.
    */ 
    public Integer getMaxOpenFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxOpenFiles();
        }
        else{
            return maxOpenFiles;
        }
    }

   /**
    *Gets the value of the 'MaxOpenFiles' property.
    */      
    public int getMaxOpenFiles()
    {
        if(maxOpenFiles == null)
        {
            maxOpenFiles = 0;
        }
        return maxOpenFiles;
    }

   /**
    *Sets the value of the 'MaxOpenFiles' property.
    */   
    public void setMaxOpenFiles(int maxOpenFiles)
    {
        Integer _oldMaxOpenFiles = this.maxOpenFiles;
        this.maxOpenFiles = maxOpenFiles;
        firePropertyChange(Fields.MAX_OPEN_FILES, _oldMaxOpenFiles, this.maxOpenFiles); 
    }

   /**
    *Gets the value of the 'SectionSizeInKB' property.
    */ 
    public Long getSectionSizeInKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSectionSizeInKB();
        }
        else{
            return sectionSizeInKB;
        }
    }

   /**
    *Gets the value of the 'SectionSizeInKB' property.
    */      
    public long getSectionSizeInKB()
    {
        if(sectionSizeInKB == null)
        {
            sectionSizeInKB = 0L;
        }
        return sectionSizeInKB;
    }

   /**
    *Sets the value of the 'SectionSizeInKB' property.
    */   
    public void setSectionSizeInKB(long sectionSizeInKB)
    {
        Long _oldSectionSizeInKB = this.sectionSizeInKB;
        this.sectionSizeInKB = sectionSizeInKB;
        firePropertyChange(Fields.SECTION_SIZE_IN_KB, _oldSectionSizeInKB, this.sectionSizeInKB); 
    }

   /**
    *Gets the value of the 'DgInfo' property.
    */ 
    public DataguardInfo getDgInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDgInfo();
        }
        else{
            return dgInfo;
        }
    }

   /**
    *Gets the value of the 'DgInfo' property.
    */      
    public DataguardInfo getDgInfo()
    {
        if(dgInfo == null)
        {
            dgInfo = new DataguardInfo();
        }
        return dgInfo;
    }

   /**
    *Sets the value of the 'DgInfo' property.
    */   
    public void setDgInfo(DataguardInfo dgInfo)
    {
        DataguardInfo _oldDgInfo = this.dgInfo;
        this.dgInfo = dgInfo;
        firePropertyChange(Fields.DG_INFO, _oldDgInfo, this.dgInfo); 
    }

   /**
    *Gets the value of the 'DelayTimeinMin' property.
    */ 
    public Integer getDelayTimeinMin(boolean checkNull)
    {
        if(checkNull)
        {
            return getDelayTimeinMin();
        }
        else{
            return delayTimeinMin;
        }
    }

   /**
    *Gets the value of the 'DelayTimeinMin' property.
    */      
    public int getDelayTimeinMin()
    {
        if(delayTimeinMin == null)
        {
            delayTimeinMin = 0;
        }
        return delayTimeinMin;
    }

   /**
    *Sets the value of the 'DelayTimeinMin' property.
    */   
    public void setDelayTimeinMin(int delayTimeinMin)
    {
        Integer _oldDelayTimeinMin = this.delayTimeinMin;
        this.delayTimeinMin = delayTimeinMin;
        firePropertyChange(Fields.DELAY_TIMEIN_MIN, _oldDelayTimeinMin, this.delayTimeinMin); 
    }

   /**
    *Gets the value of the 'SleepTimeinMin' property.
    */ 
    public Integer getSleepTimeinMin(boolean checkNull)
    {
        if(checkNull)
        {
            return getSleepTimeinMin();
        }
        else{
            return sleepTimeinMin;
        }
    }

   /**
    *Gets the value of the 'SleepTimeinMin' property.
    */      
    public int getSleepTimeinMin()
    {
        if(sleepTimeinMin == null)
        {
            sleepTimeinMin = 0;
        }
        return sleepTimeinMin;
    }

   /**
    *Sets the value of the 'SleepTimeinMin' property.
    */   
    public void setSleepTimeinMin(int sleepTimeinMin)
    {
        Integer _oldSleepTimeinMin = this.sleepTimeinMin;
        this.sleepTimeinMin = sleepTimeinMin;
        firePropertyChange(Fields.SLEEP_TIMEIN_MIN, _oldSleepTimeinMin, this.sleepTimeinMin); 
    }

   /**
    *Gets the value of the 'SleepTimeinSec' property.
    */ 
    public Integer getSleepTimeinSec(boolean checkNull)
    {
        if(checkNull)
        {
            return getSleepTimeinSec();
        }
        else{
            return sleepTimeinSec;
        }
    }

   /**
    *Gets the value of the 'SleepTimeinSec' property.
    */      
    public int getSleepTimeinSec()
    {
        if(sleepTimeinSec == null)
        {
            sleepTimeinSec = 0;
        }
        return sleepTimeinSec;
    }

   /**
    *Sets the value of the 'SleepTimeinSec' property.
    */   
    public void setSleepTimeinSec(int sleepTimeinSec)
    {
        Integer _oldSleepTimeinSec = this.sleepTimeinSec;
        this.sleepTimeinSec = sleepTimeinSec;
        firePropertyChange(Fields.SLEEP_TIMEIN_SEC, _oldSleepTimeinSec, this.sleepTimeinSec); 
    }

   /**
    *Gets the value of the 'TriesNumber' property.
    */ 
    public Integer getTriesNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getTriesNumber();
        }
        else{
            return triesNumber;
        }
    }

   /**
    *Gets the value of the 'TriesNumber' property.
    */      
    public int getTriesNumber()
    {
        if(triesNumber == null)
        {
            triesNumber = 0;
        }
        return triesNumber;
    }

   /**
    *Sets the value of the 'TriesNumber' property.
    */   
    public void setTriesNumber(int triesNumber)
    {
        Integer _oldTriesNumber = this.triesNumber;
        this.triesNumber = triesNumber;
        firePropertyChange(Fields.TRIES_NUMBER, _oldTriesNumber, this.triesNumber); 
    }

   /**
    *Gets the value of the 'UseSQLConntect' property.
    */ 
    public Boolean getUseSQLConntect(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSQLConntect();
        }
        else{
            return useSQLConntect;
        }
    }

   /**
    *Gets the value of the 'UseSQLConntect' property.
    */      
    public boolean getUseSQLConntect()
    {
        if(useSQLConntect == null)
        {
            useSQLConntect = false;
        }
        return useSQLConntect;
    }

   /**
    *Sets the value of the 'UseSQLConntect' property.
    */   
    public void setUseSQLConntect(boolean useSQLConntect)
    {
        Boolean _oldUseSQLConntect = this.useSQLConntect;
        this.useSQLConntect = useSQLConntect;
        firePropertyChange(Fields.USE_SQL_CONNTECT, _oldUseSQLConntect, this.useSQLConntect); 
    }

   /**
    *Gets the value of the 'Warning' property.
    */ 
    public Boolean getWarning(boolean checkNull)
    {
        if(checkNull)
        {
            return getWarning();
        }
        else{
            return warning;
        }
    }

   /**
    *Gets the value of the 'Warning' property.
    */      
    public boolean getWarning()
    {
        if(warning == null)
        {
            warning = false;
        }
        return warning;
    }

   /**
    *Sets the value of the 'Warning' property.
    */   
    public void setWarning(boolean warning)
    {
        Boolean _oldWarning = this.warning;
        this.warning = warning;
        firePropertyChange(Fields.WARNING, _oldWarning, this.warning); 
    }

   /**
    *Gets the value of the 'StartupPFile' property.
    */ 
    public String getStartupPFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartupPFile();
        }
        else{
            return startupPFile;
        }
    }

   /**
    *Gets the value of the 'StartupPFile' property.
    */      
    public String getStartupPFile()
    {
        if(startupPFile == null)
        {
            startupPFile = "";
        }
        return startupPFile;
    }

   /**
    *Sets the value of the 'StartupPFile' property.
    */   
    public void setStartupPFile(String startupPFile)
    {
        String _oldStartupPFile = this.startupPFile;
        this.startupPFile = startupPFile;
        firePropertyChange(Fields.STARTUP_P_FILE, _oldStartupPFile, this.startupPFile); 
    }

   /**
    *Gets the value of the 'ResyncCatalog' property.
    */ 
    public Boolean getResyncCatalog(boolean checkNull)
    {
        if(checkNull)
        {
            return getResyncCatalog();
        }
        else{
            return resyncCatalog;
        }
    }

   /**
    *Gets the value of the 'ResyncCatalog' property.
    */      
    public boolean getResyncCatalog()
    {
        if(resyncCatalog == null)
        {
            resyncCatalog = false;
        }
        return resyncCatalog;
    }

   /**
    *Sets the value of the 'ResyncCatalog' property.
    */   
    public void setResyncCatalog(boolean resyncCatalog)
    {
        Boolean _oldResyncCatalog = this.resyncCatalog;
        this.resyncCatalog = resyncCatalog;
        firePropertyChange(Fields.RESYNC_CATALOG, _oldResyncCatalog, this.resyncCatalog); 
    }

   /**
    *Gets the value of the 'SkipInaccessible' property.
    */ 
    public Boolean getSkipInaccessible(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipInaccessible();
        }
        else{
            return skipInaccessible;
        }
    }

   /**
    *Gets the value of the 'SkipInaccessible' property.
    */      
    public boolean getSkipInaccessible()
    {
        if(skipInaccessible == null)
        {
            skipInaccessible = false;
        }
        return skipInaccessible;
    }

   /**
    *Sets the value of the 'SkipInaccessible' property.
    */   
    public void setSkipInaccessible(boolean skipInaccessible)
    {
        Boolean _oldSkipInaccessible = this.skipInaccessible;
        this.skipInaccessible = skipInaccessible;
        firePropertyChange(Fields.SKIP_INACCESSIBLE, _oldSkipInaccessible, this.skipInaccessible); 
    }

   /**
    *Gets the value of the 'SkipOffline' property.
    */ 
    public Boolean getSkipOffline(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipOffline();
        }
        else{
            return skipOffline;
        }
    }

   /**
    *Gets the value of the 'SkipOffline' property.
    */      
    public boolean getSkipOffline()
    {
        if(skipOffline == null)
        {
            skipOffline = false;
        }
        return skipOffline;
    }

   /**
    *Sets the value of the 'SkipOffline' property.
    */   
    public void setSkipOffline(boolean skipOffline)
    {
        Boolean _oldSkipOffline = this.skipOffline;
        this.skipOffline = skipOffline;
        firePropertyChange(Fields.SKIP_OFFLINE, _oldSkipOffline, this.skipOffline); 
    }

   /**
    *Gets the value of the 'SkipReadOnly' property.
    */ 
    public Boolean getSkipReadOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipReadOnly();
        }
        else{
            return skipReadOnly;
        }
    }

   /**
    *Gets the value of the 'SkipReadOnly' property.
    */      
    public boolean getSkipReadOnly()
    {
        if(skipReadOnly == null)
        {
            skipReadOnly = false;
        }
        return skipReadOnly;
    }

   /**
    *Sets the value of the 'SkipReadOnly' property.
    */   
    public void setSkipReadOnly(boolean skipReadOnly)
    {
        Boolean _oldSkipReadOnly = this.skipReadOnly;
        this.skipReadOnly = skipReadOnly;
        firePropertyChange(Fields.SKIP_READ_ONLY, _oldSkipReadOnly, this.skipReadOnly); 
    }

   /**
    *Gets the value of the 'Validate' property.
    */ 
    public Boolean getValidate(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidate();
        }
        else{
            return validate;
        }
    }

   /**
    *Gets the value of the 'Validate' property.
    */      
    public boolean getValidate()
    {
        if(validate == null)
        {
            validate = false;
        }
        return validate;
    }

   /**
    *Sets the value of the 'Validate' property.
    */   
    public void setValidate(boolean validate)
    {
        Boolean _oldValidate = this.validate;
        this.validate = validate;
        firePropertyChange(Fields.VALIDATE, _oldValidate, this.validate); 
    }

   /**
    *Gets the value of the 'CheckLogical' property.
    */ 
    public Boolean getCheckLogical(boolean checkNull)
    {
        if(checkNull)
        {
            return getCheckLogical();
        }
        else{
            return checkLogical;
        }
    }

   /**
    *Gets the value of the 'CheckLogical' property.
    */      
    public boolean getCheckLogical()
    {
        if(checkLogical == null)
        {
            checkLogical = false;
        }
        return checkLogical;
    }

   /**
    *Sets the value of the 'CheckLogical' property.
    */   
    public void setCheckLogical(boolean checkLogical)
    {
        Boolean _oldCheckLogical = this.checkLogical;
        this.checkLogical = checkLogical;
        firePropertyChange(Fields.CHECK_LOGICAL, _oldCheckLogical, this.checkLogical); 
    }

   /**
    *Gets the value of the 'Data' property.
    */ 
    public Boolean getData(boolean checkNull)
    {
        if(checkNull)
        {
            return getData();
        }
        else{
            return data;
        }
    }

   /**
    *Gets the value of the 'Data' property.
    */      
    public boolean getData()
    {
        if(data == null)
        {
            data = false;
        }
        return data;
    }

   /**
    *Sets the value of the 'Data' property.
    */   
    public void setData(boolean data)
    {
        Boolean _oldData = this.data;
        this.data = data;
        firePropertyChange(Fields.DATA, _oldData, this.data); 
    }

   /**
    *Gets the value of the 'ProtectBackupRecoveryArea' property.
    */ 
    public Boolean getProtectBackupRecoveryArea(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtectBackupRecoveryArea();
        }
        else{
            return protectBackupRecoveryArea;
        }
    }

   /**
    *Gets the value of the 'ProtectBackupRecoveryArea' property.
    */      
    public boolean getProtectBackupRecoveryArea()
    {
        if(protectBackupRecoveryArea == null)
        {
            protectBackupRecoveryArea = false;
        }
        return protectBackupRecoveryArea;
    }

   /**
    *Sets the value of the 'ProtectBackupRecoveryArea' property.
    */   
    public void setProtectBackupRecoveryArea(boolean protectBackupRecoveryArea)
    {
        Boolean _oldProtectBackupRecoveryArea = this.protectBackupRecoveryArea;
        this.protectBackupRecoveryArea = protectBackupRecoveryArea;
        firePropertyChange(Fields.PROTECT_BACKUP_RECOVERY_AREA, _oldProtectBackupRecoveryArea, this.protectBackupRecoveryArea); 
    }

   /**
    *Gets the value of the 'SelectiveOnlineFull' property.
    */ 
    public Boolean getSelectiveOnlineFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectiveOnlineFull();
        }
        else{
            return selectiveOnlineFull;
        }
    }

   /**
    *Gets the value of the 'SelectiveOnlineFull' property.
    */      
    public boolean getSelectiveOnlineFull()
    {
        if(selectiveOnlineFull == null)
        {
            selectiveOnlineFull = false;
        }
        return selectiveOnlineFull;
    }

   /**
    *Sets the value of the 'SelectiveOnlineFull' property.
    */   
    public void setSelectiveOnlineFull(boolean selectiveOnlineFull)
    {
        Boolean _oldSelectiveOnlineFull = this.selectiveOnlineFull;
        this.selectiveOnlineFull = selectiveOnlineFull;
        firePropertyChange(Fields.SELECTIVE_ONLINE_FULL, _oldSelectiveOnlineFull, this.selectiveOnlineFull); 
    }

   /**
    *Gets the value of the 'DataThresholdStreams' property.
    */ 
    public Integer getDataThresholdStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataThresholdStreams();
        }
        else{
            return dataThresholdStreams;
        }
    }

   /**
    *Gets the value of the 'DataThresholdStreams' property.
    */      
    public int getDataThresholdStreams()
    {
        if(dataThresholdStreams == null)
        {
            dataThresholdStreams = 0;
        }
        return dataThresholdStreams;
    }

   /**
    *Sets the value of the 'DataThresholdStreams' property.
    */   
    public void setDataThresholdStreams(int dataThresholdStreams)
    {
        Integer _oldDataThresholdStreams = this.dataThresholdStreams;
        this.dataThresholdStreams = dataThresholdStreams;
        firePropertyChange(Fields.DATA_THRESHOLD_STREAMS, _oldDataThresholdStreams, this.dataThresholdStreams); 
    }

   /**
    *Gets the value of the 'OracleDataBackupStreams' property.
    */ 
    public List<OracleBackupStreams> getOracleDataBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleDataBackupStreams();
        }
        else{
            return oracleDataBackupStreams;
        }
    }

   /**
    *Gets the value of the 'OracleDataBackupStreams' property.
    */      
    public List<OracleBackupStreams> getOracleDataBackupStreams()
    {
        if(oracleDataBackupStreams == null)
        {
            oracleDataBackupStreams = new ArrayList<OracleBackupStreams>();
        }
        return oracleDataBackupStreams;
    }

   /**
    *Sets the value of the 'OracleDataBackupStreams' property.
    */   
    public void setOracleDataBackupStreams(List<OracleBackupStreams> oracleDataBackupStreams)
    {
        List<OracleBackupStreams> _oldOracleDataBackupStreams = this.oracleDataBackupStreams;
        this.oracleDataBackupStreams = oracleDataBackupStreams;
        firePropertyChange(Fields.ORACLE_DATA_BACKUP_STREAMS, _oldOracleDataBackupStreams, this.oracleDataBackupStreams); 
    }

   /**
    *Gets the value of the 'ArchiveDelete' property.
    */ 
    public Boolean getArchiveDelete(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveDelete();
        }
        else{
            return archiveDelete;
        }
    }

   /**
    *Gets the value of the 'ArchiveDelete' property.
    */      
    public boolean getArchiveDelete()
    {
        if(archiveDelete == null)
        {
            archiveDelete = false;
        }
        return archiveDelete;
    }

   /**
    *Sets the value of the 'ArchiveDelete' property.
    */   
    public void setArchiveDelete(boolean archiveDelete)
    {
        Boolean _oldArchiveDelete = this.archiveDelete;
        this.archiveDelete = archiveDelete;
        firePropertyChange(Fields.ARCHIVE_DELETE, _oldArchiveDelete, this.archiveDelete); 
    }

   /**
    *Gets the value of the 'ArchiveLogDestForBackup' property.
    */ 
    public List<String> getArchiveLogDestForBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogDestForBackup();
        }
        else{
            return archiveLogDestForBackup;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogDestForBackup' property.
    */      
    public List<String> getArchiveLogDestForBackup()
    {
        if(archiveLogDestForBackup == null)
        {
            archiveLogDestForBackup = new ArrayList<String>();
        }
        return archiveLogDestForBackup;
    }

   /**
    *Sets the value of the 'ArchiveLogDestForBackup' property.
    */   
    public void setArchiveLogDestForBackup(List<String> archiveLogDestForBackup)
    {
        List<String> _oldArchiveLogDestForBackup = this.archiveLogDestForBackup;
        this.archiveLogDestForBackup = archiveLogDestForBackup;
        firePropertyChange(Fields.ARCHIVE_LOG_DEST_FOR_BACKUP, _oldArchiveLogDestForBackup, this.archiveLogDestForBackup); 
    }

   /**
    *Gets the value of the 'ArchiveLogDestForBackupOpType' property.
    */ 
    public ListOperationType getArchiveLogDestForBackupOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogDestForBackupOpType();
        }
        else{
            return archiveLogDestForBackupOpType;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogDestForBackupOpType' property.
    */      
    public ListOperationType getArchiveLogDestForBackupOpType()
    {
        return archiveLogDestForBackupOpType;
    }

   /**
    *Sets the value of the 'ArchiveLogDestForBackupOpType' property.
    */   
    public void setArchiveLogDestForBackupOpType(ListOperationType archiveLogDestForBackupOpType)
    {
        ListOperationType _oldArchiveLogDestForBackupOpType = this.archiveLogDestForBackupOpType;
        this.archiveLogDestForBackupOpType = archiveLogDestForBackupOpType;
        firePropertyChange(Fields.ARCHIVE_LOG_DEST_FOR_BACKUP_OP_TYPE, _oldArchiveLogDestForBackupOpType, this.archiveLogDestForBackupOpType); 
    }

   /**
    *Gets the value of the 'ArchiveLogDestForDelete' property.
    */ 
    public List<String> getArchiveLogDestForDelete(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogDestForDelete();
        }
        else{
            return archiveLogDestForDelete;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogDestForDelete' property.
    */      
    public List<String> getArchiveLogDestForDelete()
    {
        if(archiveLogDestForDelete == null)
        {
            archiveLogDestForDelete = new ArrayList<String>();
        }
        return archiveLogDestForDelete;
    }

   /**
    *Sets the value of the 'ArchiveLogDestForDelete' property.
    */   
    public void setArchiveLogDestForDelete(List<String> archiveLogDestForDelete)
    {
        List<String> _oldArchiveLogDestForDelete = this.archiveLogDestForDelete;
        this.archiveLogDestForDelete = archiveLogDestForDelete;
        firePropertyChange(Fields.ARCHIVE_LOG_DEST_FOR_DELETE, _oldArchiveLogDestForDelete, this.archiveLogDestForDelete); 
    }

   /**
    *Gets the value of the 'ArchiveLogDestForDeleteOpType' property.
    */ 
    public ListOperationType getArchiveLogDestForDeleteOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogDestForDeleteOpType();
        }
        else{
            return archiveLogDestForDeleteOpType;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogDestForDeleteOpType' property.
    */      
    public ListOperationType getArchiveLogDestForDeleteOpType()
    {
        return archiveLogDestForDeleteOpType;
    }

   /**
    *Sets the value of the 'ArchiveLogDestForDeleteOpType' property.
    */   
    public void setArchiveLogDestForDeleteOpType(ListOperationType archiveLogDestForDeleteOpType)
    {
        ListOperationType _oldArchiveLogDestForDeleteOpType = this.archiveLogDestForDeleteOpType;
        this.archiveLogDestForDeleteOpType = archiveLogDestForDeleteOpType;
        firePropertyChange(Fields.ARCHIVE_LOG_DEST_FOR_DELETE_OP_TYPE, _oldArchiveLogDestForDeleteOpType, this.archiveLogDestForDeleteOpType); 
    }

   /**
    *Gets the value of the 'DisableSwitchCurrentLog' property.
    */ 
    public Boolean getDisableSwitchCurrentLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableSwitchCurrentLog();
        }
        else{
            return disableSwitchCurrentLog;
        }
    }

   /**
    *Gets the value of the 'DisableSwitchCurrentLog' property.
    */      
    public boolean getDisableSwitchCurrentLog()
    {
        if(disableSwitchCurrentLog == null)
        {
            disableSwitchCurrentLog = false;
        }
        return disableSwitchCurrentLog;
    }

   /**
    *Sets the value of the 'DisableSwitchCurrentLog' property.
    */   
    public void setDisableSwitchCurrentLog(boolean disableSwitchCurrentLog)
    {
        Boolean _oldDisableSwitchCurrentLog = this.disableSwitchCurrentLog;
        this.disableSwitchCurrentLog = disableSwitchCurrentLog;
        firePropertyChange(Fields.DISABLE_SWITCH_CURRENT_LOG, _oldDisableSwitchCurrentLog, this.disableSwitchCurrentLog); 
    }

   /**
    *Gets the value of the 'LogThresholdStreams' property.
    */ 
    public Integer getLogThresholdStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogThresholdStreams();
        }
        else{
            return logThresholdStreams;
        }
    }

   /**
    *Gets the value of the 'LogThresholdStreams' property.
    */      
    public int getLogThresholdStreams()
    {
        if(logThresholdStreams == null)
        {
            logThresholdStreams = 0;
        }
        return logThresholdStreams;
    }

   /**
    *Sets the value of the 'LogThresholdStreams' property.
    */   
    public void setLogThresholdStreams(int logThresholdStreams)
    {
        Integer _oldLogThresholdStreams = this.logThresholdStreams;
        this.logThresholdStreams = logThresholdStreams;
        firePropertyChange(Fields.LOG_THRESHOLD_STREAMS, _oldLogThresholdStreams, this.logThresholdStreams); 
    }

   /**
    *Gets the value of the 'SelectArchiveLogDestForBackup' property.
    */ 
    public Boolean getSelectArchiveLogDestForBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectArchiveLogDestForBackup();
        }
        else{
            return selectArchiveLogDestForBackup;
        }
    }

   /**
    *Gets the value of the 'SelectArchiveLogDestForBackup' property.
    */      
    public boolean getSelectArchiveLogDestForBackup()
    {
        if(selectArchiveLogDestForBackup == null)
        {
            selectArchiveLogDestForBackup = false;
        }
        return selectArchiveLogDestForBackup;
    }

   /**
    *Sets the value of the 'SelectArchiveLogDestForBackup' property.
    */   
    public void setSelectArchiveLogDestForBackup(boolean selectArchiveLogDestForBackup)
    {
        Boolean _oldSelectArchiveLogDestForBackup = this.selectArchiveLogDestForBackup;
        this.selectArchiveLogDestForBackup = selectArchiveLogDestForBackup;
        firePropertyChange(Fields.SELECT_ARCHIVE_LOG_DEST_FOR_BACKUP, _oldSelectArchiveLogDestForBackup, this.selectArchiveLogDestForBackup); 
    }

   /**
    *Gets the value of the 'SelectArchiveLogDestForDelete' property.
    */ 
    public Boolean getSelectArchiveLogDestForDelete(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectArchiveLogDestForDelete();
        }
        else{
            return selectArchiveLogDestForDelete;
        }
    }

   /**
    *Gets the value of the 'SelectArchiveLogDestForDelete' property.
    */      
    public boolean getSelectArchiveLogDestForDelete()
    {
        if(selectArchiveLogDestForDelete == null)
        {
            selectArchiveLogDestForDelete = false;
        }
        return selectArchiveLogDestForDelete;
    }

   /**
    *Sets the value of the 'SelectArchiveLogDestForDelete' property.
    */   
    public void setSelectArchiveLogDestForDelete(boolean selectArchiveLogDestForDelete)
    {
        Boolean _oldSelectArchiveLogDestForDelete = this.selectArchiveLogDestForDelete;
        this.selectArchiveLogDestForDelete = selectArchiveLogDestForDelete;
        firePropertyChange(Fields.SELECT_ARCHIVE_LOG_DEST_FOR_DELETE, _oldSelectArchiveLogDestForDelete, this.selectArchiveLogDestForDelete); 
    }

   /**
    *Gets the value of the 'UseRmanForLogBackup' property.
    */ 
    public Boolean getUseRmanForLogBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseRmanForLogBackup();
        }
        else{
            return useRmanForLogBackup;
        }
    }

   /**
    *Gets the value of the 'UseRmanForLogBackup' property.
    */      
    public boolean getUseRmanForLogBackup()
    {
        if(useRmanForLogBackup == null)
        {
            useRmanForLogBackup = false;
        }
        return useRmanForLogBackup;
    }

   /**
    *Sets the value of the 'UseRmanForLogBackup' property.
    */   
    public void setUseRmanForLogBackup(boolean useRmanForLogBackup)
    {
        Boolean _oldUseRmanForLogBackup = this.useRmanForLogBackup;
        this.useRmanForLogBackup = useRmanForLogBackup;
        firePropertyChange(Fields.USE_RMAN_FOR_LOG_BACKUP, _oldUseRmanForLogBackup, this.useRmanForLogBackup); 
    }

   /**
    *Gets the value of the 'ArchiveDeleteAll' property.
    */ 
    public Boolean getArchiveDeleteAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveDeleteAll();
        }
        else{
            return archiveDeleteAll;
        }
    }

   /**
    *Gets the value of the 'ArchiveDeleteAll' property.
    */      
    public boolean getArchiveDeleteAll()
    {
        if(archiveDeleteAll == null)
        {
            archiveDeleteAll = false;
        }
        return archiveDeleteAll;
    }

   /**
    *Sets the value of the 'ArchiveDeleteAll' property.
    */   
    public void setArchiveDeleteAll(boolean archiveDeleteAll)
    {
        Boolean _oldArchiveDeleteAll = this.archiveDeleteAll;
        this.archiveDeleteAll = archiveDeleteAll;
        firePropertyChange(Fields.ARCHIVE_DELETE_ALL, _oldArchiveDeleteAll, this.archiveDeleteAll); 
    }

   /**
    *Gets the value of the 'OracleLogBackupStreams' property.
    */ 
    public List<OracleBackupStreams> getOracleLogBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleLogBackupStreams();
        }
        else{
            return oracleLogBackupStreams;
        }
    }

   /**
    *Gets the value of the 'OracleLogBackupStreams' property.
    */      
    public List<OracleBackupStreams> getOracleLogBackupStreams()
    {
        if(oracleLogBackupStreams == null)
        {
            oracleLogBackupStreams = new ArrayList<OracleBackupStreams>();
        }
        return oracleLogBackupStreams;
    }

   /**
    *Sets the value of the 'OracleLogBackupStreams' property.
    */   
    public void setOracleLogBackupStreams(List<OracleBackupStreams> oracleLogBackupStreams)
    {
        List<OracleBackupStreams> _oldOracleLogBackupStreams = this.oracleLogBackupStreams;
        this.oracleLogBackupStreams = oracleLogBackupStreams;
        firePropertyChange(Fields.ORACLE_LOG_BACKUP_STREAMS, _oldOracleLogBackupStreams, this.oracleLogBackupStreams); 
    }

   /**
    *Gets the names of the fields declared in the ORACLESUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_MODE);
        allFields.add(Fields.BACKUP_ARCHIVE_LOG);
        allFields.add(Fields.ORACLE_TAG);
        allFields.add(Fields.MERGE_INC_IMAGE_COPIES);
        allFields.add(Fields.ENABLE_TABLE_BROWSE);
        allFields.add(Fields.LIGHTS_OUT_SCRIPT);
        allFields.add(Fields.BACKUP_CONTROL_FILE);
        allFields.add(Fields.BACKUP_SP_FILE);
        allFields.add(Fields.BACKUP_ARCHIVE_LOG_OPTION);
        allFields.add(Fields.DATA_EXPORT);
        allFields.add(Fields.SNAP_IMAGE_COPY);
        allFields.add(Fields.IMAGE_COPY_DIR);
        allFields.add(Fields.ARCHIVE_CONTENT);
        allFields.add(Fields.ARCHIVE_OPTIONS);
        allFields.add(Fields.DB_SUBCLIENT_TYPE);
        allFields.add(Fields.DATA_FILES_PER_BFS);
        allFields.add(Fields.ARCHIVE_FILES_PER_BFS);
        allFields.add(Fields.ARCHIVE_SUBCLIENT);
        allFields.add(Fields.MAX_BACKUP_SET_SIZE_IN_KB);
        allFields.add(Fields.MAX_OPEN_FILES);
        allFields.add(Fields.SECTION_SIZE_IN_KB);
        allFields.add(Fields.DG_INFO);
        allFields.add(Fields.DELAY_TIMEIN_MIN);
        allFields.add(Fields.SLEEP_TIMEIN_MIN);
        allFields.add(Fields.SLEEP_TIMEIN_SEC);
        allFields.add(Fields.TRIES_NUMBER);
        allFields.add(Fields.USE_SQL_CONNTECT);
        allFields.add(Fields.WARNING);
        allFields.add(Fields.STARTUP_P_FILE);
        allFields.add(Fields.RESYNC_CATALOG);
        allFields.add(Fields.SKIP_INACCESSIBLE);
        allFields.add(Fields.SKIP_OFFLINE);
        allFields.add(Fields.SKIP_READ_ONLY);
        allFields.add(Fields.VALIDATE);
        allFields.add(Fields.CHECK_LOGICAL);
        allFields.add(Fields.DATA);
        allFields.add(Fields.PROTECT_BACKUP_RECOVERY_AREA);
        allFields.add(Fields.SELECTIVE_ONLINE_FULL);
        allFields.add(Fields.DATA_THRESHOLD_STREAMS);
        allFields.add(Fields.ORACLE_DATA_BACKUP_STREAMS);
        allFields.add(Fields.ARCHIVE_DELETE);
        allFields.add(Fields.ARCHIVE_LOG_DEST_FOR_BACKUP);
        allFields.add(Fields.ARCHIVE_LOG_DEST_FOR_BACKUP_OP_TYPE);
        allFields.add(Fields.ARCHIVE_LOG_DEST_FOR_DELETE);
        allFields.add(Fields.ARCHIVE_LOG_DEST_FOR_DELETE_OP_TYPE);
        allFields.add(Fields.DISABLE_SWITCH_CURRENT_LOG);
        allFields.add(Fields.LOG_THRESHOLD_STREAMS);
        allFields.add(Fields.SELECT_ARCHIVE_LOG_DEST_FOR_BACKUP);
        allFields.add(Fields.SELECT_ARCHIVE_LOG_DEST_FOR_DELETE);
        allFields.add(Fields.USE_RMAN_FOR_LOG_BACKUP);
        allFields.add(Fields.ARCHIVE_DELETE_ALL);
        allFields.add(Fields.ORACLE_LOG_BACKUP_STREAMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLESUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupMode);
        fDefList.add(FieldDefs.BackupArchiveLog);
        fDefList.add(FieldDefs.OracleTag);
        fDefList.add(FieldDefs.MergeIncImageCopies);
        fDefList.add(FieldDefs.EnableTableBrowse);
        fDefList.add(FieldDefs.LightsOutScript);
        fDefList.add(FieldDefs.BackupControlFile);
        fDefList.add(FieldDefs.BackupSPFile);
        fDefList.add(FieldDefs.BackupArchiveLogOption);
        fDefList.add(FieldDefs.DataExport);
        fDefList.add(FieldDefs.SnapImageCopy);
        fDefList.add(FieldDefs.ImageCopyDir);
        fDefList.add(FieldDefs.ArchiveContent);
        fDefList.add(FieldDefs.ArchiveOptions);
        fDefList.add(FieldDefs.DbSubclientType);
        fDefList.add(FieldDefs.DataFilesPerBFS);
        fDefList.add(FieldDefs.ArchiveFilesPerBFS);
        fDefList.add(FieldDefs.ArchiveSubclient);
        fDefList.add(FieldDefs.MaxBackupSetSizeInKB);
        fDefList.add(FieldDefs.MaxOpenFiles);
        fDefList.add(FieldDefs.SectionSizeInKB);
        fDefList.add(FieldDefs.DgInfo);
        fDefList.add(FieldDefs.DelayTimeinMin);
        fDefList.add(FieldDefs.SleepTimeinMin);
        fDefList.add(FieldDefs.SleepTimeinSec);
        fDefList.add(FieldDefs.TriesNumber);
        fDefList.add(FieldDefs.UseSQLConntect);
        fDefList.add(FieldDefs.Warning);
        fDefList.add(FieldDefs.StartupPFile);
        fDefList.add(FieldDefs.ResyncCatalog);
        fDefList.add(FieldDefs.SkipInaccessible);
        fDefList.add(FieldDefs.SkipOffline);
        fDefList.add(FieldDefs.SkipReadOnly);
        fDefList.add(FieldDefs.Validate);
        fDefList.add(FieldDefs.CheckLogical);
        fDefList.add(FieldDefs.Data);
        fDefList.add(FieldDefs.ProtectBackupRecoveryArea);
        fDefList.add(FieldDefs.SelectiveOnlineFull);
        fDefList.add(FieldDefs.DataThresholdStreams);
        fDefList.add(FieldDefs.OracleDataBackupStreams);
        fDefList.add(FieldDefs.ArchiveDelete);
        fDefList.add(FieldDefs.ArchiveLogDestForBackup);
        fDefList.add(FieldDefs.ArchiveLogDestForBackupOpType);
        fDefList.add(FieldDefs.ArchiveLogDestForDelete);
        fDefList.add(FieldDefs.ArchiveLogDestForDeleteOpType);
        fDefList.add(FieldDefs.DisableSwitchCurrentLog);
        fDefList.add(FieldDefs.LogThresholdStreams);
        fDefList.add(FieldDefs.SelectArchiveLogDestForBackup);
        fDefList.add(FieldDefs.SelectArchiveLogDestForDelete);
        fDefList.add(FieldDefs.UseRmanForLogBackup);
        fDefList.add(FieldDefs.ArchiveDeleteAll);
        fDefList.add(FieldDefs.OracleLogBackupStreams);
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
                if (id == 1973940)
                    return FieldDefs.SelectArchiveLogDestForDelete;
                if (id == 6255980)
                    return FieldDefs.LogThresholdStreams;
                if (id == 3076010)
                    return FieldDefs.Data;
                if (id == 4790550)
                    return FieldDefs.Validate;
                if (id == 6815810)
                    return FieldDefs.TriesNumber;
                if (id == 8782120)
                    return FieldDefs.SleepTimeinSec;
                if (id == 850630)
                    return FieldDefs.SnapImageCopy;
            case 1:
                if (id == 16533351)
                    return FieldDefs.ArchiveLogDestForBackup;
                if (id == 13607421)
                    return FieldDefs.DelayTimeinMin;
                if (id == 16558471)
                    return FieldDefs.ArchiveFilesPerBFS;
                if (id == 8370591)
                    return FieldDefs.DataFilesPerBFS;
                if (id == 8253181)
                    return FieldDefs.ImageCopyDir;
            case 2:
                if (id == 6747902)
                    return FieldDefs.SelectiveOnlineFull;
                if (id == 15623012)
                    return FieldDefs.SkipOffline;
                if (id == 7025082)
                    return FieldDefs.SkipInaccessible;
                if (id == 5767812)
                    return FieldDefs.BackupArchiveLog;
                if (id == 11500572)
                    return FieldDefs.LightsOutScript;
            case 3:
                if (id == 5816363)
                    return FieldDefs.ArchiveLogDestForDeleteOpType;
                if (id == 8730893)
                    return FieldDefs.ArchiveDelete;
                if (id == 16598483)
                    return FieldDefs.ProtectBackupRecoveryArea;
                if (id == 13243873)
                    return FieldDefs.CheckLogical;
                if (id == 12510133)
                    return FieldDefs.UseSQLConntect;
                if (id == 7531473)
                    return FieldDefs.DgInfo;
                if (id == 9042793)
                    return FieldDefs.ArchiveSubclient;
            case 4:
                if (id == 10639184)
                    return FieldDefs.ArchiveLogDestForDelete;
                if (id == 10091234)
                    return FieldDefs.SectionSizeInKB;
                if (id == 4079484)
                    return FieldDefs.ArchiveOptions;
                if (id == 7407614)
                    return FieldDefs.DataExport;
            case 5:
                if (id == 10782095)
                    return FieldDefs.StartupPFile;
                if (id == 15748425)
                    return FieldDefs.MaxOpenFiles;
                if (id == 7903675)
                    return FieldDefs.BackupSPFile;
            case 6:
                if (id == 4919636)
                    return FieldDefs.ArchiveDeleteAll;
                if (id == 1249996)
                    return FieldDefs.UseRmanForLogBackup;
                if (id == 3015426)
                    return FieldDefs.ArchiveLogDestForBackupOpType;
                if (id == 372636)
                    return FieldDefs.Warning;
                if (id == 4157756)
                    return FieldDefs.OracleTag;
                if (id == 12329896)
                    return FieldDefs.MergeIncImageCopies;
            case 7:
                if (id == 10397067)
                    return FieldDefs.OracleLogBackupStreams;
                if (id == 7868107)
                    return FieldDefs.SelectArchiveLogDestForBackup;
                if (id == 9866497)
                    return FieldDefs.SkipReadOnly;
                if (id == 11922667)
                    return FieldDefs.ResyncCatalog;
                if (id == 5272197)
                    return FieldDefs.BackupMode;
                if (id == 9103367)
                    return FieldDefs.DbSubclientType;
                if (id == 10108247)
                    return FieldDefs.BackupControlFile;
                if (id == 11830297)
                    return FieldDefs.BackupArchiveLogOption;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2307538)
                    return FieldDefs.DataThresholdStreams;
            case 9:
                if (id == 3147879)
                    return FieldDefs.DisableSwitchCurrentLog;
                if (id == 16045929)
                    return FieldDefs.OracleDataBackupStreams;
                if (id == 8776489)
                    return FieldDefs.SleepTimeinMin;
                if (id == 8675129)
                    return FieldDefs.MaxBackupSetSizeInKB;
                if (id == 1654389)
                    return FieldDefs.EnableTableBrowse;
                if (id == 7269719)
                    return FieldDefs.ArchiveContent;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5141264;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1973940)
                        return this.selectArchiveLogDestForDelete;
                if (id == 6255980)
                        return this.logThresholdStreams;
                if (id == 3076010)
                        return this.data;
                if (id == 4790550)
                        return this.validate;
                if (id == 6815810)
                        return this.triesNumber;
                if (id == 8782120)
                        return this.sleepTimeinSec;
                if (id == 850630)
                        return this.snapImageCopy;
            case 1:
                if (id == 16533351)
                        return this.archiveLogDestForBackup;
                if (id == 13607421)
                        return this.delayTimeinMin;
                if (id == 16558471)
                        return this.archiveFilesPerBFS;
                if (id == 8370591)
                        return this.dataFilesPerBFS;
                if (id == 8253181)
                        return this.imageCopyDir;
            case 2:
                if (id == 6747902)
                        return this.selectiveOnlineFull;
                if (id == 15623012)
                        return this.skipOffline;
                if (id == 7025082)
                        return this.skipInaccessible;
                if (id == 5767812)
                        return this.backupArchiveLog;
                if (id == 11500572)
                        return this.lightsOutScript;
            case 3:
                if (id == 5816363)
                        return this.archiveLogDestForDeleteOpType;
                if (id == 8730893)
                        return this.archiveDelete;
                if (id == 16598483)
                        return this.protectBackupRecoveryArea;
                if (id == 13243873)
                        return this.checkLogical;
                if (id == 12510133)
                        return this.useSQLConntect;
                if (id == 7531473)
                        return this.dgInfo;
                if (id == 9042793)
                        return this.archiveSubclient;
            case 4:
                if (id == 10639184)
                        return this.archiveLogDestForDelete;
                if (id == 10091234)
                        return this.sectionSizeInKB;
                if (id == 4079484)
                        return this.archiveOptions;
                if (id == 7407614)
                        return this.dataExport;
            case 5:
                if (id == 10782095)
                        return this.startupPFile;
                if (id == 15748425)
                        return this.maxOpenFiles;
                if (id == 7903675)
                        return this.backupSPFile;
            case 6:
                if (id == 4919636)
                        return this.archiveDeleteAll;
                if (id == 1249996)
                        return this.useRmanForLogBackup;
                if (id == 3015426)
                        return this.archiveLogDestForBackupOpType;
                if (id == 372636)
                        return this.warning;
                if (id == 4157756)
                        return this.oracleTag;
                if (id == 12329896)
                        return this.mergeIncImageCopies;
            case 7:
                if (id == 10397067)
                        return this.oracleLogBackupStreams;
                if (id == 7868107)
                        return this.selectArchiveLogDestForBackup;
                if (id == 9866497)
                        return this.skipReadOnly;
                if (id == 11922667)
                        return this.resyncCatalog;
                if (id == 5272197)
                        return this.backupMode;
                if (id == 9103367)
                        return this.dbSubclientType;
                if (id == 10108247)
                        return this.backupControlFile;
                if (id == 11830297)
                        return this.backupArchiveLogOption;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2307538)
                        return this.dataThresholdStreams;
            case 9:
                if (id == 3147879)
                        return this.disableSwitchCurrentLog;
                if (id == 16045929)
                        return this.oracleDataBackupStreams;
                if (id == 8776489)
                        return this.sleepTimeinMin;
                if (id == 8675129)
                        return this.maxBackupSetSizeInKB;
                if (id == 1654389)
                        return this.enableTableBrowse;
                if (id == 7269719)
                        return this.archiveContent;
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
                if (id == 1973940)
                {
                    this.selectArchiveLogDestForDelete = (Boolean)value;
                    return;
                }
                if (id == 6255980)
                {
                    this.logThresholdStreams = (Integer)value;
                    return;
                }
                if (id == 3076010)
                {
                    this.data = (Boolean)value;
                    return;
                }
                if (id == 4790550)
                {
                    this.validate = (Boolean)value;
                    return;
                }
                if (id == 6815810)
                {
                    this.triesNumber = (Integer)value;
                    return;
                }
                if (id == 8782120)
                {
                    this.sleepTimeinSec = (Integer)value;
                    return;
                }
                if (id == 850630)
                {
                    this.snapImageCopy = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 16533351)
                {
                    this.archiveLogDestForBackup = (List)value;
                    return;
                }
                if (id == 13607421)
                {
                    this.delayTimeinMin = (Integer)value;
                    return;
                }
                if (id == 16558471)
                {
                    this.archiveFilesPerBFS = (Integer)value;
                    return;
                }
                if (id == 8370591)
                {
                    this.dataFilesPerBFS = (Integer)value;
                    return;
                }
                if (id == 8253181)
                {
                    this.imageCopyDir = (String)value;
                    return;
                }
            case 2:
                if (id == 6747902)
                {
                    this.selectiveOnlineFull = (Boolean)value;
                    return;
                }
                if (id == 15623012)
                {
                    this.skipOffline = (Boolean)value;
                    return;
                }
                if (id == 7025082)
                {
                    this.skipInaccessible = (Boolean)value;
                    return;
                }
                if (id == 5767812)
                {
                    this.backupArchiveLog = (Boolean)value;
                    return;
                }
                if (id == 11500572)
                {
                    this.lightsOutScript = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 5816363)
                {
                    this.archiveLogDestForDeleteOpType = (ListOperationType)value;
                    return;
                }
                if (id == 8730893)
                {
                    this.archiveDelete = (Boolean)value;
                    return;
                }
                if (id == 16598483)
                {
                    this.protectBackupRecoveryArea = (Boolean)value;
                    return;
                }
                if (id == 13243873)
                {
                    this.checkLogical = (Boolean)value;
                    return;
                }
                if (id == 12510133)
                {
                    this.useSQLConntect = (Boolean)value;
                    return;
                }
                if (id == 7531473)
                {
                    this.dgInfo = (DataguardInfo)value;
                    return;
                }
                if (id == 9042793)
                {
                    this.archiveSubclient = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10639184)
                {
                    this.archiveLogDestForDelete = (List)value;
                    return;
                }
                if (id == 10091234)
                {
                    this.sectionSizeInKB = (Long)value;
                    return;
                }
                if (id == 4079484)
                {
                    this.archiveOptions = (DatabaseArchiveOptions)value;
                    return;
                }
                if (id == 7407614)
                {
                    this.dataExport = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 10782095)
                {
                    this.startupPFile = (String)value;
                    return;
                }
                if (id == 15748425)
                {
                    this.maxOpenFiles = (Integer)value;
                    return;
                }
                if (id == 7903675)
                {
                    this.backupSPFile = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 4919636)
                {
                    this.archiveDeleteAll = (Boolean)value;
                    return;
                }
                if (id == 1249996)
                {
                    this.useRmanForLogBackup = (Boolean)value;
                    return;
                }
                if (id == 3015426)
                {
                    this.archiveLogDestForBackupOpType = (ListOperationType)value;
                    return;
                }
                if (id == 372636)
                {
                    this.warning = (Boolean)value;
                    return;
                }
                if (id == 4157756)
                {
                    this.oracleTag = (String)value;
                    return;
                }
                if (id == 12329896)
                {
                    this.mergeIncImageCopies = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 10397067)
                {
                    this.oracleLogBackupStreams = (List)value;
                    return;
                }
                if (id == 7868107)
                {
                    this.selectArchiveLogDestForBackup = (Boolean)value;
                    return;
                }
                if (id == 9866497)
                {
                    this.skipReadOnly = (Boolean)value;
                    return;
                }
                if (id == 11922667)
                {
                    this.resyncCatalog = (Boolean)value;
                    return;
                }
                if (id == 5272197)
                {
                    this.backupMode = (OracleBackupMode)value;
                    return;
                }
                if (id == 9103367)
                {
                    this.dbSubclientType = (DbSubclientType)value;
                    return;
                }
                if (id == 10108247)
                {
                    this.backupControlFile = (Boolean)value;
                    return;
                }
                if (id == 11830297)
                {
                    this.backupArchiveLogOption = (BackupArchiveLog)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2307538)
                {
                    this.dataThresholdStreams = (Integer)value;
                    return;
                }
            case 9:
                if (id == 3147879)
                {
                    this.disableSwitchCurrentLog = (Boolean)value;
                    return;
                }
                if (id == 16045929)
                {
                    this.oracleDataBackupStreams = (List)value;
                    return;
                }
                if (id == 8776489)
                {
                    this.sleepTimeinMin = (Integer)value;
                    return;
                }
                if (id == 8675129)
                {
                    this.maxBackupSetSizeInKB = (Long)value;
                    return;
                }
                if (id == 1654389)
                {
                    this.enableTableBrowse = (Boolean)value;
                    return;
                }
                if (id == 7269719)
                {
                    this.archiveContent = (String)value;
                    return;
                }
        }
    }
}
