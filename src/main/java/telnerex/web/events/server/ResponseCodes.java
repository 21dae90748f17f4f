/*
 * Supplies shared constants for event-server replies: short string codes grouped into hundreds
 * blocks by area, and message texts taken from the localization.EventMessages bundle. The code
 * constants are literals fixed at compile time. The message constants are computed once, while the
 * class initializes, by CVCoreUtil.getLocalizedStringForBundle with the locale that requestUtil
 * returns at that moment. Being static final, they keep that first text for every later caller,
 * whatever locale its own request carries.
 */
package telnerex.web.events.server;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;

public class ResponseCodes {

	public ResponseCodes() {

	};
	/**
	 * This is a compile-time constant, so it is already set when the localized initializers below
	 * run. Referencing it from another class does not trigger this class's initialization.
	 */
	public static final String localizationBundleName = "localization.EventMessages";

	/**
	 * Static initializers run in declaration order, so this lookup must stay above every field
	 * that calls requestUtil.getRequestLocale(). Placed below them, it would still be null when
	 * they run, and class initialization would end in an ExceptionInInitializerError.
	 */
	private static RequestUtil requestUtil = (RequestUtil)CVCoreUtil.lookup(RequestUtil.class);

	/**
	 * It shares the E prefix but uses the 00 block, outside every area block below.
	 */
	public static final String UNKNOWN_ERROR = "E0000";

	// Event Details
	public static final String ADD_EVENT_SUCCESS = "E0100";
	/**
	 * Within each area block the add, delete and edit outcomes come in pairs: success takes the
	 * even number and failure the next odd one. For example, ADD_EVENT_SUCCESS is E0100 and
	 * ADD_EVENT_FAIL is E0101, then DEL uses E0102/E0103 and EDIT uses E0104/E0105.
	 */
	public static final String ADD_EVENT_FAIL = "E0101";
	public static final String DEL_EVENT_SUCCESS = "E0102";
	public static final String DEL_EVENT_FAIL = "E0103";
	public static final String EDIT_EVENT_SUCCESS = "E0104";
	public static final String EDIT_EVENT_FAIL = "E0105";
	public static final String EVENT_NOT_FOUND = "E0106";
	public static final String EVENT_EXPIRED = "E0107";
	/**
	 * Numbering continues at E0109 after E0107, with no E0108 constant. The proposal and survey
	 * blocks skip their x08 codes the same way, so codes within a block are not contiguous.
	 */
	public static final String EVENT_NO_PARTICIPANTS = "E0109";
	public static final String EVENT_NO_NEW_PARTICIPANTS = "E0110";
	public static final String USER_NOT_AUTHORIZED = "E0111";
	public static final String PARTICIPANTS_DISABLED_NOTIFICATIONS = "E0112";

	// Question Details
	public static final String ADD_QUES_SUCCESS = "E0200";
	public static final String ADD_QUES_FAIL = "E0201";
	public static final String DEL_QUES_SUCCESS = "E0202";
	public static final String DEL_QUES_FAIL = "E0203";
	public static final String EDIT_QUES_SUCCESS = "E0204";
	public static final String EDIT_QUES_FAIL = "E0205";
	public static final String QUESTION_NOT_FOUND = "E0206";

	// Answer Details
	public static final String ADD_RESP_SUCCESS = "E0300";
	public static final String ADD_RESP_FAIL = "E0301";
	public static final String DEL_RESP_SUCCESS = "E0302";
	public static final String DEL_RESP_FAIL = "E0303";
	public static final String EDIT_RESP_SUCCESS = "E0304";
	public static final String EDIT_RESP_FAIL = "E0305";
	public static final String NO_RESP_PROVIDED = "E0306";

	//Send Emails
	public static final String SENT_MAIL_SUCCESS = "E0400";
	public static final String SENT_MAIL_FAIL = "E0401";

