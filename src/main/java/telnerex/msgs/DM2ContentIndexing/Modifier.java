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
* <p>Description: Modifier Java Class definition</p>
*/

@Id(2778871)
@TagId(97)
public class Modifier extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VAL_DATA_TYPE = "valDataType";
        String FIELD = "field";
        String VALUE = "value";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ValDataType = new BinaryFieldDef(Fields.VAL_DATA_TYPE, "", "", 1641886325, "ValueDataType", 0, 0, 0, false, true, false, false, 0, 10127429, false, false);
        BinaryFieldDef Field = new BinaryFieldDef(Fields.FIELD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13541626, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
    }

    protected ValueDataType  valDataType = null;
    protected String  field = null;
    protected String  value = null;

    public Modifier()
    {
    }

   /**
    *Gets the value of the 'ValDataType' property.
    */ 
    public ValueDataType getValDataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getValDataType();
        }
        else{
            return valDataType;
        }
    }

   /**
    *Gets the value of the 'ValDataType' property.
    */      
    public ValueDataType getValDataType()
    {
        return valDataType;
    }

   /**
    *Sets the value of the 'ValDataType' property.
    */   
    public void setValDataType(ValueDataType valDataType)
    {
        ValueDataType _oldValDataType = this.valDataType;
        this.valDataType = valDataType;
        firePropertyChange(Fields.VAL_DATA_TYPE, _oldValDataType, this.valDataType); 
    }

   /**
    *Gets the value of the 'Field' property.
    */ 
    public String getField(boolean checkNull)
    {
        if(checkNull)
        {
            return getField();
        }
        else{
            return field;
        }
    }

   /**
    *Gets the value of the 'Field' property.
    */      
    public String getField()
    {
        if(field == null)
        {
            field = "";
        }
        return field;
    }

   /**
    *Sets the value of the 'Field' property.
    */   
    public void setField(String field)
    {
        String _oldField = this.field;
        this.field = field;
        firePropertyChange(Fields.FIELD, _oldField, this.field); 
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
    *Gets the names of the fields declared in the MODIFIER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VAL_DATA_TYPE);
        allFields.add(Fields.FIELD);
        allFields.add(Fields.VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MODIFIER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ValDataType);
        fDefList.add(FieldDefs.Field);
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
            case 6:
                if (id == 13541626)
                    return FieldDefs.Field;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10127429)
                    return FieldDefs.ValDataType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2778871;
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
            case 5:
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 13541626)
                        return this.field;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10127429)
                        return this.valDataType;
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
            case 6:
                if (id == 13541626)
                {
                    this.field = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10127429)
                {
                    this.valDataType = (ValueDataType)value;
                    return;
                }
        }
    }
}
