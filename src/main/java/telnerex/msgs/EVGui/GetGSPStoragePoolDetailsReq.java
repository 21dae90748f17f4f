package telnerex.msgs.EVGui;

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
* <p>Description: GetGSPStoragePoolDetailsReq Java Class definition</p>
*/

@Id(8909381)
@TagId(50)
public class GetGSPStoragePoolDetailsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POOL = "storagePool";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePool = new BinaryFieldDef(Fields.STORAGE_POOL, "", "", 315728858, "StoragePoolEntity", 0, 0, 0, false, false, false, true, 0, 11180343, false, false);
    }

    protected StoragePoolEntity  storagePool = null;

    public GetGSPStoragePoolDetailsReq()
    {
    }

   /**
    *Gets the value of the 'StoragePool' property.
    */ 
    public StoragePoolEntity getStoragePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePool();
        }
        else{
            return storagePool;
        }
    }

   /**
    *Gets the value of the 'StoragePool' property.
    */      
    public StoragePoolEntity getStoragePool()
    {
        if(storagePool == null)
        {
            storagePool = new StoragePoolEntity();
        }
        return storagePool;
    }

   /**
    *Sets the value of the 'StoragePool' property.
    */   
    public void setStoragePool(StoragePoolEntity storagePool)
    {
        StoragePoolEntity _oldStoragePool = this.storagePool;
        this.storagePool = storagePool;
        firePropertyChange(Fields.STORAGE_POOL, _oldStoragePool, this.storagePool); 
    }

   /**
    *Gets the names of the fields declared in the GETGSPSTORAGEPOOLDETAILSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POOL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETGSPSTORAGEPOOLDETAILSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePool);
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
            case 3:
                if (id == 11180343)
                    return FieldDefs.StoragePool;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8909381;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 11180343)
                        return this.storagePool;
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
            case 3:
                if (id == 11180343)
                {
                    this.storagePool = (StoragePoolEntity)value;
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
