package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.ClientEntity;

import telnerex.msgs.web.CvEntities.UserEntity;

import telnerex.msgs.web.TMMsg.MonitoringApplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity creator = null;
    protected String searchName = null;
    protected Long status = null;
    protected Integer isPrivate = null;
    protected MonitoringApplicationType appType = null;
    protected List<Integer> policiesForAlert = null;
    protected SharedEntityInfo sharedEntityInfo = null;
    protected List<SharedPolicyInfo> sharedPolicies = null;
    protected List<ClientEntity> shareClientList = null;
    protected String urlInfo = null;
    protected Long searchId = null;
    protected List<DashBoardInfo> dashInfo = null;

    public SearchInfo()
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

    public SearchInfo setUrlInfo(String urlInfo)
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

    public SearchInfo setSearchId(Long searchId)
    {
        this.searchId = searchId;
        return this;
    }

    public List<DashBoardInfo> getDashInfo(boolean init)
    {
        if(init)
        {
            return this.getDashInfo();
        }
        return this.dashInfo;
    }
    public List<DashBoardInfo> getDashInfo()
    {
        if(this.dashInfo == null)
        {
            this.dashInfo = new ArrayList<DashBoardInfo>();
        }
        return this.dashInfo;
    }

    public SearchInfo setDashInfo(List<DashBoardInfo> dashInfo)
    {
        this.dashInfo = dashInfo;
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

    public SearchInfo setCreator(UserEntity creator)
    {
        this.creator = creator;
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

    public SearchInfo setSearchName(String searchName)
    {
        this.searchName = searchName;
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

    public SearchInfo setStatus(Long status)
    {
        this.status = status;
        return this;
    }

    public Integer getIsPrivate(boolean init)
    {
        if(init)
        {
            return this.getIsPrivate();
        }
        return this.isPrivate;
    }
    public Integer getIsPrivate()
    {
        if(this.isPrivate == null)
        {
            this.isPrivate = 0;
        }
        return this.isPrivate;
    }

    public SearchInfo setIsPrivate(Integer isPrivate)
    {
        this.isPrivate = isPrivate;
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

    public SearchInfo setAppType(MonitoringApplicationType appType)
    {
        this.appType = appType;
        return this;
    }

    public List<Integer> getPoliciesForAlert(boolean init)
    {
        if(init)
        {
            return this.getPoliciesForAlert();
        }
        return this.policiesForAlert;
    }
    public List<Integer> getPoliciesForAlert()
    {
        if(this.policiesForAlert == null)
        {
            this.policiesForAlert = new ArrayList<Integer>();
        }
        return this.policiesForAlert;
    }

    public SearchInfo setPoliciesForAlert(List<Integer> policiesForAlert)
    {
        this.policiesForAlert = policiesForAlert;
        return this;
    }

    public SharedEntityInfo getSharedEntityInfo(boolean init)
    {
        if(init)
        {
            return this.getSharedEntityInfo();
        }
        return this.sharedEntityInfo;
    }
    public SharedEntityInfo getSharedEntityInfo()
    {
        if(this.sharedEntityInfo == null)
        {
            this.sharedEntityInfo = new SharedEntityInfo();
        }
        return this.sharedEntityInfo;
    }

    public SearchInfo setSharedEntityInfo(SharedEntityInfo sharedEntityInfo)
    {
        this.sharedEntityInfo = sharedEntityInfo;
        return this;
    }

    public List<SharedPolicyInfo> getSharedPolicies(boolean init)
    {
        if(init)
        {
            return this.getSharedPolicies();
        }
        return this.sharedPolicies;
    }
    public List<SharedPolicyInfo> getSharedPolicies()
    {
        if(this.sharedPolicies == null)
        {
            this.sharedPolicies = new ArrayList<SharedPolicyInfo>();
        }
        return this.sharedPolicies;
    }

    public SearchInfo setSharedPolicies(List<SharedPolicyInfo> sharedPolicies)
    {
        this.sharedPolicies = sharedPolicies;
        return this;
    }

    public List<ClientEntity> getShareClientList(boolean init)
    {
        if(init)
        {
            return this.getShareClientList();
        }
        return this.shareClientList;
    }
    public List<ClientEntity> getShareClientList()
    {
        if(this.shareClientList == null)
        {
            this.shareClientList = new ArrayList<ClientEntity>();
        }
        return this.shareClientList;
    }

    public SearchInfo setShareClientList(List<ClientEntity> shareClientList)
    {
        this.shareClientList = shareClientList;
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
    public SearchInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shareClientList");
        list.add("sharedPolicies");
        list.add("sharedEntityInfo");
        list.add("policiesForAlert");
        list.add("appType");
        list.add("isPrivate");
        list.add("status");
        list.add("searchName");
        list.add("creator");
        list.add("urlInfo");
        list.add("searchId");
        list.add("dashInfo");
        return list;
    }

    public interface Fields
    {
        String SHARE_CLIENT_LIST = "shareClientList";
        String SHARED_POLICIES = "sharedPolicies";
        String SHARED_ENTITY_INFO = "sharedEntityInfo";
        String POLICIES_FOR_ALERT = "policiesForAlert";
        String APP_TYPE = "appType";
        String IS_PRIVATE = "isPrivate";
        String STATUS = "status";
        String SEARCH_NAME = "searchName";
        String CREATOR = "creator";
        String URL_INFO = "urlInfo";
        String SEARCH_ID = "searchId";
        String DASH_INFO = "dashInfo";
    }

}
