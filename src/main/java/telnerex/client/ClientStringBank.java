/*
 * Declares a fixed set of user-facing strings for client setup, client properties, licensing,
 * network throttling and cloud or virtualization dialogs, each as an enum constant whose @Text
 * annotation carries its English wording. A single ResourceBundle is obtained once for the whole
 * enum, when the class initialises, from the call CVResourceBundle.getBundle(_END_). getI18n
 * resolves a constant's localised text through EnumUtil.getI18n against that shared bundle. It
 * then caches the result in the constant's own field, so every later call for that constant skips
 * the lookup. Callers depend only on the constant names and on getI18n.
 */
package telnerex.client;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Each constant is a singleton, so the cached text in i18nText is shared by every caller that uses
 * the same constant. Use sites refer to constants by name, so renaming one breaks them at compile
 * time. Inserting or moving constants changes ordinal() for every constant after that point. The
 * I18nAware contract is met by the single getI18n method at the end of the enum.
 */
@Externalise
public enum ClientStringBank implements I18nAware {

    @Text(text = "Modify Client for this Partition")
    Modify_Client_for_this_Partition,

    @Text(text = "Edit Directory Share Name Pair")
    Edit_Directory_Share_Name_Pair,

    @Text(text = "Enter Client Name")
    Enter_Client_Name,

    @Text(text = "Update NDMP Host List")
    Update_NDMP_Host_List,
    @Text(text = "Add NAS Client")
    Add_NAS_Client,

    /**
     * The text ends with a colon, so it reads as a label that precedes an input. A translation
     * that drops the colon changes how the label lines up with its field.
     */
    @Text(text = "NDMP Servers Host Name:")
    NDMP_Servers_Host_Name7,

    /**
     * The angle brackets here are literal characters of the text. The string does not begin with
     * <html>, unlike the markup messages further down.
     */
    @Text(text = "<No Storage Policy>")
    _24No_Storage_Policy25,

    /**
     * These are prompts for required selections or entries in the client creation flow. They are
     * plain sentences without placeholders.
     */
    @Text(text = "Please select the proxy MediaAgent")
    Please_select_the_proxy_MediaAgent,

    @Text(text = "Please select the NDMP host")
    Please_select_the_NDMP_host,

    @Text(text = "Please select the storage policy")
    Please_select_the_storage_policy,

    @Text(text = "Please enter the backup content path")
    Please_enter_the_backup_content_path,

    @Text(text = "NAS Client")
    NAS_Client,
    @Text(text = "Centera Client")
    Centera_Client,
    @Text(text = "RAC Client")
    RAC_Client,
    @Text(text = "DB2 MultiNode Client")
    DB2_DPF_Client,

    /**
     * These are titles for creation actions and tools for several database client kinds. Dataguard
     * has three constants with distinct texts: a client label, a create action and a tool tip
     * style sentence.
     */
    @Text(text = "Add New Client")
    Add_New_Client,

    @Text(text = "Create Oracle RAC Client")
    Create_RAC_Client,

    @Text(text = "Oracle Dataguard")
    Dataguard_Client,

    @Text(text = "Create Oracle Dataguard Client")
    Create_Dataguard_Client,

    @Text(text = "Create a new Oracle Dataguard Client")
    New_Dataguard_Client_Tool,

    @Text(text = "Create a new Oracle Dataguard instance")
    New_Dataguard_Instance,

    @Text(text = "Create DB2 MultiNode Client")
    Create_DPF_Client,

    @Text(text = "Create SAP HANA Client")
    Create_HANA_Client,

    @Text(text = "Create PostgreSQL cluster client")
    Create_Postgres_Cluster_Client,

    @Text(text = "Create Sybase cluster client")
    Create_Sybase_Cluster_Client,

    @Text(text = "New SAP HANA Instance")
    Create_HANA_Instance,

    /**
     * This group holds SharePoint farm and configuration choice labels. Manual and Auto_Configured
     * are a pair of options, and Config_options is the heading text for them.
     */
    @Text(text = "Farm Client")
    SP_FARM_Client,
    @Text(text = "Farm Client(Auto-Configured)")
    SP_FARM_Client_Auto,
    @Text(text = "SharePoint Farm Client")
    Share_FARM_Client,
    @Text(text = "Manual")
    Manual,
    @Text(text = "Automatic (For single stand-alone SQL server only)")
    Auto_Configured,
    @Text(text = "Configuration Options")
    Config_options,

    @Text(text = "Create a SharePoint Pseudo Client")
    Create_SP_Pseudo_FARM_Client,
    @Text(text = "SharePoint")
    SHAREPOINT,
    /**
     * The constant names are used exactly as written; the _UX variant differs from the plain one
     * only by the "(Auto-Configured)" suffix in its text.
     */
    @Text(text = "Create SharePoint Farm Client")
    Create_SharePint_Farm_Client,
    @Text(text = "Create SharePoint Farm Client(Auto-Configured)")
    Create_SharePint_Farm_Client_UX,

