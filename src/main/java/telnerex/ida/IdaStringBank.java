/*
 * Keeps the package's user-interface texts as enum constants and turns each constant into its
 * displayed string on request. Most constants carry their default English wording in a @Text
 * annotation, but those after _END_, and a scattered few before it, carry none. A single
 * ResourceBundle is shared by all constants; it is obtained during class initialisation by passing
 * _END_ to CVResourceBundle.getBundle. getI18n hands that bundle and the constant to
 * EnumUtil.getI18n and keeps the answer in the constant's own field, so later calls skip the
 * lookup. getI18n takes no arguments, so values for placeholders such as {0} have to be supplied
 * after it returns.
 */
package telnerex.ida;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * The constants form one list, so their declaration order fixes ordinal() and the order of
 * values(). Inserting a constant mid-list shifts the ordinal of every constant after it, which
 * matters to any code that stores or compares ordinals. Adding new constants after Node, the last
 * one, leaves every existing ordinal unchanged.
 */
@Externalise
public enum IdaStringBank implements I18nAware {
	@Text(text = "Enter Document Type")
	Enter_Document_Type,
	/**
	 * The sample extensions include their leading dots, so the prompt asks for '.pdf' rather than
	 * 'pdf'.
	 */
	@Text(text = "Enter a document type (e.g. .doc, .pdf or .gif)")
	Enter_a_document_type_3e6g6_6doc5_6pdf_or_6gif4,

	/**
	 * The phrase ends at 'after' with no placeholder and no date. The date it refers to has to be
	 * shown beside it by separate text or a separate control, because getI18n returns the phrase
	 * alone.
	 */
	@Text(text = "Only Backup files created or modified on and after")
	Only_Backup_Files_On_After,
	@Text(text = "XenPool")
	Xen_Pool,
	@Text(text = "Backups Pending for Sync")
	BackupJobs_To_Sync,
	@Text(text = "Last Synced Backup Job")
	Last_Synced_BackupJob,

	@Text(text = "Enter Site-Group")
	Enter_Site15Group,
	@Text(text = "Enter the name of the Site-Group.")
	Enter_the_name_of_the_Site15Group6,

	/**
	 * YES and NO are ordinary constants of this enum, not booleans. Each constant is a single
	 * instance, so comparing them with == is reliable. Comparing their returned texts instead
	 * would depend on whatever wording the bundle resolved.
	 */
	@Text(text = "Yes")
	YES,
	@Text(text = "No")
	NO,

	/**
	 * The Java escape \\ yields one backslash, so the stored text reads 'Domain\User'. The single
	 * quotes around it are literal characters of the value.
	 */
	@Text(text = "Enter document owner's name in the form 'Domain\\User'.")
	ida_sharepointV2_dm_MigrationRulesPanel_key5,

	/**
	 * This text and the next describe the two ways the rules can combine: at least one rule holds,
	 * or every rule holds. Their wording is kept parallel, so a change to one usually calls for
	 * the same change to the other.
	 */
	@Text(text = "Any of the above rules are satisfied.")
	Any_of_the_above_rules_are_satisfied6,
	@Text(text = "All the above rules are satisfied.")
	All_the_above_rules_are_satisfied6,

	/**
	 * The ida_sharepointV2_dm_MigrationRulesPanel_keyN identifiers say nothing about their
	 * wording. Look one up by its text, since the number in the name gives no hint of what it
	 * shows.
	 */
	@Text(text = "Archive documents if the following conditions are met:")
	ida_sharepointV2_dm_MigrationRulesPanel_key13,
	@Text(text = "Enter the number of versions:")
	Enter_the_number_of_versions7,
	@Text(text = "Archive versions older than the last specified versions.")
	ida_sharepointV2_dm_MigrationRulesPanel_key15,

	@Text(text = "Enter document size in KB:")
	Enter_document_size_in_KB7,
	@Text(text = "Archive documents whose Size is greater than a specified threshold.")
	ida_sharepointV2_dm_MigrationRulesPanel_key17,

	@Text(text = "Enter the number of days:")
	Enter_the_number_of_days7,
	@Text(text = "Archive documents whose Modified Time is older than the specified days.")
	ida_sharepointV2_dm_MigrationRulesPanel_key19,

	/**
	 * These three _New constants hold shorter labels for the same three rules that key15, key17
	 * and key19 describe in full sentences. Each is a separate key, so editing one wording leaves
	 * its longer or shorter counterpart as it was.
	 */
	@Text(text = "Versions older than the last")
	ida_sharepointV2_dm_MigrationRulesPanel_key15_New,
	@Text(text = "Size greater than")
	ida_sharepointV2_dm_MigrationRulesPanel_key17_New,
	@Text(text = "Modified time older than")
	ida_sharepointV2_dm_MigrationRulesPanel_key19_New,

	/**
	 * Several 'Click Add to enter …' prompts share one sentence pattern: this one for site groups,
	 * one for owners, and one further down for user groups. The document-type prompt (key31) and
	 * the URL-pattern prompt add a second sentence about entering one item per line.
	 */
	@Text(text = "Click Add to enter a site-group.")
	Click_Add_to_enter_a_site15group6,
	@Text(text = "Archive documents whose owner belongs to one of the site groups listed below.")
	ida_sharepointV2_dm_MigrationRulesPanel_key21,

	@Text(text = "Click Add to enter an owner.")
	Click_Add_to_enter_an_owner6,
	@Text(text = "Archive documents whose owner is listed below.")
	Archive_documents_whose_owner_is_listed_below6,

	@Text(text = "Click Add to enter a document type. If there are multiple document types, click Add multiple times to enter each one on a separate line.")
	ida_sharepointV2_dm_MigrationRulesPanel_key31,

	@Text(text = "Archive documents whose type is listed below.")
	Archive_documents_whose_type_is_listed_below6,

	@Text(text = "Disable Rules")
	Disable_Rules,

	@Text(text = "Enter Owner")
	Enter_Owner,

	@Text(text = "Overwrite if table exists")
	Overwrite_Table,

	@Text(text = "Select owners")
	Select_owners,

	@Text(text = "Select groups")
	Select_groups,

	/**
	 * Each of these 'Please provide …' texts names one missing input in fixed words and has no
	 * placeholder. A new required field therefore needs a constant of its own rather than reusing
	 * one of these.
	 */
	@Text(text = "Please provide Azure User Account")
	Provide_Azure_User_Account,

	@Text(text = "Please provide Azure SQL Server Account")
	Provide_Azure_SQL_User_Account,

	@Text(text = "Please provide Client ID")
	Provide_ClientID_Cloud_Config_Panel,

	@Text(text = "Please provide Subcription ID")
	Provide_SubcripID_Cloud_Config_Panel,

	@Text(text = "Please provide Tenant ID")
	Provide_TenantID_Cloud_Config_Panel,

	@Text(text = "Please provide Storage Connection String")
	Provide_Storage_Connection_String,

	@Text(text = "Select Restore Destination")
	Select_Restore_Destination,

	@Text(text = "Restore to File System")
	Restore_to_File_System,

	@Text(text = "Restore to SQL Server(NOT IMPLEMENTED YET)")
	Restore_to_SQL_Server3NOT_IMPLEMENTED_YET4,

	@Text(text = "Please enter staging path for restores")
	Staging_Path_NOT_PROVIDED,

	@Text(text = "User account for accessing Destination Path:")
	User_account_for_accessing_Destination_Path7,

	@Text(text = "Destination Path:")
	Destination_Path7,

	/**
	 * In this run the displayed words say 'Live Sync' or 'Go To Schedule', while the identifiers
	 * use 'Repl' or 'View'. To trace a visible label back to its constant, search by the
	 * annotation text, because the identifiers do not contain those words.
	 */
	@Text(text = "Enable Live Sync")
	Enable_Repl,

	@Text(text = "Disable Live Sync")
	Disable_Repl,

	@Text(text = "Mark for Full Sync")
	Mark_Full_LiveSync,

	@Text(text = "Sync Immediately")
	Sync_Immediately,

	@Text(text = "Go To Schedule")
	View_Schedule,

	@Text(text = "Pause")
	Pause_Repl,

	@Text(text = "Actions")
	Actions_Repl,

	@Text(text = "Details")
	Details_Repl,

	@Text(text = "Loading...")
	Loading_Repl,

	@Text(text = "No Data Found...")
	No_Data_Found,

	@Text(text = "Live Sync Monitor")
	VM_Repl_Monitor,
	
	@Text(text = "Continuous Replication Monitor")
	Block_Lvl_Repl_Monitor,	

	/**
	 * The four For_ texts start with a lower-case 'for', which suits them to follow another word
	 * in a sentence. For_Subclient_1 and For_Backupset_1 below drop 'for' and start with a
	 * capital, so they can stand alone.
	 */
	@Text(text = "for Subclient")
	For_Subclient,
	
	@Text(text = "for Backupset")
	For_Backupset,
	
	@Text(text = "for Client")
	For_Client,
	
	@Text(text = "for Instance")
	For_Instance,

	@Text(text = "Subclient")
	For_Subclient_1,

	@Text(text = "Backupset")
	For_Backupset_1,

	@Text(text = "Modified filters will be applied for source jobs which are processed in the next reference copy job.")
	RefCopy_FilterChange_Warning,

	@Text(text = "Select Restore Destination Path")
	Select_Restore_Destination_Path,

	@Text(text = "Report Output\"")
	Report_Output1,

	@Text(text = "Select SQL Instance and Database")
	Select_SQL_Instance_and_Database,

	@Text(text = "Select an Instance:")
	Select_an_Instance7,

	@Text(text = "Select a database:")
	Select_a_database7,

	@Text(text = "No unconfigured SQL Server instances found.")
	No_unconfigured_SQL_Server_instances_found6,

	@Text(text = "Restore the Documents in Created State")
	Restore_the_Documents_in_Created_State,

	@Text(text = "Restore the Documents in Checked In State")
	Restore_the_Documents_in_Checked_In_State,

	@Text(text = "Restore the Documents in Published State")
	Restore_the_Documents_in_Published_State,

	/**
	 * This constant and the next hold the same words, with and without a hyphen in 'Check-in'.
	 * They are separate keys, so removing either breaks whatever code names it, even though the
	 * texts look interchangeable.
	 */
	@Text(text = "Check-in the restored document")
	Check15in_the_restored_document,

	@Text(text = "Check in the restored document")
	Check_in_the_restored_document,

	@Text(text = "VM Live Sync Details")
	VM_Repl_Details,

	@Text(text = "Are you sure you want to disable Live Sync for the selected vm(s)?")
	Vm_Repl_Disable_Warning,

	/**
	 * The \" escapes put literal double quotes around {0}, so a VM named web01 appears as "web01".
	 * Because the whole value is wrapped in <html>, the <br/> tags create the line breaks; a \n
	 * here would collapse to a space under HTML whitespace rules.
	 */
	@Text(text = "<html>Performing a Full Sync will resynchronize the virtual machine starting from the last full backup<br/>and including changes from subsequent incremental backups.<br/><br/>Do you want to perform a Full Sync for \"{0}\" in the next job?</html>")
	Vm_Repl_Mark_LiveSync_Warning,

	/**
	 * This text takes one argument, the VM name, shown inside square brackets. The next constant
	 * is the variant for several machines and takes no argument at all.
	 */
	@Text(text = "<html>Live Sync will immediately run for the selected VM [{0}].<br/>Do you wish to continue?</html>")
	Vm_Repl_Sync_Immediately_Warning,

	@Text(text = "<html>Live Sync will immediately run for selected virtual machines.<br/>Do you wish to continue?</html>")
	Vm_Repl_Sync_Immediately_Multiple_VM_Warning,

	/**
	 * These three DR validation warnings use <br>, while the Live Sync warnings above use <br/>.
	 * In HTML text both forms produce a line break, so either may be used when editing.
	 */
	@Text(text = "<html>DR VM validation will be enabled for the selected VM(s).<br>Do you wish to continue?</html>")
	Vm_Repl_DR_VM_Validation_Enable_Warning,

	@Text(text = "<html>DR VM validation will be disabled for the selected VM(s).<br>Do you wish to continue?</html>")
	Vm_Repl_DR_VM_Validation_Disable_Warning,

	@Text(text = "<html>DR VM validation will be done as per setting in schedule for the selected VM(s).<br>Do you wish to continue?</html>")
	Vm_Repl_DR_VM_Validation_As_Per_Schedule_Warning,

	@Text(text = "Restore State")
	Restore_State,

	@Text(text = "Are you sure destination folder exists?")
	Are_you_sure_destination_folder_exists9,

	@Text(text = "Browsing for destination path...")
	Browsing_for_destination_path666,

	/**
	 * The value contains a <br> tag but does not begin with <html>. Whether the tag turns into a
	 * line break or shows literally depends on how the text is rendered where it is used.
	 */
	@Text(text = "Moving the date ahead may cause files that were backed up by previous jobs will be marked as deleted items. <br> A FULL backup is recommended to avoid this.")
	BackupFiles_AfterDate_Info_Message_1,

	@Text(text = "Skip")
	Skip,

	@Text(text = "Append")
	Append,

	@Text(text = "When Document exists")
	When_Document_exists,

	@Text(text = "Restore all versions.")
	Restore_all_versions6,

	@Text(text = "Do not restore all versions.")
	Do_not_restore_all_versions6,

	/**
	 * This text has the same words as When_Document_exists, with a lower-case 'document' and a
	 * trailing colon, as a field label. Both keys exist side by side and are changed separately.
	 */
	@Text(text = "When document exists:")
	When_document_exists7,

	/**
	 * The SharePoint data-type names from here to WSS_Search_DB are plain noun phrases with no
	 * placeholders. Similar names reappear later with other punctuation, such as
	 * Search15Index_Server, Search26Index_Server and WSS_Search15Index_Server. Each of those is
	 * its own constant with its own text.
	 */
	@Text(text = "Site Databases")
	Site_Databases,

	@Text(text = "Site Index")
	Site_Index,

	@Text(text = "Site Content Databases")
	Site_Content_Databases,

	@Text(text = "Teamsite Databases")
	Teamsite_Databases,

	@Text(text = "Site Collection")
	Site_Collection,

	@Text(text = "Single Sign-On Database")
	Single_Signon_Database,

	@Text(text = "SharePoint Search")
	SharePoint_Search,

	@Text(text = "Config DB")
	Config_DB,

	@Text(text = "Web Application")
	Web_App,

	@Text(text = "Windows SharePoint Services Web App")
	Windows_SharePoint_Services_Web_App,

	@Text(text = "Shared Service Provider DB")
	Shared_Service_Provider_DB,

	@Text(text = "Search Shared DB")
	Search_Shared_DB,

	@Text(text = "Search Index Server")
	Search_Index_Server,

	@Text(text = "WSS Search IndexServer")
	WSS_Search_IndexServer,

	@Text(text = "WSS Search DB")
	WSS_Search_DB,

	@Text(text = "Overwrite All Site Collections")
	Overwrite_All_Site_Collections,

	@Text(text = "Overwrite")
	Overwrite,

	@Text(text = "Job Details:")
	Job_Details7,

	@Text(text = "Restore to original client")
	Restore_to_original_client,

	@Text(text = "Restore to a different client")
	Restore_to_a_different_client,

