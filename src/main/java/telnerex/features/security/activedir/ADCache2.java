/*
 * Caches external directory domains, their groups and users, and related lists fetched from the
 * server, so GUI code can read them many times without sending new requests. Most load methods
 * send a message through XMLServerObject, convert each returned item with ProtocolConverter, sort
 * the result and store it in a map keyed by ExternalDomain. The matching get method only reads
 * that map and returns null until a load has run. The reset methods drop one entry, and
 * resetDomains clears every cache, which is how callers force a refetch. The add, update, delete,
 * activate and deactivate requests change server state but leave the caches as they are, and
 * getInstance hands out one shared instance.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.security.SecurityStringBank;
import telnerex.msgs.Api.ActivateOrganizationRequest;
import telnerex.msgs.Api.ActivateOrganizationResponse;
import telnerex.msgs.Api.DeactivateOrganizationRequest;
import telnerex.msgs.Api.DeactivateOrganizationResponse;
import telnerex.msgs.App.DiscoverADObjectFilter;
import telnerex.msgs.App.DiscoverExternalUsersAndGroupsReq;
import telnerex.msgs.App.DiscoverExternalUsersAndGroupsResp;
import telnerex.msgs.App.DiscoverResult;
import telnerex.msgs.App.GetFirewallProxyClientsForTppmReq;
import telnerex.msgs.App.GetFirewallProxyClientsForTppmResp;
import telnerex.msgs.App.GetUserGroupPropertiesRequest;
import telnerex.msgs.App.GetUserGroupPropertiesResponse;
import telnerex.msgs.App.GetUserPropertiesRequest;
import telnerex.msgs.App.GetUserPropertiesResponse;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SearchList;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.App.UMDSProviderShortName;
import telnerex.msgs.App.UserGroupFilterFlag;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProviderEntity;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.UMDSAllExternalGroupsReq;
import telnerex.msgs.EVGui.UMDSAllExternalGroupsResp;
import telnerex.msgs.EVGui.UMDSAssociatedExternalGroupsReq;
import telnerex.msgs.EVGui.UMDSAssociatedExternalGroupsResp;
import telnerex.msgs.EVGui.UMDSExternalGroupOp;
import telnerex.msgs.EVGui.UMDSExternalGroupOpsReq;
import telnerex.msgs.EVGui.UMDSExternalGroupsForExternalUserReq;
import telnerex.msgs.EVGui.UMDSExternalGroupsForExternalUserResp;
import telnerex.msgs.EVGui.UMDSExternalGroupsForLocalGroupReq;
import telnerex.msgs.EVGui.UMDSExternalGroupsForLocalGroupResp;
import telnerex.msgs.EVGui.UMDSExternalUserLogInHistoryReq;
import telnerex.msgs.EVGui.UMDSExternalUserLogInHistoryResp;
import telnerex.msgs.EVGui.UMDSGetAllExternalGroupsReq;
import telnerex.msgs.EVGui.UMDSGetAllExternalGroupsResp;
import telnerex.msgs.EVGui.UMDSGroup;
import telnerex.msgs.EVGui.UMDSLocalGroupOpsReq;
import telnerex.msgs.EVGui.UMDSLocalGroupsForExternalGroup;
import telnerex.msgs.EVGui.UMDSProviderListReq;
import telnerex.msgs.EVGui.UMDSProviderListResp;
import telnerex.msgs.EVGui.UMDSProviderOpsReq;
import telnerex.msgs.EVGui.UMDSUser;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.UserGroupsNode;

import java.awt.Component;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements CommCellAware only through getContext, which returns the context given to the
 * constructor; every server call here uses that context.
 */
public class ADCache2 implements CommCellAware {
	/**
	 * Null means the domain list was never loaded or was reset. An empty list means a load has
	 * run, even one whose request failed, because loadDomains creates the list before it sends.
	 */
	protected List<ExternalDomain> domainsList;
	/**
	 * Every group the server reports for a domain, filled by loadAllGroupsOfDomain. An empty list
	 * here counts as not loaded.
	 */
	protected Map<ExternalDomain, List<ExternalDomainUserGroup>> domainToAllGroupsMap = new HashMap<ExternalDomain, List<ExternalDomainUserGroup>>();
	/**
	 * Registered groups of a domain with their local groups attached, filled by
	 * loadRegisteredGroupsOfDomain. Any non-null list, even an empty one, counts as loaded.
	 */
	protected Map<ExternalDomain, List<ExternalDomainUserGroup>> domainToRegisteresGroupsMap = new HashMap<ExternalDomain, List<ExternalDomainUserGroup>>();
	protected Map<ExternalDomain, List<ExternalDomainUser>> domainToUsersMap = new HashMap<ExternalDomain, List<ExternalDomainUser>>();

