/*
 * Holds the user-facing text of the DB2 screens and dialogs as enum constants, each carrying its
 * default English wording in a @Text annotation. One shared ResourceBundle is loaded when the enum
 * class initialises, using the terminating constant _END_ as the argument to
 * CVResourceBundle.getBundle. Callers ask a constant for its text through getI18n, which hands the
 * constant and the bundle to EnumUtil.getI18n on the first call and keeps the result in that
 * constant's own field for later calls. Messages with indexed placeholders such as {0} and {1}
 * expect the caller to supply arguments in the index order written in the text.
 */
package telnerex.ida.db2;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum Db2StringBank implements I18nAware {
	@Text(text = "New Instance")New_Instance,
	@Text(text = "Instance Name")Instance_Name,
	@Text(text = "Compression")Compression,
	@Text(text = "Incremental")Incr,
	@Text(text = "Delta")Delt,
	/**
	 * Two arguments: {0} is placed first and {1} follows the "Streams:" label, so a caller passing
	 * ("X", 4) gets "X, Streams: 4".
	 */
	@Text(text = ("{0}, Streams: {1}"))_100125_Streams7_10112,
	@Text(text = "DB Subset")DB_Subset,
	@Text(text = "Entire DB")Entire_DB,
	/**
	 * The leading <html> lets a Swing component render the paragraphs and bold tags; note the
	 * placeholder order is reversed in the text, so argument {1} is the target database and
	 * argument {0} is the instance, and swapping the caller's arguments would swap them in the
	 * warning.
	 */
	@Text(text = ("<html>" + ("<p>Restore will overwrite the target database <b>{1}</b> at instance <b>{0}</b> if it exists</p>" + "<p>Do you want to continue?</p></html>")))existing_database_overwrite_warning,
	@Text(text = "Incremental Restore (from one Full backup image)")Incremental_Restore_3from_one_Full_backup_image4,
	/**
	 * Argument {0} is the backup set shown in brackets and argument {1} is the word the user must
	 * type back to confirm; the \n splits the prompt onto two lines.
	 */
	@Text(text = ("This operation will permanently remove the data in backup set [ {0} ].\n" + "To confirm this action, type \"{1}\" below."))treenode_BackupSetNode_key18,
	@Text(text = "The input string is incorrect.  Please retype.")The_input_string_is_incorrect6__Please_retype6,
	@Text(text = "Connect as a Different User")Connect_as_a_Different_User,
	@Text(text = "Storage Policy for All Log Files:")Storage_Policy_for_All_Log_Files7,
	@Text(text = "Set DB2 User Account")Set_DB2_User_Account,
	@Text(text = "DB2 User Account:")DB2_User_Account7,
	@Text(text = "Billing Department")Billing_Department,
	@Text(text = "Catalog Partition No:")Catalog_Partition_No7,
	@Text(text = "Are you sure you want to delete {0} and all of its backup sets?")treenode_W2KSqlInstanceNode_key13,
	@Text(text = "Some DB2 Backup Set")Some_DB2_Backup_Set,
	@Text(text = "No more database can be configured.")No_more_database_can_be_configured6,
	@Text(text = "Home:")Home7,
	@Text(text = "DB2 Home:")DB2_Home,
	@Text(text = "DB2 Instance Type:")db2_instance_type,
	@Text(text = "Clean Up Auxiliary Database after Export")Cleanup_Auxdb,
	@Text(text = "To the End of the Logs (Current Time)")EndOf_Logs,
	@Text(text = "Export destination for Table dump files")Export_Path,
	@Text(text = "Browsing for \"Table Dump Path\"...")Browsing_for_1Table_Dump_Path1666,
	@Text(text = "Note: Export / Import includes DDL for all schema objects.")Table_Note,
	@Text(text = "pureScale")db2_client_type_purescale,
	@Text(text = "Out-of-place Snap Database Restore")Out_Of_Place_Snap_Db_Restore,
	@Text(text = "DPF")db2_client_type_dpf,
	@Text(text = "DB2 MultiNode")db2_distributed_database,
	@Text(text = "DB2")db2_only,
	@Text(text = "Database Storage Type:")DatabaseStorageType,
	@Text(text = "Automatic")Automatic,
	@Text(text = "Non-Automatic")NonAutomatic,
	@Text(text = "Default Storage Policy:")Default_Storage_Policy7,
	@Text(text = "Storage Policy for Command line Backup:")Storage_Policy_for_Command_line_Backup7,
	@Text(text = "Auto detect new and deleted partitions")Auto_detect_new_and_deleted_partitions,
	@Text(text = "Browsing for DB2 HOME of {0}")Browsing_for_DB2_HOME_of_10012,
	@Text(text = "Browsing for DB2 HOME")Browsing_for_DB2_HOME,
	/**
	 * Annotation values must be compile-time constants, so long messages are built only from
	 * concatenated string literals like this one; a method call or non-constant variable here
	 * would not compile.
	 */
	@Text(text = ("Select the software compression to be used for\n" + ("\"Command Line Backup\". In case hardware compression is not\n" + "available or not selected on the destination storage policy copy.")))components_SoftwareCompressionPanel_key6,
	@Text(text = "Default Storage Policy")Default_Storage_Policy,
	@Text(text = "Command line Storage Policy")Command_line_Storage_Policy,
	@Text(text = "Creating New Instance")Creating_New_Instance,
	@Text(text = "(Note: Applies to Third-Party Command Line Backup only.)")dialog_DB2InstancePropertyDialog_key137,
	@Text(text = "Pseudo Client name is required.")Pseudo_Client_name_is_required6,
	@Text(text = "\"Instance Name\" is required.")_1Instance_Name1_is_required6,
	@Text(text = "\"User\" is required.")_1User1_is_required6,
	@Text(text = "\"Home\" is required.")_1Home1_is_required6,
	@Text(text = "\"Default Storage Policy\" is required.")_1Default_Storage_Policy1_is_required6,
	@Text(text = "\"Storage Policy for All Log Files\" is required.")_1Storage_Policy_for_All_Log_Files1_is_required6,
	@Text(text = "\"Storage Policy for Command line Backup\" is required.")dialog_DB2InstancePropertyDialog_key20,
	@Text(text = "Add / Refresh")Add_26_Refresh,
	@Text(text = "DB2 Partition Clients")DB2_Partition_Clients,
	@Text(text = "Add Clients")Add_Clients,
	@Text(text = "Selection:")Selection7,
	@Text(text = "Available DB Names:")Available_DB_Names7,
	@Text(text = "Creating New Backup Set")Creating_New_Backup_Set,
	@Text(text = "Choose the New Backup Names")Choose_the_New_Backup_Names,
	@Text(text = "Need to select new backup set name(s).")Need_to_select_new_backup_set_name3s46,
	@Text(text = "Redirect Table Space Containers")Redirect_Table_Space_Containers,
	@Text(text = "Table Space:")Table_Space7,
	@Text(text = "Container Name:")Container_Name7,
	@Text(text = "Staging Directory:")Staging_Directory7,
	@Text(text = "Redirect All Table Spaces to:")Redirect_All_Table_Spaces_to7,
	@Text(text = "Browse for Restore Redirect Path")Browse_for_Restore_Redirect_Path,
	@Text(text = "Browse for clone staging location")Browse_Staging_Location,
	@Text(text = "Browsing for Container Name of Table Space ({0})")Browsing_for_Container_Name_of_Table_Space_3100124,
	@Text(text = "Editing Container Name of Table Space ({0})")Editing_Container_Name_of_Table_Space_3100124,
	/**
	 * These five state words are the literal status labels; the messages that follow spell the
	 * required state in the same upper-case form, so changing one wording here without the
	 * matching message would make the two disagree on screen.
	 */
	@Text(text = "SHUTDOWN")SHUTDOWN,
	@Text(text = "STARTED")STARTED,
	@Text(text = "MOUNTED")MOUNTED,
	@Text(text = "DISCONNECTED")DISCONNECTED,
	@Text(text = "CONNECTED")CONNECTED,
	/**
	 * The texts for key5, key6 and key8 are identical, as are key11 and key14, yet each is its own
	 * constant and therefore its own entry; merging or deleting one changes which constant its
	 * callers must use, and each can be given a different translation.
	 */
	@Text(text = ("Database must be MOUNTED in order to perform entire database restore. Ensure that\n" + ("the database is MOUNTED and then click OK.")))components_OStatus_key5,
	@Text(text = ("Database must be MOUNTED in order to perform entire database restore. Ensure that\n" + ("the database is MOUNTED and then click OK.")))components_OStatus_key6,
	@Text(text = ("Database must be STARTED in order to perform entire database restore. Ensure that\n" + ("the database is STARTED and then click OK.")))components_OStatus_key7,
	@Text(text = ("Database must be MOUNTED in order to perform entire database restore. Ensure that\n" + ("the database is MOUNTED and then click OK.")))components_OStatus_key8,
	@Text(text = "Please make sure that all the selected tablespaces/datafiles are OFFLINE and then click OK")components_OStatus_key9,
	@Text(text = ("Database must be STARTED in order to restore Control Files. Please make sure that the\n" + "database is STARTED and click OK"))components_OStatus_key10,
	@Text(text = "Database must be OPEN or MOUNTED to perform this backup.")components_OStatus_key11,
	@Text(text = "Database must be MOUNTED to perform this backup.")Database_must_be_MOUNTED_to_perform_this_backup6,
	@Text(text = "Database must be OPEN to perform this backup.")Database_must_be_OPEN_to_perform_this_backup6,
	@Text(text = "Database must be OPEN or MOUNTED to perform this backup.")components_OStatus_key14,
	@Text(text = ("When Database is MOUNTED, you can only perform backup on subclient\n" + "of offline database mode."))components_OStatus_key15,
	@Text(text = ("Database must be MOUNTED to perform this backup. Please make sure\n" + "database is MOUNTED then click OK"))components_OStatus_key16,
	/**
	 * {0} is the item whose status is shown and {1} is the status text, for example ("SAMPLE",
	 * "STARTED") gives "Status of SAMPLE: STARTED".
	 */
	@Text(text = "Status of {0}: {1}")Status_of_100127_10112,
	@Text(text = "getting status...")getting_status666,
	@Text(text = "Backup Options for Subclient: {0}")Backup_Options_for_Subclient7_10012,
	@Text(text = "Backup Data")Backup_Data,
	@Text(text = "Entire Database")Entire_Database,
	@Text(text = "Database Subset")Database_Subset,
	@Text(text = "Online Backup")Online_Backup,
	@Text(text = ("If you select \"Offline Backup\" all running DB2 applications " + "before backup will be terminated."))dialog_DB2SubClientPropertyDialog_key131,
	@Text(text = "Offline Backup")Offline_Backup,
	@Text(text = "Number of Buffers:")Number_of_Buffers7,
	@Text(text = "Buffer Size:")Buffer_Size7,
	@Text(text = "Backup Log Files")Back_up_Log_Files,
	@Text(text = "Delete Log Files After")Delete_Log_Files_After,
	@Text(text = "PreBackup Process")PreBackup_Process,
	@Text(text = "Parallelism:")Parallelism,
	@Text(text = "Use Db2  Compression")UseCompression,
	@Text(text = "Use Dedupe Device")UseDB2Dedup,
	@Text(text = "Recover Table Until")Recover_Table_Until,
	@Text(text = "Uses Backup Image for Point In Time selected during Browse")Use_Backup_Image_PIT,
	@Text(text = "Database Server Port:")Database_Port,
	@Text(text = "Please provide db2look parameters")Addition_Parameter_Error,
	@Text(text = "Please provide valid Server Port")ServerPort_Error,
	@Text(text = "Please provide Export path")ExportPath_Error,
	@Text(text = "Please provide Database Name")Database_Error,
	@Text(text = "Please provide Target Database Path")Target_DatabasePath_Error,
	@Text(text = "\"Target Database Path\" must be specified on LUN device if \"Out-of-place Snap Database Restore\" is selected.")Out_Of_Place_Snap_Database_Restore_Warning,
	/**
	 * A single placeholder wraps the field label in quotes, covering the same pattern as the
	 * specific "... is required." entries above without a separate constant per field.
	 */
	@Text(text = "\"{0}\" required.")Generic_Required_Error,
	/**
	 * Six arguments in order: source database parts {0}/{1}, source client {2}, destination parts
	 * {3}/{4} and destination client {5}.
	 */
	@Text(text = "Database {0}/{1} on client {2} will be cloned to {3}/{4} on {5}.")Clone_Confirm_Message,
	@Text(text = "PostBackup Process")PostBackup_Process,
	@Text(text = "Run Post Scan Process for all attempts.")Run_Post_Scan_Process_for_all_attempts6,
	@Text(text = "Run Post Backup Process for all attempts.")Run_Post_Backup_Process_for_all_attempts6,
	@Text(text = "Number of Data Backup Streams:")Number_of_Data_Backup_Streams7,
	@Text(text = "Stream Threshold:")Stream_Threshold7,
	@Text(text = "Browsing for PreBackup process")Browsing_for_PreBackup_process,
	@Text(text = "Browsing for PostBackup process")Browsing_for_PostBackup_process,
	@Text(text = "Items in bold are not included in any Online Subset subclient.")dialog_DB2SubClientPropertyDialog_key15,
	/**
	 * Same wording as key134 further down; both are kept as distinct constants for the same reason
	 * as the duplicated status messages.
	 */
	@Text(text = "Total of all streams for all partitions should be less than")dialog_DB2SubClientPropertyDialog_key133,
	@Text(text = "\"Subclient Name\" is required.")_1Subclient_Name1_is_required6,
	@Text(text = "\"Data Storage Policy\" is required.")_1Data_Storage_Policy1_is_required6,
	@Text(text = "Need to select at least \"Backup Data\" or \"Backup Log Files\".")dialog_DB2SubClientPropertyDialog_key121,
	@Text(text = ("Online Backup Mode is selected. In this mode, you should enable " + "Backup Log Files option if you wish to restore database."))Backup_Log_Files_For_Online_Backup_Mode,
	@Text(text = "Need to select tablespace for the Subset.")Need_to_select_tablespace_for_the_Subset6,
	@Text(text = "Total of all streams for all partitions should be less than")dialog_DB2SubClientPropertyDialog_key134,
	@Text(text = "Restore Log Files")Restore_Log_Files,
	@Text(text = "All Log Files")All_Log_Files,
	@Text(text = "By Point in Time")By_Point_in_Time,
	/**
	 * This text is repeated under ida_db2_restore_DB2LogFilesPanel_key9, so a wording change made
	 * to one constant is not carried to the other.
	 */
	@Text(text = "The \"Start\" Point in Time must be earlier than the \"End\" Point in Time.")dialog_DB2RestoreOptionDialog_key47,
	@Text(text = "The \"Start\" Point in Time must be earlier than the \"End\" Point in Time.")ida_db2_restore_DB2LogFilesPanel_key9,
	/**
	 * The restore-options version spells out "Log Serial Number" while the log-files-panel version
	 * just below abbreviates it to "LSN"; they are separate entries with different default text.
	 */
	@Text(text = "The \"Start\" Log Serial Number must be smaller than the \"End\" Log Serial Number")dialog_DB2RestoreOptionDialog_key48,
	@Text(text = "The \"Start\" LSN must be smaller than the \"End\" LSN.")ida_db2_restore_DB2LogFilesPanel_key10,
	@Text(text = "Recover DB")Recover_DB,
	@Text(text = "Alternate Log Path:")Alternate_Log_Path7,
	@Text(text = "History File Path")History_File_Path,
	@Text(text = "To the End of the Logs")To_the_End_of_the_Logs,
	@Text(text = "To a Point in Time:")To_a_Point_in_Time7,
	@Text(text = "Overflow Directory:")Overflow_Directory7,
	@Text(text = "Leave in Roll-forward Pending State")Leave_in_Roll15forward_Pending_State,
	@Text(text = "Browsing for \"Overflow Directory\"...")Browsing_for_1Overflow_Directory1666,
	@Text(text = "Browsing for \"Alternate Log Path\"...")Browsing_for_1Alternate_Log_Path1666,
	@Text(text = "Browsing for \"History File Path\"...")Browsing_for_1History_File_Path1666,
	@Text(text = "Disk Extent")Disk_Extent,
	@Text(text = "File Page")File_Page,
	@Text(text = "Disk Page")Disk_Page,
	@Text(text = "File Extent")File_Extent,
	@Text(text = "Total Pages")Total_Pages,
	@Text(text = "Under DB Dir")Under_DB_Dir,
	@Text(text = "Is Accessible")Is_Accessible,
	@Text(text = "Total pages must be a positive number.")A_total_pages_must_be_a_positive_number6,
	@Text(text = "A container name must not be empty.")A_container_name_must_not_be_empty6,
	@Text(text = "Browsing for DB2 container")Browsing_for_DB2_container,
	@Text(text = "Browsing for DF of SID:")Browsing_for_DF_of_SID7,
	@Text(text = "Browsing for Archive Log Target Directory of SID:")Browsing_for_Archive_Log_Target_Directory_of_SID7,
	@Text(text = "Pages")Pages,
	@Text(text = "Container Name")Container_Name,
	@Text(text = "Online Restore")Online_Restore,
	@Text(text = "Offline Restore")Offline_Restore,
	@Text(text = "Available Images:")Available_Images7,
	@Text(text = "Report File:")Report_File7,
	@Text(text = "Select Backup Images")Select_Backup_Images,
	@Text(text = "Auto Pick Backup Images")Use_Latest_Backup_Image,
	@Text(text = "Backup Images")Backup_Images,
	@Text(text = "Need to select \"Backup Images\".")Need_to_select_1Backup_Images16,
	@Text(text = "Browsing for \"Report File\"...")Browsing_for_1Report_File1666,
	@Text(text = "History Files")History_Files,
	@Text(text = "Choose from the current database view")Choose_from_the_current_database_view,
	@Text(text = "Redirect")Redirect,
	@Text(text = "Destination Instance:")Destination_Instance7,
	@Text(text = "Target Database Name:")Target_Database_Name7,
	@Text(text = "Force Cleanup")Force_Cleanup,
	@Text(text = "Target Database Path:")Target_Database_Path7,
	@Text(text = "Roll-forward (Reapply the Logs)")Roll15forward_3Reapply_the_Logs4,
	@Text(text = "DB2 Restore Options")DB2_Restore_Options,
	@Text(text = "DB2 Table Restore Options")DB2_Table_Restore_Options,
	@Text(text = "DB2 Live Sync Options")DB2_Live_Sync_Options,
	@Text(text = "DB2 Live Sync Advanced Options")DB2_Live_Sync_Advanced_Options,
	@Text(text = "Source & Destination")Source_14_Destination,
	@Text(text = "Restore Arguments")Restore_Arguments,
	@Text(text = "Roll-Forward")Roll15Forward,
	@Text(text = "Database Backup is initiated on first available client")first_avaialable_node_is_used_for_data_backup,
	@Text(text = "Browsing for \"Target Database Path\"...")Browsing_for_1Target_Database_Path1666,
	@Text(text = "The latest Database View:")The_latest_Database_View7,
	@Text(text = "The Database View as of:")The_Database_View_as_of7,
	@Text(text = "Need to select at least \"Restore Data\" or \"Restore Log Files\" or \"Roll-forward\".")dialog_DB2RestoreOptionDialog_key411,
	@Text(text = "To Restore \"Entire Database\" select \"Offline Restore\".")dialog_DB2RestoreOptionDialog_key41,
	@Text(text = "Need to select table spaces for \"Database Subset\".")dialog_DB2RestoreOptionDialog_key42,
	@Text(text = "Need to select \"Destination Computer\".")Need_to_select_1Destination_Computer16,
	@Text(text = "Need to Select Client")Need_to_select_client,
	@Text(text = "Need to select \"Destination Instance\".")Need_to_select_1Destination_Instance16,
	@Text(text = "Need to select \"Target Database Name\".")Need_to_select_1Target_Database_Name16,
	@Text(text = "Need to make selection.")Need_to_make_selection6,
	@Text(text = "Recover Database")Recover_Database,
	@Text(text = "Restore Confirmation")Restore_Confirmation,
	/**
	 * Six arguments: {0} to {2} fill the Source row and {3} to {5} the Destination row, each
	 * joined with " > "; the rows are HTML table-row markup inside the opening <HTML>.
	 */
	@Text(text = "<HTML><tr><b>Source</b>: {0} > {1} > {2}</tr><tr><b>Destination</b>: {3} > {4} > {5}</tr>")Restore_Confirmation_Source_Dest,
	/**
	 * Uses only arguments {3}, {4} and {5}, the same indexes as the Destination row of
	 * Restore_Confirmation_Source_Dest, so a caller passing one six-element argument list to both
	 * fills client [{3}] and database [{4}::{5}] consistently; the text has no <html> prefix of
	 * its own.
	 */
	@Text(text = ("<tr>DB2 database [{4}::{5}] on client [{3}] will be deactivated and overwritten,<br> " + "do you want to continue?<br></tr>"))Restore_Confirmation_Message_Full,
	/**
	 * Same argument layout as the full-restore message above, so only the wording differs between
	 * an entire-database restore and a tablespace restore.
	 */
	@Text(text = ("<tr>DB2 database tablespaces for database " + "[{4}::{5}] on client [{3}] will be overwritten,<br> do you want to continue?<br></tr>"))Restore_Confirmation_Message_Partial,
	@Text(text = "Storage Paths")StoragePaths,
	@Text(text = "Table Restore Options")Table_Options,
	@Text(text = "Paths")Paths,
	@Text(text = "Priority")Priority,
	@Text(text = "Roll-forward (Reapply the Logs)")Roll15forward_3Reapply_the_Logs,
	/**
	 * The first literal is joined to a parenthesised concatenation; the whole expression still
	 * consists of literals only, which keeps it a legal constant for the annotation.
	 */
	@Text(text = "Need to select at least \"Backup DB\" " + ("or \"Backup Archive Log\" " + "or \"Backup SA\" or \"Backup FTI\"."))documentum_empty_subclient_error,
	@Text(text = "Database Backup must be selected with Storage Area Backup")Database_Backup_SQL_Error,
	@Text(text = "Auto-Discover Instances and Databases")AUTO_INSTANCE_AND_DATABASE_DISCOVERY,
	@Text(text = "Discover Instances")INSTANCE_AND_DATABASE_DISCOVERY,
	@Text(text = "Discover Databases")DATABASE_DISCOVERY,
	@Text(text = ("DB2 Instances will be discovered.\n" + " Do you want to continue? "))Discover_Instance_message,
	@Text(text = ("DB2 databases will be discovered.\n" + " Do you want to continue? "))Discover_Database_message,
	@Text(text = "A storage path must not be empty.")A_storage_path_must_not_be_empty6,
	@Text(text = "Redirect storage groups")Redirect_Storage_groups,
	@Text(text = "Storage groups:")Storage_groups,
	@Text(text = "Browsing for storage paths")Browsing_for_Storage_paths,
	/**
	 * {0} is the text being replaced and {1} its replacement; REPLACE_WARNING below adds {2} for
	 * the storage groups being changed.
	 */
	@Text(text = "Are you sure you want to replace \"{0}\" with \"{1}\" in all storage groups?")REPLACE_QUESTION,
	@Text(text = "Replacing \"{0}\" with \"{1}\" in storage groups \"{2}\"")REPLACE_WARNING,
	@Text(text = "Version history")Version_History,
	@Text(text = "Version")Version,
	@Text(text = "Creation time")Creation_Time,
	@Text(text = "Upgrade time")Upgrade_Time,
	/**
	 * _END_ carries no display text and is marked localise = false; it closes the constant list
	 * with the required semicolon, so new entries go above it. It is also the constant handed to
	 * getBundle in the static block.
	 */
	@Text(localise = false) _END_;

	/**
	 * One bundle shared by every constant, marked localise = false like the other non-text
	 * members.
	 */
	@Text(localise = false)
	static ResourceBundle rb;
	static {
		// Enum constants are all created before static initialisers run, so rb is still null while
		// the constants are constructed; nothing reads it then because the enum declares no
		// constructor. If getBundle throws here, class initialisation fails and every later use of
		// the enum fails with it.
		rb = CVResourceBundle.getBundle(_END_);
	}

	/**
	 * Per-constant cache of the looked-up text; each enum constant is a single instance, so this
	 * value is shared by every caller of that constant, and null means no lookup has stored a
	 * result yet.
	 */
	@Text(localise = false)
	String str = null;

	/**
	 * Returns the text for this constant, doing the bundle lookup at most once per constant as
	 * long as that lookup gives a non-null value.
	 */
	@Override
	public String getI18n() {
		// First call on, for example, New_Instance finds str null and performs the lookup; later
		// calls skip straight to the return. If EnumUtil.getI18n returns null, str stays null and
		// the lookup is repeated on the next call.
		if (str == null) {
			// Passes both the shared bundle and this constant so the lookup can choose the entry
			// for this constant; the result is stored before returning so later calls do not touch
			// rb.
			str = EnumUtil.getI18n(rb, this);
		}
		// Returns the cached value, which is whatever the first successful lookup produced for
		// this constant.
		return str;
	}
}