	@Text(text = "Select a client")
	Select_a_client,

	@Text(text = "There are no destination machines available for restore.")
	ida_sharepointV2_SharePointV2RestoreOptionDialog_key13,

	/**
	 * This text is identical to ida_sharepointV2_SharePointV2RestoreOptionDialog_key13. The enum
	 * needs a distinct constant for each identifier, so the wording is stored twice, and a change
	 * to one leaves the other as it was.
	 */
	@Text(text = "There are no destination machines available for restore.")
	ida_sharepointV2_restore_SharePointV2RestoreOptionsPanel_key1,

	@Text(text = "Restore SQL DB to")
	Restore_SQL_DB_to,

	/**
	 * This is the same word as Overwrite with a trailing colon, for use as a field label. The two
	 * are separate keys and are edited independently.
	 */
	@Text(text = "Overwrite:")
	Overwrite7,

	@Text(text = "Enter Index File Location")
	Enter_Index_File_Location,

	@Text(text = "Index File Location")
	Index_File_Location,

	@Text(text = "Search-Index Server")
	Search15Index_Server,

	@Text(text = "Do you want to backup All of the subclients?")
	Do_you_want_to_backup_All_of_the_subclients9,

	@Text(text = "Administrative Group Account:")
	Administrative_Group_Account7,

	@Text(text = "SSO Account:")
	SSO_Account7,

	@Text(text = "SharePoint Server Name:")
	SharePoint_Server_Name7,

	
	@Text(text = "If topology manager is locked during backup/restore, force its release")
	ida_sharepointV2_SharePointV2ApplicationPropertyDialog_key7,
	
	@Text(text = "SQL Databases hosted on a remote SQL Server")
	SQL_Databases_hosted_on_a_remote_SQL_Server,

	@Text(text = "Index Backup/Restore path:")
	Index_Backup26Restore_path7,

	@Text(text = "Change SSO Account")
	Change_SSO_Account,

	@Text(text = "Change SharePoint Administrative Group Account")
	Change_SharePoint_Administrative_Group_Account,

	@Text(text = "Content Category")
	Content_Category,

	@Text(text = "Portal Sites")
	Portal_Sites,

	@Text(text = "URL")
	URL,

	@Text(text = "Site URL")
	Site_URL,

	@Text(text = "ID")
	ID,

	@Text(text = "Portal Site")
	Portal_Site,

	@Text(text = "Farm Name")
	FarmName,

	@Text(text = "SSP Name")
	SSP_Name,

	@Text(text = "Web App URL")
	Web_App_URL,

	@Text(text = "The information contained in Site Collection data type could also be contained in Portal sites data type.")
	ida_sharepointV2_SharePointV2BrowseDataGroupNode_key19,

	/**
	 * The phrase 'both these' refers back to the data types named in key19. This text therefore
	 * reads correctly only when it is shown after key19's sentence.
	 */
	@Text(text = "Are you sure you want to select both these in a single restore job?")
	ida_sharepointV2_SharePointV2BrowseDataGroupNode_key20,

	@Text(text = "Site Content Database")
	Site_Content_Database,

	@Text(text = "WSS Search-Index Server")
	WSS_Search15Index_Server,

	@Text(text = "Data Type")
	Data_Type,

	@Text(text = "Site URL / Index Server")
	Site_URL_26_Index_Server,

	@Text(text = "Description")
	Desc,

	@Text(text = "Database Server")
	Database_Server,

	/**
	 * The asterisks are literal characters of the value, not markup, and they appear on screen as
	 * typed.
	 */
	@Text(text = "*No content*")
	_23No_content23,

	@Text(text = "Add/Modify Subclient Content for SharePoint Server Database")
	ida_sharepointV2_SharePointV2ConfigurationDialog_key2,

	@Text(text = "Change all selected data types to:")
	Change_all_selected_data_types_to7,

	/**
	 * The two embedded \n sequences split the message into three lines at fixed points, and two
	 * spaces follow the first full stop. Nothing here re-wraps the text, so rewording a clause
	 * means moving the breaks by hand.
	 */
	@Text(text = "There are data types that have not yet been associated with any subclient.  These \ndata types will be backed up as part of the default subclient the next time it is \nbacked up.  Do you wish to continue?")
	ida_sharepointV2_SharePointV2ConfigurationDialog_key5,

	/**
	 * {0} takes the subclient name on the second line, after the \n. The rule stated is that a
	 * subclient holding a Configuration Database may hold no other data type.
	 */
	@Text(text = "If a subclient contains a Configuration Database, then it must not contain any other data type. \nSubClient {0} violates this rule.")
	ida_sharepointV2_SharePointV2ConfigurationDialog_key6,

	/**
	 * This text takes one argument, the virtual server, inside the second sentence after the \n.
	 * The stated rule covers four items: three Site Databases plus one Site Index, all of which
	 * must sit in one subclient.
	 */
	@Text(text = "The three Site Databases and one Site Index of a virtual server must all be part of the same subclient. \nBut for virtual server {0}, they are distributed across multiple subclients.")
	ida_sharepointV2_SharePointV2ConfigurationDialog_key7,

	/**
	 * There is only one placeholder, so {0} must carry the whole project server application and
	 * site URL combination as a single value. The \n starts the second sentence on a new line.
	 */
	@Text(text = "The four databases of a project server application and site URL combination must all be part of the same subclient. \nBut for the combination {0}, they are distributed across multiple subclients.")
	ida_sharepointV2_SharePointV2ConfigurationDialog_key9,

	/**
	 * This repeats the closing clause of key7 and key9 as a fragment, with no leading capital and
	 * no full stop. Used alone, it needs surrounding text to form a sentence.
	 */
	@Text(text = "they are distributed across multiple subclients")
	they_are_distributed_across_multiple_subclients,

	@Text(text = "Cannot split Shared Service Providers having same Web Application across different subclients.")
	ida_sharepointV2_SharePointV2ConfigurationDialog_key8,

	/**
	 * The value starts with \n and a space, so whatever precedes it ends its line first and the
	 * new line begins with ' But'. It ends with no trailing space or colon, so any name placed
	 * after it needs its own separator.
	 */
	@Text(text = "\n But for Web Application")
	__But_for_Web_Application,

	/**
	 * This text is identical to key8. The two are distinct constants, so each call site refers to
	 * its own entry, and a wording change must be made to both if they are to stay equal.
	 */
	@Text(text = "Cannot split Shared Service Providers having same Web Application across different subclients.")
	ida_sharepointV2_SharePointV2ConfigurationDialog_key11,

	@Text(text = "Use direct database access")
	Use_direct_database_access,

	@Text(text = "Run Post Backup Process for all attempts")
	Run_Post_Backup_Process_for_all_attempts,

	@Text(text = "Billing Department")
	Billing_Department,

	@Text(text = "No leading and trailing spaces allowed in subclient name.")
	ida_sharepointV2_SharePointV2SubClientPropertyDialog_key9,

	@Text(text = "Please configure subclient contents.")
	Please_configure_subclient_contents6,

	@Text(text = "Please configure Auto-Discovery.")
	Please_configure_Auto_Discovery,

	@Text(text = "Name conflicted with the other subclient.")
	Name_conflicted_with_the_other_subclient6,

	@Text(text = "Overwrite destination portal if it already exists")
	Overwrite_destination_portal_if_it_already_exists,

	@Text(text = "Delete databases of the portal")
	Delete_databases_of_the_portal,

	@Text(text = "Promote the destination portal to a Master Portal if one doesn't already exist")
	ida_sharepointV2_SiteDBRestoreOptionsPanel_key3,

	@Text(text = "Extend URL")
	Extend_URL,

	@Text(text = "Overwrite URL")
	Overwrite_URL,

	@Text(text = "Overwrite All URL")
	Overwrite_AllURL,

	@Text(text = "Restore Defaults")
	Restore_Defaults,

	@Text(text = "Index Server")
	Index_Server,

	@Text(text = "Index Restore Location")
	Index_Restore_Location,

	/**
	 * This has the same text, 'Farm Name', as FarmName further up. The two identifiers differ only
	 * by an underscore and are independent keys.
	 */
	@Text(text = "Farm Name")
	Farm_Name,

	@Text(text = "Search/Index Server")
	Search26Index_Server,

	@Text(text = "Web App Name")
	Web_App_Name,

	@Text(text = "Note: These options only apply to data backed up from a Single Server environment where the SQL Databases were backed up using the SharePoint Database iDataAgent. In a Server Farm environment, the SQL iDataAgent should be used to restore the SQL database files to a different location.")
	ida_sharepointV2_SPV2AbstractRestoreOptionsPanel_key17,

	@Text(text = "Enter information for cross-machine restore")
	Enter_information_for_cross15machine_restore,

	@Text(text = "Database file(s) location on the destination server:")
	ida_sharepointV2_SPV2AbstractRestoreOptionsPanel_key12,

	@Text(text = "Log file(s) location on the database server:")
	Log_file3s4_location_on_the_database_server7,

	/**
	 * This text takes one argument at the end. For example, {0}=server1 gives 'Browsing client
	 * server1'.
	 */
	@Text(text = "Browsing client {0}")
	Browsing_client_10012,

	@Text(text = "For cross-machine restore, you must enter valid locations for both database files and log files.")
	ida_sharepointV2_SPV2AbstractRestoreOptionsPanel_key14,

	@Text(text = "Database Server:")
	Database_Server7,

	@Text(text = "Domain:")
	Domain7,

	@Text(text = "Ticket Timeout Value:")
	Ticket_Timeout_Value7,

	@Text(text = "TimeZone:")
	TimeZone_Label,

	@Text(text = "Date:")
	Date_Label,

	@Text(text = "Days to Audit/Purge:")
	Days_to_Audit26Purge7,

	@Text(text = "Administrative Account")
	Administrative_Account,

	@Text(text = "Application Account")
	Application_Account,

	@Text(text = "You must enter both the Administrative Account and the Application Account details.")
	ida_sharepointV2_SSORestoreOptionsPanel_key10,

	ProjectSiteURL,

	@Text(text = "Project Server Application")
	Project_Server_App,

	@Text(text = "Overwrite PWA Instance")
	Overwrite_PWA_Instance,

	@Text(text = "Need at least one association")
	Need_Atleast_One_Association,

	/**
	 * Users_And has a space on both sides and user_Groups a leading space. Joining '3' + Users_And
	 * + '2' + user_Groups therefore gives '3 users & 2 user groups'. Trimming either value would
	 * run the pieces together.
	 */
	@Text(text = " users & ")
	Users_And,

	@Text(text = " user groups")
	user_Groups,

	@Text(text = "Instance Creation")
	Instance_Creation,

	@Text(text = "Snap Proxy")
	Snap_Proxy, @Text(text = "New DB Configuration")
	NewConfiguration,

	@Text(text = "Firewall Configuration Dialog")
	Firewall_Title,

	@Text(text = "Export Config")
	EXPORT_CONFIG,

	@Text(text = "Edit Config")
	EDIT_CONFIG,

	@Text(text = "Delete Config")
	DELETE_CONFIG,
	
	@Text(text = "Select 1-Touch recovery points to recover from:") 
	Select_Response_Configuration,
	Date,
	
	@Text(text = "Recover To") 
	one_touch_response_configuration,
	
	@Text(text = "Copy Precedence")
	copy_precedence,
	
	/**
	 * The note is HTML, and the <br/> breaks it at a fixed point. It states that a copy precedence
	 * of 0 is the default, meaning the copy with the lowest precedence is used. If that default
	 * meaning ever changes, this wording has to change with it.
	 */
	@Text(text = "<HTML>Note : Select the number for the storage policy copy to use. If you leave the default value <br/>of 0,the system retrieves data from the storage policy copy with the lowest copy precedence.</HTML>")
	copy_precedence_notes,

	@Text(text = "Virtualize Me")
	Virtualize_Me,
	@Text(text = "Migrate to cloud")
	MIGRATE_TO_CLOUD,
	
	@Text(text = "Application Information")
	Application_Information,
	
	@Text(text = "Machine Configuration")
	Machine_Configuration,
	
	@Text(text = "Software Configuration")
	Software_Configuration,
	
	@Text(text = "Validation Script")
	Validation_Script,
	
	@Text(text = "Cloud Information")
	Cloud_Information,
	
	@Text(text = "Target Cloud")
	Target_Cloud,
	
	@Text(text = "Compute Node")
	Compute_Node,
	@Text(text = "Cloud Type")
	Cloud_Type,
	@Text(text = "Provisioning Policy")
	Provisioning_policy,
	@Text(text = "Please enter/select Compute Node")
	Machine_Name_ErrMessage,
	/**
	 * AMI_ErrMessage and Instance_Type_ErrMessage share the identical text 'Please select {0}'.
	 * The argument names what is missing, so passing 'AMI' yields 'Please select AMI'.
	 */
	@Text(text = "Please select {0}")
	AMI_ErrMessage,
	@Text(text = "Please select {0}")
	Instance_Type_ErrMessage,
	@Text(text = "Shape")
	SHAPE,
	@Text(text = "Image")
	IMAGE,
	@Text(text = "Post migration")
	Post_Migration,
	@Text(text = "Live Sync")
	Live_Sync,
	@Text(text = "Size(GB)")
	Size_GB,
	@Text(text = "AMI")
	AMI,
	@Text(text = "Select all databases")
	DB_Selection_Msg,
	@Text(text = "Please select the databases")
	DB_Selection_Error_Msg,
	@Text(text = "Database Version")
	DB_Version,
	@Text(text = "Home Path")
	Home_Path,
	@Text(text = "Staging Path")
	Staging_Path,
	@Text(text = "Source Details")
	Source_Details,
	@Text(text = "Destination Details")
	Destination_Details,
	@Text(text = "Migration")
	Migration,
	@Text(text = "Migration Options")
	Migration_Options,
	@Text(text = "Baseline")
	Baseline,
	@Text(text = "One Time")
	One_Time_Restore,
	@Text(text = "Continuous (Live Sync)")
	Continuous_liveSync,
	@Text(text = "Enter Oracle Home Path")
	Oracle_Home_Path,
	@Text(text = "Software store S3 bucket")
	Software_bucket,
	@Text(text = "Install directory on cloud")
	Install_Directory_On_Cloud,
	@Text(text = "No of CPUs")
	No_Of_CPUS,
	@Text(text = "Memory(GB)")
	Memory_GB,
	@Text(text = "Mount Points")
	Mount_Points,
	@Text(text = "Mount Point")
	Mount_Point,
	@Text(text = "Volume Tag")
	Volume_Tag,
	@Text(text = "Content Selection")
	Content_Selection,
	@Text(text = "Use most recent backup")
	Use_Most_Recent_Backup,
	@Text(text = "Please enter destination instance name")
	Destination_instance_Msg,
	@Text(text = "Please select storage device")
	Storage_Device_Msg,
	@Text(text = "Storage Configuration")
	Storage_Configuration,
	@Text(text = "The ISO Path must be customized.")
	ISOPathMandatory,
	@Text(text = "The datacenter must be designated.")
	DataCenterMandatory,
	/**
	 * The 1024MB figure is fixed text, and this enum performs no check. If the memory minimum that
	 * is actually enforced changes, this wording must be updated by hand to match.
	 */
	@Text(text = "Memory cannot be set lower than 1024MB.")
	ConfigurationLessThanOptimal,
	@Text(text = "Disk capacity cannot be set lower than the original physical machine.")
	DiskLessThanOriginal,
	@Text(text = "Please select a configuration.")
	Please_select_a_configuration,
	@Text(text = "There must be at least one network device configured.")
	Must_be_at_least_one_Network_Device_Configured,
	@Text(text = "There must be at least one disk device configured.")
	Must_be_at_least_one_Disk_Device_Configured,
	@Text(text = "There must be at least one network device enabled.")
	Must_be_at_least_one_Network_Device_Enabled,
	@Text(text = "Please select at least one configuration")
	Please_select_atleast_one_configuration,
	@Text(text = "No recovery points are available for this client.")
	NoRecoveryPointsAvailable,

