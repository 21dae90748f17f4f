/*
 * Defines a catalogue of user-facing strings as enum constants, many carrying a default English
 * text in a @Text annotation. getI18n resolves a constant's display string by asking EnumUtil to
 * look it up in one static ResourceBundle, created once by passing _END_ to
 * CVResourceBundle.getBundle. If that lookup throws, it reads the constant's @Text by reflection
 * and uses its text, or the constant's own name when the annotation is missing or its text is
 * empty. The first result for each constant is stored in that constant's field and returned on
 * every later call, so the shared state is the static bundle plus one cached string per constant.
 */
package telnerex.cte;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.i18n.CVResourceBundle;
import telnerex.cte.util.EnumUtil;

import java.lang.reflect.Field;
import java.util.ResourceBundle;

@Externalise
public enum CteStringBank implements I18nAware {

    Copy, Open, Cancel, Up_One_Level, Help, Home_Directory,

    /**
     * The default text differs from the identifier here. On the fallback path Look_In_ shows "Look
     * In:", so the annotation, not the name, decides what appears when the bundle gives no answer.
     */
    @Text(text="Look In:") Look_In_,
    Note, Permission_Denied,

    @Text(text="Files of type:") Files_of_type_,
    All_Files,

    @Text(text="File name:") File_name_,

    @Text(text="Save to") Output_to,
    @Text(text="RSS Feeds") Rss_Feeds,
    @Text(text="Console Alerts") Live_Feeds,
    @Text(text="SCOM") SCOM,
    @Text(text="Workflow") WORKFLOW,
    
    /**
     * Plain constants like these rely entirely on the bundle. On the fallback path each one
     * displays its exact name, so Yes_to_all returns "Yes_to_all".
     */
    No, Yes, Yes_to_all, No_to_all,

    No_leading_and_trailing_spaces_allowed_,

    @Text(text = "Please enter a valid name")
    Please_enter_a_valid_name,

    All,

    @Text(text = "Include All >>")
    INCLUDE_ALL_LT_1,

    @Text(text = "< Exclude")
    EXCLUDE_2,

    @Text(text = "<< Exclude All")
    EXCLUDE_ALL_1,

    @Text(text = "Include >")
    INCLUDE_LT_1,

    Add, Remove,

    Available_List,

    @Text(text = ":")
    COLON,

    Selected_List, Error,

    @Text(text = "N/A")
    N_SLASH_A,

    @Text(text = "Calculating...")
    CALCULATING,

    /**
     * getI18n returns this pattern with {0} still in place and does no substitution itself.
     * Formatted with MessageFormat and the argument "Alert", it reads "No leading and trailing
     * spaces allowed in Alert Name."
     */
    @Text(text = "No leading and trailing spaces allowed in {0} Name.")
    No_leading_and_trailing_spaces_allowed_1,

    @Text(text = "No leading and trailing spaces allowed in {0}.")
    No_leading_and_trailing_spaces_allowed_2,

    @Text(text = "Please enter a valid name for the {0}.")
    Please_enter_a_valid_name_1,

    @Text(text = "Please enter a valid value for the {0}.")
    Please_enter_a_valid_name_2,

    @Text(text = "No Data Found")
    No_data_found,

    @Text(text = "No Items Found")
    NoItemsFound,

    Delete, Up, Down, Please_enter_a_valid_value, Select_an_entry, OK,

    Schedule,

    Tasks,
    @Text(text = "Email")
    E15Mail26Pager, @Text(text = "Pager")
    Pager,
    @Text(text = "SNMP") SNMP,
    @Text(text = "Event Viewer") Event_Viewer,
    @Text(text = "Run Command") Run_Command,

    @Text(text = "Entities Selection")
    Entities_Selection,

    @Text(text = "You do not have permission to proceed")
    You_do_not_have_permission_to_proceed,

    @Text(text = "General Information")
    General_Information,

    @Text(text = "Schedule Details")
    schedule_details,

    @Text(text = "Display Name")
    Display_Name,

    @Text(text = "Category")
    Category,

    @Text(text = "Type")
    Type,

    /**
     * An annotation written after a comma at the end of a line annotates the constant on the
     * following line, so "Alert Criteria :" belongs to Alert_Criteria3s4_7. Moving a constant
     * means moving the annotation that precedes it along with it.
     */
    @Text(text = "Token rules")
    Token_rules, @Text(text = "Alert Criteria :")
    Alert_Criteria3s4_7,

    @Text(text = "Escalate Notification Criteria")
    Escalate_Notification_Criteria,

    @Text(text = "Notification Criteria")
    Notification_Criteria,

    /**
     * The \n is a real line break inside the default text, so the fallback string spans two lines
     * and the second line begins with a space.
     */
    @Text(text = "Threshold and Notification\n Criteria Selection")
    Threshold_and_Notification__Criteria_Selection,

    @Text(text = "Immediate Notification")
    Immediate_Notification,

