package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GSearchClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String clientHostName = null;
    protected String id = null;

    public GSearchClient()
    {
    }

    public String getClientHostName(boolean init)
    {
        if(init)
        {
            return this.getClientHostName();
        }
        return this.clientHostName;
    }
    public String getClientHostName()
    {
        if(this.clientHostName == null)
        {
            this.clientHostName = "";
        }
        return this.clientHostName;
    }

    public GSearchClient setClientHostName(String clientHostName)
    {
        this.clientHostName = clientHostName;
        return this;
    }

    public String getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public String getId()
    {
        if(this.id == null)
        {
            this.id = "";
        }
        return this.id;
    }

    public GSearchClient setId(String id)
    {
        this.id = id;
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
    public GSearchClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GSearchClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GSearchClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientHostName");
        list.add("id");
        return list;
    }

    public interface Fields
    {
        String CLIENT_HOST_NAME = "clientHostName";
        String ID = "id";
    }

}