	//XLS Operations
	public static final String DOWNLOAD_SUCCESS = CVCoreUtil.getLocalizedStringForBundle("DOWNLOAD_SUCCESS", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	/**
	 * From here the constants hold translated text, not codes. Each passes its own name as the
	 * bundle key, for example the key "CREATE_XLS_FAIL" for this field, so renaming a constant
	 * also means renaming its key string by hand.
	 */
	public static final String CREATE_XLS_FAIL = CVCoreUtil.getLocalizedStringForBundle("CREATE_XLS_FAIL", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());

	//Quick Responses
	public static final String SAVE_QUICK_RESP_SUCCESS = CVCoreUtil.getLocalizedStringForBundle("SAVE_QUICK_RESP_SUCCESS", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	public static final String SAVE_QUICK_RESP_FAIL = CVCoreUtil.getLocalizedStringForBundle("SAVE_QUICK_RESP_FAIL", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	
	public static final String EVENT_NOT_INVITED = CVCoreUtil.getLocalizedStringForBundle("EVENT_NOT_INVITED", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	public static final String MAILID_NOT_FOUND = CVCoreUtil.getLocalizedStringForBundle("MAILID_NOT_FOUND", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());

	//Image Paths
	public static final String PREVIEW_URL_EMPTY = CVCoreUtil.getLocalizedStringForBundle("PREVIEW_URL_EMPTY", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	
	//Response Messages
	public static final String EVENT_NOT_FOUND_MESSAGE = CVCoreUtil.getLocalizedStringForBundle("EVENT_NOT_FOUND_MESSAGE", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	/**
	 * These message texts sit beside codes with similar names, such as EVENT_NOT_FOUND, but
	 * nothing here links the two; callers pick the code and the text separately.
	 */
	public static final String ADD_RESP_FAIL_MESSAGE = CVCoreUtil.getLocalizedStringForBundle("ADD_RESP_FAIL_MESSAGE", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	public static final String USER_NOT_AUTHORIZED_MESSAGE = CVCoreUtil.getLocalizedStringForBundle("USER_NOT_AUTHORIZED_MESSAGE", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	public static final String GROUP_NOT_FOUND_MESSAGE = CVCoreUtil.getLocalizedStringForBundle("GROUP_NOT_FOUND_MESSAGE", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	public static final String PROPOSAL_NOT_FOUND_MESSAGE = CVCoreUtil.getLocalizedStringForBundle("PROPOSAL_NOT_FOUND_MESSAGE", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());
	public static final String SURVEY_NOT_FOUND_MESSAGE = CVCoreUtil.getLocalizedStringForBundle("SURVEY_NOT_FOUND_MESSAGE", ResponseCodes.localizationBundleName, requestUtil.getRequestLocale());	
	
	// Group Details
	public static final String ADD_GROUP_SUCCESS = "E0600";
	/**
	 * The E06xx group block follows the same pairing. GROUP_NOT_FOUND takes the x06 slot, as
	 * not-found does in the event, question, proposal and survey blocks.
	 */
	public static final String ADD_GROUP_FAIL = "E0601";
	public static final String DEL_GROUP_SUCCESS = "E0602";
	public static final String DEL_GROUP_FAIL = "E0603";
	public static final String EDIT_GROUP_SUCCESS = "E0604";
	public static final String EDIT_GROUP_FAIL = "E0605";
	public static final String GROUP_NOT_FOUND = "E0606";

	// User Profile Details
	public static final String USER_PROFILE_UPDATE_SUCCESS = "E0700";
	/**
	 * The E07xx block holds only this update pair.
	 */
	public static final String USER_PROFILE_UPDATE_FAIL = "E0701";	

	// Proposal Details
	public static final String ADD_PROPOSAL_SUCCESS = "E0800";
	public static final String ADD_PROPOSAL_FAIL = "E0801";
	public static final String DEL_PROPOSAL_SUCCESS = "E0802";
	public static final String DEL_PROPOSAL_FAIL = "E0803";
	public static final String EDIT_PROPOSAL_SUCCESS = "E0804";
	public static final String EDIT_PROPOSAL_FAIL = "E0805";
	public static final String PROPOSAL_NOT_FOUND = "E0806";
	/**
	 * The proposal and survey blocks reuse the event layout, with expired at x07 and the two
	 * participant cases at x09 and x10.
	 */
	public static final String PROPOSAL_EXPIRED = "E0807";
	public static final String PROPOSAL_NO_PARTICIPANTS = "E0809";
	public static final String PROPOSAL_NO_NEW_PARTICIPANTS = "E0810";

	// Survey Details
		public static final String ADD_SURVEY_SUCCESS = "E0900";
		public static final String ADD_SURVEY_FAIL = "E0901";
		public static final String DEL_SURVEY_SUCCESS = "E0902";
		public static final String DEL_SURVEY_FAIL = "E0903";
		public static final String EDIT_SURVEY_SUCCESS = "E0904";
		public static final String EDIT_SURVEY_FAIL = "E0905";
		public static final String SURVEY_NOT_FOUND = "E0906";
		public static final String SURVEY_EXPIRED = "E0907";
		public static final String SURVEY_NO_PARTICIPANTS = "E0909";
		public static final String SURVEY_NO_NEW_PARTICIPANTS = "E0910";
	
}
