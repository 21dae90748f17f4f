/*
 * Caches the server's permission-category tree and talks to the server about roles, users, user
 * groups, security associations and ownership, turning replies into plain lists or objects and
 * showing error dialogs along the way. loadAllPermissions fills five static maps that the category
 * and permission getters read, so they are empty until a successful load has run. Each server call
 * goes through XMLServerObject.getInstance(context), and most callers get an empty list, null or
 * false instead of an exception when a call fails. The getDisplayString methods and the
 * value-model converters turn entities into labels for the GUI.
 */
package telnerex.features.security;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.IRequest;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.UserOwnershipTransferDialog;
import telnerex.features.complience.ComplienceStringBank;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.ProtocolConverter;
import telnerex.ida.IdaStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.Api.GetUMEntitySecurityAssociationRequest;
import telnerex.msgs.App.CreateUserGroupRequest;
import telnerex.msgs.App.CreateUserGroupResponse;
import telnerex.msgs.App.CreateUserRequest;
import telnerex.msgs.App.CreateUserResponse;
import telnerex.msgs.App.DeleteUserGroupRequest;
import telnerex.msgs.App.DeleteUserGroupResponse;
import telnerex.msgs.App.DeleteUserRequest;
import telnerex.msgs.App.DeleteUserResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GetSecurityAssociationRequest;
import telnerex.msgs.App.GetSecurityAssociationResponse;
import telnerex.msgs.App.GetUserGroupPropertiesRequest;
import telnerex.msgs.App.GetUserGroupPropertiesResponse;
import telnerex.msgs.App.GetUserPropertiesRequest;
import telnerex.msgs.App.GetUserPropertiesResponse;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OwnershipCheck;
import telnerex.msgs.App.OwnershipCheckReq;
import telnerex.msgs.App.OwnershipCheckResp;
import telnerex.msgs.App.OwnershipTransfer;
import telnerex.msgs.App.SecurityAssociation;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.App.SecurityAssociationForUserOrGroupList;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.App.UpdateSecurityAssociationRequest;
import telnerex.msgs.App.UpdateUserGroupPropertiesRequest;
import telnerex.msgs.App.UpdateUserGroupPropertiesResponse;
import telnerex.msgs.App.UpdateUserPropertiesRequest;
import telnerex.msgs.App.UpdateUserPropertiesResponse;
import telnerex.msgs.App.UserGroupFilterFlag;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.App.UserType;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.CvEntities.RoleEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.EVGui.UMDSAssociatedExternalGroupsReq;
import telnerex.msgs.EVGui.UMDSAssociatedExternalGroupsResp;
import telnerex.msgs.EVGui.UMDSLocalGroupsForExternalGroup;
import telnerex.msgs.Security.Category;
import telnerex.msgs.Security.CreateRoleRequest;
import telnerex.msgs.Security.DeleteRoleRequest;
import telnerex.msgs.Security.EntityToCategoryMap;
import telnerex.msgs.Security.GetAllCategoriesListRequest;
import telnerex.msgs.Security.GetAllCategoriesListResponse;
import telnerex.msgs.Security.GetRolesPropertiesRequest;
import telnerex.msgs.Security.GetRolesPropertiesResponse;
import telnerex.msgs.Security.ModifyRoleRequest;
import telnerex.msgs.Security.Role;
import telnerex.msgs.Security.RoleAssociation;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.ScheduleStringBank;
import telnerex.scp.ScpStringBank;
import telnerex.workflow.WorkflowStringBank;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SecurityUtils {
	/**
	 * Holds only the top-level categories from the last successful load, keyed by category id.
	 */
	private static Map<Integer, Category> baseCategoriesMap = new HashMap<Integer, Category>();
	/**
	 * Holds every category at any depth from the last successful load, keyed by category id, so a
	 * nested category can be found without walking the tree.
	 */
	private static Map<Integer, Category> allCategoriesMap = new HashMap<Integer, Category>();
	/**
	 * Maps each category id to its parent's id. Top-level categories map to 0, which marks a root.
	 */
	private static Map<Integer, Integer> categoriesParentMap = new HashMap<Integer, Integer>();
	/**
	 * Cache for getMasterGroup. It stays null until a group named "master" is found, and since it
	 * is public, other code can read or reset it.
	 */
	public static UserGroupEntity masterGroup;

	/**
	 * Maps each entity type to every permission id reachable under its categories. Filled only by
	 * loadAllPermissions.
	 */
	private static Map<Integer, Set<Integer>> entityTypeToApplicablePermissionsMap = new HashMap<Integer, Set<Integer>>();
	/**
	 * Maps each entity type to every category id at or under its categories. Filled only by
	 * loadAllPermissions.
	 */
	private static Map<Integer, Set<Integer>> entityTypeToApplicableCategoriesMap = new HashMap<Integer, Set<Integer>>();

	//returns base categories map, categoryId as key and category itself as value
	public static Map<Integer, Category> getBaseCategories(){
		// Returns the cached map itself, not a copy, so changes made by a caller change the shared
		// cache, and the next loadAllPermissions clears them.
		return baseCategoriesMap;
	}

	//returns all categories map, categoryId as key and category itself as value
	public static Map<Integer, Category> getAllCategories(){
		return allCategoriesMap;
	}

	//returns a map for all categories and its parents. categoryId as key and categoryId of its parent as value
	public static Map<Integer, Integer> getCategoriesParentMap(){
		return categoriesParentMap;
	}
	//given an entityType will return list of permissionId's applicable to that entity
	public static Set<Integer> getApplicablePermisions(int entityType){
		// When the type is known, the stored set itself is returned and can change the cache. For
		// an unknown type a new empty set is returned, and adding to it changes nothing shared.
		if(entityTypeToApplicablePermissionsMap.containsKey(entityType))
			return entityTypeToApplicablePermissionsMap.get(entityType);
		else
			return new HashSet<Integer>();
	}
	//given an entityType will return the list of categoris applicable to that entity
	public static Set<Integer> getApplicableCategories(int entityType){
		if(entityTypeToApplicableCategoriesMap.containsKey(entityType))
			return entityTypeToApplicableCategoriesMap.get(entityType);
		else
			return new HashSet<Integer>();
	}

	/**
	 * Asks for every role at extended-property level. A RemoteException yields an empty list with
	 * no dialog shown.
	 */
	public static List<Role> getRolesList(IContext context){
		GetRolesPropertiesRequest req = new GetRolesPropertiesRequest();
		req.setListPropertyLevel(ListPropertyLevels.ExtentedProperties);
		GetRolesPropertiesResponse resp = null;
		try{
			resp= (GetRolesPropertiesResponse)XMLServerObject.getInstance(context).requestServer(req);
		}catch(RemoteException ex){
			return new ArrayList<Role>();
		}
		// The server's role list is passed to the caller as it came back.
		return resp.getRoleProperties();
	}

	/**
	 * Asks for a single role at full-property level. Returns the first role in the reply, or null
	 * if the call fails or the reply has no roles.
	 */
	public static Role getRoleProperties(IContext context, RoleEntity role){
		GetRolesPropertiesRequest req = new GetRolesPropertiesRequest();
		req.getRoleEntity().add(role);
		req.setListPropertyLevel(ListPropertyLevels.AllProperties);
		GetRolesPropertiesResponse resp = null;
		try{
			resp= (GetRolesPropertiesResponse)XMLServerObject.getInstance(context).requestServer(req);
		}catch(RemoteException ex){
			return null;
		}
		if(resp.getRoleProperties().size()>0)
			return resp.getRoleProperties().get(0);
		else
			return null;
	}
	/**
	 * Wraps the whole list in a modify, create or delete role request, chosen by opType, and sends
	 * it in one call. Returns false once an error has been shown to the user, otherwise true.
	 */
	public static boolean sendRoleOperationRequest(IContext context, List<Role> roleInfoList, OperationType opType) {
		Object req=null;
		if(opType==OperationType.MODIFY){
		req = new ModifyRoleRequest();
		((ModifyRoleRequest) req).setRoles(roleInfoList);
		}else if(opType==OperationType.ADD){
			req = new CreateRoleRequest();
			((CreateRoleRequest) req).setRoles(roleInfoList);
		}else if(opType==OperationType.DELETE){
			req=new DeleteRoleRequest();
			((DeleteRoleRequest) req).setRoles(roleInfoList);
		}
		try {
			Object sortedResponse = XMLServerObject.getInstance(context).requestServer(req);
			// Only the first entry of a GenericResponse is checked. It counts as a failure only
			// when the error code is nonzero and the error text is not blank, so a nonzero code
			// with blank text is taken as success.
			if(sortedResponse instanceof GenericResponse && !((GenericResponse)sortedResponse).getResponse().isEmpty()){
				GenericEntityResponse resp = (GenericEntityResponse)((GenericResponse)sortedResponse).getResponse().get(0);
				if(resp.getErrorCode()!=0 && !resp.getErrorString().trim().isEmpty()){
					Utilities.showErrorMessage(resp.getErrorString());
					return false;
				}
			}
			//adding role is successfull no error
			if(opType==OperationType.ADD && sortedResponse instanceof GenericResponse && !((GenericResponse)sortedResponse).getResponse().isEmpty()){
				GenericEntityResponse resp = (GenericEntityResponse)((GenericResponse)sortedResponse).getResponse().get(0);
				if (resp.getErrorCode() == 0) {
					roleInfoList.get(0).getRole().setRoleId(resp.getEntity().getRoleId());
				}
			}
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}
		return true;
	}
	/**
	 * Rebuilds all five category and permission caches from one server reply. Both a failed call
	 * (the stack trace is printed and the response stays null) and a reply of another type leave
	 * the caches exactly as they were, because they are cleared only after the reply type is
	 * confirmed.
	 */
	public static void loadAllPermissions(IContext context) {
		GetAllCategoriesListRequest req = new GetAllCategoriesListRequest();
		GetAllCategoriesListResponse resp =null;
		Object sortedResponse=null;
		try {
			sortedResponse=XMLServerObject.getInstance(context).requestSPFromServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		if(sortedResponse instanceof GetAllCategoriesListResponse) {
			resp = (GetAllCategoriesListResponse)sortedResponse;
			baseCategoriesMap.clear();
			categoriesParentMap.clear();
			allCategoriesMap.clear();
			entityTypeToApplicablePermissionsMap.clear();
			entityTypeToApplicableCategoriesMap.clear();
			// Each top-level category is recorded with parent 0 before populateFullCategories
			// walks its children. That walk writes parents only for children, so the root entry
			// must be set here.
			for(Category bCategory : resp.getCategoriesList()){
				baseCategoriesMap.put(bCategory.getCategory().getCategoryId(), bCategory); //populate base category map
				categoriesParentMap.put(bCategory.getCategory().getCategoryId(),0);				
				populateFullCategories(bCategory); 
			}
			// For each entity type, the ids of its top categories, all their descendant categories
			// and every permission found on the way are collected. Example: top category 10 holds
			// permission 3 and child 11, and 11 holds permissions 5 and 6. That gives categories
			// {10, 11} and permissions {3, 5, 6}.
			for(EntityToCategoryMap entityToCategory : resp.getEntityToCategoryMap()){
				Set<Integer> categorySet = new HashSet(); //set to hold a unique list of all categories
				Set<Integer> permissionsSet = new HashSet();
				for(Category category1 : entityToCategory.getCategoriesList())	{
					categorySet.add(category1.getCategory().getCategoryId()); //add top most category to set
					populateApplicableCategories(category1,categorySet,permissionsSet); //populate category map
					populateApplicablePermissions(category1,permissionsSet);
				}
				// A later entry for the same entity type replaces the sets stored for an earlier
				// one.
				entityTypeToApplicablePermissionsMap.put(entityToCategory.getEntityType(), permissionsSet);
				entityTypeToApplicableCategoriesMap.put(entityToCategory.getEntityType(), categorySet);
			}
		}
	}
	/**
	 * Adds only the permissions attached directly to this category, not those of its
	 * subcategories.
	 */
	private static void populateApplicablePermissions( Category category1,Set<Integer> permissionsSet) {
		for(PermissionEntity permission: category1.getPermissionsList()){
			permissionsSet.add(permission.getPermissionId());
		}
	}
	/**
	 * Walks the subcategories depth-first, adding each one's id and its own permissions. The
	 * category passed in is not added here, and neither are its permissions; loadAllPermissions
	 * adds those itself.
	 */
	private static void populateApplicableCategories(Category category, Set<Integer> categorySet,Set<Integer> permissionsSet) {
		for(Category category1: category.getCategoriesList())	{
			categorySet.add(category1.getCategory().getCategoryId());
			if(!category1.getCategoriesList().isEmpty())
				populateApplicableCategories(category1,categorySet,permissionsSet);
			if(!category1.getPermissionsList().isEmpty())
				populateApplicablePermissions(category1,permissionsSet);
		}	
	}
	/**
	 * Records this category and, recursively, every descendant in allCategoriesMap, and maps each
	 * child to its parent. Example: 1 holds 2, which holds 3. That adds 1, 2 and 3, with 2→1 and
	 * 3→2, while 1→0 comes from the caller. If an id appears under two parents, the last one
	 * visited wins.
	 */
	private static void populateFullCategories(Category category) {
		allCategoriesMap.put(category.getCategory().getCategoryId(), category);
		for(Category category1 : category.getCategoriesList()){
			categoriesParentMap.put(category1.getCategory().getCategoryId(), category.getCategory().getCategoryId());
			populateFullCategories(category1);
		}		
	}

	/**
	 * Builds a JGoodies converter so that a text field can edit a RoleEntity held in subject.
	 * Reading yields the role name, or null for anything that is not a RoleEntity.
	 */
	public static ValueModel createRoleEntityToStringConverter(ValueModel subject) {
		ValueModel channel = new AbstractConverter(subject) {
			@Override
			public Object convertFromSubject(Object object) {
				if(object instanceof RoleEntity){
					return ((RoleEntity)object).getRoleName();
				}
				return null;
			}

			// A written value must be a String, or the cast throws. Each write replaces the
			// subject with a new ROLE_ENTITY carrying only the name, with no id. Writing null is
			// ignored, and the subject keeps its old entity.
			public void setValue(Object object) {
				if(object!=null){
					RoleEntity userEntity = new RoleEntity();
					userEntity.set_type_(EntityType.ROLE_ENTITY);
					userEntity.setRoleName((String)object);
					subject.setValue(userEntity);						
				}
			}
		};
		return channel;
	}

	/**
	 * Sends the given association list for one entity, with the list operation type set to
	 * OVERWRITE. Nothing is returned, so a caller cannot tell success from failure. Errors only
	 * show a dialog.
	 */
	public static void setSecurityAssociationsForEntity(IContext context, GenericEntity entity, SecurityAssociationForEntityList associationList){
		UpdateSecurityAssociationRequest updateReq = new UpdateSecurityAssociationRequest();
		updateReq.getEntityAssociated().getEntity().add(entity);
		updateReq.setSecurityAssociations(associationList);
		updateReq.getSecurityAssociations().setAssociationsOperationType(ListOperationType.OVERWRITE);
		Object resp=null;
		try {
			resp= XMLServerObject.getInstance(context).requestServer(updateReq);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		if(resp!=null && resp instanceof GenericResponse && ((GenericResponse)resp).getResponse()!=null && ! ((GenericResponse)resp).getResponse().isEmpty()){					
			// A dialog is shown only when the first entry has a nonzero code and a non-empty error
			// text.
			if(((GenericEntityResponse)((GenericResponse)resp).getResponse().get(0)).getErrorCode()!=0 && !(((GenericEntityResponse)((GenericResponse)resp).getResponse().get(0)).getErrorString().isEmpty())){	
				Utilities.showErrorMessage(((GenericResp)resp).getErrorMessage());
			}
		}		
	}
	
	public static SecurityAssociationForEntityList getSecurityAssociationsForEntity(IContext context, GenericEntity entity) {
		// No server call is made for a null entity, for an entity with subclient id -1, or for a
		// ROLE_ENTITY whose role id is still 0. Each of these gets an empty list.
		if(entity!=null && (entity.getSubclientId()!=-1 && ! (entity.get_type_().equals(EntityType.ROLE_ENTITY) && entity.getRoleId()==0))){
			GetSecurityAssociationRequest getReq = new GetSecurityAssociationRequest();
			getReq.getEntityAssociated().getEntity().add(entity);
			getReq.setGetAssociationTypeFilter(39);
			Object resp=null;
			try {
				resp= XMLServerObject.getInstance(context).requestServer(getReq);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}				

			// Only the associations of the first entry in the reply are returned.
			if(resp instanceof GetSecurityAssociationResponse && ! ((GetSecurityAssociationResponse)resp).getSecurityAssociations().isEmpty()){
				return ((GetSecurityAssociationResponse)resp).getSecurityAssociations().get(0).getSecurityAssociations();
			} else if(resp instanceof GenericResp &&  ((GenericResp)resp).getErrorCode()!=0 && !((GenericResp)resp).getErrorMessage().isEmpty()){
				Utilities.showErrorMessage(((GenericResp)resp).getErrorMessage());					
			} 
			return new SecurityAssociationForEntityList();			
		}else
			return new SecurityAssociationForEntityList();
	}

	/**
	 * Sends a caller-built user query. When a proxy is given, it receives the server object and
	 * the request only after the call returns, so a RemoteException leaves the proxy untouched.
	 * Every failure path returns a new empty list rather than null.
	 */
	public static List<UserInfo> getUsersList(IContext context, GetUserPropertiesRequest req, IRequest proxy){
		if(req == null){
			throw new IllegalArgumentException("GetUserPropertiesRequest cannot be null");
		}
		Object resp=null;
		try {
			final XMLServerObject xmlServer = XMLServerObject.getInstance(context);
			resp= xmlServer.requestServer(req);
			if (proxy != null) {
				proxy.setProvider(xmlServer);
				proxy.setRequest(req);
			}
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return new ArrayList<UserInfo>();
		}

		if(resp!=null && resp instanceof GenericResponse && ! ((GenericResponse)resp).getResponse().isEmpty()){					
			// The error check reads only the first entry. A nonzero code with blank text does not
			// count as an error and falls through to the type check below.
			if(((GenericEntityResponse)((GenericResponse)resp).getResponse().get(0)).getErrorCode()!=0 && !(((GenericEntityResponse)((GenericResponse)resp).getResponse().get(0)).getErrorString().trim().isEmpty())){	
				Utilities.showErrorMessage(((GenericEntityResponse)((GenericResponse)resp).getResponse().get(0)).getErrorString());
				return new ArrayList<UserInfo>();
			}
		}
		if (resp instanceof GetUserPropertiesResponse) {
			return ((GetUserPropertiesResponse)resp).getUsers();
		}
		return new ArrayList<UserInfo>();
	}
	
	/**
	 * Convenience form that asks for all users at basic-property level.
	 */
	public static List<UserInfo> getUsersList(IContext context, IRequest proxy){
		GetUserPropertiesRequest req = new GetUserPropertiesRequest();
		req.setLevel(ListPropertyLevels.BasicProperties);
		return getUsersList(context, req, proxy);
	}
	
	/**
	 * Fetches one user at the requested detail level. Returns the first user in the reply, or null
	 * after a remote failure, a reported error or an empty reply.
	 */
	public static UserInfo getUserProperties(IContext context, UserEntity user, ListPropertyLevels levels) {
		GetUserPropertiesRequest getPropertiesRequest = new GetUserPropertiesRequest();
		getPropertiesRequest.setUser(user);
		getPropertiesRequest.setLevel(levels);
		Object resp=null;
		try {
			resp= XMLServerObject.getInstance(context).requestServer(getPropertiesRequest);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return null;
		}
		if(resp!=null && resp instanceof GenericResponse && ! ((GenericResponse)resp).getResponse().isEmpty()){					
			if(((GenericEntityResponse)((GenericResponse)resp).getResponse().get(0)).getErrorCode()!=0 && !(((GenericEntityResponse)((GenericResponse)resp).getResponse().get(0)).getErrorString().trim().isEmpty())){	
				Utilities.showErrorMessage(((GenericEntityResponse)((GenericResponse)resp).getResponse().get(0)).getErrorString());
				return null;
			}
		}
		if (resp instanceof GetUserPropertiesResponse && ((GetUserPropertiesResponse)resp).getUsers().size() > 0) {
			return ((GetUserPropertiesResponse)resp).getUsers().get(0);
		}
		return null;
	}

	/**
	 * Same converter pattern as for roles. Reading yields the user name. Writing a non-null String
	 * replaces the subject with a new USER_ENTITY that has only that name, and writing null is
	 * ignored.
	 */
	public static ValueModel createUserEntityToStringConverter(ValueModel subject){
		ValueModel channel = new AbstractConverter(subject) {
			@Override
			public Object convertFromSubject(Object object) {
				if(object instanceof UserEntity){
					return ((UserEntity)object).getUserName();
				}
				return null;
			}

			public void setValue(Object object) {
				if(object !=null){
					UserEntity userEntity = new UserEntity();
					userEntity.set_type_(EntityType.USER_ENTITY);
					userEntity.setUserName((String)object);
					subject.setValue(userEntity);						
				}
			}
		};
		return channel;
	}
	
	/**
	 * Wraps the list in an update, create or delete user request, chosen by opType. Creates are
	 * always sent with user type GALAXY_USER. Returns false only after showing an error, so a
	 * reply of an unexpected type still returns true.
	 */
	public static boolean sendUserOperationRequest(IContext context, List<UserInfo> userInfoList, OperationType opType) {
		Object req=null;
		if(opType==OperationType.MODIFY){
		req = new UpdateUserPropertiesRequest();
		((UpdateUserPropertiesRequest) req).setUsers(userInfoList);
		}else if(opType==OperationType.ADD){
			req = new CreateUserRequest();
			((CreateUserRequest) req).setUsers(userInfoList);
			((CreateUserRequest) req).setUserType(UserType.GALAXY_USER);
		}else if(opType==OperationType.DELETE){
			req=new DeleteUserRequest();
			((DeleteUserRequest) req).setUsers(userInfoList);
		}
		try {
			Object sortedResponse = XMLServerObject.getInstance(context).requestServer(req);
			//checking the response 
			if(sortedResponse instanceof UpdateUserPropertiesResponse){ 
				if(!((UpdateUserPropertiesResponse)sortedResponse).getResponse().isEmpty()){
					GenericEntityResponse rsp = ((UpdateUserPropertiesResponse)sortedResponse).getResponse().get(0);
					if(rsp.getErrorCode()!=0 && !rsp.getErrorString().trim().isEmpty()){
						Utilities.showErrorMessage(rsp.getErrorString());
						return false;
					}
				}
			}else if(sortedResponse instanceof CreateUserResponse){
				if(!((CreateUserResponse)sortedResponse).getResponse().isEmpty()){
					GenericEntityResponse rsp = ((CreateUserResponse)sortedResponse).getResponse().get(0);
					if(rsp.getErrorCode()!=0 && !rsp.getErrorString().trim().isEmpty()){
						Utilities.showErrorMessage(rsp.getErrorString());
						return false;
					}else if (rsp.getWarningCode() != 0 && !rsp.getWarningMessage().trim().isEmpty()) {
						Utilities.showWarningMessage(rsp.getWarningMessage());
					}
				}
			}else if(sortedResponse instanceof DeleteUserResponse){
				if(!((DeleteUserResponse)sortedResponse).getResponse().isEmpty()){
					GenericEntityResponse rsp = ((DeleteUserResponse)sortedResponse).getResponse().get(0);
					if(rsp.getErrorCode()!=0 && !rsp.getErrorString().trim().isEmpty()){
						Utilities.showErrorMessage(rsp.getErrorString());
						return false;
					}
				}
			}
			// A reply of the generic type gets the same first-entry error check.
			if(sortedResponse instanceof GenericResponse && ! ((GenericResponse)sortedResponse).getResponse().isEmpty()){					
				GenericEntityResponse resp = ((GenericEntityResponse)((GenericResponse)sortedResponse).getResponse().get(0));
				if(resp.getErrorCode()!=0 && !resp.getErrorString().trim().isEmpty()){	
					Utilities.showErrorMessage(resp.getErrorString());
					return false;
				}
			}
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}
		return true;		
	}
	
	/**
	 * Same converter pattern for user groups. Writing a non-null String replaces the subject with
	 * a new USERGROUP_ENTITY that has only that name, and writing null is ignored.
	 */
	public static ValueModel createUserGroupEntityToStringConverter(ValueModel subject) {
		ValueModel channel = new AbstractConverter(subject) {
			@Override
			public Object convertFromSubject(Object object) {
				if(object instanceof UserGroupEntity){
					return ((UserGroupEntity)object).getUserGroupName();
				}
				return null;
			}

			public void setValue(Object object) {
				if(object!=null){
					UserGroupEntity userGroupEntity = new UserGroupEntity();
					userGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
					userGroupEntity.setUserGroupName((String)object);
					subject.setValue(userGroupEntity);						
				}
			}
		};
		return channel;
	}
	
	/**
	 * Group counterpart of sendUserOperationRequest. Returns false after an error dialog and true
	 * otherwise, and create replies here have no warning branch.
	 */
	public static boolean sendUserGroupOperationRequest(IContext context, List<GroupInfo> userGroupInfoList, OperationType opType) {
		Object req=null;
		if(opType==OperationType.MODIFY){
			req = new UpdateUserGroupPropertiesRequest();
			((UpdateUserGroupPropertiesRequest) req).setGroups(userGroupInfoList);
		}else if(opType==OperationType.ADD){
			req = new CreateUserGroupRequest();
			((CreateUserGroupRequest) req).setGroups(userGroupInfoList);
		}else if(opType==OperationType.DELETE){
			req=new DeleteUserGroupRequest();
			((DeleteUserGroupRequest) req).setGroups(userGroupInfoList);
		}
		try {
			Object sortedResponse = XMLServerObject.getInstance(context).requestServer(req);
			//checking the response 
			if(sortedResponse instanceof UpdateUserGroupPropertiesResponse){ 
				if(!((UpdateUserGroupPropertiesResponse)sortedResponse).getResponse().isEmpty()){
					GenericEntityResponse rsp = ((UpdateUserGroupPropertiesResponse)sortedResponse).getResponse().get(0);
					if(rsp.getErrorCode()!=0 && !rsp.getErrorString().trim().isEmpty()){
						Utilities.showErrorMessage(rsp.getErrorString());
						return false;
					}
				}
			}else if(sortedResponse instanceof CreateUserGroupResponse){
				if(!((CreateUserGroupResponse)sortedResponse).getResponse().isEmpty()){
					GenericEntityResponse rsp = ((CreateUserGroupResponse)sortedResponse).getResponse().get(0);
					if(rsp.getErrorCode()!=0 && !rsp.getErrorString().trim().isEmpty()){
						Utilities.showErrorMessage(rsp.getErrorString());
						return false;
					}
				}
			}else if(sortedResponse instanceof DeleteUserGroupResponse){
				if(!((DeleteUserGroupResponse)sortedResponse).getResponse().isEmpty()){
					GenericEntityResponse rsp = ((DeleteUserGroupResponse)sortedResponse).getResponse().get(0);
					if(rsp.getErrorCode()!=0 && !rsp.getErrorString().trim().isEmpty()){
						Utilities.showErrorMessage(rsp.getErrorString());
						return false;
					}
				}
			}
			if(sortedResponse instanceof GenericResponse && ! ((GenericResponse)sortedResponse).getResponse().isEmpty()){					
				GenericEntityResponse resp = (GenericEntityResponse)((GenericResponse)sortedResponse).getResponse().get(0);
				if(resp.getErrorCode()!=0 && !resp.getErrorString().trim().isEmpty()){	
					Utilities.showErrorMessage(resp.getErrorString());
					return false;
				}
			}
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Fetches one group at the requested level. Returns the first group in the reply, or null on a
	 * remote failure, a reported error or an empty reply.
	 */
	public static GroupInfo getUserGroupProperties(IContext context, UserGroupEntity userGroup, ListPropertyLevels levels) {
		GetUserGroupPropertiesRequest getPropertiesRequest = new GetUserGroupPropertiesRequest();
		getPropertiesRequest.setUserGroup(userGroup);
		getPropertiesRequest.setLevel(levels);
		Object resp=null;
		try {
			resp= XMLServerObject.getInstance(context).requestServer(getPropertiesRequest);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return null;
		}
		// Group queries check telnerex.msgs.EVGui.GenericResp, not the App GenericResp used for
		// users.
		if(resp!=null && resp instanceof telnerex.msgs.EVGui.GenericResp && ((telnerex.msgs.EVGui.GenericResp)resp).getErrorCode()!=0 && !(((telnerex.msgs.EVGui.GenericResp)resp).getErrorMessage().trim().isEmpty())){					
			Utilities.showErrorMessage(((telnerex.msgs.EVGui.GenericResp)resp).getErrorMessage());
			return null;
		}
		if (resp instanceof GetUserGroupPropertiesResponse && ((GetUserGroupPropertiesResponse)resp).getUserGroups().size() > 0) {
			return ((GetUserGroupPropertiesResponse)resp).getUserGroups().get(0);
		}
		return null;	
	}

	/**
	 * Lists groups at the given level, limited by the filter flag. Failures show a dialog and
	 * return a new empty list.
	 */
	public static List<GroupInfo> getUserGroupsList(IContext context, ListPropertyLevels levels, UserGroupFilterFlag userGroupFilterFlag){
		GetUserGroupPropertiesRequest req = new GetUserGroupPropertiesRequest();
		req.setLevel(levels);
		req.setFlag(userGroupFilterFlag);

		Object resp=null;
		try {
			resp= XMLServerObject.getInstance(context).requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return new ArrayList<GroupInfo>();
		}
		if(resp!=null && resp instanceof telnerex.msgs.EVGui.GenericResp && ((telnerex.msgs.EVGui.GenericResp)resp).getErrorCode()!=0 && !(((telnerex.msgs.EVGui.GenericResp)resp).getErrorMessage().trim().isEmpty())){					
			Utilities.showErrorMessage(((telnerex.msgs.EVGui.GenericResp)resp).getErrorMessage());
			return new ArrayList<GroupInfo>();
		}
		if (resp instanceof GetUserGroupPropertiesResponse) {
			return ((GetUserGroupPropertiesResponse)resp).getUserGroups();
		}
		return new ArrayList<GroupInfo>();
	}
	
	/**
	 * Proxy form, like getUsersList. Unlike the other group list overload, a RemoteException
	 * returns an empty list silently, with no dialog.
	 */
	public static List<GroupInfo> getUserGroupsList(IContext context, IRequest proxy) {
		GetUserGroupPropertiesRequest req = new GetUserGroupPropertiesRequest();
		req.setLevel(ListPropertyLevels.BasicProperties);
		Object resp=null;
		try {
			final XMLServerObject xmlServer = XMLServerObject.getInstance(context);
			resp= xmlServer.requestServer(req);
			if (proxy != null) {
				proxy.setProvider(xmlServer);
				proxy.setRequest(req);
			}
		} catch (RemoteException e) {
			return new ArrayList<GroupInfo>();
		}
		if(resp!=null && resp instanceof telnerex.msgs.EVGui.GenericResp && ((telnerex.msgs.EVGui.GenericResp)resp).getErrorCode()!=0 && !(((telnerex.msgs.EVGui.GenericResp)resp).getErrorMessage().trim().isEmpty())){					
			Utilities.showErrorMessage(((telnerex.msgs.EVGui.GenericResp)resp).getErrorMessage());
			return new ArrayList<GroupInfo>();
		}
		if (resp instanceof GetUserGroupPropertiesResponse) {
			return ((GetUserGroupPropertiesResponse)resp).getUserGroups();
		}
		return new ArrayList<GroupInfo>();
	}
	
	/**
	 * Builds a label for each entity type, using " > " between path parts. The entity and its type
	 * must not be null, or the switch throws. Types not listed get a single space, never null.
	 */
	public static String getDisplayString(GenericEntity entity) {
		
		switch(entity.get_type_()) {
			case APPTYPE_ENTITY:			
				return entity.getClientName() + " > " + entity.getAppName();	
			case BACKUPSET_ENTITY:
				return entity.getClientName() + " > " + entity.getAppName() + " > " + entity.getBackupsetName();
	
			case CLIENT_ENTITY:
				// A client shows its display name, falling back to the client name when the
				// display name is empty.
				return entity.getDisplayName().isEmpty() ? entity.getClientName() : entity.getDisplayName();
				
			case CLIENT_GROUP_ENTITY:
				return entity.getClientGroupName();
				
			case COMMCELL_ENTITY:
				return entity.getCommCellName();
	
			case CONTAINER_ENTITY:
				return entity.getContainerName();
	
			case INSTANCE_ENTITY:
				return entity.getClientName() + " > " + entity.getAppName() + " > " + entity.getInstanceName();
	
			case EXTERNAL_GROUP_ENTITY:
				return entity.getExternalGroupName();
	
			case LIBRARY_ENTITY:				
				return entity.getLibraryName();
	
			case LOCATION_ENTITY:
				return entity.getLocationName();
	
			case MEDIAAGENT_ENTITY:
				return entity.getMediaAgentName();
				
			case PROVIDER_ENTITY:
				return entity.getProviderDomainName();
	
			case SCHEDULE_POLICY_ENTITY:
				return entity.getSchedulePolicyName();
	
			case SHELF_ENTITY:
				return entity.getShelfName();
	
			case STORAGE_POLICY_COPY_ENTITY:
				return entity.getStoragePolicyName() + " > " + entity.getCopyName();
	
			case STORAGE_POLICY_ENTITY:
				return entity.getStoragePolicyName();
	
			case STORAGE_POOL_ENTITY:
				return entity.getStoragePoolName();
				
			case SUBCLIENT_ENTITY:
				// Empty instance or backup-set names are left out. Example: client "c1", agent
				// "fs", no instance, backup set "bs", subclient "sc" gives "c1 > fs > bs > sc".
				StringBuilder sb = new StringBuilder();
				
				sb.append(entity.getClientName() + " > "
							+ entity.getAppName() + " > ");
				if(!entity.getInstanceName().isEmpty())
					sb.append(entity.getInstanceName() + " > ");
				if(!entity.getBackupsetName().isEmpty())
					sb.append(entity.getBackupsetName() + " > ");
				
				sb.append(entity.getSubclientName());
				
				return sb.toString();
			case USER_ENTITY:
				return entity.getUserName();
	
			case USERGROUP_ENTITY:
				return entity.getUserGroupName();
				
			case ALERT_ENTITY:
				return entity.getAlertName();
		
			case TRACKING_POLICY_ENTITY:
				return entity.getTrackingPolicyName();
				
			case ARRAY_ENTITY:
			case CUSTOM_ENTITY: 
				return entity.getEntityName();
			
			case CREDENTIAL_ENTITY:
				return entity.getEntityName();
				
			case CONFIGURATION_POLICY_ENTITY:
				return entity.getEntityName();
			case EXCHANGE_POLICY_ENTITY:
				return entity.getEntityName();	
			case WORKFLOW_ENTITY:
				return entity.getWorkflowName();	
			case LM_MONITORING_POLICY_ENTITY:
				return entity.getPolicyName();
			case REVIEW_SET_ENTITY:
				return entity.getReviewSetName();
				
			case SUBCLIENT_POLICY_ENTITY:
				return entity.getSubclientPolicyName();
				
			case SEA_DATASOURCE_ENTITY:
				return entity.getSeaDataSourceName();
			case ROLE_ENTITY:
				return entity.getRoleName();
			case KEY_MANAGEMENT_SERVER_ENTITY:
				return entity.getKeyProviderName();
			case DEVICE_CONTROLLER_ENTITY:
				return entity.getMediaAgentName() + " > " + entity.getDeviceName() + " > " + entity.getLibraryName();
			case DEVICE_ENTITY:
				return entity.getDeviceName() + " > "+ entity.getLibraryName();
				
			default:
				return " ";					
		}
	}	

	/**
	 * With showFullPath false, the four agent-level types show only their own name. Every other
	 * case, including those four when showFullPath is true, gets the full path from
	 * getDisplayString.
	 */
	public static String getDisplayString(GenericEntity entity, boolean showFullPath) {
		switch(entity.get_type_()) {

			case APPTYPE_ENTITY:
			case BACKUPSET_ENTITY:
			case INSTANCE_ENTITY:
			// This case block has no break, so when showFullPath is true, control falls through
			// into default.
			case SUBCLIENT_ENTITY: {
				if(!showFullPath) {
					switch(entity.get_type_()) {
						case APPTYPE_ENTITY:
							return entity.getAppName();
							
						case BACKUPSET_ENTITY:
							return entity.getBackupsetName();
							
						case INSTANCE_ENTITY:
							return entity.getInstanceName();
							
						case SUBCLIENT_ENTITY:
							return entity.getSubclientName();
							
						default:
							break;
					}
				}
			}
			
			default:
				return getDisplayString(entity);
		}
	}

	/**
	 * Builds the word "All" from the string bank, a space, and then the plural label for the
	 * entity's type. Types not listed fall back to the enum constant's name, for example the ALL
	 * text followed by " LM_ALL_MONITORING..." style names.
	 */
	public static String getDisplayStringForAllType(GenericEntity entity){
		StringBuffer sb = new StringBuffer();
		sb.append(StringBank.ALL.getI18n());
		sb.append(" ");
		switch(entity.get_type_()) {
			case LM_ALL_MONITORING_POLICIES_ENTITY:
				sb.append(LMStringBank.Monitoring_Policies.getI18n());
				break;
				
			case CLIENT_GROUP_ENTITY:
				sb.append(JobmanagerStringBank.Client_Groups.getI18n());
				break;
				
			case CLIENT_ENTITY:
				sb.append(ClientgroupStringBank.Clients.getI18n());
				break;
				
			case USER_ENTITY:
				sb.append(StringBank.USERS_1.getI18n());
				break;
	
			case USERGROUP_ENTITY:
				sb.append(StringBank.USER_GROUPS.getI18n());
				break;
				
			case PROVIDER_ENTITY:
				sb.append(SecurityStringBank.Name_Servers.getI18n());
				break;

			case EXTERNAL_GROUP_ENTITY:
				sb.append(DialogStringBank.ExternalUserGroups.getI18n());
				break;
	
			case MEDIAAGENT_ENTITY:
				sb.append(StringBank.MEDIA_AGENTS_1.getI18n());
				break;

			case LIBRARY_ENTITY:				
				sb.append(StringBank.LIBRARIES.getI18n());
				break;
				
			case TRACKING_POLICY_ENTITY:
				sb.append(MediamanagementStringBank.VaultTracker_Policies.getI18n());
				break;
				
			case SCHEDULE_POLICY_ENTITY:
				sb.append(ScheduleStringBank.schedulePolicy.getI18n());
				break;
	
			case LOCATION_ENTITY:
				sb.append(StringBank.LOCATIONS_1.getI18n());
				break;

			case CONTAINER_ENTITY:
				sb.append(DialogStringBank.Containers.getI18n());
				break;				

			case STORAGE_POLICY_ENTITY:
				sb.append(StringBank.STORAGE_POLICIES_1.getI18n());
				break;
				
			case SHELF_ENTITY:
				sb.append(SecurityStringBank.Media_Repositories.getI18n());
				break;				
			
			case CREDENTIAL_ENTITY:
				sb.append(ControlpanelStringBank.credential.getI18n());
				break;
			case ARRAY_ENTITY:
				sb.append(SecurityStringBank.Storage_Arrays.getI18n());
				break;	
			case CUSTOM_ENTITY:	
				// A CUSTOM_ENTITY picks its label from its numeric entity type. Anything that is
				// neither an array nor an exchange policy gets the storage-array label.
				if(entity.getEntityType()== EntityType.ARRAY_ENTITY.getEnumValue())
					sb.append(SecurityStringBank.Storage_Arrays.getI18n());	
				else if(entity.getEntityType()== EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue())
					sb.append(XChangeStringBank.Exchange_Policies.getI18n());
				else
					sb.append(SecurityStringBank.Storage_Arrays.getI18n());
				break;	
			case CONFIGURATION_POLICY_ENTITY:
				sb.append(IdaStringBank.Configuration_Policies.getI18n());
				break;	
			case EXCHANGE_POLICY_ENTITY:
				sb.append(XChangeStringBank.Exchange_Policies.getI18n());
				break;
			case WORKFLOW_ENTITY:
				sb.append(WorkflowStringBank.Workflows.getI18n());
				break;
			case REVIEW_SET_ENTITY:
				sb.append(ComplienceStringBank.Review_Set.getI18n());
				break;
			case SEA_DATASOURCE_ENTITY:
				sb.append(StringBank.SEA_Data_Sources.getI18n());
				break;				
			case KEY_MANAGEMENT_SERVER_ENTITY:
				sb.append(MediamanagementStringBank.ThirdPartyEncryption.getI18n());
				break;
			case DEVICE_CONTROLLER_ENTITY:
				sb.append(MediamanagementStringBank.DeviceController.getI18n());
				break;
			case DEVICE_ENTITY:
				sb.append(MediamanagementStringBank.Device.getI18n());
				break;
			default:
				sb.append(entity.get_type_().name());
				break;
				
		}
		return sb.toString(); 
	}

	/**
	 * Looks up the local groups associated with the given external group of a domain.
	 * 
	 * @param component is used as the owner of any error dialog shown for the request.
	 * @return the group built from the first association found, otherwise defaultExternalGroup
	 */
	public static ExternalDomainUserGroup getRegisteredGroupsOfDomain(IContext context, ExternalDomain domain, Component component,
			ExternalDomainUserGroup defaultExternalGroup) {
		// The request names the external group as the domain name, a backslash, and the group
		// name, together with the default group's id.
		UMDSProvider umdsProvider = ProtocolConverter.instance(context).domainFromGuiToMessage(domain);
		UMDSAssociatedExternalGroupsReq request = new UMDSAssociatedExternalGroupsReq();
		request.setProvider(umdsProvider);
		request.setPropertyLevel(ListPropertyLevels.AllProperties);
		
		UserGroupEntity externalUserGroup = new UserGroupEntity();
		externalUserGroup.set_type_(EntityType.USERGROUP_ENTITY);
		externalUserGroup.setUserGroupId(defaultExternalGroup.getId());
		externalUserGroup.setUserGroupName(domain.getDomainName() + "\\" + defaultExternalGroup.getName());
		request.setExternalUserGroup(externalUserGroup);

		UMDSAssociatedExternalGroupsResp response = (UMDSAssociatedExternalGroupsResp) XMLServerObject.getInstance(context)
			.sendRequestAndHandleError(request, component, null);
		// A null response from the error-handling send leaves the list empty, so the default group
		// is returned.
		List<UMDSLocalGroupsForExternalGroup> groups = new ArrayList<UMDSLocalGroupsForExternalGroup>();
		if (response != null) {
			groups = response.getGroups();
		}
			
		// The loop returns on its first pass, so only the first association in the reply is ever
		// converted.
		for (Iterator<UMDSLocalGroupsForExternalGroup> iterator = groups.iterator(); iterator.hasNext();) {
			UMDSLocalGroupsForExternalGroup umdsLocalGroup =  iterator.next();
			return ProtocolConverter.instance(context).adAndLocalGroupsFromMessageToGUI(domain, umdsLocalGroup);
		}
		return defaultExternalGroup;
	}

	/**
	 * Asks for the security associations of a user or group with the effective-permission flag set
	 * to 1. Errors are shown but do not stop execution. Returns the reply when it has the expected
	 * type, otherwise an empty list.
	 */
	public static SecurityAssociationForUserOrGroupList getInheritedAssociationsForUMEntity(IContext context, GenericEntity entityFilter) {
		GetUMEntitySecurityAssociationRequest getUMEntitySecRequest = new GetUMEntitySecurityAssociationRequest();
		getUMEntitySecRequest.setUMEntity(entityFilter);
		getUMEntitySecRequest.setGetEffectivePermissionFlag(1);
		
		Object resp=null;
		try {
			resp= XMLServerObject.getInstance(context).requestServer(getUMEntitySecRequest);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}				

		if(resp instanceof GenericResp &&  ((GenericResp)resp).getErrorCode()!=0 && !((GenericResp)resp).getErrorMessage().isEmpty()){
			Utilities.showErrorMessage(((GenericResp)resp).getErrorMessage());					
		}
		if(resp instanceof SecurityAssociationForUserOrGroupList){
			return (SecurityAssociationForUserOrGroupList)resp;
		}
		return new SecurityAssociationForUserOrGroupList();
	}

	/**
	 * Gives the singular name of the entity's type. Array and custom entities use the type name
	 * carried by the entity, and unlisted types use the enum constant's text.
	 */
	public static String getDisplayStringForEntityType(GenericEntity entity) {
		switch(entity.get_type_()) {

			case APPTYPE_ENTITY:
				return NewreportsStringBank.Agent.getI18n();
			case BACKUPSET_ENTITY:
				return StringBank.BACKUP_SET.getI18n();
			case CLIENT_ENTITY:
				return StringBank.CLIENT.getI18n();
			case CLIENT_GROUP_ENTITY:
				return StringBank.CLIENT_GROUP.getI18n();
			case COMMCELL_ENTITY:
				return StringBank.Commcell.getI18n();
			case CONTAINER_ENTITY:
				return StringBank.CONTAINER_1.getI18n();
			case INSTANCE_ENTITY:
				return StringBank.INSTANCE.getI18n();
			case EXTERNAL_GROUP_ENTITY:
				return SecurityStringBank.External_Group.getI18n();
			case LIBRARY_ENTITY:				
				return StringBank.LIBRARY.getI18n();
			case LOCATION_ENTITY:
				return StringBank.LOCATION_1.getI18n();
			case MEDIAAGENT_ENTITY:
				return StringBank.MEDIA_AGENT.getI18n();
			case PROVIDER_ENTITY:
				return SecurityStringBank.Name_Server.getI18n();
			case SCHEDULE_POLICY_ENTITY:
				return ScheduleStringBank.Policy.getI18n();
			case SHELF_ENTITY:
				return StringBank.MEDIA_REPOSITORY_1.getI18n();
			case STORAGE_POLICY_COPY_ENTITY:
				return StringBank.Storage_Policy_Copy.getI18n();
			case STORAGE_POLICY_ENTITY:
				return StringBank.STORAGE_POLICY.getI18n();
			case STORAGE_POOL_ENTITY:
				return MediamanagementStringBank.Global_Storage_Pool.getI18n();
			case SUBCLIENT_ENTITY:
				return StringBank.SUBCLIENT.getI18n();
			case USER_ENTITY:
				return StringBank.USER_1.getI18n();
			case USERGROUP_ENTITY:
				return StringBank.USER_GROUP.getI18n();
			case ALERT_ENTITY:
				return StringBank.ALERT_1.getI18n();
			case TRACKING_POLICY_ENTITY:
				return StringBank.TRACKING_POLICY_1.getI18n();
			case CREDENTIAL_ENTITY:
				return ControlpanelStringBank.credential.getI18n();
			case ARRAY_ENTITY:
			case CUSTOM_ENTITY:
				return entity.getEntityTypeName();
			case WORKFLOW_ENTITY:
				return WorkflowStringBank.Workflow.getI18n();
			case LM_MONITORING_POLICY_ENTITY:
				return LMStringBank.Monitoring_Policy.getI18n();
			case REVIEW_SET_ENTITY:
				return ComplienceStringBank.Review_Set.getI18n();
			case SUBCLIENT_POLICY_ENTITY:
				return ScpStringBank.Subclient_Policy.getI18n();
			case SEA_DATASOURCE_ENTITY:
				return StringBank.SEA_Data_Source.getI18n();
			case ROLE_ENTITY:
				return SecurityStringBank.Role.getI18n();
			case KEY_MANAGEMENT_SERVER_ENTITY:
				return MediamanagementStringBank.ThirdPartyEncryption.getI18n();
			case DEVICE_CONTROLLER_ENTITY:
				return MediamanagementStringBank.DeviceController.getI18n();
			case DEVICE_ENTITY:
				return MediamanagementStringBank.Device.getI18n();
			default:
				return entity.get_type_().toString();					
		}
	}

	/** The associations of the role, looked up by its id and name. */
	public static List<RoleAssociation> getRoleAssociationList(IContext context, Role role) {
		// Only the id and name are copied into the lookup entity.
		RoleEntity entity = new RoleEntity();
		entity.setRoleId(role.getRoleId());
		entity.setRoleName(role.getRoleName());
		return getRoleAssociationList(context, entity);
	}

	/**
	 * Asks for the role at full-property level with flags set to 1 and returns the first role's
	 * associations. When no role comes back, the first error text, if any, is printed to standard
	 * output and an empty list is returned.
	 */
	public static List<RoleAssociation> getRoleAssociationList(IContext context, RoleEntity entityToFind) {
		GetRolesPropertiesRequest getRole = new GetRolesPropertiesRequest();
		getRole.setFlags(1);
		getRole.getRoleEntity().add(entityToFind);
		getRole.setListPropertyLevel(ListPropertyLevels.AllProperties);
		GetRolesPropertiesResponse getRoleResp = (GetRolesPropertiesResponse)XMLServerObject.sendRquestObject(context, getRole, new GetRolesPropertiesResponse(), false);
		if(getRoleResp.getRoleProperties().size() > 0) {
			return getRoleResp.getRoleProperties().get(0).getAssociations();
		}
		if (getRoleResp.getErrorResponse().getResponse().size() > 0) {
			System.out.println("Unable to get role associations: " + getRoleResp.getErrorResponse().getResponse().get(0).getErrorString());
		}
		return new ArrayList<RoleAssociation>();
	}

	/**
	 * Uses the basic group list without a proxy and picks the first group named "master", ignoring
	 * case. When none is found the cache stays null, so each later call queries the server again.
	 */
	public static UserGroupEntity getMasterGroup(IContext context) {
		if (masterGroup == null) {
			List<GroupInfo> groups = getUserGroupsList(context, null);
			for (GroupInfo group : groups) {
				if (group.getUserGroupEntity().getUserGroupName().equalsIgnoreCase("master")) {
					masterGroup = group.getUserGroupEntity();
					return masterGroup;
				}
			}

		}
		return masterGroup;
	}

	/**
	 * Old-user id and transfer-all are always set. The new owner is filled in only for a user or
	 * user group entity; any other type leaves both new-owner parts at their defaults.
	 */
	public static OwnershipTransfer getOwnershipTranferObject(int userIdTobeTransfered, GenericEntity entity) {
		OwnershipTransfer ot = new OwnershipTransfer();
		ot.getOldUser().setUserId(userIdTobeTransfered);
		if (entity.get_type_() == EntityType.USER_ENTITY) {
			ot.getNewUser().setUserId(entity.getUserId());
			ot.getNewUser().setUserName(entity.getUserName());
		} else if (entity.get_type_() == EntityType.USERGROUP_ENTITY) {
			ot.getNewUserGroup().setUserGroupId(entity.getUserGroupId());
			ot.getNewUserGroup().setUserGroupName(entity.getUserGroupName());
		}
		ot.setTransferAllFromOldUser(true);
		return ot;
	}

	/**
	 * Returns whether the caller's action may go ahead, plus the chosen replacement and the
	 * transfer request. Owned entities show the dialog: OK gives true with the selection, anything
	 * else gives false with nulls. Nothing owned gives true with nulls and no dialog.
	 */
	public static TransferOwnershipInfo transferOwnership(IContext context, GenericEntity regularEntity, String messageToBeDisplayed) {
		GenericEntity replacedEntity=null;
		boolean userSelectedAction = false;
		OwnershipTransfer transferObj = null;
		UserOwnershipTransferDialog transferOwnershipDialog =null;
		if (SecurityUtils.doesUserOrGroupOwnsAnyEntities(context, regularEntity)) {
			transferOwnershipDialog =  new	UserOwnershipTransferDialog(context, regularEntity,messageToBeDisplayed);
			transferOwnershipDialog.setVisible(true);
			// The dialog's action command is read right after setVisible returns, and it is
			// compared by reference with the OK constant.
			if (transferOwnershipDialog.getActionCommand() != null && transferOwnershipDialog.getActionCommand() == UserOwnershipTransferDialog.OK) {
				userSelectedAction = true;
				replacedEntity = transferOwnershipDialog.getSelectedItem();
				// The transfer request is built with old-user id 0 and the entity picked in the
				// dialog as the new owner.
				transferObj = getOwnershipTranferObject(0, transferOwnershipDialog.getSelectedItem());
			} else {
				userSelectedAction = false;
			}
			transferOwnershipDialog.dispose();
		} else {//nothing is owned, so the action goes ahead without a transfer
			userSelectedAction = true;
			replacedEntity = null;
		}
		return new TransferOwnershipInfo(userSelectedAction, replacedEntity, transferObj);
	}

	/**
	 * Asks the server whether the given user or group owns anything, sending only its id and name.
	 * The answer is trusted only when the first result's id matches the asked id. RemoteExceptions
	 * are swallowed, and every other case, including other entity types, returns true, which makes
	 * transferOwnership show its dialog.
	 */
	public static boolean doesUserOrGroupOwnsAnyEntities(IContext context, GenericEntity entity) {
		OwnershipCheckReq ownershipCheckReq = new OwnershipCheckReq();
		OwnershipCheckResp ownershipCheckResponse = null;
		if (entity.get_type_().equals(EntityType.USER_ENTITY)) {
			UserEntity ue = new UserEntity();
			ue.setUserId(entity.getUserId());
			ue.setUserName(entity.getUserName());
			ownershipCheckReq.getUser().add(ue);
			try {
				ownershipCheckResponse = (OwnershipCheckResp) XMLServerObject.getInstance(context).requestServer(ownershipCheckReq);
			} catch (RemoteException e) {
			}
			if (ownershipCheckResponse != null && !ownershipCheckResponse.getOwnershipCheck().isEmpty()) {
				if (ownershipCheckResponse.getOwnershipCheck().get(0).getUser().getUserId() == entity.getUserId()) {
					return ownershipCheckResponse.getOwnershipCheck().get(0).getIsOwner();
				}
			}
		} else if (entity.get_type_().equals(EntityType.USERGROUP_ENTITY)) {
			UserGroupEntity userGroup = new UserGroupEntity();
			userGroup.setUserGroupId(entity.getUserGroupId());
			userGroup.setUserGroupName(entity.getUserGroupName());
			ownershipCheckReq.getUserGroup().add(userGroup);
			try {
				ownershipCheckResponse = (OwnershipCheckResp) XMLServerObject.getInstance(context).requestServer(ownershipCheckReq);
			} catch (RemoteException e) {
			}
			if (ownershipCheckResponse != null && !ownershipCheckResponse.getOwnershipCheck().isEmpty()) {
				if (ownershipCheckResponse.getOwnershipCheck().get(0).getUserGroup().getUserGroupId() == entity.getUserGroupId()) {
					return ownershipCheckResponse.getOwnershipCheck().get(0).getIsOwner();
				}
			}
		}
		return true;// if the ownership check fails or doesn't match, assume entities are owned
	}
}