	@Text(text = "Host Name:")
	CommserveHostName,
	@Text(text = "Client Name:")
	CommserveClientName,
	NameServers,
	@Text(text = "Primary DNS:")
	primaryDNS,
	@Text(text = "Secondary DNS:")
	secondaryDNS,
	@Text(text = "Tertiary DNS:")
	tertiaryDNS,
	Name,
	MacAddress,
	Gateway,
	Netmask,
	NetworkLabel,
	@Text(text = "IP Address")
	IPAddress,
	@Text(text = "Address:")
	Address,
	EthernetDevice,
	edit,
	delete,
	general,
	@Text(text = "DNS")
	dns,
	networkConfig,
	@Text(text = "1-Touch Client Configuration")
	One_Touch_Client_Config, @Text(text = "Virtualize Me Advanced Configuration")
	Virtualize_Me_Client_Config,
	@Text(text = "Recovery point is too old (before SP4).")
	ResponseFileTooOld,
	@Text(text = "The vCenter is not valid.")
	nonValidvCenter,
	@Text(text = "Please specify the ESX Server.")
	nonValidESXServer,
	@Text(text = "Browse is not supported when data has been entered manually.")
	browseNotSupported,
	@Text(text = "IP Address settings")
	IP_Address_Settings,
	@Text(text = "VLAN ID")
	VLAN_ID,
	@Text(text = "Enable VLAN Identification")
	VLAN_INFO,
	/**
	 * By its wording, several suffixes go into one entry separated by spaces. Three suffixes are
	 * therefore typed on one line with a single space between each.
	 */
	@Text(text = "(Note : separate multiple suffixes with spaces )")
	SUFFIX_NOTE,
	@Text(text = "MediaAgent Name:")
	MediaAgentName,
	@Text(text = "MediaAgent IP:")
	MediaAgentIP,
	
	@Text(text = "VM Lifecycle Policies")
	VM_Provisioning_Policies,
	@Text(text = "New VMware Policy")
	New_Private_Provisioning_Policy,

	@Text(text = "Standard")
	Standard,
	@Text(text = "Live Mount")
	Live_Mount,
	@Text(text = "View Active Mounts")
	View_Active_Mounts,
	/**
	 * This text takes one argument after a spaced hyphen. For example, {0}=App1 gives 'Active
	 * Mounts - App1'. VApp_Active_Mounts further down holds the same two words without an
	 * argument.
	 */
	@Text(text = "Active Mounts - {0}")
	Active_Mounts,
	@Text(text = "Operating System")
	Operating_System,
	@Text(text = "Creator")
	Creator,
	@Text(text = "New Hyper-V Policy")
	New_HyperV_Policy,
	@Text(text = "New Amazon Policy")
	New_Amazon_Provisioning_Policy,
	@Text(text = "New Azure Policy")
	New_Azure_Provisioning_Policy,
	@Text(text = "Azure Classic")
	Azure_Classic,
	@Text(text = "Azure Resource Manager")
	Azure_Resource_Manager,
	@Text(text = "Azure Stack Hub")
	Azure_Stack,
	@Text(text = "New Docker Policy")
	New_Docker_Provisioning_Policy,
	@Text(text = "New Oracle Cloud Policy")
	New_Oracle_Cloud_Provisioning_Policy,
	@Text(text = "Enable")
	Enable_Provisioning_Policy,
	@Text(text = "Disable")
	Disable_Provisioning_Policy,
	@Text(text = "Modify")
	Modify_Provisioning_Policy,
	@Text(text = "Delete")
	Delete_Provisioning_Policy,
	@Text(text = "Clone")
	Clone_Provisioning_Policy,
	@Text(text = "Create Lab")
	CreateLab_Provisioning_Policy,
	galaxyLoginCredentials,
	domainLoginCredentials,
	domainCredentials,
	/**
	 * The outer tags are upper-case <HTML>, which HTML treats the same as lower case. The single
	 * <br> splits the note into two lines.
	 */
	@Text(text = "<HTML>Note : Domain credentials are required to join the machine to the domain <br>in case of cross hardware restores.</HTML>")
	DomainCredentials_Note_String,
	/**
	 * The \n sits in plain text, not HTML, so the break shows only where the text is rendered as
	 * plain text that honours newline characters. The space after \n stays at the start of the
	 * second line.
	 */
	@Text(text = "CommServe is behind the Firewall and \n No Client Group with valid Firewall settings")
	firewallSettings_Message,
	@Text(text = "Please select Client Group Name")
	clientGroupName_Message,
	clientGroupName,
	@Text(text = "WINS Server")
	WINSServer,
	@Text(text = "DNS Server")
	DNSServer,
	/**
	 * This text takes one argument at the start. For example, {0}='DNS Server' gives 'DNS Server
	 * address, in the order of use :', which matches the names held by WINSServer and DNSServer
	 * just above.
	 */
	@Text(text = "{0} address, in the order of use :")
	wins_Dns_Server_Address_Order,
	/**
	 * The text ends with 'IP: ' and has no placeholder. The address must therefore be concatenated
	 * after the text rather than substituted into it.
	 */
	@Text(text = "Are you sure, do you want to remove IP: ")
	remove_Wins_Dns_Server_Address,
	@Text(text = "Cross Hardware Restore")
	crossHardwareRestore,
	@Text(text = "Do not use Windows Mini-Setup (Sysprep)")
	miniSetupLabel,
	@Text(text = "Auto-reboot")
	autoRebootLabel,
	@Text(text = "Expiration Date")
	Expiration_Date,
	@Text(text = "Never")
	Never,
	/**
	 * This text and the two that follow end in a colon and a space and take no placeholder. A
	 * value placed after them reads 'New Client Name: name'. Trimming the text would join the
	 * label directly to the name.
	 */
	@Text(text = "New Client Name: ")
	newClientName,
	@Text(text = "New Hostname: ")
	newHostName,
	@Text(text = "New Hostname(FQDN): ")
	newHostName_FQDN,
	@Text(text = "Please configure DNS server address")
	DNS_Server_address_message,
	@Text(text = "Please configure DNS server")
	DNS_Server_address,
	@Text(text = "Please configure ethernet devices")
	Ethernet_Devices_message,
	@Text(text = "Index cache path: ")
	indexCachePath,
	@Text(text = "Clone Machine")
	cloneMachine,
	@Text(text = "Network Configuration")
	networkConfiguration,
	@Text(text = "Browse Configuration")
	browseConfiguration,
	@Text(text = "As User for Browse and Data protection")
	userCredentialsForBrowse,
	@Text(text = "User Account")
	userAccount,
	@Text(text = "Access Node")
	browseProxy,
	@Text(text = "The default gateway for the first node is used for the entire system.")
	networkConfiguration_note,
	@Text(text = "Select Recovery Points")
	selectRecoveryPoints,
	@Text(text = "Use different MediaAgent")
	differentMA,
	@Text(text = "Media Agent")
	MAClientName,
	@Text(text = "Review Recovery Options")
	reviewRecoveryOptions,
	@Text(text = "Submit Job/Alert")
	submitJob,
	@Text(text = "Virtual Machine Location")
	virtualMachineLocation,	
	@Text(text = "Recover from the latest backup and configuration")
	recoverLatestBackup,
	@Text(text = "Mount VM from the latest backup and configuration")
	mountFromLatestBackup,
	@Text(text = "Select Point in Time")
	selectPointInTime,
	@Text(text = "Restore Data Before:")
	restoreDataBefore,
	@Text(text = "Mount VM before:")
	mountVMBefore,
	@Text(text = "Disk information is not available for the selected recovery point. \nCannot  run job")
	diskInformation_error_message,
	@Text(text = "Older(8.0) version configuration file is not supported for Virtualize Me job")
	oldConfigurationXML_error_message,
	@Text(text = "Some of the options may not work as Recovery configuration file is from old version of the backup")
	oldConfigurationXML_warrning_message,
	@Text(text = "Disk Configuration")
	diskConfiguration,
	@Text(text = "Datastore")
	Datastore,
	@Text(text = "Disk Names")
	diskNames,
	@Text(text = "Capacity (GB)")
	capacityGB,
	@Text(text = "Disk Size (GB)")
	diskSizeGB,
	@Text(text = "Note : Please Make sure you have enough disk space available for the above selected volumes")
	mountPoint_DiskName_NoteString,
	@Text(text = "CommServe Details")
	csDetails,
	@Text(text = "Specify user account")
	specifyUserAccount,
	@Text(text = "Enter credentials for the account to use for recovery operations")
	enterCredsForRecoveryOperation,
	/**
	 * The two \n sequences split the warning into three lines. The second \n is followed by a
	 * space, so the third line begins with ' Please'.
	 */
	@Text(text = "Unselecting the volumes will still result in cleaning up of the volumes \nand will not bring them back as the disks on the machine will be cleaned. \n Please use 1-Touch interactive approach with dis-similar mapping to clean the disks of interest")
	diskCleanMessage,
	@Text(text = "There is no enough space available on the disk.")
	diskSpace_WarningMessage,
	/**
	 * Each of the two \n sequences is followed by a space, so the second and third lines both
	 * start with a space.
	 */
	@Text(text = "The domain credentials for joining the cloned machine into domain are not provided.\n If the credentials are not provided, the cloned machine has to be un-joined from the domain and joined back manually.\n Do you want to provide the credentials now?")
	domainCredentials_WarningMessage,
	@Text(text = "Reducing the volume size lesser than the size of the data on this volume may cause the restore to fail.")
	mountPointSize_WarningMessage,
	@Text(text = "Selecting this option can prevent new target devices from being installed")
	miniSetup_WarningMessage,
	@Text(text = "Please enter valid CommServe Host IP Address.")
	ipAddressValidatin_Message,
	
	@Text(text = "Provide the location to restore the index.")
	restore_location,
	@Text(text = "Service Name")
	SERVICE_NAME,	
	@Text(text = "Type of Restore")
	Type_of_Restore,
	@Text(text = "Stub Rehydration")
	Stub_Rehydration,
	@Text(text = "Login Name")
	Login_Name,
	@Text(text = "Client name is already exists, use another name to clone.")
	duplicate_clientName_message,
	@Text(text = "New Search Service Application name")
	New_Search_Service_Appln_name,
	@Text(text = "Store Site Collections in specified Database")
	Store_Site_Collections_in_specified_Database,
	@Text(text = "Site Owner Login")
	Site_Owner_Login,
	@Text(text = "Site Owner Email")
	Site_Owner_Email,
	@Text(text = "Add new user to site")
	Add_new_user_to_site,
	@Text(text = "Shared Services Provider")
	Shared_Service_Provider,
	@Text(text = "User Profile Application")
	User_Profile_Application,
	@Text(text = "Search Index")
	Search_Index,
	@Text(text = "Please specify username and password for Shared Services Provider")
	Specify_username_password_SSP,
	@Text(text = "Server Name")
	SERVER_NAME,
	@Text(text = "Directory Location")
	DIRECTORY_LOCATION,
	
	/**
	 * This text and the next mirror Archive_documents_whose_type_is_listed_below6 and key31, but
	 * for URL patterns rather than document types. Keep the two pairs' wording parallel when
	 * either changes.
	 */
	@Text(text = "Archive documents whose URL pattern is listed below.")
	Archive_documents_whose_pattern_is_listed_below6,
	
	@Text(text = "Click Add to enter a URL pattern. If there are multiple patterns, click Add multiple times to enter each one on a separate line.")
	ida_sharepointV2_dm_MigrationRulesPanel_pattern,

	@Text(text = "Type/Pattern")
	TYPE_PATTERN,
	@Text(text = "Enter a URL pattern")
	Enter_a_document_pattern,

	@Text(text = "Created time older than")
	Archive_Documents_Created_Time,

	@Text(text = "Content Database Options")
	Content_Backups,

	@Text(text = "Number of streams for content database backup:")
	Number_of_streams_for_data_backup,

	@Text(text = "Click Add to enter a user group.")
	Click_Add_to_enter_a_usergroup6,
	@Text(text = "Archive documents whose owner belongs to one of the user groups listed below.")
	Archive_Docs_User_Groups,

	@Text(text = "Archive documents based on below rules:")
	Archive_Documents_Border,
	
	@Text(text = "RBS Store")
	RBS_Store,
	
	@Text(text = "Restore data instead of stub")
	Restore_data,

	/**
	 * The \" escapes quote the option name 'Enabling archiving on content database'. The option
	 * itself is labelled by Enable_Archiving_1 as 'Enable archiving on content database'. When
	 * either wording changes, check that the other still refers to the same option.
	 */
	@Text(text = "For \"Enabling archiving on content database\", Please specify a SQL client")
	SQL_CLient_Empty_Error,
	
	@Text(text = "Not all contents selected for backup reside on the same SQL server.It is recommended to have different subclients. Do you want to change the content?")
	Multiple_SQL_CLients,

	@Text(text = "SQL Client to protect databases is not specificed.Do you want to configure it manually now ?")
	SQL_Client_Empty,
	
	@Text(text = "Selected SQL Client to protect databases is different from auto detected one.Do you want to update with the auto detected SQL client?")
	SQL_Client_Not_Matched,

	@Text(text = "SQL client")
	SQL_Client_Empty1,
	
	@Text(text = "Enable archiving on content database")
	Enable_Archiving_1,
	
	@Text(text = "Enable archiving on file BLOB storage")
	Enable_Archiving_2,
	
	@Text(text = "VDI Timeout")
	VDI_Timeout,

	/**
	 * The limit is stated in the text only. For example, 'WORKSTATION-0001' is 16 characters and
	 * exceeds it, while 'WORKSTATION-01' at 14 fits. Azure_VM_Name_Restriction states a separate
	 * rule and changes independently.
	 */
	@Text(text = "Hostname is limited to 15 characters only.")
	Hostname_Limit_ErrorMessage,

	/**
	 * Each \" yields one double-quote character in the list of forbidden characters, and the \n
	 * starts that list on a second line. The list includes the full stop, so by this wording
	 * 'host.local' is not an allowed hostname.
	 */
	@Text(text = "The new hostname  contains characters that are not allowed by Windows.\nCharacters that are not allowed include ~ ` ! @ # $ % ^ & * ( ) = + [ ] { } | ; : . ' \" , < > / and ?")
	Hostname_Characters_ErrorMessage,

