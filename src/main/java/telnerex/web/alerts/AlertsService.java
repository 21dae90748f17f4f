/*
 * Sends alert-related requests to a backend through the injected ServerBroker and reshapes the
 * typed responses for callers. Each public method builds a relative URL (query values are
 * concatenated straight into the string), wraps it with any body in a RequestObject, and casts
 * what getResponse returns to the class it asked for. Before sending, some methods rewrite their
 * input in place: entity associations get an enum type, recipient lists are marked OVERWRITE, and
 * message bodies are URI-decoded. After receiving, some filter lists by status bits, build display
 * strings, or flatten user-search results into UserAndGroupNode lists capped at a page size. The
 * only shared state is the three injected collaborators, so the methods can be called in any
 * order.
 */
package telnerex.web.alerts;

import telnerex.msgs.web.App.AlertLiveFeed;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.LiveFeedListResp;
import telnerex.msgs.web.App.SecurityEntityType;
import telnerex.msgs.web.App.ShareUserType;
import telnerex.msgs.web.App.ShareUsers;
import telnerex.msgs.web.App.UpdateLiveFeedListStatusReq;
import telnerex.msgs.web.App.UsersForSharingResp;
import telnerex.msgs.web.CVGui.AlertCriteria;
import telnerex.msgs.web.CVGui.AlertCriteriaParam;
import telnerex.msgs.web.CVGui.AlertCriteriaType;
import telnerex.msgs.web.CVGui.AlertDetail;
import telnerex.msgs.web.CVGui.AlertDetailResp;
import telnerex.msgs.web.CVGui.AlertListItem;
import telnerex.msgs.web.CVGui.AlertListResp;
import telnerex.msgs.web.CVGui.AlertModifyReq;
import telnerex.msgs.web.CVGui.AlertRuleAdvancedDetail;
import telnerex.msgs.web.CVGui.AlertRuleCreateReq;
import telnerex.msgs.web.CVGui.AlertRuleCreateResp;
import telnerex.msgs.web.CVGui.AlertRuleDetail;
import telnerex.msgs.web.CVGui.AlertRuleModifyReq;
import telnerex.msgs.web.CVGui.AlertStaticInfoResp;
import telnerex.msgs.web.CVGui.AppTypeFilterList;
import telnerex.msgs.web.CVGui.AssociationsList;
import telnerex.msgs.web.CVGui.AvailCriteriaInfo;
import telnerex.msgs.web.CVGui.AvailCriteriaList;
import telnerex.msgs.web.CVGui.CommCellTreeNode;
import telnerex.msgs.web.CVGui.EntityListForAlertRule;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CVGui.GetSubscriptionbasedAlertsReq;
import telnerex.msgs.web.CVGui.GetSubscriptionbasedAlertsResp;
import telnerex.msgs.web.CVGui.ListOperationType;
import telnerex.msgs.web.CVGui.NTNonGalaxyUser;
import telnerex.msgs.web.CVGui.NTUserGroupList;
import telnerex.msgs.web.CVGui.NTUserList;
import telnerex.msgs.web.CVGui.NonGalaxyUserList;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.core.util.UriUtil;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no mutable fields of its own, so one instance can serve any sequence of calls; every
 * method either returns the broker's result or throws.
 */
public class AlertsService {
	private static final String NOTIFICATION_TYPE_LIVEFEEDS = "8192";
	
	/**
	 * Sends every request in this class; getResponse is given the expected response class and its
	 * result is cast to that class.
	 */
	@Inject 
	ServerBroker serverBroker;
	/**
	 * Used only by renameAlertDefinition, to find a localized fallback error text.
	 */
	@Inject
	ClientPropertiesUtil clientPropUtil;
	/**
	 * Decides which UserAndGroupNode constructor the two user-search methods use.
	 */
	@Inject CVConfig cvConfig;

	private static Logger logger = LoggerFactory.getLogger(AlertsService.class);
		
	/**
	 * Ignores the caller's pageCount and always asks for 10 entries. For example, pageNumber "2"
	 * with pageCount "50" becomes "Alert?pageNo=2&pageCount=10".
	 */
	public LiveFeedListResp getTriggeredAlerts(String pageNumber, String pageCount, HttpServletRequest request){
	    // always make pageCount as 10.
	    pageCount = "10";
		String alertsReqURL="Alert?pageNo="+pageNumber+"&pageCount="+pageCount;
		RequestObject reqHolder = RequestObject.get(alertsReqURL);

		String cometFirstLoadSubscriptionId = null;
		// request may be null. The subscription header is forwarded only when the incoming request
		// has a non-empty value for it, so a missing or empty header sends no custom header at
		// all.
		if(request != null) {
			cometFirstLoadSubscriptionId = request.getHeader("CometFirstLoadSubscriptionId");
			if(cometFirstLoadSubscriptionId!=null&&!cometFirstLoadSubscriptionId.isEmpty())
				reqHolder.addCustomHeader("CometFirstLoadSubscriptionId", cometFirstLoadSubscriptionId);
		}
		LiveFeedListResp alertsListResp  = (LiveFeedListResp) serverBroker.getResponse(reqHolder, LiveFeedListResp.class);
		logger.debug("Response received for triggered alerts list");
		return alertsListResp;
	}
	
