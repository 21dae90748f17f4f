/*
 * Gathers the string keys used for selectable item attributes in one place, so that code building
 * attribute maps and code reading them use the same spelling. The private constructor keeps the
 * class from being instantiated.
 */
package telnerex.web.backupbrowse.selection;

public class SelectableConstants {
	public static final String KEY_PATH = "path";
	public static final String KEY_DISPLAY_NAME = "displayName";

	public static final String KEY_ARCHIVE_FILE_ID = "archiveFileId";
	public static final String KEY_OFFSET = "offset";
	/**
	 * The constant name says folder but the key string is "isDirectory", and map lookups must use
	 * that string.
	 */
	public static final String KEY_IS_FOLDER = "isDirectory";
	public static final String KEY_IS_VERSION = "isVersion";
	public static final String KEY_BACKUP_TIME = "backupTime";
	public static final String KEY_MODIFIED_TIME = "modifiedTime";
	public static final String KEY_IS_STUB = "isStub";
	public static final String KEY_STUB_GUID = "stubGuid";
	public static final String KEY_ORIG_SUBCLIENT_GUID = "origSubclientGuid";
	public static final String KEY_COMMCELL_NUMBER = "commCellNumber";
	public static final String KEY_VERSION = "version";
	public static final String KEY_SUBCLIENT_ID = "subclientId";
	public static final String KEY_UNFORMATTED_SIZE = "unformattedSize";
	public static final String KEY_IS_SYNCFOLDER = "isSyncFolder";
	public static final String KEY_ACTUAL_PATH = "actualPath";
	/**
	 * These last two keys match the actualPath and parentGuid fields of SyncBrowseResultItem.
	 */
	public static final String KEY_PARENT_GUID = "parentGuid";

	/**
	 * Utility class. No instances.
	 */
	private SelectableConstants() {

	}

}
