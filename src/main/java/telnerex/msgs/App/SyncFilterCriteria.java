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
* <p>Description: SyncFilterCriteria Java Class definition</p>
*/

@Id(12226194)
@TagId(30)
public class SyncFilterCriteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_OPERATOR = "dataOperator";
        String TYPE = "type";
        String VALUE = "value";
        String UNIT = "unit";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataOperator = new BinaryFieldDef(Fields.DATA_OPERATOR, "", "", 504465038, "DataOperator", 0, 0, 0, false, true, false, false, 0, 4600430, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 518740941, "SyncFiltertype", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef Unit = new BinaryFieldDef(Fields.UNIT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3594628, false, false);
    }

    protected DataOperator  dataOperator = null;
    protected SyncFiltertype  type = null;
    protected String  value = null;
    protected String  unit = null;

    public SyncFilterCriteria()
    {
    }

   /**
    *Gets the value of the 'DataOperator' property.
    */ 
    public DataOperator getDataOperator(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataOperator();
        }
        else{
            return dataOperator;
        }
    }

   /**
    *Gets the value of the 'DataOperator' property.
    */      
    public DataOperator getDataOperator()
    {
        return dataOperator;
    }

   /**
    *Sets the value of the 'DataOperator' property.
    */   
    public void setDataOperator(DataOperator dataOperator)
    {
        DataOperator _oldDataOperator = this.dataOperator;
        this.dataOperator = dataOperator;
        firePropertyChange(Fields.DATA_OPERATOR, _oldDataOperator, this.dataOperator); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public SyncFiltertype getType(boolean checkNull)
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
    public SyncFiltertype getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(SyncFiltertype type)
    {
        SyncFiltertype _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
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
    *Gets the value of the 'Unit' property.
    */ 
    public String getUnit(boolean checkNull)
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
    public String getUnit()
    {
        if(unit == null)
        {
            unit = "";
        }
        return unit;
    }

   /**
    *Sets the value of the 'Unit' property.
    */   
    public void setUnit(String unit)
    {
        String _oldUnit = this.unit;
        this.unit = unit;
        firePropertyChange(Fields.UNIT, _oldUnit, this.unit); 
    }

   /**
    *Gets the names of the fields declared in the SYNCFILTERCRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_OPERATOR);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.UNIT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCFILTERCRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataOperator);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Value);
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
                if (id == 4600430)
                    return FieldDefs.DataOperator;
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
        return 12226194;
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
            case 0:
                if (id == 3575610)
                        return this.type;
                if (id == 4600430)
                        return this.dataOperator;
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
                    this.type = (SyncFiltertype)value;
                    return;
                }
                if (id == 4600430)
                {
                    this.dataOperator = (DataOperator)value;
                    return;
                }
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
                if (id == 3594628)
                {
                    this.unit = (String)value;
                    return;
                }
        }
    }
}