    /**
     * This group holds advanced client level settings, including CDR, Content Indexing,
     * IntelliSnap, Exchange and retry options. Some constants here use generic key style names, so
     * the text must be read to know what a constant shows.
     */
    @Text(text = "CDR Log File Location")
    CDR_Log_File_Location,
    @Text(text = "CDR cache area")
    CDR_cache_area,
    @Text(text = "Enter the number of hours:")
    Enter_the_number_of_hours7,
    @Text(text = "Run Content Indexing on primary storage every specified number of hours.")
    components_AdvancedClientLevelPanel_key4,
    @Text(text = "Advanced Features:")
    Advanced_Features7,
    @Text(text = "Enable retry on network errors")
    Enable_retry_on_network_errors,
    @Text(text = "Enable Content Indexing")
    Enable_Content_Indexing,
    @Text(text = "Enable Data Analytics")
    Enable_Data_Analytics,
    @Text(text = "Enable IntelliSnap")
    Enable_Snap_Backups,
    @Text(text = "Enable File Level Analytics")
    Enable_File_Level_Analystics_License,
    @Text(text = "Path to Exchange mining tool")
    Path_to_Exchange_mining_tool,
    @Text(text = "Proxy for Exchange")
    Proxy_for_Exchange,
    @Text(text = "Global zone host name")
    Global_Zone_Host_Name,
    /**
     * The unit appears only in the text. Whatever unit the value is actually read in is decided
     * elsewhere, so a change of unit means editing this string as well.
     */
    @Text(text = "Retry Frequency (seconds)")
    Retry_Frequency_3seconds4,
    @Text(text = "Do not Single Instance Email")
    Do_not_Single_Instance_Email,
    @Text(text = "Optimize Data for Search")
    Optimize_Data_For_Search,
    @Text(text = "Collect Delegate Information")
    Collect_Delegate_Information,
    @Text(text = "Do you want to use old CDR Log File Location?")
    Do_you_want_to_use_old_CDR_Log_File_Location7,
    @Text(text = "CDR Log File Location cannot be empty")
    CDR_Log_File_Location_can_not_be_empty,
    /**
     * key16 and key17 are two variants of the same requirement. The second adds the VSS Provider
     * condition, so callers choose between them and they must not be merged.
     */
    @Text(text = "MediaAgent has to be installed to Enable Snap Backups")
    components_AdvancedClientLevelPanel_key16,
    @Text(text = "MediaAgent and VSS Provider has to be installed to Enable Snap Backups")
    components_AdvancedClientLevelPanel_key17,
    /**
     * These messages describe pairs of options that cannot be combined, such as Archiving with
     * IntelliSnap, Block level backup, GPFS or QSnap, and 1-Touch Recovery with Block level,
     * IntelliSnap or OnePass. No check on the combinations exists in this enum; it holds only the
     * wording.
     */
    @Text(text = "IntelliSnap cannot be enabled as filesystem agent file Archiving has been turned on.")
    SNAP_PROTECT_FILE_ARCHIVING_ERROR_MSG,
    @Text(text = "Archiving cannot be enabled as IntelliSnap is Enabled")
    SNAP_PROTECT__ERROR_MSG,
    /**
     * The <html> wrapper and <b> tags are part of the string value itself. A translation must keep
     * the wrapper at the very start and keep the tags balanced for the bold markup to survive.
     */
    @Text(text = "<html> <b>Enable Archiving</b> and <b>IntelliSnap</b> cannot be selected together .</html>")
    SNAP_PROTECT__ARCHIVER_ERROR_MSG,
    @Text(text = "<html> <b>Enable Archiving</b> and <b>Block level backup</b> cannot be selected together .</html>")
    BLOCK_LEVEL__ARCHIVER_ERROR_MSG,
    @Text(text = "<html> <b>1-Touch Recovery</b> and <b>Block level backup</b> cannot be selected together.</html>")
    BLOCK_LEVEL__OneTouch_ERROR_MSG,
    @Text(text = "<html> <b>1-Touch Recovery</b> and <b>IntelliSnap</b> cannot be selected together.</html>")
    Snap_OneTouch_ERROR_MSG,
    @Text(text = "<html> <b>Use GPFS Snapshot</b> and <b>Enable Archiving</b> cannot be selected together.</html>")
    Archving__GPFS_ERROR_MSG,
    @Text(text = "<html> <b>Enable Archiving</b> and <b>QSnap</b> cannot be selected together .</html>")
    QSNAP__ARCHIVER_ERROR_MSG,
    @Text(text = "<html> <b>1-Touch Recovery</b> and <b>Enable OnePass</b> cannot be selected together.</html>")
    ONEPASS_ONETOUCH_ERROR_MSG,
    /**
     * This is a longer instruction text with two sentences, the second adding a volume type
     * requirement.
     */
    @Text(text = "Enter Alternate Cache Partition for QSnap. Please ensure that the volume specified is an NTFS volume.")
    components_AdvancedClientLevelPanel_key5,
    @Text(text = "Browsing Client:")
    Browsing_Client7,
    @Text(text = "Please add at least one path.")
    Please_add_at_least_one_path6,

    @Text(text = "You need to select storage policy.")
    You_need_to_select_storage_policy6,

    @Text(text = "Client Browse")
    Client_Browse,

