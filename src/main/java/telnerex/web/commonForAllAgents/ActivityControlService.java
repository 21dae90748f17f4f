/*
 * Turns an activity-control request into the server call that fits the entity's kind. The request
 * names an entity, a numeric activity type and an enable or disable action, and it may ask for the
 * enable to happen after a delay. createActivityOption builds one ActivityControlOptions object
 * that is reused throughout. setActivityControlForEntity then dispatches on the entity type:
 * CommCells go through the CommCell properties request, and clients, client groups, app types and
 * most instance and subclient cases go through the V4 entity URL built by
 * modifyGenericEntityActivityControl. Plans use the plan options request, while VNA entities and
 * SLA exclusion go to other services. manageActivity and manageIndexingActivity act on one
 * subclient given by a string id.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.Api.PlanOptions;
import telnerex.msgs.web.Api.UpdatePlanResp;
import telnerex.msgs.web.App.ActivityControlOptions;
import telnerex.msgs.web.App.AdvancedIndexingInfo;
import telnerex.msgs.web.App.Associations;
import telnerex.msgs.web.App.CommCellProps;
import telnerex.msgs.web.App.EntityActivityControl;
import telnerex.msgs.web.App.EntityActivityType;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.SetCommCellPropertiesReq;
import telnerex.msgs.web.App.SetCommCellPropertiesResp;
import telnerex.msgs.web.App.SubClientCommonProp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.dlo.ProfileService;
import telnerex.web.entity.EntityService;
import telnerex.web.entity.EntityUtils;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vna.VNAServiceBroker;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service class for Activity Control
 */
public class ActivityControlService {
	private static Logger logger = LoggerFactory.getLogger(ActivityControlService.class);

	@Inject
	CVUtil cvUtil;
	@Inject
	ServerBroker serverBroker;
	@Inject
	VNAServiceBroker vnaBroker;
	@Inject
	EntityService entityService;
	@Inject
	SubclientService subClientService;
	@Inject
	InstanceService instanceService;
	@Inject
	ProfileService profileService;
	@Inject
	private ClientPropertiesUtil clientPropertiesUtil;
	@Inject
    private CVSessionContext sessionContext;

	/**
	 * Values of activityControlType that select the SLA-exclusion and backup branches below; being
	 * compile-time constants, they also serve as case labels in the subclient switch.
	 */
	public static final String excludeFromSLA = "excludeFromSLA";
    public static final String enableBackup = "enableBackup";
	/**
	 * Method to generate ActivityControlOptions object to call activityControl v4 API.
	 */
	public ActivityControlOptions createActivityOption(ServletContext servletcontext, Integer type, String action,
			Boolean enableAfterADelay, CVDate enableTime) {

		ActivityControlOptions option = new ActivityControlOptions();

		// Any action other than "enable", compared ignoring case, counts as disable, so "Enable"
		// enables while "off" or an empty string disables.
		option.setEnableActivityType(action.equalsIgnoreCase("enable"));
		option.setEnableAfterADelay(enableAfterADelay);

		/* enable time is only set when enabling after a delay */
		if (enableAfterADelay) {
			// The caller's enableTime is changed in place: cvUtil parses its text time value into
			// the time field, and the text value is then cleared so only the parsed time travels
			// on. enableAfterADelay is unboxed above, so it must be non-null, and enableTime must
			// be non-null whenever it is true.
			enableTime.setTime(cvUtil.parseDateTimeParam(enableTime.getTimeValue()));
			enableTime.setTimeValue(null);
			option.setDateTime(enableTime);
		}

		// The numeric type is matched against each EntityActivityType's enum value, stopping at
		// the first match; if nothing matches, the activity type stays unset.
		for (EntityActivityType activityType : EntityActivityType.values()) {
			if (type.equals(activityType.getEnumValue())) {
				option.setActivityType(activityType);
				break;
			}
		}

		return option;
	}

	/**
	 * modify Generic Entity
	 * 
	 * @param option
	 * @param genericEntity
	 */

