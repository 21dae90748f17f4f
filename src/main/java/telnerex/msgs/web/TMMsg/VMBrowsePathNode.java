package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMBrowsePathNode
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String vmGUID = null;
    protected String esxHost = null;
    protected String vmEsxHost = null;
    protected String datastore = null;
    protected String vmDataStore = null;
    protected Boolean isMetadataAvaiable = null;
    protected String vmeResourcePoolPath = null;
    protected String resourcePoolPath = null;
    protected String browsePath = null;
    protected String displayName = null;

    public VMBrowsePathNode()
    {
    }

    public String getVmGUID(boolean init)
    {
        if(init)
        {
            return this.getVmGUID();
        }
        return this.vmGUID;
    }
    public String getVmGUID()
    {
        if(this.vmGUID == null)
        {
            this.vmGUID = "";
        }
        return this.vmGUID;
    }

    public VMBrowsePathNode setVmGUID(String vmGUID)
    {
        this.vmGUID = vmGUID;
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

    public VMBrowsePathNode setEsxHost(String esxHost)
    {
        this.esxHost = esxHost;
        return this;
    }

    public String getVmEsxHost(boolean init)
    {
        if(init)
        {
            return this.getVmEsxHost();
        }
        return this.vmEsxHost;
    }
    public String getVmEsxHost()
    {
        if(this.vmEsxHost == null)
        {
            this.vmEsxHost = "";
        }
        return this.vmEsxHost;
    }

    public VMBrowsePathNode setVmEsxHost(String vmEsxHost)
    {
        this.vmEsxHost = vmEsxHost;
        return this;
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

    public VMBrowsePathNode setDatastore(String datastore)
    {
        this.datastore = datastore;
        return this;
    }

    public String getVmDataStore(boolean init)
    {
        if(init)
        {
            return this.getVmDataStore();
        }
        return this.vmDataStore;
    }
    public String getVmDataStore()
    {
        if(this.vmDataStore == null)
        {
            this.vmDataStore = "";
        }
        return this.vmDataStore;
    }

    public VMBrowsePathNode setVmDataStore(String vmDataStore)
    {
        this.vmDataStore = vmDataStore;
        return this;
    }

    public Boolean getIsMetadataAvaiable(boolean init)
    {
        if(init)
        {
            return this.getIsMetadataAvaiable();
        }
        return this.isMetadataAvaiable;
    }
    public Boolean getIsMetadataAvaiable()
    {
        if(this.isMetadataAvaiable == null)
        {
            this.isMetadataAvaiable = false;
        }
        return this.isMetadataAvaiable;
    }

    public VMBrowsePathNode setIsMetadataAvaiable(Boolean isMetadataAvaiable)
    {
        this.isMetadataAvaiable = isMetadataAvaiable;
        return this;
    }

    public String getVmeResourcePoolPath(boolean init)
    {
        if(init)
        {
            return this.getVmeResourcePoolPath();
        }
        return this.vmeResourcePoolPath;
    }
    public String getVmeResourcePoolPath()
    {
        if(this.vmeResourcePoolPath == null)
        {
            this.vmeResourcePoolPath = "";
        }
        return this.vmeResourcePoolPath;
    }

    public VMBrowsePathNode setVmeResourcePoolPath(String vmeResourcePoolPath)
    {
        this.vmeResourcePoolPath = vmeResourcePoolPath;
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

    public VMBrowsePathNode setResourcePoolPath(String resourcePoolPath)
    {
        this.resourcePoolPath = resourcePoolPath;
        return this;
    }

    public String getBrowsePath(boolean init)
    {
        if(init)
        {
            return this.getBrowsePath();
        }
        return this.browsePath;
    }
    public String getBrowsePath()
    {
        if(this.browsePath == null)
        {
            this.browsePath = "";
        }
        return this.browsePath;
    }

    public VMBrowsePathNode setBrowsePath(String browsePath)
    {
        this.browsePath = browsePath;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public VMBrowsePathNode setDisplayName(String displayName)
    {
        this.displayName = displayName;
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
    public VMBrowsePathNode setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMBrowsePathNode addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMBrowsePathNode addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmGUID");
        list.add("esxHost");
        list.add("vmEsxHost");
        list.add("datastore");
        list.add("vmDataStore");
        list.add("isMetadataAvaiable");
        list.add("vmeResourcePoolPath");
        list.add("resourcePoolPath");
        list.add("browsePath");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String VM_GUID = "vmGUID";
        String ESX_HOST = "esxHost";
        String VM_ESX_HOST = "vmEsxHost";
        String DATASTORE = "datastore";
        String VM_DATA_STORE = "vmDataStore";
        String IS_METADATA_AVAIABLE = "isMetadataAvaiable";
        String VME_RESOURCE_POOL_PATH = "vmeResourcePoolPath";
        String RESOURCE_POOL_PATH = "resourcePoolPath";
        String BROWSE_PATH = "browsePath";
        String DISPLAY_NAME = "displayName";
    }

}
