package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ClientSummary> clients = null;

    public ClientListResp()
    {
    }

    public List<ClientSummary> getClients(boolean init)
    {
        if(init)
        {
            return this.getClients();
        }
        return this.clients;
    }
    public List<ClientSummary> getClients()
    {
        if(this.clients == null)
        {
            this.clients = new ArrayList<ClientSummary>();
        }
        return this.clients;
    }

    public ClientListResp setClients(List<ClientSummary> clients)
    {
        this.clients = clients;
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
    public ClientListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clients");
        return list;
    }

    public interface Fields
    {
        String CLIENTS = "clients";
    }

}
