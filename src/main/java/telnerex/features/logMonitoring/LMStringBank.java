/*
 * Defines the string keys and default English texts for the log-monitoring screens as constants of
 * a single enum, and resolves each constant to its display text on demand. Most constants carry a
 * @Text annotation with an inline default string, while some carry none and rely entirely on the
 * lookup. A shared resource bundle is loaded once when the enum class initializes, keyed by the
 * _END_ constant. Every constant's getI18n call passes that bundle and the constant itself to
 * EnumUtil.getI18n. Each constant then keeps the resolved string in its own field, so the lookup
 * runs again only until it first yields a non-null result.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Every constant, including those without inline text, satisfies I18nAware through the one getI18n
 * method declared at the bottom. No constant overrides it, so adding a new key needs only a new
 * constant.
 */
@Externalise
public enum LMStringBank implements I18nAware {

    Add_Column,

    Advanced_Criteria_Options,

    Alert_Details,

    /**
     * The text attribute supplies the default English string inline. Java code refers to a
     * constant only by its exact name, so renaming it breaks every caller at compile time, while
     * editing the text leaves callers untouched.
     */
    @Text(text = "All Client Groups")
    		All_Client_Groups,

    @Text(text = "AND")
    AND,

    @Text(text = "Age indexed data after")
    Age_Content_Indexing_Data,

    @Text(text = "Browsing content for Monitoring Policy")
    Browsing_for_monitoring_policy,

    @Text(text = "Browsing staging area for Monitoring Policy")
    Browsing_staging_for_monitoring_policy,

    Capture,

    @Text(text = "Please choose the content for the policy")
    choose_content,

    Clients,

    Colon,

    Column,


    @Text(text = "Column Data type:")
    column_data_type_1,


    Column_Name,


    /**
     * Labels come in pairs such as Column_Name and this column_name_1, where the _1 form carries
     * its own text ending in a colon. As separate constants, each resolves and caches
     * independently, so editing one never changes the other.
     */
    @Text(text = "Column Name:")
    column_name_1,


    @Text(text = "Column Type Format:")
    column_type_format_1,


    Confirm_Delete,

    Solr_Field,

    @Text(text = "Solr Field Name:")
    solr_field_name_1,


    @Text(text = "Are you sure you want to delete the selected Monitoring policy(s)")
    confirm_delete_message,

    Create_Criteria,

    @Text(text = "Please define discovered columns")
    Columns_Validation,

    /**
     * The {0} placeholder stands for the kind of item being named. Any translation must keep the
     * {0} marker so that a substituted value still has somewhere to go.
     */
    @Text(text = "{0} with same name and different options already exists.")
    conflict_name_error_message,

    /**
     * Uses two placeholders, {0} for the item and {1} for the template list. A translation must
     * keep both indexes, or one of the substituted values would have no place in the sentence.
     */
    @Text(text = "{0} with same name, but with different options is also available in the {1} template(s)")
    conflict_name_error_message_templates,

    Data_Type,


    @Text(text = "Decimal Places:")
    Decimal_Places,


    @Text(text = "Please define columns and delimiters for log file")
    Define_columns,


    @Text(text = "Please define columns for the log file")
    Define_columns_for_log_file,


    @Text(text = "- Discover columns from a file with the defined delimiters")
    delimited_label,


    @Text(text = "- Specify delimiters and define template columns manually")
    delimited_userdefined,

    Delimiters,


    @Text(text = "What delimiting characters are used to separate columns in the log file?")
    Delimiting_chars_used_in_log_file,


    @Text(text = "Same criteria already exists")
    duplicate_criteria_error_message,


    @Text(text = "{0} with this name already exists.")
    duplicate_name_error_message,

    Edit_Column,

    Edit_Criteria,


    @Text(text = "Edit Monitoring Policy : {0}")
    Edit_Monitoring_Policy,

    Edit_Template,


    @Text(text = "Edit filter")
    EditFilter,


    @Text(text = "Please select format for the column")
    Empty_column_format_error_message,