	// retrieves only alert definitions without the 0x80 status bit
	public List<AlertListItem> getAlertsDifinitions(String pageNumber, String pageCount){
		String alertsReqURL="AlertRule?pageNo="+pageNumber+"&pageCount="+pageCount;
		RequestObject reqHolder = RequestObject.get(alertsReqURL);
		AlertListResp alertsListResp  = (AlertListResp) serverBroker.getResponse(reqHolder, AlertListResp.class);		
		logger.debug("Response received for alerts definitions list");	
		List<AlertListItem> alertsDefinitions = new ArrayList<AlertListItem>();
		for(AlertListItem item : alertsListResp.getAlertList()) {
			// A status such as 0x81 has the 0x80 bit set and is dropped, while 0x01 gives 0 and is
			// kept.
			if((item.getStatus() & 0x80 ) == 0) {
				alertsDefinitions.add(item);
			}
		}
		return alertsDefinitions;
	}
	
	/**
	 * Rewrites the association list in place and does nothing when the list is null or empty. The
	 * list is marked OVERWRITE, and each entity's numeric entityType is turned into an EntityType
	 * through getEntityMap.
	 */
	private void updateEntities(AssociationsList entityList) {
		if(entityList != null && entityList.getAssociations() != null && entityList.getAssociations().size() > 0) {
			entityList.setAssociationsOperationType(ListOperationType.OVERWRITE);
			List<GenericEntity> entityListAssociation = entityList.getAssociations();
			
			Map<Integer,EntityType> entityMap = getEntityMap();
				
			for (GenericEntity entity : entityListAssociation) {
				// The numeric value must be read before the next line clears it, so that only
				// _type_ goes out with the request. A number with no matching constant makes the
				// map return null, which leaves _type_ null.
				entity.set_type_(entityMap.get(entity.getEntityType()));
				entity.setEntityType(null);
			}
		}
	}
	
	
	/**
	 * Changes the caller's alertDetail through updateEntities, wraps it in an advanced-detail
	 * modify request, and delegates to the two-argument updateAlert with the id from
	 * getAlertrule(). Returns "" on success, otherwise the server's error message.
	 */
	public String updateAlertEntities(AlertRuleDetail alertDetail){
		
		AlertRuleModifyReq alertRuleModifyReq = new AlertRuleModifyReq();
		AlertRuleAdvancedDetail alertRuleAdvanceDetail = new AlertRuleAdvancedDetail();
		
		updateEntities(alertDetail.getEntityList());
		
			alertRuleAdvanceDetail.setAlertDetail(alertDetail);
			alertRuleModifyReq.setAlertDetail(alertRuleAdvanceDetail);
		
		return updateAlert(alertRuleModifyReq, alertDetail.getAlertrule().getAlertId().intValue());	
	}
	
	/**
	 * Takes the id from the request's nested alert and posts to "AlertRule/{id}", with no
	 * "/Action/Modify" suffix. The result is "" when errorCode is 0, otherwise the server's
	 * message.
	 */
	public String updateAlert(AlertModifyReq modifyAlertReq) {
		String alertModifyURL = "AlertRule/"+modifyAlertReq.getAlertDetail().getAlert().getAlert().getId();		
		RequestObject reqHolder = RequestObject.post(alertModifyURL,modifyAlertReq);
		GenericResp modifyAlertResp=(GenericResp)serverBroker.getResponse(reqHolder,GenericResp.class);		
		return (modifyAlertResp.getErrorCode()==0) ? "" : modifyAlertResp.getErrorMessage(); 
	}
	
	/**
	 * Posts to "AlertRule/{alertId}/Action/Modify". The id comes from the argument and is not read
	 * from the request body. An errorCode of 0 maps to "", anything else to the error message.
	 */
	public String updateAlert(AlertRuleModifyReq alertRuleModifyReq,int alertId) {
		String alertModifyURL = "AlertRule/" + alertId + "/Action/Modify";
		RequestObject req = RequestObject.post(alertModifyURL,alertRuleModifyReq);
		GenericResp modifyAlertResp=(GenericResp)serverBroker.getResponse(req,GenericResp.class);		
		return (modifyAlertResp.getErrorCode() == 0) ? "" : modifyAlertResp.getErrorMessage(); 
	}
	
	/**
	 * Only the first entry of updateFeedsList picks the URL, but the whole request is posted, so
	 * the list must not be empty. Returns the first feed of the response, so the response must
	 * also contain at least one feed.
	 */
	public AlertLiveFeed pinAlert(UpdateLiveFeedListStatusReq updateReq) {
		String alertPinURL="Alert/"+updateReq.getUpdateFeedsList().get(0).getLiveFeedId();
		RequestObject reqHolder = RequestObject.post(alertPinURL,updateReq);		
		LiveFeedListResp alertsListResp  = (LiveFeedListResp) serverBroker.getResponse(reqHolder, LiveFeedListResp.class);
		logger.debug("Pin/Unpin operation performed on Alert ID: "+updateReq.getUpdateFeedsList().get(0).getLiveFeedId());
		List<AlertLiveFeed> triggeredAlerts  = alertsListResp.getFeedsList();
		return triggeredAlerts.get(0);
	}
	
