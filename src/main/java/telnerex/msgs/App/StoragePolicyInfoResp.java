package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePolicyInfoResp Java Class definition</p>
*/

@Id(7589931)
@TagId(30)
public class StoragePolicyInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY = "storagePolicy";
        String COPY = "copy";
        String ENABLE_BACKUP_COPY = "enableBackupCopy";
        String IS_DEFAULT_COPY_DISTRIBUTED_STORAGE = "isDefaultCopyDistributedStorage";
        String AUTO_CREATE_SNAP_COPY_FOR_PLAN = "autoCreateSnapCopyForPlan";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef Copy = new BinaryFieldDef(Fields.COPY, "", "", 514615376, "StoragePolicyCopyInfo", 0, 0, 0, true, false, false, true, 0, 3059573, false, false);
        BinaryFieldDef EnableBackupCopy = new BinaryFieldDef(Fields.ENABLE_BACKUP_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5251642, false, false);
        BinaryFieldDef IsDefaultCopyDistributedStorage = new BinaryFieldDef(Fields.IS_DEFAULT_COPY_DISTRIBUTED_STORAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13305156, false, false);
        BinaryFieldDef AutoCreateSnapCopyForPlan = new BinaryFieldDef(Fields.AUTO_CREATE_SNAP_COPY_FOR_PLAN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4261160, false, false);
    }

    protected StoragePolicyEntity  storagePolicy = null;
    protected List<StoragePolicyCopyInfo>  copy = null;
    protected Boolean  enableBackupCopy = null;
    protected Boolean  isDefaultCopyDistributedStorage = null;
    protected Boolean  autoCreateSnapCopyForPlan = null;

    public StoragePolicyInfoResp()
    {
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicyEntity getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicyEntity getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicyEntity();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        StoragePolicyEntity _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'Copy' property.
    */ 
    public List<StoragePolicyCopyInfo> getCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopy();
        }
        else{
            return copy;
        }
    }

   /**
    *Gets the value of the 'Copy' property.
    */      
    public List<StoragePolicyCopyInfo> getCopy()
    {
        if(copy == null)
        {
            copy = new ArrayList<StoragePolicyCopyInfo>();
        }
        return copy;
    }

   /**
    *Sets the value of the 'Copy' property.
    */   
    public void setCopy(List<StoragePolicyCopyInfo> copy)
    {
        List<StoragePolicyCopyInfo> _oldCopy = this.copy;
        this.copy = copy;
        firePropertyChange(Fields.COPY, _oldCopy, this.copy); 
    }

   /**
    *Gets the value of the 'EnableBackupCopy' property.
    */ 
    public Boolean getEnableBackupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableBackupCopy();
        }
        else{
            return enableBackupCopy;
        }
    }

   /**
    *Gets the value of the 'EnableBackupCopy' property.
    */      
    public boolean getEnableBackupCopy()
    {
        if(enableBackupCopy == null)
        {
            enableBackupCopy = false;
        }
        return enableBackupCopy;
    }

   /**
    *Sets the value of the 'EnableBackupCopy' property.
    */   
    public void setEnableBackupCopy(boolean enableBackupCopy)
    {
        Boolean _oldEnableBackupCopy = this.enableBackupCopy;
        this.enableBackupCopy = enableBackupCopy;
        firePropertyChange(Fields.ENABLE_BACKUP_COPY, _oldEnableBackupCopy, this.enableBackupCopy); 
    }

   /**
    *Gets the value of the 'IsDefaultCopyDistributedStorage' property.
    */ 
    public Boolean getIsDefaultCopyDistributedStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefaultCopyDistributedStorage();
        }
        else{
            return isDefaultCopyDistributedStorage;
        }
    }

   /**
    *Gets the value of the 'IsDefaultCopyDistributedStorage' property.
    */      
    public boolean getIsDefaultCopyDistributedStorage()
    {
        if(isDefaultCopyDistributedStorage == null)
        {
            isDefaultCopyDistributedStorage = false;
        }
        return isDefaultCopyDistributedStorage;
    }

   /**
    *Sets the value of the 'IsDefaultCopyDistributedStorage' property.
    */   
    public void setIsDefaultCopyDistributedStorage(boolean isDefaultCopyDistributedStorage)
    {
        Boolean _oldIsDefaultCopyDistributedStorage = this.isDefaultCopyDistributedStorage;
        this.isDefaultCopyDistributedStorage = isDefaultCopyDistributedStorage;
        firePropertyChange(Fields.IS_DEFAULT_COPY_DISTRIBUTED_STORAGE, _oldIsDefaultCopyDistributedStorage, this.isDefaultCopyDistributedStorage); 
    }

   /**
    *Gets the value of the 'AutoCreateSnapCopyForPlan' property.
    */ 
    public Boolean getAutoCreateSnapCopyForPlan(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoCreateSnapCopyForPlan();
        }
        else{
            return autoCreateSnapCopyForPlan;
        }
    }

   /**
    *Gets the value of the 'AutoCreateSnapCopyForPlan' property.
    */      
    public boolean getAutoCreateSnapCopyForPlan()
    {
        if(autoCreateSnapCopyForPlan == null)
        {
            autoCreateSnapCopyForPlan = false;
        }
        return autoCreateSnapCopyForPlan;
    }

   /**
    *Sets the value of the 'AutoCreateSnapCopyForPlan' property.
    */   
    public void setAutoCreateSnapCopyForPlan(boolean autoCreateSnapCopyForPlan)
    {
        Boolean _oldAutoCreateSnapCopyForPlan = this.autoCreateSnapCopyForPlan;
        this.autoCreateSnapCopyForPlan = autoCreateSnapCopyForPlan;
        firePropertyChange(Fields.AUTO_CREATE_SNAP_COPY_FOR_PLAN, _oldAutoCreateSnapCopyForPlan, this.autoCreateSnapCopyForPlan); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.COPY);
        allFields.add(Fields.ENABLE_BACKUP_COPY);
        allFields.add(Fields.IS_DEFAULT_COPY_DISTRIBUTED_STORAGE);
        allFields.add(Fields.AUTO_CREATE_SNAP_COPY_FOR_PLAN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.Copy);
        fDefList.add(FieldDefs.EnableBackupCopy);
        fDefList.add(FieldDefs.IsDefaultCopyDistributedStorage);
        fDefList.add(FieldDefs.AutoCreateSnapCopyForPlan);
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
                if (id == 4261160)
                    return FieldDefs.AutoCreateSnapCopyForPlan;
            case 2:
                if (id == 5251642)
                    return FieldDefs.EnableBackupCopy;
            case 3:
                if (id == 3059573)
                    return FieldDefs.Copy;
            case 6:
                if (id == 13305156)
                    return FieldDefs.IsDefaultCopyDistributedStorage;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7589931;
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
                if (id == 4261160)
                        return this.autoCreateSnapCopyForPlan;
            case 2:
                if (id == 5251642)
                        return this.enableBackupCopy;
            case 3:
                if (id == 3059573)
                        return this.copy;
            case 6:
                if (id == 13305156)
                        return this.isDefaultCopyDistributedStorage;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 4261160)
                {
                    this.autoCreateSnapCopyForPlan = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 5251642)
                {
                    this.enableBackupCopy = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3059573)
                {
                    this.copy = (List)value;
                    return;
                }
            case 6:
                if (id == 13305156)
                {
                    this.isDefaultCopyDistributedStorage = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