	private void modifyGenericEntityActivityControl(ActivityControlOptions option,
			final GenericEntity genericEntity) {

		// Sends a body-less PUT to /V4/Entity/{entity type value}/{entity
		// id}/ActivityControl/{activity type value}/Action/{Enable or Disable}. For example, a
		// client of id 5 being enabled ends in .../5/ActivityControl/{value}/Action/Enable.
		int entityId = EntityUtils.getEntityIdFromGenericEntity(genericEntity);

		StringBuilder apiURL = new StringBuilder("/V4/Entity");
		apiURL.append("/" + genericEntity.get_type_().getEnumValue());
		apiURL.append("/" + entityId);
		apiURL.append("/ActivityControl");
		apiURL.append("/" + option.getActivityType().getEnumValue());
		apiURL.append("/Action");
		apiURL.append("/" + ((option.getEnableActivityType()) ? "Enable" : "Disable"));

		StringBuilder urlParams = new StringBuilder();

		// Query parameters get an "&" only once the builder is non-empty, and the "?" is added
		// only if any parameter exists. A delayed change on an app type entity ends
		// "?enableAfterDelayTime=...&enableAfterDelayTimeZone=...&clientId=...", while an
		// immediate client change has no query at all.
		if (option.getEnableAfterADelay()) {
			urlParams.append("enableAfterDelayTime=" + option.getDateTime().getTime());
			// The zone parameter is sent only when the date carries a time zone id.
			if (option.getDateTime().getTimeZoneID(false) != null) {
				urlParams.append("&enableAfterDelayTimeZone=" + option.getDateTime().getTimeZoneID());
			}
		}

		// App type entities are also identified by their client, so the client id is added for
		// them alone.
		if (genericEntity.get_type_() == EntityType.APPTYPE_ENTITY) {
			if (urlParams.length() > 0)
				urlParams.append("&");
			urlParams.append("clientId=" + genericEntity.getClientId());
		}

		if (urlParams.length() > 0)
			apiURL.append("?" + urlParams.toString());

		RequestObject reqHolder = RequestObject.put(apiURL.toString(), null);
		GenericResp activityControlResp = (GenericResp) serverBroker.getResponse(reqHolder, GenericResp.class);

		// A null response is not treated as a failure; only a non-zero error code raises
		// ServerException with the server's message.
		if (activityControlResp != null && activityControlResp.getErrorCode() != 0)
			throw new ServerException(activityControlResp.getErrorMessage(), true);
	}

