/*
 * Serves the web console's HTTP endpoints for users, user groups, roles, per-user preferences,
 * table views and cloud company or customer records. Each handler gets its inputs in one of two
 * ways: parameters bound by @ReqParam or @ReqParamObject, or raw request parameters parsed as JSON
 * through CVGson or CVCoreUtil. It then hands them to UserService or UserViewService and returns
 * the result as the response body. The injected LoginContext is the shared state: it supplies the
 * caller's user id, capability set and cached UserPref. Several preference handlers write the
 * stored copy first and then the cached one.
 */
package telnerex.web.users;

import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.Api.PlanUser;
import telnerex.msgs.web.App.GetLaptopsForMigrationResp;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.GroupInfo;
import telnerex.msgs.web.App.LaptopActivatedByUserOrUserGroupReq;
import telnerex.msgs.web.App.RegistryKeyInfo;
import telnerex.msgs.web.App.SecurityAssociationForUserOrGroupList;
import telnerex.msgs.web.App.SyncExternalGroupFromADResponse;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.CvEntities.RoleEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.Security.Category;
import telnerex.msgs.web.Security.Role;
import telnerex.msgs.web.WebReport.CloudCompanyResp;
import telnerex.msgs.web.WebReport.CloudMetricsUserResp;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperationResp;
import telnerex.msgs.web.WebReport.CustomerUserGroupInfo;
import telnerex.msgs.web.WebReport.CustomerUsersInfoType;
import telnerex.web.common.PagingInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.UserPref;
import telnerex.web.core.net.CVGson;
import telnerex.web.reportsplus.RoleVO;
import telnerex.web.users.model.UserGroupVO;
import telnerex.web.users.model.UserVO;
import telnerex.web.vsa.model.NavCapability;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

@MultiRequestHandler
public class UserController {

    /**
     * Handles users, groups, roles, invitations, stored preferences and cloud company operations
     * for every non-view endpoint here.
     */
    @Inject
    UserService userService;
    /**
     * Handles saved table views and column settings; getUserPrefs.do also calls it to add system
     * views.
     */
    @Inject
    UserViewService userViewService;
    /**
     * Supplies the calling user's id, capabilities and cached UserPref. Preference and view
     * handlers take the user id from here, never from the request, so they only touch the caller's
     * own settings.
     */
    @Inject
    LoginContext loginContext;
    /**
     * Read only by pageTours.do, to decide whether any tours are returned.
     */
    @Inject
    CVConfig cvConfig;

    //this is for a GET request to 'users.do'
    @RequestHandlerMethod(url = "users.do", requestMethod = RequestMethod.GET)
    @RespBody
    //request object that the user sent, gives info of the request
    public UserListInfo getUsers(HttpServletRequest req) {
        // Each filter is parsed from the raw parameter text as JSON rather than bound by
        // @ReqParam. The boxed Integer and Boolean types let an unset filter travel to the service
        // as null instead of a primitive default.
        Integer userGroupId = CVGson.buildGson().fromJson(req.getParameter("userGroupId"), Integer.class);
        // Paging uses the CVCoreUtil helper rather than CVGson, but the source is again a raw JSON
        // parameter.
        PagingInfo pagingInfo = CVCoreUtil.getRespObjectFromJson(PagingInfo.class, req.getParameter("pagingInfo"));
        Integer providerId = CVGson.buildGson().fromJson(req.getParameter("providerId"), Integer.class);
        Boolean modFlag = CVGson.buildGson().fromJson(req.getParameter("modFlag"), Boolean.class);
        // The request parameter is named laptopUsers, not laptopUsersFlag; clients must send that
        // name.
        Boolean laptopUsersFlag = CVGson.buildGson().fromJson(req.getParameter("laptopUsers"), Boolean.class);
        Integer planId = CVGson.buildGson().fromJson(req.getParameter("planId"), Integer.class);
        Integer level = CVGson.buildGson().fromJson(req.getParameter("level"), Integer.class);
        // Argument order must match the service signature: group, paging, provider, modFlag,
        // laptop flag, plan, level. Swapping two boxed values of the same type would compile and
        // silently change the filter.
        return userService.getUsers(userGroupId, pagingInfo, providerId, modFlag, laptopUsersFlag, planId, level);
    }

