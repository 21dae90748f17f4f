/*
 * Holds shared string keys, page paths, mail settings and integer codes for the events server,
 * plus a few subject and default strings localized through the EventMessages bundle. The localized
 * values are computed once, when the class is first initialised, using the locale that RequestUtil
 * reports at that moment, so they depend on which request first touches the class. The event-type
 * and modified-type groups are bit flags that can be combined; the user-type codes are not.
 */
package telnerex.web.events.server;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;

public class Constants {
	
	/**
	 * This field must stay above the localized constants. Static fields initialise in text order,
	 * so moving it below them would leave it null when their initialisers call getRequestLocale.
	 */
	private static RequestUtil requestUtil = (RequestUtil)CVCoreUtil.lookup(RequestUtil.class);   
    
	/**
	 * This is a compile-time string constant, so it is ready for the localized initialisers
	 * whatever its position in the class.
	 */
	public static final String localizationBundleName = "localization.EventMessages";
    
    /**
     * Request and model field names. The string values are what gets matched, and several differ
     * from their constant names, e.g. EVENT_DESC is shortdesc and CHILDERN_COUNT is childCount.
     */
    public static final String MAIL_ID = "mailId";
    public static final String ACTION = "action";
    public static final String EVENT_RETURN_TYPE = "returnType";
    public static final String EVENT_RETURN_FULL = "event";
    public static final String EVENT_RETURN_MODEL = "eventmodel";
    public static final String EVENT_ID = "eventId";
    public static final String SURVEY_ID = "surveyId";
    public static final String EVENT_TITLE = "title";
    public static final String EVENT_DESC = "shortdesc";
    public static final String EVENT_LOCATION = "location";
    public static final String EVENT_CREATED_DATE = "createdAt";
    public static final String EVENT_SCHEDULE_DATE = "scheduledDate";
    public static final String EVENT_SCHEDULE_END_DATE = "scheduledEndDate";
    public static final String EVENT_GUEST_ALLOWED = "isGuestAllowed";
    public static final String EVENT_EXPIRY_DATE= "expiresOn";
    public static final String EVENT_ORGANIZERS = "organizers";
    public static final String EVENT_PARTICIPANTS = "participants";
    public static final String EVENT_IMAGE = "imageName";
    public static final String EVENT_DRAFT = "isDraft";
    public static final String ADULT_COUNT = "adultCount";
    public static final String CHILDERN_COUNT = "childCount";
    public static final String IS_UPDATE_MAIL = "isUpdate";
    public static final String EVENT_OLD_ORGANIZERS = "oldOrganizers";
    public static final String EVENT_OLD_PARTICIPANTS = "oldParticipants";
    public static final String EVENT_TYPE = "eventType";
    public static final String MAX_USER = "maxUser";
    public static final String MIN_USER = "minUser";
    public static final String SEARCH_FILTER = "searchFilter";
    public static final String FETCH_COUNT = "fetchCount";
    public static final String VALID_MAP = "validMap";
    public static final String MAIL_FROM = "mailFrom";
    public static final String MAIL_SUBJECT = "mailSubject";
    public static final String MAIL_CONTENT = "mailContent";
    public static final String SAVE_MAIL_CONTENT = "isEditSave";
    public static final String MAIL_IS_REMINDER = "isReminder";
    public static final String CLIENT_TIME = "currentTime";
    public static final String EVENT_CANCEL_REASON = "cancelReason";
    public static final String EVENT_CANCEL_SEND_MAIL = "sendCancelMail";
    /**
     * Resolved once at class initialisation, so a later request in another locale still gets the
     * first locale's text.
     */
    public static final String EVENT_CANCEL_REASON_DEFAULT = CVCoreUtil.getLocalizedStringForBundle("NoAvailable", localizationBundleName, requestUtil.getRequestLocale());
    public static final String QUES_ID =  "quesId";
    public static final String QUES_ID_LIST = "quesIdList";
    public static final String QUES_LIST =  "questions";
    /**
     * The question-type numbering jumps from 6 to 10, so QUES_TYPE10 is the only name for
     * multiselect_rating.
     */
    public static final String QUES_TYPE1 = "radio";
    public static final String QUES_TYPE2 = "checkbox";
    public static final String QUES_TYPE3 = "select";
    public static final String QUES_TYPE4 = "text";
    public static final String QUES_TYPE5 = "textarea";
    public static final String QUES_TYPE6 = "rating";
    public static final String QUES_TYPE10 = "multiselect_rating";
    public static final String RESPONSE_TIME = "responseTime";
    public static final String RESP_LIST =  "answers";
    public static final String QUES_OPTION_ID = "respId";
    public static final String CUSTOM_RESP = "customResponse";
    public static final String USER_EVENT_ID = "userEventId";
    public static final String KEYWORD = "q";
    