    @Text(text = "If the condition persists for")
    If_the_condition_persists_for,

    @Text(text = "Repeat notification every")
    Repeat_notification_every,

    @Text(text = "Suppress notification for matching events for")
    Suppress_notification_events,

    @Text(text = "Notify only if Condition persists for")
    Notify_only_if_Condition_persists_for, @Text(text = "Notify when the condition clears")
    Notify_when_the_condition_clears,

    @Text(text = "Always Notify the current results")
    Notify_when_the_current_results,

    /**
     * Criterias falls back to "Filter(S)" and Criteria_Group to "Filter Group". Here too the
     * displayed wording is taken from the annotation and not from the constant name.
     */
    @Text(text = "Filter(S)")
    Criterias,

    @Text(text = "Filter Group")
    Criteria_Group,

    @Text(text = "Add Filter Group")
    Add_Criteria_Group, @Text(text = "Notification Type(s) Selection")
    Notification_Type3s4_Selection,

    /**
     * The HTML markup is part of the annotation value itself, so the fallback path returns it
     * unchanged with all its tags.
     */
    @Text(text = "<html><p><b>Note: </b>SNMP Enabler is not installed on the CommServe. Alerts will not be trapped until CommServe SNMP Enabler is installed.</p><br></html>")
    AlertNotifTypeSelectionPage_0,

    @Text(text = "Use default message")
    Use_default_message,

    @Text(text = "Add Token")
    Add_Token,

    @Text(text = "Use same message as for regular notification")
    Use_same_message_as_for_regular_notification, @Text(text = "Change...")
    Change666,

    @Text(text = "Use Local Drive")
    Use_Local_Drive,

    @Text(text = "Use Network Share")
    Use_Network_Share, @Text(text = "Cloud")
    Cloud,

    @Text(text = "Execute Data Archiver")
    Execute_Data_Archiver,

    @Text(text = "Impersonate User:")
    Impersonate_User7, @Text(text = "Command executable location")
    Command_Script_Location,

    @Text(text = "Arguments:")
    Arguments7, @Text(text = "Run Command Arguments")
    Run_Command_Script_Arguments,

    @Text(text = "Close")
    Close, @Text(text = "Select execute data migrator option")
    Selct_execute_data_migrator_option,

    @Text(text = "Enter a valid Network Path")
    cte_alert_AlertNotifTypeSelectionPage_enterNetworkPath,

    @Text(text = "Enter a valid Local Path")
    cte_alert_AlertNotifTypeSelectionPage_enterLocalPath, @Text(text = "Custom Rule Status")
    Custom_Alert_Status,

    @Text(text = "Disabled")
    Custom_Disabled,

    @Text(text = "Enter a valid path")
    Enter_a_valid_command_script_location,

    @Text(text = "Summary")
    Summary,

    @Text(text = "Monitored Nodes")
    Monitored_Nodes,

    @Text(text = "Alert Criteria")
    Alert_Criteria,

    @Text(text = "Schedule Criteria")
    Schedule_Criteria, @Text(text = "User and User Groups")
    User_and_User_Groups,

    @Text(text = "Agent Type Filter")
    Agent_Type_Filter, @Text(text = "Notification Types")
    Notification_Types,

    @Text(text = "Reporting Criteria")
    Reporting_Criteria, @Text(text = "External Groups")
    External_Groups,

    /**
     * Each of these four constants takes the annotation written at the end of the line before it.
     * Non15Galaxy_Users_To, for example, falls back to "Non-System Users (To)".
     */
    @Text(text = "Non-System Users")
    Non15Galaxy_Users, @Text(text = "Non-System Users (To)")
    Non15Galaxy_Users_To, @Text(text = "Non-System Users (Cc)")
    Non15Galaxy_Users_Cc, @Text(text = "Non-System Users (Bcc)")
    Non15Galaxy_Users_Bcc,

    @Text(text = "Alert Information")
    Alert_Information, @Text(text = "Schedule Information")
    Schedule_Information, @Text(text = "Alert Configuration")
    Alert_Configuration,

    @Text(text = "Action Configuration")
    Notification_Configuration,

    @Text(text = "Alert Escalation Configuration")
    Alert_Escalation_Configuration, @Text(text = "Alert Category")
    Alert_Category,

    @Text(text = "Schedule Category")
    Schedule_Category,

    @Text(text = "Alert Type")
    Alert_Type,

    @Text(text = "Schedule Type")
    Schedule_Type,

    @Text(text = "Notification when condition clears")
    Notification_when_condition_clears,

    @Text(text = "User(s) and User Group(s)\n Selection")
    User3s4_and_User_Group3s4__Selection,

    @Text(text = "Token Criteria Selection")
    Token_Criteria_Selection,

    @Text(text = "Available")
    Available,

    @Text(text = "Selected")
    Selected,

