package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ApplicationMiningBrowseInitReq Java Class definition</p>
*/

@Id(9587140)
@TagId(121)
public class ApplicationMiningBrowseInitReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_MIN_TYPE = "appMinType";
        String B_CREATE_RECOVERY_POINT = "BCreateRecoveryPoint";
        String EDB_PATH = "edbPath";
        String RECOVERY_POINT_ID = "recoveryPointID";
        String DEST_INSTANCE = "destInstance";
        String CLIENT = "client";
        String INSTANCE = "instance";
        String DATABASE = "database";
        String DEST_DATABASE = "destDatabase";
        String MINING_JOBS = "miningJobs";
        String SNAP_MOUNT_PATH = "snapMountPath";
        String B_OVERWRITE = "BOverwrite";
        String ENABLE_LOG_REPLAY = "enableLogReplay";
        String B_SHAREPOINT_DB = "BSharepointDB";
        String SHARE_POINT_VERSION = "sharePointVersion";
        String LOGFILE_RENAME = "logfileRename";
        String PHYFILE_RENAME = "phyfileRename";
        String CLONE_IF_POSSIBLE = "cloneIfPossible";
        String ISCSI_MOUNT_HOST_ID = "iscsiMountHostId";
        String MBX_INFO = "mbxInfo";
        String EXPIRE_DAYS = "expireDays";
        String POINT_IN_TIME_RANGE = "pointInTimeRange";
        String JOB_ID = "jobId";
        String EXPIRE_HOURS = "expireHours";
        String DIT_PATH = "ditPath";
        String LOG_PATH = "logPath";
        String USER_ACCOUNT = "userAccount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppMinType = new BinaryFieldDef(Fields.APP_MIN_TYPE, "", "", 2045502603, "AppMiningType", 0, 0, 0, false, true, false, false, 0, 15390539, false, false);
        BinaryFieldDef BCreateRecoveryPoint = new BinaryFieldDef(Fields.B_CREATE_RECOVERY_POINT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13856701, false, false);
        BinaryFieldDef EdbPath = new BinaryFieldDef(Fields.EDB_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 317032, false, false);
        BinaryFieldDef RecoveryPointID = new BinaryFieldDef(Fields.RECOVERY_POINT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9146710, false, false);
        BinaryFieldDef DestInstance = new BinaryFieldDef(Fields.DEST_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9450839, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef Database = new BinaryFieldDef(Fields.DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11080059, false, false);
        BinaryFieldDef DestDatabase = new BinaryFieldDef(Fields.DEST_DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2273853, false, false);
        BinaryFieldDef MiningJobs = new BinaryFieldDef(Fields.MINING_JOBS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 663750, false, false);
        BinaryFieldDef SnapMountPath = new BinaryFieldDef(Fields.SNAP_MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11055924, false, false);
        BinaryFieldDef BOverwrite = new BinaryFieldDef(Fields.B_OVERWRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16271721, false, false);
        BinaryFieldDef EnableLogReplay = new BinaryFieldDef(Fields.ENABLE_LOG_REPLAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4182536, false, false);
        BinaryFieldDef BSharepointDB = new BinaryFieldDef(Fields.B_SHAREPOINT_DB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9183921, false, false);
        BinaryFieldDef SharePointVersion = new BinaryFieldDef(Fields.SHARE_POINT_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9685671, false, false);
        BinaryFieldDef LogfileRename = new BinaryFieldDef(Fields.LOGFILE_RENAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2779678, false, false);
        BinaryFieldDef PhyfileRename = new BinaryFieldDef(Fields.PHYFILE_RENAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7311387, false, false);
        BinaryFieldDef CloneIfPossible = new BinaryFieldDef(Fields.CLONE_IF_POSSIBLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16045803, false, false);
        BinaryFieldDef IscsiMountHostId = new BinaryFieldDef(Fields.ISCSI_MOUNT_HOST_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 934477, false, false);
        BinaryFieldDef MbxInfo = new BinaryFieldDef(Fields.MBX_INFO, "", "", 2037884223, "ExchangeMailboxInfo", 0, 0, 0, true, false, false, true, 0, 1233, false, false);
        BinaryFieldDef ExpireDays = new BinaryFieldDef(Fields.EXPIRE_DAYS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3652118, false, false);
        BinaryFieldDef PointInTimeRange = new BinaryFieldDef(Fields.POINT_IN_TIME_RANGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6222619, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef ExpireHours = new BinaryFieldDef(Fields.EXPIRE_HOURS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16659760, false, false);
        BinaryFieldDef DitPath = new BinaryFieldDef(Fields.DIT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10779988, false, false);
        BinaryFieldDef LogPath = new BinaryFieldDef(Fields.LOG_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6044041, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 2040556583, "AppUserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
    }

    protected AppMiningType  appMinType = null;
    protected Boolean  BCreateRecoveryPoint = null;
    protected String  edbPath = null;
    protected Long  recoveryPointID = null;
    protected String  destInstance = null;
    protected ClientEntity  client = null;
    protected InstanceEntity  instance = null;
    protected String  database = null;
    protected String  destDatabase = null;
    protected List<Long>  miningJobs = null;
    protected String  snapMountPath = null;
    protected Boolean  BOverwrite = null;
    protected Boolean  enableLogReplay = null;
    protected Boolean  BSharepointDB = null;
    protected Integer  sharePointVersion = null;
    protected List<String>  logfileRename = null;
    protected List<String>  phyfileRename = null;
    protected Boolean  cloneIfPossible = null;
    protected Long  iscsiMountHostId = null;
    protected List<ExchangeMailboxInfo>  mbxInfo = null;
    protected Long  expireDays = null;
    protected String  pointInTimeRange = null;
    protected String  jobId = null;
    protected Long  expireHours = null;
    protected String  ditPath = null;
    protected String  logPath = null;
    protected AppUserPassword  userAccount = null;

    public ApplicationMiningBrowseInitReq()
    {
    }

   /**
    *Gets the value of the 'AppMinType' property.
    */ 
    public AppMiningType getAppMinType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppMinType();
        }
        else{
            return appMinType;
        }
    }

   /**
    *Gets the value of the 'AppMinType' property.
    */      
    public AppMiningType getAppMinType()
    {
        return appMinType;
    }

   /**
    *Sets the value of the 'AppMinType' property.
    */   
    public void setAppMinType(AppMiningType appMinType)
    {
        AppMiningType _oldAppMinType = this.appMinType;
        this.appMinType = appMinType;
        firePropertyChange(Fields.APP_MIN_TYPE, _oldAppMinType, this.appMinType); 
    }

   /**
    *Gets the value of the 'BCreateRecoveryPoint' property.
    */ 
    public Boolean getBCreateRecoveryPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getBCreateRecoveryPoint();
        }
        else{
            return BCreateRecoveryPoint;
        }
    }

   /**
    *Gets the value of the 'BCreateRecoveryPoint' property.
    */      
    public boolean getBCreateRecoveryPoint()
    {
        if(BCreateRecoveryPoint == null)
        {
            BCreateRecoveryPoint = false;
        }
        return BCreateRecoveryPoint;
    }

   /**
    *Sets the value of the 'BCreateRecoveryPoint' property.
    */   
    public void setBCreateRecoveryPoint(boolean BCreateRecoveryPoint)
    {
        Boolean _oldBCreateRecoveryPoint = this.BCreateRecoveryPoint;
        this.BCreateRecoveryPoint = BCreateRecoveryPoint;
        firePropertyChange(Fields.B_CREATE_RECOVERY_POINT, _oldBCreateRecoveryPoint, this.BCreateRecoveryPoint); 
    }

   /**
    *Gets the value of the 'EdbPath' property.
    */ 
    public String getEdbPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdbPath();
        }
        else{
            return edbPath;
        }
    }

   /**
    *Gets the value of the 'EdbPath' property.
    */      
    public String getEdbPath()
    {
        if(edbPath == null)
        {
            edbPath = "";
        }
        return edbPath;
    }

   /**
    *Sets the value of the 'EdbPath' property.
    */   
    public void setEdbPath(String edbPath)
    {
        String _oldEdbPath = this.edbPath;
        this.edbPath = edbPath;
        firePropertyChange(Fields.EDB_PATH, _oldEdbPath, this.edbPath); 
    }

   /**
    *Gets the value of the 'RecoveryPointID' property.
    */ 
    public Long getRecoveryPointID(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryPointID();
        }
        else{
            return recoveryPointID;
        }
    }

   /**
    *Gets the value of the 'RecoveryPointID' property.
    */      
    public long getRecoveryPointID()
    {
        if(recoveryPointID == null)
        {
            recoveryPointID = 0L;
        }
        return recoveryPointID;
    }

   /**
    *Sets the value of the 'RecoveryPointID' property.
    */   
    public void setRecoveryPointID(long recoveryPointID)
    {
        Long _oldRecoveryPointID = this.recoveryPointID;
        this.recoveryPointID = recoveryPointID;
        firePropertyChange(Fields.RECOVERY_POINT_ID, _oldRecoveryPointID, this.recoveryPointID); 
    }

   /**
    *Gets the value of the 'DestInstance' property.
    */ 
    public String getDestInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestInstance();
        }
        else{
            return destInstance;
        }
    }

   /**
    *Gets the value of the 'DestInstance' property.
    */      
    public String getDestInstance()
    {
        if(destInstance == null)
        {
            destInstance = "";
        }
        return destInstance;
    }

   /**
    *Sets the value of the 'DestInstance' property.
    */   
    public void setDestInstance(String destInstance)
    {
        String _oldDestInstance = this.destInstance;
        this.destInstance = destInstance;
        firePropertyChange(Fields.DEST_INSTANCE, _oldDestInstance, this.destInstance); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceEntity instance)
    {
        InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'Database' property.
    */ 
    public String getDatabase(boolean checkNull)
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
    public String getDatabase()
    {
        if(database == null)
        {
            database = "";
        }
        return database;
    }

   /**
    *Sets the value of the 'Database' property.
    */   
    public void setDatabase(String database)
    {
        String _oldDatabase = this.database;
        this.database = database;
        firePropertyChange(Fields.DATABASE, _oldDatabase, this.database); 
    }

   /**
    *Gets the value of the 'DestDatabase' property.
    */ 
    public String getDestDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestDatabase();
        }
        else{
            return destDatabase;
        }
    }

   /**
    *Gets the value of the 'DestDatabase' property.
    */      
    public String getDestDatabase()
    {
        if(destDatabase == null)
        {
            destDatabase = "";
        }
        return destDatabase;
    }

   /**
    *Sets the value of the 'DestDatabase' property.
    */   
    public void setDestDatabase(String destDatabase)
    {
        String _oldDestDatabase = this.destDatabase;
        this.destDatabase = destDatabase;
        firePropertyChange(Fields.DEST_DATABASE, _oldDestDatabase, this.destDatabase); 
    }

   /**
    *Gets the value of the 'MiningJobs' property.
    */ 
    public List<Long> getMiningJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getMiningJobs();
        }
        else{
            return miningJobs;
        }
    }

   /**
    *Gets the value of the 'MiningJobs' property.
    */      
    public List<Long> getMiningJobs()
    {
        if(miningJobs == null)
        {
            miningJobs = new ArrayList<Long>();
        }
        return miningJobs;
    }

   /**
    *Sets the value of the 'MiningJobs' property.
    */   
    public void setMiningJobs(List<Long> miningJobs)
    {
        List<Long> _oldMiningJobs = this.miningJobs;
        this.miningJobs = miningJobs;
        firePropertyChange(Fields.MINING_JOBS, _oldMiningJobs, this.miningJobs); 
    }

   /**
    *Gets the value of the 'SnapMountPath' property.
    */ 
    public String getSnapMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapMountPath();
        }
        else{
            return snapMountPath;
        }
    }

   /**
    *Gets the value of the 'SnapMountPath' property.
    */      
    public String getSnapMountPath()
    {
        if(snapMountPath == null)
        {
            snapMountPath = "";
        }
        return snapMountPath;
    }

   /**
    *Sets the value of the 'SnapMountPath' property.
    */   
    public void setSnapMountPath(String snapMountPath)
    {
        String _oldSnapMountPath = this.snapMountPath;
        this.snapMountPath = snapMountPath;
        firePropertyChange(Fields.SNAP_MOUNT_PATH, _oldSnapMountPath, this.snapMountPath); 
    }

   /**
    *Gets the value of the 'BOverwrite' property.
    */ 
    public Boolean getBOverwrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getBOverwrite();
        }
        else{
            return BOverwrite;
        }
    }

   /**
    *Gets the value of the 'BOverwrite' property.
    */      
    public boolean getBOverwrite()
    {
        if(BOverwrite == null)
        {
            BOverwrite = false;
        }
        return BOverwrite;
    }

   /**
    *Sets the value of the 'BOverwrite' property.
    */   
    public void setBOverwrite(boolean BOverwrite)
    {
        Boolean _oldBOverwrite = this.BOverwrite;
        this.BOverwrite = BOverwrite;
        firePropertyChange(Fields.B_OVERWRITE, _oldBOverwrite, this.BOverwrite); 
    }

   /**
    *Gets the value of the 'EnableLogReplay' property.
    */ 
    public Boolean getEnableLogReplay(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableLogReplay();
        }
        else{
            return enableLogReplay;
        }
    }

   /**
    *Gets the value of the 'EnableLogReplay' property.
    */      
    public boolean getEnableLogReplay()
    {
        if(enableLogReplay == null)
        {
            enableLogReplay = false;
        }
        return enableLogReplay;
    }

   /**
    *Sets the value of the 'EnableLogReplay' property.
    */   
    public void setEnableLogReplay(boolean enableLogReplay)
    {
        Boolean _oldEnableLogReplay = this.enableLogReplay;
        this.enableLogReplay = enableLogReplay;
        firePropertyChange(Fields.ENABLE_LOG_REPLAY, _oldEnableLogReplay, this.enableLogReplay); 
    }

   /**
    *Gets the value of the 'BSharepointDB' property.
    */ 
    public Boolean getBSharepointDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getBSharepointDB();
        }
        else{
            return BSharepointDB;
        }
    }

   /**
    *Gets the value of the 'BSharepointDB' property.
    */      
    public boolean getBSharepointDB()
    {
        if(BSharepointDB == null)
        {
            BSharepointDB = false;
        }
        return BSharepointDB;
    }

   /**
    *Sets the value of the 'BSharepointDB' property.
    */   
    public void setBSharepointDB(boolean BSharepointDB)
    {
        Boolean _oldBSharepointDB = this.BSharepointDB;
        this.BSharepointDB = BSharepointDB;
        firePropertyChange(Fields.B_SHAREPOINT_DB, _oldBSharepointDB, this.BSharepointDB); 
    }

   /**
    *Gets the value of the 'SharePointVersion' property.
    */ 
    public Integer getSharePointVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointVersion();
        }
        else{
            return sharePointVersion;
        }
    }

   /**
    *Gets the value of the 'SharePointVersion' property.
    */      
    public int getSharePointVersion()
    {
        if(sharePointVersion == null)
        {
            sharePointVersion = 0;
        }
        return sharePointVersion;
    }

   /**
    *Sets the value of the 'SharePointVersion' property.
    */   
    public void setSharePointVersion(int sharePointVersion)
    {
        Integer _oldSharePointVersion = this.sharePointVersion;
        this.sharePointVersion = sharePointVersion;
        firePropertyChange(Fields.SHARE_POINT_VERSION, _oldSharePointVersion, this.sharePointVersion); 
    }

   /**
    *Gets the value of the 'LogfileRename' property.
    */ 
    public List<String> getLogfileRename(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogfileRename();
        }
        else{
            return logfileRename;
        }
    }

   /**
    *Gets the value of the 'LogfileRename' property.
    */      
    public List<String> getLogfileRename()
    {
        if(logfileRename == null)
        {
            logfileRename = new ArrayList<String>();
        }
        return logfileRename;
    }

   /**
    *Sets the value of the 'LogfileRename' property.
    */   
    public void setLogfileRename(List<String> logfileRename)
    {
        List<String> _oldLogfileRename = this.logfileRename;
        this.logfileRename = logfileRename;
        firePropertyChange(Fields.LOGFILE_RENAME, _oldLogfileRename, this.logfileRename); 
    }

   /**
    *Gets the value of the 'PhyfileRename' property.
    */ 
    public List<String> getPhyfileRename(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhyfileRename();
        }
        else{
            return phyfileRename;
        }
    }

   /**
    *Gets the value of the 'PhyfileRename' property.
    */      
    public List<String> getPhyfileRename()
    {
        if(phyfileRename == null)
        {
            phyfileRename = new ArrayList<String>();
        }
        return phyfileRename;
    }

   /**
    *Sets the value of the 'PhyfileRename' property.
    */   
    public void setPhyfileRename(List<String> phyfileRename)
    {
        List<String> _oldPhyfileRename = this.phyfileRename;
        this.phyfileRename = phyfileRename;
        firePropertyChange(Fields.PHYFILE_RENAME, _oldPhyfileRename, this.phyfileRename); 
    }

   /**
    *Gets the value of the 'CloneIfPossible' property.
    */ 
    public Boolean getCloneIfPossible(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneIfPossible();
        }
        else{
            return cloneIfPossible;
        }
    }

   /**
    *Gets the value of the 'CloneIfPossible' property.
    */      
    public boolean getCloneIfPossible()
    {
        if(cloneIfPossible == null)
        {
            cloneIfPossible = false;
        }
        return cloneIfPossible;
    }

   /**
    *Sets the value of the 'CloneIfPossible' property.
    */   
    public void setCloneIfPossible(boolean cloneIfPossible)
    {
        Boolean _oldCloneIfPossible = this.cloneIfPossible;
        this.cloneIfPossible = cloneIfPossible;
        firePropertyChange(Fields.CLONE_IF_POSSIBLE, _oldCloneIfPossible, this.cloneIfPossible); 
    }

   /**
    *Gets the value of the 'IscsiMountHostId' property.
    */ 
    public Long getIscsiMountHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getIscsiMountHostId();
        }
        else{
            return iscsiMountHostId;
        }
    }

   /**
    *Gets the value of the 'IscsiMountHostId' property.
    */      
    public long getIscsiMountHostId()
    {
        if(iscsiMountHostId == null)
        {
            iscsiMountHostId = 0L;
        }
        return iscsiMountHostId;
    }

   /**
    *Sets the value of the 'IscsiMountHostId' property.
    */   
    public void setIscsiMountHostId(long iscsiMountHostId)
    {
        Long _oldIscsiMountHostId = this.iscsiMountHostId;
        this.iscsiMountHostId = iscsiMountHostId;
        firePropertyChange(Fields.ISCSI_MOUNT_HOST_ID, _oldIscsiMountHostId, this.iscsiMountHostId); 
    }

   /**
    *Gets the value of the 'MbxInfo' property.
    */ 
    public List<ExchangeMailboxInfo> getMbxInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMbxInfo();
        }
        else{
            return mbxInfo;
        }
    }

   /**
    *Gets the value of the 'MbxInfo' property.
    */      
    public List<ExchangeMailboxInfo> getMbxInfo()
    {
        if(mbxInfo == null)
        {
            mbxInfo = new ArrayList<ExchangeMailboxInfo>();
        }
        return mbxInfo;
    }

   /**
    *Sets the value of the 'MbxInfo' property.
    */   
    public void setMbxInfo(List<ExchangeMailboxInfo> mbxInfo)
    {
        List<ExchangeMailboxInfo> _oldMbxInfo = this.mbxInfo;
        this.mbxInfo = mbxInfo;
        firePropertyChange(Fields.MBX_INFO, _oldMbxInfo, this.mbxInfo); 
    }

   /**
    *Gets the value of the 'ExpireDays' property.
    */ 
    public Long getExpireDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpireDays();
        }
        else{
            return expireDays;
        }
    }

   /**
    *Gets the value of the 'ExpireDays' property.
    */      
    public long getExpireDays()
    {
        if(expireDays == null)
        {
            expireDays = 0L;
        }
        return expireDays;
    }

   /**
    *Sets the value of the 'ExpireDays' property.
    */   
    public void setExpireDays(long expireDays)
    {
        Long _oldExpireDays = this.expireDays;
        this.expireDays = expireDays;
        firePropertyChange(Fields.EXPIRE_DAYS, _oldExpireDays, this.expireDays); 
    }

   /**
    *Gets the value of the 'PointInTimeRange' property.
    */ 
    public String getPointInTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointInTimeRange();
        }
        else{
            return pointInTimeRange;
        }
    }

   /**
    *Gets the value of the 'PointInTimeRange' property.
    */      
    public String getPointInTimeRange()
    {
        if(pointInTimeRange == null)
        {
            pointInTimeRange = "";
        }
        return pointInTimeRange;
    }

   /**
    *Sets the value of the 'PointInTimeRange' property.
    */   
    public void setPointInTimeRange(String pointInTimeRange)
    {
        String _oldPointInTimeRange = this.pointInTimeRange;
        this.pointInTimeRange = pointInTimeRange;
        firePropertyChange(Fields.POINT_IN_TIME_RANGE, _oldPointInTimeRange, this.pointInTimeRange); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public String getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public String getJobId()
    {
        if(jobId == null)
        {
            jobId = "";
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(String jobId)
    {
        String _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'ExpireHours' property.
    */ 
    public Long getExpireHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpireHours();
        }
        else{
            return expireHours;
        }
    }

   /**
    *Gets the value of the 'ExpireHours' property.
    */      
    public long getExpireHours()
    {
        if(expireHours == null)
        {
            expireHours = 0L;
        }
        return expireHours;
    }

   /**
    *Sets the value of the 'ExpireHours' property.
    */   
    public void setExpireHours(long expireHours)
    {
        Long _oldExpireHours = this.expireHours;
        this.expireHours = expireHours;
        firePropertyChange(Fields.EXPIRE_HOURS, _oldExpireHours, this.expireHours); 
    }

   /**
    *Gets the value of the 'DitPath' property.
    */ 
    public String getDitPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDitPath();
        }
        else{
            return ditPath;
        }
    }

   /**
    *Gets the value of the 'DitPath' property.
    */      
    public String getDitPath()
    {
        if(ditPath == null)
        {
            ditPath = "";
        }
        return ditPath;
    }

   /**
    *Sets the value of the 'DitPath' property.
    */   
    public void setDitPath(String ditPath)
    {
        String _oldDitPath = this.ditPath;
        this.ditPath = ditPath;
        firePropertyChange(Fields.DIT_PATH, _oldDitPath, this.ditPath); 
    }

   /**
    *Gets the value of the 'LogPath' property.
    */ 
    public String getLogPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogPath();
        }
        else{
            return logPath;
        }
    }

   /**
    *Gets the value of the 'LogPath' property.
    */      
    public String getLogPath()
    {
        if(logPath == null)
        {
            logPath = "";
        }
        return logPath;
    }

   /**
    *Sets the value of the 'LogPath' property.
    */   
    public void setLogPath(String logPath)
    {
        String _oldLogPath = this.logPath;
        this.logPath = logPath;
        firePropertyChange(Fields.LOG_PATH, _oldLogPath, this.logPath); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public AppUserPassword getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public AppUserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new AppUserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(AppUserPassword userAccount)
    {
        AppUserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the names of the fields declared in the APPLICATIONMININGBROWSEINITREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_MIN_TYPE);
        allFields.add(Fields.B_CREATE_RECOVERY_POINT);
        allFields.add(Fields.EDB_PATH);
        allFields.add(Fields.RECOVERY_POINT_ID);
        allFields.add(Fields.DEST_INSTANCE);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.DATABASE);
        allFields.add(Fields.DEST_DATABASE);
        allFields.add(Fields.MINING_JOBS);
        allFields.add(Fields.SNAP_MOUNT_PATH);
        allFields.add(Fields.B_OVERWRITE);
        allFields.add(Fields.ENABLE_LOG_REPLAY);
        allFields.add(Fields.B_SHAREPOINT_DB);
        allFields.add(Fields.SHARE_POINT_VERSION);
        allFields.add(Fields.LOGFILE_RENAME);
        allFields.add(Fields.PHYFILE_RENAME);
        allFields.add(Fields.CLONE_IF_POSSIBLE);
        allFields.add(Fields.ISCSI_MOUNT_HOST_ID);
        allFields.add(Fields.MBX_INFO);
        allFields.add(Fields.EXPIRE_DAYS);
        allFields.add(Fields.POINT_IN_TIME_RANGE);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.EXPIRE_HOURS);
        allFields.add(Fields.DIT_PATH);
        allFields.add(Fields.LOG_PATH);
        allFields.add(Fields.USER_ACCOUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPLICATIONMININGBROWSEINITREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppMinType);
        fDefList.add(FieldDefs.BCreateRecoveryPoint);
        fDefList.add(FieldDefs.EdbPath);
        fDefList.add(FieldDefs.RecoveryPointID);
        fDefList.add(FieldDefs.DestInstance);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.Database);
        fDefList.add(FieldDefs.DestDatabase);
        fDefList.add(FieldDefs.MiningJobs);
        fDefList.add(FieldDefs.SnapMountPath);
        fDefList.add(FieldDefs.BOverwrite);
        fDefList.add(FieldDefs.EnableLogReplay);
        fDefList.add(FieldDefs.BSharepointDB);
        fDefList.add(FieldDefs.SharePointVersion);
        fDefList.add(FieldDefs.LogfileRename);
        fDefList.add(FieldDefs.PhyfileRename);
        fDefList.add(FieldDefs.CloneIfPossible);
        fDefList.add(FieldDefs.IscsiMountHostId);
        fDefList.add(FieldDefs.MbxInfo);
        fDefList.add(FieldDefs.ExpireDays);
        fDefList.add(FieldDefs.PointInTimeRange);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ExpireHours);
        fDefList.add(FieldDefs.DitPath);
        fDefList.add(FieldDefs.LogPath);
        fDefList.add(FieldDefs.UserAccount);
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
                if (id == 663750)
                    return FieldDefs.MiningJobs;
                if (id == 9146710)
                    return FieldDefs.RecoveryPointID;
                if (id == 16659760)
                    return FieldDefs.ExpireHours;
            case 1:
                if (id == 6044041)
                    return FieldDefs.LogPath;
                if (id == 9183921)
                    return FieldDefs.BSharepointDB;
                if (id == 9685671)
                    return FieldDefs.SharePointVersion;
                if (id == 13856701)
                    return FieldDefs.BCreateRecoveryPoint;
                if (id == 16271721)
                    return FieldDefs.BOverwrite;
            case 2:
                if (id == 317032)
                    return FieldDefs.EdbPath;
                if (id == 633272)
                    return FieldDefs.JobId;
            case 3:
                if (id == 1233)
                    return FieldDefs.MbxInfo;
                if (id == 2273853)
                    return FieldDefs.DestDatabase;
                if (id == 16045803)
                    return FieldDefs.CloneIfPossible;
            case 4:
                if (id == 11055924)
                    return FieldDefs.SnapMountPath;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
                if (id == 4182536)
                    return FieldDefs.EnableLogReplay;
            case 7:
                if (id == 934477)
                    return FieldDefs.IscsiMountHostId;
                if (id == 7311387)
                    return FieldDefs.PhyfileRename;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2779678)
                    return FieldDefs.LogfileRename;
                if (id == 3652118)
                    return FieldDefs.ExpireDays;
                if (id == 10779988)
                    return FieldDefs.DitPath;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 6222619)
                    return FieldDefs.PointInTimeRange;
                if (id == 9450839)
                    return FieldDefs.DestInstance;
                if (id == 11080059)
                    return FieldDefs.Database;
                if (id == 15390539)
                    return FieldDefs.AppMinType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9587140;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 663750)
                        return this.miningJobs;
                if (id == 9146710)
                        return this.recoveryPointID;
                if (id == 16659760)
                        return this.expireHours;
            case 1:
                if (id == 6044041)
                        return this.logPath;
                if (id == 9183921)
                        return this.BSharepointDB;
                if (id == 9685671)
                        return this.sharePointVersion;
                if (id == 13856701)
                        return this.BCreateRecoveryPoint;
                if (id == 16271721)
                        return this.BOverwrite;
            case 2:
                if (id == 317032)
                        return this.edbPath;
                if (id == 633272)
                        return this.jobId;
            case 3:
                if (id == 1233)
                        return this.mbxInfo;
                if (id == 2273853)
                        return this.destDatabase;
                if (id == 16045803)
                        return this.cloneIfPossible;
            case 4:
                if (id == 11055924)
                        return this.snapMountPath;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
                if (id == 4182536)
                        return this.enableLogReplay;
            case 7:
                if (id == 934477)
                        return this.iscsiMountHostId;
                if (id == 7311387)
                        return this.phyfileRename;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2779678)
                        return this.logfileRename;
                if (id == 3652118)
                        return this.expireDays;
                if (id == 10779988)
                        return this.ditPath;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 1479829)
                        return this.instance;
                if (id == 6222619)
                        return this.pointInTimeRange;
                if (id == 9450839)
                        return this.destInstance;
                if (id == 11080059)
                        return this.database;
                if (id == 15390539)
                        return this.appMinType;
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
                if (id == 663750)
                {
                    this.miningJobs = (List)value;
                    return;
                }
                if (id == 9146710)
                {
                    this.recoveryPointID = (Long)value;
                    return;
                }
                if (id == 16659760)
                {
                    this.expireHours = (Long)value;
                    return;
                }
            case 1:
                if (id == 6044041)
                {
                    this.logPath = (String)value;
                    return;
                }
                if (id == 9183921)
                {
                    this.BSharepointDB = (Boolean)value;
                    return;
                }
                if (id == 9685671)
                {
                    this.sharePointVersion = (Integer)value;
                    return;
                }
                if (id == 13856701)
                {
                    this.BCreateRecoveryPoint = (Boolean)value;
                    return;
                }
                if (id == 16271721)
                {
                    this.BOverwrite = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 317032)
                {
                    this.edbPath = (String)value;
                    return;
                }
                if (id == 633272)
                {
                    this.jobId = (String)value;
                    return;
                }
            case 3:
                if (id == 1233)
                {
                    this.mbxInfo = (List)value;
                    return;
                }
                if (id == 2273853)
                {
                    this.destDatabase = (String)value;
                    return;
                }
                if (id == 16045803)
                {
                    this.cloneIfPossible = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 11055924)
                {
                    this.snapMountPath = (String)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (AppUserPassword)value;
                    return;
                }
                if (id == 4182536)
                {
                    this.enableLogReplay = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 934477)
                {
                    this.iscsiMountHostId = (Long)value;
                    return;
                }
                if (id == 7311387)
                {
                    this.phyfileRename = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2779678)
                {
                    this.logfileRename = (List)value;
                    return;
                }
                if (id == 3652118)
                {
                    this.expireDays = (Long)value;
                    return;
                }
                if (id == 10779988)
                {
                    this.ditPath = (String)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 1479829)
                {
                    this.instance = (InstanceEntity)value;
                    return;
                }
                if (id == 6222619)
                {
                    this.pointInTimeRange = (String)value;
                    return;
                }
                if (id == 9450839)
                {
                    this.destInstance = (String)value;
                    return;
                }
                if (id == 11080059)
                {
                    this.database = (String)value;
                    return;
                }
                if (id == 15390539)
                {
                    this.appMinType = (AppMiningType)value;
                    return;
                }
        }
    }
}
