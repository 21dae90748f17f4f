/*
 * Builds the JSON behind the analytics summary tables: lists of clients and client groups, email
 * server groups, the remote commcell list, a SAML token for sign-on and a metrics package check.
 * Most handlers read request parameters and write a query string into the shared params field.
 * They then call retrieveFlaClientInfo, which sends a GET through the static ServerBroker and
 * returns an AnalyticsGroupResp. Each result becomes FlaClientInfo or FlaClientGrpInfo rows, which
 * getTableDataForSummary wraps in an FLATableData with echo and paging fields. getFlaClientGrpList
 * caches its group-to-clients map under a key built from the user GUID, and getFlaClientsByGroup
 * reads that map back, so the group list must be requested first. The fields params,
 * clientMapByGrp, eDiscoveryEnabled and useAccessTimeAnalytics keep their values between calls on
 * the same instance.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import telnerex.msgs.web.App.ClientScope;
import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.App.LapTopClientLstResp;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsClient;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsGroup;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsGroupResp;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsReqType;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.facets.FacetNavigatorInfo;
import telnerex.web.facets.FacetTypeConstants;
import telnerex.web.handlers.saml.SAMLTokenGenerator;
import telnerex.web.model.AppType;
import telnerex.web.reports.EndUserException;
import telnerex.web.util.ClientManager;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.MissingResourceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class FlaSummaryHandler extends DefaultHandler {

	/**
	 * Used here only to put the user name in log lines.
	 */
	@Inject
	private LoginContext loginContext;

	@Inject
	private CVConfig cvConfig;

	String msg = null;
	/**
	 * Read once in the constructor. It is the suffix of every cache key this handler uses:
	 * flaClientGrp_, exchangeServerInfo_ and flaClientGrpResp_.
	 */
	private String userGuid = null;

	/**
	 * Query string, starting with '?', that is appended after the API name. Each handler
	 * overwrites it, but getFlaClientList sets it only when clientId is non-zero; otherwise that
	 * request sends whatever value the field already holds, which starts out empty.
	 */
	private String params = "";

	private static Logger logger = LoggerFactory
			.getLogger(CIReportsServiceImpl.class);

	/**
	 * Each API name ends in '/' and is joined as baseUrl + name + params, so params must start
	 * with '?'.
	 */
	protected final static String FLA_CLIENTLIST_API = "getAnalyticsClients/";

	protected final static String FLA_CLIENT_GROUP_API = "getAnalyticsGroups/";

	protected final static String FLA_CLIENT_CONTENT_API = "getClientContents/";

	protected final static String FLA_CLIENT_GROUP_MULTI_CS_API = "getAnalyticsGroupsMultiCS/";

	/**
	 * Display length for the client group table, and the default for the defaultClients parameter
	 * of the client table.
	 */
	private static final Integer defaultPageSize = 5;

	/**
	 * getFlaClientGrpList and the proxy path of getExchangeServerList key this map by group id,
	 * while the non-proxy path keys it by group name. The same map object is then cached under
	 * both flaClientGrp_ and exchangeServerInfo_.
	 */
	private  HashMap<String,List<AnalyticsClient>> clientMapByGrp = new HashMap<String,List<AnalyticsClient>>();

	/**
	 * Copied into every row that is built. The constructor resets it to false, and
	 * buildSummaryForClientGrp also resets it to false for email groups.
	 */
	private boolean useAccessTimeAnalytics = false;
	
	/**
	 * Appended to the servlet context HELP_LINK attribute to form the link sent when no analytics
	 * data is returned.
	 */
	private String ANALYTICS_DOC = "english-en-us-main-nt-NO_TOCHEADINGS.txt-DATA_ANALYTICS(WebConsole)";
	
	private String EMAIL_ANALYTICS_DOC = "data_analytics_email.htm";
	
	private String FILE_ANALYTICS_DOC = "data_analytics_file.htm";
	
	/**
	 * Starts true and is switched off by getFlaClientGrpList for the aggregated view. The value
	 * stays on the instance and is copied into every row built afterwards, including rows built by
	 * other handlers.
	 */
	private boolean eDiscoveryEnabled = true;
	
	private final String edgeClientStatusHexValue = "10000000";
	
	private final String refCopyClientStatusHexValue = "4000000";
	
	/**
	 * Parsed in base 16 through Long and narrowed to int, so it can be compared with
	 * getClientStatus().intValue() in getFlaClientList.
	 */
	private final int edgeClientStausIntValue = (int) Long.parseLong(edgeClientStatusHexValue , 16);
	
	private final int refCopyClientStausIntValue = (int) Long.parseLong(refCopyClientStatusHexValue , 16);

	/**
	 * Obtained once when the class loads and shared by all instances, including the static
	 * retrieveFlaClientInfo.
	 */
	private static ServerBroker serverBroker = CVCoreUtil.getServerBroker();

	/**
	 * Runs after injection, because cvConfig is null inside the constructor. It publishes the flag
	 * as a session attribute under the key spelled exactly as it stands.
	 */
	@PostConstruct
	private void initConfig(){
	
		RequestContext.getSession().setAttribute("isFileOwnershipReporEnabled", cvConfig.isFileOwnershipReporEnabled());

	}

	/**
	 * The user GUID comes from the session at construction time, so every cache key is tied to the
	 * user who was current when this instance was made.
	 */
	public FlaSummaryHandler(){
		userGuid = CommonUtil.getUserGuidFromSession();
		useAccessTimeAnalytics = false;

	}

	/**
	 * Writes the client table as JSON. On the local commcell, non-FLA laptop clients come first,
	 * followed by the FLA clients returned by getAnalyticsClients. A MissingResourceException
	 * becomes an EndUserException with a generic message; any other exception is logged and
	 * rethrown wrapped in a RuntimeException.
	 */
	@RequestHandlerMethod(url = "getFlaClientList", requestMethod = RequestMethod.GET)
	public void getFlaClientList() throws Exception{

		LinkedList<FlaClientInfo> flaClientDetailInfo = new LinkedList<FlaClientInfo>();
		HttpServletResponse response = RequestContext.getResponse();
		String sEcho = LegacyRequestUtil.getParameter("sEcho", "1");
		Integer defaultClients = LegacyRequestUtil.getIntegerParameter("defaultClients", defaultPageSize);
		Integer clientId = LegacyRequestUtil.getIntegerParameter("clientId", 0);
		String clientName = LegacyRequestUtil.getParameter("clientName");
		boolean isRemoteCommcell = LegacyRequestUtil.getBooleanParameter("isRemoteCommcell", false);
		String csName = LegacyRequestUtil.getParameter("_cn");
		logger.info("getting clients for the user - " + loginContext.getUserInfo().getUserName());
		try{

			AnalyticsGroupResp analyticsGroupResp = null;
			String baseUrl = Util.getBaseUrl();

			// Laptop clients are listed only for the local commcell; for a remote one, only the
			// API results are shown.
			if(!isRemoteCommcell){
				LapTopClientLstResp lapTopClientLstResp = ClientManager.retrieveFSLaptopClientList(ClientScope.MyClients, null, false);
				List<LapTopClientInfo> laptopClients = lapTopClientLstResp.getClientsFileSystem();		

				for(LapTopClientInfo laptopClient: laptopClients){

					// A laptop client gets a placeholder row only when it is not FLA and its whole
					// status value differs from the edge status value; a status equal to it is
					// excluded.
					if(!laptopClient.getIsFLA() && laptopClient.getClientStatus().intValue() != edgeClientStausIntValue){
						FlaClientInfo flaClientInfo = buildNonFlaClientSummary(laptopClient);
						flaClientDetailInfo.add(flaClientInfo);
					}
				}	
			}

			if(clientId != 0){
				params = "?clientId=" + clientId;
				logger.debug("FLA details request recived for client [" + clientName + "]");
			}

			// When _cn is non-empty, it travels as a custom header, which points the query at that
			// commcell.
			analyticsGroupResp = (AnalyticsGroupResp) retrieveFlaClientInfo(baseUrl, csName, FLA_CLIENTLIST_API, params);
			response.setContentType("application/json");
			// extractClientInfo appends the API clients to the laptop rows already in the list, so
			// the two sources share one table and one record count.
			response.getWriter().print(extractClientInfo(analyticsGroupResp, flaClientDetailInfo, sEcho, defaultClients));
		}catch(MissingResourceException e){
			logger.error("",e);
			throw new EndUserException("Unknown Error.");
		}catch(Exception e){
			logger.error("",e);
			throw new RuntimeException(e);
		}

	}

	/**
	 * Returns the clients of one group to use as an additional filter. Both parameters are
	 * required. When no map is cached for this user, nothing is written at all, so
	 * getFlaClientGrpList has to run first.
	 */
	@RequestHandlerMethod(url = "getFlaClientsByGroup", requestMethod = RequestMethod.GET)
	public void getFlaClientsByGroup(){
		String clientGrpId = LegacyRequestUtil.getRequiredParameter("clientGrpId");
		String filterName = LegacyRequestUtil.getRequiredParameter("filterName");
		HttpServletResponse response = RequestContext.getResponse();
		JsonObject jsonResponse = new JsonObject();
		String localizeFilterName = getFacetNavigatorInfoByFacet(filterName);

		String titleMsg = Util.getLocalizedStringForBundle("fla.additionalFilter.text","localization.CIReportsMessages", false,new Object[] { localizeFilterName });
		if(hasCachedClientGrp()){

			HashMap<String,List<AnalyticsClient>> cachedClientGrp = getCachedClientGrp();
			// The cached map comes from getFlaClientGrpList, so clientGrpId must be a group id,
			// not a group name.
			List<AnalyticsClient>  flaClientsOfGrp = cachedClientGrp.get(clientGrpId);

			// A non-empty list is sent with a title that includes the localized facet name. An
			// empty list sends the marker "NA" and a localized not-available message instead. The
			// keys are spelled exactly as the page expects them.
			if(flaClientsOfGrp.size() > 0){

				jsonResponse.add("addtionalFilterData", CVCoreUtil.toJsonTree(flaClientsOfGrp));
				jsonResponse.add("addtionalFilterTitle", new Gson().toJsonTree(titleMsg));
				logger.info("additional filter by clients data added");
			}else{
				jsonResponse.add("addtionalFilterData", CVCoreUtil.toJsonTree("NA"));
				jsonResponse.add("notAvailableMsg", CVCoreUtil.toJsonTree(Util.getLocalizedStringForBundle("fla.addtionalFilter.disabled", "localization.CIReportsMessages",false,new Object[] { localizeFilterName })));
				logger.info("sending no additional client filtering data as this client group has single client");
			}

			response.setContentType("application/json");

			try {
				response.getWriter().print(jsonResponse.toString());
			} catch (IOException e) {
				logger.error("Error occurred during writing to response", e);
			}

			logger.debug("additional filter info by clients sent to the browser: " + jsonResponse.toString());
		}
	}

	/**
	 * Writes the client group table and refreshes the cached group-to-clients map that
	 * getFlaClientsByGroup uses.
	 */
	@RequestHandlerMethod(url = "getFlaClientGrpList", requestMethod = RequestMethod.GET)
	public void getFlaClientGrpList(){

		logger.info("getting client groups for the user - " + loginContext.getUserInfo().getUserName());

		String clientGrpId = LegacyRequestUtil.getParameter("clientGrpId");
		String clientGrp = LegacyRequestUtil.getParameter("clientGrp");
		LegacyRequestUtil.getBooleanParameter("isRemoteCommcell", false);
		boolean isAggregated = LegacyRequestUtil.getBooleanParameter("aggregateView", false);
		String csName = LegacyRequestUtil.getParameter("_cn");
		JsonObject jsonResponse = new JsonObject();
		LinkedList<FlaClientGrpInfo> flaClientGrpInfoLst = new LinkedList<FlaClientGrpInfo>();
		FlaClientGrpInfo flaClGrp;
		String sEcho = LegacyRequestUtil.getParameter("sEcho","1");

		AnalyticsGroupResp flaClientGrpResp;
		List<AnalyticsGroup> flaClientGrpList;
		telnerex.msgs.web.DM2ContentIndexing.Error errorObj;

		HttpServletResponse response = RequestContext.getResponse();

		// The aggregated view queries the multi-CS API and turns eDiscovery off for every row
		// built from then on.
		String apiName = isAggregated ? FLA_CLIENT_GROUP_MULTI_CS_API : FLA_CLIENT_GROUP_API;
		// Disabling or enabling eDiscovery based on aggregateView flag
		eDiscoveryEnabled = isAggregated ? false : true;
		String baseUrl = Util.getBaseUrl();
		// This reset drops any clientId left in params by getFlaClientList.
		params = "?analyticsReqType=" + AnalyticsReqType.ClientGroup.getEnumValue();

		if (!CVCoreUtil.isNullOrEmpty(clientGrpId)) {
			// The group id is URL-encoded in UTF-8 because it is placed directly into the query
			// string.
			params += "&clientGrpId=" + URLEncoder.encode(clientGrpId, StandardCharsets.UTF_8);
			logger.debug("FLA details request recived for client group [" + clientGrp + "]");
		}

		flaClientGrpResp = (AnalyticsGroupResp) retrieveFlaClientInfo(baseUrl, csName, apiName, params);
		flaClientGrpList = flaClientGrpResp.getAnalyticsGroups();
		errorObj = flaClientGrpResp.getErr();

		// Each group yields one row, and its clients are stored under the row's string group id,
		// which is the same id getFlaClientsByGroup later looks up.
		for (AnalyticsGroup flaClientGroup : flaClientGrpList) {
			flaClGrp = buildSummaryForClientGrp(AppType.FILESYSTEM, flaClientGroup);
			flaClientGrpInfoLst.add(flaClGrp);
			clientMapByGrp.put(flaClGrp.getClientGrpId(), flaClientGroup.getAnalyticsClients());
		}

		// An empty or null group list adds a help link and an error message, looked up as "E"
		// followed by the response error code; for example, code 5 gives key "E5".
		if (CVCoreUtil.isNullOrEmpty(flaClientGrpList)) {
			String docLink = getAnalyticsDocLink();
			jsonResponse.add("docLink" ,new Gson().toJsonTree(docLink));
			jsonResponse.add("errorMsg" ,new Gson().toJsonTree(getLocalizeErrdMsg("E"+errorObj.getErrorCode())));
		}
		// The map is cached even when it is empty, so hasCachedClientGrp becomes true after any
		// successful call.
		cacheManager.put("flaClientGrp_" + userGuid,clientMapByGrp);
		// Every row is sent in one response, so the total equals the list size and the page length
		// stays at 5.
		jsonResponse.add("clientGrpSummaryData" ,new Gson().toJsonTree(getTableDataForSummary(sEcho, flaClientGrpInfoLst.size(), flaClientGrpInfoLst, defaultPageSize)));
		try{
			response.setContentType("application/json");

			response.getWriter().print(jsonResponse.toString());

		} catch (IOException e) {
			logger.error("Error occurred during writing to response", e);
			throw new RuntimeException("Failed to get client group list for FLA report.", e);
		}

	}

	/**
	 * Writes the email server table in one of two modes. Without proxyClient it queries the local
	 * commcell for email server groups and caches the raw response. With proxyClient it rebuilds
	 * rows from that cached response; if nothing is cached yet, an empty JSON object is written.
	 */
	@RequestHandlerMethod(url = "getExchangeServerList", requestMethod = RequestMethod.GET)
	public void getExchangeServerList() throws Exception{

		JsonObject jsonResponse = new JsonObject();
		String sEcho = LegacyRequestUtil.getParameter("sEcho","1");
		Boolean proxyClient = LegacyRequestUtil.getBooleanParameter("proxyClient", false);
		String clientGrpId = LegacyRequestUtil.getParameter("clientGrpId");
		String clientGrp = LegacyRequestUtil.getParameter("clientGrp");
		HttpServletResponse response = RequestContext.getResponse();

		logger.info("getting exchange server info for the user - " + loginContext.getUserInfo().getUserName());

		AnalyticsGroupResp flaClientGrpResp = null;
		List<AnalyticsGroup> flaClientGrpList = null;
		telnerex.msgs.web.DM2ContentIndexing.Error errorObj = null;
		LinkedList<FlaClientGrpInfo> flaClientGrpInfoLst = null;

		if(!proxyClient){
			params = "?analyticsReqType="+ AnalyticsReqType.EmailServer.getEnumValue();

			if(!CVCoreUtil.isNullOrEmpty(clientGrpId)){
				params += "&clientGrpId="+URLEncoder.encode(clientGrpId, StandardCharsets.UTF_8);
				logger.debug("FLA details request recived for email server ["+clientGrp+"]");
			}
			flaClientGrpResp = (AnalyticsGroupResp) retrieveFlaClientInfo(Util.getBaseUrl(), null, FLA_CLIENT_GROUP_API, params);

			flaClientGrpList = flaClientGrpResp.getAnalyticsGroups();
			errorObj = flaClientGrpResp.getErr();
			flaClientGrpInfoLst = null;
			List<AnalyticsClient> flaclientLst = null;
			FlaClientGrpInfo flaClGrp;
			flaClientGrpInfoLst = new LinkedList<FlaClientGrpInfo>();

			// Groups are merged by name. If a name is already in clientMapByGrp, whether from this
			// loop or from an earlier call on this instance, its clients are appended to the
			// existing list and no new row is added. For example, two groups both named A give one
			// row, and the map entry A holds the clients of both.
			for(AnalyticsGroup flaClientGroup : flaClientGrpList){

				boolean exchServerAlreadyAdded = false;
				flaClientGroup.getClientGroupId().toString();
				String groupName = flaClientGroup.getClientGroupName().toString();

				if(!clientMapByGrp.containsKey(groupName)){
					flaclientLst = new ArrayList<AnalyticsClient>();
				}else{
					exchServerAlreadyAdded = true;
					flaclientLst =clientMapByGrp.get(groupName);
				}

				flaclientLst.addAll(flaClientGroup.getAnalyticsClients());

				clientMapByGrp.put(groupName, flaclientLst);

				if(!exchServerAlreadyAdded){
					flaClGrp = buildSummaryForClientGrp(AppType.EXCHANGEMAILBOX, flaClientGroup);
					flaClientGrpInfoLst.add(flaClGrp);

				}
			}

			// The non-proxy table uses a page length of 15, while the proxy table below uses 10.
			jsonResponse.add("exchangeSummaryData" ,new Gson().toJsonTree(getTableDataForSummary(sEcho, flaClientGrpInfoLst.size() , flaClientGrpInfoLst, 15)));
			cacheManager.put("exchangeServerInfo_" + userGuid,clientMapByGrp);
			// The raw response is kept so that a later proxyClient request can reuse it without
			// calling the API again.
			cacheManager.put("flaClientGrpResp_"+userGuid, flaClientGrpResp);

			if(CVCoreUtil.isNullOrEmpty(flaClientGrpList)){
				String docLink = getAnalyticsDocLink();
				jsonResponse.add("docLink" ,new Gson().toJsonTree(docLink));
				jsonResponse.add("errorMsg" ,new Gson().toJsonTree(getLocalizeErrdMsg("E"+errorObj.getErrorCode())));
			}
		}else{
			// In the proxy path the map is keyed by group id rather than name, and it overwrites
			// the exchangeServerInfo_ entry.
			if(cacheManager.get("flaClientGrpResp_"+userGuid) != null ){
				flaClientGrpResp = (AnalyticsGroupResp)cacheManager.get("flaClientGrpResp_"+userGuid);
				flaClientGrpList = flaClientGrpResp.getAnalyticsGroups();
				errorObj = flaClientGrpResp.getErr();

				if(!CVCoreUtil.isNullOrEmpty(flaClientGrpList)){
					flaClientGrpInfoLst = new LinkedList<FlaClientGrpInfo>();
					FlaClientGrpInfo flaClGrp;

					for(AnalyticsGroup flaClientGroup : flaClientGrpList){
						flaClGrp = buildSummaryForClientGrp(AppType.EXCHANGEMAILBOX, flaClientGroup);
						flaClientGrpInfoLst.add(flaClGrp);
						clientMapByGrp.put(flaClGrp.getClientGrpId(), flaClientGroup.getAnalyticsClients());}
					jsonResponse.add("exchangeSummaryData" ,new Gson().toJsonTree(getTableDataForSummary(sEcho, flaClientGrpInfoLst.size(), flaClientGrpInfoLst, 10)));
					cacheManager.put("exchangeServerInfo_"+userGuid, clientMapByGrp);
				}
			}
		}

		try{
			response.setContentType("application/json");
			response.getWriter().print(jsonResponse.toString());

			logger.debug("client group info sent to the browser: " + jsonResponse.toString() + " show proxy client: " + proxyClient);

		} catch (IOException e) {
			logger.error("Error occurred during writing to response", e);
			throw new RuntimeException("Failed to get client group list for email analytics report.", e);
		}

	}

	/**
	 * Passes through the commcell list JSON from the dcube endpoint without changing it.
	 */
	@RequestHandlerMethod(url = "getRemoteCommCells", requestMethod = RequestMethod.GET)
	public void getRemoteCommCells() throws Exception
	{
		String api = Util.getBaseUrl()+ "dcube/getcommcellinfo?isFLAReq=true";
		RequestObject requestObject = new RequestObject(api);
		logger.info("Retrieving remote commcell list from : " + api);
		requestObject.setRequestMethod(RequestMethod.GET);
		requestObject.setRespContentType("application/json");
		String response = serverBroker.getStringResponseForReq(requestObject);
		Util.writeResponseAsJson(response);
	}

	/**
	 * A null or empty token is reported as isError true, and no token key is sent.
	 */
	@RequestHandlerMethod(url = "getSAMLTokenForSSO", requestMethod = RequestMethod.GET)
	public void getSAMLTokenForSSO()
	{
		String token = new SAMLTokenGenerator().getNewSamlTokenInString();
		ClientResp tokenData = new ClientResp();

		if (CVCoreUtil.isNullOrEmpty(token)){
			tokenData.addData("isError", true);
		}else{
			tokenData.addData("token", token);
		}

		Util.writeResponseAsJson(tokenData);
	}

	@RequestHandlerMethod(url = "isMetricsPackageInstalled", requestMethod = RequestMethod.GET)
	public void isMetricsPackageInstalled()
	{
		ClientResp clientResp = new ClientResp();
		Util.writeResponseAsJson(clientResp.addData("isMetricsPackageInstalled", SurveyUtils.isMetricsInstalled()));
	}

	/**
	 * All rows are returned at once, so the total and display counts are both totalRecords and
	 * only the page length differs. For example, 7 rows with a pageSize of 5 give iTotalRecords 7,
	 * iTotalDisplayRecords 7 and iDisplayLength 5.
	 */
	private static FLATableData getTableDataForSummary(String sEcho, Integer totalRecords, List<?> aaData, Integer pageSize){

		FLATableData tableData = new FLATableData(sEcho);

		int totalDisplayRecords = totalRecords.intValue();

		tableData.setiTotalDisplayRecords(totalDisplayRecords);
		tableData.setiTotalRecords(totalDisplayRecords);
		tableData.setiDisplayLength(pageSize);
		tableData.setAaData(aaData);

		return tableData;
	}

	/**
	 * Fills a group row. The email type requires the group to have at least one client. It also
	 * sets the instance field useAccessTimeAnalytics to false, which carries over to rows built
	 * later.
	 */
	private FlaClientGrpInfo buildSummaryForClientGrp(AppType appType, AnalyticsGroup clientGrp){

		FlaClientGrpInfo flaClientGrpInfo = new FlaClientGrpInfo();
		
		// for EXCHANGE type the client name is taken from the group's first client
		if(appType == AppType.EXCHANGEMAILBOX){	
			flaClientGrpInfo.setClientName(((AnalyticsClient) clientGrp.getAnalyticsClients().get(0)).getClientName());
			useAccessTimeAnalytics= false;
		}	

		flaClientGrpInfo.setClientGrpId(clientGrp.getClientGroupId().toString());
		flaClientGrpInfo.setClientGrpName(clientGrp.getClientGroupName());
		flaClientGrpInfo.setLastAnalyticsTime(clientGrp.getLastAnalyticsTime().toString());
		flaClientGrpInfo.setUseAccessTime(useAccessTimeAnalytics);
		flaClientGrpInfo.setEdiscoveryEnabled(eDiscoveryEnabled);
		flaClientGrpInfo.setHasBrowse(clientGrp.getHasBrowse());
		flaClientGrpInfo.setSizeInBytes(clientGrp.getSizeInBytes());	

		// analyticsJobRun defaults to true and is cleared only when the last analytics time is 0.
		if(clientGrp.getLastAnalyticsTime().intValue() == 0){
			flaClientGrpInfo.setAnalyticsJobRun(false);
		}


		return flaClientGrpInfo;
	}
	
	/**
	 * Returns an empty string when HELP_LINK is missing or empty; otherwise it returns HELP_LINK
	 * followed by ANALYTICS_DOC.
	 */
	private String getAnalyticsDocLink() {
		String docLink = "";
		if (RequestContext.getServletContext().getAttribute("HELP_LINK") != null) {
			docLink = (RequestContext.getServletContext().getAttribute("HELP_LINK")).toString(); 
			if (!CVCoreUtil.isNullOrEmpty(docLink)) {
				docLink += ANALYTICS_DOC;
			}
		} 
		return docLink;
	}

	/**
	 * Every FLA client is marked as content-indexed. The client must have at least one subclient,
	 * because index 0 is read below.
	 */
	public FlaClientInfo buildSummary(AppType appType, AnalyticsClient client){

		FlaClientInfo clientInfo = new FlaClientInfo();

		clientInfo.setClientName(client.getClientName());
		clientInfo.setClientId(client.getClientId());
		clientInfo.setLastAnalyticsTime(client.getLastAnalyticsTime().toString());
		clientInfo.setContentIndexingEnabled(true);
		clientInfo.setUseAccessTime(useAccessTimeAnalytics);
		clientInfo.setEdiscoveryEnabled(eDiscoveryEnabled);
		clientInfo.setHasBrowse(client.getHasBrowse());
		clientInfo.setSizeInBytes(client.getSizeInBytes());

		if(client.getLastAnalyticsTime().intValue() == 0){
			clientInfo.setAnalyticsJobRun(false);
		}

		// backup set and application ids are taken from the first subclient only
		clientInfo.setBackupSetId(((SubClientEntity) client.getSubClients().get(0)).getBackupsetId());
		clientInfo.setAppId(((SubClientEntity) client.getSubClients().get(0)).getApplicationId());

		return clientInfo;
	}
	
	/**
	 * Makes a placeholder row for a laptop client that has no analytics data. The last analytics
	 * time is "0" and the job is marked as not run, while content indexing and hasBrowse keep
	 * their false defaults.
	 */
	public FlaClientInfo buildNonFlaClientSummary(LapTopClientInfo laptopClient){

		FlaClientInfo clientInfo = new FlaClientInfo();

		clientInfo.setClientId(laptopClient.getSubClient().getClientId());
		clientInfo.setClientName(laptopClient.getSubClient().getClientName());
		clientInfo.setLastAnalyticsTime("0");
		clientInfo.setAnalyticsJobRun(false);
		clientInfo.setBackupSetId(laptopClient.getSubClient().getBackupsetId());
		clientInfo.setAppId(laptopClient.getSubClient().getApplicationId());
		clientInfo.setSizeInBytes(laptopClient.getTotalBackupSize());

		return clientInfo;
	}


	/**
	 * Builds the URL as endpoint + method + params, for example baseUrl + "getAnalyticsClients/" +
	 * "?clientId=12". The request is marked as not cacheable even though a cache context is set.
	 * Any exception is logged and swallowed, so the result is null in that case.
	 */
	protected static Object retrieveFlaClientInfo(String apiEndPoint, String csName, String methodName, String params){

		Object resp = null;

		try{
			String requestUrl = apiEndPoint + methodName + params;
			RequestObject requestObject = new RequestObject(requestUrl);

			String cacheContext = ClientManager.getUserClientListCacheContext();
			requestObject.setCacheContext(cacheContext);
			requestObject.setCacheable(false);
			requestObject.setRequestMethod(RequestMethod.GET);
			requestObject.setRespContentType("application/json");
			requestObject.setTimeout(CommonUtil.SEARCH_CONNECTION_TIMEOUT);
			if (!CVCoreUtil.isNullOrEmpty(csName)) {
				HashMap<String, String> custHeaders = new HashMap<String, String>(1);
				custHeaders.put("_cn", csName);
				requestObject.setCustomHeaders(custHeaders);
			}

			logger.debug("going to call api [ "+ requestUrl + " ]");
			resp = serverBroker.getResponse(requestObject, AnalyticsGroupResp.class);
		}catch(Exception e){
			logger.error("Error getting " + methodName, e);
		}

		return resp;
	}

	/**
	 * One table row. Gson serializes it as an aaData entry, so the field names become the JSON
	 * keys the page reads. It is an inner class, so it can only be created through a handler
	 * instance.
	 */
	class FlaClientInfo {

		private String clientName = null;
		private Integer clientId = null;
		private String lastAnalyticsTime = null;
		private boolean contentIndexingEnabled = false;
		/**
		 * Starts as true, and the builders set it to false only when there is no analytics time.
		 */
		private boolean analyticsJobRun = true;
		private boolean useAccessTime = false;
		private boolean ediscoveryEnabled = true;
		private boolean hasBrowse = false;
		private Integer backupSetId = null;
		private Integer appId = null;
		private Long sizeInBytes = 0L;

		public boolean isHasBrowse() {
			return hasBrowse;
		}

		public void setHasBrowse(boolean hasBrowse) {
			this.hasBrowse = hasBrowse;
		}

		public boolean isEdiscoveryEnabled() {
			return ediscoveryEnabled;
		}

		public void setEdiscoveryEnabled(boolean ediscoveryEnabled) {
			this.ediscoveryEnabled = ediscoveryEnabled;
		}

		public boolean isUseAccessTime() {
			return useAccessTime;
		}

		public void setUseAccessTime(boolean useAccessTime) {
			this.useAccessTime = useAccessTime;
		}

		public boolean isAnalyticsJobRun() {
			return analyticsJobRun;
		}

		public void setAnalyticsJobRun(boolean analyticsJobRun) {
			this.analyticsJobRun = analyticsJobRun;
		}

		public String getClientName() {
			return clientName;
		}
		public void setClientName(String clientName) {
			this.clientName = clientName;
		}
		public Integer getClientId() {
			return clientId;
		}
		public void setClientId(Integer clientId) {
			this.clientId = clientId;
		}
		public String getLastAnalyticsTime() {
			return lastAnalyticsTime;
		}
		public void setLastAnalyticsTime(String lastAnalyticsTime) {
			this.lastAnalyticsTime = lastAnalyticsTime;
		}
		public boolean isContentIndexingEnabled() {
			return contentIndexingEnabled;
		}
		public void setContentIndexingEnabled(boolean contentIndexingEnabled) {
			this.contentIndexingEnabled = contentIndexingEnabled;
		}
		public Integer getBackupSetId() {
			return backupSetId;
		}
		public void setBackupSetId(Integer backupSetId) {
			this.backupSetId = backupSetId;
		}
		public Integer getAppId() {
			return appId;
		}
		public void setAppId(Integer appId) {
			this.appId = appId;
		}
		public Long getSizeInBytes() {
			return sizeInBytes;
		}
		public void setSizeInBytes(Long sizeInBytes) {
			this.sizeInBytes = sizeInBytes;
		}	
	}

	/**
	 * Adds the group id, stored as the string form of the API id, and the group name; the client
	 * name is set only for email groups.
	 */
	class FlaClientGrpInfo extends FlaClientInfo{
		private String clientGrpId = null;
		private String clientGrpName = null;	

		FlaClientGrpInfo(){
			super();
		}

		public String getClientGrpId() {
			return clientGrpId;
		}
		public void setClientGrpId(String clientGrpId) {
			this.clientGrpId = clientGrpId;
		}
		public String getClientGrpName() {
			return clientGrpName;
		}
		public void setClientGrpName(String clientGrpName) {
			this.clientGrpName = clientGrpName;
		}			
	}

	/**
	 * Looks up keys such as "E5" in the CIReportsError bundle.
	 */
	private String getLocalizeErrdMsg(String key){
		return Util.getLocalizedStringForBundle(key, "localization.CIReportsError");
	}
	/**
	 * This checks only that a map is present; it does not check whether the map holds the group
	 * being requested.
	 */
	private boolean hasCachedClientGrp(){
		if(cacheManager.get("flaClientGrp_" + userGuid)!=null){
			return true;
		}
		return false;
	}
	/**
	 * The cast is unchecked; it relies on getFlaClientGrpList being the only writer of this key.
	 */
	private HashMap<String,List<AnalyticsClient>> getCachedClientGrp(){
		return (HashMap<String, List<AnalyticsClient>>) cacheManager.get("flaClientGrp_" + userGuid);
	}
	/**
	 * Resolves the facet's display name in the request locale for use in the filter messages.
	 */
	private String getFacetNavigatorInfoByFacet(String facetName){

		FacetTypeConstants facetTypes = new FacetTypeConstants(RequestContext.getRequest().getLocale());
		FacetNavigatorInfo navigatorInfo = null;
		navigatorInfo = facetTypes.getNavigatorInfo(facetName, false, RequestContext.getRequest().getLocale(), false);

		return navigatorInfo.getDisplayName();
	}
	/**
	 * Appends one row for each client in each group to the list passed in, so any laptop rows stay
	 * first. For example, 3 laptop rows plus two groups of 2 clients each give 7 rows and a total
	 * of 7. When the group list is empty, an error message and a help link are added as well.
	 */
	private String extractClientInfo(AnalyticsGroupResp analyticsGroupResp, LinkedList<FlaClientInfo> flaClientDetailInfo, String sEcho, Integer defaultClients){

		FlaClientInfo flaClientInfo;
		JsonObject jsonResponse = new JsonObject();
		List<AnalyticsGroup> analyticsGroup = analyticsGroupResp.getAnalyticsGroups();
		telnerex.msgs.web.DM2ContentIndexing.Error error = analyticsGroupResp.getErr();

		for(AnalyticsGroup clientGroup : analyticsGroup){
			List<AnalyticsClient> clients = clientGroup.getAnalyticsClients();
			for(AnalyticsClient analyticsClient : clients){

				flaClientInfo = buildSummary(AppType.FILESYSTEM, analyticsClient);

				flaClientDetailInfo.add(flaClientInfo);
			}}
		if(CVCoreUtil.isNullOrEmpty(analyticsGroup)){
			String errorCodeStr = "E"+error.getErrorCode();
			jsonResponse.add("errorMsg" ,new Gson().toJsonTree(getLocalizeErrdMsg(errorCodeStr)));
			String docLink = getAnalyticsDocLink();
			jsonResponse.add("docLink" ,new Gson().toJsonTree(docLink));
		}
		jsonResponse.add("clientSummaryData" ,new Gson().toJsonTree(getTableDataForSummary(sEcho, flaClientDetailInfo.size(), flaClientDetailInfo, defaultClients)));

		return jsonResponse.toString();
	}
}
