package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartWorkflowResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer jobId = null;
    protected Long processId = null;
    protected String message = null;

    public StartWorkflowResponse()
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

    public StartWorkflowResponse setJobId(Integer jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public Long getProcessId(boolean init)
    {
        if(init)
        {
            return this.getProcessId();
        }
        return this.processId;
    }
    public Long getProcessId()
    {
        if(this.processId == null)
        {
            this.processId = 0L;
        }
        return this.processId;
    }

    public StartWorkflowResponse setProcessId(Long processId)
    {
        this.processId = processId;
        return this;
    }

    public String getMessage(boolean init)
    {
        if(init)
        {
            return this.getMessage();
        }
        return this.message;
    }
    public String getMessage()
    {
        if(this.message == null)
        {
            this.message = "";
        }
        return this.message;
    }

    public StartWorkflowResponse setMessage(String message)
    {
        this.message = message;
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
    public StartWorkflowResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StartWorkflowResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StartWorkflowResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobId");
        list.add("processId");
        list.add("message");
        return list;
    }

    public interface Fields
    {
        String JOB_ID = "jobId";
        String PROCESS_ID = "processId";
        String MESSAGE = "message";
    }

}
