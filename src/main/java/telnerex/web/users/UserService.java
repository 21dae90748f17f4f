/*
 * Wraps the server's REST API for users, user groups, roles, preferences and cloud customer
 * accounts. Each public method builds a RequestObject (a URL, headers such as mode=EdgeMode, query
 * params or a message body) and sends it through the injected ServerBroker. It then either returns
 * the typed response or scans its per-entity error codes and throws ServerException on the first
 * non-zero one. Save methods choose create or modify by whether the id is null or 0, and private
 * helpers build the request lists first. Login and session contexts supply the caller's user id,
 * locale and operator company; the HTTP session and the global CacheService hold cached lookups.
 */
package telnerex.web.users;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import telnerex.msgs.web.Api.InviteUsersResponse;
import telnerex.msgs.web.Api.PlanUser;
import telnerex.msgs.web.Api.UMDSExternalGroupOpsReq;
import telnerex.msgs.web.Api.UMDSGroup;
import telnerex.msgs.web.Api.UMDSProviderShortName;
import telnerex.msgs.web.Api.UpdatePlanUsers;
import telnerex.msgs.web.App.AttrType;
import telnerex.msgs.web.App.ConsoleSetting;
import telnerex.msgs.web.App.CreateUserGroupRequest;
import telnerex.msgs.web.App.CreateUserGroupResponse;
import telnerex.msgs.web.App.CreateUserRequest;
import telnerex.msgs.web.App.CreateUserResponse;
import telnerex.msgs.web.App.DeleteUserGroupRequest;
import telnerex.msgs.web.App.DeleteUserGroupResponse;
import telnerex.msgs.web.App.DeleteUserRequest;
import telnerex.msgs.web.App.DeleteUserResponse;
import telnerex.msgs.web.App.DomainServiceType;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GenericResponse;
import telnerex.msgs.web.App.GetLaptopsForMigrationReq;
import telnerex.msgs.web.App.GetLaptopsForMigrationResp;
import telnerex.msgs.web.App.GetUserGroupPropertiesResponse;
import telnerex.msgs.web.App.GetUserPreferenceResponse;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.GroupInfo;
import telnerex.msgs.web.App.GroupPropertyType;
import telnerex.msgs.web.App.LaptopActivatedByUserOrUserGroupReq;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.OwnershipTransfer;
import telnerex.msgs.web.App.PasswordOperationType;
import telnerex.msgs.web.App.SecurityAssociationForUserOrGroupList;
import telnerex.msgs.web.App.SyncExternalGroupFromADRequest;
import telnerex.msgs.web.App.SyncExternalGroupFromADResponse;
import telnerex.msgs.web.App.UpdateUserGroupPropertiesRequest;
import telnerex.msgs.web.App.UpdateUserGroupPropertiesResponse;
import telnerex.msgs.web.App.UpdateUserPropertiesRequest;
import telnerex.msgs.web.App.UpdateUserPropertiesResponse;
import telnerex.msgs.web.App.UserGroupFilterFlag;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.App.UserOrGroupDetails;
import telnerex.msgs.web.App.UserType;
import telnerex.msgs.web.App.UserValidationParams;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.RoleEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.Security.Category;
import telnerex.msgs.web.Security.CreateRoleRequest;
import telnerex.msgs.web.Security.DeleteRoleRequest;
import telnerex.msgs.web.Security.GetAllCategoriesListResponse;
import telnerex.msgs.web.Security.GetRolesPropertiesResponse;
import telnerex.msgs.web.Security.ModifyRoleRequest;
import telnerex.msgs.web.Security.Role;
import telnerex.msgs.web.WebReport.CloudCompanyInfo;
import telnerex.msgs.web.WebReport.CloudCompanyReq;
import telnerex.msgs.web.WebReport.CloudCompanyResp;
import telnerex.msgs.web.WebReport.CloudMetricsUserReq;
import telnerex.msgs.web.WebReport.CloudMetricsUserResp;
import telnerex.msgs.web.WebReport.CloudUserCapability;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperation;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperationReq;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperationResp;
import telnerex.msgs.web.WebReport.CustomerUserGroupInfo;
import telnerex.msgs.web.WebReport.CustomerUsersInfoType;
import telnerex.msgs.web.WebReport.GetCustomerUserGroupsInfoReq;
import telnerex.msgs.web.WebReport.GetCustomerUserGroupsInfoResp;
import telnerex.msgs.web.WebReport.UserEntityInfo;
import telnerex.web.common.PagingInfo;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.CountdownLatchWrapper;
import telnerex.web.core.Global;
import telnerex.web.core.LoginContext;
import telnerex.web.core.model.UIError;
import telnerex.web.core.model.UserPref;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ResponseHandler;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.entity.EntityService;
import telnerex.web.settings.SettingsService;
import telnerex.web.storage.StorageService;
import telnerex.web.reportsplus.RoleVO;
import telnerex.web.users.model.UserGroupVO;
import telnerex.web.users.model.UserVO;
import telnerex.web.util.Base64;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.util.UrlString;
import telnerex.web.vsa.ServerService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service class for users.
 */
public class UserService {
    /**
     * Every server call in this class goes through this broker; it turns a RequestObject into the
     * typed response class passed with it.
     */
    @Inject
    ServerBroker serverBroker;

    private static Logger logger = LoggerFactory.getLogger(UserController.class);
    
    @Inject ServerService serverService;

    @Inject
    StorageService		storageService;

	@Inject
    EntityService		entityService;

	@Inject
    SettingsService settingsService;

	@Inject
	CVConfig					cvConfig;
	
	@Inject
	CVAppContext appContext;

	@Inject
    LoginContext loginContext;

	@Inject
    CVSessionContext sessionContext;

	@Inject
	HttpServletRequest req;

	@Inject
    private CVUtil cvUtil;
	
	@Inject ClientService clientService;
	
	@Inject
	ClientPropertiesUtil clientPropsUtil;
	
	/**
	 * Application-wide cache; here it holds only the sorted role category list under the key
	 * "security.allRoles".
	 */
	@Inject @Global
    private CacheService cacheService;
	
	/**
	 * Sent as the limit header when the paging info asks for a limit of 0.
	 */
	private static int DEFAULT_PAGE_LIMIT = 20;
	
	/**
	 * Server-side sort keys; getUsers maps the UI column names onto these two values.
	 */
	private static String SORT_FIELD_NAME="name";
	
	private static String SORT_FIELD_LOGIN="login";

    /**
     * Gets the users.
     *
     * @param userGroupId the user group id
     * @return the users
     */
    public UserListInfo getUsers(Integer userGroupId, PagingInfo pagingInfo, Integer providerId, Boolean modFlag, Boolean laptopUsersFlag, Integer planId, Integer level) {
    	loginContext.getProviderId();
    	
    	// Without paging the URL starts as "user?", with an optional level; with paging, level is
    	// fixed at 10 and the level argument is ignored.
    	StringBuilder usersUrl = null;
    	if(pagingInfo == null) {
	        usersUrl = new StringBuilder("user?");
	        if(level!=null)
	        	usersUrl.append("&level=").append(level);
    	} else {
    		usersUrl = new StringBuilder("user?level=10");
    	}

    	// Set by a user group filter or by paging; together with the laptop flag it decides
    	// whether the EdgeMode header is sent.
    	boolean isFilterUsers = false;
    	
    	// Each optional filter checks the last character so that nothing but the first one follows
    	// '?' without '&'. Example: no paging, no level, userGroupId 5 gives "user?userGroupId=5";
    	// with level 3 it gives "user?&level=3&userGroupId=5".
    	if(userGroupId != null && userGroupId != 0) {
    		 usersUrl.append(usersUrl.charAt(usersUrl.length()-1) == '?' ?"userGroupId=":"&userGroupId=").append(userGroupId);
    		isFilterUsers = true;
    	}    	
    	
    	// The filter string is appended as given, without URL encoding.
    	if((pagingInfo != null) && (pagingInfo.getFilters()!=null) && (pagingInfo.getFilters().length() > 0)) {
    		usersUrl.append(usersUrl.charAt(usersUrl.length()-1) == '?' ?"filter=":"&filter=").append( pagingInfo.getFilters());
    	}
    	
    	// Ids of 0 and null are treated alike for the provider, group and plan filters and add
    	// nothing to the URL.
    	if(providerId!=null && providerId != 0) {
    		 usersUrl.append( usersUrl.charAt(usersUrl.length()-1) == '?'?"parent/providerId=":"&parent/providerId=").append(providerId);
    	}
    	 
    	if(modFlag != null && modFlag) {
    		 usersUrl.append(usersUrl.charAt(usersUrl.length()-1) == '?' ?"forModification=":"&forModification=").append(modFlag);
    	}
    	
    	if(laptopUsersFlag != null && laptopUsersFlag) {
    		 usersUrl.append(usersUrl.charAt(usersUrl.length()-1) == '?' ?"laptopUsers=":"&laptopUsers=").append(laptopUsersFlag);
    	}

    	if(planId!=null && planId != 0) {
    		 usersUrl.append(usersUrl.charAt(usersUrl.length()-1) == '?' ?"planId=":"&planId=").append(planId);
    	}
        RequestObject req = RequestObject.get(usersUrl.toString());

        if(pagingInfo != null) {
        	// The limit header falls back to 20 when the limit is 0, but the offset is computed
        	// from the raw limit. Example: page 3 with limit 25 gives offset 50; page 1 always
        	// gives offset 0.
        	req.addCustomHeader("limit", (pagingInfo.getLimit()==0 ? DEFAULT_PAGE_LIMIT:pagingInfo.getLimit()) + "");
            req.addCustomHeader("offset", (pagingInfo.getPage()-1) * pagingInfo.getLimit() + "");
            req.addCustomHeader("sortDir", pagingInfo.getSortDir() + "");
            if((pagingInfo.getSortField()!=null) && !pagingInfo.getSortField().isEmpty()) {
            	 String sortBy = null;
            	 // UI column names are mapped to server sort keys: "userEntity.userName" sorts by
            	 // login, "fullName" by name, and any other value is passed through unchanged.
            	 switch(pagingInfo.getSortField()) {
            		 	case "userEntity.userName":
            		 		sortBy = SORT_FIELD_LOGIN;
            		 		break;
            		 	case "fullName": 
            		 		sortBy = SORT_FIELD_NAME;
            		 		break;
            		 	default:
            		 		sortBy = pagingInfo.getSortField();
            		 		break;
            	 }
            	req.addCustomHeader("sortBy", sortBy);
            } else  {
            	req.addCustomHeader("sortBy", SORT_FIELD_NAME);
            }
            isFilterUsers = true;
        } else {
        	req.addCustomHeader("sortBy", SORT_FIELD_NAME);
        }
        
        if(isFilterUsers || (laptopUsersFlag!=null && laptopUsersFlag))
        	req.addCustomHeader("mode", "EdgeMode");

        GetUserPropertiesResponse userResp = (GetUserPropertiesResponse) serverBroker.getResponse(req, GetUserPropertiesResponse.class);
       
        
        // The count is the total that matches the filters without paging, so the UI can size its
        // pager while getUsers() holds only the current page.
        int totalUsersCount = userResp.getTotalRecordsWithoutPaging();
        return new UserListInfo(totalUsersCount, userResp.getUsers());
    }

