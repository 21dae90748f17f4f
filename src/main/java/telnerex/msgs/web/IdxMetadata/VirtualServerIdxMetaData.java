package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualServerIdxMetaData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String datastore = null;
    protected String esxHost = null;
    protected String vcloudOrgName = null;
    protected String vcloudVappName = null;
    protected String resourcePoolPath = null;
    protected String nics = null;
    protected String vcloudNics = null;
    protected String networkSecurityGroups = null;

    public VirtualServerIdxMetaData()
    {
    }

    public String getDatastore(boolean init)
    {
        if(init)
        {
            return this.getDatastore();
        }
        return this.datastore;
    }
    public String getDatastore()
    {
        if(this.datastore == null)
        {
            this.datastore = "";
        }
        return this.datastore;
    }

    public VirtualServerIdxMetaData setDatastore(String datastore)
    {
        this.datastore = datastore;
        return this;
    }

    public String getEsxHost(boolean init)
    {
        if(init)
        {
            return this.getEsxHost();
        }
        return this.esxHost;
    }
    public String getEsxHost()
    {
        if(this.esxHost == null)
        {
            this.esxHost = "";
        }
        return this.esxHost;
    }

    public VirtualServerIdxMetaData setEsxHost(String esxHost)
    {
        this.esxHost = esxHost;
        return this;
    }

    public String getVcloudOrgName(boolean init)
    {
        if(init)
        {
            return this.getVcloudOrgName();
        }
        return this.vcloudOrgName;
    }
    public String getVcloudOrgName()
    {
        if(this.vcloudOrgName == null)
        {
            this.vcloudOrgName = "";
        }
        return this.vcloudOrgName;
    }

    public VirtualServerIdxMetaData setVcloudOrgName(String vcloudOrgName)
    {
        this.vcloudOrgName = vcloudOrgName;
        return this;
    }

    public String getVcloudVappName(boolean init)
    {
        if(init)
        {
            return this.getVcloudVappName();
        }
        return this.vcloudVappName;
    }
    public String getVcloudVappName()
    {
        if(this.vcloudVappName == null)
        {
            this.vcloudVappName = "";
        }
        return this.vcloudVappName;
    }

    public VirtualServerIdxMetaData setVcloudVappName(String vcloudVappName)
    {
        this.vcloudVappName = vcloudVappName;
        return this;
    }

    public String getResourcePoolPath(boolean init)
    {
        if(init)
        {
            return this.getResourcePoolPath();
        }
        return this.resourcePoolPath;
    }
    public String getResourcePoolPath()
    {
        if(this.resourcePoolPath == null)
        {
            this.resourcePoolPath = "";
        }
        return this.resourcePoolPath;
    }

    public VirtualServerIdxMetaData setResourcePoolPath(String resourcePoolPath)
    {
        this.resourcePoolPath = resourcePoolPath;
        return this;
    }

    public String getNics(boolean init)
    {
        if(init)
        {
            return this.getNics();
        }
        return this.nics;
    }
    public String getNics()
    {
        if(this.nics == null)
        {
            this.nics = "";
        }
        return this.nics;
    }

    public VirtualServerIdxMetaData setNics(String nics)
    {
        this.nics = nics;
        return this;
    }

    public String getVcloudNics(boolean init)
    {
        if(init)
        {
            return this.getVcloudNics();
        }
        return this.vcloudNics;
    }
    public String getVcloudNics()
    {
        if(this.vcloudNics == null)
        {
            this.vcloudNics = "";
        }
        return this.vcloudNics;
    }

    public VirtualServerIdxMetaData setVcloudNics(String vcloudNics)
    {
        this.vcloudNics = vcloudNics;
        return this;
    }

    public String getNetworkSecurityGroups(boolean init)
    {
        if(init)
        {
            return this.getNetworkSecurityGroups();
        }
        return this.networkSecurityGroups;
    }
    public String getNetworkSecurityGroups()
    {
        if(this.networkSecurityGroups == null)
        {
            this.networkSecurityGroups = "";
        }
        return this.networkSecurityGroups;
    }

    public VirtualServerIdxMetaData setNetworkSecurityGroups(String networkSecurityGroups)
    {
        this.networkSecurityGroups = networkSecurityGroups;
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
    public VirtualServerIdxMetaData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualServerIdxMetaData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualServerIdxMetaData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("datastore");
        list.add("esxHost");
        list.add("vcloudOrgName");
        list.add("vcloudVappName");
        list.add("resourcePoolPath");
        list.add("nics");
        list.add("vcloudNics");
        list.add("networkSecurityGroups");
        return list;
    }

    public interface Fields
    {
        String DATASTORE = "datastore";
        String ESX_HOST = "esxHost";
        String VCLOUD_ORG_NAME = "vcloudOrgName";
        String VCLOUD_VAPP_NAME = "vcloudVappName";
        String RESOURCE_POOL_PATH = "resourcePoolPath";
        String NICS = "nics";
        String VCLOUD_NICS = "vcloudNics";
        String NETWORK_SECURITY_GROUPS = "networkSecurityGroups";
    }

}
