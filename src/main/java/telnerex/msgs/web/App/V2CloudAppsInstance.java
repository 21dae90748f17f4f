/*
 * Holds the settings of one cloud-apps instance as a mutable bean. It carries on/off flags, a
 * domain name, nested objects for tenant, app list, service accounts, discovery state, credentials
 * and advanced settings, and a free-form name/value list. Every field starts null. The no-argument
 * getters write a default into the field and return it, while the getX(boolean) overloads let a
 * caller read the raw value and so tell an unset field from one holding its default. Setters store
 * the reference they are given and return this for chaining, and getAllFields with the Fields
 * constants gives the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so every object held in these fields must be serializable too, or Java
 * serialization of an instance fails with NotSerializableException.
 */
public class V2CloudAppsInstance implements Serializable
{
    /**
     * Free-form name/value entries. The list stays null until getMetaInfo() or addMetaInfo creates
     * it, and it is neither listed in getAllFields nor given a Fields constant.
     */
    protected List<NameValue> metaInfo;

    /**
     * Each Boolean flag below stays null until it is set or read through its no-argument getter.
     * Null means never set, which is distinct from an explicit false, and the getX(false)
     * overloads expose that difference.
     */
    protected Boolean isAutoDiscoveryEnabled = null;

    protected Boolean manageContentAutomatically = null;

    /**
     * Unlike every other flag here, a null isEnterprise reads as true through getIsEnterprise().
     */
    protected Boolean isEnterprise = null;

    protected Boolean enableAllUsers = null;

    protected Boolean deleteAllAzureApps = null;

    protected Boolean infraStructurePoolEnabled = null;

    @Text(text="Domain")
    protected String domainName = null;

    @Text(text="Azure Tenant Info")
    protected AzureTenantInfo tenantInfo = null;

    @Text(text="Azure Apps")
    protected Office365AzureConnections azureAppList = null;

    @Text(text="Service Accounts")
    protected V2CloudAppsServiceAccounts serviceAccounts = null;

    /**
     * cloudRegion and autoDiscoveryMode are the only non-flag fields with no default. Their
     * getters return null while unset, and the copy constructor shares the same object rather than
     * building a new one.
     */
    @Text(text="Cloud Region")
    protected MSCloudRegion cloudRegion = null;

    protected Office365DiscoverState discoverState = null;

    protected AutoDiscoveryMode autoDiscoveryMode = null;

    protected Boolean isTeamsProtectedApiApprovedClient = null;
    
    protected CredentialEntity lsaCredential = null;

    protected CredentialEntity connectionCredential = null;

    protected CredentialAssociatios credentialAssociations = null;

    protected TeamsAdvanceSettings advanceSettings = null;

    public V2CloudAppsInstance()
    {
    }

