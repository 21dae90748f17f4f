/*
 * A serializable data holder of optional settings for a client package install or update, in which
 * every field starts as null to mean unset. Each field has three accessors that work together. A
 * no-argument getter, for most fields, stores and returns a default the first time it is read:
 * false, zero, the empty string, or a new empty object or list. A boolean-argument getter chooses
 * between that lazy path and the raw, possibly null value. A setter returns this so calls can
 * chain. The copy constructor copies each non-null field through its type's own copy constructor,
 * and getAllFields with Fields exposes the field names as strings.
 */
package telnerex.msgs.web.CVInstallManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class :- ClientSetup
 * 
 * ClientSetup generic class for installing or updating the client packages.
 *
 */
@Externalise
public class ClientSetup implements Serializable
{
	/**
	 * Extra name/value pairs kept apart from the named fields; getMetaInfo creates the list on
	 * first use, so addMetaInfo works on a fresh object without any setup.
	 */
	protected List<NameValue> metaInfo; 

    /**
     * Like every field here, null means unset; getRemoteClient() replaces null with false and
     * keeps it, so after that call the field stays non-null unless set to null again.
     */
    @Text(text = "Remote Client")
	protected Boolean RemoteClient = null;

    /**
     * Unlike most fields, requestType has no default: both getters return null until
     * setRequestType is called.
     */
    @Text(text = "Request Type")
	protected RequestType requestType = null;

    /**
     * The first getUser() call replaces null with an empty UserEntity.
     */
    @Text(text = "User")	
	protected UserEntity User = null;

	@Suppress
	protected Integer LocaleID = null;

	@Suppress
	protected Long OEMID = null;

	@Suppress
	protected Integer ReleaseID = null;

	@Suppress
	protected Long JobID = null;

	/**
	 * Like requestType, Operationtype has no lazy default, and the copy constructor shares it by
	 * reference.
	 */
	@Text(text = "Operation Type")
	protected SIMOperationType Operationtype = null;

    @Text(text = "Focus")	
	protected String Focus = null;

    @Text(text = "CommServe Host Name")
	protected String CommServeHostName = null;

    @Text(text = "CommServe Information")
	protected CSClientInfo CommServeInfo = null;

    @Text(text = "Client Authentication")
	protected ClientAuthentication ClientAuthentication = null;

    @Text(text = "All Clients On Same Host")
	protected Boolean AllClientsOnSameHost = null;

    /**
     * Null and an empty list differ here: the copy constructor keeps null as null, while
     * getClientComposition() turns null into an empty list.
     */
    @Text(text = "Client Composition")
	protected List<ClientsComposition> clientComposition = null;

    @Text(text = "Common Information For Clients")
	protected CommonInfoForClients commonInfoForClients = null;

    @Text(text = "Install Flags")
	protected InstallerFlags installFlags = null;

    /**
     * requestFlags is an Integer and requestFlags2 below is a Long; each reads as zero through its
     * no-argument getter when unset.
     */
    @Text(text = "Request Flags")
	protected Integer requestFlags = null;

    @Text(text = "Sim Error")
	protected SIMError SimError = null;

    @Text(text = "Force Sync ClusterGroup")
	protected Boolean ForceSyncClusterGroup = null;
	
    @Text(text = "Dialogs")
	protected List<Dialog> Dialogs = null;

	@Suppress
	protected OrganizationProperties organizationProperties = null;

	@Suppress
	protected Integer XMLRequestID = null;

	@Suppress
	protected Integer subscriptionID = null;

	@Suppress
	protected Integer vsaSubClientId = null;

	@Suppress
	protected String RequestID = null;

	@Suppress
	protected Long requestFlags2 = null;

	@Suppress
	protected String RemoteClientName = null;	




    /** 
     * This is the constructor for ClientSetup.
     */
    public ClientSetup() { }