    /**
     * This group holds browse dialog texts: labels, a folder creation prompt and error messages.
     * Several of its constants use key style names.
     */
    @Text(text = "Report Output\"")
    Report_Output1,
    @Text(text = "Current selected path:")
    Current_selected_path7,
    @Text(text = "New Folder...")
    New_Folder666,
    @Text(text = "Only NTFS File System is supported for data archive")
    dialog_RestoreSrcBrowseDialog_key14,
    /**
     * {0} is an indexed placeholder inside the text. A caller must supply the directory for it, or
     * the braces remain visible as written.
     */
    @Text(text = "Please enter directory name you want to create in {0}")
    dialog_RestoreSrcBrowseDialog_key13,
    @Text(text = "Create new folder")
    Create_new_folder,
    @Text(text = "Invalid input.")
    Invalid_input6,
    @Text(text = "Web Application is not backed up when a content database is selected.")
    Warning_ContentDB,
    /**
     * key15 and key16 carry identical text, but they are separate constants. Each can be
     * translated on its own, and each caches its own result in getI18n.
     */
    @Text(text = "User name and password are required for this operation.")
    dialog_RestoreSrcBrowseDialog_key15,
    @Text(text = "User name and password are required for this operation.")
    dialog_RestoreSrcBrowseDialog_key16,
    @Text(text = "Error creating new folder")
    Error_creating_new_folder,
    @Text(text = "Received data")
    Received_data,
    @Text(text = "Go To:")
    Go_To7,

    /**
     * The {0} placeholder sits inside the parentheses. The digits in the constant name are part of
     * the name and carry no meaning in the text.
     */
    @Text(text = "MediaAgent of SP({0})")
    MediaAgent_of_SP3100124,

    @Text(text = "Storage Group")
    Storage_Group,
    @Text(text = "Account Name")
    Account_Name,
    @Text(text = "Azure Account:")
    Azure_Account,
    @Text(text = "Restart IIS")
    Restart_IIS,

    @Text(text = "folder")
    folder,
    @Text(text = "file")
    file,
    /**
     * These are labels for modifying client information and the CommServe name. Old_CommServe_Name
     * and New_CommServe_Name form a pair of labels for the same value.
     */
    @Text(text = "Modify Client Information")
    Modify_Client_Information,
    @Text(text = "CommServe Name")
    CommServe_Name,
    @Text(text = "Modify CommServe Name")
    Modify_CommServe_Name,
    @Text(text = "Data unavailable for Display")
    Data_unavailable_for_Display,

    @Text(text = "Old CommServe Name")
    Old_CommServe_Name,

    @Text(text = "New CommServe Name")
    New_CommServe_Name,

    @Text(text = "Complete Registration")
    Complete_Registration,

    @Text(text = "Check Readiness")
    Check_Readiness,

    /**
     * This text combines HTML bold markup with a {0} placeholder. The substituted client name
     * therefore appears in bold, provided the caller formats the string before displaying it.
     */
    @Text(text = "<html>Operation is in process for client <b>{0}</b></html>")
    Object_Store_Status_Busy,

    @Text(text = "<html>Client <b>{0}</b> is ready to use.</html>")
    Object_Store_Status_Ready,

    /**
     * This text is plain, unlike the two markup status messages before it, and it takes no
     * arguments.
     */
    @Text(text = "Failed to get Object Store status. Please check logs for more details.")
    Object_Store_Status_Failed,

    /**
     * The texts of these two constants differ from what their names say; go by the text when
     * placing them.
     */
    @Text(text = "Configure Library Server")
    Push_Media_Agent,

    @Text(text = "Share Client Configuration")
    Push_Client,

    @Text(text = "Certificate Thumbprint")
    certficate_thumbprint,

    @Text(text = "Azure SQL Server Account")
    Azure_sql_account,

    @Text(text = "Send Log Files")
    Send_Log_Files,

    @Text(text = "Set Holidays")
    Set_Holidays,

    @Text(text = "Add MediaAgent Role")
    Add_Media_Agent_Text,

    /**
     * These constants hold the release license action labels. The digits inside the names are part
     * of the names as written and are not reflected in the texts.
     */
    @Text(text = "Release QSnap License")
    De15configure_Qsnap_License,

    @Text(text = "Release Snapview Enabler License")
    De15configure_Snapview_Enabler_License,

    @Text(text = "Release VSS Enabler License")
    De15configure_VSS_Enabler_License,

    @Text(text = "Release SnapVault Enablers License")
    De15configure_Snapvault_Enablers_License,

    /**
     * SUNOS and Solaris are separate constants with separate texts. Either may be chosen for the
     * same platform, depending on the caller.
     */
    @Text(text = "SUNOS")
    SUNOS,

    @Text(text = "Solaris")
    Solaris,

    @Text(text = "Release 1-Touch License")
    De15configure_115Touch_License,

    @Text(text = "Release Content Indexing License")
    De15configure_Content_Indexing_License,

    @Text(text = "Release License for Client")
    De15configure_Client,

    /**
     * Annotation values must be compile-time constants, which is why the multi-line text is built
     * with + between literals. Each \n is a real line break in the value.
     */
    @Text(text = "Deconfiguring a virtualization client also deconfigures the VMInstance for any VM clients that are associated with the virtualization client. \n" +
            "As a result, VSA jobs associated with the VM clients are pruned based on the data retention settings for the VMs. \n" +
            "Jobs for other agents are not affected.")
    De15configure_Client_VSA,

    /**
     * The placeholders appear in the text in the order {1}, then {0}. Arguments are matched by
     * index, not by position, so the caller's second argument is the software name and the first
     * is the word to type. The \" sequences put literal quote marks around that word.
     */
    @Text(text = "The retire action will release the license and uninstall the {1} software from the client.\n" +
            "If no backup data exists, then the client will be deleted. Otherwise, the client will be deconfigured but available for restores.\n" +
            "To confirm this action, type \"{0}\" below.")
    Retire_Client_Confirmation_New,

