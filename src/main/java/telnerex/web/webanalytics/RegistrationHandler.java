/*
 * Serves the web analytics pages: registering, updating, listing and deleting tracked sites,
 * sharing read-only access by email, address suggestions, analytics engine setup, and the tracking
 * snippet and email tag templates. A handler reads request parameters (mostly a JSON string in
 * "data"), builds a RequestObject against Util.getBaseUrl() through one of the two
 * buildRequestObject overloads, sends it through serverBroker, and treats an error code of 0 as
 * success before writing JSON or redirecting. Registration first stores the site and then calls
 * createCore, deleting the site again if that fails; deletion runs pruneData, then deleteSite,
 * then mails the owner. Successful changes send mail rendered in two Velocity passes:
 * getMailHeader and getMailContent output is merged into sendmail.vm and passed to sendMail.
 */
package telnerex.web.webanalytics;

import com.google.gson.Gson;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.msgs.web.DM2ContentIndexing.MailDetails;
import telnerex.msgs.web.DM2ContentIndexing.MailServerDetails;
import telnerex.msgs.web.DM2ContentIndexing.WARegisterSiteData;
import telnerex.msgs.web.DM2ContentIndexing.WARegisteredSitesResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.events.server.MiscActions;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.apache.http.client.ClientProtocolException;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public method below declares its url and HTTP method through RequestHandlerMethod; the
 * private methods are helpers shared by those handlers.
 */
@MultiRequestHandler
public class RegistrationHandler extends DefaultHandler{

	/**
	 * Source of the signed-in user's SMTP address, user name, user GUID (part of cache keys) and
	 * alias name, which is parsed as the integer user ID when sites are written or deleted.
	 */
	@Inject
	private LoginContext loginContext;
	/**
	 * Reads request parameters such as "data", "id" and "_sugg".
	 */
	@Inject
	private RequestUtil reqUtil;
	static ServletContext context;
	private static Logger logger = LoggerFactory.getLogger(RegistrationHandler.class);
	/**
	 * API path fragments appended to Util.getBaseUrl(). Those ending in "=" expect a value right
	 * after them, e.g. GET_SITES_API + smtp becomes "getWASites/?email=" followed by the address.
	 */
	private static final String REGISTER_SITE_API = "registerWASite";
	private static final String UPDATE_REGISTERED_SITE_API = "updateRegisteredWASite";
	private static final String GET_SITES_API = "getWASites/?email=";
	private static final String GET_SITEDATA_API = "getWASiteData/?GUID=";
	private static final String DELETE_SITE_API = "deleteWASite";
	private static final String ADD_VIEW_API = "addWAViewOnlyUser";
	private static final String DELETE_VIEW_API = "deleteWAView";
	private static final String GET_VIEWONLY_API = "getWAViewOnlyUser/?GUID=";
	private static final String GET_USER_SUGGESSTIONS = "getADUserSuggestions?namePattern=";
	private static final String GET_MA_API = "getMediaAgents?id=";
	/**
	 * Used as the whole path with nothing appended, unlike the other query fragments.
	 */
	private static final String GET_ANALYTICS_ENGINE = "getAnalyticsEngineByType?type=Web Analytics";
	/**
	 * Gets the agent id and "&roleType=9" appended in enableAnalyticsEngine.
	 */
	private static final String ENABLE_ANALYTICS_ENGINE = "configureAnalyticsRole?id=";
	/**
	 * Prepended to a random UUID to form a new site GUID: "cvwa" followed by the 36-character UUID
	 * text.
	 */
	private static final String ID_PREFIX = "cvwa";
	/**
	 * Endpoint for the parameter-map overload of buildRequestObject; pruneData and createCore both
	 * post here and tell the actions apart by the methodName parameter.
	 */
	private static final String POST_WA_DATA = new String("addWAData"); //$NON-NLS-1$


