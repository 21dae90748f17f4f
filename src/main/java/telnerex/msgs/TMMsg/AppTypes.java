package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppTypes Java Class definition</p>
*/

@Id(14515960)
@TagId(12)
public class AppTypes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMPTY = "empty";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Empty = new BinaryFieldDef(Fields.EMPTY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12748109, false, false);
    }
    protected String  empty = null;


    public AppTypes()
    {
    }

   /**
    *Gets the value of the 'Empty' property.
    */ 
    public String getEmpty(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmpty();
        }
        else{
            return empty;
        }
    }

   /**
    *Gets the value of the 'Empty' property.
    */      
    public String getEmpty()
    {
        if(empty == null)
        {
            empty = "";
        }
        return empty;
    }

    public String isEmpty()
    {
        return getEmpty();
    }

   /**
    *Sets the value of the 'Empty' property.
    */   
    public void setEmpty(String empty)
    {
        String _oldEmpty = this.empty;
        this.empty = empty;
        firePropertyChange(Fields.EMPTY, _oldEmpty, this.empty); 
    }

   /**
    *Gets the names of the fields declared in the APPTYPES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMPTY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPTYPES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Empty);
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
            case 9:
                if (id == 12748109)
                    return FieldDefs.Empty;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14515960;
    }

    public int getTagIdValue() 
    {
        return 12;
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
            case 9:
                if (id == 12748109)
                        return this.empty;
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
            case 9:
                if (id == 12748109)
                {
                    this.empty = (String)value;
                    return;
                }
        }
    }
}
