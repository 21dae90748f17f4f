package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseResult
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<BrowseData> dataResultSet = null;
    protected String queryId = null;
    protected List<AggregateResult> aggrResultSet = null;
    protected FacetResults facetResults = null;
    protected BrowseAdvancedConfig advConfig = null;
    protected Long totalItemsFound = null;

    public BrowseResult()
    {
    }

    public BrowseResult(BrowseResult obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.dataResultSet != null)
        {
            this.dataResultSet = new ArrayList<BrowseData>(obj.dataResultSet.size());
            for (BrowseData elem : obj.dataResultSet)
                this.dataResultSet.add(elem);
        }

        this.queryId = obj.queryId;

        if (obj.aggrResultSet != null)
        {
            this.aggrResultSet = new ArrayList<AggregateResult>(obj.aggrResultSet.size());
            for (AggregateResult elem : obj.aggrResultSet)
                this.aggrResultSet.add(new AggregateResult(elem));
        }

        this.facetResults = obj.facetResults;

        this.advConfig = obj.advConfig;

        this.totalItemsFound = obj.totalItemsFound;

    }

    public List<BrowseData> getDataResultSet(boolean init)
    {
        if(init)
        {
            return this.getDataResultSet();
        }
        return this.dataResultSet;
    }
    public List<BrowseData> getDataResultSet()
    {
        if(this.dataResultSet == null)
        {
            this.dataResultSet = new ArrayList<BrowseData>();
        }
        return this.dataResultSet;
    }

    public BrowseResult setDataResultSet(List<BrowseData> dataResultSet)
    {
        this.dataResultSet = dataResultSet;
        return this;
    }

    public String getQueryId(boolean init)
    {
        if(init)
        {
            return this.getQueryId();
        }
        return this.queryId;
    }
    public String getQueryId()
    {
        if(this.queryId == null)
        {
            this.queryId = "";
        }
        return this.queryId;
    }

    public BrowseResult setQueryId(String queryId)
    {
        this.queryId = queryId;
        return this;
    }

    public List<AggregateResult> getAggrResultSet(boolean init)
    {
        if(init)
        {
            return this.getAggrResultSet();
        }
        return this.aggrResultSet;
    }
    public List<AggregateResult> getAggrResultSet()
    {
        if(this.aggrResultSet == null)
        {
            this.aggrResultSet = new ArrayList<AggregateResult>();
        }
        return this.aggrResultSet;
    }

    public BrowseResult setAggrResultSet(List<AggregateResult> aggrResultSet)
    {
        this.aggrResultSet = aggrResultSet;
        return this;
    }

    public FacetResults getFacetResults(boolean init)
    {
        if(init)
        {
            return this.getFacetResults();
        }
        return this.facetResults;
    }
    public FacetResults getFacetResults()
    {
        if(this.facetResults == null)
        {
            this.facetResults = new FacetResults();
        }
        return this.facetResults;
    }

    public BrowseResult setFacetResults(FacetResults facetResults)
    {
        this.facetResults = facetResults;
        return this;
    }

    public BrowseAdvancedConfig getAdvConfig(boolean init)
    {
        if(init)
        {
            return this.getAdvConfig();
        }
        return this.advConfig;
    }
    public BrowseAdvancedConfig getAdvConfig()
    {
        if(this.advConfig == null)
        {
            this.advConfig = new BrowseAdvancedConfig();
        }
        return this.advConfig;
    }

    public BrowseResult setAdvConfig(BrowseAdvancedConfig advConfig)
    {
        this.advConfig = advConfig;
        return this;
    }

    public Long getTotalItemsFound(boolean init)
    {
        if(init)
        {
            return this.getTotalItemsFound();
        }
        return this.totalItemsFound;
    }
    public Long getTotalItemsFound()
    {
        if(this.totalItemsFound == null)
        {
            this.totalItemsFound = 0L;
        }
        return this.totalItemsFound;
    }

    public BrowseResult setTotalItemsFound(Long totalItemsFound)
    {
        this.totalItemsFound = totalItemsFound;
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
    public BrowseResult setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseResult addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseResult addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataResultSet");
        list.add("queryId");
        list.add("aggrResultSet");
        list.add("facetResults");
        list.add("advConfig");
        list.add("totalItemsFound");
        return list;
    }

    public interface Fields
    {
        String DATA_RESULT_SET = "dataResultSet";
        String QUERY_ID = "queryId";
        String AGGR_RESULT_SET = "aggrResultSet";
        String FACET_RESULTS = "facetResults";
        String ADV_CONFIG = "advConfig";
        String TOTAL_ITEMS_FOUND = "totalItemsFound";
    }

}
