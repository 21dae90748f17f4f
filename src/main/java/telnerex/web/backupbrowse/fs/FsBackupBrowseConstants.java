/*
 * Holds the view identifiers and the column sets used by the file system browse views. The enum
 * and arrays are package-private, and the private constructor prevents instantiation.
 */
package telnerex.web.backupbrowse.fs;

public class FsBackupBrowseConstants {

	public static final String VIEW_ID_BROWSE = "FsBrowseView";
	public static final String VIEW_ID_VIEW_VERSIONS = "FsViewVersionsView";
	public static final String VIEW_ID_SEARCH = "FsSearchView";
	public static final String VIEW_ID_TRASH = "TrashView";
	public static final String VIEW_ID_FAVORITES = "FsFavorites";

	enum COLUMNS {
		SELECT, NAME, CONTAINING_FOLDER, MODIFIED_TS, SIZE, CREATED_TS, DELETED_TS
	};

	/**
	 * Each array lists its columns in order. Search adds CONTAINING_FOLDER, sync search adds
	 * CREATED_TS, and sync trash puts DELETED_TS before MODIFIED_TS.
	 */
	static final COLUMNS[] BROWSE_COLS = { COLUMNS.SELECT, COLUMNS.NAME, COLUMNS.MODIFIED_TS, COLUMNS.SIZE };
	static final COLUMNS[] SEARCH_COLS = { COLUMNS.SELECT, COLUMNS.NAME, COLUMNS.CONTAINING_FOLDER, COLUMNS.MODIFIED_TS,
			COLUMNS.SIZE };
	static final COLUMNS[] SYNC_SEARCH_COLS = { COLUMNS.SELECT, COLUMNS.NAME, COLUMNS.CONTAINING_FOLDER, COLUMNS.CREATED_TS,
			COLUMNS.MODIFIED_TS, COLUMNS.SIZE };
	static final COLUMNS[] SYNC_TRASH_COLS = { COLUMNS.SELECT, COLUMNS.NAME, COLUMNS.CONTAINING_FOLDER, COLUMNS.DELETED_TS,
			COLUMNS.MODIFIED_TS, COLUMNS.SIZE };

	private FsBackupBrowseConstants() {

	}
}
