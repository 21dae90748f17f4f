package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientProps
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isExchangePseudoClient = null;
    protected Boolean isDAGAssociatedClient = null;
    protected DLPProperties dlpPropertise = null;
    protected Boolean isDeletedClient = null;
    protected Boolean enableContentIndexing = null;
    protected List<RegistryKeyInfo> registryKeys = null;
    protected Integer jobResultsRetentionDays = null;
    protected Boolean isExchangeOnePassClient = null;
    protected Boolean isPseudoDAG = null;
    protected Boolean isVirtualClient = null;
    protected Boolean isCommCellPackageAbsent = null;
    protected Boolean enableSnapBackups = null;

    public ClientProps()
    {
    }

    public DLPProperties getDlpPropertise(boolean init)
    {
        if(init)
        {
            return this.getDlpPropertise();
        }
        return this.dlpPropertise;
    }
    public DLPProperties getDlpPropertise()
    {
        if(this.dlpPropertise == null)
        {
            this.dlpPropertise = new DLPProperties();
        }
        return this.dlpPropertise;
    }

    public ClientProps setDlpPropertise(DLPProperties dlpPropertise)
    {
        this.dlpPropertise = dlpPropertise;
        return this;
    }

    public Boolean getIsDeletedClient(boolean init)
    {
        if(init)
        {
            return this.getIsDeletedClient();
        }
        return this.isDeletedClient;
    }
    public Boolean getIsDeletedClient()
    {
        if(this.isDeletedClient == null)
        {
            this.isDeletedClient = false;
        }
        return this.isDeletedClient;
    }

    public ClientProps setIsDeletedClient(Boolean isDeletedClient)
    {
        this.isDeletedClient = isDeletedClient;
        return this;
    }

    public Boolean getEnableContentIndexing(boolean init)
    {
        if(init)
        {
            return this.getEnableContentIndexing();
        }
        return this.enableContentIndexing;
    }
    public Boolean getEnableContentIndexing()
    {
        if(this.enableContentIndexing == null)
        {
            this.enableContentIndexing = false;
        }
        return this.enableContentIndexing;
    }

    public ClientProps setEnableContentIndexing(Boolean enableContentIndexing)
    {
        this.enableContentIndexing = enableContentIndexing;
        return this;
    }

    public List<RegistryKeyInfo> getRegistryKeys(boolean init)
    {
        if(init)
        {
            return this.getRegistryKeys();
        }
        return this.registryKeys;
    }
    public List<RegistryKeyInfo> getRegistryKeys()
    {
        if(this.registryKeys == null)
        {
            this.registryKeys = new ArrayList<RegistryKeyInfo>();
        }
        return this.registryKeys;
    }

    public ClientProps setRegistryKeys(List<RegistryKeyInfo> registryKeys)
    {
        this.registryKeys = registryKeys;
        return this;
    }

    public Integer getJobResultsRetentionDays(boolean init)
    {
        if(init)
        {
            return this.getJobResultsRetentionDays();
        }
        return this.jobResultsRetentionDays;
    }
    public Integer getJobResultsRetentionDays()
    {
        if(this.jobResultsRetentionDays == null)
        {
            this.jobResultsRetentionDays = 0;
        }
        return this.jobResultsRetentionDays;
    }

    public ClientProps setJobResultsRetentionDays(Integer jobResultsRetentionDays)
    {
        this.jobResultsRetentionDays = jobResultsRetentionDays;
        return this;
    }

    public Boolean getIsExchangeOnePassClient(boolean init)
    {
        if(init)
        {
            return this.getIsExchangeOnePassClient();
        }
        return this.isExchangeOnePassClient;
    }
    public Boolean getIsExchangeOnePassClient()
    {
        if(this.isExchangeOnePassClient == null)
        {
            this.isExchangeOnePassClient = false;
        }
        return this.isExchangeOnePassClient;
    }

    public ClientProps setIsExchangeOnePassClient(Boolean isExchangeOnePassClient)
    {
        this.isExchangeOnePassClient = isExchangeOnePassClient;
        return this;
    }

    public Boolean getIsPseudoDAG(boolean init)
    {
        if(init)
        {
            return this.getIsPseudoDAG();
        }
        return this.isPseudoDAG;
    }
    public Boolean getIsPseudoDAG()
    {
        if(this.isPseudoDAG == null)
        {
            this.isPseudoDAG = false;
        }
        return this.isPseudoDAG;
    }

    public ClientProps setIsPseudoDAG(Boolean isPseudoDAG)
    {
        this.isPseudoDAG = isPseudoDAG;
        return this;
    }

    public Boolean getIsVirtualClient(boolean init)
    {
        if(init)
        {
            return this.getIsVirtualClient();
        }
        return this.isVirtualClient;
    }
    public Boolean getIsVirtualClient()
    {
        if(this.isVirtualClient == null)
        {
            this.isVirtualClient = false;
        }
        return this.isVirtualClient;
    }

    public ClientProps setIsVirtualClient(Boolean isVirtualClient)
    {
        this.isVirtualClient = isVirtualClient;
        return this;
    }

    public Boolean getIsCommCellPackageAbsent(boolean init)
    {
        if(init)
        {
            return this.getIsCommCellPackageAbsent();
        }
        return this.isCommCellPackageAbsent;
    }
    public Boolean getIsCommCellPackageAbsent()
    {
        if(this.isCommCellPackageAbsent == null)
        {
            this.isCommCellPackageAbsent = false;
        }
        return this.isCommCellPackageAbsent;
    }

    public ClientProps setIsCommCellPackageAbsent(Boolean isCommCellPackageAbsent)
    {
        this.isCommCellPackageAbsent = isCommCellPackageAbsent;
        return this;
    }

    public Boolean getIsDAGAssociatedClient(boolean init)
    {
        if(init)
        {
            return this.getIsDAGAssociatedClient();
        }
        return this.isDAGAssociatedClient;
    }
    public Boolean getIsDAGAssociatedClient()
    {
        return this.isDAGAssociatedClient;
    }

    public ClientProps setIsDAGAssociatedClient(Boolean isDAGAssociatedClient)
    {
        this.isDAGAssociatedClient = isDAGAssociatedClient;
        return this;
    }

    public Boolean getIsExchangePseudoClient(boolean init)
    {
        if(init)
        {
            return this.getIsExchangePseudoClient();
        }
        return this.isExchangePseudoClient;
    }
    public Boolean getIsExchangePseudoClient()
    {
        return this.isExchangePseudoClient;
    }

    public ClientProps setIsExchangePseudoClient(Boolean isExchangePseudoClient)
    {
        this.isExchangePseudoClient = isExchangePseudoClient;
        return this;
    }

    public Boolean getEnableSnapBackups(boolean init)
    {
        if(init)
        {
            return this.getEnableSnapBackups();
        }
        return this.enableSnapBackups;
    }
    public Boolean getEnableSnapBackups()
    {
        if(this.enableSnapBackups == null)
        {
            this.enableSnapBackups = false;
        }
        return this.enableSnapBackups;
    }

    public ClientProps setEnableSnapBackups(Boolean enableSnapBackups)
    {
        this.enableSnapBackups = enableSnapBackups;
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
    public ClientProps setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientProps addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientProps addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dlpPropertise");
        list.add("isDeletedClient");
        list.add("enableContentIndexing");
        list.add("registryKeys");
        list.add("jobResultsRetentionDays");
        list.add("isExchangeOnePassClient");
        list.add("isPseudoDAG");
        list.add("isVirtualClient");
        list.add("isCommCellPackageAbsent");
        list.add("isDAGAssociatedClient");
        list.add("isExchangePseudoClient");
        list.add("enableSnapBackups");
        return list;
    }

    public interface Fields
    {
        String ENABLE_SNAP_BACKUPS = "enableSnapBackups";
        String DLP_PROPERTISE = "dlpPropertise";
        String IS_DELETED_CLIENT = "isDeletedClient";
        String ENABLE_CONTENT_INDEXING = "enableContentIndexing";
        String REGISTRY_KEYS = "registryKeys";
        String JOB_RESULTS_RETENTION_DAYS = "jobResultsRetentionDays";
        String IS_EXCHANGE_ONE_PASS_CLIENT = "isExchangeOnePassClient";
        String IS_PSEUDO_DAG = "isPseudoDAG";
        String IS_VIRTUAL_CLIENT = "isVirtualClient";
        String IS_COMM_CELL_PACKAGE_ABSENT = "isCommCellPackageAbsent";
    }

}
