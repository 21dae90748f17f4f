/*
 * Names shared by the analytics requests: the index fields used as facets, sort and stats fields,
 * and the localization keys of the archived / not archived labels. Each name is spelled like its
 * constant, as the facet names the callers write out themselves are (CVOWNER, EXT_NAME, CLIENTID,
 * MODIFIEDTIME as sort field).
 */
package telnerex.web.facets;

public class SharedConstants {

	public static final String MODIFIEDTIME = "MODIFIEDTIME";
	public static final String FILE_ACCESSEDTIME = "FILE_ACCESSEDTIME";
	public static final String SIZEINKB = "SIZEINKB";
	public static final String SIZEINKB_RND = "SIZEINKB_RND";
	public static final String FILE_NAME = "FILE_NAME";
	public static final String FILE_NAME_TIME = "FILE_NAME_TIME";
	public static final String FILE_NAME_TIME_SIZE = "FILE_NAME_TIME_SIZE";
	public static final String FOLDER_PATH = "FOLDER_PATH";
	public static final String FILE_FOLDER_PATH = "FILE_FOLDER_PATH";
	public static final String FAST_MIME = "FAST_MIME";
	public static final String CONTENT_HASH = "CONTENT_HASH";
	public static final String CVOWNER = "CVOWNER";
	public static final String EMAIL_FROM_STRING = "EMAIL_FROM_STRING";
	public static final String CV_STUB = "CV_STUB";
	public static final String ARCHIVED = "ARCHIVED";
	public static final String NON_ARCHIVED = "NON_ARCHIVED";
}
