package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DAGProxyResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ClientEntity> proxyClients = null;

    public DAGProxyResp()
    {
    }

    public List<ClientEntity> getProxyClients(boolean init)
    {
        if(init)
        {
            return this.getProxyClients();
        }
        return this.proxyClients;
    }
    public List<ClientEntity> getProxyClients()
    {
        if(this.proxyClients == null)
        {
            this.proxyClients = new ArrayList<ClientEntity>();
        }
        return this.proxyClients;
    }

    public DAGProxyResp setProxyClients(List<ClientEntity> proxyClients)
    {
        this.proxyClients = proxyClients;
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
    public DAGProxyResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DAGProxyResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DAGProxyResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("proxyClients");
        return list;
    }

    public interface Fields
    {
        String PROXY_CLIENTS = "proxyClients";
    }

}