	/**
	 * This lists exactly the same characters as Hostname_Characters_ErrorMessage. The two are
	 * separate keys, so a change to the allowed set has to be written into both texts.
	 */
	@Text(text = "The new clientname contains characters that are not allowed.\nCharacters that are not allowed include ~ ` ! @ # $ % ^ & * ( ) = + [ ] { } | ; : . ' \" , < > / and ?")
	Clientname_Characters_ErrorMessage,

	/**
	 * The sample key is five groups of five X characters joined by four hyphens, 29 characters in
	 * all. The single quotes around it are literal and appear in the message.
	 */
	@Text(text = "Valid key value is 'XXXXX-XXXXX-XXXXX-XXXXX-XXXXX'")
	Valid_windows_key_ErrorMessage,
	
	@Text(text = "File System")
	File_System	,
	@Text(text = "Database")
	Data_base,
	@Text(text = "Path for Dump Files")
	Path_For_Dump_Files,
	@Text(text = "Create Stubs for External Tables")
	Create_Stubs_for_External_Tables,
	@Text(text = "Target Schema for Archiving")
	Target_Schema_for_Archiving,
	@Text(text = "Database Name")
	Database_Name,
	@Text(text = "Database Client")
	Database_Client,
	@Text(text = "Export Format")
	Export_Format,
	@Text(text = "Native")
	DbArchive_Native,
	@Text(text = "External Table")
	External_Table,
	@Text(text = "User Name")
	User_Name,
	@Text(text = "Table Space")
	DBArchive_Tabel_Space,
	
	@Text(text = "Archiving Configuration")
	Databse_Archive_Configuration,
	@Text(text = "Add Target Table")
	DBArchive_Target_Table,
	@Text(text = "Add Dependent Table")
	DBArchive_Dependent_Table,
	@Text(text = "Remove Table")
	DBArchive_Remove_Table,
	@Text(text = "Archiving Tables")
	DBArchive_Tables_Tree,
	@Text(text = "Child Tables")
	Child_Tables,
	@Text(text = "Parent Tables")
	Parent_Tables,
	@Text(text = "Select Schema")
	Select_Schema,
	@Text(text = "Schema")
	Schema,
	@Text(text = "Loading schemas and tables...")
	Loading_Schemas_Tables,
	@Text(text = "Loading columns of {0}...")
	Loading_Columns,
	@Text(text = "Table")
	Table,
	@Text(text = "Select Archiving Target Table")
	Select_Driving_Table,
	/**
	 * The trailing asterisk in this label, and in Enable_Simplified_Archiving, ties each one to
	 * its note constant below, whose text starts with '* '. A change to either the label or the
	 * note should keep the marker on both.
	 */
	@Text(text = "Select Individual Tables *")
	Select_Driving_Table1,
	@Text(text = "Enable Simplified Archiving *")
	Enable_Simplified_Archiving,
	@Text(text = "* Leave this option unchecked if you want to select entire schema.")
	Select_Driving_Table1_Note,
	@Text(text = "* Simplified Archiving exports table data, matching the archive criteria in parquet format.")
	Enable_Simplified_Archiving_Note,
	@Text(text = "All tables under {0} schema")
	All_Tables_Under_Schema,
	@Text(text = "Add Child Tables")
	Add_Child_Tables,
	@Text(text = "Add Archiving Target Parent Tables")
	Add_Parent_Tables,
	@Text(text = "Add Parents Of Children")
	Add_Parents_Of_Children,
	@Text(text = "Add Related Table Options")
	Add_Related_Tables,
	/**
	 * Maximum Depth and the '(0 Unlimited)' label beside it describe one setting. By this wording,
	 * a depth of 0 means no limit, and a positive number bounds how far related tables are
	 * followed.
	 */
	@Text(text = "Maximum Depth")
	Related_Tables_Maximum_Depsth,
	@Text(text = "(0 Unlimited)")
	Related_Table_0_Unlimited,
	@Text(text = "Dependent Child Tables")
	Dependent_Child_Tables,
	@Text(text = "Dependent Parent Tables")
	Dependent_Parent_Tables,
	@Text(text = "Please Select Target Table For Schema : {0}")
	PleaseSelectDrivingTableForSchema,
	DataExportFormat,
	@Text(text = "Browsing path to store Archive Data Files : {0}")
	Browsing_For_Archive_Data_Files_On,

	PleaseSelectSchema,
	/**
	 * EnterValidPathOnClient and EnterValidPathOnClient1 differ only by the word 'valid'. Both
	 * take the client name as {0}; for example, 'host1' gives 'Please enter path to store Archive
	 * Data Files on client : host1'.
	 */
	@Text(text = "Please enter path to store Archive Data Files on client : {0}")
	EnterValidPathOnClient,
	@Text(text = "Please enter valid path to store Archive Data Files on client : {0}")
	EnterValidPathOnClient1,
	@Text(text = "Selected Target table is part of the content.Please select other table")
	duplicateArchiveContentErrorStr,
	@Text(text = "Please configure DBArchive subclient content")
	DbArchiveSubclientContentErrorStr,
	@Text(text = "Specify Archive Criteria For Table : {0}")
	DbArchiveAddQueryTitle,
	@Text(text = "Loading '{0}' Table Hierarchy... ")
	LoadingTargetTablesHierarchy,
	@Text(text = "Please select a parent table to add its dependent table hierarchy")
	ArchiveTableTooltip,
	@Text(text = "No schema table mappings found")
	NoSChemaTableMappingsfound,
	@Text(text = "Selected dependent tables are already added in hierarchy")
	NotAbleToAddDependentTable,
	@Text(text = "SiteCollectionGeneral")
	SITECOLLECTIONGENERAL,
	@Text(text = "OfflineMining")
	OFFLINEMINING,
	
	@Text(text = "Archive Query for table : {0}")
	ArchiveQueryForTable,
	/**
	 * The multi-table form is HTML and places {0} after a <br>. NoQueryErrorForSingleTables below
	 * is plain text and places {0} after a colon. Both take a single argument, so a list of
	 * several tables must be joined into one string before it is passed as {0}.
	 */
	@Text(text = "<html>No Query is added for following Target Tables <br> {0}</html>")
	NoQueryErrorForMultipleTables,
	@Text(text = "No Query is added for Target Table : {0}")
	NoQueryErrorForSingleTables,

	@Text(text = "Table Name:")
	TableName_colon,
	@Text(text = "Dependent Table Name:")
	DependentTableName_colon,
	@Text(text = "Dependent Table Type:")
	DependentTableType_colon,
	@Text(text = "Add Virtual Relation for table : {0}")
	NewForeignKeyDialogTitle,
	@Text(text = "Foreign Key:")
	ForeignKey_column,
	/**
	 * The spaces sit inside the parentheses, so {0}=ORDERS yields 'Column ( ORDERS )'.
	 */
	@Text(text = "Column ( {0} )")
	Column_Table,
	@Text(text = "Please select similar column type for dependent table, to create new Foreign Key")
	ColumnMismatchError,
	@Text(text = "Selected Foreign key is exists with table {0}")
	ForeignKeyValidationMsg,
	/**
	 * The text holds {0} followed by {1} in square brackets. For example, {0}=ID and {1}=NUMBER
	 * give 'ID [NUMBER]'.
	 */
	@Text(text = "{0} [{1}]")
	ColumnType,
	/**
	 * This takes two arguments in order, from then to. For example, {0}=ORDERS and {1}=CUSTOMERS
	 * give 'Existing Foreign Keys from ORDERS to CUSTOMERS'.
	 */
	@Text(text = "Existing Foreign Keys from {0} to {1}")
	ExistingForeignKeyTitle,
	@Text(text = "Child table:[{0}] can not be added as this already part of parent heirarchy")
	AddForeignKeyValdationMsg_1,
	@Text(text = "Parent table:[{0}] can not be added as this already part of Child heirarchy")
	AddForeignKeyValdationMsg_2,
	/**
	 * This takes three arguments: the table, the role it would take, and the table it would attach
	 * to. For example, {0}=ITEMS, {1}=child and {2}=ORDERS give 'Table:[ITEMS] can not be added as
	 * child to ORDERS'. The _1 and _2 variants above take one argument each.
	 */
	@Text(text = "Table:[{0}] can not be added as {1} to {2}")
	AddForeignKeyValdationMsg_3,
	
	/**
	 * The VSAReplication_ constants from here on share a prefix that groups them by name only. The
	 * enum gives them no other relation, and each resolves its text independently.
	 */
	@Text(text = "Source")
	VSAReplication_sourceName,
	@Text(text = "Destination")
	VSAReplication_destinationName,
	@Text(text = "Last Sync Time")
	VSAReplication_lastRestoreTime,
	@Text(text = "Last Backup Time")
	VSAReplication_lastBackupTime,
	
	@Text(text = "Destination Vendor")
	VSAReplication_DestinationVendor,
	
	@Text(text = "Schedule Name")
	VSAReplication_subTask,
	@Text(text = "Sync Status")
	VSAReplication_status,
	@Text(text = "Subclient")
	VSAReplication_subclient,
	@Text(text = "Source Virtualization Client")
	VSAReplication_Source_Virtualization_Client,
	@Text(text = "Destination Virtualization Client")
	VSAReplication_Destination_Virtualization_Client,
	@Text(text = "Source VM")
	VSAReplication_Source_VM,
	@Text(text = "Destination VM")
	VSAReplication_Destination_VM,
	@Text(text = "Recovery Type")
	VSAReplication_Recovery_Type,
	@Text(text = "Snapshot Interval")
	VSAReplication_Snapshot_Interval,
	@Text(text = "Snapshot Retention")
	VSAReplication_Snapshot_Retention,
	@Text(text = "Retain Coarse Snapshots Interval")
	VSAReplication_Granular_Snapshot_Retention,
	@Text(text = "Use Application Consistent Snapshots")
	VSAReplication_Use_Snap_Consistent_Snapshot,
	@Text(text = "Retain Granular Recovery Points Interval")
	VSAReplication_RP_Retention1,
	@Text(text = "Granular Recovery Points Interval [RPO]:")
	VSAReplication_RP_Interval1,
	@Text(text = "Enable Application Consistent Recovery Points")
	VSAReplication_Enable_App_Consistent_Recovery1,
	@Text(text = "Application Consistent Recovery Points Interval")
	VSAReplication_RP_Interval_App_Consistent2,
	@Text(text = "RP Store")
	VSAReplication_RP_Store,
	@Text(text = "Status Description")
	VSAReplication_Status_Description,
	@Text(text = "Last Successful Replication Job")
	VSAReplication_Last_Successful_Replication,
	@Text(text = "Latest Replication Job")
	VSAReplication_Latest_Replication,
	@Text(text = "Latest Replication Job Failure Reason")
	VSAReplication_Latest_Replication_Job_Failure_Reason,
	@Text(text = "Latest DR Job")
	VSAReplication_Latest_DR_Replication,
	@Text(text = "DR VM Validation")
	VSAReplication_DR_VM_Validation,
	@Text(text = "Enable Validation")
	VSAReplication_Enable_Validation,
	@Text(text = "Disable Validation")
	VSAReplication_Disable_Validation,
	@Text(text = "As Per Schedule")
	VSAReplication_Validation_As_Per_Schedule,
	@Text(text = "Destination Host")
	VSAReplication_Destination_Host,
	@Text(text = "Destination Zone")
	VSAReplication_Destination_Zone,
	@Text(text = "Enabled")
	VSAReplication_DR_VM_Validation_Status_Enabled,
	@Text(text= "Disabled")
	VSAReplication_DR_VM_Validation_Status_Disabled,
	@Text(text= "Failed to update DR VM Validation setting in Commserve")
	VSAReplication_DR_VM_Validation_Update_CS_DB_Failed,
	
	@Text(text = "NON NDMP Filer")
	NON_NDMP_FILER,
	
	@Text(text = "Network Share")
	NETWORK_SHARE,
	
	@Text(text = "Specify Archive Criteria")
	BuildQuery,
	
	@Text(text = "Oracle User :")
	OracleUser,
	
	@Text(text = "SQL Server Client")
	Sql_Server_Client,
	
	@Text(text = "SharePoint Client")
	SharePoint_Client,
	
	@Text(text= "SQL client to protect Content Databases")
	SQL_client_to_protect_Content_Databases,
	@Text(text = "Specify Content Indexing Columns For Table : {0}")
	DbArchiveSpecifyIndexColumnsTitle,
	@Text(text = "Specify Index Columns")
	SpecifyIndexColumns,
	@Text(text = "Run")
	Run,
	@Text(text = "Full Database")
	Full_Database,
	@Text(text = "Export Mode")
	Export_Mode,
	/**
	 * This text takes one argument before a spaced hyphen. For example, {0}=db1 gives 'db1 -
	 * container database'.
	 */
	@Text(text = "{0} - container database")
	Cdb_String,
	@Text(text= "Override instance credentials")
	Override_Credentials,
	@Text(text= "Staging path for dump files")
	Staging_Path_For_Dump_Files,
	@Text	(text = "* Oracle dump files will be restored to staging path and then imported to target database.")
	Staging_Path_For_Dump_Files_Note,
	@Text(text= "Enter staging path for dump files.")
	Please_Enter_Staging_Path_For_Dump_Files,
	@Text(text= "Parallelism for export")
	Parallelism_For_Export,
	@Text(text= "Parallelism for import")
	Parallelism_For_Import,
	@Text(text="Available Schemas")
	Available_Schema,
	@Text(text ="Selected Schemas")
	Selected_Schema,
	/**
	 * The doubled apostrophe in don''t follows java.text.MessageFormat quoting, where '' prints as
	 * one apostrophe. A lone ' would instead open a quoted section and stop {0} from being
	 * replaced. Shown without MessageFormat, both apostrophes would appear.
	 */
	@Text(text = "The following schemas don''t exist in the current database: {0}. Do you want to remove them?")
	Remove_Nonexistent_Schema_Warning,
	@Text(text = "Removed nonexistent schemas.")
	Removed_Nonexistent_Schemas,
	@Text(text= "Remap Database Name on Destination")
	Data_Masking_DB_Remap,
	@Text(text= "DB in Policy")
	DB_In_Policy,
	@Text(text= "DB on Destination")
	DB_On_Destination,
	@Text(text= "Data Masking Policy Name")
	Data_Masking_Policy_Name,
	@Text(text= "Create New Policy")
	Create_New_Policy,
	
	/**
	 * The three ranges cover 10 digits and 26 letters of each case, 62 characters in all. By this
	 * description, characters outside those ranges are not among those encrypted, which is how the
	 * format is preserved.
	 */
	@Text(text = "Encrypts 0-9, a-z, A-Z to preserve the format.")
	Data_Masking_Summary_FPE,
	/**
	 * This takes two arguments, lower bound then upper bound. For example, {0}=10 and {1}=99 give
	 * 'Numeric values distributed uniformly from 10 to 99.'
	 */
	@Text(text = "Numeric values distributed uniformly from {0} to {1}.")
	Data_Masking_Summary_Numeric_Range,
	/**
	 * The argument follows 'Max percentage=' directly, with no space and no percent sign. For
	 * example, 15 gives 'Max percentage=15'.
	 */
	@Text(text = "Adding a random percentage plus or minus. Max percentage={0}")
	Data_Masking_Summary_Numeric_Variance,
	/**
	 * The \" escapes wrap the replacement value in literal double quotes. For example, {0}=XXXX
	 * gives: Replace with "XXXX".
	 */
	@Text(text = "Replace with \"{0}\".")
	Data_Masking_Summary_Fixed_String,
	@Text(text = "Configure Data Masking")
	Configure_Data_Masking,
	@Text(text = "Mask Sensitive Data")
	Mask_Sensitive_Data,
	@Text(text = "Please select a data masking policy")
	Data_Masking_Policy_Empty,
	
