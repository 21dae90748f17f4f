package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualServerRestoreOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InstanceEntity VCenterInstance = null;
    protected VMAllocationPolicyEntity allocationPolicy = null;
    protected Boolean isDiskBrowse = null;
    protected List<FailoverNetworkMapping> testFailoverNetworkDetails = null;
    protected DiskLevelVMRestoreOption diskLevelVMRestoreOption = null;
    protected String replicationGuid = null;
    protected Boolean isBlockLevelReplication = null;
    protected VMModifierOptions modifierOptions = null;
    protected UserPassword userPassword = null;
    protected VSAAlternateViewType viewType = null;
    protected Boolean isAttachToNewVM = null;
    protected Boolean isFileBrowse = null;
    protected Boolean isVolumeBrowse = null;
    protected FileLevelVMRestoreOption fileLevelVMRestoreOption = null;

    public VirtualServerRestoreOption()
    {
    }

    public InstanceEntity getVCenterInstance(boolean init)
    {
        if(init)
        {
            return this.getVCenterInstance();
        }
        return this.VCenterInstance;
    }
    public InstanceEntity getVCenterInstance()
    {
        if(this.VCenterInstance == null)
        {
            this.VCenterInstance = new InstanceEntity();
        }
        return this.VCenterInstance;
    }

    public VirtualServerRestoreOption setVCenterInstance(InstanceEntity VCenterInstance)
    {
        this.VCenterInstance = VCenterInstance;
        return this;
    }

    public VMAllocationPolicyEntity getAllocationPolicy(boolean init)
    {
        if(init)
        {
            return this.getAllocationPolicy();
        }
        return this.allocationPolicy;
    }
    public VMAllocationPolicyEntity getAllocationPolicy()
    {
        if(this.allocationPolicy == null)
        {
            this.allocationPolicy = new VMAllocationPolicyEntity();
        }
        return this.allocationPolicy;
    }

    public VirtualServerRestoreOption setAllocationPolicy(VMAllocationPolicyEntity allocationPolicy)
    {
        this.allocationPolicy = allocationPolicy;
        return this;
    }

    public Boolean getIsDiskBrowse(boolean init)
    {
        if(init)
        {
            return this.getIsDiskBrowse();
        }
        return this.isDiskBrowse;
    }
    public Boolean getIsDiskBrowse()
    {
        if(this.isDiskBrowse == null)
        {
            this.isDiskBrowse = false;
        }
        return this.isDiskBrowse;
    }

    public VirtualServerRestoreOption setIsDiskBrowse(Boolean isDiskBrowse)
    {
        this.isDiskBrowse = isDiskBrowse;
        return this;
    }

    public List<FailoverNetworkMapping> getTestFailoverNetworkDetails(boolean init)
    {
        if(init)
        {
            return this.getTestFailoverNetworkDetails();
        }
        return this.testFailoverNetworkDetails;
    }
    public List<FailoverNetworkMapping> getTestFailoverNetworkDetails()
    {
        if(this.testFailoverNetworkDetails == null)
        {
            this.testFailoverNetworkDetails = new ArrayList<FailoverNetworkMapping>();
        }
        return this.testFailoverNetworkDetails;
    }

    public VirtualServerRestoreOption setTestFailoverNetworkDetails(List<FailoverNetworkMapping> testFailoverNetworkDetails)
    {
        this.testFailoverNetworkDetails = testFailoverNetworkDetails;
        return this;
    }

    public DiskLevelVMRestoreOption getDiskLevelVMRestoreOption(boolean init)
    {
        if(init)
        {
            return this.getDiskLevelVMRestoreOption();
        }
        return this.diskLevelVMRestoreOption;
    }
    public DiskLevelVMRestoreOption getDiskLevelVMRestoreOption()
    {
        if(this.diskLevelVMRestoreOption == null)
        {
            this.diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
        }
        return this.diskLevelVMRestoreOption;
    }

    public VirtualServerRestoreOption setDiskLevelVMRestoreOption(DiskLevelVMRestoreOption diskLevelVMRestoreOption)
    {
        this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
        return this;
    }

    public String getReplicationGuid(boolean init)
    {
        if(init)
        {
            return this.getReplicationGuid();
        }
        return this.replicationGuid;
    }
    public String getReplicationGuid()
    {
        if(this.replicationGuid == null)
        {
            this.replicationGuid = "";
        }
        return this.replicationGuid;
    }

    public VirtualServerRestoreOption setReplicationGuid(String replicationGuid)
    {
        this.replicationGuid = replicationGuid;
        return this;
    }

    public Boolean getIsBlockLevelReplication(boolean init)
    {
        if(init)
        {
            return this.getIsBlockLevelReplication();
        }
        return this.isBlockLevelReplication;
    }
    public Boolean getIsBlockLevelReplication()
    {
        if(this.isBlockLevelReplication == null)
        {
            this.isBlockLevelReplication = false;
        }
        return this.isBlockLevelReplication;
    }

    public VirtualServerRestoreOption setIsBlockLevelReplication(Boolean isBlockLevelReplication)
    {
        this.isBlockLevelReplication = isBlockLevelReplication;
        return this;
    }

    public VMModifierOptions getModifierOptions(boolean init)
    {
        if(init)
        {
            return this.getModifierOptions();
        }
        return this.modifierOptions;
    }
    public VMModifierOptions getModifierOptions()
    {
        if(this.modifierOptions == null)
        {
            this.modifierOptions = new VMModifierOptions();
        }
        return this.modifierOptions;
    }

    public VirtualServerRestoreOption setModifierOptions(VMModifierOptions modifierOptions)
    {
        this.modifierOptions = modifierOptions;
        return this;
    }

    public UserPassword getUserPassword(boolean init)
    {
        if(init)
        {
            return this.getUserPassword();
        }
        return this.userPassword;
    }
    public UserPassword getUserPassword()
    {
        if(this.userPassword == null)
        {
            this.userPassword = new UserPassword();
        }
        return this.userPassword;
    }

    public VirtualServerRestoreOption setUserPassword(UserPassword userPassword)
    {
        this.userPassword = userPassword;
        return this;
    }

    public VSAAlternateViewType getViewType(boolean init)
    {
        if(init)
        {
            return this.getViewType();
        }
        return this.viewType;
    }
    public VSAAlternateViewType getViewType()
    {
        return this.viewType;
    }

    public VirtualServerRestoreOption setViewType(VSAAlternateViewType viewType)
    {
        this.viewType = viewType;
        return this;
    }

    public Boolean getIsAttachToNewVM(boolean init)
    {
        if(init)
        {
            return this.getIsAttachToNewVM();
        }
        return this.isAttachToNewVM;
    }
    public Boolean getIsAttachToNewVM()
    {
        if(this.isAttachToNewVM == null)
        {
            this.isAttachToNewVM = false;
        }
        return this.isAttachToNewVM;
    }

    public VirtualServerRestoreOption setIsAttachToNewVM(Boolean isAttachToNewVM)
    {
        this.isAttachToNewVM = isAttachToNewVM;
        return this;
    }

    public Boolean getIsFileBrowse(boolean init)
    {
        if(init)
        {
            return this.getIsFileBrowse();
        }
        return this.isFileBrowse;
    }
    public Boolean getIsFileBrowse()
    {
        if(this.isFileBrowse == null)
        {
            this.isFileBrowse = false;
        }
        return this.isFileBrowse;
    }

    public VirtualServerRestoreOption setIsFileBrowse(Boolean isFileBrowse)
    {
        this.isFileBrowse = isFileBrowse;
        return this;
    }

    public Boolean getIsVolumeBrowse(boolean init)
    {
        if(init)
        {
            return this.getIsVolumeBrowse();
        }
        return this.isVolumeBrowse;
    }
    public Boolean getIsVolumeBrowse()
    {
        if(this.isVolumeBrowse == null)
        {
            this.isVolumeBrowse = false;
        }
        return this.isVolumeBrowse;
    }

    public VirtualServerRestoreOption setIsVolumeBrowse(Boolean isVolumeBrowse)
    {
        this.isVolumeBrowse = isVolumeBrowse;
        return this;
    }

    public FileLevelVMRestoreOption getFileLevelVMRestoreOption(boolean init)
    {
        if(init)
        {
            return this.getFileLevelVMRestoreOption();
        }
        return this.fileLevelVMRestoreOption;
    }
    public FileLevelVMRestoreOption getFileLevelVMRestoreOption()
    {
        if(this.fileLevelVMRestoreOption == null)
        {
            this.fileLevelVMRestoreOption = new FileLevelVMRestoreOption();
        }
        return this.fileLevelVMRestoreOption;
    }

    public VirtualServerRestoreOption setFileLevelVMRestoreOption(FileLevelVMRestoreOption fileLevelVMRestoreOption)
    {
        this.fileLevelVMRestoreOption = fileLevelVMRestoreOption;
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
    public VirtualServerRestoreOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualServerRestoreOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualServerRestoreOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("VCenterInstance");
        list.add("allocationPolicy");
        list.add("isDiskBrowse");
        list.add("testFailoverNetworkDetails");
        list.add("diskLevelVMRestoreOption");
        list.add("replicationGuid");
        list.add("isBlockLevelReplication");
        list.add("modifierOptions");
        list.add("userPassword");
        list.add("viewType");
        list.add("isAttachToNewVM");
        list.add("isFileBrowse");
        list.add("isVolumeBrowse");
        list.add("fileLevelVMRestoreOption");
        return list;
    }

    public interface Fields
    {
        String V_CENTER_INSTANCE = "VCenterInstance";
        String ALLOCATION_POLICY = "allocationPolicy";
        String IS_DISK_BROWSE = "isDiskBrowse";
        String TEST_FAILOVER_NETWORK_DETAILS = "testFailoverNetworkDetails";
        String DISK_LEVEL_VM_RESTORE_OPTION = "diskLevelVMRestoreOption";
        String REPLICATION_GUID = "replicationGuid";
        String IS_BLOCK_LEVEL_REPLICATION = "isBlockLevelReplication";
        String MODIFIER_OPTIONS = "modifierOptions";
        String USER_PASSWORD = "userPassword";
        String VIEW_TYPE = "viewType";
        String IS_ATTACH_TO_NEW_VM = "isAttachToNewVM";
        String IS_FILE_BROWSE = "isFileBrowse";
        String IS_VOLUME_BROWSE = "isVolumeBrowse";
        String FILE_LEVEL_VM_RESTORE_OPTION = "fileLevelVMRestoreOption";
    }

}
