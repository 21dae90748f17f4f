package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatsRangeParameter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long start = null;
    protected Long end = null;
    protected List<StatsGroup> statsGroup = null;
    protected Stats statistics = null;

    public StatsRangeParameter()
    {
    }

    public Long getStart(boolean init)
    {
        if(init)
        {
            return this.getStart();
        }
        return this.start;
    }
    public Long getStart()
    {
        if(this.start == null)
        {
            this.start = 0L;
        }
        return this.start;
    }

    public StatsRangeParameter setStart(Long start)
    {
        this.start = start;
        return this;
    }

    public Long getEnd(boolean init)
    {
        if(init)
        {
            return this.getEnd();
        }
        return this.end;
    }
    public Long getEnd()
    {
        if(this.end == null)
        {
            this.end = 0L;
        }
        return this.end;
    }

    public StatsRangeParameter setEnd(Long end)
    {
        this.end = end;
        return this;
    }

    public List<StatsGroup> getStatsGroup(boolean init)
    {
        if(init)
        {
            return this.getStatsGroup();
        }
        return this.statsGroup;
    }
    public List<StatsGroup> getStatsGroup()
    {
        if(this.statsGroup == null)
        {
            this.statsGroup = new ArrayList<StatsGroup>();
        }
        return this.statsGroup;
    }

    public StatsRangeParameter setStatsGroup(List<StatsGroup> statsGroup)
    {
        this.statsGroup = statsGroup;
        return this;
    }

    public Stats getStatistics(boolean init)
    {
        if(init)
        {
            return this.getStatistics();
        }
        return this.statistics;
    }
    public Stats getStatistics()
    {
        if(this.statistics == null)
        {
            this.statistics = new Stats();
        }
        return this.statistics;
    }

    public StatsRangeParameter setStatistics(Stats statistics)
    {
        this.statistics = statistics;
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
    public StatsRangeParameter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StatsRangeParameter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StatsRangeParameter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("start");
        list.add("end");
        list.add("statsGroup");
        list.add("statistics");
        return list;
    }

    public interface Fields
    {
        String START = "start";
        String END = "end";
        String STATS_GROUP = "statsGroup";
        String STATISTICS = "statistics";
    }

}
