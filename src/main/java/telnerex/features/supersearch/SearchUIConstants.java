/*
 * Shared constants for the super-search UI: column descriptors, localized labels, request flag
 * values and language codes. Each column is a NamedObject that pairs an id string, or null, with
 * the localized header returned by getName. SearchResultsModel compares columns with ==, so a
 * column has to be one of these instances and not an equal copy. Being interface fields, they are
 * implicitly public, static and final. Every getI18n text is resolved once, when the interface is
 * first initialized.
 */
package telnerex.features.supersearch;

import telnerex.components.StringBank;
import telnerex.cte.net.NamedObject;
import telnerex.ida.xChange.XChangeStringBank;

/**
 * SearchResultsModel implements this interface so it can name these constants without a prefix.
 */
public interface SearchUIConstants
{
	//Column properties
	public static NamedObject<String> JOBID = new NamedObject(null,SupersearchStringBank.Job_Id.getI18n());
	public static NamedObject<String> MATCHED_STRING = new NamedObject(null,SupersearchStringBank.Matched_String.getI18n());
	/**
	 * MODIFIED_TIME_RECEIVE_TIME and MODIFIED_TIME share the id "modifiedTime", so getColumnId
	 * cannot tell them apart.
	 */
	public static NamedObject<String> MODIFIED_TIME_RECEIVE_TIME =  new NamedObject("modifiedTime", SupersearchStringBank.Modified_Time26Receive_Time.getI18n());
	public static NamedObject<String> MODIFIED_TIME =   new NamedObject("modifiedTime", SupersearchStringBank.Modified_Time.getI18n());
	public static NamedObject<String> NAME_SUBJECT = new NamedObject("subject", SupersearchStringBank.Name26Subject.getI18n());
	public static NamedObject<String> CLIENT = new NamedObject(null, StringBank.CLIENT.getI18n() );
	public static NamedObject<String> TAGS = new NamedObject(null, StringBank.TAGS.getI18n() );
	
	/**
	 * SearchResultsModel.getNotesValue compares Notes column headers against this same localized
	 * SIZE text to decide which cells to parse as sizes.
	 */
	public static NamedObject<String> SIZE =  new NamedObject( "sizeKB", StringBank.SIZE.getI18n() );
	public static NamedObject<String> RECEIVE_TIME =  new NamedObject("recieveTime", SupersearchStringBank.Receive_Time.getI18n());
	public static NamedObject<String> SUBJECT = new NamedObject( "subject", StringBank.SUBJECT_1.getI18n() );
	public static NamedObject<String> NAME = new NamedObject( "subject", StringBank.NAME.getI18n() ) ; //shares the "subject" key with SUBJECT and NAME_SUBJECT
	public static NamedObject<String> MAILBOX = new NamedObject( null, StringBank.MAILBOX_1.getI18n());
	public static NamedObject<String> FOLDER = new NamedObject( "filePath", StringBank.FOLDER.getI18n() );
	public static NamedObject<String> TO = new NamedObject( null, StringBank.TO_1.getI18n());
	public static NamedObject<String> FROM = new NamedObject( null, StringBank.FROM_1.getI18n());
	public static NamedObject<String> APP_TYPE = new NamedObject( null, StringBank.App_Type.getI18n());

	//SharePoint
	public static NamedObject<String> SHAREPOINT_VERSION = new NamedObject(null,StringBank.VERSION.getI18n());
	public static NamedObject<String> AUTHOR = new NamedObject(null,SupersearchStringBank.Created_By.getI18n());
	public static NamedObject<String> TITLE = new NamedObject(null,SupersearchStringBank.Title.getI18n());
	public static NamedObject<String> ID =  new NamedObject(null,SupersearchStringBank.Id.getI18n());
	
