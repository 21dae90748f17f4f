/*
 * Holds the control panel's user-facing strings as enum constants, most carrying an English text
 * in a @Text annotation, and turns a constant into its display text on request. The annotations
 * add no run-time behaviour inside this enum. At run time the only logic is getI18n, which passes
 * one shared ResourceBundle and the constant to EnumUtil.getI18n and keeps the answer in that
 * constant's own i18n field. The bundle is loaded once, when the enum class initializes, with the
 * _END_ constant as its argument. Callers that fill placeholders such as {0} or %s must do so
 * themselves after getting the text.
 */
package telnerex.controlpanel;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Each constant has its own i18n cache field. Two constants with identical text, such as
 * dialog_SystemDialog_key2 and dialog_ChangePasswordDialog_key11, are therefore resolved and
 * cached separately, and editing one never changes the other. The order of constants matters in
 * one place: _END_ must stay declared, because the static bundle field refers to it.
 */
@Externalise
public enum ControlpanelStringBank implements I18nAware {
    
    /**
     * The first four constants are lower-camel-case, unlike most of their neighbours. Java enum
     * names are case sensitive, so any reference to them must match this spelling exactly.
     */
    @Text(text = "Ignore http proxy for Send Log Job") ignoreHttpProxyForSendLog,
    @Text(text = "Enable for Cloud Metrics Server") usePublicMetrics,
    @Text(text = "Enable for Send Log File") useSendLogFile,
    @Text(text = "Enable for Remote Private Metrics Server") usePrivateMetrics,
    
    //Auditing dialog
    @Text(text = "GUI Auditing Trail") GUI_Auditing_Trail,
    /**
     * This instruction states an ordering for the four retention fields that follow: Critical must
     * be the highest and Low the lowest, for example 365, 180, 90 and 30 days. This enum enforces
     * no such order; it only supplies the message.
     */
    @Text(text = "Enter the retention days in descending order with Critical Retention Days at the Highest") dialog_AuditingDialog_key1,
    @Text(text = "Retention in Days for Critical Audit Trail") Retention_in_Days_for_Critical_Audit_Trail,
    @Text(text = "Retention in Days for High Audit Trail") Retention_in_Days_for_High_Audit_Trail,
    @Text(text = "Retention in Days for Medium Audit Trail") Retention_in_Days_for_Medium_Audit_Trail,
    @Text(text = "Retention in Days for Low Audit Trail") Retention_in_Days_for_Low_Audit_Trail,

    //Endpoint Configuration Dialog
    @Text(text = "CommCell Object") CommCell_Object,
    /**
     * Billing_Department has a sibling, Billing_Department7, whose text adds a trailing colon.
     * Because the two are separate keys, each can be translated on its own.
     */
    @Text(text = "Billing Department") Billing_Department,
    @Text(text = "Usage") Usage,

    /**
     * The message states a precondition tied to a checkbox: if Change User Account is ticked, the
     * user name field must not be empty.
     */
    @Text(text = "Change User Account has been checked. Change User name cannot be empty") CHANGE_USER_ACCOUNT,

    //BrowseRecoverPanel.java
    @Text(text = "Cannot change association on the lower hierarchy level\nwhere an association is already made on the higher level.") components_BRedirectPanel_key102,
    /**
     * The text is the same as Billing_Department's except for the final colon. Keep the two in
     * step by hand if the wording changes.
     */
    @Text(text = "Billing Department:") Billing_Department7,
    @Text(text = "Show aged data during browse and recovery") Show_aged_data_during_browse_and_recovery,
    @Text(text = "Do not show index restore jobs in restore history") DoNotShowIndexRestoreJobs,
    @Text(text = "Always use exact index for browse") Always_use_exact_index_for_browse,
    @Text(text = "Disable confirmation message for restore jobs") Disable_confirmation_message_for_restore_jobs, 
    @Text(text = "Automatically switch copy to read data from any copy") components_BrowseRecovery_key4,
    @Text(text = "Start End User restores in suspended state") Start_End_User_restores_in_suspended_state,
    @Text(text = "Start Compliance restores in suspended state") Start_Compliance_restores_in_suspended_state,
    @Text(text = "Allow Point-In-Time for SQL across cycles") Allow_Point_in_time_for_SQL_across_cycles,
    @Text(text = "Recover Apple Resource Fork Data") Recover_Apple_Resource_Fork_Data,
    @Text(text = "Enable Exchange Delegate Search") Enable_Exchange_Delegate_Search,

    @Text(text = "Overwrite Stubs on Recall for Exchange Agents") Overwrite_Stubs_on_Recall_for_Exchange_Agents,
    /**
     * The \" escapes put literal double quotes into the text. At run time the message reads:
     * Please remember to enable "Optimize Data For Search" option at Exchange Client Level.
     */
    @Text(text = "Please remember to enable \"Optimize Data For Search\" option at Exchange Client Level") components_BrowseRecovery_key11,
    /**
     * Browse26Search26Recovery_Options and Browse26Search26Recovery (further down) are distinct
     * keys with slightly different wording. One has spaces around the slashes and one does not.
     */
    @Text(text = "Browse/Search/Recovery Options") Browse26Search26Recovery_Options,
    @Text(text = "Browse Recovery") BrowseRecovery,
    
    /**
     * Alerts is followed by Configure_Alerts. Their texts differ only by the verb, so they suit a
     * title and a description being looked up separately.
     */
    @Text(text = "Alerts") Alerts,
    //AlertPanel.java
    @Text(text = "Configure Alerts") Configure_Alerts,

    //User Preference Panel.java
    @Text(text = "Display") Display,
    
    //DisplayPanel.java
    @Text(text = "User Preferences") User_Preference,

    //CommserveFailoverPanel.java
    @Text(text = "CommServe LiveSync") CommserveFailover,
    
    /**
     * MobileNotificaitonSettings and MobileNotificaiton are spelled this way as identifiers.
     * References in other code must use the same letters, or they will not compile.
     */
    @Text(text = "Mobile Notification Settings") MobileNotificaitonSettings,
    @Text(text = "Mobile Notifications") MobileNotificaiton,
    
    /**
     * ConfigureCommserveFailover is paired with CommserveFailover above. The displayed text says
     * LiveSync, not failover, because the name is only the key.
     */
    @Text(text = "Configure CommServe LiveSync") ConfigureCommserveFailover,

    //Set User Preferences Dialog
    @Text(text = "Set User Preferences for the CommCell Console") Set_User_Preferences_for_the_CommCell_Console, 

    //Set User Credentials
    @Text(text = "Set User Credentials") Set_User_Credentials,

    //EZ Operations
    @Text(text = "Launches EZ Operations Window") Launches_EZ_Operations_Window,

    //Define Data Interface Pairs
    @Text(text = "Define Network Pairs Between Computers") Define_Data_Interface_Pairs_Between_Computers,

    //Library and Drive Managerment
    @Text(text = "Expert Storage Configuration") Library_and_Drive_Configuration,
    /**
     * The text of Library_and_Drive_Configuration above reads Expert Storage Configuration.
     * Display wording and key names have drifted apart here, so search by key, not by visible
     * text.
     */
    @Text(text = "Advanced Configuration of Libraries and Drives") Configure_Libraries_and_Drives,

    //Job Management
    @Text(text = "Job Management") Job_Management,
    /**
     * The title and description pairs in this region follow one pattern: a short heading constant,
     * then a longer sentence constant.
     */
    @Text(text = "Control How Jobs are Managed") Control_How_Jobs_are_Managed,
    
    //DR Backup configuration
    @Text(text = "DR Backup") DR_Backup,
    /**
     * Configure_Disaster_Recovery_Backups is the description that goes with DR_Backup. Both are
     * looked up and cached separately.
     */
    @Text(text = "Configure Disaster Recovery Backups") Configure_Disaster_Recovery_Backups,

    //E-Mail and Web Server Configuration
    @Text(text = "E-Mail & Web Server Configuration") E15Mail_14_IIS_Configuration,
    /**
     * EMail_Webserver_FTP_Server is a separate key from the E-Mail and Web Server heading above.
     * Its text names three servers where that heading names two.
     */
    @Text(text = "EMail, Web and FTP Server") EMail_Webserver_FTP_Server,
    /**
     * SQL_IDA_AGENT, SNMPV3_Configuration and SCOM_Configuration are short labels placed in this
     * block. Their texts are product or protocol names.
     */
    @Text(text = "SQL iDataAgent") SQL_IDA_AGENT,
    @Text(text = "SNMPV3 Configuration") SNMPV3_Configuration,    
    @Text(text = "SCOM") SCOM_Configuration,    
    /**
     * The tooltip lists four things that are configured together: the mail server, the sender
     * address, the web server and the FTP server.
     */
    @Text(text = "Configure Mail Server, Senders Address, Web Server and FTP Server") telnerex_components_ControlPanel_EmailServer_tooltip,

    //System Config
    @Text(text = "System") System,
    /**
     * Change_Passwords_and_Set_Threshold_Values goes with the System heading above it as that
     * heading's description.
     */
    @Text(text = "Change Passwords and Set Threshold Values") Change_Passwords_and_Set_Threshold_Values,
    
    //NAS configuration
    @Text(text = "NAS Client Configuration") NAS_Client_Configuration,
    /**
     * Manage_NAS_Clients is the description for NAS_Client_Configuration.
     */
    @Text(text = "Manage NAS Clients") Manage_NAS_Clients,
    
    //Global Filters
    @Text(text = "Global Filters") Global_Filters,
    /**
     * Define_Global_Filters_For_Subclients is the description for Global_Filters.
     */
    @Text(text = "Define Global Filters For Subclients") Define_Global_Filters_For_Subclients,
    
    //Audit Trail Configuration
    @Text(text = "Audit Trail") Audit_Trail,
    /**
     * Set_the_Audit_Trail is the description for Audit_Trail.
     */
    @Text(text = "Set the Audit Trail") Set_the_Audit_Trail,
    
    //License Administration
    @Text(text = "License Administration") License_Administration,
    /**
     * LicensingAndRegistration and License_Administration are different keys with different
     * wording. Choose the one whose text fits the place it is shown.
     */
    @Text(text = "Licensing and Registration") LicensingAndRegistration,
    /**
     * View_and_Activate_Licenses is the description for the licensing headings above.
     */
    @Text(text = "View and Activate Licenses") View_and_Activate_Licenses,
    
    //Operation Rules
    @Text(text = "Define Operation Rules for Jobs") Define_Operation_Rules_for_Jobs,
    /**
     * Set_Holidays and Define_Exclusions_for_Schedules sit under the operation rules group as
     * further labels.
     */
    @Text(text = "Set Holidays") Set_Holidays,
    @Text(text = "Define Exclusions for Schedules") Define_Exclusions_for_Schedules,
    
    
    /**
     * RAC_Database_Configuration stands alone, with no paired description constant.
     */
    @Text(text = "RAC Database Configuration") RAC_Database_Configuration,
    
    //SCSI Error Translator
    @Text(text = "SCSI Error Translator") SCSI_Error_Translator,
    /**
     * View_SCSI_Error_Description is the description for SCSI_Error_Translator.
     */
    @Text(text = "View SCSI Error Description") View_SCSI_Error_Description,
    
    //Media Management
    @Text(text = "Media Management") Media_Management,
    /**
     * The text lists four areas in one sentence, the SCSI Error Translator among them, even though
     * that tool also has its own heading constant above.
     */
    @Text(text = "Media Management Service Parameters, Barcode Patterns, SCSI Error Translator and Chunk Size") components_ControlPanelActions_key9,

    //Hardware Maintenance
    @Text(text = "Hardware Maintenance") Hardware_Maintenance,
    /**
     * Configure_Hardware_use_thresholds is the description for Hardware_Maintenance.
     */
    @Text(text = "Configure Hardware use thresholds") Configure_Hardware_use_thresholds,

    //SAN Switches Information
    @Text(text = "SAN Switches") SAN_Switches,
    /**
     * Configure_SAN_switches_information is the description for SAN_Switches.
     */
    @Text(text = "Configure SAN switches information") Configure_SAN_switches_information,
    
    //Troubleshooting Tool settings
    @Text(text = "Troubleshooting Settings") Troubleshooting_Settings,
    /**
     * The text names FTP and email settings. components_ControlPanelActions_key12 is the
     * description paired with Troubleshooting_Settings.
     */
    @Text(text = "Configure FTP and Email setting used for troubleshooting tools") components_ControlPanelActions_key12,
    
    //Browse / Search / Recovery
    @Text(text = "Browse / Search / Recovery") Browse26Search26Recovery,
    /**
     * Browse_and_Recovery_Options is the description paired with Browse26Search26Recovery.
     */
    @Text(text = "Browse and Recovery Options") Browse_and_Recovery_Options,
    
    //Name Management
    @Text(text = "Name Management") Name_Management,
    /**
     * Change_Domain_or_CommServe_host_name is the description for Name_Management.
     */
    @Text(text = "Change Domain or CommServe host name") Change_Domain_or_CommServe_host_name,

    //Array Management
    @Text(text = "Array Management") Array_Management,
    
    //user account management
    @Text(text = "User Account Management") USER_ACCOUNT_MANAGEMENT,

    //Owner Permission
    @Text(text = "Owner Permissions") OWNER_PERMISSIONS,

    //Internet Permission
    @Text(text = "Internet Options") INTERNET_SETTINGS,

    //NetApp Configuration on Client Properties
    @Text(text = "NetApp SnapVault/SnapMirror Configuration Tool") NetApp_Snap_Config_Tool,
    /**
     * The names NetApp_Snap_Config_Tool and NetApp_Snap_Config_Dialog differ by one word, as do
     * their texts (Tool versus Dialog).
     */
    @Text(text = "NetApp SnapVault/SnapMirror Configuration Dialog") NetApp_Snap_Config_Dialog,
    @Text(text = "Detect SnapVault/SnapMirror Configuration") Detect_Snap_Config,
    @Text(text = "Assign this Copy to a NetApp Relationship") Assign_Copy_To_NetApp_RelationShip,
    /**
     * The text names three actions, View, Assign and Delete, that can be taken on relationships.
     */
    @Text(text = "Allows the user to View/Assign/Delete SnapVault/SnapMirror relationships on a NetApp Filer") components_ControlPanelActions_key41,
    
    /**
     * components_ControlPanelActions_key40 has no heading constant beside it. Array_Management
     * further up carries the matching heading text.
     */
    @Text(text = "Sets configuration parameters for hardware arrays used for snap backups") components_ControlPanelActions_key40,
    
    //WorkStation Info. Icon
    @Text(text = "user name and Password Management") components_ControlPanelActions_USER_ACCOUNT_MANAGEMENT,    
    /**
     * Workstation_Settings and Workstation display as Replication Settings and Replication. The
     * visible text does not match the key name.
     */
    @Text(text = "Replication Settings") Workstation_Settings,
    @Text(text = "Replication") Workstation,
    
    //EZ Operations
    @Text(text = "EZ operations are intended for beginner users.") EZ_operations_are_intended_for_beginner_users6,
    /**
     * When EZ_operations_are_intended_for_beginner_users6 is followed by this piece and the next
     * two in this order, they read as one multi-line message. Each piece starts with \n, so each
     * begins on a new line. The \n\n in the last piece leaves a blank line before the question.
     */
    @Text(text = "\nIf you have used advanced configuration from CommCell Console,") components_ControlPanelActions_key21,
    /**
     * This is the second continuation piece. Its leading \n relies on the previous piece having
     * been appended first.
     */
    @Text(text = "\nit is not recommended to use EZ operation.") _it_is_not_recommended_to_use_EZ_operation6,
    /**
     * The two leading newlines separate the closing question from the warning above by one empty
     * line.
     */
    @Text(text = "\n\nDo you really want to continue?") __Do_you_really_want_to_continue9,
    @Text(text = "EZ operations") EZ_operations,
    /**
     * This warning carries its own line breaks. It starts with \n and has \n plus a leading space
     * inside, so it shows as three lines after an initial blank line.
     */
    @Text(text = "\nDo not use EZ Operations on Clients where modification of subclient properties\n or previous direct data management jobs have been run.\n Do you wish to continue?") components_ControlPanelActions_key38,

    //Email an IIS Server Configuration
    @Text(text = "E-Mail Server") E15Mail_Server,
    /**
     * IIS_Server's text reads Web Server. The key keeps an older label name.
     */
    @Text(text = "Web Server") IIS_Server,
    @Text(text = "FTP/SFTP Server") FTP_Server,
    /**
     * Internet_Proxy displays as Internet Gateway, the same wording that
     * Proxy_Client_for_Download_and_Upload uses further down.
     */
    @Text(text = "Internet Gateway") Internet_Proxy,
    @Text(text = "Use Internet Gateway for") UseInternetGatewayFor,
    @Text(text = "Alternate IIS Settings(General)") Alternate_IIS_Settings3General4,

    //Shared Catalog Profiles
    @Text(text = "Shared Catalog Configuration") Catalog_Profiles,
    /**
     * Create_Catalog_Profiles is the description for Catalog_Profiles.
     */
    @Text(text = "Create Network Share/Index Cache Server Profiles") Create_Catalog_Profiles,
    
