package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchURLInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SearchType searchType = null;
    protected Integer orderId = null;
    protected String solrQuery = null;
    protected String searchLabel = null;
    protected String trendBrowserURL = null;
    protected String solrQueryWithoutTime = null;
    protected List<LMAlertInfo> alertInfoLst = null;
    protected List<LMSearchTab> searchTabs = null;
    protected String defaultTabName = null;
    protected String isPrecookedSearch = null;
    protected String browserURL = null;
    protected Boolean isImplicitSearch = null;

    public SearchURLInfo()
    {
    }

    public String getBrowserURL(boolean init)
    {
        if(init)
        {
            return this.getBrowserURL();
        }
        return this.browserURL;
    }
    public String getBrowserURL()
    {
        if(this.browserURL == null)
        {
            this.browserURL = "";
        }
        return this.browserURL;
    }

    public SearchURLInfo setBrowserURL(String browserURL)
    {
        this.browserURL = browserURL;
        return this;
    }

    public Boolean getIsImplicitSearch(boolean init)
    {
        if(init)
        {
            return this.getIsImplicitSearch();
        }
        return this.isImplicitSearch;
    }
    public Boolean getIsImplicitSearch()
    {
        if(this.isImplicitSearch == null)
        {
            this.isImplicitSearch = false;
        }
        return this.isImplicitSearch;
    }

    public SearchURLInfo setIsImplicitSearch(Boolean isImplicitSearch)
    {
        this.isImplicitSearch = isImplicitSearch;
        return this;
    }

    public SearchType getSearchType(boolean init)
    {
        if(init)
        {
            return this.getSearchType();
        }
        return this.searchType;
    }
    public SearchType getSearchType()
    {
        return this.searchType;
    }

    public SearchURLInfo setSearchType(SearchType searchType)
    {
        this.searchType = searchType;
        return this;
    }

    public Integer getOrderId(boolean init)
    {
        if(init)
        {
            return this.getOrderId();
        }
        return this.orderId;
    }
    public Integer getOrderId()
    {
        if(this.orderId == null)
        {
            this.orderId = 0;
        }
        return this.orderId;
    }

    public SearchURLInfo setOrderId(Integer orderId)
    {
        this.orderId = orderId;
        return this;
    }

    public String getSolrQuery(boolean init)
    {
        if(init)
        {
            return this.getSolrQuery();
        }
        return this.solrQuery;
    }
    public String getSolrQuery()
    {
        if(this.solrQuery == null)
        {
            this.solrQuery = "";
        }
        return this.solrQuery;
    }

    public SearchURLInfo setSolrQuery(String solrQuery)
    {
        this.solrQuery = solrQuery;
        return this;
    }

    public String getSearchLabel(boolean init)
    {
        if(init)
        {
            return this.getSearchLabel();
        }
        return this.searchLabel;
    }
    public String getSearchLabel()
    {
        if(this.searchLabel == null)
        {
            this.searchLabel = "";
        }
        return this.searchLabel;
    }

    public SearchURLInfo setSearchLabel(String searchLabel)
    {
        this.searchLabel = searchLabel;
        return this;
    }

    public String getTrendBrowserURL(boolean init)
    {
        if(init)
        {
            return this.getTrendBrowserURL();
        }
        return this.trendBrowserURL;
    }
    public String getTrendBrowserURL()
    {
        if(this.trendBrowserURL == null)
        {
            this.trendBrowserURL = "";
        }
        return this.trendBrowserURL;
    }

    public SearchURLInfo setTrendBrowserURL(String trendBrowserURL)
    {
        this.trendBrowserURL = trendBrowserURL;
        return this;
    }

    public String getSolrQueryWithoutTime(boolean init)
    {
        if(init)
        {
            return this.getSolrQueryWithoutTime();
        }
        return this.solrQueryWithoutTime;
    }
    public String getSolrQueryWithoutTime()
    {
        if(this.solrQueryWithoutTime == null)
        {
            this.solrQueryWithoutTime = "";
        }
        return this.solrQueryWithoutTime;
    }

    public SearchURLInfo setSolrQueryWithoutTime(String solrQueryWithoutTime)
    {
        this.solrQueryWithoutTime = solrQueryWithoutTime;
        return this;
    }

    public List<LMAlertInfo> getAlertInfoLst(boolean init)
    {
        if(init)
        {
            return this.getAlertInfoLst();
        }
        return this.alertInfoLst;
    }
    public List<LMAlertInfo> getAlertInfoLst()
    {
        if(this.alertInfoLst == null)
        {
            this.alertInfoLst = new ArrayList<LMAlertInfo>();
        }
        return this.alertInfoLst;
    }

    public SearchURLInfo setAlertInfoLst(List<LMAlertInfo> alertInfoLst)
    {
        this.alertInfoLst = alertInfoLst;
        return this;
    }

    public List<LMSearchTab> getSearchTabs(boolean init)
    {
        if(init)
        {
            return this.getSearchTabs();
        }
        return this.searchTabs;
    }
    public List<LMSearchTab> getSearchTabs()
    {
        if(this.searchTabs == null)
        {
            this.searchTabs = new ArrayList<LMSearchTab>();
        }
        return this.searchTabs;
    }

    public SearchURLInfo setSearchTabs(List<LMSearchTab> searchTabs)
    {
        this.searchTabs = searchTabs;
        return this;
    }

    public String getDefaultTabName(boolean init)
    {
        if(init)
        {
            return this.getDefaultTabName();
        }
        return this.defaultTabName;
    }
    public String getDefaultTabName()
    {
        if(this.defaultTabName == null)
        {
            this.defaultTabName = "";
        }
        return this.defaultTabName;
    }

    public SearchURLInfo setDefaultTabName(String defaultTabName)
    {
        this.defaultTabName = defaultTabName;
        return this;
    }

    public String getIsPrecookedSearch(boolean init)
    {
        if(init)
        {
            return this.getIsPrecookedSearch();
        }
        return this.isPrecookedSearch;
    }
    public String getIsPrecookedSearch()
    {
        if(this.isPrecookedSearch == null)
        {
            this.isPrecookedSearch = "";
        }
        return this.isPrecookedSearch;
    }

    public SearchURLInfo setIsPrecookedSearch(String isPrecookedSearch)
    {
        this.isPrecookedSearch = isPrecookedSearch;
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
    public SearchURLInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchURLInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchURLInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isPrecookedSearch");
        list.add("defaultTabName");
        list.add("searchTabs");
        list.add("alertInfoLst");
        list.add("solrQueryWithoutTime");
        list.add("trendBrowserURL");
        list.add("searchLabel");
        list.add("solrQuery");
        list.add("orderId");
        list.add("searchType");
        list.add("browserURL");
        list.add("isImplicitSearch");
        return list;
    }

    public interface Fields
    {
        String IS_PRECOOKED_SEARCH = "isPrecookedSearch";
        String DEFAULT_TAB_NAME = "defaultTabName";
        String SEARCH_TABS = "searchTabs";
        String ALERT_INFO_LST = "alertInfoLst";
        String SOLR_QUERY_WITHOUT_TIME = "solrQueryWithoutTime";
        String TREND_BROWSER_URL = "trendBrowserURL";
        String SEARCH_LABEL = "searchLabel";
        String SOLR_QUERY = "solrQuery";
        String ORDER_ID = "orderId";
        String SEARCH_TYPE = "searchType";
        String BROWSER_URL = "browserURL";
        String IS_IMPLICIT_SEARCH = "isImplicitSearch";
    }

}
