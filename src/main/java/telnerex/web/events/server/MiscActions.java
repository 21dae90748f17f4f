/*
 * Builds, previews and sends the invitation, reminder, selection and cancellation mails for
 * events, meetups and surveys, and answers small lookups such as user, group and tag suggestions.
 * handleRequest picks a handler from the action name. Most handlers read request parameters
 * through requestUtil, load the event from the backend with getSearchEvent, and pick a body: a
 * Velocity template render, a stored body or a custom one. getMailRequest then wraps the result in
 * a CvEventReq, and sendMail posts it. Every backend call is built by buildRequestObject and sent
 * through the shared serverBroker, with a cache key made from the user GUID and the request. Mail
 * server and admin address lookups are cached in cacheService, and sendMailToOne and
 * sendMailToMultiple send directly over SMTP with JavaMail.
 */
package telnerex.web.events.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.mail.smtp.SMTPMessage;

import telnerex.msgs.web.DM2ContentIndexing.CvEvent;
import telnerex.msgs.web.DM2ContentIndexing.CvEventAddress;
import telnerex.msgs.web.DM2ContentIndexing.CvEventCommonXml;
import telnerex.msgs.web.DM2ContentIndexing.CvEventGroup;
import telnerex.msgs.web.DM2ContentIndexing.CvEventMailContent;
import telnerex.msgs.web.DM2ContentIndexing.CvEventMailContentData;
import telnerex.msgs.web.DM2ContentIndexing.CvEventMailContentOperation;
import telnerex.msgs.web.DM2ContentIndexing.CvEventMailType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventMailTypeWithContent;
import telnerex.msgs.web.DM2ContentIndexing.CvEventReq;
import telnerex.msgs.web.DM2ContentIndexing.CvEventResp;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.msgs.web.DM2ContentIndexing.GenericResp;
import telnerex.msgs.web.DM2ContentIndexing.MailDetails;
import telnerex.msgs.web.DM2ContentIndexing.MailServerDetails;
import telnerex.msgs.web.DM2ContentIndexing.NotificationPref;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.util.UriUtil;
import telnerex.web.events.client.grid.model.SuggestionModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.apache.commons.codec.binary.Base64;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every member is static, so the class keeps no per-instance state; the only shared state is the
 * service references resolved at class initialization and the cacheService entries for mail server
 * details.
 */
public class MiscActions
{
	private static Logger logger = LoggerFactory.getLogger(MiscActions.class);

	/**
	 * Resource bundle used by each getLocalizedStringForBundle call here, always read with the
	 * current request locale.
	 */
	public static final String localizationBundleName="localization.EventMessages";

	/**
	 * Backend API names; buildRequestObject appends them, sometimes with a query string, to the
	 * backend base URL returned by CVCoreUtil.getBaseUrl.
	 */
	private static final String SEARCH_EVENT = "GetTimelineEvents";
	private static final String INVITE_MORE = "InviteMoreParticipants";
	private static final String GET_MAIL_SERVER_DETAILS = "getMailServerDetails";
	private static final String RESET_OLD_EVENT_DETAILS = "resetOldEventDetails";
	private static final String MAIL_CONTENT_OPERATION = "mailContentOperation";
	private static final String SEND_INVITATION_MAIL = "sendInvitation";
	private static final String SEND_CANCEL_MAIL = "sendCancelMail";
	private static final String SEND_SELECTION_MAIL = "sendSelectionMail";
	private static final String CHECK_IF_GROUP_EXISTS   = "checkIfGroupExists";
	private static final String GET_GROUP_SUGGESTIONS = "getGroupSuggestions";
	private static final String SEARCH_GROUP = "GetTimelineGroups";
	private static final String GET_USER_GROUP_SUGGESTIONS = "getUserAndGroupSuggestions";
	private static final String GET_TAG_SUGGESTIONS = "getTagSuggestions";
	/**
	 * Request attribute name that buildRequestObject sets to "true" whenever a call asks for a
	 * refresh.
	 */
	private  static final String REFRESH_CACHE = "REFRESH_CACHE";
	/**
	 * Folder under the client base URL that getmailObject hands to the mail templates as the
	 * emailImagePath value.
	 */
	public static final String EMAIL_IMAGE_FODLER_PATH = "cvevents/img/email/";
	/**
	 * Prefix for map links in mails; getInvitationContent and getSelectionMailBody append the GPS
	 * x and y values as "x,y".
	 */
	public static final String MAIL_MAP_LINK = "http://www.google.com/maps/place/";

	/**
	 * Services are resolved once when the class is initialized and then shared by every call on
	 * every thread.
	 */
	private static ServerBroker serverBroker = CVCoreUtil
			.lookup(ServerBroker.class);
	private static CacheService cacheService = (CacheService) CVCoreUtil.lookup(CacheService.class);
	private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	private static RequestUtil requestUtil = (RequestUtil) CVCoreUtil.lookup(RequestUtil.class);

	/**
	 * handles all request for misc actions, based on the action parameter set in the request, 
	 * it will call respective private methods to process the requests and 
	 * gathers the response back and return to the caller.    
	 * @param action 
	 * request parameter which determines what action need to get performed on the method. 
	 */
	public static Object handleRequest (String action) throws Exception
	{
		// To get the logged in user info
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);

