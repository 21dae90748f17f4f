package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetStoragePoolListResp Java Class definition</p>
*/

@Id(3956943)
@TagId(118)
public class GetStoragePoolListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POOL_LIST = "storagePoolList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePoolList = new BinaryFieldDef(Fields.STORAGE_POOL_LIST, "", "", 1987229285, "StoragePoolInfo", 0, 0, 0, true, false, false, true, 0, 14764661, false, false);
    }

    protected List<StoragePoolInfo>  storagePoolList = null;

    public GetStoragePoolListResp()
    {
    }

   /**
    *Gets the value of the 'StoragePoolList' property.
    */ 
    public List<StoragePoolInfo> getStoragePoolList(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePoolList();
        }
        else{
            return storagePoolList;
        }
    }

   /**
    *Gets the value of the 'StoragePoolList' property.
    */      
    public List<StoragePoolInfo> getStoragePoolList()
    {
        if(storagePoolList == null)
        {
            storagePoolList = new ArrayList<StoragePoolInfo>();
        }
        return storagePoolList;
    }

   /**
    *Sets the value of the 'StoragePoolList' property.
    */   
    public void setStoragePoolList(List<StoragePoolInfo> storagePoolList)
    {
        List<StoragePoolInfo> _oldStoragePoolList = this.storagePoolList;
        this.storagePoolList = storagePoolList;
        firePropertyChange(Fields.STORAGE_POOL_LIST, _oldStoragePoolList, this.storagePoolList); 
    }

   /**
    *Gets the names of the fields declared in the GETSTORAGEPOOLLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POOL_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSTORAGEPOOLLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePoolList);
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
                if (id == 14764661)
                    return FieldDefs.StoragePoolList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3956943;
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
                if (id == 14764661)
                        return this.storagePoolList;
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
            case 1:
                if (id == 14764661)
                {
                    this.storagePoolList = (List)value;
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
