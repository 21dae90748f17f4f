package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.GlobalFilters;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CommonInfoForComponents Java Class definition</p>
*/

@Id(1850342)
@TagId(98)
public class CommonInfoForComponents extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SELECTED_CONTENT_INDEXING_CLUSTER = "selectedContentIndexingCluster";
        String GLOBAL_FILTERS = "globalFilters";
        String STORAGE_OR_SUBCLIENT_POLICY = "storageOrSubclientPolicy";
        String STORAGE_POLICY_TO_USE = "storagePolicyToUse";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SelectedContentIndexingCluster = new BinaryFieldDef(Fields.SELECTED_CONTENT_INDEXING_CLUSTER, "", "", 1660285164, "SelectedContentIndexingCluster", 0, 0, 0, false, false, false, true, 0, 9135308, false, false);
        BinaryFieldDef GlobalFilters = new BinaryFieldDef(Fields.GLOBAL_FILTERS, "", "", 516266680, "GlobalFilters", 0, 0, 0, false, true, false, false, 0, 2517720, false, false);
        BinaryFieldDef StorageOrSubclientPolicy = new BinaryFieldDef(Fields.STORAGE_OR_SUBCLIENT_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15812991, false, false);
        BinaryFieldDef StoragePolicyToUse = new BinaryFieldDef(Fields.STORAGE_POLICY_TO_USE, "", "", 1660000671, "StoragePolicyToUse", 0, 0, 0, false, false, false, true, 0, 3005823, false, false);
    }

    protected SelectedContentIndexingCluster  selectedContentIndexingCluster = null;
    protected GlobalFilters  globalFilters = null;
    protected Boolean  storageOrSubclientPolicy = null;
    protected StoragePolicyToUse  storagePolicyToUse = null;

    public CommonInfoForComponents()
    {
    }

   /**
    *Gets the value of the 'SelectedContentIndexingCluster' property.
    */ 
    public SelectedContentIndexingCluster getSelectedContentIndexingCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedContentIndexingCluster();
        }
        else{
            return selectedContentIndexingCluster;
        }
    }

   /**
    *Gets the value of the 'SelectedContentIndexingCluster' property.
    */      
    public SelectedContentIndexingCluster getSelectedContentIndexingCluster()
    {
        if(selectedContentIndexingCluster == null)
        {
            selectedContentIndexingCluster = new SelectedContentIndexingCluster();
        }
        return selectedContentIndexingCluster;
    }

   /**
    *Sets the value of the 'SelectedContentIndexingCluster' property.
    */   
    public void setSelectedContentIndexingCluster(SelectedContentIndexingCluster selectedContentIndexingCluster)
    {
SelectedContentIndexingCluster _oldSelectedContentIndexingCluster = this.selectedContentIndexingCluster;
        this.selectedContentIndexingCluster = selectedContentIndexingCluster;
        firePropertyChange(Fields.SELECTED_CONTENT_INDEXING_CLUSTER, _oldSelectedContentIndexingCluster, this.selectedContentIndexingCluster); 
    }

   /**
    *Gets the value of the 'GlobalFilters' property.
    */ 
    public GlobalFilters getGlobalFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalFilters();
        }
        else{
            return globalFilters;
        }
    }

   /**
    *Gets the value of the 'GlobalFilters' property.
    */      
    public GlobalFilters getGlobalFilters()
    {
        if(globalFilters == null)
        {
            globalFilters = GlobalFilters.USE_CELL_LEVEL_POLICY;
        }
        return globalFilters;
    }

   /**
    *Sets the value of the 'GlobalFilters' property.
    */   
    public void setGlobalFilters(GlobalFilters globalFilters)
    {
        GlobalFilters _oldGlobalFilters = this.globalFilters;
        this.globalFilters = globalFilters;
        firePropertyChange(Fields.GLOBAL_FILTERS, _oldGlobalFilters, this.globalFilters); 
    }

   /**
    *Gets the value of the 'StorageOrSubclientPolicy' property.
    */ 
    public Boolean getStorageOrSubclientPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageOrSubclientPolicy();
        }
        else{
            return storageOrSubclientPolicy;
        }
    }

   /**
    *Gets the value of the 'StorageOrSubclientPolicy' property.
    */      
    public boolean getStorageOrSubclientPolicy()
    {
        if(storageOrSubclientPolicy == null)
        {
            storageOrSubclientPolicy = false;
        }
        return storageOrSubclientPolicy;
    }

   /**
    *Sets the value of the 'StorageOrSubclientPolicy' property.
    */   
    public void setStorageOrSubclientPolicy(boolean storageOrSubclientPolicy)
    {
        Boolean _oldStorageOrSubclientPolicy = this.storageOrSubclientPolicy;
        this.storageOrSubclientPolicy = storageOrSubclientPolicy;
        firePropertyChange(Fields.STORAGE_OR_SUBCLIENT_POLICY, _oldStorageOrSubclientPolicy, this.storageOrSubclientPolicy); 
    }

   /**
    *Gets the value of the 'StoragePolicyToUse' property.
    */ 
    public StoragePolicyToUse getStoragePolicyToUse(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyToUse();
        }
        else{
            return storagePolicyToUse;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyToUse' property.
    */      
    public StoragePolicyToUse getStoragePolicyToUse()
    {
        if(storagePolicyToUse == null)
        {
            storagePolicyToUse = new StoragePolicyToUse();
        }
        return storagePolicyToUse;
    }

   /**
    *Sets the value of the 'StoragePolicyToUse' property.
    */   
    public void setStoragePolicyToUse(StoragePolicyToUse storagePolicyToUse)
    {
StoragePolicyToUse _oldStoragePolicyToUse = this.storagePolicyToUse;
        this.storagePolicyToUse = storagePolicyToUse;
        firePropertyChange(Fields.STORAGE_POLICY_TO_USE, _oldStoragePolicyToUse, this.storagePolicyToUse); 
    }

   /**
    *Gets the names of the fields declared in the COMMONINFOFORCOMPONENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SELECTED_CONTENT_INDEXING_CLUSTER);
        allFields.add(Fields.GLOBAL_FILTERS);
        allFields.add(Fields.STORAGE_OR_SUBCLIENT_POLICY);
        allFields.add(Fields.STORAGE_POLICY_TO_USE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMONINFOFORCOMPONENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SelectedContentIndexingCluster);
        fDefList.add(FieldDefs.GlobalFilters);
        fDefList.add(FieldDefs.StorageOrSubclientPolicy);
        fDefList.add(FieldDefs.StoragePolicyToUse);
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
                if (id == 2517720)
                    return FieldDefs.GlobalFilters;
            case 1:
                if (id == 15812991)
                    return FieldDefs.StorageOrSubclientPolicy;
            case 3:
                if (id == 3005823)
                    return FieldDefs.StoragePolicyToUse;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9135308)
                    return FieldDefs.SelectedContentIndexingCluster;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1850342;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2517720)
                        return this.globalFilters;
            case 1:
                if (id == 15812991)
                        return this.storageOrSubclientPolicy;
            case 3:
                if (id == 3005823)
                        return this.storagePolicyToUse;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9135308)
                        return this.selectedContentIndexingCluster;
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
                if (id == 2517720)
                {
                    this.globalFilters = (GlobalFilters)value;
                    return;
                }
            case 1:
                if (id == 15812991)
                {
                    this.storageOrSubclientPolicy = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3005823)
                {
                    this.storagePolicyToUse = (StoragePolicyToUse)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9135308)
                {
                    this.selectedContentIndexingCluster = (SelectedContentIndexingCluster)value;
                    return;
                }
        }
    }
}