	@Text(text = "Details of Policy {0}")
	Details_Of_Policy,
	@Text(text = "Modify Policy {0}")
	Modify_Policy,
	@Text(text = "Please configure at least one data masking rule.")
	Data_Masking_No_Rule,
	/**
	 * {0} is the policy name inside the question. Details_Of_Policy and Modify_Policy above take
	 * the same single argument, but at the end of their text.
	 */
	@Text(text = "Are you sure you want to delete Policy {0}?")
	Delete_Policy_Confirmation,
	@Text(text = "Data Masking")
	Data_Masking,
	@Text(text= "Data Masking Policies")
	Data_Masking_Policies,
	@Text(text= "Data Masking Policy")
	Data_Masking_Policy,
	@Text(text= "Manage Policies")
	Manage_Policies,
	
	@Text(text= "Rules already configured for the following columns:")
	Rules_Already_Configured,
	
	/**
	 * The fragment begins with a space and ends with a comma. Laying two end to end, SSN in
	 * CUSTOMERS then NAME in EMP, gives ' SSN in CUSTOMERS, NAME in EMP,', including the final
	 * comma.
	 */
	@Text(text= " {0} in {1},")
	Rules_Already_Configured_Columns,
	@Text(text= "Enter Argument(s)")
	Enter_Arguments,
	
	@Text(text = "Column Name")
	Column_Name,
	@Text(text = "Min")
	Min,
	@Text(text = "Max")
	Max,

	/**
	 * Because this constant is named String, the simple name String in an expression inside this
	 * enum resolves to the constant, since Java prefers a variable over a type when a name could
	 * be either. In type positions, such as the localisedString field and getI18n's return type,
	 * String still means java.lang.String. So String.valueOf(x) written here would call the enum's
	 * own valueOf(String); write java.lang.String.valueOf instead. Date and other type-like
	 * constant names shadow in the same way.
	 */
	@Text(text = "String")
	String, 
	
	@Text(text = "Max Percentage")
	Max_Percentage,
			
	@Text(text = "Dictionary")
	Dictionary,
	
	@Text(text = "- Select a Database -")
	Select_a_Database,
	@Text(text = "Select a database.")
	Please_Select_a_Database,
	@Text(text = "Select schemas.")
	Please_Select_Schemas,
	@Text(text = "Enter connect string.")
	Please_Enter_Connect_String,
	@Text(text = "- Select a Schema -")
	Select_a_Schema,
	@Text(text = "- Select a Table -")
	Select_a_Table,
	@Text(text = "Data Masking Type")
	Data_Masking_Type,
	@Text(text = "Column")
	Column,
	@Text(text = "Inputs for {0}")
	Inputs_For,
	@Text(text = "Data Masking Detail")
	Data_Masking_Detail,
	@Text(text = "Columns Available")
	Cols_Available,
	@Text(text = "Columns To Index")
	Cols_to_Index,
	@Text(text = "Table")
	Table_TO_Index,
	@Text(text= "Connect Details")
	Schema_Details,

	@Text(text = "Connect details user name has been changed. Please enter password")
	Schema_UserName_ChangeError,
	
	@Text(text = "Connect details password cannot be empty. Please enter password")
	Schema_Details_password_Empty,
	
	@Text(text = "Connect username cannot be empty. Please enter username")
	Schema_Details_UserName_Empty,
	
	@Text(text = "Please enter valid connect username")
	Schema_Details_UserName_SLASH,
	
	@Text(text= "RBS Store Options")
	RBS_Store_Options,
	
	@Text(text= "Create uniform view for Active and Archive Data")
	UNIFORM_VIEW,
	
	@Text(text= "Cleanup restored data files")
	Cleanup_DataFiles,
	
	@Text(text= "Delete")
	DeleteWithIcon,
	
	@Text(text= "Add")
	AddWithIcon,
	
	@Text(text= "Data preview no rows found")
	Data_Preview_NoRows,

	@Text(text= "Connect details TNS name cannot be empty")
	Schema_Details_TNS_Empty,
	
	@Text(text= "Virtual Key with same key name and local and foreign columns already exists")
	DUPLICATE_FOREIGN_KEY,
	None,	

	SystemDatabases,
	FullRecoveryModel,
	SimpleRecoveryModel,
	
	@Text(text= "Third Party RBS enabled database")
	RBSDatabase,	
	@Text(text= "Subclient Type:")
	Special_Subclient_Type,
	
	@Text(text= "Recovery Model")
	Recovery_Model,
	
	/**
	 * The \n before ' Note:' moves the note onto its own line, and the line starts with a space.
	 * The question comes first and the note follows it.
	 */
	@Text(text= "Perform manual configuration for setups with SQL Cluster, Availability Groups, or multiple SQL aliases. Do you want to proceed with manual configuration?\n Note: If you choose auto configuration, you must have Administrator permissions to perform installs.")
	ManualConfig_Info_Message,
	
	@Text(text = "Create SharePoint Farm Client")
	Create_SP_Pseudo_Client,
	
	Bulk,
	Simple,
		
	@Text(text = "Associate Member Servers")
	Associate_Member_Servers,
	@Text(text = "Please specify SharePoint Version")
	Specify_SharePoint_Version,
	@Text(text = "Member Server list will be updated for the selected version.Already associated Member Servers will be lost.\nDo you want to continue?")
	Version_Change_Confirmation,
	@Text(text = "Primary Member Server")
	Primary_Member_Server,
	@Text(text = "Please specify Primary Member Server")
	Please_Specify_Primary_Member_Server,
	/**
	 * This text takes one argument in square brackets. For example, {0}=node2 gives 'Client
	 * [node2] will be removed from Secondary Member Server list as it is chosen as Primary.'
	 */
	@Text(text = "Client [{0}] will be removed from Secondary Member Server list as it is chosen as Primary.")
	Remove_Primary_Member_Server_Warning,
	@Text(text = "Secondary Member Servers")
	Secondary_Member_Servers,
	
	@Text(text="Discover PDBs")
	Discover_PDBs,
	@Text(text="Enable Automatic Instance Discovery")
	Enable_Auto_DISC,
	@Text(text="Storage Policy for Discovered Instance and Oracle Data Guard role-based backups")
	Auto_SP,
	/**
	 * The data and log messages differ only in their first word. Both describe a
	 * discovered-instance storage policy left empty while Auto Instance Discovery is on.
	 */
	@Text(text="Data Storage Policy for Discovered Instance cannot be empty when Auto Instance Discovery is enabled")
	Auto_SP_DATA_CANNOT_BE_EMPTY,
	@Text(text="Log Storage Policy for Discovered Instance cannot be empty when Auto Instance Discovery is enabled")
	Auto_SP_LOG_CANNOT_BE_EMPTY,
	
	@Text(text="Creating New Archive Subclient")
	CREATING_NEW_Archive_SUBCLIENT_1,
	@Text(text="Create New Logical Dump Subclient")	
	Create_New_Logical_Dump_Subclient,
	@Text(text="Creating New DataExport Subclient")	
	Create_New_DataExport_Subclient,
	@Text(text="Fill in the basic settings before proceeding")
	VIRTUAL_MACHINE_LOCATION_POOL_WARNING,
	/**
	 * The text is a single space rather than an empty string. A test for emptiness on the returned
	 * text finds it non-empty, while a test that trims first does not.
	 */
	@Text(text = " ")
	SELECT_FIREWALL_GROUP,

	@Text(text = "Lab Template")
	Lab_Template,
	
	/**
	 * Annotation values must be constant expressions, so the + joins are folded into one string at
	 * compile time. The indentation between the quoted pieces lies outside the quotes and never
	 * enters the value.
	 */
	@Text(text = "<html>Includes following security objects in the backup: <br>" +
		    "- User profiles<br>" +
			"- Authorization lists<br>" +
		    "- Authority holders</html>")
			SecurityObjToolTip,

	/**
	 * The value lists twelve '- ' items, one per <br>. Adding or removing an item means editing
	 * one quoted piece and keeping the + joins intact.
	 */
	@Text(text = "<html>Includes following configuration objects in the backup: <br>" +
		    "- Line descriptions<br>" +
			"- Controller descriptions<br>" +
		    "- Device descriptions<br>" +
			"- Mode descriptions<br>" +
			"- Network interface descriptions<br>" +
			"- Class-of-service descriptions<br>" +
			"- Network server descriptions<br>" +
			"- NetBIOS descriptions<br>" +
			"- Connection lists<br>" +
			"- Configuration lists<br>" +
			"- Token-ring adaptor data<br>" +
		    "- Hardware resource data</html>")
			ConfigurationsObjToolTip,
	/**
	 * The p width='200px' attribute fixes the wrap width of the HTML text, so the long sentence
	 * wraps into a narrow column. This text lists seven #-prefixed library names, and
	 * ALLUSERObjToolTip excludes the same seven. A change to the list belongs in both.
	 */
	@Text(text = "<html><p width='200px' align='justify'>Includes IBM supplied libraries in the backup. All libraries that have names that begin with the letter Q and #CGULIB, #DSULIB, #SEULIB, #COBLIB, #RPGLIB, #DFULIB, #SDALIB will be saved. The libraries that begin with the letter Q and that contain user data and those libraries will be omitted from this backup item. Check the IBM webpage for the list of user libraries that begin with letter Q.</p></html>")
	IBMObjToolTip,	

	@Text(text = "<html><p width='200px' align='justify'>Includes all user libraries in the backup. All libraries that have names that do not begin with the letter Q will be saved except #CGULIB, #DSULIB, #SEULIB, #COBLIB, #RPGLIB, #DFULIB, #SDALIB. The libraries that begin with letter Q and that contain user data will also part of this backup item. Check the IBM webpage for the list of user libraries that begin with letter Q.</p></html>")		
	ALLUSERObjToolTip,	

	@Text(text = "<html><p>Includes documents, folders, and distribution objects in the backup.</p></html>")		
	ALLDOObjTooTip,
	
	@Text(text = "<html><p width='200px' align='justify'>Includes system and user directories and the user objects that are contained in the directories.</p></html>")		
	LINKObjToolTip,
	@Text(text = "<html><p width='200px' align='justify'>Includes History log file QHST* under QSYS library</p></html>")		
	HistoryLogToolTip,
	@Text(text = "Properties")
	Properties,
	@Text(text = "Configuration Policies")
	Configuration_Policies,
	/* HDFS Platform */
	@Text(text = "Big Data Apps")
	Distributed_Client,
	@Text(text = "Greenplum")
	Greenplum,
	@Text(text = "Hadoop")
	Haddop,
	@Text(text = "GPFS")
	GPFS,
	@Text(text = "Unix FS")
	UXFS,
	@Text(text = "Windows FS")
	WINFS,
	@Text(text = "Cassandra")
	CASSANDRA,
	@Text(text = "Gluster FS")
	GLUSTERFS,
	@Text(text = "Lustre FS")
	LUSTREFS,

	/* HBase Platform */
	@Text(text = "HBase")
	HBASE,
	
	/**
	 * {0} is inserted mid-sentence. For example, {0}=Hadoop gives 'Create new Hadoop Instance'.
	 */
	@Text(text = "Create new {0} Instance")
	Create_Instanceof,
	@Text(text = "HDFS URI")
	Hdfs_Host,
	@Text(text = "HDFS URI Port")
	Hdfs_Port,
	@Text(text = "HDFS User")
	Hdfs_User,
	@Text(text = "Master Node")
	Master_Node,
	@Text(text = "Master Hostname")
	Master_Hostname,
	@Text(text = "Master Node Name")
	Master_Node_Name,
	@Text(text = "Port Number")
	Port_Number,
	@Text(text = "Agentless")
	Agentless,
	@Text(text = "Greenplum Admin")
	Greenplum_Admin,
	@Text(text = "Default Database Name")
	Default_Database,
	@Text(text = "Greenplum Home Directory")
	Greenplum_Dir,
	@Text(text = "Master Data Directory")
	Master_Dir,
	@Text(text = "Data Access Nodes")
	Data_Access_nodes,
	@Text(text = "Proxy Media Agents")
	NAS_Proxy_Media_Agents,	
	@Text(text = "Available Data Access Nodes")
	Available_Nodes,
	@Text(text = "Available Proxy Nodes")
	Available_Proxies,
	@Text(text = "Proxy Nodes")
	Proxy_Access_nodes,
	@Text(text = "Selected Proxy Nodes")
	Selected_Proxies,
	@Text(text = "Please select one or more proxy clients")
	Proxy_nodes_Error,
	@Text(text = "Available Proxy Media Agents")
	Available_Proxy_Media_Agents,
	@Text(text = "Selected Data Access Nodes")
	Selected_Nodes,
	@Text(text = "Selected Proxy Media Agents")
	Selected_Proxy_Media_Agents,
	@Text(text = "Coordinator Node")
	Coordinator_Node,
	@Text(text = "CQL Host")
	CQL_Host,
	@Text(text = "CQL Port")
	CQL_Port,
	@Text(text = "CQL Authentication")
	CQL_Auth,
	@Text(text = "JMX Authentication")
	JMX_Auth,
	@Text(text = "SSL Configurations")
	SSL_Config,
	@Text(text = "Please select Gateway Node")
	Gateway_Node_Error,
	@Text(text = "Enter valid Cassandra CQL hostname")
	Cassandra_CQL_Host_Error,
	@Text(text = "Provide CQL Authentication User")
	CQL_Auth_User_Error,
	@Text(text = "Provide CQL Authentication Password")
	CQL_Auth_Missing_Pass_Error,
	@Text(text = "CQL Authentication Confirm Password does not match Password")
	CQL_Auth_Password_Error,
	@Text(text = "Provide JMX Authentication User")
	JMX_Auth_User_Error,
	@Text(text = "Provide JMX Authentication Password")
	JMX_Auth_Missing_Pass_Error,
	@Text(text = "JMX Authentication Confirm Password does not match Password")
	JMX_Auth_Password_Error,
	@Text(text = "Configure CQL Authetication details")
	Auth_Details_Error,
	@Text(text = "Please provide valid Archive Log Path")
	Archive_Log_Error,
	@Text(text = "Please provide Archive Command")
	Archive_Command_Error,

