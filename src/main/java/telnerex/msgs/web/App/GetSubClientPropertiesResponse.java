package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSubClientPropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SubClientInfo> subClientProperties = null;
    protected List<GenericEntityResponse> errors = null;

    public GetSubClientPropertiesResponse()
    {
    }

    public List<SubClientInfo> getSubClientProperties(boolean init)
    {
        if(init)
        {
            return this.getSubClientProperties();
        }
        return this.subClientProperties;
    }
    public List<SubClientInfo> getSubClientProperties()
    {
        if(this.subClientProperties == null)
        {
            this.subClientProperties = new ArrayList<SubClientInfo>();
        }
        return this.subClientProperties;
    }

    public GetSubClientPropertiesResponse setSubClientProperties(List<SubClientInfo> subClientProperties)
    {
        this.subClientProperties = subClientProperties;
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

    public GetSubClientPropertiesResponse setErrors(List<GenericEntityResponse> errors)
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
    public GetSubClientPropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSubClientPropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSubClientPropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subClientProperties");
        list.add("errors");
        return list;
    }

    public interface Fields
    {
        String SUB_CLIENT_PROPERTIES = "subClientProperties";
        String ERRORS = "errors";
    }

}