    /**
     * A null argument leaves every field null, as with the no-argument constructor. A field that
     * is null in obj also stays null here rather than taking the getter's default. Each non-null
     * Boolean and String is rebuilt, and each non-null nested object is passed to its own copy
     * constructor, so the copy holds its own nested instances rather than obj's.
     */
    public V2CloudAppsInstance(V2CloudAppsInstance obj)
    {
        if(obj == null) return;

        if(obj.isAutoDiscoveryEnabled != null)
        {
            // Rebuilding from booleanValue gives the copy its own Boolean object with the same
            // value; the other flags below follow the same pattern.
            isAutoDiscoveryEnabled = new Boolean(obj.isAutoDiscoveryEnabled.booleanValue());
            
        } 
        if(obj.manageContentAutomatically != null)
        {
            manageContentAutomatically = new Boolean(obj.manageContentAutomatically.booleanValue());
            
        } 
        if(obj.isEnterprise != null)
        {
            isEnterprise = new Boolean(obj.isEnterprise.booleanValue());
            
        } 
        if(obj.enableAllUsers != null)
        {
            enableAllUsers = new Boolean(obj.enableAllUsers.booleanValue());
            
        } 
        if(obj.deleteAllAzureApps != null)
        {
            deleteAllAzureApps = new Boolean(obj.deleteAllAzureApps.booleanValue());
            
        } 
        if(obj.infraStructurePoolEnabled != null)
        {
            infraStructurePoolEnabled = new Boolean(obj.infraStructurePoolEnabled.booleanValue());
            
        } 
        if(obj.domainName != null)
        {
            // Strings are immutable, so this only produces a separate object with equal content.
            domainName = new String(obj.domainName);
            
        } 
        if(obj.tenantInfo != null)
        {
            // Nested objects go through their own class's copy constructor, so how deep the copy
            // reaches depends on those classes.
            tenantInfo = new AzureTenantInfo(obj.tenantInfo);
        }
        if(obj.azureAppList != null)
        {
            azureAppList = new Office365AzureConnections(obj.azureAppList);
        }
        if(obj.serviceAccounts != null)
        {
            serviceAccounts = new V2CloudAppsServiceAccounts(obj.serviceAccounts);
        }
        // Assigned directly, so the source and the copy hold the very same cloudRegion object.
        this.cloudRegion = obj.cloudRegion;
        
        if(obj.discoverState != null)
        {
            discoverState = new Office365DiscoverState(obj.discoverState);
        }
        // Same direct assignment as cloudRegion: autoDiscoveryMode is shared with obj, not
        // rebuilt.
        this.autoDiscoveryMode = obj.autoDiscoveryMode;
        
        if(obj.isTeamsProtectedApiApprovedClient != null)
        {
            isTeamsProtectedApiApprovedClient = new Boolean(obj.isTeamsProtectedApiApprovedClient.booleanValue());
            
        } 
        
        if(obj.lsaCredential != null)
        {
            lsaCredential = new CredentialEntity(obj.lsaCredential);
        }
        
        if(obj.connectionCredential != null)
        {
            connectionCredential = new CredentialEntity(obj.connectionCredential);
        }
        
        if(obj.credentialAssociations != null)
        {
            credentialAssociations = new CredentialAssociatios(obj.credentialAssociations);
        }
        
        if(obj.advanceSettings != null)
        {
            advanceSettings = new TeamsAdvanceSettings(obj.advanceSettings);
        }
        
    }

    /**
     * With init true this delegates to the no-argument getter, which stores false when the field
     * is null. With init false it returns the field as is, possibly null, and changes nothing.
     * Every getX(boolean) in this class follows this pattern.
     */
    public Boolean getIsAutoDiscoveryEnabled (boolean init)
    {
        if(init)
        {
            return getIsAutoDiscoveryEnabled();
        }
        return isAutoDiscoveryEnabled;
    }

    /**
     * Reading through this getter writes the default into the field. Afterwards
     * getIsAutoDiscoveryEnabled(false) returns false rather than null, and the flag no longer
     * counts as unset.
     */
    public Boolean getIsAutoDiscoveryEnabled()
    {
        if(isAutoDiscoveryEnabled == null)
        {
            isAutoDiscoveryEnabled = new Boolean(false);
            
        }
        return isAutoDiscoveryEnabled;
    }

    /**
     * Passing null returns the flag to its unset state. Returning this allows chained calls such
     * as new V2CloudAppsInstance().setIsEnterprise(false).setDomainName(name).
     */
    public V2CloudAppsInstance setIsAutoDiscoveryEnabled(Boolean isAutoDiscoveryEnabled)
    {
        this.isAutoDiscoveryEnabled = isAutoDiscoveryEnabled;
        return this;
    }

    public Boolean getManageContentAutomatically (boolean init)
    {
        if(init)
        {
            return getManageContentAutomatically();
        }
        return manageContentAutomatically;
    }

    public Boolean getManageContentAutomatically()
    {
        if(manageContentAutomatically == null)
        {
            manageContentAutomatically = new Boolean(false);
            
        }
        return manageContentAutomatically;
    }

    public V2CloudAppsInstance setManageContentAutomatically(Boolean manageContentAutomatically)
    {
        this.manageContentAutomatically = manageContentAutomatically;
        return this;
    }

    public Boolean getIsEnterprise (boolean init)
    {
        if(init)
        {
            return getIsEnterprise();
        }
        return isEnterprise;
    }

    /**
     * Example: on a fresh instance getIsEnterprise(false) is null. getIsEnterprise() then stores
     * and returns true, and a later getIsEnterprise(false) is also true.
     */
    public Boolean getIsEnterprise()
    {
        if(isEnterprise == null)
        {
            isEnterprise = new Boolean(true);
            
        }
        return isEnterprise;
    }

    public V2CloudAppsInstance setIsEnterprise(Boolean isEnterprise)
    {
        this.isEnterprise = isEnterprise;
        return this;
    }

    public Boolean getEnableAllUsers (boolean init)
    {
        if(init)
        {
            return getEnableAllUsers();
        }
        return enableAllUsers;
    }