    //ServerInfoConfigDialog.java
    @Text(text = "Online Help:") Online_Help7,
    /**
     * The labels in this group end with a colon inside the text. Code that places them beside
     * input fields should not add another one.
     */
    @Text(text = "Mail Server:") Mail_Server7,
    @Text(text = "Mail Server Port:") Mail_Server_Port7,
    /**
     * The label fixes the unit at megabytes, so whatever number is entered beside it is read in
     * MB.
     */
    @Text(text = "Mail server size limit (MB):") Mail_server_size_limit_3MB47,
    
    @Text(text = "Senders Address:") Senders_Address7,
    /**
     * Enter_a_valid_sender_address is the error shown for the Senders_Address7 field.
     */
    @Text(text = "Enter a valid sender address") Enter_a_valid_sender_address,

    //UpgradeInstanceDialog.java
    @Text(text = "Browsing for Report Copy Location") Browsing_for_Report_Copy_Location,
    /**
     * Online_Help has no colon, unlike Online_Help7 above. They are separate keys.
     */
    @Text(text = "Online Help") Online_Help,

    //CommNetDialog.java
    @Text(text = "Agent Version:") Agent_Version7,
    @Text(text = "Agent Updates:") Agent_Updates7,
    /**
     * CommNet_Server3s47 is a label ending in a colon, like its neighbours in this group.
     */
    @Text(text = "CommNet Server(s):") CommNet_Server3s47,
    @Text(text = "CommCell Configuration:") CommCell_Configuration7,
    @Text(text = "Job History:") Job_History7,
    @Text(text = "Media Management History:") Media_Management_History7,
    /**
     * UnRegister_from_CommNet is a command label. The confirmation and result messages for the
     * same action are msg_unrgister_qnet and qnet_unregister_succesfully further down.
     */
    @Text(text = "Unregister from CommNet") UnRegister_from_CommNet,
    @Text(text = "Primary CommNet Server") Primary_CommNet_Server,
    @Text(text = "Last Update Sent On") Last_Update_Sent_On,
    /**
     * Set_Primary_CommNet_Server is the command label whose confirmation texts are
     * msg_primary_server and msg_current_primary_srver further down.
     */
    @Text(text = "Set Primary CommNet Server") Set_Primary_CommNet_Server,
    
    //CPLoginDlg.java
    @Text(text = "Please enter a username") Please_enter_a_username,
    /**
     * Please_enter_a_password is the password counterpart of Please_enter_a_username.
     */
    @Text(text = "Please enter a password") Please_enter_a_password,

    //Identity Management
    //ImpersonateUserDlg.java
    @Text(text = "Override higher levels settings") Override_higher_levels_settings,
    /**
     * Please_enter_a_User_Name6 and Please_enter_a_Password6 differ from the login prompts above
     * in capitalisation and full stop. They are independent keys.
     */
    @Text(text = "Impersonate User") Impersonate_User,
    @Text(text = "Please enter a User Name.") Please_enter_a_User_Name6,
    @Text(text = "Please enter a Password.") Please_enter_a_Password6,

    //cleanupPasswordDialog.java
    @Text(text = "Change Network Password") Change_Network_Password,
    /**
     * Change_Media_Password sits beside Change_Network_Password. The media password entry fields
     * are in the cleanupMediaPaswordDialog group further down.
     */
    @Text(text = "Change Media Password") Change_Media_Password,

    //Maintenance Advantage Authentication
    //MaintenanceAdvantageInfoDlg.java
    @Text(text = "Authentication for Maintenance Advantage Page") Authentication_for_Maintenance_Advantage_Page,
    /**
     * These two empty-input messages describe what the user entered rather than asking for input.
     */
    @Text(text = "You have entered empty username") You_have_entered_empty_username,
    @Text(text = "You have entered empty password") You_have_entered_empty_password,

    //Currency Setup
    //Set Currency Dialog
    @Text(text = "Currency") Currency,
    /**
     * Currency_Symbol is the field label under the Currency heading.
     */
    @Text(text = "Currency Symbol") Currency_Symbol,

    //CSParamsDialog.java
    @Text(text = "Threshold Values") Threshold_Values,
    /**
     * The event retention group that starts here is split into short pieces, so values can be
     * placed between the words.
     */
    @Text(text = "Event Retention Criteria") Event_Retention_Criteria,
    @Text(text = "Maximum number of Events retained in Event Log:") Maximum_number_of_Events_retained_in_Event_Log7,
    /**
     * Maximum_number_of_Events_retained_in_Event_Log8 and its 9 sibling, followed by the two
     * retention_days pieces, read as one sentence when numbers sit between them. For example: Keep
     * 1000 Events And all events less than 30 Days old.
     */
    @Text(text = "Keep") Maximum_number_of_Events_retained_in_Event_Log8,
    @Text(text = "Events") Maximum_number_of_Events_retained_in_Event_Log9,
    /**
     * The text starts with a capital A even though it continues the Keep ... Events phrase before
     * it.
     */
    @Text(text = "And all events less than") Maximum_number_of_event_log_retention_days1,
    @Text(text = "Days old") Maximum_number_of_event_log_retention_days2,
    /**
     * Maximum_Number_Of_Retension_Days is spelled this way as an identifier, and references must
     * match it.
     */
    @Text(text = "Maximum number of retention days for Events:") Maximum_Number_Of_Retension_Days,
    @Text(text = "Database space check interval:") Database_space_check_interval7,
    /**
     * Hour3s4 and Minute3s4 are the unit labels for the database space check interval input.
     */
    @Text(text = "Hour(s)") Hour3s4,
    @Text(text = "Minute(s)") Minute3s4,
    @Text(text = "Allow GUI connections to timeout") Allow_GUI_connections_to_timeout,
    @Text(text = "GUI Timeout in minutes:") GUI_Timeout_in_minutes7,
    /**
     * The message describes a rule for the interval: hours and minutes together must exceed zero.
     * By that wording, 0 hours 0 minutes fails and 0 hours 15 minutes passes. No check is made in
     * this enum.
     */
    @Text(text = "The Database space check interval should be greater than 0 hours and 0 minutes.") dialog_CSParamsDialog_key49,
    /**
     * The message offers two ways out: turn the timeout check off
     * (Allow_GUI_connections_to_timeout) or enter a non-zero number of minutes.
     */
    @Text(text = "The GUI inactivity timeout cannot be 0 minutes! Please either disable GUI inactivity timeout checking, or enter a valid number.") dialog_CSParamsDialog_key81,

    
    //cleanupMediaPaswordDialog.java
    @Text(text = "Enter New Media Password:") Enter_New_Media_Password7,
    /**
     * Confirm_New_Media_Password7 is meant to match Enter_New_Media_Password7.
     * Media_password_and_confirm_password_do_not_match6 is the message for a mismatch.
     */
    @Text(text = "Confirm New Media Password:") Confirm_New_Media_Password7,
    @Text(text = "Enter Old Media Password:") Enter_Old_Media_Password7,
    /**
     * Please_enter_a_valid_password6 is the media-password dialog's own message. It is separate
     * from the login prompt Please_enter_a_password.
     */
    @Text(text = "Please enter a valid password.") Please_enter_a_valid_password6,
    @Text(text = "Media password and confirm password do not match.") Media_password_and_confirm_password_do_not_match6,
    
    //DBAlertPanel.java
    @Text(text = "Database Space Check Thresholds (Percentage Free)") Database_Space_Check_Thresholds_3Percentage_Free4,

    //SystemDialog.java
    @Text(text = "<html><p>Please make sure the Database Space Check thresholds are in descending order from the Information severity to the Critical severity.<BR><BR>Information (Highest threshold) <BR> Critical (Lowest threshold) </p></html>") dialog_SystemDialog_key11,
    
    //UnixPasswordPanel.java
    @Text(text = "Change password for computer") Change_password_for_computer,
    /**
     * Password_7 and Confirm_Password_7 have a space before the colon. That spacing is part of the
     * text.
     */
    @Text(text = "Password :") Password_7,
    @Text(text = "Confirm Password :") Confirm_Password_7,
    
    //ChangePasswordDialog.java
    @Text(text = "Error Changing Password") Error_Changing_Password,
    /**
     * If this text is formatted with java.text.MessageFormat, each '' prints a single apostrophe.
     * For computer host1 the result then reads 'host1'. A single apostrophe would start a quoted
     * run and leave {0} unreplaced.
     */
    @Text(text = "The network password was successfully changed for computer ''{0}''.") dialog_SystemDialog_key2,
    /**
     * This has the same text as dialog_SystemDialog_key2 but is a separate key with its own cache.
     * A translation must be supplied for both.
     */
    @Text(text = "The network password was successfully changed for computer ''{0}''.") dialog_ChangePasswordDialog_key11,
    
    //DisplayPanel.java
    @Text(text = "Getting user preferences, please wait...") Getting_user_preferences5_please_wait666 ,
    /**
     * The text holds two spaces between Restore and Progress, and they appear as written.
     */
    @Text(text = "Display Floating Restore  Progress Bar on Submission of Restore Job") dialog_UserPreferencesDialog_key71,
    
    @Text(text = "Partial Success") Partial_Success,
    @Text(text = "Stopped") Stopped,
    @Text(text = "Dropped") Dropped,
    @Text(text = "Retention Time (Secs)") Retention_Time_3Secs4,
    /**
     * The <br> tag inside the html wrapper breaks the label after jobs to. A plain \n would not
     * break a line in HTML-rendered text.
     */
    @Text(text = "<html>Maximum number of jobs to<br>be retained in job controller<html>") dialog_UserPreferencesDialog_key65,    
    @Text(text = "Show the outlook recovery users") Show_the_outlook_recovery_users,
    @Text(text = "Use this browser to open HTML files") Use_this_browser_to_open_HTML_files,
    /**
     * Use_Old_Scheduler and Use_Old_Restore_Scheduler are two separate preference labels.
     */
    @Text(text = "Use Old Scheduler") Use_Old_Scheduler,
    @Text(text = "Use Old Restore Scheduler") Use_Old_Restore_Scheduler,
    @Text(text = "Hide deconfigured clients") Hide_deconfigured_clients,

    //UserPreferencesDialog.java
    @Text(text = "User Preferences") User_Preferences,
    /**
     * Job_Filter displays as Jobs. The key name is not the visible text.
     */
    @Text(text = "Jobs") Job_Filter,
    @Text(text = "Event Filter") Event_Filter,
    /**
     * VM_Discovery is a tab-style label in the user preferences group.
     */
    @Text(text = "VM Discovery") VM_Discovery,

    //CustomPreferencesDialog.java
    @Text(text = "Custom Preferences") Custom_Preferences,
    /**
     * Select_at_least_one_severity_level6, further down, is the error for the selection this label
     * asks for.
     */
    @Text(text = "Select the event severity levels to be shown in the Event Viewer:") dialog_UserPreferencesDialog_key29,
    @Text(text = "Maximum number of events in Event Viewer:") Maximum_number_of_events_in_Event_Viewer7,
    @Text(text = "Maximum number of days in Event Viewer:") Maximum_number_of_days_in_Event_Viewer7,
    /**
     * The text names three job end states whose status is kept: Killed, Failed and Completed.
     */
    @Text(text = "Status retention in Job Controller of Killed/Failed/Completed Jobs") Job_retention_options,
    @Text(text = "Job types to retain") Job_types_to_retain,
    
    /**
     * overlapping_port_ranges displays Overlapped port ranges. The key and the text use different
     * word forms.
     */
    @Text(text = "Overlapped port ranges") overlapping_port_ranges,
    /**
     * The \" escapes quote the option name. The message says that when Bind all services to open
     * ports only is set, the port range list must not be left empty.
     */
    @Text(text = "At least one port range should be populated when \"Bind all services to open ports only\" is set") Cannot_delete_all_ports,
    @Text(text = "Select at least one severity level.") Select_at_least_one_severity_level6,
    /**
     * Please_enter_a_path_for_the_browser6 is the error for the
     * Use_this_browser_to_open_HTML_files option when no path is given.
     */
    @Text(text = "Please enter a path for the browser.") Please_enter_a_path_for_the_browser6,
    
    
    /**
     * {0} is the current primary server and {1} the proposed one. With arguments A and B the text
     * reads: The current primary CommNet Server of this CommCell is "A". followed by a line break
     * and: Do you want to make "B" the primary server?
     */
    @Text(text = "The current primary CommNet Server of this CommCell is \"{0}\".\nDo you want to make \"{1}\" the primary server?") msg_primary_server,

    /**
     * One argument, the server name, goes between the escaped quotes.
     */
    @Text(text = "\"{0}\" is the current Primary CommNet Server.") msg_current_primary_srver,

    /**
     * {0} takes the CommNet name the CommServe would be unregistered from.
     */
    @Text(text = "UnRegister this CommServe from CommNet \"{0}\"?") msg_unrgister_qnet,

    /**
     * This is the completion message for the action confirmed by msg_unrgister_qnet. It takes the
     * same single argument.
     */
    @Text(text = "Successfully unregister CommServe from CommNet \"{0}\".") qnet_unregister_succesfully,

    
    //FireWallConfiguration.java
    @Text(text = "Firewall Configuration for All Client Groups") FireWall_AllClientGroups,
    /**
     * FireWall_ClientGroup displays Network Route Configuration. The key name keeps the firewall
     * wording while the text does not.
     */
    @Text(text = "Network Route Configuration") FireWall_ClientGroup,
    @Text(text = "Incoming Ports") Incoming_Ports,
    @Text(text = "Outgoing Routes") Outgoing_Routes,
    @Text(text = "Connections to") ADD_FIREWALL,
    /**
     * FROM_TO_SAME and the constants after it are validation and status messages for the network
     * route dialog.
     */
    @Text(text = "From and To Client Groups cannot be same") FROM_TO_SAME,
    @Text(text = "Already this Configuration exists") CONFIG_EXISTS,
    @Text(text = "Changing the status of the Existing configuration") CHANGE_STATUS,
    @Text(text = "Only for Restricted Connection, Ports are configured") PORTS_ONLY_RESTRICTED_CONNECTION,
    @Text(text = "Push") PUSH,
    @Text(text = "Add/Delete Port Ranges") ADD_DELETE_PORTS,
    /**
     * The numbers 1024 and 65000 exist only inside this text. Nothing in this enum enforces the
     * range, so the message has to be kept matching whatever check uses it.
     */
    @Text(text = "Ports should be within 1024-65000") PORT_RANGE,
    /**
     * The reserved span 8400 to 8402 is stated here as text only.
     */
    @Text(text = "Port Numbers 8400-8402 are reserved and cannot be used for restricted Network Route Settings") PORTS_RESERVED,
    /**
     * END_LESSER_THAN_START reports a range whose end is below its start. For example, start 6000
     * and end 5000.
     */
    @Text(text = "End Range should be Greater than Start") END_LESSER_THAN_START,
    /**
     * PLEASE_SELECT_ROW is the precondition message for PUSH: a row must be selected first.
     */
    @Text(text = "Please select a row to push the details") PLEASE_SELECT_ROW,
    @Text(text = "Edit Firewall Configuration") EDIT_FIREWALL,
    @Text(text = "Push Network Configuration") PUSH_FIREWALL,
    /**
     * Line breaks are embedded with \n. The text ends in three newlines and a space, so trailing
     * blank lines are part of the message.
     */
    @Text(text = "Please specify the list of ports that the remote hosts marked with \"Restricted\" word in the \"From:\" \ncolumn of the \"Connectivity\" tab are allowed to open direct connections to\n\nYou do not need to configure any ports here, if all remote client groups in the \"Connectivity\" tab\nare either \"OPEN\" or \"BLOCKED\" in the \"From:\" column \n\n\n ") INFO_PORT_CONFIGURATION,
    /**
     * This warning spans three lines through \n and states a precondition for pushing: the peers'
     * network settings must already be configured.
     */
    @Text(text = "This will push network configuration to selected client or client group\nPlease make sure that network settings of all computers that need to communicate with this client\nor client group have already been configured") PUSH_FIREWALL_WARNING,
    /**
     * The two sentences are split across lines with \n. The text asks that the CVD and MgrC ports
     * stay out of the range entered.
     */
    @Text(text = "If this machine is reachable only on a restricted set of ports, you need to specify a range of ports\nthat has been opened up on the firewall. Do not specify ports CVD or MgrC in this range even if it needs to be opened up on the firewall") PORT_RESTRICTION_INFO,
    @Text(text = "Listen for tunnel connections on port:") listen_for_tunnel_Connection,
    /**
     * tunnel_Connection_port_title is the heading for the listen_for_tunnel_Connection field.
     */
    @Text(text = "Tunnel HTTP/HTTPS Port") tunnel_Connection_port_title,
    @Text(text = "Additional open ports") additional_open_ports,
    /**
     * additional_incoming_ports is the label for the additional_open_ports section.
     */
    @Text(text = "Additional incoming ports may be open for faster data transport:") additional_incoming_ports,
    @Text(text = "Incoming Connections") FIREWALL_CONNECTIVITY,
    @Text(text = "No restricted Connections available") NO_RESTRICTED_CONNECTIONS,
    /**
     * PORTS_DELETED warns that removing a connection also removes its configured ports.
     */
    @Text(text = "Ports Configured will also be deleted") PORTS_DELETED,

    
    //CommCell Merge
    @Text(text = "CommCell Import/Export Settings") Commcell_Merge,
    /**
     * Navigation_Should_Only_Update_Summary is a preference label placed in the CommCell merge
     * group.
     */
    @Text(text = "CommCell Browser should update only summary feature on workspace") Navigation_Should_Only_Update_Summary,
    
    
    //NetworkConfiguration.java
    @Text(text = "Specify here the list of remote clients or groups that cannot open direct connections") connectivity_desc,
    /**
     * This continues the sentence begun by connectivity_desc. Shown one after the other they read:
     * ...cannot open direct connections to this client or can open them only on restricted ports.
     */
    @Text(text = "to this client or can open them only on restricted ports.") connectivity_desc1,
    @Text(text = "This computer is in DMZ and will work as a Network Gateway.") dmz,
    @Text(text = "Remote Group/Client") Remote_Client,
    @Text(text = "Local Interface") Local_Interface,
    @Text(text = "Remote Interface") Remote_Interface,
    @Text(text = "Direct") Direct,
    /**
     * Via_Gateway displays Network Gateway. The key says gateway and the text says network
     * gateway.
     */
    @Text(text = "Network Gateway") Via_Gateway,
    @Text(text = "Via Proxy") Via_Proxy,
    /**
     * Direct, Via_Gateway, Via_Proxy and Via_Port_Forwarding name the route kinds that Route_Type
     * selects between.
     */
    @Text(text = "Port Forwarding") Via_Port_Forwarding,
    @Text(text = "HTTP") HTTP,
    /**
     * HTTP and HTTPS are the protocol choices under Connection_Protocol.
     */
    @Text(text = "HTTPS") HTTPS,
    /**
     * Fource_all_backup_restore is spelled this way as an identifier. The text describes forcing
     * data traffic as well as control traffic into the tunnel.
     */
    @Text(text = "Force all data (along with control) traffic into the tunnel") Fource_all_backup_restore,
    @Text(text = "Route Type") Route_Type,
    @Text(text = "Tunnel Connection Protocol") Connection_Protocol,
    @Text(text = "Parallel data transfer streams for long distance networks: ") Configure_Parallel_Streams,
    /**
     * Number_Of_Streams_Description is the explanation that goes with Configure_Parallel_Streams.
     */
    @Text(text = "The number of concurrent tunnels to optimize performance") Number_Of_Streams_Description,
    
