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
* <p>Description: SearchParameters Java Class definition</p>
*/

@Id(218578)
@TagId(97)
public class SearchParameters extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PARAM = "param";
        String VALUE = "value";
        String VALTYPE = "valtype";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Param = new BinaryFieldDef(Fields.PARAM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5773453, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef Valtype = new BinaryFieldDef(Fields.VALTYPE, "", "", 1640928299, "ValueType", 0, 0, 0, false, false, false, true, 0, 13491675, false, false);
    }

    protected String  param = null;
    protected String  value = null;
    protected ValueType  valtype = null;

    public SearchParameters()
    {
    }

   /**
    *Gets the value of the 'Param' property.
    */ 
    public String getParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getParam();
        }
        else{
            return param;
        }
    }

   /**
    *Gets the value of the 'Param' property.
    */      
    public String getParam()
    {
        if(param == null)
        {
            param = "";
        }
        return param;
    }

   /**
    *Sets the value of the 'Param' property.
    */   
    public void setParam(String param)
    {
        String _oldParam = this.param;
        this.param = param;
        firePropertyChange(Fields.PARAM, _oldParam, this.param); 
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
    *Gets the names of the fields declared in the SEARCHPARAMETERS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PARAM);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.VALTYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHPARAMETERS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Param);
        fDefList.add(FieldDefs.Value);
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
            case 3:
                if (id == 5773453)
                    return FieldDefs.Param;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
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
        return 218578;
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
                if (id == 5773453)
                        return this.param;
            case 5:
                if (id == 11309425)
                        return this.value;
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
            case 3:
                if (id == 5773453)
                {
                    this.param = (String)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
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
