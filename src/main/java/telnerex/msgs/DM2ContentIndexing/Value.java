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
* <p>Description: Value Java Class definition</p>
*/

@Id(15311185)
@TagId(97)
public class Value extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_RANGE = "isRange";
        String VALUES = "values";
        String VALTYPE = "valtype";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsRange = new BinaryFieldDef(Fields.IS_RANGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6088243, false, false);
        BinaryFieldDef Values = new BinaryFieldDef(Fields.VALUES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 15047970, false, false);
        BinaryFieldDef Valtype = new BinaryFieldDef(Fields.VALTYPE, "", "", 1640928299, "ValueType", 0, 0, 0, false, false, false, true, 0, 13491675, false, false);
    }

    protected Boolean  isRange = null;
    protected List<String>  values = null;
    protected ValueType  valtype = null;

    public Value()
    {
    }

   /**
    *Gets the value of the 'IsRange' property.
    */ 
    public Boolean getIsRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRange();
        }
        else{
            return isRange;
        }
    }

   /**
    *Gets the value of the 'IsRange' property.
    */      
    public boolean getIsRange()
    {
        if(isRange == null)
        {
            isRange = false;
        }
        return isRange;
    }

   /**
    *Sets the value of the 'IsRange' property.
    */   
    public void setIsRange(boolean isRange)
    {
        Boolean _oldIsRange = this.isRange;
        this.isRange = isRange;
        firePropertyChange(Fields.IS_RANGE, _oldIsRange, this.isRange); 
    }

   /**
    *Gets the value of the 'Values' property.
    */ 
    public List<String> getValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getValues();
        }
        else{
            return values;
        }
    }

   /**
    *Gets the value of the 'Values' property.
    */      
    public List<String> getValues()
    {
        if(values == null)
        {
            values = new ArrayList<String>();
        }
        return values;
    }

   /**
    *Sets the value of the 'Values' property.
    */   
    public void setValues(List<String> values)
    {
        List<String> _oldValues = this.values;
        this.values = values;
        firePropertyChange(Fields.VALUES, _oldValues, this.values); 
    }

   /**
    *Gets the value of the 'Valtype' property.
    */ 
    public ValueType getValtype(boolean checkNull)
    {
        if(checkNull)
        {
            return getValtype();
        }
        else{
            return valtype;
        }
    }

   /**
    *Gets the value of the 'Valtype' property.
    */      
    public ValueType getValtype()
    {
        if(valtype == null)
        {
            valtype = new ValueType();
        }
        return valtype;
    }

   /**
    *Sets the value of the 'Valtype' property.
    */   
    public void setValtype(ValueType valtype)
    {
        ValueType _oldValtype = this.valtype;
        this.valtype = valtype;
        firePropertyChange(Fields.VALTYPE, _oldValtype, this.valtype); 
    }

   /**
    *Gets the names of the fields declared in the VALUE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_RANGE);
        allFields.add(Fields.VALUES);
        allFields.add(Fields.VALTYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALUE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsRange);
        fDefList.add(FieldDefs.Values);
        fDefList.add(FieldDefs.Valtype);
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
                if (id == 15047970)
                    return FieldDefs.Values;
            case 3:
                if (id == 6088243)
                    return FieldDefs.IsRange;
            case 5:
                if (id == 13491675)
                    return FieldDefs.Valtype;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15311185;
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
            case 0:
                if (id == 15047970)
                        return this.values;
            case 3:
                if (id == 6088243)
                        return this.isRange;
            case 5:
                if (id == 13491675)
                        return this.valtype;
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
                if (id == 15047970)
                {
                    this.values = (List)value;
                    return;
                }
            case 3:
                if (id == 6088243)
                {
                    this.isRange = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 13491675)
                {
                    this.valtype = (ValueType)value;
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