    @RequestHandlerMethod(url = "user.do", requestMethod = RequestMethod.GET)
    @RespBody
    public UserInfo getUser(@ReqParam int userId) {

        // userId is bound as a primitive int and required, so the lookup always receives a
        // concrete id.
        UserInfo usersList = userService.getUser(userId);
        return usersList;
    }

    @RequestHandlerMethod(url = "getUserOrGroupAssociations.do", requestMethod = RequestMethod.GET)
    @RespBody
    public SecurityAssociationForUserOrGroupList getUserOrGroupAssociations(@ReqParam Boolean isUserGroup, @ReqParam int userOrGroupId,
            @ReqParam(required = false, defaultVal = "2") Integer associationFilter) {

        // When the client omits associationFilter, the binder supplies the default text "2", so
        // the service never sees null for it. isUserGroup decides how the service reads
        // userOrGroupId.
        return userService.getUserOrGroupAssociations(isUserGroup, userOrGroupId, associationFilter);
    }

    @RequestHandlerMethod(url = "userGroups.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<GroupInfo> getUserGroupLists(HttpServletRequest req) {
        // The same raw-JSON parsing as users.do, so each of these four filters may reach
        // getUserGroups as null.
        Integer listType = CVGson.buildGson().fromJson(req.getParameter("listType"), Integer.class);
        Boolean modFlag = CVGson.buildGson().fromJson(req.getParameter("modFlag"), Boolean.class);
        Boolean isAdduserFlag = CVGson.buildGson().fromJson(req.getParameter("isAdduserFlag"), Boolean.class);
        Integer providerId = CVGson.buildGson().fromJson(req.getParameter("providerId"), Integer.class);
        return userService.getUserGroups(listType, modFlag, isAdduserFlag, providerId);
    }

    @RequestHandlerMethod(url = "companyUserGroups.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<GroupInfo> getCompanyUserGroupsList(HttpServletRequest req, @ReqParam int providerId) {
        // providerId is required and bound here, unlike userGroups.do, where it is an optional
        // JSON parameter.
        return userService.getCompanyUserGroups(providerId);
    }

    @RequestHandlerMethod(url = "userGroup.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GroupInfo getUserGroup(@ReqParam int userGroupId) {
        return userService.getUserGroup(userGroupId);
    }

    @RequestHandlerMethod(url = "createUserGroup.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int createUserGroup(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) UserGroupVO ug) {
        // The int returned by saveUserGroup goes back as plain text. editUserGroup.do calls the
        // same service method but discards that value.
        return userService.saveUserGroup(ug);
    }

