package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateInstanceResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntityResponse response = null;

    public CreateInstanceResponse()
    {
    }

    public CreateInstanceResponse(CreateInstanceResponse obj)
    {
        if (obj == null)
        {
            return;
        }

    this.response = obj.response;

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

    public CreateInstanceResponse setResponse(GenericEntityResponse response)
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
    public CreateInstanceResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateInstanceResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateInstanceResponse addMetaInfo( String name, String val )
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