    //Network routes
    @Text(text = "Gateway Settings") Gateway_Settings,
    @Text(text = "Port Forwarding Settings") PF_Settings,
    @Text(text = "Port Forwarder Hostname:") PF_Hostname,
    @Text(text = "Port Forwarder Tunnel Port:") PF_Tunnel_Port,
    /**
     * The message treats both zero and an empty field as invalid for the gateway tunnel port.
     */
    @Text(text = "Gateway Tunnel Port cannot be zero or blank") Gateway_Tunnel_Port_1,
    @Text(text = "Enter a valid Port Forwarder Tunnel Port.") PF_Tunnel_Port_Error,
    @Text(text = "Additional destination port mapping:") Additional_destination_port_mapping,
    @Text(text = "PF Port:") PF_Port,
    /**
     * PF_Remote_Port asks that the port forwarder tunnel port and the remote port differ. For
     * example, 8403 for both would be reported.
     */
    @Text(text = "Enter a different port number for Port Forwarder Tunnel Port and Remote Port.") PF_Remote_Port,
    /**
     * PF_Remote_DuplicatePort reports a port that appears twice in the additional port mapping.
     */
    @Text(text = "Port number already selected") PF_Remote_DuplicatePort,
    @Text(text = "Destination Port:") Destination_Port,
    @Text(text = "Remote Proxy:") Remote_Proxy,
    @Text(text = "Remote Gateway:") Remote_Gateway,
    /**
     * Remote_Proxy1 and Remote_Gateway_Not_Selected are the empty-selection errors for
     * Remote_Proxy and Remote_Gateway.
     */
    @Text(text = "Remote Proxy not selected") Remote_Proxy1,
    @Text(text = "Remote Network Gateway is not selected.") Remote_Gateway_Not_Selected,
    @Text(text = "data forced to tunnel") data_forced_to_tunnel,
    @Text(text = "Accept HTTP and HTTPS") AcceptHTTPandHTTPS,
    /**
     * AcceptHTTPandHTTPS and AllowonlyHTTPS are alternative choices for incoming tunnel protocols.
     */
    @Text(text = "Allow only HTTPS") AllowonlyHTTPS,
    @Text(text = "Force SSL encryption in incoming tunnel connections") Force_SSL_for_incoming_tunnels,
    @Text(text = "Keep-alive Interval, seconds:") Keep_alive_Interval_seconds,
    @Text(text = "Tunnel Init Interval, seconds:") Tunnel_Init_Interval_seconds,
    /**
     * Keep_alive_Interval_seconds_1 and Tunnel_Init_Interval_seconds_1 reject both zero and blank,
     * matching the rule stated for the gateway tunnel port.
     */
    @Text(text = "Keep-alive Interval seconds cannot be zero or blank") Keep_alive_Interval_seconds_1,
    @Text(text = "Tunnel Init Interval seconds cannot be zero or blank") Tunnel_Init_Interval_seconds_1,
    @Text(text = "Options") Options,
    /**
     * Summary displays Network Summary, and SummaryTitle below displays Existing Network settings.
     */
    @Text(text = "Network Summary") Summary,
   
    
    @Text(text = "Existing Network settings") SummaryTitle,

    /**
     * LockdownCommCell displays as Force per-client certificate based authentication.
     * LockdownCommServerMessage describes the effect of that option.
     */
    @Text(text = "Force per-client certificate based authentication") LockdownCommCell,
    @Text(text = "Bind all services to open ports only") Bindallservicestoopenportsonly,
    @Text(text = "Roaming client") Roamingclient,
    /**
     * The <br> tag splits this html text into two lines. Its second sentence states a side effect:
     * new installs are blocked.
     */
    @Text(text = "<html>This will make CommServe refuse connections from clients that do not have unique CommCell HTTPS certificates.<br> Note that besides making your CommCell secure this has a side effect of preventing new installs.</html>") LockdownCommServerMessage,
    
    @Text(text = "Route settings") Route_Settings,
    /**
     * PF_Hostname_Cannot_Be_Blank is the empty-field error for PF_Hostname.
     */
    @Text(text = "Enter Port Forwarder Hostname.") PF_Hostname_Cannot_Be_Blank,
    
    /**
     * listen_for_tunnel_Connection_1 is the blank-field error for listen_for_tunnel_Connection.
     */
    @Text(text = "Listen for tunnel connections on port cannot be blank") listen_for_tunnel_Connection_1,
    
    //HTTP Proxy Settings
    @Text(text = "HTTP Proxy Settings") HTTPProxySettings,
    /**
     * UseHTTPProxyServer displays Configure HTTP Proxy. The key and the text differ.
     */
    @Text(text = "Configure HTTP Proxy") UseHTTPProxyServer,    
    @Text(text = "Use authentication") UseAuthentication,
    @Text(text = "Use with network topologies") UseHTTPProxyForNetworkRoutes,
    @Text(text = "Proxy Server") HTTPProxyServer,
    @Text(text = "Proxy Port") HTTPProxyPort,
    /**
     * {0} takes the client group name or names shown between the quotes.
     */
    @Text(text = "Inherited from client groups : \"{0}\"") InheritedHTTPProxySettings,
    @Text(text = "Invalid HTTP Proxy Server") InvalidHTTPProxyServer,
    /**
     * {0} is placed inside square brackets. For server input proxy_1 the start reads Invalid HTTP
     * Proxy Server : [proxy_1]. The \n puts the rest of the text on the next line.
     */
    @Text(text = "Invalid HTTP Proxy Server : [{0}]\n. Server names should only consist of [a-z 0-9 . -] characters. Leading \"http://\" or \"https://\" is allowed. Also leading or trailing [. -] are invalid.") InvalidHTTPProxyServerName,
    @Text(text = "Invalid HTTP Proxy Server Port") InvalidHTTPProxyPort,
    /**
     * This text does not start with <html>, so "<local>" is part of the message itself and is not
     * a tag. {0} takes the rejected entries inside the brackets.
     */
    @Text(text = "Invalid HTTP Proxy bypass list entries : [{0}]\n. Each entry should consist of only [a-z 0-9 . -] characters.\nLeading \"http://\" or \"https://\" is allowed. The string \"<local>\" is allowed as a bypass list entry as it represents bypassing proxy server for local addresses. Note: Leading or trailing [. - ,] are invalid.") InvalidHTTPProxyBypassList,
    @Text(text = "Proxy Bypass List") HTTPProxyBypassList,
    /**
     * The tooltip states the bypass list format: entries separated by commas, for example two
     * domains written as a,b.
     */
    @Text(text = "Comma separated list of domains or websites that do not require a proxy, even if one is specified") HTTPProxyBypassListToolTipDescription,
    @Text(text = "Network daemon service uses this HTTP proxy server for network topology based outgoing connections") HTTPProxyUseForNetworkRoutesToolTipDescription,
    @Text(text = "Invalid user credential") InvalidUserCredential,
    @Text(text = "Use proxy specified below") HTTPProxy_proxy_type_explicit,
    /**
     * HTTPProxy_proxy_type_explicit and HTTPProxy_proxy_type_global are the two choices for where
     * the proxy comes from.
     */
    @Text(text = "Use proxy configured in client OS") HTTPProxy_proxy_type_global,
    /**
     * CVDorEvMgrCportnumbers says the tunnel port must differ from the CVD and EvMgrC ports.
     */
    @Text(text = "Incoming HTTP/HTTPs tunnel port must be different from CVD or EvMgrC ports.") CVDorEvMgrCportnumbers,
    

    /**
     * The <br> tags in this html text set the line breaks. The menu path is written with -> inside
     * the text.
     */
    @Text(text = "<html>With this option checked only those components that are already part of this CommCell will be<br>able to communicate with the CommServe. In order to install new components, you will need to <br> export CommCell certificates by right-clicking CommServe name in this GUI, selecting All Tasks -><br> Export Firewall Certificate menu item and then providing obtained certificate to the component's installer.") LockdownCommServerMessageforCs,
    /**
     * This is the variant of the lockdown message used for the DMZ case. The <br> tags break it
     * into four lines.
     */
    @Text(text = "<html>With this option checked only those components that are already part of this CommCell will be able<br>to communicate through this proxy. In order to install new components, you will need to <br> create a temporary certificate  by clicking 'Temp Certificate' button from Control Panel -> Certificate Administration,<br>export the newly generated certificate and deliver it to the installer running on the client.") LockdownCommServerMessageforDMZChecked,
    /**
     * This DMZ variant applies when lockdown is also checked. It differs from
     * LockdownCommServerMessageforDMZChecked in its opening clause.
     */
    @Text(text = "<html>Because you also have the Lockdown CommCell option checked, only those components that <br> are already part of this CommCell will be able to communicate through this proxy. In order to <br> install new components, you will need to create temporary certificate  by clicking 'Temp Certificate'<br>button from Control Panel -> Certificate Administration, export the newly generated certificate<br> and deliver it to the installer running on the client.") LockdownCommServerMessageforDMZwhenLockdownChecked,
    
    // Data Interface Pairs Dialog
    @Text(text = "Backup Network Pairs") Data_Interface_Pairs,
    /**
     * Protection and Type are column-style labels for the network pairs dialog.
     */
    @Text(text = "Protection") Protection,
    @Text(text = "Type") Type,
    Show_All,
    
    @Text(text = "ROMS Configuration") ROMS_Configuration,
    /**
     * Unable_to_obtain_ROMS_details is the load-failure message for the ROMS configuration dialog.
     */
    @Text(text = "Unable to obtain ROMS details") Unable_to_obtain_ROMS_details,
    @Text(text = "Enable ROMS") ROM_Enabled,
    @Text(text = "Send Alert Messages") Sending_alert_messages,
    @Text(text = "Heartbeat Interval:") Heartbeat_Interval,
    /**
     * COMMCELL_MERGE_TOOL_TIP lists three settings the answer file holds: media mapping options,
     * mount path details and new client names.
     */
    @Text(text = "Sets the answer file with media mapping options, destination mount path details and new client names") COMMCELL_MERGE_TOOL_TIP,
    @Text(text = "Enable for McAfee ePolicy Orchestrator") McAfee_Enabled,
    /**
     * Monitor_Status is followed by four status texts for its values: Not_Monitored, Monitored,
     * Not_Monitored_No_License and ROMS_Not_Reachable.
     */
    @Text(text = "Monitor Status") Monitor_Status,
    @Text(text = "Unknown/Not Monitored") Not_Monitored,
    @Text(text = "Monitored") Monitored,
    /**
     * The status text includes its reason, a missing license, in parentheses.
     */
    @Text(text = "Not Monitored (No ROMS License)") Not_Monitored_No_License,
    /**
     * The text holds two spaces after ROMS, and they are shown as written.
     */
    @Text(text = "Not Monitored and ROMS  Web Server is not reachable") ROMS_Not_Reachable,    
    /**
     * This html text uses <BR> for its three lines and <i> for italics.
     */
    @Text(text = "<HTML><i>TelneRex ROMS software-based CommCell monitoring is available for this CommCell.<BR>ROMS offers automated integration with TelneRex Customer Support for rapid response <BR> incident resolution. Contact your account team for ROMS licensing information and pricing.</i></HTML>") ROMS_Available_Message,
    @Text(text = "Show EDC Discovered Clients") Show_EDC_Discovered_Clients,
    @Text(text = "Show Agentless Deprecated Clients") Show_Mini_SRM_Clients,
    /**
     * Show_Virtual_Server_Discovered_clients displays Show Virtual Machines. The name and the text
     * differ.
     */
    @Text(text = "Show Virtual Machines") Show_Virtual_Server_Discovered_clients,
	/**
	 * ShowCommCellClientGroups is a filter label in the same group as the Show_... options around
	 * it.
	 */
	@Text(text = "Show CommCell Groups") ShowCommCellClientGroups,
    @Text(text = "Always show the find option.") AlwaysShowTheFindOption,
    /**
     * <BR> tags split this notice into three lines.
     */
    @Text(text = "<HTML>The TelneRex ROMS Web Service cannot be reached from this CommServe. Please <BR> refer to the Maintenance Advantage eSupport site or contact TelneRex Customer Support <BR> for information necessary to restore this Web Service connection. </HTML>") ROMS_Web_Service_Unreachable_Message,
    SaveTablePreferences,
    SaveRibbonState,
    /**
     * The <BR> tags lay this out as three lines. The last line asks the user to press OK.
     */
    @Text(text = "<HTML>This will send a test email to your email address. <BR>This may take some time depending on the network connection. <BR>Press OK to continue.</HTML>") TestMail_Message,
    @Text(text = "Show confirmation while suspending jobs") showConfirmationForSuspendJobs,
    @Text(text = "Register CommCell") RegisterCommcellToolTip,
    /**
     * Default_Days_To_Browse is the field label. Its two error texts follow.
     */
    @Text(text = "Default days to browse") Default_Days_To_Browse,
    @Text(text = "Days to Browse Invalid") Default_Days_To_Browse_InValid,
    /**
     * The message states the accepted range, 1 to 500. By that wording 0 and 501 fall outside it,
     * and 500 is inside.
     */
    @Text(text = "Days to Browse should be between 1 and 500") Default_Days_To_Browse_InValid1,
    @Text(text = "Register Commcell") RegisterCommcell,
    /**
     * dataCollectionPolicyToolTip and dataCollectionPolicy differ in wording (Remote CommCell
     * versus Cell) as well as in key.
     */
    @Text(text = "Remote CommCell Data Collection Policy") dataCollectionPolicyToolTip,
    @Text(text = "Cell Data Collection Policy") dataCollectionPolicy,
    @Text(text = "Do not show GUI updates on startup") DntShow_on_Startup,
    
    // Inherit/Local settings dialog
    @Text(text = "<HTML>Inherit Firewall Configuration from Client Group<BR>{0}<HTML>") Inherit_Config,
    /**
     * Inherit_Config_Info, Inherit_From_Topo_Config_Info and Inherit_VPN_Config_Info share the
     * pattern (* ... "{0}"), each with one name argument.
     */
    @Text(text = "(* Inherited Network Settings from Client Group \"{0}\")") Inherit_Config_Info,
    @Text(text = "(* Inherited from Network Topology \"{0}\")") Inherit_From_Topo_Config_Info,
    @Text(text = "(* Inherited VPN Settings from Client Group \"{0}\")") Inherit_VPN_Config_Info,
    /**
     * Use_Local_Settings and Use_Local_Settings_VPN append {0} after a space. An empty argument
     * leaves a trailing space.
     */
    @Text(text = "Configure Network Route Settings {0}") Use_Local_Settings,
    @Text(text = "Configure VPN Settings {0}") Use_Local_Settings_VPN,


    @Text(text = "Show Unlicensed with software (Restore only Clients)") Unlicensed_with_software,
    /**
     * The text ends with a space, which is part of the label.
     */
    @Text(text = "Show Unlicensed without software ") Unlicensed_without_software,
    @Text(text = "Client Computer Filter") Client_Computer_Filter,
    /**
     * Client_Computer_Filter and Client_Computer_Group_Filter are the two filter titles used
     * alongside the Unlicensed_... options above.
     */
    @Text(text = "Client Computer Group Filter") Client_Computer_Group_Filter,


    //DateAndTimeFormatsDialog
    @Text(text = "Date and Time formats") Date_And_Time_Formats,
    
