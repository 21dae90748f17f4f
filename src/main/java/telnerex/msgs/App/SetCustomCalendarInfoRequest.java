package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetCustomCalendarInfoRequest Java Class definition</p>
*/

@Id(10749584)
@TagId(30)
public class SetCustomCalendarInfoRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CUSTOM_CALENDAR = "customCalendar";
        String CUSTOM_CALENDAR_OPERATION_TYPE = "customCalendarOperationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CustomCalendar = new BinaryFieldDef(Fields.CUSTOM_CALENDAR, "", "", 512800239, "CustomCalendar", 0, 0, 0, false, false, false, true, 0, 4843983, false, false);
        BinaryFieldDef CustomCalendarOperationType = new BinaryFieldDef(Fields.CUSTOM_CALENDAR_OPERATION_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 4832178, false, false);
    }

    protected CustomCalendar  customCalendar = null;
    protected OperationType  customCalendarOperationType = null;

    public SetCustomCalendarInfoRequest()
    {
    }

   /**
    *Gets the value of the 'CustomCalendar' property.
    */ 
    public CustomCalendar getCustomCalendar(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomCalendar();
        }
        else{
            return customCalendar;
        }
    }

   /**
    *Gets the value of the 'CustomCalendar' property.
    */      
    public CustomCalendar getCustomCalendar()
    {
        if(customCalendar == null)
        {
            customCalendar = new CustomCalendar();
        }
        return customCalendar;
    }

   /**
    *Sets the value of the 'CustomCalendar' property.
    */   
    public void setCustomCalendar(CustomCalendar customCalendar)
    {
CustomCalendar _oldCustomCalendar = this.customCalendar;
        this.customCalendar = customCalendar;
        firePropertyChange(Fields.CUSTOM_CALENDAR, _oldCustomCalendar, this.customCalendar); 
    }

   /**
    *Gets the value of the 'CustomCalendarOperationType' property.
    */ 
    public OperationType getCustomCalendarOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomCalendarOperationType();
        }
        else{
            return customCalendarOperationType;
        }
    }

   /**
    *Gets the value of the 'CustomCalendarOperationType' property.
    */      
    public OperationType getCustomCalendarOperationType()
    {
        return customCalendarOperationType;
    }

   /**
    *Sets the value of the 'CustomCalendarOperationType' property.
    */   
    public void setCustomCalendarOperationType(OperationType customCalendarOperationType)
    {
        OperationType _oldCustomCalendarOperationType = this.customCalendarOperationType;
        this.customCalendarOperationType = customCalendarOperationType;
        firePropertyChange(Fields.CUSTOM_CALENDAR_OPERATION_TYPE, _oldCustomCalendarOperationType, this.customCalendarOperationType); 
    }

   /**
    *Gets the names of the fields declared in the SETCUSTOMCALENDARINFOREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CUSTOM_CALENDAR);
        allFields.add(Fields.CUSTOM_CALENDAR_OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCUSTOMCALENDARINFOREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CustomCalendar);
        fDefList.add(FieldDefs.CustomCalendarOperationType);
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
                if (id == 4843983)
                    return FieldDefs.CustomCalendar;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4832178)
                    return FieldDefs.CustomCalendarOperationType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10749584;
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
            case 3:
                if (id == 4843983)
                        return this.customCalendar;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4832178)
                        return this.customCalendarOperationType;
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
                if (id == 4843983)
                {
                    this.customCalendar = (CustomCalendar)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4832178)
                {
                    this.customCalendarOperationType = (OperationType)value;
                    return;
                }
        }
    }
}
