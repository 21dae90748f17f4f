package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchRestoreClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientId = null;

    public ExchRestoreClient()
    {
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public ExchRestoreClient setClientId(Integer clientId)
    {
        this.clientId = clientId;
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
    public ExchRestoreClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExchRestoreClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExchRestoreClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ID = "clientId";
    }

}
