package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetClientPropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ClientInfo> clientProperties = null;
    protected List<GenericEntityResponse> errors = null;

    public GetClientPropertiesResponse()
    {
    }

    public List<ClientInfo> getClientProperties(boolean init)
    {
        if(init)
        {
            return this.getClientProperties();
        }
        return this.clientProperties;
    }
    public List<ClientInfo> getClientProperties()
    {
        if(this.clientProperties == null)
        {
            this.clientProperties = new ArrayList<ClientInfo>();
        }
        return this.clientProperties;
    }

    public GetClientPropertiesResponse setClientProperties(List<ClientInfo> clientProperties)
    {
        this.clientProperties = clientProperties;
        return this;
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

    public GetClientPropertiesResponse setErrors(List<GenericEntityResponse> errors)
    {
        this.errors = errors;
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
    public GetClientPropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetClientPropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetClientPropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientProperties");
        list.add("errors");
        return list;
    }

    public interface Fields
    {
        String CLIENT_PROPERTIES = "clientProperties";
        String ERRORS = "errors";
    }

}
