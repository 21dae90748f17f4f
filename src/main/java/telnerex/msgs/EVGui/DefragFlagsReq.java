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
* <p>Description: DefragFlagsReq Java Class definition</p>
*/

@Id(11630538)
@TagId(50)
public class DefragFlagsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORE_ID = "storeId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoreId = new BinaryFieldDef(Fields.STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11554268, false, false);
    }

    protected Integer  storeId = null;

    public DefragFlagsReq()
    {
    }

   /**
    *Gets the value of the 'StoreId' property.
    */ 
    public Integer getStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreId();
        }
        else{
            return storeId;
        }
    }

   /**
    *Gets the value of the 'StoreId' property.
    */      
    public int getStoreId()
    {
        if(storeId == null)
        {
            storeId = 0;
        }
        return storeId;
    }

   /**
    *Sets the value of the 'StoreId' property.
    */   
    public void setStoreId(int storeId)
    {
        Integer _oldStoreId = this.storeId;
        this.storeId = storeId;
        firePropertyChange(Fields.STORE_ID, _oldStoreId, this.storeId); 
    }

   /**
    *Gets the names of the fields declared in the DEFRAGFLAGSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEFRAGFLAGSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoreId);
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
                if (id == 11554268)
                    return FieldDefs.StoreId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11630538;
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
                if (id == 11554268)
                        return this.storeId;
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
                if (id == 11554268)
                {
                    this.storeId = (Integer)value;
                    return;
                }
        }
    }
}
