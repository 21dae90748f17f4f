package telnerex.msgs.web.Ida;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DAGDiscoverReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String nameServer = null;
    protected Boolean useProxy = null;
    protected ClientEntity proxyClientForDAGDiscovery = null;
    protected UserPassword userAccount = null;
    protected ClientEntity clientEntity = null;

    public DAGDiscoverReq()
    {
    }

    public String getNameServer(boolean init)
    {
        if(init)
        {
            return this.getNameServer();
        }
        return this.nameServer;
    }
    public String getNameServer()
    {
        if(this.nameServer == null)
        {
            this.nameServer = "";
        }
        return this.nameServer;
    }

    public DAGDiscoverReq setNameServer(String nameServer)
    {
        this.nameServer = nameServer;
        return this;
    }

    public Boolean getUseProxy(boolean init)
    {
        if(init)
        {
            return this.getUseProxy();
        }
        return this.useProxy;
    }
    public Boolean getUseProxy()
    {
        if(this.useProxy == null)
        {
            this.useProxy = false;
        }
        return this.useProxy;
    }

    public DAGDiscoverReq setUseProxy(Boolean useProxy)
    {
        this.useProxy = useProxy;
        return this;
    }

    public ClientEntity getProxyClientForDAGDiscovery(boolean init)
    {
        if(init)
        {
            return this.getProxyClientForDAGDiscovery();
        }
        return this.proxyClientForDAGDiscovery;
    }
    public ClientEntity getProxyClientForDAGDiscovery()
    {
        if(this.proxyClientForDAGDiscovery == null)
        {
            this.proxyClientForDAGDiscovery = new ClientEntity();
        }
        return this.proxyClientForDAGDiscovery;
    }

    public DAGDiscoverReq setProxyClientForDAGDiscovery(ClientEntity proxyClientForDAGDiscovery)
    {
        this.proxyClientForDAGDiscovery = proxyClientForDAGDiscovery;
        return this;
    }

    public UserPassword getUserAccount(boolean init)
    {
        if(init)
        {
            return this.getUserAccount();
        }
        return this.userAccount;
    }
    public UserPassword getUserAccount()
    {
        if(this.userAccount == null)
        {
            this.userAccount = new UserPassword();
        }
        return this.userAccount;
    }

    public DAGDiscoverReq setUserAccount(UserPassword userAccount)
    {
        this.userAccount = userAccount;
        return this;
    }

    public ClientEntity getClientEntity(boolean init)
    {
        if(init)
        {
            return this.getClientEntity();
        }
        return this.clientEntity;
    }
    public ClientEntity getClientEntity()
    {
        if(this.clientEntity == null)
        {
            this.clientEntity = new ClientEntity();
        }
        return this.clientEntity;
    }

    public DAGDiscoverReq setClientEntity(ClientEntity clientEntity)
    {
        this.clientEntity = clientEntity;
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
    public DAGDiscoverReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DAGDiscoverReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DAGDiscoverReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nameServer");
        list.add("useProxy");
        list.add("proxyClientForDAGDiscovery");
        list.add("userAccount");
        list.add("clientEntity");
        return list;
    }

    public interface Fields
    {
        String NAME_SERVER = "nameServer";
        String USE_PROXY = "useProxy";
        String PROXY_CLIENT_FOR_DAG_DISCOVERY = "proxyClientForDAGDiscovery";
        String USER_ACCOUNT = "userAccount";
        String CLIENT_ENTITY = "clientEntity";
    }

}