	/**
	 * Use Activity Control API to operate on an Entity.
	 * 
	 * @param genericEntity
	 * @param type
	 * @param action
	 * @param enableAfterADelay
	 * @param enableTime
	 */
	public void setActivityControlForEntity(ServletContext servletcontext, final GenericEntity genericEntity,
			final Integer type, final String action, final String activityControlType, final Boolean enableAfterADelay,
			final CVDate enableTime) {

		// The option is built once up front for every branch, including the VNA and SLA-exclusion
		// paths that never send it.
		ActivityControlOptions option = createActivityOption(servletcontext, type, action, enableAfterADelay,
				enableTime);

		switch (genericEntity.get_type_()) {
		case COMMCELL_ENTITY: {
			// CommCell activity is carried inside a CommCell properties update rather than the V4
			// entity URL. Only the first response entry is checked for an error code.
			EntityActivityControl commEntity = new EntityActivityControl();
			commEntity.getActivityControlOptions().add(option);
			SetCommCellPropertiesReq commcellReq = new SetCommCellPropertiesReq()
					.setCommCellInfo(new CommCellProps().setCommCellActivityControlInfo(commEntity));
			RequestObject reqHolder = RequestObject.put("/Commcell/Properties", commcellReq);
			SetCommCellPropertiesResp commcellResp = (SetCommCellPropertiesResp) this.serverBroker.getResponse(
					reqHolder, SetCommCellPropertiesResp.class);
			GenericEntityResponse resp = (GenericEntityResponse) commcellResp.getResponse().get(0);
			if ((resp != null) && (resp.getErrorCode() != 0L)) {
				throw new ServerException(resp.getErrorString(), true);
			}
			break;
		}
		case CLIENT_GROUP_ENTITY:
		case CLIENT_ENTITY:
		case APPTYPE_ENTITY:
			modifyGenericEntityActivityControl(option, genericEntity);
			break;
		case INSTANCE_ENTITY:

			// For instances, the excludeFromSLA control type updates the instance's SLA flag
			// instead of activity control. Any action except "disable" (case ignored) turns the
			// exclusion on.
			if (excludeFromSLA.equals(activityControlType)) {
				InstanceInformation instaProps = new InstanceInformation();
				instaProps.setExcludeFromSLA(!(action.equalsIgnoreCase("disable")));
				instanceService.updateInstance(genericEntity, instaProps, null, null);
			} else {
				modifyGenericEntityActivityControl(option, genericEntity);
			}

			break;
		case VNA_ENTITY:
			// The numeric type picks which VNA component receives the raw action string; any other
			// type value does nothing.
			if (type == 441) {
				vnaBroker.controlDICOMServer(action);
			} else if (type == 442) {
				vnaBroker.controlPPSManager(action);
			} else if (type == 443) {
				vnaBroker.controlAuditManager(action);
			}
			break;
		case SUBCLIENT_ENTITY:
			// An empty activityControlType leaves the subclient untouched. excludeFromSLA sets the
			// flag in the subclient's common properties, and enableBackup switches to the V4
			// entity call with the activity type forced to BACKUP. Any other value reaches
			// updateSubclient with properties that only name the subclient.
			if (!StringUtils.isEmpty(activityControlType)) {
				Boolean useGenericAPI = false;
				SubClientInfo scProps = new SubClientInfo();
				SubClientEntity scEntity = new SubClientEntity();
				scEntity.setSubclientId(genericEntity.getSubclientId());
				scEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
				scProps.setSubClientEntity(scEntity);
				// An exception while filling the properties is logged, and the update below still
				// runs.
				try {
					switch (activityControlType) {
					case excludeFromSLA:
						scProps.getCommonProperties().setExcludeFromSLA(!(action.equalsIgnoreCase("disable")));
						break;
					case enableBackup:
						useGenericAPI = true;
						option.setActivityType(EntityActivityType.BACKUP);
						break;
					}
				} catch (Exception e) {
					logger.error("Invalid activity Control Type:{} for subclient :{}", activityControlType,
							genericEntity.getSubclientId());
				}
				if (useGenericAPI)
					modifyGenericEntityActivityControl(option, genericEntity);
				else
					subClientService.updateSubclient(null, scProps, genericEntity.getSubclientId());
			}

			break;
		case PLAN_ENTITY:
			/*
			 * to enable/disable Plan activity control through v2/plan/{planId}/Options
			 */
			PlanOptions options = new PlanOptions();
			// Plan activity control is sent as part of the plan options. Response errors go to
			// profileService together with the localized "error.plan.activityControl" message in
			// the session's locale.
			options.getPlanActivityControl().getActivityControlOptions().add(option);
			RequestObject planActivityControlUpdateRequest = RequestObject
					.put("v2/plan/" + genericEntity.getPlanId() + "/Options", options);
			UpdatePlanResp updatePlanResp = (UpdatePlanResp) this.serverBroker
					.getResponse(planActivityControlUpdateRequest, UpdatePlanResp.class);
			this.profileService.handlePlanErrors(updatePlanResp.getErrors(),
					clientPropertiesUtil.localizeWithClientBundle(
						"error.plan.activityControl", "localization.profiles",
						sessionContext.getLocale()));
			break;

		// An unsupported entity type is only logged, so the caller sees no error.
		default:
			logger.error("Invalid Entity Type: " + genericEntity.get_type_().name());
			break;
		}

	}

