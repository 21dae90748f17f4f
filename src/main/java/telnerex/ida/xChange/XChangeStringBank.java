/*
 * Gathers the user-facing texts for mailbox and database backup, archiving and restore into a
 * single enum. Each constant is a key, and most of them carry their English wording in an @Text
 * annotation while a few carry none. One ResourceBundle is shared by all constants; it is obtained
 * once, during class initialisation, by handing the last constant, _END_, to
 * CVResourceBundle.getBundle. A caller asks a constant for its text through getI18n. On the first
 * call getI18n passes that bundle and the constant to EnumUtil.getI18n, then keeps the answer in
 * the constant's own str field for later calls. getI18n takes no arguments, so values for
 * {0}-style placeholders in the texts must come from the caller.
 */
package telnerex.ida.xChange;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum XChangeStringBank implements I18nAware {
    @Text(text = "User Principal Name")
    User_Principal_Name,
    @Text(text = "You must enter a valid pathname.")
    You_must_enter_a_valid_pathname6,
    /**
     * These three validation texts each ask for one of the application ID, the application secret
     * and the directory ID, so each missing field has its own constant and its own message.
     */
    @Text(text = "You must enter an Azure Application ID.")
    req_azure_app_id,
    @Text(text = "You must enter an Azure Application Secret.")
    req_azure_app_key,
    @Text(text = "You must enter a valid Azure directory ID")
    req_azure_directory_id,
    /**
     * This text and the next three are HTML fragments enclosed in <html> and </html>, where <b>
     * marks bold words and <br/> a line break. A translation must keep the tags balanced and must
     * escape any literal < or & it introduces, or the markup will be read differently.
     */
    @Text(text = "<html>Note: Please add a Local System account.</html>")
    note_exchange_contentstore_service_account,
    @Text(text = "<html>Note: Please add at least one Exchange on-premises service account.</html>")
    note_exchange_onpremises_service_account,
    @Text(text = "<html>Note: Please add at least one <b>Exchange on-premises</b> service account <br/>And one <b>Exchange Online</b> service account.</html>")
    note_exchange_hybrid_service_account,
    @Text(text = "<html>Note: Please add one <b>Local System account</b>.<br/>And at least one <b>Exchange Online</b> service account.</html>")
    note_exchange_online_az_service_account,
    @Text(text = "Please configure at least two accounts of type Online and Local")
    req_exchange_online_service_account,
    @Text(text = "Note: Please add a service account")
    req_exchange_service_accounts,
    /**
     * Each of the three err_ texts from here names the one account type still to be configured:
     * online, local system or on-premises. Each ends with the word also.
     */
    @Text(text = "Please configure an Exchange Online Account also")
    err_exchange_online_account,
    @Text(text = "Please configure a Local System Account also")
    err_exchange_local_account,
    @Text(text = "Please configure at least one on-premises account also")
    err_exchange_onprem_account,
    /**
     * This text and the two after it end with a space that is part of the string. Trimming it
     * changes the result, for example when another string is appended directly after it.
     */
    @Text(text = "Create a new User mailbox client ")
    create_user_mailbox_client,
    @Text(text = "Create a new Journal mailbox client ")
    create_journal_mailbox_client,
    @Text(text = "Create a new ContentStore mailbox client ")
    create_contentstore_mailbox_client,
    @Text(text = "Please enter a valid username")
    enter_valid_username,
    @Text(text = "Please enter a valid unc path")
    enter_valid_uncpath,
    @Text(text = "Configure service accounts later")
    configure_later,
    @Text(text = "Exchange Client Creation Wizard")
    onepass_client_wizard_title,
    @Text(text = "Exchange Mailbox: Properties")
    onepass_properties_wizard_title,
    @Text(text = "User Mailbox: Backupset Wizard")
    onepass_user_backupset_wizard_title,
    @Text(text = "Journal Mailbox: Backupset Wizard")
    onepass_journal_backupset_wizard_title,
    @Text(text = "ContentStore Mailbox: Backupset Wizard")
    onepass_contentstore_backupset_wizard_title,
    @Text(text = "Configure connection details later")
    configure_connection_later,
    /**
     * The backslash-quote escapes put literal double quote characters into the text, so at run
     * time the two scheme prefixes appear inside quote marks.
     */
    @Text(text = "Recall Service should begin with \"http://\" or \"https://\"")
    Recall_Service_Should_begin,
    /**
     * The leading ** and the slash-joined status words are literal characters of the text.
     * pst_status_tab_note below is the matching note for PST rows, and it lists its statuses in a
     * different order and form.
     */
    @Text(text = "**Note: This tab shows details of failed/successful with warnings/skipped mailboxes only")
    status_tab_note,
    @Text(text = "**Note: This tab shows details of PSTs that are failed, successful and successful with warning only")
    pst_status_tab_note,
    @Text(text = "Exchange Mailbox")
    Exchange_Mailbox,
    @Text(text = "Backupset Type:")
    Exchange_Backupset_Type,
    @Text(text = "Enter pathname:")
    Enter_pathname7,
    @Text(text = "Exchange Database Location")
    EdbFileLocation_Label,
    @Text(text = "Exchange Log Location")
    EdbLogLocation_Label,
    @Text(text = "Note: If Mailbox size is set to unlimited on the Exchange Server, Cleanup policy quota values may not be honored.")
    Cleanup_Policy_Note,
    /**
     * This text contains a <br> tag but does not open with <html>, unlike the HTML notes near the
     * top. Whether the tag ends up as a line break depends on how the receiving component renders
     * the string.
     */
    @Text(text = "For the mailboxes that are being imported, please make sure you have run at least <br>one archive job on the Exchange Mailbox agent before you run the Import job.")
    Exchange_Import_Job_Warning,
    @Text(text = "Browse for Exchange Log Folder")
    Browse_for_XLog_Path,
    @Text(text = "Please input a valid Exchange Log file name.")
    Invalid_ELogFile_Msg,
    @Text(text = "Save Search Results To a file on CommServe")
    Save_Search_Results_To_File_on_CommServe,
    @Text(text = "Selecting this option will not recover the messages but only save the search results to a file.")
    ida_xChange_archiver_ExportToCommserveFilePanel_key4,
    @Text(text = "Only valid for VSS Restores")
    Only_valid_for_VSS_Restores,
    @Text(text = "Destination DB")
    Destination_DB,
    @Text(text = "Out of Place Location")
    Out_of_Place_Location,
    @Text(text = "Source DB")
    Source_DB,
    @Text(text = "Restore to Non-Exchange Location")
    Restore_to_Non15Exchange_Location,
    @Text(text = "Out of place restore options")
    Out_of_place_restore_options,
    /**
     * The \n escape splits this prompt into two lines. A translated text should keep an equivalent
     * break at the same place so the prompt keeps its shape.
     */
    @Text(text = "Please enter the time to which you want all the databases within\nthe selected Storage Group to be rolled forward:")
    dialog_RestoreLogsDialog_key7,
    @Text(text = "Restore Log for Exchange Database")
    Restore_Log_for_Exchange_Database,
    @Text(text = "From Time")
    From_Time,
    @Text(text = "To Time")
    To_Time,
    /**
     * Two \n escapes split this confirmation into three lines. The third line starts with a space
     * because the second break sits just before that space.
     */
    @Text(text = "This option may be used to apply all the logs between two points of time.\nThis may cause the database to be non-operational if the time is not\n selected properly. Are you sure you want to continue?.")
    dialog_RestoreLogsDialog_key5,
    @Text(text = "Microsoft Information Store")
    Microsoft_Information_Store,
    @Text(text = "Automatic Dismount")
    Automatic_Dismount,
    @Text(text = "Job Details:")
    Job_Details7,
    /**
     * Options_for_10012 carries a {0} placeholder, while Options_for right below holds the same
     * words with nothing to fill. With {0} = EXCH01 the first gives Options for EXCH01. Use the
     * placeholder form when the value is passed in, and the plain one when the caller builds the
     * full label itself.
     */
    @Text(text = "Options for {0}")
    Options_for_10012,
    @Text(text = "Options for")
    Options_for,
    @Text(text = "Restore Logs Separately")
    Restore_Logs_Separately,
    @Text(text = "Restore to same location")
    Restore_to_same_location,
    @Text(text = "Destination folder:")
    Destination_folder7,
    @Text(text = "Select a Client")
    Select_a_Client,
    @Text(text = "No destination machines to restore to.")
    No_destination_machines_to_restore_to6,
    @Text(text = "Change all selected storage groups to:")
    Change_all_selected_storage_groups_to7,
    /**
     * This storage group warning, dialog_XdbConfigurationDialog_key6 and
     * dialog_XmbConfigurationDialog_key16 share one sentence shape and differ in the noun they
     * name. Each is its own constant, so editing one leaves the others unchanged. The double
     * spaces after the first period and the two \n line breaks are part of the string.
     */
    @Text(text = "There are storage groups that have not yet been associated with any subclient.  These\nstorage groups will be backed up as part of the default subclient the next time it is\nbacked up.  Do you wish to continue?")
    dialog_W2KXdbConfigurationDialog_key2,
    @Text(text = "Storage Group Name")
    Storage_Group_Name,
    @Text(text = "Dismount database before restore")
    Dismount_database_before_restore,
    @Text(text = "Reconfigure Subclients for Exchange 2000 Database")
    Reconfigure_Subclients_for_Exchange_2000_Database,
    @Text(text = "The \"default\" subclient must have content.")
    The_1default1_subclient_must_have_content6,
    @Text(text = "All Stores within a Storage Group must be configured to be in the same Subclient.")
    dialog_W2KXdbUpgradeConfigurationDialog_key3,
    @Text(text = "Browse for One-pass Restore")
    Browse_for_One15pass_Restore,
    @Text(text = "Do you want to back up all of the subclients?")
    Do_you_want_to_back_up_all_of_the_subclients9,
    @Text(text = "Do you want to Finish the Registration for this Agent?")
    treenode_XdbApplicationNode_key7,
    @Text(text = "Exchange Server Name:")
    Exchange_Server_Name7,
    @Text(text = "Copy backup")
    copyBackup,
    @Text(text = "Exchange Version:")
    Exchange_Version,
    @Text(text = "Exchange Administrator Account:")
    Exchange_administrator_account7,
    @Text(text = "Billing Department")
    Billing_Department,
    @Text(text = "Throttling Parameter")
    Throttling_Parameter,
    @Text(text = "Backup from replica")
    Backup_from_replica,
    @Text(text = "Backup on active node if passive node is unavailable")
    dialog_XdbApplicationPropertyDialog_key1003,
    @Text(text = "CCR Options")
    CCR_Options,
    @Text(text = "SharePoint Server Name:")
    SharePoint_Server_Name7,
    @Text(text = "Scan Optimization")
    Data_Classsification,
    @Text(text = "Generate Exchange Activity Log")
    Generate_Exchange_Activity_Log,
    @Text(text = "Share DC log Location")
    Share_DC_log_Location,
    @Text(text = "Browse")
    Browse,
    @Text(text = "Store Name")
    Store_Name,
    @Text(text = "Change all selected databases to:")
    Change_all_selected_database_to7,
    @Text(text = "Add/Modify Subclients for Exchange Database:")
    Add26Modify_Subclients_for_Exchange_Database7,
    @Text(text = "There are databases that have not yet been associated with any subclient.  These\ndatabases will be backed up as part of the default subclient the next time it is\nbacked up.  Do you wish to continue?")
    dialog_XdbConfigurationDialog_key6,
    @Text(text = "IntelliSnap")
    Snap_Protect,
    @Text(text = "Enter Array Credentials")
    Enter_Array_Credentials,
    @Text(text = "Manage Array")
    Manage_Array,
    @Text(text = "Use source if proxy is unreachable")
    Use_source_if_proxy_is_unreachable,
    @Text(text = "Use Proxy")
    Use_Proxy,
    @Text(text = "Changing IntelliSnap state will cause the next backup to be converted to a full backup.")
    components_XdbSnapProxyPanel_key7,
    @Text(text = "Last Event Check Time")
    Last_Event_Check_Time,
    @Text(text = "IntelliSnap Operations")
    Snap_Protection_Operations,
    @Text(text = "Use Event Check")
    Use_Event_Check,
    /**
     * This text is identical to dialog_XmbSubClientPropertyDialog_key48 further down. The two are
     * separate keys, so a wording change has to be made in both places to keep both entries alike.
     */
    @Text(text = "No leading and trailing spaces allowed in subclient name.")
    dialog_XdbSubClientPropertyDialog_key14,
    @Text(text = "Please configure subclient contents.")
    Please_configure_subclient_contents6,
    @Text(text = "Name conflicted with the other subclient.")
    Name_conflicted_with_the_other_subclient6,
    @Text(text = "Select a Proxy Host on the Snapshot tab to run the Pre/Post commands on Proxy")
    dialog_XdbSubClientPropertyDialog_key23,
    /**
     * The same two-line text appears again as dialog_XmbSubClientPropertyDialog_key64.
     * dialog_XmbSubClientPropertyDialog_key63, next to that one, warns about a new index instead
     * of a full backup. The \n break falls between this and subclient.
     */
    @Text(text = "Changing the Storage Policy will cause the next backup on this\nsubclient to be a full backup.")
    dialog_XdbSubClientPropertyDialog_key19,
    @Text(text = "Disable autodiscovery of mailboxes")
    Disable_autodiscovery_of_mailboxes,
    @Text(text = "Match mailboxes by regular expressions specified below")
    dialog_XmbSubClientPropertyDialog_wildcardexp,
    @Text(text = "Database Affinity")
    Storage_Group_Affinity,
    @Text(text = "AD User Group Affinity")
    AD_User_Group_Affinity,
    @Text(text = "Automatically add new mailboxes that do not qualify for membership in any of the subclients")
    ida_xChange_mailbox_AutoDiscoverPanel_key12,
    @Text(text = "Mail Box Display Names")
    Mail_Box_Display_Names,
    @Text(text = "Add mailbox display name")
    Add_mailbox_display_name,
    @Text(text = "Please enter a valid wildcard string.")
    Please_enter_a_valid_wildcard_string6,
    @Text(text = "Similar content already exists")
    Similar_content_already_exists,
    @Text(text = "Newly discovered mailboxes from the following mailbox stores will automatically be associated with this subclient:")
    components_XmbAutoDiscoveryPanel_key1,
    @Text(text = "Configure AD User Group for Auto-discovery")
    Configure_AD_User_Group_for_Auto15discovery,
    @Text(text = "Configure Mailbox Stores for Auto-discovery")
    Configure_Mailbox_Stores_for_Auto15discovery,
    @Text(text = "AD User Group Name")
    AD_User_Group_Name,
    @Text(text = "Please enter content for the subclient.")
    Please_enter_content_for_the_subclient6,
    /**
     * This warning and the next two follow one pattern: each names the chosen autodiscovery basis
     * (wildcards, storage group affinities, AD User Groups affinity) and says that no entries were
     * given for it. Each basis has its own constant, so a new basis needs a new constant beside
     * them.
     */
    @Text(text = "You have selected to enable autodiscovery based on Wildcards. However, no wildcards were entered. Please check your autodiscovery settings.")
    dialog_XmbSubClientPropertyDialog_key1019,
    @Text(text = "You have selected to enable autodiscovery based on storage group affinities. However, no storage groups were entered. Please check your autodiscovery settings.")
    dialog_XmbSubClientPropertyDialog_key1020,
    @Text(text = "You have selected to enable autodiscovery based on AD User Groups affinity. However, no AD User Groups were entered. Please check your autodiscovery settings.")
    ida_xChange_mailbox_AutoDiscoverPanel_key7,
    /**
     * This sentence and components_XmbAutoDiscoveryPanel_key2 further down differ only in where
     * the mailboxes come from, an AD User Group or AD stores.
     * components_XmbAutoDiscoveryPanel_key1 earlier phrases the store case differently again and
     * ends with a colon.
     */
    @Text(text = "The new discovered mailboxes of the following AD User Group will be backed up to this subclient")
    ida_xChange_mailbox_AutoDiscoverPanel_key2,
    @Text(text = "Add Row")
    Add_Row,
    @Text(text = "Move all selected items to:")
    Move_all_selected_items_to7,
    @Text(text = "Restoring selected items")
    Restoring_selected_items,
    @Text(text = "<html><p>The selected items will be restored to the '{0}' folder. Are you sure you want to restore selected items?</p></html>")
    ida_xChange_mailbox_restore_XmailboxRestoreOptionDialog_key5,
    /**
     * The text ends with a \n, so anything appended after it starts on its own line.
     * Filter_Path3s47_ below ends the same way.
     */
    @Text(text = "Source Path(s):\n")
    Source_Path3s47_,
    @Text(text = "Filter Path(s):\n")
    Filter_Path3s47_,
    @Text(text = "Selected Paths/Filters")
    Selected_Paths26Filters,
    @Text(text = "Skip")
    Skip,
    @Text(text = "Append")
    Append,
    @Text(text = "Retrieve to Target Mailboxes")
    Retrieve_to_Target_Mailboxes,
    @Text(text = "Retrieve Options for All Selected Items")
    Retrieve_Options_for_All_Selected_Items,
    @Text(text = "Recovery Options for All Selected Items")
    Recovery_Options_for_All_Selected_Items,
    @Text(text = "To Mailbox")
    To_Mailbox,
    @Text(text = "To PST File")
    To_PST_File,
    /**
     * The entries from here to Retrieve_to_Default_Destination_Folder6 end with a period.
     * Recover_to_a_Different_Client and its neighbours further down hold similar words without
     * one, so choose the constant whose punctuation fits where the text goes.
     */
    @Text(text = "Restore to Same Path.")
    Restore_to_Same_Path6,
    @Text(text = "Restore to Different Path.")
    Restore_to_Different_Path6,
    @Text(text = "Recover to Original Client.")
    Recover_to_Original_Client6,
    @Text(text = "Recover to Different Client.")
    Recover_to_Different_Client6,
    @Text(text = "Recover to Different Path.")
    Recover_to_Different_Path6,
    @Text(text = "Recover to Same Path.")
    Recover_to_Same_Path6,
    @Text(text = "Retrieve to Original Client.")
    Retrieve_to_Original_Client6,
    @Text(text = "Retrieve to Different Client.")
    Retrieve_to_Different_Client6,
    @Text(text = "Retrieve to Different Folder.")
    Retrieve_to_Different_Folder6,
    @Text(text = "Retrieve to Default Destination Folder.")
    Retrieve_to_Default_Destination_Folder6,
    @Text(text = "Target Mailbox")
    Target_Mailbox,
    /**
     * When_message_exists and When_message_exists_7 further down hold the same words, but the
     * second adds a space and a colon. The constant chosen decides whether a label ends in a
     * colon.
     */
    @Text(text = "When message exists")
    When_message_exists,
    @Text(text = "To Target Mailboxes")
    To_Target_Mailboxes,
    @Text(text = "Recover to a Different Client")
    Recover_to_a_Different_Client,
    /**
     * Recover_to_Original_Client and Recover_to_Original_Client6 differ only by the closing
     * period. The same-path entries next to it end in Paths, where the earlier period-ended ones
     * end in Path.
     */
    @Text(text = "Recover to Original Client")
    Recover_to_Original_Client,
    @Text(text = "Recover to Same Paths")
    Recover_to_Same_Paths,
    @Text(text = "Restore to Same Paths")
    Restore_to_Same_Paths,
    @Text(text = "Local Drive")
    Local_Drive,
    @Text(text = "Impersonate User")
    Impersonate_User,
    @Text(text = "There is no mailbox list configured for the target client")
    ida_xChange_mailbox_restore_XmbRestoreOptionPanel_key12,
    /**
     * This confirmation and dialog_XmbRestoreOptionDialog_key9 below differ only in the word
     * recovery versus restore. Both break with one \n before destination server, and both keep a
     * double space after the period that follows it.
     */
    @Text(text = "A cross machine recovery requires that the mailboxes exist with the same SMTP address on the\ndestination server.  Do you want to proceed?")
    dialog_XmbRestoreOptionDialog_key8,
    @Text(text = "A cross machine restore requires that the mailboxes exist with the same SMTP address on the\ndestination server.  Do you want to proceed?")
    dialog_XmbRestoreOptionDialog_key9,
    @Text(text = "Please enter valid destination path.")
    Please_enter_valid_destination_path6,
    @Text(text = "Recovery Progress")
    Recovery_Progress,
    @Text(text = "Retrieve Progress")
    Retrieve_Progress,
    @Text(text = "Searching for files to retrieve...")
    Searching_for_files_to_retrieve666,
    @Text(text = "Searching for files to recover...")
    Searching_for_files_to_recover666,
    @Text(text = "Please enter valid network path for pst file")
    Please_enter_valid_network_path_for_pst_file,
    @Text(text = "Please enter valid pst file path")
    Please_enter_valid_pst_file_path,
    @Text(text = "Please enter valid PST file")
    Please_enter_valid_PST_file,
    @Text(text = "In place restore is not supported for power restore")
    ida_xChange_mailbox_restore_XmbRestoreOptionPanel_key34,
    @Text(text = "Please select target mailbox.")
    Please_select_target_mailbox6,
    /**
     * With {0} filled in as host1, the text reads Browsing for destination folder on host1.
     */
    @Text(text = "Browsing for destination folder on {0}")
    Browsing_for_destination_folder_on_10012,
    @Text(text = "Browse for PST Path")
    Browse_for_PST_Path,
    @Text(text = "Restore to Path:")
    Restore_to_Path7,
    @Text(text = "When message exists :")
    When_message_exists_7,
    @Text(text = "When Document exists")
    When_Document_exists,
    @Text(text = "Add/Modify Target Mailboxes")
    Add26Modify_Target_Mailboxes,
    /**
     * This text and dialog_TargetMailboxesConfigurationDialog_key1 right below are word for word
     * the same, including the \n. They are kept as two keys, so one can be reworded without
     * affecting the other.
     */
    @Text(text = "Performing this request will take some time.\nDo you still want to do it?")
    dialog_XmbConfigurationDialog_key13,
    @Text(text = "Performing this request will take some time.\nDo you still want to do it?")
    dialog_TargetMailboxesConfigurationDialog_key1,
    @Text(text = "Discover New Mailbox")
    Discover_New_Mailbox,
    @Text(text = "Filter For Discovery")
    Use_CSVDE_For_Discovery,
    @Text(text = "Enable Threshold")
    Enable_Threshold,
    @Text(text = "Enable Auto-Discover")
    Enable_Auto15Discover,
    @Text(text = "Filter Storage Policy:")
    Filter_Storage_Policy7,
    /**
     * dialog_XPBApplicationPropertyDialog_key24 further down carries the same sentence as this
     * constant, and the next constant has a close counterpart there as well. Each of these texts
     * is stored once per key.
     */
    @Text(text = "Recall items to Recovered Items folder for Outlook")
    dialog_XmbApplicationPropertyDialog_key28,
    @Text(text = "Recall items to Recovered Items folder for Outlook Web Access")
    dialog_XmbApplicationPropertyDialog_key30,
    @Text(text = "Exchange site service account:")
    Exchange_site_service_account7,
    @Text(text = "Profile Name:")
    Profile_Name7,
    @Text(text = "Mailbox Name:")
    Mailbox_Name7,
    @Text(text = "Threshold for number of messages in Journal Mailbox.")
    dialog_XmbApplicationPropertyDialog_key22,
    @Text(text = "Path to Exchange mining tool")
    Path_to_Exchange_mining_tool,
    @Text(text = "Target Mailboxes")
    Target_Mailboxes,
    @Text(text = "AD Server")
    AD_Server,
    @Text(text = "Customized Messages")
    Customized_Messages,
    @Text(text = "Backup Deleted Item Retention")
    Backup_Deleted_Item_Retention,
    @Text(text = "Backup Hidden Mailbox")
    Backup_Hidden_Mailbox,
    /**
     * The {0} placeholder takes the count, so 25 gives Total: 25 Mailbox(es). The (es) suffix is
     * fixed text, so the same form is used for 1 and for 25. Total_Databases and Total_ADGroups
     * further down follow the same pattern.
     */
    @Text(text = "Total: {0} Mailbox(es)")
    Total7_10012_mailbox3es46,
    @Text(text = "ADServer list contains duplicate ADServer name")
    ADServer_list_contains_duplicate_ADServer_name,
    @Text(text = "Please enter exchange online account and password")
    Exchange_Online_Account_Password,
    @Text(text = "AD Server List")
    AD_Server_List,
    @Text(text = "Recover is in progress (disk library).")
    Recover_is_in_progress_3magnetic_library46,
    @Text(text = "Recover is in progress (tape library).")
    Recover_is_in_progress_3tape_library46,
    @Text(text = "Error message when media is outside the library.")
    Error_message_when_media_is_outside_the_library6,
    @Text(text = "Ad Server:")
    Ad_Server7,
    @Text(text = "Add AD Server")
    Add_AD_Server,
    @Text(text = "The new discovered mailboxes of the following AD stores will be backed up to this subclient")
    components_XmbAutoDiscoveryPanel_key2,
    @Text(text = "All Mailboxes")
    All_Mailboxes,
    @Text(text = "Auto backup newly discovered mailboxes")
    Auto_backup_newly_discovered_mailboxes,
    @Text(text = "Use Scan Optimization")
    Use_Data_Classification,
    @Text(text = "Archive set:")
    Archive_set7,
    @Text(text = "Content Index set:")
    ContentIndex_set7,
    @Text(text = "Backup set:")
    Backup_set7,
    @Text(text = "Make this the default Backup Set")
    Make_this_the_default_Backup_Set,
    @Text(text = "Make this the default Archive Set")
    Make_this_the_default_Archive_Set,
    @Text(text = "Auto Discover")
    Auto_Discover,
    /**
     * Properties_of_10012 and the backup set variant below each take a single {0}. With {0} = sc1
     * they read Properties of sc1 and Backup Set Properties of sc1.
     */
    @Text(text = "Properties of {0}")
    Properties_of_10012,
    @Text(text = "Backup Set Properties of {0}")
    Backup_Set_Properties_of_10012,
    /**
     * This text is repeated word for word by dialog_XmbBackupSetPropertyDialog_key21 two entries
     * down, with the leading and trailing spaces rule in between. Each key keeps its own copy.
     */
    @Text(text = "Please enter a valid name for the Content Index Set.")
    dialog_XmbBackupSetPropertyDialog_key19,
    @Text(text = "No leading and trailing spaces allowed in Content Index Set.")
    dialog_XmbBackupSetPropertyDialog_key20,
    @Text(text = "Please enter a valid name for the Content Index Set.")
    dialog_XmbBackupSetPropertyDialog_key21,
    @Text(text = "Name conflicted with other backup set.")
    Name_conflicted_with_other_backup_set6,
    @Text(text = "Name conflicted.")
    Name_conflicted6,
    /**
     * The asterisks around No content are literal characters of the text, not markup or a
     * wildcard.
     */
    @Text(text = "*No content*")
    _23No_content23,
    @Text(text = "Change all selected mailboxes to:")
    Change_all_selected_mailboxes_to7,
    @Text(text = "Add/Modify Mailboxes")
    Add26Modify_Mailboxes,
    @Text(text = "Re-distribute mailboxes among sub-clients")
    Re15distribute_mailboxes_among_sub15clients,
    @Text(text = "Add/Modify Mailbox in Backup Set:")
    Add26Modify_Mailbox_in_Backup_Set7,
    @Text(text = "Do Not Archive")
    Do_Not_Archive,
    @Text(text = "Remove from subclient")
    REMOVE_FROM_SUBCLIENT,
    @Text(text = "Filter by status:")
    Filter_By_Status,
    @Text(text = "Show all mailboxes")
    Show_All_Mailboxes,
    @Text(text = "Show active mailboxes")
    Show_Active_Mailboxes,
    @Text(text = "Disable Archiving")
    DISABLE_ARCHIVING,
    @Text(text = "Enable archiving")
    ENABLE_ARCHIVING,
    /**
     * This archive-worded warning and the backup-worded one below describe the same situation for
     * mailboxes. The first breaks into three lines with two \n escapes; the second also uses two,
     * but has a double space after its first sentence.
     */
    @Text(text = "There are mailboxes that have not been associated with any subclient. These\nmailboxes will be included with the default subclient during its next archive.\nDo you wish to continue?")
    dialog_XmbConfigurationDialog_key15,
    @Text(text = "There are mailboxes that have not yet been associated with any subclient.  These\nmailboxes will be backed up as part of the default subclient the next time it is\nbacked up.  Do you wish to continue?")
    dialog_XmbConfigurationDialog_key16,
    @Text(text = "Retrieving information...")
    Retrieving_information666,
    @Text(text = "Please add at least one path.")
    Please_add_at_least_one_path6,
    @Text(text = "Mailboxes / Folders / Messages to be erased")
    Mailboxes_26_Folders_26_Messages_to_be_erased,
    @Text(text = "Sender")
    Sender,
    @Text(text = "Receiver")
    Receiver,
    @Text(text = "Date")
    Date,
    @Text(text = "Change all selected stores to:")
    Change_all_selected_stores_to7,
    @Text(text = "Sent backup request to server, waiting for response...")
    treenode_XmbSubClientNode_key5,
    @Text(text = "Erase Stubs")
    Erase_Stubs,
    @Text(text = "Recover Stubs")
    Recover_Stubs,
    /**
     * Two placeholders: {0} is the subclient the default moves from and {1} the one it moves to,
     * in that order. With {0} = default and {1} = sc2 the text reads Do you want to change the
     * default subclient, then a line break, then from default to sc2.
     */
    @Text(text = "Do you want to change the default subclient\nfrom {0} to {1}")
    treenode_XmbSubClientNode_key27,
    @Text(text = "Archive Options for Subclient {0}")
    Archive_Options_for_Subclient_10012,
    @Text(text = "Content Index Options for Subclient: {0}")
    Content_Index_Options_for_Subclient7_10012,
    @Text(text = "Please enter the New Name:")
    Please_enter_the_New_Name7,
    @Text(text = "Rename Subclient")
    Rename_Subclient,
    @Text(text = "Please enter a Name.")
    Please_enter_a_Name6,
    @Text(text = "There are no DataArchiver storage policies available. You need to have at least\none DataArchiver storage policy before saving subclient configuration.\nDo you want to continue?")
    treenode_XmbBackupSetNode_key51,
    /**
     * ON and OFF, like to, from and subject further down, have texts equal to their own names.
     * They still go through getI18n like every other constant.
     */
    @Text(text = "ON")
    ON,
    @Text(text = "OFF")
    OFF,
    @Text(text = "Use Cell level policy")
    Use_Cell_level_policy,
    @Text(text = "Global Filter")
    Global_Filter,
    @Text(text = "Run Post Scan Process for all attempts.")
    Run_Post_Scan_Process_for_all_attempts6,
    @Text(text = "Run Post Backup Process for all attempts.")
    Run_Post_Backup_Process_for_all_attempts6,
    @Text(text = "Do not archive unread messages")
    Do_not_archive_unread_messages,
    @Text(text = "Skip unread messages")
    Skip_unread_messages,
    @Text(text = "Offline Archive")
    Offline_Archive,
    @Text(text = "Note: This is a default subclient.")
    Note7_This_is_a_default_subclient6,
    @Text(text = "Pre-Archive")
    Pre15Archive,
    @Text(text = "Pre-Archive:")
    Pre15Archive7,
    @Text(text = "Post-Archive")
    Post15Archive,
    /**
     * Run_PostArchive_process_for_all_attempts and Run_Post_Archive_Process_for_all_attempts6 two
     * entries down differ only in the capital P of Process and the closing period. The choice
     * between them changes only the casing and punctuation shown.
     */
    @Text(text = "Run Post Archive process for all attempts")
    Run_PostArchive_process_for_all_attempts,
    @Text(text = "Post-Archive:")
    Post15Archive7,
    @Text(text = "Run Post Archive Process for all attempts.")
    Run_Post_Archive_Process_for_all_attempts6,
    /**
     * dialog_XmbSubClientPropertyDialog_key1032 and key1033 a few entries down read alike,
     * differing in back up versus archive. Both describe semicolon-separated folder lists, as does
     * Inclued_only_these_folders between them.
     */
    @Text(text = "Only backup following folders (separated by ;) (Note: Other folders in the mailbox will not be backed up)")
    dialog_XmbSubClientPropertyDialog_key1032,
    @Text(text = "Include only these folders (separated by ;). Note: All other folders will be skipped.")
    Inclued_only_these_folders,
    @Text(text = "Example: Inbox; Sent Items")
    Example_Inbox_SentItems,
    @Text(text = "Only archive following folders (separated by ;) (Note: Other folders in the mailbox will not be archived)")
    dialog_XmbSubClientPropertyDialog_key1033,
    @Text(text = "Include Global Filters")
    Include_Global_Filters,
    @Text(text = "Exclude the folders that contain the following patterns")
    dialog_XmbSubClientPropertyDialog_key9,
    @Text(text = "Exclude the following folders")
    Exclude_the_following_folders,
    @Text(text = "Exclude the following mailboxes/folders")
    Exclude_the_following_mailboxes26folders,
    /**
     * The text starts in lower case and has no colon, so it reads as the continuation of a phrase
     * rather than as a label of its own.
     */
    @Text(text = "full cycles")
    full_cycles,
    @Text(text = "Content Index Engines")
    Content_Index_Engines,
    @Text(text = "Auto-discovery")
    Auto15discovery,
    @Text(text = "Watermarks")
    Watermarks,
    @Text(text = "Messages")
    Messages,
    @Text(text = "Stub Management")
    Stub_Management,
    @Text(text = "Message Rule")
    Message_Rule,
    @Text(text = "WaterMark Rule")
    WaterMark_Rule,
    @Text(text = "Attachment Filter")
    Attachment_Filter,
    @Text(text = "Attachment Rules")
    Attachment_Rules,
    @Text(text = "PST")
    PST,
    @Text(text = "Used disk space")
    Used_disk_space,
    @Text(text = "Archive if used disk space reaches")
    Archive_if_used_disk_space_reaches,
    @Text(text = "Stop Archive if disk space is less than")
    Stop_Archive_if_disk_space_is_less_than,
    @Text(text = "Mailbox Quotas")
    Mailbox_Quotas,
    @Text(text = "Archive if size of mailbox reaches")
    Archive_if_size_of_mailbox_reaches,
    @Text(text = "Service account")
    Timer_Service_Account,
    @Text(text = "Validate Account")
    Validate_Account,
    @Text(text = "Stop archive when mailbox reaches")
    Stop_archive_when_mailbox_reaches,
    @Text(text = "% of total volume.")
    _21_of_total_volume6,
    @Text(text = "% of assigned quota.")
    _21_of_assigned_quota6,
    @Text(text = "Archive message after")
    Archive_message_after,
    @Text(text = "Collect messages after")
    Collect_messages_after,
    @Text(text = "Archive message only if size is greater than")
    Archive_message_only_if_size_is_greater_than,
    @Text(text = "Collect messages larger than")
    Collect_messages_larger_than,
    /**
     * Leave_Behind_Message_Body and Leave_Message_Body_In_the_Stub word the same option two ways.
     * Editing one constant's text does not change the other's.
     */
    @Text(text = "Leave behind message body")
    Leave_Behind_Message_Body,
    @Text(text = "Leave message body in the stub")
    Leave_Message_Body_In_the_Stub,
    @Text(text = "Archive messages with attachment only")
    Archive_messages_with_attachment_only,
    @Text(text = "Collect only messages containing attachments")
    Collect_only_messages_containing_attachments,
    @Text(text = "Include Attachment Filter:")
    Include_Attachment_Filter7,
    @Text(text = "Exclude Attachment Filter:")
    Exclude_Attachment_Filter7,
    @Text(text = "Use either Age or Size rule")
    Use_either_Age_or_Size_rule,
    @Text(text = "Use Sent/Received time for age rule")
    Use_Sent26Received_time_for_Age_rule,
    @Text(text = "Do not create stub")
    Do_not_create_stub,
    @Text(text = "After messages are archived, delete them from the server during the cleanup job.")
    dialog_XmbSubClientPropertyDialog_key1018,
    @Text(text = "Delete archived messages after successful archive operations.")
    dialog_XmbSubClientPropertyDialog_key_CA,
    @Text(text = "Make this the default subclient")
    Make_this_the_default_subclient,
    @Text(text = "Cannot select \"All Mailboxes\" as an exclusion.")
    Cannot_select_1All_Mailboxes1_as_an_exclusion6,
    /**
     * Both browsing texts take one {0}. With {0} = sc1 this one reads Browsing for Pre-Archive
     * process of sc1, and the next reads Browsing for Post-Archive process of sc1.
     */
    @Text(text = "Browsing for Pre-Archive process of {0}")
    Browsing_for_Pre15Archive_process_of_10012,
    @Text(text = "Browsing for Post-Archive process of {0}")
    Browsing_for_Post15Archive_process_of_10012,
    @Text(text = "No leading and trailing spaces allowed in subclient name.")
    dialog_XmbSubClientPropertyDialog_key48,
    @Text(text = "Low Water Mark for mailbox size should be less than High Water Mark")
    dialog_XmbSubClientPropertyDialog_key52,
    @Text(text = "Exclude File Extension must start with \".\"")
    Exclude_File_Extension_must_start_with_161,
    @Text(text = "Include File Extension must start with \".\"")
    Include_File_Extension_must_start_with_161,
    @Text(text = "Please select Content Indexing Engine")
    Please_select_Content_Indexing_Engine,
    @Text(text = "Browsing filters for {0}")
    Browsing_filters_for_10012,
    /**
     * This text and the _Eg variant below give the same instruction. The second adds an example
     * pattern ending in an asterisk, and that asterisk is a literal part of the text.
     */
    @Text(text = "Please enter patterns with new line as a separator")
    dialog_XmbSubClientPropertyDialog_key1035,
    @Text(text = "Please enter patterns with new line as a separator (Example: DeletedItems*)")
    dialog_XmbSubClientPropertyDialog_key1035_Eg,
    @Text(text = "Filter Pattern")
    Filter_Pattern,
    @Text(text = "Add Filter Patterns Warning")
    Add_Filter_Patterns_Warning,
    @Text(text = "Following errors are found during adding filter patterns.")
    dialog_XmbSubClientPropertyDialog_key1039,
    @Text(text = "Enter a Path")
    Enter_a_Path,
    /**
     * A storage policy change has two different warnings: this one about a new index, and key64
     * below about a full backup. key64 repeats dialog_XdbSubClientPropertyDialog_key19 word for
     * word, \n included.
     */
    @Text(text = "Changing the Storage Policy will cause the next archive operation to create a new index.")
    dialog_XmbSubClientPropertyDialog_key63,
    @Text(text = "Changing the Storage Policy will cause the next backup on this\nsubclient to be a full backup.")
    dialog_XmbSubClientPropertyDialog_key64,
    @Text(text = "Subclient name cannot be empty")
    Subclient_name_cannot_be_empty,
    @Text(text = "Content Index Engine:")
    Content_Index_Engine7,
    @Text(text = "Loading Contents")
    Loading_Contents,
    @Text(text = "Please wait...")
    Please_wait666,

    @Text(text = "Change SharePoint Administrator Account")
    Change_SharePoint_Administrator_Account,
    @Text(text = "Change Impersonate User Account")
    Change_Impersonate_User_Account,
    @Text(text = "SharePoint Administrator Account")
    SharePoint_Administrator_Account,
    @Text(text = "Impersonate User Account for SQL Database Backups/Restores")
    SQL_Impersonate_User_Account,
    @Text(text = "If topology manager is locked during backup/restore, force its release")
    dialog_XPBApplicationPropertyDialog_key28,
    @Text(text = "If SQL snap feature is not enabled, lock site collection for write access during Site Collection backups")
    dialog_XPBApplicationPropertyDialog_key28_10Clients,
    @Text(text = "SQL Databases hosted on a remote SQL Server")
    SQL_Databases_hosted_on_a_remote_SQL_Server,
    /**
     * Name and text point in opposite directions here: Do_not_backup_SharePoint_Databases holds
     * Exclude Content Databases. Note_on_do_not_bkp_content_dbs below describes the effect of
     * unselecting that option.
     */
    @Text(text = "Exclude Content Databases")
    Do_not_backup_SharePoint_Databases,
    @Text(text = "Note: Unselecting this option will cause databases to be pulled over network in a Farm setup")
    Note_on_do_not_bkp_content_dbs,
    @Text(text = "Enable Offline Mining")
    Enable_Offline_Mining,
    @Text(text = "Recall items to Recovered Items folder for Outlook")
    dialog_XPBApplicationPropertyDialog_key24,
    @Text(text = "Recall items to Recovered Iitems folder for Outlook Web Access")
    dialog_XPBApplicationPropertyDialog_key25,
    @Text(text = "SharePoint Server Name")
    SharePoint_Server_Name,
    @Text(text = "SSO Account:")
    SSO_Account7,
    @Text(text = "Index Backup/Restore Path:")
    Index_Backup26Restore_Path7,
    @Text(text = "Enable Offline Mining (License Expired)")
    Enable_Offline_Mining3License_Expired4,
    @Text(text = "SharePoint SSO Account:")
    SharePoint_SSO_Account7,
    @Text(text = "Change SharePoint SSO Account")
    Change_SharePoint_SSO_Account,
    @Text(text = "Select items with attachment(s) only")
    Select_items_with_attachment3s4_only,
    @Text(text = "Exclude these folders:")
    Exclude_these_folders7,
    @Text(text = "Except for these folders:")
    Except_for_these_folders7,
    /**
     * The first \n follows the word the. The second follows backed plus a space, so the second
     * line ends with that space. The text spans three lines in all.
     */
    @Text(text = "If you define content for the default subclient, the\nentire default Public Folder tree will no longer be backed \nup automatically. Are you sure you wish to do this?")
    dialog_XPBSubClientPropertyDialog_key27,
    @Text(text = "Use Local Drive")
    Use_Local_Drive,
    @Text(text = "Local nsf location")
    Local_nsf_location,
    @Text(text = "Local PST location")
    Local_PST_location,
    @Text(text = "You need to select PST Location.")
    You_need_to_select_PST_Location6,
    @Text(text = "Please enter a valid Network Path for PST Location")
    dialog_XmbSubClientPropertyDialog_key1024,
    @Text(text = "Please enter a valid Local Path for PST Location")
    Please_enter_a_valid_Local_Path_for_PST_Location,
    @Text(text = "Browsing for PST File Location")
    Browsing_for_PST_File_Location,
    @Text(text = "No Single Instancing")
    No_Single_Instancing,
    @Text(text = "No Deduplication")
    No_Deduplication,
    @Text(text = "Generate Signature on")
    ida_xChange_SingleInstancingPanel_key6,
    /**
     * The escaped quotes around the option name are literal double quote characters. The whole
     * note is one long line with no \n.
     */
    @Text(text = "Please note that if the \"Enable Deduplication on Clients\" option is selected on the Primary copy of the associated Storage Policy, signature generation will occur on the client regardless of this setting.")
    DeduplicationNote,
    @Text(text = "Match mailboxes by regular expressions")
    Match_mailboxes_by_regular_expressions,
    @Text(text = "Enable Auto Discover")
    Enable_Auto_Discover,
    /**
     * The text asks for a count, while the name speaks of additional subclients.
     * Create_New_Subclients_Note two entries down states the grouping by first letter, with a*, b*
     * as its example.
     */
    @Text(text = "No. of subclients to be created")
    Create_Additional_Subclients,
    @Text(text = "Create new subclients")
    Create_New_Subclients,
    @Text(text = "Subclients are created with auto discovery enabled, grouped based on alphabets e.g. (a*, b*)")
    Create_New_Subclients_Note,
    @Text(text = "A word or phrase in the content:")
    A_word_or_phrase_in_the_content7,
    @Text(text = "Whole words")
    Whole_words,
    @Text(text = "Show every:")
    Show_every7,
    @Text(text = "Find mailboxes")
    Find_mailboxes,
    @Text(text = "Matched String")
    Matched_String,
    @Text(text = "Advanced Search")
    Advanced_Search,
    @Text(text = "Time Ranges")
    Time_Ranges,
    @Text(text = "Search Summary")
    Search_Summary,
    @Text(text = "Browse Time Range")
    Browse_Time_Range,
    @Text(text = "Receive Time Range")
    Receive_Time_Range,
    @Text(text = "Please specify valid browse time range.")
    Please_specify_valid_browse_time_range6,
    @Text(text = "Please specify valid receive time range.")
    Please_specify_valid_receive_time_range6,
    @Text(text = "Please specify search criteria.")
    Please_specify_search_criteria6,
    @Text(text = "Exclusions in the advanced search do not work without inclusions. Please specify search terms from which the specified exclusions will be excluded.")
    dialog_XmbFindDialog_key98,
    @Text(text = "Please enter the subject.")
    Please_enter_the_subject6,
    @Text(text = "Please enter the recipient.")
    Please_enter_the_recipient6,
    @Text(text = "Please enter the sender.")
    Please_enter_the_sender6,
    @Text(text = "Invalid content search string.")
    Invalid_content_search_string6,
    @Text(text = "Searching for matching messages...")
    Searching_for_matching_messages666,
    /**
     * The {0} sits inside literal angle brackets. With {0} = mbx01 the title reads Find: Message
     * in mailbox <mbx01>. The brackets are plain characters here, since the text is not an HTML
     * fragment.
     */
    @Text(text = "Find: Message in mailbox <{0}>")
    Find7_Message_in_mailbox_241001225,
    @Text(text = "to")
    to,
    @Text(text = "from")
    from,
    @Text(text = "subject")
    subject,
    @Text(text = "Find Now")
    Find_Now,
    @Text(text = "Subject:")
    Subject7,
    @Text(text = "Look in:")
    Look_in7,
    @Text(text = "Stop searching on request.")
    Stop_searching_on_request6,
    /**
     * The {0} takes the number of matches. With {0} = 0 the text reads 0 message(s) found, and the
     * (s) suffix stays the same for any count.
     */
    @Text(text = "{0} message(s) found")
    _10012_message3s4_found,
    @Text(text = "(Name/Pattern)")
    _3Name26Pattern4,
    @Text(text = "Keyword(s)")
    Keyword3s4,
    @Text(text = "Exact phrase")
    Exact_phrase,
    @Text(text = "Add to list")
    Add_to_list,
    @Text(text = "Toggle Any of/All of")
    Toggle_Any_of26All_of,
    @Text(text = "Clear List")
    Clear_List,
    @Text(text = "Wildcards are not supported for\nexact phrases!")
    Wildcards_are_not_supported_for_exact_phrases18,
    @Text(text = "Received time")
    Received_time,
    @Text(text = "Field")
    Field,
    @Text(text = "Condition")
    Condition,
    /**
     * The three texts from here start with two hyphens as literal characters, and differ only in
     * naming keywords, phrases or exceptions.
     */
    @Text(text = "--no keywords defined")
    _1515no_keywords_defined,
    @Text(text = "--no phrases defined")
    _1515no_phrases_defined,
    @Text(text = "--no exceptions defined")
    _1515no_exceptions_defined,
    @Text(text = "(any of)")
    _3any_of4,
    /**
     * The four Selected ... Time texts have a space before the colon, and that space is part of
     * each string.
     */
    @Text(text = "Selected Browse Start Time :")
    Selected_Browse_Start_Time_7,
    @Text(text = "Selected Browse End Time :")
    Selected_Browse_End_Time_7,
    @Text(text = "Selected Received Start Time :")
    Selected_Received_Start_Time_7,
    @Text(text = "Selected Received End Time :")
    Selected_Received_End_Time_7,
    @Text(text = "Search Criteria")
    Search_Criteria,
    @Text(text = "Advanced search criteria:")
    Advanced_search_criteria7,
    @Text(text = "Time Range Search Criteria:")
    Time_Range_Search_Criteria7,
    @Text(text = "Message:")
    Message7,
    @Text(text = "Search in all mailboxes")
    Search_in_all_mailboxes,
    @Text(text = "Search in Mailbox:")
    Search_in_Mailbox7,


    @Text(text = "Hosted Exchange")
    Hosted_Exch,
    @Text(text = "Create a separate parent folder for each PST")
    Create_PST_Specific_Folder,
    @Text(text = "Please enter valid folder name for creating PST specific folder.")
    Please_enter_valid_folder_name,
    discover,
    update,
    /**
     * Name Servers and DAG Servers keep a space before their colons. Member Servers two entries
     * down also starts with a space, which is part of that string.
     */
    @Text(text = "Name Servers :")
    nameServers,
    @Text(text = "DAG Servers :")
    DAG_Servers,
    @Text(text = " Member Servers :")
    memberServers,
    clientName,
    @Text(text = "Exchange DAG Client")
    DAG_CLIENT_CREATION,
    clearAll,
    selectAll,
    @Text(text = "DAG Name")
    dagName,
    @Text(text = "Please Enter a Valid Client Name")
    PLEASE_ENTER_VALID_CLIENT_NAME,
    @Text(text = "No leading and trailing spaces allowed in Client name")
    NO_LEADING_2,
    @Text(text = "No spaces allowed in Client name")
    NO_SPACES,
    @Text(text = "No spaces allowed in Job Results Directory path")
    NO_SPACES_PATH,
    @Text(text = "DAG Options")
    DAG_OPTIONS,
    database,
    serverAssociations,
    serverSelection,
    server,
    @Text(text = "Restart of the EvMgrC on the Client may be required for this to take effect if there is already a persistent pipe running.")
    Restart_Evmgrc_On_Client,
    @Text(text = "Destination Folder Name in MailBox")
    DEST_FOLDER_NAME_IN_MAILBOX,
    @Text(text = "Are you sure the relative path you entered is right? Do you want to proceed?")
    Relative_path_you_entered_is_right,
    serverName,
    /**
     * adServer holds AD Server, the same text as AD_Server much earlier. Both keys exist side by
     * side, so code using one is unaffected by edits to the other.
     */
    @Text(text = "AD Server")
    adServer,
    @Text(text = "AD Server Details are missing.")
    AD_SERVER_MISSSING,
    //Environment Settings
    @Text(text = "Maximum node utilization for backup :")
    NO_OF_BACK_UP_DATA_STREAMS,
    @Text(text = "Embed the recall link into body")
    EMBED_RECALL_LINK,
    @Text(text = "Add recall link to stub body")
    Add_Recall_Link_to_stub_body,
    /**
     * The text ends with a space after the colon, kept as part of the string.
     * OWA_SERVER_NAME_MISSING below is the matching error text.
     */
    @Text(text = "OWA server name: ")
    OWA_SERVER,
    @Text(text = "OWA server name is missing")
    OWA_SERVER_NAME_MISSING,
    UserName,
    Password,
    @Text(text = "NameServer is Missing.")
    NameServer_is_Missing,
    @Text(text = "UserName is Missing.")
    UserName_is_Missing,
    @Text(text = "Password is Missing.")
    Password_is_Missing,
    @Text(text = "AD Server Credentials Dialog")
    AD_SERVER_CREDENTAILS,
    @Text(text = "AD Domain Name :")
    AD_DOMAIN_NAME,
    @Text(text = "Manual Selection Details are Missing.")
    Manual_selection_details_missing,
    @Text(text = "Exclude these message types")
    Exclude_these_message_types,
    messageClassExclusion,
    onlineMailbox,
    archiveMailbox,

    @Text(text = "Primary Mailbox")
    primaryMailbox,

    @Text(text = "Mailbox associated with disabled user")
    BackupDisabledMailbox,
    @Text(text = "NSF")
    nsf,
    @Text(text = "Discover PSTs")
    Discover_PSTs,
    @Text(text = "View Discovered PSTs")
    View_Discovered_PSTs,
    @Text(text = "Run Discovery Job")
    RunDiscoveryJob,
    @Text(text = "Run Staged Job")
    RunStagedJob,
    @Text(text = "Archive Mailbox")
    backupArchiveMailbox,
    archiveSource,
    archiveEverything,
    Appointments,
    Contacts,
    Schedules,
    Tasks,
    Custom,
    @Text(text = "Custom (Example: IPM.Activity; IPM.Post)")
    Custom_Eg,
    @Text(text = "PSTs with no owner information should be assigned to this Mailbox")
    ORPHAN_MAILBOX,
    @Text(text = "If none of the rules above match, then assign the PST to this user")
    DEFAULT_OWNER,
    /**
     * Inside a Java string a doubled backslash stands for a single one, so at run time the format
     * reads <domain>, one backslash, <username>. ORPHAN_MAILBOX_TP, IN_FORMAT_ORPHAN_MAILBOX_TP
     * and VAL_FORMAT_ORPHAN_MAILBOX_TP below, and Default_Owner_Err_Msg later, use the same
     * escape.
     */
    @Text(text = "Note: When entering a domain user name, the domain name is required in the format <domain>\\<username>")
    DEFAULT_OWNER_NOTE,
    @Text(text = "Ingest all PSTs to this Journal Mailbox")
    DEFAULT_OWNER_JOURNAL_MB,
    @Text(text = "<domain>\\<username>")
    ORPHAN_MAILBOX_TP,
    @Text(text = "In Format : <domain>\\<username>")
    IN_FORMAT_ORPHAN_MAILBOX_TP,
    @Text(text = "Mailbox field might be empty or not in required format <domain>\\<username>")
    VAL_FORMAT_ORPHAN_MAILBOX_TP,
    @Text(text = "Create stubs on Mailbox")
    CREATE_STUBS_ON_MAILBOX,
    /**
     * ARCHIVE_TIME and After_message_received hold the two time choices. After_message_received
     * has the same text, Received time, as Received_time much earlier.
     */
    @Text(text = "Archive time")
    ARCHIVE_TIME,
    @Text(text = "Received time")
    After_message_received,
    //xmining subclient properties
    @Text(text = "Include only the messages that meet the message rules")
    backup_Only_emails_that_qualify_for_archiving,
    /**
     * Backup_All_Emails sits beside the rule-based choice above it. Backup_All_Emails_Older_Than
     * much further down adds an age limit to the same wording.
     */
    @Text(text = "Include all messages")
    Backup_All_Emails,
    @Text(text = "Type of Subclient")
    Type_of_Subclient,
    @Text(text = "Normal")
    Normal_Subclient,
    @Text(text = "Enable OnePass")
    OnePass_Subclient,
    //xchange onepass mining property modification
    @Text(text = "Include these mailbox types")
    Mailbox_Options,
    @Text(text = "Use Proxy for DAG Discovery")
    Use_Proxy_for_DAG,
    @Text(text = "Proxy:")
    Proxy,

    @Text(text = "Replace the message with stub")
    Replace_the_message_with_stub,
    @Text(text = "Delete the message")
    Delete_the_message,
    @Text(text = "Prune Data")
    Prune_Stubs,
    @Text(text = "After successfully archiving messages")
    After_successfully_archiving_messages,
    @Text(text = "Retain Data")
    Retain_Data,
    @Text(text = "Retain data after deletion")
    Retain_data_after_deletion,
    Forever,
    Retain,
    @Text(text = "Retain for")
    Retain_for,
    @Text(text = "Days after deletion")
    days_after_deletion,
    @Text(text = "Retain deleted items")
    Retain_deleted_items,
    @Text(text = "Change user account")
    Username_Password,
    @Text(text = "AD User account :")
    Username_Account,
    @Text(text = "Quota")
    Quota,
    @Text(text = "Message")
    Message,
    @Text(text = "Attachment")
    Attachment,
    @Text(text = "This subclient is configured to autodiscover all mailboxes which are not associated with other subclients.\n Are you sure you want to enable OnePass for this subclient?")
    Confirmation_on_onepass,
    //cleanup properties
    @Text(text = "New Compliance Backupset")
    NEW_COMPLIANCE_BACKUP_SET,
    @Text(text = "Never")
    Never,
    @Text(text = "Older than")
    Cleanup_items_older_than,
    @Text(text = "Prune Stubs")
    Remove_old_stubs,
    @Text(text = "Prune Messages")
    remove_old_mesaages,
    /**
     * Dont_Archive and Do_Not_Archive much earlier differ only in the capital N of Not. Pick the
     * constant whose casing matches the surrounding labels.
     */
    @Text(text = "Do not archive")
    Dont_Archive,
    @Text(text = "Create stubs")
    Create_Stubs,
    @Text(text = "Delete messages")
    Delete_Emails,
    @Text(text = "Keep forever")
    Keep_Forever,
    @Text(text = "Keep for")
    Keep_For,
    @Text(text = "Immediately")
    Delete_Immediately,
    /**
     * If_deleted_on_source holds Based on storage policy copy retention, wording unrelated to its
     * name. Delete_Immediately above it holds only the word Immediately.
     */
    @Text(text = "Based on storage policy copy retention")
    If_deleted_on_source,
    @Text(text = "Message rules cannot be enabled as 'Remove items from archive if deleted on source' is selected.")
    Delete_Immediately_Warning,
    @Text(text = "Please make sure Recall Service is set at client level(Client Properties->Advanced->Web Server URLs tab).")
    Recall_Service_Empty_Warning,
    @Text(text = "Source Pruning")
    Source_Pruning,
    @Text(text = "Media Pruning")
    Media_Pruning,
    @Text(text = "During synthetic full, prune items")
    Retention_Border_Exchange,
    @Text(text = "Enabling this option could delete emails which are never backed up.")
    Old_Messages_Warning,
    @Text(text = "Enabling this option will delete messages from user's mailboxes.")
    Retention_Prune_Erase_Warning,
    @Text(text = "If you only want to backup messages which qualify for Message Rules, then please enable and configure rules.")
    Backup_only_items_warning,
    /**
     * The texts from here to Days_based_on_modified_time start in lower case with days or based,
     * so each reads as the continuation of a phrase after a number. The _Source variants leave out
     * the words from latest cycle.
     */
    @Text(text = "days based on received time from latest cycle")
    Days_based_on_received_time,
    @Text(text = "days based on received time")
    Days_based_on_received_time_Source,
    @Text(text = "based on received time")
    Based_on_received_time_Source,
    @Text(text = "days based on reference copy time from latest cycle")
    Days_based_on_reference_copy_time,
    @Text(text = "days based on modified time from latest cycle")
    Days_based_on_modified_time,
    @Text(text = "Note: Pruned items will be available in older cycles based on storage policy copy retention.")
    Retention_Note_1,
    @Text(text = "Recalls work only for items in latest cycle.")
    Retention_Note_Recall,
    @Text(text = "Please specify the Exchange server name at exchange database agent properties")
    Please_specify_the_exchange_server_name,
    //messagerules
    @Text(text = "Message Rules")
    Message_Rules,
    @Text(text = "Enable these message rules")
    enableMessageRules,
    Kb,
    @Text(text = "Exchange On-Premises")
    Exchange_On_Premises,
    @Text(text = "Exchange Online")
    Exchange_Online,
    @Text(text = "Administrator Account:")
    Administrator_account7,
    @Text(text = "Exchange Online Administrator Account:")
    Exchange_online_administrator_account7,
    @Text(text = "Administrator Mailbox Name:")
    Admin_Mailbox_Name7,
    @Text(text = "<html><p>On selecting Exchange Online, the 'Match mailboxes by regular expressions' option will be set \nfor the backupsets that have Auto Discovery enabled.\nAlso Archive Mailbox , Mining and Quota Rules will not be applicable for subclients.")
    Exchange_Online_Warning,
    @Text(text = "Backend SQL Server")
    Backend_SQL_Server,
    //PSTManagement
    @Text(text = "PST Archiving Contents")
    PST_Archiving_contents,
    @Text(text = "PST Management")
    PST_Management,
    @Text(text = "PST Owner Management")
    PST_Owner_Management,
    @Text(text = "PST Folder Management")
    PST_Folder_Management,
    @Text(text = "Archived from PST")
    Archived_from_PST,
    @Text(text = "PSTs with no Owner Information")
    PSTs_With_No_Owner_Info,
    @Text(text = "Default Owner Information")
    Default_Owner_Info,
    @Text(text = "Enter Default Owner Information in the required format <domain>\\<username>")
    Default_Owner_Err_Msg,
    @Text(text = "Enter Default PST Owner Information")
    Default_Owner_Empty,
    @Text(text = "PST Ownership")
    PST_Ownership,
    @Text(text = "Determine PST Ownership:")
    Determine_PST_Ownership,
    @Text(text = "PSTs with Owner Information")
    PSTs_With_Owner_Info,
    @Text(text = "Please specify starting folder path")
    Please_specify_starting_folder_path,
    @Text(text = "Enter network or local paths using new line as a separator")
    PLEASE_ENTER_PATHS_WITH_NEW_LINE_AS_A_SEPERATOR,
    @Text(text = "Enter valid network or local path")
    PLEASE_ENTER_VALID_PST_PATH,
    @Text(text = "Ingest PSTs under this folder")
    CREATE_SEPARATE_PST,
    @Text(text = "Merge folder hierarchy from all PSTs")
    MERGE_FOLDERS_UNDER_PARENT,
    @Text(text = "Keep separate folder hierarchy for each PST")
    PST_NAME_FOR_CHILD_FOLDER,
    @Text(text = "Decide PST owner based on the rules below")
    Order_of_Association,
    @Text(text = "Rule")
    PST_Association_Rule,
    @Text(text = "Enabled")
    Enable_Disable,
    @Text(text = "RBS Store Client")
    RBS_Store_Client,
    @Text(text = "Note: RBS Store Client cannot be changed once selected")
    RBS_Store_Client_Cant_Change,
    @Text(text = "Restore as Data")
    Restore_As_Data,
    @Text(text = "Exchange Restore Options")
    Exchange_Restore_Options,
    @Text(text = "<html><p>Note: Exchange Mailbox Agent is required on the MediaAgent of the storage policy.</p></html>")
    Note_Exchange_Mailbox_Agent,
    /**
     * This warning and _3 through _6 below take two placeholders: {0} is a count of days and {1}
     * comes in parentheses right after it. With {0} = 30 the second line reads then messages older
     * than 30 days ({1}) will be pruned from the content store, with {1} replaced by whatever
     * second value the caller passes. The five differ in basis: messages, messages received,
     * messages reference copied, files modified and files reference copied.
     */
    @Text(text = "If a synthetic full runs today with these settings,\nthen messages older than {0} days ({1}) will be pruned from the content store.\nIf you agree, please type the number of days and press OK.")
    MediaPruning_Message_Warning_1,
    /**
     * This is the one pruning warning with no placeholder. It asks for the word Never to be typed,
     * and Never much earlier is a constant with that same text.
     */
    @Text(text = "Messages will never be pruned from the Content Store.\nIf you agree, please type 'Never' and press OK.")
    MediaPruning_Message_Warning_2,
    @Text(text = "If a synthetic full runs today with these settings,\nthen messages received older than {0} days ({1}) will be pruned from the content store.\nIf you agree, please type the number of days and press OK.")
    MediaPruning_Message_Warning_3,
    @Text(text = "If a synthetic full runs today with these settings,\nthen messages reference copied older than {0} days ({1}) will be pruned from the content store.\nIf you agree, please type the number of days and press OK.")
    MediaPruning_Message_Warning_4,
    @Text(text = "If a synthetic full runs today with these settings,\nthen files modified older than {0} days ({1}) will be pruned from the content store.\nIf you agree, please type the number of days and press OK.")
    MediaPruning_Message_Warning_5,
    @Text(text = "If a synthetic full runs today with these settings,\nthen files reference copied older than {0} days ({1}) will be pruned from the content store.\nIf you agree, please type the number of days and press OK.")
    MediaPruning_Message_Warning_6,
    @Text(text = "Retain Indefinitely")
    Retain_Indefinitely_Exchange,
    @Text(text = "The input value is incorrect. Please retype.")
    The_input_value_is_incorrect6__Please_retype6,
    @Text(text = "Mailbox Quotas (based on media usage)")
    Mailbox_Quotas_Based_on_Backup_Media,
    @Text(text = "Skip mailboxes that have exceeded")
    Skip_mailboxes_that_have_exceeded,
    @Text(text = "SharePoint 2007")
    SP_2k7,
    @Text(text = "SharePoint 2010")
    SP_2k10,
    @Text(text = "SharePoint 2013")
    SP_2k13,
    @Text(text = "SharePoint 2013 or higher")
    SP_2k13_2k16,
    @Text(text = "SharePoint Version")
    Sharepoint_Version,
    //SMTP Mail Settings Dialog
    @Text(text = "Mailbox near storage quota message")
    Near_Quota_Email,
    @Text(text = "Mailbox over storage quota message")
    Over_Quota_EMail,
    @Text(text = "Body:")
    Body,
    /**
     * Five placeholders fill this quota message: {0} opens the greeting, {1} and {2} precede MB,
     * {3} precedes a percent sign and {4} ends the signature. With {1} = 500, {2} = 460 and {3} =
     * 90, the first sentence reads Your mailbox has an archive storage quota of 500 MB. Three \n\r
     * pairs make four lines, and the \t after two of them indents those lines.
     */
    @Text(text = "{0}, \n\r\tYour mailbox has an archive storage quota of {1} MB.  You are using {2} MB, which is at or above {3}% of that quota.  Please free up some space by deleting emails from the Content Store.  If the storage quota reaches 100%, your mailbox will not be backed up until it goes below 100%.\n\rYour Administrator,\n\r\t {4}.")
    Near_Body_Initial,
    @Text(text = "WARNING: Your mailbox archive storage is near the assigned quota capacity")
    Near_Subject_Initial,
    @Text(text = "ALERT: Your mailbox is not being archived because your mailbox archive storage has reached its assigned capacity.")
    Over_Subject_Initial,
    /**
     * This text uses the same five placeholders as Near_Body_Initial, in the same order and with
     * the same line breaks. Here {3} is the level the usage must drop below, so with {3} = 90 the
     * message asks the user to get below 90% of the quota.
     */
    @Text(text = "{0}, \n\r\tYour mailbox has an archive storage quota of {1} MB.  You are using {2} MB, which is above that quota.  Therefore, your mailbox will not be archived until some space is freed.  Please free up some space by deleting emails from the Content Store so that you are below {3}% of the quota.\n\rYour Administrator,\n\r\t {4}.")
    Over_Body_Initial,
    /**
     * The single {0} comes after a colon and a space at the end, so the keyword list the caller
     * supplies closes the sentence.
     */
    @Text(text = "The following keywords must exist in the body of each quota message for the corresponding information to appear in the email sent to the user: {0}")
    Quota_Error_Format,
    @Text(text = "Prune Messages/Stubs which users erase from the media")
    Prune_Message_End_User_Erase,
    @Text(text = "Exchange Mailbox Client")
    Exchange_OnePass_Client,
    @Text(text = "Do not track deleted items")
    Do_Not_Track_Deleted_items,
    @Text(text = "Note: This is a default and OnePass subclient.")
    Note7_This_is_a_default_onepass_subclient6,
    @Text(text = "Complete job")
    COMPLETE_JOB,
    @Text(text = "messages")
    Messages_SMALL,
    /**
     * AFTER_PROTECTING1 and AFTER_JOB_RUN1 are long labels ending in a colon. AFTER_PROTECTING and
     * AFTER_JOB_RUN are short fragments that read as the words before a value. Messages_SMALL
     * supplies the lower-case word that can follow a count, as in After protecting 1000 messages.
     */
    @Text(text = "After protecting number of messages per stream:")
    AFTER_PROTECTING1,
    @Text(text = "After protecting")
    AFTER_PROTECTING,
    @Text(text = "After the job runs for period of time (hours) per stream:")
    AFTER_JOB_RUN1,
    @Text(text = "After job runs for")
    AFTER_JOB_RUN,
    @Text(text = "In case of MAPI network errors")
    MAPI_NEWORK_ERRORS,
    /**
     * Mailbox_SMTP ends with a colon, and Mailbox_SMTP_2 holds the same words without it.
     * Service_Type and Service_Type_2 further down differ in the same way.
     */
    @Text(text = "Mailbox SMTP Address:")
    Mailbox_SMTP,
    @Text(text = "Email Address:")
    Email_Address,
    @Text(text = "Mailbox SMTP Address")
    Mailbox_SMTP_2,
    Exchange_Policies,
    Exchange_Policy,
    /**
     * Names and texts are shifted in this group. Backup_Policies holds Archiving Policies and
     * Archiving_Policies holds Cleanup Policies. Likewise New_Backup_Policy reads New Archiving
     * Policy, New_Archiving_Policy reads New Cleanup Policy, Create_New_Backup_Policy reads Create
     * New Archiving Policy and Create_New_Archiving_Policy reads Create New Cleanup Policy.
     * Backup_Policy and Archiving_Policy further down follow the same shift, so choose these
     * constants by text, not by name.
     */
    @Text(text = "Archiving Policies")
    Backup_Policies,
    @Text(text = "Cleanup Policies")
    Archiving_Policies,
    @Text(text = "Retention Policies")
    Retention_Policies,
    @Text(text = "New Archiving Policy")
    New_Backup_Policy,
    @Text(text = "New Cleanup Policy")
    New_Archiving_Policy,
    @Text(text = "New Retention Policy")
    New_Retention_Policy,
    @Text(text = "Create New Retention Policy")
    Create_New_Retention_Policy,
    @Text(text = "Create New Cleanup Policy")
    Create_New_Archiving_Policy,
    @Text(text = "Create New Archiving Policy")
    Create_New_Backup_Policy,
    @Text(text = "New Journal Policy")
    New_Journal_Policy,
    @Text(text = "Create New Journal Policy")
    Create_New_Journal_Policy,
    /**
     * Each Edit text takes the policy name as {0}, after a space, a colon and another space. With
     * {0} = P1, Archive_Policy_Edit reads Edit Archiving Policy : P1.
     */
    @Text(text = "Edit Archiving Policy : {0}")
    Archive_Policy_Edit,
    @Text(text = "Edit Cleanup Policy : {0}")
    Cleanup_Policy_Edit,
    @Text(text = "Edit Retention Policy : {0}")
    Retention_Policy_Edit,
    @Text(text = "Edit Journal Policy : {0}")
    Journal_Policy_Edit,
    @Text(text = "Backup Rules")
    Backup_Rules,
    @Text(text = "Include all messages older than")
    Backup_All_Emails_Older_Than,
    @Text(text = "Exchange Service Account")
    Exchange_administrator_account_Border,
    @Text(text = "Please specify Exchange Server")
    Specify_Exch_Server,
    /**
     * Specify_Mailbox_SMTP holds a request for service account credentials, not an address.
     * Specify_Exch_Server, Specify_Proxies and Specify_Index_Server around it each ask for a
     * single missing setting.
     */
    @Text(text = "Please specify Service Account credentials")
    Specify_Mailbox_SMTP,
    @Text(text = "Please select at least one proxy")
    Specify_Proxies,
    @Text(text = "Please select an Index Server")
    Specify_Index_Server,
    @Text(text = "Archiving Policy")
    Backup_Policy,
    @Text(text = "Cleanup Policy")
    Archiving_Policy,
    @Text(text = "Retention Policy")
    Retention_Policy,
    @Text(text = "Journal Policy")
    Journal_Policy,
    @Text(text = "User Display Name")
    User_Display_Name,
    @Text(text = "New Association")
    New_Association,
    @Text(text = "Show Unprotected Mailboxes")
    Show_Unprotected_Mailboxes,
    @Text(text = "Show Mailbox Report")
    Show_Mailbox_Report,
    @Text(text = "AD Groups")
    AD_Groups,
    @Text(text = "Office 365 Groups")
    O365_Groups,
    @Text(text = "Create New Association")
    Create_New_Assoc,
    @Text(text = "Discover By:")
    Discover_by,
    @Text(text = "Exchange Server")
    Exchange_Server_Name,
    @Text(text = "AD Group Name")
    AD_Group_Name,
    @Text(text = "Exchange Server/Azure AD Settings")
    Exchange_Server_Settings,
    @Text(text = "Service Account Settings")
    ServiceAccountSettings,
    @Text(text = "Service Type:")
    Service_Type,
    @Text(text = "Service Type")
    Service_Type_2,
    @Text(text = "Use Static Profile")
    Use_Static_Profile,
    @Text(text = "Enable IMAP")
    Enable_IMAP,
    @Text(text = "Enable Reply/Reply All")
    Enable_Reply,
    @Text(text = "Enter multiple Exchange Servers with either ';' or new line as separator")
    Enter_multiple_servers_with_new_line_as_a_separator,
    @Text(text = "Add Multiple Servers")
    Add_Multiple_Servers,
    @Text(text = "On-Premises Exchange Servers")
    Exchange_Servers,
    @Text(text = "User Mailboxes")
    User_Mailboxes,
    @Text(text = "Journal Mailboxes")
    Journal_Mailboxes,
    @Text(text = "ContentStore Mailbox")
    ContentStore_Mailbox,
    @Text(text = "Create New User Mailboxes Set")
    New_User_Mailboxes,
    @Text(text = "Create New Journal Mailboxes Set")
    New_Journal_Mailboxes,
    @Text(text = "Create New ContentStore Mailbox Set")
    New_ContentStore_Mailboxes,
    @Text(text = "Backup Set Type:")
    Backup_Set_Type_Colon,
    //Message Rule Dialog
    @Text(text = "Cleanup")
    CLEANUP,
    @Text(text = "Include messages older than")
    Include_msgs_older_than,
    @Text(text = "Include messages larger than")
    Include_msgs_larger_than,
    @Text(text = "Include only messages that contain attachments")
    Include_msgs_with_attachment,
    /**
     * MESSAGES_1 repeats the text Messages, already held by Messages much earlier.
     * remove_old_mesaages_onepass later holds it a third time.
     */
    @Text(text = "Messages")
    MESSAGES_1,
    //Cleanup  Exchange Onepass
    @Text(text = "Default Retention rule for all messages")
    Retention_Border_Exchange_OnePass,
    @Text(text = "Replace message with a stub")
    Create_Stubs_OnePass,
    @Text(text = "Clean up messages that meet this criteria")
    Cleanup_Messages_Border,
    @Text(text = "Messages older than")
    Collect_messages_after_onepass,
    @Text(text = "Messages larger than")
    Collect_messages_larger_than_onepass,
    @Text(text = "Only messages containing attachments")
    Collect_only_messages_containing_attachments_onepass,
    @Text(text = "Truncate body to")
    Truncate_Body,
    @Text(text = "Clean up messages when disk space reaches")
    Archive_if_used_disk_space_reaches_onepass,
    @Text(text = "Start cleaning up messages when mailbox size reaches")
    Archive_if_size_of_mailbox_reaches_onepass,
    @Text(text = "Stop cleaning up messages when mailbox size reaches")
    Stop_archive_when_mailbox_reaches_onepass,
    /**
     * Remove_old_stubs_onepass and remove_old_mesaages_onepass hold only Stubs and Messages. Their
     * counterparts Remove_old_stubs and remove_old_mesaages hold the longer Prune Stubs and Prune
     * Messages.
     */
    @Text(text = "Stubs")
    Remove_old_stubs_onepass,
    @Text(text = "Messages")
    remove_old_mesaages_onepass,
    @Text(text = "Prune from mailbox on Exchange server")
    Prune_border_onepass,
    @Text(text = "Note: Items matching the above criteria will be pruned from Exchange server even if they are not protected.")
    Prune_Note_Onepass,
    /**
     * These three dialog texts cover folder exclusion by pattern, message type exclusion and
     * folder inclusion. The first extends dialog_XmbSubClientPropertyDialog_key9 with the words
     * the selected.
     */
    @Text(text = "Exclude the selected folders that contain the following patterns")
    dialog_XmbSubClientPropertyDialog_key9_onepass,
    @Text(text = "Exclude the messages that match the selected message types")
    dialog_XmbSubClientPropertyDialog_key10_onepass,
    @Text(text = "Only the folders that you select are included in this operation")
    dialog_XmbSubClientPropertyDialog_key11_onepass,
    @Text(text = "Enter multiple custom types with either ';' or new line as separator(Example: IPM.Activity; IPM.Post)")
    Enter_multiple_custom_class_with_new_line_as_a_separator,
    @Text(text = "Available Folders/Patterns")
    Available_Folders_Onepass,
    @Text(text = "Selected Folders/Patterns")
    Selected_Folders_Onepass,
    @Text(text = "Selected")
    Selected_custom_Onepass,
    @Text(text = "Archive messages that meet this criteria")
    Archive_Messages_Border,
    @Text(text = "Include Folders")
    INCLUDE_FOLDER,
    @Text(text = "Exclude Folders")
    EXCLUDE_FOLDER,
    @Text(text = "Exclude Message Types")
    EXCLUDE_MESSAGE_TYPE,

    @Text(text = "Database Member Servers")
    Database_memberServers,
    @Text(text = "DAG")
    DAG,
    /**
     * OnePass holds just the word Mailbox, while DAG and Database_memberServers above it hold
     * their own labels. The name of this constant says nothing about its text.
     */
    @Text(text = "Mailbox")
    OnePass,

    @Text(text = "Folder-based Retention")
    Folder_based_Retention,
    @Text(text = "Create Folder Based Retention")
    Create_Folder_based_Retention,
    @Text(text = "Folder Pattern")
    Folder_Pattern,
    @Text(text = "Retention Days")
    Retention_Days,
    @Text(text = "Track stub movement")
    processStubs,
    @Text(text = "Note: Already associated Mailboxes are displayed in gray italics.")
    Notes_Mailboxes_Association,
    @Text(text = "Auto Discovered")
    Auto_Discovered,
    @Text(text = "Select mailboxes with the same status type.")
    Multiple_Mailbox_Status_ErrMsg,
    @Text(text = "Mailbox Status")
    Mailbox_Status,
    @Text(text = "Mailbox Type")
    Mailbox_Type,
    @Text(text = "Exchange Version")
    Exchange_Version_Col,
    @Text(text = "There are no policies selected for this association. Are you sure you want to continue ?")
    No_Policies_Associated_Warning,
    Auto,
    Manual,
    /**
     * The numbered notes are split across constants: Retention_Note starts with Note: 1., and
     * Recommended_Note starts with 2. and ends with a space. Joined with
     * MsgRcdTime_Recommend_Note, the second reads 2. Recommended for archiving use case. Joined
     * with SrcDelTime_Recommend_Note, it reads 2. Recommended for backup use case, and so on.
     */
    @Text(text = "Note: 1. Storage policy retention does not apply for the associated users")
    Retention_Note,
    @Text(text = "<html>Note: Advanced retention policy takes precedence over the default retention.For items that are <br/> not applicable for the advanced retention, the default retention is applied.</html>")
    Advanced_Retention_Note,
    @Text(text = "2. Recommended for ")
    Recommended_Note,
    @Text(text = "archiving use case")
    MsgRcdTime_Recommend_Note,
    @Text(text = "backup use case. Applicable for Exchange Online only ")
    SrcDelTime_Recommend_Note,
    @Text(text = "Configure AD Groups")
    Configure_AD_User_Group_onepass,
    @Text(text = "Configure Databases")
    Configure_Mailbox_Stores_onepass,
    @Text(text = "Configure Mailboxes")
    Configure_Mailboxes_onepass,
    @Text(text = "Note: Already associated Databases are displayed in gray italics.")
    Notes_Databases_Association,
    @Text(text = "Note: Already associated AD Groups are displayed in gray italics.")
    Notes_ADGroups_Association,
    @Text(text = "Note: This is a shared network path")
    Job_Results_Error_OnePass,
    @Text(text = "If you want to use Static Profile then please specify Profile Name")
    Specify_Profile_Name,
    /**
     * Settings_Change_Warning ends with a question after a \n. Settings_Change_Note below states
     * the same effect as a note, without the question. Settings_Change_Warning_Auto covers only
     * the discovery status.
     */
    @Text(text = "For all selected users this policy setting will be overwritten and also auto discovery status would be set to manual.\nAre you sure you want to continue ?")
    Settings_Change_Warning,
    @Text(text = "For all selected users this auto discovery status will be overwritten.")
    Settings_Change_Warning_Auto,
    @Text(text = "Backup throughput might reduce if Track stub movement option is enabled as it requires additional scanning on stubs on Exchange server")
    Process_Stubs_Warning,
    @Text(text = "Note: For all selected users this policy setting will be overwritten and also auto discovery status would be set to manual.")
    Settings_Change_Note,
    @Text(text = "Note: If any of the policy association is changed manually then auto discovery status would be set to manual.")
    Settings_Change_Note_2,
    @Text(text = "User Mailbox")
    User_Mailbox,
    @Text(text = "Journal Mailbox")
    Journal_Mailbox,
    @Text(text = "SMTP Gateway")
    SMTP_gateway,
    @Text(text = "Exchange Service Account Credentials")
    Exchange_administrator_account_Credentails,
    @Text(text = "ContentStore Mail Server")
    ContentStore_Mail_Server,
    @Text(text = "New ContentStore Mailbox")
    Add_Mailbox_Config,
    @Text(text = "Discover ContentStore Mailbox")
    Discover_ContentStore_Config,
    @Text(text = "Edit SMTP Configuration")
    Edit_Mailbox_Config,
    @Text(text = "ContentStore Mailbox Settings")
    ContentStoreConfig_Border,
    @Text(text = "Assign Policies")
    Assing_Policy_Title,
    @Text(text = "ContentStore")
    Content_STORE_1,
    @Text(text = "Please specify SMTP Configuration information")
    Please_Specify_SMTP_Configuration,
    @Text(text = "Please specify ContentStore Mail Server")
    Please_Specify_Content_Store_Mail_Server,

    @Text(text = "Exchange Quota")
    Exchange_Quota,
    @Text(text = "Import from Exchange Mailbox (Classic)")
    Import_From_Mailbox_Classic,


    @Text(text = "Space Reclamation")
    Space_Reclamation,

    @Text(text = "Pre-generate previews(Recommended only for ContentStore Email View - Offline Mode)")
    Enable_Preview_Generation,
    @Text(text = "Run auto discovery in background")
    Run_In_Background,
    @Text(text = "Auto Discovery Status")
    Discovery_Status,
    /**
     * HTML tag names are not case sensitive, so the upper-case <HTML> and <BR> here act like the
     * lower-case tags elsewhere. The <BR> tags put the Yes and No lines on separate lines.
     */
    @Text(text = "<HTML>Auto Discovery will take some time. Do you wish to run the Auto Discovery process in background ? <BR>Yes: Run the Auto Discovery in background.<BR>No: Run the Auto Discovery immediately.<BR></HTML>")
    AutoDiscovery_Selection_Message,
    @Text(text = "Auto Discovery Process Selection")
    AutoDiscovery_Selection_Message_Title,
    @Text(text = "<html><p>IntelliSnap cannot be enabled as 'Optimize for message level recovery' has been selected.\nPlease unselect 'Optimize for message level recovery' option to select IntelliSnap.")
    IntelliSnap_BlockLevel_Message,
    @Text(text = "In Progress")
    Discovery_In_Progress,
    @Text(text = "Content Indexing History")
    View_CI_Jobs,
    Drafts,
    Inbox,
    @Text(text = "Sent Items")
    Sent_Items,
    @Text(text = "Deleted Items")
    Deleted_Items,
    @Text(text = "Junk*mail")
    Junk_Mail,
    @Text(text = "RSS Subscriptions")
    RSS_Subscriptions,
    Outbox,
    @Text(text = "Sync Issues")
    Sync_Issues,
    @Text(text = "Exchange Mailbox (Classic)")
    Exchange_Mailbox_Classic,

    /**
     * ARE_YOU_SURE_1 and _3 name one association or mailbox through {0}, while _2 and _4 are the
     * plural forms with no placeholder. With {0} = Sales, ARE_YOU_SURE_1 ends Are you sure you
     * want to remove the association Sales? Each of the four texts breaks once with a \n followed
     * by a space.
     */
    @Text(text = "After you remove the association, the associated mailboxes will not be protected. \n Are you sure you want to remove the association {0}?")
    ARE_YOU_SURE_1,
    @Text(text = "After you remove the associations, the associated mailboxes will not be protected. \n Are you sure you want to remove the selected associations?")
    ARE_YOU_SURE_2,
    @Text(text = "After you remove the mailbox, it will not be protected. \n Are you sure you want to remove the mailbox {0}?")
    ARE_YOU_SURE_3,
    @Text(text = "After you remove the selected mailboxes, they will not be protected. \n Are you sure you want to remove the selected mailboxes?")
    ARE_YOU_SURE_4,
    @Text(text = "Use Exchange restrictions")
    nSkipRestriction,    // skip below exchange restriction
    @Text(text = "Clean up job will not delete any messages from Journal/ContentStore mailbox. \n This might fill up the disk space where the mailbox is hosted.")
    DeleteArchiveMessage_Warning,
    @Text(text = "Neither message rules nor source pruning is enabled. Please select one of the options.")
    Cleanup_Policy_Error,
    @Text(text = "General")
    GENERAL_MINING,
    @Text(text = "per proxy server")
    PerProxyServer,
    @Text(text = "Collect the conversation index")
    EnableConversationView,
    @Text(text = "Note: The name of the folders that you select must be in the same language (locale) that is used by your end users in Microsoft Outlook")
    IncludeExcludeFolderFilterNotes,
    @Text(text = "Additional message metadata")
    Additional_Message_Meta_Data,
    @Text(text = "Mailbox contains messages")
    Message_Contents,
    @Text(text = "Include the Versions folder")
    Version_Folder,
    @Text(text = "Include the DiscoveryHolds folder")
    DiscoveryHolds_Folder,
    @Text(text = "Include the Purges folder")
    Purges_Folder,
    @Text(text = "Include the Deletions folder")
    Deletions_Folder,
    @Text(text = "Recoverable Items")
    Recoverable_Items,
    @Text(text = "Preview storage location:")
    UNC_PATH,
    @Text(text = "Must be a shared network location")
    UNC_PATH_MSG,
    @Text(text = "With envelope")
    MSG_WITH_ENVELOPE,
    @Text(text = "Without envelope")
    MSG_WITHOUT_ENVELOPE,
    @Text(text = "Maximum streams that can be used for Cleanup")
    Max_Stream_Cleanup,
    @Text(text = "Maximum streams that can be used for Archive")
    Max_Stream_Archive,
    /**
     * Application_ID here and Azure_App_Id further down hold the same text, Application ID.
     * Secret_Access_Key holds Application Secret and Tenant_Name holds the directory ID label, so
     * these names do not match their wording.
     */
    @Text(text = "Application ID")
    Application_ID,
    @Text(text = "Application Secret")
    Secret_Access_Key,
    @Text(text = "Azure directory ID")
    Tenant_Name,
    @Text(text = "Exchange Online (Azure AD) connection details")
    Online_Only_Azure_Details,
    @Text(text = "If you change the index server, the index will be reconstructed. \nThis may take longer time based on size of index. \nDo you want to continue?")
    Change_Index_Warning,
    @Text(text = "You can restore only one mailbox or one folder at a time.")
    XDB_Mining_Restore_Warning,
    @Text(text = "Note: This service account should have access to shared jobs results directory")
    Local_Sys_Account_Note,
    @Text(text = "Note: This service account will archive mailboxes on Exchange Online through EWS")
    Exchange_Online_Type_Note,
    /**
     * The {0} sits in the second HTML paragraph, so with {0} = mail01 the note ends and will
     * archive mailboxes on mail01. The two <p> elements lay the note out as two paragraphs.
     */
    @Text(text = "<html><p>Note: This service account should have access to shared jobs results directory </p><p>and will archive mailboxes on {0}</p></html>")
    Exchange_Service_Account_Type_Note,
    /**
     * The doubled backslash becomes one backslash at run time, so the example reads domain,
     * backslash, username. The \n after it is ordinary whitespace inside HTML; the <p> elements
     * are what separate the paragraphs.
     */
    @Text(text = "<html><p>Example: domain\\username \n </p><p>Note: A user name is not required for Exchange Online environments that have no local Active Directory</p></html>")
    Exchange_Online_Only_UserName_NA_Note,
    @Text(text = "Note: Disk space is not applicable for Exchange online mailbox")
    DiskSpace_NA_Note,
    /**
     * Total_Databases and Total_ADGroups take a count as {0}, as Total7_10012_mailbox3es46 does.
     * With {0} = 3 they read Total: 3 Database(s) and Total: 3 AD Group(s).
     */
    @Text(text = "Total: {0} Database(s)")
    Total_Databases,
    @Text(text = "Total: {0} AD Group(s)")
    Total_ADGroups,
    @Text(text = "Recover All Matching...")
    RECOVER_ALL_MATCHING_DOTS,
    @Text(text = "<html><p>If you choose to enable auto discovery and if mailboxes are not part of any auto-discovered associations ,</p><p> then the content will not be protected.</p></html>")
    AutoDiscover_Warning,
    @Text(text = "Collect Categories")
    Collect_Categories,
    @Text(text = "Enable All Users Discovery")
    Enable_AllUserDiscover,
    @Text(text = "Enable All Office 365 Groups Discovery")
    Enable_AllO365_Groups_Discover,
    @Text(text = "Enable All Public Folders Discovery")
    Enable_All_Public_Folders_Discovery,
    @Text(text = "Clean up the oldest messages first")
    Process_Oldest_Emails_First,
    /**
     * This text starts in lower case with days, like the days based on ... fragments earlier, so
     * it reads as the words that follow a number of days.
     */
    @Text(text = "days from the time that the message is deleted from the server")
    Days_Based_on_Souce_Deletion_Time,
    @Text(text = "Enable retention rules based on Exchange retention tags")
    Enable_Tag_Based_Retention,
    @Text(text = "Enable folder-based retention")
    Enable_Folder_Based_Retention,
    @Text(text = "Enable retention rules based on Azure information protection tags")
    Enable_Aip_Based_Retention,
    /**
     * The <b> tags make the option name bold. That name is the text of processStubs, Track stub
     * movement, so the two must stay in step if either is reworded.
     */
    @Text(text = "<html>If you are stubbing, make sure that you select the <b>Track stub movement</b> check box on the archive policy</html>")
    Warning_Msg_Tag_Based_Retention,
    @Text(text = "Please add atleast one folder pattern to enable folder-based retention")
    Error_Msg_Folder_Based_Retention,
    @Text(text = "Perform discover operation in cached mode")
    Force_Refresh_Msg,
    @Text(text = "Cache is being refreshed in the background. Check back later.")
    Cache_Refresh_Message,
    @Text(text = "GUID")
    Guid,
    @Text(text = "Failed Rows")
    Failed_Rows,
    @Text(text = "Successful Rows")
    Successful_Rows,
    @Text(text = "Skipped Rows")
    Skipped_Rows,
    @Text(text = "Use Command Center to edit properties")
    Edit_Locked,
    @Text(text = "PST Ingestion")
    PST_Ingestion,
    @Text(text = "New PST Ingestion Association")
    New_PST_Ingestion,
    @Text(text = "By File System Backup")
    By_File_System_Backup,
    @Text(text = "By Folder Location")
    By_Folder_Location,
    @Text(text = "PST Ingestion Association Name:")
    PST_Task_Name,
    @Text(text = "File System Entities")
    File_System_Entities,
    @Text(text = "Folder List")
    Folder_List,
    @Text(text = "Enter a valid PST Ingestion Association Name")
    PLEASE_ENTER_VALID_PST_TASK_NAME,
    @Text(text = "Please enter a file system entity")
    PLEASE_ENTER_FILE_SYSTEM_ENTITY,
    /**
     * {0} follows the word for, so with {0} = task1 the title reads PST Ingestion Preview for
     * task1.
     */
    @Text(text = "PST Ingestion Preview for {0}")
    PSTIngestion_preview_1,
    @Text(text = "Run PST Ingestion")
    Run_PST_Ingestion,
    @Text(text = "Start Date")
    Start_Date,
    @Text(text = "End Date")
    End_Date,
    /**
     * Default_Subclient holds default in lower case, the same word that appears in quotes in
     * The_1default1_subclient_must_have_content6.
     */
    @Text(text = "default")
    Default_Subclient,
    @Text(text = "Convert job to full")
    ConvertMailboxesToFull,
    @Text(text = "Exchange Retention Tag")
    retentionTag,
    @Text(text = "Media Expiration Date")
    Media_Expiration_Date,
    @Text(text = "Cloud Region")
    MS_CLOUD_REGION,
    @Text(text = "Discovery type")
    Discovery_Type,
    @Text(text = "Processed until")
    Processed_Untill,
    @Text(text = "Number of emails")
    Number_Emails,
    @Text(text = "Mailbox size")
    Mailbox_Size,
    @Text(text = "Not available")
    Not_Available,
    @Text(text = "After retention is met, the data is not recoverable. Do you want to continue?")
    Retention_Warning,
    @Text(text = "Retention period can not be 0.")
    Retention_Period_Error_Msg,
    @Text(text = "Application ID")
    Azure_App_Id,
    @Text(text = "Status")
    Azure_App_Status,
    @Text(text = "Azure directory")
    Azure_App_Directory,
    @Text(text = "Modern authentication")
    Modern_Authentication,
    @Text (text = "Use modern authentication")
    Use_Modern_Authentication,
    @Text(text = "<html>Note: The Azure applications will be used to perform the backup operation. You must manually provide backup permissions to all the applications.</html>" )
    Info_Modern_Authentication,
    @Text(text = "<html>Note: This option will replace all stubs in the mailbox with the actual data.</html>")
    Info_recover_stubs,
    @Text(text = "<html>Note: This is a report-only option and no stubs are recovered</html>")
    Info_report_stubs,
    @Text(text = "<html>Note: The recall link in the stubs will be replaced with the above link.</html>")
    Info_recall_link,
    @Text(text = "Enter the new recall link")
    Enter_recall_link,
    @Text(text = "Enter the old recall link")
    Enter_recall_link_replace,
    @Text(text = "Old Recall Link")
    Old_recall_link,
    @Text(text = "New Recall Link")
    New_recall_link,
    @Text(text = "Add at least one Azure application to continue.")
    Error_Add_AtLeast_One_AzureApp,
   Exchange_Public_Folder,
    Exchange_Database,
    Exchange_Compliance_Archiver,
    /**
     * The comma that continues the list sits at the start of the next line, before _END_'s
     * annotation. Java also allows the extra comma after _END_, just before the semicolon that
     * ends the constant list.
     */
    Exchange_PF_Archiver
   , @Text(localise = false)
    _END_,;
    /**
     * Enum constants are created before any other static field is set, so _END_ already exists
     * when it is passed here. The bundle is fetched once, when the class initialises, and every
     * constant reads this one field. It is not final, so code in the same package could replace
     * it, but texts already cached in str would keep their old values.
     */
    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
    /**
     * Each constant has its own str, starting as null. Because a constant is a single instance for
     * the life of the class, a value stored here is kept and returned to every caller of that
     * constant.
     */
    @Text(localise = false)
    String str = null;

    /**
     * Returns the text for this constant, looking it up through EnumUtil.getI18n at most once per
     * constant, as long as the lookup returns a non-null value.
     */
    @Override
            public String getI18n() {
        // A null str covers both the first call and an earlier lookup that returned null. In the
        // second case every later call repeats the lookup, because a null result cannot be told
        // apart from not yet looked up.
        if (str == null) {
            // The shared bundle and this constant go to EnumUtil.getI18n together, and whatever
            // comes back is stored. A later change to rb is therefore not seen by a constant that
            // has already cached its text.
            str = EnumUtil.getI18n(rb, this);
        }
        // Null is returned only when the lookup itself returned null.
        return str;
    }
}