    public Boolean getEnableAllUsers()
    {
        if(enableAllUsers == null)
        {
            // This autoboxed false compares equal to the new Boolean(false) used by the earlier
            // getters but need not be the same object. Callers should compare flags with equals or
            // booleanValue, not ==.
            enableAllUsers = false;
            
        }
        return enableAllUsers;
    }

    public V2CloudAppsInstance setEnableAllUsers(Boolean enableAllUsers)
    {
        this.enableAllUsers = enableAllUsers;
        return this;
    }

    public Boolean getDeleteAllAzureApps (boolean init)
    {
        if(init)
        {
            return getDeleteAllAzureApps();
        }
        return deleteAllAzureApps;
    }

    public Boolean getDeleteAllAzureApps()
    {
        if(deleteAllAzureApps == null)
        {
            deleteAllAzureApps = false;
            
        }
        return deleteAllAzureApps;
    }

    public V2CloudAppsInstance setDeleteAllAzureApps(Boolean deleteAllAzureApps)
    {
        this.deleteAllAzureApps = deleteAllAzureApps;
        return this;
    }

    public Boolean getInfraStructurePoolEnabled (boolean init)
    {
        if(init)
        {
            return getInfraStructurePoolEnabled();
        }
        return infraStructurePoolEnabled;
    }

    public Boolean getInfraStructurePoolEnabled()
    {
        if(infraStructurePoolEnabled == null)
        {
            infraStructurePoolEnabled = false;
            
        }
        return infraStructurePoolEnabled;
    }

    public V2CloudAppsInstance setInfraStructurePoolEnabled(Boolean infraStructurePoolEnabled)
    {
        this.infraStructurePoolEnabled = infraStructurePoolEnabled;
        return this;
    }

    public String getDomainName (boolean init)
    {
        if(init)
        {
            return getDomainName();
        }
        return domainName;
    }

    /**
     * A null domainName is replaced by a zero-length String and stored, so this getter never
     * returns null.
     */
    public String getDomainName()
    {
        if(domainName == null)
        {
            domainName = "";
        }
        return domainName;
    }

    public V2CloudAppsInstance setDomainName(String domainName)
    {
        this.domainName = domainName;
        return this;
    }

    public AzureTenantInfo getTenantInfo (boolean init)
    {
        if(init)
        {
            return getTenantInfo();
        }
        return tenantInfo;
    }

    /**
     * Creates and stores an empty AzureTenantInfo when unset. The returned object can therefore be
     * changed in place, and the change is seen through this instance.
     */
    public AzureTenantInfo getTenantInfo()
    {
        if(tenantInfo == null)
        {
            tenantInfo = new AzureTenantInfo();
        }
        return tenantInfo;
    }

    /**
     * Stores the caller's object itself, not a copy, so later changes made to it also show up
     * here.
     */
    public V2CloudAppsInstance setTenantInfo(AzureTenantInfo tenantInfo)
    {
        this.tenantInfo = tenantInfo;
        return this;
    }

    public Office365AzureConnections getAzureAppList (boolean init)
    {
        if(init)
        {
            return getAzureAppList();
        }
        return azureAppList;
    }

    /**
     * Same lazy creation as getTenantInfo: an unset azureAppList becomes an empty
     * Office365AzureConnections held by this instance.
     */
    public Office365AzureConnections getAzureAppList()
    {
        if(azureAppList == null)
        {
            azureAppList = new Office365AzureConnections();
        }
        return azureAppList;
    }

    public V2CloudAppsInstance setAzureAppList(Office365AzureConnections azureAppList)
    {
        this.azureAppList = azureAppList;
        return this;
    }

    public V2CloudAppsServiceAccounts getServiceAccounts (boolean init)
    {
        if(init)
        {
            return getServiceAccounts();
        }
        return serviceAccounts;
    }

    /**
     * Creates and keeps an empty V2CloudAppsServiceAccounts when unset, so
     * getServiceAccounts().getAccounts().add(...) on a fresh instance keeps the added account.
     */
    public V2CloudAppsServiceAccounts getServiceAccounts()
    {
        if(serviceAccounts == null)
        {
            serviceAccounts = new V2CloudAppsServiceAccounts();
        }
        return serviceAccounts;
    }

    public V2CloudAppsInstance setServiceAccounts(V2CloudAppsServiceAccounts serviceAccounts)
    {
        this.serviceAccounts = serviceAccounts;
        return this;
    }