		Object response = null;
		String outputJson = "";
		try{

			// A missing or empty action produces a null response, and no handler runs.
			if (action == null || action.isEmpty()){
				logger.info("Action is not specified in the request");
				return null;
			}
			// The send and lookup actions return the handler's result serialized to a JSON string;
			// action names are matched without regard to case.
			if (action.equalsIgnoreCase("send")){
				outputJson = new Gson().toJson(sendInvitation(false));
				response = outputJson; 
				return response;
			}
			if (action.equalsIgnoreCase("sendCustom")){
				outputJson = new Gson().toJson(sendInvitation(true));
				response = outputJson; 
				return response;
			}
			if (action.equalsIgnoreCase("sendCancel")){
				outputJson = new Gson().toJson(sendCancelMail());
				response = outputJson; 
				return response;
			}
			// previewMail and previewSelectionMail return the HTML body string as is, without JSON
			// serialization.
			if (action.equalsIgnoreCase("previewMail")){
				return getMailPreview();
			}
			// previewCancelMail and getPreviewSubject have no handler, so the response stays null.
			if (action.equalsIgnoreCase("previewCancelMail")){
				return response;
			}
			if (action.equalsIgnoreCase("getSuggestion")){
				outputJson = new Gson().toJson(getSuggestions());
				response = outputJson; 
				return response;
			}
			if (action.equalsIgnoreCase("getPreviewSubject")){
				return response;
			}
			if (action.equalsIgnoreCase("previewSelectionMail")){
				outputJson = getSelectionMailPreview();
				response = outputJson; 
				return response;
			}
			if (action.equalsIgnoreCase("sendSelectionMail")){
				outputJson = new Gson().toJson(sendSelectionMail());
				response = outputJson; 
				return response;
			}
			if (action.equalsIgnoreCase("sendMailToRemovedUsers")){
				outputJson = new Gson().toJson(sendMailToRemovedUser());
				response = outputJson; 
				return response;
			}
			if (action.equalsIgnoreCase("getErrorMessageForClient")){
				outputJson = new Gson().toJson(getErrorMessageForClient());
				response = outputJson; 
				return response;
			}
			if (action.equalsIgnoreCase("checkGroupName")){
				outputJson = new Gson().toJson(checkIfGroupExists());
				response = outputJson; 
				return response;
			}
			if (action.equalsIgnoreCase("getTagSuggestions")){
				outputJson = new Gson().toJson(getTagSuggestions());
				response = outputJson; 
				return response;
			}

		}catch (Exception e)
		{
			// Any exception thrown by a handler becomes a generic E0000 status object in JSON,
			// with text localized for the request, so the client always gets a parseable reply.
			outputJson = new Gson().toJson(new ErrorJson("E0000", CVCoreUtil.getLocalizedStringForBundle("E0000", localizationBundleName, requestUtil.getRequestLocale())));
			response = outputJson; 
			return response;
		}
		// Reached only when the action matches none of the names above; the caller then gets null.
		return response;
	}

	/**
	 * This method invoked to get the mail body preview
	 * @return mail body content
	 * @throws Exception 
	 */
	public static String getMailPreview() throws Exception{

		// To get the logged in user info
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);

		// Uses the user from the login context of the current request; the preview shows what this
		// user's invitation would look like.
		UserInfo loggedInUser = loginContext.getUserInfo();
		// A missing eventId becomes 0, and the event search then simply finds nothing.
		Integer eventId = requestUtil.getIntegerParameter("eventId", 0);

		String isForUpdate = requestUtil.getParameter("isUpdate");
		String isReminder = requestUtil.getParameter("isReminder");
		boolean isUpdateMail = false;
		boolean isReminderMail = false;

		// Boolean.parseBoolean ignores case and returns false for anything but "true", so the
		// flags stay false unless the client sends "true".
		if (isForUpdate != null && !isForUpdate.isEmpty()) {
			isUpdateMail = Boolean.parseBoolean(isForUpdate);
		}

		if (isReminder != null && !isReminder.isEmpty()) {
			isReminderMail = Boolean.parseBoolean(isReminder);
		}

		String mailBody = "";
		try {
			// Searches as a non-organizer but asks for stored mail content, so saved custom bodies
			// can be shown in the preview.
			CvEvent event = getSearchEvent(eventId, loggedInUser,false, false, true);
			if (event != null) {
				// Disk path of the web application root; getImageLink uses it to check whether a
				// theme image file really exists.
				String imageBasePath = requestUtil.getSession().getServletContext().getRealPath("/");
				// Stored bodies are used only for invitations and reminders. Update mails skip
				// them and are always rendered from the template, which then receives the old
				// schedule and address.
				if (!isUpdateMail && event != null && event.getEventMailContent() != null 
						&& event.getEventMailContent().getCvEventMailContentData() != null
						&& event.getEventMailContent().getCvEventMailContentData()  != null
						&& event.getEventMailContent().getCvEventMailContentData().getMailContentList() != null
						&& event.getEventMailContent().getCvEventMailContentData().getMailContentList().size() > 0) 
				{
					List<CvEventMailTypeWithContent> mailContentList = event.getEventMailContent().getCvEventMailContentData().getMailContentList();
					// The stored entry must match the mail kind: SEND_REMINDER for reminders,
					// INVITE otherwise. The first matching entry wins because of the break.
					CvEventMailType cvEventMailType = CvEventMailType.INVITE;
					if (isReminderMail) {
						cvEventMailType = CvEventMailType.SEND_REMINDER;
					}
					for (CvEventMailTypeWithContent cvEventMailTypeWithContent : mailContentList) {
						if (cvEventMailTypeWithContent.getMailContentType() == cvEventMailType) {
							// With isPreview true, the {customImageName} placeholder becomes a
							// browser-loadable link instead of a cid reference.
							mailBody = getUpdatedMailBody(true, event, cvEventMailTypeWithContent
									.getMailContent(), imageBasePath);
							break;
						}
					}
				}
				// Falls back to the template when nothing matched or the stored body was empty.
				// The client base URL feeds the links, and the server base URL is passed as the
				// server link.
				if (mailBody.equals("")) {
					mailBody = getMailContentForEvent(event,
							getBaseURL(true), getBaseURL(false),
							imageBasePath, loggedInUser.getUserName(), true, isUpdateMail, false, isReminderMail);
				}
			} else {
				mailBody = "";
			}
		} catch (Exception e) {
		}
		// If anything above throws, the exception is dropped and the body built so far is
		// returned, which is the empty string when the failure came before any assignment.
		return mailBody;
	}

	/**
	 * Fetches a single event by ID from GetTimelineEvents. isOrganizerSearch, isToRespParticipants
	 * and getMailContent are copied into the request as the organizer-search,
	 * participant-with-response and mail-content flags. Returns the first event of the response,
	 * or null when conversion fails, the list is empty or anything throws.
	 */
	public static CvEvent getSearchEvent(int eventId, UserInfo loggedInUser,
			boolean isOrganizerSearch, boolean isToRespParticipants, boolean getMailContent) {
		CvEventReq cvEventReq = new CvEventReq();
		CvEventResp eventResp = null;
		CvEvent event = null;
		List<CvEvent> CvEventList = new ArrayList<CvEvent>();
		CvEvent eventDetail = new CvEvent();
		// Only the ID is set on the stub event; the backend fills in the rest.
		eventDetail.setEventID(eventId);
		// The request carries the logged-in user in the form
		// EventsUtil.getLoggedInUserForAdminConsole returns for it, as in every request built in
		// this class.
		UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
		cvEventReq.setUserInformation(loggedInUserAC);
		CvEventList.add(eventDetail);
		cvEventReq.setEvents(CvEventList);
		cvEventReq.setIsOrganizerSearch(isOrganizerSearch);
		cvEventReq.setParticipantWithResp(isToRespParticipants);
		cvEventReq.setGetMailContent(getMailContent);
		try {
			RequestObject cvEventReqObj = buildRequestObject(cvEventReq, true, true, SEARCH_EVENT, RequestMethod.POST);
			String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);
			ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(
					CvEventResp.class, serverResponseXml);
			if (responseObj.isSuccessful()) {
				logger.debug("response conversion is successfull");
				eventResp = (CvEventResp) responseObj.getResponse();
				// Only the first event is used, even if the backend returns more than one.
				if (eventResp != null && eventResp.getEvents().size()>0) {
					event = eventResp.getEvents().get(0);
				}
			} else {
				logger.debug("response conversion is Failed");
			}
		} catch (Exception e) {
		}
		return event;
	}

	/**
	 * Convenience overload that does not ask for stored mail content.
	 */
	public static CvEvent getSearchEvent(int eventId, UserInfo loggedInUser,
	boolean isOrganizerSearch, boolean isToRespParticipants) 
	{
		return getSearchEvent(eventId, loggedInUser, isOrganizerSearch, isToRespParticipants, false);
	}

	/**
	 * This method use, to reset the old details for event id once the mail was sent for that event
	 * @param eventId
	 * @throws Exception
	 */
	public static boolean resetOldEventDetails(int eventId) throws Exception{

		boolean status = false;

		// Non-positive IDs are rejected before any backend call and report false.
		if(eventId<=0)
		{
			logger.info("Input argument not valid");
			return false;
		}

		List<telnerex.msgs.web.DM2ContentIndexing.Error> errList = null;

		// The event ID travels in the query string. Because the body is null, buildRequestObject
		// creates a GET request and then switches its method to POST.
		String params = "resetOldEventDetails?eventId=" + eventId;

		RequestObject reqObj = buildRequestObject(null, true, true, params, RequestMethod.POST);

		ServerResponse serverResp = serverBroker.getServerResponse(reqObj, CvEventUsers.class);

		GenericResp resp = (GenericResp)serverResp.getResponse();

		// The result is true only when the message name is exactly "SUCCESS". For example, an
		// empty name with an error list gives false, an empty name without errors gives false, and
		// any other non-empty name leaves status false.
		if (resp == null) {
			logger.debug("Unknown error occurred.");
			status = false;
		}
		else if(resp != null && CVCoreUtil.isNullOrEmpty(resp.getMessageName()))
		{
			if(resp.getErrList() != null && resp.getErrList().size() > 0)
			{
				errList = resp.getErrList();

				if(!CVCoreUtil.isNullOrEmpty(errList))
				{
					logger.debug("Failed to reset old values for the Event ID" + eventId);
					status = false;
				}
			}
			else
			{
				logger.debug("Unknown error occurred.");
				status = false;
			}

		}
		else if(resp.getMessageName().equals("SUCCESS"))
		{
			logger.debug(resp.getGenericRespObject());
			status = true;
		}

		return status;
	}


	/**
	 * This method invoked to get the mail body preview
	 * @return mail body content
	 * @throws Exception 
	 */
	public static String getSelectionMailPreview() throws Exception{
		// To get the logged in user info
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);

		// Selection mails go to participants based on whether they responded and whether the event
		// is still open; this preview mirrors the body that sendSelectionMail would send.
		UserInfo loggedInUser = loginContext.getUserInfo();
		Integer eventId = requestUtil.getIntegerParameter("eventId", 0);
		// The mail content is fetched with the event so that a saved body for the chosen selection
		// type can be shown.
		CvEvent event = getSearchEvent(eventId, loggedInUser,false, false, true);
		// An unknown event gives an empty preview instead of an error object.
		if(event == null) {
			return "";
		}
		Boolean isToRespParticipants = requestUtil.getBooleanParameter("isToRespParticipants", false);
		Boolean isNotExpired = requestUtil.getBooleanParameter("isNotExpired", false);
		String imageBasePath = requestUtil.getSession().getServletContext().getRealPath("/");
		String mailBody = "";
		// The body type comes from two flags: responded and not expired gives SELECTION_MAIL_RESP,
		// responded and expired gives SELECTION_MAIL_RESP_EXP, not responded and not expired gives
		// SELECTION_MAIL_NOT_RESP, and not responded and expired gives
		// SELECTION_MAIL_NOT_RESP_EXP.
		CvEventMailType mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP;
		if(isToRespParticipants) {
			if (isNotExpired) {
				mailType = CvEventMailType.SELECTION_MAIL_RESP;
			} else {
				mailType = CvEventMailType.SELECTION_MAIL_RESP_EXP;
			}
		} else {
			if (isNotExpired) {
				mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP;
			} else {
				mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP_EXP;
			}
		}
		if (event != null && event.getEventMailContent() != null 
				&& event.getEventMailContent().getCvEventMailContentData() != null
				&& event.getEventMailContent().getCvEventMailContentData()  != null
				&& event.getEventMailContent().getCvEventMailContentData().getMailContentList() != null
				&& event.getEventMailContent().getCvEventMailContentData().getMailContentList().size() > 0) 
		{
			List<CvEventMailTypeWithContent> mailContentList = event.getEventMailContent().getCvEventMailContentData().getMailContentList();
			
			// The first stored entry of the chosen type is used, with its image placeholder
			// resolved for preview display.
			for (CvEventMailTypeWithContent cvEventMailTypeWithContent : mailContentList) {
				if (cvEventMailTypeWithContent.getMailContentType() == mailType) {
					mailBody = getUpdatedMailBody(true, event, cvEventMailTypeWithContent
							.getMailContent(), imageBasePath);
					break;
				}
			}
		}
		// Without a stored body, the selection template is rendered with preview image links.
		if (mailBody.equals("")) {
			mailBody = getSelectionMailContentForEvent(event, 
					getBaseURL(true), imageBasePath, true, isToRespParticipants, isNotExpired);
		}
		return mailBody;
	}


	/**
	 * This method use to get the suggestions from server
	 * @throws Exception 
	 */
	public static Object getSuggestions () throws Exception{
		// q is the text typed by the user; encodeQueryValue turns a missing value into the literal
		// text "null" before encoding.
		String keyword = requestUtil.getParameter("q");

		// Asks the backend for at most ten matches per page, including domain groups.
		String params = "getUserAndGroupSuggestions" +"?"+"namePattern=" + encodeQueryValue(keyword) +"&pageSize=10&getDomainGroups=true";
		RequestObject reqObj = buildRequestObject(null, true, true, params, RequestMethod.GET);
		ServerResponse serverResp = serverBroker.getServerResponse(reqObj, CvEventResp.class);
		// A failed response is treated the same as no response.
		CvEventResp suggestionResp = serverResp.isSuccessful() ? (CvEventResp) serverResp.getResponse() : null;
		if(suggestionResp == null) {
			logger.debug("No suggestions recieved");
		} else if(suggestionResp.getUsers().size() + suggestionResp.getGroups().size() > 10) {
			// When users plus groups exceed ten, groups are capped at five and users fill the rest
			// up to ten. For example, 9 users and 3 groups (12 in all) keep all 3 groups and the
			// first 7 users; 8 users and 7 groups become 5 groups and 5 users.
			if(suggestionResp.getGroups().size() > 5) {
				suggestionResp.setGroups(suggestionResp.getGroups().subList(0, 5));
			}
			suggestionResp.setUsers(suggestionResp.getUsers().subList(0, 10-suggestionResp.getGroups().size()));
		}
		List<SuggestionModel> suggestionList = new ArrayList<SuggestionModel>();
		if(suggestionResp.getUsers() != null) {
			for (CvEventUser user : suggestionResp.getUsers()) {
				// Users become suggestions with display name, SMTP address and a true flag; groups
				// carry only their name, an empty address and a false flag.
				SuggestionModel sm = new SuggestionModel(user.getDisplayName(), user.getSmtpAddress(), true);
				suggestionList.add(sm);
			}
		}

		if(suggestionResp.getGroups() != null) {
			for (CvEventGroup group : suggestionResp.getGroups()) {
				SuggestionModel sm = new SuggestionModel(group.getGroupName(), "", false);
				suggestionList.add(sm);
			}		
		}
		// The merged list is ordered by myComparator before being returned for JSON serialization.
		Collections.sort(suggestionList, new myComparator());

		return suggestionList;
	}

	/*
	 * return the file name from the complete path
	 * 
	 * @param1 file path
	 */
	public static String getFileNameFromPath(String filePath) {
		// Returns only the last path segment, for example "themes/blue.jpg" gives "blue.jpg"; a
		// bare file name comes back unchanged.
		File f = new File(filePath);
		return f.getName();
	}

	/**
	 * This method use to get the suggestions for tag from server
	 * @throws Exception 
	 */
	public static Object getTagSuggestions () throws Exception{
		String keyword = requestUtil.getParameter("q");

		// Same request pattern as user suggestions, with a page size of ten and the typed text as
		// the pattern.
		String params = "getTagSuggestions" +"?"+"pattern=" + encodeQueryValue(keyword) +"&pageSize=10";
		RequestObject reqObj = buildRequestObject(null, true, true, params, RequestMethod.GET);
		ServerResponse serverResp = serverBroker.getServerResponse(reqObj, CvEventResp.class);
		CvEventResp suggestionResp = serverResp.isSuccessful() ? (CvEventResp) serverResp.getResponse() : null;
		if(suggestionResp == null) {
			logger.debug("No suggestions recieved");
		} 
		List<String> tags = new ArrayList<String>();
		if (suggestionResp.getTags() != null) {
			// Tags arrive as one semicolon-separated string. For example, "work;team" gives
			// ["work", "team"], and because String.split drops trailing empty pieces, "work;"
			// gives just ["work"].
			for (String tag : suggestionResp.getTags().split(";")) {
				tags.add(tag);
			}
		}
		return tags;
	}
	/**
	 * This single method is used to send mail as well as edit / save mail to DB.
	 * @param isCustom
	 * @return
	 * @throws Exception 
	 */
	public static Object sendInvitation(boolean isCustom) throws Exception 
	{
		// To get the logged in user info
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);

		// Serves both the plain "send" action and "sendCustom"; isCustom means the client supplied
		// its own body in mailContent.
		UserInfo loggedInUser = loginContext.getUserInfo();
		Integer eventId = requestUtil.getIntegerParameter("eventId", 0);
		// With eventType 0 or missing, every test of bit 8 and bit 4 below fails, so the survey
		// variants of links, texts and error codes are chosen.
		int eventType = requestUtil.getIntegerParameter("eventType", 0);
		List<CvEventUser> participantsList = new ArrayList<CvEventUser>();
		List<CvEventUser> organizerList = new ArrayList<CvEventUser>();

		CvEvent event = null;
		Boolean isReminder = false;
		// A non-empty participants parameter switches to invite-more mode: only the newly added
		// people are invited, and organizers get no mail.
		String participants = requestUtil.getParameter("participants");
		isReminder = requestUtil.getBooleanParameter("isReminder", false);
		boolean isInviteMore = false;
		// In invite-more mode the participants are first added on the backend, and the event
		// returned by that call, not a fresh search, is the one mailed about.
		if(participants!=null && !participants.isEmpty())
		{
			isInviteMore = true;
			CvEventReq cvEventReq = new CvEventReq();
			CvEventResp eventResp = null;
			List<CvEvent> CvEventList = new ArrayList<CvEvent>();
			CvEvent eventDetail = new CvEvent();
			eventDetail.setEventID(eventId);
			eventDetail.setEventType(eventType);
			// The participant text is URI-decoded and parsed by EventActions.getUserList into
			// users, which go on the stub event as display participants.
			eventDetail.setEventParticipantsDisp(EventActions.getUserList(UriUtil.decodeURIComponent(participants)));
			CvEventList.add(eventDetail);
			UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
			cvEventReq.setUserInformation(loggedInUserAC);
			cvEventReq.setEvents(CvEventList);
			RequestObject cvEventReqObj = buildRequestObject(cvEventReq, true, true, INVITE_MORE, RequestMethod.POST);
			String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);
			try {
				ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(
						CvEventResp.class, serverResponseXml);
				if (responseObj.isSuccessful()) {
					logger.debug("response conversion is successfull");
					eventResp = (CvEventResp) responseObj.getResponse();
					// A null response, a response with errors and a response without events all
					// map to the same per-type code: bit 8 gives E0105, else bit 4 gives E0805,
					// else E0905.
					if (eventResp == null)
					{
						if((eventType & 8) == 8 )
						{
							return new ErrorJson("E0105", CVCoreUtil.getLocalizedStringForBundle("E0105", localizationBundleName, requestUtil.getRequestLocale()));
						}
						else if((eventType & 4) == 4)
						{
							return new ErrorJson("E0805", CVCoreUtil.getLocalizedStringForBundle("E0805", localizationBundleName, requestUtil.getRequestLocale()));
						}
						else
						{
							return new ErrorJson("E0905", CVCoreUtil.getLocalizedStringForBundle("E0905", localizationBundleName, requestUtil.getRequestLocale()));
						}
					}
					else 
					{
						if (eventResp.getErrorDetail() != null && eventResp.getErrorDetail().getErrList().size() > 0) 
						{
							if((eventType & 8) == 8 )
							{
								return new ErrorJson("E0105", CVCoreUtil.getLocalizedStringForBundle("E0105", localizationBundleName, requestUtil.getRequestLocale()));
							}
							else if((eventType & 4) == 4)
							{
								return new ErrorJson("E0805", CVCoreUtil.getLocalizedStringForBundle("E0805", localizationBundleName, requestUtil.getRequestLocale()));
							}
							else
							{
								return new ErrorJson("E0905", CVCoreUtil.getLocalizedStringForBundle("E0905", localizationBundleName, requestUtil.getRequestLocale()));
							}
						} 
						else if (eventResp.getEvents() == null || eventResp.getEvents().size()<=0)
						{
							if((eventType & 8) == 8 )
							{
								return new ErrorJson("E0105", CVCoreUtil.getLocalizedStringForBundle("E0105", localizationBundleName, requestUtil.getRequestLocale()));
							}
							else if((eventType & 4) == 4)
							{
								return new ErrorJson("E0805", CVCoreUtil.getLocalizedStringForBundle("E0805", localizationBundleName, requestUtil.getRequestLocale()));
							}
							else
							{
								return new ErrorJson("E0905", CVCoreUtil.getLocalizedStringForBundle("E0905", localizationBundleName, requestUtil.getRequestLocale()));
							}
						}
						else 
						{
							event = eventResp.getEvents().get(0);
						}
					}
				} else {
					// An unsuccessful conversion or any exception while reading the reply gives
					// the generic E0000 status.
					logger.debug("response conversion failed");
					return new ErrorJson("E0000", CVCoreUtil.getLocalizedStringForBundle("E0000", localizationBundleName, requestUtil.getRequestLocale()));
				}
			} catch (Exception e) {
				logger.debug("Unknown rrror occurred: " +e.getMessage());
				return new ErrorJson("E0000", CVCoreUtil.getLocalizedStringForBundle("E0000", localizationBundleName, requestUtil.getRequestLocale()));
			}

		}
		else
		{
			// In a plain send the event is loaded as an organizer, including stored mail content.
			event = getSearchEvent(eventId, loggedInUser,true, false, true);
		}

		// Not-found replies embed an admin contact through getErrorMessage instead of a bundle
		// text.
		if(event == null) {
			if((eventType & 8) == 8 )
			{
				return new ErrorJson("E0106", getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
			}
			else if((eventType & 4) == 4)
			{
				return new ErrorJson("E0806", getErrorMessage(ResponseCodes.PROPOSAL_NOT_FOUND_MESSAGE));
			}
			else
			{
				return new ErrorJson("E0906", getErrorMessage(ResponseCodes.SURVEY_NOT_FOUND_MESSAGE));
			}
		}

		if (event.getEventParticipants() != null && event.getEventParticipants().size() > 0) {
			// Reminders go only to participants with notifications ON who have no participation
			// time yet. Invite-more and plain sends take every participant with notifications ON.
			if (isReminder) {
				for (CvEventUser user : event.getEventParticipants()) {
					if (user.getParticipatedAt(false) == null && user.getNotificationCode() == NotificationPref.ON) {
						participantsList.add(user);
					}
				}
			} else if(participants!=null && !participants.isEmpty()) {
				for (CvEventUser user : event.getEventParticipants()) {
					if (user.getNotificationCode() == NotificationPref.ON) {
						participantsList.add(user);
					}
				}
			}else{
				for (CvEventUser user : event.getEventParticipants()) {
					if (user.getNotificationCode() == NotificationPref.ON) {
						participantsList.add(user);
					}
				}
			}
		}

		// Organizers are mailed only on a plain send, never for reminders or invite-more.
		if (event.getEventOrganizers() != null && event.getEventOrganizers().size() > 0 && (!isReminder) && (!isInviteMore)){
			for (CvEventUser user : event.getEventOrganizers()){
				if (user.getNotificationCode() == NotificationPref.ON){
					organizerList.add(user);
				}
			}
		}
		// A plain send goes ahead even with no participants, for example to reach organizers only.
		// A reminder or invite-more needs at least one recipient, or it ends with E0112.
		if ((!(isReminder || isInviteMore)) || (participantsList != null && participantsList.size() != 0)) {
			String rsvpLink;
			String respLink;
			String invitationLink;

			// Bit 8 is tested before bit 4. For example, eventType 12 has both bits set and still
			// gets the event page links.
			if ((eventType & 8) == 8) {
				rsvpLink = getBaseURL(true) + "/cvevents/ViewEvent.jsp?eventId="
						+ event.getEventID() + "&action=respond";
				respLink = getBaseURL(true) + "/cvevents/ViewEvent.jsp?eventId="
						+ event.getEventID();
				invitationLink = getBaseURL(true) + "/cvevents/ViewEvent.jsp?eventId="
						+ event.getEventID() + "&action=respond";
			} else if ((eventType & 4) == 4) {
				rsvpLink = getBaseURL(true) + "/cvevents/ViewMeetup.jsp?meetupId="
						+ event.getEventID() + "&action=respond";
				respLink = getBaseURL(true) + "/cvevents/ViewMeetup.jsp?meetupId="
						+ event.getEventID();
				invitationLink = getBaseURL(true) + "/cvevents/ViewMeetup.jsp?meetupId="
						+ event.getEventID() + "&action=respond";
			} else {
				rsvpLink = getBaseURL(true) + "/cvevents/ViewSurvey.jsp?surveyId="
						+ event.getEventID() + "&action=respond";
				respLink = getBaseURL(true) + "/cvevents/ViewSurvey.jsp?surveyId="
						+ event.getEventID();
				invitationLink =  getBaseURL(true) + "/cvevents/ViewSurvey.jsp?surveyId="
						+ event.getEventID() + "&action=respond";
			}
			CvEventCommonXml eventXml = event.getEventXml();
			Boolean loginRequired = eventXml.getIsLoginRequired();
			// For events that need no login, indexed guid placeholders are added: {0} to the RSVP
			// and respond links and {1} to the invitation link. They stay unfilled in the text
			// built here.
			if (!loginRequired) {
				rsvpLink = rsvpLink + "&guid={0}";
				respLink = respLink + "&guid={0}";
				invitationLink = invitationLink + "&guid={1}";
			}

			// Localized plain-text lines go into the request as msgRespond and msgRsvp. Both point
			// at the respond link without the action parameter.
			String msgRespond = CVCoreUtil.getLocalizedStringForBundle("ClickToRespond", localizationBundleName, requestUtil.getRequestLocale()) + ":  "
					+ respLink + " ";

			String msgRsvp = "";
			if((eventType & 8) == 8)
			{
				msgRsvp = CVCoreUtil.getLocalizedStringForBundle("ClickToViewEventDetails", localizationBundleName, requestUtil.getRequestLocale()) +" " + respLink + " ";
			}
			else if((eventType & 4) == 4)
			{
				msgRsvp = CVCoreUtil.getLocalizedStringForBundle("ClickToViewProposalDetails", localizationBundleName, requestUtil.getRequestLocale()) +" " + respLink + " ";
			}
			else
			{
				msgRsvp = CVCoreUtil.getLocalizedStringForBundle("ClickToViewSurveyDetails", localizationBundleName, requestUtil.getRequestLocale()) +" " + respLink + " ";
			}

			String imageBasePath = requestUtil.getSession().getServletContext().getRealPath("/");
			File imageFile = null;
			if(imageBasePath!=null && !imageBasePath.isEmpty() && !event.getEventImageFilename().isEmpty()){	
				String actualPath = imageBasePath+"cvevents/img/themes/"+ event.getEventImageFilename();
				imageFile = new File(actualPath);
			}

			String isForUpdate = requestUtil.getParameter("isUpdate");
			boolean isUpdateMail = false;
			if (isForUpdate != null && !isForUpdate.isEmpty()) {
				isUpdateMail = Boolean.parseBoolean(isForUpdate);
			}

			String mailBody = "";
			// The template render is the default body. Any stored body of the matching type
			// replaces it, and because the loop has no break, the last matching entry wins.
			mailBody = getMailContentForEvent(event, getBaseURL(true),
					getBaseURL(false), imageBasePath, loggedInUser.getUserName(), false, isUpdateMail,false, isReminder);
			if (event != null && event.getEventMailContent() != null 
					&& event.getEventMailContent().getCvEventMailContentData() != null 
					&& event.getEventMailContent().getCvEventMailContentData().getMailContentList() != null
					&& event.getEventMailContent().getCvEventMailContentData().getMailContentList().size() > 0)
			{
				CvEventMailType mailContentType = CvEventMailType.INVITE;
				if (isReminder) {
					mailContentType = CvEventMailType.SEND_REMINDER;
				}
				for (CvEventMailTypeWithContent cvEventMailTypeWithContent : event.getEventMailContent().getCvEventMailContentData().getMailContentList()) {
					if (cvEventMailTypeWithContent.getMailContentType() == mailContentType) {
						mailBody = cvEventMailTypeWithContent.getMailContent();
					}
				}
			}

			// The subject defaults to a constant prefix plus the event title; reminders use their
			// own prefix, and a non-empty mailSubject parameter overrides both.
			String mailSubjectPrefix = Constants.SUBJECT_FOR_MAILS;
			if(isReminder) {
				mailSubjectPrefix = Constants.SUBJECT_FOR_REMINDER;
			}
			String mailSubject = requestUtil.getParameter("mailSubject");
			String fromAddr = requestUtil.getParameter("mailFrom");
			if(mailSubject == null  || mailSubject.isEmpty()){
				mailSubject  = mailSubjectPrefix+ event.getEventTitle();
			}
			// mailFrom arrives URI-encoded. When it is absent, the no-reply address is used, and
			// getsenderDetails then maps it to the fixed sender identity.
			if(fromAddr != null && !fromAddr.isEmpty()) {
				fromAddr = UriUtil.decodeURIComponent(fromAddr);
			} else {
				fromAddr = "noreply@mailer.example";
			}

			// Persistence of the body works as follows. isEditSave stores the body with INSERT,
			// typed SEND_REMINDER for reminders and INVITE otherwise. Without isEditSave, an
			// update mail RESETs the stored content with an empty body. A custom send without
			// isEditSave only changes the body of this send.
			if (isCustom || isUpdateMail) {
				String mailBodyTemp  = "";
				if (isCustom) {
					mailBody = UriUtil.decodeURIComponent(requestUtil
							.getParameter("mailContent"));
					// Only a custom send copies its body for saving; in an update mail without a
					// custom body, an empty text is what gets sent to the backend.
					mailBodyTemp = mailBody;
				}
				Boolean isSaveMailContent = requestUtil.getBooleanParameter("isEditSave", false);
				Object resp = null;
				CvEventMailType mailContentType = CvEventMailType.INVITE;
				CvEventMailContentOperation cvEventMailContentOperation = CvEventMailContentOperation.INSERT;
				boolean isOnlyEdit = false;
				if (isSaveMailContent) {
					if (isReminder) {
						mailContentType = CvEventMailType.SEND_REMINDER;
					}
				} else {
					if (isUpdateMail) {
						mailBodyTemp = "";
						cvEventMailContentOperation = CvEventMailContentOperation.RESET;
					} else {
						isOnlyEdit = true;
					}
				}
				if (!isOnlyEdit) {
					resp = mailContentOperation(eventId, loggedInUser, mailBodyTemp, cvEventMailContentOperation, mailContentType);
					// A failed save or reset is only logged; the mail is still sent.
					if (!(Boolean) resp) {
						logger.debug("Failed to update the mail Content");
					}
				}
			}
			// For sending, {customImageName} becomes a cid reference to the inline image, and then
			// {invitationLink} is replaced with the invitation link built above.
			mailBody = getUpdatedMailBody(false, event, mailBody, imageBasePath);
			mailBody = mailBody.replace("{invitationLink}",invitationLink);

			String mailBodyPart = mailBody;
			String mailBodyOrg = "";
			// Get the mail content for organizers.
			CvEventMailType orgMailType = null;
			CvEventMailType partMailType = CvEventMailType.INVITE;
			// The organizer body, a separate template render with organizer links, is made only on
			// a plain send with at least one notified organizer. Otherwise it stays empty,
			// orgMailType stays null, and getMailRequest leaves it out.
			if((participants == null || participants.isEmpty()) && organizerList != null && organizerList.size() > 0){
				mailBodyOrg = getMailContentForEvent(event, getBaseURL(true), getBaseURL(false),
						imageBasePath, loggedInUser.getUserName(), false, isUpdateMail, true, isReminder);
				orgMailType = CvEventMailType.ORGANIZER_MAIL;
			}
			String base64EncodeImage;
			// Custom images keep their data in the image filename field; the second
			// comma-separated piece is sent as the base64 payload. Theme images are read from the
			// webapp themes folder and encoded.
			if(event.getEventXml().getIsCustomImage()) {
				base64EncodeImage = event.getEventImageFilename().split(",")[1];
			} else {
				base64EncodeImage = encodeImage(requestUtil.getSession().getServletContext().getRealPath("")+"cvevents/img/themes/" + getFileNameFromPath(event.getEventImageFilename()), true);
			}
			// The request gets two sender records from the same mailFrom value: the first is the
			// on-behalf From identity, and the second is the actual sender.
			CvEventReq mailReq = getMailRequest(loggedInUser, event.getEventCreationTime(), eventId, event.getEventTitle(), 
					getsenderDetails(fromAddr, true), getsenderDetails(fromAddr, false), mailSubject, participantsList, 
					organizerList, mailBodyPart, mailBodyOrg, base64EncodeImage, partMailType, orgMailType, msgRsvp,
					msgRespond,event.getEventImageFilename(), event.getEventAddr(),  event.getEventScheduledTime(), 
					event.getEventScheduledEndTime(), event.getEventExpiryDate(), isReminder, 
					event.getEventXml().getIsCustomImage());
			
			// getMailRequest does not set the event type, so it is copied onto the outgoing event
			// here.
			mailReq.getEvents().get(0).setEventType(eventType);
			// The old-details reset runs only after a successful send, and its result is only
			// logged. The client gets E0400 for success or E0401 for failure.
			if(sendMail(mailReq, SEND_INVITATION_MAIL)){
				if(resetOldEventDetails(eventId)){
					logger.debug("Old event details reset successfully");
				}
				return new ErrorJson("E0400", CVCoreUtil.getLocalizedStringForBundle("E0400", localizationBundleName, requestUtil.getRequestLocale()));
			} else	{
				return new ErrorJson("E0401", CVCoreUtil.getLocalizedStringForBundle("E0401", localizationBundleName, requestUtil.getRequestLocale()));
			}

		} else {
			// A reminder or invite-more with nobody to notify ends here.
			return new ErrorJson("E0112", CVCoreUtil.getLocalizedStringForBundle("E0112", localizationBundleName, requestUtil.getRequestLocale()));
		}
	}

	/**
	 * Posts an already built mail request to the named endpoint. Returns true only when the
	 * reply's error detail carries the message name "SUCCESS". A null request, a failed conversion
	 * or an exception while reading the reply all give false.
	 */
	public static boolean sendMail(CvEventReq cvEventReq, String request) throws Exception{
		CvEventResp eventResp = null;
		boolean retVal = false;
		if(cvEventReq != null){
			RequestObject cvEventReqObj = buildRequestObject(cvEventReq, true, true, request, RequestMethod.POST);
			String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);
			try {
				ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(
						CvEventResp.class, serverResponseXml);
				if (responseObj.isSuccessful()) {
					logger.debug("response conversion is successfull");
					eventResp = (CvEventResp) responseObj.getResponse();
					if (eventResp.getErrorDetail() != null  && eventResp.getErrorDetail().getMessageName() != null 
							&& eventResp.getErrorDetail().getMessageName().equals("SUCCESS")) {
						retVal = true;	
					}
				} else {
					logger.debug("response conversion failed");
				}
			} catch (Exception e) {
				logger.debug("Unknown rrror occurred: " +e.getMessage());
			}
		}
		return retVal;
	}
	/**
	 * Packs everything the backend needs to send one mail run into a single-event CvEventReq.
	 * Optional values such as the image data, respond texts, recipients and bodies are set only
	 * when non-empty, so absent ones never reach the request.
	 */
	public static CvEventReq getMailRequest(UserInfo loggedInUser, long eventCreationTime, Integer eventId, String eventTitle,  CvEventUser mailFrom, CvEventUser mailSender, String mailSubject,
			List<CvEventUser> participantList, List<CvEventUser> organizerList, String partMailBody, 
			String orgMailBody, String base64EncodeImage, CvEventMailType cvEventMailTypePart, CvEventMailType cvEventMailTypeOrg,
			String msgRsvp, String msgRespond, String eventImageFileName, CvEventAddress address, long eventScheduledTime, long eventScheduledEndTime,
			long eventExpiryDate, boolean isReminder, boolean isCustomImage)
	{
		CvEventReq cvEventReq = new CvEventReq();
		List<CvEvent> CvEventList = new ArrayList<CvEvent>();
		CvEvent eventDetail = new CvEvent();
		CvEventCommonXml cvEventCommonXml = new CvEventCommonXml();
		cvEventCommonXml.setIsCustomImage(isCustomImage);
		eventDetail.setEventXml(cvEventCommonXml);
		eventDetail.setEventID(eventId);
		eventDetail.setEventTitle(eventTitle);
		eventDetail.setEventAddr(address);
		eventDetail.setEventCreationTime(eventCreationTime);
		// An empty image filename is left unset instead of being sent as empty text.
		if(eventImageFileName != null && !eventImageFileName.isEmpty()){
			eventDetail.setEventImageFilename(eventImageFileName);
		}
		CvEventMailContent cvEventMailContent = new CvEventMailContent();
		MailDetails mailDetails = new MailDetails();
		mailDetails.setMailSubject(mailSubject);
		mailDetails.setMailFrom(mailFrom);
		mailDetails.setMailSender(mailSender);
		if (base64EncodeImage != null && !base64EncodeImage.isEmpty()) {
			mailDetails.setBase64EncodedImage(base64EncodeImage);
		}
		cvEventMailContent.setMailDetails(mailDetails);
		if (msgRespond != null && !msgRespond.isEmpty()) {
			cvEventMailContent.setMsgRespond(msgRespond);
		}
		if (msgRsvp != null && !msgRsvp.isEmpty()) {
			cvEventMailContent.setMsgRsvp(msgRsvp);
		}

		// NONE means the stored mail content is left alone; the bodies here are only for this
		// send.
		cvEventMailContent.setMailContentOperation(CvEventMailContentOperation.NONE);
		List<CvEventMailTypeWithContent> cveventMailContentList = new ArrayList<CvEventMailTypeWithContent>();
		if (participantList != null && participantList.size()>0) {
			eventDetail.setEventParticipants(participantList);
		}
		if (partMailBody != null && !partMailBody.isEmpty()) {
			// Each body is paired with its mail type. For example, the participant body with
			// INVITE and the organizer body with ORGANIZER_MAIL give a list of two entries.
			cveventMailContentList.add(getMailContent(cvEventMailTypePart, partMailBody));
		}
		if (organizerList != null && organizerList.size()>0) {
			eventDetail.setEventOrganizers(organizerList);
		}
		if (orgMailBody != null && !orgMailBody.isEmpty()) {
			cveventMailContentList.add(getMailContent(cvEventMailTypeOrg, orgMailBody));
		}
		CvEventMailContentData mailContentList = new CvEventMailContentData();
		mailContentList.setMailContentList(cveventMailContentList);
		cvEventMailContent.setCvEventMailContentData(mailContentList);
		eventDetail.setEventMailContent(cvEventMailContent);
		eventDetail.setEventScheduledTime(eventScheduledTime);
		eventDetail.setEventScheduledEndTime(eventScheduledEndTime);
		eventDetail.setEventExpiryDate(eventExpiryDate);
		// The reminder flag is set on the request itself, not on the event.
		cvEventReq.setIsReminder(isReminder);
		CvEventList.add(eventDetail);
		UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
		cvEventReq.setUserInformation(loggedInUserAC);
		cvEventReq.setEvents(CvEventList);
		return cvEventReq;
	}

	/**
	 * Pairs one body with its mail type for a content list.
	 */
	public static CvEventMailTypeWithContent getMailContent( CvEventMailType cvEventMailType, String mailBody )
	{
		CvEventMailTypeWithContent cvEventMailTypeWithContent = new CvEventMailTypeWithContent();
		cvEventMailTypeWithContent.setMailContentType(cvEventMailType);
		cvEventMailTypeWithContent.setMailContent(mailBody);
		return cvEventMailTypeWithContent;
	}

	/**
	 * Sends one content operation for an event to mailContentOperation. For INSERT and RESET it
	 * returns a Boolean that is true only for a "SUCCESS" reply. For SELECT it returns the stored
	 * content list, or null. For any other operation it returns null.
	 */
	public static Object mailContentOperation(Integer eventId, UserInfo loggedInUser, String mailBody, 
			CvEventMailContentOperation cvEventMailContentOperation, CvEventMailType cvEventMailType)
	{
		CvEventReq cvEventReq = new CvEventReq();
		CvEventResp eventResp = null;
		List<CvEvent> CvEventList = new ArrayList<CvEvent>();
		CvEvent event= null;
		Object objectResp = null;
		
		CvEvent eventDetail = new CvEvent();
		eventDetail.setEventID(eventId);

		CvEventMailContent cvEventMailContent = new CvEventMailContent();
		cvEventMailContent.setMailContentOperation(cvEventMailContentOperation);
		
		List<CvEventMailTypeWithContent> cveventMailContentList = new ArrayList<CvEventMailTypeWithContent>();
		CvEventMailTypeWithContent cvEventMailTypeWithContent = new CvEventMailTypeWithContent();
		cvEventMailTypeWithContent.setMailContentType(cvEventMailType);
		cvEventMailTypeWithContent.setMailContent(mailBody);
		// The list always holds exactly one entry: the given type and body.
		cveventMailContentList.add(cvEventMailTypeWithContent);
		CvEventMailContentData mailContentList = new CvEventMailContentData();
		mailContentList.setMailContentList(cveventMailContentList);
		cvEventMailContent.setCvEventMailContentData(mailContentList);
		eventDetail.setEventMailContent(cvEventMailContent);

		CvEventList.add(eventDetail);
		UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
		cvEventReq.setUserInformation(loggedInUserAC);
		cvEventReq.setEvents(CvEventList);
		try {
			RequestObject cvEventReqObj = buildRequestObject(cvEventReq, true, true, MAIL_CONTENT_OPERATION, RequestMethod.POST);
			String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);
			ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(
					CvEventResp.class, serverResponseXml);
			if (responseObj.isSuccessful()) {
				logger.debug("response conversion is successfull");
				eventResp = (CvEventResp) responseObj.getResponse();
			} else {
				logger.debug("response conversion failed");
				objectResp = null;
			}
		} catch (Exception e) {
			logger.debug("Unknown rrror occurred: " +e.getMessage());
			objectResp = null;
		}
		// Callers cast the result to Boolean, which matches only these two operations.
		if (cvEventMailContentOperation == CvEventMailContentOperation.INSERT || 
				cvEventMailContentOperation == CvEventMailContentOperation.RESET) {
			if(eventResp != null)
			{
				if (eventResp.getErrorDetail() != null  && eventResp.getErrorDetail().getMessageName() != null 
						&& eventResp.getErrorDetail().getMessageName().equals("SUCCESS")) {
					objectResp = true;
				} else {
					objectResp = false;
				}
			} else {
				objectResp = false;
			}
			
		} else if (cvEventMailContentOperation == CvEventMailContentOperation.SELECT) {
			if (eventResp != null) {
				// A SELECT that reports errors, has no events, or has an event without stored
				// content yields null.
				if (eventResp.getErrorDetail() != null && eventResp.getErrorDetail().getErrList().size() > 0) {
					objectResp = null;
				} else if (eventResp.getEvents() !=null && eventResp.getEvents().size() > 0) {
					event = eventResp.getEvents().get(0);
					if (event != null && event.getEventMailContent() != null 
							&& event.getEventMailContent().getCvEventMailContentData() != null 
							&& event.getEventMailContent().getCvEventMailContentData().getMailContentList() != null
							&& event.getEventMailContent().getCvEventMailContentData().getMailContentList().size() > 0) 
					{
							objectResp = event.getEventMailContent().getCvEventMailContentData().getMailContentList();
					}
				} else {
					objectResp = null;
				}
			} else {
				objectResp = null;
			}
		}
		return objectResp;
	}


	/**
	 * Renders the invitation body for either organizers or participants. It chooses the page link
	 * and the optional responses link, resolves the image link, and passes everything to
	 * getInvitationContent.
	 */
	public static String getMailContentForEvent(CvEvent event, String baseClientLink, String baseServerLink, 
			String imageBasePath, String loggedInUserName, boolean isPreview, 
			boolean isUpdateMail, boolean isForOrganizer, boolean isReminder) {
		String imgLink = "";
		String responsesLink = null;
		int eventType = event.getEventType();
		String eventLink;
		// Organizer links open the page without the respond action and get no guid placeholder,
		// because organizers only view the event.
		if (isForOrganizer) {
			if ((eventType & 8) == 8) {
				eventLink = baseClientLink
						+ "/cvevents/ViewEvent.jsp?eventId=" + event.getEventID();
			} else if ((eventType & 4) == 4) {
				eventLink = baseClientLink
						+ "/cvevents/ViewMeetup.jsp?meetupId=" + event.getEventID();
			} else {
				eventLink = baseClientLink
						+ "/cvevents/ViewSurvey.jsp?surveyId=" + event.getEventID();
			}

			// The responses page link uses the eventId parameter for every event type; participant
			// mails leave it null.
			responsesLink = baseClientLink + "/cvevents/ViewResponse.jsp?eventId=" + event.getEventID();
		} else {
			CvEventCommonXml eventXml = event.getEventXml();
			Boolean loginRequired = eventXml.getIsLoginRequired();
			if ((eventType & 8) == 8) {
				eventLink = baseClientLink
						+ "/cvevents/ViewEvent.jsp?eventId=" + event.getEventID() + "&action=respond";
			} else if ((eventType & 4) == 4) {
				eventLink = baseClientLink
						+ "/cvevents/ViewMeetup.jsp?meetupId=" + event.getEventID() + "&action=respond";
			} else {
				eventLink = baseClientLink
						+ "/cvevents/ViewSurvey.jsp?surveyId=" + event.getEventID() + "&action=respond";
			}
			// For events that need no login, the participant link gets the {1} guid placeholder,
			// the same index as the invitation link in sendInvitation.
			if (!loginRequired) {
				eventLink  = eventLink + "&guid={1}";
			}
		}

		// Without an image filename, imgLink stays empty and getmailObject omits it.
		if (event.getEventImageFilename() != null && !event.getEventImageFilename().isEmpty()) {
			imgLink = getImageLink(isPreview, event, imageBasePath);
		}

		String msg = getInvitationContent(event, baseServerLink,
				eventLink, responsesLink, imgLink, loggedInUserName, isUpdateMail, isForOrganizer, eventType, isReminder, isPreview);
		return msg;
	}

	/**
	 * Reads the whole file into memory, with the array sized from the file length, and returns it
	 * Base64 encoded. With isOnlyBase64 false the result gets a JPEG data URI prefix. A missing or
	 * unreadable file is printed to stdout and gives an empty string.
	 */
	public static String encodeImage(String imageFilePath, boolean isOnlyBase64) {
		String imageDataString = "";
		try {
			File file = new File(imageFilePath);
			// Reading a Image file from file system
			FileInputStream imageInFile = new FileInputStream(file);
			byte imageData[] = new byte[(int) file.length()];
			imageInFile.read(imageData);
			// Converting Image byte array into Base64 String
			String base64Data = Base64.encodeBase64String(imageData);
			if (isOnlyBase64) {
				imageDataString = base64Data;
			} else {
				imageDataString =  "data:image/jpeg;base64," + base64Data;
			}
		} catch (FileNotFoundException e) {
			System.out.println("Image not found" + e);
		} catch (IOException ioe) {
			System.out.println("Exception while reading the Image " + ioe);
		}
		return imageDataString;
	}


	/**
	 * used for invitation mail contents, for participants and organizers
	 * @param event
	 * @param invitationLink
	 * @param responsesLink
	 * @param imgLink
	 * @return
	 */
	
	public static String getInvitationContent(CvEvent event, String baseServerLink,
			String invitationLink,String responsesLink, 
			String imgLink, String loggedInUserName, boolean isUpdateMail, 
			boolean isForOrganizer, int eventType, boolean isReminder, boolean isPreview) {
		// The real path of "WEB-INF/.." is the web application root, which becomes the Velocity
		// file loader root for the template path below.
		String path = requestUtil.getSession().getServletContext().getRealPath("WEB-INF/..");
		// Times are formatted in the server's default zone as abbreviated month, day, year,
		// 12-hour time, AM/PM marker and zone name.
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm a z");
		sdf.setTimeZone(TimeZone.getDefault());

		String htmlMsg = "";
		String oldAddress = "";
		Long oldStartTime = 0L;
		Long oldEndTime = 0L;
		String contact = "";
		CvEventCommonXml eventXml = event.getEventXml();
		Boolean loginRequired = eventXml.getIsLoginRequired();
		try{
			Properties prop = new Properties();
			prop.put("file.resource.loader.path", path);

			VelocityEngine ve = new VelocityEngine();
			ve.init(prop);
			Template mailTemp = ve.getTemplate("\\cvevents\\templates\\invitationMail.vm");
			VelocityContext velcontext1 = new VelocityContext();
			// getmailObject supplies the shared fields: image folder, logo, user name, image link
			// and admin mail. The template reads all values from this one JSON object.
			JsonObject mailObject = getmailObject(true, imgLink, loggedInUserName);
			mailObject.addProperty("isForOrganizer", isForOrganizer);
			mailObject.addProperty("eventTitle", event.getEventTitle());
			mailObject.addProperty("eventScheduledTime", sdf.format(event.getEventScheduledTime()));
			mailObject.addProperty("eventScheduledEndTime", sdf.format(event.getEventScheduledEndTime()));
			mailObject.addProperty("isUpdateMail", isUpdateMail);
			mailObject.addProperty("loginRequired", loginRequired);

			if((eventType & 8) == 8)
			{
				mailObject.addProperty("eventType", "event");
			}
			else if((eventType & 4) == 4)
			{
				mailObject.addProperty("eventType", "meetup");
			}
			else
			{
				mailObject.addProperty("eventType", "survey");
			}
			mailObject.addProperty("isReminder", isReminder);
			// Update mails show the previous values. When only one old time is set, the other side
			// uses the current time. For example, an old start with an old end of 0 shows the old
			// start with the current end. When neither old time is positive, no old times are
			// added.
			if(isUpdateMail){
				oldAddress = event.getEventOldAddr().getEventAddressLine1();
				oldStartTime = event.getEventOldScheduledTime();
				oldEndTime = event.getEventOldScheduledEndTime();
				if (oldStartTime > 0 &&  oldEndTime > 0) {
					mailObject.addProperty("eventOldScheduledStartTime", sdf.format(event.getEventOldScheduledTime()));
					mailObject.addProperty("eventOldScheduledEndTime", sdf.format(event.getEventOldScheduledEndTime()));
				} else if (oldStartTime > 0) {
					mailObject.addProperty("eventOldScheduledStartTime", sdf.format(event.getEventOldScheduledTime()));
					mailObject.addProperty("eventOldScheduledEndTime", sdf.format(event.getEventScheduledEndTime()));
				} else if (oldEndTime > 0) {
					mailObject.addProperty("eventOldScheduledStartTime", sdf.format(event.getEventScheduledTime()));
					mailObject.addProperty("eventOldScheduledEndTime", sdf.format(event.getEventOldScheduledEndTime()));
				}
			}
			if ( event.getEventAddr().getEventAddressLine1() != null 
					&& !event.getEventAddr().getEventAddressLine1().isEmpty()) {
				// A map link is added only when both coordinates are present and not both zero.
				// For example, (0.0, 12.5) still gets a link, and (0.0, 0.0) does not.
				if (event.getEventAddr().getGpsXcoordinate(false) != null
						&& event.getEventAddr().getGpsYcoordinate(false) != null 
						&& (event.getEventAddr().getGpsXcoordinate(false) != 0.0 
						|| event.getEventAddr().getGpsYcoordinate(false) != 0.0)) {
					// Creating url and forming map link
					String mapLink = MAIL_MAP_LINK + event.getEventAddr().getGpsXcoordinate().toString()
							+ "," + event.getEventAddr().getGpsYcoordinate().toString();
					mailObject.addProperty("eventAddressLink", mapLink);
				}
				mailObject.addProperty("eventAddress", event.getEventAddr().getEventAddressLine1());
			} else {
				mailObject.addProperty("eventAddress", "Not avaliable");
			}
			// The old address line is added only on update mails, since oldAddress stays empty
			// otherwise.
			if (oldAddress != null && !oldAddress.isEmpty() && oldAddress.length() > 0) {
				mailObject.addProperty("eventOldAddress", oldAddress);
			}
			String eventDesc = "";
			// The description is held URI-encoded, so it is decoded before it goes into the HTML.
			eventDesc = UriUtil.decodeURIComponent(event.getEventDescription());
			mailObject.addProperty("eventDesc", eventDesc);
			mailObject.addProperty("eventRSVPBy", sdf.format(event.getEventExpiryDate()));
			mailObject.addProperty("invitationLink", invitationLink);
			mailObject.addProperty("responsesLink", responsesLink);

			// invitationMail.vm reads these values under the name sendInvitation.
			velcontext1.put("sendInvitation", mailObject);
			StringWriter mailWriter = new StringWriter();
			mailTemp.merge(velcontext1, mailWriter);
			// htmlMsg is assigned only after a full merge, so any failure above returns an empty
			// string instead of a partial body.
			htmlMsg = mailWriter.toString();

		}catch(Exception ex){
			ex.printStackTrace();
		}
		return htmlMsg;
	}

	/**
	 * baseClientLink is accepted but not passed on; the selection body builds its own links inside
	 * getSelectionMailBody.
	 */
	public static String getSelectionMailContentForEvent(CvEvent event, String baseClientLink,
			String imageBasePath, boolean isPreview, boolean isToRespParticipants, boolean isNotExpired) {
		String imgLink = "";
		if (event.getEventImageFilename() != null && !event.getEventImageFilename().isEmpty()) {
			imgLink = getImageLink(isPreview, event, imageBasePath);
		}
		String msg = getSelectionMailBody(event, imgLink, isToRespParticipants, isNotExpired);
		return msg;
	}
	/**
	 * Overload that defaults isNotExpired to false, which selects the expired variant and leaves
	 * out the invitation link.
	 */
	public static String getSelectionMailContentForEvent(CvEvent event, String baseClientLink,
			String imageBasePath, boolean isPreview, boolean isToRespParticipants) {
		return getSelectionMailContentForEvent(event, baseClientLink, 
				imageBasePath, isPreview, isToRespParticipants, false);
	}
	public static String getSelectionMailBody(CvEvent event, String imgLink, boolean isToRespParticipants) {
		return getSelectionMailBody(event, imgLink, isToRespParticipants, false);
	}

	/**
	 * Renders responseMail.vm for a selection mail. The event questions go in as a JSON tree, and
	 * an invitation link is added only while the event is not expired.
	 */
	public static String getSelectionMailBody(CvEvent event, String imgLink, boolean isToRespParticipants, boolean isNotExpired) {
		String path = requestUtil.getSession().getServletContext().getRealPath("WEB-INF/..");
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm a z");
		sdf.setTimeZone(TimeZone.getDefault());

		String htmlMsg = "";

		// To get the logged in user info
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);

		// The rendered mail names the logged-in user from the current request context, not a user
		// passed in.
		UserInfo loggedInUser = loginContext.getUserInfo();

		CvEventCommonXml eventXml = event.getEventXml();
		Boolean loginRequired = eventXml.getIsLoginRequired();

		int eventType = 0;
		eventType = event.getEventType();

		try{
			Properties prop = new Properties();
			prop.put("file.resource.loader.path", path);

			VelocityEngine ve = new VelocityEngine();
			ve.init(prop);
			Template mailTemp = ve.getTemplate("\\cvevents\\templates\\responseMail.vm");
			VelocityContext velcontext1 = new VelocityContext();
			JsonObject mailObject = getmailObject(true, imgLink, loggedInUser.getUserName());
			mailObject.addProperty("eventTitle", event.getEventTitle());
			mailObject.addProperty("eventScheduledTime", sdf.format(event.getEventScheduledTime()));
			mailObject.addProperty("eventScheduledEndTime", sdf.format(event.getEventScheduledEndTime()));
			mailObject.addProperty("loginRequired", loginRequired);

			if ( event.getEventAddr().getEventAddressLine1() != null 
					&& !event.getEventAddr().getEventAddressLine1().isEmpty()) {
				if (event.getEventAddr().getGpsXcoordinate(false) != null
						&& event.getEventAddr().getGpsYcoordinate(false) != null 
						&& (event.getEventAddr().getGpsXcoordinate(false) != 0.0 
						|| event.getEventAddr().getGpsYcoordinate(false) != 0.0)) {
					// Creating url and forming map link
					String mapLink = MAIL_MAP_LINK + event.getEventAddr().getGpsXcoordinate().toString()
							+ "," + event.getEventAddr().getGpsYcoordinate().toString();
					mailObject.addProperty("eventAddressLink", mapLink);
				}
				mailObject.addProperty("eventAddress", event.getEventAddr().getEventAddressLine1());
			} else {
				mailObject.addProperty("eventAddress", "Not avaliable");
			}
			mailObject.addProperty("isToRespParticipants", isToRespParticipants);
			// The questions are serialized with Gson so the template can walk them as JSON.
			mailObject.add("eventQuestions", new Gson().toJsonTree(event.getEventQuestions()));
			mailObject.addProperty("isNotExpired", isNotExpired);

			if((eventType & 8) == 8)
			{
				mailObject.addProperty("eventType", "event");
			}
			else if((eventType & 4) == 4)
			{
				mailObject.addProperty("eventType", "meetup");
			}
			else
			{
				mailObject.addProperty("eventType", "survey");
			}
			if (isNotExpired) {
				try {
					String invitationLink =  getBaseURL(true);
					if ((eventType & 8) == 8) {
						invitationLink = invitationLink+"/cvevents/ViewEvent.jsp?eventId="
								+ event.getEventID();
					} else if ((eventType & 4) == 4) {
						invitationLink = invitationLink+"/cvevents/ViewMeetup.jsp?meetupId="
								+ event.getEventID();
					} else {
						invitationLink = invitationLink+"/cvevents/ViewSurvey.jsp?surveyId="
								+ event.getEventID();
					}
					// For events that need no login, the guid placeholder index depends on the
					// audience: {1} for non-responders, and the question count plus one for
					// responders. For example, three questions give {4}.
					if (!loginRequired) {
						if (!isToRespParticipants) {
							invitationLink  = invitationLink + "&guid={1}";
						}
						else {
							int guidParam = (event.getEventQuestions().size() + 1);
							invitationLink  = invitationLink + "&guid={" + guidParam + "}";
						}
					}
					mailObject.addProperty("invitationLink", invitationLink);
				} catch (Exception e) {
				}
			}
			// responseMail.vm reads these values under the name sendResponse.
			velcontext1.put("sendResponse", mailObject);
			StringWriter mailWriter = new StringWriter();
			mailTemp.merge(velcontext1, mailWriter);
			htmlMsg = mailWriter.toString();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return htmlMsg;
	}

	/**
	 * Renders cancelMail.vm. The image is always given as a cid reference, because this body is
	 * only sent, never previewed.
	 */
	public static String getMailForEventCancel(String cancelledBy, String reason, String title, String imageFileName, int eventType, 
			int eventId, boolean isCustomImage){
		String htmlMsg = "";
		String path = requestUtil.getSession().getServletContext().getRealPath("WEB-INF/..");

		try{
			Properties prop = new Properties();
			prop.put("file.resource.loader.path", path);
			VelocityEngine ve = new VelocityEngine();
			ve.init(prop);
			Template mailTemp = ve.getTemplate("\\cvevents\\templates\\cancelMail.vm");
			VelocityContext velcontext1 = new VelocityContext();
			String imgLink = "";
			if (imageFileName != null && !imageFileName.isEmpty()) {
				if(isCustomImage) {
					// Uses the same cid names as the non-preview branch of getImageLink:
					// "customImage_" plus the ID plus ".jpeg" for custom images, and the image
					// filename otherwise.
					imgLink = "cid:customImage_" + eventId + ".jpeg";
				} else {
					imgLink = "cid:" + imageFileName;			
				}
			}
			JsonObject mailObject = getmailObject(false, imgLink, cancelledBy);
			mailObject.addProperty("eventTitle", title);
			mailObject.addProperty("cancelReason", reason);

			if((eventType & 8) == 8)
			{
				mailObject.addProperty("eventType", "event");
			}
			else if((eventType & 4) == 4)
			{
				mailObject.addProperty("eventType", "meetup");
			}
			else
			{
				mailObject.addProperty("eventType", "survey");
			}

			// cancelMail.vm reads these values under the name sendCancel.
			velcontext1.put("sendCancel", mailObject);
			StringWriter mailWriter = new StringWriter();
			mailTemp.merge(velcontext1, mailWriter);
			htmlMsg = mailWriter.toString();

		}catch(Exception ex){
			ex.printStackTrace();
		}

		return htmlMsg;
	}

	/**
	 * Builds the JSON fields shared by every template. Failures are printed, and the object is
	 * returned with whatever fields were added before the failure.
	 */
	public static JsonObject getmailObject(boolean isAdminMail, String imgLink, String loggedInUserName) {
		JsonObject mailObject = new JsonObject();
		try {
			String emailImagesPath = "";
			String companyLogoPath = "";
			// The logo path comes from the OEM_PATH servlet context attribute under the client
			// base URL.
			companyLogoPath = getBaseURL(true) + "/" + 
					requestUtil.getSession().getServletContext().getAttribute("OEM_PATH") +"/Company_logo.png";
			emailImagesPath = getBaseURL(true) + "/"+ EMAIL_IMAGE_FODLER_PATH;
			mailObject.addProperty("emailImagePath", emailImagesPath);
			mailObject.addProperty("companyLogoPath", companyLogoPath);
			mailObject.addProperty("loggedInUser", loggedInUserName);
			if (imgLink != null && !imgLink.isEmpty()){
				mailObject.addProperty("imgLink", imgLink);
			}
			// May cause a backend call for mail server details when the admin address is not
			// cached yet; an empty address leaves the field out.
			String adminMail = getAdminMailAddress();
			if (!adminMail.isEmpty()) {
				mailObject.addProperty("adminMail", adminMail);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return mailObject;
	}

	/**
	 * Derives base URLs from the current request URL by cutting path segments. For a URL ending in
	 * /app/svc/handler, the server form drops /handler, and the client form also drops /svc.
	 * Throws if the URL has too few slashes.
	 */
	public static String getBaseURL(boolean isClient) throws Exception{
		String baseUrl = requestUtil.getRequestUrl();
		baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf("/"));
		if (isClient) {
			baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf("/"));
		}
		return baseUrl;
	}

	/**
	 * Builds one query fragment, for example ('?', "eventId", "7") gives "?eventId=7". The char
	 * prefix joins as text because key is a String.
	 */
	public static String getQueryParamStr(String key, String value, char prefix) {
		return prefix + key +"=" + value; 
	}
	/**
	 * Sends one HTML mail to a single recipient over SMTP, with optional calendar attachments and
	 * an inline image. Returns false when there is no recipient or no mail server is configured,
	 * and true once Transport.send returns. ccAddr and bccAddr are not applied.
	 */
	public static boolean sendMailToOne(String fromAddr, String toAddr, String ccAddr, String bccAddr, String subj,
			String msg, ICalendarAttachment icsSch, ICalendarAttachment icsRSVP, File imageFile, String smtpaddress) throws Exception
	{
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);

		UserInfo loggedInUser = loginContext.getUserInfo();

		if(toAddr != null  && !toAddr.isEmpty())	{
			InternetAddress addressTo = new InternetAddress(toAddr);
			// System.getProperties returns the JVM-wide properties object, so setting the host
			// here changes it for the whole process.
			Properties properties = System.getProperties();

			// An explicit SMTP host wins. Otherwise getMailProperties supplies the configured host
			// and port, or false, which is returned as this method's result.
			if (smtpaddress != null && !smtpaddress.isEmpty()) {
				properties.setProperty("mail.smtp.host", smtpaddress);
			} else {
				Object prop = getMailProperties();
				if (prop instanceof Properties) {
					properties = (Properties) prop;
				} else if (prop instanceof Boolean) {
					return (boolean)prop;
				}
			}

			Session session = Session.getDefaultInstance(properties);
			MimeMessage message = new MimeMessage(session);    		

			if(fromAddr == null){
				fromAddr = "noreply@mailer.example";
			}
			// Turns "Name (addr)" into the RFC form "Name <addr>" before the address is compared
			// and placed in headers.
			fromAddr = fromAddr.replace('(', '<');
			fromAddr = fromAddr.replace(')', '>');

			String loggedInUserSMTP = loggedInUser.getSmtpAddress();
			String SenderCvEventsFromAddr = "CvEvents <noreply@mailer.example>";
			// The From address follows these rules. If it contains the user's own address, From is
			// the user with their name. If it is the no-reply address, From is the fixed CvEvents
			// identity. Otherwise From is the given address, and the Sender header names the user
			// or, for users without an SMTP address, the CvEvents identity.
			if (loggedInUserSMTP != null && !loggedInUserSMTP.isEmpty()){
				String SenderFromAddr = loggedInUser.getUserName() + " <" + loggedInUserSMTP +">";
				if (fromAddr.contains(loggedInUserSMTP)){
					message.setFrom(new InternetAddress(SenderFromAddr));
				} else {
					if (fromAddr.contains("noreply@mailer.example")) {
						message.setFrom(new InternetAddress(SenderCvEventsFromAddr));			
					} else {
						message.setHeader("Sender", SenderFromAddr);
						message.setHeader("From", fromAddr);
					}
				}	
			} else {
				if (fromAddr.contains("noreply@mailer.example")) {
					message.setFrom(new InternetAddress(SenderCvEventsFromAddr));	
				} else {
					message.setHeader("Sender", SenderCvEventsFromAddr);
					message.setHeader("From", fromAddr);
				}
			}
			message.setRecipient(Message.RecipientType.TO, addressTo); 	
			message.setSubject(subj);
			MimeBodyPart htmlPart = new MimeBodyPart();
			htmlPart.setContent(msg, "text/html");
			Multipart mp = new MimeMultipart();
			mp.addBodyPart(htmlPart); 

			MimeBodyPart messageBodyPart1 = new MimeBodyPart();
			MimeBodyPart messageBodyPart2 = new MimeBodyPart();
			// Calendar parts are attached only when both calendar objects are given, RSVP first
			// and then the schedule. Each part is named after the subject of its calendar object.
			if (icsRSVP != null && icsSch != null){
				messageBodyPart1.setHeader("Content-Class",  "urn:content-classes:calendarmessage"); 
				messageBodyPart1.setHeader("Content-ID", "calendar_message");
				messageBodyPart1.setDataHandler(new DataHandler(new ByteArrayDataSource(icsRSVP.toString(), "text/calendar")));
				messageBodyPart1.setFileName(icsRSVP.getSubject() + ".ics" ); 

				messageBodyPart2.setHeader("Content-Class",  "urn:content-classes:calendarmessage"); 
				messageBodyPart2.setHeader("Content-ID", "calendar_message");
				messageBodyPart2.setDataHandler(new DataHandler(new ByteArrayDataSource(icsSch.toString(), "text/calendar")));
				messageBodyPart2.setFileName(icsSch.getSubject() + ".ics" ); 

				mp.addBodyPart(messageBodyPart1);    
				mp.addBodyPart(messageBodyPart2);
			}

			// The image is attached inline with its file name as Content-ID, which is what a
			// "cid:" plus filename reference in the body points to.
			if(imageFile != null && imageFile.exists()){
				MimeBodyPart imagePart = new MimeBodyPart();
				imagePart.setFileName(imageFile.getName());

				FileDataSource source = new FileDataSource(imageFile);
				imagePart.setDataHandler(new DataHandler(source));
				imagePart.setDisposition("inline");
				imagePart.setHeader("Content-ID", imageFile.getName());
				mp.addBodyPart(imagePart);
			}
			message.setContent(mp);
			// Wrapping the message as an SMTPMessage asks the server for delivery status notices
			// on success and failure, returning only the headers.
			SMTPMessage smtpMsg = new SMTPMessage(message);
			smtpMsg.setReturnOption( SMTPMessage.RETURN_HDRS);
			smtpMsg.setNotifyOptions( SMTPMessage.NOTIFY_SUCCESS | SMTPMessage.NOTIFY_FAILURE );
			Transport.send(smtpMsg);  
			return true;
		}else{
			return false;
		}  
	}

	/**
	 * Single-calendar overload. Because icsRSVP is passed as null, the two-calendar condition
	 * fails and no calendar part is attached.
	 */
	public static boolean sendMailToOne(String fromAddr, String toAddr, String ccAddr, String bccAddr,
			String subj, String msg, ICalendarAttachment ics,File imageFile, String smtpaddress) throws Exception
	{
		return sendMailToOne(fromAddr, toAddr, ccAddr, bccAddr, subj, msg, ics, null, imageFile, smtpaddress);
	}

	/**
	 * Overload without an SMTP host, which falls back to the configured mail server.
	 */
	public static boolean sendMailToOne(String fromAddr, String toAddr, String ccAddr, String bccAddr,
			String subj, String msg, ICalendarAttachment icsSch, ICalendarAttachment icsRSVP, File imageFile)
					throws Exception
					{
		return sendMailToOne(fromAddr, toAddr, ccAddr, bccAddr, subj, msg, icsSch, icsRSVP, imageFile, null);
					}

	public static Object sendCancelMail() throws Exception {  

		// To get the logged in user info
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);
		UserInfo loggedInUser = loginContext.getUserInfo();
		Integer eventId = requestUtil.getIntegerParameter("eventId", 0);
		int eventType = requestUtil.getIntegerParameter("eventType", 0);

		// The event is loaded without stored mail content, because cancel mails are always
		// rendered from the template or given as custom text.
		CvEvent event = getSearchEvent(eventId, loggedInUser, false, false);
		if (event == null) {
			if((eventType & 8) == 8 )
			{
				return new ErrorJson("E0106", getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
			}
			else if((eventType & 4) == 4)
			{
				return new ErrorJson("E0806", getErrorMessage(ResponseCodes.PROPOSAL_NOT_FOUND_MESSAGE));
			}
			else
			{
				return new ErrorJson("E0906", getErrorMessage(ResponseCodes.SURVEY_NOT_FOUND_MESSAGE));
			}
		}

		List<CvEventUser> participantsList = new ArrayList<CvEventUser>();
		List<CvEventUser> organizerList = new ArrayList<CvEventUser>();
		// Cancellation goes to every participant and organizer, with no notification-preference
		// filter, unlike invitations.
		if (event.getEventParticipants() != null && event.getEventParticipants().size()>0) {
			participantsList = event.getEventParticipants();
		}
		if (event.getEventOrganizers() != null && event.getEventOrganizers().size()>0) {
			organizerList = event.getEventOrganizers();
		}

		Boolean isCustom = requestUtil.getBooleanParameter("isCustom", false);

		ArrayList<String> orgList = new ArrayList<String>(); 
		ArrayList<String> partList = new ArrayList<String>();
		if (organizerList !=null && organizerList.size()>0 ) {
			for(CvEventUser o : organizerList) {
				orgList.add(o.getSmtpAddress());
			}
		}
		if (participantsList !=null && participantsList.size()>0 ) {
			for(CvEventUser p : participantsList) {
				partList.add(p.getSmtpAddress());
			}
		}	

		String mailSubjectPrefix = Constants.SUBJECT_FOR_CANCEL;
		String mailSubject  = mailSubjectPrefix+ event.getEventTitle();
		String fromAddr = requestUtil.getParameter("mailFrom");
		if(fromAddr != null && !fromAddr.isEmpty()) {
			fromAddr = UriUtil.decodeURIComponent(fromAddr);
		} else {
			fromAddr = "noreply@mailer.example";
		}
		fromAddr = fromAddr.replace('(', '<');
		fromAddr = fromAddr.replace(')', '>');

		String cancelReason = requestUtil.getParameter("cancelReason");
		logger.debug("cancel Reason " + cancelReason);
		// A missing reason becomes the default constant, which appears in both the body and the
		// plain-text lines.
		if(cancelReason == null || cancelReason.isEmpty()){
			cancelReason = Constants.EVENT_CANCEL_REASON_DEFAULT;
		}
		String mailBody = "";
		mailBody = getMailForEventCancel(loggedInUser.getUserName(), cancelReason, event.getEventTitle(),
				event.getEventImageFilename(), eventType, event.getEventID(), event.getEventXml().getIsCustomImage());
		// A custom cancel replaces both body and subject with client values; the subject is then
		// used as sent, without the cancel prefix.
		if (isCustom) {
			mailBody = UriUtil.decodeURIComponent(requestUtil.getParameter("mailContent"));
			mailSubject = requestUtil.getParameter("mailSubject");
		}

		CvEventMailType mailType = CvEventMailType.CANCEL_MAIL;
		String msg = "";
		// The same reason line is passed as both the RSVP and the respond text of the request.
		if((eventType & 8) == 8)
		{
			msg = "Event has been cancelled for the reason:" + cancelReason;
		}
		else if((eventType & 4) == 4)
		{
			msg = "Meetup has been cancelled for the reason:" + cancelReason; 
		}
		else
		{
			msg = "Survey has been cancelled for the reason:" + cancelReason;
		}

		String base64EncodeImage;
		if(event.getEventXml().getIsCustomImage()) {
			base64EncodeImage = event.getEventImageFilename().split(",")[1];
		} else {
			base64EncodeImage = encodeImage(requestUtil.getSession().getServletContext().getRealPath("")+"cvevents/img/themes/" + getFileNameFromPath(event.getEventImageFilename()), true);
		}

		// Both sender records come from the logged-in user's SMTP address, not from the mailFrom
		// parameter.
		CvEventReq mailReq = getMailRequest(loggedInUser, event.getEventCreationTime(), 
				eventId, event.getEventTitle(), getsenderDetails(loggedInUser.getSmtpAddress(), true), 
				getsenderDetails(loggedInUser.getSmtpAddress(), false),  mailSubject, participantsList, 
				organizerList, mailBody, "", base64EncodeImage, mailType, null, msg, msg, event.getEventImageFilename(), 
				event.getEventAddr(), event.getEventScheduledTime(), event.getEventScheduledEndTime(), 
				event.getEventExpiryDate(), false,  event.getEventXml().getIsCustomImage());
		
		mailReq.getEvents().get(0).setEventType(eventType);
		// On success, old event details are reset and E0400 is returned; otherwise E0401.
		if(sendMail(mailReq, "sendCancelMail")){
			if(resetOldEventDetails(eventId)){
				logger.debug("Old event details reset successfully");
			}
			return new ErrorJson("E0400", CVCoreUtil.getLocalizedStringForBundle("E0400", localizationBundleName, requestUtil.getRequestLocale()));
		} else {
			return new ErrorJson("E0401", CVCoreUtil.getLocalizedStringForBundle("E0401", localizationBundleName, requestUtil.getRequestLocale()));
		}
	}

	/**
	 * Sends one mail to all the given to, cc and bcc recipients.
	 * @throws Exception
	 */
	public static boolean sendMailToMultiple(String fromAddr, List<String> toList,
			List<String> ccList, List<String> bccList, String subj, String msg,
			ICalendarAttachment icsSch, ICalendarAttachment icsRsvp) throws Exception{
		// Sends one message to all to, cc and bcc addresses at once. Calendar parts are attached
		// as a pair, and no image is attached.
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);

		UserInfo loggedInUser = loginContext.getUserInfo();
		InternetAddress[] addressTo = null;
		InternetAddress[] addressCc = null;
		InternetAddress[] addressBcc = null;

		// Each list becomes an address array only when non-empty. An invalid address makes the
		// InternetAddress constructor throw before anything is sent.
		if(toList!=null && toList.size()>0){
			addressTo = new InternetAddress[toList.size()];
			for(int i=0;i<toList.size();i++)
			{
				addressTo[i] =  new InternetAddress(toList.get(i));
			}
		}
		if(ccList!=null && ccList.size()>0){
			addressCc = new InternetAddress[ccList.size()];
			for(int i=0;i<ccList.size();i++)
			{
				addressCc[i] =  new InternetAddress(ccList.get(i));
			}
		}
		if(bccList!=null && bccList.size()>0){
			addressBcc = new InternetAddress[bccList.size()];
			for(int i=0;i<bccList.size();i++)
			{
				addressBcc[i] =  new InternetAddress(bccList.get(i));
			}
		}

		// At least one recipient kind is needed; otherwise nothing is sent and false is returned.
		if(addressTo != null || addressCc != null || addressBcc !=null){
			Properties properties = System.getProperties();

			Object prop = getMailProperties();
			if (prop instanceof Properties) {
				properties = (Properties) prop;
			} else if (prop instanceof Boolean) {
				return (boolean)prop;
			}

			Session session = Session.getDefaultInstance(properties);
			MimeMessage message = new MimeMessage(session); 

			if(fromAddr == null){
				fromAddr = "noreply@mailer.example";
			}

			String loggedInUserSMTP = loggedInUser.getSmtpAddress();
			String SenderCvEventsFromAddr = "CvEvents <noreply@mailer.example>";
			// When the user has an SMTP address, both From and Sender name the user, whatever
			// fromAddr says. Otherwise the no-reply or given From address is used, with the
			// CvEvents identity as Sender.
			if (loggedInUserSMTP != null && !loggedInUserSMTP.isEmpty()){
				String SenderFromAddr = "";
				SenderFromAddr = loggedInUser.getUserName() + " <" + loggedInUserSMTP +">";
				if(fromAddr.contains(loggedInUserSMTP)) {
					message.setHeader("Sender", SenderFromAddr);
					message.setHeader("From", SenderFromAddr);
				} else {
					SenderCvEventsFromAddr = SenderFromAddr;
					message.setHeader("Sender", SenderCvEventsFromAddr);
					message.setHeader("From", SenderFromAddr);
				}	
			} else {
				if (fromAddr.contains("noreply@mailer.example")) {
					message.setFrom(new InternetAddress(SenderCvEventsFromAddr));	
				} else {
					message.setHeader("Sender", SenderCvEventsFromAddr);
					message.setHeader("From", fromAddr);
				}
			}
			if(addressTo != null){
				message.setRecipients(Message.RecipientType.TO, addressTo); 
			}

			if(addressCc != null){
				message.setRecipients(Message.RecipientType.CC, addressCc);	
			}
			if(addressBcc != null){
				message.setRecipients(Message.RecipientType.BCC, addressBcc);
			}   		
			message.setSubject(subj);
			MimeBodyPart htmlPart = new MimeBodyPart();
			htmlPart.setContent(msg, "text/html");
			Multipart mp = new MimeMultipart();
			mp.addBodyPart(htmlPart); 

			MimeBodyPart messageBodyPartSch = new MimeBodyPart();
			MimeBodyPart messageBodyPartRsvp = new MimeBodyPart();
			// As in sendMailToOne, both calendar objects must be present; the RSVP part goes
			// first.
			if(icsSch !=null && icsRsvp != null){
				messageBodyPartRsvp.setHeader("Content-Class",  "urn:content-classes:calendarmessage"); 
				messageBodyPartRsvp.setHeader("Content-ID", "calendar_message");
				messageBodyPartRsvp.setDataHandler(new DataHandler(new ByteArrayDataSource(icsRsvp.toString(), "text/calendar")));
				messageBodyPartRsvp.setFileName(icsRsvp.getSubject() + ".ics" ); 

				messageBodyPartSch.setHeader("Content-Class",  "urn:content-classes:calendarmessage"); 
				messageBodyPartSch.setHeader("Content-ID", "calendar_message");
				messageBodyPartSch.setDataHandler(new DataHandler(new ByteArrayDataSource(icsSch.toString(), "text/calendar")));
				messageBodyPartSch.setFileName(icsSch.getSubject() + ".ics" ); 

				mp.addBodyPart(messageBodyPartRsvp);    
				mp.addBodyPart(messageBodyPartSch);
			}
			message.setContent(mp);
			Transport.send(message);

			return true;    		}else{
				return false;
			}
	}


	/**
	 *returns the details of the sender of the mail. 
	 */
	public static CvEventUser getsenderDetails(String fromAddress, Boolean isForOnBehalf) {
		// Resolves who a mail is from. fromAddress is first looked up as a user, and its SMTP
		// address is used, with the no-reply address as fallback. Then, if the logged-in user has
		// an address: a no-reply From gives the user when isForOnBehalf is true, and the CvEvents
		// identity when it is false. A From matching the user gives the user. Any other From gives
		// that bare address when isForOnBehalf is true, and the user when it is false.
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);
		UserInfo loggedInUser = loginContext.getUserInfo();
		CvEventUser userDetail = new CvEventUser();
		List<CvEventUser> userList = null;
		if(fromAddress == null) {
			fromAddress = "noreply@mailer.example";
		} else {
			// Resolve the sender's SMTP address from the user list
			userList = EventActions.getUserList(fromAddress);
			if (userList != null && userList.size() >0 ){
				fromAddress = userList.get(0).getSmtpAddress();
			} else {
				fromAddress = "noreply@mailer.example";
			}
		}
		String loggedInUserSMTP = loggedInUser.getSmtpAddress();
		if (loggedInUserSMTP != null && !loggedInUserSMTP.isEmpty()){
			if (fromAddress.contains("noreply@mailer.example")) {
				if (isForOnBehalf) {
					userDetail.setDisplayName(loggedInUser.getUserName());
					userDetail.setSmtpAddress(loggedInUser.getSmtpAddress());
				} else {
					userDetail.setDisplayName("CvEvents");
					userDetail.setSmtpAddress("noreply@mailer.example");
				}		
			} else if (fromAddress.contains(loggedInUserSMTP)) {
				userDetail.setDisplayName(loggedInUser.getUserName());
				userDetail.setSmtpAddress(loggedInUser.getSmtpAddress());
			} else {
				if (isForOnBehalf) {
					userDetail.setSmtpAddress(fromAddress);
				} else {
					userDetail.setDisplayName(loggedInUser.getUserName());
					userDetail.setSmtpAddress(loggedInUser.getSmtpAddress());	
				}
			}
		} else {
			// For users without an SMTP address, a foreign From is kept only for the on-behalf
			// record; everything else becomes the CvEvents identity.
			if (fromAddress.contains("noreply@mailer.example")) {
				userDetail.setDisplayName("CvEvents");
				userDetail.setSmtpAddress("noreply@mailer.example");
			} else	if (isForOnBehalf) {
				userDetail.setSmtpAddress(fromAddress);	
			} else {
				userDetail.setDisplayName("CvEvents");
				userDetail.setSmtpAddress("noreply@mailer.example");
			}
		}
		return userDetail;
	}

	public static Object sendSelectionMail() throws Exception {  

		// To get the logged in user info
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);
		UserInfo loggedInUser = loginContext.getUserInfo();
		Integer eventId = requestUtil.getIntegerParameter("eventId", 0);
		Boolean isToRespParticipants = requestUtil.getBooleanParameter("isToRespParticipants", false);
		Boolean isNotExpired = requestUtil.getBooleanParameter("isNotExpired", false);
		// The event is loaded as an organizer with stored content, and with responders only when
		// isToRespParticipants is set.
		CvEvent event = getSearchEvent(eventId, loggedInUser, true, isToRespParticipants, true);
		if (event == null) {
			return new ErrorJson("E0106", getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
		}

		int eventType = event.getEventType();
		Boolean isCustom = requestUtil.getBooleanParameter("isCustom", false);

		CvEventCommonXml eventXml = event.getEventXml();
		Boolean loginRequired = eventXml.getIsLoginRequired();

		String invitationLink =  getBaseURL(true);
		if ((eventType & 8) == 8) {
			invitationLink = invitationLink+"/cvevents/ViewEvent.jsp?eventId=" + event.getEventID();
		} else if ((eventType & 4) == 4) {
			invitationLink = invitationLink+"/cvevents/ViewMeetup.jsp?meetupId="
					+ event.getEventID();
		} else {
			invitationLink = invitationLink+"/cvevents/ViewSurvey.jsp?surveyId="
					+ event.getEventID();
		}
		if (!loginRequired) {
			if (!isToRespParticipants) {
				invitationLink  = invitationLink + "&guid={1}";
			}
			else {
				// The guid placeholder index matches getSelectionMailBody: {1} for non-responders,
				// and question count plus one for responders.
				int guidParam = (event.getEventQuestions().size() + 1);
				invitationLink  = invitationLink + "&guid={" + guidParam + "}";
			}
		}

		List<CvEventUser> participantsList = new ArrayList<CvEventUser>();
		Long notParticipated = 0L;
		// No participants at all gives E0109, before any filtering.
		if (!(event.getEventParticipants().size()>0)) {
			return new ErrorJson("E0109", CVCoreUtil.getLocalizedStringForBundle("E0109", localizationBundleName, requestUtil.getRequestLocale()));
		}
		// Only participants with notifications ON are kept: responders have a participation time
		// above 0, and non-responders have 0 or less.
		for (CvEventUser user : event.getEventParticipants()) {
			if (user.getNotificationCode() == NotificationPref.ON) {
				if (isToRespParticipants) {
					if (user.getParticipatedAt() > notParticipated) {
						participantsList.add(user);
					}
				} else {
					if (user.getParticipatedAt() <= notParticipated) {
						participantsList.add(user);
					}
				}
			}
		}

		// Filtering may leave nobody, which gives E0112.
		if(participantsList == null || participantsList.size() == 0) {
			return new ErrorJson("E0112", CVCoreUtil.getLocalizedStringForBundle("E0112", localizationBundleName, requestUtil.getRequestLocale()));
		}
		String imageBasePath = requestUtil.getSession().getServletContext().getRealPath("/");
		File imageFile = null;
		if(imageBasePath!=null && !imageBasePath.isEmpty() && !event.getEventImageFilename().isEmpty()){	
			String actualPath = imageBasePath+"cvevents/img/themes/"+ event.getEventImageFilename();
			imageFile = new File(actualPath);
		}
		// The template render is the default. A stored body of the selected type replaces it, and
		// the last matching entry wins because the loop has no break.
		String mailBody = getSelectionMailContentForEvent(event, getBaseURL(true), 
				imageBasePath, false, isToRespParticipants, isNotExpired);
		if (event != null && event.getEventMailContent() != null 
				&& event.getEventMailContent().getCvEventMailContentData() != null 
				&& event.getEventMailContent().getCvEventMailContentData().getMailContentList() != null
				&& event.getEventMailContent().getCvEventMailContentData().getMailContentList().size() > 0)
		{
			CvEventMailType mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP;
			if (isToRespParticipants) {
				if (isNotExpired) {
					mailType = CvEventMailType.SELECTION_MAIL_RESP;
				} else {
					mailType = CvEventMailType.SELECTION_MAIL_RESP_EXP;
				}
			} else {
				if (isNotExpired) {
					mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP;
				} else {
					mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP_EXP;
				}
			}
			for (CvEventMailTypeWithContent cvEventMailTypeWithContent : event.getEventMailContent().getCvEventMailContentData().getMailContentList()) {
				if (cvEventMailTypeWithContent.getMailContentType() == mailType) {
					mailBody = cvEventMailTypeWithContent.getMailContent();
				}
			}
		}
		String mailSubjectPrefix = Constants.SUBJECT_FOR_MAILS;
		String mailSubject = requestUtil.getParameter("mailSubject");
		String fromAddr = requestUtil.getParameter("mailFrom");
		if(mailSubject == null  || mailSubject.isEmpty()){
			mailSubject  = mailSubjectPrefix+ event.getEventTitle();
		}

		if(fromAddr != null && !fromAddr.isEmpty()) {
			fromAddr = UriUtil.decodeURIComponent(fromAddr);
		} else {
			fromAddr = "noreply@mailer.example";
		}
		// A custom body replaces everything. With isEditSave it is also stored with INSERT under
		// the same four-way type used for the lookup; a failed save is only logged.
		if(isCustom) {
			mailBody = UriUtil.decodeURIComponent(requestUtil.getParameter("mailContent"));
			Boolean isSaveMailContent = requestUtil.getBooleanParameter("isEditSave", false);
			if (isSaveMailContent) {
				CvEventMailContentOperation operationType = CvEventMailContentOperation.INSERT;
				CvEventMailType mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP;
				if (isToRespParticipants) {
					if (isNotExpired) {
						mailType = CvEventMailType.SELECTION_MAIL_RESP;
					} else {
						mailType = CvEventMailType.SELECTION_MAIL_RESP_EXP;
					}
				} else {
					if (isNotExpired) {
						mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP;
					} else {
						mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP_EXP;
					}
				}
				
				Object resp = mailContentOperation(eventId, loggedInUser, 
						mailBody, operationType, mailType);
				if (!(Boolean) resp) {
					logger.debug("Failed to update the mail Content");
				}
			}
		}
		mailBody = getUpdatedMailBody(false, event, mailBody, imageBasePath);

		int sentCount = 0;
		// The type sent with the mail differs from the stored content types: SELECTION_MAIL for
		// responders and SELECTION_MAIL_NOT_RESP for non-responders.
		CvEventMailType mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP;
		
		if (!isToRespParticipants) {
			mailType = CvEventMailType.SELECTION_MAIL_NOT_RESP;
		}
		else {
			mailType = CvEventMailType.SELECTION_MAIL;
		}
		
		String base64EncodeImage;
		if(event.getEventXml().getIsCustomImage()) {
			base64EncodeImage = event.getEventImageFilename().split(",")[1];
		} else {
			base64EncodeImage = encodeImage(requestUtil.getSession().getServletContext().getRealPath("")+"cvevents/img/themes/" 
					+ getFileNameFromPath(event.getEventImageFilename()), true);
		}
		
		// The image placeholder was already resolved above; now {invitationLink} is replaced. The
		// request has no organizers and no plain-text lines.
		mailBody = mailBody.replace("{invitationLink}",invitationLink);
		CvEventReq mailReq = getMailRequest(loggedInUser, event.getEventCreationTime(), eventId, event.getEventTitle(), 
				getsenderDetails(fromAddr, true), getsenderDetails(fromAddr, false), mailSubject, participantsList, 
				null, mailBody, "", base64EncodeImage, mailType, null, "", "",event.getEventImageFilename(), event.getEventAddr(),
				event.getEventScheduledTime(), event.getEventScheduledEndTime(), event.getEventExpiryDate(), false,
				event.getEventXml().getIsCustomImage());
		// On success, old event details are reset and E0400 is returned; otherwise E0401.
		if(sendMail(mailReq, SEND_SELECTION_MAIL)){
			if(resetOldEventDetails(eventId)){
				logger.debug("Old event details reset successfully");
			}
			return new ErrorJson("E0400", CVCoreUtil.getLocalizedStringForBundle("E0400", localizationBundleName, requestUtil.getRequestLocale()));
		} else	{
			return new ErrorJson("E0401", CVCoreUtil.getLocalizedStringForBundle("E0401", localizationBundleName, requestUtil.getRequestLocale()));
		}
	}

	/**
	 * Compares the event's stored participants and organizers with the new lists sent by the
	 * client. A stored user whose SMTP address is not in the new list is collected as removed.
	 * Each side is compared only when both its old and new parameters are non-empty.
	 */
	public static Object sendMailToRemovedUser(){
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);

		UserInfo loggedInUser = loginContext.getUserInfo();
		Integer eventId = requestUtil.getIntegerParameter("eventId", 0);
		List<CvEventUser> participantsList = new ArrayList<CvEventUser>();
		List<CvEventUser> organizerList = new ArrayList<CvEventUser>();

		String participants = requestUtil.getParameter("participants");
		String organizers = requestUtil.getParameter("organizers");
		String oldParticipants = requestUtil.getParameter("oldParticipants");
		String oldOrganizers = requestUtil.getParameter("oldOrganizers");
		CvEvent event = getSearchEvent(eventId, loggedInUser, false, false);

		if(event == null) {
			return new ErrorJson("E0106", getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
		}

		if (oldParticipants != null && participants != null 
				&& !oldParticipants.isEmpty() && !participants.isEmpty()) {
			List<CvEventUser> partList = EventActions.getUserList(participants);
			List<CvEventUser> oldPartList = event.getEventParticipants();
			boolean isFound = false;
			for (CvEventUser oldUser : oldPartList) {
				isFound = false;
				for (CvEventUser user : partList) {
					if (user.getSmtpAddress().equals(oldUser.getSmtpAddress())) {
						isFound = true;
						break;
					}
				}
				if (!isFound) {
					participantsList.add(oldUser);
				}
			}

		}
		
		if (oldOrganizers != null && organizers != null 
				&& !oldOrganizers.isEmpty() && !organizers.isEmpty()) {
			List<CvEventUser> orgList = EventActions.getUserList(organizers);
			List<CvEventUser> oldOrgList = event.getEventOrganizers();
			boolean isFound = false;
			for (CvEventUser oldUser : oldOrgList) {
				isFound = false;
				for (CvEventUser user : orgList) {
					if (user.getSmtpAddress().equals(oldUser.getSmtpAddress())) {
						isFound = true;
						break;
					}
				}
				if (!isFound) {
					organizerList.add(oldUser);
				}
			}
		}
		
		// The collected lists are not used further, and the caller gets null.
		return null;
	}

	/**
	 * Builds a backend request. A non-null body is XML-encoded and posted; a null body makes a GET
	 * to the API name, which may carry a query string. requestMethod is applied last, so it
	 * overrides the method chosen by the factory. Exceptions are printed, and null is returned.
	 */
	private static RequestObject buildRequestObject(Object request, boolean cacheable, boolean refreshRequired, String apiName, RequestMethod requestMethod) throws Exception {
		RequestObject reqObj = null;
		String xml;
		try {
			LoginContext loginContext = (LoginContext) CVCoreUtil
					.lookup(LoginContext.class);
			if (request != null) {
				xml = CVCoreUtil.encodeXml(request);
				reqObj = RequestObject.post(CVCoreUtil.getBaseUrl(requestUtil.getSession()) + apiName, xml);
			} else {
				xml = apiName;
				reqObj = RequestObject.get(CVCoreUtil.getBaseUrl(requestUtil.getSession()) + apiName);
			}
			// The refresh flag is set as a request attribute, not on the RequestObject.
			if (refreshRequired) {
				requestUtil.setRequestAttribute(REFRESH_CACHE, "true");
			}
			
			// Cached responses are keyed by the user GUID plus the XML body or API name, so users
			// never share entries, and identical requests by one user within the fixed lifetime
			// can be served from cache.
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
	 * Returns mail server details from cacheService when present. Otherwise it fetches them from
	 * the backend and caches both the details and the admin address. Any failure is logged and
	 * gives null.
	 */
	public static MailServerDetails getMailServerDetails () {
		MailServerDetails mailServerDetailsResponse = null;
		try {
			if(hasCachedMailServerDetails())
			{
				mailServerDetailsResponse = getCachedMailServerDetails();
			} else {

				RequestObject mailServerDetailObj = buildRequestObject(null, true, true, GET_MAIL_SERVER_DETAILS, RequestMethod.GET);

				String mailServerDetailResp = serverBroker.getStringResponseForReq(mailServerDetailObj);
				ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(
						MailServerDetails.class, mailServerDetailResp);
				if (responseObj.isSuccessful()) {
					logger.debug("response conversion is successfull");
					mailServerDetailsResponse = (MailServerDetails) responseObj.getResponse();
					cacheService.put("mailServerDetails", mailServerDetailsResponse);
					cacheService.put("adminMailAddress", mailServerDetailsResponse.getAdminMail());
				} else {
					logger.debug("response conversion is Failed");
				}
			}
		}catch (Exception e) {			
			logger.error("Unable to get mail server details");
		}
		return mailServerDetailsResponse;
	}

	/**
	 * Get smtp details from config or reg table if exists. 
	 * 
	 * @return
	 */
	public static MailServerDetails getSMTPDetails() {
		// A dev-net mail server from configuration, when set, overrides the backend details; only
		// the host is filled in that case, so no port is applied.
		MailServerDetails mailServerDetails;
		//For dev net mailing system only
		String smtpFromReg = cvConfig.getDevNetMailServer();
		
		//Check if mail server details is provided from reg table entry
		if(smtpFromReg != null && !smtpFromReg.isEmpty()) {
			mailServerDetails = new MailServerDetails();
			mailServerDetails.setSmtpServer(smtpFromReg);
		} else {
			mailServerDetails = getMailServerDetails();
		}
		
		return mailServerDetails;
	}
	
	/**
	 * Get mail properties
	 * 
	 * @return
	 */
	public static Object getMailProperties() {
		
		// Returns the JVM system properties with the SMTP host, and the port when positive, filled
		// in. When no server is known, it returns Boolean false instead, and callers tell the two
		// apart with instanceof.
		Properties properties = System.getProperties();
		MailServerDetails mailServerDetails = getSMTPDetails();
		
		if(mailServerDetails == null || mailServerDetails.getSmtpServer().isEmpty()) {
			logger.info("Failed to send the mail to the recipient as mail server details are not present. ");
			return false;
		} else {
			properties.setProperty("mail.smtp.host", mailServerDetails.getSmtpServer());
			if(mailServerDetails.getSmtpPort() > 0) {
				properties.setProperty("mail.smtp.port", mailServerDetails.getSmtpPort().toString());		
			}
			return properties;
		}
	}

	/**
	 * Reads the admin address from cache, or else from fresh mail server details. Any failure or
	 * missing address gives an empty string, which callers check with isEmpty.
	 */
	public static String getAdminMailAddress () {
		String adminMail  = "";
		MailServerDetails mailServerDetailsResponse = null;
		try{
			if(hasCachedAdminMailAddress())
			{
				adminMail = getCachedAdminMailAddress();
			} else {
				mailServerDetailsResponse = getMailServerDetails();
				if (mailServerDetailsResponse != null && !mailServerDetailsResponse.getAdminMail().isEmpty()) { 
					adminMail = mailServerDetailsResponse.getAdminMail();			
				}
			}
		} catch (Exception e) { }
		return adminMail;
	}
	/**
	 * Helpers over the cacheService keys written in getMailServerDetails; a key holding null
	 * counts as not cached.
	 */
	private static boolean hasCachedMailServerDetails() {
		if(cacheService.get("mailServerDetails") != null){
			return true;
		}
		return false;
	}
	private static MailServerDetails getCachedMailServerDetails() {
		return (MailServerDetails) cacheService.get("mailServerDetails");
	}

	private static boolean hasCachedAdminMailAddress() {
		if(cacheService.get("adminMailAddress") != null){
			return true;
		}
		return false;
	}

	private static String getCachedAdminMailAddress() {
		return (String) cacheService.get("adminMailAddress");
	}

	/**
	 * String.valueOf turns null into "null" before encoding. UTF-8 is a charset every Java runtime
	 * must support, so the catch is a formality.
	 */
	private static String encodeQueryValue(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}


	/**
	 * Fills {0} of the given message pattern with a mailto link to the admin when the address is
	 * known, or with plain "contact administrator" text.
	 */
	public static String getErrorMessage(String responseCodeMessage)
	{
		String adminMail = getAdminMailAddress();
		String errMsg = "";
		if (!adminMail.isEmpty()) {
			errMsg = "<a href='mailto:"+ adminMail+"?subject=Issue in Events Organizer'>contact administrator</a>";
		} else {
			errMsg = "contact administrator";
		}
		errMsg = MessageFormat.format(responseCodeMessage, errMsg);
		return errMsg;
	}

	/**
	 * Maps E0106 and E0111 to their messages with the admin contact; any other code comes back
	 * with an empty message.
	 */
	public static Object getErrorMessageForClient(){
		String errorMessage = "";
		String errorCode = requestUtil.getParameter("errorCode");
		if (errorCode.equals("E0106")){
			errorMessage = getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE);
		} else if (errorCode.equals("E0111")) {
			errorMessage = getErrorMessage(ResponseCodes.USER_NOT_AUTHORIZED_MESSAGE);
		}
		return new ErrorJson(errorCode, errorMessage);
	}
	
	
	/**
	 * Returns code "1" with an "already exist" message when the backend returns a group with a
	 * non-empty name, and "0" when it does not. On an unsuccessful response or any exception the
	 * result is "0" with an empty message.
	 */
	private static Object checkIfGroupExists() {
		String errorMessage = "";
	    String name = requestUtil.getParameter("groupName");
	    String errorCode =  "0";
	    String params = "checkIfGroupExists" +"?"+"groupName=" + encodeQueryValue(name);
	    try{
	      RequestObject reqObj = buildRequestObject(null, true, true, params, RequestMethod.GET);
	      ServerResponse serverResp = serverBroker.getServerResponse(reqObj, CvEventGroup.class);
	      CvEventGroup groupResp = serverResp.isSuccessful() ? (CvEventGroup) serverResp.getResponse() : null;
	      if (groupResp != null){
	        if(groupResp.getGroupName() != null && !groupResp.getGroupName().isEmpty()) {
	          logger.info("There is already a group");
	          errorCode = "1";
	          errorMessage  = name + " already exist";
	        } else {
	          logger.info("No group exists");
	          errorCode = "0";
	          errorMessage = name + " does not exist";
	       }
		      
	      }
	    } catch(Exception e) { }
	    return new ErrorJson(errorCode, errorMessage);
	  }
	
	
	/**
	 * Replaces every {customImageName} placeholder with the image link for preview or send. On
	 * failure, the body is returned with whatever replacement was done before the failure.
	 */
	public static String getUpdatedMailBody(boolean isPreview, CvEvent event,
      String mailBody, String imageBasePath) {
    String imgLink = "";
    try {
      imgLink = getImageLink(isPreview, event, imageBasePath);
      mailBody = mailBody.replace("{customImageName}", imgLink);
    }catch(Exception e) {
      logger.error("Failed to update the email body. Error[{}]", e.getMessage());
    }
    return mailBody;
  }
	
  /**
   * In preview, custom images use the stored filename value directly, and theme images use their
   * URL under the client base, falling back to the bare filename when the file is missing on disk.
   * When sending, both kinds become cid references to the inline image parts.
   */
  public static String getImageLink(boolean isPreview, CvEvent event, String imageBasePath) {
    String imgLink = "";
    try{
      if (isPreview){
        if(event.getEventXml().getIsCustomImage()){
          imgLink = event.getEventImageFilename();
        } else{
          imgLink = getBaseURL(true)
              +"/cvevents/img/themes/"
              + event.getEventImageFilename();
          if(imageBasePath!=null && !imageBasePath.isEmpty()){
            String actualPath = imageBasePath+"cvevents/img/themes/"+ event.getEventImageFilename();
            File file = new File(actualPath);
            if(!file.exists()){
              imgLink  = event.getEventImageFilename();
            }
          }
        }
      } else{
        if (event.getEventXml().getIsCustomImage()){
          imgLink = "cid:customImage_" + event.getEventID() + ".jpeg";
        } else {
          imgLink = "cid:" + event.getEventImageFilename();
        }
      }  
    }catch(Exception e) {
     logger.error("Failed to get the image link. Error[{}]", e.getMessage()); 
    }
    return imgLink;
  }
}
