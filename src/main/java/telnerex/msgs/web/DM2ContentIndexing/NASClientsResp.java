package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASClientsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List nasClients = null;

    public NASClientsResp()
    {
    }

    public List getNasClients(boolean init)
    {
        if(init)
        {
            return this.getNasClients();
        }
        return this.nasClients;
    }
    public List getNasClients()
    {
        if(this.nasClients == null)
        {
            this.nasClients = new ArrayList<Object>();
        }
        return this.nasClients;
    }

    public NASClientsResp setNasClients(List nasClients)
    {
        this.nasClients = nasClients;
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
    public NASClientsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASClientsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASClientsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nasClients");
        return list;
    }

    public interface Fields
    {
        String NAS_CLIENTS = "nasClients";
    }

}
