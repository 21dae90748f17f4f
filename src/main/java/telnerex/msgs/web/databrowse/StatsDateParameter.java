package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatsDateParameter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String displayName = null;
    protected String startUnixDate = null;
    protected String endUnixDate = null;
    protected Stats statistics = null;
    protected List<StatsGroup> statsGroup = null;

    public StatsDateParameter()
    {
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public StatsDateParameter setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public String getStartUnixDate(boolean init)
    {
        if(init)
        {
            return this.getStartUnixDate();
        }
        return this.startUnixDate;
    }
    public String getStartUnixDate()
    {
        if(this.startUnixDate == null)
        {
            this.startUnixDate = "";
        }
        return this.startUnixDate;
    }

    public StatsDateParameter setStartUnixDate(String startUnixDate)
    {
        this.startUnixDate = startUnixDate;
        return this;
    }

    public String getEndUnixDate(boolean init)
    {
        if(init)
        {
            return this.getEndUnixDate();
        }
        return this.endUnixDate;
    }
    public String getEndUnixDate()
    {
        if(this.endUnixDate == null)
        {
            this.endUnixDate = "";
        }
        return this.endUnixDate;
    }

    public StatsDateParameter setEndUnixDate(String endUnixDate)
    {
        this.endUnixDate = endUnixDate;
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

    public StatsDateParameter setStatistics(Stats statistics)
    {
        this.statistics = statistics;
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

    public StatsDateParameter setStatsGroup(List<StatsGroup> statsGroup)
    {
        this.statsGroup = statsGroup;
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
    public StatsDateParameter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StatsDateParameter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StatsDateParameter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("displayName");
        list.add("startUnixDate");
        list.add("endUnixDate");
        list.add("statistics");
        list.add("statsGroup");
        return list;
    }

    public interface Fields
    {
        String DISPLAY_NAME = "displayName";
        String START_UNIX_DATE = "startUnixDate";
        String END_UNIX_DATE = "endUnixDate";
        String STATISTICS = "statistics";
        String STATS_GROUP = "statsGroup";
    }

}
