package telnerex.msgs.DM2;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CriteriaValue Java Class definition</p>
*/

@Id(10401074)
@TagId(95)
public class CriteriaValue extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VALUES = "values";
        String FIELD = "field";
        String OPERATOR = "operator";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Values = new BinaryFieldDef(Fields.VALUES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 15047970, false, false);
        BinaryFieldDef Field = new BinaryFieldDef(Fields.FIELD, "", "", 1608530962, "SearchField", 0, 0, 0, false, true, false, false, 0, 13541626, false, false);
        BinaryFieldDef Operator = new BinaryFieldDef(Fields.OPERATOR, "", "", 1610212610, "IntraOperator", 0, 0, 0, false, true, false, false, 0, 2762916, false, false);
    }

    protected List<String>  values = null;
    protected SearchField  field = null;
    protected IntraOperator  operator = null;

    public CriteriaValue()
    {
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
    *Gets the value of the 'Field' property.
    */ 
    public SearchField getField(boolean checkNull)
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
    public SearchField getField()
    {
        return field;
    }

   /**
    *Sets the value of the 'Field' property.
    */   
    public void setField(SearchField field)
    {
        SearchField _oldField = this.field;
        this.field = field;
        firePropertyChange(Fields.FIELD, _oldField, this.field); 
    }

   /**
    *Gets the value of the 'Operator' property.
    */ 
    public IntraOperator getOperator(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperator();
        }
        else{
            return operator;
        }
    }

   /**
    *Gets the value of the 'Operator' property.
    */      
    public IntraOperator getOperator()
    {
        return operator;
    }

   /**
    *Sets the value of the 'Operator' property.
    */   
    public void setOperator(IntraOperator operator)
    {
        IntraOperator _oldOperator = this.operator;
        this.operator = operator;
        firePropertyChange(Fields.OPERATOR, _oldOperator, this.operator); 
    }

   /**
    *Gets the names of the fields declared in the CRITERIAVALUE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VALUES);
        allFields.add(Fields.FIELD);
        allFields.add(Fields.OPERATOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CRITERIAVALUE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Values);
        fDefList.add(FieldDefs.Field);
        fDefList.add(FieldDefs.Operator);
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
            case 6:
                if (id == 2762916)
                    return FieldDefs.Operator;
                if (id == 13541626)
                    return FieldDefs.Field;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10401074;
    }

    public int getTagIdValue() 
    {
        return 95;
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
            case 6:
                if (id == 2762916)
                        return this.operator;
                if (id == 13541626)
                        return this.field;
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
            case 6:
                if (id == 2762916)
                {
                    this.operator = (IntraOperator)value;
                    return;
                }
                if (id == 13541626)
                {
                    this.field = (SearchField)value;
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
