package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Status
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long totalcount = null;
    protected Integer startUTCTime = null;
    protected String state = null;

    public Status()
    {
    }

    public Long getTotalcount(boolean init)
    {
        if(init)
        {
            return this.getTotalcount();
        }
        return this.totalcount;
    }
    public Long getTotalcount()
    {
        if(this.totalcount == null)
        {
            this.totalcount = 0L;
        }
        return this.totalcount;
    }

    public Status setTotalcount(Long totalcount)
    {
        this.totalcount = totalcount;
        return this;
    }

    public Integer getStartUTCTime(boolean init)
    {
        if(init)
        {
            return this.getStartUTCTime();
        }
        return this.startUTCTime;
    }
    public Integer getStartUTCTime()
    {
        if(this.startUTCTime == null)
        {
            this.startUTCTime = 0;
        }
        return this.startUTCTime;
    }

    public Status setStartUTCTime(Integer startUTCTime)
    {
        this.startUTCTime = startUTCTime;
        return this;
    }

    public String getState(boolean init)
    {
        if(init)
        {
            return this.getState();
        }
        return this.state;
    }
    public String getState()
    {
        if(this.state == null)
        {
            this.state = "";
        }
        return this.state;
    }

    public Status setState(String state)
    {
        this.state = state;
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
    public Status setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Status addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Status addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("totalcount");
        list.add("startUTCTime");
        list.add("state");
        return list;
    }

    public interface Fields
    {
        String TOTALCOUNT = "totalcount";
        String START_UTC_TIME = "startUTCTime";
        String STATE = "state";
    }

}
