package telnerex.features.security.activedir;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Api.GetAllCreatedUsersAndGroupsRequest;
import telnerex.msgs.Api.GetAllCreatedUsersAndGroupsResponse;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.EVGui.UMDSGroup;
import telnerex.msgs.EVGui.UMDSProviderShortName;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.UserGroupsNode;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This class is used to keep the data about users and AD users to created before creating the report.
 * This data is then shared by the Users/UserGroups and AD Users/AD UserGroups/AD Groups for creating alerts or reports.
 */
public class GalaxyAndExternalUsersCollection implements CommCellAware{
	
	public IContext getContext() {
		return context;
	}

	private IContext context;
	
	/** The galaxy groups. */
	private List<IdNameItem> galaxyGroups;
	/** The galaxy users. */
	private List<IdNameItem> galaxyUsers;
	/** The external users. */
	private List<ExternalDomainUser> externalUsers;
	/** The external groups. */
	private List<UMDSGroup> externalGroups = null;
	/** The current user. */
	private IdNameItem currentUser;
	private Alert.AlertUser currentUserForAlert;
	
	private List<IdIdNameItem> allCreatedUsersAndGroups;
	private List<IdIdNameItem> allCreatedExternalUsers;
	/**
	 * Instantiates a new galaxy and external users collection.
	 */
	public GalaxyAndExternalUsersCollection(IContext context,Component owner ) {
		this.context = context;
			// Each step below makes its own server or tree load. The order only matters for the
			// shared domain cache that initExternalGroups refreshes.
			initGalaxyGroups();
			initGalaxyUsers();
			
			initExternalUsers(owner);
			initExternalGroups();
			
			// This runs last, after all four lists are built, so a server error here still leaves
			// the local user and group data filled in.
			getAllCreatedUsersAndGroupsFromServer();
	}
	
	
	public static int DONOT_LOAD = 0;
	public static int ALL_CREATED_USERSANDGROUPS = 1;
	public static int DOMAINS = 2;
	
	public GalaxyAndExternalUsersCollection(IContext context, int flagsToLoad) {
		this.context = context;
		// Flags combine bitwise, so passing ALL_CREATED_USERSANDGROUPS | DOMAINS (3) loads both,
		// and DONOT_LOAD (0) loads nothing and leaves every list null.
		if( (flagsToLoad & ALL_CREATED_USERSANDGROUPS) == ALL_CREATED_USERSANDGROUPS){
			getAllCreatedUsersAndGroupsFromServer();
		}
		if ((flagsToLoad & DOMAINS) == DOMAINS){
			initDomains();
		}
	}
	
	/**
	 * Inits the external users.
	 */
	private void initExternalUsers(Component owner){
		//this is used to load all external users from all the External Domains. 
		externalUsers = ExternalDomainsNode.instance(getContext()).getCache().loadAllExternalDomainUsers(owner);

	}

	/**
	 * Inits the galaxy users.
	 */
	private void initGalaxyUsers() {
		galaxyUsers = new ArrayList<IdNameItem>();
		UsersNode node = UsersNode.instance(context);
		node.populate();
		int childCount = node.getLogicalChildCount();
		for (int i = 0; i < childCount; ++i) {
			UserNode userNode = (UserNode) node.getLogicalChildAt(i);
			//we need to list only Galaxy users here
			if (!userNode.isDomainUser()) {
				galaxyUsers.add(new IdNameItem(userNode.getId(), userNode
						.toString()));
			}
		}

	}

	/**
	 * Inits the galaxy groups.
	 */
	private void initGalaxyGroups() {
		galaxyGroups = new ArrayList<IdNameItem>(UserGroupsNode.instance(context).getGroupIdNames(null));
	}
	
	private void initDomains(){
		ADCache2 cache = ExternalDomainsNode.instance(context).getCache();
		cache.loadDomains(BaseFrame.instance());
	}
	
	/**
	 * Inits the external groups.
	 */
	private void initExternalGroups(){
		ADCache2 cache = ExternalDomainsNode.instance(context).getCache();
		// Domains are reloaded before the loop, so the groups read below reflect the current
		// domain list rather than an older cached one.
		cache.loadDomains(BaseFrame.instance());
		List<UMDSGroup> groups = new ArrayList<UMDSGroup>();
		for (ExternalDomain domain : cache.getDomains()) {
			cache.loadRegisteredGroupsOfDomain(domain,BaseFrame.instance());
			List<ExternalDomainUserGroup> registeredGroups = cache.getRegisteredGroupsOfDomain(domain);
			for (ExternalDomainUserGroup group : registeredGroups) {
				UMDSGroup g = new UMDSGroup();
				UMDSProviderShortName sn = new UMDSProviderShortName();
				sn.setDomainName(group.getDomain().getDomainName());
				sn.setId(group.getDomain().getDomainId());
				g.setShortName(sn);
				g.setId(group.getId());
				g.setName(group.getName());
				groups.add(g);
			}

		}
		externalGroups = groups;
	}
	