	/**
	 * Use Activity Control API to operate on a subclient.
	 * 
	 * @param activityType
	 * @param action
	 * @param collectionId
	 * @param enableAfterADelay
	 * @param enableTime
	 * @return result Success or Error
	 */
	public String manageActivity(ServletContext servletcontext, String serverId, String activityType, String action,
			String collectionId, Boolean enableAfterADelay, CVDate enableTime) {

		// For backup, the collection id is parsed as a subclient id and the V4 entity call is
		// made. Any exception from that call is reported as the string "Error" rather than thrown.
		if (activityType.equals("backup")) {

			GenericEntity genericEntity = new GenericEntity();
			genericEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
			genericEntity.setSubclientId(Integer.parseInt(collectionId));

			ActivityControlOptions subclientActivityOption = createActivityOption(servletcontext,
					EntityActivityType.BACKUP.getEnumValue(), action, enableAfterADelay, enableTime);

			try {
				modifyGenericEntityActivityControl(subclientActivityOption, genericEntity);
			} catch (Exception e) {
				return "Error";
			}

			return "Success";

		}

		// Any other activity type goes through a POST of subclient properties to
		// /Subclient/{collectionId}. The request carries the delay flag and, when a delay is asked
		// for, the parsed enable time.
		UpdateSubClientPropertiesRequest updateReq = new UpdateSubClientPropertiesRequest();
		SubClientInfo subClientProperties = new SubClientInfo();
		SubClientCommonProp commonProperties = new SubClientCommonProp();

		if (activityType.equals("backup")) {
			commonProperties.setEnableBackup(action.equals("enable"));
		}

		commonProperties.setEnableBackupAfterDelay(enableAfterADelay);

		/* enable time is only set when enabling after a delay */
		if (enableAfterADelay != null && enableAfterADelay) {
			enableTime.setTime(cvUtil.parseDateTimeParam(enableTime.getTimeValue()));
			enableTime.setTimeValue(null);
			commonProperties.setEnableBackupAtDateTime(enableTime);

		}

		subClientProperties.setCommonProperties(commonProperties);
		updateReq.setSubClientProperties(subClientProperties);
		RequestObject reqHolder = RequestObject.post("/Subclient/" + collectionId, updateReq);
		try {
			UpdateSubClientPropertiesResponse resp = (UpdateSubClientPropertiesResponse) serverBroker
					.getResponse(reqHolder, UpdateSubClientPropertiesResponse.class);
			// "Success" requires a non-null first response entry with error code zero. An empty
			// response list or any other exception during the call yields "Error".
			if (resp.getResponse().get(0) == null
					|| ((GenericEntityResponse) resp.getResponse().get(0)).getErrorCode() != 0)
				return "Error";
			else
				return "Success";
		} catch (Exception e) {
			return "Error";
		}
	}

	/**
	 * Enables or disables indexing on a subclient through its properties.
	 * 
	 * @param action
	 * @param collectionId
	 */
	public String manageIndexingActivity(ServletContext servletcontext, String serverId, String action,
			String collectionId) {
		UpdateSubClientPropertiesRequest updateReq = new UpdateSubClientPropertiesRequest();
		SubClientInfo subClientProperties = new SubClientInfo();
		AdvancedIndexingInfo advancedIndexingInfo = new AdvancedIndexingInfo();
		// Only the exact lowercase "enable" turns indexing on; any other value, including
		// "Enable", turns it off.
		advancedIndexingInfo.setEnableIndexing(action.equals("enable"));
		subClientProperties.setIndexingInfo(advancedIndexingInfo);
		Associations association = new Associations();
		GenericEntity subclient = new GenericEntity();
		association.getEntity().add(subclient.setSubclientId(Integer.parseInt(collectionId)));
		updateReq.setSubClientProperties(subClientProperties);
		RequestObject reqHolder = RequestObject.post("/Subclient/" + collectionId, updateReq);
		try {
			UpdateSubClientPropertiesResponse resp = (UpdateSubClientPropertiesResponse) serverBroker
					.getResponse(reqHolder, UpdateSubClientPropertiesResponse.class);
			// Unlike manageActivity, a server error code is thrown as ServerException rather than
			// returned. Otherwise the result is "Success", unless the first entry carries the one
			// warning code tested here, in which case its warning message is returned.
			if (resp.getResponse().get(0) == null) {
				return "Error";
			} else if (((GenericEntityResponse) resp.getResponse().get(0)).getErrorCode() != 0)
				throw new ServerException(((GenericEntityResponse) resp.getResponse().get(0)).getErrorString(), true);
			else if (((GenericEntityResponse) resp.getResponse().get(0)).getWarningCode() != 587206551)
				return "Success";
			else
				return ((GenericEntityResponse) resp.getResponse().get(0)).getWarningMessage();
		} catch (Exception e) {
			// Every exception in the block, including the ServerException thrown above, is
			// rethrown as a new ServerException with the same message.
			throw new ServerException(e.getMessage(), true);
		}

	}
}
