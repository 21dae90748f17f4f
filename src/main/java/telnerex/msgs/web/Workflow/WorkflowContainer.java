package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.WorkflowEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkflowContainer
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String uniqueGuid = null;
    protected WorkflowEntity entity = null;
    protected String description = null;
    protected String revision = null;
    protected String version = null;
    protected Integer flags = null;
    protected List<WorkflowDeployment> deployments = null;

    public WorkflowContainer()
    {
    }

    public WorkflowContainer(WorkflowContainer obj)
    {
        if (obj == null)
        {
            return;
        }

        this.uniqueGuid = obj.uniqueGuid;

        if (obj.entity != null)
            this.entity = new WorkflowEntity(obj.entity);

        this.description = obj.description;

        this.revision = obj.revision;

        this.version = obj.version;

        this.flags = obj.flags;

        if (obj.deployments != null)
        {
            this.deployments = new ArrayList<WorkflowDeployment>(obj.deployments.size());
            for (WorkflowDeployment elem : obj.deployments)
                this.deployments.add(new WorkflowDeployment(elem));
        }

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

    public WorkflowContainer setUniqueGuid(String uniqueGuid)
    {
        this.uniqueGuid = uniqueGuid;
        return this;
    }

    public WorkflowEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public WorkflowEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new WorkflowEntity();
        }
        return this.entity;
    }

    public WorkflowContainer setEntity(WorkflowEntity entity)
    {
        this.entity = entity;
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

    public WorkflowContainer setDescription(String description)
    {
        this.description = description;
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

    public WorkflowContainer setRevision(String revision)
    {
        this.revision = revision;
        return this;
    }

    public String getVersion(boolean init)
    {
        if(init)
        {
            return this.getVersion();
        }
        return this.version;
    }
    public String getVersion()
    {
        if(this.version == null)
        {
            this.version = "";
        }
        return this.version;
    }

    public WorkflowContainer setVersion(String version)
    {
        this.version = version;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public WorkflowContainer setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public List<WorkflowDeployment> getDeployments(boolean init)
    {
        if(init)
        {
            return this.getDeployments();
        }
        return this.deployments;
    }
    public List<WorkflowDeployment> getDeployments()
    {
        if(this.deployments == null)
        {
            this.deployments = new ArrayList<WorkflowDeployment>();
        }
        return this.deployments;
    }

    public WorkflowContainer setDeployments(List<WorkflowDeployment> deployments)
    {
        this.deployments = deployments;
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
    public WorkflowContainer setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WorkflowContainer addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WorkflowContainer addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("uniqueGuid");
        list.add("entity");
        list.add("description");
        list.add("revision");
        list.add("version");
        list.add("flags");
        list.add("deployments");
        return list;
    }

    public interface Fields
    {
        String UNIQUE_GUID = "uniqueGuid";
        String ENTITY = "entity";
        String DESCRIPTION = "description";
        String REVISION = "revision";
        String VERSION = "version";
        String FLAGS = "flags";
        String DEPLOYMENTS = "deployments";
    }

}