    @Text(text = "Notification Recipients (semicolon seperated)")
    Notification_Recipients, @Text(text = "Email to Recipients:")
    Email_to_Recipients7,

    @Text(text = "(comma separated)")
    _3comma_separated4, @Text(text = "Email Recipients (comma separated)")
    Email_Recipients_WithComma,

    @Text(text = "To:")
    Email_To,

    @Text(text = "Cc:")
    Email_CC, @Text(text = "Bcc:")
    Email_BCC,

    @Text(text = "Escalated Notification Recipients (semicolon seperated)")
    Escalated_Notification_Recipients,

    @Text(text = "Exception in finding browser: ")
    Exception_in_finding_browser7_,

    @Text(text = "Unable to locate browser: ")
    Unable_to_locate_browser7_, @Text(text = "Error: The maximum chars must be greater than 0.")
    Error7_The_maximum_chars_must_be_greater_than_06,

    @Text(text = "Content")
    Content, @Text(text = "Title")
    Title,

    @Text(text = "Use This Account")
    Use_This_Account,

    @Text(text = "User Name:")
    User_Name7, @Text(text = "Password:")
    Password7,

    @Text(text = "Confirm Password:")
    Confirm_Password7, @Text(text = "Change User Account")
    Change_User_Account,

    @Text(text = "Please enter a user name")
    Please_enter_a_user_name,

    /**
     * The Java compiler resolves the escaped quotes and the \n. The fallback text therefore
     * contains literal double quotes around the slash and a line break after "not".
     */
    @Text(text = "User Impersonation is supported only for Windows OS. You should not\nenter \"/\" in User Name field.")
    cte_common_ui_ChangeUserAccountDialog_impersonationMsg,

    @Text(text = "Passwords do not match")
    Passwords_do_not_match,

    /**
     * From here each constant carries the annotation written at the end of the previous line. The
     * pattern "{0} days, {1} hours, {2} mins" formatted with 1, 2 and 30 gives "1 days, 2 hours,
     * 30 mins"; the pattern makes no singular or plural choice.
     */
    @Text(text = "Empty password is not allowed, Please enter a password")
    cte_common_ui_ChangeUserAccountDialog_emptyPass, @Text(text = "hr(s)")
    hr3s4, @Text(text = "min(s)")
    min3s4, @Text(text = " Days")
    _Days, @Text(text = "{0} days, {1} hours, {2} mins")
    _10012_days5_10112_hours5_10212_mins, @Text(text = "day(s)")
    day3s4,

    @Text(text = "Time Changed")
    Time_Changed, @Text(text = "Sunday")
    Sunday,

    @Text(text = "Monday")
    Monday,

    @Text(text = "Tuesday")
    Tuesday, @Text(text = "Wednesday")
    Wednesday,

    @Text(text = "Thursday")
    Thursday, @Text(text = "Friday")
    Friday,

    @Text(text = "Saturday")
    Saturday,

    @Text(text = "Monthly")
    Monthy, @Text(text = "Weekly")
    Weekly, @Text(text = "Daily")
    Daily,

    @Text(text = "Relative")
    Relative,

    @Text(text = "{0} and {1}")
    _10012_and_10112,

    @Text(text = "From last {0} to last {1}")
    From_last_10012_to_last_10112, @Text(text = "Today")
    Today,

    @Text(text = "S")
    S,

    @Text(text = "M")
    M,

    @Text(text = "T")
    T, @Text(text = "W")
    W,

    @Text(text = "F")
    F,

    @Text(text = "Available:")
    Available7,

    @Text(text = "Selected:")
    Selected7, @Text(text = "Include All")
    Include_All,

    @Text(text = "Add >")
    Add_25, @Text(text = "< Remove")
    _24_Remove,

    @Text(text = "Add All >>")
    Add_All_2525,

    @Text(text = "<< Remove All")
    _2424_Remove_All,

    /**
     * _1Apply1 and Apply differ only in that the first default includes the surrounding double
     * quotes as part of the text.
     */
    @Text(text = "\"Apply\"")
    _1Apply1, @Text(text = "Apply")
    Apply,

    @Text(text = "Tiles")
    Tiles, @Text(text = "Icons")
    Icons, @Text(text = "List")
    List,

    @Text(text = "Details")
    Details, @Text(text = "View")
    View, @Text(text = "Name")
    Name,

    @Text(text = "Description")
    Description,

    @Text(text = "Select")
    Select,

    @Text(text = "Menu Bar")
    Menu_Bar,

    @Text(text = "Toolbar")
    Toolbar,

    @Text(text = "Busy")
    Busy,

    @Text(text = "Sent request to server, waiting for response...")
    Sent_request_to_server5_waiting_for_response666, @Text(text = "Downloading Updates")
    Downloading_Updates,

    @Text(text = "Go Down Next Level")
    Go_Down_Next_Level,

    @Text(text = "Go Up One Level")
    Go_Up_One_Level, @Text(text = "Float")
    Float,

