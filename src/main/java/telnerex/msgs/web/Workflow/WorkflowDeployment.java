package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkflowDeployment
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String version = null;

    public WorkflowDeployment()
    {
    }

    public WorkflowDeployment(WorkflowDeployment obj)
    {
        if (obj == null)
        {
            return;
        }

        this.version = obj.version;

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

    public WorkflowDeployment setVersion(String version)
    {
        this.version = version;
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
    public WorkflowDeployment setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WorkflowDeployment addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WorkflowDeployment addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("version");
        return list;
    }

    public interface Fields
    {
        String VERSION = "version";
    }

}