	/**
	 * Bundle used to turn "E"+errorCode keys into localized messages.
	 */
	private static final String WA_LOCALE_BUNDLE = "localization.WebAnalyticsMessages";
	

	
	/**
	 * Sends one HTML mail to the given recipients with the product logo attached as base64. The
	 * sender is the admin address from the mail server details, or their mail-from address when
	 * the admin address is empty; it stays null when no details are returned. The broker's reply
	 * is discarded, so the calling handler reports success whether or not the mail goes out.
	 */
	private void sendMail(List<CvEventUser> sendTo,String subject, String htmlContent) throws IOException{
		// Despite the name, this is the web application's root directory on disk, not a URL.
		String serverURL = getRequest().getServletContext().getRealPath("WEB-INF/..");
		String from = null;
		MailServerDetails mailServerDetails = MiscActions.getMailServerDetails();
		if(mailServerDetails != null) {
			from = mailServerDetails.getAdminMail();
			if (from.isEmpty()) {
				from = mailServerDetails.getMailFrom();
			}
		}
		String imageDataString="";
		// The logo file is read from "<root>/<OEM_PATH attribute>/Company_logo.png".
		imageDataString=MiscActions.encodeImage(serverURL+"/"+getRequest().getServletContext().getAttribute("OEM_PATH")+"/Company_logo.png", true);
		MailDetails mailAck = new MailDetails();
		CvEventUser fromUser = new CvEventUser();
		fromUser.setSmtpAddress(from);
		mailAck.setMailFrom(fromUser);
		mailAck.setMailSubject(subject);
		mailAck.setSendAllAtOnce(false);
		mailAck.setMailBody(htmlContent);
		mailAck.setBase64EncodedImage(imageDataString);
		mailAck.setSendTo(sendTo);
		// Sent uncached and without a cache refresh, since each mail is a one-off post.
		RequestObject obj = buildRequestObject(mailAck, false, false, "sendMail", RequestMethod.POST);
		serverBroker.getStringResponseForReq(obj);
	}
	/**
	 * Returns the XML form of the object, or "" when the object is null or encoding throws; the
	 * error is only logged.
	 */
	public static String encodeRequest(Object requestObject){
		logger.debug("Encoding data to be sent");
		String xml = "";
		if (requestObject != null) {
			try {
				xml = XMLEncoder.encode(requestObject);
			} catch (Exception e) {
				logger.error("Error in encoding data to be sent" + e);
			}

		}
		return xml;
	}
	/**
	 * Builds a broker request. With a body, the object is XML-encoded by CVCoreUtil and posted to
	 * base URL + apiName; without one, apiName (query included) is the whole path. Any exception
	 * is logged and whatever reqObj holds at that point is returned, which is null if it fails
	 * before construction.
	 */
	public RequestObject buildRequestObject(Object request, boolean cacheable,
			boolean refreshRequired, String apiName,
			RequestMethod requestMethod) {

		RequestObject reqObj = null;
		try {
			String xml ;
			if (request != null) {

				xml = CVCoreUtil.encodeXml(request);
				reqObj = new RequestObject(Util.getBaseUrl() + apiName, xml);
			}
			else{
				// With no body, the API path doubles as the cache key text, so each distinct query
				// string is cached separately.
				xml = apiName;
				reqObj = new RequestObject(Util.getBaseUrl() + apiName);
			}

			// Marks the current servlet request with REFRESH_CACHE so the cached entry is reloaded
			// for this call.
			if (refreshRequired) {
				HttpServletRequest sevletRequest = RequestContext.getRequest();
				sevletRequest.setAttribute("REFRESH_CACHE", true);
			}

			if (cacheable) {
				reqObj.setCacheable(cacheable);
				reqObj.setCacheLifeInNanoSeconds(51840 * 1000000000000L);

				// Cache key is "<userGUID>_<xml or path>", keeping one user's cached replies apart
				// from another's, e.g. "<guid>_getADUserSuggestions?namePattern=jo&pageSize=10".
				reqObj.setCacheContext(loginContext.getUserGUID() + "_" + xml);
			}

			reqObj.setRequestMethod(requestMethod);
		} catch (Exception e) {
			logger.error("Error in buildRequestObject"+e);
		}
		return reqObj;

	}
	/**
	 * Returns up to 10 address suggestions for the typed text in "_sugg". The server is asked for
	 * a page of 10, and the loop also stops at 10. Each entry is "DisplayName<smtp>". A failed
	 * call yields {"suggestions": []}. The request is both cacheable and refreshed, so the cache
	 * entry is reloaded on each call.
	 */
	@RequestHandlerMethod(url = "getSMTPSuggestions", requestMethod = RequestMethod.GET)
	public void getSuggestions() throws ClientProtocolException, JSONException, IOException {

		String keyword = reqUtil.getParameter("_sugg");

		RequestObject obj = buildRequestObject(null,
				true, true, GET_USER_SUGGESSTIONS + keyword + "&pageSize=10", RequestMethod.GET);

		ServerResponse serverResp = serverBroker
				.getServerResponse(obj, CvEventUsers.class);
		CvEventUsers list = (CvEventUsers) (serverResp.isSuccessful()?serverResp.getResponse():null);

		JSONObject dataJSON = new JSONObject();
		JSONArray suggArray = new JSONArray();

		if (list != null) {
			int i = 0;
			// Both bounds are checked so a longer list from the server still yields at most 10
			// entries.
			while(i<list.getUsers().size() && i<10) {

				suggArray.put(list.getUsers().get(i).getDisplayName()+"<"+list.getUsers().get(i).getSmtpAddress()+">");
				i++;
			}
		}
		dataJSON.put("suggestions", suggArray);


		Util.writeResponseAsJsonOrg(dataJSON.toString());

	}

	/**
	 * Removes the signed-in user's own view access to "siteid", because the email comes from the
	 * login context. Replies {"result":true} on code 0, or errorCode "E"+code (e.g. code 5 gives
	 * "E5") with its localized message and result false.
	 */
	@RequestHandlerMethod(url = "deleteViewableSite", requestMethod = RequestMethod.POST)
	public void deleteViewableSite() throws ClientProtocolException, JSONException, IOException { 
		logger.debug("Entering deleteViewableSite function.");

		String receivedJSON = reqUtil.getParameter("data");
		JSONObject receivedData = new JSONObject(receivedJSON);

		WARegisterSiteData site = new WARegisterSiteData();
		site.setEmail(loginContext.getUserInfo().getSmtpAddress());
		site.setSiteGUID(receivedData.getString("siteid"));


		RequestObject obj = buildRequestObject(site, false, false, DELETE_VIEW_API, RequestMethod.POST);
		ServerResponse serverResp = serverBroker.getServerResponse(obj, telnerex.msgs.web.DM2ContentIndexing.Error.class);
		telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  (telnerex.msgs.web.DM2ContentIndexing.Error) (serverResp.isSuccessful()?serverResp.getResponse():null); 
		JSONObject dataJSON = new JSONObject();
		// When the broker call itself fails, the reply is an empty object with no "result" key.
		if(statusObject!=null){
			if(statusObject.getErrorCode()==0)
				dataJSON.put("result", true);
			else{
				String errorCodeStr = "E"+statusObject.getErrorCode();
				dataJSON.put("errorCode", errorCodeStr);
				dataJSON.put("errorMessage", Util.getLocalizedStringForBundle(errorCodeStr, WA_LOCALE_BUNDLE));
				dataJSON.put("result", false);
			}
			
		}
		Util.writeResponseAsJsonOrg(dataJSON.toString());	

	}

	/**
	 * Same DELETE_VIEW_API call as deleteViewableSite, except that the viewer's email comes from
	 * the "_mail" field of the posted JSON, so another user's access is removed.
	 */
	@RequestHandlerMethod(url = "revokeViewableSite", requestMethod = RequestMethod.POST)
	public void revokeViewableSite() throws ClientProtocolException, JSONException, IOException { 
		logger.debug("Entering revokeViewableSite function.");

		String receivedJSON = reqUtil.getParameter("data");
		JSONObject receivedData = new JSONObject(receivedJSON);

		WARegisterSiteData site = new WARegisterSiteData();
		site.setEmail(receivedData.getString("_mail"));
		site.setSiteGUID(receivedData.getString("siteid"));


		RequestObject obj = buildRequestObject(site, false, false, DELETE_VIEW_API, RequestMethod.POST);
		ServerResponse serverResp = serverBroker.getServerResponse(obj, telnerex.msgs.web.DM2ContentIndexing.Error.class);
		telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  (telnerex.msgs.web.DM2ContentIndexing.Error) (serverResp.isSuccessful()?serverResp.getResponse():null); 
		JSONObject dataJSON = new JSONObject();
		if(statusObject!=null){
			if(statusObject.getErrorCode()==0)
				dataJSON.put("result", true);
			else{
				String errorCodeStr = "E"+statusObject.getErrorCode();
				dataJSON.put("errorCode", errorCodeStr);
				dataJSON.put("errorMessage", Util.getLocalizedStringForBundle(errorCodeStr, WA_LOCALE_BUNDLE));
				dataJSON.put("result", false);
			}
			
		}
		Util.writeResponseAsJsonOrg(dataJSON.toString());	

	}
	/**
	 * Lists the viewers of the site whose GUID is in "id". The server returns viewer emails in the
	 * listOfDomains field. Each becomes {"email": ..., "id": guid}. An empty array is written when
	 * the call fails or the error code is nonzero.
	 */
	@RequestHandlerMethod(url = "getViewOnlyUsers", requestMethod = RequestMethod.GET)
	public void getViewOnlyUsers() throws ClientProtocolException, JSONException, IOException {
		logger.debug("Entering getViewOnlyUsers function.");

		String guid = reqUtil.getParameter("id");
		JSONArray dataJSON = new JSONArray();

		RequestObject obj = buildRequestObject(null,
				false, false, GET_VIEWONLY_API + guid, RequestMethod.GET);

		ServerResponse serverResp = serverBroker
				.getServerResponse(obj, WARegisterSiteData.class);
		WARegisterSiteData data = (WARegisterSiteData) (serverResp.isSuccessful()?serverResp.getResponse():null);

		if(data!=null){
			telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  data.getErrorObject(); 
			if(statusObject.getErrorCode()==0){
				for(int i=0;i<data.getListOfDomains().size();i++){
					JSONObject viewer = new JSONObject();
					viewer.put("email", data.getListOfDomains().get(i).toString());
					viewer.put("id", guid);
					dataJSON.put(viewer);
				}
			}
		}
		Util.writeResponseAsJsonOrg(dataJSON.toString());


	}