	/**
	 * Uses the same URL and POST shape as pinAlert. What the server does is carried by the body's
	 * contents, and the response is read but thrown away.
	 */
	public void deleteTriggeredAlert(UpdateLiveFeedListStatusReq updateReq) {
		String alertDeleteURL="Alert/"+updateReq.getUpdateFeedsList().get(0).getLiveFeedId();
		RequestObject reqHolder = RequestObject.post(alertDeleteURL,updateReq);		
		serverBroker.getResponse(reqHolder, LiveFeedListResp.class);
		logger.debug("Alert ID: "+updateReq.getUpdateFeedsList().get(0).getLiveFeedId()+" has been deleted.");
	}
	
	/**
	 * Plain GET of "UsersForSharing", returned as the broker delivers it.
	 */
	public UsersForSharingResp getUsersList() {
		RequestObject reqHolder = RequestObject.get("UsersForSharing");
		UsersForSharingResp usersResponse = (UsersForSharingResp) serverBroker.getResponse(reqHolder, UsersForSharingResp.class);
		
		return usersResponse;

	}


	/**
	 * True only when the alert type id is 75 and exactly one criterion is selected, that one being
	 * NT_ADMIN_ALERT_PREDICT_SLA_FALL. A selection of [NT_ADMIN_ALERT_PREDICT_SLA_FALL, another]
	 * gives false because the size is 2.
	 */
	private boolean isMayMissSLAAlertCriteria(AlertDetail alertDetail) {
		Integer alertType = alertDetail.getAlert().getAlertType().getId();
		List<AlertCriteriaType> selectedCriterias = alertDetail.getCriteriasSelected();
		return alertType.intValue() == 75 &&
				 selectedCriterias != null && selectedCriterias.size() == 1 &&
					selectedCriterias.contains(AlertCriteriaType.NT_ADMIN_ALERT_PREDICT_SLA_FALL);
	}
	
	/**
	 * Fetches one alert rule and builds an AlertDetailInfo from it. It decodes the XML entity list
	 * into flags, sets the client-entity flag from the alert type, and joins the criteria names
	 * with their placeholders filled in. Both the raw detail and the decoded tree are stored on
	 * the result.
	 */
	public AlertDetailInfo getAlertInfo(String alertId)
	{
		String alertUpdateURL = "AlertRule/"+alertId;
		RequestObject reqHolder = RequestObject.get(alertUpdateURL);		
        
		AlertDetailResp alertDetailsResp = (AlertDetailResp)serverBroker.getResponse(reqHolder,AlertDetailResp.class);
		logger.debug("Alert Details Fetched for Alert ID: "+alertId);
		
		AlertDetail alertDetail = alertDetailsResp.getAlertDetail();
		alertDetail.getUserGroupList();
		alertDetail.getUserList();
		alertDetail.getExternalGroupList();
		alertDetail.getNonGalaxyUserList();
		
		
		AlertDetailInfo alertInfo = new AlertDetailInfo();
		
		// The XML text is decoded with the message package prefix and cast to CommCellTreeNode. A
		// null result skips the flag scan below and is still stored on alertInfo.
		CommCellTreeNode xmlEntityList = (CommCellTreeNode) XMLDecoder.decode(alertDetail.getXmlEntityList(), "telnerex.msgs.web.");
		
		// Goes through every association rather than stopping early, so isAllClientGroups and
		// isAllClients can both end up true.
		if(xmlEntityList !=null && xmlEntityList.getAssociations()!=null && xmlEntityList.getAssociations().size()>=1)
		{
			for(Iterator<GenericEntity> iter = xmlEntityList.getAssociations().iterator(); iter.hasNext(); )
			{	
				GenericEntity entity = iter.next();
				
				if(EntityType.ALL_CLIENT_GROUPS_ENTITY.equals(entity.get_type_()))
				{
					alertInfo.isAllClientGroups = true;
				}
				else if(EntityType.ALL_CLIENTS.equals(entity.get_type_()))
				{
					alertInfo.isAllClients = true;
				}
			}
		}
		
		if(alertDetail.getAlert() != null && alertDetail.getAlert().getAlertType() != null) {
			Integer alertType = alertDetail.getAlert().getAlertType().getId();
			// The null check runs first through short-circuiting, so the unboxing below is safe.
			// Type ids 3, 4 and 10 always count as client-entity alerts, and type 75 counts only
			// in the single-criterion case tested by isMayMissSLAAlertCriteria.
			if(alertType != null && (alertType.intValue() == 3 || 
										alertType.intValue() == 4 ||
										alertType.intValue() == 10  ||
										isMayMissSLAAlertCriteria(alertDetail)))
			{
				alertInfo.isEntityTypeClient = true;
			}
		}
	
		
		if(alertDetail.getCriteria()!= null && alertDetail.getCriteria().size() > 0)
		{
			// Declared outside the loop, so the value carries over. A null parameter reuses the
			// value from the previous parameter, or even from the previous criterion.
			int paramValue = 0;
			StringBuilder criteriaNameConcat = new StringBuilder();
			List<AlertCriteria> criterialist = alertDetail.getCriteria();
			
			boolean isFirstItem = true;
			
			for (AlertCriteria criteria : criterialist)
			{
		    	List<AlertCriteriaParam> criteriaParamOld = criteria.getCriteriaParams();
		    	if(criteriaParamOld != null && criteriaParamOld.size() > 0)
		    	{
		    		AlertCriteriaParam param = criteriaParamOld.get(0);
		    		if(param!=null)
		    		{
		    			paramValue = param.getValue();
		    		}
		    	}
		    	
		    	// replace each <...> placeholder in the criteria name with the parameter value
		    	String criteriaName = criteria.getValue();
		    	if(criteriaName != null  && criteriaName.length()>0)
		    	{
			    	if(criteriaName.indexOf('<',0)>=0)
			    	{
			    		List<AlertCriteriaParam> criteriaParam = criteria.getCriteriaParams();
				    	if(criteriaParam != null && criteriaParam.size() > 0)
				    	{
				    		if(criteriaName.indexOf('<',0)>=0)
				    		{
					    		// The i-th parameter fills the first placeholder still present,
					    		// which is the i-th one in the original text. For example, "more
					    		// than <n> hours, <m> times" with values 5 and 3 becomes "more
					    		// than 5 hours, 3 times". Extra parameters are ignored, and
					    		// placeholders beyond the parameter count stay as they are.
					    		for(AlertCriteriaParam param : criteriaParam)
					    		{
					    			if(criteriaName.indexOf('<',0)>=0)
					    			{
						    			if(param!=null)
						    			{
						    				paramValue = param.getValue();
						    			}
						    			// Expects a '>' after each '<'. The text from '<' through
						    			// that '>' is cut out and replaced by the number.
						    			int index   = criteriaName.indexOf('<',0);
						    	        int lastIndex   = criteriaName.indexOf('>',index);
						    	        String parsedName = criteriaName.substring(0,index) +paramValue+ criteriaName.substring(lastIndex+1,criteriaName.length()); 						    	        
						    	        criteriaName=parsedName;
					    			}	
					    		}				    	
				    		}	
				    	 }
			    	} 
		    	}  
		    	
		    	// Joins the names with ", ", so criteria "A" and "B" give "A, B". No criteria
		    	// leaves criteriaName unset.
		    	if(isFirstItem){
	    			criteriaNameConcat.append(criteriaName);
	    			isFirstItem = false;
	    		}else{
	    			criteriaNameConcat.append(", ").append(criteriaName);
	    		}
			}
			alertInfo.criteriaName = criteriaNameConcat.toString();
		}
		
		alertInfo.alertDetail = alertDetail;
		alertInfo.xmlEntityList = xmlEntityList;
		
		return alertInfo;
	}

