/*
 * Holds one set of Azure credential settings as a serializable data holder: authentication type,
 * application, subscription and tenant ids, certificate data, environment and endpoints, resource
 * names, a certificate password, an override flag, and free-form name/value metadata. Every field
 * starts null. The no-argument getter fills a null field with a default and stores it. The getter
 * taking a boolean returns the raw value when passed false, so callers can tell an unset field
 * from an empty one. Setters return this so calls chain, and getAllFields with Fields gives the
 * field names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureCredentialInfo
    implements Serializable
{
    /**
     * Stays null until set or until getAuthType() fills it; every field below follows the same
     * rule that unset means null, which is what the boolean getters expose.
     */
    protected AzureAuthenticationType authType = null;
    protected String applicationId = null;
    protected String subscriptionId = null;
    protected String tenantId = null;
    protected String certificateId = null;
    protected String certificate = null;
    protected String certificateThumbprint = null;
    protected String environment = null;
    protected AzureEnvironmentEndpoints endpoints = null;
    protected String resourceGroupName = null;
    protected String resourceName = null;
    protected String storageAccountName = null;
    /**
     * Unlike the string fields, no getter ever replaces a null here with a default, so callers
     * must handle null.
     */
    @Password
    protected byte[] certPassword = null;
    protected Boolean overrideCredentials = null;
    /**
     * Has no initializer and no entry in getAllFields; getMetaInfo() creates the list on first
     * use.
     */
    protected List<NameValue> metaInfo;

    public AzureCredentialInfo()
    {
    }

    /**
     * Builds a copy field by field from obj, and a null obj yields an object with every field
     * unset. Strings are duplicated with new String and endpoints go through the
     * AzureEnvironmentEndpoints copy constructor. Null fields stay null rather than taking the
     * getters' defaults.
     */
    public AzureCredentialInfo( AzureCredentialInfo obj)
    {
        if( obj == null)
            return;
        // authType is assigned as is, without a copy.
        this.authType = obj.authType;
        if( obj.applicationId != null)
            this.applicationId = ( new String( obj.applicationId));
        if( obj.subscriptionId != null)
            this.subscriptionId = ( new String( obj.subscriptionId));
        if( obj.tenantId != null)
            this.tenantId = ( new String( obj.tenantId));
        if( obj.certificateId != null)
            this.certificateId = ( new String( obj.certificateId));
        if( obj.certificate != null)
            this.certificate = ( new String( obj.certificate));
        if( obj.certificateThumbprint != null)
            this.certificateThumbprint = ( new String( obj.certificateThumbprint));
        if( obj.environment != null)
            this.environment = ( new String( obj.environment));
        if( obj.endpoints != null)
            this.endpoints = ( new AzureEnvironmentEndpoints( obj.endpoints));
        if( obj.resourceGroupName != null)
            this.resourceGroupName = ( new String( obj.resourceGroupName));
        if( obj.resourceName != null)
            this.resourceName = ( new String( obj.resourceName));
        if( obj.storageAccountName != null)
            this.storageAccountName = ( new String( obj.storageAccountName));
        this.certPassword = obj.certPassword;
        // The override flag is rebuilt from its primitive value and stays null when the source has
        // none.
        if( obj.overrideCredentials != null)
            this.overrideCredentials = ( new Boolean( obj.overrideCredentials.booleanValue()));
    }

    /**
     * With init true this defers to getAuthType(), which may store the default; with false it
     * returns the field untouched, possibly null. Example: on a fresh object getAuthType(false)
     * gives null and getAuthType() gives AZURE_OAUTH_SHARED_SECRET. A later getAuthType(false)
     * also gives that value because the default was stored.
     */
    public AzureAuthenticationType getAuthType( boolean init)
    {
        if( init)
            return this.getAuthType();
        return this.authType;
    }

    /**
     * Reading has a side effect: a null field is replaced by AZURE_OAUTH_SHARED_SECRET and kept,
     * so the object afterwards reports that type as set.
     */
    public AzureAuthenticationType getAuthType()
    {
        if( this.authType == null)
            this.authType = AzureAuthenticationType.AZURE_OAUTH_SHARED_SECRET;
        return this.authType;
    }

    /**
     * Passing null resets the field, so the next getAuthType() applies the default again.
     */
    public AzureCredentialInfo setAuthType( AzureAuthenticationType authType)
    {
        this.authType = authType;
        return this;
    }

    public String getApplicationId( boolean init)
    {
        if( init)
            return this.getApplicationId();
        return this.applicationId;
    }

    /**
     * A null id becomes the empty string and stays stored, so this getter never returns null; the
     * other string getters below work the same way.
     */
    public String getApplicationId()
    {
        if( this.applicationId == null)
            this.applicationId = "";
        return this.applicationId;
    }

    public AzureCredentialInfo setApplicationId( String applicationId)
    {
        this.applicationId = applicationId;
        return this;
    }

    public String getSubscriptionId( boolean init)
    {
        if( init)
            return this.getSubscriptionId();
        return this.subscriptionId;
    }

    public String getSubscriptionId()
    {
        if( this.subscriptionId == null)
            this.subscriptionId = "";
        return this.subscriptionId;
    }

    public AzureCredentialInfo setSubscriptionId( String subscriptionId)
    {
        this.subscriptionId = subscriptionId;
        return this;
    }

    public String getTenantId( boolean init)
    {
        if( init)
            return this.getTenantId();
        return this.tenantId;
    }

    public String getTenantId()
    {
        if( this.tenantId == null)
            this.tenantId = "";
        return this.tenantId;
    }

    public AzureCredentialInfo setTenantId( String tenantId)
    {
        this.tenantId = tenantId;
        return this;
    }

    public String getCertificateId( boolean init)
    {
        if( init)
            return this.getCertificateId();
        return this.certificateId;
    }

    public String getCertificateId()
    {
        if( this.certificateId == null)
            this.certificateId = "";
        return this.certificateId;
    }

    public AzureCredentialInfo setCertificateId( String certificateId)
    {
        this.certificateId = certificateId;
        return this;
    }

    public String getCertificate( boolean init)
    {
        if( init)
            return this.getCertificate();
        return this.certificate;
    }

    public String getCertificate()
    {
        if( this.certificate == null)
            this.certificate = "";
        return this.certificate;
    }

    public AzureCredentialInfo setCertificate( String certificate)
    {
        this.certificate = certificate;
        return this;
    }

    public String getCertificateThumbprint( boolean init)
    {
        if( init)
            return this.getCertificateThumbprint();
        return this.certificateThumbprint;
    }

    public String getCertificateThumbprint()
    {
        if( this.certificateThumbprint == null)
            this.certificateThumbprint = "";
        return this.certificateThumbprint;
    }

    public AzureCredentialInfo setCertificateThumbprint( String certificateThumbprint)
    {
        this.certificateThumbprint = certificateThumbprint;
        return this;
    }

    public String getEnvironment( boolean init)
    {
        if( init)
            return this.getEnvironment();
        return this.environment;
    }

    /**
     * The default here is the text AzureCloud rather than the empty string, and it is stored in
     * the field on first read.
     */
    public String getEnvironment()
    {
        if( this.environment == null)
            this.environment = new String("AzureCloud");
        return this.environment;
    }

    public AzureCredentialInfo setEnvironment( String environment)
    {
        this.environment = environment;
        return this;
    }

    public AzureEnvironmentEndpoints getEndpoints( boolean init)
    {
        if( init)
            return this.getEndpoints();
        return this.endpoints;
    }

    /**
     * Creates and stores an empty AzureEnvironmentEndpoints when none is set, so changes made to
     * the returned object stay on this instance.
     */
    public AzureEnvironmentEndpoints getEndpoints()
    {
        if( this.endpoints == null)
            this.endpoints = ( new AzureEnvironmentEndpoints());
        return this.endpoints;
    }

    public AzureCredentialInfo setEndpoints( AzureEnvironmentEndpoints endpoints)
    {
        this.endpoints = endpoints;
        return this;
    }

    public String getResourceGroupName( boolean init)
    {
        if( init)
            return this.getResourceGroupName();
        return this.resourceGroupName;
    }

    public String getResourceGroupName()
    {
        if( this.resourceGroupName == null)
            this.resourceGroupName = "";
        return this.resourceGroupName;
    }

    public AzureCredentialInfo setResourceGroupName( String resourceGroupName)
    {
        this.resourceGroupName = resourceGroupName;
        return this;
    }

    public String getResourceName( boolean init)
    {
        if( init)
            return this.getResourceName();
        return this.resourceName;
    }

    public String getResourceName()
    {
        if( this.resourceName == null)
            this.resourceName = "";
        return this.resourceName;
    }

    public AzureCredentialInfo setResourceName( String resourceName)
    {
        this.resourceName = resourceName;
        return this;
    }

    public String getStorageAccountName( boolean init)
    {
        if( init)
            return this.getStorageAccountName();
        return this.storageAccountName;
    }

    public String getStorageAccountName()
    {
        if( this.storageAccountName == null)
            this.storageAccountName = "";
        return this.storageAccountName;
    }

    public AzureCredentialInfo setStorageAccountName( String storageAccountName)
    {
        this.storageAccountName = storageAccountName;
        return this;
    }

    /**
     * Both forms return the same value, since getCertPassword() applies no default; init true only
     * routes through it.
     */
    public byte[] getCertPassword( boolean init)
    {
        if( init)
            return this.getCertPassword();
        return this.certPassword;
    }

    /**
     * Returns the stored array itself, which may be null.
     */
    public byte[] getCertPassword()
    {
        return this.certPassword;
    }

    public AzureCredentialInfo setCertPassword( byte[] certPassword)
    {
        this.certPassword = certPassword;
        return this;
    }

    public Boolean getOverrideCredentials( boolean init)
    {
        if( init)
            return this.getOverrideCredentials();
        return this.overrideCredentials;
    }

    /**
     * A null flag becomes false and is stored, so this never returns null.
     */
    public Boolean getOverrideCredentials()
    {
        if( this.overrideCredentials == null)
            this.overrideCredentials = ( new Boolean( false));
        return this.overrideCredentials;
    }

    public AzureCredentialInfo setOverrideCredentials( Boolean overrideCredentials)
    {
        this.overrideCredentials = overrideCredentials;
        return this;
    }

    /**
     * Creates and stores an empty list when none is set. The returned list is the live field, so
     * adding to it changes this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    /**
     * With init false, a list that was never used reads as null rather than empty.
     */
    public List<NameValue> getMetaInfo( boolean init)
    {
        if( init)
            return this.getMetaInfo();
        return this.metaInfo;
    }

    /**
     * Replaces the list reference outright; passing null lets the next getMetaInfo() start a fresh
     * empty list.
     */
    public AzureCredentialInfo setMetaInfo( List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list; entries are appended in call
     * order and duplicates are kept.
     */
    public AzureCredentialInfo addMetaInfo( NameValue nv)
    {
        getMetaInfo().add( nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue through its chained setters and appends it via
     * addMetaInfo(NameValue).
     */
    public AzureCredentialInfo addMetaInfo( String name, String val)
    {
        return this.addMetaInfo( new NameValue().setName( name).setValue( val));
    }



    /**
     * Returns a new list on each call, holding the fourteen names from Fields in the order the
     * fields are declared; metaInfo has no entry.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add( Fields.AUTH_TYPE);
        list.add( Fields.APPLICATION_ID);
        list.add( Fields.SUBSCRIPTION_ID);
        list.add( Fields.TENANT_ID);
        list.add( Fields.CERTIFICATE_ID);
        list.add( Fields.CERTIFICATE);
        list.add( Fields.CERTIFICATE_THUMBPRINT);
        list.add( Fields.ENVIRONMENT);
        list.add( Fields.ENDPOINTS);
        list.add( Fields.RESOURCE_GROUP_NAME);
        list.add( Fields.RESOURCE_NAME);
        list.add( Fields.STORAGE_ACCOUNT_NAME);
        list.add( Fields.CERT_PASSWORD);
        list.add( Fields.OVERRIDE_CREDENTIALS);
        return list;
    }

    /**
     * Each constant equals the name of the field it stands for, so these strings can refer to
     * fields by name.
     */
    public static interface Fields
    {
        public static final String AUTH_TYPE = "authType";
        public static final String APPLICATION_ID = "applicationId";
        public static final String SUBSCRIPTION_ID = "subscriptionId";
        public static final String TENANT_ID = "tenantId";
        public static final String CERTIFICATE_ID = "certificateId";
        public static final String CERTIFICATE = "certificate";
        public static final String CERTIFICATE_THUMBPRINT = "certificateThumbprint";
        public static final String ENVIRONMENT = "environment";
        public static final String ENDPOINTS = "endpoints";
        public static final String RESOURCE_GROUP_NAME = "resourceGroupName";
        public static final String RESOURCE_NAME = "resourceName";
        public static final String STORAGE_ACCOUNT_NAME = "storageAccountName";
        public static final String CERT_PASSWORD = "certPassword";
        public static final String OVERRIDE_CREDENTIALS = "overrideCredentials";
    }
}
