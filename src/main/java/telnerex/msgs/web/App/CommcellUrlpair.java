package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellUrlpair
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String redirectUrl = null;
    protected String appName = null;
    protected String commcellName = null;
    protected Integer appType = null;
    protected Boolean oneWayRedirectFlag = null;
    protected String isLocalCommcell = null;
    protected String webServiceUrl = null;
    protected String appKey = null;

    public CommcellUrlpair()
    {
    }

    public CommcellUrlpair(CommcellUrlpair obj)
    {
        if (obj == null)
        {
            return;
        }

        this.redirectUrl = obj.redirectUrl;

        this.appName = obj.appName;

        this.commcellName = obj.commcellName;

        this.appType = obj.appType;

        this.oneWayRedirectFlag = obj.oneWayRedirectFlag;

        this.isLocalCommcell = obj.isLocalCommcell;

        this.webServiceUrl = obj.webServiceUrl;

        this.appKey = obj.appKey;

    }

    public String getRedirectUrl(boolean init)
    {
        if(init)
        {
            return this.getRedirectUrl();
        }
        return this.redirectUrl;
    }
    public String getRedirectUrl()
    {
        if(this.redirectUrl == null)
        {
            this.redirectUrl = "";
        }
        return this.redirectUrl;
    }

    public CommcellUrlpair setRedirectUrl(String redirectUrl)
    {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public String getAppName(boolean init)
    {
        if(init)
        {
            return this.getAppName();
        }
        return this.appName;
    }
    public String getAppName()
    {
        if(this.appName == null)
        {
            this.appName = "";
        }
        return this.appName;
    }

    public CommcellUrlpair setAppName(String appName)
    {
        this.appName = appName;
        return this;
    }

    public String getCommcellName(boolean init)
    {
        if(init)
        {
            return this.getCommcellName();
        }
        return this.commcellName;
    }
    public String getCommcellName()
    {
        if(this.commcellName == null)
        {
            this.commcellName = "";
        }
        return this.commcellName;
    }

    public CommcellUrlpair setCommcellName(String commcellName)
    {
        this.commcellName = commcellName;
        return this;
    }

    public Integer getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public Integer getAppType()
    {
        if(this.appType == null)
        {
            this.appType = 0;
        }
        return this.appType;
    }

    public CommcellUrlpair setAppType(Integer appType)
    {
        this.appType = appType;
        return this;
    }

    public Boolean getOneWayRedirectFlag(boolean init)
    {
        if(init)
        {
            return this.getOneWayRedirectFlag();
        }
        return this.oneWayRedirectFlag;
    }
    public Boolean getOneWayRedirectFlag()
    {
        if(this.oneWayRedirectFlag == null)
        {
            this.oneWayRedirectFlag = false;
        }
        return this.oneWayRedirectFlag;
    }

    public CommcellUrlpair setOneWayRedirectFlag(Boolean oneWayRedirectFlag)
    {
        this.oneWayRedirectFlag = oneWayRedirectFlag;
        return this;
    }

    public String getIsLocalCommcell(boolean init)
    {
        if(init)
        {
            return this.getIsLocalCommcell();
        }
        return this.isLocalCommcell;
    }
    public String getIsLocalCommcell()
    {
        if(this.isLocalCommcell == null)
        {
            this.isLocalCommcell = "";
        }
        return this.isLocalCommcell;
    }

    public CommcellUrlpair setIsLocalCommcell(String isLocalCommcell)
    {
        this.isLocalCommcell = isLocalCommcell;
        return this;
    }

    public String getWebServiceUrl(boolean init)
    {
        if(init)
        {
            return this.getWebServiceUrl();
        }
        return this.webServiceUrl;
    }
    public String getWebServiceUrl()
    {
        if(this.webServiceUrl == null)
        {
            this.webServiceUrl = "";
        }
        return this.webServiceUrl;
    }

    public CommcellUrlpair setWebServiceUrl(String webServiceUrl)
    {
        this.webServiceUrl = webServiceUrl;
        return this;
    }

    public String getAppKey(boolean init)
    {
        if(init)
        {
            return this.getAppKey();
        }
        return this.appKey;
    }
    public String getAppKey()
    {
        if(this.appKey == null)
        {
            this.appKey = "";
        }
        return this.appKey;
    }

    public CommcellUrlpair setAppKey(String appKey)
    {
        this.appKey = appKey;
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
    public CommcellUrlpair setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommcellUrlpair addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommcellUrlpair addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("redirectUrl");
        list.add("appName");
        list.add("commcellName");
        list.add("appType");
        list.add("oneWayRedirectFlag");
        list.add("isLocalCommcell");
        list.add("webServiceUrl");
        list.add("appKey");
        return list;
    }

    public interface Fields
    {
        String REDIRECT_URL = "redirectUrl";
        String APP_NAME = "appName";
        String COMMCELL_NAME = "commcellName";
        String APP_TYPE = "appType";
        String ONE_WAY_REDIRECT_FLAG = "oneWayRedirectFlag";
        String IS_LOCAL_COMMCELL = "isLocalCommcell";
        String WEB_SERVICE_URL = "webServiceUrl";
        String APP_KEY = "appKey";
    }

}