	/**
	 * action is put into the URL as given ("AlertRule/{id}/Action/{action}") and posted with no
	 * body. A non-zero error code becomes a ServerException carrying that code and message, so
	 * callers see a failure only as an exception.
	 */
	public void enableAlertRule(String alertId, String action) {

		String actionAlertUrl = "AlertRule/" + alertId + "/Action/" + action;
		RequestObject reqHolder = RequestObject.post(actionAlertUrl, null);
        GenericResp resp = (GenericResp) serverBroker.getResponse(reqHolder, GenericResp.class);
        if (resp.getErrorCode(true) != 0) {
            throw new ServerException(resp.getErrorCode(true), resp.getErrorMessage(),true);
        } else {
            logger.debug("Alert ID: " + alertId + " has been "+action);
        }
	}

	/**
	 * Delete the alert
	 * @param alertId
	 */
	public void deleteAlertRule(String alertId) {

		// Same error handling as enableAlertRule, but sent as an HTTP DELETE on the rule URL.
		String actionAlertUrl = "AlertRule/" + alertId;
		RequestObject reqHolder = RequestObject.delete(actionAlertUrl);
        GenericResp resp = (GenericResp) serverBroker.getResponse(reqHolder, GenericResp.class);
        if (resp.getErrorCode(true) != 0) {
            throw new ServerException(resp.getErrorCode(true), resp.getErrorMessage(),true);
        } else {
            logger.debug("Alert ID: " + alertId + " has been deleted");
        }
	}

	/**
	 * Retrieves the clients which the user is associated
	 */
	public List<ClientInfo> getClientsList() {
		String url = "/Client";
		GetClientPropertiesResponse clientResp = (GetClientPropertiesResponse) serverBroker.getResponse(RequestObject.get(url),
		                GetClientPropertiesResponse.class);

	    logger.debug("Response received for client list");
	    // The client property list is returned unchanged, with no filtering.
	    List<ClientInfo> clientsList = clientResp.getClientProperties();
		return clientsList;
	}

	public List<AlertListItem> getAlertsForEntity(Integer clientId, Integer subClientId) {
		// A null clientId or subClientId is concatenated as the text "null".
		String alertsReqURL="AlertRuleForEntity?clientId="+clientId+"&subClientId="+subClientId;
		RequestObject reqHolder = RequestObject.get(alertsReqURL);

		AlertListResp alertsListResp  = (AlertListResp) serverBroker.getResponse(reqHolder, AlertListResp.class);		
		List<AlertListItem> returnedItems = new ArrayList<AlertListItem>();
		
		for(AlertListItem item : alertsListResp.getAlertList()) {
			// Keeps only items whose lowest status bit is clear. Status 3 (0b11) is dropped, and
			// status 2 (0b10) is kept.
			if((item.getStatus() &0x01) != 0x01) {
				returnedItems.add(item);
			}
		}
		
		logger.debug("Response received for entity alerts list");
		return returnedItems;
	}