    /** 
     *  This is the constructor for ClientSetup which 
     *  initializes all its member variables to the 
     *  corresponding instance variables of the object 
     *  supplied in the input argument.
     * 
     *  This should be used for deep objects clones.
     * 
     *  @param  ClientSetup    obj
     */
    public ClientSetup(ClientSetup obj) 
    {
    	// A null source leaves every field null instead of throwing, which gives the same state as
    	// the no-argument constructor.
    	if (obj == null)
    		return ;
    	// Boxed values are rewrapped in new wrapper objects, and a null field in the source stays
    	// null here, so unset fields remain unset in the copy.
    	if (obj.RemoteClient != null)
    		this.RemoteClient = new Boolean(obj.RemoteClient.booleanValue());

    	// requestType is assigned by reference, so the copy and the source share the same
    	// RequestType instance.
    	this.requestType = obj.requestType;
    	if (obj.User != null)
    		this.User = new UserEntity(obj.User);

    	if (obj.LocaleID != null)
    		this.LocaleID = new Integer(obj.LocaleID.intValue());
    	if (obj.OEMID != null)
    		this.OEMID = new Long(obj.OEMID.longValue());
    	if (obj.ReleaseID != null)
    		this.ReleaseID = new Integer(obj.ReleaseID.intValue());
    	if (obj.JobID != null)
    		this.JobID = new Long(obj.JobID.longValue());

    	this.Operationtype = obj.Operationtype;
    	// new String gives a distinct String object with the same characters.
    	if (obj.Focus != null)
    		this.Focus = new String(obj.Focus);

    	if (obj.CommServeHostName != null)
    		this.CommServeHostName = new String(obj.CommServeHostName);

    	// Nested objects are copied through their own copy constructors, so how deep the copy goes
    	// for CommServeInfo, ClientAuthentication and the rest depends on those constructors.
    	if (obj.CommServeInfo != null)
    		this.CommServeInfo = new CSClientInfo(obj.CommServeInfo);
    	if (obj.ClientAuthentication != null)
    		this.ClientAuthentication = new ClientAuthentication(obj.ClientAuthentication);
    	if (obj.AllClientsOnSameHost != null)
    		this.AllClientsOnSameHost = new Boolean(obj.AllClientsOnSameHost.booleanValue());

    	// The field is checked for null before the getter is called, so the getter calls below
    	// never create an empty list in the source as a side effect.
    	if (obj.clientComposition != null) 
    	{
    		// The new list gets the source size as its initial capacity. Each element is then
    		// copied through the ClientsComposition copy constructor in order, so a source list of
    		// 3 entries yields a new list of 3 distinct copies.
    		this.clientComposition = new ArrayList<ClientsComposition>( obj.getClientComposition().size());
    		for (final ClientsComposition listObj : obj.getClientComposition() )
    			this.clientComposition.add(  new  ClientsComposition( (ClientsComposition)listObj )  ) ;
    	}
    	if (obj.commonInfoForClients != null)
    		this.commonInfoForClients = new CommonInfoForClients(obj.commonInfoForClients);
    	if (obj.installFlags != null)
    		this.installFlags = new InstallerFlags(obj.installFlags);
    	if (obj.requestFlags != null)
    		this.requestFlags = new Integer(obj.requestFlags.intValue());
    	if (obj.SimError != null)
    		this.SimError = new SIMError(obj.SimError);
    	if (obj.ForceSyncClusterGroup != null)
    		this.ForceSyncClusterGroup = new Boolean (obj.ForceSyncClusterGroup.booleanValue());

    	// Same pattern as clientComposition: an empty source list gives an empty new list, and a
    	// null one stays null.
    	if (obj.Dialogs != null) 
    	{
    		this.Dialogs = new ArrayList<Dialog>( obj.getDialogs().size());
    		for (final Dialog listObj : obj.getDialogs() )
    			this.Dialogs.add(  new  Dialog ( (Dialog)listObj )  ) ;
    	}
       	// organizationProperties and the suppressed fields after it are copied in the same way as
       	// the labelled ones.
       	if (obj.organizationProperties != null)
    		this.organizationProperties = new OrganizationProperties(obj.organizationProperties);
    	if (obj.XMLRequestID != null)
    		this.XMLRequestID = new Integer(obj.XMLRequestID.intValue());
    	if (obj.subscriptionID != null)
    		this.subscriptionID = new Integer(obj.subscriptionID.intValue());
    	if (obj.vsaSubClientId != null)
    		this.vsaSubClientId = new Integer(obj.vsaSubClientId.intValue());
    	if (obj.RequestID != null)
    		this.RequestID = new String(obj.RequestID);
    	if (obj.requestFlags2 != null)
    		this.requestFlags2 = new Long(obj.requestFlags2.longValue());
    	if (obj.RemoteClientName != null)
    		this.RemoteClientName = new String(obj.RemoteClientName);
    	
    }


