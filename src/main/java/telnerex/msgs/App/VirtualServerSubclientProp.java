package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualServerSubclientProp Java Class definition</p>
*/

@Id(4480160)
@TagId(30)
public class VirtualServerSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USE_BACKUP_SET_DISK_FILTERS = "useBackupSetDiskFilters";
        String VM_CLIENT_GROUP = "vmClientGroup";
        String AUTO_DETECT_VM_OWNER = "autoDetectVMOwner";
        String USE_VM_CHECKPOINT_SETTING = "useVMCheckpointSetting";
        String BLOCK_LEVEL_REPLICATION = "blockLevelReplication";
        String DELAYED_CATALOG = "delayedCatalog";
        String RETAIN_SNAP = "retainSnap";
        String COLLECT_FILE_DETAILS = "collectFileDetails";
        String COLLECT_FILE_DETAILS_FOR_SNAP = "collectFileDetailsForSnap";
        String PROXY_SERVERS = "proxyServers";
        String VIRTUAL_SERVER_RETENTION = "virtualServerRetention";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UseBackupSetDiskFilters = new BinaryFieldDef(Fields.USE_BACKUP_SET_DISK_FILTERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9356389, false, false);
        BinaryFieldDef VmClientGroup = new BinaryFieldDef(Fields.VM_CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 12896829, false, false);
        BinaryFieldDef AutoDetectVMOwner = new BinaryFieldDef(Fields.AUTO_DETECT_VM_OWNER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15336650, false, false);
        BinaryFieldDef UseVMCheckpointSetting = new BinaryFieldDef(Fields.USE_VM_CHECKPOINT_SETTING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10864842, false, false);
        BinaryFieldDef BlockLevelReplication = new BinaryFieldDef(Fields.BLOCK_LEVEL_REPLICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15845461, false, false);
        BinaryFieldDef DelayedCatalog = new BinaryFieldDef(Fields.DELAYED_CATALOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15832151, false, false);
        BinaryFieldDef RetainSnap = new BinaryFieldDef(Fields.RETAIN_SNAP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5982831, false, false);
        BinaryFieldDef CollectFileDetails = new BinaryFieldDef(Fields.COLLECT_FILE_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4618652, false, false);
        BinaryFieldDef CollectFileDetailsForSnap = new BinaryFieldDef(Fields.COLLECT_FILE_DETAILS_FOR_SNAP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3324663, false, false);
        BinaryFieldDef ProxyServers = new BinaryFieldDef(Fields.PROXY_SERVERS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 6721346, false, false);
        BinaryFieldDef VirtualServerRetention = new BinaryFieldDef(Fields.VIRTUAL_SERVER_RETENTION, "", "", 503527600, "VirtualServerRetention", 0, 0, 0, false, false, false, true, 0, 12225680, false, false);
    }

    protected Boolean  useBackupSetDiskFilters = null;
    protected ClientGroupEntity  vmClientGroup = null;
    protected Boolean  autoDetectVMOwner = null;
    protected Boolean  useVMCheckpointSetting = null;
    protected Boolean  blockLevelReplication = null;
    protected Boolean  delayedCatalog = null;
    protected Boolean  retainSnap = null;
    protected Boolean  collectFileDetails = null;
    protected Boolean  collectFileDetailsForSnap = null;
    protected List<GenericEntity>  proxyServers = null;
    protected VirtualServerRetention  virtualServerRetention = null;

    public VirtualServerSubclientProp()
    {
    }

   /**
    *Gets the value of the 'UseBackupSetDiskFilters' property.
    */ 
    public Boolean getUseBackupSetDiskFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseBackupSetDiskFilters();
        }
        else{
            return useBackupSetDiskFilters;
        }
    }

   /**
    *Gets the value of the 'UseBackupSetDiskFilters' property.
    */      
    public boolean getUseBackupSetDiskFilters()
    {
        if(useBackupSetDiskFilters == null)
        {
            useBackupSetDiskFilters = false;
        }
        return useBackupSetDiskFilters;
    }

   /**
    *Sets the value of the 'UseBackupSetDiskFilters' property.
    */   
    public void setUseBackupSetDiskFilters(boolean useBackupSetDiskFilters)
    {
        Boolean _oldUseBackupSetDiskFilters = this.useBackupSetDiskFilters;
        this.useBackupSetDiskFilters = useBackupSetDiskFilters;
        firePropertyChange(Fields.USE_BACKUP_SET_DISK_FILTERS, _oldUseBackupSetDiskFilters, this.useBackupSetDiskFilters); 
    }

   /**
    *Gets the value of the 'VmClientGroup' property.
    */ 
    public ClientGroupEntity getVmClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmClientGroup();
        }
        else{
            return vmClientGroup;
        }
    }

   /**
    *Gets the value of the 'VmClientGroup' property.
    */      
    public ClientGroupEntity getVmClientGroup()
    {
        if(vmClientGroup == null)
        {
            vmClientGroup = new ClientGroupEntity();
        }
        return vmClientGroup;
    }

   /**
    *Sets the value of the 'VmClientGroup' property.
    */   
    public void setVmClientGroup(ClientGroupEntity vmClientGroup)
    {
        ClientGroupEntity _oldVmClientGroup = this.vmClientGroup;
        this.vmClientGroup = vmClientGroup;
        firePropertyChange(Fields.VM_CLIENT_GROUP, _oldVmClientGroup, this.vmClientGroup); 
    }

   /**
    *Gets the value of the 'AutoDetectVMOwner' property.
    */ 
    public Boolean getAutoDetectVMOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDetectVMOwner();
        }
        else{
            return autoDetectVMOwner;
        }
    }

   /**
    *Gets the value of the 'AutoDetectVMOwner' property.
    */      
    public boolean getAutoDetectVMOwner()
    {
        if(autoDetectVMOwner == null)
        {
            autoDetectVMOwner = false;
        }
        return autoDetectVMOwner;
    }

   /**
    *Sets the value of the 'AutoDetectVMOwner' property.
    */   
    public void setAutoDetectVMOwner(boolean autoDetectVMOwner)
    {
        Boolean _oldAutoDetectVMOwner = this.autoDetectVMOwner;
        this.autoDetectVMOwner = autoDetectVMOwner;
        firePropertyChange(Fields.AUTO_DETECT_VM_OWNER, _oldAutoDetectVMOwner, this.autoDetectVMOwner); 
    }

   /**
    *Gets the value of the 'UseVMCheckpointSetting' property.
    */ 
    public Boolean getUseVMCheckpointSetting(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseVMCheckpointSetting();
        }
        else{
            return useVMCheckpointSetting;
        }
    }

   /**
    *Gets the value of the 'UseVMCheckpointSetting' property.
    */      
    public boolean getUseVMCheckpointSetting()
    {
        if(useVMCheckpointSetting == null)
        {
            useVMCheckpointSetting = false;
        }
        return useVMCheckpointSetting;
    }

   /**
    *Sets the value of the 'UseVMCheckpointSetting' property.
    */   
    public void setUseVMCheckpointSetting(boolean useVMCheckpointSetting)
    {
        Boolean _oldUseVMCheckpointSetting = this.useVMCheckpointSetting;
        this.useVMCheckpointSetting = useVMCheckpointSetting;
        firePropertyChange(Fields.USE_VM_CHECKPOINT_SETTING, _oldUseVMCheckpointSetting, this.useVMCheckpointSetting); 
    }

   /**
    *Gets the value of the 'BlockLevelReplication' property.
    */ 
    public Boolean getBlockLevelReplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockLevelReplication();
        }
        else{
            return blockLevelReplication;
        }
    }

   /**
    *Gets the value of the 'BlockLevelReplication' property.
    */      
    public boolean getBlockLevelReplication()
    {
        if(blockLevelReplication == null)
        {
            blockLevelReplication = false;
        }
        return blockLevelReplication;
    }

   /**
    *Sets the value of the 'BlockLevelReplication' property.
    */   
    public void setBlockLevelReplication(boolean blockLevelReplication)
    {
        Boolean _oldBlockLevelReplication = this.blockLevelReplication;
        this.blockLevelReplication = blockLevelReplication;
        firePropertyChange(Fields.BLOCK_LEVEL_REPLICATION, _oldBlockLevelReplication, this.blockLevelReplication); 
    }

   /**
    *Gets the value of the 'DelayedCatalog' property.
    */ 
    public Boolean getDelayedCatalog(boolean checkNull)
    {
        if(checkNull)
        {
            return getDelayedCatalog();
        }
        else{
            return delayedCatalog;
        }
    }

   /**
    *Gets the value of the 'DelayedCatalog' property.
    */      
    public boolean getDelayedCatalog()
    {
        if(delayedCatalog == null)
        {
            delayedCatalog = false;
        }
        return delayedCatalog;
    }

   /**
    *Sets the value of the 'DelayedCatalog' property.
    */   
    public void setDelayedCatalog(boolean delayedCatalog)
    {
        Boolean _oldDelayedCatalog = this.delayedCatalog;
        this.delayedCatalog = delayedCatalog;
        firePropertyChange(Fields.DELAYED_CATALOG, _oldDelayedCatalog, this.delayedCatalog); 
    }

   /**
    *Gets the value of the 'RetainSnap' property.
    */ 
    public Boolean getRetainSnap(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainSnap();
        }
        else{
            return retainSnap;
        }
    }

   /**
    *Gets the value of the 'RetainSnap' property.
    */      
    public boolean getRetainSnap()
    {
        if(retainSnap == null)
        {
            retainSnap = false;
        }
        return retainSnap;
    }

   /**
    *Sets the value of the 'RetainSnap' property.
    */   
    public void setRetainSnap(boolean retainSnap)
    {
        Boolean _oldRetainSnap = this.retainSnap;
        this.retainSnap = retainSnap;
        firePropertyChange(Fields.RETAIN_SNAP, _oldRetainSnap, this.retainSnap); 
    }

   /**
    *Gets the value of the 'CollectFileDetails' property.
    */ 
    public Boolean getCollectFileDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectFileDetails();
        }
        else{
            return collectFileDetails;
        }
    }

   /**
    *Gets the value of the 'CollectFileDetails' property.
    */      
    public boolean getCollectFileDetails()
    {
        if(collectFileDetails == null)
        {
            collectFileDetails = false;
        }
        return collectFileDetails;
    }

   /**
    *Sets the value of the 'CollectFileDetails' property.
    */   
    public void setCollectFileDetails(boolean collectFileDetails)
    {
        Boolean _oldCollectFileDetails = this.collectFileDetails;
        this.collectFileDetails = collectFileDetails;
        firePropertyChange(Fields.COLLECT_FILE_DETAILS, _oldCollectFileDetails, this.collectFileDetails); 
    }

   /**
    *Gets the value of the 'CollectFileDetailsForSnap' property.
    */ 
    public Boolean getCollectFileDetailsForSnap(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectFileDetailsForSnap();
        }
        else{
            return collectFileDetailsForSnap;
        }
    }

   /**
    *Gets the value of the 'CollectFileDetailsForSnap' property.
    */      
    public boolean getCollectFileDetailsForSnap()
    {
        if(collectFileDetailsForSnap == null)
        {
            collectFileDetailsForSnap = false;
        }
        return collectFileDetailsForSnap;
    }

   /**
    *Sets the value of the 'CollectFileDetailsForSnap' property.
    */   
    public void setCollectFileDetailsForSnap(boolean collectFileDetailsForSnap)
    {
        Boolean _oldCollectFileDetailsForSnap = this.collectFileDetailsForSnap;
        this.collectFileDetailsForSnap = collectFileDetailsForSnap;
        firePropertyChange(Fields.COLLECT_FILE_DETAILS_FOR_SNAP, _oldCollectFileDetailsForSnap, this.collectFileDetailsForSnap); 
    }

   /**
    *Gets the value of the 'ProxyServers' property.
    */ 
    public List<GenericEntity> getProxyServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyServers();
        }
        else{
            return proxyServers;
        }
    }

   /**
    *Gets the value of the 'ProxyServers' property.
    */      
    public List<GenericEntity> getProxyServers()
    {
        if(proxyServers == null)
        {
            proxyServers = new ArrayList<GenericEntity>();
        }
        return proxyServers;
    }

   /**
    *Sets the value of the 'ProxyServers' property.
    */   
    public void setProxyServers(List<GenericEntity> proxyServers)
    {
        List<GenericEntity> _oldProxyServers = this.proxyServers;
        this.proxyServers = proxyServers;
        firePropertyChange(Fields.PROXY_SERVERS, _oldProxyServers, this.proxyServers); 
    }

   /**
    *Gets the value of the 'VirtualServerRetention' property.
    */ 
    public VirtualServerRetention getVirtualServerRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerRetention();
        }
        else{
            return virtualServerRetention;
        }
    }

   /**
    *Gets the value of the 'VirtualServerRetention' property.
    */      
    public VirtualServerRetention getVirtualServerRetention()
    {
        if(virtualServerRetention == null)
        {
            virtualServerRetention = new VirtualServerRetention();
        }
        return virtualServerRetention;
    }

   /**
    *Sets the value of the 'VirtualServerRetention' property.
    */   
    public void setVirtualServerRetention(VirtualServerRetention virtualServerRetention)
    {
        VirtualServerRetention _oldVirtualServerRetention = this.virtualServerRetention;
        this.virtualServerRetention = virtualServerRetention;
        firePropertyChange(Fields.VIRTUAL_SERVER_RETENTION, _oldVirtualServerRetention, this.virtualServerRetention); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALSERVERSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USE_BACKUP_SET_DISK_FILTERS);
        allFields.add(Fields.VM_CLIENT_GROUP);
        allFields.add(Fields.AUTO_DETECT_VM_OWNER);
        allFields.add(Fields.USE_VM_CHECKPOINT_SETTING);
        allFields.add(Fields.BLOCK_LEVEL_REPLICATION);
        allFields.add(Fields.DELAYED_CATALOG);
        allFields.add(Fields.RETAIN_SNAP);
        allFields.add(Fields.COLLECT_FILE_DETAILS);
        allFields.add(Fields.COLLECT_FILE_DETAILS_FOR_SNAP);
        allFields.add(Fields.PROXY_SERVERS);
        allFields.add(Fields.VIRTUAL_SERVER_RETENTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALSERVERSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UseBackupSetDiskFilters);
        fDefList.add(FieldDefs.VmClientGroup);
        fDefList.add(FieldDefs.AutoDetectVMOwner);
        fDefList.add(FieldDefs.UseVMCheckpointSetting);
        fDefList.add(FieldDefs.BlockLevelReplication);
        fDefList.add(FieldDefs.DelayedCatalog);
        fDefList.add(FieldDefs.RetainSnap);
        fDefList.add(FieldDefs.CollectFileDetails);
        fDefList.add(FieldDefs.CollectFileDetailsForSnap);
        fDefList.add(FieldDefs.ProxyServers);
        fDefList.add(FieldDefs.VirtualServerRetention);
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
                if (id == 12225680)
                    return FieldDefs.VirtualServerRetention;
                if (id == 15336650)
                    return FieldDefs.AutoDetectVMOwner;
            case 1:
                if (id == 5982831)
                    return FieldDefs.RetainSnap;
                if (id == 15832151)
                    return FieldDefs.DelayedCatalog;
                if (id == 15845461)
                    return FieldDefs.BlockLevelReplication;
            case 2:
                if (id == 4618652)
                    return FieldDefs.CollectFileDetails;
                if (id == 10864842)
                    return FieldDefs.UseVMCheckpointSetting;
            case 3:
                if (id == 3324663)
                    return FieldDefs.CollectFileDetailsForSnap;
            case 6:
                if (id == 6721346)
                    return FieldDefs.ProxyServers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9356389)
                    return FieldDefs.UseBackupSetDiskFilters;
                if (id == 12896829)
                    return FieldDefs.VmClientGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4480160;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12225680)
                        return this.virtualServerRetention;
                if (id == 15336650)
                        return this.autoDetectVMOwner;
            case 1:
                if (id == 5982831)
                        return this.retainSnap;
                if (id == 15832151)
                        return this.delayedCatalog;
                if (id == 15845461)
                        return this.blockLevelReplication;
            case 2:
                if (id == 4618652)
                        return this.collectFileDetails;
                if (id == 10864842)
                        return this.useVMCheckpointSetting;
            case 3:
                if (id == 3324663)
                        return this.collectFileDetailsForSnap;
            case 6:
                if (id == 6721346)
                        return this.proxyServers;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9356389)
                        return this.useBackupSetDiskFilters;
                if (id == 12896829)
                        return this.vmClientGroup;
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
                if (id == 12225680)
                {
                    this.virtualServerRetention = (VirtualServerRetention)value;
                    return;
                }
                if (id == 15336650)
                {
                    this.autoDetectVMOwner = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 5982831)
                {
                    this.retainSnap = (Boolean)value;
                    return;
                }
                if (id == 15832151)
                {
                    this.delayedCatalog = (Boolean)value;
                    return;
                }
                if (id == 15845461)
                {
                    this.blockLevelReplication = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 4618652)
                {
                    this.collectFileDetails = (Boolean)value;
                    return;
                }
                if (id == 10864842)
                {
                    this.useVMCheckpointSetting = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3324663)
                {
                    this.collectFileDetailsForSnap = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 6721346)
                {
                    this.proxyServers = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9356389)
                {
                    this.useBackupSetDiskFilters = (Boolean)value;
                    return;
                }
                if (id == 12896829)
                {
                    this.vmClientGroup = (ClientGroupEntity)value;
                    return;
                }
        }
    }
}
