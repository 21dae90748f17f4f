package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TgtClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String clientName = null;
    protected String clientId = null;

    public TgtClient()
    {
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public TgtClient setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public String getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public String getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = "";
        }
        return this.clientId;
    }

    public TgtClient setClientId(String clientId)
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
    public TgtClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TgtClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TgtClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientName");
        list.add("clientId");
        return list;
    }

    public interface Fields
    {
        String CLIENT_NAME = "clientName";
        String CLIENT_ID = "clientId";
    }

}
