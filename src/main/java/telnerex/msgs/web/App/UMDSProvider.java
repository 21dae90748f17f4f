/*
 * Holds one provider record as nullable fields, each with a defaulting getter, a raw getter that
 * takes a boolean, and a setter that returns this for chaining. A null field means unset. The
 * no-arg getters replace null with a default and store it: an empty string, zero, false, a new
 * empty list or a newly built object. getX(false) returns the field untouched. The copy
 * constructor builds a new instance field by field, making fresh objects for most values but
 * sharing the two byte arrays and the status and local-authentication values. getAllFields and the
 * Fields interface both list the same 54 field names as strings, in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.CustomComparer;
import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class implements Serializable and defines no custom serialization methods, so default Java
 * serialization covers every field below. Each field's declared type must itself be serializable
 * for writing an instance to succeed.
 */
public class UMDSProvider implements Serializable
{
    /**
     * metaInfo stands apart from the other fields. It has no initializer, it is absent from
     * getAllFields and from Fields, and the copy constructor does not copy it. It is also the only
     * list with add helpers.
     */
    protected List<NameValue> metaInfo;
    /**
     * Every field starts as null, which the raw getters report as unset. Calling a no-arg getter
     * overwrites that null with its default, so reading a field can change the object's state.
     */
    protected UMDSProviderShortName shortName=null;
    protected UMDSProviderShortName resourceProvider=null;
    protected String connectName=null;
    protected String description=null;
    protected String login=null;
    protected String bLogin=null;
    /**
     * Byte-array fields like this one get no default in their getters and are shared, not
     * duplicated, by the copy constructor.
     */
    @Password
    protected byte[] bPassword=null;
    /**
     * Unlike bPassword, this String gets an empty-string default from getPassword(). Only
     * getPassword(false) can tell an unset password from an empty one.
     */
    @Sensitive
    protected String password=null;
    protected String trustedHostUser=null;
    protected byte[] bTrustedHostUser=null;
    /**
     * The comparer is referenced only by the string in the annotation. Renaming that function
     * means editing this string by hand, and the same applies to enabled below.
     */
    @CustomComparer ( functionName="UMDSProviderFlagsComparer")
    protected Integer flags=null;
    /**
     * enabled is an Integer, not a Boolean, and its getter defaults it to 0.
     */
    @CustomComparer ( functionName="UMDSProviderStatusComparer")
    protected Integer enabled=null;
    protected Integer serviceType=null;
    protected String templateDomainName=null;
    protected Integer doNotValidateNetBIOSName=null;
    protected Integer doNotValidateHostNames=null;
    protected Integer doNotValidateDnsRoot=null;
    protected Integer dnsRootStatus=null;
    protected Integer useSecureLdap=null;
    /**
     * The setter stores any Integer as given, with no range check, and the getter default is 0.
     */
    protected Integer port=null;
    protected Integer ownerId=null;
    protected FirewallTPPM tppm=null;
    protected List<OrgContactInfo> primaryContacts=null;
    protected List<RegistryKeyInfo> additionalSettings=null;
    protected String baseDN=null;
    protected List<String> emailDomainNames=null;
    protected OwnershipTransfer transferInfo=null;
    protected Integer pswdHistoryCount=null;
    protected Integer ownerCompanyId=null;
    protected String ownerCompanyName=null;
    protected CustomProviderType customProvider=null;
    protected DeactivateOptions deactivateOptions=null;
    protected Integer userCount=null;
    protected Integer userGroupCount=null;
    protected Boolean canCreateCompanies=null;
    protected CommCellEntity commcell=null;
    protected String vOrgGuid=null;
    protected Integer associatedEntitiesCount=null;
    protected String providerGUID=null;
    protected ProviderEntity provider=null;
    protected String serviceUserDN=null;
    protected Boolean isADLoginEnabledForCAC=null;
    /**
     * status and enableLocalAuthentication are the two non-array fields with no getter default.
     * Both stay null until set, and the copy constructor passes both by reference.
     */
    protected CompanyStatus status=null;
    protected List<CloudServiceDetails> organizationCloudServiceDetails=null;
    protected List<Operator> operators=null;
    protected CloudServiceProperty idpCompanyDetails=null;
    protected ClientThirdPartyAppProp thirdPartyApp=null;
    protected Boolean isUserNameLessAuthnEnabled=null;
    protected Boolean isPasswordLessAuthnEnabled=null;
    protected TwoFactorAuthenticationMode enableLocalAuthentication=null;
    protected SharedInfraDetails sharedInfraDetails=null;
    protected List<NavigationPrefs> navPrefs=null;
    protected Office365Settings office365Settings=null;
    protected Integer loginSessionTimeoutInMinutes=null;

    /**
     * Leaves every field null, so each getX(false) returns null until a setter or a no-arg getter
     * assigns it.
     */
    public UMDSProvider()
    {

    }

