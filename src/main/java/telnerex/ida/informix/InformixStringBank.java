/*
 * Holds the localizable texts for the Informix screens, one enum constant per message, with its
 * default English text in the @Text annotation. getI18n resolves a constant's text from a resource
 * bundle shared by all constants and caches it on the constant. The bundle is loaded with the
 * final, non-localised _END_ constant as its key. Some texts contain placeholders such as {0} and
 * {1} that callers fill in. Others contain \n line breaks or HTML, which affect how dialogs and
 * labels show them.
 */
package telnerex.ida.informix;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum InformixStringBank implements I18nAware
{
  @Text(text = "Instance (INFORMIX SID)")                Instance_3INFORMIX_SID4                       ,
  @Text(text = "Select the type of database backup:")    Select_the_type_of_database_backup7           ,
  /**
   * Takes two placeholders: {0} goes inside the parentheses and {1} is the status after the colon.
   */
  @Text(text = "Status of ({0}): {1}")                   Status_of_31001247_10112                      ,
  @Text(text = "Please select Tablespace to be restored.")     Please_select_Tablespace_to_be_restored6      ,
  @Text(text = "Tablespace")  Tablespace,
  @Text(text = "Tablespace:")  Tablespace7,
  
  /**
   * The \n splits the warning over two lines, and the escaped quotes show the exact phrase the
   * user is asked to type. {0} receives the backup set name.
   */
  @Text(text = "This operation will permanently remove the data in backup set [ {0} ].\nTo confirm this action, type \"erase and reuse media\" below.")  treenode_BackupSetNode_key18,
  /**
   * Message for when the typed confirmation does not match the requested phrase.
   */
  @Text(text = "The input string is incorrect.  Please retype.") The_input_string_is_incorrect6__Please_retype6,

  @Text(text = "Whole System Restore (Parallel)") Whole_System_Restore_3Parallel4,
  @Text(text = "Whole System Restore (Serial)") Whole_System_Restore_3Serial4,
  @Text(text = "Whole System Physical Restore") Whole_System_Physical_Restore,
  @Text(text = "Whole System Logical Restore") Whole_System_Logical_Restore,
  @Text(text = "Partial Warm Restore") Partial_Warm_Restore,
  @Text(text = "Critical Dbspace cold Restore") Critical_Dbspace_cold_Restore,
  @Text(text = "Entire Instance Restore") Entire_Instance_Restore,
  @Text(text = "Partial Restore") Partial_Restore,
  @Text(text = "Restore Mode:") Restore_Mode7,
  @Text(text = "Restore Emergency Boot File (ixbar)") Restore_Emergency_Boot_File_3ixbar4,
  @Text(text = "Restore ONCONFIG File") Restore_ONCONFIG_File,
  @Text(text = "Physical") Physical,
  @Text(text = "Logical") Logical,
  @Text(text = "Copy ID") Copy_ID,
  @Text(text = "Number of restore streams:") Number_of_restore_streams7,
  @Text(text = "The latest Database View:") The_latest_Database_View7,
  @Text(text = "The Database View as of:") The_Database_View_as_of7,
  @Text(text = "Informix Restore Options for Client:") Informix_Restore_Options_for_Client7,
  /**
   * Built by concatenating constant strings, which Java allows inside an annotation value. Each
   * option name appears on its own quoted line.
   */
  @Text(text = "You need to select any one of the options mentioned below for this action\n" +
          "\"Physical\"\n" +
          "\"Logical\"\n" +
          "\"Restore Emergency Boot File\"\n" +
          "\"Restore ONCONFIG File\"") informix_InformixBaseRstDialog_key22,

  @Text(text = "INFORMIX USER") INFORMIX_USER,
  @Text(text = "Creating New Instance (INFORMIX SID)") Creating_New_Instance_3INFORMIX_SID4,
  @Text(text = "(Note: Applies to Third-Party Command Line Backup only.)") dialog_DB2InstancePropertyDialog_key137,
  @Text(text = "getting SID status...")  getting_SID_status666,
  @Text(text = "INFORMIX SERVER:") INFORMIX_SERVER7,
  @Text(text = "INFORMIX Version:") INFORMIX_Version7,
  @Text(text = "Informix Password")  Informix_Password,
  @Text(text = "Billing Department") Billing_Department,
  /**
   * Spread over three lines by embedded \n breaks. It is used as the compression caption on the
   * Informix storage device panel.
   */
  @Text(text = "Select the software compression to be used for\n" +
"\"Command Line Backup\". In case hardware compression is not\n" +
"available or not selected on the destination storage policy copy.")  components_SoftwareCompressionPanel_key6,

  @Text(text = "Storage Policy used for user command backup of data:")  informix_InformixInstancePropertyDialog_key12,
  @Text(text = "Storage Policy used for all Logical Logs backups:")  Storage_Policy_used_for_all_Logical_Logs_backups7,

  @Text(text = "INFORMIX DIR") INFORMIX_DIR,
  @Text(text = "INFORMIX Status:") INFORMIX_Status7,
  @Text(text = "ONCONFIG File") ONCONFIG_File,
  @Text(text = "SQLHOSTS File") SQLHOST_File,
  @Text(text = "Storage Policy used for the data of default subclient:")  informix_InformixInstancePropertyDialog_key11,

  @Text(text = "Please enter valid Informix Server name.") Please_enter_valid_Informix_Server_name6,
  @Text(text = "Name conflicted with the other Informix Server.") Name_conflicted_with_the_other_Informix_Server6,
  /**
   * {0} receives the name shown after "of" in the browse title; the next constant works the same
   * way for the SQLHOSTS file.
   */
  @Text(text = "Browsing for INFORMIX ONCONFIG file of {0}") Browsing_for_INFORMIX_ONCONFIG_file_of_10012,
  @Text(text = "Browsing for INFORMIX SQLHOSTS FILE of {0}") Browsing_for_SQLHOSTFILE_of_10012,
  @Text(text = "ORACLEUSER")                             ORACLEUSER,
  @Text(text = "Check READ ONLY")                        Check_READ_ONLY,
  @Text(text = "From the Latest Backup")                 From_the_Latest_Backup,
  @Text(text = "Tag")                                    Tag,
  @Text(text = "Up To Logical Log")                      Up_To_Logical_Log,
  @Text(text = "Informix Advanced Restore Options for Client:") Informix_Advanced_Restore_Options_for_Client7,
  /**
   * Two-line confirmation text; the \n break sits before "the selected time".
   */
  @Text(text = "You have selected a future time for this restore. You can only schedule this restore after\n" +
          "the selected time. Do you wish to continue?") informix_InformixRstDialog_key8,

@Text(text = "Changing the restore data Point In Time may alter the partial data you selected because it is not present\n" +
          "at the time. Do you want to proceed?")   informix_InformixRstDialog_key9,

  @Text(text = "from the latest table view") from_the_latest_table_view,
  @Text(text = "Job Priority")   Job_Priority,

@Text(text="New Instance (INFORMIX SID)") New_Instance_3INFORMIX_SID4,
@Text(text="Off-Line") Off15Line,
@Text(text="On-Line") On15Line,
@Text(text="Quiescent") Quiescent,
@Text(text="Fast-Recovery") Fast15Recovery,
@Text(text="Blocked") Blocked,
@Text(text="INFORMIX USER:") INFORMIX_USER7,
@Text(text="INFORMIX DIR:") INFORMIX_DIR7,
/**
 * Starts with an HTML tag, so a Swing label renders it as HTML and shows the note in italics
 * rather than as raw tags.
 */
@Text(text="<HTML><I>Note: SQLHOSTS File required if Informix Server Version is 12.10 or later</I>") WINDOWS_INFORMIX_NOTE,
@Text(text="Database must be OFFLINE in order to perform entire database restore. Ensure that\n" +
"the database is OFFLINE and then press OK.") informix_InfStatus_key1,
@Text(text = "Database must be ONLINE to perform this backup.") Database_must_be_ONLINE_to_perform_this_backup6,
@Text(text="Database must be in ONLINE OR QUIESCENT state to perform Backup. Ensure that\n" +
"the database is ONLINE OR QUIESCENT and then press OK.") informix_InfStatus_key3,
@Text(text="Run Post Backup Process for all attempts.")  Run_Post_Backup_Process_for_all_attempts6,
@Text(text="Backup Mode:") Backup_Mode7,
@Text(text="Entire Instance") Entire_Instance_Backup,
@Text(text="Selective") Selective_Backup,
@Text(text="Whole System") Whole_System_Backup3Serial4,
@Text(text="Full Logical Logs Only") Full_Logical_Logs_Only,
@Text(text="Full and Current Logical Logs") Full_and_Current_Logical_Logs,
@Text(text="Current Database View:") Current_Database_View7,
@Text(text="Backup Emergency Boot File(ixbar)") Back_up_Emergency_Boot_File3ixbar4,
@Text(text="Backup ONCONFIG File") Back_up_ONCONFIG_File,
@Text(text="Backup Archive Log") Back_up_Archive_Log,
@Text(text="Backup Control File") Back_up_Control_File,
@Text(text="Backup Level for Incremental") BACKUP_LEVEL,
@Text(text="Items in bold are not included in any Online Subset subclient.") informix_InfSubClientPropertyDialog_key14,
@Text(text="PreBackup Process:") PreBackup_Process7,
@Text(text="PostBackup Process:") PostBackup_Process7,
@Text(text="Archive Log Storage Policy") Archive_Log_Storage_Policy,
@Text(text="Number of Data Backup Streams:")  Number_of_Data_Backup_Streams7,
@Text(text="Maximum Backup Streams:") Maximum_Backup_Streams7,
@Text(text="Informix") Informix,
/**
 * {0} receives the name of the path field being checked.
 */
@Text(text="Please enter valid path for {0}") Please_Enter_Valid_Path,
/**
 * The doubled backslash in the source becomes a single backslash in the shown text, so users see
 * <machine_Name>\<user name>.
 */
@Text(text="Domain or Machine name expected for Informix User Account. Valid format <machine_Name>\\<user name> or <domain name>\\<user name>") dialog_ChangeSiteAccountDialog_UserName_Check,
@Text(text="Name conflicted with another subclient.")   Name_conflicted_with_another_subclient6,


  /**
   * Marked localise=false, so it has no translated text of its own. It exists to identify the
   * bundle in the static field below.
   */
  @Text(localise=false) _END_;

  /**
   * A static field shared by all constants. It is initialised after the constants are created,
   * which works because getI18n is only called later.
   */
  @Text(localise=false) static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
  /**
   * Per-constant cache, null until the first getI18n call stores the looked-up text.
   */
  @Text(localise=false) String str = null;

  /**
   * Looks the text up only while the cache is null, so a lookup that returns null is repeated on
   * the next call.
   */
  public String getI18n() {
    if (str == null) {
      str = EnumUtil.getI18n(rb, this);
    }
    return str;
  }
}
