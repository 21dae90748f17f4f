/*
 * Exposes the plan (profile) management operations of the web tier as URL-mapped request handlers.
 * Each handler binds query parameters and JSON bodies through the ReqParam and ReqParamObject
 * annotations and forwards them to the injected ProfileService, which does the actual work. A few
 * handlers call storage, alert or region services directly instead. Several read handlers rewrite
 * the VSAServer plan subtype to Server before returning, so callers only ever see Server for those
 * plans. Beyond the injected services, handlers share no state, so each request is independent and
 * calls can arrive in any order.
 */
package telnerex.web.dlo;

import telnerex.msgs.web.Api.AssociateEntityToPlanResp;
import telnerex.msgs.web.Api.CreatePlanResp;
import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.Api.GetPlanSummaryResp;
import telnerex.msgs.web.Api.OperationWindow;
import telnerex.msgs.web.Api.PlanAssociatedEntities;
import telnerex.msgs.web.Api.PlanContent;
import telnerex.msgs.web.Api.PlanEntities;
import telnerex.msgs.web.Api.PlanInfo;
import telnerex.msgs.web.Api.PlanOptions;
import telnerex.msgs.web.Api.PlanSubtype;
import telnerex.msgs.web.Api.PlanSummary;
import telnerex.msgs.web.Api.PlanType;
import telnerex.msgs.web.Api.PlanUsers;
import telnerex.msgs.web.Api.UpdatePlanCIPolicyInfo;
import telnerex.msgs.web.Api.UpdatePlanContent;
import telnerex.msgs.web.Api.UpdatePlanEEPolicyInfo;
import telnerex.msgs.web.Api.UpdatePlanExchangeInfo;
import telnerex.msgs.web.Api.UpdatePlanInheritanceRules;
import telnerex.msgs.web.Api.UpdatePlanOffice365Info;
import telnerex.msgs.web.Api.UpdatePlanReq;
import telnerex.msgs.web.Api.UpdatePlanResp;
import telnerex.msgs.web.Api.UserPlanInfo;
import telnerex.msgs.web.App.CreateStoragePolicyCopyResp;
import telnerex.msgs.web.App.FileTypesAndExtensionsResp;
import telnerex.msgs.web.App.GenericEntityNode;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.RulesInformation;
import telnerex.msgs.web.App.StoragePolicyCopyInfo;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.VMPlanInfo;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.EVGui.GetLibraryInfoWCResp;
import telnerex.msgs.web.EVGui.MMSMArrayReplicaPair;
import telnerex.msgs.web.EVGui.MMSMArrayReplicaPairResp;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.web.alerts.AlertsService;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.ReqParamObject.ObjectType;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;
import telnerex.web.storage.StorageService;
import telnerex.web.util.UtilService;
import telnerex.web.vsa.RegionInfo;
import telnerex.web.vsa.RegionService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Marks the class as holding many request handlers, each routed by the url and requestMethod of
 * its RequestHandlerMethod annotation. Two handlers may share a url when their HTTP methods
 * differ, as svmMapping.do does below.
 */
@MultiRequestHandler
public class ProfileController {

    /**
     * Central delegate: almost every handler reduces to a single call on this service, passing its
     * bound parameters through unchanged.
     */
    @Inject
    private ProfileService profileService;

    @Inject
    private AlertsService alertService;

    /**
     * Used only by createPlansBundle, to read a library and create a storage policy on it.
     */
    @Inject
    private StorageService          storageService;

    @Inject
    private CVSessionContext sessionContext;

    @Inject
    private EntityService entityService;

    @Inject
    private RegionService regionService;

