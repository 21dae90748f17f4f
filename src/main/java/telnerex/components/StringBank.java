/*
 * Holds the default English texts for the program's labels, titles, prompts and messages as enum
 * constants, most declaring their text in a @Text annotation and some declaring none. A caller
 * asks a constant for its display text with getI18n. On first use that passes the shared
 * ResourceBundle and the constant to EnumUtil.getI18n and keeps the answer in that constant's
 * i18nText field. The bundle is loaded once, while the enum is initialised, by handing the _END_
 * constant to CVResourceBundle.getBundle. After a locale change, call resetRb first and then
 * setIsLocalChanged on each constant whose text must be looked up again. Clearing a cache before
 * the reload lets a getI18n call in between fill it again from the old bundle.
 */
package telnerex.components;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Help;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum StringBank implements I18nAware{
	/**
	 * Declaration order fixes each constant's ordinal() and its place in values(), so GENERAL is
	 * ordinal 0. Inserting or removing an entry anywhere shifts the ordinal of every constant
	 * after it, so code or stored data that keeps ordinals instead of names would then point at a
	 * different text. ADV_GENERAL, ADVANCED_ClientProperties, General_Migration_Settings,
	 * Recatalog_Media_Dialog and SITECOLLECTION_GENERAL also declare 'General'. Each keeps its own
	 * cache, so changing one leaves the others as they are.
	 */
	@Text(text = "General")GENERAL,
	@Text(text = "Owner") OWNER,
	/**
	 * Callers reach a text through the constant's identifier, such as
	 * StringBank.Policy_Association, not through its words. Renaming a constant breaks every
	 * reference to it even when the text stays the same, while rewording the text leaves every
	 * reference compiling. Names here mix upper, lower and camel case, and Java treats them
	 * case-sensitively, so Active and ACTIVE_1 further down are two separate constants.
	 */
	@Text(text = "Policy Association") Policy_Association,
	/**
	 * This text and the one after it end with a colon, ready to sit before a value. The Cleanup
	 * and Archive entries that follow end at 'Policy' with no colon despite their names, so a
	 * label built from either gets no separator from this enum.
	 */
	@Text(text = "Content Indexing Policy:")Content_Indexing_Policy_Colon,
	@Text(text = "Retention Policy:") Retention_Policy_Colon,
	@Text(text = "Cleanup Policy") Cleanup_Policy_Colon,
	@Text(text = "Archive Policy") Archive_Policy_Colon,
	/**
	 * The leading '2.' is part of the text, not a computed number. FIRST_GALAXY_BACKUP_NUM1_1
	 * carries '1.' and DATABASE_CREATION_TIME_NUM3_1 carries '3.' the same way. If these lines are
	 * shown as a numbered list, reordering or adding an item means editing the digits in each text
	 * by hand.
	 */
	@Text(text = "2. A log backup was performed using other software.") A_BACKUP_NUM2_1,
	@Text(text = "Hide the event")	Hide_the_event,
	@Text(text = "Events containing messages of this format will be logged to a log file") Events_with_format,
	@Text(text = "Events containing the selected message will be logged to a log file") Events_selected_will_be_logged,
	@Text(text = "Error has occured on hiding the selected message to a log file") Error_on_hiding,
	/**
	 * The two spaces after the first full stop are kept exactly as written. A_SUBCLIENT_2 below
	 * has the same double space, and the two texts differ only in the clause about the backup set.
	 */
	@Text(text = "A subclient by this name already exists as part of this backup set.  Please choose a different name.") A_SUBCLIENT_1,
	@Text(text = "A subclient by this name already exists.  Please choose a different name.") A_SUBCLIENT_2,
	/**
	 * The capital A in the middle is literal, so this reads differently from ACTIVE_1 and Active,
	 * which both hold 'Active'.
	 */
	@Text(text = "InActive") INACTIVE,
	@Text(text = "Virtual Disk") Virtual_Disk,
	@Text(text="Abort") ABORT_1,
	@Text(text="Access Path:") ACCESS_PATH_1,
	@Text(text="Account Password:") ACCOUNT_PASSWORD_1,
	@Text(text="Action") ACTION_1,
	@Text(text="Active") ACTIVE_1,
	/**
	 * The text ends with a comma, not a dash, despite the name. COMPLETED_1, FAILED_1, KILLED_1
	 * and FULL_1 follow the same pattern of a word plus a trailing comma with no space after it. A
	 * caller that appends another part must supply the space: 'Active,' + ' 2' gives 'Active, 2'.
	 */
	@Text(text="Active,") ACTIVE_DASH_1,
	@Text(text="Activity") ACTIVITY_1,
	@Text(text="Activity Control") ACTIVITY_CONTROL,
	@Text(text="Add") ADD,
	/**
	 * ADD holds 'Add' and this one holds 'add'. The case difference lives in the texts, so
	 * swapping one for the other changes how a label or sentence reads. DELETE and DELETE_1,
	 * EXCLUDE_1 and EXCLUDE_3, and INCLUDE_1 and INCLUDE_3 pair up the same way.
	 */
	@Text(text="add") ADD_1,
	@Text(text="Add Alert...") ADD_ALERT_1,
	@Text(text="Hide this event") Hide_event,
	@Text(text="Add App") ADD_APP_1,
	@Text(text="Add Apps to Snapshot Volume Unit") ADD_APPS_TO_SVU_1,
	@Text(text="Add Bookmark") ADD_BOOKMARK_1,
	/**
	 * The trailing '...' is three full stops, not a single ellipsis character, and it is part of
	 * the text. Code that strips or compares it must match the three characters.
	 */
	@Text(text="Add...") ADD_DOT_1,
	@Text(text="Add Except Filter Path Warning") ADD_EXCEPT_FILTER_PATH_WARNING,
	@Text(text="Add Filter Path Warning") ADD_FILTER_PATH_WARNING,
	@Text(text="Add Mount Path") ADD_MOUNT_PATH_1,
	@Text(text="Refresh Disks") Refresh_Disks,
	@Text(text = "Use Latest Backup") Use_Latest_Cycle,
	@Text(text="Add New Partition") ADD_NEW_PARTITION_1,
	@Text(text="Add Volume") ADD_VOLUME_1,
	@Text(text="Add Volume to Snapshot Volume Unit") ADD_VOLUME_TO_SVU_1,
	/**
	 * {0} sits inside square brackets and is the only placeholder, so one argument is expected.
	 * Passing 'vm01' yields 'Failed to remove VM [vm01]. Schedule needs to have at least one vm.'
	 */
	@Text(text="Failed to remove VM [{0}]. Schedule needs to have at least one vm.") LiveSync_Schedule_Empty_Msg,
	@Text(text="Administration Guide for each iDataAgent.") ADMINISTRATION_GUIDE,
	@Text(text="Administrative Jobs") ADMINISTRATIVE_JOBS_1,
	@Text(text = "Create a new Microsoft Azure Resource Manager Client") new_azureRM_client_tool,
	@Text(text = "Create a new Microsoft Azure Stack Hub Client") new_azure_stack_client_tool,
	@Text(text="Content Indexing") CONTENTINDEXING,
	@Text(text="Advanced") ADVANCED,
	@Text(text="General") ADV_GENERAL,
	@Text(text = "Check Readiness for Data Protection") check_readiness_for_Data_Protection,
	@Text(text="General") ADVANCED_ClientProperties,
	@Text(text="Advanced Options...") ADVANCED_OPTIONS,
	@Text(text="Advanced Options") ADVANCED_OPTIONS2,
	@Text(text="Advanced Options:") ADVANCED_OPTIONS_COLON,
	@Text(text="Advanced Restore Options") ADVANCED_RESTORE_OPTIONS_1,
	@Text(text="Advanced Clone Env Options") ADVANCED_CLONE_ENV_OPTIONS_1,
	@Text(text="Aged") AGED_1,
	@Text(text="Committed") COMMITTED,
	@Text(text="Aged Data") AGED_DATA_1,
	@Text(text="Agent Properties") AGENT_PROPERTIES_1,
	@Text(text="Agent Type") AGENT_TYPE,
	@Text(text="Agent Type:") AGENT_TYPE_1,
	/**
	 * The text has a space on each side of the colon, so a value appended directly is already
	 * separated: 'Client/Agent Name : ' + 'node1' gives 'Client/Agent Name : node1'.
	 */
	@Text(text="Client/Agent Name : ") CLIENT_AGENT_NAME,
	@Text(text="Alert") ALERT_1,
	@Text(text="Alias:") ALIAS_1,
	@Text(text="Alias Name") ALIAS_NAME_1,
	/**
	 * In Java source "\\" is one backslash, so the text shown reads "Network\ping".
	 */
	@Text(text="Note: Use \\ in the name to create sub menu. Example: Network\\ping") ALIAS_NAME_NOTE,
	@Text(text="All") ALL,
	/**
	 * ALL holds 'All' and this entry holds 'ALL'. Both resolve independently, so choosing between
	 * them only decides which case is shown.
	 */
	@Text(text="ALL") ALL_CAPITAL,
	@Text(text="All Copies") ALL_COPIES_1,
	@Text(text="All Databases") ALL_DATABASES_1,
	@Text(text="All Folders") ALL_FOLDERS,
	@Text(text="All Jobs") ALL_JOBS_1,
	@Text(text="Music") MUSIC,
	@Text(text="Libraries") LIBRARIES,
	@Text(text="Pictures") PICTURES,
	@Text(text="Desktop") DESKTOP,
	/**
	 * This entry and the next differ only by a space between the two words of the text, and the
	 * same holds for the two pairs after them. OneDrive has no spaced twin. Which form a screen
	 * shows depends only on which constant its code names.
	 */
	@Text(text = "GoogleDrive") GoogleDrive,
	@Text(text = "Google Drive") GoogleDrive1,
	@Text(text = "iCloudDrive") iCloudDrive,
	@Text(text = "iCloud Drive") iCloudDrive1,
	@Text(text = "EDGEDRIVE") EDGEDRIVE,
	@Text(text = "Edge Drive") EDGEDRIVE1,
	@Text(text = "OneDrive") OneDrive,
	@Text(text="Home") HOME,
	@Text(text="Documents") DOCUMENTS,
	@Text(text="Videos") VIDEOS,
	@Text(text="Dropbox") DROPBOX,
	@Text(text="All Libraries") ALL_LIBRARIES_1,
	/**
	 * The parentheses are part of the text, as are the square brackets of the two storage policy
	 * entries below. Wrapping these values in brackets again would double the brackets.
	 */
	@Text(text="(all of)") ALL_OF_IN_BRACKETS_1,
	@Text(text="All Policies") ALL_POLICIES_1,
	@Text(text="[All Storage Policies]") ALL_STORAGE_POLICIES_SQB_1,
	@Text(text="[All Storage Policy Copies]") ALL_STORAGE_POLICY_COPIES_SQB_1,
	@Text(text="All Subclients") ALL_SUBCLIENTS,
	@Text(text="All subclients must have content.") ALL_SUBCLIENTS_1,
	@Text(text="All Tasks") ALL_TASKS,
	@Text(text="All Time") ALL_TIME_1,
	@Text(text="Allow Copy") ALLOW_COPY,
	@Text(text="Allow Maximum") ALLOW_MAXIMUM,
	@Text(text="Allow multiple data readers within a drive or mount point") ALLOW_MULTI_READER,
	@Text(text="Analysis") ANALYSIS,
	/**
	 * The angle brackets are literal characters. The text does not begin with <html>, so a Swing
	 * label shows it as typed rather than treating it as markup. The same holds for the next two
	 * entries and for NONE_LT_1 and All_Moniker further down.
	 */
	@Text(text="<ANY DRIVE POOL>") ANY_DRIVE_POOL,
	@Text(text="<ANY DRIVE>") ANY_DRIVE,
	@Text(text="<ANY SPARE GROUP>") ANY_SPARE_GROUP,
	@Text(text="Application") APPLICATION_1,
	@Text(text="Applications") APPLICATIONS_1,
	@Text(text="Clustered Server") Clustered_Server,
	@Text(text="File System") File_System,
	@Text(text="Cloud Apps") Cloud_Apps,
	@Text(text="MediaAgents") MediaAgents,
	@Text(text="Apply") APPLY_1,
	@Text(text="April") APRIL_1,
	@Text(text="Archive") ARCHIVE_1,
	@Text(text="Mining") MINING_ARCHIVE_1,
	@Text(text="Archive All Subclients") ARCHIVE_ALL_SUBCLIENTS_1,
	/**
	 * ARCHIVE_CHECK and ARCHIVE_CHECK_1 declare the same text, 'Data Verification'. Each constant
	 * has its own cache and its own lookup, so editing or re-translating one does not change the
	 * other, and both must be edited to keep them alike.
	 */
	@Text(text="Data Verification") ARCHIVE_CHECK,
	@Text(text="Data Verification") ARCHIVE_CHECK_1,
	@Text(text="Archive Default Archive Set") ARCHIVE_DEFAULT_ARCHIVE_SET,
	@Text(text="Archive Operations") ARCHIVE_OPERATIONS,
	@Text(text="Data Aging") ARCHIVE_PRUNING_1,
	@Text(text="Data Aging Forecast") ARCHIVE_PRUNING_FORECAST_1,
	@Text(text="Are you sure want to deconfigure?") ARE_YOU_SURE_1,
	/**
	 * This question takes one argument, placed before ' and all of its subclients'. ARE_YOU_SURE_4
	 * has the same shape with 'contents'. With 'Set1' it reads 'Are you sure you want to delete
	 * Set1 and all of its subclients?'
	 */
	@Text(text="Are you sure you want to delete {0} and all of its subclients?") ARE_YOU_SURE_2,
	@Text(text="Are you sure you want to run Exhaustive Detection?") ARE_YOU_SURE_3,
	@Text(text="Are you sure you want to delete {0} and all of its contents?") ARE_YOU_SURE_4,
	@Text(text="Are you sure want to Re-Configure?") ARE_YOU_SURE_5,
	/**
	 * The escaped "\\" becomes a single backslash between Local and Domain.
	 */
	@Text(text = "Invalid Local\\Domain User name.") InvalidLocalOrDomainUser,
	/**
	 * The \" escapes keep the double quote inside the list of forbidden characters; the list ends
	 * with a trailing space.
	 */
	@Text(text = "Username should not contain any of these characters: /\"[]:|<>+=;,?*@ ") InvalidCharNotAllowed,
	/**
	 * Reconfigure_1 reads 'Reconfigure', while RECONFIGURE further down and CONFIRM_RECONFIGURE on
	 * the next line use the hyphenated 'Re-Configure'. Both spellings therefore appear, depending
	 * on which constant each screen uses.
	 */
	@Text(text="Reconfigure") Reconfigure_1,
	@Text(text="Confirm Re-Configure") CONFIRM_RECONFIGURE,
	/**
	 * The asterisk is part of the text. USER_NAME_Star further down declares the identical string,
	 * so the two show the same words but are cached and looked up separately.
	 */
	@Text(text="User Name*") USER_NAME_2, 
	@Text(text="No operation is specified") NO_OPERATION_SPECIFIED,
	@Text(text="Are you sure you want to delete")ARE_YOU_SURE_DELETE,
	@Text(text="Automated System Recovery") ASR_1,
	@Text(text="Associated Events:") ASSOCIATED_EVENTS_1,
	/**
	 * The trailing \t is a tab character, not two letters, and how wide it appears depends on the
	 * component's tab stops. FAILURE_REASON_2, GROUP_BY_2, JOB_STATUS_3 and STORAGE_POLICY_COPIES1
	 * each end the same way, and each sits beside a twin without the tab.
	 */
	@Text(text="Associated Events:\t") ASSOCIATED_EVENTS_2,
	@Text(text="Associated Subclients") ASSOCIATED_SUBCLIENTS_1,
	@Text(text="Attachment") ATTACHMENT,
	@Text(text="Attempts") ATTEMPTS_1,
	@Text(text="Attribute") ATTRIBUTE_1,
	@Text(text="August") AUGUST_1,
	@Text(text="Authentication") AUTHENTICATION,
	@Text(text="SQL Agent Authentication") SQLAUTHENTICATION,
	@Text(text="Auto acknowledge") AUTO_ACKNOWLEDGE_1,
	@Text(text="Auxiliary Copy") AUXILIARY_COPY,
	@Text(text="Use Scalable Resource Allocation") Use_Scalable_Resource_Allocation,
	@Text(text="Reference Copy") REFERENCE_COPY,
	@Text(text="Auxiliary Copy Options") AUXILIARY_COPY_OPTIONS,
	@Text(text="Available") AVAILABLE_1,
	@Text(text="Available Snap Engines") AVAILABLE_SNAP_ENGINES,
	@Text(text="Available Users:") AVAILABLE_USERS_1,
	@Text(text="Selected Users:") SELECTED_USERS_1,
	@Text(text="Available Users and UserGroups:") AVAILABLE_USERS_USERGROUPS,
	@Text(text="Back") BACK_1,
	@Text(text="Backup") BACKUP,
	@Text(text="New Reference Copy Subclient") SMART_COPY,
	@Text(text="Mining Backup") MINING_BACKUP,
	@Text(text="Backup All Subclients") BACKUP_ALL_SUBCLIENTS,
	@Text(text="Schedule Data Collection Job for All Subclients") SCHEDULE_DC_JOB,
	@Text(text="Backup Arguments") BACKUP_ARGUMENTS,
	@Text(text="Backup Database") BACKUP_DATABASE_1,
	@Text(text="Backup Default Backup Set") BACKUP_DEFAULT_BACKUP_SET,
	@Text(text="EZ Backup") BACKUP_FILES_FOLDERS_1,	
	@Text(text="Backup Level") BACKUP_LEVEL,
	@Text(text="Backup Level:") BACKUP_LEVEL_1,
	@Text(text="Job Options") BACKUP_OPTIONS_1,
	/**
	 * One placeholder at the end of the text: with 'Set1' it becomes 'Backup Options for All
	 * Subclients of Set1'. BACKUP_OPTIONS_3 on the next line has no placeholder and ends with a
	 * colon instead, so a caller using it appends the name itself.
	 */
	@Text(text="Backup Options for All Subclients of {0}") BACKUP_OPTIONS_2,
	@Text(text="Backup Options for Subclient:") BACKUP_OPTIONS_3,
	@Text(text="Backup Options for Subclient {0}") BACKUP_OPTIONS_FOR_SUBCLIENT_1,
	@Text(text="Backup Progress") BACKUP_PROGRESS_1,
	@Text(text="Backup Set") BACKUP_SET,
	@Text(text="Backup Set:") BACKUP_SET2,
	@Text(text="Backup Set Name") BACKUP_SET_NAME,
	@Text(text="Backup SQL Server") BACKUP_SQL_SERVER_1,
	@Text(text="Backup Time") BACKUP_TIME,
	@Text(text="Last Backup End Time") LAST_BACKUP_END_TIME,
	@Text(text="Backup Type") BACKUP_TYPE_1,
	/**
	 * BACKUP_TYPE_1 and BACUP_TYPE differ in their texts only by the trailing colon. References
	 * must use this constant's name exactly as spelled here, since Java resolves constants by
	 * identifier.
	 */
	@Text(text="Backup Type:") BACUP_TYPE,
	@Text(text="Bad") BAD_1,
	@Text(text="Barcode") BARCODE_1,
	@Text(text="Basic Retention") BASIC_RETENTION,
	/**
	 * BCC holds 'Bcc' and BCC_2 holds 'BCC', and CC and CC_2 below split the same way. They are
	 * separate strings, so a comparison against one will not match the other.
	 */
	@Text(text="Bcc") BCC,
	@Text(text="BCC") BCC_2,
	@Text(text="Block Size") BLOCK_SIZE_1,
	@Text(text="Bookmarks") BOOKMARKS_1,
	@Text(text="Browse") BROWSE,
	/**
	 * BROWSE_AND_RECOVER_1, BROWSE_AND_RECOVER_2 and BROWSE_BACKUP_DATA all declare 'Restore', as
	 * do RESTORE_OPTION and RESTORE1 further down. The constant named RESTORE declares 'Browse and
	 * Restore'. Pick by the text, not the name.
	 */
	@Text(text="Restore") BROWSE_AND_RECOVER_1,
	@Text(text="Restore") BROWSE_AND_RECOVER_2,
	@Text(text="Restore") BROWSE_BACKUP_DATA,
	@Text(text="External Data Processor") EXTERNAL_DATA_PROCESSOR,
	@Text(text="Browse client {0}") BROWSE_CLIENT_1,
	@Text(text="Browse Default Archive Set") BROWSE_DEFAULT_ARCHIVE_SET,
	@Text(text="Browse Default Backup Set") BROWSE_DEFAULT_BACKUP_SET,
	@Text(text="Browse...") BROWSE_DOTS_1,
	@Text(text="Browse for Mount Path") BROWSE_FOR_MOUNT_PATH_1,
	@Text(text="Browse for DDB directory") BROWSE_FOR_SIDB_DIRECTORY,
	@Text(text="Browse for MetaData directory") BROWSE_FOR_MATADATA_DIRECTORY,
	@Text(text="Browse SQL Instance") BROWSE_SQL_INSTANCE_1,
	@Text(text="Browsing content for {0}") BROWSING_CONTENT_1,
	@Text(text="Browsing for INFORMIX HOME of {0}") BROWSING_FOR_INFORMIX_1,
	@Text(text="Browsing for INFORMIX ONCONFIG of {0}") BROWSING_FOR_INFORMIX_2,
	@Text(text="Browsing for PostBackup process of {0}") BROWSING_FOR_POSTBACKUP_1,
	@Text(text="Browsing for PostScan process of {0}") BROWSING_FOR_POSTSCAN_1,
	@Text(text="Browsing for PreBackup process of {0}") BROWSING_FOR_PREBACKUP_1,
	@Text(text="Browsing for PreScan process of {0}") BROWSING_FOR_PRESCAN_1,
	@Text(text="By Log Time") BY_LOG_TIME,
	@Text(text="By Log Serial Number") BY_LSN_1,
	@Text(text="Bytes") BYTES,
	@Text(text="Bytes") BYTES_1,
	@Text(text="Cancel") CANCEL,
	@Text(text="Select an Option") ConfirmationMessage_Default_Title,
	@Text(text="Cannot Add Media") CANNOT_ADD_MEDIA_1,
	@Text(text="Can't Perform Backup") CANT_PERFORM_BACKUP_1,
	@Text(text="Cannot Perform Restore") CANT_PERFORM_RESTORE_1,
	@Text(text="Capacity") CAPACITY_1,
	@Text(text="Cascade") CASCADE_1,
	@Text(text="Cc") CC,
	@Text(text="CC") CC_2,
	@Text(text="Change") CHANGE,
	@Text(text="Change Account") CHANGE_ACCOUNT_1,
	@Text(text="Change...") CHANGE_DOT_1,
	@Text(text="Change Host...") CHANGE_HOST,
	@Text(text="Change Password") CHANGE_PASSWORD,
	@Text(text="Change Priority") CHANGE_PRIORITY_1,
	@Text(text="Change User Account") CHANGE_USER_ACCOUNT_1,
	/**
	 * The html wrapper and <p> tags are all inside one string literal, so a component that renders
	 * HTML shows each sentence as its own paragraph. The single spaces between closing and opening
	 * tags add no visible gap there. The storage policy texts after it share the same
	 * three-paragraph layout and the same closing question.
	 */
	@Text(text="<html><p>All Fulls from old storage policy will be aged off after the retention is met.</p> <p> It is strongly recommended to convert the next operation to a Full in the new storage policy</p> <p>Do you want to proceed with the re-association?</p></html>") CHANGING_STORAGE_POLICY_1,
	@Text(text="<html><p>Stubbed data will be lost if old storage policy is deleted.</p> <p> It is strongly recommended to run a Synthetic Full immediately in the new storage policy to ensure recovery of stubs</p> <p>Do you want to proceed with the re-association?</p></html>") CHANGING_STORAGE_POLICY_2,
	@Text(text="<html><p>Archived data will be lost if old storage policy is deleted.</p> <p> It is strongly recommended to run a Synthetic Full immediately in the new storage policy to ensure recovery of archived data</p> <p>Do you want to proceed with the re-association?</p></html>") CHANGING_STORAGE_POLICY_3,
	/**
	 * The annotation and its constant may span two lines; the annotation still applies to the
	 * constant that follows.
	 */
	@Text(text="<html><p>For subclients in archiving mode, stubbed data will be lost if old storage policy is deleted.</p> <p> It is strongly recommended to run a Synthetic Full immediately in the new storage policy to ensure recovery of stubs</p> <p>Do you want to proceed with the re-association?</p></html>") 
	CHANGING_STORAGE_POLICY_TURBO,
	/**
	 * As with CHANGING_STORAGE_POLICY_TURBO above, the annotation sits on one line and the
	 * constant name on the next, and Java treats them as one declaration.
	 */
	@Text(text="<html><p>Reference copy data will be lost if old storage policy is deleted.</p> <p> It is strongly recommended to run a Synthetic Full immediately in the new storage policy to ensure recovery of reference copy data</p> <p>Do you want to proceed with the re-association?</p></html>") 
	CHANGING_STORAGE_POLICY_REFERENCE_COPY,
	@Text(text="<html><p>For archiving/Reference copy subclients, stubs/data will be lost if old storage policy is deleted.</p> <p> It is strongly recommended to run a Synthetic Full immediately in the new storage policy to ensure recovery of stubs/data</p> <p>Do you want to proceed with the re-association?</p></html>") 
	CHANGING_STORAGE_POLICY_TURBO_REFERENCE_COPY,
	@Text(text="Chunk Size") CHUNK_SIZE_1,
	@Text(text="Clean Drives") CLEAN_DRIVES_1,
	@Text(text="Clear") CLEAR,
	@Text(text="Click Cancel to exit the wizard without saving.") CLICK_CANCEL,
	@Text(text="Click Next to continue.") CLICK_NEXT_TO_CONTINUE_1,
	@Text(text="Client") CLIENT,
	@Text(text="All Groups") ALL_GROUPS,
	@Text(text="(To filter clients based on groups)") FILTER_CLIENTS,
	@Text(text="Client Group") CLIENT_GROUP,
	@Text(text="reported") reported,
	/**
	 * CLIENT holds 'Client' and CLIENT2 'Client:'. Many labels here come in such pairs, one bare
	 * and one ending in a colon, and each member is looked up on its own, so rewording one does
	 * not change the other.
	 */
	@Text(text="Client:") CLIENT2,
	@Text(text="Client Backup") CLIENT_BACKUP_1,
	@Text(text="Client Name:") CLIENT_COMPUTER,
	@Text(text="Client Configuration Name:")CLIENT_CONFIG_COLON,
	@Text(text="Enable Instance Discovery")	ENABLE_INSTANCE_DISCOVERY,
	@Text(text="Run after Every") RUN_AFTER_EVERY,
	/**
	 * HRS and RUN_AFTER_EVERY before it hold separate fragments with no placeholder to join them.
	 * A sentence such as 'Run after Every' + ' 6 ' + 'Hrs' has to be assembled by the caller,
	 * spacing included.
	 */
	@Text(text="Hrs") HRS,
	@Text(text="Client Computer:") CLIENT_COMPUTER2,
	@Text(text="Client Computers") CLIENT_COMPUTERS_1,
	@Text(text="Add-in Client Computers") ADDIN_CLIENT_COMPUTERS,
	@Text(text="Client Name") CLIENT_NAME,
	@Text(text="Client Id") CLIENT_ID,
	@Text(text="Client Id:") CLIENT_ID_1,
	@Text(text="Client Configuration Name") CLIENT_CONFIG_NAME, 
	@Text(text="Clients") CLIENTS,
	@Text(text="Clone") CLONE,
	@Text(text="Close") CLOSE,
	@Text(text="Collapse All") COLLAPSE_ALL,
	@Text(text="Comma") COMMA_1,
	@Text(text="Command Line Backup") COMMAND_LINE_BACKUP,
	@Text(text="Data threshold streams") DATA_THRESHOLD_STREAMS,
	@Text(text="Log threshold streams") LOG_THRESHOLD_STREAMS,
	/**
	 * The text ends with ' : ', with a space on each side of the colon, so an appended value is
	 * already separated: 'Backup prefix : ' + 'bk' gives 'Backup prefix : bk'.
	 */
	@Text(text="Backup prefix : ") Backup_Prefix,
	@Text(text="HANA Database Instances") HANA_Database_Instances,
	@Text(text="Note: Add all hosts of the SAP HANA instance") HANA_Database_Instances_Note,
	@Text(text="HANA physical client name") Instance_Physical_Client,
	@Text(text="hdbuserstore Key") hdbuserstore_key,
	@Text(text="hdbuserstore Key is missing.") hdbuserstore_key_error,
	@Text(text="hdbsql location directory") hdbsql_location_directory,
	@Text(text="Libpaths needed") Libpaths_needed,
	@Text(text="OS User Name") OS_Username,
	@Text(text="DB User Name") DB_Username,
	@Text(text="DB User Name is missing.") DB_Username_error,
	@Text(text="Number") Number,
	@Text(text="SAP HANA") SAP_HANA,
	@Text(text="Create SAP HANA Client") Create_Pseudo_Client,
	/**
	 * The question mark directly follows {0}, so the inserted name ends the sentence: 'client1'
	 * gives 'Are you sure you want to delete client1?'
	 */
	@Text(text="Are you sure you want to delete {0}?") you_want_to_delete_sap_client,
	@Text(text="Please Select SAP HANA Database instance") SELECT_HANA_INSTANCE,
	@Text(text="This Instance cannot be deleted. At least one valid SAP HANA database instance is always required to be configured") LAST_HANA_INSTANCE_DELETE_MSG,
	@Text(text="Are you sure you want to delete it? It is highly recommended not to remove the instance unless this Instance has been removed from the SAP HANA database") HANA_INSTANCE_DELETE_MSG,
	@Text(text="At least one valid SAP HANA Database host is required to be configured") MINIMUM_INSTANCES_MSG,
	@Text(text="SAP HANA Database Instance Delete Warning") HANA_Instance_Delete_Warning,
	@Text(text="Are you sure you want to delete it ?") you_want_to_delete,
	@Text(text="Client Delete dialog") Client_Name_Delete_Warning,
	/**
	 * Two spaces separate {0} from 'Already', and they stay in the result: 'n1' gives 'Client Node
	 * n1  Already exists'.
	 */
	@Text(text="Client Node {0}  Already exists") Client_Name_Already_exists,
	@Text(text="add nodes") Add_Nodes, 
	@Text(text="CommCell Browse") COMMCELL_BROWSE_1,
	@Text(text="CommCell Console") COMMCELL_CONSOLE,
	/**
	 * Build and Patch both end with a space after the colon so that a value can be appended
	 * directly: 'Build: ' + '80' gives 'Build: 80'.
	 */
	@Text(text="Build: ") Build,
	@Text(text="Patch: ") Patch,
	@Text(text="CommCell Configuration") COMMCELL_SUMMARY_1,
	@Text(text="CommServe") COMMSERVE_1,
	@Text(text="Completed") COMPLETED,
	@Text(text="Completed,") COMPLETED_1,
	@Text(text="Compression ON") COMPRESSION_ON,
	@Text(text="COMPRESSION ON CLIENT") COMPRESSION_ON_CLIENT_1,
	@Text(text="COMPRESSION ON MEDIAAGENT") COMPRESSION_ON_MEDIA_AGENT_1,
	@Text(text="Computers") COMPUTERS_1,
	@Text(text="Confidential Information") CONFIDENTIAL_INFORMATION_1,
	@Text(text="Configuration") CONFIGURATION,
	@Text(text="Disks") Disks,
	@Text(text="Configure") CONFIGURE,
	@Text(text="Configure All Nodes") CONFIGURE_ALL,
	@Text(text="Configure Selected Nodes") CONFIGURE_SELECTED,
	@Text(text="Configure Policy") CONFIGURE_POLICY,
	@Text(text="Configure Alert") CONFIGURE_ALERT,
	/**
	 * {0} is placed inside square brackets, and DECONFIGURING_LIBRARY_1 further down uses the same
	 * layout. With 'Lib1' the text reads 'Configuring Library [Lib1] failed.'
	 */
	@Text(text="Configuring Library [{0}] failed.") CONFIGURING_LIBRARY_FAILED_1,
	@Text(text="Confirm") CONFIRM,
	/**
	 * The '(s)' is literal, so the message covers one or several rules without the caller choosing
	 * a singular or plural form.
	 */
	@Text(text="Do you want to clear credentials for the selected rule(s)?") CLEAR_CRED_CONFIRM_MSG,
	@Text(text="Confirm your backup configuration.") CONFIRM_BACKUP_CONFIG_1,
	@Text(text="Confirm Configure") CONFIRM_CONFIGURE,
	@Text(text="Confirm Content Change") CONFIRM_CONTENT_CHANGE_1,
	@Text(text="Confirm Deconfigure") CONFIRM_DECONFIGURE,
	@Text(text="Confirm Delete") CONFIRM_DELETE,
	@Text(text="Confirm Disable") Confirm_Disable,
	@Text(text="Confirm Exhaustive Detection") CONFIRM_EXHAUSTIVE_DETECTION_1,
	@Text(text="Confirm Password:") CONFIRM_PASSWORD,
	@Text(text="Confirm Password") CONFIRM_PASSWORD_2,
	@Text(text="Confirm Reset") CONFIRM_RESET_1,
	@Text(text="Confirm Validate") CONFIRM_VALIDATE_1,
	@Text(text="Confirmation") CONFIRMATION_1,
	@Text(text="Congratulations!") CONGRATULATIONS_1,
	@Text(text="Connect As:") CONNECT_AS_1,
	@Text(text="Connect String:") CONNECT_STRING_1,
	@Text(text="Container") CONTAINER_1,
	@Text(text="Content") CONTENT,
	@Text(text="Data Analytics") DATA_ANALYTICS,
	@Text(text="Data Analyzed") DATA_ANALYTICS_STATUS,
	@Text(text="Search Engine") INDEX_TO_SE,
	@Text(text="Content Index Options for All Subclients of {0}") CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF,
	@Text(text="Content Indexing") CONTENT_INDEXING_1,
	@Text(text="Catalog Migration") CatalogMigration, 
	@Text(text="Content Indexing") CONTENT_INDEXING_TITLE,
	@Text(text="Content Indexed") CONTENT_INDEXING_2,
	/**
	 * Content_Index_Engine ends with a space after the colon, while Content_Index_Engine_1 further
	 * down holds the same words without the trailing space. Appending a value to the latter gives
	 * no gap unless the caller adds one.
	 */
	@Text(text="Search Engine: ") Content_Index_Engine,
	@Text(text="Content tab -") CONTENT_TAB_1,
	@Text(text="Contents") CONTENTS,
	@Text(text="Contents:") CONTENTS_COLON_1,
	@Text(text="Contents of subclient:") CONTENTS_OF_SUBCLIENT_1,
	@Text(text="Override VM Guest Credentials:") set_VMGuest_Credentials,
	@Text(text="Override VM Default Credentials:") set_VMDefault_Credentials,
	@Text(text="Set Credentials") Set_Credentials,
	@Text(text="Clear Credentials") Clear_Credentials,
	@Text(text="Edit Credentials") Edit_Credentials,
	@Text(text="Contents of Subclient:") CONTENTS_OF_SUBCLIENT_COLON,
	@Text(text="Continue") CONTINUE_1,
	@Text(text="Control Panel") CONTROL_PANEL,
	@Text(text="Convert") CONVERT_1,
	@Text(text="Copy") COPY_1,
	@Text(text="Copy Name") COPY_NAME_1,
	@Text(text="Copy Precedence") COPY_PRECEDENCE_1,
	@Text(text="Copy Criteria") COPY_CRITERIA,
	@Text(text="Silo Restore Precedence") SILO_Restore_PRECEDENCE,
	@Text(text="Copyback") COPYBACK_1,
	@Text(text="Cost Category") COST_CATEGORY_1,
	@Text(text="Create Failover Library Controller...") CREATE_FAILOVER_CONTROLLER_1,
	@Text(text="Create new index every") CREATE_NEW_INDEX_EVERY_1,
	@Text(text="Create Recovery Point") CREATE_RECOVERY_POINT,
	@Text(text="Create Tag") CREATE_TAG,
	@Text(text="Creating New Subclient") CREATING_NEW_SUBCLIENT_1,
	@Text(text="Creation Time") CREATION_TIME_1,
	@Text(text="Criteria") CRITERIA,
	@Text(text="Criteria Based") CRITERIA_BASED_1,
	@Text(text="Critical") CRITICAL_1,
	@Text(text="Ctrl & SP Files") CTRL_AND_SP_FILES,
	@Text(text="Current Locations") CURRENT_LOCATIONS,
	@Text(text="Current Selected:") CURRENT_SELECTED_1,
	@Text(text="Cycles") CYCLES_1,
	@Text(text="Daily") DAILY_1,
	@Text(text="Data") DATA_1,
	@Text(text="Data Backup") DATA_BACKUP,
	/**
	 * The {n} placeholders are filled by position, so callers must pass the arguments in this
	 * order: client, then the date parts.
	 */
	@Text(text="Client: {0} ( Data as of: {1} {2} )") DATA_FOR_1,
	/**
	 * This text takes four arguments, {0} to {3}, one more than its neighbours.
	 */
	@Text(text="Client: {0} ( Data between: {1} to {2} {3} )") DATA_FOR_2,
	/**
	 * Like DATA_FOR_1, this takes three arguments, the client and then the two date parts. Unlike
	 * it, there is no space before the closing parenthesis, and DATA_FOR_4 is the same: ('c1',
	 * 'x', 'y') gives 'Client: c1 ( Data before: x y)'.
	 */
	@Text(text="Client: {0} ( Data before: {1} {2})") DATA_FOR_3,
	@Text(text="Client: {0} ( Data after: {1} {2})") DATA_FOR_4,
	@Text(text="Backup Networks") DATA_INTERFACE_PAIRS_1,
	@Text(text="Backup Networks...") DATA_INTERFACE_PAIRS_DOTS_1,
	@Text(text="Data Protection") DATA_PROTECTION,
	@Text(text="Data Recovery") DATA_RECOVERY,
	@Text(text="Data Storage Policy") DATA_STORAGE_POLICY_1,
	@Text(text="Data to be protected:") DATA_TO_BE_PROTECTED_COLON,
	@Text(text="Data Transfer Option") DATA_TRANSFER_OPTION,
	@Text(text="Stub Data Size") STUB_Data_SIZE,
	@Text(text="Stub Data Size:") STUB_DATA_SIZE_COLON,
	@Text(text="Data Written") DATA_TRANSFERRED_1,
	@Text(text="Data Written:") DATA_Written_Colon,
	/**
	 * Despite the name, the text is 'Application Size:'. DATA_TRANSFERRED_1 two entries up holds
	 * 'Data Written', so go by the text when placing either label.
	 */
	@Text(text="Application Size:") DATA_TRANSFERRED_COLON_1,
	@Text(text="Estimated Application Size:") ESTIMATED_APPLICATION_SIZE,
	@Text(text="Data (Uncompressed)") DATA_UNCOMPRESSED_1,
	@Text(text="Database") DATABASE,
	@Text(text="Customize script") Customize_Script,
	@Text(text="database") DATABASE_1,
	@Text(text="Database:") DATABASE_2,
	@Text(text="3. Database creation time is newer than the last backup.") DATABASE_CREATION_TIME_NUM3_1,
	@Text(text="Database File Path") DATABASE_FILE_PATH_1,
	@Text(text="Database Logs") DATABASE_LOGS,
	@Text(text="Other Databases (CVCloud, Workflow)") Other_Databases,
	@Text(text="Database Name:") DATABASE_NAME_1,
	@Text(text="Database Name") DATABASE_NAME_2,
	@Text(text="Databases") DATABASES,
	@Text(text="Agent") AGENT,
	@Text(text="Database Restore") DATABASE_RESTORE_1,
	@Text(text="Database State:") DATABASE_STATE_1,
	@Text(text="Database Title") DATABASE_TITLE_1,
	@Text(text="Data Path ID") DATAPATH_ID_1,
	@Text(text="Data Path No Data") DATAPATH_NO_DATA,
	@Text(text="Device Type") DEVICE_TYPE,
	/**
	 * DAY_1 and DAYS both hold 'Days', DAYS2 holds 'days' and the later Day holds 'day'. Nothing
	 * in this enum picks a form by count, so the caller chooses singular or plural and the case.
	 */
	@Text(text="Days") DAY_1,
	@Text(text="Days") DAYS,
	@Text(text="times") TIMES,
	@Text(text="days") DAYS2,
	@Text(text="Deduplication") DE_DUPLICATION,
	@Text(text="December") DECEMBER_1,
	@Text(text="Deconfigure") DECONFIGURE,
	@Text(text="Deconfiguring Library [{0}] failed.") DECONFIGURING_LIBRARY_1,
	@Text(text="Provider Info")PROVIDER_INFO,
	@Text(text="Default") DEFAULT_1,
	@Text(text="default") DEFAULT_2,
	@Text(text="Default") DEFAULT_3,
	@Text(text="Default Overwrite Protected Pool")DEFAULT_OVERWRITE_PROTECTED_POOL,
	@Text(text="Delete") DELETE,
	@Text(text="Deactivate") DEACTIVATE,
	@Text(text="Activate") ACTIVATE,
	@Text(text="Run Analytics") RUN_FLA,
	@Text(text="Analytics Options")FLA_Options,
	@Text(text="Archive") ARCHIVE,
	@Text(text="delete") DELETE_1,
	@Text(text="Delete Alert") DELETE_ALERT,
	@Text(text="Delete App") DELETE_APP_1,
	@Text(text="Delete Apps from Snapshot Volume Unit") DELETE_APPS_FROM_SVU_1,
	@Text(text="Delete Contents") DELETE_CONTENTS,
	@Text(text="Delete Volume") DELETE_VOLUME_1,
	@Text(text="Description") DESCRIPTION_1,
	@Text(text="Description:") DESCRIPTION_2,
	@Text(text="Destination Client") DEST_CLIENT_1,
	@Text(text="Destination") DESTINATION_1,
	@Text(text="Destination Client") DESTINATION_CLIENT_1,
	@Text(text="Destination Client:") DESTINATION_CLIENT_2,
	@Text(text="Destination:") DESTINATION_COLON_1,
	/**
	 * The underscore is part of the displayed text, 'Deleted_Folder', as it is in Deleted_File,
	 * DELETED_STUB, DELETED_MOUNT_POINT and DELETE_MAIL. PreviewDeletedPrefix holds the plain word
	 * 'Deleted'.
	 */
	@Text(text="Deleted_Folder") DELETED_FOLDER,
	@Text(text="Deleted_File") Deleted_File, 
	@Text(text="Deleted") PreviewDeletedPrefix,
	@Text(text="Destination Computer:") DESTINATION_COMPUTER_1,
	@Text(text="Destination Host:") DESTINATION_HOST_1,
	@Text(text="Destination Host") DESTINATION_HOST,
	@Text(text="Destination Location") DESTINATION_LOCATION,
	@Text(text="Destination Locations") DESTINATION_LOCATIONS,
	@Text(text="Destination Mount Point") DESTINATION_MOUNT_POINT_1,
	@Text(text="Destination Path") DESTINATION_PATH_1,
	@Text(text="Destination Path:") DESTINATION_PATH_2,
	@Text(text="CIFS Share Name:") CIFS_Share_Name,
	@Text(text="Destination Scratch Pool:") DESTINATION_SCRATCH_POOL_1,
	@Text(text="Destination Volume:") DESTINATION_VOLUME_1,
	@Text(text="Destination Volume") DESTINATION_VOLUME_2,
	@Text(text="Detail") DETAIL,
	@Text(text="Detail...") DETAIL_DOT_1,
	@Text(text="Details") DETAILS_1,
	@Text(text="Details...") DETAILS_DOT_1,
	@Text(text="Detect") DETECT_1,
	@Text(text="Device Name:") DEVICE_NAME_1,
	@Text(text="Device Name") DEVICE_NAME_2,
	@Text(text="Diagnostic:") DIAGNOSTIC_COLON_1,
	@Text(text="Differential") DIFFERENTIAL,
	@Text(text="Directory") DIRECTORY,
	@Text(text="Disable") DISABLE_1,
	@Text(text="Disable All Rules") DISABLE_ALL_RULES,
	@Text(text="Disable Job") DISABLE_JOB_1,
	@Text(text="Disabled") DISABLED,
	@Text(text="Discover") DISCOVER_1,
	@Text(text="Discover Media") DISCOVER_MEDIA,
	@Text(text="Dismount database during restore") DISMOUNT_DATABASE_1,
	@Text(text="Display Name") DISPLAY_NAME_1,
	@Text(text="Do not truncate log") DO_NOT_TRUNCATE_1,
	@Text(text="Do the filters of {0} need to be modified?") DO_THE_FILTERS_1,
	/**
	 * This version takes one argument. DO_YOU_WANT_TO_DELETE below has the same words without {0}
	 * or a question mark, so a caller using that one appends the object and the punctuation
	 * itself.
	 */
	@Text(text="Do you really want to Delete {0}?") DO_YOU_REALLY_WANT_1,
	@Text(text="Do you want to add and/or modify") DO_YOU_WANT_TO_ADD_1,
	/**
	 * The \n puts a line break into the text, so it shows on two lines where the component honours
	 * newlines.
	 */
	@Text(text="Do you want to add and/or modify\nsubclient content?") DO_YOU_WANT_TO_ADD_2,
	@Text(text="Do you want to archive all subclients?") DO_YOU_WANT_TO_ARCHIVE_ALL_SUBCLIENTS,
	@Text(text="Do you really want to Delete") DO_YOU_WANT_TO_DELETE,
	@Text(text="Down") DOWN_1,
	@Text(text="Download") DOWNLOAD,
	@Text(text="Drive") DRIVE,
	@Text(text="Drive Cleaning") DRIVE_CLEANING,
	@Text(text="Drive Count:") DRIVE_COUNT_1,
	@Text(text="Drive in Maintenance") DRIVE_IN_MAINTENANCE,
	@Text(text="Drive Pool") DRIVE_POOL_1,
	@Text(text="Drive Pool:") DRIVE_POOL_2,
	@Text(text="Drive Type") DRIVE_TYPE_1,
	@Text(text="DrivePool") DRIVEPOOL_1,
	@Text(text="DrivePool Type") DRIVEPOOL_TYPE_1,
	@Text(text="Due back for reuse") DUE_BACK_FOR_REUSE,
	@Text(text="Duplicate") DUPLICATE,
	@Text(text="Duration:") DURATION_1,
	@Text(text="Edit") EDIT,
	@Text(text="Share") SHARE,
	@Text(text="Edit Rules") EDIT_RULES_1,
	@Text(text="Elapsed Time") ELAPSED_TIME_1,
	@Text(text="Elapsed time:") ELAPSED_TIME_COLON_1,
	@Text(text="E-Mail to Recipients:") EMAIL_TO_RECIPIENTS_COLON,
	/**
	 * The unit '(minutes)' lives only in the text. This enum neither stores nor converts the
	 * timeout, so the label holds only if the value entered is in minutes.
	 */
	@Text(text="Network Timeout (minutes):") Send_Log_Timeout, 
	@Text(text="Mail") EMAILS,
	@Text(text="Email Attachment") Email_Attachment,
	@Text(text="Flag") Email_flag,
	@Text(text="Enable") ENABLE_1,
	@Text(text="Enabled") ENABLED_1,
	@Text(text="Visible to All") Visible_to_All,
	@Text(text="Encryption") ENCRYPTION_1,
	@Text(text="End:") END_1,
	@Text(text="End Time") END_TIME,
	@Text(text="End Time:") END_TIME_1,
	@Text(text="Enter Backup Details") ENTER_BACKUP_DETAILS,
	@Text(text="Enter Confirmation text") ENTER_CONFIRMATION_TEXT_1,
	@Text(text="Enter Filer Credentials") ENTER_FILER_CREDENTIALS,
	@Text(text="Enter Password") ENTER_PASSWORD,
	@Text(text="Enter Path") ENTER_PATH,
	@Text(text="Enter User Account Details") ENTER_USER_ACCOUNT_DETAILS,
	@Text(text="Set backup date attribute") OPENVMS_BACKUP_DATE,
	@Text(text="OpenVMS User Credentials") ENTER_OPENVMS_CREDENTIALS,
	@Text(text="IBMi User Credentials") ENTER_IBMI_CREDENTIALS,
	@Text(text="Disaster Recovery Backup") ER_BACKUP_1,
	@Text(text="Delete All Archived Data") ERASE_ALL_MIGRATED_DATA,
	@Text(text="erase and reuse media") ERASE_AND_REUSE_MEDIA_1,
	/**
	 * The whole text is the plain phrase with no full stop. ConfirmIndexServerChange and three
	 * retention confirmation messages later quote the same words. If typed input is matched
	 * against this constant's text, every copy must stay word-for-word equal, including case.
	 */
	@Text(text="I accept the risk") IacceptTherisk,
	/**
	 * The phrase is all lower case, so a case-sensitive comparison of typed input against it
	 * accepts only lower-case letters.
	 */
	@Text(text="confirm overwrite") ConfirmOverwrite,
	/**
	 * The text is only 'Confirm'. The long constant name carries words that never appear in what
	 * is shown.
	 */
	@Text(text="Confirm") Contains_archived_data_Recovery_of_primary_data_will_no_longer_be_possible,
	@Text(text="Delete Reference Copy data") Delete_Reference_Copy_data,
	@Text(text="I do not want the data backed up in this subclient") NO_BACKUP_CONFIRM,
	@Text(text="Delete Data By Browsing") ERASE_BACKUP_DATA_1,
	@Text(text="Delete Data By Find") ERASE_BACKUP_DATA_2,
	@Text(text="Delete Backup/Archived Data") ERASE_BACKUP_MIGRATED_DATA_1,
	@Text(text="Erase Data") ERASE_DATA,
	@Text(text="Erase Spare Media") ERASE_MEDIA_1,
	@Text(text="Delete Archived Data") ERASE_MIGRATED_DATA,
	@Text(text="Delete Data By Browsing") ERASE_SELECTIONS,
	@Text(text="Error") ERROR,
	@Text(text="Error: Cannot retrieve the host list.") ERROR_1,
	@Text(text="Error Code") ERROR_CODE,
	@Text(text="Error Message") ERROR_MESSAGE,
	@Text(text="Event") EVENT_1,
	@Text(text="Event ID") EVENT_ID_1,
	@Text(text="Events On") EVENTS_ON_1,
	@Text(text="Every") EVERY,
	@Text(text="Exact Phrases") EXACT_PHRASES_1,
	@Text(text="Except for these files/folders:") EXCEPT_FOR_THESE_1,
	@Text(text="Exclude") EXCLUDE_1,
	/**
	 * '< Exclude', '<< Exclude All', 'Include >' and 'Include All >>' use plain angle brackets as
	 * arrows. None begins with <html>, so they show as typed. If one were wrapped in <html>, the
	 * brackets would need escaping to stay visible.
	 */
	@Text(text="< Exclude") EXCLUDE_2,
	@Text(text="exclude") EXCLUDE_3,
	@Text(text="<< Exclude All") EXCLUDE_ALL_1,
	@Text(text="Exclude media not copied") EXCLUDE_MEDIA_NOT_COPIED_1,
	@Text(text="Exclude these files/folders/patterns:") EXCLUDE_THESE_FILES_1,
	@Text(text="Exclusions") EXCLUSIONS_1,
	@Text(text="(with exclusions)") With_exclusions,
	@Text(text="Execution Host:") EXECUTION_HOST_1,
	@Text(text="Exhaustive Detection") EXHAUSTIVE_DETECTION,
	@Text(text="Exit") EXIT,
	@Text(text="Expand All") EXPAND_ALL,
	@Text(text="Expired") EXPIRED_1,
	@Text(text="Explore") EXPLORE,
	@Text(text="Export") EXPORT_1,
	@Text(text="Export Location") EXPORT_LOCATION_1,
	@Text(text="Export Location:") EXPORT_LOCATION_COLON_1,
	@Text(text="Export Locations") EXPORT_LOCATIONS_1,
	@Text(text="Export Media") EXPORT_MEDIA,
	@Text(text="Export media after job finishes") EXPORT_MEDIA_AFTER_JOB_FINISHES,
	@Text(text="Exportable Media") EXPORTABLE_MEDIA_1,
	@Text(text="Disaster Recovery Backup") EXPRESS_RECOVERY_BACKUP_1,
	@Text(text="Extended Retention") EXTENDED_RETENTION,
	@Text(text="Retained by User") RETAINED_BY_USER,
	@Text(text="EZ Operations") EZ_OPERATIONS,
	@Text(text="EZ Restore") EZ_RESTORE_1,	
	@Text(text="Failed") FAILED,
	@Text(text="Failed,") FAILED_1,
	@Text(text="Failed Files") FAILED_FILES,
	@Text(text="Failure Reason:") FAILURE_REASON_1,
	@Text(text="Failure Reason:\t") FAILURE_REASON_2,
	@Text(text="February") FEBRUARY_1,
	@Text(text="File") FILE,
	@Text(text="Stub") STUB,
	@Text(text="Deleted_Stub") DELETED_STUB,
	@Text(text="File Name") FILE_NAME_1,
	@Text(text="Data Replication Monitor") FILE_REPLICATION_MONITOR_1,
	@Text(text="Filer Management") FILER_MANAGEMENT,
	@Text(text="Files") FILES,
	@Text(text="Filter") FILTER,
	@Text(text="Filter : ")FILTER_1,
	@Text(text="Sub Filter") SUBFILTER,
	@Text(text="Filter from source log") FilterFromSurceLog,
	@Text(text="Filter from the last filtered log") FilterFromTheLastFilterdLog,
	@Text(text="Filter (Excluded)") FILTER_EXCLUDED_1,
	@Text(text="Filter (Included)") FILTER_INCLUDED_1,
	@Text(text="Filters") FILTERS_1,
	@Text(text="Find Next") FILTERS_NEXT_1,
	@Text(text="Find") FIND,
	@Text(text="Find...") FIND_DOTS_1,
	@Text(text="Firmware:") FIRMWARE_1,
	@Text(text="First") FIRST_1,
	@Text(text="first") FIRST_2,
	@Text(text="1. First backup.") FIRST_GALAXY_BACKUP_NUM1_1,
	@Text(text="Search within these folders") Search_With_Folders, 
	@Text(text="Folder") FOLDER,
	@Text(text="Forward") FORWARD_1,
	@Text(text="fourth") FOURTH_1,
	@Text(text="Friday") FRIDAY_1,
	@Text(text="Fri") FRI_1,
	@Text(text="From") FROM_1,
	@Text(text="From:") FROM_2,
	@Text(text="From Autobackup") FROM_AUTOBACKUP_1,
	@Text(text="from the point in time:") FROM_THE_POINT_IN_TIME_1,
	@Text(text="Full") FULL,
	@Text(text="INCR") BACKUP_INCR,
	@Text(text="End User Format") END_USER,
	@Text(text="CommCell Name") Commcell_Name,
	@Text(text="CommCell Number") Commcell_Number,
	@Text(text="Full,") FULL_1,
	@Text(text="Full(Snap)") FULL_2,
	@Text(text="Full Erase") FULL_ERASE,
	@Text(text="Full iDataAgent Restore") FULL_IDA_RESTORE,
	@Text(text="Full iDataAgent Restore Options for {0}") FULL_IDATAAGENT_RESTORE_OPTIONS_1,
	@Text(text="Full Inventory") FULL_INVENTORY_1,
	@Text(text="Full Tree Restore") FULL_TREE_RESTORE_1,
	/**
	 * This text ends with \n so that a line appended after it starts on a new line.
	 * IN_CHAPTER3_DASH_1 and IN_ONLINE_HELP_DASH_1 begin with '- ' and end with \n the same way,
	 * so concatenating them builds one dash-led line each. The Chapter 3 text ends with 'and '
	 * before its line break, so the next appended piece starts on a new line rather than finishing
	 * that phrase.
	 */
	@Text(text="Functionality for each backup type is described:\n") FUNCTIONALITY,
	@Text(text="Product Info") GALAXY_INFO_1,
	/**
	 * GB and GB_1 are identical, as are KB and KB_1 and MB and MB_1. They are unit labels only and
	 * no size conversion happens here. A caller must scale the number itself before pairing it
	 * with a unit, for example showing 2048 MB as 2 with GB.
	 */
	@Text(text="GB") GB,
	@Text(text="GB") GB_1,
	@Text(text="GB/Hour") GB_PER_HOUR_1,
	@Text(text="GB/Hr") GB_PER_HR_1,
	@Text(text="General tab -") GENERAL_TAB_1,
	@Text(text="Getting Status...") GETTING_STATUS_DOT_1,
	@Text(text="Go") GO_1,
	@Text(text="Group By:") GROUP_BY_1,
	@Text(text="Group By:\t") GROUP_BY_2,
	@Text(text="Group Name:") GROUP_NAME_1,
	@Text(text="Folder Name:") FOLDER_NAME_1,
	@Text(text="Hardware Compression") HARDWARE_COMPRESSION_1,
	@Text(text="Hardware Encryption") HARDWARE_ENCRYPTION,
	@Text(text="Hotfix") HAS_DIAGNOSTIC_UPDATES,
	@Text(text="Help") HELP,
	@Text(text="Preview") Preview,
	@Text(text="HELP") HELP_1,
	@Text(text="Help Topics") HELP_TOPICS_1,
	@Text(text="Hide Unselected") HIDE_UNSELECTED,
	@Text(text="High") HIGH,
	@Text(text="History") HISTORY_1,
	@Text(text="Home") HOME_1,
	@Text(text="Host:") HOST_COLON_1,
	@Text(text="Host Name") HOST_NAME_1,
	@Text(text="Host Name:") HOST_NAME_2,
	@Text(text="Hot Server Restore") HOT_SERVER_RESTORE_1,
	@Text(text="Hours") HOURS,
	@Text(text="iDataAgents") IDAS,
	@Text(text="iDataAgent") IDATAAGENT,
	@Text(text="iDataAgent:") IDATAAGENT2,
	/**
	 * The two \n characters split the message into three lines. The third line begins with a
	 * space, because ' Are' follows the second break.
	 */
	@Text(text="If you define content for the default subclient,\nits auto detection capability will be disabled.\n Are you sure you wish to do this?") IF_YOU_DEFINE_CONTENT_1,
	@Text(text="Impersonate User:") IMPERSONATE_USER_COLON,
	@Text(text="Impersonate User") IMPERSONATE_USER,
	@Text(text="Import") IMPORT_1,
	@Text(text="- in Chapter 3 of the Product Installation and \n") IN_CHAPTER3_DASH_1,
	@Text(text="In Container") IN_CONTAINER_1,
	@Text(text="- in the online help under Backup Options\n") IN_ONLINE_HELP_DASH_1,
	@Text(text="Include") INCLUDE_1,
	@Text(text="Include:") INCLUDE_2,
	@Text(text="include") INCLUDE_3,
	@Text(text="Include All >>") INCLUDE_ALL_LT_1,
	@Text(text="Include Following:") INCLUDE_FOLLOWING_1,
	@Text(text="Include >") INCLUDE_LT_1,
	@Text(text="Incremental") INCREMENTAL,
	@Text(text="Incremental Storage Policy:") INCREMENTAL_STORAGE_POLICY_1,
	@Text(text="Index") INDEX_1,
	@Text(text="Index Cache") INDEX_CACHE_1,
	@Text(text="Infinite") INFINITE,
	@Text(text="Information") INFORMATION,
	@Text(text="Input Error") INPUT_ERROR_1,
	@Text(text="Install Date") INSTALL_DATE,
	@Text(text="Install Directory:") INSTALL_DIRECTORY,
	@Text(text="Installed:") INSTALLED_1,
	@Text(text="Installed Date:") INSTALLED_DATE_1,
	@Text(text="Instance") INSTANCE,
	@Text(text="Instance:") INSTANCE2,
	@Text(text="Instance Name:") INSTANCE_NAME_1,
	@Text(text="Instance (ORACLE SID):") INSTANCE_ORACLE_SID_1,
	@Text(text="Instance (SID)") INSTANCE_SID_1,
	@Text(text="Interrupted") INTERRUPTED,
	@Text(text="Invalid") INVALID,
	@Text(text="Invalid Exception from content and excluded path.") INVALID_EXCEPTION_1,
	@Text(text="Invalid path") INVALID_PATH,
	@Text(text="January") JANUARY_1,
	@Text(text="Job") JOB,
	@Text(text="Job Attempts") JOB_ATTEMPTS_1,
	@Text(text="Job Controller") JOB_CONTROLLER_1,
	@Text(text="Job ID") JOB_ID,
	@Text(text="Job ID:") JOB_ID2,
	/**
	 * Because it starts with a lower-case 'for' and ends with a colon, the text reads correctly
	 * only between a preceding phrase and a following list of IDs, both added by the caller.
	 */
	@Text(text="for Job ID(s):") JOB_ID3,
	@Text(text="Job ID:") JOB_ID_1,
	@Text(text="Job Information") JOB_INFORMATION,
	@Text(text="Job Information:") JOB_INFORMATION_1,
	@Text(text="Job Initiation") JOB_INITATION,
	@Text(text="Job priority:") JOB_PRIORITY_1,
	@Text(text="Job Priority:") JOB_PRIORITY_COLON_1,
	@Text(text="Job Retention") JOB_RETENTION,
	@Text(text="Job Retry") JOB_RETRY_1,
	@Text(text="Job Schedule") JOB_SCHEDULE_1,
	@Text(text="Job Started From:") JOB_STARTED_FROM_COLON_1,
	@Text(text="Job Status") JOB_STATUS_1,
	@Text(text="Job Status:") JOB_STATUS_2,
	@Text(text="Job Status:\t") JOB_STATUS_3,
	@Text(text="Job Summary") JOB_SUMMARY_1,
	@Text(text="Job Type:") JOB_TYPE,
	@Text(text="Job Type") JOB_TYPE_1,
	@Text(text="Job(s)") JOBS,
	@Text(text="Jobs") JOBS_1,
	@Text(text="Jobs in Storage Policy Copies") JOBS_IN_SP_COPIES_1,
	@Text(text="July") JULY_1,
	@Text(text="June") JUNE_1,
	@Text(text="KB") KB,
	@Text(text="KB") KB_1,
	@Text(text="Keywords") KEYWORDS_1,
	@Text(text="Kill") KILL_1,
	@Text(text="Kill Job") KILL_JOB_1,
	@Text(text="Resubmit Job...") SUBMIT_JOB,
	@Text(text="Killed") KILLED,
	@Text(text="Killed,") KILLED_1,
	@Text(text="Last") LAST_1,
	@Text(text="last") LAST_2,
	@Text(text="Last Job Update Time:") LAST_TIME_COLON_1,
	@Text(text = "Number of Multiple Streams:") LBL_NUM_OF_MULTIPLE_STREAMS,
	@Text(text = "Number of Data Readers")LBL_NUM_OF_DATA_STREAMS,
	@Text(text = "Number of Data Readers for Backup Copy") NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY,
	@Text(text = "Collect Additional Metadata") COLLECT_METADATA,
	@Text(text = "Backup Options") BACKUP_OPTIONS,
	@Text(text = "Backup Copy Options") BACKUP_COPY_OPTIONS,
	@Text(text = "Maximum Streams that can be used") MAXIMUM_STREAMS,
	@Text(text = "Please enter correct value for maximum streams") Please_enter_valid_value_for_max_streams,
	@Text(text = "Please enter correct value for data readers") Please_enter_valid_value_for_data_readers,
	@Text(text="Leave database in DBO use only state") LEAVE_DATABASE_1,
	@Text(text="Name Change...") NameChange,
	@Text(text="Legal Hold") LEGAL_HOLD,
	@Text(text="Libraries") LIBRARIES_1,
	@Text(text="Library") LIBRARY,
	@Text(text="Library:") LIBRARY2,
	@Text(text="OnCommand Unified Manager:") DFM_SERVER,
	@Text(text="Expert Storage Configuration") LIBRARY_AND_DRIVE_1,
	@Text(text="(Library)") LIBRARY_BRACKET_1,
	@Text(text="(Array)") ARRAY_BRACKET_1,
	@Text(text="Library Controller") LIBRARY_CONTROLLER,
	@Text(text="Library ID:") LIBRARY_ID_1,
	@Text(text="Library Name:") LIBRARY_NAME,
	@Text(text="Storage Name:") STORAGE_NAME,
	@Text(text="License Summary") LICENSE_SUMMARY_1,
	@Text(text="License Type") LICENSE_TYPE_1,
	@Text(text="List") LIST_1,
	@Text(text="List Media") LIST_MEDIA,
	@Text(text="Load Media") LOAD_MEDIA,
	@Text(text="Loading ...") LOADING_DOTS,
	@Text(text="Add new VMs for Live Sync.") Please_AddVMs_To_Replicate,
	@Text(text="Select VMs for Live Sync") Select_VMs_For_Replication,
	@Text(text="Add VMs") Add_VMs,
	@Text(text="Please Select Data") Please_Select_Data, 
	@Text(text="Remove VMs") Remove_Vms,
	@Text(text="Please select at least 1 VM.") Please_Select_VM,
	/**
	 * Please_Enter, Please_Select and Please_Type_Or_Select each take one argument placed before a
	 * final full stop. With 'a name' they give 'Please enter a name.', 'Please select a name.' and
	 * 'Please type or select a name.'
	 */
	@Text(text="Please enter {0}.") Please_Enter,
	@Text(text="Please select {0}.") Please_Select,
	@Text(text="Please type or select {0}.") Please_Type_Or_Select,
	/**
	 * The text ends with 'for' and no space or punctuation, so the caller adds both: appending '
	 * vm1.' gives 'Source and Destination VM name cannot be same for vm1.'
	 */
	@Text(text="Source and Destination VM name cannot be same for") Source_Destination_VM_CanNot_Same, 
	@Text(text="Please enter Destination VM") Destination_VM_Empty,
	@Text(text="Do you wish to remove the selected VMs?") Remove_VM_Confirmation,
	@Text(text="Loading Data...") LOADING_DATA_DOTS,
	@Text(text="Running Check Readiness...") Running_CheckReadiness_DOTS,
	@Text(text = "Assigning Permissions...") Assigning_Permissions_DOTS,
	@Text(text="Unable to load data from the server.") UNABLE_TO_LOAD_DATA,
	@Text(text="Local Path") LOCAL_PATH_1,
	@Text(text="Location") LOCATION_1,
	@Text(text="Location:") LOCATION_2,
	@Text(text="Location Bar") LOCATION_BAR_1,
	@Text(text="Locations") LOCATIONS_1,
	@Text(text="Log Backup") LOG_BACKUP,
	@Text(text="Log File for Job") LOG_FILE_1,
	@Text(text="Log File") LOG_FILE_2,
	@Text(text="Log Files") LOG_FILES_1,
	@Text(text="Logs by Job ID") LOGS_BY_JOB_ID_1,
	@Text(text="Log Storage Policy") LOG_STORAGE_POLICY,
	@Text(text="Logical Path")LOGICAL_PATH_1,
	@Text(text="Login Error") LOGIN_ERROR_1,
	@Text(text="Low") LOW,
	@Text(text="LUN:") LUN_COLON,
	@Text(text="Disk Library") MAGNETIC_LIBRARY,
	@Text(text="Disk Library Maintenance") MAGNETIC_LIBRARY_MAINTENANCE,
	@Text(text="Fragmentation Analysis") FRAG_ANALYSIS,
	@Text(text="Mailbox") MAILBOX_1,
	@Text(text="Mailbox Store") MAILBOX_STORE_1,
	@Text(text="Major") MAJOR_1,
	@Text(text="make") MAKE,
	@Text(text="Make any desired changes.") MAKE_ANY_DESIRED_CHANGES_1,
	@Text(text="Make Default") MAKE_DEFAULT_1,
	@Text(text="Make Snapshot Active") MAKE_SNAPSHOT_ACTIVE_1,
	@Text(text="Make Snapshot Inactive") MAKE_SNAPSHOT_INACTIVE_1,
	@Text(text="Manufacturer:") MANUFACTURER_1,
	@Text(text="March") MARCH_1,
	@Text(text="Mark Media Exported") MARK_MEDIA_EXPORTED_1,
	@Text(text="Maximum Allowed Writers") MAXIMUM_ALLOWED_WRITERS_1,
	@Text(text="No MediaAgents available for sharing") NO_MA_AVAILABLE,
	@Text(text="Share Mount Path") share_mount_path,
	@Text(text="May") MAY_1,
	@Text(text="MB") MB,
	@Text(text="MB") MB_1,
	@Text(text="MB/Second") MB_PER_SECOND_1,
	@Text(text="media") MEDIA,
	@Text(text="Media") MEDIA_1,
	@Text(text="MediaAgent") MEDIA_AGENT,
	/**
	 * MEDIA_AGENT2 and MEDIA_AGENT_1 on the next line declare the same text with a colon, and
	 * MEDIA_AGENT and MEDIA_AGENT_2 share the bare form. Each of the four is looked up and cached
	 * on its own.
	 */
	@Text(text="MediaAgent:") MEDIA_AGENT2,
	@Text(text="MediaAgent:") MEDIA_AGENT_1,
	@Text(text="Gateway:") GATEWAY, 
	@Text(text="MediaAgent") MEDIA_AGENT_2, 
	@Text(text="(MediaAgent)") MEDIA_AGENT_BRACKET_1,
	@Text(text="MediaAgents") MEDIA_AGENTS_1,
	@Text(text="Media in Library") MEDIA_IN_LIBRARY_1,
	@Text(text="Media in Scratch Pool") MEDIA_IN_SCRATCH_POOL_1,
	@Text(text="Media in Storage Policy Copies") MEDIA_IN_SP_COPIES_1,
	@Text(text="Media List") MEDIA_LIST_1,
	@Text(text="Media Location:") MEDIA_LOCATION,
	@Text(text="Media Locations") MEDIA_LOCATION_1,
	@Text(text="Media Not Copied") MEDIA_NOT_COPIED,
	@Text(text="Media Prediction") MEDIA_PREDICTION,
	@Text(text="Media Prediction Report") MEDIA_PREDICTION_REPORT,
	@Text(text="Media Information Report") MEDIA_REPORT_1,
	@Text(text="Media Refresh") MEDIA_REFRESH,
	@Text(text="Media for Refresh") MEDIA_FOR_REFRESH,
	@Text(text="Media Repository") MEDIA_REPOSITORY_1,
	@Text(text="Media Status") MEDIA_STATUS_1,
	@Text(text="Media Status:") MEDIA_STATUS_COLON_1,
	@Text(text="Media Type:") MEDIA_TYPE_1,
	@Text(text="Media Type") MEDIA_TYPE_2,
	@Text(text="Media with extended retention job(s)") MEDIA_WITH_EXTENDED_RETENTION_JOBS,
	@Text(text="Media with no extended retention job(s)") MEDIA_WITH_NO_EXTENDED_RETENTION_JOBS,
	@Text(text="MediaAgent Name") MEDIAAGENT_NAME_1,
	@Text(text="MediaAgent Name:") MEDIAAGENT_NAME_COLON,
	@Text(text="MediaAgents") MEDIAAGENTS_1,
	@Text(text="Library Server Host: ") Library_Server_Host,
	@Text(text="Medium") MEDIUM,
	@Text(text="Message") MESSAGE_1,
	@Text(text="Invalid Email Address")InvalidEmailAddress,
	@Text(text="Archive") MIGRATE_1,
	@Text(text="Mining Archive") MINING_ARCHIVE,
	@Text(text="Archive All Subclients") MIGRATE_ALL_SUBCLIENTS_1,
	@Text(text="Archive Options for All Subclients of {0}") MIGRATE_OPTIONS_2,
	@Text(text="Archiving") MIGRATION,
	@Text(text="Archiving History") MIGRATION_HISTORY,
	@Text(text="Archiving Rules") MIGRATION_RULES,
	@Text(text="PST Archiving") MIGRATION_RULES_PST,
	@Text(text="New PST Archiving Subclient") NEW_MIGRATION_RULES_PST,
	@Text(text="OnePass Rules") MIGRATION_RULES_TURBO,
	@Text(text="Minor") MINOR_1,
	@Text(text="minute(s)") MINUTE3S4,
	@Text(text="Model:") MODEL_1,
	@Text(text="Modified") MODIFIED,
	@Text(text="Modified Date") MODIFIEDTIME,
	@Text(text="Modify") MODIFY_1,
	@Text(text="Modify Alert") MODIFY_ALERT_1,
	@Text(text="Modify...") MODIFY_DOT_1,
	@Text(text="Monday") MONDAY_1,
	@Text(text="Mon") MON_1,
	@Text(text="Months") MONTH_1,
	@Text(text="Monthly") MONTHLY_1,
	@Text(text="Mount") MOUNT,
	@Text(text="Mount database after restore") MOUNT_DATABASE_1,
	@Text(text="Mount Path") MOUNT_PATH_1,
	@Text(text="Mount Path:") MOUNT_PATH_2,
	@Text(text="Mount Path Type") MOUNT_PATH_TYPE_1,
	@Text(text="Mount Point") MOUNT_POINT,
	@Text(text="FileSet") FILE_SET,
	@Text(text="FileSet Name") FILE_SETNAME,
	@Text(text="Deleted_Mount Point") DELETED_MOUNT_POINT,
	@Text(text="Mount EchoView Snapshot") MOUNT_SNAPSHOT_1,
	@Text(text="Move") MOVE_1,
	@Text(text="Move Media") MOVE_MEDIA_1,
	@Text(text="Move to Library") MOVE_TO_LIBRARY,
	@Text(text="Move Media to Library") MOVE_MEDIA_TO_LIBRARY,
	@Text(text="My Saved Reports") MY_SAVED_REPORTS_1,
	/**
	 * N_SLASH_A holds 'N/A' and NA holds 'NA'. They are different strings, so code that compares a
	 * displayed value against one will not match the other.
	 */
	@Text(text="N/A") N_SLASH_A,
	@Text(text="NA") NA,
	@Text(text="Name") NAME,
	@Text(text="Name:") NAME_1,
	@Text(text="Name conflicted with the other subclients.") NAME_CONFLICTED_1,
	@Text(text="Name/Pattern") NAME_PATTERN,
	@Text(text="File Name Pattern") FILE_NAME_PATTERN,
	@Text(text="Find files that match the following criteria:") FIND_FILES_NOTE,
	@Text(text="Search for guest files in one or more VMs") SEARCH_FOR_GUEST_FILES_FOR_VSA,
	@Text(text="NAS NDMP Backup Archives") NAS_NDMP_BACKUP_1,
	@Text(text="NAS") NAS,
	@Text(text="Native Data") NATIVE_DATA_1,
	@Text(text="Need More Info") NEED_MORE_INFO_1,
	@Text(text="Network") NETWORK,
	@Text(text="Network Path") NETWORK_PATH_1,
	@Text(text="New Archive Set") NEW_ARCHIVE_SET,
	@Text(text="Create New Backup Set") NEW_BACKUP_SET,
	BackupSize,
	@Text(text="Create Mining Archive Set") Create_Mining_Archive_Set, 
	@Text(text="Create Mining Backup Set") Create_Mining_Backup_Set,
	@Text(text="New Browse") NEW_BROWSE,
	@Text(text="New Browse...") NEW_BROWSE_1,
	@Text(text="File or File groups are added.") NEW_FILE_1,
	@Text(text="New 1-Touch Subclient") NEW_SR_SUBCLIENT,
	@Text(text="New Subclient") NEW_SUBCLIENT,
	@Text(text="New Mining Subclient") NEW_MINING_SUBCLIENT,
	@Text(text="New User") NEW_USER_1,
	@Text(text="New User Group") NEW_USER_GROUP_1,
	/**
	 * The leading \n lets this text be appended straight after another message so it starts on a
	 * new line.
	 */
	@Text(text="\nDo you want to proceed?") NEWLINE_DO_YOU_WANT_TO_PROCEED,
	/**
	 * Like NEWLINE_DO_YOU_WANT_TO_PROCEED above, this starts with \n, so appending it to a message
	 * puts the question on its own line: 'Low disk space.' + this gives two lines, the second
	 * ending with 'proceed anyway?'
	 */
	@Text(text="\nDo you want to proceed anyway?") NEWLINE_DO_YOU_WANT_TO_PROCEED_ANYWAY,
	@Text(text="Next") NEXT,
	@Text(text="Next Schedule Time") NEXT_SCHEDULE_TIME_1,
	@Text(text="No") NO,
	@Text(text="NO") NO_1,
	@Text(text="No Data to Restore") NO_DATA_TO_RESTORE_1,
	@Text(text="No leading and trailing spaces allowed in Backup Set Name.") NO_LEADING_1,
	@Text(text="No leading and trailing spaces allowed in Subclient name") NO_LEADING_2,
	@Text(text="All the account fields are not entered and must be entered before a job is run") ENTER_ALL_ACCOUNT_FIELDS_GMAIL_GDRIVE,
	@Text(text="No Loss Restore") NO_LOSS_RESTORE_1,
	@Text(text="No Match") NO_MATCH_1,
	@Text(text="No. of Objects") NO_OF_OBJECTS_1,
	/**
	 * The square brackets are part of the text, the same style as NOT_APPLICABLE_SQB_1, so the
	 * caller adds none of its own.
	 */
	@Text(text="[No Updates]") NO_PATCHES,
	@Text(text="No Recover") NO_RECOVER_1,
	@Text(text="None") NONE_1,
	@Text(text="<None>") NONE_LT_1,
	@Text(text="NORECOVER") NORECOVER_1,
	@Text(text="Not Applicable") NOT_APPLICABLE,
	@Text(text="Not Applicable") NOT_APPLICABLE_1,
	@Text(text="[Not Applicable]") NOT_APPLICABLE_SQB_1,
	@Text(text="Not Available") NOT_AVAILABLE_1,
	@Text(text="Not Selected") NOT_SELECTED_1,
	@Text(text="Note") NOTE,
	@Text(text="November") NOVEMBER_1,
	@Text(text="NTDS") NTDS,
	@Text(text="Number of Archive Log Backup Streams:") NUMBER_OF_ARCHIVE_STREAMS_1,
	@Text(text="Number of Backup Streams:") NUMBER_OF_BACKUP_STREAMS_1,
	@Text(text="Number of Media") NUMBER_OF_MEDIA_1,
	@Text(text="Number of Restore Stream") NUMBER_OF_RESTORE_STREAMS,
	@Text(text="Number of Retries") NUMBER_OF_RETRIES,
	@Text(text="Object")OBJECT,
	@Text(text="object(s)")OBJECTS_1,
	@Text(text="October") OCTOBER_1,
	@Text(text="Off") OFF_1,
	@Text(text="On") ON_1,
	@Text(text="Use Storage Policy Settings") ON_SP,
	@Text(text="Offline") OFFLINE_1,
	@Text(text="Offline Content Indexing") OFFLINE_CONTENT_INDEXING,
	@Text(text="Offline Reason:") OFFLINE_REASON_1,
	@Text(text="Offline Snap Copy") OFFLINE_SNAP_COPY,
	@Text(text="Open Files Failure Actions") OFH_FAILURE_ACTIONS,
	@Text(text="OK") OK,
	@Text(text = "Take me to Job Controller")TAKE_ME_TO_JOBCONTROLLER,
	@Text(text="Disable forever") Disableforever,
	@Text(text="Automatically Enable at the following time") AutomaticallyEnableatthefollowingtime,
	@Text(text="Selected Time must be greater the Current Time") EnableActivitywarningMessage,
  @Text(text="On Client") ON_CLIENT,
  @Text(text="On MediaAgent") ON_MEDIAAGENT,
  @Text(text="Generate Signature:") GenerateSignature,
  @Text(text="Please note that if Client Side Deduplication is enabled on the Primary copy of the associated Storage Policy, signature generation will occur on the Client, regardless of this setting.") DeduplicationNote_1,
  @Text(text="On Storage Policy") ON_STORAGEPOLICY,
  /**
   * The \n breaks the sentence after 'occur '. That leaves a trailing space at the end of the
   * first line, and the second line starts with 'on'.
   */
  @Text(text="On months with fewer days than specified, the job will occur \non the last day of the month.") ON_MONTHS_1,
  @Text(text="Online") ONLINE_1,
  @Text(text="Only include media retained by extended retention rules") ONLY_INCLUDE_MEDIA_1,
  @Text(text="Open") OPEN_1,
  @Text(text="Operation") OPERATION_1,
  @Text(text="Operation:") OPERATION_COLON_1,
  @Text(text="Operation Type:") OPERATION_TYPE_1,
  @Text(text="Blackout Window") OPERATION_WINDOW,
  @Text(text="Options") OPTIONS_1,
  @Text(text="Options:") OPTIONS_2,
  @Text(text="ORACLE USER:") ORACLE_USER_1,
  @Text(text="Output") OUTPUT,
  @Text(text="Outside storage location") OUTSIDE_STORAGE_LOCATION_1,
  @Text(text="Overwrite Protect Media Group") OVERWRITE_PROTECT_MEDIA_GROUP,
  @Text(text="Overwrite Protected") OVERWRITE_PROTECTED,
  @Text(text="Pair ID") PAIR_ID_1,
  @Text(text="Partial") PARTIAL,
  @Text(text="Partition") PARTITION,
  @Text(text="Partition:") PARTITION2,
  @Text(text="Password:") PASSWORD,
  /**
   * The four leading spaces are part of the text. They survive in components that keep leading
   * whitespace and indent this label relative to its neighbours, and trimming the text would drop
   * them.
   */
  @Text(text="    Credentials:") Credentials,
  @Text(text="New Password:") New_PASSWORD,
  @Text(text="Old Password:") OLD_PASSWORD,
  @Text(text="New User name:") New_USERNAME,
  @Text(text="Change User name") CHANGE_USER_ACCOUNT,
  @Text(text="Skip Password Check") SKIP_PASSWORD_CHECK,
  @Text(text="Password") PASSWORD2,
  @Text(text="Passwords do not match.") PASSWORDS_DO_NOT_MATCH_1,
  @Text(text="Update Information") PATCH_INFORMATION,
  @Text(text="Updates:") PATCHES,
  /**
   * This note and the next differ only in 'enable' versus 'disable', so the caller picks one by
   * the privacy state it is about to set.
   */
  @Text(text="(Enter your log on password to enable Privacy on the client.)") PrivacyEnabledPasswordNote,
  @Text(text="(Enter your log on password to disable Privacy on the client.)") PrivacyDisabledPasswordNote,
  @Text(text="Path") PATH_1,
  @Text(text="Paths") PATHS,
  @Text(text="Pattern") PATTERN_1,
  @Text(text="Pattern not found!") PATTERN_NOT_FOUND_1,
  @Text(text="Pause") PAUSE,
  @Text(text="PB") PB,
  @Text(text="Pending") PENDING,
  @Text(text="Pending Reason") PENDING_REASON,
  @Text(text="Percent complete:") PERCENT_COMPLETE_COLON_1,
  /**
   * This text uses %s and %d, not {n}. It is filled with String.format-style arguments, a string
   * and then an integer.
   */
  @Text(text="%s installed on client [%d]") PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D,
  @Text(text="Phase") PHASE_1,
  @Text(text="Physical Path") PHYSICAL_PATH_1,
  @Text(text="Pick for Content Indexing") PICK_FOR_CONTENT_INDEXING,
  @Text(text="Pick Verify Content by Barcode") PICK_VERIFY_CONTENT_BY_BAR_CODE,
  @Text(text="PIT") PIT_1,
  @Text(text="Please select storage policy.") PLAESE_SELECT_SP_1,
  @Text(text="Platform:") PLATFORM_COLON,
  @Text(text="Play") PLAY,
  @Text(text="Please associate a media type for this group and then try again.") PLEASE_ASSOCIATE_MEDIA_1,
  @Text(text="Please choose content for {0}") PLEASE_CHOOSE_CONTENT_1,
  @Text(text="Please choose the content for the subclient.") PLEASE_CHOOSE_CONTENT_2,
  @Text(text="Please choose the IASP Libraries for the subclient.") PLEASE_CHOOSE_CONTENT_3,
  @Text(text="Please choose the association for the subclient.") PLEASE_CHOOSE_ASSO_2,
  @Text(text="Please enter a valid path for Deduplication Database Directory") PLEASE_ENTER_A_VALID_PATH_FOR_SINGLE_INSTANCING_DATABASE_DIRECTORY,
  @Text(text="Please enter file/folder/pattern") PLEASE_ENTER_FILE_1,
  @Text(text="Please enter file/folder:") PLEASE_ENTER_FILE_FOLDER,
  @Text(text="Please enter file/folder/patterns with new line as a separator") PLEASE_ENTER_FILE_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR,
  @Text(text="Please enter files/folders") PLEASE_ENTER_FILES_1,
  @Text(text="Please enter the mount path.") PLEASE_ENTER_MOUNT_PATH_1,
  @Text(text="Please enter the PreScan process.") PLEASE_ENTER_PRESCAN_1,
  @Text(text="Please enter the following required information:") PLEASE_ENTER_REQUIRED_INFO_1,
  @Text(text="Please enter a name for the subclient.") PLEASE_ENTER_SUBCLIENT_1,
  @Text(text="Please enter the user name.") PLEASE_ENTER_USER_NAME_1,
  @Text(text="Please enter a valid name for the backup set.") PLEASE_ENTER_VALID_BACKUP_SET_1,
  @Text(text="Please enter a valid name for the instance.") PLEASE_ENTER_VALID_INSTANCE_1,
  @Text(text="Please enter a valid Storage Policy Name.") PLEASE_ENTER_VALID_SP_1,
  @Text(text="Please enter a valid Subclient name.") PLEASE_ENTER_VALID_SUBCLIENT,
  @Text(text="Please enter a valid name for the subclient.") PLEASE_ENTER_VALID_SUBCLIENT_1,
  @Text(text="Please select atleast one of mailbox types") PLEASE_SELECT_ATLEAST_ONE_MAILBOX_TYPE,
  @Text(text="Please give a valid value for selective copy precedence.") PLEASE_GIVE_VALID_SELECTIVE_COPY_1,
  @Text(text="Please give a valid value for copy precedence.") PLEASE_GIVE_VALID_SYNCHRONOUS_COPY_1,
  @Text(text="Please provide the starting path of the data you want to restore.") PLEASE_PROVIDE_STARTING_PATH_1,
  @Text(text="Please retype your password.") PLEASE_RETYPE_PASSWORD_1,
  @Text(text="Please select the Backup Host first.") PLEASE_SELECT_BACKUP_HOST_1,
  @Text(text="Please select backup type") PLEASE_SELECT_BACKUP_TYPE,
  @Text(text="Please select the Copy item") PLEASE_SELECT_COPY_ITEM_1,
  @Text(text="Please select a Destination Client")PLEASE_SELECT_DESTINATION_CLIENT_1,
  @Text(text="Please select a destination client.") PLEASE_SELECT_DESTINATION_CLIENT_2,
  @Text(text="Please select a MediaAgent")PLEASE_SELECT_Media_Agent,
  @Text(text="Please select Content.")PLEASE_SELECT_CONTENT,
  @Text(text="Please select an item from the list first") PLEASE_SELECT_ITEM_1,
  @Text(text="Please select a media type") PLEASE_SELECT_MEDIA_TYPE_1,
  @Text(text="Please select a report type") PLEASE_SELECT_REPORT_TYPE_1,
  @Text(text="Please select at least one Storage Policy Copy") PLEASE_SELECT_SP_COPY_1,
  @Text(text="Please select a storage policy for the subclient.") PLEASE_SELECT_SP_FOR_SUBCLIENT_1,
  @Text(text="Please select a Storage Policy.")PLEASE_SELECT_STORAGE_POLICY,
  @Text(text="Please select a valid time range.") PLEASE_SELECT_VALID_TIME_RANGE_1,
  @Text(text="Point-in-time") POINT_IN_TIME_1,
  /**
   * Two \n characters make this a three-line message. The range it describes is only text, and
   * nothing in this enum checks a chosen time against it.
   */
  @Text(text="Point-in-Time range for Database Restore is from the most recent Full backup\nto the end of the last log in the database.\nPlease enter a time within that range.") POINT_IN_TIME_RANGE_1,
  @Text(text="Policies") POLICIES_1,
  @Text(text="Policy:") POLICY_COLON_1,
  @Text(text="PostBackup process:") POSTBACKUP_PROCESS_1,
  @Text(text="Pre/Post Process") PRE_POST_PROCESS,
  @Text(text="PreBackup process:") PREBACKUP_PROCESS_1,
  @Text(text="List Media and Size") PREDICT_MEDIA,
  @Text(text="Preserve stubs until the media has been pruned") PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED, 
  @Text(text="Press Next to continue...") PRESS_NEXT_TO_CONTINUE,
  @Text(text="Prevent Copy") PREVENT_COPY,
  @Text(text="Previous") PREVIOUS_1,
  @Text(text="Online Content Indexing") PRIMARY_CONTENT_INDEXING,
  @Text(text="Print") PRINT,
  @Text(text="Priority") PRIORITY,
  @Text(text="Priority:") PRIORITY_COLON_1,
  @Text(text="Progress") PROGRESS_1,
  @Text(text="Properties") PROPERTIES,
  @Text(text="Property") PROPERTY_1,
  @Text(text="Protected Objects") PROTECTED_OBJECTS_1,
  @Text(text="ProxyHost") PROXYHOST_1,
  @Text(text="Delete Job") PRUNE_JOB_1,
  @Text(text="Mark Job Bad") MARK_JOB_BAD,
  @Text(text="Mark Job Good") MARK_JOB_GOOD,
  @Text(text="Prune stub only after") PRUNE_STUB_1,
  @Text(text="Quick Recovery Agent") QR_AGENT_1,
  @Text(text="Quick Recovery Agent Policy") QR_POLICY,
  @Text(text="Quick Recovery Agent Policy:") QR_POLICY_1,
  @Text(text="Quick Recovery Agent Recovery") QR_RECOVERY_1,
  @Text(text="Quick Recovery Agent Volume") QR_VOLUME_1,
  @Text(text="OSSV Agent Volume Creation") QR_VOLUME_CREATION,
  @Text(text="Quick Recovery Agent Volume Recovery") QR_VOLUME_RECOVERY_1,
  @Text(text="Quick Erase") QUICK_ERASE,
  @Text(text="Quick Inventory") QUICK_INVENTORY_1,
  @Text(text="List Media") QUICK_LIST_MEDIA,
  @Text(text="CHAR RAW DEVICE") RAW_DEVICE_FILE,
  @Text(text="Re-Copy") RE_COPY,
  @Text(text="Read Only") READ_ONLY_1,
  @Text(text="Ready") READY_1,
  @Text(text="Reason for job delay:") REASON_FOR_DELAY_1,
  @Text(text="Recall Media") RECALL_MEDIA,
  @Text(text="Received Error:") RECEIVED_ERROR_1,
  @Text(text="Received Time") RECEIVED_TIME,
  @Text(text="Re-Configure") RECONFIGURE,
  @Text(text="Recover") RECOVER,
  @Text(text="RECOVER") RECOVER_1,
  @Text(text="Recover All Selected") RECOVER_ALL_SELECTED_1,
  @Text(text="Recover All Selected...") RECOVER_ALL_SELECTED_DOTS_1,
  @Text(text="Recover AD Objects") RECOVER_AD_OBJECTS,
  @Text(text="Recover Databases...") RECOVER_DATABASE,
  @Text(text="Recover Only") RECOVER_ONLY,
  @Text(text="Recovery") RECOVERY_1,
  @Text(text="Recovery History") RECOVERY_HISTORY,
  @Text(text="Recovery Type:") RECOVERY_TYPE_1,
  @Text(text="Refresh") REFRESH,
  @Text(text="Refreshing") REFRESHING,
  @Text(text="Refresh All") REFRESH_ALL,
  @Text(text="Relative Path") RELATIVE_PATH_1,
  @Text(text="Remove") REMOVE,
  @Text(text="Rename") RENAME,
  
  @Text(text="Replication Set") REPLICATION_SET_1,
  @Text(text="Replication Set:") REPLICATION_SET_2,

  @Text(text="Live Sync") REPLICATION,
  @Text(text="Configuration") REPLICATION_CONFIG,
  @Text(text="Monitor") REPLICATION_MONITOR,
  @Text(text="Live Sync Monitor") LIVE_SYNC_MONITOR,

  @Text(text="Silo") SILO,
  
  @Text(text="Secondary Silo") SEC_SILO,

  @Text(text="DataPath Type") DATAPATHTYPE,

  @Text(text="Report") REPORT_1,

  @Text(text="Report Name") REPORT_NAME,

  @Text(text="Report Type:") REPORT_TYPE,

  @Text(text="Reset") RESET_1,

  @Text(text="Reset Library") RESET_LIBRARY,

  @Text(text="Browse and Restore") RESTORE,

  @Text(text="Restore") RESTORE_OPTION,

  @Text(text="Restore") RESTORE1,

  @Text(text="Restore ACLs") RESTORE_ACLS_1,

  @Text(text="Restore All Selected") RESTORE_ALL_SELECTED,
  
  @Text(text="Restore Messages") RESTORE_GRANNULAR_DATA,
  /**
   * Here the three dots follow a space, 'Messages ...', unlike ADD_DOT_1's 'Add...'. The same
   * spacing appears in RESTORE_OnPremise and RestoreGranularDots.
   */
  @Text(text="Recover Messages ...") RESTORE_GRANNULAR_DOTS,
  @Text(text="Restore to On-Premise ...") RESTORE_OnPremise,
  
  @Text(text="Restore All Versions") RESTORE_ALL_VERSIONS_1,

  @Text(text="Restore Archive Log") RESTORE_ARCHIVE_LOG_1,

  @Text(text="Restore by Jobs") RESTORE_BY_JOB,
  
  @Text(text="Restore to Disk") restore_to_disk,
  
  @Text(text="Office365 Migration User Mapping") office365_user_mapping,
  @Text(text="On Premise Migration User Mapping") onPremise_user_mapping,

  @Text(text="Restore Control File") RESTORE_CONTROL_FILE_1,

  @Text(text="Restore from copy precedence:") RESTORE_COPY_PRECEDENCE_1,

  @Text(text="Restore Current Selected") RESTORE_CURRENT_SELECTED,
  
  @Text(text="Select All Subsites") SELECT_SUBSITES,
  
  @Text(text="Restore Data") RESTORE_DATA_1,

  @Text(text="Restore Database") RESTORE_DATABASE_1,
  
  @Text(text="Restore Destination") RESTORE_DESTINATION,

  @Text(text="Restore Files/File Groups") RESTORE_FILES_1,

  @Text(text="Restore from Copy Precedence:") RESTORE_FROM_COPY_PRECEDENCE_1,

  @Text(text="Restore Logs") RESTORE_LOGS_1,

  @Text(text="Unconditionally overwrite only if target is a DataArchiver stub") RESTORE_ONLY_IF_STUB_EXIST,
  
  @Text(text="Please select one or more of the Archive Source Options") archive_warning_message,
  @Text(text="Custom field cannot be Empty") custom_warning_message,

  @Text(text="Restore Options") RESTORE_OPTIONS_1,

  @Text(text="Restore Options for All Selected Items") RESTORE_OPTIONS_2,

  @Text(text="Clone Options for All Selected Items") Clone_OPTIONS_2,

  @Text(text="Restore to Original Client") RESTORE_ORIGINAL_CLIENT_1,

  @Text(text="Restore Progress") RESTORE_PROGRESS,

  @Text(text="Restore Selected") RESTORE_SELECTED_1,

  @Text(text="Restore SP File") RESTORE_SP_FILE_1,

  @Text(text="Restore SQL Server") RESTORE_SQL_SERVER_1,

  @Text(text="Restore System Databases") RESTORE_SYSTEM_DATABASES_1,

  @Text(text="Restore Time:") RESTORE_TIME_1,

  @Text(text="Restore to Client:") RESTORE_TO_CLIENT,

  @Text(text="Restore to a Different Client") RESTORE_TO_DIFFERENT_CLIENT_1,

  @Text(text="Restore Trustees") RESTORE_TRUSTEES_1,

  @Text(text="Restore Type:") RESTORE_TYPE_COLON_1,

  @Text(text="Resume") RESUME_1,

  @Text(text="Resume Job") RESUME_JOB_1,

  @Text(text="Retain Until") RETAIN_UNTIL,
  @Text(text="Retain Data Until") RETAIN_DATA_UNTIL,

  @Text(text="Retained By") RETAINED_BY,

  @Text(text="Retain") RETAIN,

  @Text(text="Retention") RETENTION,

  @Text(text="Retired") RETIRED,

  @Text(text="Retrieve") RETRIEVE,

  @Text(text="Retrieve All Selected") RETRIEVE_ALL_SELECTED,

  @Text(text="Retrieve Current Selected") RETRIEVE_CURRENT_SELECTED,

  @Text(text="Retrieve Selected") RETRIEVE_SELECTED,

  @Text(text="Retry Count") RETRY_COUNT,

  @Text(text="Run") RUN_1,

  @Text(text="Run Immediately") RUN_IMMIDIATE,

  @Text(text="Add/Remove Software") Add_Remove_Software,

  @Text(text="Software Cache Configuration") Add_Remove_Software_Configuration,

  @Text(text="Download Software") Download_Software,
  
  @Text(text="Copy Software") CopySoftwareAndUpdates,
  
  @Text(text="Repair Software") Repair_Software,

  @Text(text="Install Software") Install_Software,

  @Text(text="Upgrade Software") Upgrade_Software,

  @Text(text="Update Software") Install_Update,

  @Text(text="Remove Updates") Remove_Update,

  @Text(text="Installed Software") View_Software,

  @Text(text="Uninstall Software") UnInstall_Software,

  @Text(text="Uninstall") UnInstall,

  @Text(text="No volumes found") No_volumes_found,
  
  @Text(text="Browse Information") Browse_Information,
  
  @Text(text="Running") RUNNING,
  
  @Text(text="Sample Every") SAMPLE_EVERY,

  @Text(text="Page Size") PAGE_SIZE,

  @Text(text="Limit search within these VMs") VM_Name_Pattern,

  @Text(text="Volume Name Pattern") Volume_Name_Pattern,
  
  /**
   * The displayed words are 'Case Insensitive Search', and the constant's name does not spell that
   * out. Go by this text when deciding which state a control bound to it represents.
   */
  @Text(text="Case Insensitive Search") Case_Sensitive,
  
  @Text(text="SAN Path Report...") SAN_PATH_REPORT,

  @Text(text="Saturday") SATURDAY_1,

  @Text(text="Sat") SAT_1,

  @Text(text="Save") SAVE,

  @Text(text="Save As") SAVE_AS,

  @Text(text="Save As Script") SAVE_AS_SCRIPT,

  @Text(text="Save Error") SAVE_ERROR_1,

  @Text(text="Saved Template") SAVED_TEMPLATE,

  @Text(text="Scan Hardware") SCAN_HARDWARE,

  @Text(text="Detect Devices") DETECT_DEVICES,
  
  @Text(text="Scanning for files to backup...") SCANNING_FOR_FILES,

  @Text(text="Schedule") SCHEDULE,

  @Text(text="Schedule Details") SCHEDULE_DETAILS_1,

  @Text(text="Schedule Wizard") SCHEDULE_WIZARD_1,

  @Text(text="Scratch Pool") SCRATCH_POOL_1,

  @Text(text="Scratch Pool:") SCRATCH_POOL_2,

  @Text(text="SCSI Address:") SCSI_ADDRESS_1,

  @Text(text="Serverless Data Manager") SDM_1,

  @Text(text="Search") SEARCH,

  @Text(text="Search") SEARCH_1,

  @Text(text="Schedule a Find Operation") SEARCH_AND_RETRIEVE,

  /**
   * {0} is wrapped in angle brackets, which show as typed because the text does not start with
   * <html>. 'mb1' gives 'Schedule a Find Operation: Message in mailbox <mb1>'.
   */
  @Text(text="Schedule a Find Operation: Message in mailbox <{0}>") SEARCH_AND_RETRIEVE_TITLE,

  @Text(text="Search Input") SEARCH_INPUT,
  
  @Text(text="Search within the backup set") SEARCH_WITHIN_BACKUPSET,  
  
  @Text(text="Searching for files to restore...") SEARCHING_FOR_FILES,

  @Text(text="second") SECOND_1,

  @Text(text="Seconds") SECONDS_1,

  @Text(text="Security") SECURITY,

  @Text(text="Select") SELECT_1,
  
  @Text(text="Select a Storage Policy") SELECT_A_STORAGE_POLICY,

  @Text(text="Select All") SELECT_ALL_1,

  @Text(text="Select Backup Type:") SELECT_BACKUP_TYPE_1,
  
  @Text(text="Select a Copy") SELECT_COPY_1,
  
  @Text(text="Select MediaAgent") SELECT_MEDIAAGENT,
  
  @Text(text="Select Source MediaAgent") SELECT_SOURCE_MEDIAAGENT,

  @Text(text="Select Content Indexing Engine on MediaAgent:") SELECT_SOURCE_CI_ON_MEDIAAGENT,
  
  @Text(text="Select Index Server:") SELECT_SOURCE_FLA_ON_MEDIAAGENT,

  @Text(text="Select Storage Policy Copy:") SELECT_SP_COPY,
  
  @Text(text="Select MediaAgent for Silo Restores") SELECT_MEDIAAGENT_For_Silo_Restores,
  
  @Text(text="Select Destination client for Silo Restores") SELECT_SILO_Destination_Client,

  @Text(text="Select Storage Policy") SELECT_STORAGE_POLICY_1,

  @Text(text="Select Vault Tracking Options") SELECT_VAULT_TRACKING_1,

  @Text(text="Emails") EMAILS_IDA,
  
  @Text(text="Files") FS_IDA,
  
  /**
   * The whole text is three full stops and nothing else, so it carries no word of its own for any
   * locale to change.
   */
  @Text(text="...") SELECTED,

  @Text(text="Selection") SELECTION_1,

  @Text(text="(Selective)") SELECTIVE_BRACKET_1,

  @Text(text="Selective Copy") SELECTIVE_COPY_1,

  @Text(text="Selective Copy Precedence:") SELECTIVE_COPY_PRECEDENCE_1,

  @Text(text="Send Logs") SEND_LOGS,
  
  @Text(text="Un-Age Jobs") UNAGE_JOBS,

  @Text(text="Un-Age operation successful on Media.") Unage_operation_successful_on_Media,
	  
  @Text(text="Un-Age operation successful.") Unage_operation_successful,

  /**
   * The trailing \n means a list appended after this text, such as job IDs, begins on the next
   * line. The HTML variant below gets the same effect with <br> and a {0} placeholder.
   */
  @Text(text="The following jobs could not be un-aged:\n") The_following_jobs_could_not_be_unaged,
  
  /**
   * The <html> wrapper makes Swing components render the <br>. {0} is inserted as HTML, so markup
   * in the argument is rendered too.
   */
  @Text(text="<html>The following jobs could not be un-aged because:<br> {0} </html>") The_following_jobs_could_not_be_unaged2,
  
  @Text(text="Sent request to server, waiting for response...") SENT_REQUEST_TO_SERVER_1,

  @Text(text="September") SEPTEMBER_1,

  @Text(text="Serial Number:") SERIAL_NUMBER_1,

  @Text(text="Server") SERVER_1,

  @Text(text="Server Name") SERVER_NAME,

  @Text(text="Server responded, downloading data...") SERVER_RESPONDED,

  @Text(text="Service Status:") SERVICE_STATUS_1,

  @Text(text="Set Container") SET_CONTAINER,

  @Text(text="Settings") SETTINGS,

  @Text(text="Share Name") SHARE_NAME,

  @Text(text="Share Name:") SHARE_NAME2,

  @Text(text="Shelf") SHELF_1,
  
  @Text(text="Show Percentage Size Change") SHOW_PERCENTAGE_SIZE_CHANGE,

  @Text(text="Show Search Bar") SHOW_SEARCH_BAR,
  
  @Text(text="Data Paths")SHOWDATAPATH,

  @Text(text="SID:") SID_1,

  /**
   * SINGLE_INSTANCING declares 'Deduplication', the same text as DE_DUPLICATION, and each keeps
   * its own cache.
   */
  @Text(text="Deduplication") SINGLE_INSTANCING,  

  @Text(text="Size") SIZE,
  
  @Text(text="Disk Size") DISK_SIZE,
  
  @Text(text="Size (bytes)") SIZE2,
  
  @Text(text="Disk Free Space") DISK_FREE_SPACE,
  
  @Text(text="Size of Application") SIZE_OF_APPLICATION,
  
  @Text(text="Size of Application:") SIZE_OF_APPLICATION_COLON,

  @Text(text="Size of Partition Database Transferred/Total size:") SIZE_OF_PARTITION_DATABASE_COLON,

  @Text(text="Size of Backup") SIZE_OF_BACKUP,

  @Text(text="Skipped") SKIPPED,

  @Text(text="Failure") FAILURE,

  @Text(text="SMTP Address") SMTP_ADDRESS_1,
  
  @Text(text="OneDrive quota enabled")OneDriveEnabledUser,

  @Text(text="Snapshot") SNAPSHOT_1,

  @Text(text="Snapshot") SNAPSHOT_2,

  @Text(text="Snapshot Id") SNAPSHOT_ID,

  @Text(text="Snap") SNAP,

  @Text(text="Software Compression") SOFTWARE_COMPRESSION_1,
  
  /**
   * The range 1-4 and the default of 2 are words in the note only. Nothing in this enum enforces
   * them, so if the accepted range changes, this text has to be edited separately to match.
   */
  @Text(text="Improvement in performance is resource dependent.\nSpecify the number of Network Agents the client will use to transfer data.\nFor Windows and UNIX , the range is 1-4 with default value of 2.") SoftwareCompressionPanel_Note,

  @Text(text="Source") SOURCE_1,
  
  @Text(text="Source Client") SOURCE_CLIENT_1,
  
  @Text(text="Source Client:") SOURCE_CLIENT_2,

  @Text(text="Source Location") SOURCE_LOCATION,

  @Text(text="Source Locations") SOURCE_LOCATIONS,

  @Text(text="Source Path") SOURCE_PATH_1,

  @Text(text="Source Path:") SOURCE_PATH_2,

  @Text(text="Source Paths") SOURCE_PATHS_1,

  @Text(text="Source Volume") SOURCE_VOLUME_1,

  @Text(text="Specified Time") SPECIFIED_TIME_1,

  @Text(text="Specify the number of restore streams:") SPECIFY_NUM_RESTORE_STREAMS_1,

  @Text(text="SQL Agent Configuration") SQL_IDA_CONFIGURATION,

  @Text(text="SQL Restore") SQL_RESTORE_1,

  @Text(text="1-Touch Recovery") SR_RESTORE,

  @Text(text="Standard") STANDARD_1,

  @Text(text="STANDBY") STANDBY_1,

  @Text(text="Start") START_1,

  @Text(text="Start:") START_2,

  @Text(text="Start Job In Suspended State:") START_JOB_IN_SUSPENDED_STATE_1,

  @Text(text="Start new media") START_NEW_MEDIA_1,

  @Text(text="Start Time") START_TIME,

  @Text(text="Start Time:") START_TIME_1,

  @Text(text="Start time:") START_TIME_COLON,

  @Text(text="Started Time:") STARTED_TIME_1,

  @Text(text="Startup") STARTUP_1,

  @Text(text="State") STATE_1,

  @Text(text="State:") STATE_2,

  @Text(text="Status") STATUS,

  @Text(text="Status:") STATUS2,

  /**
   * Two arguments, the SID and then the status. STATUS_OF_SID_2 on the next declaration differs
   * only in spacing inside the parentheses: ('DB1', 'Open') gives 'Status of SID (DB1): Open' here
   * and 'Status of SID( DB1 ): Open' there.
   */
  @Text(text="Status of SID ({0}): {1}") STATUS_OF_SID_1,

  @Text(text="Status of SID( {0} ): {1}") STATUS_OF_SID_2,

  @Text(text="Step Restore") STEP_RESTORE_1,

  @Text(text="Stop") STOP,

  @Text(text="Stop At Mark") STOP_AT_MARK_1,

  @Text(text="Stop Before Mark") STOP_BEFORE_MARK_1,
  
  @Text(text="Storage Device") STORAGE_DEVICE,

  @Text(text="Storage Policies") STORAGE_POLICIES_1,

  @Text(text="Storage Policies:") STORAGE_POLICIES_2,

  @Text(text="Storage Policy") STORAGE_POLICY,

  @Text(text="Storage Policy:") STORAGE_POLICY2,

  @Text(text="Storage Policy (Optional):") STORAGE_POLICY_OPTIONAL,
    
  @Text(text="Schedule Name:") Schedule_Name,
  
  @Text(text="Schedule Policy:") Schedule_Policy,
  
  @Text(text="Index Server:") INDEX_SERVER,

  @Text(text="Storage Policy Copies:") STORAGE_POLICY_COPIES,

  @Text(text="Storage Policy Copies:\t") STORAGE_POLICY_COPIES1,

  @Text(text="Storage Policy (data)") STORAGE_POLICY_DATA_1,

  @Text(text="Storage Policy (index)") STORAGE_POLICY_INDEX_1,

  @Text(text="Storage Policy Name:") STORAGE_POLICY_NAME_COLON,

  @Text(text="Storage Policy Name") STORAGE_POLICY_NAME,

  @Text(text="Global Deduplication Policy Name:") GLOBAL_POLICY_NAME_COLON,

  @Text(text="Storage Pool Name:") STORAGE_POOL_NAME_COLON,

  @Text(text="Stream") STREAM,

  @Text(text="Stub Recall") STUB_RECALL_1,

  @Text(text="Stub Retention Time:") STUB_RETENTION_TIME_1,

  @Text(text="Stub Rule") STUB_RULE_1,

  @Text(text="Subclient") SUBCLIENT,

  @Text(text="Subclient policy") SUBCLIENT_POLICY,

  @Text(text="Subclient policy:") SUBCLIENT_POLICY_1,

  @Text(text="Subclient:") SUBCLIENT2,

  @Text(text="Subclient")	SUBCLIENT_1,
  
  @Text(text="subclient content?") SUBCLIENT_CONTENT_1,

  @Text(text="Subclient list:")	SUBCLIENT_LIST_1,

  @Text(text="Subclient Name") SUBCLIENT_NAME,

  @Text(text = "Resource Pools") Resource_Pools,

  @Text(text = "Virtual App") VApp,

  @Text(text="Subclient Name:") SUBCLIENT_NAME2,

  @Text(text="Subclients") SUBCLIENTS,

  @Text(text="Subclient Name:") SUBCLIENT_NAME_COLON,

  @Text(text="Subclient Name:") SUBCLIENT_NAME_COLON_1,

  @Text(text="Subclient Properties of {0}") SUBCLIENT_PROPERTIES_1,

  /**
   * The message only states that the sleep time cannot be zero. Nothing in this enum checks the
   * minutes or seconds.
   */
  @Text(text="Sleep Time (Min and Sec) cannot be Zero") Sleep_Time_Min_Sec,

  @Text(text="Mining Subclient Properties of {0}")	MINING_SUBCLIENT_PROPERTIES_1,

  @Text(text="Subject") SUBJECT_1,
  
  @Text(text="Topic") Topic,

  @Text(text="Success") SUCCESS_1,
  
  @Text(text="Successful") SUCCESSFUL_2,
  
  @Text(text="Summary") SUMMARY,
  
  @Text(text="Getting Started") GET_STARTED,
  
  @Text(text="How To Buy") HOW_TO_BUY,
  
  @Text(text="Extended Summary") EX_SUMMARY,
  
  @Text(text="SUMMARY NOT SET") SUMMARY_NOT_SET,
  
  @Text(text="Sunday") SUNDAY_1,
  
  @Text(text="Sun") SUN_1,
  
  @Text(text="Suspend") SUSPEND_1,

  @Text(text="Suspend Job") SUSPEND_JOB_1,

  @Text(text="Suspended") SUSPENDED_1,

  @Text(text="(Synchronous)") SYNCHRONOUS_BRACKET_1,

  @Text(text="Copy Precedence:") SYNCHRONOUS_COPY_PRECEDENCE_1,

  @Text(text="Synthetic Full") SYNTHETIC_FULL,
  
  @Text(text="Source Database")SOURCE_DATABASE,

  @Text(text="Table") TABLE_1,

  @Text(text="Tags") TAGS,

  /**
   * TAPE_ERASE declares 'Erase Spare Media', the same text as ERASE_MEDIA_1 earlier, so the two
   * labels read alike while being looked up separately.
   */
  @Text(text="Erase Spare Media") TAPE_ERASE,

  @Text(text="Tape Rotation") TAPE_ROTATION,

  @Text(text="Task") TASK_1,

  @Text(text="Task Details") TASK_DETAILS,

  @Text(text="Task Name") TASK_NAME,

  @Text(text="Tasks") TASKS,
  
  Search_Schedule,

  @Text(text="TB") TB,

  @Text(text="The export location cannot contain an apostrophe.") THE_EXPORT_LOCATION_1,
  
  @Text(text="The From Time must be earlier than the To Time.") THE_FROM_TIME_MUST_BE_EARLIER_THAN_THE_TO_TIME,

  @Text(text="The Start Time must be earlier than the End Time.") THE_START_TIME_MUST_BE_EARLIER_THAN_THE_END_TIME,
  
  /**
   * One argument, the client. It has the same 'Client: {0} (' opening as the DATA_FOR texts but
   * fixed words inside the parentheses: 'c1' gives 'Client: c1 ( Latest Data )'.
   */
  @Text(text="Client: {0} ( Latest Data )") THE_LATEST_DATA_1,

  @Text(text="The password entries did not match, please enter password again.") THE_PASSWORD_ENTRIES_1,

  @Text(text="There are no items to show in this view.") THERE_ARE_NO_ITEMS_1,

  @Text(text="third") THIRD_1,

  /**
   * The trailing \n ends the line, so a question appended next, such as
   * NEWLINE_DO_YOU_WANT_TO_PROCEED, would add a second line break and leave an empty line between
   * them.
   */
  @Text(text="This may interfere with currently running backups/restores.\n") THIS_MAY_INTERFERE_1,

  /**
   * Two arguments: {0} goes inside the square brackets and {1} between the escaped double quotes.
   * ('Sub1', 'delete') gives a first line ending '[ Sub1 ].' and a second line reading: To confirm
   * this action, type "delete" below.
   */
  @Text(text="This operation will permanently remove the data in [ {0} ].\nTo confirm this action, type \"{1}\" below.") THIS_OPERATION_1,

  /**
   * Only {1} appears here. The value to show must be passed as the second argument; the first
   * argument is not used.
   */
  @Text(text="This operation will stop the backup of data in this subclient.\nTo confirm this action, type \"{1}\" below.") THIS_OPERATION_2,

  @Text(text="Throughput Unit:") THROUGHPUT_UNIT_1,

  @Text(text="Thursday") THURSDAY_1,

  @Text(text="Thu") THU_1,

  @Text(text="Tile Horizontally") TILE_HORIZONTALLY_1,

  @Text(text="Tile Vertically") TILE_VERTICALLY_1,

  @Text(text="Time Selection Out of Range") TIME_SELECTION_1,

  @Text(text="Time Zone:") TIME_ZONE_COLON_1,
  
  @Text(text="Time Range") TIMERANGE,

  @Text(text="TNS_ADMIN folder:") TNS_ADMIN_NOT_REQUIRED_1,
  
  @Text(text="Folder Path:") FolderPath,

  @Text(text="To") TO_1,

  @Text(text="To:") TO_2,

  @Text(text="To Point In Time") TO_POINT_IN_TIME_1,

  @Text(text="Total Job Size") TOTAL_JOB_SIZE,

  @Text(text="Total records found:") TOTAL_RECORDS_FOUND,

  @Text(text="Track Transit") TRACK_TRANSIT_1,

  @Text(text="Tracking Policies") TRACKING_POLICIES,

  @Text(text="Tracking Policy") TRACKING_POLICY_1,

  @Text(text="Transaction Log") TRANSACTION_LOG,

  @Text(text="Trans. Log No Truncation.") TRANSACTION_LOG_NO_TRUNCATION,

  @Text(text="Transaction Marks") TRANSACTION_MARKS_1,

  @Text(text="Transfer Time") TRANSFER_TIME_1,

  @Text(text="Transit") TRANSIT_1,

  @Text(text="Tuesday") TUESDAY_1,

  @Text(text="Tue") TUE_1,
  
  @Text(text="Type") TYPE,
  
  @Text(text="Provisioned Size") PROVISIONEDSIZE,
     
  @Text(text="Type") TYPE_1,

  @Text(text="Type:") TYPE_COLON_1,
  
  @Text(text="Target Database") TARGET_DATABASE,
  
  @Text(text="Target Database Name value cannot be blank.") TARGET_DATABASEMESSAGE,
  
  @Text(text="Unassigned") UNASSIGNED_1,
  
  @Text(text="Assign") ASSIGN,
  
  @Text(text="Unavailable") UNAVAILABLE,

  @Text(text="Unconditional Overwrite") UNCONDITIONAL_OVERWRITE_1,
  
  @Text(text="Unconditionally overwrite existing databases or files") UNCONDITIONALLY_OVERWRITE_1,
  
  @Text(text="Disable Replication") DISABLE_REPLICATION,

  @Text(text="Undo File Path:") UNDO_FILE_PATH_1,

  @Text(text="Undo Path:") UNDO_PATH_1,

  @Text(text="Unique ID") UNIQUE_ID_1,

  @Text(text="Unique ID:") UNIQUE_ID_2,

  @Text(text="Unknown") UNKNOWN_1,

  /**
   * One argument inside square brackets after a lower-case 'unknown': 'x7' gives 'unknown [x7]'.
   * UNKNOWN_1 and UNKNOWN_3 carry no placeholder.
   */
  @Text(text="unknown [{0}]") UNKNOWN_2,

  @Text(text="UNKNOWN") UNKNOWN_3,

  @Text(text="Up") UP,

  @Text(text="update") UPDATE_1,

  @Text(text="Remote Software Cache") UPDATE_CACHES,
  
  @Text(text="Update Feature Release Information") UPDATE_SERVICE_PACK_INFORMATION,

  @Text(text="Client Status") UPDATE_STATUS,

  @Text(text="Update Status") CLIENT_UPDATE_STATUS,
  
  @Text(text="Updates") UPDATES,

  @Text(text="Use Direct Access Restore") USE_DIRECT_ACCESS_RESTORE,

  @Text(text="Use Local System Account") USE_LOCAL_FILE_SYSTEM_ACCOUNT_1,
  
  @Text(text="Use Root") Use_Root,
  
  @Text(text="Root") Root,

  @Text(text="Use MediaAgent") USE_MEDIA_AGENT,
  
  @Text(text="Use Network Share") USE_NETWORK_SHARE_1,

  @Text(text="Use VSS") USE_VSS_1,

  @Text(text="Protect open files using VSS snapshot") USE_VSS_2,
  
  @Text(text="DDB Subclient") DDB_Subclient,
  
  @Text(text="Reference Copy Subclient") Reference_Subclient,
  
  @Text(text="PST Archiving") Reference_PST_Subclient,
  @Text(text="PST Archiving Enabled") Reference_PST_Subclient_enabled,
  @Text(text="PST Archiving Disabled") Reference_PST_Subclient_disabled,
  
  @Text(text="Reference Copy Contents") Reference_Cp_contents,

  /**
   * The annotation and the constant name are on separate lines but form one declaration.
   */
  @Text(text = "Automatically create mining subclients when new subclients are created")
  AUTOMATICALLY_CREATE_MINIG_SUBCLIENTS, 
  
  @Text(text="User") USER_1,

  @Text(text="User Account:") USER_ACCOUNT_1,

  @Text(text="User Account") USER_ACCOUNT_2,

  @Text(text="User Capability") USER_CAPABILITY_1,

  @Text(text="User:") USER_COLON_1,

  @Text(text="User Group") USER_GROUP,

  @Text(text="User Groups") USER_GROUPS,

  @Text(text="User Name:") USER_NAME,
  
  @Text(text="Credential name:") CredentialName,
  
  @Text(text="Credential name cannot be blank.") CredentialNameValidationMessage,
  
  @Text(text="Modify credential") ModifyUserCredential,
  
  @Text(text="Add credential") CreateUserCredential,
  
  @Text(text="Account type:") AccountType,
  
  @Text(text="Owner cannot be blank.") OwnerValidationMessage,
  
  @Text(text="Manage user credentials") ManageUserCredentials,
  
  @Text(text="Are you sure you want to delete the selected user credential ({0})?") DeleteUserCredentialsMessage,
  
  @Text(text="Use saved credential") UserSavedCredential,
  
  @Text(text="User credential cannot be blank.") UserCredentialValidationMessage,
  
  @Text(text="Account Type cannot be blank.") AccountTypeValidationMessage,
  
  @Text(text="Create New") CreateNew,
  
  @Text(text="User Name or Email:") UserName_Email,
  

  @Text(text="User Name") USER_NAME_1,

  @Text(text="User Name*") USER_NAME_Star, 

  @Text(text="Users") USERS_1,

  @Text(text="Validate") VALIDATE,

  @Text(text="Validation failed. Error returned [{0}]") VALIDATION_FAILED_1,

  @Text(text="Value") VALUE_1,

  @Text(text="Vault Tracking") VAULT_TRACKING_1,

  @Text(text="Vault Tracking Report") VAULT_TRACKING_REPORT,
  
  @Text(text="Vault Tracking") VAULTTRACKING,

  @Text(text="Verify Media") VERIFY_MEDIA_1,

  @Text(text="Verify Password:") VERIFY_PASSWORD_1,

  @Help(helpId="english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientPropertyDialog(Version)")
  @Text(text = "Version")
  VERSION,

  @Text(text="Version:") VERSION2,

  @Text(text = "Version updated successfully") VERSION_UPDATED,

  @Text(text="Server Config") CI_Server_Config,

  @Text(text="JVM Settings") Jvm_Config,

  @Text(text="Health") Solr_Health,

  Author,

  @Text(text="View") VIEW_1,

  @Text(text="Choose destination volume for selected source volume :") Select_Each_Volume_And_Choose_dest,

  @Text(text="View All Versions") VIEW_ALL_VERSIONS,

  @Text(text="Archive History") VIEW_ARCHIVE_HISTORY_1,

  @Text(text="Backup History") VIEW_BACKUP_HISTORY,

  @Text(text="View Contents") VIEW_CONTENTS,

  @Text(text="View Events") VIEW_EVENTS,

  @Text(text="View From:") VIEW_FROM_1,
  
  @Text(text="View Job Details") VIEW_JOB_DETAILS_1,
  
  @Text(text="Job History") VIEW_JOB_HISTORY_1,

  @Text(text="View Job History") VIEW_JOB_HISTORY_2,
  
  @Text(text="View Jobs") VIEW_JOBS_1,
  
  @Text(text="View Log") VIEW_LOG_1,

  @Text(text="View Logs") VIEW_LOGS_1,

  @Text(text="View Media") VIEW_MEDIA,
  
  @Text(text="View Archived History") VIEW_MIGRATION_HISTORY_1,

  @Text(text="View Recovery History") VIEW_RECOVERY_HISTORY_1,
  
  @Text(text="Restore History") VIEW_RESTORE_HISTORY,

  @Text(text="View RMAN Log") VIEW_RMAN_LOG,

  @Text(text="Schedules") VIEW_SCHEDULES,

  @Text(text="View Through:") VIEW_THROUGH_1,
  
  @Text(text="View To:") VIEW_TO_1,

  @Text(text="Virtual Server") VIRTUAL_SERVER_1,

  @Text(text="Volume") VOLUME_1,

  @Text(text="Volume:") VOLUME_2,

  @Text(text="Volume Explorer") VOLUME_EXPLORER_1,

  @Text(text="Volumes:") VOLUMES_COLON_1,
  
  @Text(text="Waiting") WAITING_1,

  @Text(text="Warning") WARNING,

  @Text(text="Set") Set,

  @Text(text="Not Set") Not_Set,

  @Text(text="Web Application") WEB_APPLICATION,
  
  @Text(text="Wednesday") WEDNESDAY_1,

  @Text(text="Wed") WED_1,

  @Text(text="Weeks") WEEK_1,

  @Text(text="Weekday") WEEKDAY_1,

  @Text(text="Weekend Day") WEEKEND_DAY_1,

  @Text(text="Weekly") WEEKLY_1,

  @Text(text="What is the destination client?") WHAT_IS_DESTINATION_CLIENT_1,

  @Text(text="What operation do you want to perform?") WHAT_OPERATION_1,

  @Text(text="What subclient contains the data for this job?") WHAT_SUBCLIENT_1,

  @Text(text="What type of backup?") WHAT_TYPE_OF_BACKUP_1,

  @Text(text="Windows") WINDOWS_1,
  
  @Text(text="Would you confirm your configuration?") WOULD_YOU_CONFIRM_1,

  @Text(text="Yes") YES,

  @Text(text="YES") YES_1,
  
  @Text(text="You have chosen to restore the contents of the entire Backup Set.\nAre you sure you want to do this?") YOU_HAVE_CHOSEN_WARNING,

  @Text(text="You need to enter valid map file path.") YOU_NEED_TO_ENTER_VALID_MAP_FILE_PATH,
  
  @Text(text="You need to select storage policy") YOU_NEED_TO_SELECT_1,
  
  @Text(text="You need to select the container.") YOU_NEED_TO_SELECT_2,
  
  @Text(text="Zoom In") ZOOM_IN_1,

  @Text(text="Zoom Out") ZOOM_OUT_1,
  /**
   * DEFAULT holds 'default' in lower case, the same text as DEFAULT_2, while DEFAULT_1 and
   * DEFAULT_3 hold 'Default'. Four constants thus share two spellings, each cached separately.
   */
  @Text(text="default")DEFAULT,
  
  @Text(text="System State") SYSTEM_STATE_1,
  
  /**
   * The text starts with a hyphen and no space, so it reads as a suffix: 'client1' + '-Add-In'
   * gives 'client1-Add-In'.
   */
  @Text(text="-Add-In") ADDIN_PREFIX,
  
  @Text(text="Register") REGISTER,
  
  @Text(text="Groups") GROUPS,

  @Text(text="Recover By Jobs") RECOVER_BY_JOBS,

  @Text(text="Unmounted")UN_MOUNTED,

  @Text(text="Mounting")MOUNTING,

  @Text(text="Mounted")MOUNTED,

  @Text(text="Cached")CACHED,
  
  @Text(text="Expired")EXPIRED,
  
  @Text(text="Unmounting")UN_MOUNTING,
  
  @Text(text ="Find & Replace")FIND_REPLACE,
  
  /**
   * The \" escapes put literal double quotes around both inserted values.
   */
  @Text(text ="Are you sure you want to replace \"{0}\" with \"{1}\" in All Tablespaces?")REPLACE_QUESTION,
  
  /**
   * Three arguments, each wrapped in escaped double quotes like the question above: ('a', 'b',
   * 'T1') gives: Replacing "a" with "b" in tablespace "T1".
   */
  @Text(text ="Replacing \"{0}\" with \"{1}\" in tablespace \"{2}\"")REPLACE_WARNING,
  
  MyReports,
  
  OtherReports,
  
  ScheduleName,
  
  @Text(text="Save A Report") saveReport,
  
  @Text(text="Preparation") Preparation,
  
  @Text(text="Report Only") REPORT_ONLY,
  
  @Text(text="Prune and Report") PRUNE_REPORT,
  
  @Text(text="Collect Data From Media") Collect_Data_From_Media,
  
  @Text(text="View Results And Reconcile") View_Results_And_Reconcile,
  
  @Text(text="Already Up to Date") ALREADY_UP_TO_DATE,
  
  @Text(text="Restore Index")  Restore_Index,
  
  @Text(text="Skip Index Restore")  Skip_Index_Restore,
  
  @Text(text="CommCell Migration")  CCM_Migration,
  
  @Text(text="Export")  CCM_Capture,
  
  @Text(text="Import")  CCM_Merge,
  
  @Text(text="Import From Folder")  CCM_Import_From_Folder,
  
  @Text(text="Import From POD Cell")  CCM_Import_From_Commcell,
  
  /**
   * The parenthetical note is part of the label text itself, so it appears wherever this
   * constant's text is shown.
   */
  @Text(text="Share Commcell(Do Not Use It)")  Share_Commcell,
  
  @Text(text="CommCell Registration")  Monitor_Commcell,
  
  @Text(text="Save Configuration To File")  Save_Configuration_File,
  
  @Text(text="Export To Folder")  CCM_Export_To_Folder,
	  
  @Text(text="You need to select at least one option")  external_Data_Processor_selection,
  
  @Text(text="CommCell")  Commcell,
  
  @Text(text="Calendars")  Calendars,
  
  @Text(text="Pick for Refresh")  PICK_MEDIA_REFRESH, 
  
  @Text(text="Unpick and Prevent for Refresh")  UNPICK_MEDIA_REFRESH,
    
  @Text(text="Display jobs based on the storage policy time zone setting")  CHOOSE_SP_TIMEZONE,
  
  @Text(text="CommCell Export")  Commcell_Export,
  
  @Text(text="CommCell Import")  Commcell_Import,

  @Text(text="Do not export MediaAgents")  Do_not_export_Media_Agents,

  @Text(text="Export entities from")  Export_entities_from,
  
  @Text(text="SQL Server Details")  Export_SQL_Login,
  
  @Text(text="Export to CommCell version")  Export_to_CommCell_version,
  
  /**
   * These four texts are digits, not numbers. Compared as strings they sort by character, so '11'
   * comes before '9.0' because '1' is less than '9'. A caller ordering them must parse them first,
   * and '9.0' and '8.0' carry a fraction while '11' and '10' do not.
   */
  @Text(text="11")  COMMCELL_VERSION_STRING_11DOT0,
  
  @Text(text="10")  COMMCELL_VERSION_STRING_10DOT0,
  
  @Text(text="9.0")  COMMCELL_VERSION_STRING_9DOT0,
  
  @Text(text="8.0")  COMMCELL_VERSION_STRING_8DOT0,
  
  @Text(text="Commserv")  CCM_Commserv,
  
  @Text(text="Automatically Select Complete Cluster")  Autopick_Complete_Cluster,
  
  @Text(text="Failed to Connect to SQL-Server. Please check SQL-Server credentials and connectivity")  Failed_To_Connect_To_Sql_Server,
  
  @Text(text="SQL-Server login details are empty")  Other_SQL_Server_Instance_Connection_Deatils_are_Empty,
  
  @Text(text="You need to enter a valid folder")  Invalid_Shared_Path,
  
  @Text(text="You need to enter a valid staging path")  Invalid_Restore_Path,
  
  @Text(text="Please specify host details to copy dumps")  Please_select_host_details_to_copy_dumps,
  
  @Text(text="Please provide user login credentials")  Please_provide_user_login_credentials,
  
  /**
   * The html wrapper with two <br> tags gives three lines in a component that renders HTML. The
   * text has no placeholder, so no path or name is inserted.
   */
  @Text(text="<html>You have chosen to use shared path in remote SQL server where CommServe Database instance resides.<br>But job may fail as valid user login credentials for the network path are not provided.<br>Are you sure you want to continue?</html>")  No_Credentials_Warning,
  
  @Text(text="Write files to CommServe:")  Write_Files_To_Another_Commserve,
  
  @Text(text="Host Details") Host_Details,
  
  @Text(text="Catalog") CATALOG,
  
  @Text(text="ReCatalog") RECATALOG,
  
  @Text(text="Recatalog/Merge") Recatalog_Merge,
  
  @Text(text="Maximum Number Of Drives") Maximum_Number_Of_Drives, 
  
  @Text(text="Drive Pool") Catalog_Drive_Pool, 
  
  @Text(text="Complete") Catalog_Stat_Complete, 
  
  @Text(text="Partial") Catalog_Stat_Partial, 
  
  @Text(text="Catalog Status") Catalog_Status, 
  
  @Text(text="Not named") Catalog_Not_Named, 
  
  @Text(text="Storage Policy Copy") Storage_Policy_Copy, 
  
  @Text(text="Cataloged") Cataloged_Status,
  
  @Text(text="To be cataloged") To_Be_Cataloged_Status,
  
  @Text(text="Mark all selected media to be cataloged") Mark_All_Selected_Media_To_Be_Cataloged,
  
  @Text(text="Catalog the selected media immediately") Catalog_The_Selected_Media_Immediately,
  
  @Text(text="Recatalog already cataloged media") Recatalog_Already_Cataloged_Media, 
  
  @Text(text="Catalog Options") Catalog_Options,
  
  @Text(text="Catalog Type") Catalog_Type,
  
  @Text(text="Catalog only") Catalog_Only,
  
  @Text(text="Catalog and merge") Catalog_And_Merge,
  
  @Text(text="Merge only") Merge_Only,
  
  @Text(text="Recatalog and merge") Recatlog_And_Merge,
  
  @Text(text="Mark For Catalog")	Mark_For_Catalog,
  
  @Text(text="From")	Catalog_File_From,
  
  @Text(text="Set file marker")	Catalog_File_Set_Marker,
  
  @Text(text="To")	Catalog_File_To,
  
  @Text(text="Start Of Tape")	Catalog_Tape_Mark_From_Start,
  
  @Text(text="File Marker")	Catalog_File_Marker,
  
  @Text(text="End Of Tape")	Catalog_Tape_Mark_To_End,
  
  @Text(text="Please select target version")	Please_Select_Target_Version,
  
  /**
   * The message only reports that the start marker is greater than the end marker. Nothing in this
   * enum compares the two markers.
   */
  @Text(text="Start file marker is greater than end file marker")	Start_File_Marker_Is_Greater_Than_End_File_Marker,
  
  @Text(text="Catalog Media")	Catalog_Media,
  
  @Text(text="Associate Clients")	Associate_Clients,
  
  @Text(text="Add Agents")	Associate_Agents,
  
  @Text(text="Agents")	Agents,
  
  @Text(text="Index Cache Server")	CATALOG_SERVER,
  
  @Text(text="Max No. of Parallel Data Transfer")	MAX_NUMBER_PARALLEL_DATA_TRANSFER,
  
  @Text(text="Prevented")	Prevented,
  
  @Text(text="CommNet")	CommNet,
  
  @Text(text="Invalid response received.")	Invalid_response_received,
  
  @Text(text="Error Occurred")	Error_Occured,
  
  @Text(text="Copy Software From Location") GetUpdatesLocation,
  
  SelectedFilters,
  
  ViewDatabase,
  
  SnapProxyPanel,
  
  @Text(text="If the backup file was encrypted, the password used during the backup is required") AnanlsisServerPasswordDescription,
  
  @Text(text="Run Data Management") RUN_DATA_MANAGEMENT,
  
  @Text(text="Run Data Management of All Subclients") RUN_DATA_MANAGEMENT_ALL_SUBCLIENTS,
  
  @Text(text="Run Data Management of Default Backup Set") RUN_DATA_MANAGEMENT_DEFAULT_BACKUPSET,
  
  @Text(text="Reports") REPORTS,
  
  @Text(text="Backupset") Backupset,
  
  /**
   * The plus signs are literal, so the whole text is '+BROWSE+' in upper case.
   */
  @Text(text="+BROWSE+") Browseable,
  
  @Text(text="ID") Id,
  
  @Text(text="OS Path") OS_PAth,
  
  @Text(text="Ctrl Files") CTRL_FILES,
  
  @Text(text="Perform backup using mining off snapshot") CUSTOM_SNAP_OPTIONS ,
  
  @Text(text="Mine snapshots from an Exchange DB subclient") snapMiningOptions,
  
  @Text(text="Populating...") Processing,
  
  @Text(text="Mine snapshots from File System subclient") snapMiningOptions1,
  
  @Text(text="Mine snapshots from an SQL Server DB subclient") snapMiningOptions2,
  
  @Text(text="Use Proxy Client") ProxyClient,
  
  @Text(text="No Versions Needed") NoVersionsNeeded,
  
  @Text(text="(Temporary location to store the data for upload.)") TemporaryLocation,
  
  @Text(text="Staging Machine") Staging_Machine,
  
  @Text(text="Staging Location") Staging_Location,
  
  @Text(text="Staging location Client not selected.") Staging_location_Client_NotSelected,
  
  @Text(text="Folder.") Folder1,
  
  @Text(text="Staging location Folder cannot be blank.") StagingLocationFolderEmpty,
  
  @Text(text="Please enter valid staging location.") Select_Valid_Staging_Location,
  
  @Text(text="Proxy client cannot be blank") ProxyClientEmpty,
  
  @Text(text="No data, please run SRM Data Collection job.") Run_Data_Collection,
  
  @Text(text="No data, please run backup or data collection job.") Run_Backup_Or_Data_Collection,
  
  @Text(text="No successful jobs - please right-click on client to view job history.") No_Successful_Jobs,
  
  @Text(text="No data is currently available") No_data_is_currently_available,
  
  @Text(text="No Valid Data") No_valid_data,
  
  @Text(text="Charts") Charts,
  
  @Text(text="Client Capture Options") Client_Capture_Options,
  
  @Text(text="Client Import Options") Client_Merge_Options,
  
  @Text(text="Staging Option") Staging_Option,
  
  @Text(text="Staging Option - CommServe Database instance resides on a remote machine") Staging_Option_Remote_DB,
  
  @Text(text="Please specify the location of a shared folder on the SQL Server") Specify_RemoteDB_SharedLocation,
  
  @Text(text="Local path on SQL Server") Local_Path_On_SQLServer,
  
  @Text(text="UNC path of above path") UNC_path_of_above_path,
  
  @Text(text="Maximum Number of Dumpsets to be retained in a dump location") Max_Dumpsets_in_location,
  
  @Text(text="Number of Subclients to be stored in a single dump file") Max_Subclients_in_dump,
  
  @Text(text="Dedupe path") Sidb_Path,
  
  @Text(text="Device Path") Device_Path,
  
  @Text(text="General") General_Migration_Settings,
  
  /**
   * The text of this entry and the next is the same as the constant's own name, underscores and
   * capitals included, so that string is what a screen shows when this default is used.
   */
  @Text(text="CCM_CONFIG_MAXIMUM_NUMBER_DUMP_SETS") CCM_CONFIG_MAXIMUM_NUMBER_DUMP_SETS,
  
  @Text(text="CCM_CONFIG_MAXIMUM_NUMBER_SUBCLIENTS_IN_A_DUMP") CCM_CONFIG_MAXIMUM_NUMBER_SUBCLIENTS_IN_A_DUMP,
  
  @Text(text="Default Import Folder") Default_Import_Folder,
  
  @Text(text="Default Export Folder") Default_Export_Folder,
  
  @Text(text="Import Folder") Import_Folder,
  
  @Text(text="Export Folder") Export_Folder,
  
  @Text(text="On Conflict") On_Conflict,
  
  @Text(text="Users and User Groups") Users_User_Groups,
  
  @Text(text="Domain:") Domain,
  
  @Text(text="Select Search Engines :") CI_ENGINE_SELECTIONS,
  
  @Text(text="Storage Area and FTI") STORAGEAREA_AND_FTI,
  
  @Text(text="Configure for Data Mining") ConfigureforDataMining,
  
  Schedule_Summary,
  
  @Text(text="Client Computer Groups") Client_Computer_Groups,
  
  @Text(text="DDB Store") DDBStoreName,
  
  @Text(text="Media Refresh") MediaRefreshing,
  
  VolumeName,
  
  FTP,
  
  HTTP,
  
  UserId,
  
  SYMBOLIC_LINKING,
  
  BackupStagingDirectory,
  
  symbolicLinkDiscovery,
  
  ReviewSet,
  
  Minimum,
  
  Maximum,
  
  memberServers,
  
  LOCAL_CONTENT,
  
  logOnly,
  
  @Text(text="Excluded Machines") BlackListClient,
  
  @Text(text="Delete MediaAgent") DELETE_MEDIA_AGENT,
  
  @Text(text="Enter valid path for ") Enter_Valid_Path_For,
  
  @Text(text="Copy Software Packages") Copy_Software_Packages,
  
  Cache_Management,
  
  @Text(text="Total CommNet Agents") Total_CommNet_Agents,
  
  @Text(text="Backup/ArchiveSet") BackupOrArchiveSet,
  
  @Text(text="Show Outlook/Lotus Notes Add-in Clients") Show_AddIn_Clients,
  
  @Text(text="Application Type") App_Type,
  
  @Text(text="What's new?") Start_Page,
  
  @Text(text="Show on startup") Show_on_startup,
  
  @Text(text="Deselecting Download Updates when Download Packages is selected is not recommended. Do you want to deselect anyway?") Download_update_deselection,
  
  @Text(text="Download Updates") Download_update_TITLE,
  
  @Text(text="Enabling Mining is irreversible. Are you sure you want to Enable Mining on this subclient ?") MININIG_WARNING_MESSGAE,
  
  @Text(text="Policy Name") policy_Name,
  
  /**
   * The percent sign here is plain text. Unlike PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D, the text
   * has no %s or %d, yet passing it through String.format would still read '%)' as a conversion
   * and throw an UnknownFormatConversionException. The same applies to the memory and disk entries
   * below.
   */
  @Text(text="CPU(%)") CPU_Percentage,
  
  @Text(text="Memory(%)") Memory_Percentage,
  
  @Text(text="Disk(%)") Disk_Percentage,
  
  @Text(text="Memory Used") Memory_Used,
  
  @Text(text="Disk Used") Disk_Used,
  
  @Text(text="Host") Host,
  
  @Text(text="VM") VM,
  
  Data,
  
  Log,
  
  Index,
  
  @Text(text="SoftwareInstallation") SoftwareInstallation,
  
  @Text(text="SQL Instance Name") sqlinstancename,
  
  @Text(text="SQL Instance is Missing.") sqlinstance_missing,
  
  @Text(text="UserName is Missing.") username_missing,
  
  @Text(text="Password is Missing.") password_missing,
  
  @Text(text="Proxy Name cannot be Blank") ProxyNamecannotbeBlank,
  
  @Text(text="Please enter Site URL/folder/patterns with new line as a separator") PLEASE_ENTER_URL_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR,
  
  offlineMining,
  
  @Text(text="All Services") All_Services,
  
  @Text(text="Service Control Manager for {0}") SCM,
  
  /**
   * Years holds 'years' in lower case and Year holds 'Years' with a capital, so the names do not
   * mark singular and plural. Hour, Minute, Second and Day give singular forms, and Hours_Small,
   * Minutes, Seconds and months give plural ones. Nothing here picks by count: for 1 a caller uses
   * Hour ('hour'), for 2 Hours_Small ('hours').
   */
  @Text(text="years") Years,
  
  @Text(text="Years") Year,
  
  @Text(text="day") Day,
  
  @Text(text="hours") Hours_Small,
  
  @Text(text="hour") Hour,
  
  @Text(text="minutes") Minutes,
  
  @Text(text="minute") Minute,
  
  @Text(text="seconds") Seconds,
  
  @Text(text="second") Second,
  
  @Text(text="months") months,
  
  @Text(text="Disable Auto-Discovery") Disable_Auto_Discovery, 
  
  DisableLogConsistencyCheck,
  
  @Text(text="Except for these files/folders/patterns:") EXCEPT_FOR_FILES_FOLDERS_PATTRENS, 
  
  @Text(text="Attempt Start Time") Attempt_Start_Time, 
  
  @Text(text="Average Throughput") average_throughput, 
  
  @Text(text="Current Throughput") Current_throughput, 
  
  @Text(text="Restart All Services") Stop_Restart_Services,
  
  @Text(text="Virtualize Me") Virtualize_Me,
  
  @Text(text="Cloudify Me") Cloudify_Me,

  WebServer,

  URL,
  
  Windows,  

  ChartType,
  
  ShowChartOptions,
  
  HideChartOptions,
  
  And,
  
  Statistics,
  
  @Text(text="Processes") Processes,
  
  Browse_Documentum,
  
  
  @Text(text="Regular")  REGULAR,

  @Text(text="Global Deduplication Policy")  Global_Dedupe_Policy,
  
  @Text(text="Activity Status")  ACTIVITY_STATUS,

  MediaRecycle,
  
  JobIds,
  
  DataVerificationOnly,
  
  @Text(text="Manage Site") ManageSite,
  
  @Text(text="Customize...") Customize,
  
  @Text(text="Enable SSL") EnableSSL,
  
  @Text(text="Test Mail") testMail,
  
  @Text(text="Use Authentication") UseAuthentication,
  
  @Text(text="Sender Information") SENDER_INFORMATION,
  
  @Text(text="Server Information") SERVER_INFORMATION,
  
  @Text(text="Sender Name") SENDER_NAME,
  
  @Text(text="Search Content") Search_Content, 
  
  @Text(text="Search Text") Search_Text,
  
  @Text(text="Search Text field is empty") Search_Text_empty,
  
  @Text(text="Selective Copy") SELECTIVE_COPY_TabTitle,
  
  @Text(text="Member Server") Member_Server, 
  
  @Text(text="If LOGs are not shared, all instances may not be recoverable") Oracle_RAC_Log_Backup_Warning, 
  
  @Text(text="<html>The Point in time selected for Browse is before 9.0 upgrade<br>Please use BRTOOLS from command line to submit restore jobs.</html>") Browse_PIT_Warning_For_Oracle_SAP, 
  
  @Text(text="Need to select User(s) or User Group(s)") UserSelectionWarning, 
  
  /**
   * One argument, a time limit, placed at the end: 'x' gives 'To Time can not be greater than x'.
   * FromTime_can_not_be_less_than two entries below has the same shape.
   */
  @Text(text="To Time can not be greater than {0}") EndTimeCanNotBeGreaterThan, 
  
  @Text(text="Select TimeRange to view Failed Files") Select_TimeRange_to_view_FailedFiles, 
  
  @Text(text="From Time can not be less than {0}") FromTime_can_not_be_less_than,
  
  @Text(text="Media") Media_tabtitle,
  
  FindSimilar,
  
  Exclude,
  
  Refine,
  
  SearchSchedule,
  
  Embedded,
  
  TaskType,
  
  PleaseEnterValidLocation,
  
  No_chartable_data,
  
  CabinetName,
  
  SearchInput,
  
  @Text(text="Snap Vault") Snap_Vault,
  
  @Text(text="Snap Mirror") Snap_Mirror,
  
  @Text(text="Parallel Deduplication") Parallel_Deduplication,
  
  @Text(text="Workflow Editor") Workflow_Editor,
  
  @Text(text="Workflow Live") WORKFLOW_LIVE,

  @Text(text="Workflow Name") Workflow_Name,

  @Text(text="General") Recatalog_Media_Dialog,

  @Text(text="Dependent Storage Policy Jobs") GDSP_JOBS,

  @Text(text="Jobs from Dependent Copies") GACP_JOBS,

  @Text(text="NFS/CIFS") NFS_CIFS,

  @Text(text="Workflows") Workflows,
  
  @Text(text="Interactions") Interactions,

  @Text(text="Actions...") ACTIONS,

  @Text(text="Update Version") UPDATE_VERSION,

  @Text(text="Subclient to use") subclientToUse,
  
  Reason,
  
  @Text(text="Do not ask me again") DoNotAskMeAgain,
  
  @Text(text="Disk Usage") FreeDiskSpace,
  
  @Text(text="Catalog Media Job Summary") CATALOG_MEDIA_JOB_SUMMARY,
  
  @Text(text="Data Verification:") DATA_VERIFICATION_COLON_1,
  
  @Text(text="VM Management") VM_MANAGEMENT_JOB_SUMMARY,

  @Text(text="Ignore files if modified time less than (Hours):") IGNORE_FILE_COLON_1,
  
  CommServe_Client_name,

  @Text(text="First LSN")	FirstLsn,

  @Text(text="Last LSN")	LastLsn,

  @Text(text="Checkpoint LSN")	CheckpointLsn,

  @Text(text="Backup Performance Test Options for Subclient:") BACKUP_PERFORMANCE_OPTIONS,

  @Text(text="Backup Performance Test") BACKUP_PERFORMANCE_TEST,

  @Text(text="Full LSN")	FullLsn,

  @Text(text="Group name cannot be blank.") SG_Name_Empty,

  StartDate,
  
  DataVerificationJob,
  
  manuallyRetained,

  @Text(text="Use Oracle VSS Writer") USE_ORACLE_VSS, 

  @Text(text="Remote CommCell Properties for {0}") CN2RemoteCommcellProperties,
  
  @Text(text="Push Back") CN2DataCollectionPolicy,
  
  @Text(text="Enter CommCell Config File Path") CN2EnterCommcellConfigFilePath,
  
  @Text(text="CommCell Config File Path") CN2ConfigFilePath,
  
  @Text(text="Monitored Entities") CN2ShareEntities,
  
  @Text(text="Library Mapping") CN2LibraryMapping,
  
  @Text(text="Dedupe Database Mapping") Dedup_Database_Mappping,
  
  @Text(text="Client Groups and Prefixes") CN2Client_Groups_and_Prefixes,
  
  @Text(text="Select at least one tablespace/datafile on selecting  Online Subset") ORACLE_TABLESPACE_MESSAGE,
  
  @Text(text="Rules:") SCG_RULES,

  FinishDate,
  
  BackupMethod,
  
  BackupVendor,
  
  Aggregates,
  
  Visibility,
  
  @Text(text="Storage Arrays") Arrays,
  
  @Text(text="Storage Pools") StoragePools,
  
  Alias,
  
  @Text(text="Evmgrc Port : ") Evmgrs_Port,
  
  @Text(text="Click to launch") HyperlinkTooltip,
  
  @Text(text="Copy link to clipboard") CopyLinkToClipboard,
  
  Skipped_Files,
  
  /**
   * Ends with a colon and a space, so a name appended directly reads 'Are you sure you want to
   * disconnect: host1'. Any closing question mark must come from the caller.
   */
  @Text(text="Are you sure you want to disconnect: ") ARE_YOU_SURE_DISCONNECT, 
  
  @Text(text="Enter the Message to be communicated to users: ") DISCONNECT_MESSAGE, 
  
  @Text(text="Disconnected by the user ") DISCOMM_MSG, 
  
  @Text(text="Comments :") COMMENT, 
  
  @Text(text="CVD Port : ") CVD_Port, 
  
  @Text(text="Clone") CREATE_CLONE,
  @Text(text = "List Snaps") List_Snaps,
	  
  @Text(text="Clone Options") CloneOptions,
	      
  @Text(text="Clone Env Browse Options") CLONE_ENV_BROWSE_OPTIONS,
	      
  @Text(text="Clone Options") CLONE_OPTIONS,
	      
  @Text(text="Snap Mount Location") CLONE_MOUNT_LOCATION,
	      
  @Text(text="Online Log Files") ONLINE_LOG_FILES,
	      
  @Text(text="PFile") PFILE_PATH,
	      
  @Text(text="Clone Env Type") CLONE_ENV_TYPE,
	      
  @Text(text="Reservation Period: ") CLONE_RES_PERIOD,
  
  @Text(text="Overwrite if clone exists") Force_Cleanup,
  
  @Text(text="Snap Mount Path:") CLONE_COMMON_MOUNT_PATH_1,
  
  @Text(text="Deleted and Failed") DELETE_FAILED,
  
  Item,
  
  Items,
  
  @Text(text="Client Details") ClientDetails,
  
  @Text(text="Content Name :") contentnamecolon,
  
  @Text(text="Content Criteria") Content_Criteria,
  
  @Text(text="De-Select All") DE_SELECT_ALL_1,
  
  @Text(text="Remove Selected") REMOVE_SELECTED,
  
  @Text(text="Remove All") REMOVE_ALL,
  
  @Text(text="Backup End Time") TO_TIME,
  
  @Text(text="Backup Start Time") FROM_TIME,
  
  @Text(text="PST Files") PST_FILES,
  
  @Text(text = "Association")Association,
  
  @Text(text = "Filter name cannot be blank")FILTER_RULE_1,
  
  @Text(text = "Filter with same name already exists")FILTER_RULE_2,
  
  @Text(text = "Filter does not have any criteria specified")FILTER_RULE_3,
  
  @Text(text = "From time has to be less than to time")FILTER_RULE_4,
  
  @Text(text = "Some of Filter Criteria are incomplete.")FILTER_RULE_5,
  
  @Text(text = "New Filter to time cannot be less than current time.")FILTER_RULE_6,
  
  @Text(text = "New Filter to time cannot be less than current filter to time.")FILTER_RULE_7,
  
  @Text(text = "Repair Software") ReInstallSoftware,
  
  @Text(text = "Search Engine:") Content_Index_Engine_1,
  
  @Text(text = "Install Other Software") InstallExternalSoftware,
  
  Events,
  
  SelectClients,
  
  SelectClientGroups,
  
  Public,
  
  Private,
  
  ProxyClientDetails,
  
  Download_and_Sync_Cache,
  
  @Text(text = "Default View") Default_View,
  
  @Text(text = "Hosts and Clusters") Hosts_and_Clusters,
  
  @Text(text = "VMs and Templates") VMs_and_Templates, 
  
  @Text(text = "Feature View") CLIENT_FEATURE_VIEW,
  
  @Text(text = "Dialog is locked by other user for editing, Do you want to open read only dialog?")CapDialogAlreadyOpen,
  
  @Text(text = "Datastores") Datastores, 
  
  @Text(text="VMs") HYPER_V_VMS,
  
  @Text(text="Hosts") HYPER_V_HOSTS_AND_VMS,

  @Text(text = "Storage") HYPER_V_STORAGE,
  
  Trivial,
  
  @Text(text="Size (MB)") SIZEMB,  
  
  @Text(text = "Source Partition:")SOURCE_PARTITION,
  
  @Text(text = "Destination Partition:")DESTINATION_PARTITION,
  
  @Text(text = "Database Size has to be greater than 0")TARGET_DATABASEMESSAGE_SIZE,
  
  ADD_ADVANCED_BUTTON,

  /**
   * This and the next three texts each take one argument, a network or host name. With 'hq' they
   * give 'Always in the same network as hq', 'Always outside of hq network', 'May travel outside
   * of hq network' and 'Open tunnel directly to hq'.
   */
  @Text(text="Always in the same network as {0}") Always_in_same_network_as,
  
  @Text(text="Always outside of {0} network") Always_Outside_network,
  
  @Text(text="May travel outside of {0} network") May_travel_outside_network,
  
  @Text(text="Open tunnel directly to {0}") Open_tunnel_directly_to,
  
  @Text(text="This Computer is") This_computer_is,
  
  @Text(text="Use remote gateway") Use_galaxy_proxy,
  
  /**
   * The \n puts 'Select a different option.' on a second line.
   */
  @Text(text="Remote gateway is not available.\nSelect a different option.") Use_galaxy_proxy_emptyList_error,
  
  @Text(text="Select a remote gateway from the list.") Use_galaxy_proxy_select_error,
  
  @Text(text="When connecting from outside") When_connecting_from_outside,
  
  @Text(text="Certificate Administration") certificate_administration,
  
  @Text(text="Temporary Certificate") Temporary_certificate,
  
  /**
   * The single quotes around Revoke and Renew are literal characters in the text. The next entry
   * quotes 'Temp Certificate' the same way.
   */
  @Text(text="Below is the list of all outstanding client certificates. You can revoke or renew any one of them by clicking 'Revoke' or 'Renew' buttons below. Typically clients will initiate renewal on their own within two weeks of certificate expiration date.") certificate_dialog_text1,
  
  @Text(text="To install a new client on a locked down CommCell, create a temporary certificate by clicking 'Temp Certificate' button below, export the newly generated certificate and deliver it to the installer running on the client.") certificate_dialog_text2,
  
  /**
   * The \n is followed by a space, so the second line starts with ' To activate'.
   * certificate_dialog_text4 and several CERT_ texts below use the same pattern of a line break
   * followed by a space.
   */
  @Text(text="This will create a short-term temporary client certificate.\n To activate, please copy it to the Base/certificates/export.txt (create if does not exist) file on the client and restart services.") certificate_dialog_text3,
  
  @Text(text="Cannot save locally since using web start (applet).\n Please copy/paste the output to certificate.txt and import in CommServe.") certificate_dialog_text4,
  
  @Text(text="Client Certificate Rotation Period : ") certificate_rotation,

  /**
   * The range 1 - 60 here, and 1 - 20 two entries down, are only words in these messages. Nothing
   * in this enum checks a rotation period, so if an accepted range changes, the text must be
   * edited to match.
   */
  @Text(text="Client certificate rotation period can be between 1 - 60.") certificate_rotation_validity,
  
  @Text(text="CA Certificate Rotation Period :") ca_certificate_rotation,
  
  @Text(text="CA certificate rotation period can be between 1 - 20.") ca_certificate_rotation_validity,
  
  @Text(text="Signed By") Signed_by,
  
  @Text(text="Created") Created,
  
  @Text(text="Expiration") Expiration,
  
  @Text(text="Temp Certificate") Temp_Certificate,

  @Text(text="Revoke") Revoke,

  @Text(text="Revoked") Revoked,

  @Text(text="Active") Active,

  @Text(text="Renew") Renew,
  
  @Text(text="OS:") OS,
  
  @Text(text="Mail") MAIL,
  
  @Text(text="Deleted_Mail") DELETE_MAIL,
  
  @Text(text="Serial Number") SERIAL_NUMBER,
  
  @Text(text="This can potentially disrupt connectivity with clients that have not downloaded new CommCell CA certificate yet.\n Are you sure you want to continue?") CERT_REVOKE_WARN_1,
  
  /**
   * Two arguments: {0} is the certificate and {1} the client. ('c9', 'node1') gives 'This will
   * revoke certificate c9 of client node1.', then after the line break ' Are you sure you want to
   * do it ?', with a space before the question mark.
   */
  @Text(text="This will revoke certificate {0} of client {1}.\n Are you sure you want to do it ?") CERT_REVOKE_WARN_2,
  
  /**
   * Two arguments separated by a colon and a space: ('Client', 'node1') gives 'Network Properties
   * for Client: node1'.
   */
  @Text(text="Network Properties for {0}: {1}") NETWORK_PROPERTIES,
  
  
  @Text(text="This will generate a new CommCell CA certificate.\n Are you sure you want to do it?") CERT_RENEW_WARN_1,
  
  @Text(text="This will trigger certificate rotation for client {0}.\n The client must be online and reachable from the CommServe. Are you sure you want to do it?") CERT_RENEW_WARN_2,
  
  @Text(text="Please do not revoke old CommCell CA certificate yet.\n It will take some time for the new certificate to propagate to all the clients.") CERT_RENEWED_SUCCESS,
  
  @Text(text="Nodes:")Nodes_Colon,
  
  @Text(text="Total Space")Total_Space,
  
  @Text(text="Used Space")Used_Space,
  
  @Text(text="Free Space")Free_Space,
  
  @Text(text="Percent Free")Percent_Free,
  
  @Text(text="Percent Used")Percent_Used,
  
  @Text(text="Space Usage")Space_Usage,
  
  @Text(text="Registration Information")Registration_Information,
  
  @Text(text="Company Name")Company,
  
  @Text(text="Address")Address,
  
  @Text(text="Phone Number")Phone_number,
  
  @Text(text="Proxies:")Proxies_Colon,
  
  @Text(text="vCenters")vcenters,
  
  @Text(text="vCenters:")vcenters_Colon,
  
  @Text(text="New Advanced subclient") New_Advance_subclient,
  
  @Text(text="DDB") DDB,
  
  @Text(text="Tools") Tools,
  
  @Text(text="Storage") Storage_N_Network,
  
  @Text(text="Scheduler") Scheduler,
  
  @Text(text="Event Viewer") Event_Viewer,
  
  @Text(text="What's New") What_s_New,
  
  @Text(text="Documentation") Documentation,
  
  @Text(text="Deployment") Deployment,
  
  @Text(text="New Client") New_Client,
  
  @Text(text="Virtualization") Virtualization,
  
  @Text(text="Exchange DAG") DAGClient,
  
  @Text(text="Exchange Mailbox") OnePassClient,
  
  @Text(text="Object Store") Object_Store_Client,
  
  @Text(text="Object Link") Content_Store_Client,
  
  @Text(text="SAP Archive Link") SAPArchiveLink,
  
  @Text(text="NAS") NAS_Client,
  
  @Text(text="Centera") Centera_Client,
	  
  @Text(text="RAC") RAC_Client,
	  
  @Text(text="SAP HANA Client") SAPHANA_Client,
	  
  @Text(text="DB2 MultiNode Client") DB2_DPF_Client,
	  
  @Text(text="Windows Cluster") Windows_Cluster,
	  
  @Text(text="Unix Cluster") Unix_Cluster,
	  
  @Text(text="OpenVMS") Open_VMS_Client,
	  
  @Text(text="IBM i") IBM_iSeries_Client,
	  
  @Text(text="Cloud Connector") Cloud_Connector_client,
	  
  @Text(text="Others") Others,
	  
  @Text(text="DR Backup") DR_Backup_Settings,
  
  @Text(text="Email and Web Server") Email_and_IIS,
  
  @Text(text="Owner Permissions")Owner_Permissions,
  
  @Text(text="Internet Settings")Internet_Settings,
  
  @Text(text="Tools Misc") Tools_Misc,
  
  @Text(text="CommCell Import/Export") Commcell_Merge,
  
  @Text(text="Billing") Billing,
  
  @Text(text="Cell Data Collection") dataCollectionPolicy,
  
  @Text(text="Install Other Software") Install_External_Software,
  
  @Text(text="Monitoring") Monitoring,
  
  @Text(text="Custom Calendar") Custom_Calendar,
  
  @Text(text="System") System,
  
  @Text(text="Redo Log Groups/Files") redoLogGroups,
  
  @Text(text="Featured") Featured,
  
  @Text(text="Failed to send request to server.") fail_request,
  
  @Text(text="Failed to receive response from server.") fail_response,
  
  @Text(text="Important") Important,
  
  /**
   * The spaces on both sides of 'until' are part of the text, so it joins two values with no extra
   * separator: 'A' + ' until ' + 'B' gives 'A until B'.
   */
  @Text(text=" until ") _until_,
  
  @Text(text="No Certificates") No_Certificates,
  
  @Text(text = "Create a new vCenter Client") new_vcenter_client_tool,

  @Text(text = "Create a new Microsoft HyperV Client") new_hyperv_client_tool,
  
  @Text(text = "Create a new Alibaba Cloud Client") new_alibaba_cloud_client_tool,
  
  @Text(text = "Create a new Citrix Xen Client") new_xen_client_tool,
  
  @Text(text = "Create a new Red Hat Virtualization Client") new_redhat_client_tool,
  
  @Text(text = "Create a new Amazon Client") new_amazon_client_tool,
  
  @Text(text = "Create a new Microsoft Azure Client") new_azure_client_tool,
  
  @Text(text = "Create a new Docker Client") new_docker_client_tool,
  
  @Text(text = "Create a new fusioncompute VRM Client") new_fusioncomputeVRM_client_tool,
  
  @Text(text = "Create a new Oracle Cloud Client") new_oracleCloud_client_tool,
  
  @Text(text = "Create a new Oracle Cloud Infrastructure Client") new_oracleCloud_Infra_client_tool,
  
  @Text(text = "Create a new Oracle VM Client") new_oracleVM_client_tool,
  
  @Text(text = "Create a new Google Cloud Client") new_googleCloud_client_tool,
  
  @Text(text = "Create a new VMware Cloud Director Client") new_vCloud_client_tool,
  
  @Text(text = "Create a new Exchange DAG Client") new_exchange_dag_tool,
  
  @Text(text = "Create a new Exchange Mailbox Client") new_exchange_onepass_tool,
  
  @Text(text = "Create a new RAC Client") new_rac_client_tool,
  
  @Text(text = "Create a new DB2 MultiNode Client") new_db2_client_tool, 
  
  @Text(text = "Create a new Windows Cluster Client") new_windowsc_client_tool,

  @Text(text = "Create a new Unix Cluster Client") new_unix_cluster_tool,

  @Text(text = "Create a new Windows Client") new_windows_client_tool,

  /**
   * The escaped backslash gives a single backslash between the two words of the platform name, as
   * in InvalidLocalOrDomainUser.
   */
  @Text(text = "Create a new Linux\\Unix Client") new_linux_client_tool,

  @Text(text = "Create a new OpenVMS Client") new_opnvms_client_tool,

  @Text(text = "Create a new iSeries Client") new_iseries_client_tool,

  @Text(text = "Create a new NAS Client") new_nas_client_tool,

  @Text(text = "Create a New Edge Drive Client") new_edge_client_tool,

  @Text(text = "Create a New Hybrid File Store") new_hybrid_file_store_tool,

  @Text(text = "Create a new Cloud Connector Client") new_cloud_client_tool,

  @Text(text = "Create a new Object Link Client") new_content_store_tool,

  new_sap_archive_link_tool,

  @Text(text = "Create a new ObjectStore Client") new_object_store_link_tool,

  @Text(text = "Create a new HAC Client") new_hac_client,

  @Text(text = "Create HAC Client") create_hac_client,

  @Text(text = "Create a new RecordsManager Client") new_RecordsManager_link_tool,

  @Text(text = "Create a new Network Share Client") new_network_share_link_tool,

  @Text(text = "Create a new Non NDMP Filer Client") new_Non_DMP_Filer_link_tool,

  @Text(text = "Create a new Outlook Addin ObjectStore Client") new_Outlook_Addin_ObjectStore_Client_tool,

  @Text(text = "Create a new Reference Copy Client") new_ref_copy_client_tool,

  @Text(text = "Create a new Remote Client") new_remote_client_tool,

  @Text(text = "Resets the Windows layout to default") reset_win_layout,
  
  @Text(text = "Focuses on the CommCell Browser.") focus_commcell_browser,

  @Text(text = "Tiles all the windows Horizontally.") tile_horizontal_tool,

  @Text(text = "Tiles all the windows Vertically.") tile_vertical_tool,

  @Text(text = "Go to next window.") go_to_next_window,

  @Text(text = "Go to previous window.") go_to_previous_window,

  @Text(text = "Close current window.") close_current_window,

  @Text(text = "Close all windows.") close_all_windows,

  @Text(text = "Maximize all windows.") maximize_all,

  @Text(text = "Import/Export") import_export,

  @Text(text = "License") License,

  @Text(text = "Storage") Storage,

  @Text(text = "Search Support") Search_Support_Web_Site,

  @Text(text = "Online Help") online_Documentation,

  @Text(text = "Submit Feedback") SUBMIT_FEEDBACK,

  @Text(text = "View Discovered PSTs") view_discovered_psts,

  @Text(text = "(Configured)") Configured,

  @Text(text = "(Deconfigured)") Deconfigured,

  /**
   * The leading space lets this be appended straight after another word, and And_Drives on the
   * next entry is the plural. Choosing between them by count is up to the caller: 'Library1' + '
   * and Drives' gives 'Library1 and Drives'.
   */
  @Text(text = " and Drive") And_Drive,

  @Text(text = " and Drives") And_Drives,

  @Text(text = "Drives") DRIVES,

  @Text(text = "Unix") UNIX, 

  @Text(text = "Netware") Netware,

  @Text(text = "Linux") LINUX,

  @Text(text = "An Automatic Backup Schedule cannot be set with a Synthetic Full Backup type.") auto_backup,

  /**
   * The text ends with 'same ' and a trailing space, so the rest of the sentence is appended by
   * the caller. Appending operating_system's text would give '... multiple volumes from same
   * operating system'.
   */
  @Text(text = "Mount operations can only be performed for multiple volumes from same ") mount_op, 

  @Text(text = "Restore not supported when folder is selected. Please select mount point(s)") browse_mountpoint_error,

  @Text(text = "operating system")  operating_system,

  @Text(text = "apptype") apptype, 

  @Text(text = "Engines") Engines,

  @Text(text = "There cannot be a combination of vmware and non vmware applications to mount")vm_nonvm_message,

  @Text(text = "Smart Query:") Smart_Query, 

  @Text(text = "Dissect") Disect,

  /**
   * The text is 'year1', letters and a digit together, not a formatted value.
   */
  @Text(text = "year1") Year_1,

  @Text(text = "Relative Time") Relative_Time,

  @Text(text = "Absolute Time") Absolute_Time, 

  @Text(text = "<html>Merge incremental backup jobs must have an Oracle tag specified.<br/>If the tag is not specified in this subclient then it must be provided when submitting a backup job for this subclient.</html>") oracle_Backup_Tag_WarningMessage,

  @Text(text = "Merge incremental backup job can't run without tag value")  oracle_Sublient_Tag_WarningMessage,

  @Text(text = "Cannot write to selected path. Please select some other path.")  file_write_Permission_denied, 

  @Text(text = "Create") Create,

  @Text(text = "Uninstalled") Uninstalled,

  @Text(text = "Renew Successful") Renew_Successful,

  @Text(text = "Revoke Successful") Revoke_Successful,

  /**
   * Both warnings take two arguments, the number of clients and the CA certificate. They differ
   * only in 'Client has'/'Clients have' and 'this client'/'those clients', and nothing here
   * chooses between them. The caller picks by count: (1, 'ca2') fits Revoke_Warning_s, giving '1
   * Client has not generated...', and (3, 'ca2') fits Revoke_Warning_m.
   */
  @Text(text = "{0} Client has not generated a new certificate signed by a newer CA yet.\nIf you continue revoking CA certificate {1}, this client may become disconnected.\nDo you want to continue?") Revoke_Warning_s,

  @Text(text = "{0} Clients have not generated a new certificate signed by a newer CA yet.\nIf you continue revoking CA certificate {1}, those clients may become disconnected.\nDo you want to continue?") Revoke_Warning_m, 

  @Text(text = "Layout") Layout,

  @Text(text = "Reset Layout") Reset_Layout, 

  @Text(text = "CommCell Browser") CommCell_Browser,

  @Text(text = "View All") View_All,

  @Text(text = "View All Certificate") View_All_Certificate,

  @Text(text = "Copy to Clipboard") save_to_disk,

  /**
   * ago has no spaces, and In ends with one. So 'In ' + '5 min' needs no separator, but '5 min' +
   * 'ago' needs a space from the caller. Lessthan_a_minute below uses a literal '<', shown as
   * typed because the text does not start with <html>.
   */
  @Text(text = "ago")ago,

  @Text(text = "In ") in,

  @Text(text = "< 1 minute")Lessthan_a_minute,

  @Text(text = "Unknown error occurred. Please check logs for details.") UnknownError,

  @Text(text = "Partial Warning:")partial_warning,

  @Text(text = "Do you really want to continue?") DO_YOU_WANT_TO_CONTINUE,

  @Text(text = "Changing the mount path properties may cause loss of data.\nDo you want to continue?")  Update_All_Property,

  @Text(text = "Edit Cloud Storage") Edit_Remote_Host,

  @Text(text = "Accessible") Accessible,

  @Text(text = "Use same credentials for all Web Applications") Use_Same_Credentials,

  @Text(text = "Use same credentials for all Services") Use_Same_Credentials_Service_Apps,

  @Text(text = "Cloud Configuration") Cloud_Config,

  @Text(text = "Configure Microsoft Azure Account") Configure_Azure_Account_Details,

  @Text(text = "Reference Copy Preview for {0}")reference_copy_preview_1,

  @Text(text = "Force per-client certificate authentication on CommServe:")Force_client_cert,

  @Text(text = "Storage Policy Copies")STORAGE_POLICY_COPIES_NC,

  @Text(text = "Readiness")READINESS,

  @Text(text = "Growth")GROWTH,

  @Text(text = "Policy")POLICY,

  @Text(text = "Forecast")FORECAST,

  @Text(text = "More")MORE,

  @Text(text = "Discovery")Discovery,

  @Text(text = "Archive Summary")Archive_Summary,

  @Text(text = "Log Monitoring Summary")Log_Monitoring_Summary,

  @Text(text = "(Deleted)")deleted,

  @Text(text = "Cluster")cluster,

  @Text(text = "Cluster File Server")clusterInterface,

  @Text(text = "Physical File Server")PhysicalFileServer,

  @Text(text = "Storage Virtual Machine")vserver,

  @Text(text = "Storage Virtual Machine Name:")virtualFileServerName,

  @Text(text = "Storage Virtual Machine Name")vServeName,

  @Text(text = "Detect")detectVserver,

  @Text(text = "Add ")AddSelectedVserver,

  @Text(text = "Detect and Add Storage Virtual Machines")DetectandAddvServers,

  @Text(text = "Please select a Storage Virtual Machine to add.")PleaseselectvServertoadd,

  /**
   * Unabletoadd ends with a space and Vserveraddedsuccessfully begins with one, so a name joins
   * either without a separator: 'Unable to add ' + 'svm1', and 'svm1' + ' Storage Virtual Machine
   * added successfully.'
   */
  @Text(text = "Unable to add ")Unabletoadd,

  @Text(text = " Storage Virtual Machine added successfully.")Vserveraddedsuccessfully,

  @Text(text = "No Storage Virtual Machine available to add.")NovServersavailabletoadd,

  @Text(text = "Associated Storage Virtual Machines")assoicatedvServers,

  @Text(text = "Show only vFiler destination valid pools")ShowonlyvFilerdestinationvalidpools,

  @Text(text = "Get vFilers")gevfilers,

  @Text(text = "vFiler Destination Pools")vFilerDestinationPool,

  @Text(text = "Select vFiler")SelectvFiler,

  /**
   * One argument placed right after 'No ': 'items' gives 'No items available for the selected
   * Destination Pool'.
   */
  @Text(text = "No {0} available for the selected Destination Pool")novfilersavailable,

  /**
   * Ends with 'a ' and a trailing space, so the caller appends the noun: 'Please select a ' +
   * 'cluster' gives 'Please select a cluster'.
   */
  @Text(text = "Please select a ")pleaseselectCluster,

  ClientType,

  @Text(text = "Select Cluster Client") SelectClusterClient,

  @Text(text = "Select Physical File Server") SelectPhysicalFileServer,

  /**
   * Holds the same two words as COMMCELL_CONSOLE near the top, but with different capitalisation.
   * The two are separate constants, so screens using one or the other show the words differently.
   */
  @Text(text = "Commcell Console") telnerex_simpana,


  @Text(text = "Support") Support,

  @Text(text = "Reference Time")  Reference_time,

  @Text(text = "Virtual Machine Status")   Virtual_Machine_Status,

  @Text(text = "Status")  Ref_Copy_Status,
  
  @Text(text = "Skip Catalog Phase for IntelliSnap Operations")	SkipCatalogPhase,

  /**
   * Two arguments: {0} inside the square brackets and {1} inside the escaped quotes after 'type'.
   * Passing the next entry's text as {1} would give a last line reading: type "the pruning process
   * will be performed manually" below.
   */
  @Text(text= "The last cycle pertaining to [{0}] subclient will be kept until those jobs are manually pruned.\nTo confirm this action, type \"{1}\" below.") Turbo_Subclient_Deletion_Warning,

  @Text(text= "the pruning process will be performed manually") Turbo_Subclient_Deletion_Confirmation,

  @Text(text= "Enable Data Loss Prevention for these documents") Enable_DLP,

  @Text(text= "Allow backup server to unlock documents") PROMPT_DLP_PASS_PHRASE,

  @Text(text= "Mark device lost or stolen") MARK_LOST_STOLEN,

  @Text(text= "Lock following contents") DLP_CONTENTS,

  @Text(text= "Skip following contents") EXCEPT_CONTENTS,

  @Text(text= "Pruning is still enabled.")PRUNING_ENABLED,

  @Text(text= "New Archive Subclient")NEW_ARCHIVE_SUBCLIENT,

  @Text(text= "New Logical Dump Subclient")NEW_LOGICAL_DUMP_SUBCLIENT,

  @Text(text = "Archive") DB_Archive,

  @Text(text = "Content") DB_Archive_Content,

  @Text(text = "CommServe Connectivity")CommServe_Connectivity,

  @Text(text = "MediaAgent Connectivity")MediaAgent_Connectivity,

  ArchiveOptions,

  Duration,

  Basic,

  View_items,

  Script,

  /**
   * The leading asterisk and space are part of the text, so they appear as a footnote mark
   * wherever the note is shown.
   */
  @Text(text= "* Early Release Feature") Early_Release_Note,

  @Text(text= "Client is locked") Client_Locked,

  @Text(text= "Client is locked, please enter password to proceed.") Client_Locked_Title,

  @Text(text= "Catalog Configuration")NAS_CATALOG,

  @Text(text= "Edge Drive")Edge_Drive,

  @Text(text = "Select Subclient Policy")Select_Subclient_Policy,
  
  @Text(text = "New Edge Drive Client")New_Edge_Drive_Client,
  
  @Text(text = "New ObjectStore Client")New_Object_Store_Client,
  
  @Text(text = "New RecordsManager Client")New_RecordsManager_Client,
  
  @Text(text = "New NFS ObjectStore Client")New_NFS_ObjectStore_Client,
  
  @Text(text = "New Migration Client")New_Object_Migration_Client,
  
  @Text(text = "RecordsManager")RecordsManager,
  
  @Text(text = "New Outlook Addin ObjectStore Client")NewOutlookAddin_Object_Store_Client,
  
  @Text(text = "ObjectStore")Object_Store,
  
  @Text(text = "Outlook Addin ObjectStore")OutlookAddinObject_Store,
  
  @Text(text = "Associate User Groups")Associate_UserGroups,
  
  @Text(text = "Associate Users and Groups")Associate_UsersAndGroups,
  
  @Text(text = "Associate Users")Associate_User,
  
  @Text(text = "Object Store Type:")ObjectStoreType,
  
  @Text(text = "Associate Internal UserGroups")Associate_Internal_User_Groups,
  
  @Text(text = "Internal Groups")Internal,
  
  @Text(text = "External Groups")External,
  
  @Text(text = "Associate External UserGroups")Associate_External_User_Groups,
  
  @Text(text = "Add Multiple Usergroups")Add_Multiple_Usergroups,

  @Text(text = "Add Multiple Custom Urls")Add_Multiple_Custom_WebConsoles,
  
  @Text(text = "Check Names")Check_Names,
  
  @Text(text = "Enter multiple usergroups with new line as separator")Multiple_Lines_Separator,
  
  @Text(text = "Enter multiple urls with new line as separator")Multiple_Url_Separator,
  
  @Text(text = "Check Names successful")Check_Names_successful,
  
  @Text(text = "Result")Result,
  
  @Text(text = "Please select atleast one usergroup")PleaseSselectAteastOneUsergroup,
  
  @Text(text = "Only one user is allowed to be added when Object Store Type is Migration")ObjectStoreTypeMigrationClientUserValidationMessage,
  
  @Text(text = "Please select atleast one user")PleaseSselectAteastOneUser,
  
  @Text(text = "Please select user.")PleaseSselectUser,
  
  @Text(text = "Number of read ahead links for Deduplication")LookAheadReaderSlots,

  @Text(text = "Number of pipeline buffers")NumberOfPipelineBuffers,
  
  @Text(text = "Pipeline buffer size")PipelineBufferSize,
  
  @Text(text = "Unable to fetch Performance data for the new storage device.")UnableToFetchPerformanceDataForTheNewStorageDevice,
  
  @Text(text = "Following options are applicable to all MediaAgents used by the Storage Policy and may affect all Subclients using that Storage Policy")PerformanceChangeWarningText,
  
  @Text(text = "Progress Bar View")ProgressBarView,

  @Text(text = "No Pending Request")NoPendingRequest,
  
  @Text(text = "Request Info")RequestInfo,

  @Text(text = "Please select an Index Server")PleaseSelectAnIndexServer,
  
  /**
   * This text quotes the same phrase as IacceptTherisk, inside escaped quotes. Note also that
   * 'details.' runs straight into 'Type' with no space, exactly as written in the literal.
   */
  @Text(text = "Edge Drive for associated users may not work as expected and it has a risk of data loss.\n Refer documentation for complete details.Type \"I accept the risk\" to proceed.")ConfirmIndexServerChange,

  @Text(text = "Firewall Proxy configuration ")FirewallProxyConfiguration,

  @Text(text = "Invite Users")InviteUsers,

  @Text(text = "Separate multiple email addresses using a semicolon.")InviteUsersDesc_1,

  @Text(text = "Invite Active Directory Groups")InviteADGroups,

  /**
   * One argument inside parentheses: 'a@b' gives 'Email Address (a@b) is Invalid'.
   * InvalidEmailAddress earlier holds a shorter form with no placeholder.
   */
  @Text(text = "Email Address ({0}) is Invalid")InvalidEmailAddressMsg,

  @Text(text = "Email Address")EmailAddress,

  @Text(text = "Add Proxy")AddProxy,
  
  /**
   * One argument at the start, followed by a fixed plural 'usergroups does not exist', so the
   * words do not change with how many names are passed: 'g1, g2' gives 'g1, g2 usergroups does not
   * exist'. Domains_Does_Not_Exist below works the same way.
   */
  @Text(text = "{0} usergroups does not exist")Usergroup_Does_Not_Exist,
  
  @Text(text = "Available UserGroups")Available_Usergroups,
  
  @Text(text = "Selected UserGroups")Selected_Usergroups,
  
  @Text(text = "Available Users")Available_User,
  
  @Text(text = "Selected Users")Selected_User,
  
  @Text(text = "{0} domains does not exist")Domains_Does_Not_Exist,
  
  @Text(text = "Browse Multiple Usergroups")Browse_Multiple_Usergroups,
  
  @Text(text = "Invalid Domain")Invalid_Domain,
  
  @Text(text = "Please enter user group name")Please_Enter_Usergroup_Name,
  
  /**
   * The escaped \\ gives one backslash and the \n a line break, so the example shows two lines,
   * Domain-1\Usergroup-1 and Domain-2\Usergroup-2.
   */
  @Text(text = "Domain-1\\Usergroup-1\nDomain-2\\Usergroup-2")Domain_Usergroup_Add_Example,
  
  @Text(text = "Association already exists for {0}. Do you wish to continue?")Duplicate_Association,
  
  @Text(text = "Use native snapshot to preserve file access time")use_onepass_preseve_access_time,
  
  @Text(text = "Live Mount")Live_Mount,
  
  @Text(text = "Hyper-V")Virtualize_Me_Hyper_V,
  
  @Text(text = "VMWare")Virtualize_Me_VMWare,
  
  @Text(text = "Enable Transaction Log staging to disk")Enable_TL_staging_to_disk,

  @Text(text = "Advanced Subclient Properties of {0}") ADVANCED_SUBCLIENT_PROPERTIES,
  
  @Text(text = "Package Repository") DC_PACKAGE_REP_CONF,
  
  @Text(text = "VSS COW Volume ")VSS_COW_volume,
  
  @Text(text = "Index Server") DC_SEARCH_ENGINE_CONF,

  @Text(text = "Calculating...")CALCULATING,

  @Text(text = "Total Streams")TOTAL_STREAMS,
  
  @Text(text = "Failed to delete the selected events")Event_Deletion_Failed,
  
  @Text(text = "Failed to get Message IDs for selected event")Event_Message_Failed,
  
  @Text(text = "All Entities")ALL_ENTITIES,
  
  @Text(text = "Entities In This Folder")ENTITIES_IN_THIS_FOLDER,
  
  /**
   * One argument in angle brackets, and the text ends with a space after the question mark: 'F1'
   * gives '... delete folder <F1> ? ', keeping both the space before '?' and the trailing space.
   */
  @Text(text = "Deleting a folder will delete all its sub-folders. Are you sure you want to delete folder <{0}> ? " ) DELETE_FOLDER_WARNING_MSG,
 
  @Text(text = "Are you sure you want to delete the topology? Click Yes to proceed and No to cancel.") DELETE_TOPOLOGY_WARNING_MSG ,

  /**
   * One argument wrapped in escaped double quotes: 'Docs' gives: Folder "Docs".
   */
  @Text(text = "Folder \"{0}\"") Folder_1100121,
  
  @Text(text = "Remote Clients For Restore") Remote_Clients_For_Restore,
  
  @Text(text = "Cloud Configuration") Cloud_Configuration,
  
  @Text(text = "Disk Cleanup") Disk_Cleanup,
  
  @Text(text = "not selected.") NotSelected,
  
  @Text(text = "Live sync folder configuration for Subclient: ") LiveSyncFolderConfiguration,
  
  @Text(text = "Add Pairs") AddPairs,
  
  @Text(text = "Remove Pairs") RemovePairs,
  
  @Text(text = "Sync Folder Name") SyncFolderName,
  
  @Text(text = "Preferred") Preferred_MountPath,
  
  @Text(text = "Create Folder") Create_Folder,
  
  @Text(text = "Library for Snap Copy:") Library_For_Snap_Copy,
  
  @Text(text = "Library for Secondary Data Path:") Library_For_Secondary_Data_Path,
  
  @Text(text = "Library for Primary Copy:") Library_For_Primary_Copy,
  
  @Text(text = "Media Agent for Snap Copy:") Media_Agent_For_Snap_Copy,
  
  @Text(text = "Drive Pool for Snap Copy:") Drive_Pool_For_Snap_Copy,
  
  @Text(text = "Drive Pool for Secondary Data Path:") Drive_Pool_For_Secondary_Data_Path,
  
  @Text(text = "Scratch Pool for Snap Copy:") Scratch_Pool_For_Snap_Copy,
  
  @Text(text = "Scratch Pool for Secondary Data Path:") Scratch_Pool_For_Secondary_Data_Path,
  
  @Text(text = "Scratch Pool for Primary Copy:") Scratch_Pool_For_Primary_Copy,
  
  @Text(text = "For Snap Copy") For_Snap_Copy,
  
  @Text(text = "For Secondary Data Path") For_Secondary_Data_Path,
  
  @Text(text = "For Primary Copy") For_Primary_Copy,
  
  @Text(text = "Features") Features,
  
  @Text(text = "Language Selection") LanguageSelection,
  
  /**
   * An html text with two <p> tags, so a component that renders HTML shows the warning and its
   * question as two paragraphs.
   */
  @Text(text = "<html><p>Modifying the cluster client name may take a long time to update, <p>see the documentation for more details. Do you want to continue?</html>")cluster_name_change_update_warning_message,

  Instances,
  
  PrimaryCopyLibrary,
  
  OfflineFull,
  
  OnlineFull,
  
  Snapshot,
  
  CreateReplica,
  
  @Text(text = "File Level Analytics Filters") FLA_FILTERS,
  
  @Text(text = "Should previously created client groups be deleted?") Delete_Client_Groups,
  
  @Text(text = "Should previously discovered clients be deleted?") Delete_Discovered_Clients,
  
  @Text(text = "OS Type") OS_Type,
  
  @Text(text = "Policy name cannot be empty") Policy_name_empty_error,
  
  @Text(text = "Are you sure you want to delete the selected policy?") Are_you_sure,
  
  Resources,
  
  @Text(text = "Unable to launch Snaps Dialog - ") Unable_to_launch_Snaps_Dialog,
  
  @Text(text = "Unable to launch browser - ") Unable_to_launch_browser,
  
  NetworkAppliance,
  
  @Text(text = "EMC Celerra") EMCCelerra,
  
  @Text(text = "No data is currently available") NoDataAvailable,
  
  @Text(text = "Aging On:") Aging_Option,
  
  @Text(text = "Granular") Granular,
  
  @Text(text = "Maintenance") Maintenance,
  
  @Text(text = "Extend retention by ") Extend_Retention_By,
  
  @Text(text = "Disk file name is invalid. File extension must be same as original file extension.") VSA_Disk_Types_Do_Not_Match,
  
  @Text(text = "Disk file name is invalid. File name is too long.") VSA_Disk_File_Name_Long,
  
  @Text(text = "Disk file name is invalid. File name \"{0}\" of VM \"{1}\" contains Invalid Characters.") VSA_Disk_File_Invalid_Character,
  
  @Text(text = "VM name is invalid. VM name \"{0}\" contains Invalid Characters.") VSA_VM_name_Invalid_Character,
  
  @Text(text=  "Copy Status") DataStatus,
  
  @Text(text=  "Raw Device") RAW_DEVICE,
  
  /**
   * One argument, a volume name, after 'volume': 'vol2' gives 'The destination volume vol2 is
   * already selected. Please select a different destination volume', with no final full stop.
   */
  @Text(text=  "The destination volume {0} is already selected. Please select a different destination volume") Duplicate_Destination_Volume_Warning,
  
  Backupsets,
  
  NewIndex,
  
  Delta,
  
  UpdateReplica,
  
  @Text(text=  "Browsing for Libraries synchronized check point of {0}") BROWSING_FOR_LIB_SYNC_CHK_POINT,
  
  @Text(text=  "Remove stubs not accessed in previous") PRUNE_ACCESS_BASED_STUB,
  
  @Text(text=  "Remove stubs with file modification time older than") PRUNE_STUB_2,
  
  @Text(text=  "Default subclient content") DefaultSubclientContent,
  
  @Text(text=  "Subclient content") SubclientContent,
  
  @Text(text=  "Subclient content (Use Custom SC content for IASP Libraries)") SubclientContentForIseries,
  
  @Text(text=  "Custom subclient content") CustomSubclientContent,
  
  @Text(text=  "Save file data(SAVFDATA)") SaveFileData,
  
  @Text(text=  "Spooled file data(SPLFDATA)") SpooledFileData,
  
  @Text(text=  "Queue data(QDATA)") QueueData,
  
  @Text(text=  "Private authority(PVTAUT)") PrivateAuthority,
  
  @Text(text=  "Synchronization Queue:") SynchronizationQueue,
  
  @Text(text=  "Backup library objects") BackupLibraryObjects,
  
  @Text(text=  "Command to run when libraries are synchronized") ProgramsToBbeRunWhenLibrariesSynchronized,
  
  @Text(text=  "Save While Active") Synchronize,
  
  @Text(text=  "Synchronize all libraries for backup (Only for custom SC content)") SynchronizeAllLibrariesForBbackup,
  
  @Text(text=  "Use UNIX style path, ie./QSYS.LIB/MULIB.LIB.") ISeriesContentMessage,
  
  @Text(text=  "Target release for backup data:") TargetReleaseForBackupData,
  
  @Text(text=  "Save active wait time (seconds):") SaveActiveWaitTime,
  
  @Text(text=  "Backup library content(s) as objects") Backup_As_Objects,
  
  @Text(text=  "IBM I DR Configuration") IbmDrConfig,
  
  @Text(text=  "New DR Subclient") DR_Subclient,
  
  @Text(text=  "Temporary directory for virtual DVD images") Temp_dir_For_Iseries,
  
  @Text(text=  "DVD image file format") DVD_Image_File_Format,
  
  @Text(text=  "Note: See documentation for format options. Format will be suffixed with 4 digit DVD index.") DVD_Image_File_Format_Note,

  @Text(text=  "Abort DR backup if running longer than (minutes)") DR_BACKUP_TIME,
  
  @Text(text=  "Notify Users") Notify_Users,
  
  @Text(text=  "Delay (min) before switch to restricted mode") Notify_Delay,
  
  @Text(text=  "Notification message") Notify_Message,
  
  @Text(text=  "Command to bring the system into restricted state") User_Command, 
  
  @Text(text=  "Program to execute while system is in restricted state") User_Program,

  @Text(text=  "Run custom startup program") User_IPL_Program,
  
  @Text(text=  "Save security data") Save_Security_Data,
  
  @Text(text=  "Save configuration objects") Save_Config_Object,
  
  @Text(text=  "Print system information") Print_Sys_Info,
  
  @Text(text=  "Browsing for SR Boot Dir of {0}") BROWSE_SR_DIR,
  
  @Text(text=  "Browsing for User Command of {0}") BROWSE_USER_COMMAND,
  
  @Text(text=  "Browsing for User Program of {0}") BROWSE_USER_DIR,
  
  @Text(text=  "Browsing for User IPL Program of {0}") BROWSE_USER_IPL_DIR,
  
  @Text(text=  "Temporary directory for virtual DVD images can not be empty.") SR_DIR_Error1,
  
  @Text(text=  "Library path is not allowed. Please select IFS folder") SR_DIR_Error2,
  
  @Text(text=  "Temporary directory for virtual DVD images should be IFS folder.") SR_DIR_Error3,
  
  @Text(text=  "Notification message can not be empty.") Notify_Message_Error,
  
  @Text(text=  "Network Topologies") NetworkTopologies,
  
  @Text(text=  "Topology Name") Topology_Name,
  
  @Text(text=  "Topology Type") Topology_Type,
  
  @Text(text=  "Description") Description,
  
  @Text(text=  "<System Configuration>") IBMiConfigObjectPrefix,
  
  @Text(text=  "<System Security>") IBMiSecurityObjectPrefix,
  
  @Text(text=  "QSYS.LIB") IBMiQSYS,
  
  @Text(text=  "QDLS") QDLS,
  
  @Text(text=  "*NO") No_Sync,
  
  @Text(text=  "*LIB") Lib_Sync,
  
  @Text(text=  "*SYSDFN") Sysdfn_Sync,
  
  @Text(text=  "*SYNCLIB") SyncLib_Sync,
  
  @Text(text=  "Save while active option will be changed from *SYNCLIB to *LIB.\n Do you want to continue?") Backup_As_Object_Warning,

  @Text(text = "Preserve Access Time(In Advanced Properties) not supported with OnePass")Canot_select_onepass_and_serverFileAccessTime,
	      
  @Text(text = "The minimum value for a reconciled backup must be 7 or more days.")Please_enter_valid_value_for_True_up_Fields,

  @Text(text = "Performance")Performance,
  
  @Text(text = "Use GPFS snapshot for scan and backup")USE_GPFS_Snapshot,

  @Text(text = "Storage Policy/Copy Name")STORAGEPOLICY_COPY_NAME,

  @Text(text = "Stub pruning")Enable_Stub_Pruning,
  
  @Text(text = "Expiration Date cannot be set to past date.")InvalidDate,
  
  RMAN_Multiplexing,
  
  RetainJob,
  
  @Text(text = "Document") DOCUMENT,
  
  @Text(text = "Root folder is not supported for Search Engine Index directory. Please provide a folder location.")SearchEngineIndexDirCheck,
  
  @Text(text = "Associated MediaAgents") AssociatedMediaagents,
  
  @Text(text = "DDB Name:") DDB_Name,
  
  @Text(text = "Quick Verification of Deduplication Database") QUICK_DDB_VERIFICATION,
  
  @Text(text = "Verification of Deduplication Database ") DDB_VERIFICATION,
  
  @Text(text = "Complete Verification of Existing Jobs on Disk and Deduplication Database") DDB_AND_DATA_VERIFICATION,
  
  @Text(text = "Verification Type:") VerificationType,

  @Text(text = "Data Verification Type:") DataVerificationType,

  @Text(text = "<All>") All_Moniker,

  @Text(text = "Broadcast Warning Message to Users") BROADCAST_WARNING,

  @Text(text = "General") SITECOLLECTION_GENERAL,

  @Text(text = "Content") SITECOLLECTION_CONTENT,
  
  /**
   * Two arguments, a name and an ID in '[ID:...]', followed by '[Sealed]' and a trailing space.
   * StoreName on the next declaration has the same start without the suffix: ('S1', 5) gives 'S1
   * [ID:5] [Sealed] ' here and 'S1 [ID:5]' there.
   */
  @Text(text = "{0} [ID:{1}] [Sealed] ") Dv2SchPolicySealedStore,
  
  @Text(text = "{0} [ID:{1}]") StoreName,

  @Text(text = "Selected criteria:") selected_criteria,

  @Text(text = "Add Filter") Add_Filter,

  @Text(text = "Filtering criteria:") Filtering_Criteria,

  @Text(text = "Match rows that contain ALL of the criteria") And_criteria_text,

  @Text(text = "Match rows that contain at least one of the criteria") Or_criteria_text,

  @Text(text = "DDB Verification") DDB_DataVerification,

  @Text(text = "DDB Verification Options") DDB_DATA_VERIFICATION_OPTIONS,

  @Text(text = "Instance Status") Virtual_Machine_Status_Amazon,

  @Text(text = "Container Status") Virtual_Machine_Status_Docker,

  @Text(text = "View Schedules") REPORT_VIEW_SCHEDULES,

  @Text(text = "Index") INDEX_SERVER_TAB,

  @Text(text = "Index Server") Choose_Index_Server,

  @Text(text = "Not Assigned") Index_Server_Not_Assigned,

  @Text(text = "Transfer Ownership") TRANSFER_OWNERSHIP,

  @Text(text = "Note: Security Configurations will be considered while updating clientgroup's clients.") NOTE_CHANGING_SECURITY,

  @Text(text = "Note: Security capabilities of the user or user group selected in the \"owner\" property will be used for client group membership.<br>Client group membership will be affected if the security capabilities of this user or user group changes.") NOTE_CHANGING_SECURITY_CREATE_AS_14,

  @Text(text = "There are no items to display in this view. Please confirm expansion of the database with granular browse.")RESTORESQL_GRANULARBROWSE_NOTSELECTED,

  @Text(text = "New Database Name:")NewDatabaseName,

  @Text(text = "SharePoint Client:")SharepointClientMachine,

  @Text(text = "Browse Options")Browse_Options,

  @Text(text = "User does not have permission on this entity")Entity_Permission_Error,

  @Text(text = "Remove stubs with stub creation time older than")PRUNE_MIGRATION_BASED_STUB,

  @Text(text = "Create a new Nutanix AHV Client") new_nutanix_client_tool,

  @Text(text = "Create a new OpenStack Client") new_openstack_client_tool,

  @Text(text = "Override") Override,

  @Text(text = "Data Cube Source") SEA_Data_Source,

  @Text(text = "Data Cube Sources") SEA_Data_Sources,

  @Text(text= "Please enter a valid {0} Name.")PLEASE_ENTER_VALID_NAME, 

  @Text(text= "Upgrade Client to Current CommServe Version") Upgrade_to_Commserve_release,

  @Text(text= "Update Client to Latest Feature Release and Maintenance Release") Update_to_latest_Service_pack_hotfixes,

  @Text(text= "Upgrade Clients to Current CommServe Version") Upgrade_to_Commserve_release_group,

  @Text(text= "Update Clients to Latest Feature Release and Maintenance Release") Update_to_latest_Service_pack_hotfixes_group,

  @Text(text= "Update Software Options") Update_Software_Options,

  @Text(text= "SSH Non-standard Port Number:") SSH_NS_PORT_NUMBER, 

  @Text(text = "Passphrase:") PASSPHRASE,

  @Text(text = "Confirm Passphrase:") CONFIRM_PASSPHRASE,

  @Text(text = "Mount Path:") SILMountPath,

  @Text(text = "SIL Server:") SILServer,

  @Text(text = "Storage:") STORAGE2,

  @Text(text = "Show All") Show_All,

  @Text(text = "Location") CONTAINER_LOCATION,

  @Text(text = "Onsite") CONTAINER_ONSITE,

  @Text(text = "Offsite") CONTAINER_OFFSITE,

  @Text(text = "Set Container Location") CONTAINER_SET_LOCATION,

  @Text(text = "Mark Container Onsite") CONTAINER_MARK_ONSITE,

  @Text(text = "Mark Container Offsite") CONTAINER_MARK_OFFSITE,

  @Text(text = "New On Demand Subclient") New_On_Demand_Subclient,

  @Text(text = "Redirect URL : ") Redirect_URL,
  
  @Text(text = "Enter User Name and Press Tab for IDP Redirection") ENTER_USERNAME_AND_TAB_OFF_FOR_IDP_REDIRECTION,

  @Text(text = "Auto Redirect to IDP") AUTO_REDIRECT_TO_IDP,

  @Text(text = "Restore Granular ...") RestoreGranularDots,

  @Text(text = "Unable to perform the requested erase operation. Please check EvMgrS.log for more details.") Unable_to_Erase, 
  
  @Text(text = "Unable to Erase") Unable_to_Erase_Title, 
  
  @Text(text = "Unable to save the erase operation as a script") Unable_to_SaveErase,
  
  @Text(text = "Unable to Save Script") Unable_to_SaveErase_Title,
  
  @Text(text = "Please select atleast one item to erase") Select_atleast_one_item,
  
  @Text(text = "No items chosen") Select_atleast_one_item_title, 

  @Text(text = "Mount Path / Drive Name: ") Drive_Name, 

  @Text(text = "Total Data Size: ") Total_data_size, 

  @Text(text = "Read Throughput: ") Read_Throughput_Item, 

  @Text(text = "Write Throughput: ") Write_Throughput_Item, 

  @Text(text = "Webservice URL : ") Webservice_URL, 

  @Text(text= "Force Delete") FORCE_DELETE,  
  
  /**
   * The phrase 'force erase snapshot' appears inside this message and again as the whole text of
   * force_erase_snapshot just after. The unmount message further down pairs with
   * force_unmount_snapshot the same way. If typed input is compared with the separate constant,
   * editing only one copy makes the instruction and the expected answer differ.
   */
  @Text(text = "The selected snapshot(s) will not be moved to tape.\nThe Force Delete operation will not delete these snapshot(s) from the storage array.\nPlease ensure that you have deleted the snapshots from the array before using the Force Delete operation.\nTo confirm this action, type \"force erase snapshot\" below.") features_snapsduringbackup_ShowPopupImpl_key21, 
  
  @Text(text = "force erase snapshot")force_erase_snapshot, 

  @Text(text = "Name")VApp_Name_Prop,

  @Text(text = "Not Available")VApp_NotVailable_Time,

  @Text(text = "")VApp_Empty_String,

  /**
   * The text is three spaces, not an empty string.
   */
  @Text(text = "   ")VApp_CheckBox_String,

  @Text(text = "Client Machine")VApp_Client_Machine,

  @Text(text = "Last Backup Time")Vapp_Last_BackTime,

  @Text(text = "Virtual Machine")Vapp_VirtualMachine,

  @Text(text = "Vendor")Vendor,

  @Text(text = "Last Sync Time")Vapp_Last_SyncTime,

  @Text(text = "Source")Vapp_Source,

  @Text(text = "Destination")Vapp_Destination,

  @Text(text = "Backupset")Vapp_Backupset,

  @Text(text = "Schedule")Vapp_Schedule,

  @Text(text = "Are you sure you want to delete the selected app?")VApp_Delete_Confirmation,

  @Text(text = "Continuous Replication")VMWARE_BLOCK_LEVEL_REPLICATION_CONFIG,

  /**
   * {0} sits inside square brackets, the same layout as LiveSync_Schedule_Empty_Msg near the top:
   * 'vm01' gives 'Failed to remove VM [vm01]. Configuration needs to have atleast one vm.'
   */
  @Text(text = "Failed to remove VM [{0}]. Configuration needs to have atleast one vm.")VMWARE_BLOCK_LEVEL_REPLICATION_Empty_Msg,

  SpaceReclamation,
  
  @Text(text = "One-time password (OTP):")OTP,
  
  @Text(text = "Global Identity provider commcell")GlobalIDP,
  
  @Text(text= "Hardware Encryption") HARDWARE_ENCRYPTION_1,
  
  @Text(text= "Office 365") Office365,
  
  @Text(text= "Add Office365 User") Add_Office365,
  
  @Text(text= "Edit Office365 User") Edit_Office365,
  
  @Text(text= "Office365 Additional Users") Office365_Users,
  
  @Text(text= "Login Credential") LoginCredential,
  
  @Text(text= "Azure Storage") AzureCredential,
  
  @Text(text= "Tenant Admin Site URL : ") Tenant_Admin_Site_URL,
  
  @Text(text= "Account Key : ") Account_Key, 
  
  @Text(text= "Enter Office365 login password.") Enter_OFFICE365_Password, 
  
  @Text(text= "Enter Office365 login user.") Enter_OFFICE365_User,  
  
  @Text(text= "Enter valid Office 365 details") Invalid_Office365_details,  
  
  @Text(text= "The Check readiness for the selected Office 365 account failed. Verify that you entered the correct credentials.") Error_checkreadiness,  
  
  @Text(text= "Enter Azure account key.") Enter_AZURE_Account_Key, 
  
  @Text(text= "Enter Azure account user name.") Enter_AZURE_User, 
  
  @Text(text= "Enter tenant admin site URL.") Enter_Tenant_URL,
  
  @Text(text= "On Premise") On_Premise,
  
  @Text(text = "Job Id Range") JOB_ID_RANGE,
  
  @Text(text = "Configure") Block_Replication_Configuration,

  @Text(text = "Enable") Block_Replication_Enable,

  @Text(text = "Deconfigure") Block_Replication_Disable,

  @Text(text = "Add virtual machines to replicate.") Block_Replication_Please_SelectVMs,

  @Text(text = "Resync") Block_Replication_Resync,

  @Text(text = "Suspend") Block_Replication_Suspend,

  @Text(text = "Stop") Block_Replication_Stop,

  @Text(text = "Resume") Block_Replication_Resume,

  @Text(text = "Start") Block_Replication_Start,

  @Text(text = "<html>This will initiate block-by-block comparison and resync of all disks of source and destination VM.<br>Completion of the resync will be indicated by the VM switching back to the 'Replicating' state. <br>Do you want to continue?</html>") Block_Replication_Resync_Warning,

  @Text(text = "Monitor") Block_Replication_Monitor1,

  @Text(text = "Status") Block_Replication_Status,

  @Text(text = "Install/Upgrade VAIO Filter") Block_Replication_Install_Upgrade_Filter,

  @Text(text = "Uninstall VAIO Filter") Block_Replication_Uninstall_Filter,

  @Text(text = "<html>Block Replication configuration is not supported.<br>Reason: Subclient is configured with more than one virtual machine for backup.<br>Please edit subclient contents</html>") Block_Replication_Configuration_Error_Multiple_Content,

  @Text(text = "<html>Block Replication configuration is not supported.<br>Reason: Subclient is configured for backup of more than one virtual machine.<br>Please edit subclient contents</html>") Block_Replication_Configuration_Error_NON_VM_Content,

   @Text(text = "Off Peak Time") Block_Replication_Off_Peak_Time,
  
  @Text(text = "Please select atleast one user or usergroup. Owner cannot be empty.") Empty_Selection,

  /**
   * Starts with a comma and a space and ends with a space, so it joins two parts directly: 'Daily'
   * + ', at ' + '9 PM' gives 'Daily, at 9 PM'.
   */
  @Text(text = ", at ")AT,

  @Text(text = "Filter By Job Id")FILTER_BY_JOB_ID,

  @Text(text = "Please select a valid Job Id Range")INVALID_JOB_ID_RANGE,

  @Text(text = "Amazon Region Map")Amazon_Region_Map,

  @Text(text = "Virtual Machine Properties")Virtual_Machine_Protperties,

  @Text(text = "Uuid:")VM_Uuid,

  @Text(text = "Host:")VM_Host ,

  @Text(text = "Host Version:") VM_Host_Version,

  @Text(text = "Hardware Version:")VM_Hardware_Version ,

  @Text(text = "Vendor:")VM_Vendor,

  @Text(text = "Virtualization Client Name:")VM_Virtualization_Client_Name ,

  @Text(text = "Virtual Machine Name:")VM_Name,

  @Text(text = "Backupset Name:")VM_Backupset_Name,
  
  @Text(text = "Subclient Name:")VM_Subclient_Name,
  
  @Text(text = "Older file versions ")OlderFileversions,

  @Text(text = "versions")Versions ,

  @Text(text = "Delay stubbing until archived data is protected in another copy")EnableDelayStubbingUntilArchivedDataIsProtectedInanotherCopy,

  @Text(text = "Override subclient policy settings")OverrideSubclientPolcySettings,

  /**
   * The quoted phrase equals IacceptTherisk's text, and the \n breaks make three lines.
   * EnableRedundancyCheckForArchivedDataConfirmMessage on the next declaration quotes a different
   * phrase, 'Stub data without checking copy', and no constant in this enum holds that phrase on
   * its own.
   */
  @Text(text = "The deleted time based retention option has been changed from selected to cleared.\nShortcut items will be orphaned when job based retention exceeded.\nType \"I accept the risk\" to confirm that you are OK with the change.")RetainItemsSelectionChangeConfirmMessage ,

  @Text(text = "It is recommended to enable delay stubbing check, to ensure an additional copy of your archived data.\nType \"Stub data without checking copy\" to confirm that you are OK with the change.")EnableRedundancyCheckForArchivedDataConfirmMessage,

  /**
   * One argument, the option name, placed near the start. The rest quotes the same phrase as the
   * messages around it: 'Archive' gives a first line of 'The Archive option has been changed from
   * selected to cleared.'
   */
  @Text(text = "The {0} option has been changed from selected to cleared.\nMoving stubs may cause archived item to be prematurely deleted.\nType \"I accept the risk\" to confirm that you are OK with the change.")ArchiveSelectionChangeConfirmMessage,

  @Text(text = "Extend storage policy retention")ExtendStoragePolicyRetention,

  @Text(text = "The extend storage policy retention option has been changed from selected to cleared.\nType \"I accept the risk\" to confirm that you are OK with the change.")ExtendStoragePolicyRetentionConfirmMessage,

  /**
   * Two arguments, each in escaped quotes: ('Days', 'Retention') gives: Enter a value for the
   * "Days" field under the "Retention" option . The space before the final full stop is part of
   * the text.
   */
  @Text(text = "Enter a value for the \"{0}\" field under the \"{1}\" option .")ExtendRetentionValidationMessage,

  @Text(text = "Associated Analytics Server :")Analytics_Server,

  @Text(text = "Note: All Analytics operations will be performed under \"Index Servers\" Client Computer group.")Analytics_Server_Configuration_Note,

  @Text(text = "Please select Owner")Invalid_Create_As_Error,

  @Text(text = "Mounting Database...") MOUNTING_DATABASE_DOTS,

  @Text(text = "SQL Proxy Client:")SQL_PROXY_CLIENT,

  @Text(text = "Microsoft Azure")Virtualize_Me_Azure,

  @Text(text = "Attach SharePoint Database")ATTACH_SHAREPOINT_DATABASE,

  @Text(text = "Attach SQL Database") ATTACH_SQL_DATABASE,

  @Text(text = "Enable folder level multi-threading") Enable_Folder_Level_Multithreading,

  @Text(text = "<html> <b>Archiving Rules</b> and <b>IntelliSnap</b> cannot be selected together.</html>")DiskcleanUPIntelliSnapMessage,

  @Text(text = "<html> <b>Archiving Rules</b> and <b>Extend storage policy retention</b> should be selected together.</html>")DiskcleanUPExtendStoragePolicyMessage,

  @Text(text= "<html> <b>Extend storage policy retention</b> and <b>IntelliSnap</b> cannot be selected together.</html>")ExtendStoragePolicyRetentionIntelliSnapMessage,

  @Text(text = "Number of threads") Number_of_Threads,

  @Text(text = "The selected snapshot(s) will be marked as unmounted.\nThe Force Unmount operation will not physically unmount these snapshot(s) on the MediaAgent and on the storage array.\nUnmap snapshots from array and cleanup the mount host and LVM before using Force Unmount operation.\nTo confirm the Force Unmount operation, type \"force unmount snapshot\" below.") features_snapsduringbackup_ShowPopupImpl_key22, 

  @Text(text = "force unmount snapshot")force_unmount_snapshot,

  @Text(text = "SQL Client:")SQL_CLIENT,

  @Text(text = "Nodes") NODES, 

  @Text(text = "Select Cloud Nodes") Select_Nodes,

  @Text(text = "Select from existing Cloud nodes") SelectFromExistingCloudNodes,

  @Text(text = "Edit Node Configuration")cloudNodeCongiguration,

  @Text(text = "Cloud Node Information")cloudNodeInfo,

  @Text(text = "Node Summary")NodeSummary,

  @Text(text = "Please select only one node as multi-node cloud can not be created because embedded zookeeper is enabled.")EmbeddedZooKeeperSelectionError,

  @Text(text = "Please select only one node as multi-node cloud can not be created because cloud is not enabled.")NonCloudSelectionError,

  @Text(text = "Please enter replication factor less than or equal to the number of nodes selected.")ReplicationFactorValueError,

  @Text(text = "Please select only one node as multi-node content analyzer cloud is not supported.")ContentAnalyzerSelectionError,

  @Text(text = "This operation will make the data inaccessible associated to the node for the cloud.")Cloud_Node_Deconf_Alert,

  @Text(text = "Please select at least one client node to create the index server pool.")Select_one_Node,

  @Text(text = "Removal of configured cloud node is not possible. Please deconfigure the cloud node to continue.")DeconfigNodeToContinue,

  @Text(text = "Associate with schedule policy")Associate_with_schedule,

  @Text(text = "Manage Point-in-time Views")Point_in_time_views, 

  @Text(text = "Point-in-time Views for {0}")Point_In_time_Views_Title, 

  @Text(text = "Create Point-in-time Views")Create_PIT, 

  @Text(text = "Point-in-time Views")PIT_Views,  

  @Text(text = "Edit Point-in-time Views for {0}")Edit_PIT,  

  @Text(text = "Operation in progress...")Operation_In_Progress, 

  @Text(text = "Time Stamp")Time_Stamp, 

  @Text(text = "Share Path")Share_Path,

  @Text(text = "Failed to load Point-in-time Views")Failed_to_load_Point_in_Time_Views, 

  @Text(text = "Point-in-time View for given time already exists.")PITView_already_exists, 

  /**
   * One argument after ' : ' and before a full stop: 'v1' gives 'Point-in-time View already exists
   * for a given name : v1.'
   */
  @Text(text = "Point-in-time View already exists for a given name : {0}.")PITView_Name_already_exists, 

  /**
   * {0} sits inside <b> within the html wrapper, so a component that renders HTML shows the
   * inserted view name in bold. Any markup in the argument is rendered as well.
   */
  @Text(text = "<html>Deleting Point-in-time view <b>{0}</b>. Please click 'Yes' to confirm</html>")DLETE_PIT_MESSAGE, 

  /**
   * {0} follows a literal slash inside <b>, so 'share1' is shown in bold as /share1, between two
   * <br> line breaks.
   */
  @Text(text = "<html>Client creation successful. <br> Sharename: <b>/{0}</b> will be exported. <br> Please check client status to confirm.</html>")NFS_Client_Creation_Successful, 

  @Text(text = "Point in Time should be before current time.")Invalid_Snapshot_Time, 

  @Text(text = "Select a schedule policy")Select_a_schedule_policy, 

  @Text(text = "Add to Favorites")Add_To_Favorites, 

  @Text(text = "Delete Favorite")Delete_Favorite, 

  @Text(text = "Add Placeholder Node")Add_Placeholder, 

  @Text(text = "Remove Placeholder Node")Remove_Placeholder, 

  @Text(text = "Install Examplesoft")Install_Telnerex, 

  @Text(text = "Selected Nodes")Install_Telnerex_Selected_Nodes, 

  @Text(text = "All Nodes")Install_Telnerex_All_Nodes, 

  /**
   * Ends with 'in ' and a trailing space, so a location can be appended directly: 'No ISO images
   * found in ' + '/mnt/iso'.
   */
  @Text(text = "No ISO images found in ")NO_ISO_IMAGES_FOUND_ERROR, 

  @Text(text = "Server Max Mem :")Server_Max_Mem, 

  @Text(text = "Current Used Mem :")Current_Used_Mem, 

  @Text(text = "Available Mem :")Available_Mem, 

  @Text(text = "Index Data Drive :")Index_Data_Drive, 

  /**
   * These two entries put a space before the colon, 'Total Space :' and 'Free Space :', while
   * Total_Space and Free_Space earlier have neither the space nor the colon.
   */
  @Text(text = "Total Space :")Total_Space_SOLR_HEalth, 

  @Text(text = "Free Space :")Free_Space_Solr_Health, 

  @Text(text = "Index Folder Size :")Index_Folder_Size, 

  @Text(text = "Server Start At :")Server_Start_At, 

  @Text(text = "Num Docs :")Num_Docs_Solr_Health, 

  @Text(text = "Max Doc :")Max_Doc_Solr_Health, 

  @Text(text = "Segments :")Segments, 

  @Text(text = "Commits :")Commits, 
  
  @Text(text = "Current Thread Count :")Current_Thread_Count, 
  
  @Text(text = "Peek Thread Count :")Peek_Thread_Count, 
  
  @Text(text = "Push Thread Count :")Push_Thread_Count, 
  
  @Text(text = "Main Core Total Index Size :")Main_Core_Total_Index_Size, 
  
  @Text(text = "TII File Size :")TII_File_Size,
  
  @Text(text = "FDT File Size  :")FDT_File_Size, 
  
  @Text(text = "Power management configuration at client group level was not applied on certain Media Agents. Please check logs for further details.") PowerMgmtConfigureFail, 
  
  @Text(text = "Client creation is in progress. Please wait...") ClientCreationIsInProgress, 
  
  @Text(text = "Client update is in progress. Please wait...") ClientUpdateIsInProgress, 
  
  @Text(text = "Cloud creation is in progress. Please wait...") CloudCreationIsInProgress, 

  @Text(text = "Cloud update is in progress. Please wait...") CloudUpdationIsInProgress, 
  
  @Text(text = "Audit Drive operations") AuditDriveOperations, 
  
  @Text(text = "Enable notification for Shares") EnableNotificationForShares, 
  
  @Text(text = "Enable laptop features") EnableLaptopFeatures,

  @Text(text = "Specify the path of the data directory of the IBMi Client machine.") IBMI_Data_Directory_Help, 
  
  /**
   * The escaped quotes and angle brackets are literal. The text does not start with <html>, so
   * <Library> and <SBSD_object> show as typed rather than being treated as tags.
   */
  @Text(text = "Specify the name of the Subsystem in which the Examplesoft services, backup and restore jobs should run. This should be in a format of \"<Library>/<SBSD_object>\". For example: specifying \"QSYS/QCTL\" will run Examplesoft services, backup and restore jobs under QCTL subsystem.") IBMI_SubSystemDesc_Help, 
 
  @Text(text = "Specify the Job queue name in format \"<Library>/<JOBD_object>\" that is already connected to the specified subsystem or select the check box \"Create Job queue\" to create a separate job queue under Examplesoft library CVLIBOBJ and connect to the specified Subsystem.") IBMI_JobQueue_Help, 
  
  @Text(text = "Selecting this option will create a separate job queue under Examplesoft library CVLIBOBJ and will connect to the specified Subsystem.") IBMI_Create_JobQueue,

  @Text(text = "Total Data to Process") Total_Data_to_Process,

  IBMiGeneral,

  CompletedWithWarnings,

  @Text(text = "Completed with errors") CompletedWithErrors,

  MoreToCopy,

  @Text(text = "Assertion Time Skew In Sec") ASSERTION_TIME_SKEW,

  @Text(text = "Amazon") Virtualize_Me_Amazon,

  @Text(text = "Color") Color,

  @Text(text = "Add Color Highlights") Job_Color_highlights,
  
  @Text(text = "Background Color") Set_Background_Color,
  
  @Text(text = "Foreground Color") Set_Foreground_Color,
  
  @Text(text = "Add Color Preference") ADD_COLOR_PREFERNCE,
  
  @Text(text = "Choose Color Preference") Choose_Color_Preference,

  @Text(text = "Amazon Web Service Configuration") AWS_Configuration,

  @Text(text = "Configure Amazon Web Service Account") Configure_AWS_Account_Details,
  
  @Text(text = "Browse Database") Browse_Tables,

  @Text(text = "Cannot add EDGE Drive or NFS Index role. Error: Web Server package is not installed on the selected node.") Edge_Role_Error,
  
  @Text(text = "NFS Index") NFS_INDEX,
  
  @Text(text = "Failed to load Index Servers. Check Logs for more details") Failed_to_load_Index_Server,
  
  @Text(text = "Associated Action is deleted. Please re-create this token or associate new Action ") Associated_Workflow_Deleted,
  
  @Text(text = "Oracle Cloud") Virtualize_Me_OracleCloud, 
  
  @Text(text = "Copy To") Copy_To,

  @Text(text = "Browse and Copy Options") Browse_And_Copy_Options,

  @Text(text = "Copy All Selected") Copy_All_Selected,

  @Text(text = "Copy To Destination") Copy_To_Destination,

  @Text(text = "Copy To Options for All Selected Items") Copy_To_Options_For_All_Selected_Items,

  @Text(text = "Show Objects to Copy using following criteria") Copy_To_Title,

  @Text(text = "Advanced Copy To Options") Advanced_Copy_To_Options,

  /**
   * Both labels begin with a space. Appending one to RECONSTRUCTED's 'Reconstruction Mode:'
   * therefore gives 'Reconstruction Mode: Full Reconstruction' without the caller adding a
   * separator.
   */
  @Text(text = " Using DDB Recovery Job") Reconstructed_DDB_OFF_Label,

  @Text(text = " Full Reconstruction") Reconstructed_DDB_ON_Label,

  @Text(text = "Reconstruction Mode:") RECONSTRUCTED,
  
  @Text(text = "Ownership transfer to a user group is preferable.") Transfer_To_Usergroup_Preferrable,

  @Text(text = "Start TLS")	EnableTLS,

  @Text(text = "Maximum number of parallel data transfer operations cannot be zero.") Maximum_Number_Of_Parallel_Data_Transfer_OperationsMessage,

  @Text(text = "Advanced Subclient Properties") ADVANCED_SUBCLIENT_PROPERTIES_NEW_SUBCLIENT,

  @Text(text = "Instant clone options") Instant_Clone_Options,

  /**
   * One argument, shown inside escaped quotes, and the \n follows 'all ' so the second line starts
   * with 'your files'. Passing Archive_All_Files_Confirmation_Text's text as {0} gives: type
   * "archive all files" in the confirmation box.
   */
  @Text(text = "The rules that you have set will archive all the files. To continue archiving all \nyour files, type \"{0}\" in the confirmation box.") Archive_All_Files_Warning_Message,

  @Text(text = "archive all files") Archive_All_Files_Confirmation_Text,

  @Text(text = "Volume Details...") VolumeDetails_DOT,

  @Text(text = "Snap Details...") SnapDetails_DOT,

  @Text(text = "Usable Free Space") usablefreespace,

  @Text(text = "The license will be released and if the client computer responds, then the software is uninstalled from that client computer.\nIf there is no response, then the client computer is locally deconfigured.\nDo you want to continue?") Retire_Client_Confirmation,

  @Text(text = "Retire client") Retire_Client_Text,

  @Text(text = "Environment:") Environment,

  @Text(text = "Subscription Id:") Subscription_Id,

  @Text(text = "Keep older versions for") KeepOlderVersionsFor,

  @Text(text = "Backup retention") BackupRetention,

  @Text(text = "After deletion keep items for") AfterDeletionKeepItemsFor,

  @Text(text = "After deletion keep items indefinitely") AfterDeletionKeepItemsIndefinitely,

  @Text(text = "Keep") Keep,
  
  @Text(text = "Tenant Id:") Tenant_Id,
  
  @Text(text = "Application Id:") Application_Id,
  
  @Text(text = "Resource:") Resource,
  
  @Text(text = "Certificate:") Certificate,
  
  @Text(text = "Confirm") Confirmation_string,

  /**
   * Three arguments: the subclient in the first brackets, the jobs in the second, and the
   * confirmation word inside quotes on the second line. ('S1', '101, 102', 'delete') gives
   * 'Subclient [S1] contains jobs [101, 102] ...' and then: To delete the subclient, type "delete"
   * below, with two spaces before 'below'.
   */
  @Text(text = "Subclient [{0}] contains jobs [{1}] that did not complete backup copy operation. If you delete the subclient, a backup copy of the jobs will not be created.\nTo delete the subclient, type \"{2}\"  below.") Delete_Subclient_Warning_ValidSnaps_Exist,


  @Text(text = "Retention mode:") Retention_Mode,

  @Text(text = "Minimum retention based on file modification time") Minimum_Retention_Based_On_File_Modification_Time,

  @Text(text = "Deleted item retention") Deleted_Item_Retention,

  @Text(text = "Retain objects for") Retain_Objects_For,

  @Text(text = "Retain objects indefinitely") Retain_Objects_Indefinitely,

  @Text(text = "Retain messages for") Retain_Msgs_For,

  @Text(text = "Retain messages indefinitely") Retain_Msgs_Indefinitely,

  @Text(text = "Job based retention") Job_Based_Retention,

  @Text(text = "Retain jobs for") Job_Based_Retain_Jobs_For,

  @Text(text = "Retain jobs indefinitely") Job_Based_Retain_Jobs_Indefinitely,

  @Text(text = "Please select retention mode.") Select_Retention_Mode_Error,

  /**
   * The parts are joined with + into one compile-time constant, as annotation values require. The
   * line breaks come from <br>, not \n.
   */
  @Text(text = "<html>- Recommendations:<br>" +
	      "1. On <b>Archiving Rules</b> tab, select <b>Enable archiving with these rules</b> check box and<br>"+
	      " configure archiving rules.<br>" +
	      "2. On <b>Content</b> tab, select <b>Backup files that qualify for archiving</b> check box.</html>") Job_Based_Retention_Recommendation,

  @Text(text = "File versions") File_Versions,

  @Text(text = "HAC") HAC ,

  @Text(text = "Enable index pruning") Override_IndexPruning ,

  @Text(text = "Retain index in cache for all jobs") Infinite_Retention,

  @Text(text = "Retain index in cache for") Index_Retention,

  /**
   * Cycles holds 'cycles' in lower case, while CYCLES_1 earlier holds 'Cycles'. The case sits in
   * the text, so the two are not interchangeable mid-sentence.
   */
  @Text(text = "cycles") Cycles,
		  
  @Text(text = "iSCSI Port: ") ISCSI_Port,

  @Text(text = "Enable folder level multi-threading") ENABLE_FOLDER_LEVEL_MULTI_THREADING_FOR_UNIX,

  @Text(text = "Number of Threads") FOLDER_LEVEL_THREAD_COUNT_FOR_UNIX,

  @Text(text = "Automatically use optimal number of data readers") Automatically_Use_Optimal_Number_Of_Data_Readers,

  /**
   * Use_Data_Readers_1 and Use_Data_Readers_2 are the two halves of one phrase with no placeholder
   * between them. The caller puts the number and the spaces in: 'Use' + ' 4 ' + 'data readers'
   * gives 'Use 4 data readers'.
   */
  @Text(text = "Use") Use_Data_Readers_1,

  @Text(text = "data readers") Use_Data_Readers_2,

  @Text(text = "Index Backup Storage Policy") Choose_Index_Backup_Storage_Policy,

  @Text(text = "All storage policies") All_Storage_Policies,

  @Text(text = "(**The index will be backed up to all eligible storage policies)") All_Storage_Policies_Hint,

  /**
   * DISPLAY_NAME holds 'Display Name:' with a colon, while DISPLAY_NAME_1 earlier holds it without
   * one, so the two are not interchangeable beside a value.
   */
  @Text(text = "Display Name:") DISPLAY_NAME,

  @Text(text = "Edit display name") EDIT_DISPLAY_NAME,

  @Text(text = "Edit Display Name") EDIT_DISPLAY_NAME_TITLE,

  @Text(text = "Display name cannot be blank. Enter a display name.") DISPLAYNAME_VALIDITY1,

  /**
   * The text ends with a colon and no list, so the characters that are not allowed must be
   * appended by the caller, with a leading space if one is wanted.
   */
  @Text(text = "Display name cannot have the following characters:") DISPLAYNAME_VALIDITY2,

  @Text(text = "Edit Name") Edit_Name_Dialog,

  /**
   * This is the last entry with a default text, and _END_ follows it. Every constant reads the one
   * static bundle, and loading it does not depend on where an entry sits, so a new text can go
   * anywhere in the list. The bold part uses <b> inside the html wrapper.
   */
  @Text(text = "<html>The selected files will be removed from <b>all the backups (including the latest backup) </b> and will not be available for recovery. <br>Are you sure you want to continue?</html>") Delete_Data_Warning,

  /**
   * _END_ is passed to CVResourceBundle.getBundle to load the bundle for the whole enum.
   * localise=false keeps it out of the localised text.
   */
  @Text(localise=false) _END_,
  
  /**
   * This semicolon ends the constant list; fields and methods follow it.
   */
  ;
  
  /**
   * Static fields of an enum are initialised after all its constants, so _END_ already exists
   * here. The bundle is shared by every constant.
   */
  static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);
  
  /**
   * This is a per-constant cache of the resolved text; null means not yet resolved. localise=false
   * keeps the field out of the localised entries.
   */
  @Text(localise=false)
  String i18nText = null;
  
  /**
   * Returns the localised text for this constant and resolves it at most once until the cache is
   * cleared.
   */
  @Override
  public String getI18n() {
	// The first call resolves the text and later calls reuse it. Without locking, two threads may
	// both resolve it; each writes the same kind of value, so the only cost is the extra lookup.
	if (i18nText == null){
		// The lookup uses the bundle in effect at the time of the first call. A later resetRb does
		// not change a text that is already cached.
		i18nText = EnumUtil.getI18n(resourceBundle, this);

	};
	// If EnumUtil returns null, the cache stays empty and the lookup repeats on the next call.
	return i18nText;
  }
  /**
   * Reloads the shared bundle, for example after a locale change. Cached texts stay as they are;
   * clear them with setIsLocalChanged on each constant so they are resolved again from the new
   * bundle.
   */
  public static void resetRb(){
		// _END_ is used again, so the reload reads the same bundle that the initial load read.
		resourceBundle = CVResourceBundle.getBundle(_END_);
	}

  /**
   * Clears only this constant's cache, so the next getI18n resolves it again against whatever
   * bundle resetRb last loaded.
   */
  public void setIsLocalChanged(){
	  // Only this constant's cache is cleared. The shared bundle and every other constant's cached
	  // text are untouched. If resetRb has not run yet, the next getI18n call resolves the text
	  // again from the bundle already loaded, so for a locale change this call must come after
	  // resetRb.
	  i18nText = null;
  }
}
