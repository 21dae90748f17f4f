/*
 * Serves the events web tier. handleRequest maps an action string to one static worker, which
 * reads HTTP parameters through the shared RequestUtil and builds a CvEventReq, or a query-string
 * path, for the signed-in user. The worker sends it through the shared ServerBroker and turns the
 * XML reply into client models or an ErrorJson code. Every server call goes through
 * buildRequestObject, which XML-encodes the body, marks the request cacheable per user and body,
 * and sets the REFRESH_CACHE request attribute. Results are filtered by the caller's role, found
 * by matching user GUIDs case-insensitively, and bits of the integer event type choose which
 * family of message codes comes back.
 */
package telnerex.web.events.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.DM2ContentIndexing.CvEvent;
import telnerex.msgs.web.DM2ContentIndexing.CvEventAddress;
import telnerex.msgs.web.DM2ContentIndexing.CvEventCommonXml;
import telnerex.msgs.web.DM2ContentIndexing.CvEventFilterType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventGroup;
import telnerex.msgs.web.DM2ContentIndexing.CvEventMailContent;
import telnerex.msgs.web.DM2ContentIndexing.CvEventMailContentOperation;
import telnerex.msgs.web.DM2ContentIndexing.CvEventNotification;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestion;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestionOption;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestionOptionType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestionType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventReq;
import telnerex.msgs.web.DM2ContentIndexing.CvEventResp;
import telnerex.msgs.web.DM2ContentIndexing.CvEventSearchType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUserType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.DM2ContentIndexing.GenericResp;
import telnerex.msgs.web.DM2ContentIndexing.GroupType;
import telnerex.msgs.web.DM2ContentIndexing.NotificationPref;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.msgs.web.Workflow.StartWorkflowResponse;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.events.client.grid.model.AssessmentModel;
import telnerex.web.events.client.grid.model.EventModel;
import telnerex.web.events.client.grid.model.EventWrapper;
import telnerex.web.events.client.grid.model.GroupModel;
import telnerex.web.events.client.grid.model.GroupUsers;
import telnerex.web.events.client.grid.model.NotificationModel;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static workers plus nested beans. The two static collaborators are resolved once when
 * the class loads, so every call shares them. Workers take no request argument and read
 * parameters, session and locale from RequestUtil instead.
 */
public class EventActions {

    /**
     * Resource bundle from which getLocalizedStringForBundle takes the text for a code such as
     * E0000, in the locale of the current request.
     */
    public static final String localizationBundleName = "localization.EventMessages";

    private static Logger logger = LoggerFactory.getLogger(EventActions.class);

    // API names for event requests.
    private static final String CREAT_EVENT_API = "CreateEvent";
    /**
     * Used with a query string appended in setFileNameForEvent, so this name becomes the path part
     * of a request that has no body.
     */
    private static final String SET_IMAGE_FOR_EVENT = "setImageForEvent";

    /**
     * The same search API serves list views in fetchEvents and single-event detail in
     * getEventById; the search type and filter set on the request tell the two apart.
     */
    private static final String SEARCH_EVENT = "GetTimelineEvents";

    private static final String EDIT_EVENT_API = "EditEvent";
    private static final String DELETE_EVENT_API = "DeleteEvent";

    // GROUP RELATED API
    private static final String CREATE_GROUP_API = "CreateGroup";
    private static final String EDIT_GROUP_API = "EditGroup";
    private static final String DELETE_GROUP_API = "DeleteGroup";
    private static final String SEARCH_GROUP = "GetTimelineGroups";

    /**
     * Shared by getUserInformation and getUserInterest; both post the login UserInfo itself as the
     * body.
     */
    private static final String GET_USER_INFORMATION = "GetUserInformation";
    /**
     * Called with a GET whose query parameters are built in controlUserProfile, not with an XML
     * body.
     */
    private static final String CONTROL_USER_PROFILE = "ControlUserProfile";
    private static final String ADD_MORE_MEMBERS = "AddMembers";
    private static final String GET_USER_INTEREST = "getUserInterest";

    /**
     * Name of the request attribute that buildRequestObject sets to the text true when a request
     * asks for a refresh.
     */
    private static final String REFRESH_CACHE = "REFRESH_CACHE";
    /**
     * Called by cloneTemplateSurvey with eventTitle carried in the query string.
     */
    private static final String CLONE_EVENT_API ="CloneEvent";

    /**
     * Sent to ControlUserProfile for status, notificationCode and isFavorite whenever the matching
     * parameter is absent, so an unset value reaches the server as 100 rather than as 0.
     */
    private static final int NOT_SPECIFIED = 100;
    
    /**
     * Sends every RequestObject built in this class and returns either the raw XML reply or a
     * typed response.
     */
    private static ServerBroker serverBroker = null;
	private static RequestUtil requestUtil = null;

    static {
        // Both lookups run once when the class loads, so all later calls use the same two
        // instances.
        serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
        requestUtil = (RequestUtil)CVCoreUtil.lookup(RequestUtil.class);
    }

    /**
     * Matches the action case-insensitively against a fixed list. add and addGroup return a
     * ClientResp holding either CvEventRespSuccess with the new id or CvEventRespError with the
     * first error's log message. Every other known action returns the worker's result serialized
     * by Gson as a JSON string. A null or empty action, getEventToRespond and any unmatched name
     * return null. Any exception thrown by a worker, including a missing numeric parameter, is
     * caught and replaced by the localized E0000 JSON.
     */
    public static Object handleRequest(String action) throws Exception {

        Object response = null;
        String outputJson = "";
        ClientResp jsonResponse = new ClientResp();

        Gson gson = new Gson();

        try {
            if (action == null || action.isEmpty()) {
                // TODO Set proper return code and code a handler for these so
                // that we don't send null or empty strings to the client.
                logger.info("Action is not specified in the request");
                return null;
            }

            if (action.equalsIgnoreCase("add")) {
                CvEventResp cvEventResp = (CvEventResp) EventActions.addEvent();
                if (cvEventResp != null){
                	// A reply counts as failed when its error list is non-empty, and only the
                	// first error's message reaches the client. A success reads the id of the
                	// first returned event, so a reply with no events throws and ends in the E0000
                	// answer of the catch below.
                	if(cvEventResp.getErrorDetail()!=null && cvEventResp.getErrorDetail().getErrList().size() > 0) {
                    	jsonResponse.addData("CvEventRespError", CVCoreUtil.toJsonTree(cvEventResp.getErrorDetail().getErrList().get(0).getErrLogMessage()));
                	}
                	else {
                    	jsonResponse.addData("CvEventRespSuccess", CVCoreUtil.toJsonTree(cvEventResp.getEvents().get(0).getEventID()));
                	}
                }
                else {
                	// Null here means addEvent could not convert the reply, as opposed to an error
                	// the server reported inside the reply.
                	jsonResponse.addData("CvEventRespError", CVCoreUtil.toJsonTree("Creation of event failed"));
                }
                response  = jsonResponse;
            }

            else if (action.equalsIgnoreCase("delete")) {
                // deleteEvent returns an ErrorJson on every path, success included, so this cast
                // holds whatever the outcome.
                outputJson = (gson.toJson((ErrorJson) EventActions.deleteEvent()));
                response  = outputJson;
            }

            else if (action.equalsIgnoreCase("update")) {
                outputJson =  (gson.toJson((Object) EventActions.updateEvent()));
                response  = outputJson;
            }

            else if (action.equalsIgnoreCase("view")) {
                // fetchEvents(false) asks for upcoming events and fetchEvents(true) for past ones;
                // both send the caller's currentTime as the time filter value.
                outputJson =  (gson.toJson((Object) EventActions.fetchEvents(false)));
                response  = outputJson;
            }

            else if (action.equalsIgnoreCase("viewHistory")) {
                outputJson =  (gson.toJson((Object) EventActions.fetchEvents(true)));
                response  = outputJson;
            }

            else if (action.equalsIgnoreCase("getEventToRespond")) {
                // Not handled; no response is produced.
            }

            else if (action.equalsIgnoreCase("getEventToView")) {
                // Passing true makes getEventById send the client's currentTime as the filter
                // value instead of 0.
                outputJson =  (gson.toJson((Object) EventActions.getEventById(true)));
                response  = outputJson;
            }

            else if (action.equalsIgnoreCase("getThemeList")) {
                outputJson =  (gson.toJson((Object) EventActions.getThemeList()));
                response  = outputJson;
            }

            else if (action.equalsIgnoreCase("addGroup")) {
                CvEventResp cvEventResp = (CvEventResp) EventActions.addGroup();
                if (cvEventResp != null){
                	if(cvEventResp.getErrorDetail()!=null && cvEventResp.getErrorDetail().getErrList().size() > 0) {
                    	jsonResponse.addData("CvEventRespError", CVCoreUtil.toJsonTree(cvEventResp.getErrorDetail().getErrList().get(0).getErrLogMessage()));
                	}
                	else {
                    	jsonResponse.addData("CvEventRespSuccess", CVCoreUtil.toJsonTree(cvEventResp.getGroups().get(0).getGroupId()));
                	}
                }
                else {
                	jsonResponse.addData("CvEventRespError", CVCoreUtil.toJsonTree("Creation of group failed"));
                }
                response  = jsonResponse;
            }

            else if (action.equalsIgnoreCase("viewGroup")) {
                // fetchGroups returns either a list of GroupModel or an ErrorJson, so the JSON
                // sent back has one of two shapes.
                outputJson =  (gson.toJson((Object) EventActions.fetchGroups()));
                response  = outputJson;
            }

            else if (action.equalsIgnoreCase("getGroupToView")) {
                outputJson =  (gson.toJson((Object) EventActions.getGroupById()));
                response  = outputJson;
            }

            else if (action.equalsIgnoreCase("updateGroup")) {
                outputJson =  (gson.toJson((Object) EventActions.updateGroup()));
                response  = outputJson;
            }
            else if (action.equalsIgnoreCase("deleteGroup")) {
                outputJson =  (gson.toJson((Object) EventActions.deleteGroup()));
                response  = outputJson;
            }
            else if (action.equalsIgnoreCase("getUserInformation")) {
                outputJson =  (gson.toJson((Object) EventActions.getUserInformation()));
                response  = outputJson;
            }
            else if (action.equalsIgnoreCase("controlUserProfile")) {
                outputJson =  (gson.toJson((Object) EventActions.controlUserProfile()));
                response  = outputJson;
            }
            else if (action.equalsIgnoreCase("getUserInterest")) {
                outputJson =  (gson.toJson((Object) EventActions.getUserInterest()));
                response  = outputJson;
            }
            else if (action.equalsIgnoreCase("createAssessment")) {
                outputJson =  (gson.toJson((Object) EventActions.createAssessment()));
                response  = outputJson;
            }

        } catch (Exception e) {
            // Only exceptions that workers let escape land here; workers that catch their own
            // errors return their own codes instead. The message text uses the locale of the
            // current request.
            outputJson = (new Gson()).toJson(
                    new ErrorJson("E0000", 
                    		CVCoreUtil.getLocalizedStringForBundle("E0000", EventActions.localizationBundleName, requestUtil.getRequestLocale())));
            response  = outputJson;
        }
        return response;
    }

    /**
     * Builds a create request from the form parameters through getEventRequest(false) and posts
     * it. Returns the converted CvEventResp, or null when conversion fails or throws; errors the
     * server reports stay inside the returned object for handleRequest to read. Exceptions from
     * building the request or from the broker call are not caught here and reach handleRequest or
     * createAssessment.
     */
    public static Object addEvent() throws Exception {

        CvEventResp eventResp = null;
        CvEventReq eventReq = getEventRequest(false);

        // make server call
        RequestObject cvEventReq = buildRequestObject(eventReq, true, true, CREAT_EVENT_API, RequestMethod.POST);

        String serverResponseXml = serverBroker.
        		getStringResponseForReq(cvEventReq);
        try{
             ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
             if(responseObj.isSuccessful()){
             	logger.debug( "response conversion is successfull" );
                 eventResp  = (CvEventResp)responseObj.getResponse();
             }
             else{
            	 eventResp = null;
             }
        }catch(Exception e){
       	 	eventResp = null;
        }
        return eventResp;
    }


    /**
     * Sends a DeleteEvent request carrying only the event id. The result is always an ErrorJson
     * whose code family follows the eventType parameter: bit 8 is checked before bit 4, and
     * anything else falls to the E09xx family. A null reply or a non-empty error list gives the
     * code ending in 03, a clean reply the one ending in 02, and a conversion failure or exception
     * E0000. Example: eventType 12 has both bits and answers E0102 or E0103.
     */
    public static ErrorJson deleteEvent() throws Exception {

        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        CvEventResp eventResp = null;
        UserInfo loggedInUser = loginContext.getUserInfo();
        // A missing eventId becomes 0 and a missing eventType becomes 0, and the latter selects
        // the E09xx codes.
        Integer eventId = (Integer) requestUtil.getIntegerParameter("eventId",0);
        int eventType = (int) requestUtil.getIntegerParameter("eventType",0);
        CvEventReq cvEventReq  = new CvEventReq();
        List<CvEvent> CvEventList = new ArrayList<CvEvent>();
        CvEvent eventDetail = new CvEvent();

        eventDetail.setEventID(eventId);
        CvEventList.add(eventDetail);

        // The request carries the UserInfo returned by EventsUtil.getLoggedInUserForAdminConsole
        // for the login user, not the login UserInfo itself.
        UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
        cvEventReq.setUserInformation(loggedInUserAC);
        cvEventReq.setEvents(CvEventList);

        RequestObject cvEventReqObj = buildRequestObject(cvEventReq, true, true, DELETE_EVENT_API, RequestMethod.POST);
        String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);

