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
* <p>Description: GetStoragePoliciesReq Java Class definition</p>
*/

@Id(1005961)
@TagId(30)
public class GetStoragePoliciesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPERTY_LEVEL = "propertyLevel";
        String STORAGE_POLICY = "storagePolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 503774061, "StoragePolicy", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
    }

    protected ListPropertyLevels  propertyLevel = null;
    protected StoragePolicy  storagePolicy = null;

    public GetStoragePoliciesReq()
    {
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
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicy getStoragePolicy(boolean checkNull)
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
    public StoragePolicy getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicy();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicy storagePolicy)
    {
        StoragePolicy _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the names of the fields declared in the GETSTORAGEPOLICIESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.STORAGE_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSTORAGEPOLICIESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.StoragePolicy);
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
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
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
        return 1005961;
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
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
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
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicy)value;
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
