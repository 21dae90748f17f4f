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
* <p>Description: NumberField Java Class definition</p>
*/

@Id(16720657)
@TagId(97)
public class NumberField extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_NUMBER_MIN_SPECIFIED = "isNumberMinSpecified";
        String NUMBER_MIN = "numberMin";
        String IS_NUMBER_MAX_SPECIFIED = "isNumberMaxSpecified";
        String NUMBER_MAX = "numberMax";
        String IS_DEFAULT_VALUE_SPECIFIED = "isDefaultValueSpecified";
        String SELECTED_VALUE = "selectedValue";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsNumberMinSpecified = new BinaryFieldDef(Fields.IS_NUMBER_MIN_SPECIFIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3067953, false, false);
        BinaryFieldDef NumberMin = new BinaryFieldDef(Fields.NUMBER_MIN, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5743177, false, false);
        BinaryFieldDef IsNumberMaxSpecified = new BinaryFieldDef(Fields.IS_NUMBER_MAX_SPECIFIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15181151, false, false);
        BinaryFieldDef NumberMax = new BinaryFieldDef(Fields.NUMBER_MAX, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5742939, false, false);
        BinaryFieldDef IsDefaultValueSpecified = new BinaryFieldDef(Fields.IS_DEFAULT_VALUE_SPECIFIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11532502, false, false);
        BinaryFieldDef SelectedValue = new BinaryFieldDef(Fields.SELECTED_VALUE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4855702, false, false);
    }

    protected Boolean  isNumberMinSpecified = null;
    protected Long  numberMin = null;
    protected Boolean  isNumberMaxSpecified = null;
    protected Long  numberMax = null;
    protected Boolean  isDefaultValueSpecified = null;
    protected Long  selectedValue = null;

    public NumberField()
    {
    }

   /**
    *Gets the value of the 'IsNumberMinSpecified' property.
    */ 
    public Boolean getIsNumberMinSpecified(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNumberMinSpecified();
        }
        else{
            return isNumberMinSpecified;
        }
    }

   /**
    *Gets the value of the 'IsNumberMinSpecified' property.
    */      
    public boolean getIsNumberMinSpecified()
    {
        if(isNumberMinSpecified == null)
        {
            isNumberMinSpecified = false;
        }
        return isNumberMinSpecified;
    }

   /**
    *Sets the value of the 'IsNumberMinSpecified' property.
    */   
    public void setIsNumberMinSpecified(boolean isNumberMinSpecified)
    {
Boolean _oldIsNumberMinSpecified = this.isNumberMinSpecified;
        this.isNumberMinSpecified = isNumberMinSpecified;
        firePropertyChange(Fields.IS_NUMBER_MIN_SPECIFIED, _oldIsNumberMinSpecified, this.isNumberMinSpecified); 
    }

   /**
    *Gets the value of the 'NumberMin' property.
    */ 
    public Long getNumberMin(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberMin();
        }
        else{
            return numberMin;
        }
    }

   /**
    *Gets the value of the 'NumberMin' property.
    */      
    public long getNumberMin()
    {
        if(numberMin == null)
        {
            numberMin = 0L;
        }
        return numberMin;
    }

   /**
    *Sets the value of the 'NumberMin' property.
    */   
    public void setNumberMin(long numberMin)
    {
Long _oldNumberMin = this.numberMin;
        this.numberMin = numberMin;
        firePropertyChange(Fields.NUMBER_MIN, _oldNumberMin, this.numberMin); 
    }

   /**
    *Gets the value of the 'IsNumberMaxSpecified' property.
    */ 
    public Boolean getIsNumberMaxSpecified(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNumberMaxSpecified();
        }
        else{
            return isNumberMaxSpecified;
        }
    }

   /**
    *Gets the value of the 'IsNumberMaxSpecified' property.
    */      
    public boolean getIsNumberMaxSpecified()
    {
        if(isNumberMaxSpecified == null)
        {
            isNumberMaxSpecified = false;
        }
        return isNumberMaxSpecified;
    }

   /**
    *Sets the value of the 'IsNumberMaxSpecified' property.
    */   
    public void setIsNumberMaxSpecified(boolean isNumberMaxSpecified)
    {
Boolean _oldIsNumberMaxSpecified = this.isNumberMaxSpecified;
        this.isNumberMaxSpecified = isNumberMaxSpecified;
        firePropertyChange(Fields.IS_NUMBER_MAX_SPECIFIED, _oldIsNumberMaxSpecified, this.isNumberMaxSpecified); 
    }

   /**
    *Gets the value of the 'NumberMax' property.
    */ 
    public Long getNumberMax(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberMax();
        }
        else{
            return numberMax;
        }
    }

   /**
    *Gets the value of the 'NumberMax' property.
    */      
    public long getNumberMax()
    {
        if(numberMax == null)
        {
            numberMax = 0L;
        }
        return numberMax;
    }

   /**
    *Sets the value of the 'NumberMax' property.
    */   
    public void setNumberMax(long numberMax)
    {
Long _oldNumberMax = this.numberMax;
        this.numberMax = numberMax;
        firePropertyChange(Fields.NUMBER_MAX, _oldNumberMax, this.numberMax); 
    }

   /**
    *Gets the value of the 'IsDefaultValueSpecified' property.
    */ 
    public Boolean getIsDefaultValueSpecified(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefaultValueSpecified();
        }
        else{
            return isDefaultValueSpecified;
        }
    }

   /**
    *Gets the value of the 'IsDefaultValueSpecified' property.
    */      
    public boolean getIsDefaultValueSpecified()
    {
        if(isDefaultValueSpecified == null)
        {
            isDefaultValueSpecified = false;
        }
        return isDefaultValueSpecified;
    }

   /**
    *Sets the value of the 'IsDefaultValueSpecified' property.
    */   
    public void setIsDefaultValueSpecified(boolean isDefaultValueSpecified)
    {
        Boolean _oldIsDefaultValueSpecified = this.isDefaultValueSpecified;
        this.isDefaultValueSpecified = isDefaultValueSpecified;
        firePropertyChange(Fields.IS_DEFAULT_VALUE_SPECIFIED, _oldIsDefaultValueSpecified, this.isDefaultValueSpecified); 
    }

   /**
    *Gets the value of the 'SelectedValue' property.
    */ 
    public Long getSelectedValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedValue();
        }
        else{
            return selectedValue;
        }
    }

   /**
    *Gets the value of the 'SelectedValue' property.
    */      
    public long getSelectedValue()
    {
        if(selectedValue == null)
        {
            selectedValue = 0L;
        }
        return selectedValue;
    }

   /**
    *Sets the value of the 'SelectedValue' property.
    */   
    public void setSelectedValue(long selectedValue)
    {
Long _oldSelectedValue = this.selectedValue;
        this.selectedValue = selectedValue;
        firePropertyChange(Fields.SELECTED_VALUE, _oldSelectedValue, this.selectedValue); 
    }

   /**
    *Gets the names of the fields declared in the NUMBERFIELD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_NUMBER_MIN_SPECIFIED);
        allFields.add(Fields.NUMBER_MIN);
        allFields.add(Fields.IS_NUMBER_MAX_SPECIFIED);
        allFields.add(Fields.NUMBER_MAX);
        allFields.add(Fields.IS_DEFAULT_VALUE_SPECIFIED);
        allFields.add(Fields.SELECTED_VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NUMBERFIELD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsNumberMinSpecified);
        fDefList.add(FieldDefs.NumberMin);
        fDefList.add(FieldDefs.IsNumberMaxSpecified);
        fDefList.add(FieldDefs.NumberMax);
        fDefList.add(FieldDefs.IsDefaultValueSpecified);
        fDefList.add(FieldDefs.SelectedValue);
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
            case 1:
                if (id == 15181151)
                    return FieldDefs.IsNumberMaxSpecified;
            case 2:
                if (id == 4855702)
                    return FieldDefs.SelectedValue;
                if (id == 11532502)
                    return FieldDefs.IsDefaultValueSpecified;
            case 3:
                if (id == 3067953)
                    return FieldDefs.IsNumberMinSpecified;
            case 7:
                if (id == 5743177)
                    return FieldDefs.NumberMin;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5742939)
                    return FieldDefs.NumberMax;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16720657;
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
            case 1:
                if (id == 15181151)
                        return this.isNumberMaxSpecified;
            case 2:
                if (id == 4855702)
                        return this.selectedValue;
                if (id == 11532502)
                        return this.isDefaultValueSpecified;
            case 3:
                if (id == 3067953)
                        return this.isNumberMinSpecified;
            case 7:
                if (id == 5743177)
                        return this.numberMin;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5742939)
                        return this.numberMax;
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
            case 1:
                if (id == 15181151)
                {
                    this.isNumberMaxSpecified = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 4855702)
                {
                    this.selectedValue = (Long)value;
                    return;
                }
                if (id == 11532502)
                {
                    this.isDefaultValueSpecified = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3067953)
                {
                    this.isNumberMinSpecified = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 5743177)
                {
                    this.numberMin = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5742939)
                {
                    this.numberMax = (Long)value;
                    return;
                }
        }
    }
}