    /**
     * Differs from Empty_Error_Message below only by the word "name" after the placeholder. For a
     * value of Policy, the two read "Policy name cannot be empty" and "Policy cannot be empty".
     */
    @Text(text = "{0} name cannot be empty")
    Empty_Name_Error_Message,


    @Text(text = "{0} cannot be empty")
    Empty_Error_Message,


    @Text(text = "Please specify other separator")
    empty_other_separator_string,


    /**
     * The message is wrapped in <html> tags and uses a <br> line break. That markup is part of the
     * stored string itself and must survive translation unchanged.
     */
    @Text(text = "<html>Changes will be saved but not be in effect unless policy is enabled.<br>Do you want to enable the monitoring policy?</html>")
    enable_policy_info_message,


    @Text(text = "Enter content")
    EnterContent,


    @Text(text = "Enter staging area")
    Enter_staging_area,


    @Text(text = "- Fields in log file are aligned in columns with spaces between each field")
    fixed_width_label,

    General_Information,


    @Text(text = "Please enter valid text to match {0} column.")
    invalid_text_error_message,

    lines_after_the_match,

    lines_before_the_match,

    Log_Monitoring,

    Manage_Templates,
    
    Continuous_Monitoring_Status,
    
    @Text(text = "Match any column")
    Match_any_column,


    @Text(text = "Please enter the text to match any column.")
    match_any_column_error_message,


    /**
     * Differs from Match_any_column only in wording and case. They are distinct constants with
     * separate caches, so changing the text of one leaves the other as it is.
     */
    @Text(text = "matches any column")
    Matches_Any_Column,

    Monitoring_Policies,

    Monitoring_Policy,


    /**
     * Like enable_policy_info_message, this carries its own <html> wrapper and <br> break inside
     * the string, so translations must preserve both.
     */
    @Text(text = "<html>The following monitoring policies are associated with this template.<br>Deleting template will delete all these monitoring policies.Do you want to proceed?</html>")
    monitoring_policy_delete_confirm_message,

    New_Monitoring_Policy,


    @Text(text = "Create Template")
    New_Template,


    /**
     * This constant and the next share their wording, except that the second adds " name" after
     * {0}. For a {0} of Template, they read "No leading and trailing spaces allowed in Template"
     * and "No leading and trailing spaces allowed in Template name".
     */
    @Text(text = "No leading and trailing spaces allowed in {0}")
    No_leading_and_trailing_spaces_allowed_Pattern,


    @Text(text = "No leading and trailing spaces allowed in {0} name")
    No_leading_and_trailing_spaces_allowed_,

    Other,


    @Text(text = "Please create template for {0} first.")
    Please_create_template,


    @Text(text = "Please enter column details:")
    Please_enter_column_details,


    @Text(text = "Please specify atleast one filtering attribute.")
    Please_enter_condition,


    @Text(text = "Please enter content")
    Please_Enter_the_Content,


    @Text(text = "Please enter staging area")
    Please_enter_staging_area,


    @Text(text = "Please enter valid staging area folder")
    Please_enter_valid_staging_area_folder,


    @Text(text = "Please select the template")
    Please_select_template,


    @Text(text = "Please select the primary template")
    Please_select_primary_template,

    policy,


    @Text(text = "Pattern")
    Pattern,


    /**
     * Going by the wording, {0} is the policy name that takes effect and {1} is the one it
     * replaces. For {0}=B and {1}=A, the text reads "B policy name will be used for indexing data
     * from the next execution instead of A policy name."
     */
    @Text(text = "{0} policy name will be used for indexing data from the next execution instead of {1} policy name.")
    edit_policy_name,


    @Text(text = "Add Pattern")
    Add_Pattern,
    
    
    @Text(text = "Edit Pattern")
    Edit_Pattern,


    @Text(text = "Solr Field Name")
    Solr_field_name,


    @Text(text = "Apply Pattern On")
    Apply_Pattern,


    @Text(text = "Specify group separated by comma")
    Specify_Group_Seperated_Comma,


    @Text(text = "Replace With")
    Replace_With,


    /**
     * Data_type_regular carries the text "Data Type", while the earlier Data_Type constant has no
     * inline text. The two are unrelated keys despite their similar names.
     */
    @Text(text = "Data Type")
    Data_type_regular,


