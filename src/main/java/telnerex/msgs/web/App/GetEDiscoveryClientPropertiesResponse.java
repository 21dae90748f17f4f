package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEDiscoveryClientPropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntityResponse> errors = null;
    protected List<EDiscoveryClientProperties> EDiscoveryClientProp = null;

    public GetEDiscoveryClientPropertiesResponse()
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

    public GetEDiscoveryClientPropertiesResponse setErrors(List<GenericEntityResponse> errors)
    {
        this.errors = errors;
        return this;
    }

    public List<EDiscoveryClientProperties> getEDiscoveryClientProp(boolean init)
    {
        if(init)
        {
            return this.getEDiscoveryClientProp();
        }
        return this.EDiscoveryClientProp;
    }
    public List<EDiscoveryClientProperties> getEDiscoveryClientProp()
    {
        if(this.EDiscoveryClientProp == null)
        {
            this.EDiscoveryClientProp = new ArrayList<EDiscoveryClientProperties>();
        }
        return this.EDiscoveryClientProp;
    }

    public GetEDiscoveryClientPropertiesResponse setEDiscoveryClientProp(List<EDiscoveryClientProperties> EDiscoveryClientProp)
    {
        this.EDiscoveryClientProp = EDiscoveryClientProp;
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
    public GetEDiscoveryClientPropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetEDiscoveryClientPropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetEDiscoveryClientPropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errors");
        list.add("EDiscoveryClientProp");
        return list;
    }

    public interface Fields
    {
        String ERRORS = "errors";
        String E_DISCOVERY_CLIENT_PROP = "EDiscoveryClientProp";
    }

}