    /**
     * With init true this delegates to getRemoteClient(), which stores false when the field is
     * unset. With init false it returns the raw field, so null tells the caller the value was
     * never set. Every getX(boolean) method below follows this pattern.
     */
    public Boolean getRemoteClient(boolean init) 
    {
       if (init)
            return getRemoteClient();

       return this.RemoteClient;
    }


    /**
     * The default is written into the field before it is returned, so reading the value changes
     * the object's state: a later getRemoteClient(false) returns false instead of null.
     */
    public Boolean getRemoteClient() 
    {
        if( this.RemoteClient== null)
    		this.RemoteClient=false;

    	return this.RemoteClient;
    }

    /**
     * Stores the argument as given, including null, and returns this so calls can chain, as in new
     * ClientSetup().setRemoteClient(true).setJobID(5L). All setters here follow this form.
     */
    public ClientSetup setRemoteClient(Boolean RemoteClient) 
    {
        this.RemoteClient = RemoteClient ;
    	return this ;
    }


    /**
     * Because getRequestType() has no default, init makes no difference here; both paths return
     * the field.
     */
    public RequestType getRequestType(boolean init) 
    {
       if (init)
            return getRequestType();

       return this.requestType;
    }


    /**
     * Returns null when unset, so callers must check the result before using it.
     */
    public RequestType getRequestType() 
    {
    	return this.requestType;
    }

    public ClientSetup setRequestType(RequestType requestType) 
    {
        this.requestType = requestType ;
    	return this ;
    }


    public UserEntity getUser(boolean init) 
    {
       if (init)
            return getUser();

       return this.User;
    }


    /**
     * Returns the stored instance, so changes the caller makes to the returned UserEntity are seen
     * by this object.
     */
    public UserEntity getUser() 
    {
        if( this.User== null)
    		this.User=new UserEntity();

    	return this.User;
    }

    /**
     * Keeps the caller's reference without copying, so later changes to the passed UserEntity show
     * up here.
     */
    public ClientSetup setUser(UserEntity User) 
    {
        this.User = User ;
    	return this ;
    }


    public Integer getLocaleID(boolean init) 
    {
       if (init)
            return getLocaleID();

       return this.LocaleID;
    }


    /**
     * When unset this reads as 0, and the 0 is kept in the field.
     */
    public Integer getLocaleID() 
    {
        if( this.LocaleID== null)
    		this.LocaleID=0;

    	return this.LocaleID;
    }

    public ClientSetup setLocaleID(Integer LocaleID) 
    {
        this.LocaleID = LocaleID ;
    	return this ;
    }


    public Long getOEMID(boolean init) 
    {
       if (init)
            return getOEMID();

       return this.OEMID;
    }


    /**
     * The default is a Long of 0, stored in the field just like the Integer defaults.
     */
    public Long getOEMID() 
    {
        if( this.OEMID== null)
    		this.OEMID=new Long(0);

    	return this.OEMID;
    }

    public ClientSetup setOEMID(Long OEMID) 
    {
        this.OEMID = OEMID ;
    	return this ;
    }


    public Integer getReleaseID(boolean init) 
    {
       if (init)
            return getReleaseID();

       return this.ReleaseID;
    }


    public Integer getReleaseID() 
    {
        if( this.ReleaseID== null)
    		this.ReleaseID=0;

    	return this.ReleaseID;
    }

    public ClientSetup setReleaseID(Integer ReleaseID) 
    {
        this.ReleaseID = ReleaseID ;
    	return this ;
    }


