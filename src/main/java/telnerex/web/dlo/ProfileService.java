/*
 * Plans (profiles) through the CommServe's plan API (/v2/Plan): the lists, one plan's details,
 * creating and editing a plan part by part, and the entities that use a plan.
 */
package telnerex.web.dlo;

import telnerex.msgs.web.Api.AssociateEntityToPlanResp;
import telnerex.msgs.web.Api.CreatePlanResp;
import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.Api.GetPlanSummaryResp;
import telnerex.msgs.web.Api.OperationWindow;
import telnerex.msgs.web.Api.PlanAssociatedEntities;
import telnerex.msgs.web.Api.PlanContent;
import telnerex.msgs.web.Api.PlanInfo;
import telnerex.msgs.web.Api.PlanOptions;
import telnerex.msgs.web.Api.PlanSummary;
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
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.RulesInformation;
import telnerex.msgs.web.App.StoragePolicyCopyInfo;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.VMPlanInfo;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.EVGui.MMSMArrayReplicaPair;
import telnerex.msgs.web.EVGui.MMSMArrayReplicaPairResp;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ProfileService implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final String PLAN = "/v2/Plan";

	@Inject
	private ServerBroker serverBroker;

	private static String q(String name, Object value) {
		return value == null ? "" : "&" + name + "=" + value;
	}

	private static String path(String api, String query) {
		return query.isEmpty() ? api : api + "?" + query.substring(1);
	}

	/** A request whose body is the page's plan model (Profile, which is no message class): sent as JSON. */
	private static RequestObject json(RequestObject req) {
		req.setReqContentType("application/json");
		return req;
	}

	/** Throws the errors that a plan update reported, after the message the caller gives. */
	public void handlePlanErrors(String errors, String message) {
		if (StringUtils.isNotBlank(errors)) {
			throw new ServerException(message + " " + errors);
		}
	}

	private UpdatePlanResp update(RequestObject req, String what) {
		UpdatePlanResp resp = serverBroker.getResponse(req, UpdatePlanResp.class);
		handlePlanErrors(resp.getErrors(false), "Unable to update the plan's " + what + ".");
		return resp;
	}

	// ---- lists

	private List<PlanSummaryVO> summaries(String api) {
		List<PlanSummaryVO> plans = new ArrayList<PlanSummaryVO>();
		for (PlanSummary plan : serverBroker.getResponse(RequestObject.get(api), GetPlanSummaryResp.class).getPlans()) {
			plans.add(new PlanSummaryVO(plan, getPermissionMap(plan.getPermissions())));
		}
		return plans;
	}

	/** The plans of a subtype (all plans for none). */
	public List<PlanSummaryVO> getProfiles(String planSubType) {
		return summaries(path(PLAN, q("subtype", planSubType)));
	}

	/** The plans of a subtype that entities use. */
	public List<PlanSummaryVO> getAssociatedProfiles(String planSubType) {
		return summaries(path(PLAN, q("subtype", planSubType) + q("association", "true")));
	}

	/** The plans of a company (cn: the company's name as the page sends it). */
	public List<PlanSummaryVO> getCompanyProfiles(Integer companyId, String cn) {
		return summaries(path(PLAN, q("companyId", companyId) + q("companyName", cn)));
	}

	/** The plans as the CommServe's cached list has them, of a type; url: the page's own query. */
	public GetPlanSummaryResp getServerCachedProfiles(String planType, String url) {
		String api = StringUtils.isNotBlank(url) ? url : path(PLAN, q("type", planType) + q("cached", "true"));
		return serverBroker.getResponse(RequestObject.get(api), GetPlanSummaryResp.class);
	}

	/** Permission name: granted, for each permission the user holds on a plan. */
	public Map<String, Boolean> getPermissionMap(List<PermissionEntity> permissions) {
		Map<String, Boolean> map = new LinkedHashMap<String, Boolean>();
		if (permissions != null) {
			for (PermissionEntity permission : permissions) {
				map.put(permission.getPermissionName(), Boolean.TRUE);
			}
		}
		return map;
	}

	public List<PlanSummary> getEligiblePlansForSubClient(Integer clientId, Integer appId, Integer subClientId, Integer backupSetId,
			Boolean isArchiverClient, Integer osId, String planSubType, String planType) {
		String api = path(PLAN + "/Eligible", q("clientId", clientId) + q("appId", appId) + q("subclientId", subClientId)
				+ q("backupsetId", backupSetId) + q("isArchiverClient", isArchiverClient) + q("osId", osId)
				+ q("subtype", planSubType) + q("type", planType));
		return serverBroker.getResponse(RequestObject.get(api), GetPlanSummaryResp.class).getPlans();
	}

	public List<PlanSummary> getEligiblePlansForApp(Integer appId, String solutionType) {
		String api = path(PLAN + "/Eligible", q("appId", appId) + q("solutionType", solutionType));
		return serverBroker.getResponse(RequestObject.get(api), GetPlanSummaryResp.class).getPlans();
	}

	public List<PlanSummary> getEligiblePlansForBackupSet(Integer clientId, Integer appId, Integer backupSetId, Boolean isArchiverClient) {
		String api = path(PLAN + "/Eligible", q("clientId", clientId) + q("appId", appId) + q("backupsetId", backupSetId)
				+ q("isArchiverClient", isArchiverClient));
		return serverBroker.getResponse(RequestObject.get(api), GetPlanSummaryResp.class).getPlans();
	}

	// ---- one plan

	/** The plan's details (GET /v2/Plan/{id}) at the property level given. */
	public ProfileDetailResponse getProfileDetails(Integer planId, ListPropertyLevels propertyLevel) {
		RequestObject req = RequestObject.get(PLAN + "/" + planId + "?propertyLevel=" + propertyLevel.getEnumValue());
		return serverBroker.getResponse(req, ProfileDetailResponse.class);
	}

	/** The template that a new plan of a type and subtype starts from. */
	public ProfileDetailResponse getTemplateProfile(String planType, String planSubType) {
		return serverBroker.getResponse(RequestObject.get(path(PLAN + "/Template", q("type", planType) + q("subtype", planSubType))),
				ProfileDetailResponse.class);
	}

	/** The master (default) plan of a type and subtype. */
	public ProfileDetailResponse getMasterProfile(String planType, String planSubType) {
		return serverBroker.getResponse(RequestObject.get(path(PLAN + "/Master", q("type", planType) + q("subtype", planSubType))),
				ProfileDetailResponse.class);
	}

	public PlanUsers getPlanUsers(Integer planId) {
		return serverBroker.getResponse(RequestObject.get(PLAN + "/" + planId + "/Users"), PlanUsers.class);
	}

	public PlanAssociatedEntities getAssociatedEntities(Integer planId, boolean isDerived) {
		return serverBroker.getResponse(RequestObject.get(PLAN + "/" + planId + "/AssociatedEntities" + (isDerived ? "?derived=true" : "")),
				PlanAssociatedEntities.class);
	}

	/** The plan of a subclient. */
	public PlanInfo getSubClientPlan(Integer subclientId) {
		return serverBroker.getResponse(RequestObject.get("/Subclient/" + subclientId + "/Plan"), PlanInfo.class);
	}

	/** The plan of a user's laptops. */
	public UserPlanInfo getUserPlan(Integer userId) {
		return serverBroker.getResponse(RequestObject.get("/User/" + userId + "/Plan"), UserPlanInfo.class);
	}

	/** Whether a plan of that name exists (its id and name; id 0 for none). */
	public IdName checkPlanName(String name) {
		return serverBroker.getResponse(RequestObject.get(path(PLAN + "/Name", q("name", name))), IdName.class);
	}

	/** The file types and extensions that content rules pick from (the content library). */
	public FileTypesAndExtensionsResp handleContentLibraryReq() {
		return serverBroker.getResponse(RequestObject.get(PLAN + "/ContentLibrary"), FileTypesAndExtensionsResp.class);
	}

	public MMSMArrayReplicaPairResp getSVMMapping(Long copyId) {
		return serverBroker.getResponse(RequestObject.get("/StoragePolicy/Copy/" + copyId + "/SVMMapping"), MMSMArrayReplicaPairResp.class);
	}

	// ---- create

	public ProfileDetailResponse createProfile(Profile profile, String planType, String planSubType) {
		return serverBroker.getResponse(json(RequestObject.post(path(PLAN, q("type", planType) + q("subtype", planSubType)), profile)),
				ProfileDetailResponse.class);
	}

	public List<ProfileDetailResponse> createProfiles(List<Profile> profiles, String planType, String planSubType) {
		List<ProfileDetailResponse> created = new ArrayList<ProfileDetailResponse>();
		for (Profile profile : profiles) {
			created.add(createProfile(profile, planType, planSubType));
		}
		return created;
	}

	/** Creates a plan; its id. */
	public int createPlan(PlanInfo plan) {
		ProfileDetailResponse resp = serverBroker.getResponse(RequestObject.post(PLAN, plan), ProfileDetailResponse.class);
		return resp.getProfile().getSummary().getPlan().getPlanId();
	}

	public CreatePlanResp createVSAPlan(PlanInfo planInfo) {
		return serverBroker.getResponse(RequestObject.post(PLAN + "/VSA", planInfo), CreatePlanResp.class);
	}

	/** Bundles an entity (a storage policy: entityType) into the plans of a type. */
	public void createPlansBundle(String type, int entityId, String entityType, String name) {
		serverBroker.getResponse(RequestObject.post(path(PLAN + "/Bundle", q("type", type) + q("entityId", entityId)
				+ q("entityType", entityType) + q("name", name)), null), GenericResp.class);
	}

	// ---- edit

	public ProfileDetailResponse saveProfile(Profile profile, String planType, String planSubType) {
		return serverBroker.getResponse(json(RequestObject.put(path(PLAN, q("type", planType) + q("subtype", planSubType)), profile)),
				ProfileDetailResponse.class);
	}

	public UpdatePlanResp encryptProfile(Profile profile) {
		return update(json(RequestObject.put(PLAN + "/Encryption", profile)), "encryption");
	}

	public void renamePlan(Integer planId, String name) {
		update(RequestObject.put(path(PLAN + "/" + planId + "/Name", q("newName", name)), null), "name");
	}

	public void toggleProfile(boolean enable, Integer planId) {
		update(RequestObject.post(PLAN + "/" + planId + "/" + (enable ? "Enable" : "Disable"), null), "state");
	}

	public void deleteProfile(Integer planId) {
		GenericResp resp = serverBroker.getResponse(RequestObject.delete(PLAN + "/" + planId), GenericResp.class);
		if (resp.getErrorCode(true) != 0) {
			throw new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
		}
	}

	public UpdatePlanResp updateFeatures(List<IdName> features, Integer planId, Integer roleId, Profile.AdditionalFeatureInfo additionalFeatures) {
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("features", features);
		body.put("roleId", roleId);
		body.put("additionalFeatures", additionalFeatures);
		return update(RequestObject.put(PLAN + "/" + planId + "/Features", body), "features");
	}

	public UpdatePlanResp editPlanOptions(Integer planId, PlanOptions options) {
		return update(RequestObject.put(PLAN + "/" + planId + "/Options", options), "options");
	}

	public UpdatePlanResp editNetworkResources(Profile.NetworkResources networkResources, Integer planId) {
		return update(RequestObject.put(PLAN + "/" + planId + "/NetworkResources", networkResources), "network resources");
	}

	public UpdatePlanResp editQuota(Integer quota, Integer planId) {
		return update(RequestObject.put(PLAN + "/" + planId + "/Quota?quota=" + quota, null), "quota");
	}

	public UpdatePlanResp editAlerts(List<Long> alertIds, Integer planId) {
		return update(RequestObject.put(PLAN + "/" + planId + "/Alerts", alertIds), "alerts");
	}

	public UpdatePlanResp editAccessPolicies(List<IdName> accessPolicies, Integer planId, Integer roleId) {
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("accessPolicies", accessPolicies);
		body.put("roleId", roleId);
		return update(RequestObject.put(PLAN + "/" + planId + "/AccessPolicies", body), "access policies");
	}

	public UpdatePlanResp editBackupContent(Profile.ContentInfo contentInfo, PlanContent planContent, Integer planId,
			String planName, Boolean isRebootRequired) {
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("contentInfo", contentInfo);
		body.put("planContent", planContent);
		body.put("planName", planName);
		body.put("isRebootRequired", isRebootRequired);
		return update(RequestObject.put(PLAN + "/" + planId + "/Content", body), "content");
	}

	public void editArchivingRules(Integer planId, PlanContent planContent, RulesInformation rules, String planName) {
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("planContent", planContent);
		body.put("rules", rules);
		body.put("planName", planName);
		update(RequestObject.put(PLAN + "/" + planId + "/ArchivingRules", body), "archiving rules");
	}

	public void editLaptopRetention(Integer planId, PlanContent planContent, Profile.LaptopRetentionInfo retention) {
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("planContent", planContent);
		body.put("retention", retention);
		update(RequestObject.put(PLAN + "/" + planId + "/Retention", body), "retention");
	}

	public void editStorage(Integer planId, Profile.StorageInfo storage, StoragePolicyCopyInfo policyCopy, String planType, boolean isLogStorage) {
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("storage", storage);
		body.put("policyCopy", policyCopy);
		body.put("planType", planType);
		body.put("isLogStorage", isLogStorage);
		update(RequestObject.put(PLAN + "/" + planId + "/Storage", body), "storage");
	}

	public CreateStoragePolicyCopyResp editVSAPlanStorage(StoragePolicyCopyInfo policyCopy, ListOperationType operation, int storagePolicyId,
			String storagePolicyName, boolean isLog, Locale locale) {
		String api = path("/StoragePolicy/" + storagePolicyId + "/Copy", q("operation", operation) + q("storagePolicyName", storagePolicyName)
				+ q("isLog", isLog) + q("locale", locale));
		return serverBroker.getResponse(RequestObject.post(api, policyCopy), CreateStoragePolicyCopyResp.class);
	}

	public UpdatePlanResp editVSAPlanReplication(Integer planId, List<TaskInfo> taskInfoList, ListOperationType operation) {
		return update(RequestObject.put(PLAN + "/" + planId + "/Replication?operation=" + operation, taskInfoList), "replication");
	}

	public void editUsers(Integer planId, Profile.UserAndGroups userAndGroups, String opType) {
		update(RequestObject.put(PLAN + "/" + planId + "/Users?operation=" + opType, userAndGroups), "users");
	}

	/** Invites the users to the plan's laptops. */
	public void inviteUsers(Profile.UserAndGroups userAndGroups) {
		serverBroker.getResponse(RequestObject.post(PLAN + "/Invite", userAndGroups), GenericResp.class);
	}

	public UpdatePlanResp editPlanInheritanceRules(Integer planId, UpdatePlanInheritanceRules rules) {
		return update(RequestObject.put(PLAN + "/" + planId + "/Inheritance", rules), "inheritance rules");
	}

	public UpdatePlanResp editPlanSla(Integer planId, Integer rpoMinutes, OperationWindow backupWindow, OperationWindow fullBackupWindow,
			Boolean isServerPlan) {
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("rpoInMinutes", rpoMinutes);
		body.put("backupWindow", backupWindow);
		body.put("fullBackupWindow", fullBackupWindow);
		body.put("isServerPlan", isServerPlan);
		return update(RequestObject.put(PLAN + "/" + planId + "/SLA", body), "SLA");
	}

	public void editDatabasePlanSla(Integer planId, Integer slaMinutes, boolean isLogSla) {
		update(RequestObject.put(PLAN + "/" + planId + "/DatabaseSLA?slaInMinutes=" + slaMinutes + "&isLog=" + isLogSla, null), "SLA");
	}

	public void updateDatabaseLogBackupRPO(Integer planId, Integer rpoInMinutes) {
		update(RequestObject.put(PLAN + "/" + planId + "/LogRPO?rpoInMinutes=" + rpoInMinutes, null), "log backup RPO");
	}

	public void updateBackupCopyRPO(Integer planId, Integer rpoInMinutes) {
		update(RequestObject.put(PLAN + "/" + planId + "/BackupCopyRPO?rpoInMinutes=" + rpoInMinutes, null), "backup copy RPO");
	}

	public UpdatePlanResp editExchangePlan(UpdatePlanExchangeInfo exchangeInfo, int planId, UpdatePlanEEPolicyInfo eePolicyInfo) {
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("exchange", exchangeInfo);
		body.put("eePolicyInfo", eePolicyInfo);
		return update(RequestObject.put(PLAN + "/" + planId + "/Exchange", body), "Exchange settings");
	}

	public UpdatePlanResp editO365Plan(UpdatePlanOffice365Info office365Info, int planId, UpdatePlanEEPolicyInfo eePolicyInfo,
			UpdatePlanCIPolicyInfo ciPolicyInfo) {
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("office365Info", office365Info);
		body.put("eePolicyInfo", eePolicyInfo);
		body.put("ciPolicyInfo", ciPolicyInfo);
		return update(RequestObject.put(PLAN + "/" + planId + "/Office365", body), "Office 365 settings");
	}

	public UpdatePlanResp editDCPlan(UpdatePlanReq updateDCPlanReq) {
		return update(RequestObject.put(PLAN + "/DataClassification", updateDCPlanReq), "data classification settings");
	}

	public GenericResp configureDCPlan(int clientId) {
		return serverBroker.getResponse(RequestObject.post(PLAN + "/DataClassification/Configure?clientId=" + clientId, null),
				GenericResp.class);
	}

	public GenericResp saveSnapRecoveryPoints(Integer planId, Integer snapRecoveryPoints) {
		return serverBroker.getResponse(RequestObject.put(PLAN + "/" + planId + "/SnapRecoveryPoints?count=" + snapRecoveryPoints, null),
				GenericResp.class);
	}

	public void enableSnapshotAddon(Integer planId) {
		update(RequestObject.post(PLAN + "/" + planId + "/Addon/Snapshot/Enable", null), "snapshot add-on");
	}

	public void disableSnapshotAddon(Integer planId) {
		update(RequestObject.post(PLAN + "/" + planId + "/Addon/Snapshot/Disable", null), "snapshot add-on");
	}

	public void enableDatabaseAddon(Integer planId, TaskInfo scheduleLog, Integer rpoInMinutes) {
		update(RequestObject.post(PLAN + "/" + planId + "/Addon/Database/Enable?rpoInMinutes=" + rpoInMinutes, scheduleLog), "database add-on");
	}

	public void enableFileSystemAddon(UpdatePlanContent plan, Integer planId) {
		update(RequestObject.post(PLAN + "/" + planId + "/Addon/FileSystem/Enable", plan), "file system add-on");
	}

	public void enablePlanIndexing(Integer planId) {
		update(RequestObject.post(PLAN + "/" + planId + "/Indexing/Enable", null), "indexing");
	}

	public void editSVMMapping(Long copyId, List<MMSMArrayReplicaPair> replicaPairs) {
		serverBroker.getResponse(RequestObject.put("/StoragePolicy/Copy/" + copyId + "/SVMMapping", replicaPairs), MMSMArrayReplicaPairResp.class);
	}

	// ---- entities and their plans

	public void editSubClientPlan(Integer planId, Integer subclientId, Boolean isRebootRequired, int inherit, Boolean useContentFromPlan,
			SubClientInfo subClientInfo, Boolean isDcPlan) {
		String api = path("/Subclient/" + subclientId + "/Plan", q("planId", planId) + q("isRebootRequired", isRebootRequired)
				+ q("inherit", inherit) + q("useContentFromPlan", useContentFromPlan) + q("isDcPlan", isDcPlan));
		serverBroker.getResponse(RequestObject.put(api, subClientInfo), GenericResp.class);
	}

	public void editBackupSetPlan(int planId, int backupSetId, Boolean useContentFromPlan, SubClientInfo subClientInfo) {
		String api = path("/Backupset/" + backupSetId + "/Plan", q("planId", planId) + q("useContentFromPlan", useContentFromPlan));
		serverBroker.getResponse(RequestObject.put(api, subClientInfo), GenericResp.class);
	}

	public void editInstancePlan(Integer planId, Integer instanceId) {
		serverBroker.getResponse(RequestObject.put("/Instance/" + instanceId + "/Plan?planId=" + planId, null), GenericResp.class);
	}

	public void editPlanForMultipleEntities(Integer planId, Integer newPlanId, List<GenericEntity> entities) {
		serverBroker.getResponse(RequestObject.put(PLAN + "/" + planId + "/Entities?newPlanId=" + newPlanId, entities), GenericResp.class);
	}

	public void changePlanForVms(List<VMPlanInfo> vmPlans) {
		serverBroker.getResponse(RequestObject.put(PLAN + "/VirtualMachines", vmPlans), GenericResp.class);
	}

	public GenericResp deleteEntity(Integer planId, String entity) {
		return serverBroker.getResponse(RequestObject.delete(PLAN + "/" + planId + "/Entity?entity=" + entity), GenericResp.class);
	}

	public GenericResp deleteEntityV2(Integer planId, Integer planEntityId) {
		return serverBroker.getResponse(RequestObject.delete(PLAN + "/" + planId + "/Entity/" + planEntityId), GenericResp.class);
	}

	/** Associates a user's laptop (client) with a plan; activation: activate the laptop too. */
	public AssociateEntityToPlanResp setPlanForUser(int clientId, int planId, String userId, Boolean activation) {
		String api = path(PLAN + "/" + planId + "/Users/" + userId + "/Client/" + clientId, q("activation", activation));
		return serverBroker.getResponse(RequestObject.post(api, null), AssociateEntityToPlanResp.class);
	}
}
