/*
 * Loads client, client group, media agent, library, storage policy, CommCell and application type
 * lists from the server on first use, then serves later calls from Hashtable maps built by the
 * two-argument constructor. Clients come from a GetClientPropertiesRequest sent by getClients.
 * ClientListObserver turns each ClientInfo into a Client through createClient, splitting large
 * lists across worker threads joined by a CyclicBarrier. It then stores each client in
 * clientsCache and runs filterClients, which also fills filteredClientsCache. Group create, update
 * and delete requests go out through manageGroup as PerformClientGroupReq messages and are then
 * mirrored into groupsCache. The other list readers send a request through the GUI server and
 * block in waitFor until a DataResponseObserver subclass has parsed the item stream into a list or
 * cache.
 */
package telnerex.bizdata.impl;

import telnerex.bizdata.BizdataStringBank;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.CreateGroupFailedException;
import telnerex.bizdata.DeleteGroupFailedException;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.UpdateGroupFailedException;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.bizdata.impl.scp.SubclientService;
import telnerex.bizdata.scp.ISubclientService;
import telnerex.clientgroup.AbstractClientGroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.IRequest;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.filerepl.net.MsgGetReplicationSets;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CapabilityOperationType;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientGroupOperationType;
import telnerex.msgs.App.ClientProps;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.EntityActivityType;
import telnerex.msgs.App.ExtendedClientFilter;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.App.GetServerListReq;
import telnerex.msgs.App.GetServerListResp;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.PerformClientGroupReq;
import telnerex.msgs.App.PerformClientGroupResp;
import telnerex.msgs.App.ReferenceCopyClientType;
import telnerex.msgs.App.ServerGroup;
import telnerex.msgs.App.UserGroupList;
import telnerex.msgs.App.UserGroupListReq;
import telnerex.msgs.App.VirtualEntityType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LicenseEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.GetAppTypesReq;
import telnerex.msgs.TMMsg.GetAppTypesResp;
import telnerex.msgs.TMMsg.IdName;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.SelfAppIdItem;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataService extends AbstractDataService implements IDataService, SubclientPoliciesConstants, CommCellAware
{
	/**
	 * Keyed by object id. SecuredObjectsListObserver writes here for any object type other than
	 * the media agent, storage policy and library types, which is how getCommCells fills it.
	 */
	private Map<Integer, ICVSecuredObject> commcellCache;

	/**
	 * Keyed by object id and filled by SecuredObjectsListObserver when its object type is 2048;
	 * getMediaAgents reloads it while it is empty.
	 */
	private Map<Integer, ICVSecuredObject> mediaAgentCache;

	/**
	 * Keyed by object id and filled by SecuredObjectsListObserver for object type 2231, unless the
	 * MM settings in the stream suppress an entry.
	 */
	private Map<Integer, ICVSecuredObject> storagePolicieCache;

	/**
	 * Keyed by object id and filled by SecuredObjectsListObserver for object type 2049, which
	 * getLibraries requests.
	 */
	private Map<Integer, ICVSecuredObject> librarieCache;

	/**
	 * Subset of clientsCache that filterClients accepted during a general (non-group) listing. The
	 * getAll* readers return these values. After loadClientCache it is the same map object as
	 * clientsCache.
	 */
	private Map<Integer, IClient> filteredClientsCache;

	/**
	 * Every client built from a full server load, keyed by id. An empty map is the signal used
	 * throughout this class that a full load is still needed.
	 */
	private Map<Integer, IClient> clientsCache;

	/**
	 * Client groups keyed by id, filled by updateGroupCache and kept in step by createGroup,
	 * updateGroup and deleteGroup.
	 */
	private Map<Integer, IClientGroup> groupsCache;

	/**
	 * Sent with most list requests next to feature; getDataService overwrites it on the shared
	 * instance each time it is called.
	 */
	private int alertType;
	
	/**
	 * Feature value of the last media agent load. Being static, it is shared by all instances, so
	 * a load made under one feature makes another instance with a different feature reload.
	 */
	private static int mediaAgentReload = 0;

	/**
	 * Feature value of the last storage policy load, compared with the current feature to decide
	 * on a reload.
	 */
	private static int storagePolicieReload = 0;

	/**
	 * Feature value of the last library load, compared with the current feature to decide on a
	 * reload.
	 */
	private static int librarieReload = 0;

	/**
	 * Feature value of the last CommCell load, compared with the current feature to decide on a
	 * reload.
	 */
	private static int commcellReload = 0;
	
	/**
	 * Capability selector. A value of 0 takes the unfiltered client path. Other values are turned
	 * into an access mask by getCapFlags and sent to the server as the capability flags of the
	 * client request. Feature 3 also switches filtering to the group rules.
	 */
	private int feature = 0;
	
	/**
	 * Application type names keyed by id, loaded by updateAppTypesCache while empty.
	 */
	private Map<Integer, String> appTypeCache = null;

	/**
	 * When set, holds a summary bean that getAllNoCapClients or getAllClientsExcept hands over
	 * once to a caller's handler that has none, after which the field is cleared.
	 */
	private XmlSummaryItemHandler xmlSummaryItemHandler;
	
	private final boolean XMLProtocol = true;

	/**
	 * Stays null until loadAllAvailableGroups gets a response, so GetAllAvailableGroups repeats
	 * the request while it is null.
	 */
	private List<UserGroupEntity> allavailableGroups = null;

	/**
	 * Instance returned by getDataService, created lazily with the two-argument constructor, so
	 * its caches exist even when this object was built with the one-argument form.
	 */
	private DataService dataService;

	private ISubclientService subclientService;

	/**
	 * Context passed in by either constructor; getDataService uses it to build the inner instance.
	 */
	private IContext context;
	
	/**
	 * Constructs a DataService.
	 * 
	 */
	public DataService(IContext context, int feature)
	{
		super(context);
		this.context = context;
		// All caches are Hashtables, so each single get or put is synchronized. Check-then-load
		// sequences such as "if empty then update" still rely on the synchronized methods around
		// them.
		commcellCache = new Hashtable<Integer, ICVSecuredObject>();
		mediaAgentCache = new Hashtable<Integer, ICVSecuredObject>();
		storagePolicieCache = new Hashtable<Integer, ICVSecuredObject>();
		librarieCache = new Hashtable<Integer, ICVSecuredObject>();
		clientsCache = new Hashtable<Integer, IClient>();
		filteredClientsCache = new Hashtable<Integer, IClient>();
		groupsCache = new Hashtable<Integer, IClientGroup>();
		appTypeCache = new Hashtable<Integer, String>();
		this.feature = feature;
	}
	
	/**
	 * Constructs a DataService.
	 * 
	 */
	public DataService(IContext context)
	{
		// This form sets no cache maps, so they stay null. The instance whose caches exist is the
		// one getDataService creates.
		super(context);
		this.context = context;
	}
	
	public synchronized IDataService getDataService()
	{
		// Resets feature and alertType of the shared instance to 0, so the next client listing
		// uses the unfiltered path.
		return getDataService(0, 0);
	}
	
	public synchronized IDataService getDataService(int feature)
	{
		// Keeps alertType at 0 and sets only the feature.
		return getDataService(feature, 0);
	}
	
	public synchronized IDataService getDataService(int feature, int alertType)
	{
		// The inner instance is created once per DataService. Later calls reuse it and overwrite
		// its alertType and feature, so the most recent caller's values apply to every following
		// request made through it.
		if(dataService == null)
		{
			dataService= new DataService(context, feature);
		}
		dataService.setAlertType(alertType);
		dataService.setFeature(feature);
		return dataService;
	}

	/**
	 * Returns this object's instance.
	 * 
	 * @param context reference to a context
	 * @return this object's instance
	 */
	public static synchronized DataService getInstance(IContext context)
	{
		// Asks the CommCellFactory of the context for a DataService built from an empty argument
		// array; the cast assumes the factory yields this class.
		return  (DataService) CommCellFactory.instance(context).createInstance(DataService.class, new Object[0]);
	}
	
	public synchronized ISubclientService getSubclientService()
	{
		// The field is cleared first, so the null test always passes and each call returns a new
		// SubclientService for the current context.
		subclientService = null;
		if(subclientService == null)
		{
			subclientService = new SubclientService(getContext());
		}
		return subclientService;
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getAllGroups()
	 */
	public IClientGroup[] getAllGroups()
	{
		// Groups are loaded only while the cache is empty. Any exception is printed, and the
		// method returns whatever the cache then holds, which can be an empty array.
		if (groupsCache.isEmpty())
		{
			try
			{
				updateGroupCache();
			}
			catch (Exception ex) 
			{
				ex.printStackTrace();
			}			
		}
		
		IClientGroup[] clientGroups = new IClientGroup[groupsCache.size()];
		groupsCache.values().toArray(clientGroups);
		return clientGroups;
	}
		
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getClientsForGroup(int)
	 */
	public synchronized IClient[] getClientsForGroup(int groupId)
	{
		// A group missing from the cache triggers nothing beyond this one load attempt while the
		// cache is empty.
		if (groupsCache.isEmpty())
		{
			updateGroupCache();
		}
		
		// find group with same id in cache
		IClientGroup cachedClientGroup = groupsCache.get(groupId);
		
		// An unknown group id yields an empty array, never null.
		if (cachedClientGroup == null)
		{
			return (new IClient[0]);
		}
		
		IClient[] clients;
		// get the client objs that correspond to the group's client entities
		if ( cachedClientGroup.isClientsAvailable())
		{ 
			// Members listed on the cached group are resolved by id. The group id goes in as
			// getClient's retry argument. Any positive id lets getClient call updateClientCache on
			// a miss, but that call only loads into an empty cache, so members not found stay null
			// in the returned array.
			IdNameItem[] clientIdNameItems = cachedClientGroup.getClients();
			int clientIdsLength = clientIdNameItems.length;
			clients =  new IClient[clientIdNameItems.length];
			
			for (int i = clientIdsLength - 1; i >= 0; i--)
			{
				clients[i] = (IClient)getClient(clientIdNameItems[i].getId(), groupId);
			}
		}
		else
		{
			// Otherwise the members are fetched from the server with a CLIENT_GROUP_ENTITY
			// association. The list itself is passed as the node object, so addToClientCache
			// appends each client that passes the group filter rules.
			List clientList = new ArrayList();
			GenericEntity groupEntity = new GenericEntity();
			groupEntity.setClientGroupId(groupId);
			groupEntity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
			// ListOnly is requested and filtering of the filtered cache is off. Group mode never
			// writes clientsCache or filteredClientsCache.
			getClients(clientList, groupEntity, false, ListPropertyLevels.ListOnly, false,null);
			clients = (IClient[])clientList.toArray(new IClient[]{});
		}
		return clients;
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getAllClients()
	 */
	public IClient[] getAllClients()
	{
		return getAllClients(null);
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getAllClients(XmlSummaryItemHandler xmlSummaryItemHandler)
	 */
	public synchronized IClient[] getAllClients(XmlSummaryItemHandler xmlSummaryItemHandler)
	{
		// Feature 0 returns the filtered cache. Any other value returns the cached clients whose
		// access flags contain every bit of getCapFlags(feature). The handler is used only on the
		// feature 0 path.
		if(feature == 0)
		{
			return getAllNoCapClients(xmlSummaryItemHandler);
		}
		else{
			// The runtime array built by getCapSpecificClients is an IClient[], so this cast back
			// succeeds.
			return (IClient[]) getCapSpecificClients(feature);
		}
	}
	
	private IClient[] getAllNoCapClients(XmlSummaryItemHandler xmlSummaryItemHandler)
	{
		
		// Loads only while clientsCache is empty. When the cache is already filled and the
		// caller's handler lacks a bean, the stored bean is handed over once and the field
		// cleared, so a second such caller gets nothing.
		if (clientsCache.isEmpty())
		{
			updateClientCache(xmlSummaryItemHandler);
		}
		else if (this.xmlSummaryItemHandler != null && xmlSummaryItemHandler != null &&  
				xmlSummaryItemHandler.getXmlSummaryBean() == null) 
		{
			xmlSummaryItemHandler.setXmlSummaryBean(this.xmlSummaryItemHandler.getXmlSummaryBean());
			
			this.xmlSummaryItemHandler = null;
		}	
		
		// Returns the filtered view, not every cached client.
		IClient[] clients = new IClient[filteredClientsCache.size()];
		filteredClientsCache.values().toArray(clients);
		return clients;
	}
	
	/**
	 * getClientCount() : This Api returns the total number of clients.
	 * 
	 * @return java.lang.Integer : (valid value >= 0) Number of clients 
	 * present in the CommServe.
	 */
	public Integer getClientCount() {
		// Reports 0 until a full load has filled clientsCache, and after that the number of
		// filtered clients, not of all clients. getClients uses this count to choose the property
		// level.
		if(clientsCache.isEmpty())
		{
			return 0;
		}
		return filteredClientsCache.size();
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getAllClientsNoFilter()
	 */
	public synchronized IClient[] getAllClientsNoFilter()
	{
		// Returns every cached client, including those filterClients rejected.
		if (clientsCache.isEmpty())
		{
			updateClientCache();
		}
		
		IClient[] clients = new IClient[clientsCache.size()];
		clientsCache.values().toArray(clients);
		return clients;
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getAllClientsFromCache()
	 */
	public synchronized IClient[] getAllClientsFromCache()
	{
		// Loads the cache if empty and returns only the filtered clients; both capability filters
		// build on this result.
		if (clientsCache.isEmpty())
		{
			updateClientCache();
		}
		
		IClient[] clients = new IClient[filteredClientsCache.size()];
		filteredClientsCache.values().toArray(clients);
		return clients;
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getAllLicensedClients()
	 */
	public IClient[] getAllLicensedClients()
	{
		// The feature-dependent getAllClients result is copied into a mutable list so unlicensed
		// clients can be removed through the iterator.
		List clients = new ArrayList(Arrays.asList(getAllClients()));
		Iterator it = clients.iterator();
		while (it.hasNext())
		{
			IClient client = (IClient) it.next();
			if (client.isUnlicensedClient())
			{
				it.remove();
			}
		}		
		return (IClient[]) clients.toArray(new IClient[]{});
	}

	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getClient(int)
	 */
	public IClient getClient(int clientId)
	{
		return getClient(clientId, 0);
	}
	
	public IClient getClient(int clientId, int retry)
	{
		// The cache is consulted first.
		IClient cachedClient = clientsCache.get(clientId);
		
		// A miss reloads only when the cache is empty or retry is positive. Because
		// updateClientCache loads only into an empty cache, a miss on a filled cache returns null
		// even with retry set.
		if (cachedClient == null && (clientsCache.isEmpty() || retry > 0))
		{
			updateClientCache();
			cachedClient = clientsCache.get(clientId);
		}
		
		return cachedClient;
	}
	
	private void getClients(GenericEntity groupEntity, boolean includeCommCellClients, ListPropertyLevels propLevel, boolean isFilerReq)
	{
		// A plain Object serves as the node, so accepted clients are recorded only in the caches
		// and not handed to any tree node or list.
		getClients(new Object(), groupEntity, includeCommCellClients, propLevel, isFilerReq, null);
	}
	/**
	 * Retrieves list of client to add to cache
	 * 
	 * @param groupEntity Client entity of the client group to be updated
	 * @param isFilerReq is the request to filter clients
	 */
	private synchronized void getClients(Object clientsNodeObj, GenericEntity groupEntity, boolean includeCommCellClients, ListPropertyLevels propLevel, boolean isFilerReq,IRequest request)
	{
		// propLevel may be null; the server branch below then chooses the level from feature and
		// the client count.
		ListPropertyLevels clientProperties = propLevel;
		boolean isReleoadList  = true;
		
		/* The clients are fetched from the server when a groupEntity is given
		 * or the client cache is still empty; otherwise the cached clients are used.
		 */	
		if (groupEntity == null && !clientsCache.isEmpty()) 
		{
			// A call with no entity on a filled cache is answered from clientsCache without
			// contacting the server.
			isReleoadList = false;
		}
				
		if (!isReleoadList)
		{
			// Cached path: reloadList is false, so addToClientCache leaves clientsCache alone and
			// only reruns filterClients and feeds the node. isAddingClients is true when no
			// IRequest is given, which makes a ClientsNode create a node per client rather than
			// append to its clientList.
			ClientListObserver obs = new ClientListObserver(getContext(), clientsNodeObj, true, isReleoadList, request == null);
			Iterator iter;
			if(isFilerReq)
			{
				// Clear the filtered client cache. The filtered client cache would get populated with client objs as
				// a part of the observer call.
				filteredClientsCache.clear();
			}
			
			// The cast to Client means this replay expects every cached value to be of that class.
			for (iter = clientsCache.values().iterator(); iter.hasNext();)
			{
				Client c = (Client) iter.next();
				obs.addToClientCache(c);
			}
		}
		else
		{
			// The count is read from the inner instance returned by getDataService, not from this
			// object.
			IDataService dataService = getInstance(getContext()).getDataService();
			
			// With no level requested, BasicProperties is used when feature is 0 or that count is
			// 0; otherwise ListOnly. Example: feature 2 and 300 filtered clients gives ListOnly,
			// while feature 2 and an empty cache gives BasicProperties.
			if (clientProperties == null)
			{
				if(feature == 0 || (dataService.getClientCount()==0)) {
					clientProperties = ListPropertyLevels.BasicProperties;
				}
				else {
					clientProperties = ListPropertyLevels.ListOnly;
				}
			}
			// Server path: reloadList is true, so each client built from the response is written
			// into clientsCache unless this is a group listing.
			ClientListObserver obs = new ClientListObserver(getContext(), clientsNodeObj, true, isReleoadList, request == null);

			GetClientPropertiesRequest getClientPropertiesRequest = new GetClientPropertiesRequest();
			// Passes the logged-in locale with the request.
			getClientPropertiesRequest.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
			
			ListOptions listOptions = new ListOptions();
			listOptions.setPropertyLevel(clientProperties);
			
			// An entity narrows the request to that association and turns off allEntities. Only a
			// CLIENT_GROUP_ENTITY marks the observer as a group listing, which changes the
			// hidden-client flag and the filtering rules.
			if (groupEntity != null)
			{
				Associations associations = new Associations(); 
				List entityList = new ArrayList();
				entityList.add(groupEntity);
				associations.setEntity(entityList);

				getClientPropertiesRequest.setAssociation(associations);
				listOptions.setAllEntities(false);
				if(groupEntity != null && groupEntity.get_type_() != null)
				{
					if(groupEntity.get_type_()  == EntityType.CLIENT_GROUP_ENTITY)
					{
						obs.isClientsForGroup = true;
					}
				}
			}
			else
			{
				listOptions.setAllEntities(true);
			}
			// feature is converted to a CapabilityOperationType by its numeric value through
			// EnumUtil and sent as the capability flags.
			listOptions.setCapabilityFlags((CapabilityOperationType) (Object) EnumUtil.getEnum(CapabilityOperationType.class, feature));
			getClientPropertiesRequest.setFilterOptions(listOptions);
			
			ExtendedClientFilter extendedFilter = new ExtendedClientFilter();
			// Commnet clients are included only on request; every caller in this class passes
			// false.
			extendedFilter.setIncludeCommnetClients(includeCommCellClients);
			// Must run after the group flag is set above, because needSpecialClients reads it.
			extendedFilter.setHiddenclients(needSpecialClients(obs.isClientsForGroup));
			getClientPropertiesRequest.setExtendedFilter(extendedFilter);
			// With an IRequest, the request object is handed to it before sending, and the same
			// IRequest goes to sendRquestObject.
			if(request != null){
				request.setRequest(getClientPropertiesRequest);
			}
			// Only a GetClientPropertiesResponse is processed. Any other result, null included,
			// leaves the caches as they were.
			Object response = XMLServerObject.sendRquestObject(getContext(), getClientPropertiesRequest, new GetClientPropertiesResponse(), false, request);
			if(response instanceof GetClientPropertiesResponse){
				GetClientPropertiesResponse gcp = (GetClientPropertiesResponse) response;
				// Only the first error entry is examined. A non-zero code shows its text in a
				// dialog and skips population; a zero code still populates.
				if(gcp.getErrors().size() > 0)
				{
					GenericEntityResponse err = (GenericEntityResponse) gcp.getErrors().get(0);
					if(err.getErrorCode() != 0)
					{
						Utilities.showErrorMessage(BaseFrame.instance(), err.getErrorString());
					}
					else
					{
						obs.populateClientList(((GetClientPropertiesResponse) response));
					}
				}
				else
				{				
					obs.populateClientList(((GetClientPropertiesResponse) response));
				}
			}
		}
	}

	private boolean needSpecialClients(boolean isClientsForGroup) {
		// Sets the hidden-clients flag of the request. For a general list with feature other than
		// 3, any of the two hidden-client preferences or the add-in runtime setting turns it on.
		// For group listings or feature 3, only the group preference counts.
		if (!isClientsForGroup && this.feature != 3)
		{
			return (UserPreferences.instance().isShowHiddenClients() ||
			UserPreferences.instance().isShowHiddenClientsGroup() ||
			RuntimeContext.instance().isShowAddInClients());
		}
		else
		{
			return UserPreferences.instance().isShowHiddenClientsGroup();
		}
	}
	
	public ICVSecuredObject[] getCapSpecificClients(int capabilityFlag)
	{
		// Reads the filtered cache of the inner instance, loading it first if that cache is empty.
		IDataService dataService = getInstance(getContext()).getDataService();
		IClient[] cl = dataService.getAllClientsFromCache();
		List filteredList = new ArrayList();
		int clAccessFlags = getCapFlags(capabilityFlag);
		
		for(int index = 0; index < cl.length; index++)
		{
			if(cl[index] != null)
			{
				// A client passes when its access flags contain every bit of the mask. Example:
				// capability 3 maps to 0x4, so flags 0x6 pass and flags 0x3 do not.
				if((cl[index].getAccessFlags() & clAccessFlags) == clAccessFlags)
				{
					filteredList.add(cl[index]);
				}
			}
		}
		// The array is created as IClient[], which lets callers cast the result back to IClient[].
		return (ICVSecuredObject[])filteredList.toArray(new IClient[]{});
	}
	
	private boolean isHideClientAppType(ClientAppType clientAppType) {
		// createClient copies this test into the client's hide flag, and filterClients refuses
		// such clients outright.
		if (clientAppType == ClientAppType.GITHUB
				|| clientAppType == ClientAppType.AZURE_DEVOPS
				|| clientAppType == ClientAppType.GITLAB)
		{
			return true;
		}
		return false;
	}

	private int getCapFlags(int capabilityFlag)
	{
		// Values 1 to 8 each become one bit, 1 << (value - 1); for example 3 gives 0x4 and 8 gives
		// 0x80.
		switch(capabilityFlag)
		{
			case 1:
				return 0x00000001;
			case 2:
				return 0x00000002;
			case 3:
				return 0x00000004;
			case 4:
				return 0x00000008;
			case 5:
				return 0x00000010;
			case 6:
				return 0x00000020;
			case 7:
				return 0x00000040;
			case 8:
				return 0x00000080;
			default:
				// Any other value, 0 and negatives included, is used unchanged as the mask. A mask
				// of 0 matches every client because (flags & 0) == 0.
				return capabilityFlag;
		}
	}
	
	
	protected IdNameItem[] getLicenses(List<LicenseEntity> advanceFeatures)
	{
		// Keeps the order of the list; an empty list gives an empty array.
		List<IdNameItem> licenseList = new ArrayList<IdNameItem>();
			
		Iterator it = advanceFeatures.iterator();
		while (it.hasNext())
		{
			LicenseEntity licEntity = (LicenseEntity) it.next();
			licenseList.add(new IdNameItem(licEntity.getLicenseId(), licEntity.getLicenseName()));
		}
		return (IdNameItem[]) licenseList.toArray(new IdNameItem[]{});
		
	}

	protected int getVirtualEntityFlags(ClientProps props)
	{
		// The types are tested as alternatives, so at most one bit is set and any other type
		// yields 0.
		int flags = 0x00000000;
		
		if(props.getVirtualEntityType() == VirtualEntityType.VM)
		{
			flags |= 0x00000001;
		}
		else if (props.getVirtualEntityType() == VirtualEntityType.VM_BACKEDUP)
		{
			flags |= 0x00000200;
		}
		else if (props.getVirtualEntityType() == VirtualEntityType.VM_TEMPLATE)
		{
			flags |= 0x00000002;
		}
		return flags;
	}
	
	protected int getClientStatusFlags(ClientProps props)
	{
		// Each true property adds its own bit, and bits combine. Example: hidden in GUI plus
		// requires license gives 0x1 | 0x10 = 0x11.
		int flags = 0;
	
		if(props.getIsCommCellPackageAbsent()){
			flags |= 0x00000002;
		}
		if(props.getIsClientHiddenInGUI()){
			flags |= 0x00000001;			
		}
		if(props.getIsClientCountedOnScaleLimits()){
			flags |=  0x00000008;
		}
		if(props.getClientRequiresLicense()){
			flags |= 0x00000010;
		}	
		if(props.getGrcMigratedClient()){
			flags |= 0x00000020;		
		}
		if(props.getIsRemoteCommcellClientForRestore()){
			flags |= 0x00000200;
		}
		return flags;
	}	
	
	protected int getClientFlags(ClientProps props)
	{
		// Each true property adds its own bit. Example: content indexing enabled on a virtual
		// client gives 0x1 | 0x2 = 0x3.
		int flags = 0x00000000;
		
		if(props.getIsQsnapUNIX())
		{
			flags |= 0x00000040;
		}
		if (props.getIscxbfInstalled())
		{
			flags |= 0x00000100;
		}
		if(props.getIsPreConfigured())
		{
			flags |= 0x00000020;
		}
		if(props.getIsVirtualClient())
		{
			flags |= 0x00000002;
		}
		if(props.getContentIndexEngineInstalled())
		{
			flags |= 0x00000010;
		}
		if(props.getIsFastSearchSupported())
		{
			flags |= 0x00000080;
		}
		if (props.getEnableContentIndexing())
		{
			flags |= 0x00000001;
		}
		if (props.getIsCCP())
		{
			flags |= 0x00010000;
		}
		if (props.getIsCCpHold())
		{
			flags |= 0x00020000;
		}
		
		return flags;
	}

	 
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#updateClientCache(XmlSummaryItemHandler)
	 */
	public synchronized void updateClientCache(XmlSummaryItemHandler xmlSummaryItemHandler)
	{
		// Full load, a no-op when the cache is already filled; the handler argument is not passed
		// further.
		updateClientCache(null, xmlSummaryItemHandler, null);
	}

	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#updateClientCache()
	 */
	public synchronized void updateClientCache()
	{
		// Full load, a no-op when the cache is already filled.
		updateClientCache(null, null, null);
	}

	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#updateClientCache(telnerex.bizdata.IClient)
	 */
	public synchronized IClient updateClientCache(IClient client)
	{
		// Refreshes one client. A CLIENT_ENTITY association bypasses the empty-cache guard, and
		// BasicProperties are requested for that id only.
		Integer id = client.getId();
		GenericEntity groupEntity = new GenericEntity();
		groupEntity.setClientId(id);
		groupEntity.set_type_(EntityType.CLIENT_ENTITY);
		// With feature 0 the response builds a new Client that replaces the cached entry for this
		// id. The method returns whatever clientsCache holds for the id afterwards, which is null
		// if the server returned nothing.
		updateClientCache(groupEntity, null, ListPropertyLevels.BasicProperties);
		return clientsCache.get(id);
	}
	
	/**
	 * Updates the client cache.
	 * 
	 * @param groupEntity Client entity of the client group to be updated
	 * @param xmlSummaryItemHandler xmlSummaryItemHandler
	 * @param clientProperties clientProperties
	 */
	private void updateClientCache(GenericEntity groupEntity, XmlSummaryItemHandler xmlSummaryItemHandler, ListPropertyLevels clientProperties )
	{
		// Without a groupEntity the full list is only loaded while the cache is empty
		if (groupEntity == null && !clientsCache.isEmpty()) 
		{
			return;
		}
		
		// The client list is not loaded when end-user mode is enabled
		if (telnerex.sys.RuntimeContext.instance().isEndUserEnabled())
		{
			return; 
		}
		
		// isFilerReq is passed as true, but that flag matters only on the cached path of
		// getClients.
		getClients(groupEntity, false, clientProperties, true);
	}
	
	
	/**
	 * Filter the client based on the User prefs and direct instead of clientCache
	 * 
	 * @param clientAdded
	 * @param isClientsForGroup
	 */
	private boolean filterClients(IClient clientAdded, boolean isClientsForGroup)
	{
		// A null client is refused. isAccepted starts false and is only ever switched on, so any
		// check below can grant acceptance; the early returns are the only outright refusals.
		if(clientAdded == null)
		{
			return false;
		}
		boolean isAccepted = false;
		
		// Hide client logic goes here.
		if (clientAdded.isClientHiddenInGUI() && 
				(((!isClientsForGroup &&  !UserPreferences.instance().isCustomView()) ||
				(isClientsForGroup && !UserPreferences.instance().isCustomViewGroup())))) 
		{
			// Hidden-in-GUI clients are dropped unless the custom-view preference for the current
			// mode, general or group, is on.
			return false; 
		}

		
		// to show the FileShareArchiver Clients and non clients.
		if ( (isClientsForGroup && !UserPreferences.instance().isShowFileShareArchiverClientsGroup()) ||
				(!isClientsForGroup && !UserPreferences.instance().isShowFileShareArchiverClients())) 
		{	
			
			// Archiver clients without a consumed agent license are dropped here when the
			// preference for the current mode is off. When it is on, they are accepted further
			// down.
			if(clientAdded.isFileShareArchiverClientInstalled() && !clientAdded.isAgentLicenseConsumed())
			{
				return false;
			}
		}

		// Index servers
		if (!clientAdded.isIndexServerClient() && !clientAdded.isCtreeServerClient() || 
				isClientsForGroup || UserPreferences.instance().isShowIndexServers())
		{
			// Index server pools
			if (!clientAdded.isIndexServerPoolClient() || isClientsForGroup ||	
					UserPreferences.instance().isShowIndexServerPools())
			{
				// HAC clusters
				if (!clientAdded.isHACClusterClient() || isClientsForGroup	|| 
						UserPreferences.instance().isShowHACClusters())
				{
					// Compute servers
					if (!clientAdded.isComputeServerClient() || isClientsForGroup	|| 
							UserPreferences.instance().isShowComputeServers())
					{
						// Reaching this point means the four nested gates passed. Index or ctree
						// servers, index server pools, HAC clusters and compute servers get
						// through only in group listings or with their show preference on;
						// otherwise the method returns false without touching the filtered cache.
						if (clientAdded.isHideClient()) {
							return false;
						}
						// Each category block below switches acceptance on when its preference for
						// the current mode is set; none of them can switch it off.
						if (clientAdded.isRestoreOnly()) 
						{
							if ((!isClientsForGroup && UserPreferences.instance().isShowUnlicensedWithSoftware()) 
									|| (isClientsForGroup && UserPreferences.instance().isShowUnlicensedWithSoftwareGroup())) 
							{ 
								isAccepted = true;
							}
						}
						// Unlicensed clients without software count only when they are not hidden
						// in the GUI and not case manager clients.
						if (clientAdded.isUnLicensedWithoutSoftware() && !clientAdded.isClientHiddenInGUI() &&!clientAdded.isCaseManagerClient())
						{
							if ((!isClientsForGroup && UserPreferences.instance().isShowUnlicensedWithoutSoftware()) ||
									(isClientsForGroup && UserPreferences.instance().isShowUnlicensedWithoutSoftwareGroup())) 
							{
								isAccepted = true;
							}
							
						}
						if (clientAdded.isVirtualServerDiscoveredClient()) 
						{
							if ((!isClientsForGroup && UserPreferences.instance().isShowVirtualServerDiscoveredClients())
									|| (isClientsForGroup && UserPreferences.instance().isShowVirtualServerDiscoveredClientsGroup()) ) 
							{
								isAccepted = true;
							}
						}
						if (clientAdded.isMiniSRMClient()) 
						{     
							if ((!isClientsForGroup && UserPreferences.instance().isShowMiniSRMClients())
									|| (isClientsForGroup && UserPreferences.instance().isShowMiniSRMClientsGroup())) 
							{
								isAccepted = true;
							}
						}
						if (clientAdded.isEdcDiscoveredClient()) 
						{
							if ((!isClientsForGroup && UserPreferences.instance().isShowEDCDiscoveredClients())
									|| (isClientsForGroup && UserPreferences.instance().isShowEDCDiscoveredClientsGroup())) 
							{
								isAccepted = true;
							}
						}
						if (clientAdded.isAddInClient()) 
						{
							if ((!isClientsForGroup && (UserPreferences.instance().isShowAddInClients() || 
									RuntimeContext.instance().isShowAddInClients()))
									|| (isClientsForGroup && UserPreferences.instance().isShowAddInClientsGroup())) 
							{
								isAccepted = true;
							}
						}						
						if (clientAdded.isFileShareArchiverClientInstalled() && !clientAdded.isAgentLicenseConsumed())
						{
							if ((isClientsForGroup && UserPreferences.instance().isShowFileShareArchiverClientsGroup()) ||
									(!isClientsForGroup && UserPreferences.instance().isShowFileShareArchiverClients()) )
							{
								isAccepted = true;
							}
						}
						if (clientAdded.isCaseManagerClient()) 
						{
							if ((!isClientsForGroup && UserPreferences.instance().isShowCaseManagerClients() ) ||
									(isClientsForGroup && UserPreferences.instance().isShowCaseManagerClientsGroup())) 
							{
								isAccepted = true;
							}
						}

						// A client that is not marked for delete and not one of the discovered,
						// add-in, mini SRM, virtual-server or case manager kinds is accepted
						// regardless of the preferences above.
						if (!clientAdded.isMarkedForDelete() && 
								!clientAdded.isEdcDiscoveredClient() && 
								!clientAdded.isAddInClient() && 
								!clientAdded.isMiniSRMClient() &&
			                    !clientAdded.isVirtualServerDiscoveredClient() && 
			                    !clientAdded.isCaseManagerClient())
						{
							isAccepted = true;
						}
						// A real client is accepted unless it is a case manager client. Example: a
						// real client marked for delete fails the test above but is still accepted
						// here.
						if (clientAdded.isRealClient() && !clientAdded.isCaseManagerClient()) 
						{
							isAccepted = true;
						}
						
						// Only general listings write to filteredClientsCache, so group views, and
						// feature 3 runs that use the group rules, never change what getAllClients
						// returns.
						if (isAccepted && !isClientsForGroup) 
						{
							filteredClientsCache.put(Integer.valueOf(clientAdded.getId()), clientAdded);
						}
					}
				}
			}
		}
		return isAccepted;
	}
	
	private boolean isCCCreatedClient(IClient clientAdded) 
	{
		// Returns the client's own flag unchanged.
		if(clientAdded.isCCCreatedClient()) 
		{
			return true;
		}
		else 
		{
			return false;
		}

		
	}

	/**
	 * Updates the client group cache.
	 *
	 */
	public void updateGroupCache()
	{
		// Adds or replaces groups by id. Groups absent from the response are not removed, so a
		// group deleted elsewhere stays cached until clearGroupCache. A RemoteException is printed
		// and the cache keeps its previous contents.
		try 
		{
			GetServerListReq request = new GetServerListReq();
			request.setPropertyLevels(ListPropertyLevels.BasicProperties);

			XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
			GetServerListResp response = (GetServerListResp) serverObject.requestServer(request);
			if (response != null ) 
			{
				List groups = response.getGroups();
				if (groups != null) 
				{
					for (Iterator iter = groups.iterator(); iter.hasNext();) 
					{
						ServerGroup scgroup = (ServerGroup) iter.next();
	
						// CommCell groups are skipped unless the user preference shows them; every
						// other group is cached.
						if(!scgroup.getIsCommcellGroup() || (scgroup.getIsCommcellGroup() 
								&& UserPreferences.instance().isShowCommCellClientGroups()))
						{
							IClientGroup clientGroup = createGroup(scgroup);
							addGroupToCache(clientGroup);
						}
					}
				}
			}
		} 
		catch (RemoteException e) 
		{
			e.printStackTrace();
		} 		
	}
	
	private IClientGroup createGroup(ServerGroup serverGroup)
	{
		// Builds the cached group purely from the ServerGroup fields; no member clients are set
		// here.
		ClientGroup clientGroup = new ClientGroup(serverGroup.getId(), serverGroup.getName());
		clientGroup.setDescription(serverGroup.getDescription());
		clientGroup.setOwner(serverGroup.getOwner());
		clientGroup.setCurrentActivityStatus(serverGroup.getActivity());
		clientGroup.setFlags(serverGroup.getFlag());
		clientGroup.setActivityControl(serverGroup.getClientGroupActivityControl());
		clientGroup.setAddinClientGroup(serverGroup.getIsAddinClientGroup());
		clientGroup.setEDCInstanceAssociated(serverGroup.getIsEDCInstanceAssociated());
		clientGroup.setEDCInstanceDeleted(serverGroup.getIsEDCInstanceDeleted());
		clientGroup.setNetworkThrottleEnabled(serverGroup.getIsNetworkThrottleEnabled());
		clientGroup.setSmartGroup(serverGroup.getIsSmartClientGroup());
		clientGroup.setFWTopologyParent(serverGroup.getTopology().getTopologyName());
		clientGroup.setFolders(serverGroup.getFolders());
		clientGroup.setScope(serverGroup.getScgScope());
		clientGroup.setClientGroupUniqueId(serverGroup.getClientGroupUniqueId());
		return clientGroup;
	}
	
	
	private void addGroupToCache(IClientGroup iGroup)
	{
		// Replaces any cached group with the same id.
		groupsCache.put(iGroup.getId(), iGroup);
	}
	
	private void removeGroupFromCache(int groupId)
	{
		groupsCache.remove(Integer.valueOf(groupId));
	}
	

	/**
	 * Creates a client group on the server and adds the corresponding client group to the cache
	 * 
	 * @param groupName the name of the group to be created
	 * @param description the description for the group
	 * @param clients the list of clients included in the group
	 * @return the newly created client group obj.
	 * @throws CreateGroupFailedException
	 */
	public IClientGroup createGroup(String groupName, String description, IdNameItem[] clients) throws CreateGroupFailedException
	{
		// The log line fills the localized template with the name, the description and the
		// [id:name] list from format.
		String mesg = BizdataStringBank.bizdata_impl_DataService_key1.getI18n();
		StringBuffer strBuffer = format(clients);
		Object[] args = { MessageFormat.format(mesg, new Object[] {groupName,description,strBuffer.toString()} )};
		Logger.instance().println(args);
				
		IdNameItem creator = new IdNameItem();
		new CreateClientGroupObserver(getContext(),creator);
		Object response = null;
		try
		{
			// Create uses group id 0; the server assigns the id, which is read from the response
			// below.
			response = manageGroup(ClientGroupOperationType.Create, 0, groupName, description, clients);
		}
		catch (IOException ex)
		{
			// A send failure is logged and turned into CreateGroupFailedException with the
			// localized fail_request text.
			Object[] errArgs = { ex };
			Logger.instance().println(errArgs);
			
			throw new CreateGroupFailedException(StringBank.fail_request.getI18n());
		}
				
		// Here server errors are only shown in a dialog, not thrown. The method then reads the new
		// group id from the response, cast to PerformClientGroupResp.
		if(response != null && response instanceof GenericResp)
		{
			if(((GenericResp)response).getErrorCode() > 0){
				Utilities.showErrorMessage(((GenericResp)response).getErrorMessage());
			}
		}else if(response == null)
		{
			Utilities.showErrorMessage(StringBank.fail_response.getI18n());
		}
		
		// The cached group keeps the caller's description and client items as passed, not values
		// echoed by the server.
		ClientGroup group = new ClientGroup(((PerformClientGroupResp)response).getClientGroupDetail().getClientGroup().getClientGroupId(), groupName);
		group.setDescription(description);
		group.setClients(clients);
		
		addGroupToCache(group);

		return group;
	}
	
	/**
	 * Sends the given client group details to the server with the given operation.
	 *  
	 * @param clientGroupInfo
	 */
	public void updateGroup(ClientGroupInfo clientGroupInfo, ClientGroupOperationType operationType) throws UpdateGroupFailedException
	{
		// Sends the info with OVERWRITE member semantics. Failures are shown in a dialog inside
		// manageGroup and are not raised as exceptions here.
		manageGroup(operationType, clientGroupInfo);
	}
	
	
	/**
	 * Updates a group name and description on the server and the then adds the updated client group to the cache
	 * 
	 * @param clientGroup the group to be updated
	 * @throws UpdateGroupFailedException
	 */
	public void updateGroup(IClientGroup clientGroup) throws UpdateGroupFailedException
	{
		String groupName = clientGroup.getName();
		String description = clientGroup.getDescription();
		int groupId = clientGroup.getId();

		// The log line carries the id, name, description and current member list.
		String mesg = BizdataStringBank.bizdata_impl_DataService_key2.getI18n();
		Object[] args = { MessageFormat.format(mesg, new Object[] {groupId + "", groupName,description, format(clientGroup.getClients()).toString() } )};
		Logger.instance().println(args);
				
		IdNameItem updater = new IdNameItem();
		UpdateClientGroupObserver updateClientGroupObserver = new UpdateClientGroupObserver(getContext(), updater);
		
		Object response = null;
		try
		{
			// Only the ClientGroup implementation is sent. For any other IClientGroup, response
			// stays null and the null check below throws UpdateGroupFailedException.
			if(clientGroup instanceof ClientGroup)
			{
				ClientGroup clientGroupImpl = (ClientGroup)clientGroup;
				SQLAuthenticationObject sqlAuthObj = clientGroupImpl.getSQLAuthenticationObject();
				// Without SQL credentials a plain Update goes out. With them, operation code 3
				// takes the SQL path, which first writes the credentials over a message queue and
				// then sends the same Update request.
				if (sqlAuthObj == null)
				{
					response = manageGroup(ClientGroupOperationType.Update, groupId, groupName, description, clientGroup.getClients());
				}
				else
				{
					response = manageGroup(updateClientGroupObserver, 3, groupId, groupName, description, clientGroup.getClients(), sqlAuthObj);
				}
			}
		}
		catch (IOException ex)
		{
			Object[] errArgs = { ex };
			Logger.instance().println(errArgs);
			
			throw new UpdateGroupFailedException("Failed to send request to server.");
		}
		
		// An error code above zero or a null response throws, so addGroupToCache is reached only
		// after a successful response.
		if(response != null && response instanceof GenericResp)
		{
			if(((GenericResp)response).getErrorCode() > 0)
			{
				throw new UpdateGroupFailedException(((GenericResp)response).getErrorMessage());
			}
		}else if(response == null)
		{
			throw new UpdateGroupFailedException("Failed to receive responce from server");
		}
		

		// The caller's object replaces the cached entry under its id.
		addGroupToCache(clientGroup);
	}
	
	/**
	 * Removes a client group from the server and then deletes the group from cache
	 * 
	 * @param groupId the id of group to be deleted
	 * @throws DeleteGroupFailedException
	 */
	public void deleteGroup(int groupId) throws DeleteGroupFailedException
	{
		IdNameItem deleter = new IdNameItem();
		new DeleteClientGroupObserver(getContext(), deleter);
		
		Object response = null;
		try
		{
			// Delete sends an empty name, an empty description and no member list.
			response = manageGroup(ClientGroupOperationType.Delete, groupId, "", "", new IdNameItem[]{});
		}
		catch (IOException ex)
		{
			Object[] errArgs = { ex };
			Logger.instance().println(errArgs);
			
			throw new DeleteGroupFailedException("Failed to send request to server.");
		}
		
		if(response != null && response instanceof GenericResp)
		{
			if(((GenericResp)response).getErrorCode() > 0){
				throw new DeleteGroupFailedException(((GenericResp)response).getErrorMessage());
			}
		}else if(response == null)
		{
			throw new DeleteGroupFailedException("Failed to receive responce from server");
		}
		
		// The cache entry is removed only after the server reported no error.
		removeGroupFromCache(groupId);
	}
	
	/**
	 * Sends a client group request to the server and returns its response.
	 * 
	 * @param operation the client group operation
	 * @param groupId the id of the group to be manipulated on
	 * @param groupName the name of the group involved in the operation
	 * @param groupDesc the description of group
	 * @param entities the clients associated with the group
	 * @return the server response, or null if none was received
	 */
	private Object manageGroup(ClientGroupOperationType operation, int groupId, String groupName , String groupDesc
			, IdNameItem[] entities) throws IOException
	{		
		// Stays null when the send fails, which callers treat as no response.
		Object resp = null;
		try
		{
			PerformClientGroupReq request = new PerformClientGroupReq();
			request.setClientGroupOperationType(operation);
			
			ClientGroupEntity clientGroup = new ClientGroupEntity();
			clientGroup.setClientGroupId(groupId);
			// For Update the name goes into newName, so the id identifies the group and the name
			// renames it; Create and Delete send it as clientGroupName.
			if(operation == ClientGroupOperationType.Update)
			{
				clientGroup.setNewName(groupName);
			}
			else
			{
				clientGroup.setClientGroupName(groupName);
			}
			
			
			ClientGroupInfo cgInfo = new ClientGroupInfo();
			cgInfo.setClientGroup(clientGroup);
			cgInfo.setDescription(groupDesc);
					
			
			// Members are attached only when present; an empty array sends no associatedClients
			// element.
			if(entities.length > 0){
				List entityList = new ArrayList();
				for(int eCount = 0; eCount < entities.length; eCount++){
					ClientEntity entity = new ClientEntity();
					entity.setClientId(entities[eCount].getId());
					entity.setClientName(entities[eCount].getName());
					entityList.add(entity);
				}
				cgInfo.setAssociatedClients(entityList);
			}

			request.setClientGroupDetail(cgInfo);
			XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
			resp = serverObject.requestServer(request);
			
		} 
		catch (RemoteException e) 
		{
			// A CVRemoteExecption message is shown in a dialog, and other RemoteExceptions are
			// printed. In both cases null is returned.
			if(((Object) e) instanceof CVRemoteExecption)
			{
				Utilities.showErrorMessage(((CVRemoteExecption) (Object) e).getMessage());
			}else
			{
				e.printStackTrace();
			}
		} 
		
		return resp;
	}
	
	private Object manageGroup(ClientGroupOperationType operation, ClientGroupInfo cgInfo)
	{
		// Unlike the other overload, this one reports response errors itself and returns the
		// response, or null after a RemoteException.
		Object resp = null;
		try
		{
			PerformClientGroupReq request = new PerformClientGroupReq();
			request.setClientGroupOperationType(operation);
			
			// Marks the member list as OVERWRITE, so the clients in cgInfo are sent as the
			// complete membership.
			cgInfo.setAssociatedClientsOperationType(ListOperationType.OVERWRITE);

			request.setClientGroupDetail(cgInfo);
			XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
			resp = serverObject.requestServer(request);
			
			if(resp != null && resp instanceof GenericResp)
			{
				if(((GenericResp)resp).getErrorCode() > 0){
					Utilities.showErrorMessage(((GenericResp)resp).getErrorMessage());
				}
				
				// The message is checked even when the code is zero; one equal to the localized
				// PowerMgmtConfigureFail text is also shown as a warning.
				String msg = ((GenericResp)resp).getErrorMessage();
				
				if(msg.equalsIgnoreCase(StringBank.PowerMgmtConfigureFail.getI18n()))
				{
					Utilities.showWarningMessage(msg, StringBank.WARNING.getI18n());
				}	
				
			}else if(resp == null)
			{
				Utilities.showErrorMessage(StringBank.fail_response.getI18n());
			}
			
		} 
		catch (RemoteException e) 
		{
			if(((Object) e) instanceof CVRemoteExecption)
			{
				Utilities.showErrorMessage(((CVRemoteExecption) (Object) e).getMessage());
			}else
			{
				e.printStackTrace();
			}
		} 
		
		return resp;
	}
	
	
	/**
	 * Sends a client group request over the message queue protocol.
	 * 
	 * @param operation
	 * @param groupId
	 * @param groupName
	 * @param groupDesc
	 * @param entities
	 * @throws IOException
	 */
	private void manageGroupOld(DataResponseObserver observer, int operation, int groupId, String groupName , String groupDesc
			, IdNameItem[] entities) throws IOException
	{		
		// Streams the request over a message queue. The observer is registered and the queue added
		// to the network thread before anything is sent. The items are then sent between a CDR
		// begin and end message, and waitFor blocks until the observer is done.
		CXByteArrayOutputStream baos = null;
		UTFOuputStream utfos  = null;
		
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(observer, new Observer[0]);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
		
		baos = new CXByteArrayOutputStream();
		utfos = new UTFOuputStream(baos);

		//Sending the Commcell Id
		utfos.writeIDNameItem(2018, new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ""));
		utfos.writeIDNameItem(2572, new IdNameItem(groupId, groupName));
		utfos.writeNameItem(2573, groupDesc);
		
		// An empty member list is sent as one member item with id 0 and an empty name.
		if(entities.length == 0){
			utfos.writeIDNameItem(2009, new IdNameItem(0, ""));
		}
		int queueId = queue.getId();
		boolean beginSent = false;
		for(int eCount = 0; eCount < entities.length; eCount++)
		{
			utfos.writeIDNameItem(2009, entities[eCount]);
			
			// Send the buffer in parts once it grows too large
			if(utfos.getBuffer().length > 50000)
			{
				// Each chunk gets its item count before it is sent. Only the first flush sends the
				// begin message, because beginSent is still false then. Example: once a member
				// pushes the buffer past 50,000 bytes, that chunk goes out and a new stream
				// collects the remaining items.
				utfos.writeItemCount();
				sendManageServerGroupBuffer(queueId, beginSent, baos);
				baos = new CXByteArrayOutputStream();
				utfos = new UTFOuputStream(baos);
				beginSent = true;
			}
		}
		
		// The operation is written last, into whichever chunk is current.
		utfos.writeIDItem(4001, operation);
		
		utfos.writeItemCount();

		// For a list small enough for one chunk, this is the only send and it is preceded by the
		// begin message.
		sendManageServerGroupBuffer(queueId, beginSent, baos);
	
		CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDREndMessage(171, queueId);

		waitFor(observer);
	}
	
	private void sendManageServerGroupBuffer(int queueId, boolean any, CXByteArrayOutputStream baos) throws IOException
	{
		// any records whether a chunk has already gone out; the begin message precedes only the
		// first chunk.
		GUIMessage message = new GUIMessage(getContext(), 47, 171, queueId, baos);
		if(!any){
			CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDRBeginMessage(171, queueId);
		}
		message.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());		
	}
	
	private void manageGroupOld(DataResponseObserver observer, int operation, int groupId, String groupName , String groupDesc
			, IdNameItem[] entities, SQLAuthenticationObject sqlAuthObj) throws IOException
	{		
		int queueId;
		CXByteArrayOutputStream baos = null;
		UTFOuputStream utfos  = null;
		
		// The same queue-then-send order as the other manageGroupOld, but everything goes out in
		// one buffer with the item count written first.
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(observer, new Observer[0]);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
		
		baos = new CXByteArrayOutputStream();
		utfos = new UTFOuputStream(baos);

		// The count is 4 fixed items plus one per member, or 5 with no members to cover the
		// placeholder member item, plus 2 for the SQL flags and 2 more when credentials follow.
		// Example: 3 members, override on and LocalSystem off gives 4 + 3 + 2 + 2 = 11.
		int numberOfItems = 4 + entities.length;
		if(entities.length == 0)
		{
			numberOfItems = 4 + entities.length + 1;
		}
		numberOfItems = numberOfItems + 2; // for OverrideSQL and UseLocalSystem tags.
		
		if (sqlAuthObj.overrideOption && !sqlAuthObj.useLocalSystemAccount) // credentials are only sent when overriding without LocalSystem
			numberOfItems = numberOfItems + 2; // for Username and Password tags
		
		utfos.writeInt(numberOfItems);
		
		//Sending the Commcell Id
		utfos.writeIDNameItem(2018, new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ""));
		utfos.writeIDNameItem(2572, new IdNameItem(groupId, groupName));
		
		utfos.writeNameItem(2573, groupDesc);
		
		if(entities.length > 0)
		{
			for(int eCount = 0; eCount < entities.length;eCount++)
			{
				IdNameItem entity = entities[eCount];
				utfos.writeIDNameItem(2009, entity);
			}
		}
		
		if(entities.length == 0)
		{
			utfos.writeIDNameItem(2009, new IdNameItem(0, ""));
		}
		
		utfos.writeIDItem(4001, operation);
		
		utfos.writeIDItem(16006, sqlAuthObj.overrideOption ? 1 : 0);
		utfos.writeIDItem(16003, sqlAuthObj.useLocalSystemAccount ? 1 : 0);
		
		if (sqlAuthObj.overrideOption && !sqlAuthObj.useLocalSystemAccount) // credentials are only sent when overriding without LocalSystem
		{
			utfos.writeSecureNameItem(16004, sqlAuthObj.userName);
			utfos.writePasswordItem(16005, sqlAuthObj.password);
		}			
		
		queueId = queue.getId();
		
		// A single message with begin and end around it; no chunking is done here.
		GUIMessage message = new GUIMessage(getContext(), 47, 171, queueId, baos);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDRBeginMessage(171, queueId);
		message.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
	
		CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDREndMessage(171, queueId);


		waitFor(observer);
	}
	
	
	/**
	 * Saves the SQL authentication details and then sends the client group request to the server.
	 * 
	 * @param observer the observer of the SQL authentication request
	 * @param operation one of the documented operation types
	 * @param groupId the id of the group to be manipulated on
	 * @param groupName the name of the group involved in the operation
	 * @param groupDesc the description of group
	 * 
	 * @throws IOException if sending the SQL authentication details failed
	 */
	private Object manageGroup(DataResponseObserver observer, int operation, int groupId, String groupName , String groupDesc
			, IdNameItem[] entities, SQLAuthenticationObject sqlAuthObj) throws IOException
	{		
		// Save the SQL authentication details.
		saveSQLAuthenticationDetails(observer, operation, groupId, groupName, groupDesc,	entities, sqlAuthObj);
		
		//Send data to save in CommServe's databases
		ClientGroupOperationType operationType = ClientGroupOperationType.Update;
		// Maps the integer operation to the XML enum: 1 is Create, 2 is Delete, and 3 or any other
		// value is Update. The SQL details are written first, so an IOException there stops the
		// method before the XML request is sent.
		if(operation == 1)
		{
			operationType = ClientGroupOperationType.Create;
		}
		else if(operation == 3)
		{
			operationType = ClientGroupOperationType.Update;
		}
		else if(operation == 2)
		{
			operationType = ClientGroupOperationType.Delete;
		}
		return manageGroup(operationType, groupId, groupName, groupDesc, entities);
	}
			
	private void saveSQLAuthenticationDetails(DataResponseObserver observer, int operation, int groupId, String groupName,
			String groupDesc, IdNameItem[] entities, SQLAuthenticationObject sqlAuthObj) throws IOException
	{
		int queueId;
		CXByteArrayOutputStream baos = null;
		UTFOuputStream utfos  = null;
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(observer, new Observer[0]);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
		baos = new CXByteArrayOutputStream();
		utfos = new UTFOuputStream(baos);

		// The count uses the same formula as the SQL form of manageGroupOld: 4 plus one per
		// member, or 5 with none, plus 2 for the flags and 2 more for credentials.
		int numberOfItems = 4 + entities.length;
		if(entities.length == 0)
		{
			numberOfItems = (4 + entities.length) + 1;
		}
		numberOfItems = numberOfItems + 2; // for OverrideSQL and UseLocalSystem tags.
		
		if (sqlAuthObj.overrideOption && !sqlAuthObj.useLocalSystemAccount) // credentials are only sent when overriding without LocalSystem
			numberOfItems = numberOfItems + 2; // for Username and Password tags
		
		utfos.writeInt(numberOfItems);
		
		//Sending the Commcell Id
		utfos.writeIDNameItem(2018, new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ""));
		// Written items: the CommCell id, the group id and name, the operation, the two SQL flags,
		// and the user name and password only when overriding without LocalSystem.
		utfos.writeIDNameItem(2572, new IdNameItem(groupId, groupName));
		
		utfos.writeIDItem(4001, operation);
		
		utfos.writeIDItem(16006, sqlAuthObj.overrideOption ? 1 : 0);
		utfos.writeIDItem(16003, sqlAuthObj.useLocalSystemAccount ? 1 : 0);
		
		if (sqlAuthObj.overrideOption && !sqlAuthObj.useLocalSystemAccount) // credentials are only sent when overriding without LocalSystem
		{
			utfos.writeSecureNameItem(16004, sqlAuthObj.userName);
			utfos.writePasswordItem(16005, sqlAuthObj.password);
		}			
		
		queueId = queue.getId();
		GUIMessage message = new GUIMessage(getContext(), 47, 171, queueId, baos);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDRBeginMessage(171, queueId);
		message.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
		CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDREndMessage(171, queueId);
		// waitFor blocks until this reply is handled, so the XML request in manageGroup starts
		// only afterwards.
		waitFor(observer);
	}
	
	/**
	 * Formats the given items as a list of [id:name] entries.
	 * 
	 * @param entities
	 * @return
	 */
	private StringBuffer format(IdNameItem[] entities )
	{
		// Example: items (5, "a") and (7, "b") give "[5:a], [7:b]"; an empty array gives an empty
		// buffer.
		StringBuffer strBuffer = new StringBuffer("");
		for (int i = 0, n = entities.length; i < n; i++) 
		{
			strBuffer.append("[");
			strBuffer.append(entities[i].getId());
			strBuffer.append(":");
			strBuffer.append(entities[i].getName());
			strBuffer.append("]");
			// The separator is skipped after the last entry only.
			if(i != n-1)
			{
				strBuffer.append(", ");
			}
		}
		return strBuffer;
	}

	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getGroup(int)
	 */
	public IClientGroup getGroup(int groupId)
	{
		// A miss reloads all groups from the server on every call; an id the server does not know
		// still returns null.
		Object obj = groupsCache.get(groupId);
		if(obj == null)
		{
			updateGroupCache();
			return groupsCache.get(groupId);
		}
		return (IClientGroup)obj;
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getBackupSets(int, int, int, boolean)
	 */
	public SelfAppIdItem [] getBackupSets(int clientId, int appId, int jobSubType, boolean bBFileSystem)
	{
		// The observer fills the list while waitFor blocks. bBFileSystem is passed as the
		// observer's include-hidden switch, so the three-argument overload includes hidden backup
		// sets.
		List backupSets = new ArrayList();
		BackupSetListObserver obs = new BackupSetListObserver(backupSets, getContext(), clientId, appId, jobSubType, bBFileSystem);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(35, 0, 0x20000000, clientId, appId, jobSubType, feature, alertType, obs);

		waitFor(obs);
		
		SelfAppIdItem[] m_BackUpSets = new SelfAppIdItem[backupSets.size()];
		backupSets.toArray(m_BackUpSets);
		return m_BackUpSets;		
	}
	
	/**
	 * Fetches the replication sets for a policy.
	 * 
	 * @param clientId	Identifier of the client,
	 * @param appId	Identifier of the application
	 * @param jobSubType 
	 * 
	 * @return SelfAppIdItem[] Replication set
	 */
	public SelfAppIdItem[] getRepSetsForPolicy(int clientId, int appId, int jobSubType)
	{
		// MsgGetReplicationSets fills replSetdataList synchronously before the loop reads it.
		List replSetdataList = new ArrayList();
		List exceptionList = new ArrayList();
		List selfAppIdItems = new ArrayList();
		
		MsgGetReplicationSets.send(getContext(), clientId, appId, replSetdataList, exceptionList);
		
		for(Iterator iter = replSetdataList.iterator();iter.hasNext();)
		{
			Object obj = iter.next();
			if(obj instanceof ReplicationSetData)
			{
				ReplicationSetData replSetData = (ReplicationSetData) obj;
				// Entries that are not ReplicationSetData, and the default replication set, are
				// skipped.
				if(!replSetData.isDefaultRepSet())
				{
					// Each remaining set gets full capabilities and entity type 5, with its id in
					// the same argument position that BackupSetListObserver uses for a backup set
					// id.
					SelfAppIdItem selfAppIdItem = new SelfAppIdItem(getContext(), clientId, appId, jobSubType, replSetData.getId(), 0,  new IdNameItem(replSetData.getId(), replSetData.getName()), ICVSecuredObject.Capability.SEC_FULL_CAPABILITIES); 
					selfAppIdItem.setEntityType(5);
					selfAppIdItems.add(selfAppIdItem);
				}
			}
		}
		SelfAppIdItem[] m_BackUpSets = new SelfAppIdItem[selfAppIdItems.size()];
		selfAppIdItems.toArray(m_BackUpSets);
		return m_BackUpSets;
	}


	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getBackupSets(int, int, int)
	 */
	public SelfAppIdItem [] getBackupSets(int clientId, int appId, int jobSubType)
	{
		
		return getBackupSets(clientId, appId, jobSubType, true);
	}	
	
	/**
     * Get the backup sets associated with the particular client/application/jobsubtype.
     * Unique Id for the application is also passed. This information will be used to 
     * return the correct backup sets.
     * 
     * @param clientId - Unique Id for the client.
     * @param appId - Unique Id for the application.
     * @param jobSubType - Unique Id for the JobSubType
     * @param vsClientId - Unique Id for the client containing the Subclient
     * @return
     */
    public SelfAppIdItem [] getBackupSetsForSubClientPolicy(int clientId, int appId, int jobSubType, int vsClientId)
    {
        // Uses the five-argument observer, so hidden backup sets are left out. This request
        // carries vsClientId and feature but no alertType.
        List backupSets = new ArrayList();
        BackupSetListObserver obs = new BackupSetListObserver(backupSets, getContext(), clientId, appId, jobSubType);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(15112, vsClientId, 0, clientId, appId, jobSubType, feature, obs);

        waitFor(obs);
        
        SelfAppIdItem[] m_BackUpSets = new SelfAppIdItem[backupSets.size()];
        backupSets.toArray(m_BackUpSets);
        return m_BackUpSets;        
    }
	
	public List<UserGroupEntity> GetAllAvailableGroups()
	{
		// Loads once; if the load failed, the field is still null, null is returned, and the next
		// call tries again.
		if(allavailableGroups == null)
		{
			loadAllAvailableGroups();			
		}
		return allavailableGroups;
	}
	
	public void loadAllAvailableGroups()
	{
		XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
		UserGroupListReq req = new UserGroupListReq();
		ListOptions listOptions = new ListOptions();
		listOptions.setAllEntities(true);
		listOptions.setPropertyLevel(ListPropertyLevels.ExtentedProperties);
		req.setFilterOptions(listOptions);

		try 
		{
			// The response is cast to UserGroupList. A RemoteException has its message shown in a
			// dialog, and the field keeps its previous value.
			allavailableGroups = ((UserGroupList)serverObject.requestServer(req)).getAvailableSecurityGroups(); 
		}
		catch (RemoteException e) 
		{
			Utilities.showErrorMessage(e.getMessage());
		}
	}
	
  
 	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getInstances(int, int)
	 */
	public SelfAppIdItem[] getInstances(int clientId, int appId)
	{
		return getInstances(clientId, appId, null);
	}

	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getInstances(int, int, XmlSummaryItemHandler)
	 */
	public SelfAppIdItem[] getInstances(int clientId, int appId, XmlSummaryItemHandler xmlSummaryItemHandler)
	{
		// The observer fills the list while waitFor blocks; feature and alertType go with the
		// request.
		List instances = new ArrayList();
			
		InstanceListObserver taskNotifier = new InstanceListObserver(instances, getContext(), clientId, appId);		
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, 0, 
				clientId, appId, feature, alertType, taskNotifier);		

		this.waitFor(taskNotifier);		
		
		SelfAppIdItem[] m_Instances = new SelfAppIdItem[instances.size()];		
		m_Instances = (SelfAppIdItem[])(instances.toArray(m_Instances));
		
		// A given handler receives the summary bean that the observer collected.
		if(xmlSummaryItemHandler != null)
		{
			xmlSummaryItemHandler.setXmlSummaryBean(taskNotifier.getXmlSummaryItemHandler().getXmlSummaryBean());
		}
		return m_Instances;
	}

	
	/**
	 * Gets the list of subclients for the given application id
	 * 
	 * @param clientId, appId entitled used to get the subclients
	 * @return
	 */	
	public SelfAppIdItem [] getSubclients(int clientId, int appId, int instanceId, int backupSetId, boolean bDefault, boolean bSystemState)
    {		
		return getSubclients(clientId, appId, instanceId, backupSetId, bDefault, bSystemState, false);		
	}
	
	public SelfAppIdItem [] getSubclientsLight(int clientId, int appId, int instanceId, int backupSetId, boolean bDefault, boolean bSystemState, boolean isVMPlicies)
    {		
		// Same as the seven-argument getSubclients except that the request flag is 0x80000000
		// instead of 0x20000000.
		List subclients = new ArrayList();			
		
		SubclientListObserver taskNotifier = new SubclientListObserver(subclients, getContext(), clientId, appId, instanceId, backupSetId, bDefault, bSystemState);		
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 0x80000000, clientId, appId, instanceId, backupSetId, feature, alertType, taskNotifier, isVMPlicies, -1);		
		this.waitFor(taskNotifier);		
		SelfAppIdItem[] m_Clients = new SelfAppIdItem[subclients.size()];		
		m_Clients = (SelfAppIdItem[])(subclients.toArray(m_Clients));
		return m_Clients;
						
	}
	

	/**
	 * Gets the list of subclients for the given application id
	 * 
	 * @param clientId, appId entitled used to get the subclients
	 * @return
	 */	
	public SelfAppIdItem [] getSubclients(int clientId, int appId, int instanceId, int backupSetId, boolean bDefault, boolean bSystemState, boolean isVMPlicies)
    {		
		List subclients = new ArrayList();			
		
		// includeDefault and includeSystemState are applied by SubclientListObserver as the
		// records arrive, not after the fact.
		SubclientListObserver taskNotifier = new SubclientListObserver(subclients, getContext(), clientId, appId, instanceId, backupSetId, bDefault, bSystemState);		
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 0x20000000, clientId, appId, instanceId, backupSetId, feature, alertType, taskNotifier, isVMPlicies, -1);		
		this.waitFor(taskNotifier);		
		SelfAppIdItem[] m_Clients = new SelfAppIdItem[subclients.size()];		
		m_Clients = (SelfAppIdItem[])(subclients.toArray(m_Clients));
		return m_Clients;				
	}
	
	/**
	 * Gets the list of subclients for the given application id
	 * 
	 * @param clientId, appId entitled used to get the subclients
	 * @return
	 */	
	public SelfAppIdItem [] getSubclients(int clientId, int appId, int instanceId, int backupSetId, boolean bDefault)
    {		
		// System-state subclients are included and VM policies are off in this overload.
		return getSubclients(clientId, appId, instanceId, backupSetId, bDefault, true);				
	}
	

	/**
	 * Gets the list of subclients for the given application id
	 * 
	 * @param isVMPlicies 
	 * @param clientId, appId entitled used to get the subclients
	 * @return
	 */	
	public SelfAppIdItem [] getSubclients(boolean isVMPlicies, int clientId, int appId, int instanceId, int backupSetId, boolean bDefault)
    {		
		return getSubclients(clientId, appId, instanceId, backupSetId, bDefault, true, isVMPlicies);		
	}

	/**
	 * Gets the collection of IDA for a given client
	 * @param clientId
	 * @return
	 */
	public SelfAppIdItem [] getIDAs(int clientId, boolean bSRM)
	{
		// bSRM is handed to the observer as its excludeSRM value; the list fills while waitFor
		// blocks.
		List clientIDAs = new ArrayList();
		DataAgentListObserver taskNotifier = new DataAgentListObserver(clientIDAs, getContext(), clientId, false, bSRM);		
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getApplicationList(0,
				0, clientId, feature, alertType, taskNotifier);

		this.waitFor(taskNotifier);		
		
		SelfAppIdItem[] m_ClientIDAs = new SelfAppIdItem[clientIDAs.size()];		
		m_ClientIDAs = (SelfAppIdItem[])(clientIDAs.toArray(m_ClientIDAs));
		return m_ClientIDAs;
	}
	/**
	 * Gets the list of clients for the given application type
	 * 
	 * @param appId for which list of clients required
	 * @return
	 */	
	public synchronized SelfAppIdItem[] getClients(int appId)
	{
		return getClients(appId, false);	
	}
	
	
	/**
	 * Gets the list of clients for the given application type
	 * 
	 * @param appId for which list of clients required
	 * @return
	 */	
	public synchronized SelfAppIdItem[] getClients(int appId, boolean bSRM)
	{
		// The request is built by hand: the observer is attached to a new queue and the queue
		// registered with the network thread before the message, carrying queueId, is sent.
		List clients = new ArrayList();			
				
		ClientListObserverForSchedules taskNotifier = new ClientListObserverForSchedules(clients, getContext(), appId, true);		
		MessageQueue queue = new MessageQueue(getContext());
		int queueId = queue.getId();
		queue.addObserver(taskNotifier, new Observer[0]);

		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

		CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(baos);
		try 
		{
			// The payload is four ints in a fixed order: app id, feature, alert type and the SRM
			// flag as 1 or 0.
			utfos.writeInt(appId);
			utfos.writeInt(feature);
			utfos.writeInt(alertType);
			utfos.writeInt(bSRM ? 1 : 0);
		} 
		catch (IOException e) 
		{
			// A write failure is only printed, and the message is still sent with whatever bytes
			// were written.
			e.printStackTrace();
		}
		new GUIMessage(getContext(), 3804, queueId, baos.toByteArray()).send();
		
		// Blocks until the observer has handled the reply; the list is read only afterwards.
		this.waitFor(taskNotifier);			
		SelfAppIdItem[] m_Clients = new SelfAppIdItem[clients.size()];		
		m_Clients = (SelfAppIdItem[])(clients.toArray(m_Clients));
		
		return m_Clients;
	}
	
	/**
	 * Gets the collection of all the IDAs irrespective of the license
	 * @return
	 */
	public SelfAppIdItem [] getAllIDAs(int clientId)
	{		
		List clientIDAs = new ArrayList();
		DataAgentListObserver taskNotifier = new DataAgentListObserver(clientIDAs, getContext(), clientId, true, false);		
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getApplicationList(0,
				0, clientId, feature, alertType,taskNotifier);

		waitFor(taskNotifier);		
		
		SelfAppIdItem[] m_ClientIDAs = new SelfAppIdItem[clientIDAs.size()];		
		m_ClientIDAs = (SelfAppIdItem[])(clientIDAs.toArray(m_ClientIDAs));
		return m_ClientIDAs;		
	}
	
	public ICVSecuredObject[] getMediaAgents()
	{
		// Reloads when the cache is empty or the static reload marker differs from this feature.
		// New entries are put over the old ones, which are not cleared first. Example: after a
		// load with feature 2, a call under feature 0 reloads.
		if (mediaAgentCache.isEmpty() || mediaAgentReload != feature )
		{
			List clientList = new ArrayList();
			SecuredObjectsListObserver taskNotifier = new SecuredObjectsListObserver(clientList, getContext(), 2048);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaAgents(taskNotifier, 0 , feature, alertType);	
			mediaAgentReload = feature;			
			waitFor(taskNotifier);							
		}
		
		ICVSecuredObject[] mediaAgents = new ICVSecuredObject[mediaAgentCache.size()];
		mediaAgentCache.values().toArray(mediaAgents);
		
		return mediaAgents;
	}
	
	public ICVSecuredObject[] getLibraries(int jobType)
	{
		// Object type 2049 routes the observer's entries into librarieCache; jobType is not sent.
		if (librarieCache.isEmpty() || librarieReload != feature )
		{
			List clientList = new ArrayList();
			SecuredObjectsListObserver taskNotifier = new SecuredObjectsListObserver(clientList, getContext(), 2049);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryList(0, -1, feature, alertType, taskNotifier);				
			librarieReload = feature;
			waitFor(taskNotifier);							
		}
		ICVSecuredObject[] libraries = new ICVSecuredObject[librarieCache.size()];
		librarieCache.values().toArray(libraries);
		return libraries;
	}
	
	public ICVSecuredObject[] getStoragePolicies()
	{
		// The reload test compares feature, although the device list request itself carries only
		// alertType.
		if (storagePolicieCache.isEmpty() || storagePolicieReload != feature )
		{
			List policyList = new ArrayList();
			SecuredObjectsListObserver taskNotifier = new SecuredObjectsListObserver(policyList, getContext(), 2231);
			// Entries disabled for backup can be left out by the observer, depending on the MM
			// settings in the stream.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getDeviceList(0, 0, alertType, taskNotifier);				
			storagePolicieReload = feature;			
			waitFor(taskNotifier);	
		}
		
		ICVSecuredObject[] policies = new ICVSecuredObject[storagePolicieCache.size()];
		storagePolicieCache.values().toArray(policies);		
		
		return policies;		
	}
	
	
	public ICVSecuredObject[] getCommCells()
	{
		// By operator precedence this reads as (cache not null and empty) or marker different from
		// feature.
		if (commcellCache != null && commcellCache.isEmpty() || commcellReload != feature )
		{
			List policyList = new ArrayList();
			SecuredObjectsListObserver taskNotifier = new SecuredObjectsListObserver(
					policyList, getContext(), 2018);
			// Type 2018 is none of the three types SecuredObjectsListObserver maps, so its entries
			// land in commcellCache.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(feature, alertType, taskNotifier);					
			commcellReload = feature;			
			waitFor(taskNotifier);	
		}
		
		ICVSecuredObject[] comCells;
		comCells = new ICVSecuredObject[commcellCache.size()];		
		commcellCache.values().toArray(comCells);		
		
		return comCells;
	}
	
	public ICVSecuredObject[] getFilteredClients(int flags, boolean filter)
	{
		// true gives the feature-dependent getAllClients result; false gives every cached client.
		if(filter)
		{
			return this.getAllClients();
		}
		else{
			return this.getAllClientsNoFilter();
		}
	}
	
	public void setAlertType(int alertType)
	{
		this.alertType = alertType;
	}
	
	/**
	 * Parses a secured-object stream into CVSecuredObjectImpl entries in the given list, keeping
	 * per-record state in locals until a closing 2052 item.
	 */
	private class ClientListObserverForPolicy extends DataResponseObserver
	{
		List securedObjectsList = new ArrayList();
		int objectType;
		
		public ClientListObserverForPolicy(List securedObjectsList, IContext context, int objectType)
		{
			super(context, securedObjectsList);
			this.securedObjectsList = securedObjectsList;
			this.objectType = objectType;
		}

		protected void processBegin(GUIMessageIterator iter)
		{
		}

		protected void processData(GUIMessageIterator iter) throws IOException
		{
			// Only securedItemIdName and accessAndVisible are reset at a 2052 item. The status,
			// mini SRM, virtual-server, EDC and delete values carry over to the next record unless
			// the stream resends them.
			IdNameItem securedItemIdName = null;
			IdIdItem accessAndVisible = null;
			boolean markedForDelete = false;
			int specialClientStatus = 0;
			boolean miniSRMClient = false;
			boolean virtualServerDiscoveredClient = false;
			boolean edcDiscoveredClient = false;
			
			while(iter.next())
			{
				int itemType = iter.getItemType();
				Object[] debugInfo1 = { "Recieved type=", new Integer(itemType)};
				Logger.instance().println(debugInfo1);
				if(objectType == itemType)
				{
					securedItemIdName = iter.getIdNameItem();
					Object[] debugInfo2 = {"id=", new Integer(securedItemIdName.getId()), ";name=", securedItemIdName.toString()};
					Logger.instance().println(debugInfo2);
				}
				else if(itemType == 2422)
				{
					accessAndVisible = iter.getIdIdItem();
					Object[] msg = {"iDA ACCESS_FLAG_ITEM id 1 = " + accessAndVisible.getFirstId() + " id 2 = " + accessAndVisible.getSecondId()};
					Logger.instance().println(msg);
				}
				else if(itemType == 16026)
				{
					int value = iter.readInt();
					miniSRMClient = value != 0;
					Object[] msg = {"MINI_SRM_CLIENT = " + value};
					Logger.instance().println(msg);
				}
				else if(itemType == 16027)
				{
					int value = iter.readInt();
					virtualServerDiscoveredClient = value != 0;
					Object[] msg = {"VIRTUAL_SERVER_DISCOVERED_CLIENT = " + value};
					Logger.instance().println(msg);
				}
				else if(itemType == 16029)
				{
					specialClientStatus = iter.readInt();
					Object[] msg = {"SPECIAL_CLIENT_STATUS_FLAG = " + specialClientStatus};
					Logger.instance().println(msg);
				}
				else if(itemType == 16028)
				{
					int value = iter.readInt();
					edcDiscoveredClient = value != 0;
					Object[] msg = {"EDC_DISCOVERED_CLIENT = " + value};
					Logger.instance().println(msg);
				}
				else if(itemType == 7501)
				{
					markedForDelete = iter.readInt() == 1;
					Object[] msg = {"MARKED_FOR_DELETE = " + markedForDelete};
					Logger.instance().println(msg);
				}
				else if(itemType == 2052)
				{
					// A record is dropped when it is marked for delete or is a special client.
					// Example: status 0x2 with the mini SRM item set to 1 is dropped, while status
					// 0x0 with the same item is kept.
					if(!isSpecialClient(specialClientStatus, miniSRMClient, edcDiscoveredClient, virtualServerDiscoveredClient) && !markedForDelete)
					{
						// An entry is visible when no access item came or its second id is 1. Its
						// capability comes from the first id, and is full when the item is absent.
						boolean visible = accessAndVisible == null || accessAndVisible.getSecondId() == 1;
						securedObjectsList.add(new CVSecuredObjectImpl(securedItemIdName.getId(), securedItemIdName.getName(), visible, accessAndVisible != null ? ICVSecuredObject.Capability.getCapability(accessAndVisible.getFirstId()) : ICVSecuredObject.Capability.SEC_FULL_CAPABILITIES));
					}
					securedItemIdName = null;
					accessAndVisible = null;
				}
				else
				{
					Object[] debugInfo3 = { "Received Unknown Type=", new Integer(itemType), ";size=", new Integer(iter.getItemSize())};
					Logger.instance().println(debugInfo3);
				}
			}
		}

		public boolean isSpecialClient(int statusFlags, boolean miniSRMClient, boolean edcDiscoveredClient, boolean virtualServerDiscoveredClient)
		{
			return isMiniSRMClient(statusFlags, miniSRMClient) || isEdcDiscoveredClient(statusFlags, edcDiscoveredClient) || isVirtualServerDiscoveredClient(statusFlags, virtualServerDiscoveredClient);
		}

		/**
		 * Bit 0x2 of the status flags must be set for any of the three special kinds below to
		 * apply.
		 */
		private boolean isCommCellPackageAbsent(int statusFlags)
		{
			return (statusFlags & 2L) != 0L;
		}

		private boolean isMiniSRMClient(int statusFlags, boolean miniSRMClient)
		{
			return isCommCellPackageAbsent(statusFlags) && miniSRMClient;
		}

		private boolean isVirtualServerDiscoveredClient(int statusFlags, boolean virtualServerDiscoveredClient)
		{
			return isCommCellPackageAbsent(statusFlags) && virtualServerDiscoveredClient;
		}

		private boolean isEdcDiscoveredClient(int statusFlags, boolean edcDiscoveredClient)
		{
			return isCommCellPackageAbsent(statusFlags) && edcDiscoveredClient;
		}
	}
	
	/**
	 * Parses secured objects straight into the outer class's caches; the list given to super is
	 * not written by processData.
	 */
	private class SecuredObjectsListObserver extends DataResponseObserver
	{
		int objectType;
		
		public SecuredObjectsListObserver(List list, IContext context, int objectType)
		{
			super(context, list);
			this.objectType = objectType;
		}

		protected void processBegin(GUIMessageIterator iter)
		{
		}

		protected void processData(GUIMessageIterator iter) throws IOException
		{
			// Per-record state; it is turned into a cache entry when a 2052 item closes the
			// record.
			IdNameItem securedItemIdName = null;
			IdIdItem accessAndVisible = null;
			
			int mmDisableStoragePolicies = 0;
			int mmGUISettings = 0;

			
			while(iter.next())
			{
				
				int itemType = iter.getItemType();
				Object[] debugInfo1 = { "Recieved type=", new Integer(itemType)};
				Logger.instance().println(debugInfo1);
				if(objectType == itemType)
				{
					securedItemIdName = iter.getIdNameItem();
					Object[] debugInfo2 = {"id=", new Integer(securedItemIdName.getId()), ";name=", securedItemIdName.toString()};
					Logger.instance().println(debugInfo2);
				}
				else if(itemType == 2422){
					accessAndVisible = iter.getIdIdItem();
					Object[] msg = {"iDA ACCESS_FLAG_ITEM id 1 = " + accessAndVisible.getFirstId() + " id 2 = " + accessAndVisible.getSecondId()};
					Logger.instance().println(msg);
				}				
				else if(itemType == 9305)
				{
					mmDisableStoragePolicies = iter.readInt();
					
					String logString = MessageFormat.format("Disable Storage Policy for Backups, flag is set :{0}", new Object[]{(mmDisableStoragePolicies & 0x40) > 0});
					Object[] logMsg = {logString};
					Logger.instance().println(logMsg);
					
				}else if(itemType == 9482)
				{
					mmGUISettings = iter.readInt();
					
					String logString = MessageFormat.format("MM Config param(Show backup disabled Storage Policies) is set : {0}", new Object[]{mmGUISettings == 0});
					Object[] logMsg = {logString};
					Logger.instance().println(logMsg);
					
				}
				else if(itemType == 2052)
				{
					Map securedObjectsMap = null;
					// The cache is chosen by objectType: 2048 media agents, 2231 storage policies,
					// 2049 libraries, and anything else the CommCell cache.
					if(objectType == 2048)
					{
						securedObjectsMap = mediaAgentCache;
					}else if(objectType == 2231)
					{
						securedObjectsMap = storagePolicieCache;
					}
					else if(objectType == 2049)
					{
						securedObjectsMap = librarieCache;
					}else
					{
						securedObjectsMap = commcellCache;
					}
					boolean visible = true;
					if(accessAndVisible == null || accessAndVisible.getSecondId() == 1){						
					}else
					{
						visible = false;
					}
					ICVSecuredObject securedObject;
					// An entry is skipped when mmGUISettings is 1 and bit 0x40 of
					// mmDisableStoragePolicies is set. mmGUISettings is not reset per record, so
					// once received it applies to all later records in the stream; the disable
					// flag is reset after each.
					if(mmGUISettings == 1 && (mmDisableStoragePolicies & 0x40) > 0)
					{
						; // backup-disabled policies are hidden by the MM configuration
					}
					else
					{
						// Keyed by id, so a reload overwrites existing entries with the same id.
						securedObject = new CVSecuredObjectImpl(securedItemIdName.getId(), securedItemIdName.getName(),  visible,  accessAndVisible != null ? ICVSecuredObject.Capability.getCapability(accessAndVisible.getFirstId()) : ICVSecuredObject.Capability.SEC_FULL_CAPABILITIES); 
						securedObjectsMap.put(Integer.valueOf(securedItemIdName.getId()), securedObject);
					}

					// Reset the per-object fields
					securedItemIdName = null;
					accessAndVisible = null;
					mmDisableStoragePolicies = 0;
				}
				else
				{
					Object[] debugInfo3 = { "Received Unknown Type=", new Integer(itemType), ";size=", new Integer(iter.getItemSize())};
					Logger.instance().println(debugInfo3);
				}
			}
		}
	}

	private void processClients(List<List<telnerex.msgs.App.ClientInfo>> clientList, boolean isClientsForGroup, ClientListObserver observer) 
	{
		// Runs one worker per sub-list on a pool of that many threads. It is reached only with at
		// least one sub-list; newFixedThreadPool rejects a size of 0.
		RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);			
		long startTime = System.currentTimeMillis();
		int totalLists = clientList.size();
		// The extra party is this thread, so its await returns only after every worker has also
		// called await.
		CyclicBarrier cyclicBarrier = new CyclicBarrier(totalLists+1);
		ExecutorService executerService = Executors.newFixedThreadPool(totalLists);
		for(int i=0; i < totalLists;i++) {
			List<telnerex.msgs.App.ClientInfo>  clientListX = clientList.get(i);
			WorkerThread workerThread = new WorkerThread(cyclicBarrier,clientListX, isClientsForGroup, observer);
			executerService.execute(workerThread);
		}
		try {
			cyclicBarrier.await();
			// After the barrier trips it resets, so no party is waiting and this branch runs.
			// Clients are cached here, on this thread, so filterClients and tree updates do not
			// run on the pool threads.
			if(cyclicBarrier.getNumberWaiting() == 0 ) 
			{
				for(Client client : observer.synchronizedList) {
					observer.addToClientCache(client);
				}
				Logger.instance().println(Logger.ERROR, new Object[]{"Getting Clients from Server - End "});
				Logger.instance().println(Logger.FINEST, new Object[]{"Number of Clients: " + filteredClientsCache.size()});
				long endTime   = System.currentTimeMillis();
				if(observer.synchronizedList != null)
					Logger.instance().println(Logger.FINEST, new Object[]{"Time taken to process " + observer.synchronizedList.size() + " Clients in MilliSeconds is  =>  " + (endTime - startTime) + "  and Seconds is =>  " + (endTime-startTime)/1000});
				RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);			
				RuntimeContext.instance().getStatusBar().resetStatusMessage();					
			}
		}
		catch (InterruptedException | BrokenBarrierException e) 
		{
			e.printStackTrace();
		}
		finally 
		{
			// Clearing and nulling the list makes later parallel-mode createClient calls skip
			// queueing; the pool is shut down on every exit path.
			if(observer.synchronizedList != null)
			{
				observer.synchronizedList.clear();
				observer.synchronizedList = null;
			}
			RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);			
			RuntimeContext.instance().getStatusBar().resetStatusMessage();
			executerService.shutdown();
		}
	}
	
	private class WorkerThread implements Runnable {

		/**
		 * Shared by all workers and the calling thread; see processClients for the party count.
		 */
		private CyclicBarrier cyclicBarrier;
		
		List<telnerex.msgs.App.ClientInfo> clientListX;
		boolean isClientsForGroup;
		ClientListObserver observer;
		
		public WorkerThread(CyclicBarrier cyclicBarrier, List<telnerex.msgs.App.ClientInfo> clientListX, boolean isClientsForGroup, ClientListObserver observer) 
		{
			this.cyclicBarrier = cyclicBarrier;
			this.clientListX = clientListX;
			this.isClientsForGroup = isClientsForGroup;
			this.observer = observer;
		}

		@Override
		public void run() 
		{
			// populate finishes before await, so the barrier trips only after every worker has
			// built its whole sub-list.
			try { 
			populate(clientListX, isClientsForGroup, observer);
			cyclicBarrier.await();
			} catch(Exception ep) {
				ep.printStackTrace(); 
			}
		}
	}
	
	private void populate(List<telnerex.msgs.App.ClientInfo> clientListX, 
			boolean isClientsForGroup2, ClientListObserver observer) 
	{
		// Builds every ClientInfo of the chunk in parallel mode, so clients are only queued and
		// not cached here.
		for (telnerex.msgs.App.ClientInfo ci : clientListX) 
		{
			createClient(observer, ci, true);
		}
		
	}
	
	
	/*** 
	 * Create The Client Object.
	 * @param observer
	 * @param ci
	 */
	private void createClient(ClientListObserver observer, telnerex.msgs.App.ClientInfo ci, boolean processClientsInParallel) 
	{
			// Builds a Client from one ClientInfo. In the parallel path this runs on pool threads
			// and touches only the new Client, the observer's synchronized list and GUIMessage's
			// static setOsName.
			ClientEntity ce = ci.getClient().getClientEntity();

			Client cl = new Client(getContext(), ce.getClientName(), ce.getClientId());
			
			cl.setDisplayName(ce.getDisplayName());
			cl.setPlatform(ci.getClient().getOsInfo().getOsDisplayInfo().getProcessorType());
			cl.setCommServer(ci.getClientProps().getIsCommServer());

			cl.setMediaAgent(ci.getClientProps().getIsMA());
			cl.setIsMARoleSet(ci.getClientProps().getIsMARoleSet());
			cl.setIsMAPackageInstalled(ci.getClientProps().getIsMAPackageInstalled());
			cl.setWebServer(ci.getClientProps().getIsWebServerInstalled());
			cl.setRemoteCache(ci.getClientProps().getIsRemoteCacheEnabled());

			cl.setOsVersion(ci.getClient().getOsInfo().getOsDisplayInfo().getOSName());
			cl.setManagementVersion(ci.getPseudoClientInfo().getVirtualServerClientProperties().getManagementVersion());
			cl.setDescription(ci.getClient().getClientDescription());
			cl.setMarkedForDelete(ci.getClientProps().getIsDeletedClient());
			
			cl.setAccessFlags(ci.getClientProps().getAccessFlags());
			cl.setClientMarkedPsuedoRac(ci.getClientProps().getIsPseudoRAC());
			
			cl.setDataguardClient(ci.getPseudoClientInfo().getClientType() == ClientType.DATAGUARD);
			cl.setPgCluster(ci.getPseudoClientInfo().getClientType() == ClientType.DB_CLUSTER_CLIENT);
			
			cl.setClientMarkedPsuedoDPF(ci.getClientProps().getIsPseudoDPF());
			cl.setClientMarkedPseudoSRM(ci.getClientProps().getIsPseudoSRM());
			cl.setClientMarkedPsuedoDAG(ci.getClientProps().getIsPseudoDAG());
			cl.setPseudoSAPHANA(ci.getClientProps().getIsPseudoSAPHANA());
			cl.setPseudoMSSQLAG(ci.getClientProps().getIsMSSQLAG());
			cl.setCapabilities(ci.getClientProps().getNDMPAccessCapability());
			cl.setDummyClientForFirewallSetup(ci.getClientProps().getIsDummyClientForFirewallSetup());
			cl.setDAGAssocaitedClient(ci.getClientProps().getIsDAGAssociatedClient());
			cl.setVersionId(ci.getClient().getVersionInfo().getGalaxyRelease().getReleaseID());
			cl.setVersion(ci.getClient().getVersionInfo().getVersion());
			cl.setReleasedIDWhenClientWasInstalled(ci.getClientProps().getReleasedIDWhenClientWasInstalled());
			
			// Replaces the processor type set earlier, so the platform type is the value the
			// Client keeps.
			cl.setPlatform(ci.getClient().getOsInfo().getPlatformType());
			cl.setOsType(ci.getClient().getOsInfo().getOsId());
			cl.setNoValidIdasPresent(ci.getClientProps().getNoValidIdaPresent()); 
			
			cl.setFastServerInstalled(ci.getClientProps().getIsFastSearchSupported());
			cl.setDesktopServerInstalled(ci.getClientProps().getDesktopServerInstalled());
			cl.setVirtualServerDiscoveredClient(ci.getClientProps().getIsVirtualServerDiscoveredClient());
			cl.setVirtualServer(ci.getClientProps().getIsVirtualServerPresent());	
			cl.setEdcDiscoveredClient(ci.getClientProps().getIsEdcDiscoveredClient());
			cl.setEdgeDriveClient(ci.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT);
			// Marked only when the edge-drive pseudo type and OS id 20 coincide.
			cl.setNFSObjectStoreClient(ci.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && ci.getClient().getOsInfo().getOsId() == 20);
			cl.setPseudoNutanix(ci.getPseudoClientInfo().getClientAppType() == ClientAppType.NUTANIX_AFS);
			cl.setSnapMa_installed(ci.getClientProps().getSnapBackupMAInstalled()? 1:0); 
			cl.setEnableSnapBackups(ci.getClientProps().getEnableSnapBackups()? 1:0);
			cl.setFileLevelAnalytics(ci.getClientProps().getFileLevelAnalyticsLicense()? 1:0);
			cl.setMiniSRMClient(ci.getClientProps().getIsMiniSRMClient());
			cl.setAddInClient(ci.getClientProps().getIsAddInClient());
			cl.setActiveNode(ClientsUtil.convertToIdName(ci.getActivePhysicalNode()));
			cl.setProxyFsClientIdName(ClientsUtil.convertToIdName(ci.getClientProps().getProxyHostForFileSystem()));
			cl.setClientHasArchiverEnabled(ci.getClientProps().getClientContainsArchiverEnabled() ? 1 : 0);
			cl.setEncryptionStatus(ci.getClientProps().getEncryptionStatus());
			
			// The three flag words are packed by the helper methods from ClientProps.
			cl.setClientFlag(getClientFlags(ci.getClientProps()));
			cl.setClientStatusFlag(getClientStatusFlags(ci.getClientProps()));
			cl.setVirtualEntityFlags(getVirtualEntityFlags(ci.getClientProps()));
			cl.setConfiguredLicenses(getLicenses(ci.getAdvancedFeatures()));
			cl.setHostName(ce.getHostName());
			
			// setOsName is called with this client's OS data before the OpenVMS and iSeries checks
			// query GUIMessage by the same OS id.
			GUIMessage.setOsName(ci.getClient().getOsInfo().getOsId(), ci.getClient().getOsInfo().getOsDisplayInfo().getOSName(), ci.getClient().getOsInfo().getPlatformType());
			cl.setOpenVMSClient(GUIMessage.isOpenVMSClient(ci.getClient().getOsInfo().getOsId()));
			cl.setiSeriesClient(GUIMessage.isISeriesClient(ci.getClient().getOsInfo().getOsId()));
			
			cl.setAdvancedFSOptionsInstalled(ci.getClientProps().getIsAdvancedFSPackageInstalled());
			
			cl.setPatchStatusItem(new IdNameItem(ci.getClient().getVersionInfo().getUpdateStatus().getEnumValue(), EnumUtil.getI18n(ci.getClient().getVersionInfo().getUpdateStatus())));
			
			
			cl.setEncryptionSettings(ci.getClientProps().getEncryptionSettings());
			// Bit 0x1 of the encrypt flag comes from enableEncryption and bit 0x2 from the
			// restore-access public key; with both set the value is 3.
			cl.setEncryptFlag(ci.getClientProps().getEnableEncryption()? 1:0); 
			if(ci.getClientProps().getRestoreAccessPubKey()) {
				cl.setEncryptFlag(cl.getEncryptFlag() | 2 ); 
			}
			
			cl.setPseudoExchangeOnePass(ci.getClientProps().getIsExchangeOnePassClient());
			cl.setPseudoExchange(ci.getClientProps().getIsExchangePseudoClient()); 
			
			cl.setReferenceCopyClient(ci.getPseudoClientInfo().getClientType() == ClientType.REFERENCE_COPY_CLIENT);
			
			// Any non-zero reference copy type marks a case manager client, which filterClients
			// treats as its own category.
			ReferenceCopyClientType type = ci.getPseudoClientInfo().getReferenceCopyClientProperties().getReferenceCopyClientType();
			if(type != null && type.getEnumValue() != 0) {
				cl.setCaseManagerClient(true); 
			}

			cl.setPseudoCloudConnectorClient(ci.getPseudoClientInfo().getClientType() == ClientType.CLOUD_CONNECTOR_CLIENT);
			cl.setPseudoVmwareClient(ci.getPseudoClientInfo().getClientType() == ClientType.VIRTUAL_SERVER_CLIENT);
			cl.setPseudoSharePoint(ci.getPseudoClientInfo().getClientType() == ClientType.SHAREPOINT_FARM);
			cl.setPersonalWorkstation(ci.getClientProps().getIsPersonalWorkstation());
			
			cl.setPseudoDistributedClient(ci.getPseudoClientInfo().getClientType() == ClientType.DISTRIBUTED_IDA);
			cl.setIndexServerClient(ci.getClientProps().getClusterType() == DistributedClusterType.INDEXSERVER);
			cl.setCtreeServerClient(ci.getClientProps().getClusterType() == DistributedClusterType.CTREESERVER);
			cl.setIndexServerPoolClient(ci.getClientProps().getClusterType() == DistributedClusterType.INDEXSERVERPOOL);
			cl.setHACClusterClient(ci.getClientProps().getClusterType() == DistributedClusterType.HACCLUSTER);
			cl.setEnableContentIndexing(ci.getClientProps().getEnableContentIndexing() ? 1 : 0);
			
			cl.setComputeServerClient(ci.getClientProps().getClusterType() == DistributedClusterType.ANALYZERSERVER);
			cl.setHACClusterClient(ci.getClientProps().getClusterType() == DistributedClusterType.HACCLUSTER);
		
			if(ci.getPseudoClientInfo().getClientType() == ClientType.OBJECT_SERVER_EDGE_COMPATIBLE) {
				cl.setObjSrvEdgeDriveBased(true);
			}
			if(ci.getClientProps() != null && ci.getClientProps().getVendorType() != null) {
				cl.setVendor(ci.getClientProps().getVendorType());
			}
			// Bit 0x1 comes from a BACKUP option and bit 0x2 from a RESTORE option, giving 3 when
			// both are present. The status is left unset when there are no options.
			if(ci.getClientProps().getClientActivityControl().getActivityControlOptions() != null && ci.getClientProps().getClientActivityControl().getActivityControlOptions().size() > 0) {
				int activityStatus = 0;
				for(ActivityControlOptions controlOptions : (List<ActivityControlOptions>) (List) ci.getClientProps().getClientActivityControl().getActivityControlOptions()) {
						if(controlOptions.getActivityType() == EntityActivityType.BACKUP) {
							activityStatus |=  1;
						}
						if(controlOptions.getActivityType() == EntityActivityType.RESTORE) {
							activityStatus |= 2;
						}
				}
				cl.setActivityStatus((activityStatus));
			}
			
			// The lock state is copied only when getClientSecurity(false) returns an object.
			if(ci.getClientProps().getClientSecurity(false) != null) {
				boolean isLocked = ci.getClientProps().getClientSecurity().getEnableDataSecurity();
				cl.setClientLocked(isLocked); 
			}
			
			if(ci.getPseudoClientInfo(false) != null) {
				cl.setPsudoClientInfo(ci.getPseudoClientInfo());
			}
			 
			cl.setisFileShareArchiverClientInstalled(ci.getClientProps().getIsFileShareArchiverClientPackageInstalled());
			cl.setisAgentLicenseConsumed(ci.getClientProps().getIsAgentLicenseConsumed());
			
			cl.setIndexingV2(ci.getClientProps().getIsIndexingV2());

			cl.setIndexingV2VSA(ci.getClientProps().getIsIndexingV2VSA()); 
			cl.setisQsnapInstalled(ci.getClientProps().getIsQsnapInstalled());
			cl.setIndexingV2NAS(ci.getClientProps().getIsIndexingV2NAS());
			
			cl.setExchangeInstalled(ci.getClientProps().getIsExchangePackageInstalled());
			
			cl.setClientAppType(ci.getPseudoClientInfo().getClientAppType());
			
			cl.setInstalledAgentsList(ci.getClientProps().getAgentList());
			cl.setIndexingV2EnabledMask(ci.getClientProps().getIndexingV2EnabledMask());
			
			// Office 365 and Azure AD pseudo clients are marked as CC created.
			cl.setCCCreated((ci.getPseudoClientInfo().getClientType() == ClientType.OFFICE_365_CLIENT || ci.getPseudoClientInfo().getClientType() == ClientType.AZURE_AD_CLIENT)?true:false);
			cl.setHideClient(isHideClientAppType(ci.getPseudoClientInfo().getClientAppType()));
			cl.setVmName(ci.getClientProps().getVmname());
			cl.setUuid(ci.getClientProps().getVmguid());
			// In parallel mode the client is only queued, and is skipped when processClients has
			// already released the list. Otherwise it goes straight through addToClientCache,
			// which caches and filters it.
			if(processClientsInParallel){
				if(observer.synchronizedList != null) {
					observer.synchronizedList.add(cl);
				}
			}
			else {
				observer.addToClientCache(cl);
			}
			
			// Set after the Client was queued or cached, so any code reached from addToClientCache
			// runs before this value is present.
			cl.setClientConfiguration(ci.getClientConfiguration()); 									
	}
	/**
	 * Divide List into subList based on size.
	 */
	private static <ClientInfo> List<List<ClientInfo>> split(List<ClientInfo> list, int subSize)
	{
	    // ClientInfo is a generic type variable here, not the message class. subSize must be
	    // positive. Example: 12,500 items with subSize 5,000 give parts of 5,000, 5,000 and 2,500.
	    final int listSize = list.size();
		final List<List<ClientInfo>> parts = new ArrayList<List<ClientInfo>>(listSize);
	 
		for (int i = 0; i < listSize; i += subSize) 
	    {
			// Each part is copied out of subList, so it no longer depends on the source list.
			parts.add(new ArrayList<ClientInfo>(list.subList(i, Math.min(listSize, i + subSize))));
		}
	 
		return parts;
	}

	/**
	 * Applies one client listing: builds or looks up the Client objects, writes them into the
	 * caches, and hands those that pass the filter to a node or list.
	 */
	private class ClientListObserver 
	{
		/**
		 * Always true from both construction sites in getClients, so every client is run through
		 * filterClients.
		 */
		private boolean filterClients;
		private boolean reloadList;
		/**
		 * Set by getClients for group entities; switches filtering to the group preferences and
		 * keeps both caches untouched.
		 */
		private boolean isClientsForGroup;
		private Object clientsNode;
		/**
		 * True when getClients received no IRequest; it selects node creation over appending to a
		 * ClientsNode's clientList.
		 */
		private boolean isAddingClients;
		/**
		 * Non-null only while a parallel load is in progress; workers add to it, and
		 * processClients drains and releases it.
		 */
		protected List<Client> synchronizedList = null;

		
		public ClientListObserver(IContext context, Object clientsNodeObj, boolean bFilterClients, boolean reloadList, boolean isAddingClients)
		{
			// The node may be a ClientsNode, a List or any other object; addToClientCache decides
			// by type.
			this.clientsNode = clientsNodeObj; 
			filterClients = bFilterClients;
			this.reloadList = reloadList;
			isClientsForGroup = false;
			this.isAddingClients = isAddingClients;
		}



		private void populateClientList(GetClientPropertiesResponse cp) 
		{
			Logger.instance().println(Logger.ERROR, new Object[]{"Getting Clients from Server - Begin"});
			
			
			// clientsize is 0 for a null list, but a group listing or non-zero feature iterates
			// clientList directly.
			List clientList = cp.getClientProperties();
			int clientsize = clientList!=null? clientList.size():0;
			
			Logger.instance().println(Logger.ERROR, new Object[]{"Number of Clients from Server: " + clientsize});
			
			
			// Group listings and non-zero features do not build Clients. They look each id up in
			// the inner DataService; on a miss they clear this object's client caches (which also
			// resets feature to 0) and reload before trying once more.
			if(isClientsForGroup ||feature != 0)
			{
				Iterator iter = clientList.iterator();
				while (iter.hasNext()) 
				{
					telnerex.msgs.App.ClientInfo ci = (telnerex.msgs.App.ClientInfo) iter.next();
					IDataService dataService = getInstance(getContext()).getDataService();
					Client cl = (Client)dataService.getClient(ci.getClient().getClientEntity().getClientId());
					
					if (cl == null ) {
						// This clears and reloads this object's caches, while the retry below
						// reads the inner instance again.
						clearClientCache();
						updateClientCache();
						cl = (Client)dataService.getClient(ci.getClient().getClientEntity().getClientId());
					}
					addToClientCache(cl);
				}
				
				Logger.instance().println(Logger.ERROR, new Object[]{"Getting Clients from Server - End"});
				Logger.instance().println(Logger.FINEST, new Object[]{"Number of Clients: " + filteredClientsCache.size()});
				
			}
			else
			{
				if(Utilities.isParallelProcessing()) 
				{
					// Chunk size grows with the list: up to 5,000 clients use chunks of 1,000, up
					// to 30,000 use 5,000, up to 100,000 use 10,000, and beyond that 12,000.
					// Example: 12,000 clients give chunks of 5,000, 5,000 and 2,000, so three
					// workers.
					int rangeOfClients = 0;
					if(clientsize > 0) 
					{
						// size of the client lists processed in parallel
						if(clientsize <= 5000) 
						{
							rangeOfClients = 1000;
						}
						else if(clientsize <= 30000) 
						{
							rangeOfClients = 5000;
						}
						else if(clientsize <= 100000) 
						{
							rangeOfClients = 10000;
						}
						else if(clientsize > 100000) { 
							rangeOfClients = 12000;
						}
						if(clientsize > 0) 
						{
							// Sized for all clients and shared by the workers; processClients
							// caches its contents and then releases it.
							synchronizedList = Collections.synchronizedList(new ArrayList<Client>(clientsize));
							List<List<telnerex.msgs.App.ClientInfo>> clientLists = split(clientList, rangeOfClients);
							processClients(clientLists, isClientsForGroup, this);
						}
					}
				}
				else
				{
					// Serial path: each client is built and cached at once through
					// addToClientCache, with timing logged.
					long startTime = System.currentTimeMillis();
					Iterator iter = clientList.iterator();
					
					while (iter.hasNext()) 
					{
						telnerex.msgs.App.ClientInfo ci = (telnerex.msgs.App.ClientInfo) iter.next();
						createClient(this, ci, false);
					}
					
					long endTime   = System.currentTimeMillis();
					long totalTime = endTime - startTime;
					Logger.instance().println(Logger.FINEST, new Object[]{"Time taken to process " + clientsize + " Clients non Parallel in MilliSeconds is  =>  " + totalTime + "   and Seconds is =>  " + totalTime/1000});
					Logger.instance().println(Logger.ERROR, new Object[]{"Getting Clients from Server - End"});				
					Logger.instance().println(Logger.FINEST, new Object[]{"Number of Clients: " + filteredClientsCache.size()});
				}
			}
		}

		/**
		 * Adds the client to the client cache and, if it passes the filter, to the clients node.
		 * @param clNew
		 */
		private void addToClientCache(Client clNew)
		{
			// A null client, for example one not found in the group path, is ignored.
			if (clNew == null) 
			{
				return;
			}
			// clientsCache is written only for general listings that came from the server; the
			// cached replay and group listings leave it alone.
			if (!isClientsForGroup && reloadList) 
			{
				clientsCache.put(Integer.valueOf(clNew.getId()), clNew);
			}		
			boolean bAddIt=false;
			// Feature 3 uses the group rules, which also keeps those clients out of
			// filteredClientsCache.
			if(filterClients){
				bAddIt = filterClients(clNew, isClientsForGroup ||feature == 3);
			}
			if(bAddIt)
			{
				// Accepted clients go to a ClientsNode, as a new tree node or into its clientList,
				// or to a plain List. Any other node object, such as the placeholder from the
				// four-argument getClients, receives nothing.
				if(clientsNode instanceof ClientsNode)
				{
					if( isAddingClients)
					{
						((ClientsNode)clientsNode).createClientNode(clNew);
					}
					else
					{
						((ClientsNode)clientsNode).clientList.add(clNew);
					}
				}
				else if(clientsNode instanceof List)
				{
					((List)clientsNode).add(clNew);
				}
			}			
		}
	}

	private static final class SubclientListObserver extends DataResponseObserver
	{
		/**
		 * The caller's list, filled in arrival order while the caller blocks in waitFor.
		 */
		private final List subclientList;

		private final boolean includeDefault;

		private final boolean includeSystemState;

		private int clientId = 0;

		private int appId = 0;

		private int instanceId = 0;

		private int backupSetId = 0;

		public SubclientListObserver(List subclientList, IContext context, int clientId,
				int appId, int instanceId, int backupSetId,
				boolean includeDefault, boolean includeSystemState)
		{
			super(context, subclientList);
			this.subclientList = subclientList;
			this.includeDefault = includeDefault;
			this.includeSystemState = includeSystemState;
			this.clientId = clientId;
			this.appId = appId;
			this.instanceId = instanceId;
			this.backupSetId = backupSetId;
		}

		protected void processBegin(GUIMessageIterator iter)
		{
		}

		protected void processData(GUIMessageIterator iter)
		{
			// Per-record state, gathered from the items and closed by a 2052 item; unknown items
			// are skipped by their size.
			IdNameItem subclient = null;

			int sdefault = 0;

			long subclientPropFlags = 0;

			IdIdItem accessAndVisible = null;

			try
			{
				while (iter.next())
				{
					int itemType = iter.getItemType();

					if (itemType == 2013)
					{
						subclient = iter.getIdNameItem();
						Object[] msg1 = { "Instance Id = " + subclient.getId() + " Name = "
								+ subclient.getName() };
						Logger.instance().println(msg1);
					}
					else if (itemType == 8519)
					{
						sdefault = iter.readInt();
						Object[] msg2 = { "DEFAULT_FLAG_ITEM = " + sdefault };
						Logger.instance().println(msg2);
					}
					else if(itemType == 9055){
						subclientPropFlags = iter.readLong();
						Object[] msg = { "SUBCLIENT_PROPERTIES_FLAGS_ITEM=" + itemType + ", id=0x" + Long.toHexString(subclientPropFlags)};
						Logger.instance().println(msg);
					}
					else if(itemType == 2422){
						accessAndVisible = iter.getIdIdItem();
						Object[] msg6 = {"SubClient ACCESS_FLAG_ITEM id 1 = " + accessAndVisible.getFirstId() + " id 2 = " + accessAndVisible.getSecondId()};
						Logger.instance().println(msg6);
					}
					else if (itemType == 2052)
					{
						if (subclient != null)
						{
							// Capability defaults to none when no access item came, unlike the
							// secured-object observers, which default to full.
							SelfAppIdItem selfId = new SelfAppIdItem(getContext(), clientId, appId, instanceId, backupSetId, subclient.getId(), new IdNameItem(subclient.getId(), subclient.getName()),  accessAndVisible != null ? ICVSecuredObject.Capability.getCapability(accessAndVisible.getFirstId()) : ICVSecuredObject.Capability.SEC_NO_CAPABILITIES);
							selfId.setEntityType(6);
							// Bit 0x80 of the property flags marks the system-state branch, listed
							// only with includeSystemState. Otherwise, app 104 drops entries named
							// "(command line)" in any case, and other apps list a subclient with a
							// non-zero default item only when includeDefault is set.
							if((subclientPropFlags & 0x80L) == 128L)
							{
								if(includeSystemState)
								{
									subclientList.add(selfId);
								}								
							}
							else
							{
								if (appId == 104)
								{
									if (!subclient.getName().equalsIgnoreCase("(command line)"))
									{
										subclientList.add(selfId);
									}
								}
								else if ((sdefault == 0) || includeDefault)
								{
									subclientList.add(selfId);
								}								
							}
							
							// subclient and access are reset only when a subclient was present;
							// the default value and flags are reset at every record end.
							subclient = null;
							accessAndVisible = null;
						}
						sdefault = 0;
						subclientPropFlags = 0;
					}
					else
					{
						iter.skip(iter.getItemSize());
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	private static final class ClientListObserverForSchedules extends DataResponseObserver
	{
		/**
		 * Entries are added in arrival order, each as entity type 2 with no instance or backup set
		 * ids.
		 */
		private final List clientList;

		private int appId;

		public ClientListObserverForSchedules(List clientList, IContext context, int appId,boolean filterClients)
		{
			super(context, clientList);
			this.clientList = clientList;
			this.appId = appId;
		}

		protected void processBegin(GUIMessageIterator iter)
		{
		}

		protected void processData(GUIMessageIterator iter)
		{
			IdNameItem client = null;

			int visibilityItem = 0;

			IdIdItem accessAndVisible = null;
			try
			{
				while (iter.next())
				{

					int itemType = iter.getItemType();
					if (itemType == 2009)
					{
						client = iter.getIdNameItem();
						Object[] msg1 = { "iDA Id = " + client.getId() + " Name = "
								+ client.getName() };
						Logger.instance().println(msg1);
					}
					else if (itemType == 2421)
					{
						visibilityItem = iter.readInt();
						Object[] msg2 = { "iDA VISIBILTY_ITEM = " + visibilityItem };
						Logger.instance().println(msg2);
					}
					else if(itemType == 2422){
						accessAndVisible = iter.getIdIdItem();
						Object[] msg6 = {"iDA ACCESS_FLAG_ITEM id 1 = " + accessAndVisible.getFirstId() + " id 2 = " + accessAndVisible.getSecondId()};
						Logger.instance().println(msg6);
					}					
					else if (itemType == 2230)
					{
						IdNameItem idName = iter.getIdNameItem();
						// A 2230 item replaces appId for later records, so each entry carries the
						// most recent app id received, starting from the requested one.
						appId = idName.getId();
					}
					else if (itemType == 2052)
					{
						if (client != null)
						{
							SelfAppIdItem selfId = new SelfAppIdItem(getContext(), client.getId(), appId, 0, 0, 0, new IdNameItem(client.getId(), client.getName()),  accessAndVisible != null ? ICVSecuredObject.Capability.getCapability(accessAndVisible.getFirstId()) : ICVSecuredObject.Capability.SEC_NO_CAPABILITIES); 
							
							// Only records with a client item produce an entry; the access item is
							// reset with it.
							selfId.setEntityType(2);
							clientList.add(selfId);
							client = null;
							accessAndVisible = null;
						}
						visibilityItem = 0;
					}
					else
					{
						iter.skip(iter.getItemSize());
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	private static final class DataAgentListObserver extends DataResponseObserver
	{
		/**
		 * Entries are added in arrival order as entity type 3.
		 */
		private final List dataAgentsList;

		private final int clientId;
		private final boolean excludeSRM;

		public DataAgentListObserver(List dataAgentsList, IContext context, int clientId, boolean allDataagents, boolean excludeSRM)
		{
			super(context, dataAgentsList);
			this.dataAgentsList = dataAgentsList;
			this.clientId = clientId;
			this.excludeSRM = excludeSRM;
		}

		protected void processBegin(GUIMessageIterator iter)
		{
		}

		protected void processData(GUIMessageIterator iter) throws IOException
		{
			IdNameItem dataAgent = null;

			int visibilityItem = 0;
			IdIdItem accessAndVisible = null;
			
			while (iter.next())
			{

				int itemType = iter.getItemType();
				if (itemType == 2230)
				{
					dataAgent = iter.getIdNameItem();	
					
					// App id 64 gets a localized name in place of the server's.
					if (dataAgent != null && dataAgent.getId() == 64) {
						dataAgent.setName(IdaStringBank.Distributed_Client.getI18n());
					}
					Object[] msg1 = { "iDA Id = " + dataAgent.getId() + " Name = "
							+ dataAgent.getName() };
					Logger.instance().println(msg1);
				}
				else if (itemType == 0x094D)
				{
					visibilityItem = iter.readInt();
					Object[] msg2 = { "iDA VISIBILTY_ITEM = " + visibilityItem };
					Logger.instance().println(msg2);

				}else if(itemType == 2422){
					accessAndVisible = iter.getIdIdItem();
					Object[] msg6 = {"iDA ACCESS_FLAG_ITEM id 1 = " + accessAndVisible.getFirstId() + " id 2 = " + accessAndVisible.getSecondId()};
					Logger.instance().println(msg6);
				}
				
				else if(itemType == 2052)
				{
					// Agents with ids 121 and 122 are never listed. The others get no capability
					// when the access item is missing. All per-record state is reset at every
					// record end.
					if (dataAgent != null && dataAgent.getId() != 121 && dataAgent.getId() != 122)
					{
						SelfAppIdItem selfId = new SelfAppIdItem(getContext(), clientId, dataAgent.getId(), 0, 0, 0, new IdNameItem(dataAgent.getId(), dataAgent.getName()), accessAndVisible == null ? ICVSecuredObject.Capability.SEC_NO_CAPABILITIES : ICVSecuredObject.Capability.getCapability(accessAndVisible.getFirstId()));
						
						selfId.setEntityType(3);
						dataAgentsList.add(selfId);
					}
					dataAgent = null;
					accessAndVisible = null;
					visibilityItem = 0;
				}
				else
				{	
					iter.skip(iter.getItemSize());
				}
			}
		}
	}

	private static final class InstanceListObserver extends DataResponseObserver
	{		
		/**
		 * Entries are added in arrival order as entity type 4 for the observer's client and app.
		 */
		private final List instanceList;

		private int clientId = 0;
		private int appId = 0;		
		
		IContext context = null;

		/**
		 * Keeps its own context, which the getContext override below returns.
		 */
		public InstanceListObserver(List instanceList, IContext context, int clientId, int appId)
		{
			super(context, instanceList);
			this.context = context;
			this.instanceList = instanceList;
			this.clientId = clientId;
			this.appId = appId;			
		}

		protected void processBegin(GUIMessageIterator iter)
		{
		}

		protected void processData(GUIMessageIterator iter)
		{
			IdNameItem instance = null;
			
			IdIdItem accessAndVisible = null;

			try
			{
				while (iter.next())
				{
					int itemType = iter.getItemType();

					if (itemType == 2011)
					{
						instance = iter.getIdNameItem();
						Object[] msg1 = { "Instance Id = " + instance.getId() + " Name = "
								+ instance.getName() };
						Logger.instance().println(msg1);
					} else if(itemType == 2422){
						accessAndVisible = iter.getIdIdItem();
						Object[] msg6 = {"Instance ACCESS_FLAG_ITEM id 1 = " + accessAndVisible.getFirstId() + " id 2 = " + accessAndVisible.getSecondId()};
						Logger.instance().println(msg6);
					}	
					else if (itemType == 2052)
					{
						// A 2052 item without a preceding instance item adds nothing and keeps any
						// access item for the next record.
						if (instance != null)
						{
							SelfAppIdItem selfId = new SelfAppIdItem(getContext(), clientId, appId, instance.getId(),0, 0,  new IdNameItem(instance.getId(), instance.getName()),  accessAndVisible != null ? ICVSecuredObject.Capability.getCapability(accessAndVisible.getFirstId()) : ICVSecuredObject.Capability.SEC_NO_CAPABILITIES);							
							
							selfId.setEntityType(4);
							instanceList.add(selfId);
							instance = null;
							accessAndVisible = null;
						}						
					}
					else
					{
						iter.skip(iter.getItemSize());
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		public IContext getContext()
		{
			return this.context;
		}
	}

	private final class BackupSetListObserver extends DataResponseObserver
	{
		/**
		 * An inner class, so processData can read the enclosing object's feature.
		 */
		private final List backupSetList;

		private int clientId = 0;

		private int appId = 0;

		private int jobSubType = 0;
		
		/**
		 * Set from the six-argument constructor; the five-argument one passes false.
		 */
		private boolean _includeHidden = false;
		public BackupSetListObserver(List backupSetList, IContext context, int clientId, int appId, int jobSubType, boolean includeHidden)
		{
			super(context, backupSetList);
			this.backupSetList = backupSetList;
			this.clientId = clientId;
			this.appId = appId;
			this.jobSubType = jobSubType;
			this._includeHidden = includeHidden;
		}
		public BackupSetListObserver(List backupSetList, IContext context, int clientId, int appId, int jobSubType)
		{
			this(backupSetList, context, clientId, appId, jobSubType, false);
		}
		protected void processBegin(GUIMessageIterator iter)
		{
		}

		protected void processData(GUIMessageIterator iter)
		{
			IdNameItem backupSet = null;
			int entityFlags = 0;
			IdIdItem accessAndVisible = null;
			try
			{
				int hiddenFlag_Unimportant = 0;
				while (iter.next())
				{
					int itemType = iter.getItemType();

					if (itemType == 2012)
					{
						backupSet = iter.getIdNameItem();
						Object[] msg1 = { "BackupSetid = " + backupSet.getId() + " Name = "
								+ backupSet.getName() };
						Logger.instance().println(msg1);
					}
					else if(itemType == 8499)
					{
						entityFlags = iter.readInt();
					}
					else if(itemType == 2422){
						accessAndVisible = iter.getIdIdItem();
						Object[] msg6 = {"Instance ACCESS_FLAG_ITEM id 1 = " + accessAndVisible.getFirstId() + " id 2 = " + accessAndVisible.getSecondId()};
						Logger.instance().println(msg6);
					}
					else if(itemType == 15972)
					{
						hiddenFlag_Unimportant = iter.readInt();
					}
					else if (itemType == 2052)
					{
						// A set is considered when entity flag bit 0x4 is clear or feature is 2.
						// It is then listed only if _includeHidden is set or the 15972 value is
						// not positive. Example: flags 0x4 under feature 0 are dropped; under
						// feature 2 with a hidden value of 1, includeHidden is needed.
						if (backupSet != null && ((entityFlags & 4) == 0 || feature == 2))
						{
							SelfAppIdItem selfId = new SelfAppIdItem(getContext(), clientId, appId, jobSubType, backupSet.getId(), 0, new IdNameItem(backupSet.getId(), backupSet.getName()),  accessAndVisible != null ? ICVSecuredObject.Capability.getCapability(accessAndVisible.getFirstId()) : ICVSecuredObject.Capability.SEC_NO_CAPABILITIES); 								
							
							selfId.setEntityType(5);
							selfId.setEntityFlags(entityFlags);
							// hidden backup sets are only listed when requested
							if (_includeHidden || hiddenFlag_Unimportant <= 0)
							{
								backupSetList.add(selfId);
							}
							
							// These resets happen only for sets that passed the first test. A
							// dropped set leaves its flags, access item and hidden value for the
							// next record.
							entityFlags = 0; // Reset the flag
							accessAndVisible = null;
							hiddenFlag_Unimportant = 0;
						}
					}
					else
					{
						Object[] msg1 = { "item not processed: type = " + itemType };
						Logger.instance().println(msg1);
						iter.skip(iter.getItemSize());
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	
	  
	private static final class OnDemandAppIdSPObserver extends DataResponseObserver
	{
		/**
		 * The caller's list; app id and storage policy items are inserted at fixed positions.
		 */
		private final List returnData;
		private final IdNameItem responseReturn;
		/**
		 * Constructs an OnDemandAppIdSPObserver.
		 * 
		 * @param list
		 */
		public OnDemandAppIdSPObserver(List list, IContext context, IdNameItem responseReturn)
		{
			super(context, list);
			this.returnData = list;
			this.responseReturn = responseReturn;
		}

		protected void processBegin(GUIMessageIterator iter)
		{
		}

		protected void processData(GUIMessageIterator iter)
		{
			CvEntity appIdItem = null;
			GUIMessageIterator iter1 = iter;
			try
			{
				while (iter1.next())
				{
					int type = iter1.getItemType();
					// The app id item is inserted at index 0 and the storage policy item at index
					// 1. add(1, ...) needs at least one element already present, which the app id
					// item supplies when it comes first.
					if(type == 6996)
					{
						appIdItem = iter1.getAppIdItem();						
						returnData.add(0, appIdItem);
					}
					else if (type == 2231)
					{
						IdNameItem storageIdNameItem = iter1.getIdNameItem();
						// Inserted at index 1.
						returnData.add(1, storageIdNameItem);
					}
					else if(type == 2051)
					{
						IdNameItem idNameItem = iter1.getIdNameItem();
						// The 2051 item is copied into responseReturn, the object that
						// getOnDemandAppIdAndSP returns.
						responseReturn.setId(idNameItem.getId());
						responseReturn.setName(idNameItem.getName());
					}
					else
					{
						iter1.skip(iter1.getItemSize());					
					}
				}
			} 
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public IdNameItem getOnDemandAppIdAndSP(List data, CvEntity cvEntity, int onDemandCS, boolean showDisabledSP, boolean showHiddenSP)
	{
		// If no 2051 item arrives, the caller gets this freshly constructed item.
		IdNameItem responseReturn = new IdNameItem();
		OnDemandAppIdSPObserver obs = new OnDemandAppIdSPObserver(data, getContext(), responseReturn);
		
		MessageQueue queue = new MessageQueue(getContext());
		int queueId = queue.getId();
		queue.addObserver(obs, new Observer[0]);

		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

		CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
		UTFOuputStream utfos = new UTFOuputStream(baos);
		try 
		{
			// Seven ints in a fixed order: client, application, backup set and subclient ids, then
			// onDemandCS and the two show flags as 1 or 0.
			utfos.writeInt(cvEntity.getClientId());
			utfos.writeInt(cvEntity.getApplicationId());
			utfos.writeInt(cvEntity.getBackupsetId());
			utfos.writeInt(cvEntity.getSubclientId());			
			utfos.writeInt(onDemandCS);		
			utfos.writeInt(showDisabledSP ? 1:0);
			utfos.writeInt(showHiddenSP ? 1:0);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		// Message 191 goes out on the registered queue; waitFor then blocks until the observer has
		// filled data and responseReturn.
		new GUIMessage(getContext(), 191, queueId, baos.toByteArray()).send();
		this.waitFor(obs);
	
		return responseReturn;
	}

	public void setFeature(int feature)
	{
		this.feature = feature;
	}

	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#getClients()
	 */
	public ICVSecuredObject[] getClients()
	{
		return getFilteredClients(0, false);
	}
	
	/**
	 * Sets the clientCache to the clientCache in the given list.
	 * 
	 * @param clientsCache the new client cache for this DataService object
	 */
	public void loadClientCache(Map<Integer, IClient> clientsCache)
	{
		// Both fields then refer to the same map, so the filtered view holds every client, and any
		// later filterClients put or clearClientCache affects both.
		this.clientsCache = clientsCache;
		this.filteredClientsCache = clientsCache;
	}

	/**
	 * gets the application type names by their ids.
	 * 
	 * @return the map of AppTypesList
	 */
	public Map<Integer, String> getAppTypesList() 
	{
		// Returns the live cache map itself, not a copy.
		if(appTypeCache.isEmpty())
		{
			updateAppTypesCache();
		}
		return appTypeCache;
	}

	/**
	 * gets the AppType from id.
	 *  
	 * @return the String 
	 */
	public String getAppTypeName(int id) 
	{
		if(appTypeCache.isEmpty())
		{
			updateAppTypesCache();
		}
		// Returns null for an unknown id or a type left out by the unsupported-types check.
		return appTypeCache.get(id);
	}
	
	/**
	 * updates the AppType Cache.
	 * 
	 */
	private void updateAppTypesCache()
	{
		// Loads every type the server reports into appTypeCache, overriding selected names.
		GetAppTypesReq getAppTypesReq = new GetAppTypesReq();
		GetAppTypesResp resp = null;
		try
		{
			XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
			resp = (GetAppTypesResp)serverObject.requestServer(getAppTypesReq);
		} 
		catch (RemoteException e) 
		{
			e.printStackTrace();
		} 
		
		// On a RemoteException or a null response the cache stays empty, so the next lookup tries
		// again.
		if(resp == null)
		{
			return;
		}
		List appTypes = resp.getAppTypes();
		
		Iterator it = appTypes.iterator();
		while (it.hasNext())
		{	
			IdName idName = (IdName)it.next();
			// Types in APPGRP_AGENT_TYPES_NOT_SUPPORTED are left out of the cache.
			if (AppTypes.APPGRP_AGENT_TYPES_NOT_SUPPORTED.isIdExists(idName.getId())) 
			{
				continue;
			}
			
			String name = idName.getName();

			// Selected ids get fixed display names instead of the server's; ids 4 and 70 both
			// become "MSSQL Server".
			switch(idName.getId())
			{
				case 16:
					name = "MSSQL 2000 Server";
					break;
				case 59:
					name = "Notes6 Database";
					break;	
				case 60:
					name = "Notes6 Document";
					break;	
					
				case 7:
					name = "Notes Document";
					break;
					
				case 6:
					name = "Notes Database";
					break;
					
				case 51:
					name = "Unix Notes Database";
					break;	
					
				case 77:
					name = "Unix Notes6 Database";
					break;	
					
				case 52:
					name = "Unix Notes Document";
					break;	
					
				case 4:
					name = "MSSQL Server";
					break;
					
				case 70:
					name = "MSSQL Server";
					break;
				
				case 81:
					name = "SQL Server";
					break;
					
				case 90:
					name = "Notes Data Migrator";
					break; 

				case 135:
					name = "SAP HANA";
					break;

				case 136:
					name = "SAP HANA PHYSICAL";
					break;

				default:
					 break;
			}

			appTypeCache.put(idName.getId(), name);
		}
	}
	
	/**
	 * Clear all the Cache.
	 * 
	 */
	public void clearAll()
	{
		// Leaves the CommCell and app type caches as they are. Clearing clients also resets
		// feature to 0.
		clearGroupCache();
		clearClientCache();
		clearMediaAgentCache();
		clearLibrarieCache();
		clearStoragePolicieCache();
	}
	
	/**
	 * Clear Group Caches.
	 * 
	 */	
	public synchronized void clearGroupCache()
	{
		groupsCache.clear();
	}

	/**
	 * Clear client Cache
	 */
	public synchronized void clearClientCache()
	{
		// The feature reset means the next getAllClients call takes the feature 0 path until
		// setFeature is called again.
		clientsCache.clear();
		filteredClientsCache.clear();
		setFeature(0);
	}

	/**
	 * Clear MediaAgentCache
	 */
	public void clearMediaAgentCache() 
	{
		// The static reload marker is not reset; the empty cache alone forces the next
		// getMediaAgents call to reload.
		mediaAgentCache.clear();		
	}

	/**
	 * Clear StoragePolicie Cache
	 */
	public void clearStoragePolicieCache() 
	{
		storagePolicieCache.clear();		
	}
	
	/**
	 * Clear Librarie Cache
	 */
	public void clearLibrarieCache() 
	{
		librarieCache.clear();
	}

	/**
	 * Returns the filtered clients except the ones with the given ids.
	 * 
	 * @param xmlSummaryItemHandler 
	 * @param excludeclientIds 
	 * @return 
	 */
	public IClient[] getAllClientsExcept(XmlSummaryItemHandler xmlSummaryItemHandler, List<Integer> excludeclientIds)
	{
		
		// Same loading and bean hand-over as getAllNoCapClients, followed by exclusion.
		if (clientsCache.isEmpty())
		{
			updateClientCache(xmlSummaryItemHandler);
		}
		else if (this.xmlSummaryItemHandler != null && xmlSummaryItemHandler != null &&  
				xmlSummaryItemHandler.getXmlSummaryBean() == null) 
		{
			xmlSummaryItemHandler.setXmlSummaryBean(this.xmlSummaryItemHandler.getXmlSummaryBean());
			
			this.xmlSummaryItemHandler = null;
		}	
	
		// Works on a HashMap copy, so the exclusions leave filteredClientsCache unchanged; ids not
		// present are ignored.
		Map<Integer, IClient> filteredClientsLocalCache = new HashMap<Integer, IClient>(filteredClientsCache);
		for (Integer eachId : excludeclientIds) {
			filteredClientsLocalCache.remove(eachId);
		}		
		
		IClient[] clients = new IClient[filteredClientsLocalCache.size()];
		filteredClientsLocalCache.values().toArray(clients);
		return clients;
	}

	/**
	 * Returns the client groups except the ones with the given ids.
	 * 
	 * @param excludegroupIds 
	 * @return 
	 */
	public IClientGroup[] getAllGroupsExcept(List<Integer> excludegroupIds)
	{
		// Printed exceptions leave the cache as it was, which can be empty.
		if (groupsCache.isEmpty())
		{
			try
			{
				updateGroupCache();
			}
			catch (Exception ex) 
			{
				ex.printStackTrace();
			}			
		}
		
		// Copy so the exclusions leave groupsCache unchanged.
		Map<Integer, IClientGroup> groupsLocalCache = new HashMap<Integer, IClientGroup>(groupsCache);
		for (Integer eachId : excludegroupIds) {
			groupsLocalCache.remove(eachId);
		}	
		
		IClientGroup[] filteredGroups = new IClientGroup[groupsLocalCache.size()];
		groupsLocalCache.values().toArray(filteredGroups);
		return filteredGroups;		
	}


	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#populateClients(telnerex.clientgroup.AbstractClientGroupNode, boolean)
	 */
	public void populateClients(AbstractClientGroupNode clientGroupNode, boolean isFilterReq)
	{
		// No entity is given, so a filled cache is replayed into the node and an empty cache
		// triggers a full server load that also feeds the node. isFilterReq clears the filtered
		// cache before a replay.
		getClients(clientGroupNode, null, false, null, isFilterReq, null);
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.IDataService#populateClients(telnerex.clientgroup.AbstractClientGroupNode, boolean, IRequest)
	 */
	@Override
	public void populateClients(AbstractClientGroupNode clientGroupNode, boolean isFilterReq, IRequest request) 
	{
		// With an IRequest present, isAddingClients is false, so clients are appended to a
		// ClientsNode's clientList instead of becoming new tree nodes.
		getClients(clientGroupNode, null, false, null, isFilterReq, request);
	}

	@Override
	public IClientGroup[] getAllGroups(IRequest request) {
		// Uses updateGroupCache(IRequest), which caches CommCell groups regardless of the user
		// preference.
		if (groupsCache.isEmpty())
		{
			try
			{
				// The IRequest receives the request and provider before the call.
				updateGroupCache(request);
			}
			catch (Exception ex) 
			{
				ex.printStackTrace();
			}			
		}
		
		IClientGroup[] clientGroups = new IClientGroup[groupsCache.size()];
		groupsCache.values().toArray(clientGroups);
		return clientGroups;
	}

	@Override
	public synchronized IClient[] getClientsForGroup(int groupId, IRequest request) {
		if (groupsCache.isEmpty())
		{
			// The reload here goes through updateGroupCache without the IRequest.
			updateGroupCache();
		}
		
		// find group with same id in cache
		IClientGroup cachedClientGroup = groupsCache.get(groupId);
		
		if (cachedClientGroup == null)
		{
			return (new IClient[0]);
		}
		
		IClient[] clients;
		// get the client objs that correspond to the group's client entities
		if ( cachedClientGroup.isClientsAvailable())
		{ 
			IdNameItem[] clientIdNameItems = cachedClientGroup.getClients();
			int clientIdsLength = clientIdNameItems.length;
			clients =  new IClient[clientIdNameItems.length];
			
			for (int i = clientIdsLength - 1; i >= 0; i--)
			{
				clients[i] = (IClient)getClient(clientIdNameItems[i].getId(), groupId);
			}
		}
		else
		{
			List clientList = new ArrayList();
			GenericEntity groupEntity = new GenericEntity();
			groupEntity.setClientGroupId(groupId);
			groupEntity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
			// Same as getClientsForGroup(int) except that the IRequest is forwarded to the server
			// call.
			getClients(clientList, groupEntity, false, ListPropertyLevels.ListOnly, false,request);
			clients = (IClient[])clientList.toArray(new IClient[]{});
		}
		return clients;
	}
	

	@Override
	public void updateGroupCache(IRequest request) {
		try 
		{
			// BasicProperties is set before the request is handed to the IRequest, so the IRequest
			// sees the final request.
			GetServerListReq sglrequest = new GetServerListReq();
			XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
			sglrequest.setPropertyLevels(ListPropertyLevels.BasicProperties);

			// The provider and request are given to the IRequest before the call is made.
			if(request != null){
				request.setProvider(serverObject);
				request.setRequest(sglrequest);
			}
			
			GetServerListResp response = (GetServerListResp) serverObject.requestServer(sglrequest);
			if (response != null ) 
			{
				List groups = response.getGroups();
				if (groups != null) 
				{
					for (Iterator iter = groups.iterator(); iter.hasNext();) 
					{
						ServerGroup scgroup = (ServerGroup) iter.next();
						// Every server group is cached here; the CommCell group preference is not
						// applied.
						IClientGroup clientGroup = createGroup(scgroup);						addGroupToCache(clientGroup);
					}
				}
			}
		} 
		catch (RemoteException e) 
		{
			e.printStackTrace();
		} 
	}
	
	public ICVSecuredObject[] getWindowsCapSpecificClients(int capabilityFlag)
	{
		// Reads the filtered cache of the inner instance, loading it if empty.
		IDataService dataService = getInstance(getContext()).getDataService();
		IClient[] cl = dataService.getAllClientsFromCache();
		List filteredList = new ArrayList();
		int clAccessFlags = getCapFlags(capabilityFlag);
		
		for(int index = 0; index < cl.length; index++)
		{
			if(cl[index] != null)
			{
				// Same mask test as getCapSpecificClients, plus a Windows check of the client's OS
				// type through GUIMessage.isWindowsOS.
				if((cl[index].getAccessFlags() & clAccessFlags) == clAccessFlags && GUIMessage.isWindowsOS(cl[index].getOsType()))
				{
					filteredList.add(cl[index]);
				}
			}
		}
		return (ICVSecuredObject[])filteredList.toArray(new IClient[]{});
	}
	
	@Override
	public boolean updateGroupWithResult(ClientGroupInfo clientGroupInfo, ClientGroupOperationType updateTask) {
		// Returns false only for a GenericResp with a non-zero error code. Any other response,
		// null included, returns true; manageGroup has already shown any error dialog.
		Object response = manageGroup(updateTask, clientGroupInfo);
		
		if ((response != null) && (response instanceof GenericResp)) {
			GenericResp resp = ((GenericResp) response);
			return (resp.getErrorCode() == 0);
		}
		else {
			return true;
		}
	}
	
}