	public AlertLiveFeed getTriggeredAlertDescription(String alertId) {
		String alertsReqURL="Alert/"+alertId;
		RequestObject reqHolder = RequestObject.get(alertsReqURL);

		AlertLiveFeed alertsListResp  = (AlertLiveFeed) serverBroker.getResponse(reqHolder, AlertLiveFeed.class);
		// A null response is returned as is. Otherwise the description is rewritten: the literal
		// bgcolor="background" attribute gets a fixed color, and each ' becomes \', so "it's"
		// turns into "it\'s".
		if(alertsListResp != null){
		    // replace the background placeholder color and escape single quotes in the description
		    alertsListResp.setDescription(alertsListResp.getDescription().replaceAll("bgcolor=\"background\"", "bgcolor=\"#DCDEDE\"").replace("\'", "\\\'"));
		}
		logger.debug("Response received for triggered alerts description");
		return alertsListResp;
	}
	
	public GetSubscriptionbasedAlertsResp getSubscriptionBasedAlerts() {
		
		GetSubscriptionbasedAlertsReq req = new GetSubscriptionbasedAlertsReq();
		// Asks for alert info and global subscriptions but not local ones.
		req.setGetAlertInfoList(true);
		req.setGetGlobalSubscriptionList(true);
		req.setGetLocalSubscriptionList(false);
		
		RequestObject reqHolder = RequestObject.post("GetSubscriptionbasedAlerts",req);
		GetSubscriptionbasedAlertsResp alertsList= (GetSubscriptionbasedAlertsResp) serverBroker.getResponse(reqHolder, GetSubscriptionbasedAlertsResp.class);

		return alertsList;
	}

	public List<AlertCriteriaInfo> getAlertsCriteriaList() {
		// Fixed URL with both path values 0. Each returned criterion is converted by
		// readParameters in server order.
		String alertsReqURL="AlertRule/Info/0/0";
		RequestObject reqHolder = RequestObject.get(alertsReqURL);

		AlertStaticInfoResp resp  = (AlertStaticInfoResp) serverBroker.getResponse(reqHolder, AlertStaticInfoResp.class);		
		logger.debug("Response received for getAlertsCriteriaList");	
		List<AlertCriteriaInfo> alertCriteriaList = readParameters(resp.getAlertCriteria());
		return alertCriteriaList;
	}
	
	/**
	 * Makes one new AlertCriteriaInfo per available criterion through parseCriteriaAndSet and
	 * keeps the order, so an empty criteria list gives an empty result.
	 */
	private List<AlertCriteriaInfo> readParameters(AvailCriteriaList alertCriteria)
	{
		ArrayList<AlertCriteriaInfo> resultList = new ArrayList<AlertCriteriaInfo>();
		
		List<AvailCriteriaInfo> Criterialist = alertCriteria.getAlertCriteria();
		Iterator<AvailCriteriaInfo> iter = Criterialist.iterator();
		while (iter.hasNext()) 
        {	
         	AvailCriteriaInfo availCriteria = iter.next();
         	AlertCriteriaInfo criteriaInfo = new AlertCriteriaInfo();
         	criteriaInfo.parseCriteriaAndSet(availCriteria);
         	resultList.add(criteriaInfo);
        }         	
		return resultList;
	}

	public EntityListForAlertRule getEntityListForAlertType(int alertType) {

		// The alert type id is the last path segment. The response is returned without changes.
		String alertsReqURL="AlertRule/EntityList/AlertType/"+alertType;
		RequestObject reqHolder = RequestObject.get(alertsReqURL);

		EntityListForAlertRule resp  = (EntityListForAlertRule) serverBroker.getResponse(reqHolder, EntityListForAlertRule.class);		
		logger.debug("Response received for getEntityListForAlertType");	

		return resp;
	}