    public Long getJobID(boolean init) 
    {
       if (init)
            return getJobID();

       return this.JobID;
    }


    public Long getJobID() 
    {
        if( this.JobID== null)
    		this.JobID=new Long(0);

    	return this.JobID;
    }

    public ClientSetup setJobID(Long JobID) 
    {
        this.JobID = JobID ;
    	return this ;
    }


    public SIMOperationType getOperationtype(boolean init) 
    {
       if (init)
            return getOperationtype();

       return this.Operationtype;
    }


    /**
     * No default, as with getRequestType().
     */
    public SIMOperationType getOperationtype() 
    {
    	return this.Operationtype;
    }

    public ClientSetup setOperationtype(SIMOperationType Operationtype) 
    {
        this.Operationtype = Operationtype ;
    	return this ;
    }


    public String getFocus(boolean init) 
    {
       if (init)
            return getFocus();

       return this.Focus;
    }


    /**
     * When unset this reads as the empty string, which is stored, so a later getFocus(false) also
     * returns it rather than null.
     */
    public String getFocus() 
    {
        if( this.Focus== null)
    		this.Focus="";

    	return this.Focus;
    }

    public ClientSetup setFocus(String Focus) 
    {
        this.Focus = Focus ;
    	return this ;
    }


    public String getCommServeHostName(boolean init) 
    {
       if (init)
            return getCommServeHostName();

       return this.CommServeHostName;
    }


    public String getCommServeHostName() 
    {
        if( this.CommServeHostName== null)
    		this.CommServeHostName="";

    	return this.CommServeHostName;
    }

    public ClientSetup setCommServeHostName(String CommServeHostName) 
    {
        this.CommServeHostName = CommServeHostName ;
    	return this ;
    }


    public CSClientInfo getCommServeInfo(boolean init) 
    {
       if (init)
            return getCommServeInfo();

       return this.CommServeInfo;
    }


    /**
     * Creates an empty CSClientInfo on the first read and returns that same instance on every
     * later call.
     */
    public CSClientInfo getCommServeInfo() 
    {
        if( this.CommServeInfo== null)
    		this.CommServeInfo=new CSClientInfo();

    	return this.CommServeInfo;
    }

    public ClientSetup setCommServeInfo(CSClientInfo CommServeInfo) 
    {
        this.CommServeInfo = CommServeInfo ;
    	return this ;
    }


    public ClientAuthentication getClientAuthentication(boolean init) 
    {
       if (init)
            return getClientAuthentication();

       return this.ClientAuthentication;
    }


    public ClientAuthentication getClientAuthentication() 
    {
        if( this.ClientAuthentication== null)
    		this.ClientAuthentication=new ClientAuthentication();

    	return this.ClientAuthentication;
    }

    public ClientSetup setClientAuthentication(ClientAuthentication ClientAuthentication) 
    {
        this.ClientAuthentication = ClientAuthentication ;
    	return this ;
    }


    public Boolean getAllClientsOnSameHost(boolean init) 
    {
       if (init)
            return getAllClientsOnSameHost();

       return this.AllClientsOnSameHost;
    }


    public Boolean getAllClientsOnSameHost() 
    {
        if( this.AllClientsOnSameHost== null)
    		this.AllClientsOnSameHost=false;

    	return this.AllClientsOnSameHost;
    }

    public ClientSetup setAllClientsOnSameHost(Boolean AllClientsOnSameHost) 
    {
        this.AllClientsOnSameHost = AllClientsOnSameHost ;
    	return this ;
    }


    public List<ClientsComposition> getClientComposition(boolean init) 
    {
       if (init)
            return getClientComposition();

       return this.clientComposition;
    }


    /**
     * Returns the live list, not a copy: adding or removing entries through the result changes
     * this object.
     */
    public List<ClientsComposition> getClientComposition() 
    {
         if (this.clientComposition == null)
         	this.clientComposition = new ArrayList<ClientsComposition>();

        return this.clientComposition;
    }

    /**
     * Keeps the caller's list reference. Passing null makes the next getClientComposition() create
     * a new empty list.
     */
    public ClientSetup setClientComposition(List<ClientsComposition> clientComposition) 
    {
        this.clientComposition= clientComposition ;
        return this ;
    }


