package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CalendarEntity Java Class definition</p>
*/

@Id(176353)
@TagId(18)
public class CalendarEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CALENDAR_ID = "calendarId";
        String CALENDAR_NAME = "calendarName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CalendarId = new BinaryFieldDef(Fields.CALENDAR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9252089, false, false);
        BinaryFieldDef CalendarName = new BinaryFieldDef(Fields.CALENDAR_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16259817, false, false);
    }

    protected Integer  calendarId = null;
    protected String  calendarName = null;

    public CalendarEntity()
    {
    }

   /**
    *Gets the value of the 'CalendarId' property.
    */ 
    public Integer getCalendarId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCalendarId();
        }
        else{
            return calendarId;
        }
    }

   /**
    *Gets the value of the 'CalendarId' property.
    */      
    public int getCalendarId()
    {
        if(calendarId == null)
        {
            calendarId = 0;
        }
        return calendarId;
    }

   /**
    *Sets the value of the 'CalendarId' property.
    */   
    public void setCalendarId(int calendarId)
    {
        Integer _oldCalendarId = this.calendarId;
        this.calendarId = calendarId;
        firePropertyChange(Fields.CALENDAR_ID, _oldCalendarId, this.calendarId); 
    }

   /**
    *Gets the value of the 'CalendarName' property.
    */ 
    public String getCalendarName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCalendarName();
        }
        else{
            return calendarName;
        }
    }

   /**
    *Gets the value of the 'CalendarName' property.
    */      
    public String getCalendarName()
    {
        if(calendarName == null)
        {
            calendarName = "";
        }
        return calendarName;
    }

   /**
    *Sets the value of the 'CalendarName' property.
    */   
    public void setCalendarName(String calendarName)
    {
        String _oldCalendarName = this.calendarName;
        this.calendarName = calendarName;
        firePropertyChange(Fields.CALENDAR_NAME, _oldCalendarName, this.calendarName); 
    }

   /**
    *Gets the names of the fields declared in the CALENDARENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CALENDAR_ID);
        allFields.add(Fields.CALENDAR_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CALENDARENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CalendarId);
        fDefList.add(FieldDefs.CalendarName);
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
                if (id == 16259817)
                    return FieldDefs.CalendarName;
            case 9:
                if (id == 9252089)
                    return FieldDefs.CalendarId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 176353;
    }

    public int getTagIdValue() 
    {
        return 18;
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
                if (id == 16259817)
                        return this.calendarName;
            case 9:
                if (id == 9252089)
                        return this.calendarId;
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
                if (id == 16259817)
                {
                    this.calendarName = (String)value;
                    return;
                }
            case 9:
                if (id == 9252089)
                {
                    this.calendarId = (Integer)value;
                    return;
                }
        }
    }
}
