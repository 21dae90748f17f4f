package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchInfoOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String urlInfo = null;
    protected Long searchId = null;
    protected String searchName = null;
    protected UserEntity creator = null;
    protected MonitoringApplicationType appType = null;

    public SearchInfoOption()
    {
    }

    public String getUrlInfo(boolean init)
    {
        if(init)
        {
            return this.getUrlInfo();
        }
        return this.urlInfo;
    }
    public String getUrlInfo()
    {
        return this.urlInfo;
    }

    public SearchInfoOption setUrlInfo(String urlInfo)
    {
        this.urlInfo = urlInfo;
        return this;
    }

    public Long getSearchId(boolean init)
    {
        if(init)
        {
            return this.getSearchId();
        }
        return this.searchId;
    }
    public Long getSearchId()
    {
        if(this.searchId == null)
        {
            this.searchId = 0L;
        }
        return this.searchId;
    }

    public SearchInfoOption setSearchId(Long searchId)
    {
        this.searchId = searchId;
        return this;
    }

    public String getSearchName(boolean init)
    {
        if(init)
        {
            return this.getSearchName();
        }
        return this.searchName;
    }
    public String getSearchName()
    {
        if(this.searchName == null)
        {
            this.searchName = "";
        }
        return this.searchName;
    }

    public SearchInfoOption setSearchName(String searchName)
    {
        this.searchName = searchName;
        return this;
    }

    public UserEntity getCreator(boolean init)
    {
        if(init)
        {
            return this.getCreator();
        }
        return this.creator;
    }
    public UserEntity getCreator()
    {
        if(this.creator == null)
        {
            this.creator = new UserEntity();
        }
        return this.creator;
    }

    public SearchInfoOption setCreator(UserEntity creator)
    {
        this.creator = creator;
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

    public SearchInfoOption setAppType(MonitoringApplicationType appType)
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
    public SearchInfoOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchInfoOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchInfoOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("urlInfo");
        list.add("searchId");
        list.add("searchName");
        list.add("creator");
        list.add("appType");
        return list;
    }

    public interface Fields
    {
        String URL_INFO = "urlInfo";
        String SEARCH_ID = "searchId";
        String SEARCH_NAME = "searchName";
        String CREATOR = "creator";
        String APP_TYPE = "appType";
    }

}