    @Text(text = "Extraction Type")
    Extraction_Type,


    @Text(text = "ID:")
    Id,


    @Text(text = "Please specify Pattern Matching attributes")
    select_pattern,

    Schedule_Details,


    @Text(text = "Select associations")
    select_associations,


    @Text(text = "Monitor the following remotely")
    Monitor_remotely,


    @Text(text = "Hostname/IP Address")
    Hostname_IpAddress,


    @Text(text = "Select proxy")
    Select_proxy,


    @Text(text = "AD User")
    AD_user,


    @Text(text = "Please enter valid hostname or IP address to monitor remotely.")
    Enter_one_hostname,


    @Text(text = "Please select one proxy client.")
    Select_proxy_cient,


    @Text(text = "Please input valid AD user name.")
    Input_user_name,


    @Text(text = "Please input password.")
    Input_password,


    @Text(text = "Select proxy clients")
    select_proxy_clients,


    @Text(text = "Please select content")
    select_contents,


    @Text(text = "Please select staging area")
    select_staging_area,


    @Text(text = "Please specify criteria")
    select_criteria,


    @Text(text = "Please select filters for content")
    select_filters,


    @Text(text = "Please select the type of monitoring policy you would like to create")
    Select_Monitor_Type,


    @Text(text = "Monitoring policy type")
    Edit_Monitor_Type,


    @Text(text = "Please select template")
    Select_Template,


    @Text(text = "Please select template creation type")
    Select_Template_Type,

    Semicolon,


    /**
     * The trailing space is part of the stored text, so whatever is appended after this prefix
     * stays separated from "is". A translation that trims it would run the two words together.
     */
    @Text(text = "Severity level is ")
    severity_level_is,


    @Text(text = "Please specify delimiter")
    specify_delimiter,


    @Text(text = "Please specify filtering attributes:")
    specify_filtering_attributes,


    @Text(text = "Specify the data capturing options")
    SpecifyDataCapturingOptions_1,

    Template,


    @Text(text = "Template:")
    Template_1,


    @Text(text = "Are you sure you want to delete the template?")
    template_delete_confirm_message,


    @Text(text = "<html>Template deletion failed.<br>Reason:{0}</html>")
    template_delete_failed_message,


    @Text(text = "(Top {0} lines in log file)")
    Top_lines_in_log_file,


    @Text(text = "Treat consecutive delimiters as one")
    Treat_consecutive_delim_as_one,


    Type_Format,


    @Text(text = "Please enter a valid regular expression for {0} column.")
    valid_regex_error,


    @Text(text = "Please select default operation type")
    default_op_type_error_message,



    @Text(text = "Please select atleast one supported operation type")
    Empty_supported_optypes_error_message,



    @Text(text = "Please select the supported operation types for the column")
    please_select_supported_optypes,


    @Text(text = "Default Operation Type:")
    default_optype,


    /**
     * Also keeps a trailing space in its text, whereas do_not_monitor_files_greater_than below has
     * none. Each string's whitespace is stored exactly as written.
     */
    @Text(text = "Skip events older than ")
    do_not_monitor_events_older_than,


    @Text(text = "Skip files with modification time older than")
    do_not_monitor_files_greater_than,


    @Text(text = "Index only future data (ignore existing data)")
    do_not_monitor_events_old_data,


    @Text(text = "Type of log file to be monitored ")
    type_of_log_file,


    @Text(text = "Number of lines in log file header")
    num_line_in_log_file_header,


    @Text(text = "All Files")
    all_files,


    @Text(text = "Relationship between filtering attributes")
    relationship_between_filtering_attributes,


    @Text(text = "Pattern Matching")
    Pattern_Matching,


    @Text(text = "Please select or enter type of log file to be monitored")
    empty_file_type_error_message,


    /**
     * The text names a literal asterisk-dot prefix, as in *.log. Those characters are only message
     * text here, not a pattern this enum applies.
     */
    @Text(text = "File type should start with *.")
    invalid_file_type_error_message,