    @RequestHandlerMethod(url = "editUserGroup.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean editUserGroup(HttpServletRequest req) {
        // Editing assembles the UserGroupVO from separate form parameters, where
        // createUserGroup.do binds one JSON body.
        Integer userGroupId = CVGson.buildGson().fromJson(req.getParameter("userGroupId"), Integer.class);
        String serviceType = CVGson.buildGson().fromJson(req.getParameter("serviceType"), String.class);
        Integer providerId = CVGson.buildGson().fromJson(req.getParameter("providerId"), Integer.class);
        // The anonymous TypeToken subclass keeps the generic element type at runtime. Without it,
        // erasure would leave Gson with no element type, and the lists would not hold UserEntity
        // objects.
        Type listType = new TypeToken<LinkedList<UserEntity>>() {
        }.getType();
        Type additionalSettingType = new TypeToken<LinkedList<RegistryKeyInfo>>() {
        }.getType();
        // One list type serves both the selected and the removed user lists, which come from
        // different parameters.
        List<UserEntity> selUserEntityList = CVCoreUtil.getRespObjectFromJson(listType, req.getParameter("selUsersList"));
        List<UserEntity> removedUserEntityList = CVCoreUtil.getRespObjectFromJson(listType, req.getParameter("removedUsersList"));
        List<RegistryKeyInfo> additionalSettings = CVCoreUtil.getRespObjectFromJson(additionalSettingType, req.getParameter("additionalSettings"));
        
        UserGroupVO ug = new UserGroupVO();
        ug.setUserGroupId(userGroupId);
        ug.setSelUserEntityList(selUserEntityList);
        ug.setRemovedUserEntityList(removedUserEntityList);
        ug.setServiceType(serviceType);
        ug.setProviderId(providerId);
        ug.setAdditionalSettings(additionalSettings);
        
        // GUID and name are set only when their parameters are present. If a parameter is absent,
        // that field stays as UserGroupVO leaves it, so a partial edit does not send a null name
        // or GUID.
        if (req.getParameter("userGroupGUID") != null) {
        	String userGroupGUID = CVGson.buildGson().fromJson(req.getParameter("userGroupGUID"), String.class);
        	ug.setUserGroupGUID(userGroupGUID);
        }
        
        if (req.getParameter("userGroupName") != null) {
        	String userGroupName = CVGson.buildGson().fromJson(req.getParameter("userGroupName"), String.class);
        	ug.setUserGroupName(userGroupName);
        }
                
        // The handler answers true whenever saveUserGroup returns normally; a failure reaches the
        // client only if the service throws.
        userService.saveUserGroup(ug);
        return true;
    }

    @RequestHandlerMethod(url = "deleteUser.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean deleteUser(@ReqParam int userId, @ReqParam int transferTo, @ReqParam Boolean isTransferingToUserGroup) {
        // Uses the same service method as deleteUsers.do, with a single id in place of the array.
        // transferTo names the receiving user or group, chosen by isTransferingToUserGroup.
        userService.deleteUsers(transferTo, isTransferingToUserGroup, userId);
        return true;
    }

    @RequestHandlerMethod(url = "createUser.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public Integer createUser(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) UserVO user, @ReqParam(required = false) String subscriptionName) {
    	// subscriptionName is optional, but the copy is unconditional, so it replaces any company
    	// name carried in the JSON body even when the parameter is absent.
    	user.setCompanyName(subscriptionName);
        // A single user is wrapped in a one-element list so that single and bulk creation share
        // saveUser. The false flag marks this as the non-bulk path.
        return userService.saveUser(Arrays.asList(user), false);
    }

    //creating users for multiple users
    @RequestHandlerMethod(url = "bulkUser.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public Integer createBulkUser(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<UserVO> bulkUsers) {
        // The same service call as createUser.do, with the bulk flag set to true and the client's
        // whole list passed as is.
        return userService.saveUser(bulkUsers, true);
    }

    @RequestHandlerMethod(url = "showQuickSetup.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean showQuickSetupForAdmin() {
    	// Answers only from the session's capability set, with no service call. The client gets
    	// true or false as plain text.
    	return loginContext.hasCapability(1);
    }
    
    @RequestHandlerMethod(url = "roleDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public RoleVO getRoles(@ReqParam Integer roleId) {
        // Overloads the no-argument getRoles: this one returns the details of one role, and
        // roleList.do returns all role entities.
        return userService.getRole(roleId);
    }

    @RequestHandlerMethod(url = "roleList.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<RoleEntity> getRoles() {
        return userService.getRoles();
    }

