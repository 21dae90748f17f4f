package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForceSyncResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntityResponse response = null;

    public ForceSyncResp()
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

    public ForceSyncResp setResponse(GenericEntityResponse response)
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
    public ForceSyncResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ForceSyncResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ForceSyncResp addMetaInfo( String name, String val )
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
