package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.DayOfTheWeek;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DayAndTime
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long startTime = null;
    protected Long endTime = null;
    protected List<DayOfTheWeek> dayOfWeek = null;

    public DayAndTime()
    {
    }

    public Long getStartTime(boolean init)
    {
        if(init)
        {
            return this.getStartTime();
        }
        return this.startTime;
    }
    public Long getStartTime()
    {
        if(this.startTime == null)
        {
            this.startTime = 0L;
        }
        return this.startTime;
    }

    public DayAndTime setStartTime(Long startTime)
    {
        this.startTime = startTime;
        return this;
    }

    public Long getEndTime(boolean init)
    {
        if(init)
        {
            return this.getEndTime();
        }
        return this.endTime;
    }
    public Long getEndTime()
    {
        if(this.endTime == null)
        {
            this.endTime = 0L;
        }
        return this.endTime;
    }

    public DayAndTime setEndTime(Long endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public List<DayOfTheWeek> getDayOfWeek(boolean init)
    {
        if(init)
        {
            return this.getDayOfWeek();
        }
        return this.dayOfWeek;
    }
    public List<DayOfTheWeek> getDayOfWeek()
    {
        if(this.dayOfWeek == null)
        {
            this.dayOfWeek = new ArrayList<DayOfTheWeek>();
        }
        return this.dayOfWeek;
    }

    public DayAndTime setDayOfWeek(List<DayOfTheWeek> dayOfWeek)
    {
        this.dayOfWeek = dayOfWeek;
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
    public DayAndTime setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DayAndTime addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DayAndTime addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("startTime");
        list.add("endTime");
        list.add("dayOfWeek");
        return list;
    }

    public interface Fields
    {
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String DAY_OF_WEEK = "dayOfWeek";
    }

}