	/**
	 * Gets the all alert users.
	 * 
	 * @return the all alert users
	 */
	public List<IdIdNameItem> getAllAlertUsers() {
		return this.allCreatedUsersAndGroups;
	}
	
	/**
	 * Gets the all report users.
	 * 
	 * @return the all report users
	 */
	public Vector<IdIdNameItem> getAllReportUsers() {
		Vector<IdIdNameItem> userList = new Vector<IdIdNameItem>();
		// This throws a NullPointerException if the server list was never loaded, for example when
		// the flags constructor ran without ALL_CREATED_USERSANDGROUPS.
		for(IdIdNameItem idnameitem : allCreatedUsersAndGroups){
			// Codes from the server load are remapped for reports: 3 (external user) becomes 2, 1
			// (user) becomes 0, 4 (external group) becomes 3, and 2 (group) becomes 1. Any other
			// code is dropped from the result.
			if(idnameitem.getSecondId() == 3){
				userList.add(new IdIdNameItem(idnameitem.getFirstId(), 2, idnameitem.getName()));
			}
			else if(idnameitem.getSecondId() == 1){
				userList.add(new IdIdNameItem(idnameitem.getFirstId(), 0, idnameitem.getName()));
			}
			else if(idnameitem.getSecondId() == 4){
				userList.add(new IdIdNameItem(idnameitem.getFirstId(), 3, idnameitem.getName()));
			}
			else if(idnameitem.getSecondId() == 2){
				userList.add(new IdIdNameItem(idnameitem.getFirstId(), 1, idnameitem.getName()));
			}
		}
		
		return userList;
	}	
	
	/**
	 * Gets the current user for alert creation.
	 * 
	 * @return the current user for alert creation
	 */
	public Alert.AlertUser getCurrentUserForAlertCreation() {
		// The value is built once and then reused, so later changes to the runtime user are not
		// seen by this object.
		if (currentUserForAlert != null) {
			return currentUserForAlert;
		}
		IdNameItem currentUser = CommCellRuntimeContext.instance(context).getUserItem();
		currentUserForAlert = new Alert.AlertUser(currentUser.getId(), 1, 1, currentUser.getName());
		return currentUserForAlert;
	}

	/**
	 * Gets the galaxy user of id.
	 * 
	 * @param id
	 *            the id
	 * @return the user of id
	 */
	private IdNameItem getGalaxyUserOfId(int id) {
		for (IdNameItem user : galaxyUsers) {
			if (user.getId() == id) {
				return user;
			}
		}
		return null;
	}

	/**
	 * Gets the external user of id.
	 * 
	 * @param id
	 *            the id
	 * @return the external user of id
	 */
	public ExternalDomainUser getExternalUserOfId(int id) {
		for (ExternalDomainUser user : externalUsers) {
			if (user.getId() == id) {
				return user;
			}
		}
		return null;
	}
	
	/**
	 * Convert(normal/external) user item for reports.
	 * it will return the user instance to be added to the tree.
	 * @param userToAdd
	 * @return
	 */
	public IdIdNameItem convertUserItemForReports(IdNameItem userToAdd) {
		// first look among the galaxy users, then among the external users
		IdNameItem galaxyUser = getGalaxyUserOfId(userToAdd.getId());
		if (galaxyUser != null) {
			return new IdIdNameItem(galaxyUser.getId(),0, galaxyUser.getName());
		} else {
			ExternalDomainUser externalUser = getExternalUserOfId(userToAdd.getId());
			if (externalUser != null) {
				return new IdIdNameItem((int) externalUser.getId(),2, externalUser.getName());
			} else {
				Logger.instance().println("ERROR: could not find user in the list of available users. id="+ userToAdd.getId() + ", name=" + userToAdd.getName());
				// An unknown user is still returned as a local user (type 0) rather than dropped,
				// so the caller's tree keeps the entry.
				return new IdIdNameItem(userToAdd.getId(),0, userToAdd.getName());
			}
			
		}
	}
	
