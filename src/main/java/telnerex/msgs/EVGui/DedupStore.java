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
* <p>Description: DedupStore Java Class definition</p>
*/

@Id(9912771)
@TagId(50)
public class DedupStore extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORE_ID = "storeId";
        String COMMCELL_ID = "commcellId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoreId = new BinaryFieldDef(Fields.STORE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11554268, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
    }

    protected String  storeId = null;
    protected String  commcellId = null;

    public DedupStore()
    {
    }

   /**
    *Gets the value of the 'StoreId' property.
    */ 
    public String getStoreId(boolean checkNull)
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
    public String getStoreId()
    {
        if(storeId == null)
        {
            storeId = "";
        }
        return storeId;
    }

   /**
    *Sets the value of the 'StoreId' property.
    */   
    public void setStoreId(String storeId)
    {
        String _oldStoreId = this.storeId;
        this.storeId = storeId;
        firePropertyChange(Fields.STORE_ID, _oldStoreId, this.storeId); 
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public String getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public String getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = "";
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(String commcellId)
    {
        String _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPSTORE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORE_ID);
        allFields.add(Fields.COMMCELL_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPSTORE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoreId);
        fDefList.add(FieldDefs.CommcellId);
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
                if (id == 11270185)
                    return FieldDefs.CommcellId;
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
        return 9912771;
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
            case 5:
                if (id == 11270185)
                        return this.commcellId;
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
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11554268)
                {
                    this.storeId = (String)value;
                    return;
                }
        }
    }
}
