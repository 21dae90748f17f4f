/*
 * Enum of UI strings for the content-indexing screens. Each constant's name is its key, and its
 * @Text annotation gives the default English text. getI18n looks up the localised text in a
 * resource bundle shared by all constants and caches the result on each constant.
 */
package telnerex.features.contentIndexing;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum ContentIndexingStringBank implements I18nAware {
    @Text(text = "Search Engine Properties") CI_Engine_Properties,
    @Text(text = "Engine Name:") CI_Engine_Name,
    @Text(text = "Engine Type:") Engine_Purpose,
    @Text(text = "Search Engine Description:") CI_Engine_Description7,
    /**
     * Wrapped in html tags so that a Swing label renders the br tag as a line break.
     */
    @Text(text = "<html>Number of Objects <br/> (successful + failed + skipped) :</html>") Number_of_Objects7,
    @Text(text = "Total Objects:") Number_of_Objects_8,
    @Text(text = "Total Size :") Total_Disk_Size,
    @Text(text = "Percentage Free Space :") Percentage_Free_Space,
    @Text(text = "Successful :") Number_of_Successful_Objects,
    @Text(text = "Failed :") Number_of_Failed_Objects,
    @Text(text = "Skipped :") Number_of_Skipped_Objects,
    @Text(text = "Note: Number of objects is addition of successful, failed and skipped items") Number_of_Objects_Note,
    @Text(text = "(includes successful, failed and skipped items)") Number_of_Objects_Includes_Items,
    @Text(text = "Max Object Size(MB):") Max_Object_Size3MB47,
    @Text(text = "Document Types:") Document_Types7,
    @Text(text = "Admin/Search Analytics URL") Admin_Url7,
    @Text(text = "Search Engine Version:") CI_Engine_Version7,
    @Text(text = "Share Preview With:") Share_Preview_With,
    @Text(text = "Store Tag Information In:") Store_Tag_Info,
    @Text(text = "Change") Engine_Change,
    @Text(text = "Search Engine Options") Search_Engine_Options,
    @Text(text = "Note:   Only supported between Exchange Compliance Archiver and Mailbox Emails.") Note_For_SE_Options,
    @Text(text = "Maximum Number of Batch Slots") Maximum_Number_of_Batch_Slots,
    @Text(text = "Maximum Number of Documents Per Batch") Maximum_Number_of_Documents_Per_Batch,
    @Text(text = "My Cloud") My_Cloud,
    @Text(text = "Cloud Description cannot be greater than 255 characters.") features_contentIndexing_CloudPropertiesDialog_key9,
    /**
     * The {0} placeholder is filled by whoever formats this text with the character count, and the
     * leading newline puts the message on its own line.
     */
    @Text(text = "\n You have entered {0} characters") __You_have_entered_10012_characters,
    @Text(text = "Search Engine Node Properties") CI_Engine_Node_Properties,
    @Text(text = "Server Type:") Server_Type7,
    @Text(text = "Username:") UserName7,
    @Text(text = "Install Directory:") Install_Dir7,
    @Text(text = "Index Directory:") Index_Dir7,
    @Text(text = "Temp Directory:") Temp_Dir7,
    @Text(text = "Base Port:") Base_Port7,
    @Text(text = "Number of Objects") No_of_Objects,
    @Text(text = "Index Size:") Index_Size7,
    @Text(text = "N/A") NotApplicable,
    @Text(text = "Free Space:") Free_Space7,
    @Text(text = "Version information") Version_information,
    @Text(text = "Update status") Update_status,
    @Text(text = "Update Status:") Update_Status7,
    @Text(text = "Package") Package,
    stagingLocation,
    stagingPath,
    change,
    @Text(text = "Unity Server Properties Dialog") UNITY_SERVER_PROPERTIES_DIALOG,
    @Text(text = "Invalid Local staging Path.") INVALID_LOCAL_PATH,
    @Text(text = "Invalid Network staging Path.") INVALID_SHARED_PATH,

    @Text(text = "Index large files (files greater than 50 MB)") supportLargeFiles,
    @Text(text = "Content indexing of large files requires the files to be saved to disk before indexing") supportLargeFiles_comment,
    @Text(text = "Note: Saving these settings will restart all services on search engine client") restartSolrServerComment,
    @Text(text = "Services will not come up if memory assigned is more than available System Memory") jvmMaxMemWarning,
    @Text(text = "Index large files (files up to 250 MB)") supportLargeFilesSolr,
    @Text(text = "Extended Indexing Engine") metadataIndexing,
    @Text(text = "Content Indexing Engine") contentIndexing,
    @Text(text = "Ram Buffer Size (MB)") ramBufferSize,
    @Text(text = "No. of Segments") mergefactor,
    @Text(text = "HTML Preview Required") htmlPreview,
    @Text(text = "Extract Body Required") extractBody,
    @Text(text = "View Image Preview for PPT") ifImgPreivewForPPT,
    @Text(text = "Generate thumbnail images for mobile apps") ifGenerateThumbNailImage,
    @Text(text = "Exact keyword match support") ifExactKeywordMatch,
    @Text(text = "Pre-generate previews") ifGeneratePreviewDuringCI,
    @Text(text = "Document Processing Timeout (s)") stellentTimeout,
    @Text(text = "Unzip Size Limit (MB)") unzipSizeLimit,
    @Text(text = "Zipped Size Limit (MB)") zippedSizeLimit,
    @Text(text = "Sequentially process files greater than (MB)") singleStreamSizeLimit,
    @Text(text = "Java Min Memory (MB):") minMemory,
    @Text(text = "Java Max Memory (MB):") maxMemory,
    @Text(text = "Restore to Default") restoreDefault,
    @Text(text = "JVM Save Failed") jvm_save_failed,
    @Text(text = "JVM Max memory cannot be less than JVM Min memory") JVM_Max_less_than_JVM_Min,
    @Text(text = "Port:") Content_Extractor_Port_Number,
    @Text(text = "Url:") Content_Extractor_Url,
    @Text(text = "Please select only one node as multi-node standalone index server cloud is not supported.") MultiNodesAnalyzerSelectionError,
    /**
     * Excluded from localisation; it is also the constant passed to CVResourceBundle.getBundle to
     * choose the bundle for the whole enum.
     */
    @Text(localise = false)
    _END_;
    /**
     * Per-constant cache of the looked-up text, since each enum constant is a single instance; it
     * stays null until getI18n first runs.
     */
    @Text(localise = false)
    String i18nString;
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    public String getI18n() {
        // The first call resolves the text through EnumUtil.getI18n and stores it, and later calls
        // return the stored string. If the lookup returns null, the lookup is repeated on every
        // call.
        if (i18nString == null) {
            i18nString = EnumUtil.getI18n(resourceBundle, this);
        }
        return i18nString;
    }
}
