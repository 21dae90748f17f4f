package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMStatusInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String strGUID = null;
    protected String name = null;
    protected String vmHost = null;
    protected ClientEntity proxyClient = null;
    protected Integer subclientId = null;
    protected ClientEntity pseudoClient = null;
    protected SubClientEntity vmSubClientEntity = null;
    protected ClientEntity client = null;
    protected String vendor = null;
    protected Boolean isIndexingV2 = null;
    protected SubClientEntity vsaSubClientEntity = null;

    public VMStatusInfo()
    {
    }

    public String getStrGUID(boolean init)
    {
        if(init)
        {
            return this.getStrGUID();
        }
        return this.strGUID;
    }
    public String getStrGUID()
    {
        if(this.strGUID == null)
        {
            this.strGUID = "";
        }
        return this.strGUID;
    }

    public VMStatusInfo setStrGUID(String strGUID)
    {
        this.strGUID = strGUID;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public VMStatusInfo setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getVmHost(boolean init)
    {
        if(init)
        {
            return this.getVmHost();
        }
        return this.vmHost;
    }
    public String getVmHost()
    {
        if(this.vmHost == null)
        {
            this.vmHost = "";
        }
        return this.vmHost;
    }

    public VMStatusInfo setVmHost(String vmHost)
    {
        this.vmHost = vmHost;
        return this;
    }

    public ClientEntity getProxyClient(boolean init)
    {
        if(init)
        {
            return this.getProxyClient();
        }
        return this.proxyClient;
    }
    public ClientEntity getProxyClient()
    {
        if(this.proxyClient == null)
        {
            this.proxyClient = new ClientEntity();
        }
        return this.proxyClient;
    }

    public VMStatusInfo setProxyClient(ClientEntity proxyClient)
    {
        this.proxyClient = proxyClient;
        return this;
    }

    public Integer getSubclientId(boolean init)
    {
        if(init)
        {
            return this.getSubclientId();
        }
        return this.subclientId;
    }
    public Integer getSubclientId()
    {
        if(this.subclientId == null)
        {
            this.subclientId = 0;
        }
        return this.subclientId;
    }

    public VMStatusInfo setSubclientId(Integer subclientId)
    {
        this.subclientId = subclientId;
        return this;
    }

    public ClientEntity getPseudoClient(boolean init)
    {
        if(init)
        {
            return this.getPseudoClient();
        }
        return this.pseudoClient;
    }
    public ClientEntity getPseudoClient()
    {
        if(this.pseudoClient == null)
        {
            this.pseudoClient = new ClientEntity();
        }
        return this.pseudoClient;
    }

    public VMStatusInfo setPseudoClient(ClientEntity pseudoClient)
    {
        this.pseudoClient = pseudoClient;
        return this;
    }

    public SubClientEntity getVmSubClientEntity(boolean init)
    {
        if(init)
        {
            return this.getVmSubClientEntity();
        }
        return this.vmSubClientEntity;
    }
    public SubClientEntity getVmSubClientEntity()
    {
        if(this.vmSubClientEntity == null)
        {
            this.vmSubClientEntity = new SubClientEntity();
        }
        return this.vmSubClientEntity;
    }

    public VMStatusInfo setVmSubClientEntity(SubClientEntity vmSubClientEntity)
    {
        this.vmSubClientEntity = vmSubClientEntity;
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

    public VMStatusInfo setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public String getVendor(boolean init)
    {
        if(init)
        {
            return this.getVendor();
        }
        return this.vendor;
    }
    public String getVendor()
    {
        if(this.vendor == null)
        {
            this.vendor = "";
        }
        return this.vendor;
    }

    public VMStatusInfo setVendor(String vendor)
    {
        this.vendor = vendor;
        return this;
    }

    public Boolean getIsIndexingV2(boolean init)
    {
        if(init)
        {
            return this.getIsIndexingV2();
        }
        return this.isIndexingV2;
    }
    public Boolean getIsIndexingV2()
    {
        if(this.isIndexingV2 == null)
        {
            this.isIndexingV2 = false;
        }
        return this.isIndexingV2;
    }

    public VMStatusInfo setIsIndexingV2(Boolean isIndexingV2)
    {
        this.isIndexingV2 = isIndexingV2;
        return this;
    }

    public SubClientEntity getVsaSubClientEntity(boolean init)
    {
        if(init)
        {
            return this.getVsaSubClientEntity();
        }
        return this.vsaSubClientEntity;
    }
    public SubClientEntity getVsaSubClientEntity()
    {
        if(this.vsaSubClientEntity == null)
        {
            this.vsaSubClientEntity = new SubClientEntity();
        }
        return this.vsaSubClientEntity;
    }

    public VMStatusInfo setVsaSubClientEntity(SubClientEntity vsaSubClientEntity)
    {
        this.vsaSubClientEntity = vsaSubClientEntity;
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
    public VMStatusInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMStatusInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMStatusInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("strGUID");
        list.add("name");
        list.add("vmHost");
        list.add("proxyClient");
        list.add("subclientId");
        list.add("pseudoClient");
        list.add("vmSubClientEntity");
        list.add("client");
        list.add("vendor");
        list.add("isIndexingV2");
        list.add("vsaSubClientEntity");
        return list;
    }

    public interface Fields
    {
        String STR_GUID = "strGUID";
        String NAME = "name";
        String VM_HOST = "vmHost";
        String PROXY_CLIENT = "proxyClient";
        String SUBCLIENT_ID = "subclientId";
        String PSEUDO_CLIENT = "pseudoClient";
        String VM_SUB_CLIENT_ENTITY = "vmSubClientEntity";
        String CLIENT = "client";
        String VENDOR = "vendor";
        String IS_INDEXING_V2 = "isIndexingV2";
        String VSA_SUB_CLIENT_ENTITY = "vsaSubClientEntity";
    }

}