	/**
	 * Fills in a readable type name. A positive numeric entityType is matched against every
	 * EntityType enum value, and when several share the value the last match wins; with no match
	 * the name stays unset. A zero or negative type falls back to the name of the entity's _type_
	 * enum.
	 */
	public void setEntityTypeName(GenericEntity entity) {
		if(entity.getEntityType() > 0) {
			for(EntityType e: EntityType.values()) {
					if(e.getEnumValue() == entity.getEntityType()) {
						entity.setEntityTypeName(e.name());
					}
			}			
		} else {
			entity.setEntityTypeName(entity.get_type_().name());
		}
	}

    /**
     * Gets a user by id.
     *
     * @param userId the user id
     * @return the user
     */
    public UserInfo getUser(int userId) {

    	// ExtendedProperties1 with the EntitySecurityData header asks the server for the full user
    	// record including security data.
    	RequestObject reqObj = RequestObject.get("user/" + userId + "?level=ExtendedProperties1");
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("mode", "EdgeMode");
		headers.put("EntitySecurityData", "true");
		reqObj.setCustomHeaders(headers);
				
		GetUserPropertiesResponse userResp = (GetUserPropertiesResponse) serverBroker.getResponse(reqObj, GetUserPropertiesResponse.class);
        // A null response or an empty user list is reported as a ServerException; otherwise only
        // the first user is returned, carrying the response's meta info.
        if ((userResp == null) || userResp.getUsers().isEmpty()) {
            throw new ServerException("Exception loading user " + userId);
        }
        UserInfo userInfo = userResp.getUsers().get(0);
        userInfo.setMetaInfo(userResp.getMetaInfo());
        return userInfo;
    }

	/**
	 * Example: isUserGroup true, id 7, filter 2 builds "UserGroup/7/Security?filter=2"; false
	 * would build "User/7/Security?filter=2".
	 */
	public SecurityAssociationForUserOrGroupList getUserOrGroupAssociations(Boolean isUserGroup, Integer userOrGroupId, Integer associationFilter) {
		String url = isUserGroup ? "UserGroup" : "User";
		url = url + "/" + userOrGroupId + "/Security?filter=" + associationFilter;
		RequestObject reqObj = RequestObject.get(url);
		try {
			SecurityAssociationForUserOrGroupList userOrGroupAssociations = (SecurityAssociationForUserOrGroupList) serverBroker.getResponse(reqObj, SecurityAssociationForUserOrGroupList.class);
			// Inherited associations take the parent's name from its _type_ enum, while each
			// associated entity goes through setEntityTypeName so numeric types are resolved too.
			userOrGroupAssociations.getInheritedAssociations().forEach(association -> {
				association.getParentEntity().setEntityTypeName(association.getParentEntity().get_type_().name());
				association.getAssociation().getEntities().getEntity().forEach(entity -> setEntityTypeName(entity));
			});
	
			userOrGroupAssociations.getAssociations().forEach(association -> {
				association.getEntities().getEntity().forEach(entity -> setEntityTypeName(entity));
			});
			return userOrGroupAssociations;		
		} catch (Exception e) {
			throw new ServerException("Exception loading  User/UserGroup Association for user/userGroupId:" + userOrGroupId + e.getMessage());
		}

	}	

    /**
     * Gets the user groups.
     * @return the user groups
     */
	public List<GroupInfo> getUserGroups(Integer listType, Boolean modFlag, Boolean isAdduserFlag, Integer providerId) {
		// UrlString assembles the query, so params are added in call order and no '?' bookkeeping
		// is needed here.
		UrlString url = new UrlString("usergroup");
		// Any non-null listType, even 0, also requests level 10.
		if (listType != null) {
			url.add("level", 10);
		}
		// In the add-user flow the flag is chosen from the caller's role and tenant rather than
		// taken directly from listType.
		if (isAdduserFlag != null && isAdduserFlag) {
			Integer operatorCompanyId = null;
			try {
				// A missing or non-numeric operator company id leaves operatorCompanyId null,
				// which is read as "no company selected".
				operatorCompanyId = Integer.parseInt(sessionContext.getOperatorCompanyId());
			} catch (Exception e) {
			}
			
			boolean isMspUser = loginContext.isMspUser();
			boolean isMspAdmin = loginContext.isMspAdmin();
			
			// Recursive organization listing is honoured when asked for; otherwise MSP admins and
			// users with no operator company get the top-level group list and everyone else gets
			// their organization's groups.
			if (listType == UserGroupFilterFlag.COMMCELL_ORGANIZATION_GROUPS_RECURSE_PARENT.getEnumValue()) {
				url.add("flag", UserGroupFilterFlag.COMMCELL_ORGANIZATION_GROUPS_RECURSE_PARENT.getEnumValue());
			} else if (operatorCompanyId == null && (isMspAdmin || isMspUser)) {// Master tenant User/MspUser
				url.add("flag", UserGroupFilterFlag.COMMCELL_GROUPS.getEnumValue());
			} else {// Company/sub-tenant Users
				url.add("flag", UserGroupFilterFlag.COMMCELL_ORGANIZATION_GROUPS.getEnumValue());
			}
		} else if (listType != null && listType != 0) {
			url.add("flag".toString(), listType);
		}
		if (providerId != null) {
			url.add("parentProvider/providerId", providerId);
		}
		if (modFlag != null && modFlag) {
			url.add("forModification", "true");
		}
		// The anonymous UIError replaces error code -2 with the localized "usergroup.get" message
		// in the session locale; every other code keeps the server's message.
		GetUserGroupPropertiesResponse userGroupResp = (GetUserGroupPropertiesResponse) serverBroker.getResponse(RequestObject.get(url.toString()),
				GetUserGroupPropertiesResponse.class, new UIError() {
					@Override
					public String getErrorMessage() {
						switch (this.errorCode) {
							case -2:
								return getErrorMessage("usergroup.get", null, sessionContext.getLocale());
						}
						return this.errorMessage;
					}
				});
		List<GroupInfo> userGroupList = userGroupResp.getUserGroups();
		return userGroupList;
	}

    

	/**
	 * Prefixes each group name with its provider domain and a backslash, e.g. domain "DOM" and
	 * group "admins" become "DOM\admins"; groups with no domain name keep their plain name.
	 */
	private void combineGroupNameDomainName(List<GroupInfo> userGroupList) {
		for (GroupInfo groupInfo : userGroupList) {
			String groupName = groupInfo.getUserGroupEntity().getUserGroupName();
			String providerName = groupInfo.getProvider().getProviderDomainName();
			if (providerName != null && providerName.length() > 0) {
				groupInfo.getUserGroupEntity().setUserGroupName(providerName + "\\" + groupName);
			}
		}
	}
    
