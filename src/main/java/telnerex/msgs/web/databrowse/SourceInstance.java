package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SourceInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer instanceId = null;
    protected String instanceName = null;

    public SourceInstance()
    {
    }

    public Integer getInstanceId(boolean init)
    {
        if(init)
        {
            return this.getInstanceId();
        }
        return this.instanceId;
    }
    public Integer getInstanceId()
    {
        if(this.instanceId == null)
        {
            this.instanceId = 0;
        }
        return this.instanceId;
    }

    public SourceInstance setInstanceId(Integer instanceId)
    {
        this.instanceId = instanceId;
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

    public SourceInstance setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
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
    public SourceInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SourceInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SourceInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("instanceId");
        list.add("instanceName");
        return list;
    }

    public interface Fields
    {
        String INSTANCE_ID = "instanceId";
        String INSTANCE_NAME = "instanceName";
    }

}
