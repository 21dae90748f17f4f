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
* <p>Description: StoragePool Java Class definition</p>
*/

@Id(1327383)
@TagId(30)
public class StoragePool extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POOL_ID = "storagePoolId";
        String STORAGE_POOL_NAME = "storagePoolName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePoolId = new BinaryFieldDef(Fields.STORAGE_POOL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6893746, false, false);
        BinaryFieldDef StoragePoolName = new BinaryFieldDef(Fields.STORAGE_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14816354, false, false);
    }

    protected Integer  storagePoolId = null;
    protected String  storagePoolName = null;

    public StoragePool()
    {
    }

   /**
    *Gets the value of the 'StoragePoolId' property.
    */ 
    public Integer getStoragePoolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePoolId();
        }
        else{
            return storagePoolId;
        }
    }

   /**
    *Gets the value of the 'StoragePoolId' property.
    */      
    public int getStoragePoolId()
    {
        if(storagePoolId == null)
        {
            storagePoolId = 0;
        }
        return storagePoolId;
    }

   /**
    *Sets the value of the 'StoragePoolId' property.
    */   
    public void setStoragePoolId(int storagePoolId)
    {
Integer _oldStoragePoolId = this.storagePoolId;
        this.storagePoolId = storagePoolId;
        firePropertyChange(Fields.STORAGE_POOL_ID, _oldStoragePoolId, this.storagePoolId); 
    }

   /**
    *Gets the value of the 'StoragePoolName' property.
    */ 
    public String getStoragePoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePoolName();
        }
        else{
            return storagePoolName;
        }
    }

   /**
    *Gets the value of the 'StoragePoolName' property.
    */      
    public String getStoragePoolName()
    {
        if(storagePoolName == null)
        {
            storagePoolName = "";
        }
        return storagePoolName;
    }

   /**
    *Sets the value of the 'StoragePoolName' property.
    */   
    public void setStoragePoolName(String storagePoolName)
    {
        String _oldStoragePoolName = this.storagePoolName;
        this.storagePoolName = storagePoolName;
        firePropertyChange(Fields.STORAGE_POOL_NAME, _oldStoragePoolName, this.storagePoolName); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOOL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POOL_ID);
        allFields.add(Fields.STORAGE_POOL_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOOL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePoolId);
        fDefList.add(FieldDefs.StoragePoolName);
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
            case 4:
                if (id == 14816354)
                    return FieldDefs.StoragePoolName;
            case 6:
                if (id == 6893746)
                    return FieldDefs.StoragePoolId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1327383;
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
            case 4:
                if (id == 14816354)
                        return this.storagePoolName;
            case 6:
                if (id == 6893746)
                        return this.storagePoolId;
            case 7:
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
            case 4:
                if (id == 14816354)
                {
                    this.storagePoolName = (String)value;
                    return;
                }
            case 6:
                if (id == 6893746)
                {
                    this.storagePoolId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
