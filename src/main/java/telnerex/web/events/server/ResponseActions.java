/*
 * Serves event-response actions from the web client: handleRequest picks a method by action name
 * and turns its return value into JSON with Gson. Each method reads request parameters through the
 * shared requestUtil and builds a CvEventReq or a GET path. It sends that through the shared
 * serverBroker and converts the reply into message objects. addResponse submits one user's
 * answers, fetchResponse turns an event's questions and responses into per-question count models,
 * and the three list methods return participant names. Expected failures come back as ErrorJson
 * values, while exceptions from parameter parsing rise to handleRequest, which turns them into its
 * own error JSON.
 */
package telnerex.web.events.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.DM2ContentIndexing.CvEvent;
import telnerex.msgs.web.DM2ContentIndexing.CvEventCommonXml;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestion;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestionOption;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestionOptionType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestionType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventReq;
import telnerex.msgs.web.DM2ContentIndexing.CvEventResp;
import telnerex.msgs.web.DM2ContentIndexing.CvEventResponse;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.msgs.web.DM2ContentIndexing.GuestCountPerParticipant;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.events.client.grid.model.GroupUsers;
import telnerex.web.events.client.grid.model.GuestCountModel;
import telnerex.web.events.client.grid.model.OptionResponse;
import telnerex.web.events.client.grid.model.RespCount;
import telnerex.web.events.client.grid.model.ResponseCountModel;
import telnerex.web.events.client.grid.model.ResponseModel;
import telnerex.web.events.client.grid.model.ResponsePerUser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResponseActions {

	/**
	 * Bundle that the error codes below are looked up in, using the request locale, to produce the
	 * localized text placed in ErrorJson.
	 */
	public static final String localizationBundleName = "localization.EventMessages";
	private static Logger logger = LoggerFactory.getLogger(ResponseActions.class);
	/**
	 * Operation names handed to EventActions.buildRequestObject; the participant-list name is the
	 * only one used with GET and has its query string appended.
	 */
	private static final String SAVE_EVENT_RESPONSE = "RespondEvent";
	private static final String FETCH_EVENT_RESPONSE = "getEventResponse";
	private static final String GET_PARTICIPANT_LIST = "getParticipantList";
	private static final String GET_NOT_RESPONDED_PARTICIPANT_LIST = "getNotRespondParticipant";
	private static final String GET_INTERESTED_PARTICIPANT_LIST = "getInterestedParticipant";
	/**
	 * Resolved once when the class loads and shared by every call, unlike LoginContext, which each
	 * method looks up again per call.
	 */
	private static ServerBroker serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
	private static RequestUtil requestUtil = (RequestUtil) CVCoreUtil.lookup(RequestUtil.class);

	/**
	 * Returns null when the action is missing or matches no branch, and a JSON string otherwise.
	 * The ErrorJson objects the methods return are serialized here as well, so the client gets one
	 * shape for success and failure. Any exception thrown by a method becomes the E0000 error JSON
	 * instead of propagating.
	 */
	public static Object handleRequest(String action) throws Exception {
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		Object response = null;
		String outputJson = "";
		try {
			if (action == null || action.isEmpty()) {
				logger.info("Action is not specified in the request");
				return null;
			}
			// Action names are compared ignoring case, so "ADD" and "add" reach the same method.
			if (action.equalsIgnoreCase("add")) {
				outputJson = new Gson().toJson(ResponseActions.addResponse());
				response = outputJson;
			} else if (action.equalsIgnoreCase("view")) {
				UserInfo loggedInUser = loginContext.getUserInfo();
				// Passing false leaves out the per-user breakdown that fetchResponse builds only
				// for spreadsheet output.
				outputJson = new Gson().toJson(ResponseActions.fetchResponse(false));
				response = outputJson;
			} else if (action.equalsIgnoreCase("viewNotRespUsers")) {
				outputJson = new Gson().toJson(ResponseActions.getNotRespUsersList());
				response = outputJson;
			} else if (action.equalsIgnoreCase("quickResponse") || action.equalsIgnoreCase("getCommentsForExpense")) {
				// These actions produce no response here
			} else if (action.equalsIgnoreCase("viewRespUsers")) {
				outputJson = new Gson().toJson(ResponseActions.getRespUsersList());
				response = outputJson;
			} else if (action.equalsIgnoreCase("viewInterestedUsers")) {
				outputJson = new Gson().toJson(ResponseActions.getInterestedUsersList());
				response = outputJson;
			}
		} catch (Exception e) {
			// Catches failures such as a missing or non-numeric eventId, which Integer.parseInt
			// reports by throwing.
			outputJson = new Gson()
					.toJson(new ErrorJson("E0000", CVCoreUtil.getLocalizedStringForBundle("E0000",
							localizationBundleName, requestUtil.getRequestLocale())));
			response = outputJson;
		}
		return response;
	}

	/**
	 * Builds a save request holding one event, one participant and one response per answered
	 * question, then checks the server reply. A userGuid parameter lets the caller answer on
	 * behalf of another user; otherwise the logged-in user is the participant.
	 */
	public static Object addResponse() throws Exception {
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		UserInfo loggedInUser = null;

		String GUID = requestUtil.getParameter("userGuid");

		if (GUID != null && !GUID.isEmpty()) {
			// Only the GUID is set on this fresh UserInfo, so the alias, name and address copied
			// into the participant below come from an otherwise empty object.
			loggedInUser = new UserInfo();
			loggedInUser.setUserGuid(GUID);
		} else {
			loggedInUser = loginContext.getUserInfo();
		}

		// A missing or non-numeric responseTime throws NumberFormatException, which handleRequest
		// turns into E0000.
		Long responseTime = Long.valueOf(requestUtil.getParameter("responseTime")).longValue();

		Integer eventId = Integer.parseInt(requestUtil.getParameter("eventId"));
		CvEventResp cvEventResp = null;
		int eventType = 0;
		// eventType stays 0 when the parameter is absent, which also leaves the guest-count bit
		// below unset.
		if (requestUtil.getParameter("eventType") != null) {
			eventType = Integer.parseInt(requestUtil.getParameter("eventType"));
		}

		if (eventId != null) {
			CvEventReq eventReq = new CvEventReq();
			List<CvEvent> CvEventList = new ArrayList<CvEvent>();
			CvEvent eventDetail = new CvEvent();

			List<CvEventQuestion> questions = new ArrayList<CvEventQuestion>();
			CvEventQuestion question = null;
			List<CvEventResponse> questionResponses = null;
			CvEventResponse questionResponse = null;

			List<CvEventUser> eventParticipants = new ArrayList<CvEventUser>();

			eventDetail.setEventType(eventType);
			eventDetail.setEventID(eventId);

			CvEventUser eventParticipant = new CvEventUser();
			eventParticipant.setAliasName(loggedInUser.getAliasName());
			eventParticipant.setDisplayName(loggedInUser.getUserName());
			eventParticipant.setSmtpAddress(loggedInUser.getSmtpAddress());
			eventParticipant.setUserGuid(loggedInUser.getUserGuid());
			// The response time is stored on the participant, which is where fetchResponse later
			// reads it back from as participatedAt.
			eventParticipant.setParticipatedAt(responseTime);
			eventParticipants.add(eventParticipant);
			eventDetail.setEventParticipants(eventParticipants);

			// Event type bit 8 marks events that take guest counts
			if ((eventType & 8) == 8) {
				// When the guest bit is set, adultCount and childCount must both be numeric
				// parameters, or parsing throws before anything is sent.
				eventDetail.setIsGuestAllowed(Boolean.parseBoolean(requestUtil.getParameter("isGuestAllowed")));
				GuestCountPerParticipant guestCount = new GuestCountPerParticipant();
				guestCount.setAdultCount(Integer.parseInt(requestUtil.getParameter("adultCount")));
				guestCount.setChildCount(Integer.parseInt(requestUtil.getParameter("childCount")));
				guestCount.setUserName(loggedInUser.getUserName());
				List<GuestCountPerParticipant> gcList = new ArrayList<GuestCountPerParticipant>();
				gcList.add(guestCount);
				eventDetail.setGuestCount(gcList);
			}

			// The answers parameter is a JSON array of ResponseModel; Gson returns null for a null
			// string, and an empty array gives size 0, so both lead to E0306.
			String ansJson = requestUtil.getParameter("answers");
			Type listType = new TypeToken<ArrayList<ResponseModel>>() {
			}.getType();
			List<ResponseModel> ansList = new Gson().fromJson(ansJson, listType);
			if (ansList != null && ansList.size() > 0) {
				// The admin-console form of the user is attached to the request only once there
				// are answers to save.
				UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
				eventReq.setUserInformation(loggedInUserAC);
				for (ResponseModel ans : ansList) {
					question = new CvEventQuestion();
					question.setEventQuestionID(ans.getQuesId());
					questionResponses = new ArrayList<CvEventResponse>();
					questionResponse = new CvEventResponse();
					// Choice answers carry comma-separated option ids, e.g. "3,7" becomes [3, 7];
					// any free text typed for an "other" option travels in the response XML.
					if (ans.getQuesType().equalsIgnoreCase("radio") || ans.getQuesType().equalsIgnoreCase("checkbox") ||
							ans.getQuesType().equalsIgnoreCase("select")) {
						String[] questionOpIds = ans.getResponse().split(",");
						List<Integer> optionResponse = new ArrayList<Integer>();
						for (String optionId : questionOpIds) {
							// A blank or non-numeric entry, such as the empty string from an empty
							// response, makes parseInt throw.
							Integer qOptionId = Integer.parseInt(optionId);
							optionResponse.add(qOptionId);
						}
						CvEventCommonXml responseXml = new CvEventCommonXml();
						responseXml.setOtherOptionValue(ans.getOtherInput());
						questionResponse.setResponseXml(responseXml);
						questionResponse.setEventOptionResponse(optionResponse);
					} else if (ans.getQuesType().equalsIgnoreCase("text") || ans.getQuesType().equalsIgnoreCase("textarea") ||
							ans.getQuesType().equalsIgnoreCase("rating")) {
						questionResponse.setEventCustomResponse(ans.getResponse());
					} else if (ans.getQuesType().equalsIgnoreCase("multiselect_rating")) {
						// Each item has the form "optionId_label", e.g. "12_2,15_4" gives options
						// [12, 15] and labels ["2", "4"]; an item without an underscore throws
						// ArrayIndexOutOfBoundsException.
						String[] optionAndCustRespIds = ans.getResponse().split(",");
						List<Integer> optionResponse = new ArrayList<Integer>();
						List<String> customResp = new ArrayList<String>();
						for (String id : optionAndCustRespIds) {
							optionResponse.add(Integer.parseInt(id.split("_")[0]));
							customResp.add(id.split("_")[1]);
						}
						CvEventCommonXml responseXml = new CvEventCommonXml();
						responseXml.setSubQuestionLabels(customResp);
						questionResponse.setResponseXml(responseXml);
						questionResponse.setEventOptionResponse(optionResponse);
					}
					// A question whose type matches no branch still gets a response object, just
					// with nothing set on it.
					questionResponses.add(questionResponse);
					question.setEventQuestionResponse(questionResponses);
					questions.add(question);
				}
				eventDetail.setEventQuestions(questions);
				CvEventList.add(eventDetail);
				eventReq.setEvents(CvEventList);
				RequestObject cvEventReq = EventActions.buildRequestObject(eventReq, true, true,
						SAVE_EVENT_RESPONSE, RequestMethod.POST);

				String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReq);

				try {
					ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
					if (responseObj.isSuccessful()) {
						logger.debug("response conversion is successfull");
						cvEventResp = (CvEventResp) responseObj.getResponse();
					}

					// Both a missing response and a non-empty error list are reported the same
					// way, as E0301.
					if (cvEventResp == null) {
						return new ErrorJson("E0301", MiscActions.getErrorMessage(ResponseCodes.ADD_RESP_FAIL_MESSAGE));
					} else if (cvEventResp.getErrorDetail() != null && cvEventResp.getErrorDetail().getErrList().size() > 0) {
						return new ErrorJson("E0301", MiscActions.getErrorMessage(ResponseCodes.ADD_RESP_FAIL_MESSAGE));
					}
				} catch (Exception e) {

				}
			} else {
				return new ErrorJson("E0306", CVCoreUtil.getLocalizedStringForBundle("E0306", localizationBundleName,
						requestUtil.getRequestLocale()));
			}
		} else {
			logger.info("Event Id is null");
			return new ErrorJson("E0106", MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
		}
		// When neither error check returns, the method ends with code E0300 and its localized
		// text, delivered in the same ErrorJson shape the client uses for failures.
		return new ErrorJson("E0300", CVCoreUtil.getLocalizedStringForBundle("E0300", localizationBundleName,
				requestUtil.getRequestLocale()));
	}

	/**
	 * Fetches one event with its participants and responses and, if the caller is an organizer,
	 * returns a list of ResponseCountModel: an optional guest-information entry first, then one
	 * entry per question. isForExcel adds a per-user listing of each answer to choice and text
	 * questions.
	 */
	public static Object fetchResponse(boolean isForExcel) throws Exception {
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		Integer eventId = Integer.parseInt(requestUtil.getParameter("eventId"));

		UserInfo loggedInUser = loginContext.getUserInfo();
		CvEventReq cvEventReq = new CvEventReq();
		CvEventResp eventResp = null;
		CvEvent event = null;
		long participatedAt = 0;
		// Maps each participant's display name, or address when the name is blank, to its response
		// time; later steps look names up here and fall back to 0 when absent.
		Map<String, Long> userParticipation = new HashMap<String, Long>();

		List<CvEvent> CvEventList = new ArrayList<CvEvent>();
		CvEvent eventDetail = new CvEvent();
		eventDetail.setEventID(eventId);
		CvEventList.add(eventDetail);
		UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
		cvEventReq.setUserInformation(loggedInUserAC);
		cvEventReq.setEvents(CvEventList);
		// Asks the server for an organizer view including participant responses; later steps
		// depend on both being present in the reply.
		cvEventReq.setIsOrganizerSearch(true);
		cvEventReq.setParticipantWithResp(true);
		RequestObject cvEventReqObj = EventActions.buildRequestObject(cvEventReq, true, true,
				FETCH_EVENT_RESPONSE, RequestMethod.POST);
		String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);
		ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
		if (responseObj.isSuccessful()) {
			logger.debug("response conversion is successfull");
			eventResp = (CvEventResp) responseObj.getResponse();
		} else {
			logger.debug("response conversion is Failed");
			return new ErrorJson("E0000", CVCoreUtil.getLocalizedStringForBundle("E0000", localizationBundleName,
					requestUtil.getRequestLocale()));
		}
		if (eventResp != null && eventResp.getEvents() != null && eventResp.getEvents().size() > 0) {
			// Only the first event in the reply is used, matching the single event id sent.
			CvEvent e = eventResp.getEvents().get(0);
			boolean isOwnerOrOrganizer = false;
			if (e != null) {
				if (e.getEventOrganizers() != null && e.getEventOrganizers().size() > 0) {
					Iterator<CvEventUser> iterator = e.getEventOrganizers().iterator();
					while (iterator.hasNext()) {
						CvEventUser user = iterator.next();
						// Organizer status is decided by a case-insensitive GUID match against the
						// event's organizer list.
						if (user.getUserGuid().equalsIgnoreCase(loggedInUser.getUserGuid())) {
							isOwnerOrOrganizer = true;
							break;
						}
					}
				}
				if (e.getEventParticipants() != null && e.getEventParticipants().size() > 0) {
					for (CvEventUser user : e.getEventParticipants()) {
						if (!user.getDisplayName().trim().equals("")) {
							// Participants sharing a display name overwrite each other here, so
							// only the last one's time is kept.
							userParticipation.put(user.getDisplayName(), user.getParticipatedAt());
						} else {
							userParticipation.put(user.getSmtpAddress(), user.getParticipatedAt());
						}
					}
				}
				// A caller who is not an organizer gets the same E0106 result as a missing event,
				// and only after the participation map has been built.
				if (!isOwnerOrOrganizer) {
					return new ErrorJson("E0106", MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
				}
				List<CvEventQuestion> questions = e.getEventQuestions();
				// Sorting happens only when the first question carries question XML; otherwise
				// questions keep the order the server returned.
				if (questions != null && questions.size() > 0 && questions.get(0).getQuestionXml() != null) {
					Collections.sort(questions, new QuestionComparator1());
				}
				if (questions != null && questions.size() > 0) {
					Iterator<CvEventQuestion> quesItr = questions.iterator();
					List<ResponseCountModel> respList = new ArrayList<ResponseCountModel>();
					// The guest model is added before any question and uses question id 0 with the
					// fixed type "GuestList".
					ResponseCountModel guestTypeModel = new ResponseCountModel();
					guestTypeModel.setIsGuestAllowed(e.getIsGuestAllowed());
					if (e.getIsGuestAllowed()) {
						guestTypeModel.setQuestionTitle("Guest Information");
						guestTypeModel.setQuestionType("GuestList");
						guestTypeModel.setQuesId(0);
						Long totalAdultCount = Long.valueOf(0);
						Long totalChildCount = Long.valueOf(0);
						List<GuestCountModel> guestCountModel = new ArrayList<>();
						// Totals add up every participant's counts, e.g. guests of 2 adults with 1
						// child and 1 adult with 0 children give totals of 3 and 1; times are
						// found by matching the guest record's user name against the participation
						// map.
						for (GuestCountPerParticipant gcp : e.getGuestCount()) {
							participatedAt = 0;
							String user = gcp.getUserName();
							if (userParticipation.containsKey(user)) {
								participatedAt = userParticipation.get(user);
							}
							GuestCountModel gcm = new GuestCountModel(gcp.getAdultCount(), gcp.getChildCount(), user, participatedAt);
							guestCountModel.add(gcm);
							totalAdultCount = totalAdultCount + (gcp.getAdultCount().intValue());
							totalChildCount = totalChildCount + (gcp.getChildCount().intValue());
						}
						guestTypeModel.setTotalAdultCount(totalAdultCount);
						guestTypeModel.setTotalChildCount(totalChildCount);
						guestTypeModel.setGuestCountModel(guestCountModel);
						// Every model carries the event's overall response count from its stats,
						// not a count for that question.
						guestTypeModel.setTotalRespCount(e.getEventStats().getCount());
						respList.add(guestTypeModel);
					}
					while (quesItr.hasNext()) {
						CvEventQuestion ques = quesItr.next();
						ResponseCountModel rm = new ResponseCountModel();
						rm.setTotalRespCount(e.getEventStats().getCount());
						rm.setQuesId(ques.getEventQuestionID());
						rm.setQuestionTitle(ques.getEventQuestionTitle());
						// Maps server question types to the same type strings that addResponse
						// accepts, so the client uses one vocabulary in both directions.
						if (ques.getEventQuestionType() == CvEventQuestionType.MultipleChoice) {
							rm.setQuestionType("radio");
						} else if (ques.getEventQuestionType() == CvEventQuestionType.CheckBoxes) {
							rm.setQuestionType("checkbox");
						} else if (ques.getEventQuestionType() == CvEventQuestionType.ChooseFromList) {
							rm.setQuestionType("select");
						} else if (ques.getEventQuestionType() == CvEventQuestionType.SimpleText) {
							rm.setQuestionType("text");
						} else if (ques.getEventQuestionType() == CvEventQuestionType.ParagraphText) {
							rm.setQuestionType("textarea");
						} else if (ques.getEventQuestionType() == CvEventQuestionType.Rating) {
							rm.setQuestionType("rating");
						} else if (ques.getEventQuestionType() == CvEventQuestionType.Rating) {
							rm.setQuestionType("rating");
						} else if (ques.getEventQuestionType() == CvEventQuestionType.MultiSelectWithRating) {
							rm.setQuestionType("multiselect_rating");
						}
						// Choice, rating and multi-select rating questions are counted per option;
						// text questions are listed per response below, and any other type is left
						// out of the result.
						List result = null;
						if (rm.getQuestionType().equalsIgnoreCase("radio") || rm.getQuestionType().equalsIgnoreCase("checkbox") ||
								rm.getQuestionType().equalsIgnoreCase("select") || rm.getQuestionType().equalsIgnoreCase("rating") || rm.getQuestionType().equalsIgnoreCase("multiselect_rating")) {
							result = ques.getEventQuestionOptions();
							// Rating responses carry the rating value rather than an option id,
							// so one option is built per rating value here
							if (ques.getEventQuestionType() == CvEventQuestionType.Rating) {
								// Builds options 1 to ratingVal, e.g. ratingVal 5 gives options
								// "1" to "5" with ids 1 to 5, so responses grouped by their rating
								// value line up with option ids. These built options carry no
								// stats, so their RespCount count is not set from stats.
								List<CvEventQuestionOption> eventQuestionOptions = new ArrayList<CvEventQuestionOption>();
								int ratingVal = ques.getQuestionXml().getRatingVal();
								for (int rating = 1; rating <= ratingVal; rating++) {
									CvEventQuestionOption eventQuestionOption = new CvEventQuestionOption();
									eventQuestionOption.setEventOptionVal(Integer.toString(rating));
									eventQuestionOption.setEventQuestionOptionID(rating);
									eventQuestionOption.setEventQuestionOptionType(CvEventQuestionOptionType.NONE);
									eventQuestionOptions.add(eventQuestionOption);
								}
								result = eventQuestionOptions;
							}

							if (ques.getEventQuestionType() == CvEventQuestionType.MultiSelectWithRating) {
								// Labels are copied onto the model so the client can name the
								// slots in countForAllLabels.
								rm.setSubQuestionLabels(ques.getQuestionXml().getSubQuestionLabels());
							}
							if (result != null) {
								List<RespCount> rcList = new ArrayList<RespCount>();
								Iterator<CvEventQuestionOption> it = result.iterator();
								List<GroupUsers> users = new ArrayList<GroupUsers>();
								Map<Integer, String> optionInfo = new HashMap<Integer, String>();
								List<CvEventResponse> questionResp = ques.getEventQuestionResponse();
								Map<Integer, CvEventQuestionOptionType> optionTypes = new HashMap<>();
								ArrayList<Integer> countForAllLabels = null;
								while (it.hasNext()) {
									CvEventQuestionOption qOption = (CvEventQuestionOption) it.next();
									RespCount respCount = new RespCount();
									//Getting all options response into the label
									if (ques.getEventQuestionType() == CvEventQuestionType.MultiSelectWithRating) {
										// The slot count is the number of labels, or the rating
										// value when there are no labels.
										int size = 0;
										// Without sub-question labels, the number of labels equals the rating value
										if (ques.getQuestionXml().getSubQuestionLabels().size() == 0) {
											size = ques.getQuestionXml().getRatingVal();
										} else {
											size = ques.getQuestionXml().getSubQuestionLabels().size();
										}

										// A fresh zero-filled list is built for each option, so
										// counts never leak between options.
										countForAllLabels = new ArrayList<Integer>(Collections.nCopies(size, 0));
										Iterator<CvEventResponse> eventQuestionResponse = ques.getEventQuestionResponse().iterator();
										while (eventQuestionResponse.hasNext()) {
											CvEventResponse evResp = eventQuestionResponse.next();
											Integer optionId = null;
											if (evResp.getEventOptionResponse() != null && evResp.getEventOptionResponse().size() > 0)
												optionId = evResp.getEventOptionResponse().get(0);
											// A response counts toward this option when its first
											// option id matches; its custom response is a 1-based
											// slot number. For example, 3 slots and responses "2",
											// "2", "3" for option 12 give [0, 2, 1]. A slot number
											// outside the range throws.
											if (qOption.getEventQuestionOptionID().equals(optionId)) {
												Integer indx = Integer.parseInt(evResp.getEventCustomResponse()) - 1;
												Integer temp = countForAllLabels.get(indx) + 1;
												countForAllLabels.set(indx, temp);
											}
										}
										respCount.setCountForAllLabels(countForAllLabels);
									}
									respCount.setId(qOption.getEventQuestionOptionID());
									String optionVal = "";
									optionVal = qOption.getEventOptionVal();
									respCount.setOption(optionVal);
									respCount.setQuestionOptionType(qOption.getEventQuestionOptionType().name());
									respCount.setQuestionOptionTypeValue(qOption.getEventQuestionOptionTypeValue());
									if (qOption.getQuestionOptionStats() != null) {
										respCount.setCount(qOption.getQuestionOptionStats().getCount());
									}
									rcList.add(respCount);
									// These two maps, from option id to option type and to option
									// text, are read only by the spreadsheet breakdown below.
									optionTypes.put(qOption.getEventQuestionOptionID(), qOption.getEventQuestionOptionType());
									optionInfo.put(qOption.getEventQuestionOptionID(), qOption.getEventOptionVal());
								}
								Map<Integer, List<GroupUsers>> optionRespMap = new HashMap<Integer, List<GroupUsers>>();

								// Groups responders by key: the rating value for rating questions,
								// otherwise the first entry of the response's option list.
								for (CvEventResponse resp : questionResp) {
									Integer key;
									if (ques.getEventQuestionType() == CvEventQuestionType.Rating) {
										key = Integer.parseInt(resp.getEventCustomResponse());
									} else {
										key = resp.getEventOptionResponse().get(0);
									}

									GroupUsers responseUser = new GroupUsers();
									responseUser.setName(resp.getParticipantName());
									// For multi-select rating the custom response, which is the
									// slot number, is kept as the user's extra value; for other
									// types the typed "other" text is kept when present.
									if (ques.getEventQuestionType() == CvEventQuestionType.MultiSelectWithRating && resp.getEventCustomResponse() != null) {
										responseUser.setOtherOptionVal(resp.getEventCustomResponse());
									} else if (resp.getResponseXml() != null && resp.getResponseXml().getOtherOptionValue() != null) {
										responseUser.setOtherOptionVal(resp.getResponseXml().getOtherOptionValue());
									}
									if (optionRespMap.containsKey(key)) {
										optionRespMap.get(key).add(responseUser);
									} else {
										List<GroupUsers> partList = new ArrayList<GroupUsers>();
										optionRespMap.put(key, partList);
										optionRespMap.get(key).add(responseUser);
									}
								}
								// Builds one entry per participant name listing the option texts
								// they chose; responses to an OTHER option show the typed text
								// followed by the option text in parentheses, e.g. "Blue (Other)".
								if (isForExcel) {
									Map<String, List<OptionResponse>> respPerUserMap = new HashMap<>();
									for (CvEventResponse resp : questionResp) {
										Integer response = (ques.getEventQuestionType() == CvEventQuestionType.Rating)
												? Integer.parseInt(resp.getEventCustomResponse()) :
												resp.getEventOptionResponse().get(0);
										String UserNameKey = resp.getParticipantName();
										// Both branches add the same entries; this one appends to
										// an existing participant's list, while the other first
										// creates the list.
										if (respPerUserMap.containsKey(UserNameKey)) {
											for (Map.Entry<Integer, String> entry : optionInfo.entrySet()) {
												if (response.equals(entry.getKey())) {
													if (optionTypes.get(entry.getKey()) == CvEventQuestionOptionType.OTHER) {
														respPerUserMap.get(UserNameKey).add(new OptionResponse(resp.getEventOptionResponse().get(0), resp.getResponseXml().getOtherOptionValue() + " (" + entry.getValue() + ")"));
													} else {
														respPerUserMap.get(UserNameKey).add(new OptionResponse(response, entry.getValue()));
													}
												}
											}
										} else {
											List<OptionResponse> optionResponseDetail = new ArrayList<OptionResponse>();
											respPerUserMap.put(UserNameKey, optionResponseDetail);
											for (Map.Entry<Integer, String> entry : optionInfo.entrySet()) {
												if (response.equals(entry.getKey())) {
													if (optionTypes.get(entry.getKey()) == CvEventQuestionOptionType.OTHER) {
														respPerUserMap.get(UserNameKey).add(new OptionResponse(resp.getEventOptionResponse().get(0), resp.getResponseXml().getOtherOptionValue() + " (" + entry.getValue() + ")"));

													} else {
														respPerUserMap.get(UserNameKey).add(new OptionResponse(response, entry.getValue()));
													}
												}
											}
										}
									}
									List<ResponsePerUser> responsePerUser = new ArrayList<>();
									for (Map.Entry<String, List<OptionResponse>> entry : respPerUserMap.entrySet()) {
										ResponsePerUser respUser = new ResponsePerUser(entry.getKey(), entry.getValue());
										responsePerUser.add(respUser);
									}
									rm.setResponsePerUser(responsePerUser);
								}
								// Joins each option's count with its grouped users, stamping each
								// user with their response time from the participation map or 0 if
								// not found.
								for (RespCount rc : rcList) {
									for (Map.Entry<Integer, List<GroupUsers>> entry : optionRespMap.entrySet()) {
										if (rc.getId().equals(entry.getKey())) {
											for (GroupUsers user : entry.getValue()) {
												participatedAt = 0;
												if (userParticipation.containsKey(user.getName())) {
													participatedAt = userParticipation.get(user.getName());
												}
												user.setResponseTime(participatedAt);
												// Users are keyed by name, so two responders with
												// the same name collapse into one entry for an
												// option.
												rc.getUsersParticipated().put(user.getName(), user);
											}
										}
									}
								}
								rm.setResponseCountMap(rcList);
								respList.add(rm);
							}
						} else if (rm.getQuestionType().equalsIgnoreCase("text") || rm.getQuestionType().equalsIgnoreCase("textarea")) {
							// Each text response becomes its own RespCount with count 1 and the
							// answer text as its option, so identical answers are not merged.
							List<RespCount> rcList = new ArrayList<RespCount>();
							List<ResponsePerUser> responsePerUser = new ArrayList<>();
							for (CvEventResponse resp : ques.getEventQuestionResponse()) {
								RespCount respCount = new RespCount();
								respCount.setCount(Long.valueOf(1));
								respCount.setOption(resp.getEventCustomResponse());
								participatedAt = 0;
								GroupUsers user = new GroupUsers();
								user.setName(resp.getParticipantName());
								if (userParticipation.containsKey(user.getName())) {
									participatedAt = userParticipation.get(user.getName());
								}
								user.setResponseTime(participatedAt);
								respCount.getUsersParticipated().put(user.getName(), user);
								rcList.add(respCount);

								if (isForExcel) {
									List<OptionResponse> optionResponse = new ArrayList<>();
									// Text answers have no option, so the spreadsheet entry uses 0
									// as its id.
									optionResponse.add(new OptionResponse(0, resp.getEventCustomResponse()));
									ResponsePerUser respUser = new ResponsePerUser(resp.getParticipantName(), optionResponse);
									responsePerUser.add(respUser);
								}

							}
							rm.setResponsePerUser(responsePerUser);
							rm.setResponseCountMap(rcList);
							respList.add(rm);
						}
					}
					// Result order is the guest model first, when guests are allowed, then
					// questions in their sorted or server order.
					return respList;

				} else {
					// An event with no questions gives E0206 instead of an empty list.
					return new ErrorJson("E0206", CVCoreUtil.getLocalizedStringForBundle("E0206", localizationBundleName,
							requestUtil.getRequestLocale()));
				}
			} else {
				return new ErrorJson("E0106", MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
			}
		} else {
			logger.info("No events found for the user" + loggedInUser.getUserGuid().toLowerCase());
			return new ErrorJson("E0106", MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
		}
	}

	/**
	 * Asks the server, as organizer, for the event's participants and returns the sorted names of
	 * those with no response time. Display names are used, or the address when the name is null or
	 * empty. If every participant has responded the result is an empty list, whereas a reply with
	 * no users at all gives E0109.
	 */
	public static Object getNotRespUsersList() throws Exception {
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		Integer eventId = Integer.parseInt(requestUtil.getParameter("eventId"));

		UserInfo loggedInUser = loginContext.getUserInfo();
		CvEventReq cvEventReq = new CvEventReq();
		CvEventUsers userListResp = null;
		CvEvent event = null;
		List<CvEvent> CvEventList = new ArrayList<CvEvent>();
		CvEvent eventDetail = new CvEvent();
		eventDetail.setEventID(eventId);
		CvEventList.add(eventDetail);
		UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
		cvEventReq.setUserInformation(loggedInUserAC);
		cvEventReq.setEvents(CvEventList);
		cvEventReq.setIsOrganizerSearch(true);
		RequestObject cvEventReqObj = EventActions.buildRequestObject(cvEventReq, true, true,
				GET_NOT_RESPONDED_PARTICIPANT_LIST, RequestMethod.POST);
		String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);

		ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventUsers.class, serverResponseXml);
		if (responseObj.isSuccessful()) {
			logger.debug("response conversion is successfull");
			userListResp = (CvEventUsers) responseObj.getResponse();
			if (userListResp != null && userListResp.getUsers() != null && userListResp.getUsers().size() > 0) {
				List<String> usersList = new ArrayList<String>();
				for (CvEventUser user : userListResp.getUsers()) {
					if (user.getParticipatedAt(false) == null) {
						if (user.getDisplayName() != null && !user.getDisplayName().isEmpty()) {
							usersList.add(user.getDisplayName());
						} else {
							usersList.add(user.getSmtpAddress());
						}
					}
				}
				// Sorting uses natural String order, so it is case-sensitive, with uppercase names
				// placed before lowercase ones.
				Collections.sort(usersList);
				return usersList;

			} else {
				logger.info("No user is added as participant" + loggedInUser.getUserGuid().toLowerCase());
				return new ErrorJson("E0109", CVCoreUtil.getLocalizedStringForBundle("E0109", localizationBundleName,
						requestUtil.getRequestLocale()));
			}
		} else {
			logger.debug("response conversion is Failed");
			return new ErrorJson("E0000", CVCoreUtil.getLocalizedStringForBundle("E0000", localizationBundleName,
					requestUtil.getRequestLocale()));
		}
	}

	/**
	 * Fetches the users who chose the option given by the qOption parameter through a GET path
	 * such as "getParticipantList?qOptionId=42", with no event id or user information attached.
	 */
	public static Object getRespUsersList() throws Exception {
		Integer quesOptionId = Integer.parseInt(requestUtil.getParameter("qOption"));
		String params = GET_PARTICIPANT_LIST + "?qOptionId=" + quesOptionId;
		RequestObject reqObj = EventActions.buildRequestObject(null, true, true, params, RequestMethod.GET);
		ServerResponse serverResp = serverBroker.getServerResponse(reqObj, CvEventUsers.class);
		// A failed reply is treated like an empty one, so the caller gets an empty list and not an
		// error.
		CvEventUsers userParticipantResp = (CvEventUsers) (serverResp.isSuccessful() ? serverResp.getResponse() : null);
		List<String> usersParticipated = new ArrayList<String>();
		if (userParticipantResp == null) {
			logger.debug("No suggestions recieved");
		} else {
			for (CvEventUser user : userParticipantResp.getUsers()) {
				if (user.getDisplayName() != null && !user.getDisplayName().isEmpty()) {
					usersParticipated.add(user.getDisplayName());
				} else {
					usersParticipated.add(user.getSmtpAddress());
				}
			}
			if (usersParticipated != null && usersParticipated.size() > 0) {
				Collections.sort(usersParticipated);
			}
		}
		return usersParticipated;
	}

	/**
	 * Asks the server for the event's interested participants without organizer search and joins
	 * them into one comma-separated string.
	 */
	public static Object getInterestedUsersList() throws Exception {
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		Integer eventId = Integer.parseInt(requestUtil.getParameter("eventId"));
		UserInfo loggedInUser = loginContext.getUserInfo();
		CvEventReq cvEventReq = new CvEventReq();
		CvEventUsers userListResp = null;
		CvEvent event = null;
		List<CvEvent> CvEventList = new ArrayList<CvEvent>();
		CvEvent eventDetail = new CvEvent();
		eventDetail.setEventID(eventId);
		CvEventList.add(eventDetail);
		UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
		cvEventReq.setUserInformation(loggedInUserAC);
		cvEventReq.setEvents(CvEventList);
		cvEventReq.setIsOrganizerSearch(false);
		cvEventReq.setGetInterestedParticipants(true);
		RequestObject cvEventReqObj = EventActions.buildRequestObject(cvEventReq, true, true,
				GET_INTERESTED_PARTICIPANT_LIST, RequestMethod.POST);
		String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);

		ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventUsers.class, serverResponseXml);
		if (responseObj.isSuccessful()) {
			logger.debug("response conversion is successfull");
			userListResp = (CvEventUsers) responseObj.getResponse();
			if (userListResp != null && userListResp.getUsers() != null && userListResp.getUsers().size() > 0) {
				StringBuilder participantList = new StringBuilder();
				for (CvEventUser user : userListResp.getUsers()) {
					// Entries look like "Name(address)", or just the name when the address is
					// empty, e.g. "A(a@x),B"; a user with both empty still adds a comma.
					if (!user.getSmtpAddress().isEmpty()) {
						participantList.append(user.getDisplayName());
						participantList.append("(");
						participantList.append(user.getSmtpAddress());
						participantList.append(")");
					} else if (!user.getDisplayName().isEmpty()) {
						participantList.append(user.getDisplayName());
					}
					participantList.append(",");
				}
				// For removing ',' at the end
				if (participantList.length() > 0 && participantList.charAt(participantList.length() - 1) == ',') {
					participantList.deleteCharAt(participantList.length() - 1);
				}
				// The StringBuilder is returned as-is, and Gson in handleRequest writes it as a
				// JSON string.
				return participantList;

			} else {
				logger.info("No user is added as participant" + loggedInUser.getUserGuid().toLowerCase());
				return new ErrorJson("E0109", CVCoreUtil.getLocalizedStringForBundle("E0109", localizationBundleName,
						requestUtil.getRequestLocale()));
			}
		} else {
			logger.debug("response conversion is Failed");
			return new ErrorJson("E0000", CVCoreUtil.getLocalizedStringForBundle("E0000", localizationBundleName,
					requestUtil.getRequestLocale()));
		}
	}
}