	/**
	 * The id "Mimetype" is distinct from "MIME", the navigation field name SearchResultsModel uses
	 * when filtering this column.
	 */
	public static NamedObject<String> MIME_TYPE = new NamedObject( "Mimetype", SupersearchStringBank.Mime_Type.getI18n());
	public static NamedObject<String> TYPE = new NamedObject( null, StringBank.TYPE_1.getI18n());

	public static NamedObject<String> BACKUP_JOBTIME = new NamedObject(null,StringBank.BACKUP_TIME.getI18n());
	public static NamedObject<String> DATABASE_NAME = new NamedObject(null,StringBank.DATABASE_NAME_2.getI18n());
	public static NamedObject<String> STATUS = new NamedObject(null,StringBank.STATUS.getI18n());
	public static NamedObject<String> SELECTED = new NamedObject(null,StringBank.SELECTED.getI18n());
	public static NamedObject<String> ATTACHMENT = new NamedObject(null,StringBank.Email_Attachment.getI18n());
	public static NamedObject<String> IMPORTANCE = new NamedObject(null,StringBank.Email_flag.getI18n());
	public static NamedObject<String> FAILED_REASON = new NamedObject(null,StringBank.Reason.getI18n());
	public static NamedObject<String> RETENTION_TAG = new NamedObject( null,XChangeStringBank.retentionTag.getI18n());
	public static NamedObject<String> EXPIRATION_DATE = new NamedObject( null,XChangeStringBank.Media_Expiration_Date.getI18n());

	public static String RECEPIENT_ADDRESSES = SupersearchStringBank.Email_Addresses.getI18n();
	public static String SEARCH_FOR_DATA_OWNED_BY = SupersearchStringBank.Search_for_data_owned_by_3eg7Domain29User4.getI18n();
	public static String I_DAS =StringBank.IDAS.getI18n();
	public static String SEARCH = StringBank.SEARCH_1.getI18n();
	public static String SEARCH_FOR_DATA_ACCSESIBLE = SupersearchStringBank.Search_for_data_accessible_by_3eg7Domain29User4.getI18n();
	static public String CLIENT_GROUPS_STR = SupersearchStringBank.Client_Groups.getI18n();
	/**
	 * These flags are distinct bits: 0x4, 0x2 and 1536, which is 0x600, covering bits 0x200 and
	 * 0x400. They can therefore be combined with | without overlapping.
	 */
	public static int INCLUDE_NAVIGATORS = 0x0004;
	public static int EXCLUDE_TEASERS = 0x0002;
	public static int EXCLUDE_TAGS_FLAG = 1536;

	public static String SEARCH_FOR_DATA_OWNED_BY_GROUP = SupersearchStringBank.Search_for_data_owned_by_group_3eg7Domain29Group4.getI18n();
	public static String EXPAND_GROUP = SupersearchStringBank.Expand_Group.getI18n();
	
	/**
	 * Language codes, mostly two-letter ISO 639-1 codes, with Chinese given as separate simplified
	 * and traditional names.
	 */
	public static final String[] supportedLangs = { "af", "sq", "ar", "hy",
		"az", "bn", "eu", "bs", "br", "bg", "be", "ca", "zh-simplified",
		"zh-traditional", "hr", "cs", "da", "nl", "en", "eo", "et", "fo",
		"fa", "tl", "fi", "fr", "fy", "gl", "ka", "de", "el", "kl", "ha",
		"he", "hi", "hu", "is", "id", "ga", "it", "ja", "kk", "ky", "ko",
		"ku", "la", "lv", "lb", "lt", "mk", "ms", "mt", "mi", "mn", "nb",
		"nn", "pl", "pt", "rm", "ro", "ru", "se", "sr", "sk", "sl", "es",
		"sw", "sv", "ta", "th", "tr", "uk", "ur", "uz", "vi", "cy", "yi",
		"zu"};	
	/**
	 * Equals 2147483637, ten below Integer.MAX_VALUE, which leaves room to add up to 10 without
	 * int overflow.
	 */
	public static final int MAX_FAST_INTEGER = Integer.MAX_VALUE - 10;
}
