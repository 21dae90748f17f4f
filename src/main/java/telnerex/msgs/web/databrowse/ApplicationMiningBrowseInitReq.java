package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationMiningBrowseInitReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AppMiningType appMinType = null;
    protected Boolean BCreateRecoveryPoint = null;
    protected String edbPath = null;
    protected Long recoveryPointID = null;
    protected DestInstance destInstance = null;
    protected ClientEntity client = null;
    protected InstanceEntity instance = null;
    protected String database = null;
    protected String destDatabase = null;
    protected List<Long> miningJobs = null;
    protected String snapMountPath = null;
    protected Boolean BOverwrite = null;
    protected Boolean enableLogReplay = null;
    protected Boolean BSharepointDB = null;
    protected Integer sharePointVersion = null;
    protected List<String> logfileRename = null;
    protected List<String> phyfileRename = null;
    protected Boolean cloneIfPossible = null;
    protected Long iscsiMountHostId = null;
    protected List<ExchangeMailboxInfo> mbxInfo = null;
    protected Long expireDays = null;
    protected BrowseTimeRange pointInTimeRange = null;
    protected String jobId = null;
    protected Long expireHours = null;

    public ApplicationMiningBrowseInitReq()
    {
    }

    public AppMiningType getAppMinType(boolean init)
    {
        if(init)
        {
            return this.getAppMinType();
        }
        return this.appMinType;
    }
    public AppMiningType getAppMinType()
    {
        return this.appMinType;
    }

    public ApplicationMiningBrowseInitReq setAppMinType(AppMiningType appMinType)
    {
        this.appMinType = appMinType;
        return this;
    }

    public Boolean getBCreateRecoveryPoint(boolean init)
    {
        if(init)
        {
            return this.getBCreateRecoveryPoint();
        }
        return this.BCreateRecoveryPoint;
    }
    public Boolean getBCreateRecoveryPoint()
    {
        if(this.BCreateRecoveryPoint == null)
        {
            this.BCreateRecoveryPoint = false;
        }
        return this.BCreateRecoveryPoint;
    }

    public ApplicationMiningBrowseInitReq setBCreateRecoveryPoint(Boolean BCreateRecoveryPoint)
    {
        this.BCreateRecoveryPoint = BCreateRecoveryPoint;
        return this;
    }

    public String getEdbPath(boolean init)
    {
        if(init)
        {
            return this.getEdbPath();
        }
        return this.edbPath;
    }
    public String getEdbPath()
    {
        if(this.edbPath == null)
        {
            this.edbPath = "";
        }
        return this.edbPath;
    }

    public ApplicationMiningBrowseInitReq setEdbPath(String edbPath)
    {
        this.edbPath = edbPath;
        return this;
    }

    public Long getRecoveryPointID(boolean init)
    {
        if(init)
        {
            return this.getRecoveryPointID();
        }
        return this.recoveryPointID;
    }
    public Long getRecoveryPointID()
    {
        if(this.recoveryPointID == null)
        {
            this.recoveryPointID = 0L;
        }
        return this.recoveryPointID;
    }

    public ApplicationMiningBrowseInitReq setRecoveryPointID(Long recoveryPointID)
    {
        this.recoveryPointID = recoveryPointID;
        return this;
    }

    public DestInstance getDestInstance(boolean init)
    {
        if(init)
        {
            return this.getDestInstance();
        }
        return this.destInstance;
    }
    public DestInstance getDestInstance()
    {
        if(this.destInstance == null)
        {
            this.destInstance = new DestInstance();
        }
        return this.destInstance;
    }

    public ApplicationMiningBrowseInitReq setDestInstance(DestInstance destInstance)
    {
        this.destInstance = destInstance;
        return this;
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public ApplicationMiningBrowseInitReq setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public InstanceEntity getInstance(boolean init)
    {
        if(init)
        {
            return this.getInstance();
        }
        return this.instance;
    }
    public InstanceEntity getInstance()
    {
        if(this.instance == null)
        {
            this.instance = new InstanceEntity();
        }
        return this.instance;
    }

    public ApplicationMiningBrowseInitReq setInstance(InstanceEntity instance)
    {
        this.instance = instance;
        return this;
    }

    public String getDatabase(boolean init)
    {
        if(init)
        {
            return this.getDatabase();
        }
        return this.database;
    }
    public String getDatabase()
    {
        if(this.database == null)
        {
            this.database = "";
        }
        return this.database;
    }

    public ApplicationMiningBrowseInitReq setDatabase(String database)
    {
        this.database = database;
        return this;
    }

    public String getDestDatabase(boolean init)
    {
        if(init)
        {
            return this.getDestDatabase();
        }
        return this.destDatabase;
    }
    public String getDestDatabase()
    {
        if(this.destDatabase == null)
        {
            this.destDatabase = "";
        }
        return this.destDatabase;
    }

    public ApplicationMiningBrowseInitReq setDestDatabase(String destDatabase)
    {
        this.destDatabase = destDatabase;
        return this;
    }

    public List<Long> getMiningJobs(boolean init)
    {
        if(init)
        {
            return this.getMiningJobs();
        }
        return this.miningJobs;
    }
    public List<Long> getMiningJobs()
    {
        if(this.miningJobs == null)
        {
            this.miningJobs = new ArrayList<Long>();
        }
        return this.miningJobs;
    }

    public ApplicationMiningBrowseInitReq setMiningJobs(List<Long> miningJobs)
    {
        this.miningJobs = miningJobs;
        return this;
    }

    public String getSnapMountPath(boolean init)
    {
        if(init)
        {
            return this.getSnapMountPath();
        }
        return this.snapMountPath;
    }
    public String getSnapMountPath()
    {
        if(this.snapMountPath == null)
        {
            this.snapMountPath = "";
        }
        return this.snapMountPath;
    }

    public ApplicationMiningBrowseInitReq setSnapMountPath(String snapMountPath)
    {
        this.snapMountPath = snapMountPath;
        return this;
    }

    public Boolean getBOverwrite(boolean init)
    {
        if(init)
        {
            return this.getBOverwrite();
        }
        return this.BOverwrite;
    }
    public Boolean getBOverwrite()
    {
        if(this.BOverwrite == null)
        {
            this.BOverwrite = false;
        }
        return this.BOverwrite;
    }

    public ApplicationMiningBrowseInitReq setBOverwrite(Boolean BOverwrite)
    {
        this.BOverwrite = BOverwrite;
        return this;
    }

    public Boolean getEnableLogReplay(boolean init)
    {
        if(init)
        {
            return this.getEnableLogReplay();
        }
        return this.enableLogReplay;
    }
    public Boolean getEnableLogReplay()
    {
        if(this.enableLogReplay == null)
        {
            this.enableLogReplay = false;
        }
        return this.enableLogReplay;
    }

    public ApplicationMiningBrowseInitReq setEnableLogReplay(Boolean enableLogReplay)
    {
        this.enableLogReplay = enableLogReplay;
        return this;
    }

    public Boolean getBSharepointDB(boolean init)
    {
        if(init)
        {
            return this.getBSharepointDB();
        }
        return this.BSharepointDB;
    }
    public Boolean getBSharepointDB()
    {
        if(this.BSharepointDB == null)
        {
            this.BSharepointDB = false;
        }
        return this.BSharepointDB;
    }

    public ApplicationMiningBrowseInitReq setBSharepointDB(Boolean BSharepointDB)
    {
        this.BSharepointDB = BSharepointDB;
        return this;
    }

    public Integer getSharePointVersion(boolean init)
    {
        if(init)
        {
            return this.getSharePointVersion();
        }
        return this.sharePointVersion;
    }
    public Integer getSharePointVersion()
    {
        if(this.sharePointVersion == null)
        {
            this.sharePointVersion = 0;
        }
        return this.sharePointVersion;
    }

    public ApplicationMiningBrowseInitReq setSharePointVersion(Integer sharePointVersion)
    {
        this.sharePointVersion = sharePointVersion;
        return this;
    }

    public List<String> getLogfileRename(boolean init)
    {
        if(init)
        {
            return this.getLogfileRename();
        }
        return this.logfileRename;
    }
    public List<String> getLogfileRename()
    {
        if(this.logfileRename == null)
        {
            this.logfileRename = new ArrayList<String>();
        }
        return this.logfileRename;
    }

    public ApplicationMiningBrowseInitReq setLogfileRename(List<String> logfileRename)
    {
        this.logfileRename = logfileRename;
        return this;
    }

    public List<String> getPhyfileRename(boolean init)
    {
        if(init)
        {
            return this.getPhyfileRename();
        }
        return this.phyfileRename;
    }
    public List<String> getPhyfileRename()
    {
        if(this.phyfileRename == null)
        {
            this.phyfileRename = new ArrayList<String>();
        }
        return this.phyfileRename;
    }

    public ApplicationMiningBrowseInitReq setPhyfileRename(List<String> phyfileRename)
    {
        this.phyfileRename = phyfileRename;
        return this;
    }

    public Boolean getCloneIfPossible(boolean init)
    {
        if(init)
        {
            return this.getCloneIfPossible();
        }
        return this.cloneIfPossible;
    }
    public Boolean getCloneIfPossible()
    {
        if(this.cloneIfPossible == null)
        {
            this.cloneIfPossible = false;
        }
        return this.cloneIfPossible;
    }

    public ApplicationMiningBrowseInitReq setCloneIfPossible(Boolean cloneIfPossible)
    {
        this.cloneIfPossible = cloneIfPossible;
        return this;
    }

    public Long getIscsiMountHostId(boolean init)
    {
        if(init)
        {
            return this.getIscsiMountHostId();
        }
        return this.iscsiMountHostId;
    }
    public Long getIscsiMountHostId()
    {
        if(this.iscsiMountHostId == null)
        {
            this.iscsiMountHostId = 0L;
        }
        return this.iscsiMountHostId;
    }

    public ApplicationMiningBrowseInitReq setIscsiMountHostId(Long iscsiMountHostId)
    {
        this.iscsiMountHostId = iscsiMountHostId;
        return this;
    }

    public List<ExchangeMailboxInfo> getMbxInfo(boolean init)
    {
        if(init)
        {
            return this.getMbxInfo();
        }
        return this.mbxInfo;
    }
    public List<ExchangeMailboxInfo> getMbxInfo()
    {
        if(this.mbxInfo == null)
        {
            this.mbxInfo = new ArrayList<ExchangeMailboxInfo>();
        }
        return this.mbxInfo;
    }

    public ApplicationMiningBrowseInitReq setMbxInfo(List<ExchangeMailboxInfo> mbxInfo)
    {
        this.mbxInfo = mbxInfo;
        return this;
    }

    public Long getExpireDays(boolean init)
    {
        if(init)
        {
            return this.getExpireDays();
        }
        return this.expireDays;
    }
    public Long getExpireDays()
    {
        if(this.expireDays == null)
        {
            this.expireDays = 0L;
        }
        return this.expireDays;
    }

    public ApplicationMiningBrowseInitReq setExpireDays(Long expireDays)
    {
        this.expireDays = expireDays;
        return this;
    }

    public BrowseTimeRange getPointInTimeRange(boolean init)
    {
        if(init)
        {
            return this.getPointInTimeRange();
        }
        return this.pointInTimeRange;
    }
    public BrowseTimeRange getPointInTimeRange()
    {
        if(this.pointInTimeRange == null)
        {
            this.pointInTimeRange = new BrowseTimeRange();
        }
        return this.pointInTimeRange;
    }

    public ApplicationMiningBrowseInitReq setPointInTimeRange(BrowseTimeRange pointInTimeRange)
    {
        this.pointInTimeRange = pointInTimeRange;
        return this;
    }

    public String getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public String getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = "";
        }
        return this.jobId;
    }

    public ApplicationMiningBrowseInitReq setJobId(String jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public Long getExpireHours(boolean init)
    {
        if(init)
        {
            return this.getExpireHours();
        }
        return this.expireHours;
    }
    public Long getExpireHours()
    {
        if(this.expireHours == null)
        {
            this.expireHours = 0L;
        }
        return this.expireHours;
    }

    public ApplicationMiningBrowseInitReq setExpireHours(Long expireHours)
    {
        this.expireHours = expireHours;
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
    public ApplicationMiningBrowseInitReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ApplicationMiningBrowseInitReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ApplicationMiningBrowseInitReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appMinType");
        list.add("BCreateRecoveryPoint");
        list.add("edbPath");
        list.add("recoveryPointID");
        list.add("destInstance");
        list.add("client");
        list.add("instance");
        list.add("database");
        list.add("destDatabase");
        list.add("miningJobs");
        list.add("snapMountPath");
        list.add("BOverwrite");
        list.add("enableLogReplay");
        list.add("BSharepointDB");
        list.add("sharePointVersion");
        list.add("logfileRename");
        list.add("phyfileRename");
        list.add("cloneIfPossible");
        list.add("iscsiMountHostId");
        list.add("mbxInfo");
        list.add("expireDays");
        list.add("pointInTimeRange");
        list.add("jobId");
        list.add("expireHours");
        return list;
    }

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
    }

}
