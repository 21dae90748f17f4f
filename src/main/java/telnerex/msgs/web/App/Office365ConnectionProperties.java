/*
 * Carries the connection settings for one client: tenant details, a list of apps, service
 * accounts, a cloud region, two flags, a response object and two counts. Nested objects are
 * created empty on first read of their no-argument getters, flags default to false, and counts
 * default to 0. cloudRegion is the only value with no default, so it may be null. Setters return
 * this for chaining, and the copy constructor copies the nested objects through their own copy
 * constructors.
 */
package telnerex.msgs.web.App;

public class Office365ConnectionProperties implements java.io.Serializable {
    
    /**
     * tenantInfo, azureAppList, exchangeServiceAccounts and resp are separate message objects held
     * by reference; getters hand out the stored instance, so a caller's changes to it change this
     * object.
     */
    protected AzureTenantInfo tenantInfo = null;
    protected Office365AzureConnections azureAppList = null;
    protected ExchangeAdminAccounts exchangeServiceAccounts = null;
    /**
     * Unlike the other fields, cloudRegion has no lazy default.
     */
    protected MSCloudRegion cloudRegion = null;
    protected Boolean isModernAuthenticationEnabled = null;
    protected Boolean isOffice365PseudoClient = null;
    protected GenericResp resp = null;
    /**
     * These counts are stored separately and are not worked out from azureAppList or
     * exchangeServiceAccounts, so a caller must keep them in step.
     */
    protected Integer azureAppsCount = null;
    protected Integer serviceAccountsCount = null;
    
    /**
     * The constants match the field names one for one and feed getAllFields in this order.
     */
    public interface Fields
    {
        public static final String TENANT_INFO = "tenantInfo";
        public static final String AZURE_APP_LIST = "azureAppList";
        public static final String EXCHANGE_SERVICE_ACCOUNTS = "exchangeServiceAccounts";
        public static final String CLOUD_REGION = "cloudRegion";
        public static final String IS_MODERN_AUTHENTICATION_ENABLED = "isModernAuthenticationEnabled";
        public static final String IS_OFFICE365_PSEUDO_CLIENT = "isOffice365PseudoClient";
        public static final String RESP = "resp";
        public static final String AZURE_APPS_COUNT = "azureAppsCount";
        public static final String SERVICE_ACCOUNTS_COUNT = "serviceAccountsCount";        		
    }

    public Office365ConnectionProperties()
    {
    }
    
    /**
     * A null argument leaves every field unset. AzureTenantInfo, Office365AzureConnections,
     * ExchangeAdminAccounts and GenericResp are copied through their own copy constructors, so how
     * deep those copies go depends on those classes. Flags and counts are rebuilt as new boxes.
     * metaInfo is not copied.
     */
    public Office365ConnectionProperties(Office365ConnectionProperties obj)
    {
        if( obj == null )
            return;
        if(obj.tenantInfo != null)
            this.tenantInfo = new AzureTenantInfo(obj.tenantInfo);
        if(obj.azureAppList != null)
            this.azureAppList = new Office365AzureConnections(obj.azureAppList);
        if(obj.exchangeServiceAccounts != null)
            this.exchangeServiceAccounts = new ExchangeAdminAccounts(obj.exchangeServiceAccounts);
        // Assigned without a null check and without a copy constructor, so the copy shares the
        // same cloudRegion reference, or null.
        this.cloudRegion = obj.cloudRegion;
        if(obj.isModernAuthenticationEnabled != null)
            this.isModernAuthenticationEnabled = new Boolean(obj.isModernAuthenticationEnabled.booleanValue());
        if(obj.isOffice365PseudoClient != null)
            this.isOffice365PseudoClient = new Boolean(obj.isOffice365PseudoClient.booleanValue());
        if(obj.resp != null)
            this.resp = new GenericResp(obj.resp);
        if(obj.azureAppsCount != null)
            this.azureAppsCount = new Integer(obj.azureAppsCount.intValue());
        if(obj.serviceAccountsCount != null)
            this.serviceAccountsCount = new Integer(obj.serviceAccountsCount.intValue());
      
    }

    /**
     * With init false, the field is returned as is and may be null. With init true, an empty
     * AzureTenantInfo is created and stored if none exists.
     */
    public AzureTenantInfo getTenantInfo(boolean init)
    {
      if (init)
        return getTenantInfo();
        return tenantInfo;    
    }

    /**
     * The new empty AzureTenantInfo is stored before it is returned, so setting values on the
     * result updates this object.
     */
    public AzureTenantInfo getTenantInfo()
    {
      if (this.tenantInfo == null)
      {
        this.tenantInfo = new AzureTenantInfo();
      }

      return this.tenantInfo;
    }

    /**
     * Keeps the given reference; null clears it, and the next no-argument getter creates a fresh
     * empty instance.
     */
    public Office365ConnectionProperties setTenantInfo( AzureTenantInfo tenantInfo  )
    {
        this.tenantInfo = tenantInfo;
        return this;
    }

    public Office365AzureConnections getAzureAppList(boolean init)
    {
      if (init)
        return getAzureAppList();
        return azureAppList;    
    }

    public Office365AzureConnections getAzureAppList()
    {
      if (this.azureAppList == null)
      {
        this.azureAppList = new Office365AzureConnections();
      }

      return this.azureAppList;
    }

    public Office365ConnectionProperties setAzureAppList( Office365AzureConnections azureAppList  )
    {
        this.azureAppList = azureAppList;
        return this;
    }

    public ExchangeAdminAccounts getExchangeServiceAccounts(boolean init)
    {
      if (init)
        return getExchangeServiceAccounts();
        return exchangeServiceAccounts;    
    }

