package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkflowEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String workflowName = null;
    protected Integer workflowId = null;

    public WorkflowEntity()
    {
    }

    public WorkflowEntity(WorkflowEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.workflowName = obj.workflowName;

        this.workflowId = obj.workflowId;

    }

    public String getWorkflowName(boolean init)
    {
        if(init)
        {
            return this.getWorkflowName();
        }
        return this.workflowName;
    }
    public String getWorkflowName()
    {
        if(this.workflowName == null)
        {
            this.workflowName = "";
        }
        return this.workflowName;
    }

    public WorkflowEntity setWorkflowName(String workflowName)
    {
        this.workflowName = workflowName;
        return this;
    }

    public Integer getWorkflowId(boolean init)
    {
        if(init)
        {
            return this.getWorkflowId();
        }
        return this.workflowId;
    }
    public Integer getWorkflowId()
    {
        if(this.workflowId == null)
        {
            this.workflowId = 0;
        }
        return this.workflowId;
    }

    public WorkflowEntity setWorkflowId(Integer workflowId)
    {
        this.workflowId = workflowId;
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
    public WorkflowEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WorkflowEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WorkflowEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("workflowName");
        list.add("workflowId");
        return list;
    }

    public interface Fields
    {
        String WORKFLOW_NAME = "workflowName";
        String WORKFLOW_ID = "workflowId";
    }

}
