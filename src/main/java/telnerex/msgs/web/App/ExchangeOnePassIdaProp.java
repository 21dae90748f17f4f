/*
 * Holds the Exchange properties layered on ExchangeProp: server name lists, admin accounts, Azure
 * and tenant settings, EWS connection details, discovery state and several flags. Every field
 * starts null. The no-argument getter replaces null with a default (empty list or string, false,
 * or a new object) and stores it, while the init=false overload returns the raw field. The copy
 * constructor hands each nested object to that type's own copy constructor, and getAllFields gives
 * the wire names from Fields in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

public class ExchangeOnePassIdaProp extends ExchangeProp {
/**
 * Wire names of the properties; each constant matches a field name, and getAllFields returns all
 * of them.
 */
public interface Fields
  {
  	String SERVERS = "servers";
	String SERVERS_PHYSICAL_VIRTUAL = "serversPhysicalVirtual";
	String ACCOUNTS = "accounts";
	String AZURE_DETAILS = "azureDetails";
	String ENVIRONMENT_TYPE = "environmentType";
	String CLOUD_REGION = "cloudRegion";
	String AUTO_DISCOVER_URL = "autoDiscoverURL";
	String TENANT_INFO = "tenantInfo";
	String AZURE_APP_LIST = "azureAppList";
	String ENABLE_ALL_USERS = "enableAllUsers";
	String USER_DISCOVERY_FILTER = "userDiscoveryFilter";
	String IS_MODERN_AUTH_ENABLED = "isModernAuthEnabled";
	String EWS_DETAILS = "ewsDetails";
	String DISCOVER_STATE = "discoverState";
  }

  protected List<String> servers = null;
  protected ListOfPhysicalAndDagServer serversPhysicalVirtual = null;
  protected ExchangeAdminAccounts accounts = null;
  protected ExchangeAzureDetails azureDetails = null;
  /**
   * Unlike most fields here, this one gets no default in its getter and is copied by reference.
   */
  protected ExchangeEnvironmentType environmentType = null; 

  @Text(text = "Cloud Region")
  protected MSCloudRegion cloudRegion = null;
  protected String autoDiscoverURL = null;
  @Text(text = "Azure Tenant Info")
  protected AzureTenantInfo tenantInfo = null;
  @Text(text = "O365 Azure Apps")
  protected Office365AzureConnections azureAppList = null;
  protected Boolean enableAllUsers = null;
  protected String userDiscoveryFilter = null;
  @Text(text = "Modern Authentication")
  protected Boolean isModernAuthEnabled = null;
  protected EWSConnectionDetails ewsDetails = null;
  protected Office365DiscoverState discoverState = null;

  public ExchangeOnePassIdaProp() 
  {
  }

  public ExchangeOnePassIdaProp( ExchangeOnePassIdaProp obj ) 
  {
	  // super(obj) runs before the null check, so ExchangeProp receives obj even when it is null;
	  // a null obj then leaves every field declared here null.
	  super( obj );
	  if( obj == null )
	  {
	    return;
	  }
	  if( obj.servers != null )
	  {
	    // Pre-sizes the new list to the source length; obj.servers is already known to be
	    // non-null, so getServers() returns that list without creating one.
	    servers = new ArrayList<String>( obj.getServers().size() );
  	    for( String listObj : obj.getServers() ) {
  	      // Entries must be non-null, since new String(null) throws NullPointerException; each
  	      // copied entry is its own String instance.
  	      servers.add( new String( listObj ) );
  	    }
	  }
	  if( obj.serversPhysicalVirtual != null )
	  {
	    this.serversPhysicalVirtual = new ListOfPhysicalAndDagServer( obj.serversPhysicalVirtual );
	  }
	  if( obj.accounts != null )
	  {
	    this.accounts = new ExchangeAdminAccounts( obj.accounts );
	  }
	  if( obj.azureDetails != null )
	  {
	    this.azureDetails = new ExchangeAzureDetails( obj.azureDetails );
	  }
	  // environmentType and cloudRegion are assigned directly, so the copy and the source share
	  // the same values, and a null passes through unchanged.
	  this.environmentType = obj.environmentType;
	  this.cloudRegion = obj.cloudRegion;
	  if( obj.autoDiscoverURL != null )
	  {
	    this.autoDiscoverURL = new String( obj.autoDiscoverURL );
	  }
	  if( obj.tenantInfo != null )
	  {
	    this.tenantInfo = new AzureTenantInfo( obj.tenantInfo );
	  }
	  if( obj.azureAppList != null )
	  {
	    this.azureAppList = new Office365AzureConnections( obj.azureAppList );
	  }
	  if( obj.enableAllUsers != null )
	  {
	    // new Boolean unboxes the source value and wraps it again, keeping true or false.
	    this.enableAllUsers = new Boolean( obj.enableAllUsers );
	  }
	  if( obj.userDiscoveryFilter != null )
	  {
	    this.userDiscoveryFilter = new String( obj.userDiscoveryFilter );
	  }
	  if( obj.isModernAuthEnabled != null )
	  {
	    this.isModernAuthEnabled = new Boolean( obj.isModernAuthEnabled );
	  }
	  if( obj.ewsDetails != null )
	  {
	    this.ewsDetails = new EWSConnectionDetails( obj.ewsDetails );
	  }
	  if( obj.discoverState != null )
	  {
	    this.discoverState = new Office365DiscoverState( obj.discoverState );
	  }
  }

  /**
   * With init false, returns the stored list, which may be null; with init true, delegates to
   * getServers(), so the result is never null.
   */
  public List<String> getServers(  boolean init )
  {
	return (init)?this.getServers( ) : this.servers;
  }
  public List<String> getServers( ) 
  {
	// The first call on an unset field stores a new empty ArrayList, so additions made through the
	// returned list change this object.
	if( this.servers == null)
	{
	  this.servers = new ArrayList<String> ();
	} 
	return this.servers;
  }
  /**
   * Keeps the caller's list itself, so later changes the caller makes to it show through
   * getServers().
   */
  public ExchangeOnePassIdaProp setServers( List<String> servers  )
  {
	this.servers = servers;
	return this;
  }

  public ListOfPhysicalAndDagServer getServersPhysicalVirtual(  boolean init )
  {
	return (init)?this.getServersPhysicalVirtual( ) : this.serversPhysicalVirtual;
  }
  public ListOfPhysicalAndDagServer getServersPhysicalVirtual( ) 
  {
	if( this.serversPhysicalVirtual == null)
	{
	  this.serversPhysicalVirtual = new ListOfPhysicalAndDagServer();
	} 
	return this.serversPhysicalVirtual;
  }
  public ExchangeOnePassIdaProp setServersPhysicalVirtual( ListOfPhysicalAndDagServer serversPhysicalVirtual  )
  {
	this.serversPhysicalVirtual = serversPhysicalVirtual;
	return this;
  }

  public ExchangeAdminAccounts getAccounts(  boolean init )
  {
	return (init)?this.getAccounts( ) : this.accounts;
  }
  public ExchangeAdminAccounts getAccounts( ) 
  {
	if( this.accounts == null)
	{
	  this.accounts = new ExchangeAdminAccounts();
	} 
	return this.accounts;
  }
  public ExchangeOnePassIdaProp setAccounts( ExchangeAdminAccounts accounts  )
  {
	this.accounts = accounts;
	return this;
  }

  public ExchangeAzureDetails getAzureDetails(  boolean init )
  {
	return (init)?this.getAzureDetails( ) : this.azureDetails;
  }
  public ExchangeAzureDetails getAzureDetails( ) 
  {
	if( this.azureDetails == null)
	{
	  this.azureDetails = new ExchangeAzureDetails();
	} 
	return this.azureDetails;
  }
  public ExchangeOnePassIdaProp setAzureDetails( ExchangeAzureDetails azureDetails  )
  {
	this.azureDetails = azureDetails;
	return this;
  }

  public ExchangeEnvironmentType getEnvironmentType(  boolean init )
  {
	return (init)?this.getEnvironmentType( ) : this.environmentType;
  }
  /**
   * Returns null when unset; no default is substituted, so getEnvironmentType(true) can also
   * return null.
   */
  public ExchangeEnvironmentType getEnvironmentType( ) 
  {
	
	return this.environmentType;
  }
  public ExchangeOnePassIdaProp setEnvironmentType( ExchangeEnvironmentType environmentType  )
  {
	this.environmentType = environmentType;
	return this;
  }

  public MSCloudRegion getCloudRegion(  boolean init )
  {
	return (init)?this.getCloudRegion( ) : this.cloudRegion;
  }
  /**
   * Works like getEnvironmentType: there is no default, so callers must handle null whichever
   * overload they use.
   */
  public MSCloudRegion getCloudRegion( ) 
  {
	
	return this.cloudRegion;
  }
  public ExchangeOnePassIdaProp setCloudRegion( MSCloudRegion cloudRegion  )
  {
	this.cloudRegion = cloudRegion;
	return this;
  }

  public String getAutoDiscoverURL(  boolean init )
  {
	return (init)?this.getAutoDiscoverURL( ) : this.autoDiscoverURL;
  }
  public String getAutoDiscoverURL( ) 
  {
	// An unset URL reads as an empty string, and that empty string is stored in the field.
	if( this.autoDiscoverURL == null)
	{
	  this.autoDiscoverURL = "";
	} 
	return this.autoDiscoverURL;
  }
  public ExchangeOnePassIdaProp setAutoDiscoverURL( String autoDiscoverURL  )
  {
	this.autoDiscoverURL = autoDiscoverURL;
	return this;
  }

  public AzureTenantInfo getTenantInfo(  boolean init )
  {
	return (init)?this.getTenantInfo( ) : this.tenantInfo;
  }
  public AzureTenantInfo getTenantInfo( ) 
  {
	// Creates a default AzureTenantInfo on first read and returns the stored instance, so setting
	// its properties changes this object.
	if( this.tenantInfo == null)
	{
	  this.tenantInfo = new AzureTenantInfo();
	} 
	return this.tenantInfo;
  }
  public ExchangeOnePassIdaProp setTenantInfo( AzureTenantInfo tenantInfo  )
  {
	this.tenantInfo = tenantInfo;
	return this;
  }

  public Office365AzureConnections getAzureAppList(  boolean init )
  {
	return (init)?this.getAzureAppList( ) : this.azureAppList;
  }
  public Office365AzureConnections getAzureAppList( ) 
  {
	if( this.azureAppList == null)
	{
	  this.azureAppList = new Office365AzureConnections();
	} 
	return this.azureAppList;
  }
  public ExchangeOnePassIdaProp setAzureAppList( Office365AzureConnections azureAppList  )
  {
	this.azureAppList = azureAppList;
	return this;
  }

  public Boolean getEnableAllUsers(  boolean init )
  {
	return (init)?this.getEnableAllUsers( ) : this.enableAllUsers;
  }
  public Boolean getEnableAllUsers( ) 
  {
	// An unset flag becomes false and is stored, so after this call getEnableAllUsers(false) no
	// longer reports null.
	if( this.enableAllUsers == null)
	{
	  this.enableAllUsers = false;
	} 
	return this.enableAllUsers;
  }
  /**
   * Accepts null, which makes the flag unset again, so the next no-argument read yields false.
   */
  public ExchangeOnePassIdaProp setEnableAllUsers( Boolean enableAllUsers  )
  {
	this.enableAllUsers = enableAllUsers;
	return this;
  }

  public String getUserDiscoveryFilter(  boolean init )
  {
	return (init)?this.getUserDiscoveryFilter( ) : this.userDiscoveryFilter;
  }
  public String getUserDiscoveryFilter( ) 
  {
	if( this.userDiscoveryFilter == null)
	{
	  this.userDiscoveryFilter = "";
	} 
	return this.userDiscoveryFilter;
  }
  public ExchangeOnePassIdaProp setUserDiscoveryFilter( String userDiscoveryFilter  )
  {
	this.userDiscoveryFilter = userDiscoveryFilter;
	return this;
  }

  public Boolean getIsModernAuthEnabled(  boolean init )
  {
	return (init)?this.getIsModernAuthEnabled( ) : this.isModernAuthEnabled;
  }
  /**
   * Defaults to false the same way getEnableAllUsers does, storing the value on first read.
   */
  public Boolean getIsModernAuthEnabled( ) 
  {
	if( this.isModernAuthEnabled == null)
	{
	  this.isModernAuthEnabled = false;
	} 
	return this.isModernAuthEnabled;
  }
  public ExchangeOnePassIdaProp setIsModernAuthEnabled( Boolean isModernAuthEnabled  )
  {
	this.isModernAuthEnabled = isModernAuthEnabled;
	return this;
  }

  public EWSConnectionDetails getEwsDetails(  boolean init )
  {
	return (init)?this.getEwsDetails( ) : this.ewsDetails;
  }
  public EWSConnectionDetails getEwsDetails( ) 
  {
	if( this.ewsDetails == null)
	{
	  this.ewsDetails = new EWSConnectionDetails();
	} 
	return this.ewsDetails;
  }
  public ExchangeOnePassIdaProp setEwsDetails( EWSConnectionDetails ewsDetails  )
  {
	this.ewsDetails = ewsDetails;
	return this;
  }

  public Office365DiscoverState getDiscoverState(  boolean init )
  {
	return (init)?this.getDiscoverState( ) : this.discoverState;
  }
  public Office365DiscoverState getDiscoverState( ) 
  {
	// A default Office365DiscoverState is built and kept on first read, like the other nested
	// objects.
	if( this.discoverState == null)
	{
	  this.discoverState = new Office365DiscoverState();
	} 
	return this.discoverState;
  }
  public ExchangeOnePassIdaProp setDiscoverState( Office365DiscoverState discoverState  )
  {
	this.discoverState = discoverState;
	return this;
  }
  /**
   * Returns a new list on every call, so callers may modify it; the order follows the Fields
   * declarations, fourteen entries in all.
   */
  public static List<String> getAllFields( )
  {
	List<String> list = new ArrayList<String>();
	list.add( Fields.SERVERS );
	list.add( Fields.SERVERS_PHYSICAL_VIRTUAL );
	list.add( Fields.ACCOUNTS );
	list.add( Fields.AZURE_DETAILS );
	list.add( Fields.ENVIRONMENT_TYPE );
	list.add( Fields.CLOUD_REGION );
	list.add( Fields.AUTO_DISCOVER_URL );
	list.add( Fields.TENANT_INFO );
	list.add( Fields.AZURE_APP_LIST );
	list.add( Fields.ENABLE_ALL_USERS );
	list.add( Fields.USER_DISCOVERY_FILTER );
	list.add( Fields.IS_MODERN_AUTH_ENABLED );
	list.add( Fields.EWS_DETAILS );
	list.add( Fields.DISCOVER_STATE );
	  return list;
  }
}