    Monitoring_Policy_Properties,


    Monitoring_Policy_Name,


    @Text(text = "Edit Alert for Monitoring Policy {0}")
    edit_alert_for_monitoring_policy,


    @Text(text = "Edit Criteria for Monitoring Policy {0}")
    edit_criteria_for_monitoring_policy,


    @Text(text = "Edit Security for Monitoring Policy {0}")
    edit_security_for_monitoring_policy,


    @Text(text = "Alert")
    edit_alert,


    @Text(text = "Edit Schedule for Monitoring Policy {0}")
    edit_schedule_for_monitoring_policy,


    @Text(text = "Schedule")
    edit_schedule,


    @Text(text = "Criteria")
    edit_criteria_1,


    @Text(text = "Policy")
    edit_policy,


    @Text(text = "Security")
    edit_security,


    @Text(text = "Please select atleast one association")
    empty_associations_error,


    @Text(text = "Client Group Name")
    CLIENT_GROUP,


    @Text(text = "Number of Files Processed")
    No_Files_Processed,


    @Text(text = "Monitoring Policy Name")
    monitoring_Policy_Names,


    /**
     * The resume and suspend success texts each have a _Not counterpart for the failure case,
     * giving four keys in all for the two requests.
     */
    @Text(text = "Resume request sent sucessfully")
    resume_Request,


    @Text(text = "Resume request did not sent sucessfully")
    resume_Request_Not,


    @Text(text = "Suspend request sent sucessfully")
    suspend_Request,


    @Text(text = "Suspend request did not sent sucessfully")
    suspend_Request_Not,


    @Text(text = "Associated Client:")
    associated_client,


    @Text(text = "Please select client to monitor UNC content")
    associated_client_error,


    @Text(text = "Select data capturing type")
    select_data_capturing,


    @Text(text = "Select Index Server")
    select_engine,


    @Text(text = "Index Server must be enabled to index all lines")
    Content_Indexing_Enabled_Index_All_Lines,


    @Text(text = "Indexed data from Old Index Server will be deleted")
    Content_Indexing_data_Old_Cloud_deleted,


    @Text(text = "You need to select the Index Server")
    YOU_NEED_TO_SELECT_ENGINE,


    @Text(text = "Template Discovery")
    template_discovery,


    @Text(text = "Read Lines From:")
    from,


    /**
     * The messages from here to from_greater_equal_beginning_line describe a line window read from
     * a file using header, from and to indexes. By their wording, take a 100-line file with a
     * 2-line header: from 3 and to 100 meet every stated condition. A from of 2 matches
     * large_header, and a to of 101 matches to_exceeds_the_file_length.
     */
    @Text(text = "From index should not be greater than to index.")
    inappropriate_file_length,


    @Text(text = "From index should be greater than Header index.")
    large_header,

    @Text(text = "Invalid file path")
    incorrect_path,

    @Text(text = "Header exceeds the number of lines in file.")
    header_exceeds_the_file_length,


    @Text(text = "To index exceeds the number of lines in file.")
    to_exceeds_the_file_length,


    @Text(text = "From index exceeds the number of lines in file.")
    from_exceeds_the_file_length,


    @Text(text = "From index should be greater than or equal to beginning line number in the file.")
    from_greater_equal_beginning_line,


    @Text(text = "Invalid File")
    invalid_file,


    @Text(text = "Columns Discovered")
    columns_discovered,


    @Text(text = "Choose your editing option:")
    choose_your_editing_option,


    @Text(text = "Delete Row")
    delete_row,


    @Text(text = "Row")
    row_1,


    @Text(text = "Merge")
    merge,


    @Text(text = "Multiple Column Selection is not allowed for editing")
    select_column,


    @Text(text = "Template Validation")
    LMTemplate_Validation,


    @Text(text = "Login")
    Login,


    @Text(text = "Logout")
    Logout,


    @Text(text = "Pattern Validation")
    Pattern_Validation,


    @Text(text = "Value")
    value,


    /**
     * The leading space in " Enter Text" is stored as part of the text. The same holds for
     * enter_text_to_validate, and for Result_space, which begins with two spaces.
     */
    @Text(text = " Enter Text")
    enter_text,