    /**
     * The hypervisor variant uses only {0}, so it takes one argument, while the client variant
     * above takes two.
     */
    @Text(text = "The retire action will release the license from the hypervisor.\n" +
            "If no backup data exists, then the hypervisor and all the associated virtual machines will be deleted. Otherwise, the hypervisor and the virtual machines will be deconfigured but available for restores.\n" +
            "To confirm this action, type \"{0}\" below.")
    Retire_VSA_Client_Confirmation,

    /**
     * This one word text is the short form that accompanies the retire confirmation messages.
     */
    @Text(text = "Retire")
    Retire_Client_Confirmation_Text,

    @Text(text = "Release License for MediaAgent")
    De15configure_MediaAgent,

    @Text(text = "All Associated licenses have been released")
    COMMSERVER_LICENSE,

    @Text(text = "CommServe Client License Info")
    COMMSERVER_LICENSE_INFO,

    /**
     * The \n is followed by a space, so the second line of the message starts with a leading
     * blank.
     */
    @Text(text = "Remote Client Could Not be Contacted to update Registry entry. \n Do you want to update Database anyway?")
    dialog_ClientPropertyDialog_key26,

    @Text(text = "Mailbox CI")
    Mailbox_CI,

    @Text(text = "SAP for Oracle")
    SAP_for_Oracle,

    /**
     * This group holds install, uninstall and upgrade action labels, followed by update status
     * words.
     */
    @Text(text = "Install")
    Install,

    @Text(text = "Install New iDataAgent")
    Install_New_iDataAgent,

    @Text(text = "Uninstall")
    Uninstall,

    @Text(text = "Uninstall iDataAgent")
    Uninstall_iDataAgent,

    @Text(text = "Upgrade")
    Upgrade,

    @Text(text = "Install Updates Job Options")
    Install_Updates_Job_Options,

    @Text(text = "You need to configure the storage policies before doing any backup.")
    treenode_ClientNode_key24,

    @Text(text = "Client Connectivity")
    Client_Connectivity,

    @Text(text = "Requires Updates")
    Requires_Updates,

    @Text(text = "Ahead of Cache")
    Ahead_of_Cache,

    @Text(text = "Needs Update")
    Needs_Update,

    @Text(text = "Up To Date")
    Up_To_Date,

    @Text(text = "Please enter valid CDR Log File Location")
    CDR_Log_File_Location_Error,

    /**
     * This is a long yes or no question with a single quoted 'Yes' inside. The word is a plain
     * apostrophe-quoted literal with no placeholder.
     */
    @Text(text = "This client has Workstation Backup Agent installed. Do you want to configure it as a roaming client? Clicking 'Yes' will update the Network Route configuration on the computers.")
    treenode_ClientNode_key55,

    /**
     * CCP_NEW and New_Client_Configuration_Policy carry the same text but remain distinct keys.
     */
    @Text(text = "New Client Configuration Policy")
    CCP_NEW,

    @Text(text = "Client Configuration Policies")
    Client_Configuration_Policies,

    @Text(text = "Create New Policy")
    Create_New_Client_Configuration_Policy,

    @Text(text = "Create New Policy from existing client")
    CCP_FROM_EXISTING_CLIENT,

    @Text(text = "Create New Policy from existing Policy")
    CCP_FROM_EXISTING_POLICY,

    @Text(text = "New Client Configuration Policy")
    New_Client_Configuration_Policy,

    @Text(text = "Add New Client Configuration Policy")
    Add_New_CCP,

    @Text(text = "Policy Name")
    New_CCP_NAME,

    @Text(text = "Exchange DAG client")
    DAGClient,

    @Text(text = "Object Store Client")
    Object_Store_Client,

    @Text(text = "Object Link Client")
    Content_Store_Client,

    @Text(text = "Do you want to register the Exchange/Lotus Notes domain as a name server for Content Index End User Search?")
    Register_the_Exchange_Or_Lotus_Notes_domain_as_a_name_server,

    @Text(text = "Name server Registration")
    Name_server_Registration,

    Stop,

    Restart,

    Services,

    @Text(text = "Select the Services that needs to be Restarted")
    Select_the_services_need_to_stopped_or_restarted,

    @Text(text = "Select Client: ")
    Select_Client,

    DummyClient,

    @Text(text = "Invalid SMTP Address of the RMS Super User.")
    Invalid_SMTP_Address,

    @Text(text = "Client OS :")
    Client_os,

    @Text(text = "Client Name :")
    Client_name,

    /**
     * These labels name virtualization managers and pools. Several of them end with a colon to sit
     * in front of a field.
     */
    @Text(text = "XenPool Name:")
    XenPool_name,

    @Text(text = "RHEV Manager:")
    RHEV_Manager,

    @Text(text = "Oracle VM Manager")
    OracleVM_Manager,

    @Text(text = "XenPool")
    XenPool,

    @Text(text = "Master XenServer:")
    XenServer_name,

    /**
     * The spaces before the colon are part of the value and are kept by the cache exactly as
     * returned.
     */
    @Text(text = "Host Name   :")
    HostName,

    @Text(text = "Unix")
    unix,

