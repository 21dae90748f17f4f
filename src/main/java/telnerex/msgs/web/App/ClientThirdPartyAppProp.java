package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientThirdPartyAppProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isCloudApp = null;
    protected String appName = null;
    protected String appDisplayName = null;
    protected Integer flags = null;
    protected Boolean isCloudServiceSubscription = null;
    protected ThirdPartyAppType appType = null;
    protected Boolean isEnabled = null;
    protected NameValueMaps props = null;
    protected List<NameValueMap> attributeMappings = null;
    protected String nameIDAttribute = null;
    protected List<GenericEntity> assocTree = null;
    protected String appKey = null;
    protected WebAppURLS webAppURLS = null;
    protected String appToken = null;
    protected String appSecret = null;
    protected List<IdentityServerAssociation> associations = null;
    protected Integer createAsCompanyId = null;

    public ClientThirdPartyAppProp()
    {
    }

    public ClientThirdPartyAppProp(ClientThirdPartyAppProp obj)
    {
        if (obj == null)
        {
            return;
        }

        this.isCloudApp = obj.isCloudApp;

        this.appName = obj.appName;

        this.appDisplayName = obj.appDisplayName;

        this.flags = obj.flags;

        this.isCloudServiceSubscription = obj.isCloudServiceSubscription;

        this.appType = obj.appType;

        this.isEnabled = obj.isEnabled;

        if (obj.props != null)
            this.props = new NameValueMaps(obj.props);

        if (obj.attributeMappings != null)
        {
            this.attributeMappings = new ArrayList<NameValueMap>(obj.attributeMappings.size());
            for (NameValueMap elem : obj.attributeMappings)
                this.attributeMappings.add(new NameValueMap(elem));
        }

        this.nameIDAttribute = obj.nameIDAttribute;

        if (obj.assocTree != null)
        {
            this.assocTree = new ArrayList<GenericEntity>(obj.assocTree.size());
            for (GenericEntity elem : obj.assocTree)
                this.assocTree.add(new GenericEntity(elem));
        }

        this.appKey = obj.appKey;

        this.webAppURLS = obj.webAppURLS;

        this.appToken = obj.appToken;

        this.appSecret = obj.appSecret;

        if (obj.associations != null)
        {
            this.associations = new ArrayList<IdentityServerAssociation>(obj.associations.size());
            for (IdentityServerAssociation elem : obj.associations)
                this.associations.add(new IdentityServerAssociation(elem));
        }

        this.createAsCompanyId = obj.createAsCompanyId;

    }

    public Boolean getIsCloudApp(boolean init)
    {
        if(init)
        {
            return this.getIsCloudApp();
        }
        return this.isCloudApp;
    }
    public Boolean getIsCloudApp()
    {
        if(this.isCloudApp == null)
        {
            this.isCloudApp = false;
        }
        return this.isCloudApp;
    }

    public ClientThirdPartyAppProp setIsCloudApp(Boolean isCloudApp)
    {
        this.isCloudApp = isCloudApp;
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

    public ClientThirdPartyAppProp setAppName(String appName)
    {
        this.appName = appName;
        return this;
    }

    public String getAppDisplayName(boolean init)
    {
        if(init)
        {
            return this.getAppDisplayName();
        }
        return this.appDisplayName;
    }
    public String getAppDisplayName()
    {
        if(this.appDisplayName == null)
        {
            this.appDisplayName = "";
        }
        return this.appDisplayName;
    }

    public ClientThirdPartyAppProp setAppDisplayName(String appDisplayName)
    {
        this.appDisplayName = appDisplayName;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public ClientThirdPartyAppProp setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public Boolean getIsCloudServiceSubscription(boolean init)
    {
        if(init)
        {
            return this.getIsCloudServiceSubscription();
        }
        return this.isCloudServiceSubscription;
    }
    public Boolean getIsCloudServiceSubscription()
    {
        if(this.isCloudServiceSubscription == null)
        {
            this.isCloudServiceSubscription = false;
        }
        return this.isCloudServiceSubscription;
    }

    public ClientThirdPartyAppProp setIsCloudServiceSubscription(Boolean isCloudServiceSubscription)
    {
        this.isCloudServiceSubscription = isCloudServiceSubscription;
        return this;
    }

    public ThirdPartyAppType getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public ThirdPartyAppType getAppType()
    {
        return this.appType;
    }

    public ClientThirdPartyAppProp setAppType(ThirdPartyAppType appType)
    {
        this.appType = appType;
        return this;
    }

    public Boolean getIsEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsEnabled();
        }
        return this.isEnabled;
    }
    public Boolean getIsEnabled()
    {
        if(this.isEnabled == null)
        {
            this.isEnabled = false;
        }
        return this.isEnabled;
    }

    public ClientThirdPartyAppProp setIsEnabled(Boolean isEnabled)
    {
        this.isEnabled = isEnabled;
        return this;
    }

    public NameValueMaps getProps(boolean init)
    {
        if(init)
        {
            return this.getProps();
        }
        return this.props;
    }
    public NameValueMaps getProps()
    {
        if(this.props == null)
        {
            this.props = new NameValueMaps();
        }
        return this.props;
    }

    public ClientThirdPartyAppProp setProps(NameValueMaps props)
    {
        this.props = props;
        return this;
    }

    public List<NameValueMap> getAttributeMappings(boolean init)
    {
        if(init)
        {
            return this.getAttributeMappings();
        }
        return this.attributeMappings;
    }
    public List<NameValueMap> getAttributeMappings()
    {
        if(this.attributeMappings == null)
        {
            this.attributeMappings = new ArrayList<NameValueMap>();
        }
        return this.attributeMappings;
    }

    public ClientThirdPartyAppProp setAttributeMappings(List<NameValueMap> attributeMappings)
    {
        this.attributeMappings = attributeMappings;
        return this;
    }

    public String getNameIDAttribute(boolean init)
    {
        if(init)
        {
            return this.getNameIDAttribute();
        }
        return this.nameIDAttribute;
    }
    public String getNameIDAttribute()
    {
        if(this.nameIDAttribute == null)
        {
            this.nameIDAttribute = "";
        }
        return this.nameIDAttribute;
    }

    public ClientThirdPartyAppProp setNameIDAttribute(String nameIDAttribute)
    {
        this.nameIDAttribute = nameIDAttribute;
        return this;
    }

    public List<GenericEntity> getAssocTree(boolean init)
    {
        if(init)
        {
            return this.getAssocTree();
        }
        return this.assocTree;
    }
    public List<GenericEntity> getAssocTree()
    {
        if(this.assocTree == null)
        {
            this.assocTree = new ArrayList<GenericEntity>();
        }
        return this.assocTree;
    }

    public ClientThirdPartyAppProp setAssocTree(List<GenericEntity> assocTree)
    {
        this.assocTree = assocTree;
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

    public ClientThirdPartyAppProp setAppKey(String appKey)
    {
        this.appKey = appKey;
        return this;
    }

    public WebAppURLS getWebAppURLS(boolean init)
    {
        if(init)
        {
            return this.getWebAppURLS();
        }
        return this.webAppURLS;
    }
    public WebAppURLS getWebAppURLS()
    {
        if(this.webAppURLS == null)
        {
            this.webAppURLS = new WebAppURLS();
        }
        return this.webAppURLS;
    }

    public ClientThirdPartyAppProp setWebAppURLS(WebAppURLS webAppURLS)
    {
        this.webAppURLS = webAppURLS;
        return this;
    }

    public String getAppToken(boolean init)
    {
        if(init)
        {
            return this.getAppToken();
        }
        return this.appToken;
    }
    public String getAppToken()
    {
        if(this.appToken == null)
        {
            this.appToken = "";
        }
        return this.appToken;
    }

    public ClientThirdPartyAppProp setAppToken(String appToken)
    {
        this.appToken = appToken;
        return this;
    }

    public String getAppSecret(boolean init)
    {
        if(init)
        {
            return this.getAppSecret();
        }
        return this.appSecret;
    }
    public String getAppSecret()
    {
        if(this.appSecret == null)
        {
            this.appSecret = "";
        }
        return this.appSecret;
    }

    public ClientThirdPartyAppProp setAppSecret(String appSecret)
    {
        this.appSecret = appSecret;
        return this;
    }

    public List<IdentityServerAssociation> getAssociations(boolean init)
    {
        if(init)
        {
            return this.getAssociations();
        }
        return this.associations;
    }
    public List<IdentityServerAssociation> getAssociations()
    {
        if(this.associations == null)
        {
            this.associations = new ArrayList<IdentityServerAssociation>();
        }
        return this.associations;
    }

    public ClientThirdPartyAppProp setAssociations(List<IdentityServerAssociation> associations)
    {
        this.associations = associations;
        return this;
    }

    public Integer getCreateAsCompanyId(boolean init)
    {
        if(init)
        {
            return this.getCreateAsCompanyId();
        }
        return this.createAsCompanyId;
    }
    public Integer getCreateAsCompanyId()
    {
        if(this.createAsCompanyId == null)
        {
            this.createAsCompanyId = 0;
        }
        return this.createAsCompanyId;
    }

    public ClientThirdPartyAppProp setCreateAsCompanyId(Integer createAsCompanyId)
    {
        this.createAsCompanyId = createAsCompanyId;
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
    public ClientThirdPartyAppProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientThirdPartyAppProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientThirdPartyAppProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isCloudApp");
        list.add("appName");
        list.add("appDisplayName");
        list.add("flags");
        list.add("isCloudServiceSubscription");
        list.add("appType");
        list.add("isEnabled");
        list.add("props");
        list.add("attributeMappings");
        list.add("nameIDAttribute");
        list.add("assocTree");
        list.add("appKey");
        list.add("webAppURLS");
        list.add("appToken");
        list.add("appSecret");
        list.add("associations");
        list.add("createAsCompanyId");
        return list;
    }

    public interface Fields
    {
        String IS_CLOUD_APP = "isCloudApp";
        String APP_NAME = "appName";
        String APP_DISPLAY_NAME = "appDisplayName";
        String FLAGS = "flags";
        String IS_CLOUD_SERVICE_SUBSCRIPTION = "isCloudServiceSubscription";
        String APP_TYPE = "appType";
        String IS_ENABLED = "isEnabled";
        String PROPS = "props";
        String ATTRIBUTE_MAPPINGS = "attributeMappings";
        String NAME_ID_ATTRIBUTE = "nameIDAttribute";
        String ASSOC_TREE = "assocTree";
        String APP_KEY = "appKey";
        String WEB_APP_URLS = "webAppURLS";
        String APP_TOKEN = "appToken";
        String APP_SECRET = "appSecret";
        String ASSOCIATIONS = "associations";
        String CREATE_AS_COMPANY_ID = "createAsCompanyId";
    }

}
