package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualAppEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DROrchestrationOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtualServerRestoreOption virtualServerRstOption = null;
    protected Boolean retainIntegritySnapshot = null;
    protected DRReplicationInfo replicationInfo = null;
    protected DROrchestrationType operationType = null;
    protected Boolean initiatedfromMonitor = null;
    protected VirtualAppEntity VApp = null;
    protected DROrchestrationAdvancedOption advancedOptions = null;
    protected Boolean deleteDestVmFromHypervisor = null;
    protected Long expirationTimeInHours = null;

    public DROrchestrationOption()
    {
    }

    public VirtualServerRestoreOption getVirtualServerRstOption(boolean init)
    {
        if(init)
        {
            return this.getVirtualServerRstOption();
        }
        return this.virtualServerRstOption;
    }
    public VirtualServerRestoreOption getVirtualServerRstOption()
    {
        if(this.virtualServerRstOption == null)
        {
            this.virtualServerRstOption = new VirtualServerRestoreOption();
        }
        return this.virtualServerRstOption;
    }

    public DROrchestrationOption setVirtualServerRstOption(VirtualServerRestoreOption virtualServerRstOption)
    {
        this.virtualServerRstOption = virtualServerRstOption;
        return this;
    }

    public Boolean getRetainIntegritySnapshot(boolean init)
    {
        if(init)
        {
            return this.getRetainIntegritySnapshot();
        }
        return this.retainIntegritySnapshot;
    }
    public Boolean getRetainIntegritySnapshot()
    {
        if(this.retainIntegritySnapshot == null)
        {
            this.retainIntegritySnapshot = false;
        }
        return this.retainIntegritySnapshot;
    }

    public DROrchestrationOption setRetainIntegritySnapshot(Boolean retainIntegritySnapshot)
    {
        this.retainIntegritySnapshot = retainIntegritySnapshot;
        return this;
    }

    public DRReplicationInfo getReplicationInfo(boolean init)
    {
        if(init)
        {
            return this.getReplicationInfo();
        }
        return this.replicationInfo;
    }
    public DRReplicationInfo getReplicationInfo()
    {
        if(this.replicationInfo == null)
        {
            this.replicationInfo = new DRReplicationInfo();
        }
        return this.replicationInfo;
    }

    public DROrchestrationOption setReplicationInfo(DRReplicationInfo replicationInfo)
    {
        this.replicationInfo = replicationInfo;
        return this;
    }

    public DROrchestrationType getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public DROrchestrationType getOperationType()
    {
        return this.operationType;
    }

    public DROrchestrationOption setOperationType(DROrchestrationType operationType)
    {
        this.operationType = operationType;
        return this;
    }

    public Boolean getInitiatedfromMonitor(boolean init)
    {
        if(init)
        {
            return this.getInitiatedfromMonitor();
        }
        return this.initiatedfromMonitor;
    }
    public Boolean getInitiatedfromMonitor()
    {
        if(this.initiatedfromMonitor == null)
        {
            this.initiatedfromMonitor = false;
        }
        return this.initiatedfromMonitor;
    }

    public DROrchestrationOption setInitiatedfromMonitor(Boolean initiatedfromMonitor)
    {
        this.initiatedfromMonitor = initiatedfromMonitor;
        return this;
    }

    public VirtualAppEntity getVApp(boolean init)
    {
        if(init)
        {
            return this.getVApp();
        }
        return this.VApp;
    }
    public VirtualAppEntity getVApp()
    {
        if(this.VApp == null)
        {
            this.VApp = new VirtualAppEntity();
        }
        return this.VApp;
    }

    public DROrchestrationOption setVApp(VirtualAppEntity VApp)
    {
        this.VApp = VApp;
        return this;
    }

    public DROrchestrationAdvancedOption getAdvancedOptions(boolean init)
    {
        if(init)
        {
            return this.getAdvancedOptions();
        }
        return this.advancedOptions;
    }
    public DROrchestrationAdvancedOption getAdvancedOptions()
    {
        if(this.advancedOptions == null)
        {
            this.advancedOptions = new DROrchestrationAdvancedOption();
        }
        return this.advancedOptions;
    }

    public DROrchestrationOption setAdvancedOptions(DROrchestrationAdvancedOption advancedOptions)
    {
        this.advancedOptions = advancedOptions;
        return this;
    }

    public Boolean getDeleteDestVmFromHypervisor(boolean init)
    {
        if(init)
        {
            return this.getDeleteDestVmFromHypervisor();
        }
        return this.deleteDestVmFromHypervisor;
    }
    public Boolean getDeleteDestVmFromHypervisor()
    {
        if(this.deleteDestVmFromHypervisor == null)
        {
            this.deleteDestVmFromHypervisor = false;
        }
        return this.deleteDestVmFromHypervisor;
    }

    public DROrchestrationOption setDeleteDestVmFromHypervisor(Boolean deleteDestVmFromHypervisor)
    {
        this.deleteDestVmFromHypervisor = deleteDestVmFromHypervisor;
        return this;
    }

    public Long getExpirationTimeInHours(boolean init)
    {
        if(init)
        {
            return this.getExpirationTimeInHours();
        }
        return this.expirationTimeInHours;
    }
    public Long getExpirationTimeInHours()
    {
        if(this.expirationTimeInHours == null)
        {
            this.expirationTimeInHours = 0L;
        }
        return this.expirationTimeInHours;
    }

    public DROrchestrationOption setExpirationTimeInHours(Long expirationTimeInHours)
    {
        this.expirationTimeInHours = expirationTimeInHours;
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
    public DROrchestrationOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DROrchestrationOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DROrchestrationOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("virtualServerRstOption");
        list.add("retainIntegritySnapshot");
        list.add("replicationInfo");
        list.add("operationType");
        list.add("initiatedfromMonitor");
        list.add("VApp");
        list.add("advancedOptions");
        list.add("deleteDestVmFromHypervisor");
        list.add("expirationTimeInHours");
        return list;
    }

    public interface Fields
    {
        String VIRTUAL_SERVER_RST_OPTION = "virtualServerRstOption";
        String RETAIN_INTEGRITY_SNAPSHOT = "retainIntegritySnapshot";
        String REPLICATION_INFO = "replicationInfo";
        String OPERATION_TYPE = "operationType";
        String INITIATEDFROM_MONITOR = "initiatedfromMonitor";
        String V_APP = "VApp";
        String ADVANCED_OPTIONS = "advancedOptions";
        String DELETE_DEST_VM_FROM_HYPERVISOR = "deleteDestVmFromHypervisor";
        String EXPIRATION_TIME_IN_HOURS = "expirationTimeInHours";
    }

}
