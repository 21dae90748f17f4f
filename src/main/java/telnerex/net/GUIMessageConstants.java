package telnerex.net;

/**
 * Frame types, message ids and item types of the console's protocol (frame layout in GUIMessage).
 */
public interface GUIMessageConstants
{
    // frame types
    int MSG_DATA = 9;
    int MSG_CDR_BEGIN = 7;
    int MSG_CDR_END = 8;
    int MSG_REQUEST_BEGIN = 46;
    int MSG_REQUEST_BODY = 47;
    int MSG_REQUEST_END = 48;
    /** Last part of a GUM push (GUMMessageHandler). */
    int MSG_GUM_LAST = 100002;

    // message ids (subtypes)
    int MSG_GET_DOMAINS = 1011;
    int DOMAINS_RETURN = 1012;
    int MSG_GET_COMMSERVE_TIMEZONE = 1013;
    int COMMSERVE_TIMEZONE_RETURN = 1014;
    int MSG_SECURE_LOGIN = 1023;
    int RESPONSE_RETURN = 1024;
    /** Changes the user's password (name, old and new password sealed); the reply is RESPONSE_RETURN. */
    int MSG_SECURE_CHANGE_PASSWORD = 1026;
    int MSG_HANDSHAKE = 1079;
    int ASYNC_MESSAGE = 1104;
    /** Locks an object for editing; the reply carries a LOCK_RESPONSE_ITEM. */
    int MSG_LOCK = 1032;
    /** Releases a lock (LOCK_HANDLE_ITEM); the reply carries a RESPONSE_ITEM. */
    int MSG_CANCEL_LOCK = 1033;
    /** Lists the data interface pairs of two computers (or groups); replies carry items 8336 and 8337. */
    int MSG_GET_PIPELINE_INTERFACES = 8335;
    int MSG_XML_REQUEST = 7000;
    int XML_RESPONSE_RETURN = 7002;

    // item types
    int RESPONSE_ITEM = 2051;
    int END_ITEM = 2052;
    int GUI_OPTIONS_ITEM = 2053;
    int USER_NAME_ITEM = 2401;
    int USER_PASSWORD_ITEM = 2402;
    int CV_SYSTIME_ITEM = 2403;
    int LOCALE_NAME_ITEM = 2404;
    int USER_NEW_PASSWORD_ITEM = 2408;
    int DOMAIN_ID_ITEM = 4106;
    /** Id and name of an instance, a backup set, a subclient. */
    int INSTANCE_ITEM = 2011;
    int BACKUP_SET_ITEM = 2012;
    int SUB_CLIENT_ITEM = 2013;
    /** A job id (8 bytes). */
    int JOB_ID_ITEM = 2180;
    int ENABLE_SUBCLIENT_ACTIVITY_AFTER_DELAY_ITEM = 7990;
    /** Two ints (zone ids) and the time zone's name. */
    int TIMEZONE_ITEM = 2627;
    /** Six ints: CommCell, operation, client, object type, instance, subclient. */
    int LOCK_REQUEST_ITEM = 2665;
    /** The lock handle, the object's modification time, the capabilities and a message. */
    int LOCK_RESPONSE_ITEM = 2666;
    int LOCK_HANDLE_ITEM = 2667;
    /** Four ints: the two computers' ids and their group ids (0 for a computer). */
    int PIPELINE_COMPUTERS_ITEM = 8334;
    /** The XML text of a request or reply. */
    int XML_MESSAGE_ITEM = 7001;
}