	/**
	 * Prepares the caller's alertDetail in place and then posts it. The steps are: entity types,
	 * an optional app-type filter, decoded message bodies, OVERWRITE on the recipient lists, and
	 * escalation level 1 for non-Galaxy users. Returns the new alert id as a string, throws on an
	 * error response, and returns "" for any other response type.
	 */
	public String createAlertDefinition(AlertRuleDetail alertDetail) {
		String alertsReqURL="/AlertRule";
		
		updateEntities(alertDetail.getEntityList());
		// add an application id filter into AlertDefinition when enable alert on discovered VMs option is selected
		if (alertDetail.getAlertStatus() != null && alertDetail.getAlertStatus().getProcessDiscoveredVMs()) {
		    List<GenericEntity> appTypeFilter = new ArrayList<GenericEntity>();
		    GenericEntity vsaEntity = new GenericEntity();
		    vsaEntity.setApplicationId(106);
		    vsaEntity.set_type_(EntityType.AGENTTYPE_ENTITY);
		    appTypeFilter.add(vsaEntity);
		    AppTypeFilterList appTypeFilterList = new AppTypeFilterList();
		    appTypeFilterList.setAppTypeFilter(appTypeFilter);
		    alertDetail.setAppTypeFilterList(appTypeFilterList);
		} 
		
		// Each non-empty body (HTML, text, JSON, webhook) is passed through
		// UriUtil.decodeURIComponent before sending. Null bodies are left untouched.
		String htmlMessage = alertDetail.getAlertContent().getHtmlMessage();
		String textMessage = alertDetail.getAlertContent().getTextMessage();
		String jsonMessage = alertDetail.getAlertContent().getJsonMessage();
		String webhookMessage = alertDetail.getAlertContent().getWebhookMessage();
		if(htmlMessage != null && htmlMessage!="")
		{
			alertDetail.getAlertContent().setHtmlMessage(UriUtil.decodeURIComponent(htmlMessage));
		}
		if(textMessage != null && textMessage!="")
		{
			alertDetail.getAlertContent().setTextMessage(UriUtil.decodeURIComponent(textMessage));
		}
		if(!CVCoreUtil.isNullOrEmpty(jsonMessage)) {
			alertDetail.getAlertContent().setJsonMessage(UriUtil.decodeURIComponent(jsonMessage));
		}
		if(!CVCoreUtil.isNullOrEmpty(webhookMessage)) {
			alertDetail.getAlertContent().setWebhookMessage(UriUtil.decodeURIComponent(webhookMessage));
		}
		
		// Every recipient user, user-group and AD user-group list is marked OVERWRITE. Null or
		// empty lists are skipped.
		List<NTUserList> userList = alertDetail.getRecipientUserList();
		if(userList != null && userList.size() > 0)
		{
			for(NTUserList users : userList)
			{
				users.setUserListOperationType(ListOperationType.OVERWRITE);
			}
		}
		List<NTUserGroupList> userGroupList = alertDetail.getRecipientUserGroupList();
		if(userGroupList != null && userGroupList.size() > 0)
		{
			for(NTUserGroupList userGroups : userGroupList)
			{
				userGroups.setUserGroupListOperationType(ListOperationType.OVERWRITE);
			}
		}
		List<NTUserGroupList> adUserGroupList = alertDetail.getRecipientadUserGroupList();
		if(adUserGroupList != null && adUserGroupList.size() > 0)
		{
			for(NTUserGroupList adUserGroups : adUserGroupList)
			{
				adUserGroups.setUserGroupListOperationType(ListOperationType.OVERWRITE);
			}
		}
		NonGalaxyUserList nonGalaxyList = alertDetail.getNonGalaxyList();
		if(nonGalaxyList != null)
		{
			List<NTNonGalaxyUser> nonGalaxyUserList = nonGalaxyList.getNonGalaxyUserList();
			// The operation type and escalation level are set only when the non-Galaxy list has
			// entries. Every such user is set to escalation level 1, whatever level it had before.
			if(nonGalaxyUserList != null && nonGalaxyUserList.size() > 0)
			{
				nonGalaxyList.setNonGalaxyUserOperationType(ListOperationType.OVERWRITE);

				for(NTNonGalaxyUser nonGalaxyUser : nonGalaxyUserList)
				{
					nonGalaxyUser.setEscalationLevel(1);
				}
			}
		}
		
		AlertRuleCreateReq alertRuleCreateReq = new AlertRuleCreateReq();
		alertRuleCreateReq.setAlertDetail(alertDetail);
		
		RequestObject reqHolder = RequestObject.post(alertsReqURL,alertRuleCreateReq);
				
		// The expected class passed here is the Api GenericResp, which is not the CVGui
		// GenericResp imported above. The actual response object is checked by its runtime type
		// below.
		ServerResponse serverResp = serverBroker.getServerResponse(reqHolder, telnerex.msgs.web.Api.GenericResp.class);
		
		String res="";
		

		// A create response gives the new alert id, converted to a string. An Api GenericResp is
		// turned into a ServerException with its message.
		if(serverResp.getResponse() instanceof AlertRuleCreateResp)
		{
			AlertRuleCreateResp createAlertDefResp = (AlertRuleCreateResp) serverResp.getResponse();

			logger.debug("Response received for createAlertDefinition");
			res = "" + createAlertDefResp.getAlertEntity().getAlertId(); 
			
		}
		else if(serverResp.getResponse() instanceof telnerex.msgs.web.Api.GenericResp)
		{
				telnerex.msgs.web.Api.GenericResp errResp = (telnerex.msgs.web.Api.GenericResp) serverResp.getResponse();
				throw new ServerException(errResp.getErrorMessage());
		}
		
		return res;	
		
	}

	/**
	 * Shortest overload. Passes null client and service-commcell names on.
	 */
	public List<UserAndGroupNode> getUsersListFromServer(String textString,boolean getDomainUsers,boolean getDomainGroups) {		
		return getUsersListFromServer(textString,getDomainUsers,getDomainGroups,null,null);			
	}
	public List<UserAndGroupNode> getUsersListFromServer(String textString,boolean getDomainUsers,boolean getDomainGroups,String clientName,String serviceCommcellName) {		
		// Uses a default pageSize of 10, returnDomain false and no companyId.
		return getUsersListFromServer(textString, getDomainUsers, getDomainGroups, clientName, 10, serviceCommcellName, false, null);			
	}
	public List<UserAndGroupNode> getUsersListFromServer(String textString,boolean getDomainUsers,boolean getDomainGroups,
				String clientName,int pageSize,String serviceCommcellName, boolean returnDomain, Integer companyId) {	
		// Passes null for entity type, entity id, domain and both organization flags, so none of
		// those query parameters are added.
		return getUsersListFromServer(textString, getDomainUsers, getDomainGroups, clientName, pageSize, serviceCommcellName, returnDomain, companyId, null, null, null, null, null);
	}

