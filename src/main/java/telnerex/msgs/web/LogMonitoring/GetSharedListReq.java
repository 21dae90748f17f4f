package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSharedListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected PageInfo pageinfo = null;
    protected MonitoringApplicationType appType = null;
    protected EntityType sharetype = null;
    protected Boolean includeMySearchesOnly = null;

    public GetSharedListReq()
    {
    }

    public PageInfo getPageinfo(boolean init)
    {
        if(init)
        {
            return this.getPageinfo();
        }
        return this.pageinfo;
    }
    public PageInfo getPageinfo()
    {
        if(this.pageinfo == null)
        {
            this.pageinfo = new PageInfo();
        }
        return this.pageinfo;
    }

    public GetSharedListReq setPageinfo(PageInfo pageinfo)
    {
        this.pageinfo = pageinfo;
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

    public GetSharedListReq setAppType(MonitoringApplicationType appType)
    {
        this.appType = appType;
        return this;
    }

    public EntityType getSharetype(boolean init)
    {
        if(init)
        {
            return this.getSharetype();
        }
        return this.sharetype;
    }
    public EntityType getSharetype()
    {
        return this.sharetype;
    }

    public GetSharedListReq setSharetype(EntityType sharetype)
    {
        this.sharetype = sharetype;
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

    public GetSharedListReq setIncludeMySearchesOnly(Boolean includeMySearchesOnly)
    {
        this.includeMySearchesOnly = includeMySearchesOnly;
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
    public GetSharedListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSharedListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSharedListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pageinfo");
        list.add("appType");
        list.add("sharetype");
        list.add("includeMySearchesOnly");
        return list;
    }

    public interface Fields
    {
        String PAGEINFO = "pageinfo";
        String APP_TYPE = "appType";
        String SHARETYPE = "sharetype";
        String INCLUDE_MY_SEARCHES_ONLY = "includeMySearchesOnly";
    }

}
