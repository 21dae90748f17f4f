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
* <p>Description: OptionFilter Java Class definition</p>
*/

@Id(3582061)
@TagId(12)
public class OptionFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPTION_ID = "optionId";
        String VALUE = "value";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OptionId = new BinaryFieldDef(Fields.OPTION_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4868208, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
    }

    protected Long  optionId = null;
    protected String  value = null;

    public OptionFilter()
    {
    }

   /**
    *Gets the value of the 'OptionId' property.
    */ 
    public Long getOptionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptionId();
        }
        else{
            return optionId;
        }
    }

   /**
    *Gets the value of the 'OptionId' property.
    */      
    public long getOptionId()
    {
        if(optionId == null)
        {
            optionId = 0L;
        }
        return optionId;
    }

   /**
    *Sets the value of the 'OptionId' property.
    */   
    public void setOptionId(long optionId)
    {
        Long _oldOptionId = this.optionId;
        this.optionId = optionId;
        firePropertyChange(Fields.OPTION_ID, _oldOptionId, this.optionId); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the names of the fields declared in the OPTIONFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPTION_ID);
        allFields.add(Fields.VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OPTIONFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OptionId);
        fDefList.add(FieldDefs.Value);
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
                if (id == 11309425)
                    return FieldDefs.Value;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4868208)
                    return FieldDefs.OptionId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3582061;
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
            case 5:
                if (id == 11309425)
                        return this.value;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4868208)
                        return this.optionId;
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
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4868208)
                {
                    this.optionId = (Long)value;
                    return;
                }
        }
    }
}