    @Text(text = "Dock to Tabs")
    Dock_to_Tabs, @Text(text = "Unfloat")
    Unfloat,

    @Text(text = "Maximize")
    Maximize, @Text(text = "Minimize")
    Minimize,

    @Text(text = "Restore")
    Restore,

    @Text(text = "You have reached the limit for the number of characters allowed for this field")
    DescriptionPanel_limit,

    @Text(text = "Warning")
    Warning,

    /**
     * {0} appears twice, and MessageFormat fills every occurrence of an index. With 200 and 250
     * the text reads "...allowed is 200, you have entered 250 characters. Please minimize the
     * characters to 200".
     */
    @Text(text = "The maximum number of characters allowed is {0}, you have entered {1} characters. Please minimize the characters to {0}")
    DescriptionPanel_limit2,

    /**
     * The default opens with <html><p> and ends with "Reason: " plus a trailing space. The
     * fallback path returns exactly these characters.
     */
    @Text(text = "<html><p>Failed to successfully load. Reason: ")
    _24html2524p25Failed_to_successfully_load6_Reason7_,

    @Text(text = "Loading...")
    LOADING_DOTS,

    @Text(text = "Edit")
    Edit,

    @Text(text = "Invalid path")
    Invalid_path, @Text(text = "Please enter valid value.")
    Please_enter_valid_value6,

    @Text(text = "INCR")
    INCR, @Text(text = "DECR")
    DECR, @Text(text = "Invalid address")
    Invalid_address, @Text(text = "SMTP Parameters")
    SMTP_Parameters,

    @Text(text = "SMTP Host: ")
    SMTP_Host7_,

    @Text(text = "SMTP Port: ")
    SMTP_Port7_, @Text(text = "To:")
    To7,

    @Text(text = "From:")
    From7, @Text(text = "Subject:")
    Subject7,

    @Text(text = "Please specify at least one recipient")
    Please_specify_at_least_one_recipient,

    @Text(text = "Invalid from value")
    Invalid_from_value,

    @Text(text = "Invalid SMTP host name")
    Invalid_SMTP_host_name,

    @Text(text = "Error in sending mail.")
    Error_in_sending_mail6,

    @Text(text = "Unknown Host :")
    Unknown_Host_7,

    @Text(text = "Any")
    Any,

    @Text(text = "Small( less than 100 KB )")
    Small3_less_than_100_KB_4,

    @Text(text = "Medium ( between 100 KB and 1 MB )")
    Medium_3_between_100_KB_and_1_MB_4,

    @Text(text = "Large ( more than 1 MB )")
    Large_3_more_than_1_MB_4,

    @Text(text = "Specify Size ( in KB )")
    Specify_Size_3_in_KB_4, @Text(text = "At most")
    At_most,

    @Text(text = "At least")
    At_least,

    @Text(text = "Between")
    Between, @Text(text = "Maximum")
    Maximum, @Text(text = "Minimum")
    Minimum, @Text(text = "Between {0} and {1}")
    Between_10012_and_10112,

    @Text(text = "Send as Email")
    Send_as_Email,

    @Text(text = "Email")
    Email, @Text(text = "Save as CSV")
    Save_as_CSV,

    @Text(text = "Save")
    Save, @Text(text = "Print")
    Print, @Text(text = "Save table layout")
    SaveTableLayout,

    @Text(text = "Delete table layout")
    DeletTableLayout,

    @Text(text = "Toggle Paragraph View")
    Toggle_Paragraph_View, @Text(text = "Paragraph")
    Paragraph,

    @Text(text = "Toggle Auto-Filter")
    Toggle_Auto15Filter, @Text(text = "Find")
    Find,

    @Text(text = "Preview")
    Preview, @Text(text = "Pin")
    Pin,

    @Text(text = "Pin this window")
    Pin_this_window,

    @Text(text = "Properties")
    Properties, @Text(text = "Back")
    Back,

    @Text(text = "Forward")
    Forward,

    @Text(text = "Data is being loaded. Please wait...")
    Data_is_being_loaded6_Please_wait666, @Text(text = "Failed to sort:{0}")
    Failed_to_sort710012, @Text(text = "Filter")
    Filter,

    @Text(text = "Paragraph View")
    Paragraph_View, @Text(text = "Page - {0}")
    Page_15_10012,

    @Text(text = "Close find bar")
    Close_find_bar,

    @Text(text = "Find the next occurrence")
    Find_the_next_occurence,

    @Text(text = "Find the previous occurrence")
    Find_the_previous_occurence, @Text(text = "No grouping")
    No_grouping,

    @Text(text = "Horizontal scroll")
    Horizontal_scroll,

    @Text(text = "Choose columns")
    Choose_columns, @Text(text = "Save to File")
    Save_to_File,

    @Text(text = "Text file")
    Text_file, @Text(text = "File already exists. ")
    File_already_exists6_,

