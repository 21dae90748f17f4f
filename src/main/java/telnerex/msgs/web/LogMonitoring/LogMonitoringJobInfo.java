package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogMonitoringJobInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean monitoringPolicyName = null;
    protected Boolean noOfFilesMonitored = null;
    protected String jobStatus = null;
    protected String jobid = null;
    protected String monitoringPolicyId = null;
    protected String jobCompletePercent = null;
    protected String updateMessage = null;

    public LogMonitoringJobInfo()
    {
    }

    public Boolean getMonitoringPolicyName(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyName();
        }
        return this.monitoringPolicyName;
    }
    public Boolean getMonitoringPolicyName()
    {
        if(this.monitoringPolicyName == null)
        {
            this.monitoringPolicyName = false;
        }
        return this.monitoringPolicyName;
    }

    public LogMonitoringJobInfo setMonitoringPolicyName(Boolean monitoringPolicyName)
    {
        this.monitoringPolicyName = monitoringPolicyName;
        return this;
    }

    public Boolean getNoOfFilesMonitored(boolean init)
    {
        if(init)
        {
            return this.getNoOfFilesMonitored();
        }
        return this.noOfFilesMonitored;
    }
    public Boolean getNoOfFilesMonitored()
    {
        if(this.noOfFilesMonitored == null)
        {
            this.noOfFilesMonitored = false;
        }
        return this.noOfFilesMonitored;
    }

    public LogMonitoringJobInfo setNoOfFilesMonitored(Boolean noOfFilesMonitored)
    {
        this.noOfFilesMonitored = noOfFilesMonitored;
        return this;
    }

    public String getJobStatus(boolean init)
    {
        if(init)
        {
            return this.getJobStatus();
        }
        return this.jobStatus;
    }
    public String getJobStatus()
    {
        if(this.jobStatus == null)
        {
            this.jobStatus = "";
        }
        return this.jobStatus;
    }

    public LogMonitoringJobInfo setJobStatus(String jobStatus)
    {
        this.jobStatus = jobStatus;
        return this;
    }

    public String getJobid(boolean init)
    {
        if(init)
        {
            return this.getJobid();
        }
        return this.jobid;
    }
    public String getJobid()
    {
        if(this.jobid == null)
        {
            this.jobid = "";
        }
        return this.jobid;
    }

    public LogMonitoringJobInfo setJobid(String jobid)
    {
        this.jobid = jobid;
        return this;
    }

    public String getMonitoringPolicyId(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyId();
        }
        return this.monitoringPolicyId;
    }
    public String getMonitoringPolicyId()
    {
        if(this.monitoringPolicyId == null)
        {
            this.monitoringPolicyId = "";
        }
        return this.monitoringPolicyId;
    }

    public LogMonitoringJobInfo setMonitoringPolicyId(String monitoringPolicyId)
    {
        this.monitoringPolicyId = monitoringPolicyId;
        return this;
    }

    public String getJobCompletePercent(boolean init)
    {
        if(init)
        {
            return this.getJobCompletePercent();
        }
        return this.jobCompletePercent;
    }
    public String getJobCompletePercent()
    {
        if(this.jobCompletePercent == null)
        {
            this.jobCompletePercent = "";
        }
        return this.jobCompletePercent;
    }

    public LogMonitoringJobInfo setJobCompletePercent(String jobCompletePercent)
    {
        this.jobCompletePercent = jobCompletePercent;
        return this;
    }

    public String getUpdateMessage(boolean init)
    {
        if(init)
        {
            return this.getUpdateMessage();
        }
        return this.updateMessage;
    }
    public String getUpdateMessage()
    {
        if(this.updateMessage == null)
        {
            this.updateMessage = "";
        }
        return this.updateMessage;
    }

    public LogMonitoringJobInfo setUpdateMessage(String updateMessage)
    {
        this.updateMessage = updateMessage;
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
    public LogMonitoringJobInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LogMonitoringJobInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LogMonitoringJobInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("monitoringPolicyName");
        list.add("noOfFilesMonitored");
        list.add("jobStatus");
        list.add("jobid");
        list.add("monitoringPolicyId");
        list.add("jobCompletePercent");
        list.add("updateMessage");
        return list;
    }

    public interface Fields
    {
        String MONITORING_POLICY_NAME = "monitoringPolicyName";
        String NO_OF_FILES_MONITORED = "noOfFilesMonitored";
        String JOB_STATUS = "jobStatus";
        String JOBID = "jobid";
        String MONITORING_POLICY_ID = "monitoringPolicyId";
        String JOB_COMPLETE_PERCENT = "jobCompletePercent";
        String UPDATE_MESSAGE = "updateMessage";
    }

}
