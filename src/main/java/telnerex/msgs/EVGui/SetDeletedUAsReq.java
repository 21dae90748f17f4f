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
* <p>Description: SetDeletedUAsReq Java Class definition</p>
*/

@Id(5360622)
@TagId(50)
public class SetDeletedUAsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DELETED_U_AS = "deletedUAs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeletedUAs = new BinaryFieldDef(Fields.DELETED_U_AS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3437742, false, false);
    }

    protected List<String>  deletedUAs = null;

    public SetDeletedUAsReq()
    {
    }

   /**
    *Gets the value of the 'DeletedUAs' property.
    */ 
    public List<String> getDeletedUAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeletedUAs();
        }
        else{
            return deletedUAs;
        }
    }

   /**
    *Gets the value of the 'DeletedUAs' property.
    */      
    public List<String> getDeletedUAs()
    {
        if(deletedUAs == null)
        {
            deletedUAs = new ArrayList<String>();
        }
        return deletedUAs;
    }

   /**
    *Sets the value of the 'DeletedUAs' property.
    */   
    public void setDeletedUAs(List<String> deletedUAs)
    {
        List<String> _oldDeletedUAs = this.deletedUAs;
        this.deletedUAs = deletedUAs;
        firePropertyChange(Fields.DELETED_U_AS, _oldDeletedUAs, this.deletedUAs); 
    }

   /**
    *Gets the names of the fields declared in the SETDELETEDUASREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DELETED_U_AS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETDELETEDUASREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeletedUAs);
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
            case 2:
                if (id == 3437742)
                    return FieldDefs.DeletedUAs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5360622;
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
            case 2:
                if (id == 3437742)
                        return this.deletedUAs;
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
            case 2:
                if (id == 3437742)
                {
                    this.deletedUAs = (List)value;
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