    /**
     * Some labels here end with a space after the colon (Long_Date, Short_Time, Long_Time) and
     * Short_Date does not. The spacing is part of each text.
     */
    @Text(text = "Short date :") Short_Date,
    @Text(text = "Long date : ") Long_Date,
    @Text(text = "Short Time : ") Short_Time,
    @Text(text = "Long Time : ") Long_Time,
    /**
     * CommServ_time_zone, Current_system_time_zone and User_defined_time_zone are the three time
     * zone choices.
     */
    @Text(text = "CommServe time zone") CommServ_time_zone,
    @Text(text = "Current system time zone") Current_system_time_zone,
    @Text(text = "User defined time zone") User_defined_time_zone,

    @Text(text = "Examples") Examples,
    
    /**
     * The pattern strings are numbered from 0. Short-date patterns run 0 to 5, long-date 0 to 3,
     * short-time 0 to 3 and long-time 0 to 3, with no gaps.
     */
    @Text(text = "d/M/yy") ShortDateFormat0,
    @Text(text = "M/d/yy") ShortDateFormat1,
    /**
     * Doubled letters are the zero-padded forms in common pattern syntax, so MM/dd/yyyy pads month
     * and day to two digits where M/d/yy does not.
     */
    @Text(text = "MM/dd/yyyy") ShortDateFormat2,
    @Text(text = "dd-MM-yyyy") ShortDateFormat3,
    @Text(text = "yyyy/MM/dd") ShortDateFormat4,
    @Text(text = "yyyy-MM-dd") ShortDateFormat5,
    
    /**
     * The long-date patterns reorder the same parts: day of week, day, month name and year.
     */
    @Text(text = "dddd, dd, MMMM, yyyy") LongDateFormat0,
    @Text(text = "dddd, MMMM, dd, yyyy") LongDateFormat1,
    @Text(text = "MMMM, dd, yyyy") LongDateFormat2,
    @Text(text = "dd, MMMM, yyyy") LongDateFormat3,
    
    @Text(text = "h:m tt") ShortTimeFormat0,
    @Text(text = "hh:mm tt") ShortTimeFormat1,
    /**
     * H:m and HH:mm show the padding difference: a time of five past nine gives 9:5 under the
     * first and 09:05 under the second.
     */
    @Text(text = "H:m") ShortTimeFormat2,
    @Text(text = "HH:mm") ShortTimeFormat3,
    
    @Text(text = "hh:mm:ss tt") LongTimeFormat0,
    @Text(text = "h:m:s tt") LongTimeFormat1,
    /**
     * The long-time patterns add seconds to the short-time patterns, again in padded and unpadded
     * forms.
     */
    @Text(text = "HH:mm:ss") LongTimeFormat2,    
    @Text(text = "H:m:s") LongTimeFormat3,
    
    @Text(text = "User defined date and time formats") User_Defined_Date_And_Time_Formats,
    /**
     * User_Defined_Date_And_Time_Formats and Current_system_locale_default_formats are the two
     * choices that decide whether the patterns above are used.
     */
    @Text(text = "Current system locale default formats") Current_system_locale_default_formats,
    /**
     * Enable_Firewall_Configuration has the same text as FireWall_ClientGroup but is a separate
     * key.
     */
    @Text(text = "Configure Network Route Settings") Enable_Firewall_Configuration,
    /**
     * The escaped quotes show Getting Started in double quotes.
     */
    @Text(text = "Show \"Getting Started\" page at startup") Show_GettingStarted,
    
    //Password Management
    @Text(text = "Current Credentials") CurrentCredentials,
    /**
     * NewCredentials is paired with CurrentCredentials as section titles.
     */
    @Text(text = "New Credentials") NewCredentials,
    
 
    
    //View Alerts
    @Text(text = "View Alerts...") ViewAlerts,
    
    /**
     * The message asks for one or both of two checkboxes, Change Password and Change UserName, to
     * be ticked.
     */
    @Text(text = "Please select either or both options. Change Password or Change UserName Checkbox ") USER_PASS_CHANGE,
    @Text(text = "Change Password for Existing User or Change Existing user to a new User account") changePasswordOrUSER,
    /**
     * changeUsername is the checkbox label for the user name option that USER_PASS_CHANGE refers
     * to.
     */
    @Text(text = "Change User Name") changeUsername,
    
    //NamePasswordManagementPanel
    @Text(text = "User Account Management") userAccMgmt,
    
    
    //Tools
    @Text(text = "Enter inputs for : {0}") Input,
    /**
     * Tool_name_1, Tool_type_1, Parameters_1 and Startup_Path_1 end in a colon. Tool_name,
     * Parameters and Startup_Path are separate keys without one.
     */
    @Text(text = "Executable Name:") Tool_name_1,
    @Text(text = "Tool Type:") Tool_type_1,
    @Text(text = "Workflow to run:") Workflow_to_run,
    /**
     * This text uses %s, not the {0} form used elsewhere here, so it has to be filled with
     * String.format-style formatting. A {0}-style formatter would leave %s in the output.
     */
    @Text(text = "failed to load workflow deployment information for client [%s]") Workflow_tool_deployment_error,
    
    @Text(text = "Run workflow on:") Run_workflow_on,
    /**
     * Execute_immediately is the option to skip the input prompt that Input ("Enter inputs for :
     * {0}") describes.
     */
    @Text(text = "Skip input dialog and execute workflow immediately") Execute_immediately,
    @Text(text = "Select Tool Type") Select_tool_type,
    @Text(text = "Parameters:") Parameters_1,
    @Text(text = "Startup Path:") Startup_Path_1,
    Pass_Empty_Value,
    /**
     * {0} takes the name of the input that was left empty.
     */
    @Text(text = "Please provide value for {0}") Empty_value_error,
    @Text(text = "Run tool on:") Tool_should_run_on,
    @Text(text = "OS Type:") OS_Type_1,
    @Text(text = "Associate tool to:") Tool_Should_associate_to,
    
    /**
     * The errors from here to empty_where_to_run each name one required selection for a tool
     * definition.
     */
    @Text(text = "Please select at least one entity to which this tool should be associated") Tool_empty_associations_error,
    /**
     * duplicate_alias_name_error is reported when an alias name is already taken.
     */
    @Text(text = "Alias name already exists") duplicate_alias_name_error,
    @Text(text = "Please select OS Type") empty_os_type_error,
    @Text(text = "Please select a workflow") empty_workflow_error,
    @Text(text = "Please select a workflow engine") empty_workflow_engine_error,
    @Text(text = "Please select machine on which tool should run") empty_where_to_run,
    ShowDataBrowseChart,
    /**
     * PRIVACY_CONFIRM_PASSWORD is a label here. Its match check message is
     * Privacy_password_and_confirm_password_do_not_match further down.
     */
    @Text(text = "Privacy Confirm Password") PRIVACY_CONFIRM_PASSWORD,
    /**
     * Duplicate_outgoingRoute reports an outgoing route that is already configured.
     */
    @Text(text = "Outgoing Route configuration already exists") Duplicate_outgoingRoute,
    /**
     * The trailing space separates whatever follows. For tool t1 the appended result would read
     * Output for t1.
     */
    @Text(text = "Output for ") output_for,
    @Text(text = "Process created successfully") process_created_successfully,
    /**
     * pid_1 has a space before the colon, which is part of the label.
     */
    @Text(text = "Process Id :") pid_1,
    @Text(text = "Executable Name") Tool_name,
    /**
     * Tool_name2 widens Tool_name's text to cover both workflows and executables.
     */
    @Text(text = "Workflow/Executable Name") Tool_name2,
    /**
     * Failed_to_execute ends with a space, like output_for, so a name can follow directly.
     */
    @Text(text = "Failed to execute ") Failed_to_execute,
    /**
     * The text ends with two dots.
     */
    @Text(text = "Running tool. Please wait..") running_tool,
    @Text(text = "Enable CommServe Survey") COMMSERVE_SURVEY_ENABLE,
    
    //Informative Telnerex Features 
    @Text(text = "View and Edit Certificates") View_and_Edit_Certificates,
    /**
     * Certificate_Administration is the heading, and View_and_Edit_Certificates above is its
     * description.
     */
    @Text(text = "Certificate Administration") Certificate_Administration,

    @Text(text = "Port Number:") port_number,
    @Text(text = "Network Proxy Settings") network_proxy_settings,
    /**
     * access_guiserver, access_iis, access_reports and access_custom_reports share the wording
     * Access ... via following proxy.
     */
    @Text(text = "Access GUI Server (EvMgrS) via following proxy") access_guiserver,
    @Text(text = "Access Web Server via following proxy") access_iis,
    @Text(text = "Enable CommCell Readiness Check") Enable_Commcell_ReadinessCheck,
    
    @Text(text = "Access AD server via following client") access_adserver,
    /**
     * access_adserver and access_adservers are distinct keys with different wording.
     */
    @Text(text = "Access the domain controller through:") access_adservers,

    /**
     * advanced_to_basic_firewall_warning and the next constant are mirror images, with the words
     * Advanced and Basic swapped.
     */
    @Text(text = "Change from Advanced settings to Basic settings will override any existing network route configuration") advanced_to_basic_firewall_warning,
    @Text(text = "Change from Basic settings to Advanced settings will override any existing network route configuration") basic_to_advanced_firewall_warning,
    /**
     * {0} takes the tool being run, after the colon and space.
     */
    @Text(text = "Enter User credentials for : {0}") User_Credentials_for_running_tool_1,
    
    @Text(text = "Browsing for Executable name") browse_title_for_executable_name,
    @Text(text = "Browsing for Startup path") browse_title_for_startuppath,
    /**
     * executable_name_error is the message for an entry that is not a valid file name.
     */
    @Text(text = "Executable name should be a valid file name") executable_name_error,
    
    @Text(text = "Access Reports via following proxy") access_reports,
    @Text(text = "Access Custom Reports Engine via following proxy") access_custom_reports,
    @Text(text = "This is MSP CommServe") IS_MSP_COMMSERVE,
    /**
     * remote_proxy_error and empty_port_number_error each take the service being accessed as {0}.
     */
    @Text(text = "Please select remote proxy to access {0}") remote_proxy_error,
    @Text(text = "Please enter valid port number to access {0}") empty_port_number_error,
    Reports,
    




    
    
    //ToolUseMapDlg
    @Text(text = "Standard ports[8400, 8401, 8403] are not allowed to access {0}. Please enter a different port number.") standard_ports_not_allowed,
    /**
     * GUIServer and ADServer carry texts. WebServer and CustomReportEngine, which follow, carry
     * none.
     */
    @Text(text = "GUI Server (EvMgrS)") GUIServer,
    @Text(text = "AD Server") ADServer,
    WebServer,
    CustomReportEngine,
    /**
     * HTTPS_AuthOnly displays HTTPS Auth Only and is a label among the service entries.
     */
    @Text(text = "HTTPS Auth Only") HTTPS_AuthOnly,


    
    //Edit Firewall Incoming ports Add/Edit Dialog
    @Text(text = "There are no additional open ports configured") no_additional_ports_firewall_error,
    
    //Tools Panel
    @Text(text = "Quick Access Tools") Tools,
    /**
     * Tools_Configuration is the title paired with Tools.
     */
    @Text(text = "Quick Access Tools Configuration") Tools_Configuration,
    /**
     * The text ends with a space after the colon, so an exit code appended to it reads Process
     * Exit code : 0.
     */
    @Text(text = "Process Exit code : ") process_exit_code_1,
    
     //Cloud Metrics
    @Text(text = "Send metrics information to cloud services") Diag_usage_tooltip,
    /**
     * forwardMetricsToCloud is a checkbox-style label in the Cloud Metrics group.
     */
    @Text(text = "Forward Metrics Reporting information to the Cloud Services web site") forwardMetricsToCloud,
    @Text(text = "Cloud Metrics Reporting") Diag_usage,
    /**
     * Metrics_Reporting displays Remote Private Metrics Reporting. The key name is shorter than
     * the text.
     */
    @Text(text = "Remote Private Metrics Reporting") Metrics_Reporting,
    @Text(text = "Send metrics information to a remote private metrics reporting server") Metrics_Reporting_tooltip,
    /**
     * The two \n breaks make this a three-line confirmation ending in a yes or no question.
     */
    @Text(text = "When you enable Remote Private Metrics Reporting, the local metrics option will be disabled \nand reports will be appear on the Remote Private Metrics Reporting server.\nDo you want to continue?") LocalMetricsDisableConfirmation,
    @Text(text = "Report Default URL:") Report_Default_URL,
    /**
     * Enter_a_report_default_URL is the empty-field error for Report_Default_URL.
     */
    @Text(text = "Please enter a default URL for Report") Enter_a_report_default_URL,
    @Text(text = "Unable to get Cloud Metrics data") DiagAndUsageGetError,
    @Text(text = "Unable to get the Registration Information") RegInfoGetError,
    /**
     * DiagAndUsageGetError and DiagAndUsageSaveError are the load and save failure texts for the
     * Cloud Metrics data. RegInfoGetError covers the registration part.
     */
    @Text(text = "Unable to save Cloud Metrics data") DiagAndUsageSaveError,
    
    //Cloudprint
    @Text(text = "Cloud Print") Printer_Configuration,
    /**
     * The Printer_Configuration constants display Cloud Print texts. The key names keep printer
     * wording.
     */
    @Text(text = "Cloud Print Information") Printer_Configuration_Information,
    @Text(text = "Cloud Print Error") Printer_Configuration_Error,
    @Text(text = "Cloud Print Configuration") Printer_Configuration_Tool_Tip,
    @Text(text = "Unable to retrieve the Web Server list") WebServerListRetrieveError,
    @Text(text = "Print configuration failed") WebServerPrintConfigFailed,
    /**
     * The text starts with four spaces and an asterisk. The indentation is part of the string.
     */
    @Text(text = "    * User could be local user or domain user with admin privileges.") PrintConfigNoteUser,
    @Text(text = "Pick a WebServer where default printer is installed.") PrintConfigNoteWebServer,
    @Text(text = "Web Server") Web_Search_Server,
    @Text(text = "Reconfiguring") Reconfiguring,
    @Text(text = "Cloud Print is already configured for the selected Web Server") WebServerAlreadyConfigured,
    /**
     * The text has no space after successfully. and ends with two dots. Both are part of the
     * message.
     */
    @Text(text = "Cloud Print Configuration request saved successfully.Check Event Viewer for the status..") CheckPrintConfigStatus,
    @Text(text = "Cloud Print Deconfiguration request saved successfully.Check Event Viewer for the status..") CheckPrintDeConfigStatus,
    /**
     * \\ in Java source is one backslash, so the message shows 'DomainName\UserName'.
     */
    @Text(text = "Enter Domain User Name as 'DomainName\\UserName'") DomainNameInfo,
    @Text(text = "No Web Server is installed") NoWebServerInstalled,
    @Text(text = "Enter the user details to Reconfigure the Cloud Print Configuration") Reconfiguration_Message,
    /**
     * Reconfiguration_Info is the title that goes with Reconfiguration_Message.
     */
    @Text(text = "Reconfiguration") Reconfiguration_Info,
    
    //Download Center
    @Text(text = "Setup the Package Repository and Search Engine for Download Center") DownloadCenter_Tool_Tip,
    /**
     * Download_Center_Configuration is the dialog title, and DownloadCenter_Tool_Tip above is its
     * tooltip.
     */
    @Text(text = "Download Center Configuration") Download_Center_Configuration,
    @Text(text = "Unable to retrieve the download center configuration") DCConfError,
    @Text(text = "Unable to save the download center configuration. Please contact the administrator") DCConfSaveError,
    @Text(text = "Download Center error") DCError,
    @Text(text = "Download Center Warning") DCWarning,
    /**
     * ChooseAtLeastOneWebServerAsPackageRep and ChooseAtLeastOneAnalyticsEngine state the two
     * minimum selections for this configuration.
     */
    @Text(text = "Choose at least one WebServer as Package Repository for Download Center") ChooseAtLeastOneWebServerAsPackageRep,
    @Text(text = "Choose at least one Analytics Engine for Download Center") ChooseAtLeastOneAnalyticsEngine,
    /**
     * DCConfWebServer and DCConfAnalyticsEngine describe what must be installed before those
     * selections are possible.
     */
    @Text(text = "Please install at least one webserver") DCConfWebServer,
    @Text(text = "Please install at least one media agent and enable Analytics with Download Center Role") DCConfAnalyticsEngine,
    @Text(text = "Available Web Servers") DCAvailableWebServers,
    @Text(text = "Web Servers for Package Repository") DCWebServersForPackageRep,
    @Text(text = "Select a web server to be added as Package Repository") DCPickWebserverForPackageRep,
    @Text(text = "Select a web server") Select_IIS_Server,
    @Text(text = "Note: Please select at least one Web Server") DCPleaseSelectAtLeastOneWS,
    @Text(text = "No webservers are configured as Package Repository") DCNoWebServConfigured,
    /**
     * This text asks a yes or no question about changing the engine.
     */
    @Text(text = "Changing download center engine will stop showing old data in download center. Do you want to continue?") DCNoWebServConfiguredChangeInfo,
    /**
     * Package Repositry is spelled this way inside the text and is shown as written.
     */
    @Text(text = "All webservers are configured as Package Repository. Please install new webserver to configure as Package Repositry") DCAllWebServConfigured,
    @Text(text = "Choose the Analytics Engine") DCSelectAnalyticsEngine,
    /**
     * There is no space after Note:, and the text shows that spacing.
     */
    @Text(text = "Note:On changing the Analytics Engine, existing contents will be migrated to new engine.") DCAnalyticsEngineChangeNote,
    @Text(text = "Analytics Engine: ") DCAnalyticsEngine,
    @Text(text = "Download Center Information") DC_Conf_Information,
    