	/**
	 * Users returned by GetUserPropertiesRequest with the domain as parent, filled by
	 * loadCreatedUsersOfDomain.
	 */
	protected Map<ExternalDomain, List<UserInfo>> domainToCreatedUsersMap = new HashMap<ExternalDomain, List<UserInfo>>();
	/**
	 * Discovery results for the USER, GROUP and ALL filters go into this map and the next two.
	 * Each is filled only when the server returns a non-empty result list.
	 */
	protected Map<ExternalDomain, List<UserOrGroupDetails>> domainToAllUsersMap =  new HashMap<ExternalDomain, List<UserOrGroupDetails>>();
	protected Map<ExternalDomain, List<UserOrGroupDetails>> domainToAllUserGroupsMap =  new HashMap<ExternalDomain, List<UserOrGroupDetails>>();
	protected Map<ExternalDomain, List<UserOrGroupDetails>> domainToAllUsersAndGroupsMap =  new HashMap<ExternalDomain, List<UserOrGroupDetails>>();
	/**
	 * Groups from GetUserGroupPropertiesRequest for the domain, filled by
	 * loadCreatedUserGroupsOfDomain.
	 */
	protected Map<ExternalDomain, List<GroupInfo>> domainToCreatedUserGroupsMap = new HashMap<ExternalDomain, List<GroupInfo>>();
	
	/**
	 * Rebuilt from the user groups tree node on every getGalaxyUserGroups call.
	 */
	protected List<GalaxyUserGroup> galaxyUserGroups;
	/**
	 * External groups linked to one local group. Each loadExternalGroupsAssocitedWithGalaxyGroup
	 * call replaces the whole entry.
	 */
	protected Map<GalaxyUserGroup, List<ExternalDomainUserGroup>> galaxyGroupToExternalGroupMap = new HashMap<GalaxyUserGroup, List<ExternalDomainUserGroup>>();

	/**
	 * Per-user details keyed by external user id, each built once by loadExternalUser.
	 */
	protected Map<Long, ExternalDomainUser> externalUsersMap = new HashMap<Long, ExternalDomainUser>();
	/**
	 * Login-history users across all domains; null until loadAllExternalDomainUsers runs.
	 */
	private List<ExternalDomainUser> allExternalDomainUsers;
	/**
	 * Raw message groups from UMDSGetAllExternalGroupsReq. The field stays null after a failed
	 * request, so the next call retries.
	 */
	private List<UMDSGroup> externalGroups = null;
	/**
	 * Proxy entities. An empty list is cached even when the request fails, so only resetDomains
	 * leads to another request.
	 */
	private List<GenericEntity> remoteProxies = null;
	private IContext context;
	/**
	 * Maps an external group id to its domain id. It is filled only while registered groups are
	 * loaded and is read by getDomainIdOfExternalGroup.
	 */
	private Map<Integer, Integer> externalGroupToDomainMap = new HashMap<Integer, Integer>();
	
	/**
	 * Shared instance, created lazily by getInstance.
	 */
	private static ADCache2 aDCache2;

	/**
	 * The context passed on the first call is the one kept; later calls get the same instance
	 * whatever context they pass. The method is synchronized so two first calls cannot create two
	 * instances.
	 */
	protected static synchronized ADCache2 getInstance(final IContext context) {
		if(aDCache2 == null){
			aDCache2 = new ADCache2(context);
		}
		
		return aDCache2;
	}
	
	protected ADCache2(IContext context) {
		this.context = context;
	}

	/**
	 * Returns null before loadDomains has run and after resetDomains.
	 */
	public List<ExternalDomain> getDomains() {
		return domainsList;
	}

	/**
	 * Clears every cache, including the per-user and per-group maps, so the next load call of each
	 * kind asks the server again. Lists are set to null and maps are emptied in place rather than
	 * replaced.
	 */
	public void resetDomains() {
		domainsList = null;
		domainToAllGroupsMap.clear();
		domainToRegisteresGroupsMap.clear();
		domainToUsersMap.clear();
		galaxyUserGroups = null;
		galaxyGroupToExternalGroupMap.clear();
		externalUsersMap.clear();
		allExternalDomainUsers = null;
		externalGroups = null;
		remoteProxies = null;
		domainToCreatedUsersMap.clear();
		domainToAllUsersMap.clear();
		domainToAllUsersAndGroupsMap.clear();
		externalGroupToDomainMap.clear();
		domainToAllUserGroupsMap.clear();
		domainToCreatedUserGroupsMap.clear();
	}

	public void loadDomains(Component v) {
		// Any non-null list, even an empty one left by a failed request, stops a reload until
		// resetDomains.
		if (domainsList != null) {
			return;
		}

		// The list is assigned before the request, so a failed or wrongly typed response leaves an
		// empty list cached.
		domainsList = new ArrayList<ExternalDomain>();
		UMDSProviderListReq umdsProvrListReq = new UMDSProviderListReq();
		Object result = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(umdsProvrListReq, v, null);
		if(result instanceof UMDSProviderListResp) {
			UMDSProviderListResp umdsProvrListResp = (UMDSProviderListResp) result;
			if(umdsProvrListResp != null) {
				List<UMDSProvider> umdsProvrList = umdsProvrListResp.getProviders();
				for (UMDSProvider umdsProvider : umdsProvrList) {
					ExternalDomain domain = ProtocolConverter.instance(getContext()).domainFromMessageToGui(umdsProvider);
					domainsList.add(domain);
				}
			}
		}else{
			// Failures are only logged here; the caller still sees the empty list from getDomains.
			if(result == null) {
				Object[] text = { "Error: NULL response to UMDSProviderListReq" };
				Logger.instance().println(text);
			} else {
				Object[] text = { "Error: Response to UMDSProviderListReq is of type: " + result.getClass() };
				Logger.instance().println(text);
			}
		}
	}

