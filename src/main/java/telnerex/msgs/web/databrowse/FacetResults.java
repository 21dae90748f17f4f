package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FacetResults
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<FacetInfo> facetResult = null;
    protected List<StatsInfo> statsResult = null;

    public FacetResults()
    {
    }

    public List<FacetInfo> getFacetResult(boolean init)
    {
        if(init)
        {
            return this.getFacetResult();
        }
        return this.facetResult;
    }
    public List<FacetInfo> getFacetResult()
    {
        if(this.facetResult == null)
        {
            this.facetResult = new ArrayList<FacetInfo>();
        }
        return this.facetResult;
    }

    public FacetResults setFacetResult(List<FacetInfo> facetResult)
    {
        this.facetResult = facetResult;
        return this;
    }

    public List<StatsInfo> getStatsResult(boolean init)
    {
        if(init)
        {
            return this.getStatsResult();
        }
        return this.statsResult;
    }
    public List<StatsInfo> getStatsResult()
    {
        if(this.statsResult == null)
        {
            this.statsResult = new ArrayList<StatsInfo>();
        }
        return this.statsResult;
    }

    public FacetResults setStatsResult(List<StatsInfo> statsResult)
    {
        this.statsResult = statsResult;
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
    public FacetResults setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FacetResults addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FacetResults addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("facetResult");
        list.add("statsResult");
        return list;
    }

    public interface Fields
    {
        String FACET_RESULT = "facetResult";
        String STATS_RESULT = "statsResult";
    }

}
