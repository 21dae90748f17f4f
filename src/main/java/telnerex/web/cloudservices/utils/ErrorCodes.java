/*
 * Integer error codes kept in GatherlogRequest: 0 means no error for noError, 1 through 15 each
 * map to a localized message in getErrorStringForErrorCode, and 999 marks an unclassified
 * exception.
 */
package telnerex.web.cloudservices.utils;

public interface ErrorCodes {
	public static final int NO_ERROR = 0;
	public static final int USER_NOT_LOGGEDIN = 1;
	public static final int EMPTY_COMMCELLID = 2;
	public static final int WRONG_COMMCELL = 3;
	public static final int UNEXPECTED_ERROR = 4;
	public static final int DB_ERROR = 5;
	public static final int TROUBLESHOOTING_NOT_ENABLED = 6;
	public static final int NO_EMAILS = 7;
	public static final int STAGE_WITHOUT_INDEX = 8;
	public static final int NO_JOBID = 9;
	public static final int COMMCELL_NOT_SUPPORTED = 10;
	public static final int STAGE_WITHOUT_UPLOAD = 11;
	public static final int EMPTY_REQ_BODY = 12;
	public static final int INVALID_PROACTIVE_TOOLPARAM = 13;
	public static final int LOG_STREAM_MAXCLIENTS = 14;
	public static final int ERROR_IN_SIG_GEN = 15;
	/**
	 * Has no message mapping, so getErrorStringForErrorCode returns null for it.
	 */
	public static final int EXCEPTION = 999;
}