	/* This method returns true if the user is enabled for Cell Reporting */
	public boolean isEntityEnabledForReport(IdIdNameItem idnameitem){
		// The second id uses the report codes made by getAllReportUsers: 0 and 2 are users, 1 is a
		// group and 3 is an external group. External groups always count as enabled, and unknown
		// codes count as disabled.
		switch (idnameitem.getSecondId()) {
		case 0 :
		case 2 :
				return UsersNode.instance(context).isEnabledUser(idnameitem.getFirstId());
		case 1 :
				return UserGroupsNode.instance(context).isEnabledUserGroup(idnameitem.getFirstId());
		case 3 :
				return true;
		default :
				return false;
		}
	}
	
	public List<IdIdNameItem> getAllCreatedUsersAndGroupsFromServer() {
		
		GetAllCreatedUsersAndGroupsRequest request =  new GetAllCreatedUsersAndGroupsRequest();
		request.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
		GetAllCreatedUsersAndGroupsResponse response;
		try {
			response = (GetAllCreatedUsersAndGroupsResponse) XMLServerObject.getInstance(context).requestSPFromServer(request);
			
			List<IdIdNameItem> allUsersAndGroups = new ArrayList<IdIdNameItem>();
			allCreatedExternalUsers = new ArrayList<IdIdNameItem>();
			
			for(int i=0;i<response.getUsers().size();i++){
				UserOrGroupDetails user = (UserOrGroupDetails) response.getUsers().get(i);
				String externalUserName = user.getAssociatedUserOrUserGroup().getUserName();
				
				// names containing a backslash belong to an external domain
				if(externalUserName.contains("\\")){
					allUsersAndGroups.add(new IdIdNameItem(user.getAssociatedUserOrUserGroup().getUserId(), 3, externalUserName));
					allCreatedExternalUsers.add(new IdIdNameItem(user.getAssociatedUserOrUserGroup().getUserId(), 3, externalUserName));
					
				}
				else{
					allUsersAndGroups.add(new IdIdNameItem(user.getAssociatedUserOrUserGroup().getUserId(), 1, externalUserName));
				}
			}
			
			for(int i=0;i<response.getUserGroups().size();i++){
				UserOrGroupDetails userGroup = (UserOrGroupDetails) response.getUserGroups().get(i);
				String externalGroupName = userGroup.getAssociatedUserOrUserGroup().getUserGroupName();
				// Groups follow the same rule with their own codes: 4 for a domain-qualified name
				// and 2 for a local one.
				if(externalGroupName.contains("\\")){
					allUsersAndGroups.add(new IdIdNameItem(userGroup.getAssociatedUserOrUserGroup().getUserGroupId(), 4, externalGroupName));
				}
				else{
					allUsersAndGroups.add(new IdIdNameItem(userGroup.getAssociatedUserOrUserGroup().getUserGroupId(), 2, externalGroupName));
				}
			}
			// The field is replaced only after the whole response has been walked, so a failed
			// call keeps the earlier list.
			allCreatedUsersAndGroups = allUsersAndGroups;
			return allUsersAndGroups;
			
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return new ArrayList<IdIdNameItem>();
		}
	}
    	
	public Alert.AlertUser getAlertUser(int id, int type, String name){
		return new Alert.AlertUser(id, type, 1, name);
	}

	/**
	 * Returns the EmailId ID of the current user.
	 * 
	 * @return
	 */
	public String getEmailIdOfCurrentUser() {
		String email = null;
		UserNode currentGalaxyUser = this.getGalaxyUserNodeForCurrentUser();
		if (currentGalaxyUser != null) {
			email = currentGalaxyUser.getEmail();
		}
		// Falls through to the external user list either when there is no local user node or when
		// that node has no email. The result is never null and is empty when no email is found.
		if (email == null) {
			// check if he is a external user
			ExternalDomainUser currentExternalUser = this.getExternalUserOfId(CommCellRuntimeContext.CURRENT_USER_ID);
			if (currentExternalUser != null) {
				email = currentExternalUser.getEmail();
			}
		}
		return email != null ? email : "";
	}
	
	private UserNode getGalaxyUserNodeForCurrentUser() {
		UsersNode usersNode = UsersNode.instance(context);
		usersNode.populate();
		return (UserNode) usersNode.getChildOfId(CommCellRuntimeContext.CURRENT_USER_ID);
	}
	
	/**
	 * returns the group name of the AD based group. If not set, it will get the group name w/o domain.
	 * @param group
	 * @return
	 */
	private String getExternalGroupName(UMDSGroup group){
		// Produces "DOMAIN\name" when a short name exists and the bare name otherwise.
		return group.getShortName(false) != null ? group.getShortName().getDomainName()+"\\"+group.getName() :  group.getName();
	}
	
}
