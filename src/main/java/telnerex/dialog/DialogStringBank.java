/*
 * Gives every fixed text of the console's dialogs a constant in one enum; most constants carry a
 * @Text annotation holding their wording, and a few carry none. A caller gets a constant's text
 * through getI18n. On first use it passes the shared resource bundle and the constant to
 * EnumUtil.getI18n, then stores the answer in that constant's str field, so later calls return the
 * stored string with no new lookup. The bundle is fetched once, into a static field, by handing
 * the _END_ constant to CVResourceBundle.getBundle. Many texts are MessageFormat-style patterns
 * with numbered {n} slots, HTML documents or strings split by \n, so editing a text means keeping
 * its slot numbers, quotes and markup in step with the arguments supplied for it.
 */
package telnerex.dialog;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum DialogStringBank implements I18nAware {
	/**
	 * Holds one \n, so the warning shows on two lines: the two recommendation sentences, then the
	 * question. The space after the last full stop and the space before the question mark are part
	 * of the value, so the first line ends in a space.
	 */
	@Text(text = "It is recommended to have index cache on local disk of MediaAgent for optimal performance. UNC Path or Network Share is not recommended. \nAre you sure you want to continue ?")
	Network_Share_Warning,

	/**
	 * An HTML document with a fixed hyperlink in its anchor tag. The link target is part of this
	 * string, not a slot, so pointing it elsewhere means editing the text itself. The value is two
	 * literals joined with + inside the annotation; the compiler folds them into one constant,
	 * because annotation values must be compile-time constants.
	 */
	@Text(text="<html>To avoid restore of indices from previous backups, copy the existing indices to the" +
			" index cache server. For instructions, please click <a href=\'http://docs.example/release_10_0_0/books_online_1/english_us/features/index_cache_server/advanced.htm#Using_Index_Cache_Server_for_Job_Restarts_in_Failover_Scenarios\'>here</a>.</html>")
	Move_Indices_Warning,

	@Text(text="")
	Move_Indices_Warning_Title,

	@Text(text="Loaded Component")
	Loaded_Component,

	/**
	 * A pattern with one slot. Under MessageFormat a String argument "11.0" prints as given, while
	 * a Double 11.0 goes through the locale's number format and prints "11", and 11.25 prints
	 * "11.25". Passing the version as a String keeps its exact form.
	 */
	@Text(text = "CommServe Version: {0}")
	Version7_10012,

	@Text(text = "Version Details")
	Version_Details,

	@Text(text = "Add Directory Share Name Pair")
	Add_Directory_Share_Name_Pair,

	@Text(text = "Edit Directory Share Name Pair")
	Edit_Directory_Share_Name_Pair,

	@Text(text = "Enter Directory Name")
	Enter_Directory_Name,

	@Text(text = "Please enter a valid Directory Path")
	Please_enter_a_valid_Directory_Path,

	@Text(text = "Enter Share Name")
	Enter_Share_Name,

	@Text(text = "Add Oracle Instance")
	Add_Oracle_Instance,

	@Text(text = "ORACLE User")
	ORACLE_User,

	@Text(text = "ORACLE Home")
	ORACLE_Home,

	@Text(text = "Connect String User Name")
	Connect_String_User_Name,

	@Text(text = "Connect String Password")
	Connect_String_Password,

	@Text(text = "Connect String Host")
	Connect_String_Host,

	@Text(text = "ORACLE HOME:")
	ORACLE_HOME7,

	@Text(text = "Enter Instance Details")
	Enter_Instance_Details,

	/**
	 * Argument 0 fills the position after "on", so for host hostA the result ends in "on hostA".
	 * The next text has the same single-slot shape. Extra arguments are ignored, and with an empty
	 * argument array MessageFormat prints the literal "{0}".
	 */
	@Text(text = "Browsing for ORACLE HOME on {0}")
	Browsing_for_ORACLE_HOME_on_10012,

	@Text(text = "Browsing for TNS_ADMIN on {0}")
	Browsing_for_TNS_ADMIN_on_10012,

	@Text(text = "No leading and trailing spaces allowed in Instance Name.")
	dialog_AddOrclInstToQRAgentDialog_key17,

	@Text(text = "Instance name conflicted with an existing instance.")
	dialog_AddOrclInstToQRAgentDialog_key19,

	@Text(text = "You must enter a path.")
	You_must_enter_a_path6,

	/**
	 * The 0 is literal text, not a slot, so this string can only report an empty result. A
	 * non-zero count needs a different text or a pattern with {0}.
	 */
	@Text(text = "Total records found : 0")
	Total_records_found_7_0,

	@Text(text = "Do not Verify Data")
	Do_not_Verify_Data,

	/**
	 * Three lines separated by \n: the notice that the action cannot be reversed, the effect on
	 * Auxiliary Copy, then the question. The question ends in " ?", with a space before the mark
	 * as written.
	 */
	@Text(text = "Disabling an Disaster Recovery backup Job is an irreversible action.\nAuxiliary Copy operation of this storage policy will skip this job.\nAre you sure you want to disable this Disaster Recovery backup job ?")
	dialog_AdminJobHistoryDialog_key2,

	@Text(text = "Error in disabling job")
	Error_in_disabling_job,

	@Text(text = "Yes. (Recommended)")
	Yes6_3Recommended4,

	@Text(text = "No. Recovery from partial cycles is not reliable")
	No6_Recovery_from_partial_cycles_is_not_reliable,

	@Text(text = "Total records count :")
	Total_records_count_7,

	@Text(text = "Pick for Data Verification")
	Pick_for_Data_Verification,

	@Text(text = "Restore Selected Jobs")
	Restore_Selected_Jobs,

	@Text(text = "Retain Job")
	Retain_Job,

	@Text(text = "Retain Until:")
	Retain_Until,

	@Text(text = "View Failed Items")
	View_Failed_Items,

	@Text(text = "View Content Index")
	View_Content_Index,

	@Text(text = "Successful Items")
	Successful_Items,

	@Text(text = "Failed Items")
	Failed_Items,

	@Text(text = "Skipped Items")
	Skipped_Items,

	@Text(text = "To view successful, failed or skipped items, Operation Manager Package must be installed on the CommServe")
	viewSuccessFailedSkipped_OperationsPackage_message,

	@Text(text = "View Content Indexed Items")
	View_Content_Indexed_Items,

	@Text(text = "View Failed Content Indexed Items")
	View_Failed_Content_Indexed_Items,

	@Text(text = "Do Not Copy")
	Do_Not_Copy,

	@Text(text = "Change Retention")
	Change_Retention,

	@Text(text = "Do you want dependent jobs to be computed?")
	Do_you_want_dependent_jobs_to_be_computed9,

	@Text(text = "To be copied")
	To_be_copied,

	@Text(text = "Pick For Copy")
	Pick_For_Copy,

	@Text(text = "Allow Copy")
	Allow_Copy,

	@Text(text = "Prevent Copy")
	Prevent_Copy,

	/**
	 * Two slots in natural order. Under MessageFormat, a job ID passed to {1} as a Long or Integer
	 * is grouped by the locale's number format, so 1234567 prints as 1,234,567 in an English
	 * locale. Passing the ID as a String prints the digits unchanged.
	 */
	@Text(text = "Search {0} for Job ID {1}")
	Search_10012_for_Job_ID_10112,

	/**
	 * The limit of 1000 is literal text. Nothing in this enum ties it to a number in code, so
	 * changing the limit means editing this sentence too.
	 */
	@Text(text = "The total number of selected Jobs for a particular operation should not be more than 1000")
	dialog_AdminJobHistoryDialog_key23,

	/**
	 * The \n breaks the sentence before "since", giving two lines. The space before \n leaves the
	 * first line ending in a space.
	 */
	@Text(text = "This job cannot be picked for an Auxiliary Copy \nsince the job is not available on the Source Copy")
	dialog_BackupHistoryDialog_key33,

	/**
	 * An HTML document whose paragraph style fixes the width at 600 pixels, so in an HTML-aware
	 * renderer a long job list in {0} wraps inside that width. The IDs sit between "[ " and " ]":
	 * {0} = "12, 15" gives "Jobs [ 12, 15 ] cannot be picked for Auxiliary Copy...". The <br/>
	 * then starts the question on its own line.
	 */
	@Text(text = "<html><body><p style=\'width: 600px;\'> Jobs [ {0} ] cannot be picked for Auxiliary Copy since job(s) are not available on the Source Copy. <br/> Do you want to continue with other jobs</p></body></html>")
	The_following_jobs_cannot_be_picked_for_an_Auxiliary_Copy,

	@Text(text = "Jobs cannot be picked for an Auxiliary Copy \nsince all selected jobs are not available on the Source Copy")
	Jobs_cannot_be_picked,

	/**
	 * Three lines split by \n. It follows the same layout as dialog_AdminJobHistoryDialog_key2 but
	 * names copy rather than a Disaster Recovery backup job. The shared middle sentence is held
	 * separately in each text, so editing one leaves the other as it is.
	 */
	@Text(text = "Disabling a job for copy is an irreversible action.\nAuxiliary Copy operations of this storage policy will skip this job.\nAre you sure you want to disable this job for Auxiliary Copy?")
	dialog_AdminJobHistoryDialog_key12,

	@Text(text = "Do you really want to allow the selected job(s) to be copied?")
	dialog_BackupHistoryDialog_key37,

	@Text(text = "Do you really want to Re-Copy the selected job(s)?")
	dialog_BackupHistoryDialog_key56,

	@Text(text = "Confirm Delete")
	Confirm_Delete,

	@Text(text = "Do you really want to delete the selected job(s)?")
	Do_you_really_want_to_delete_the_selected_job3s49,

	@Text(text = "Failed to Start")
	Failed_to_Start,

	@Text(text = "Job Failed to Start. No items to display.")
	Job_Failed_to_Start6_No_items_to_display6,

	@Text(text = "Unsuccessful Backup Files:")
	Unsuccessful_Backup_Files7,

	/**
	 * The job ID goes into {0}. As a plain slot, a numeric ID is locale-grouped by MessageFormat
	 * (1234567 becomes 1,234,567 in English), while a String ID prints unchanged. The same holds
	 * for the restore-log texts further down.
	 */
	@Text(text = "Oracle Backup Log ( Job ID : {0} ):")
	Oracle_Backup_Log_3_Job_ID_7_10012_47,

	@Text(text = "Objects on which archive failed:")
	Objects_on_which_archive_failed7,

	@Text(text = "No job history found.")
	No_job_history_found6,

	@Text(text = "Error in retaining the job")
	Error_in_retaining_the_job,

	@Text(text = "Error in not retaining the job")
	Error_in_not_retaining_the_job,

	@Text(text = "Error in Re-Copying a Job")
	Error_in_Re15Copying_a_Job,

	@Text(text = "Error in Picking a copy")
	Error_in_Picking_a_copy,

	@Text(text = "Error in Deselecting a copy")
	Error_in_Deselecting_a_copy,

	@Text(text = "Error in deleting the job")
	Error_in_deleting_the_job,

	@Text(text = "Restore All")
	Restore_All,

	/**
	 * With no argument the slot stays visible: MessageFormat prints "{0}" literally for any index
	 * past the end of the argument array, so an empty array gives "All versions of {0}". A null
	 * argument prints "null".
	 */
	@Text(text = "All versions of {0}")
	All_versions_of_10012,

	@Text(text = "Please select a version.")
	Please_select_a_version6,

	@Text(text = "Backups On and After:")
	Backups_On_and_After7,

	@Text(text = "For Monthly Full rule, the month starts on")
	For_Monthly_Full_rule5_the_month_starts_on,

	@Text(text = "For Daily Full rule and Hourly Full rule, the day starts at")
	For_daily_full_rule_and_Hourly_full_rule_the_day_starts_at,

	@Text(text = "For Weekly Full rule, the week starts on")
	For_Weekly_Full_rule5_the_week_starts_on,

	@Text(text = "First full backup")
	First_full_backup,

	@Text(text = "Last full backup")
	Last_full_backup,

	@Text(text = "Select most recent job if there are no more full backup schedules in current time period.")
	dialog_AGCDetailDialog_key207,

	@Text(text = "Wait until the current period is over before selecting a backup for this time period")
	dialog_AGCDetailDialog_key208,

	@Text(text = "For each time period copy the:")
	For_each_time_period_copy_the7,

	@Text(text = "Manually select Backups")
	Manually_select_Backups,

	@Text(text = "Manually select Full Backups")
	Manually_select_Full_Backups,

	@Text(text = "All Backups")
	All_Backups,

	@Text(text = "Select Full Backups at frequency")
	Select_Full_Backups_at_frequency,

	@Text(text = "Select  Backups at frequency")
	Select_Backups_at_frequency,

	@Text(text = "Selection Rule")
	Selection_Rule,

	@Text(text = "Backup Selection")
	Backup_Selection,

	@Text(text = "Decompress Data before Backup")
	Decompress_Data_before_Backup,

	@Text(text = "Use Change Journal")
	Use_Change_Journal,

	@Text(text = "Use Scan Optimization")
	Use_Data_Classification,

	@Text(text = "Do not use DB if older than")
	Do_not_use_DB_if_older_than,

	@Text(text = "Use Classic File Scan")
	Use_Classic_File_Scan,

	@Text(text = "Preserve File Access Time")
	Preserve_File_Access_Time,

	@Text(text = "Backup Set Properties")
	Backup_Set_Properties,

	@Text(text = "Archive Set Properties")
	Archive_Set_Properties,

	@Text(text = "Content Index Set Properties")
	Content_Index_Set_Properties,

	@Text(text = "Billing Department:")
	Billing_Department,

	@Text(text = "Archive set:")
	Archive_set7,

	@Text(text = "Content Index Set:")
	Content_Index_Set7,

	@Text(text = "On Demand:")
	On_Demand7,

	@Text(text = "yes")
	yes,

	@Text(text = "no")
	no,

	@Text(text = "Make this the default Archive Set")
	Make_this_the_default_Archive_Set,

	@Text(text = "FAN-In Backupset")
	FAN_In_Backupset,

	@Text(text = "Check archive bit during backups")
	Check_archive_bit_during_backups,

	@Text(text = "Subclient Policy:")
	Subclient_Policy7,

	@Text(text = "On Demand Backup Set Properties")
	On_Demand_Backup_Set_Properties,

	@Text(text = "Properties of")
	Properties_of,

	/**
	 * In Java source \' is just a single quote, so the stored pattern reads ''{0}''. MessageFormat
	 * turns each doubled quote into one, so {0} = "Default" gives: Backup Set cannot have the
	 * reserved name 'Default'. Shown without formatting, both the doubled quotes and the braces
	 * stay visible.
	 */
	@Text(text = "Backup Set cannot have the reserved name \''{0}\''")
	Backup_Set_cannot_have_the_reserved_name_221001222,

	@Text(text = "Backup sets with user-defined subclients do not qualify to be associated with a subclient policy.")
	Backup_Set_User_Defined_SubClients_Msg,

	@Text(text = "Subclient policy will be associcated on the Backupset Node.")
	SubClient_Policy_association_on_Backup_Set_Msg,

	@Text(text = "Name conflicted with the other backup set.")
	Name_conflicted_with_the_other_backup_set6,

	@Text(text = "All Bookmarks")
	All_Bookmarks,

	@Text(text = "Show")
	Show,

	@Text(text = "Show Drive Throughput")
	Show_Drive_Throughput,

	@Text(text = "Throughput")
	Throughput,

	@Text(text = "Show throughput for last")
	Show_throughput_for_last,

	@Text(text = "Hour(s)")
	Hour3s4,

	@Text(text = "Rated Throughput ( Native ) :")
	Rated_Throughput_3_Native_4_7,

	@Text(text = "Read Throughput :")
	Read_Throughput_7,

	@Text(text = "Write Throughput :")
	Write_Throughput_7,

	@Text(text = "MB/Sec")
	MB26Sec,

	@Text(text = "Centera Info")
	Centera_Info,

	@Text(text = "Access Paths")
	Access_Paths,

	@Text(text = "Port")
	Port,

	@Text(text = "Cluster Name:")
	Cluster_Name7,

	@Text(text = "Space Used:")
	Space_Used7,

	@Text(text = "Total Space:")
	Total_Space7,

	@Text(text = "Server Name:")
	Server_Name7,

	@Text(text = "Please specify User Name.")
	Please_specify_User_Name6,

	@Text(text = "Please specify password.")
	Please_specify_password6,

	@Text(text = "You must specify either a valid user name / password pair, or a valid Exchange Server Name.")
	dialog_ChangeAccountAndServerDialog_key7,

	@Text(text = "Change  Account")
	Change__Account,

	@Text(text = "Login Name:")
	Login_Name7,

	@Text(text = "Password mismatch. Please try again.")
	Password_mismatch6_Please_try_again6,

	@Text(text = "Change Active Library Controller")
	Change_Active_Library_Controller,

	@Text(text = "Current Active Controller:")
	Current_Active_Controller7,

	@Text(text = "Failover Controllers:")
	Failover_Controllers7,

	@Text(text = "Use This Account")
	Use_This_Account,

	@Text(text = "Enter Network Password")
	Enter_Network_Password,

	@Text(text = "Incorrect password or unknown username to selected access path")
	dialog_ChangeBackupAccountDialog_key7,

	@Text(text = "Please enter a user name")
	Please_enter_a_user_name,

	/**
	 * The \" escapes yield plain double quotes around the slash. The \n falls mid-sentence, after
	 * "You should not", so the message shows on two lines.
	 */
	@Text(text = "User Impersonation is supported only for Windows OS. You should not\nenter \"/\" in User Name field.")
	dialog_ChangeBackupAccountDialog_key11,

	@Text(text = "Passwords do not match")
	Passwords_do_not_match,

	@Text(text = "Empty password is not allowed, Please enter a password")
	dialog_ChangeBackupAccountDialog_key10,

	@Text(text = "Empty User Name Password will be set. Do you want to proceed?")
	dialog_ChangeBackupAccountDialog_key12,

	/**
	 * Each break is written as space, \n, space, so the first line ends with a space and the
	 * second and third lines start with one. dialog_Warn_deselect_preview below has the same
	 * layout and differs only in what it names.
	 */
	@Text(text = "Deconfiguring this option will turn off the engine on the MediaAgent. \n User will not be able to run analytics job and view reports on webconsole. \n Do you wish to continue?")
	dialog_Warn_deselect_analytics2,

	@Text(text = "Deconfiguring this option will turn off the content extractor on the MediaAgent. \n User will not be able to use the content extractor service. \n Do you wish to continue?")
	dialog_Warn_deselect_preview,

	@Text(text = "New Priority:")
	New_Priority7,

	@Text(text = "All Selected Jobs")
	All_Selected_Jobs,

	@Text(text = "All Jobs for this Client:")
	All_Jobs_for_this_Client7,

	@Text(text = "All Jobs on this MediaAgent:")
	All_Jobs_on_this_MediaAgent7,

	@Text(text = "Only Jobs for this Agent Type:")
	Only_Jobs_for_this_Agent_Type7,

	@Text(text = "Set Priority")
	Set_Priority,

	@Text(text = "Select Jobs")
	Select_Jobs,

	@Text(text = "Change NT Account")
	Change_NT_Account,

	@Text(text = "Windows Account:")
	Windows_Account7,

	@Text(text = "Change Network Password")
	Change_Network_Password,

	@Text(text = "Change password for computer")
	Change_password_for_computer,

	@Text(text = "Password :")
	Password_7,

	@Text(text = "Confirm Password :")
	Confirm_Password_7,

	@Text(text = "Please enter a valid password.")
	Please_enter_a_valid_password6,

	@Text(text = "Error Changing Password")
	Error_Changing_Password,

	/**
	 * Like the reserved-name text, this pattern holds ''{0}'', which MessageFormat prints as a
	 * single-quoted name: {0} = "host1" gives "...changed for computer 'host1'." The full stop
	 * stays after the closing quote.
	 */
	@Text(text = "The network password was successfully changed for computer \''{0}\''.")
	dialog_ChangePasswordDialog_key11,

	@Text(text = "Change Exchange Administrator Account")
	Change_Exchange_Administrator_Account,

	@Text(text = "Exchange Administrator Account:")
	Exchange_Administrator_Account7,

	@Text(text = "Change Exchange Site Service Account")
	Change_Exchange_Site_Service_Account,

	@Text(text = "Exchange Site Service Account:")
	Exchange_Site_Service_Account7,

	@Text(text = "Please reset the Site Service Account of the other Exchange Application.")
	dialog_ChangeSiteAccountDialog_key6,

	@Text(text = "Change Password Dialog")
	Change_Password_Dialog,

	@Text(text = "Your password has expired. Please enter new password.")
	dialog_ChangeUserPasswordDialog_key2,

	@Text(text = "Please enter a valid password and try again.")
	Please_enter_a_valid_password_and_try_again6,

	/**
	 * Two lines. The break follows "do not match." directly, with no space before \n.
	 */
	@Text(text = "The password and confirm password do not match.\nPlease make sure that they match and try again.")
	dialog_ChangeUserPasswordDialog_key4,

	@Text(text = "The application exits now.")
	The_application_exits_now6,

	@Text(text = "Domain")
	Domain,

	@Text(text = "Enter password.")
	Enter_password6,

	@Text(text = "Enter User Name.")
	Enter_User_Name6,

	/**
	 * The single quotes here are not doubled. Shown as a plain string they appear as written. Run
	 * through MessageFormat, each lone quote would open or close a quoted section and be dropped,
	 * giving: The Confirm Password does not match the Password.
	 */
	@Text(text = "The 'Confirm Password' does not match the 'Password'.")
	dialog_ChangeUserPasswordDomainDialog_key5,

	@Text(text = "Use User Account")
	Use_User_Account,

	@Text(text = "Clean Drive")
	Clean_Drive,

	@Text(text = "Please select drives to be cleaned:")
	Please_select_drives_to_be_cleaned7,

	@Text(text = "Drive No.")
	Drive_No6,

	@Text(text = "Drive Name")
	Drive_Name,

	@Text(text = "Number of Mounts")
	Number_of_Mounts,

	@Text(text = "Total Hours Used")
	Total_Hours_Used,

	@Text(text = "Hours Used since Last Clean")
	Hours_Used_since_Last_Clean,

	@Text(text = "Total Read, Write Errors")
	Total_Read5_Write_Errors,

	@Text(text = "Read, Write errors since Last Clean")
	Read5_Write_errors_since_Last_Clean,

	@Text(text = "Total Mount, Unmount Errors")
	Total_Mount5_Unmount_Errors,

	@Text(text = "Mount, Unmount errors since Last Clean")
	Mount5_Unmount_errors_since_Last_Clean,

	@Text(text = "Please select at least one drive to clean.")
	Please_select_at_least_one_drive_to_clean6,

	@Text(text = "Clean Drives Error")
	Clean_Drives_Error,

	@Text(text = "Low WaterMark for media in the library:")
	Low_WaterMark_for_media_in_the_library7,

	@Text(text = "Enable Auto-Discovery of media into default scratch pool")
	dialog_LibraryDetailDialog_key70,

	@Text(text = "Default Media Type:")
	Default_Media_Type7,

	@Text(text = "Use new media first")
	Use_new_media_first,

	@Text(text = "Use most used media first")
	Use_most_used_media_first,

	@Text(text = "Cleaning Media Group Properties")
	Cleaning_Media_Group_Properties,

	@Text(text = "BarCode Patterns")
	BarCode_Patterns,

	@Text(text = "Cleaning Media Selection Criteria")
	Cleaning_Media_Selection_Criteria,

	@Text(text = "Cleaning Media Group")
	Cleaning_Media_Group,

	/**
	 * Two lines: the conflict statement, then the request on its own line.
	 */
	@Text(text = "A media group with this name already exists.\nPlease choose a unique name.")
	dialog_SMGDetailDialog_key7,

	@Text(text = "Reboot Client if Required")
	Reboot_Client_if_Required,

	@Text(text = "Sync Software Cache")
	Sync_Update_Caches,

	@Text(text = "Login Credentials:")
	Login_Credentials,

	@Text(text = "Continue with Install updates even if jobs are running on the computer")
	dialog_ClientPatchInstallJobOptionsDialog_key3,

	@Text(text = "Download Updates Job Options")
	Download_Updates_Job_Options,

	@Text(text = "Type Of Operation")
	Type_Of_Operation,

	@Text(text = "Install Updates")
	Install_Updates,

	@Text(text = "Upgrade Clients")
	Upgrade_Clients,

	@Text(text = "Select Client for Browse")
	Select_Client_for_Browse,

	@Text(text = "Shell Script")
	Shell_Script,

	@Text(text = "Batch File")
	Batch_File,

	@Text(text = "Synchronously")
	Synchronously,

	@Text(text = "Asynchronously")
	Asynchronously,

	@Text(text = "Overwrite")
	Overwrite,

	@Text(text = "Append")
	Append,

	@Text(text = "Script Format:")
	Script_Format7,

	@Text(text = "Run Mode:")
	Run_Mode7,

	@Text(text = "Fully qualified file name required.")
	Fully_qualified_file_name_required6,

	@Text(text = "Saving the Job as a Script")
	Saving_the_Job_as_a_Script,

	@Text(text = "Are you sure you want to overwrite?")
	Are_you_sure_you_want_to_overwrite9,

	@Text(text = "Confirm Overwrite")
	Confirm_Overwrite,

	@Text(text = "Select a location in :")
	Select_a_location_in_7,

	@Text(text = "If file exists")
	If_file_exists,

	@Text(text = "User with Permission to Save File")
	User_with_Permission_to_Save_File,

	@Text(text = "Please enter file name")
	Please_enter_file_name,

	@Text(text = "Please enter valid user name")
	Please_enter_valid_user_name,

	@Text(text = "Password cannot be empty.")
	Password_cannot_be_empty,

	@Text(text = "Profile Name:")
	Profile_Name7,

	@Text(text = "Mailbox Name:")
	Mailbox_Name7,

	@Text(text = "Exchange Server Name:")
	Exchange_Server_Name7,

	@Text(text = "Account Name")
	Account_Name,

	@Text(text = "Account Password:")
	Account_Password7,

	@Text(text = "Domain:")
	Domain7,

	@Text(text = "SharePoint Portal Server Name")
	SharePoint_Portal_Server_Name,

	/**
	 * The \n comes after "will ", so the sentence carries on to a second line that begins with "be
	 * completed". The trailing space stays at the end of the first line.
	 */
	@Text(text = "Please enter the account information required below. The Agent registration will \nbe completed with the information supplied")
	dialog_CompleteAgentRegistration_key2,

	@Text(text = "Error Message")
	Error_Message,

	@Text(text = "Please enter the Account Name and Password")
	Please_enter_the_Account_Name_and_Password,

	@Text(text = "Please enter the Domain Name")
	Please_enter_the_Domain_Name,

	@Text(text = "Please enter the SharePoint Portal Server Name")
	Please_enter_the_SharePoint_Portal_Server_Name,

	@Text(text = "Please enter the Profile Name")
	Please_enter_the_Profile_Name,

	@Text(text = "Please enter the MailBox Name")
	Please_enter_the_MailBox_Name,

	@Text(text = "Please enter the Server Name")
	Please_enter_the_Server_Name,

	@Text(text = "response")
	response,

	/**
	 * Same text as dialog_CompleteAgentRegistration_key18 and _key20 below. The three constants
	 * resolve and cache separately in getI18n, so editing one leaves the other two unchanged.
	 */
	@Text(text = "Registration of the agent completed successfully. But the client has not been completely registered.")
	dialog_CompleteAgentRegistration_key16,

	@Text(text = "Registration of the agent completed successfully.")
	Registration_of_the_agent_completed_successfully6,

	@Text(text = "Registration of the agent completed successfully. But the client has not been completely registered.")
	dialog_CompleteAgentRegistration_key18,

	@Text(text = "Registration of the agent completed successfully. But the client has not been completely registered.")
	dialog_CompleteAgentRegistration_key20,

	@Text(text = "Change Media Password")
	Change_Media_Password,

	@Text(text = "Enter New Media Password:")
	Enter_New_Media_Password7,

	@Text(text = "Confirm New Media Password:")
	Confirm_New_Media_Password7,

	@Text(text = "Enter Old Media Password:")
	Enter_Old_Media_Password7,

	@Text(text = "Media password and confirm password do not match.")
	Media_password_and_confirm_password_do_not_match6,

	@Text(text = "Container Name:")
	Container_Name7,

	@Text(text = "Capacity (No of Tapes):")
	Capacity_3No_of_Tapes47,

	@Text(text = "Container Details")
	Container_Details,

	@Text(text = "You need to enter container name.")
	You_need_to_enter_container_name6,

	@Text(text = "Number Of Streams")
	Number_Of_Streams,

	/**
	 * Two spaces sit between the colon and {0}, and both survive formatting: {0} = "subclient1"
	 * gives "Content Indexing for:  subclient1".
	 */
	@Text(text = "Content Indexing for:  {0}")
	Content_Indexing_for7__10012,

	@Text(text = "Number of streams to use in parallel")
	Number_of_streams_to_use_in_parallel,

	@Text(text = "Search Engines")
	Content_Index_Engines,

	@Text(text = "Search Engine:")
	Content_Index_Engine7,

	@Text(text = "Please select Search Engine")
	Please_select_Content_Indexing_Engine,

	@Text(text = "Select Copy Precedence")
	Select_Copy_Precedence,

	@Text(text = "New Shelf")
	New_Shelf,

	@Text(text = "Enter Shelf Name")
	Enter_Shelf_Name,

	@Text(text = "Shelf Name")
	Shelf_Name,

	@Text(text = "Select the Default Media Type before this media repository is used as an Export location")
	dialog_CreateNewShelfDialog_key5,

	@Text(text = "Customer ID:")
	Customer_ID7,

	/**
	 * An HTML fragment that sets font size 4 and bold for a heading. The <b> and <font> tags take
	 * effect only in an HTML-aware renderer; a plain text display shows them as characters.
	 */
	@Text(text = "<html> <font size = 4> <b> Iron-Mountain Customer ID </b> </font> </html>")
	dialog_CustomerIdDialog_key2,

	@Text(text = "Customer-ID Information")
	Customer15ID_Information,

	@Text(text = "Match case")
	Match_case,

	@Text(text = "Find what:")
	Find_what7,

	/**
	 * Double quotes are not special in MessageFormat, so they stay around the value: {0} = "abc"
	 * gives Cannot find "abc". Cannot_Find further down is a bare prefix ending in a space, with
	 * no slot.
	 */
	@Text(text = "Cannot find \"{0}\"")
	Cannot_find_1100121,

	@Text(text = "Clear All")
	Clear_All,

	@Text(text = "Select Copies")
	Select_Copies,

	@Text(text = "Include All Clients")
	Include_All_Clients,

	@Text(text = "Age ALL")
	Age_ALL,

	@Text(text = "Age Granular")
	Age_Granular,

	@Text(text = "Prune Selected Copies")
	Prune_Selected_Copies,

	@Text(text = "Prune Copies using selected Libraries")
	Prune_Copies_using_selected_Libraries,

	@Text(text = "Age By Copy")
	Age_By_Copy,

	@Text(text = "Age By Library")
	Age_By_Library,

	@Text(text = "Libraries Available")
	Libraries_Available,

	@Text(text = "Libraries Included")
	Libraries_Included,

	@Text(text = "Granular Aging is not supported for Save As Script")
	dialog_DataAgingOptionsPanel_key16,

	@Text(text = "Granular Aging not Supported")
	Granular_Aging_not_Supported,

	@Text(text = "Clients Available")
	Clients_Available,

	@Text(text = "Licenses Consumed")
	Licenses_Available,

	@Text(text = "Agents Available")
	Agents_Available,

	@Text(text = "Clients Included")
	Clients_Included,

	@Text(text = "Are you sure you want to release the Block level Deduplication license?")
	Releasing_Block_Level_License_Confirmation,

	/**
	 * Both a leading and a trailing space are part of the value. Any trim or equality check
	 * against the shown label has to keep them, and when the text is joined to other words it
	 * brings its own separating spaces.
	 */
	@Text(text = " Licenses to Release ")
	Free_Licenses,

	@Text(text = "Releasing License. Do you want to continue?")
	Releasing_Licenses_Confirmation,

	@Text(text = "Please select at least one license to be released")
	Add_atleast_onelicense,

	/**
	 * The break is written as \n followed by " Do you", so the second line starts with a space.
	 */
	@Text(text = "Deleting the MediaAgent will effect CommCell Migration and Library server.\n Do you want to continue?")
	Delete_MA,

	@Text(text = "Delete MediaAgent")
	Delete_MA_Title,

	@Text(text = "Reconfiguring License. Do you want to continue?")
	Reconfiguring_Licenses_Confirmation,

	@Text(text = "Select Clients")
	Select_Clients,

	@Text(text = "Select a client")
	Select_a_client,

	@Text(text = "Copies must be selected")
	Copies_must_be_selected,

	@Text(text = "Select a Library")
	Select_a_Library,

	@Text(text = "Please select a Destination Library")
	Please_Select_a_Destination_Library,

	@Text(text = "Client Properties Dialog")
	Client_Properties_Dialog,

	@Text(text = "1st Machine Interfaces")
	_1st_Machine_Interfaces,

	@Text(text = "2nd Machine Interfaces")
	_2nd_Machine_Interfaces,

	@Text(text = "Active")
	Active,

	@Text(text = "No Data Interface pairs defined")
	No_Data_Interface_pairs_defined,

	@Text(text = "Please select Network Pair")
	Please_select_Data_Interface_Pair,

	@Text(text = "View All Operations")
	View_All_Operations,

	@Text(text = "Desired Number Of Operations")
	Desired_Number_Of_Operations,

	@Text(text = "Data Recovery History Advanced Filter")
	Data_Recovery_History_Advanced_Filter,

	@Text(text = "Destination Client Computer:")
	Destination_Client_Computer7,

	@Text(text = "Operation Number")
	Operation_Number,

	@Text(text = "All Clients")
	All_Clients,

	@Text(text = "Delete Contents and Move Media")
	Delete_Contents_and_Move_Media,

	@Text(text = "Please select the Destination Scratch or Overwrite Protect Media Pool from below. After Deleting the Contents, Media will be moved to that Media Pool.")
	dialog_DeleteMediaContentDialog_key2,

	@Text(text = "Delete Content Warning !!")
	Delete_Content_Warning_1818,

	/**
	 * Five lines: an intro, two bullet lines indented by three spaces and a hyphen, a
	 * recommendation, and the question. The indents are literal spaces inside the value.
	 */
	@Text(text = "Deleting the Contents of this media will result in the following:\n   - You will not be able to recover previously stored data.\n   - The media will be moved to the specified Scratch or Overwrite Protect Media Pool.\nWe strongly recommend that you do not use this option.\nAre you sure you want to continue?")
	dialog_DeleteMediaContentDialog_key3,

	@Text(text = "Please select a destination Scratch Pool.")
	Please_select_a_destination_Scratch_Pool6,

	@Text(text = "Exported Media")
	Exported_Media,

	@Text(text = "Destination Scratch/Overwrite Protect Media Pool:")
	Destination_Scratch26Overwrite_Protect_Media_Pool7,

	@Text(text = "Retired Group:")
	Retired_Group7,

	@Text(text = "Retired Group Properties")
	Retired_Group_Properties,

	@Text(text = "Please select a media type for auto-discovery.")
	Please_select_a_media_type_for_auto15discovery6,

	@Text(text = "Volume Name:")
	Volume_Name7,

	@Text(text = "Device Controller Details")
	Device_Controller_Details,

	@Text(text = "MountPaths")
	MountPaths,

	@Text(text = "Storage Policy List")
	Storage_Policy_List,

	@Text(text = "Not Assigned")
	Not_Assigned,

	@Text(text = "Select a storage policy to associate with the selected subclients:")
	dialog_DeviceListDialog_key3,

	@Text(text = "Use Labeling scheme that is already defined in Library properties.")
	dialog_DiscoverMediaForSALDialog_key20,

	@Text(text = "Enter identifier of the media to be stamped.")
	Enter_identifier_of_the_media_to_be_stamped6,

	@Text(text = "Stamp Media")
	Stamp_Media,

	@Text(text = "Enter Media Identifier")
	Enter_Media_Identifier,

	@Text(text = "Media Identifier:")
	Media_Identifier7,

	@Text(text = "Stamp")
	Stamp,

	@Text(text = "Please enter the media identifier.")
	Please_enter_the_media_identifier6,

	/**
	 * The limit of 63 is written into the sentence, not passed as an argument.
	 * dialog_DiscoverMediaForSALDialog_key19 below states the same number for the location, so a
	 * change of limit means editing both texts.
	 */
	@Text(text = "The string length of media identifier cannot be longer than 63. Please re-enter media identifier.")
	dialog_DiscoverMediaForSALDialog_key8,

	@Text(text = "Please enter the media location.")
	Please_enter_the_media_location6,

	@Text(text = "The string length of location cannot be longer than 63. Please re-enter location.")
	dialog_DiscoverMediaForSALDialog_key19,

	@Text(text = "Stamp Media Successful")
	Stamp_Media_Successful,

	@Text(text = "Stamp Media Error")
	Stamp_Media_Error,

	@Text(text = "Discover Progress")
	Discover_Progress,

	@Text(text = "Job percentage done:")
	Job_percentage_done7,

	@Text(text = "Extracting data from server.  Please wait....")
	Extracting_data_from_server6__Please_wait6666,

	@Text(text = "Drive Controller Details")
	Drive_Controller_Details,

	@Text(text = "Active:")
	Active7,

	@Text(text = "Drive Accessible:")
	Drive_Accessible7,

	@Text(text = "SCSI ID:")
	SCSI_ID7,

	@Text(text = "Reset Controller")
	Reset_Controller,

	@Text(text = "Use All Drives")
	Use_All_Drives,

	@Text(text = "Allocate No. of Drives")
	Allocate_No6_of_Drives,

	@Text(text = "Unit Cost:")
	Unit_Cost7,

	@Text(text = "Unit Type:")
	Unit_Type7,

	@Text(text = "Drive Pool Properties")
	Drive_Pool_Properties,

	@Text(text = "Enable Drive Pool")
	Enable_Drive_Pool,

	@Text(text = "Drive Pool Name:")
	Drive_Pool_Name7,

	@Text(text = "Drive Pool Type:")
	Drive_Pool_Type7,

	@Text(text = "Number of Drives:")
	Number_of_Drives7,

	@Text(text = "NDMP host name:")
	NDMP_host_name7,

	@Text(text = "Drive Allocation Policy")
	Drive_Allocation_Policy,

	@Text(text = "Cost Category:")
	Cost_Category7,

	@Text(text = "Please use a different Drive Pool name.")
	Please_use_a_different_Drive_Pool_name6,

	@Text(text = "A Drive Pool with this name already exists.")
	A_Drive_Pool_with_this_name_already_exists6,

	@Text(text = "Per MB")
	Per_MB,

	@Text(text = "Per Hour")
	Per_Hour,

	@Text(text = "Per MB Per Hour")
	Per_MB_Per_Hour,

	@Text(text = "Shrink database(s) before Disaster Recovery backups")
	dialog_DumpDROptionsDialog_key2,

	@Text(text = "Disaster Recovery Backup Options")
	Disaster_Recovery_Backup_Options,

	@Text(text = "Mark media full after successful operation")
	Mark_media_full_after_successful_operation,

	@Text(text = "Max")
	Max,

	@Text(text = "Device")
	Device,

	@Text(text = "Shared Disk Device")
	Shared_Disk_Device,

	@Text(text = "Share Mount Path")
	Share_MountPath,

	@Text(text = "Sharing")
	Sharing,

	/**
	 * Same words as Share_Type on the next entry, plus a colon and a trailing space. The two are
	 * separate constants with separate caches; neither text is derived from the other.
	 */
	@Text(text = "Transport Type: ")
	Share_Type1,

	@Text(text = "Transport Type")
	Share_Type,

	@Text(text = "Controllers")
	Controllers,

	@Text(text = "Username")
	Username,

	@Text(text = "Access")
	Access,

	@Text(text = "Read")
	Read,

	@Text(text = "Write")
	Write,

	@Text(text = "Read/Write")
	Read26Write,

	@Text(text = "Device Controller")
	Device_Controller,

	@Text(text = "Currently Mounted On:")
	Currently_Mounted_On7,

	@Text(text = "Capacity:")
	Capacity7,

	@Text(text = "FS Type:")
	FS_Type7,

	@Text(text = "Unique ID:")
	Unique_Id7,

	@Text(text = "Device Alias Name:")
	Device_Alias_Name7,

	@Text(text = "Device Enabled")
	Device_Enabled,

	@Text(text = "Reason:")
	Reason7,

	@Text(text = "Edit BarCode Pattern")
	Edit_BarCode_Pattern,

	@Text(text = "Add BarCode Pattern")
	Add_BarCode_Pattern,

	@Text(text = "Edit BarCode Pattern :")
	Edit_BarCode_Pattern_7,

	@Text(text = "Add BarCode Pattern:")
	Add_BarCode_Pattern7,

	/**
	 * The repeated full stops ("blank...") are three literal periods, not an ellipsis character;
	 * dialog_EditClientNameDialog_key3 to key5 below use the same form.
	 */
	@Text(text = "BarCode Pattern cannot be blank... Please enter valid BarCode Pattern")
	dialog_EditBarCodePatternDialog_key3,

	@Text(text = "Edit Client Name")
	Edit_Client_Name_Dialog,

	@Text(text = "Edit OpenVMS Client Configuration Dialog")
	Edit_OpenVMS_Client_Configuration_Dialog,

	@Text(text = "Edit iSeries Client Configuration Dialog")
	Edit_iseries_Client_Configuration_Dialog,

	@Text(text = "CommServe Hostname:")
	CommServe_HostName7,

	@Text(text = "Edit MediaAgent Name")
	Edit_MediaAgent_Name,

	@Text(text = "MediaAgent Name:")
	MediaAgent_Name7,

	@Text(text = "MediaAgent Host Name:")
	MediaAgent_Host_Name7,

	@Text(text = "MediaAgent CommServe Host Name:")
	MediaAgent_CommServe_Host_Name7,

	@Text(text = "Edit CommCell Name")
	Edit_CommCell_Name,

	@Text(text = "CommCell Computer:")
	CommCell_Computer7,

	@Text(text = "CommCell Host Name:")
	CommCell_Host_Name7,

	@Text(text = "CommCell CommServe Host Name:")
	CommCell_CommServe_Host_Name7,

	/**
	 * The maximum length comes in as {0}: 64 gives "Name cannot be longer than 64 characters.
	 * Please re-type the name." An Integer of 1000 or more would be grouped by the locale, so 1000
	 * prints as 1,000 in English.
	 */
	@Text(text = "Name cannot be longer than {0} characters. Please re-type the name.")
	dialog_EditClientNameDialog_key13,

	@Text(text = "Client Name cannot have the following characters:")
	dialog_EditClientNameDialog_key17,

	/**
	 * Widens the client-only text above by putting the entity kind in {0}. {0} = "Client"
	 * reproduces dialog_EditClientNameDialog_key17 word for word, and {0} = "MediaAgent" gives
	 * "MediaAgent Name cannot have the following characters:".
	 */
	@Text(text = "{0} Name cannot have the following characters:")
	dialog_Edit_NameDialog_key17,

	/**
	 * The figure 255 is literal. The next text repeats it for the CommServe host name, so the two
	 * state the same limit in words and must be changed together.
	 */
	@Text(text = "Host Name cannot be longer than 255 characters. Please re-type the host name.")
	dialog_EditClientNameDialog_key14,

	@Text(text = "CommServe Host Name cannot be longer than 255 characters. Please re-type the CommServe host name.")
	dialog_EditClientNameDialog_key15,

	/**
	 * A run of spaces follows the \n and indents the question on the second line. The spaces are
	 * part of the value, so trimming the text would change how it lines up.
	 */
	@Text(text = "You need to make sure that the network names listed are resolvable and accessible.\n                 Are you sure you want to continue?")
	dialog_EditClientNameDialog_key16,

	@Text(text = "Client Name cannot be blank... Please enter valid client name")
	dialog_EditClientNameDialog_key3,

	@Text(text = "Host Name cannot be blank... Please enter valid client name")
	dialog_EditClientNameDialog_key4,

	@Text(text = "CommServe Host Name cannot be blank... Please enter valid client name")
	dialog_EditClientNameDialog_key5,

	@Text(text = "Allocate number of Writers:")
	Allocate_No6_of_Writers7,

	@Text(text = "Read-Only")
	Read15Only,

	@Text(text = "Read and Write")
	Read_and_Write,

	@Text(text = "Edit Maximum Allowed Writers")
	Edit_Maximum_Allowed_Writers,

	@Text(text = "Access Type")
	Access_Type,

	@Text(text = "Cost Category Detail")
	Cost_Category_Detail,

	@Text(text = "Edit Oracle Instance")
	Edit_Oracle_Instance,

	@Text(text = "ORACLE Version:")
	ORACLE_Version7,

	@Text(text = "ORACLE Status:")
	ORACLE_Status7,

	@Text(text = "Enter name:")
	Enter_name7,

	@Text(text = "Ok")
	Ok,

	@Text(text = "ENTER")
	ENTER,

	@Text(text = "Name cannot be empty. Please enter a valid name.")
	Name_cannot_be_empty6_Please_enter_a_valid_name6,

	@Text(text = "Enter Pass-Phrase")
	Enter_Pass15Phrase,

	/**
	 * Three lines. Each break is preceded by a space ("need to \nenter", "will \nnot"), so the
	 * first two lines end in a space.
	 */
	@Text(text = "Since you have chosen to protect data encryption keys with a pass-phrase, you need to \nenter this pass-phrase in the fields below. Please remember that this pass-phrase will \nnot be stored anywhere. If you forget it, all encrypted backup data will be lost.")
	dialog_EnterPassPhraseDialog_key2,

	/**
	 * Contains one lone apostrophe (client's). Shown directly it prints as written; under
	 * MessageFormat it would start a quoted section and vanish, leaving "clients".
	 */
	@Text(text = "Please enter the same pass-phrase that you used when you enabled pass-phrase \nprotection for this client. We will use it to unlock the client\'s RSA keys.")
	dialog_EnterPassPhraseDialog_key3,

	@Text(text = "Enter Pass-Phrase:")
	Enter_Pass15Phrase7,

	@Text(text = "Re-enter Pass-Phrase:")
	Re15enter_Pass15Phrase7,

	/**
	 * Differs from dialog_ExportPassPhraseDialog_key7 further down only in the last word,
	 * "Pass-Phrases." against "Pass-Phrase."; both show on two lines, the second starting with a
	 * space.
	 */
	@Text(text = "Two Pass-Phrases you entered do not match.\n Please re-enter Pass-Phrases.")
	dialog_EnterPassPhraseDialog_key6,

	/**
	 * The same text appears under dialog_ExportPassPhraseDialog_key8 and
	 * dialog_ResetPassPhraseDialog_key8. Each of the three constants is looked up and cached on
	 * its own.
	 */
	@Text(text = "Pass-Phrase cannot be empty. Please re-enter Pass-Phrase.")
	dialog_EnterPassPhraseDialog_key7,

	@Text(text = "You must enter a valid user name.")
	You_must_enter_a_valid_user_name6,

	@Text(text = "The password entered does not match the Confirm Password.")
	dialog_EnterUserPasswordDomainDialog_key6,

	@Text(text = "List of Spare Media")
	List_of_Spare_Media,

	@Text(text = "Loading List Of Media...")
	Loading_List_Of_Media666,

	@Text(text = "No media found satisfying the criteria.")
	No_media_found_satisfying_the_criteria6,

	@Text(text = "Erase Spare Media")
	Erase_Spare_Media_Dialog,

	@Text(text = "Export Media List")
	Export_Media_List,

	@Text(text = "MediaSideName")
	MediaSideName,

	@Text(text = "BarCode")
	BarCode,

	@Text(text = "Media Status")
	MediaStatus,

	@Text(text = "Erase Spare Media Options")
	Erase_Spare_Media_Options,

	/**
	 * Ends in " \n", as does the next text. Joined in order, this,
	 * dialog_EraseSpareMediaDialog_key15 and Are_you_sure_you_want_to_continue9 form a three-line
	 * message whose first two lines end in a space. Each piece is still its own constant and can
	 * also be shown alone.
	 */
	@Text(text = "This operation will take a long time and is uninterruptible. \n")
	dialog_EraseSpareMediaDialog_key14,

	@Text(text = "If you want to quickly finish this task, select the quick erase option. \n")
	dialog_EraseSpareMediaDialog_key15,

	@Text(text = "Are you sure you want to continue?")
	Are_you_sure_you_want_to_continue9,

	@Text(text = "Use Local Drive")
	Use_Local_Drive,

	@Text(text = "Export Settings")
	Export_Settings,

	@Text(text = "Number of full Metadata Backups to be retained:")
	Number_of_full_Metadata_Backups_to_be_retained7,

	/**
	 * The 90 days is written into the note; no slot carries it, so the figure changes only by
	 * editing the text.
	 */
	@Text(text = "Note: Metadata backups will be retained for 90 days if the destination Disaster Recovery storage policy is not setup.")
	dialog_ERBackupDialog_key6,

	@Text(text = "Backup Metadata Destination folder type:")
	Backup_Metadata_Destination_folder_type7,

	@Text(text = "Back up Metadata to this folder:")
	Back_up_Metadata_to_this_folder7,

	@Text(text = "Backup Settings")
	Backup_Settings,

	/**
	 * A label split by \n into two lines, the second being "Storage Policy:". It differs from
	 * Back_up_Metadata_to_this_folder7 in having the break.
	 */
	@Text(text = "Back Up Metadata to this Disaster Recovery \nStorage Policy:")
	dialog_CSParamsDialog_key21,

	@Text(text = "As you have selected Non-DR policy, your DR Data will be mixed with the backup data.\n Do you want to continue?")
	dialog_ERBackupDialog_key7,

	@Text(text = "Storage Policy Confirmation")
	Storage_Policy_Confirmation,

	@Text(text = "License File Selected:")
	License_File_Selected7,

	@Text(text = "Please enter a valid Network Path for Metadata Backup Location")
	dialog_CSParamsDialog_key41,

	@Text(text = "Please enter a valid Local Path for Metadata Backup Location")
	dialog_CSParamsDialog_key42,

	@Text(text = "Changing Metadata Backup Location requires valid user credentials.")
	dialog_ERBackupDialog_key1,

	@Text(text = "Please enter a valid Metadata Backup Location")
	Please_enter_a_valid_Metadata_Backup_Location,

	@Text(text = "Event Details")
	Event_Details,

	@Text(text = "Event ID:")
	Event_ID7,

	@Text(text = "Date:")
	Date7,

	@Text(text = "Time:")
	Time7,

	@Text(text = "Severity:")
	Severity7,

	@Text(text = "Computer:")
	Computer7,

	@Text(text = "Program:")
	Program7,

	@Text(text = "Event Code:")
	Event_Code7,

	/**
	 * The slot sits on the second line, after the \n: {0} = "lib1" makes the last line read "all
	 * media within this media group from library lib1".
	 */
	@Text(text = "If you are archiving media between libraries, export or manually remove \nall media within this media group from library {0}")
	dialog_ExpMediaWarningDialog_key3,

	@Text(text = "Export Details")
	Export_Details,

	@Text(text = "Media Barcode:")
	Media_Barcode7,

	@Text(text = "Current Phase:")
	Current_Phase7,

	@Text(text = "Source Slot:")
	Source_Slot7,

	@Text(text = "Error:")
	Error7,

	@Text(text = "Export Location Details")
	Export_Location_Details,

	@Text(text = "Stationary")
	Stationary,

	@Text(text = "You need to enter location name.")
	You_need_to_enter_location_name6,

	@Text(text = "You need to enter select location type.")
	You_need_to_enter_select_location_type6,

	@Text(text = "Select Media to be Exported:")
	Select_Media_to_be_Exported7,

	@Text(text = "New Export Location")
	New_Export_Location,

	@Text(text = "Verify Media:")
	Verify_Media7,

	@Text(text = "Please specify a valid new export location")
	Please_specify_a_valid_new_export_location,

	@Text(text = "You need to select the location.")
	You_need_to_select_the_location6,

	@Text(text = "Please select at least one media to export.")
	Please_select_at_least_one_media_to_export6,

	@Text(text = "Export Media Job Details for Job ID:")
	Export_Media_Job_Details_for_Job_ID7,

	@Text(text = "Successfully Exported:")
	Successfully_Exported7,

	@Text(text = "Failed to Export:")
	Failed_to_Export7,

	@Text(text = "Total:")
	Total7,

	@Text(text = "Media Count:")
	Media_Count7,

	@Text(text = "Export Pass-Phrase")
	Export_Pass15Phrase,

	/**
	 * Contains \n\n, which leaves an empty line before the last sentence. That gives five lines:
	 * three of explanation (the first two ending in a space), one blank, and the instruction.
	 */
	@Text(text = "If you have selected Restore Access with a pass-phrase, and you want to \navoid having to enter the pass-phrase in the CommCell Console for every data recovery \noperation, you can export the pass-phrase to a file on the destination client. \n\nPlease specify destination computer and pass-phrase below.")
	dialog_ExportPassPhraseDialog_key3,

	@Text(text = "Pass-Phrase:")
	Pass15Phrase7,

	@Text(text = "Two Pass-Phrases you entered do not match.\n Please re-enter Pass-Phrase.")
	dialog_ExportPassPhraseDialog_key7,

	@Text(text = "Pass-Phrase cannot be empty. Please re-enter Pass-Phrase.")
	dialog_ExportPassPhraseDialog_key8,

	@Text(text = "Copy Data Path Candidates")
	Copy_Data_Path_Candidates,

	@Text(text = "Data Path MediaAgents")
	Data_Path_MediaAgents,

	@Text(text = "Please select the candidates in such a way that all the drivepools belong to the same library or that the index on all the MediaAgents is shared.")
	dialog_FailoverCopyDialog_key20,

	@Text(text = "Only Windows and Unix data paths that share the index cache with the primary data path are listed here.")
	dialog_FailoverCopyDialog_key19,

	@Text(text = "Select copy data path candidates from the following list:")
	dialog_FailoverCopyDialog_key17,

	@Text(text = "Please select at least one data path candidate.")
	Please_select_at_least_one_data_path_candidate6,

	/**
	 * Three sentences, one per line, separated by \n with no spaces around the breaks.
	 */
	@Text(text = "It is recommended to use Disk or Optical Storage as a primary target for data archiving.\nArchiving to sequential devices like tape will cause excessive delays during recall operations.\nDo you still want to use sequential devices like tape as the primary target for data archiving?")
	dialog_FailoverCopyDialog_key21,

	@Text(text = "Extensions:")
	Extensions7,

	@Text(text = "Extension")
	Extension,

	@Text(text = "File Extension List")
	File_Extension_List,

	@Text(text = "Microsoft Agent Character File(HTTP format)")
	Microsoft_Agent_Character_File3HTTP_format4,

	@Text(text = "Microsoft Agent Preview File")
	Microsoft_Agent_Preview_File,

	@Text(text = "Auto Correct List File")
	AutoCorrect_List_File,

	@Text(text = "Panasonic AAC")
	Panasonic_AAC,

	@Text(text = "Microsoft Agent Character File")
	Microsoft_Agent_Character_File,

	@Text(text = "ACW File")
	ACW_File,

	@Text(text = "Microsoft Access Project Extension")
	Microsoft_Access_Project_Extension,

	@Text(text = "Microsoft Access Blank Project Template")
	Microsoft_Access_Blank_Project_Template,

	@Text(text = "AIFF Clip")
	AIFF_Clip,

	@Text(text = "Sound Clip")
	Sound_Clip,

	@Text(text = "Animated Cursor")
	Animated_Cursor,

	@Text(text = "API File")
	API_File,

	@Text(text = "Microsoft Visual FoxPro Application")
	Microsoft_Visual_FoxPro_Application,

	@Text(text = "WinZip File")
	WinZip_File,

	@Text(text = "Active Server Application")
	Active_Server_Application,

	@Text(text = "Windows Media Audio/Video File")
	Windows_Media_Audio26Video_File,

	@Text(text = "Active Server Document")
	Active_Server_Document,

	@Text(text = "Windows Media Audio/Video shortcut")
	Windows_Media_Audio26Video_shortcut,

	@Text(text = "AVI Clip")
	AVI_Clip,

	@Text(text = "Answer Wizard File")
	Answer_Wizard_File,

	@Text(text = "MPEG File")
	MPEG_File,

	@Text(text = "Text File")
	Text_File,

	@Text(text = "Microsoft word document File")
	Microsoft_word_document_File,

	@Text(text = "Microsoft Excel Spread Sheet")
	Microsoft_Excel_Spread_Sheet,

	@Text(text = "JPEG Image File")
	JPEG_Image_File,

	@Text(text = "Bitmap Image File")
	Bitmap_Image_File,

	@Text(text = "Java Class File")
	Java_Class_File,

	@Text(text = "Java Source File")
	Java_Source_File,

	@Text(text = "C++ Source File")
	C3030_Source_File,

	@Text(text = "CXX File")
	CXX_File,

	@Text(text = "Header File")
	Header_File,

	@Text(text = "CSH Script File")
	CSH_Script_File,

	@Text(text = "Windows Batch File")
	Windows_Batch_File,

	@Text(text = "Database File")
	Database_File,

	@Text(text = "Microsoft Project File")
	Microsoft_Project_File,

	@Text(text = "Microsoft Workspace File")
	Microsoft_Workspace_File,

	@Text(text = "Cascade File")
	Cascade_File,

	@Text(text = "XSL Style Sheet")
	XSL_Style_Sheet,

	@Text(text = "Following is the list of extensions already present in either exclude list filter or include list filter.\n")
	dialog_FileExtensionListDialog_key57,

	@Text(text = "Following is the list of extensions already present in either include list filter or exclude list filter.\n")
	dialog_FileExtensionListDialog_key58,

	@Text(text = "Subclient policy filter")
	Subclient_policy_filter,

	@Text(text = "Global filter")
	Global_filter,

	@Text(text = "You cannot change a system database name.")
	You_cannot_change_a_system_database_name6,

	/**
	 * Same text as dialog_SqlAdvancedFileRstOptionDialog_key33 and
	 * dialog_SqlAdvancedRstOptionDialog_key34. The quotes around {0} are double quotes, which
	 * MessageFormat leaves alone: {0} = "db1" gives You cannot change "db1" to a system database
	 * name.
	 */
	@Text(text = "You cannot change \"{0}\" to a system database name.")
	dialog_FindAndReplaceDialog_key15,

	@Text(text = "Find and Replace")
	Find_and_Replace,

	@Text(text = "Find text can not be empty.")
	Find_and_Replace_Error,

	@Text(text = "Replace with:")
	Replace_with7,

	@Text(text = "Cannot find ")
	Cannot_Find,

	@Text(text = "Replace")
	Replace,

	@Text(text = "Replace All")
	Replace_All,

	@Text(text = "Volume ID")
	Volume_ID,

	@Text(text = "Find Media")
	Find_Media,

	@Text(text = "Search By:")
	Search_By7,

	@Text(text = "Enter search criteria for the media:")
	Enter_search_criteria_for_the_media7,

	@Text(text = "Please enter a Barcode or Unique ID")
	Please_enter_a_Barcode_or_Unique_ID,

	/**
	 * Two slots; the second is wrapped in doubled quotes, which MessageFormat collapses.
	 * ("Barcode", "A001") gives No Media with Barcode 'A001' was found. The field name must come
	 * first, since argument 0 is the word after "with".
	 */
	@Text(text = "No Media with {0} \''{1}\'' was found.")
	No_Media_with_10012_221011222_was_found6,

	@Text(text = "Please wait...")
	Please_wait666,

	@Text(text = "Data Aging is running a forecast.")
	Data_Aging_is_running_a_forecast6,

	@Text(text = "Datacenters are being refreshed.")
	Datacenters_being_refreshed,

	@Text(text = "Amazon regions are being refreshed.")
	Amazon_Regions_being_refreshed,

	@Text(text = "Refresh Datacenters")
	RefreshDatacenters,

	@Text(text = "Refresh Hyper-V hosts")
	RefreshHyperVHosts,

	@Text(text = "Refresh Docker Containers")
	Refresh_Docker,

	@Text(text = "Refreshing Docker Containers")
	RefreshingDockerInfo,

	@Text(text = "Refresh VM status")
	RefreshVMStatus,

	@Text(text = "Refresh Container status")
	RefreshContainerStatus,

	@Text(text = "Discover Containers")
	DiscoverContainers,

	@Text(text = "Refresh Amazon Regions")
	RefreshAmazonRegions,

	@Text(text = "Refresh Azure Classic Cloud Services")
	RefreshAzureDatacenters,

	@Text(text = "Refresh Azure Resource Manager")
	RefreshAzureRMDatacenters,

	@Text(text = "Do in background...")
	Do_In_Background,

	@Text(text = "Foreign Group Properties")
	Foreign_Group_Properties,

	@Text(text = "Foreign Media Group")
	Foreign_Media_Group,

	@Text(text = "Discover New Media")
	Discover_New_Media,

	@Text(text = "Discover Cleaning Media")
	Discover_Cleaning_Media,

	@Text(text = "Cleaning Media Type")
	Cleaning_Media_Type,

	@Text(text = "Destination Cleaning Media Pool:")
	Destination_Cleaning_Media_Pool7,

	@Text(text = "No. of media in Free Media Pool:")
	No6_of_media_in_Free_Media_Pool7,

	@Text(text = "No. of media to be discovered:")
	No6_of_media_to_be_discovered7,

	@Text(text = "Please select the media type.")
	Please_select_the_media_type6,

	@Text(text = "Please select the Destination Scratch Pool.")
	Please_select_the_Destination_Scratch_Pool6,

	@Text(text = "Please select the Destination Cleaning Media Pool.")
	dialog_IdentifyNewMediaDialog_key12,

	/**
	 * The upper bound is {0}, written right before an opening parenthesis with no space: 12 gives
	 * "between 1 and 12(no. of media in Free Media Pool)." The lower bound 1 is literal.
	 */
	@Text(text = "Please select the no. of media between 1 and {0}(no. of media in Free Media Pool).")
	dialog_IdentifyNewMediaDialog_key18,

	/**
	 * [{0}] sits on the second line. {0} = "Pool A" makes it read "from Scratch Pool [Pool A] to
	 * the Cleaning Media Pool."
	 */
	@Text(text = "After discovery, move any cleaning tape that may have been discovered \nfrom Scratch Pool [{0}] to the Cleaning Media Pool.")
	dialog_IdentifyNewMediaDialog_key19,

	@Text(text = "Force next backup to be Full(Recommended)")
	Force_next_backup_to_be_Full3Recommended4,

	@Text(text = "Do not force")
	Do_not_force,

	@Text(text = "Force Full Backup: Confirmation")
	Force_Full_Backup7_Confirmation,

	@Text(text = "Incremental Policy")
	Incremental_Policy,

	@Text(text = "Most recent incremental backups may get pruned before next full occurs. It is highly recommended to do Full Backup of all associated clients.")
	dialog_IncrementalSPWarningDialog_key5,

	@Text(text = "Enable this Index Cache")
	Enable_this_Index_Cache,

	@Text(text = "Index Cache Name:")
	Index_Cache_Name7,

	@Text(text = "Index Cache Status:")
	Index_Cache_Status7,

	@Text(text = "Index Cache Offline Reason")
	Index_Cache_Offline_Reason,

	@Text(text = "Index Cache Directory Offline Reason")
	Index_Cache_Directory_Offline_Reason7,

	@Text(text = "Index retention time in days:")
	Index_retention_time_in_days7,

	@Text(text = "Index cleanup percent:")
	Index_cleanup_percent7,

	@Text(text = "Minimum Free Space (MB):")
	Minimum_Free_Space_3MB47,

	@Text(text = "Free Space Warning (MB):")
	Free_Space_Warning_3MB47,

	@Text(text = "Mark Drive Offline for Maintenance")
	Mark_Drive_Offline_for_Maintenance,

	@Text(text = "Mark Drive as Read Only")
	Mark_Drive_as_Read_Only_Mode,

	@Text(text = "Drive Properties")
	Drive_Properties,

	@Text(text = "Drive Controller")
	Drive_Controller,

	@Text(text = "Odometers")
	Odometers,

	@Text(text = "Hardware Info")
	Hardware_Info,

	@Text(text = "Mount Status:")
	Mount_Status7,

	@Text(text = "Operation Phase:")
	Operation_Phase7,

	@Text(text = "Threshold")
	Threshold,

	@Text(text = "Actual Value")
	Actual_Value,

	@Text(text = "Enable Drive")
	Enable_Drive,

	@Text(text = "Broken")
	Broken,

	@Text(text = "Broken:")
	Broken7,

	@Text(text = "Cleaning")
	Cleaning,

	@Text(text = "Cleaning Required:")
	Cleaning_Required7,

	@Text(text = "Last Clean Time:")
	Last_Clean_Time7,

	@Text(text = "Maintenance")
	Maintenance,

	@Text(text = "Read Only Mode")
	Read_Only_Mode,

	@Text(text = "Identification")
	Identification,

	@Text(text = "Firmware Version:")
	Firmware_Version7,

	@Text(text = "Compatible Media:")
	Compatible_Media7,

	@Text(text = "IP Library Description:")
	IP_Library_Description7,

	/**
	 * Differs from MB26Sec only by the trailing comma, which is part of the value; the two
	 * constants are cached separately.
	 */
	@Text(text = "MB/Sec,")
	MB26Sec5,

	@Text(text = "Read Throughput for last Hour:")
	Read_Throughput_for_last_Hour7,

	@Text(text = "Write Throughput for last Hour:")
	Write_Throughput_for_last_Hour7,

	@Text(text = "Active Drive Controller")
	Active_Drive_Controller,

	@Text(text = "On MediaAgent:")
	On_MediaAgent7,

	@Text(text = "No Active Drive Controller")
	No_Active_Drive_Controller,

	@Text(text = "Access Path")
	Access_Path,

	@Text(text = "SCSI ID")
	SCSI_ID,

	@Text(text = "Drive Accessible")
	Drive_Accessible,

	@Text(text = "Drive Controllers table changed:")
	drivecontrollers_table_changed7,

	/**
	 * A fragment ending in "=" with no trailing space, like row_8 and new_value8. Appending a
	 * value directly gives "column =2", "row =3", and "new value=abc" with no space before the
	 * "=".
	 */
	@Text(text = "column =")
	column_8,

	@Text(text = "row =")
	row_8,

	@Text(text = "new value=")
	new_value8,

	@Text(text = "Failover Controllers")
	Failover_Controllers,

	@Text(text = "Drive Pool Name")
	Drive_Pool_Name,

	@Text(text = "This will reset the controller.  Do you wish to continue?")
	dialog_LDriveDetailDialog_key57,

	@Text(text = "A drive with this name already exists.")
	A_drive_with_this_name_already_exists6,

	@Text(text = "The drive is currently online.")
	The_drive_is_currently_online6,

	@Text(text = "Reset...")
	Reset666,

	@Text(text = "Serial Number:")
	Serial_Number7,

	@Text(text = "Drive Pool Association")
	Drive_Pool_Association,

	@Text(text = "Library Controller Details")
	Library_Controller_Details,

	@Text(text = "Enabled:")
	Enabled7,

	@Text(text = "Soft State:")
	Soft_State7,

	@Text(text = "OFF")
	OFF,

	@Text(text = "ON")
	ON,

	/**
	 * The host goes into {0}: "hostB" gives The Library Controller on host hostB has been
	 * successfully reset.
	 */
	@Text(text = "The Library Controller on host {0} has been successfully reset.")
	dialog_LibraryControllerDetailDialog_key21,

	@Text(text = "Reset Controller Operation")
	Reset_Controller_Operation,

	@Text(text = "Use Appendable media")
	Use_Appendable_media,

	@Text(text = "Mark Library/Drive broken when error thresholds exceeded")
	dialog_LibraryDetailDialog_key62,

	@Text(text = "When thresholds exceed")
	When_thresholds_exceed,

	@Text(text = "Cleaning thresholds exceed")
	Cleaning_thresholds_exceed,

	@Text(text = "Wait")
	Wait,

	/**
	 * A lower-case fragment with no leading space. After a number it reads "5 day(s) after last
	 * cleaning" only if a space is put between the two; day3s4_of_its_last_write_time has the same
	 * form.
	 */
	@Text(text = "day(s) after last cleaning")
	day3s4_after_last_cleaning,

	@Text(text = "Continue using drive even if it needs cleaning, during restore")
	Continue_using_drive_even_if_it_needs_cleaning,

	@Text(text = "Virtual Mail Slot For Export")
	Virtual_Mail_Slot_For_Export,

	@Text(text = "Verify access path using Serial Number for Drive")
	Verify_access_path_using_Serial_Number_for_Drive,

	@Text(text = "Check for Tape Alerts")
	Check_for_Tape_Alerts,

	@Text(text = "Check for cleaning media loaded in Drive")
	Check_for_cleaning_media_loaded_in_Drive,

	@Text(text = "Do not attempt to load ejected media")
	Do_not_attempt_to_load_ejected_media,

	@Text(text = "Mark Media Appendable")
	Mark_Media_Appendable,

	@Text(text = "Unmount Media after")
	Unmount_Media_after,

	@Text(text = "Minutes")
	Minutes,

	@Text(text = "of inactivity.")
	of_inactivity6,

	@Text(text = "Show Media related pop-up messages on CommCell Console")
	dialog_LibraryDetailDialog_key103,

	@Text(text = "Use SCSI-3 Reserve for contention resolution")
	Use_SCSI153_Reserve_for_contention_resolution,

	@Text(text = "Use selected CAPs for Export")
	Use_selected_CAPs_for_Export,

	@Text(text = "Choose any one available CAP for export")
	Choose_any_one_available_CAP_for_export,

	@Text(text = "Set drive as needs cleaning on Cyclic Redundancy Check (CRC) errors")
	dialog_LibraryDetailDialog_key114,

	@Text(text = "Skip unload drive for Autoloaders before unmounting media")
	dialog_LibraryDetailDialog_key169,

	@Text(text = "Detect and update media type when media is loaded into the drive.")
	dialog_LibraryDetailDialog_key170,

	@Text(text = "Automatically create Storage Policy when data paths are created for library")
	dialog_LibraryDetailDialog_key115,

	@Text(text = "Retry read operations on SCSI errors")
	Retry_read_operations_on_SCSI_errors,

	@Text(text = "times with a retry interval of")
	times_with_a_retry_interval_of,

	@Text(text = "min(s)")
	min3s4,

	@Text(text = "Prevent physical inventory of the library")
	Prevent_physical_inventory_of_the_library,

	@Text(text = "Do Periodic mail slot check for any change in status")
	dialog_LibraryDetailDialog_key120,

	@Text(text = "Library Status Check Interval:")
	Library_Status_Check_Interval7,

	@Text(text = "second(s)")
	second3s4,

	@Text(text = "Prevent Auto Import of Media from mail slot")
	Prevent_Auto_Import_of_Media_from_mail_slot,

	@Text(text = "Automatically add data paths for new drivepools configured")
	dialog_LibraryDetailDialog_key143,

	@Text(text = "Automatically use spare media from different scratch pool if found in drive")
	dialog_LibraryDetailDialog_key150,

	@Text(text = "Use SCSI-2 Reserve for contention resolution")
	Use_SCSI152_Reserve_for_contention_resolution,

	@Text(text = "Use SCSI reservations for drive operations")
	Use_SCSI_reservations_for_drive_operations,

	@Text(text = "Automatically update barcodes on firmware changes")
	Automatically_update_barcodes_on_firmware_changes,

	@Text(text = "Unload media in standalone drive when different media is required")
	dialog_LibraryDetailDialog_key153,

	@Text(text = "Allow Medium Removal from mail slot")
	Allow_Medium_Removal_from_mail_slot,

	@Text(text = "Door Open on Startup")
	Door_Open_on_Startup,

	@Text(text = "Reset container")
	Reset_container,

	@Text(text = "Reset export location")
	Reset_export_location,

	@Text(text = "Mark Library Offline for Maintenance")
	Mark_Library_Offline_for_Maintenance,

	@Text(text = "Prevent use of tapes from a different backup vendor")
	dialog_LibraryDetailDialog_key172,

	@Text(text = "Only use PnP disk when it is blank")
	Only_use_PnP_disk_when_it_is_blank,

	@Text(text = "Use disk only when the size is greater than")
	Use_disk_only_when_the_size_is_greater_than,

	@Text(text = "Enable Auto Drive Replacement when new device is detected during Mount")
	dialog_LibraryDetailDialog_key175,

	@Text(text = "Submit full scan on library when finding an empty barcode during drive unmount")
	dialog_LibraryDetailDialog_key176,

	/**
	 * {0} = "Lib1" gives Library Properties for Lib1. MediaAgent_Properties has the same shape.
	 */
	@Text(text = "Library Properties for {0}")
	Library_Properties,

	@Text(text = "Overwrite Media in Drive if Media Not Written to in")
	dialog_LibraryDetailDialog_key86,

	@Text(text = "Overwrite Media if not written to in")
	Overwrite_Media_if_not_written_to_in,

	@Text(text = "Check for media change in drive every")
	Check_for_media_change_in_drive_every,

	@Text(text = "RSM")
	RSM,

	@Text(text = "Library Manager:")
	Library_Manager7,

	@Text(text = "Installed On:")
	Installed_On7,

	@Text(text = "Default Scratch Pool:")
	Default_Scratch_Pool7,

	@Text(text = "Barcode Reader:")
	Barcode_Reader7,

	@Text(text = "Timeouts (in minutes)")
	Timeouts_3in_minutes4,

	@Text(text = "Mount:")
	Mount7,

	@Text(text = "Unmount:")
	Unmount7,

	@Text(text = "Characteristics")
	Characteristics,

	@Text(text = "Total Number of Slots:")
	Total_Number_of_Slots7,

	@Text(text = "Number of Empty Slots:")
	Number_of_Empty_Slots7,

	@Text(text = "Number of Mail Slots:")
	Number_of_Mail_Slots7,

	@Text(text = "Errors")
	Errors,

	@Text(text = "Number of Connectivity, Status Check Errors:")
	Number_of_Connectivity5_Status_Check_Errors7,

	@Text(text = "Number of Mount, Unmount Errors:")
	Number_of_Mount5_Unmount_Errors7,

	@Text(text = "Last Service Time:")
	Last_Service_Time7,

	@Text(text = "Active Library Controller")
	Active_Library_Controller,

	@Text(text = "Failover Library Controllers")
	Failover_Library_Controllers,

	@Text(text = "When content verification fails")
	When_content_verification_fails,

	@Text(text = "When it is from different CommCell")
	When_it_is_from_different_CommCell,

	@Text(text = "Enable Auto-Recovery")
	Enable_Auto15Recovery,

	@Text(text = "Attempt to remove media from the drive when unload fails")
	dialog_LibraryDetailDialog_key78,

	@Text(text = "When required media is exported")
	When_required_media_is_exported,

	@Text(text = "When required media is stuck in drive")
	When_required_media_is_stuck_in_drive,

	@Text(text = "Use media in virtual mail slot for data protection")
	dialog_LibraryDetailDialog_key93,

	@Text(text = "Appendable Media")
	Appendable_Media,

	@Text(text = "within")
	within,

	@Text(text = "day(s) of its last write time")
	day3s4_of_its_last_write_time,

	@Text(text = "Overwrite Media")
	Overwrite_Media,

	@Text(text = "Hours.")
	Hours6,

	@Text(text = "Media Handling")
	Media_Handling,

	@Text(text = "Start New Media")
	Start_New_Media,

	@Text(text = "Auto-Discovery of Media")
	Auto15Discovery_of_Media,

	@Text(text = "Auto Stamp Media in Drive")
	Auto_Stamp_Media_in_Drive,

	@Text(text = "Select Direction..")
	Select_Direction66,

	@Text(text = "and UP")
	and_UP,

	@Text(text = "and DOWN")
	and_DOWN,

	@Text(text = "Starts from Slot")
	Starts_from_Slot,

	@Text(text = "Barcode Labeling Scheme")
	Barcode_Labeling_Scheme,

	@Text(text = "When Assigned Media Re-Appears in Library")
	When_Assigned_Media_Re15Appears_in_Library,

	@Text(text = "Attributes")
	Attributes,

	@Text(text = "Unmount Media")
	Unmount_Media,

	@Text(text = "Unmount Media from the drive after")
	Unmount_Media_from_the_drive_after,

	@Text(text = "SCSI Reservation")
	SCSI_Reservation,

	@Text(text = "Stuck in Drive")
	Stuck_in_Drive,

	@Text(text = "Media Usage")
	Media_Usage,

	@Text(text = "CAP Selection")
	CAP_Selection,

	@Text(text = "Please select Cartridge Access Port for Import:")
	Please_select_Cartridge_Access_Port_for_Import7,

	@Text(text = "Please select Cartridge Access Ports for Export:")
	Please_select_Cartridge_Access_Ports_for_Export7,

	@Text(text = "Cartridge Access Port for Import")
	Cartridge_Access_Port_for_Import,

	@Text(text = "Cartridge Access Ports for Export")
	Cartridge_Access_Ports_for_Export,

	@Text(text = "CAP ID")
	CAP_ID,

	@Text(text = "Configuration Parameters")
	Configuration_Parameters,

	@Text(text = "Note: Changes in the following settings will only take effect after resetting the library")
	dialog_LibraryDetailDialog_key142,

	/**
	 * Five lines: the opening clause, two bullet lines indented with three spaces, a
	 * recommendation, and the closing question.
	 */
	@Text(text = "Selecting this option will result in the following:\n   - Over writing all media in this library that has not been written in the specified time.\n   - Once media is overwritten, you will not be able to recover  the previously stored data.\nWe strongly recommend that you disable this option after its immediate need.\nAre you sure you want to continue?")
	dialog_LibraryDetailDialog_key109,

	@Text(text = "It is highly recommended to turn it off after its immediate need.")
	dialog_LibraryDetailDialog_key110,

	/**
	 * Two lines: the warning, then the question. The break follows "Resets and ", so the first
	 * line ends in a space.
	 */
	@Text(text = "This option is not recommended. Choosing this option may cause BUS Device Resets and \nother undesirable effects. Are you sure you want to use SCSI reserve?")
	dialog_LibraryDetailDialog_key113,

	/**
	 * The underscore is enclosed in single quotes. Shown directly the quotes appear; under
	 * MessageFormat the pair '_' is a quoted literal and prints as a bare underscore.
	 */
	@Text(text = "Barcode Pattern text cannot contain \'_\'")
	Barcode_Pattern_text_cannot_contain_2_2,

	@Text(text = "A library with this name already exists.")
	A_library_with_this_name_already_exists6,

	@Text(text = "The Mount and Unmount timeout values should be at least 1 minute.")
	dialog_LibraryDetailDialog_key36,

	@Text(text = "You need to select the virtual mail slot direction")
	dialog_LibraryDetailDialog_key92,

	@Text(text = "Changes in library controller table panel:")
	Changes_in_library_controller_table_panel7,

	/**
	 * Six lines, with a trailing \n after the last. This text and the next two differ only in the
	 * phrase that says what could lead to overwriting: switched barcodes, switched media among
	 * slots, or wrong media inserted into the drives. In the third, that phrase straddles the
	 * third and fourth lines.
	 */
	@Text(text = "Any error during reading of the On Media Label will be ignored. \nThis is useful in reading incompatible data formats. \nBut this is a dangerous option since mount/unmount errors and \nswitched barcodes could lead to valid data being overwritten. \nIt is highly recommended either to not use this option or \nto turn it OFF after its immediate need. \n")
	dialog_LibraryDetailDialog_key67,

	@Text(text = "Any error during reading of the On Media Label will be ignored. \nThis is useful in reading incompatible data formats. \nBut this is a dangerous option since mount/unmount errors and \nswitched media among slots could lead to valid data being overwritten. \nIt is highly recommended either to not use this option or \nto turn it OFF after its immediate need. \n")
	dialog_LibraryDetailDialog_key68,

	@Text(text = "Any error during reading of the On Media Label will be ignored. \nThis is useful in reading incompatible data formats. \nBut this is a dangerous option since mount/unmount errors and wrong media \ninserted into the drives could lead to valid data being overwritten. \nIt is highly recommended either to not use this option or \nto turn it OFF after its immediate need. \n")
	dialog_LibraryDetailDialog_key69,

	/**
	 * Three lines, each ending in \n, the last one included, so a plain rendering shows a trailing
	 * empty line.
	 */
	@Text(text = "Media with valid data from shared CommCell will be overwritten. \nThis is a dangerous option to be used on a libraryserver library. \nIt is highly recommended to either not use this option or turn it OFF after its immediate need.\n")
	dialog_LibraryDetailDialog_key71,

	@Text(text = "Enable Auto-Cleaning")
	Enable_Auto15Cleaning,

	@Text(text = "When Threshold Exceeds")
	When_Threshold_Exceeds,

	@Text(text = "Enable Library")
	Enable_Library,

	@Text(text = "On sense code")
	On_sense_code,

	@Text(text = "Media Side:")
	Media_Side7,

	@Text(text = "Drive:")
	Drive7,

	@Text(text = "You must select a MediaAgent.")
	You_must_select_a_MediaAgent6,

	@Text(text = "You must select a Drive Pool.")
	You_must_select_a_Drive_Pool6,

	@Text(text = "You must select a Drive.")
	You_must_select_a_Drive6,

	@Text(text = "Cannot find compatible Drive Pool.")
	Cannot_find_compatible_Drive_Pool6,

	@Text(text = "All Drives are Reserved / Cannot find compatible Drives.")
	dialog_LoadMediaDialog_key11,

	@Text(text = "Total Users:")
	Total_Users7,

	@Text(text = "To User")
	toUser,

	@Text(text = "From User")
	fromUser,

	@Text(text = "Login Name")
	Login_Name,

	@Text(text = "Logged In")
	Logged_In,

	@Text(text = "Idle Time")
	Idle_Time,

	@Text(text = "Users Logged In")
	Users_Logged_In,

	@Text(text = "Low space threshold on index cache folder (MB)")
	Low_space_threshold_on_index_cache_folder_3MB4,

	@Text(text = "Enable MediaAgent")
	Enable_MediaAgent,

	@Text(text = "Auto Update SCSI ID during live operation")
	Auto_Update_SCSI_ID_during_live_operation,

	@Text(text = "SCSI/SAN device scan interval:")
	SCSI26SAN_device_scan_interval7,

	@Text(text = "Use Native device driver for data transfer for tape media")
	dialog_MAgentDetailDialog_key56,

	@Text(text = "Mark drive inaccessible on error and perform status check according to device scan interval")
	dialog_MAgentDetailDialog_key85,

	@Text(text = "Automatically detect WORM Tape Media")
	Automatically_detect_WORM_Tape_Media,

	@Text(text = "Automatically discover Disk Arrays")
	Automatically_discover_Disk_Arrays,

	@Text(text = "Use MediaAgent Local Drive")
	Use_MediaAgent_Local_Drive,

	@Text(text = "Enable this Access Path")
	Enable_this_Access_Path,

	@Text(text = "Enable Intermediate Index Cache Directory")
	Enable_Intermediate_Index_Cache_Directory,

	@Text(text = "Use Shared Index Cache")
	Use_Shared_Index_Cache,

	@Text(text = "Use Dedicated Index Cache")
	Use_Dedicated_Index_Cache,

	@Text(text = "Index Cache Server")
	Catalog_Server,

	@Text(text = "Network Share")
	Network_Share,

	@Text(text = "Playback log on Index Cache Server")
	Playback_Log_On_Catalog_Server,

	@Text(text = "Upload Everything")
	Uplaod_Everything,

	@Text(text = "Get updates from share")
	Get_updates_from_share,

	@Text(text = "This Index is Shared with other MediaAgents.")
	This_Index_is_Shared_with_other_MediaAgents6,

	@Text(text = "Share it")
	Share_it,

	@Text(text = "NDMP Properties")
	NDMP_Properties,

	@Text(text = "Restrict to")
	Restrict_to,

	@Text(text = "Do not restrict")
	Do_not_restrict,

	@Text(text = "data transfer operations in parallel")
	data_transfer_operations_in_parallel,

	@Text(text = "Mark MediaAgent Offline for Maintenance")
	Mark_MediaAgent_Offline_for_Maintenance,

	@Text(text = "Optimize for concurrent LAN backups")
	Optimize_for_concurrent_LAN_backups,

	@Text(text = "Enable Application level Error Recovery during backups for write errors.")
	dialog_MAgentDetailDialog_key91,

	@Text(text = "Validation on Media")
	Validation_on_Media,

	@Text(text = "Validation on Network")
	Validation_on_Network,

	@Text(text = "Send pass-thru commands to Atape")
	Send_pass15thru_commands_to_Atape,

	@Text(text = "Enable retry on network errors")
	Enable_retry_on_network_errors,

	@Text(text = "Software Cache")
	Software_Cache,

	@Text(text = "MediaAgent Properties for {0}")
	MediaAgent_Properties,

	@Text(text = "Names")
	Names,

	@Text(text = "Host Information")
	Host_Information,

	@Text(text = "CommServe Host Name:")
	CommServe_Host_Name7,

	@Text(text = "Physical")
	Physical,

	@Text(text = "Virtual")
	Virtual,

	@Text(text = "Physical/Virtual:")
	Physical26Virtual7,

	@Text(text = "Active Physical Node:")
	Active_Physical_Node7,

	@Text(text = "Host OS:")
	Host_OS7,

	@Text(text = "Installed")
	Installed,

	@Text(text = "Not Installed")
	Not_Installed,

	@Text(text = "NDMP Remote Server:")
	NDMP_Remote_Server7,

	@Text(text = "EZ browse:")
	EZ_browse7,

	@Text(text = "Maximum number of parallel data transfer operations")
	dialog_MAgentDetailDialog_key66,

	@Text(text = "Data Integrity Validation")
	Data_Integrity_Validation,

	@Text(text = "Data Transfer")
	Data_Transfer,

	@Text(text = "Device Detection")
	Device_Detection,

	@Text(text = "Please enter a valid path for Index Cache Directory.")
	dialog_MAgentDetailDialog_key15,

	@Text(text = "Please enter a valid path for Content Extractor Directory.")
	dialog_MAgentDetailDialog_key16,

	@Text(text = "Available Analytics Engine Type:")
	Available_Analytics_Engine,

	@Text(text = "Configured Analytics Engine Type:")
	Selected_Analytics_Engine,

	@Text(text = "No analytics engine type is available.")
	Analytics_Engine_Error,

	@Text(text = "Please Select at least one Analytics Engine type.")
	Select_one_Analytics_Engine_Type,

	@Text(text = "*Note: Make sure latest Java Runtime Environment is installed on the MediaAgent.")
	Jre_needed_note,

	/**
	 * Begins with two tab characters and a run of spaces. The whitespace is part of the value and
	 * pushes the sentence right wherever it is shown, so trimming it would change the layout.
	 */
	@Text(text = "\t\t        To change the index directory path please reconfigure the Index Server.")
	Invalid_Directory_Info,

	/**
	 * Starts in lower case and ends with a full stop, so it reads as a clause. As argument 0 of
	 * Analytics_Engine_Greyed_Out_Reason it gives "Analytics engine options are greyed out because
	 * search engine is already installed on the MediaAgent." The next four texts have the same
	 * shape.
	 */
	@Text(text = "search engine is already installed on the MediaAgent.")
	Search_Engine_Already_Installed,

	@Text(text = "search engine is not installed on the MediaAgent.")
	Search_Engine_Not_Installed,

	@Text(text = "MediaAgent license is not consumed.")
	MA_License_Not_Consumed,

	@Text(text = "analytics engine is not supported on unix.")
	Analytics_Engine_Not_Supported_On_Unix,

	@Text(text = "content extractor is not supported on unix.")
	Preview_Engine_Not_Supported_On_Unix,

	/**
	 * {0} takes a reason clause. With the text of MA_License_Not_Consumed it reads "...greyed out
	 * because MediaAgent license is not consumed." The pattern adds no full stop of its own.
	 */
	@Text(text = "Analytics engine options are greyed out because {0}")
	Analytics_Engine_Greyed_Out_Reason,

	@Text(text = "Content extractor options are greyed out because {0}")
	Preview_Engine_Greyed_Out_Reason,

	/**
	 * Two slots: the engine name, then the reason clause. With "Index Server" and the text of
	 * Analytics_Engine_Not_Supported_On_Unix it gives "Index Server can not be configured because
	 * analytics engine is not supported on unix."
	 */
	@Text(text = "{0} can not be configured because {1}")
	Engine_Can_Not_Configured,

	@Text(text = "Retry Frequency (seconds)")
	Retry_Frequency_3seconds4,

	@Text(text = "Control")
	Control,

	@Text(text = "Minimum Free Space Threshold (MB):")
	Minimum_Free_Space_Threshold_3MB47,

	@Text(text = "Store Software Locally:")
	Store_Updates_Locally7,

	@Text(text = "Primary Copy")
	Primary_Copy,

	@Text(text = "MediaAgent in Default Data Path")
	MediaAgent_in_Default_Data_Path,

	@Text(text = "Proxy in Copy (NAS)")
	Proxy_in_Copy_3NAS4,

	@Text(text = "Loading Associated Storage Policies ...")
	Loading_Associated_Storage_Policies_666,

	@Text(text = "Associated Storage Policies")
	Associated_Storage_Policies,

	@Text(text = "Version information")
	Version_information,

	@Text(text = "Update status")
	Update_status,

	@Text(text = "Update Status:")
	Update_Status7,

	@Text(text = "Package")
	Package,

	@Text(text = "Cache Source:")
	Cache_Source7,

	@Text(text = "Mode of Updating:")
	Mode_of_Updating7,

	@Text(text = "There are currently no associated storage policies.")
	dialog_MAgentDetailDialog_key77,

	@Text(text = "Browse for Index Cache directory")
	Browse_for_Index_Cache_directory,

	@Text(text = "You need to select Username and Password for Network Browsing.")
	dialog_MAgentDetailDialog_key30,

	@Text(text = "Catalog Profile")
	Catalog_Profile,

	@Text(text = "Cache Directory Folder Type:")
	Cache_Directory_Folder_Type7,

	@Text(text = "Index Cache Directory")
	Index_Cache_Directory7,

	@Text(text = "Use Alternate NetWare server")
	Use_Alternate_NetWare_server,

	@Text(text = "Please enter a valid path for Index Cache Directory.")
	dialog_MAgentDetailDialog_key22,

	/**
	 * Must be shown as a plain string. The character list contains an opening brace with no
	 * matching close and a single quote, so MessageFormat would reject the text as a pattern with
	 * IllegalArgumentException instead of printing it. The \' and \" escapes are an ordinary quote
	 * and an ordinary double quote.
	 */
	@Text(text = "Please enter a valid path for Index Cache Directory.\nIndex directory path can\'t contain any of the following character :~!@#$%^&*()_+|}{?><,/.\';\"[]=-")
	dialog_MAgentDetailDialog_DirectoryPath_Validation,

	/**
	 * Four lines. The third ends with a full stop, a space and \n, so it keeps a trailing space
	 * before the question.
	 */
	@Text(text = "During the process of changing Index Cache Directory, the index cache is copied to the new location.\nThis operation may take a long time depending on the size of the index cache.\nPlease make sure that no jobs are running during this period for this MediaAgent. \nAre you sure you want to continue?")
	dialog_MAgentDetailDialog_key45,

	@Text(text = "Operations using Alternate Data Paths may not function properly if you change the Index Cache options.\nAre you sure you want to continue?")
	dialog_MAgentDetailDialog_key31,

	@Text(text = "You need to enter the patch install directory to store patches locally.")
	dialog_MAgentDetailDialog_key110,

	@Text(text = "Please select a valid name for Index Cache.")
	Please_enter_a_valid_name_for_Index_Cache6,

	@Text(text = "You cannot change the Index Cache Directory for this profile.\n Please create a new profile with the new path and associate it with this MediaAgent.")
	Please_update_Index_Cache_path1,

	@Text(text = "An already existing Index Cache Directory cannot be assigned to the new Network Share. \n Please provide a new Index Cache Directory for this Network Share. ")
	Please_update_Index_Cache_path2,

	/**
	 * Same text as Please_update_Index_Cache_path4; each constant resolves and caches on its own.
	 */
	@Text(text = "User have updated the index cache path without updating the catalog profile")
	Please_update_Index_Cache_path3,

	@Text(text = "User have updated the index cache path without updating the catalog profile")
	Please_update_Index_Cache_path4,

	@Text(text = "Already existing index cache path is getting assigned to new catalog share")
	Please_update_Index_Cache_path5,

	@Text(text = "Already existing index cache path need to be modified")
	Please_update_Index_Cache_path6,

	@Text(text = "Please select a valid Index Cache Server profile name.")
	Please_enter_a_valid_Catalog_Server_Profile_Name,

	/**
	 * Identical to dialog_MAgentDetailDialog_key80. The rule it states, warning level above
	 * minimum free space, exists here only as text.
	 */
	@Text(text = "The value for the index cache free space warning must be greater than the minimum free space value")
	dialog_MAgentDetailDialog_key78,

	@Text(text = "Index Cache Free Space")
	Index_Cache_Free_Space,

	@Text(text = "Point your index cache path to the network share directly")
	Point_NetworkShare,

	@Text(text = "This may interfere with data protection operations. Are you sure you really want to do this?")
	dialog_MAgentDetailDialog_key59,

	@Text(text = "Excessive scan of devices may cause failure for other ongoing backups on the same SCSI Bus. Do you want to continue?")
	dialog_MAgentDetailDialog_key62,

	@Text(text = "Cannot get the Index Cache Properties.")
	Cannot_get_the_Index_Cache_Properties6,

	@Text(text = "The value for the index cache free space warning must be greater than the minimum free space value")
	dialog_MAgentDetailDialog_key80,

	@Text(text = "Remote Client could Not be contacted to update Registry entry. \n Do you want to update Database anyway?")
	dialog_MAgentDetailDialog_key40,

	@Text(text = "Browsing for Updates Directory")
	Browsing_for_Updates_Directory,

	@Text(text = "Mount Path Name")
	Mount_Path_Name,

	@Text(text = "Date of Last Fragmentation Analysis Run")
	Date_of_Last_Fragmentation_Analysis_Run,

	@Text(text = "Date of Last Volume Reconciliation Run")
	Date_of_Last_Volume_Reconciliation_Run,

	/**
	 * The percent sign is plain text for MessageFormat. String.format would read it as the start
	 * of a conversion and throw, so this label cannot serve as a printf-style format.
	 */
	@Text(text = "Last Analysed Fragmentation %")
	Last_Analysed_Fragmentation_21,

	@Text(text = "De-Fragment")
	De15Fragment,

	@Text(text = "Report Unreferenced Disk Volumes/Chunks")
	Report_Unreferenced_Magnetic_Volumes26Chunks,

	@Text(text = "Rename Unreferenced Disk Volumes/Chunks")
	Rename_Unreferenced_Magnetic_Volumes26Chunks,

	@Text(text = "Delete Unreferenced Disk Volumes/Chunks")
	Delete_Unreferenced_Magnetic_Volumes26Chunks,

	@Text(text = "Mark Archive files as Read-Only")
	Mark_Archive_Files_as_Read15Only,

	@Text(text = "Disks within this library support Hardware Single Instancing")
	dialog_MagneticLibraryDetailDialog_key11,

	@Text(text = "Fill and spill mount paths (Use new mount paths only as needed)")
	Fill_and_spill_mount_paths,

	@Text(text = "Spill and fill mount paths (Load balance use of mount paths)")
	Spill_and_fill_mount_paths,

	@Text(text = "Enable Managed Disk Space")
	Enable_Managed_Disk_Space,

	@Text(text = "Start aging at")
	Start_aging_at,

	@Text(text = "Start aging when data occupied on disk is")
	Start_aging_when_data_occupied_on_disk_is,

	/**
	 * Begins with a percent sign and no leading space: "85" followed by this text gives "85% of
	 * total capacity". The printf caveat of the fragmentation label applies here too.
	 */
	@Text(text = "% of total capacity")
	_21_of_total_capacity,

	@Text(text = "Stop aging at")
	Stop_aging_at,

	@Text(text = "Stop aging when data occupied on disk is")
	Stop_aging_when_data_occupied_on_disk_is,

	@Text(text = "Number of Mount Paths:")
	No6_of_Mount_Paths7,

	@Text(text = "Low Watermark (%):")
	Low_Watermark_32147,

	@Text(text = "Warning Watermark (%):")
	Warning_Watermark,

	@Text(text = "Low Watermark (MB):")
	Low_Watermark_3MB47,

	@Text(text = "Mount Path Usage")
	Mount_Path_Usage,

	@Text(text = "Thresholds for Managed Disk Space")
	Thresholds_for_Managed_Disk_Space,

	@Text(text = "Mount Paths")
	Mount_Paths,

	/**
	 * Two lines; the slash in "Selecting/Deselecting" is plain text, and the question stands alone
	 * on the second line.
	 */
	@Text(text = "Selecting/Deselecting this option will be disabled once there is valid data associated with the mount paths of this library.\nDo you want to continue?")
	dialog_MagneticLibraryDetailDialog_key16,

	@Text(text = "Please enter a valid value for the percentage variation")
	dialog_MagneticLibraryDetailDialog_key31,

	@Text(text = "Mount Path Allocation Policy")
	Mount_Path_Allocation_Policy,

	@Text(text = "Detail..")
	Detail66,

	@Text(text = "Defragment")
	Defragment,

	@Text(text = "No Mount Path is selected. Please select atleast one")
	dialog_MagneticLibraryMaintenanceDialog_key3,

	@Text(text = "Mount Paths for this copy")
	Mount_Paths_for_this_copy,

	/**
	 * Under MessageFormat ''{0}'' collapses to a single-quoted name: {0} = "Copy2" gives Mount
	 * Paths for copy 'Copy2'.
	 */
	@Text(text = "Mount Paths for copy \''{0}\''")
	Mount_Paths_for_copy_221001222,

	@Text(text = "List of Mount Paths")
	List_of_Mount_Paths,

	@Text(text = "Loading List Of Mount Paths...")
	Loading_List_Of_Mount_Paths666,

	@Text(text = "Do Not Retain Job")
	Do_Not_Retain_Job,

	/**
	 * A numeric job ID in {0} is locale-grouped by MessageFormat (1234567 becomes 1,234,567 in
	 * English); pass a String to print it unchanged.
	 */
	@Text(text = "Manual Retention End Time for Job {0}")
	Manual_Retention_End_Time_for_Job_10012,

	@Text(text = "Manual Retention End Time")
	Manual_Retention_End_Time,

	@Text(text = "Job Retention Time")
	Job_Retention_Time,

	@Text(text = "Select a Date :")
	Select_a_Date_7,

	@Text(text = "Please choose another date for retaining this job")
	Please_choose_another_date_for_retaining_this_job,

	@Text(text = "Map File Path")
	Map_File_Path,

	@Text(text = "Restore unmapped files")
	Restore_unmapped_files,

	@Text(text = "Use map file")
	Use_map_file,

	@Text(text = "Map File Restore Options")
	Map_File_Restore_Options,

	@Text(text = "Browsing for map file on")
	Browsing_for_map_file_on,

	@Text(text = "Enable Master Drive Pool")
	Enable_Master_Drive_Pool,

	@Text(text = "Master Drive Pool Properties")
	Master_Drive_Pool_Properties,

	@Text(text = "Master Drive Pool Name:")
	Master_Drive_Pool_Name7,

	@Text(text = "No. of Drives:")
	No6_of_Drives7,

	@Text(text = "No. of Offline Drives:")
	No6_of_Offline_Drives7,

	@Text(text = "No. of Reserved Drives:")
	No6_of_Reserved_Drives7,

	@Text(text = "Drive Pools")
	Drive_Pools,

	@Text(text = "Associated Drive Pools")
	Associated_Drive_Pools,

	/**
	 * {0, number, integer} uses the locale's integer format, which rounds half-even and groups
	 * digits. So 4 gives "between 0 and 4", 2.5 gives 2, 3.5 gives 4, and 12000 gives 12,000 in
	 * English. The argument must be a Number; a String makes MessageFormat throw
	 * IllegalArgumentException.
	 */
	@Text(text = "Please enter a value between 0 and {0, number, integer} for the number of the allocating drives per host.")
	dialog_MasterDrPoolDetailDialog_key17,

	/**
	 * Same slot format as the text above, with the same Number-only rule and rounding; only the
	 * wording after the range differs.
	 */
	@Text(text = "Please enter a value between 0 and {0, number, integer} for allocating specified drives per host.")
	dialog_MasterDrPoolDetailDialog_key16,

	@Text(text = "Master Drive Pool")
	Master_Drive_Pool,

	@Text(text = "Please use a different Master Drive Pool name.")
	Please_use_a_different_Master_Drive_Pool_name6,

	@Text(text = "A Master Drive Pool with this name already exists.")
	dialog_MasterDrPoolDetailDialog_key10,

	@Text(text = "Changes in drive pools table panel:")
	Changes_in_drive_pools_table_panel7,

	@Text(text = "(Shared)")
	_3Shared4,

	@Text(text = "Actions:")
	Actions7,

	@Text(text = "Media Action Details")
	Media_Action_Details,

	@Text(text = "History ID")
	History_Id,

	@Text(text = "Current Location")
	Current_Location,

	@Text(text = "Reached Destination")
	Reached_Destination,

	@Text(text = "Picked up")
	Picked_up,

	@Text(text = "Return to source")
	Return_to_source,

	@Text(text = "Reshuffle")
	Reshuffle,

	@Text(text = "Loading action details.")
	Loading_action_details6,

	@Text(text = "No pending action details.")
	No_pending_action_details6,

	@Text(text = "Roll Back")
	Roll_Back,

	@Text(text = "Total Containers:")
	Total_Containers7,

	@Text(text = "Containers")
	Containers,

	@Text(text = "Container Name")
	Container_Name,

	@Text(text = "Total Media(Size in MB)")
	Total_Media3Size_in_MB4,

	@Text(text = "Loading containers")
	Loading_containers,

	@Text(text = "Do you want to delete a container")
	Do_you_want_to_delete_a_container,

	@Text(text = "No containers found")
	No_containers_found,

	@Text(text = "Contents Of Mount Path")
	Contents_Of_Mount_Path,

	@Text(text = "Contents Of Media")
	Contents_Of_Media,

	@Text(text = "Contents of Mount Path:")
	Contents_Of_Mount_Path7,

	@Text(text = "Contents Of Media :")
	Contents_Of_Media_7,

	@Text(text = "Cycles/Sequences")
	Cycles26Sequences,

	@Text(text = "Total Size (MB)")
	Total_Size_3MB4,

	@Text(text = "Size on Media (MB)")
	Size_on_Media_3MB4,

	@Text(text = "Archive File Type")
	Archive_File_Type,

	@Text(text = "Side")
	Side,

	@Text(text = "Copy Creation Time")
	Copy_Creation_Time,

	@Text(text = "Archive File")
	Archive_File,

	@Text(text = "Log")
	Log,

	@Text(text = "There is no valid data on this media.")
	There_is_no_valid_data_on_this_media6,

	@Text(text = "No valid data found for media {0}.")
	No_valid_data_found_for_media_100126,

	@Text(text = "Data on Media")
	Data_on_Media,

	@Text(text = "Jobs on Media")
	Jobs_on_Media,

	/**
	 * Starts with "<" but not with <html>, so a renderer that switches to HTML on that prefix
	 * shows the angle brackets as plain characters.
	 */
	@Text(text = "<Calculating.. Please wait>")
	_24Calculating66_Please_wait25,

	@Text(text = "Total Data Written :")
	Total_Data_Written,

	@Text(text = "Total Backup Size :")
	Total_Backup_Size,

	@Text(text = "Total Size on Media :")
	Total_Size_On_Media,

	@Text(text = "Required by Auxiliary Copy:")
	Required_by_Auxiliary_Copy7,

	@Text(text = "Retain Data Until :")
	Retain_Data_Until,

	/**
	 * [{0}] follows "Media" after one space: {0} = "A001" gives Data on Media [A001].
	 * Data_On_Catalog_Media_1 has the same shape.
	 */
	@Text(text = "Data on Media [{0}]")
	Data_on_Media_111001213,

	@Text(text = "Data On Catalog Media [{0}]")
	Data_On_Catalog_Media_1,

	@Text(text = "Data On Catalog Media")
	Data_On_Catalog_Media,

	@Text(text = "Media Id")
	Catalog_Media_ID,

	@Text(text = "Recatalog")
	RECATALOG,

	@Text(text = "Storage Policy/Copy")
	Storage_Policy26Copy,

	@Text(text = "Mount Path")
	Catalog_Mount_Path,

	@Text(text = "Tape Barcode")
	Tape_Barcode,

	@Text(text = "Tape Unique Id")
	Tape_Unique_Id,

	@Text(text = "Content Store Version")
	Galaxy_Version,

	@Text(text = "Catalog Status")
	Catalog_Status,

	@Text(text = "File Mark")
	Catalog_Media_File_Mark,

	@Text(text = "Show data information")
	Show_data_information,

	@Text(text = "Media Properties")
	Media_Properties,

	@Text(text = "Cleaning Media Properties")
	Cleaning_Media_Properties,

	@Text(text = "Currently in Library:")
	Currently_in_Library7,

	@Text(text = "Last Written in Library:")
	Last_Written_in_Library7,

	@Text(text = "At Shelf [{0}]")
	At_Shelf_111001213,

	@Text(text = "Previously Exported to:")
	Previously_Exported_to7,

	@Text(text = "Storage Policy Copy:")
	Storage_Policy_Copy7,

	@Text(text = "Stream Number:")
	Stream_Number7,

	@Text(text = "CommCell:")
	CommCell7,

	@Text(text = "Reuse archived media:")
	Reuse_archived_media7,

	@Text(text = "Media Info")
	Media_Info,

	@Text(text = "Dummy")
	Dummy,

	@Text(text = "Format:")
	Format7,

	@Text(text = "Discovered On:")
	Discovered_On7,

	@Text(text = "Last Exported Time:")
	Last_Exported_Time7,

	@Text(text = "Exportable:")
	Exportable7,

	/**
	 * {0} counts days: 3 gives "No, 3 day(s) since last write". The "(s)" suffix covers both
	 * singular and plural, so 1 gives "1 day(s)". A numeric 1500 shows as 1,500 in English.
	 */
	@Text(text = "No, {0} day(s) since last write")
	No5_10012_day3s4_since_last_write,

	/**
	 * Same day-count slot as the text above; 7 gives "Yes, for the next 7 day(s)".
	 */
	@Text(text = "Yes, for the next {0} day(s)")
	Yes5_for_the_next_10012_day3s4,

	@Text(text = "Appendable:")
	Appendable7,

	@Text(text = "Condition:")
	Condition7,

	@Text(text = "Prevent Export Time:")
	Prevent_Export_Time7,

	@Text(text = "Click to see Valid Data, Jobs on media, e.t.c.")
	Click_to_see_Valid_Data5_Jobs_on_media5_e6t6c6,

	@Text(text = "Idle")
	Idle,

	@Text(text = "Capacity Info")
	Capacity_Info,

	@Text(text = "Native Capacity :")
	Native_Capacity_7,

	/**
	 * The zero is literal. This text fits only an empty size; any other size has to be formatted
	 * separately.
	 */
	@Text(text = "0 Bytes")
	_0_Bytes,

	@Text(text = "Size of Stored Data :")
	Size_of_Stored_Data_7,

	@Text(text = "Usage Info")
	Usage_Info,

	@Text(text = "Number of Write Sessions:")
	No6_Of_Write_Sessions7,

	@Text(text = "Number Of Read Sessions:")
	No6_Of_Read_Sessions7,

	@Text(text = "Last Write Session:")
	Last_Write_Session7,

	@Text(text = "Last Read Session:")
	Last_Read_Session7,

	@Text(text = "Number of Mounts:")
	No6_Of_Mounts7,

	@Text(text = "Number of Reuses:")
	No6_Of_Reuses7,

	@Text(text = "Number Of Read, Write Errors:")
	No6_Of_Read5_Write_Errors7,

	@Text(text = "Number Of Media Label Errors:")
	No6_Of_Media_Label_Errors7,

	@Text(text = "Total number of File Markers:")
	Total_number_of_File_Markers7,

	@Text(text = "Volume Info")
	Volume_Info,

	@Text(text = "Number Of Uses:")
	No6_Of_Uses7,

	@Text(text = "Please enter the Identifier for the media.")
	Please_enter_the_Identifier_for_the_media6,

	@Text(text = "You need to select container.")
	You_need_to_select_container6,

	@Text(text = "Media Retirement Threshold Parameters")
	Media_Retirement_Threshold_Parameters,

	/**
	 * A " - " separator, then the slot: {0} = "LTO" gives Media Retirement Threshold Parameters -
	 * LTO. The next four texts have the same shape.
	 */
	@Text(text = "Media Retirement Threshold Parameters - {0}")
	Media_Retirement_Threshold_Parameters_15_10012,

	@Text(text = "Drive Cleaning Threshold Parameters - {0}")
	Drive_Cleaning_Threshold_Parameters_15_10012,

	@Text(text = "Drive Maintenance Threshold Parameters - {0}")
	Drive_Maintenance_Threshold_Parameters_15_10012,

	@Text(text = "Library Maintenance Threshold Parameters - {0}")
	Library_Maintenance_Threshold_Parameters_15_10012,

	@Text(text = "Configuration Parameters - {0}")
	Configuration_Parameters_15_10012,

	@Text(text = "Drive Type:")
	Drive_Type7,

	@Text(text = "Library Type:")
	Library_Type7,

	/**
	 * {0} is used twice. ("Hours Used", 10, 50) gives The Drive Cleaning Threshold for Hours
	 * Used[10] cannot exceed the Drive Maintenance Threshold for Hours Used[50]. No space
	 * separates the name from the bracket.
	 */
	@Text(text = "The Drive Cleaning Threshold for {0}[{1}] cannot exceed the Drive Maintenance Threshold for {0}[{2}]")
	dialog_MediaExpireParamsDialog_key14,

	/**
	 * Takes the same three arguments as the text above but in the opposite roles: here {1} is the
	 * maintenance value and {2} the cleaning value, so the argument order must follow this
	 * sentence.
	 */
	@Text(text = "The Drive Maintenance Threshold for {0}[{1}] cannot be less the Drive Cleaning Threshold for {0}[{2}]")
	dialog_MediaExpireParamsDialog_key15,

	@Text(text = "Please enter a valid value for {0}")
	Please_enter_a_valid_value_for_10012,

	@Text(text = "Preserve Active Media")
	Preserve_Active_Media,

	@Text(text = "Last Read or Write Time")
	Last_Read_or_Write_Time,

	@Text(text = "Last Write Time Only")
	Last_Write_Time_Only,

	@Text(text = "Preserve Media For")
	Preserve_Media_For,

	@Text(text = "Advanced Export Media Criteria Options")
	Advanced_Export_Media_Criteria_Options,

	@Text(text = "Use:")
	Use7,

	/**
	 * Three lines; the second has two spaces before "This next backup", and they are part of the
	 * text.
	 */
	@Text(text = "Deselecting Preserve Active Media will cause this media to be marked as FULL by the \nnext backup job that requires this media.  This next backup will start a new media. \nDo you want to continue?")
	dialog_MediaExportAdvancedOptionsDialog_key18,

	@Text(text = "Select Media Using")
	Select_Media_Using,

	@Text(text = "Media Used By Job ID :")
	Media_Used_By_Job_ID_7,

	@Text(text = "Export Status")
	Export_Status,

	@Text(text = "Stream No.")
	Stream_No6,

	@Text(text = "Disk")
	Magnetic,

	@Text(text = "No Media have been allocated yet for this backup job.")
	dialog_MediaForJobInfoDialog_key5,

	@Text(text = "No Media have been allocated yet for this job.")
	No_Media_have_been_allocated_yet_for_this_job6,

	@Text(text = "Media used by this copy:")
	Media_used_by_this_copy7,

	@Text(text = "Media Required for Auxiliary Copy:")
	Media_Required_for_Auxiliary_Copy7,

	/**
	 * ''{0}'' becomes a single-quoted copy name under MessageFormat: {0} = "Primary" gives Media
	 * used by copy 'Primary'.
	 */
	@Text(text = "Media used by copy \''{0}\''")
	Media_used_by_copy_221001222,

	@Text(text = "Stream No. / Sequence")
	Stream_No6_26_Sequence,

	@Text(text = "Storage Policy Copy")
	Storage_Policy_Copy,

	@Text(text = "Not Copied Size")
	Not_Copied_Size,

	@Text(text = "You cannot mark a disk media full.")
	You_cannot_mark_a_magnetic_media_full6,

	@Text(text = "You cannot mark a disk media appendable.")
	You_cannot_mark_a_magnetic_media_appendable6,

	@Text(text = "You cannot mark a disk media bad.")
	You_cannot_mark_a_magnetic_media_bad6,

	@Text(text = "All the selected media are already marked full.")
	All_the_selected_media_are_already_marked_full6,

	@Text(text = "All the selected media are already marked appendable.")
	dialog_MediaListDialog_key26,

	@Text(text = "All the selected media are already marked bad.")
	All_the_selected_media_are_already_marked_bad6,

	@Text(text = "Confirm Mark Media Full")
	Confirm_Mark_Media_Full,

	@Text(text = "Are you sure you want to mark the selected media full?")
	dialog_MediaListDialog_key13,

	@Text(text = "Confirm Mark Media Appendable")
	Confirm_Mark_Media_Appendable,

	@Text(text = "Are you sure you want to mark the selected media appendable?")
	dialog_MediaListDialog_key28,

	@Text(text = "Are you sure you want to mark the selected media bad?")
	dialog_MediaListDialog_key30,

	@Text(text = "Confirm Mark Media Bad")
	Confirm_Mark_Media_Bad,

	@Text(text = "This operation is not allowed since this media has been prevented from export.")
	dialog_MediaListDialog_key35,

	@Text(text = "Export is not allowed for this media because it is recalled for restore.")
	dialog_MediaListDialog_key44,

	@Text(text = "You cannot export disk media.")
	You_cannot_export_magnetic_media6,

	@Text(text = "You cannot export a media from a standalone library.")
	dialog_MediaListDialog_key17,

	/**
	 * Same text as dialog_SPMediaListDialog_key10 further down; the next entry likewise matches
	 * dialog_SPMediaListDialog_key11. Each constant is cached on its own.
	 */
	@Text(text = "An RSM Media can only be exported from the Removable Storage Management Console.")
	dialog_MediaListDialog_key18,

	@Text(text = "All the selected media have already been exported.")
	dialog_MediaListDialog_key19,

	/**
	 * Two lines; the break is written as \n followed by " Select", so the second line starts with
	 * a space.
	 */
	@Text(text = "Media not selected for recall media operation.\n Select the media that needs to be recalled.")
	dialog_MediaListDialog_key45,

	/**
	 * Same text as dialog_MediaRecalldialog_key4, and the next text but two matches
	 * dialog_MediaRecalldialog_key5; each constant keeps its own copy.
	 */
	@Text(text = "You cannot recall a media from a standalone library.")
	dialog_MediaListDialog_key42,

	@Text(text = "Cannot perform a Recall media operation on a media inside the library")
	dialog_MediaListDialog_key46,

	@Text(text = "You cannot recall disk media.")
	You_cannot_recall_magnetic_media6,

	@Text(text = "All the selected media have already been recalled or are in the Library.")
	dialog_MediaListDialog_key43,

	@Text(text = "Are you sure you want to continue to recall the media(s)")
	dialog_MediaRecalldialog_key7,

	@Text(text = "(Side B)")
	_3Side_B4,

	/**
	 * The trailing comma is part of the value, unlike the Side B text just above, which has none.
	 */
	@Text(text = "(Side A),")
	_3Side_A45,

	@Text(text = "Media Action History Details")
	Media_Action_History_Details,

	@Text(text = "Policy Name:")
	Policy_Name7,

	@Text(text = "Policy name cannot be empty")
	PolicyNameEmpty,

	@Text(text = "Policy name is already in use")
	PolicyNameTaken,

	@Text(text = "JobId:")
	JobId7,

	@Text(text = "Barcode:")
	Barcode7,

	@Text(text = "Source:")
	Source7,

	@Text(text = "History Count:")
	History_Count7,

	@Text(text = "Tracking History")
	Tracking_History,

	@Text(text = "Actions")
	Actions,

	@Text(text = "Initiator")
	Initiator,

	@Text(text = "Loading tracking history.")
	Loading_tracking_history6,

	@Text(text = "No tracking history found.")
	No_tracking_history_found6,

	@Text(text = "Media Movement Filter Criteria")
	Media_Movement_Filter_Criteria,

	@Text(text = "Total Export Locations:")
	Total_Export_Locations7,

	@Text(text = "Loading Export Locations")
	Loading_Export_Locations,

	@Text(text = "No Export Locations defined")
	No_Export_Locations_defined,

	@Text(text = "Tracking Policy Details")
	Tracking_Policy_Details,

	@Text(text = "Total Policies:")
	Total_Policies7,

	@Text(text = "Policy Name")
	Policy_Name,

	@Text(text = "Rule")
	Rule,

	@Text(text = "Loading Tracking Policies")
	Loading_Tracking_Policies,

	@Text(text = "Do you want to delete the tracking policy?")
	Do_you_want_to_delete_the_tracking_policy9,

	@Text(text = "Do you want to run the tracking policy?")
	Do_you_want_to_run_the_tracking_policy9,

	@Text(text = "No Tracking Policies defined")
	No_Tracking_Policies_defined,

	@Text(text = "Media Prediction Job Details for Job ID:")
	Media_Prediction_Job_Details_for_Job_ID7,

	@Text(text = "Media Prediction Job Details")
	Media_Prediction_Job_Details,

	@Text(text = "Total Number of Databases to be Restored:")
	Total_Number_of_Databases_to_be_Restored7,

	@Text(text = "Total Number of Messages to be Restored:")
	Total_Number_of_Messages_to_be_Restored7,

	@Text(text = "Total Number of Documents to be Restored:")
	Total_Number_of_Documents_to_be_Restored7,

	@Text(text = "Total Number of Files to be Restored:")
	Total_Number_of_Files_to_be_Restored7,

	@Text(text = "SQL Server Instance:")
	SQL_Server_Instance7,

	@Text(text = "INFORMIX Server:")
	INFORMIX_Server7,

	@Text(text = "Number of Databases Restored:")
	Number_of_Databases_Restored7,

	@Text(text = "Number of Messages Restored:")
	Number_of_Messages_Restored7,

	@Text(text = "Number of Documents Restored:")
	Number_of_Documents_Restored7,

	@Text(text = "Number of Files Restored:")
	Number_of_Files_Restored7,

	@Text(text = "Current Database Being Restored:")
	Current_Database_Being_Restored7,

	@Text(text = "Informix Restore Log ( Job ID : {0} )")
	Informix_Restore_Log_3_Job_ID_7_10012_4,

	@Text(text = "Oracle Restore Log ( Job ID : {0} )")
	Oracle_Restore_Log_3_Job_ID_7_10012_4,

	@Text(text = "Quick & Approximate")
	Quick_14_Approximate,

	@Text(text = "Slow & Precise")
	Slow_14_Precise,

	@Text(text = "Prediction Type")
	Prediction_Type,

	/**
	 * With dialog_MediaPredictionTypeChooserDialog_key5 and
	 * a_little_more_media_than_the_restore_needs6, joined by " \n", this gives exactly the text of
	 * dialog_MediaPredictionTypeChooserDialog_key7. The split and joined forms are separate
	 * constants, so a wording change has to be made in both places.
	 */
	@Text(text = "IMPORTANT:  The Precise media prediction for this restore")
	dialog_MediaPredictionTypeChooserDialog_key4,

	@Text(text = "might take a long time. The quick prediction might predict")
	dialog_MediaPredictionTypeChooserDialog_key5,

	@Text(text = "a little more media than the restore needs.")
	a_little_more_media_than_the_restore_needs6,

	@Text(text = "IMPORTANT:  The Precise media prediction for this restore \nmight take a long time. The quick prediction might predict \na little more media than the restore needs.")
	dialog_MediaPredictionTypeChooserDialog_key7,

	@Text(text = "Select Media which you want to Recall:")
	Select_Media_which_you_want_to_Recall7,

	@Text(text = "You cannot recall a media from a standalone library.")
	dialog_MediaRecalldialog_key4,

	@Text(text = "All the selected media have already been recalled or are in the Library.")
	dialog_MediaRecalldialog_key5,

	/**
	 * {0} takes the job ID and the colon follows the slot directly: 42 gives "Job Status of Job
	 * 42:".
	 */
	@Text(text = "Job Status of Job {0}:")
	Job_Status_of_Job_100127,

	@Text(text = "Administrator job completed.")
	Administrator_job_completed6,

	/**
	 * Two slots: ("Incremental", "client1") gives Incremental backup for client1. The next three
	 * texts keep the same order, with the operation word between the slots.
	 */
	@Text(text = "{0} backup for {1}.")
	_10012_backup_for_101126,

	@Text(text = "{0} Synthetic Full backup for {1}.")
	_10012_Synthetic_Full_backup_for_101126,

	@Text(text = "{0} restore for {1}.")
	_10012_restore_for_101126,

	@Text(text = "{0} media prediction for {1}.")
	_10012_media_prediction_for_101126,

	@Text(text = "Data Aging completed.")
	Data_Aging_completed6,

	@Text(text = "Disaster Recovery Backup for CommServe completed.")
	Disaster_Recovery_Backup_for_CommServe_completed6,

	@Text(text = "Auxiliary Copy completed.")
	Auxiliary_Copy_completed6,

	@Text(text = "Media Refresh completed.")
	Media_Refreshing_completed6,

	@Text(text = "Index Restore completed.")
	Index_Restore_completed6,

	@Text(text = "Change Data Path")
	Change_Data_Path,

	@Text(text = "Archive Media")
	Archive_Media,

	@Text(text = "Please select the destination for media archiving.")
	dialog_MigrateCopyDialog_key2,

	@Text(text = "Please select the Destination Library.")
	dialog_MigrateCopyDialog_key22,

	@Text(text = "Please select the Destination Library & MediaAgent.")
	dialog_MigrateCopyDialog_key21,

	@Text(text = "Master Drive Pool:")
	Master_Drive_Pool7,

	@Text(text = "Please select a Library.")
	Please_select_a_Library6,

	@Text(text = "Please select a Drive Pool.")
	Please_select_a_Drive_Pool6,

	@Text(text = "Please select a Scratch Pool.")
	Please_select_a_Scratch_Pool6,

	@Text(text = "Please select a MediaAgent.")
	Please_select_a_MediaAgent6,

	/**
	 * {0} appears twice and {1} once. With ("LibB", "LibA") the steps read "Import the media into
	 * the destination library LibB" and "move the media from the source library LibA to the
	 * destination library LibB". Two \n breaks give an intro line and two numbered steps.
	 */
	@Text(text = "Please perform the following steps from the RSM console after the archiving has completed: \n1. Import the media into the destination library {0}. \n2. Under the RSM Media Pool for this product, move the media from the source library {1} to the destination library {0}.")
	dialog_MigrateCopyDialog_key18,

	@Text(text = "Please make sure the target library is capable of reading \nthe bar codes from the  media to be archived.")
	dialog_MigrateCopyDialog_key19,

	@Text(text = "No Compatible Drive Pool Found")
	No_Compatible_Drive_Pool_Found,

	@Text(text = "Cannot find compatible Drive Pool. Please select another Library/MediaAgent.")
	dialog_MigrateCopyDialog_key16,

	@Text(text = "Successfully changed the data path")
	Successfully_changed_the_data_path,

	@Text(text = "The following media have been successfully archived.")
	dialog_MigrateMediaListDialog_key2,

	/**
	 * {0} on the second line is the source and {1} the destination: ("LibA", "LibB") gives "from
	 * LibA to LibB".
	 */
	@Text(text = "The following media have been successfully archived \nfrom {0} to {1}")
	dialog_MigrateMediaListDialog_key6,

	@Text(text = "Service Configuration")
	Service_Configuration,

	@Text(text = "Auxiliary Copy")
	Auxiliary_Copy_Configuration,

	@Text(text = "Silo Archive")
	SILO_Archive_Configuration,

	@Text(text = "Vault Tracker")
	Vault_Tracker_Configuration,

	@Text(text = "Resource Manager")
	Resource_Manager_Configuration,

	@Text(text = "CommCell Migration")
	CommCell_Migration_Configuration,

	@Text(text = "Deduplication")
	Deduplication_Configuration,

	@Text(text = "Values")
	Values,

	@Text(text = "Edit...")
	Edit666,

	@Text(text = "Media Management Configuration")
	Media_Management_Configuration,

	@Text(text = "Media Retirement Thresholds")
	Media_Retirement_Thresholds,

	@Text(text = "Media Retirement")
	Media_Retirement,

	@Text(text = "Drive Cleaning Thresholds")
	Drive_Cleaning_Thresholds,

	@Text(text = "Drive Maintenance Thresholds")
	Drive_Maintenance_Thresholds,

	@Text(text = "Drive Maintenance")
	Drive_Maintenance,

	@Text(text = "Library Maintenance Thresholds")
	Library_Maintenance_Thresholds,

	@Text(text = "Library Maintenance")
	Library_Maintenance,

	@Text(text = "Configuration Parameters Values")
	Configuration_Parameters_Values,

	@Text(text = "Chunk Size for Tape and Centera Libraries only")
	ChunkSize_Values,

	@Text(text = "Add / Edit / Remove Pattern")
	Add_26_Edit_26_Remove_Pattern,

	@Text(text = "SAN Switches")
	SAN_Switches,

	@Text(text = "No Pattern is selected from list. Please select a pattern to be removed")
	dialog_MManagerGlobalParamsDialog_key60,

	@Text(text = "Do you want to remove this Barcode Patterns?")
	Do_you_want_to_remove_this_Barcode_Patterns9,

	@Text(text = "No. of Read, Write Errors")
	No6_of_Read5_Write_Errors,

	@Text(text = "No. of Years")
	No6_of_Years,

	@Text(text = "No. of Reuses")
	No6_of_Reuses,

	@Text(text = "No. of Media Label Errors")
	No6_of_Media_Label_Errors,

	@Text(text = "No of Read, Write Errors(Since Cleanup)")
	No_of_Read5_Write_Errors3Since_Cleanup4,

	@Text(text = "No of Mount, Unmount Errors(Since Cleanup)")
	No_of_Mount5_Unmount_Errors3Since_Cleanup4,

	@Text(text = "Time (Hours) Used(Since Cleanup)")
	Time_3Hours4_Used3Since_Cleanup4,

	@Text(text = "Cleaning Duration (Seconds)")
	Cleaning_Duration_3Seconds4,

	@Text(text = "No of Read, Write Errors(Lifetime)")
	No_of_Read5_Write_Errors3Lifetime4,

	@Text(text = "No of Mount, Unmount Errors(Lifetime)")
	No_of_Mount5_Unmount_Errors3Lifetime4,

	@Text(text = "Time (Hours) Used(Lifetime)")
	Time_3Hours4_Used3Lifetime4,

	@Text(text = "Library Type")
	Library_Type,

	@Text(text = "Connectivity, Status Check Errors Since Fix")
	Connectivity5_Status_Check_Errors_Since_Fix,

	@Text(text = "Mount, Unmount Errors since Fix")
	Mount5_Unmount_Errors_Since_Fix,

	@Text(text = "Parameter")
	Parameter,

	@Text(text = "Chunk size (MB)")
	Chunk_size_3MB4,

	@Text(text = "Hardware Maintenance Thresholds")
	Hardware_Maintenance_Thresholds,

	@Text(text = "Please provide the login information for the SAN switch.")
	dialog_MMSANSwitchLoginDialog_key1,

	@Text(text = "Friendly Name:")
	Friendly_Name7,

	@Text(text = "SAN Switch Login")
	SAN_Switch_Login,

	@Text(text = "Please enter the friendly name.")
	Please_enter_the_friendly_name6,

	@Text(text = "The friendly name is used already, please use the different name for the switch.")
	dialog_MMSANSwitchLoginDialog_key8,

	@Text(text = "Please enter the host name.")
	Please_enter_the_host_name6,

	@Text(text = "Please enter a user name.")
	Please_enter_a_user_name6,

	@Text(text = "Please enter the password.")
	Please_enter_the_password6,

	@Text(text = "Users to be Notified:")
	Users_to_be_Notified7,

	@Text(text = "Schedule Name")
	Schedule_Name,

	@Text(text = "Embedded")
	Embedded,

	@Text(text = "Compress")
	Compress,

	@Text(text = "Include As:")
	Include_As7,

	@Text(text = "Modifying Scheduled Report")
	Modifying_Scheduled_Report,

	@Text(text = "(comma separated)")
	_3comma_separated4,

	@Text(text = "Need to select User(s) or E-Mail Recipient(s).")
	Need_to_select_User3s4_or_E15Mail_Recipient3s46,

	@Text(text = "Disable mount path for new data")
	Disable_mount_path_for_write,

	@Text(text = "Note: Mount path contains data for one or more active deduplication enabled copies")
	Mount_path_active_dedupe,

	@Text(text = "Use until free space on mount path reaches Reserved Space")
	dialog_MountPathDetailDialog_key19,

	@Text(text = "Do not consume more than")
	Do_not_consume_more_than,

	@Text(text = "Use unbuffered I/O")
	Use_unbuffered_I26O,

	@Text(text = "Reduce fragmentation by growing the backup chunk to")
	dialog_MountPathDetailDialog_key28,

	@Text(text = "Minimize fragmentation by allocating write blocks of")
	dialog_MountPathDetailDialog_key32,

	@Text(text = "Mount Path Properties")
	Mount_Path_Properties,

	@Text(text = "Free Space:")
	Free_Space_3GB47,

	@Text(text = "Size on Disk:")
	Valid_Data_3GB4,

	@Text(text = "Capacity:")
	Capacity_3GB47,

	@Text(text = "Allocation Policy")
	Allocation_Policy,

	@Text(text = "Select an allocation policy for the virtual machine:")
	Allocation_Policy_Label,

	/**
	 * Same text as dialog_MountPathDetailDialog_key34 and key35. The option name inside is in
	 * double quotes, which print as written.
	 */
	@Text(text = "You cannot have a reserve space less than the \"Reduce fragmentation by growing the backup chunk to\" option.")
	dialog_MountPathDetailDialog_key33,

	@Text(text = "You cannot have a reserve space less than the \"Reduce fragmentation by growing the backup chunk to\" option.")
	dialog_MountPathDetailDialog_key34,

	@Text(text = "You cannot have a reserve space less than the \"Reduce fragmentation by growing the backup chunk to\" option.")
	dialog_MountPathDetailDialog_key35,

	@Text(text = "Space Allocation")
	Space_Allocation,

	@Text(text = "Reserve Space:")
	Reserve_Space7,

	@Text(text = "Fragmentation")
	Fragmentation,

	@Text(text = "Note: This setting will only take effect for Windows MediaAgents.")
	dialog_MountPathDetailDialog_key30,

	@Text(text = "Enable Mount Path")
	Enable_Mount_Path,

	@Text(text = "No. of Media to be moved:")
	No6_of_Media_to_be_moved7,

	@Text(text = "Please select Media Group:")
	Please_select_Media_Group7,

	@Text(text = "Destination Group")
	Destination_Group,

	@Text(text = "Are you sure you want to move the media to")
	Are_you_sure_you_want_to_move_the_media_to,

	@Text(text = "Please select a destination Cleaning Media Pool.")
	Please_select_a_destination_Cleaning_Media_Pool6,

	@Text(text = "Are you sure you want to move the media to a Cleaning Media Pool?")
	dialog_MoveSingleMediaDialog_key4,

	@Text(text = "Move to a different Scratch Pool")
	Move_to_a_different_Scratch_Pool,

	@Text(text = "Move to a Cleaning Media Pool")
	Move_to_a_Cleaning_Media_Pool,

	@Text(text = "Please select Media Group Type:")
	Please_select_Media_Group_Type7,

	@Text(text = "Cleaning Media Pool")
	Cleaning_Media_Pool,

	@Text(text = "Overwrite Protect Media Pool")
	Overwrite_Protect_Media_Pool,

	@Text(text = "Read-Only Media Pool")
	Read15Only_Media_Pool,

	@Text(text = "Foreign Media Pool")
	Foreign_Media_Pool,

	@Text(text = "Catalog Media Pool")
	Catalog_Media_Pool,

	@Text(text = "Destination Pool Type")
	Destination_Pool_Type,

	@Text(text = "Destination Pool")
	Destination_Pool,

	@Text(text = "Cannot move media")
	Cannot_move_media,

	@Text(text = "There are no valid destination scratch pools.")
	There_are_no_valid_destination_scratch_pools6,

	@Text(text = "There are no")
	There_are_no,

	@Text(text = "Are you sure you want to move the media to a")
	Are_you_sure_you_want_to_move_the_media_to_a,

	@Text(text = "Are you sure you want to move the selected media to")
	Are_you_sure_you_want_to_move_the_selected_media_to,

	@Text(text = "Multi-Job Control Dialog")
	Multi15Job_Control_Dialog,

	@Text(text = "Are you sure you want to kill all jobs?")
	Are_you_sure_you_want_to_kill_all_jobs9,

	@Text(text = "Are you sure you want to kill all selected jobs?")
	Are_you_sure_you_want_to_kill_all_selected_jobs9,

	/**
	 * The slots are used out of order, with {1} before {0}. ("client1", "File System") gives: Are
	 * you sure you want to kill all File System jobs for client "client1"? Argument 0 must be the
	 * client name even though it appears second.
	 */
	@Text(text = "Are you sure you want to kill all {1} jobs for client \"{0}\"?")
	dialog_MultiJobControlDialog_key12,

	@Text(text = "Are you sure you want to kill all jobs on MediaAgent \"{0}\"?")
	dialog_MultiJobControlDialog_key13,

	/**
	 * Opens with \n and a space, so the message begins with an empty line; four lines in all. The
	 * word to type, confirm, is fixed inside the text in double quotes, not passed as an argument.
	 */
	@Text(text = "\n One or more jobs selected to be killed are non restartable jobs.\n Killing these jobs will require them to be started from the beginning.\nPlease type \"confirm\" if you wish to continue")
	dialog_MultiJobControlDialog_key14,

	@Text(text = "Kill request is not being submitted since input phrase did not match.")
	dialog_MultiJobControlDialog_key17,

	@Text(text = "Multi-Job Control")
	Multi15Job_Control,

	@Text(text = "NAS Client")
	NAS_Client,

	@Text(text = "Proxy MediaAgent")
	Proxy_MediaAgent,

	@Text(text = "Add a NAS Client")
	Add_a_NAS_Client,

	@Text(text = "Remove a NAS Client")
	Remove_a_NAS_Client,

	@Text(text = "Undelete NAS Client")
	Undelete_NAS_Client,

	@Text(text = "Update NDMP Server")
	Update_NDMP_Server,

	@Text(text = "NAS Client Configuration")
	NAS_Client_Configuration,

	@Text(text = "Configured NAS Clients:")
	Configured_NAS_Clients7,

	@Text(text = "Please select a client before clicking the \'Remove Client\' button.")
	dialog_NASClientConfigDialog_key15,

	/**
	 * Square brackets are plain characters in MessageFormat: {0} = "nas1" gives Are you sure you
	 * want to remove client [nas1]? The undelete text below has the same shape.
	 */
	@Text(text = "Are you sure you want to remove client [{0}]?")
	Are_you_sure_you_want_to_remove_client_1110012139,

	@Text(text = "Please select a client before clicking the \'Undelete Client\' button.")
	dialog_NASClientConfigDialog_key17,

	@Text(text = "Are you sure you want to undelete client [{0}]?")
	Are_you_sure_you_want_to_undelete_client_1110012139,

	@Text(text = "Restore Path")
	Restore_Path,

	@Text(text = "Restore from file")
	Restore_from_file,

	@Text(text = "Run Post Backup Process for all attempts.")
	Run_Post_Backup_Process_for_all_attempts6,

	@Text(text = "New backup set")
	New_backup_set,

	@Text(text = "Exclude Qtree Data")
	Exclude_Qtree_Data,

	/**
	 * Five lines; the parenthesised note starts on the third line and its closing bracket ends the
	 * fifth.
	 */
	@Text(text = "Verify that the data that was excluded by this filter is not included\nin any other subclient definition.\n(Note: A differential/incremental backup will not do a full backup of all\nthe previously filtered data - a full backup is needed to completely\nback up this data)")
	dialog_NasSubClientPropertyDialog_key10,

	@Text(text = "The filters will be ignored during backup by checking this option.\nDo you still want to continue?")
	dialog_NasSubClientPropertyDialog_key11,

	/**
	 * The figure 10 is literal; the recommendation exists only as text.
	 */
	@Text(text = "The number of data readers is recommended at less than or equal to 10. Higher settings may adversely affect performance.")
	dialog_SubClientPropertyDialog_key182,

	@Text(text = "Case Sensitive")
	Case_Sensitive,

	@Text(text = "Choose new content:")
	Choose_new_content7,

	/**
	 * The 32 is literal in the sentence, so a limit change has to be made here as well.
	 */
	@Text(text = "The name you entered is too long, Please try a name with fewer than 32 characters.")
	dialog_NasSubClientPropertyDialog_key16,

	@Text(text = "Invalid Content Path!")
	Invalid_Content_Path18,

	@Text(text = "User Input Error")
	User_Input_Error,

	@Text(text = "Please enter a valid path name.")
	Please_enter_a_valid_path_name6,

	@Text(text = "Invalid exclude path from content.")
	Invalid_exclude_path_from_content6,

	/**
	 * {0} is the content item the exclusion belongs to; "/vol1" gives "...Exception of exclusion
	 * list of /vol1". The next text has the same slot.
	 */
	@Text(text = "Browsing for file/folder to be Exception of exclusion list of {0}")
	dialog_NasSubClientPropertyDialog_key50,

	@Text(text = "Browsing for file/folder to be excluded from {0}")
	Browsing_for_file26folder_to_be_excluded_from_10012,

	@Text(text = "Please enter files/folders/pattern")
	Please_enter_files26folders26pattern,

	@Text(text = "Please enter files/folders.")
	Please_enter_files26folders6,

	@Text(text = "Following errors are found during adding filters.")
	Following_errors_are_found_during_adding_filters6,

	@Text(text = "Following errors are found during adding exception to filter.")
	dialog_NasSubClientPropertyDialog_key64,

	@Text(text = "Full Tree Restore Options for {0}")
	Full_Tree_Restore_Options_for_10012,

	@Text(text = "object/container")
	object26container,

	@Text(text = "Full Tree Rebuild Options for {0}")
	Full_Tree_Rebuild_Options_for_10012,

	@Text(text = "Objects/Containers")
	Objects26Containers,

	@Text(text = "Exclude these containers/objects:")
	Exclude_these_containers26objects7,

	@Text(text = "Except for these containers/objects:")
	Except_for_these_containers26objects7,

	@Text(text = "Please enter container/object")
	Please_enter_container26object,

	@Text(text = "Document Level")
	SharePoint_Server_Document,

	@Text(text = "SharePoint Server Document")
	SharePoint_Server_Document_90Client,

	@Text(text = "SharePoint Server Site")
	SharePoint_Server_Site,

	@Text(text = "Site Collection")
	SharePoint_Server_Site_Collection,

	@Text(text = "SharePoint Server Database")
	SharePoint_Server_Database_90Client,

	@Text(text = "Farm level (Disaster Recovery)")
	SharePoint_Server_Database,

	@Text(text = "Force use of V2 APIs")
	Force_use_of_V2_APIs,

	@Text(text = "New Archive Set Name:")
	New_Archive_Set_Name7,

	@Text(text = "New Backup Set Name:")
	New_Backup_Set_Name7,

	@Text(text = "Choose Backup Set Type")
	Choose_Backup_Set_Type,

	@Text(text = "Create New Archive Set")
	Create_New_Archive_Set,

	@Text(text = "Create new On Demand Backup Set")
	Create_new_On_Demand_Backup_Set,

	@Text(text = "Create new On Demand Archive Set")
	Create_new_On_Demand_Archive_Set,

	@Text(text = "Make this the default backup set")
	Make_this_the_default_backup_set,

	@Text(text = "Name conflict.")
	Name_conflict6,

	@Text(text = "Save Template")
	Save_Template,

	@Text(text = "Report Selection")
	Report_Selection,

	@Text(text = "Report Name:")
	Report_Name7,

	@Text(text = "Enter Report Name")
	Enter_Report_Name,

	@Text(text = "Please enter a name")
	Please_enter_a_name,

	@Text(text = "Overwrite Report")
	Overwrite_Report,

	@Text(text = "Overwrite existing report?")
	Overwrite_existing_report9,

	/**
	 * Two lines: the conflict, then the request on its own line.
	 */
	@Text(text = "A report with that name already exists.\nPlease specify a different name")
	dialog_NewReportNameDialog_key10,

	@Text(text = "Saved report")
	Saved_report,

	@Text(text = "Saved")
	Saved,

	@Text(text = "Archive Schedule")
	Archive_Schedule,

	@Text(text = "If there is an overlap in the data archived between various Archive sets created, data must be retained on all the storage policies used by various subclients in all archive sets to be able to recover data.")
	dialog_NewSubClientWarningDialog_key12,

	/**
	 * Two lines split by " \n". dialog_NewSubClientWarningDialog_key1 further down holds the same
	 * two sentences as HTML with <br>; in HTML a \n counts as whitespace, so only the <br> form
	 * breaks there. The next two texts repeat this layout for archive and content index schedules.
	 */
	@Text(text = "This newly added item may not be covered by an existing backup schedule. \nDo you want to create a backup schedule for it?")
	dialog_NewSubClientWarningDialog_key13,

	@Text(text = "This newly added item may not be covered by an existing archive schedule. \nDo you want to create an archive schedule for it?")
	dialog_NewSubClientWarningDialog_key14,

	@Text(text = "This newly added item may not be covered by an existing content index schedule. \nDo you want to create a content index schedule for it?")
	dialog_NewSubClientWarningDialog_key15,

	/**
	 * The HTML twin of dialog_NewSubClientWarningDialog_key13 above: same wording, with <br> in
	 * place of the line break, wrapped in <html> tags.
	 */
	@Text(text = "<html>This newly added item may not be covered by an existing backup schedule.<br>Do you want to create a backup schedule for it?</html>")
	dialog_NewSubClientWarningDialog_key1,

	@Text(text = "Default Schedule")
	Default_Schedule,

	@Text(text = "Do Not Schedule")
	Do_Not_Schedule,

	@Text(text = "Associate to schedule policy")
	Associate_to_schedule_policy,

	@Text(text = "Associate with Generic Schedule Policy")
	Associate_with_Generic_Schedule_Policy,

	@Text(text = "Backup Schedule")
	Backup_Schedule,

	@Text(text = "Could not associate to policy")
	Could_not_associate_to_policy,

	@Text(text = "Content Index Schedule")
	Content_Index_Schedule,

	@Text(text = "You need to select at least one generic schedule policy")
	dialog_NewSubClientWarningDialog_key8,

	@Text(text = "You need to select at least one schedule policy.")
	You_need_to_select_at_least_one_schedule_policy6,

	@Text(text = "Disaster recovery/Media recovery (to another machine)")
	dialog_NotesAdvancedRstOptionDialog_key1,

	/**
	 * Two lines; the break follows "log directory ", so the first line ends in a space.
	 */
	@Text(text = "The disaster recovery process requires you to prepare the Domino log directory \nand modify the notes.ini file first. Are you ready to continue?")
	dialog_NotesAdvancedRstOptionDialog_key5,

	@Text(text = "No leading and trailing spaces allowed in Backup Set name.")
	dialog_NotesDBBackupSetPropertyDialog_key4,

	@Text(text = "A Backup Set with this name already exists.")
	A_Backup_Set_with_this_name_already_exists6,

	@Text(text = "Lotus Notes Version:")
	Lotus_Notes_Version7,

	@Text(text = "Domino Data Directory:")
	Data_Path7,

	@Text(text = "Partition Name:")
	Partition_Name7,

	@Text(text = "Please enter a valid name for the partition.")
	Please_enter_a_valid_name_for_the_partition6,

	@Text(text = "No leading and trailing spaces allowed in partition name.")
	dialog_NotesDBInstancePropertyDialog_key4,

	@Text(text = "Double quotes are not allowed in partition name.")
	Double_quotes_are_not_allowed_in_partition_name6,

	@Text(text = "A partition with this name already exists.")
	A_partition_with_this_name_already_exists6,

	@Text(text = "Create new index on full backup")
	Create_new_index_on_full_backup,

	@Text(text = "Convert to full backup on indexing failures")
	Convert_to_full_backup_on_indexing_failures,

	@Text(text = "Lotus Notes Database Properties")
	NotesDB_Properties,

	@Text(text = "Installed Date:")
	Installed_Date7,

	/**
	 * The angle brackets around the slot are plain text, and this string does not start with
	 * <html>: {0} = "lib1" gives Find: Data on <lib1>.
	 */
	@Text(text = "Find: Data on <{0}>")
	Find7_Data_on_241001225,

	@Text(text = "Please enter pattern name.")
	Please_enter_pattern_name6,

	@Text(text = "Enter the Restore View Name")
	Enter_the_Restore_View_Name,

	@Text(text = "Enter the Profile Document Name")
	Enter_the_Profile_Document_Name,

	@Text(text = "Restore View Names")
	Restore_View_Names,

	@Text(text = "Lotus Notes Document Properties")
	NotesDoc_Properties,

	/**
	 * Two lines; the break falls before "of all subclients".
	 */
	@Text(text = "Enabling the Decompress Data Before Backup option will cause the next backup\nof all subclients of this backup set to be a full backup.")
	dialog_NWBackupSetPropertyDialog_key87,

	@Text(text = "Restore Data and Trustees")
	Restore_Data_and_Trustees,

	@Text(text = "Restore Data without Trustees")
	Restore_Data_without_Trustees,

	@Text(text = "Restore Trustees Only")
	Restore_Trustees_Only,

	@Text(text = "Impersonate NT User")
	Impersonate_NT_User,

	@Text(text = "Enter Password:")
	Enter_Password7,

	@Text(text = "Account should have domainName\\userName format")
	dialog_OChangeSiteAccountDialog_key4,

	@Text(text = "Password should not be empty")
	Password_should_not_be_empty,

	@Text(text = "Catalog Connect:")
	Catalog_Connect7,

	@Text(text = "Service Name:")
	Service_Name,

	@Text(text = "Database Service Name:")
	Database_Service_Name,

	@Text(text = "Catalog Database Service Name:")
	Catalog_Database_Service_Name,

	@Text(text = "Connection")
	Connection,

	@Text(text = "Duplicate DB")
	Duplicate_DB,

	@Text(text = "Redirect")
	Redirect,

	@Text(text = "Number of streams to use for restore:")
	Number_of_streams_to_use_for_restore7,

	@Text(text = "The latest Database View:")
	The_latest_Database_View7,

	@Text(text = "The Database View as of:")
	The_Database_View_as_of7,

	@Text(text = "Oracle Restore Options for Client:")
	Oracle_Restore_Options_for_Client7,

	@Text(text = "(Synchronized)")
	_3Synchronized4,

	/**
	 * Two lines; the break falls before "is correct".
	 */
	@Text(text = "Please make sure that the location you provided on the advanced screen\nis correct after you change the destination client.")
	dialog_OracleBaseRstDialog_key17,

	@Text(text = "Please select restore items.")
	Please_select_restore_items6,

	@Text(text = "Standby or To Advanced option must be selected for duplicate.")
	dialog_OracleBaseRstDialog_key102,

	@Text(text = "Please enter the Catalog Connect.")
	Please_enter_the_Catalog_Connect6,

	@Text(text = "Reuse")
	Reuse,

	@Text(text = "Spec Dialog for Oracle Redo Log Group:")
	Spec_Dialog_for_Oracle_Redo_Log_Group7,

	@Text(text = "File:")
	File7,

	@Text(text = "Oracle DF Spec Dialog for File:")
	Oracle_DF_Spec_Dialog_for_File7,

	@Text(text = "Spec Dialog for Oracle Redo Log File:")
	Spec_Dialog_for_Oracle_Redo_Log_File7,

	@Text(text = "Oracle Group Spec Dialog for Group:")
	Oracle_Group_Spec_Dialog_for_Group7,

	@Text(text = "A size must be a positive number.")
	A_size_must_be_a_positive_number6,

	@Text(text = "A file name must not be empty.")
	A_file_name_must_not_be_empty6,

	@Text(text = "Browse for Oracle Redo Log of SID:")
	Browse_for_Oracle_Redo_Log_of_SID7,

	@Text(text = "Browsing for DF of SID:")
	Browsing_for_DF_of_SID7,

	@Text(text = "Browsing for Archive Log Target Directory of SID:")
	Browsing_for_Archive_Log_Target_Directory_of_SID7,

	/**
	 * States 0 as the value that disables the block size; the sentence only describes that
	 * setting.
	 */
	@Text(text = "(Selecting 0 will disable Block Size)")
	_3Selecting_0_will_disable_Block_Size4,

	@Text(text = "DBID:")
	DBID7,

	@Text(text = "Disable RMAN cross check")
	Disable_RMAN_cross_check,

	@Text(text = "SAPDATA HOME:")
	SAP_DATA_PATH7,

	@Text(text = "SAPDATA HOME")
	SAP_DATA_PATH,

	@Text(text = "Creating New Instance (ORACLE SID)")
	Creating_New_Instance_3ORACLE_SID4,

	@Text(text = "Storage Policy used for the data of default subclient:")
	dialog_OracleInstancePropertyDialog_key6,

	@Text(text = "Off")
	Configure_Off,

	/**
	 * Three lines, with the option name in double quotes that print as written.
	 */
	@Text(text = "Select the software compression to be used for\n\"Command Line Backup\". In case hardware compression is not\navailable or not selected on the destination storage policy copy.")
	components_SoftwareCompressionPanel_key6,

	@Text(text = "Storage Policy used for Command Line Data Backup:")
	dialog_OracleInstancePropertyDialog_key8,

	@Text(text = "Storage Policy used for Log Backup:")
	Storage_Policy_used_for_all_Archive_Log_backups7,

	@Text(text = "(Note: Applies to Application Command Line Backup only.)")
	dialog_DB2InstancePropertyDialog_key137,

	@Text(text = "IntelliSnap Operations")
	Snap_Protect_Operations,

	@Text(text = "getting SID status...")
	getting_SID_status666,

	@Text(text = "By disabling the RMAN cross check, Data Aging will prune archive files only in CommServe. Oracle RMAN catalog will not be synchronized with CommServe.")
	dialog_OracleInstancePropertyDialog_key190,

	@Text(text = "If a catalog is not configured or used, be sure to enable control file autobackup for full database recovery.")
	dialog_OracleInstancePropertyDialog_key177,

	@Text(text = "When you select the Oracle Wallet Auto Login option, you only need to provide the database connect identifier. However if you do supply the user name and password, the Oracle Wallet Auto Login feature will not be used.")
	Oracle_Wallet_Checked_Warning,

	@Text(text = "Oracle Wallet Auto Login unselected, you must provide the user name and password for the Oracle instance and catalog connection.")
	Oracle_Wallet_Unchecked_Warning_RAC,

	@Text(text = "Full Database Recovery Warning:")
	Full_Database_Recovery_Warning,

	@Text(text = "SAP EXE Folder (Required):")
	SAP_EXE_Folder_3Required47,

	@Text(text = "Oracle Library Location:")
	Oracle_Library_Location7,

	@Text(text = "Use Catalog Connect:")
	Use_Catalog_Connect7,

	@Text(text = "Startup File:")
	Startup_File7,

	@Text(text = "Archive Log Destination1:")
	Archive_Log_Destination17,

	@Text(text = "Archive Log Destination2:")
	Archive_Log_Destination27,

	@Text(text = "Archive Log Destination3:")
	Archive_Log_Destination37,

	@Text(text = "Archive Log Destination4:")
	Archive_Log_Destination47,

	@Text(text = "Archive Log Destination5:")
	Archive_Log_Destination57,

	@Text(text = "Delete Expired Backup")
	Delete_Expired_Backup,

	@Text(text = "Control File Autobackup:")
	Ctrl_File_Autobackup7,

	@Text(text = "Not configured")
	Not_configure,

	@Text(text = "On")
	Configure_On,

	@Text(text = "Block Size:")
	Block_Size7,

	/**
	 * A worked check of the rule it states: 49152 = 3 × 16384 passes and 40000 does not (40000 /
	 * 16384 ≈ 2.44). The next text is the 32768 form, where 65536 = 2 × 32768 passes and 49152
	 * (1.5 × 32768) does not.
	 */
	@Text(text = "block size should be a number divisible by 16384")
	block_size_should_be_a_number_divisible_by_16384,

	@Text(text = "block size should be a number divisible by 32768")
	block_size_should_be_a_number_divisible_by_32768,

	@Text(text = "No leading and trailing spaces allowed in Instance Name.")
	dialog_OracleInstancePropertyDialog_key29,

	@Text(text = "Name conflicted with the other instance.")
	Name_conflicted_with_the_other_instance6,

	@Text(text = "SAP EXE Folder")
	SAP_EXE_Folder,

	@Text(text = "SAP EXE Folder:")
	SAP_EXE_FolderColon,

	/**
	 * {0} is the policy's stream count: 4 gives "...should not be greater than 4 which is the
	 * number of Device Streams of the selected Storage Policy."
	 */
	@Text(text = "The number of Archive Log Backup Streams should not be greater than {0} which is the number of Device Streams of the selected Storage Policy.")
	dialog_OracleInstancePropertyDialog_key188,

	@Text(text = "Browsing for SAP DATA PATH of {0}")
	Browsing_for_SAP_DATA_PATH_of_10012,

	@Text(text = "Browsing for SAP EXE Folder of {0}")
	Browsing_for_SAP_EXE_Folder_of_10012,

	@Text(text = "Browsing for STARTUP PFILE of {0}")
	Browsing_for_STARTUP_PFILE_of_10012,

	/**
	 * Two spaces come before {0}, unlike the neighbouring browse texts, so {0} = "hostA" gives "of
	 * hostA".
	 */
	@Text(text = "Browsing for ORACLE HOME of  {0}")
	Browsing_for_ORACLE_HOME_of__10012,

	@Text(text = "Browsing for Archive Log Destination1 of {0}")
	Browsing_for_Archive_Log_Destination1_of_10012,

	@Text(text = "Browsing for Archive Log Destination2 of {0}")
	Browsing_for_Archive_Log_Destination2_of_10012,

	@Text(text = "Browsing for Archive Log Destination3 of {0}")
	Browsing_for_Archive_Log_Destination3_of_10012,

	@Text(text = "Browsing for Archive Log Destination4 of {0}")
	Browsing_for_Archive_Log_Destination4_of_10012,

	@Text(text = "Browsing for Archive Log Destination5 of {0}")
	Browsing_for_Archive_Log_Destination5_of_10012,

	@Text(text = "Browsing for TNS_ADMIN of {0}")
	Browsing_for_TNS_ADMIN_of_10012,

	@Text(text = "NO CATALOG")
	NO_CATALOG,

	@Text(text = "Reset Database")
	Reset_Database,

	@Text(text = "No Re-do Logs")
	No_Re15do_Logs,

	@Text(text = "Open DB")
	Open_DB,

	@Text(text = "Reset Logs")
	Reset_Logs,

	@Text(text = "Replicate")
	Replicate,

	@Text(text = "Restore Control File As:")
	Restore_Control_File_As7,

	@Text(text = "Restore SP File As:")
	Restore_SP_File_As7,

	@Text(text = "Check READ ONLY")
	Check_READ_ONLY,

	@Text(text = "From the Latest Backup")
	From_the_Latest_Backup,

	@Text(text = "Tag")
	Tag,

	@Text(text = "Target Directory:")
	Target_Directory7,

	@Text(text = "Current Time")
	Current_Time,

	@Text(text = "Point In Time")
	Point_In_Time,

	@Text(text = "SCN")
	SCN,

	@Text(text = "Oracle Advanced Restore Options for Client:")
	Oracle_Advanced_Restore_Options_for_Client7,

	/**
	 * Two lines; the break falls after "only after".
	 */
	@Text(text = "You have selected a future time for this restore. You can schedule this restore only after\nthe selected time. Do you wish to continue?")
	dialog_OracleRstDialog_key24,

	/**
	 * Holds three lone apostrophes and no slot. Shown directly they print; under MessageFormat
	 * they would pair up as quote marks and disappear.
	 */
	@Text(text = "Please reselect the Point In Times( Data\'s <= Control File\'s <= Recover\'s.)")
	dialog_OracleRstDialog_key25,

	@Text(text = "Please enter the Restore Control File As.")
	Please_enter_the_Restore_Control_File_As6,

	@Text(text = "Please enter the Restore SP File As.")
	Please_enter_the_Restore_SP_File_As6,

	@Text(text = "Please enter the Tag.")
	Please_enter_the_Tag6,

	/**
	 * \' is a plain apostrophe. The text reads as written unless it goes through MessageFormat,
	 * which would drop it; the LSN text below has the same form.
	 */
	@Text(text = "Log End Time shouldn\'t be earlier than Log Start Time.")
	dialog_OracleRstDialog_key28,

	@Text(text = "Log End LSN shouldn\'t be smaller than Log Start LSN.")
	dialog_OracleRstDialog_key29,

	@Text(text = "Cannot select both \"NO CATALOG\" and \"Reset Database\".")
	dialog_OracleRstDialog_key30,

	/**
	 * Two lines; the break comes right after "not present".
	 */
	@Text(text = "Changing the restore data Point In Time may alter the partial data you selected because it is not present\nat the time. Do you want to proceed?")
	dialog_OracleRstDialog_key31,

	@Text(text = "Browsing for Restore Control File of SID:")
	Browsing_for_Restore_Control_File_of_SID7,

	@Text(text = "Browsing for Restore SP File of SID:")
	Browsing_for_Restore_SP_File_of_SID7,

	@Text(text = "Redirect Restore Data")
	Redirect_Restore_Data,

	@Text(text = "Use SQL Connect")
	Use_SQL_Connect,

	@Text(text = "Data threshold streams")
	Data_threshold_streams,

	@Text(text = "Log threshold streams")
	Log_threshold_streams,

	@Text(text = "Backup Mode:")
	Backup_Mode7,

	@Text(text = "Online Database")
	Online_Database,

	@Text(text = "Online Subset")
	Online_Subset,

	@Text(text = "Consistent Online")
	Online_Consistent,

	@Text(text = "Offline Database")
	Offline_Database,

	@Text(text = "Backup Device:")
	Backup_Device7,

	@Text(text = "Selective Online Full")
	Selective_Online_Full,

	@Text(text = "Current Database View:")
	Current_Database_View7,

	@Text(text = "Backup Archive Log")
	Backup_Archive_Log,

	@Text(text = "Backup Control File")
	Backup_Control_File,

	@Text(text = "Backup SP File")
	Back_up_SP_File,

	@Text(text = "Archive Delete")
	Archive_Delete,

	@Text(text = "Archive Delete All")
	Archive_Delete_All,

	@Text(text = "Disable Switch Current Log")
	Disable_Switch_Current_Log,

	@Text(text = "Backup Tag:")
	Oracle_Tag7,

	@Text(text = "Ignore Multiple Archive Log Destinations")
	Ignore_Multiple_Archive_Log_Destinations,

	@Text(text = "Backup Flash Recovery Area")
	Protect_backup_recovery_area,

	@Text(text = "Startup Parameter File(PFILE) location:")
	STARTUP_PFILE_location7,

	@Text(text = "Run DataBase Shutdown/Startup(Lights Out) Script")
	Lights_Out_Script,

	@Text(text = "Skip Read-Only")
	SKIP_READ_ONLY,

	@Text(text = "Skip Offline")
	SKIP_OFFLINE,

	@Text(text = "Skip Inaccessible Data and Archive Redo Log Files")
	SKIP_INACCESSIBLE,

	@Text(text = "Data Files (BFS):")
	Data_Files_per_BFS7,

	@Text(text = "Archive Files (BFS):")
	Archive_Files_per_BFS7,

	@Text(text = "Maximum Size:")
	Max_Backup_Set_Size_3kb47,

	@Text(text = "RMAN Backup Piece  Size")
	Backup_Set_Size,

	@Text(text = "Maximum No. Of Open Files:")
	Max_Open_Files7,

	@Text(text = "Delay Time After Warning Message(Min):")
	Delay_Time_3min47,

	@Text(text = "Min:")
	Sleep_Time_3min47,

	@Text(text = "Sec:")
	Sleep_Time_3sec47,

	@Text(text = "No. Of Retries:")
	Tries_Number7,

	@Text(text = "Tries Number (min):")
	Tries_Number_3min47,

	@Text(text = "Tries Number (sec):")
	Tries_Number_3sec47,

	@Text(text = "Enable Table Browse")
	Enable_Table_Browse,

	@Text(text = "Exclude Logs from Backup Image")
	exclude_logs_from_full_backup,

	@Text(text = "Resync Recovery Catalog")
	Resync_Catalog,

	/**
	 * Begins and ends with a double quote, so the message shows a quote at each end, with the
	 * option name quoted again inside.
	 */
	@Text(text = "\"Resync Recovery Catalog is available when \"Use Catalog Connect\" option is selected in Instance Properties\"")
	dialog_OSubClientPropertyDialog_key51,

	@Text(text = "PreBackup Process:")
	PreBackup_Process7,

	@Text(text = "PostBackup Process:")
	PostBackup_Process7,

	@Text(text = "On Source")
	On_Source,

	@Text(text = "On Proxy")
	On_Proxy,

	@Text(text = "Archive Log Storage Policy")
	Archive_Log_Storage_Policy,

	@Text(text = "Number of Data Backup Streams:")
	Number_of_Data_Backup_Streams7,

	@Text(text = "Run Post Scan Process for all attempts.")
	Run_Post_Scan_Process_for_all_attempts6,

	@Text(text = "Script Preview")
	Script_Preview,

	@Text(text = "Note: This is a default subclient.")
	Note7_This_is_a_default_subclient6,

	@Text(text = "Items in bold are not included in any Online Subset subclient.")
	dialog_OSubClientPropertyDialog_key36,

	@Text(text = "Offline Arguments")
	Offline_Arguments,

	@Text(text = "TableSpace/DataFiles Options")
	Auxiliary_Arguments,

	@Text(text = "Common Options")
	Common_Arguments,

	@Text(text = "PreSnap process:")
	PreSnap_process7,

	@Text(text = "PostSnap process:")
	PostSnap_process7,

	@Text(text = "Log Backup")
	Logs_Backup,

	@Text(text = "Snap Proxy")
	Snap_Proxy,

	@Text(text = "Logs Backup")
	Log_Destinations,

	@Text(text = "Backup Archive Log All")
	Backup_Archive_Log_All,

	@Text(text = "Backup Instance Archive Log")
	Backup_Instance_Archive_Log,

	@Text(text = "Number of Archive Log Backup Stream")
	Number_of_Archive_Log_Backup_Stream,

	/**
	 * Same text as dialog_OSubClientPropertyDialog_key115 and key117; each of the three constants
	 * is cached separately.
	 */
	@Text(text = "Select a Proxy Host on the Snapshot tab to run the Pre/Post commands on Proxy")
	dialog_OSubClientPropertyDialog_key113,

	@Text(text = "Browsing for PostSnap process of {0}")
	Browsing_for_PostSnap_process_of_10012,

	@Text(text = "Select a Proxy Host on the Snapshot tab to run the Pre/Post commands on Proxy")
	dialog_OSubClientPropertyDialog_key115,

	@Text(text = "Browsing for PreSnap process of {0}")
	Browsing_for_PreSnap_process_of_10012,

	@Text(text = "We recommend using a different storage policy for this subclient (than all other subclients) by selecting \"Selective Online Full\".")
	dialog_OSubClientPropertyDialog_key59,

	@Text(text = "Name conflicted with another subclient.")
	Name_conflicted_with_another_subclient6,

	@Text(text = "Table Browse has already been enabled for another subclient ({0}).")
	dialog_OSubClientPropertyDialog_key92,

	/**
	 * Three option names in double quotes; MessageFormat leaves double quotes as they are.
	 */
	@Text(text = "Please add the \"Content\" or choose \"Resync Recovery Catalog\" or \"Merge Incremental Image Copies\"")
	dialog_OSubClientPropertyDialog_key50,

	@Text(text = "\"Protect Backup Recovery Area\" is not supported with \"validate\" option")
	dialog_OSubClientPropertyDialog_key83,

	@Text(text = "Select a Proxy Host on the Snapshot tab to run the Pre/Post commands on Proxy")
	dialog_OSubClientPropertyDialog_key117,

	@Text(text = "RMAN Script for Backup Job")
	Rman_Script_For_Backup_Job,

	@Text(text = "Enter Archive log file destination path for Archive log Backup ")
	ArchiveLog_ArchiveLog_file_destination_path,

	@Text(text = "Enter Archive log file destination path for Archive log Delete ")
	ArchiveLog_ArchiveLog_file_delete_destination_path,

	@Text(text = "You have selected the option to delete archive logs in other destinations. \nArchive logs that meet the selection criteria will be deleted.\nThis may cause data loss if those archive logs are not backed up.\nDo you want to continue?")
	ArchiveLog_ArchiveLog_Destination_delete_message,

	/**
	 * Uses {1} and no {0}, so the word to type must be at index 1. With a one-element array
	 * MessageFormat prints the literal "{1}"; with ("x", "DELETE") it prints type "DELETE" below,
	 * and argument 0 is ignored. Together with the first line, the message has two lines.
	 */
	@Text(text = "This operation will permanently remove the data \nTo confirm this action, type \"{1}\" below.")
	ArchiveLog_ArchiveLog_Destination_delete_confirm_message,

	@Text(text = "confirm")
	confirm,

	@Text(text = "Pass Phrase:")
	Pass_Phrase7,

	@Text(text = "If this client\'s data is encrypted and protected with a pass-phrase, please enter it in the fields below:")
	dialog_PassPraseInputDialog_key3,

	@Text(text = "Pass Phrase do not match.")
	Pass_Phrase_do_not_match6,

	@Text(text = "Empty pass phrase is not allowed.")
	Empty_pass_phrase_is_not_allowed6,

	@Text(text = "Advanced Configuration for {0}")
	Advanced_Configuration_for_10012,

	@Text(text = "Storage Policy Information")
	Storage_Policy_Information,

	@Text(text = "Current Primary Copy:")
	Current_Primary_Copy7,

	@Text(text = "Max Number Of Streams:")
	Max_Number_Of_Streams7,

	@Text(text = "Hardware Compression:")
	Hardware_Compression7,

	/**
	 * Three lines. The same text appears under dialog_SelectCompressionTypeDialog_key18, kept as a
	 * separate constant.
	 */
	@Text(text = "Software Compression can be enabled only if the Hardware \nCompression is Off for the Primary Copy. Hardware Compression \nsetting can be changed from the Storage Policy Copy properties.")
	dialog_PipelineConfigDialog_key29,

	@Text(text = "Client Interface")
	Client_Interface,

	@Text(text = "MediaAgent Interface")
	MediaAgent_Interface,

	/**
	 * This text, " \n" and dialog_PipelineConfigDialog_key17 joined give exactly
	 * dialog_PipelineConfigDialog_key30; with key18 instead they give key31. The joined forms are
	 * their own constants, so a wording change must reach both the pieces and the joined texts.
	 */
	@Text(text = "The following network pairs will be used to transfer data")
	dialog_PipelineConfigDialog_key16,

	@Text(text = "between Client and MediaAgent during Archive/Recovery operations.")
	dialog_PipelineConfigDialog_key17,

	@Text(text = "between Client and MediaAgent during Backup/Restore operations.")
	dialog_PipelineConfigDialog_key18,

	@Text(text = "The following network pairs will be used to transfer data \nbetween Client and MediaAgent during Archive/Recovery operations.")
	dialog_PipelineConfigDialog_key30,

	@Text(text = "The following network pairs will be used to transfer data \nbetween Client and MediaAgent during Backup/Restore operations.")
	dialog_PipelineConfigDialog_key31,

	@Text(text = "Loading Network Pairs defined...")
	Loading_Data_Interface_Pairs_defined666,

	@Text(text = "No Network Pairs defined.")
	No_Data_Interface_Pairs_defined6,

	@Text(text = "Pre-Allocate Media")
	Pre15Allocate_Media,

	@Text(text = "No. of Media to be reserved:")
	No6_of_Media_to_be_reserved7,

	@Text(text = "Destination Archive Group:")
	Destination_Archive_Group7,

	@Text(text = "Destination Copy ID:")
	Destination_Copy_ID7,

	@Text(text = "Online Content Index History Advanced Filter")
	Online_Content_Index_History_Advanced_Filter,

	/**
	 * The two spaces before the parenthesis and a space inside each parenthesis are part of the
	 * text: ("Backup", 42) gives "Backup  ( Job 42 )". A numeric {1} is locale-grouped, so 1234567
	 * prints as 1,234,567.
	 */
	@Text(text = "{0}  ( Job {1} )")
	_10012__3_Job_10112_4,

	@Text(text = "Job Fail to Start.")
	Job_Fail_to_Start6,

	@Text(text = "Invalid response received.")
	Invalid_response_received6,

	@Text(text = "Job Failed to Start.")
	Job_Failed_to_Start6,

	/**
	 * Two lines; the break falls before "run authorutil".
	 */
	@Text(text = "To complete the restored cluster database, you may have to\nrun authorutil - cluster.")
	dialog_ProgressDialog_key4,

	@Text(text = "To perform an authoritative restore of Active Directory, please run ntdsutil.")
	dialog_ProgressDialog_key5,

	@Text(text = "To complete the authoritative restore of sysvol, please copy over the contents of sysvol from the temporary restore directory.")
	dialog_ProgressDialog_key6,

	/**
	 * {0} is the machine name on the first line: "host1" gives "...restored machine host1 to
	 * apply", then the rest on line two.
	 */
	@Text(text = "You need to reboot the restored machine {0} to apply\nthe changes. Are you sure you wish to do this now?")
	dialog_ProgressDialog_key10,

	@Text(text = "Select an Option")
	Select_an_Option,

	@Text(text = "HTTP Proxy configuration dialog")
	HTTP_Proxy_configuration_dialog,

	@Text(text = "Please enter the details of your HTTP proxy server:")
	dialog_ProxyConfigurationDialog_key2,

	@Text(text = "HTTP Proxy Hostname")
	HTTP_Proxy_Hostname,

	@Text(text = "Proxy Port")
	Proxy_Port,

	@Text(text = "FTP Proxy Configuration dialog")
	FTP_ProxyConfiguration_dialog,

	@Text(text = "Please enter the details of your FTP proxy server:")
	dialog_ProxyConfigurationDialog_key6,

	@Text(text = "FTP Proxy Hostname")
	FTP_Proxy_Hostname,

	@Text(text = "Use Passive FTP Connection")
	Use_Passive_FTP_Connection,

	@Text(text = "Automatic")
	Use_Default_Upload_Option,

	@Text(text = "Deselect for copy")
	Deselect_for_copy,

	@Text(text = "Select job for copy")
	Select_job_for_copy,

	@Text(text = "Pin job for retention")
	Pin_job_for_retention,

	@Text(text = "Unpin job for retention")
	Unpin_job_for_retention,

	@Text(text = "Software Compressed Data")
	Software_Compressed_Data,

	/**
	 * {0, number} needs a Number argument; a String job ID makes MessageFormat throw
	 * IllegalArgumentException. Locale grouping applies, so job 1234567 prints as [1,234,567] in
	 * English. dialog_PruneJobDialog_key32 uses the same slot.
	 */
	@Text(text = "As a result of deleting job [{0, number}] the following jobs will also be deleted.")
	dialog_PruneJobDialog_key25,

	/**
	 * This sentence also appears inside dialog_PruneJobDialog_key41, key26, key42 and key45. Their
	 * counterparts key43, key27, key44 and key46 leave it out.
	 */
	@Text(text = "This subclient\'s next backup will be converted to a Full backup since this is the last cycle.")
	dialog_PruneJobDialog_key8,

	/**
	 * A plain {0}: a numeric job ID is still grouped by the locale (1234567 becomes 1,234,567), as
	 * with the {0, number} form, but a String is accepted here too and printed unchanged.
	 */
	@Text(text = "As a result of prevent copy on job [{0}] the following jobs will also be prevented from being copied. This subclient\'s next backup will be converted to a Full backup since this is the last cycle. This is an irreversible action which cannot be undone. Auxiliary Copy operations on this Storage Policy will skip these jobs.")
	dialog_PruneJobDialog_key41,

	@Text(text = "As a result of disabling job [{0}] the following jobs will also be disabled. This subclient\'s next backup will be converted to a Full backup since this is the last cycle. This is an irreversible action which cannot be undone. Auxiliary Copy operations on this Storage Policy will skip these jobs.")
	dialog_PruneJobDialog_key26,

	@Text(text = "As a result of do not copy operation on job [{0}] the following jobs will also be not copied. This subclient\'s next backup will be converted to a Full backup since this is the last cycle. This is an irreversible action which cannot be undone. Auxiliary Copy operations on this Storage Policy will skip these jobs.")
	dialog_PruneJobDialog_key42,

	@Text(text = "As a result of prevent copy on job [{0}] the following jobs will also be prevented from being copied. This is an irreversible action which cannot be undone. Auxiliary Copy operations on this Storage Policy will skip these jobs.")
	dialog_PruneJobDialog_key43,

	@Text(text = "As result of disabling job [{0}] the following jobs will also be disabled. This is an irreversible action which cannot be undone. Auxiliary Copy operations on this Storage Policy will skip these jobs.")
	dialog_PruneJobDialog_key27,

	@Text(text = "As a result of do not copy operation on job [{0}] the following jobs will also be not copied. This is an irreversible action which cannot be undone. Auxiliary Copy operations on this Storage Policy will skip these jobs.")
	dialog_PruneJobDialog_key44,

	/**
	 * Two lines. The second line is shared word for word with dialog_PruneJobDialog_key47.
	 */
	@Text(text = "The following jobs will be marked for copy.\nThey will be copied the next time Aux-Copy runs.")
	dialog_PruneJobDialog_key28,

	@Text(text = "The following jobs will be pinned for retention.\nThey will be retained irrespective of Job Pruning.")
	dialog_PruneJobDialog_key30,

	@Text(text = "The following jobs will be unpinned for retention.\nThey will be pruned the next time Job Pruning runs.")
	dialog_PruneJobDialog_key31,

	/**
	 * The only break, " \n", falls before "which cannot be undone", so this text shows on two
	 * lines while dialog_PruneJobDialog_key46 shows on one.
	 */
	@Text(text = "As a result of mark job bad operation on job [{0}] the following jobs will also be marked bad. This subclient\'s next backup will be converted to a Full backup since this is the last cycle. This is an irreversible action \nwhich cannot be undone. Auxiliary Copy operations on this Storage Policy will skip these jobs.")
	dialog_PruneJobDialog_key45,

	@Text(text = "As a result of mark job bad operation on job [{0}] the following jobs will also be marked bad. This is an irreversible action which cannot be undone. Auxiliary Copy operations on this Storage Policy will skip these jobs.")
	dialog_PruneJobDialog_key46,

	@Text(text = "The following jobs will be marked good.\nThey will be copied the next time Aux-Copy runs.")
	dialog_PruneJobDialog_key47,

	@Text(text = "As a result of retaining job [{0, number}] the following jobs will also be retained.")
	dialog_PruneJobDialog_key32,

	@Text(text = "Data Source")
	Data_Source,

	/**
	 * The confirmation word arrives as {0}, in double quotes on the second line: "delete" gives
	 * type "delete" below.
	 */
	@Text(text = "Are you sure you want to delete all these jobs?\nTo confirm this action, type \"{0}\" below.")
	Are_you_sure_you_want_to_delete_all_these_jobs9,

	@Text(text = "Are you sure you want to disable all these jobs?")
	Are_you_sure_you_want_to_disable_all_these_jobs9,

	@Text(text = "Error in pruning job")
	Error_in_pruning_job,

	@Text(text = "Loading Backup History...")
	Loading_Backup_History666,

	@Text(text = "No Backup Records Found.")
	No_Backup_Records_Found6,

	@Text(text = "Start Granular Data Aging Inclusions Wizard")
	Start_Granular_Data_Aging_Inclusions_Wizard,

	@Text(text = "Data Aging Options")
	Data_Aging_Options,

	@Text(text = "Granular DataAging")
	Granular_DataAging,

	@Text(text = "Aging Options")
	Aging_Options,

	@Text(text = "Save As Script does not support Granular Aging. Granular selections will be cleared and defaulted to Regular Aging")
	dialog_PruneOptionDialog_key9,

	@Text(text = "Forecast")
	Forecast,

	@Text(text = "Save as a Script")
	Save_as_a_Script,

	@Text(text = "Return Date")
	Return_Date,

	@Text(text = "Currently in Library")
	Currently_in_Library,

	@Text(text = "Acknowledge the action as Reached Destination automatically")
	dialog_RecallMediaDialog_key10,

	@Text(text = "Move media to Overwrite Protected Pool")
	Move_media_to_Overwrite_Protected_Pool,

	@Text(text = "Overwrite Protected Media Group")
	Overwrite_Protected_Media_Group,

	@Text(text = "Expiration date")
	Expiration_date,

	@Text(text = "Date & Time:")
	Date_14_Time7,

	@Text(text = "Select the time until which the media would be retained in the library for read operations:")
	dialog_RecallMediaDialog_key7,

	@Text(text = "Recall Reason")
	Recall_Reason,

	@Text(text = "Set Location:")
	Set_Location7,

	@Text(text = "Return to any library")
	Return_to_any_library,

	@Text(text = "You should have the Vault Tracker Enterprise License for using this feature")
	dialog_RecallMediaDialog_key15,

	@Text(text = "Not Selected Overwrite Protected Pool")
	Not_Selected_Overwrite_Protected_Pool,

	@Text(text = "You need to select the destination library for the policy.")
	components_MovementPolicyTaskPanel_key33,

	@Text(text = "You need to select the destination location for the policy.")
	components_MovementPolicyTaskPanel_key34,

	@Text(text = "You need to select the shelf")
	You_need_to_select_the_shelf,

	@Text(text = "You need to select the transit location for the policy.")
	components_MovementPolicyTaskPanel_key35,

	/**
	 * A lower-case noun phrase that fits the slot of Please_enter_a_100126: as its argument it
	 * gives "Please enter a file/folder." object26container fits the same slot.
	 */
	@Text(text = "file/folder")
	file26folder,

	@Text(text = "Restore from the Latest Backup")
	Restore_from_the_Latest_Backup,

	@Text(text = "Restore from a Backup that occurred before this Date")
	dialog_RegistryRestoreDialog_key3,

	/**
	 * {0} = "Files" gives Restore Deleted Files (no-image).
	 */
	@Text(text = "Restore Deleted {0} (no-image)")
	Restore_Deleted_10012_3no15image4,

	@Text(text = "Full Registry")
	Full_Registry,

	@Text(text = "Partial Registry - no hardware-specific information")
	dialog_RegistryRestoreDialog_key9,

	/**
	 * {0} = the text of Files26Folders gives Exclude Files/Folders.
	 */
	@Text(text = "Exclude {0}")
	Exclude_10012,

	@Text(text = "Files/Folders")
	Files26Folders,

	@Text(text = "Please enter a {0}.")
	Please_enter_a_100126,

	/**
	 * {0} = "client" gives Please select a client from the list. The article "a" is fixed, so the
	 * argument has to begin with a consonant sound to read well.
	 */
	@Text(text = "Please select a {0} from the list.")
	Please_select_a_10012_from_the_list6,

	@Text(text = "Please select Operation:")
	Please_select_Operation7,

	@Text(text = "Update Barcodes")
	Update_Barcodes,

	@Text(text = "Update Barcode")
	Update_Barcode,

	@Text(text = "Enter Text")
	Enter_Text,

	@Text(text = "Enter New Barcode")
	Enter_New_Barcode,

	@Text(text = "Add Suffix")
	Add_Suffix,

	@Text(text = "Add Prefix")
	Add_Prefix,

	@Text(text = "Remove Suffix")
	Remove_Suffix,

	@Text(text = "Remove Prefix")
	Remove_Prefix,

	@Text(text = "Suffix")
	Suffix,

	@Text(text = "Prefix")
	Prefix,

	@Text(text = "Update Barcodes Error")
	Update_Barcodes_Error,

	@Text(text = "Snap Shot")
	Snap_Shot,

	@Text(text = "QR Volume Creations")
	QR_Volume_Creations,

	@Text(text = "Incremental Updates")
	Incremental_Updates,

	@Text(text = "QR Volume Creation Type")
	QR_Volume_Creation_Type,

	@Text(text = "Need to select QR Volume Creation Type.")
	Need_to_select_QR_Volume_Creation_Type6,

	@Text(text = "Save As...")
	Save_As666,

	@Text(text = "Select Computers")
	Select_Computers,

	@Text(text = "Select Agent Types")
	Select_Agent_Types,

	@Text(text = "Need to select \"Name\".")
	Need_to_select_1Name16,

	@Text(text = "Configuring Report Schedule")
	Configuring_Report_Schedule,

	@Text(text = "Add/Edit Report Set")
	Add26Edit_Report_Set,

	@Text(text = "Reset Pass-Phrase")
	Reset_Pass15Phrase,

	/**
	 * An intro, an empty line, two advice lines, another empty line, two closing lines, then a
	 * trailing \n. The empty lines come from \n\n pairs.
	 */
	@Text(text = "This will reset the pass-phrase used to protect the client\'s private key. \n\nPlease provide a phrase that will be easy to remember. Consider using \nuppercase letters and punctuation as well.\n\nRemember that the longer and less trivial your pass-phrase is, the better it will \nprotect the private key.\n")
	dialog_ResetPassPhraseDialog_key3,

	@Text(text = "Old Pass-Phrase:")
	Old_Pass15Phrase7,

	@Text(text = "New Pass-Phrase:")
	New_Pass15Phrase7,

	@Text(text = "Re-enter New Pass-Phrase:")
	Re15enter_New_Pass15Phrase7,

	@Text(text = "Two new Pass-Phrases you entered do not match.\n Please re-enter new Pass-Phrase.")
	dialog_ResetPassPhraseDialog_key7,

	@Text(text = "Pass-Phrase cannot be empty. Please re-enter Pass-Phrase.")
	dialog_ResetPassPhraseDialog_key8,

	/**
	 * Two lines; the break is written as \n followed by " Please", so the second line starts with
	 * a space.
	 */
	@Text(text = "New Pass-Phrases you entered is same as Old Pass-Phrase you entered. \n Please enter new pass-phrase that is different from the old one.")
	dialog_ResetPassPhraseDialog_key9,

	@Text(text = "Run Schedules")
	Run_Schedules,

	@Text(text = "You need to select the schedule before running the schedule.")
	dialog_RunSchedulePolicyDialog_key3,

	@Text(text = "Do you want to run the selected schedules now.?")
	Do_you_want_to_run_the_selected_schedules_now69,

	@Text(text = "SC")
	SC,

	@Text(text = "ASC")
	ASC,

	@Text(text = "ASCQ")
	ASCQ,

	@Text(text = "There is no message defined for the specified Error Code.")
	dialog_QErrorDialog_key4,

	@Text(text = "SCSI Errors")
	SCSI_Errors,

	@Text(text = "Windows Errors")
	Windows_Errors,

	@Text(text = "Unix Errors")
	Unix_Errors,

	/**
	 * A hex prefix only: "0x" followed by Integer.toHexString(255) gives 0xff.
	 */
	@Text(text = "0x")
	_0x,

	@Text(text = "SENSE CODE Description")
	SENSE_CODE_Description,

	@Text(text = "ASC and ASCQ Description")
	ASC_and_ASCQ_Description,

	@Text(text = "scsciDesc")
	scsciDesc,

	@Text(text = "WinDesc")
	WinDesc,

	@Text(text = "UnixDesc")
	UnixDesc,

	@Text(text = "Look Up")
	Look_Up,

	@Text(text = "Error Description")
	Error_Description,

	@Text(text = "Sense Codes")
	Sense_Codes,

	@Text(text = "SENSE CODE")
	SENSE_CODE,

	@Text(text = "ASC & ASCQ")
	ASC_14_ASCQ,

	@Text(text = "DrivePool:")
	DrivePool7,

	@Text(text = "Alternate MediaAgent for Auxiliary Copy")
	Alternate_MA_for_Auxiliary_Copy,

	@Text(text = "Select MediaAgent and library")
	Select_MA_and_library,

	@Text(text = "Advanced Configuration for Command Line (data) Backups")
	dialog_SelectCompressionTypeDialog_key4,

	@Text(text = "Software Compression can be enabled only if the Hardware \nCompression is Off for the Primary Copy. Hardware Compression \nsetting can be changed from the Storage Policy Copy properties.")
	dialog_SelectCompressionTypeDialog_key18,

	@Text(text = "Prevent Export")
	Prevent_Export,

	@Text(text = "Please choose an expiration time period after which the media(s) would be Exported:")
	dialog_SelectDateTimeMediaDialog_key3,

	@Text(text = "Select from this search query:")
	Select_from_this_search_query7,

	@Text(text = "Create a search query")
	Create_a_search_query,

	@Text(text = "Save this search query as:")
	Save_this_search_query_as7,

	@Text(text = "All events associated with this Job ID:")
	All_events_associated_with_this_Job_ID7,

	@Text(text = "Events Selection")
	Events_Selection,

	@Text(text = "First Event")
	First_Event,

	@Text(text = "Last Event")
	Last_Event,

	@Text(text = "Select the type(s) of events to be viewed:")
	Select_the_type3s4_of_events_to_be_viewed7,

	@Text(text = "Severity")
	Severity,

	@Text(text = "All Found Events Associated with query:")
	All_Found_Events_Associated_with_query7,

	@Text(text = "Invalid Job ID")
	Invalid_Job_ID,

	@Text(text = "Please select at least one severity level")
	Please_select_at_least_one_severity_level,

	@Text(text = "Missing the save as.")
	Missing_the_save_as6,

	@Text(text = "The save as name already exists.")
	The_save_as_name_already_exists6,

	@Text(text = "All Found Events...")
	All_Found_Events666,

	@Text(text = "View From")
	View_From,

	@Text(text = "View To")
	View_To,

	@Text(text = "Selected Paths:")
	Selected_Paths7,

	@Text(text = "Please add at least one path.")
	Please_add_at_least_one_path6,

	@Text(text = "Path:")
	Path7,

	@Text(text = "Select Cleaning Media Type")
	Select_Cleaning_Media_Type,

	@Text(text = "Select Media Type")
	Select_Media_Type,

	@Text(text = "Cleaning Media Type to be Imported:")
	Cleaning_Media_Type_to_be_Imported7,

	@Text(text = "Media Type to be Imported:")
	Media_Type_to_be_Imported7,

	@Text(text = "Please select a cleaning media type.")
	Please_select_a_cleaning_media_type6,

	@Text(text = "Please select a media type.")
	Please_select_a_media_type6,

	@Text(text = "Please select the destination cleaning media pool.")
	dialog_SelectMediaTypeDialog_key9,

	@Text(text = "Please select the Destination Overwrite Protect Media Pool from below. When this media gets recycled, it will be moved to the selected Overwrite Protect Media pool.")
	dialog_SelectSavedMediaGroupDialog_key1,

	@Text(text = "Overwrite Protect Media Group Selection")
	Overwrite_Protect_Media_Group_Selection,

	@Text(text = "Destination Overwrite Protect Media Pool:")
	Destination_Overwrite_Protect_Media_Pool7,

	@Text(text = "Please select the Destination Scratch Media Pool from below.  When this media gets recycled, it will be moved to the selected scratch media pool.")
	dialog_SelectSpareMediaGroupDialog_key1,

	@Text(text = "Scratch Media Group Selection")
	Scratch_Media_Group_Selection,

	@Text(text = "Please select a destination Overwrite Protect Media Pool.")
	dialog_SelectSavedMediaGroupDialog_key4,

	@Text(text = "Please select a destination Scratch Media Pool.")
	Please_select_a_destination_Scratch_Media_Pool6,

	@Text(text = "Email")
	Email,

	@Text(text = "Save to Folder")
	Save_to_Folder,

	@Text(text = "Job ID")
	Job_Id,

	@Text(text = "CommServe Database")
	CommServ_database,

	@Text(text = "Get Latest Database(s)")
	GET_LATEST_DB,

	@Text(text = "Job ID# :")
	Job_ID20_7,

	@Text(text = "Subject (Job ID/Ticket Number):")
	Subject_3Job_ID26Ticket_Number47,

	@Text(text = "Upload to FTP Location")
	Upload_to_FTP_Location,

	@Text(text = "Time")
	Time,

	@Text(text = "Select Date/Time")
	Select_Date26Time,

	@Text(text = "Problem Description:")
	Problem_Description7,

	@Text(text = "OS Logs")
	OS_Logs,

	@Text(text = "System Commands")
	System_Commands,

	@Text(text = "User Commands")
	User_Commands,

	@Text(text = "Run Commands")
	Run_Commands,

	@Text(text = "Upload to HTTP Server")
	Upload_to_HTTP_Server,

	@Text(text = "Upload Logs")
	Upload_Logs,

	@Text(text = "Upload")
	Upload,

	@Text(text = "Index")
	Index,

	@Text(text = "Subject (Ticket Number):")
	Subject_3Ticket_Number47,

	@Text(text = "Log Fragment (CAUTION: The option may increase the server loading significantly)")
	Log_fragments_for_this_job_only,

	@Text(text = "Fingerprint")
	Fingerprint,

	@Text(text = "Machine Configuration")
	Machine_Configuration,

	@Text(text = "Existing Process Dump")
	Crash_Dump,

	@Text(text = "Logs")
	Logs,

	@Text(text = "Send Log Files")
	Send_Log_Files,

	@Text(text = "Data Classification Databases")
	Data_Classification_Databases,

	@Text(text = "Include database used for Optimized Scan")
	Include_database_used_for_Optimized_Scan,

	@Text(text = "Program Data Logs")
	Program_Data_Logs,

	@Text(text = "General")
	General,

	@Text(text = "CommCell Information")
	CommCell_Information,

	@Text(text = "Machine Information")
	Machine_Information,

	@Text(text = "Available Computers:")
	Available_Computers7,

	@Text(text = "Selected Computers:")
	Selected_Computers7,

	@Text(text = "Add all")
	Add_all,

	@Text(text = "Remove all")
	Remove_all,

	@Text(text = "Select By")
	Select_By,

	@Text(text = "Subject(Ticket Number) field cannot be empty. Would you like to continue with a default name")
	dialog_SendLogFilesDialog_key58,

	@Text(text = "Please select at least one client.")
	Please_select_at_least_one_client6,

	@Text(text = "Please enter a valid email address.")
	Please_enter_a_valid_email_address6,

	@Text(text = "Please enter a valid destination directory.")
	Please_enter_a_valid_destination_directory6,

	@Text(text = "Select atleast one output type")
	Select_atleast_one_output_type,

	@Text(text = "You must select at least one Computer from General Tab in order to send Logs by Time Range")
	dialog_SendLogFilesDialog_key32,

	@Text(text = "Error Sending Log Files")
	Error_Sending_Log_Files,

	@Text(text = "Sending Log Files")
	Sending_Log_Files,

	@Text(text = "Logs for Machines:")
	Logs_for_Machines7,

	@Text(text = "Sending log files Completed")
	Sending_log_files_Completed,

	@Text(text = "Confirmation Message")
	Conformation_Message,

	@Text(text = "CommCell ID")
	Commcell_ID,

	@Text(text = "Select Media for which you want to set the location:")
	dialog_SetExportLocationDialog_key1,

	@Text(text = "New outside storage location")
	New_outside_storage_location,

	@Text(text = "Set Export Location")
	Set_Export_Location,

	@Text(text = "Please select at least one media to set the location.")
	dialog_SetExportLocationDialog_key3,

	@Text(text = "You need to select either location or container.")
	You_need_to_select_either_location_or_container6,

	@Text(text = "Enable Shelf")
	Enable_Shelf,

	@Text(text = "Shelf Properties")
	Shelf_Properties,

	@Text(text = "Shelf Name:")
	Shelf_Name7,

	@Text(text = "Created:")
	Created7,

	@Text(text = "Total number of media:")
	Total_number_of_media7,

	@Text(text = "A shelf with this name already exists.")
	A_shelf_with_this_name_already_exists6,

	@Text(text = "Shelf Management Job Detail for job id {0}")
	Shelf_Management_Job_Detail_for_job_id_10012,

	@Text(text = "Alert Severity:")
	Alert_Severity7,

	@Text(text = "Source Copy")
	Source_Copy,

	@Text(text = "Source Stream No")
	Source_Stream_No,

	@Text(text = "Destination Copy")
	Destination_Copy,

	@Text(text = "Destination Stream No")
	Destination_Stream_No,

	@Text(text = "Total Data to Copy")
	Total_Data_to_Copy,

	@Text(text = "Data Copied")
	Data_Copied,

	@Text(text = "Throughput (GB/Hr)")
	Throughput_3GB26Hr4,

	@Text(text = "Source MediaAgent")
	Source_MediaAgent,

	@Text(text = "Source Drive/Mount Path")
	Source_Drive26Mount_Path,

	@Text(text = "Source Media")
	Source_Media,

	@Text(text = "Destination MediaAgent")
	Destination_MediaAgent,

	@Text(text = "Destination Drive/Mount Path")
	Destination_Drive26Mount_Path,

	@Text(text = "Destination Media")
	Destination_Media,

	@Text(text = "Show Details")
	Show_Details,

	/**
	 * {0} = "client1" gives Client Connectivity for client1. Information and
	 * MediaAgent_Connectivity have the same shape.
	 */
	@Text(text = "Client Connectivity for {0}")
	Client_Connectivity,

	@Text(text = "Information for {0}")
	Information,

	@Text(text = "Print")
	Print,

	@Text(text = "New Outside Storage Location:")
	New_Outside_Storage_Location7,

	@Text(text = "Please Select Outside Storage Location:")
	Please_Select_Outside_Storage_Location7,

	@Text(text = "The export location cannot be empty.")
	The_export_location_cannot_be_empty6,

	@Text(text = "Deduplication Access Path")
	Deduplication_Access_Path,

	@Text(text = "Deduplication Database Location:")
	Deduplication_Store_Location7,

	@Text(text = "Offline Reason")
	Offline_Reason,

	@Text(text = "Please enter the User name and Password when the network share option is selected")
	dialog_SingleInstancingAccessPathDialog_key5,

	@Text(text = "Please enter a valid path for Deduplication Database Directory")
	dialog_SingleInstancingAccessPathDialog_key13,

	@Text(text = "Enable DDB Access Path")
	Enable_Deduplication_Store_AccessPath,

	@Text(text = "Limit to")
	Limit_to,

	@Text(text = "Use least reused Media first")
	Use_new_media_first6,

	@Text(text = "Use most reused Media first")
	Use_recycled_media_first,

	@Text(text = "Fill higher capacity Media first")
	Fill_Higher_capacity_Media_to_Lower,

	@Text(text = "Fill lower capacity Media first")
	Fill_Lower_capacity_Media_to_Higher,

	@Text(text = "Use media based on Capacity")
	Use_Media_Based_on_capacity,

	@Text(text = "Please select Group Type:")
	Please_select_Group_Type7,

	@Text(text = "Spare Group Properties")
	Spare_Group_Properties,

	@Text(text = "Regular Spare Group")
	Regular_Spare_Group,

	@Text(text = "Cleaning Group")
	Cleaning_Group,

	@Text(text = "Foreign Group")
	Foreign_Group,

	@Text(text = "Read-Only Group")
	Read15Only_Group,

	@Text(text = "Group Type")
	Group_Type,

	@Text(text = "New Media Group")
	New_Media_Group,

	@Text(text = "Watermark for Spare Media in the Pool")
	Watermark_for_Spare_Media_in_the_Pool,

	@Text(text = "Low:")
	Low7,

	@Text(text = "High:")
	High7,

	@Text(text = "Spare Media Selection Criteria")
	Spare_Media_Selection_Criteria,

	@Text(text = "No. of Media:")
	No6_of_Media7,

	/**
	 * The minimum of 2 is literal. dialog_SMGDetailDialog_key28 and key29 below share one
	 * identical text about the high watermark.
	 */
	@Text(text = "Low Watermark should be at least 2.")
	Low_Watermark_should_be_at_least_26,

	@Text(text = "High Watermark should be greater than the Low Watermark")
	dialog_SMGDetailDialog_key28,

	@Text(text = "High Watermark should be greater than the Low Watermark")
	dialog_SMGDetailDialog_key29,

	@Text(text = "IntelliSnap Options")
	Snap_Protect_Options,

	@Text(text = "Snap to Tape Options")
	Snap_to_Tape_Options,

	@Text(text = "Media used by this Storage Policy")
	Media_used_by_this_Storage_Policy,

	@Text(text = "Export Media (Delete Storage Policy)")
	Export_Media_3Delete_Storage_Policy4,

	@Text(text = "Select the media to be exported:")
	Select_the_media_to_be_exported7,

	@Text(text = "An RSM Media can only be exported from the Removable Storage Management Console.")
	dialog_SPMediaListDialog_key10,

	@Text(text = "All the selected media have already been exported.")
	dialog_SPMediaListDialog_key11,

	@Text(text = "Please enter outside storage location.")
	Please_enter_outside_storage_location6,

	@Text(text = "No media to export.")
	No_media_to_export6,

	@Text(text = "Are you sure you want to delete the Storage Policy now?")
	dialog_SPMediaListDialog_key16,

	@Text(text = "Confirm Delete Storage Policy")
	Confirm_Delete_Storage_Policy,

	@Text(text = "Convert:")
	Convert7,

	/**
	 * The list number is part of the text, so the order the items are shown in never renumbers
	 * them; this is item 5 and the next is item 1.
	 */
	@Text(text = "5. Last restore was a \"point in time\" or \"transaction mark\" restore.")
	dialog_Sql2KDefaultSCBkpRuleDialog_key2,

	@Text(text = "1. Database recovery model is set to \"Simple\".")
	_16_Database_recovery_model_is_set_to_1Simple16,

	@Text(text = "4. Database is restored to a time prior to SQL 2000 upgrade.")
	dialog_Sql2KDefaultSCBkpRuleDialog_key7,

	@Text(text = "Differential backups to full backups if:")
	Differential_backups_to_full_backups_if7,

	@Text(text = "1. Any backup was performed using other software.")
	_16_Any_backup_was_performed_using_other_software6,

	@Text(text = "6. Any system database was restored after the last backup.")
	dialog_Sql2KDefaultSCBkpRuleDialog_key14,

	@Text(text = "Default subclient backup conversion rules")
	Default_subclient_backup_conversion_rules,

	@Text(text = "Log backups to differential backups if:")
	Log_backups_to_differential_backups_if7,

	@Text(text = "All backups to full backups if:")
	All_backups_to_full_backups_if7,

	@Text(text = "Convert differentials to  full backups if:")
	Convert_differentials_to__full_backups_if7,

	@Text(text = "4. Database is restored to a time prior to SQL 2000 upgrade")
	dialog_Sql2KFFGSCBkpRuleDialog_key5,

	@Text(text = "5. Subclient content is modified.")
	_56_Subclient_content_is_modified6,

	@Text(text = "File/File Group subclient backup conversion rules")
	File26File_Group_subclient_backup_conversion_rules,

	@Text(text = "Max (MB)")
	Max_3MB4,

	@Text(text = "Size (MB)")
	Size_3MB4,

	@Text(text = "Edit the table to change database name or file path:")
	dialog_SqlAdvancedFileRstOptionDialog_key5,

	@Text(text = "Advanced SQL File Restore Options")
	Advanced_SQL_File_Restore_Options,

	@Text(text = "Restore to this SQL Server:")
	Restore_to_this_SQL_Server7,

	@Text(text = "Find & Replace")
	Find_14_Replace,

	@Text(text = "You cannot change \"{0}\" to a system database name.")
	dialog_SqlAdvancedFileRstOptionDialog_key33,

	@Text(text = "Need to implement")
	Need_to_implement,

	@Text(text = "original database name:")
	original_database_name7,

	@Text(text = "original file path:")
	original_file_path7,

	@Text(text = "unlimited")
	unlimited,

	@Text(text = "Receiving database files from server...")
	Receiving_database_files_from_server666,

	@Text(text = "For SQL File or File Group Restores, a minimum of one SQL Server \nneeded in the CommCell.")
	dialog_SqlAdvancedFileRstOptionDialog_key26,

	@Text(text = "Edit the table to change database name or file path:")
	dialog_SqlAdvancedRstOptionDialog_key6,

	@Text(text = "Advanced SQL Restore Options")
	Advanced_SQL_Restore_Options,

	@Text(text = "master")
	master,

	@Text(text = "Model")
	Model,

	@Text(text = "You cannot change \"{0}\" to a system database name.")
	dialog_SqlAdvancedRstOptionDialog_key34,

	@Text(text = "For SQL Server or database Restores, a minimum of one SQL Server \nneeded in the CommCell.")
	dialog_SqlAdvancedRstOptionDialog_key29,

	@Text(text = "VDI Timeout:")
	VDI_Timeout7,

	@Text(text = "Tracing & Statistics")
	Tracing_14_Statistics,

	@Text(text = "Tracing:")
	Tracing7,

	@Text(text = "Change incremental or differential to Full backup when:")
	dialog_SqlApplicationPropertyDialog_key7,

	@Text(text = "1. First time database is backed up")
	_16_First_time_database_is_backed_up,

	@Text(text = "2. File or File groups are added")
	_26_File_or_File_groups_are_added,

	@Text(text = "3. Backups have been executed using other software")
	dialog_SqlApplicationPropertyDialog_key10,

	@Text(text = "4. DB option  \"bulk copy / select into\"  turned on")
	dialog_SqlApplicationPropertyDialog_key11,

	@Text(text = "5. Last restore was point-in-time restore")
	_56_Last_restore_was_point15in15time_restore,

	@Text(text = "6. Non-logged operations have occurred")
	_66_Non15logged_operations_have_occurred,

	@Text(text = "7. Transaction log manually truncated")
	_76_Transaction_log_manually_truncated,

	@Text(text = "8. DB option  \"truncate log on checkpoint\"  turned on")
	dialog_SqlApplicationPropertyDialog_key15,

	@Text(text = "Default Storage Policy:")
	Default_Storage_Policy7,

	@Text(text = "Discover new databases")
	Discover_new_databases,

	@Text(text = "Schedule newly discovered databases to backup:")
	Schedule_newly_discovered_databases_to_backup7,

	@Text(text = "Enable/Disable Auto Database discovery:")
	Enable26Disable_Auto_Database_discovery7,

	@Text(text = "when ANY subclient starts backup")
	when_ANY_subclient_starts_backup,

	@Text(text = "when THIS subclient starts backup:")
	when_THIS_subclient_starts_backup7,

	@Text(text = "As soon as they are discovered")
	As_soon_as_they_are_discovered,

	@Text(text = "At this time")
	At_this_time,

	@Text(text = "Backup and Restore Statistics")
	Backup_and_Restore_Statistics,

	@Text(text = "Network Tracing")
	Network_Tracing,

	@Text(text = "Next Backup:")
	Next_Backup7,

	/**
	 * Four lines; the fourth starts with a space, because its break is written as \n followed by "
	 * be converted".
	 */
	@Text(text = "Invalid backup types can be automatically converted to \nprevent backup failures. View or set the rules to be followed \nfor deciding whether log and differential backups should \n be converted for the following subclient types:")
	dialog_SqlBackupSetPropertyDialog_key28,

	@Text(text = "Default subclient:")
	Default_subclient7,

	@Text(text = "File / File Group subclient:")
	File_26_File_Group_subclient7,

	@Text(text = "Switch")
	Switch,

	@Text(text = "3. DB option \"bulk copy/select into\" is on")
	_36_DB_option_1bulk_copy26select_into1_is_on,

	@Text(text = "4. Last restore was a \"point in time restore\"")
	_46_Last_restore_was_a_1point_in_time_restore1,

	@Text(text = "5. Database creation time is newer than the last Backup")
	dialog_SqlBackupSetPropertyDialog_key13,

	@Text(text = "6. DB option \"truncate log on checkpoint\" is on")
	_66_DB_option_1truncate_log_on_checkpoint1_is_on,

	@Text(text = "4. Database is restored to a time prior to SQL 2000 upgrade")
	dialog_SqlBackupSetPropertyDialog_key18,

	@Text(text = "1. Last restore was a \"point in time restore\"")
	_16_Last_restore_was_a_1point_in_time_restore1,

	@Text(text = "2. Database recovery model is set to \"Simple\"")
	_26_Database_recovery_model_is_set_to_1Simple1,

	@Text(text = "Change MSSQL User Account")
	Change_MSSQL_User_Account,

	@Text(text = "MSSQL User Account:")
	MSSQL_User_Account7,

	@Text(text = "SQL Content Selection Dialog")
	SQL_Content_Selection_Dialog,

	@Text(text = "SQL Filter Selection Dialog")
	SQL_Filter_Selection_Dialog,

	@Text(text = "4. Last restore was a \"point in time\" restore.")
	_46_Last_restore_was_a_1point_in_time1_restore6,

	@Text(text = "1. DB option \"bulk copy/select into\" is on.")
	_16_DB_option_1bulk_copy26select_into1_is_on6,

	@Text(text = "2. DB option \"truncate log on checkpoint\" is on.")
	_26_DB_option_1truncate_log_on_checkpoint1_is_on6,

	@Text(text = "5. Any system database was restored after the last backup.")
	dialog_SqlDefaultSCBkpRuleDialog_key14,

	@Text(text = "All Backups to full backup if:")
	All_Backups_to_full_backup_if7,

	@Text(text = "Restore Entire Database")
	Restore_Entire_Database,

	@Text(text = "SQL File/File Group Restore Options")
	SQL_File26File_Group_Restore_Options,

	@Text(text = "Destination Server Name:")
	Destination_Server_Name7,

	@Text(text = "Transaction Mark")
	Transaction_Mark,

	@Text(text = "Database Restore Time")
	Database_Restore_Time,

	@Text(text = "Point-in-Time range is before or up to the browse time")
	dialog_SqlFileRestoreDialog_key21,

	@Text(text = "pit")
	pit,

	@Text(text = "Advanced SQL Hot Server Restore Options")
	Advanced_SQL_Hot_Server_Restore_Options,

	/**
	 * Two lines; the "two" servers is literal text.
	 */
	@Text(text = "For Hot Server Restores, a minimum of two SQL Servers are\nneeded in the CommCell.")
	dialog_SqlHotServerAdvancedDialog_key2,

	@Text(text = "SQL Hot Server Database Restore Option")
	SQL_Hot_Server_Database_Restore_Option,

	@Text(text = "Leave database in DBO_ONLY use only state")
	Leave_database_in_DBO_ONLY_use_only_state,

	@Text(text = "Unconditional overwrite existing databases or files")
	dialog_SqlHotServerDialog_key17,

	@Text(text = "Unconditional overwrite existing databases or files")
	dialog_SqlHotServerDialog_key18,

	@Text(text = "Hot Server:")
	Hot_Server7,

	@Text(text = "This database is currently offline, do you want to start it?")
	dialog_SqlHotServerDialog_key35,

	@Text(text = "Database Offline!")
	Database_Offline18,

	/**
	 * Same three-line text as dialog_SqlRstDialog_key73; each constant is cached separately.
	 */
	@Text(text = "The master database is included in this restore.\nThis would require the SQL Server to be shut down\nand restarted in Single User Mode. Do you want to proceed?")
	dialog_SqlHotServerDialog_key37,

	@Text(text = "Master Database Found")
	Master_Database_Found,

	@Text(text = "MSSQL Version:")
	MSSQL_Version7,

	@Text(text = "User Account with SQL Admin Role:")
	User_Account_with_SQL_Admin_Role7,

	/**
	 * Two lines, with the mode and file kind in double quotes that print as written.
	 */
	@Text(text = "When restoring databases in \"Stand By\" mode, where \nshould the \"UNDO\" files be stored:")
	dialog_SqlInstancePropertyDialog_key28,

	@Text(text = "Default Undo path:")
	Default_Undo_path7,

	@Text(text = "Accounts")
	Accounts,

	@Text(text = "Database Storage Policy for database Auto Discovery does not exist. Please select a Storage Policy.")
	dialog_SqlInstancePropertyDialog_key13,

	@Text(text = "Transaction Log Storage Policy for database Auto Discovery does not exist. Please select a Storage Policy.")
	dialog_SqlInstancePropertyDialog_key15,

	@Text(text = "Database Storage Policy:")
	Database_Storage_Policy7,

	@Text(text = "Enable Database Auto Discovery")
	Enable_Database_Auto_Discovery,

	@Text(text = "Transaction Log Storage Policy:")
	Transaction_Log_Storage_Policy7,

	@Text(text = "Local Administrator with SQL system administrator role:")
	Local_Administrator_with_SQL_sysadmin_role7,

	@Text(text = "Browsing for UNDO path for {0}")
	Browsing_for_UNDO_path_for_10012,

	@Text(text = "Please select valid storage policy.")
	Please_select_valid_storage_policy6,

	@Text(text = "Please select valid transaction log storage policy.")
	dialog_SqlInstancePropertyDialog_key24,

	@Text(text = "Please select valid transaction log storage policy.")
	dialog_SqlInstancePropertyDialog_key26,

	@Text(text = "Add database for machine [{0}]")
	Add_database_for_machine_111001213,

	@Text(text = "No unconfigured databases found.")
	No_unconfigured_databases_found6,

	@Text(text = "Add New Databases")
	Add_New_Databases,

	@Text(text = "This operation can take a long time. Do you want to continue?")
	dialog_SqlNewDataBaseDialog_key8,

	/**
	 * With dialog_SqlNewDataBaseDialog_key10 this forms a two-sentence notice whose sentences are
	 * separate constants. dialog_SqlNewInstanceDialog_key53 and key20 repeat the same pair word
	 * for word.
	 */
	@Text(text = "This newly added item may not be covered by an existing backup schedule.")
	dialog_SqlNewDataBaseDialog_key12,

	@Text(text = "Review the existing schedules and, if needed, create a new schedule to ensure the data gets backed up.")
	dialog_SqlNewDataBaseDialog_key10,

	@Text(text = "Add New SQL Server Instance for Client ({0}):")
	Add_New_SQL_Server_Instance_for_Client_31001247,

	@Text(text = "SQL Server Instance to add:")
	SQL_Server_Instance_to_add7,

	@Text(text = "SQL Version:")
	SQL_Version7,

	@Text(text = "Databases & Storage Policies")
	Databases_14_Storage_Policies,

	@Text(text = "Default Database Storage Policy:")
	Default_Database_Storage_Policy7,

	@Text(text = "Default Log Storage Policy:")
	Default_Log_Storage_Policy7,

	@Text(text = "Configure System Databases with Default Storage Policy")
	dialog_SqlNewInstanceDialog_key15,

	@Text(text = "Add User Databases with Specified Storage Policies")
	dialog_SqlNewInstanceDialog_key16,

	@Text(text = "Configure All Databases with Default Storage Policy")
	dialog_SqlNewInstanceDialog_key17,

	@Text(text = "Changing the SQL Server Instance now will reset the Database Storage Policy configuration.\nDo you still want to proceed?")
	dialog_SqlNewInstanceDialog_key18,

	@Text(text = "This newly added item may not be covered by an existing backup schedule.")
	dialog_SqlNewInstanceDialog_key53,

	@Text(text = "Review the existing schedules and, if needed, create a new schedule to ensure the data gets backed up.")
	dialog_SqlNewInstanceDialog_key20,

	@Text(text = "Browsing for Undo File Path")
	Browsing_for_Undo_File_Path,

	@Text(text = "Please enter the SQL Service Account:")
	Please_enter_the_SQL_Service_Account7,

	@Text(text = "Please retype the SQL Service Account Password:")
	Please_retype_the_SQL_Service_Account_Password7,

	@Text(text = "Please browse and select Default Undo path")
	Please_browse_and_select_Default_Undo_path,

	@Text(text = "Please enter the SQL SA User Name:")
	Please_enter_the_SQL_SA_User_Name7,

	@Text(text = "Please retype the SQL SA Password:")
	Please_retype_the_SQL_SA_Password7,

	@Text(text = "Please select the new SQL Server Instance.")
	Please_select_the_new_SQL_Server_Instance6,

	@Text(text = "This operation can take a long time. Do you want to continue?")
	dialog_SqlNewInstanceDialog_key44,

	@Text(text = "Add another new SQL Server Instance?")
	Add_another_new_SQL_Server_Instance9,

	@Text(text = "Your request has been submitted.  Do you want to add another new SQL Server Instance?")
	dialog_SqlNewInstanceDialog_key45,

	/**
	 * {0} ends up on the first line: "INST1" makes it end in "Instance INST1 failed.", and the
	 * question follows on line two.
	 */
	@Text(text = "Your request for creating SQL Server Instance {0} failed.\nDo you want to modify it?")
	dialog_SqlNewInstanceDialog_key54,

	@Text(text = "Modify Information?")
	Modify_Information9,

	@Text(text = "No unconfigured SQL Server instances found.")
	No_unconfigured_SQL_Server_instances_found6,

	@Text(text = "Add New SQL Server Instance")
	Add_New_SQL_Server_Instance,

	@Text(text = "Source SQL Server:")
	Source_SQL_Server7,

	@Text(text = "Server State:")
	Server_State7,

	@Text(text = "SQL Database Restore Options")
	SQL_Database_Restore_Options,

	@Text(text = "Destination SQL Server:")
	Destination_SQL_Server7,

	@Text(text = "database restore")
	database_restore,

	@Text(text = "step restore")
	step_restore,

	/**
	 * Same text as dialog_SqlRstDialog_key29; likewise key43 matches key47 and key87 matches
	 * key88. Each pair is two constants cached separately.
	 */
	@Text(text = "Note: if checked, the next backup will be forced to a FULL backup")
	dialog_SqlRstDialog_key26,

	@Text(text = "transaction marks")
	transaction_marks,

	@Text(text = "Note: if checked, the next backup will be forced to a FULL backup")
	dialog_SqlRstDialog_key29,

	@Text(text = "Point-in-Time range for Step Restore is before or up to the log time.\nPlease enter a time within that range.")
	dialog_SqlRstDialog_key43,

	@Text(text = "Point-in-Time range for Step Restore is before or up to the log time.\nPlease enter a time within that range.")
	dialog_SqlRstDialog_key47,

	@Text(text = "It is highly recommended that after the restore completes, a new \nfull backup is taken as soon as possible. As this operation may \nrestore data that has been backed up prior to the latest cycle.")
	dialog_SqlRstDialog_key87,

	@Text(text = "It is highly recommended that after the restore completes, a new \nfull backup is taken as soon as possible. As this operation may \nrestore data that has been backed up prior to the latest cycle.")
	dialog_SqlRstDialog_key88,

	@Text(text = "This SQL server is currently in single user mode.\nDo you want to schedule the restore job to run at a later time?")
	dialog_SqlRstDialog_key66,

	@Text(text = "Server Not Online")
	Server_Not_Online,

	/**
	 * {0} is followed by a space and \n, so the server name ends the first line.
	 */
	@Text(text = "This will perform a database recovery on all non-system databases of SQL Server {0} \nDo you want to proceed?")
	dialog_SqlRstDialog_key89,

	@Text(text = "Database Recover")
	Database_Recover,

	@Text(text = "Stop SQL Server")
	Stop_SQL_Server,

	@Text(text = "The master database is included in this restore.\nThis would require the SQL Server to be shut down\nand restarted in Single User Mode. Do you want to proceed?")
	dialog_SqlRstDialog_key73,

	/**
	 * Differs from dialog_SqlRstDialog_key90 only in naming msdb instead of model; both are two
	 * lines with the question second.
	 */
	@Text(text = "Restoring msdb database would require the SQL server to be \nshut down and restarted in single User Mode. Do you want to proceed?")
	dialog_SqlRstDialog_key901,

	@Text(text = "In order to Restore MSDB, SQL Server Agent Service cannot\nbe running. Do you wish to stop the SQL Server Agent\nduring this Restore operation ?")
	dialog_SqlRstDialog_key75,

	@Text(text = "Stop SQL Server Agent")
	Stop_SQL_Server_Agent,

	@Text(text = "Restoring model database would require the SQL server to be \nshut down and restarted in single User Mode. Do you want to proceed?")
	dialog_SqlRstDialog_key90,

	/**
	 * Three lines, the last holding the question.
	 */
	@Text(text = "Restoring master database to another SQL instance would require the SQL server to be \nshut down and restarted in single User Mode. This may also result in \ndata loss on the destination instance. Do you want to proceed?")
	dialog_SqlRstDialog_key91,

	@Text(text = "Model Database Found")
	Model_Database_Found,

	@Text(text = "Restoring model database to another SQL instance would result in \ndata loss on the destination instance. Do you want to proceed?")
	dialog_SqlRstDialog_key93,

	@Text(text = "This SQL server is currently not online, do you want to start it?")
	dialog_SqlRstDialog_key71,

	@Text(text = "Receiving SQL Backup Sets from server...")
	Receiving_SQL_Backup_Sets_from_server666,

	@Text(text = "No Backup Found")
	No_Backup_Found,

	@Text(text = "No backup data found for this database.")
	No_backup_data_found_for_this_database6,

	@Text(text = "Changing the destination server might affect the Advanced option settings.\nDo you want to proceed?")
	dialog_SqlRstDialog_key81,

	/**
	 * Same text as dialog_SqlRstDialog_key83 and key84: three constants with three separate
	 * caches.
	 */
	@Text(text = "Changing the time will force the Advanced option settings to be lost.\nDo you want to proceed?")
	dialog_SqlRstDialog_key82,

	@Text(text = "Changing the time will force the Advanced option settings to be lost.\nDo you want to proceed?")
	dialog_SqlRstDialog_key83,

	@Text(text = "Changing the time will force the Advanced option settings to be lost.\nDo you want to proceed?")
	dialog_SqlRstDialog_key84,

	@Text(text = "The subclient is not set up for backup.  Please select a Storage Policy.")
	dialog_SqlSubClientPropertyDialog_key1,

	@Text(text = "New Subclient Properties")
	New_Subclient_Properties,

	@Text(text = "File or File Group")
	File_or_File_Group,

	@Text(text = "Database Storage Policy")
	Database_Storage_Policy,

	@Text(text = "Number of Database Backup Streams:")
	Number_of_Database_Backup_Streams7,

	@Text(text = "Maximum Number of Restore Streams:")
	Maximum_Number_of_Restore_Streams7,

	@Text(text = "Transaction Log Storage Policy")
	Transaction_Log_Storage_Policy,

	@Text(text = "Number of Transaction Log Backup Streams:")
	Number_of_Transaction_Log_Backup_Streams7,

	@Text(text = "File Group")
	File_Group,

	@Text(text = "Logical File")
	Logical_File,

	@Text(text = "Physical File")
	Physical_File,

	@Text(text = "Exclude these files:")
	Exclude_these_files7,

	/**
	 * Same two-line text as dialog_SqlSubClientPropertyDialog_key38, kept as its own constant.
	 */
	@Text(text = "Changing Storage Policy will cause the next backup on this\nsubclient to be a full backup.")
	dialog_SqlSubClientPropertyDialog_key37,

	@Text(text = "Changing Storage Policy will cause the next backup on this\nsubclient to be a full backup.")
	dialog_SqlSubClientPropertyDialog_key38,

	/**
	 * Contains \n\n, so an empty line separates the explanation from the question. The two
	 * apostrophe-s forms print as written only when the text is shown without MessageFormat.
	 */
	@Text(text = "The newly selected storage policy\'s maximum stream number is\nlower than SQL Server\'s backup stream number. \n\nAdjust the backup stream numbers to match the storage policy?")
	dialog_SqlSubClientPropertyDialog_key22,

	@Text(text = "Number of Stream confliction")
	Number_of_Stream_confliction,

	@Text(text = "Subclient Type :")
	Subclient_Type_7,

	@Text(text = "Please select a Storage Policy for this subclient.")
	dialog_SqlSubClientPropertyDialog_key30,

	@Text(text = "Please select Log Storage Policy for this subclient.")
	dialog_SqlSubClientPropertyDialog_key36,

	@Text(text = "Subclient Association")
	Subclient_Association,

	@Text(text = "Deselecting all the Subclients is not allowed. Please select at least one Subclient.")
	dialog_AGCDetailDialog_key150,

	/**
	 * An HTML document; the <br> puts the instruction sentence on a second line.
	 */
	@Text(text = "<html>No client has content indexing enabled or has a storage policy associated with it.<br>Please enable the content indexing or associate storage policy wth client(s) to configure the entity extraction.</html>")
	dialog_No_Client_Assoc_Entity_Extraction,

	@Text(text = "Please select a stream.")
	Please_select_a_stream6,

	@Text(text = "Erase Media Job Detail for job id {0}")
	Erase_Media_Job_Detail_for_job_id_10012,

	@Text(text = "Successfully Erased:")
	Successfully_Erased7,

	@Text(text = "Failed to Erase:")
	Failed_to_Erase7,

	@Text(text = "Are you sure you want to decouple:")
	Are_you_sure_you_want_to_decouple7,

	@Text(text = "From this schedule policy:")
	From_this_schedule_policy7,

	@Text(text = "Confirm Decouple")
	Confirm_Decouple,

	@Text(text = "All Agents")
	All_Agents,

	@Text(text = "FTP Location:")
	FTP_Location7,

	@Text(text = "FTP User Name:")
	FTP_User_Name7,

	@Text(text = "Notify User On Upload Completion/Failure")
	Notify_User_On_Upload_Completion26Failure,

	@Text(text = "Notification Email Address:")
	Notification_Email_Address7,

	@Text(text = "Reset to Factory Settings")
	Reset_to_Factory_Settings,

	@Text(text = "HTTP Location:")
	HTTP_Location7,

	@Text(text = "HTTP User Name:")
	HTTP_User_Name7,

	@Text(text = "Troubleshooting Settings")
	Troubleshooting_Settings,

	@Text(text = "Default Email Settings")
	Email_Logs_Settings,

	@Text(text = "Send Logs Settings")
	Sendlog_Logs_Settings,

	@Text(text = "FTP Location cannot be empty")
	FTP_Location_cannot_be_empty,

	@Text(text = "FTP User Name cannot be empty")
	FTP_User_Name_cannot_be_empty,

	@Text(text = "FTP Password cannot be empty")
	FTP_Password_cannot_be_empty,

	@Text(text = "FTP Confirm Password cannot be empty")
	FTP_Confirm_Password_cannot_be_empty,

	@Text(text = "Two password you entered does not match")
	Two_password_you_entered_does_not_match,

	@Text(text = "HTTP Location cannot be empty")
	HTTP_Location_cannot_be_empty,

	@Text(text = "HTTP User Name cannot be empty")
	HTTP_User_Name_cannot_be_empty,

	@Text(text = "HTTP Password cannot be empty")
	HTTP_Password_cannot_be_empty,

	@Text(text = "HTTP Confirm Password cannot be empty")
	HTTP_Confirm_Password_cannot_be_empty,

	@Text(text = "Two passwords that you entered for HTTP Log Settings do not match")
	dialog_TroubleShootingDialog_key26,

	@Text(text = "FTP Completion/Failure notification email cannot be empty")
	dialog_TroubleShootingDialog_key17,

	@Text(text = "Address for emailing logs cannot be empty")
	Address_for_emailing_logs_cannot_be_empty,

	@Text(text = "FTP Logs Settings")
	FTP_Logs_Settings,

	@Text(text = "HTTP Logs Settings")
	HTTP_Logs_Settings,

	@Text(text = "Exclude Files/Folders Dialog")
	Exclude_Files26Folders_Dialog,

	@Text(text = "Exclude Files/Folders:")
	Exclude_Files26Folders7,

	@Text(text = "Please enter a file/folder name.")
	Please_enter_a_file26folder_name6,

	@Text(text = "File System")
	File_System,

	@Text(text = "System Databases")
	System_Databases,

	@Text(text = "Forced Cluster DB Restore")
	Forced_Cluster_DB_Restore,

	@Text(text = "Recreate Mount Points")
	Recreate_Mount_Points,

	@Text(text = "Restore option for SYSVOL:")
	Restore_option_for_SYSVOL7,

	@Text(text = "Exclude Files/Folders...")
	Exclude_Files26Folders666,

	@Text(text = "Primary")
	Primary,

	@Text(text = "Authoritative")
	Authoritative,

	@Text(text = "Non - Authoritative")
	Non_15_Authoritative,

	@Text(text = "Please select destination client")
	Please_select_destination_client,

	@Text(text = "In place Full iDataAgent restore is not supported on the CommCell. Please select destination client from Advanced dialog")
	dialog_TTFullSystemRestoreDialog_key19,

	/**
	 * Two lines. The bracketed [Cancel] and the F8 key name are literal text.
	 */
	@Text(text = "To restore the system state on a domain controller, first start the computer in Directory Services Restore Mode.\nIf needed, press [Cancel], restart the computer and press the F8 key at the Boot menu for this selection. Press OK to begin restoring.")
	dialog_TTFullSystemRestoreDialog_key18,

	@Text(text = "Please make sure that the feature release information of the destination computer matches the feature release information of the selected backup data.")
	dialog_TTFullSystemRestoreDialog_key22,

	@Text(text = "Unidentified Media Group Properties")
	Unidentified_Media_Group_Properties,

	@Text(text = "Last Updated Time:")
	Last_Updated_Time7,

	@Text(text = "Restore Permissions")
	Restore_Permissions,

	@Text(text = "CommServe Software Cache")
	Commserve_Update_Cache,

	@Text(text = "User name and password")
	User_name_and_password,

	@Text(text = "Start File Marker:")
	Start_File_Marker7,

	@Text(text = "Chunk Size (GB):")
	Chunk_Size_3GB47,

	@Text(text = "Volume Block Size (KB):")
	Volume_Block_Size_3KB47,

	@Text(text = "Write chunks till End of Media")
	Write_chunks_till_End_of_Media,

	@Text(text = "Write specific number of chunks:")
	Write_specific_number_of_chunks7,

	@Text(text = "Validate Drive")
	Validate_Drive,

	@Text(text = "Media Side")
	Media_Side,

	@Text(text = "Amount to Write")
	Amount_to_Write,

	@Text(text = "Any Spare Media")
	Any_Spare_Media,

	@Text(text = "There are no spare media available.")
	There_are_no_spare_media_available6,

	@Text(text = "There are no media sides available.")
	There_are_no_media_sides_available6,

	@Text(text = "Please specify a Drive Pool.")
	Please_specify_a_Drive_Pool6,

	@Text(text = "Validate Drive Error")
	Validate_Drive_Error,

	@Text(text = "Total Media:")
	Total_Media7,

	@Text(text = "View media for")
	View_media_for,

	@Text(text = "View media for container")
	View_media_for_container,

	@Text(text = "Loading media for tracking policy...")
	Loading_media_for_tracking_policy666,

	@Text(text = "Loading media for container...")
	Loading_media_for_container666,

	@Text(text = "Media Refresh Job Details for Job ID:")
	Media_Refreshing_Job_Details_for_Job_ID7,

	@Text(text = "No media found.")
	No_media_found6,

	@Text(text = "Compliance Url:")
	Compliance_Url7,

	@Text(text = "End User Url:")
	End_User_Url7,

	@Text(text = "Search Admin URL:")
	Admin_Url7,

	@Text(text = "Web Search Server for Outlook")
	Web_Search_Server,

	@Text(text = "Advanced Settings")
	Advanced_Settings,

	@Text(text = "Web Server")
	Web_Search_Server2,

	@Text(text = "Test Service")
	Recall_Service_Test_Service,

	@Text(text = "Recall Service")
	Web_Search_Server_Recall,

	@Text(text = "Activate")
	Activate,

	@Text(text = "Activate Window")
	Activate_Window,

	@Text(text = "FTP Upload Settings")
	FTP_UPLOAD_SETTINGS,

	@Text(text = "HTTP Upload Settings")
	HTTP_UPLOAD_SETTINGS,

	@Text(text = "Subclient content may contain wild card entries")
	Subclient_content_may_contain_wild_card_entries,

	@Text(text = "Image Backup Set")
	Image_Backup_Set,

	@Text(text = "Report Saved Successfully")
	Report_Saved_Successfully,

	@Text(text = "Changing Image Backup Set property will cause the next backup to be converted to a full backup")
	Next_Backup_Warning,

	@Text(text = "Change in Image Backup Set property will take effect when the next Full backup is run")
	Next_Backup_Warning_FORNAS,

	/**
	 * <br><br> gives an empty line between the two statements in an HTML renderer. The <p> is left
	 * without a closing tag, which HTML allows.
	 */
	@Text(text = "<html><body> <p>SMTape only supports whole volume backup and restore<br><br>Change in Image Backup Set property will be applicable when the next Full backup is run</body></html>")
	IMAGE_Backup_Warning_FOR_NetAPP,

	@Text(text = "Skip metafile creation")
	Skip_Metafile_Creation,

	@Text(text = "Media")
	Media,

	/**
	 * Two lines: the effect, then the question.
	 */
	@Text(text = "Skipping metafile creation will disable file level restores for this subclient.\nDo you want to skip metafile creation?")
	Skip_metafile_warning,

	@Text(text = "Confirm: Skip metafile creation")
	Confirm7_Skip_meta15file_creation,

	/**
	 * Not an HTML document, so <machine_Name> and <user name> print with their angle brackets. The
	 * double backslash in the source is one backslash in the shown text.
	 */
	@Text(text = "Domain or Machine name expected for DB2 User Account. Valid format <machine_Name>\\<user name> or <domain name>\\<user name>")
	dialog_ChangeSiteAccountDialog_UserName_Check,

	@Text(text = "Use Import/Export bit for Import")
	dialog_LibraryDetailDialog_key177,

	@Text(text = "Prevent accidental deletion of data from mountpaths")
	dialog_LibraryDetailDialog_key178,

	@Text(text = "Keep scratch media if library is deconfigured")
	dialog_LibraryDetailDialog_key179,

	@Text(text = "Do not import media from I/E port back to the slots")
	dialog_LibraryDetailDialog_key180,

	@Text(text = "Is Last Copy")
	Is_Last_Copy,

	@Text(text = "App ID")
	App_ID,

	@Text(text = "Pair ID")
	Pair_ID,

	@Text(text = "Select ID")
	Select_ID,

	@Text(text = "App ID# :")
	App_ID20_7,

	@Text(text = "Password and Confirm Password do not match")
	Password_and_Confirm_password_do_not_match,

	ProxySettings,
	ProxyLocation,

	@Text(text = "Note: This is a default subclient.")
	msg_default_subclient_,

	FtpUploadSettings,
	RecallItemsToRecoveredItemsFolder,
	InstanceProperties,

	@Text(text = "DB Details")
	DBDetails,

	@Text(text = "SA and FTI Details")
	SAandFTIDetails,

	@Text(text = "To get Documentum repository details please press this button")
	TogetDBDetailsPleasePressThisButton,

	Discover,
	Client,
	IDataAgent,

	@Text(text = "Instance ORACLE(SID)")
	InstanceORACLESID,

	/**
	 * A run of bare constants; only InstanceORACLESID just above and Instance just below carry
	 * wording here.
	 */
	UserAccount,
	OracleHome,
	ConnectString,
	CtrlFileAutobackup,
	BlockSize,
	Oracle,

	@Text(text = "Instance")
	Instance,

	DB2,

	@Text(text = "Storage Area Details")
	SADetails,

	/**
	 * Four "Add Operation" constants, then three "Edit Operation" ones, all with the same words
	 * within each group. They are separate constants cached separately, so one can be reworded
	 * without touching the others.
	 */
	@Text(text = "Add Operation")
	DocumentumInstanceFTIAddOperation,

	@Text(text = "Add Operation")
	DocumentumInstanceSAAddOperation,

	@Text(text = "Add Operation")
	DocumentumSCFTIAddOperation,

	@Text(text = "Add Operation")
	DocumentumSCSAAddOperation,

	@Text(text = "Edit Operation")
	DocumentumFTIEditOperation,

	@Text(text = "Edit Operation")
	DocumentumSAEditOperation,

	@Text(text = "Edit Operation")
	DocumentumSAStreamsEditOperation,

	@Text(text = "SA Name")
	SAName,

	@Text(text = "SA Path")
	SAPath,

	@Text(text = "FTI Path")
	FTIPath,

	@Text(text = "FTI Name")
	FTIName,

	@Text(text = "FTI Details")
	FTIDetails,

	Home,

	@Text(text = "DB Backup")
	DBBackup,

	@Text(text = "SA Backup")
	SABackup,

	@Text(text = "FTI Backup")
	FTIBackup,

	/**
	 * Three bare constants; getI18n handles them like any annotated one.
	 */
	StorageDevice,
	PreBackupProcess,
	PostBackupProcess,

	@Text(text = "Database Streams")
	NoOfDataStreams,

	@Text(text = "Log Streams")
	NoOfLogStreams,

	@Text(text = "SA Streams")
	SAStreams,

	StoragePolicy,
	Unknown,

	@Text(text = "Instance Properties of {0}")
	InstancePropertiesOf,

	DatabaseStreams,

	@Text(text = "SA Client")
	SAClient,

	Streams,
	SelectStoragePolicy,
	NotesDataArchiverProperties,

	@Text(text = "Enter SA Components")
	EnterSAComponents,

	@Text(text = "Enter FTI Components")
	EnterFTIComponents,

	@Text(text = "Please get the Documentum Repository details using discover action")
	PleasegettheDocumentumRepositorydetailsusingdiscoveraction,

	@Text(text = "Do you want to delete this component?")
	Doyouwanttodeletethiscomponent,

	Confirmation,
	Database,

	@Text(text = "Storage Area and FTI")
	SAandFTI,

	FullTextIndex,
	StorageArea,

	/**
	 * The slot starts a new line after \n and a space: {0} = "fti1, fti2" gives a second line "
	 * fti1, fti2". The next three texts have the same layout.
	 */
	@Text(text = "Enter FTI paths for following FTI components\n {0}")
	EnterFTIpathsforfollowingFTIcomponents,

	@Text(text = "Enter SA client for following SA components\n {0}")
	EnterSAClientsforfollowingSAcomponents,

	@Text(text = "Following FTI components are already exists in this subclient \n {0}")
	FTIcomponentsarealreadyexists,

	@Text(text = "Following SA components are already exists in this subclient \n {0}")
	SAcomponentsarealreadyexists,

	@Text(text = "Enter Docbase name")
	EnterDocbaseName,

	@Text(text = "Enter Docbase user name")
	EnterDocbaseUserName,

	@Text(text = "Enter Docbase password")
	EnterDocbasePassword,

	@Text(text = "Enter Documentum path")
	EnterDocumentumPath,

	@Text(text = "Enter Documentum shared path")
	EnterDocumentumSharedPath,

	@Text(text = "Enter DM home path")
	EnterDmHomePath,

	@Text(text = "No Restriction")
	No_Restriction,

	@Text(text = "This BackupSet Type represents SQL dump backup for PostgreSQL")
	POSTGRES_BACKUPSET_INFO,

	@Text(text = "Exchange MailBox")
	Exchange_MailBox,

	@Text(text = "Exchange Mailbox Archiver")
	Exchange_Mailbox_Archiver,

	@Text(text = "Existing Client")
	ExistingClient,

	@Text(text = "New Client")
	NewClient,

	@Text(text = "This BackupSet Type represents File System level backup for PostgreSQL")
	POSTGRES_DEFAULT_FSBACKUPSET_INFO,

	enableAutoDiscovery,

	@Text(text = "Deduplication Database Host")
	Dedupe_Store_Host,

	@Text(text = "Please select CDR Destination client")
	Please_select_CDR_Destination_client,

	@Text(text = "Documentum Repository")
	DocumentumRepository,

	@Text(text = "Total SA stream count should be less than or equal to storage policy stream count")
	DocStreamCountErrMsg,

	@Text(text = "FTI components will be cleared from the list. Do you want to proceed?")
	FTI_clear_message,

	@Text(text = "SA components will be cleared from the list. Do you want to proceed?")
	SA_clear_message,

	@Text(text = "Wildcard Settings for Backup Log Files:")
	DR_WildCard_Pattern_message,

	@Text(text = "Note: Default Wildcard Patterns: cvd;SIDBPrune;SIDBEngine;CVMA (*.log* will be appended automatically)")
	DR_WildCard_Pattern_Defaults,

	@Text(text = "Web Server URL:")
	WebserverURL,

	@Text(text = "Web Server Name:")
	WebServerName,

	Message,
	NotConfigure,
	ConfigureYes,
	ConfigureNo,

	@Text(text = "Select the Finalizing Action")
	Select_finalizing_Action,

	@Text(text = "Backup Set Type")
	Backup_Set_Type,

	@Text(text = "Create new On Demand Backup Set for Database")
	Create_new_On_Demand_Backup_Set_SPDB,

	@Text(text = "For offline backup, database will be shut down and put in mounted mode")
	Oracle_offline_backup_warning_msg,

	@Text(text = "Archive Log Second Copy")
	Archive_log_Second_Copy,

	/**
	 * An HTML paragraph with two slots: {0} names the instance and {1} the client, e.g. ("inst1",
	 * "host1"). The square brackets are plain text.
	 */
	@Text(text = "<html><p>Unable to establish connectivity with the instance properties of \"{0}\"  [Make sure this Product\'s Services are running on the client \"{1}\" and check network connectivity between client and CommServe.]</p></html>")
	CONNECTIVITY_FAILURE_ERROR,

	/**
	 * Ends in "to " with a trailing space, so it is the first half of a question that text
	 * appended after it completes.
	 */
	@Text(text = "Instance is already created, do you want to ")
	messageForCreateCase,

	/**
	 * An HTML body in which {0} comes before a <br>, so the argument forms the first line and the
	 * update instruction follows on the next. The <p> is left open, which HTML allows.
	 */
	@Text(text = "<html><body><p>{0}<br>Please update the instance properties with correct parameters before scheduling any Jobs. </body></html>")
	messageForModifyCase,

	/**
	 * Each \'\' is two single quotes in the stored pattern, and MessageFormat collapses them to
	 * one. The spaces inside the quotes remain, so {0} = "inst1" gives "Are you sure you want to
	 * delete instance  ' inst1 ' " with two spaces after "instance" and a trailing space.
	 */
	@Text(text = "Are you sure you want to delete instance  \'\' {0} \'\' ")
	DeleteConfirmMessage,

	@Text(text = "Please ensure that Full Text Index Quiesce/Unquiese scripts are provided for a consistent backup")
	DOCUMENTUN_FULL_TEXT_INDEX_WARNING_MSG,

	@Text(text = "Column to add is incompatible with current selected columns.")
	COLUMN_SELECTION_ERROR,

	@Text(text = "Export Firewall Certificate Dialog ")
	Export_firewall_Certificate_Title,

	@Text(text = "Browse for Export Firewall Certificate Location")
	Browse_Firewall_Title,

	@Text(text = "Browse for the location of the client XML files")
	Import_Clients_Title,

	@Text(text = "Directory Name is Missing.")
	Dir_name_missing,

	@Text(text = "Select OS")
	Select_OS,

	@Text(text = "OS")
	OS,

	@Text(text = "MediaAgents selected contains multiple OS types, please reselect with only one OS type")
	UNIQUE_OS,

	@Text(text = "Please select at least one MediaAgent")
	Select_At_Least_One,

	@Text(text = "Configure Shared Catalog Profiles")
	Catalog_Profiles,

	@Text(text = "Click refresh button to get status.")
	click_refresh_to_get_status,

	@Text(text = "You cannot have the Index Cache Server option along with Use Network Share option for Index Cache.")
	NO_Catalog_Server_With_Use_Network_Share,

	/**
	 * {0} is the new name on the first line; two more \n breaks give three lines in all, the last
	 * being the question.
	 */
	@Text(text = "Renaming Instance: ORACLE Instance Name will be changed to {0} on GUI.\nPlease change the same NAME of oracle instance on client else the backup or restore will fail.\nDo you want to continue?")
	ORACLE_RENAME_INSTANCE_WARNING,

	@Text(text = "Getting Status ....")
	gettingStatus,

	@Text(text = "MediaAgent Connectivity for {0}")
	MediaAgent_Connectivity,

	@Text(text = "Use Intermediary MediaAgent")
	CN2UseIMA,

	@Text(text = "Use Default Data Configuration")
	CN2DefaultDataConfiguration,

	@Text(text = "Set Default Configuration")
	CN2SetDefaultConfiguration,

	@Text(text = "Live Data(Running Jobs, Events, Alerts)")
	CN2LiveData,

	@Text(text = "Non Live Data(Completed Jobs)")
	CN2NonLiveData,

	@Text(text = "Collect Non Live Data For Every")
	CN2Collect_Non_Live_Data_For_Every,

	@Text(text = "Use Non Live Data Collection Schedule")
	CN2UseNonLiveDataSchedule,

	@Text(text = "Push Back Configurations To {0}")
	CN2PushBackConfigurationSched,

	@Text(text = "GRC Monitor Schedule of {0}")
	CN2MonitorNonLiveData,

	@Text(text = "GRC Export Schedule of {0}")
	CN2MonitorNonLiveDataExport,

	@Text(text = "GRC Import Schedule of {0}")
	CN2MonitorNonLiveDataImport,

	@Text(text = "Create New Schedule")
	CN2CreateNewSchedule,

	@Text(text = "Setup Monitor Schedule")
	CN2Collect_Non_Live_Data_SetUpSchedule,

	@Text(text = "Schedule Monitor Job")
	Schedule_Monitor_Job,

	@Text(text = "Push Back Configuration")
	CN2PushBackConfigs,

	@Text(text = "Push Back Configuration For Every")
	CN2PushBackConfig_For_Every,

	@Text(text = "Commcell Properties")
	CN2CommcellProperty,

	@Text(text = "Setup Monitoring")
	CN2SetupMonitor,

	@Text(text = "Import From Cloud")
	Import,

	@Text(text = "Export To Cloud")
	Export,

	@Text(text = "Default Configuration")
	CN2DefaultConfigs,

	@Text(text = "Select Intermediary MediaAgent")
	CN2SelectIMA,

	@Text(text = "Add CommCell")
	CN2AddCommcell,

	@Text(text = "Modify")
	CN2ModifyCommcell,

	@Text(text = "Remove")
	CN2RemoveCommcell,

	@Text(text = "Cell Registration")
	CN2CellRegistration,

	@Text(text = "Cell(s)")
	CN2Cells,

	@Text(text = "Close")
	CN2Close,

	@Text(text = "Client Name")
	CN2ClientName,

	@Text(text = "CommCell Host Name")
	CN2HostName,

	/**
	 * Two lines; the first ends with a comma before the break.
	 */
	@Text(text = "This operation will un-register CommCell, \nDo you want to continue?")
	CN2UnregisterWarning,

	/**
	 * 'Confirm' is in single quotes, which print as written only when the text is shown directly;
	 * MessageFormat would remove them.
	 */
	@Text(text = "Please type \'Confirm\' to continue or select Cancel to abort")
	CN2ConfirmRemove,

	@Text(text = "Enter Confirm")
	CN2EnterConfirm,

	@Text(text = "Enable Data Collection")
	CN2EnableDataCollection,

	@Text(text = "Add CommCell")
	CN2RegisterCommcell,

	@Text(text = "Never")
	GRC2Never,

	@Text(text = "Eval version")
	GRC2Evalversion,

	@Text(text = "Edit")
	CN2EditCommcell,

	@Text(text = "Delete")
	CN2DeleteCommcell,

	@Text(text = "Commcell Client Name")
	CN2CcClientName,

	@Text(text = "CommCell Administrator")
	CN2CommcellAdmin,

	@Text(text = "User Name:")
	CN2UserName,

	@Text(text = "Password:")
	CN2Password,

	@Text(text = "Modify CommCell Registration")
	CN2ModifyCommcellReg,

	/**
	 * A bare constant between annotated neighbours; it resolves through getI18n like the rest.
	 */
	Interface_Name,

	@Text(text = "CommCell(s)")
	CN2CommCells,

	@Text(text = "Cell Data Collection Policy")
	CN2CellDataCollectionPolicy,

	@Text(text = "Do you want save the changes to previously selected CommCells?")
	CN2SaveChangesMsg,

	@Text(text = "Confirm")
	CN2Confirm,

	@Text(text = "Data Collection Enabled")
	CN2DataCollectionEnabled,

	@Text(text = "Data Collection Starting At:")
	CN2DCStartAt,

	@Text(text = "Alerts Update:")
	CN2AlertsUpdate,

	@Text(text = "Job Controller Update (Offline):")
	CN2CommCellJobs,

	@Text(text = "Event Viewer Update (Offline):")
	CN2CommCellEvents,

	@Text(text = "Data Replication Monitor Update:")
	CN2RepMonUpdate,

	@Text(text = "Registered CommCells")
	CN2MonitorCommcell,

	@Text(text = "Resource View Update")
	CN2ResourceViewUpdate,

	@Text(text = "Media Update:")
	CN2MediaUpdate,

	@Text(text = "Vault Tracker Action Update:")
	CN2VtActionUpdate,

	@Text(text = "Data Collection for Media And Vault Tracker Enabled")
	CN2MediaAndVTEnabled,

	@Text(text = "Data Collection for Primary Storage Enabled")
	CN2PrimaryStorageDCEnabled,

	@Text(text = "Primary Storage Update:")
	CN2PrimStorageUpdate,

	@Text(text = "Restore Values")
	CN2RestoreValues,

	@Text(text = "Configuration:")
	CN2DCConfiguration,

	@Text(text = "Command")
	CN2Command,

	@Text(text = "Remote CommCell Connection Details")
	CN2Remote_Commcell_Details,

	@Text(text = "Please Select Push Back Entities")
	CN2Select_PushBack_Entities,

	@Text(text = "Datacenter")
	DATACENTER,

	@Text(text = "Virtualization Client")
	HYPERVDATACENTER,

	@Text(text = "Virtualization Client")
	VIRTUALIZATION_CLIENT,

	@Text(text = "Nodes")
	HYPERVNODES,

	@Text(text = "Instance Type")
	INSTANCETYPE,

	@Text(text = "Region")
	REGION,

	@Text(text = "Key Pair")
	KEYPAIR,

	@Text(text = "RSA Key")
	RSAKEY,

	@Text(text = "SSH Private Key")
	SSH_KEY,

	@Text(text = "RSA Key must be assigned to proceed")
	KEYPAIR_MISSING,

	@Text(text = "Availability Zone")
	AVAILABILITY_ZONES,

	@Text(text = "Security Groups")
	SECURITY_GROUPS,

	@Text(text = "Security List")
	SECURITY_LIST,

	@Text(text = "Network Names")
	NETWORKNAMES,

	@Text(text = "vCenter")
	VCENTER,

	@Text(text = "Proxy Client")
	PROXY_CLIENT,

	@Text(text = "Templates")
	TEMPLATES,

	@Text(text = "Virtual Server proxy clients")
	Virtual_Server_Proxy_Clients,

	@Text(text = "Refresh datacenter information")
	ClickRefresh,

	@Text(text = "Refreshing datacenter information")
	RefreshingDCInfo,

	@Text(text = "Refreshing region information")
	RefreshingRegionInfo,

	@Text(text = "Update vCenter and datacenter information")
	Refresh_Datacenter_Information,

	@Text(text = "Refresh Hyper-V Hosts")
	Refresh_HyperVDatacenter_Information,

	@Text(text = "Refresh Oracle Cloud")
	Refresh_Oracle_Cloud,

	@Text(text = "Refreshing Oracle Cloud information")
	RefreshingOracleCloudInfo,

	@Text(text = "Update region information")
	Refresh_Region_Information,

	@Text(text = "Discover templates")
	Discover_Templates,

	@Text(text = "Datastores")
	DATASTORES,

	@Text(text = "Volumes")
	VOLUMES,

	@Text(text = "ESX Servers")
	ESXSERVERS,

	@Text(text = "Regions")
	REGIONS,

	@Text(text = "Resources")
	RESOURCE,

	@Text(text = "CPU")
	CPU,

	@Text(text = "Storage")
	STORAGE,

	@Text(text = "Memory")
	MEMORY,

	@Text(text = "VM Naming Pattern")
	Naming,

	@Text(text = "Instance Naming Pattern")
	InstanceNaming,

	@Text(text = "This pattern does not consist of just tokens, ? and *.")
	WarningMatch,

	@Text(text = "Pattern tokens")
	PatternTokens,

	@Text(text = "User Membership")
	UserUserGroup,

	@Text(text = "Security")
	SECURITY,

	@Text(text = "Summary")
	SUMMARY,

	@Text(text = "# of CPUs")
	CPURANGE,

	@Text(text = "Policy Name")
	PolicyName,

	@Text(text = "Name")
	Name,

	@Text(text = "Description")
	Description,

	@Text(text = "Memory (GB)")
	MemoryRange,

	@Text(text = "Memory (MB)")
	MemoryRangeMB,

	@Text(text = "Max Disk Space")
	MaxDiskSpace,

	@Text(text = "Create Disk 2")
	CreateDisk2,

	@Text(text = "Min")
	Min,

	/**
	 * {0} takes a currency sign or code: "$" gives Cost ($/Core). Cost_per_GB has the same slot.
	 */
	@Text(text = "Cost ({0}/Core)")
	Cost_per_CPU,

	@Text(text = "Cost ({0}/GB)")
	Cost_per_GB,

	@Text(text = "(per Core)")
	per_Core,

	@Text(text = "(per GB)")
	per_GB,

	@Text(text = "# of NICs")
	NICsRange,

	@Text(text = "Disk Type")
	DiskType,

	@Text(text = "Volume Type")
	VolumeType,

	@Text(text = "Thin")
	Thin,

	@Text(text = "Thick")
	Thick,

	@Text(text = "Fixed")
	Fixed,

	@Text(text = "Dynamic")
	Dynamic,

	@Text(text = "Standard")
	Standard,

	@Text(text = "Provisioned IOPS")
	ProvisionedIOPS,

	@Text(text = "IOPS Limit")
	IOPSLImit,

	@Text(text = "Instance Store")
	InstanceStore,

	@Text(text = "EBS")
	EBS,

	@Text(text = "Number of Disks")
	NumberOfDisks,

	@Text(text = "Number of Volumes")
	NumberOfVolumes,

	@Text(text = "Disk Space (GB)")
	DiskSpace,

	@Text(text = "Volume Space (GB)")
	VolumeSpace,

	@Text(text = "Number of SnapShots")
	NumberOfSnapShots,

	@Text(text = "Maximum Allowed Virtual Machines Per User")
	NumberOfAllowedVMs,

	@Text(text = "Maximum Allowed Virtual Labs Per User")
	NumberOfAllowedVirtualLabs,

	@Text(text = "Maximum Allowed Live Mounts Per User")
	NumberOfAllowedLiveMounts,

	/**
	 * The asterisk sits in single quotes; under MessageFormat '*' prints as a bare asterisk.
	 */
	@Text(text = "Use \'*\' in the pattern string as a placeholder for one or more characters in the vm name.")
	NamePatternUse,

	/**
	 * The 15 is literal; the limit is stated here only in words.
	 */
	@Text(text = "The pattern length cannot be more than 15 characters")
	NamePatternError,

	/**
	 * The listed characters include a single quote and braces, which MessageFormat reads as
	 * pattern syntax, so the list prints exactly as written only when the text is not formatted.
	 * The escaped backslash shows as one.
	 */
	@Text(text = "The pattern cannot contain any of these special characters ? . \\ / ;:\" \'`~@#$%^& ( ) = + _ { } | <> [ ] or a space")
	NamePatternError2,

	@Text(text = "<html>Templates having a VMWare Tools version before esx 4.1 (8288) cannot be customized.</html>")
	templateDiscoveryWarning,

	/**
	 * The same sentence as templateDiscoveryWarning, wrapped in bold red font tags. The two are
	 * separate constants, so the sentence must be edited in both.
	 */
	@Text(text = "<html><b><font color=red>Templates having a VMWare Tools version before esx 4.1 (8288) cannot be customized.</font></b> </html>")
	templateRedDiscoveryWarning,

	/**
	 * The link target comes from {0}, written inside the href quotes, so the argument should be a
	 * bare address with no double quotes of its own. The <b> element covers only the first
	 * sentence.
	 */
	@Text(text = "<html><b>Note: Customization services must be installed on all VMs that will be used as templates. </b><br>Click <a href=\"{0}\">here</a> for help. </html>")
	HyperVTemplateRedWarning,

	@Text(text = "Define Templates")
	setTemplates,

	@Text(text = "At least one * is required in the name pattern.")
	NamePatternUse2,

	@Text(text = "Please specify the directory on the CommServe containing the client XML files.")
	ClientXMLImportText,

	@Text(text = "VM Lifecycle Policy")
	VMAllocationPolicy,

	@Text(text = "Virtual Lab Policy")
	VirtualLabPolicy,

	@Text(text = "Docker Container Policy")
	DockerContainerPolicy,

	@Text(text = "Policy Enabled")
	PolicyEnabled,

	@Text(text = "True")
	True,

	@Text(text = "False")
	False,

	@Text(text = "Discover all virtual machines as clients")
	DiscoverAll,

	@Text(text = "Discover only the virtual machines that are part of subclient content")
	DiscoverOnlySubclient,

	@Text(text = "Do not discover any virtual machines")
	NoDiscover,

	@Text(text = "Separated by commas")
	Email_Notification_Hint,

	@Text(text = "E-mail addresses to notify")
	Notify_To_Email,

	@Text(text = "Sender\'s e-mail address")
	Sender_Email,

	@Text(text = "Enable VM Auto-migration")
	Perform_Auto_Migration,

	@Text(text = "Please Enter Valid SQL Server Name")
	Please_Enter_Valid_SQL_Server_Name,

	@Text(text = "SQL Server Login")
	CCM_Other_Sql_Server_Login,

	@Text(text = "SQL Server Name")
	CCM_Other_Sql_Server_Instance,

	@Text(text = "User Name")
	CCM_Other_Sql_Instance_Usr_Name,

	@Text(text = "Password")
	CCM_Other_Sql_Instance_Passwd,

	@Text(text = "Cores")
	Cores,

	@Text(text = "Memory (GB)")
	MemoryGB,

	@Text(text = "NICs")
	NICs,

	@Text(text = "Max VM Quota")
	MaxVMQuota,

	@Text(text = "Associate to Client Group")
	AssociatedClientGroup,

	@Text(text = "Disk Space (GB)")
	DiskSpaceGB,

	@Text(text = "Users")
	Users,

	@Text(text = "User Groups")
	UserGroups,

	@Text(text = "External User Groups")
	ExternalUserGroups,

	@Text(text = "Security Associations")
	SecurityAssociations,

	@Text(text = "Connect String cannot be empty")
	Empty_Connect_String_Error,

	@Text(text = "Optimized Scan")
	scan_for_prepopulate_database,

	/**
	 * The <br> inside the body breaks the sentence at a fixed point; the text has no \n.
	 */
	@Text(text = "<html><body> Recommended for volumes with large number of files and folders. Tracks changes <br>to file system via background monitoring and a small database footprint.</body></html>")
	optimal_Scan_note,

	@Text(text = "Change Journal")
	scan_for_volume,

	@Text(text = "Recommended when content is entire volume or large subset of it.")
	change_Journal_note,

	@Text(text = "Recursive Scan")
	scan_for_FAT_voulme,

	@Text(text = "<html><body>Recommended when content is small number of folders and files. Default method used <br>for NFS volumes and non-monitored volumes.</body></html>")
	recursive_Scan_note,

	@Text(text = "<html><body>Recommended when content is small number of folders and files. Default method <br>used for FAT volumes, UNC paths, volumes with no drive letters.</body></html>")
	win_Recursive_Scan_note,

	@Text(text = "Scan using")
	scan_options,

	@Text(text = "Use Scan option optimized for ")
	scan_options_NASTurbo,

	@Text(text = "Oracle Home cannot be empty")
	Empty_Oracle_Home_Error,

	@Text(text = "Oracle User Name cannot be empty")
	Empty_Oracle_User_Error,

	@Text(text = "PFile cannot be empty")
	Empty_Oracle_PFile_Path_Error,

	@Text(text = "Snap Mount Location cannot be empty")
	Empty_Oracle_Mount_Location_Error,

	@Text(text = "Merge Incremental Image Copies")
	mergeIncrementalImageCopies,

	/**
	 * Three HTML lines via two <br> tags; the last says what is left out when scrubbing is on.
	 */
	@Text(text = "<html>Note: Database dump files will not be included in the Send Logs bundle <br>sent via email.<br>Other database details are not collected when scrub logs is enabled.</html>")
	SendLogsDBNote,

	@Text(text = "Please enter a valid path for Intermediate Index Cache Directory.")
	dialog_MAgentDetailDialog_key23,

	@Text(text = "Please enter index directory for Analytics Engine")
	dialog_MAgentDetailDialog_key24,

	@Text(text = "Please enter index directory for Content Extractor")
	dialog_MAgentDetailDialog_key25,

	@Text(text = "Can not remove/deconfigure the \"Edge Drive\" role beacuse Edge Clients are associated to the index server.")
	Edge_Drive_Client_Association_Error,

	/**
	 * Two slots around a fixed instruction: ("Data will be lost", "yes") gives "Data will be
	 * lost." and then, on the next line, To confirm this action, type "yes" below. The pattern
	 * adds the full stop after {0}, so the argument should not end in one.
	 */
	@Text(text = "{0}.\nTo confirm this action, type \"{1}\" below.")
	Engine_Role_Deconf_Confirmation,

	/**
	 * {0} lists the roles inside double quotes: "Edge Drive" gives ...for the role(s) "Edge
	 * Drive".
	 */
	@Text(text = "This operation will make the data inaccessible associated to the engine for the role(s) \"{0}\".")
	Engine_Role_Deconf_Alert,

	@Text(text = "This operation will have following impacts:\n - File/Email analytics reports will not be accessible.\n - Data Cube reports will not be accessible.\n - Data analytics jobs will not run.")
	Data_Analtyics_Msg,

	@Text(text = "Download Center")
	Download_Center,

	/**
	 * {0} takes the feature name: the text of Review_Set gives "...no impact on Review Set
	 * functionality provided Index Server is not de-configured."
	 */
	@Text(text = "This operation will have no impact on {0} functionality provided Index Server is not de-configured.")
	DC_And_ReviewSet_Msg,

	@Text(text = "This operation will have following impacts:\n - Log monitoring reports will not be accessible.\n - Log monitoring jobs will not run.")
	Log_Monitoring_Msg,

	@Text(text = "This operation will have following impacts:\n - NAS Array reports will not be accessible.\n - Analtyics jobs will not run for NAS Array reports.")
	NAS_Array_Reporting_Msg,

	@Text(text = "Review Set")
	Review_Set,

	@Text(text = "This operation will have following impacts:\n - Web Analytics reports will not be accessible for the registered websites.\n - No new website can be registered.")
	Web_Analytics_Msg,

	@Text(text = "Edge Drive")
	EDGE_DRIVE,

	@Text(text = "Instance Types")
	InstanceTypes,

	@Text(text = "Index cache path is too long to proceed.")
	dialog_MAgentDetailDialog_Index_Directory_Path_GT_THAN_200CHARACTER,

	@Text(text = "Intermediate Index Cache is too long to proceed.")
	dialog_MAgentDetailDialog_INTERMEDIATE_Directory_Path_GT_THAN_200CHARACTER,

	@Text(text = "Use RMAN for Log Backup")
	useRmanLogBackup,

	/**
	 * Three lines. DB2OnlineSubset_WarningMessage differs only in the database word, and
	 * oracleOnlineSubsetAndDataSelection_WarningMessage equals this text without its final " \n"
	 * and question.
	 */
	@Text(text = "You are choosing to backup/protect subset of Oracle database and \nyou will not be able to recover FULL database. \nAre you sure you want to continue?")
	oracleOnlineSubset_WarningMessage,

	@Text(text = "You are choosing to backup/protect subset of DB2 database and \nyou will not be able to recover FULL database. \nAre you sure you want to continue?")
	DB2OnlineSubset_WarningMessage,

	@Text(text = "Database is not recoverable without Archive Logs.\nDo you want to continue?")
	Backup_Archive_Log_Warning,

	@Text(text = "You are choosing to backup/protect subset of Oracle database and \nyou will not be able to recover FULL database.")
	oracleOnlineSubsetAndDataSelection_WarningMessage,

	@Text(text = "Enter Job ID:")
	Enter_Job_ID_To_Search,

	@Text(text = "Please enter a Job ID")
	Please_enter_a_job_ID,

	@Text(text = "Type")
	Type,

	@Text(text = "Library")
	Library,

	@Text(text = "Size on Media:")
	Size_on_Disk,

	@Text(text = "Size on Media")
	Size_on_Media,

	@Text(text = "All Sites")
	All_Sites,

	@Text(text = "New On Demand Backup Set for Document")
	OnDemandBackupsetForSharePointDocument,

	/**
	 * Two lines through <br> inside HTML; <br> needs no closing tag.
	 */
	@Text(text = "<html>This MediaAgent is required to act as a physical node for the cluster group.<br>Do you still want to continue?</html>")
	virtual_MA_release_license_confirmation,

	@Text(text = "<html>Password is empty.<br>Do you want to continue? </html>")
	Password_Is_Empty_Do_You_Want_To_Proceed,

	@Text(text = "There are currently no associated DDB Engines.")
	dialog_MAgentDetailDialog_NoDDBEngines,

	@Text(text = "Index Server")
	Analytics_Engine,

	@Text(text = "Content Extractor")
	Preview_Engine,

	@Text(text = "Configure Index Server")
	Enable_Analytics,

	@Text(text = "Configure Content Extractor")
	Enable_Preview,

	@Text(text = "Data Directory:")
	Data_Directory,

	@Text(text = "Index Directory:")
	Index_Directory,

	@Text(text = "Content Extractor Directory:")
	Preview_Directory,

	@Text(text = "Deduplication Partitions")
	DeDupPartitions,

	@Text(text = "Deduplication DBs")
	DeDupDBs,

	@Text(text = "Loading Associated Deduplication Partitions ...")
	Loading_Associated_DeDupPartitions,

	@Text(text = "Storage Policy/Copy")
	dialog_MAgentDetailDialog_StoragePolicy_Copy,

	/**
	 * Two lines; the second starts with a space because its break is written as \n followed by "
	 * Click".
	 */
	@Text(text = "Adding a path other than full volume will likely cause backup/movement to tape to fail since Image Backupset is enabled. \n Click Yes if you want to add this path as content or choose No to add a different path")
	imageBackupsetWarningMessage,

	@Text(text = "Free Space on DDB Path")
	dialog_MAgentDetailDialog_FreeSpaceOnDDbPath,

	PartitionPath,

	@Text(text = "DDB Name")
	dialog_MountPathDetailDialog_DDBName,

	@Text(text = "Sealed Time")
	dialog_MountPathDetailDialog_SealedTime,

	@Text(text = "Discover all virtual machines")
	RefreshVirtualMachines,

	@Text(text = "Discover user specified AMIs")
	RefreshUserSpecifiedAMIs,

	@Text(text = "Discover private AMIs and regions")
	DiscoverPrivateAMI,

	@Text(text = "Include Amazon AMIs")
	IncludeAmazonAMIs,

	@Text(text = "All Amazon Private AMIs")
	AllAmazonPrivateAMIs,

	@Text(text = "User defined AMIs")
	UserDefinedAMIs,

	@Text(text = "Discover additional AMIs")
	DiscoverAdditionalAMIs,

	@Text(text = "Include Azure Images")
	IncludeAzureImages,

	@Text(text = "Discover My Images and Storage Accounts")
	DiscoverMyImages,

	@Text(text = "User defined Images")
	UserDefinedImages,

	@Text(text = "Refresh Data centers and Templates")
	RefreshDatacentersOnly,

	@Text(text = "Console Type")
	consoleType,

	GUI,

	@Text(text = "Command Line Interface")
	commandLineInterface,

	/**
	 * Written in upper case. HTML tag names are case-insensitive, so <HTML> and <BR> act like
	 * their lower-case forms in an HTML renderer.
	 */
	@Text(text = "<HTML>Modifying access type to Read/Write will allow pruning on this mount path.<BR>Are you sure the data in this mount path is not required by other CommCells ? </HTML>")
	Allow_physical_pruning_of_this_data_No_other_commcells_require_this_data,

	@Text(text = "Recall service URL is not configured correctly.Please enter a valid recall service URL or continue to save the current URL.")
	Recall_Service_NON_200_Resp,

	@Text(text = "The host cannot be resolved. Please enter a valid recall service URL or continue to save the current URL.")
	Recall_Service_Unknown_Host,

	@Text(text = "The URL of recall service is not valid. Please enter a valid recall service URL or continue to save the current URL.")
	Recall_Service_Malformed_Url,

	@Text(text = "There was an error while connecting to the host. Please enter a valid recall service URL or continue to save the current URL.")
	Recall_Service_IO_Exception,

	@Text(text = "The recall service is running")
	Recall_Service_Resp_Code_200,

	/**
	 * No space after the colon: 404 gives "Recall service returned with response code :404".
	 * Content_Extractor_Service_Resp_Error_Code_Specific has the same slot layout.
	 */
	@Text(text = "Recall service returned with response code :{0}")
	Recall_Service_Resp_Error_Code_Specific,

	@Text(text = "Please enter a recall service.")
	Recall_Service_Empty,

	/**
	 * Ends with a space, so text appended after it stays separate: adding "abc" gives "Recall
	 * Service should begin with abc".
	 */
	@Text(text = "Recall Service should begin with ")
	Recall_Service_Should_begin,

	@Text(text = "Unable to get the CommServe registration data.")
	RegistrationInfoGetError,

	@Text(text = "Email address cannot be empty.")
	Please_enter_email_address,

	@Text(text = "Invalid email address.")
	Invalid_email_address,

	@Text(text = "CommCell name cannot be empty")
	Please_enter_commcell_name,

	@Text(text = "Customer name cannot be empty")
	Please_enter_customer_name,

	@Text(text = "Confirm Password")
	Confirm_Password,

	@Text(text = "Confirm Password cannot be empty.")
	Confirm_Password_cannot_be_empty,

	@Text(text = "Create new account")
	Create_new_account,

	@Text(text = "Returning user")
	Returning_user,

	/**
	 * \' is one apostrophe, which prints as written when the text is shown directly and would be
	 * dropped by MessageFormat.
	 */
	@Text(text = "Password and Confirm Password don\'t match")
	Passwords_dont_match,

	@Text(text = "Note: If Web server is not specified here, the value from Client Group level or Browse/Search/Recovery options will be used.")
	Note_WebServer,

	@Text(text = "Default Web Server for Search")
	Default_Web_Server,

	@Text(text = "Section Size:")
	Section_Size,

	@Text(text = "Already have an account")
	Already_have_account,

	@Text(text = "Use your Acme Cloud account to register this product.")
	Use_Telnerex_account_to_register,

	/**
	 * Three lines, the last being the question.
	 */
	@Text(text = "You have selected to prune Database log backups using days only criteria and ignored cycle rules.\nYou will not be able to recover the database using online backup job, if the logs are pruned before the data backup image.\nDo you still want to continue?")
	Warning_Message_For_Prune_All_Database_Agent_Logs,

	@Text(text = "Prune All Database Agent Logs Only By Days Retention Rule")
	Prune_All_Database_Agent_Logs,

	@Text(text = "Optimize for file system with large number of small files (Block Level backup)")
	Use_Block_level_backup,

	@Text(text = "Optimize for block level replication (SnapProtect for Open Systems C-Mode)")
	Use_Block_level_backup_NetAppOem,

	@Text(text = "Optimize for block level replication (Open Systems Data Protection C-Mode)")
	Use_Block_level_backup_IntelliSnapAppOem,

	@Text(text = "QSnap Installation Status: Reboot Pending")
	QSnap_Installation_Status,

	@Text(text = "Create file level index during backup")
	Enable_metadata_collection,

	@Text(text = "Changing the state of metadata collection will convert the next backup to full")
	Enable_metadata_collection_warning,

	@Text(text = "Can\'t enable this option if MediaAgent is not installed")
	Block_level_backup_MA_warning,

	@Text(text = "Can\'t enable this option if QSnap is not installed")
	Block_level_backup_Qsnap_warning,

	@Text(text = "Can\'t enable this option if VSS provider is not installed")
	Block_level_backup_VSS_warning,

	@Text(text = "Can\'t enable this option if VSS provider and QSnap driver are not installed")
	Block_level_backup_Qsnap_and_VSS_warning,

	@Text(text = "Changing the state of block level backup will convert the next backup to full")
	Block_level_backup_Change_warning,

	@Text(text = "Block level backup jobs will run as full until client not have block filter driver installed")
	Block_level_Client_Mode_Forever_Full,

	@Text(text = "Please enter valid first name.")
	Invalid_First_Name,

	@Text(text = "Please enter valid last name.")
	Invalid_Last_Name,

	@Text(text = "Please enter a valid address")
	valid_address,

	@Text(text = "Please enter a valid city")
	valid_address_city,

	@Text(text = "Please enter a valid state")
	valid_address_state,

	@Text(text = "Please enter a valid zip/postal")
	valid_address_zip,

	@Text(text = "Block level (File level Index enabled)")
	Block_level_FILE_INDEX,

	@Text(text = "Block level (No File level Index enabled)")
	Block_level_NO_FILE_INDEX,

	@Text(text = "Block level jobs will run as full till next restart")
	Block_level_Full_Till_restart,

	@Text(text = "Block level warning")
	Block_level_warning,

	@Text(text = "Not Installing block drive filter will cause block level backups to be run as full")
	Block_level_Forever_full_only,

	@Text(text = "Block level backups will run as full")
	Block_level_Forever_full_only_other_subclient,

	@Text(text = "Install block filter driver")
	Block_level_install_Qsnap,

	@Text(text = "Reboot now")
	Block_level_reboot_now_Qsnap,

	@Text(text = "Reboot later")
	Block_level_reboot_later_Qsnap,

	@Text(text = "Forever full")
	Block_level_ForeverFull_not_install_driver,

	@Text(text = "Default volume for bitmap file")
	Block_level_BMP_location,

	@Text(text = "Please select a valid default bitmap file location")
	Block_level_BMP_path_not_selected,

	@Text(text = "Configure block level")
	Block_level_install_panel,

	@Text(text = "Install block filter driver")
	Block_level_install_filter_driver_panel,

	@Text(text = "MediaAgent and VSS Provider has to be installed to Enable block level Backups")
	Block_level_All_Requirements,

	@Text(text = "MediaAgent has to be installed to Enable block level replication")
	Block_level_replication_All_Requirements,

	@Text(text = "Client is currently in forever full mode, to install block filter driver: ")
	Block_level_driver_descp,

	@Text(text = "Configure")
	Block_level_driver_button,

	@Text(text = "Backup option:")
	BACKUP_OPTION,

	@Text(text = "Estimated Size To Be Pruned:")
	Data_To_Be_Pruned,

	@Text(text = "Enable Physical Pruning")
	Enable_Pruning,

	@Text(text = "Enable pruning of aged data ")
	Enable_Pruning_Aged_Data,

	@Text(text = "Enable Micro Pruning")
	Enable_Micro_Pruning,

	@Text(text = "Create clients for All VMs")
	Create_Clients_For_All_AMIs,

	@Text(text = "Enter an AMI on each line")
	AMIOnEachLine,

	@Text(text = "Specific Amazon Marketplace AMIs: include one AMI ID per line")
	AmazonMarketplaceAMIs,

	@Text(text = "Enter an Image on each line")
	ImageOnEachLine,

	@Text(text = "Add Alternate Folder Paths")
	AddAlternateFolderPaths,

	@Text(text = "<html>Note: Disabling mount path for new data will still allow read operations and pruning to occur.</html>")
	pruningNote,

	@Text(text = "Physical Pruning")
	physicalPruning,

	@Text(text = "Enable Pruning on Mount Paths")
	enablePruningOnMountPaths,

	@Text(text = "Override Local System Account")
	OverrideLocalSysAcc,

	@Text(text = "Operating System User Account:")
	OS_USerACt,

	@Text(text = "Use SAP Secure Store")
	USE_SAP_SECURE,

	/**
	 * HTML with {0} right after "Feature Release :" and no space: 20 gives "Feature Release :20 or
	 * higher". The <BR> splits it into two lines.
	 */
	@Text(text = "<HTML> Micro Pruning will be disabled for this Mountpath.<BR> At least one of the MediaAgent sharing this Mountpath should be in Feature Release :{0} or higher for Micro Pruning the data.</HTML>")
	CloudMicroPruningError,

	@Text(text = "Unable to Delete Device Controller.")
	DeviceControllerDeleteError11,

	@Text(text = "Unable to Delete Device Controllers.")
	DeviceControllerDeleteError12,

	@Text(text = "Mount Path should have at least one shared Regular Device Controller.")
	DeviceControllerDeleteError2,

	@Text(text = "The Mount Path doesn\'t have any Preferred Device Controller with Read/Write Access. Select any of the Regular Device Controller with Read/Write access as Preferred Device Controller.")
	DeviceControllerDeleteError3,

	/**
	 * Two slots in one sentence: ("virtualization client", "datacenters") gives Note: This
	 * virtualization client must be updated to list the datacenters.
	 */
	@Text(text = "Note: This {0} must be updated to list the {1}.")
	updateClientWarning,

	datacenters,

	@Text(text = "No nodes are available. Updating the cluster might help. Do you want to proceed?")
	updateClusterConfirmation,

	@Text(text = "Changing the state of Block Level Backup will convert the next backup to full for all subclients")
	Block_level_backup_Change_with_indexingv2_disabled_warning,

	FTP,
	HTTP,

	@Text(text = "Passive FTP")
	passiveFTP,

	@Text(text = "Include me in Email")
	Include_Me_In_Email,

	@Text(text = "Data Server - IP")
	DATA_SERVER_IP,

	@Text(text = "Data Server - FC")
	DATA_SERVER_FC,

	@Text(text = "Data Server - iSCSI")
	DATA_SERVER_iSCSI,

	@Text(text = "Note: Deselect this option to temporarily disable physical pruning of aged data.")
	Pruning_Note,

	@Text(text = "Sleep Time Between Retries")
	Sleep_Time_Between_Retries,

	@Text(text = "User Credentials")
	UserCredentials,

	@Text(text = "Password")
	labTemplatePassword,

	@Text(text = "Lab Configuration")
	LabConfig,

	@Text(text = "Default password for administrator account for windows or root account for linux")
	VMCredentialsHelpText,

	@Text(text = "Do not show on startup")
	DoNotShowOnStartup,

	@Text(text = "Note: You can change registration anytime from Control Panel.")
	RegistrationNote,

	/**
	 * Ends in a space, as do Alert_Free_Space and Critical_Free_Space below, so a number placed
	 * after it is kept apart: adding "30" gives "Retain index for 30".
	 */
	@Text(text = "Retain index for ")
	Retain_Index_For,

	@Text(text = "Cleanup until free space is at least")
	Cleanup_Index_Percent,

	@Text(text = "Generate alerts when free space falls below ")
	Alert_Free_Space,

	@Text(text = "Take the Index offline when free space falls below ")
	Critical_Free_Space,

	@Text(text = "Index Retention")
	Index_Retention_Pane,

	@Text(text = "days")
	Days,

	@Text(text = "percent")
	Percent,

	@Text(text = "GB")
	GB,

	@Text(text = "Index Directory Space")
	Index_Directory_Space,

	@Text(text = "Free Space")
	Free_Space,

	@Text(text = "Used Space")
	Used_Space,

	@Text(text = "Index")
	Index_Cache_Actual_Used_Space,

	@Text(text = "Other Data")
	Index_Cache_Volume_Other_Files,

	@Text(text = "Offline Reason")
	IC_OFFLINE_REASON_1,

	@Text(text = "Index Directory")
	Index_Directory_Border,

	@Text(text = "Index Directory")
	Index_Directory_Label,

	@Text(text = "Total Size")
	Index_Drive_Total_Label,

	@Text(text = "Index sizing information is not available right now. This could be because the MediaAgent is offline.")
	Index_Sizing_Not_Available,

	@Text(text = "Please try again later. If the problem persists, please contact customer support.")
	Try_Again_Later,

	/**
	 * Uses %d, a printf-style conversion, rather than a {n} slot. String.format with 200 gives
	 * "...path to 200 characters", while MessageFormat would leave %d in place.
	 */
	@Text(text = "Please limit the length of Index Directory path to %d characters")
	Limit_Index_Dir_Path,

	@Text(text = "Please enter company name.")
	Enter_Company_Name,

	@Text(text = "Please enter phone number.")
	Enter_Phone_Number,

	@Text(text = "Note: This is a system created subclient used to backup the Index")
	note_index_backup_subclient,

	@Text(text = "True up for Onepass")
	True_Up_For_OnePass,

	@Text(text = "days from the previous true job")
	True_Up_Days_From_Prev_True_Job,

	/**
	 * "Every " ends in a space, leaving room for the number that follows it in the sentence it
	 * starts.
	 */
	@Text(text = "Every ")
	True_Up_Every,

	@Text(text = "days from the previous backup job")
	True_Up_Days_From_Prev_Job,

	@Text(text = "jobs on this subclient")
	True_Up_Jobs_On_This_Subclient,

	@Text(text = "Reconcile Backup")
	True_Up,

	@Text(text = "Enable CvAccounts SSO Login")
	Enable_CvAccounts_SSO_Login,

	@Text(text = "CvAccounts SSO Login Url")
	CvAccounts_SSO_Login_url,

	@Text(text = "Job Metadata")
	VM_Component_Index,

	@Text(text = "Block-Level Backup Options")
	BlockLevelBackupOptions,

	@Text(text = "License Status")
	LicenseStatus,

	@Text(text = "Check Readiness on")
	CheckReadinessOn,

	@Text(text = "Check Readiness")
	CheckReadiness,

	@Text(text = "The content extractor service is running")
	Content_Extractor_Service_Resp_Code_200,

	@Text(text = "Content extractor service returned with response code :{0}")
	Content_Extractor_Service_Resp_Error_Code_Specific,

	@Text(text = "The host cannot be resolved.")
	Content_Extractor_Service_Unknown_Host,

	@Text(text = "The URL of content extractor service is not valid.")
	Content_Extractor_Service_Malformed_Url,

	@Text(text = "There was an error while connecting to the host.")
	Content_Extractor_Service_IO_Exception,

	/**
	 * Marked localise = false, unlike the texts above it. It is the constant passed to
	 * CVResourceBundle.getBundle when the shared bundle field below is set.
	 */
	@Text(localise = false)
	_END_,

	modifyInstance,
	DeleteInstance,
	CreateInstance,
	GranularBackup,
	Farm,
	IndexCacheFreeSpace,
	disassociateMediaFromAllOtherLibraries,
	IndexCacheTotalSpace,
	Regular,
	VFarm,
	Pruning;

	/**
	 * Enum static fields are set only after all constants exist, so _END_ is already built when
	 * this runs. No constant has a body that could call getI18n during construction, so no call
	 * can find rb still null. The field is neither final nor private, so code in this package
	 * could replace the bundle; constants whose str is already set keep their old text.
	 */
	@Text(localise = false)
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

	/**
	 * Per-constant cache of the resolved text: null means not yet looked up. Once set, getI18n
	 * returns it for as long as the constant lives, so a later change of bundle or locale does not
	 * reach constants already read. It is package-visible, so setting it back to null from this
	 * package forces a fresh lookup.
	 */
	@Text(localise = false)
	String str = null;

	/**
	 * Resolves lazily: the first call asks EnumUtil.getI18n with the shared bundle and this
	 * constant, and every later call returns the stored value.
	 */
	@Override
	public String getI18n() {
		// If the lookup returns null, the field stays null and each later call repeats the lookup.
		// Two threads calling at once may both perform the lookup, because the check and the store
		// are not synchronized; the last store is the one kept.
		if (str == null) {
			// The constant itself, not its name, is passed, so EnumUtil decides how a constant
			// maps to an entry in the bundle.
			str = EnumUtil.getI18n(rb, this);
		}

		// Returns the cached text, or null when the lookup gave null.
		return str;
	}
}