	/**
	 * Searches users and groups by name and maps each hit to a UserAndGroupNode, stopping at
	 * pageSize. entityType must be the name of an EntityType constant, because valueOf throws
	 * IllegalArgumentException otherwise. It is sent as its numeric enum value and only when
	 * entityId is also given. The other optional values are appended only when they are non-null.
	 */
	public List<UserAndGroupNode> getUsersListFromServer(String textString,boolean getDomainUsers,boolean getDomainGroups,
				String clientName,int pageSize,String serviceCommcellName, boolean returnDomain, Integer companyId, String entityType, Integer entityId, String domainName, 
				Boolean getOrganizationUsers,
				Boolean getOrganizationGroups) {		
		
		StringBuilder requestStr = new StringBuilder();
		requestStr.append(
		    "getADUserSuggestions?namePattern=" + textString + "&pageSize=" + pageSize + "&getDomainUsers=" + getDomainUsers
		        + "&getCommcellUsers=true&getDomainGroups=" + getDomainGroups + "&returnDomain=" + returnDomain
		        + "&getCommCellGroups=true&searchOnDisplayName=true&searchOnAliasName=true&searchOnSmtp=1&ignoreSmtpRule=1"
		        + ((entityType != null && entityId != null)
		                ? "&entityType=" + EntityType.valueOf(entityType).getEnumValue() + "&entityId="
		                        + entityId
		                : "")
		        + (companyId != null ? ("&getAvailableOperatorsForCompany=" + companyId) : "")
		        + (domainName != null ? ("&domain=" + domainName) : "")
		        + (getOrganizationUsers != null 
		                ? "&getOrganizationUsers=" + getOrganizationUsers : "")
		        + (getOrganizationGroups != null
		                ? "&getOrganizationGroups=" + getOrganizationGroups : ""));

		Map<String,String> reqHeader = new HashMap<>();
		
        // The "_cn" header and the serviceCommcellName parameter are added together, and only when
        // clientName is non-null.
        if (clientName != null) {
            reqHeader.put("_cn",clientName); 
            requestStr.append("&serviceCommcellName=" + serviceCommcellName);
        }

		RequestObject reqHolder = RequestObject.get(requestStr.toString());
		reqHolder.setCustomHeaders(reqHeader);
		
        CvEventUsers reponse = (CvEventUsers) serverBroker.getResponse(reqHolder, CvEventUsers.class);

		List<UserAndGroupNode> returnVals=new ArrayList<UserAndGroupNode>();
		List<CvEventUser> users = reponse.getUsers(true);
		

		for (CvEventUser user : users) {	
			ShareUsers s=new ShareUsers();
			
			// Users take their id from userId, CommCell and external groups from groupId, and
			// providers from umEntityId. Any other type becomes NONE with no id set.
			if(user.getEntityType().equals(SecurityEntityType.CommCellUser) || user.getEntityType().equals(SecurityEntityType.ExternalUser))
			{
				s.setUserType(ShareUserType.USER);
				s.setId(user.getUserId());
			}
			else if(user.getEntityType().equals(SecurityEntityType.CommCellGroup))
			{
				s.setUserType(ShareUserType.COMMCELL_GROUP);
				s.setId(user.getGroupId());
				}
			else if(user.getEntityType().equals(SecurityEntityType.ExternalGroup)) 
			{
				s.setUserType(ShareUserType.EXTERNAL_GROUP);
				s.setId(user.getGroupId());
			}
			else if(user.getEntityType().equals(SecurityEntityType.Provider))
			{
				s.setId(user.getUmEntityId());
				s.setUserType(ShareUserType.PROVIDER);
			}
		       
			else
			{
				s.setUserType(ShareUserType.NONE);
			}
			
			s.setName(user.getDisplayName());
			// When a company is present, its GUID is overwritten with the user's umGuid before the
			// company object is passed into the node.
			ProviderEntity company = user.getCompany(false);
			if (company!=null)
				company.setGUID(user.getUmGuid());
			
			// With multi-CommCell association hidden, the node is built without the role entity
			// and without a provider type. Otherwise both are included, the provider type only
			// when it is non-null.
			if(cvConfig.isMultiCommcellAssociationHidden())
				returnVals.add(new UserAndGroupNode(user.getDisplayName(), user.getLoginName(), s, user.getRole(false),
					company));
			else {
				UserAndGroupNode userAndGroupNode = new UserAndGroupNode(user.getDisplayName(), user.getLoginName(), s,
					user.getRole(false), user.getRoleEntity(), company);
				if (user.getProviderType() != null)
					userAndGroupNode.setProviderType(user.getProviderType());
				returnVals.add(userAndGroupNode);
			}
			// Stops once the list reaches pageSize, so 15 hits with pageSize 10 return 10. A
			// pageSize of 0 or less never equals a size of 1 or more, so nothing is cut.
			if(returnVals.size() == pageSize){
				break;
			}
		}
		return returnVals;		
	}
	/**
	 * Group-only search: domain and CommCell users are always turned off. A providerId of 0 also
	 * adds "CS=true", and a positive providerId adds "Org=true". A negative providerId sends only
	 * the providerId, and a null providerId sends none of the three.
	 */
	public List<UserAndGroupNode> getUserGroupListFromServer(String textString, boolean getDomainGroups,
				boolean getCommcellGroups, Integer providerId, Integer includeServiceType, String clientName, int pageSize, String serviceCommcellName,
				boolean returnDomain, String domain) {

		StringBuilder requestStr = new StringBuilder();
		requestStr.append(
		    "getADUserSuggestions?namePattern=" + textString + "&pageSize=" + pageSize + "&getDomainUsers=false"
		        + "&getCommcellUsers=false&getDomainGroups=" + getDomainGroups
		        + "&getCommcellGroups=" + getCommcellGroups + "&returnDomain=" + returnDomain
		        + "&AD=true&searchOnDisplayName=true&searchOnAliasName=true&searchOnSmtp=1&ignoreSmtpRule=1"
		        + (providerId != null ? ("&providerId=" + providerId) : "")
		        + (providerId != null && providerId == 0 ? ("&CS=" + "true") : "")
		        + (providerId != null && providerId > 0 ? ("&Org=" + "true") : "")
		        + (domain != null ? ("&domain=" + domain) : "")
		        + (includeServiceType != null ? ("&includeServiceType=" + includeServiceType) : ""));

		Map<String, String> reqHeader = new HashMap<>();

		// Same pairing as in the user search: the "_cn" header and serviceCommcellName are added
		// only when clientName is non-null.
		if (clientName != null) {
			reqHeader.put("_cn", clientName);
			requestStr.append("&serviceCommcellName=" + serviceCommcellName);
		}

		RequestObject reqHolder = RequestObject.get(requestStr.toString());
		reqHolder.setCustomHeaders(reqHeader);

		CvEventUsers reponse = (CvEventUsers) serverBroker.getResponse(reqHolder, CvEventUsers.class);

		List<UserAndGroupNode> returnVals = new ArrayList<UserAndGroupNode>();
		List<CvEventUser> users = reponse.getUsers(true);

		for (CvEventUser user : users) {
			ShareUsers s = new ShareUsers();

			// Maps entries the same way as getUsersListFromServer, except that the provider type
			// is never copied onto the node.
			if (user.getEntityType().equals(SecurityEntityType.CommCellUser) || user.getEntityType().equals(SecurityEntityType.ExternalUser)) {
				s.setUserType(ShareUserType.USER);
				s.setId(user.getUserId());
			}
			else if (user.getEntityType().equals(SecurityEntityType.CommCellGroup)) {
				s.setUserType(ShareUserType.COMMCELL_GROUP);
				s.setId(user.getGroupId());
			}
			else if (user.getEntityType().equals(SecurityEntityType.ExternalGroup)) {
				s.setUserType(ShareUserType.EXTERNAL_GROUP);
				s.setId(user.getGroupId());
			}
			else if (user.getEntityType().equals(SecurityEntityType.Provider)) {
				s.setId(user.getUmEntityId());
				s.setUserType(ShareUserType.PROVIDER);
			}

			else {
				s.setUserType(ShareUserType.NONE);
			}

			s.setName(user.getDisplayName());
			ProviderEntity company = user.getCompany(false);
			if (company != null)
				company.setGUID(user.getUmGuid());

			if (cvConfig.isMultiCommcellAssociationHidden())
				returnVals.add(new UserAndGroupNode(user.getDisplayName(), user.getLoginName(), s, user.getRole(false),
							company));
			else
				returnVals.add(new UserAndGroupNode(user.getDisplayName(), user.getLoginName(), s, user.getRole(false),
						user.getRoleEntity(), company));
			// Same page-size cutoff rule as the user search above.
			if (returnVals.size() == pageSize) {
				break;
			}
		}
		return returnVals;
	
	}

