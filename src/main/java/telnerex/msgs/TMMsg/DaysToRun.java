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
* <p>Description: DaysToRun Java Class definition</p>
*/

@Id(6437849)
@TagId(12)
public class DaysToRun extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MONDAY = "monday";
        String TUESDAY = "tuesday";
        String WEDNESDAY = "wednesday";
        String THURSDAY = "thursday";
        String FRIDAY = "friday";
        String SATURDAY = "saturday";
        String SUNDAY = "sunday";
        String ON_DAY_NUMBER = "onDayNumber";
        String DAY = "day";
        String WEEK = "week";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Monday = new BinaryFieldDef(Fields.MONDAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5239056, false, false);
        BinaryFieldDef Tuesday = new BinaryFieldDef(Fields.TUESDAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12511821, false, false);
        BinaryFieldDef Wednesday = new BinaryFieldDef(Fields.WEDNESDAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1021782, false, false);
        BinaryFieldDef Thursday = new BinaryFieldDef(Fields.THURSDAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11774426, false, false);
        BinaryFieldDef Friday = new BinaryFieldDef(Fields.FRIDAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8783199, false, false);
        BinaryFieldDef Saturday = new BinaryFieldDef(Fields.SATURDAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16504761, false, false);
        BinaryFieldDef Sunday = new BinaryFieldDef(Fields.SUNDAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14782928, false, false);
        BinaryFieldDef OnDayNumber = new BinaryFieldDef(Fields.ON_DAY_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13066982, false, false);
        BinaryFieldDef Day = new BinaryFieldDef(Fields.DAY, "", "", 201395068, "Day", 0, 0, 0, false, true, false, false, 0, 99228, false, false);
        BinaryFieldDef Week = new BinaryFieldDef(Fields.WEEK, "", "", 207337525, "WeekOfMonth", 0, 0, 0, false, true, false, false, 0, 3645428, false, false);
    }

    protected Boolean  monday = null;
    protected Boolean  tuesday = null;
    protected Boolean  wednesday = null;
    protected Boolean  thursday = null;
    protected Boolean  friday = null;
    protected Boolean  saturday = null;
    protected Boolean  sunday = null;
    protected Integer  onDayNumber = null;
    protected Day  day = null;
    protected WeekOfMonth  week = null;

    public DaysToRun()
    {
    }

   /**
    *Gets the value of the 'Monday' property.
    */ 
    public Boolean getMonday(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonday();
        }
        else{
            return monday;
        }
    }

   /**
    *Gets the value of the 'Monday' property.
    */      
    public boolean getMonday()
    {
        if(monday == null)
        {
            monday = false;
        }
        return monday;
    }

   /**
    *Sets the value of the 'Monday' property.
    */   
    public void setMonday(boolean monday)
    {
        Boolean _oldMonday = this.monday;
        this.monday = monday;
        firePropertyChange(Fields.MONDAY, _oldMonday, this.monday); 
    }

   /**
    *Gets the value of the 'Tuesday' property.
    */ 
    public Boolean getTuesday(boolean checkNull)
    {
        if(checkNull)
        {
            return getTuesday();
        }
        else{
            return tuesday;
        }
    }

   /**
    *Gets the value of the 'Tuesday' property.
    */      
    public boolean getTuesday()
    {
        if(tuesday == null)
        {
            tuesday = false;
        }
        return tuesday;
    }

   /**
    *Sets the value of the 'Tuesday' property.
    */   
    public void setTuesday(boolean tuesday)
    {
        Boolean _oldTuesday = this.tuesday;
        this.tuesday = tuesday;
        firePropertyChange(Fields.TUESDAY, _oldTuesday, this.tuesday); 
    }

   /**
    *Gets the value of the 'Wednesday' property.
    */ 
    public Boolean getWednesday(boolean checkNull)
    {
        if(checkNull)
        {
            return getWednesday();
        }
        else{
            return wednesday;
        }
    }

   /**
    *Gets the value of the 'Wednesday' property.
    */      
    public boolean getWednesday()
    {
        if(wednesday == null)
        {
            wednesday = false;
        }
        return wednesday;
    }

   /**
    *Sets the value of the 'Wednesday' property.
    */   
    public void setWednesday(boolean wednesday)
    {
        Boolean _oldWednesday = this.wednesday;
        this.wednesday = wednesday;
        firePropertyChange(Fields.WEDNESDAY, _oldWednesday, this.wednesday); 
    }

   /**
    *Gets the value of the 'Thursday' property.
    */ 
    public Boolean getThursday(boolean checkNull)
    {
        if(checkNull)
        {
            return getThursday();
        }
        else{
            return thursday;
        }
    }

   /**
    *Gets the value of the 'Thursday' property.
    */      
    public boolean getThursday()
    {
        if(thursday == null)
        {
            thursday = false;
        }
        return thursday;
    }

   /**
    *Sets the value of the 'Thursday' property.
    */   
    public void setThursday(boolean thursday)
    {
        Boolean _oldThursday = this.thursday;
        this.thursday = thursday;
        firePropertyChange(Fields.THURSDAY, _oldThursday, this.thursday); 
    }

   /**
    *Gets the value of the 'Friday' property.
    */ 
    public Boolean getFriday(boolean checkNull)
    {
        if(checkNull)
        {
            return getFriday();
        }
        else{
            return friday;
        }
    }

   /**
    *Gets the value of the 'Friday' property.
    */      
    public boolean getFriday()
    {
        if(friday == null)
        {
            friday = false;
        }
        return friday;
    }

   /**
    *Sets the value of the 'Friday' property.
    */   
    public void setFriday(boolean friday)
    {
        Boolean _oldFriday = this.friday;
        this.friday = friday;
        firePropertyChange(Fields.FRIDAY, _oldFriday, this.friday); 
    }

   /**
    *Gets the value of the 'Saturday' property.
    */ 
    public Boolean getSaturday(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaturday();
        }
        else{
            return saturday;
        }
    }

   /**
    *Gets the value of the 'Saturday' property.
    */      
    public boolean getSaturday()
    {
        if(saturday == null)
        {
            saturday = false;
        }
        return saturday;
    }

   /**
    *Sets the value of the 'Saturday' property.
    */   
    public void setSaturday(boolean saturday)
    {
        Boolean _oldSaturday = this.saturday;
        this.saturday = saturday;
        firePropertyChange(Fields.SATURDAY, _oldSaturday, this.saturday); 
    }

   /**
    *Gets the value of the 'Sunday' property.
    */ 
    public Boolean getSunday(boolean checkNull)
    {
        if(checkNull)
        {
            return getSunday();
        }
        else{
            return sunday;
        }
    }

   /**
    *Gets the value of the 'Sunday' property.
    */      
    public boolean getSunday()
    {
        if(sunday == null)
        {
            sunday = false;
        }
        return sunday;
    }

   /**
    *Sets the value of the 'Sunday' property.
    */   
    public void setSunday(boolean sunday)
    {
        Boolean _oldSunday = this.sunday;
        this.sunday = sunday;
        firePropertyChange(Fields.SUNDAY, _oldSunday, this.sunday); 
    }

   /**
    *Gets the value of the 'OnDayNumber' property.
    */ 
    public Integer getOnDayNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnDayNumber();
        }
        else{
            return onDayNumber;
        }
    }

   /**
    *Gets the value of the 'OnDayNumber' property.
    */      
    public int getOnDayNumber()
    {
        if(onDayNumber == null)
        {
            onDayNumber = 0;
        }
        return onDayNumber;
    }

   /**
    *Sets the value of the 'OnDayNumber' property.
    */   
    public void setOnDayNumber(int onDayNumber)
    {
        Integer _oldOnDayNumber = this.onDayNumber;
        this.onDayNumber = onDayNumber;
        firePropertyChange(Fields.ON_DAY_NUMBER, _oldOnDayNumber, this.onDayNumber); 
    }

   /**
    *Gets the value of the 'Day' property.
    */ 
    public Day getDay(boolean checkNull)
    {
        if(checkNull)
        {
            return getDay();
        }
        else{
            return day;
        }
    }

   /**
    *Gets the value of the 'Day' property.
    */      
    public Day getDay()
    {
        return day;
    }

   /**
    *Sets the value of the 'Day' property.
    */   
    public void setDay(Day day)
    {
        Day _oldDay = this.day;
        this.day = day;
        firePropertyChange(Fields.DAY, _oldDay, this.day); 
    }

   /**
    *Gets the value of the 'Week' property.
    */ 
    public WeekOfMonth getWeek(boolean checkNull)
    {
        if(checkNull)
        {
            return getWeek();
        }
        else{
            return week;
        }
    }

   /**
    *Gets the value of the 'Week' property.
    */      
    public WeekOfMonth getWeek()
    {
        return week;
    }

   /**
    *Sets the value of the 'Week' property.
    */   
    public void setWeek(WeekOfMonth week)
    {
        WeekOfMonth _oldWeek = this.week;
        this.week = week;
        firePropertyChange(Fields.WEEK, _oldWeek, this.week); 
    }

   /**
    *Gets the names of the fields declared in the DAYSTORUN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MONDAY);
        allFields.add(Fields.TUESDAY);
        allFields.add(Fields.WEDNESDAY);
        allFields.add(Fields.THURSDAY);
        allFields.add(Fields.FRIDAY);
        allFields.add(Fields.SATURDAY);
        allFields.add(Fields.SUNDAY);
        allFields.add(Fields.ON_DAY_NUMBER);
        allFields.add(Fields.DAY);
        allFields.add(Fields.WEEK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAYSTORUN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Monday);
        fDefList.add(FieldDefs.Tuesday);
        fDefList.add(FieldDefs.Wednesday);
        fDefList.add(FieldDefs.Thursday);
        fDefList.add(FieldDefs.Friday);
        fDefList.add(FieldDefs.Saturday);
        fDefList.add(FieldDefs.Sunday);
        fDefList.add(FieldDefs.OnDayNumber);
        fDefList.add(FieldDefs.Day);
        fDefList.add(FieldDefs.Week);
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
            case 1:
                if (id == 12511821)
                    return FieldDefs.Tuesday;
                if (id == 16504761)
                    return FieldDefs.Saturday;
            case 2:
                if (id == 1021782)
                    return FieldDefs.Wednesday;
                if (id == 13066982)
                    return FieldDefs.OnDayNumber;
            case 6:
                if (id == 5239056)
                    return FieldDefs.Monday;
                if (id == 11774426)
                    return FieldDefs.Thursday;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 99228)
                    return FieldDefs.Day;
                if (id == 3645428)
                    return FieldDefs.Week;
                if (id == 14782928)
                    return FieldDefs.Sunday;
            case 9:
                if (id == 8783199)
                    return FieldDefs.Friday;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6437849;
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
            case 1:
                if (id == 12511821)
                        return this.tuesday;
                if (id == 16504761)
                        return this.saturday;
            case 2:
                if (id == 1021782)
                        return this.wednesday;
                if (id == 13066982)
                        return this.onDayNumber;
            case 6:
                if (id == 5239056)
                        return this.monday;
                if (id == 11774426)
                        return this.thursday;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 99228)
                        return this.day;
                if (id == 3645428)
                        return this.week;
                if (id == 14782928)
                        return this.sunday;
            case 9:
                if (id == 8783199)
                        return this.friday;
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
            case 1:
                if (id == 12511821)
                {
                    this.tuesday = (Boolean)value;
                    return;
                }
                if (id == 16504761)
                {
                    this.saturday = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1021782)
                {
                    this.wednesday = (Boolean)value;
                    return;
                }
                if (id == 13066982)
                {
                    this.onDayNumber = (Integer)value;
                    return;
                }
            case 6:
                if (id == 5239056)
                {
                    this.monday = (Boolean)value;
                    return;
                }
                if (id == 11774426)
                {
                    this.thursday = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 99228)
                {
                    this.day = (Day)value;
                    return;
                }
                if (id == 3645428)
                {
                    this.week = (WeekOfMonth)value;
                    return;
                }
                if (id == 14782928)
                {
                    this.sunday = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 8783199)
                {
                    this.friday = (Boolean)value;
                    return;
                }
        }
    }
}