    /**
     * A different StorageService type, from the LD package, and not the same as storageService
     * above. Only getIndexServerNodes uses it.
     */
    @Inject
    private telnerex.web.storage.LD.StorageService storageServiceLD;

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getProfiles.do")
    @RespBody
    public List<PlanSummaryVO> getProfiles(@ReqParam (required = false) String association, @ReqParam(required = false) String planSubType) {
        // Any value the service returns is passed straight on to the relabeling loop below.
        List<PlanSummaryVO> profiles = null;
        // For the Exchange user and journal, Office365 and Dynamics365 subtypes, and for the
        // EXCHANGE plan type name, the association flag is ignored. Matching is case-insensitive,
        // so planSubType "office365" with association "true" still calls getProfiles and not
        // getAssociatedProfiles. A null planSubType matches none of these and falls through to the
        // association check.
        if (("ExchangeUser").equalsIgnoreCase(planSubType) || ("ExchangeJournal").equalsIgnoreCase(planSubType) || "Office365".equalsIgnoreCase(planSubType) || "Dynamics365".equalsIgnoreCase(planSubType) ||
            PlanType.EXCHANGE.toString().equalsIgnoreCase(planSubType)) {
            profiles = profileService.getProfiles(planSubType);
        } else {
            // Only the literal "true", in any case, selects associated profiles. A missing
            // association, "yes" or "1" all take the plain getProfiles path.
            if ("true".equalsIgnoreCase(association)) {
                profiles = profileService.getAssociatedProfiles(planSubType);
            } else {
                profiles = profileService.getProfiles(planSubType);
            }
        }
        // Changes the returned objects in place, so a VSAServer plan is reported with subtype
        // Server. No other subtype is touched.
        for (PlanSummaryVO profile: profiles) {
            if (PlanSubtype.VSAServer.equals(profile.getPlanSummary().getSubtype())) {
                profile.getPlanSummary().setSubtype(PlanSubtype.Server);
            }
        }
        return profiles;
    }


    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getServerCachedProfiles.do")
    @RespBody
    public Map<String, Object> getServerCachedProfiles(@ReqParam (required = false) String planType, @ReqParam (required = false, defaultVal = "") String url) {
        // An absent url parameter arrives as the empty string, because of its defaultVal, and not
        // as null.
        GetPlanSummaryResp planSummaryResponse = profileService.getServerCachedProfiles(planType, url);
        List<PlanSummary> plans = planSummaryResponse.getPlans();
        List<PlanSummaryVO> planVOList = new ArrayList<>();
        for (PlanSummary plan : plans) {
            // Each raw PlanSummary is wrapped together with a permission map built by the service
            // from that plan's own permissions.
            PlanSummaryVO planVO = new PlanSummaryVO(plan, profileService.getPermissionMap(plan.getPermissions()));
            if (PlanSubtype.VSAServer.equals(planVO.getPlanSummary().getSubtype())) {
                // Applies the same VSAServer to Server relabeling as getProfiles, so both list
                // endpoints report subtypes the same way.
                planVO.getPlanSummary().setSubtype(PlanSubtype.Server);
            }
            planVOList.add(planVO);
        }
        // The response is a two-key map: "filterQueryCount" carries the count from the service
        // response unchanged, and "plans" carries the wrapped, relabeled list in the service's
        // order.
        Map<String, Object> response = new HashMap<String, Object>();
        response.put("filterQueryCount", planSummaryResponse.getFilterQueryCount());
        response.put("plans", planVOList);
        return response;
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getProfilesForCompany.do")
    @RespBody
    public List<PlanSummaryVO> getProfilesForCompany(HttpServletRequest req, @ReqParam(required = true) Boolean association, @ReqParam(required = true) Integer companyId) {
        // Starts with an empty list, so association=false returns [] without calling the service
        // at all.
        List<PlanSummaryVO> profiles = new ArrayList<PlanSummaryVO>();
        if (association) {
            // Unboxing association here means the call path depends on the framework enforcing
            // required=true. The value of the request header "_cn" is forwarded as given,
            // including null when the header is absent.
            profiles = profileService.getCompanyProfiles(companyId, req.getHeader("_cn"));
        }
        return profiles;
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "templateProfile.do")
    @RespBody(initDeep = false)
    public ProfileDetailResponse getTemplateProfile(@ReqParam String planType, @ReqParam String planSubType) {
        return profileService.getTemplateProfile(planType, planSubType);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "masterProfile.do")
    @RespBody(initDeep = false)
    public ProfileDetailResponse getMasterProfile(@ReqParam String planType, @ReqParam String planSubType) {
        return profileService.getMasterProfile(planType, planSubType);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getProfileDetails.do")
    @RespBody
    public ProfileDetailResponse getProfileDetails(@ReqParam Integer profileId, @ReqParam (required= false, defaultVal="15") String propertyLevel) {
        // Fallback used when propertyLevel matches no enum constant. For example, propertyLevel
        // "abc" leaves this value in place.
        ListPropertyLevels propertyLevelEnum = ListPropertyLevels.AdminConsoleRelatedProperties;
        // Matches the string parameter against the numeric value of each ListPropertyLevels
        // constant in declaration order and stops at the first match. An absent parameter arrives
        // as "15" and is looked up the same way as any other value.
        for (ListPropertyLevels lpl:ListPropertyLevels.values()){
            if (String.valueOf(lpl.getEnumValue()).equals(propertyLevel)){
                propertyLevelEnum = lpl;
                break;
            }
        }
        return profileService.getProfileDetails(profileId, propertyLevelEnum);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getUserSuggestionList.do")
    public void getUserSuggestions(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // The result of getUsersList is not used, and nothing is written to resp here.
        alertService.getUsersList();
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "createProfile.do")
    @RespBody
    public ProfileDetailResponse createProfile(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) Profile profile, @ReqParam String planType, @ReqParam String planSubType) {
        return profileService.createProfile(profile, planType, planSubType);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "createProfiles.do")
    @RespBody
    public List<ProfileDetailResponse> createProfiles(@ReqParamObject(objectType = ObjectType.JSON) List<Profile> profiles, @ReqParam String planType,
            @ReqParam String planSubType) {
        return profileService.createProfiles(profiles, planType, planSubType);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.PUT, url = "saveProfile.do")
    @RespBody
    public ProfileDetailResponse saveProfile(@ReqParamObject(objectType = ObjectType.JSON) Profile profile, @ReqParam String planType, @ReqParam String planSubType) {
        return profileService.saveProfile(profile, planType, planSubType);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editFeatures.do")
    @RespBody
    public UpdatePlanResp editAllowedFeatures(@ReqParam Integer id, @ReqParamObject(objectType = ObjectType.JSON) List<IdName> features,
                                                                    @ReqParam Integer roleId, @ReqParamObject(objectType = ObjectType.JSON) Profile.AdditionalFeatureInfo additionalFeatures,
                                                                    @ReqParamObject(objectType = ObjectType.NON_MSG_JSON) RulesInformation rules,
                                                                    @ReqParamObject(objectType = ObjectType.JSON) PlanContent profileContentInfo,
                                                                    @ReqParam String profileName,
                                                                    @ReqParam(required = false) boolean enableArchiving) {
        // The archiving rules are edited before the features are updated. If that first call
        // throws, updateFeatures never runs, and the returned UpdatePlanResp always comes from
        // updateFeatures alone.
        if (enableArchiving) {
            profileService.editArchivingRules(id, profileContentInfo, rules, profileName);
        }
        return profileService.updateFeatures(features, id, roleId, additionalFeatures);
    }


    @RequestHandlerMethod(requestMethod = RequestMethod.PUT, url = "editPlanOptions.do")
    @RespBody
    public UpdatePlanResp editPlanOptions(@ReqParam Integer planId, @ReqParamObject(objectType = ObjectType.JSON) PlanOptions options) {
        return profileService.editPlanOptions(planId, options);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editNetwork.do")
    @RespBody
    public UpdatePlanResp editNetworkResources(@ReqParam Integer id, @ReqParamObject(objectType = ObjectType.NON_MSG_JSON) Profile.NetworkResources networkResources) {
        return profileService.editNetworkResources(networkResources, id);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editQuota.do")
    @RespBody
    public UpdatePlanResp editQuota(@ReqParam Integer planId, @ReqParam Integer quota) {
        return profileService.editQuota(quota, planId);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editProfileAlerts.do")
    @RespBody
    public UpdatePlanResp editAlerts(@ReqParam Integer id, @ReqParamObject(objectType = ObjectType.JSON) List<Long> alertIds) {
        return profileService.editAlerts(alertIds, id);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editAccessPolicies.do")
    @RespBody
    public UpdatePlanResp editAccessPolicies(@ReqParam Integer id, @ReqParamObject(objectType = ObjectType.JSON) List<IdName> accessPolicyIds, @ReqParam Integer roleId) {
        return profileService.editAccessPolicies(accessPolicyIds, id, roleId);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editBackupContent.do")
    @RespBody
    public UpdatePlanResp editBackupContent(@ReqParam Integer id, @ReqParamObject(objectType = ObjectType.JSON) PlanContent profileContentInfo,
                                                                  @ReqParamObject(objectType = ObjectType.NON_MSG_JSON) Profile.ContentInfo contentInfo,
                                                                  @ReqParam String profileName,
                                                                  @ReqParam (required = false) Boolean isRebootRequired)
                                                                {
        return profileService.editBackupContent(contentInfo, profileContentInfo, id, profileName, isRebootRequired);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "enableProfile.do")
    @RespBody
    public String enableProfile(@ReqParam Integer id, @ReqParam String mode) {
        // Boolean.parseBoolean yields true only for "true" in any case. A null, "1" or "on" mode
        // therefore disables the profile rather than failing.
        boolean boolMode = Boolean.parseBoolean(mode);
        profileService.toggleProfile(boolMode, id);
        // Returns the same literal whatever toggleProfile did, so the response says nothing about
        // whether the toggle changed anything.
        return "Success";
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editProfileStorage.do")
    @RespBody
    public void editStorage(@ReqParam Integer id, @ReqParamObject(objectType = ObjectType.NON_MSG_JSON) Profile.StorageInfo storage,
                        @ReqParamObject(objectType = ObjectType.JSON, required = false) StoragePolicyCopyInfo policyCopy,
                        @ReqParam String planType, @ReqParam (required = false) boolean isLogStorage) {
        // policyCopy is optional and may be null when no JSON body part is supplied. isLogStorage
        // is forwarded as given.
        profileService.editStorage(id, storage, policyCopy, planType, isLogStorage);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "deleteProfile.do")
    public void deleteProfile(@ReqParam Integer id) {
        profileService.deleteProfile(id);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editPlanUsers.do")
    @RespBody
    public ProfileDetailResponse editPlanUsers(@ReqParam Integer id, @ReqParamObject(objectType = ObjectType.NON_MSG_JSON) Profile.UserAndGroups userAndGroups,
            @ReqParam String opType) {
        // The users are edited first and the plan is then re-read at the
        // AdminConsoleRelatedProperties level. The response therefore shows the plan after the
        // edit, not the edit result itself.
        profileService.editUsers(id, userAndGroups, opType);
        return profileService.getProfileDetails(id, ListPropertyLevels.AdminConsoleRelatedProperties);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getPlanUsers.do")
    @RespBody
    public PlanUsers getPlanUsers(@ReqParam Integer id) {
        return profileService.getPlanUsers(id);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "inviteUsers.do")
    @RespBody
    public String inviteUsers(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) Profile.UserAndGroups userAndGroups) {
       // The response is the fixed text "Success" whether or not inviteUsers reached anyone.
       profileService.inviteUsers(userAndGroups);
       return "Success";
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getSubClientProfile.do")
    @RespBody
    public PlanInfo getSubClientProfile(@ReqParam Integer subclientId) {
        return profileService.getSubClientPlan(subclientId);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editSubClientProfile.do")
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String editSubClientPlan(@ReqParam Integer planId, @ReqParam Integer subclientId, @ReqParam (required=false) Boolean isRebootRequired, @ReqParam (required=false) Boolean useContentFromPlan, 
    		@ReqParam (required=false, defaultVal = "false") Boolean isDcPlan, @ReqParamObject(objectType = ObjectType.JSON, required = false) SubClientInfo subClientInfo) {

        // Passes the literal 0 as the fourth argument. isRebootRequired and useContentFromPlan may
        // be null because they are optional. isDcPlan arrives as false when absent, because of its
        // defaultVal.
        profileService.editSubClientPlan(planId,  subclientId,  isRebootRequired,  0,  useContentFromPlan,  subClientInfo, isDcPlan);
        return "success";
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editBackupSetProfile.do")
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String editBackupSetPlan(@ReqParam Integer planId, @ReqParam Integer backupSetId, @ReqParam Integer appId,@ReqParam Integer clientId,  @ReqParam (required=false) Boolean useContentFromPlan,
    		@ReqParamObject(objectType = ObjectType.JSON, required = false) SubClientInfo subClientInfo) {
       
    	// intValue unboxes planId and backupSetId, so both must be present. useContentFromPlan and
    	// subClientInfo may still be null.
    	profileService.editBackupSetPlan(planId.intValue(),  backupSetId.intValue(),  useContentFromPlan,  subClientInfo);
        return "success";

    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editInstanceProfile.do")
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String editInstancePlan(@ReqParam Integer planId, @ReqParam Integer instanceId) {
        // Returns the plain text "success" after the call, in the same way as the other subclient,
        // backup set and instance handlers.
        profileService.editInstancePlan(planId, instanceId);
        return "success";
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.PUT, url = "planInheritanceRules.do")
    @RespBody
    public UpdatePlanResp editInheritanceRules(@ReqParam Integer planId, @ReqParamObject(objectType = ObjectType.JSON) UpdatePlanInheritanceRules inheritanceRules) {
        // The inheritance rules arrive as a JSON message and are forwarded unchanged with the plan
        // id.
        return profileService.editPlanInheritanceRules(planId, inheritanceRules);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.DELETE, url = "planEntity.do")
    @RespBody
    public GenericResp deleteEntity(@ReqParam Integer planId, @ReqParam String entity){
        // Identifies the entity to remove by a string. The V2 handler below identifies it by a
        // numeric plan entity id instead.
        return profileService.deleteEntity(planId, entity);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.DELETE, url = "planEntityV2.do")
    @RespBody
    public GenericResp deleteEntityV2(@ReqParam Integer planId, @ReqParam Integer planEntityId){
        return profileService.deleteEntityV2(planId, planEntityId);
    }

    /**
     * Returns user and group suggestions matching the given term; an empty term yields an empty list.
     **/
    @RequestHandlerMethod(url = "getUserSuggestionsListPlan.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List handleGetUserSuggestions(@ReqParam String term, @ReqParam(required = false) String clientName,
                                                                       @ReqParam(required = false) String serviceCommcellName,
                                                                       @ReqParam(required = false, defaultVal="true") boolean getDomainUsers,
                                                                       @ReqParam(required = false, defaultVal="true") boolean getDomainGroups,
                                                                       @ReqParam(required = false, defaultVal="10") int pageSize,
                                                                       @ReqParam(required = false, defaultVal="false") boolean returnDomain,
                                                                       @ReqParam(required = false) Integer companyId,
                                                                       @ReqParam(required = false) String entityType,
                                                                       @ReqParam(required = false) Integer entityId,
                                                                       @ReqParam(required = false) String domainName,
                                                                       @ReqParam(required = false) Boolean getOrganizationUsers,
                                                                       @ReqParam(required = false) Boolean getOrganizationGroups
                                                                       ) {
        // String.equals is called on term itself, so term must be non-null at this point.
        if (term.equals("")) return new ArrayList<>();
        // The argument order differs from the parameter order of this handler (clientName comes
        // after getDomainGroups, and pageSize after clientName). Keep this positional order in
        // step with getUsersListFromServer when adding or moving parameters.
        return alertService.getUsersListFromServer(term, getDomainUsers, getDomainGroups, clientName, pageSize, serviceCommcellName,
                returnDomain, companyId, entityType, entityId, domainName, getOrganizationUsers, getOrganizationGroups);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "createPlansBundle.do")
    public void createPlansBundle(@ReqParam String type, @ReqParam int libraryId, @ReqParam(required = false) String name) {
        // The steps must run in this order. The library is read first, and the storage policy is
        // then created on the library id taken back from that response rather than on the raw
        // libraryId parameter.
        GetLibraryInfoWCResp libraryInfo = storageService.getLibrary(libraryId);
        // The fixed value 120 is passed as the first argument of createStoragePolicy.
        int spid = storageService.createStoragePolicy(120, libraryInfo.getLibraryInfo().getLibrary().getLibraryId());
        // The new storage policy id is handed to the bundle together with the StoragePolicy entity
        // type name, which tells the service what kind of id spid is. name may be null because it
        // is optional.
        profileService.createPlansBundle(type, spid, PlanEntities.StoragePolicy.toString(), name);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editPlanArchivingRules.do")
    public void editArchivingRules(@ReqParam Integer planId, @ReqParamObject(objectType = ObjectType.NON_MSG_JSON) RulesInformation rules,
                                                             @ReqParamObject(objectType = ObjectType.JSON) PlanContent profileContentInfo,
                                                             @ReqParam String profileName) {
        // Same service call as the archiving branch of editAllowedFeatures, exposed as its own
        // endpoint without any feature update.
        profileService.editArchivingRules(planId, profileContentInfo, rules, profileName);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "contentLibrary.do")
    @RespBody
    public FileTypesAndExtensionsResp getContentLibrary() {
        // Takes no parameters and returns the service response unchanged.
        return profileService.handleContentLibraryReq();
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "renamePlan.do")
    public void renamePlan(@ReqParam Integer id, @ReqParam String name) {
        // Nothing is returned, and whether the rename succeeded is not reported to the caller.
        profileService.renamePlan(id, name);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "checkPlanName.do")
    @RespBody
    public IdName renamePlan(@ReqParam String name) {
        // Overloads renamePlan by its signature, but it serves checkPlanName.do. It only returns
        // the IdName that checkPlanName produces for the given name.
        return profileService.checkPlanName(name);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "modifySla.do")
    @RespBody
    public UpdatePlanResp editPlanSla(@ReqParam Integer planId, @ReqParam Integer rpoMinutes, @ReqParamObject(objectType = ObjectType.JSON) OperationWindow backupWindow, @ReqParamObject(objectType = ObjectType.JSON) OperationWindow fullBackupWindow, @ReqParam(required=false) Boolean isServerPlan) {
        // Both windows arrive as JSON OperationWindow messages. isServerPlan is optional and may
        // be forwarded as null.
        return profileService.editPlanSla(planId, rpoMinutes, backupWindow, fullBackupWindow, isServerPlan);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "modifyDatabaseSla.do")
    public void editPlanLogSla(@ReqParam Integer planId, @ReqParam Integer slaMinutes, @ReqParam (required = false) boolean isLogSla) {
        // isLogSla chooses between the two kinds of database SLA in the service, while slaMinutes
        // is forwarded as given.
        profileService.editDatabasePlanSla(planId, slaMinutes, isLogSla);
    }

    @RequestHandlerMethod(url = "getEligiblePlansForSubClient.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<PlanSummary> getEligiblePlansForSubClient(@ReqParam (required = false) Integer clientId, @ReqParam (required = false) Integer appId, @ReqParam (required = false) Integer subClientId, @ReqParam (required = false) Integer backupSetId, @ReqParam (required = false) Boolean isArchiverClient, @ReqParam (required = false) Integer osId, @ReqParam (required = false) String planSubType) {
        // The eighth argument is always null from this endpoint. Every filter argument is optional
        // and may be null.
        List<PlanSummary> profiles = profileService.getEligiblePlansForSubClient(clientId, appId, subClientId, backupSetId, isArchiverClient, osId, planSubType, null);
        Iterator<PlanSummary> iter = profiles.iterator();
        while (iter.hasNext()) {
            PlanSummary profile = iter.next();
            // The switch has only one case, so only VSAServer plans are changed (to Server). Every
            // other subtype passes through untouched.
            switch (profile.getSubtype()) {
                case VSAServer:
                    profile.setSubtype(PlanSubtype.Server);
                    break;
            }
        }
        return profiles;
    }

    @RequestHandlerMethod(url = "getEligiblePlansForApp.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<PlanSummary> getEligiblePlansForApp(@ReqParam (required = true) Integer appId, @ReqParam (required = false) String solutionType) {
        // appId is required. solutionType may be null when it is not supplied.
        return profileService.getEligiblePlansForApp(appId, solutionType);
    }

    @RequestHandlerMethod(url = "getEligiblePlansForBackupSet.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<PlanSummary> getEligiblePlansForBackupSet(@ReqParam (required = false) Integer clientId, @ReqParam (required = false) Integer appId, @ReqParam (required = false) Integer backupSetId, @ReqParam(required = false) Boolean isArchiverClient) {
        // All four filters are optional and forwarded as given, without the subtype relabeling
        // used by the subclient variant.
        return profileService.getEligiblePlansForBackupSet(clientId, appId, backupSetId, isArchiverClient);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "vsaPlan.do")
    @RespBody
    public CreatePlanResp createVSAPlan(@ReqParamObject(objectType = ObjectType.JSON) PlanInfo planInfo) {
        return profileService.createVSAPlan(planInfo);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editVSAPlanReplication.do")
    @RespBody
    public UpdatePlanResp editVSAPLan(@ReqParamObject(objectType = ObjectType.JSON) List<TaskInfo> taskInfoList, @ReqParam Integer planId, @ReqParamObject(objectType = ObjectType.JSON) ListOperationType operation){
      // Forwards planId first, reordering the bound arguments to the service's signature.
      return profileService.editVSAPlanReplication(planId, taskInfoList, operation);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editVSAPlanStorage.do")
    @RespBody
    public CreateStoragePolicyCopyResp editVSAPLan(@ReqParamObject(objectType = ObjectType.JSON) StoragePolicyCopyInfo policyCopy, @ReqParamObject(objectType = ObjectType.JSON) ListOperationType operation,
        @ReqParam (required = false, defaultVal="0") int storagePolicyId, @ReqParam (required = false, defaultVal="") String storagePolicyName, @ReqParam (required = false, defaultVal="false") boolean isLog,
        HttpServletRequest req) {
      // The request locale is passed along with the storage arguments.
      return profileService.editVSAPlanStorage(policyCopy, operation, storagePolicyId, storagePolicyName, isLog, req.getLocale());
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "createPlan.do")
    @RespBody
    public int createPlan(@ReqParamObject(objectType = ObjectType.JSON) PlanInfo plan) {
        // Returns the int produced by createPlan directly as the response body.
        return profileService.createPlan(plan);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editExchangePlan.do")
    public UpdatePlanResp editExchangePlan(@ReqParamObject(objectType = ObjectType.JSON) UpdatePlanExchangeInfo exchangePlan, @ReqParam int planId, @ReqParamObject(objectType = ObjectType.JSON) UpdatePlanEEPolicyInfo eePolicyInfo) {
        // The Exchange info and the EE policy info are separate JSON parts, and both go to one
        // service call.
        return profileService.editExchangePlan(exchangePlan, planId, eePolicyInfo);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editOffice365Plan.do")
    public UpdatePlanResp editOffice365Plan(@ReqParamObject(objectType = ObjectType.JSON) UpdatePlanOffice365Info office365Info, @ReqParam int planId, @ReqParamObject(objectType = ObjectType.JSON) UpdatePlanEEPolicyInfo eePolicyInfo, @ReqParamObject(objectType = ObjectType.JSON) UpdatePlanCIPolicyInfo ciPolicyInfo) {
        // Uses the same EE policy part as the Exchange handler, plus a CI policy part, forwarded
        // in a single editO365Plan call.
        return profileService.editO365Plan(office365Info, planId, eePolicyInfo, ciPolicyInfo);
    }


    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editDCPlan.do")
    public UpdatePlanResp editDCPlan(@ReqParamObject(objectType = ObjectType.JSON) UpdatePlanReq updateDCPlanReq) {    	
      // The whole UpdatePlanReq message is forwarded as one object, with no separate plan id
      // parameter.
      return profileService.editDCPlan(updateDCPlanReq);    	
    }
    
    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getUserPlan.do")
    @RespBody
    public UserPlanInfo getUserPlanInfo(@ReqParam Integer userId) {
        // Returns the service's UserPlanInfo for the given user id unchanged.
        return profileService.getUserPlan(userId);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.PUT, url = "associateClientToPlan.do")
    public AssociateEntityToPlanResp setPlanForUser(@ReqParam int clientId, @ReqParam int planId, @ReqParam (required=false, defaultVal ="") String userId, @ReqParam Boolean activation) {        
        // userId arrives as the empty string when absent. activation is a Boolean and is forwarded
        // as given.
        return profileService.setPlanForUser(clientId, planId, userId, activation);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "encryptProfile.do")
    @RespBody
    public UpdatePlanResp encryptProfile(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) Profile profile) {
        // The whole Profile is bound from JSON and handed to the service in a single call.
        return profileService.encryptProfile(profile);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "editLaptopRetention.do")
    @RespBody
    public void editLaptopRetention(@ReqParam Integer profileId,  @ReqParamObject(objectType = ObjectType.JSON) PlanContent profileContentInfo, @ReqParamObject(objectType = ObjectType.NON_MSG_JSON) Profile.LaptopRetentionInfo laptopRetentionInfo) {
        // Takes the same PlanContent JSON part as the backup content and archiving handlers,
        // together with the laptop retention details.
        profileService.editLaptopRetention(profileId, profileContentInfo, laptopRetentionInfo);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.PUT, url = "updateLogBackupRPO.do")
    @RespBody
    public void updateDatabaseLogBackupRPO(@ReqParam Integer profileId, @ReqParam Integer rpoInMinutes) {
        // rpoInMinutes is forwarded without any range check here, and the same is true for
        // updateBackupCopyRPO below.
        profileService.updateDatabaseLogBackupRPO(profileId, rpoInMinutes);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.PUT, url = "updateBackupCopyRPO.do")
    @RespBody
    public void updateBackupCopyRPO(@ReqParam Integer planId, @ReqParam Integer rpoInMinutes) {
        // Same pattern as updateLogBackupRPO, keyed by planId instead of profileId.
        profileService.updateBackupCopyRPO(planId, rpoInMinutes);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "enableSnapshotAddon.do")
    @RespBody
    public void enableSnapshotAddon(@ReqParam Integer profileId) {
        // The enable call uses POST, while disableSnapshotAddon below is mapped to PUT.
        profileService.enableSnapshotAddon(profileId);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.PUT, url = "disableSnapshotAddon.do")
    @RespBody
    public void disableSnapshotAddon(@ReqParam Integer profileId) {
        // Same pattern as the enable handler above, mapped to PUT.
        profileService.disableSnapshotAddon(profileId);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "enableDatabaseAddon.do")
    @RespBody
    public void enableDatabaseAddon(@ReqParam Integer profileId, @ReqParam String logSchedulePolicy, @ReqParam Integer rpoInMinutes) {
        // The log schedule arrives as a raw JSON string parameter, not a ReqParamObject. It is
        // parsed into a TaskInfo here, and the cast relies on getRespObjectFromJson building an
        // instance of the class it is given.
        TaskInfo scheduleLog = (TaskInfo) CVCoreUtil.getRespObjectFromJson(TaskInfo.class, logSchedulePolicy);
        profileService.enableDatabaseAddon(profileId, scheduleLog, rpoInMinutes);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "isAddonsEnabledForExistingPlans.do")
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean isAddonsEnabledForExistingPlans() {
        // UtilService is looked up on each call instead of being injected like the other services.
        UtilService utilService = CVCoreUtil.lookup(UtilService.class);
        // Boolean.valueOf(String) is true only for "true" in any case. A missing global parameter
        // (null) or any other text yields false.
        return Boolean.valueOf(utilService.getGlobalParam("enableAddonsForExistingPlans"));
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getLocationSuggestions.do")
    @RespBody
    public List<RegionInfo> getLocationSuggestions(@ReqParam String keyword) {
        // The keyword is forwarded to the region service unchanged.
        return regionService.getLocationSuggestions(keyword);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.PUT, url = "configureDCPlan.do")
    @RespBody
    public GenericResp configureDCPlan(@ReqParam int clientId) {
        // Returns the service's GenericResp for the given client unchanged.
        return profileService.configureDCPlan(clientId);
    }

    @RequestHandlerMethod(requestMethod=RequestMethod.POST, url = "saveSnapRecoveryPoints.do")
    @RespBody
    public GenericResp saveSnapRecoveryPoints(@ReqParam Integer planId, @ReqParam Integer snapRecoveryPoints) {
        // snapRecoveryPoints is forwarded without validation.
        return profileService.saveSnapRecoveryPoints(planId, snapRecoveryPoints);
    }
    @RequestHandlerMethod(requestMethod=RequestMethod.POST, url = "enableFileSystemAddon.do")
    @RespBody
    public void enableFileSystemAddon(@ReqParamObject(objectType = ObjectType.JSON) UpdatePlanContent plan, @ReqParam Integer profileId){
        // Forwards the plan content before the profile id, the reverse of how the parameters are
        // declared.
        profileService.enableFileSystemAddon(plan, profileId);
    }

    @RequestHandlerMethod(requestMethod=RequestMethod.PUT, url = "enablePlanIndexing.do")
    @RespBody
    public void enablePlanIndexing(@ReqParam Integer planId){
        // Only the plan id is passed, and nothing is returned.
        profileService.enablePlanIndexing(planId);
    }

    @RequestHandlerMethod(requestMethod=RequestMethod.GET, url = "getAssociatedEntities.do")
    @RespBody
    public PlanAssociatedEntities getAssociatedEntities(@ReqParam Integer planId){
        // Shares a service call with getAssociatedCompanies. The false flag here and the true flag
        // there are the only difference between the two.
        return profileService.getAssociatedEntities(planId, false);
    }

    @RequestHandlerMethod(requestMethod=RequestMethod.GET, url = "getAssociatedCompanies.do")
    @RespBody
    public PlanAssociatedEntities getAssociatedCompanies(@ReqParam Integer planId){
        // Same call as getAssociatedEntities with the flag set to true.
        return profileService.getAssociatedEntities(planId, true);
    }

    @RequestHandlerMethod(requestMethod=RequestMethod.POST, url = "editPlanForMultipleEntities.do")
    @RespBody
    public void editPlanForMultipleEntities(@ReqParamObject(objectType = ObjectType.JSON) List<GenericEntity> selectedEntities,
            @ReqParam Integer planId,
            @ReqParam Integer newPlanId) throws Exception{
        // Moves the selected entities from planId to newPlanId. The service takes the ids before
        // the entity list, and any exception it throws propagates to the framework.
        profileService.editPlanForMultipleEntities(planId, newPlanId, selectedEntities);
    }

    @RequestHandlerMethod(requestMethod=RequestMethod.GET, url = "svmMapping.do")
    @RespBody
    public MMSMArrayReplicaPairResp getSVMMapping(@ReqParam Long copyId){
        // The GET handler for svmMapping.do. The POST handler below shares the same url and is
        // told apart only by the HTTP method.
        return profileService.getSVMMapping(copyId);
    }
    @RequestHandlerMethod(requestMethod =RequestMethod.POST, url="svmMapping.do")
    @RespBody
    public void editSVMMapping(
        @ReqParam Long copyId,
        @ReqParamObject(objectType = ObjectType.JSON,required=true) List<MMSMArrayReplicaPair> replPairList) throws Exception{
            // replPairList is required and is forwarded with the copy id, and any exception
            // propagates to the framework.
            profileService.editSVMMapping(copyId, replPairList);
    }

    @RequestHandlerMethod(url ="changePlanForVms.do",requestMethod = RequestMethod.POST)
    @RespBody
    public void changePlanForVms(@ReqParamObject(objectType = ObjectType.JSON) List<VMPlanInfo> vmPlans){
        // The whole list of VM plan assignments is forwarded in one call.
        profileService.changePlanForVms(vmPlans);
    }

    @RequestHandlerMethod(url ="getIndexServerNodes.do",requestMethod = RequestMethod.GET)
    @RespBody
    public List<ClientEntity> getIndexServerNodes(){
        // Always asks the LD storage service with true. An empty result gives an empty list.
        List<GenericEntityNode> geNodes = storageServiceLD.getIndexServerNodes(true);
        List<ClientEntity> agentList = new LinkedList<>();
        for (GenericEntityNode node:geNodes) {
            // Copies only the entity id and name into each ClientEntity, so every other field
            // keeps its default. The output keeps the order of the nodes.
            ClientEntity cEntity = new ClientEntity();
            cEntity.setClientId(node.getEntityInfo().getId());
            cEntity.setClientName(node.getEntityInfo().getName());
            agentList.add(cEntity);
        }
        return agentList;
    }
}