    //Registration and metrics configuration
    @Text(text = "Unable to save the Registration Information") RegInfoSaveError,
    /**
     * RegSuccess is the success message paired with RegInfoSaveError.
     */
    @Text(text = "Thank you. Your product is successfully registered.") RegSuccess,
    Configuration,
    Forwarding,
    RegistrationInformation,
    CloudServices,
    AllClientGroups,
    /**
     * {0} and {1} take the start and end of the collection window, in that order.
     */
    @Text(text = "Data Collection will happen between {0} and {1}.") DcTimeNote,
    @Text(text = "Proxy clients are not available") ProxyClientWarning,
    @Text(text = "Please select proxy client") ProxyClientErr,
    /**
     * Default_outgoing_tunnel_protocol ends with a colon, like other field labels here.
     */
    @Text(text = "Default Outgoing Tunnel Protocol:") Default_outgoing_tunnel_protocol,
    /**
     * additional_port_range_error says the additional range must not contain the tunnel port. For
     * example, a range 8500-8600 with tunnel port 8550 would contain it.
     */
    @Text(text = "Additional incoming port range should not include tunnel port") additional_port_range_error,
    /**
     * {0} takes the port number that clashes with the EVMGRC port.
     */
    @Text(text = "The Port no {0} is being used as EVMGRC port") additional_port_range_evmgrc_error,
    @Text(text = "Please wait while the clients are loading...") ProxyClientLoadingMsg,
    @Text(text = "Enable Two Factor Authentication") Two_factor_Auth,
    /**
     * There is no space after the comma in configuration,and, and the text shows it that way.
     */
    @Text(text = "Note: This requires a valid Email Server configuration,and the logged in user must have a valid email address.") Two_factor_Auth_LABEL,
    @Text(text = "Loading clients") LoadingClients,
    @Text(text = "Allow users to enable data privacy.") PreventAdminAccessToUserDdata,
    /**
     * The message states the setting can be applied only once.
     */
    @Text(text = "You can set prevent admin access to user data only once. You cannot change this setting again.") PreventAdminAccessToUserDdataMsg,
    @Text(text = "Remote Private Configuration") PrivateConfiguration,
    @Text(text = "Public Configuration") PublicConfiguration,
    @Text(text = "All Client Groups") ClientGroups_All,
    @Text(text = "Client Group") clientGroup,
    @Text(text = "All Clients") Clients_All,
    @Text(text = "Included Client Groups") ClientGroups_Included,
    @Text(text = "Available Client Groups") ClientGroups_Avaialble,
    Private,
    Public,
    CloudType,
    @Text(text = "Please select client group") ClientGroupError,
    /**
     * \n puts the format rule on a second line. The rule stated is that a URL starts with http or
     * https and ends with a slash, so a URL without its final slash fails by that wording.
     */
    @Text(text = "Please enter valid Download and Upload URLs.\n URL should start with 'http(s)' and end with '/'") URLError,
    @Text(text = "Please enter valid Download URL.\n URL should start with 'http(s)' and end with '/'") DownloadURLError,
    @Text(text = "Please enter valid Upload URL.\n URL should start with 'http(s)' and end with '/'") UploadURLError,
    /**
     * The empty and invalid URL messages come in three forms: both URLs, download only and upload
     * only.
     */
    @Text(text = "Please enter Download and Upload URLs") EmptyURLError,
    @Text(text = "Please enter Download URL") DownloadEmptyURLError,
    @Text(text = "Please enter Upload URL") UploadEmptyURLError,
    @Text(text = "Please enter Metrics server URL for upload and download.") ServerURLEmpty,
    @Text(text = "Invalid URL. Please check Metrics server URL format.") ServerURLError,
    /**
     * URLFormat shows the expected shape, with scheme, host and port, and a trailing slash.
     */
    @Text(text = "Format:  http(s)://domain-name:port-number/") URLFormat,
    @Text(text = "Metrics Server URL") MetricsServerURL,
    @Text(text = "Upload Now") UploadNowLabel,
    /**
     * The <BR> splits the confirmation into a question and an explanation.
     */
    @Text(text = "<html><p>Do you want to save changes and upload now?<BR>The results will be collected and uploaded in a few minutes.</p></html>") DiagAndUsageConfirmMessage,
    /**
     * Proxy_Client_for_Download_and_Upload shows Internet Gateway, the same text as
     * Internet_Proxy.
     */
    @Text(text = "Internet Gateway") Proxy_Client_for_Download_and_Upload,
    /**
     * Proxy_Client_Info_Message refers to the E-Mail and Web Server Configuration, where
     * Internet_Proxy lives.
     */
    @Text(text = "Please make sure internet gateway is set in Email and Web Server Configuration.") Proxy_Client_Info_Message,
    
    //Plan Import Management Pack
    @Text(text = "Import Management Pack") Import_Management_Pack,
    /**
     * There is a space before the question mark, and the text shows it.
     */
    @Text(text = "Do you want to overwrite Management Configuration ?") Import_Management_Pack_InputMessage,
    /**
     * Test_Configuration is a button-style label in the management pack group.
     */
    @Text(text = "Test Configuration") Test_Configuration,

    //Activity
    @Text(text = "(in days)") In_days,
    /**
     * NextUploadTime is the label whose note is uploadTimeDescription further down.
     */
    @Text(text = "Next Upload Time:") NextUploadTime,

    // Customize Tools tab
    Create_Tool,
    Edit_Tool,
    Parameters,
    Startup_Path,
    Invalid_Parameter,

    Usability,
    Customize_tools,
    
    // Custom Upload time tool-tip
    @Text(text = "<html><p>Note: <BR>Next upload will occur within one hour from the specified time.</p></html>") uploadTimeDescription,


  //Password Cache   
    @Text(text = "Expire Client Password after") Password_cache,
    
    //key/value custom query
    @Text(text = "Add New Alert Rule") Add_Custom_Query,
    /**
     * The Custom_... constants display Alert Rule texts. The key names keep query wording.
     */
    @Text(text = "Alert Rule") Custom_Query,
    @Text(text = "Create New Alert Rule") Custom_New_Query,
    @Text(text = "Edit Alert Rule") Custom_Edit_Query,
   
    @Text(text = "Alert Rule Name") Query_Name,
    /**
     * Query_Criteria is the label for the criteria part of an alert rule. Define_columns_for_query
     * and Define_columns_for_param_query further down ask for its columns and params.
     */
    @Text(text = "Alert Rule Criteria") Query_Criteria,
   
    /**
     * select_friendly asks for a friendly name, the value entered in the Column_friendly_name
     * column.
     */
    @Text(text = "Please select a friendly name") select_friendly,
    @Text(text = "Add Param") Add_Param,
    @Text(text = "Export Alert Rules") Alert_Rule_Export,
    /**
     * Alert_Rule_Export and Alert_Rule_Import are command labels. Invalid_Alert_Rule_File further
     * down is a failure text for the import.
     */
    @Text(text = "Import Alert Rules") Alert_Rule_Import,
    

    /**
     * Alert_Rules is the plural heading, next to the singular Custom_Query.
     */
    @Text(text = "Alert Rules") Alert_Rules,
    @Text(text = "Allow commcell association at alert level") Allow_commcells,
    @Text(text = "Browsing content for alert rule") Browsing_for_custom_query,
    @Text(text = "Please choose the content for the new alert rule") choose_content_custom,
    @Text(text = "Column friendly") Column_friendly_name,
    /**
     * Column_included_alert is a column header placed beside Column_friendly_name.
     */
    @Text(text = "Column included in Alert") Column_included_alert,
    
    @Text(text = "Param") Param,
    @Text(text = "Column Friendly Name:") column_name_friendly,
    /**
     * solr_field_name_1 ends with a colon, like column_name_friendly above it.
     */
    @Text(text = "Solr Field Name:") solr_field_name_1,

    /**
     * The first argument is the subject. With the two texts below as arguments the message reads:
     * Maximum value cannot be less than Minimum value.
     */
    @Text(text = "{0} cannot be less than {1}") cannot_be_less_than,
    @Text(text = "Minimum value") minimium_value,
    /**
     * maximium_value and minimium_value are spelled this way as identifiers.
     */
    @Text(text = "Maximum value") maximium_value,
    @Text(text = "Manage Inputs") Manage_Inputs,
    /**
     * default_value is the third bound-style label beside minimum and maximum.
     */
    @Text(text = "Default value") default_value,
    @Text(text = "Please define output columns for alert rule") Define_columns_for_query,
    @Text(text = "Please define params for alert rule") Define_columns_for_param_query,
    @Text(text = "Display Name") display_name,
    @Text(text = "Edit Param") Edit_Param,
    /**
     * {0} names the field. For Param Name the result reads Param Name cannot be empty.
     */
    @Text(text = "{0} cannot be empty") Empty_Name_Message,
    @Text(text = "Param Name") Param_name,
    @Text(text = "Param Type:") Param_type,
    /**
     * {0} is placed before the word name, so for Param the result reads No spaces allowed in
     * between Param name.
     */
    @Text(text = "No spaces allowed in between {0} name") No_spaces_allowed_,
    @Text(text = "Please enter Output Column details:") Please_enter_output_column_details,
    @Text(text = "Please enter Input Param details:") Please_enter_input_param_details,
    @Text(text = "Primary Key") Primary_Key,
    @Text(text = "Security Details") Security_Details,
    /**
     * If formatted with java.text.MessageFormat, it''s prints it's. The text has no html wrapper,
     * so <{0}> shows literal angle brackets: for rule r1 the end reads <r1>.
     */
    @Text(text = "Deleting alert rule will delete all it''s associated alerts. Are you sure you want to delete alert rule <{0}>") custom_rule_delete_confirm_message,
    /**
     * creation_custom_rule is a success message that also tells the user about the next step.
     */
    @Text(text = "Creation of alert rule succeeded. Please create alert on rule to get notified when rule condition is triggered.") creation_custom_rule,
    @Text(text = "Commcells") Commcells,
    /**
     * delete_custom_rule is the command label whose confirmation is
     * custom_rule_delete_confirm_message.
     */
    @Text(text = "Delete Alert Rule") delete_custom_rule,
    
    
    //SQL alert criteria
    @Text(text = "Please Specify SQL File Location or Enter SQL Query") select_sql,
    /**
     * select_commcells displays Monitor Commcells. The key name and the text differ.
     */
    @Text(text = "Monitor Commcells") select_commcells,
    @Text(text = "Specify user account to read the script") Specify_User_account_read,
    @Text(text = "SQL Query") Sql_Content,
    @Text(text = "SQL File:") Sql_File,
    /**
     * please_select_inputs, please_select_outputs and please_select_query are the three
     * missing-part messages for an alert rule.
     */
    @Text(text = "Please Specify Input Parameters") please_select_inputs,
    @Text(text = "Please Specify Output Columns") please_select_outputs,
    @Text(text = "Please Specify Alert Rule Criteria") please_select_query,
    @Text(text = "Please Enter SQL Query") Please_enter_the_sql_query,
    /**
     * Use_Sql_Query and Use_Browse are the two alternative content sources.
     */
    @Text(text = "Use Sql Query") Use_Sql_Query,
    @Text(text = "Use Browse") Use_Browse,
    @Text(text = "Retrieve Columns") retrieve_columns,
    @Text(text = "Filter Support") Filter_Support,
    /**
     * The confirmation says importing replaces the current query text.
     */
    @Text(text = "Importing from the file will overwrite the existing sql query. Are you sure you want to continue?") import_sql,
    @Text(text = "How Often To Run This Query") select_often_sql_query,
    /**
     * The \n splits the warning into two lines before its question.
     */
    @Text(text = "This setting encrypts all data transferred between the computers, which may result in longer backup times. \n Documentation provides minimum hardware recommendations. Do you want to keep this option?") HTTPAuthWarning,
    @Text(text = "Regular") Regular,
    @Text(text = "Authenticated") Authenticated,
    /**
     * Regular, Authenticated and Encrypted are the three choices, and HTTPAuthWarning applies to
     * the encrypting choice.
     */
    @Text(text = "Encrypted") Encrypted,



  //Metrics Forwarding
    @Text(text = "Remove file paths from these CommCell IDs:") scrubCommCellsLabel,
    /**
     * The message gives the ID rule in words: at most 6 characters each, separated by commas. By
     * that wording abc123 fits and abc1234 does not.
     */
    @Text(text = "CommCell IDs cannot be more than 6 alphanumeric characters long, separated by commas.") scrubCommCellsErrorTooLong,
    /**
     * The allowed characters are digits and the letters a to f.
     */
    @Text(text = "CommCell IDs must be composed of digits or a-f.") scrubCommCellsErrorJunk,
    @Text(text = "CommCell IDs cannot be more than 3 digits long separated by commas.") queryIdsErrorTooLong,
    /**
     * queryIdsErrorJunk allows digits only.
     */
    @Text(text = "Query IDs must be composed of digits only.") queryIdsErrorJunk,
    @Text(text = "Forwarding URLs must start with \"http://\" or \"https://\", end with \"/webconsole/\", and be on separate lines.") metricsURLsErrorJunk,
    /**
     * The <BR> tags put the Note: heading and each rule on separate lines.
     */
    @Text(text = "<html><p>Note: <BR>CommCell IDs cannot be more than 6 alphanumeric characters, separated by commas.  <BR>Query IDs must contain only numbers, separated by commas.</p></html>") forwardingExplanation3,
    /**
     * chargebackError asks for at least one of the three frequencies: daily, weekly or monthly.
     */
    @Text(text = "Please choose at least one daily, weekly or monthly option for the chargeback feature.") chargebackError,
    /**
     * This html note repeats the URL rules from metricsURLsErrorJunk. Editing one does not change
     * the other.
     */
    @Text(text = "<html><p>Note: <BR>Fowrading URLs must start with \"http://\" or \"https://\", end with \"/webconsole/\", and be on separate lines. <BR></p></html>") forwardingExplanation4,
    @Text(text = "Advanced Forwarding Features") advancedForwardingFeatures,
    @Text(text = "Filter out data for these query IDs:") restrictQueryLabel,
    @Text(text = "Additional URLs to upload Metrics Reporting information:") metricsURLsLabel,
    /**
     * TieringEnabledLabel displays Forward. The key name does not describe the text.
     */
    @Text(text = "Forward") TieringEnabledLabel,
    
    //Certificate details
    
    @Text(text = "Configure CS and other system as Identity Provider") External_Application_Settings_description,
    /**
     * File_Path is a plain label with no colon.
     */
    @Text(text = "File Path") File_Path,
    
    //ExternalApplicationSettings
    
    @Text(text = "Identity Management") External_Application_Settings,
    /**
     * LOCAL_IDENTITY_MANAGEMENT is a heading here, and LOCAL_IDP_MESSAGE further down describes
     * it.
     */
    @Text(text = "Local Identity Management") LOCAL_IDENTITY_MANAGEMENT,
    @Text(text = "Enable CS as IDP") REGISTER_CSASIDP,
    @Text(text = "Certificate") CERTIFICATE,
    /**
     * Is_Enaled is spelled this way as an identifier.
     */
    @Text(text = "Enabled") Is_Enaled,
    
    //ExternalApplicationDialog
    @Text(text = "{0} {1} Application Info") App_Info_title,
    /**
     * App_Info is the plain title. App_Info_title, before it, builds the title from two arguments.
     */
    @Text(text = "Application Info") App_Info,
    @Text(text = "Application Key") App_Key,
    @Text(text = "Application Type") App_Type,
    @Text(text = "Application Name") App_Name,
    @Text(text = "Application token") App_Token,
    @Text(text = "Application secret") App_Secret,
    /**
     * Response_Error is the generic no-response text for the application dialog.
     */
    @Text(text = "Could not get response from the server. Please try again.") Response_Error,
    @Text(text = "Please Select an application.") Unselection_Action,
    @Text(text = "Please provide application name.") Application_Name_Missing,
    @Text(text = "Please provide display name.") Display_Name_Missing,
    /**
     * \\ in the source becomes one backslash, so the text reads Application Token\Application
     * Secret pair....
     */
    @Text(text = "Application Token\\Application Secret pair has been successfully updated") Renewed_Message,
    /**
     * Renewed_Title is the title paired with Renewed_Message.
     */
    @Text(text = "Renew Success") Renewed_Title,
    @Text(text = "Invalid alert rule name.") Invalid_Alert_Rule_Name,
    @Text(text = "Invalid alert rule file.") Invalid_Alert_Rule_File,
    /**
     * Alert_Rule_Name_Already_Exists covers duplicates, and Invalid_Alert_Rule_Name covers
     * malformed names.
     */
    @Text(text = "Alert rule name already exists.") Alert_Rule_Name_Already_Exists,
    
    
    //ExternalAppPropertiesTable
    @Text(text = "Raw") Raw,


    //ExternalAppPanel
    @Text(text = "Are you sure you want to {0} External Application(s)") User_Confirmation,
    /**
     * The \n puts the Warning :: line under the question.
     */
    @Text(text = "Are you sure you want to renew local IDP certificates?. \nWarning :: Certificates have to be updated on peers also") LOCAL_IDP_REVEW_CONFIRMATION,
    @Text(text = "Register external commcell/applications as Identity Provider.") LOCAL_IDP_MESSAGE,
    /**
     * LOCAL_IDP_REVEW_SUCCESSFULLY is the success text for the action confirmed by
     * LOCAL_IDP_REVEW_CONFIRMATION.
     */
    @Text(text = "LocalIdp certificates renewed successfully") LOCAL_IDP_REVEW_SUCCESSFULLY,

