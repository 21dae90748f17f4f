package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetWebFormInteractionResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InteractionDetails request = null;

    public GetWebFormInteractionResponse()
    {
    }

    public InteractionDetails getRequest(boolean init)
    {
        if(init)
        {
            return this.getRequest();
        }
        return this.request;
    }
    public InteractionDetails getRequest()
    {
        if(this.request == null)
        {
            this.request = new InteractionDetails();
        }
        return this.request;
    }

    public GetWebFormInteractionResponse setRequest(InteractionDetails request)
    {
        this.request = request;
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
    public GetWebFormInteractionResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetWebFormInteractionResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetWebFormInteractionResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("request");
        return list;
    }

    public interface Fields
    {
        String REQUEST = "request";
    }

}
