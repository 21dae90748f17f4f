package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CloudVendor;
import telnerex.msgs.App.PageConfig;
import telnerex.msgs.App.StorageDeviceType;
import telnerex.msgs.App.StorageSubType;
import telnerex.msgs.App.StorageType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.WorkloadEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetStoragePoolListReq Java Class definition</p>
*/

@Id(9869247)
@TagId(118)
public class GetStoragePoolListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POOL_TYPE = "storagePoolType";
        String STORAGE_TYPE = "storageType";
        String STORAGE_SUB_TYPE = "storageSubType";
        String VENDOR_TYPE = "vendorType";
        String OPERATION_TYPE = "operationType";
        String PROPERTY_LEVEL = "propertyLevel";
        String WORKLOAD_TYPE = "workloadType";
        String VENDOR = "vendor";
        String REGION = "region";
        String SOURCE_STORAGE_POOL = "sourceStoragePool";
        String MEDIA_AGENTS = "mediaAgents";
        String PAGE_CONFIG = "pageConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePoolType = new BinaryFieldDef(Fields.STORAGE_POOL_TYPE, "", "", 1987567857, "StoragePoolType", 0, 0, 0, false, true, false, false, 0, 15018257, false, false);
        BinaryFieldDef StorageType = new BinaryFieldDef(Fields.STORAGE_TYPE, "", "", 504772661, "StorageType", 0, 0, 0, false, true, false, false, 0, 11309141, false, false);
        BinaryFieldDef StorageSubType = new BinaryFieldDef(Fields.STORAGE_SUB_TYPE, "", "", 506598079, "StorageSubType", 0, 0, 0, false, true, false, false, 0, 15419039, false, false);
        BinaryFieldDef VendorType = new BinaryFieldDef(Fields.VENDOR_TYPE, "", "", 516802411, "StorageDeviceType", 0, 0, 0, false, true, false, false, 0, 6472866, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 1993308793, "StoragePoolDependentOperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 1986983938, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef WorkloadType = new BinaryFieldDef(Fields.WORKLOAD_TYPE, "", "", 315458138, "WorkloadEntity", 0, 0, 0, false, false, false, true, 0, 920401, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 517921725, "CloudVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 307381271, "RegionEntity", 0, 0, 0, false, false, false, true, 0, 4728564, false, false);
        BinaryFieldDef SourceStoragePool = new BinaryFieldDef(Fields.SOURCE_STORAGE_POOL, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 7293468, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, true, false, false, true, 0, 7536402, false, false);
        BinaryFieldDef PageConfig = new BinaryFieldDef(Fields.PAGE_CONFIG, "", "", 519325393, "PageConfig", 0, 0, 0, false, false, false, true, 0, 2255537, false, false);
    }

    protected StoragePoolType  storagePoolType = null;
    protected StorageType  storageType = null;
    protected StorageSubType  storageSubType = null;
    protected StorageDeviceType  vendorType = null;
    protected StoragePoolDependentOperationType  operationType = null;
    protected ListPropertyLevels  propertyLevel = null;
    protected WorkloadEntity  workloadType = null;
    protected CloudVendor  vendor = null;
    protected RegionEntity  region = null;
    protected StoragePolicyEntity  sourceStoragePool = null;
    protected List<MediaAgentEntity>  mediaAgents = null;
    protected PageConfig  pageConfig = null;

    public GetStoragePoolListReq()
    {
    }

   /**
    *Gets the value of the 'StoragePoolType' property.
    */ 
    public StoragePoolType getStoragePoolType(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePoolType();
        }
        else{
            return storagePoolType;
        }
    }

   /**
    *Gets the value of the 'StoragePoolType' property.
    */      
    public StoragePoolType getStoragePoolType()
    {
        return storagePoolType;
    }

   /**
    *Sets the value of the 'StoragePoolType' property.
    */   
    public void setStoragePoolType(StoragePoolType storagePoolType)
    {
        StoragePoolType _oldStoragePoolType = this.storagePoolType;
        this.storagePoolType = storagePoolType;
        firePropertyChange(Fields.STORAGE_POOL_TYPE, _oldStoragePoolType, this.storagePoolType); 
    }

   /**
    *Gets the value of the 'StorageType' property.
    */ 
    public StorageType getStorageType(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageType();
        }
        else{
            return storageType;
        }
    }

   /**
    *Gets the value of the 'StorageType' property.
    */      
    public StorageType getStorageType()
    {
        return storageType;
    }

   /**
    *Sets the value of the 'StorageType' property.
    */   
    public void setStorageType(StorageType storageType)
    {
        StorageType _oldStorageType = this.storageType;
        this.storageType = storageType;
        firePropertyChange(Fields.STORAGE_TYPE, _oldStorageType, this.storageType); 
    }

   /**
    *Gets the value of the 'StorageSubType' property.
    */ 
    public StorageSubType getStorageSubType(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageSubType();
        }
        else{
            return storageSubType;
        }
    }

   /**
    *Gets the value of the 'StorageSubType' property.
    */      
    public StorageSubType getStorageSubType()
    {
        return storageSubType;
    }

   /**
    *Sets the value of the 'StorageSubType' property.
    */   
    public void setStorageSubType(StorageSubType storageSubType)
    {
        StorageSubType _oldStorageSubType = this.storageSubType;
        this.storageSubType = storageSubType;
        firePropertyChange(Fields.STORAGE_SUB_TYPE, _oldStorageSubType, this.storageSubType); 
    }

   /**
    *Gets the value of the 'VendorType' property.
    */ 
    public StorageDeviceType getVendorType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendorType();
        }
        else{
            return vendorType;
        }
    }

   /**
    *Gets the value of the 'VendorType' property.
    */      
    public StorageDeviceType getVendorType()
    {
        return vendorType;
    }

   /**
    *Sets the value of the 'VendorType' property.
    */   
    public void setVendorType(StorageDeviceType vendorType)
    {
        StorageDeviceType _oldVendorType = this.vendorType;
        this.vendorType = vendorType;
        firePropertyChange(Fields.VENDOR_TYPE, _oldVendorType, this.vendorType); 
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public StoragePoolDependentOperationType getOperationType(boolean checkNull)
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
    public StoragePoolDependentOperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(StoragePoolDependentOperationType operationType)
    {
        StoragePoolDependentOperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the value of the 'WorkloadType' property.
    */ 
    public WorkloadEntity getWorkloadType(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadType();
        }
        else{
            return workloadType;
        }
    }

   /**
    *Gets the value of the 'WorkloadType' property.
    */      
    public WorkloadEntity getWorkloadType()
    {
        if(workloadType == null)
        {
            workloadType = new WorkloadEntity();
        }
        return workloadType;
    }

   /**
    *Sets the value of the 'WorkloadType' property.
    */   
    public void setWorkloadType(WorkloadEntity workloadType)
    {
        WorkloadEntity _oldWorkloadType = this.workloadType;
        this.workloadType = workloadType;
        firePropertyChange(Fields.WORKLOAD_TYPE, _oldWorkloadType, this.workloadType); 
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public CloudVendor getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public CloudVendor getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(CloudVendor vendor)
    {
        CloudVendor _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public RegionEntity getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public RegionEntity getRegion()
    {
        if(region == null)
        {
            region = new RegionEntity();
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(RegionEntity region)
    {
        RegionEntity _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'SourceStoragePool' property.
    */ 
    public StoragePolicyEntity getSourceStoragePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceStoragePool();
        }
        else{
            return sourceStoragePool;
        }
    }

   /**
    *Gets the value of the 'SourceStoragePool' property.
    */      
    public StoragePolicyEntity getSourceStoragePool()
    {
        if(sourceStoragePool == null)
        {
            sourceStoragePool = new StoragePolicyEntity();
        }
        return sourceStoragePool;
    }

   /**
    *Sets the value of the 'SourceStoragePool' property.
    */   
    public void setSourceStoragePool(StoragePolicyEntity sourceStoragePool)
    {
        StoragePolicyEntity _oldSourceStoragePool = this.sourceStoragePool;
        this.sourceStoragePool = sourceStoragePool;
        firePropertyChange(Fields.SOURCE_STORAGE_POOL, _oldSourceStoragePool, this.sourceStoragePool); 
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */ 
    public List<MediaAgentEntity> getMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgents();
        }
        else{
            return mediaAgents;
        }
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */      
    public List<MediaAgentEntity> getMediaAgents()
    {
        if(mediaAgents == null)
        {
            mediaAgents = new ArrayList<MediaAgentEntity>();
        }
        return mediaAgents;
    }

   /**
    *Sets the value of the 'MediaAgents' property.
    */   
    public void setMediaAgents(List<MediaAgentEntity> mediaAgents)
    {
        List<MediaAgentEntity> _oldMediaAgents = this.mediaAgents;
        this.mediaAgents = mediaAgents;
        firePropertyChange(Fields.MEDIA_AGENTS, _oldMediaAgents, this.mediaAgents); 
    }

   /**
    *Gets the value of the 'PageConfig' property.
    */ 
    public PageConfig getPageConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getPageConfig();
        }
        else{
            return pageConfig;
        }
    }

   /**
    *Gets the value of the 'PageConfig' property.
    */      
    public PageConfig getPageConfig()
    {
        if(pageConfig == null)
        {
            pageConfig = new PageConfig();
        }
        return pageConfig;
    }

   /**
    *Sets the value of the 'PageConfig' property.
    */   
    public void setPageConfig(PageConfig pageConfig)
    {
        PageConfig _oldPageConfig = this.pageConfig;
        this.pageConfig = pageConfig;
        firePropertyChange(Fields.PAGE_CONFIG, _oldPageConfig, this.pageConfig); 
    }

   /**
    *Gets the names of the fields declared in the GETSTORAGEPOOLLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POOL_TYPE);
        allFields.add(Fields.STORAGE_TYPE);
        allFields.add(Fields.STORAGE_SUB_TYPE);
        allFields.add(Fields.VENDOR_TYPE);
        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.WORKLOAD_TYPE);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.REGION);
        allFields.add(Fields.SOURCE_STORAGE_POOL);
        allFields.add(Fields.MEDIA_AGENTS);
        allFields.add(Fields.PAGE_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSTORAGEPOOLLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePoolType);
        fDefList.add(FieldDefs.StorageType);
        fDefList.add(FieldDefs.StorageSubType);
        fDefList.add(FieldDefs.VendorType);
        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.WorkloadType);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.SourceStoragePool);
        fDefList.add(FieldDefs.MediaAgents);
        fDefList.add(FieldDefs.PageConfig);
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
                if (id == 920401)
                    return FieldDefs.WorkloadType;
                if (id == 11309141)
                    return FieldDefs.StorageType;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 6:
                if (id == 6472866)
                    return FieldDefs.VendorType;
            case 7:
                if (id == 2255537)
                    return FieldDefs.PageConfig;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15018257)
                    return FieldDefs.StoragePoolType;
            case 8:
                if (id == 7293468)
                    return FieldDefs.SourceStoragePool;
            case 9:
                if (id == 15419039)
                    return FieldDefs.StorageSubType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9869247;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 920401)
                        return this.workloadType;
                if (id == 11309141)
                        return this.storageType;
            case 2:
                if (id == 2008392)
                        return this.vendor;
                if (id == 7536402)
                        return this.mediaAgents;
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 4:
                if (id == 4728564)
                        return this.region;
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
            case 6:
                if (id == 6472866)
                        return this.vendorType;
            case 7:
                if (id == 2255537)
                        return this.pageConfig;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15018257)
                        return this.storagePoolType;
            case 8:
                if (id == 7293468)
                        return this.sourceStoragePool;
            case 9:
                if (id == 15419039)
                        return this.storageSubType;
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
                if (id == 920401)
                {
                    this.workloadType = (WorkloadEntity)value;
                    return;
                }
                if (id == 11309141)
                {
                    this.storageType = (StorageType)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (CloudVendor)value;
                    return;
                }
                if (id == 7536402)
                {
                    this.mediaAgents = (List)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (StoragePoolDependentOperationType)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (RegionEntity)value;
                    return;
                }
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
            case 6:
                if (id == 6472866)
                {
                    this.vendorType = (StorageDeviceType)value;
                    return;
                }
            case 7:
                if (id == 2255537)
                {
                    this.pageConfig = (PageConfig)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15018257)
                {
                    this.storagePoolType = (StoragePoolType)value;
                    return;
                }
            case 8:
                if (id == 7293468)
                {
                    this.sourceStoragePool = (StoragePolicyEntity)value;
                    return;
                }
            case 9:
                if (id == 15419039)
                {
                    this.storageSubType = (StorageSubType)value;
                    return;
                }
        }
    }
}
