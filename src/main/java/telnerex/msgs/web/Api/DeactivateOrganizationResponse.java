package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeactivateOrganizationResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp response = null;

    public DeactivateOrganizationResponse()
    {
    }

    public GenericResp getResponse(boolean init)
    {
        if(init)
        {
            return this.getResponse();
        }
        return this.response;
    }
    public GenericResp getResponse()
    {
        if(this.response == null)
        {
            this.response = new GenericResp();
        }
        return this.response;
    }

    public DeactivateOrganizationResponse setResponse(GenericResp response)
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
    public DeactivateOrganizationResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DeactivateOrganizationResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DeactivateOrganizationResponse addMetaInfo( String name, String val )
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
