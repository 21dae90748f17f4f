package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.App.BrowseLevelInGUI;
import telnerex.msgs.web.App.SpOffice365BackupSetProp;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpBrowseReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SpOffice365BackupSetProp spOffice365BackupSetProp = null;
    protected String oopTenantUrl = null;
    protected AppUserPassword office365Credentials = null;
    protected SharepointBrowseType spBrowseType = null;
    protected BrowseLevelInGUI spBrowseLevel = null;
    protected Long snapJobId = null;
    protected PermissionsType spPermissionType = null;
    protected String webAppUrl = null;
    protected SpCreateRecoveryPointRequest spCreateRecoveryPointRequest = null;
    protected Boolean BSpDestDiscoveryV2 = null;

    public SpBrowseReq()
    {
    }

    public SpOffice365BackupSetProp getSpOffice365BackupSetProp(boolean init)
    {
        if(init)
        {
            return this.getSpOffice365BackupSetProp();
        }
        return this.spOffice365BackupSetProp;
    }
    public SpOffice365BackupSetProp getSpOffice365BackupSetProp()
    {
        if(this.spOffice365BackupSetProp == null)
        {
            this.spOffice365BackupSetProp = new SpOffice365BackupSetProp();
        }
        return this.spOffice365BackupSetProp;
    }

    public SpBrowseReq setSpOffice365BackupSetProp(SpOffice365BackupSetProp spOffice365BackupSetProp)
    {
        this.spOffice365BackupSetProp = spOffice365BackupSetProp;
        return this;
    }

    public String getOopTenantUrl(boolean init)
    {
        if(init)
        {
            return this.getOopTenantUrl();
        }
        return this.oopTenantUrl;
    }
    public String getOopTenantUrl()
    {
        if(this.oopTenantUrl == null)
        {
            this.oopTenantUrl = "";
        }
        return this.oopTenantUrl;
    }

    public SpBrowseReq setOopTenantUrl(String oopTenantUrl)
    {
        this.oopTenantUrl = oopTenantUrl;
        return this;
    }

    public AppUserPassword getOffice365Credentials(boolean init)
    {
        if(init)
        {
            return this.getOffice365Credentials();
        }
        return this.office365Credentials;
    }
    public AppUserPassword getOffice365Credentials()
    {
        if(this.office365Credentials == null)
        {
            this.office365Credentials = new AppUserPassword();
        }
        return this.office365Credentials;
    }

    public SpBrowseReq setOffice365Credentials(AppUserPassword office365Credentials)
    {
        this.office365Credentials = office365Credentials;
        return this;
    }

    public SharepointBrowseType getSpBrowseType(boolean init)
    {
        if(init)
        {
            return this.getSpBrowseType();
        }
        return this.spBrowseType;
    }
    public SharepointBrowseType getSpBrowseType()
    {
        return this.spBrowseType;
    }

    public SpBrowseReq setSpBrowseType(SharepointBrowseType spBrowseType)
    {
        this.spBrowseType = spBrowseType;
        return this;
    }

    public BrowseLevelInGUI getSpBrowseLevel(boolean init)
    {
        if(init)
        {
            return this.getSpBrowseLevel();
        }
        return this.spBrowseLevel;
    }
    public BrowseLevelInGUI getSpBrowseLevel()
    {
        return this.spBrowseLevel;
    }

    public SpBrowseReq setSpBrowseLevel(BrowseLevelInGUI spBrowseLevel)
    {
        this.spBrowseLevel = spBrowseLevel;
        return this;
    }

    public Long getSnapJobId(boolean init)
    {
        if(init)
        {
            return this.getSnapJobId();
        }
        return this.snapJobId;
    }
    public Long getSnapJobId()
    {
        if(this.snapJobId == null)
        {
            this.snapJobId = 0L;
        }
        return this.snapJobId;
    }

    public SpBrowseReq setSnapJobId(Long snapJobId)
    {
        this.snapJobId = snapJobId;
        return this;
    }

    public PermissionsType getSpPermissionType(boolean init)
    {
        if(init)
        {
            return this.getSpPermissionType();
        }
        return this.spPermissionType;
    }
    public PermissionsType getSpPermissionType()
    {
        return this.spPermissionType;
    }

    public SpBrowseReq setSpPermissionType(PermissionsType spPermissionType)
    {
        this.spPermissionType = spPermissionType;
        return this;
    }

    public String getWebAppUrl(boolean init)
    {
        if(init)
        {
            return this.getWebAppUrl();
        }
        return this.webAppUrl;
    }
    public String getWebAppUrl()
    {
        if(this.webAppUrl == null)
        {
            this.webAppUrl = "";
        }
        return this.webAppUrl;
    }

    public SpBrowseReq setWebAppUrl(String webAppUrl)
    {
        this.webAppUrl = webAppUrl;
        return this;
    }

    public SpCreateRecoveryPointRequest getSpCreateRecoveryPointRequest(boolean init)
    {
        if(init)
        {
            return this.getSpCreateRecoveryPointRequest();
        }
        return this.spCreateRecoveryPointRequest;
    }
    public SpCreateRecoveryPointRequest getSpCreateRecoveryPointRequest()
    {
        if(this.spCreateRecoveryPointRequest == null)
        {
            this.spCreateRecoveryPointRequest = new SpCreateRecoveryPointRequest();
        }
        return this.spCreateRecoveryPointRequest;
    }

    public SpBrowseReq setSpCreateRecoveryPointRequest(SpCreateRecoveryPointRequest spCreateRecoveryPointRequest)
    {
        this.spCreateRecoveryPointRequest = spCreateRecoveryPointRequest;
        return this;
    }

    public Boolean getBSpDestDiscoveryV2(boolean init)
    {
        if(init)
        {
            return this.getBSpDestDiscoveryV2();
        }
        return this.BSpDestDiscoveryV2;
    }
    public Boolean getBSpDestDiscoveryV2()
    {
        if(this.BSpDestDiscoveryV2 == null)
        {
            this.BSpDestDiscoveryV2 = false;
        }
        return this.BSpDestDiscoveryV2;
    }

    public SpBrowseReq setBSpDestDiscoveryV2(Boolean BSpDestDiscoveryV2)
    {
        this.BSpDestDiscoveryV2 = BSpDestDiscoveryV2;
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
    public SpBrowseReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SpBrowseReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SpBrowseReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("spOffice365BackupSetProp");
        list.add("oopTenantUrl");
        list.add("office365Credentials");
        list.add("spBrowseType");
        list.add("spBrowseLevel");
        list.add("snapJobId");
        list.add("spPermissionType");
        list.add("webAppUrl");
        list.add("spCreateRecoveryPointRequest");
        list.add("BSpDestDiscoveryV2");
        return list;
    }

    public interface Fields
    {
        String SP_OFFICE365_BACKUP_SET_PROP = "spOffice365BackupSetProp";
        String OOP_TENANT_URL = "oopTenantUrl";
        String OFFICE365_CREDENTIALS = "office365Credentials";
        String SP_BROWSE_TYPE = "spBrowseType";
        String SP_BROWSE_LEVEL = "spBrowseLevel";
        String SNAP_JOB_ID = "snapJobId";
        String SP_PERMISSION_TYPE = "spPermissionType";
        String WEB_APP_URL = "webAppUrl";
        String SP_CREATE_RECOVERY_POINT_REQUEST = "spCreateRecoveryPointRequest";
        String B_SP_DEST_DISCOVERY_V2 = "BSpDestDiscoveryV2";
    }

}
