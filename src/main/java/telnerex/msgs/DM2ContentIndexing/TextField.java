package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TextField Java Class definition</p>
*/

@Id(3456941)
@TagId(97)
public class TextField extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MAX_LENGTH = "maxLength";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MaxLength = new BinaryFieldDef(Fields.MAX_LENGTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13906282, false, false);
    }

    protected Integer  maxLength = null;

    public TextField()
    {
    }

   /**
    *Gets the value of the 'MaxLength' property.
    */ 
    public Integer getMaxLength(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxLength();
        }
        else{
            return maxLength;
        }
    }

   /**
    *Gets the value of the 'MaxLength' property.
    */      
    public int getMaxLength()
    {
        if(maxLength == null)
        {
            maxLength = 0;
        }
        return maxLength;
    }

   /**
    *Sets the value of the 'MaxLength' property.
    */   
    public void setMaxLength(int maxLength)
    {
Integer _oldMaxLength = this.maxLength;
        this.maxLength = maxLength;
        firePropertyChange(Fields.MAX_LENGTH, _oldMaxLength, this.maxLength); 
    }

   /**
    *Gets the names of the fields declared in the TEXTFIELD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MAX_LENGTH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TEXTFIELD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MaxLength);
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
                if (id == 13906282)
                    return FieldDefs.MaxLength;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3456941;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 13906282)
                        return this.maxLength;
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
                if (id == 13906282)
                {
                    this.maxLength = (Integer)value;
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
