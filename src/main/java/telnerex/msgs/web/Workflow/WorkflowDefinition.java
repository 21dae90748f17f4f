package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkflowDefinition
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String uniqueGuid = null;
    protected String revision = null;
    protected String name = null;
    protected String description = null;
    protected AppCategory appCategory = null;
    protected Integer workflowId = null;

    public WorkflowDefinition()
    {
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

    public WorkflowDefinition setUniqueGuid(String uniqueGuid)
    {
        this.uniqueGuid = uniqueGuid;
        return this;
    }

    public String getRevision(boolean init)
    {
        if(init)
        {
            return this.getRevision();
        }
        return this.revision;
    }
    public String getRevision()
    {
        if(this.revision == null)
        {
            this.revision = "";
        }
        return this.revision;
    }

    public WorkflowDefinition setRevision(String revision)
    {
        this.revision = revision;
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

    public WorkflowDefinition setName(String name)
    {
        this.name = name;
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

    public WorkflowDefinition setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public AppCategory getAppCategory(boolean init)
    {
        if(init)
        {
            return this.getAppCategory();
        }
        return this.appCategory;
    }
    public AppCategory getAppCategory()
    {
        return this.appCategory;
    }

    public WorkflowDefinition setAppCategory(AppCategory appCategory)
    {
        this.appCategory = appCategory;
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

    public WorkflowDefinition setWorkflowId(Integer workflowId)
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
    public WorkflowDefinition setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WorkflowDefinition addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WorkflowDefinition addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("uniqueGuid");
        list.add("revision");
        list.add("name");
        list.add("description");
        list.add("appCategory");
        list.add("workflowId");
        return list;
    }

    public interface Fields
    {
        String UNIQUE_GUID = "uniqueGuid";
        String REVISION = "revision";
        String NAME = "name";
        String DESCRIPTION = "description";
        String APP_CATEGORY = "appCategory";
        String WORKFLOW_ID = "workflowId";
    }

}
