package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.Ida.Db2StorageGroupInfo;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DB2RstOption Java Class definition</p>
*/

@Id(1253268)
@TagId(12)
public class DB2RstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ROLL_FORWARD_TIME = "rollForwardTime";
        String TARGET_DB = "targetDb";
        String RESTORE_TYPE = "restoreType";
        String ROLL_FORWARD_TO_END = "rollForwardToEnd";
        String TABLE_VIEW_RESTORE = "tableViewRestore";
        String RESTORE_ARCHIVE_LOGS = "restoreArchiveLogs";
        String TIME_ZONE = "timeZone";
        String CLONE_RECOVERY = "cloneRecovery";
        String CLONE_OPTIONS = "cloneOptions";
        String TARGET_PATH = "targetPath";
        String STORAGE_PATH = "storagePath";
        String STORAGE_PATHS = "storagePaths";
        String REDIRECT = "redirect";
        String REDIRECT_ALL_PATHS = "redirectAllPaths";
        String REDIRECT_STORAGE_GROUPS = "redirectStorageGroups";
        String STORAGE_GROUP_INFO = "storageGroupInfo";
        String DATABASE_TABLE_RST_OPTIONS = "databaseTableRstOptions";
        String IS_ONLY_DB = "isOnlyDB";
        String REDIRECT_ALL_TABLE_SPACES_SELECTED = "redirectAllTableSpacesSelected";
        String USE_SNAP_RESTORE = "useSnapRestore";
        String RESTORE_ONLINE = "restoreOnline";
        String RECOVER_DB = "recoverDb";
        String RESTORE_DATA = "restoreData";
        String RESTORE_PRIORITY_LIST = "restorePriorityList";
        String ROLL_FORWARD = "rollForward";
        String REPORT_FILE = "reportFile";
        String BUFFERS = "buffers";
        String BUFFER_SIZE = "bufferSize";
        String TIME_STAMPS = "timeStamps";
        String RESTORE_INCREMENTAL = "restoreIncremental";
        String ARCHIVE_LOG_TIME = "archiveLogTime";
        String LOG_TIME_START = "logTimeStart";
        String LOG_TIME_END = "logTimeEnd";
        String LOG_TIME_RANGE = "logTimeRange";
        String ARCHIVE_LOG_LSN = "archiveLogLSN";
        String START_LSN = "startLSN";
        String END_LSN = "endLSN";
        String START_LSN_NUM = "startLSNNum";
        String END_LSN_NUM = "endLSNNum";
        String ROLL_FORWARD_PENDING = "rollForwardPending";
        String USE_ALTERNATE_LOG_FILE = "useAlternateLogFile";
        String ALTERNATE_LOG_FILE = "alternateLogFile";
        String ROLL_FORWARD_DIR = "rollForwardDir";
        String REDIRECT_INFO = "redirectInfo";
        String REDIRECT_ALL_TABLE_SPACES_VALUE = "redirectAllTableSpacesValue";
        String DB_HISTORY_FILEPATH = "dbHistoryFilepath";
        String USE_LATEST_IMAGE = "useLatestImage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RollForwardTime = new BinaryFieldDef(Fields.ROLL_FORWARD_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 808565, false, false);
        BinaryFieldDef TargetDb = new BinaryFieldDef(Fields.TARGET_DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11033071, false, false);
        BinaryFieldDef RestoreType = new BinaryFieldDef(Fields.RESTORE_TYPE, "", "", 209194708, "DB2RestoreType", 0, 0, 0, false, true, false, false, 0, 11198184, false, false);
        BinaryFieldDef RollForwardToEnd = new BinaryFieldDef(Fields.ROLL_FORWARD_TO_END, "", "", 212331726, "DB2RollForwardType", 0, 0, 0, false, true, false, false, 0, 8428984, false, false);
        BinaryFieldDef TableViewRestore = new BinaryFieldDef(Fields.TABLE_VIEW_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12745595, false, false);
        BinaryFieldDef RestoreArchiveLogs = new BinaryFieldDef(Fields.RESTORE_ARCHIVE_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12335651, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef CloneRecovery = new BinaryFieldDef(Fields.CLONE_RECOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9311250, false, false);
        BinaryFieldDef CloneOptions = new BinaryFieldDef(Fields.CLONE_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 257665, false, false);
        BinaryFieldDef TargetPath = new BinaryFieldDef(Fields.TARGET_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16718166, false, false);
        BinaryFieldDef StoragePath = new BinaryFieldDef(Fields.STORAGE_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11167040, false, false);
        BinaryFieldDef StoragePaths = new BinaryFieldDef(Fields.STORAGE_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10634035, false, false);
        BinaryFieldDef Redirect = new BinaryFieldDef(Fields.REDIRECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12384220, false, false);
        BinaryFieldDef RedirectAllPaths = new BinaryFieldDef(Fields.REDIRECT_ALL_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13849545, false, false);
        BinaryFieldDef RedirectStorageGroups = new BinaryFieldDef(Fields.REDIRECT_STORAGE_GROUPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12377523, false, false);
        BinaryFieldDef StorageGroupInfo = new BinaryFieldDef(Fields.STORAGE_GROUP_INFO, "", "", 383260422, "Db2StorageGroupInfo", 0, 0, 0, false, false, false, true, 0, 13365138, false, false);
        BinaryFieldDef DatabaseTableRstOptions = new BinaryFieldDef(Fields.DATABASE_TABLE_RST_OPTIONS, "", "", 205379614, "DatabaseTableRstOptions", 0, 0, 0, false, false, false, true, 0, 7405630, false, false);
        BinaryFieldDef IsOnlyDB = new BinaryFieldDef(Fields.IS_ONLY_DB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14147316, false, false);
        BinaryFieldDef RedirectAllTableSpacesSelected = new BinaryFieldDef(Fields.REDIRECT_ALL_TABLE_SPACES_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14674161, false, false);
        BinaryFieldDef UseSnapRestore = new BinaryFieldDef(Fields.USE_SNAP_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1637213, false, false);
        BinaryFieldDef RestoreOnline = new BinaryFieldDef(Fields.RESTORE_ONLINE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4838017, false, false);
        BinaryFieldDef RecoverDb = new BinaryFieldDef(Fields.RECOVER_DB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7433474, false, false);
        BinaryFieldDef RestoreData = new BinaryFieldDef(Fields.RESTORE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10698584, false, false);
        BinaryFieldDef RestorePriorityList = new BinaryFieldDef(Fields.RESTORE_PRIORITY_LIST, "", "", 201835779, "DB2RstPriority", 0, 0, 0, true, false, false, true, 0, 519696, false, false);
        BinaryFieldDef RollForward = new BinaryFieldDef(Fields.ROLL_FORWARD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6919048, false, false);
        BinaryFieldDef ReportFile = new BinaryFieldDef(Fields.REPORT_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1574096, false, false);
        BinaryFieldDef Buffers = new BinaryFieldDef(Fields.BUFFERS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9892915, false, false);
        BinaryFieldDef BufferSize = new BinaryFieldDef(Fields.BUFFER_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10405985, false, false);
        BinaryFieldDef TimeStamps = new BinaryFieldDef(Fields.TIME_STAMPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4253245, false, false);
        BinaryFieldDef RestoreIncremental = new BinaryFieldDef(Fields.RESTORE_INCREMENTAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10668140, false, false);
        BinaryFieldDef ArchiveLogTime = new BinaryFieldDef(Fields.ARCHIVE_LOG_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1433871, false, false);
        BinaryFieldDef LogTimeStart = new BinaryFieldDef(Fields.LOG_TIME_START, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10494641, false, false);
        BinaryFieldDef LogTimeEnd = new BinaryFieldDef(Fields.LOG_TIME_END, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2633450, false, false);
        BinaryFieldDef LogTimeRange = new BinaryFieldDef(Fields.LOG_TIME_RANGE, "", "", 216125008, "TimeRange", 0, 0, 0, false, false, false, true, 0, 9017228, false, false);
        BinaryFieldDef ArchiveLogLSN = new BinaryFieldDef(Fields.ARCHIVE_LOG_LSN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11944261, false, false);
        BinaryFieldDef StartLSN = new BinaryFieldDef(Fields.START_LSN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8155141, false, false);
        BinaryFieldDef EndLSN = new BinaryFieldDef(Fields.END_LSN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9841900, false, false);
        BinaryFieldDef StartLSNNum = new BinaryFieldDef(Fields.START_LSN_NUM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15796545, false, false);
        BinaryFieldDef EndLSNNum = new BinaryFieldDef(Fields.END_LSN_NUM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1494778, false, false);
        BinaryFieldDef RollForwardPending = new BinaryFieldDef(Fields.ROLL_FORWARD_PENDING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6554863, false, false);
        BinaryFieldDef UseAlternateLogFile = new BinaryFieldDef(Fields.USE_ALTERNATE_LOG_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13934765, false, false);
        BinaryFieldDef AlternateLogFile = new BinaryFieldDef(Fields.ALTERNATE_LOG_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10781958, false, false);
        BinaryFieldDef RollForwardDir = new BinaryFieldDef(Fields.ROLL_FORWARD_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 551909, false, false);
        BinaryFieldDef RedirectInfo = new BinaryFieldDef(Fields.REDIRECT_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11043498, false, false);
        BinaryFieldDef RedirectAllTableSpacesValue = new BinaryFieldDef(Fields.REDIRECT_ALL_TABLE_SPACES_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11545307, false, false);
        BinaryFieldDef DbHistoryFilepath = new BinaryFieldDef(Fields.DB_HISTORY_FILEPATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8392695, false, false);
        BinaryFieldDef UseLatestImage = new BinaryFieldDef(Fields.USE_LATEST_IMAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7847437, false, false);
    }

    protected CVDate  rollForwardTime = null;
    protected String  targetDb = null;
    protected DB2RestoreType  restoreType = null;
    protected DB2RollForwardType  rollForwardToEnd = null;
    protected Boolean  tableViewRestore = null;
    protected Boolean  restoreArchiveLogs = null;
    protected CVTimeZone  timeZone = null;
    protected Boolean  cloneRecovery = null;
    protected String  cloneOptions = null;
    protected String  targetPath = null;
    protected Boolean  storagePath = null;
    protected List<String>  storagePaths = null;
    protected Boolean  redirect = null;
    protected String  redirectAllPaths = null;
    protected Boolean  redirectStorageGroups = null;
    protected Db2StorageGroupInfo  storageGroupInfo = null;
    protected DatabaseTableRstOptions  databaseTableRstOptions = null;
    protected Boolean  isOnlyDB = null;
    protected Boolean  redirectAllTableSpacesSelected = null;
    protected Boolean  useSnapRestore = null;
    protected Boolean  restoreOnline = null;
    protected Boolean  recoverDb = null;
    protected Boolean  restoreData = null;
    protected List<DB2RstPriority>  restorePriorityList = null;
    protected Boolean  rollForward = null;
    protected String  reportFile = null;
    protected Integer  buffers = null;
    protected Integer  bufferSize = null;
    protected List<String>  timeStamps = null;
    protected Boolean  restoreIncremental = null;
    protected Boolean  archiveLogTime = null;
    protected Boolean  logTimeStart = null;
    protected Boolean  logTimeEnd = null;
    protected TimeRange  logTimeRange = null;
    protected Boolean  archiveLogLSN = null;
    protected Boolean  startLSN = null;
    protected Boolean  endLSN = null;
    protected Integer  startLSNNum = null;
    protected Integer  endLSNNum = null;
    protected Boolean  rollForwardPending = null;
    protected Boolean  useAlternateLogFile = null;
    protected String  alternateLogFile = null;
    protected String  rollForwardDir = null;
    protected List<String>  redirectInfo = null;
    protected String  redirectAllTableSpacesValue = null;
    protected Boolean  dbHistoryFilepath = null;
    protected Boolean  useLatestImage = null;

    public DB2RstOption()
    {
    }

   /**
    *Gets the value of the 'RollForwardTime' property.
    */ 
    public CVDate getRollForwardTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRollForwardTime();
        }
        else{
            return rollForwardTime;
        }
    }

   /**
    *Gets the value of the 'RollForwardTime' property.
    */      
    public CVDate getRollForwardTime()
    {
        if(rollForwardTime == null)
        {
            rollForwardTime = new CVDate();
        }
        return rollForwardTime;
    }

   /**
    *Sets the value of the 'RollForwardTime' property.
    */   
    public void setRollForwardTime(CVDate rollForwardTime)
    {
CVDate _oldRollForwardTime = this.rollForwardTime;
        this.rollForwardTime = rollForwardTime;
        firePropertyChange(Fields.ROLL_FORWARD_TIME, _oldRollForwardTime, this.rollForwardTime); 
    }

   /**
    *Gets the value of the 'TargetDb' property.
    */ 
    public String getTargetDb(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetDb();
        }
        else{
            return targetDb;
        }
    }

   /**
    *Gets the value of the 'TargetDb' property.
    */      
    public String getTargetDb()
    {
        if(targetDb == null)
        {
            targetDb = "";
        }
        return targetDb;
    }

   /**
    *Sets the value of the 'TargetDb' property.
    */   
    public void setTargetDb(String targetDb)
    {
        String _oldTargetDb = this.targetDb;
        this.targetDb = targetDb;
        firePropertyChange(Fields.TARGET_DB, _oldTargetDb, this.targetDb); 
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */ 
    public DB2RestoreType getRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreType();
        }
        else{
            return restoreType;
        }
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */      
    public DB2RestoreType getRestoreType()
    {
        return restoreType;
    }

   /**
    *Sets the value of the 'RestoreType' property.
    */   
    public void setRestoreType(DB2RestoreType restoreType)
    {
        DB2RestoreType _oldRestoreType = this.restoreType;
        this.restoreType = restoreType;
        firePropertyChange(Fields.RESTORE_TYPE, _oldRestoreType, this.restoreType); 
    }

   /**
    *Gets the value of the 'RollForwardToEnd' property.
    */ 
    public DB2RollForwardType getRollForwardToEnd(boolean checkNull)
    {
        if(checkNull)
        {
            return getRollForwardToEnd();
        }
        else{
            return rollForwardToEnd;
        }
    }

   /**
    *Gets the value of the 'RollForwardToEnd' property.
    */      
    public DB2RollForwardType getRollForwardToEnd()
    {
        return rollForwardToEnd;
    }

   /**
    *Sets the value of the 'RollForwardToEnd' property.
    */   
    public void setRollForwardToEnd(DB2RollForwardType rollForwardToEnd)
    {
        DB2RollForwardType _oldRollForwardToEnd = this.rollForwardToEnd;
        this.rollForwardToEnd = rollForwardToEnd;
        firePropertyChange(Fields.ROLL_FORWARD_TO_END, _oldRollForwardToEnd, this.rollForwardToEnd); 
    }

   /**
    *Gets the value of the 'TableViewRestore' property.
    */ 
    public Boolean getTableViewRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableViewRestore();
        }
        else{
            return tableViewRestore;
        }
    }

   /**
    *Gets the value of the 'TableViewRestore' property.
    */      
    public boolean getTableViewRestore()
    {
        if(tableViewRestore == null)
        {
            tableViewRestore = false;
        }
        return tableViewRestore;
    }

   /**
    *Sets the value of the 'TableViewRestore' property.
    */   
    public void setTableViewRestore(boolean tableViewRestore)
    {
        Boolean _oldTableViewRestore = this.tableViewRestore;
        this.tableViewRestore = tableViewRestore;
        firePropertyChange(Fields.TABLE_VIEW_RESTORE, _oldTableViewRestore, this.tableViewRestore); 
    }

   /**
    *Gets the value of the 'RestoreArchiveLogs' property.
    */ 
    public Boolean getRestoreArchiveLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreArchiveLogs();
        }
        else{
            return restoreArchiveLogs;
        }
    }

   /**
    *Gets the value of the 'RestoreArchiveLogs' property.
    */      
    public boolean getRestoreArchiveLogs()
    {
        if(restoreArchiveLogs == null)
        {
            restoreArchiveLogs = false;
        }
        return restoreArchiveLogs;
    }

   /**
    *Sets the value of the 'RestoreArchiveLogs' property.
    */   
    public void setRestoreArchiveLogs(boolean restoreArchiveLogs)
    {
        Boolean _oldRestoreArchiveLogs = this.restoreArchiveLogs;
        this.restoreArchiveLogs = restoreArchiveLogs;
        firePropertyChange(Fields.RESTORE_ARCHIVE_LOGS, _oldRestoreArchiveLogs, this.restoreArchiveLogs); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
        CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the value of the 'CloneRecovery' property.
    */ 
    public Boolean getCloneRecovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneRecovery();
        }
        else{
            return cloneRecovery;
        }
    }

   /**
    *Gets the value of the 'CloneRecovery' property.
    */      
    public boolean getCloneRecovery()
    {
        if(cloneRecovery == null)
        {
            cloneRecovery = false;
        }
        return cloneRecovery;
    }

   /**
    *Sets the value of the 'CloneRecovery' property.
    */   
    public void setCloneRecovery(boolean cloneRecovery)
    {
Boolean _oldCloneRecovery = this.cloneRecovery;
        this.cloneRecovery = cloneRecovery;
        firePropertyChange(Fields.CLONE_RECOVERY, _oldCloneRecovery, this.cloneRecovery); 
    }

   /**
    *Gets the value of the 'CloneOptions' property.
    */ 
    public String getCloneOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneOptions();
        }
        else{
            return cloneOptions;
        }
    }

   /**
    *Gets the value of the 'CloneOptions' property.
    */      
    public String getCloneOptions()
    {
        if(cloneOptions == null)
        {
            cloneOptions = "";
        }
        return cloneOptions;
    }

   /**
    *Sets the value of the 'CloneOptions' property.
    */   
    public void setCloneOptions(String cloneOptions)
    {
        String _oldCloneOptions = this.cloneOptions;
        this.cloneOptions = cloneOptions;
        firePropertyChange(Fields.CLONE_OPTIONS, _oldCloneOptions, this.cloneOptions); 
    }

   /**
    *Gets the value of the 'TargetPath' property.
    */ 
    public String getTargetPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetPath();
        }
        else{
            return targetPath;
        }
    }

   /**
    *Gets the value of the 'TargetPath' property.
    */      
    public String getTargetPath()
    {
        if(targetPath == null)
        {
            targetPath = "";
        }
        return targetPath;
    }

   /**
    *Sets the value of the 'TargetPath' property.
    */   
    public void setTargetPath(String targetPath)
    {
        String _oldTargetPath = this.targetPath;
        this.targetPath = targetPath;
        firePropertyChange(Fields.TARGET_PATH, _oldTargetPath, this.targetPath); 
    }

   /**
    *Gets the value of the 'StoragePath' property.
    */ 
    public Boolean getStoragePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePath();
        }
        else{
            return storagePath;
        }
    }

   /**
    *Gets the value of the 'StoragePath' property.
    */      
    public boolean getStoragePath()
    {
        if(storagePath == null)
        {
            storagePath = false;
        }
        return storagePath;
    }

   /**
    *Sets the value of the 'StoragePath' property.
    */   
    public void setStoragePath(boolean storagePath)
    {
        Boolean _oldStoragePath = this.storagePath;
        this.storagePath = storagePath;
        firePropertyChange(Fields.STORAGE_PATH, _oldStoragePath, this.storagePath); 
    }

   /**
    *Gets the value of the 'StoragePaths' property.
    */ 
    public List<String> getStoragePaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePaths();
        }
        else{
            return storagePaths;
        }
    }

   /**
    *Gets the value of the 'StoragePaths' property.
    */      
    public List<String> getStoragePaths()
    {
        if(storagePaths == null)
        {
            storagePaths = new ArrayList<String>();
        }
        return storagePaths;
    }

   /**
    *Sets the value of the 'StoragePaths' property.
    */   
    public void setStoragePaths(List<String> storagePaths)
    {
        List<String> _oldStoragePaths = this.storagePaths;
        this.storagePaths = storagePaths;
        firePropertyChange(Fields.STORAGE_PATHS, _oldStoragePaths, this.storagePaths); 
    }

   /**
    *Gets the value of the 'Redirect' property.
    */ 
    public Boolean getRedirect(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirect();
        }
        else{
            return redirect;
        }
    }

   /**
    *Gets the value of the 'Redirect' property.
    */      
    public boolean getRedirect()
    {
        if(redirect == null)
        {
            redirect = false;
        }
        return redirect;
    }

   /**
    *Sets the value of the 'Redirect' property.
    */   
    public void setRedirect(boolean redirect)
    {
        Boolean _oldRedirect = this.redirect;
        this.redirect = redirect;
        firePropertyChange(Fields.REDIRECT, _oldRedirect, this.redirect); 
    }

   /**
    *Gets the value of the 'RedirectAllPaths' property.
    */ 
    public String getRedirectAllPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectAllPaths();
        }
        else{
            return redirectAllPaths;
        }
    }

   /**
    *Gets the value of the 'RedirectAllPaths' property.
    */      
    public String getRedirectAllPaths()
    {
        if(redirectAllPaths == null)
        {
            redirectAllPaths = "";
        }
        return redirectAllPaths;
    }

   /**
    *Sets the value of the 'RedirectAllPaths' property.
    */   
    public void setRedirectAllPaths(String redirectAllPaths)
    {
        String _oldRedirectAllPaths = this.redirectAllPaths;
        this.redirectAllPaths = redirectAllPaths;
        firePropertyChange(Fields.REDIRECT_ALL_PATHS, _oldRedirectAllPaths, this.redirectAllPaths); 
    }

   /**
    *Gets the value of the 'RedirectStorageGroups' property.
    */ 
    public Boolean getRedirectStorageGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectStorageGroups();
        }
        else{
            return redirectStorageGroups;
        }
    }

   /**
    *Gets the value of the 'RedirectStorageGroups' property.
    */      
    public boolean getRedirectStorageGroups()
    {
        if(redirectStorageGroups == null)
        {
            redirectStorageGroups = false;
        }
        return redirectStorageGroups;
    }

   /**
    *Sets the value of the 'RedirectStorageGroups' property.
    */   
    public void setRedirectStorageGroups(boolean redirectStorageGroups)
    {
        Boolean _oldRedirectStorageGroups = this.redirectStorageGroups;
        this.redirectStorageGroups = redirectStorageGroups;
        firePropertyChange(Fields.REDIRECT_STORAGE_GROUPS, _oldRedirectStorageGroups, this.redirectStorageGroups); 
    }

   /**
    *Gets the value of the 'StorageGroupInfo' property.
    */ 
    public Db2StorageGroupInfo getStorageGroupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageGroupInfo();
        }
        else{
            return storageGroupInfo;
        }
    }

   /**
    *Gets the value of the 'StorageGroupInfo' property.
    */      
    public Db2StorageGroupInfo getStorageGroupInfo()
    {
        if(storageGroupInfo == null)
        {
            storageGroupInfo = new Db2StorageGroupInfo();
        }
        return storageGroupInfo;
    }

   /**
    *Sets the value of the 'StorageGroupInfo' property.
    */   
    public void setStorageGroupInfo(Db2StorageGroupInfo storageGroupInfo)
    {
        Db2StorageGroupInfo _oldStorageGroupInfo = this.storageGroupInfo;
        this.storageGroupInfo = storageGroupInfo;
        firePropertyChange(Fields.STORAGE_GROUP_INFO, _oldStorageGroupInfo, this.storageGroupInfo); 
    }

   /**
    *Gets the value of the 'DatabaseTableRstOptions' property.
    */ 
    public DatabaseTableRstOptions getDatabaseTableRstOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseTableRstOptions();
        }
        else{
            return databaseTableRstOptions;
        }
    }

   /**
    *Gets the value of the 'DatabaseTableRstOptions' property.
    */      
    public DatabaseTableRstOptions getDatabaseTableRstOptions()
    {
        if(databaseTableRstOptions == null)
        {
            databaseTableRstOptions = new DatabaseTableRstOptions();
        }
        return databaseTableRstOptions;
    }

   /**
    *Sets the value of the 'DatabaseTableRstOptions' property.
    */   
    public void setDatabaseTableRstOptions(DatabaseTableRstOptions databaseTableRstOptions)
    {
        DatabaseTableRstOptions _oldDatabaseTableRstOptions = this.databaseTableRstOptions;
        this.databaseTableRstOptions = databaseTableRstOptions;
        firePropertyChange(Fields.DATABASE_TABLE_RST_OPTIONS, _oldDatabaseTableRstOptions, this.databaseTableRstOptions); 
    }

   /**
    *Gets the value of the 'IsOnlyDB' property.
    */ 
    public Boolean getIsOnlyDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOnlyDB();
        }
        else{
            return isOnlyDB;
        }
    }

   /**
    *Gets the value of the 'IsOnlyDB' property.
    */      
    public boolean getIsOnlyDB()
    {
        if(isOnlyDB == null)
        {
            isOnlyDB = false;
        }
        return isOnlyDB;
    }

   /**
    *Sets the value of the 'IsOnlyDB' property.
    */   
    public void setIsOnlyDB(boolean isOnlyDB)
    {
        Boolean _oldIsOnlyDB = this.isOnlyDB;
        this.isOnlyDB = isOnlyDB;
        firePropertyChange(Fields.IS_ONLY_DB, _oldIsOnlyDB, this.isOnlyDB); 
    }

   /**
    *Gets the value of the 'RedirectAllTableSpacesSelected' property.
    */ 
    public Boolean getRedirectAllTableSpacesSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectAllTableSpacesSelected();
        }
        else{
            return redirectAllTableSpacesSelected;
        }
    }

   /**
    *Gets the value of the 'RedirectAllTableSpacesSelected' property.
    */      
    public boolean getRedirectAllTableSpacesSelected()
    {
        if(redirectAllTableSpacesSelected == null)
        {
            redirectAllTableSpacesSelected = false;
        }
        return redirectAllTableSpacesSelected;
    }

   /**
    *Sets the value of the 'RedirectAllTableSpacesSelected' property.
    */   
    public void setRedirectAllTableSpacesSelected(boolean redirectAllTableSpacesSelected)
    {
        Boolean _oldRedirectAllTableSpacesSelected = this.redirectAllTableSpacesSelected;
        this.redirectAllTableSpacesSelected = redirectAllTableSpacesSelected;
        firePropertyChange(Fields.REDIRECT_ALL_TABLE_SPACES_SELECTED, _oldRedirectAllTableSpacesSelected, this.redirectAllTableSpacesSelected); 
    }

   /**
    *Gets the value of the 'UseSnapRestore' property.
    */ 
    public Boolean getUseSnapRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSnapRestore();
        }
        else{
            return useSnapRestore;
        }
    }

   /**
    *Gets the value of the 'UseSnapRestore' property.
    */      
    public boolean getUseSnapRestore()
    {
        if(useSnapRestore == null)
        {
            useSnapRestore = false;
        }
        return useSnapRestore;
    }

   /**
    *Sets the value of the 'UseSnapRestore' property.
    */   
    public void setUseSnapRestore(boolean useSnapRestore)
    {
        Boolean _oldUseSnapRestore = this.useSnapRestore;
        this.useSnapRestore = useSnapRestore;
        firePropertyChange(Fields.USE_SNAP_RESTORE, _oldUseSnapRestore, this.useSnapRestore); 
    }

   /**
    *Gets the value of the 'RestoreOnline' property.
    */ 
    public Boolean getRestoreOnline(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreOnline();
        }
        else{
            return restoreOnline;
        }
    }

   /**
    *Gets the value of the 'RestoreOnline' property.
    */      
    public boolean getRestoreOnline()
    {
        if(restoreOnline == null)
        {
            restoreOnline = false;
        }
        return restoreOnline;
    }

   /**
    *Sets the value of the 'RestoreOnline' property.
    */   
    public void setRestoreOnline(boolean restoreOnline)
    {
        Boolean _oldRestoreOnline = this.restoreOnline;
        this.restoreOnline = restoreOnline;
        firePropertyChange(Fields.RESTORE_ONLINE, _oldRestoreOnline, this.restoreOnline); 
    }

   /**
    *Gets the value of the 'RecoverDb' property.
    */ 
    public Boolean getRecoverDb(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverDb();
        }
        else{
            return recoverDb;
        }
    }

   /**
    *Gets the value of the 'RecoverDb' property.
    */      
    public boolean getRecoverDb()
    {
        if(recoverDb == null)
        {
            recoverDb = false;
        }
        return recoverDb;
    }

   /**
    *Sets the value of the 'RecoverDb' property.
    */   
    public void setRecoverDb(boolean recoverDb)
    {
        Boolean _oldRecoverDb = this.recoverDb;
        this.recoverDb = recoverDb;
        firePropertyChange(Fields.RECOVER_DB, _oldRecoverDb, this.recoverDb); 
    }

   /**
    *Gets the value of the 'RestoreData' property.
    */ 
    public Boolean getRestoreData(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreData();
        }
        else{
            return restoreData;
        }
    }

   /**
    *Gets the value of the 'RestoreData' property.
    */      
    public boolean getRestoreData()
    {
        if(restoreData == null)
        {
            restoreData = false;
        }
        return restoreData;
    }

   /**
    *Sets the value of the 'RestoreData' property.
    */   
    public void setRestoreData(boolean restoreData)
    {
        Boolean _oldRestoreData = this.restoreData;
        this.restoreData = restoreData;
        firePropertyChange(Fields.RESTORE_DATA, _oldRestoreData, this.restoreData); 
    }

   /**
    *Gets the value of the 'RestorePriorityList' property.
    */ 
    public List<DB2RstPriority> getRestorePriorityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestorePriorityList();
        }
        else{
            return restorePriorityList;
        }
    }

   /**
    *Gets the value of the 'RestorePriorityList' property.
    */      
    public List<DB2RstPriority> getRestorePriorityList()
    {
        if(restorePriorityList == null)
        {
            restorePriorityList = new ArrayList<DB2RstPriority>();
        }
        return restorePriorityList;
    }

   /**
    *Sets the value of the 'RestorePriorityList' property.
    */   
    public void setRestorePriorityList(List<DB2RstPriority> restorePriorityList)
    {
        List<DB2RstPriority> _oldRestorePriorityList = this.restorePriorityList;
        this.restorePriorityList = restorePriorityList;
        firePropertyChange(Fields.RESTORE_PRIORITY_LIST, _oldRestorePriorityList, this.restorePriorityList); 
    }

   /**
    *Gets the value of the 'RollForward' property.
    */ 
    public Boolean getRollForward(boolean checkNull)
    {
        if(checkNull)
        {
            return getRollForward();
        }
        else{
            return rollForward;
        }
    }

   /**
    *Gets the value of the 'RollForward' property.
    */      
    public boolean getRollForward()
    {
        if(rollForward == null)
        {
            rollForward = false;
        }
        return rollForward;
    }

   /**
    *Sets the value of the 'RollForward' property.
    */   
    public void setRollForward(boolean rollForward)
    {
        Boolean _oldRollForward = this.rollForward;
        this.rollForward = rollForward;
        firePropertyChange(Fields.ROLL_FORWARD, _oldRollForward, this.rollForward); 
    }

   /**
    *Gets the value of the 'ReportFile' property.
    */ 
    public String getReportFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportFile();
        }
        else{
            return reportFile;
        }
    }

   /**
    *Gets the value of the 'ReportFile' property.
    */      
    public String getReportFile()
    {
        if(reportFile == null)
        {
            reportFile = "";
        }
        return reportFile;
    }

   /**
    *Sets the value of the 'ReportFile' property.
    */   
    public void setReportFile(String reportFile)
    {
        String _oldReportFile = this.reportFile;
        this.reportFile = reportFile;
        firePropertyChange(Fields.REPORT_FILE, _oldReportFile, this.reportFile); 
    }

   /**
    *Gets the value of the 'Buffers' property.
    */ 
    public Integer getBuffers(boolean checkNull)
    {
        if(checkNull)
        {
            return getBuffers();
        }
        else{
            return buffers;
        }
    }

   /**
    *Gets the value of the 'Buffers' property.
    */      
    public int getBuffers()
    {
        if(buffers == null)
        {
            buffers = 0;
        }
        return buffers;
    }

   /**
    *Sets the value of the 'Buffers' property.
    */   
    public void setBuffers(int buffers)
    {
        Integer _oldBuffers = this.buffers;
        this.buffers = buffers;
        firePropertyChange(Fields.BUFFERS, _oldBuffers, this.buffers); 
    }

   /**
    *Gets the value of the 'BufferSize' property.
    */ 
    public Integer getBufferSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBufferSize();
        }
        else{
            return bufferSize;
        }
    }

   /**
    *Gets the value of the 'BufferSize' property.
    */      
    public int getBufferSize()
    {
        if(bufferSize == null)
        {
            bufferSize = 0;
        }
        return bufferSize;
    }

   /**
    *Sets the value of the 'BufferSize' property.
    */   
    public void setBufferSize(int bufferSize)
    {
        Integer _oldBufferSize = this.bufferSize;
        this.bufferSize = bufferSize;
        firePropertyChange(Fields.BUFFER_SIZE, _oldBufferSize, this.bufferSize); 
    }

   /**
    *Gets the value of the 'TimeStamps' property.
    */ 
    public List<String> getTimeStamps(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeStamps();
        }
        else{
            return timeStamps;
        }
    }

   /**
    *Gets the value of the 'TimeStamps' property.
    */      
    public List<String> getTimeStamps()
    {
        if(timeStamps == null)
        {
            timeStamps = new ArrayList<String>();
        }
        return timeStamps;
    }

   /**
    *Sets the value of the 'TimeStamps' property.
    */   
    public void setTimeStamps(List<String> timeStamps)
    {
        List<String> _oldTimeStamps = this.timeStamps;
        this.timeStamps = timeStamps;
        firePropertyChange(Fields.TIME_STAMPS, _oldTimeStamps, this.timeStamps); 
    }

   /**
    *Gets the value of the 'RestoreIncremental' property.
    */ 
    public Boolean getRestoreIncremental(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreIncremental();
        }
        else{
            return restoreIncremental;
        }
    }

   /**
    *Gets the value of the 'RestoreIncremental' property.
    */      
    public boolean getRestoreIncremental()
    {
        if(restoreIncremental == null)
        {
            restoreIncremental = false;
        }
        return restoreIncremental;
    }

   /**
    *Sets the value of the 'RestoreIncremental' property.
    */   
    public void setRestoreIncremental(boolean restoreIncremental)
    {
        Boolean _oldRestoreIncremental = this.restoreIncremental;
        this.restoreIncremental = restoreIncremental;
        firePropertyChange(Fields.RESTORE_INCREMENTAL, _oldRestoreIncremental, this.restoreIncremental); 
    }

   /**
    *Gets the value of the 'ArchiveLogTime' property.
    */ 
    public Boolean getArchiveLogTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogTime();
        }
        else{
            return archiveLogTime;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogTime' property.
    */      
    public boolean getArchiveLogTime()
    {
        if(archiveLogTime == null)
        {
            archiveLogTime = false;
        }
        return archiveLogTime;
    }

   /**
    *Sets the value of the 'ArchiveLogTime' property.
    */   
    public void setArchiveLogTime(boolean archiveLogTime)
    {
        Boolean _oldArchiveLogTime = this.archiveLogTime;
        this.archiveLogTime = archiveLogTime;
        firePropertyChange(Fields.ARCHIVE_LOG_TIME, _oldArchiveLogTime, this.archiveLogTime); 
    }

   /**
    *Gets the value of the 'LogTimeStart' property.
    */ 
    public Boolean getLogTimeStart(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogTimeStart();
        }
        else{
            return logTimeStart;
        }
    }

   /**
    *Gets the value of the 'LogTimeStart' property.
    */      
    public boolean getLogTimeStart()
    {
        if(logTimeStart == null)
        {
            logTimeStart = false;
        }
        return logTimeStart;
    }

   /**
    *Sets the value of the 'LogTimeStart' property.
    */   
    public void setLogTimeStart(boolean logTimeStart)
    {
        Boolean _oldLogTimeStart = this.logTimeStart;
        this.logTimeStart = logTimeStart;
        firePropertyChange(Fields.LOG_TIME_START, _oldLogTimeStart, this.logTimeStart); 
    }

   /**
    *Gets the value of the 'LogTimeEnd' property.
    */ 
    public Boolean getLogTimeEnd(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogTimeEnd();
        }
        else{
            return logTimeEnd;
        }
    }

   /**
    *Gets the value of the 'LogTimeEnd' property.
    */      
    public boolean getLogTimeEnd()
    {
        if(logTimeEnd == null)
        {
            logTimeEnd = false;
        }
        return logTimeEnd;
    }

   /**
    *Sets the value of the 'LogTimeEnd' property.
    */   
    public void setLogTimeEnd(boolean logTimeEnd)
    {
        Boolean _oldLogTimeEnd = this.logTimeEnd;
        this.logTimeEnd = logTimeEnd;
        firePropertyChange(Fields.LOG_TIME_END, _oldLogTimeEnd, this.logTimeEnd); 
    }

   /**
    *Gets the value of the 'LogTimeRange' property.
    */ 
    public TimeRange getLogTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogTimeRange();
        }
        else{
            return logTimeRange;
        }
    }

   /**
    *Gets the value of the 'LogTimeRange' property.
    */      
    public TimeRange getLogTimeRange()
    {
        if(logTimeRange == null)
        {
            logTimeRange = new TimeRange();
        }
        return logTimeRange;
    }

   /**
    *Sets the value of the 'LogTimeRange' property.
    */   
    public void setLogTimeRange(TimeRange logTimeRange)
    {
        TimeRange _oldLogTimeRange = this.logTimeRange;
        this.logTimeRange = logTimeRange;
        firePropertyChange(Fields.LOG_TIME_RANGE, _oldLogTimeRange, this.logTimeRange); 
    }

   /**
    *Gets the value of the 'ArchiveLogLSN' property.
    */ 
    public Boolean getArchiveLogLSN(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogLSN();
        }
        else{
            return archiveLogLSN;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogLSN' property.
    */      
    public boolean getArchiveLogLSN()
    {
        if(archiveLogLSN == null)
        {
            archiveLogLSN = false;
        }
        return archiveLogLSN;
    }

   /**
    *Sets the value of the 'ArchiveLogLSN' property.
    */   
    public void setArchiveLogLSN(boolean archiveLogLSN)
    {
        Boolean _oldArchiveLogLSN = this.archiveLogLSN;
        this.archiveLogLSN = archiveLogLSN;
        firePropertyChange(Fields.ARCHIVE_LOG_LSN, _oldArchiveLogLSN, this.archiveLogLSN); 
    }

   /**
    *Gets the value of the 'StartLSN' property.
    */ 
    public Boolean getStartLSN(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartLSN();
        }
        else{
            return startLSN;
        }
    }

   /**
    *Gets the value of the 'StartLSN' property.
    */      
    public boolean getStartLSN()
    {
        if(startLSN == null)
        {
            startLSN = false;
        }
        return startLSN;
    }

   /**
    *Sets the value of the 'StartLSN' property.
    */   
    public void setStartLSN(boolean startLSN)
    {
        Boolean _oldStartLSN = this.startLSN;
        this.startLSN = startLSN;
        firePropertyChange(Fields.START_LSN, _oldStartLSN, this.startLSN); 
    }

   /**
    *Gets the value of the 'EndLSN' property.
    */ 
    public Boolean getEndLSN(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndLSN();
        }
        else{
            return endLSN;
        }
    }

   /**
    *Gets the value of the 'EndLSN' property.
    */      
    public boolean getEndLSN()
    {
        if(endLSN == null)
        {
            endLSN = false;
        }
        return endLSN;
    }

   /**
    *Sets the value of the 'EndLSN' property.
    */   
    public void setEndLSN(boolean endLSN)
    {
        Boolean _oldEndLSN = this.endLSN;
        this.endLSN = endLSN;
        firePropertyChange(Fields.END_LSN, _oldEndLSN, this.endLSN); 
    }

   /**
    *Gets the value of the 'StartLSNNum' property.
    */ 
    public Integer getStartLSNNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartLSNNum();
        }
        else{
            return startLSNNum;
        }
    }

   /**
    *Gets the value of the 'StartLSNNum' property.
    */      
    public int getStartLSNNum()
    {
        if(startLSNNum == null)
        {
            startLSNNum = 0;
        }
        return startLSNNum;
    }

   /**
    *Sets the value of the 'StartLSNNum' property.
    */   
    public void setStartLSNNum(int startLSNNum)
    {
        Integer _oldStartLSNNum = this.startLSNNum;
        this.startLSNNum = startLSNNum;
        firePropertyChange(Fields.START_LSN_NUM, _oldStartLSNNum, this.startLSNNum); 
    }

   /**
    *Gets the value of the 'EndLSNNum' property.
    */ 
    public Integer getEndLSNNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndLSNNum();
        }
        else{
            return endLSNNum;
        }
    }

   /**
    *Gets the value of the 'EndLSNNum' property.
    */      
    public int getEndLSNNum()
    {
        if(endLSNNum == null)
        {
            endLSNNum = 0;
        }
        return endLSNNum;
    }

   /**
    *Sets the value of the 'EndLSNNum' property.
    */   
    public void setEndLSNNum(int endLSNNum)
    {
        Integer _oldEndLSNNum = this.endLSNNum;
        this.endLSNNum = endLSNNum;
        firePropertyChange(Fields.END_LSN_NUM, _oldEndLSNNum, this.endLSNNum); 
    }

   /**
    *Gets the value of the 'RollForwardPending' property.
    */ 
    public Boolean getRollForwardPending(boolean checkNull)
    {
        if(checkNull)
        {
            return getRollForwardPending();
        }
        else{
            return rollForwardPending;
        }
    }

   /**
    *Gets the value of the 'RollForwardPending' property.
    */      
    public boolean getRollForwardPending()
    {
        if(rollForwardPending == null)
        {
            rollForwardPending = false;
        }
        return rollForwardPending;
    }

   /**
    *Sets the value of the 'RollForwardPending' property.
    */   
    public void setRollForwardPending(boolean rollForwardPending)
    {
        Boolean _oldRollForwardPending = this.rollForwardPending;
        this.rollForwardPending = rollForwardPending;
        firePropertyChange(Fields.ROLL_FORWARD_PENDING, _oldRollForwardPending, this.rollForwardPending); 
    }

   /**
    *Gets the value of the 'UseAlternateLogFile' property.
    */ 
    public Boolean getUseAlternateLogFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseAlternateLogFile();
        }
        else{
            return useAlternateLogFile;
        }
    }

   /**
    *Gets the value of the 'UseAlternateLogFile' property.
    */      
    public boolean getUseAlternateLogFile()
    {
        if(useAlternateLogFile == null)
        {
            useAlternateLogFile = false;
        }
        return useAlternateLogFile;
    }

   /**
    *Sets the value of the 'UseAlternateLogFile' property.
    */   
    public void setUseAlternateLogFile(boolean useAlternateLogFile)
    {
        Boolean _oldUseAlternateLogFile = this.useAlternateLogFile;
        this.useAlternateLogFile = useAlternateLogFile;
        firePropertyChange(Fields.USE_ALTERNATE_LOG_FILE, _oldUseAlternateLogFile, this.useAlternateLogFile); 
    }

   /**
    *Gets the value of the 'AlternateLogFile' property.
    */ 
    public String getAlternateLogFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlternateLogFile();
        }
        else{
            return alternateLogFile;
        }
    }

   /**
    *Gets the value of the 'AlternateLogFile' property.
    */      
    public String getAlternateLogFile()
    {
        if(alternateLogFile == null)
        {
            alternateLogFile = "";
        }
        return alternateLogFile;
    }

   /**
    *Sets the value of the 'AlternateLogFile' property.
    */   
    public void setAlternateLogFile(String alternateLogFile)
    {
        String _oldAlternateLogFile = this.alternateLogFile;
        this.alternateLogFile = alternateLogFile;
        firePropertyChange(Fields.ALTERNATE_LOG_FILE, _oldAlternateLogFile, this.alternateLogFile); 
    }

   /**
    *Gets the value of the 'RollForwardDir' property.
    */ 
    public String getRollForwardDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getRollForwardDir();
        }
        else{
            return rollForwardDir;
        }
    }

   /**
    *Gets the value of the 'RollForwardDir' property.
    */      
    public String getRollForwardDir()
    {
        if(rollForwardDir == null)
        {
            rollForwardDir = "";
        }
        return rollForwardDir;
    }

   /**
    *Sets the value of the 'RollForwardDir' property.
    */   
    public void setRollForwardDir(String rollForwardDir)
    {
        String _oldRollForwardDir = this.rollForwardDir;
        this.rollForwardDir = rollForwardDir;
        firePropertyChange(Fields.ROLL_FORWARD_DIR, _oldRollForwardDir, this.rollForwardDir); 
    }

   /**
    *Gets the value of the 'RedirectInfo' property.
    */ 
    public List<String> getRedirectInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectInfo();
        }
        else{
            return redirectInfo;
        }
    }

   /**
    *Gets the value of the 'RedirectInfo' property.
    */      
    public List<String> getRedirectInfo()
    {
        if(redirectInfo == null)
        {
            redirectInfo = new ArrayList<String>();
        }
        return redirectInfo;
    }

   /**
    *Sets the value of the 'RedirectInfo' property.
    */   
    public void setRedirectInfo(List<String> redirectInfo)
    {
        List<String> _oldRedirectInfo = this.redirectInfo;
        this.redirectInfo = redirectInfo;
        firePropertyChange(Fields.REDIRECT_INFO, _oldRedirectInfo, this.redirectInfo); 
    }

   /**
    *Gets the value of the 'RedirectAllTableSpacesValue' property.
    */ 
    public String getRedirectAllTableSpacesValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectAllTableSpacesValue();
        }
        else{
            return redirectAllTableSpacesValue;
        }
    }

   /**
    *Gets the value of the 'RedirectAllTableSpacesValue' property.
    */      
    public String getRedirectAllTableSpacesValue()
    {
        if(redirectAllTableSpacesValue == null)
        {
            redirectAllTableSpacesValue = "";
        }
        return redirectAllTableSpacesValue;
    }

   /**
    *Sets the value of the 'RedirectAllTableSpacesValue' property.
    */   
    public void setRedirectAllTableSpacesValue(String redirectAllTableSpacesValue)
    {
        String _oldRedirectAllTableSpacesValue = this.redirectAllTableSpacesValue;
        this.redirectAllTableSpacesValue = redirectAllTableSpacesValue;
        firePropertyChange(Fields.REDIRECT_ALL_TABLE_SPACES_VALUE, _oldRedirectAllTableSpacesValue, this.redirectAllTableSpacesValue); 
    }

   /**
    *Gets the value of the 'DbHistoryFilepath' property.
    */ 
    public Boolean getDbHistoryFilepath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbHistoryFilepath();
        }
        else{
            return dbHistoryFilepath;
        }
    }

   /**
    *Gets the value of the 'DbHistoryFilepath' property.
    */      
    public boolean getDbHistoryFilepath()
    {
        if(dbHistoryFilepath == null)
        {
            dbHistoryFilepath = false;
        }
        return dbHistoryFilepath;
    }

   /**
    *Sets the value of the 'DbHistoryFilepath' property.
    */   
    public void setDbHistoryFilepath(boolean dbHistoryFilepath)
    {
        Boolean _oldDbHistoryFilepath = this.dbHistoryFilepath;
        this.dbHistoryFilepath = dbHistoryFilepath;
        firePropertyChange(Fields.DB_HISTORY_FILEPATH, _oldDbHistoryFilepath, this.dbHistoryFilepath); 
    }

   /**
    *Gets the value of the 'UseLatestImage' property.
    */ 
    public Boolean getUseLatestImage(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseLatestImage();
        }
        else{
            return useLatestImage;
        }
    }

   /**
    *Gets the value of the 'UseLatestImage' property.
    */      
    public boolean getUseLatestImage()
    {
        if(useLatestImage == null)
        {
            useLatestImage = false;
        }
        return useLatestImage;
    }

   /**
    *Sets the value of the 'UseLatestImage' property.
    */   
    public void setUseLatestImage(boolean useLatestImage)
    {
        Boolean _oldUseLatestImage = this.useLatestImage;
        this.useLatestImage = useLatestImage;
        firePropertyChange(Fields.USE_LATEST_IMAGE, _oldUseLatestImage, this.useLatestImage); 
    }

   /**
    *Gets the names of the fields declared in the DB2RSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ROLL_FORWARD_TIME);
        allFields.add(Fields.TARGET_DB);
        allFields.add(Fields.RESTORE_TYPE);
        allFields.add(Fields.ROLL_FORWARD_TO_END);
        allFields.add(Fields.TABLE_VIEW_RESTORE);
        allFields.add(Fields.RESTORE_ARCHIVE_LOGS);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.CLONE_RECOVERY);
        allFields.add(Fields.CLONE_OPTIONS);
        allFields.add(Fields.TARGET_PATH);
        allFields.add(Fields.STORAGE_PATH);
        allFields.add(Fields.STORAGE_PATHS);
        allFields.add(Fields.REDIRECT);
        allFields.add(Fields.REDIRECT_ALL_PATHS);
        allFields.add(Fields.REDIRECT_STORAGE_GROUPS);
        allFields.add(Fields.STORAGE_GROUP_INFO);
        allFields.add(Fields.DATABASE_TABLE_RST_OPTIONS);
        allFields.add(Fields.IS_ONLY_DB);
        allFields.add(Fields.REDIRECT_ALL_TABLE_SPACES_SELECTED);
        allFields.add(Fields.USE_SNAP_RESTORE);
        allFields.add(Fields.RESTORE_ONLINE);
        allFields.add(Fields.RECOVER_DB);
        allFields.add(Fields.RESTORE_DATA);
        allFields.add(Fields.RESTORE_PRIORITY_LIST);
        allFields.add(Fields.ROLL_FORWARD);
        allFields.add(Fields.REPORT_FILE);
        allFields.add(Fields.BUFFERS);
        allFields.add(Fields.BUFFER_SIZE);
        allFields.add(Fields.TIME_STAMPS);
        allFields.add(Fields.RESTORE_INCREMENTAL);
        allFields.add(Fields.ARCHIVE_LOG_TIME);
        allFields.add(Fields.LOG_TIME_START);
        allFields.add(Fields.LOG_TIME_END);
        allFields.add(Fields.LOG_TIME_RANGE);
        allFields.add(Fields.ARCHIVE_LOG_LSN);
        allFields.add(Fields.START_LSN);
        allFields.add(Fields.END_LSN);
        allFields.add(Fields.START_LSN_NUM);
        allFields.add(Fields.END_LSN_NUM);
        allFields.add(Fields.ROLL_FORWARD_PENDING);
        allFields.add(Fields.USE_ALTERNATE_LOG_FILE);
        allFields.add(Fields.ALTERNATE_LOG_FILE);
        allFields.add(Fields.ROLL_FORWARD_DIR);
        allFields.add(Fields.REDIRECT_INFO);
        allFields.add(Fields.REDIRECT_ALL_TABLE_SPACES_VALUE);
        allFields.add(Fields.DB_HISTORY_FILEPATH);
        allFields.add(Fields.USE_LATEST_IMAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DB2RSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RollForwardTime);
        fDefList.add(FieldDefs.TargetDb);
        fDefList.add(FieldDefs.RestoreType);
        fDefList.add(FieldDefs.RollForwardToEnd);
        fDefList.add(FieldDefs.TableViewRestore);
        fDefList.add(FieldDefs.RestoreArchiveLogs);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.CloneRecovery);
        fDefList.add(FieldDefs.CloneOptions);
        fDefList.add(FieldDefs.TargetPath);
        fDefList.add(FieldDefs.StoragePath);
        fDefList.add(FieldDefs.StoragePaths);
        fDefList.add(FieldDefs.Redirect);
        fDefList.add(FieldDefs.RedirectAllPaths);
        fDefList.add(FieldDefs.RedirectStorageGroups);
        fDefList.add(FieldDefs.StorageGroupInfo);
        fDefList.add(FieldDefs.DatabaseTableRstOptions);
        fDefList.add(FieldDefs.IsOnlyDB);
        fDefList.add(FieldDefs.RedirectAllTableSpacesSelected);
        fDefList.add(FieldDefs.UseSnapRestore);
        fDefList.add(FieldDefs.RestoreOnline);
        fDefList.add(FieldDefs.RecoverDb);
        fDefList.add(FieldDefs.RestoreData);
        fDefList.add(FieldDefs.RestorePriorityList);
        fDefList.add(FieldDefs.RollForward);
        fDefList.add(FieldDefs.ReportFile);
        fDefList.add(FieldDefs.Buffers);
        fDefList.add(FieldDefs.BufferSize);
        fDefList.add(FieldDefs.TimeStamps);
        fDefList.add(FieldDefs.RestoreIncremental);
        fDefList.add(FieldDefs.ArchiveLogTime);
        fDefList.add(FieldDefs.LogTimeStart);
        fDefList.add(FieldDefs.LogTimeEnd);
        fDefList.add(FieldDefs.LogTimeRange);
        fDefList.add(FieldDefs.ArchiveLogLSN);
        fDefList.add(FieldDefs.StartLSN);
        fDefList.add(FieldDefs.EndLSN);
        fDefList.add(FieldDefs.StartLSNNum);
        fDefList.add(FieldDefs.EndLSNNum);
        fDefList.add(FieldDefs.RollForwardPending);
        fDefList.add(FieldDefs.UseAlternateLogFile);
        fDefList.add(FieldDefs.AlternateLogFile);
        fDefList.add(FieldDefs.RollForwardDir);
        fDefList.add(FieldDefs.RedirectInfo);
        fDefList.add(FieldDefs.RedirectAllTableSpacesValue);
        fDefList.add(FieldDefs.DbHistoryFilepath);
        fDefList.add(FieldDefs.UseLatestImage);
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
                if (id == 9841900)
                    return FieldDefs.EndLSN;
                if (id == 2633450)
                    return FieldDefs.LogTimeEnd;
                if (id == 10668140)
                    return FieldDefs.RestoreIncremental;
                if (id == 7405630)
                    return FieldDefs.DatabaseTableRstOptions;
                if (id == 12384220)
                    return FieldDefs.Redirect;
                if (id == 11167040)
                    return FieldDefs.StoragePath;
                if (id == 9311250)
                    return FieldDefs.CloneRecovery;
            case 1:
                if (id == 8155141)
                    return FieldDefs.StartLSN;
                if (id == 11944261)
                    return FieldDefs.ArchiveLogLSN;
                if (id == 10494641)
                    return FieldDefs.LogTimeStart;
                if (id == 1433871)
                    return FieldDefs.ArchiveLogTime;
                if (id == 14674161)
                    return FieldDefs.RedirectAllTableSpacesSelected;
                if (id == 3193881)
                    return FieldDefs.TimeZone;
                if (id == 11033071)
                    return FieldDefs.TargetDb;
                if (id == 12335651)
                    return FieldDefs.RestoreArchiveLogs;
            case 3:
                if (id == 6554863)
                    return FieldDefs.RollForwardPending;
                if (id == 1637213)
                    return FieldDefs.UseSnapRestore;
                if (id == 12377523)
                    return FieldDefs.RedirectStorageGroups;
            case 4:
                if (id == 10698584)
                    return FieldDefs.RestoreData;
                if (id == 7433474)
                    return FieldDefs.RecoverDb;
                if (id == 8428984)
                    return FieldDefs.RollForwardToEnd;
                if (id == 11198184)
                    return FieldDefs.RestoreType;
            case 5:
                if (id == 8392695)
                    return FieldDefs.DbHistoryFilepath;
                if (id == 13934765)
                    return FieldDefs.UseAlternateLogFile;
                if (id == 15796545)
                    return FieldDefs.StartLSNNum;
                if (id == 4253245)
                    return FieldDefs.TimeStamps;
                if (id == 10405985)
                    return FieldDefs.BufferSize;
                if (id == 9892915)
                    return FieldDefs.Buffers;
                if (id == 13849545)
                    return FieldDefs.RedirectAllPaths;
                if (id == 10634035)
                    return FieldDefs.StoragePaths;
                if (id == 257665)
                    return FieldDefs.CloneOptions;
                if (id == 808565)
                    return FieldDefs.RollForwardTime;
                if (id == 12745595)
                    return FieldDefs.TableViewRestore;
            case 6:
                if (id == 1574096)
                    return FieldDefs.ReportFile;
                if (id == 519696)
                    return FieldDefs.RestorePriorityList;
                if (id == 14147316)
                    return FieldDefs.IsOnlyDB;
                if (id == 16718166)
                    return FieldDefs.TargetPath;
            case 7:
                if (id == 7847437)
                    return FieldDefs.UseLatestImage;
                if (id == 11545307)
                    return FieldDefs.RedirectAllTableSpacesValue;
                if (id == 4838017)
                    return FieldDefs.RestoreOnline;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11043498)
                    return FieldDefs.RedirectInfo;
                if (id == 10781958)
                    return FieldDefs.AlternateLogFile;
                if (id == 1494778)
                    return FieldDefs.EndLSNNum;
                if (id == 9017228)
                    return FieldDefs.LogTimeRange;
                if (id == 6919048)
                    return FieldDefs.RollForward;
                if (id == 13365138)
                    return FieldDefs.StorageGroupInfo;
            case 9:
                if (id == 551909)
                    return FieldDefs.RollForwardDir;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1253268;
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
                if (id == 9841900)
                        return this.endLSN;
                if (id == 2633450)
                        return this.logTimeEnd;
                if (id == 10668140)
                        return this.restoreIncremental;
                if (id == 7405630)
                        return this.databaseTableRstOptions;
                if (id == 12384220)
                        return this.redirect;
                if (id == 11167040)
                        return this.storagePath;
                if (id == 9311250)
                        return this.cloneRecovery;
            case 1:
                if (id == 8155141)
                        return this.startLSN;
                if (id == 11944261)
                        return this.archiveLogLSN;
                if (id == 10494641)
                        return this.logTimeStart;
                if (id == 1433871)
                        return this.archiveLogTime;
                if (id == 14674161)
                        return this.redirectAllTableSpacesSelected;
                if (id == 3193881)
                        return this.timeZone;
                if (id == 11033071)
                        return this.targetDb;
                if (id == 12335651)
                        return this.restoreArchiveLogs;
            case 3:
                if (id == 6554863)
                        return this.rollForwardPending;
                if (id == 1637213)
                        return this.useSnapRestore;
                if (id == 12377523)
                        return this.redirectStorageGroups;
            case 4:
                if (id == 10698584)
                        return this.restoreData;
                if (id == 7433474)
                        return this.recoverDb;
                if (id == 8428984)
                        return this.rollForwardToEnd;
                if (id == 11198184)
                        return this.restoreType;
            case 5:
                if (id == 8392695)
                        return this.dbHistoryFilepath;
                if (id == 13934765)
                        return this.useAlternateLogFile;
                if (id == 15796545)
                        return this.startLSNNum;
                if (id == 4253245)
                        return this.timeStamps;
                if (id == 10405985)
                        return this.bufferSize;
                if (id == 9892915)
                        return this.buffers;
                if (id == 13849545)
                        return this.redirectAllPaths;
                if (id == 10634035)
                        return this.storagePaths;
                if (id == 257665)
                        return this.cloneOptions;
                if (id == 808565)
                        return this.rollForwardTime;
                if (id == 12745595)
                        return this.tableViewRestore;
            case 6:
                if (id == 1574096)
                        return this.reportFile;
                if (id == 519696)
                        return this.restorePriorityList;
                if (id == 14147316)
                        return this.isOnlyDB;
                if (id == 16718166)
                        return this.targetPath;
            case 7:
                if (id == 7847437)
                        return this.useLatestImage;
                if (id == 11545307)
                        return this.redirectAllTableSpacesValue;
                if (id == 4838017)
                        return this.restoreOnline;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11043498)
                        return this.redirectInfo;
                if (id == 10781958)
                        return this.alternateLogFile;
                if (id == 1494778)
                        return this.endLSNNum;
                if (id == 9017228)
                        return this.logTimeRange;
                if (id == 6919048)
                        return this.rollForward;
                if (id == 13365138)
                        return this.storageGroupInfo;
            case 9:
                if (id == 551909)
                        return this.rollForwardDir;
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
                if (id == 9841900)
                {
                    this.endLSN = (Boolean)value;
                    return;
                }
                if (id == 2633450)
                {
                    this.logTimeEnd = (Boolean)value;
                    return;
                }
                if (id == 10668140)
                {
                    this.restoreIncremental = (Boolean)value;
                    return;
                }
                if (id == 7405630)
                {
                    this.databaseTableRstOptions = (DatabaseTableRstOptions)value;
                    return;
                }
                if (id == 12384220)
                {
                    this.redirect = (Boolean)value;
                    return;
                }
                if (id == 11167040)
                {
                    this.storagePath = (Boolean)value;
                    return;
                }
                if (id == 9311250)
                {
                    this.cloneRecovery = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 8155141)
                {
                    this.startLSN = (Boolean)value;
                    return;
                }
                if (id == 11944261)
                {
                    this.archiveLogLSN = (Boolean)value;
                    return;
                }
                if (id == 10494641)
                {
                    this.logTimeStart = (Boolean)value;
                    return;
                }
                if (id == 1433871)
                {
                    this.archiveLogTime = (Boolean)value;
                    return;
                }
                if (id == 14674161)
                {
                    this.redirectAllTableSpacesSelected = (Boolean)value;
                    return;
                }
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
                if (id == 11033071)
                {
                    this.targetDb = (String)value;
                    return;
                }
                if (id == 12335651)
                {
                    this.restoreArchiveLogs = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 6554863)
                {
                    this.rollForwardPending = (Boolean)value;
                    return;
                }
                if (id == 1637213)
                {
                    this.useSnapRestore = (Boolean)value;
                    return;
                }
                if (id == 12377523)
                {
                    this.redirectStorageGroups = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10698584)
                {
                    this.restoreData = (Boolean)value;
                    return;
                }
                if (id == 7433474)
                {
                    this.recoverDb = (Boolean)value;
                    return;
                }
                if (id == 8428984)
                {
                    this.rollForwardToEnd = (DB2RollForwardType)value;
                    return;
                }
                if (id == 11198184)
                {
                    this.restoreType = (DB2RestoreType)value;
                    return;
                }
            case 5:
                if (id == 8392695)
                {
                    this.dbHistoryFilepath = (Boolean)value;
                    return;
                }
                if (id == 13934765)
                {
                    this.useAlternateLogFile = (Boolean)value;
                    return;
                }
                if (id == 15796545)
                {
                    this.startLSNNum = (Integer)value;
                    return;
                }
                if (id == 4253245)
                {
                    this.timeStamps = (List)value;
                    return;
                }
                if (id == 10405985)
                {
                    this.bufferSize = (Integer)value;
                    return;
                }
                if (id == 9892915)
                {
                    this.buffers = (Integer)value;
                    return;
                }
                if (id == 13849545)
                {
                    this.redirectAllPaths = (String)value;
                    return;
                }
                if (id == 10634035)
                {
                    this.storagePaths = (List)value;
                    return;
                }
                if (id == 257665)
                {
                    this.cloneOptions = (String)value;
                    return;
                }
                if (id == 808565)
                {
                    this.rollForwardTime = (CVDate)value;
                    return;
                }
                if (id == 12745595)
                {
                    this.tableViewRestore = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 1574096)
                {
                    this.reportFile = (String)value;
                    return;
                }
                if (id == 519696)
                {
                    this.restorePriorityList = (List)value;
                    return;
                }
                if (id == 14147316)
                {
                    this.isOnlyDB = (Boolean)value;
                    return;
                }
                if (id == 16718166)
                {
                    this.targetPath = (String)value;
                    return;
                }
            case 7:
                if (id == 7847437)
                {
                    this.useLatestImage = (Boolean)value;
                    return;
                }
                if (id == 11545307)
                {
                    this.redirectAllTableSpacesValue = (String)value;
                    return;
                }
                if (id == 4838017)
                {
                    this.restoreOnline = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11043498)
                {
                    this.redirectInfo = (List)value;
                    return;
                }
                if (id == 10781958)
                {
                    this.alternateLogFile = (String)value;
                    return;
                }
                if (id == 1494778)
                {
                    this.endLSNNum = (Integer)value;
                    return;
                }
                if (id == 9017228)
                {
                    this.logTimeRange = (TimeRange)value;
                    return;
                }
                if (id == 6919048)
                {
                    this.rollForward = (Boolean)value;
                    return;
                }
                if (id == 13365138)
                {
                    this.storageGroupInfo = (Db2StorageGroupInfo)value;
                    return;
                }
            case 9:
                if (id == 551909)
                {
                    this.rollForwardDir = (String)value;
                    return;
                }
        }
    }
}
