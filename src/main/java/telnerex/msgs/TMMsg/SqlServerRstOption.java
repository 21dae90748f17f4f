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
        BinaryFieldDef PointInTime = new BinaryFieldDef(Fields.POINT_IN_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13864770, false, false);
        BinaryFieldDef DeviceInfo = new BinaryFieldDef(Fields.DEVICE_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9100324, false, false);
        BinaryFieldDef RestoreToDiskPath = new BinaryFieldDef(Fields.RESTORE_TO_DISK_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11660331, false, false);
        BinaryFieldDef Device = new BinaryFieldDef(Fields.DEVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7020118, false, false);
        BinaryFieldDef StopMarkRestore = new BinaryFieldDef(Fields.STOP_MARK_RESTORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7372191, false, false);
        BinaryFieldDef StopBeforeMarkRestore = new BinaryFieldDef(Fields.STOP_BEFORE_MARK_RESTORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16032288, false, false);
        BinaryFieldDef StopStartSSA = new BinaryFieldDef(Fields.STOP_START_SSA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9294945, false, false);
        BinaryFieldDef SqlRestoredbTime = new BinaryFieldDef(Fields.SQL_RESTOREDB_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16541003, false, false);
        BinaryFieldDef LogMark = new BinaryFieldDef(Fields.LOG_MARK, "", "", 204989030, "IdName", 0, 0, 0, false, false, false, true, 0, 5954609, false, false);
        BinaryFieldDef DatabaseChain = new BinaryFieldDef(Fields.DATABASE_CHAIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2001414, false, false);
        BinaryFieldDef HotServer = new BinaryFieldDef(Fields.HOT_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2720240, false, false);
        BinaryFieldDef LogShippingOnly = new BinaryFieldDef(Fields.LOG_SHIPPING_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8133598, false, false);
        BinaryFieldDef LatestBkpData = new BinaryFieldDef(Fields.LATEST_BKP_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3389450, false, false);
        BinaryFieldDef PartialRestore = new BinaryFieldDef(Fields.PARTIAL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1711565, false, false);
        BinaryFieldDef OverWrite = new BinaryFieldDef(Fields.OVER_WRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13897579, false, false);
        BinaryFieldDef DropConnectionsToDatabase = new BinaryFieldDef(Fields.DROP_CONNECTIONS_TO_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10963100, false, false);
    }

    protected List<String>  database = null;
    protected List<String>  restoreSource = null;
    protected SqlRestoreType  sqlRestoreType = null;
    protected Boolean  pointOfTimeRst = null;
    protected String  pointInTime = null;
    protected List<String>  deviceInfo = null;
    protected String  restoreToDiskPath = null;
    protected List<String>  device = null;
    protected String  stopMarkRestore = null;
    protected String  stopBeforeMarkRestore = null;
    protected String  stopStartSSA = null;
    protected Integer  sqlRestoredbTime = null;
    protected IdName  logMark = null;
    protected String  databaseChain = null;
    protected Boolean  hotServer = null;
    protected Boolean  logShippingOnly = null;
    protected Boolean  latestBkpData = null;
    protected Boolean  partialRestore = null;
    protected Boolean  overWrite = null;
    protected Boolean  dropConnectionsToDatabase = null;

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
    public String getPointInTime(boolean checkNull)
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
    public String getPointInTime()
    {
        if(pointInTime == null)
        {
            pointInTime = "";
        }
        return pointInTime;
    }

   /**
    *Sets the value of the 'PointInTime' property.
    */   
    public void setPointInTime(String pointInTime)
    {
        String _oldPointInTime = this.pointInTime;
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
    public String getStopMarkRestore(boolean checkNull)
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
    public String getStopMarkRestore()
    {
        if(stopMarkRestore == null)
        {
            stopMarkRestore = "";
        }
        return stopMarkRestore;
    }

   /**
    *Sets the value of the 'StopMarkRestore' property.
    */   
    public void setStopMarkRestore(String stopMarkRestore)
    {
        String _oldStopMarkRestore = this.stopMarkRestore;
        this.stopMarkRestore = stopMarkRestore;
        firePropertyChange(Fields.STOP_MARK_RESTORE, _oldStopMarkRestore, this.stopMarkRestore); 
    }

   /**
    *Gets the value of the 'StopBeforeMarkRestore' property.
    */ 
    public String getStopBeforeMarkRestore(boolean checkNull)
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
    public String getStopBeforeMarkRestore()
    {
        if(stopBeforeMarkRestore == null)
        {
            stopBeforeMarkRestore = "";
        }
        return stopBeforeMarkRestore;
    }

   /**
    *Sets the value of the 'StopBeforeMarkRestore' property.
    */   
    public void setStopBeforeMarkRestore(String stopBeforeMarkRestore)
    {
        String _oldStopBeforeMarkRestore = this.stopBeforeMarkRestore;
        this.stopBeforeMarkRestore = stopBeforeMarkRestore;
        firePropertyChange(Fields.STOP_BEFORE_MARK_RESTORE, _oldStopBeforeMarkRestore, this.stopBeforeMarkRestore); 
    }

   /**
    *Gets the value of the 'StopStartSSA' property.
    */ 
    public String getStopStartSSA(boolean checkNull)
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
    public String getStopStartSSA()
    {
        if(stopStartSSA == null)
        {
            stopStartSSA = "";
        }
        return stopStartSSA;
    }

   /**
    *Sets the value of the 'StopStartSSA' property.
    */   
    public void setStopStartSSA(String stopStartSSA)
    {
        String _oldStopStartSSA = this.stopStartSSA;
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
                if (id == 2720240)
                    return FieldDefs.HotServer;
                if (id == 3389450)
                    return FieldDefs.LatestBkpData;
                if (id == 10963100)
                    return FieldDefs.DropConnectionsToDatabase;
                if (id == 13864770)
                    return FieldDefs.PointInTime;
            case 1:
                if (id == 7372191)
                    return FieldDefs.StopMarkRestore;
                if (id == 11660331)
                    return FieldDefs.RestoreToDiskPath;
            case 3:
                if (id == 16541003)
                    return FieldDefs.SqlRestoredbTime;
            case 4:
                if (id == 2001414)
                    return FieldDefs.DatabaseChain;
                if (id == 9100324)
                    return FieldDefs.DeviceInfo;
            case 5:
                if (id == 1711565)
                    return FieldDefs.PartialRestore;
                if (id == 9294945)
                    return FieldDefs.StopStartSSA;
            case 6:
                if (id == 8240186)
                    return FieldDefs.SqlRestoreType;
            case 7:
                if (id == 3114057)
                    return FieldDefs.RestoreSource;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7020118)
                    return FieldDefs.Device;
                if (id == 8133598)
                    return FieldDefs.LogShippingOnly;
                if (id == 16032288)
                    return FieldDefs.StopBeforeMarkRestore;
            case 9:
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
                if (id == 2720240)
                        return this.hotServer;
                if (id == 3389450)
                        return this.latestBkpData;
                if (id == 10963100)
                        return this.dropConnectionsToDatabase;
                if (id == 13864770)
                        return this.pointInTime;
            case 1:
                if (id == 7372191)
                        return this.stopMarkRestore;
                if (id == 11660331)
                        return this.restoreToDiskPath;
            case 3:
                if (id == 16541003)
                        return this.sqlRestoredbTime;
            case 4:
                if (id == 2001414)
                        return this.databaseChain;
                if (id == 9100324)
                        return this.deviceInfo;
            case 5:
                if (id == 1711565)
                        return this.partialRestore;
                if (id == 9294945)
                        return this.stopStartSSA;
            case 6:
                if (id == 8240186)
                        return this.sqlRestoreType;
            case 7:
                if (id == 3114057)
                        return this.restoreSource;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7020118)
                        return this.device;
                if (id == 8133598)
                        return this.logShippingOnly;
                if (id == 16032288)
                        return this.stopBeforeMarkRestore;
            case 9:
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
                    this.pointInTime = (String)value;
                    return;
                }
            case 1:
                if (id == 7372191)
                {
                    this.stopMarkRestore = (String)value;
                    return;
                }
                if (id == 11660331)
                {
                    this.restoreToDiskPath = (String)value;
                    return;
                }
            case 3:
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
                if (id == 1711565)
                {
                    this.partialRestore = (Boolean)value;
                    return;
                }
                if (id == 9294945)
                {
                    this.stopStartSSA = (String)value;
                    return;
                }
            case 6:
                if (id == 8240186)
                {
                    this.sqlRestoreType = (SqlRestoreType)value;
                    return;
                }
            case 7:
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
                    this.stopBeforeMarkRestore = (String)value;
                    return;
                }
            case 9:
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