    public CommonInfoForClients getCommonInfoForClients(boolean init) 
    {
       if (init)
            return getCommonInfoForClients();

       return this.commonInfoForClients;
    }


    public CommonInfoForClients getCommonInfoForClients() 
    {
        if( this.commonInfoForClients== null)
    		this.commonInfoForClients=new CommonInfoForClients();

    	return this.commonInfoForClients;
    }

    public ClientSetup setCommonInfoForClients(CommonInfoForClients commonInfoForClients) 
    {
        this.commonInfoForClients = commonInfoForClients ;
    	return this ;
    }


    public InstallerFlags getInstallFlags(boolean init) 
    {
       if (init)
            return getInstallFlags();

       return this.installFlags;
    }


    public InstallerFlags getInstallFlags() 
    {
        if( this.installFlags== null)
    		this.installFlags=new InstallerFlags();

    	return this.installFlags;
    }

    public ClientSetup setInstallFlags(InstallerFlags installFlags) 
    {
        this.installFlags = installFlags ;
    	return this ;
    }


    public Integer getRequestFlags(boolean init) 
    {
       if (init)
            return getRequestFlags();

       return this.requestFlags;
    }


    public Integer getRequestFlags() 
    {
        if( this.requestFlags== null)
    		this.requestFlags=0;

    	return this.requestFlags;
    }

    public ClientSetup setRequestFlags(Integer requestFlags) 
    {
        this.requestFlags = requestFlags ;
    	return this ;
    }


    public SIMError getSimError(boolean init) 
    {
       if (init)
            return getSimError();

       return this.SimError;
    }


    /**
     * Creates and stores an empty SIMError on the first read when none was set.
     */
    public SIMError getSimError() 
    {
        if( this.SimError== null)
    		this.SimError=new SIMError();

    	return this.SimError;
    }

    public ClientSetup setSimError(SIMError SimError) 
    {
        this.SimError = SimError ;
    	return this ;
    }


    public Boolean getForceSyncClusterGroup(boolean init) 
    {
       if (init)
            return getForceSyncClusterGroup();

       return this.ForceSyncClusterGroup;
    }


    public Boolean getForceSyncClusterGroup() 
    {
        if( this.ForceSyncClusterGroup== null)
    		this.ForceSyncClusterGroup=false;

    	return this.ForceSyncClusterGroup;
    }

    public ClientSetup setForceSyncClusterGroup(Boolean ForceSyncClusterGroup) 
    {
        this.ForceSyncClusterGroup = ForceSyncClusterGroup ;
    	return this ;
    }


    public List<Dialog> getDialogs(boolean init) 
    {
       if (init)
            return getDialogs();

       return this.Dialogs;
    }


    /**
     * Like getClientComposition(), this returns the live list, created empty on first use.
     */
    public List<Dialog> getDialogs() 
    {
         if (this.Dialogs == null)
         	this.Dialogs = new ArrayList<Dialog>();

        return this.Dialogs;
    }

    public ClientSetup setDialogs(List<Dialog> Dialogs) 
    {
        this.Dialogs= Dialogs ;
        return this ;
    }


    public OrganizationProperties getOrganizationProperties(boolean init) 
    {
       if (init)
            return getOrganizationProperties();

       return this.organizationProperties;
    }


    /**
     * A suppressed field, yet it gets the same lazy creation as the labelled ones.
     */
    public OrganizationProperties getOrganizationProperties() 
    {
        if( this.organizationProperties== null)
    		this.organizationProperties=new OrganizationProperties();

    	return this.organizationProperties;
    }

    public ClientSetup setOrganizationProperties(OrganizationProperties organizationProperties) 
    {
        this.organizationProperties = organizationProperties ;
    	return this ;
    }


    public Integer getXMLRequestID(boolean init) 
    {
       if (init)
            return getXMLRequestID();

       return this.XMLRequestID;
    }


    public Integer getXMLRequestID() 
    {
        if( this.XMLRequestID== null)
    		this.XMLRequestID=0;

    	return this.XMLRequestID;
    }

