package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDashBoardListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected PageInfo pageInfo = null;
    protected Boolean includeMyDashboardListOnly = null;
    protected MonitoringApplicationType appType = null;
    protected InfoLevel infoLevel = null;

    public GetDashBoardListReq()
    {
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

    public GetDashBoardListReq setPageInfo(PageInfo pageInfo)
    {
        this.pageInfo = pageInfo;
        return this;
    }

    public Boolean getIncludeMyDashboardListOnly(boolean init)
    {
        if(init)
        {
            return this.getIncludeMyDashboardListOnly();
        }
        return this.includeMyDashboardListOnly;
    }
    public Boolean getIncludeMyDashboardListOnly()
    {
        if(this.includeMyDashboardListOnly == null)
        {
            this.includeMyDashboardListOnly = false;
        }
        return this.includeMyDashboardListOnly;
    }

    public GetDashBoardListReq setIncludeMyDashboardListOnly(Boolean includeMyDashboardListOnly)
    {
        this.includeMyDashboardListOnly = includeMyDashboardListOnly;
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

    public GetDashBoardListReq setAppType(MonitoringApplicationType appType)
    {
        this.appType = appType;
        return this;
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

    public GetDashBoardListReq setInfoLevel(InfoLevel infoLevel)
    {
        this.infoLevel = infoLevel;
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
    public GetDashBoardListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetDashBoardListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetDashBoardListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pageInfo");
        list.add("includeMyDashboardListOnly");
        list.add("appType");
        list.add("infoLevel");
        return list;
    }

    public interface Fields
    {
        String PAGE_INFO = "pageInfo";
        String INCLUDE_MY_DASHBOARD_LIST_ONLY = "includeMyDashboardListOnly";
        String APP_TYPE = "appType";
        String INFO_LEVEL = "infoLevel";
    }

}
