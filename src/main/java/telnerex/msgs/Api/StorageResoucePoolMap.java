package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePoolEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StorageResoucePoolMap Java Class definition</p>
*/

@Id(10374227)
@TagId(118)
public class StorageResoucePoolMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADDITIONAL_PROPS = "additionalProps";
        String STORAGE = "storage";
        String RESOURCES = "resources";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdditionalProps = new BinaryFieldDef(Fields.ADDITIONAL_PROPS, "", "", 1986064260, "StorageResourcePoolAdditionalProps", 0, 0, 0, false, false, false, true, 0, 2351497, false, false);
        BinaryFieldDef Storage = new BinaryFieldDef(Fields.STORAGE, "", "", 315728858, "StoragePoolEntity", 0, 0, 0, false, false, false, true, 0, 11551355, false, false);
        BinaryFieldDef Resources = new BinaryFieldDef(Fields.RESOURCES, "", "", 1994031416, "ResourcePoolInfo", 0, 0, 0, true, false, false, true, 0, 13418021, false, false);
    }

    protected StorageResourcePoolAdditionalProps  additionalProps = null;
    protected StoragePoolEntity  storage = null;
    protected List<ResourcePoolInfo>  resources = null;

    public StorageResoucePoolMap()
    {
    }

   /**
    *Gets the value of the 'AdditionalProps' property.
    */ 
    public StorageResourcePoolAdditionalProps getAdditionalProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalProps();
        }
        else{
            return additionalProps;
        }
    }

   /**
    *Gets the value of the 'AdditionalProps' property.
    */      
    public StorageResourcePoolAdditionalProps getAdditionalProps()
    {
        if(additionalProps == null)
        {
            additionalProps = new StorageResourcePoolAdditionalProps();
        }
        return additionalProps;
    }

   /**
    *Sets the value of the 'AdditionalProps' property.
    */   
    public void setAdditionalProps(StorageResourcePoolAdditionalProps additionalProps)
    {
        StorageResourcePoolAdditionalProps _oldAdditionalProps = this.additionalProps;
        this.additionalProps = additionalProps;
        firePropertyChange(Fields.ADDITIONAL_PROPS, _oldAdditionalProps, this.additionalProps); 
    }

   /**
    *Gets the value of the 'Storage' property.
    */ 
    public StoragePoolEntity getStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorage();
        }
        else{
            return storage;
        }
    }

   /**
    *Gets the value of the 'Storage' property.
    */      
    public StoragePoolEntity getStorage()
    {
        if(storage == null)
        {
            storage = new StoragePoolEntity();
        }
        return storage;
    }

   /**
    *Sets the value of the 'Storage' property.
    */   
    public void setStorage(StoragePoolEntity storage)
    {
        StoragePoolEntity _oldStorage = this.storage;
        this.storage = storage;
        firePropertyChange(Fields.STORAGE, _oldStorage, this.storage); 
    }

   /**
    *Gets the value of the 'Resources' property.
    */ 
    public List<ResourcePoolInfo> getResources(boolean checkNull)
    {
        if(checkNull)
        {
            return getResources();
        }
        else{
            return resources;
        }
    }

   /**
    *Gets the value of the 'Resources' property.
    */      
    public List<ResourcePoolInfo> getResources()
    {
        if(resources == null)
        {
            resources = new ArrayList<ResourcePoolInfo>();
        }
        return resources;
    }

   /**
    *Sets the value of the 'Resources' property.
    */   
    public void setResources(List<ResourcePoolInfo> resources)
    {
        List<ResourcePoolInfo> _oldResources = this.resources;
        this.resources = resources;
        firePropertyChange(Fields.RESOURCES, _oldResources, this.resources); 
    }

   /**
    *Gets the names of the fields declared in the STORAGERESOUCEPOOLMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADDITIONAL_PROPS);
        allFields.add(Fields.STORAGE);
        allFields.add(Fields.RESOURCES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGERESOUCEPOOLMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdditionalProps);
        fDefList.add(FieldDefs.Storage);
        fDefList.add(FieldDefs.Resources);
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
                if (id == 13418021)
                    return FieldDefs.Resources;
            case 5:
                if (id == 11551355)
                    return FieldDefs.Storage;
            case 7:
                if (id == 2351497)
                    return FieldDefs.AdditionalProps;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10374227;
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
                if (id == 13418021)
                        return this.resources;
            case 5:
                if (id == 11551355)
                        return this.storage;
            case 7:
                if (id == 2351497)
                        return this.additionalProps;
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
            case 1:
                if (id == 13418021)
                {
                    this.resources = (List)value;
                    return;
                }
            case 5:
                if (id == 11551355)
                {
                    this.storage = (StoragePoolEntity)value;
                    return;
                }
            case 7:
                if (id == 2351497)
                {
                    this.additionalProps = (StorageResourcePoolAdditionalProps)value;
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