    //OAuthAppPanel
    @Text(text = "OAuth Application Settings") OAuth_Application_Settings,
    /**
     * Redirect_URI is the field label. Redirect_URL further down is a separate key.
     */
    @Text(text = "Redirect URI") Redirect_URI,
    /**
     * {0} takes the action word. For delete the text reads Are you sure you want to delete OAuth
     * Application(s).
     */
    @Text(text = "Are you sure you want to {0} OAuth Application(s)") OAuth_User_Confirmation,
    @Text(text = "Provider") Provider,
    @Text(text = "Registered Email ID") Registerd_Email_Id,
    /**
     * PLEASE_RETYPE and PLEASE_ENTER each take a field name as {0}. For Client Secret they read
     * Please retype Client Secret and Please enter Client Secret.
     */
    @Text(text = "Please retype {0}") PLEASE_RETYPE,
    @Text(text = "Please enter {0}") PLEASE_ENTER,
    @Text(text = "Browse Multiple Web Consoles") Browse_Multiple_WebConsoles,
    @Text(text = "Add Multiple Web Consoles") Add_Multiple_WebConsoles,
    @Text(text = "Available Web Consoles") Available_Web_Consoles,
    /**
     * Available_Web_Consoles and Associated_Web_Consoles label the two sides of a selection.
     */
    @Text(text = "Associated Web Consoles") Associated_Web_Consoles,
    
     //QueryCriteria
    Add_Column_Query,
    Edit_Column_Query,
    
        //Certificates
     
    @Text(text = "Redirect URL") Redirect_URL,
    /**
     * Enable_Signature_Verification is an option label in the certificates group.
     */
    @Text(text = "Enable Signature Verification") Enable_Signature_Verification, 
    @Text(text = "SAML") SAML, 
    @Text(text = "SAML SP") SAML_SP, 
    /**
     * OpenID_Conect is spelled this way as an identifier.
     */
    @Text(text = "OpenID Connect") OpenID_Conect, 
    @Text(text = "Client Secret") client_Secret, 
    /**
     * client_Secret_Msg, endpointUrlMsg, WEBCONSOLE_MSG and clientId_Msg are the empty-field
     * messages for the labels beside them.
     */
    @Text(text = "Please enter client secret") client_Secret_Msg, 
    @Text(text = "Discovery Endpoint URL") endpointUrl, 
    @Text(text = "Please enter Discovery Endpoint URL") endpointUrlMsg, 
    @Text(text = "Please enter associated web consoles") WEBCONSOLE_MSG,
    @Text(text = "Client Id") clientId, 
    @Text(text = "Please enter client id") clientId_Msg, 
    /**
     * view_mgs warns that changes are not saved in view mode.
     */
    @Text(text = "View mode will not save any changes") view_mgs,

    //Generate/Get Certificate Panel
    
    @Text(text = "ACS Redirect Url") ACS_Redirect_Url,
    /**
     * THIRD_PARTY and MultiCommcell are labels in this panel's group.
     */
    @Text(text = "Third Party") THIRD_PARTY,
    @Text(text = "Generate New Metadata") Generate_New_Certificate,
    @Text(text = "MultiCommcell") MultiCommcell,
    /**
     * Generate_New_Certificate displays Generate New Metadata, and Use_Submitted_Certificate
     * displays Use Submitted Metadata. The key names say certificate where the text says metadata.
     */
    @Text(text = "Use Submitted Metadata") Use_Submitted_Certificate,
    @Text(text = "Enter Destination File Path") Enter_Dest_File_Path,
    @Text(text = "Enter Alias Name ") Enter_Alias_Name,
    @Text(text = "Enter Key Store Password") Enter_Key_Store_Passwd,
    /**
     * Enter_Key_Passwd is the prompt that goes with the Key_Passwd label.
     */
    @Text(text = "Enter Key Password") Enter_Key_Passwd,

    /**
     * Invalid_File_Path is the message for a path that is not a valid XML file.
     */
    @Text(text = "Please provide valid XML file path.") Invalid_File_Path, 
    @Text(text = "The system cannot find the file specified.") CANNOT_FIND_FILE_PATH, 
    /**
     * {0} takes the list of attributes that are missing.
     */
    @Text(text = "Missing attributes: {0}") Missing_Attributes, 
    /**
     * Destination_File_Path_Error requires the destination file to be in XML format.
     */
    @Text(text = "Destination file should be of XML format") Destination_File_Path_Error, 
   
    @Text(text = "Metadata Save Location") Dest_File_Path,
    @Text(text = "Alias Name") Alias_Name,
    /**
     * Key_Store_Passwd, jks_File_path, xml_File_path and Entity_Id end with a trailing space,
     * which is part of each label.
     */
    @Text(text = "Key Store Password ") Key_Store_Passwd,
    @Text(text = "Key Password") Key_Passwd,
    @Text(text = "JKS File Path ") jks_File_path,
    @Text(text = "XML File Path ") xml_File_path,
    @Text(text = "Entity ID ") Entity_Id,
    @Text(text = "Post Url") Post_URL,
    @Text(text = "Upload IDP Metadata") Upload_IDP_Certificate,
    @Text(text = "Upload SP Metadata") Upload_SP_Certificate,
    /**
     * \\ in the source shows as one backslash: Reuse\Generate SP Metadata.
     */
    @Text(text = "Reuse\\Generate SP Metadata") Reuse_Generate_SP_certificate,
    /**
     * View_MetaData displays View certificate, although its name says metadata.
     */
    @Text(text = "View certificate") View_MetaData,
    @Text(text = "Certificate Data") Certificate_Data,
    
     /**
      * Invalid_WebConsole_Url, Invalid_Password, Invalid_App_type and Invalid are short validation
      * texts.
      */
     @Text(text = "Invalid Webconsole URL.") Invalid_WebConsole_Url, 
     @Text(text = "Invalid password") Invalid_Password, 
     @Text(text = "Invalid app type") Invalid_App_type, 
     /**
      * VWeb displays Admin Console.
      */
     @Text(text = "Admin Console") VWeb, 
     @Text(text = "Invalid") Invalid,
     
     /**
      * Set_UP_SP displays Setup As Identity Provider. The key name is not the visible text.
      */
     @Text(text = "Setup As Identity Provider") Set_UP_SP,
     @Text(text = "Register New Identity Provider") Register_New_IDP,
     @Text(text = "User Mappings") User_Mappings,
     @Text(text = "IDP User") IDP_USER,
     @Text(text = "Add Users") ADD_USERS,
     /**
      * GROUP_NAME displays User Groups.
      */
     @Text(text = "User Groups") GROUP_NAME,
     @Text(text = "Configure local commcell to generate SAML authentication tokens.") LOCAL_IDP_MSG,
     @Text(text = "Invalid certificate file for the commcell") INVALID_CERTIFICATE_MSG,
     @Text(text = "Option to map user in received valid tokens to local commcell users.") MAP_USER_MSG,
     /**
      * The message asks whether to continue when no user associations were chosen.
      */
     @Text(text = "No selection made for user associations. Do you want to continue?") GROUP_ASSOCIATION_MSG,
     @Text(text = "This commcell can issue SAML tokens for users belonging to this selection.") GROUP_ASSOCIATION_NOTE_Local_MSG,
     @Text(text = "Accept SAML token only for the following users/user groups.") GROUP_ASSOCIATION_NOTE_MSG,
     /**
      * This is the SAML login variant of GROUP_ASSOCIATION_NOTE_MSG. The two differ in their
      * opening clause.
      */
     @Text(text = "Allow SAML Login/redirect approach in SSO for the following selected users/user groups.") GROUP_ASSOCIATION_NOTE_MSG_SAML,
     
     @Text(text = "Please enter valid IDP User value.") IDP_User_Msg,
     /**
      * Mapped_User_Msg is the error for an IDP user left without a mapped user.
      */
     @Text(text = "Please assign valid Mapped User for the IDP User") Mapped_User_Msg,
     @Text(text = "Duplicate User") Duplicate_User,
     /**
      * If formatted with java.text.MessageFormat, the doubled apostrophes print single quotes. For
      * user u1 the text reads IDP User 'u1' already added.
      */
     @Text(text = "IDP User ''{0}'' already added.") Duplicate_User_Msg,
     @Text(text = "Mapped User") MAPPED_USER,
     /**
      * Missing_Certificate_Info is a short error text for the certificate fields.
      */
     @Text(text = "Missing certificate info.") Missing_Certificate_Info,
 
     
     
     @Text(text = "MediaAgent Filter") MediaAgent_Filter,
     /**
      * showMediaAgentsWithNoLibraries is the option under MediaAgent_Filter.
      */
     @Text(text = "Show MediaAgents with no libraries") showMediaAgentsWithNoLibraries,
     
        
     // Network zoning    
     @Text(text = "Please restart Telnerex Tomcat Services on the web console") TomcatRestartMessage,
     /**
      * TPPMConfigureMessage states a precondition: network routes must be configured before TPPM
      * is set up.
      */
     @Text(text = "Telnerex Network Routes must be configured before setting up TPPM") TPPMConfigureMessage,
     @Text(text = "Network Zoning") networkZoning,
     @Text(text = "Restrict Traffic Automatically") restrictTrafficAutomatically,
     /**
      * whitelistLabel and blacklistLabel display Allow and Deny. The key names and the texts use
      * different words.
      */
     @Text(text = "Allow") whitelistLabel,
     @Text(text = "Deny") blacklistLabel,
     @Text(text = "Specify the clients from which traffic should NOT be allowed to this client.") blackListActionLabel,
     /**
      * WhiteListActionLabel starts with a capital W, unlike blackListActionLabel above it.
      */
     @Text(text = "Specify the clients from which traffic should be allowed to this client.") WhiteListActionLabel,
     @Text(text = "Client/Group:") clientOrGroupLabel1,
     /**
      * clientOrGroupLabel1 ends with a colon and clientOrGroupLabel does not.
      */
     @Text(text = "Client/Group") clientOrGroupLabel,
     @Text(text = "Clients and Client Groups") ClientsAndClientGroups,
     @Text(text = "Condition") condition,
     @Text(text = "VPN Router") vpnRouter,
     @Text(text = "Router") router,
     @Text(text = "Rules") rules,
     @Text(text = "Enable VPN Client on this computer") vpnSwitchLabel,
     /**
      * The notes text describes the rule order: rules are checked top to bottom until one matches.
      */
     @Text(text = "Enter network traffic routing rules. The routing rules are applied to every new connection request (from top to bottom) until a match is found.") vpnRulesNotesText,
     @Text(text = "VPN Client") vpnClient,
     @Text(text = "VPN Config") vpnConfig,
     /**
      * vpnConfigSettings appends {0} after a space, like Use_Local_Settings_VPN, but its wording
      * starts with Config.
      */
     @Text(text = "Config VPN Settings {0}") vpnConfigSettings,
     @Text(text = "VPN Client Configuration") vpnClientConfiguration,
     /**
      * The text starts with a space and has \n plus a space before its second sentence. Both show
      * when displayed.
      */
     @Text(text = " Specify the condition for the routing rule.\n Patterns can include a hostname, IP address or the * wild card. All patterns are processed as strings without DNS lookup.") conditionActionNotes,
     @Text(text = "Host is locally resolvable") hostIsResolvable,
     @Text(text = "Host matches pattern") hostMatchesPattern,
     /**
      * routerActionNotes goes with forwardToVPNRouter and connectDirectly, the two routing
      * choices.
      */
     @Text(text = "Specify how to route the hosts that match the above condition.") routerActionNotes,
     @Text(text = "Forward to VPN Router") forwardToVPNRouter,
     @Text(text = "Connect directly") connectDirectly,
     @Text(text = "VPN Router Access Control Entry") vpnRouterACEntry,
     @Text(text = "User") user,
     @Text(text = "Add User Group") addUserGroup,
     @Text(text = "Add External Group") addExternalGroup,
     @Text(text = "Add User") addUser,
     /**
      * addAllUsers and addAllClients add everything of one kind, while addUser and addClient add
      * single entries.
      */
     @Text(text = "Add All Users") addAllUsers,
     @Text(text = "Add Client") addClient,
     @Text(text = "Add All Clients") addAllClients,
     @Text(text = "Add Client Group") addClientGroup,
     @Text(text = "User Group") userGroup,  
     @Text(text = "External Group") ExternalGroup,  
     /**
      * External_DMZ_Group displays Network gateway servers. The name and the text differ.
      */
     @Text(text = "Network gateway servers") External_DMZ_Group,
     @Text(text = "All Users") allUsers,
     @Text(text = "All User Groups") allUserGroups,
     @Text(text = "All External Groups") allExternalGroups,
     /**
      * userOrGroup1 is the single-item label, and UsersAndGroups is the plural heading.
      */
     @Text(text = "User or Group") userOrGroup1,  
     @Text(text = "Users and Groups") UsersAndGroups,
     /**
      * destination displays the plural Destinations.
      */
     @Text(text = "Destinations") destination,
     @Text(text = "Destination Ports") destinationPorts,

     /**
      * vpnRouterMarker is the option label for marking this computer as a VPN router.
      */
     @Text(text = "This computer works as VPN Router") vpnRouterMarker,
     @Text(text = "Specify users and clients that cannot access the resources in your private network.") routerBlackListActionLabel,
     /**
      * routerWhiteListActionLabel is the mirror of routerBlackListActionLabel, with can in place
      * of cannot.
      */
     @Text(text = "Specify users and clients that can access the resources in your private network.") routerWhiteListActionLabel,
     @Text(text = "Allow these users and user groups to connect from clients listed below.") userMatchWhiteListNotes,
     @Text(text = "Deny these users and user groups to connect from clients listed below.") userMatchBlackListNotes,
     @Text(text = "Allow above users to connect from these clients.") clientConnectionAllowNotes,
     /**
      * clientConnectionDenyNotes mirrors clientConnectionAllowNotes, with different sentence
      * structure.
      */
     @Text(text = "Deny above users connection from these clients.") clientConnectionDenyNotes,
     @Text(text = "All Hosts in LAN") allHostsInLan,
     @Text(text = "IPs") ips,
     @Text(text = "Hosts") hosts,
     @Text(text = "Allow above users and clients to connect to these destinations.") destinationNotes,
     /**
      * destinationDenyNotes mirrors destinationNotes.
      */
     @Text(text = "Deny above users and clients connection to these destinations.") destinationDenyNotes,
     /**
      * The example in the text shows the accepted mix of single ports and ranges: 10, 40-50, 335.
      */
     @Text(text = "Port numbers must be separated by a comma. For example: 10, 40-50, 335") portNumbersNotes,
     @Text(text = "Ports") ports,
     @Text(text = "Allow connecting to client's services across firewall via proxy:") allowConnectionAcross,
     @Text(text = "Allow connections to this client's services") allowConnectionToServices,
     @Text(text = "RDP") rdp,
     @Text(text = "VNC") vnc,
     /**
      * rdp, vnc and ssh are the service choices under allowConnectionAcross.
      */
     @Text(text = "SSH") ssh,
     @Text(text = "Users") users,
     @Text(text = "Allow connections for these users from machines owned by them") allowConnectionForUsers,
     /**
      * anySimpanaUser displays All Users, the same text as allUsers.
      */
     @Text(text = "All Users") anySimpanaUser,
     @Text(text = "Any owner of this client") anyOwner,
     @Text(text = "Specify users or user groups") specifyUserOrGroup,
     @Text(text = "Remote Client Access") remoteClientAccess,
     @Text(text = "(*) You will also need to configure Network routes from all other clients that are supposed to be able to\n connect to this client") remoteClientAccessNotes,
     @Text(text = "Services") services,
     @Text(text = "Please select Services.") servicesEmptyMsg,
     @Text(text = "Please select Users.") usersEmptyMsg,
     /**
      * vpnRouterEmptyMsg says the allow and deny lists may not both be empty.
      * NetworkZoningInputErrorMsg says the same thing in different words.
      */
     @Text(text = "Allow list and Deny list can't be both empty.") vpnRouterEmptyMsg,
     @Text(text = "Please add VPN Client Rule.") vpnClientRuleEmptyMsg,
     @Text(text = "No VPN Router is available. Please select a different option.") routerInvalidMsg,
     @Text(text = "Please select value for Condition.") conditionEmptyMsg,
     @Text(text = "Blank pattern.") patternEmptyMsg,
     @Text(text = "Please add Users or User Groups.") userOrGroupEmptyMsg,
     @Text(text = "Please select value for Destination.") destinationEmptyMsg,
     /**
      * invalidIPMsg and invalidHostMsg are the format errors for the ips and hosts destination
      * kinds.
      */
     @Text(text = "Invalid IP address specified.") invalidIPMsg,
     @Text(text = "Invalid Host specified.") invalidHostMsg,
     @Text(text = "Invalid destination specified.") destinationInvalidMsg,
     @Text(text = "Invalid destination ports specified.") destinationPortsInvalidMsg,
     /**
      * clientOrGroupEmptyMsg has the same text as userOrGroupEmptyMsg but is a separate key.
      */
     @Text(text = "Please add Users or User Groups.") clientOrGroupEmptyMsg,
     /**
      * Destination_Ports is a second key with the same text as destinationPorts.
      */
     @Text(text = "Destination Ports") Destination_Ports,
     @Text(text = "Destination is locally resolvable") destinationLocallyResolvable,
     @Text(text = "Destination matches") destinationMatches,
     /**
      * NetworkZoningInputErrorMsg uses allowlist and denylist wording, while vpnRouterEmptyMsg
      * uses Allow list and Deny list.
      */
     @Text(text = "Allowlist and denylist can't be both empty.") NetworkZoningInputErrorMsg,
     //Network Toplogy
     @Text(text = "Network Topology") Network_Topology,
     @Text(text = "Client Type") Topology_Client_Type,
     @Text(text = "Servers") Servers,
     @Text(text = "Laptops") Laptops,
     /**
      * Laptop_Client_Group has the same text as Laptops but keeps a cache of its own.
      */
     @Text(text = "Laptops") Laptop_Client_Group,
     @Text(text = "Laptops and Infrastructure machines can communicate through network gateways.") Laptops_Proxy_Topology_Desc,
     @Text(text = "Laptops can initiate connections to Infrastructure machines on restricted ports.") Laptops_Oneway_topology_Desc,
     /**
      * ExternalConnectionPreference_Laptops is the laptop form of ExternalConnectionPreference
      * further down.
      */
     @Text(text = "Laptops will automatically use network gateways to connect to all Infrastructure machines.") ExternalConnectionPreference_Laptops,
     
