package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseTimeRange
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer toTime = null;
    protected Integer fromTime = null;

    public BrowseTimeRange()
    {
    }

    public BrowseTimeRange(BrowseTimeRange obj)
    {
        if (obj == null)
        {
            return;
        }

        this.toTime = obj.toTime;

        this.fromTime = obj.fromTime;

    }

    public Integer getToTime(boolean init)
    {
        if(init)
        {
            return this.getToTime();
        }
        return this.toTime;
    }
    public Integer getToTime()
    {
        if(this.toTime == null)
        {
            this.toTime = 0;
        }
        return this.toTime;
    }

    public BrowseTimeRange setToTime(Integer toTime)
    {
        this.toTime = toTime;
        return this;
    }

    public Integer getFromTime(boolean init)
    {
        if(init)
        {
            return this.getFromTime();
        }
        return this.fromTime;
    }
    public Integer getFromTime()
    {
        if(this.fromTime == null)
        {
            this.fromTime = 0;
        }
        return this.fromTime;
    }

    public BrowseTimeRange setFromTime(Integer fromTime)
    {
        this.fromTime = fromTime;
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
    public BrowseTimeRange setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseTimeRange addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseTimeRange addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("toTime");
        list.add("fromTime");
        return list;
    }

    public interface Fields
    {
        String TO_TIME = "toTime";
        String FROM_TIME = "fromTime";
    }

}