	@Text(text = "Authentication Settings")
	Authentication_Settings,
	@Text(text = "Gateway Java path")
	Gateway_JVM_lib_path,
	@Text(text = "JMX Connection Configuration")
	JMX_Connection_Config,
	@Text(text = "SSL Key")
	SSL_Key,
	@Text(text = "JMX Port")
	JMX_Port,
	@Text(text = "Gateway Node")
	Gateway_Node,
	@Text(text = "Enter valid Hostname")
	Enter_Valid_HostName,
	@Text(text = "Cassandra Version")
	Cassandar_Version,
	@Text(text = "Cluster Name")
	Cluster_Name,
	@Text(text = "Set Target")
	Set_Target,
	@Text(text = "Select Target")
	Select_Target,
	@Text(text = "Please provide Key Store")
	Provide_Key_Store,
	@Text(text = "Please provide Key Store Password")
	Provide_Key_Store_Pass,
	@Text(text = "Key Store Password does not match.")
	Key_Store_Pass_Doesnt_Match,
	@Text(text = "Please provide Trust Store")
	Provide_Trust_Store,
	@Text(text = "Please provide Trust Store Password")
	Provide_Trust_Store_Pass,
	@Text(text = "Trust Store Password does not match.")
	Trust_Store_Pass_Doesnt_Match,
	@Text(text = "Please select Master Node")
	Master_Node_Error,
	@Text(text = "Please select Master Node on instance properties.")
	Master_Node_Browse_Error,
	@Text(text = "Master Data Directory can not be empty")
	Master_Dir_Error,
	@Text(text = "<html><i>Not set</i><html> ")
	Not_Set_I,
	@Text(text = "Greenplum Home Directory can not be empty")
	Greenplum_Dir_Error,
	@Text(text = "Greenplum Admin User can not be empty")
	Greenplum_Admin_Error,
	@Text(text = "Please configure all required nodes")
	Greenplum_Node_Error,
	@Text(text = "Hadoop native library path")
	Hdfs_Lib_Path,
	@Text(text = "JVM library path")
	Jvm_Lib_Path,
	@Text(text = "HDFS URI can not be empty")
	Hdfs_Host_Error,
	@Text(text = "HDFS User can not be empty")
	Hdfs_User_Error,
	@Text(text = "Please select one or more Data Access Nodes")
	Data_Access_nodes_Error,
	@Text(text = "First Data Access Node is Client Group so browse is not supported.")
	Data_Access_nodes_CG_Error,
	@Text(text = "Backup content should be shared and accessible on all the backup nodes")
	Content_Warning,
	@Text(text = "Storage Policy used by default subclient:")
	StoragePolicy_info,
	@Text(text = "Failover")
	Failover,
	@Text(text = "Planned Failover")
	Planned_Failover,
	@Text(text = "Unplanned Failover")
	Unplanned_Failover,
	@Text(text = "Test Boot VM")
	Test_Boot_VM,
	@Text(text = "Revert Failover")
	Revert_Failover,
	@Text(text = "Failover Virtual Machines")
	Failover_Virtual_Machines,
	@Text(text = "Up")
	Up_button,
	@Text(text = "Down")
	Down_button,
	@Text(text = "First")
	First_button,
	@Text(text = "Last")
	Last_button,
	/**
	 * The four \n sequences split the note into five lines. Its rule, worked through: with n = 8
	 * primary segments, the recommended figure is n + 1 = 9. With fewer streams than segments, the
	 * text warns that segments compete for streams.
	 */
	@Text(text = "Note: Greenplum Backup happens parallel across all the segments.\n If the number of streams available < number of segments then backup can potentially become \nslow as different Greenplum segments have to compete for  the available streams.\nGreenplum backup dynamically consumes the storage stream and recommended setting is to have at least n + 1 segment free \nwhere is n is the number of Greenplum primary segments configured in the instance.")
	Greenplum_Stream_Note,
	@Text(text = "Node")
	GP_NODE,
	@Text(text = "Present Status")
	GP_Present_Status,
	@Text(text = "Current Role")
	GP_Current_Role,
	@Text(text = "Address")
	GP_Address,
	@Text(text = "DB id")
	GP_DbId,
	@Text(text = "Port")
	GP_Port,
	@Text(text = "Mirror Status")
	GP_Mirror_Status,
	@Text(text = "Preferred Role")
	GP_Preferred_Role,
	@Text(text = "Segment Data Directory")
	GP_Segment_Dir,
	@Text(text = "Segment Content")
	GP_Segment_Content,
	@Text(text = "Cluster Type:")
	Cluster_Type,
	@Text(text = "Failback")
	Failback,
	@Text(text = "Failback Virtual Machines")
	Failback_Virtual_Machines,
	@Text(text = "Failover/Failback Status")
	VSAReplication_Failbak_status,
	@Text(text = "Failover Status")
	VSAReplication_Failover_status,
	@Text(text = "Recover data only")
	Recover_DataOnly,
	@Text(text = "Recover Database To")
	Recover_Database_To,
	@Text(text = "Most Recent State")
	Most_Recent_State,
	@Text(text = "Backup prefix")
	Backup_Prefix,
	@Text(text = "Check access")
	Check_Acess,
	@Text(text = "Initialize log area")
	Initialize_Log,
	@Text(text = "SQL Databases")
	SQL_Databases,
	@Text(text = "Sharepoint Databases")
	Sharepoint_Databases,
	@Text(text = "Optimize for message level recovery")
	Use_Block_level_backup_Exchange,
	@Text(text = "Optimize for table level restore")
	Use_Block_level_backup_SQL,
	@Text(text = "Selecting new Database removes configured subclient content, Do you wish to continue?")
	SourceDatabaseModification_confirm_msg,
	@Text(text = "Backup Destination VM")
	Backup_Destination_VM,
	@Text(text = "Execute Scripts")
	VAppExecuteScripts,
	@Text(text = "Configure")
	VAppUserDetailsConfigure,
	@Text(text = "Run Immediately")
	Run_VirtualApp,
	@Text(text = "Delete")
	Delete__VirtualApp,
	@Text(text = "Edit")
	Edit_VirtualApp,
	@Text(text = "Schedule")
	Schedule_VirtualApp,
	@Text(text = "Properties")
	Properties_VirtualApp,
	/**
	 * The text is bold red HTML, and the 255-character limit is stated in words only. A
	 * 300-character name, for example, is over the limit by 45.
	 */
	@Text(text = "<html><b><font color=red>VM name cannot exceed 255 characters</font></b> </html>")
	LM_VM_Name_Exceeds_limit,
	@Text(text = "<html>Restore Point</html>")
	Block_Level_Replication_Boot_Granular_Note,
	@Text(text = "<html>Latest Point in Time</html>")
	Block_Level_Replication_Boot_Live_Note,
	@Text(text = "Failed to stop replication for selected virtual machine(s)")
	Block_Level_Replication_Stop_Error,
	@Text(text = "Failed to suspend replication for selected virtual machine(s)")
	Block_Level_Replication_Suspend_Error,
	@Text(text = "Failed to resume replication for selected virtual machine(s)")
	Block_Level_Replication_Resume_Error,
	@Text(text = "Failed to start replication for selected virtual machine(s)")
	Block_Level_Replication_Start_Error,
	@Text(text = "Failed to resync replication for selected virtual machine(s)")
	Block_Level_Replication_Resync_Error,
	/**
	 * The error text goes in as {0} on its own line after 'Error:<br>'. Because the value is HTML,
	 * any newlines inside {0} collapse to spaces unless they are written as <br>.
	 */
	@Text(text = "<html>Failed to request Snapshot and Restore Point (RP) information for selected virtual machine.<br>Error:<br>{0}</html>")		
	Block_Level_Replication_Failed_To_Get_RP_Information_Error_html1,
	/**
	 * {0} opens the sentence and the verb follows it, so the argument reads as a noun phrase. For
	 * example, 'Test Boot' gives 'Test Boot is not allowed as pair status is Re-syncing …'.
	 */
	@Text(text = "{0} is not allowed as pair status is Re-syncing and no Snapshot or Restore Point (RP) are found for the pair")
	Block_Level_Replication_Boot_Not_Allowed1,
	@Text(text = "Select Snapshot")
	Block_Level_Replication_Select_Restore_Point_Snapshot,
	@Text(text = "Select Granular Restore Point")
	Block_Level_Replication_Select_Restore_Point_Granular,
	@Text(text = "<html><b>Snapshot:</b></html>")
	Block_Level_Replication_Selected_Snapshot,
	@Text(text = "<html><b>Restore Point:</b></html>")
	Block_Level_Replication_Selected_RP,
	@Text(text = "Test Boot")
	Block_Level_Replication_Test_Boot_Title,
	@Text(text = "Permanent Boot")
	Block_Level_Replication_Permanenet_Boot_Title,
	@Text(text = "Create New")
	Block_Level_Replication_Test_Boot_New_Menu,
	@Text(text = "Permanent Boot")
	Block_Level_Replication_Permanent_Boot_Menu,
	@Text(text = "Recovery Type")
	Block_Level_Replication_Boot_Recovery_Type_Title,
	@Text(text = "<html>Selected virtual machine does not have any Snapshot or Granular Restore Point(s).<br><br>Default recovery type will be <b>Live: To Latest Point in Time<b></html>")
	Block_Level_Replication_Test_Boot_Granular_Not_Avail,
	/**
	 * This text is identical to Block_Level_Replication_Test_Boot_Granular_Not_Avail, and it is
	 * kept as a separate key for the permanent-boot case. Editing one does not change the other.
	 */
	@Text(text = "<html>Selected virtual machine does not have any Snapshot or Granular Restore Point(s).<br><br>Default recovery type will be <b>Live: To Latest Point in Time<b></html>")
	Block_Level_Replication_Permanent_Boot_Granular_Not_Avail,
	@Text(text = "Snapshot Time:")
	Block_Level_Replication_Boot_granular_Snapshot,
	@Text(text = "Recovery Point Time:")
	Block_Level_Replication_Boot_granular_RP_1,
	@Text(text = "Application Consistent Recovery Point Time:")
	Block_Level_Replication_Boot_granular_CRP,
	@Text(text = "<html><i>No Application Consistent Recovery Point found</i></html>")
	Block_Level_Replication_Boot_granular_CRP_Not_Found,
	@Text(text = "<html><i>No Recovery Point found</i></html>")
	Block_Level_Replication_Boot_granular_RP_Not_Found,
	@Text(text = "<html><i>No Snapshot Recovery Point found</i></html>")
	Block_Level_Replication_Boot_granular_Snapshot_Not_Found,
	@Text(text = "Date")
	Block_Level_Replication_Boot_Date,
	@Text(text = "Time")
	Block_Level_Replication_Boot_Time,
	@Text(text = "Snapshot")
	Block_Level_Replication_Boot_Snapshot_Legend,
	@Text(text = "Recovery Point")
	Block_Level_Replication_Boot_RP_Legend_1,
	@Text(text = "Destination will have latest changes.")
	Block_Level_Replication_Boot_Live_Notes,
	@Text(text = "Details")
	Block_Level_Replication_Boot_Details_Menu,
	@Text(text = "Delete")
	Block_Level_Replication_Boot_Delete_Menu,
	@Text(text = "Extend Expiry Time")
	Block_Level_Replication_Boot_Extend_Menu,
	@Text(text = "Name")
	Block_Level_Replication_Boot_Details_VM_Name,
	@Text(text = "UUID")
	Block_Level_Replication_Boot_Details_VM_UUID,
	@Text(text = "Creation Time")
	Block_Level_Replication_Boot_Details_VM_Creation_Time,
	@Text(text = "Expiry Time")
	Block_Level_Replication_Boot_Details_VM_Expiry_Time,
	@Text(text = "Error requesting boot virtual machine details.")
	Block_Level_Replication_Boot_VM_Details_Error,	
	@Text(text = "No boot information found for selected pair")
	Block_Level_Replication_Boot_No_Inforomation_found,
	@Text(text = "Do you want to delete the VM [{0}] which was created as part of test boot?")
	Block_Level_Replication_Test_Boot_VM_Delete_VM_Question,
	@Text(text = "Delete Test Boot VM")
	Block_Level_Replication_Test_Boot_VM_Delete_VM_Question_Title,
	@Text(text = "Failed to submit request to delete test boot VM [{0}]")
	Block_Level_Replication_Test_Boot_VM_Delete_VM_Failed,
	@Text(text = "Successfully submitted request to delete test boot VM [{0}]")
	Block_Level_Replication_Test_Boot_VM_Delete_VM_Success,
	@Text(text = "Successfully submitted request to create boot VM")					
	Block_Level_Replication_Boot_Request_Success,
	@Text(text = "Failed to submit request to create boot VM")					
	Block_Level_Replication_Boot_Request_Failed,
	@Text(text = "Test Boot Status")					
	Block_Level_Replication_Test_Boot_Details_VM_Status,
	@Text(text= "Test Boot Description")	
	Block_Level_Replication_Test_Boot_Details_VM_Description,
	@Text(text= "Test Boot Extend Duration")	
	Block_Level_Replication_Test_Boot_Extend_Duration,
	@Text(text= "Duration")	
	Block_Level_Replication_Boot_Extend_Duration_Menu,	
	@Text(text = "Successfully submitted request to extend duration of test boot VM")					
	Block_Level_Replication_Test_Boot_Extend_Duration_Request_Success,
	@Text(text = "Failed to submit request to extend duration of test boot VM")					
	Block_Level_Replication_Test_Boot_Extend_Duration_Request_Failed,
	@Text(text = "Failed to update expiry duration of test boot VM in Commserve")					
	Block_Level_Replication_Test_Boot_Extend_Duration_Request_CS_DB_Failed,
	/**
	 * {0} follows the bold 'Current Expiry Time' label. Changed_Expiry_Time below has the same
	 * shape for the new time, so the two texts read as a matching pair.
	 */
	@Text(text = "<html><b>Current Expiry Time</b>: {0}</html>")					
	Block_Level_Replication_Test_Boot_Current_Expiry_Time,
	@Text(text = "<html><b>New Expiry Time</b>: {0}</html>")					
	Block_Level_Replication_Test_Boot_Changed_Expiry_Time,
	@Text(text = "Permanent Boot Status")					
	Block_Level_Replication_Permanent_Boot_Details_VM_Status,
	@Text(text = "Permanent Boot Description")					
	Block_Level_Replication_Permanent_Boot_Details_VM_Description,
	@Text(text = "Create New")					
	Block_Level_Replication_Permanent_Boot_New_VM_Menu,
	@Text(text = "Property")					
	Block_Level_Replication_Property_Title,
	@Text(text = "Value")					
	Block_Level_Replication_Property_Value,
	@Text(text = "Display Timezone:")					
	Block_Level_Replication_Change_TimeZone_To,
	@Text(text = "Failed to fetch the cluster list. Please check proxy logs for details")					
	Block_Level_Replication_Failed_To_Fetch_Host_List,
	@Text(text = "No cluster found in this setup. VAIO filter can be installed on cluster node only.")					
	Block_Level_Replication_Empty_Clusters_List,
	@Text(text = "Webconsole URL is not found. Please make sure that at least one Webserver & Webconsole is installed.")					
	Block_Level_Replication_Webconsole_Unavailable,
	@Text(text = "Filter Base URL: ")					
	Block_Level_Replication_Webserver_Download_Folder,
	@Text(text = "Please select at least one cluster node")					
	Block_Level_Replication_No_Cluster_Selected,
	/**
	 * {0} names the item in square brackets. Submitted_Job1 below takes two arguments. For
	 * example, {0}=101 and {1}=node1 give 'Submitted job(s) [101] to [node1]'.
	 */
	@Text(text = "Failed to create task object for [{0}]")					
	Block_Level_Replication_Filter_Driver_Task_Failure1,
	@Text(text = "Failed to get job ID for [{0}]")					
	Block_Level_Replication_Filter_Driver_Task_No_job_ID1,
	@Text(text = "Submitted job(s) [{0}] to [{1}]")					
	Block_Level_Replication_Filter_Driver_Submitted_Job1,
	@Text(text = "Replication")					
	VApp_Replication,
	@Text(text = "Active Mounts")					
	VApp_Active_Mounts,
	@Text(text = "Changing Storage Policy will reset Amazon Region Mapping settings if not saved before.")
	Amazon_SP_CHANGE_WARNING,
	@Text(text = "Recall Configuration")					
	Recall_Configuration,