    @Text(text = "Do you want to override the content?")
    Do_you_want_to_override_the_content9,

    @Text(text = "< Back")
    _24_Back, @Text(text = "Next >")
    Next_25, @Text(text = "Finish")
    Finish,

    @Text(text = "Provide information on the current page before clicking \"Finish\".")
    cte_component_wizard_WizardDialog_key1, @Text(text = "Steps")
    Steps,

    /**
     * The double quotes around {0} are ordinary characters in MessageFormat, which treats only
     * single quotes specially. _1, declared after this constant, and RpcHTTPSocket_0 further down
     * both default to "1".
     */
    @Text(text = "Provide information on the current page before proceeding to the \"{0}\" page.")
    cte_component_wizard_WizardDialog_key2, @Text(text = "1")
    _1,

    @Text(text = "Connection to CommServe failed!!")
    Connection_to_CommServer_failed1818,

    @Text(text = "Send individual notification for this alert")
    Send_individual_notification_for_this_alert,

    @Text(text = "Send Individual notification for each backed up Discovered Virtual machine")
    Send_individual_notification_for_each_backed_up_discovered_virtual_machine,

    @Text(text = "Send Individual notification for each restored virtual machine")
    Send_individual_notification_for_each_restored_discovered_virtual_machine, @Text(text = "January")
    January,

    @Text(text = "February")
    February, @Text(text = "March")
    March,

    @Text(text = "April")
    April, @Text(text = "May")
    May, @Text(text = "June")
    June,

    @Text(text = "July")
    July, @Text(text = "August")
    August,

    @Text(text = "September")
    September,

    @Text(text = "October")
    October, @Text(text = "November")
    November,

    @Text(text = "December")
    December, @Text(text = "After")
    After,

    @Text(text = "Before")
    Before,

    @Text(text = "Specific Date")
    Specific_Date, @Text(text = "Yesterday")
    Yesterday,

    @Text(text = "This Week")
    This_Week, @Text(text = "This Month")
    This_Month,

    @Text(text = "Input Date is not valid")
    Input_Date_is_not_valid,

    /**
     * The default of MM26dd26yyyy_hh7mm_aa reads as a SimpleDateFormat pattern: hh is the 1 to 12
     * hour paired with the aa marker. HH7mm7ss further down uses HH, the 0 to 23 hour, and has no
     * marker.
     */
    @Text(text = "From last")
    From_last, @Text(text = "To Last")
    To_Last, @Text(text = "Unavailable")
    Unavailable, @Text(text = "MM/dd/yyyy hh:mm aa")
    MM26dd26yyyy_hh7mm_aa,

    @Text(text = "Specify Time Range")
    Specify_Time_Range, @Text(text = "From Time")
    From_Time, @Text(text = "To Time")
    To_Time, @Text(text = "Absolute")
    Absolute,

    @Text(text = "Start Time")
    Start_Time,

    @Text(text = "End Time")
    End_Time, @Text(text = "HH:mm:ss")
    HH7mm7ss, @Text(text = " Day ")
    _Day_, @Text(text = " Days ")
    _Days_, @Text(text = " Minute ")
    _Minute_, @Text(text = " Minutes ")
    _Minutes_,

    @Text(text = " Hours ")
    _Hours_, @Text(text = " Hour ")
    _Hour_, @Text(text = " Second ")
    _Second_,

    @Text(text = " Seconds")
    _Seconds,

    @Text(text = "Automatically adjust clock for daylight saving changes")
    TimeZonePanel_0,

    @Text(text = "Time Zone")
    Time_Zone,

    @Text(text = "Client Time Zone")
    Client_Time_Zone,

    @Text(text = "CommServe Time Zone")
    CommServe_Time_Zone, @Text(text = "Time Zone:")
    Time_Zone7, @Text(text = "SEPARATOR")
    Separator, @Text(text = "There are no items to show in this view.")
    There_are_no_items_to_show_in_this_view6, @Text(text = "Search for:")
    Search_for7,

    @Text(text = "user.name")
    user6name,

    @Text(text = "Print Job for ")
    Print_Job_for_, @Text(text = "Bytes")
    Bytes,

    @Text(text = "KB")
    KB,

    @Text(text = "MB")
    MB,

    @Text(text = "GB")
    GB,

    @Text(text = "TB")
    TB,

    @Text(text = "Group by")
    Group_by,

    @Text(text = "Use comma as separator(.csv)")
    Use_comma_as_separator36csv4, @Text(text = ".csv")
    _6csv,

    @Text(text = "Use tab as separator(.xls)")
    Use_tab_as_separator36xls4, @Text(text = ".xls")
    _6xls, @Text(text = "(Blanks)")
    _3Blanks4, @Text(text = "(Non-Blanks)")
    _3Non15Blanks4,

    @Text(text = "(Show All)")
    _3Show_All4, @Text(text = "(Custom...)")
    _3Custom6664, @Text(text = "1")
    RpcHTTPSocket_0,