     /**
      * Encrypt_traffic is an option label in the topology dialog.
      */
     @Text(text = "Encrypt network traffic") Encrypt_traffic,
     @Text(text = "New Topology") New_Firewall_Topology,
     @Text(text = "Topology Name:") TopologyName,
     @Text(text = "Topology Type:") TopologyType,
     /**
      * Proxied, One_Way, Two_Way, Cascading_Gateways and One_Way_Forwarding are the topology type
      * names. Proxied displays Network Gateway.
      */
     @Text(text = "Network Gateway") Proxied,
     @Text(text = "One-Way") One_Way,
     @Text(text = "Two-Way") Two_Way,
     @Text(text = "Cascading Gateways") Cascading_Gateways,
     @Text(text = "One-Way Forwarding") One_Way_Forwarding,
     /**
      * {0} and {1} take the two fields that share a value.
      */
     @Text(text = "Duplicate value in {0} and {1}") DuplicateValue,
     @Text(text = "Servers") One_Side_Group,    
     /**
      * OtherSideGroup, Internal_DataCenter_Group and Internal_Servers_Group all display
      * Infrastructure machines. Each is still its own key.
      */
     @Text(text = "Infrastructure machines") OtherSideGroup,
     
     @Text(text = "Infrastructure machines") Internal_DataCenter_Group,

     /**
      * ExternalLaptop_Group displays Servers, the same text as One_Side_Group.
      */
     @Text(text = "Servers") ExternalLaptop_Group,
     @Text(text = "Infrastructure machines") Internal_Servers_Group,
     @Text(text = "Network gateways") Proxies_Group,
     
     @Text(text = "Server gateways") Cascading_Topology_Proxy_Near_Group_1,
     /**
      * Cascading_Topology_Proxy_Near_Group_2 and
      * Cascading_Topology_Proxy_Near_Infrastructure_Group both display Network gateways, like
      * Proxies_Group.
      */
     @Text(text = "Network gateways") Cascading_Topology_Proxy_Near_Group_2,
     @Text(text = "Laptop gateways") Cascading_Topology_Proxy_Near_Laptop_Group,
     @Text(text = "Network gateways") Cascading_Topology_Proxy_Near_Infrastructure_Group,
     
     @Text(text = "Servers and Infrastructure machines can communicate through network gateways.") Proxies_Description,
     @Text(text = "Servers can initiate connections to network gateway servers on restricted ports.") Oneway_Description,
     /**
      * The descriptions run parallel to the topology types above: gateway, one-way, two-way and
      * cascading.
      */
     @Text(text = "Servers and Infrastructure machines can initiate connections between each other on restricted ports.") Twoway_Description,
     @Text(text = "Servers and Infrastructure machines communicate via cascading network gateways. ") Cascading_Proxies_Description,
     /**
      * Cascading_Proxies_Laptop_Description is the laptop form of Cascading_Proxies_Description.
      * Both end with a trailing space.
      */
     @Text(text = "Laptops and Infrastructure machines communicate via cascading network gateways. ") Cascading_Proxies_Laptop_Description,
     @Text(text = "Force Servers to use network gateways for all traffic") ExternalConnectionPreference,
     /**
      * The create and update confirmations differ only in the word created or updated.
      */
     @Text(text = "Do you also want to push network configuration on the newly created topology?") PushNWConfig_Confirmation_Create_Topology,
     @Text(text = "Do you also want to push network configuration on the updated topology?") PushNWConfig_Confirmation_Update_Topology,
     /**
      * DailyFrequency, WeeklyFrequency and MonthlyFrequency are the frequency choices that
      * chargebackError asks for at least one of.
      */
     @Text(text = "Daily") DailyFrequency,
     @Text(text = "Weekly") WeeklyFrequency,
     @Text(text = "Monthly") MonthlyFrequency,
     @Text(text = "Health Check") HealthCheck,
     @Text(text = "Post Upgrade Check") PostUpgradeCheck,
     @Text(text = "Activity") Activity,
     @Text(text = "Audit") Audit,
     @Text(text = "Chargeback") Chargeback,
     /**
      * AllowRemoteTroubleshooting displays Proactive Support. The name and the text differ.
      */
     @Text(text = "Proactive Support") AllowRemoteTroubleshooting,
     @Text(text = "Cloud Assist") CloudAssist,

    //Case Manager 
    @Text(text = "Show Case Manager Clients") Show_CM_Clients,
    
    // CommCell Page size setting
    @Text(text = "Set CommCell wide default page size to ") SetCommcellWideDefaultPageSize,
    
    /**
     * showFileShareArchiverClients is a filter option label.
     */
    @Text(text = "Show File Share archiver clients without any agent license") showFileShareArchiverClients,
    
    //Key Performance Indicators (KPIs)
    @Text(text = "SLA for last") Time_Interval_for_SLA,
    days,
    /**
     * Time_Interval_for_Strike_Exclude is the second interval label, paired with
     * Time_Interval_for_SLA.
     */
    @Text(text = "Exclude strikes older than") Time_Interval_for_Strike_Exclude,
    
    //File transfer
    @Text(text = "Internet Gateway will be used for the following:") ProxyServiceNote,
    /**
     * These four begin with a dash and a space, so shown under ProxyServiceNote they read as a
     * dash list.
     */
    @Text(text = "- Cloud Metrics Reporting") CloudMetricsReporting,
    @Text(text = "- Remote Private Metrics Reporting") EnterpriseMetricsReporting,
    @Text(text = "- Download Software") DownloadSoftware,
    /**
     * SendLogFiles is the fourth item in the list under ProxyServiceNote.
     */
    @Text(text = "- Send Log Files") SendLogFiles,
    
   //Identity
    
    @Text(text = "Destination file cannot be empty") Destination_File_Path_Empty_Error,
    /**
     * Alias_Name_Empty_Error, Key_Store_Password_Empty_Error and Key_Password_Empty_Error are the
     * blank-field errors for the metadata generation labels above.
     */
    @Text(text = "Alias Name cannot be empty") Alias_Name_Empty_Error,
    @Text(text = "Key Store Password cannot be empty") Key_Store_Password_Empty_Error,
    @Text(text = "Key Password cannot be empty") Key_Password_Empty_Error,
    @Text(text = "Please enter a valid IDP Metadata file") VALID_IDP_File_Path,
    /**
     * VALID_IDP_File_Path and VALID_SP_File_Path are the IDP and SP forms of the same prompt.
     */
    @Text(text = "Please enter a valid SP Metadata file") VALID_SP_File_Path,
    
    //Quota
    
    @Text(text = "Enable license limits at Client Group") ClientGroup_Quota,
    
    //Network
    
    @Text(text = "Until you push out Network routes then NO backup jobs will run") Push_Firewall_Msg,
    /**
     * KeyStore_File_Path and LOGOUT_URL are field labels in the identity provider group.
     */
    @Text(text = "Keystore File Path") KeyStore_File_Path,
    /**
     * LOGOUT_URL is a plain label with no colon.
     */
    @Text(text = "Logout URL") LOGOUT_URL,
   
    



    
     Configure_Automatically,
     /**
      * Get_MetaData is a command label. SP_INITIATED_LINK below is another label in the same
      * group.
      */
     @Text(text = "Get SP Metadata") Get_MetaData,
     
     @Text(text = "SP Initiated Link") SP_INITIATED_LINK,
     
     //Disaster Recovery configuration
     
     @Text(text = "DR Plan Settings") DR_PLAN_SETTINGS,
     /**
      * DR_PLAN_SETTINGS_DESCRIPTION is the description for DR_PLAN_SETTINGS.
      */
     @Text(text = "Configure your Global DR Plan Settings") DR_PLAN_SETTINGS_DESCRIPTION,
     @Text(text = "Parallel Boot-Thread Count") DR_PLAN_PARALLEL_BOOT_THREAD_COUNT,
     @Text(text = "Parallel Thread Count") DR_PLAN_PARALLEL_THREAD_COUNT,
     /**
      * The unit is given in the label as minutes, and the script timeout below is also in minutes.
      */
     @Text(text = "Client Boot Time (in mins)") DR_PLAN_CLIENT_BOOT_TIME_OUT,
     /**
      * DR_PLAN_CLIENT_SCRIPT_EXECUTION_TIMEOUT is the second minute-based setting, after
      * DR_PLAN_CLIENT_BOOT_TIME_OUT.
      */
     @Text(text = "Client Script Execution timeout (in mins)") DR_PLAN_CLIENT_SCRIPT_EXECUTION_TIMEOUT,
     
     
     //Cloud
     @Text(text = "Show Index Servers") showIndexServers,
     @Text(text = "Show Index Store Pools") showIndexServerPools,
     /**
      * showHACClusters joins showIndexServers and showIndexServerPools as filter options.
      */
     @Text(text = "Show HAC Clusters") showHACClusters,
     @Text(text = "Index Server") IndexServersLabel,
     
     /**
      * The message asks for a run frequency when schedule details are missing.
      * select_often_sql_query is the related label.
      */
     @Text(text = "Schedule details are missing for this query. Query may not work as expected. Please specify query execution frequency in this dialog.") Schedule_details_are_missing_for_this_query,
     /**
      * CLOUD_Policy_CONFIGURATION is a heading placed in the cloud group.
      */
     @Text(text = "Cloud Policy Configuration") CLOUD_Policy_CONFIGURATION,
     
     //LiveSync configuration
     @Text(text = "My CommServe Computer") My_CommServe,
     @Text(text = "My MediaAgents") My_Media_Agents,
     /**
      * My_CommServe, My_Media_Agents and My_CS_MAs are the three scope choices. The last combines
      * the first two.
      */
     @Text(text = "My CommServe Computer and MediaAgents") My_CS_MAs,
    
     
     // Configurator panel
     @Text(text = "Use infrastructure proxy") Use_PreConfigured_Proxies,
     
     //ConfigFailoverDlg
    @Text(text = "Only one of {0} and {1} can be a smart client group.") OnlyOneCanBeAMnemonic,
    /**
     * SelectGroup puts {0} after Select and a space. For Source it reads Select Source.
     */
    @Text(text = "Select {0}") SelectGroup,
    
    //snap slas
    @Text(text = "Key Performance Indicators (KPIs)") KeyPerformanceIndicator,
    /**
     * KeyPerformanceIndicator is the long form and KPIs the short form of the same heading.
     */
    @Text(text = "KPIs") KPIs,
    @Text(text = "Include Snap Jobs with no Backup Copy as Met SLA") IncludeSnapJobs,
    @Text(text = "Grace Period for New Clients") GracePeriodForClientsLbl,
    @Text(text = "Exclude laptops offline over") ExcludeLaptopsOfflineLbl,
    /**
     * ExcludeDbSubclients ends with a space, which is part of the label.
     */
    @Text(text = "Exclude DB (Command Line) Subclients ") ExcludeDbSubclients,
    @Text(text = "Include both Virtual Server Agent jobs and other agent jobs") CountVSAandIDAsJobs,
    @Text(text = "Exclude subclients without storage policy association") Exclude_subclients_without_storagepolicy_association,
    @Text(text = "Ignore Strikes Before") IgnoreStrikesBeforeDate,
    /**
     * ClearFullStrikes is an option label among the SLA settings.
     */
    @Text(text = "Clear full strikes on successful incremental or differential job") ClearFullStrikes,
    SLA,
    Strike,
    /**
     * Day3s4 is a unit label, like Hour3s4 and Minute3s4.
     */
    @Text(text = "Day(s)") Day3s4,
    @Text(text = "Laptop Clients") Laptop_Client,
    @Text(text = "Include All Laptops") Include_All_Laptops,
    /**
     * Exclude_offline_over_sla is an alternative to Include_All_Laptops for laptop clients.
     */
    @Text(text = "Exclude Laptops Offline Over Applicable SLA Days") Exclude_offline_over_sla,
    /**
     * ShowComputeServers displays Show Content Analyzers. The name and the text differ.
     */
    @Text(text = "Show Content Analyzers") ShowComputeServers,
    /**
     * The option applies only when the SLA is under 7 days, for example 5, by the wording of its
     * label.
     */
    @Text(text = "Skip weekend when SLA days is less than 7 days") SkipSLAWeekends,
    /**
     * The message states the accepted SLA day range, 1 to 90. By that wording 0 and 91 fall
     * outside it.
     */
    @Text(text = "SLA day should be between 1 and 90") SLADaysError, 

    
    
    
    
    //Analytics Engine

    @Text(text = "Analytics Engine ") AnalyticsEngineLabel,
    /**
     * The labels in this group end with a colon, except AnalyticsEngineLabel (trailing space) and
     * MEssagingQueueLbl.
     */
    @Text(text = "Client:") ClientLabel,
    @Text(text = "Index Server:") IndexServerNameLbl,
 
    /**
     * MEssagingQueueLbl is spelled with two capitals as an identifier.
     */
    @Text(text = "Messaging Queue") MEssagingQueueLbl,
    
    //Web console security settings
    @Text(text = "Override Higher Level Cloud Settings") Override_azure_higher_levels_settings,
    /**
     * VALID_Web_Console asks for a web console because the Admin Console is deprecated.
     */
    @Text(text = "Please choose a valid Web Console as Admin Console is now deprecated") VALID_Web_Console,
    
    @Text(text = "Override default tunnel port") Override_Default_Tunnel_Port,
    /**
     * The tooltip says how the default tunnel port is derived, and Override_Default_Tunnel_Port
     * lets the user set it directly.
     */
    @Text(text = "Use this option to override the default tunnel port (CVD Port + 3)") Override_Tunnel_Port_Tooltip,
    @Text(text = "Tunnel port specified is invalid") Tunnel_Port_Invalid,
    /**
     * Tunnel_Port_Invalid and Tunnel_Port_Blank are the two error cases for an overridden tunnel
     * port: malformed and empty.
     */
    @Text(text = "Tunnel port cannot be left blank") Tunnel_Port_Blank,
    @Text(text = "Reach me via this proxy client/group") ReachMeViaThisProxy,
    /**
     * The \" escapes quote the field name: "Reach me via proxy" is invalid.
     */
    @Text(text = "\"Reach me via proxy\" is invalid. Please select a valid proxy from the dropdown.") ReachMeVia_Is_Invalid,
    
    
    //Key Management Encryption
    
    @Text(text = "Key Management Servers") Key_Management_Servers,
    /**
     * Encryption_Key_Management_Servers is the longer form of Key_Management_Servers.
     */
    @Text(text = "Encryption Key Management Servers") Encryption_Key_Management_Servers,
    @Text(text = "KMIP") KMIP,
    /**
     * KMIP and AWS_KMS display texts identical to their names.
     */
    @Text(text = "AWS_KMS") AWS_KMS,
    @Text(text = "Passphrase") Passphrase,
    @Text(text = "Cipher") Cipher,
    @Text(text = "Key Length") Key_Length,
    /**
     * Error_Editing_EncType is the precondition message: an encryption type must be selected
     * before editing.
     */
    @Text(text = "Please select an encryption type for editing") Error_Editing_EncType,
    /**
     * User_EncKey_Confirmation is a confirmation question for deleting an encryption type.
     */
    @Text(text = "Are you sure you want to Delete this Third Party Encryption Type?") User_EncKey_Confirmation,
    @Text(text = "Key Provider Name") keyProviderName,
    @Text(text = "Key Provider Type") keyProviderType,
    @Text(text = "configuration File Path") configurationFilePath,
    @Text(text = "Certificate Password") Certificate_Password,
    /**
     * verifySSLPassPhrase is meant to match the passphrase. Its prompt is verifySSLPassPhrase_Msg.
     */
    @Text(text = "Verify Pass Phrase") verifySSLPassPhrase,
    @Text(text = "Enter Encryption Key provider name") keyProviderName_Msg,
    @Text(text = "Enter configuration file path") configurationFilePath_Msg,
    @Text(text = "Enter the passphrase") sslPassPhrase_Msg,
    /**
     * verifySSLPassPhrase_Msg is the prompt for the verify field.
     */
    @Text(text = "Enter the verify passphrase") verifySSLPassPhrase_Msg,
    @Text(text = "Enter Access Key") Amazon_AccessKey_Msg,
    @Text(text = "Enter Profile Name") Amazon_ProfileName_Msg,
    @Text(text = "Enter Secret Access Key") Amazon_SecretAccessKey_Msg,
    /**
     * The Amazon_..._Msg prompts pair with the Amazon_... labels further down. The verify prompt
     * goes with Amazon_Verify_SecretAccessKey.
     */
    @Text(text = "Enter verify Secret Access Key") Amazon_Verify_SecretAccessKey_Msg,

