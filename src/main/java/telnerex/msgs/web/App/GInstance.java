package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String emailId = null;
    protected String appClientId = null;
    protected String appEmailId = null;
    protected String appKey = null;
    protected Boolean manageContentAutomatically = null;
    protected Boolean isAutoDiscoveryEnabled = null;
    protected AutoDiscoveryMode autoDiscoveryMode = null;
    protected Boolean isEnterprise = null;

    public GInstance()
    {
    }

    public GInstance(GInstance obj)
    {
        if (obj == null)
        {
            return;
        }

        this.emailId = obj.emailId;

        this.appClientId = obj.appClientId;

        this.appEmailId = obj.appEmailId;

        this.appKey = obj.appKey;

        this.manageContentAutomatically = obj.manageContentAutomatically;

        this.isAutoDiscoveryEnabled = obj.isAutoDiscoveryEnabled;

        this.autoDiscoveryMode = obj.autoDiscoveryMode;

        this.isEnterprise = obj.isEnterprise;

    }

    public String getEmailId(boolean init)
    {
        if(init)
        {
            return this.getEmailId();
        }
        return this.emailId;
    }
    public String getEmailId()
    {
        if(this.emailId == null)
        {
            this.emailId = "";
        }
        return this.emailId;
    }

    public GInstance setEmailId(String emailId)
    {
        this.emailId = emailId;
        return this;
    }

    public String getAppClientId(boolean init)
    {
        if(init)
        {
            return this.getAppClientId();
        }
        return this.appClientId;
    }
    public String getAppClientId()
    {
        if(this.appClientId == null)
        {
            this.appClientId = "";
        }
        return this.appClientId;
    }

    public GInstance setAppClientId(String appClientId)
    {
        this.appClientId = appClientId;
        return this;
    }

    public String getAppEmailId(boolean init)
    {
        if(init)
        {
            return this.getAppEmailId();
        }
        return this.appEmailId;
    }
    public String getAppEmailId()
    {
        if(this.appEmailId == null)
        {
            this.appEmailId = "";
        }
        return this.appEmailId;
    }

    public GInstance setAppEmailId(String appEmailId)
    {
        this.appEmailId = appEmailId;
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

    public GInstance setAppKey(String appKey)
    {
        this.appKey = appKey;
        return this;
    }

    public Boolean getManageContentAutomatically(boolean init)
    {
        if(init)
        {
            return this.getManageContentAutomatically();
        }
        return this.manageContentAutomatically;
    }
    public Boolean getManageContentAutomatically()
    {
        if(this.manageContentAutomatically == null)
        {
            this.manageContentAutomatically = false;
        }
        return this.manageContentAutomatically;
    }

    public GInstance setManageContentAutomatically(Boolean manageContentAutomatically)
    {
        this.manageContentAutomatically = manageContentAutomatically;
        return this;
    }

    public Boolean getIsAutoDiscoveryEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsAutoDiscoveryEnabled();
        }
        return this.isAutoDiscoveryEnabled;
    }
    public Boolean getIsAutoDiscoveryEnabled()
    {
        if(this.isAutoDiscoveryEnabled == null)
        {
            this.isAutoDiscoveryEnabled = false;
        }
        return this.isAutoDiscoveryEnabled;
    }

    public GInstance setIsAutoDiscoveryEnabled(Boolean isAutoDiscoveryEnabled)
    {
        this.isAutoDiscoveryEnabled = isAutoDiscoveryEnabled;
        return this;
    }

    public AutoDiscoveryMode getAutoDiscoveryMode(boolean init)
    {
        if(init)
        {
            return this.getAutoDiscoveryMode();
        }
        return this.autoDiscoveryMode;
    }
    public AutoDiscoveryMode getAutoDiscoveryMode()
    {
        return this.autoDiscoveryMode;
    }

    public GInstance setAutoDiscoveryMode(AutoDiscoveryMode autoDiscoveryMode)
    {
        this.autoDiscoveryMode = autoDiscoveryMode;
        return this;
    }

    public Boolean getIsEnterprise(boolean init)
    {
        if(init)
        {
            return this.getIsEnterprise();
        }
        return this.isEnterprise;
    }
    public Boolean getIsEnterprise()
    {
        if(this.isEnterprise == null)
        {
            this.isEnterprise = false;
        }
        return this.isEnterprise;
    }

    public GInstance setIsEnterprise(Boolean isEnterprise)
    {
        this.isEnterprise = isEnterprise;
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
    public GInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailId");
        list.add("appClientId");
        list.add("appEmailId");
        list.add("appKey");
        list.add("manageContentAutomatically");
        list.add("isAutoDiscoveryEnabled");
        list.add("autoDiscoveryMode");
        list.add("isEnterprise");
        return list;
    }

    public interface Fields
    {
        String EMAIL_ID = "emailId";
        String APP_CLIENT_ID = "appClientId";
        String APP_EMAIL_ID = "appEmailId";
        String APP_KEY = "appKey";
        String MANAGE_CONTENT_AUTOMATICALLY = "manageContentAutomatically";
        String IS_AUTO_DISCOVERY_ENABLED = "isAutoDiscoveryEnabled";
        String AUTO_DISCOVERY_MODE = "autoDiscoveryMode";
        String IS_ENTERPRISE = "isEnterprise";
    }

}
