/*
 * Exposes the alert screens' HTTP endpoints, each bound to a URL and method by annotation, and
 * delegates nearly all work to the injected AlertsService. Template and entity lookups go to
 * EntityService. The update endpoints share one pattern: they take an AlertRuleDetail or a single
 * flag, wrap it in an AlertRuleAdvancedDetail inside an AlertRuleModifyReq, and pass it with the
 * alert id to updateAlert. Live-feed pin and delete calls build an UpdateLiveFeedListStatusReq
 * whose per-feed status is a bit field. Some fetches first call userSuggestionList.getUsersList
 * and discard its result.
 */
package telnerex.web.alerts;

import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.App.AlertLiveFeed;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.LiveFeedListResp;
import telnerex.msgs.web.App.UpdateLiveFeedListStatusReq;
import telnerex.msgs.web.App.UpdateLiveFeedStatusReq;
import telnerex.msgs.web.CVGui.AlertListItem;
import telnerex.msgs.web.CVGui.AlertMsgsForLocaleResp;
import telnerex.msgs.web.CVGui.AlertRuleAdvancedDetail;
import telnerex.msgs.web.CVGui.AlertRuleDetail;
import telnerex.msgs.web.CVGui.AlertRuleModifyReq;
import telnerex.msgs.web.CVGui.AlertStatus;
import telnerex.msgs.web.CVGui.AlertType;
import telnerex.msgs.web.CVGui.GetSubscriptionbasedAlertsResp;
import telnerex.msgs.web.CVGui.ListOperationType;
import telnerex.msgs.web.CVGui.NTNonGalaxyUser;
import telnerex.msgs.web.CVGui.NTNonGalaxyUserList;
import telnerex.msgs.web.CVGui.NTUserGroupList;
import telnerex.msgs.web.CVGui.NTUserList;
import telnerex.msgs.web.CVGui.NonGalaxyUserList;
import telnerex.msgs.web.CVGui.RecipientType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.util.UriUtil;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class AlertsController {
	
	private static Logger logger = LoggerFactory.getLogger(AlertsController.class);	
	
	/**
	 * Used when the request omits pageNumber.
	 */
	private static String DEFAULT_PAGE_NUMBER = "1";
	/**
	 * The list endpoints always send this page size and ignore the caller's value.
	 */
	private static String DEFAULT_PAGE_SIZE = "1";	
	
	@Inject
	private AlertsService alertsService;
	@Inject
	UserSuggestionList  userSuggestionList;
	
	@Inject
	EntityService entityService;
	
	/**
	 * Gets Live feeds based on the search criteria.
	 * @param req http request
	 * @param pageNumber The page number of the page to be fetched
	 * @param pageSize The number of entries to be fetched in the page 
	 * @return List of alert entries
	 * @throws InterruptedException
	 */
	@RequestHandlerMethod(url="triggeredAlerts.do", requestMethod=RequestMethod.GET)
	@RespBody
	public LiveFeedListResp gettriggeredAlerts(HttpServletRequest req, @ReqParam String pageNumber, @ReqParam String pageSize) throws InterruptedException {
		// Only a missing pageNumber is defaulted; a non-numeric value is passed to the service
		// unchanged.
		if(pageNumber == null)
			pageNumber = DEFAULT_PAGE_NUMBER;
		// Unconditional, so every call asks the service for pages of size "1" whatever the request
		// sent.
		pageSize = DEFAULT_PAGE_SIZE;
		return alertsService.getTriggeredAlerts(pageNumber, pageSize, req);
	}
	

	@RequestHandlerMethod(url="alertsDefinitions.do", requestMethod=RequestMethod.GET)
	@RespBody
	public List<AlertListItem> getAlertsDefinitions(HttpServletRequest req, @ReqParam String pageNumber, @ReqParam String pageSize) throws InterruptedException {
		if(pageNumber == null)
			pageNumber = DEFAULT_PAGE_NUMBER;
		// Same paging rule as triggeredAlerts.do: a default page number and a fixed page size of
		// "1".
		pageSize = DEFAULT_PAGE_SIZE;
		return alertsService.getAlertsDifinitions(pageNumber, pageSize);
	}
	
	/**
	 * Gets the description of a triggered alert
	 * @param req http request
	 * @param alertId The id of the alert for which description is to be fetched
	 * @return AlertLiveFeed record for the alert id
	 * @throws InterruptedException
	 */
	@RequestHandlerMethod(url="triggeredAlertDescription.do", requestMethod=RequestMethod.GET)
	@RespBody
	public AlertLiveFeed gettriggeredAlertDescription(HttpServletRequest req, @ReqParam String alertId) throws InterruptedException {
		return alertsService.getTriggeredAlertDescription(alertId);
	}
	
	/**
	 * Updates individual notification status
	 * @param req http request
	 * @param alertId The id of the alert for which status is to be updated
	 * @return String - success/Failure message .
	 */
	@RequestHandlerMethod(url="updateIndividualNotifStatus.do", requestMethod=RequestMethod.POST)
	@RespBody
	public String updateIndividualNotifStatus(HttpServletRequest req, @ReqParam Integer alertId, @ReqParam boolean isIndividualNotifAllowed) {
		// Builds a modify request in which only the send-individual-notification flag is filled
		// in. A null alertId fails at intValue before the service is called.
		AlertRuleModifyReq alertRuleModifyReq = new AlertRuleModifyReq();
		AlertRuleAdvancedDetail alertRuleAdvanceDetail = new AlertRuleAdvancedDetail();
		AlertRuleDetail alertRuleDetail = new AlertRuleDetail();
		AlertStatus   alertStatus = new AlertStatus();
		alertStatus.setIsSendIndividualNotificationSelected(isIndividualNotifAllowed);
		alertRuleDetail.setAlertStatus(alertStatus);
		alertRuleAdvanceDetail.setAlertDetail(alertRuleDetail);
		alertRuleModifyReq.setAlertDetail(alertRuleAdvanceDetail);
		return alertsService.updateAlert(alertRuleModifyReq, alertId.intValue());
	}
	
	/**
	 * Updates the alert Template details.
	 * @param request HTTP Servlet Request
	 * @param alertDetail AlertRuleDetail object
	 * @return String - success/Failure message .
	 */
	@RequestHandlerMethod(url="updateAlertTemplate.do", requestMethod=RequestMethod.POST)
	@RespBody
	public String updateAlertTemplate(HttpServletRequest  request, @ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) AlertRuleDetail alertDetail) {

		AlertRuleModifyReq alertRuleModifyReq = new AlertRuleModifyReq();
		AlertRuleAdvancedDetail 	alertRuleAdvanceDetail = new AlertRuleAdvancedDetail();
		// Assumes getAlertContent is non-null; otherwise these calls throw before anything is
		// sent.
		String htmlMessage = alertDetail.getAlertContent().getHtmlMessage();
		String textMessage = alertDetail.getAlertContent().getTextMessage();
		String jsonMessage = alertDetail.getAlertContent().getJsonMessage();
		String webhookMessage = alertDetail.getAlertContent().getWebhookMessage();
		// The message bodies arrive URI-encoded and are decoded in place on the same
		// AlertRuleDetail, which is then sent.
		if(htmlMessage != null && htmlMessage != "")
			alertDetail.getAlertContent().setHtmlMessage(UriUtil.decodeURIComponent(htmlMessage));
		if(textMessage != null && textMessage != "")
			alertDetail.getAlertContent().setTextMessage(UriUtil.decodeURIComponent(textMessage));
		// The JSON and webhook messages are tested with CVCoreUtil.isNullOrEmpty before decoding.
		if(!CVCoreUtil.isNullOrEmpty(jsonMessage))
			alertDetail.getAlertContent().setJsonMessage(UriUtil.decodeURIComponent(jsonMessage));

		if(!CVCoreUtil.isNullOrEmpty(webhookMessage))
			alertDetail.getAlertContent().setWebhookMessage(UriUtil.decodeURIComponent(webhookMessage));
		alertRuleAdvanceDetail.setAlertDetail(alertDetail);
		alertRuleModifyReq.setAlertDetail(alertRuleAdvanceDetail);
		// The target alert id is read from the body's alertrule, so the JSON must carry
		// alertrule.alertId.
		return alertsService.updateAlert(alertRuleModifyReq, alertDetail.getAlertrule().getAlertId().intValue());
	}
	@RequestHandlerMethod(url="updateAlertEntities.do", requestMethod=RequestMethod.POST)
	@RespBody
	public String updateAlertEntities(HttpServletRequest  request, @ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) AlertRuleDetail alertDetail) {

		return alertsService.updateAlertEntities(alertDetail);
	}
	/**
	 * Update the target of the alert.
	 * @param request HTTP Servlet Request
	 * @param alertDetail AlertRuleDetail object
	 * @return String - success/failure message.
	 */
	@RequestHandlerMethod(url="updateAlertTarget.do", requestMethod=RequestMethod.POST)
	@RespBody
	public String updateAlertTarget(HttpServletRequest  request, @ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) AlertRuleDetail alertDetail) {
		// Each non-empty user, user-group and AD user-group recipient list is tagged with the
		// OVERWRITE operation type; null or empty lists are left as sent.
		List<NTUserList>  userList = alertDetail.getRecipientUserList();		
		if(userList != null && userList.size() > 0)
		{
			for(NTUserList users : userList)
			{
				users.setUserListOperationType( ListOperationType.OVERWRITE);
			}
		}
		List<NTUserGroupList> userGroupList = alertDetail.getRecipientUserGroupList();
		if(userGroupList != null && userGroupList.size() > 0)
		{
			for(NTUserGroupList userGroups : userGroupList)
			{
				userGroups.setUserGroupListOperationType( ListOperationType.OVERWRITE);
			}
		}
		List<NTUserGroupList> adUserGroupList = alertDetail.getRecipientadUserGroupList();
		if(adUserGroupList != null && adUserGroupList.size() > 0)
		{
			for(NTUserGroupList adUserGroups : adUserGroupList)
			{
				adUserGroups.setUserGroupListOperationType( ListOperationType.OVERWRITE);
			}
		}
		// Becomes true only if at least one non-Galaxy user has the TO recipient type.
		boolean isNonGalaxyUserInToList = false;
		NonGalaxyUserList nonGalaxyList = alertDetail.getNonGalaxyList();
		if( nonGalaxyList != null)
		{
			List<NTNonGalaxyUser> nonGalaxyUserList = nonGalaxyList.getNonGalaxyUserList();
			// The OVERWRITE tag is set whenever the non-Galaxy list object exists, even if it has
			// no users.
			nonGalaxyList.setNonGalaxyUserOperationType(ListOperationType.OVERWRITE);
			if (nonGalaxyUserList != null && nonGalaxyUserList.size() > 0)
			{
				for (NTNonGalaxyUser nonGalaxyUser : nonGalaxyUserList) {
					// Every non-Galaxy recipient is forced to escalation level 1, whatever the
					// client sent.
					nonGalaxyUser.setEscalationLevel(1);
					if (nonGalaxyUser.getRecipientType() == RecipientType.TO) {
						isNonGalaxyUserInToList = true;
					}
				}
			}
		}
		// With no TO non-Galaxy recipient, or no non-Galaxy list at all, an empty
		// NTNonGalaxyUserList tagged OVERWRITE is attached as regNonGalaxyUserList.
		if (!isNonGalaxyUserInToList) {
			NTNonGalaxyUserList regNonGalaxyUserList = new NTNonGalaxyUserList();
			regNonGalaxyUserList.setNonGalaxyUserOperationType(ListOperationType.OVERWRITE);
			alertDetail.setRegNonGalaxyUserList(regNonGalaxyUserList);
		}
		AlertRuleModifyReq alertRuleModifyReq = new AlertRuleModifyReq();
		AlertRuleAdvancedDetail 	alertRuleAdvanceDetail = new AlertRuleAdvancedDetail();
		alertRuleAdvanceDetail.setAlertDetail(alertDetail);
		alertRuleModifyReq.setAlertDetail(alertRuleAdvanceDetail);
		return alertsService.updateAlert(alertRuleModifyReq, alertDetail.getAlertrule().getAlertId().intValue());
	}
	
		
	@RequestHandlerMethod(url="pinAlert.do", requestMethod=RequestMethod.GET)
	@RespBody
	public AlertLiveFeed pinAlert(@ReqParam String liveFeedId, @ReqParam String doPin, @ReqParam String status) {
		// status and liveFeedId must be numeric strings, or parseInt and parseLong throw
		// NumberFormatException.
		Integer  intStatus = Integer.parseInt(status);
		UpdateLiveFeedListStatusReq updateReq = new UpdateLiveFeedListStatusReq();
		List<UpdateLiveFeedStatusReq>  updateFeedsList = new ArrayList<UpdateLiveFeedStatusReq>();
		UpdateLiveFeedStatusReq   uReq = new UpdateLiveFeedStatusReq();
		uReq.setLiveFeedId(Long.parseLong(liveFeedId));
		// status 2 is used for pin ; 1 for delete
		if(doPin.equals("true"))
		    uReq.setStatus(intStatus | 2);
		else{
			uReq.setStatus(intStatus & ~2);
		}
		updateFeedsList.add(uReq);
		updateReq.setUpdateFeedsList(updateFeedsList);		
		logger.trace("Pinning Triggered Alert for id:"+liveFeedId);
		return alertsService.pinAlert(updateReq);
	}
	
	/**
	 * Deletes triggered alert for the passed in list of liveFeedIds
	 * @param liveFeedIds json object of liveFeedIds to be deleted.
	 */
	@RequestHandlerMethod(url="deleteTriggeredAlert.do", requestMethod=RequestMethod.POST)
	@RespBody
	public void deleteTriggeredAlert(@ReqParam String liveFeedIds) {
		
		// The anonymous TypeToken subclass keeps the generic type LinkedList<Long>, so a JSON
		// array such as [12,15] becomes a list of Long ids.
		Type listType = new TypeToken<LinkedList<Long>>(){} .getType();
		List<Long> liveFeedIdsList = (List<Long>)CVCoreUtil.getRespObjectFromJson(listType, liveFeedIds);
		UpdateLiveFeedListStatusReq updateReq = new UpdateLiveFeedListStatusReq();
		List<UpdateLiveFeedStatusReq>  updateFeedsList = new ArrayList<UpdateLiveFeedStatusReq>();
		// Each id gets a status of exactly 1 rather than a bit merged into an existing status, so
		// other status bits are not carried over.
		if(liveFeedIds != null){
			for(Long liveFeedId:liveFeedIdsList){
				UpdateLiveFeedStatusReq   uReq = new UpdateLiveFeedStatusReq();
				uReq.setLiveFeedId(liveFeedId);
				uReq.setStatus(1);
				updateFeedsList.add(uReq);
				logger.trace("Deleting Triggered Alert for id:"+liveFeedId);
			}
			updateReq.setUpdateFeedsList(updateFeedsList);
			alertsService.deleteTriggeredAlert(updateReq);
		}	
	}
	
	/**
	 * Gets the alert definition details for the passed in alert rule
	 * @param alertId alert rule to which the definitions are to be fetched
	 * @return A Response object of {@link AlertDetailInfo}
	 */
	@RequestHandlerMethod(url="getAlertInfo.do", requestMethod=RequestMethod.GET)
	@RespBody
	public AlertDetailInfo getAlertInfo(@ReqParam String alertId) {
		
		// The user list is loaded before the alert details are fetched; its return value is not
		// used here.
		userSuggestionList.getUsersList();
		return alertsService.getAlertInfo(alertId);
	}
	
	/**
	 * Gets a list of matching users & user-groups to the passed in string
	 * @param textString String to be matched
	 * @param getDomainUsers Optional parameter to include domain users
	 * @param getDomainGroups Optional parameter to include domain user groups
	 * @return A List object of {@link UserAndGroupNode}
	 */
	@RequestHandlerMethod(url="getUserSuggestionsList.do", requestMethod=RequestMethod.GET)
	@RespBody
	public List<UserAndGroupNode> handleGetUserSuggestions(@ReqParam String textString, @ReqParam(required=false, defaultVal ="true") boolean getDomainUsers, @ReqParam(required=false, defaultVal ="true") boolean getDomainGroups) {		
		// Searches on the server; domain users and groups are included unless the caller passes
		// false.
		return alertsService.getUsersListFromServer(textString, getDomainUsers, getDomainGroups);
	}
	private List<UserAndGroupNode> getUserSuggestionList(String textString) {
	    // Searches the in-memory userSuggestionList instead of the server.
	    List<UserAndGroupNode> returnVals = userSuggestionList.search(textString);	    
	    return returnVals;
	}
	/**
	 * Enables/Disables an alert
	 * @param alertId alert rule to be enabled/disabled
	 * @param doEnable if "true" enable the alert, else disable
	 */
	@RequestHandlerMethod(url="enableAlertRule.do", requestMethod=RequestMethod.GET)
	public void enableAlertRule(@ReqParam String alertId, @ReqParam String doEnable) {
		
		// Only the exact string "true" enables; any other value disables, and a null doEnable
		// throws.
		String action = (doEnable.equals("true")) ?"Enable" :"Disable";
		logger.trace("Enabling Alert for id:"+alertId);
		alertsService.enableAlertRule(alertId, action);
	}
	
	/**
	 * Deletes the alert rule
	 * @param alertId alert rule to be deleted
	 */
	@RequestHandlerMethod(url="deleteAlertRule.do", requestMethod=RequestMethod.DELETE)
	@RespBody
	public void deleteAlertRule(@ReqParam String alertId) {
		
		alertsService.deleteAlertRule(alertId);
	}
	
	@RequestHandlerMethod(url="clientsList.do", requestMethod=RequestMethod.GET)
	@RespBody
	public List<ClientInfo> getClients(HttpServletRequest req) throws InterruptedException { 
		return alertsService.getClientsList();
	}
	
	@RequestHandlerMethod(url="serverAlerts.do", requestMethod=RequestMethod.GET)
	@RespBody
	public List<AlertListItem> getAlertsForEntity(@ReqParam Integer clientId, @ReqParam Integer subClientId){
		return alertsService.getAlertsForEntity(clientId,subClientId);
	}
	@RequestHandlerMethod(requestMethod=RequestMethod.GET, url="getSubscriptionBasedAlerts.do")
	@RespBody
	public GetSubscriptionbasedAlertsResp handleLoadAlertsForClient(){
		return alertsService.getSubscriptionBasedAlerts();
	}
	@RequestHandlerMethod(url="getAlertsCriteriaList.do", requestMethod=RequestMethod.GET)
	@RespBody
	public List<AlertCriteriaInfo> getAlertsCriteriaList() {
		// Loads the user list before returning criteria, as getAlertInfo.do does.
		userSuggestionList.getUsersList();
		return alertsService.getAlertsCriteriaList();
	}
	
	@RequestHandlerMethod(url="getDefaultTemplateAndTokenList.do", requestMethod=RequestMethod.GET)
	@RespBody
	public AlertMsgsForLocaleResp getDefaultTemplateAndTokenList(@ReqParam Integer alertTypeId, @ReqParam Integer alertCriteriaId, @ReqParam Integer localeId, @ReqParam(required=false,defaultVal="0") int queryId) { 
		return entityService.getTemplateAndTokenList(alertTypeId, alertCriteriaId, localeId,queryId);
	}
	@RequestHandlerMethod(url="getEntityList.do", requestMethod=RequestMethod.GET)
	@RespBody
	public List<GenericEntity> getEntityList(@ReqParam int alertType, @ReqParam(required = false) Boolean isVM)
	{
		// isVM is optional and reaches the service as null when absent.
		return entityService.getEntityListbyAlertType(alertType, isVM);
	}
	@RequestHandlerMethod(url="createAlertDef.do", requestMethod=RequestMethod.POST)
	@RespBody
	public String createAlertDefinition( HttpServletRequest request,@ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) AlertRuleDetail alertDetail) {
		
		return alertsService.createAlertDefinition(alertDetail);		
	}
	private AlertType getAlertType(int id){
		
		// Linear scan that matches getEnumValue against id and returns null when nothing matches.
		AlertType[] values  = AlertType.values();
		for(AlertType alertType:values){
			if(alertType.getEnumValue() == id)
				return alertType;
		}
		return null;
	}

	@RequestHandlerMethod(url = "renameAlert.do", requestMethod = RequestMethod.POST)
	@RespBody
	public void renameAlertDefinition(@ReqParam Integer id, @ReqParam String name, HttpServletRequest req ) {
		// The request locale is passed along with the new name.
		alertsService.renameAlertDefinition(id,name,req.getLocale());		
	}
	

}
