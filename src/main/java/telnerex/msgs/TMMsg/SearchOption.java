package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SearchOption Java Class definition</p>
*/

@Id(15487069)
@TagId(12)
public class SearchOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POWER_SEARCH_ID = "powerSearchId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PowerSearchId = new BinaryFieldDef(Fields.POWER_SEARCH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15580424, false, false);
    }

    protected Integer  powerSearchId = null;

    public SearchOption()
    {
    }

   /**
    *Gets the value of the 'PowerSearchId' property.
    */ 
    public Integer getPowerSearchId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerSearchId();
        }
        else{
            return powerSearchId;
        }
    }

   /**
    *Gets the value of the 'PowerSearchId' property.
    */      
    public int getPowerSearchId()
    {
        if(powerSearchId == null)
        {
            powerSearchId = 0;
        }
        return powerSearchId;
    }

   /**
    *Sets the value of the 'PowerSearchId' property.
    */   
    public void setPowerSearchId(int powerSearchId)
    {
        Integer _oldPowerSearchId = this.powerSearchId;
        this.powerSearchId = powerSearchId;
        firePropertyChange(Fields.POWER_SEARCH_ID, _oldPowerSearchId, this.powerSearchId); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POWER_SEARCH_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PowerSearchId);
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
            case 4:
                if (id == 15580424)
                    return FieldDefs.PowerSearchId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15487069;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 15580424)
                        return this.powerSearchId;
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
            case 4:
                if (id == 15580424)
                {
                    this.powerSearchId = (Integer)value;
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
