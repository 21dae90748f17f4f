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
* <p>Description: CustomCalendarEntity Java Class definition</p>
*/

@Id(6887090)
@TagId(30)
public class CustomCalendarEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CUSTOM_CALENDAR_NAME = "customCalendarName";
        String CUSTOM_CALENDAR_ID = "customCalendarId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CustomCalendarName = new BinaryFieldDef(Fields.CUSTOM_CALENDAR_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12015866, false, false);
        BinaryFieldDef CustomCalendarId = new BinaryFieldDef(Fields.CUSTOM_CALENDAR_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7781194, false, false);
    }

    protected String  customCalendarName = null;
    protected String  customCalendarId = null;

    public CustomCalendarEntity()
    {
    }

   /**
    *Gets the value of the 'CustomCalendarName' property.
    */ 
    public String getCustomCalendarName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomCalendarName();
        }
        else{
            return customCalendarName;
        }
    }

   /**
    *Gets the value of the 'CustomCalendarName' property.
    */      
    public String getCustomCalendarName()
    {
        if(customCalendarName == null)
        {
            customCalendarName = "";
        }
        return customCalendarName;
    }

   /**
    *Sets the value of the 'CustomCalendarName' property.
    */   
    public void setCustomCalendarName(String customCalendarName)
    {
        String _oldCustomCalendarName = this.customCalendarName;
        this.customCalendarName = customCalendarName;
        firePropertyChange(Fields.CUSTOM_CALENDAR_NAME, _oldCustomCalendarName, this.customCalendarName); 
    }

   /**
    *Gets the value of the 'CustomCalendarId' property.
    */ 
    public String getCustomCalendarId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomCalendarId();
        }
        else{
            return customCalendarId;
        }
    }

   /**
    *Gets the value of the 'CustomCalendarId' property.
    */      
    public String getCustomCalendarId()
    {
        if(customCalendarId == null)
        {
            customCalendarId = "";
        }
        return customCalendarId;
    }

   /**
    *Sets the value of the 'CustomCalendarId' property.
    */   
    public void setCustomCalendarId(String customCalendarId)
    {
        String _oldCustomCalendarId = this.customCalendarId;
        this.customCalendarId = customCalendarId;
        firePropertyChange(Fields.CUSTOM_CALENDAR_ID, _oldCustomCalendarId, this.customCalendarId); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMCALENDARENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CUSTOM_CALENDAR_NAME);
        allFields.add(Fields.CUSTOM_CALENDAR_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMCALENDARENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CustomCalendarName);
        fDefList.add(FieldDefs.CustomCalendarId);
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
                if (id == 7781194)
                    return FieldDefs.CustomCalendarId;
            case 6:
                if (id == 12015866)
                    return FieldDefs.CustomCalendarName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6887090;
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
            case 4:
                if (id == 7781194)
                        return this.customCalendarId;
            case 6:
                if (id == 12015866)
                        return this.customCalendarName;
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
                if (id == 7781194)
                {
                    this.customCalendarId = (String)value;
                    return;
                }
            case 6:
                if (id == 12015866)
                {
                    this.customCalendarName = (String)value;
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
