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
* <p>Description: FieldValue Java Class definition</p>
*/

@Id(11298999)
@TagId(97)
public class FieldValue extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FIELD = "field";
        String DISPLAY_FIELD_NAME = "displayFieldName";
        String INTRA_FIELD_OP = "intraFieldOp";
        String FIELD_VALUES = "fieldValues";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Field = new BinaryFieldDef(Fields.FIELD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13541626, false, false);
        BinaryFieldDef DisplayFieldName = new BinaryFieldDef(Fields.DISPLAY_FIELD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1459203, false, false);
        BinaryFieldDef IntraFieldOp = new BinaryFieldDef(Fields.INTRA_FIELD_OP, "", "", 1629579395, "IRBooleanOperator", 0, 0, 0, false, true, false, false, 0, 1523773, false, false);
        BinaryFieldDef FieldValues = new BinaryFieldDef(Fields.FIELD_VALUES, "", "", 1642701137, "Value", 0, 0, 0, false, false, false, true, 0, 7800508, false, false);
    }

    protected String  field = null;
    protected String  displayFieldName = null;
    protected IRBooleanOperator  intraFieldOp = null;
    protected Value  fieldValues = null;

    public FieldValue()
    {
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
    *Gets the value of the 'DisplayFieldName' property.
    */ 
    public String getDisplayFieldName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayFieldName();
        }
        else{
            return displayFieldName;
        }
    }

   /**
    *Gets the value of the 'DisplayFieldName' property.
    */      
    public String getDisplayFieldName()
    {
        if(displayFieldName == null)
        {
            displayFieldName = "";
        }
        return displayFieldName;
    }

   /**
    *Sets the value of the 'DisplayFieldName' property.
    */   
    public void setDisplayFieldName(String displayFieldName)
    {
        String _oldDisplayFieldName = this.displayFieldName;
        this.displayFieldName = displayFieldName;
        firePropertyChange(Fields.DISPLAY_FIELD_NAME, _oldDisplayFieldName, this.displayFieldName); 
    }

   /**
    *Gets the value of the 'IntraFieldOp' property.
    */ 
    public IRBooleanOperator getIntraFieldOp(boolean checkNull)
    {
        if(checkNull)
        {
            return getIntraFieldOp();
        }
        else{
            return intraFieldOp;
        }
    }

   /**
    *Gets the value of the 'IntraFieldOp' property.
    */      
    public IRBooleanOperator getIntraFieldOp()
    {
        return intraFieldOp;
    }

   /**
    *Sets the value of the 'IntraFieldOp' property.
    */   
    public void setIntraFieldOp(IRBooleanOperator intraFieldOp)
    {
        IRBooleanOperator _oldIntraFieldOp = this.intraFieldOp;
        this.intraFieldOp = intraFieldOp;
        firePropertyChange(Fields.INTRA_FIELD_OP, _oldIntraFieldOp, this.intraFieldOp); 
    }

   /**
    *Gets the value of the 'FieldValues' property.
    */ 
    public Value getFieldValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getFieldValues();
        }
        else{
            return fieldValues;
        }
    }

   /**
    *Gets the value of the 'FieldValues' property.
    */      
    public Value getFieldValues()
    {
        if(fieldValues == null)
        {
            fieldValues = new Value();
        }
        return fieldValues;
    }

   /**
    *Sets the value of the 'FieldValues' property.
    */   
    public void setFieldValues(Value fieldValues)
    {
        Value _oldFieldValues = this.fieldValues;
        this.fieldValues = fieldValues;
        firePropertyChange(Fields.FIELD_VALUES, _oldFieldValues, this.fieldValues); 
    }

   /**
    *Gets the names of the fields declared in the FIELDVALUE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FIELD);
        allFields.add(Fields.DISPLAY_FIELD_NAME);
        allFields.add(Fields.INTRA_FIELD_OP);
        allFields.add(Fields.FIELD_VALUES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIELDVALUE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Field);
        fDefList.add(FieldDefs.DisplayFieldName);
        fDefList.add(FieldDefs.IntraFieldOp);
        fDefList.add(FieldDefs.FieldValues);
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
            case 3:
                if (id == 1459203)
                    return FieldDefs.DisplayFieldName;
                if (id == 1523773)
                    return FieldDefs.IntraFieldOp;
            case 6:
                if (id == 13541626)
                    return FieldDefs.Field;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7800508)
                    return FieldDefs.FieldValues;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11298999;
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
            case 3:
                if (id == 1459203)
                        return this.displayFieldName;
                if (id == 1523773)
                        return this.intraFieldOp;
            case 6:
                if (id == 13541626)
                        return this.field;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7800508)
                        return this.fieldValues;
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
            case 3:
                if (id == 1459203)
                {
                    this.displayFieldName = (String)value;
                    return;
                }
                if (id == 1523773)
                {
                    this.intraFieldOp = (IRBooleanOperator)value;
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
            case 8:
                if (id == 7800508)
                {
                    this.fieldValues = (Value)value;
                    return;
                }
        }
    }
}
