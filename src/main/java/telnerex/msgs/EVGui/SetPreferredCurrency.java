package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetPreferredCurrency Java Class definition</p>
*/

@Id(4528016)
@TagId(50)
public class SetPreferredCurrency extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CURRENCY_INFO = "currencyInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CurrencyInfo = new BinaryFieldDef(Fields.CURRENCY_INFO, "", "", 850504831, "CurrencyInfo", 0, 0, 0, false, false, false, true, 0, 15095903, false, false);
    }

    protected CurrencyInfo  currencyInfo = null;

    public SetPreferredCurrency()
    {
    }

   /**
    *Gets the value of the 'CurrencyInfo' property.
    */ 
    public CurrencyInfo getCurrencyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrencyInfo();
        }
        else{
            return currencyInfo;
        }
    }

   /**
    *Gets the value of the 'CurrencyInfo' property.
    */      
    public CurrencyInfo getCurrencyInfo()
    {
        if(currencyInfo == null)
        {
            currencyInfo = new CurrencyInfo();
        }
        return currencyInfo;
    }

   /**
    *Sets the value of the 'CurrencyInfo' property.
    */   
    public void setCurrencyInfo(CurrencyInfo currencyInfo)
    {
        CurrencyInfo _oldCurrencyInfo = this.currencyInfo;
        this.currencyInfo = currencyInfo;
        firePropertyChange(Fields.CURRENCY_INFO, _oldCurrencyInfo, this.currencyInfo); 
    }

   /**
    *Gets the names of the fields declared in the SETPREFERREDCURRENCY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CURRENCY_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETPREFERREDCURRENCY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CurrencyInfo);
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
                if (id == 15095903)
                    return FieldDefs.CurrencyInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4528016;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 15095903)
                        return this.currencyInfo;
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
                if (id == 15095903)
                {
                    this.currencyInfo = (CurrencyInfo)value;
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
