package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudConnectorPseudoClientProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CloudAppsInstanceType instanceType = null;
    protected InstanceInformation instance = null;

    public CloudConnectorPseudoClientProperties()
    {
    }

    public CloudAppsInstanceType getInstanceType(boolean init)
    {
        if(init)
        {
            return this.getInstanceType();
        }
        return this.instanceType;
    }
    public CloudAppsInstanceType getInstanceType()
    {
        return this.instanceType;
    }

    public CloudConnectorPseudoClientProperties setInstanceType(CloudAppsInstanceType instanceType)
    {
        this.instanceType = instanceType;
        return this;
    }

    public InstanceInformation getInstance(boolean init)
    {
        if(init)
        {
            return this.getInstance();
        }
        return this.instance;
    }
    public InstanceInformation getInstance()
    {
        if(this.instance == null)
        {
            this.instance = new InstanceInformation();
        }
        return this.instance;
    }

    public CloudConnectorPseudoClientProperties setInstance(InstanceInformation instance)
    {
        this.instance = instance;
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
    public CloudConnectorPseudoClientProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudConnectorPseudoClientProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudConnectorPseudoClientProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("instanceType");
        list.add("instance");
        return list;
    }

    public interface Fields
    {
        String INSTANCE_TYPE = "instanceType";
        String INSTANCE = "instance";
    }

}