	/**
	 * The add, validate, update and delete requests differ only in the operation code set on
	 * UMDSProviderOpsReq. Each returns the server response unprocessed and leaves domainsList
	 * alone, so fresh data only appears after resetDomains followed by loadDomains.
	 */
	public Object addDomain(ExternalDomain domain, Component v) {
		UMDSProvider umdsProvider = ProtocolConverter.instance(getContext()).domainFromGuiToMessage(domain);
		UMDSProviderOpsReq umdsProvrOpsReq = new UMDSProviderOpsReq();
		umdsProvrOpsReq.setOperation(1);
		umdsProvrOpsReq.setProvider(umdsProvider);
		return XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(umdsProvrOpsReq, v, null);
	}

	public Object validateDomain(ExternalDomain domain, Component v) {
		UMDSProvider umdsProvider = ProtocolConverter.instance(getContext()).domainFromGuiToMessage(domain);
		UMDSProviderOpsReq umdsProvrOpsReq = new UMDSProviderOpsReq();
		umdsProvrOpsReq.setOperation(50);
		umdsProvrOpsReq.setProvider(umdsProvider);
		return XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(umdsProvrOpsReq, v, null);
	}
	
	public Object updateDomain(ExternalDomain domain, Component v) {
		UMDSProvider umdsProvider = ProtocolConverter.instance(getContext()).domainFromGuiToMessage(domain);
		UMDSProviderOpsReq umdsProvrOpsReq = new UMDSProviderOpsReq();
		umdsProvrOpsReq.setOperation(3);
		umdsProvrOpsReq.setProvider(umdsProvider);
		return XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(umdsProvrOpsReq, v, null);
	}

	/**
	 * Discards the response, unlike the other three provider operations.
	 */
	public void deleteDomain(ExternalDomain domain, Component v) {
		UMDSProvider umdsProvider = ProtocolConverter.instance(getContext()).domainFromGuiToMessage(domain);
		UMDSProviderOpsReq umdsProvrOpsReq = new UMDSProviderOpsReq();
		umdsProvrOpsReq.setOperation(2);
		umdsProvrOpsReq.setProvider(umdsProvider);
		XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(umdsProvrOpsReq, v, null);
	}

	/**
	 * Converts the domain to a ProviderEntity instead of a UMDSProvider and sends it through
	 * XMLServerObject.sendRquestObject, passing an empty response object of the expected type. The
	 * result is cast to that type. The deactivation options are taken from the domain itself.
	 */
	public DeactivateOrganizationResponse deactivateDomain(ExternalDomain domain, Component v) {
		ProviderEntity entity = ProtocolConverter.instance(getContext()).domainFromGUIToProviderEntity(domain);
		DeactivateOrganizationRequest request= new DeactivateOrganizationRequest();
		DeactivateOrganizationResponse resp= new DeactivateOrganizationResponse();
		request.setCompany(entity);
		request.setDeactivateOptions(domain.getDeactivateOptions());
		return (DeactivateOrganizationResponse)XMLServerObject.sendRquestObject(getContext(), request, resp, false);
	}
	
	/**
	 * Same path as deactivateDomain, without options.
	 */
	public ActivateOrganizationResponse activateDomain(ExternalDomain domain, Component v) {
		ProviderEntity entity = ProtocolConverter.instance(getContext()).domainFromGUIToProviderEntity(domain);
		ActivateOrganizationRequest request= new ActivateOrganizationRequest();
		ActivateOrganizationResponse resp= new ActivateOrganizationResponse();
		request.setCompany(entity);
		return (ActivateOrganizationResponse)XMLServerObject.sendRquestObject(getContext(), request, resp, false);
	}

	/**
	 * Linear search by numeric id over the loaded domains. Returns null when no domain matches, so
	 * loadDomains must have run first.
	 */
	public ExternalDomain getDomain(long id) {
		for (ExternalDomain domain : getDomains()) {
			if (domain.getDomainId() == id) {
				return domain;
			}
		}
		return null;
	}

	public List<ExternalDomainUserGroup> getAllGroupsOfDomain(ExternalDomain domain) {
		return domainToAllGroupsMap.get(domain);
	}

	public void loadAllGroupsOfDomain(ExternalDomain domain, Component v) {
		loadAllGroupsOfDomain(domain, v, false);
	}

