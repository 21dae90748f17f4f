package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TgtInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String instanceName = null;

    public TgtInstance()
    {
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

    public TgtInstance setInstanceName(String instanceName)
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
    public TgtInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TgtInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TgtInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("instanceName");
        return list;
    }

    public interface Fields
    {
        String INSTANCE_NAME = "instanceName";
    }

}
