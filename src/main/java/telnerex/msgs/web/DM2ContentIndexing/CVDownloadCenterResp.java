package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.databrowse.FacetResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVDownloadCenterResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Error> errList = null;
    protected GResultItems searchResult = null;
    protected GProcessingInfo proccessingInfo = null;
    protected FacetResults facetResults = null;

    public CVDownloadCenterResp()
    {
    }

    public List<Error> getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public List<Error> getErrList()
    {
        if(this.errList == null)
        {
            this.errList = new ArrayList<Error>();
        }
        return this.errList;
    }

    public CVDownloadCenterResp setErrList(List<Error> errList)
    {
        this.errList = errList;
        return this;
    }

    public GResultItems getSearchResult(boolean init)
    {
        if(init)
        {
            return this.getSearchResult();
        }
        return this.searchResult;
    }
    public GResultItems getSearchResult()
    {
        if(this.searchResult == null)
        {
            this.searchResult = new GResultItems();
        }
        return this.searchResult;
    }

    public CVDownloadCenterResp setSearchResult(GResultItems searchResult)
    {
        this.searchResult = searchResult;
        return this;
    }

    public GProcessingInfo getProccessingInfo(boolean init)
    {
        if(init)
        {
            return this.getProccessingInfo();
        }
        return this.proccessingInfo;
    }
    public GProcessingInfo getProccessingInfo()
    {
        if(this.proccessingInfo == null)
        {
            this.proccessingInfo = new GProcessingInfo();
        }
        return this.proccessingInfo;
    }

    public CVDownloadCenterResp setProccessingInfo(GProcessingInfo proccessingInfo)
    {
        this.proccessingInfo = proccessingInfo;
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

    public CVDownloadCenterResp setFacetResults(FacetResults facetResults)
    {
        this.facetResults = facetResults;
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
    public CVDownloadCenterResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVDownloadCenterResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVDownloadCenterResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errList");
        list.add("searchResult");
        list.add("proccessingInfo");
        list.add("facetResults");
        return list;
    }

    public interface Fields
    {
        String ERR_LIST = "errList";
        String SEARCH_RESULT = "searchResult";
        String PROCCESSING_INFO = "proccessingInfo";
        String FACET_RESULTS = "facetResults";
    }

}
