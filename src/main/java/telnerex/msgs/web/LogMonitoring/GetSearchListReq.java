package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSearchListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InfoLevel infoLevel = null;
    protected Boolean getSharedSearchesOnly = null;
    protected Boolean includeMySearchesOnly = null;
    protected Boolean includeImplicitSearches = null;
    protected SearchInfo searchInfo = null;
    protected Long status = null;
    protected PageInfo pageInfo = null;
    protected DashBoardInfo dashBoard = null;
    protected MonitoringApplicationType appType = null;

    public GetSearchListReq()
    {
    }

    public InfoLevel getInfoLevel(boolean init)
    {
        if(init)
        {
            return this.getInfoLevel();
        }
        return this.infoLevel;
    }
    public InfoLevel getInfoLevel()
    {
        return this.infoLevel;
    }

    public GetSearchListReq setInfoLevel(InfoLevel infoLevel)
    {
        this.infoLevel = infoLevel;
        return this;
    }

    public Boolean getGetSharedSearchesOnly(boolean init)
    {
        if(init)
        {
            return this.getGetSharedSearchesOnly();
        }
        return this.getSharedSearchesOnly;
    }
    public Boolean getGetSharedSearchesOnly()
    {
        if(this.getSharedSearchesOnly == null)
        {
            this.getSharedSearchesOnly = false;
        }
        return this.getSharedSearchesOnly;
    }

    public GetSearchListReq setGetSharedSearchesOnly(Boolean getSharedSearchesOnly)
    {
        this.getSharedSearchesOnly = getSharedSearchesOnly;
        return this;
    }

    public Boolean getIncludeMySearchesOnly(boolean init)
    {
        if(init)
        {
            return this.getIncludeMySearchesOnly();
        }
        return this.includeMySearchesOnly;
    }
    public Boolean getIncludeMySearchesOnly()
    {
        if(this.includeMySearchesOnly == null)
        {
            this.includeMySearchesOnly = false;
        }
        return this.includeMySearchesOnly;
    }

    public GetSearchListReq setIncludeMySearchesOnly(Boolean includeMySearchesOnly)
    {
        this.includeMySearchesOnly = includeMySearchesOnly;
        return this;
    }

    public Boolean getIncludeImplicitSearches(boolean init)
    {
        if(init)
        {
            return this.getIncludeImplicitSearches();
        }
        return this.includeImplicitSearches;
    }
    public Boolean getIncludeImplicitSearches()
    {
        if(this.includeImplicitSearches == null)
        {
            this.includeImplicitSearches = false;
        }
        return this.includeImplicitSearches;
    }

    public GetSearchListReq setIncludeImplicitSearches(Boolean includeImplicitSearches)
    {
        this.includeImplicitSearches = includeImplicitSearches;
        return this;
    }

    public SearchInfo getSearchInfo(boolean init)
    {
        if(init)
        {
            return this.getSearchInfo();
        }
        return this.searchInfo;
    }
    public SearchInfo getSearchInfo()
    {
        if(this.searchInfo == null)
        {
            this.searchInfo = new SearchInfo();
        }
        return this.searchInfo;
    }

    public GetSearchListReq setSearchInfo(SearchInfo searchInfo)
    {
        this.searchInfo = searchInfo;
        return this;
    }

    public Long getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Long getStatus()
    {
        if(this.status == null)
        {
            this.status = 0L;
        }
        return this.status;
    }

    public GetSearchListReq setStatus(Long status)
    {
        this.status = status;
        return this;
    }

    public PageInfo getPageInfo(boolean init)
    {
        if(init)
        {
            return this.getPageInfo();
        }
        return this.pageInfo;
    }
    public PageInfo getPageInfo()
    {
        if(this.pageInfo == null)
        {
            this.pageInfo = new PageInfo();
        }
        return this.pageInfo;
    }

    public GetSearchListReq setPageInfo(PageInfo pageInfo)
    {
        this.pageInfo = pageInfo;
        return this;
    }

    public DashBoardInfo getDashBoard(boolean init)
    {
        if(init)
        {
            return this.getDashBoard();
        }
        return this.dashBoard;
    }
    public DashBoardInfo getDashBoard()
    {
        if(this.dashBoard == null)
        {
            this.dashBoard = new DashBoardInfo();
        }
        return this.dashBoard;
    }

    public GetSearchListReq setDashBoard(DashBoardInfo dashBoard)
    {
        this.dashBoard = dashBoard;
        return this;
    }

    public MonitoringApplicationType getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public MonitoringApplicationType getAppType()
    {
        return this.appType;
    }

    public GetSearchListReq setAppType(MonitoringApplicationType appType)
    {
        this.appType = appType;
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
    public GetSearchListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSearchListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSearchListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("infoLevel");
        list.add("getSharedSearchesOnly");
        list.add("includeMySearchesOnly");
        list.add("includeImplicitSearches");
        list.add("searchInfo");
        list.add("status");
        list.add("pageInfo");
        list.add("dashBoard");
        list.add("appType");
        return list;
    }

    public interface Fields
    {
        String INFO_LEVEL = "infoLevel";
        String GET_SHARED_SEARCHES_ONLY = "getSharedSearchesOnly";
        String INCLUDE_MY_SEARCHES_ONLY = "includeMySearchesOnly";
        String INCLUDE_IMPLICIT_SEARCHES = "includeImplicitSearches";
        String SEARCH_INFO = "searchInfo";
        String STATUS = "status";
        String PAGE_INFO = "pageInfo";
        String DASH_BOARD = "dashBoard";
        String APP_TYPE = "appType";
    }

}