	/**
	 * Writes the user's sites as {"Registered": [...], "Shared": [...]}, or {} when the call fails
	 * or returns a nonzero code.
	 */
	@RequestHandlerMethod(url = "getSites", requestMethod = RequestMethod.GET)
	public void getSites() throws ClientProtocolException, JSONException, IOException {
		logger.debug("Entering getSites function.");
		JSONObject responseObject = new JSONObject();

		String smtp = loginContext.getUserInfo().getSmtpAddress();
		// An empty address is sent as "N/A" so the email query parameter is never blank.
		if(smtp.equals("")){
			smtp = "N/A";
		}

		RequestObject obj = buildRequestObject(null, false,
				false, GET_SITES_API + smtp + "&id=" + loginContext.getUserInfo().getAliasName(), RequestMethod.GET);

		ServerResponse serverResp = serverBroker
				.getServerResponse(obj, WARegisteredSitesResp.class);
		WARegisteredSitesResp listOfSites = (WARegisteredSitesResp) (serverResp.isSuccessful()?serverResp.getResponse():null);

		if(listOfSites!=null){
			telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  listOfSites.getErrorObject(); 
			if(statusObject.getErrorCode()==0){
				responseObject = populateSites(listOfSites);
			}
		}
		Util.writeResponseAsJsonOrg(responseObject.toString());
	}

