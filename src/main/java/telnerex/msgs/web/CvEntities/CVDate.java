package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVDate
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer time = null;
    protected String timeValue = null;
    protected Integer timeZoneID = null;

    public CVDate()
    {
    }

    public CVDate(CVDate obj)
    {
        if (obj == null)
        {
            return;
        }

        this.time = obj.time;

        this.timeValue = obj.timeValue;

        this.timeZoneID = obj.timeZoneID;

    }

    public Integer getTime(boolean init)
    {
        if(init)
        {
            return this.getTime();
        }
        return this.time;
    }
    public Integer getTime()
    {
        if(this.time == null)
        {
            this.time = 0;
        }
        return this.time;
    }

    public CVDate setTime(Integer time)
    {
        this.time = time;
        return this;
    }

    public String getTimeValue(boolean init)
    {
        if(init)
        {
            return this.getTimeValue();
        }
        return this.timeValue;
    }
    public String getTimeValue()
    {
        if(this.timeValue == null)
        {
            this.timeValue = "";
        }
        return this.timeValue;
    }

    public CVDate setTimeValue(String timeValue)
    {
        this.timeValue = timeValue;
        return this;
    }

    public Integer getTimeZoneID(boolean init)
    {
        if(init)
        {
            return this.getTimeZoneID();
        }
        return this.timeZoneID;
    }
    public Integer getTimeZoneID()
    {
        if(this.timeZoneID == null)
        {
            this.timeZoneID = 0;
        }
        return this.timeZoneID;
    }

    public CVDate setTimeZoneID(Integer timeZoneID)
    {
        this.timeZoneID = timeZoneID;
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
    public CVDate setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVDate addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVDate addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("time");
        list.add("timeValue");
        list.add("timeZoneID");
        return list;
    }

    public interface Fields
    {
        String TIME = "time";
        String TIME_VALUE = "timeValue";
        String TIME_ZONE_ID = "timeZoneID";
    }

}