    @Text(text = "Select Template:")
    select_template_1,


    @Text(text = "View Template")
    View_LMTemplate,


    @Text(text = " Enter text to be validated")
    enter_text_to_validate,


    @Text(text = "Delete selected row")
    delete_selected_row,


    @Text(text = "Merge Last two Columns by selecting them")
    merge_last_two_columns,


    @Text(text = "Enter Details for the Column")
    enter_details_for_column,


    @Text(text = "Enter Text to Enable the button.")
    enter_text_to_enable_button,


    @Text(text = "  Result:")
    Result_space,


    @Text(text = "Column")
    column_1,


    @Text(text = "Create LM Cloud")
    Create_LM_Cloud,


    @Text(text = "Validate Format")
    validate_format,


    @Text(text = "Please enter input to validate")
    validateInput,


    @Text(text = "New LM Cloud")
    New_LMCloud,


    @Text(text = "LM Cloud Name")
    LM_CloudName,


    @Text(text = "LM Nodes")
    LM_Nodes,


    @Text(text = "Please enter LM Cloud name")
    empty_LM_Cloud_Name_Error,


    @Text(text = "Please select atleast one LM Cloud")
    empty_LM_Cloud_error,


    /**
     * The constant names File_Level and DC_Level do not echo their texts. Callers see only the
     * name and users see only the text, so go by the text when picking a key for a label.
     */
    @Text(text = "Data analytics")
    File_Level,


    @Text(text = "Download Center")
    DC_Level,


    @Text(text = "Content maps to filer")
    IsContentNetAppFiler,


    @Text(text = "Please select Syslog location")
    select_syslogs,


    @Text(text = "Please give only UNC paths")
    Please_give_only_UNC_paths,


    @Text(text = "Please enter the path")
    Please_enter_the_path,


    @Text(text = "Matches")
    Pattern_Match,


    @Text(text = "Match Pattern")
    Pattern_Find,


    @Text(text = "Reset Pattern")
    Pattern_Reset,


    @Text(text = "Match Group")
    Pattern_Group,


    @Text(text = "Replace Pattern")
    Pattern_Replace,


    @Text(text = "Please Enter Pattern Details:")
    Pattern_Details,


    @Text(text = "Input Text")
    Pattern_Input,


    @Text(text = "Pattern Results:")
    Pattern_Results,


    @Text(text = "Input string to be searched is empty")
    Pattern_Input_Empty,


    @Text(text = "Pattern string to be searched is empty")
    Pattern_Empty,


    @Text(text = "Please specify the groups within the range")
    Pattern_specify_groups,


    @Text(text = "Please specify the group")
    Pattern_specify_group,


    @Text(text = "Replace with string is empty")
    Pattern_Replace_Empty,


    @Text(text = "Pattern did not match with input text")
    Pattern_Donot_Match,


    @Text(text = "Invalid regular expression in pattern string")
    Invalid_Regular_Expression,


    @Text(text = "Database Policies")
    Database_Policies,


    @Text(text = "Indexed Until")
    Indexed_Until,


    @Text(text = "Close")
    Close_button,


    @Text(text = "Resume Monitoring")
    Resume_Monitoring,


    @Text(text = "Suspend Monitoring")
    Suspend_Monitoring,


    /**
     * The listed characters +, [, *, ] and ? are all regular-expression metacharacters. This
     * message only names them as text.
     */
    @Text(text = "Following delimiters: +, [, *, ], ? are not allowed")
    Delimiters_Not_Allowed,


    @Text(text = "View Column")
    View_Column,


    @Text(text = "Changes will be in effect from next execution of policy")
    Changes_effect_execution_policy,


    @Text(text = "Subfolders")
    Subfolders,


    @Text(text = "CPU")
    CPU,


    @Text(text = "MEM")
    MEM,


    @Text(text = "Monitor Resources")
    Monitor_Resources,


    @Text(text = "Monitor User Events")
    Monitor_User_Events,


    @Text(text = "Monitor File System")
    Monitor_File_System,


