package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetArrayStoragePoolsResp Java Class definition</p>
*/

@Id(1559279)
@TagId(50)
public class GetArrayStoragePoolsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POOLS = "storagePools";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePools = new BinaryFieldDef(Fields.STORAGE_POOLS, "", "", 842223934, "ArrayStoragePool", 0, 0, 0, true, false, false, true, 0, 11046428, false, false);
    }

    protected List<ArrayStoragePool>  storagePools = null;

    public GetArrayStoragePoolsResp()
    {
    }

   /**
    *Gets the value of the 'StoragePools' property.
    */ 
    public List<ArrayStoragePool> getStoragePools(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePools();
        }
        else{
            return storagePools;
        }
    }

   /**
    *Gets the value of the 'StoragePools' property.
    */      
    public List<ArrayStoragePool> getStoragePools()
    {
        if(storagePools == null)
        {
            storagePools = new ArrayList<ArrayStoragePool>();
        }
        return storagePools;
    }

   /**
    *Sets the value of the 'StoragePools' property.
    */   
    public void setStoragePools(List<ArrayStoragePool> storagePools)
    {
        List<ArrayStoragePool> _oldStoragePools = this.storagePools;
        this.storagePools = storagePools;
        firePropertyChange(Fields.STORAGE_POOLS, _oldStoragePools, this.storagePools); 
    }

   /**
    *Gets the names of the fields declared in the GETARRAYSTORAGEPOOLSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POOLS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARRAYSTORAGEPOOLSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePools);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11046428)
                    return FieldDefs.StoragePools;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1559279;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11046428)
                        return this.storagePools;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11046428)
                {
                    this.storagePools = (List)value;
                    return;
                }
        }
    }
}
