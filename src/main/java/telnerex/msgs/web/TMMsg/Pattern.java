package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Pattern
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected String description = null;
    protected Integer active_start_time = null;
    protected CVTimeZone timeZone = null;
    protected Integer freq_recurrence_factor = null;
    protected Integer active_end_time = null;
    protected Integer freq_subday_interval = null;
    protected FreqType freq_type = null;
    protected DaysToRun daysToRun = null;
    protected Integer freq_interval = null;
    protected Integer freq_relative_interval = null;
    protected Integer active_start_date = null;
    protected Integer tzId = null;

    public Pattern()
    {
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public Pattern setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public Pattern setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public Integer getActive_start_time(boolean init)
    {
        if(init)
        {
            return this.getActive_start_time();
        }
        return this.active_start_time;
    }
    public Integer getActive_start_time()
    {
        if(this.active_start_time == null)
        {
            this.active_start_time = 0;
        }
        return this.active_start_time;
    }

    public Pattern setActive_start_time(Integer active_start_time)
    {
        this.active_start_time = active_start_time;
        return this;
    }

    public CVTimeZone getTimeZone(boolean init)
    {
        if(init)
        {
            return this.getTimeZone();
        }
        return this.timeZone;
    }
    public CVTimeZone getTimeZone()
    {
        if(this.timeZone == null)
        {
            this.timeZone = new CVTimeZone();
        }
        return this.timeZone;
    }

    public Pattern setTimeZone(CVTimeZone timeZone)
    {
        this.timeZone = timeZone;
        return this;
    }

    public Integer getFreq_recurrence_factor(boolean init)
    {
        if(init)
        {
            return this.getFreq_recurrence_factor();
        }
        return this.freq_recurrence_factor;
    }
    public Integer getFreq_recurrence_factor()
    {
        if(this.freq_recurrence_factor == null)
        {
            this.freq_recurrence_factor = 0;
        }
        return this.freq_recurrence_factor;
    }

    public Pattern setFreq_recurrence_factor(Integer freq_recurrence_factor)
    {
        this.freq_recurrence_factor = freq_recurrence_factor;
        return this;
    }

    public Integer getActive_end_time(boolean init)
    {
        if(init)
        {
            return this.getActive_end_time();
        }
        return this.active_end_time;
    }
    public Integer getActive_end_time()
    {
        if(this.active_end_time == null)
        {
            this.active_end_time = 0;
        }
        return this.active_end_time;
    }

    public Pattern setActive_end_time(Integer active_end_time)
    {
        this.active_end_time = active_end_time;
        return this;
    }

    public Integer getFreq_subday_interval(boolean init)
    {
        if(init)
        {
            return this.getFreq_subday_interval();
        }
        return this.freq_subday_interval;
    }
    public Integer getFreq_subday_interval()
    {
        if(this.freq_subday_interval == null)
        {
            this.freq_subday_interval = 0;
        }
        return this.freq_subday_interval;
    }

    public Pattern setFreq_subday_interval(Integer freq_subday_interval)
    {
        this.freq_subday_interval = freq_subday_interval;
        return this;
    }

    public FreqType getFreq_type(boolean init)
    {
        if(init)
        {
            return this.getFreq_type();
        }
        return this.freq_type;
    }
    public FreqType getFreq_type()
    {
        return this.freq_type;
    }

    public Pattern setFreq_type(FreqType freq_type)
    {
        this.freq_type = freq_type;
        return this;
    }

    public DaysToRun getDaysToRun(boolean init)
    {
        if(init)
        {
            return this.getDaysToRun();
        }
        return this.daysToRun;
    }
    public DaysToRun getDaysToRun()
    {
        if(this.daysToRun == null)
        {
            this.daysToRun = new DaysToRun();
        }
        return this.daysToRun;
    }

    public Pattern setDaysToRun(DaysToRun daysToRun)
    {
        this.daysToRun = daysToRun;
        return this;
    }

    public Integer getFreq_interval(boolean init)
    {
        if(init)
        {
            return this.getFreq_interval();
        }
        return this.freq_interval;
    }
    public Integer getFreq_interval()
    {
        if(this.freq_interval == null)
        {
            this.freq_interval = 0;
        }
        return this.freq_interval;
    }

    public Pattern setFreq_interval(Integer freq_interval)
    {
        this.freq_interval = freq_interval;
        return this;
    }

    public Integer getFreq_relative_interval(boolean init)
    {
        if(init)
        {
            return this.getFreq_relative_interval();
        }
        return this.freq_relative_interval;
    }
    public Integer getFreq_relative_interval()
    {
        if(this.freq_relative_interval == null)
        {
            this.freq_relative_interval = 0;
        }
        return this.freq_relative_interval;
    }

    public Pattern setFreq_relative_interval(Integer freq_relative_interval)
    {
        this.freq_relative_interval = freq_relative_interval;
        return this;
    }

    public Integer getActive_start_date(boolean init)
    {
        if(init)
        {
            return this.getActive_start_date();
        }
        return this.active_start_date;
    }
    public Integer getActive_start_date()
    {
        if(this.active_start_date == null)
        {
            this.active_start_date = 0;
        }
        return this.active_start_date;
    }

    public Pattern setActive_start_date(Integer active_start_date)
    {
        this.active_start_date = active_start_date;
        return this;
    }

    public Integer getTzId(boolean init)
    {
        if(init)
        {
            return this.getTzId();
        }
        return this.tzId;
    }
    public Integer getTzId()
    {
        if(this.tzId == null)
        {
            this.tzId = 0;
        }
        return this.tzId;
    }

    public Pattern setTzId(Integer tzId)
    {
        this.tzId = tzId;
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
    public Pattern setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Pattern addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Pattern addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("description");
        list.add("active_start_time");
        list.add("timeZone");
        list.add("freq_recurrence_factor");
        list.add("active_end_time");
        list.add("freq_subday_interval");
        list.add("freq_type");
        list.add("daysToRun");
        list.add("freq_interval");
        list.add("freq_relative_interval");
        list.add("active_start_date");
        list.add("tzId");
        return list;
    }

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
    }

}