    @Text(text = "Key Provider Info") keyProvider_Info,
    /**
     * keyProvider_Info and keyProviderProperties are section headings.
     */
    @Text(text = "Key Provider Properties") keyProviderProperties,
    
    @Text(text = "Certificate Key") CERTIFICATE_KEY,
    @Text(text = "CA Certificate") CA_Certificate,
    @Text(text = "Region") Region,
    @Text(text = "Access Key") Amazon_AccessKey,
    @Text(text = "Secret Access Key") Amazon_SecretAccessKey,
    /**
     * Amazon_Verify_SecretAccessKey is the confirmation field for Amazon_SecretAccessKey.
     */
    @Text(text = "Verify Secret Access Key") Amazon_Verify_SecretAccessKey,
    
    /**
     * Port is a plain label. server_Msg and port_Msg below are its empty-field prompts together
     * with the server name.
     */
    @Text(text = "Port") Port,
    
    @Text(text = "Please enter the server name") server_Msg,
    @Text(text = "Please enter the port number") port_Msg,
    @Text(text = "Please enter a valid certificate file path") CERTIFICATE_Msg,
    @Text(text = "Please enter a valid certificate key file path") CERTIFICATE_KEY_Msg,
    /**
     * CERTIFICATE_Msg, CERTIFICATE_KEY_Msg and CA_Certificate_Msg are the path errors for the
     * three certificate fields above.
     */
    @Text(text = "Please enter a valid CA certificate file path") CA_Certificate_Msg,



    
    // Multi-Node ZooKeeper
    @Text(text = "Enable Cloud") EnableCloud,
    /**
     * ZookeeperCLient displays Cluster:. EmbeddedZookeeperCLient further down displays Embedded.
     */
    @Text(text = "Cluster:") ZookeeperCLient,

    // AWS IAM role
    @Text(text = "Credential Name") CredentialName,
    /**
     * AccountType is the label beside CredentialName.
     */
    @Text(text = "Account Type") AccountType,
    
    @Text(text = "Mobile notification server:") MobileNotificationServer,
    /**
     * MobileNotificationServerMessage is the blank-field error for MobileNotificationServer.
     */
    @Text(text = "Mobile notification server cannot be blank.") MobileNotificationServerMessage,
    @Text(text = "Note: This machine will store notifications for mobile devices.") MobileNotificationServerNote,
    
    @Text(text = "Mobile ActiveMQ server:") MobileActiveMQServer,
    /**
     * MobileActiveMQServerMessage is the blank-field error for MobileActiveMQServer.
     */
    @Text(text = "Mobile ActiveMQ server cannot be blank.") MobileActiveMQServerMessage,
    @Text(text = "Note: This machine will send notifications to Google's firebase server.") MobileActiveMQServerGoogleNote,
    
    @Text(text = "Enable notifications for mobile devices") EnableNotificationsForMobileDevices,
    @Text(text = "Manage notifications for mobile devices") ManageNotificationsForMobileDevices,
    /**
     * MobileNotificationFrequency ends with a colon and a space, so a value placed after it is
     * separated.
     */
    @Text(text = "Mobile notification frequency: ") MobileNotificationFrequency,
    /**
     * The saving message ends with three dots and a space.
     */
    @Text(text = "Saving mobile notification options... ") MobileNotificationSavingMessage,
    
    /**
     * EmbeddedZookeeperCLient is the alternative to the cluster choice labelled by
     * ZookeeperCLient.
     */
    @Text(text = "Embedded") EmbeddedZookeeperCLient,
    
    //Web LogPeek
    @Text(text = "R") RServer,
    
    /**
     * SaveDialogSize is a preference label.
     */
    @Text(text = "Save Dialog(s) Size") SaveDialogSize,
    @Text(text = "Do not show popup for all alert") dontShowPopup,
    /**
     * DR_Backup_Storagepolicy_Error_Str asks for a Disaster Recovery storage policy when none is
     * selected.
     */
    @Text(text = "Please select Disaster Recovery Storage Policy") DR_Backup_Storagepolicy_Error_Str,
    @Text(text = "Authentication Algorithm") Authentication_Algorithm,
    
    @Text(text = "Privacy Credentials") Privacy_Credentials,
    @Text(text = "Privacy Algorithm") Privacy_Algorithm,
    @Text(text = "Privacy password") Privacy_password,
    /**
     * Privacy_password_and_confirm_password_do_not_match is the mismatch error for
     * Privacy_password and PRIVACY_CONFIRM_PASSWORD.
     */
    @Text(text = "Privacy password and confirm password do not match") Privacy_password_and_confirm_password_do_not_match,
    /**
     * The stated minimum is 8 characters, so by this wording a 7-character password falls short
     * and an 8-character one meets it.
     */
    @Text(text = "Privacy password should contain at least 8 characters") PrivacyPasswordShouldContainAtleast8Characters,
    
    //Metallic Recover
    @Text(text = "Password Encryption:") passwordEncryption,
    @Text(text = "Encryption Type") encryptionType,
    /**
     * encryptionType and encryptionKeyLength are labels next to passwordEncryption.
     */
    @Text(text = "Encryption Key Length") encryptionKeyLength,

    credential,
    
    @Text(text = "Old Passphrase") oldPassphrase,
    @Text(text = "New Passphrase") newPassphrase,
    @Text(text = "Confirm Passphrase") confirmPassphrase,
    /**
     * exportPassphrase is a label in the same group as old, new and confirm passphrase.
     */
    @Text(text = "Export Passphrase") exportPassphrase,
    
    @Text(text = "Please enter passphrase") pleaseEnterPassPhrase,
    @Text(text = "Please enter old passphrase") pleaseEnterOldPassPhrase,
    /**
     * pleaseEnterPassPhrase, pleaseEnterOldPassPhrase and pleaseEnterConfirmPassPhrase are the
     * empty-field prompts for the passphrase labels above.
     */
    @Text(text = "Please enter confirm passphrase") pleaseEnterConfirmPassPhrase,
    
    /**
     * passphraseDifferent is reported when the passphrase and its confirmation differ.
     */
    @Text(text = "Passphrase and confirm Passphrase are different") passphraseDifferent,
    @Text(text = "Provide passphrase credentials") providePassphraseCredentials,
    
    /**
     * clientLocation is the label for an export location.
     */
    @Text(text = "Client export location") clientLocation,
    
    @Text(text = "Add") add,
    edit,
    delete,
    
    @Text(text = "Passphrase file name") passphraseFileName,
    /**
     * The stated minimum is two export locations, so by this wording one location is too few.
     */
    @Text(text = "Provide at least 2 export locations") errorNoExportLocation,
    
    //Index Pruning
    @Text(text = "Enable index pruning") Enable_IndexPruning,
    /**
     * Infinite_Retention and Index_Retention are the two retention choices. The second is followed
     * by a number and a unit.
     */
    @Text(text = "Retain index in cache for all jobs") Infinite_Retention,
    /**
     * The trailing space lets a count and a unit follow. With 5 and Cycles it reads Retain index
     * in cache for 5 cycles.
     */
    @Text(text = "Retain index in cache for ") Index_Retention,
    @Text(text = "cycles") Cycles,
    /**
     * Days_1 displays days, the second unit choice after Cycles.
     */
    @Text(text = "days") Days_1,
    
    //GUI font size
    @Text(text = "Font size") FontSize,
    /**
     * The <br> tag splits the preview note into two lines.
     */
    @Text(text = "<html>This is a preview. To apply the new font size,<br>click ok and then restart CommCell Console.<html>") FontSizePreviewMessage,
    @Text(text = "Backup should wait for index to update") WaitForIndexToUpdate,
    /**
     * BackupIndexWithFull is an option label placed near the index settings.
     */
    @Text(text = "Backup Index With Full/SFull For DR Purpose") BackupIndexWithFull,
    @Text(text = "Use credentials file") UseCredentialsFile,
    /**
     * EnterAccessInformation is the alternative to UseCredentialsFile.
     */
    @Text(text = "Enter access information") EnterAccessInformation,
    @Text(text = "Profile Name") ProfileName,
    /**
     * Consider_Snap_Jobs_for_Met_SLA is a second snap-job option, separate from IncludeSnapJobs.
     */
    @Text(text = "Include Snap Jobs for Met SLA if Backup Copy and SnapVault Copy are not enabled") Consider_Snap_Jobs_for_Met_SLA,
    
    @Text(text = "<HTML>You cannot restore the data if the passphrase file is corrupted or lost from all the export locations. <BR>To recreate the passphrase file, you must enter the passphrase.<BR>Store your passphrase safely to avoid data loss, because it cannot be recovered by the software vendor.<BR>Type \"I stored the passphrase\" to proceed.  </HTML>") passPhraseWarning,
    /**
     * iStoredThePassword must stay identical to the phrase quoted in passPhraseWarning.
     */
    @Text(text = "I stored the passphrase") iStoredThePassword,
    

    @Text(text = "RSA") rsa,
    /**
     * rsa and rsaHsm are key type labels.
     */
    @Text(text = "RSA-HSM") rsaHsm,
    /**
     * CloudVendorTypeValidationMessage is the blank-field error for the cloud vendor type.
     */
    @Text(text = "Cloud vendor type cannot be blank.") CloudVendorTypeValidationMessage,
    /**
     * {0} sits inside the parentheses. For a method named X the text reads Amazon Web Services(X).
     * The Azure and Google texts follow the same pattern.
     */
    @Text(text = "Amazon Web Services({0})") AmazonWebServices_AuthType_Str,
    @Text(text = "Microsoft Azure({0})") MicrosoftAzure_AuthType_Str,
    @Text(text = "SSL CA Certificate path") SSL_CA_Path,
    @Text(text = "SSL PEM key file") SSL_PEM_file,
    @Text(text = "SSL PEM key password") SSL_PEM_Pass,
    /**
     * GoogleCloudPlatform_AuthType_Str follows the same {0}-in-parentheses pattern as the Amazon
     * and Azure texts.
     */
    @Text(text = "Google Cloud Platform({0})") GoogleCloudPlatform_AuthType_Str,
    /**
     * The leading space lets this follow other text without running into it.
     */
    @Text(text = " (Credential file)") CredentialFile,
    
    @Text(text = "Override credentials") OverrideCredentials,
    @Text(text = "Select access node") Select_access_node,
    /**
     * Select_access_node and Select_auth_type are the two selection prompts in this group.
     */
    @Text(text = "Select authentication type") Select_auth_type,
    
    /**
     * This is the AWS form of the access node note. Note_use_access_nodes_Azure gives the same
     * explanation for Azure.
     */
    @Text(text = "Note: Access nodes can be used if the CommServe server cannot connect to KMS. For example, if KMS uses AWS IAM role authentication and the CommServe server is not on an EC2 instance, you can use a client that is on an EC2 instance as an access node.") Note_use_access_nodes_AWS,
    @Text(text = "Use access nodes when KMIP server is not accessible from CommServe server.") Note_use_access_nodes_KMIP,
    @Text(text = "Note: Access nodes can be used if the CommServe server cannot connect to KMS. For example, if KMS uses IAM VM Role (Managed Identity) authentication and the CommServe server is not on an Azure VM, you can use a client that is on an Azure VM instance as an access node.") Note_use_access_nodes_Azure,
    /**
     * Key_Id is the field label, and Duplicate_Key_Id below reports a repeated value for it.
     */
    @Text(text = "Key ID") Key_Id,
    
    Associated,
    
    @Text(text = "Keys") Keys,
    @Text(text = "Bring Your Own Keys") Bring_Your_Own_Key,
    
    /**
     * BYOK and Bring_Your_Own_Key differ in the final s: Key versus Keys.
     */
    @Text(text = "Bring Your Own Key") BYOK,
    /**
     * {0} is placed inside the square brackets with spaces on both sides. For key k1 the text
     * reads Key ID [ k1 ] already exists.
     */
    @Text(text = "Key ID [ {0} ] already exists") Duplicate_Key_Id,
    
    EnableBringYourOwnKeys,
    @Text(text = "Use Access Nodes") Use_Access_Nodes,
    @Text(text = "Enter Access Nodes Information") Missing_Access_Nodes_Error,
    /**
     * Empty_Key_List says at least one key ID is needed.
     */
    @Text(text = "At least one Key ID is required") Empty_Key_List,

    //External Credentials Manager
    
    @Text(text = "Server URL:") Server_Url,
    /**
     * Vendor ends with a colon, like Server_Url above it.
     */
    @Text(text = "Vendor:") Vendor,
    
    @Text(text = "Modify credential vault") ModifyExternalCredential,
    /**
     * ModifyExternalCredential and CreateExternalCredential are the edit and add titles for a
     * credential vault.
     */
    @Text(text = "Add credential vault") CreateExternalCredential,
    /**
     * Please_enter_Address is the empty-field prompt for Address.
     */
    @Text(text = "Please enter Address") Please_enter_Address,

    @Text(text = "Address:") Address,
    @Text(text = "Platform ID:") PlatformID,
    @Text(text = "Safe:") Safe,
    @Text(text = "Object:") Object,
    /**
     * Address, PlatformID, Safe, Object and Folder are field labels ending in a colon.
     */
    @Text(text = "Folder:") Folder,

    @Text(text = "Upload Certificate") UploadCertificate_1,
    SetExternalCredentials,

   // Mange Credentials
    @Text(text = "Privileged Access Management Servers") ExternalCredentialsManager,
    @Text(text = "Please select Access Node") PleaseSelectAccessnode,
    /**
     * PleaseSelectAtleastOneInput asks for inputs that identify one credential in the vault.
     */
    @Text(text = "To look up the credentials from vault, please specify inputs to identify the credential uniquely in the vault.") PleaseSelectAtleastOneInput,
    @Text(text = "Credential vault:") ExternalCredential_colon,
    /**
     * Built_In is a vault choice label.
     */
    @Text(text = "Built-in") Built_In,

    @Text(text = "Certificate Password:") Certificate_password_colon,

    /**
     * Please_select_P12_file asks for a p12 certificate file.
     */
    @Text(text = "Please upload p12 certificate file") Please_select_P12_file,
    /**
     * {0} takes the vault name inside the parentheses.
     */
    @Text(text = "Are you sure you want to delete the selected credential vault ({0})?") DeleteVaultConfigurationMessage,

    @Text(text = "Database type:") DatabaseType_colon,
    @Text(text = "Store key name:") StoreKeyName,
    @Text(text = "Service name:") ServiceName_colon,
    @Text(text = "AD authentication") ADauthentication,
    @Text(text = "XUSER") XUSER,
    /**
     * XUSER and XUSER_colon differ only by the final colon.
     */
    @Text(text = "XUSER:") XUSER_colon,
    @Text(text = "SSL Certificate") SSL_Certificate,
    @Text(text = "Enter Servicename") Enter_Servicename,
    /**
     * Please_enter_Store_key_name is the empty-field prompt for StoreKeyName.
     */
    @Text(text = "Please enter Store key name") Please_enter_Store_key_name,
    HDB_Store_key,
    @Text(text = "HDB Store key:") HDB_Store_key_colon,

    
    @Text(localise = false)_END_,
    /**
     * Please_enter_Application_Id through Secure_store have no English text in this file. Their
     * getI18n results depend on EnumUtil and the bundle alone.
     */
    Please_enter_Application_Id,
    Please_enter_a_valid_Certificate,
    Please_enter_Server_Url,
    CredentialVault,
    UseAccessNodes,
    ManageCredentials,
    VaultConfiguration,
    Associations,
    Wallet_auto_login,
    Store_key_name,
    /**
     * The semicolon ends the constant list. Fields and methods follow it.
     */
    Secure_store;

    
    /**
     * Enum static fields are initialized only after every constant has been created, so _END_
     * already exists when getBundle runs here. The bundle is loaded once per class load and shared
     * by all constants. It is neither final nor private, so same-package code can replace it, but
     * constants whose text is already cached keep that text.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);
    
    /**
     * This holds one cached text per constant and starts as null. Because enum constants live as
     * long as the class, a cached value lasts for that whole time.
     */
    @Text(localise = false)
    String i18n = null;

    /**
     * Lazy lookup with caching. The first call passes the shared bundle and this constant to
     * EnumUtil.getI18n and stores the result. Later calls return the stored text without another
     * lookup, and the cache of one constant does not affect any other.
     */
    public String getI18n() {
        // If the lookup returned null, the field stays null and the next call looks it up again.
        // Only a non-null result is kept for good.
        if (i18n == null) {
            // Both arguments are needed: the bundle supplies the texts and the constant identifies
            // which one is wanted.
            i18n = EnumUtil.getI18n(resourceBundle, this);
        }
        // The same String object is returned to every caller after the first successful lookup.
        return i18n;
    }  
}