	/* Multi-Node Browse */
	@Text(text = "Data Access Nodes")
	Multi_Node_Backup_Configuration,
	@Text(text = "Please select one or more nodes under Data Access Nodes.")
	Backup_Nodes_Error,
	/**
	 * The two quoted pieces are joined into one constant at compile time. The <br/> at the start
	 * of the second piece puts the intellisnap sentence on its own line.
	 */
	@Text(text = "<html>Note: Nodes selected at subclient level will override the selection at agent level."
			+ "<br/>For intellisnap only the first selected node will be considered.</html>")
	Override_Agent_Level_Nodes_and_First_Backup_Node_for_Snap,
	@Text(text = "Note: Nodes selected at subclient level will override the selection at agent level.")
	Override_Agent_Level_Nodes,
	/**
	 * The value is made of three pieces joined by +. The bare '<br>' piece splits the note into
	 * two lines, and the finished value ends with a space after </html>.
	 */
	@Text(text = "<html> Note: If no proxy is selected, then the MediaAgent associated with the storage policy will be used."
			+ "<br>"
			+ " The MediaAgent(s) configured at subclient level takes precedence over the selection at the IDA level.</html> ")
	NAS_Agent_Level_Proxy_Note,
	@Text(text = "FPolicy Proxy Details")					
	FPolicy_Proxy_Details,
	@Text(text = "Browse is not applicable on a client group. Please select a client as first node under Data Access Nodes.")
	Select_Client_First_Node_Error,
	@Text(text = "Note: Data access nodes that you select are also registered as secondary recall servers.")
	Backup_Nodes_As_Secondary_Recall_Servers,
	@Text(text = "Please select a client node under Data Access Nodes to browse.")
	Select_Atleast_One_Backup_Node_Error,
	@Text(text="Note: For intellisnap only the first selected node will be considered.")
	First_Backup_Node_for_Snap,
	@Text (text = "Archive Database")
	Archive_Database,
	@Text (text = "Save access path (ACCPTH)")
	Save_access_path,
	@Text (text = "Specifies whether the logical file access paths that are dependent on the physical files being saved are also saved")
	Save_access_path_tool_tip,
	@Text (text = "Update history (UPDHST)")
	Update_History,
	@Text(text="Please configure a network. At least one network must be configured with a valid network label")
	ERROR_NETWORK_LABEL_NOT_SELECTED,
	@Text(text="Compression")
	Ibmi_Compression, 
	
	/*Cassandra*/
	
	@Text(text="Cassandra Browse for {0}")
	Cassandra_Browse_Title,
	@Text(text="Group by Datacenters")
	Group_By_Datacenter,
	@Text(text="Group by Keyspaces")
	Group_By_Keyspaces,
	@Text(text="Keyspace")
	Keyspace,
	@Text(text="Customized")
	Customized,
	@Text(text="Replication Strategy")
	Replication_Strategy,
	@Text(text="Cassandra Content")
	Cassandra_Content,
	/* Cloud Console */
	@Text(text = "Backup Options")
		CloudApp_Backup_Options,
	@Text(text = "Auto Mount Options")
		NS_Command_Options,
	@Text(text = "Enable Team Drive")
		Enable_Team_Drive,
	@Text(text = "Enable OneNote")
	Enable_OneNote,
	@Text(text = "Enable Google Multi-Domain")
	Enable_Google_MultiDomain,
	@Text(text = "Cloud Application Backup Options")
		CloudApp_Backup_Options_Title,
	@Text(text = "Google Domain ID")
		Google_Domain_ID,

	@Text(text = "Cluster")
	Cluster,
        @Text(text = "Failed to find cluster nodes.")
	Failed_to_find_cluster_node,
        @Text(text = "Cassandra Configuration File Path")
	Cassandra_Config_File,
        @Text(text = "Java Path")
	Java_Path,
        @Text(text = "Please enter valid Java path")
	Enter_Valid_java_Path,
        @Text(text = "Please enter valid Cassandra configuration file path")
	Enter_Valid_config_file,
        @Text(text = "Failed to get list of clients associated to IP Address.")
	Failed_to_Get_Clients_For_IPAddress,
        /**
         * This takes two IP addresses in order, {0} then {1}, shown inside one pair of brackets
         * separated by a comma and a space.
         */
        @Text(text = "Please select different clients for nodes with IP Addresses [{0}, {1}].")
	Selecte_Diffent_Clients_for_Cass_Nodes,
        @Text(text = "<html><b>NOTE:</b> Please refer documentation if your cluster has keyspaces which use SimpleStrategy for replication</html>")
	Simple_Strategy_NOTE,


	/* Cloud Storage Pane */
	@Text(text = "ObjectStore Client")
	ObjectStore_Client,
	@Text(text = "ObjectStore Instance")
	ObjectStore_Instance,
	@Text(text = "No versions needed")
	NO_Versions,
	@Text(text = "Reuse archive file")
	Reuse_ArchiveFile,

	@Text(text = "File Server:")
	File_Server,
	@Text(text = "Please select File Server")
	File_Server_Error,
	@Text(text = "Retain newly added data in cache for at least")
	Reatin_data,

	/* NFS V3 UI */
	@Text(text = "Enter User ID")
	UserId_Placeholder,
	@Text(text = "Enter Group ID")
	GroupId_Placeholder,
	@Text(text = "Enter host name/IP address")
	Client_Placeholder,

	@Text(text = "Allowed Network Clients")
	Allowed_Network_Clients,
	@Text(text = "Please add one or more Allowed Network Clients")
	Allowed_Network_Clients_Error,
	@Text(text = "Unix IDs")
	Unix_Ids,
	@Text(text = "User ID")
	User_Ids,
	@Text(text = "Please add one or more Unix IDs")
	User_Ids_Error,
	@Text(text = "Group ID")
	Group_Ids,
	@Text(text = "Please add one or more Group IDs")
	Group_Ids_Error,

	@Text(text = "Provide a valid Cassandra data directory")
	Enter_valid_data_dir,

	@Text(text = "PIT view name: ")			
	PIT_View_Name,		
	/**
	 * The eight characters in brackets here are wording for the user. The matching rule itself is
	 * the NFS_PIT_Name_Pattern value further down.
	 */
	@Text(text = "Provide a valid PIT view name. Do not enter special characters [!@#$%^&*].")			
	Enter_Valid_Snap_Name,		     
	@Text(text = "User [{0}] does not have permission to manage point in time views.")			
	Manage_PIT_View_Error,		
	@Text(text = "Object Store Details")
	TDFS_Backup_Stats,
	@Text(text = "Status of {0}")
	Status_Of_TDFS,
	@Text(text= "All Clients")
	Allow_All_Hosts,
	@Text(text= "Custom")
	Allow_Custom_Hosts,
	@Text(text = "Squashing Options")
	Squashing_Options,
	@Text(text = "No Root Squash is not recommended.")
	Squashing_Warning,
	@Text(text = "All NFS clients are allowed to access this share. Do you want to continue ?")
	All_Clients_Warning,
	/**
	 * The upper bound 4294967295 is 2^32 − 1, the largest unsigned 32-bit value. The rule for
	 * negatives adds 4294967296, so -1 becomes 4294967295 and -2 becomes 4294967294.
	 */
	@Text(text= "Valid Range : 0 to 4294967295, negative values will be converted to corresponding unsigned values.")
	UID_GID_Valid_Values,

	/**
	 * The value is regular-expression syntax: one or more characters, none of which is among the
	 * eight ! @ # $ % ^ & *. The first ^ inside the brackets negates the class, and the later ^ is
	 * a literal caret. Matched in full, 'view_01' passes and 'view#1' fails. Enter_Valid_Snap_Name
	 * lists the same eight characters, so a change to either must be carried into the other.
	 */
	@Text(text = "[^!@#$%^&*]+")
	NFS_PIT_Name_Pattern,
	@Text(text = "Advanced Options")
	Hybrid_File_Storage_Advance_Options,
	@Text(text = "Protocols")
	Protocol_Options,
	@Text(text = "NFS")
	Protocol_NFS,
	@Text(text = "SMB")
	Protocol_SMB,	
	@Text(text = "Selected content [{0}] is already included in backup as part of the instance. Select different content for the subclient.")			
	Cassandra_Content_Confilict,
	@Text(text = "Data Directory")			
	Cassandara_data_directoy,		
	@Text(text = "Select Keyspace from all nodes")							
	Select_All_Keyspace,		
	@Text(text = "Unselect Keyspace from all nodes")
	Unselect_All_Keyspace,		
	@Text(text = "Select Column Family from all nodes")
	Select_All_Column_Family,		
	@Text(text = "Unselect Column Family from all nodes")
	Unselect_All_Column_Family,		
	@Text(text = "Loading Keyspaces to be selected...")						
	Loading_keyspace_tobe_selected,		
	@Text(text = "Loading Columns Families to be selected...")
	Loading_colums_families_tobe_selected,		
	@Text(text = "Failed to load keyspaces.")
	Failed_To_Load_Keyspaces,		
	@Text(text = "Column Family")				
	Column_Family,	
	@Text(text = "Go to Admin Console for schedule operations")
	Admin_Console_Schedule_Message,	
	@Text(text = "Admin Console Schedule")
	Admin_Console_Schedule,
	@Text(text = "Action not allowed as replication is setup from Admin Console")
	Action_Not_Allowed,


	@Text(text = "Path For Archive Data Files")
	Archive_DATA_FILE_PATH,
	@Text(text= "Create uniform view for Active and History tables")
	CREATE_UNIFORM_VIEW,
	@Text(text= "Archive Tables")
	RETAIN_DATA_HISTORY_TABLES,
	@Text(text= "Media")
	RETAIN_ON_MEDIA,
	@Text(text= "Native")
	NATIVE,
	@Text(text= "XML")
	XML,
	@Text(text= "Parquet")
	PARQUET,
	
	@Text(text="Backup file as extents")
	Backup_Files_As_Extents,
	@Text(text="Extent size")
	Extent_Size,
	@Text(text="Breakup files bigger than")
	Breakup_Bigger_Files,
	@Text(text="Extent size should be greater than file size")
	Extent_Size_Error,
	/**
	 * {0} is the setting and {1} its minimum. For example, {0}='Extent size' and {1}=512 give
	 * 'Extent size should be minimum of 512'.
	 */
	@Text(text="{0} should be minimum of {1}")
	Minimum_Check_Error,
	/**
	 * Each of the three Backup_Files_As_Extents__ texts names one pair of options that cannot be
	 * combined, with both names in bold. The space after <html> is part of each value.
	 */
	@Text(text="<html> <b>Backup file as extents</b> and <b>Block level backup</b> cannot be selected together.</html>")
	Backup_Files_As_Extents__BLOCK_LEVEL,
	
	@Text(text="<html> <b>Backup file as extents</b> and <b>1-Touch Recovery</b> cannot be selected together.</html>")
	Backup_Files_As_Extents__OneTouch_ERROR_MSG, 
	
	@Text(text="<html> <b>Backup file as extents</b> and <b>Enable Archiving</b> cannot be selected together.</html>")
	Backup_Files_As_Extents__ARCHIVER_ERROR_MSG, 

	@Text(text= "Power on VM")	
	PowerONVM,
	@Text(text="<html>Individual Security data object/s cannot be backed up. Use pre-defined backup item <b>Security data</b> to backup entire security data</html>")	
	IBMi_Security_Content_Error,
	@Text(text="<html>Individual Member/s cannot be backed up. Provide the path of File object/s that backup all the members of that file/s.</html>")	
	IBMi_Member_Content_Error,
	@Text(text="<html>Individual Configuration object/s cannot be backed up. Use pre-defined backup item <b>Configuration objects</b> to backup entire Configuration objects.</html>")	
	IBMi_Config_Content_Error,
	@Text(text="<html>Filters are not applicable for <b>Security data</b> objects. Remove entry with such path/s and retry</html>")	
	IBMi_Security_FilterContent_Error,
	@Text(text="<html>Individual Member/s cannot be filtered from file object.</html>")	
	IBMi_Memeber_FilterContent_Error,
	@Text(text="<html>Filters are not applicable for <b>Configuration objects</b>. Remove entry with such path/s and retry</html>")	
	IBMi_Config_FilterContent_Error,
		
	@Text(text="Please select AMI or type public AMI")	
	AMI_Name_ErrMessage,

	@Text(text= "Please select network configuration")	
	Please_Select_Network,
	@Text(text= "Please select security group")	
	Please_Select_Secuirty_Group,
	@Text(text= "Please type Key Pair Name")	
	Please_Type_Key_Pair_Name,
	
