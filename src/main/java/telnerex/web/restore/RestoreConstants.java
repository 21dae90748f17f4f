/*
 * Collects the names shared by the restore handlers: request parameter keys, API names, selection
 * counters and a version delimiter. The private constructor prevents instances, so the members are
 * used statically.
 */
package telnerex.web.restore;

public class RestoreConstants {
	public static final String	API_NAME_BROWSECLIENT			= "getBrowseClientsContents";

	public static final String	API_NAME_INITIATERESTORE		= "retrieveToClient";
	public static final String	API_NAME_INITIATERESTORETOVM		= "CreateTask";

	public static final String	SELECTION_INCLUDES_COUNT		= "selectionIncludesCount";
	public static final String	SELECTION_EXCLUDES_COUNT		= "selectionExcludesCount";

	public static final String	PARAM_CLIENT_NAME			= "clientName";
	/**
	 * Read by FsRestoreHandler as the source client id for the destination and instance lists.
	 */
	public static final String	PARAM_CLIENT_ID				= "clientId";
	public static final String	PARAM_DESTINATION_CLIENT		= "destinationClient";
	public static final String	PARAM_DESTINATION_CLIENT_ID		= "destinationClientId";
	public static final String	PARAM_DESTINATION_PATH			= "destinationPath";
	public static final String	PARAM_TO_TIME				= "toTime";
	public static final String	PARAM_FROM_TIME				= "fromTime";
	public static final String	PARAM_RESTORE_TO_SAME_FOLDER		= "restoreToSameFolder";
	public static final String	PARAM_RESTORE_DELETED			= "restoreDeleted";
	public static final String	APPTYPE_JS				= "appTypeJs";
	public static final String	PARAM_SHAREPOINT_RESTORE_ALL_VERSIONS	= "restoreAllversions";
	public static final String	FILEAPPTYPENAME				= "file";

	public static final String	HAS_FS_RESTORE_AGENT			= "hasFsRestoreAgent";
	public static final String	SHOWDOWNLOADBUTTON			= "showDownloadButton";
	public static final String	PARAM_OVERWRITE				= "overwrite";
	
	/**
	 * VmMachineBrowseHandler reads these same names as the literals "iun" and "iup" for its
	 * Base64-encoded impersonation credentials, so the two must match.
	 */
	public static final String	PARAM_IMPERSONATE_USER_NAME	= "iun";
	public static final String	PARAM_IMPERSONATE_USER_PASSWORD	= "iup";
	/**
	 * When true, doFsRestore starts the VM restore flow instead of the ordinary one.
	 */
	public static final String	PARAM_RESTORE_TO_VM				= "restoreToVm";

	/**
	 * Puts the character with code 21 on each side of the text; this is a constant string, not a
	 * regex pattern.
	 */
	public static final String	VERSION_DELIMITER			= new String(new char[] { 21 }) + "vErSiOnS"
																	+ new String(new char[] { 21 });
	/**
	 * Its value is compared in FsRestoreHandler with AppType.SYNCFOLDER to pick the sync-folder
	 * source lookup.
	 */
	public static final String	APPTYPE					= "appType";
	/**
	 * Passed to the distributed file-system client list request when applicationId is 64.
	 */
	public static final String	PARAM_DISTRIBUTED_FS			= "distributedFileSystemRestore";
	public static final String	PARAM_INSTANCE_ID			= "instanceId";

	private RestoreConstants() {
	}
}
