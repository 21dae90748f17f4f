package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FacetRequests
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<FacetInfo> facetRequest = null;
    protected List<StatsInfo> statsRequest = null;

    public FacetRequests()
    {
    }

    public FacetRequests(FacetRequests obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.facetRequest != null)
        {
            this.facetRequest = new ArrayList<FacetInfo>(obj.facetRequest.size());
            for (FacetInfo elem : obj.facetRequest)
                this.facetRequest.add(elem);
        }

        if (obj.statsRequest != null)
        {
            this.statsRequest = new ArrayList<StatsInfo>(obj.statsRequest.size());
            for (StatsInfo elem : obj.statsRequest)
                this.statsRequest.add(elem);
        }

    }

    public List<FacetInfo> getFacetRequest(boolean init)
    {
        if(init)
        {
            return this.getFacetRequest();
        }
        return this.facetRequest;
    }
    public List<FacetInfo> getFacetRequest()
    {
        if(this.facetRequest == null)
        {
            this.facetRequest = new ArrayList<FacetInfo>();
        }
        return this.facetRequest;
    }

    public FacetRequests setFacetRequest(List<FacetInfo> facetRequest)
    {
        this.facetRequest = facetRequest;
        return this;
    }

    public List<StatsInfo> getStatsRequest(boolean init)
    {
        if(init)
        {
            return this.getStatsRequest();
        }
        return this.statsRequest;
    }
    public List<StatsInfo> getStatsRequest()
    {
        if(this.statsRequest == null)
        {
            this.statsRequest = new ArrayList<StatsInfo>();
        }
        return this.statsRequest;
    }

    public FacetRequests setStatsRequest(List<StatsInfo> statsRequest)
    {
        this.statsRequest = statsRequest;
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
    public FacetRequests setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FacetRequests addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FacetRequests addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("facetRequest");
        list.add("statsRequest");
        return list;
    }

    public interface Fields
    {
        String FACET_REQUEST = "facetRequest";
        String STATS_REQUEST = "statsRequest";
    }

}