    @Text(text = "Data ONTAP")
    NetAPPNAS,

    @Text(text = "Client Creation Dialog ")
    Client_Creation,

    /**
     * {0} is the client name in this confirmation message.
     */
    @Text(text = "Are you sure you want to restart all services on the client {0}?")
    Services_Restart_Warning_Msg,

    @Text(text = "1-Touch Recovery Points")
    One_touch_config,


    /**
     * These two texts direct the user to the Command Center for actions not offered here. They
     * carry no placeholders.
     */
    @Text(text = "Use the Command Center to perform Splunk actions.")
    Splunk_Warning,

    @Text(text = "To perform this action for your Google Cloud Platform environment, use the Command Center.")
    Google_Cloud_Warning,

    @Text(text = "Full Data Recovery")
    Full_Data_Recovery,

    /**
     * This is the network throttling group: labels, column headers, rate settings and validation
     * messages for throttle rules.
     */
    @Text(text = "Network Throttle")
    Network_Throttle,
    @Text(text = "VPN Config")
    vpnConfig,

    @Text(text = "Remote Clients or Client Group")
    Remote_Clients_Client_Group,

    @Text(text = "Specify here the list of remote client or groups network connections with which should be throttled.")
    Throttle_client_selection_note,

    @Text(text = "All clients share allocated bandwidth")
    share_allocated_bandwidth,

    /**
     * The asterisk, parentheses and {0} placeholder are all part of one string. The caller fills
     * {0} with the inherited client group names.
     */
    @Text(text = "(* Inherited Network Throttling from Client Groups : {0})")
    Inherited_NWThrottling_From_ClientGroup,

    @Text(text = "Throttling Schedule")
    Throttling_Schedule,

    @Text(text = "Days")
    Throttling_Days,

    @Text(text = "Time")
    Throttling_Time,

    @Text(text = "Send Rate (Kbps)")
    Throttling_Send_Rate,

    @Text(text = "Recv. Rate (Kbps)")
    Throttling_Recv_Rate,

    @Text(text = "Time Interval")
    Time_Interval,

    @Text(text = "Send/Recv Rate (Kbps)")
    Throttling_Send_Recv_Rate,

    @Text(text = "Send: ")
    Send_Colon,

    @Text(text = "Recv: ")
    Recv_Colon,

    @Text(text = "Whole Day")
    Whole_Day,

    /**
     * The range shown to users lives only in this text. A change to the limits the code enforces
     * must be copied here by hand, and likewise in throttle_validate_rule_4, which states the same
     * bounds.
     */
    @Text(text = "Throttling Rate (256 Kbps - 100 Gbps)")
    Throtteling_Rate,

    @Text(text = "Throttle Send (Kbps)")
    Throttle_Send,

    @Text(text = "Throttle Receive (Kbps)")
    Throttle_Receive,

    @Text(text = "If send bandwidth is less than (Kbps)")
    Throttle_Send_bnd,

    @Text(text = "If receive bandwidth is less than (Kbps)")
    Throttle_Receive_bnd,

    /**
     * The leading and trailing spaces are part of the value. Trimming them in a translation
     * changes the spacing around the percentage label.
     */
    @Text(text = " throttle at (%) ")
    Throttle_at,

    @Text(text = "Use Absolute Throttling: ")
    Throttle_Absolute,

    @Text(text = "Throttle Relative to Bandwidth: ")
    Throttle_Relative,

    @Text(text = "Throttling Rule")
    Throttle_Rule,

    @Text(text = "Unlimited")
    Throttle_Unlimited,

    @Text(text = "No Rules Defined.")
    No_Rules_Defined,

    @Text(text = "Enable Network Throttling")
    ED_Network_Throttle,

    /**
     * These validation messages cover two kinds of problem. rule_1 and rule_2 report missing
     * selections or schedules; rule_3 to rule_5 state numeric bounds: a 32 kbps minimum, the 256
     * Kbps to 100 Gbps effective range, and 10% to 90% for relative throttling.
     */
    @Text(text = "You enabled network throttling but did not select any remote clients or client groups.")
    throttle_validate_rule_1,

    @Text(text = "You enabled network throttling but did not configure any throttling schedules.")
    throttle_validate_rule_2,

    @Text(text = "Throttle rate cannot be less than 32 kbps.")
    throttle_validate_rule_3,

    @Text(text = "Effective Relative Throttle rate has to be between 256 Kbps - 100 Gbps.")
    throttle_validate_rule_4,

    @Text(text = "Relative Throttle percentage has to be between 10% - 90%.")
    throttle_validate_rule_5,

    /**
     * These are validation prompts for directories, names and selections. The misspelt Alteast
     * names are used as they stand, since callers refer to them.
     */
    @Text(text = "Please enter valid Job Result Directory")
    PleaseEnterValidJobResultDirectory,

    @Text(text = "Please enter valid Index Cache Directory")
    PleaseEnterValidIndexCacheDirectory,

    @Text(text = "Please enter Client Name")
    PleaseEnterClientName,

    @Text(text = "Please enter Host Name ")
    PleaseEnterHostName,

    @Text(text = "CDR Log File Location ")
    cdrLogFileLocation,