    @Text(text = "Please select atleast one among Read / Write / Execute / Subfolders options")
    Please_Read_Write_Execute_Subfolders_options,


    /**
     * Shares its wording with Edit_Monitoring_Policy but has no " : {0}" suffix. Each of the two
     * is resolved and cached separately.
     */
    @Text(text = "Edit Monitoring Policy")
    Edit_Monitoring_Policy_1,

    Delete_Monitoring_Policy,

    Execute_Monitoring_Policy,


    @Text(text = "File System Monitoring")
    File_System_Monitoring,


    @Text(text = "Resource Monitoring")
    Resource_Monitoring,


    @Text(text = "User Monitoring")
    User_Monitoring,


    @Text(text = "Monitor Paths")
    Monitor_Paths,


    @Text(text = "Following filter paths do not seem to match")
    Filter_Paths_Match_Contents,


    @Text(text = "Activity Monitoring")
    Activity_Monitoring,


    @Text(text = "Registry Monitoring")
    Registry_Monitoring,


    @Text(text = "Recall Monitoring")
    Recall_Monitoring,


    @Text(text = "Enable Recall Monitoring")
    Enable_Recall_Monitoring,


    /**
     * Going by the wording "from {0} to {1}", {0} is the current operating system and {1} the new
     * one. Keep both indexes in translations.
     */
    @Text(text = "Modifying operating system from {0} to {1} will clear all filters and exceptions. Do you want to proceed?")
    Modifying_Operating_System_Will_Clear_Filters,


    @Text(text = "Invalid Path: {0}. Does not match path type chosen.")
    Invalid_Path_Type_Chosen,


    @Text(text = "Browsing for file/folder to be Exception of exclusion list")
    Browsing_for_file26folder_to_be_exception,


    @Text(text = "Browsing for file/folder to be excluded")
    Browsing_for_file26folder_to_be_excluded,


    @Text(text = "Please select the recall monitoring policy")
    Please_select_the_recall_monitoring_policy,


    /**
     * {0} sits where a verb is expected in "want to {0} the column", so the substituted value must
     * read as a verb. The whole message is also <html>-wrapped with a <br> break.
     */
    @Text(text = "<html>Monitoring policy associated with this template will be affected.<br>Are you sure you want to {0} the column?</html>")
    column_delete_rename_confirm_message,


    @Text(text = "Upload entire log file to FTP")
    Upload_entire_log_file_to_FTP,


    @Text(text = "Export Template")
    Export_Template,


    @Text(text = "Import Template")
    Import_Template,


    @Text(text = "Template Name")
    Template_Name,


    @Text(text = "Invalid xml file")
    Invalid_xml_file,


    @Text(text = "Duplicate monitor file system path: {0} is not allowed")
    Duplicate_Path_Found,


    @Text(text = "The selected path(s) will be applicable to all associated clients.")
    Path_Applies_To_All_Selected_Clients,


    @Text(text = "Clone Monitoring Policy : {0}")
    Clone_Monitoring_Policy,


    @Text(text = "Export Monitoring Policy")
    Export_MonitoringPolicy,


    @Text(text = "Import Monitoring Policy")
    Import_MonitoringPolicy,


    @Text(text = "Policy Name")
    Policy_Name,


    @Text(text = "Index Server")
    Analytics_Engine,


    @Text(text = "Use an existing Template")
    Use_Existing_Template,


    @Text(text = "Select Proxy Clients")
    Select_Proxy_Clients_1,


    @Text(text = "Templates don't match. Please use a different template or import the new template.")
    Templates_Dont_Match,


    @Text(text = "Use Global Monitoring Policy")
    Use_Global_Monitoring_Policy,


    @Text(text = "Web Service URL:")
    Web_Service_URL,


    @Text(text = "Get Global Policy")
    Get_Global_Policy,


    @Text(text = "Please enter Web Service URL")
    Please_enter_Web_Service_URL,


    @Text(text = "Please enter correct credentials")
    Please_enter_correct_credentials,


    @Text(text = "You need to select the global policy")
    You_need_to_select_the_global_policy,