    /**
     * Builds a copy of obj. Each non-null String, Integer and Boolean is wrapped in a new object,
     * nested values go through their own copy constructors, and lists are rebuilt element by
     * element. Source fields that are null stay null, so the copy keeps the difference between
     * unset and defaulted values.
     */
    public UMDSProvider(UMDSProvider obj)
    {
        // A null source gives the same result as the no-arg constructor instead of throwing.
        if(obj == null)
        {
            return;
        }
        if(obj.shortName!=null)
        {
            this.shortName=new UMDSProviderShortName(obj.shortName);
        }
        if(obj.resourceProvider!=null)
        {
            this.resourceProvider=new UMDSProviderShortName(obj.resourceProvider);
        }
        if(obj.connectName!=null)
        {
            this.connectName=new String(obj.connectName);
        }
        if(obj.description!=null)
        {
            this.description=new String(obj.description);
        }
        if(obj.login!=null)
        {
            this.login=new String(obj.login);
        }
        if(obj.bLogin!=null)
        {
            this.bLogin=new String(obj.bLogin);
        }
        // The array reference is shared, not cloned. Writing into an element of either object's
        // bPassword changes both, and a null source array stays null.
        this.bPassword=obj.bPassword;

        if(obj.password!=null)
        {
            this.password=new String(obj.password);
        }
        if(obj.trustedHostUser!=null)
        {
            this.trustedHostUser=new String(obj.trustedHostUser);
        }
        // Shared by reference, like bPassword above.
        this.bTrustedHostUser=obj.bTrustedHostUser;

        if(obj.flags!=null)
        {
            // new Integer gives a distinct boxed object with the same value. equals holds between
            // the source and the copy, but == does not.
            this.flags=new Integer(obj.flags);
        }
        if(obj.enabled!=null)
        {
            this.enabled=new Integer(obj.enabled);
        }
        if(obj.serviceType!=null)
        {
            this.serviceType=new Integer(obj.serviceType);
        }
        if(obj.templateDomainName!=null)
        {
            this.templateDomainName=new String(obj.templateDomainName);
        }
        if(obj.doNotValidateNetBIOSName!=null)
        {
            this.doNotValidateNetBIOSName=new Integer(obj.doNotValidateNetBIOSName);
        }
        if(obj.doNotValidateHostNames!=null)
        {
            this.doNotValidateHostNames=new Integer(obj.doNotValidateHostNames);
        }
        if(obj.doNotValidateDnsRoot!=null)
        {
            this.doNotValidateDnsRoot=new Integer(obj.doNotValidateDnsRoot);
        }
        if(obj.dnsRootStatus!=null)
        {
            this.dnsRootStatus=new Integer(obj.dnsRootStatus);
        }
        if(obj.useSecureLdap!=null)
        {
            this.useSecureLdap=new Integer(obj.useSecureLdap);
        }
        if(obj.port!=null)
        {
            this.port=new Integer(obj.port);
        }
        if(obj.ownerId!=null)
        {
            this.ownerId=new Integer(obj.ownerId);
        }
        if(obj.tppm!=null)
        {
            this.tppm=new FirewallTPPM(obj.tppm);
        }
        if(obj.primaryContacts!=null)
        {
            // The getter call has no side effect here, because the null check above ensures the
            // field already exists. The new list is presized to the source size: three contacts
            // give capacity 3 and then three fresh OrgContactInfo copies in the same order.
            this.primaryContacts=new ArrayList<OrgContactInfo>(obj.getPrimaryContacts().size());
            for(OrgContactInfo listObj : obj.getPrimaryContacts() )
            {
                // Each element goes through OrgContactInfo's copy constructor, so later edits to
                // the source's contacts do not reach this copy.
                this.primaryContacts.add(new OrgContactInfo(listObj));
            }
        }
        if(obj.additionalSettings!=null)
        {
            // Rebuilt the same way as primaryContacts: a presized ArrayList with one new
            // RegistryKeyInfo per entry, in the same order.
            this.additionalSettings=new ArrayList<RegistryKeyInfo>(obj.getAdditionalSettings().size());
            for(RegistryKeyInfo listObj : obj.getAdditionalSettings() )
            {
                this.additionalSettings.add(new RegistryKeyInfo(listObj));
            }
        }
        if(obj.baseDN!=null)
        {
            this.baseDN=new String(obj.baseDN);
        }
        if(obj.emailDomainNames!=null)
        {
            // Strings are copied one by one. new String throws NullPointerException for a null
            // argument, so a null entry in the source list aborts the whole copy.
            this.emailDomainNames=new ArrayList<String>(obj.getEmailDomainNames().size());
            for(String listObj : obj.getEmailDomainNames() )
            {
                this.emailDomainNames.add(new String(listObj));
            }
        }
        if(obj.transferInfo!=null)
        {
            this.transferInfo=new OwnershipTransfer(obj.transferInfo);
        }
        if(obj.pswdHistoryCount!=null)
        {
            this.pswdHistoryCount=new Integer(obj.pswdHistoryCount);
        }
        if(obj.ownerCompanyId!=null)
        {
            this.ownerCompanyId=new Integer(obj.ownerCompanyId);
        }
        if(obj.ownerCompanyName!=null)
        {
            this.ownerCompanyName=new String(obj.ownerCompanyName);
        }
        if(obj.customProvider!=null)
        {
            this.customProvider=new CustomProviderType(obj.customProvider);
        }
        if(obj.deactivateOptions!=null)
        {
            this.deactivateOptions=new DeactivateOptions(obj.deactivateOptions);
        }
        if(obj.userCount!=null)
        {
            this.userCount=new Integer(obj.userCount);
        }
        if(obj.userGroupCount!=null)
        {
            this.userGroupCount=new Integer(obj.userGroupCount);
        }
        if(obj.canCreateCompanies!=null)
        {
            // Boolean values are wrapped in new objects, just as the Integers are.
            this.canCreateCompanies=new Boolean(obj.canCreateCompanies);
        }
        if(obj.commcell!=null)
        {
            this.commcell=new CommCellEntity(obj.commcell);
        }
        if(obj.vOrgGuid!=null)
        {
            this.vOrgGuid=new String(obj.vOrgGuid);
        }
        if(obj.associatedEntitiesCount!=null)
        {
            this.associatedEntitiesCount=new Integer(obj.associatedEntitiesCount);
        }
        if(obj.providerGUID!=null)
        {
            this.providerGUID=new String(obj.providerGUID);
        }
        if(obj.provider!=null)
        {
            this.provider=new ProviderEntity(obj.provider);
        }
        if(obj.serviceUserDN!=null)
        {
            this.serviceUserDN=new String(obj.serviceUserDN);
        }
        if(obj.isADLoginEnabledForCAC!=null)
        {
            this.isADLoginEnabledForCAC=new Boolean(obj.isADLoginEnabledForCAC);
        }
        // Assigned with no null check and no copy constructor, so both objects hold the same
        // CompanyStatus reference, and a null source leaves this null.
        this.status=obj.status;
        if(obj.organizationCloudServiceDetails!=null)
        {
            // Each CloudServiceDetails entry is copied through its own constructor into a list
            // presized to the source count.
            this.organizationCloudServiceDetails=new ArrayList<CloudServiceDetails>(obj.getOrganizationCloudServiceDetails().size());
            for(CloudServiceDetails listObj : obj.getOrganizationCloudServiceDetails() )
            {
                this.organizationCloudServiceDetails.add(new CloudServiceDetails(listObj));
            }
        }
        if(obj.operators!=null)
        {
            this.operators=new ArrayList<Operator>(obj.getOperators().size());
            for(Operator listObj : obj.getOperators() )
            {
                // Each Operator is copied through its own constructor, so the copy's operators
                // list and its elements are separate from the source's.
                this.operators.add(new Operator(listObj));
            }
        }
        if(obj.idpCompanyDetails!=null)
        {
            this.idpCompanyDetails=new CloudServiceProperty(obj.idpCompanyDetails);
        }
        if(obj.thirdPartyApp!=null)
        {
            this.thirdPartyApp=new ClientThirdPartyAppProp(obj.thirdPartyApp);
        }
        if(obj.isUserNameLessAuthnEnabled!=null)
        {
            this.isUserNameLessAuthnEnabled=new Boolean(obj.isUserNameLessAuthnEnabled);
        }
        if(obj.isPasswordLessAuthnEnabled!=null)
        {
            this.isPasswordLessAuthnEnabled=new Boolean(obj.isPasswordLessAuthnEnabled);
        }
        // Passed by reference, like status.
        this.enableLocalAuthentication=obj.enableLocalAuthentication;

        if(obj.sharedInfraDetails!=null)
        {
            this.sharedInfraDetails=new SharedInfraDetails(obj.sharedInfraDetails);
        }
        if(obj.navPrefs!=null)
        {
            this.navPrefs=new ArrayList<NavigationPrefs>(obj.getNavPrefs().size());
            for(NavigationPrefs listObj : obj.getNavPrefs() )
            {
                this.navPrefs.add(new NavigationPrefs(listObj));
            }
        }
        if(obj.office365Settings!=null)
        {
            this.office365Settings=new Office365Settings(obj.office365Settings);
        }
        if(obj.loginSessionTimeoutInMinutes!=null)
        {
            // Copying ends with this field. metaInfo is not copied, so the new instance's metaInfo
            // is null until getMetaInfo or setMetaInfo runs, whatever the source held.
            this.loginSessionTimeoutInMinutes=new Integer(obj.loginSessionTimeoutInMinutes);
        }
    }