    /**
     * This text is identical to CDR_Log_File_Location_Error's, but the two stay separate keys, as
     * do the separate cdrLogFileLocation label with its trailing space and the earlier
     * CDR_Log_File_Location label.
     */
    @Text(text = "Please enter valid CDR Log File Location")
    PleaseEnterValidCdrLogFileLocation,

    @Text(text = "Please select at least one client")
    PleaseSelectAlteastOneClient,

    @Text(text = "Please select at least one proxy")
    PleaseSelectAlteastOneProxy,

    /**
     * This is a pair of state texts for the cluster group check, followed by a question asking
     * whether to configure the client that way.
     */
    @Text(text = "This machine is not a Cluster Group")
    IsNotClusterGroup,

    @Text(text = "This machine is Cluster Group")
    IsClusterGroup,

    @Text(text = "Do you wish to configure this client as Cluster Group")
    ClusterGroup_Warning_Msg,

    @Text(text = "OpenVMS Client")
    Open_VMS_Client,

    @Text(text = "Base Install Folder")
    Base_Install_Folder,

    /**
     * This group holds hypervisor and cloud platform display names used as choices. Azure_Classic
     * and Azure_Resource_Manager are the two deployment model options labelled by
     * Azure_Deployment_Model below.
     */
    @Text(text = "VMware vCenter")
    VCenter,

    @Text(text = "Microsoft Hyper-V")
    HyperV,

    @Text(text = "Citrix Xen")
    XenServer,

    @Text(text = "Amazon Web Services")
    Amazon,

    @Text(text = "Microsoft Azure")
    Azure,

    @Text(text = "Classic")
    Azure_Classic,

    @Text(text = "Resource Manager")
    Azure_Resource_Manager,

    @Text(text = "Azure Active Directory")
    Azure_Active_Directory,

    @Text(text = "Azure Certificate")
    Azure_Certificate,

    @Text(text = "Nutanix AHV")
    Nutanix,

    @Text(text = "Red Hat Virtualization")
    RedHat,

    @Text(text = "Docker")
    Docker,

    @Text(text = "Google Cloud Platform")
    Google_Cloud,

    @Text(text = "Google Cloud Storage")
    Google_Cloud_Storage,

    @Text(text = "Azure Data Lake Storage Gen2")
    Azure_Data_Lake,

    @Text(text = "Azure Stack Hub")
    AzureStack,

    @Text(text = "Alibaba Cloud")
    Alibaba_Cloud,

    @Text(text = "Endpoint")
    Endpoint,

    @Text(text = "System Center (VMM)")
    SCVMM,

    @Text(text = "FusionCompute VRM")
    FusionCompute,

    @Text(text = "Oracle VM")
    Oracle_VM,

    @Text(text = "Oracle Cloud Classic")
    Oracle_Cloud,

    @Text(text = "Oracle Cloud Infrastructure")
    Oracle_Cloud_Infra,

    @Text(text = "VMware Cloud Director")
    vCloud_Director,

    /**
     * These are Azure credential and connection labels. Password and thumbprint fields come as
     * entry and confirmation pairs with matching wording.
     */
    @Text(text = "Subscription ID")
    SubscriptionId,

    @Text(text = "Resource Manager URL")
    Azure_Resource_Manager_URL,

    @Text(text = "Authentication Type")
    Authentication_Type,

    @Text(text = "Active Directory Federation Services")
    Active_Drirectory_Federation_Services,

    @Text(text = "Thumbprint")
    Thumbprint,

    @Text(text = "Confirm Thumbprint")
    Confirm_Thumbprint,

    @Text(text = "Storage Connection String")
    Storage_Connection_String,

    @Text(text = "Deployment Model")
    Azure_Deployment_Model,

    @Text(text = "Azure Authentication Model")
    Azure_Authentication_Model,

    @Text(text = "Tenant ID")
    Tenant_Id,

    @Text(text = "Connect using managed identities for Azure resources")
    Enable_Azure_Managed_Identities_For_Azure_Resources,

    @Text(text = "Application ID")
    Application_Id,

    @Text(text = "Application Password")
    Application_Password,
    @Text(text = "Application Confirm Password")
    Application_ConfirmPassword,

    /**
     * These are Google Cloud credential labels, followed by their hint texts.
     */
    @Text(text = "Service Account ID")
    Google_Account_Id,

    @Text(text = "P12 Key Filename")
    p12_file_path,

    @Text(text = "Project ID")
    project_Id,

    @Text(text = "Private Key's Password")
    private_key_password,

    @Text(text = "Confirm Private Key's Password")
    private_key_confirm_password,

    /**
     * The hint strings are sample values shown to guide entry. "(optional)" in the project id hint
     * is part of the text only.
     */
    @Text(text = "example: project-id (optional)")
    google_cloud_project_id_hint_text,

    @Text(text = "example: private-key-file.p12")
    google_cloud_p12_key_filename_hint_text,

    @Text(text = "example: user@project-id.iam.gserviceaccount.com")
    google_cloud_account_id_hint_text,

    @Text(text = "Add Network Share Backup")
    Create_Nas_Turbo,

    /**
     * The missing space in text= makes no difference to the value; this annotation works like
     * every other one in the enum.
     */
    @Text(text= "Add NDMP Backup")
    ADD_NAS_IDA,

    /**
     * VirtualMemberServers and CloudMemberServers share text but are kept apart so each context
     * can be translated separately.
     */
    @Text(text = "Member Servers")
    VirtualMemberServers,

