package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateTaskResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> jobIds = null;
    protected Integer taskId = null;

    public CreateTaskResp()
    {
    }

    public List<String> getJobIds(boolean init)
    {
        if(init)
        {
            return this.getJobIds();
        }
        return this.jobIds;
    }
    public List<String> getJobIds()
    {
        if(this.jobIds == null)
        {
            this.jobIds = new ArrayList<String>();
        }
        return this.jobIds;
    }

    public CreateTaskResp setJobIds(List<String> jobIds)
    {
        this.jobIds = jobIds;
        return this;
    }

    public Integer getTaskId(boolean init)
    {
        if(init)
        {
            return this.getTaskId();
        }
        return this.taskId;
    }
    public Integer getTaskId()
    {
        if(this.taskId == null)
        {
            this.taskId = 0;
        }
        return this.taskId;
    }

    public CreateTaskResp setTaskId(Integer taskId)
    {
        this.taskId = taskId;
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
    public CreateTaskResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateTaskResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateTaskResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobIds");
        list.add("taskId");
        return list;
    }

    public interface Fields
    {
        String JOB_IDS = "jobIds";
        String TASK_ID = "taskId";
    }

}
