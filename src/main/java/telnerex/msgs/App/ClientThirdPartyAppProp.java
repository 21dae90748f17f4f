package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientThirdPartyAppProp Java Class definition</p>
*/

@Id(7401914)
@TagId(30)
public class ClientThirdPartyAppProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsCloudApp = new BinaryFieldDef(Fields.IS_CLOUD_APP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16130806, false, false);
        BinaryFieldDef AppName = new BinaryFieldDef(Fields.APP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11169868, false, false);
        BinaryFieldDef AppDisplayName = new BinaryFieldDef(Fields.APP_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11146636, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef IsCloudServiceSubscription = new BinaryFieldDef(Fields.IS_CLOUD_SERVICE_SUBSCRIPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9071431, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 505825820, "ThirdPartyAppType", 0, 0, 0, false, true, false, false, 0, 11371771, false, false);
        BinaryFieldDef IsEnabled = new BinaryFieldDef(Fields.IS_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8442551, false, false);
        BinaryFieldDef Props = new BinaryFieldDef(Fields.PROPS, "", "", 509635901, "NameValueMaps", 0, 0, 0, false, false, false, true, 0, 6277488, false, false);
        BinaryFieldDef AttributeMappings = new BinaryFieldDef(Fields.ATTRIBUTE_MAPPINGS, "", "", 517591542, "NameValueMap", 0, 0, 0, true, false, false, true, 0, 10662945, false, false);
        BinaryFieldDef NameIDAttribute = new BinaryFieldDef(Fields.NAME_ID_ATTRIBUTE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2351190, false, false);
        BinaryFieldDef AssocTree = new BinaryFieldDef(Fields.ASSOC_TREE, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 8831315, false, false);
        BinaryFieldDef AppKey = new BinaryFieldDef(Fields.APP_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14969982, false, false);
        BinaryFieldDef WebAppURLS = new BinaryFieldDef(Fields.WEB_APP_URLS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3967121, false, false);
        BinaryFieldDef AppToken = new BinaryFieldDef(Fields.APP_TOKEN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16677976, false, false);
        BinaryFieldDef AppSecret = new BinaryFieldDef(Fields.APP_SECRET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9164849, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 517029888, "IdentityServerAssociation", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef CreateAsCompanyId = new BinaryFieldDef(Fields.CREATE_AS_COMPANY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 38858, false, false);
    }

    protected Boolean  isCloudApp = null;
    protected String  appName = null;
    protected String  appDisplayName = null;
    protected Integer  flags = null;
    protected Boolean  isCloudServiceSubscription = null;
    protected ThirdPartyAppType  appType = null;
    protected Boolean  isEnabled = null;
    protected NameValueMaps  props = null;
    protected List<NameValueMap>  attributeMappings = null;
    protected String  nameIDAttribute = null;
    protected List<GenericEntity>  assocTree = null;
    protected String  appKey = null;
    protected String  webAppURLS = null;
    protected String  appToken = null;
    protected String  appSecret = null;
    protected List<IdentityServerAssociation>  associations = null;
    protected Integer  createAsCompanyId = null;

    public ClientThirdPartyAppProp()
    {
    }

   /**
    *Gets the value of the 'IsCloudApp' property.
    */ 
    public Boolean getIsCloudApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCloudApp();
        }
        else{
            return isCloudApp;
        }
    }

   /**
    *Gets the value of the 'IsCloudApp' property.
    */      
    public boolean getIsCloudApp()
    {
        if(isCloudApp == null)
        {
            isCloudApp = false;
        }
        return isCloudApp;
    }

   /**
    *Sets the value of the 'IsCloudApp' property.
    */   
    public void setIsCloudApp(boolean isCloudApp)
    {
        Boolean _oldIsCloudApp = this.isCloudApp;
        this.isCloudApp = isCloudApp;
        firePropertyChange(Fields.IS_CLOUD_APP, _oldIsCloudApp, this.isCloudApp); 
    }

   /**
    *Gets the value of the 'AppName' property.
    */ 
    public String getAppName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppName();
        }
        else{
            return appName;
        }
    }

   /**
    *Gets the value of the 'AppName' property.
    */      
    public String getAppName()
    {
        if(appName == null)
        {
            appName = "";
        }
        return appName;
    }

   /**
    *Sets the value of the 'AppName' property.
    */   
    public void setAppName(String appName)
    {
        String _oldAppName = this.appName;
        this.appName = appName;
        firePropertyChange(Fields.APP_NAME, _oldAppName, this.appName); 
    }

   /**
    *Gets the value of the 'AppDisplayName' property.
    */ 
    public String getAppDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppDisplayName();
        }
        else{
            return appDisplayName;
        }
    }

   /**
    *Gets the value of the 'AppDisplayName' property.
    */      
    public String getAppDisplayName()
    {
        if(appDisplayName == null)
        {
            appDisplayName = "";
        }
        return appDisplayName;
    }

   /**
    *Sets the value of the 'AppDisplayName' property.
    */   
    public void setAppDisplayName(String appDisplayName)
    {
        String _oldAppDisplayName = this.appDisplayName;
        this.appDisplayName = appDisplayName;
        firePropertyChange(Fields.APP_DISPLAY_NAME, _oldAppDisplayName, this.appDisplayName); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'IsCloudServiceSubscription' property.
    */ 
    public Boolean getIsCloudServiceSubscription(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCloudServiceSubscription();
        }
        else{
            return isCloudServiceSubscription;
        }
    }

   /**
    *Gets the value of the 'IsCloudServiceSubscription' property.
    */      
    public boolean getIsCloudServiceSubscription()
    {
        if(isCloudServiceSubscription == null)
        {
            isCloudServiceSubscription = false;
        }
        return isCloudServiceSubscription;
    }

   /**
    *Sets the value of the 'IsCloudServiceSubscription' property.
    */   
    public void setIsCloudServiceSubscription(boolean isCloudServiceSubscription)
    {
        Boolean _oldIsCloudServiceSubscription = this.isCloudServiceSubscription;
        this.isCloudServiceSubscription = isCloudServiceSubscription;
        firePropertyChange(Fields.IS_CLOUD_SERVICE_SUBSCRIPTION, _oldIsCloudServiceSubscription, this.isCloudServiceSubscription); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public ThirdPartyAppType getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public ThirdPartyAppType getAppType()
    {
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(ThirdPartyAppType appType)
    {
        ThirdPartyAppType _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */ 
    public Boolean getIsEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnabled();
        }
        else{
            return isEnabled;
        }
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */      
    public boolean getIsEnabled()
    {
        if(isEnabled == null)
        {
            isEnabled = false;
        }
        return isEnabled;
    }

   /**
    *Sets the value of the 'IsEnabled' property.
    */   
    public void setIsEnabled(boolean isEnabled)
    {
        Boolean _oldIsEnabled = this.isEnabled;
        this.isEnabled = isEnabled;
        firePropertyChange(Fields.IS_ENABLED, _oldIsEnabled, this.isEnabled); 
    }

   /**
    *Gets the value of the 'Props' property.
    */ 
    public NameValueMaps getProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getProps();
        }
        else{
            return props;
        }
    }

   /**
    *Gets the value of the 'Props' property.
    */      
    public NameValueMaps getProps()
    {
        if(props == null)
        {
            props = new NameValueMaps();
        }
        return props;
    }

   /**
    *Sets the value of the 'Props' property.
    */   
    public void setProps(NameValueMaps props)
    {
        NameValueMaps _oldProps = this.props;
        this.props = props;
        firePropertyChange(Fields.PROPS, _oldProps, this.props); 
    }

   /**
    *Gets the value of the 'AttributeMappings' property.
    */ 
    public List<NameValueMap> getAttributeMappings(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttributeMappings();
        }
        else{
            return attributeMappings;
        }
    }

   /**
    *Gets the value of the 'AttributeMappings' property.
    */      
    public List<NameValueMap> getAttributeMappings()
    {
        if(attributeMappings == null)
        {
            attributeMappings = new ArrayList<NameValueMap>();
        }
        return attributeMappings;
    }

   /**
    *Sets the value of the 'AttributeMappings' property.
    */   
    public void setAttributeMappings(List<NameValueMap> attributeMappings)
    {
        List<NameValueMap> _oldAttributeMappings = this.attributeMappings;
        this.attributeMappings = attributeMappings;
        firePropertyChange(Fields.ATTRIBUTE_MAPPINGS, _oldAttributeMappings, this.attributeMappings); 
    }

   /**
    *Gets the value of the 'NameIDAttribute' property.
    */ 
    public String getNameIDAttribute(boolean checkNull)
    {
        if(checkNull)
        {
            return getNameIDAttribute();
        }
        else{
            return nameIDAttribute;
        }
    }

   /**
    *Gets the value of the 'NameIDAttribute' property.
    */      
    public String getNameIDAttribute()
    {
        if(nameIDAttribute == null)
        {
            nameIDAttribute = "";
        }
        return nameIDAttribute;
    }

   /**
    *Sets the value of the 'NameIDAttribute' property.
    */   
    public void setNameIDAttribute(String nameIDAttribute)
    {
        String _oldNameIDAttribute = this.nameIDAttribute;
        this.nameIDAttribute = nameIDAttribute;
        firePropertyChange(Fields.NAME_ID_ATTRIBUTE, _oldNameIDAttribute, this.nameIDAttribute); 
    }

   /**
    *Gets the value of the 'AssocTree' property.
    */ 
    public List<GenericEntity> getAssocTree(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssocTree();
        }
        else{
            return assocTree;
        }
    }

   /**
    *Gets the value of the 'AssocTree' property.
    */      
    public List<GenericEntity> getAssocTree()
    {
        if(assocTree == null)
        {
            assocTree = new ArrayList<GenericEntity>();
        }
        return assocTree;
    }

   /**
    *Sets the value of the 'AssocTree' property.
    */   
    public void setAssocTree(List<GenericEntity> assocTree)
    {
        List<GenericEntity> _oldAssocTree = this.assocTree;
        this.assocTree = assocTree;
        firePropertyChange(Fields.ASSOC_TREE, _oldAssocTree, this.assocTree); 
    }

   /**
    *Gets the value of the 'AppKey' property.
    */ 
    public String getAppKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppKey();
        }
        else{
            return appKey;
        }
    }

   /**
    *Gets the value of the 'AppKey' property.
    */      
    public String getAppKey()
    {
        if(appKey == null)
        {
            appKey = "";
        }
        return appKey;
    }

   /**
    *Sets the value of the 'AppKey' property.
    */   
    public void setAppKey(String appKey)
    {
        String _oldAppKey = this.appKey;
        this.appKey = appKey;
        firePropertyChange(Fields.APP_KEY, _oldAppKey, this.appKey); 
    }

   /**
    *Gets the value of the 'WebAppURLS' property.
    */ 
    public String getWebAppURLS(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebAppURLS();
        }
        else{
            return webAppURLS;
        }
    }

   /**
    *Gets the value of the 'WebAppURLS' property.
    */      
    public String getWebAppURLS()
    {
        if(webAppURLS == null)
        {
            webAppURLS = "";
        }
        return webAppURLS;
    }

   /**
    *Sets the value of the 'WebAppURLS' property.
    */   
    public void setWebAppURLS(String webAppURLS)
    {
        String _oldWebAppURLS = this.webAppURLS;
        this.webAppURLS = webAppURLS;
        firePropertyChange(Fields.WEB_APP_URLS, _oldWebAppURLS, this.webAppURLS); 
    }

   /**
    *Gets the value of the 'AppToken' property.
    */ 
    public String getAppToken(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppToken();
        }
        else{
            return appToken;
        }
    }

   /**
    *Gets the value of the 'AppToken' property.
    */      
    public String getAppToken()
    {
        if(appToken == null)
        {
            appToken = "";
        }
        return appToken;
    }

   /**
    *Sets the value of the 'AppToken' property.
    */   
    public void setAppToken(String appToken)
    {
        String _oldAppToken = this.appToken;
        this.appToken = appToken;
        firePropertyChange(Fields.APP_TOKEN, _oldAppToken, this.appToken); 
    }

   /**
    *Gets the value of the 'AppSecret' property.
    */ 
    public String getAppSecret(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppSecret();
        }
        else{
            return appSecret;
        }
    }

   /**
    *Gets the value of the 'AppSecret' property.
    */      
    public String getAppSecret()
    {
        if(appSecret == null)
        {
            appSecret = "";
        }
        return appSecret;
    }

   /**
    *Sets the value of the 'AppSecret' property.
    */   
    public void setAppSecret(String appSecret)
    {
        String _oldAppSecret = this.appSecret;
        this.appSecret = appSecret;
        firePropertyChange(Fields.APP_SECRET, _oldAppSecret, this.appSecret); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<IdentityServerAssociation> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<IdentityServerAssociation> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<IdentityServerAssociation>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<IdentityServerAssociation> associations)
    {
        List<IdentityServerAssociation> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'CreateAsCompanyId' property.
    */ 
    public Integer getCreateAsCompanyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateAsCompanyId();
        }
        else{
            return createAsCompanyId;
        }
    }

   /**
    *Gets the value of the 'CreateAsCompanyId' property.
    */      
    public int getCreateAsCompanyId()
    {
        if(createAsCompanyId == null)
        {
            createAsCompanyId = 0;
        }
        return createAsCompanyId;
    }

   /**
    *Sets the value of the 'CreateAsCompanyId' property.
    */   
    public void setCreateAsCompanyId(int createAsCompanyId)
    {
        Integer _oldCreateAsCompanyId = this.createAsCompanyId;
        this.createAsCompanyId = createAsCompanyId;
        firePropertyChange(Fields.CREATE_AS_COMPANY_ID, _oldCreateAsCompanyId, this.createAsCompanyId); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTTHIRDPARTYAPPPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_CLOUD_APP);
        allFields.add(Fields.APP_NAME);
        allFields.add(Fields.APP_DISPLAY_NAME);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.IS_CLOUD_SERVICE_SUBSCRIPTION);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.IS_ENABLED);
        allFields.add(Fields.PROPS);
        allFields.add(Fields.ATTRIBUTE_MAPPINGS);
        allFields.add(Fields.NAME_ID_ATTRIBUTE);
        allFields.add(Fields.ASSOC_TREE);
        allFields.add(Fields.APP_KEY);
        allFields.add(Fields.WEB_APP_URLS);
        allFields.add(Fields.APP_TOKEN);
        allFields.add(Fields.APP_SECRET);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.CREATE_AS_COMPANY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTTHIRDPARTYAPPPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsCloudApp);
        fDefList.add(FieldDefs.AppName);
        fDefList.add(FieldDefs.AppDisplayName);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.IsCloudServiceSubscription);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.IsEnabled);
        fDefList.add(FieldDefs.Props);
        fDefList.add(FieldDefs.AttributeMappings);
        fDefList.add(FieldDefs.NameIDAttribute);
        fDefList.add(FieldDefs.AssocTree);
        fDefList.add(FieldDefs.AppKey);
        fDefList.add(FieldDefs.WebAppURLS);
        fDefList.add(FieldDefs.AppToken);
        fDefList.add(FieldDefs.AppSecret);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.CreateAsCompanyId);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2351190)
                    return FieldDefs.NameIDAttribute;
                if (id == 5420050)
                    return FieldDefs.Associations;
            case 1:
                if (id == 3967121)
                    return FieldDefs.WebAppURLS;
                if (id == 8442551)
                    return FieldDefs.IsEnabled;
                if (id == 9071431)
                    return FieldDefs.IsCloudServiceSubscription;
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 14969982)
                    return FieldDefs.AppKey;
            case 5:
                if (id == 8831315)
                    return FieldDefs.AssocTree;
                if (id == 10662945)
                    return FieldDefs.AttributeMappings;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 11146636)
                    return FieldDefs.AppDisplayName;
                if (id == 16130806)
                    return FieldDefs.IsCloudApp;
                if (id == 16677976)
                    return FieldDefs.AppToken;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 38858)
                    return FieldDefs.CreateAsCompanyId;
                if (id == 6277488)
                    return FieldDefs.Props;
                if (id == 11169868)
                    return FieldDefs.AppName;
            case 9:
                if (id == 9164849)
                    return FieldDefs.AppSecret;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7401914;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2351190)
                        return this.nameIDAttribute;
                if (id == 5420050)
                        return this.associations;
            case 1:
                if (id == 3967121)
                        return this.webAppURLS;
                if (id == 8442551)
                        return this.isEnabled;
                if (id == 9071431)
                        return this.isCloudServiceSubscription;
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 14969982)
                        return this.appKey;
            case 5:
                if (id == 8831315)
                        return this.assocTree;
                if (id == 10662945)
                        return this.attributeMappings;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 11146636)
                        return this.appDisplayName;
                if (id == 16130806)
                        return this.isCloudApp;
                if (id == 16677976)
                        return this.appToken;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 38858)
                        return this.createAsCompanyId;
                if (id == 6277488)
                        return this.props;
                if (id == 11169868)
                        return this.appName;
            case 9:
                if (id == 9164849)
                        return this.appSecret;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2351190)
                {
                    this.nameIDAttribute = (String)value;
                    return;
                }
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
            case 1:
                if (id == 3967121)
                {
                    this.webAppURLS = (String)value;
                    return;
                }
                if (id == 8442551)
                {
                    this.isEnabled = (Boolean)value;
                    return;
                }
                if (id == 9071431)
                {
                    this.isCloudServiceSubscription = (Boolean)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (ThirdPartyAppType)value;
                    return;
                }
            case 2:
                if (id == 14969982)
                {
                    this.appKey = (String)value;
                    return;
                }
            case 5:
                if (id == 8831315)
                {
                    this.assocTree = (List)value;
                    return;
                }
                if (id == 10662945)
                {
                    this.attributeMappings = (List)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 11146636)
                {
                    this.appDisplayName = (String)value;
                    return;
                }
                if (id == 16130806)
                {
                    this.isCloudApp = (Boolean)value;
                    return;
                }
                if (id == 16677976)
                {
                    this.appToken = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 38858)
                {
                    this.createAsCompanyId = (Integer)value;
                    return;
                }
                if (id == 6277488)
                {
                    this.props = (NameValueMaps)value;
                    return;
                }
                if (id == 11169868)
                {
                    this.appName = (String)value;
                    return;
                }
            case 9:
                if (id == 9164849)
                {
                    this.appSecret = (String)value;
                    return;
                }
        }
    }
}
