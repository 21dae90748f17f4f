package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualServerRestoreOption Java Class definition</p>
*/

@Id(6350133)
@TagId(12)
public class VirtualServerRestoreOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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
        String ESX_SERVER = "esxServer";
        String IS_VIRTUAL_LAB = "isVirtualLab";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VCenterInstance = new BinaryFieldDef(Fields.V_CENTER_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 13442560, false, false);
        BinaryFieldDef AllocationPolicy = new BinaryFieldDef(Fields.ALLOCATION_POLICY, "", "", 302866508, "VMAllocationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 5028402, false, false);
        BinaryFieldDef IsDiskBrowse = new BinaryFieldDef(Fields.IS_DISK_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11088721, false, false);
        BinaryFieldDef TestFailoverNetworkDetails = new BinaryFieldDef(Fields.TEST_FAILOVER_NETWORK_DETAILS, "", "", 205415538, "FailoverNetworkMapping", 0, 0, 0, true, false, false, true, 0, 14674168, false, false);
        BinaryFieldDef DiskLevelVMRestoreOption = new BinaryFieldDef(Fields.DISK_LEVEL_VM_RESTORE_OPTION, "", "", 206048389, "DiskLevelVMRestoreOption", 0, 0, 0, false, false, false, true, 0, 7989349, false, false);
        BinaryFieldDef ReplicationGuid = new BinaryFieldDef(Fields.REPLICATION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11357301, false, false);
        BinaryFieldDef IsBlockLevelReplication = new BinaryFieldDef(Fields.IS_BLOCK_LEVEL_REPLICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4049227, false, false);
        BinaryFieldDef ModifierOptions = new BinaryFieldDef(Fields.MODIFIER_OPTIONS, "", "", 208180240, "VMModifierOptions", 0, 0, 0, false, false, false, true, 0, 15043527, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
        BinaryFieldDef ViewType = new BinaryFieldDef(Fields.VIEW_TYPE, "", "", 217861461, "VSAAlternateViewType", 0, 0, 0, false, true, false, false, 0, 4678527, false, false);
        BinaryFieldDef IsAttachToNewVM = new BinaryFieldDef(Fields.IS_ATTACH_TO_NEW_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3799949, false, false);
        BinaryFieldDef IsFileBrowse = new BinaryFieldDef(Fields.IS_FILE_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11433968, false, false);
        BinaryFieldDef IsVolumeBrowse = new BinaryFieldDef(Fields.IS_VOLUME_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12398734, false, false);
        BinaryFieldDef FileLevelVMRestoreOption = new BinaryFieldDef(Fields.FILE_LEVEL_VM_RESTORE_OPTION, "", "", 202198756, "FileLevelVMRestoreOption", 0, 0, 0, false, false, false, true, 0, 4139716, false, false);
        BinaryFieldDef EsxServer = new BinaryFieldDef(Fields.ESX_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7984493, false, false);
        BinaryFieldDef IsVirtualLab = new BinaryFieldDef(Fields.IS_VIRTUAL_LAB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2074444, false, false);
    }

    protected InstanceEntity  VCenterInstance = null;
    protected VMAllocationPolicyEntity  allocationPolicy = null;
    protected Boolean  isDiskBrowse = null;
    protected List<FailoverNetworkMapping>  testFailoverNetworkDetails = null;
    protected DiskLevelVMRestoreOption  diskLevelVMRestoreOption = null;
    protected String  replicationGuid = null;
    protected Boolean  isBlockLevelReplication = null;
    protected VMModifierOptions  modifierOptions = null;
    protected UserPassword  userPassword = null;
    protected VSAAlternateViewType  viewType = null;
    protected Boolean  isAttachToNewVM = null;
    protected Boolean  isFileBrowse = null;
    protected Boolean  isVolumeBrowse = null;
    protected FileLevelVMRestoreOption  fileLevelVMRestoreOption = null;
    protected String  esxServer = null;
    protected Boolean  isVirtualLab = null;

    public VirtualServerRestoreOption()
    {
    }

   /**
    *Gets the value of the 'VCenterInstance' property.
    */ 
    public InstanceEntity getVCenterInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getVCenterInstance();
        }
        else{
            return VCenterInstance;
        }
    }

   /**
    *Gets the value of the 'VCenterInstance' property.
    */      
    public InstanceEntity getVCenterInstance()
    {
        if(VCenterInstance == null)
        {
            VCenterInstance = new InstanceEntity();
        }
        return VCenterInstance;
    }

   /**
    *Sets the value of the 'VCenterInstance' property.
    */   
    public void setVCenterInstance(InstanceEntity VCenterInstance)
    {
        InstanceEntity _oldVCenterInstance = this.VCenterInstance;
        this.VCenterInstance = VCenterInstance;
        firePropertyChange(Fields.V_CENTER_INSTANCE, _oldVCenterInstance, this.VCenterInstance); 
    }

   /**
    *Gets the value of the 'AllocationPolicy' property.
    */ 
    public VMAllocationPolicyEntity getAllocationPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllocationPolicy();
        }
        else{
            return allocationPolicy;
        }
    }

   /**
    *Gets the value of the 'AllocationPolicy' property.
    */      
    public VMAllocationPolicyEntity getAllocationPolicy()
    {
        if(allocationPolicy == null)
        {
            allocationPolicy = new VMAllocationPolicyEntity();
        }
        return allocationPolicy;
    }

   /**
    *Sets the value of the 'AllocationPolicy' property.
    */   
    public void setAllocationPolicy(VMAllocationPolicyEntity allocationPolicy)
    {
        VMAllocationPolicyEntity _oldAllocationPolicy = this.allocationPolicy;
        this.allocationPolicy = allocationPolicy;
        firePropertyChange(Fields.ALLOCATION_POLICY, _oldAllocationPolicy, this.allocationPolicy); 
    }

   /**
    *Gets the value of the 'IsDiskBrowse' property.
    */ 
    public Boolean getIsDiskBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDiskBrowse();
        }
        else{
            return isDiskBrowse;
        }
    }

   /**
    *Gets the value of the 'IsDiskBrowse' property.
    */      
    public boolean getIsDiskBrowse()
    {
        if(isDiskBrowse == null)
        {
            isDiskBrowse = false;
        }
        return isDiskBrowse;
    }

   /**
    *Sets the value of the 'IsDiskBrowse' property.
    */   
    public void setIsDiskBrowse(boolean isDiskBrowse)
    {
        Boolean _oldIsDiskBrowse = this.isDiskBrowse;
        this.isDiskBrowse = isDiskBrowse;
        firePropertyChange(Fields.IS_DISK_BROWSE, _oldIsDiskBrowse, this.isDiskBrowse); 
    }

   /**
    *Gets the value of the 'TestFailoverNetworkDetails' property.
    */ 
    public List<FailoverNetworkMapping> getTestFailoverNetworkDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getTestFailoverNetworkDetails();
        }
        else{
            return testFailoverNetworkDetails;
        }
    }

   /**
    *Gets the value of the 'TestFailoverNetworkDetails' property.
    */      
    public List<FailoverNetworkMapping> getTestFailoverNetworkDetails()
    {
        if(testFailoverNetworkDetails == null)
        {
            testFailoverNetworkDetails = new ArrayList<FailoverNetworkMapping>();
        }
        return testFailoverNetworkDetails;
    }

   /**
    *Sets the value of the 'TestFailoverNetworkDetails' property.
    */   
    public void setTestFailoverNetworkDetails(List<FailoverNetworkMapping> testFailoverNetworkDetails)
    {
        List<FailoverNetworkMapping> _oldTestFailoverNetworkDetails = this.testFailoverNetworkDetails;
        this.testFailoverNetworkDetails = testFailoverNetworkDetails;
        firePropertyChange(Fields.TEST_FAILOVER_NETWORK_DETAILS, _oldTestFailoverNetworkDetails, this.testFailoverNetworkDetails); 
    }

   /**
    *Gets the value of the 'DiskLevelVMRestoreOption' property.
    */ 
    public DiskLevelVMRestoreOption getDiskLevelVMRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskLevelVMRestoreOption();
        }
        else{
            return diskLevelVMRestoreOption;
        }
    }

   /**
    *Gets the value of the 'DiskLevelVMRestoreOption' property.
    */      
    public DiskLevelVMRestoreOption getDiskLevelVMRestoreOption()
    {
        if(diskLevelVMRestoreOption == null)
        {
            diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
        }
        return diskLevelVMRestoreOption;
    }

   /**
    *Sets the value of the 'DiskLevelVMRestoreOption' property.
    */   
    public void setDiskLevelVMRestoreOption(DiskLevelVMRestoreOption diskLevelVMRestoreOption)
    {
        DiskLevelVMRestoreOption _oldDiskLevelVMRestoreOption = this.diskLevelVMRestoreOption;
        this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
        firePropertyChange(Fields.DISK_LEVEL_VM_RESTORE_OPTION, _oldDiskLevelVMRestoreOption, this.diskLevelVMRestoreOption); 
    }

   /**
    *Gets the value of the 'ReplicationGuid' property.
    */ 
    public String getReplicationGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationGuid();
        }
        else{
            return replicationGuid;
        }
    }

   /**
    *Gets the value of the 'ReplicationGuid' property.
    */      
    public String getReplicationGuid()
    {
        if(replicationGuid == null)
        {
            replicationGuid = "";
        }
        return replicationGuid;
    }

   /**
    *Sets the value of the 'ReplicationGuid' property.
    */   
    public void setReplicationGuid(String replicationGuid)
    {
        String _oldReplicationGuid = this.replicationGuid;
        this.replicationGuid = replicationGuid;
        firePropertyChange(Fields.REPLICATION_GUID, _oldReplicationGuid, this.replicationGuid); 
    }

   /**
    *Gets the value of the 'IsBlockLevelReplication' property.
    */ 
    public Boolean getIsBlockLevelReplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsBlockLevelReplication();
        }
        else{
            return isBlockLevelReplication;
        }
    }

   /**
    *Gets the value of the 'IsBlockLevelReplication' property.
    */      
    public boolean getIsBlockLevelReplication()
    {
        if(isBlockLevelReplication == null)
        {
            isBlockLevelReplication = false;
        }
        return isBlockLevelReplication;
    }

   /**
    *Sets the value of the 'IsBlockLevelReplication' property.
    */   
    public void setIsBlockLevelReplication(boolean isBlockLevelReplication)
    {
        Boolean _oldIsBlockLevelReplication = this.isBlockLevelReplication;
        this.isBlockLevelReplication = isBlockLevelReplication;
        firePropertyChange(Fields.IS_BLOCK_LEVEL_REPLICATION, _oldIsBlockLevelReplication, this.isBlockLevelReplication); 
    }

   /**
    *Gets the value of the 'ModifierOptions' property.
    */ 
    public VMModifierOptions getModifierOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifierOptions();
        }
        else{
            return modifierOptions;
        }
    }

   /**
    *Gets the value of the 'ModifierOptions' property.
    */      
    public VMModifierOptions getModifierOptions()
    {
        if(modifierOptions == null)
        {
            modifierOptions = new VMModifierOptions();
        }
        return modifierOptions;
    }

   /**
    *Sets the value of the 'ModifierOptions' property.
    */   
    public void setModifierOptions(VMModifierOptions modifierOptions)
    {
        VMModifierOptions _oldModifierOptions = this.modifierOptions;
        this.modifierOptions = modifierOptions;
        firePropertyChange(Fields.MODIFIER_OPTIONS, _oldModifierOptions, this.modifierOptions); 
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the value of the 'ViewType' property.
    */ 
    public VSAAlternateViewType getViewType(boolean checkNull)
    {
        if(checkNull)
        {
            return getViewType();
        }
        else{
            return viewType;
        }
    }

   /**
    *Gets the value of the 'ViewType' property.
    */      
    public VSAAlternateViewType getViewType()
    {
        return viewType;
    }

   /**
    *Sets the value of the 'ViewType' property.
    */   
    public void setViewType(VSAAlternateViewType viewType)
    {
        VSAAlternateViewType _oldViewType = this.viewType;
        this.viewType = viewType;
        firePropertyChange(Fields.VIEW_TYPE, _oldViewType, this.viewType); 
    }

   /**
    *Gets the value of the 'IsAttachToNewVM' property.
    */ 
    public Boolean getIsAttachToNewVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAttachToNewVM();
        }
        else{
            return isAttachToNewVM;
        }
    }

   /**
    *Gets the value of the 'IsAttachToNewVM' property.
    */      
    public boolean getIsAttachToNewVM()
    {
        if(isAttachToNewVM == null)
        {
            isAttachToNewVM = false;
        }
        return isAttachToNewVM;
    }

   /**
    *Sets the value of the 'IsAttachToNewVM' property.
    */   
    public void setIsAttachToNewVM(boolean isAttachToNewVM)
    {
        Boolean _oldIsAttachToNewVM = this.isAttachToNewVM;
        this.isAttachToNewVM = isAttachToNewVM;
        firePropertyChange(Fields.IS_ATTACH_TO_NEW_VM, _oldIsAttachToNewVM, this.isAttachToNewVM); 
    }

   /**
    *Gets the value of the 'IsFileBrowse' property.
    */ 
    public Boolean getIsFileBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFileBrowse();
        }
        else{
            return isFileBrowse;
        }
    }

   /**
    *Gets the value of the 'IsFileBrowse' property.
    */      
    public boolean getIsFileBrowse()
    {
        if(isFileBrowse == null)
        {
            isFileBrowse = false;
        }
        return isFileBrowse;
    }

   /**
    *Sets the value of the 'IsFileBrowse' property.
    */   
    public void setIsFileBrowse(boolean isFileBrowse)
    {
        Boolean _oldIsFileBrowse = this.isFileBrowse;
        this.isFileBrowse = isFileBrowse;
        firePropertyChange(Fields.IS_FILE_BROWSE, _oldIsFileBrowse, this.isFileBrowse); 
    }

   /**
    *Gets the value of the 'IsVolumeBrowse' property.
    */ 
    public Boolean getIsVolumeBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVolumeBrowse();
        }
        else{
            return isVolumeBrowse;
        }
    }

   /**
    *Gets the value of the 'IsVolumeBrowse' property.
    */      
    public boolean getIsVolumeBrowse()
    {
        if(isVolumeBrowse == null)
        {
            isVolumeBrowse = false;
        }
        return isVolumeBrowse;
    }

   /**
    *Sets the value of the 'IsVolumeBrowse' property.
    */   
    public void setIsVolumeBrowse(boolean isVolumeBrowse)
    {
        Boolean _oldIsVolumeBrowse = this.isVolumeBrowse;
        this.isVolumeBrowse = isVolumeBrowse;
        firePropertyChange(Fields.IS_VOLUME_BROWSE, _oldIsVolumeBrowse, this.isVolumeBrowse); 
    }

   /**
    *Gets the value of the 'FileLevelVMRestoreOption' property.
    */ 
    public FileLevelVMRestoreOption getFileLevelVMRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileLevelVMRestoreOption();
        }
        else{
            return fileLevelVMRestoreOption;
        }
    }

   /**
    *Gets the value of the 'FileLevelVMRestoreOption' property.
    */      
    public FileLevelVMRestoreOption getFileLevelVMRestoreOption()
    {
        if(fileLevelVMRestoreOption == null)
        {
            fileLevelVMRestoreOption = new FileLevelVMRestoreOption();
        }
        return fileLevelVMRestoreOption;
    }

   /**
    *Sets the value of the 'FileLevelVMRestoreOption' property.
    */   
    public void setFileLevelVMRestoreOption(FileLevelVMRestoreOption fileLevelVMRestoreOption)
    {
        FileLevelVMRestoreOption _oldFileLevelVMRestoreOption = this.fileLevelVMRestoreOption;
        this.fileLevelVMRestoreOption = fileLevelVMRestoreOption;
        firePropertyChange(Fields.FILE_LEVEL_VM_RESTORE_OPTION, _oldFileLevelVMRestoreOption, this.fileLevelVMRestoreOption); 
    }

   /**
    *Gets the value of the 'EsxServer' property.
    */ 
    public String getEsxServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServer();
        }
        else{
            return esxServer;
        }
    }

   /**
    *Gets the value of the 'EsxServer' property.
    */      
    public String getEsxServer()
    {
        if(esxServer == null)
        {
            esxServer = "";
        }
        return esxServer;
    }

   /**
    *Sets the value of the 'EsxServer' property.
    */   
    public void setEsxServer(String esxServer)
    {
        String _oldEsxServer = this.esxServer;
        this.esxServer = esxServer;
        firePropertyChange(Fields.ESX_SERVER, _oldEsxServer, this.esxServer); 
    }

   /**
    *Gets the value of the 'IsVirtualLab' property.
    */ 
    public Boolean getIsVirtualLab(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVirtualLab();
        }
        else{
            return isVirtualLab;
        }
    }

   /**
    *Gets the value of the 'IsVirtualLab' property.
    */      
    public boolean getIsVirtualLab()
    {
        if(isVirtualLab == null)
        {
            isVirtualLab = false;
        }
        return isVirtualLab;
    }

   /**
    *Sets the value of the 'IsVirtualLab' property.
    */   
    public void setIsVirtualLab(boolean isVirtualLab)
    {
        Boolean _oldIsVirtualLab = this.isVirtualLab;
        this.isVirtualLab = isVirtualLab;
        firePropertyChange(Fields.IS_VIRTUAL_LAB, _oldIsVirtualLab, this.isVirtualLab); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALSERVERRESTOREOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_CENTER_INSTANCE);
        allFields.add(Fields.ALLOCATION_POLICY);
        allFields.add(Fields.IS_DISK_BROWSE);
        allFields.add(Fields.TEST_FAILOVER_NETWORK_DETAILS);
        allFields.add(Fields.DISK_LEVEL_VM_RESTORE_OPTION);
        allFields.add(Fields.REPLICATION_GUID);
        allFields.add(Fields.IS_BLOCK_LEVEL_REPLICATION);
        allFields.add(Fields.MODIFIER_OPTIONS);
        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.VIEW_TYPE);
        allFields.add(Fields.IS_ATTACH_TO_NEW_VM);
        allFields.add(Fields.IS_FILE_BROWSE);
        allFields.add(Fields.IS_VOLUME_BROWSE);
        allFields.add(Fields.FILE_LEVEL_VM_RESTORE_OPTION);
        allFields.add(Fields.ESX_SERVER);
        allFields.add(Fields.IS_VIRTUAL_LAB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALSERVERRESTOREOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VCenterInstance);
        fDefList.add(FieldDefs.AllocationPolicy);
        fDefList.add(FieldDefs.IsDiskBrowse);
        fDefList.add(FieldDefs.TestFailoverNetworkDetails);
        fDefList.add(FieldDefs.DiskLevelVMRestoreOption);
        fDefList.add(FieldDefs.ReplicationGuid);
        fDefList.add(FieldDefs.IsBlockLevelReplication);
        fDefList.add(FieldDefs.ModifierOptions);
        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.ViewType);
        fDefList.add(FieldDefs.IsAttachToNewVM);
        fDefList.add(FieldDefs.IsFileBrowse);
        fDefList.add(FieldDefs.IsVolumeBrowse);
        fDefList.add(FieldDefs.FileLevelVMRestoreOption);
        fDefList.add(FieldDefs.EsxServer);
        fDefList.add(FieldDefs.IsVirtualLab);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12849030)
                    return FieldDefs.UserPassword;
                if (id == 13442560)
                    return FieldDefs.VCenterInstance;
            case 1:
                if (id == 11088721)
                    return FieldDefs.IsDiskBrowse;
                if (id == 11357301)
                    return FieldDefs.ReplicationGuid;
            case 2:
                if (id == 5028402)
                    return FieldDefs.AllocationPolicy;
            case 3:
                if (id == 7984493)
                    return FieldDefs.EsxServer;
            case 4:
                if (id == 2074444)
                    return FieldDefs.IsVirtualLab;
                if (id == 12398734)
                    return FieldDefs.IsVolumeBrowse;
            case 6:
                if (id == 4139716)
                    return FieldDefs.FileLevelVMRestoreOption;
            case 7:
                if (id == 4049227)
                    return FieldDefs.IsBlockLevelReplication;
                if (id == 4678527)
                    return FieldDefs.ViewType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15043527)
                    return FieldDefs.ModifierOptions;
            case 8:
                if (id == 11433968)
                    return FieldDefs.IsFileBrowse;
                if (id == 14674168)
                    return FieldDefs.TestFailoverNetworkDetails;
            case 9:
                if (id == 3799949)
                    return FieldDefs.IsAttachToNewVM;
                if (id == 7989349)
                    return FieldDefs.DiskLevelVMRestoreOption;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6350133;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12849030)
                        return this.userPassword;
                if (id == 13442560)
                        return this.VCenterInstance;
            case 1:
                if (id == 11088721)
                        return this.isDiskBrowse;
                if (id == 11357301)
                        return this.replicationGuid;
            case 2:
                if (id == 5028402)
                        return this.allocationPolicy;
            case 3:
                if (id == 7984493)
                        return this.esxServer;
            case 4:
                if (id == 2074444)
                        return this.isVirtualLab;
                if (id == 12398734)
                        return this.isVolumeBrowse;
            case 6:
                if (id == 4139716)
                        return this.fileLevelVMRestoreOption;
            case 7:
                if (id == 4049227)
                        return this.isBlockLevelReplication;
                if (id == 4678527)
                        return this.viewType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15043527)
                        return this.modifierOptions;
            case 8:
                if (id == 11433968)
                        return this.isFileBrowse;
                if (id == 14674168)
                        return this.testFailoverNetworkDetails;
            case 9:
                if (id == 3799949)
                        return this.isAttachToNewVM;
                if (id == 7989349)
                        return this.diskLevelVMRestoreOption;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
                if (id == 13442560)
                {
                    this.VCenterInstance = (InstanceEntity)value;
                    return;
                }
            case 1:
                if (id == 11088721)
                {
                    this.isDiskBrowse = (Boolean)value;
                    return;
                }
                if (id == 11357301)
                {
                    this.replicationGuid = (String)value;
                    return;
                }
            case 2:
                if (id == 5028402)
                {
                    this.allocationPolicy = (VMAllocationPolicyEntity)value;
                    return;
                }
            case 3:
                if (id == 7984493)
                {
                    this.esxServer = (String)value;
                    return;
                }
            case 4:
                if (id == 2074444)
                {
                    this.isVirtualLab = (Boolean)value;
                    return;
                }
                if (id == 12398734)
                {
                    this.isVolumeBrowse = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 4139716)
                {
                    this.fileLevelVMRestoreOption = (FileLevelVMRestoreOption)value;
                    return;
                }
            case 7:
                if (id == 4049227)
                {
                    this.isBlockLevelReplication = (Boolean)value;
                    return;
                }
                if (id == 4678527)
                {
                    this.viewType = (VSAAlternateViewType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15043527)
                {
                    this.modifierOptions = (VMModifierOptions)value;
                    return;
                }
            case 8:
                if (id == 11433968)
                {
                    this.isFileBrowse = (Boolean)value;
                    return;
                }
                if (id == 14674168)
                {
                    this.testFailoverNetworkDetails = (List)value;
                    return;
                }
            case 9:
                if (id == 3799949)
                {
                    this.isAttachToNewVM = (Boolean)value;
                    return;
                }
                if (id == 7989349)
                {
                    this.diskLevelVMRestoreOption = (DiskLevelVMRestoreOption)value;
                    return;
                }
        }
    }
}