    @Text(text = "Member Servers")
    CloudMemberServers,

    /**
     * {0} is filled by the caller with the client kind, giving titles such as "Create … Client"
     * for each virtualization type.
     */
    @Text(text = "Create {0} Client")
    CreateVirtualServerClient,

    @Text(text = "Enter {0} Client")
    EnterVirtualServerClient,

    @Text(text = "vCenter Credentials")
    vCenterCredentials,

    @Text(text = "Hyper-V Credentials")
    HyperVCredentials,

    @Text(text = "Please select at least one agent")
    PleaseSelectAlteastOneAgent,

    @Text(text = "Clients / Client Groups")
    ClientsOrClientGroups,


    @Text(text = "MediaAgent(s) / Groups")
    MediaAgentsOrGroups,

    @Text(text = "Select Source MediaAgent(s)/Groups")
    SELECT_SOURCE_MEDIAAGENTS_OR_GROUPS,

    @Text(text = "File System Agent does not exist on this client")
    FS_Agent_Doesnot_exist,

    @Text(text = "Select from existing Client Groups")
    Select_from_existing_clientgroups,

    @Text(text = "Create Reference Copy Client")
    CreateReferenceCopyClient,

    /**
     * {0} is the client name appended to the dialog title.
     */
    @Text(text = "Advanced Client Properties for {0}")
    ADVANCED_CLIENT_PROPERTIES,

    @Text(text = "Please select at least one Agent")
    PleaseSelectAtleastOneAgent,

    @Text(text = "Shared Network Backup exists")
    NASTurboEXISTS,

    @Text(text = "OS Type")
    OSType,

    @Text(text = "Protect System Drive")
    ProtectSystemDrive,

    /**
     * These subclient validation messages describe conflicts between System State, SnapProtect,
     * Block Level and content selection.
     */
    @Text(text = "System State Backups are not supported with SnapProtect subclients.")
    SystemState_SnapProtect_Error,

    @Text(text = "System State Backups are not supported with subclients that have Block Level Backup enabled.")
    SystemState_BlockLevel_Error,

    /**
     * The Java literal '\\' yields a single backslash, so users see ('\').
     */
    @Text(text = "Block level can not be set for ('\\') content")
    Block_level_Content_invalid,

    @Text(text = "Please select either System State Backup or SnapProtect for the subclient.")
    SystemState_SnapProtect_Error1,

    @Text(text = "Content must be selected for a SnapProtect subclient.")
    ContentMustBeSelectedWithSnapProtect,

    @Text(text = "Virtualize Me needs Operations Package to be installed on CommServe in order to run")
    virtualizeMeOperationsPackage_message,

    @Text(text = "Content cannot be selected for a System State subclient.")
    ContentCannontBeSelectedForSystemStateSubclient,

    /**
     * This is a single long warning sentence. Its capitalised "If" after the comma is part of the
     * value as written.
     */
    @Text(text = "Content Indexing will apply only to future jobs, If you wish to index older jobs then go to the Storage Policy and Pick the jobs manually")
    Content_Indexing_Warning,

    @Text(text = "No Certificates Found.")
    No_Certificates_Found,

    @Text(text = "This change of advanced settings needs a restart of service on the CommServe")
    CSNeedServiceRestart,

    @Text(text = "Comment")
    Comment,

    @Text(text = "User does not have administrative management capabilities at CommCell level to share Client.")
    LOCAL_USER_HAS_NO_ADMIN_CAPABILITIES_TO_SHARE_CLIENT,

    @Text(text = "Enable Email Reply/Forward")
    Enable_Email_Web_App,

    @Text(text = "Exchange Administrator Email Address:")
    Exchange_Admin_Email_Address,

    @Text(text = "New RAC Database")
    Add_RAC_Instance,

    @Text(text = "New RAC Instance")
    New_RAC_Instance,


    /**
     * These are SLA, cloud storage, OpenStack and mail role labels. Openstack and Openstack_colon
     * differ only by the trailing colon.
     */
    @Text(text = "Exclude from SLA and Strike Counts")
    ExcludeFromSLA,

    @Text(text = "Ignore Strikes Before")
    Ignore_Strikes_Before,

    @Text(text = "Identity Domain")
    IdentitiyDomain,

    @Text(text = "OpenStack Swift")
    Openstack_Swift,

    @Text(text = "Oracle Storage")
    Oracle_Storage,

    @Text(text = "Oracle Service")
    Oracle_Service,

    @Text(text = "OpenStack")
    Openstack,

    @Text(text = "OpenStack:")
    Openstack_colon,

    @Text(text = "Keystone Address:")
    Openstack_KeyStone_Address,

    @Text(text = "ContentStore Mail Server Role")
    ContentStore_Mail_Server_Role,

    @Text(text = "IMAP")
    IMAP_Role,

    @Text(text = "SMTP")
    SMTP_Role,
    /**
     * {0} is the location where the folder could not be created.
     */
    @Text(text = "New folder can not be created in {0}")
    Create_new_Folder_not_Supported,


    @Text(text = "Block Level Client Cache Directory")
    BlockLevel_DIR,


    @Text(text = "Note: Restores and Instant Clones from block level backups use this location")
    BlockLevel_DIR_NOTE,

    @Text(text = "My Favorites exceeded the size limit. Remove existing Favorites and try again.")
    MyFavoritesExceededtheAllowedSizeLimit,

