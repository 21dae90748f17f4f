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
* <p>Description: SubStoreAssociations Java Class definition</p>
*/

@Id(1160531)
@TagId(30)
public class SubStoreAssociations extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SIDB_STORE_ID = "sidbStoreId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SidbStoreId = new BinaryFieldDef(Fields.SIDB_STORE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11739624, false, false);
    }

    protected String  sidbStoreId = null;

    public SubStoreAssociations()
    {
    }

   /**
    *Gets the value of the 'SidbStoreId' property.
    */ 
    public String getSidbStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSidbStoreId();
        }
        else{
            return sidbStoreId;
        }
    }

   /**
    *Gets the value of the 'SidbStoreId' property.
    */      
    public String getSidbStoreId()
    {
        if(sidbStoreId == null)
        {
            sidbStoreId = "";
        }
        return sidbStoreId;
    }

   /**
    *Sets the value of the 'SidbStoreId' property.
    */   
    public void setSidbStoreId(String sidbStoreId)
    {
        String _oldSidbStoreId = this.sidbStoreId;
        this.sidbStoreId = sidbStoreId;
        firePropertyChange(Fields.SIDB_STORE_ID, _oldSidbStoreId, this.sidbStoreId); 
    }

   /**
    *Gets the names of the fields declared in the SUBSTOREASSOCIATIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SIDB_STORE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBSTOREASSOCIATIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SidbStoreId);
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
                if (id == 11739624)
                    return FieldDefs.SidbStoreId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1160531;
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
                if (id == 11739624)
                        return this.sidbStoreId;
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
                if (id == 11739624)
                {
                    this.sidbStoreId = (String)value;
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