    /**
     * The first VO decides create versus update for the whole batch. All VOs are converted into
     * one shared list, because createUserListForRequest appends to the list it is given, and the
     * list is sent in a single request.
     */
    public Integer saveUser(List<UserVO> users, boolean isBulkImport) {
    	Integer userId = null;
    	boolean isNewUser = true;
		Object genCreateUserReq = null;
		List<GenericEntityResponse> genericResp = null;
		List<UserInfo> userList = new ArrayList<UserInfo>();
		UserType userType = null;
		UserVO checkUser = users.get(0);

    	userId = checkUser.getUserId();
    	
    	isNewUser = (userId == null || userId == 0) ? true : false;

		for (UserVO userVO : users) {
			userList = createUserListForRequest(userVO, isNewUser, userList);
		}
		
		// Updates post to /User/{id} using the first VO's id, even when several users are in the
		// list.
		if (!isNewUser) {
			UpdateUserPropertiesRequest createUserReq = new UpdateUserPropertiesRequest();
			createUserReq.setUsers(userList);
			genCreateUserReq = createUserReq;

			UpdateUserPropertiesResponse resp = (UpdateUserPropertiesResponse)serverBroker.getResponse(
					RequestObject.post("/User/" + userId, genCreateUserReq),
					UpdateUserPropertiesResponse.class);
			genericResp = resp.getResponse();
		} else {
			// User type for creation: a group service type marks an organization user; otherwise a
			// supplied or system-generated password makes a local user, and a user with neither is
			// created as an external AD user.
			if (checkUser.getGroupServiceType() != null) {// AD User
				userType = UserType.ORGANIZATION_USER;
			} else {
				userType = checkUser.getPassword() != null ? UserType.GALAXY_USER : checkUser.getSystemGeneratePassword() ? UserType.GALAXY_USER : UserType.EXTERNAL_AD_USER;
			}
			CreateUserRequest createUserReq = new CreateUserRequest();
			createUserReq.setUsers(userList);
			createUserReq.setUserType(userType);
			// A company name on the first user turns off creation of a default client group for
			// it.
			if (!userList.get(0).getCompanyName().equals(null) && !userList.get(0).getCompanyName().equals("")) {
				createUserReq.setCreateDefaultClientGroup(false);
			}
			genCreateUserReq = createUserReq;

			// The create call carries the EdgeMode header, while the update call does not.
			RequestObject reqObj = RequestObject.post("/user", genCreateUserReq);
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("mode", "EdgeMode");
			reqObj.setCustomHeaders(headers);
			CreateUserResponse resp = (CreateUserResponse)serverBroker.getResponse(reqObj, CreateUserResponse.class);
			
			genericResp = resp.getResponse();
		}

		// Every per-entity result is checked, and the first non-zero error code aborts with the
		// server's error string, so a bulk request reports only its first failure.
		for (GenericEntityResponse resp : genericResp) {
			if (resp.getErrorCode(true) != 0) {
				logger.error("User creation/modification failed");
				throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorString(), true);
			}
		}
		logger.debug("User creation/modification completed.");
		// The returned id is that of the first entity in the response; for a bulk import the other
		// ids are not returned.
		userId = genericResp.get(0).getEntity().getUserId();
        // A failed invite is only logged, so the user stays created or updated and the id is still
        // returned.
        if(checkUser != null && checkUser.isSendInvite()) {
        	try {
        		sendInviteToUser(genericResp.get(0).getEntity());
        	} catch (Exception e) {
        		logger.error("Send invite to user failed: {}", e.getMessage());
        	}
        }
        return userId;
    }
  

	/**
	 * Sends one invite through the plan-user invite API for the user the save just returned. The
	 * id is set only when positive, so the name alone identifies the user otherwise. The response
	 * is not checked.
	 */
	private void sendInviteToUser(GenericEntity user) {
		UpdatePlanUsers req = new UpdatePlanUsers();
		List<PlanUser> users = new ArrayList<>();
		UserEntity ue = new UserEntity();
			ue.setUserName(user.getUserName());
			if( user.getUserId() > 0) {
				ue.setUserId(user.getUserId());
			}
		users.add(new PlanUser().setUser(ue).setSendInvite(true));
		req.setUsers(users);
		serverBroker.getResponse(RequestObject.post("/User/Invite", req), InviteUsersResponse.class);
	}

	/**
	 * Maps one UserVO onto a UserInfo. When bulkUserList is non-null the user is appended to it
	 * and that same list is returned; with null a new single-element list is returned. saveUser
	 * always passes its accumulating list.
	 */
	private List<UserInfo> createUserListForRequest(UserVO userVo, boolean isNewUser, List<UserInfo> bulkUserList) {
		List<UserInfo> userList = new ArrayList<UserInfo>();
		UserInfo user = new UserInfo();
		user.setEnableUser(userVo.isEnabled());
		user.setEmail(userVo.getEmail());
		user.setFullName(userVo.getFullName());
		if(userVo.getCompanyName() != null) {
			user.setCompanyName(userVo.getCompanyName());
		}
		user.setSystemGeneratePassword(userVo.getSystemGeneratePassword());	

		// Selected groups are split into external (directory) groups and local groups by their
		// service type; null entries are skipped.
		if (userVo.getUserGroups() != null) {
			List<UserGroupEntity> userGroupList = new ArrayList<UserGroupEntity>();
			List<ExternalGroupEntity> extUserGroupList = new ArrayList<ExternalGroupEntity>();
			for (UserVO.GroupVO userGroup : userVo.getUserGroups()) {
				if (userGroup == null) {
					continue;
				} else if (userGroup.getGroupServiceType() != null && userGroup.getGroupServiceType().length() != 0 && !DomainServiceType.UNKNOWN.toString().equalsIgnoreCase(userGroup.getGroupServiceType()) && !DomainServiceType.COMMSERVE.toString().equalsIgnoreCase(userGroup.getGroupServiceType())) {// AD
					ExternalGroupEntity group = new ExternalGroupEntity();
					group.setGroupId(userGroup.getUserGroupId());
					group.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
					extUserGroupList.add(group);
					//Avoid adding provider and ExternalGroupName in case of Routing registered CommServe.
					if (appContext.isCommcellRegisteredForIDPRouting() || userGroup.getGUID() == null || userGroup.getUserGroupName() == null || userGroup.getProviderName() == null) {
						continue;
					}
					String usergroupName = userGroup.getUserGroupName();
					String providerName = userGroup.getProviderName();
					if (providerName != null) {
						// The stored group name may carry a "provider\" prefix that must not be
						// sent as part of the external name. Example: "DOM\admins" with provider
						// "DOM" becomes "admins".
						usergroupName = usergroupName.replace(providerName + "\\", "");
					}
					group.setExternalGroupName(usergroupName);
					group.setProviderDomainName(providerName);
					group.setGUID(userGroup.getGUID());
				} else {// commcell
					UserGroupEntity group = new UserGroupEntity();
					group.setUserGroupId(userGroup.getUserGroupId());
					// Local groups carry GUID and name only when both are known and IDP routing is
					// off; otherwise the id alone identifies them.
					if(userGroup.getGUID() != null && (userGroup.getUserGroupName() != null) && !(appContext.isCommcellRegisteredForIDPRouting())) {
						group.setGUID(userGroup.getGUID());
						group.setUserGroupName(userGroup.getUserGroupName());
					}
					group.set_type_(EntityType.USERGROUP_ENTITY);
					userGroupList.add(group);
				}
			}
			user.setAssociatedUserGroups(userGroupList);
			// New users add to their empty memberships, while existing users use OVERWRITE, so the
			// lists sent replace their current local and external group memberships.
			user.setAssociatedUserGroupsOperationType(isNewUser ? ListOperationType.ADD : ListOperationType.OVERWRITE);
			user.setAssociatedExternalUserGroups(extUserGroupList);
			user.setAssociatedExternalUserGroupsOperationType(isNewUser ? ListOperationType.ADD : ListOperationType.OVERWRITE);
		}
		UserEntity userEntity = new UserEntity();
		userEntity.setUserName(userVo.getUserName());
		userEntity.setNewName(userVo.getNewUserName());
		if(userVo.getUserGuid() != null) {
			userEntity.setUserGUID(userVo.getUserGuid());
		}
		userEntity.set_type_(EntityType.USER_ENTITY);
		// The user GUID is always sent as userGUID, but as the entity GUID only when IDP routing
		// is off.
		if(!appContext.isCommcellRegisteredForIDPRouting() && userVo.getUserGuid() != null) {
			userEntity.setGUID(userVo.getUserGuid());
		}

		Integer userId = userVo.getUserId();
		Integer planId = userVo.getPlanId();
		String password = userVo.getPassword();
		String currentUserPassword = userVo.getCurrentUserPassword();
		
		// Passwords arrive Base64-encoded and are decoded here; new String(byte[]) uses the
		// platform default charset.
		if (password != "" && password != null) {
			password = new String(Base64.decode(password));
		}
		
		if (currentUserPassword != "" && currentUserPassword != null) {
			currentUserPassword = new String(Base64.decode(currentUserPassword));
		}

		// Only existing users get an id. A password change on them is sent as CHANGE_PWD,
		// validated with the current password, and a missing current password is sent as empty
		// bytes.
		if (userId != null && userId != 0) {
			userEntity.setUserId(userId);	
			if(password != null && !password.isEmpty()) {
				user.setPassword(password.getBytes());
				UserValidationParams validationParameters = new UserValidationParams();
				if(currentUserPassword == null) {
					currentUserPassword = "";	
				}
				
				validationParameters.setPassword(currentUserPassword.getBytes());
				validationParameters.setPasswordOperationType(PasswordOperationType.CHANGE_PWD);
				user.setValidationParameters(validationParameters);
			}
			// A plan is attached with the ADD operation only for existing users with a non-zero
			// plan id.
			if (planId != null && planId != 0) {
				PlanEntity plan = new PlanEntity();
				plan.setPlanId(planId);
				user.setPlan(plan);
				user.setPlanOperationType(ListOperationType.ADD);
			}
		} else {
			// New users get a password only when a non-empty one was given; otherwise creation
			// relies on the system-generated flag or on an external account.
			if(password != null && !password.isEmpty()) {
				user.setPassword(password.getBytes());
			} 
			if (userVo.isSendInvite()) {
				user.setInviteSent(true);
			}
		}

		userEntity.set_type_(EntityType.USER_ENTITY);
		user.setUserEntity(userEntity);
		if(userVo.getProviderId() != null) {
			user.getProvider().setProviderId(userVo.getProviderId());
		}
		// Non-null means the bulk path: the caller's list grows in place and is returned, so
		// repeated calls collect all users.
		if(bulkUserList != null) {//Bulk import case.
			bulkUserList.add(user);
			return bulkUserList;
		}
		userList.add(user);
		return userList;
	}

    /**
     * Delete user.
     *    
     * @param userId
     *            the user id
     * @return status
     */
    @Deprecated
    public boolean deleteUser(int userId) {
		// Deletes one user by id. A null response list is treated as success, and the first
		// non-zero per-entity error code throws.
		DeleteUserResponse deleteUserResp = (DeleteUserResponse)serverBroker.getResponse(
				RequestObject.delete("/User/" + userId),
				DeleteUserResponse.class);

		List<GenericEntityResponse> resp = deleteUserResp.getResponse();
		if (resp != null) {

			for (GenericEntityResponse geResp : resp) {
				if (geResp.getErrorCode(true) != 0) {
					throw new ServerException(geResp.getErrorCode(true).intValue(), geResp.getErrorString(), true);
				}
			}
		}
		logger.debug("Delete User request completed.");
		return true;
	}
    
    /**
     * Sets the step for vsaSetup wizard    
     * @param userId
     * 			  the user id
     */
    public void setSetupStepForCurrentUser(Integer userId, int step)
    {
    	// Example: userId 42 and step 3 post to /User/42/vsaSetupStep with param Step=3; a
    	// non-zero error code throws with the server message.
    	String api = "/User/" + userId + "/vsaSetupStep";
    	RequestObject ro = RequestObject.post(api, null);
    	ro.addParam("Step",  String.valueOf(step));
    	GenericResp gr = (GenericResp) serverBroker.getResponse(ro, GenericResp.class);
    	
    	if(gr.getErrorCode(true) != 0)
    		throw new ServerException(gr.getErrorCode(true).intValue(),  gr.getErrorMessage(), true);
    	
    }

	/**
	 * The role id goes both in the DELETE path and in the request body's single-role list.
	 */
	public void deleteRole(Integer roleId) {
		List<Role> roles = new ArrayList<Role>();
		roles.add(new Role().setRole(new RoleEntity().setRoleId(roleId)));
		DeleteRoleRequest req = new DeleteRoleRequest().setRoles(roles);
		GenericResponse resp = (GenericResponse) serverBroker.getResponse(RequestObject.delete("/Role/" + roleId, req), GenericResponse.class);
		handleGenericResp(resp, "Error deleting role");
	}

	/**
	 * Only the first response entry is inspected; an empty list, or a first entry with code 0,
	 * counts as success.
	 */
	private void handleGenericResp(GenericResponse resp, String message) {
		if(!resp.getResponse().isEmpty() && resp.getResponse().get(0).getErrorCode() != 0 ) {
			throw new ServerException(message + ": " + resp.getResponse().get(0).getErrorString(), true);
		}
	}

	public RoleVO getRole(Integer roleId) {
		RoleEntity roleEntity = new RoleEntity();
		roleEntity.setRoleId(roleId);
		GetRolesPropertiesResponse resp = (GetRolesPropertiesResponse) serverBroker.getResponse(RequestObject.get("/Role/" + roleId), GetRolesPropertiesResponse.class);
		// Any entry in the error response list is treated as failure and rethrown as a
		// RuntimeException with the first error string.
		if(!resp.getErrorResponse().getResponse().isEmpty()) {
			throw new RuntimeException(resp.getErrorResponse().getResponse().get(0).getErrorString());
		}
		RoleVO roleVO = new RoleVO();
		// Only the first returned role is used. allCategories is set when any of its category
		// permissions is the ALL_CATEGORIES entity, and null entries are skipped.
		Role role = resp.getRoleProperties().get(0);
		if( role.getCategoryPermission() != null && role.getCategoryPermission().getCategoriesPermissionList() != null &&
			role.getCategoryPermission().getCategoriesPermissionList().size() > 0) {
				for( GenericEntity categoryPermission: role.getCategoryPermission().getCategoriesPermissionList()) {
					if(categoryPermission != null &&categoryPermission.get_type_() == EntityType.ALL_CATEGORIES) {
						roleVO.setAllCategories(true);
					}
				}
		}
		roleVO.setRole(role);
		return roleVO;
	}

	/**
	 * Returns just the RoleEntity of each role from the security roles listing, in server order.
	 */
	public List<RoleEntity> getRoles() {
		GetRolesPropertiesResponse resp = (GetRolesPropertiesResponse) serverBroker.getResponse(RequestObject.get("/Security/Roles"), GetRolesPropertiesResponse.class);
		List<Role> roles = resp.getRoleProperties();
		List<RoleEntity> roleList = new LinkedList<RoleEntity>();
		for (Role role: roles) {
			roleList.add(role.getRole());
		}
		return roleList;
	}  

	/**
	 * Converts CRLF and LF to HTML breaks, e.g. "a\r\nb\nc" becomes "a<br />b<br />c"; a lone CR
	 * is left alone and null passes through.
	 */
	private String convertLineBreaks(String inputString) {
		if(inputString != null) {
			inputString = inputString.replaceAll("(\r\n|\n)", "<br />");
		}
		return inputString;		
	}
    
	public UserPref getWebConsoleUserPrefs(Integer userId) {
		
		// Unlike the admin console calls, this URL is built on the configured base URL. The stored
		// JSON value is parsed with Gson, and a missing value yields an empty map.
		RequestObject req = RequestObject.get(cvConfig.getBaseUrl() +  "User/" + userId + "/preferences/webconsolePrefs");
		NameValueMap response = (NameValueMap) serverBroker.getResponse(req, NameValueMap.class);
		String value = response.getValue();
		Gson gson = CVGson.buildGson();
		
		Map<String, String> userPrefsMap = gson.fromJson(value, Map.class);
		
		if (userPrefsMap == null) {
			userPrefsMap = new HashMap<String, String>();
		}
		
		UserPref userPrefs = new UserPref();
		userPrefs.setUserSettingsMap(userPrefsMap);
		return userPrefs;
	}
	
	/**
	 * Asynchronous variant of getUserPrefs. On success the response is stored in resp[0] and the
	 * latch counted down; on failure the latch is aborted with the exception. A caller must wait
	 * on the latch before reading resp[0], then pass it to getUserPrefFromApiResp.
	 */
	public void getUserPrefsAsync(final CountdownLatchWrapper asyncPostLoginUserLatch, final GetUserPreferenceResponse resp[], Integer userId) {
		
		String reqUrl = "/User/" + userId + "/preferences/adminConsolePrefs?includeAdditionalSettings=true";
		RequestObject requestObject = RequestObject.get(reqUrl);
		serverBroker.getResponseAsync(requestObject, GetUserPreferenceResponse.class,
				new ResponseHandler.DefaultResponseHandler<GetUserPreferenceResponse>() {
			
					public void handleException(Exception e) {
						asyncPostLoginUserLatch.abort(e);
					}
					
					@Override
					public void handleResponse(GetUserPreferenceResponse response) {
						resp[0] = response;
						asyncPostLoginUserLatch.countDown();						
					}
		});
	}

	/**
	 * Blocking fetch of the admin console preferences, including additional settings, converted by
	 * getUserPrefFromApiResp.
	 */
	public telnerex.web.users.UserPref getUserPrefs(Integer userId) {
		
		
		String reqUrl = "/User/" + userId + "/preferences/adminConsolePrefs?includeAdditionalSettings=true";
		RequestObject req = RequestObject.get(reqUrl);		
		GetUserPreferenceResponse response = (GetUserPreferenceResponse) serverBroker.getResponse(req, GetUserPreferenceResponse.class);

		return getUserPrefFromApiResp(userId, response);
	}
	
	/**
	 * Combines two sources. The JSON preference string becomes the user settings map, and the
	 * typed console settings become a nested map keyed by relative path. Saved landing pages get
	 * their V2 value derived here when it is missing.
	 */
	public telnerex.web.users.UserPref getUserPrefFromApiResp(Integer userId, GetUserPreferenceResponse response) {
		NameValueMap responseNameVal = response.getNameValueMap();
		
		String value = responseNameVal.getValue();
		List<ConsoleSetting> consoleSettingsList= response.getConsoleSettings();
		Gson gson = CVGson.buildGson();
		
		Map<String, String> userPrefsMap = null;
		
		Map<String, Map<String, Object>> additonalSettingsContainer = null;
		
		// The additional settings map stays null when the server sends no console settings.
		if(consoleSettingsList != null && consoleSettingsList.size() > 0) {
			additonalSettingsContainer = new HashMap<String, Map<String, Object>>();
			for(ConsoleSetting cs: consoleSettingsList) {
				// group settings by the relative path without its first segment
				String relativePath = cs.getRelativePath();
				// The key drops the first dotted segment, e.g. "app.grid.columns" becomes
				// "grid.columns"; a path without a dot is kept whole, since indexOf returns -1.
				String relPath = relativePath.substring(relativePath.indexOf('.') + 1);
				if(! additonalSettingsContainer.containsKey(relPath)) {
					additonalSettingsContainer.put(relPath, new HashMap<String, Object>());
				}
				Map<String, Object> attrMap = additonalSettingsContainer.get(relPath);
				AttrType at= cs.getAttrType();
				// Values are typed by AttrType. INTEGER uses parseInt, so a non-numeric value
				// throws NumberFormatException; BOOLEAN is true only for "true" in any case;
				// everything else stays a string with line breaks turned into <br />.
				switch(at) {
					case INTEGER:
						attrMap.put(cs.getAttrName(), Integer.parseInt(cs.getAtterValue()));
						break;
					case BOOLEAN:
						attrMap.put(cs.getAttrName(), Boolean.parseBoolean(cs.getAtterValue()));
						break;
					default:
						attrMap.put(cs.getAttrName(), convertLineBreaks(cs.getAtterValue()));
						break;
				}				
			}
		}
		
		// Malformed preference JSON is logged and treated like a missing value, so the user gets
		// an empty settings map instead of an error.
		try {
			userPrefsMap = gson.fromJson(value, Map.class);
		} catch (JsonSyntaxException e) {
			logger.error("cannot load admin console preferences for userId : "+userId);
		}
		
		if (userPrefsMap == null) {
			userPrefsMap = new HashMap<String, String>();
		}
	
		telnerex.web.users.UserPref userPrefs = new telnerex.web.users.UserPref();
		userPrefs.setUserSettingsMap(userPrefsMap);
		userPrefs.setAdditionalSettingsMap(additonalSettingsContainer);

		String defaultLandingPage = userPrefs.getDefaultLandingPage();
		// Migration runs when only the older landing page key is set. Dashboard values map by OEM
		// id: 106 and 114 go to the virtualization dashboard, 113 gets none, and all others get
		// the main dashboard; "?gettingStarted=true" maps to "/gettingStarted".
		if (defaultLandingPage != null && userPrefs.getDefaultLandingPageV2() == null) {
			if (defaultLandingPage.equals("/dashboard") || defaultLandingPage.equals("/#/dashboard")) {
				switch (appContext.getOemId()) {
					case 106:
					case 114:
						userPrefs.setDefaultLandingPageV2("/dashboard/virtualization");
						break;
					case 113:
						break;
					default:
						userPrefs.setDefaultLandingPageV2("/dashboard/commcell");
				}
			}
			else if (defaultLandingPage.equals("?gettingStarted=true")) {
				userPrefs.setDefaultLandingPageV2("/gettingStarted");
			}
			// Prefs are saved back under the logged-in user's id, not the userId argument, and
			// this happens even when no V2 value was derived.
			saveUserPrefs(loginContext.getUserEntity().getUserId(), userPrefs);
		}

		return userPrefs;
	}

	/** Keeps how the user groups the health dashboard's tiles, among the user's preferences. */
	public void setHealthGrouping(Integer userId, String grouping) {
		telnerex.web.users.UserPref userPrefs = getUserPrefs(userId);
		userPrefs.setHealthGrouping(grouping);
		saveUserPrefs(userId, userPrefs);
	}

	/** Keeps which tile statuses the user's health dashboard shows, among the user's preferences. */
	public void setHealthTileStatusFilter(Integer userId, String filter) {
		telnerex.web.users.UserPref userPrefs = getUserPrefs(userId);
		userPrefs.setHealthTileStatusFilter(filter);
		saveUserPrefs(userId, userPrefs);
	}

	/**
	 * Returns list of page tours for all the pages
	 */
	public PageTourList getPageTours(Integer userId, Locale locale)
	{
		// Reads tour.json from the classpath line by line, joined with the system line separator,
		// then trims it and parses it into a PageTourList when it is non-empty.
		StringBuilder content = new StringBuilder();
		
		try (InputStream is = UserService.class.getClassLoader().getResourceAsStream("tour.json");) {
			
			if (is == null) {
				logger.warn("Tour file not found: tour.json");
			}
			
	        BufferedReader br = new BufferedReader(new InputStreamReader(is));

	        String nl = System.getProperty("line.separator");

	        for (String line; (line = br.readLine()) != null;) {
	            content.append(line).append(nl);
	        }
		} catch (IOException e) {
			logger.warn("Tour file could not be read.");
		}
        
        String json = content.toString().trim();
        
        PageTourList pageTours = null;
        
        if (!json.isEmpty()) {
            pageTours = CVGson.buildGson().fromJson(json, PageTourList.class);
        }
		
		// Each tile's title and description are stored as keys and replaced with text from the
		// "localization.servers" bundle in the requested locale.
		for (PageTour pageTour : pageTours.getTourList()) {
			List<TourTile> tiles = pageTour.getTourTiles();
			for (TourTile tourTile : tiles) {
				tourTile.setTitle(CVCoreUtil.getLocalizedStringForBundle(tourTile.getTitle(), "localization.servers", locale));
				tourTile.setDescription(CVCoreUtil.getLocalizedStringForBundle(tourTile.getDescription(), "localization.servers", locale));
			}
		}
		
		return pageTours;
	}
	
	/**
	 * The page is marked done on the given preference object, and then its whole settings JSON is
	 * sent, not only the changed entry.
	 */
	public void setPageTourAsDone(Integer userId, UserPref userPref, String pageName) {
		
		userPref.setPageTourAsDone(pageName);		
		saveUserPrefs(userId, userPref);
		
	}

    /**
     * Saves the web console preferences of a user.
     *
     * @param userId the user id
     * @param userPref the preferences
     */
	public void saveWebConsoleUserPrefs(Integer userId, UserPref userPref) {	
				
		// The full settings map is serialized to JSON and sent as the PreferenceVal query
		// parameter.
		String reqObject = userPref.getUserSettingsAsJson();
		RequestObject req = RequestObject.post(cvConfig.getBaseUrl() +  "User/" + userId + "/preferences/webconsolePrefs", null);		
		req.addParam("PreferenceVal", reqObject);		
		serverBroker.getResponse(req, GenericResp.class);
		GenericResp resp = (GenericResp) serverBroker.getResponse(req, GenericResp.class);
		// A non-zero error code is only logged; callers get no exception when the save fails.
		if(resp.getErrorCode() != 0) {
			logger.error("Failed to save the user preferences userId: " + userId + " with errorCode: " + resp.getErrorCode() + " and errorMessage : " + resp.getErrorMessage());
		}
	}

	public void saveUserPrefs(Integer userId, UserPref userPref) {	
				
		// The response is read as a plain String and not checked for errors.
		String reqObject = userPref.getUserSettingsAsJson();
		RequestObject req = RequestObject.post("/User/" + userId + "/preferences/adminConsolePrefs", null);		
		req.addParam("PreferenceVal", reqObject);		
		serverBroker.getResponse(req, String.class);
	}
	
	
	/**
	 * Fire-and-forget save to the same endpoint as saveUserPrefs. Only exceptions raised while
	 * building or submitting the request reach this caller, as a RuntimeException. A failure
	 * reported later goes to handleException, which throws wherever the broker invokes it.
	 */
	public void saveUserPrefsAync(Integer userId, UserPref userPref) {	
		try {
			String reqObject = userPref.getUserSettingsAsJson();
			RequestObject ro = RequestObject.post("/User/" + userId + "/preferences/adminConsolePrefs", null);		
			ro.addParam("PreferenceVal", reqObject);
			serverBroker.getResponseAsync(ro, String.class, new ResponseHandler.DefaultResponseHandler<String>() {
				
				public void handleException(Exception e) {
					throw new ServerException(e);
				}
				
				@Override
				public void handleResponse(String response) {
					logger.info("Server save userPref response:" + response);							
				}
			});
			
			logger.info("Server save userPref requested asynchronously");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Gets a user group by id.
	 *
	 * @param userGroupId
	 *            the userGroup id
	 * @return the user group
	 */
	public GroupInfo getUserGroup(int userGroupId) {

    	// Level 30 with flag ALL and the EntitySecurityData header request the full group record
    	// with its security associations.
    	RequestObject reqObj = RequestObject.get("UserGroup/" + userGroupId + "?level=30&flag=" + UserGroupFilterFlag.ALL);
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("EntitySecurityData", "true");
		reqObj.setCustomHeaders(headers);
    	
		GetUserGroupPropertiesResponse userGroupResp = (GetUserGroupPropertiesResponse) serverBroker.getResponse(reqObj, GetUserGroupPropertiesResponse.class);
        
		// A null response, or a missing or empty group list, becomes a ServerException; otherwise
		// only the first group is used.
		if (userGroupResp == null || userGroupResp.getUserGroups() == null || userGroupResp.getUserGroups().isEmpty()) {
            throw new ServerException("Exception loading user group "+userGroupId);
        }
        GroupInfo groupInfo = userGroupResp.getUserGroups().get(0);

        groupInfo.setMetaInfo(userGroupResp.getMetaInfo());
        
        // Resolving entity type names is best effort; a failure is only logged and the group is
        // still returned.
        try {
			groupInfo.getSecurityAssociations().getAssociations().forEach(association -> {
				association.getEntities().getEntity().forEach(entity -> setEntityTypeName(entity));
			});

        }catch(Exception e) {
        	logger.info("Failed to set entity type name"  +  e);
        }
        
        return groupInfo;
	}    

    

	/**
	 * Delete user group.
	 *    
	 * @param userGroupId
	 *            the userGroupId id
	 * @return status
	 */
	@Deprecated
    public boolean deleteUserGroup(int userGroupId,String serviceType, Integer providerId) {
        // Groups with no service type, UNKNOWN or COMMSERVE are local and are deleted through
        // DELETE /UserGroup/{id}; any other service type is treated as an external group.
        if(serviceType==null || serviceType.length()==0 || DomainServiceType.UNKNOWN.toString().equalsIgnoreCase(serviceType) || DomainServiceType.COMMSERVE.toString().equalsIgnoreCase(serviceType) ){
        	DeleteUserGroupResponse deleteUserGroupResp = (DeleteUserGroupResponse)serverBroker.getResponse(
        			RequestObject.delete("/UserGroup/" + userGroupId),
					DeleteUserGroupResponse.class);

        	List<GenericEntityResponse> resp = deleteUserGroupResp.getResponse();
        	if (resp != null) {
        		for (GenericEntityResponse geResp : resp) {
        			if (geResp.getErrorCode(true) != 0) {
        				throw new ServerException(geResp.getErrorCode(true).intValue(), geResp.getErrorString(), true);
        			}
        		}
        	}
        }else{
        	// External groups are removed through a qoperation command with operation code 2,
        	// identified by group id and, when given, by provider id.
        	UMDSExternalGroupOpsReq umdsExternalGroupOpsReq = new UMDSExternalGroupOpsReq();
			umdsExternalGroupOpsReq.setOperation(2);
			UMDSGroup groupInfo = new UMDSGroup();
			groupInfo.setId(userGroupId);
			UMDSProviderShortName shortname = new UMDSProviderShortName();
			if (providerId != null) {
				shortname.setId(providerId);
			}
			groupInfo.setShortName(shortname);
			umdsExternalGroupOpsReq.setExternalGroup(groupInfo);
			telnerex.msgs.web.CVGui.GenericResp resp = (telnerex.msgs.web.CVGui.GenericResp) serverBroker.getResponse(RequestObject.post("qcommand/qoperation execute", umdsExternalGroupOpsReq),telnerex.msgs.web.CVGui.GenericResp.class);
			// A null command response counts as success; only a non-zero error code throws.
			if (resp != null && resp.getErrorCode() != 0) {
				logger.error("UserGroup Deletion: ");
				throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorMessage(), true);
			}
        }
		logger.debug("Delete User request completed.");
        return true;
    }
	
	/**
     * Save userGroup.
     *
     * @param ugVo the user group
     * @return userGroupId
     */
	public int saveUserGroup(UserGroupVO ugVo) {
		// Get the user Group Entity from from the UserGroupVO;
		Integer userGroupId = ugVo.getUserGroupId();
		// Modifying a group takes up to two calls: user removals go first in their own request,
		// then a second request carries the properties and added users. Creating a group takes a
		// single call whose response supplies the new id.
		String userGroupGUID = ugVo.getUserGroupGUID();
		String userGroupName = ugVo.getUserGroupName();
		List<UserEntity> removedUserEntityList = ugVo.getRemovedUserEntityList();
		List<UserEntity> selUserEntityList = ugVo.getSelUserEntityList();
		Object genCreateUserGroupReq = null;

		List<GenericEntityResponse> genericResp = null;
		List<GroupInfo> userGroupList = createUserGroupListForRequest(ugVo);
		// check for userGroupId to decide if we are modifying or adding a new
		// user group

		if (userGroupId != null && userGroupId != 0) {
			UpdateUserGroupPropertiesRequest createUserGroupReq = new UpdateUserGroupPropertiesRequest();

			genCreateUserGroupReq = createUserGroupReq;

			// Removals are sent with the DELETE list operation and checked before any other
			// change, so a failed removal leaves the group's properties unchanged.
			if (removedUserEntityList != null && removedUserEntityList.size() > 0) {
				List<GroupInfo> removeUsersList = removeUsersListForRequest(removedUserEntityList, userGroupId, userGroupGUID, userGroupName);
				createUserGroupReq.setGroups(removeUsersList);
				UpdateUserGroupPropertiesResponse removeResp = (UpdateUserGroupPropertiesResponse) serverBroker.getResponse(
						RequestObject.post("UserGroup/" + userGroupId,
								genCreateUserGroupReq), UpdateUserGroupPropertiesResponse.class);
				genericResp = removeResp.getResponse();
				for (GenericEntityResponse resp : genericResp) {
					if (resp.getErrorCode(true) != 0) {
						logger.error("UserGroup modification failed while removing the users");
						throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorString(), true);
					}
				}
			}
				// The property update is sent only when a name, added users or additional settings
				// are present. It reuses the same request object with its groups list replaced.
				if ((ugVo.getUserGroupName() != null) || (selUserEntityList != null && selUserEntityList.size() > 0) || ugVo.getAdditionalSettings() != null) {
					createUserGroupReq.setGroups(userGroupList);
					UpdateUserGroupPropertiesResponse resp = (UpdateUserGroupPropertiesResponse) serverBroker.getResponse(
							RequestObject.post("UserGroup/" + userGroupId, genCreateUserGroupReq), UpdateUserGroupPropertiesResponse.class);
					
					genericResp = resp.getResponse();
					
					for (GenericEntityResponse gen_resp : genericResp) {
						if (gen_resp.getErrorCode(true) != 0) {
							logger.error("UserGroup modification failed while updating properties");
							throw new ServerException(gen_resp.getErrorCode(true).intValue(), gen_resp.getErrorString(), true);
						}
					}
				}
		} else {
			// make a add call
			CreateUserGroupRequest createUserReq = new CreateUserGroupRequest();
			createUserReq.setGroups(userGroupList);
			genCreateUserGroupReq = createUserReq;

			CreateUserGroupResponse createResp = (CreateUserGroupResponse) serverBroker.getResponse(RequestObject.post("UserGroup", genCreateUserGroupReq), CreateUserGroupResponse.class);
			genericResp = createResp.getResponse();
			for (GenericEntityResponse resp : genericResp) {
				if (resp.getErrorCode(true) != 0) {
					logger.error("UserGroup creation/modification failed");
					throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorString(), true);
				}
			}
			logger.debug("UserGroup creation/modification completed.");
			// The new id comes from the first response entity. If that entity is missing, the id
			// passed in (null or 0) is returned.
			if ((userGroupId == null || userGroupId == 0) && genericResp.get(0) != null && genericResp.get(0).getEntity() != null) {
				userGroupId = genericResp.get(0).getEntity().getUserGroupId();
			}
		}
		
		return userGroupId;
		
    }

	/**
	 * Builds the single GroupInfo used by both create and update. It copies flags, description,
	 * two-factor setting, quota, members, local groups and plan from the VO.
	 */
	private List<GroupInfo> createUserGroupListForRequest(UserGroupVO ug) {
		List<GroupInfo> userGroupList = new ArrayList<GroupInfo>();
		GroupInfo userGroup = new GroupInfo();


		userGroup.setEnabled(ug.getEnabled());
		userGroup.setDescription(ug.getDescription());
		userGroup.setEnforceFSQuota(ug.getEnforceFSQuota());
		userGroup.setPreferenceMachineCentricClient(ug.getPreferenceMachineCentricClient());
		userGroup.setEnableTwoFactorAuthentication(getGroupProperty(ug.getEnableTwoFactorAuthentication()));
		userGroup.setIsBlackListed(ug.getIsBlackListed());
		userGroup.setAdditionalSettings(ug.getAdditionalSettings());
		Integer quotaLimitInGB = ug.getQuotaLimitInGB();
		// The quota limit is sent only when quota enforcement is on and the limit is positive;
		// otherwise it is omitted.
		if(ug.getEnforceFSQuota() != null && ug.getEnforceFSQuota() && quotaLimitInGB != null && quotaLimitInGB > 0) {
			userGroup.setQuotaLimitInGB(quotaLimitInGB);
		}
		List<UserEntity> selUsers = ug.getSelUserEntityList();

		// Selected users are added with the ADD operation, and their entity type is set on the
		// caller's own objects.
		if (selUsers != null && selUsers.size() != 0) {
			userGroup.setUsersOperationType(ListOperationType.ADD);
			userGroup.setUsers(selUsers);
			for(UserEntity user : selUsers){
        		user.set_type_(EntityType.USER_ENTITY);
        	}
		}

		UserGroupEntity userGroupEntity = new UserGroupEntity();
		String groupName = ug.getUserGroupName();
		// For provider groups the new name drops the domain prefix while the current name keeps
		// it. Example: "DOM\grp" with providerId 3 gives newName "grp"; a leading backslash (index
		// 0) is left as is.
		if(groupName != null && ug.getProviderId() != null && ug.getProviderId() > 0){
			int index = groupName.indexOf('\\');
			if (index > 0) {
				groupName = groupName.substring(index+1, groupName.length());
			}
		}

		userGroupEntity.setUserGroupName(ug.getUserGroupName());
		userGroupEntity.setNewName(groupName);
		
		// The GUID goes on both the group and its entity only when IDP routing is off.
		if (ug.getUserGroupGUID() != null) {
			if(!(appContext.isCommcellRegisteredForIDPRouting())) {
				String userGroupGUID = ug.getUserGroupGUID();
				userGroup.setGUID(userGroupGUID);
				userGroupEntity.setGUID(userGroupGUID);
			}
        }

		userGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
		// Local group links replace the existing list (OVERWRITE); their entity type is tagged
		// only when IDP routing is off.
		if (ug.getLocalUserGroups() != null) {
			userGroup.setLocalUserGroupsOperationType(ListOperationType.OVERWRITE);
			userGroup.setLocalUserGroups(ug.getLocalUserGroups());
			
			if(!(appContext.isCommcellRegisteredForIDPRouting())) {
				for(UserGroupEntity localUsergroup : ug.getLocalUserGroups()){
	        		localUsergroup.set_type_(EntityType.USERGROUP_ENTITY);
	        	}
			}
		}
		Integer userGroupId = ug.getUserGroupId();

		Integer planId = ug.getPlanId();


		// The id is set only for existing groups, so a create request carries none.
		if (userGroupId != null && userGroupId != 0) {

			userGroupEntity.setUserGroupId(userGroupId);					
		} 

		if (planId != null && planId != 0) {
			PlanEntity plan = new PlanEntity();
			plan.setPlanId(planId);
			userGroup.setPlan(plan);
			userGroup.setPlanOperationType(ListOperationType.ADD);
		} 

		userGroup.setUserGroupEntity(userGroupEntity);
		userGroupList.add(userGroup);

		return userGroupList;
	}

	/**
	 * Builds the external group message. The id is set only when positive, the plan only when
	 * non-zero, and the name and properties only when a non-empty name is given. Enabled becomes 1
	 * only for Boolean true, so null maps to 0.
	 */
	private UMDSGroup createExternalUserGroupForRequest(UserGroupVO ug) {

		UMDSGroup externalGroup = new UMDSGroup();
		if(ug.getUserGroupId() != null && ug.getUserGroupId() > 0) {
			externalGroup.setId(ug.getUserGroupId());
		}

		if (ug.getPlanId() != null && ug.getPlanId() != 0) {
			PlanEntity plan = new PlanEntity();
			plan.setPlanId(ug.getPlanId());
			externalGroup.setPlan(plan);
			externalGroup.setPlanOperationType(ListOperationType.ADD);
		}

		if (ug.getUserGroupName() != null && ug.getUserGroupName().length() > 0) {
			externalGroup.setName(ug.getUserGroupName());
			externalGroup.setEnabled(ug.getEnabled() != null && ug.getEnabled() ? 1 : 0);
			externalGroup.setDescription(ug.getDescription());
			externalGroup.setEnforceFSQuota(ug.getEnforceFSQuota()); 
			externalGroup.setPreferenceMachineCentricClient(ug.getPreferenceMachineCentricClient());
			externalGroup.setEnableTwoFactorAuthentication(getGroupProperty(ug.getEnableTwoFactorAuthentication()));
			Integer quotaLimitInGB = ug.getQuotaLimitInGB();
            if(ug.getEnforceFSQuota() != null &&ug.getEnforceFSQuota() && quotaLimitInGB != null && quotaLimitInGB > 0) {
            	externalGroup.setQuotaLimitInGB(quotaLimitInGB);
            }
		}

		return externalGroup;
	}
	
	/**
	 * Exact, case-sensitive match: "ON", "OFF" and "DISABLED_AT_COMPANY" map to enum values, while
	 * anything else, such as "on" or null, gives null.
	 */
	private GroupPropertyType getGroupProperty(String propVal) {
		if(propVal == null) {
			return null;
		}
		switch (propVal) {
		case "ON":
			return GroupPropertyType.ON;
		case "OFF":
			return GroupPropertyType.OFF;
		case "DISABLED_AT_COMPANY":
			return GroupPropertyType.DISABLED_AT_COMPANY;
		default:
			return null;
		}
	}

