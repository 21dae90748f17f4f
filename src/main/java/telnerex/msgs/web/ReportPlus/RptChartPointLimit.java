package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RptChartPointLimit
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean includeAll = null;
    protected Integer maxPoints = null;

    public RptChartPointLimit()
    {
    }

    public Boolean getIncludeAll(boolean init)
    {
        if(init)
        {
            return this.getIncludeAll();
        }
        return this.includeAll;
    }
    public Boolean getIncludeAll()
    {
        if(this.includeAll == null)
        {
            this.includeAll = false;
        }
        return this.includeAll;
    }

    public RptChartPointLimit setIncludeAll(Boolean includeAll)
    {
        this.includeAll = includeAll;
        return this;
    }

    public Integer getMaxPoints(boolean init)
    {
        if(init)
        {
            return this.getMaxPoints();
        }
        return this.maxPoints;
    }
    public Integer getMaxPoints()
    {
        if(this.maxPoints == null)
        {
            this.maxPoints = 0;
        }
        return this.maxPoints;
    }

    public RptChartPointLimit setMaxPoints(Integer maxPoints)
    {
        this.maxPoints = maxPoints;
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
    public RptChartPointLimit setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RptChartPointLimit addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RptChartPointLimit addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("includeAll");
        list.add("maxPoints");
        return list;
    }

    public interface Fields
    {
        String INCLUDE_ALL = "includeAll";
        String MAX_POINTS = "maxPoints";
    }

}
