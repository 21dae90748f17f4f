package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentStoreClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isActive = null;
    protected ClientEntity client = null;

    public ContentStoreClient()
    {
    }

    public Boolean getIsActive(boolean init)
    {
        if(init)
        {
            return this.getIsActive();
        }
        return this.isActive;
    }
    public Boolean getIsActive()
    {
        if(this.isActive == null)
        {
            this.isActive = false;
        }
        return this.isActive;
    }

    public ContentStoreClient setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
        return this;
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public ContentStoreClient setClient(ClientEntity client)
    {
        this.client = client;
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
    public ContentStoreClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ContentStoreClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ContentStoreClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isActive");
        list.add("client");
        return list;
    }

    public interface Fields
    {
        String IS_ACTIVE = "isActive";
        String CLIENT = "client";
    }

}
