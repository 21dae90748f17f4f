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
* <p>Description: CurrencyInfo Java Class definition</p>
*/

@Id(11644031)
@TagId(50)
public class CurrencyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CURRENT_PREFERENCE = "currentPreference";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CurrentPreference = new BinaryFieldDef(Fields.CURRENT_PREFERENCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4887348, false, false);
    }

    protected String  currentPreference = null;

    public CurrencyInfo()
    {
    }

   /**
    *Gets the value of the 'CurrentPreference' property.
    */ 
    public String getCurrentPreference(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentPreference();
        }
        else{
            return currentPreference;
        }
    }

   /**
    *Gets the value of the 'CurrentPreference' property.
    */      
    public String getCurrentPreference()
    {
        if(currentPreference == null)
        {
            currentPreference = "";
        }
        return currentPreference;
    }

   /**
    *Sets the value of the 'CurrentPreference' property.
    */   
    public void setCurrentPreference(String currentPreference)
    {
        String _oldCurrentPreference = this.currentPreference;
        this.currentPreference = currentPreference;
        firePropertyChange(Fields.CURRENT_PREFERENCE, _oldCurrentPreference, this.currentPreference); 
    }

   /**
    *Gets the names of the fields declared in the CURRENCYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CURRENT_PREFERENCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CURRENCYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CurrentPreference);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4887348)
                    return FieldDefs.CurrentPreference;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11644031;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4887348)
                        return this.currentPreference;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4887348)
                {
                    this.currentPreference = (String)value;
                    return;
                }
        }
    }
}