    public ExchangeAdminAccounts getExchangeServiceAccounts()
    {
      if (this.exchangeServiceAccounts == null)
      {
        this.exchangeServiceAccounts = new ExchangeAdminAccounts();
      }

      return this.exchangeServiceAccounts;
    }

    public Office365ConnectionProperties setExchangeServiceAccounts( ExchangeAdminAccounts exchangeServiceAccounts  )
    {
        this.exchangeServiceAccounts = exchangeServiceAccounts;
        return this;
    }

    /**
     * The boolean has no effect here, since the no-argument getter also returns the raw field.
     */
    public MSCloudRegion getCloudRegion(boolean init)
    {
      if (init)
        return getCloudRegion();
        return cloudRegion;    
    }

    /**
     * Returns null when no region has been set; callers must handle that case themselves.
     */
    public MSCloudRegion getCloudRegion()
    {
      return this.cloudRegion;
    }

    public Office365ConnectionProperties setCloudRegion( MSCloudRegion cloudRegion  )
    {
        this.cloudRegion = cloudRegion;
        return this;
    }

    public Boolean getIsModernAuthenticationEnabled(boolean init)
    {
      if (init)
        return getIsModernAuthenticationEnabled();
        return isModernAuthenticationEnabled;    
    }

    /**
     * Defaults to false and stores it. To tell an explicit false from an unset flag, call the
     * boolean overload with false, which returns null for unset.
     */
    public Boolean getIsModernAuthenticationEnabled()
    {
      if (this.isModernAuthenticationEnabled == null)
      {
        this.isModernAuthenticationEnabled = false;
      }

      return this.isModernAuthenticationEnabled;
    }

    public Office365ConnectionProperties setIsModernAuthenticationEnabled( Boolean isModernAuthenticationEnabled  )
    {
        this.isModernAuthenticationEnabled = isModernAuthenticationEnabled;
        return this;
    }

    public Boolean getIsOffice365PseudoClient(boolean init)
    {
      if (init)
        return getIsOffice365PseudoClient();
        return isOffice365PseudoClient;    
    }

    /**
     * Same lazy-false pattern; once read, the flag counts as set to false.
     */
    public Boolean getIsOffice365PseudoClient()
    {
      if (this.isOffice365PseudoClient == null)
      {
        this.isOffice365PseudoClient = false;
      }

      return this.isOffice365PseudoClient;
    }

    public Office365ConnectionProperties setIsOffice365PseudoClient( Boolean isOffice365PseudoClient  )
    {
        this.isOffice365PseudoClient = isOffice365PseudoClient;
        return this;
    }

    public GenericResp getResp(boolean init)
    {
      if (init)
        return getResp();
        return resp;    
    }

    /**
     * Creates and stores an empty GenericResp on first read, so the result is never null.
     */
    public GenericResp getResp()
    {
      if (this.resp == null)
      {
        this.resp = new GenericResp();
      }

      return this.resp;
    }

    public Office365ConnectionProperties setResp( GenericResp resp  )
    {
        this.resp = resp;
        return this;
    }

    public Integer getAzureAppsCount(boolean init)
    {
      if (init)
        return getAzureAppsCount();
        return azureAppsCount;    
    }

    /**
     * Defaults to 0 and stores it; a negative or stale count passes through unchanged.
     */
    public Integer getAzureAppsCount()
    {
      if (this.azureAppsCount == null)
      {
        this.azureAppsCount = 0;
      }

      return this.azureAppsCount;
    }

    public Office365ConnectionProperties setAzureAppsCount( Integer azureAppsCount  )
    {
        this.azureAppsCount = azureAppsCount;
        return this;
    }

    public Integer getServiceAccountsCount(boolean init)
    {
      if (init)
        return getServiceAccountsCount();
        return serviceAccountsCount;    
    }

    /**
     * Same lazy-zero pattern as azureAppsCount.
     */
    public Integer getServiceAccountsCount()
    {
      if (this.serviceAccountsCount == null)
      {
        this.serviceAccountsCount = 0;
      }

      return this.serviceAccountsCount;
    }

    public Office365ConnectionProperties setServiceAccountsCount( Integer serviceAccountsCount  )
    {
        this.serviceAccountsCount = serviceAccountsCount;
        return this;
    }

    
    /**
     * Not part of Fields or getAllFields, and left out of the copy constructor.
     */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    
    /**
     * Creates and stores an empty ArrayList on first call so the result can be added to at once.
     */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
    {
      if( this.metaInfo == null )
        this.metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
      return this.metaInfo;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init )
    {
      if ( init )
        return getMetaInfo();
      return metaInfo;    
    }

    /**
     * Stores the caller's list by reference; later addMetaInfo calls change that same list.
     */
    public Office365ConnectionProperties setMetaInfo( java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo  )
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * getMetaInfo makes sure a list exists before the append.
     */
    public Office365ConnectionProperties addMetaInfo( telnerex.msgs.web.CvEntities.NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    
    /**
     * Wraps name and val in a new NameValue; repeated names are kept as separate entries.
     */
    public Office365ConnectionProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo( new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val) );
    }

        
    
    /**
     * A new list is built on every call, in the same order as the Fields constants.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        
        list.add(Fields.TENANT_INFO);
        list.add(Fields.AZURE_APP_LIST);
        list.add(Fields.EXCHANGE_SERVICE_ACCOUNTS);
        list.add(Fields.CLOUD_REGION);
        list.add(Fields.IS_MODERN_AUTHENTICATION_ENABLED);
        list.add(Fields.IS_OFFICE365_PSEUDO_CLIENT);
        list.add(Fields.RESP);
        list.add(Fields.AZURE_APPS_COUNT);
        list.add(Fields.SERVICE_ACCOUNTS_COUNT);
        
        return list;
    }

}
