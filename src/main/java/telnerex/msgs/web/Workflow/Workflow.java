package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Workflow
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String workflowName = null;
    protected Integer workflowId = null;
    protected String name = null;
    protected String uniqueGuid = null;
    protected String description = null;

    public Workflow()
    {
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

    public Workflow setWorkflowName(String workflowName)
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

    public Workflow setWorkflowId(Integer workflowId)
    {
        this.workflowId = workflowId;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public Workflow setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getUniqueGuid(boolean init)
    {
        if(init)
        {
            return this.getUniqueGuid();
        }
        return this.uniqueGuid;
    }
    public String getUniqueGuid()
    {
        if(this.uniqueGuid == null)
        {
            this.uniqueGuid = "";
        }
        return this.uniqueGuid;
    }

    public Workflow setUniqueGuid(String uniqueGuid)
    {
        this.uniqueGuid = uniqueGuid;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public Workflow setDescription(String description)
    {
        this.description = description;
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
    public Workflow setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Workflow addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Workflow addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("workflowName");
        list.add("workflowId");
        list.add("name");
        list.add("uniqueGuid");
        list.add("description");
        return list;
    }

    public interface Fields
    {
        String WORKFLOW_NAME = "workflowName";
        String WORKFLOW_ID = "workflowId";
        String NAME = "name";
        String UNIQUE_GUID = "uniqueGuid";
        String DESCRIPTION = "description";
    }

}
