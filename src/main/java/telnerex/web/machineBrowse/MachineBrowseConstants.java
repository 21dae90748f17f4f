/*
 * Holds the request-attribute, user-data and parameter names, defaults and node-type codes shared
 * by the machine-browse handlers; the class cannot be instantiated.
 */
package telnerex.web.machinebrowse;

import telnerex.web.core.Util;

public class MachineBrowseConstants {

    // Request Key to retrieve MachineBrowse result
    public static final String REQATTR_FSB_RESULT = "FSB_RESULT";
    // User Data Key/Name
    public static final String USERDATA_KEY_BREADCRUMB = "breadcrumb";
    public static final String USERDATA_KEY_BROWSEFAILED = "browsefailed";
    // Parameter names
    public static final String PARAM_CLIENT_ID = "clientId";
    public static final String PARAM_CLIENT_NAME = "clientName";
    public static final String PARAM_PATH = "path";
    public static final String PARAM_RETRIEVE_BREADCRUMB = "retrieveBreadcrumb";
    public static final String PARAM_TREE_REQUEST = "tree";

    // Default values
    public static final String DEFAULT_PARAM_PATH = "/";
    /**
     * Default page size, boxed as an Integer, unlike the primitive node codes below.
     */
    public static final Integer DEFAULT_PARAM_PAGE_SIZE = 24;

    public static final String PARAM_ENCODING = "UTF-8";

    public static final String API_NAME_BROWSE = "DoBrowse";

    /**
     * Types of nodes
     */
    public static final int DESKTOP_NODE = 2;
    public static final int DOCUMENTS_NODE = 6;
    public static final int MUSIC_NODE = 3;
    public static final int PICTURES_NODE = 4;
    public static final int VIDEOS_NODE = 5;
    public static final int CONTENT_LIBRARY_NODE = 7;
    public static final int FILE_NODE = 1;
    /**
     * Unlike the int codes, the link code is a boxed Long, so Long.equals against an Integer
     * holding -2 returns false.
     */
    public static final Long LINK_NODE = -2L;

    public static final String NO_MONIKERS = "noMonikers";
    public static final String OS_TYPE = "osType";
    /**
     * These two are not compile-time constants: they are resolved through Util once, when the
     * class is initialised, and keep that text for the whole run. Reading the other String
     * constants is inlined and does not trigger this lookup, while a failed lookup fails class
     * initialisation.
     */
    public static final String CONTENT_LIBRARY = Util.getLocalizedStringFromDefaultBundle("contentLibrary");
    public static final String NOT_AVAILABLE = Util.getLocalizedStringFromDefaultBundle("date.NotAvailable");
    public static final String SHOW_CONTENT_LIBRARY = "showContentLibrary";
    public static final String BROWSE_MODE = "browseMode";

    public static final String PARAM_ALL_CLIENT_LIST = "allClients";
    public static final String SHOW_MONIKERS = "showMonikers";
    public static final String SHOW_MONIKER_MODE = "showMonikerMode";
    public static final String SHOW_FOLD_ONLY = "foldOnly";
    public static final String MULTI_SEL_MODE = "multiSelMode";
    public static final String MACHINE_BROWSE_URL = "machineBrowseUrl";
    public static final String SHOW_CREATE_EDGE_DRIVE_FOLDER = "showCreateEdgeDriveFolder";

    private MachineBrowseConstants() {
    }
}
