/*
 * Supplies localized user-interface strings for dialogs as enum constants, each carrying a default
 * English text in its @Text annotation. One resource bundle, loaded once through CVResourceBundle
 * with the _END_ constant, is shared by every constant. Calling getI18n on a constant asks
 * EnumUtil to resolve that constant against the bundle on first use and keeps the answer in the
 * constant's own field, so later calls return the stored string. Some texts are HTML for Swing
 * rendering, and some hold placeholders that callers must fill before display.
 */
package telnerex.dialog;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum Dialog2StringBank implements I18nAware { 

    /**
     * Reboot-status group: a column caption, three node status values, an HTML help note and the
     * popup heading that together describe nodes in a cluster.
     */
    @Text(text = "Reboot Status")
    Cluster_Node_Reboot_Status,   
    @Text(text = "Rebooted")
    Cluster_Node_Status_Rebooted,
    @Text(text = "Requires Reboot")
    Cluster_Node_Status_Requires_Rebooted,
    @Text(text = "Reboot Status Unknown")
    Cluster_Node_Status_Unknown,
    /**
     * Starts with <html>, so a Swing label or tooltip renders it as HTML markup instead of showing
     * the tags.
     */
    @Text(text = "<html>Note: All replication jobs would be checksum based until the node is rebooted</html>.")
    Cluster_Node_Status_Help_Text,
    @Text(text = "Reboot Status of Nodes in the Cluster")
    Cluster_Node_Status_PopUp_Dialog_Heading,
    
    @Text(text = "Select MediaAgents for pruning aged data based on the associated copy's datapaths")
    Use_Datapath_Settings_For_Pruning,
    @Text(text = "Select a storage policy to associate with all the subclients:")
    ReAssociateAllDialogTitle,
    
    @Text(text="Re-Associate Subclient(s)")
    ReAssociateSubclients,
    /**
     * Validation text naming the two check-readiness options the user must choose between.
     */
    @Text(text="Please select either Network or Resource/Capacity option.")
    CheckReadinessValidation,
    /**
     * RP store threshold group: a heading, minimum and maximum labels in GB that end with colons
     * for use beside input fields, and a properties title.
     */
    @Text(text="RP Store Space Thresholds")
    RP_Store_Space_Limits,
       
    @Text(text="Minimum (GB):")
    RP_Store_Min_Space_In_GB,
    
    @Text(text="Maximum (GB):")
    RP_Store_Max_Space_In_GB,
    
    /**
     * Holds a {0} placeholder that the caller must fill before display; shown without formatting,
     * the braces appear literally in the title.
     */
    @Text(text="RP Store Library Properties for {0}")
    RP_Store_Library_Properties,
    
    /**
     * Two job ID errors: this one for input that is present but invalid, the next for an empty
     * search field.
     */
    @Text(text="Please enter valid job ID")
    Valid_job_ID_error,
    
    @Text(text="Please enter job ID to search")
    Empty_job_ID_error,
    
    @Text(text="Check Readiness for SharePoint Data Protection")
    SharepointCheckReadiness,
    
    @Text(text="Assign Permissions")
    Assign_Permissions,
    
    @Text(text="Restore Options")
    RestoreOptions,
    
    @Text(text="Physical Machine Restore Options")
    RestoreOptionsTitle,
    
    @Text(text="Physical Machine Restore Network Name")
    Physical_Machine_Restore_Network_Name,
    
    @Text(text="Restore Physical Machine")
    Restore_Physical_Machine,
    
    @Text(text = "Directory:")
    Analyzer_Directory,
    
    @Text(text = "Upload to HTTPS")
    Upload_TO_HTTPS,
    
    /**
     * The next error quotes this label's text, "Upload to Support", so a change to one should be
     * made to the other as well.
     */
    @Text(text= "Upload to Support")
    Upload_To_Support,
    /**
     * Escaped double quotes put the two field labels in quotation marks within the message.
     */
    @Text(text="Specify email of the support person in \"Additional Recipients\" or uncheck  \"Upload to Support\".")
    No_Support_Email_Error,
    
    @Text(text = "Reconcile Backup")
    True_Up_Column_Name,
    
    /**
     * Up and down responses for the search engine health check; the down text keeps a trailing
     * space as written.
     */
    @Text(text = "Search Engine node is running")
    Search_Service_Resp_Up,
    @Text(text = "Search Engine node is down ")
    Search_Service_Resp_Down,
    
    @Text(text = "Solr Health Check")
    Solr_Healthcheck_Service,
    
    @Text(text = "No. of Read, Write Sessions")
    No6_of_Read5_Write_Sessions,
    
    @Text(text = "Please enter at least one job id.")
    Please_select_at_least_one_job_id,
    
    @Text(text = "Jobs")
    Jobs,
    
    /**
     * Ends with a colon and lists no characters itself, so the disallowed characters are not part
     * of this string.
     */
    @Text(text = "Cloud Name cannot have the following characters:")
    dialog_EditCloudNameDialog_key17,
    
    /**
     * Uses <br/> tags for its fixed line breaks because Swing's HTML rendering ignores plain
     * newline characters.
     */
    @Text(text = "<html>Who is Active script is free to download and use for personal, educational, and internal<br/>corporate purposes, provided that this header is preserved. Redistribution or sale<br/>of Who is Active script, in whole or in part, is prohibited without the author's express<br/>written consent.</html>")
    The_next_action_is_to_execute_wia,
  
    @Text(text = "<html>Failed to download or unzip the WIA zip file. You must manually download and copy the <br/>WIA script to the software base folder.</html>")
    Failed_to_download_the_WIA_zip_file,
    
    /**
     * Status and failure texts for the WIA setup flow, one constant per outcome so each message
     * names the step that succeeded or failed.
     */
    @Text(text = "WIA tracer started successfully.")
    WIA_tracer_is_started_successfully,
    
    @Text(text = "WIA Setup")
    WIA_Setup,
    
    @Text(text = "WIA Initialzing...")
    WIA_Init,
    
    @Text(text = "WIA Processing...")
    WIA_Processing,
    
    @Text(text = "Failed to start the WIA job")
    Failed_to_start_the_WIA_job,
    
    @Text(text = "Failed to stop the WIA job")
    Failed_to_stop_the_WIA_job,
    
    @Text(text = "An unknown error occurred while checking WIA job status")
    WIA_Unknown_error,
    
    @Text(text = "Server failed to get DB home directory")
    Failed_backend_cannt_get_db_home,
    
    @Text(text = "Failed to set download URL")
    Failed_backend_not_set_download_url,
    
    @Text(text = "Failed to schedule the WIA job")
    Failed_to_schedule_the_WIA_job,
    
    @Text(text = "Got unknown error in starting WIA job")
    WIA_Unknown_error_to_start_the_WIA_job,
    
    /**
     * Export settings panel group: the two key constants are validation errors and Label1 is a
     * caption; Label2 appears further down.
     */
    @Text(text = "Upload backup metadata to Metallic cloud")
    dialog_ExportSettingsPanel_Label1,
    
    @Text(text = "Please provide user name for Telnerex Cloud.")
    dialog_ExportSettingsPanel_key1,
    
    @Text(text = "Please select any cloud library or disable upload to cloud library.")
    dialog_ExportSettingsPanel_key2,
    
    @Text(text = "Failed to get response from server")
    Failed_to_get_response_from_server,
    
    @Text(text = "Use credential")
    UseCredential,
    
    @Text(text = "Enter credential")
    EnterCredential,
    
    @Text(text = "Configure a valid URL for WIADownloadLink.")
    Please_set_WIADownloadLink_to_valid_link,

    /**
     * Built from concatenated literals, which still forms the compile-time constant an annotation
     * value requires; the embedded newlines break the note into numbered steps.
     */
    @Text(text = "Note: If you want to run the WIA script manually, follow these steps:\n" +
                    "1. Download the script from http://whoisactive.com/downloads/who_is_active_v11_20.zip. Only 11.20 works with Telnerex. \n" +
                    "2. Unzip the file and change the script name to who_is_active.sql;\n" +
                    "3. Run the command \"dbmaintenance -stopwiatracer -wiarefresh\". \n" +
                    "4. Run the command \"dbmaintenance -startwiatracer -wiatracercfg 1\".")
    Note_If_you_want_to_perform_the_WIA,
    
    @Text(text = "A WIA job is running in the background. Do you want to stop it?")
    A_WIA_job_is_running_in_background,
    
    @Text(text = "I Accept")
    WIA_Accept,
    
    @Text(text = "You don't have the required permissions to run the WIA setup.")
    You_have_not_sufficient_privilledge,
        
    @Text(text = "Commserv failed to parse request, please try again.")
    Commserv_failed_to_parse_request,
    
    /**
     * Four scope prefixes ending in colons; each matches one kill prompt below: client group with
     * key18, storage policy with key19, storage pool with key20 and job type with key21.
     */
    @Text(text = "All Jobs for this Client Group:")
    All_Jobs_for_this_ClientGroup,
    
    @Text(text = "All Jobs for this Storage Policy:")
    All_Jobs_for_this_StoragePolicy,
    
    @Text(text = "All Jobs for this Storage Pool:")
    All_Jobs_on_this_StoragePool,
        
    @Text(text = "All Jobs for this Job Type:")
    All_Jobs_on_this_JobType,
    
    /**
     * {0} sits inside escaped double quotes, so the substituted name appears quoted in the
     * confirmation.
     */
    @Text(text = "Are you sure you want to kill all jobs for client group \"{0}\"?")
    dialog_MultiJobControlDialog_key18,
    
    @Text(text = "Are you sure you want to kill all jobs for storage policy \"{0}\"?")
    dialog_MultiJobControlDialog_key19,
    
    @Text(text = "Are you sure you want to kill all jobs for storage pool \"{0}\"?")
    dialog_MultiJobControlDialog_key20,
    
    @Text(text = "Are you sure you want to kill all jobs for job type \"{0}\"?")
    dialog_MultiJobControlDialog_key21,
    
    @Text(text = "Please select Index Store Pool")
    dialog_Index_Store_Pool_Validation,
    
    @Text(text = "<html>Note: MP move is running on this Mountpath, only read operations can occur.<html>")
    MoveMountPathPhaseNote,
    
    @Text(text = "New OpenVMS Client Configuration Dialog")
    Add_OpenVMS_Client_Configuration_Dialog,
    
    @Text(text = "New iSeries Client Configuration Dialog")
    Add_iseries_Client_Configuration_Dialog,
    
    @Text(text = "Index Space Settings")
    IndexFreeSpace_AutoReset_Title,
    
    @Text(text = "Index space settings have been automatically increased to the recommended specifications")
    IndexFreeSpace_AutoReset,
    
    @Text(text = "Parallel data backup backint channels")
    Parallel_data_backup_backint_channels,

    /**
     * Uses \n rather than <br>, so the break only shows in a component that honours plain
     * newlines.
     */
    @Text(text = "Note : This option will set parallel_data_backup_backint_channels parameter in global.ini.\n HANA may utilize parallel backint channels for backup when the backup size is bigger than 128 GB.")
    Note_Msg_Parallel_data_backup_backint_channels,
    
    /**
     * Network share group: titles taking a name as {0}, access type options, field labels,
     * validation errors and in-progress messages.
     */
    @Text(text = "Network share for {0}")
    Manage_3dfs_Share_Views_Title,
    
    @Text(text = "Manage Network Share")
    MANAGE_3DFS_SHARE,
    
    @Text(text = "Read-Only")
    Read_Only,

    @Text(text = "Read-Write")
    Read_And_Write,
    
    @Text(text = "Edit share info for {0}")
    Edit_3dfs_Share,
    
    @Text(text = "Network clients")
    Network_Clients,
    
    @Text(text = "Please add one or more network clients")
    Network_Clients_Error,
    
    @Text(text = "Restore time should be before current time.")
    Restore_Snapshot_Time,
    
    @Text(text = "Share name")
    Share_name,
    
    @Text(text = "Protocol")
    Protocol_Type,

    @Text(text = "Enter valid share name")
    Share_name_Error,
    
    @Text(text = "Network storage server")
    Network_Storage_Server,
    
    @Text(text = "Browse MA")
    Browse_MA,
    
    @Text(text = "Show deleted items")
    Show_deleted,
    
    @Text(text = "Refresh on backup")
    Forever_share,
    
    @Text(text = "Enable ACL")
    Enable_ACL,
    
    @Text(text = "To time")
    To_Time,
    
    @Text(text = "Access type")
    Access_Type,

    @Text(text = "Access Type: ")
    Access_TYPE_COLON,

    @Text(text = "Delete share")
    Share_Delete,
    
    /**
     * The share name replaces {0} inside square brackets; the two in-progress messages below use
     * the same bracketed form.
     */
    @Text(text = "Do you want to delete the share [{0}] ?")
    Share_Delete_Message,

    @Text(text = "Failed to load 3DFS Network share details")
    Failed_to_Share_Info,

    @Text(text = "3DFS Network Share [{0}] creation is in progress. Please try again later.")
    Tdfs_Share_create_in_progress,

    @Text(text = "3DFS Network Share [{0}] contents are getting refreshed in response to backup. Please try again after few minutes.")
    Tdfs_Share_refresh_in_progress,

    @Text(text = "Failed to add or update the store properties")
    Failed_to_Set_Share_Info,

    @Text(text = "Create new share")
    Create_new_share,
    @Text(text = "Snap Manager")
    Snap_Manager_Configuration,
    @Text(text = "from user group")
    from_user_group,
    @Text(text = "from domain")
    from_domain,

    @Text(text = "Refresh Azure Stack Hub")
    RefreshAzurStackDatacenters,

    @Text(text = "Refresh List")
    Refresh_List,
    
    @Text(text = "Enter valid hostname/IP address")    
    Hostname_ErrorMessage,
    
    @Text(text = "Hostname/IP address warning")
    Hostname_Info,
    
    @Text(text = "Make sure that network client hostname/IP address is resolvable and accessible.")
    Hostname_Warning_Message,
    
    /**
     * Longer delete prompt for a share whose export did not complete; it also takes the share name
     * as {0}.
     */
    @Text(text = "Exporing the share [{0}] was not completed. Are you sure you want to delete the share ?")
    Share_Delete_Message_Second,

    @Text(text ="Application Manager Node")
    Application_Manager_Node,

    @Text(text ="Application Manager")
    Application_Manager,

    @Text(text="The Mount Path doesn't have any Preferred Device Controller.")
    DeviceControllerDeleteError4,
    
    @Text(text="Warning: Disabling the mount path will stop the DDB from referencing blocks on this mount path.")
    Mount_path_dedupe_warning,
    
    /**
     * Second upload caption of the export settings panel, placed apart from Label1.
     */
    @Text(text = "Upload backup metadata to Cloud Library")
    dialog_ExportSettingsPanel_Label2,
    
    @Text(text ="Credential:")
    Credential,

    ServerType,
    
    FTP,
    
    SFTP,
    
    /**
     * Both take the storage policy as {0}; the dedupe variant adds the warning that a new baseline
     * needs more storage.
     */
    @Text(text="<html>All the servers pointing to storage policy: {0} will perform a full backup.</html>")
    Start_Over_Label,

    @Text(text="<html>All the servers pointing to storage policy: {0} will perform a full backup.  New Deduplication baseline will be created requiring more storage.</html>")
    Start_Over_Label_Dedupe,
    
    @Text(text="Note : This operation will affect all the dependent storage policies.")
    Start_Over_Note,
    
    @Text(text="Seal the DDB for Storage Policy : {0}")
    Sealing,
    
    /**
     * References only {1}, so a caller formatting it positionally must supply the confirmation
     * phrase as the second argument; the next message follows the same rule.
     */
    @Text(text="This operation will change the next backup operation into full backup. This operation will also seal the deduplication database.\nTo confirm this action, type \"{1}\" below.")
    Start_Over_Confirm_Label1,

    @Text(text="This operation will change the next backup operation into full backup.\nTo confirm this action, type \"{1}\" below.")
    Start_Over_Confirm_Label,
    
    @Text(text="Start over with full backups on all the subclients")
    Start_Over_Confirm_Text,

    /**
     * Each states the URL prefix for one of the two server types declared earlier, with escaped
     * quotes around the prefix.
     */
    @Text(text = "SFTP server location should start with \"sftp://\"")
    SFTP_error_msg,

    @Text(text = "FTP server location should start with \"ftp://\"")
    FTP_error_msg,
    
    /**
     * Empty-field errors for location, user name, password and confirm password, one constant per
     * field.
     */
    @Text(text = "Location cannot be empty")
    Location_cannot_be_empty,
    
    @Text(text = "User Name cannot be empty")
    User_Name_cannot_be_empty,
    
    @Text(text = "Password cannot be empty")
    Password_cannot_be_empty,
    
    @Text(text = "Confirm Password cannot be empty")
    Confirm_Password_cannot_be_empty,
    
    @Text(text = "View tab is not responsive.Please check the logs for more info.")
    View_Tab_Not_Responsive_Error,

    @Text(text ="Show only excluded entities")
    show_only_excluded_enitities,
    
    @Text(text ="File Archiving")
    FileArchiving,
    
    /**
     * The phrase the following message tells the user to type is this text, so the two must be
     * changed together.
     */
    @Text(text ="lower value")
    lowerValue,
    
    @Text(text ="It is recommended to set \"Deleted item retention\" to a minimum value of 2 years because\nmoved stubs or offline mount points result in unrecoverable stubs on disk.\nIf you are ok with setting this below the 2 year recommended value,\ntype \"lower value\" and confirm the change.")
    DeletdItemRetentionValidationConfirmMessage,

    /**
     * Uses a %s placeholder in String.format style, unlike the {0} placeholders elsewhere, so
     * MessageFormat would leave it unfilled and String.format is needed.
     */
    @Text(text = "<html>The recommended free space values for generating alerts or taking the index offline <br> are 10GB and 1GB, respectively. Using lower free space values might result in permanent<br> data recovery failures. Please enter <b>'%s'</b> to confirm and continue.</html>")
    Index_Space_Setting_Below_Recommendation,

    /**
     * Supporting texts for the same index space confirmation: a prompt heading, a warning title
     * and the label asking for the phrase.
     */
    @Text(text = "Confirm the data recovery risk")
    Index_Space_Setting_Below_Recommendation_Confirm,

    @Text(text = "Index space settings warning")
    Confirmation_String_Incorrect,
    
    @Text(text = "Enter the confirmation phrase")
    Enter_Confirmation_Phrase,

    @Text(text = "Writers allowed across all mount paths:")
    Writers_Allowed_across_mount_paths,
    
    /**
     * Plain text with no HTML or newlines, so any wrapping depends on the component that shows it.
     */
    @Text(text = "Micro pruning will be effective only for the new data written on the active DDB after enabling the option. Space reclamation from data that was written prior to enabling the option will occur through the data aging process after the active DDB is sealed and all the backup jobs meets the retention rules.")
    micro_pruning_disabling_warning,
    
    @Text(text = "You cannot select User Security if there is text in the Report Custom Name box.")
    Check_EndUserSecurity_Input,

    @Text(text = "Scrub Log Files")    
    Check_SendLogs_Scrubbing_Enabled,

    @Text(text = "Use alternate path for Index Log")
    Use_IndexLog_Directory,
    @Text(text = "Index Log Directory")
    IndexLog_Directory,
    @Text(text = "Index Log Space Usage")
    IndexLog_SpaceUsage,

    /**
     * Process dump group: dialog title, interval and two-dump options, process field labels and
     * two validation errors.
     */
    @Text(text = "New Process Dump")
    New_Crash_Dump,
    @Text(text = "Dump Interval")
    Dump_Interval,
    @Text(text = "Take two dumps for memory analysis")
    Take_Two_Dumps,
    @Text(text = "Process Name or Id")
    Process_Name_or_Id,
    @Text(text = "Process dump info was missed")
    Process_dump_info_missed,
    @Text(text = "Process Id isn't allowed for job level or multiple clients collection")
    Process_id_isnt_allowed,
    @Text(text = "Process Name")
    Process_Name,

    @Text(text = "Check Logical")
    CHECK_LOGICAL,

    @Text(text = "Click here to view a detailed index usage report for this MediaAgent")
    IndexCacheUsageReportLabel,

    /**
     * The four UNIQUE_ messages share their second sentence; each first sentence names the single
     * property that differs among the selected MediaAgents.
     */
    @Text(text = "<HTML>MediaAgents selected contain multiple OS types. Select the MediaAgents with same OS types.<BR> Make sure that the controllers you select for edit have the same access type, maximum allowed writers, OS type and transport type.</HTML>")
    UNIQUE_OS1,

    @Text(text = "<HTML>MediaAgents selected contain different access types. Select the MediaAgents with same access types.<BR>Make sure that the controllers you select for edit have the same access type, maximum allowed writers, OS type and transport type.</HTML>")
    UNIQUE_ACCESS_TYPE,

    @Text(text = "<HTML>MediaAgents selected contain different maximum allowed writers. Select the MediaAgents with same maximum allowed writers.<BR>Make sure that the controllers you select for edit have the same access type, maximum allowed writers, OS type and transport type.</HTML>")
    UNIQUE_ALLOWED_WRITERS,

    @Text(text = "<HTML>MediaAgents selected contain different trasnport types. Select the MediaAgents with same transport types.<BR>Make sure that the controllers you select for edit have the same access type, maximum allowed writers, OS type and transport type.</HTML>")
    UNIQUE_TRANSPORT_TYPE,

    @Text(localise = false)
    _END_,

    StorageAcceleratorCredentials;

    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
    @Text(localise = false)
    String str = null;

    /**
     * Returns the cached text, resolving it through EnumUtil with the shared bundle only on the
     * first call; later calls skip the lookup.
     */
    public String getI18n() {
        // If EnumUtil returns null, str stays null and the lookup runs again on the next call
        // rather than being cached.
        if (str == null) {
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }

	
}
