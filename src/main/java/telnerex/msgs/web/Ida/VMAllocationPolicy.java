package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMAllocationPolicy
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isResourceGroupPolicy = null;
    protected Boolean enabled = null;
    protected VMAllocationPolicyEntity entity = null;
    protected Long maxMemory = null;
    protected List<VMDataStore> dataStores = null;
    protected List<VMEsxServer> esxServers = null;
    protected VMDataCenter dataCenter = null;
    protected List<String> networkNames = null;
    protected VHardDiskType vharddisktype = null;
    protected DestinationHyperV destinationHyperV = null;
    protected ClientEntity proxyClientEntity = null;
    protected ClientGroupEntity proxyClientGroupEntity = null;

    public VMAllocationPolicy()
    {
    }

    public VMAllocationPolicy(VMAllocationPolicy obj)
    {
        if (obj == null)
        {
            return;
        }

        this.proxyClientGroupEntity = obj.proxyClientGroupEntity;

        this.proxyClientEntity = obj.proxyClientEntity;

        this.destinationHyperV = obj.destinationHyperV;

        this.isResourceGroupPolicy = obj.isResourceGroupPolicy;

        this.enabled = obj.enabled;

        if (obj.entity != null)
            this.entity = new VMAllocationPolicyEntity(obj.entity);

        this.maxMemory = obj.maxMemory;

        if (obj.dataStores != null)
        {
            this.dataStores = new ArrayList<VMDataStore>(obj.dataStores.size());
            for (VMDataStore elem : obj.dataStores)
                this.dataStores.add(elem);
        }

        if (obj.esxServers != null)
        {
            this.esxServers = new ArrayList<VMEsxServer>(obj.esxServers.size());
            for (VMEsxServer elem : obj.esxServers)
                this.esxServers.add(elem);
        }

        this.dataCenter = obj.dataCenter;

        if (obj.networkNames != null)
        {
            this.networkNames = new ArrayList<String>(obj.networkNames.size());
            for (String elem : obj.networkNames)
                this.networkNames.add(elem);
        }

        this.vharddisktype = obj.vharddisktype;

    }

    public Boolean getIsResourceGroupPolicy(boolean init)
    {
        if(init)
        {
            return this.getIsResourceGroupPolicy();
        }
        return this.isResourceGroupPolicy;
    }
    public Boolean getIsResourceGroupPolicy()
    {
        if(this.isResourceGroupPolicy == null)
        {
            this.isResourceGroupPolicy = false;
        }
        return this.isResourceGroupPolicy;
    }

    public VMAllocationPolicy setIsResourceGroupPolicy(Boolean isResourceGroupPolicy)
    {
        this.isResourceGroupPolicy = isResourceGroupPolicy;
        return this;
    }

    public Boolean getEnabled(boolean init)
    {
        if(init)
        {
            return this.getEnabled();
        }
        return this.enabled;
    }
    public Boolean getEnabled()
    {
        if(this.enabled == null)
        {
            this.enabled = false;
        }
        return this.enabled;
    }

    public VMAllocationPolicy setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public VMAllocationPolicyEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public VMAllocationPolicyEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new VMAllocationPolicyEntity();
        }
        return this.entity;
    }

    public VMAllocationPolicy setEntity(VMAllocationPolicyEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public Long getMaxMemory(boolean init)
    {
        if(init)
        {
            return this.getMaxMemory();
        }
        return this.maxMemory;
    }
    public Long getMaxMemory()
    {
        if(this.maxMemory == null)
        {
            this.maxMemory = 0L;
        }
        return this.maxMemory;
    }

    public VMAllocationPolicy setMaxMemory(Long maxMemory)
    {
        this.maxMemory = maxMemory;
        return this;
    }

    public List<VMDataStore> getDataStores(boolean init)
    {
        if(init)
        {
            return this.getDataStores();
        }
        return this.dataStores;
    }
    public List<VMDataStore> getDataStores()
    {
        if(this.dataStores == null)
        {
            this.dataStores = new ArrayList<VMDataStore>();
        }
        return this.dataStores;
    }

    public VMAllocationPolicy setDataStores(List<VMDataStore> dataStores)
    {
        this.dataStores = dataStores;
        return this;
    }

    public List<VMEsxServer> getEsxServers(boolean init)
    {
        if(init)
        {
            return this.getEsxServers();
        }
        return this.esxServers;
    }
    public List<VMEsxServer> getEsxServers()
    {
        if(this.esxServers == null)
        {
            this.esxServers = new ArrayList<VMEsxServer>();
        }
        return this.esxServers;
    }

    public VMAllocationPolicy setEsxServers(List<VMEsxServer> esxServers)
    {
        this.esxServers = esxServers;
        return this;
    }

    public VMDataCenter getDataCenter(boolean init)
    {
        if(init)
        {
            return this.getDataCenter();
        }
        return this.dataCenter;
    }
    public VMDataCenter getDataCenter()
    {
        if(this.dataCenter == null)
        {
            this.dataCenter = new VMDataCenter();
        }
        return this.dataCenter;
    }

    public VMAllocationPolicy setDataCenter(VMDataCenter dataCenter)
    {
        this.dataCenter = dataCenter;
        return this;
    }

    public List<String> getNetworkNames(boolean init)
    {
        if(init)
        {
            return this.getNetworkNames();
        }
        return this.networkNames;
    }
    public List<String> getNetworkNames()
    {
        if(this.networkNames == null)
        {
            this.networkNames = new ArrayList<String>();
        }
        return this.networkNames;
    }

    public VMAllocationPolicy setNetworkNames(List<String> networkNames)
    {
        this.networkNames = networkNames;
        return this;
    }

    public VHardDiskType getVharddisktype(boolean init)
    {
        if(init)
        {
            return this.getVharddisktype();
        }
        return this.vharddisktype;
    }
    public VHardDiskType getVharddisktype()
    {
        return this.vharddisktype;
    }

    public VMAllocationPolicy setVharddisktype(VHardDiskType vharddisktype)
    {
        this.vharddisktype = vharddisktype;
        return this;
    }

    public DestinationHyperV getDestinationHyperV(boolean init)
    {
        if(init)
        {
            return this.getDestinationHyperV();
        }
        return this.destinationHyperV;
    }
    public DestinationHyperV getDestinationHyperV()
    {
        if(this.destinationHyperV == null)
        {
            this.destinationHyperV = new DestinationHyperV();
        }
        return this.destinationHyperV;
    }

    public VMAllocationPolicy setDestinationHyperV(DestinationHyperV destinationHyperV)
    {
        this.destinationHyperV = destinationHyperV;
        return this;
    }

    public ClientEntity getProxyClientEntity(boolean init)
    {
        if(init)
        {
            return this.getProxyClientEntity();
        }
        return this.proxyClientEntity;
    }
    public ClientEntity getProxyClientEntity()
    {
        if(this.proxyClientEntity == null)
        {
            this.proxyClientEntity = new ClientEntity();
        }
        return this.proxyClientEntity;
    }

    public VMAllocationPolicy setProxyClientEntity(ClientEntity proxyClientEntity)
    {
        this.proxyClientEntity = proxyClientEntity;
        return this;
    }

    public ClientGroupEntity getProxyClientGroupEntity(boolean init)
    {
        if(init)
        {
            return this.getProxyClientGroupEntity();
        }
        return this.proxyClientGroupEntity;
    }
    public ClientGroupEntity getProxyClientGroupEntity()
    {
        if(this.proxyClientGroupEntity == null)
        {
            this.proxyClientGroupEntity = new ClientGroupEntity();
        }
        return this.proxyClientGroupEntity;
    }

    public VMAllocationPolicy setProxyClientGroupEntity(ClientGroupEntity proxyClientGroupEntity)
    {
        this.proxyClientGroupEntity = proxyClientGroupEntity;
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
    public VMAllocationPolicy setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMAllocationPolicy addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMAllocationPolicy addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isResourceGroupPolicy");
        list.add("enabled");
        list.add("entity");
        list.add("maxMemory");
        list.add("dataStores");
        list.add("esxServers");
        list.add("dataCenter");
        list.add("networkNames");
        list.add("vharddisktype");
        list.add("destinationHyperV");
        list.add("proxyClientEntity");
        list.add("proxyClientGroupEntity");
        return list;
    }

    public interface Fields
    {
        String PROXY_CLIENT_GROUP_ENTITY = "proxyClientGroupEntity";
        String PROXY_CLIENT_ENTITY = "proxyClientEntity";
        String DESTINATION_HYPER_V = "destinationHyperV";
        String IS_RESOURCE_GROUP_POLICY = "isResourceGroupPolicy";
        String ENABLED = "enabled";
        String ENTITY = "entity";
        String MAX_MEMORY = "maxMemory";
        String DATA_STORES = "dataStores";
        String ESX_SERVERS = "esxServers";
        String DATA_CENTER = "dataCenter";
        String NETWORK_NAMES = "networkNames";
        String VHARDDISKTYPE = "vharddisktype";
    }

}