  //events
    public static final String MAIL_TYPE = "mailType";
    /**
     * SUBJECT_FOR_MAILS has no suffix. The four subjects below append ": - " to the localized
     * word, so if Update localizes to Update, SUBJECT_FOR_EDIT is "Update: - ".
     */
    public static final String SUBJECT_FOR_MAILS = CVCoreUtil.getLocalizedStringForBundle("TelnerexEvents", localizationBundleName, requestUtil.getRequestLocale());
    public static final String SUBJECT_FOR_REMINDER = CVCoreUtil.getLocalizedStringForBundle("Reminder", localizationBundleName, requestUtil.getRequestLocale()) + ": - ";
    public static final String SUBJECT_FOR_EDIT = CVCoreUtil.getLocalizedStringForBundle("Update", localizationBundleName, requestUtil.getRequestLocale()) + ": - " ;
    public static final String SUBJECT_FOR_EXTEND = CVCoreUtil.getLocalizedStringForBundle("RSVPExtended", localizationBundleName, requestUtil.getRequestLocale()) + ": - ";
    public static final String SUBJECT_FOR_CANCEL = CVCoreUtil.getLocalizedStringForBundle("Cancelled", localizationBundleName, requestUtil.getRequestLocale()) + ": - ";
    public static final String FROM_ADDRESS = "events@mail.example";
    public static final String FROM_ADDRESS_NAME = "CvEvents";
    public static final String SMTP_HOST = "172.19.218.15";
    /**
     * JSP and action paths start with a slash.
     */
    public static final String VIEW_EVENT_JSP_PATH = "/cvevents/ViewEvent.jsp";
    public static final String VIEW_PROPOSAL_JSP_PATH = "/cvevents/ViewMeetup.jsp";
    public static final String VIEW_EVENT_RESP_JSP_PATH = "/cvevents/ViewResponse.jsp";
    public static final String QUICK_RESP_PATH = "/ResponseAction";
    public static final String VIEW_GROUP_JSP_PATH = "/cvevents/ViewGroup.jsp";
    public static final String VIEW_SURVEY_JSP_PATH = "/cvevents/ViewSurvey.jsp";
    /**
     * This one is a hash route rather than a JSP, so it is not interchangeable with
     * VIEW_SURVEY_JSP_PATH.
     */
    public static final String VIEW_SURVEY_JSP_PATH_ADMINCONSOLE = "/#/viewSurvey";
    public static final String PREVIEW_URL = "url";
    public static final String PREVIEW_REQ = "req";
    public static final String PREVIEW_ICON = "favicon";
    public static final String PREVIEW_DESC = "description";
    /**
     * The surrounding spaces are part of the separator value.
     */
    public static final String PREVIEW_DESC_SEP = " - ";
    public static final String MAIL_IS_RESP_PART = "isToRespParticipants";
    public static final String IS_NOT_EXPIRED = "isNotExpired";
    public static final String MAIL_IS_CUSTOM = "isCustom";
    public static final String CLONE_OR_EDIT = "cloneOrEdit";
    public static final String INVITE_MORE = "inviteMore";
    public static final String QOPTION = "qOption";
    /**
     * This path has a trailing slash but no leading one, so a file name appends directly:
     * theme.png gives cvevents/img/themes/theme.png.
     */
    public static final String imageFolderPath = "cvevents/img/themes/";
    public static final String ERROR_CODE = "errorCode";
    public static final String IS_LOGIN_REQUIRED = "isLoginRequired";
    
