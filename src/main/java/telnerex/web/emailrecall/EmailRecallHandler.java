/*
 * Serves the web endpoints for recalled email. Preview requests are relayed to a backend service
 * through the inherited serverBroker, and the reply is turned into request attributes for a JSP.
 * Other endpoints look up users, build and post an outgoing mail from form parameters, and report
 * end-user access settings as JSON. Every backend URL is getBaseURL() plus an API name. The
 * preview and send paths each attach a Referer header built from the incoming request. The
 * injected cvConfig is used only by the configuration endpoint.
 */
package telnerex.web.emailrecall;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.util.UTF8String;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.DM2ContentIndexing.EmailAppAttachment;
import telnerex.msgs.web.DM2ContentIndexing.EmailAppPreview;
import telnerex.msgs.web.DM2ContentIndexing.EmailAppRecipient;
import telnerex.msgs.web.DM2ContentIndexing.EmailAppRecipientsList;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class EmailRecallHandler extends DefaultHandler{
	
	private static Logger logger = LoggerFactory.getLogger(EmailRecallHandler.class);
	
	/**
	 * Backend API names for the three preview endpoints. Each is appended to getBaseURL() to form
	 * the service URL.
	 */
	private static final String API_GET_RECALL_RESULT = "fetchPreview";
	/**
	 * Used by officeAppFetchPreview.do, the only preview path that passes skipEncoding=true to the
	 * RequestObject.
	 */
	private static final String API_GET_RECALL_RESULT_2013 = "officeAppFetchPreview";
	
	private static final String API_GET_RECALL_RESULT_UNSECURED = "fetchPreviewfromquicklook";
			
	/**
	 * Read only by getEndUserSearch, which copies its end-user access and quick-look settings into
	 * a JSON reply.
	 */
	@Inject
	private CVConfig cvConfig;

	@RequestHandlerMethod(url = "fetchEmailPreview.do", requestMethod = RequestMethod.GET)
	public void handleFetchEmailPreview(){

		handlePreviewRequest(API_GET_RECALL_RESULT, false);
		
	}
	@RequestHandlerMethod(url = "fetchEmailPreviewUS.do", requestMethod = RequestMethod.GET)
	public void handleFetchEmailPreviewUS(){

		handlePreviewRequest(API_GET_RECALL_RESULT_UNSECURED, false);
		
	}

	@RequestHandlerMethod(url = "officeAppFetchPreview.do", requestMethod = RequestMethod.GET)
	public void handleFetchEmailPreview2013(){

		handlePreviewRequest(API_GET_RECALL_RESULT_2013, true);
			
	}
	private void handlePreviewRequest(String apiGetRecallResult, boolean skipEncoding) {
		HttpServletRequest request  = RequestContext.getRequest();
		request.getParameterNames();
		String queryString = getRequest().getQueryString();
		String url = getBaseURL() + apiGetRecallResult + "?" + queryString.substring(0, queryString.indexOf("&Referer="));
		RequestObject reqObj = new RequestObject(url);
		// The URL object is built only to validate and log the address. A malformed address aborts
		// with a RuntimeException before any backend call is made.
		try {
			logger.info("Service URL : "+new URL(url));
		} catch (MalformedURLException e3) {
			logger.error("Error",e3);
			throw new RuntimeException("Could not determine Final Service URL",e3);
		}
		reqObj.setRequestMethod(RequestMethod.GET);
		Map<String,String> hMap = new HashMap<String,String>();
		String referrerEncoded = queryString.substring(queryString.indexOf("&Referer=") + "&Referer=".length());
		String targetUri;
		try {
			targetUri = URLDecoder.decode(referrerEncoded, "UTF-8");
		} catch (UnsupportedEncodingException e3) {
			logger.error("Error",e3);
			throw new RuntimeException("Could not determine Referer URL",e3);
		}
		logger.debug("Setting Property 'Referer' to : '" + targetUri + "'");
		//  Referer Header
		hMap.put("Referer",targetUri);
		reqObj.setCustomHeaders(hMap);
		reqObj.setCacheable(false);
		reqObj.setSkipEncoding(skipEncoding);
		long currentTimeMillis = System.currentTimeMillis();
		logger.info("Sending Preview Request to Server");
		// The call is timed so the log shows how long the backend took to return the preview.
		EmailAppPreview xmlresponse = (EmailAppPreview) serverBroker.getResponse(reqObj, EmailAppPreview.class);
		logger.info("Fetch Preview XML got in : [ "+(System.currentTimeMillis()-currentTimeMillis)+"] ms");
		logger.debug("Response : "+xmlresponse);
		// Success requires a non-null response whose error code is exactly 0. getError() is
		// dereferenced without a null check.
		if(xmlresponse != null && xmlresponse.getError().getErrorCode().intValue() == 0){

			getRequest().setAttribute("From", xmlresponse.getFrom());
			getRequest().setAttribute("To",xmlresponse.getTo());
			getRequest().setAttribute("Body", xmlresponse.getBody());
			getRequest().setAttribute("Cc",xmlresponse.getCc());
			getRequest().setAttribute("Bcc", xmlresponse.getBcc());
			String modCol = "";
			// The sent/received time arrives as an epoch-millisecond string. parseLong throws on
			// non-numeric text. Because the parsed value is autoboxed, it is never null, so a Date
			// is always built. A positive value is formatted with the table formatter, and "0" or
			// a negative value shows "Unavailable". A null or empty time leaves the attribute as
			// "".
			if(!CVCoreUtil.isNullOrEmpty(xmlresponse.getSentReceivedTime())){
				DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();
				Date modTime=null;
				Long modTimeNum = Long.parseLong(xmlresponse.getSentReceivedTime());
				if (modTimeNum != null) {
					modTime = new Date(modTimeNum.longValue());
				}
				if (modTime != null) {
					if (modTimeNum > 0L) {
						modCol = modTimeFormatter.format(modTime);
					}else{
						modCol = "Unavailable";
					}
				}
			}

			getRequest().setAttribute("SentReceivedTime", modCol);
			getRequest().setAttribute("Subject",xmlresponse.getSubject());
			getRequest().setAttribute("Importance",xmlresponse.getImportance());
			getRequest().setAttribute("Attachments", xmlresponse.getAttachments());

			// The message id is appended directly after "Stream/Recall" with no separator, so id
			// 42 yields "...Stream/Recall42".
			StringBuilder downloadLink = Util.getRestServletURL().append("Stream/Recall");
			if(downloadLink != null){
				downloadLink.append(xmlresponse.getId());
			}
			request.setAttribute("DownloadMSG", downloadLink);
			// index.jsp renders the
			// From/To/Body/Cc/Bcc/SentReceivedTime/Subject/Importance/Attachments/DownloadMSG
			// attributes set above.
			forwardTo("/emailrecall/index.jsp");
		}else{
			// A null response or any non-zero code goes to the error page. Code 12506 additionally
			// sets isAgedItem so the page can show that case separately.
			if(xmlresponse != null && xmlresponse.getError().getErrorCode().intValue() == 12506){
				request.setAttribute("isAgedItem", true);
			}
			forwardTo("/emailrecall/error.jsp");
		} 
	}

	/**
	 * Passes the userHint parameter through UrlString to the backend lookup and writes the
	 * recipient list back as JSON. A null response writes nothing to the client.
	 */
	@RequestHandlerMethod(url = "ewsFindUser.do", requestMethod = RequestMethod.GET)
	public void handleFindUser(){
		HttpServletRequest req = RequestContext.getRequest();
		String parameter = req.getParameter("userHint");
		UrlString url = new UrlString(getBaseURL()+"ewsFindUser");
		url.add("userHint", parameter);
		RequestObject ro = new RequestObject(url.toString());
		ro.setRequestMethod(RequestMethod.GET);
		ro.setCacheable(false);
		long currentTimeMillis = System.currentTimeMillis();
		logger.info("Sending request to "+url.toString());
		EmailAppRecipientsList xmlresponse = (EmailAppRecipientsList) serverBroker.getResponse(ro,EmailAppRecipientsList.class);
		if(xmlresponse!=null)
			Util.writeResponseAsJson(xmlresponse);
		logger.info("Response got in : [ "+(System.currentTimeMillis()-currentTimeMillis)+"] ms");
	}

	/**
	 * Merges recipients already resolved by ewsFindUser, sent as JSON arrays, with addresses the
	 * user typed as semicolon-separated text. It then posts the mail to ewsSendEmail. ToRecipient,
	 * CCRecipient, BCCRecipient, Attachment and the three UserEntered parameters must all be
	 * present. Gson returns null for a null string, so the for-each loops, or replaceAll on a
	 * missing typed field, would throw NullPointerException.
	 */
	@RequestHandlerMethod(url = "sendMail.do", requestMethod = RequestMethod.POST)
	@SuppressWarnings("unchecked")
	public void sendEmail(){
		HttpServletRequest req = RequestContext.getRequest();
		String mailContent = req.getParameter("MailContent");
		String mailSubject = req.getParameter("MailSubject");

		String userEnteredTo = req.getParameter("UserEnteredTo");
		String userEnteredCC = req.getParameter("UserEnteredCC");

		// Recipients already resolved through the find name API "ewsFindUser"
		String toAdded = req.getParameter("ToRecipient");
		String ccAdded = req.getParameter("CCRecipient");
		String attachStr = req.getParameter("Attachment");
		String userEnteredBCC = req.getParameter("UserEnteredBCC");

		String bccAdded = req.getParameter("BCCRecipient");

		String importance = req.getParameter("Importance");

		// One TypeToken serves all four JSON lists. Each element is read as a map of string keys
		// to string values.
		Type type = new TypeToken<ArrayList<LinkedHashMap<String, String>>>() {}.getType();

		List<LinkedHashMap<String, String>> toAddedList = (List<LinkedHashMap<String, String>>) new Gson().fromJson(toAdded,type);
		List<EmailAppRecipient> toListToServer = new ArrayList<EmailAppRecipient>();
		for (LinkedHashMap<String, String> emailRecipient : toAddedList) {
			EmailAppRecipient emailAppRecipient = new EmailAppRecipient();
			emailAppRecipient.setDisplayName(emailRecipient.get("displayName"));
			emailAppRecipient.setSmtpAddress(emailRecipient.get("smtpAddress"));
			toListToServer.add(emailAppRecipient);
		}
		List<LinkedHashMap<String, String>> ccAddedList = (List<LinkedHashMap<String, String>>) new Gson().fromJson(ccAdded,type);
		List<EmailAppRecipient> ccListToServer = new ArrayList<EmailAppRecipient>();
		for (LinkedHashMap<String, String> emailRecipient : ccAddedList) {
			EmailAppRecipient emailAppRecipient = new EmailAppRecipient();
			emailAppRecipient.setDisplayName(emailRecipient.get("displayName"));
			emailAppRecipient.setSmtpAddress(emailRecipient.get("smtpAddress"));
			ccListToServer.add(emailAppRecipient);
		}
		List<LinkedHashMap<String, String>> bccAddedList = (List<LinkedHashMap<String, String>>) new Gson().fromJson(bccAdded,type);
		List<EmailAppRecipient> bccListToServer = new ArrayList<EmailAppRecipient>();
		for (LinkedHashMap<String, String> emailRecipient : bccAddedList) {
			EmailAppRecipient emailAppRecipient = new EmailAppRecipient();
			emailAppRecipient.setDisplayName(emailRecipient.get("displayName"));
			emailAppRecipient.setSmtpAddress(emailRecipient.get("smtpAddress"));
			bccListToServer.add(emailAppRecipient);
		}
		List<LinkedHashMap<String, String>> attachLst = (List<LinkedHashMap<String, String>>) new Gson().fromJson(attachStr,type);
		List<EmailAppAttachment> attachListToServer = new ArrayList<EmailAppAttachment>();
		for (LinkedHashMap<String, String> attachMap : attachLst) {
			EmailAppAttachment obj = new EmailAppAttachment();
			obj.setDownloadLink(attachMap.get("downloadLink"));
			obj.setCiPreviewLink(attachMap.get("ciPreviewLink"));
			obj.setName(attachMap.get("name"));
			obj.setId(attachMap.get("requestId"));
			// The flag key is optional. When present it must be an integer string, or parseInt
			// throws NumberFormatException.
			String flagValue = attachMap.get("flag");
			if(flagValue != null){
				obj.setFlag(Integer.parseInt(flagValue));
			}
			attachListToServer.add(obj);
		}

		//Adding not resolved to, cc, bcc list.
		String userEnteredToTrim = userEnteredTo;
		userEnteredToTrim= userEnteredToTrim.replaceAll("\\u00A0","");
		StringTokenizer userEnteredToSplit = new StringTokenizer(userEnteredToTrim,";");
		while (userEnteredToSplit.hasMoreTokens())
		{
			EmailAppRecipient recie = new EmailAppRecipient();
			String nextToken = userEnteredToSplit.nextToken();
			String trim = nextToken.trim();
			if(!trim.equals("")) {
				recie.setSmtpAddress(trim);
				toListToServer.add(recie);
			}
		}
		String userEnteredCCTrim = userEnteredCC;
		userEnteredCCTrim= userEnteredCCTrim.replaceAll("\\u00A0","");
		StringTokenizer userEnteredCCSplit = new StringTokenizer(userEnteredCCTrim,";");
		while (userEnteredCCSplit.hasMoreTokens()) {
			EmailAppRecipient recie = new EmailAppRecipient();
			String nextToken = userEnteredCCSplit.nextToken();
			String trim = nextToken.trim();
			if(!trim.equals("")) {
				recie.setSmtpAddress(trim);
				ccListToServer.add(recie);
			}
		}
		String userEnteredBCCTrim = userEnteredBCC;
		userEnteredBCCTrim= userEnteredBCCTrim.replaceAll("\\u00A0","");
		StringTokenizer userEnteredBCCSplit = new StringTokenizer(userEnteredBCCTrim,";");
		while (userEnteredBCCSplit.hasMoreTokens()) {
			EmailAppRecipient recie = new EmailAppRecipient();
			String nextToken = userEnteredBCCSplit.nextToken();
			String trim = nextToken.trim();
			if(!trim.equals("")) {
				recie.setSmtpAddress(trim);
				bccListToServer.add(recie);
			}
		}

		// With no recipient in any of the three lists, only the message is written and the backend
		// is never called.
		if ( toListToServer.size() == 0  && ccListToServer.size() == 0  && bccListToServer.size() == 0) {
			
			write("There must be atleast one name or contact in the To , Cc, or Bcc box.");
			return;
		}
		
		EmailAppPreview emailPreview = new EmailAppPreview();
		emailPreview.setTo(toListToServer);
		emailPreview.setCc(ccListToServer);
		emailPreview.setBcc(bccListToServer);
		emailPreview.setBody(mailContent); 
		emailPreview.setSubject(mailSubject);
		emailPreview.setAttachments(attachListToServer);
		// A non-numeric Importance throws. When the parameter is absent, the else branch writes
		// back the object's existing value, so the EmailAppPreview default is kept.
		if (importance != null) {
			emailPreview.setImportance(Integer.parseInt(importance));
		} else {
			emailPreview.setImportance(emailPreview.getImportance());
		}
		UrlString url = new UrlString(getBaseURL()+"ewsSendEmail");
		RequestObject ro = new RequestObject(url.toString(),emailPreview);
		ro.setRequestMethod(RequestMethod.POST);
		StringBuffer requestURL = req.getRequestURL();
		String contextPath = req.getContextPath();
		String refererUrl= UTF8String.emptyString;
		logger.debug("Request URL on send email : '" + requestURL + "'");
		if ( requestURL!=null && requestURL.length() > 0 && contextPath != null) {
			int lastLimit = requestURL.indexOf(contextPath);
			if(lastLimit!=-1)
				refererUrl= requestURL.substring(0, lastLimit) + contextPath+"/";
		}
		Map<String,String> hMap = new HashMap<String,String>();
		logger.debug("Setting Property 'Referer' to : '" + refererUrl + "'");
		//  Referer Header
		hMap.put("Referer",refererUrl);
		ro.setCustomHeaders(hMap);
		long currentTimeMillis = System.currentTimeMillis();
		logger.info("Sending request to "+url.toString());
		GenericResp xmlresponse = (GenericResp) serverBroker.getResponse(ro,GenericResp.class);
		logger.info("Response got in : [ "+(System.currentTimeMillis()-currentTimeMillis)+"] ms");
		// The backend's message is written as the response body whether the send succeeded or
		// failed. A null response writes nothing.
		if(xmlresponse != null) {
			logger.info("Response for Send Mail"+xmlresponse.getErrorMessage());
			write(xmlresponse.getErrorMessage());
		}

	}
	/**
	 * Dispatches to a page through the servlet context with an explicit request and response. Any
	 * failure, including a null dispatcher for an unknown page, is logged and rethrown as a
	 * RuntimeException.
	 */
	protected void forwardTo(String page, HttpServletRequest req, HttpServletResponse resp) {

		try {
			ServletContext sc = super.getServletContext();
			logger.info("Servlet Context: " + sc);
			RequestDispatcher dispatcher = sc.getRequestDispatcher(page);
			logger.info("Dispatcher: " + dispatcher);
			dispatcher.forward(req, resp);
		} catch (Exception e) {
			logger.error("Error",e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public void processResponse(HttpServletRequest request, HttpServletResponse servletResp, ServletContext context, String customResp)
	{
		super.processResponse(request, servletResp, context, customResp);
	}
	/**
	 * Always includes both booleans. EndUserAccessURL and EndUserAccessName are added only when
	 * configured, so with a null URL the JSON carries just EndUserAccessEnabled, QuickLookDisabled
	 * and possibly the name.
	 */
	@RequestHandlerMethod(url = "endUserSearchEnabled.do", requestMethod = RequestMethod.GET)
	public void getEndUserSearch() {
		logger.debug("Fetching endUserSearchEnabled configuration");
		boolean endUserSearchEnabled = cvConfig.isEnableEndUserAccess();
		String endUserSearchURL = null;
		endUserSearchURL = cvConfig.getEndUserAccessUrl();
		boolean quickLookDisabled = cvConfig.isDisableQuickLook();
		String endUserAccessName=null;
		endUserAccessName = cvConfig.getEndUserAccessName();
		JsonObject obj = new JsonObject();
		obj.add("EndUserAccessEnabled", new JsonPrimitive(endUserSearchEnabled));
		if(endUserSearchURL != null)
			obj.add("EndUserAccessURL",new JsonPrimitive(endUserSearchURL));
		if(endUserAccessName != null)
			obj.add("EndUserAccessName",new JsonPrimitive(endUserAccessName));
		obj.add("QuickLookDisabled", new JsonPrimitive(quickLookDisabled));
		logger.debug("Fetched endUserSearchEnabled configuration");
		Util.writeResponseAsJson(obj);
	}
}