    /**
     * This is another HTML markup message of the same form as the earlier conflict messages. The
     * wrapper and tags must stay intact in translations.
     */
    @Text(text = "<html> <b>Extend storage policy retention</b> and <b>Block level backup</b> cannot be selected together.</html>")
    BLOCK_LEVEL_EXTEND_RETENTION_ERROR_MSG,

    /**
     * The {0} placeholder holds the application type being confirmed.
     */
    @Text(text="Are you sure you want to create Application Type: {0}?")
    Create_App_Type_Msg,

    Create_Application_Type,
    @Text(text="Access Key:")
    Access_Key,

    @Text(text="Secret Key:")
    Secret_Key,

    @Text(text="Azure NetApp Files")
    ANF,

    @Text(text="S3 Bucket Name:")
    S3_Bucket_Name,

    @Text(text="AWS SQL Server Account:")
    AWS_sql_account,


    /**
     * These are client identifier and cloud name labels and validation messages.
     */
    @Text(text ="Filter Extensions:")
    FilterExtentions,

    @Text(text ="Client Identifier:")
    CLIENT_IDENTIFIER,

    @Text(text ="Client Identifier cannot be blank. Please enter valid Client Identifier.")
    CLIENTIDENTIFIER_VALIDATION_MESSAGE,

    @Text(text ="Cloud Name cannot be blank. Please enter valid Cloud Name.")
    CLOUD_VALIDATION_MESSAGE,

    /**
     * The text ends with a colon and names no characters itself. This entry and
     * CLOUD_VALIDATION_MESSAGE_1 are worded to lead into a list that the caller shows after them.
     */
    @Text(text ="Client Identifier cannot have the following characters:")
    CLIENTIDENTIFIER_VALIDATION_MESSAGE_1,

    /**
     * {0} is the maximum length; the number is supplied by the caller and is not fixed in this
     * text.
     */
    @Text(text ="Client Identifier cannot be longer than {0} characters. Please re-type the Client Identifier.")
    CLIENTIDENTIFIER_VALIDATION_MESSAGE_2,

    @Text(text ="Cloud Name cannot have the following characters:")
    CLOUD_VALIDATION_MESSAGE_1,

    @Text(text ="Name cannot be blank. Enter a name.")
    NAME_VALIDATION_MESSAGE,

    @Text(text="Enter Client Identifier.")
    Please_enter_Client_Identifier,

    /**
     * Indexingversion is the label, and V1 and V2 are its two choices. Each choice has text equal
     * to its name.
     */
    @Text(text ="Indexing version:")
    Indexingversion,

    @Text(text ="V1")
    V1,

    @Text(text ="V2")
    V2,

    /**
     * This message lists the characters and spaces refused in filter extensions. Any check that
     * enforces the rule must agree with this wording.
     */
    @Text(text = "Filter extensions do not support backslashes, forward slashes, and empty spaces.")
    FilterExtentionsValidationmessage,

    @Text(text = "VM UUID")
    VM_UUID,

    @Text(text = "VM Name")
    VM_NAME,

    @Text(text = "Create File System Agent")
    Create_File_System_Agent,

    @Text(text = "Delete operation is in progress. Please wait.")
    Agent_Delete_Operation_Message,

    @Text(text = "Create Mailbox is not supported. Please select a mailbox or a folder.")
    Create_Mailbox_ErrorMsg,

    /**
     * This text is the same as AzureStack's, but it is a separate key for the Virtualize Me
     * context.
     */
    @Text(text = "Azure Stack Hub")
    Virtualize_Me_Azure_Stack,



    /**
     * _END_ is the constant passed to CVResourceBundle.getBundle below. It is marked localise =
     * false, the same marking as the two fields of the enum.
     */
    @Text(localise = false)
    _END_,

    cluster,
    JobResultDirectory,
    IndexCacheDirectory,
    ConfigureNewClusterGroup,
    SelectClusterGroup,
    ClusterGroupConfiguration,
    configureClusterClient,
    EnableAccessControl,
    VirtualServerClient,
    Nodes,
    ShowAllAgents,
    ConfigureAgents,
    AdvancedClientProperties
    ;

    /**
     * Enum constants are created before other static fields are initialised, so _END_ already
     * exists when this initialiser runs. The bundle is fetched once per class load. If getBundle
     * throws, class initialisation fails with ExceptionInInitializerError and the enum cannot be
     * used.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    /**
     * This field is a per-constant cache of the resolved text. It starts as null, is written by
     * getI18n, and is never reset.
     */
    @Text(localise = false)
    String i18nText = null;

    /**
     * This is a lazy lookup with a per-constant cache. The first call, for example on Install,
     * resolves its text through EnumUtil.getI18n and stores it; the second call returns the stored
     * string without another lookup. Because the bundle and the cache are both fixed after first
     * use, a later locale change does not alter text already returned.
     */
    @Override
    public String getI18n() {
        // A null result from the lookup leaves the cache empty, so every later call repeats the
        // lookup until a non-null value comes back.
        if (this.i18nText == null) {
            // The lookup receives both the shared bundle and the constant itself, so the result is
            // specific to this constant.
            this.i18nText = EnumUtil.getI18n(resourceBundle, this);
        }
        // The cached value is returned on every call after the first successful lookup.
        return this.i18nText;
    }


}
