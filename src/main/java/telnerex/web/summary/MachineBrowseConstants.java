/*
 * Holds the shared string and number constants for file-system browsing: request parameter names,
 * user-data keys, default path and page size, the text encoding, integer node codes and a few
 * localized labels. The class cannot be instantiated.
 */
package telnerex.web.summary;

import telnerex.web.core.Util;

/**
 * This class defines all the constants which will be used in the file system browse operations
 *
 */
@Deprecated
public class MachineBrowseConstants 
{  
    /**
     * The private constructor prevents instances, since the class only groups static constants.
     */
    private MachineBrowseConstants() {
        // do nothing.
    }

    /**
     * This is the request attribute name under which a browse result is stored.
     */
    public static final String REQATTR_FSB_RESULT = "FSB_RESULT";
    
    /* Parameters required for the user data */
    
    public static final String USERDATA_KEY_BREADCRUMB = "breadcrumb";
    
    public static final String USERDATA_KEY_BROWSEFAILED = "browsefailed";
    
    /* Parameters passed in the request */
    
    public static final String PARAM_CLIENT_ID = "clientId";
    
    public static final String PARAM_CLIENT_NAME = "clientName";
    
    public static final String PARAM_PATH = "path";
     
    public static final String PARAM_RETRIEVE_BREADCRUMB = "retrieveBreadcrumb";
    
    public static final String PARAM_TREE_REQUEST = "tree";

    public static final String DEFAULT_PARAM_PATH = "/";
    
    /**
     * The default page size is 24 items when no size is supplied.
     */
    public static final Integer DEFAULT_PARAM_PAGE_SIZE = 24;
    
    /**
     * Names the UTF-8 charset, the same one LaptopSetContentHandler passes to URLDecoder.
     */
    public static final String PARAM_ENCODING = "UTF-8";
    
    public static final String API_NAME_BROWSE = "DoBrowse";
    
    /* Desktop Node Constant */
    public static final int DESKTOP_NODE = 2;
    
    /**
     * Each of these int codes from 1 to 7 is distinct, so one value identifies one kind of node.
     */
    public static final int DOCUMENTS_NODE = 6;
    public static final int MUSIC_NODE = 3;
    public static final int PICTURES_NODE = 4;
    public static final int VIDEOS_NODE = 5;
    public static final int CONTENT_LIBRARY_NODE= 7; 
    public static final int FILE_NODE = 1;
    /**
     * LINK_NODE is a boxed Long, unlike the int codes, so comparing it to another Long with ==
     * compares references; use equals or unbox it first.
     */
    public static final Long LINK_NODE = -2L;
    
    /* fsbrowse parameters name*/
    public static final String NO_MONIKERS = "noMonikers";
    public static final String OS_TYPE = "osType";
    /**
     * These two labels are resolved once, when the class is loaded, from the default bundle, and
     * stay fixed after that.
     */
    public static final String CONTENT_LIBRARY = Util.getLocalizedStringFromDefaultBundle("contentLibrary");
    public static final String NOT_AVAILABLE = Util.getLocalizedStringFromDefaultBundle("date.NotAvailable");
    public static final String SHOW_CONTENT_LIBRARY= "showContentLibrary";
    public static final String BROWSE_MODE= "browseMode";
    public static final String PARAM_ALL_CLIENT_LIST = "allClients";
}
