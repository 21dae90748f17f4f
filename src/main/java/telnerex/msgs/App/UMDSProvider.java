package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.ProviderEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UMDSProvider Java Class definition</p>
*/

@Id(7741496)
@TagId(30)
public class UMDSProvider extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHORT_NAME = "shortName";
        String RESOURCE_PROVIDER = "resourceProvider";
        String CONNECT_NAME = "connectName";
        String DESCRIPTION = "description";
        String LOGIN = "login";
        String B_LOGIN = "bLogin";
        String B_PASSWORD = "bPassword";
        String PASSWORD = "password";
        String TRUSTED_HOST_USER = "trustedHostUser";
        String B_TRUSTED_HOST_USER = "bTrustedHostUser";
        String FLAGS = "flags";
        String ENABLED = "enabled";
        String SERVICE_TYPE = "serviceType";
        String TEMPLATE_DOMAIN_NAME = "templateDomainName";
        String DO_NOT_VALIDATE_NET_BIOS_NAME = "doNotValidateNetBIOSName";
        String DO_NOT_VALIDATE_HOST_NAMES = "doNotValidateHostNames";
        String DO_NOT_VALIDATE_DNS_ROOT = "doNotValidateDnsRoot";
        String DNS_ROOT_STATUS = "dnsRootStatus";
        String USE_SECURE_LDAP = "useSecureLdap";
        String PORT = "port";
        String OWNER_ID = "ownerId";
        String TPPM = "tppm";
        String PRIMARY_CONTACTS = "primaryContacts";
        String ADDITIONAL_SETTINGS = "additionalSettings";
        String BASE_DN = "baseDN";
        String EMAIL_DOMAIN_NAMES = "emailDomainNames";
        String TRANSFER_INFO = "transferInfo";
        String PSWD_HISTORY_COUNT = "pswdHistoryCount";
        String OWNER_COMPANY_ID = "ownerCompanyId";
        String OWNER_COMPANY_NAME = "ownerCompanyName";
        String CUSTOM_PROVIDER = "customProvider";
        String DEACTIVATE_OPTIONS = "deactivateOptions";
        String USER_COUNT = "userCount";
        String USER_GROUP_COUNT = "userGroupCount";
        String CAN_CREATE_COMPANIES = "canCreateCompanies";
        String COMMCELL = "commcell";
        String V_ORG_GUID = "vOrgGuid";
        String ASSOCIATED_ENTITIES_COUNT = "associatedEntitiesCount";
        String PROVIDER_GUID = "providerGUID";
        String PROVIDER = "provider";
        String SERVICE_USER_DN = "serviceUserDN";
        String IS_AD_LOGIN_ENABLED_FOR_CAC = "isADLoginEnabledForCAC";
        String STATUS = "status";
        String ORGANIZATION_CLOUD_SERVICE_DETAILS = "organizationCloudServiceDetails";
        String OPERATORS = "operators";
        String IDP_COMPANY_DETAILS = "idpCompanyDetails";
        String THIRD_PARTY_APP = "thirdPartyApp";
        String IS_USER_NAME_LESS_AUTHN_ENABLED = "isUserNameLessAuthnEnabled";
        String IS_PASSWORD_LESS_AUTHN_ENABLED = "isPasswordLessAuthnEnabled";
        String ENABLE_LOCAL_AUTHENTICATION = "enableLocalAuthentication";
        String SHARED_INFRA_DETAILS = "sharedInfraDetails";
        String NAV_PREFS = "navPrefs";
        String OFFICE365_SETTINGS = "office365Settings";
        String LOGIN_SESSION_TIMEOUT_IN_MINUTES = "loginSessionTimeoutInMinutes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShortName = new BinaryFieldDef(Fields.SHORT_NAME, "", "", 504140751, "UMDSProviderShortName", 0, 0, 0, false, false, false, true, 0, 1824039, false, false);
        BinaryFieldDef ResourceProvider = new BinaryFieldDef(Fields.RESOURCE_PROVIDER, "", "", 504140751, "UMDSProviderShortName", 0, 0, 0, false, false, false, true, 0, 6570015, false, false);
        BinaryFieldDef ConnectName = new BinaryFieldDef(Fields.CONNECT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12509845, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Login = new BinaryFieldDef(Fields.LOGIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2486121, false, false);
        BinaryFieldDef BLogin = new BinaryFieldDef(Fields.B_LOGIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10349607, false, false);
        BinaryFieldDef BPassword = new BinaryFieldDef(Fields.B_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9870621, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef TrustedHostUser = new BinaryFieldDef(Fields.TRUSTED_HOST_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2479018, false, false);
        BinaryFieldDef BTrustedHostUser = new BinaryFieldDef(Fields.B_TRUSTED_HOST_USER, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9403112, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef ServiceType = new BinaryFieldDef(Fields.SERVICE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1009551, false, false);
        BinaryFieldDef TemplateDomainName = new BinaryFieldDef(Fields.TEMPLATE_DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13867401, false, false);
        BinaryFieldDef DoNotValidateNetBIOSName = new BinaryFieldDef(Fields.DO_NOT_VALIDATE_NET_BIOS_NAME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10304469, false, false);
        BinaryFieldDef DoNotValidateHostNames = new BinaryFieldDef(Fields.DO_NOT_VALIDATE_HOST_NAMES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9034914, false, false);
        BinaryFieldDef DoNotValidateDnsRoot = new BinaryFieldDef(Fields.DO_NOT_VALIDATE_DNS_ROOT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8945741, false, false);
        BinaryFieldDef DnsRootStatus = new BinaryFieldDef(Fields.DNS_ROOT_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10112381, false, false);
        BinaryFieldDef UseSecureLdap = new BinaryFieldDef(Fields.USE_SECURE_LDAP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4357285, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
        BinaryFieldDef OwnerId = new BinaryFieldDef(Fields.OWNER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2235182, false, false);
        BinaryFieldDef Tppm = new BinaryFieldDef(Fields.TPPM, "", "", 509720217, "FirewallTPPM", 0, 0, 0, false, false, false, true, 0, 3566969, false, false);
        BinaryFieldDef PrimaryContacts = new BinaryFieldDef(Fields.PRIMARY_CONTACTS, "", "", 504904586, "OrgContactInfo", 0, 0, 0, true, false, false, true, 0, 14659701, false, false);
        BinaryFieldDef AdditionalSettings = new BinaryFieldDef(Fields.ADDITIONAL_SETTINGS, "", "", 518062224, "RegistryKeyInfo", 0, 0, 0, true, false, false, true, 0, 3342698, false, false);
        BinaryFieldDef BaseDN = new BinaryFieldDef(Fields.BASE_DN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13082395, false, false);
        BinaryFieldDef EmailDomainNames = new BinaryFieldDef(Fields.EMAIL_DOMAIN_NAMES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5943208, false, false);
        BinaryFieldDef TransferInfo = new BinaryFieldDef(Fields.TRANSFER_INFO, "", "", 508803162, "OwnershipTransfer", 0, 0, 0, false, false, false, true, 0, 3646265, false, false);
        BinaryFieldDef PswdHistoryCount = new BinaryFieldDef(Fields.PSWD_HISTORY_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16030987, false, false);
        BinaryFieldDef OwnerCompanyId = new BinaryFieldDef(Fields.OWNER_COMPANY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9609477, false, false);
        BinaryFieldDef OwnerCompanyName = new BinaryFieldDef(Fields.OWNER_COMPANY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7388149, false, false);
        BinaryFieldDef CustomProvider = new BinaryFieldDef(Fields.CUSTOM_PROVIDER, "", "", 512271100, "CustomProviderType", 0, 0, 0, false, false, false, true, 0, 980098, false, false);
        BinaryFieldDef DeactivateOptions = new BinaryFieldDef(Fields.DEACTIVATE_OPTIONS, "", "", 514188138, "DeactivateOptions", 0, 0, 0, false, false, false, true, 0, 14787466, false, false);
        BinaryFieldDef UserCount = new BinaryFieldDef(Fields.USER_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11541508, false, false);
        BinaryFieldDef UserGroupCount = new BinaryFieldDef(Fields.USER_GROUP_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14510075, false, false);
        BinaryFieldDef CanCreateCompanies = new BinaryFieldDef(Fields.CAN_CREATE_COMPANIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8215119, false, false);
        BinaryFieldDef Commcell = new BinaryFieldDef(Fields.COMMCELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 1495662, false, false);
        BinaryFieldDef VOrgGuid = new BinaryFieldDef(Fields.V_ORG_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2944567, false, false);
        BinaryFieldDef AssociatedEntitiesCount = new BinaryFieldDef(Fields.ASSOCIATED_ENTITIES_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14548584, false, false);
        BinaryFieldDef ProviderGUID = new BinaryFieldDef(Fields.PROVIDER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16724986, false, false);
        BinaryFieldDef Provider = new BinaryFieldDef(Fields.PROVIDER, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 2360817, false, false);
        BinaryFieldDef ServiceUserDN = new BinaryFieldDef(Fields.SERVICE_USER_DN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3097770, false, false);
        BinaryFieldDef IsADLoginEnabledForCAC = new BinaryFieldDef(Fields.IS_AD_LOGIN_ENABLED_FOR_CAC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11461025, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 512169647, "CompanyStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef OrganizationCloudServiceDetails = new BinaryFieldDef(Fields.ORGANIZATION_CLOUD_SERVICE_DETAILS, "", "", 516468546, "CloudServiceDetails", 0, 0, 0, true, false, false, true, 0, 12080943, false, false);
        BinaryFieldDef Operators = new BinaryFieldDef(Fields.OPERATORS, "", "", 503614660, "Operator", 0, 0, 0, true, false, false, true, 0, 1764431, false, false);
        BinaryFieldDef IdpCompanyDetails = new BinaryFieldDef(Fields.IDP_COMPANY_DETAILS, "", "", 517325013, "CloudServiceProperty", 0, 0, 0, false, false, false, true, 0, 15579418, false, false);
        BinaryFieldDef ThirdPartyApp = new BinaryFieldDef(Fields.THIRD_PARTY_APP, "", "", 510718394, "ClientThirdPartyAppProp", 0, 0, 0, false, false, false, true, 0, 8701922, false, false);
        BinaryFieldDef IsUserNameLessAuthnEnabled = new BinaryFieldDef(Fields.IS_USER_NAME_LESS_AUTHN_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10281268, false, false);
        BinaryFieldDef IsPasswordLessAuthnEnabled = new BinaryFieldDef(Fields.IS_PASSWORD_LESS_AUTHN_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7189721, false, false);
        BinaryFieldDef EnableLocalAuthentication = new BinaryFieldDef(Fields.ENABLE_LOCAL_AUTHENTICATION, "", "", 507829814, "TwoFactorAuthenticationMode", 0, 0, 0, false, true, false, false, 0, 6483008, false, false);
        BinaryFieldDef SharedInfraDetails = new BinaryFieldDef(Fields.SHARED_INFRA_DETAILS, "", "", 503642999, "SharedInfraDetails", 0, 0, 0, false, false, false, true, 0, 4276055, false, false);
        BinaryFieldDef NavPrefs = new BinaryFieldDef(Fields.NAV_PREFS, "", "", 511741148, "NavigationPrefs", 0, 0, 0, true, false, false, true, 0, 16140109, false, false);
        BinaryFieldDef Office365Settings = new BinaryFieldDef(Fields.OFFICE365_SETTINGS, "", "", 507856921, "Office365Settings", 0, 0, 0, false, false, false, true, 0, 8456249, false, false);
        BinaryFieldDef LoginSessionTimeoutInMinutes = new BinaryFieldDef(Fields.LOGIN_SESSION_TIMEOUT_IN_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6836390, false, false);
    }

    protected UMDSProviderShortName  shortName = null;
    protected UMDSProviderShortName  resourceProvider = null;
    protected String  connectName = null;
    protected String  description = null;
    protected String  login = null;
    protected String  bLogin = null;
    protected byte[]  bPassword = null;
    protected String  password = null;
    protected String  trustedHostUser = null;
    protected byte[]  bTrustedHostUser = null;
    protected Integer  flags = null;
    protected Integer  enabled = null;
    protected Integer  serviceType = null;
    protected String  templateDomainName = null;
    protected Integer  doNotValidateNetBIOSName = null;
    protected Integer  doNotValidateHostNames = null;
    protected Integer  doNotValidateDnsRoot = null;
    protected Integer  dnsRootStatus = null;
    protected Integer  useSecureLdap = null;
    protected Integer  port = null;
    protected Integer  ownerId = null;
    protected FirewallTPPM  tppm = null;
    protected List<OrgContactInfo>  primaryContacts = null;
    protected List<RegistryKeyInfo>  additionalSettings = null;
    protected String  baseDN = null;
    protected List<String>  emailDomainNames = null;
    protected OwnershipTransfer  transferInfo = null;
    protected Integer  pswdHistoryCount = null;
    protected Integer  ownerCompanyId = null;
    protected String  ownerCompanyName = null;
    protected CustomProviderType  customProvider = null;
    protected DeactivateOptions  deactivateOptions = null;
    protected Integer  userCount = null;
    protected Integer  userGroupCount = null;
    protected Boolean  canCreateCompanies = null;
    protected CommCellEntity  commcell = null;
    protected String  vOrgGuid = null;
    protected Integer  associatedEntitiesCount = null;
    protected String  providerGUID = null;
    protected ProviderEntity  provider = null;
    protected String  serviceUserDN = null;
    protected Boolean  isADLoginEnabledForCAC = null;
    protected CompanyStatus  status = null;
    protected List<CloudServiceDetails>  organizationCloudServiceDetails = null;
    protected List<Operator>  operators = null;
    protected CloudServiceProperty  idpCompanyDetails = null;
    protected ClientThirdPartyAppProp  thirdPartyApp = null;
    protected Boolean  isUserNameLessAuthnEnabled = null;
    protected Boolean  isPasswordLessAuthnEnabled = null;
    protected TwoFactorAuthenticationMode  enableLocalAuthentication = null;
    protected SharedInfraDetails  sharedInfraDetails = null;
    protected List<NavigationPrefs>  navPrefs = null;
    protected Office365Settings  office365Settings = null;
    protected Integer  loginSessionTimeoutInMinutes = null;

    public UMDSProvider()
    {
    }

   /**
    *Gets the value of the 'ShortName' property.
    */ 
    public UMDSProviderShortName getShortName(boolean checkNull)
    {
        if(checkNull)
        {
            return getShortName();
        }
        else{
            return shortName;
        }
    }

   /**
    *Gets the value of the 'ShortName' property.
    */      
    public UMDSProviderShortName getShortName()
    {
        if(shortName == null)
        {
            shortName = new UMDSProviderShortName();
        }
        return shortName;
    }

   /**
    *Sets the value of the 'ShortName' property.
    */   
    public void setShortName(UMDSProviderShortName shortName)
    {
        UMDSProviderShortName _oldShortName = this.shortName;
        this.shortName = shortName;
        firePropertyChange(Fields.SHORT_NAME, _oldShortName, this.shortName); 
    }

   /**
    *Gets the value of the 'ResourceProvider' property.
    */ 
    public UMDSProviderShortName getResourceProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourceProvider();
        }
        else{
            return resourceProvider;
        }
    }

   /**
    *Gets the value of the 'ResourceProvider' property.
    */      
    public UMDSProviderShortName getResourceProvider()
    {
        if(resourceProvider == null)
        {
            resourceProvider = new UMDSProviderShortName();
        }
        return resourceProvider;
    }

   /**
    *Sets the value of the 'ResourceProvider' property.
    */   
    public void setResourceProvider(UMDSProviderShortName resourceProvider)
    {
        UMDSProviderShortName _oldResourceProvider = this.resourceProvider;
        this.resourceProvider = resourceProvider;
        firePropertyChange(Fields.RESOURCE_PROVIDER, _oldResourceProvider, this.resourceProvider); 
    }

   /**
    *Gets the value of the 'ConnectName' property.
    */ 
    public String getConnectName(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectName();
        }
        else{
            return connectName;
        }
    }

   /**
    *Gets the value of the 'ConnectName' property.
    */      
    public String getConnectName()
    {
        if(connectName == null)
        {
            connectName = "";
        }
        return connectName;
    }

   /**
    *Sets the value of the 'ConnectName' property.
    */   
    public void setConnectName(String connectName)
    {
        String _oldConnectName = this.connectName;
        this.connectName = connectName;
        firePropertyChange(Fields.CONNECT_NAME, _oldConnectName, this.connectName); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'Login' property.
    */ 
    public String getLogin(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogin();
        }
        else{
            return login;
        }
    }

   /**
    *Gets the value of the 'Login' property.
    */      
    public String getLogin()
    {
        if(login == null)
        {
            login = "";
        }
        return login;
    }

   /**
    *Sets the value of the 'Login' property.
    */   
    public void setLogin(String login)
    {
        String _oldLogin = this.login;
        this.login = login;
        firePropertyChange(Fields.LOGIN, _oldLogin, this.login); 
    }

   /**
    *Gets the value of the 'BLogin' property.
    */ 
    public String getBLogin(boolean checkNull)
    {
        if(checkNull)
        {
            return getBLogin();
        }
        else{
            return bLogin;
        }
    }

   /**
    *Gets the value of the 'BLogin' property.
    */      
    public String getBLogin()
    {
        if(bLogin == null)
        {
            bLogin = "";
        }
        return bLogin;
    }

   /**
    *Sets the value of the 'BLogin' property.
    */   
    public void setBLogin(String bLogin)
    {
        String _oldBLogin = this.bLogin;
        this.bLogin = bLogin;
        firePropertyChange(Fields.B_LOGIN, _oldBLogin, this.bLogin); 
    }

   /**
    *Gets the value of the 'BPassword' property.
    */ 
    public byte[] getBPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getBPassword();
        }
        else{
            return bPassword;
        }
    }

   /**
    *Gets the value of the 'BPassword' property.
    */      
    public byte[] getBPassword()
    {
        return bPassword;
    }

   /**
    *Sets the value of the 'BPassword' property.
    */   
    public void setBPassword(byte[] bPassword)
    {
        byte[] _oldBPassword = this.bPassword;
        this.bPassword = bPassword;
        firePropertyChange(Fields.B_PASSWORD, _oldBPassword, this.bPassword); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public String getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public String getPassword()
    {
        if(password == null)
        {
            password = "";
        }
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(String password)
    {
        String _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'TrustedHostUser' property.
    */ 
    public String getTrustedHostUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getTrustedHostUser();
        }
        else{
            return trustedHostUser;
        }
    }

   /**
    *Gets the value of the 'TrustedHostUser' property.
    */      
    public String getTrustedHostUser()
    {
        if(trustedHostUser == null)
        {
            trustedHostUser = "";
        }
        return trustedHostUser;
    }

   /**
    *Sets the value of the 'TrustedHostUser' property.
    */   
    public void setTrustedHostUser(String trustedHostUser)
    {
        String _oldTrustedHostUser = this.trustedHostUser;
        this.trustedHostUser = trustedHostUser;
        firePropertyChange(Fields.TRUSTED_HOST_USER, _oldTrustedHostUser, this.trustedHostUser); 
    }

   /**
    *Gets the value of the 'BTrustedHostUser' property.
    */ 
    public byte[] getBTrustedHostUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getBTrustedHostUser();
        }
        else{
            return bTrustedHostUser;
        }
    }

   /**
    *Gets the value of the 'BTrustedHostUser' property.
    */      
    public byte[] getBTrustedHostUser()
    {
        return bTrustedHostUser;
    }

   /**
    *Sets the value of the 'BTrustedHostUser' property.
    */   
    public void setBTrustedHostUser(byte[] bTrustedHostUser)
    {
        byte[] _oldBTrustedHostUser = this.bTrustedHostUser;
        this.bTrustedHostUser = bTrustedHostUser;
        firePropertyChange(Fields.B_TRUSTED_HOST_USER, _oldBTrustedHostUser, this.bTrustedHostUser); 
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
    *Gets the value of the 'Enabled' property.
    */ 
    public Integer getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public int getEnabled()
    {
        if(enabled == null)
        {
            enabled = 0;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(int enabled)
    {
        Integer _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */ 
    public Integer getServiceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceType();
        }
        else{
            return serviceType;
        }
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */      
    public int getServiceType()
    {
        if(serviceType == null)
        {
            serviceType = 0;
        }
        return serviceType;
    }

   /**
    *Sets the value of the 'ServiceType' property.
    */   
    public void setServiceType(int serviceType)
    {
        Integer _oldServiceType = this.serviceType;
        this.serviceType = serviceType;
        firePropertyChange(Fields.SERVICE_TYPE, _oldServiceType, this.serviceType); 
    }

   /**
    *Gets the value of the 'TemplateDomainName' property.
    */ 
    public String getTemplateDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateDomainName();
        }
        else{
            return templateDomainName;
        }
    }

   /**
    *Gets the value of the 'TemplateDomainName' property.
    */      
    public String getTemplateDomainName()
    {
        if(templateDomainName == null)
        {
            templateDomainName = "";
        }
        return templateDomainName;
    }

   /**
    *Sets the value of the 'TemplateDomainName' property.
    */   
    public void setTemplateDomainName(String templateDomainName)
    {
        String _oldTemplateDomainName = this.templateDomainName;
        this.templateDomainName = templateDomainName;
        firePropertyChange(Fields.TEMPLATE_DOMAIN_NAME, _oldTemplateDomainName, this.templateDomainName); 
    }

   /**
    *Gets the value of the 'DoNotValidateNetBIOSName' property.
    */ 
    public Integer getDoNotValidateNetBIOSName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotValidateNetBIOSName();
        }
        else{
            return doNotValidateNetBIOSName;
        }
    }

   /**
    *Gets the value of the 'DoNotValidateNetBIOSName' property.
    */      
    public int getDoNotValidateNetBIOSName()
    {
        if(doNotValidateNetBIOSName == null)
        {
            doNotValidateNetBIOSName = 0;
        }
        return doNotValidateNetBIOSName;
    }

   /**
    *Sets the value of the 'DoNotValidateNetBIOSName' property.
    */   
    public void setDoNotValidateNetBIOSName(int doNotValidateNetBIOSName)
    {
        Integer _oldDoNotValidateNetBIOSName = this.doNotValidateNetBIOSName;
        this.doNotValidateNetBIOSName = doNotValidateNetBIOSName;
        firePropertyChange(Fields.DO_NOT_VALIDATE_NET_BIOS_NAME, _oldDoNotValidateNetBIOSName, this.doNotValidateNetBIOSName); 
    }

   /**
    *Gets the value of the 'DoNotValidateHostNames' property.
    */ 
    public Integer getDoNotValidateHostNames(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotValidateHostNames();
        }
        else{
            return doNotValidateHostNames;
        }
    }

   /**
    *Gets the value of the 'DoNotValidateHostNames' property.
    */      
    public int getDoNotValidateHostNames()
    {
        if(doNotValidateHostNames == null)
        {
            doNotValidateHostNames = 0;
        }
        return doNotValidateHostNames;
    }

   /**
    *Sets the value of the 'DoNotValidateHostNames' property.
    */   
    public void setDoNotValidateHostNames(int doNotValidateHostNames)
    {
        Integer _oldDoNotValidateHostNames = this.doNotValidateHostNames;
        this.doNotValidateHostNames = doNotValidateHostNames;
        firePropertyChange(Fields.DO_NOT_VALIDATE_HOST_NAMES, _oldDoNotValidateHostNames, this.doNotValidateHostNames); 
    }

   /**
    *Gets the value of the 'DoNotValidateDnsRoot' property.
    */ 
    public Integer getDoNotValidateDnsRoot(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotValidateDnsRoot();
        }
        else{
            return doNotValidateDnsRoot;
        }
    }

   /**
    *Gets the value of the 'DoNotValidateDnsRoot' property.
    */      
    public int getDoNotValidateDnsRoot()
    {
        if(doNotValidateDnsRoot == null)
        {
            doNotValidateDnsRoot = 0;
        }
        return doNotValidateDnsRoot;
    }

   /**
    *Sets the value of the 'DoNotValidateDnsRoot' property.
    */   
    public void setDoNotValidateDnsRoot(int doNotValidateDnsRoot)
    {
        Integer _oldDoNotValidateDnsRoot = this.doNotValidateDnsRoot;
        this.doNotValidateDnsRoot = doNotValidateDnsRoot;
        firePropertyChange(Fields.DO_NOT_VALIDATE_DNS_ROOT, _oldDoNotValidateDnsRoot, this.doNotValidateDnsRoot); 
    }

   /**
    *Gets the value of the 'DnsRootStatus' property.
    */ 
    public Integer getDnsRootStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getDnsRootStatus();
        }
        else{
            return dnsRootStatus;
        }
    }

   /**
    *Gets the value of the 'DnsRootStatus' property.
    */      
    public int getDnsRootStatus()
    {
        if(dnsRootStatus == null)
        {
            dnsRootStatus = 0;
        }
        return dnsRootStatus;
    }

   /**
    *Sets the value of the 'DnsRootStatus' property.
    */   
    public void setDnsRootStatus(int dnsRootStatus)
    {
        Integer _oldDnsRootStatus = this.dnsRootStatus;
        this.dnsRootStatus = dnsRootStatus;
        firePropertyChange(Fields.DNS_ROOT_STATUS, _oldDnsRootStatus, this.dnsRootStatus); 
    }

   /**
    *Gets the value of the 'UseSecureLdap' property.
    */ 
    public Integer getUseSecureLdap(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSecureLdap();
        }
        else{
            return useSecureLdap;
        }
    }

   /**
    *Gets the value of the 'UseSecureLdap' property.
    */      
    public int getUseSecureLdap()
    {
        if(useSecureLdap == null)
        {
            useSecureLdap = 0;
        }
        return useSecureLdap;
    }

   /**
    *Sets the value of the 'UseSecureLdap' property.
    */   
    public void setUseSecureLdap(int useSecureLdap)
    {
        Integer _oldUseSecureLdap = this.useSecureLdap;
        this.useSecureLdap = useSecureLdap;
        firePropertyChange(Fields.USE_SECURE_LDAP, _oldUseSecureLdap, this.useSecureLdap); 
    }

   /**
    *Gets the value of the 'Port' property.
    */ 
    public Integer getPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getPort();
        }
        else{
            return port;
        }
    }

   /**
    *Gets the value of the 'Port' property.
    */      
    public int getPort()
    {
        if(port == null)
        {
            port = 0;
        }
        return port;
    }

   /**
    *Sets the value of the 'Port' property.
    */   
    public void setPort(int port)
    {
        Integer _oldPort = this.port;
        this.port = port;
        firePropertyChange(Fields.PORT, _oldPort, this.port); 
    }

   /**
    *Gets the value of the 'OwnerId' property.
    */ 
    public Integer getOwnerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerId();
        }
        else{
            return ownerId;
        }
    }

   /**
    *Gets the value of the 'OwnerId' property.
    */      
    public int getOwnerId()
    {
        if(ownerId == null)
        {
            ownerId = 0;
        }
        return ownerId;
    }

   /**
    *Sets the value of the 'OwnerId' property.
    */   
    public void setOwnerId(int ownerId)
    {
        Integer _oldOwnerId = this.ownerId;
        this.ownerId = ownerId;
        firePropertyChange(Fields.OWNER_ID, _oldOwnerId, this.ownerId); 
    }

   /**
    *Gets the value of the 'Tppm' property.
    */ 
    public FirewallTPPM getTppm(boolean checkNull)
    {
        if(checkNull)
        {
            return getTppm();
        }
        else{
            return tppm;
        }
    }

   /**
    *Gets the value of the 'Tppm' property.
    */      
    public FirewallTPPM getTppm()
    {
        if(tppm == null)
        {
            tppm = new FirewallTPPM();
        }
        return tppm;
    }

   /**
    *Sets the value of the 'Tppm' property.
    */   
    public void setTppm(FirewallTPPM tppm)
    {
        FirewallTPPM _oldTppm = this.tppm;
        this.tppm = tppm;
        firePropertyChange(Fields.TPPM, _oldTppm, this.tppm); 
    }

   /**
    *Gets the value of the 'PrimaryContacts' property.
    */ 
    public List<OrgContactInfo> getPrimaryContacts(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryContacts();
        }
        else{
            return primaryContacts;
        }
    }

   /**
    *Gets the value of the 'PrimaryContacts' property.
    */      
    public List<OrgContactInfo> getPrimaryContacts()
    {
        if(primaryContacts == null)
        {
            primaryContacts = new ArrayList<OrgContactInfo>();
        }
        return primaryContacts;
    }

   /**
    *Sets the value of the 'PrimaryContacts' property.
    */   
    public void setPrimaryContacts(List<OrgContactInfo> primaryContacts)
    {
        List<OrgContactInfo> _oldPrimaryContacts = this.primaryContacts;
        this.primaryContacts = primaryContacts;
        firePropertyChange(Fields.PRIMARY_CONTACTS, _oldPrimaryContacts, this.primaryContacts); 
    }

   /**
    *Gets the value of the 'AdditionalSettings' property.
    */ 
    public List<RegistryKeyInfo> getAdditionalSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalSettings();
        }
        else{
            return additionalSettings;
        }
    }

   /**
    *Gets the value of the 'AdditionalSettings' property.
    */      
    public List<RegistryKeyInfo> getAdditionalSettings()
    {
        if(additionalSettings == null)
        {
            additionalSettings = new ArrayList<RegistryKeyInfo>();
        }
        return additionalSettings;
    }

   /**
    *Sets the value of the 'AdditionalSettings' property.
    */   
    public void setAdditionalSettings(List<RegistryKeyInfo> additionalSettings)
    {
        List<RegistryKeyInfo> _oldAdditionalSettings = this.additionalSettings;
        this.additionalSettings = additionalSettings;
        firePropertyChange(Fields.ADDITIONAL_SETTINGS, _oldAdditionalSettings, this.additionalSettings); 
    }

   /**
    *Gets the value of the 'BaseDN' property.
    */ 
    public String getBaseDN(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaseDN();
        }
        else{
            return baseDN;
        }
    }

   /**
    *Gets the value of the 'BaseDN' property.
    */      
    public String getBaseDN()
    {
        if(baseDN == null)
        {
            baseDN = "";
        }
        return baseDN;
    }

   /**
    *Sets the value of the 'BaseDN' property.
    */   
    public void setBaseDN(String baseDN)
    {
        String _oldBaseDN = this.baseDN;
        this.baseDN = baseDN;
        firePropertyChange(Fields.BASE_DN, _oldBaseDN, this.baseDN); 
    }

   /**
    *Gets the value of the 'EmailDomainNames' property.
    */ 
    public List<String> getEmailDomainNames(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailDomainNames();
        }
        else{
            return emailDomainNames;
        }
    }

   /**
    *Gets the value of the 'EmailDomainNames' property.
    */      
    public List<String> getEmailDomainNames()
    {
        if(emailDomainNames == null)
        {
            emailDomainNames = new ArrayList<String>();
        }
        return emailDomainNames;
    }

   /**
    *Sets the value of the 'EmailDomainNames' property.
    */   
    public void setEmailDomainNames(List<String> emailDomainNames)
    {
        List<String> _oldEmailDomainNames = this.emailDomainNames;
        this.emailDomainNames = emailDomainNames;
        firePropertyChange(Fields.EMAIL_DOMAIN_NAMES, _oldEmailDomainNames, this.emailDomainNames); 
    }

   /**
    *Gets the value of the 'TransferInfo' property.
    */ 
    public OwnershipTransfer getTransferInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransferInfo();
        }
        else{
            return transferInfo;
        }
    }

   /**
    *Gets the value of the 'TransferInfo' property.
    */      
    public OwnershipTransfer getTransferInfo()
    {
        if(transferInfo == null)
        {
            transferInfo = new OwnershipTransfer();
        }
        return transferInfo;
    }

   /**
    *Sets the value of the 'TransferInfo' property.
    */   
    public void setTransferInfo(OwnershipTransfer transferInfo)
    {
        OwnershipTransfer _oldTransferInfo = this.transferInfo;
        this.transferInfo = transferInfo;
        firePropertyChange(Fields.TRANSFER_INFO, _oldTransferInfo, this.transferInfo); 
    }

   /**
    *Gets the value of the 'PswdHistoryCount' property.
    */ 
    public Integer getPswdHistoryCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getPswdHistoryCount();
        }
        else{
            return pswdHistoryCount;
        }
    }

   /**
    *Gets the value of the 'PswdHistoryCount' property.
    */      
    public int getPswdHistoryCount()
    {
        if(pswdHistoryCount == null)
        {
            pswdHistoryCount = 0;
        }
        return pswdHistoryCount;
    }

   /**
    *Sets the value of the 'PswdHistoryCount' property.
    */   
    public void setPswdHistoryCount(int pswdHistoryCount)
    {
        Integer _oldPswdHistoryCount = this.pswdHistoryCount;
        this.pswdHistoryCount = pswdHistoryCount;
        firePropertyChange(Fields.PSWD_HISTORY_COUNT, _oldPswdHistoryCount, this.pswdHistoryCount); 
    }

   /**
    *Gets the value of the 'OwnerCompanyId' property.
    */ 
    public Integer getOwnerCompanyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerCompanyId();
        }
        else{
            return ownerCompanyId;
        }
    }

   /**
    *Gets the value of the 'OwnerCompanyId' property.
    */      
    public int getOwnerCompanyId()
    {
        if(ownerCompanyId == null)
        {
            ownerCompanyId = 0;
        }
        return ownerCompanyId;
    }

   /**
    *Sets the value of the 'OwnerCompanyId' property.
    */   
    public void setOwnerCompanyId(int ownerCompanyId)
    {
        Integer _oldOwnerCompanyId = this.ownerCompanyId;
        this.ownerCompanyId = ownerCompanyId;
        firePropertyChange(Fields.OWNER_COMPANY_ID, _oldOwnerCompanyId, this.ownerCompanyId); 
    }

   /**
    *Gets the value of the 'OwnerCompanyName' property.
    */ 
    public String getOwnerCompanyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerCompanyName();
        }
        else{
            return ownerCompanyName;
        }
    }

   /**
    *Gets the value of the 'OwnerCompanyName' property.
    */      
    public String getOwnerCompanyName()
    {
        if(ownerCompanyName == null)
        {
            ownerCompanyName = "";
        }
        return ownerCompanyName;
    }

   /**
    *Sets the value of the 'OwnerCompanyName' property.
    */   
    public void setOwnerCompanyName(String ownerCompanyName)
    {
        String _oldOwnerCompanyName = this.ownerCompanyName;
        this.ownerCompanyName = ownerCompanyName;
        firePropertyChange(Fields.OWNER_COMPANY_NAME, _oldOwnerCompanyName, this.ownerCompanyName); 
    }

   /**
    *Gets the value of the 'CustomProvider' property.
    */ 
    public CustomProviderType getCustomProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomProvider();
        }
        else{
            return customProvider;
        }
    }

   /**
    *Gets the value of the 'CustomProvider' property.
    */      
    public CustomProviderType getCustomProvider()
    {
        if(customProvider == null)
        {
            customProvider = new CustomProviderType();
        }
        return customProvider;
    }

   /**
    *Sets the value of the 'CustomProvider' property.
    */   
    public void setCustomProvider(CustomProviderType customProvider)
    {
        CustomProviderType _oldCustomProvider = this.customProvider;
        this.customProvider = customProvider;
        firePropertyChange(Fields.CUSTOM_PROVIDER, _oldCustomProvider, this.customProvider); 
    }

   /**
    *Gets the value of the 'DeactivateOptions' property.
    */ 
    public DeactivateOptions getDeactivateOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeactivateOptions();
        }
        else{
            return deactivateOptions;
        }
    }

   /**
    *Gets the value of the 'DeactivateOptions' property.
    */      
    public DeactivateOptions getDeactivateOptions()
    {
        if(deactivateOptions == null)
        {
            deactivateOptions = new DeactivateOptions();
        }
        return deactivateOptions;
    }

   /**
    *Sets the value of the 'DeactivateOptions' property.
    */   
    public void setDeactivateOptions(DeactivateOptions deactivateOptions)
    {
        DeactivateOptions _oldDeactivateOptions = this.deactivateOptions;
        this.deactivateOptions = deactivateOptions;
        firePropertyChange(Fields.DEACTIVATE_OPTIONS, _oldDeactivateOptions, this.deactivateOptions); 
    }

   /**
    *Gets the value of the 'UserCount' property.
    */ 
    public Integer getUserCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserCount();
        }
        else{
            return userCount;
        }
    }

   /**
    *Gets the value of the 'UserCount' property.
    */      
    public int getUserCount()
    {
        if(userCount == null)
        {
            userCount = 0;
        }
        return userCount;
    }

   /**
    *Sets the value of the 'UserCount' property.
    */   
    public void setUserCount(int userCount)
    {
        Integer _oldUserCount = this.userCount;
        this.userCount = userCount;
        firePropertyChange(Fields.USER_COUNT, _oldUserCount, this.userCount); 
    }

   /**
    *Gets the value of the 'UserGroupCount' property.
    */ 
    public Integer getUserGroupCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupCount();
        }
        else{
            return userGroupCount;
        }
    }

   /**
    *Gets the value of the 'UserGroupCount' property.
    */      
    public int getUserGroupCount()
    {
        if(userGroupCount == null)
        {
            userGroupCount = 0;
        }
        return userGroupCount;
    }

   /**
    *Sets the value of the 'UserGroupCount' property.
    */   
    public void setUserGroupCount(int userGroupCount)
    {
        Integer _oldUserGroupCount = this.userGroupCount;
        this.userGroupCount = userGroupCount;
        firePropertyChange(Fields.USER_GROUP_COUNT, _oldUserGroupCount, this.userGroupCount); 
    }

   /**
    *Gets the value of the 'CanCreateCompanies' property.
    */ 
    public Boolean getCanCreateCompanies(boolean checkNull)
    {
        if(checkNull)
        {
            return getCanCreateCompanies();
        }
        else{
            return canCreateCompanies;
        }
    }

   /**
    *Gets the value of the 'CanCreateCompanies' property.
    */      
    public boolean getCanCreateCompanies()
    {
        if(canCreateCompanies == null)
        {
            canCreateCompanies = false;
        }
        return canCreateCompanies;
    }

   /**
    *Sets the value of the 'CanCreateCompanies' property.
    */   
    public void setCanCreateCompanies(boolean canCreateCompanies)
    {
        Boolean _oldCanCreateCompanies = this.canCreateCompanies;
        this.canCreateCompanies = canCreateCompanies;
        firePropertyChange(Fields.CAN_CREATE_COMPANIES, _oldCanCreateCompanies, this.canCreateCompanies); 
    }

   /**
    *Gets the value of the 'Commcell' property.
    */ 
    public CommCellEntity getCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcell();
        }
        else{
            return commcell;
        }
    }

   /**
    *Gets the value of the 'Commcell' property.
    */      
    public CommCellEntity getCommcell()
    {
        if(commcell == null)
        {
            commcell = new CommCellEntity();
        }
        return commcell;
    }

   /**
    *Sets the value of the 'Commcell' property.
    */   
    public void setCommcell(CommCellEntity commcell)
    {
        CommCellEntity _oldCommcell = this.commcell;
        this.commcell = commcell;
        firePropertyChange(Fields.COMMCELL, _oldCommcell, this.commcell); 
    }

   /**
    *Gets the value of the 'VOrgGuid' property.
    */ 
    public String getVOrgGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getVOrgGuid();
        }
        else{
            return vOrgGuid;
        }
    }

   /**
    *Gets the value of the 'VOrgGuid' property.
    */      
    public String getVOrgGuid()
    {
        if(vOrgGuid == null)
        {
            vOrgGuid = "";
        }
        return vOrgGuid;
    }

   /**
    *Sets the value of the 'VOrgGuid' property.
    */   
    public void setVOrgGuid(String vOrgGuid)
    {
        String _oldVOrgGuid = this.vOrgGuid;
        this.vOrgGuid = vOrgGuid;
        firePropertyChange(Fields.V_ORG_GUID, _oldVOrgGuid, this.vOrgGuid); 
    }

   /**
    *Gets the value of the 'AssociatedEntitiesCount' property.
    */ 
    public Integer getAssociatedEntitiesCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedEntitiesCount();
        }
        else{
            return associatedEntitiesCount;
        }
    }

   /**
    *Gets the value of the 'AssociatedEntitiesCount' property.
    */      
    public int getAssociatedEntitiesCount()
    {
        if(associatedEntitiesCount == null)
        {
            associatedEntitiesCount = 0;
        }
        return associatedEntitiesCount;
    }

   /**
    *Sets the value of the 'AssociatedEntitiesCount' property.
    */   
    public void setAssociatedEntitiesCount(int associatedEntitiesCount)
    {
        Integer _oldAssociatedEntitiesCount = this.associatedEntitiesCount;
        this.associatedEntitiesCount = associatedEntitiesCount;
        firePropertyChange(Fields.ASSOCIATED_ENTITIES_COUNT, _oldAssociatedEntitiesCount, this.associatedEntitiesCount); 
    }

   /**
    *Gets the value of the 'ProviderGUID' property.
    */ 
    public String getProviderGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviderGUID();
        }
        else{
            return providerGUID;
        }
    }

   /**
    *Gets the value of the 'ProviderGUID' property.
    */      
    public String getProviderGUID()
    {
        if(providerGUID == null)
        {
            providerGUID = "";
        }
        return providerGUID;
    }

   /**
    *Sets the value of the 'ProviderGUID' property.
    */   
    public void setProviderGUID(String providerGUID)
    {
        String _oldProviderGUID = this.providerGUID;
        this.providerGUID = providerGUID;
        firePropertyChange(Fields.PROVIDER_GUID, _oldProviderGUID, this.providerGUID); 
    }

   /**
    *Gets the value of the 'Provider' property.
    */ 
    public ProviderEntity getProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getProvider();
        }
        else{
            return provider;
        }
    }

   /**
    *Gets the value of the 'Provider' property.
    */      
    public ProviderEntity getProvider()
    {
        if(provider == null)
        {
            provider = new ProviderEntity();
        }
        return provider;
    }

   /**
    *Sets the value of the 'Provider' property.
    */   
    public void setProvider(ProviderEntity provider)
    {
        ProviderEntity _oldProvider = this.provider;
        this.provider = provider;
        firePropertyChange(Fields.PROVIDER, _oldProvider, this.provider); 
    }

   /**
    *Gets the value of the 'ServiceUserDN' property.
    */ 
    public String getServiceUserDN(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceUserDN();
        }
        else{
            return serviceUserDN;
        }
    }

   /**
    *Gets the value of the 'ServiceUserDN' property.
    */      
    public String getServiceUserDN()
    {
        if(serviceUserDN == null)
        {
            serviceUserDN = "";
        }
        return serviceUserDN;
    }

   /**
    *Sets the value of the 'ServiceUserDN' property.
    */   
    public void setServiceUserDN(String serviceUserDN)
    {
        String _oldServiceUserDN = this.serviceUserDN;
        this.serviceUserDN = serviceUserDN;
        firePropertyChange(Fields.SERVICE_USER_DN, _oldServiceUserDN, this.serviceUserDN); 
    }

   /**
    *Gets the value of the 'IsADLoginEnabledForCAC' property.
    */ 
    public Boolean getIsADLoginEnabledForCAC(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsADLoginEnabledForCAC();
        }
        else{
            return isADLoginEnabledForCAC;
        }
    }

   /**
    *Gets the value of the 'IsADLoginEnabledForCAC' property.
    */      
    public boolean getIsADLoginEnabledForCAC()
    {
        if(isADLoginEnabledForCAC == null)
        {
            isADLoginEnabledForCAC = false;
        }
        return isADLoginEnabledForCAC;
    }

   /**
    *Sets the value of the 'IsADLoginEnabledForCAC' property.
    */   
    public void setIsADLoginEnabledForCAC(boolean isADLoginEnabledForCAC)
    {
        Boolean _oldIsADLoginEnabledForCAC = this.isADLoginEnabledForCAC;
        this.isADLoginEnabledForCAC = isADLoginEnabledForCAC;
        firePropertyChange(Fields.IS_AD_LOGIN_ENABLED_FOR_CAC, _oldIsADLoginEnabledForCAC, this.isADLoginEnabledForCAC); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public CompanyStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public CompanyStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(CompanyStatus status)
    {
        CompanyStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'OrganizationCloudServiceDetails' property.
    */ 
    public List<CloudServiceDetails> getOrganizationCloudServiceDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationCloudServiceDetails();
        }
        else{
            return organizationCloudServiceDetails;
        }
    }

   /**
    *Gets the value of the 'OrganizationCloudServiceDetails' property.
    */      
    public List<CloudServiceDetails> getOrganizationCloudServiceDetails()
    {
        if(organizationCloudServiceDetails == null)
        {
            organizationCloudServiceDetails = new ArrayList<CloudServiceDetails>();
        }
        return organizationCloudServiceDetails;
    }

   /**
    *Sets the value of the 'OrganizationCloudServiceDetails' property.
    */   
    public void setOrganizationCloudServiceDetails(List<CloudServiceDetails> organizationCloudServiceDetails)
    {
        List<CloudServiceDetails> _oldOrganizationCloudServiceDetails = this.organizationCloudServiceDetails;
        this.organizationCloudServiceDetails = organizationCloudServiceDetails;
        firePropertyChange(Fields.ORGANIZATION_CLOUD_SERVICE_DETAILS, _oldOrganizationCloudServiceDetails, this.organizationCloudServiceDetails); 
    }

   /**
    *Gets the value of the 'Operators' property.
    */ 
    public List<Operator> getOperators(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperators();
        }
        else{
            return operators;
        }
    }

   /**
    *Gets the value of the 'Operators' property.
    */      
    public List<Operator> getOperators()
    {
        if(operators == null)
        {
            operators = new ArrayList<Operator>();
        }
        return operators;
    }

   /**
    *Sets the value of the 'Operators' property.
    */   
    public void setOperators(List<Operator> operators)
    {
        List<Operator> _oldOperators = this.operators;
        this.operators = operators;
        firePropertyChange(Fields.OPERATORS, _oldOperators, this.operators); 
    }

   /**
    *Gets the value of the 'IdpCompanyDetails' property.
    */ 
    public CloudServiceProperty getIdpCompanyDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdpCompanyDetails();
        }
        else{
            return idpCompanyDetails;
        }
    }

   /**
    *Gets the value of the 'IdpCompanyDetails' property.
    */      
    public CloudServiceProperty getIdpCompanyDetails()
    {
        if(idpCompanyDetails == null)
        {
            idpCompanyDetails = new CloudServiceProperty();
        }
        return idpCompanyDetails;
    }

   /**
    *Sets the value of the 'IdpCompanyDetails' property.
    */   
    public void setIdpCompanyDetails(CloudServiceProperty idpCompanyDetails)
    {
        CloudServiceProperty _oldIdpCompanyDetails = this.idpCompanyDetails;
        this.idpCompanyDetails = idpCompanyDetails;
        firePropertyChange(Fields.IDP_COMPANY_DETAILS, _oldIdpCompanyDetails, this.idpCompanyDetails); 
    }

   /**
    *Gets the value of the 'ThirdPartyApp' property.
    */ 
    public ClientThirdPartyAppProp getThirdPartyApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getThirdPartyApp();
        }
        else{
            return thirdPartyApp;
        }
    }

   /**
    *Gets the value of the 'ThirdPartyApp' property.
    */      
    public ClientThirdPartyAppProp getThirdPartyApp()
    {
        if(thirdPartyApp == null)
        {
            thirdPartyApp = new ClientThirdPartyAppProp();
        }
        return thirdPartyApp;
    }

   /**
    *Sets the value of the 'ThirdPartyApp' property.
    */   
    public void setThirdPartyApp(ClientThirdPartyAppProp thirdPartyApp)
    {
        ClientThirdPartyAppProp _oldThirdPartyApp = this.thirdPartyApp;
        this.thirdPartyApp = thirdPartyApp;
        firePropertyChange(Fields.THIRD_PARTY_APP, _oldThirdPartyApp, this.thirdPartyApp); 
    }

   /**
    *Gets the value of the 'IsUserNameLessAuthnEnabled' property.
    */ 
    public Boolean getIsUserNameLessAuthnEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUserNameLessAuthnEnabled();
        }
        else{
            return isUserNameLessAuthnEnabled;
        }
    }

   /**
    *Gets the value of the 'IsUserNameLessAuthnEnabled' property.
    */      
    public boolean getIsUserNameLessAuthnEnabled()
    {
        if(isUserNameLessAuthnEnabled == null)
        {
            isUserNameLessAuthnEnabled = false;
        }
        return isUserNameLessAuthnEnabled;
    }

   /**
    *Sets the value of the 'IsUserNameLessAuthnEnabled' property.
    */   
    public void setIsUserNameLessAuthnEnabled(boolean isUserNameLessAuthnEnabled)
    {
        Boolean _oldIsUserNameLessAuthnEnabled = this.isUserNameLessAuthnEnabled;
        this.isUserNameLessAuthnEnabled = isUserNameLessAuthnEnabled;
        firePropertyChange(Fields.IS_USER_NAME_LESS_AUTHN_ENABLED, _oldIsUserNameLessAuthnEnabled, this.isUserNameLessAuthnEnabled); 
    }

   /**
    *Gets the value of the 'IsPasswordLessAuthnEnabled' property.
    */ 
    public Boolean getIsPasswordLessAuthnEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPasswordLessAuthnEnabled();
        }
        else{
            return isPasswordLessAuthnEnabled;
        }
    }

   /**
    *Gets the value of the 'IsPasswordLessAuthnEnabled' property.
    */      
    public boolean getIsPasswordLessAuthnEnabled()
    {
        if(isPasswordLessAuthnEnabled == null)
        {
            isPasswordLessAuthnEnabled = false;
        }
        return isPasswordLessAuthnEnabled;
    }

   /**
    *Sets the value of the 'IsPasswordLessAuthnEnabled' property.
    */   
    public void setIsPasswordLessAuthnEnabled(boolean isPasswordLessAuthnEnabled)
    {
        Boolean _oldIsPasswordLessAuthnEnabled = this.isPasswordLessAuthnEnabled;
        this.isPasswordLessAuthnEnabled = isPasswordLessAuthnEnabled;
        firePropertyChange(Fields.IS_PASSWORD_LESS_AUTHN_ENABLED, _oldIsPasswordLessAuthnEnabled, this.isPasswordLessAuthnEnabled); 
    }

   /**
    *Gets the value of the 'EnableLocalAuthentication' property.
    */ 
    public TwoFactorAuthenticationMode getEnableLocalAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableLocalAuthentication();
        }
        else{
            return enableLocalAuthentication;
        }
    }

   /**
    *Gets the value of the 'EnableLocalAuthentication' property.
    */      
    public TwoFactorAuthenticationMode getEnableLocalAuthentication()
    {
        return enableLocalAuthentication;
    }

   /**
    *Sets the value of the 'EnableLocalAuthentication' property.
    */   
    public void setEnableLocalAuthentication(TwoFactorAuthenticationMode enableLocalAuthentication)
    {
        TwoFactorAuthenticationMode _oldEnableLocalAuthentication = this.enableLocalAuthentication;
        this.enableLocalAuthentication = enableLocalAuthentication;
        firePropertyChange(Fields.ENABLE_LOCAL_AUTHENTICATION, _oldEnableLocalAuthentication, this.enableLocalAuthentication); 
    }

   /**
    *Gets the value of the 'SharedInfraDetails' property.
    */ 
    public SharedInfraDetails getSharedInfraDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharedInfraDetails();
        }
        else{
            return sharedInfraDetails;
        }
    }

   /**
    *Gets the value of the 'SharedInfraDetails' property.
    */      
    public SharedInfraDetails getSharedInfraDetails()
    {
        if(sharedInfraDetails == null)
        {
            sharedInfraDetails = new SharedInfraDetails();
        }
        return sharedInfraDetails;
    }

   /**
    *Sets the value of the 'SharedInfraDetails' property.
    */   
    public void setSharedInfraDetails(SharedInfraDetails sharedInfraDetails)
    {
        SharedInfraDetails _oldSharedInfraDetails = this.sharedInfraDetails;
        this.sharedInfraDetails = sharedInfraDetails;
        firePropertyChange(Fields.SHARED_INFRA_DETAILS, _oldSharedInfraDetails, this.sharedInfraDetails); 
    }

   /**
    *Gets the value of the 'NavPrefs' property.
    */ 
    public List<NavigationPrefs> getNavPrefs(boolean checkNull)
    {
        if(checkNull)
        {
            return getNavPrefs();
        }
        else{
            return navPrefs;
        }
    }

   /**
    *Gets the value of the 'NavPrefs' property.
    */      
    public List<NavigationPrefs> getNavPrefs()
    {
        if(navPrefs == null)
        {
            navPrefs = new ArrayList<NavigationPrefs>();
        }
        return navPrefs;
    }

   /**
    *Sets the value of the 'NavPrefs' property.
    */   
    public void setNavPrefs(List<NavigationPrefs> navPrefs)
    {
        List<NavigationPrefs> _oldNavPrefs = this.navPrefs;
        this.navPrefs = navPrefs;
        firePropertyChange(Fields.NAV_PREFS, _oldNavPrefs, this.navPrefs); 
    }

   /**
    *Gets the value of the 'Office365Settings' property.
    */ 
    public Office365Settings getOffice365Settings(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffice365Settings();
        }
        else{
            return office365Settings;
        }
    }

   /**
    *Gets the value of the 'Office365Settings' property.
    */      
    public Office365Settings getOffice365Settings()
    {
        if(office365Settings == null)
        {
            office365Settings = new Office365Settings();
        }
        return office365Settings;
    }

   /**
    *Sets the value of the 'Office365Settings' property.
    */   
    public void setOffice365Settings(Office365Settings office365Settings)
    {
        Office365Settings _oldOffice365Settings = this.office365Settings;
        this.office365Settings = office365Settings;
        firePropertyChange(Fields.OFFICE365_SETTINGS, _oldOffice365Settings, this.office365Settings); 
    }

   /**
    *Gets the value of the 'LoginSessionTimeoutInMinutes' property.
    */ 
    public Integer getLoginSessionTimeoutInMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoginSessionTimeoutInMinutes();
        }
        else{
            return loginSessionTimeoutInMinutes;
        }
    }

   /**
    *Gets the value of the 'LoginSessionTimeoutInMinutes' property.
    */      
    public int getLoginSessionTimeoutInMinutes()
    {
        if(loginSessionTimeoutInMinutes == null)
        {
            loginSessionTimeoutInMinutes = 0;
        }
        return loginSessionTimeoutInMinutes;
    }

   /**
    *Sets the value of the 'LoginSessionTimeoutInMinutes' property.
    */   
    public void setLoginSessionTimeoutInMinutes(int loginSessionTimeoutInMinutes)
    {
        Integer _oldLoginSessionTimeoutInMinutes = this.loginSessionTimeoutInMinutes;
        this.loginSessionTimeoutInMinutes = loginSessionTimeoutInMinutes;
        firePropertyChange(Fields.LOGIN_SESSION_TIMEOUT_IN_MINUTES, _oldLoginSessionTimeoutInMinutes, this.loginSessionTimeoutInMinutes); 
    }

   /**
    *Gets the names of the fields declared in the UMDSPROVIDER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHORT_NAME);
        allFields.add(Fields.RESOURCE_PROVIDER);
        allFields.add(Fields.CONNECT_NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.LOGIN);
        allFields.add(Fields.B_LOGIN);
        allFields.add(Fields.B_PASSWORD);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.TRUSTED_HOST_USER);
        allFields.add(Fields.B_TRUSTED_HOST_USER);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.SERVICE_TYPE);
        allFields.add(Fields.TEMPLATE_DOMAIN_NAME);
        allFields.add(Fields.DO_NOT_VALIDATE_NET_BIOS_NAME);
        allFields.add(Fields.DO_NOT_VALIDATE_HOST_NAMES);
        allFields.add(Fields.DO_NOT_VALIDATE_DNS_ROOT);
        allFields.add(Fields.DNS_ROOT_STATUS);
        allFields.add(Fields.USE_SECURE_LDAP);
        allFields.add(Fields.PORT);
        allFields.add(Fields.OWNER_ID);
        allFields.add(Fields.TPPM);
        allFields.add(Fields.PRIMARY_CONTACTS);
        allFields.add(Fields.ADDITIONAL_SETTINGS);
        allFields.add(Fields.BASE_DN);
        allFields.add(Fields.EMAIL_DOMAIN_NAMES);
        allFields.add(Fields.TRANSFER_INFO);
        allFields.add(Fields.PSWD_HISTORY_COUNT);
        allFields.add(Fields.OWNER_COMPANY_ID);
        allFields.add(Fields.OWNER_COMPANY_NAME);
        allFields.add(Fields.CUSTOM_PROVIDER);
        allFields.add(Fields.DEACTIVATE_OPTIONS);
        allFields.add(Fields.USER_COUNT);
        allFields.add(Fields.USER_GROUP_COUNT);
        allFields.add(Fields.CAN_CREATE_COMPANIES);
        allFields.add(Fields.COMMCELL);
        allFields.add(Fields.V_ORG_GUID);
        allFields.add(Fields.ASSOCIATED_ENTITIES_COUNT);
        allFields.add(Fields.PROVIDER_GUID);
        allFields.add(Fields.PROVIDER);
        allFields.add(Fields.SERVICE_USER_DN);
        allFields.add(Fields.IS_AD_LOGIN_ENABLED_FOR_CAC);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.ORGANIZATION_CLOUD_SERVICE_DETAILS);
        allFields.add(Fields.OPERATORS);
        allFields.add(Fields.IDP_COMPANY_DETAILS);
        allFields.add(Fields.THIRD_PARTY_APP);
        allFields.add(Fields.IS_USER_NAME_LESS_AUTHN_ENABLED);
        allFields.add(Fields.IS_PASSWORD_LESS_AUTHN_ENABLED);
        allFields.add(Fields.ENABLE_LOCAL_AUTHENTICATION);
        allFields.add(Fields.SHARED_INFRA_DETAILS);
        allFields.add(Fields.NAV_PREFS);
        allFields.add(Fields.OFFICE365_SETTINGS);
        allFields.add(Fields.LOGIN_SESSION_TIMEOUT_IN_MINUTES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSPROVIDER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShortName);
        fDefList.add(FieldDefs.ResourceProvider);
        fDefList.add(FieldDefs.ConnectName);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Login);
        fDefList.add(FieldDefs.BLogin);
        fDefList.add(FieldDefs.BPassword);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.TrustedHostUser);
        fDefList.add(FieldDefs.BTrustedHostUser);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.ServiceType);
        fDefList.add(FieldDefs.TemplateDomainName);
        fDefList.add(FieldDefs.DoNotValidateNetBIOSName);
        fDefList.add(FieldDefs.DoNotValidateHostNames);
        fDefList.add(FieldDefs.DoNotValidateDnsRoot);
        fDefList.add(FieldDefs.DnsRootStatus);
        fDefList.add(FieldDefs.UseSecureLdap);
        fDefList.add(FieldDefs.Port);
        fDefList.add(FieldDefs.OwnerId);
        fDefList.add(FieldDefs.Tppm);
        fDefList.add(FieldDefs.PrimaryContacts);
        fDefList.add(FieldDefs.AdditionalSettings);
        fDefList.add(FieldDefs.BaseDN);
        fDefList.add(FieldDefs.EmailDomainNames);
        fDefList.add(FieldDefs.TransferInfo);
        fDefList.add(FieldDefs.PswdHistoryCount);
        fDefList.add(FieldDefs.OwnerCompanyId);
        fDefList.add(FieldDefs.OwnerCompanyName);
        fDefList.add(FieldDefs.CustomProvider);
        fDefList.add(FieldDefs.DeactivateOptions);
        fDefList.add(FieldDefs.UserCount);
        fDefList.add(FieldDefs.UserGroupCount);
        fDefList.add(FieldDefs.CanCreateCompanies);
        fDefList.add(FieldDefs.Commcell);
        fDefList.add(FieldDefs.VOrgGuid);
        fDefList.add(FieldDefs.AssociatedEntitiesCount);
        fDefList.add(FieldDefs.ProviderGUID);
        fDefList.add(FieldDefs.Provider);
        fDefList.add(FieldDefs.ServiceUserDN);
        fDefList.add(FieldDefs.IsADLoginEnabledForCAC);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.OrganizationCloudServiceDetails);
        fDefList.add(FieldDefs.Operators);
        fDefList.add(FieldDefs.IdpCompanyDetails);
        fDefList.add(FieldDefs.ThirdPartyApp);
        fDefList.add(FieldDefs.IsUserNameLessAuthnEnabled);
        fDefList.add(FieldDefs.IsPasswordLessAuthnEnabled);
        fDefList.add(FieldDefs.EnableLocalAuthentication);
        fDefList.add(FieldDefs.SharedInfraDetails);
        fDefList.add(FieldDefs.NavPrefs);
        fDefList.add(FieldDefs.Office365Settings);
        fDefList.add(FieldDefs.LoginSessionTimeoutInMinutes);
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
                if (id == 3097770)
                    return FieldDefs.ServiceUserDN;
                if (id == 6836390)
                    return FieldDefs.LoginSessionTimeoutInMinutes;
            case 1:
                if (id == 1009551)
                    return FieldDefs.ServiceType;
                if (id == 1764431)
                    return FieldDefs.Operators;
                if (id == 2486121)
                    return FieldDefs.Login;
                if (id == 7189721)
                    return FieldDefs.IsPasswordLessAuthnEnabled;
                if (id == 8945741)
                    return FieldDefs.DoNotValidateDnsRoot;
                if (id == 9870621)
                    return FieldDefs.BPassword;
                if (id == 10112381)
                    return FieldDefs.DnsRootStatus;
                if (id == 13867401)
                    return FieldDefs.TemplateDomainName;
                if (id == 14659701)
                    return FieldDefs.PrimaryContacts;
            case 2:
                if (id == 1495662)
                    return FieldDefs.Commcell;
                if (id == 2235182)
                    return FieldDefs.OwnerId;
                if (id == 8701922)
                    return FieldDefs.ThirdPartyApp;
                if (id == 9403112)
                    return FieldDefs.BTrustedHostUser;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
                if (id == 9026203)
                    return FieldDefs.Password;
                if (id == 12080943)
                    return FieldDefs.OrganizationCloudServiceDetails;
            case 4:
                if (id == 9034914)
                    return FieldDefs.DoNotValidateHostNames;
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 14548584)
                    return FieldDefs.AssociatedEntitiesCount;
            case 5:
                if (id == 3646265)
                    return FieldDefs.TransferInfo;
                if (id == 4276055)
                    return FieldDefs.SharedInfraDetails;
                if (id == 4357285)
                    return FieldDefs.UseSecureLdap;
                if (id == 6570015)
                    return FieldDefs.ResourceProvider;
                if (id == 11461025)
                    return FieldDefs.IsADLoginEnabledForCAC;
                if (id == 12509845)
                    return FieldDefs.ConnectName;
                if (id == 13082395)
                    return FieldDefs.BaseDN;
                if (id == 13627015)
                    return FieldDefs.Flags;
                if (id == 14510075)
                    return FieldDefs.UserGroupCount;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 14787466)
                    return FieldDefs.DeactivateOptions;
                if (id == 16724986)
                    return FieldDefs.ProviderGUID;
            case 7:
                if (id == 2360817)
                    return FieldDefs.Provider;
                if (id == 2944567)
                    return FieldDefs.VOrgGuid;
                if (id == 9609477)
                    return FieldDefs.OwnerCompanyId;
                if (id == 10349607)
                    return FieldDefs.BLogin;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16030987)
                    return FieldDefs.PswdHistoryCount;
            case 8:
                if (id == 980098)
                    return FieldDefs.CustomProvider;
                if (id == 2479018)
                    return FieldDefs.TrustedHostUser;
                if (id == 3342698)
                    return FieldDefs.AdditionalSettings;
                if (id == 5943208)
                    return FieldDefs.EmailDomainNames;
                if (id == 6483008)
                    return FieldDefs.EnableLocalAuthentication;
                if (id == 10281268)
                    return FieldDefs.IsUserNameLessAuthnEnabled;
                if (id == 11541508)
                    return FieldDefs.UserCount;
                if (id == 15579418)
                    return FieldDefs.IdpCompanyDetails;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 1824039)
                    return FieldDefs.ShortName;
                if (id == 3566969)
                    return FieldDefs.Tppm;
                if (id == 7388149)
                    return FieldDefs.OwnerCompanyName;
                if (id == 8215119)
                    return FieldDefs.CanCreateCompanies;
                if (id == 8456249)
                    return FieldDefs.Office365Settings;
                if (id == 10304469)
                    return FieldDefs.DoNotValidateNetBIOSName;
                if (id == 16140109)
                    return FieldDefs.NavPrefs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7741496;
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
                if (id == 3097770)
                        return this.serviceUserDN;
                if (id == 6836390)
                        return this.loginSessionTimeoutInMinutes;
            case 1:
                if (id == 1009551)
                        return this.serviceType;
                if (id == 1764431)
                        return this.operators;
                if (id == 2486121)
                        return this.login;
                if (id == 7189721)
                        return this.isPasswordLessAuthnEnabled;
                if (id == 8945741)
                        return this.doNotValidateDnsRoot;
                if (id == 9870621)
                        return this.bPassword;
                if (id == 10112381)
                        return this.dnsRootStatus;
                if (id == 13867401)
                        return this.templateDomainName;
                if (id == 14659701)
                        return this.primaryContacts;
            case 2:
                if (id == 1495662)
                        return this.commcell;
                if (id == 2235182)
                        return this.ownerId;
                if (id == 8701922)
                        return this.thirdPartyApp;
                if (id == 9403112)
                        return this.bTrustedHostUser;
            case 3:
                if (id == 3446913)
                        return this.port;
                if (id == 9026203)
                        return this.password;
                if (id == 12080943)
                        return this.organizationCloudServiceDetails;
            case 4:
                if (id == 9034914)
                        return this.doNotValidateHostNames;
                if (id == 13488114)
                        return this.status;
                if (id == 14548584)
                        return this.associatedEntitiesCount;
            case 5:
                if (id == 3646265)
                        return this.transferInfo;
                if (id == 4276055)
                        return this.sharedInfraDetails;
                if (id == 4357285)
                        return this.useSecureLdap;
                if (id == 6570015)
                        return this.resourceProvider;
                if (id == 11461025)
                        return this.isADLoginEnabledForCAC;
                if (id == 12509845)
                        return this.connectName;
                if (id == 13082395)
                        return this.baseDN;
                if (id == 13627015)
                        return this.flags;
                if (id == 14510075)
                        return this.userGroupCount;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 14787466)
                        return this.deactivateOptions;
                if (id == 16724986)
                        return this.providerGUID;
            case 7:
                if (id == 2360817)
                        return this.provider;
                if (id == 2944567)
                        return this.vOrgGuid;
                if (id == 9609477)
                        return this.ownerCompanyId;
                if (id == 10349607)
                        return this.bLogin;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16030987)
                        return this.pswdHistoryCount;
            case 8:
                if (id == 980098)
                        return this.customProvider;
                if (id == 2479018)
                        return this.trustedHostUser;
                if (id == 3342698)
                        return this.additionalSettings;
                if (id == 5943208)
                        return this.emailDomainNames;
                if (id == 6483008)
                        return this.enableLocalAuthentication;
                if (id == 10281268)
                        return this.isUserNameLessAuthnEnabled;
                if (id == 11541508)
                        return this.userCount;
                if (id == 15579418)
                        return this.idpCompanyDetails;
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 1824039)
                        return this.shortName;
                if (id == 3566969)
                        return this.tppm;
                if (id == 7388149)
                        return this.ownerCompanyName;
                if (id == 8215119)
                        return this.canCreateCompanies;
                if (id == 8456249)
                        return this.office365Settings;
                if (id == 10304469)
                        return this.doNotValidateNetBIOSName;
                if (id == 16140109)
                        return this.navPrefs;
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
                if (id == 3097770)
                {
                    this.serviceUserDN = (String)value;
                    return;
                }
                if (id == 6836390)
                {
                    this.loginSessionTimeoutInMinutes = (Integer)value;
                    return;
                }
            case 1:
                if (id == 1009551)
                {
                    this.serviceType = (Integer)value;
                    return;
                }
                if (id == 1764431)
                {
                    this.operators = (List)value;
                    return;
                }
                if (id == 2486121)
                {
                    this.login = (String)value;
                    return;
                }
                if (id == 7189721)
                {
                    this.isPasswordLessAuthnEnabled = (Boolean)value;
                    return;
                }
                if (id == 8945741)
                {
                    this.doNotValidateDnsRoot = (Integer)value;
                    return;
                }
                if (id == 9870621)
                {
                    this.bPassword = (byte[])value;
                    return;
                }
                if (id == 10112381)
                {
                    this.dnsRootStatus = (Integer)value;
                    return;
                }
                if (id == 13867401)
                {
                    this.templateDomainName = (String)value;
                    return;
                }
                if (id == 14659701)
                {
                    this.primaryContacts = (List)value;
                    return;
                }
            case 2:
                if (id == 1495662)
                {
                    this.commcell = (CommCellEntity)value;
                    return;
                }
                if (id == 2235182)
                {
                    this.ownerId = (Integer)value;
                    return;
                }
                if (id == 8701922)
                {
                    this.thirdPartyApp = (ClientThirdPartyAppProp)value;
                    return;
                }
                if (id == 9403112)
                {
                    this.bTrustedHostUser = (byte[])value;
                    return;
                }
            case 3:
                if (id == 3446913)
                {
                    this.port = (Integer)value;
                    return;
                }
                if (id == 9026203)
                {
                    this.password = (String)value;
                    return;
                }
                if (id == 12080943)
                {
                    this.organizationCloudServiceDetails = (List)value;
                    return;
                }
            case 4:
                if (id == 9034914)
                {
                    this.doNotValidateHostNames = (Integer)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (CompanyStatus)value;
                    return;
                }
                if (id == 14548584)
                {
                    this.associatedEntitiesCount = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3646265)
                {
                    this.transferInfo = (OwnershipTransfer)value;
                    return;
                }
                if (id == 4276055)
                {
                    this.sharedInfraDetails = (SharedInfraDetails)value;
                    return;
                }
                if (id == 4357285)
                {
                    this.useSecureLdap = (Integer)value;
                    return;
                }
                if (id == 6570015)
                {
                    this.resourceProvider = (UMDSProviderShortName)value;
                    return;
                }
                if (id == 11461025)
                {
                    this.isADLoginEnabledForCAC = (Boolean)value;
                    return;
                }
                if (id == 12509845)
                {
                    this.connectName = (String)value;
                    return;
                }
                if (id == 13082395)
                {
                    this.baseDN = (String)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
                if (id == 14510075)
                {
                    this.userGroupCount = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 14787466)
                {
                    this.deactivateOptions = (DeactivateOptions)value;
                    return;
                }
                if (id == 16724986)
                {
                    this.providerGUID = (String)value;
                    return;
                }
            case 7:
                if (id == 2360817)
                {
                    this.provider = (ProviderEntity)value;
                    return;
                }
                if (id == 2944567)
                {
                    this.vOrgGuid = (String)value;
                    return;
                }
                if (id == 9609477)
                {
                    this.ownerCompanyId = (Integer)value;
                    return;
                }
                if (id == 10349607)
                {
                    this.bLogin = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16030987)
                {
                    this.pswdHistoryCount = (Integer)value;
                    return;
                }
            case 8:
                if (id == 980098)
                {
                    this.customProvider = (CustomProviderType)value;
                    return;
                }
                if (id == 2479018)
                {
                    this.trustedHostUser = (String)value;
                    return;
                }
                if (id == 3342698)
                {
                    this.additionalSettings = (List)value;
                    return;
                }
                if (id == 5943208)
                {
                    this.emailDomainNames = (List)value;
                    return;
                }
                if (id == 6483008)
                {
                    this.enableLocalAuthentication = (TwoFactorAuthenticationMode)value;
                    return;
                }
                if (id == 10281268)
                {
                    this.isUserNameLessAuthnEnabled = (Boolean)value;
                    return;
                }
                if (id == 11541508)
                {
                    this.userCount = (Integer)value;
                    return;
                }
                if (id == 15579418)
                {
                    this.idpCompanyDetails = (CloudServiceProperty)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Integer)value;
                    return;
                }
                if (id == 1824039)
                {
                    this.shortName = (UMDSProviderShortName)value;
                    return;
                }
                if (id == 3566969)
                {
                    this.tppm = (FirewallTPPM)value;
                    return;
                }
                if (id == 7388149)
                {
                    this.ownerCompanyName = (String)value;
                    return;
                }
                if (id == 8215119)
                {
                    this.canCreateCompanies = (Boolean)value;
                    return;
                }
                if (id == 8456249)
                {
                    this.office365Settings = (Office365Settings)value;
                    return;
                }
                if (id == 10304469)
                {
                    this.doNotValidateNetBIOSName = (Integer)value;
                    return;
                }
                if (id == 16140109)
                {
                    this.navPrefs = (List)value;
                    return;
                }
        }
    }
}
