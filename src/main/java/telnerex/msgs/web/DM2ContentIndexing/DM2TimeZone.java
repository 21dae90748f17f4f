package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DM2TimeZone
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer tzId = null;
    protected String timezoneStdName = null;
    protected String timezoneDisplayName = null;

    public DM2TimeZone()
    {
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

    public DM2TimeZone setTzId(Integer tzId)
    {
        this.tzId = tzId;
        return this;
    }

    public String getTimezoneStdName(boolean init)
    {
        if(init)
        {
            return this.getTimezoneStdName();
        }
        return this.timezoneStdName;
    }
    public String getTimezoneStdName()
    {
        if(this.timezoneStdName == null)
        {
            this.timezoneStdName = "";
        }
        return this.timezoneStdName;
    }

    public DM2TimeZone setTimezoneStdName(String timezoneStdName)
    {
        this.timezoneStdName = timezoneStdName;
        return this;
    }

    public String getTimezoneDisplayName(boolean init)
    {
        if(init)
        {
            return this.getTimezoneDisplayName();
        }
        return this.timezoneDisplayName;
    }
    public String getTimezoneDisplayName()
    {
        if(this.timezoneDisplayName == null)
        {
            this.timezoneDisplayName = "";
        }
        return this.timezoneDisplayName;
    }

    public DM2TimeZone setTimezoneDisplayName(String timezoneDisplayName)
    {
        this.timezoneDisplayName = timezoneDisplayName;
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
    public DM2TimeZone setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DM2TimeZone addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DM2TimeZone addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tzId");
        list.add("timezoneStdName");
        list.add("timezoneDisplayName");
        return list;
    }

    public interface Fields
    {
        String TZ_ID = "tzId";
        String TIMEZONE_STD_NAME = "timezoneStdName";
        String TIMEZONE_DISPLAY_NAME = "timezoneDisplayName";
    }

}
