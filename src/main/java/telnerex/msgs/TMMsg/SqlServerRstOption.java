package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.Ida.ProxyClient;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SqlServerRstOption Java Class definition</p>
*/

@Id(3404055)
@TagId(12)
public class SqlServerRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE = "database";
        String RESTORE_SOURCE = "restoreSource";
        String SQL_RESTORE_TYPE = "sqlRestoreType";
        String POINT_OF_TIME_RST = "pointOfTimeRst";
        String POINT_IN_TIME = "pointInTime";
        String DEVICE_INFO = "deviceInfo";
        String RESTORE_TO_DISK_PATH = "restoreToDiskPath";
        String DEVICE = "device";
        String STOP_MARK_RESTORE = "stopMarkRestore";
        String STOP_BEFORE_MARK_RESTORE = "stopBeforeMarkRestore";
        String STOP_START_SSA = "stopStartSSA";
        String SQL_RESTOREDB_TIME = "sqlRestoredbTime";
        String LOG_MARK = "logMark";
        String DATABASE_CHAIN = "databaseChain";
        String HOT_SERVER = "hotServer";
        String LOG_SHIPPING_ONLY = "logShippingOnly";
        String LATEST_BKP_DATA = "latestBkpData";
        String PARTIAL_RESTORE = "partialRestore";
        String OVER_WRITE = "overWrite";
        String DROP_CONNECTIONS_TO_DATABASE = "dropConnectionsToDatabase";
        String PROXY_CLIENT = "proxyClient";
        String CLONE_ENV_TYPE = "cloneEnvType";
        String CLONE_ENV = "cloneEnv";
        String CLONE_RESRV_TIME_PERIOD = "cloneResrvTimePeriod";
        String SQL_RECOVER_TYPE = "sqlRecoverType";
        String FFG_RESTORE = "ffgRestore";
        String VSS_BACKUP = "VSSBackup";
        String TIME_ZONE = "timeZone";
        String RESTORE_TO_DISK = "restoreToDisk";
        String ATTACH_TO_SQL_SERVER = "attachToSQLServer";
        String CHECKSUM = "checksum";
        String COMMON_MOUNT_PATH = "commonMountPath";
        String CONTINUEAFTERERROR = "continueaftererror";
        String DB_ONLY = "dbOnly";
        String IGNORE_FULL_BACKUP = "ignoreFullBackup";
        String KEEP_DATA_CAPTURE = "keepDataCapture";
        String PRESERVE_REPLICATION_SETTINGS = "preserveReplicationSettings";
        String SQL_VERIFY_ONLY = "sqlVerifyOnly";
        String SNAP_DESTINATION_INSTANCE = "snapDestinationInstance";
        String TRANSACTION_LOG_MARKS = "transactionLogMarks";
        String SNAP_OOP_STAGE_FOLDER = "snapOopStageFolder";
        String RESTORE_STREAMS = "restoreStreams";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Database = new BinaryFieldDef(Fields.DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11080059, false, false);
        BinaryFieldDef RestoreSource = new BinaryFieldDef(Fields.RESTORE_SOURCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3114057, false, false);
        BinaryFieldDef SqlRestoreType = new BinaryFieldDef(Fields.SQL_RESTORE_TYPE, "", "", 214206554, "SqlRestoreType", 0, 0, 0, false, true, false, false, 0, 8240186, false, false);
        BinaryFieldDef PointOfTimeRst = new BinaryFieldDef(Fields.POINT_OF_TIME_RST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16680639, false, false);
        BinaryFieldDef PointInTime = new BinaryFieldDef(Fields.POINT_IN_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13864770, false, false);
        BinaryFieldDef DeviceInfo = new BinaryFieldDef(Fields.DEVICE_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9100324, false, false);
        BinaryFieldDef RestoreToDiskPath = new BinaryFieldDef(Fields.RESTORE_TO_DISK_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11660331, false, false);
        BinaryFieldDef Device = new BinaryFieldDef(Fields.DEVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7020118, false, false);
        BinaryFieldDef StopMarkRestore = new BinaryFieldDef(Fields.STOP_MARK_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7372191, false, false);
        BinaryFieldDef StopBeforeMarkRestore = new BinaryFieldDef(Fields.STOP_BEFORE_MARK_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16032288, false, false);
        BinaryFieldDef StopStartSSA = new BinaryFieldDef(Fields.STOP_START_SSA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9294945, false, false);
        BinaryFieldDef SqlRestoredbTime = new BinaryFieldDef(Fields.SQL_RESTOREDB_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16541003, false, false);
        BinaryFieldDef LogMark = new BinaryFieldDef(Fields.LOG_MARK, "", "", 204989030, "IdName", 0, 0, 0, false, false, false, true, 0, 5954609, false, false);
        BinaryFieldDef DatabaseChain = new BinaryFieldDef(Fields.DATABASE_CHAIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2001414, false, false);
        BinaryFieldDef HotServer = new BinaryFieldDef(Fields.HOT_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2720240, false, false);
        BinaryFieldDef LogShippingOnly = new BinaryFieldDef(Fields.LOG_SHIPPING_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8133598, false, false);
        BinaryFieldDef LatestBkpData = new BinaryFieldDef(Fields.LATEST_BKP_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3389450, false, false);
        BinaryFieldDef PartialRestore = new BinaryFieldDef(Fields.PARTIAL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1711565, false, false);
        BinaryFieldDef OverWrite = new BinaryFieldDef(Fields.OVER_WRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13897579, false, false);
        BinaryFieldDef DropConnectionsToDatabase = new BinaryFieldDef(Fields.DROP_CONNECTIONS_TO_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10963100, false, false);
        BinaryFieldDef ProxyClient = new BinaryFieldDef(Fields.PROXY_CLIENT, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 4562905, false, false);
        BinaryFieldDef CloneEnvType = new BinaryFieldDef(Fields.CLONE_ENV_TYPE, "", "", 209324490, "CloneEnvType", 0, 0, 0, false, true, false, false, 0, 11449770, false, false);
        BinaryFieldDef CloneEnv = new BinaryFieldDef(Fields.CLONE_ENV, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14441040, false, false);
        BinaryFieldDef CloneResrvTimePeriod = new BinaryFieldDef(Fields.CLONE_RESRV_TIME_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9775573, false, false);
        BinaryFieldDef SqlRecoverType = new BinaryFieldDef(Fields.SQL_RECOVER_TYPE, "", "", 216762416, "SqlRecoverType", 0, 0, 0, false, true, false, false, 0, 10796048, false, false);
        BinaryFieldDef FfgRestore = new BinaryFieldDef(Fields.FFG_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12829927, false, false);
        BinaryFieldDef VSSBackup = new BinaryFieldDef(Fields.VSS_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13201048, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef RestoreToDisk = new BinaryFieldDef(Fields.RESTORE_TO_DISK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13498086, false, false);
        BinaryFieldDef AttachToSQLServer = new BinaryFieldDef(Fields.ATTACH_TO_SQL_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13925105, false, false);
        BinaryFieldDef Checksum = new BinaryFieldDef(Fields.CHECKSUM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10181699, false, false);
        BinaryFieldDef CommonMountPath = new BinaryFieldDef(Fields.COMMON_MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14175795, false, false);
        BinaryFieldDef Continueaftererror = new BinaryFieldDef(Fields.CONTINUEAFTERERROR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1957267, false, false);
        BinaryFieldDef DbOnly = new BinaryFieldDef(Fields.DB_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3092810, false, false);
        BinaryFieldDef IgnoreFullBackup = new BinaryFieldDef(Fields.IGNORE_FULL_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3102883, false, false);
        BinaryFieldDef KeepDataCapture = new BinaryFieldDef(Fields.KEEP_DATA_CAPTURE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11527031, false, false);
        BinaryFieldDef PreserveReplicationSettings = new BinaryFieldDef(Fields.PRESERVE_REPLICATION_SETTINGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13081123, false, false);
        BinaryFieldDef SqlVerifyOnly = new BinaryFieldDef(Fields.SQL_VERIFY_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16672819, false, false);
        BinaryFieldDef SnapDestinationInstance = new BinaryFieldDef(Fields.SNAP_DESTINATION_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 2485913, false, false);
        BinaryFieldDef TransactionLogMarks = new BinaryFieldDef(Fields.TRANSACTION_LOG_MARKS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14820192, false, false);
        BinaryFieldDef SnapOopStageFolder = new BinaryFieldDef(Fields.SNAP_OOP_STAGE_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5154502, false, false);
        BinaryFieldDef RestoreStreams = new BinaryFieldDef(Fields.RESTORE_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1641093, false, false);
    }

    protected List<String>  database = null;
    protected List<String>  restoreSource = null;
    protected SqlRestoreType  sqlRestoreType = null;
    protected Boolean  pointOfTimeRst = null;
    protected CVDate  pointInTime = null;
    protected List<String>  deviceInfo = null;
    protected String  restoreToDiskPath = null;
    protected List<String>  device = null;
    protected Boolean  stopMarkRestore = null;
    protected Boolean  stopBeforeMarkRestore = null;
    protected Boolean  stopStartSSA = null;
    protected Integer  sqlRestoredbTime = null;
    protected IdName  logMark = null;
    protected String  databaseChain = null;
    protected Boolean  hotServer = null;
    protected Boolean  logShippingOnly = null;
    protected Boolean  latestBkpData = null;
    protected Boolean  partialRestore = null;
    protected Boolean  overWrite = null;
    protected Boolean  dropConnectionsToDatabase = null;
    protected GenericEntity  proxyClient = null;
    protected CloneEnvType  cloneEnvType = null;
    protected Boolean  cloneEnv = null;
    protected Integer  cloneResrvTimePeriod = null;
    protected SqlRecoverType  sqlRecoverType = null;
    protected Boolean  ffgRestore = null;
    protected Boolean  VSSBackup = null;
    protected CVTimeZone  timeZone = null;
    protected Boolean  restoreToDisk = null;
    protected Boolean  attachToSQLServer = null;
    protected Boolean  checksum = null;
    protected String  commonMountPath = null;
    protected Boolean  continueaftererror = null;
    protected Boolean  dbOnly = null;
    protected Boolean  ignoreFullBackup = null;
    protected Boolean  keepDataCapture = null;
    protected Boolean  preserveReplicationSettings = null;
    protected Boolean  sqlVerifyOnly = null;
    protected InstanceEntity  snapDestinationInstance = null;
    protected Boolean  transactionLogMarks = null;
    protected String  snapOopStageFolder = null;
    protected Integer  restoreStreams = null;

    public SqlServerRstOption()
    {
    }

   /**
    *Gets the value of the 'Database' property.
    */ 
    public List<String> getDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabase();
        }
        else{
            return database;
        }
    }

   /**
    *Gets the value of the 'Database' property.
    */      
    public List<String> getDatabase()
    {
        if(database == null)
        {
            database = new ArrayList<String>();
        }
        return database;
    }

   /**
    *Sets the value of the 'Database' property.
    */   
    public void setDatabase(List<String> database)
    {
        List<String> _oldDatabase = this.database;
        this.database = database;
        firePropertyChange(Fields.DATABASE, _oldDatabase, this.database); 
    }

   /**
    *Gets the value of the 'RestoreSource' property.
    */ 
    public List<String> getRestoreSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreSource();
        }
        else{
            return restoreSource;
        }
    }

   /**
    *Gets the value of the 'RestoreSource' property.
    */      
    public List<String> getRestoreSource()
    {
        if(restoreSource == null)
        {
            restoreSource = new ArrayList<String>();
        }
        return restoreSource;
    }

   /**
    *Sets the value of the 'RestoreSource' property.
    */   
    public void setRestoreSource(List<String> restoreSource)
    {
        List<String> _oldRestoreSource = this.restoreSource;
        this.restoreSource = restoreSource;
        firePropertyChange(Fields.RESTORE_SOURCE, _oldRestoreSource, this.restoreSource); 
    }

   /**
    *Gets the value of the 'SqlRestoreType' property.
    */ 
    public SqlRestoreType getSqlRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlRestoreType();
        }
        else{
            return sqlRestoreType;
        }
    }

   /**
    *Gets the value of the 'SqlRestoreType' property.
    */      
    public SqlRestoreType getSqlRestoreType()
    {
        return sqlRestoreType;
    }

   /**
    *Sets the value of the 'SqlRestoreType' property.
    */   
    public void setSqlRestoreType(SqlRestoreType sqlRestoreType)
    {
        SqlRestoreType _oldSqlRestoreType = this.sqlRestoreType;
        this.sqlRestoreType = sqlRestoreType;
        firePropertyChange(Fields.SQL_RESTORE_TYPE, _oldSqlRestoreType, this.sqlRestoreType); 
    }

   /**
    *Gets the value of the 'PointOfTimeRst' property.
    */ 
    public Boolean getPointOfTimeRst(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointOfTimeRst();
        }
        else{
            return pointOfTimeRst;
        }
    }

   /**
    *Gets the value of the 'PointOfTimeRst' property.
    */      
    public boolean getPointOfTimeRst()
    {
        if(pointOfTimeRst == null)
        {
            pointOfTimeRst = false;
        }
        return pointOfTimeRst;
    }

   /**
    *Sets the value of the 'PointOfTimeRst' property.
    */   
    public void setPointOfTimeRst(boolean pointOfTimeRst)
    {
        Boolean _oldPointOfTimeRst = this.pointOfTimeRst;
        this.pointOfTimeRst = pointOfTimeRst;
        firePropertyChange(Fields.POINT_OF_TIME_RST, _oldPointOfTimeRst, this.pointOfTimeRst); 
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */ 
    public CVDate getPointInTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointInTime();
        }
        else{
            return pointInTime;
        }
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */      
    public CVDate getPointInTime()
    {
        if(pointInTime == null)
        {
            pointInTime = new CVDate();
        }
        return pointInTime;
    }

   /**
    *Sets the value of the 'PointInTime' property.
    */   
    public void setPointInTime(CVDate pointInTime)
    {
CVDate _oldPointInTime = this.pointInTime;
        this.pointInTime = pointInTime;
        firePropertyChange(Fields.POINT_IN_TIME, _oldPointInTime, this.pointInTime); 
    }

   /**
    *Gets the value of the 'DeviceInfo' property.
    */ 
    public List<String> getDeviceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceInfo();
        }
        else{
            return deviceInfo;
        }
    }

   /**
    *Gets the value of the 'DeviceInfo' property.
    */      
    public List<String> getDeviceInfo()
    {
        if(deviceInfo == null)
        {
            deviceInfo = new ArrayList<String>();
        }
        return deviceInfo;
    }

   /**
    *Sets the value of the 'DeviceInfo' property.
    */   
    public void setDeviceInfo(List<String> deviceInfo)
    {
        List<String> _oldDeviceInfo = this.deviceInfo;
        this.deviceInfo = deviceInfo;
        firePropertyChange(Fields.DEVICE_INFO, _oldDeviceInfo, this.deviceInfo); 
    }

   /**
    *Gets the value of the 'RestoreToDiskPath' property.
    */ 
    public String getRestoreToDiskPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToDiskPath();
        }
        else{
            return restoreToDiskPath;
        }
    }

   /**
    *Gets the value of the 'RestoreToDiskPath' property.
    */      
    public String getRestoreToDiskPath()
    {
        if(restoreToDiskPath == null)
        {
            restoreToDiskPath = "";
        }
        return restoreToDiskPath;
    }

   /**
    *Sets the value of the 'RestoreToDiskPath' property.
    */   
    public void setRestoreToDiskPath(String restoreToDiskPath)
    {
        String _oldRestoreToDiskPath = this.restoreToDiskPath;
        this.restoreToDiskPath = restoreToDiskPath;
        firePropertyChange(Fields.RESTORE_TO_DISK_PATH, _oldRestoreToDiskPath, this.restoreToDiskPath); 
    }

   /**
    *Gets the value of the 'Device' property.
    */ 
    public List<String> getDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getDevice();
        }
        else{
            return device;
        }
    }

   /**
    *Gets the value of the 'Device' property.
    */      
    public List<String> getDevice()
    {
        if(device == null)
        {
            device = new ArrayList<String>();
        }
        return device;
    }

   /**
    *Sets the value of the 'Device' property.
    */   
    public void setDevice(List<String> device)
    {
        List<String> _oldDevice = this.device;
        this.device = device;
        firePropertyChange(Fields.DEVICE, _oldDevice, this.device); 
    }

   /**
    *Gets the value of the 'StopMarkRestore' property.
    */ 
    public Boolean getStopMarkRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopMarkRestore();
        }
        else{
            return stopMarkRestore;
        }
    }

   /**
    *Gets the value of the 'StopMarkRestore' property.
    */      
    public boolean getStopMarkRestore()
    {
        if(stopMarkRestore == null)
        {
            stopMarkRestore = false;
        }
        return stopMarkRestore;
    }

   /**
    *Sets the value of the 'StopMarkRestore' property.
    */   
    public void setStopMarkRestore(boolean stopMarkRestore)
    {
Boolean _oldStopMarkRestore = this.stopMarkRestore;
        this.stopMarkRestore = stopMarkRestore;
        firePropertyChange(Fields.STOP_MARK_RESTORE, _oldStopMarkRestore, this.stopMarkRestore); 
    }

   /**
    *Gets the value of the 'StopBeforeMarkRestore' property.
    */ 
    public Boolean getStopBeforeMarkRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopBeforeMarkRestore();
        }
        else{
            return stopBeforeMarkRestore;
        }
    }

   /**
    *Gets the value of the 'StopBeforeMarkRestore' property.
    */      
    public boolean getStopBeforeMarkRestore()
    {
        if(stopBeforeMarkRestore == null)
        {
            stopBeforeMarkRestore = false;
        }
        return stopBeforeMarkRestore;
    }

   /**
    *Sets the value of the 'StopBeforeMarkRestore' property.
    */   
    public void setStopBeforeMarkRestore(boolean stopBeforeMarkRestore)
    {
Boolean _oldStopBeforeMarkRestore = this.stopBeforeMarkRestore;
        this.stopBeforeMarkRestore = stopBeforeMarkRestore;
        firePropertyChange(Fields.STOP_BEFORE_MARK_RESTORE, _oldStopBeforeMarkRestore, this.stopBeforeMarkRestore); 
    }

   /**
    *Gets the value of the 'StopStartSSA' property.
    */ 
    public Boolean getStopStartSSA(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopStartSSA();
        }
        else{
            return stopStartSSA;
        }
    }

   /**
    *Gets the value of the 'StopStartSSA' property.
    */      
    public boolean getStopStartSSA()
    {
        if(stopStartSSA == null)
        {
            stopStartSSA = false;
        }
        return stopStartSSA;
    }

   /**
    *Sets the value of the 'StopStartSSA' property.
    */   
    public void setStopStartSSA(boolean stopStartSSA)
    {
Boolean _oldStopStartSSA = this.stopStartSSA;
        this.stopStartSSA = stopStartSSA;
        firePropertyChange(Fields.STOP_START_SSA, _oldStopStartSSA, this.stopStartSSA); 
    }

   /**
    *Gets the value of the 'SqlRestoredbTime' property.
    */ 
    public Integer getSqlRestoredbTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlRestoredbTime();
        }
        else{
            return sqlRestoredbTime;
        }
    }

   /**
    *Gets the value of the 'SqlRestoredbTime' property.
    */      
    public int getSqlRestoredbTime()
    {
        if(sqlRestoredbTime == null)
        {
            sqlRestoredbTime = 0;
        }
        return sqlRestoredbTime;
    }

   /**
    *Sets the value of the 'SqlRestoredbTime' property.
    */   
    public void setSqlRestoredbTime(int sqlRestoredbTime)
    {
        Integer _oldSqlRestoredbTime = this.sqlRestoredbTime;
        this.sqlRestoredbTime = sqlRestoredbTime;
        firePropertyChange(Fields.SQL_RESTOREDB_TIME, _oldSqlRestoredbTime, this.sqlRestoredbTime); 
    }

   /**
    *Gets the value of the 'LogMark' property.
    */ 
    public IdName getLogMark(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogMark();
        }
        else{
            return logMark;
        }
    }

   /**
    *Gets the value of the 'LogMark' property.
    */      
    public IdName getLogMark()
    {
        if(logMark == null)
        {
            logMark = new IdName();
        }
        return logMark;
    }

   /**
    *Sets the value of the 'LogMark' property.
    */   
    public void setLogMark(IdName logMark)
    {
        IdName _oldLogMark = this.logMark;
        this.logMark = logMark;
        firePropertyChange(Fields.LOG_MARK, _oldLogMark, this.logMark); 
    }

   /**
    *Gets the value of the 'DatabaseChain' property.
    */ 
    public String getDatabaseChain(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseChain();
        }
        else{
            return databaseChain;
        }
    }

   /**
    *Gets the value of the 'DatabaseChain' property.
    */      
    public String getDatabaseChain()
    {
        if(databaseChain == null)
        {
            databaseChain = "";
        }
        return databaseChain;
    }

   /**
    *Sets the value of the 'DatabaseChain' property.
    */   
    public void setDatabaseChain(String databaseChain)
    {
        String _oldDatabaseChain = this.databaseChain;
        this.databaseChain = databaseChain;
        firePropertyChange(Fields.DATABASE_CHAIN, _oldDatabaseChain, this.databaseChain); 
    }

   /**
    *Gets the value of the 'HotServer' property.
    */ 
    public Boolean getHotServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getHotServer();
        }
        else{
            return hotServer;
        }
    }

   /**
    *Gets the value of the 'HotServer' property.
    */      
    public boolean getHotServer()
    {
        if(hotServer == null)
        {
            hotServer = false;
        }
        return hotServer;
    }

   /**
    *Sets the value of the 'HotServer' property.
    */   
    public void setHotServer(boolean hotServer)
    {
        Boolean _oldHotServer = this.hotServer;
        this.hotServer = hotServer;
        firePropertyChange(Fields.HOT_SERVER, _oldHotServer, this.hotServer); 
    }

   /**
    *Gets the value of the 'LogShippingOnly' property.
    */ 
    public Boolean getLogShippingOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogShippingOnly();
        }
        else{
            return logShippingOnly;
        }
    }

   /**
    *Gets the value of the 'LogShippingOnly' property.
    */      
    public boolean getLogShippingOnly()
    {
        if(logShippingOnly == null)
        {
            logShippingOnly = false;
        }
        return logShippingOnly;
    }

   /**
    *Sets the value of the 'LogShippingOnly' property.
    */   
    public void setLogShippingOnly(boolean logShippingOnly)
    {
        Boolean _oldLogShippingOnly = this.logShippingOnly;
        this.logShippingOnly = logShippingOnly;
        firePropertyChange(Fields.LOG_SHIPPING_ONLY, _oldLogShippingOnly, this.logShippingOnly); 
    }

   /**
    *Gets the value of the 'LatestBkpData' property.
    */ 
    public Boolean getLatestBkpData(boolean checkNull)
    {
        if(checkNull)
        {
            return getLatestBkpData();
        }
        else{
            return latestBkpData;
        }
    }

   /**
    *Gets the value of the 'LatestBkpData' property.
    */      
    public boolean getLatestBkpData()
    {
        if(latestBkpData == null)
        {
            latestBkpData = false;
        }
        return latestBkpData;
    }

   /**
    *Sets the value of the 'LatestBkpData' property.
    */   
    public void setLatestBkpData(boolean latestBkpData)
    {
        Boolean _oldLatestBkpData = this.latestBkpData;
        this.latestBkpData = latestBkpData;
        firePropertyChange(Fields.LATEST_BKP_DATA, _oldLatestBkpData, this.latestBkpData); 
    }

   /**
    *Gets the value of the 'PartialRestore' property.
    */ 
    public Boolean getPartialRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getPartialRestore();
        }
        else{
            return partialRestore;
        }
    }

   /**
    *Gets the value of the 'PartialRestore' property.
    */      
    public boolean getPartialRestore()
    {
        if(partialRestore == null)
        {
            partialRestore = false;
        }
        return partialRestore;
    }

   /**
    *Sets the value of the 'PartialRestore' property.
    */   
    public void setPartialRestore(boolean partialRestore)
    {
        Boolean _oldPartialRestore = this.partialRestore;
        this.partialRestore = partialRestore;
        firePropertyChange(Fields.PARTIAL_RESTORE, _oldPartialRestore, this.partialRestore); 
    }

   /**
    *Gets the value of the 'OverWrite' property.
    */ 
    public Boolean getOverWrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverWrite();
        }
        else{
            return overWrite;
        }
    }

   /**
    *Gets the value of the 'OverWrite' property.
    */      
    public boolean getOverWrite()
    {
        if(overWrite == null)
        {
            overWrite = false;
        }
        return overWrite;
    }

   /**
    *Sets the value of the 'OverWrite' property.
    */   
    public void setOverWrite(boolean overWrite)
    {
        Boolean _oldOverWrite = this.overWrite;
        this.overWrite = overWrite;
        firePropertyChange(Fields.OVER_WRITE, _oldOverWrite, this.overWrite); 
    }

   /**
    *Gets the value of the 'DropConnectionsToDatabase' property.
    */ 
    public Boolean getDropConnectionsToDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getDropConnectionsToDatabase();
        }
        else{
            return dropConnectionsToDatabase;
        }
    }

   /**
    *Gets the value of the 'DropConnectionsToDatabase' property.
    */      
    public boolean getDropConnectionsToDatabase()
    {
        if(dropConnectionsToDatabase == null)
        {
            dropConnectionsToDatabase = false;
        }
        return dropConnectionsToDatabase;
    }

   /**
    *Sets the value of the 'DropConnectionsToDatabase' property.
    */   
    public void setDropConnectionsToDatabase(boolean dropConnectionsToDatabase)
    {
        Boolean _oldDropConnectionsToDatabase = this.dropConnectionsToDatabase;
        this.dropConnectionsToDatabase = dropConnectionsToDatabase;
        firePropertyChange(Fields.DROP_CONNECTIONS_TO_DATABASE, _oldDropConnectionsToDatabase, this.dropConnectionsToDatabase); 
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */ 
    public GenericEntity getProxyClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClient();
        }
        else{
            return proxyClient;
        }
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */      
    public GenericEntity getProxyClient()
    {
        if(proxyClient == null)
        {
            proxyClient = new GenericEntity();
        }
        return proxyClient;
    }

   /**
    *Sets the value of the 'ProxyClient' property.
    */   
    public void setProxyClient(GenericEntity proxyClient)
    {
GenericEntity _oldProxyClient = this.proxyClient;
        this.proxyClient = proxyClient;
        firePropertyChange(Fields.PROXY_CLIENT, _oldProxyClient, this.proxyClient); 
    }

   /**
    *Gets the value of the 'CloneEnvType' property.
    */ 
    public CloneEnvType getCloneEnvType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneEnvType();
        }
        else{
            return cloneEnvType;
        }
    }

   /**
    *Gets the value of the 'CloneEnvType' property.
    */      
    public CloneEnvType getCloneEnvType()
    {
        return cloneEnvType;
    }

   /**
    *Sets the value of the 'CloneEnvType' property.
    */   
    public void setCloneEnvType(CloneEnvType cloneEnvType)
    {
        CloneEnvType _oldCloneEnvType = this.cloneEnvType;
        this.cloneEnvType = cloneEnvType;
        firePropertyChange(Fields.CLONE_ENV_TYPE, _oldCloneEnvType, this.cloneEnvType); 
    }

   /**
    *Gets the value of the 'CloneEnv' property.
    */ 
    public Boolean getCloneEnv(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneEnv();
        }
        else{
            return cloneEnv;
        }
    }

   /**
    *Gets the value of the 'CloneEnv' property.
    */      
    public boolean getCloneEnv()
    {
        if(cloneEnv == null)
        {
            cloneEnv = false;
        }
        return cloneEnv;
    }

   /**
    *Sets the value of the 'CloneEnv' property.
    */   
    public void setCloneEnv(boolean cloneEnv)
    {
        Boolean _oldCloneEnv = this.cloneEnv;
        this.cloneEnv = cloneEnv;
        firePropertyChange(Fields.CLONE_ENV, _oldCloneEnv, this.cloneEnv); 
    }

   /**
    *Gets the value of the 'CloneResrvTimePeriod' property.
    */ 
    public Integer getCloneResrvTimePeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneResrvTimePeriod();
        }
        else{
            return cloneResrvTimePeriod;
        }
    }

   /**
    *Gets the value of the 'CloneResrvTimePeriod' property.
    */      
    public int getCloneResrvTimePeriod()
    {
        if(cloneResrvTimePeriod == null)
        {
            cloneResrvTimePeriod = 0;
        }
        return cloneResrvTimePeriod;
    }

   /**
    *Sets the value of the 'CloneResrvTimePeriod' property.
    */   
    public void setCloneResrvTimePeriod(int cloneResrvTimePeriod)
    {
        Integer _oldCloneResrvTimePeriod = this.cloneResrvTimePeriod;
        this.cloneResrvTimePeriod = cloneResrvTimePeriod;
        firePropertyChange(Fields.CLONE_RESRV_TIME_PERIOD, _oldCloneResrvTimePeriod, this.cloneResrvTimePeriod); 
    }

   /**
    *Gets the value of the 'SqlRecoverType' property.
    */ 
    public SqlRecoverType getSqlRecoverType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlRecoverType();
        }
        else{
            return sqlRecoverType;
        }
    }

   /**
    *Gets the value of the 'SqlRecoverType' property.
    */      
    public SqlRecoverType getSqlRecoverType()
    {
        return sqlRecoverType;
    }

   /**
    *Sets the value of the 'SqlRecoverType' property.
    */   
    public void setSqlRecoverType(SqlRecoverType sqlRecoverType)
    {
        SqlRecoverType _oldSqlRecoverType = this.sqlRecoverType;
        this.sqlRecoverType = sqlRecoverType;
        firePropertyChange(Fields.SQL_RECOVER_TYPE, _oldSqlRecoverType, this.sqlRecoverType); 
    }

   /**
    *Gets the value of the 'FfgRestore' property.
    */ 
    public Boolean getFfgRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getFfgRestore();
        }
        else{
            return ffgRestore;
        }
    }

   /**
    *Gets the value of the 'FfgRestore' property.
    */      
    public boolean getFfgRestore()
    {
        if(ffgRestore == null)
        {
            ffgRestore = false;
        }
        return ffgRestore;
    }

   /**
    *Sets the value of the 'FfgRestore' property.
    */   
    public void setFfgRestore(boolean ffgRestore)
    {
        Boolean _oldFfgRestore = this.ffgRestore;
        this.ffgRestore = ffgRestore;
        firePropertyChange(Fields.FFG_RESTORE, _oldFfgRestore, this.ffgRestore); 
    }

   /**
    *Gets the value of the 'VSSBackup' property.
    */ 
    public Boolean getVSSBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getVSSBackup();
        }
        else{
            return VSSBackup;
        }
    }

   /**
    *Gets the value of the 'VSSBackup' property.
    */      
    public boolean getVSSBackup()
    {
        if(VSSBackup == null)
        {
            VSSBackup = false;
        }
        return VSSBackup;
    }

   /**
    *Sets the value of the 'VSSBackup' property.
    */   
    public void setVSSBackup(boolean VSSBackup)
    {
        Boolean _oldVSSBackup = this.VSSBackup;
        this.VSSBackup = VSSBackup;
        firePropertyChange(Fields.VSS_BACKUP, _oldVSSBackup, this.VSSBackup); 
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
    *Gets the value of the 'AttachToSQLServer' property.
    */ 
    public Boolean getAttachToSQLServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttachToSQLServer();
        }
        else{
            return attachToSQLServer;
        }
    }

   /**
    *Gets the value of the 'AttachToSQLServer' property.
    */      
    public boolean getAttachToSQLServer()
    {
        if(attachToSQLServer == null)
        {
            attachToSQLServer = false;
        }
        return attachToSQLServer;
    }

   /**
    *Sets the value of the 'AttachToSQLServer' property.
    */   
    public void setAttachToSQLServer(boolean attachToSQLServer)
    {
        Boolean _oldAttachToSQLServer = this.attachToSQLServer;
        this.attachToSQLServer = attachToSQLServer;
        firePropertyChange(Fields.ATTACH_TO_SQL_SERVER, _oldAttachToSQLServer, this.attachToSQLServer); 
    }

   /**
    *Gets the value of the 'Checksum' property.
    */ 
    public Boolean getChecksum(boolean checkNull)
    {
        if(checkNull)
        {
            return getChecksum();
        }
        else{
            return checksum;
        }
    }

   /**
    *Gets the value of the 'Checksum' property.
    */      
    public boolean getChecksum()
    {
        if(checksum == null)
        {
            checksum = false;
        }
        return checksum;
    }

   /**
    *Sets the value of the 'Checksum' property.
    */   
    public void setChecksum(boolean checksum)
    {
        Boolean _oldChecksum = this.checksum;
        this.checksum = checksum;
        firePropertyChange(Fields.CHECKSUM, _oldChecksum, this.checksum); 
    }

   /**
    *Gets the value of the 'CommonMountPath' property.
    */ 
    public String getCommonMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonMountPath();
        }
        else{
            return commonMountPath;
        }
    }

   /**
    *Gets the value of the 'CommonMountPath' property.
    */      
    public String getCommonMountPath()
    {
        if(commonMountPath == null)
        {
            commonMountPath = "";
        }
        return commonMountPath;
    }

   /**
    *Sets the value of the 'CommonMountPath' property.
    */   
    public void setCommonMountPath(String commonMountPath)
    {
        String _oldCommonMountPath = this.commonMountPath;
        this.commonMountPath = commonMountPath;
        firePropertyChange(Fields.COMMON_MOUNT_PATH, _oldCommonMountPath, this.commonMountPath); 
    }

   /**
    *Gets the value of the 'Continueaftererror' property.
    */ 
    public Boolean getContinueaftererror(boolean checkNull)
    {
        if(checkNull)
        {
            return getContinueaftererror();
        }
        else{
            return continueaftererror;
        }
    }

   /**
    *Gets the value of the 'Continueaftererror' property.
    */      
    public boolean getContinueaftererror()
    {
        if(continueaftererror == null)
        {
            continueaftererror = false;
        }
        return continueaftererror;
    }

   /**
    *Sets the value of the 'Continueaftererror' property.
    */   
    public void setContinueaftererror(boolean continueaftererror)
    {
        Boolean _oldContinueaftererror = this.continueaftererror;
        this.continueaftererror = continueaftererror;
        firePropertyChange(Fields.CONTINUEAFTERERROR, _oldContinueaftererror, this.continueaftererror); 
    }

   /**
    *Gets the value of the 'DbOnly' property.
    */ 
    public Boolean getDbOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbOnly();
        }
        else{
            return dbOnly;
        }
    }

   /**
    *Gets the value of the 'DbOnly' property.
    */      
    public boolean getDbOnly()
    {
        if(dbOnly == null)
        {
            dbOnly = false;
        }
        return dbOnly;
    }

   /**
    *Sets the value of the 'DbOnly' property.
    */   
    public void setDbOnly(boolean dbOnly)
    {
        Boolean _oldDbOnly = this.dbOnly;
        this.dbOnly = dbOnly;
        firePropertyChange(Fields.DB_ONLY, _oldDbOnly, this.dbOnly); 
    }

   /**
    *Gets the value of the 'IgnoreFullBackup' property.
    */ 
    public Boolean getIgnoreFullBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreFullBackup();
        }
        else{
            return ignoreFullBackup;
        }
    }

   /**
    *Gets the value of the 'IgnoreFullBackup' property.
    */      
    public boolean getIgnoreFullBackup()
    {
        if(ignoreFullBackup == null)
        {
            ignoreFullBackup = false;
        }
        return ignoreFullBackup;
    }

   /**
    *Sets the value of the 'IgnoreFullBackup' property.
    */   
    public void setIgnoreFullBackup(boolean ignoreFullBackup)
    {
        Boolean _oldIgnoreFullBackup = this.ignoreFullBackup;
        this.ignoreFullBackup = ignoreFullBackup;
        firePropertyChange(Fields.IGNORE_FULL_BACKUP, _oldIgnoreFullBackup, this.ignoreFullBackup); 
    }

   /**
    *Gets the value of the 'KeepDataCapture' property.
    */ 
    public Boolean getKeepDataCapture(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeepDataCapture();
        }
        else{
            return keepDataCapture;
        }
    }

   /**
    *Gets the value of the 'KeepDataCapture' property.
    */      
    public boolean getKeepDataCapture()
    {
        if(keepDataCapture == null)
        {
            keepDataCapture = false;
        }
        return keepDataCapture;
    }

   /**
    *Sets the value of the 'KeepDataCapture' property.
    */   
    public void setKeepDataCapture(boolean keepDataCapture)
    {
        Boolean _oldKeepDataCapture = this.keepDataCapture;
        this.keepDataCapture = keepDataCapture;
        firePropertyChange(Fields.KEEP_DATA_CAPTURE, _oldKeepDataCapture, this.keepDataCapture); 
    }

   /**
    *Gets the value of the 'PreserveReplicationSettings' property.
    */ 
    public Boolean getPreserveReplicationSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreserveReplicationSettings();
        }
        else{
            return preserveReplicationSettings;
        }
    }

   /**
    *Gets the value of the 'PreserveReplicationSettings' property.
    */      
    public boolean getPreserveReplicationSettings()
    {
        if(preserveReplicationSettings == null)
        {
            preserveReplicationSettings = false;
        }
        return preserveReplicationSettings;
    }

   /**
    *Sets the value of the 'PreserveReplicationSettings' property.
    */   
    public void setPreserveReplicationSettings(boolean preserveReplicationSettings)
    {
        Boolean _oldPreserveReplicationSettings = this.preserveReplicationSettings;
        this.preserveReplicationSettings = preserveReplicationSettings;
        firePropertyChange(Fields.PRESERVE_REPLICATION_SETTINGS, _oldPreserveReplicationSettings, this.preserveReplicationSettings); 
    }

   /**
    *Gets the value of the 'SqlVerifyOnly' property.
    */ 
    public Boolean getSqlVerifyOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlVerifyOnly();
        }
        else{
            return sqlVerifyOnly;
        }
    }

   /**
    *Gets the value of the 'SqlVerifyOnly' property.
    */      
    public boolean getSqlVerifyOnly()
    {
        if(sqlVerifyOnly == null)
        {
            sqlVerifyOnly = false;
        }
        return sqlVerifyOnly;
    }

   /**
    *Sets the value of the 'SqlVerifyOnly' property.
    */   
    public void setSqlVerifyOnly(boolean sqlVerifyOnly)
    {
        Boolean _oldSqlVerifyOnly = this.sqlVerifyOnly;
        this.sqlVerifyOnly = sqlVerifyOnly;
        firePropertyChange(Fields.SQL_VERIFY_ONLY, _oldSqlVerifyOnly, this.sqlVerifyOnly); 
    }

   /**
    *Gets the value of the 'SnapDestinationInstance' property.
    */ 
    public InstanceEntity getSnapDestinationInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapDestinationInstance();
        }
        else{
            return snapDestinationInstance;
        }
    }

   /**
    *Gets the value of the 'SnapDestinationInstance' property.
    */      
    public InstanceEntity getSnapDestinationInstance()
    {
        if(snapDestinationInstance == null)
        {
            snapDestinationInstance = new InstanceEntity();
        }
        return snapDestinationInstance;
    }

   /**
    *Sets the value of the 'SnapDestinationInstance' property.
    */   
    public void setSnapDestinationInstance(InstanceEntity snapDestinationInstance)
    {
        InstanceEntity _oldSnapDestinationInstance = this.snapDestinationInstance;
        this.snapDestinationInstance = snapDestinationInstance;
        firePropertyChange(Fields.SNAP_DESTINATION_INSTANCE, _oldSnapDestinationInstance, this.snapDestinationInstance); 
    }

   /**
    *Gets the value of the 'TransactionLogMarks' property.
    */ 
    public Boolean getTransactionLogMarks(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransactionLogMarks();
        }
        else{
            return transactionLogMarks;
        }
    }

   /**
    *Gets the value of the 'TransactionLogMarks' property.
    */      
    public boolean getTransactionLogMarks()
    {
        if(transactionLogMarks == null)
        {
            transactionLogMarks = false;
        }
        return transactionLogMarks;
    }

   /**
    *Sets the value of the 'TransactionLogMarks' property.
    */   
    public void setTransactionLogMarks(boolean transactionLogMarks)
    {
        Boolean _oldTransactionLogMarks = this.transactionLogMarks;
        this.transactionLogMarks = transactionLogMarks;
        firePropertyChange(Fields.TRANSACTION_LOG_MARKS, _oldTransactionLogMarks, this.transactionLogMarks); 
    }

   /**
    *Gets the value of the 'SnapOopStageFolder' property.
    */ 
    public String getSnapOopStageFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapOopStageFolder();
        }
        else{
            return snapOopStageFolder;
        }
    }

   /**
    *Gets the value of the 'SnapOopStageFolder' property.
    */      
    public String getSnapOopStageFolder()
    {
        if(snapOopStageFolder == null)
        {
            snapOopStageFolder = "";
        }
        return snapOopStageFolder;
    }

   /**
    *Sets the value of the 'SnapOopStageFolder' property.
    */   
    public void setSnapOopStageFolder(String snapOopStageFolder)
    {
        String _oldSnapOopStageFolder = this.snapOopStageFolder;
        this.snapOopStageFolder = snapOopStageFolder;
        firePropertyChange(Fields.SNAP_OOP_STAGE_FOLDER, _oldSnapOopStageFolder, this.snapOopStageFolder); 
    }

   /**
    *Gets the value of the 'RestoreStreams' property.
    */ 
    public Integer getRestoreStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreStreams();
        }
        else{
            return restoreStreams;
        }
    }

   /**
    *Gets the value of the 'RestoreStreams' property.
    */      
    public int getRestoreStreams()
    {
        if(restoreStreams == null)
        {
            restoreStreams = 0;
        }
        return restoreStreams;
    }

   /**
    *Sets the value of the 'RestoreStreams' property.
    */   
    public void setRestoreStreams(int restoreStreams)
    {
        Integer _oldRestoreStreams = this.restoreStreams;
        this.restoreStreams = restoreStreams;
        firePropertyChange(Fields.RESTORE_STREAMS, _oldRestoreStreams, this.restoreStreams); 
    }

   /**
    *Gets the names of the fields declared in the SQLSERVERRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE);
        allFields.add(Fields.RESTORE_SOURCE);
        allFields.add(Fields.SQL_RESTORE_TYPE);
        allFields.add(Fields.POINT_OF_TIME_RST);
        allFields.add(Fields.POINT_IN_TIME);
        allFields.add(Fields.DEVICE_INFO);
        allFields.add(Fields.RESTORE_TO_DISK_PATH);
        allFields.add(Fields.DEVICE);
        allFields.add(Fields.STOP_MARK_RESTORE);
        allFields.add(Fields.STOP_BEFORE_MARK_RESTORE);
        allFields.add(Fields.STOP_START_SSA);
        allFields.add(Fields.SQL_RESTOREDB_TIME);
        allFields.add(Fields.LOG_MARK);
        allFields.add(Fields.DATABASE_CHAIN);
        allFields.add(Fields.HOT_SERVER);
        allFields.add(Fields.LOG_SHIPPING_ONLY);
        allFields.add(Fields.LATEST_BKP_DATA);
        allFields.add(Fields.PARTIAL_RESTORE);
        allFields.add(Fields.OVER_WRITE);
        allFields.add(Fields.DROP_CONNECTIONS_TO_DATABASE);
        allFields.add(Fields.PROXY_CLIENT);
        allFields.add(Fields.CLONE_ENV_TYPE);
        allFields.add(Fields.CLONE_ENV);
        allFields.add(Fields.CLONE_RESRV_TIME_PERIOD);
        allFields.add(Fields.SQL_RECOVER_TYPE);
        allFields.add(Fields.FFG_RESTORE);
        allFields.add(Fields.VSS_BACKUP);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.RESTORE_TO_DISK);
        allFields.add(Fields.ATTACH_TO_SQL_SERVER);
        allFields.add(Fields.CHECKSUM);
        allFields.add(Fields.COMMON_MOUNT_PATH);
        allFields.add(Fields.CONTINUEAFTERERROR);
        allFields.add(Fields.DB_ONLY);
        allFields.add(Fields.IGNORE_FULL_BACKUP);
        allFields.add(Fields.KEEP_DATA_CAPTURE);
        allFields.add(Fields.PRESERVE_REPLICATION_SETTINGS);
        allFields.add(Fields.SQL_VERIFY_ONLY);
        allFields.add(Fields.SNAP_DESTINATION_INSTANCE);
        allFields.add(Fields.TRANSACTION_LOG_MARKS);
        allFields.add(Fields.SNAP_OOP_STAGE_FOLDER);
        allFields.add(Fields.RESTORE_STREAMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLSERVERRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Database);
        fDefList.add(FieldDefs.RestoreSource);
        fDefList.add(FieldDefs.SqlRestoreType);
        fDefList.add(FieldDefs.PointOfTimeRst);
        fDefList.add(FieldDefs.PointInTime);
        fDefList.add(FieldDefs.DeviceInfo);
        fDefList.add(FieldDefs.RestoreToDiskPath);
        fDefList.add(FieldDefs.Device);
        fDefList.add(FieldDefs.StopMarkRestore);
        fDefList.add(FieldDefs.StopBeforeMarkRestore);
        fDefList.add(FieldDefs.StopStartSSA);
        fDefList.add(FieldDefs.SqlRestoredbTime);
        fDefList.add(FieldDefs.LogMark);
        fDefList.add(FieldDefs.DatabaseChain);
        fDefList.add(FieldDefs.HotServer);
        fDefList.add(FieldDefs.LogShippingOnly);
        fDefList.add(FieldDefs.LatestBkpData);
        fDefList.add(FieldDefs.PartialRestore);
        fDefList.add(FieldDefs.OverWrite);
        fDefList.add(FieldDefs.DropConnectionsToDatabase);
        fDefList.add(FieldDefs.ProxyClient);
        fDefList.add(FieldDefs.CloneEnvType);
        fDefList.add(FieldDefs.CloneEnv);
        fDefList.add(FieldDefs.CloneResrvTimePeriod);
        fDefList.add(FieldDefs.SqlRecoverType);
        fDefList.add(FieldDefs.FfgRestore);
        fDefList.add(FieldDefs.VSSBackup);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.RestoreToDisk);
        fDefList.add(FieldDefs.AttachToSQLServer);
        fDefList.add(FieldDefs.Checksum);
        fDefList.add(FieldDefs.CommonMountPath);
        fDefList.add(FieldDefs.Continueaftererror);
        fDefList.add(FieldDefs.DbOnly);
        fDefList.add(FieldDefs.IgnoreFullBackup);
        fDefList.add(FieldDefs.KeepDataCapture);
        fDefList.add(FieldDefs.PreserveReplicationSettings);
        fDefList.add(FieldDefs.SqlVerifyOnly);
        fDefList.add(FieldDefs.SnapDestinationInstance);
        fDefList.add(FieldDefs.TransactionLogMarks);
        fDefList.add(FieldDefs.SnapOopStageFolder);
        fDefList.add(FieldDefs.RestoreStreams);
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
                if (id == 3092810)
                    return FieldDefs.DbOnly;
                if (id == 14441040)
                    return FieldDefs.CloneEnv;
                if (id == 11449770)
                    return FieldDefs.CloneEnvType;
                if (id == 2720240)
                    return FieldDefs.HotServer;
                if (id == 3389450)
                    return FieldDefs.LatestBkpData;
                if (id == 10963100)
                    return FieldDefs.DropConnectionsToDatabase;
                if (id == 13864770)
                    return FieldDefs.PointInTime;
            case 1:
                if (id == 11527031)
                    return FieldDefs.KeepDataCapture;
                if (id == 3193881)
                    return FieldDefs.TimeZone;
                if (id == 7372191)
                    return FieldDefs.StopMarkRestore;
                if (id == 11660331)
                    return FieldDefs.RestoreToDiskPath;
            case 2:
                if (id == 5154502)
                    return FieldDefs.SnapOopStageFolder;
                if (id == 14820192)
                    return FieldDefs.TransactionLogMarks;
            case 3:
                if (id == 1641093)
                    return FieldDefs.RestoreStreams;
                if (id == 2485913)
                    return FieldDefs.SnapDestinationInstance;
                if (id == 13081123)
                    return FieldDefs.PreserveReplicationSettings;
                if (id == 3102883)
                    return FieldDefs.IgnoreFullBackup;
                if (id == 9775573)
                    return FieldDefs.CloneResrvTimePeriod;
                if (id == 16541003)
                    return FieldDefs.SqlRestoredbTime;
            case 4:
                if (id == 2001414)
                    return FieldDefs.DatabaseChain;
                if (id == 9100324)
                    return FieldDefs.DeviceInfo;
            case 5:
                if (id == 14175795)
                    return FieldDefs.CommonMountPath;
                if (id == 13925105)
                    return FieldDefs.AttachToSQLServer;
                if (id == 4562905)
                    return FieldDefs.ProxyClient;
                if (id == 1711565)
                    return FieldDefs.PartialRestore;
                if (id == 9294945)
                    return FieldDefs.StopStartSSA;
            case 6:
                if (id == 13498086)
                    return FieldDefs.RestoreToDisk;
                if (id == 8240186)
                    return FieldDefs.SqlRestoreType;
            case 7:
                if (id == 1957267)
                    return FieldDefs.Continueaftererror;
                if (id == 12829927)
                    return FieldDefs.FfgRestore;
                if (id == 3114057)
                    return FieldDefs.RestoreSource;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13201048)
                    return FieldDefs.VSSBackup;
                if (id == 10796048)
                    return FieldDefs.SqlRecoverType;
                if (id == 7020118)
                    return FieldDefs.Device;
                if (id == 8133598)
                    return FieldDefs.LogShippingOnly;
                if (id == 16032288)
                    return FieldDefs.StopBeforeMarkRestore;
            case 9:
                if (id == 16672819)
                    return FieldDefs.SqlVerifyOnly;
                if (id == 10181699)
                    return FieldDefs.Checksum;
                if (id == 5954609)
                    return FieldDefs.LogMark;
                if (id == 11080059)
                    return FieldDefs.Database;
                if (id == 13897579)
                    return FieldDefs.OverWrite;
                if (id == 16680639)
                    return FieldDefs.PointOfTimeRst;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3404055;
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
                if (id == 3092810)
                        return this.dbOnly;
                if (id == 14441040)
                        return this.cloneEnv;
                if (id == 11449770)
                        return this.cloneEnvType;
                if (id == 2720240)
                        return this.hotServer;
                if (id == 3389450)
                        return this.latestBkpData;
                if (id == 10963100)
                        return this.dropConnectionsToDatabase;
                if (id == 13864770)
                        return this.pointInTime;
            case 1:
                if (id == 11527031)
                        return this.keepDataCapture;
                if (id == 3193881)
                        return this.timeZone;
                if (id == 7372191)
                        return this.stopMarkRestore;
                if (id == 11660331)
                        return this.restoreToDiskPath;
            case 2:
                if (id == 5154502)
                        return this.snapOopStageFolder;
                if (id == 14820192)
                        return this.transactionLogMarks;
            case 3:
                if (id == 1641093)
                        return this.restoreStreams;
                if (id == 2485913)
                        return this.snapDestinationInstance;
                if (id == 13081123)
                        return this.preserveReplicationSettings;
                if (id == 3102883)
                        return this.ignoreFullBackup;
                if (id == 9775573)
                        return this.cloneResrvTimePeriod;
                if (id == 16541003)
                        return this.sqlRestoredbTime;
            case 4:
                if (id == 2001414)
                        return this.databaseChain;
                if (id == 9100324)
                        return this.deviceInfo;
            case 5:
                if (id == 14175795)
                        return this.commonMountPath;
                if (id == 13925105)
                        return this.attachToSQLServer;
                if (id == 4562905)
                        return this.proxyClient;
                if (id == 1711565)
                        return this.partialRestore;
                if (id == 9294945)
                        return this.stopStartSSA;
            case 6:
                if (id == 13498086)
                        return this.restoreToDisk;
                if (id == 8240186)
                        return this.sqlRestoreType;
            case 7:
                if (id == 1957267)
                        return this.continueaftererror;
                if (id == 12829927)
                        return this.ffgRestore;
                if (id == 3114057)
                        return this.restoreSource;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13201048)
                        return this.VSSBackup;
                if (id == 10796048)
                        return this.sqlRecoverType;
                if (id == 7020118)
                        return this.device;
                if (id == 8133598)
                        return this.logShippingOnly;
                if (id == 16032288)
                        return this.stopBeforeMarkRestore;
            case 9:
                if (id == 16672819)
                        return this.sqlVerifyOnly;
                if (id == 10181699)
                        return this.checksum;
                if (id == 5954609)
                        return this.logMark;
                if (id == 11080059)
                        return this.database;
                if (id == 13897579)
                        return this.overWrite;
                if (id == 16680639)
                        return this.pointOfTimeRst;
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
                if (id == 3092810)
                {
                    this.dbOnly = (Boolean)value;
                    return;
                }
                if (id == 14441040)
                {
                    this.cloneEnv = (Boolean)value;
                    return;
                }
                if (id == 11449770)
                {
                    this.cloneEnvType = (CloneEnvType)value;
                    return;
                }
                if (id == 2720240)
                {
                    this.hotServer = (Boolean)value;
                    return;
                }
                if (id == 3389450)
                {
                    this.latestBkpData = (Boolean)value;
                    return;
                }
                if (id == 10963100)
                {
                    this.dropConnectionsToDatabase = (Boolean)value;
                    return;
                }
                if (id == 13864770)
                {
                    this.pointInTime = (CVDate)value;
                    return;
                }
            case 1:
                if (id == 11527031)
                {
                    this.keepDataCapture = (Boolean)value;
                    return;
                }
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
                if (id == 7372191)
                {
                    this.stopMarkRestore = (Boolean)value;
                    return;
                }
                if (id == 11660331)
                {
                    this.restoreToDiskPath = (String)value;
                    return;
                }
            case 2:
                if (id == 5154502)
                {
                    this.snapOopStageFolder = (String)value;
                    return;
                }
                if (id == 14820192)
                {
                    this.transactionLogMarks = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 1641093)
                {
                    this.restoreStreams = (Integer)value;
                    return;
                }
                if (id == 2485913)
                {
                    this.snapDestinationInstance = (InstanceEntity)value;
                    return;
                }
                if (id == 13081123)
                {
                    this.preserveReplicationSettings = (Boolean)value;
                    return;
                }
                if (id == 3102883)
                {
                    this.ignoreFullBackup = (Boolean)value;
                    return;
                }
                if (id == 9775573)
                {
                    this.cloneResrvTimePeriod = (Integer)value;
                    return;
                }
                if (id == 16541003)
                {
                    this.sqlRestoredbTime = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2001414)
                {
                    this.databaseChain = (String)value;
                    return;
                }
                if (id == 9100324)
                {
                    this.deviceInfo = (List)value;
                    return;
                }
            case 5:
                if (id == 14175795)
                {
                    this.commonMountPath = (String)value;
                    return;
                }
                if (id == 13925105)
                {
                    this.attachToSQLServer = (Boolean)value;
                    return;
                }
                if (id == 4562905)
                {
                    this.proxyClient = (GenericEntity)value;
                    return;
                }
                if (id == 1711565)
                {
                    this.partialRestore = (Boolean)value;
                    return;
                }
                if (id == 9294945)
                {
                    this.stopStartSSA = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 13498086)
                {
                    this.restoreToDisk = (Boolean)value;
                    return;
                }
                if (id == 8240186)
                {
                    this.sqlRestoreType = (SqlRestoreType)value;
                    return;
                }
            case 7:
                if (id == 1957267)
                {
                    this.continueaftererror = (Boolean)value;
                    return;
                }
                if (id == 12829927)
                {
                    this.ffgRestore = (Boolean)value;
                    return;
                }
                if (id == 3114057)
                {
                    this.restoreSource = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13201048)
                {
                    this.VSSBackup = (Boolean)value;
                    return;
                }
                if (id == 10796048)
                {
                    this.sqlRecoverType = (SqlRecoverType)value;
                    return;
                }
                if (id == 7020118)
                {
                    this.device = (List)value;
                    return;
                }
                if (id == 8133598)
                {
                    this.logShippingOnly = (Boolean)value;
                    return;
                }
                if (id == 16032288)
                {
                    this.stopBeforeMarkRestore = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 16672819)
                {
                    this.sqlVerifyOnly = (Boolean)value;
                    return;
                }
                if (id == 10181699)
                {
                    this.checksum = (Boolean)value;
                    return;
                }
                if (id == 5954609)
                {
                    this.logMark = (IdName)value;
                    return;
                }
                if (id == 11080059)
                {
                    this.database = (List)value;
                    return;
                }
                if (id == 13897579)
                {
                    this.overWrite = (Boolean)value;
                    return;
                }
                if (id == 16680639)
                {
                    this.pointOfTimeRst = (Boolean)value;
                    return;
                }
        }
    }
}