        try{
             ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
             if(responseObj.isSuccessful()){
             	logger.debug( "response conversion is successfull" );
                 eventResp  = (CvEventResp)responseObj.getResponse();
                 // Here a null converted reply counts as a failed delete; updateEvent has no such
                 // branch and reaches its failure code through its catch instead.
                 if(eventResp == null) {
                	if((eventType & 8) == 8) {
                		return new ErrorJson("E0103", 
                    			CVCoreUtil.getLocalizedStringForBundle("E0103", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
                	}
                	else if((eventType & 4) == 4) {
                		return new ErrorJson("E0803", 
                    			CVCoreUtil.getLocalizedStringForBundle("E0803", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
                	}
                	else {
                		return new ErrorJson("E0903", 
                    			CVCoreUtil.getLocalizedStringForBundle("E0903", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
                	}
                 }
                 else if(eventResp.getErrorDetail()!=null && eventResp.getErrorDetail().getErrList().size() > 0) {
                	if((eventType & 8) == 8) {
                		return new ErrorJson("E0103", 
                    			CVCoreUtil.getLocalizedStringForBundle("E0103", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
                	}
                	else if((eventType & 4) == 4) {
                		return new ErrorJson("E0803", 
                    			CVCoreUtil.getLocalizedStringForBundle("E0803", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
                	}
                	else {
                		return new ErrorJson("E0903", 
                    			CVCoreUtil.getLocalizedStringForBundle("E0903", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
                	}
                	 
                 }
             }
             else{
            	logger.debug( "response conversion failed" );
                 return new ErrorJson("E0000", 
                 	CVCoreUtil.getLocalizedStringForBundle("E0000", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
             }
        }catch(Exception e){
       	 logger.debug( "Unknown error occurred: "+e.getMessage());
            return new ErrorJson("E0000", 
            	CVCoreUtil.getLocalizedStringForBundle("E0000", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
        }
        	// Reached only when the reply converted, was not null and held no errors.
        	logger.debug("Successfully cancelled the event with id="+eventId);
        	if((eventType & 8) == 8) {
        		return new ErrorJson("E0102", 
            			CVCoreUtil.getLocalizedStringForBundle("E0102", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
        	}
        	else if((eventType & 4) == 4) {
        		return new ErrorJson("E0802", 
            			CVCoreUtil.getLocalizedStringForBundle("E0802", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
        	}
        	else {
        		return new ErrorJson("E0902", 
            			CVCoreUtil.getLocalizedStringForBundle("E0902", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
        	}
    }

    /**
     * Builds an edit request with getEventRequest(true), optionally appends response-deletion
     * markers, posts EditEvent and maps the outcome to a code. Success gives E0104 or E0804, and
     * any failure E0105 or E0805. Only bit 8 of the event type picks the E01xx family; every other
     * type, bit 16 included, gets E08xx. A null converted reply is not handled on its own:
     * dereferencing it throws, and the catch returns the failure code.
     */
    public static Object updateEvent() throws Exception {

        CvEventResp eventResp = null;
        CvEventReq eventReq = getEventRequest(true);
        // eventType comes from the request just built, which holds 0 when the eventType parameter
        // was absent.
        int eventType = eventReq.getEvents().get(0).getEventType();

        if((eventType & 8) == 8 || (eventType & 16) == 16) {
            // need to delete some response.
            String questionIdJSon = requestUtil.getParameter("quesIdList");

            Type listType = new TypeToken<ArrayList<String>>(){}.getType();
            List<String> quesIdList = (List<String>) new Gson().fromJson( questionIdJSon , listType);

            // Blank entries are skipped and duplicates dropped while first-seen order is kept, so
            // the strings 3, empty, 3 and 7 become the ids 3 and 7. A non-numeric entry throws
            // NumberFormatException out of the method.
            List<Integer> questionIds = new ArrayList<Integer>();
            for(String s:quesIdList) {
                if(s != null && !s.isEmpty()) {
                    Integer quesId = Integer.parseInt(s);
                    if(!questionIds.contains(quesId)) {
                        questionIds.add(quesId);
                    }
                }
            }

            CvEventQuestion cvEventQuestion = null;
            // Each id is appended as an extra question that carries only its id and the
            // delete-response flag. It goes after the questions parsed from questionList, onto the
            // list that getQuestionList created.
            for(Integer questionId: questionIds) {
                cvEventQuestion =  new CvEventQuestion();
                cvEventQuestion.setEventQuestionID(questionId);
                cvEventQuestion.setIsDeleteResponse(true);
                eventReq.getEvents().get(0).getEventQuestions().add(cvEventQuestion);
            }
        }

        RequestObject cvEventReq = buildRequestObject(eventReq, true, true, EDIT_EVENT_API, RequestMethod.POST);
        String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReq);
        try{
            ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
            if(responseObj.isSuccessful()){
            	logger.debug( "response conversion is successfull" );
                eventResp  = (CvEventResp)responseObj.getResponse();
                if(eventResp.getErrorDetail()!=null && eventResp.getErrorDetail().getErrList().size() > 0) {
                	if((eventType & 8) == 8) {
                		return new ErrorJson("E0105", 
                			CVCoreUtil.getLocalizedStringForBundle("E0105", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
                	}
                	else {
                		return new ErrorJson("E0805", 
                			CVCoreUtil.getLocalizedStringForBundle("E0805", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
                	}
                	
                }
            }
            else{
            	if((eventType & 8) == 8) {
            		return new ErrorJson("E0105", 
                			CVCoreUtil.getLocalizedStringForBundle("E0105", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
            	}
            	else {
            		return new ErrorJson("E0805", 
                			CVCoreUtil.getLocalizedStringForBundle("E0805", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
            	}
            }
       }catch(Exception e){
      		if((eventType & 8) == 8) {
      		return new ErrorJson("E0105", 
          			CVCoreUtil.getLocalizedStringForBundle("E0105", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
      		}
      		else {
      			return new ErrorJson("E0805", 
              			CVCoreUtil.getLocalizedStringForBundle("E0805", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
      		}
       }

       // Reached only when the reply converted and held no errors.
       if((eventType & 8) == 8) {
    	   return new ErrorJson("E0104", 
       			CVCoreUtil.getLocalizedStringForBundle("E0104", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
       }
       else {
       	return new ErrorJson("E0804", 
       			CVCoreUtil.getLocalizedStringForBundle("E0804", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
       }
    }

    /**
     * Searches the caller's upcoming or past events one page at a time. Returns an EventWrapper
     * with the visible EventModels and the reply's total, or an ErrorJson: E0106 when nothing
     * comes back or nothing survives the visibility filter of getEventsFromResp, and E0000 when
     * conversion fails. There is no try block, so broker and conversion exceptions reach
     * handleRequest.
     */
    public static Object fetchEvents(boolean isHistory) throws Exception {
        CvEventReq cvEventReq  = new CvEventReq();

        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);

        UserInfo loggedInUser = loginContext.getUserInfo();
        UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);

        cvEventReq.setUserInformation(loggedInUserAC);
        // currentTime is required: Long.valueOf throws on a missing or non-numeric value. The time
        // becomes the single value of the TimeFilter below.
        Long currentTime = Long.valueOf(requestUtil.getParameter("currentTime")).longValue();
        int offset = (int) requestUtil.getIntegerParameter("offset",0);
        // 1 is the default filter.
        long searchFilter = 1;
        if (requestUtil.getParameter("searchFilter") != null){
            searchFilter = Long.parseLong(requestUtil.getParameter("searchFilter"));
        }
        CvEventResp eventResp = null;
        CvEvent event = null;
        // When a parameter is absent, the defaults are offset 0, search filter 1 and a page of
        // nine events.
        int fetchCount = 9;
        if (requestUtil.getParameter("fetchCount") != null) {
            fetchCount = (int) requestUtil.getIntegerParameter("fetchCount",0);
        }

        List<CvEvent> CvEventList = new ArrayList<CvEvent>();
        // The request carries one empty event entry; the criteria travel in the search type, the
        // filter, the offset and the count.
        CvEvent eventDetail = new CvEvent();

        if (isHistory) {
            cvEventReq.setEventSearchType(CvEventSearchType.PastEventSearch);
        } else {
            cvEventReq.setEventSearchType(CvEventSearchType.UpcomingEventSearch);
        }

        // The filter is named after CvEventFilterType.TimeFilter and holds one FieldValue whose
        // only value is currentTime as text.
        cvEventReq.getSearchFilter().getFilter().setFilterName(CvEventFilterType.TimeFilter.toString());

        FieldValue fieldValue = new FieldValue();
        fieldValue.getFieldValues().getValues().add(currentTime.toString());
        cvEventReq.getSearchFilter().getFilter().getFilters().add(fieldValue);

        CvEventList.add(eventDetail);
        cvEventReq.setEvents(CvEventList);
        cvEventReq.setFilter(searchFilter);
        cvEventReq.setOffset(offset);
        cvEventReq.setFetchCount(fetchCount);

        RequestObject cvEventReqObj = buildRequestObject(cvEventReq, true, true, SEARCH_EVENT, RequestMethod.POST);
        String serverResponseXml = serverBroker.
        		getStringResponseForReq(cvEventReqObj);

        ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);

        if(responseObj.isSuccessful()){
        	logger.debug( "response conversion is successfull" );
            eventResp  = (CvEventResp)responseObj.getResponse();
            if(eventResp == null){
                logger.info("No events found for the user" + loggedInUser.getUserGuid().toLowerCase());
                return new ErrorJson("E0106", 
                		CVCoreUtil.getLocalizedStringForBundle("E0106", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
            }
            // An empty event list gives the same E0106 as a null reply. A null list falls through
            // instead: getEventsFromResp then returns an empty list, which ends in the later E0106
            // whose text comes from MiscActions rather than from the bundle.
            if( (eventResp != null)&&(eventResp.getEvents() != null) && (eventResp.getEvents().size() <=0)) {
                logger.info("No events found for the user" + loggedInUser.getUserGuid().toLowerCase());
                return new ErrorJson("E0106", 
                		CVCoreUtil.getLocalizedStringForBundle("E0106", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
            }

            List<EventModel> events = new ArrayList<EventModel>();
            EventWrapper ew = new EventWrapper();
            events = getEventsFromResp(eventResp);
            if(events != null && events.size() > 0) {
                ew.setEvents(events);
                // The total is copied from the reply as it is, not counted from the filtered page.
                ew.setTotalEvents(eventResp.getTotalEvents());
            } else{
                logger.info("No events found for the user" + loggedInUser.getUserGuid().toLowerCase());
                return new ErrorJson("E0106", 
                		MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
            }
            return ew;
        } else {
            logger.debug( "response conversion is Failed" );
            return new ErrorJson("E0000", 
        			CVCoreUtil.getLocalizedStringForBundle("E0000", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
        }
    }

    /**
     * Fetches one event by id for viewing, cloning, editing or inviting more people, and returns
     * an EventModel or an ErrorJson. It marks whether the caller is an organizer or a participant
     * of type NONE or INVITED and refuses events the caller may not see. It formats the organizer
     * list, and for clone, edit or invite-more also the participant list, then copies fields that
     * depend on the type bits. Not-found codes follow bit 8, then bit 4, otherwise the E09xx
     * family.
     */
    public static Object getEventById(boolean allowExpiry) throws Exception {
        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        UserInfo loggedInUser = loginContext.getUserInfo();

        Integer eventId = requestUtil.getIntegerParameter("eventId",0);
        boolean cloneOrEdit = requestUtil.getBooleanParameter("cloneOrEdit", false);
        boolean inviteMore = requestUtil.getBooleanParameter("inviteMore", false);
        // With no eventType parameter the type defaults to 8, so not-found answers use E0106.
        int eventType = 8;
        if(requestUtil.getParameter("eventType") != null) {
        	eventType = (int) requestUtil.getIntegerParameter("eventType",0);
        }


        CvEventReq cvEventReq  = new CvEventReq();
        CvEventResp eventResp = null;
        CvEvent event = null;
        List<CvEvent> CvEventList = new ArrayList<CvEvent>();
        CvEvent eventDetail = new CvEvent();

        eventDetail.setEventID(eventId);
        CvEventList.add(eventDetail);


        UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
        cvEventReq.setUserInformation(loggedInUserAC);
        cvEventReq.setEvents(CvEventList);

        // The time filter is attached only for plain viewing; clone, edit and invite-more requests
        // send just the id. allowExpiry false sends 0 as the time, and true sends currentTime,
        // which defaults to 0 when absent.
        if(!cloneOrEdit && !inviteMore) {
            cvEventReq.getSearchFilter().getFilter().setFilterName(CvEventFilterType.TimeFilter.toString());

            FieldValue fieldValue = new FieldValue();
            cvEventReq.setEventSearchType(CvEventSearchType.UpcomingEventSearchDetail);
            if(!allowExpiry)
                fieldValue.getFieldValues().getValues().add("0");
            else {
                Long currentTime = Long.parseLong(requestUtil.getParameter("currentTime", "0"));
                fieldValue.getFieldValues().getValues().add(currentTime.toString());
            }
            cvEventReq.getSearchFilter().getFilter().getFilters().add(fieldValue);
        }

        RequestObject cvEventReqObj = buildRequestObject(cvEventReq, true, true, SEARCH_EVENT, RequestMethod.POST);
        String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);

        ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
        if(responseObj.isSuccessful()){
            logger.debug("response conversion is successfull");

            eventResp  = (CvEventResp)responseObj.getResponse();
            if((eventResp != null)&&(eventResp.getEvents() != null) && (eventResp.getEvents().size() > 0)) {
                String userName = "";
                // The user name returned on the model is the display name of the first user in the
                // reply, or empty when the reply lists no users.
                if((eventResp.getUsers() != null) && (eventResp.getUsers().size() > 0)) {
                    userName = eventResp.getUsers().get(0).getDisplayName();
                }
                CvEvent e = eventResp.getEvents().get(0);
                String loggedInUserId = loggedInUser.getUserGuid().toLowerCase();
                if(e != null){
                    boolean isOwnerOrOrganizer = false;
                    boolean isParticipant = false;
                    long participatedAt = 0;
                    boolean participated = false;
                    int eventType2 = e.getEventType();
                    if (e.getEventOrganizers() != null && (e.getEventOrganizers().size() > 0)) {
                        // GUIDs are compared case-insensitively with the lowercased login GUID,
                        // and the first match ends the scan.
                        for(CvEventUser user:e.getEventOrganizers()){
                            if(user.getUserGuid().equalsIgnoreCase(loggedInUserId)){
                                isOwnerOrOrganizer = true;
                                break;
                            }
                        }
                    }

                    if (e.getEventParticipants() != null && (e.getEventParticipants().size() > 0)) {
                        for(CvEventUser user:e.getEventParticipants()){
                            // The scan stops at the first GUID match even when that entry's type
                            // is neither NONE nor INVITED, and such a user is then not a
                            // participant. participatedAt is copied only when the entry reports a
                            // participation time, and only then is participated set for the
                            // question list.
                            if(user.getUserGuid().equalsIgnoreCase(loggedInUserId)){
                                if( (user.getUserType() == CvEventUserType.NONE) || 
                                		( user.getUserType() == CvEventUserType.INVITED ) ) {
                                    isParticipant = true;
                                    if(user.getParticipatedAt(false) != null){
                                        participatedAt = user.getParticipatedAt() ;
                                        participated = true;
                                    }
                                }
                                break;
                            }
                        }
                    }
                    //preparing Organizers List
                    StringBuilder organizersList = new StringBuilder();
                    if (e.getEventOrganizersDisp() != null && (e.getEventOrganizersDisp().size() > 0)) {
                        // Each organizer appears as Name(address), as Name alone when the address
                        // is empty, or not at all when both are empty. A comma follows every entry
                        // and the last one is stripped, so Ann with ann@x and Bob without an
                        // address give Ann(ann@x),Bob.
                        for(CvEventUser user:e.getEventOrganizersDisp()){
                            if(!user.getSmtpAddress().isEmpty()){
                                organizersList.append(user.getDisplayName()).append("(").append(user.getSmtpAddress()).append(")");
                            }else if(!user.getDisplayName().isEmpty()) {
                                organizersList.append(user.getDisplayName());
                            }
                            organizersList.append(",");
                        }
                        if(organizersList.charAt(organizersList.length()-1) == ',') {
                            organizersList.deleteCharAt(organizersList.length()-1);
                        }
                    }

                    //preparing  participant list.
                    StringBuilder participantList = new StringBuilder();
                    // Built only for clone, edit and invite-more, in the same Name(address) format
                    // as the organizer list.
                    if(cloneOrEdit || inviteMore) {
                        if (e.getEventParticipantsDisp() != null && (e.getEventParticipantsDisp().size() > 0)) {
                            for(CvEventUser user:e.getEventParticipantsDisp()){
                                if(!user.getSmtpAddress().isEmpty()){
                                    participantList.append(user.getDisplayName()).append("(").append(user.getSmtpAddress()).append(")");
                                }else if(!user.getDisplayName().isEmpty()) {
                                    participantList.append(user.getDisplayName());
                                }
                                participantList.append(",");
                            }
                        }
                        // The length guard is needed because this strip runs even when no
                        // participants were listed; the organizer strip sits inside its non-empty
                        // branch, where at least one comma was appended.
                        if(participantList.length()>0 &&
                                participantList.charAt(participantList.length()-1) == ',') {
                            participantList.deleteCharAt(participantList.length()-1);
                        }
                    }
                    Long respCount = 0L;
                    Long nonRespCount = 0L;

                    // Non-responders are the reply's participant total minus the responders, so 10
                    // participants with 4 responses give 6.
                    respCount  = e.getEventStats().getCount();
                    nonRespCount= e.getEventStats().getTotalParticipant() - respCount;
                    // a user who is neither organizer nor participant may only see public events
                    if( !isOwnerOrOrganizer && !isParticipant && ((e.getEventType() & 1) != 1)) {
                        if((eventType2 & 8) == 8) {
                            return new ErrorJson("E0106", 
                    				MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
                        }
                        else if((eventType & 4) == 4) {
                            return new ErrorJson("E0806", 
                            		MiscActions.getErrorMessage(ResponseCodes.PROPOSAL_NOT_FOUND_MESSAGE));
                        }
                        else {
                            return new ErrorJson("E0906", 
                            		MiscActions.getErrorMessage(ResponseCodes.SURVEY_NOT_FOUND_MESSAGE));
                        }
                    }

                    EventModel em = new EventModel(e.getEventID(),
                            e.getEventTitle(), e.getEventAddr().getEventAddressLine1(),
                            e.getEventCreator().getUserGuid(),isOwnerOrOrganizer,
                            isParticipant,
                            participatedAt, e.getEventScheduledTime(), 
                            e.getEventExpiryDate(), respCount, nonRespCount,
                            e.getIsDraft(), e.getEventScheduledEndTime(),
                            e.getIsGuestAllowed(), e.getTags(), e.getEventType());
                    // Login-required and custom-image flags come from the event's common XML
                    // block, which getEventRequest fills from the isLoginRequired and
                    // isCustomImage parameters when an event is created or edited.
                    CvEventCommonXml eventXml = e.getEventXml();
                    em.setLoginRequired(eventXml.getIsLoginRequired());
                    em.setCustomImage(eventXml.getIsCustomImage());

                    // User limits and the interested-user count are copied only when bit 4 of the
                    // event's own type is set.
                    if( (eventType2 & 4) == 4) {
                        em.setMaxUserLimit(e.getMaxUserLimit());
                        em.setMinUserLimit(e.getMinUserLimit());
                        em.setInterestedUserCount(e.getEventStats().getInterestedUserCount());
                    }
                    if( (e.getEventImageFilename() != null ) && !e.getEventImageFilename().isEmpty()) {
                        em.setImageFileName(e.getEventImageFilename());
                    }
                    em.setOrgList(organizersList.toString());
                    em.setShortdesc(e.getEventDescription());

                    // Guest counts are read from the first guest-count entry only, and only for
                    // bit-8 events that allow guests.
                    if((eventType2 & 8) == 8 && e.getIsGuestAllowed()
                            && e.getGuestCount() != null && e.getGuestCount().size() > 0) {
                        em.setAdultCount(e.getGuestCount().get(0).getAdultCount());
                        em.setChildCount(e.getGuestCount().get(0).getChildCount());
                    }
                    if( (cloneOrEdit || inviteMore) && participantList.length()>0)
                        em.setPartList(participantList.toString());

                    // A null coordinate, or one at or below -9999.0, is left unset on the model. X
                    // becomes the latitude and Y the longitude, the same pairing getEventRequest
                    // uses when storing them.
                    if( (e.getEventAddr() != null ) && (e.getEventAddr().getGpsXcoordinate() != null)
                            && (e.getEventAddr().getGpsXcoordinate().doubleValue() > -9999.0)) {
                        em.setLatitude(e.getEventAddr().getGpsXcoordinate());
                    }
                    if( (e.getEventAddr() != null ) && (e.getEventAddr().getGpsYcoordinate() != null)
                            && (e.getEventAddr().getGpsYcoordinate() > -9999.0)) {
                        em.setLongitude(e.getEventAddr().getGpsYcoordinate());
                    }
                    // Clone and edit pass false as the second argument to
                    // QuestionActions.getQuestion, and every other use passes true; participated
                    // is passed on as found in the participant scan.
                    if(cloneOrEdit) {
                        em.setQuestionList(QuestionActions.getQuestion(e.getEventQuestions(), false, participated));
                    } else {
                        em.setQuestionList(QuestionActions.getQuestion(e.getEventQuestions(), true, participated));
                    }
                    //Setting users name
                    em.setUserName(userName);

                    return em;
                } else {
                    if((eventType & 8) == 8) {
                        return new ErrorJson("E0106", 
                				MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
                    }
                    else if((eventType & 4) == 4) {
                        return new ErrorJson("E0806", 
                        		MiscActions.getErrorMessage(ResponseCodes.PROPOSAL_NOT_FOUND_MESSAGE));
                    }
                    else {
                        return new ErrorJson("E0906", 
                        		MiscActions.getErrorMessage(ResponseCodes.SURVEY_NOT_FOUND_MESSAGE));
                    }
                }
            }else{
                logger.info("No events found for the user" + loggedInUser.getUserGuid().toLowerCase());
                if((eventType & 8) == 8) {
                    return new ErrorJson("E0106", 
            				MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
                }
                else if((eventType & 4) == 4) {
                    return new ErrorJson("E0806", 
                    		MiscActions.getErrorMessage(ResponseCodes.PROPOSAL_NOT_FOUND_MESSAGE));
                }
                else {
                    return new ErrorJson("E0906", 
                    		MiscActions.getErrorMessage(ResponseCodes.SURVEY_NOT_FOUND_MESSAGE));
                }
            }
        } else {
            logger.debug( "response conversion is Failed" );
            return new ErrorJson("E0000", 
        			CVCoreUtil.getLocalizedStringForBundle("E0000", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
        }
    }

    /**
     * 
     * @return a list of theme names
     */
    public static Object getThemeList() {
        // Theme names are the plain file names directly inside cvevents/img/themes under the web
        // application's real path. Subfolders are skipped, and a folder that is missing or cannot
        // be listed makes listFiles return null, which yields an empty list rather than an error.
        List<String> listOfTheme = new ArrayList<String>();
        StringBuilder imageFolder = new StringBuilder();
        String path= requestUtil.getSession().getServletContext().getRealPath("");
        imageFolder.append(path);
        imageFolder.append("cvevents/img/themes/");
        logger.info("The folder path for event themes is :" + imageFolder.toString());
        File folder = new File(imageFolder.toString());
        File[] listOfFiles = folder.listFiles();
          
        if(listOfFiles != null) {
            for(int i=0; i<listOfFiles.length; i++) {
                if(listOfFiles[i].isFile()) {
                    listOfTheme.add(listOfFiles[i].getName());
                }
            }
        }
        return listOfTheme;
    }


    /*
     * Define provisional bean for Location: location,longitude,latitude
     *
     */
    public class EventLocation {
        /**
         * Filled from the JSON of the location parameter in getEventRequest. Latitude becomes the
         * address's GPS X coordinate and longitude its Y coordinate, both only when validMap is
         * true.
         */
        String location;
        double longitude;
        double  latitude;

        public String getLocation() {
            return location;
        }
        public void setLocation(String location) {
            this.location = location;
        }
        public double getLongitude() {
            return longitude;
        }
        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
        public double getLatitude() {
            return latitude;
        }
        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }
    }


    public static Date getUTCDateTimeString(long utcInput) {
        // Truncates a millisecond timestamp to the whole minute by formatting it in UTC with
        // minute precision and parsing the text back. Example: 90061001 formats as 1970-01-02
        // 01:01 AM UTC, which parses to 90060000. If formatting or parsing fails, the stack trace
        // is printed and the current time is returned.
        Date returnVal = new Date();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a z");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String retValue = sdf.format(new Date(utcInput));
            returnVal = sdf.parse(retValue);
        }catch(Exception e) {
            e.printStackTrace();
        }
        return returnVal;
    }

    /**
     *
     * @param eventId
     * @param filename
     * @return true value in case the file name is updated successfully.
     */
    public static boolean setFileNameForEvent(int eventId, String filename) throws Exception {
    	// Returns true only when the reply's message name is exactly SUCCESS. Any other name, an
    	// empty name with or without errors, or a null reply all leave the result false.
    	boolean status = false;

        // The call is skipped only when the id is not positive and the file name is empty as well;
        // a null file name throws here.
        if (eventId<=0 && filename.isEmpty()) {
            logger.info("Input argument not valid");
            return status;
        }
        List<telnerex.msgs.web.DM2ContentIndexing.Error> errList = null;
        // The id and file name travel as query parameters of a request with no body.
        // buildRequestObject therefore makes a GET object and then sets the method to the POST
        // passed here.
        String params = SET_IMAGE_FOR_EVENT+"?eventId="+eventId+"&filename="+filename;
        RequestObject reqObj = buildRequestObject(null, true, true, params, RequestMethod.POST);
        ServerResponse serverResp = serverBroker.getServerResponse(reqObj, CvEventUsers.class);
 
        GenericResp resp = (GenericResp)serverResp.getResponse();
        if((resp != null) && (!resp.getMessageName().isEmpty())) {
        	if(resp.getMessageName().equals("SUCCESS")) {
              logger.debug(resp.getGenericRespObject());
              status = true;
        	}
        }
        else if(resp != null) {
        	if((resp.getErrList() != null) && (resp.getErrList().size() > 0)) {
        		errList = resp.getErrList();
        		if(!CVCoreUtil.isNullOrEmpty(errList)) {
        			logger.debug("Failed to update the image name for Event ID" + eventId);
        			status = false;
        		}
        	}
        	else {
        		logger.debug("Unknown error occurred.");
        		status = false;
        	}
        }
        return status;
    }

    /**
     * Turns the create or edit form parameters into a CvEventReq with one event for the signed-in
     * user. On update it adds the event id and a mail-content entry with operation RESET and
     * leaves out the creator and creation time; on create it fills the creator from the login
     * UserInfo and requires createdAt. scheduledDate, scheduledEndDate and expiresOn are required
     * in both cases, since a missing or non-numeric value throws NumberFormatException to the
     * caller.
     */
    private static CvEventReq getEventRequest(boolean isUpdateEvent) throws Exception {

        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);

        CvEventReq cvEventReq  = new CvEventReq();
        List<CvEvent> CvEventList = new ArrayList<CvEvent>();
        CvEvent eventDetail = new CvEvent();
        List<EventActions.Question> questions = new ArrayList<EventActions.Question>();

        CvEventUser eventCreator = new CvEventUser();
        CvEventAddress cvEventAddress = new CvEventAddress();
        UserInfo loggedInUser = loginContext.getUserInfo();

        boolean isLoginRequired = requestUtil.getBooleanParameter("isLoginRequired",false);
        boolean isCustomImage = requestUtil.getBooleanParameter("isCustomImage",false);
        CvEventCommonXml eventXml = new CvEventCommonXml();
        eventXml.setIsLoginRequired(isLoginRequired);
        eventXml.setIsCustomImage(isCustomImage);
        eventDetail.setEventXml(eventXml);

        // eventType and modifiedType default to 0 when absent; modifiedType is parsed with
        // Long.parseLong and stored as sent.
        int eventType = 0;
        if( (requestUtil.getParameter("eventType") !=null)) {
            eventType = (int)requestUtil.getIntegerParameter("eventType",0);
        }
        long modifiedType = 0;
        if( (requestUtil.getParameter("modifiedType") !=null)) {
            modifiedType = Long.parseLong((requestUtil.getParameter("modifiedType")));
        }

        eventDetail.setModifiedType(modifiedType);
        eventDetail.setEventType(eventType);
        if(isUpdateEvent){
            eventDetail.setEventID(requestUtil.getIntegerParameter("eventId",0));
            CvEventMailContent cvEventMailContent = new CvEventMailContent();
            cvEventMailContent.setMailContentOperation(CvEventMailContentOperation.RESET);
            eventDetail.setEventMailContent(cvEventMailContent);
        }

        eventDetail.setEventTitle(requestUtil.getParameter("title"));
        eventDetail.setEventDescription(requestUtil.getParameter("shortdesc"));
        // Guests can be allowed only on bit-8 types; every other type is sent with the flag false,
        // whatever the parameter says.
        if( (eventType & 8) == 8)
            eventDetail.setIsGuestAllowed(requestUtil.getBooleanParameter("isGuestAllowed",false));
        else
            eventDetail.setIsGuestAllowed(false);

        String eventLocationJson  =   requestUtil.getParameter("location");
        // A missing parameter, or the literal text null in any case, counts as no location, and
        // the address is then sent empty.
        if( (eventLocationJson !=null)  && ! eventLocationJson.equalsIgnoreCase("null")) {
            EventLocation eventLocation = (EventLocation) CVCoreUtil.getRespObjectFromJson(EventLocation.class, eventLocationJson);
            cvEventAddress.setEventAddressLine1(eventLocation.getLocation());
            // Coordinates are copied only when validMap is true; otherwise only the first address
            // line is set.
            if(requestUtil.getBooleanParameter("validMap",false)) {
                cvEventAddress.setGpsXcoordinate(eventLocation.getLatitude());
                cvEventAddress.setGpsYcoordinate(eventLocation.getLongitude());
            }
        }
        eventDetail.setEventAddr(cvEventAddress);

        if(!isUpdateEvent) {

            eventCreator.setAliasName(loggedInUser.getAliasName());
            eventCreator.setDisplayName(loggedInUser.getUserName());
            eventCreator.setSmtpAddress(loggedInUser.getSmtpAddress());
            eventCreator.setUserGuid(loggedInUser.getUserGuid());
            eventDetail.setEventCreator(eventCreator);
            eventDetail.setEventCreationTime(Long.valueOf(requestUtil.getParameter("createdAt")).longValue());
        }

        eventDetail.setEventScheduledTime(Long.valueOf(requestUtil.getParameter("scheduledDate")).longValue());
        eventDetail.setEventScheduledEndTime(Long.valueOf(requestUtil.getParameter("scheduledEndDate")).longValue());
        eventDetail.setEventExpiryDate(Long.valueOf(requestUtil.getParameter("expiresOn")).longValue());

        List<CvEventUser> participants = new ArrayList<CvEventUser>();
        // Participant and organizer strings are URL-decoded as UTF-8 and split by getUserList into
        // entries that hold only an SMTP address. An absent parameter gives an empty list.
        if(requestUtil.getParameter("participants") != null) {
            participants = getUserList(URLDecoder.decode(requestUtil.getParameter("participants"),"UTF-8"));
        }
        eventDetail.setEventParticipantsDisp(participants);

        List<CvEventUser> organizers = new ArrayList<CvEventUser>();
        if(requestUtil.getParameter("organizers") != null) {
            organizers = getUserList(URLDecoder.decode(requestUtil.getParameter("organizers"),"UTF-8"));
        }
        eventDetail.setEventOrganizersDisp(organizers);

        eventDetail.setEventImageFilename(requestUtil.getParameter("imageName"));

        String questionJson = requestUtil.getParameter("questionList");

        if(requestUtil.getParameter("isDraft") != null) {
            eventDetail.setIsDraft(requestUtil.getBooleanParameter("isDraft",false));
        } else {
            eventDetail.setIsDraft(false);
        }

        // A missing questionList, or the text null, leaves the empty list, so the event is sent
        // with no questions.
        if( (questionJson !=null)  && ! questionJson.equalsIgnoreCase("null")) {
        	QuestionList questionList = (QuestionList) CVCoreUtil.getRespObjectFromJson(QuestionList.class, questionJson);
            questions = questionList.getQuestions();
        }

        eventDetail.setTags(requestUtil.getParameter("tags"));

        // Limits are read only for bit-4 types and default to 0 when absent.
        if((eventType & 4) == 4) {
            eventDetail.setMaxUserLimit((int)requestUtil.getIntegerParameter("maxUser",0));
            eventDetail.setMinUserLimit((int)requestUtil.getIntegerParameter("minUser",0));
        }

        eventDetail.setEventQuestions(getQuestionList(questions));
        CvEventList.add(eventDetail);

        UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
        cvEventReq.setUserInformation(loggedInUserAC);
        cvEventReq.setEvents(CvEventList);

        return cvEventReq;
    }

    /**
     * Makes the RequestObject that every worker sends. With a body, it XML-encodes the object and
     * posts it to the base URL plus apiName; without one, apiName may carry a query string and a
     * GET object is made for it. In both cases the given requestMethod then overrides the method.
     * If any step throws, the error is logged and the object built so far, possibly null, is
     * returned.
     */
    public static RequestObject buildRequestObject(Object request,
            boolean cacheable,
            boolean refreshRequired,
            String apiName,
            RequestMethod requestMethod){

        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        RequestObject reqObj = null;

        try {
            String xml;
            if(request != null) {
                xml = CVCoreUtil.encodeXml(request);
                reqObj = RequestObject.post(CVCoreUtil.getBaseUrl(requestUtil.getSession())+apiName, xml);
            } else {
                xml=apiName;
                reqObj =  RequestObject.get(CVCoreUtil.getBaseUrl(requestUtil.getSession())+apiName);
            }
            // Sets the REFRESH_CACHE attribute to true on the current request; every call in this
            // class passes true for both flags.
            if(refreshRequired)
                requestUtil.setRequestAttribute(REFRESH_CACHE, "true");

            if(cacheable) {
                reqObj.setCacheable(cacheable);
                // the below constant is 600 days in nanoseconds.
                reqObj.setCacheLifeInNanoSeconds(51840000000000000L);
                // The context joins the login GUID, an underscore and the XML, or apiName when
                // there is no body, so identical requests from different users get different cache
                // entries. Example: GUID abc and body X give abc_X.
                reqObj.setCacheContext(loginContext.getUserGUID() + "_" + xml);
            }
            reqObj.setRequestMethod(requestMethod);
        }
        catch(Exception e) {
            logger.error("Unable to build request object for api "+apiName);
        }
        return reqObj;
    }

    /**
     * Copies each posted Question into a CvEventQuestion: title, id, type, the edit and
     * delete-response flags, and the question XML. The type string is upper-cased and matched by
     * getQuestionType. Options are converted only for types other than ParagraphText, SimpleText
     * and Rating, so those three are sent without options even if some were posted. An empty input
     * gives an empty list that updateEvent can still append to.
     */
    private static List<CvEventQuestion> getQuestionList(List<Question> questions) {
        List<CvEventQuestion> cvEventQuestions = new ArrayList<CvEventQuestion>();

        CvEventQuestion cvEventQuestion = null;
        for(Question question:questions) {
            cvEventQuestion = new CvEventQuestion();

            cvEventQuestion.setEventQuestionTitle(question.getQuestionTitle());
            cvEventQuestion.setEventQuestionID(question.getQuestionId());
            cvEventQuestion.setEventQuestionType(
                getQuestionType(question.questionType.toUpperCase()));
            cvEventQuestion.setIsEdit(question.isEdit());
            cvEventQuestion.setIsDeleteResponse(question.isDeleteResponse());

            if( (cvEventQuestion.getEventQuestionType() != CvEventQuestionType.ParagraphText &&
                    cvEventQuestion.getEventQuestionType() != CvEventQuestionType.SimpleText &&
                    cvEventQuestion.getEventQuestionType() != CvEventQuestionType.Rating) ) {
                cvEventQuestion.setEventQuestionOptions(getQuestionOption(question.getQuestionOptions()));
            }

            cvEventQuestion.setQuestionXml(question.getQuestionXml());
            cvEventQuestions.add(cvEventQuestion);
        }

        return cvEventQuestions;
    }


    /**
     * Extracts one address per entry from a string separated by commas or semicolons. A comma is
     * appended when the string ends with neither separator, so a last bare entry is still
     * terminated. The first alternative captures text inside parentheses or angle brackets; the
     * second captures a run of allowed characters that ends at a comma or semicolon. The allowed
     * characters include whitespace but no brackets or separators. Only the SMTP address is set on
     * each user.
     */
    public static List<CvEventUser> getUserList(String userListString) {
        List<CvEventUser> cvEventUsers = new ArrayList<CvEventUser>();
        CvEventUser cvEventUser = null;

        if( !(userListString.endsWith(",") || userListString.endsWith(";")))
            userListString = userListString.concat(",");

        Pattern pattern = Pattern.compile("(?:[\\(<])([\\s_A-Za-z0-9-@\\.\\-\\'\\+!#$%&'*\\\\/=?^`{|}~\\\":\\[\\]]+)(?:[\\)>])|([\\s_A-Za-z0-9-@\\.\\-\\'\\+!\\\\#$%&'*/=?^`{|}~\\\":\\[\\]]+)[,;]");
        Matcher matcher = pattern.matcher(userListString);


        while(matcher.find())
        {
             cvEventUser = new CvEventUser();

            // Prefer the address enclosed in brackets
            if(matcher.group(1) != null) {
                cvEventUser.setSmtpAddress(matcher.group(1));
            }else {
                cvEventUser.setSmtpAddress(matcher.group(2));
            }
            cvEventUsers.add(cvEventUser);
        }
        return cvEventUsers;
    }

    /**
     * Splits a comma-separated string into users that hold only a trimmed display name, and skips
     * entries containing an opening parenthesis. j is the start of the current entry and i the
     * offset of the next comma from j. The loop stops when no comma remains, so only entries
     * followed by a comma are taken. Example: a,b(c),d, yields a and d, a,b yields only a, and an
     * empty string yields an empty list.
     */
    public static List<CvEventUser> getGroupList(String userListString) {
        List<CvEventUser> cvEventUsers = new ArrayList<CvEventUser>();
        CvEventUser cvEventUser = null;

        int i = -1;
        String user = "";
        for(int j=0; (i+1) < userListString.length() && (i = userListString.substring(i+1).indexOf(',')) != -1 && (j+i) < userListString.length(); j = j + i + 1, i = j - 1) {

            user = userListString.substring(j,j+i);
            // entries carrying an e-mail address in parentheses are skipped
            if(user.indexOf('(') == -1) {
                cvEventUser = new CvEventUser();
                cvEventUser.setDisplayName(user.trim());
                cvEventUsers.add(cvEventUser);
            }
        }

        return cvEventUsers;
    }

    /**
     * Maps an upper-cased type label to a CvEventQuestionType by substring tests in a fixed order,
     * and falls back to MultipleChoice when nothing matches. The order matters: MULTISELECT_RATING
     * is tested before RATING and SELECT, both of which it contains, and RATING is tested before
     * SELECT. Example: MULTISELECT_RATING gives MultiSelectWithRating, DROPDOWN SELECT gives
     * ChooseFromList, and any label containing CHOICE gives MultipleChoice before any other test
     * runs.
     */
    private static CvEventQuestionType getQuestionType(String questionTypeString) {
        CvEventQuestionType cvEventQuestionType = CvEventQuestionType.MultipleChoice;

        if (questionTypeString.contains("CHOICE"))
            cvEventQuestionType = CvEventQuestionType.MultipleChoice;
        else if (questionTypeString.contains("MULTISELECT_RATING"))
            cvEventQuestionType = CvEventQuestionType.MultiSelectWithRating;
        else if (questionTypeString.contains("CHECK BOXES"))
            cvEventQuestionType = CvEventQuestionType.CheckBoxes;
        else if (questionTypeString.contains("SIMPLE TEXT"))
            cvEventQuestionType = CvEventQuestionType.SimpleText;
        else if (questionTypeString.contains("LARGE TEXT"))
            cvEventQuestionType = CvEventQuestionType.ParagraphText;
        else if (questionTypeString.contains("RATING"))
            cvEventQuestionType = CvEventQuestionType.Rating;
        else if (questionTypeString.contains("SELECT"))
            cvEventQuestionType = CvEventQuestionType.ChooseFromList;

        return cvEventQuestionType;
    }

    /**
     * Converts posted options in list order and uses the index as the display order, so three
     * options get 0, 1 and 2. Title, default flag and id are always copied, and the option type
     * and value only when they are non-null. A null list throws NullPointerException.
     */
    private static List<CvEventQuestionOption> getQuestionOption(List<EventActions.QuestionOption> questionOption) {
        List<CvEventQuestionOption> cvEventQuestionOptions = new ArrayList<CvEventQuestionOption>();

        CvEventQuestionOption cvEventQuestionOption = null;
        for(int i=0; i<questionOption.size(); i++) {
            cvEventQuestionOption = new CvEventQuestionOption();
            cvEventQuestionOption.setEventOptionDisplayOrder(i);
            EventActions.QuestionOption questionOptions = questionOption.get(i);
            cvEventQuestionOption.setEventOptionVal(questionOptions.getOptionTitle());
            cvEventQuestionOption.setEventOptionIsDefault(questionOptions.isDefault());
            if(questionOptions.getQuestionOptionType() != null) {
                cvEventQuestionOption.setEventQuestionOptionType(
                    getQuestionOptionType(questionOptions.getQuestionOptionType()));
            }
            if(questionOptions.getOptionValue() != null) {
                cvEventQuestionOption.setEventQuestionOptionTypeValue(questionOptions.getOptionValue());
            }
            cvEventQuestionOption.setEventQuestionOptionID(questionOptions.getQuestionOptionId());
            cvEventQuestionOptions.add(cvEventQuestionOption);
        }

        return cvEventQuestionOptions;
    }


    /**
     * Matches IMAGE, URL and OTHER case-insensitively; an empty string or any other text gives
     * NONE. getQuestionOption calls it only with non-null strings.
     */
    public static CvEventQuestionOptionType getQuestionOptionType(String optionType) {

        CvEventQuestionOptionType cvEventQuestionOptionType = CvEventQuestionOptionType.NONE;

        if(!optionType.isEmpty()) {
            if(optionType.equalsIgnoreCase("IMAGE")) {
                cvEventQuestionOptionType = CvEventQuestionOptionType.IMAGE;
            } else if(optionType.equalsIgnoreCase("URL")) {
                cvEventQuestionOptionType = CvEventQuestionOptionType.URL;
            } else if(optionType.equalsIgnoreCase("OTHER")) {
                cvEventQuestionOptionType = CvEventQuestionOptionType.OTHER;
            }
        }

        return cvEventQuestionOptionType;
    }


    /*
     * Group Related
     */
    public static Object addGroup() throws Exception {

        // Follows the same flow as addEvent for a group: it builds the create request through
        // getGroupRequest(false), posts CreateGroup, and returns the converted reply or null when
        // conversion fails. handleRequest then reads the new id from the first returned group.
        CvEventResp eventResp = null;
        CvEventReq eventReq = getGroupRequest(false);

        // make server call
        RequestObject cvEventReq = buildRequestObject(eventReq, true, true, CREATE_GROUP_API, RequestMethod.POST);

        String serverResponseXml = serverBroker.
        		getStringResponseForReq(cvEventReq);
        try{
             ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
             if(responseObj.isSuccessful()){
             	logger.debug( "response conversion is successfull" );
                 eventResp  = (CvEventResp)responseObj.getResponse();
             }
             else{
            	 eventResp = null;
             }
        }catch(Exception e){
       	 	eventResp = null;
        }
        return eventResp;
    }

    /**
     * Builds a request with one group from groupName, shortDesc, tags and memberList. Every parsed
     * member is typed MEMBER with group type NONE. groupUsers holds the members plus one creator
     * entry appended last, while the display list holds the members only. On create the creator
     * entry is the login user typed CREATOR; on update it is appended with none of those fields
     * set, and groupId is read instead.
     */
    private static CvEventReq getGroupRequest(boolean isUpdateGroup) throws Exception {

        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);

        CvEventReq cvEventReq  = new CvEventReq();
        List<CvEventGroup> CvEventGroupList = new ArrayList<CvEventGroup>();

        List<CvEventUser> cvGroupUsers = new ArrayList<CvEventUser>();
        CvEventGroup groupDetail = new CvEventGroup();
        CvEventUser groupCreator = new CvEventUser();
        UserInfo loggedInUser = loginContext.getUserInfo();

        if(isUpdateGroup) {
            groupDetail.setGroupId(requestUtil.getIntegerParameter("groupId",0));
        }
        groupDetail.setGroupName(requestUtil.getParameter("groupName"));
        groupDetail.setGroupDesc(requestUtil.getParameter("shortDesc"));
        groupDetail.setTags(requestUtil.getParameter("tags"));

        if(!isUpdateGroup) {
            groupCreator.setAliasName(loggedInUser.getAliasName());
            groupCreator.setDisplayName(loggedInUser.getUserName());
            groupCreator.setSmtpAddress(loggedInUser.getSmtpAddress());
            groupCreator.setUserGuid(loggedInUser.getUserGuid());
            groupCreator.setUserType(CvEventUserType.CREATOR);
            groupCreator.setGroupType(GroupType.NONE);
        }
        cvGroupUsers = new ArrayList<CvEventUser>();
        // memberList is URL-decoded and parsed like event participants, so each member holds only
        // an SMTP address; an absent parameter gives no members.
        if(requestUtil.getParameter("memberList") != null) {
            cvGroupUsers = getUserList(URLDecoder.decode(requestUtil.getParameter("memberList"),"UTF-8"));
        }

        List<CvEventUser> members = new ArrayList<CvEventUser>();
        for(CvEventUser user:cvGroupUsers) {
            user.setUserType(CvEventUserType.MEMBER);
            user.setGroupType(GroupType.NONE);
            members.add(user);
        }
        List<CvEventUser> groupUsers = new ArrayList<CvEventUser>();
        groupUsers.addAll(members);
        groupUsers.add(groupCreator);

        groupDetail.setGroupUsers(groupUsers);
        groupDetail.setGroupMembersDisp(members);

        CvEventGroupList.add(groupDetail);

        UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
        cvEventReq.setUserInformation(loggedInUserAC);
        cvEventReq.setGroups(CvEventGroupList);
        logger.debug("group request created successfully");
        return cvEventReq;
    }

    /**
     * Lists the groups the server returns for the caller and maps each to a GroupModel with the
     * caller's role flags, notification setting, creator and total user count. A null reply or an
     * empty group list returns E0606 with no message, and a conversion failure returns E0000.
     * There is no try block, so broker or conversion exceptions reach handleRequest.
     */
    public static Object fetchGroups() throws Exception {

        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        UserInfo loggedInUser = loginContext.getUserInfo();

        CvEventReq cvEventReq = new CvEventReq();
        CvEventResp eventResp = null;

        // The request carries one empty group entry next to the user information; getGroupById
        // uses the same API with an id set on this entry.
        CvEventGroup groupDetails = new CvEventGroup();
        List<CvEventGroup> groupList = new ArrayList<CvEventGroup>();
        List<GroupModel> groupsList = new ArrayList<GroupModel>();
        groupList.add(groupDetails);

        UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
        cvEventReq.setUserInformation(loggedInUserAC);
        cvEventReq.setGroups(groupList);

        RequestObject cvEventReqObj = buildRequestObject(cvEventReq, true, true, SEARCH_GROUP, RequestMethod.POST);

        String serverResponseXml = serverBroker.
        		getStringResponseForReq(cvEventReqObj);

        ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);

        if(responseObj.isSuccessful()){
            logger.debug( "response conversion is successfull" );
            eventResp  = (CvEventResp)responseObj.getResponse();
            if(eventResp == null){
                logger.info("No groups found for the user" + loggedInUser.getUserGuid().toLowerCase());
                return new ErrorJson("E0606");
            }
            if( (eventResp != null)&&(eventResp.getGroups() != null) && (eventResp.getGroups().size() <=0)) {
                logger.info("No groups found for the user" + loggedInUser.getUserGuid().toLowerCase());
                return new ErrorJson("E0606");
            }

            List<CvEventGroup> groups = eventResp.getGroups();
            logger.info("No. of groups found " + groups.size());
            String ownerMailId = "";
            String loggedInUserId = loggedInUser.getUserGuid().toLowerCase();
            String creator = "";
            int visibilityType = 0;
            int totalUserCount = 0;


            if(groups != null && groups.size() > 0) {
                Iterator<CvEventGroup> groupItr = groups.iterator();
                while(groupItr.hasNext()) {
                    CvEventGroup g = groupItr.next();
                    boolean isOwner = false;
                    boolean isMember = false;
                    boolean isAdmin = false;
                    boolean isJoin = false;
                    int notificationCode = 0;
                    totalUserCount = g.getGroupUsers().size();

                    if (g.getGroupUsers() != null && g.getGroupUsers().size() > 0) {
                        // Only the first GUID match decides the role: CREATOR sets owner, ADMIN
                        // admin, MEMBER member and JOINED join, and any other type sets none.
                        // Notification is 0 when that entry's preference is OFF and 1 otherwise,
                        // and stays 0 when the caller is not in the group.
                        for (CvEventUser user : g.getGroupUsers()) {
                            if (user.getUserGuid().equalsIgnoreCase(loggedInUserId)) {
                                if (user.getUserType() == CvEventUserType.CREATOR) {
                                    isOwner = true;
                                } else if (user.getUserType() == CvEventUserType.ADMIN) {
                                    isAdmin = true;
                                } else if (user.getUserType() == CvEventUserType.MEMBER) {
                                    isMember = true;
                                } else if (user.getUserType() == CvEventUserType.JOINED) {
                                    isJoin = true;
                                }
                                if (user.getNotificationCode() == NotificationPref.OFF) {
                                    notificationCode = 0;
                                } else {
                                    notificationCode = 1;
                                }
                                break;
                            }
                        }
                    }

                    if (g.getGroupUsers() != null && g.getGroupUsers().size() > 0) {
                        // The owner's address and GUID come from the first CREATOR entry in the
                        // user list.
                        for (CvEventUser user : g.getGroupUsers()) {
                            if ((user.getUserType()) == CvEventUserType.CREATOR) {
                                ownerMailId = user.getSmtpAddress();
                                creator = user.getUserGuid();
                                break;
                            }
                        }
                    }
                    //preparing Admins List
                    StringBuilder adminsList = new StringBuilder();
                    if (g.getGroupAdminsDisp() != null && (g.getGroupAdminsDisp().size() > 0)) {
                        for(CvEventUser user: g.getGroupAdminsDisp()){
                            if(!user.getSmtpAddress().isEmpty()){
                                adminsList.append(user.getSmtpAddress());
                            }
                            adminsList.append(",");
                        }
                        if(adminsList.charAt(adminsList.length()-1) == ',') {
                            adminsList.deleteCharAt(adminsList.length()-1);
                        }
                    }

                    //preparing members list.
                    StringBuilder membersList = new StringBuilder();
                    if (g.getGroupMembersDisp() != null && (g.getGroupMembersDisp().size() > 0)) {
                        for(CvEventUser user: g.getGroupMembersDisp()){
                            if(!user.getSmtpAddress().isEmpty()){
                                membersList.append(user.getSmtpAddress());
                            }
                            membersList.append(",");
                        }
                        if(membersList.charAt(membersList.length()-1) == ',') {
                            membersList.deleteCharAt(membersList.length()-1);
                        }
                    }

                    // Visibility goes to the client as 1 for PUBLIC and 2 for every other type.
                    if (g.getVisibilityType() == CvEventType.PUBLIC) {
                        visibilityType = 1;
                    } else {
                        visibilityType = 2;
                    }
                    // The total user count is the size of the group's user list in the reply,
                    // unlike getGroupById, which uses the reply's total count field.
                    GroupModel gm = new GroupModel(
                        g.getGroupId(), g.getGroupName(), g.getGroupDesc(),
                        g.getTags(), visibilityType , creator, ownerMailId,
                        isOwner, isMember, isAdmin, isJoin, notificationCode,
                        totalUserCount);
                    groupsList.add(gm);
                }
                return groupsList;
            }else{
                logger.info("No groups found for the user "+loggedInUserId);
                return new ErrorJson("E0606", 
                		MiscActions.getErrorMessage(ResponseCodes.GROUP_NOT_FOUND_MESSAGE));
            }
        } else {
            logger.debug("response conversion is Failed");
            return new ErrorJson("E0000", 
        			CVCoreUtil.getLocalizedStringForBundle("E0000", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
        }
    }

    /**
     * Fetches one group by id through the same search API. Returns a GroupModel with role flags,
     * the members display list and a GroupUsers row for each user of a known type. Returns E0606
     * when the group is missing or is private to the caller, and E0000 when conversion fails.
     */
    public static Object getGroupById() throws Exception {
        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        UserInfo loggedInUser = loginContext.getUserInfo();
        Integer groupId = Integer.valueOf(requestUtil.getIntegerParameter("groupId",0));

        CvEventReq cvEventReq  = new CvEventReq();
        CvEventResp eventResp = null;
        CvEventGroup group = null;
        List<CvEventGroup> CvEventGroupList =  new ArrayList<CvEventGroup>();
        CvEventGroup groupDetail = new CvEventGroup();

        groupDetail.setGroupId(groupId);
        CvEventGroupList.add(groupDetail);

        UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
        cvEventReq.setUserInformation(loggedInUserAC);
        cvEventReq.setGroups(CvEventGroupList);

        RequestObject cvEventReqObj = buildRequestObject(cvEventReq, true, true, SEARCH_GROUP, RequestMethod.POST);

        String serverResponseXml = serverBroker.
        		getStringResponseForReq(cvEventReqObj);

        ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
        if(responseObj.isSuccessful()){
            logger.debug( "response conversion is successfull" );

            eventResp  = (CvEventResp)responseObj.getResponse();
            if((eventResp != null)&&(eventResp.getGroups() != null) && (eventResp.getGroups().size() > 0)) {
                CvEventGroup g = eventResp.getGroups().get(0);
                String loggedInUserId = loggedInUser.getUserGuid().toLowerCase();

                if(g != null){
                    boolean isOwner = false;
                    boolean isMember = false;
                    boolean isAdmin = false;
                    boolean isJoin = false;
                    // 2 is kept when the caller has no entry in the group; 0 and 1 have the same
                    // meaning as in fetchGroups.
                    int notificationCode = 2;
                    List<String> admins = new ArrayList<String>();
                    List<String> members = new ArrayList<String>();
                    List<GroupUsers> groupUsers = new ArrayList<GroupUsers>();
                    String groupUser = "";

                    if (g.getGroupUsers() != null && g.getGroupUsers().size() > 0) {
                        // This scan does not stop at the caller's entry; it also turns each user
                        // into a GroupUsers row. A row is named by display name, or by address
                        // when the name is empty, with role code 1 for ADMIN, 2 for MEMBER, 5 for
                        // JOINED and 9 for CREATOR. Users of any other type get no row.
                        for (CvEventUser user : g.getGroupUsers()) {
                            if (user.getUserGuid().equalsIgnoreCase(loggedInUserId)) {
                                if (user.getUserType() == CvEventUserType.CREATOR) {
                                    isOwner = true;
                                } else if (user.getUserType() == CvEventUserType.ADMIN) {
                                    isAdmin = true;
                                } else if (user.getUserType() == CvEventUserType.MEMBER) {
                                    isMember = true;
                                } else if (user.getUserType() == CvEventUserType.JOINED) { 
                                    isJoin = true;
                                }
                                if (user.getNotificationCode() == NotificationPref.OFF) {
                                    notificationCode = 0;
                                } else {
                                    notificationCode = 1;
                                }
                            }
                            if( (user.getDisplayName() != null) && !(user.getDisplayName()).isEmpty() ) {
                                groupUser = user.getDisplayName();
                            } else {
                                groupUser = user.getSmtpAddress();
                            }
                            if((user.getUserType()) == CvEventUserType.ADMIN) {
                                GroupUsers gUser = new GroupUsers(groupUser, user.getSmtpAddress(), 1, user.getUserGuid());
                                groupUsers.add(gUser);
                            }
                            else if((user.getUserType()) == CvEventUserType.MEMBER) {
                                GroupUsers gUser = new GroupUsers(groupUser, user.getSmtpAddress(), 2, user.getUserGuid());
                                groupUsers.add(gUser);
                            }
                            else if((user.getUserType()) == CvEventUserType.JOINED) {
                                GroupUsers gUser = new GroupUsers(groupUser, user.getSmtpAddress(), 5, user.getUserGuid());
                                groupUsers.add(gUser);
                            }
                            else if((user.getUserType()) == CvEventUserType.CREATOR) {
                                GroupUsers gUser = new GroupUsers(groupUser, user.getSmtpAddress(), 9, user.getUserGuid());
                                groupUsers.add(gUser);
                            }
                        }
                    }
                    String ownerMailId = "";
                    String creator = "";

                    if (g.getGroupUsers() != null && g.getGroupUsers().size() > 0) {
                        for (CvEventUser user : g.getGroupUsers()) {
                            if ((user.getUserType()) == CvEventUserType.CREATOR) {
                                ownerMailId = user.getSmtpAddress();
                                creator = user.getUserGuid();
                                break;
                            }
                        }
                    }
                    //preparing Admins List
                    StringBuilder adminsList = new StringBuilder();
                    if (g.getGroupAdminsDisp() != null && (g.getGroupAdminsDisp().size() > 0)) {
                        for(CvEventUser user: g.getGroupAdminsDisp()){
                            if(!user.getSmtpAddress().isEmpty()){
                                adminsList.append(user.getDisplayName()).append('(').append(user.getSmtpAddress()).append(')');
                            } else if(!user.getDisplayName().isEmpty()) {
                                adminsList.append(user.getDisplayName());
                            }
                            adminsList.append(",");
                        }
                        if(adminsList.charAt(adminsList.length()-1) == ',') {
                            adminsList.deleteCharAt(adminsList.length()-1);
                        }
                    }

                    //preparing members list.
                    StringBuilder membersList = new StringBuilder();
                    // Members are listed as Name(address) or Name, with the last comma stripped,
                    // and the list is set on the returned model.
                    if (g.getGroupMembersDisp() != null && (g.getGroupMembersDisp().size() > 0)) {
                        for(CvEventUser user: g.getGroupMembersDisp()){
                            if(!user.getSmtpAddress().isEmpty()){
                                membersList.append(user.getDisplayName()).append('(').append(user.getSmtpAddress()).append(')');
                            } else if(!user.getDisplayName().isEmpty()) {
                                membersList.append(user.getDisplayName());
                            }
                            membersList.append(",");
                        }
                        if(membersList.charAt(membersList.length()-1) == ',') {
                            membersList.deleteCharAt(membersList.length()-1);
                        }
                    }
                    int visibilityType = 0;
                    if(g.getVisibilityType() == CvEventType.PUBLIC) {
                        visibilityType = 1;
                    } else {
                        visibilityType = 2;	
                    }
                   
                    //a private group is shown only to its owner, admins and members
                    if (!isOwner && !isMember && !isAdmin && (visibilityType != 1)) {
                    	return new ErrorJson("E0606", 
                    			MiscActions.getErrorMessage(ResponseCodes.GROUP_NOT_FOUND_MESSAGE));
                    }
                    // The total user count comes from the reply's total count field, and a null
                    // value there throws when it is unboxed.
                    GroupModel gm = new GroupModel(g.getGroupId(), g.getGroupName(),
                            g.getGroupDesc(), g.getTags(), visibilityType,
                            creator, ownerMailId, isOwner, isMember, isAdmin,
                            isJoin, notificationCode,
                            g.getTotalUserCount().intValue());
                    gm.setMembersList(membersList.toString());
                    gm.setGroupUsers(groupUsers);
                    return gm;
                }  else{
                	return new ErrorJson("E0606", 
                			MiscActions.getErrorMessage(ResponseCodes.GROUP_NOT_FOUND_MESSAGE));
                }
            }else{
                logger.info("No groups found for the user"+loggedInUser.getUserGuid().toLowerCase());
                return new ErrorJson("E0606", 
                		MiscActions.getErrorMessage(ResponseCodes.GROUP_NOT_FOUND_MESSAGE));
            }
        } else {
            logger.debug( "response conversion is Failed" );
            return new ErrorJson("E0000", 
        			CVCoreUtil.getLocalizedStringForBundle("E0000", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
        }
    }

    public static Object updateGroup() throws Exception {

        // Builds an edit request with getGroupRequest(true) and posts EditGroup. Returns E0604 on
        // success, and E0605 on a conversion failure, a reported error or any exception while
        // reading the reply, a null reply included. These ErrorJson answers carry no localized
        // text.
        CvEventResp eventResp = null;
        CvEventReq eventReq = getGroupRequest(true);

        RequestObject cvEventReq = buildRequestObject(eventReq, true, true, EDIT_GROUP_API, RequestMethod.POST);
        String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReq);
        try{
            ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
            if(responseObj.isSuccessful()){
            	logger.debug( "response conversion is successfull" );
                eventResp  = (CvEventResp)responseObj.getResponse();
                if(eventResp.getErrorDetail()!=null && eventResp.getErrorDetail().getErrList().size() > 0) {
                	return new ErrorJson("E0605");
                }
            }
            else{
               return new ErrorJson("E0605"); 
            }
       }catch(Exception e){
           return new ErrorJson("E0605");
       }

       return new ErrorJson("E0604");

    }

    public static Object deleteGroup() throws Exception {
        // Sends DeleteGroup with only the id from the groupId parameter, 0 when absent. Returns
        // E0602 on success and E0603 on any failure while reading the reply, without localized
        // text.
        CvEventResp eventResp = null;
        CvEventReq eventReq = new CvEventReq();
        CvEventGroup group = new CvEventGroup();
        List<CvEventGroup> groupList = new ArrayList<CvEventGroup>();

        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);

        UserInfo loggedInUser = loginContext.getUserInfo();
        UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
        eventReq.setUserInformation(loggedInUserAC);

        int groupId = requestUtil.getIntegerParameter("groupId",0);
        group.setGroupId(groupId);
        groupList.add(group);

        eventReq.setGroups(groupList);
        // make server call
        RequestObject cvEventReq = buildRequestObject(eventReq, true, true, DELETE_GROUP_API, RequestMethod.POST);
        String serverResponseXml = serverBroker.
        		getStringResponseForReq(cvEventReq);
        try{
            ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
            if(responseObj.isSuccessful()){
            	logger.debug( "response conversion is successfull" );
                eventResp  = (CvEventResp)responseObj.getResponse();
                if(eventResp.getErrorDetail()!=null && eventResp.getErrorDetail().getErrList().size() > 0) {
                	
                	return new ErrorJson("E0603");
                }
            }
            else{
                return new ErrorJson("E0603"); 
            }
       }catch(Exception e){
           return new ErrorJson("E0603");
       }
       	
      
       return new ErrorJson("E0602");
    }


    public static Object getUserInformation() throws Exception {

        // Posts the login UserInfo itself, not the one from EventsUtil, to GetUserInformation and
        // returns an EventWrapper with notifications, visible events, the user's tags and the
        // total event count. Events and notifications are converted only when the reply has some;
        // otherwise they stay empty lists. A null reply gives E0106 with bundle text, any
        // exception while reading gives E0106 with MiscActions text, and a conversion failure
        // gives E0000.
        CvEventResp eventResp = new CvEventResp();
        EventWrapper ew = new EventWrapper();
        List<EventModel> events = new ArrayList<EventModel>();
        List<NotificationModel> notifications = new ArrayList<NotificationModel>();

        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        UserInfo loggedInUser = loginContext.getUserInfo();

        // currentTime is parsed before the server call, so a missing or non-numeric value throws
        // to handleRequest.
        Long currentTime = Long.valueOf(Long.valueOf(requestUtil.getParameter("currentTime")).longValue());

        // make server call
        RequestObject userReq = buildRequestObject(loggedInUser, true, true, GET_USER_INFORMATION, RequestMethod.POST);

        String serverResponseXml = serverBroker.getStringResponseForReq(userReq);
        try{
            ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
            if(responseObj.isSuccessful()){
            	logger.debug( "response conversion is successfull" );
                eventResp  = (CvEventResp)responseObj.getResponse();

            } else {
           	 	logger.debug( "response conversion is Failed" );
                return new ErrorJson("E0000", 
                		CVCoreUtil.getLocalizedStringForBundle("E0000", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
            }

            if (eventResp == null) {
                logger.info("No events found for the user" + loggedInUser.getUserGuid().toLowerCase());
                return new ErrorJson("E0106", 
                		CVCoreUtil.getLocalizedStringForBundle("E0106", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
            }

            if((eventResp.getEvents() != null) && (eventResp.getEvents().size() > 0)) {
                events = getEventsFromResp(eventResp);
            }

            if((eventResp.getNotifications() != null) && (eventResp.getNotifications().size() >0)) {
                notifications = getNotificationsFromResp(eventResp);
            }

            ew = new EventWrapper(notifications, events, eventResp.getTags(),eventResp.getTotalEvents());

            return ew;
        }catch(Exception e){
        	logger.info("No events found for the user" + loggedInUser.getUserGuid());
            return new ErrorJson("E0106", 
            		MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
        }
    }

    /**
     * Turns the reply's events into EventModels for the login user. It keeps only events where the
     * user is an organizer or a participant of type NONE or INVITED, or where bit 1 of the type is
     * set. Favorite and notification come from the organizer entry, and a participant entry,
     * scanned later, overrides them. Notification defaults to 1 when the user has neither entry,
     * and a null or empty list gives an empty list.
     */
    private static List<EventModel>  getEventsFromResp(CvEventResp eventResp ) {
        List<CvEvent> events = eventResp.getEvents();

        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        UserInfo loggedInUser = loginContext.getUserInfo();
        String loggedInUserId = loggedInUser.getUserGuid().toLowerCase();
        if(events != null && events.size() > 0){
            Iterator<CvEvent> eventItr = events.iterator();
            List<EventModel> eventsList = new ArrayList<EventModel>();

            while(eventItr.hasNext()){
                CvEvent e = eventItr.next();
                boolean isOwnerOrOrganizer = false;
                boolean isParticipant = false;
                boolean isJoin = false;
                long participatedAt = 0;
                int isFavorite = 0;
                int notificationCode = 1; 
                if (e.getEventOrganizers() != null && (e.getEventOrganizers().size() > 0)) {
                    for(CvEventUser user:e.getEventOrganizers()){
                        if(user.getUserGuid().equalsIgnoreCase(loggedInUserId)){
                            isFavorite = user.getIsFavorite();
                            if (user.getNotificationCode() == NotificationPref.ON) {
                                notificationCode = 1;
                            } else {
                                notificationCode = 0;
                            }
                            isOwnerOrOrganizer = true;
                            break;
                        }
                    }
                }

                if (e.getEventParticipants() != null && (e.getEventParticipants().size() > 0)) {
                    for(CvEventUser user:e.getEventParticipants()){
                        // A JOINED entry sets join without making the user a participant, and for
                        // other types nothing is set; the scan stops at the first GUID match.
                        if(user.getUserGuid().equalsIgnoreCase(loggedInUserId)){
                        	if(user.getUserType() == CvEventUserType.NONE  ||
                            		user.getUserType() == CvEventUserType.INVITED ) {
                        		isParticipant = true;
                               	isFavorite = user.getIsFavorite();
                                if (user.getNotificationCode() == NotificationPref.ON) {
                                    notificationCode = 1;
                                } else {
                                    notificationCode = 0;
                                }
                                if(user.getParticipatedAt() != null){
                                    participatedAt = user.getParticipatedAt() ;
                                }
                        	}else if((user.getUserType()) == CvEventUserType.JOINED){
                        		isJoin = true;
                        	}
                            break;
                        }
                    }
                }

                StringBuilder organizersList = new StringBuilder();
                // Here organizers are listed by address only, separated by commas, unlike the
                // Name(address) form used in getEventById.
                if (e.getEventOrganizersDisp() != null && (e.getEventOrganizersDisp().size() > 0)) {
                    for(CvEventUser user:e.getEventOrganizersDisp()){
                        if(!user.getSmtpAddress().isEmpty()){
                            organizersList.append(user.getSmtpAddress());
                        }
                        organizersList.append(",");
                    }
                }
                // The length check keeps charAt from reading index -1 when no organizers were
                // listed.
                if(organizersList != null && (organizersList.length()>0) &&
                        organizersList.charAt(organizersList.length()-1) == ',') {
                    organizersList.deleteCharAt(organizersList.length()-1);
                }
                Long respCount = 0L;
                Long nonRespCount = 0L;

                respCount  = e.getEventStats().getCount();
                nonRespCount= e.getEventStats().getTotalParticipant() - respCount;

                if(isOwnerOrOrganizer || isParticipant || ((e.getEventType() & 1) == 1)) {
                    EventModel em = new EventModel(
                        e.getEventID(), e.getEventTitle(), 
                        e.getEventAddr().getEventAddressLine1(), 
                        e.getEventCreator().getUserGuid(), isOwnerOrOrganizer, 
                        isParticipant, participatedAt, e.getEventScheduledTime(), 
                        e.getEventExpiryDate(), respCount, nonRespCount,
                        e.getIsDraft(),e.getEventScheduledEndTime(), 
                        e.getIsGuestAllowed(), e.getTags(), e.getEventType());

                    if( (e.getEventImageFilename() != null ) && !e.getEventImageFilename().isEmpty()) {
                        em.setImageFileName(e.getEventImageFilename());
                    }

                    // Custom image is set on the model only when the event's XML reports true.
                    if( e.getEventXml().getIsCustomImage()) {
                        em.setCustomImage(e.getEventXml().getIsCustomImage());
                    }

                    em.setOrgList(organizersList.toString());
                    em.setShortdesc(e.getEventDescription());
                    // Bit-4 events also carry their questions, built with both flags false, plus
                    // user limits, the interested count and the join flag.
                    if((e.getEventType() & 4) == 4) {
                        em.setQuestionList(QuestionActions.getQuestion(e.getEventQuestions(), false, false));
                        em.setMaxUserLimit(e.getMaxUserLimit());
                        em.setMinUserLimit(e.getMinUserLimit());
                        em.setInterestedUserCount(e.getEventStats().getInterestedUserCount());
                        em.setJoin(isJoin);
                    }
                    em.setFavorite(isFavorite);
                    em.setNotificationCode(notificationCode);
                    eventsList.add(em);
                }
            }
            return eventsList;
        }else{
        	return new ArrayList<EventModel>();
        }

    }

    /**
     * Builds one NotificationModel per notification in the reply. Group notifications carry the
     * modifier's name, the group name and id, and no message. Event notifications carry an HTML
     * message made of the bold title, event for bit-8 types or meetup otherwise, the changed parts
     * named in a fixed order, and the words got changed. A null notification list throws, and
     * getUserInformation calls this only when the list is non-empty.
     */
    private static List<NotificationModel> getNotificationsFromResp( CvEventResp eventResp ) {
        List<NotificationModel> notifications = new ArrayList<NotificationModel>();

        for(CvEventNotification notification: eventResp.getNotifications()) {
            NotificationModel nm;
            if(!notification.getIsGroup()) {
                long modifiedType = notification.getModifiedType();
                String notificationMessage = "";
                notificationMessage += "<b>"+notification.getCvEvent().getEventTitle()+"</b>";
                if( (notification.getEventType() & 8) == 8) {
                    notificationMessage +=" event";
                }else{
                    notificationMessage +=" meetup";
                }

                // modifiedType bits: 2 title, 16 description, 1024 venue, 256 start date, 512 end date
                if((modifiedType & 2L) == 2L) {
                    notificationMessage +=" title";
                    // Subtracting works because the bit was just tested as set; whatever remains
                    // decides whether a comma follows.
                    modifiedType = modifiedType - 2L;
                    if(modifiedType > 0)
                        notificationMessage +=",";
                }
                if((modifiedType & 16L) == 16L) {
                    notificationMessage +=" description";
                    modifiedType = modifiedType - 16L;
                    if(modifiedType > 0 )
                        notificationMessage +=",";
                }
                if((modifiedType & 1024L) == 1024L) {
                    notificationMessage +=" venue";
                    modifiedType = modifiedType - 1024L;
                    if(modifiedType > 0)
                        notificationMessage +=",";
                }
                if((modifiedType & 256L) == 256L) {
                    notificationMessage +=" schedule start date";
                    modifiedType = modifiedType - 256L;
                    if(modifiedType > 0 )
                        notificationMessage +=",";
                }
                if((modifiedType & 512L) == 512L) {
                    notificationMessage +=" schedule end date";
                    modifiedType = modifiedType - 512L;
                    if(modifiedType > 0)
                        notificationMessage +=",";
                }
                // Example: modifiedType 258 is 2 plus 256, so a bit-8 event titled T gives the
                // bold-tagged T followed by event title, schedule start date got changed.
                notificationMessage += " got changed.";
                // Event notifications send an empty group name and group id 0; group notifications
                // below send an empty title and event id 0.
                nm = new NotificationModel(notification.getModifiedBy().getDisplayName(),
                        notification.getCvEvent().getEventTitle(),
                        notification.getCvEvent().getEventID(),
                        "",
                        0,
                        notification.getIsGroup(),
                        notification.getModifiedTime(), notificationMessage);
            }else {
                nm = new NotificationModel(notification.getModifiedBy().getDisplayName(), "", 0,
                        notification.getGroup().getGroupName(),notification.getGroup().getGroupId(),
                        notification.getIsGroup(),notification.getModifiedTime(), "");
            }
            notifications.add(nm);
        }
        return notifications;
    }

    public static Object controlUserProfile() throws Exception {
        // Updates one setting of the caller's own profile through a GET with query parameters;
        // userGuid and modifierGuid are both the login GUID. A non-empty tags parameter wins and
        // sends only the tags. Otherwise an eventId parameter sends the event id with status,
        // notification code and favorite flag, each 100 when absent. With neither, the path stays
        // empty and the request goes to the bare base URL. Returns E0700 when the first error has
        // code 0, E0701 for any other outcome, and E0000 for a null reply.
        String param = "";
        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        UserInfo loggedInUser = loginContext.getUserInfo();
        String tags = requestUtil.getParameter("tags");
        int status = NOT_SPECIFIED;
        int notificationCode = NOT_SPECIFIED;
        int groupId = 0;
        int eventId = 0;
        int isFavorite = NOT_SPECIFIED;

        String modifierGuid = loggedInUser.getUserGuid();
        String userGuid = modifierGuid;

        if (tags != null && !tags.isEmpty()) {
            param = CONTROL_USER_PROFILE + "?userGuid=" + userGuid +"&modifierGuid=" + modifierGuid + "&tags="+tags;
        } else {
            if (requestUtil.getParameter("eventId") != null) {
                eventId = (int) requestUtil.getIntegerParameter("eventId",0);

                if(requestUtil.getParameter("userStatus") != null) {
                	status = (int) requestUtil.getIntegerParameter("userStatus",0);
                }
                if(requestUtil.getParameter("notificationCode") != null) {
                	notificationCode = (int) requestUtil.getIntegerParameter("notificationCode",0);
                }
                if(requestUtil.getParameter("isFavorite") != null) {
                	isFavorite = (int) requestUtil.getIntegerParameter("isFavorite",0);
                }
                param = CONTROL_USER_PROFILE + "?userGuid=" + userGuid + "&modifierGuid=" + modifierGuid + "&eventId="+eventId + "&notificationCode="+notificationCode+"&status="+status
                +"&isFavorite="+isFavorite;
            }
        }

        List<telnerex.msgs.web.DM2ContentIndexing.Error> errList = null;
        // With no body, buildRequestObject makes a GET object and uses this path and query as the
        // cache context.
        RequestObject reqObj = buildRequestObject(null, true, true, param, RequestMethod.GET);
        ServerResponse serverResp = serverBroker.getServerResponse(reqObj,GenericResp.class);
        GenericResp resp = (GenericResp)serverResp.getResponse();

        if(resp != null) {
        	if((resp.getErrList() != null) && (resp.getErrList().size() > 0)) {
        		errList = resp.getErrList();
        		if(!CVCoreUtil.isNullOrEmpty(errList) && errList.get(0).getErrorCode() == 0) {
        			return new ErrorJson("E0700");
        		}
        		logger.debug("User profile updation failed.");
        		return new ErrorJson("E0701");
        	}
        	else {
        		logger.debug("User profile updation failed.");
        		return new ErrorJson("E0701");
        	}
        }
        return new ErrorJson("E0000", 
    			CVCoreUtil.getLocalizedStringForBundle("E0000", EventActions.localizationBundleName, requestUtil.getRequestLocale()));

    }

    public static Object getUserInterest() throws Exception {
        // Sends the same request as getUserInformation and returns only the tags string. Any
        // failure while reading the reply yields an empty string, including a failed conversion,
        // which leaves the reply null and makes getTags throw. Exceptions from the broker call
        // itself are outside the try and reach handleRequest.
        String tags = "";
        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        UserInfo loggedInUser = loginContext.getUserInfo();

        RequestObject userReq = buildRequestObject(loggedInUser, true, true, GET_USER_INFORMATION, RequestMethod.POST);
        String serverResponseXml = serverBroker.getStringResponseForReq(userReq);

        try {
            ServerResponse serverResp = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
            CvEventResp tagResp = (CvEventResp) ((serverResp.isSuccessful()) ? serverResp.getResponse() : null);
            if (tagResp == null) {
                logger.debug("No tags recieved");
            }

            if(tagResp.getTags() != null) {
                tags = tagResp.getTags();
            }

        } catch (Exception e) {
            //TODO: Send some generalized error response.
        }

        return tags;
    }


    public static Object cloneTemplateSurvey() throws Exception {
        // Asks CloneEvent for a copy named by surveyTitle, passed in the query, where an absent
        // title becomes the text null. Returns the converted reply, or null on any failure while
        // reading it. The type of the first returned event is overwritten with 0x32 before
        // returning, and a reply whose event list is null throws inside the try and also yields
        // null.
        CvEventResp eventResp = null;
        String eventTitle = null;
        if( requestUtil.isParameterPresent("surveyTitle") ) {
            eventTitle = requestUtil.getParameter("surveyTitle");
        }
        String params = CLONE_EVENT_API + "?eventTitle="+eventTitle;

        // make server call
        RequestObject cvEventReq = buildRequestObject(null, true, true, params, RequestMethod.GET);

        String serverResponseXml = serverBroker.
        		getStringResponseForReq(cvEventReq);
        try{
             ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
             if(responseObj.isSuccessful()){
             	logger.debug( "response conversion is successfull" );
                 eventResp  = (CvEventResp)responseObj.getResponse();
                 int eventType = 0x32;
                 if((eventResp != null)&&(eventResp.getEvents().size() > 0)) {
                 	eventResp.getEvents().get(0).setEventType(eventType);
                 }
             }
             else{
            	 eventResp = null;
             }
        }catch(Exception e){
       	 
       	 eventResp = null;
        }
        return eventResp;
    }

    public static Object createAssessment() throws Exception {
        // Creates a survey, either by cloning a template and editing the copy or by adding a new
        // one from the form. It then calls a workflow path with the participant list and an
        // invitation link, and returns an AssessmentModel with the workflow message and job id.
        // surveyId stays 0 when no event comes back. Any exception in the main body returns
        // eventResp instead, which may be null, the clone or add reply, or the edit reply.
        CvEventResp eventResp = null;
        AssessmentModel assessment = new AssessmentModel();
        List<CvEvent> eventList = new ArrayList<CvEvent>();
        int surveyId = 0;
        String authToken = "";
        boolean isClone = false;
        isClone  = requestUtil.getBooleanParameter("isClone",false);
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        UserInfo loggedInUser = loginContext.getUserInfo();
        UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
        authToken  = loginContext.getLoginToken();
	        try {

	       	 if(isClone) {
	       		 eventResp = (CvEventResp)cloneTemplateSurvey();
	       		 // When the clone returns no event, a blank CvEvent is edited instead and surveyId
	       		 // stays 0.
	       		 CvEvent event = new CvEvent();
	       		 CvEventReq eventReq = new CvEventReq();
	       		 if(eventResp != null && eventResp.getEvents().size()>0) {
	       			 event = eventResp.getEvents().get(0);
	       			 surveyId = event.getEventID();
	       		 }

	       		 // Only parameters that are present override the cloned values, and the question
	       		 // list is set to null before the edit request is sent.
	       		 if(requestUtil.isParameterPresent("title")) {
	       			 event.setEventTitle(requestUtil.getParameter("title"));
	       		 }
	       		 if(requestUtil.isParameterPresent("shortdesc")) {
	       			 event.setEventDescription(requestUtil.getParameter("shortdesc"));
	       		 }
	       		 if(requestUtil.isParameterPresent("participants")) {
	       			 event.setEventParticipantsDisp(getUserList(URLDecoder.decode(requestUtil.getParameter("participants"),"UTF-8")));
	       		 }
	       		 if(requestUtil.isParameterPresent("organizers")) {
	       			 event.setEventOrganizersDisp(getUserList(URLDecoder.decode(requestUtil.getParameter("organizers"),"UTF-8")));
	       		 }
	       		 if(requestUtil.isParameterPresent("expiresOn")) {
	       			 event.setEventExpiryDate(Long.valueOf(requestUtil.getParameter("expiresOn")));
	       		 }
	       		 event.setEventQuestions(null);
	       		 eventList.add(event);
	       		 eventReq.setEvents(eventList);
	       		 eventReq.setUserInformation(loggedInUserAC);
	       		 // The edit reply is checked in the same way as in updateEvent, but every failure
	       		 // maps to the localized E0905; success falls through to starting the workflow.
	       		 RequestObject cvEventReq = buildRequestObject(eventReq, true, true, EDIT_EVENT_API, RequestMethod.POST);
	       		 String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReq);
	       		 try{
	       			 ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
	       			 if(responseObj.isSuccessful()){
	       				 logger.debug( "response conversion is successfull" );
	       				 eventResp  = (CvEventResp)responseObj.getResponse();
	       				 if(eventResp.getErrorDetail()!=null && eventResp.getErrorDetail().getErrList().size() > 0) {
	       					 return new ErrorJson("E0905", 
	       					 CVCoreUtil.getLocalizedStringForBundle("E0905", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
	       				 }
	       			 }
	       			 else{
	       				 return new ErrorJson("E0905", 
	       				 CVCoreUtil.getLocalizedStringForBundle("E0905", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
	       			 }
	       		 }catch(Exception e){
	       			 return new ErrorJson("E0905", 
	       			 CVCoreUtil.getLocalizedStringForBundle("E0905", EventActions.localizationBundleName, requestUtil.getRequestLocale()));
	       		 }

	       	 } else {
	       		 // In this branch eventList stays empty, so the returned assessment holds no
	       		 // events.
	       		 eventResp = (CvEventResp) addEvent();
	       		 if(eventResp != null && eventResp.getEvents().size()>0) {
	       			 surveyId = eventResp.getEvents().get(0).getEventID();
	       		 }
	       	 }

	        // The link points at the viewSurvey route for surveyId with action respond, and it is
	        // URL-encoded as UTF-8 before it becomes the optUrl value.
	        String invitationLink = MiscActions.getBaseURL(true) + "/#/viewSurvey?surveyId=" + surveyId + "&action=respond";
	        StringBuilder url = new StringBuilder();
	        String participantsList = null;
	        String statusEmailAddr = null;
	        String customFromAddr = null;
	
	        if(requestUtil.isParameterPresent("participants")) {
	        	participantsList = requestUtil.getParameter("participants");
	        }
	
	        // The participants text is appended as received, and as the text null when absent;
	        // statusEmailAddr and customFromAddr are added only when present.
	        url.append("wapi/Early Case Assessment?sendEmailList=");
	        url.append(participantsList);
	        url.append("&optUrl=");
	        url.append(URLEncoder.encode(invitationLink, "UTF-8"));
	
	        if(requestUtil.isParameterPresent("statusEmailAddr")) {
	        	statusEmailAddr = requestUtil.getParameter("statusEmailAddr");
	        	url.append("&statusEmailAddr=");
	        	url.append(statusEmailAddr);
	        }
	        if(requestUtil.isParameterPresent("customFromAddr")) {
	        	customFromAddr = requestUtil.getParameter("customFromAddr");
	        	url.append("&customFromAddr=");
	        	url.append(customFromAddr);
	        }
	        	
	        assessment.setEvents(eventList);
	        RequestObject cvEventReq = buildRequestObject(null, true, true, url.toString(), RequestMethod.GET);
	        // The workflow request carries the caller's login token as its override cookie token.
	        cvEventReq.setOverrideCookieToken(authToken);
	        StartWorkflowResponse response = (StartWorkflowResponse) serverBroker.getResponse(cvEventReq, StartWorkflowResponse.class);
	
	        // A null workflow response throws here and ends in the catch below.
	        assessment.setStatus(response.getMessage());
	        assessment.setJobId(response.getJobId());
	        return assessment;
        }catch(Exception e) {
        	return eventResp;
        }
    }

    public  enum  QuestionType  {
        RADIO,SELECT,CHECKBOX,TEXT,TEXTAREA,RATING,MULTISELECTWITHRATING
    }


                /*
                 * Define  provisional bean for Question list
                 *
                 */
                public class QuestionList {
                    /**
                     * getEventRequest hands this list to getQuestionList, which loops over it, so
                     * a null list here makes that loop throw.
                     */
                    List<Question> questions = null;

                    public List<Question> getQuestions() {
                        return questions;
                    }

                    public void setQuestions(List<Question> questions) {
                        this.questions = questions;
                    }
                }

                /*
                 * Define bean for Question : qid, qType, optionValues,defaultValue
                 *
                 */

                public class Question {

                    String[] defaultValue  = null;
                    String[] optionValues = null;
                    int questionId;
                    String questionTitle;
                    /**
                     * Read directly by getQuestionList, upper-cased and matched by substring in
                     * getQuestionType, so labels such as check boxes or simple text match in any
                     * case.
                     */
                    String questionType;
                    boolean isEdit;
                    boolean isDeleteResponse;
                    /**
                     * Converted by getQuestionOption only for question types that take options,
                     * and for those types a null list throws.
                     */
                    List<QuestionOption> questionOptions = null;

                    /**
                     * Passed on unchanged as the question XML of the CvEventQuestion.
                     */
                    CvEventCommonXml questionXml;

                    public List<QuestionOption> getQuestionOptions() {
                        return questionOptions;
                    }

                    public void setQuestionOptions(List<QuestionOption> questionOptions) {
                        this.questionOptions = questionOptions;
                    }

                    public String[] getDefaultValue() {
                        return defaultValue;
                    }

                    public void setDefaultValue(String[] defaultValue) {
                        this.defaultValue = defaultValue;
                    }

                    public String[] getOptionValues() {
                        return optionValues;
                    }

                    public void setOptionValues(String[] optionValues) {
                        this.optionValues = optionValues;
                    }

                    public int getQuestionId() {
                        return questionId;
                    }
                    public void setQuestionId(int questionId) {
                        this.questionId = questionId;
                    }

                    public String getQuestionTitle() {
                        return questionTitle;
                    }

                    public void setQuestionTitle(String questionTitle) {
                        this.questionTitle = questionTitle;
                    }

                    public String getQuestionType() {
                        return questionType;
                    }

                    public void setQuestionType(String questionType) {
                        this.questionType = questionType;
                    }

                    public boolean isEdit() {
                        return isEdit;
                    }

                    public void setEdit(boolean isEdit) {
                        this.isEdit = isEdit;
                    }

                    public CvEventCommonXml getQuestionXml() {
                        return questionXml;
                    }

                    public void setQuestionXml(CvEventCommonXml questionXml) {
                        this.questionXml = questionXml;
                    }

                    public boolean isDeleteResponse() {
                        return isDeleteResponse;
                    }

                    public void setDeleteResponse(boolean isDeleteResponse) {
                        this.isDeleteResponse = isDeleteResponse;
                    }
                }

                public enum  questionOptionType {
                    TEXT, IMAGE, URL
                }

                /*
                 * Define  bean for QuestionOption: optionValue, questionOptionType
                 *
                 */

                public class QuestionOption {

                    String optionTitle;
                    String optionValue;
                    /**
                     * Free text matched by getQuestionOptionType: IMAGE, URL and OTHER in any
                     * case, anything else NONE. A null value leaves the option type unset.
                     */
                    String questionOptionType;
                    boolean  isDefault;
                    /**
                     * Copied as the option id; the position in the list, not this id, sets the
                     * display order.
                     */
                    int questionOptionId;

                    public boolean isDefault() {
                        return isDefault;
                    }

                    public void setDefault(boolean isDefault) {
                        this.isDefault = isDefault;
                    }

                    public String getOptionTitle() {
                        return optionTitle;
                    }

                    public void setOptionTitle(String optionTitle) {
                        this.optionTitle = optionTitle;
                    }

                    public String getOptionValue() {
                        return optionValue;
                    }

                    public void setOptionValue(String optionValue) {
                        this.optionValue = optionValue;
                    }

                    public String getQuestionOptionType() {
                        return questionOptionType;
                    }

                    /**
                     * Sets questionOptionType, the field that getQuestionOption reads through
                     * getQuestionOptionType.
                     */
                    public void setQuestionType(String questionOptionType) {
                        this.questionOptionType = questionOptionType;
                    }
                    public int getQuestionOptionId() {
                        return questionOptionId;
                    }
                    public void setQuestoinOptionId(int questionOptionId) {
                        this.questionOptionId = questionOptionId;
                    }
                }
            }
