package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RSReportEnumeratorValue Java Class definition</p>
*/

@Id(12632184)
@TagId(24)
public class RSReportEnumeratorValue extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TYPE = "type";
        String VALUE = "value";
        String TEXT = "text";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef Text = new BinaryFieldDef(Fields.TEXT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3556653, false, false);
    }

    protected Integer  type = null;
    protected Integer  value = null;
    protected String  text = null;

    public RSReportEnumeratorValue()
    {
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public Integer getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public int getType()
    {
        if(type == null)
        {
            type = 0;
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(int type)
    {
        Integer _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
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
    *Gets the value of the 'Text' property.
    */ 
    public String getText(boolean checkNull)
    {
        if(checkNull)
        {
            return getText();
        }
        else{
            return text;
        }
    }

   /**
    *Gets the value of the 'Text' property.
    */      
    public String getText()
    {
        if(text == null)
        {
            text = "";
        }
        return text;
    }

   /**
    *Sets the value of the 'Text' property.
    */   
    public void setText(String text)
    {
        String _oldText = this.text;
        this.text = text;
        firePropertyChange(Fields.TEXT, _oldText, this.text); 
    }

   /**
    *Gets the names of the fields declared in the RSREPORTENUMERATORVALUE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TYPE);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.TEXT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RSREPORTENUMERATORVALUE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.Text);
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
            case 0:
                if (id == 3575610)
                    return FieldDefs.Type;
            case 3:
                if (id == 3556653)
                    return FieldDefs.Text;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12632184;
    }

    public int getTagIdValue() 
    {
        return 24;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
            case 3:
                if (id == 3556653)
                        return this.text;
            case 5:
                if (id == 11309425)
                        return this.value;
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
            case 0:
                if (id == 3575610)
                {
                    this.type = (Integer)value;
                    return;
                }
            case 3:
                if (id == 3556653)
                {
                    this.text = (String)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (Integer)value;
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
