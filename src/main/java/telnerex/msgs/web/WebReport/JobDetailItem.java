package telnerex.msgs.web.WebReport;

import telnerex.cte.common.xml.Column;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobDetailItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    @Column(name = "", mandatory = true)
    protected Integer jobId = null;
    @Column(name = "")
    protected String subclientName = null;
    @Column(name = "", optional = true)
    protected String commCellName = null;
    @Column(name = "")
    protected String vmClientName = null;
    @Column(name = "")
    protected String clientName = null;
    @Column(name = "")
    protected String agentName = null;
    @Column(name = "", optional = true)
    protected String instanceName = null;
    @Column(name = "", optional = true)
    protected String backupsetName = null;
    @Column(name = "")
    protected String backupType = null;
    @Column(name = "", optional = true)
    protected String opType = null;
    @Column(name = "")
    protected Long startTime = null;
    @Column(name = "")
    protected Long endTime = null;
    @Column(name = "")
    protected String vmStatus = null;
    @Column(name = "")
    protected String status = null;
    @Column(name = "", rendererType = "capacity")
    protected Long appSize = null;
    @Column(name = "", rendererType = "capacity")
    protected Long mediaSize = null;
    @Column(name = "", rendererType = "capacity", optional = true)
    protected Long networkSize = null;
    @Column(name = "", optional = true)
    protected String dedupeSavings = null;
    @Column(name = "", optional = true)
    protected Integer protectedObjects = null;
    @Column(name = "", optional = true)
    protected Integer failedObjects = null;
    @Column(name = "", optional = true)
    protected Integer failedFolders = null;
    @Column(name = "", optional = true)
    protected String clientGroup = null;
    @Column(name = "", optional = true)
    protected String failure = null;
    @Column(name = "", optional = true)
    protected Double JobThroughputinGBHour = null;
    @Column(name = "", optional = true)
    protected Boolean isProtectVM = null;
    @Column(name = "", optional = true)
    protected Integer ParentJobid = null;
    @Column(name = "", optional = true)
    protected String virtualizationClient = null;
    @Column(name = "", optional = true)
    protected Long retainedUntil = null;
    @Column(name = "", optional = true)
    protected String retainedBy = null;

    public JobDetailItem()
    {
    }

    public Integer getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public Integer getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = 0;
        }
        return this.jobId;
    }

    public JobDetailItem setJobId(Integer jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public String getSubclientName(boolean init)
    {
        if(init)
        {
            return this.getSubclientName();
        }
        return this.subclientName;
    }
    public String getSubclientName()
    {
        if(this.subclientName == null)
        {
            this.subclientName = "";
        }
        return this.subclientName;
    }

    public JobDetailItem setSubclientName(String subclientName)
    {
        this.subclientName = subclientName;
        return this;
    }

    public String getCommCellName(boolean init)
    {
        if(init)
        {
            return this.getCommCellName();
        }
        return this.commCellName;
    }
    public String getCommCellName()
    {
        if(this.commCellName == null)
        {
            this.commCellName = "";
        }
        return this.commCellName;
    }

    public JobDetailItem setCommCellName(String commCellName)
    {
        this.commCellName = commCellName;
        return this;
    }

    public String getVmClientName(boolean init)
    {
        if(init)
        {
            return this.getVmClientName();
        }
        return this.vmClientName;
    }
    public String getVmClientName()
    {
        if(this.vmClientName == null)
        {
            this.vmClientName = "";
        }
        return this.vmClientName;
    }

    public JobDetailItem setVmClientName(String vmClientName)
    {
        this.vmClientName = vmClientName;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public JobDetailItem setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public String getAgentName(boolean init)
    {
        if(init)
        {
            return this.getAgentName();
        }
        return this.agentName;
    }
    public String getAgentName()
    {
        if(this.agentName == null)
        {
            this.agentName = "";
        }
        return this.agentName;
    }

    public JobDetailItem setAgentName(String agentName)
    {
        this.agentName = agentName;
        return this;
    }

    public String getInstanceName(boolean init)
    {
        if(init)
        {
            return this.getInstanceName();
        }
        return this.instanceName;
    }
    public String getInstanceName()
    {
        if(this.instanceName == null)
        {
            this.instanceName = "";
        }
        return this.instanceName;
    }

    public JobDetailItem setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
        return this;
    }

    public String getBackupsetName(boolean init)
    {
        if(init)
        {
            return this.getBackupsetName();
        }
        return this.backupsetName;
    }
    public String getBackupsetName()
    {
        if(this.backupsetName == null)
        {
            this.backupsetName = "";
        }
        return this.backupsetName;
    }

    public JobDetailItem setBackupsetName(String backupsetName)
    {
        this.backupsetName = backupsetName;
        return this;
    }

    public String getBackupType(boolean init)
    {
        if(init)
        {
            return this.getBackupType();
        }
        return this.backupType;
    }
    public String getBackupType()
    {
        if(this.backupType == null)
        {
            this.backupType = "";
        }
        return this.backupType;
    }

    public JobDetailItem setBackupType(String backupType)
    {
        this.backupType = backupType;
        return this;
    }

    public String getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public String getOpType()
    {
        if(this.opType == null)
        {
            this.opType = "";
        }
        return this.opType;
    }

    public JobDetailItem setOpType(String opType)
    {
        this.opType = opType;
        return this;
    }

    public Long getStartTime(boolean init)
    {
        if(init)
        {
            return this.getStartTime();
        }
        return this.startTime;
    }
    public Long getStartTime()
    {
        if(this.startTime == null)
        {
            this.startTime = 0L;
        }
        return this.startTime;
    }

    public JobDetailItem setStartTime(Long startTime)
    {
        this.startTime = startTime;
        return this;
    }

    public Long getEndTime(boolean init)
    {
        if(init)
        {
            return this.getEndTime();
        }
        return this.endTime;
    }
    public Long getEndTime()
    {
        if(this.endTime == null)
        {
            this.endTime = 0L;
        }
        return this.endTime;
    }

    public JobDetailItem setEndTime(Long endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public String getVmStatus(boolean init)
    {
        if(init)
        {
            return this.getVmStatus();
        }
        return this.vmStatus;
    }
    public String getVmStatus()
    {
        if(this.vmStatus == null)
        {
            this.vmStatus = "";
        }
        return this.vmStatus;
    }

    public JobDetailItem setVmStatus(String vmStatus)
    {
        this.vmStatus = vmStatus;
        return this;
    }

    public String getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public String getStatus()
    {
        if(this.status == null)
        {
            this.status = "";
        }
        return this.status;
    }

    public JobDetailItem setStatus(String status)
    {
        this.status = status;
        return this;
    }

    public Long getAppSize(boolean init)
    {
        if(init)
        {
            return this.getAppSize();
        }
        return this.appSize;
    }
    public Long getAppSize()
    {
        if(this.appSize == null)
        {
            this.appSize = 0L;
        }
        return this.appSize;
    }

    public JobDetailItem setAppSize(Long appSize)
    {
        this.appSize = appSize;
        return this;
    }

    public Long getMediaSize(boolean init)
    {
        if(init)
        {
            return this.getMediaSize();
        }
        return this.mediaSize;
    }
    public Long getMediaSize()
    {
        if(this.mediaSize == null)
        {
            this.mediaSize = 0L;
        }
        return this.mediaSize;
    }

    public JobDetailItem setMediaSize(Long mediaSize)
    {
        this.mediaSize = mediaSize;
        return this;
    }

    public Long getNetworkSize(boolean init)
    {
        if(init)
        {
            return this.getNetworkSize();
        }
        return this.networkSize;
    }
    public Long getNetworkSize()
    {
        if(this.networkSize == null)
        {
            this.networkSize = 0L;
        }
        return this.networkSize;
    }

    public JobDetailItem setNetworkSize(Long networkSize)
    {
        this.networkSize = networkSize;
        return this;
    }

    public String getDedupeSavings(boolean init)
    {
        if(init)
        {
            return this.getDedupeSavings();
        }
        return this.dedupeSavings;
    }
    public String getDedupeSavings()
    {
        if(this.dedupeSavings == null)
        {
            this.dedupeSavings = "";
        }
        return this.dedupeSavings;
    }

    public JobDetailItem setDedupeSavings(String dedupeSavings)
    {
        this.dedupeSavings = dedupeSavings;
        return this;
    }

    public Integer getProtectedObjects(boolean init)
    {
        if(init)
        {
            return this.getProtectedObjects();
        }
        return this.protectedObjects;
    }
    public Integer getProtectedObjects()
    {
        if(this.protectedObjects == null)
        {
            this.protectedObjects = 0;
        }
        return this.protectedObjects;
    }

    public JobDetailItem setProtectedObjects(Integer protectedObjects)
    {
        this.protectedObjects = protectedObjects;
        return this;
    }

    public Integer getFailedObjects(boolean init)
    {
        if(init)
        {
            return this.getFailedObjects();
        }
        return this.failedObjects;
    }
    public Integer getFailedObjects()
    {
        if(this.failedObjects == null)
        {
            this.failedObjects = 0;
        }
        return this.failedObjects;
    }

    public JobDetailItem setFailedObjects(Integer failedObjects)
    {
        this.failedObjects = failedObjects;
        return this;
    }

    public Integer getFailedFolders(boolean init)
    {
        if(init)
        {
            return this.getFailedFolders();
        }
        return this.failedFolders;
    }
    public Integer getFailedFolders()
    {
        if(this.failedFolders == null)
        {
            this.failedFolders = 0;
        }
        return this.failedFolders;
    }

    public JobDetailItem setFailedFolders(Integer failedFolders)
    {
        this.failedFolders = failedFolders;
        return this;
    }

    public String getClientGroup(boolean init)
    {
        if(init)
        {
            return this.getClientGroup();
        }
        return this.clientGroup;
    }
    public String getClientGroup()
    {
        if(this.clientGroup == null)
        {
            this.clientGroup = "";
        }
        return this.clientGroup;
    }

    public JobDetailItem setClientGroup(String clientGroup)
    {
        this.clientGroup = clientGroup;
        return this;
    }

    public String getFailure(boolean init)
    {
        if(init)
        {
            return this.getFailure();
        }
        return this.failure;
    }
    public String getFailure()
    {
        if(this.failure == null)
        {
            this.failure = "";
        }
        return this.failure;
    }

    public JobDetailItem setFailure(String failure)
    {
        this.failure = failure;
        return this;
    }

    public Double getJobThroughputinGBHour(boolean init)
    {
        if(init)
        {
            return this.getJobThroughputinGBHour();
        }
        return this.JobThroughputinGBHour;
    }
    public Double getJobThroughputinGBHour()
    {
        if(this.JobThroughputinGBHour == null)
        {
            this.JobThroughputinGBHour = 0.0;
        }
        return this.JobThroughputinGBHour;
    }

    public JobDetailItem setJobThroughputinGBHour(Double JobThroughputinGBHour)
    {
        this.JobThroughputinGBHour = JobThroughputinGBHour;
        return this;
    }

    public Boolean getIsProtectVM(boolean init)
    {
        if(init)
        {
            return this.getIsProtectVM();
        }
        return this.isProtectVM;
    }
    public Boolean getIsProtectVM()
    {
        if(this.isProtectVM == null)
        {
            this.isProtectVM = false;
        }
        return this.isProtectVM;
    }

    public JobDetailItem setIsProtectVM(Boolean isProtectVM)
    {
        this.isProtectVM = isProtectVM;
        return this;
    }

    public Integer getParentJobid(boolean init)
    {
        if(init)
        {
            return this.getParentJobid();
        }
        return this.ParentJobid;
    }
    public Integer getParentJobid()
    {
        if(this.ParentJobid == null)
        {
            this.ParentJobid = 0;
        }
        return this.ParentJobid;
    }

    public JobDetailItem setParentJobid(Integer ParentJobid)
    {
        this.ParentJobid = ParentJobid;
        return this;
    }

    public String getVirtualizationClient(boolean init)
    {
        if(init)
        {
            return this.getVirtualizationClient();
        }
        return this.virtualizationClient;
    }
    public String getVirtualizationClient()
    {
        if(this.virtualizationClient == null)
        {
            this.virtualizationClient = "";
        }
        return this.virtualizationClient;
    }

    public JobDetailItem setVirtualizationClient(String virtualizationClient)
    {
        this.virtualizationClient = virtualizationClient;
        return this;
    }

    public Long getRetainedUntil(boolean init)
    {
        if(init)
        {
            return this.getRetainedUntil();
        }
        return this.retainedUntil;
    }
    public Long getRetainedUntil()
    {
        if(this.retainedUntil == null)
        {
            this.retainedUntil = 0L;
        }
        return this.retainedUntil;
    }

    public JobDetailItem setRetainedUntil(Long retainedUntil)
    {
        this.retainedUntil = retainedUntil;
        return this;
    }

    public String getRetainedBy(boolean init)
    {
        if(init)
        {
            return this.getRetainedBy();
        }
        return this.retainedBy;
    }
    public String getRetainedBy()
    {
        if(this.retainedBy == null)
        {
            this.retainedBy = "";
        }
        return this.retainedBy;
    }

    public JobDetailItem setRetainedBy(String retainedBy)
    {
        this.retainedBy = retainedBy;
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
    public JobDetailItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobDetailItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobDetailItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobId");
        list.add("subclientName");
        list.add("commCellName");
        list.add("vmClientName");
        list.add("clientName");
        list.add("agentName");
        list.add("instanceName");
        list.add("backupsetName");
        list.add("backupType");
        list.add("opType");
        list.add("startTime");
        list.add("endTime");
        list.add("vmStatus");
        list.add("status");
        list.add("appSize");
        list.add("mediaSize");
        list.add("networkSize");
        list.add("dedupeSavings");
        list.add("protectedObjects");
        list.add("failedObjects");
        list.add("failedFolders");
        list.add("clientGroup");
        list.add("failure");
        list.add("JobThroughputinGBHour");
        list.add("isProtectVM");
        list.add("ParentJobid");
        list.add("virtualizationClient");
        list.add("retainedUntil");
        list.add("retainedBy");
        return list;
    }

    public interface Fields
    {
        String JOB_ID = "jobId";
        String SUBCLIENT_NAME = "subclientName";
        String COMM_CELL_NAME = "commCellName";
        String VM_CLIENT_NAME = "vmClientName";
        String CLIENT_NAME = "clientName";
        String AGENT_NAME = "agentName";
        String INSTANCE_NAME = "instanceName";
        String BACKUPSET_NAME = "backupsetName";
        String BACKUP_TYPE = "backupType";
        String OP_TYPE = "opType";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String VM_STATUS = "vmStatus";
        String STATUS = "status";
        String APP_SIZE = "appSize";
        String MEDIA_SIZE = "mediaSize";
        String NETWORK_SIZE = "networkSize";
        String DEDUPE_SAVINGS = "dedupeSavings";
        String PROTECTED_OBJECTS = "protectedObjects";
        String FAILED_OBJECTS = "failedObjects";
        String FAILED_FOLDERS = "failedFolders";
        String CLIENT_GROUP = "clientGroup";
        String FAILURE = "failure";
        String JOB_THROUGHPUTIN_GBHOUR = "JobThroughputinGBHour";
        String IS_PROTECT_VM = "isProtectVM";
        String PARENT_JOBID = "ParentJobid";
        String VIRTUALIZATION_CLIENT = "virtualizationClient";
        String RETAINED_UNTIL = "retainedUntil";
        String RETAINED_BY = "retainedBy";
    }

}
