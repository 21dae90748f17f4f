package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientIDMetaData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long clientID = null;

    public ClientIDMetaData()
    {
    }

    public Long getClientID(boolean init)
    {
        if(init)
        {
            return this.getClientID();
        }
        return this.clientID;
    }
    public Long getClientID()
    {
        if(this.clientID == null)
        {
            this.clientID = 0L;
        }
        return this.clientID;
    }

    public ClientIDMetaData setClientID(Long clientID)
    {
        this.clientID = clientID;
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
    public ClientIDMetaData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientIDMetaData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientIDMetaData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientID");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ID = "clientID";
    }

}