	/**
	 * Rebuilt on every call from all EntityType constants, keyed by getEnumValue. If two constants
	 * shared a value, the later one in values() order would win.
	 */
	private Map<Integer, EntityType > getEntityMap(){
		EntityType[] entityTypes = EntityType.values();
		
		Map<Integer,EntityType>	entityMap = new HashMap<Integer, EntityType>();
		
		for (EntityType entityType : entityTypes) {
			entityMap.put(entityType.getEnumValue(), entityType);
		}
		
		return entityMap;
	}

	/**
	 * Sends a modify request that carries only the alert id and the new name. The chained getters
	 * must return non-null nested objects on a freshly created request, otherwise this throws a
	 * NullPointerException.
	 */
	public void renameAlertDefinition(Integer alertId, String alertName, Locale locale) {

		AlertRuleModifyReq renameAlertReq = new AlertRuleModifyReq();
		// The int id is widened to long because the rule object stores it as a long.
		renameAlertReq.getAlertDetail().getAlertDetail().getAlertrule().setAlertId((long)alertId);
		renameAlertReq.getAlertDetail().getAlertDetail().getAlertrule().setAlertName(alertName);
		String alertModifyURL = "AlertRule/" + alertId + "/Action/Modify";

		RequestObject reqHolder = RequestObject.post(alertModifyURL, renameAlertReq);
		GenericResp resp = null;

		resp = (GenericResp) serverBroker.getResponse(reqHolder, GenericResp.class);

		if (resp.getErrorCode() != 0) {
			String errorMessage = resp.getErrorMessage();
			// An empty server message is replaced by the localized "error.renameAlertDefinition"
			// text from the "localization.alerts" bundle for the caller's locale. Either way a
			// ServerException is thrown.
			if (errorMessage.isEmpty()) {
				errorMessage = clientPropUtil.localizeWithClientBundle("error.renameAlertDefinition", "localization.alerts", locale);
			}
			throw new ServerException(errorMessage);
		}
	}

}
