package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.VirtualAppEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DROrchestrationOption Java Class definition</p>
*/

@Id(6468264)
@TagId(12)
public class DROrchestrationOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VirtualServerRstOption = new BinaryFieldDef(Fields.VIRTUAL_SERVER_RST_OPTION, "", "", 207676725, "VirtualServerRestoreOption", 0, 0, 0, false, false, false, true, 0, 10261018, false, false);
        BinaryFieldDef RetainIntegritySnapshot = new BinaryFieldDef(Fields.RETAIN_INTEGRITY_SNAPSHOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2848172, false, false);
        BinaryFieldDef ReplicationInfo = new BinaryFieldDef(Fields.REPLICATION_INFO, "", "", 202955820, "DRReplicationInfo", 0, 0, 0, false, false, false, true, 0, 11410074, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 204057133, "DROrchestrationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef InitiatedfromMonitor = new BinaryFieldDef(Fields.INITIATEDFROM_MONITOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3881093, false, false);
        BinaryFieldDef VApp = new BinaryFieldDef(Fields.V_APP, "", "", 311848633, "VirtualAppEntity", 0, 0, 0, false, false, false, true, 0, 2628075, false, false);
        BinaryFieldDef AdvancedOptions = new BinaryFieldDef(Fields.ADVANCED_OPTIONS, "", "", 208495612, "AdvancedOptions", 0, 0, 0, false, false, false, true, 0, 14330908, false, false);
        BinaryFieldDef DeleteDestVmFromHypervisor = new BinaryFieldDef(Fields.DELETE_DEST_VM_FROM_HYPERVISOR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3694085, false, false);
        BinaryFieldDef ExpirationTimeInHours = new BinaryFieldDef(Fields.EXPIRATION_TIME_IN_HOURS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11753262, false, false);
    }

    protected VirtualServerRestoreOption  virtualServerRstOption = null;
    protected Boolean  retainIntegritySnapshot = null;
    protected DRReplicationInfo  replicationInfo = null;
    protected DROrchestrationType  operationType = null;
    protected Boolean  initiatedfromMonitor = null;
    protected VirtualAppEntity  VApp = null;
    protected AdvancedOptions  advancedOptions = null;
    protected Boolean  deleteDestVmFromHypervisor = null;
    protected Long  expirationTimeInHours = null;

    public DROrchestrationOption()
    {
    }

   /**
    *Gets the value of the 'VirtualServerRstOption' property.
    */ 
    public VirtualServerRestoreOption getVirtualServerRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerRstOption();
        }
        else{
            return virtualServerRstOption;
        }
    }

   /**
    *Gets the value of the 'VirtualServerRstOption' property.
    */      
    public VirtualServerRestoreOption getVirtualServerRstOption()
    {
        if(virtualServerRstOption == null)
        {
            virtualServerRstOption = new VirtualServerRestoreOption();
        }
        return virtualServerRstOption;
    }

   /**
    *Sets the value of the 'VirtualServerRstOption' property.
    */   
    public void setVirtualServerRstOption(VirtualServerRestoreOption virtualServerRstOption)
    {
        VirtualServerRestoreOption _oldVirtualServerRstOption = this.virtualServerRstOption;
        this.virtualServerRstOption = virtualServerRstOption;
        firePropertyChange(Fields.VIRTUAL_SERVER_RST_OPTION, _oldVirtualServerRstOption, this.virtualServerRstOption); 
    }

   /**
    *Gets the value of the 'RetainIntegritySnapshot' property.
    */ 
    public Boolean getRetainIntegritySnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainIntegritySnapshot();
        }
        else{
            return retainIntegritySnapshot;
        }
    }

   /**
    *Gets the value of the 'RetainIntegritySnapshot' property.
    */      
    public boolean getRetainIntegritySnapshot()
    {
        if(retainIntegritySnapshot == null)
        {
            retainIntegritySnapshot = false;
        }
        return retainIntegritySnapshot;
    }

   /**
    *Sets the value of the 'RetainIntegritySnapshot' property.
    */   
    public void setRetainIntegritySnapshot(boolean retainIntegritySnapshot)
    {
        Boolean _oldRetainIntegritySnapshot = this.retainIntegritySnapshot;
        this.retainIntegritySnapshot = retainIntegritySnapshot;
        firePropertyChange(Fields.RETAIN_INTEGRITY_SNAPSHOT, _oldRetainIntegritySnapshot, this.retainIntegritySnapshot); 
    }

   /**
    *Gets the value of the 'ReplicationInfo' property.
    */ 
    public DRReplicationInfo getReplicationInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationInfo();
        }
        else{
            return replicationInfo;
        }
    }

   /**
    *Gets the value of the 'ReplicationInfo' property.
    */      
    public DRReplicationInfo getReplicationInfo()
    {
        if(replicationInfo == null)
        {
            replicationInfo = new DRReplicationInfo();
        }
        return replicationInfo;
    }

   /**
    *Sets the value of the 'ReplicationInfo' property.
    */   
    public void setReplicationInfo(DRReplicationInfo replicationInfo)
    {
        DRReplicationInfo _oldReplicationInfo = this.replicationInfo;
        this.replicationInfo = replicationInfo;
        firePropertyChange(Fields.REPLICATION_INFO, _oldReplicationInfo, this.replicationInfo); 
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public DROrchestrationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public DROrchestrationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(DROrchestrationType operationType)
    {
        DROrchestrationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'InitiatedfromMonitor' property.
    */ 
    public Boolean getInitiatedfromMonitor(boolean checkNull)
    {
        if(checkNull)
        {
            return getInitiatedfromMonitor();
        }
        else{
            return initiatedfromMonitor;
        }
    }

   /**
    *Gets the value of the 'InitiatedfromMonitor' property.
    */      
    public boolean getInitiatedfromMonitor()
    {
        if(initiatedfromMonitor == null)
        {
            initiatedfromMonitor = false;
        }
        return initiatedfromMonitor;
    }

   /**
    *Sets the value of the 'InitiatedfromMonitor' property.
    */   
    public void setInitiatedfromMonitor(boolean initiatedfromMonitor)
    {
        Boolean _oldInitiatedfromMonitor = this.initiatedfromMonitor;
        this.initiatedfromMonitor = initiatedfromMonitor;
        firePropertyChange(Fields.INITIATEDFROM_MONITOR, _oldInitiatedfromMonitor, this.initiatedfromMonitor); 
    }

   /**
    *Gets the value of the 'VApp' property.
    */ 
    public VirtualAppEntity getVApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getVApp();
        }
        else{
            return VApp;
        }
    }

   /**
    *Gets the value of the 'VApp' property.
    */      
    public VirtualAppEntity getVApp()
    {
        if(VApp == null)
        {
            VApp = new VirtualAppEntity();
        }
        return VApp;
    }

   /**
    *Sets the value of the 'VApp' property.
    */   
    public void setVApp(VirtualAppEntity VApp)
    {
        VirtualAppEntity _oldVApp = this.VApp;
        this.VApp = VApp;
        firePropertyChange(Fields.V_APP, _oldVApp, this.VApp); 
    }

   /**
    *Gets the value of the 'AdvancedOptions' property.
    */ 
    public AdvancedOptions getAdvancedOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvancedOptions();
        }
        else{
            return advancedOptions;
        }
    }

   /**
    *Gets the value of the 'AdvancedOptions' property.
    */      
    public AdvancedOptions getAdvancedOptions()
    {
        if(advancedOptions == null)
        {
            advancedOptions = new AdvancedOptions();
        }
        return advancedOptions;
    }

   /**
    *Sets the value of the 'AdvancedOptions' property.
    */   
    public void setAdvancedOptions(AdvancedOptions advancedOptions)
    {
        AdvancedOptions _oldAdvancedOptions = this.advancedOptions;
        this.advancedOptions = advancedOptions;
        firePropertyChange(Fields.ADVANCED_OPTIONS, _oldAdvancedOptions, this.advancedOptions); 
    }

   /**
    *Gets the value of the 'DeleteDestVmFromHypervisor' property.
    */ 
    public Boolean getDeleteDestVmFromHypervisor(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteDestVmFromHypervisor();
        }
        else{
            return deleteDestVmFromHypervisor;
        }
    }

   /**
    *Gets the value of the 'DeleteDestVmFromHypervisor' property.
    */      
    public boolean getDeleteDestVmFromHypervisor()
    {
        if(deleteDestVmFromHypervisor == null)
        {
            deleteDestVmFromHypervisor = false;
        }
        return deleteDestVmFromHypervisor;
    }

   /**
    *Sets the value of the 'DeleteDestVmFromHypervisor' property.
    */   
    public void setDeleteDestVmFromHypervisor(boolean deleteDestVmFromHypervisor)
    {
        Boolean _oldDeleteDestVmFromHypervisor = this.deleteDestVmFromHypervisor;
        this.deleteDestVmFromHypervisor = deleteDestVmFromHypervisor;
        firePropertyChange(Fields.DELETE_DEST_VM_FROM_HYPERVISOR, _oldDeleteDestVmFromHypervisor, this.deleteDestVmFromHypervisor); 
    }

   /**
    *Gets the value of the 'ExpirationTimeInHours' property.
    */ 
    public Long getExpirationTimeInHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpirationTimeInHours();
        }
        else{
            return expirationTimeInHours;
        }
    }

   /**
    *Gets the value of the 'ExpirationTimeInHours' property.
    */      
    public long getExpirationTimeInHours()
    {
        if(expirationTimeInHours == null)
        {
            expirationTimeInHours = 0L;
        }
        return expirationTimeInHours;
    }

   /**
    *Sets the value of the 'ExpirationTimeInHours' property.
    */   
    public void setExpirationTimeInHours(long expirationTimeInHours)
    {
        Long _oldExpirationTimeInHours = this.expirationTimeInHours;
        this.expirationTimeInHours = expirationTimeInHours;
        firePropertyChange(Fields.EXPIRATION_TIME_IN_HOURS, _oldExpirationTimeInHours, this.expirationTimeInHours); 
    }

   /**
    *Gets the names of the fields declared in the DRORCHESTRATIONOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VIRTUAL_SERVER_RST_OPTION);
        allFields.add(Fields.RETAIN_INTEGRITY_SNAPSHOT);
        allFields.add(Fields.REPLICATION_INFO);
        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.INITIATEDFROM_MONITOR);
        allFields.add(Fields.V_APP);
        allFields.add(Fields.ADVANCED_OPTIONS);
        allFields.add(Fields.DELETE_DEST_VM_FROM_HYPERVISOR);
        allFields.add(Fields.EXPIRATION_TIME_IN_HOURS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DRORCHESTRATIONOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VirtualServerRstOption);
        fDefList.add(FieldDefs.RetainIntegritySnapshot);
        fDefList.add(FieldDefs.ReplicationInfo);
        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.InitiatedfromMonitor);
        fDefList.add(FieldDefs.VApp);
        fDefList.add(FieldDefs.AdvancedOptions);
        fDefList.add(FieldDefs.DeleteDestVmFromHypervisor);
        fDefList.add(FieldDefs.ExpirationTimeInHours);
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
            case 2:
                if (id == 2848172)
                    return FieldDefs.RetainIntegritySnapshot;
                if (id == 11753262)
                    return FieldDefs.ExpirationTimeInHours;
            case 3:
                if (id == 3881093)
                    return FieldDefs.InitiatedfromMonitor;
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 4:
                if (id == 11410074)
                    return FieldDefs.ReplicationInfo;
            case 5:
                if (id == 2628075)
                    return FieldDefs.VApp;
                if (id == 3694085)
                    return FieldDefs.DeleteDestVmFromHypervisor;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10261018)
                    return FieldDefs.VirtualServerRstOption;
                if (id == 14330908)
                    return FieldDefs.AdvancedOptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6468264;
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
            case 2:
                if (id == 2848172)
                        return this.retainIntegritySnapshot;
                if (id == 11753262)
                        return this.expirationTimeInHours;
            case 3:
                if (id == 3881093)
                        return this.initiatedfromMonitor;
                if (id == 8113473)
                        return this.operationType;
            case 4:
                if (id == 11410074)
                        return this.replicationInfo;
            case 5:
                if (id == 2628075)
                        return this.VApp;
                if (id == 3694085)
                        return this.deleteDestVmFromHypervisor;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10261018)
                        return this.virtualServerRstOption;
                if (id == 14330908)
                        return this.advancedOptions;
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
            case 2:
                if (id == 2848172)
                {
                    this.retainIntegritySnapshot = (Boolean)value;
                    return;
                }
                if (id == 11753262)
                {
                    this.expirationTimeInHours = (Long)value;
                    return;
                }
            case 3:
                if (id == 3881093)
                {
                    this.initiatedfromMonitor = (Boolean)value;
                    return;
                }
                if (id == 8113473)
                {
                    this.operationType = (DROrchestrationType)value;
                    return;
                }
            case 4:
                if (id == 11410074)
                {
                    this.replicationInfo = (DRReplicationInfo)value;
                    return;
                }
            case 5:
                if (id == 2628075)
                {
                    this.VApp = (VirtualAppEntity)value;
                    return;
                }
                if (id == 3694085)
                {
                    this.deleteDestVmFromHypervisor = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10261018)
                {
                    this.virtualServerRstOption = (VirtualServerRestoreOption)value;
                    return;
                }
                if (id == 14330908)
                {
                    this.advancedOptions = (AdvancedOptions)value;
                    return;
                }
        }
    }
}