	/**
	 * Converts the server's site list into two JSON arrays. Each site's url is the first entry of
	 * the "_dns" array inside that site's stored JSON text. A userPermission of 1 puts the site
	 * under Registered; any other value puts it under Shared. Each SiteData is serialized with
	 * Gson and parsed back so it can go into a JSONArray. Because both keys are added only after
	 * the loop, a JSONException on any site returns an empty object.
	 */
	private JSONObject populateSites(WARegisteredSitesResp listOfSites) {
		JSONObject responseObject = new JSONObject();
		JSONArray registeredSites = new JSONArray();
		JSONArray sharedSites = new JSONArray();
		SiteData siteJSON = new SiteData();
		Gson siteGSON = new Gson();
		try {

			for(int i=0;i<listOfSites.getListOfSites().size();i++){
				siteJSON = new SiteData();
				siteJSON.setName(listOfSites.getListOfSites().get(i).getSiteName());
				siteJSON.setUrl(new JSONObject(listOfSites.getListOfSites().get(i).getSiteData()).getJSONArray("_dns").getString(0));
				siteJSON.setId(listOfSites.getListOfSites().get(i).getSiteGUID());
				siteJSON.setClientName(listOfSites.getListOfSites().get(i).getClientName());
				siteJSON.setCreatedTime(listOfSites.getListOfSites().get(i).getCreationTime());
				siteJSON.setModifiedTime(listOfSites.getListOfSites().get(i).getModifiedTime());
				if(listOfSites.getListOfSites().get(i).getUserPermission()==1)
					registeredSites.put(new JSONObject(siteGSON.toJson(siteJSON)));
				else 
					sharedSites.put(new JSONObject(siteGSON.toJson(siteJSON)));

			}
			responseObject.put("Registered", registeredSites);
			responseObject.put("Shared", sharedSites);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return responseObject;
	}
	/**
	 * Builds an uncached text/plain POST to base URL + function, carrying the payload, the site id
	 * and the action name as form parameters instead of an XML body.
	 */
	private RequestObject buildRequestObject(String function,String methodName,String ID,String data){ 
		RequestObject reqObj;

		reqObj = new RequestObject(Util.getBaseUrl()+function);
		Map<String, String> paramMap = new HashMap<String, String>(2);
		paramMap.put("data",data);
		paramMap.put("id", ID);
		paramMap.put("methodName",methodName);
		reqObj.setParamMap(paramMap);
		reqObj.setRequestMethod(RequestMethod.POST);
		reqObj.setReqContentType("text/plain");

		return reqObj;
	}
	/**
	 * Asks the server to prune the stored analytics data of a site by sending {"SiteGUID": guid}
	 * to addWAData with methodName "pruneData". The XML reply is decoded into a fresh Error
	 * object. That object is returned even after an exception, as constructed or partly decoded,
	 * so the result is never null.
	 */
	private telnerex.msgs.web.DM2ContentIndexing.Error pruneData(String SiteGUID) {
		logger.debug("Entering pruneData function.");
		JSONObject reqObj = new JSONObject(); 
		try {
			reqObj.put("SiteGUID", SiteGUID);
		} catch (JSONException e) {
			logger.error("JSONException occurred in pruneData function for SiteGUID "+SiteGUID+" ",e);
		}
		telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  new telnerex.msgs.web.DM2ContentIndexing.Error();

		try{
			String xml = serverBroker.getStringResponseForReq(buildRequestObject(POST_WA_DATA,"pruneData",SiteGUID,reqObj.toString()));
			XMLDecoder.decode(xml, statusObject);
		}catch(JSONException e){
			logger.error("JSONException occurred in pruneData function for SiteGUID "+SiteGUID+" ",e);
		} catch (Exception e) {
			logger.error("Exception occurred in pruneData function for SiteGUID "+SiteGUID+" ",e);
		} 

		return statusObject;

	}
	/**
	 * Drops the site from the system cache before asking the server to delete it, then returns the
	 * server's status. The result is null when the broker call fails. Integer.parseInt requires
	 * the alias name to be numeric.
	 */
	private telnerex.msgs.web.DM2ContentIndexing.Error deleteSite(String SiteGUID) {
		removeFromSystemCache(SiteGUID);
		logger.debug("Entering deleteSite function.");
		WARegisterSiteData site = new WARegisterSiteData();
		site.setUserID(Integer.parseInt(loginContext.getUserInfo().getAliasName()));
		site.setSiteGUID(SiteGUID);
		RequestObject obj = buildRequestObject(site, false, false, DELETE_SITE_API, RequestMethod.POST);
		ServerResponse serverResp = serverBroker.getServerResponse(obj, telnerex.msgs.web.DM2ContentIndexing.Error.class);
		telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  (telnerex.msgs.web.DM2ContentIndexing.Error) (serverResp.isSuccessful()?serverResp.getResponse():null); 
		return statusObject;
	}
	/**
	 * Unregisters a site in a fixed order: pruneData, then deleteSite only if pruning returned
	 * code 0, then a confirmation mail to the owner. A pruning error is reported with its own
	 * code. If deleteSite returns null, the reply is {} and no mail is sent.
	 */
	@RequestHandlerMethod(url = "deleteRegisteredSite", requestMethod = RequestMethod.POST)
	public void deleteRegisteredSite() throws ClientProtocolException, JSONException, IOException {
		logger.debug("Entering deleteRegisteredSite function.");
		// The web app root becomes Velocity's file loader path, so the template names below
		// resolve beneath it.
		String path = getRequest().getServletContext().getRealPath("WEB-INF/..");

		String receivedJSON = reqUtil.getParameter("data");
		JSONObject receivedData = new JSONObject(receivedJSON);
		JSONObject dataJSON = new JSONObject();
		String siteGUID = receivedData.getString("siteid");
		telnerex.msgs.web.DM2ContentIndexing.Error errorObj = pruneData(siteGUID);
		if(errorObj.getErrorCode()==0){
			telnerex.msgs.web.DM2ContentIndexing.Error statusObject = deleteSite(siteGUID);
			if(statusObject!=null){
				if(statusObject.getErrorCode()==0){
					Properties prop = new Properties();
					prop.put("file.resource.loader.path",path);
					VelocityEngine ve = new VelocityEngine();

					ve.init(prop);
					// Outer mail layout; the header and the action-specific body are rendered
					// separately and placed into it as "header" and "content".
					Template mailTemp = ve.getTemplate("\\webanalytics\\codegen\\sendmail.vm");
					VelocityContext velcontext1 = new VelocityContext();
					JSONObject mailObject = new JSONObject();

					// The link and site name come from the posted JSON ("_url", "name") rather
					// than from the server's record.
					mailObject.put("link",receivedData.getString("_url"));
					mailObject.put("siteName",receivedData.getString("name"));
					velcontext1.put("header",getMailHeader());
					velcontext1.put("content", getMailContent("\\webanalytics\\codegen\\unregisterSuccessful.vm", mailObject));
					StringWriter mailWriter = new StringWriter();
					mailTemp.merge(velcontext1, mailWriter);
					CvEventUser toUser = new CvEventUser();
					toUser.setSmtpAddress(loginContext.getUserInfo().getSmtpAddress());
					List<CvEventUser> sendTo = new ArrayList<CvEventUser>();
					sendTo.add(toUser);
					sendMail(sendTo,"Deleted Telnerex WebAnalytics for "+receivedData.getString("name"),mailWriter.toString());
					dataJSON.put("result", true);
				}	
				else{ 
					String errorCodeStr = "E"+statusObject.getErrorCode();
					dataJSON.put("errorCode", errorCodeStr);
					dataJSON.put("errorMessage", Util.getLocalizedStringForBundle(errorCodeStr, WA_LOCALE_BUNDLE));
					dataJSON.put("result", false);
				}
					
			}
		}
		else { 
			String errorCodeStr = "E"+errorObj.getErrorCode();
			dataJSON.put("errorCode", errorCodeStr);
			dataJSON.put("errorMessage", Util.getLocalizedStringForBundle(errorCodeStr, WA_LOCALE_BUNDLE));
			dataJSON.put("result", false);
		}

		Util.writeResponseAsJsonOrg(dataJSON.toString());
	}

	/**
	 * Returns the stored site JSON and the page snippet wrapped in script tags for the site in
	 * "id". Nothing is written when the call fails or the code is nonzero, because responseJSON
	 * then stays null.
	 */
	@RequestHandlerMethod(url = "getSiteData", requestMethod = RequestMethod.GET)
	public void getSiteData() throws ClientProtocolException, JSONException, IOException { 
		logger.debug("Entering getSiteData function.");
		String serverURL = getRequest().getRequestURL().toString();
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 

		String guid = reqUtil.getParameter("id");
		RequestObject obj = buildRequestObject(null, false,
				false, GET_SITEDATA_API + guid, RequestMethod.GET);

		ServerResponse serverResp = serverBroker
				.getServerResponse(obj, WARegisterSiteData.class);
		WARegisterSiteData data = (WARegisterSiteData) (serverResp.isSuccessful()?serverResp.getResponse():null);

		JSONObject responseJSON = null;
		if(data!=null){
			telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  data.getErrorObject(); 
			if(statusObject.getErrorCode()==0){
				responseJSON = new JSONObject(); 
				responseJSON.put("siteData",new JSONObject(data.getSiteData()));
				responseJSON.put("snippet", "<!-- Telnerex WebAnalytics code --><script>"+getSnippet(new JSONObject(data.getSiteData()))+"</script><!-- End of Telnerex WebAnalytics code -->");
			}
		} 
		if(responseJSON!=null) 
			Util.writeResponseAsJsonOrg(responseJSON.toString()); 
	}
	/**
	 * Returns HTML-escaped text for a tracking image tag and a click-tracking link for the site in
	 * "id". The angle-bracket placeholders are left for the user to fill in. responseJSON is
	 * always set, so the reply is always written.
	 */
	@RequestHandlerMethod(url = "getEmailTemplate", requestMethod = RequestMethod.GET)
	public void getEmailTemplate() throws ClientProtocolException, JSONException, IOException { 
		logger.debug("Entering getSiteData function.");
		String serverURL = getRequest().getRequestURL().toString();
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 

		String guid = reqUtil.getParameter("id");

		JSONObject responseJSON = null;
		
				responseJSON = new JSONObject(); 
				responseJSON.put("imgtag", "&lt;img src=\""+getImgTag(guid)+"\"/&gt;");
				responseJSON.put("linkTemplate", "&lt;a href=\""+getLinkTemplate(guid)+"\"&gt;<Your Text> &lt;/a&gt;");
		
		if(responseJSON!=null) 
			Util.writeResponseAsJson(responseJSON); 
	}
	/**
	 * Shares a site's reports. The "_mail" array is sent to the server as the site's
	 * listOfDomains, meaning the viewer list, and on code 0 each address also gets a notification
	 * mail.
	 */
	@RequestHandlerMethod(url = "addView", requestMethod = RequestMethod.POST)
	public void addView() throws ClientProtocolException, JSONException, IOException {
		logger.debug("Entering addView function.");

		String path = getRequest().getServletContext().getRealPath("WEB-INF/..");
		String receivedJSON = reqUtil.getParameter("data");
		JSONObject receivedData = new JSONObject(receivedJSON);
		WARegisterSiteData data = new WARegisterSiteData();
		data.setSiteGUID(receivedData.getString("siteid"));
		JSONArray emailIDs = receivedData.getJSONArray("_mail");
		List<String> listOfEmails = new ArrayList<String>();
		for(int i = 0;i<emailIDs.length();i++){
			listOfEmails.add(emailIDs.get(i).toString());
		}

		data.setListOfDomains(listOfEmails);
		RequestObject obj = buildRequestObject(data, false, false, ADD_VIEW_API, RequestMethod.POST);
		ServerResponse serverResp = serverBroker.getServerResponse(obj, telnerex.msgs.web.DM2ContentIndexing.Error.class);
		telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  (telnerex.msgs.web.DM2ContentIndexing.Error) (serverResp.isSuccessful()?serverResp.getResponse():null); 
		JSONObject dataJSON = new JSONObject();
		if(statusObject!=null){ 
			if(statusObject.getErrorCode()==0){
				String serverURL = getRequest().getRequestURL().toString();
				serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
				serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
				Properties prop = new Properties();
				prop.put("file.resource.loader.path",path);
				VelocityEngine ve = new VelocityEngine();

				ve.init(prop);
				Template mailTemp = ve.getTemplate("\\webanalytics\\codegen\\sendmail.vm");
				VelocityContext velcontext1 = new VelocityContext();
				JSONObject mailObject = new JSONObject();
				mailObject.put("sharedBy",loginContext.getUserInfo().getUserName());
				mailObject.put("link",receivedData.getString("_url"));
				mailObject.put("siteName",receivedData.getString("_name"));
				// Dashboard link built from the trimmed base URL, e.g.
				// "<base>/webanalytics/dashboard.jsp?_cvid=" + siteid + "*".
				mailObject.put("reportsLink",serverURL+"/webanalytics/dashboard.jsp?_cvid="+receivedData.getString("siteid")+"*");
				velcontext1.put("header",getMailHeader());
				velcontext1.put("content", getMailContent("\\webanalytics\\codegen\\sharedSuccessful.vm", mailObject));
				StringWriter mailWriter = new StringWriter();
				mailTemp.merge(velcontext1, mailWriter);
				List<CvEventUser> sendTo = new ArrayList<CvEventUser>();
				// One CvEventUser per shared address, in the order they were posted.
				for (int i = 0; i<emailIDs.length(); i++){
					CvEventUser toUser = new CvEventUser();
					toUser.setSmtpAddress(emailIDs.get(i).toString());
					sendTo.add(toUser);
				}
				sendMail(sendTo,"Telnerex WebAnalytics Reports are shared with you for "+receivedData.getString("_name"),mailWriter.toString());
				dataJSON.put("result", true);
			}
			else{
				String errorCodeStr = "E"+statusObject.getErrorCode();
				dataJSON.put("errorCode", errorCodeStr);
				dataJSON.put("errorMessage", Util.getLocalizedStringForBundle(errorCodeStr, WA_LOCALE_BUNDLE));
				dataJSON.put("result", false);
			}
			
		}
		Util.writeResponseAsJsonOrg(dataJSON.toString());


	}
	/**
	 * Image URL of a tracking pixel: the two trailing path segments are removed from the request
	 * URL, then "/webanalytics/images/_blank.png" follows with placeholder campaign parameters and
	 * cv_uid set to the site GUID.
	 */
	private String getImgTag(String GUID) throws MalformedURLException{
		String serverURL = getRequest().getRequestURL().toString();
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		return serverURL+"/webanalytics/images/_blank.png?cv_eid=<Recipient's Mail ID>&cv_campaign=<Campaign name>&cv_content=<link/button>&cv_medium=<Email/Ad>&cv_cref=<custom parameter>&cv_source=<engine/letter>&cv_uid="+GUID;
	}
	/**
	 * Same base URL, pointing at "/server/addEmailClicks" with the site GUID and a "<Link>"
	 * placeholder for the target URL.
	 */
	private String getLinkTemplate(String GUID) throws MalformedURLException{
		String serverURL = getRequest().getRequestURL().toString();
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		return serverURL+"/server/addEmailClicks?cv_eid=<Recipient's Mail ID>&cv_campaign=<Campaign name>&cv_content=<link/button>&cv_medium=<Email/Ad>&cv_cref=<custom parameter>&cv_source=<engine/letter>&cv_uid="+GUID+"&url=<Link>";
	}
	/**
	 * Returns the inline JavaScript for a site page: the configuration object from getUserData,
	 * then code that appends a script tag to the page head. The tag's src is cvwa.Client.uc.hu
	 * (the serverURL set in getUserData) plus "/webanalytics/js/cvwaanalytics.js?_guid=" and the
	 * contentid. The script has async=false and crossorigin "anonymous". It throws JSONException
	 * when "contentid" is missing.
	 */
	private String getSnippet(JSONObject siteData) throws MalformedURLException, JSONException{
		logger.debug("Site data object, "+siteData.toString());
		String serverURL = getRequest().getRequestURL().toString();
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		String snippet ="";
		snippet+=getUserData(siteData, serverURL);
		snippet+="var cvsc=\"/webanalytics/js/cvwaanalytics.js?_guid="+siteData.getString("contentid")+"\";var jqs = document.createElement(\"script\");";
		snippet+="jqs.type = \"text/javascript\";jqs.src = cvwa.Client.uc.hu+cvsc;jqs.async=false;jqs.crossorigin=\"anonymous\";";
		snippet+="document.getElementsByTagName(\"head\")[0].appendChild(jqs);";
		logger.debug("Generated Snippet: "+snippet);
		return snippet;
	}
	/**
	 * Saves edits to an existing site. The contentid and the sorted domain list are put into the
	 * system cache before the server is called. Then the full JSON is sent with a new modified
	 * time. On code 0 the owner is mailed and the raw snippet is returned; otherwise the error
	 * code and message are returned.
	 */
	@RequestHandlerMethod(url = "updateRegisteredSite", requestMethod = RequestMethod.POST)
	public void updateRegisteredSite() throws ClientProtocolException, JSONException, IOException {
		logger.debug("Entering updateRegisteredSite function.");

		String path = getRequest().getServletContext().getRealPath("WEB-INF/..");
		String serverURL = getRequest().getRequestURL().toString();
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		String receivedJSON = reqUtil.getParameter("data");

		Date date = new Date();

		JSONObject siteData = new JSONObject(receivedJSON);
		JSONArray domainNames = siteData.getJSONArray("_dns");
		ArrayList<String> listOfDomains = new ArrayList<String>();

		// The "_dns" array is copied as strings; the first entry later becomes the mail's site
		// link, so the array needs at least one element.
		for (int i = 0; i<domainNames.length(); i++){
			listOfDomains.add(domainNames.get(i).toString());
		}
		putInSystemCache(siteData.getString("contentid"), UpdateHandler.sortDomain(listOfDomains));

		WARegisterSiteData data = new WARegisterSiteData();
		data.setUserID(Integer.parseInt(loginContext.getUserInfo().getAliasName()));
		data.setSiteName(siteData.getString("_name"));
		data.setSiteGUID(siteData.getString("contentid"));
		data.setSiteData(siteData.toString());
		data.setModifiedTime(date.getTime());
		data.setListOfDomains(listOfDomains);

		RequestObject obj = buildRequestObject(data, false, false, UPDATE_REGISTERED_SITE_API, RequestMethod.POST);
		ServerResponse serverResp = serverBroker.getServerResponse(obj, telnerex.msgs.web.DM2ContentIndexing.Error.class);
		telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  (telnerex.msgs.web.DM2ContentIndexing.Error) (serverResp.isSuccessful()?serverResp.getResponse():null); 

		JSONObject responseJSON = new JSONObject();


		if(statusObject!=null){
			if(statusObject.getErrorCode()==0){ 

				// HTML-escaped copy of the snippet so the mail shows it as text; the reply below
				// carries the unescaped form.
				String jsString = "&lt;!-- Telnerex WebAnalytics code --&gt;&lt;script&gt;"+getSnippet(siteData).replaceAll("<", "&lt;").replaceAll(">", "&gt;")+"&lt;/script&gt;&lt;!-- End of Telnerex WebAnalytics code --&gt;";
				Properties prop = new Properties();
				prop.put("file.resource.loader.path",path);
				VelocityEngine ve = new VelocityEngine();

				ve.init(prop);
				Template mailTemp = ve.getTemplate("\\webanalytics\\codegen\\sendmail.vm");
				VelocityContext velcontext1 = new VelocityContext();



				JSONObject mailObject = new JSONObject();
				mailObject.put("link",listOfDomains.get(0).toString());
				mailObject.put("siteName",siteData.getString("_name"));
				mailObject.put("snippet",jsString);
				mailObject.put("reportsLink",serverURL+"/webanalytics/dashboard.jsp?_cvid="+siteData.getString("contentid")+"*");
				velcontext1.put("header",getMailHeader());
				velcontext1.put("content", getMailContent("\\webanalytics\\codegen\\updateSuccessful.vm", mailObject));
				StringWriter mailWriter = new StringWriter();
				mailTemp.merge(velcontext1, mailWriter);

				CvEventUser toUser = new CvEventUser();
				toUser.setSmtpAddress(loginContext.getUserInfo().getSmtpAddress());
				List<CvEventUser> sendTo = new ArrayList<CvEventUser>();
				sendTo.add(toUser);
				sendMail(sendTo,"Re-configured Telnerex WebAnalytics for "+siteData.getString("_name"),mailWriter.toString());

				responseJSON.put("snippet", "<!-- Telnerex WebAnalytics code --><script>"+getSnippet(siteData)+"</script><!-- End of Telnerex WebAnalytics code -->");
				responseJSON.put("result", true);

			}
			else{
				String errorCodeStr = "E"+statusObject.getErrorCode();
				responseJSON.put("errorCode", errorCodeStr);
				responseJSON.put("errorMessage", Util.getLocalizedStringForBundle(errorCodeStr, WA_LOCALE_BUNDLE));
				responseJSON.put("result", false); 
			}
		}
		Util.writeResponseAsJsonOrg(responseJSON.toString());
	}

	/**
	 * Lists media agents, but only for users whose capabilities in the LOGIN_TOKEN_INFO session
	 * attribute include schedule admin. The reply reuses the sites response type: siteData holds
	 * the agent's name and userPermission its id. Other users get isAdmin false and a fixed
	 * message.
	 */
	@RequestHandlerMethod(url = "getMediaAgents", requestMethod = RequestMethod.GET)
	public void getMediaAgents() throws ClientProtocolException, JSONException, IOException {
		logger.debug("Entering getMediaAgents function.");
		CheckCredentialResp currUser = (CheckCredentialResp) RequestContext.getRequest().getSession().getAttribute("LOGIN_TOKEN_INFO");
		CapabilitiesWrapper wrapper = new CapabilitiesWrapper(currUser.getCapability());
		JSONObject status = new JSONObject();
		if(wrapper.isScheduleAdmin()){
			RequestObject obj = buildRequestObject(null, false,
					false, GET_MA_API + loginContext.getUserInfo().getAliasName(), RequestMethod.GET);
			ServerResponse serverResp = serverBroker
					.getServerResponse(obj, WARegisteredSitesResp.class);

			WARegisteredSitesResp statusObject = (WARegisteredSitesResp) (serverResp.isSuccessful()?serverResp.getResponse():null); 
			JSONArray mediaAgent = new JSONArray();
			if(statusObject!=null){
				for(int i=0;i<statusObject.getListOfSites().size();i++){
					JSONObject currentMA = new JSONObject();
					currentMA.put("name",statusObject.getListOfSites().get(i).getSiteData());
					currentMA.put("id",statusObject.getListOfSites().get(i).getUserPermission());
					mediaAgent.put(currentMA);
				}
			}
			status.put("isAdmin", true);
			status.put("MAList", mediaAgent);
		}
		else{
			status.put("isAdmin", false);
			status.put("Message", "Analytics Engine for WebAnalytics is not Enabled. Contact your Administrator to configure it.");
		}
		Util.writeResponseAsJson(status);
	}

	/**
	 * Configures the agent whose id is in "data" for web analytics. The reply starts as a failure
	 * with E11603. Success only sets isConfigured to true and leaves the preset errorCode and
	 * errorMessage in place. A nonzero code replaces only the message. A failed call, or a user
	 * who is not schedule admin, keeps the defaults.
	 */
	@RequestHandlerMethod(url = "enableAnalyticsEngine", requestMethod = RequestMethod.POST)
	public void enableAnalyticsEngine() throws ClientProtocolException, JSONException, IOException {
		logger.debug("Entering enableAnalyticsEngine function.");
		CheckCredentialResp currUser = (CheckCredentialResp) RequestContext.getRequest().getSession().getAttribute("LOGIN_TOKEN_INFO");
		CapabilitiesWrapper wrapper = new CapabilitiesWrapper(currUser.getCapability());
		JSONObject status = new JSONObject();
		status.put("isConfigured", false);
		status.put("errorCode", "E11603");
		status.put("errorMessage", Util.getLocalizedStringForBundle("E11603", WA_LOCALE_BUNDLE));
		if(wrapper.isScheduleAdmin()){
			// A "data" value that is not an integer throws NumberFormatException before any
			// request is sent.
			int MA_ID = Integer.parseInt(reqUtil.getParameter("data"));
			RequestObject obj = buildRequestObject(null, false,
					false, ENABLE_ANALYTICS_ENGINE+MA_ID + "&roleType=9", RequestMethod.POST);
			ServerResponse serverResp = serverBroker
					.getServerResponse(obj, telnerex.msgs.web.DM2ContentIndexing.Error.class);

			telnerex.msgs.web.DM2ContentIndexing.Error statusObject = (telnerex.msgs.web.DM2ContentIndexing.Error) (serverResp.isSuccessful()?serverResp.getResponse():null); 
			if(statusObject!=null)
				if(statusObject.getErrorCode()==0){ 
					status.put("isConfigured", true);
				}
				else
					status.put("errorMessage", Util.getLocalizedStringForBundle("E"+statusObject.getErrorCode(), WA_LOCALE_BUNDLE));
		}
		Util.writeResponseAsJson(status);
	}
	/**
	 * Redirects to home.jsp when the engine lookup returns code 0 and to demo.jsp for any other
	 * code. It sends nothing at all when the broker call fails.
	 */
	@RequestHandlerMethod(url = "isAnalyticsEngineEnabled", requestMethod = RequestMethod.GET)
	public void isAnalyticsEngineEnabled() throws ClientProtocolException, JSONException, IOException {
		logger.debug("Entering isAnalyticsEngineEnabled function.");
		RequestObject obj = buildRequestObject(null, false,
				false, GET_ANALYTICS_ENGINE, RequestMethod.GET);
		ServerResponse serverResp = serverBroker
				.getServerResponse(obj, telnerex.msgs.web.DM2ContentIndexing.Error.class);
		telnerex.msgs.web.DM2ContentIndexing.Error statusObject = (telnerex.msgs.web.DM2ContentIndexing.Error) (serverResp.isSuccessful()?serverResp.getResponse():null); 
		if(statusObject!=null)
			if(statusObject.getErrorCode()==0){ 
				HttpServletResponse resp = RequestContext.getResponse();
				resp.sendRedirect("home.jsp");
			}
			else {
				HttpServletResponse resp = RequestContext.getResponse();
				resp.sendRedirect("demo.jsp");
			}
	}
	/**
	 * Writes the cvwa.Client configuration as a JavaScript object literal. Only hu and id are
	 * quoted. The other values are inserted as the toString text of the JSON value, so an array or
	 * boolean appears as a literal, e.g. ["/a"] stays ["/a"]. hl defaults to false; mt and el are
	 * left out when their keys are absent. A missing required key is logged and the text built so
	 * far is returned.
	 */
	private String getUserData(JSONObject siteData, String serverURL) throws MalformedURLException{
		String userData = ""; 
		logger.debug("Entering getUserData function.");
		try{ 
			userData += "var cvwa= cvwa || {};cvwa.Client = (function(){var uc={";


			userData += "hu:\""+serverURL+"\",";   
			userData += "su:"+siteData.get("_surl").toString()+","; 
			userData += "au:"+siteData.get("_aurl").toString()+","; 
			userData += "sk:"+siteData.get("_sprm").toString()+","; 
			userData += "ak:"+siteData.get("_aprm").toString()+","; 
			userData += "sp:"+siteData.get("_strt").toString()+","; 
			userData += "cn:"+siteData.get("_scls").toString()+","; 
			userData += "cr:"+siteData.get("_cref").toString()+",";
			if(siteData.has("_hloc")) 
				userData += "hl:"+siteData.get("_hloc").toString()+",";
			else 
				userData += "hl:false,";
			if(siteData.has("_inactive")) 
				userData += "mt:"+siteData.getInt("_inactive")+",";
			if(siteData.has("_logs")) 
				userData += "el:"+siteData.getBoolean("_logs")+",";
			userData += "id:\""+siteData.getString("contentid")+"\"";
			userData += "};return{uc:uc};}());";
		}catch(JSONException e){ 
			logger.error("JSONException occurred in getUserData "+e);
		}
		return userData; 
	}

	/**
	 * Asks the server to create the site's storage core by sending {"id": guid} to addWAData with
	 * methodName "createCore". Like pruneData, it always returns a non-null Error, decoded or as
	 * constructed.
	 */
	private telnerex.msgs.web.DM2ContentIndexing.Error createCore(String SiteGUID) throws JSONException {
		logger.debug("Creating Core : "+SiteGUID);
		JSONObject sendingObj = new JSONObject();  
		sendingObj.put("id",SiteGUID);
		telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  new telnerex.msgs.web.DM2ContentIndexing.Error();
		try{
			String xml = serverBroker.getStringResponseForReq(buildRequestObject(POST_WA_DATA,"createCore",SiteGUID,sendingObj.toString()));
			XMLDecoder.decode(xml, statusObject);
		}catch(JSONException e){
			logger.error("JSONException occurred in addVisitor function:",e);
		} catch (Exception e) {
			logger.error("Exception occurred in addVisitor function:",e);
		} 

		return statusObject;
	}


	/**
	 * Registers a new site. The server-side GUID always replaces any posted "contentid", and the
	 * JSON including it is stored as the site's data. Creation and modified times are equal.
	 * Registration is followed by createCore, and the owner is mailed only after both succeed.
	 */
	@RequestHandlerMethod(url = "registerSite", requestMethod = RequestMethod.POST)
	public void registerSite() throws ClientProtocolException, JSONException, IOException {
		logger.debug("Entering registerSite function.");
		String path = getRequest().getServletContext().getRealPath("WEB-INF/..");
		String serverURL = getRequest().getRequestURL().toString();
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		serverURL = serverURL.substring(0,serverURL.lastIndexOf("/")); 
		String receivedJSON = reqUtil.getParameter("data");
		Date date = new Date();

		JSONObject siteData = new JSONObject(receivedJSON);
		UUID idOne = UUID.randomUUID();
		// Written into siteData before it is serialized, so the stored JSON, the snippet and the
		// dashboard link all carry the same GUID.
		siteData.put("contentid", ID_PREFIX+idOne.toString());
		JSONArray domainNames = siteData.getJSONArray("_dns");
		List<String> listOfDomains = new ArrayList<String>();

		for (int i = 0; i<domainNames.length(); i++){
			listOfDomains.add(domainNames.get(i).toString());
		}

		WARegisterSiteData data = new WARegisterSiteData();
		JSONObject responseJSON = new JSONObject();
		data.setUserID(Integer.parseInt(loginContext.getUserInfo().getAliasName()));
		data.setSiteName(siteData.getString("_name"));
		data.setSiteGUID(siteData.getString("contentid"));
		data.setSiteData(siteData.toString());
		data.setCreationTime(date.getTime());
		data.setModifiedTime(date.getTime());
		data.setListOfDomains(listOfDomains);
		data.setEmail(loginContext.getUserInfo().getSmtpAddress());

		RequestObject obj = buildRequestObject(data, false, false, REGISTER_SITE_API, RequestMethod.POST);
		ServerResponse serverResp = serverBroker.getServerResponse(obj, telnerex.msgs.web.DM2ContentIndexing.Error.class);
		telnerex.msgs.web.DM2ContentIndexing.Error statusObject =  (telnerex.msgs.web.DM2ContentIndexing.Error) (serverResp.isSuccessful()?serverResp.getResponse():null); 
		if(statusObject!=null){
			
			if(statusObject.getErrorCode()==0){
				// The core is created only after the site record exists; its result decides
				// whether the record is kept.
				telnerex.msgs.web.DM2ContentIndexing.Error errorObj = createCore(data.getSiteGUID());
				if(errorObj.getErrorCode()==0){ 
					String jsString = "&lt;!-- Telnerex WebAnalytics code --&gt;&lt;script&gt;"+getSnippet(siteData).replaceAll("<", "&lt;").replaceAll(">", "&gt;")+"&lt;/script&gt;&lt;!-- End of Telnerex WebAnalytics code --&gt;";
					Properties prop = new Properties();
					prop.put("file.resource.loader.path",path);
					VelocityEngine ve = new VelocityEngine();

					ve.init(prop);
					Template mailTemp = ve.getTemplate("\\webanalytics\\codegen\\sendmail.vm");
					VelocityContext velcontext1 = new VelocityContext();
					JSONObject mailObject = new JSONObject();
					mailObject.put("link",listOfDomains.get(0).toString());
					mailObject.put("siteName",siteData.getString("_name"));
					mailObject.put("snippet",jsString);
					mailObject.put("reportsLink",serverURL+"/webanalytics/dashboard.jsp?_cvid="+siteData.getString("contentid")+"*");
					velcontext1.put("header",getMailHeader());
					velcontext1.put("content", getMailContent("\\webanalytics\\codegen\\registerSuccessful.vm", mailObject));
					StringWriter mailWriter = new StringWriter();
					mailTemp.merge(velcontext1, mailWriter);

					CvEventUser toUser = new CvEventUser();
					toUser.setSmtpAddress(loginContext.getUserInfo().getSmtpAddress());
					List<CvEventUser> sendTo = new ArrayList<CvEventUser>();
					sendTo.add(toUser);
					sendMail(sendTo,"Configured Telnerex WebAnalytics for "+siteData.getString("_name"),mailWriter.toString());
					
					responseJSON.put("snippet", "<!-- Telnerex WebAnalytics code --><script>"+getSnippet(siteData)+"</script><!-- Telnerex WebAnalytics code -->");
					responseJSON.put("result", true);
				}
				else {
					// Rolls back the site record when core creation fails, and reports the
					// analytics engine name from the error's custom map in the localized
					// "wa.register.failed" message.
					deleteSite(data.getSiteGUID());
					String analyticsEngine =  errorObj.getCustomMap().getValue();
					responseJSON.put("analyticsEngine", analyticsEngine);
					responseJSON.put("errorMessage", Util.getLocalizedStringForBundle("wa.register.failed", WA_LOCALE_BUNDLE, false, new Object[]{analyticsEngine}));
					responseJSON.put("result", false);  
				}
			}
			else{
				String errorCodeStr;
				// Server code 12001 is reported to the page under the key E12007; every other code
				// maps directly to "E"+code.
				if(statusObject.getErrorCode()==12001)
					errorCodeStr = "E12007";
				else 
					errorCodeStr = "E"+statusObject.getErrorCode();
				responseJSON.put("errorCode", errorCodeStr);
				responseJSON.put("errorMessage", Util.getLocalizedStringForBundle(errorCodeStr, WA_LOCALE_BUNDLE));
				responseJSON.put("result", false); 
			}
		}
		Util.writeResponseAsJsonOrg(responseJSON.toString());

	}

	/**
	 * Renders one body template with a new Velocity engine rooted at the web app root. The
	 * template sees the given JSON object as "jsonObject".
	 */
	private String getMailContent(String fileName, JSONObject obj){
		String path = getRequest().getServletContext().getRealPath("WEB-INF/..");
		Properties prop = new Properties();
		prop.put("file.resource.loader.path",path);
		VelocityEngine ve = new VelocityEngine();

		ve.init(prop);
		Template mailTemp = ve.getTemplate(fileName);
		VelocityContext velcontext1 = new VelocityContext();
		velcontext1.put("jsonObject",obj);
		StringWriter mailWriter = new StringWriter();
		mailTemp.merge(velcontext1, mailWriter);
		return mailWriter.toString();
	}

	/**
	 * Renders header.vm with logoPath "Company_logo.png", the file name sendMail reads and
	 * attaches as the base64 image.
	 */
	private String getMailHeader(){
		String path = getRequest().getServletContext().getRealPath("WEB-INF/..");
		Properties prop = new Properties();
		prop.put("file.resource.loader.path",path);
		VelocityEngine ve = new VelocityEngine();
		ve.init(prop);
		Template mailTemp = ve.getTemplate("\\webanalytics\\codegen\\header.vm");
		VelocityContext velcontext1 = new VelocityContext();
		velcontext1.put("logoPath","Company_logo.png");
		StringWriter mailWriter = new StringWriter();
		mailTemp.merge(velcontext1, mailWriter);
		return mailWriter.toString();
	}



}