    public ClientSetup setXMLRequestID(Integer XMLRequestID) 
    {
        this.XMLRequestID = XMLRequestID ;
    	return this ;
    }


    public Integer getSubscriptionID(boolean init) 
    {
       if (init)
            return getSubscriptionID();

       return this.subscriptionID;
    }


    public Integer getSubscriptionID() 
    {
        if( this.subscriptionID== null)
    		this.subscriptionID=0;

    	return this.subscriptionID;
    }

    public ClientSetup setSubscriptionID(Integer subscriptionID) 
    {
        this.subscriptionID = subscriptionID ;
    	return this ;
    }


    public Integer getVsaSubClientId(boolean init) 
    {
       if (init)
            return getVsaSubClientId();

       return this.vsaSubClientId;
    }


    public Integer getVsaSubClientId() 
    {
        if( this.vsaSubClientId== null)
    		this.vsaSubClientId=0;

    	return this.vsaSubClientId;
    }

    public ClientSetup setVsaSubClientId(Integer vsaSubClientId) 
    {
        this.vsaSubClientId = vsaSubClientId ;
    	return this ;
    }


    public String getRequestID(boolean init) 
    {
       if (init)
            return getRequestID();

       return this.RequestID;
    }


    /**
     * When unset this reads as the empty string, which is then stored.
     */
    public String getRequestID() 
    {
        if( this.RequestID== null)
    		this.RequestID="";

    	return this.RequestID;
    }

    public ClientSetup setRequestID(String RequestID) 
    {
        this.RequestID = RequestID ;
    	return this ;
    }


    public Long getRequestFlags2(boolean init) 
    {
       if (init)
            return getRequestFlags2();

       return this.requestFlags2;
    }


    /**
     * When unset this reads as a Long of 0, which is then stored.
     */
    public Long getRequestFlags2() 
    {
        if( this.requestFlags2== null)
    		this.requestFlags2=new Long(0);

    	return this.requestFlags2;
    }

    public ClientSetup setRequestFlags2(Long requestFlags2) 
    {
        this.requestFlags2 = requestFlags2 ;
    	return this ;
    }


    public String getRemoteClientName(boolean init) 
    {
       if (init)
            return getRemoteClientName();

       return this.RemoteClientName;
    }


    /**
     * When unset this reads as the empty string, which is then stored.
     */
    public String getRemoteClientName() 
    {
        if( this.RemoteClientName== null)
    		this.RemoteClientName="";

    	return this.RemoteClientName;
    }

    public ClientSetup setRemoteClientName(String RemoteClientName) 
    {
        this.RemoteClientName = RemoteClientName ;
    	return this ;
    }


	/**
	 * Creates and stores an empty list on the first call, so it never returns null; the result is
	 * the live list.
	 */
	public List<NameValue> getMetaInfo() 
	{
		if(this.metaInfo==null)
			this.metaInfo = new ArrayList<NameValue>();		
	
		return this.metaInfo;
	}
		
	/**
	 * With init false this returns the raw field, which stays null until getMetaInfo() or
	 * setMetaInfo has run.
	 */
	public List<NameValue> getMetaInfo(boolean init) 
	{
	    if (init)
	    {
	    	return getMetaInfo();
	    }
		else
			return this.metaInfo;
	}

	/**
	 * Replaces the whole list with the caller's reference. Null is allowed, and the next
	 * getMetaInfo() then creates a new empty list.
	 */
	public ClientSetup setMetaInfo( List<NameValue> metaInfo )
	{
	    this.metaInfo = metaInfo ;
	    return this ;
	}
	
	
	/**
	 * Appends through getMetaInfo(), so it works while metaInfo is still null. With the default
	 * ArrayList, adding the same name twice gives two separate entries.
	 */
	public ClientSetup addMetaInfo( NameValue nv )
	{
	    getMetaInfo().add(nv) ;
	    return this ;
	}
	
