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
* <p>Description: BooleanLongValue Java Class definition</p>
*/

@Id(634157)
@TagId(12)
public class BooleanLongValue extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SELECTED = "selected";
        String VALUE = "value";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Selected = new BinaryFieldDef(Fields.SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 389787, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
    }

    protected Boolean  selected = null;
    protected Long  value = null;

    public BooleanLongValue()
    {
    }

   /**
    *Gets the value of the 'Selected' property.
    */ 
    public Boolean getSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelected();
        }
        else{
            return selected;
        }
    }

   /**
    *Gets the value of the 'Selected' property.
    */      
    public boolean getSelected()
    {
        if(selected == null)
        {
            selected = false;
        }
        return selected;
    }

   /**
    *Sets the value of the 'Selected' property.
    */   
    public void setSelected(boolean selected)
    {
        Boolean _oldSelected = this.selected;
        this.selected = selected;
        firePropertyChange(Fields.SELECTED, _oldSelected, this.selected); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public Long getValue(boolean checkNull)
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
    public long getValue()
    {
        if(value == null)
        {
            value = 0L;
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(long value)
    {
        Long _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the names of the fields declared in the BOOLEANLONGVALUE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SELECTED);
        allFields.add(Fields.VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BOOLEANLONGVALUE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Selected);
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
                if (id == 389787)
                    return FieldDefs.Selected;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 634157;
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
                if (id == 389787)
                        return this.selected;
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
                    this.value = (Long)value;
                    return;
                }
            case 7:
                if (id == 389787)
                {
                    this.selected = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