    /**
     * With init true this delegates to getShortName(), which may create and store an empty
     * UMDSProviderShortName. With init false it only reads the field and may return null. Every
     * getX(boolean) below follows this pattern.
     */
    public UMDSProviderShortName getShortName(boolean init)
    {
        if(init)
            return getShortName();
        return this.shortName;
    }
    /**
     * Creates an empty UMDSProviderShortName once and keeps it, so repeated calls return the same
     * instance and edits made through it persist in this object.
     */
    public UMDSProviderShortName getShortName()
    {
        if(this.shortName==null)
        {
            this.shortName=new UMDSProviderShortName();
        }
        return this.shortName;
    }
    /**
     * Stores the given reference as is, without copying. Passing null returns the field to the
     * unset state, and returning this lets setters be chained.
     */
    public UMDSProvider setShortName(UMDSProviderShortName shortName)
    {
        this.shortName = shortName;
        return this;
    }

    public UMDSProviderShortName getResourceProvider(boolean init)
    {
        if(init)
            return getResourceProvider();
        return this.resourceProvider;
    }
    /**
     * Defaults to a new empty UMDSProviderShortName and keeps it, just as getShortName does.
     */
    public UMDSProviderShortName getResourceProvider()
    {
        if(this.resourceProvider==null)
        {
            this.resourceProvider=new UMDSProviderShortName();
        }
        return this.resourceProvider;
    }
    public UMDSProvider setResourceProvider(UMDSProviderShortName resourceProvider)
    {
        this.resourceProvider = resourceProvider;
        return this;
    }

    public String getConnectName(boolean init)
    {
        if(init)
            return getConnectName();
        return this.connectName;
    }
    /**
     * Defaults to the empty string. After one call, getConnectName(false) returns "" rather than
     * null, so a name that was only read looks the same as one explicitly set to "".
     */
    public String getConnectName()
    {
        if(this.connectName==null)
        {
            this.connectName="";
        }
        return this.connectName;
    }
    public UMDSProvider setConnectName(String connectName)
    {
        this.connectName = connectName;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
            return getDescription();
        return this.description;
    }
    /**
     * Defaults to the empty string and stores it.
     */
    public String getDescription()
    {
        if(this.description==null)
        {
            this.description="";
        }
        return this.description;
    }
    public UMDSProvider setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public String getLogin(boolean init)
    {
        if(init)
            return getLogin();
        return this.login;
    }
    /**
     * Defaults to the empty string and stores it.
     */
    public String getLogin()
    {
        if(this.login==null)
        {
            this.login="";
        }
        return this.login;
    }
    public UMDSProvider setLogin(String login)
    {
        this.login = login;
        return this;
    }

    public String getBLogin(boolean init)
    {
        if(init)
            return getBLogin();
        return this.bLogin;
    }
    /**
     * bLogin is a String, unlike bPassword, and its getter defaults it to "".
     */
    public String getBLogin()
    {
        if(this.bLogin==null)
        {
            this.bLogin="";
        }
        return this.bLogin;
    }
    public UMDSProvider setBLogin(String bLogin)
    {
        this.bLogin = bLogin;
        return this;
    }

    /**
     * Both branches return the raw field, because getBPassword() has no default. The init flag
     * makes no difference for this field.
     */
    public byte[] getBPassword(boolean init)
    {
        if(init)
            return getBPassword();
        return this.bPassword;
    }
    /**
     * Returns the stored array itself, not a copy, so a caller writing into it changes this
     * object. Returns null when the field was never set.
     */
    public byte[] getBPassword()
    {
        return this.bPassword;
    }
    /**
     * Keeps the caller's array. Later writes by the caller into that array show through this
     * object and through any copies made from it.
     */
    public UMDSProvider setBPassword(byte[] bPassword)
    {
        this.bPassword = bPassword;
        return this;
    }

    public String getPassword(boolean init)
    {
        if(init)
            return getPassword();
        return this.password;
    }
    /**
     * Defaults to "", so a password that was never set reads back as an empty string.
     */
    public String getPassword()
    {
        if(this.password==null)
        {
            this.password="";
        }
        return this.password;
    }
    public UMDSProvider setPassword(String password)
    {
        this.password = password;
        return this;
    }

    public String getTrustedHostUser(boolean init)
    {
        if(init)
            return getTrustedHostUser();
        return this.trustedHostUser;
    }
    /**
     * Defaults to "" and stores it.
     */
    public String getTrustedHostUser()
    {
        if(this.trustedHostUser==null)
        {
            this.trustedHostUser="";
        }
        return this.trustedHostUser;
    }
    public UMDSProvider setTrustedHostUser(String trustedHostUser)
    {
        this.trustedHostUser = trustedHostUser;
        return this;
    }