    /**
     * In Java source "\\!" yields a backslash followed by "!". This default therefore contains two
     * backslashes, whereas Connection_to_CommServer_failed1818 has plain "!!". RpcHTTPSocket_3 is
     * written the same way.
     */
    @Text(text = "Connection to CommServe failed\\!\\!")
    connectionFailed, @Text(text = "")
    RpcHTTPSocket_2, @Text(text = "Data Mis-Match\\!\\!")
    RpcHTTPSocket_3, DisplayNameError, NetworkPassword,
    IncorrectPasswordOrUser,

    @Text(text = "Invalid date format. Please use Day mm/dd/yyyy format or mm/dd/yyyy format.")
    Invalid_date_format, @Text(text = "Available")
    telnerex_cte_component_wizard_UserAndGroupSelectionPage_key4, @Text(text = "Summary")
    cte_alert_SummaryWriter_key1, @Text(text = "{0}")
    telnerex_qnet_components_JExplorer_key3,

    /**
     * With the arguments 2 and 15, this pattern gives "If the condition persists for 2 hr 15 min".
     * The unformatted If_the_condition_persists_for above keeps the same wording without
     * placeholders.
     */
    @Text(text = "If the condition persists for {0} hr {1} min")
    telnerex_cte_component_AlertNotifCriteriaPage_key20,

    @Text(text = "Repeat notification every {0} hr {1} min")
    telnerex_cte_component_AlertNotifCriteriaPage_key21,

    @Text(text = "Suppress notification for matching events for {0} hr {1} min")
    Suppress_notification_for_matching_events,

    @Text(text = "Notify only if Condition persists for {0} hr {1} min")
    telnerex_cte_component_AlertNotifCriteriaPage_key22, @Text(text = "{0} at {1}")
    cte_component_CalendarComboBox_datatime,

    /**
     * Square brackets are literal in MessageFormat, so formatting with "Email" yields "Select
     * [Email] for notification". ConnectAs and ThisYear, declared on the same line, have no
     * annotation and fall back to their names.
     */
    @Text(text = "Select [{0}] for notification")
    cte_alert_AlertNotifTypeSelectionPage_selectregnotif, ConnectAs, ThisYear,

    @Text(text = "Test")
    telnerex_qnet_dialog_BrowseDialog_key1, @Text(text = "Browse For Location")
    Browse_For_Location, @Text(text = "Browse for Script Path")
    Browse_for_Script_Path,

    @Text(text = "Notify only when jobs qualify for extended retention")
    Notify_if_job_has_extended_retention,

    @Text(text = "{0,date,MMM dd} - {1,date,dd}, {0,date,yyyy}")
    week_range, Location, Enter_Valid_Location,

    @Text(text = "Notify only when job contains failed objects")
    Notify_only_when_job_contains_failed_objects,

    /**
     * Both month abbreviations are printed, but the year comes from {0} alone.
     */
    @Text(text = "{0,date,MMM} - {1,date,MMM} {0,date,yyyy}")
    month_range,

    /**
     * The single quotes around the comma make it print literally inside the date subformat instead
     * of being read as a separator of the format element. The result is the abbreviated month, a
     * two-digit day, a comma, then the four-digit year.
     */
    @Text(text = "{0,date,MMM dd',' yyyy}")
    dateFormat, Whole_Word,

    @Text(text = "Show matching rows only")
    Show_Matched_Only,

    @Text(text = "RSS Feeds Location : ")
    RSS_Feeds_Location,

    @Text(text = "Invalid Rss Feed Location. Feed Location must have .rss extension")
    Feed_Error, Browse,

    @Text(text = "X-axis")
    XAxis, @Text(text = "Y-axis")
    YAxis,

    @Text(text = "Not Applicable")
    Not_Applicable, @Text(text = "Show Gridlines")
    Show_Gridlines, @Text(text = "New Report")
    NEW_REPORT,

    @Text(text = "Chart Type")
    Chart_Type, AM, PM,

    @Text(text = "Unknown")
    Unknown,

    @Text(text = "Bar")
    Bar, @Text(text = "Pie")
    Pie, @Text(text = "Stack")
    Stack, @Text(text = "Line")
    Line, @Text(text = "Gauge")
    Gauge,

    @Text(text = "TSV Excel Files")
    TSV_Excel_Files,

    @Text(text = "PDF Files")
    PDF_Files,

    @Text(text = "MHTML Files")
    MHTML_Files,

    @Text(text = "CSV Excel Files")
    CSV_Files,

    @Text(text = "Portrait")
    Portrait,

    @Text(text = "Landscape")
    Landscape,

    @Text(text = "Fit to page")
    Fit_to_Page, @Text(text = "Clip Columns to page")
    Clip_Columns_to_page,

    @Text(text = "Wrap table columns to same page")
    Wrap_table_columns_to_same_page,

