package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.CalendarEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Pattern Java Class definition</p>
*/

@Id(1147760)
@TagId(12)
public class Pattern extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String DESCRIPTION = "description";
        String ACTIVE_START_TIME = "active_start_time";
        String TIME_ZONE = "timeZone";
        String FREQ_RECURRENCE_FACTOR = "freq_recurrence_factor";
        String ACTIVE_END_TIME = "active_end_time";
        String FREQ_SUBDAY_INTERVAL = "freq_subday_interval";
        String FREQ_TYPE = "freq_type";
        String DAYS_TO_RUN = "daysToRun";
        String FREQ_INTERVAL = "freq_interval";
        String FREQ_RELATIVE_INTERVAL = "freq_relative_interval";
        String ACTIVE_START_DATE = "active_start_date";
        String TZ_ID = "tzId";
        String CALENDAR = "calendar";
        String CALENDAR_ID = "calendarId";
        String REPEAT_PATTERN = "repeatPattern";
        String ACTIVE_END_DATE = "active_end_date";
        String ACTIVE_END_OCCURENCE = "active_end_occurence";
        String SKIP_OCCURENCE = "skipOccurence";
        String SKIP_DAY_NUMBER = "skipDayNumber";
        String FREQ_RESTART_INTERVAL = "freq_restart_interval";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Active_start_time = new BinaryFieldDef(Fields.ACTIVE_START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12520291, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef Freq_recurrence_factor = new BinaryFieldDef(Fields.FREQ_RECURRENCE_FACTOR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9385783, false, false);
        BinaryFieldDef Active_end_time = new BinaryFieldDef(Fields.ACTIVE_END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13044938, false, false);
        BinaryFieldDef Freq_subday_interval = new BinaryFieldDef(Fields.FREQ_SUBDAY_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4439169, false, false);
        BinaryFieldDef Freq_type = new BinaryFieldDef(Fields.FREQ_TYPE, "", "", 215122418, "FreqType", 0, 0, 0, false, true, false, false, 0, 10779809, false, false);
        BinaryFieldDef DaysToRun = new BinaryFieldDef(Fields.DAYS_TO_RUN, "", "", 207764441, "DaysToRun", 0, 0, 0, false, false, false, true, 0, 15735801, false, false);
        BinaryFieldDef Freq_interval = new BinaryFieldDef(Fields.FREQ_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5949100, false, false);
        BinaryFieldDef Freq_relative_interval = new BinaryFieldDef(Fields.FREQ_RELATIVE_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6804177, false, false);
        BinaryFieldDef Active_start_date = new BinaryFieldDef(Fields.ACTIVE_START_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12036164, false, false);
        BinaryFieldDef TzId = new BinaryFieldDef(Fields.TZ_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3575361, false, false);
        BinaryFieldDef Calendar = new BinaryFieldDef(Fields.CALENDAR, "", "", 302166241, "CalendarEntity", 0, 0, 0, false, false, false, true, 0, 6224702, false, false);
        BinaryFieldDef CalendarId = new BinaryFieldDef(Fields.CALENDAR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9252089, false, false);
        BinaryFieldDef RepeatPattern = new BinaryFieldDef(Fields.REPEAT_PATTERN, "", "", 203297109, "RepeatPattern", 0, 0, 0, true, false, false, true, 0, 8315253, false, false);
        BinaryFieldDef Active_end_date = new BinaryFieldDef(Fields.ACTIVE_END_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12560811, false, false);
        BinaryFieldDef Active_end_occurence = new BinaryFieldDef(Fields.ACTIVE_END_OCCURENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10185946, false, false);
        BinaryFieldDef SkipOccurence = new BinaryFieldDef(Fields.SKIP_OCCURENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6515192, false, false);
        BinaryFieldDef SkipDayNumber = new BinaryFieldDef(Fields.SKIP_DAY_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1711942, false, false);
        BinaryFieldDef Freq_restart_interval = new BinaryFieldDef(Fields.FREQ_RESTART_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 254940, false, false);
    }

    protected String  name = null;
    protected String  description = null;
    protected Integer  active_start_time = null;
    protected CVTimeZone  timeZone = null;
    protected Integer  freq_recurrence_factor = null;
    protected Integer  active_end_time = null;
    protected Integer  freq_subday_interval = null;
    protected FreqType  freq_type = null;
    protected DaysToRun  daysToRun = null;
    protected Integer  freq_interval = null;
    protected Integer  freq_relative_interval = null;
    protected Integer  active_start_date = null;
    protected Integer  tzId = null;
    protected CalendarEntity  calendar = null;
    protected Integer  calendarId = null;
    protected List<RepeatPattern>  repeatPattern = null;
    protected Integer  active_end_date = null;
    protected Integer  active_end_occurence = null;
    protected Integer  skipOccurence = null;
    protected Integer  skipDayNumber = null;
    protected Integer  freq_restart_interval = null;

    public Pattern()
    {
    }

   /**
    *Initializes a new instance of the PATTERN class using the data from an existing PATTERN object.
    */   
    public Pattern(Pattern existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.name = existingObject.name;

        this.description = existingObject.description;

        this.active_start_time = existingObject.active_start_time;

        this.timeZone = existingObject.timeZone;

        this.freq_recurrence_factor = existingObject.freq_recurrence_factor;

        this.active_end_time = existingObject.active_end_time;

        this.freq_subday_interval = existingObject.freq_subday_interval;

        this.freq_type = existingObject.freq_type;

        this.daysToRun = existingObject.daysToRun;

        this.freq_interval = existingObject.freq_interval;

        this.freq_relative_interval = existingObject.freq_relative_interval;

        this.active_start_date = existingObject.active_start_date;

        this.tzId = existingObject.tzId;

        this.calendar = existingObject.calendar;

        this.calendarId = existingObject.calendarId;

        if (existingObject.repeatPattern != null)
        {
            this.repeatPattern = new ArrayList<RepeatPattern>(existingObject.repeatPattern.size());
            for (RepeatPattern elem : existingObject.repeatPattern)
                this.repeatPattern.add(elem);
        }

        this.active_end_date = existingObject.active_end_date;

        this.active_end_occurence = existingObject.active_end_occurence;

        this.skipOccurence = existingObject.skipOccurence;

        this.skipDayNumber = existingObject.skipDayNumber;

        this.freq_restart_interval = existingObject.freq_restart_interval;

    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'Active_start_time' property.
    */ 
    public Integer getActive_start_time(boolean checkNull)
    {
        if(checkNull)
        {
            return getActive_start_time();
        }
        else{
            return active_start_time;
        }
    }

   /**
    *Gets the value of the 'Active_start_time' property.
    */      
    public int getActive_start_time()
    {
        if(active_start_time == null)
        {
            active_start_time = 0;
        }
        return active_start_time;
    }

   /**
    *Sets the value of the 'Active_start_time' property.
    */   
    public void setActive_start_time(int active_start_time)
    {
        Integer _oldActive_start_time = this.active_start_time;
        this.active_start_time = active_start_time;
        firePropertyChange(Fields.ACTIVE_START_TIME, _oldActive_start_time, this.active_start_time); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
        CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the value of the 'Freq_recurrence_factor' property.
    */ 
    public Integer getFreq_recurrence_factor(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreq_recurrence_factor();
        }
        else{
            return freq_recurrence_factor;
        }
    }

   /**
    *Gets the value of the 'Freq_recurrence_factor' property.
    */      
    public int getFreq_recurrence_factor()
    {
        if(freq_recurrence_factor == null)
        {
            freq_recurrence_factor = 0;
        }
        return freq_recurrence_factor;
    }

   /**
    *Sets the value of the 'Freq_recurrence_factor' property.
    */   
    public void setFreq_recurrence_factor(int freq_recurrence_factor)
    {
        Integer _oldFreq_recurrence_factor = this.freq_recurrence_factor;
        this.freq_recurrence_factor = freq_recurrence_factor;
        firePropertyChange(Fields.FREQ_RECURRENCE_FACTOR, _oldFreq_recurrence_factor, this.freq_recurrence_factor); 
    }

   /**
    *Gets the value of the 'Active_end_time' property.
    */ 
    public Integer getActive_end_time(boolean checkNull)
    {
        if(checkNull)
        {
            return getActive_end_time();
        }
        else{
            return active_end_time;
        }
    }

   /**
    *Gets the value of the 'Active_end_time' property.
    */      
    public int getActive_end_time()
    {
        if(active_end_time == null)
        {
            active_end_time = 0;
        }
        return active_end_time;
    }

   /**
    *Sets the value of the 'Active_end_time' property.
    */   
    public void setActive_end_time(int active_end_time)
    {
        Integer _oldActive_end_time = this.active_end_time;
        this.active_end_time = active_end_time;
        firePropertyChange(Fields.ACTIVE_END_TIME, _oldActive_end_time, this.active_end_time); 
    }

   /**
    *Gets the value of the 'Freq_subday_interval' property.
    */ 
    public Integer getFreq_subday_interval(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreq_subday_interval();
        }
        else{
            return freq_subday_interval;
        }
    }

   /**
    *Gets the value of the 'Freq_subday_interval' property.
    */      
    public int getFreq_subday_interval()
    {
        if(freq_subday_interval == null)
        {
            freq_subday_interval = 0;
        }
        return freq_subday_interval;
    }

   /**
    *Sets the value of the 'Freq_subday_interval' property.
    */   
    public void setFreq_subday_interval(int freq_subday_interval)
    {
        Integer _oldFreq_subday_interval = this.freq_subday_interval;
        this.freq_subday_interval = freq_subday_interval;
        firePropertyChange(Fields.FREQ_SUBDAY_INTERVAL, _oldFreq_subday_interval, this.freq_subday_interval); 
    }

   /**
    *Gets the value of the 'Freq_type' property.
    */ 
    public FreqType getFreq_type(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreq_type();
        }
        else{
            return freq_type;
        }
    }

   /**
    *Gets the value of the 'Freq_type' property.
    */      
    public FreqType getFreq_type()
    {
        // the callers read a pattern's frequency without a check: an unset one reads as the first code's
        return freq_type == null ? FreqType.getEnumByValue(0) : freq_type;
    }

   /**
    *Sets the value of the 'Freq_type' property.
    */   
    public void setFreq_type(FreqType freq_type)
    {
        FreqType _oldFreq_type = this.freq_type;
        this.freq_type = freq_type;
        firePropertyChange(Fields.FREQ_TYPE, _oldFreq_type, this.freq_type); 
    }

   /**
    *Gets the value of the 'DaysToRun' property.
    */ 
    public DaysToRun getDaysToRun(boolean checkNull)
    {
        if(checkNull)
        {
            return getDaysToRun();
        }
        else{
            return daysToRun;
        }
    }

   /**
    *Gets the value of the 'DaysToRun' property.
    */      
    public DaysToRun getDaysToRun()
    {
        if(daysToRun == null)
        {
            daysToRun = new DaysToRun();
        }
        return daysToRun;
    }

   /**
    *Sets the value of the 'DaysToRun' property.
    */   
    public void setDaysToRun(DaysToRun daysToRun)
    {
        DaysToRun _oldDaysToRun = this.daysToRun;
        this.daysToRun = daysToRun;
        firePropertyChange(Fields.DAYS_TO_RUN, _oldDaysToRun, this.daysToRun); 
    }

   /**
    *Gets the value of the 'Freq_interval' property.
    */ 
    public Integer getFreq_interval(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreq_interval();
        }
        else{
            return freq_interval;
        }
    }

   /**
    *Gets the value of the 'Freq_interval' property.
    */      
    public int getFreq_interval()
    {
        if(freq_interval == null)
        {
            freq_interval = 0;
        }
        return freq_interval;
    }

   /**
    *Sets the value of the 'Freq_interval' property.
    */   
    public void setFreq_interval(int freq_interval)
    {
        Integer _oldFreq_interval = this.freq_interval;
        this.freq_interval = freq_interval;
        firePropertyChange(Fields.FREQ_INTERVAL, _oldFreq_interval, this.freq_interval); 
    }

   /**
    *Gets the value of the 'Freq_relative_interval' property.
    */ 
    public Integer getFreq_relative_interval(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreq_relative_interval();
        }
        else{
            return freq_relative_interval;
        }
    }

   /**
    *Gets the value of the 'Freq_relative_interval' property.
    */      
    public int getFreq_relative_interval()
    {
        if(freq_relative_interval == null)
        {
            freq_relative_interval = 0;
        }
        return freq_relative_interval;
    }

   /**
    *Sets the value of the 'Freq_relative_interval' property.
    */   
    public void setFreq_relative_interval(int freq_relative_interval)
    {
        Integer _oldFreq_relative_interval = this.freq_relative_interval;
        this.freq_relative_interval = freq_relative_interval;
        firePropertyChange(Fields.FREQ_RELATIVE_INTERVAL, _oldFreq_relative_interval, this.freq_relative_interval); 
    }

   /**
    *Gets the value of the 'Active_start_date' property.
    */ 
    public Integer getActive_start_date(boolean checkNull)
    {
        if(checkNull)
        {
            return getActive_start_date();
        }
        else{
            return active_start_date;
        }
    }

   /**
    *Gets the value of the 'Active_start_date' property.
    */      
    public int getActive_start_date()
    {
        if(active_start_date == null)
        {
            active_start_date = 0;
        }
        return active_start_date;
    }

   /**
    *Sets the value of the 'Active_start_date' property.
    */   
    public void setActive_start_date(int active_start_date)
    {
        Integer _oldActive_start_date = this.active_start_date;
        this.active_start_date = active_start_date;
        firePropertyChange(Fields.ACTIVE_START_DATE, _oldActive_start_date, this.active_start_date); 
    }

   /**
    *Gets the value of the 'TzId' property.
    */ 
    public Integer getTzId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTzId();
        }
        else{
            return tzId;
        }
    }

   /**
    *Gets the value of the 'TzId' property.
    */      
    public int getTzId()
    {
        if(tzId == null)
        {
            tzId = 0;
        }
        return tzId;
    }

   /**
    *Sets the value of the 'TzId' property.
    */   
    public void setTzId(int tzId)
    {
Integer _oldTzId = this.tzId;
        this.tzId = tzId;
        firePropertyChange(Fields.TZ_ID, _oldTzId, this.tzId); 
    }

   /**
    *Gets the value of the 'Calendar' property.
    */ 
    public CalendarEntity getCalendar(boolean checkNull)
    {
        if(checkNull)
        {
            return getCalendar();
        }
        else{
            return calendar;
        }
    }

   /**
    *Gets the value of the 'Calendar' property.
    */      
    public CalendarEntity getCalendar()
    {
        if(calendar == null)
        {
            calendar = new CalendarEntity();
        }
        return calendar;
    }

   /**
    *Sets the value of the 'Calendar' property.
    */   
    public void setCalendar(CalendarEntity calendar)
    {
        CalendarEntity _oldCalendar = this.calendar;
        this.calendar = calendar;
        firePropertyChange(Fields.CALENDAR, _oldCalendar, this.calendar); 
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
    *Gets the value of the 'RepeatPattern' property.
    */ 
    public List<RepeatPattern> getRepeatPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepeatPattern();
        }
        else{
            return repeatPattern;
        }
    }

   /**
    *Gets the value of the 'RepeatPattern' property.
    */      
    public List<RepeatPattern> getRepeatPattern()
    {
        if(repeatPattern == null)
        {
            repeatPattern = new ArrayList<RepeatPattern>();
        }
        return repeatPattern;
    }

   /**
    *Sets the value of the 'RepeatPattern' property.
    */   
    public void setRepeatPattern(List<RepeatPattern> repeatPattern)
    {
        List<RepeatPattern> _oldRepeatPattern = this.repeatPattern;
        this.repeatPattern = repeatPattern;
        firePropertyChange(Fields.REPEAT_PATTERN, _oldRepeatPattern, this.repeatPattern); 
    }

   /**
    *Gets the value of the 'Active_end_date' property.
    */ 
    public Integer getActive_end_date(boolean checkNull)
    {
        if(checkNull)
        {
            return getActive_end_date();
        }
        else{
            return active_end_date;
        }
    }

   /**
    *Gets the value of the 'Active_end_date' property.
    */      
    public int getActive_end_date()
    {
        if(active_end_date == null)
        {
            active_end_date = 0;
        }
        return active_end_date;
    }

   /**
    *Sets the value of the 'Active_end_date' property.
    */   
    public void setActive_end_date(int active_end_date)
    {
        Integer _oldActive_end_date = this.active_end_date;
        this.active_end_date = active_end_date;
        firePropertyChange(Fields.ACTIVE_END_DATE, _oldActive_end_date, this.active_end_date); 
    }

   /**
    *Gets the value of the 'Active_end_occurence' property.
    */ 
    public Integer getActive_end_occurence(boolean checkNull)
    {
        if(checkNull)
        {
            return getActive_end_occurence();
        }
        else{
            return active_end_occurence;
        }
    }

   /**
    *Gets the value of the 'Active_end_occurence' property.
    */      
    public int getActive_end_occurence()
    {
        if(active_end_occurence == null)
        {
            active_end_occurence = 0;
        }
        return active_end_occurence;
    }

   /**
    *Sets the value of the 'Active_end_occurence' property.
    */   
    public void setActive_end_occurence(int active_end_occurence)
    {
        Integer _oldActive_end_occurence = this.active_end_occurence;
        this.active_end_occurence = active_end_occurence;
        firePropertyChange(Fields.ACTIVE_END_OCCURENCE, _oldActive_end_occurence, this.active_end_occurence); 
    }

   /**
    *Gets the value of the 'SkipOccurence' property.
    */ 
    public Integer getSkipOccurence(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipOccurence();
        }
        else{
            return skipOccurence;
        }
    }

   /**
    *Gets the value of the 'SkipOccurence' property.
    */      
    public int getSkipOccurence()
    {
        if(skipOccurence == null)
        {
            skipOccurence = 0;
        }
        return skipOccurence;
    }

   /**
    *Sets the value of the 'SkipOccurence' property.
    */   
    public void setSkipOccurence(int skipOccurence)
    {
        Integer _oldSkipOccurence = this.skipOccurence;
        this.skipOccurence = skipOccurence;
        firePropertyChange(Fields.SKIP_OCCURENCE, _oldSkipOccurence, this.skipOccurence); 
    }

   /**
    *Gets the value of the 'SkipDayNumber' property.
    */ 
    public Integer getSkipDayNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipDayNumber();
        }
        else{
            return skipDayNumber;
        }
    }

   /**
    *Gets the value of the 'SkipDayNumber' property.
    */      
    public int getSkipDayNumber()
    {
        if(skipDayNumber == null)
        {
            skipDayNumber = 0;
        }
        return skipDayNumber;
    }

   /**
    *Sets the value of the 'SkipDayNumber' property.
    */   
    public void setSkipDayNumber(int skipDayNumber)
    {
        Integer _oldSkipDayNumber = this.skipDayNumber;
        this.skipDayNumber = skipDayNumber;
        firePropertyChange(Fields.SKIP_DAY_NUMBER, _oldSkipDayNumber, this.skipDayNumber); 
    }

   /**
    *Gets the value of the 'Freq_restart_interval' property.
    */ 
    public Integer getFreq_restart_interval(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreq_restart_interval();
        }
        else{
            return freq_restart_interval;
        }
    }

   /**
    *Gets the value of the 'Freq_restart_interval' property.
    */      
    public int getFreq_restart_interval()
    {
        if(freq_restart_interval == null)
        {
            freq_restart_interval = 0;
        }
        return freq_restart_interval;
    }

   /**
    *Sets the value of the 'Freq_restart_interval' property.
    */   
    public void setFreq_restart_interval(int freq_restart_interval)
    {
        Integer _oldFreq_restart_interval = this.freq_restart_interval;
        this.freq_restart_interval = freq_restart_interval;
        firePropertyChange(Fields.FREQ_RESTART_INTERVAL, _oldFreq_restart_interval, this.freq_restart_interval); 
    }

   /**
    *Gets the names of the fields declared in the PATTERN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.ACTIVE_START_TIME);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.FREQ_RECURRENCE_FACTOR);
        allFields.add(Fields.ACTIVE_END_TIME);
        allFields.add(Fields.FREQ_SUBDAY_INTERVAL);
        allFields.add(Fields.FREQ_TYPE);
        allFields.add(Fields.DAYS_TO_RUN);
        allFields.add(Fields.FREQ_INTERVAL);
        allFields.add(Fields.FREQ_RELATIVE_INTERVAL);
        allFields.add(Fields.ACTIVE_START_DATE);
        allFields.add(Fields.TZ_ID);
        allFields.add(Fields.CALENDAR);
        allFields.add(Fields.CALENDAR_ID);
        allFields.add(Fields.REPEAT_PATTERN);
        allFields.add(Fields.ACTIVE_END_DATE);
        allFields.add(Fields.ACTIVE_END_OCCURENCE);
        allFields.add(Fields.SKIP_OCCURENCE);
        allFields.add(Fields.SKIP_DAY_NUMBER);
        allFields.add(Fields.FREQ_RESTART_INTERVAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PATTERN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Active_start_time);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.Freq_recurrence_factor);
        fDefList.add(FieldDefs.Active_end_time);
        fDefList.add(FieldDefs.Freq_subday_interval);
        fDefList.add(FieldDefs.Freq_type);
        fDefList.add(FieldDefs.DaysToRun);
        fDefList.add(FieldDefs.Freq_interval);
        fDefList.add(FieldDefs.Freq_relative_interval);
        fDefList.add(FieldDefs.Active_start_date);
        fDefList.add(FieldDefs.TzId);
        fDefList.add(FieldDefs.Calendar);
        fDefList.add(FieldDefs.CalendarId);
        fDefList.add(FieldDefs.RepeatPattern);
        fDefList.add(FieldDefs.Active_end_date);
        fDefList.add(FieldDefs.Active_end_occurence);
        fDefList.add(FieldDefs.SkipOccurence);
        fDefList.add(FieldDefs.SkipDayNumber);
        fDefList.add(FieldDefs.Freq_restart_interval);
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
                if (id == 254940)
                    return FieldDefs.Freq_restart_interval;
                if (id == 5949100)
                    return FieldDefs.Freq_interval;
            case 1:
                if (id == 3193881)
                    return FieldDefs.TimeZone;
                if (id == 3575361)
                    return FieldDefs.TzId;
                if (id == 12520291)
                    return FieldDefs.Active_start_time;
                if (id == 12560811)
                    return FieldDefs.Active_end_date;
                if (id == 15735801)
                    return FieldDefs.DaysToRun;
            case 2:
                if (id == 1711942)
                    return FieldDefs.SkipDayNumber;
                if (id == 6224702)
                    return FieldDefs.Calendar;
                if (id == 6515192)
                    return FieldDefs.SkipOccurence;
            case 3:
                if (id == 8315253)
                    return FieldDefs.RepeatPattern;
                if (id == 9385783)
                    return FieldDefs.Freq_recurrence_factor;
            case 4:
                if (id == 12036164)
                    return FieldDefs.Active_start_date;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 10185946)
                    return FieldDefs.Active_end_occurence;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 6804177)
                    return FieldDefs.Freq_relative_interval;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13044938)
                    return FieldDefs.Active_end_time;
            case 9:
                if (id == 4439169)
                    return FieldDefs.Freq_subday_interval;
                if (id == 9252089)
                    return FieldDefs.CalendarId;
                if (id == 10779809)
                    return FieldDefs.Freq_type;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1147760;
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
            case 0:
                if (id == 254940)
                        return this.freq_restart_interval;
                if (id == 5949100)
                        return this.freq_interval;
            case 1:
                if (id == 3193881)
                        return this.timeZone;
                if (id == 3575361)
                        return this.tzId;
                if (id == 12520291)
                        return this.active_start_time;
                if (id == 12560811)
                        return this.active_end_date;
                if (id == 15735801)
                        return this.daysToRun;
            case 2:
                if (id == 1711942)
                        return this.skipDayNumber;
                if (id == 6224702)
                        return this.calendar;
                if (id == 6515192)
                        return this.skipOccurence;
            case 3:
                if (id == 8315253)
                        return this.repeatPattern;
                if (id == 9385783)
                        return this.freq_recurrence_factor;
            case 4:
                if (id == 12036164)
                        return this.active_start_date;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 10185946)
                        return this.active_end_occurence;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 6804177)
                        return this.freq_relative_interval;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13044938)
                        return this.active_end_time;
            case 9:
                if (id == 4439169)
                        return this.freq_subday_interval;
                if (id == 9252089)
                        return this.calendarId;
                if (id == 10779809)
                        return this.freq_type;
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
                if (id == 254940)
                {
                    this.freq_restart_interval = (Integer)value;
                    return;
                }
                if (id == 5949100)
                {
                    this.freq_interval = (Integer)value;
                    return;
                }
            case 1:
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
                if (id == 3575361)
                {
                    this.tzId = (Integer)value;
                    return;
                }
                if (id == 12520291)
                {
                    this.active_start_time = (Integer)value;
                    return;
                }
                if (id == 12560811)
                {
                    this.active_end_date = (Integer)value;
                    return;
                }
                if (id == 15735801)
                {
                    this.daysToRun = (DaysToRun)value;
                    return;
                }
            case 2:
                if (id == 1711942)
                {
                    this.skipDayNumber = (Integer)value;
                    return;
                }
                if (id == 6224702)
                {
                    this.calendar = (CalendarEntity)value;
                    return;
                }
                if (id == 6515192)
                {
                    this.skipOccurence = (Integer)value;
                    return;
                }
            case 3:
                if (id == 8315253)
                {
                    this.repeatPattern = (List)value;
                    return;
                }
                if (id == 9385783)
                {
                    this.freq_recurrence_factor = (Integer)value;
                    return;
                }
            case 4:
                if (id == 12036164)
                {
                    this.active_start_date = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 10185946)
                {
                    this.active_end_occurence = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 6804177)
                {
                    this.freq_relative_interval = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13044938)
                {
                    this.active_end_time = (Integer)value;
                    return;
                }
            case 9:
                if (id == 4439169)
                {
                    this.freq_subday_interval = (Integer)value;
                    return;
                }
                if (id == 9252089)
                {
                    this.calendarId = (Integer)value;
                    return;
                }
                if (id == 10779809)
                {
                    this.freq_type = (FreqType)value;
                    return;
                }
        }
    }
}