	@Text(text= "Please Assign RSA Key")	
	Please_Assign_RSA_Key,
	@Text(text= "Selected file does not exist")	
	Selected_RSA_Key_File_Doesnot_Exist,
	@Text(text= "Please select .pem or .ppk files")	
	Please_Select_Either_PEM_PPK_KEY,
	@Text(text = "Add NAS/Network Share Client")
	ADD_NAS_NetworkShare,
	@Text(text = "Modify NAS/Network Share Client")
	MODIFY_NAS_NetworkShare,
	@Text(text = "Non NDMP Client")
	NON_NDMP_CLIENT,
	@Text(text = "Creation of OneDrive (Classic) clients is not supported from the CommCell Console. Use the Office 365 solution from the Command Center to create the OneDrive client.")
	dialog_Onedrive_v1_client,
	@Text(text = "This option is not supported from the CommCell Console. Use the Office 365 solution from the Command Center to create one.")
	dialog_exch_online,
	@Text(text = "Creating an Office 365 backupset is not supported from the CommCell Console. Use the Office 365 solution from the Command Center to create one.")
	dialog_SharePoint_v1_client,
	@Text(text = "Creating this application type is not supported.Use the Exchange MailBox agent from the Command Center or the Commcell Console.")
	dialog_ExchMB_v1_client,
	@Text(text = "Creation of Google Drive (Classic) agent is not supported.")
	dialog_GDrive_v1_client,
	@Text(text = "Creation of Google Mail (Classic) agent is not supported.")
	dialog_GMail_v1_client,
	@Text(text = "Add Nutanix Files Client")
	ADD_NUTANIX_FILES_CLIENT,
	@Text(text = "Modify Nutanix Files Client")
	MODIFY_NUTANIX_FILES_CLIENT,
	@Text(text = "Nutanix Files")
	NUTANIX_FILES,
	@Text(text = "Create a New Nutanix Files Client")
	new_nutanix_files_client_link_tool,
	@Text(text = "Create an Azure NetApp Files Client")
	new_anf_client_link_tool,
	@Text(text = "Modify Azure NetApp Files Client")
	modify_anf_client,
	@Text(text = "File Server Name:")
	FILESERVER_NAME,
	@Text(text = "NAS / Network Share")
	NAS_NETWORK_SHARE,	
	@Text(text = "Cloud Status:")
	CloudStatus,
	@Text(text = "Replication Lag")
	Block_Level_Replication_Permanent_Lag_Time,

@Text(text= "Please provide Amazon Web Service SQL Server Account")
	Provide_Aws_SQL_User_Account,
	@Text(text= "Please provide Access Key")
	Provide_Access_Key_AWS_Config_Panel,
	@Text(text= "Please provide Secret Key")
	Provide_Secret_Key_AWS_Config_Panel,
	@Text(text= "Please provide S3 Bucket Name")
	Provide_S3_Bucket_Name_Config_Panel,
	@Text(text = "Please select instance")
	Please_select_instance,
	@Text(text = "Please select database")
	Provide_select_database,
	@Text(text = "Binary path")
	Bin_Path,
	@Text(text = "Data path")
	Data_Path,
	@Text(text = "Please select MongoDB host")
	MongoDB_Master_Error,
	@Text(text = "MongoDB username")
	MongoDB_Username,
	@Text(text = "MongoDB admin")
	MongoDB_Admin,
	@Text(text = "MongoDB Version")
	MongoDB_Version,
	@Text(text = "Shard Name")
	MongoDB_Repset_Name,
	@Text(text = "Log Path")
	Log_Path,
	@Text(text = "Role")
	Role,
	@Text(text = "SubType")
	Sub_Type,
	@Text(text = "Client")
	Client,
	@Text(text = "Secondary Nodes Configuration:")
	Secondary_Node_Config,
	@Text(text = "Backup Copy Streams")
	Backup_Copy_Streams,
	@Text(text = "Mongo DB Shards")
	Mongo_Shards,
	@Text(text = "Node details")
	Node_Details,
	@Text(text = "Please provide MongoDB username")
	MongoDB_Username_Error,
	@Text(text = "Please provide OS username")
	MongoDB_OsUser_Error,
	@Text(text = "Please provide password")
	MongoDB_Password_Error,
	@Text(text = "MongoDB")
	Mongo_DB,
	@Text(text = "MongoDB host")
	Mongo_DB_Host,
	@Text(text= "Use Optimized Scan")
	Use_Optimized_Scan,
	@Text(text= "Changing Optimized Scan option will convert the next backup to full")
	Use_Optimized_Scan_warning,
	@Text(text = "On IBM i *")
	IBM_Dedup_Option,
	@Text(text = "Note: If \"On IBM i\" is enabled, compression will be disabled.")
	IBM_Dedup_Option_Note,
	@Text(text = "Analytics")
	Subclient_Analytics,
	@Text(text= "Change Recovery Options")
	ChangeRecoveryOptions_1,
	@Text(text = "Are you sure you want to delete the selected replication pair?")
	DeleteChangeRecoveryMsg,
	@Text(text = "Uninstall IO filters from attached VMs")
	UninstallIOfilters,	
	@Text(text = "Selecting this option will lose the replication state on VM.")
	UninstallIOfiltersReplicationWarningMesage_1,
	
	@Text(text= "No Replication Pairs Found...")
	Block_Replication_No_Data_Found,
	@Text(text= "Please provide Azure Certificate Thumbprint")
	Provide_Azure_Thumbprint,
	@Text(text= "Advanced Virtualize Me Options")
	Advanced_Virtualize_Me_Options,
	@Text(text = "<HTML><B>*Nodes are not configured for this subclient")
	MongoDB_Nodes_Not_configured,
	@Text(text = "Note: Please rearrange the nodes appropriately - From the first preference to the last preference for a shard.")
	MongoDB_Nodes_Note,
	@Text(text = "Node details  for selected shard [ {0} ]")
	MongoDB_Nodes_Details_For,
	@Text(text = "Hadoop Apps")
	Hadoop_Apps,
	@Text(text = "Configure Hadoop Apps")
	Configure_Hadoop_Apps,
	@Text(text = "{0} Properties")
	Hadoop_Apps_Properties,
	@Text(text= "HBase Node")
	HBase_Node,
	@Text(text= "HBase User")
	HBase_User,
	@Text(text= "HBase Authentication")
	HBase_Login,
	/**
	 * This is a general one-argument form with the full stop after the argument. For example,
	 * {0}=port gives 'Please provide valid port.'
	 */
	@Text(text = "Please provide valid {0}.")
	Generic_Error,
	@Text(text= "HBase Home")
	HBase_Home,
	@Text(text= "Oldwal Directory")
	HBase_Oldwal_Dir,	
	@Text(text= "Backup Root")
	HBase_Backup_Root,
	@Text(text= "Select proxies.")
	Select_Proxies,
	@Text(text= "Specify at least one path.")
	No_Path_Warning,
	@Text(text= "Correct versions/paths for client [{0}].")
	Incorrect_Version_Path_Warning,
	@Text(text= "HBase Configuration File Path")
	HBase_Config_File,
	@Text(text = "HBase Authentication Confirm Password does not match Password")
	HBASE_User_Password_Error,
	@Text(text = "Provide HBase Authentication User")
	HBASE_User_User_Error,
	@Text(text = "Provide HBase Authentication Password")
	HBASE_User_Missing_Pass_Error,
	@Text(text= "NOTE 1: Backup Root must be an empty directory. Avoid editing this property after it is configured.")
	HBASE_BKP_Root_NOTE,
	@Text(text= "NOTE 2: The selected Master node in the General panel should have HBase client installed.")
	HBASE_MasterNode_NOTE,
	@Text(text = "Cloudify Me") 
	Cloudify_Me,
	@Text(text = "Data Directory")
	Data_Directory,
	@Text(text = "Backup Secondary")
	Backup_Secondary,
	@Text(text = "Oplog Sync")
	Oplog_Sync,
	@Text(text = "Oplog Sync Time")
	Oplog_Sync_Time,
	@Text(text = "Latest Oplog Sync")
	Latest_Oplog_Sync,
	@Text(text = "Backup Time")
	Backup_Time,
	@Text(text = "Latest Backup Time")
	Latest_Backup_Time,
	@Text(text = "Recover and Apply Oplog Until")
	Recover_Until_Mongo,
	@Text(text= "Backup Host:Port")
	Backup_Host_Port,
	@Text(text= "Config Server")
	Config_Server,
	@Text(text= "Shard")
	Shard,
	@Text(text= "Mount Options")
	NS_Command_Line_Options,
	@Text(text= "Optimize for volume level restore")
	Use_Volume_level_backup_SQL,
	@Text(text= "Configure {0}")
	Configure_App,
	/**
	 * Worked against the stated rule: 'vm1' has 3 characters and is allowed, 'db-server-prod-01'
	 * has 17 and is too long, and '-vm1' starts with a hyphen and is refused. The rule exists here
	 * only as wording.
	 */
	@Text(text= "VM names must be from 3 through 15 characters long. VM names must start with a letter or number, and can contain only letters, numbers, and hyphens.")	
	Azure_VM_Name_Restriction,
	@Text(text= "Select a network label for all the selected networks")	
	ERROR_SELECT_NETWORK_LABEL,
	@Text(text= "NFS mount options")	
	NS_Auto_Mount_Browse_Inputs,
	@Text(text= "Machine Details")	
	Machine_Details,
	@Text(text= "VM Details")	
	VM_Details,
	@Text(text= "VM Operation Type")	
	VM_Operation_Type,
	@Text(text= "To schedule, only the latest point-in-time option is valid. Select the latest point-in-time option.")	
	Please_Select_Latest_Point_In_Time,
	@Text(text= "Enter or browse valid ESX server to collect ISO paths")	
	Pick_ESX_to_Browse_ISO_Paths,	
	@Text(text= "Enable static MAC address")	
	Enable_Static_Mac_Address,
	@Text(text= "New File Store Client")	
	New_File_Store_Client,
	/**
	 * The sample address has six two-digit hexadecimal groups joined by five colons, 17 characters
	 * in all. It mixes digits with upper-case letters from A to F.
	 */
	@Text(text= "Enter valid MAC address. Example: 00:11:2A:B3:4C:FE")	
	Enter_Valid_MAC_Address,
	@Text(text= "weeks")	
	Weeks,
	@Text(text= "Before you submit, stop all the MongoDB services and remove any existing data in the data paths on all the clients.")	
	Stop_MongoDB_Services_Message,
	@Text(text= "MongoDB services will be stopped and existing data in the data paths will be removed.")	
	Stop_MongoDB_Services_Selection_Message,
	@Text(text= "Automatic restore")	
	Stop_MongoDB_Services,
	@Text(text= "MongoDB Restore")	
	MongoDB_Restore,	
	/**
	 * This takes two arguments. {0} is the cluster name in bold, and {1} goes after '<br>. ', so
	 * the full stop after the break is fixed text. For example, {0}=prod gives '… restored to the
	 * prod cluster'.
	 */
	@Text(text= "<html> Data will be restored to the <b>{0}</b> cluster<br>. {1} <br>Do you want to continue?</html>")	
	MongoDB_dest_selection_message,	

	@Text(text= "Note: This subclient will only delete files without any backup.")	
	SubclientDeleteNote,	

	@Text(text= "Network Config Persistence after 1-Touch Recovery")	
	Network_Config_Presistence_After_OneTouch_Recovery,	

	@Text(text= "Persist network config of backed-up machine")	
	Retain_Network_Config_Of_Backed_Up_Machine,	

	/**
	 * The \" escapes quote the section name 'Network Configuration', which is the text of
	 * networkConfiguration above. If that label changes, this reference should change with it.
	 */
	@Text(text= "Persist config only for enabled and configured NICs from \"Network Configuration\" section")	
	Persist_Config_Only_For_EnabledAndConfigured_NICS,	

	@Text(text= "Persist config for all NICs")	
	Persis_Config_For_All_NICS,	

	@Text(text= "<html><BR>To verify if there is a discovered client, under Client Computers > Customize View, enable the Show Virtual Machine option.<html>")	
	Verify_If_Any_Discovered_Client_Exists,	

	@Text(text= "Advanced Settings")	
	Advanced_Settings,	
	
	@Text(text= "IP Settings")	
	IP_Settings,	
	
	@Text(text= "Add...")	
	ADD_3DOTS,	
	@Text(text= "Edit...")
	EDIT_3DOTS,	

	@Text(text= "Remove")	
	REMOVE,	

	@Text(text= "Downloads")	
	DOWNLOADS,	

	@Text(text= "IP addresses")	
	IP_Addresses,	
	
	@Text(text= "IP address")	
	IP_Address,	

	@Text(text= "Subnet mask")	
	Subnet_Mask,	
	@Text(text= "DHCP enabled")	
	DHCP_Enabled,	

	@Text(text= "TCP/IP Address")	
	TCP_IP_Address,	
	
	@Text(text= "IP address:")	
	IP_Address_Colon,	
			
	@Text(text= "Subnet mask:")	
	Subnet_Mask_Colon,	
	@Text(text= "Use MongoDB SSL")
	USE_MONGOSSL,
	
	@Text(text= "<html>System state backup with block-level backup enabled is required to perform VirtualizeMe to the cloud platforms.<html>")
	Verify_If_Block_Level_Backup_Enable,
	
	@Text(text= "<html>Note: Windows mini-setup is enforced if the guest credentials are not provided.<html>")
	Guest_Credential_Note,

	@Text(text= "<html>Note: Providing guest credentials in the previous step will enable this option for selection.<html>")
	MiniSetup_Note,
	
	@Text(text= "Provide guest credential username and password")
	Provide_Guest_Credential_Username_And_Password,		

	@Text(text= "<html><body>This method will use the Hadoop Native API form the libHdfs.<br>This is default method used for Hadoop subclient.</body></html>")
	Hadoop_recursive_Scan_note,
	
	@Text(text= "<html><body>This method will use Snapshot mechanism for scan and backup.<br>Recommended for folders with large number of files and folders.</body></html>")
	Hadoop_optimal_Scan_note,

	@Text(text= "Azure NetApp Files")
	ANF,

	@Text(text= "Note: Oracle Data Guard role-based backups running on this client will use these storage policies, irrespective of sub-client level settings.")
	Oracle_SP_Note,

	@Text(text= "Note: This feature is depricated. Please use ")
	Pg_Deprication_Note,

	@Text(text= "PostgreSQL cluster backup feature.")
	Pg_Cluster_Link_Label,

	@Text(localise = false)
	_END_,
	AllowFileOverwrite,
	ApplyCompression,
	EncryptBackupFile,
	BrowsingForBackupStagingDirectory,
	DiscoverBy,
	ServiceApplication,
	ServiceApplicationName,
	ServiceApplicationProxy,
	New_Provisioning_Policy,
	Database,
	SearchServiceApplication,
	PleaseSelectClient,
	PleaseSelectDatabaseName,
	AddQuery,
	Columns,
	TableName,
	ArchivedDate,
	ArchiveCriteria,
	NoOfRows,
	AddDependentTable,
	ArchiveDatabase,
	PleaseAddQueryForTargetTable,
	ViewDetails,
	AddVirtualKey,
	child,
	parent,
	TableProperties,
	AddMoreTables,
	PleaseEnterForeignKeyName,
	ConstraintName,
	LocalColumn,
	ForeignColumn,
	Virtual,
	LoadingSchemaInformation,
	DataPreview,
	operators,
	DataRetentionSettings,
	DbArchiveSpcifyIndxColumnsTiTle,
	SourceDatabaseCredentials,
	DatabaseSchemaName,
	/**
	 * The semicolon after Node closes the constant list. The fields and the method below must
	 * follow it, and any new constant has to be inserted before it.
	 */
	Node;

	/**
	 * The constants are the first static members of the enum, so Java constructs all of them
	 * before this initialiser runs, and _END_ already exists when it is passed to getBundle. The
	 * bundle is fetched once during class initialisation. If getBundle throws, initialisation
	 * fails with ExceptionInInitializerError, and every later use of IdaStringBank fails with
	 * NoClassDefFoundError.
	 */
	@Text(localise = false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	/**
	 * This field is the per-constant cache for getI18n, and null means not yet resolved. Each enum
	 * constant is a single instance per class loader, so whatever is stored here is what every
	 * caller of that constant sees. The field has package access and is not final, so classes in
	 * telnerex.ida can read or replace it directly.
	 */
	@Text(localise = false)
	String localisedString = null;

	/**
	 * This method resolves the text through EnumUtil on the first call and reads the cached field
	 * afterwards. For example, the first YES.getI18n() finds localisedString null, asks
	 * EnumUtil.getI18n(resourceBundle, YES), stores the answer and returns it. A second call finds
	 * the field set and returns it with no lookup. If the lookup yields null, nothing is cached
	 * and the next call tries again.
	 */
	public String getI18n() {
		// Any non-null answer is kept for the life of the constant. A later change to the bundle
		// or the locale therefore does not reach a constant that has already resolved.
		if (localisedString == null) {
			// The call passes the shared bundle and this constant. Which key EnumUtil derives from
			// the constant, and what it returns when the bundle lacks an entry, are decided inside
			// EnumUtil rather than here.
			localisedString = EnumUtil.getI18n(resourceBundle, this);
		}
		// Once a value is stored, repeated calls on the same constant return that same String
		// object.
		return localisedString;
	}
}
