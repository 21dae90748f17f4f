package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DagSetup Java Class definition</p>
*/

@Id(9490739)
@TagId(22)
public class DagSetup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXCHANGE_VERSION = "exchangeVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExchangeVersion = new BinaryFieldDef(Fields.EXCHANGE_VERSION, "", "", 380911893, "ExchangeVersion", 0, 0, 0, false, true, false, false, 0, 2197813, false, false);
    }

    protected ExchangeVersion  exchangeVersion = null;

    public DagSetup()
    {
    }

   /**
    *Gets the value of the 'ExchangeVersion' property.
    */ 
    public ExchangeVersion getExchangeVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeVersion();
        }
        else{
            return exchangeVersion;
        }
    }

   /**
    *Gets the value of the 'ExchangeVersion' property.
    */      
    public ExchangeVersion getExchangeVersion()
    {
        return exchangeVersion;
    }

   /**
    *Sets the value of the 'ExchangeVersion' property.
    */   
    public void setExchangeVersion(ExchangeVersion exchangeVersion)
    {
ExchangeVersion _oldExchangeVersion = this.exchangeVersion;
        this.exchangeVersion = exchangeVersion;
        firePropertyChange(Fields.EXCHANGE_VERSION, _oldExchangeVersion, this.exchangeVersion); 
    }

   /**
    *Gets the names of the fields declared in the DAGSETUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXCHANGE_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGSETUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExchangeVersion);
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
                if (id == 2197813)
                    return FieldDefs.ExchangeVersion;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9490739;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 2197813)
                        return this.exchangeVersion;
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
                if (id == 2197813)
                {
                    this.exchangeVersion = (ExchangeVersion)value;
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
