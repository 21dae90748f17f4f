package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePolicyCopyExtendedFlags Java Class definition</p>
*/

@Id(2613100)
@TagId(30)
public class StoragePolicyCopyExtendedFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INHERIT_JOB_RETENTION_FROM_SOURCE_COPY = "inheritJobRetentionFromSourceCopy";
        String OVER_RIDE_GACP_RETENTION = "overRideGACPRetention";
        String GLOBAL_AUX_COPY_POLICY = "globalAuxCopyPolicy";
        String USE_GLOBAL_AUX_COPY_POLICY = "useGlobalAuxCopyPolicy";
        String DYNAMIC_STREAM_ALLOCATION = "dynamicStreamAllocation";
        String SECONDARY_SILO_COPY = "secondarySiloCopy";
        String ENCRYPT_ON_DEPENDENT_PRIMARY = "encryptOnDependentPrimary";
        String USE_GLOBAL_STORAGE_POLICY = "useGlobalStoragePolicy";
        String GLOBAL_STORAGE_POLICY = "globalStoragePolicy";
        String IS_NET_APP_SNAP_CLOUD_TARGET_COPY = "isNetAppSnapCloudTargetCopy";
        String DEFAULT_REPLICA_COPY = "defaultReplicaCopy";
        String USE_OFFLINE_ARRAY_REPLICATION = "useOfflineArrayReplication";
        String ARRAY_REPLICA_COPY = "arrayReplicaCopy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InheritJobRetentionFromSourceCopy = new BinaryFieldDef(Fields.INHERIT_JOB_RETENTION_FROM_SOURCE_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 9551126, false, false);
        BinaryFieldDef OverRideGACPRetention = new BinaryFieldDef(Fields.OVER_RIDE_GACP_RETENTION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 8428459, false, false);
        BinaryFieldDef GlobalAuxCopyPolicy = new BinaryFieldDef(Fields.GLOBAL_AUX_COPY_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 78856, false, false);
        BinaryFieldDef UseGlobalAuxCopyPolicy = new BinaryFieldDef(Fields.USE_GLOBAL_AUX_COPY_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6497025, false, false);
        BinaryFieldDef DynamicStreamAllocation = new BinaryFieldDef(Fields.DYNAMIC_STREAM_ALLOCATION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6513375, false, false);
        BinaryFieldDef SecondarySiloCopy = new BinaryFieldDef(Fields.SECONDARY_SILO_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 4017922, false, false);
        BinaryFieldDef EncryptOnDependentPrimary = new BinaryFieldDef(Fields.ENCRYPT_ON_DEPENDENT_PRIMARY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5849415, false, false);
        BinaryFieldDef UseGlobalStoragePolicy = new BinaryFieldDef(Fields.USE_GLOBAL_STORAGE_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 11806627, false, false);
        BinaryFieldDef GlobalStoragePolicy = new BinaryFieldDef(Fields.GLOBAL_STORAGE_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5388458, false, false);
        BinaryFieldDef IsNetAppSnapCloudTargetCopy = new BinaryFieldDef(Fields.IS_NET_APP_SNAP_CLOUD_TARGET_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 9860003, false, false);
        BinaryFieldDef DefaultReplicaCopy = new BinaryFieldDef(Fields.DEFAULT_REPLICA_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6612812, false, false);
        BinaryFieldDef UseOfflineArrayReplication = new BinaryFieldDef(Fields.USE_OFFLINE_ARRAY_REPLICATION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 3961391, false, false);
        BinaryFieldDef ArrayReplicaCopy = new BinaryFieldDef(Fields.ARRAY_REPLICA_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5917748, false, false);
    }

    protected FlagEnum  inheritJobRetentionFromSourceCopy = null;
    protected FlagEnum  overRideGACPRetention = null;
    protected FlagEnum  globalAuxCopyPolicy = null;
    protected FlagEnum  useGlobalAuxCopyPolicy = null;
    protected FlagEnum  dynamicStreamAllocation = null;
    protected FlagEnum  secondarySiloCopy = null;
    protected FlagEnum  encryptOnDependentPrimary = null;
    protected FlagEnum  useGlobalStoragePolicy = null;
    protected FlagEnum  globalStoragePolicy = null;
    protected FlagEnum  isNetAppSnapCloudTargetCopy = null;
    protected FlagEnum  defaultReplicaCopy = null;
    protected FlagEnum  useOfflineArrayReplication = null;
    protected FlagEnum  arrayReplicaCopy = null;

    public StoragePolicyCopyExtendedFlags()
    {
    }

   /**
    *Gets the value of the 'InheritJobRetentionFromSourceCopy' property.
    */ 
    public FlagEnum getInheritJobRetentionFromSourceCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getInheritJobRetentionFromSourceCopy();
        }
        else{
            return inheritJobRetentionFromSourceCopy;
        }
    }

   /**
    *Gets the value of the 'InheritJobRetentionFromSourceCopy' property.
    */      
    public FlagEnum getInheritJobRetentionFromSourceCopy()
    {
        return inheritJobRetentionFromSourceCopy;
    }

   /**
    *Sets the value of the 'InheritJobRetentionFromSourceCopy' property.
    */   
    public void setInheritJobRetentionFromSourceCopy(FlagEnum inheritJobRetentionFromSourceCopy)
    {
FlagEnum _oldInheritJobRetentionFromSourceCopy = this.inheritJobRetentionFromSourceCopy;
        this.inheritJobRetentionFromSourceCopy = inheritJobRetentionFromSourceCopy;
        firePropertyChange(Fields.INHERIT_JOB_RETENTION_FROM_SOURCE_COPY, _oldInheritJobRetentionFromSourceCopy, this.inheritJobRetentionFromSourceCopy); 
    }

   /**
    *Gets the value of the 'OverRideGACPRetention' property.
    */ 
    public FlagEnum getOverRideGACPRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverRideGACPRetention();
        }
        else{
            return overRideGACPRetention;
        }
    }

   /**
    *Gets the value of the 'OverRideGACPRetention' property.
    */      
    public FlagEnum getOverRideGACPRetention()
    {
        return overRideGACPRetention;
    }

   /**
    *Sets the value of the 'OverRideGACPRetention' property.
    */   
    public void setOverRideGACPRetention(FlagEnum overRideGACPRetention)
    {
        FlagEnum _oldOverRideGACPRetention = this.overRideGACPRetention;
        this.overRideGACPRetention = overRideGACPRetention;
        firePropertyChange(Fields.OVER_RIDE_GACP_RETENTION, _oldOverRideGACPRetention, this.overRideGACPRetention); 
    }

   /**
    *Gets the value of the 'GlobalAuxCopyPolicy' property.
    */ 
    public FlagEnum getGlobalAuxCopyPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalAuxCopyPolicy();
        }
        else{
            return globalAuxCopyPolicy;
        }
    }

   /**
    *Gets the value of the 'GlobalAuxCopyPolicy' property.
    */      
    public FlagEnum getGlobalAuxCopyPolicy()
    {
        return globalAuxCopyPolicy;
    }

   /**
    *Sets the value of the 'GlobalAuxCopyPolicy' property.
    */   
    public void setGlobalAuxCopyPolicy(FlagEnum globalAuxCopyPolicy)
    {
FlagEnum _oldGlobalAuxCopyPolicy = this.globalAuxCopyPolicy;
        this.globalAuxCopyPolicy = globalAuxCopyPolicy;
        firePropertyChange(Fields.GLOBAL_AUX_COPY_POLICY, _oldGlobalAuxCopyPolicy, this.globalAuxCopyPolicy); 
    }

   /**
    *Gets the value of the 'UseGlobalAuxCopyPolicy' property.
    */ 
    public FlagEnum getUseGlobalAuxCopyPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseGlobalAuxCopyPolicy();
        }
        else{
            return useGlobalAuxCopyPolicy;
        }
    }

   /**
    *Gets the value of the 'UseGlobalAuxCopyPolicy' property.
    */      
    public FlagEnum getUseGlobalAuxCopyPolicy()
    {
        return useGlobalAuxCopyPolicy;
    }

   /**
    *Sets the value of the 'UseGlobalAuxCopyPolicy' property.
    */   
    public void setUseGlobalAuxCopyPolicy(FlagEnum useGlobalAuxCopyPolicy)
    {
        FlagEnum _oldUseGlobalAuxCopyPolicy = this.useGlobalAuxCopyPolicy;
        this.useGlobalAuxCopyPolicy = useGlobalAuxCopyPolicy;
        firePropertyChange(Fields.USE_GLOBAL_AUX_COPY_POLICY, _oldUseGlobalAuxCopyPolicy, this.useGlobalAuxCopyPolicy); 
    }

   /**
    *Gets the value of the 'DynamicStreamAllocation' property.
    */ 
    public FlagEnum getDynamicStreamAllocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDynamicStreamAllocation();
        }
        else{
            return dynamicStreamAllocation;
        }
    }

   /**
    *Gets the value of the 'DynamicStreamAllocation' property.
    */      
    public FlagEnum getDynamicStreamAllocation()
    {
        return dynamicStreamAllocation;
    }

   /**
    *Sets the value of the 'DynamicStreamAllocation' property.
    */   
    public void setDynamicStreamAllocation(FlagEnum dynamicStreamAllocation)
    {
FlagEnum _oldDynamicStreamAllocation = this.dynamicStreamAllocation;
        this.dynamicStreamAllocation = dynamicStreamAllocation;
        firePropertyChange(Fields.DYNAMIC_STREAM_ALLOCATION, _oldDynamicStreamAllocation, this.dynamicStreamAllocation); 
    }

   /**
    *Gets the value of the 'SecondarySiloCopy' property.
    */ 
    public FlagEnum getSecondarySiloCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecondarySiloCopy();
        }
        else{
            return secondarySiloCopy;
        }
    }

   /**
    *Gets the value of the 'SecondarySiloCopy' property.
    */      
    public FlagEnum getSecondarySiloCopy()
    {
        return secondarySiloCopy;
    }

   /**
    *Sets the value of the 'SecondarySiloCopy' property.
    */   
    public void setSecondarySiloCopy(FlagEnum secondarySiloCopy)
    {
FlagEnum _oldSecondarySiloCopy = this.secondarySiloCopy;
        this.secondarySiloCopy = secondarySiloCopy;
        firePropertyChange(Fields.SECONDARY_SILO_COPY, _oldSecondarySiloCopy, this.secondarySiloCopy); 
    }

   /**
    *Gets the value of the 'EncryptOnDependentPrimary' property.
    */ 
    public FlagEnum getEncryptOnDependentPrimary(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptOnDependentPrimary();
        }
        else{
            return encryptOnDependentPrimary;
        }
    }

   /**
    *Gets the value of the 'EncryptOnDependentPrimary' property.
    */      
    public FlagEnum getEncryptOnDependentPrimary()
    {
        return encryptOnDependentPrimary;
    }

   /**
    *Sets the value of the 'EncryptOnDependentPrimary' property.
    */   
    public void setEncryptOnDependentPrimary(FlagEnum encryptOnDependentPrimary)
    {
FlagEnum _oldEncryptOnDependentPrimary = this.encryptOnDependentPrimary;
        this.encryptOnDependentPrimary = encryptOnDependentPrimary;
        firePropertyChange(Fields.ENCRYPT_ON_DEPENDENT_PRIMARY, _oldEncryptOnDependentPrimary, this.encryptOnDependentPrimary); 
    }

   /**
    *Gets the value of the 'UseGlobalStoragePolicy' property.
    */ 
    public FlagEnum getUseGlobalStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseGlobalStoragePolicy();
        }
        else{
            return useGlobalStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'UseGlobalStoragePolicy' property.
    */      
    public FlagEnum getUseGlobalStoragePolicy()
    {
        return useGlobalStoragePolicy;
    }

   /**
    *Sets the value of the 'UseGlobalStoragePolicy' property.
    */   
    public void setUseGlobalStoragePolicy(FlagEnum useGlobalStoragePolicy)
    {
        FlagEnum _oldUseGlobalStoragePolicy = this.useGlobalStoragePolicy;
        this.useGlobalStoragePolicy = useGlobalStoragePolicy;
        firePropertyChange(Fields.USE_GLOBAL_STORAGE_POLICY, _oldUseGlobalStoragePolicy, this.useGlobalStoragePolicy); 
    }

   /**
    *Gets the value of the 'GlobalStoragePolicy' property.
    */ 
    public FlagEnum getGlobalStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalStoragePolicy();
        }
        else{
            return globalStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'GlobalStoragePolicy' property.
    */      
    public FlagEnum getGlobalStoragePolicy()
    {
        return globalStoragePolicy;
    }

   /**
    *Sets the value of the 'GlobalStoragePolicy' property.
    */   
    public void setGlobalStoragePolicy(FlagEnum globalStoragePolicy)
    {
FlagEnum _oldGlobalStoragePolicy = this.globalStoragePolicy;
        this.globalStoragePolicy = globalStoragePolicy;
        firePropertyChange(Fields.GLOBAL_STORAGE_POLICY, _oldGlobalStoragePolicy, this.globalStoragePolicy); 
    }

   /**
    *Gets the value of the 'IsNetAppSnapCloudTargetCopy' property.
    */ 
    public FlagEnum getIsNetAppSnapCloudTargetCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNetAppSnapCloudTargetCopy();
        }
        else{
            return isNetAppSnapCloudTargetCopy;
        }
    }

   /**
    *Gets the value of the 'IsNetAppSnapCloudTargetCopy' property.
    */      
    public FlagEnum getIsNetAppSnapCloudTargetCopy()
    {
        return isNetAppSnapCloudTargetCopy;
    }

   /**
    *Sets the value of the 'IsNetAppSnapCloudTargetCopy' property.
    */   
    public void setIsNetAppSnapCloudTargetCopy(FlagEnum isNetAppSnapCloudTargetCopy)
    {
        FlagEnum _oldIsNetAppSnapCloudTargetCopy = this.isNetAppSnapCloudTargetCopy;
        this.isNetAppSnapCloudTargetCopy = isNetAppSnapCloudTargetCopy;
        firePropertyChange(Fields.IS_NET_APP_SNAP_CLOUD_TARGET_COPY, _oldIsNetAppSnapCloudTargetCopy, this.isNetAppSnapCloudTargetCopy); 
    }

   /**
    *Gets the value of the 'DefaultReplicaCopy' property.
    */ 
    public FlagEnum getDefaultReplicaCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultReplicaCopy();
        }
        else{
            return defaultReplicaCopy;
        }
    }

   /**
    *Gets the value of the 'DefaultReplicaCopy' property.
    */      
    public FlagEnum getDefaultReplicaCopy()
    {
        return defaultReplicaCopy;
    }

   /**
    *Sets the value of the 'DefaultReplicaCopy' property.
    */   
    public void setDefaultReplicaCopy(FlagEnum defaultReplicaCopy)
    {
        FlagEnum _oldDefaultReplicaCopy = this.defaultReplicaCopy;
        this.defaultReplicaCopy = defaultReplicaCopy;
        firePropertyChange(Fields.DEFAULT_REPLICA_COPY, _oldDefaultReplicaCopy, this.defaultReplicaCopy); 
    }

   /**
    *Gets the value of the 'UseOfflineArrayReplication' property.
    */ 
    public FlagEnum getUseOfflineArrayReplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseOfflineArrayReplication();
        }
        else{
            return useOfflineArrayReplication;
        }
    }

   /**
    *Gets the value of the 'UseOfflineArrayReplication' property.
    */      
    public FlagEnum getUseOfflineArrayReplication()
    {
        return useOfflineArrayReplication;
    }

   /**
    *Sets the value of the 'UseOfflineArrayReplication' property.
    */   
    public void setUseOfflineArrayReplication(FlagEnum useOfflineArrayReplication)
    {
        FlagEnum _oldUseOfflineArrayReplication = this.useOfflineArrayReplication;
        this.useOfflineArrayReplication = useOfflineArrayReplication;
        firePropertyChange(Fields.USE_OFFLINE_ARRAY_REPLICATION, _oldUseOfflineArrayReplication, this.useOfflineArrayReplication); 
    }

   /**
    *Gets the value of the 'ArrayReplicaCopy' property.
    */ 
    public FlagEnum getArrayReplicaCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayReplicaCopy();
        }
        else{
            return arrayReplicaCopy;
        }
    }

   /**
    *Gets the value of the 'ArrayReplicaCopy' property.
    */      
    public FlagEnum getArrayReplicaCopy()
    {
        return arrayReplicaCopy;
    }

   /**
    *Sets the value of the 'ArrayReplicaCopy' property.
    */   
    public void setArrayReplicaCopy(FlagEnum arrayReplicaCopy)
    {
        FlagEnum _oldArrayReplicaCopy = this.arrayReplicaCopy;
        this.arrayReplicaCopy = arrayReplicaCopy;
        firePropertyChange(Fields.ARRAY_REPLICA_COPY, _oldArrayReplicaCopy, this.arrayReplicaCopy); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYCOPYEXTENDEDFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INHERIT_JOB_RETENTION_FROM_SOURCE_COPY);
        allFields.add(Fields.OVER_RIDE_GACP_RETENTION);
        allFields.add(Fields.GLOBAL_AUX_COPY_POLICY);
        allFields.add(Fields.USE_GLOBAL_AUX_COPY_POLICY);
        allFields.add(Fields.DYNAMIC_STREAM_ALLOCATION);
        allFields.add(Fields.SECONDARY_SILO_COPY);
        allFields.add(Fields.ENCRYPT_ON_DEPENDENT_PRIMARY);
        allFields.add(Fields.USE_GLOBAL_STORAGE_POLICY);
        allFields.add(Fields.GLOBAL_STORAGE_POLICY);
        allFields.add(Fields.IS_NET_APP_SNAP_CLOUD_TARGET_COPY);
        allFields.add(Fields.DEFAULT_REPLICA_COPY);
        allFields.add(Fields.USE_OFFLINE_ARRAY_REPLICATION);
        allFields.add(Fields.ARRAY_REPLICA_COPY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYCOPYEXTENDEDFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InheritJobRetentionFromSourceCopy);
        fDefList.add(FieldDefs.OverRideGACPRetention);
        fDefList.add(FieldDefs.GlobalAuxCopyPolicy);
        fDefList.add(FieldDefs.UseGlobalAuxCopyPolicy);
        fDefList.add(FieldDefs.DynamicStreamAllocation);
        fDefList.add(FieldDefs.SecondarySiloCopy);
        fDefList.add(FieldDefs.EncryptOnDependentPrimary);
        fDefList.add(FieldDefs.UseGlobalStoragePolicy);
        fDefList.add(FieldDefs.GlobalStoragePolicy);
        fDefList.add(FieldDefs.IsNetAppSnapCloudTargetCopy);
        fDefList.add(FieldDefs.DefaultReplicaCopy);
        fDefList.add(FieldDefs.UseOfflineArrayReplication);
        fDefList.add(FieldDefs.ArrayReplicaCopy);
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
            case 1:
                if (id == 3961391)
                    return FieldDefs.UseOfflineArrayReplication;
            case 2:
                if (id == 4017922)
                    return FieldDefs.SecondarySiloCopy;
                if (id == 6612812)
                    return FieldDefs.DefaultReplicaCopy;
            case 3:
                if (id == 9860003)
                    return FieldDefs.IsNetAppSnapCloudTargetCopy;
            case 5:
                if (id == 5849415)
                    return FieldDefs.EncryptOnDependentPrimary;
                if (id == 6497025)
                    return FieldDefs.UseGlobalAuxCopyPolicy;
                if (id == 6513375)
                    return FieldDefs.DynamicStreamAllocation;
            case 6:
                if (id == 78856)
                    return FieldDefs.GlobalAuxCopyPolicy;
                if (id == 9551126)
                    return FieldDefs.InheritJobRetentionFromSourceCopy;
            case 7:
                if (id == 11806627)
                    return FieldDefs.UseGlobalStoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5388458)
                    return FieldDefs.GlobalStoragePolicy;
                if (id == 5917748)
                    return FieldDefs.ArrayReplicaCopy;
            case 9:
                if (id == 8428459)
                    return FieldDefs.OverRideGACPRetention;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2613100;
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
            case 1:
                if (id == 3961391)
                        return this.useOfflineArrayReplication;
            case 2:
                if (id == 4017922)
                        return this.secondarySiloCopy;
                if (id == 6612812)
                        return this.defaultReplicaCopy;
            case 3:
                if (id == 9860003)
                        return this.isNetAppSnapCloudTargetCopy;
            case 5:
                if (id == 5849415)
                        return this.encryptOnDependentPrimary;
                if (id == 6497025)
                        return this.useGlobalAuxCopyPolicy;
                if (id == 6513375)
                        return this.dynamicStreamAllocation;
            case 6:
                if (id == 78856)
                        return this.globalAuxCopyPolicy;
                if (id == 9551126)
                        return this.inheritJobRetentionFromSourceCopy;
            case 7:
                if (id == 11806627)
                        return this.useGlobalStoragePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5388458)
                        return this.globalStoragePolicy;
                if (id == 5917748)
                        return this.arrayReplicaCopy;
            case 9:
                if (id == 8428459)
                        return this.overRideGACPRetention;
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
            case 1:
                if (id == 3961391)
                {
                    this.useOfflineArrayReplication = (FlagEnum)value;
                    return;
                }
            case 2:
                if (id == 4017922)
                {
                    this.secondarySiloCopy = (FlagEnum)value;
                    return;
                }
                if (id == 6612812)
                {
                    this.defaultReplicaCopy = (FlagEnum)value;
                    return;
                }
            case 3:
                if (id == 9860003)
                {
                    this.isNetAppSnapCloudTargetCopy = (FlagEnum)value;
                    return;
                }
            case 5:
                if (id == 5849415)
                {
                    this.encryptOnDependentPrimary = (FlagEnum)value;
                    return;
                }
                if (id == 6497025)
                {
                    this.useGlobalAuxCopyPolicy = (FlagEnum)value;
                    return;
                }
                if (id == 6513375)
                {
                    this.dynamicStreamAllocation = (FlagEnum)value;
                    return;
                }
            case 6:
                if (id == 78856)
                {
                    this.globalAuxCopyPolicy = (FlagEnum)value;
                    return;
                }
                if (id == 9551126)
                {
                    this.inheritJobRetentionFromSourceCopy = (FlagEnum)value;
                    return;
                }
            case 7:
                if (id == 11806627)
                {
                    this.useGlobalStoragePolicy = (FlagEnum)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5388458)
                {
                    this.globalStoragePolicy = (FlagEnum)value;
                    return;
                }
                if (id == 5917748)
                {
                    this.arrayReplicaCopy = (FlagEnum)value;
                    return;
                }
            case 9:
                if (id == 8428459)
                {
                    this.overRideGACPRetention = (FlagEnum)value;
                    return;
                }
        }
    }
}