    /**
     * Both branches return the raw field, because getCloudRegion() supplies no default. init
     * therefore has no effect here, and null means no region was set.
     */
    public MSCloudRegion getCloudRegion (boolean init)
    {
        if(init)
        {
            return getCloudRegion();
        }
        return cloudRegion;
    }

    public MSCloudRegion getCloudRegion()
    {
        return cloudRegion;
    }

    public V2CloudAppsInstance setCloudRegion(MSCloudRegion cloudRegion)
    {
        this.cloudRegion = cloudRegion;
        return this;
    }

    public Office365DiscoverState getDiscoverState (boolean init)
    {
        if(init)
        {
            return getDiscoverState();
        }
        return discoverState;
    }

    /**
     * Lazily creates and stores an empty Office365DiscoverState, so reading it marks the field as
     * present from then on.
     */
    public Office365DiscoverState getDiscoverState()
    {
        if(discoverState == null)
        {
            discoverState = new Office365DiscoverState();
        }
        return discoverState;
    }

    public V2CloudAppsInstance setDiscoverState(Office365DiscoverState discoverState)
    {
        this.discoverState = discoverState;
        return this;
    }

    /**
     * As with cloudRegion, both branches return the raw field; the result is null until
     * setAutoDiscoveryMode is called.
     */
    public AutoDiscoveryMode getAutoDiscoveryMode(boolean init)
    {
        if(init)
        {
            return getAutoDiscoveryMode();
        }
        return autoDiscoveryMode;
    }

    public AutoDiscoveryMode getAutoDiscoveryMode()
    {
        return autoDiscoveryMode;
    }

    public V2CloudAppsInstance setAutoDiscoveryMode(AutoDiscoveryMode autoDiscoveryMode)
    {
        this.autoDiscoveryMode = autoDiscoveryMode;
        return this;
    }


    public Boolean getIsTeamsProtectedApiApprovedClient (boolean init)
    {
        if(init)
        {
            return getIsTeamsProtectedApiApprovedClient();
        }
        return isTeamsProtectedApiApprovedClient;
    }

    /**
     * Defaults to false like most flags; only isEnterprise defaults to true.
     */
    public Boolean getIsTeamsProtectedApiApprovedClient()
    {
        if(isTeamsProtectedApiApprovedClient == null)
        {
            isTeamsProtectedApiApprovedClient = false;
            
        }
        return isTeamsProtectedApiApprovedClient;
    }

    public V2CloudAppsInstance setIsTeamsProtectedApiApprovedClient(Boolean isTeamsProtectedApiApprovedClient)
    {
        this.isTeamsProtectedApiApprovedClient = isTeamsProtectedApiApprovedClient;
        return this;
    }

    public CredentialEntity getLsaCredential(boolean init)
    {
        if(init)
        {
            return getLsaCredential();
        }
        return lsaCredential;
    }

    /**
     * Creates an empty CredentialEntity when unset. lsaCredential and connectionCredential each
     * get their own new object, so filling one in place never changes the other.
     */
    public CredentialEntity getLsaCredential()
    {
        if(lsaCredential == null)
        {
            lsaCredential = new CredentialEntity();
        }
        return lsaCredential;
    }

    public V2CloudAppsInstance setLsaCredential(CredentialEntity lsaCredential)
    {
        this.lsaCredential = lsaCredential;
        return this;
    }

    public CredentialEntity getConnectionCredential(boolean init)
    {
        if(init)
        {
            return getConnectionCredential();
        }
        return connectionCredential;
    }

    public CredentialEntity getConnectionCredential()
    {
        if(connectionCredential == null)
        {
            connectionCredential = new CredentialEntity();
        }
        return connectionCredential;
    }

    public V2CloudAppsInstance setConnectionCredential(CredentialEntity connectionCredential)
    {
        this.connectionCredential = connectionCredential;
        return this;
    }
   
    public CredentialAssociatios getCredentialAssociations(boolean init)
    {
        if(init)
        {
            return getCredentialAssociations();
        }
        return credentialAssociations;
    }

    /**
     * Lazily creates an empty CredentialAssociatios, following the same store-on-read rule as the
     * other nested objects.
     */
    public CredentialAssociatios getCredentialAssociations()
    {
        if(credentialAssociations == null)
        {
            credentialAssociations = new CredentialAssociatios();
        }
        return credentialAssociations;
    }

    public V2CloudAppsInstance setCredentialAssociations(CredentialAssociatios credentialAssociations)
    {
        this.credentialAssociations = credentialAssociations;
        return this;
    }