    @Text(text = "Global Policy")
    Global_Policy,


    @Text(text = "Collect Every:")
    Collect_Every,


    @Text(text = "Flush Every:")
    Flush_Every,


    @Text(text = "events")
    Events,


    @Text(text = "Protocols")
    Protocols,


    @Text(text = "Protocols and Operations")
    Protocols_and_Operations,


    @Text(text = "Please select atleast one among protocols")
    Please_select_atleast_one_among_protocols,


    @Text(text = "Please select atleast one among operations")
    Please_select_atleast_one_among_operations,


    @Text(text = "CIFS")
    CIFS,


    @Text(text = "NFS")
    NFS,


    @Text(text = "Create Directory")
    Create_Directory,


    @Text(text = "Delete Directory")
    Delete_Directory,


    @Text(text = "Get Attributes")
    Get_Attributes,


    @Text(text = "Create Link")
    Create_Link,


    @Text(text = "Lookup")
    Lookup,


    @Text(text = "Rename Directory")
    Rename_Directory,


    @Text(text = "Set Attributes")
    Set_Attributes,


    @Text(text = "Create Symlink")
    Create_Symlink,


    @Text(text = "Extentions")
    Extentions,


    @Text(text = "Browsing volumes for System Monitoring Policy")
    Browsing_Volumes,


    @Text(text = "Browsing extentions for System Monitoring Policy")
    Browsing_Extentions,


    @Text(text = "Enter volume")
    Enter_Volume,


    @Text(text = "Enter extention")
    Enter_Extention,


    @Text(text = "Please enter volume path")
    Please_enter_volume_path,


    @Text(text = "Please enter extention path")
    Please_enter_extention_path,


    @Text(text = "Please enter valid unc path")
    Please_enter_valid_unc_path,


    @Text(text = "Please choose the volumes")
    Please_choose_the_volumes,


    @Text(text = "Do not archive")
    Do_not_archive,


    @Text(text = "Select archive subclient")
    Select_archive_subclient,


    @Text(text = "Allow substring match")
    Allow_substring_match,


    @Text(text = "Define Schema")
    Define_Schema,


    @Text(text = "Global Monitoring")
    Global_Monitoring,


    @Text(text = "Add Cloud Policy")
    Add_Cloud_Policy,


    @Text(text = "Edit Cloud Policy")
    Edit_Cloud_Policy,


    @Text(text = "Cloud Name")
    Cloud_Name,


    @Text(text = "Proxy Internet Gateway")
    Proxy_Internet_Gateway,


    @Text(text = "Please define cloud policies")
    Please_define_cloud_policies,


    @Text(text = "Please enter cloud policy details:")
    Please_enter_cloud_policy_details,


    @Text(text = "Please enter monitoring policy name")
    Please_enter_monitoring_policy_name,


    @Text(text = "You need to select the proxy client")
    You_need_to_select_the_proxy_client,


    @Text(text = "Use Cloud Policy")
    Use_Cloud_Policy,
    @Text(text = "Delete Cloud Policy")
    delete_clould_policy,
    /**
     * The angle brackets around {0} are literal characters of the text. Keep them together with
     * the placeholder in translations.
     */
    @Text(text = "Are you sure you want to delete cloud policy <{0}>")
    clould_policy_delete_confirm_message,
    
    
    @Text(text = "The policy you are importing has network path in content, Please set user impersonation details after importing this policy.")
    UNC_Path_Defined,


    @Text(text = "Recall Logs")
    Recall_Logs,


    @Text(text = "Display Name")
    Display_Name,


    @Text(text = "System Monitoring")
    System_Monitoring_Status,


    @Text(text = "Storage policy for subclient")
    Storage_policy_for_subclient,


    @Text(text = "Keep data active for optimized search for")
    Keep_data_active_for_optimized_search_for,


    @Text(text = "You need to select the cloud template")
    You_need_to_select_the_cloud_template,


    @Text(text = "You need to select archive subclient")
    You_need_to_select_archive_subclient,


    @Text(text = "You need to select storage policy for subclient")
    You_need_to_select_storage_policy_for_subclient,


