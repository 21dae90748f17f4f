/*
 * Holds the string constants and the column layout used by the SharePoint browse handler; the
 * class cannot be instantiated.
 */
package telnerex.web.backupbrowse.sharepoint;

public class SharepointBrowseConstants {
    
    /** The initial Share point folder path. */
    public static final String DEFAULT_PARAM_PATH = "\\MB";
    
    /** The top level folder path. */
    public static final String XPB_BASE_PATH = "\\MB";
    public static final String AllFolders = "All Folders";

    /** The browse table columns, in display order. */
    enum COLUMNS {
        SELECT,
        NAME,
        VERSION,
        CREATEDBY,
        TITLE,
        SIZE,
        MODIFIED_TS
    }
    
    /**
     * Position i matches the column number sent in iSortCol_i, so 1 maps to NAME and 6 to
     * MODIFIED_TS. Reordering this array changes which field each column sorts on.
     */
    static final COLUMNS[] BROWSE_COLS = {
        COLUMNS.SELECT,
        COLUMNS.NAME,
        COLUMNS.VERSION,
        COLUMNS.CREATEDBY,
        COLUMNS.TITLE,
        COLUMNS.SIZE,
        COLUMNS.MODIFIED_TS
    };
        
    // No instances please!
    private SharepointBrowseConstants() {
    }
}
