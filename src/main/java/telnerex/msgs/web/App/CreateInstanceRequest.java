package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateInstanceRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InstanceInformation instanceProperties = null;

    public CreateInstanceRequest()
    {
    }

    public CreateInstanceRequest(CreateInstanceRequest obj)
    {
        if (obj == null)
        {
            return;
        }

    this.instanceProperties = obj.instanceProperties;

        }

    public InstanceInformation getInstanceProperties(boolean init)
    {
        if(init)
        {
            return this.getInstanceProperties();
        }
        return this.instanceProperties;
    }
    public InstanceInformation getInstanceProperties()
    {
        if(this.instanceProperties == null)
        {
            this.instanceProperties = new InstanceInformation();
        }
        return this.instanceProperties;
    }

    public CreateInstanceRequest setInstanceProperties(InstanceInformation instanceProperties)
    {
        this.instanceProperties = instanceProperties;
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
    public CreateInstanceRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateInstanceRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateInstanceRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("instanceProperties");
        return list;
    }

    public interface Fields
    {
        String INSTANCE_PROPERTIES = "instanceProperties";
    }

}