    /**
     * As with getBPassword(boolean), init has no effect because the no-arg getter supplies no
     * default.
     */
    public byte[] getBTrustedHostUser(boolean init)
    {
        if(init)
            return getBTrustedHostUser();
        return this.bTrustedHostUser;
    }
    /**
     * Returns the shared array or null. No empty array is ever created here.
     */
    public byte[] getBTrustedHostUser()
    {
        return this.bTrustedHostUser;
    }
    public UMDSProvider setBTrustedHostUser(byte[] bTrustedHostUser)
    {
        this.bTrustedHostUser = bTrustedHostUser;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
            return getFlags();
        return this.flags;
    }
    /**
     * On a fresh object getFlags(false) is null. getFlags() then stores and returns 0, and after
     * that getFlags(false) also returns 0.
     */
    public Integer getFlags()
    {
        if(this.flags==null)
        {
            this.flags=0;
        }
        return this.flags;
    }
    public UMDSProvider setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public Integer getEnabled(boolean init)
    {
        if(init)
            return getEnabled();
        return this.enabled;
    }
    /**
     * Defaults to 0 and stores it.
     */
    public Integer getEnabled()
    {
        if(this.enabled==null)
        {
            this.enabled=0;
        }
        return this.enabled;
    }
    public UMDSProvider setEnabled(Integer enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public Integer getServiceType(boolean init)
    {
        if(init)
            return getServiceType();
        return this.serviceType;
    }
    /**
     * Defaults to 0 and stores it.
     */
    public Integer getServiceType()
    {
        if(this.serviceType==null)
        {
            this.serviceType=0;
        }
        return this.serviceType;
    }
    public UMDSProvider setServiceType(Integer serviceType)
    {
        this.serviceType = serviceType;
        return this;
    }

    public String getTemplateDomainName(boolean init)
    {
        if(init)
            return getTemplateDomainName();
        return this.templateDomainName;
    }
    /**
     * Defaults to "" and stores it.
     */
    public String getTemplateDomainName()
    {
        if(this.templateDomainName==null)
        {
            this.templateDomainName="";
        }
        return this.templateDomainName;
    }
    public UMDSProvider setTemplateDomainName(String templateDomainName)
    {
        this.templateDomainName = templateDomainName;
        return this;
    }

    public Integer getDoNotValidateNetBIOSName(boolean init)
    {
        if(init)
            return getDoNotValidateNetBIOSName();
        return this.doNotValidateNetBIOSName;
    }
    /**
     * Defaults to 0, as do the two getters that follow.
     */
    public Integer getDoNotValidateNetBIOSName()
    {
        if(this.doNotValidateNetBIOSName==null)
        {
            this.doNotValidateNetBIOSName=0;
        }
        return this.doNotValidateNetBIOSName;
    }
    public UMDSProvider setDoNotValidateNetBIOSName(Integer doNotValidateNetBIOSName)
    {
        this.doNotValidateNetBIOSName = doNotValidateNetBIOSName;
        return this;
    }

    public Integer getDoNotValidateHostNames(boolean init)
    {
        if(init)
            return getDoNotValidateHostNames();
        return this.doNotValidateHostNames;
    }
    public Integer getDoNotValidateHostNames()
    {
        if(this.doNotValidateHostNames==null)
        {
            this.doNotValidateHostNames=0;
        }
        return this.doNotValidateHostNames;
    }
    public UMDSProvider setDoNotValidateHostNames(Integer doNotValidateHostNames)
    {
        this.doNotValidateHostNames = doNotValidateHostNames;
        return this;
    }

    public Integer getDoNotValidateDnsRoot(boolean init)
    {
        if(init)
            return getDoNotValidateDnsRoot();
        return this.doNotValidateDnsRoot;
    }
    public Integer getDoNotValidateDnsRoot()
    {
        if(this.doNotValidateDnsRoot==null)
        {
            this.doNotValidateDnsRoot=0;
        }
        return this.doNotValidateDnsRoot;
    }
    public UMDSProvider setDoNotValidateDnsRoot(Integer doNotValidateDnsRoot)
    {
        this.doNotValidateDnsRoot = doNotValidateDnsRoot;
        return this;
    }

    public Integer getDnsRootStatus(boolean init)
    {
        if(init)
            return getDnsRootStatus();
        return this.dnsRootStatus;
    }
    /**
     * Defaults to 0 and stores it.
     */
    public Integer getDnsRootStatus()
    {
        if(this.dnsRootStatus==null)
        {
            this.dnsRootStatus=0;
        }
        return this.dnsRootStatus;
    }
    public UMDSProvider setDnsRootStatus(Integer dnsRootStatus)
    {
        this.dnsRootStatus = dnsRootStatus;
        return this;
    }

    public Integer getUseSecureLdap(boolean init)
    {
        if(init)
            return getUseSecureLdap();
        return this.useSecureLdap;
    }
    /**
     * Defaults to 0 and stores it.
     */
    public Integer getUseSecureLdap()
    {
        if(this.useSecureLdap==null)
        {
            this.useSecureLdap=0;
        }
        return this.useSecureLdap;
    }
    public UMDSProvider setUseSecureLdap(Integer useSecureLdap)
    {
        this.useSecureLdap = useSecureLdap;
        return this;
    }

    public Integer getPort(boolean init)
    {
        if(init)
            return getPort();
        return this.port;
    }
    /**
     * Defaults to 0, which is the getter's placeholder for unset and is not checked against any
     * port range.
     */
    public Integer getPort()
    {
        if(this.port==null)
        {
            this.port=0;
        }
        return this.port;
    }
    public UMDSProvider setPort(Integer port)
    {
        this.port = port;
        return this;
    }

    public Integer getOwnerId(boolean init)
    {
        if(init)
            return getOwnerId();
        return this.ownerId;
    }
    /**
     * Defaults to 0 and stores it.
     */
    public Integer getOwnerId()
    {
        if(this.ownerId==null)
        {
            this.ownerId=0;
        }
        return this.ownerId;
    }
    public UMDSProvider setOwnerId(Integer ownerId)
    {
        this.ownerId = ownerId;
        return this;
    }

    public FirewallTPPM getTppm(boolean init)
    {
        if(init)
            return getTppm();
        return this.tppm;
    }
    /**
     * Creates an empty FirewallTPPM on first call and keeps it, so changes made to the returned
     * object persist here.
     */
    public FirewallTPPM getTppm()
    {
        if(this.tppm==null)
        {
            this.tppm=new FirewallTPPM();
        }
        return this.tppm;
    }
    public UMDSProvider setTppm(FirewallTPPM tppm)
    {
        this.tppm = tppm;
        return this;
    }

    public List<OrgContactInfo> getPrimaryContacts(boolean init)
    {
        if(init)
            return getPrimaryContacts();
        return this.primaryContacts;
    }
    /**
     * Returns the live list, so adding to or removing from it changes this object. An empty
     * ArrayList is created and stored when the field is null.
     */
    public List<OrgContactInfo> getPrimaryContacts()
    {
        if(this.primaryContacts==null)
        {
            this.primaryContacts=new ArrayList<OrgContactInfo>();
        }
        return this.primaryContacts;
    }
    /**
     * Keeps the caller's list object itself, so the caller's later changes to that list show here.
     */
    public UMDSProvider setPrimaryContacts(List<OrgContactInfo> primaryContacts)
    {
        this.primaryContacts = primaryContacts;
        return this;
    }

    public List<RegistryKeyInfo> getAdditionalSettings(boolean init)
    {
        if(init)
            return getAdditionalSettings();
        return this.additionalSettings;
    }
    /**
     * Returns the live list, creating and storing an empty ArrayList when the field is null.
     */
    public List<RegistryKeyInfo> getAdditionalSettings()
    {
        if(this.additionalSettings==null)
        {
            this.additionalSettings=new ArrayList<RegistryKeyInfo>();
        }
        return this.additionalSettings;
    }
    public UMDSProvider setAdditionalSettings(List<RegistryKeyInfo> additionalSettings)
    {
        this.additionalSettings = additionalSettings;
        return this;
    }

    public String getBaseDN(boolean init)
    {
        if(init)
            return getBaseDN();
        return this.baseDN;
    }
    /**
     * Defaults to "" and stores it.
     */
    public String getBaseDN()
    {
        if(this.baseDN==null)
        {
            this.baseDN="";
        }
        return this.baseDN;
    }
    public UMDSProvider setBaseDN(String baseDN)
    {
        this.baseDN = baseDN;
        return this;
    }

    public List<String> getEmailDomainNames(boolean init)
    {
        if(init)
            return getEmailDomainNames();
        return this.emailDomainNames;
    }
    /**
     * Returns the live list, which is created empty when unset. Entries added through it are
     * copied one by one by the copy constructor.
     */
    public List<String> getEmailDomainNames()
    {
        if(this.emailDomainNames==null)
        {
            this.emailDomainNames=new ArrayList<String>();
        }
        return this.emailDomainNames;
    }
    public UMDSProvider setEmailDomainNames(List<String> emailDomainNames)
    {
        this.emailDomainNames = emailDomainNames;
        return this;
    }

    public OwnershipTransfer getTransferInfo(boolean init)
    {
        if(init)
            return getTransferInfo();
        return this.transferInfo;
    }
    /**
     * Creates and keeps an empty OwnershipTransfer when unset.
     */
    public OwnershipTransfer getTransferInfo()
    {
        if(this.transferInfo==null)
        {
            this.transferInfo=new OwnershipTransfer();
        }
        return this.transferInfo;
    }
    public UMDSProvider setTransferInfo(OwnershipTransfer transferInfo)
    {
        this.transferInfo = transferInfo;
        return this;
    }

    public Integer getPswdHistoryCount(boolean init)
    {
        if(init)
            return getPswdHistoryCount();
        return this.pswdHistoryCount;
    }
    /**
     * Defaults to 0 and stores it.
     */
    public Integer getPswdHistoryCount()
    {
        if(this.pswdHistoryCount==null)
        {
            this.pswdHistoryCount=0;
        }
        return this.pswdHistoryCount;
    }
    public UMDSProvider setPswdHistoryCount(Integer pswdHistoryCount)
    {
        this.pswdHistoryCount = pswdHistoryCount;
        return this;
    }

    public Integer getOwnerCompanyId(boolean init)
    {
        if(init)
            return getOwnerCompanyId();
        return this.ownerCompanyId;
    }
    /**
     * Defaults to 0 and stores it.
     */
    public Integer getOwnerCompanyId()
    {
        if(this.ownerCompanyId==null)
        {
            this.ownerCompanyId=0;
        }
        return this.ownerCompanyId;
    }
    public UMDSProvider setOwnerCompanyId(Integer ownerCompanyId)
    {
        this.ownerCompanyId = ownerCompanyId;
        return this;
    }

    public String getOwnerCompanyName(boolean init)
    {
        if(init)
            return getOwnerCompanyName();
        return this.ownerCompanyName;
    }
    /**
     * Defaults to "" and stores it.
     */
    public String getOwnerCompanyName()
    {
        if(this.ownerCompanyName==null)
        {
            this.ownerCompanyName="";
        }
        return this.ownerCompanyName;
    }
    public UMDSProvider setOwnerCompanyName(String ownerCompanyName)
    {
        this.ownerCompanyName = ownerCompanyName;
        return this;
    }

    public CustomProviderType getCustomProvider(boolean init)
    {
        if(init)
            return getCustomProvider();
        return this.customProvider;
    }
    /**
     * Creates and keeps an empty CustomProviderType when unset.
     */
    public CustomProviderType getCustomProvider()
    {
        if(this.customProvider==null)
        {
            this.customProvider=new CustomProviderType();
        }
        return this.customProvider;
    }
    public UMDSProvider setCustomProvider(CustomProviderType customProvider)
    {
        this.customProvider = customProvider;
        return this;
    }

    public DeactivateOptions getDeactivateOptions(boolean init)
    {
        if(init)
            return getDeactivateOptions();
        return this.deactivateOptions;
    }
    /**
     * Creates and keeps an empty DeactivateOptions when unset.
     */
    public DeactivateOptions getDeactivateOptions()
    {
        if(this.deactivateOptions==null)
        {
            this.deactivateOptions=new DeactivateOptions();
        }
        return this.deactivateOptions;
    }
    public UMDSProvider setDeactivateOptions(DeactivateOptions deactivateOptions)
    {
        this.deactivateOptions = deactivateOptions;
        return this;
    }

    public Integer getUserCount(boolean init)
    {
        if(init)
            return getUserCount();
        return this.userCount;
    }
    /**
     * Defaults to 0 and stores it, so an unset count reads back as zero.
     */
    public Integer getUserCount()
    {
        if(this.userCount==null)
        {
            this.userCount=0;
        }
        return this.userCount;
    }
    public UMDSProvider setUserCount(Integer userCount)
    {
        this.userCount = userCount;
        return this;
    }

    public Integer getUserGroupCount(boolean init)
    {
        if(init)
            return getUserGroupCount();
        return this.userGroupCount;
    }
    /**
     * Defaults to 0 and stores it.
     */
    public Integer getUserGroupCount()
    {
        if(this.userGroupCount==null)
        {
            this.userGroupCount=0;
        }
        return this.userGroupCount;
    }
    public UMDSProvider setUserGroupCount(Integer userGroupCount)
    {
        this.userGroupCount = userGroupCount;
        return this;
    }

    public Boolean getCanCreateCompanies(boolean init)
    {
        if(init)
            return getCanCreateCompanies();
        return this.canCreateCompanies;
    }
    /**
     * Defaults to false and stores it, so getCanCreateCompanies(false) cannot tell an explicit
     * false from a read default afterwards.
     */
    public Boolean getCanCreateCompanies()
    {
        if(this.canCreateCompanies==null)
        {
            this.canCreateCompanies=false;
        }
        return this.canCreateCompanies;
    }
    public UMDSProvider setCanCreateCompanies(Boolean canCreateCompanies)
    {
        this.canCreateCompanies = canCreateCompanies;
        return this;
    }

    public CommCellEntity getCommcell(boolean init)
    {
        if(init)
            return getCommcell();
        return this.commcell;
    }
    /**
     * Creates and keeps an empty CommCellEntity when unset.
     */
    public CommCellEntity getCommcell()
    {
        if(this.commcell==null)
        {
            this.commcell=new CommCellEntity();
        }
        return this.commcell;
    }
    public UMDSProvider setCommcell(CommCellEntity commcell)
    {
        this.commcell = commcell;
        return this;
    }

    public String getVOrgGuid(boolean init)
    {
        if(init)
            return getVOrgGuid();
        return this.vOrgGuid;
    }
    /**
     * Defaults to "" and stores it.
     */
    public String getVOrgGuid()
    {
        if(this.vOrgGuid==null)
        {
            this.vOrgGuid="";
        }
        return this.vOrgGuid;
    }
    public UMDSProvider setVOrgGuid(String vOrgGuid)
    {
        this.vOrgGuid = vOrgGuid;
        return this;
    }

    public Integer getAssociatedEntitiesCount(boolean init)
    {
        if(init)
            return getAssociatedEntitiesCount();
        return this.associatedEntitiesCount;
    }
    /**
     * Defaults to 0 and stores it.
     */
    public Integer getAssociatedEntitiesCount()
    {
        if(this.associatedEntitiesCount==null)
        {
            this.associatedEntitiesCount=0;
        }
        return this.associatedEntitiesCount;
    }
    public UMDSProvider setAssociatedEntitiesCount(Integer associatedEntitiesCount)
    {
        this.associatedEntitiesCount = associatedEntitiesCount;
        return this;
    }

    public String getProviderGUID(boolean init)
    {
        if(init)
            return getProviderGUID();
        return this.providerGUID;
    }
    /**
     * Defaults to "" and stores it.
     */
    public String getProviderGUID()
    {
        if(this.providerGUID==null)
        {
            this.providerGUID="";
        }
        return this.providerGUID;
    }
    public UMDSProvider setProviderGUID(String providerGUID)
    {
        this.providerGUID = providerGUID;
        return this;
    }

    public ProviderEntity getProvider(boolean init)
    {
        if(init)
            return getProvider();
        return this.provider;
    }
    /**
     * Creates and keeps an empty ProviderEntity when unset.
     */
    public ProviderEntity getProvider()
    {
        if(this.provider==null)
        {
            this.provider=new ProviderEntity();
        }
        return this.provider;
    }
    public UMDSProvider setProvider(ProviderEntity provider)
    {
        this.provider = provider;
        return this;
    }

    public String getServiceUserDN(boolean init)
    {
        if(init)
            return getServiceUserDN();
        return this.serviceUserDN;
    }
    /**
     * Defaults to "" and stores it.
     */
    public String getServiceUserDN()
    {
        if(this.serviceUserDN==null)
        {
            this.serviceUserDN="";
        }
        return this.serviceUserDN;
    }
    public UMDSProvider setServiceUserDN(String serviceUserDN)
    {
        this.serviceUserDN = serviceUserDN;
        return this;
    }

    public Boolean getIsADLoginEnabledForCAC(boolean init)
    {
        if(init)
            return getIsADLoginEnabledForCAC();
        return this.isADLoginEnabledForCAC;
    }
    /**
     * Defaults to false and stores it.
     */
    public Boolean getIsADLoginEnabledForCAC()
    {
        if(this.isADLoginEnabledForCAC==null)
        {
            this.isADLoginEnabledForCAC=false;
        }
        return this.isADLoginEnabledForCAC;
    }
    public UMDSProvider setIsADLoginEnabledForCAC(Boolean isADLoginEnabledForCAC)
    {
        this.isADLoginEnabledForCAC = isADLoginEnabledForCAC;
        return this;
    }

    /**
     * The init flag makes no difference, because getStatus() has no default.
     */
    public CompanyStatus getStatus(boolean init)
    {
        if(init)
            return getStatus();
        return this.status;
    }
    /**
     * Returns null while unset. Callers must handle null, since no CompanyStatus is ever created
     * here.
     */
    public CompanyStatus getStatus()
    {
        return this.status;
    }
    public UMDSProvider setStatus(CompanyStatus status)
    {
        this.status = status;
        return this;
    }

    public List<CloudServiceDetails> getOrganizationCloudServiceDetails(boolean init)
    {
        if(init)
            return getOrganizationCloudServiceDetails();
        return this.organizationCloudServiceDetails;
    }
    /**
     * Returns the live list, creating an empty one when unset.
     */
    public List<CloudServiceDetails> getOrganizationCloudServiceDetails()
    {
        if(this.organizationCloudServiceDetails==null)
        {
            this.organizationCloudServiceDetails=new ArrayList<CloudServiceDetails>();
        }
        return this.organizationCloudServiceDetails;
    }
    public UMDSProvider setOrganizationCloudServiceDetails(List<CloudServiceDetails> organizationCloudServiceDetails)
    {
        this.organizationCloudServiceDetails = organizationCloudServiceDetails;
        return this;
    }

    public List<Operator> getOperators(boolean init)
    {
        if(init)
            return getOperators();
        return this.operators;
    }
    /**
     * Returns the live list, creating an empty one when unset.
     */
    public List<Operator> getOperators()
    {
        if(this.operators==null)
        {
            this.operators=new ArrayList<Operator>();
        }
        return this.operators;
    }
    public UMDSProvider setOperators(List<Operator> operators)
    {
        this.operators = operators;
        return this;
    }

    public CloudServiceProperty getIdpCompanyDetails(boolean init)
    {
        if(init)
            return getIdpCompanyDetails();
        return this.idpCompanyDetails;
    }
    /**
     * Creates and keeps an empty CloudServiceProperty when unset.
     */
    public CloudServiceProperty getIdpCompanyDetails()
    {
        if(this.idpCompanyDetails==null)
        {
            this.idpCompanyDetails=new CloudServiceProperty();
        }
        return this.idpCompanyDetails;
    }
    public UMDSProvider setIdpCompanyDetails(CloudServiceProperty idpCompanyDetails)
    {
        this.idpCompanyDetails = idpCompanyDetails;
        return this;
    }

    public ClientThirdPartyAppProp getThirdPartyApp(boolean init)
    {
        if(init)
            return getThirdPartyApp();
        return this.thirdPartyApp;
    }
    /**
     * Creates and keeps an empty ClientThirdPartyAppProp when unset.
     */
    public ClientThirdPartyAppProp getThirdPartyApp()
    {
        if(this.thirdPartyApp==null)
        {
            this.thirdPartyApp=new ClientThirdPartyAppProp();
        }
        return this.thirdPartyApp;
    }
    public UMDSProvider setThirdPartyApp(ClientThirdPartyAppProp thirdPartyApp)
    {
        this.thirdPartyApp = thirdPartyApp;
        return this;
    }

    public Boolean getIsUserNameLessAuthnEnabled(boolean init)
    {
        if(init)
            return getIsUserNameLessAuthnEnabled();
        return this.isUserNameLessAuthnEnabled;
    }
    /**
     * Defaults to false and stores it.
     */
    public Boolean getIsUserNameLessAuthnEnabled()
    {
        if(this.isUserNameLessAuthnEnabled==null)
        {
            this.isUserNameLessAuthnEnabled=false;
        }
        return this.isUserNameLessAuthnEnabled;
    }
    public UMDSProvider setIsUserNameLessAuthnEnabled(Boolean isUserNameLessAuthnEnabled)
    {
        this.isUserNameLessAuthnEnabled = isUserNameLessAuthnEnabled;
        return this;
    }

    public Boolean getIsPasswordLessAuthnEnabled(boolean init)
    {
        if(init)
            return getIsPasswordLessAuthnEnabled();
        return this.isPasswordLessAuthnEnabled;
    }
    /**
     * Defaults to false and stores it.
     */
    public Boolean getIsPasswordLessAuthnEnabled()
    {
        if(this.isPasswordLessAuthnEnabled==null)
        {
            this.isPasswordLessAuthnEnabled=false;
        }
        return this.isPasswordLessAuthnEnabled;
    }
    public UMDSProvider setIsPasswordLessAuthnEnabled(Boolean isPasswordLessAuthnEnabled)
    {
        this.isPasswordLessAuthnEnabled = isPasswordLessAuthnEnabled;
        return this;
    }

    /**
     * Both branches give the raw field, because the no-arg getter below supplies no default.
     */
    public TwoFactorAuthenticationMode getEnableLocalAuthentication(boolean init)
    {
        if(init)
            return getEnableLocalAuthentication();
        return this.enableLocalAuthentication;
    }
    /**
     * Returns null while unset, and the value is shared by reference with any copy.
     */
    public TwoFactorAuthenticationMode getEnableLocalAuthentication()
    {
        return this.enableLocalAuthentication;
    }
    public UMDSProvider setEnableLocalAuthentication(TwoFactorAuthenticationMode enableLocalAuthentication)
    {
        this.enableLocalAuthentication = enableLocalAuthentication;
        return this;
    }

    public SharedInfraDetails getSharedInfraDetails(boolean init)
    {
        if(init)
            return getSharedInfraDetails();
        return this.sharedInfraDetails;
    }
    /**
     * Creates and keeps an empty SharedInfraDetails when unset.
     */
    public SharedInfraDetails getSharedInfraDetails()
    {
        if(this.sharedInfraDetails==null)
        {
            this.sharedInfraDetails=new SharedInfraDetails();
        }
        return this.sharedInfraDetails;
    }
    public UMDSProvider setSharedInfraDetails(SharedInfraDetails sharedInfraDetails)
    {
        this.sharedInfraDetails = sharedInfraDetails;
        return this;
    }

    public List<NavigationPrefs> getNavPrefs(boolean init)
    {
        if(init)
            return getNavPrefs();
        return this.navPrefs;
    }
    /**
     * Returns the live list, creating an empty one when unset.
     */
    public List<NavigationPrefs> getNavPrefs()
    {
        if(this.navPrefs==null)
        {
            this.navPrefs=new ArrayList<NavigationPrefs>();
        }
        return this.navPrefs;
    }
    public UMDSProvider setNavPrefs(List<NavigationPrefs> navPrefs)
    {
        this.navPrefs = navPrefs;
        return this;
    }

    public Office365Settings getOffice365Settings(boolean init)
    {
        if(init)
            return getOffice365Settings();
        return this.office365Settings;
    }
    /**
     * Creates and keeps an empty Office365Settings when unset.
     */
    public Office365Settings getOffice365Settings()
    {
        if(this.office365Settings==null)
        {
            this.office365Settings=new Office365Settings();
        }
        return this.office365Settings;
    }
    public UMDSProvider setOffice365Settings(Office365Settings office365Settings)
    {
        this.office365Settings = office365Settings;
        return this;
    }

    public Integer getLoginSessionTimeoutInMinutes(boolean init)
    {
        if(init)
            return getLoginSessionTimeoutInMinutes();
        return this.loginSessionTimeoutInMinutes;
    }
    /**
     * Defaults to 0. That 0 is the value this getter writes for unset, not a timeout read from
     * anywhere.
     */
    public Integer getLoginSessionTimeoutInMinutes()
    {
        if(this.loginSessionTimeoutInMinutes==null)
        {
            this.loginSessionTimeoutInMinutes=0;
        }
        return this.loginSessionTimeoutInMinutes;
    }
    public UMDSProvider setLoginSessionTimeoutInMinutes(Integer loginSessionTimeoutInMinutes)
    {
        this.loginSessionTimeoutInMinutes = loginSessionTimeoutInMinutes;
        return this;
    }

    /**
     * Creates and keeps an empty list when metaInfo is null. addMetaInfo relies on this so that it
     * never appends to null.
     */
    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo ==null)
        {
            this.metaInfo =new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    /**
     * Same raw-or-defaulting split as the other fields. With false it may return null, because no
     * constructor sets metaInfo.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return this.metaInfo;
    }
    /**
     * Keeps the caller's list. Passing null makes the next addMetaInfo call start a new empty
     * list.
     */
    public UMDSProvider setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the first add also creates the list. Duplicates are not
     * checked, so adding the same name twice leaves two entries.
     */
    public UMDSProvider addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps name and val in a new NameValue through its chained setters and appends it. Null
     * arguments are passed through unchecked here.
     */
    public UMDSProvider addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so callers may modify it freely. It holds 54 names in field
     * declaration order, from shortName at index 0 to loginSessionTimeoutInMinutes at index 53,
     * and it leaves out metaInfo.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shortName");
        list.add("resourceProvider");
        list.add("connectName");
        list.add("description");
        list.add("login");
        list.add("bLogin");
        list.add("bPassword");
        list.add("password");
        list.add("trustedHostUser");
        list.add("bTrustedHostUser");
        list.add("flags");
        list.add("enabled");
        list.add("serviceType");
        list.add("templateDomainName");
        list.add("doNotValidateNetBIOSName");
        list.add("doNotValidateHostNames");
        list.add("doNotValidateDnsRoot");
        list.add("dnsRootStatus");
        list.add("useSecureLdap");
        list.add("port");
        list.add("ownerId");
        list.add("tppm");
        list.add("primaryContacts");
        list.add("additionalSettings");
        list.add("baseDN");
        list.add("emailDomainNames");
        list.add("transferInfo");
        list.add("pswdHistoryCount");
        list.add("ownerCompanyId");
        list.add("ownerCompanyName");
        list.add("customProvider");
        list.add("deactivateOptions");
        list.add("userCount");
        list.add("userGroupCount");
        list.add("canCreateCompanies");
        list.add("commcell");
        list.add("vOrgGuid");
        list.add("associatedEntitiesCount");
        list.add("providerGUID");
        list.add("provider");
        list.add("serviceUserDN");
        list.add("isADLoginEnabledForCAC");
        list.add("status");
        list.add("organizationCloudServiceDetails");
        list.add("operators");
        list.add("idpCompanyDetails");
        list.add("thirdPartyApp");
        list.add("isUserNameLessAuthnEnabled");
        list.add("isPasswordLessAuthnEnabled");
        list.add("enableLocalAuthentication");
        list.add("sharedInfraDetails");
        list.add("navPrefs");
        list.add("office365Settings");
        list.add("loginSessionTimeoutInMinutes");
        return list;
    }

