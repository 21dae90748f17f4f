package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatsInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<StatsRangeParameter> rangeParameter = null;
    protected List<StatsDateParameter> dateParameter = null;
    protected List<StatsStringParameter> stringParameter = null;
    protected List<StatsGroup> statsGroup = null;
    protected Stats statistics = null;
    protected String statsField = null;
    protected List<String> responseFields = null;

    public StatsInfo()
    {
    }

    public List<StatsRangeParameter> getRangeParameter(boolean init)
    {
        if(init)
        {
            return this.getRangeParameter();
        }
        return this.rangeParameter;
    }
    public List<StatsRangeParameter> getRangeParameter()
    {
        if(this.rangeParameter == null)
        {
            this.rangeParameter = new ArrayList<StatsRangeParameter>();
        }
        return this.rangeParameter;
    }

    public StatsInfo setRangeParameter(List<StatsRangeParameter> rangeParameter)
    {
        this.rangeParameter = rangeParameter;
        return this;
    }

    public List<StatsDateParameter> getDateParameter(boolean init)
    {
        if(init)
        {
            return this.getDateParameter();
        }
        return this.dateParameter;
    }
    public List<StatsDateParameter> getDateParameter()
    {
        if(this.dateParameter == null)
        {
            this.dateParameter = new ArrayList<StatsDateParameter>();
        }
        return this.dateParameter;
    }

    public StatsInfo setDateParameter(List<StatsDateParameter> dateParameter)
    {
        this.dateParameter = dateParameter;
        return this;
    }

    public List<StatsStringParameter> getStringParameter(boolean init)
    {
        if(init)
        {
            return this.getStringParameter();
        }
        return this.stringParameter;
    }
    public List<StatsStringParameter> getStringParameter()
    {
        if(this.stringParameter == null)
        {
            this.stringParameter = new ArrayList<StatsStringParameter>();
        }
        return this.stringParameter;
    }

    public StatsInfo setStringParameter(List<StatsStringParameter> stringParameter)
    {
        this.stringParameter = stringParameter;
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

    public StatsInfo setStatsGroup(List<StatsGroup> statsGroup)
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

    public StatsInfo setStatistics(Stats statistics)
    {
        this.statistics = statistics;
        return this;
    }

    public String getStatsField(boolean init)
    {
        if(init)
        {
            return this.getStatsField();
        }
        return this.statsField;
    }
    public String getStatsField()
    {
        if(this.statsField == null)
        {
            this.statsField = "";
        }
        return this.statsField;
    }

    public StatsInfo setStatsField(String statsField)
    {
        this.statsField = statsField;
        return this;
    }

    public List<String> getResponseFields(boolean init)
    {
        if(init)
        {
            return this.getResponseFields();
        }
        return this.responseFields;
    }
    public List<String> getResponseFields()
    {
        if(this.responseFields == null)
        {
            this.responseFields = new ArrayList<String>();
        }
        return this.responseFields;
    }

    public StatsInfo setResponseFields(List<String> responseFields)
    {
        this.responseFields = responseFields;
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
    public StatsInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StatsInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StatsInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("rangeParameter");
        list.add("dateParameter");
        list.add("stringParameter");
        list.add("statsGroup");
        list.add("statistics");
        list.add("statsField");
        list.add("responseFields");
        return list;
    }

    public interface Fields
    {
        String RANGE_PARAMETER = "rangeParameter";
        String DATE_PARAMETER = "dateParameter";
        String STRING_PARAMETER = "stringParameter";
        String STATS_GROUP = "statsGroup";
        String STATISTICS = "statistics";
        String STATS_FIELD = "statsField";
        String RESPONSE_FIELDS = "responseFields";
    }

}