	/**
	 * Wraps name and val in a new NameValue and passes it to addMetaInfo(NameValue), so the lazy
	 * list creation applies here too.
	 */
	public ClientSetup addMetaInfo(String name, String val)
	{
		return addMetaInfo( new NameValue().setName(name).setValue(val) ) ;
	}

	
	/**
	 * Builds a new list on each call, so callers may change it freely. It holds the 27 Fields
	 * constants in the order the fields are declared; metaInfo has no entry.
	 */
	public static List< String > getAllFields() 
	{
		ArrayList< String > list = new ArrayList < String > () ;
		
		list.add(Fields._REMOTE_CLIENT);
		list.add(Fields.REQUEST_TYPE);
		list.add(Fields._USER);
		list.add(Fields._LOCALE_ID);
		list.add(Fields._OEMID);
		list.add(Fields._RELEASE_ID);
		list.add(Fields._JOB_ID);
		list.add(Fields._OPERATIONTYPE);
		list.add(Fields._FOCUS);
		list.add(Fields._COMM_SERVE_HOST_NAME);
		list.add(Fields._COMM_SERVE_INFO);
		list.add(Fields._CLIENT_AUTHENTICATION);
		list.add(Fields._ALL_CLIENTS_ON_SAME_HOST);
		list.add(Fields.CLIENT_COMPOSITION);
		list.add(Fields.COMMON_INFO_FOR_CLIENTS);
		list.add(Fields.INSTALL_FLAGS);
		list.add(Fields.REQUEST_FLAGS);
		list.add(Fields._SIM_ERROR);
		list.add(Fields._FORCE_SYNC_CLUSTER_GROUP);
		list.add(Fields._DIALOGS);
		list.add(Fields.ORGANIZATION_PROPERTIES);
		list.add(Fields._XMLREQUEST_ID);
		list.add(Fields.SUBSCRIPTION_ID);
		list.add(Fields.VSA_SUB_CLIENT_ID);
		list.add(Fields._REQUEST_ID);
		list.add(Fields.REQUEST_FLAGS2);
		list.add(Fields._REMOTE_CLIENT_NAME);
		
		return list ;
	}
	
	/**
	 * Each constant's value is the exact spelling of the field it names. Constants for fields
	 * whose names start with a capital letter carry a leading underscore, as in _REMOTE_CLIENT for
	 * RemoteClient against REQUEST_TYPE for requestType.
	 */
	public interface Fields
	{
		public static final String _REMOTE_CLIENT = "RemoteClient";
		public static final String REQUEST_TYPE = "requestType";
		public static final String _USER = "User";
		public static final String _LOCALE_ID = "LocaleID";
		public static final String _OEMID = "OEMID";
		public static final String _RELEASE_ID = "ReleaseID";
		public static final String _JOB_ID = "JobID";
		public static final String _OPERATIONTYPE = "Operationtype";
		public static final String _FOCUS = "Focus";
		public static final String _COMM_SERVE_HOST_NAME = "CommServeHostName";
		public static final String _COMM_SERVE_INFO = "CommServeInfo";
		public static final String _CLIENT_AUTHENTICATION = "ClientAuthentication";
		public static final String _ALL_CLIENTS_ON_SAME_HOST = "AllClientsOnSameHost";
		public static final String CLIENT_COMPOSITION = "clientComposition";
		public static final String COMMON_INFO_FOR_CLIENTS = "commonInfoForClients";
		public static final String INSTALL_FLAGS = "installFlags";
		public static final String REQUEST_FLAGS = "requestFlags";
		public static final String _SIM_ERROR = "SimError";
		public static final String _FORCE_SYNC_CLUSTER_GROUP = "ForceSyncClusterGroup";
		public static final String _DIALOGS = "Dialogs";
		public static final String ORGANIZATION_PROPERTIES = "organizationProperties";
		public static final String _XMLREQUEST_ID = "XMLRequestID";
		public static final String SUBSCRIPTION_ID = "subscriptionID";
		public static final String VSA_SUB_CLIENT_ID = "vsaSubClientId";
		public static final String _REQUEST_ID = "RequestID";
		public static final String REQUEST_FLAGS2 = "requestFlags2";
		public static final String _REMOTE_CLIENT_NAME = "RemoteClientName";
	}
	
}