/**
 * Builds a single-group update that removes the given users with the DELETE list operation. GUID
 * and name are sent only when both are known and IDP routing is off.
 */
private List<GroupInfo> removeUsersListForRequest(List<UserEntity> users, Integer groupId, String userGroupGUID, String userGroupName) {
	List<GroupInfo> userGroupList = new ArrayList<GroupInfo>();
	GroupInfo userGroup = new GroupInfo();
		UserGroupEntity groupEntity = new UserGroupEntity();
		groupEntity.setUserGroupId(groupId);
		userGroup.setUserGroupEntity(groupEntity);
		
		groupEntity.set_type_(EntityType.USERGROUP_ENTITY);
		if (userGroupGUID != null && (userGroupName != null) && !(appContext.isCommcellRegisteredForIDPRouting())) {
			groupEntity.setGUID(userGroupGUID);
			userGroup.setGUID(userGroupGUID);
			groupEntity.setUserGroupName(userGroupName);
        }
		
		if (users != null && users.size() != 0) {
			userGroup.setUsersOperationType(ListOperationType.DELETE);
			userGroup.setUsers(users);
			for(UserEntity user : users){
        		user.set_type_(EntityType.USER_ENTITY);
        	}
		}
		userGroupList.add(userGroup);
		return userGroupList;
	}


	private List<GroupInfo> removeUsersListForRequest(List<UserEntity> users, Integer groupId) {
		
		// Identifies the group by id alone; no GUID or name is sent.
		return removeUsersListForRequest(users, groupId, null, null);
	
}

	@SuppressWarnings("unchecked")
	public List<Category> getRoleCategories() {
		// Categories are fetched once and then served from the global cache until it is cleared.
		if (cacheService.containsKey("security.allRoles")) {
			return (List<Category>) cacheService.get("security.allRoles");
		}
		GetAllCategoriesListResponse allCategories = null;
		// If the server call fails, the static roleCategories.xml is decoded as a local fallback;
		// failure of that too is only logged.
		try {
			allCategories = (GetAllCategoriesListResponse) serverBroker.getResponse(RequestObject.get("security/allroles"), GetAllCategoriesListResponse.class);
		} catch (Exception e) {
			logger.warn("Failed to retrieve categories. Defaulting to local static categories", e);
			try {
				String rolesXml = cvUtil.getFileContent("roleCategories.xml");
				if (rolesXml != null) {
					allCategories = (GetAllCategoriesListResponse) XMLDecoder.decode(rolesXml, "telnerex.msgs.web.");
				}
			} catch (Exception fe) {
				logger.warn("Failed to retrieve static categories", fe);
			}
		}

		// Null is returned and nothing is cached, so the next call tries the server again.
		if (allCategories == null) {
			return null;
		}

		List<Category> categories = allCategories.getCategoriesList();
		// Sorts in place by category name, with null entries comparing equal, so the cached list
		// keeps this order.
		Collections.sort(categories, new Comparator<Category>() {
			@Override
			public int compare(Category o1, Category o2) {
				return (o1 == null || o2 == null) ? 0 : o1.getCategory().getCategoryName().compareTo(o2.getCategory().getCategoryName());
			}
		});
		if (allCategories != null)
			cacheService.put("security.allRoles", allCategories.getCategoriesList());
		return allCategories == null ? null : allCategories.getCategoriesList();
	}

	/**
	 * Each permission entry is typed PERMISSION_ENTITY when it has a positive permission id and
	 * CATEGORY_ENTITY otherwise.
	 */
	public void saveRole(Role role) {
		List<Role> roles = new ArrayList<Role>();
		roles.add(role);
		for(GenericEntity permEntity : role.getCategoryPermission().getCategoriesPermissionList()) {
			permEntity.set_type_( permEntity.getPermissionId() > 0 ? EntityType.PERMISSION_ENTITY : EntityType.CATEGORY_ENTITY);
		}
		String api = "/Role";
		Object roleRequest = null;
		// Role id 0 creates the role through POST /Role; any other id modifies it through POST
		// /Role/{id}.
		if (role.getRole().getRoleId() == 0) {
			CreateRoleRequest crr = new CreateRoleRequest();
			crr.setRoles(roles);
			roleRequest = crr;
		} else {
			ModifyRoleRequest mrr = new ModifyRoleRequest();
			mrr.setRoles(roles);
			roleRequest = mrr;
			api += "/" + role.getRole().getRoleId();
		}
		// Set after the request is built, which still works because the request list holds the
		// same Role object; the OVERWRITE operation makes the sent permissions replace the stored
		// ones.
		role.getCategoryPermission().setCategoriesPermissionOperationType(ListOperationType.OVERWRITE);
		GenericResponse resp = (GenericResponse) serverBroker.getResponse(RequestObject.post(api, roleRequest), GenericResponse.class);
		handleGenericResp(resp , "Error saving role");
		logger.debug("Role saved successfully");
		
	}

	public boolean inviteUsers(PlanUser planUser) {
		List<PlanUser> users = new ArrayList<>();
		planUser.setSendInvite(true);
		users.add(planUser);
		
        UpdatePlanUsers updateRequest = new UpdatePlanUsers();
        updateRequest.setUsers(users);
        UpdatePlanUsers response = null;
        // Targets are tried in order: a non-zero user id goes to /User/Invite; otherwise a local
        // group, then an external group, goes to /UserGroup/Invite. The other targets are cleared
        // on the shared PlanUser, so they drop out of the body already in the request.
        if(planUser != null && planUser.getUser() != null && planUser.getUser().getUserId() != 0) {
            response = (UpdatePlanUsers) serverBroker.getResponse(RequestObject.post("/User/Invite", updateRequest), UpdatePlanUsers.class);
            
        } else if(planUser != null && planUser.getUserGroup() != null && planUser.getUserGroup().getUserGroupId() != 0) {
        		planUser.setUser(null);
        		planUser.setExternalUserGroup(null);
                response = (UpdatePlanUsers) serverBroker.getResponse(RequestObject.post("/UserGroup/Invite", updateRequest), UpdatePlanUsers.class);
        } else if(planUser != null && planUser.getExternalUserGroup() != null && planUser.getExternalUserGroup().getGroupId() != 0) {
                planUser.setUser(null);
                planUser.setUserGroup(null);
                response = (UpdatePlanUsers) serverBroker.getResponse(RequestObject.post("/UserGroup/Invite", updateRequest), UpdatePlanUsers.class);
        }
        // A null response, including the case where no target had a non-zero id, is reported as a
        // failed invite.
        if (response == null) {
            throw new ServerException("Exception inviting user/group ");
        }
        return true;
	}

	public GetUserPropertiesResponse getOrganizationUsers(Integer orgId) {
		 // Lists the tenant admin users of the given company, with the EdgeMode header.
		 RequestObject reqObj = RequestObject.get("Company/" + orgId + "/TenantAdmin");
		 Map<String, String> headers = new HashMap<String, String>();
		 headers.put("mode", "EdgeMode");
		 reqObj.setCustomHeaders(headers);
		 return (GetUserPropertiesResponse) serverBroker.getResponse(reqObj, GetUserPropertiesResponse.class);
	}

	public boolean deleteUsers(Integer transferTo, Boolean isTransferingToUserGroup, Integer... userIds) {

		// Ids are joined with commas for the "user" param, e.g. 4 and 9 become "4,9" after the
		// trailing comma is cut. At least one id is required, since no ids make substring(0, -1)
		// throw.
		String users = "";	
		for(int userId:userIds) {
			users += userId + ",";
		}
		
		DeleteUserRequest request = new DeleteUserRequest();
		List<UserInfo> userInfoList = new ArrayList<>();
		
		
		for(Integer userId:userIds) {
    		UserInfo userInfo = new UserInfo();
    		OwnershipTransfer ownershipTransfer = new OwnershipTransfer();
    		ownershipTransfer.setTransferAllFromOldUser(true);
    		UserEntity oldUser = new UserEntity();
    		oldUser.setUserId(userId);
    		ownershipTransfer.setOldUser(oldUser);
    		// transferTo -1 deletes without transferring ownership; otherwise everything owned by
    		// each deleted user goes to the user group or user with that id.
    		if(transferTo == -1) {
    			ownershipTransfer.setSkipOwnerTransfer(true);
    		} else if(isTransferingToUserGroup) {
    			UserGroupEntity userGroupEntity = new UserGroupEntity();
    			userGroupEntity.setUserGroupId(transferTo);
    			ownershipTransfer.setNewUserGroup(userGroupEntity);
    		} else {
    			UserEntity userEntity = new UserEntity();
    			userEntity.setUserId(transferTo);
    			ownershipTransfer.setNewUser(userEntity);
    		}
    		userInfo.setTransferInfo(ownershipTransfer);
    		// The id is set on the user entity the UserInfo already holds.
    		userInfo.getUserEntity().setUserId(userId);
    		userInfoList.add(userInfo);
		}
		request.setUsers(userInfoList);
		RequestObject reqObject = RequestObject.post("/user/action/delete", request);
		reqObject.addParam("user", users.substring(0, users.length() -1));
		DeleteUserResponse deleteUserResp = (DeleteUserResponse)serverBroker.getResponse(
				reqObject,
				DeleteUserResponse.class);

		List<GenericEntityResponse> resp = deleteUserResp.getResponse();
		// A null response list counts as success; the first non-zero per-entity error code throws.
		if (resp != null) {

			for (GenericEntityResponse geResp : resp) {
				if (geResp.getErrorCode(true) != 0) {
					throw new ServerException(geResp.getErrorCode(true).intValue(), geResp.getErrorString(), true);
				}
			}
		}
		logger.debug("Delete User request completed.");
		return true;
	}
	
	public boolean deleteUserGroups(int transferTo, Boolean isTransferingToUserGroup, GroupInfo... userGroups) {
		// Group ids come from the supplied GroupInfo objects, joined with commas for the
		// "usergroup" param; at least one group is required.
		String userGroupIds = "";	
		
		for(GroupInfo userGroup:userGroups) {
			userGroupIds += userGroup.getUserGroupEntity().getUserGroupId() + ",";
		}
		
		DeleteUserGroupRequest request = new DeleteUserGroupRequest();
		List<GroupInfo> groupInfoList = new ArrayList<>();
		
		
		// The caller's GroupInfo objects are sent as given, with ownership transfer info attached.
		// As for users, -1 skips the transfer.
		for(GroupInfo groupInfo:userGroups) {
    		OwnershipTransfer ownershipTransfer = new OwnershipTransfer();
    		ownershipTransfer.setTransferAllFromOldUser(true);
    		if(transferTo == -1) {
    			ownershipTransfer.setSkipOwnerTransfer(true);
    		} else if(isTransferingToUserGroup) {
    			UserGroupEntity userGroupEntity = new UserGroupEntity();
    			userGroupEntity.setUserGroupId(transferTo);
    			ownershipTransfer.setNewUserGroup(userGroupEntity);
    		} else {
    			UserEntity userEntity = new UserEntity();
    			userEntity.setUserId(transferTo);
    			ownershipTransfer.setNewUser(userEntity);
    		}
    		groupInfo.setTransferInfo(ownershipTransfer);
    		groupInfoList.add(groupInfo);
		}
		request.setGroups(groupInfoList);

		RequestObject reqObject = RequestObject.post("/usergroup/action/delete", request);
		reqObject.addParam("usergroup", userGroupIds.substring(0, userGroupIds.length() -1));
		DeleteUserGroupResponse deleteUserResp = (DeleteUserGroupResponse)serverBroker.getResponse(
				reqObject,
				DeleteUserGroupResponse.class);

		List<GenericEntityResponse> resp = deleteUserResp.getResponse();
		if (resp != null) {

			for (GenericEntityResponse geResp : resp) {
				if (geResp.getErrorCode(true) != 0) {
					throw new ServerException(geResp.getErrorCode(true).intValue(), geResp.getErrorString(), true);
				}
			}
		}
		logger.debug("Delete User Group request completed.");
		return true;
	}

	public GetLaptopsForMigrationResp getClientsForMigrations(LaptopActivatedByUserOrUserGroupReq associatedUsersOrUserGroups, LaptopActivatedByUserOrUserGroupReq deassociatedUsersOrUserGroups) {
		GetLaptopsForMigrationReq requestObj = new GetLaptopsForMigrationReq();
		requestObj.setAssociatedUsersOrUserGroups(associatedUsersOrUserGroups).setDeassociatedUsersOrUserGroups(deassociatedUsersOrUserGroups);
		// Sends both association change sets with PUT. A response whose error code is 0 is
		// returned; any other is thrown with the server's code and message.
		RequestObject reqObject = RequestObject.put("/Plan/MigrationDevices", requestObj);
		GetLaptopsForMigrationResp resp = (GetLaptopsForMigrationResp) serverBroker.getResponse(reqObject, GetLaptopsForMigrationResp.class);
		if ( resp != null &&  resp.getError().getErrorCode()==0) {
			return resp;
		}
		
		throw new ServerException(resp.getError().getErrorCode(true).intValue(), resp.getError().getErrorMessage(), true);
	}

	public List<GroupInfo> getCompanyUserGroups(Integer providerId) {
		
		// Lists user groups of a company by provider id, with the same localized message for error
		// -2 as getUserGroups.
		RequestObject requestObject = RequestObject.get("usergroup?parentProvider/providerId="+providerId);
		
		GetUserGroupPropertiesResponse userGroupResp = (GetUserGroupPropertiesResponse) serverBroker.getResponse(requestObject, GetUserGroupPropertiesResponse.class, new UIError() {
			@Override
			public String getErrorMessage() {
				switch (this.errorCode) {
				case -2:
					return getErrorMessage("usergroup.get", null, sessionContext.getLocale());
				}
				return this.errorMessage;
			}
		});
		List<GroupInfo> userGroupList = userGroupResp.getUserGroups();
		return userGroupList;
	}

	public GenericResp setDefaultCompany(Integer companyId) {
		// Stores the default operator company for the logged-in user; companyId must be non-null,
		// since toString is called on it.
		int userId = loginContext.getUserEntity().getUserId();
		RequestObject req = RequestObject.post("/User/" + userId + "/preferences/defaultOperatorCompany", null);
		req.addParam("PreferenceVal", companyId.toString());
		GenericResp resp = (GenericResp) serverBroker.getResponse(req, GenericResp.class);
		return resp;
	}
	
	/**
	 * Reads the logged-in user's stored default operator company as a name-value pair.
	 */
	public NameValueMap getDefaultCompany () {
		int userId = loginContext.getUserEntity().getUserId();
		RequestObject req = RequestObject.get("/User/" + userId + "/preferences/defaultOperatorCompany");
		NameValueMap resp = (NameValueMap) serverBroker.getResponse(req, NameValueMap.class);
		return resp;		
	}

	public SyncExternalGroupFromADResponse syncExternalUserGroup(UserGroupVO ug) {
		// Asks the server to resync an external group from its directory, identified by name, id
		// and provider. A response with error code 0 is returned and any other code throws.
		SyncExternalGroupFromADRequest reqObject = new SyncExternalGroupFromADRequest();
		ExternalGroupEntity externalGroupInfo = new ExternalGroupEntity();
		externalGroupInfo.setExternalGroupName(ug.getUserGroupName());
		externalGroupInfo.setGroupId(ug.getUserGroupId());
		externalGroupInfo.setProviderId(ug.getProviderId());
		reqObject.setExternalGroupInfo(externalGroupInfo);
		
		RequestObject req = RequestObject.post("/UserGroup/action/syncAD", reqObject);		
		SyncExternalGroupFromADResponse response = (SyncExternalGroupFromADResponse) serverBroker.getResponse(req, SyncExternalGroupFromADResponse.class);
		
		if (response != null && response.getErrorObj().getErrorCode() == 0) {
			logger.debug("Sync External User group request completed");
			return response;
		}
		
		throw new ServerException(response.getErrorObj().getErrorCode(true).intValue(), response.getErrorObj().getErrorMessage(), true);		
	}
	
	@SuppressWarnings("unchecked")
	public List<CustomerUserGroupInfo> getCustomerUsers(int ccGroupId, int companyId, String ccGuid, UserEntity userInfo, CustomerUsersInfoType usersType) throws Throwable {
		logger.trace("Entering getCustomerUsers()");
		// Cache key example: type X with companyId 12 gives "CustomerUsers_X_UG_12". A positive
		// company id wins over the GUID, which wins over the client group id; with none of them
		// the key ends in "_".
		String cacheKey = "CustomerUsers_" + usersType.name() + "_";
		if (companyId > 0) {
			cacheKey += "UG_" + companyId;
		}
		else if (!CVCoreUtil.isNullOrEmpty(ccGuid)) {
			cacheKey += "GUID_" + ccGuid;
		}
		else if (ccGroupId > 0) {
			cacheKey += "CG_" + ccGroupId;
		}
		// Type All always queries the server; other types query only when no request attribute
		// exists under the cache key.
		if ((usersType == CustomerUsersInfoType.All) || (this.req.getAttribute(cacheKey) == null)) {
			GetCustomerUserGroupsInfoReq req = new GetCustomerUserGroupsInfoReq();
			UserEntity userEntity = new UserEntity();
			userEntity.setUserName(userInfo.getUserName());
			userEntity.setUserGUID(userInfo.getUserGUID());
			userEntity.setUserId(userInfo.getUserId());
			req.setUser(userEntity);
			// A positive company id scopes the query to that company; otherwise it is scoped by
			// CommCell GUID and client group id.
			if (companyId > 0) {
				req.getCompany().setUserGroupId(companyId);
			}
			else {
				CommCellEntity commcell = new CommCellEntity();
				commcell.setCsGUID(ccGuid);
				ClientGroupEntity ccGroup = new ClientGroupEntity();
				ccGroup.setClientGroupId(ccGroupId);
				req.setCcGroup(ccGroup);
				req.setCommcell(commcell);
			}
			req.setUsersType(usersType);
			List<CustomerUserGroupInfo> ccusers = new ArrayList<>();

			try {
				String api = "CustomerUserOrGroupInfoRequest";
				RequestObject usergroupRequest = RequestObject.post(api, req);
				Object respObj = serverBroker.getResponse(usergroupRequest, GetCustomerUserGroupsInfoResp.class);
				// The broker may return a GenericResp instead of the typed response. Errors of
				// either kind are only logged, and the empty list is returned.
				if(respObj == null){
					logger.error("Failed to get user groups information.");
				}
				else {
					if(respObj instanceof GenericResp){
						GenericResp gresp = (GenericResp) respObj;
						if(gresp.getErrorCode() > 0)
							logger.error("Error while getting user groups info: " + gresp.getErrorMessage());
					}
					else if(respObj instanceof GetCustomerUserGroupsInfoResp){
						GetCustomerUserGroupsInfoResp data = (GetCustomerUserGroupsInfoResp) respObj;
						// Only non-empty results of types other than All are stored in the session
						// under the cache key.
						if(data.getCustUserGroups().size() > 0) {
							ccusers = data.getCustUserGroups();
							if (usersType != CustomerUsersInfoType.All) {
								this.req.getSession().setAttribute(cacheKey, ccusers);
							}
						}
					}
				}
			} catch (Exception e) {

				logger.error("Failed to get user groups information: " + e.getMessage(), e);
				
				// Any exception is rethrown as a ServerException with a localized prefix from the
				// survey message bundle and the original message.
				throw new ServerException(CVCoreUtil.getLocalizedStringForBundle("error.msg.Failed_get_user_groups","localization.SurveyMessages",this.sessionContext.getLocale()) + ": " + e.getMessage());
			}
			logger.trace("Returing getCustomerUsers()");
			return ccusers;
		}
		logger.trace("Returing getCustomerUsers() from cache");
		// Reached only for types other than All when the request attribute exists; the list is
		// read from the session.
		return (List<CustomerUserGroupInfo>) (this.req.getSession().getAttribute(cacheKey));
	}


	/**
	 * Looks up the cloud company of the given user. It returns the typed response on success and
	 * null on a null response, a GenericResp or any exception.
	 */
	public CloudMetricsUserResp getCloudSurveyUserCompany(UserEntity userInfo) {
		logger.trace("Entering getCloutSurveyUserCompany()");

		UserEntity userEntity = new UserEntity();
		userEntity.setUserName(userInfo.getUserName());
		userEntity.setUserGUID(userInfo.getUserGUID());
		userEntity.setUserId(userInfo.getUserId());
		CloudMetricsUserReq req = new CloudMetricsUserReq();
		req.setUser(userEntity);

		try {
			String api = "CloudSurveyUser";
			RequestObject cloudServerUserObject = RequestObject.post(api, req);
			Object respObj = serverBroker.getResponse(cloudServerUserObject, CloudMetricsUserResp.class);
			if(respObj == null){
				logger.error("Failed to get cloud user company information.");
			}
			else {
				if(respObj instanceof GenericResp){
					GenericResp gresp = (GenericResp) respObj;
					if(gresp.getErrorCode() > 0) {
						logger.error("Error while  get cloud user company: " + gresp.getErrorMessage());
					}
					return null;
				}
				else if(respObj instanceof CloudMetricsUserResp){
					CloudMetricsUserResp data = (CloudMetricsUserResp) respObj;
					return data;

				}
			}
		} catch (Exception e) {

			logger.error("Failed to get cloud user company : " + e.getMessage(), e);
			return null;
		}
		return null;
	}

	public CloudCompanyResp createCloudCompanyUser(List<UserEntity> userList, Integer companyId, Integer userId, String companyName, Integer operation, Integer isCreator) {
		logger.trace("Entering createCompany.do");
		OperationType opType = OperationType.ADD;

		CloudCompanyReq request = new CloudCompanyReq();
		CloudCompanyInfo company = request.getCompanyInfo();
		
		UserGroupEntity companyEntity = company.getCompany();
		companyEntity.setUserGroupName(companyName);
		companyEntity.setUserGroupId(companyId);
		int defaultCompanyId = 0;
		// A non-null company id makes this a modify operation on that company; null creates a new
		// one named companyName.
		if (companyId != null) {
			companyEntity.setUserGroupId(companyId);
			opType = OperationType.MODIFY;		
		}
	
		request.setOperation(opType);
		request.setUserId(userId);
		List<UserEntityInfo> users = company.getUsers();
		for(int i = 0; i < userList.size(); i++) {
			
			UserEntity user = userList.get(i);
			UserEntityInfo userInfo = new UserEntityInfo();
			UserEntity userEntity = userInfo.getUser();
			userEntity.setUserName(user.getUserName());
			userInfo.setEmail(user.getUserEmail());
			// Every listed user gets the same operation: 1 is ADD, 2 is DELETE, and any other
			// value leaves it unset. isCreator 1 marks each user as creator, and a null isCreator
			// leaves the flag unset.
			if(operation == 1) {
				userInfo.setOperation(OperationType.ADD);
			}else if(operation == 2) {
				userInfo.setOperation(OperationType.DELETE);
			}
			if(isCreator != null) {
				userInfo.setIsCreator(isCreator == 1);
				
			}
			
			users.add(userInfo);
		}

		RequestObject reqObj = RequestObject.post("CloudCompanyOperation", request);
		CloudCompanyResp respObj = (CloudCompanyResp) serverBroker.getResponse(reqObj, CloudCompanyResp.class);
		return respObj;
	}

	public CloudUserCapabilityOperationResp updateCustomerCloudUser(Integer userGroupId, Integer userId, Integer ccGroupId, String userOp, UserEntity loggedInUser, Integer isCreator) throws Throwable {
		Locale locale = this.sessionContext.getLocale();
		Integer loggedInUserId = loggedInUser.getUserId();
		// Both the group id and the logged-in user id must be positive, and the operation must not
		// be "NONE".
		if( ( userGroupId > 0) && (loggedInUserId > 0 )){
			if(userOp.equalsIgnoreCase("NONE")){
				logger.error("User Management: Invalid user operation.");
				throw new ServerException(CVCoreUtil.getLocalizedStringForBundle("error.invalidUserOperation", "users", locale));
			}

			// Authorization check: fetches the company's full customer user list, skipping the
			// cache, and requires the logged-in user to be a member of the group with this id.
			List<CustomerUserGroupInfo> ccusers = this.getCustomerUsers(ccGroupId, userGroupId, "", loggedInUser, CustomerUsersInfoType.All);
			boolean validInputs = false;
			for(CustomerUserGroupInfo group :  ccusers){
				if( group.getUserGroup().getAssociatedUserOrUserGroup().getUserGroupId().intValue() == userGroupId.intValue()) {

					for (UserOrGroupDetails user : group.getUsers()) {
						if (user.getAssociatedUserOrUserGroup().getUserId().intValue() == loggedInUserId.intValue()) {
							validInputs = true;
							break;
						}
					}
				}
			}

			if(!validInputs) {
				logger.error("User Management: You are unauthorized to execute this operation. Provided user inputs are not related to currenlty logged-in user.");
				throw new ServerException(CVCoreUtil.getLocalizedStringForBundle("error.unauthorizedUserModificationOperation", "users", locale));
			}

			CloudUserCapabilityOperationReq req = new CloudUserCapabilityOperationReq();
			UserEntity submittedByUser = new UserEntity();
			submittedByUser.setUserId(loggedInUserId);
			submittedByUser.setUserName(loggedInUser.getUserName());
			submittedByUser.setUserGUID(loggedInUser.getUserGUID());
			req.setSubmittedBy(submittedByUser);
			CloudUserCapability muser = new CloudUserCapability();
			UserEntity targetUser = new UserEntity();
			targetUser.setUserId(userId);
			muser.setUser(targetUser);
			// userOp must match a CloudUserCapabilityOperation name exactly, or valueOf throws
			// IllegalArgumentException before the request is sent.
			muser.setOperation(CloudUserCapabilityOperation.valueOf(userOp));
			UserGroupEntity company = new UserGroupEntity();
			company.setUserGroupId(userGroupId);
			muser.getCompany().add(company);
			req.getUsers().add(muser);
			String api = "AssociateCloudUserCapability";
			RequestObject reqObj = RequestObject.post("AssociateCloudUserCapability", req);				
			// A failed capability call is logged and returns null instead of throwing.
			try {
				CloudUserCapabilityOperationResp respObj = (CloudUserCapabilityOperationResp) serverBroker.getResponse(reqObj, CloudUserCapabilityOperationResp.class);
				return respObj;
			} catch (Exception e) {
				logger.error("Failed to modify user capability : " + e.getMessage(), e);
				return null;
			}

		} else {
			logger.error("User Management: Invalid inputs user group or user.");
			throw new ServerException(CVCoreUtil.getLocalizedStringForBundle("error.invalidUserGroupUser", "users", locale));
		}
	}
}
