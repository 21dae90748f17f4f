package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertCriteriaParam Java Class definition</p>
*/

@Id(12551314)
@TagId(96)
public class AlertCriteriaParam extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VALUE = "value";
        String PARAM_INDEX = "paramIndex";
        String TYPE = "type";
        String UNIT = "unit";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef ParamIndex = new BinaryFieldDef(Fields.PARAM_INDEX, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13267013, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef Unit = new BinaryFieldDef(Fields.UNIT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3594628, false, false);
    }

    protected Integer  value = null;
    protected Integer  paramIndex = null;
    protected Integer  type = null;
    protected Integer  unit = null;

    public AlertCriteriaParam()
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
    *Gets the value of the 'ParamIndex' property.
    */ 
    public Integer getParamIndex(boolean checkNull)
    {
        if(checkNull)
        {
            return getParamIndex();
        }
        else{
            return paramIndex;
        }
    }

   /**
    *Gets the value of the 'ParamIndex' property.
    */      
    public int getParamIndex()
    {
        if(paramIndex == null)
        {
            paramIndex = 0;
        }
        return paramIndex;
    }

   /**
    *Sets the value of the 'ParamIndex' property.
    */   
    public void setParamIndex(int paramIndex)
    {
        Integer _oldParamIndex = this.paramIndex;
        this.paramIndex = paramIndex;
        firePropertyChange(Fields.PARAM_INDEX, _oldParamIndex, this.paramIndex); 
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
    *Gets the value of the 'Unit' property.
    */ 
    public Integer getUnit(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnit();
        }
        else{
            return unit;
        }
    }

   /**
    *Gets the value of the 'Unit' property.
    */      
    public int getUnit()
    {
        if(unit == null)
        {
            unit = 0;
        }
        return unit;
    }

   /**
    *Sets the value of the 'Unit' property.
    */   
    public void setUnit(int unit)
    {
        Integer _oldUnit = this.unit;
        this.unit = unit;
        firePropertyChange(Fields.UNIT, _oldUnit, this.unit); 
    }

   /**
    *Gets the names of the fields declared in the ALERTCRITERIAPARAM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VALUE);
        allFields.add(Fields.PARAM_INDEX);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.UNIT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTCRITERIAPARAM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.ParamIndex);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Unit);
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
                if (id == 13267013)
                    return FieldDefs.ParamIndex;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3594628)
                    return FieldDefs.Unit;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12551314;
    }

    public int getTagIdValue() 
    {
        return 96;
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
                if (id == 13267013)
                        return this.paramIndex;
            case 5:
                if (id == 11309425)
                        return this.value;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3594628)
                        return this.unit;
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
                if (id == 13267013)
                {
                    this.paramIndex = (Integer)value;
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
            case 8:
                if (id == 3594628)
                {
                    this.unit = (Integer)value;
                    return;
                }
        }
    }
}
