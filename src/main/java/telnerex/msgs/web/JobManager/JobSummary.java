package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobSummary
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer jobId = null;
    protected Float percentComplete = null;
    protected String status = null;
    protected String pendingReason = null;
    protected Long jobStartTime = null;
    protected Long jobElapsedTime = null;
    protected Long sizeOfApplication = null;
    protected Integer totalNumOfFiles = null;
    protected Float percentSavings = null;
    protected Boolean totalFailedFiles = null;
    protected Boolean totalFailedFolders = null;
    protected String localizedOperationName = null;
    protected String jobType = null;
    protected String localizedStatus = null;
    protected Long dataWritten = null;
    protected Long lastUpdateTime = null;
    protected String backupLevelName = null;

    public JobSummary()
    {
    }

    public JobSummary(JobSummary obj)
    {
        if (obj == null)
        {
            return;
        }

        this.backupLevelName = obj.backupLevelName;

        this.jobId = obj.jobId;

        this.percentComplete = obj.percentComplete;

        this.status = obj.status;

        this.pendingReason = obj.pendingReason;

        this.jobStartTime = obj.jobStartTime;

        this.jobElapsedTime = obj.jobElapsedTime;

        this.sizeOfApplication = obj.sizeOfApplication;

        this.totalNumOfFiles = obj.totalNumOfFiles;

        this.percentSavings = obj.percentSavings;

        this.totalFailedFiles = obj.totalFailedFiles;

        this.totalFailedFolders = obj.totalFailedFolders;

        this.localizedOperationName = obj.localizedOperationName;

        this.jobType = obj.jobType;

        this.localizedStatus = obj.localizedStatus;

        this.dataWritten = obj.dataWritten;

        this.lastUpdateTime = obj.lastUpdateTime;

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

    public JobSummary setJobId(Integer jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public Float getPercentComplete(boolean init)
    {
        if(init)
        {
            return this.getPercentComplete();
        }
        return this.percentComplete;
    }
    public Float getPercentComplete()
    {
        if(this.percentComplete == null)
        {
            this.percentComplete = 0.0f;
        }
        return this.percentComplete;
    }

    public JobSummary setPercentComplete(Float percentComplete)
    {
        this.percentComplete = percentComplete;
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

    public JobSummary setStatus(String status)
    {
        this.status = status;
        return this;
    }

    public String getPendingReason(boolean init)
    {
        if(init)
        {
            return this.getPendingReason();
        }
        return this.pendingReason;
    }
    public String getPendingReason()
    {
        if(this.pendingReason == null)
        {
            this.pendingReason = "";
        }
        return this.pendingReason;
    }

    public JobSummary setPendingReason(String pendingReason)
    {
        this.pendingReason = pendingReason;
        return this;
    }

    public Long getJobStartTime(boolean init)
    {
        if(init)
        {
            return this.getJobStartTime();
        }
        return this.jobStartTime;
    }
    public Long getJobStartTime()
    {
        if(this.jobStartTime == null)
        {
            this.jobStartTime = 0L;
        }
        return this.jobStartTime;
    }

    public JobSummary setJobStartTime(Long jobStartTime)
    {
        this.jobStartTime = jobStartTime;
        return this;
    }

    public Long getJobElapsedTime(boolean init)
    {
        if(init)
        {
            return this.getJobElapsedTime();
        }
        return this.jobElapsedTime;
    }
    public Long getJobElapsedTime()
    {
        if(this.jobElapsedTime == null)
        {
            this.jobElapsedTime = 0L;
        }
        return this.jobElapsedTime;
    }

    public JobSummary setJobElapsedTime(Long jobElapsedTime)
    {
        this.jobElapsedTime = jobElapsedTime;
        return this;
    }

    public Long getSizeOfApplication(boolean init)
    {
        if(init)
        {
            return this.getSizeOfApplication();
        }
        return this.sizeOfApplication;
    }
    public Long getSizeOfApplication()
    {
        if(this.sizeOfApplication == null)
        {
            this.sizeOfApplication = 0L;
        }
        return this.sizeOfApplication;
    }

    public JobSummary setSizeOfApplication(Long sizeOfApplication)
    {
        this.sizeOfApplication = sizeOfApplication;
        return this;
    }

    public Integer getTotalNumOfFiles(boolean init)
    {
        if(init)
        {
            return this.getTotalNumOfFiles();
        }
        return this.totalNumOfFiles;
    }
    public Integer getTotalNumOfFiles()
    {
        if(this.totalNumOfFiles == null)
        {
            this.totalNumOfFiles = 0;
        }
        return this.totalNumOfFiles;
    }

    public JobSummary setTotalNumOfFiles(Integer totalNumOfFiles)
    {
        this.totalNumOfFiles = totalNumOfFiles;
        return this;
    }

    public Float getPercentSavings(boolean init)
    {
        if(init)
        {
            return this.getPercentSavings();
        }
        return this.percentSavings;
    }
    public Float getPercentSavings()
    {
        if(this.percentSavings == null)
        {
            this.percentSavings = 0.0f;
        }
        return this.percentSavings;
    }

    public JobSummary setPercentSavings(Float percentSavings)
    {
        this.percentSavings = percentSavings;
        return this;
    }

    public Boolean getTotalFailedFiles(boolean init)
    {
        if(init)
        {
            return this.getTotalFailedFiles();
        }
        return this.totalFailedFiles;
    }
    public Boolean getTotalFailedFiles()
    {
        if(this.totalFailedFiles == null)
        {
            this.totalFailedFiles = false;
        }
        return this.totalFailedFiles;
    }

    public JobSummary setTotalFailedFiles(Boolean totalFailedFiles)
    {
        this.totalFailedFiles = totalFailedFiles;
        return this;
    }

    public Boolean getTotalFailedFolders(boolean init)
    {
        if(init)
        {
            return this.getTotalFailedFolders();
        }
        return this.totalFailedFolders;
    }
    public Boolean getTotalFailedFolders()
    {
        if(this.totalFailedFolders == null)
        {
            this.totalFailedFolders = false;
        }
        return this.totalFailedFolders;
    }

    public JobSummary setTotalFailedFolders(Boolean totalFailedFolders)
    {
        this.totalFailedFolders = totalFailedFolders;
        return this;
    }

    public String getLocalizedOperationName(boolean init)
    {
        if(init)
        {
            return this.getLocalizedOperationName();
        }
        return this.localizedOperationName;
    }
    public String getLocalizedOperationName()
    {
        if(this.localizedOperationName == null)
        {
            this.localizedOperationName = "";
        }
        return this.localizedOperationName;
    }

    public JobSummary setLocalizedOperationName(String localizedOperationName)
    {
        this.localizedOperationName = localizedOperationName;
        return this;
    }

    public String getJobType(boolean init)
    {
        if(init)
        {
            return this.getJobType();
        }
        return this.jobType;
    }
    public String getJobType()
    {
        if(this.jobType == null)
        {
            this.jobType = "";
        }
        return this.jobType;
    }

    public JobSummary setJobType(String jobType)
    {
        this.jobType = jobType;
        return this;
    }

    public String getLocalizedStatus(boolean init)
    {
        if(init)
        {
            return this.getLocalizedStatus();
        }
        return this.localizedStatus;
    }
    public String getLocalizedStatus()
    {
        if(this.localizedStatus == null)
        {
            this.localizedStatus = "";
        }
        return this.localizedStatus;
    }

    public JobSummary setLocalizedStatus(String localizedStatus)
    {
        this.localizedStatus = localizedStatus;
        return this;
    }

    public Long getDataWritten(boolean init)
    {
        if(init)
        {
            return this.getDataWritten();
        }
        return this.dataWritten;
    }
    public Long getDataWritten()
    {
        if(this.dataWritten == null)
        {
            this.dataWritten = 0L;
        }
        return this.dataWritten;
    }

    public JobSummary setDataWritten(Long dataWritten)
    {
        this.dataWritten = dataWritten;
        return this;
    }

    public Long getLastUpdateTime(boolean init)
    {
        if(init)
        {
            return this.getLastUpdateTime();
        }
        return this.lastUpdateTime;
    }
    public Long getLastUpdateTime()
    {
        if(this.lastUpdateTime == null)
        {
            this.lastUpdateTime = 0L;
        }
        return this.lastUpdateTime;
    }

    public JobSummary setLastUpdateTime(Long lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public String getBackupLevelName(boolean init)
    {
        if(init)
        {
            return this.getBackupLevelName();
        }
        return this.backupLevelName;
    }
    public String getBackupLevelName()
    {
        if(this.backupLevelName == null)
        {
            this.backupLevelName = "";
        }
        return this.backupLevelName;
    }

    public JobSummary setBackupLevelName(String backupLevelName)
    {
        this.backupLevelName = backupLevelName;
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
    public JobSummary setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobSummary addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobSummary addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobId");
        list.add("percentComplete");
        list.add("status");
        list.add("pendingReason");
        list.add("jobStartTime");
        list.add("jobElapsedTime");
        list.add("sizeOfApplication");
        list.add("totalNumOfFiles");
        list.add("percentSavings");
        list.add("totalFailedFiles");
        list.add("totalFailedFolders");
        list.add("localizedOperationName");
        list.add("jobType");
        list.add("localizedStatus");
        list.add("dataWritten");
        list.add("lastUpdateTime");
        list.add("backupLevelName");
        return list;
    }

    public interface Fields
    {
        String BACKUP_LEVEL_NAME = "backupLevelName";
        String JOB_ID = "jobId";
        String PERCENT_COMPLETE = "percentComplete";
        String STATUS = "status";
        String PENDING_REASON = "pendingReason";
        String JOB_START_TIME = "jobStartTime";
        String JOB_ELAPSED_TIME = "jobElapsedTime";
        String SIZE_OF_APPLICATION = "sizeOfApplication";
        String TOTAL_NUM_OF_FILES = "totalNumOfFiles";
        String PERCENT_SAVINGS = "percentSavings";
        String TOTAL_FAILED_FILES = "totalFailedFiles";
        String TOTAL_FAILED_FOLDERS = "totalFailedFolders";
        String LOCALIZED_OPERATION_NAME = "localizedOperationName";
        String JOB_TYPE = "jobType";
        String LOCALIZED_STATUS = "localizedStatus";
        String DATA_WRITTEN = "dataWritten";
        String LAST_UPDATE_TIME = "lastUpdateTime";
    }

}