    @RequestHandlerMethod(url = "pageTours.do", requestMethod = RequestMethod.GET)
    @RespBody
    public PageTourList getPageTours(HttpServletRequest req) {
        // When page tours are disabled in config, the handler returns an empty PageTourList and
        // never calls the service.
        if (cvConfig.isPageToursEnabled()) {
            PageTourList pageTourList = userService.getPageTours(loginContext.getUserEntity().getUserId(), req.getLocale());

            // The session's cached preferences map page names to a done flag set by
            // updatePageTours.do.
            Map<String, Boolean> pageTours = loginContext.getUserPref().getPageTours();

            List<PageTour> tourList = pageTourList.getTourList();
            for (PageTour pageTour : tourList) {
                String page = pageTour.getPage();
                // The null check is needed because a page with no entry would make the Boolean
                // unboxing throw. For example, with {"jobs": true}, the "jobs" tour is marked done
                // and an "alerts" tour keeps whatever the service returned.
                if (pageTours.get(page) != null && pageTours.get(page)) {
                    pageTour.setTourDone(true);
                }
            }
            return pageTourList;

        }
        return new PageTourList();
    }

    @RequestHandlerMethod(url = "updatePageTours.do", requestMethod = RequestMethod.POST)
    public void markPageTourAsDone(@ReqParam String pageName) {
        // The cached UserPref is passed along so the service can record the done flag where
        // pageTours.do will read it.
        userService.setPageTourAsDone(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), pageName);
    }

    @RequestHandlerMethod(url = "capabilities.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<NavCapability, Boolean> getNavigationCapabilities() {
        // A fresh map is built per request, with one entry for each NavCapability constant, each
        // set from the session's capability bits for that constant's type.
        Map<NavCapability, Boolean> capMapping = new HashMap<NavCapability, Boolean>();
        for (NavCapability navCap : NavCapability.values()) {
            capMapping.put(navCap, loginContext.getCapabilities().isCapabilitySet(navCap.getCapType()));
        }
        return capMapping;
    }

    @RequestHandlerMethod(url = "getUserPrefs.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, String> getUserPrefs(@ReqParam(required = false) Boolean syncLoginContext) {
    	//use the login context to see what this userId is
        Integer userId = loginContext.getUserEntity().getUserId();
        // Preferences are loaded from the store, not taken from the session, so the response
        // reflects saved state.
        UserPref userPrefs = userService.getUserPrefs(userId);
        //copy the loaded settings into the login context's preferences
        if (syncLoginContext != null && syncLoginContext) {
            UserPref loginUserPref = loginContext.getUserPref();
            loginUserPref.setUserSettingsMap(userPrefs.getUserSettingsMap());
        }
        // System views are added after the optional sync. The map returned is the one held by
        // userPrefs after that call.
        userViewService.addSystemViews(userId, userPrefs);
        return userPrefs.getUserSettingsMap();
    }

    @RequestHandlerMethod(url = "setBooleanUserPref.do", requestMethod = RequestMethod.POST)
    public void setBooleanUserPref(@ReqParam String key, @ReqParam boolean value) {
        // A read-modify-write of the stored preferences: load, change one key, then save the whole
        // UserPref back.
        UserPref userPrefs = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        userPrefs.setUserProp(key, value);
        userService.saveUserPrefs(loginContext.getUserEntity().getUserId(), userPrefs);
        // The session cache is updated after the save, so later reads in this session see the
        // value without reloading.
        loginContext.getUserPref().setUserProp(key, value);
        
        // Only the cvAccessibility key is also written to the separate web console preference
        // store, again by load, set, save.
        if (key != null && !StringUtils.isEmpty(key) && key.equals("cvAccessibility")) {
        	UserPref wcuserPrefs = userService.getWebConsoleUserPrefs(loginContext.getUserEntity().getUserId());
        	wcuserPrefs.setUserProp(key, value);
        	userService.saveWebConsoleUserPrefs(loginContext.getUserEntity().getUserId(), wcuserPrefs);
        }

    }

    @RequestHandlerMethod(url = "removeUserPref.do", requestMethod = RequestMethod.DELETE)
    public void removeUserPref(@ReqParam String key) {
        // The key is removed from the stored copy only; unlike the set handlers, this one leaves
        // the session's cached UserPref as it was.
        UserPref userPrefs = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        userPrefs.removeUserProp(key);
        userService.saveUserPrefs(loginContext.getUserEntity().getUserId(), userPrefs);
    }

    @RequestHandlerMethod(url = "setUserPref.do", requestMethod = RequestMethod.POST)
    public void setUserPref(@ReqParam String key, @ReqParam String value) {
        // The same store-then-cache sequence as setBooleanUserPref.do, with a string value and
        // without the web console copy.
        UserPref userPrefs = userService.getUserPrefs(loginContext.getUserEntity().getUserId());
        userPrefs.setUserProp(key, value);
        userService.saveUserPrefs(loginContext.getUserEntity().getUserId(), userPrefs);
        loginContext.getUserPref().setUserProp(key, value);

    }

    @RequestHandlerMethod(url = "saveTableView.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String saveTableView(@ReqParam String tableName, @ReqParam String unencodedViewName,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) TableView view, @ReqParam boolean setAsDefault) {
        // Views saved through this endpoint are always deletable and not hidden by default,
        // whatever the client sent for these two flags.
        view.setCanBeDeleted(true);
        view.setHiddenByDefault(false);
        return userViewService.saveTableView(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, unencodedViewName, view,
                setAsDefault);

    }

    @RequestHandlerMethod(url = "updateTableView.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String updateTableView(@ReqParam String tableName, @ReqParam String unencodedViewName,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) TableView view, @ReqParam boolean setAsDefault) {
        // Unlike saveTableView.do, updating leaves the deletable and hidden flags as the client
        // sent them. The service's string result is returned as plain text.
        String output = userViewService.updateTableView(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, unencodedViewName,
                view, setAsDefault);
        return output;
    }

    @RequestHandlerMethod(url = "deleteTableView.do", requestMethod = RequestMethod.POST)
    public void deleteTableView(@ReqParam String tableName, @ReqParam String viewName) {
        // Removes the named view for the caller's table, passing the cached UserPref along with
        // the user id.
        userViewService.deleteTableView(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, viewName);
    }

    @RequestHandlerMethod(url = "setViewAsDefault.do", requestMethod = RequestMethod.GET)
    public void setViewAsDefault(@ReqParam String tableName, @ReqParam String viewName) {
        // Some tables share views. When getRelatedTables returns a list, each listed table gets
        // the default, and tableName itself is set only if it appears in that list.
        String[] relatedTables = userViewService.getRelatedTables(tableName);
        if (relatedTables != null) {
            for (String tmpTable : relatedTables) {
                userViewService.setViewAsDefault(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tmpTable, viewName);
            }
        } else {
            // With no related tables, only the requested table's default view changes.
            userViewService.setViewAsDefault(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, viewName);
        }

    }

    @RequestHandlerMethod(url = "setViewOrder.do", requestMethod = RequestMethod.POST)
    public void setViewOrder(@ReqParam String tableName, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<String> viewOrder) {
        // viewOrder is a JSON array of view names bound from the request body.
        userViewService.setViewOrder(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, viewOrder);
    }

    @RequestHandlerMethod(url = "putAdditionalPref.do", requestMethod = RequestMethod.POST)
    public void setViewOrder(@ReqParam String tableName, @ReqParam String key, @ReqParam(required = false) String value) {
        // value is optional, so the service may receive null for the key.
        userViewService.putAdditionalPref(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, key, value);
    }

    @RequestHandlerMethod(url = "setAdditionalPrefs.do", requestMethod = RequestMethod.POST)
    public void setViewOrder(@ReqParam String tableName, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Map<String, String> additionalPrefs) {
        // Sets several additional preferences for one table from a JSON object of key to value.
        userViewService.setAdditionalPrefs(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, additionalPrefs);
    }

    @RequestHandlerMethod(url = "toggleColumnVisibility.do", requestMethod = RequestMethod.POST)
    public void toggleColumnVisibility(@ReqParam String tableName, @ReqParam String columnName) {
        // The server decides the new visibility by toggling the current one;
        // setColumnVisibilities.do instead takes explicit values.
        userViewService.toggleColumnVisibility(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, columnName);
    }

    @RequestHandlerMethod(url = "setColumnVisibilities.do", requestMethod = RequestMethod.POST)
    public void setColumnVisibilities(@ReqParam String tableName, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Map<String, Boolean> columnsChanged) {
        // Each map entry gives a column name and its requested visibility.
        userViewService.setColumnVisibilities(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, columnsChanged);
    }  

    @RequestHandlerMethod(url = "setColumnWidth.do", requestMethod = RequestMethod.POST)
    public void setColumnWidth(@ReqParam String tableName, @ReqParam String columnName, @ReqParam String columnWidth) {
        // The width arrives as a string and is passed on unparsed.
        userViewService.setColumnWidth(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, columnName, columnWidth);
    }

    @RequestHandlerMethod(url = "setColumnWidths.do", requestMethod = RequestMethod.POST)
    public void setColumnWidth(@ReqParam String tableName, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Map<String, String> columnsChanged,
            @ReqParam String tableWidth) {
        // Sets several column widths at once, along with the overall table width.
        userViewService.setColumnWidths(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, columnsChanged, tableWidth);
    }
    
    @RequestHandlerMethod(url = "sortColumns.do", requestMethod = RequestMethod.POST)
    public void sortColumns(@ReqParam String tableName, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Map<String, TableColumnPreference> columnsChanged) {
        // Each map entry holds a column name and that column's preference.
        userViewService.sortColumn(loginContext.getUserEntity().getUserId(), loginContext.getUserPref(), tableName, columnsChanged);
    }

    @RequestHandlerMethod(url = "roleCategories.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<Category> getRoleCategories() {
        // Returns the role categories straight from the service.
        return userService.getRoleCategories();
    }

    @RequestHandlerMethod(url = "saveRole.do", requestMethod = RequestMethod.POST)
    public void saveRole(HttpServletRequest req, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Role role) {
        // The role is bound from a JSON parameter and saved as is.
        userService.saveRole(role);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "inviteUsersGroups.do")
    @RespBody
    public boolean inviteUsers(HttpServletRequest req) {
        // The explicit cast matches the helper's return type to PlanUser; a parameter that does
        // not parse to that type fails here, before the service is called.
        PlanUser planUser = (PlanUser) CVCoreUtil.getRespObjectFromJson(PlanUser.class, req.getParameter("planUser"));
        return userService.inviteUsers(planUser);
    }

    @RequestHandlerMethod(url = "deleteRole.do", requestMethod = RequestMethod.POST)
    public void saveRole(@ReqParam Integer roleId) {
        // The roleId is passed straight to deleteRole.
        userService.deleteRole(roleId);
    }

    @RequestHandlerMethod(url = "orgUsers.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetUserPropertiesResponse getOrganizationUsers(@ReqParam Integer orgId) {
        // The GetUserPropertiesResponse is returned just as the service builds it.
        return userService.getOrganizationUsers(orgId);
    }

    @RequestHandlerMethod(url = "deleteUsers.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean deleteUsers(@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) List<Integer> userIds, @ReqParam int transferTo,
            @ReqParam Boolean isTransferingToUserGroup) {
        // The zero-length array tells toArray which element type to use; it allocates a correctly
        // sized Integer array. An empty list passes an empty array.
        userService.deleteUsers(transferTo, isTransferingToUserGroup, userIds.toArray(new Integer[0]));
        return true;
    }

    @RequestHandlerMethod(url = "deleteUserGroups.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean deleteUserGroups(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<GroupInfo> userGroups, @ReqParam int transferTo,
            @ReqParam Boolean isTransferingToUserGroup) {
        // The same conversion as deleteUsers.do, with GroupInfo elements bound from a JSON list.
        userService.deleteUserGroups(transferTo, isTransferingToUserGroup, userGroups.toArray(new GroupInfo[0]));
        return true;
    }

    @RequestHandlerMethod(url = "getClientsForMigration.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GetLaptopsForMigrationResp getClientsForMigrations(
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) LaptopActivatedByUserOrUserGroupReq associatedUsersOrUserGroups,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) LaptopActivatedByUserOrUserGroupReq deassociatedUsersOrUserGroups) {
        // Both arguments share one message type but are bound from two separate JSON parameters,
        // one for added and one for removed associations.
        return userService.getClientsForMigrations(associatedUsersOrUserGroups, deassociatedUsersOrUserGroups);
    }

    @RequestHandlerMethod(url = "syncExternalUserGroup.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public SyncExternalGroupFromADResponse syncExternalUserGroup(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) UserGroupVO ug) {
    	// The group body is required, so a request without it is turned away by the binder before
    	// the service runs.
    	return userService.syncExternalUserGroup(ug);
    }


	 @RequestHandlerMethod(url = "getCustomerUsers.do", requestMethod = RequestMethod.POST)
	 @RespBody
	 public List<CustomerUserGroupInfo> getCustomerUsers(HttpServletRequest req) throws Throwable
	 {	 
		// The same raw-JSON parsing as users.do, here including a whole UserEntity read from one
		// parameter.
		Integer ccGroupId = CVGson.buildGson().fromJson(req.getParameter("ccGroupId"), Integer.class);
		String ccGuid = CVGson.buildGson().fromJson(req.getParameter("ccGuid"), String.class);
		Integer companyId = CVGson.buildGson().fromJson(req.getParameter("companyId"), Integer.class);
		UserEntity userEntity = CVGson.buildGson().fromJson(req.getParameter("userEntity"), UserEntity.class);
		 
	 	// The info type is fixed to All, so this endpoint always requests every kind of customer
	 	// user record.
	 	return userService.getCustomerUsers(ccGroupId, companyId, ccGuid, userEntity, CustomerUsersInfoType.All);
	 }	

    @RequestHandlerMethod(url = "createUpdateCompany.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CloudCompanyResp createUpdateCompany(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) List<UserEntity> userList, 
    		@ReqParam Integer companyId, @ReqParam Integer userId, @ReqParam String companyName, @ReqParam Integer operation, @ReqParam Integer isCreator ) throws Exception {
        
    	// All six inputs go to the service unchanged; the meaning of the operation and isCreator
    	// codes is decided there.
    	CloudCompanyResp cloudCompanyResp = userService.createCloudCompanyUser(userList, companyId, userId, companyName, operation, isCreator);
        return cloudCompanyResp; 
    }

	@RequestHandlerMethod(url = "getCloudSurveyUserCompany.do", requestMethod = RequestMethod.POST)
	@RespBody
	public CloudMetricsUserResp getCloudSurveyUserCompany(HttpServletRequest req) throws Throwable {
		// The user entity arrives as raw JSON text, not as a bound parameter object.
		UserEntity userEntity = CVGson.buildGson().fromJson(req.getParameter("userEntity"), UserEntity.class);
		CloudMetricsUserResp resp = userService.getCloudSurveyUserCompany(userEntity);
		return resp;
	}

    @RequestHandlerMethod(url = "updateCustomerCloudUser.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CloudUserCapabilityOperationResp updateCustomerCloudUser(@ReqParam Integer userGroupId, @ReqParam Integer userId,
    		@ReqParam String companyName, @ReqParam Integer ccGroupId, @ReqParam String userOp, 
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required=true) UserEntity loggedInUser, @ReqParam Integer isCreator) throws Throwable
    {
    	
    	// The identifiers and the required logged-in user entity are forwarded to the service,
    	// whose response object is returned as the body.
    	return userService.updateCustomerCloudUser(userGroupId, userId, ccGroupId, userOp, loggedInUser, isCreator);
    }
    
}