	public void loadAllGroupsOfDomain(ExternalDomain domain, Component v, boolean useRequestServer) {
		List<ExternalDomainUserGroup> groups = getAllGroupsOfDomain(domain);
		// Unlike the registered-groups cache, an empty cached list counts as not loaded, so a
		// domain with no groups is requested again on every call.
		if (groups != null && !groups.isEmpty()) {
			return;
		}

		UMDSProvider provider = ProtocolConverter.instance(getContext()).domainFromGuiToMessage(domain);
		UMDSAllExternalGroupsReq request = new UMDSAllExternalGroupsReq();
		request.setProvider(provider);

		// On this path a RemoteException is only printed, and an empty list is then cached. The
		// other path leaves failures to sendRequestAndHandleError.
		if (useRequestServer) {
			Object resultObj = null;
			try {
				resultObj = XMLServerObject.getInstance(getContext()).requestServer(request);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			List<UMDSGroup> umdsGroups = new ArrayList<UMDSGroup>();
			// A response of any other type is ignored, which leaves no groups.
			if(resultObj instanceof UMDSAllExternalGroupsResp) {
				umdsGroups = ((UMDSAllExternalGroupsResp) resultObj).getGroups();
			}
			groups = new ArrayList<ExternalDomainUserGroup>();

			for (UMDSGroup umdsGroup : umdsGroups) {
				groups.add(ProtocolConverter.instance(getContext()).adGroupFromMessageToGui(umdsGroup, domain));
			}
			// The list is stored before sorting; because the map holds the same object, the cached
			// list still ends up sorted.
			domainToAllGroupsMap.put(domain, groups);
			Collections.sort(groups);

		} else {
			Object result = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
			UMDSAllExternalGroupsResp response  = (UMDSAllExternalGroupsResp)result;
			List<UMDSGroup> umdsGroups = new ArrayList<UMDSGroup>();
			if (response != null) {
				umdsGroups = response.getGroups();
			}
			groups = new ArrayList<ExternalDomainUserGroup>();

			for (UMDSGroup umdsGroup : umdsGroups) {
				groups.add(ProtocolConverter.instance(getContext()).adGroupFromMessageToGui(umdsGroup, domain));
			}

			domainToAllGroupsMap.put(domain, groups);
			Collections.sort(groups);
		}
	}

	public List<ExternalDomainUserGroup> getRegisteredGroupsOfDomain(ExternalDomain domain) {
		return domainToRegisteresGroupsMap.get(domain);
	}

	public void resetRegisteredGroupsOfDomain(ExternalDomain domain) {
		domainToRegisteresGroupsMap.remove(domain);
	}

	public void loadRegisteredGroupsOfDomain(ExternalDomain domain, Component v) {
		loadRegisteredGroupsOfDomain(domain, v, false);
	}

	public void loadRegisteredGroupsOfDomain(ExternalDomain domain, Component v, boolean showBasicProperties) {
		List<ExternalDomainUserGroup> groups = getRegisteredGroupsOfDomain(domain);
		// Any cached list, including an empty one, counts as loaded.
		if (groups != null) {
			return;
		}

		UMDSProvider provider = ProtocolConverter.instance(getContext()).domainFromGuiToMessage(domain);
		UMDSAssociatedExternalGroupsReq request = new UMDSAssociatedExternalGroupsReq();
		request.setProvider(provider);
		// showBasicProperties selects BasicProperties instead of ListOnly as the requested
		// property level.
		if(showBasicProperties){
			request.setPropertyLevel(ListPropertyLevels.BasicProperties);	
		}else{
			request.setPropertyLevel(ListPropertyLevels.ListOnly);
		}
		Object result = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
		UMDSAssociatedExternalGroupsResp response = (UMDSAssociatedExternalGroupsResp)result;
		List<UMDSLocalGroupsForExternalGroup> umdsGroups = new ArrayList<UMDSLocalGroupsForExternalGroup>();
		if (response != null) {
			umdsGroups = response.getGroups();
		}
		groups = new ArrayList<ExternalDomainUserGroup>();
		ExternalDomainUserGroup externalDomainUserGroup = null;

		for (UMDSLocalGroupsForExternalGroup umdsGroup : umdsGroups) {
			externalDomainUserGroup = ProtocolConverter.instance(getContext()).adAndLocalGroupsFromMessageToGUI(domain, umdsGroup);
			groups.add(externalDomainUserGroup);
			// Records which domain each registered group came from so that
			// getDomainIdOfExternalGroup can answer later. A group id seen again from another
			// domain overwrites the earlier entry.
			externalGroupToDomainMap.put(externalDomainUserGroup.getId(), domain.getDomainId());
		}
		domainToRegisteresGroupsMap.put(domain, groups);
		Collections.sort(groups);
	}

	/**
	 * The group's own local groups become the selected set, and the unselected set is null. None
	 * of the three group operations touch domainToRegisteresGroupsMap, so
	 * resetRegisteredGroupsOfDomain is needed before a reload can show the change.
	 */
	public void addRegisteredDomainUserGroup(ExternalDomainUserGroup group, Component v) {
		int op = 1;
		List<GalaxyUserGroup> selectedGalaxyUserGroups = group.getGalaxyUserGroups();
		UMDSExternalGroupOpsReq request = ProtocolConverter.instance(getContext()).createUMDSExternalGroupOpsRequest(group, op, selectedGalaxyUserGroups, null);
		XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
	}

	/**
	 * Both lists go to createUMDSExternalGroupOpsRequest, which builds the request under a
	 * different operation code from add and delete.
	 */
	public void updateRegisteredDomainUserGroup(ExternalDomainUserGroup group, List<GalaxyUserGroup> selectedGalaxyUserGroups,
			List<GalaxyUserGroup> unselectedGalaxyUserGroups, Component v) {
		int op = 3;
		UMDSExternalGroupOpsReq request = ProtocolConverter.instance(getContext()).createUMDSExternalGroupOpsRequest(group, op, selectedGalaxyUserGroups,
				unselectedGalaxyUserGroups);
		XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
	}

	/**
	 * Only the group itself is sent; both local group lists are null.
	 */
	public void deleteRegisteredDomainUserGroup(ExternalDomainUserGroup group, Component v) {
		int op = 2;
		UMDSExternalGroupOpsReq request = ProtocolConverter.instance(getContext()).createUMDSExternalGroupOpsRequest(group, op, null, null);
		XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
	}

	public List<ExternalDomainUser> getUsersForDomain(ExternalDomain domain) {
		return domainToUsersMap.get(domain);
	}

	public void resetUsersOfDomain(ExternalDomain domain) {
		domainToUsersMap.remove(domain);
	}
	
	/**
	 * Cached after the first call. There is no reset method of its own; only resetDomains clears
	 * it.
	 */
	public List<ExternalDomainUser> loadAllExternalDomainUsers(Component v) {
		if (allExternalDomainUsers != null) {
			return allExternalDomainUsers;
		}

		// The provider is built by hand here instead of converted from a domain, so the request is
		// not tied to one ExternalDomain and each user is converted with a null domain.
		UMDSProvider provider = new UMDSProvider();
		UMDSProviderShortName umdsProviderShortName = new UMDSProviderShortName();
		umdsProviderShortName.setId(0);
		umdsProviderShortName.setDomainName("");
		provider.setShortName(umdsProviderShortName);

		UMDSExternalUserLogInHistoryReq request = new UMDSExternalUserLogInHistoryReq();
		request.setProvider(provider);
		Object result = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
		UMDSExternalUserLogInHistoryResp response = (UMDSExternalUserLogInHistoryResp)result;
		List<UMDSUser> umdsUsers = new ArrayList<UMDSUser>();
		if (response != null) {
			umdsUsers = response.getUsers();
		}

		allExternalDomainUsers = new ArrayList<ExternalDomainUser>();
		for (UMDSUser umdsUser : umdsUsers) {
			allExternalDomainUsers.add(ProtocolConverter.instance(getContext()).adUserFromMessageToGui(umdsUser, null));
		}
		Collections.sort(allExternalDomainUsers);
		return allExternalDomainUsers;
	}

	public void loadUsersOfDomain(ExternalDomain domain, Component v) {
		List<ExternalDomainUser>   users = getUsersForDomain(domain);
		// Any non-null list counts as loaded. Users are converted with this domain attached.
		if (users != null) {
			return;
		}

		UMDSProvider provider = ProtocolConverter.instance(getContext()).domainFromGuiToMessage(domain);
		UMDSExternalUserLogInHistoryReq request = new UMDSExternalUserLogInHistoryReq();
		request.setProvider(provider);
		
		Object result = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
		UMDSExternalUserLogInHistoryResp response  = (UMDSExternalUserLogInHistoryResp) result;
		List<UMDSUser> umdsUsers = new ArrayList<UMDSUser>();
		if (response != null) {
			umdsUsers = response.getUsers();
		}

		users = new ArrayList<ExternalDomainUser>();
		for (UMDSUser umdsUser : umdsUsers) {
			users.add(ProtocolConverter.instance(getContext()).adUserFromMessageToGui(umdsUser, domain));
		}
		domainToUsersMap.put(domain, users);
		Collections.sort(users);
	}

	/**
	 * Every call repopulates the tree node and builds a new list, so the result follows the node's
	 * current children.
	 */
	public List<GalaxyUserGroup> getGalaxyUserGroups() {
		loadGalaxyUserGroups();
		return galaxyUserGroups;
	}

	protected void loadGalaxyUserGroups() {
		galaxyUserGroups = new ArrayList<GalaxyUserGroup>();
		UserGroupsNode node = UserGroupsNode.instance(getContext());
		node.populate();
		int count = node.getLogicalChildCount();
		for (int i = 0; i < count; i++) {
			// Each logical child becomes a GalaxyUserGroup that takes the node's id and uses its
			// toString text as the name.
			CommNetTreeNode child = (CommNetTreeNode) node.getLogicalChildAt(i);
			GalaxyUserGroup galaxyUserGroup = new GalaxyUserGroup(child.getId(), child.toString());
			galaxyUserGroups.add(galaxyUserGroup);
		}
	}

	public List<ExternalDomainUserGroup> getExternalGroupsAssociatedWithGalaxyGroup(GalaxyUserGroup galaxyUserGroup) {
		return galaxyGroupToExternalGroupMap.get(galaxyUserGroup);
	}

	/**
	 * Always sends the request and replaces any cached list; there is no early return as in the
	 * other loads.
	 */
	public void loadExternalGroupsAssocitedWithGalaxyGroup(GalaxyUserGroup galaxyUserGroup, Component v) {
		UMDSExternalGroupsForLocalGroupReq request = new UMDSExternalGroupsForLocalGroupReq();
		IdName localGroup = new IdName();
		localGroup.setId(galaxyUserGroup.getId());
		localGroup.setName(galaxyUserGroup.getName());
		request.setLocalGroup(localGroup);
		
		Object result = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
		UMDSExternalGroupsForLocalGroupResp response = (UMDSExternalGroupsForLocalGroupResp) result;
		List<UMDSGroup> umdsGroups = new ArrayList<UMDSGroup>();
		if (response != null) {
			umdsGroups = response.getExternalGroups();
		}

		List<ExternalDomainUserGroup> externalGroups = new ArrayList<ExternalDomainUserGroup>();
		for (UMDSGroup umdsGroup : umdsGroups) {
			// The domain is resolved among the domains loaded by loadDomains, using the id in the
			// group's short name. An id with no match yields a null domain for that group.
			ExternalDomain domain = getDomain(umdsGroup.getShortName().getId());
			externalGroups.add(ProtocolConverter.instance(getContext()).adGroupFromMessageToGui(umdsGroup, domain));
		}
		galaxyGroupToExternalGroupMap.put(galaxyUserGroup, externalGroups);
		Collections.sort(externalGroups);
	}

	/**
	 * Selected groups go into the request before unselected ones, each tagged with its own
	 * operation code. The cached galaxyGroupToExternalGroupMap entry is left unchanged.
	 */
	public void updateExternalGroupsAssociatedWithGalaxyGroup(GalaxyUserGroup galaxyUserGroup,
			List<ExternalDomainUserGroup> selectedExternalGroups, List<ExternalDomainUserGroup> unselectedExternalGroups, Component v) {
		IdName localGroup = new IdName();
		localGroup.setId(galaxyUserGroup.getId());
		localGroup.setName(galaxyUserGroup.getName());

		List<UMDSExternalGroupOp> externalGroupOps = new ArrayList<UMDSExternalGroupOp>();
		populateOperationsListFromExternalGroups(selectedExternalGroups, externalGroupOps, 1);
		populateOperationsListFromExternalGroups(unselectedExternalGroups, externalGroupOps, 2);

		UMDSLocalGroupOpsReq request = new UMDSLocalGroupOpsReq();
		request.setLocalGroup(localGroup);
		request.setExternalGroupOps(externalGroupOps);
		XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
	}

	/**
	 * Appends to the given list rather than returning a new one, so two calls build one combined
	 * list in call order. An empty input adds nothing.
	 */
	private void populateOperationsListFromExternalGroups(List<ExternalDomainUserGroup> externalGroups,
			List<UMDSExternalGroupOp> externalGroupOps, int op) {
		for (ExternalDomainUserGroup externalDomainUserGroup : externalGroups) {
			UMDSGroup externalGroup = ProtocolConverter.instance(getContext()).adGroupFromGuiToMessage(externalDomainUserGroup);
			UMDSExternalGroupOp externalGroupOp = new UMDSExternalGroupOp();
			externalGroupOp.setExternalGroup(externalGroup);
			externalGroupOp.setOperation(op);
			externalGroupOps.add(externalGroupOp);
		}
	}

	public void resetExternalGroupsAssociatedWithGalaxyGroup(GalaxyUserGroup galaxyUserGroup) {
		galaxyGroupToExternalGroupMap.remove(galaxyUserGroup);
	}

	/**
	 * Exact, case-sensitive name match among the domain's registered groups; the first match wins.
	 * Returns null if those groups are not loaded, if groupName is null, or if nothing matches.
	 */
	public ExternalDomainUserGroup getRegisteredDomainUserGroup(ExternalDomain domain, String groupName) {
		List<ExternalDomainUserGroup> groups = getRegisteredGroupsOfDomain(domain);
		if(groups != null && null != groupName){
			for (ExternalDomainUserGroup group : groups) {
				if(group != null && group.getName() != null && group.getName().equals(groupName)){
					return group;
				}
			}
		}
		return null;
	}

	/**
	 * Needs loadAllGroupsOfDomain first, since it iterates the cached list directly. Example: all
	 * groups A, B and C with only A registered gives B and C. If registered groups were never
	 * loaded, every lookup returns null and all three come back.
	 */
	public List<ExternalDomainUserGroup> getAllUnregisteredDomainUserGroups(ExternalDomain domain) {
		List<ExternalDomainUserGroup> domainGroups = getAllGroupsOfDomain(domain);
		List<ExternalDomainUserGroup> umdsGroups = new ArrayList<ExternalDomainUserGroup>();
		for (ExternalDomainUserGroup domainUserGroup : domainGroups) {
			if (getRegisteredDomainUserGroup(domain, domainUserGroup.getName()) == null) {
				umdsGroups.add(domainUserGroup);
			}
		}
		return umdsGroups;
	}

	/**
	 * Case-insensitive name match over domainsList; the first match wins.
	 */
	public ExternalDomain getDomain(String name) {
		for (ExternalDomain domain : domainsList) {
			if (domain.getDomainName().equalsIgnoreCase(name)) {
				return domain;
			}
		}
		return null;
	}

	public ExternalDomainUser getExternalUser(long extUserId) {
		return externalUsersMap.get(extUserId);
	}

	public void loadExternalUser(long extUserId, ExternalDomain domain, Component v) {
		// Cached by user id; a user already present is not requested again, even when a different
		// domain is passed.
		if (externalUsersMap.get(extUserId) != null) {
			return;
		}
		UMDSExternalGroupsForExternalUserReq request = new UMDSExternalGroupsForExternalUserReq();
		// The id is narrowed to int for the request, so an id above Integer.MAX_VALUE wraps
		// around.
		request.setExtUserId((int) extUserId);

		Object result = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
		UMDSExternalGroupsForExternalUserResp response = (UMDSExternalGroupsForExternalUserResp)result;
		List<UMDSLocalGroupsForExternalGroup> umdsExternalGroups = response.getExternalGroups();

		List<ExternalDomainUserGroup> externalGroups = new ArrayList<ExternalDomainUserGroup>();
		for (UMDSLocalGroupsForExternalGroup umdsLocalGroups : umdsExternalGroups) {
			externalGroups.add(ProtocolConverter.instance(getContext()).adAndLocalGroupsFromMessageToGUI(domain, umdsLocalGroups));
		}
		// Sorting happens before filtering, and the order holds because iterator removal does not
		// reorder the remaining elements.
		Collections.sort(externalGroups);

		// Remove groups that do not include any Galaxy Group
		for (Iterator<ExternalDomainUserGroup> iterator = externalGroups.iterator(); iterator.hasNext();) {
			ExternalDomainUserGroup group =  iterator.next();
			if(null == group.getGalaxyUserGroups() || group.getGalaxyUserGroups().size() == 0){
				iterator.remove();
			}
		}

		// The set merges local groups shared by several external groups. Example: A maps to g1 and
		// g2, B to g2, and C to none. C is removed above, and the user ends up with external
		// groups A and B and local groups g1 and g2.
		Set<GalaxyUserGroup> localUserGroupsSet = new HashSet<GalaxyUserGroup>();
		for (ExternalDomainUserGroup externalDomainUserGroup : externalGroups) {
			localUserGroupsSet.addAll(externalDomainUserGroup.getGalaxyUserGroups());
		}
		List<GalaxyUserGroup> localGroups = new ArrayList<GalaxyUserGroup>(localUserGroupsSet);
		Collections.sort(localGroups);

		// The user carries only its id and the two group lists, with no name from the server.
		ExternalDomainUser user = new ExternalDomainUser("");
		user.setId(extUserId);
		user.setExternalGroups(externalGroups);
		user.setLocalGroups(localGroups);

		externalUsersMap.put(extUserId, user);
	}

	/**
	 * Not keyed by domain, and returns the message objects unconverted. A RemoteException is
	 * printed and leaves the field null, so null is returned and the next call retries.
	 */
	public List<UMDSGroup> loadAllExternalGroups() {
		if (externalGroups != null) {
			return externalGroups;
		}
		UMDSGetAllExternalGroupsReq request = new UMDSGetAllExternalGroupsReq();
		UMDSGetAllExternalGroupsResp response = null;
		try {
			response = (UMDSGetAllExternalGroupsResp) XMLServerObject.getInstance(getContext()).requestServer(request);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		if(response != null){
			externalGroups = response.getGroups();
		}
		return externalGroups;
	}

	@Override
	public IContext getContext() {
		return context;
	}

	public List<GenericEntity> loadTPPMRemoteProxies(){
		// Fetched once. The list is created before the request, so a failure still leaves an empty
		// list cached and returned.
		if (remoteProxies == null) {
			remoteProxies = new ArrayList<GenericEntity>();
			GetFirewallProxyClientsForTppmReq request = new GetFirewallProxyClientsForTppmReq();
			try {
				Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
				if(response != null && response instanceof GetFirewallProxyClientsForTppmResp){
					remoteProxies.clear();
					remoteProxies.addAll(((GetFirewallProxyClientsForTppmResp) response).getProxyEntities());
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return remoteProxies;
	}
	
	public List<UserInfo> getCreatedUsersForDomain(ExternalDomain domain) {
		return domainToCreatedUsersMap.get(domain);
	}

	public void resetCreatedUsersOfDomain(ExternalDomain domain) {
		domainToCreatedUsersMap.remove(domain);
	}
	
	public void loadCreatedUsersOfDomain(ExternalDomain domain, Component v) {
		List<UserInfo>   users = getCreatedUsersForDomain(domain);
		// Any cached list counts as loaded. The parent is a GenericEntity of provider type
		// carrying the domain id, and basic properties are requested.
		if (users != null) {
			return;
		}
		
		GetUserPropertiesRequest request = new GetUserPropertiesRequest();
		request.setLevel(ListPropertyLevels.BasicProperties);
		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.PROVIDER_ENTITY);
		entity.setProviderId(domain.getDomainId());
		request.setParent(entity);
		GetUserPropertiesResponse response = (GetUserPropertiesResponse) XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
		// The response's user list is stored as it arrives, neither sorted nor converted.
		domainToCreatedUsersMap.put(domain, response.getUsers());
	}
	
	public Integer getDomainIdOfExternalGroup(Integer extGroupId) {
		Integer domainId = externalGroupToDomainMap.get(extGroupId);
		// Returns 0 for a group id missing from externalGroupToDomainMap, such as one from a
		// domain whose registered groups were never loaded.
		return (domainId != null) ? domainId.intValue() : 0;
	}

	public List<UserOrGroupDetails> getAllUsersOfDomain(ExternalDomain domain) {
		return domainToAllUsersMap.get(domain);
	}
	
	public void loadAllUsersOfDomain(ExternalDomain domain) {
		List<UserOrGroupDetails> users = getAllUsersOfDomain(domain);
		// An empty cached list counts as not loaded, so the discovery request repeats until it
		// returns results.
		if (users != null && !users.isEmpty()) {
			return;
		}
		Object object = getDiscoverResults(DiscoverADObjectFilter.USER, domain);		
		// A GenericResp carries an error; its message is shown and nothing is cached.
		if(object instanceof GenericResp){
            Utilities.showErrorMessage(((GenericResp) object).getErrorMessage());
		}
		if(object instanceof DiscoverExternalUsersAndGroupsResp){
			if(!((DiscoverExternalUsersAndGroupsResp) object).getDiscoverResults().isEmpty()){
				// Each non-empty DiscoverResult overwrites the domain's entry, so with several
				// results the last non-empty one is kept. Each empty result shows the no-users
				// message naming the domain.
				for(DiscoverResult result : ((DiscoverExternalUsersAndGroupsResp) object).getDiscoverResults()){
					if(!result.getResults().isEmpty()){
						domainToAllUsersMap.put(domain, result.getResults());
					}else{
						Utilities.showInfoMessage(MessageFormat.format(SecurityStringBank.No_Users_in_domain.getI18n(), domain.getDomainName()));
					}
				}
			} else{
				Utilities.showInfoMessage(MessageFormat.format(SecurityStringBank.No_Users_in_domain.getI18n(), domain.getDomainName()));
			}
		}
	}
	
	public List<UserOrGroupDetails> getAllUsersAndGroupsOfDomain(ExternalDomain domain) {
		return domainToAllUsersAndGroupsMap.get(domain);
	}
	
	/**
	 * Same flow as loadAllUsersOfDomain with the ALL filter, except that an empty result shows no
	 * message.
	 */
	public void loadAllUsersAndGroupsOfDomain(ExternalDomain domain) {
		List<UserOrGroupDetails> users = getAllUsersAndGroupsOfDomain(domain);
		if (users != null && !users.isEmpty()) {
			return;
		}
		Object object = getDiscoverResults(DiscoverADObjectFilter.ALL, domain);		
		if(object instanceof GenericResp){
            Utilities.showErrorMessage(((GenericResp) object).getErrorMessage());
		}
		if(object instanceof DiscoverExternalUsersAndGroupsResp){
			if(!((DiscoverExternalUsersAndGroupsResp) object).getDiscoverResults().isEmpty()){
				for(DiscoverResult result : ((DiscoverExternalUsersAndGroupsResp) object).getDiscoverResults()){
					if(!result.getResults().isEmpty()){
						domainToAllUsersAndGroupsMap.put(domain, result.getResults());
					}
				}
			} 
		}
	}
	
	public List<UserOrGroupDetails> getAllUserGroupsOfDomain(ExternalDomain domain) {
		return domainToAllUserGroupsMap.get(domain);
	}
	
	/**
	 * Same flow with the GROUP filter. An empty result shows the general no-groups message instead
	 * of one naming the domain.
	 */
	public void loadAllUserGroupsOfDomain(ExternalDomain domain) {
		List<UserOrGroupDetails> users = getAllUserGroupsOfDomain(domain);
		if (users != null && !users.isEmpty()) {
			return;
		}
		
		Object object = getDiscoverResults(DiscoverADObjectFilter.GROUP, domain);		
		if(object instanceof GenericResp){
            Utilities.showErrorMessage(((GenericResp) object).getErrorMessage());
		}
		if(object instanceof DiscoverExternalUsersAndGroupsResp){
			if(!((DiscoverExternalUsersAndGroupsResp) object).getDiscoverResults().isEmpty()){
				for(DiscoverResult result : ((DiscoverExternalUsersAndGroupsResp) object).getDiscoverResults()){
					if(!result.getResults().isEmpty()){
						domainToAllUserGroupsMap.put(domain, result.getResults());
					}else{
						Utilities.showInfoMessage(SecurityStringBank.NO_GROUPS_FOUND.getI18n());
					}
				}
			} 
		}
	}

	/**
	 * Builds one SearchList holding the domain's id, name and filter and sends it with
	 * requestServer. A RemoteException shows its message and returns null. Null matches neither
	 * instanceof check in the callers, so nothing is cached.
	 */
	private Object getDiscoverResults(DiscoverADObjectFilter filter, ExternalDomain domain) {
		DiscoverExternalUsersAndGroupsReq  request = new DiscoverExternalUsersAndGroupsReq();
		SearchList searchList = new SearchList();
		searchList.setProviderId(domain.getDomainId());
		searchList.setDomainName(domain.getDomainName());
		searchList.setFilter(filter);
		searchList.getUsersAndGroups().add(new String());
		request.getSearchList().add(searchList);
		Object object = null;	
 		try{
 			object = XMLServerObject.getInstance(context).requestServer(request);
		}catch(RemoteException rem){
			Utilities.showErrorMessage(rem.getMessage());
		}
		return object;
	}
	
	public List<GroupInfo> getCreatedUserGroupsForDomain(ExternalDomain domain) {
		return domainToCreatedUserGroupsMap.get(domain);
	}

	public void resetCreatedUserGroupsOfDomain(ExternalDomain domain) {
		domainToCreatedUserGroupsMap.remove(domain);
	}
	
	public void loadCreatedUserGroupsOfDomain(ExternalDomain domain, Component v) {
		// Any cached list counts as loaded.
		if(getCreatedUserGroupsForDomain(domain) != null) {
			return;
		}		
		GetUserGroupPropertiesRequest request = new GetUserGroupPropertiesRequest();
		request.setLevel(ListPropertyLevels.BasicProperties);
		// Requests basic properties of the groups under the domain, passed as a ProviderEntity
		// parent, filtered by the AD_ORGANIZATION_GROUPS flag.
		request.setFlag(UserGroupFilterFlag.AD_ORGANIZATION_GROUPS);
		ProviderEntity entity = new ProviderEntity();
		entity.set_type_(EntityType.PROVIDER_ENTITY);
		entity.setProviderId(domain.getDomainId());		
		request.setParentProvider(entity);
		request.setGetFlags(1);
		GetUserGroupPropertiesResponse response = (GetUserGroupPropertiesResponse) XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, v, null);
		// The returned list is stored as it arrives, without sorting or conversion.
		domainToCreatedUserGroupsMap.put(domain, response.getUserGroups());
	}
}
