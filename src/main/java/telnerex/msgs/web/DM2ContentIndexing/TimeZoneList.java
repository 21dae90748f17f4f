package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeZoneList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DM2TimeZone> timezones = null;

    public TimeZoneList()
    {
    }

    public List<DM2TimeZone> getTimezones(boolean init)
    {
        if(init)
        {
            return this.getTimezones();
        }
        return this.timezones;
    }
    public List<DM2TimeZone> getTimezones()
    {
        if(this.timezones == null)
        {
            this.timezones = new ArrayList<DM2TimeZone>();
        }
        return this.timezones;
    }

    public TimeZoneList setTimezones(List<DM2TimeZone> timezones)
    {
        this.timezones = timezones;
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
    public TimeZoneList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TimeZoneList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TimeZoneList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("timezones");
        return list;
    }

    public interface Fields
    {
        String TIMEZONES = "timezones";
    }

}