    @Text(text = "Wrap table columns to next page")
    Wrap_table_columns_to_next_page, @Text(text = "Table Overflow Mode")
    Table_Overflow_Mode,

    @Text(text = "Save File As:")
    Save_File_As, @Text(text = "Enter destination path.")
    Enter_destination_path, @Text(text = "Invalid Filename.")
    Invalid_Filename,

    @Text(text = "Do you want to overwrite the existing file?")
    Do_you_want_to_overwrite_the_existing_file,

    @Text(text = "Run on CommServe")
    Run_on_Commcell,

    @Text(text = "Run on Client(s)")
    Run_on_client,

    @Text(text = "Run Data Archiver")
    Run_Data_Archiver,

    @Text(text = "Successfully saved the file.")
    Successfully_saved_the_file,

    @Text(text = "Unable to save file.")
    Unable_to_save_file,

    @Text(text = "Out of memory error occurred. Please restart the browser and choose fewer columns.")
    Out_Of_Memory_Error, @Text(text = "Confirm")
    Confirm,

    @Text(text = "Specified path doesn't exist. Do you want to create it?")
    Specified_path_doesnt_exist,

    @Text(text = "Error creating directory, Please give Authentication for the folder")
    Error_creating_directory, @Text(text = "for")
    FOR,

    @Text(text = "KBps")
    KBytesPerSecond,

    @Text(text = "MBps")
    MBytesPerSecond, LatestCycle, Focus_Date, Number_of_rows_in_view,
    Show_Days_Details,

    @Text(text = "Export Options")
    Export_Options,

    @Text(text = "Pasted content is big, converting them to plain text")
    Descriptionpanel_paste_warning,

    @Text(text = "Please enter file name")
    Please_Enter_File_Name,

    @Text(text = "Thousands")
    Thousands,

    @Text(text = "Millions")
    Millions,

    @Text(text = "Billions")
    Billions,

    /**
     * Date sits between annotated constants but has none of its own. The annotations at the ends
     * of these lines attach to Embedded, Attachment and Notify_Owners.
     */
    @Text(text = "Trillions")
    Trillions, Date, @Text(text = "Embedded File")
    Embedded, @Text(text = "Attachment")
    Attachment, @Text(text = "Notify Owners")
    Notify_Owners,

    @Text(text = "Email Report As:")
    Email_Report_As,

    @Text(text = "WARNING: Any files meeting the report criteria will be archived.  Be sure to review the file list before scheduling this action.")
    Run_Archiver_Note,

    @Text(text = "Paper Size:")
    Paper_Size_colon,

    @Text(text = "Zoom:")
    Zoom_colon,

    @Text(text = "Orientation:")
    Orientation_colon,
    @Text(text = "Please enter user account.")
    Please_enter_user_account,
    @Text(text = "Today is")
    Today_is,
    @Text(text = "Action Types")
    Action_Types, Seconds, Minutes, Hours, Days, Years, END,

    @Text(text = "Notify after an entry matches the criteria greater than")
    Notify_after_enty_matches_criteria_greater_than, @Text(text = "times every")
    times_every,
    NewSchedulePolicy, @Text(text = "<SUBJECT BEGIN>")
    SUBJECT_BEGIN, @Text(text = "<SUBJECT END>")
    SUBJECT_END, @Text(text = "Save As")
    Save_as, Searching, emptyString,
    
    PB, A3, A4, B5, B4, Letter, Legal,

    Print_Options, Default, Override_default_data_size_option,

    First, Previous, Last, Next,

    Print_Previewer,

    Microseconds,
    Milliseconds,
    Nanoseconds,

    @Text(text = "Notify only if job is DDB backup job")
    Notify_DDB_Job,

