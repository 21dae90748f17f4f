package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVTimeZone
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer timeZoneID = null;
    protected String timeZoneName = null;

    public CVTimeZone()
    {
    }

    public CVTimeZone(CVTimeZone obj)
    {
        if (obj == null)
        {
            return;
        }

        this.timeZoneID = obj.timeZoneID;

        this.timeZoneName = obj.timeZoneName;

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

    public CVTimeZone setTimeZoneID(Integer timeZoneID)
    {
        this.timeZoneID = timeZoneID;
        return this;
    }

    public String getTimeZoneName(boolean init)
    {
        if(init)
        {
            return this.getTimeZoneName();
        }
        return this.timeZoneName;
    }
    public String getTimeZoneName()
    {
        if(this.timeZoneName == null)
        {
            this.timeZoneName = "";
        }
        return this.timeZoneName;
    }

    public CVTimeZone setTimeZoneName(String timeZoneName)
    {
        this.timeZoneName = timeZoneName;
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
    public CVTimeZone setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVTimeZone addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVTimeZone addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("timeZoneID");
        list.add("timeZoneName");
        return list;
    }

    public interface Fields
    {
        String TIME_ZONE_ID = "timeZoneID";
        String TIME_ZONE_NAME = "timeZoneName";
    }

}
