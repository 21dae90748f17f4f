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
* <p>Description: EnumValueLabel Java Class definition</p>
*/

@Id(2944004)
@TagId(30)
public class EnumValueLabel extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VALUE = "value";
        String LABEL = "label";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef Label = new BinaryFieldDef(Fields.LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2064116, false, false);
    }

    protected Integer  value = null;
    protected String  label = null;

    public EnumValueLabel()
    {
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public Integer getValue(boolean checkNull)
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
    public int getValue()
    {
        if(value == null)
        {
            value = 0;
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(int value)
    {
        Integer _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the value of the 'Label' property.
    */ 
    public String getLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabel();
        }
        else{
            return label;
        }
    }

   /**
    *Gets the value of the 'Label' property.
    */      
    public String getLabel()
    {
        if(label == null)
        {
            label = "";
        }
        return label;
    }

   /**
    *Sets the value of the 'Label' property.
    */   
    public void setLabel(String label)
    {
        String _oldLabel = this.label;
        this.label = label;
        firePropertyChange(Fields.LABEL, _oldLabel, this.label); 
    }

   /**
    *Gets the names of the fields declared in the ENUMVALUELABEL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VALUE);
        allFields.add(Fields.LABEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENUMVALUELABEL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.Label);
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
                if (id == 2064116)
                    return FieldDefs.Label;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2944004;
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
            case 5:
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 2064116)
                        return this.label;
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
            case 5:
                if (id == 11309425)
                {
                    this.value = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2064116)
                {
                    this.label = (String)value;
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
