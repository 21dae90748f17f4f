package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReIndexTimeRangeReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> mpId = null;
    protected Long startTime = null;
    protected Long endTime = null;
    protected Integer duration = null;

    public GetReIndexTimeRangeReq()
    {
    }

    public List<Integer> getMpId(boolean init)
    {
        if(init)
        {
            return this.getMpId();
        }
        return this.mpId;
    }
    public List<Integer> getMpId()
    {
        if(this.mpId == null)
        {
            this.mpId = new ArrayList<Integer>();
        }
        return this.mpId;
    }

    public GetReIndexTimeRangeReq setMpId(List<Integer> mpId)
    {
        this.mpId = mpId;
        return this;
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

    public GetReIndexTimeRangeReq setStartTime(Long startTime)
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

    public GetReIndexTimeRangeReq setEndTime(Long endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public Integer getDuration(boolean init)
    {
        if(init)
        {
            return this.getDuration();
        }
        return this.duration;
    }
    public Integer getDuration()
    {
        if(this.duration == null)
        {
            this.duration = 0;
        }
        return this.duration;
    }

    public GetReIndexTimeRangeReq setDuration(Integer duration)
    {
        this.duration = duration;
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
    public GetReIndexTimeRangeReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetReIndexTimeRangeReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetReIndexTimeRangeReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mpId");
        list.add("startTime");
        list.add("endTime");
        list.add("duration");
        return list;
    }

    public interface Fields
    {
        String MP_ID = "mpId";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String DURATION = "duration";
    }

}
