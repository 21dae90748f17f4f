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
* <p>Description: FinancialCalendarXML Java Class definition</p>
*/

@Id(13084624)
@TagId(30)
public class FinancialCalendarXML extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CALENDAR_ID = "calendarId";
        String WEEK_STARTS_ON = "weekStartsOn";
        String MONTH_STARTS_ON = "monthStartsOn";
        String STARTING_MONTH_OF_YEAR = "startingMonthOfYear";
        String MINUTES_SINCE_DAY_STARTS = "minutesSinceDayStarts";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CalendarId = new BinaryFieldDef(Fields.CALENDAR_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9252089, false, false);
        BinaryFieldDef WeekStartsOn = new BinaryFieldDef(Fields.WEEK_STARTS_ON, "", "", 505417234, "DayOfTheWeek", 0, 0, 0, false, true, false, false, 0, 12177956, false, false);
        BinaryFieldDef MonthStartsOn = new BinaryFieldDef(Fields.MONTH_STARTS_ON, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8456368, false, false);
        BinaryFieldDef StartingMonthOfYear = new BinaryFieldDef(Fields.STARTING_MONTH_OF_YEAR, "", "", 518279159, "MonthOfTheYear", 0, 0, 0, false, true, false, false, 0, 5281012, false, false);
        BinaryFieldDef MinutesSinceDayStarts = new BinaryFieldDef(Fields.MINUTES_SINCE_DAY_STARTS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6535090, false, false);
    }

    protected Long  calendarId = null;
    protected DayOfTheWeek  weekStartsOn = null;
    protected Long  monthStartsOn = null;
    protected MonthOfTheYear  startingMonthOfYear = null;
    protected Long  minutesSinceDayStarts = null;

    public FinancialCalendarXML()
    {
    }

   /**
    *Gets the value of the 'CalendarId' property.
    */ 
    public Long getCalendarId(boolean checkNull)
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
    public long getCalendarId()
    {
        if(calendarId == null)
        {
            calendarId = 0L;
        }
        return calendarId;
    }

   /**
    *Sets the value of the 'CalendarId' property.
    */   
    public void setCalendarId(long calendarId)
    {
        Long _oldCalendarId = this.calendarId;
        this.calendarId = calendarId;
        firePropertyChange(Fields.CALENDAR_ID, _oldCalendarId, this.calendarId); 
    }

   /**
    *Gets the value of the 'WeekStartsOn' property.
    */ 
    public DayOfTheWeek getWeekStartsOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getWeekStartsOn();
        }
        else{
            return weekStartsOn;
        }
    }

   /**
    *Gets the value of the 'WeekStartsOn' property.
    */      
    public DayOfTheWeek getWeekStartsOn()
    {
        return weekStartsOn;
    }

   /**
    *Sets the value of the 'WeekStartsOn' property.
    */   
    public void setWeekStartsOn(DayOfTheWeek weekStartsOn)
    {
        DayOfTheWeek _oldWeekStartsOn = this.weekStartsOn;
        this.weekStartsOn = weekStartsOn;
        firePropertyChange(Fields.WEEK_STARTS_ON, _oldWeekStartsOn, this.weekStartsOn); 
    }

   /**
    *Gets the value of the 'MonthStartsOn' property.
    */ 
    public Long getMonthStartsOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonthStartsOn();
        }
        else{
            return monthStartsOn;
        }
    }

   /**
    *Gets the value of the 'MonthStartsOn' property.
    */      
    public long getMonthStartsOn()
    {
        if(monthStartsOn == null)
        {
            monthStartsOn = 0L;
        }
        return monthStartsOn;
    }

   /**
    *Sets the value of the 'MonthStartsOn' property.
    */   
    public void setMonthStartsOn(long monthStartsOn)
    {
        Long _oldMonthStartsOn = this.monthStartsOn;
        this.monthStartsOn = monthStartsOn;
        firePropertyChange(Fields.MONTH_STARTS_ON, _oldMonthStartsOn, this.monthStartsOn); 
    }

   /**
    *Gets the value of the 'StartingMonthOfYear' property.
    */ 
    public MonthOfTheYear getStartingMonthOfYear(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartingMonthOfYear();
        }
        else{
            return startingMonthOfYear;
        }
    }

   /**
    *Gets the value of the 'StartingMonthOfYear' property.
    */      
    public MonthOfTheYear getStartingMonthOfYear()
    {
        return startingMonthOfYear;
    }

   /**
    *Sets the value of the 'StartingMonthOfYear' property.
    */   
    public void setStartingMonthOfYear(MonthOfTheYear startingMonthOfYear)
    {
        MonthOfTheYear _oldStartingMonthOfYear = this.startingMonthOfYear;
        this.startingMonthOfYear = startingMonthOfYear;
        firePropertyChange(Fields.STARTING_MONTH_OF_YEAR, _oldStartingMonthOfYear, this.startingMonthOfYear); 
    }

   /**
    *Gets the value of the 'MinutesSinceDayStarts' property.
    */ 
    public Long getMinutesSinceDayStarts(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinutesSinceDayStarts();
        }
        else{
            return minutesSinceDayStarts;
        }
    }

   /**
    *Gets the value of the 'MinutesSinceDayStarts' property.
    */      
    public long getMinutesSinceDayStarts()
    {
        if(minutesSinceDayStarts == null)
        {
            minutesSinceDayStarts = 0L;
        }
        return minutesSinceDayStarts;
    }

   /**
    *Sets the value of the 'MinutesSinceDayStarts' property.
    */   
    public void setMinutesSinceDayStarts(long minutesSinceDayStarts)
    {
        Long _oldMinutesSinceDayStarts = this.minutesSinceDayStarts;
        this.minutesSinceDayStarts = minutesSinceDayStarts;
        firePropertyChange(Fields.MINUTES_SINCE_DAY_STARTS, _oldMinutesSinceDayStarts, this.minutesSinceDayStarts); 
    }

   /**
    *Gets the names of the fields declared in the FINANCIALCALENDARXML class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CALENDAR_ID);
        allFields.add(Fields.WEEK_STARTS_ON);
        allFields.add(Fields.MONTH_STARTS_ON);
        allFields.add(Fields.STARTING_MONTH_OF_YEAR);
        allFields.add(Fields.MINUTES_SINCE_DAY_STARTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FINANCIALCALENDARXML object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CalendarId);
        fDefList.add(FieldDefs.WeekStartsOn);
        fDefList.add(FieldDefs.MonthStartsOn);
        fDefList.add(FieldDefs.StartingMonthOfYear);
        fDefList.add(FieldDefs.MinutesSinceDayStarts);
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
                if (id == 6535090)
                    return FieldDefs.MinutesSinceDayStarts;
            case 2:
                if (id == 5281012)
                    return FieldDefs.StartingMonthOfYear;
            case 6:
                if (id == 12177956)
                    return FieldDefs.WeekStartsOn;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8456368)
                    return FieldDefs.MonthStartsOn;
            case 9:
                if (id == 9252089)
                    return FieldDefs.CalendarId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13084624;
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
            case 0:
                if (id == 6535090)
                        return this.minutesSinceDayStarts;
            case 2:
                if (id == 5281012)
                        return this.startingMonthOfYear;
            case 6:
                if (id == 12177956)
                        return this.weekStartsOn;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8456368)
                        return this.monthStartsOn;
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
            case 0:
                if (id == 6535090)
                {
                    this.minutesSinceDayStarts = (Long)value;
                    return;
                }
            case 2:
                if (id == 5281012)
                {
                    this.startingMonthOfYear = (MonthOfTheYear)value;
                    return;
                }
            case 6:
                if (id == 12177956)
                {
                    this.weekStartsOn = (DayOfTheWeek)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8456368)
                {
                    this.monthStartsOn = (Long)value;
                    return;
                }
            case 9:
                if (id == 9252089)
                {
                    this.calendarId = (Long)value;
                    return;
                }
        }
    }
}
