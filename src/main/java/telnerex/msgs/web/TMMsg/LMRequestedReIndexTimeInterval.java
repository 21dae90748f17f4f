package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMRequestedReIndexTimeInterval
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long startPeriod = null;
    protected Long endPeriod = null;

    public LMRequestedReIndexTimeInterval()
    {
    }

    public Long getStartPeriod(boolean init)
    {
        if(init)
        {
            return this.getStartPeriod();
        }
        return this.startPeriod;
    }
    public Long getStartPeriod()
    {
        if(this.startPeriod == null)
        {
            this.startPeriod = 0L;
        }
        return this.startPeriod;
    }

    public LMRequestedReIndexTimeInterval setStartPeriod(Long startPeriod)
    {
        this.startPeriod = startPeriod;
        return this;
    }

    public Long getEndPeriod(boolean init)
    {
        if(init)
        {
            return this.getEndPeriod();
        }
        return this.endPeriod;
    }
    public Long getEndPeriod()
    {
        if(this.endPeriod == null)
        {
            this.endPeriod = 0L;
        }
        return this.endPeriod;
    }

    public LMRequestedReIndexTimeInterval setEndPeriod(Long endPeriod)
    {
        this.endPeriod = endPeriod;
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
    public LMRequestedReIndexTimeInterval setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMRequestedReIndexTimeInterval addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMRequestedReIndexTimeInterval addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("startPeriod");
        list.add("endPeriod");
        return list;
    }

    public interface Fields
    {
        String START_PERIOD = "startPeriod";
        String END_PERIOD = "endPeriod";
    }

}
