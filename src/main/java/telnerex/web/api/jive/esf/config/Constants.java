/*
 * Holds the shared string keys, folder and alert names, status values and enums for the Jive
 * configuration and storage code. In this package, ConfigServlet builds its folder name, alert
 * name, authorize URL, scope parameter and response statuses from these values.
 */
package telnerex.web.api.jive.esf.config;

/**
 * A central place to hold various constants used
 * 
 */
public class Constants {

	public static final String CONFIG_FILE_NAME = "jiveconfig.properties";
	/**
	 * Joined to the tenant id with no separator, so tenant "t1" gets the folder "JiveStoraget1".
	 */
	public static final String OBJECSTORE_FOLDER_NAME = "JiveStorage";
	/**
	 * ConfigServlet appends a space and the tenant id, giving for example "Jive Notification t1".
	 */
	public static final String EDGEDRIVE_ALERT_NAME = "Jive Notification";
	public static final String ATTACHMENT_FOLDER_NAME = "Attachments";
	public static final String UPLOADS_FOLDER_NAME = "Uploads";
	public static final String PLACE_GROUP = "group";
	public static final String PLACE_SPACE = "space";
	public static final String PLACE_PROJECT = "project";
	public static final String PLACE_UNKNOWN = "unknown";
	public static final String MEMBERSHIP_ACTION_ADD = "Add";
	public static final String MEMBERSHIP_ACTION_DELETE = "Delete";
	public static final String MEMBERSHIP_ACTION_UPDATE = "Update";
	public static final String JIVE_USER_PERMISSION_NONE = "none";
	public static final String JIVE_USER_PERMISSION_READ = "read";
	public static final String JIVE_USER_PERMISSION_WRITE = "write";
	public static final String JIVE_USER_PERMISSION_FULL = "full";
	public static final String JIVE_SYSTEM_DEFINED_USERGROUP_REG_USERS = "RegisteredUsersGroup";
	public static final String JIVE_SYSTEM_DEFINED_USERGROUP_EVERYONE = "Everyone";
	/**
	 * Serialized as the status field of the ConfigServletResponse bodies returned by the login and
	 * alert POSTs.
	 */
	public static final String CONFIG_SERVLET_RESPONSE_SUCCESS = "Success";
	public static final String CONFIG_SERVLET_RESPONSE_FAILED = "Failed";
	public static final String JIVE_TENANT_ID = "tenantId";
	/**
	 * A path relative to the tenant's Jive URL, joined onto it by UriBuilder.path when the
	 * authorize link is built.
	 */
	public static final String JIVE_OAUTH_AUTHORIZE_URL = "/oauth2/authorize";
	public static final String JIVE_OAUTH_TOKEN_URL = "/oauth2/token";

	public static final String JIVE_CONTAINER_ID = "JiveContainerId";
	public static final String JIVE_CONTAINER_OAUTH_CODE = "JiveContainerOauthCode";
	public static final String JIVE_CONTAINER_REFRESH_TOKEN = "JiveContainerRefreshToken";
	public static final String JIVE_CONTAINER_API_SUFFIX = "JiveContainerApiSuffix";
	public static final String OBJECTSTORE_CONTAINER_GUID = "ObjectStore Container Guid";
	public static final String OBJECTSTORE_CONTAINER_SHARE_ID = "ObjectStore Container Share ID";
	public static final String OBJECTSTORE_UPLOADS_FOLDER_GUID = "ObjectStore Uploads Folder Guid";
	public static final String OBJECTSTORE_FILE_FOLDER_GUID = "ObjectStore File Folder Guid";
	public static final String OBJECTSTORE_FILE_CREATED_BY = "File Created By";
	public static final String OBJECTSTORE_LATEST_VERSION_GUID = "Latest Version Guid";
	public static final String OBJECTSTORE_LATEST_VERSION_SIZE = "Latest Version Size";
	public static final String WORKFLOW_NOTIF_TYPE = "65536";
	public static final String OBJECTSTORE_UPDATE_RENAME = "Update Rename";
	public static final String OBJECTSTORE_FILE_VERSION_COUNT = "ObjectStore File Version Count";
	public static final String OBJECTSTORE_FILE_VERSION_CREATED_BY = "Version Created By";
	public static final String UPLOADED_FROM_PROPERTY =  "Uploaded From";
	public static final String FOLDER_TYPE_PROPERTY = "Folder Type";
	
	/**
	 * Enum constant names are also their text form through name() and toString(), so renaming a
	 * constant changes that text.
	 */
	public enum UPLOADED_FROM {
    	JIVE,
    	DRIVE,
    	OTHER
    }
	
	public enum FOLDER_TYPE {
    	JIVESTORAGE,
    	CONTAINER,
    	UPLOADS,
    	ATTACHMENT,
    	FILE
    }
	
	public enum UPDATE_RENAME {
    	YES,
    	NO
    }
	
	/** Oauth Param Response */
	public static final String OAUTH_PARAM_ACCESS_TOKEN = "access_token";
	public static final String OAUTH_PARAM_REFRESH_TOKEN = "refresh_token";
	public static final String OAUTH_PARAM_TOKEN_TYPE = "token_type";
	public static final String OAUTH_PARAM_EXPIRES_IN = "expires_in";
	/**
	 * ConfigServlet uses this one as the query parameter name for the requested read scope; the
	 * other names match the JSON fields that updateJiveContext reads using literal strings.
	 */
	public static final String OAUTH_PARAM_SCOPE = "scope";
	
	public static final String VALID_RESPONSE = "VALID";
	public static final String INVALID_RESPONSE = "INVALID";
	
	public static final String FOLDER_NOT_FOUND = "Folder Not Found";
}
