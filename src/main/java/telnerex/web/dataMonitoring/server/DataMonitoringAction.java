/*
 * Forwards alert-rule operations from the web tier to the server's rule API. handleRequest chooses
 * an operation by the action name, and each operation reads its other request parameters. It
 * builds a RequestObject through buildRequestObject, sends it with the shared ServerBroker and
 * parses the XML reply into message objects. Create and update share createAlertReq and
 * CreateDummyAlert, which pack the search criteria and entity associations into the alert as XML
 * strings. getRule unpacks those same fields. Every method is static and reads the current
 * request's parameters and login context.
 */
package telnerex.web.dataMonitoring.server;

import com.google.gson.Gson;

import telnerex.msgs.web.CVGui.AlertCreateReq;
import telnerex.msgs.web.CVGui.AlertDetail;
import telnerex.msgs.web.CVGui.AlertDetailResp;
import telnerex.msgs.web.CVGui.AlertListItem;
import telnerex.msgs.web.CVGui.AlertListResp;
import telnerex.msgs.web.CVGui.CVAlertSeverity;
import telnerex.msgs.web.CVGui.CommCellTreeNode;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CVGui.IdName;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchKeyword;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;

import jakarta.servlet.http.HttpServletRequest;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataMonitoringAction {
	private static Logger logger = LoggerFactory.getLogger(DataMonitoringAction.class);

	private static final String CREAT_RULE_API = "AlertCustomRule";
	private static final String ALERT_RULE = "AlertRule";
	private static CVSearchReq cvRequest = null;

	/**
	 * One broker, fetched once when the class loads, carries every outgoing request in this class.
	 */
	private static ServerBroker serverBroker = CVCoreUtil.getServerBroker();

	/**
	 *
	 * @param action
	 * @return
	 * @throws Exception
	 */
	public static Object handleRequest(final String action) throws Exception {

		Object response = null;
		String outputJson = "";
		Gson gson = new Gson();
		ClientResp jsonResponse = new ClientResp();

		if (action == null || action.isEmpty()) {
			logger.info("Action is not specified in the request");
			return null;
		}

		if (action.equalsIgnoreCase(MethodConstants.ADDRULE)) {
			AlertDetailResp resp = (AlertDetailResp) addRule();
			// The full chain down to the inner IdName is checked because any failed step in
			// addRule leaves resp null.
			if (resp != null && resp.getAlertDetail() != null && resp.getAlertDetail().getAlert() != null
					&& resp.getAlertDetail().getAlert().getAlert() != null) {
				jsonResponse.addData("ruleCreationSuccess",
						CVCoreUtil.toJsonTree(resp.getAlertDetail().getAlert().getAlert().getId()));
			} else {
				jsonResponse.addData("ruleCreationError", CVCoreUtil.toJsonTree("Failed to create the rule"));

			}
			response = jsonResponse;
		}

		else if (action.equalsIgnoreCase(MethodConstants.GETRULES)) {
			outputJson = gson.toJson(getRules());
			response = outputJson;
		}

		else if (action.equalsIgnoreCase(MethodConstants.GETRULE)) {
			response = getRule();
		}

		else if (action.equalsIgnoreCase(MethodConstants.UPDATERULE)) {
			AlertDetailResp resp = (AlertDetailResp) updateRule();
			if (resp != null && resp.getAlertDetail() != null && resp.getAlertDetail().getAlert() != null
					&& resp.getAlertDetail().getAlert().getAlert() != null) {
				jsonResponse.addData("ruleCreationSuccess",
						CVCoreUtil.toJsonTree(resp.getAlertDetail().getAlert().getAlert().getId()));
			} else {
				jsonResponse.addData("ruleCreationError", CVCoreUtil.toJsonTree("Failed to create the rule"));

			}
			response = jsonResponse;
		}

		else if (action.equalsIgnoreCase(MethodConstants.DELETERULE)) {
			outputJson = gson.toJson(deleteRule());
			response = outputJson;
		}

		return response;
	}

	/**
	 *
	 * @method: This method is define to proxy request to add new rule
	 * @return
	 * @throws Exception
	 */
	public static Object addRule() throws Exception {
		AlertCreateReq alertCreateReq = (AlertCreateReq) createAlertReq();

		AlertDetailResp resp = null;

		RequestObject cvAlertReq = buildRequestObject(alertCreateReq, true, true, CREAT_RULE_API, RequestMethod.POST);

		String serverResponseXml = serverBroker.getStringResponseForReq(cvAlertReq);
		try {
			ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(AlertDetailResp.class, serverResponseXml);
			if (responseObj.isSuccessful()) {
				logger.debug("response conversion is successfull");
				resp = (AlertDetailResp) responseObj.getResponse();
				if (resp.getAlertDetail().getAlert().getAlert() != null) {
				}
			}
		} catch (Exception e) {

		}
		return resp;

	}

	/**
	 *
	 * @return
	 * @throws Exception
	 */
	public static Object updateRule() throws Exception {
		AlertDetailResp resp = null;
		String ruleId = LegacyRequestUtil.getParameter("ruleId");

		String params = ALERT_RULE + "/" + encodePathSegment(ruleId);
		AlertCreateReq alertCreateReq = (AlertCreateReq) createAlertReq();

		RequestObject cvAlertReq = buildRequestObject(alertCreateReq, true, true, params, RequestMethod.POST);

		String serverResponseXml = serverBroker.getStringResponseForReq(cvAlertReq);
		try {
			ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(AlertDetailResp.class, serverResponseXml);
			if (responseObj.isSuccessful()) {
				logger.debug("response conversion is successfull");
				resp = (AlertDetailResp) responseObj.getResponse();
				if (resp.getAlertDetail().getAlert().getAlert() != null) {
				}
			}
		} catch (Exception e) {

		}
		return resp;

	}

	/**
	 *
	 * @return
	 * @throws Exception
	 */
	public static Object deleteRule() throws Exception {
		String ruleId = LegacyRequestUtil.getParameter("ruleId");

		GenericResp resp = null;

		if (!ruleId.isEmpty()) {
			String params = ALERT_RULE + "/" + encodePathSegment(ruleId) + "/Action/Delete";
			RequestObject reqObj = buildRequestObject(null, true, true, params, RequestMethod.POST);
			ServerResponse serverResp = serverBroker.getServerResponse(reqObj, GenericResp.class);

			if (serverResp.isSuccessful()) {
				logger.debug("response conversion is successfull");

				resp = (GenericResp) serverResp.getResponse();

			}

			if (resp == null) {
				logger.debug("No suggestions recieved");
				resp = new GenericResp();
				resp.setErrorMessage("failed to get the response");
			}
		}
		return resp;
	}

	/**
	 *
	 * @method: This method is define to proxy request to get the list of rules
	 * @return
	 * @throws Exception
	 */
	public static Object getRules() throws Exception {

		RequestObject cvAlertGetRulesReq = buildRequestObject(null, true, true, ALERT_RULE, RequestMethod.GET);
		AlertListResp respObj = new AlertListResp();
		String serverResponseXml = serverBroker.getStringResponseForReq(cvAlertGetRulesReq);

		List<Rule> rules = null;
		try {

			ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(AlertListResp.class, serverResponseXml);

			if (!responseObj.isSuccessful()) {
				return new ErrorMessage("Failed to get the rules.");
			}

			logger.debug("response conversion is successfull");
			respObj = (AlertListResp) responseObj.getResponse();

		} catch (Exception e) {

		}

		rules = mapRuleList(respObj);
		return rules;
	}

	/**
	 *
	 * @method: This method is define to proxy request to get a single rule
	 * @return
	 * @throws Exception
	 */
	public static Object getRule() throws Exception {
		String ruleId = LegacyRequestUtil.getParameter("ruleId");
		CVSearchReq cvSearchReq = null;
		AlertDetailResp alertDetailResp = null;
		RuleDetail ruleDetail = null;

		if (!ruleId.isEmpty()) {
			String params = ALERT_RULE + "/" + encodePathSegment(ruleId);
			RequestObject reqObj = buildRequestObject(null, true, true, params, RequestMethod.GET);
			ServerResponse serverResp = serverBroker.getServerResponse(reqObj, AlertDetailResp.class);

			alertDetailResp = serverResp.isSuccessful() ? (AlertDetailResp) serverResp.getResponse() : null;

			if (alertDetailResp != null) {

				// Conversion of string to cvSearchReq object
				serverResp = CVCoreUtil.getRespObjectFromXml(CVSearchReq.class,
						alertDetailResp.getAlertDetail().getEventCriteriaXML());
				cvSearchReq = (CVSearchReq) serverResp.getResponse();

				// Extracting rule status (0 means enabled)
				boolean isRuleEnabled = alertDetailResp.getAlertDetail().getAlert().getStatus().intValue() == 0
						? true
						: false;

				// extracting rule name
				String ruleName = alertDetailResp.getAlertDetail().getAlert().getAlert().getName();

				ruleDetail = new RuleDetail(ruleName, isRuleEnabled, cvSearchReq);

				return CVCoreUtil.toJsonTree(ruleDetail);
			} else {
				logger.debug("No suggestions recieved");
			}

		}
		return null;
	}

	/**
	 *
	 * @method: This method is used to create a request AlertCreateReq
	 * @return
	 */

	public static Object createAlertReq() {
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);

		AlertCreateReq req = new AlertCreateReq();
		CVSearchReq searchReq = null;
		AlertDetail alertDetail = null;
		req.setOwnerId(1);
		String CVSearchReqJson = LegacyRequestUtil.getParameter("CvSearchReq");
		if (CVSearchReqJson != null && !CVSearchReqJson.equalsIgnoreCase("null")) {
			searchReq = (CVSearchReq) CVCoreUtil.getRespObjectFromJson(CVSearchReq.class, CVSearchReqJson);
		}

		alertDetail = (AlertDetail) CreateDummyAlert();
		if (searchReq != null) {
			searchReq.setUserInformation(loginContext.getUserInfo());
			alertDetail.setEventCriteriaXML(convertReqToString(searchReq));

		}
		req.setAlertDetail(alertDetail);

		return req;
	}

	/**
	 *
	 * @method: This method is used to return cvSearch request object with proper
	 *          entries
	 *
	 * @param criterias
	 * @return
	 */
	public static CVSearchReq getSearchReqWithCrieria(final List<Criteria> criterias) {
		CVSearchReq cvSearchReq;
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		cvSearchReq = new CVSearchReq();
		CvAdvancedSearchGroup advSearchGrp = new CvAdvancedSearchGroup();
		cvSearchReq.setUserInformation(loginContext.getUserInfo());

		for (Criteria criteria : criterias) {
			if (criteria.getCriteriaType().contains("Text Search")) {
				CVSearchKeyword cvSearchKeyword = getSearchKeyword(criteria.getCriteriaDataList());
				advSearchGrp.setCvSearchKeyword(cvSearchKeyword);
			}

		}
		cvSearchReq.setAdvSearchGrp(advSearchGrp);
		return cvSearchReq;
	}

	/**
	 *
	 * @method: This method is used to return search keyword from criteria
	 *
	 * @param criteria
	 * @return
	 */
	public static CVSearchKeyword getSearchKeyword(final List<CriteriaData> criteria) {
		CVSearchKeyword cvSearchKeyword = new CVSearchKeyword();
		for (CriteriaData cd : criteria) {
			if (cd.getKeyName().equalsIgnoreCase("TextSearch-Keyword")) {
				cvSearchKeyword.setKeyword(cd.getKeyValue());
			}
		}
		return cvSearchKeyword;
	}

	/**
	 *
	 * @method: This method is used to Create a Dummy Alert request
	 *
	 *
	 * @return
	 */

	public static Object CreateDummyAlert() {
		AlertDetail alertDetail = new AlertDetail();
		alertDetail.setAlertSeverity(CVAlertSeverity.NONE);
		alertDetail.setEscalationSeverity(CVAlertSeverity.NONE);
		alertDetail.setPeriodicNotificationInterval(0);

		AlertListItem alert = new AlertListItem();

		String ruleName = LegacyRequestUtil.getParameter("ruleName");
		boolean alertEnabled = Boolean.parseBoolean(LegacyRequestUtil.getParameter("isEnabled"));

		// status 0 means enabled, 1 means disabled
		if (alertEnabled) {
			alert.setStatus(0);
		} else {
			alert.setStatus(1);
		}

		// The alert item, with its name, category, type and creator, is attached only when a rule
		// name is given.
		if (!ruleName.isEmpty()) {
			IdName alertItem = new IdName();
			IdName alertCategoryItem = new IdName();
			IdName eventType = new IdName();
			IdName alertType = new IdName();
			IdName creator = new IdName();

			alertItem.setId(0);
			alertItem.setName(ruleName);
			alert.setAlert(alertItem);

			alertCategoryItem.setId(8);
			alertCategoryItem.setName("Operation");

			alertType.setId(58);
			alertType.setName("Event Viewer Events");

			creator.setId(1);
			creator.setName("admin");

			alert.setAlertCategory(alertCategoryItem);
			alert.setAlertType(alertType);
			alert.setCreator(creator);

			alertDetail.setAlert(alert);
		}

		CommCellTreeNode ccTreeNode = new CommCellTreeNode();

		// The alert is associated with all clients and all client groups. The tree node is carried
		// as an XML string, not as an object.
		List<GenericEntity> associations = new ArrayList<GenericEntity>();
		GenericEntity ge1 = new GenericEntity();
		GenericEntity ge2 = new GenericEntity();

		ge1.set_type_(EntityType.ALL_CLIENTS);
		ge2.set_type_(EntityType.ALL_CLIENT_GROUPS_ENTITY);

		associations.add(ge1);
		associations.add(ge2);

		ccTreeNode.setAssociations(associations);
		alertDetail.setXmlEntityList(convertReqToString(ccTreeNode));
		return alertDetail;
	}

	/**
	 *
	 * @method: This method is used to convert request object to an XML string
	 *
	 * @param reqObj
	 * @return
	 */
	public static String convertReqToString(Object reqObj) {
		String xml = null;
		try {
			xml = CVCoreUtil.encodeXml(reqObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return xml;

	}

	/**
	 *
	 * @method: This method is used to Build request object
	 *
	 *
	 * @param request
	 * @param cacheable
	 * @param refreshRequired
	 * @param apiName
	 * @param requestMethod
	 * @return
	 */
	public static RequestObject buildRequestObject(final Object request, final boolean cacheable,
			final boolean refreshRequired, final String apiName, final RequestMethod requestMethod) {
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		RequestObject reqObj = null;
		String xml;
		try {
			if (request != null) {
				xml = CVCoreUtil.encodeXml(request);
				reqObj = new RequestObject(Util.getBaseUrl() + apiName, xml);
			} else {
				xml = apiName;
				reqObj = new RequestObject(Util.getBaseUrl() + apiName);
			}

			if (refreshRequired) {
				// The flag is set on the current servlet request, not on reqObj.
				HttpServletRequest sevletRequest = RequestContext.getRequest();
				sevletRequest.setAttribute("REFRESH_CACHE", true);
			}

			if (cacheable) {
				reqObj.setCacheable(cacheable);
				reqObj.setCacheLifeInNanoSeconds(51840000000000000L);
				reqObj.setCacheContext(loginContext.getUserGUID() + "_" + xml);
			}
			reqObj.setRequestMethod(requestMethod);
		} catch (Exception e) {

			e.printStackTrace();
		}

		return reqObj;
	}

	/**
	 *
	 * @method: This method is used to Map the response
	 *
	 * @param alertListResp
	 * @return
	 */
	public static List<Rule> mapRuleList(final AlertListResp alertListResp) {

		List<Rule> rules = new ArrayList<Rule>();
		// Each list item becomes a Rule built from its inner alert's id and name, in the server's
		// order.
		for (AlertListItem alertListItem : alertListResp.getAlertList()) {
			rules.add(new Rule(alertListItem.getAlert().getId().intValue(), alertListItem.getAlert().getName()));
		}

		return rules;
	}

	/**
	 * URLEncoder produces form encoding, which turns a space into "+" and leaves "." and "*" as
	 * they are. Those three are rewritten so the value is safe as a single path segment. For
	 * example, "a b.c" becomes "a+b.c", then "a%20b%2Ec". A literal "+" is already "%2B" before
	 * the replace runs, so only spaces are affected.
	 */
	private static String encodePathSegment(final String value) {
		if (value == null) {
			return null;
		}
		return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20").replace(".", "%2E")
				.replace("*", "%2A");
	}

}