    //group
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NAME = "groupName";
    /**
     * This value is shortDesc, while EVENT_DESC is shortdesc; the two keys differ only in case.
     */
    public static final String GROUP_DESC= "shortDesc";
    public static final String GROUP_VISIBILITY = "visibilityType";
    public static final String GROUP_ADMINS = "adminList";
    public static final String GROUP_MEMBERS = "memberList";
    public static final String TAGS = "tags";
    public static final String MODIFIED_TYPE = "modifiedType";
    public static final String USER_STATUS = "userStatus";
    public static final String NOTIFICATION_CODE = "notificationCode";
    public static final String FAVORITE = "isFavorite";
    public static final String USER_GUID = "userGuid";
    public static final String OLD_GROUP_MEMBERS = "oldMemberList";
    public static final String OFFSET = "offset";
    
    //Proposal
    public static final String IS_PROPOSAL = "isProposal";
    public static final String EVENT_ORG_FEATURES = "eventsOrgFeatures";
    public static final String MEETUP_ID = "meetupId";
    public static final String ISPREVIEW ="isPreview";
    
    /**
     * User role codes are plain values, not bit flags (5 and 9 are not powers of two), so compare
     * them with equality rather than masks.
     */
    public static final int USER_TYPE_ADMIN = 1;
    public static final int USER_TYPE_MEMBER = 2;
    public static final int USER_TYPE_CREATOR = 9;
    public static final int USER_TYPE_JOINED = 5;
    /**
     * Event type codes are powers of two and can be combined with bitwise OR: 2 | 16 = 18, and a
     * bit is tested with (type & EVENT_TYPE_SURVEY) != 0. NONE is zero and sets no bit.
     */
    public static final int EVENT_TYPE_NONE = 0;
    public static final int EVENT_TYPE_PUBLIC = 1;
    public static final int EVENT_TYPE_PRIVATE = 2;
    public static final int EVENT_TYPE_PROPOSAL = 4;
    public static final int EVENT_TYPE_EVENT = 8;
    public static final int EVENT_TYPE_SURVEY = 16;
    public static final int EVENT_TYPE_TEMPLATE = 32;
    public static final int EVENT_TYPE_NON_WEBCONSOLE = 32;
    
    //modifiedtype
    public static final int MODIFIED_TYPE_NONE = 0;
    /**
     * Each modified-type flag holds one bit, from 1 up to 4096, so one int can record several
     * changes: a name and tags change is 2 | 64 = 66. NONE, zero, records no change.
     */
    public static final int MODIFIED_TYPE_NEW = 1;
    public static final int MODIFIED_TYPE_NAME = 2;
    public static final int MODIFIED_TYPE_USER_JOIN = 4;
    public static final int MODIFIED_TYPE_USER_LEFT = 8;
    public static final int MODIFIED_TYPE_DESCRIPTION = 16;
    public static final int MODIFIED_TYPE_RSVP_DATE = 32;
    public static final int MODIFIED_TYPE_TAGS = 64;
    public static final int MODIFIED_TYPE_COMMENT = 128;
    public static final int MODIFIED_TYPE_START_DATE = 256;
    public static final int MODIFIED_TYPE_END_DATE = 512;
    public static final int MODIFIED_TYPE_LOCATION = 1024;
    public static final int MODIFIED_TYPE_GUESTS_ALLOWED = 2048;
    public static final int MODIFIED_TYPE_VISIBILITY = 4096;
}
