package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer start = null;
    protected Integer count = null;

    public PageInfo()
    {
    }

    public Integer getStart(boolean init)
    {
        if(init)
        {
            return this.getStart();
        }
        return this.start;
    }
    public Integer getStart()
    {
        if(this.start == null)
        {
            this.start = 0;
        }
        return this.start;
    }

    public PageInfo setStart(Integer start)
    {
        this.start = start;
        return this;
    }

    public Integer getCount(boolean init)
    {
        if(init)
        {
            return this.getCount();
        }
        return this.count;
    }
    public Integer getCount()
    {
        if(this.count == null)
        {
            this.count = 0;
        }
        return this.count;
    }

    public PageInfo setCount(Integer count)
    {
        this.count = count;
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
    public PageInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PageInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PageInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("start");
        list.add("count");
        return list;
    }

    public interface Fields
    {
        String START = "start";
        String COUNT = "count";
    }

}
