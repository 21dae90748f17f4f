package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateOrganizationResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntityResponse response = null;

    public CreateOrganizationResponse()
    {
    }

    public GenericEntityResponse getResponse(boolean init)
    {
        if(init)
        {
            return this.getResponse();
        }
        return this.response;
    }
    public GenericEntityResponse getResponse()
    {
        if(this.response == null)
        {
            this.response = new GenericEntityResponse();
        }
        return this.response;
    }

    public CreateOrganizationResponse setResponse(GenericEntityResponse response)
    {
        this.response = response;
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
    public CreateOrganizationResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateOrganizationResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateOrganizationResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("response");
        return list;
    }

    public interface Fields
    {
        String RESPONSE = "response";
    }

}