    @Text(text = "You need to enter staging location")
    You_need_to_enter_subclient_path_location,


    @Text(text = "Create Monitoring Policy")
    Create_Monitoring_Policy,


    /**
     * Despite its name, this constant's text is a short label ending in a colon rather than a
     * request. Go by the text when choosing where to use it.
     */
    @Text(text = "Monitoring Policy:")
    Please_select_the_Monitoring_Policy,


    @Text(text = "You need to select the Monitoring Policy")
    You_need_to_select_the_Monitoring_Policy,


    @Text(text = "MiFID Template")
    Mifid_Template,


    @Text(text = "Primary Template")
    Primary_Template,


    @Text(text = "Template with name {0} already exists.")
    Duplicate_template_name_error_message,


    @Text(text = "Export Failed")
    ExportFailed,


    @Text(text = "Discovered and primary template can not have the same name.")
    Primary_and_discovered_Templates_have_same_name,


    @Text(text = "Associated Subclient")
    Associated_Subclient,


    @Text(text = "On Demand")
    On_Demand,


    @Text(text = "Staging Area")
    Staging_Area,


    @Text(text = "Console")
    Console,


    @Text(text = "The policy you are importing has pattern defined, Please set column details in pattern after importing this policy.")
    Pattern_Defined,


    /**
     * The <html><b> markup makes this entry a bold label within the string itself. Unlike most
     * constants here, it holds markup rather than a sentence.
     */
    @Text(text = "<html><b>Create New</b></html>")
    Create_New_Subclient,


    @Text(text = "MIB Template")
    MIB_Template,


    @Text(text = "File selection")
    File_selection,


    @Text(text = "Add file path")
    Add_file_path,


    @Text(text = "Edit file path")
    Edit_file_path,


    @Text(text = "MIB and Text Files")
    MIB_and_Text_Files,


    @Text(text = "Please enter file path")
    Please_enter_file_path,


    @Text(text = "Skip older events")
    do_not_monitor_older_events,


    @Text(text = "Skip files with older modification time")
    do_not_monitor_files_older_modification,


    @Text(text = "End of line")
    End_of_line,


    @Text(text = "Please specify end of line character")
    Please_specify_end_of_line_character,


    @Text(text = "Please select the type of resource monitoring you would like to create")
    Please_select_the_type_of_resource_monitoring,


    @Text(text = "Resource monitoring type")
    Resource_monitoring_type,


    @Text(text = "Please select the resource monitoring template")
    Please_select_the_resource_monitoring_template,


    @Text(text = "Resource monitoring templates")
    Resource_monitoring_templates,


    @Text(text = "Traps listener clients" )
    Traps_listener_clients,

    @Text(localise = false)
    _END_,
    
    /**
     * Constants declared after _END_ behave like every other key and resolve through the same
     * bundle and getI18n path. As for any enum constant, their position matters only to ordinal()
     * and to the order of values().
     */
    User_Assigned_Severity,
	Basic_Information,
	Monitoring_Criteria;
   

    /**
     * Enum static fields initialize only after every constant has been constructed, so this bundle
     * is loaded once per class load and shared by all constants. Within this enum, only getI18n
     * reads it, and that runs on fully built constants. If getBundle throws, class initialization
     * fails with ExceptionInInitializerError, and later uses of the enum fail as well.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    /**
     * Per-constant cache of the resolved string, null until the first getI18n call gets a non-null
     * result. Each constant is a single instance, so every user of that constant shares the cached
     * value.
     */
    @Text(localise = false)
    String i18nString = null;

    @Override
    public String getI18n() {
        // A null field means no successful lookup yet. If EnumUtil.getI18n returns null, the field
        // stays null and the lookup repeats on the next call.
        if (i18nString == null) {
            // Passes the shared bundle and this constant, so every key, with or without inline
            // @Text, resolves through the same helper.
            i18nString = EnumUtil.getI18n(resourceBundle, this);
        }
        // Nothing in this enum clears i18nString. Once set, the same string is returned for the
        // life of the loaded class, even if the bundle would later resolve differently.
        return i18nString;
    }

}
