package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateInstancePropertiesRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Associations association = null;
    protected InstanceInformation instanceProperties = null;

    public UpdateInstancePropertiesRequest()
    {
    }

    public Associations getAssociation(boolean init)
    {
        if(init)
        {
            return this.getAssociation();
        }
        return this.association;
    }
    public Associations getAssociation()
    {
        if(this.association == null)
        {
            this.association = new Associations();
        }
        return this.association;
    }

    public UpdateInstancePropertiesRequest setAssociation(Associations association)
    {
        this.association = association;
        return this;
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

    public UpdateInstancePropertiesRequest setInstanceProperties(InstanceInformation instanceProperties)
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
    public UpdateInstancePropertiesRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateInstancePropertiesRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateInstancePropertiesRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("association");
        list.add("instanceProperties");
        return list;
    }

    public interface Fields
    {
        String ASSOCIATION = "association";
        String INSTANCE_PROPERTIES = "instanceProperties";
    }

}