    /**
     * Constants matching getAllFields one to one, with the same strings in the same order. Adding
     * a field means updating the field list, the copy constructor, getAllFields and this interface
     * together.
     */
    public static interface Fields
    {
        public static final String SHORT_NAME= "shortName";
        public static final String RESOURCE_PROVIDER= "resourceProvider";
        public static final String CONNECT_NAME= "connectName";
        public static final String DESCRIPTION= "description";
        public static final String LOGIN= "login";
        public static final String B_LOGIN= "bLogin";
        public static final String B_PASSWORD= "bPassword";
        public static final String PASSWORD= "password";
        public static final String TRUSTED_HOST_USER= "trustedHostUser";
        public static final String B_TRUSTED_HOST_USER= "bTrustedHostUser";
        public static final String FLAGS= "flags";
        public static final String ENABLED= "enabled";
        public static final String SERVICE_TYPE= "serviceType";
        public static final String TEMPLATE_DOMAIN_NAME= "templateDomainName";
        /**
         * The constant's identifier splits the words differently from the field, but its value is
         * exactly the field name.
         */
        public static final String DO_NOT_VALIDATE_NET_BIOSNAME= "doNotValidateNetBIOSName";
        public static final String DO_NOT_VALIDATE_HOST_NAMES= "doNotValidateHostNames";
        public static final String DO_NOT_VALIDATE_DNS_ROOT= "doNotValidateDnsRoot";
        public static final String DNS_ROOT_STATUS= "dnsRootStatus";
        public static final String USE_SECURE_LDAP= "useSecureLdap";
        public static final String PORT= "port";
        public static final String OWNER_ID= "ownerId";
        public static final String TPPM= "tppm";
        public static final String PRIMARY_CONTACTS= "primaryContacts";
        public static final String ADDITIONAL_SETTINGS= "additionalSettings";
        public static final String BASE_DN= "baseDN";
        public static final String EMAIL_DOMAIN_NAMES= "emailDomainNames";
        public static final String TRANSFER_INFO= "transferInfo";
        public static final String PSWD_HISTORY_COUNT= "pswdHistoryCount";
        public static final String OWNER_COMPANY_ID= "ownerCompanyId";
        public static final String OWNER_COMPANY_NAME= "ownerCompanyName";
        public static final String CUSTOM_PROVIDER= "customProvider";
        public static final String DEACTIVATE_OPTIONS= "deactivateOptions";
        public static final String USER_COUNT= "userCount";
        public static final String USER_GROUP_COUNT= "userGroupCount";
        public static final String CAN_CREATE_COMPANIES= "canCreateCompanies";
        public static final String COMMCELL= "commcell";
        public static final String V_ORG_GUID= "vOrgGuid";
        public static final String ASSOCIATED_ENTITIES_COUNT= "associatedEntitiesCount";
        public static final String PROVIDER_GUID= "providerGUID";
        public static final String PROVIDER= "provider";
        public static final String SERVICE_USER_DN= "serviceUserDN";
        /**
         * As above, the identifier differs in word breaks, but the string value is exactly the
         * field name.
         */
        public static final String IS_ADLOGIN_ENABLED_FOR_CAC= "isADLoginEnabledForCAC";
        public static final String STATUS= "status";
        public static final String ORGANIZATION_CLOUD_SERVICE_DETAILS= "organizationCloudServiceDetails";
        public static final String OPERATORS= "operators";
        public static final String IDP_COMPANY_DETAILS= "idpCompanyDetails";
        public static final String THIRD_PARTY_APP= "thirdPartyApp";
        public static final String IS_USER_NAME_LESS_AUTHN_ENABLED= "isUserNameLessAuthnEnabled";
        public static final String IS_PASSWORD_LESS_AUTHN_ENABLED= "isPasswordLessAuthnEnabled";
        public static final String ENABLE_LOCAL_AUTHENTICATION= "enableLocalAuthentication";
        public static final String SHARED_INFRA_DETAILS= "sharedInfraDetails";
        public static final String NAV_PREFS= "navPrefs";
        public static final String OFFICE365_SETTINGS= "office365Settings";
        public static final String LOGIN_SESSION_TIMEOUT_IN_MINUTES= "loginSessionTimeoutInMinutes";
    }
}
