package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetInstancePropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntityResponse> errors = null;
    protected List<InstanceInformation> instanceProperties = null;

    public GetInstancePropertiesResponse()
    {
    }

    public List<GenericEntityResponse> getErrors(boolean init)
    {
        if(init)
        {
            return this.getErrors();
        }
        return this.errors;
    }
    public List<GenericEntityResponse> getErrors()
    {
        if(this.errors == null)
        {
            this.errors = new ArrayList<GenericEntityResponse>();
        }
        return this.errors;
    }

    public GetInstancePropertiesResponse setErrors(List<GenericEntityResponse> errors)
    {
        this.errors = errors;
        return this;
    }

    public List<InstanceInformation> getInstanceProperties(boolean init)
    {
        if(init)
        {
            return this.getInstanceProperties();
        }
        return this.instanceProperties;
    }
    public List<InstanceInformation> getInstanceProperties()
    {
        if(this.instanceProperties == null)
        {
            this.instanceProperties = new ArrayList<InstanceInformation>();
        }
        return this.instanceProperties;
    }

    public GetInstancePropertiesResponse setInstanceProperties(List<InstanceInformation> instanceProperties)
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
    public GetInstancePropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetInstancePropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetInstancePropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errors");
        list.add("instanceProperties");
        return list;
    }

    public interface Fields
    {
        String ERRORS = "errors";
        String INSTANCE_PROPERTIES = "instanceProperties";
    }

}
