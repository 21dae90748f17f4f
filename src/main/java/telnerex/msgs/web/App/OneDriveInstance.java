package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OneDriveInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String clientId = null;
    protected byte[] clientSecret = null;
    protected String tenant = null;
    protected Boolean manageContentAutomatically = null;
    protected Boolean isEnterprise = null;
    protected Boolean isAutoDiscoveryEnabled = null;
    protected AutoDiscoveryMode autoDiscoveryMode = null;
    protected Boolean deleteAllAzureApps = null;

    public OneDriveInstance()
    {
    }

    public OneDriveInstance(OneDriveInstance obj)
    {
        if (obj == null)
        {
            return;
        }

        this.clientId = obj.clientId;

        this.clientSecret = obj.clientSecret;

        this.tenant = obj.tenant;

        this.manageContentAutomatically = obj.manageContentAutomatically;

        this.isEnterprise = obj.isEnterprise;

        this.isAutoDiscoveryEnabled = obj.isAutoDiscoveryEnabled;

        this.autoDiscoveryMode = obj.autoDiscoveryMode;

        this.deleteAllAzureApps = obj.deleteAllAzureApps;

    }

    public String getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public String getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = "";
        }
        return this.clientId;
    }

    public OneDriveInstance setClientId(String clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public byte[] getClientSecret(boolean init)
    {
        if(init)
        {
            return this.getClientSecret();
        }
        return this.clientSecret;
    }
    public byte[] getClientSecret()
    {
        return this.clientSecret;
    }

    public OneDriveInstance setClientSecret(byte[] clientSecret)
    {
        this.clientSecret = clientSecret;
        return this;
    }

    public String getTenant(boolean init)
    {
        if(init)
        {
            return this.getTenant();
        }
        return this.tenant;
    }
    public String getTenant()
    {
        if(this.tenant == null)
        {
            this.tenant = "";
        }
        return this.tenant;
    }

    public OneDriveInstance setTenant(String tenant)
    {
        this.tenant = tenant;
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

    public OneDriveInstance setManageContentAutomatically(Boolean manageContentAutomatically)
    {
        this.manageContentAutomatically = manageContentAutomatically;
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

    public OneDriveInstance setIsEnterprise(Boolean isEnterprise)
    {
        this.isEnterprise = isEnterprise;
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

    public OneDriveInstance setIsAutoDiscoveryEnabled(Boolean isAutoDiscoveryEnabled)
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

    public OneDriveInstance setAutoDiscoveryMode(AutoDiscoveryMode autoDiscoveryMode)
    {
        this.autoDiscoveryMode = autoDiscoveryMode;
        return this;
    }

    public Boolean getDeleteAllAzureApps(boolean init)
    {
        if(init)
        {
            return this.getDeleteAllAzureApps();
        }
        return this.deleteAllAzureApps;
    }
    public Boolean getDeleteAllAzureApps()
    {
        if(this.deleteAllAzureApps == null)
        {
            this.deleteAllAzureApps = false;
        }
        return this.deleteAllAzureApps;
    }

    public OneDriveInstance setDeleteAllAzureApps(Boolean deleteAllAzureApps)
    {
        this.deleteAllAzureApps = deleteAllAzureApps;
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
    public OneDriveInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OneDriveInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OneDriveInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("clientSecret");
        list.add("tenant");
        list.add("manageContentAutomatically");
        list.add("isEnterprise");
        list.add("isAutoDiscoveryEnabled");
        list.add("autoDiscoveryMode");
        list.add("deleteAllAzureApps");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ID = "clientId";
        String CLIENT_SECRET = "clientSecret";
        String TENANT = "tenant";
        String MANAGE_CONTENT_AUTOMATICALLY = "manageContentAutomatically";
        String IS_ENTERPRISE = "isEnterprise";
        String IS_AUTO_DISCOVERY_ENABLED = "isAutoDiscoveryEnabled";
        String AUTO_DISCOVERY_MODE = "autoDiscoveryMode";
        String DELETE_ALL_AZURE_APPS = "deleteAllAzureApps";
    }

}
