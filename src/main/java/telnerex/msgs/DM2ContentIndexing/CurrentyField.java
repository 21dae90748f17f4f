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
* <p>Description: CurrentyField Java Class definition</p>
*/

@Id(10568346)
@TagId(97)
public class CurrentyField extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CURRENCY_DECIMALS = "currencyDecimals";
        String CURRENCY_MIN = "currencyMin";
        String CURRENCY_MAX = "currencyMax";
        String IS_CURRENCY_MAX_SPECIFIED = "isCurrencyMaxSpecified";
        String IS_CURRENCY_MIN_SPECIFIED = "isCurrencyMinSpecified";
        String IS_DEFAULT_VALUE_SPECIFIED = "isDefaultValueSpecified";
        String SELECTED_VALUE = "selectedValue";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CurrencyDecimals = new BinaryFieldDef(Fields.CURRENCY_DECIMALS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7801459, false, false);
        BinaryFieldDef CurrencyMin = new BinaryFieldDef(Fields.CURRENCY_MIN, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 16185473, false, false);
        BinaryFieldDef CurrencyMax = new BinaryFieldDef(Fields.CURRENCY_MAX, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 16185235, false, false);
        BinaryFieldDef IsCurrencyMaxSpecified = new BinaryFieldDef(Fields.IS_CURRENCY_MAX_SPECIFIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14697383, false, false);
        BinaryFieldDef IsCurrencyMinSpecified = new BinaryFieldDef(Fields.IS_CURRENCY_MIN_SPECIFIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2584185, false, false);
        BinaryFieldDef IsDefaultValueSpecified = new BinaryFieldDef(Fields.IS_DEFAULT_VALUE_SPECIFIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11532502, false, false);
        BinaryFieldDef SelectedValue = new BinaryFieldDef(Fields.SELECTED_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4855702, false, false);
    }

    protected Integer  currencyDecimals = null;
    protected Double  currencyMin = null;
    protected Double  currencyMax = null;
    protected Boolean  isCurrencyMaxSpecified = null;
    protected Boolean  isCurrencyMinSpecified = null;
    protected Boolean  isDefaultValueSpecified = null;
    protected String  selectedValue = null;

    public CurrentyField()
    {
    }

   /**
    *Gets the value of the 'CurrencyDecimals' property.
    */ 
    public Integer getCurrencyDecimals(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrencyDecimals();
        }
        else{
            return currencyDecimals;
        }
    }

   /**
    *Gets the value of the 'CurrencyDecimals' property.
    */      
    public int getCurrencyDecimals()
    {
        if(currencyDecimals == null)
        {
            currencyDecimals = 0;
        }
        return currencyDecimals;
    }

   /**
    *Sets the value of the 'CurrencyDecimals' property.
    */   
    public void setCurrencyDecimals(int currencyDecimals)
    {
        Integer _oldCurrencyDecimals = this.currencyDecimals;
        this.currencyDecimals = currencyDecimals;
        firePropertyChange(Fields.CURRENCY_DECIMALS, _oldCurrencyDecimals, this.currencyDecimals); 
    }

   /**
    *Gets the value of the 'CurrencyMin' property.
    */ 
    public Double getCurrencyMin(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrencyMin();
        }
        else{
            return currencyMin;
        }
    }

   /**
    *Gets the value of the 'CurrencyMin' property.
    */      
    public double getCurrencyMin()
    {
        if(currencyMin == null)
        {
            currencyMin = 0.0;
        }
        return currencyMin;
    }

   /**
    *Sets the value of the 'CurrencyMin' property.
    */   
    public void setCurrencyMin(double currencyMin)
    {
Double _oldCurrencyMin = this.currencyMin;
        this.currencyMin = currencyMin;
        firePropertyChange(Fields.CURRENCY_MIN, _oldCurrencyMin, this.currencyMin); 
    }

   /**
    *Gets the value of the 'CurrencyMax' property.
    */ 
    public Double getCurrencyMax(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrencyMax();
        }
        else{
            return currencyMax;
        }
    }

   /**
    *Gets the value of the 'CurrencyMax' property.
    */      
    public double getCurrencyMax()
    {
        if(currencyMax == null)
        {
            currencyMax = 0.0;
        }
        return currencyMax;
    }

   /**
    *Sets the value of the 'CurrencyMax' property.
    */   
    public void setCurrencyMax(double currencyMax)
    {
Double _oldCurrencyMax = this.currencyMax;
        this.currencyMax = currencyMax;
        firePropertyChange(Fields.CURRENCY_MAX, _oldCurrencyMax, this.currencyMax); 
    }

   /**
    *Gets the value of the 'IsCurrencyMaxSpecified' property.
    */ 
    public Boolean getIsCurrencyMaxSpecified(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCurrencyMaxSpecified();
        }
        else{
            return isCurrencyMaxSpecified;
        }
    }

   /**
    *Gets the value of the 'IsCurrencyMaxSpecified' property.
    */      
    public boolean getIsCurrencyMaxSpecified()
    {
        if(isCurrencyMaxSpecified == null)
        {
            isCurrencyMaxSpecified = false;
        }
        return isCurrencyMaxSpecified;
    }

   /**
    *Sets the value of the 'IsCurrencyMaxSpecified' property.
    */   
    public void setIsCurrencyMaxSpecified(boolean isCurrencyMaxSpecified)
    {
Boolean _oldIsCurrencyMaxSpecified = this.isCurrencyMaxSpecified;
        this.isCurrencyMaxSpecified = isCurrencyMaxSpecified;
        firePropertyChange(Fields.IS_CURRENCY_MAX_SPECIFIED, _oldIsCurrencyMaxSpecified, this.isCurrencyMaxSpecified); 
    }

   /**
    *Gets the value of the 'IsCurrencyMinSpecified' property.
    */ 
    public Boolean getIsCurrencyMinSpecified(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCurrencyMinSpecified();
        }
        else{
            return isCurrencyMinSpecified;
        }
    }

   /**
    *Gets the value of the 'IsCurrencyMinSpecified' property.
    */      
    public boolean getIsCurrencyMinSpecified()
    {
        if(isCurrencyMinSpecified == null)
        {
            isCurrencyMinSpecified = false;
        }
        return isCurrencyMinSpecified;
    }

   /**
    *Sets the value of the 'IsCurrencyMinSpecified' property.
    */   
    public void setIsCurrencyMinSpecified(boolean isCurrencyMinSpecified)
    {
Boolean _oldIsCurrencyMinSpecified = this.isCurrencyMinSpecified;
        this.isCurrencyMinSpecified = isCurrencyMinSpecified;
        firePropertyChange(Fields.IS_CURRENCY_MIN_SPECIFIED, _oldIsCurrencyMinSpecified, this.isCurrencyMinSpecified); 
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
    public String getSelectedValue(boolean checkNull)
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
    public String getSelectedValue()
    {
        if(selectedValue == null)
        {
            selectedValue = "";
        }
        return selectedValue;
    }

   /**
    *Sets the value of the 'SelectedValue' property.
    */   
    public void setSelectedValue(String selectedValue)
    {
        String _oldSelectedValue = this.selectedValue;
        this.selectedValue = selectedValue;
        firePropertyChange(Fields.SELECTED_VALUE, _oldSelectedValue, this.selectedValue); 
    }

   /**
    *Gets the names of the fields declared in the CURRENTYFIELD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CURRENCY_DECIMALS);
        allFields.add(Fields.CURRENCY_MIN);
        allFields.add(Fields.CURRENCY_MAX);
        allFields.add(Fields.IS_CURRENCY_MAX_SPECIFIED);
        allFields.add(Fields.IS_CURRENCY_MIN_SPECIFIED);
        allFields.add(Fields.IS_DEFAULT_VALUE_SPECIFIED);
        allFields.add(Fields.SELECTED_VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CURRENTYFIELD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CurrencyDecimals);
        fDefList.add(FieldDefs.CurrencyMin);
        fDefList.add(FieldDefs.CurrencyMax);
        fDefList.add(FieldDefs.IsCurrencyMaxSpecified);
        fDefList.add(FieldDefs.IsCurrencyMinSpecified);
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
            case 2:
                if (id == 4855702)
                    return FieldDefs.SelectedValue;
                if (id == 11532502)
                    return FieldDefs.IsDefaultValueSpecified;
            case 3:
                if (id == 14697383)
                    return FieldDefs.IsCurrencyMaxSpecified;
                if (id == 16185473)
                    return FieldDefs.CurrencyMin;
            case 5:
                if (id == 2584185)
                    return FieldDefs.IsCurrencyMinSpecified;
                if (id == 16185235)
                    return FieldDefs.CurrencyMax;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7801459)
                    return FieldDefs.CurrencyDecimals;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10568346;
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
            case 2:
                if (id == 4855702)
                        return this.selectedValue;
                if (id == 11532502)
                        return this.isDefaultValueSpecified;
            case 3:
                if (id == 14697383)
                        return this.isCurrencyMaxSpecified;
                if (id == 16185473)
                        return this.currencyMin;
            case 5:
                if (id == 2584185)
                        return this.isCurrencyMinSpecified;
                if (id == 16185235)
                        return this.currencyMax;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7801459)
                        return this.currencyDecimals;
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
            case 2:
                if (id == 4855702)
                {
                    this.selectedValue = (String)value;
                    return;
                }
                if (id == 11532502)
                {
                    this.isDefaultValueSpecified = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 14697383)
                {
                    this.isCurrencyMaxSpecified = (Boolean)value;
                    return;
                }
                if (id == 16185473)
                {
                    this.currencyMin = (Double)value;
                    return;
                }
            case 5:
                if (id == 2584185)
                {
                    this.isCurrencyMinSpecified = (Boolean)value;
                    return;
                }
                if (id == 16185235)
                {
                    this.currencyMax = (Double)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7801459)
                {
                    this.currencyDecimals = (Integer)value;
                    return;
                }
        }
    }
}
