/*
 * Names server operations as case-sensitive string values, grouped into general, event and survey,
 * and group actions. All values are distinct within the class, and only the values, not the
 * constant names, appear outside the code.
 */
package telnerex.web.events.server;

public class MethodConstants {
	/**
	 * Plain verbs such as add, delete, update and view are the generic names; the more specific
	 * operations below each have their own value.
	 */
	public static final String LOGIN = "logIn";
	public static final String LOGOUT = "logOut";
	public static final String ADD = "add";
	public static final String DELETE = "delete";
	public static final String UPDATE = "update";
	public static final String VIEW = "view";
	public static final String SEND = "send";
	public static final String GET_QUESTION_WITH_RESPONSE = "getQuestionsWithResponse";
	public static final String GET_EVENT_TO_RESPOND = "getEventToRespond";
	public static final String GET_EVENT_TO_VIEW = "getEventToView";
	public static final String GET_COUNT = "getCount";
	/**
	 * Same value as Constants.INVITE_MORE, so either constant yields the same string.
	 */
	public static final String INVITE_MORE = "inviteMore";
	/**
	 * Several constant names differ from their values, so search by value when tracing an
	 * operation: REMIND is sendReminder, EXPENSE_COMMENTS is getCommentsForExpense,
	 * DOWNLOAD_AS_XLS is downloadExcel and GET_THEME is getThemeList.
	 */
	public static final String REMIND = "sendReminder";
	public static final String VIEW_NOT_RESP_USERS = "viewNotRespUsers";
	public static final String VIEW_HISTORY = "viewHistory";
	public static final String PREVIEW_MAIL = "previewMail";
	public static final String SEND_CUSTOM = "sendCustom";
	public static final String SEND_CANCEL = "sendCancel";
	public static final String QUICK_RESPONSE = "quickResponse";
	public static final String EXPENSE_COMMENTS = "getCommentsForExpense";
	public static final String GET_SUGGESTION = "getSuggestion";
	public static final String GET_PARTICIPANTS = "getParticipants";
	public static final String DOWNLOAD_AS_XLS = "downloadExcel";
	public static final String PREVIEW_CANCEL_MAIL = "previewCancelMail";
	public static final String GET_PREVIEW_SUBJECT = "getPreviewSubject";
	public static final String PREVIEW_SELECTION_MAIL = "previewSelectionMail";
	public static final String SEND_SELECTION_MAIL = "sendSelectionMail";
	public static final String VIEW_RESP_USERS = "viewRespUsers";
	public static final String GET_THEME = "getThemeList";
	public static final String SEND_MAIL_TO_REMOVED_USER = "sendMailToRemovedUsers";
	public static final String GET_ERROR_MESSAGE_FOR_CLIENT = "getErrorMessageForClient";
	public static final String VIEW_INTERESTED_USERS = "viewInterestedUsers";
	public static final String CLONE_TEMPLATE_SURVEY = "cloneTemplateSurvey";
	public static final String CREATE_ASSESSMENT = "createAssessment";
	/**
	 * Group operations carry Group in their value where the general ones do not, e.g. addGroup
	 * versus add and deleteGroup versus delete.
	 */
	public static final String ADD_GROUP = "addGroup";
	public static final String GET_GROUP_TO_VIEW = "getGroupToView";
	public static final String UPDATE_GROUP = "updateGroup";
	public static final String CHECK_GROUP_NAME = "checkGroupName";
	public static final String VIEW_GROUP = "viewGroup";
	public static final String DELETE_GROUP = "deleteGroup";
	public static final String GET_USER_INFORMATION = "getUserInformation";
	public static final String SEND_GROUP_MAIL = "sendGroupMail";
	public static final String SEND_REQUEST_MAIL = "sendRequestMail";
	public static final String CONTROL_USER_PROFILE = "controlUserProfile";
	public static final String ADD_MORE_MEMBERS = "addMoreMembers";
	public static final String GET_TAG_SUGGESTIONS = "getTagSuggestions";
	public static final String GET_USER_INTEREST = "getUserInterest";
	

}
