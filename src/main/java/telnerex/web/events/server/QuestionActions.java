/*
 * Serves event survey questions as JSON strings, with handleRequest choosing the path by action
 * name. The "view" path asks the server for one event's questions through a GetEventQuestions POST
 * and converts them without answers. The "getQuestionsWithResponse" path converts a question list
 * posted as JSON and merges each question's recorded responses into it. Both paths end in
 * getQuestion, which maps server question messages to the client Question model, and both read
 * request parameters through the shared static RequestUtil. Empty results and failures come back
 * as ErrorJson objects carrying error codes.
 */
package telnerex.web.events.server;

import com.google.gson.Gson;

import telnerex.msgs.web.DM2ContentIndexing.CvEvent;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestion;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestionOption;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestionOptionType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestionType;
import telnerex.msgs.web.DM2ContentIndexing.CvEventReq;
import telnerex.msgs.web.DM2ContentIndexing.CvEventResp;
import telnerex.msgs.web.DM2ContentIndexing.CvEventResponse;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.events.client.grid.model.Question;
import telnerex.web.events.client.grid.model.QuestionOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuestionActions {

	private static Logger logger = LoggerFactory.getLogger(QuestionActions.class);
	
	private static final String FETCH_QUESTION = "GetEventQuestions";
	private static RequestUtil requestUtil = CVCoreUtil.lookup(RequestUtil.class);
	private static ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
	
	/**
	 * Missing or unknown actions return null. Any exception from either path, such as a missing or
	 * non-numeric eventId rejected by parseInt, becomes the E0000 error JSON.
	 */
	public static Object handleRequest(String action ) throws Exception{
		
		Object response = null;
		String outputJson = "";
		
		Gson gson = new Gson();
		
		try{
			if( action == null || action.isEmpty() ){
				logger.info("Action is not specified in the request");
				return null;
			}

			if( action.equalsIgnoreCase("view") ){
				outputJson = gson.toJson(QuestionActions.fetchQuestions());
				response = outputJson;
			}else if( action.equalsIgnoreCase("getQuestionsWithResponse") ){
				outputJson = gson.toJson(QuestionActions.fetchQuestionsWithResp());
				response = outputJson;
			}
		}
		catch(Exception e){
			outputJson = new Gson().toJson(new ErrorJson("E0000"));
			response = outputJson;
		}
		
		return response;
	}
	/**
	 * This will fetch the questions from server
	 * based on event id
	 *
	 */
	public static Object fetchQuestions() throws Exception{
		
		LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
		UserInfo loggedInUser = loginContext.getUserInfo();
		Integer eventId = Integer.parseInt(requestUtil.getParameter("eventId"));
		
		CvEventReq cvEventReq = new CvEventReq();
		CvEventResp eventResp = null;
		List<CvEvent> CvEventList = new ArrayList<CvEvent>();
		CvEvent eventDetail = new CvEvent();
		eventDetail.setEventID(eventId);
		List<CvEventQuestion> cvEventQuestion = null;
		// The request carries a single event that holds only its id, together with the logged-in
		// user converted for the admin console.
		CvEventList.add(eventDetail);
		UserInfo loggedInUserAC = EventsUtil.getLoggedInUserForAdminConsole(loggedInUser, UserInfo.class);
		
		cvEventReq.setUserInformation(loggedInUserAC);
		cvEventReq.setEvents(CvEventList);
		RequestObject cvEventReqObj = EventActions.buildRequestObject(cvEventReq, true, true, FETCH_QUESTION, RequestMethod.POST);
						
		String serverResponseXml = serverBroker.getStringResponseForReq(cvEventReqObj);
		
		ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(CvEventResp.class, serverResponseXml);
		if( responseObj.isSuccessful() ){
			logger.debug("response conversion is successfull");					
			eventResp = (CvEventResp)responseObj.getResponse();
			
			if( eventResp != null && eventResp.getEvents() != null && eventResp.getEvents().size() > 0 ){
				// Only the first event in the reply is read, and its questions are converted
				// without responses. The outcomes are E0206 when the event has no questions, E0106
				// with the event-not-found message when no event comes back, and E0000 when the
				// reply does not convert.
				CvEvent event = eventResp.getEvents().get(0);
				if( event != null && event.getEventQuestions() != null && event.getEventQuestions().size()>0 ){
					cvEventQuestion = event.getEventQuestions();
					List<Question> questions = null;
					questions = getQuestion(cvEventQuestion, false, false);
					if( questions != null && questions.size() > 0 ){
						return questions;
					}
					else{
						logger.info("No questions found for the event id:"+eventId);
						return new ErrorJson("E0206");
					}				
				}
				else{
					logger.info("No questions found for the event id:"+eventId);
					return new ErrorJson("E0206");
				}
			}else{
				logger.info("No events found for the user"+loggedInUser.getUserGuid().toLowerCase());
				return new ErrorJson("E0106",MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
			}
		}
		else{			
			logger.debug("response conversion is Failed");
			return new ErrorJson("E0000");
		}
	}
	
	/**
	 * This will build the questions with their responses
	 * from the posted question list.
	 * 
	 */
	public static Object fetchQuestionsWithResp() throws Exception{
		List<CvEventQuestion> cvEventQuestion = new ArrayList<CvEventQuestion>();
		
		String questionJson = requestUtil.getParameter("questionList");
		// eventId only appears in the log message, but a missing or non-numeric value still throws
		// here.
		Integer eventId = Integer.parseInt(requestUtil.getParameter("eventId"));
		List<Question> questions = new ArrayList<Question>();
		
		// The literal string "null" counts as a missing parameter and leaves the list empty, for
		// which getQuestion returns null and the result is E0206.
		if( questionJson != null && !questionJson.equalsIgnoreCase("null") ){
			cvEventQuestionList questionList = (cvEventQuestionList) CVCoreUtil.getRespObjectFromJson(cvEventQuestionList.class, questionJson);
			cvEventQuestion = questionList.getQuestionList();
		}
		questions = getQuestion(cvEventQuestion, true, false);
		if( questions != null && questions.size() > 0 ){
			return questions;
		}
		else{
			logger.info("No questions found for the event id:"+eventId);
			return new ErrorJson("E0206");
		}				
	}
	
	/**
	 * Converts server questions into the client model in input order, then sorts them by question
	 * order when the first question carries question XML. With isQuestionResp set, recorded
	 * responses become selected options or custom text. isParticipated also clears the server
	 * defaults once any response exists. Returns null for a null or empty input list.
	 */
	public static List<Question> getQuestion(List<CvEventQuestion> cvEventQuestion,boolean isQuestionResp, boolean isParticipated){
		List<Question> questions = new ArrayList<Question>();
		if( cvEventQuestion != null && cvEventQuestion.size() > 0 ){
			Iterator<CvEventQuestion> quesItr = cvEventQuestion.iterator();
			while(quesItr.hasNext()){
				Question question = new Question();
				CvEventQuestion ques = quesItr.next();
				question.setQuesId(ques.getEventQuestionID());
				question.setQuestionTitle(ques.getEventQuestionTitle());
				// Maps server question types to the input type names that the branches below test.
				if(ques.getEventQuestionType() == CvEventQuestionType.MultipleChoice ){
					question.setQuestionType("radio");
				}else if(ques.getEventQuestionType() == CvEventQuestionType.CheckBoxes ){
					question.setQuestionType("checkbox");
				}else if(ques.getEventQuestionType() == CvEventQuestionType.ChooseFromList ){
					question.setQuestionType("select");
				}else if(ques.getEventQuestionType() == CvEventQuestionType.SimpleText ){
					question.setQuestionType("text");
				}else if(ques.getEventQuestionType() == CvEventQuestionType.ParagraphText ){
					question.setQuestionType("textarea");
				}else if(ques.getEventQuestionType() == CvEventQuestionType.Rating ){
					question.setQuestionType("rating");
				}else if(ques.getEventQuestionType() == CvEventQuestionType.MultiSelectWithRating){
					question.setQuestionType("multiselect_rating");
				}
				
				// Choice-style questions get an option list. Each option copies the display order
				// as optionId and the message id as questionOptionId, and keeps the server's
				// default flag until responses override it.
				if( question.getQuestionType().equalsIgnoreCase("radio")
					|| question.getQuestionType().equalsIgnoreCase("checkbox")
					|| question.getQuestionType().equalsIgnoreCase("select")
					|| question.getQuestionType().equalsIgnoreCase("multiselect_rating")){
					Iterator<CvEventQuestionOption> quesOptItr = ques.getEventQuestionOptions().iterator();
					List<QuestionOption> questionOptions = new ArrayList<QuestionOption>();
					
					while(quesOptItr.hasNext()){
						QuestionOption questionOption = new QuestionOption();
						CvEventQuestionOption quesOpt = quesOptItr.next();
						questionOption.setOptionId(quesOpt.getEventOptionDisplayOrder());
						questionOption.setQuestionOptionId(quesOpt.getEventQuestionOptionID());
						questionOption.setOptionTitle(quesOpt.getEventOptionVal());
						// The option type and its value are copied only when a type is set and it
						// is not NONE.
						if(quesOpt.getEventQuestionOptionType()!=null && quesOpt.getEventQuestionOptionType() != CvEventQuestionOptionType.NONE ){
							questionOption.setQuestionOptionType(quesOpt.getEventQuestionOptionType().name());
							questionOption.setOptionValue(quesOpt.getEventQuestionOptionTypeValue());
						}
						if( quesOpt.getEventOptionIsDefault() ){
							questionOption.setDefault(true);
						}else{
							questionOption.setDefault(false);
						}
						questionOptions.add(questionOption);
					}
					if( isQuestionResp ){						
						List<Integer> optionIds = new ArrayList<Integer>();
						// This iterator only tests whether any response exists, which decides
						// whether isParticipated clears the defaults.
						Iterator<CvEventResponse> eqResponse = ques.getEventQuestionResponse().iterator();
						if ( eqResponse.hasNext() ){
							if( isParticipated ){
								//Clear the default selections when the user has already responded.
								for (Iterator<QuestionOption> Option = questionOptions.iterator(); Option.hasNext();){
									QuestionOption questionOption = Option.next();
									questionOption.setDefault(false);
								}
							}
						}
						
						// Every response is read. A non-empty "other" value from its response XML
						// becomes the question's custom response, and the last such value wins.
						Iterator<CvEventResponse> eventQuestionResponse = ques.getEventQuestionResponse().iterator();
						while( eventQuestionResponse.hasNext() ){
							CvEventResponse evResp = eventQuestionResponse.next();
							String otherOptionVal = "";
							if(evResp.getResponseXml() != null){
								otherOptionVal = evResp.getResponseXml().getOtherOptionValue();
							}
							if(otherOptionVal != null && !otherOptionVal.isEmpty()){
								question.setCustomResponse(otherOptionVal);
							}
							if( evResp.getEventOptionResponse() != null && evResp.getEventOptionResponse().size() > 0 ){
								// Only the first option id of each response is used.
								Integer optionId = evResp.getEventOptionResponse().get(0);
								Iterator<QuestionOption> qOption = questionOptions.iterator();
								while( qOption.hasNext() ){
									QuestionOption questionOption = qOption.next();
									// Every option's flag is cleared on each response that carries
									// an option id, so matches are collected in optionIds and
									// flagged after the loop. Flagging here would let a later
									// response erase an earlier one: with responses for options 5
									// and then 7, the pass for 7 clears 5, and the loop below sets
									// both 5 and 7 again.
									questionOption.setDefault(false);
									if( questionOption.getQuestionOptionId().equals(optionId) ){
										optionIds.add(optionId);
										if( evResp.getEventCustomResponse() != null){
											questionOption.setCustomResponse(evResp.getEventCustomResponse());
										}
									}
								}
							}
						}
						
						// When no response carries an option id, optionIds is empty and the server
						// defaults stay, unless isParticipated cleared them.
						for (Integer optionId : optionIds) {
							Iterator<QuestionOption> qOption = questionOptions.iterator();
						    while( qOption.hasNext() ){
						    	QuestionOption questionOption = qOption.next();
								if( questionOption.getQuestionOptionId().equals(optionId) ){
									questionOption.setDefault(true);
								}
						    }
						}
					}
					question.setQuestionOptions(questionOptions);
				}
				else if(  question.getQuestionType().equalsIgnoreCase("text")
					|| question.getQuestionType().equalsIgnoreCase("textarea")
					|| question.getQuestionType().equalsIgnoreCase("rating")){
					// Free-text and rating questions take the custom response of the first
					// recorded response only, and only when it is non-empty.
					if( isQuestionResp && ques.getEventQuestionResponse() != null && ques.getEventQuestionResponse().size() > 0 && !ques.getEventQuestionResponse().get(0).getEventCustomResponse().isEmpty()){
							question.setCustomResponse(ques.getEventQuestionResponse().get(0).getEventCustomResponse());										
					}
				}
				question.setQuestionXml(ques.getQuestionXml());
				questions.add(question);
			}
			// The first question alone decides whether to sort, and QuestionComparator then reads
			// the question order from every question's XML. Collections.sort is stable, so
			// questions with equal orders keep their input order.
			if ( questions != null && questions.size() > 0 ){
				if( questions.get(0).getQuestionXml() != null )
					Collections.sort(questions, new QuestionComparator());
			}
			return questions;
		}
		return null;
	}
	
	/**
	 * Holds the posted question list; fetchQuestionsWithResp reads questionList after the JSON is
	 * converted into it.
	 */
	public class cvEventQuestionList {
		List<CvEventQuestion> questionList = null;

		public List<CvEventQuestion> getQuestionList() {
			return questionList;
		}

		public void setQuestionList(List<CvEventQuestion> questionList) {
			this.questionList = questionList;
		}

	}
}
