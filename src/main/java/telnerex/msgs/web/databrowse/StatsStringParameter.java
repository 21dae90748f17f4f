package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatsStringParameter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Stats statistics = null;
    protected String name = null;
    protected String displayName = null;
    protected List<StatsGroup> statsGroup = null;

    public StatsStringParameter()
    {
    }

    public StatsStringParameter(StatsStringParameter obj)
    {
        if (obj == null)
        {
            return;
        }

        this.statistics = obj.statistics;

        this.name = obj.name;

        this.displayName = obj.displayName;

        if (obj.statsGroup != null)
        {
            this.statsGroup = new ArrayList<StatsGroup>(obj.statsGroup.size());
            for (StatsGroup elem : obj.statsGroup)
                this.statsGroup.add(elem);
        }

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

    public StatsStringParameter setStatistics(Stats statistics)
    {
        this.statistics = statistics;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public StatsStringParameter setName(String name)
    {
        this.name = name;
        return this;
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

    public StatsStringParameter setDisplayName(String displayName)
    {
        this.displayName = displayName;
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

    public StatsStringParameter setStatsGroup(List<StatsGroup> statsGroup)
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
    public StatsStringParameter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StatsStringParameter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StatsStringParameter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("statistics");
        list.add("name");
        list.add("displayName");
        list.add("statsGroup");
        return list;
    }

    public interface Fields
    {
        String STATISTICS = "statistics";
        String NAME = "name";
        String DISPLAY_NAME = "displayName";
        String STATS_GROUP = "statsGroup";
    }

}