    @Text(text = "Subscription based alert")
    subscription_based_alert,
    @Text(text = "Subscription Enabled")
    subscription_enabled,
    @Text(text = "<Select Storage Policy>")
    SelectStoragePolicy,
    /**
     * Annotation members must be compile-time constants, and concatenating string literals with +
     * satisfies that, so the three pieces form a single default text.
     */
    @Text(text = "is not installed on all physical nodes of the cluster."
            + "Please make sure it is installed after the current configuration is done."
            + "You are not required to redo the configuration later.")
    Uncommon_Packages_Existence_Warning, 
    @Text(text = "Regular")
    regular, 
    @Text(text = "Escalation")
    escalation, 
    @Text(text = "Match using event description")
    Match_using_event_description, 
    @Text(text = "Association :")
    association, 
    @Text(text = "Agent Type :")
    agent_type, 
    @Text(text = "Show only selected")
    show_only_selected, 
    @Text(text = "Security")
    Security_Assoc, 
    @Text(text = "User - Role")
    Alert_user, 
    @Text(text = "User Groups - Role")
    Alert_user_group,
    @Text(text = "Save User Preferences")
    Save_User_Preferences,
    EB, ZB,
    @Text(text = "Action")
    ACTION,
    @Text(text = "Select Action for Regular Notification")
    Regular_Action_Title,
    @Text(text = "Select Action for Escalation Notification")
    Escalation_Action_Title,
    @Text(text = "Confirm Enable Action")
    Confirm_Enable_Action,
    @Text(text = "Please associate an Action with this token")
    EmptyActionTokenError,            
    @Text(text = "Add to Favorites")
    Add_to_Favorites, 
    @Text(text = "User and User Groups(To)")
    User_and_UserGroupsTo, 
    @Text(text = "User and User Groups(Cc)")
    User_and_UserGroupsCc,
    @Text(text = "User and User Groups(Bcc)")
    User_and_UserGroupsBcc, 
    @Text(text = "Please add valid recipient in the 'To' list")
    Please_add_valid_recipients, 
    @Text(text = "Please add valid recipient in the 'To' list for escalated notification")
    Please_add_valid_recipients_for_Escalated_notification,
    @Text(text = "Lock Application")
    LockApplication, 
    /**
     * {0} and {1} are filled in order, so 25 and 100 give "Showing 25 of 100".
     */
    @Text(text = "Showing {0} of {1}")
    Showing_1_of_2,
    @Text(text = "Report to run: ")
    Report_To_Run,
    @Text(text = "Custom Role")
    Custom_Role,
    @Text(text = "SSO is not applicable for action alerts if there are external emails in TO list or users in CC, BCC")
    SSO_Not_Applicable_Message,
    @Text(text = "SSO is not applicable")
    SSO_Not_Applicable, 
    @Text(text = "Sender Name:")
    Sender_Display_Name,   
    @Text(text = "Sender Address:")
    Sender_Email_Id,
    @Text(text = "Add detail as attachment")
    Add_Detail_As_Attachment,
    @Text(text = "Notify when the anomalous job count is more than")
    Notify_When_Job_Count_Is_More_Than,
    /**
     * This is the parameterised companion of the plain text above. With 5 it reads "Notify when
     * the anomalous job count is more than 5".
     */
    @Text(text = "Notify when the anomalous job count is more than {0}")
    Notify_When_Job_Count_Is_More_Than_n,
    @Text(text = "Login timeout expired. Please try again")
    Login_timeout_expired,
    @Text(text = "Start TLS")
    EnableTLS,
    @Text(text = "Failed to authenticate")
    AuthenticationFailure,
    /**
     * _END_ is the last constant and is marked localise=false. The static bundle declared below is
     * obtained by passing _END_ to CVResourceBundle.getBundle. This works in a static initializer
     * because all enum constants are constructed before the enum's other static fields are
     * initialised.
     */
    @Text(localise=false) _END_
    ;

  // Creation of the base resource bundle for this enum

  @Text(localise=false)
  static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

  /**
   * Per-constant cache for getI18n, where null means not resolved yet. Each enum constant is one
   * shared instance, so every caller of a constant sees the same cached value. Once set, the value
   * is never cleared, so a later change in the bundle's contents is not picked up.
   */
  @Text (localise=false)
  String i18nString = null;

  /**
   * The bundle is tried first; the annotation text and then the name are used only when
   * EnumUtil.getI18n throws. If EnumUtil.getI18n returns null without throwing, null is returned
   * and the lookup is repeated on the next call.
   */
  @Override
  public String getI18n() {
    // Checking the cache first keeps the lookup and the reflection path from running on every
    // call. The fallback result is cached in the same way as a bundle result.
    if (i18nString == null) {
      try {
        // The explicit type witness binds EnumUtil's generic parameter to this enum. rb is the
        // single static bundle obtained from _END_.
        i18nString = EnumUtil.<CteStringBank> getI18n(rb, this);
      } catch (Exception e) {
        // Fall back to the annotated default text, then to the constant name
        try {
          // Each enum constant is compiled to a public static field of the same name, so
          // getDeclaredField(name()) finds the field that carries the constant's annotations.
          Field field = CteStringBank.class.getDeclaredField(this.name());
          // getAnnotation returns null for constants declared without @Text. The next line then
          // throws NullPointerException, which the inner catch swallows, so control reaches the
          // name fallback.
          Text annotation = field.getAnnotation(Text.class);
          // Only a non-empty annotation text is accepted. An empty text skips this branch and the
          // constant's name is used instead.
          if (annotation.text() != null && !annotation.text().equals("")) {
            i18nString = annotation.text();
            // The early return skips the name assignment below. Because the text is stored in
            // i18nString first, later calls return it without repeating the reflection.
            return i18nString;
          }
        } catch (Exception e1) {
        }
        // Reached when the annotation is missing, its text is empty, or reflection fails. Copy,
        // for example, resolves to "Copy" here.
        i18nString = this.name();
      }
    }
    // Returns the cached string, or null when EnumUtil.getI18n returned null without throwing.
    return i18nString;
  }

}
