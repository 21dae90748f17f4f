package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetContentStoreClientsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ContentStoreClient> contentStoreClients = null;

    public GetContentStoreClientsResp()
    {
    }

    public List<ContentStoreClient> getContentStoreClients(boolean init)
    {
        if(init)
        {
            return this.getContentStoreClients();
        }
        return this.contentStoreClients;
    }
    public List<ContentStoreClient> getContentStoreClients()
    {
        if(this.contentStoreClients == null)
        {
            this.contentStoreClients = new ArrayList<ContentStoreClient>();
        }
        return this.contentStoreClients;
    }

    public GetContentStoreClientsResp setContentStoreClients(List<ContentStoreClient> contentStoreClients)
    {
        this.contentStoreClients = contentStoreClients;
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
    public GetContentStoreClientsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetContentStoreClientsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetContentStoreClientsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("contentStoreClients");
        return list;
    }

    public interface Fields
    {
        String CONTENT_STORE_CLIENTS = "contentStoreClients";
    }

}