    public TeamsAdvanceSettings getAdvanceSettings(boolean init)
    {
        if(init)
        {
            return getAdvanceSettings();
        }
        return advanceSettings;
    }

    /**
     * Creates and stores an empty TeamsAdvanceSettings on first read, so the getter never returns
     * null.
     */
    public TeamsAdvanceSettings getAdvanceSettings()
    {
        if(advanceSettings == null)
        {
            advanceSettings = new TeamsAdvanceSettings();
        }
        return advanceSettings;
    }

    public V2CloudAppsInstance setAdvanceSettings(TeamsAdvanceSettings advanceSettings)
    {
        this.advanceSettings = advanceSettings;
        return this;
    }

    /**
     * Creates an empty ArrayList on first use and keeps it, so repeated calls return the same list
     * and additions to it are kept.
     */
    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null)
        {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Keeps the caller's list rather than a copy, so later addMetaInfo calls append to that same
     * list. Passing null discards the entries, and the next add starts a new list.
     */
    public V2CloudAppsInstance setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list exists before adding. Duplicate names and null
     * entries are appended as given, with no check.
     */
    public V2CloudAppsInstance addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue through its chained setters and reuses addMetaInfo(NameValue), so both
     * overloads share one path.
     */
    public V2CloudAppsInstance addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list on every call, so callers may change it freely. It holds 18 names in
     * field declaration order; metaInfo is not among them.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.IS_AUTO_DISCOVERY_ENABLED);
        list.add(Fields.MANAGE_CONTENT_AUTOMATICALLY);
        list.add(Fields.IS_ENTERPRISE);
        list.add(Fields.ENABLE_ALL_USERS);
        list.add(Fields.DELETE_ALL_AZURE_APPS);
        list.add(Fields.INFRA_STRUCTURE_POOL_ENABLED);
        list.add(Fields.DOMAIN_NAME);
        list.add(Fields.TENANT_INFO);
        list.add(Fields.AZURE_APP_LIST);
        list.add(Fields.SERVICE_ACCOUNTS);
        list.add(Fields.CLOUD_REGION);
        list.add(Fields.DISCOVER_STATE);
        list.add(Fields.AUTO_DISCOVERY_MODE);
        list.add(Fields.IS_TEAMS_PROTECTED_API_APPROVED_CLIENT);
        list.add(Fields.LSA_CREDENTIAL);
        list.add(Fields.CONNECTION_CREDENTIAL);
        list.add(Fields.CREDENTIAL_ASSOCIATIONS);
        list.add(Fields.ADVANCE_SETTINGS);
        return list;
    }


     /**
      * Each constant holds the exact Java field name, for example IS_AUTO_DISCOVERY_ENABLED is
      * "isAutoDiscoveryEnabled". Interface constants are implicitly public static final, so
      * V2CloudAppsInstance.Fields.DOMAIN_NAME can be used anywhere. A new field needs both a
      * constant here and an entry in getAllFields to be listed.
      */
     public interface Fields 
    {
        static final String IS_AUTO_DISCOVERY_ENABLED = "isAutoDiscoveryEnabled";

        static final String MANAGE_CONTENT_AUTOMATICALLY = "manageContentAutomatically";

        static final String IS_ENTERPRISE = "isEnterprise";

        static final String ENABLE_ALL_USERS = "enableAllUsers";

        static final String DELETE_ALL_AZURE_APPS = "deleteAllAzureApps";

        static final String INFRA_STRUCTURE_POOL_ENABLED = "infraStructurePoolEnabled";

        static final String DOMAIN_NAME = "domainName";

        static final String TENANT_INFO = "tenantInfo";

        static final String AZURE_APP_LIST = "azureAppList";

        static final String SERVICE_ACCOUNTS = "serviceAccounts";

        static final String CLOUD_REGION = "cloudRegion";

        static final String DISCOVER_STATE = "discoverState";

        static final String AUTO_DISCOVERY_MODE = "autoDiscoveryMode";

        static final String IS_TEAMS_PROTECTED_API_APPROVED_CLIENT = "isTeamsProtectedApiApprovedClient";

        static final String LSA_CREDENTIAL = "lsaCredential"; 

        static final String CONNECTION_CREDENTIAL = "connectionCredential";

        static final String CREDENTIAL_ASSOCIATIONS = "credentialAssociations";

        static final String ADVANCE_SETTINGS = "advanceSettings";

    }
}
