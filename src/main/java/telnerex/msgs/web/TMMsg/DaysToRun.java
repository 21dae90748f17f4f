package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DaysToRun
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean monday = null;
    protected Boolean tuesday = null;
    protected Boolean wednesday = null;
    protected Boolean thursday = null;
    protected Boolean friday = null;
    protected Boolean saturday = null;
    protected Boolean sunday = null;
    protected Integer onDayNumber = null;
    protected Day day = null;
    protected WeekOfMonth week = null;

    public DaysToRun()
    {
    }

    public Boolean getMonday(boolean init)
    {
        if(init)
        {
            return this.getMonday();
        }
        return this.monday;
    }
    public Boolean getMonday()
    {
        if(this.monday == null)
        {
            this.monday = false;
        }
        return this.monday;
    }

    public DaysToRun setMonday(Boolean monday)
    {
        this.monday = monday;
        return this;
    }

    public Boolean getTuesday(boolean init)
    {
        if(init)
        {
            return this.getTuesday();
        }
        return this.tuesday;
    }
    public Boolean getTuesday()
    {
        if(this.tuesday == null)
        {
            this.tuesday = false;
        }
        return this.tuesday;
    }

    public DaysToRun setTuesday(Boolean tuesday)
    {
        this.tuesday = tuesday;
        return this;
    }

    public Boolean getWednesday(boolean init)
    {
        if(init)
        {
            return this.getWednesday();
        }
        return this.wednesday;
    }
    public Boolean getWednesday()
    {
        if(this.wednesday == null)
        {
            this.wednesday = false;
        }
        return this.wednesday;
    }

    public DaysToRun setWednesday(Boolean wednesday)
    {
        this.wednesday = wednesday;
        return this;
    }

    public Boolean getThursday(boolean init)
    {
        if(init)
        {
            return this.getThursday();
        }
        return this.thursday;
    }
    public Boolean getThursday()
    {
        if(this.thursday == null)
        {
            this.thursday = false;
        }
        return this.thursday;
    }

    public DaysToRun setThursday(Boolean thursday)
    {
        this.thursday = thursday;
        return this;
    }

    public Boolean getFriday(boolean init)
    {
        if(init)
        {
            return this.getFriday();
        }
        return this.friday;
    }
    public Boolean getFriday()
    {
        if(this.friday == null)
        {
            this.friday = false;
        }
        return this.friday;
    }

    public DaysToRun setFriday(Boolean friday)
    {
        this.friday = friday;
        return this;
    }

    public Boolean getSaturday(boolean init)
    {
        if(init)
        {
            return this.getSaturday();
        }
        return this.saturday;
    }
    public Boolean getSaturday()
    {
        if(this.saturday == null)
        {
            this.saturday = false;
        }
        return this.saturday;
    }

    public DaysToRun setSaturday(Boolean saturday)
    {
        this.saturday = saturday;
        return this;
    }

    public Boolean getSunday(boolean init)
    {
        if(init)
        {
            return this.getSunday();
        }
        return this.sunday;
    }
    public Boolean getSunday()
    {
        if(this.sunday == null)
        {
            this.sunday = false;
        }
        return this.sunday;
    }

    public DaysToRun setSunday(Boolean sunday)
    {
        this.sunday = sunday;
        return this;
    }

    public Integer getOnDayNumber(boolean init)
    {
        if(init)
        {
            return this.getOnDayNumber();
        }
        return this.onDayNumber;
    }
    public Integer getOnDayNumber()
    {
        if(this.onDayNumber == null)
        {
            this.onDayNumber = 0;
        }
        return this.onDayNumber;
    }

    public DaysToRun setOnDayNumber(Integer onDayNumber)
    {
        this.onDayNumber = onDayNumber;
        return this;
    }

    public Day getDay(boolean init)
    {
        if(init)
        {
            return this.getDay();
        }
        return this.day;
    }
    public Day getDay()
    {
        return this.day;
    }

    public DaysToRun setDay(Day day)
    {
        this.day = day;
        return this;
    }

    public WeekOfMonth getWeek(boolean init)
    {
        if(init)
        {
            return this.getWeek();
        }
        return this.week;
    }
    public WeekOfMonth getWeek()
    {
        return this.week;
    }

    public DaysToRun setWeek(WeekOfMonth week)
    {
        this.week = week;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public DaysToRun setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DaysToRun addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DaysToRun addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("monday");
        list.add("tuesday");
        list.add("wednesday");
        list.add("thursday");
        list.add("friday");
        list.add("saturday");
        list.add("sunday");
        list.add("onDayNumber");
        list.add("day");
        list.add("week");
        return list;
    }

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

}
