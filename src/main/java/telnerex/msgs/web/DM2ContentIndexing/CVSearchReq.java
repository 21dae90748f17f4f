package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.databrowse.FacetRequests;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVSearchReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected FacetRequests facetRequests = null;
    protected CvAdvancedSearchGroup advSearchGrp = null;
    protected UserInfo userInformation = null;
    protected SearchProcessingInfo searchProcessingInfo = null;
    protected SiteMode mode = null;

    public CVSearchReq()
    {
    }

    public CVSearchReq(CVSearchReq obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.facetRequests != null)
            this.facetRequests = new FacetRequests(obj.facetRequests);

        this.advSearchGrp = obj.advSearchGrp;

        if (obj.userInformation != null)
            this.userInformation = new UserInfo(obj.userInformation);

        this.searchProcessingInfo = obj.searchProcessingInfo;

        this.mode = obj.mode;

    }

    public FacetRequests getFacetRequests(boolean init)
    {
        if(init)
        {
            return this.getFacetRequests();
        }
        return this.facetRequests;
    }
    public FacetRequests getFacetRequests()
    {
        if(this.facetRequests == null)
        {
            this.facetRequests = new FacetRequests();
        }
        return this.facetRequests;
    }

    public CVSearchReq setFacetRequests(FacetRequests facetRequests)
    {
        this.facetRequests = facetRequests;
        return this;
    }

    public CvAdvancedSearchGroup getAdvSearchGrp(boolean init)
    {
        if(init)
        {
            return this.getAdvSearchGrp();
        }
        return this.advSearchGrp;
    }
    public CvAdvancedSearchGroup getAdvSearchGrp()
    {
        if(this.advSearchGrp == null)
        {
            this.advSearchGrp = new CvAdvancedSearchGroup();
        }
        return this.advSearchGrp;
    }

    public CVSearchReq setAdvSearchGrp(CvAdvancedSearchGroup advSearchGrp)
    {
        this.advSearchGrp = advSearchGrp;
        return this;
    }

    public UserInfo getUserInformation(boolean init)
    {
        if(init)
        {
            return this.getUserInformation();
        }
        return this.userInformation;
    }
    public UserInfo getUserInformation()
    {
        if(this.userInformation == null)
        {
            this.userInformation = new UserInfo();
        }
        return this.userInformation;
    }

    public CVSearchReq setUserInformation(UserInfo userInformation)
    {
        this.userInformation = userInformation;
        return this;
    }

    public SearchProcessingInfo getSearchProcessingInfo(boolean init)
    {
        if(init)
        {
            return this.getSearchProcessingInfo();
        }
        return this.searchProcessingInfo;
    }
    public SearchProcessingInfo getSearchProcessingInfo()
    {
        if(this.searchProcessingInfo == null)
        {
            this.searchProcessingInfo = new SearchProcessingInfo();
        }
        return this.searchProcessingInfo;
    }

    public CVSearchReq setSearchProcessingInfo(SearchProcessingInfo searchProcessingInfo)
    {
        this.searchProcessingInfo = searchProcessingInfo;
        return this;
    }

    public SiteMode getMode(boolean init)
    {
        if(init)
        {
            return this.getMode();
        }
        return this.mode;
    }
    public SiteMode getMode()
    {
        return this.mode;
    }

    public CVSearchReq setMode(SiteMode mode)
    {
        this.mode = mode;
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
    public CVSearchReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVSearchReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVSearchReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("facetRequests");
        list.add("advSearchGrp");
        list.add("userInformation");
        list.add("searchProcessingInfo");
        list.add("mode");
        return list;
    }

    public interface Fields
    {
        String FACET_REQUESTS = "facetRequests";
        String ADV_SEARCH_GRP = "advSearchGrp";
        String USER_INFORMATION = "userInformation";
        String SEARCH_PROCESSING_INFO = "searchProcessingInfo";
        String MODE = "mode";
    }

}
