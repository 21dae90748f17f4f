/*
 * Holds the user-facing wording of the reports screens, wizards, validation messages and formatted
 * status lines as enum constants, each with its default text in a @Text annotation. When the class
 * initializes, the JVM builds every constant first and then runs the static block, which loads one
 * ResourceBundle through CVResourceBundle, passing the final constant _END_. A caller asks any
 * constant for its wording through getI18n. On the first call, getI18n hands the shared bundle and
 * the constant to EnumUtil.getI18n and keeps the answer in that constant's own field. Some texts
 * are patterns with placeholders that the caller must fill, and several constants carry no @Text
 * annotation.
 */
package telnerex.reports;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * <p>
 * Reports string bank as enum types
 * </p>
 * 
 */
@Externalise
public enum ReportsStringBank implements I18nAware {
    /**
     * Next7 and Last7 have twins further down, Next7__ and Last7__, whose texts hold the same
     * words followed by two tab characters. Each of the four is a separate constant with its own
     * lookup in getI18n. A wording change made to one member of a pair must be repeated on the
     * other, or the plain and the tab-padded labels drift apart.
     */
    @Text(text = "Next:")
    Next7,
    @Text(text = "Last:")
    Last7,
    /**
     * The two tab characters belong to the stored string; getI18n adds nothing to it. Whatever a
     * caller writes after this label is therefore pushed along by two tab stops, and a translation
     * that drops or adds tabs changes the layout of that output.
     */
    @Text(text = "Next:\t\t")
    Next7__,
    @Text(text = "Last:\t\t")
    Last7__,
    /**
     * Report titles sit among labels, prompts and messages in one flat list with no grouping.
     * Their order has no effect on what getI18n returns. It does fix each constant's ordinal(),
     * which is its position in the whole enum, so inserting a constant here shifts the ordinal of
     * every constant after it.
     */
    @Text(text = "Data Aging Job Summary Report")
    Data_Aging_Job_Summary_Report,
    @Text(text = "Auxiliary Copy Job Summary Report")
    Auxiliary_Copy_Job_Summary_Report,
    /**
     * The trailing comma is part of the stored text. A caller that joins several of these gets its
     * separators from the strings themselves. Completed_with_errors, Running, Delayed and
     * No_Protection further down hold the same words without the comma, so the two forms cannot be
     * swapped without changing punctuation.
     */
    @Text(text = "Completed with errors,")
    Completed_with_errors5,
    @Text(text = "Running,")
    Running5,
    @Text(text = "Delayed,")
    Delayed5,
    @Text(text = "No Protection,")
    No_Protection5,
    /**
     * The same words exist three times: bare here, with a colon in Associated_Media7, and with a
     * colon and a tab in Associated_Media7_. Each is looked up on its own, so the caller picks the
     * form whose punctuation it needs instead of appending a colon itself.
     */
    @Text(text = "Associated Media")
    Associated_Media,
    @Text(text = "Failure Reason")
    Failure_Reason,
    @Text(text = "Failed Objects")
    Failed_Objects,
    @Text(text = "Initiating User")
    Initiating_User,
    @Text(text = "Subclient Content")
    Subclient_Content,
    @Text(text = "Associated Events")
    Associated_Events,
    @Text(text = "Other Unsuccessful Jobs")
    Other_Unsuccessful_Jobs,
    @Text(text = "Successful Files")
    Successful_Files,
    @Text(text = "All Administrative")
    All_Administrative,
    @Text(text = "Distribute Updates")
    Distribute_Updates,
    @Text(text = "Search Restore Indexing")
    Search_Restore_Indexing,
    @Text(text = "Information Management")
    Information_Management,
    @Text(text = "Erase Backup/Archived Data")
    EraseBackup26Archived_Data,
    /**
     * Ends in a single tab, unlike the two-tab forms such as Next7__ and Users7__. The padding is
     * whatever the stored string holds, so alignment of a summary line depends on choosing the
     * constant with the matching number of tabs.
     */
    @Text(text = "Include:\t")
    Include7_,
    @Text(text = "Please enter a valid Job Id.")
    Please_enter_a_valid_JobId6,
    @Text(text = "Job(s) with Description")
    Job3s4_with_Description,
    @Text(text = "How do you like to view the report?")
    How_do_you_like_to_view_the_report9,
    @Text(text = "What is the job type?")
    What_is_the_job_type9,
    @Text(text = "Playback Level:")
    Playback_Level7,
    @Text(text = "Search String:")
    Search_String,
    @Text(text = "What is the playback level?")
    What_is_the_playback_level9,
    /**
     * The range 1 to 4 exists only in this wording. Nothing in this enum checks a playback level,
     * so if the accepted range changes elsewhere, this text has to be edited by hand to match it.
     */
    @Text(text = "Playback level is not within the range 1 to 4. Please select a valid range.")
    reports_AuditRecordLevelWP_key3,
    @Text(text = "Audit Trail Report")
    Audit_Trail_Report,
    @Text(text = "Playback Level:\t")
    Playback_Level7_,
    @Text(text = "Backup Configuration Report")
    Backup_Configuration_Report,
    @Text(text = "Backup Types:")
    Backup_Types7,
    @Text(text = "Associated Media:")
    Associated_Media7,
    @Text(text = "Failed Files:")
    Failed_Files7,
    @Text(text = "Incremental,")
    Incremental5,
    @Text(text = "Differential,")
    Differential5,
    @Text(text = "Synthetic Full,")
    Synthetic_Full5,
    @Text(text = "Backup Types:\t")
    Backup_Types7_,
    @Text(text = "Associated Media:\t")
    Associated_Media7_,
    @Text(text = "Advanced Options:\t")
    Advanced_Options7_,
    @Text(text = "Failed Files:\t")
    Failed_Files7_,
    @Text(text = "Standard Details")
    Standard_Details,
    @Text(text = "Full Cycle Details")
    Full_Cycle_Details,
    @Text(text = "By Media")
    By_Media,
    @Text(text = "By Subclient")
    By_Subclient,
    @Text(text = "Check Retention Cycles")
    Check_Retention_Cycles,
    @Text(text = "Check Auxiliary Copy Status")
    Check_Auxiliary_Copy_Status,
    @Text(text = "Level of Job Detail")
    Level_of_Job_Detail,
    @Text(text = "Sort By:")
    Sort_By7,
    @Text(text = "Data on each media")
    Data_on_each_media,
    @Text(text = "Media that cannot be recycled")
    Media_that_cannot_be_recycled,
    @Text(text = "Data Retention and Compliance Report")
    Data_Retention_and_Compliance_Report,
    @Text(text = "Standard Details:")
    Standard_Details7,
    @Text(text = "Check Retention Cycles,")
    Check_Retention_Cycles5,
    @Text(text = "Level of Details:")
    Level_of_Details7,
    @Text(text = "Show data on each media:")
    Show_data_on_each_media7,
    @Text(text = "Show media that cannot be pruned:")
    Show_media_that_cannot_be_pruned7,
    /**
     * In this run the texts alternate between comma-ended and bare. Read_Only5 and Bad5 carry
     * commas and Appendable does not; In5 carries one and Out does not. A bare text can close a
     * list without leaving a trailing separator.
     */
    @Text(text = "Read Only,")
    Read_Only5,
    @Text(text = "Bad,")
    Bad5,
    @Text(text = "Appendable")
    Appendable,
    @Text(text = "In,")
    In5,
    @Text(text = "Out")
    Out,
    @Text(text = "Media Status:\t")
    Media_Status7_,
    @Text(text = "Media Location:\t")
    Media_Location7_,
    @Text(text = "Data on each media:\t")
    Data_on_each_media7_,
    @Text(text = "Media that cannot be recycled:\t")
    Media_that_cannot_be_recycled7_,
    @Text(text = "Storage Policies:\t")
    Storage_Policies7_,
    @Text(text = "Daily Backup Report")
    Daily_Backup_Report,
    @Text(text = "Calendar Backup Job Summary Report")
    Calendar_Backup_Job_Summary_Report,
    @Text(text = "Display Failed Files")
    Display_Failed_Files,
    @Text(text = "Please select report options.")
    Please_select_report_options6,
    @Text(text = "Report Options")
    Report_Options,
    @Text(text = "CommCell Growth")
    CommCell_Growth,
    @Text(text = "Weeks")
    Weeks,
    /**
     * The three trailing dots are plain full stops inside the string, the same as in
     * Create_Threshold666 and Group666 further down. A single ellipsis character would not match
     * these texts.
     */
    @Text(text = "On selection of Clients check...")
    On_selection_of_Clients_check666,
    @Text(text = "On selection of MediaAgents check...")
    On_selection_of_MediaAgents_check666,
    @Text(text = "Check for Index Cache Readiness")
    Check_for_Index_Cache_Readiness,
    @Text(text = "Show failed components only")
    Show_failed_components_only,
    @Text(text = "Include disabled clients")
    Include_disabled_clients,
    @Text(text = "network")
    network,
    @Text(text = "Resource/Capacity")
    Resource26Capacity,
    /**
     * Constants named after a class and a key number, like this one, keep that name even though
     * their text is an ordinary sentence. Callers reach the text only through the constant, and
     * nothing about the name is tied to the wording that getI18n returns.
     */
    @Text(text = "You must select at least one of the Options to submit report request.")
    reports_CommCellReadynessReportController_key19,
    @Text(text = "CommCell Readiness")
    CommCell_Readiness,
    @Text(text = "Perform Readiness Check for following MediaAgents")
    Perform_Readiness_Check_for_following_MediaAgents,
    @Text(text = "All MediaAgents")
    All_MediaAgents,
    @Text(text = "Agent Types:")
    Agent_Types7,
    /**
     * The bracketed wording also appears inside iDataAgents7_11All_Agent_Types13_ further down,
     * together with a tab and a newline. The two strings are stored separately, so changing one
     * leaves the other as it was.
     */
    @Text(text = "[All Agent Types]")
    _11All_Agent_Types13,
    @Text(text = "Search Engine Information")
    Content_Indexing_Engine_Information,
    @Text(text = "Fast Server Configuration")
    Fast_Server_Configuration,
    @Text(text = "CommCell")
    CommCell,
    @Text(text = "Licenses")
    Licenses,
    @Text(text = "Administrative Schedules")
    Administrative_Schedules,
    @Text(text = "Include Drives")
    Include_Drives,
    @Text(text = "User/User Groups")
    User26User_Groups,
    @Text(text = "Include Subclient Information")
    Include_Subclient_Information,
    @Text(text = "License Details")
    License_Details,
    @Text(text = "Include Subclient List")
    Include_Subclient_List,
    @Text(text = "Alerts")
    Alerts,
    @Text(text = "Copy Retention")
    Copy_Retention,
    @Text(text = "Include Media")
    Include_Media,
    @Text(text = "Subclient Policy")
    Subclient_Policy,
    @Text(text = "Automated Content Classification Policy")
    Automated_Content_Classification_Policy,
    @Text(text = "ERM Connector")
    ERM_Connector,
    @Text(text = "Licensing:")
    Licensing7,
    @Text(text = "Automated Content Classification:")
    Automated_Content_Classification7,
    @Text(text = "Drives")
    Drives,
    @Text(text = "Subclient Information")
    Subclient_Information,
    @Text(text = "Subclient List")
    Subclient_List,
    @Text(text = "Records Management System")
    Records_Management_System,
    @Text(text = "Report Type not recognized")
    Report_Type_not_recognized,
    @Text(text = "Libraries:")
    Libraries7,
    @Text(text = "MediaAgents:")
    MediaAgents7,
    @Text(text = "All Storage Policies")
    All_Storage_Policies,
    @Text(text = "View CommServe Properties")
    View_CommServe_Properties,
    @Text(text = "MediaAgent Properties:")
    MediaAgent_Properties7,
    @Text(text = "Client Properties:")
    Client_Properties7,
    @Text(text = "Agent Properties:")
    Agent_Properties7,
    @Text(text = "Subclient Properties:")
    Subclient_Properties7,
    @Text(text = "CommServe Time zone:\t")
    CommServe_Time_zone7_,
    @Text(text = "Libraries:\t")
    Libraries7_,
    @Text(text = "CommServe Properties:\t")
    CommServe_Properties7_,
    @Text(text = "MediaAgent Properties:\t")
    MediaAgent_Properties7_,
    @Text(text = "Update Feature Release Information:\t")
    Update_Service_Pack_Information7_,
    @Text(text = "Include Backup Copy Jobs")
    Include_Backup_Copy_Jobs,
    /**
     * The percent sign here is meant to be displayed. Unlike the %s and %d texts further down,
     * this one is not a format pattern. If it were passed to String.format, "%)" would be read as
     * a conversion and rejected with an UnknownFormatConversionException.
     */
    @Text(text = "Data size increased(%):")
    Data_size_increased32147,
    @Text(text = "Data size decreased(%):")
    Data_size_decreased32147,
    @Text(text = "Locale:")
    Locale7,
    @Text(text = "Recovery/Retrieve")
    Recovery26Retrieve,
    @Text(text = "Recovery/Retrieve Job Summary Report")
    Recovery26Retrieve_Job_Summary_Report,
    @Text(text = "Show prunable data")
    Show_prunable_data,
    @Text(text = "Show unprunable data")
    Show_unprunable_data,
    @Text(text = "Now")
    Now,
    @Text(text = "Forecasted")
    Forecasted,
    @Text(text = "Please select a group to sort by")
    Please_select_a_group_to_sort_by,
    @Text(text = "Sort By")
    Sort_By,
    @Text(text = "View Selection:")
    View_Selection7,
    @Text(text = "Show job retention status:")
    Show_job_retention_status7,
    @Text(text = "days from today")
    days_from_today,
    @Text(text = "Please select at least one or more Storage Policies or Storage Policy Copies.")
    reports_ReportMediaInCopyWP_key5,
    @Text(text = "Data Retention Forecast and Compliance")
    Data_Retention_Forecast_and_Compliance,
    @Text(text = "Event Report")
    Event_Report,
    @Text(text = "Include Event Details:")
    Include_Event_Details7,
    @Text(text = "Severity Levels:")
    Severity_Levels7,
    @Text(text = "Information,")
    Information5,
    @Text(text = "Minor,")
    Minor5,
    @Text(text = "Major,")
    Major5,
    @Text(text = "Job ID:\t\t")
    Job_ID7__,
    @Text(text = "Include Event Details:\t")
    Include_Event_Details7_,
    @Text(text = "Replication Statistics")
    Replication_Statistics,
    @Text(text = "Recovery Point")
    Recovery_Point,
    @Text(text = "Applications and Volumes")
    Applications_and_Volumes,
    @Text(text = "File Replication")
    File_Replication,
    @Text(text = "ContinuousDataReplicator Job Summary Report")
    ContinuousDataReplicator_Job_Summary_Report,
    @Text(text = "Storage Policy / Group Name")
    Storage_Policy_26_Group_Name,
    @Text(text = "Last Write Time")
    Last_Write_Time,
    /**
     * The \n escape puts a real line break inside the string, so the question renders on two lines
     * wherever the text is shown as is. The same wording also exists as two halves,
     * Information_on_which_media_should_be and included_in_the_report9, which carry no newline at
     * all.
     */
    @Text(text = "Information on which media should be\nincluded in the report?")
    reports_ReportMediaStatusWP_key14,
    @Text(text = "Tasks:")
    Tasks7,
    @Text(text = "Data Protection Jobs,")
    Data_Protection_Jobs5,
    @Text(text = "Data Recovery Jobs,")
    Data_Recovery_Jobs5,
    @Text(text = "Tasks:\t\t")
    Tasks7__,
    @Text(text = "Job Schedule Report - List")
    Job_Schedule_Report_15_List,
    @Text(text = "Exclude Aged Jobs")
    Exclude_Aged_Jobs,
    @Text(text = "Include Aged Jobs")
    Include_Aged_Jobs,
    @Text(text = "Show only Aged Jobs")
    Show_only_Aged_Jobs,
    @Text(text = "Jobs need to be Copied")
    Jobs_need_to_be_Copied,
    @Text(text = "Jobs that will not be Copied")
    Jobs_that_will_not_be_Copied,
    @Text(text = "Data Verification History")
    Data_Verification_History,
    @Text(text = "Jobs in Storage Policy Summary")
    Jobs_in_Storage_Policy_Summary,
    @Text(text = "Retained by Extended Retention Only")
    Retained_by_Extended_Retention_Only,
    @Text(text = "Filter by Data Status")
    Filter_by_Data_Status,
    @Text(text = "Jobs In Storage Policy Copies Report")
    Jobs_In_Storage_Policy_Copies_Report,
    @Text(text = "Media:")
    Media7,
    @Text(text = "Backup Type Filter:")
    Backup_Type_Filter7,
    @Text(text = "Filter by Data Status:")
    Filter_by_Data_Status7,
    @Text(text = "Aged Data Filter:")
    Aged_Data_Filter7,
    @Text(text = "Available,")
    Available5,
    @Text(text = "Jobs that need to be Copied,")
    Jobs_that_need_to_be_Copied5,
    @Text(text = "Jobs on Media")
    Jobs_on_Media,
    @Text(text = "Backup,")
    Backup5,
    @Text(text = "Restore,")
    Restore5,
    @Text(text = "Administrative")
    Administrative,
    @Text(text = "job")
    job,
    @Text(text = "Storage:")
    Storage7,
    @Text(text = "Advanced:")
    Advanced7,
    @Text(text = "License Summary Report")
    License_Summary_Report,
    @Text(text = "Exclude Evaluation License Details")
    Exclude_Evaluation_License_Details,
    @Text(text = "Include Details")
    Include_Details,
    @Text(text = "Exportable Media Report")
    Exportable_Media_Report,
    @Text(text = "Export Type:")
    Export_Type7,
    /**
     * The placeholder uses java.text.MessageFormat pattern syntax, and getI18n takes no arguments,
     * so it returns the pattern unfilled and the caller must format it. With the integer style, an
     * argument of 30 yields "Data in Media Older than 30 days", and 2.6 is rounded to 3. In an
     * English locale, 1500 gains a grouping separator and appears as 1,500.
     */
    @Text(text = "Data in Media Older than {0, number, integer} days")
    reports_MediaExportReportTaskItem_key45,
    @Text(text = "Data in Media Older than {0, number, integer} hours")
    reports_MediaExportReportTaskItem_key46,
    /**
     * Limit_Number_of_Media_to further down holds the same words with no placeholder, for places
     * where the number is shown separately. This one needs a MessageFormat argument: 50 gives
     * "Limit Number of Media to 50".
     */
    @Text(text = "Limit Number of Media to {0, number, integer}")
    Limit_Number_of_Media_to_1005_number5_integer12,
    /**
     * The text ends with a comma and a newline. When several such items are written one after
     * another, each following item starts on a new line. Preserve_Active_Media and
     * Exclude_Media_Not_Copied further down are the same words without either.
     */
    @Text(text = "Preserve Active Media,\n")
    Preserve_Active_Media5_,
    @Text(text = "cycles,\n")
    cycles5_,
    @Text(text = "Preserve Media For")
    Preserve_Media_For,
    @Text(text = "Exclude Media Not Copied,\n")
    Exclude_Media_Not_Copied5_,
    @Text(text = "Last Read and Write time")
    Last_Read_and_Write_time,
    @Text(text = "Report Type")
    Report_Type,
    /**
     * This pair repeats key45 and key46 above, with "older" in lower case. They are distinct
     * constants, each translated on its own, so the capitalization a user sees depends on which
     * one the caller chose.
     */
    @Text(text = "Data in Media older than {0, number, integer} days")
    reports_MediaExportReportTaskItem_key54,
    @Text(text = "Data in Media older than {0, number, integer} hours")
    reports_MediaExportReportTaskItem_key55,
    @Text(text = "Preserve Active Media")
    Preserve_Active_Media,
    @Text(text = "Exclude Media Not Copied")
    Exclude_Media_Not_Copied,
    @Text(text = "Last Read or Write time")
    Last_Read_or_Write_time,
    @Text(text = "Last Write Time only")
    Last_Write_Time_only,
    /**
     * A bare {0} has no format type, so MessageFormat formats the argument by its own type. A
     * number such as 3 gives "Preserve media for 3 cycles", with locale grouping for large values.
     * A String argument is inserted unchanged.
     */
    @Text(text = "Preserve media for {0} cycles")
    Preserve_media_for_10012_cycles,
    /**
     * The text starts with a newline, so appending it to a line already being built starts a new
     * line before the label. Storage_Policies_7, which follows, starts with a newline too and has
     * a space before its colon.
     */
    @Text(text = "\nStorage Policy Copies:")
    _Storage_Policy_Copies7,
    @Text(text = "\nStorage Policies :")
    _Storage_Policies_7,
    @Text(text = "Include Job ID's:")
    Include_Job_ID2s7,
    @Text(text = "Include Job ID's:\t")
    Include_Job_ID2s7_,
    @Text(text = "Empty Slots")
    Empty_Slots,
    @Text(text = "Show Empty Slots")
    Show_Empty_Slots,
    @Text(text = "By last Write Time")
    By_last_Write_Time,
    @Text(text = "By last Write Time and Read Time")
    By_last_Write_Time_and_Read_Time,
    @Text(text = "By last Export Time")
    By_last_Export_Time,
    @Text(text = "By Data Creation Time")
    By_Data_Creation_Time,
    @Text(text = "Media with Error Only")
    Media_with_Error_Only,
    @Text(text = "Error and Usage")
    Error_and_Usage,
    @Text(text = "Media with Prevent Export Only")
    Media_with_Prevent_Export_Only,
    @Text(text = "By Time")
    By_Time,
    /**
     * "Include :" has a space before the colon, while Include7_ above has none and ends in a tab.
     * They are different strings with separate translations, so one cannot stand in for the other
     * without changing the output character for character.
     */
    @Text(text = "Include :")
    Include_7,
    @Text(text = "Show :")
    Show_7,
    @Text(text = "You must select at least one library or location or Media Repository")
    reports_MediaInformationReportController_key3,
    @Text(text = "Media Status :")
    Media_Status_7,
    @Text(text = "Please select at least one media status.")
    Please_select_at_least_one_media_status6,
    @Text(text = "Group by:")
    Group_by7,
    @Text(text = "Show Empty Slots:")
    Show_Empty_Slots7,
    @Text(text = "Retained by Extended Retention Only:")
    Retained_by_Extended_Retention_Only7,
    @Text(text = "By Time:")
    By_Time7,
    @Text(text = "Last Write and Read Time")
    Last_Write_and_Read_Time,
    @Text(text = "Last Export Time")
    Last_Export_Time,
    @Text(text = "All Locations")
    All_Locations,
    @Text(text = "Spare,")
    Spare5,
    @Text(text = "Unidentified,")
    Unidentified5,
    @Text(text = "Retired,")
    Retired5,
    @Text(text = "Cleaning,")
    Cleaning5,
    @Text(text = "Undiscovered,")
    Undiscovered5,
    @Text(text = "Overwrite Protected,")
    Overwrite_Protected5,
    @Text(text = "Foreign,")
    Foreign5,
    @Text(text = "Media in Library Report")
    Media_in_Library_Report,
    @Text(text = "Archive/Compliance Archive Job Summary Report")
    Archive26Compliance_Archive_Job_Summary_Report,
    @Text(text = "SnapShot,")
    SnapShot5,
    @Text(text = "QR Volume Creation,")
    QR_Volume_Creation5,
    @Text(text = "Incremental Update,")
    Incremental_Update5,
    @Text(text = "QRCreation")
    QRCreation,
    @Text(text = "NAS Storage Policies")
    NAS_Storage_Policies,
    @Text(text = "NAS NDMP Backup Archives Report")
    NAS_NDMP_Backup_Archives_Report,
    @Text(text = "Policies:")
    Policies7,
    @Text(text = "Offline Content Indexing Job Summary Report")
    Offline_Content_Indexing_Job_Summary_Report,
    @Text(text = "View Associated Events:")
    View_Associated_Events7,
    @Text(text = "View Failure Reason:")
    View_Failure_Reason7,
    @Text(text = "View Associated Events:\t")
    View_Associated_Events7_,
    @Text(text = "View Failure Reason:\t")
    View_Failure_Reason7_,
    @Text(text = "Online Content Indexing Job Summary Report")
    Online_Content_Indexing_Job_Summary_Report,
    @Text(text = "QR Volume Creation Job Summary Report")
    QR_Volume_Creation_Job_Summary_Report,
    @Text(text = "Operation Type:\t")
    Operation_Type7_,
    @Text(text = "QR Volume Recovery Job Summary Report")
    QR_Volume_Recovery_Job_Summary_Report,
    @Text(text = "QR Volume Recovery")
    QR_Volume_Recovery,
    @Text(text = "CDR Recovery Job Summary Report")
    CDR_Recovery_Job_Summary_Report,
    @Text(text = "CDR Recovery")
    CDR_Recovery,
    @Text(text = "Data Management")
    Data_Management,
    @Text(text = "Data Recovery Jobs")
    Data_Recovery_Jobs,
    @Text(text = "Archive/Compliance Archive")
    Archive26Compliance_Archive,
    @Text(text = "QR Volume Creation")
    QR_Volume_Creation,
    @Text(text = "Data Collection")
    SRM_Data_Collection,
    @Text(text = "ContinuousDataReplicator")
    ContinuousDataReplicator,
    @Text(text = "Search Restore")
    Search_Restore,
    @Text(text = "Disk Library Maintenance")
    Magnetic_Library_Maintanence,
    @Text(text = "Silo Archiver")
    Silo_Archiver,
    @Text(text = "Silo Retrieve")
    Silo_Retrieve,
    @Text(text = "Job Type :")
    Job_Type_7,
    @Text(text = "Agent Types")
    Agent_Types,
    @Text(text = "Which agent types would you like to select?")
    Which_agent_types_would_you_like_to_select9,
    @Text(text = "Select Agent Types")
    Select_Agent_Types,
    @Text(text = "Backup Types :")
    Backup_Types_7,
    @Text(text = "Backup Types")
    Backup_Types,
    @Text(text = "Which backup levels should appear\nin the report?")
    Which_backup_levels_should_appear_in_the_report9,
    @Text(text = "Please select at least one backup type.")
    Please_select_at_least_one_backup_type6,
    @Text(text = "Which report options would you like")
    Which_report_options_would_you_like,
    @Text(text = "to appear on the report?")
    to_appear_on_the_report9,
    @Text(text = "Content Indexing Failures")
    Content_Indexing_Failures,
    @Text(text = "Include Event Details")
    Include_Event_Details,
    @Text(text = "Should event details appear in this report?")
    Should_event_details_appear_in_this_report9,
    @Text(text = "Would you like to view associated events?")
    Would_you_like_to_view_associated_events9,
    @Text(text = "Should the report include the Job ID?")
    Should_the_report_include_the_Job_ID9,
    @Text(text = "Please select to view associated media.")
    Please_select_to_view_associated_media6,
    @Text(text = "Show Drive Usage Details")
    Show_Drive_Usage_Details,
    @Text(text = "Would you like to view drive usage details?")
    Would_you_like_to_view_drive_usage_details9,
    /**
     * This two-line question has a lone second half, did_not_complete9, stored right after it. The
     * half has no newline and no first line, so a caller using it must supply the opening words
     * itself.
     */
    @Text(text = "Would you like to know why the job\ndid not complete?")
    reports_ReportCheckBoxWP_key23,
    @Text(text = "did not complete?")
    did_not_complete9,
    @Text(text = "Fix License Discrepancies")
    Fix_License_Discrepancies,
    @Text(text = "Would you like to fix license discrepancies?")
    Would_you_like_to_fix_license_discrepancies9,
    @Text(text = "Please select View Failed Files.")
    Please_select_View_Failed_Files6,
    @Text(text = "Please select Attempts.")
    Please_select_Attempts6,
    @Text(text = "Would you like to select initiate user option?")
    Would_you_like_to_select_initiate_user_option9,
    @Text(text = "Subclient Contents")
    Subclient_Contents,
    @Text(text = "Subclient Content and Filters")
    Subclient_Content_and_Filters,
    @Text(text = "Would you like to view contents?")
    Would_you_like_to_view_contents9,
    @Text(text = "Would you like to include Storage Policy?")
    Would_you_like_to_include_Storage_Policy9,
    @Text(text = "Active Jobs")
    Active_Jobs,
    @Text(text = "Would you like to view active jobs?")
    Would_you_like_to_view_active_jobs9,
    @Text(text = "Please select View Successful Files.")
    Please_select_View_Successful_Files6,
    @Text(text = "For each subclient show only:")
    For_each_subclient_show_only7,
    @Text(text = "Coverage")
    Coverage,
    @Text(text = "Latest Trend (last job)")
    Latest_Trend,
    /**
     * This caution, the two numbered points after it and Are_you_sure_you_want_to_do_this9 are
     * four separate constants. Their order and layout on screen are decided by the caller, not by
     * this enum.
     */
    @Text(text = "You are selecting to include the listing of object names. This may cause the following:")
    reports_ReportCheckBoxWP_key50,
    @Text(text = "1. The report may get to be very large.")
    _16_The_report_may_get_to_be_very_large6,
    /**
     * The annotation is split across lines only in the source. The value is one string literal
     * with no newline in it, and it renders as a single paragraph.
     */
    @Text(
            text = "2. The report may take a long time to generate. Index restores may be triggered if the index is not available in the cache which may require recalling offsite media.")
    reports_ReportCheckBoxWP_key52,
    @Text(text = "Are you sure you want to do this?")
    Are_you_sure_you_want_to_do_this9,
    @Text(text = "[All Computers]")
    _11All_Computers13,
    @Text(text = "Which client computers would you\nlike to select?")
    Which_client_computers_would_you_like_to_select9,
    @Text(text = "Include All Client Computers and All Client Groups")
    reports_ReportComputerChooserWP_key9,
    @Text(text = "Select Computers")
    Select_Computers,
    @Text(text = "Agent")
    Agent,
    @Text(text = "Group By :")
    Group_By_7,
    /**
     * The question is stored three ways: this first half, in_the_report_be_grouped9, and
     * reports_ReportGroupByWP_key35, which joins both with a \n. The same pattern repeats for the
     * Job ID, job status, library, export, storage policy copy, severity, properties, task and
     * time range questions below. Edits to one form do not carry over to the others.
     */
    @Text(text = "By what component should the information")
    By_what_component_should_the_information,
    @Text(text = "in the report be grouped?")
    in_the_report_be_grouped9,
    @Text(text = "By what component should the information\nin the report be grouped?")
    reports_ReportGroupByWP_key35,
    @Text(text = "All IDS")
    All_IDS,
    @Text(text = "Select IDS")
    Select_IDS,
    @Text(text = "Which jobs by Job ID would you like")
    Which_jobs_by_Job_ID_would_you_like,
    @Text(text = "to see in the report?")
    to_see_in_the_report9,
    @Text(text = "Which jobs by Job ID would you like\nto see in the report?")
    reports_ReportJobIDWP_key9,
    @Text(text = "Job ID :")
    Job_ID_7,
    @Text(text = "Please enter a value for the Job ID.")
    Please_enter_a_value_for_the_Job_ID6,
    @Text(text = "Delayed")
    Delayed,
    @Text(text = "Completed with errors")
    Completed_with_errors,
    @Text(text = "No Protection")
    No_Protection,
    @Text(text = "No Run")
    No_Run,
    @Text(text = "Job Status :")
    Job_Status_7,
    @Text(text = "Which type of job status would you")
    Which_type_of_job_status_would_you,
    @Text(text = "like to view in the report?")
    like_to_view_in_the_report9,
    @Text(text = "Which type of job status would you\nlike to view in the report?")
    reports_ReportJobStatusWP_key10,
    @Text(text = "Please select at least one job status.")
    Please_select_at_least_one_job_status6,
    @Text(text = "Backup Jobs")
    Backup_Jobs,
    @Text(text = "Restore Jobs")
    Restore_Jobs,
    @Text(text = "What job types should appear on the report?")
    What_job_types_should_appear_on_the_report9,
    @Text(text = "Please select at least one job type.")
    Please_select_at_least_one_job_type6,
    @Text(text = "Which source library would you like to\nselect?")
    Which_source_library_would_you_like_to_select9,
    @Text(text = "Which libraries should be included")
    Which_libraries_should_be_included,
    @Text(text = "in this report?")
    in_this_report9,
    @Text(text = "Which libraries should be included\nin this report?")
    reports_ReportListContentsWP_key29,
    @Text(text = "Which MediaAgents should be included")
    Which_MediaAgents_should_be_included,
    @Text(text = "Which MediaAgents should be included\nin this report?")
    reports_ReportListContentsWP_key30,
    @Text(text = "Which NAS storage policies should be")
    Which_NAS_storage_policies_should_be,
    @Text(text = "included in this report?")
    included_in_this_report9,
    @Text(text = "Which NAS storage policies should be included\nin this report?")
    reports_ReportListContentsWP_key31,
    @Text(text = "Which storage policies should appear in")
    Which_storage_policies_should_appear_in,
    @Text(text = "the report?")
    the_report9,
    @Text(text = "Which storage policies should be included\nin this report?")
    reports_ReportListContentsWP_key32,
    /**
     * Needs a MessageFormat argument naming what is missing. Passing the string "library" gives
     * "Please select the library". Please_select_at_least_one_or_more_10012 below takes its
     * argument the same way.
     */
    @Text(text = "Please select the {0}")
    Please_select_the_10012,
    @Text(text = "Please select at least one or more {0}")
    Please_select_at_least_one_or_more_10012,
    @Text(text = "Data in Media Older Than")
    Data_in_Media_Older_Than,
    @Text(text = "Limit Number of Media to")
    Limit_Number_of_Media_to,
    @Text(text = "How Old Media")
    How_Old_Media,
    @Text(text = "How Many Media")
    How_Many_Media,
    @Text(text = "What should be the parameters for")
    What_should_be_the_parameters_for,
    @Text(text = "exporting media?")
    exporting_media9,
    @Text(text = "What should be the parameters for\nexporting media?")
    reports_ReportMediaExportOptionsWP_key8,
    @Text(text = "Select Storage Policy Copies:")
    Select_Storage_Policy_Copies7,
    @Text(text = "Which storage policies and copies should")
    Which_storage_policies_and_copies_should,
    @Text(text = "appear in the report?")
    appear_in_the_report9,
    @Text(text = "Which storage policies and copies should\nappear in the report?")
    reports_ReportMediaInCopyWP_key6,
    @Text(text = "In")
    In,
    @Text(text = "Do you want to select media location?")
    Do_you_want_to_select_media_location9,
    @Text(text = "should appear in the report?")
    should_appear_in_the_report9,
    @Text(text = "Which media do you want to export?")
    Which_media_do_you_want_to_export9,
    @Text(text = "Please select at least one media location.")
    Please_select_at_least_one_media_location6,
    @Text(text = "Media Prune Option")
    Media_Prune_Option,
    @Text(text = "Would you like to view data on media and\nview media that cannot be pruned?")
    reports_ReportMediaPruneOptionWP_key7,
    @Text(text = "Spare")
    Spare,
    @Text(text = "Unidentified")
    Unidentified,
    @Text(text = "Cleaning")
    Cleaning,
    @Text(text = "Undiscovered")
    Undiscovered,
    @Text(text = "Foreign")
    Foreign,
    @Text(text = "Prevent Export")
    Prevent_Export,
    @Text(text = "Information on which media should be")
    Information_on_which_media_should_be,
    @Text(text = "included in the report?")
    included_in_the_report9,
    @Text(text = "Include All")
    Include_All,
    @Text(text = "HTML")
    HTML,
    @Text(text = "Text")
    Text,
    @Text(text = "Summary Only")
    Summary_Only,
    @Text(text = "Short ( Pager )")
    Short_3_Pager_4,
    @Text(text = "Use Local Drive")
    Use_Local_Drive,
    @Text(text = "Output To")
    Output_To,
    @Text(text = "Output To:")
    Output_To7,
    @Text(text = "User Name/Password")
    User_Name26Password,
    @Text(text = "Iron Mountain")
    Iron_Mountain,
    @Text(text = "Text Delimiter:")
    Text_Delimiter7,
    @Text(text = "Size Unit")
    Size_Unit,
    @Text(text = "Iron-Mountain ID:")
    Iron15Mountain_ID7,
    @Text(text = "Report Copy Location:")
    Report_Copy_Location7,
    @Text(text = "Use style sheet")
    Use_style_sheet,
    @Text(text = "Select style sheet")
    Select_style_sheet,
    @Text(text = "Tab")
    Tab,
    @Text(text = "Do you want to select output format\nand location?")
    Do_you_want_to_select_output_format_and_location9,
    @Text(text = "You need to enter a valid Report Copy Location.")
    You_need_to_enter_a_valid_Report_Copy_Location6,
    @Text(text = "Output Format : HTML")
    Output_Format_7_HTML,
    @Text(text = "Output Format : Text")
    Output_Format_7_Text,
    @Text(text = "Output Format")
    Output_Format,
    @Text(text = "Show size in:")
    Show_size_in7,
    @Text(text = "Job Time")
    Job_Time,
    @Text(text = "Show Time In TimeZone:")
    Show_Time_In_TimeZone7,
    @Text(text = "Choose Locale :")
    Choose_Locale_7,
    @Text(text = "Data Size")
    Data_Size,
    @Text(text = "Increase In Data Size By")
    Increase_In_Data_Size_By,
    @Text(text = "Decrease In Data Size By")
    Decrease_In_Data_Size_By,
    @Text(text = "Extended Retention")
    Extended_Retention,
    @Text(text = "Basic Retention")
    Basic_Retention,
    @Text(text = "Jobs Retained By")
    Jobs_Retained_By,
    @Text(text = "You need to select stylesheet location.")
    You_need_to_select_stylesheet_location6,
    @Text(text = "Browsing for Report Copy Location")
    Browsing_for_Report_Copy_Location,
    @Text(text = "Report Output\"")
    Report_Output1,
    @Text(text = "Browse for Style Sheet Location")
    Browse_for_Style_Sheet_Location,
    @Text(text = "Incremental Update")
    Incremental_Update,
    @Text(text = "Operation Type :")
    Operation_Type_7,
    @Text(text = "Operation Type")
    Operation_Type,
    @Text(text = "What operation types should appear on the report?")
    What_operation_types_should_appear_on_the_report9,
    @Text(text = "Please select at least one operation type.")
    Please_select_at_least_one_operation_type6,
    @Text(text = "Severity Levels")
    Severity_Levels,
    @Text(text = "Which severity levels should appear")
    Which_severity_levels_should_appear,
    @Text(text = "in the reports?")
    in_the_reports9,
    @Text(text = "Which severity levels should appear\nin the reports?")
    reports_ReportSeverityChooserWP_key8,
    @Text(text = "Please select at least one severity level.")
    Please_select_at_least_one_severity_level6,
    @Text(text = "Low Watermark for media in the library")
    Low_Watermark_for_media_in_the_library,
    @Text(text = "All Spare Groups")
    All_Spare_Groups,
    @Text(text = "Scratch/Cleaning pools containing fewer than")
    Scratch26Cleaning_pools_containing_fewer_than,
    @Text(text = "Scratch/Cleaning pools below the low watermark")
    Scratch26Cleaning_pools_below_the_low_watermark,
    @Text(text = "No Spare Groups")
    No_Spare_Groups,
    @Text(text = "Include Media List")
    Include_Media_List,
    @Text(text = "All Media")
    All_Media,
    @Text(text = "Max Media")
    Max_Media,
    @Text(text = "Which scratch pools should be included")
    Which_scratch_pools_should_be_included,
    @Text(text = "Which scratch pools should be included\nin this report?")
    reports_ReportSpareMediaGPParamsWP_key14,
    @Text(text = "Please enter a valid value for media.")
    Please_enter_a_valid_value_for_media6,
    @Text(text = "Please enter a value greater than 0 for media.")
    Please_enter_a_value_greater_than_0_for_media6,
    @Text(text = "Please enter a valid value for Low Watermark.")
    Please_enter_a_valid_value_for_Low_Watermark6,
    @Text(text = "Invalid value. Please enter number which is greater than zero.")
    reports_ReportSpareMediaGPParamsWP_key17,
    @Text(text = "Client Properties")
    Client_Properties,
    @Text(text = "Subclient Properties")
    Subclient_Properties,
    @Text(text = "MediaAgent Properties")
    MediaAgent_Properties,
    @Text(text = "CommServe Properties")
    CommServe_Properties,
    @Text(text = "Include Feature Release Information")
    Include_Service_Pack_Information,
    @Text(text = "Config")
    Config,
    @Text(text = "What properties should appear")
    What_properties_should_appear,
    @Text(text = "in the report?")
    in_the_report9,
    @Text(text = "What properties should appear\nin the report?")
    What_properties_should_appear_in_the_report9,
    @Text(text = "Select at least one property.")
    Select_at_least_one_property6,
    @Text(text = "Include All Storage Policy Copies")
    Include_All_Storage_Policy_Copies,
    /**
     * The wording matches reports_ReportMediaInCopyWP_key6 exactly, but the two are separate
     * constants, each translated on its own, and the same holds for Report_Selection and
     * Report_Type, GUI_Audit_Trail_Report and Audit_Trail_Report, Adhoc_Query and Filters, and
     * Client_Agent and Client26Agent. Changing one does not change its twin.
     */
    @Text(text = "Which storage policies and copies should\nappear in the report?")
    reports_ReportStoragePolicyCopyChooserWP_key7,
    @Text(text = "Users:")
    Users7,
    @Text(text = "Users:\t\t")
    Users7__,
    @Text(text = "E-Mail Recipients:")
    E15Mail_Recipients7,
    /**
     * Carries a label, a tab, the bracketed wording and a closing newline in one string. A caller
     * appending it writes a whole line, and whatever follows starts on the next line.
     */
    @Text(text = "iDataAgents:\t[All Agent Types]\n")
    iDataAgents7_11All_Agent_Types13_,
    @Text(text = "Agent Types:\t")
    Agent_Types7_,
    @Text(text = "Clients:\t")
    Clients7_,
    @Text(text = "Report Format Type:\t")
    Report_Format_Type7_,
    @Text(text = "UserName:\t")
    UserName7_,
    @Text(text = "Report Copy Location:\t")
    Report_Copy_Location7_,
    @Text(text = "Data Aging Report")
    Data_Aging_Report,
    @Text(text = "Backup Job Summary Report")
    Backup_Job_Summary_Report,
    @Text(text = "Auxiliary Copy Report")
    Auxiliary_Copy_Report,
    @Text(text = "Library and Drive Report")
    Library_and_Drive_Report,
    @Text(text = "Storage Policy Report")
    Storage_Policy_Report,
    @Text(text = "Media Management Housekeeping Report")
    Media_Management_Housekeeping_Report,
    @Text(text = "Restore Job Summary Report")
    Restore_Job_Summary_Report,
    @Text(text = "Job Schedule Report - Interval")
    Job_Schedule_Report_15_Interval,
    @Text(text = "Media in Scratch Pool Report")
    Media_in_Scratch_Pool_Report,
    @Text(text = "Media in Storage Policy Copies Report")
    Media_in_Storage_Policy_Copies_Report,
    @Text(text = "Data on Media and Aging Forecast Report")
    Data_on_Media_and_Aging_Forecast_Report,
    @Text(text = "All Administrative Job Summary Report")
    All_Administrative_Job_Summary_Report,
    @Text(text = "Download Updates Job Summary Report")
    Download_Updates_Job_Summary_Report,
    @Text(text = "Install Updates Job Summary Report")
    Install_Updates_Job_Summary_Report,
    @Text(text = "Offline Content Indexing Report")
    Offline_Content_Indexing_Report,
    @Text(text = "Search Restore Job Summary Report")
    Search_Restore_Job_Summary_Report,
    @Text(text = "Data Verification Job Summary Report")
    Data_Verification_Job_Summary_Report,
    @Text(text = "Disaster Recovery Backup Job Summary Report")
    Disaster_Recovery_Backup_Job_Summary_Report,
    @Text(text = "Job Summary Report")
    Job_Summary_Report,
    @Text(text = "CommCell Configuration Report")
    CommCell_Configuration_Report,
    @Text(text = "Audit Trail Report")
    GUI_Audit_Trail_Report,
    @Text(text = "User Capability Report")
    User_Capability_Report,
    @Text(text = "Calendar Archive/Compliance Archive Job Summary Report")
    reports_ReportTaskItem_key34,
    @Text(text = "Daily Archive Report")
    Daily_Archive_Report,
    @Text(text = "CommCell Readiness Report")
    CommCell_Readiness_Report,
    @Text(text = "Scratch Pool Report")
    Scratch_Pool_Report,
    @Text(text = "Jobs On Media Report")
    Jobs_On_Media_Report,
    @Text(text = "CommCell Growth Report")
    CommCell_Growth_Report,
    @Text(text = "Data Retention Forecast and Compliance Report")
    Data_Retention_Forecast_and_Compliance_Report,
    @Text(text = "Silo Archive Report")
    Silo_Archive_Report,
    @Text(text = "Silo Retrieve Report")
    Silo_Retrieve_Report,
    @Text(text = "Report Type:\t")
    Report_Type7_,
    /**
     * Filled by MessageFormat with the name of what was requested. For example, the text of
     * Backup_Job_Summary_Report as the argument gives "Request for Backup Job Summary Report has
     * been submitted."
     */
    @Text(text = "Request for {0} has been submitted.")
    Request_for_10012_has_been_submitted6,
    @Text(text = "Client Computers:")
    Client_Computers7,
    @Text(text = "Data Protection")
    Data_Protection,
    @Text(text = "Tasks :")
    Tasks_7,
    @Text(text = "What types of jobs should appear on")
    What_types_of_jobs_should_appear_on,
    @Text(text = "this report?")
    this_report9,
    @Text(text = "What types of jobs should appear on\nthis report?")
    What_types_of_jobs_should_appear_on_this_report9,
    @Text(text = "Please select at least one task.")
    Please_select_at_least_one_task6,
    @Text(text = "Select Date/Time")
    Select_Date26Time,
    @Text(text = "Select Start Time")
    Select_Start_Time,
    @Text(text = "End")
    End,
    @Text(text = "Select End Time")
    Select_End_Time,
    @Text(text = "View From")
    View_From,
    @Text(text = "View To")
    View_To,
    @Text(text = "Which time range for the data in the report")
    Which_time_range_for_the_data_in_the_report,
    @Text(text = "would you like to see?")
    would_you_like_to_see9,
    @Text(text = "Which time range for the data in the report\nwould you like to see?")
    reports_ReportTimeChooserWP_key49,
    @Text(text = "First Event")
    First_Event,
    @Text(text = "Last Event")
    Last_Event,
    @Text(text = "First Backup")
    First_Backup,
    @Text(text = "Last Backup")
    Last_Backup,
    @Text(text = "Backups On")
    Backups_On,
    @Text(text = "First Restore")
    First_Restore,
    @Text(text = "Last Restore")
    Last_Restore,
    @Text(text = "Restores On")
    Restores_On,
    @Text(text = "First Schedule")
    First_Schedule,
    @Text(text = "Last Schedule")
    Last_Schedule,
    @Text(text = "First Data Aging Operation")
    First_Data_Aging_Operation,
    @Text(text = "Last Data Aging Operation")
    Last_Data_Aging_Operation,
    @Text(text = "Data Aging On")
    Data_Aging_On,
    @Text(text = "First Auxiliary Copy")
    First_Auxiliary_Copy,
    @Text(text = "Last Auxiliary Copy")
    Last_Auxiliary_Copy,
    @Text(text = "Auxiliary Copies On")
    Auxiliary_Copies_On,
    @Text(text = "First Data Verification")
    First_Data_Verification,
    @Text(text = "Last Data Verification")
    Last_Data_Verification,
    @Text(text = "Data Verification On")
    Data_Verification_On,
    @Text(text = "First Disaster Recovery Backup")
    First_Disaster_Recovery_Backup,
    @Text(text = "Last Disaster Recovery Backup")
    Last_Disaster_Recovery_Backup,
    @Text(text = "Disaster Recovery Backups On")
    Disaster_Recovery_Backups_On,
    @Text(text = "First Job")
    First_Job,
    @Text(text = "Last Job")
    Last_Job,
    @Text(text = "Jobs On")
    Jobs_On,
    @Text(text = "Jobs Start:")
    Jobs_Start7,
    @Text(text = "Jobs End")
    Jobs_End,
    @Text(text = "The End Time should be greater than the Start Time.")
    reports_ReportTimeChooserWP_key45,
    @Text(text = "Through")
    Through,
    @Text(text = "Latest data")
    Latest_data,
    @Text(text = "Reports")
    Reports,
    @Text(text = "Storage")
    Storage,
    @Text(text = "Vault Tracker")
    VaultTracker,
    @Text(text = "Audit Trail")
    GUI_Audit_Trail,
    @Text(text = "Data on Media and Aging Forecast")
    Data_on_Media_and_Aging_Forecast,
    @Text(text = "Data Retention and Compliance")
    Data_Retention_and_Compliance,
    @Text(text = "Media Information")
    Media_Information,
    @Text(text = "Tracking")
    Tracking,
    @Text(text = "Embedded")
    Embedded,
    @Text(text = "Include As:")
    Include_As7,
    @Text(text = "Which users should receive this report?")
    Which_users_should_receive_this_report9,
    @Text(text = "What is the name of the report?\nWhich users should receive this report?")
    reports_ReportUsersWP_key10,
    /**
     * The backslashes are Java escapes, so the stored string holds real double quotes around Name.
     * A translation must keep them as characters in the bundle value, not as escapes.
     */
    @Text(text = "Need to select \"Name\".")
    Need_to_select_1Name16,
    @Text(text = "Please select at least one user.")
    Please_select_at_least_one_user6,
    @Text(text = "Calendar")
    Calendar,
    @Text(text = "Condensed")
    Condensed,
    @Text(text = "Detailed")
    Detailed,
    @Text(text = "View Type:")
    View_Type7,
    @Text(text = "Report Type :")
    Report_Type_7,
    @Text(text = "What is the report type?")
    What_is_the_report_type9,
    @Text(text = "Data Aging Forecast and Data on Media")
    Data_Aging_Forecast_and_Data_on_Media,
    @Text(text = "Interval")
    Interval,
    @Text(text = "Schedule View")
    Schedule_View,
    @Text(text = "Schedule Type")
    Schedule_Type,
    @Text(text = "What type of schedule do you want to\nselect?")
    What_type_of_schedule_do_you_want_to_select9,
    @Text(text = "Scratch Pools:")
    Scratch_Pools7,
    /**
     * Needs a MessageFormat number. With 12 the text becomes "Containing Fewer than 12 media", and
     * in an English locale 1234 appears as 1,234 because the integer style groups digits.
     */
    @Text(text = "Containing Fewer than {0, number, integer} media")
    Containing_Fewer_than_1005_number5_integer12_media,
    @Text(text = "Below the Low Watermark")
    Below_the_Low_Watermark,
    @Text(text = "Scratch Pools:\t")
    Scratch_Pools7_,
    @Text(text = "Return to any Library")
    Return_to_any_Library,
    @Text(text = "Return to Library")
    Return_to_Libray,
    @Text(text = "Return to Lib")
    Return_to_Lib,
    /**
     * From here the placeholders are java.util.Formatter conversions, meant for String.format, not
     * MessageFormat. This text needs one argument for %s; a null argument prints as "null". Using
     * MessageFormat on it would leave %s untouched.
     */
    @Text(text = "An invalid RS output format was specified. [%s]")
    An_invalid_RS_output_format_was_specified6_1121s13,
    @Text(text = "Export Enabled: %s")
    Export_Enabled7_21s,
    @Text(text = "[format: %s, folder: %s]")
    _11format7_21s5_folder7_21s13,
    @Text(text = ", Trending Enabled: %s")
    _5_Trending_Enabled7_21s,
    /**
     * Both %d conversions need integral arguments in order. Points 10 and interval 7 give
     * "[points: 10, interval: 7 (days)]". Passing a String for either raises
     * IllegalFormatConversionException.
     */
    @Text(text = "[points: %d, interval: %d (days)]")
    _11points7_21d5_interval7_21d_3days413,
    @Text(text = "Writing the report type item [%d]")
    Writing_the_report_type_item_1121d13,
    @Text(text = "Writing an empty report type item. Must be a schedule policy")
    reports_SrmReportGenTaskItem_key8,
    /**
     * %d takes any integral type, including long. With a Locale-less String.format call, digits
     * follow the default format locale, so the output is not always ASCII digits in every locale.
     */
    @Text(text = "Writing the report export locale [%d]")
    Writing_the_report_export_locale_1121d13,
    @Text(text = "Stub Recall Job Summary Report")
    Stub_Recall_Job_Summary_Report,
    /**
     * Reconciliation3_Pending_Actions4 further down differs only in where the space sits around
     * the parenthesis. They are two constants with two translations, and the caller's choice
     * decides which spacing appears.
     */
    @Text(text = "Reconciliation (Pending Actions)")
    Reconciliation_3Pending_Actions4,
    @Text(text = "Aborted")
    Aborted,
    @Text(text = "Rolled Back")
    Rolled_Back,
    @Text(text = "Day(s)")
    Day3s4,
    @Text(text = "Include Copy Retention Information")
    Include_Copy_Retention_Information,
    @Text(text = "Please select at least one History Type.")
    Please_select_at_least_one_History_Type6,
    @Text(text = "Reconciliation( Pending Actions)")
    Reconciliation3_Pending_Actions4,
    @Text(text = "History:")
    History7,
    @Text(text = "Pending Action History")
    Pending_Action_History,
    @Text(text = "Source Libraries")
    Source_Libraries,
    @Text(text = "Source Media Repositories")
    Source_MediaRepositories,
    @Text(text = "Destination Libraries")
    Destination_Libraries,
    @Text(text = "Destination Media Repositories")
    Destination_MediaRepositories,
    @Text(text = "Copy Retention Information")
    Copy_Retention_Information,
    @Text(text = "Aborted,")
    Aborted5,
    @Text(text = "Client/Agent")
    Client26Agent,
    @Text(text = "Scratch Pools")
    Scratch_Pools,
    @Text(text = "Can only disassociate from the level associated or above.")
    treenode_BackupTemplateNode_key1,
    @Text(text = "Usage")
    Usage,
    @Text(text = "Launching browser with the following URL [%s]")
    Launching_browser_with_the_following_URL_1121s13,
    @Text(text = "Unable to launch the default web browser.")
    Unable_to_launch_the_default_web_browser6,
    @Text(text = "Create Threshold...")
    Create_Threshold666,
    @Text(text = "Run/Schedule Report...")
    Run26Schedule_Report666,
    /**
     * Starts with a newline, so the formatted line always stands on its own. %d accepts the report
     * ID as an int or a long: 42 gives "Loading report snapshots for report ID 42" on a fresh
     * line.
     */
    @Text(text = "\nLoading report snapshots for report ID %d")
    _Loading_report_snapshots_for_report_Id_21d,
    @Text(text = "Found snapshot [%s]")
    Found_snapshot_1121s13,
    @Text(text = "Run/Schedule Report Set...")
    Run26Schedule_Report_Set666,
    /**
     * The asterisk is a literal character at the start of the string, so the label shows with it
     * unless the caller strips it.
     */
    @Text(text = "*Delete")
    _23Delete,
    @Text(text = "Report Sets")
    Report_Sets,
    @Text(text = "User Defined")
    User_Defined,
    @Text(text = "File Type Categories")
    Configure_File_Categories,
    @Text(text = "Time Categories")
    Configure_Time_Categories,
    @Text(text = "Top 'N' Categories")
    Configure_Top_2N2_Categories,
    @Text(text = "Threshold Manager")
    Threshold_Manager,
    @Text(text = "Failed to update the enable/disable state.")
    Failed_to_update_the_enable26disable_state6,
    @Text(text = "An invalid index was specified.")
    An_invalid_index_was_specified6,
    /**
     * Two sets of comparison wordings follow: Equals through Contains, then Equal_to through
     * Greater_than_equal_to, plus After, Before and On. Each is its own constant, so edits to one
     * set leave the other untouched.
     */
    @Text(text = "Due Back")
    Due_Back,
    @Text(text = "Equals")
    Equals,
    @Text(text = "Not Equals")
    Not_Equals,
    @Text(text = "Equals Ignore Case")
    Equals_Ignore_Case,
    @Text(text = "Regular Expression")
    Regular_Expression,
    @Text(text = "Starts With")
    Starts_With,
    @Text(text = "Ends With")
    Ends_With,
    @Text(text = "Contains")
    Contains,
    @Text(text = "And")
    And,
    @Text(text = "Or")
    Or,
    @Text(text = "Equal to")
    Equal_to,
    @Text(text = "Not equal to")
    Not_equal_to,
    @Text(text = "Less than")
    Less_than,
    @Text(text = "Greater than")
    Greater_than,
    @Text(text = "Less than or Equal to")
    Less_than_equal_to,
    @Text(text = "Greater than or Equal to")
    Greater_than_equal_to,
    @Text(text = "After")
    After,
    @Text(text = "Before")
    Before,
    @Text(text = "On")
    On,
    @Text(text = "Column")
    Column,
    @Text(text = "Operator")
    Operator,
    @Text(text = "View Advanced Options")
    View_Advanced_Options,
    @Text(text = "Please select View Advanced Options.")
    Please_select_View_Advanced_Options6,
    @Text(text = "Clear")
    Clear,
    @Text(text = "Select Filter Condition")
    Select_Filter_Condition,
    @Text(text = "Condition:")
    Condition_Colon,
    @Text(text = "Select Date")
    DatePicker_Title,
    @Text(text = "Switch X/Y Axis")
    Switch_XY_Axes,
    @Text(text = "Update Chart")
    Update_Chart,
    @Text(text = "Show Chart Options")
    Show_Chart_Options,
    @Text(text = "Values")
    Values,
    @Text(text = "Labels")
    Labels,
    @Text(text = "Client Selection")
    Client_Selection,
    @Text(text = "Storage Policy Selection")
    Storage_Policy_Selection,
    @Text(text = "Storage Policy Copy Selection")
    Storage_Policy_Copy_Selection,
    @Text(text = "Column Selection")
    Column_Selection,
    @Text(text = "Report Type")
    Report_Selection,
    @Text(text = "Select Report")
    Select_Report,
    @Text(text = "Chart Options")
    Chart_Options,
    @Text(text = "Filters")
    Adhoc_Query,
    @Text(text = "Get SQL Query")
    Get_SQL_Query,
    @Text(text = "Generate")
    Generate,
    @Text(text = "Apply")
    Apply,
    @Text(text = "Schedule")
    Schedule,
    @Text(text = "Filters")
    Filters,
    /**
     * The colon closes this text with no trailing space, whereas Data_Size_Unit_in_Chart and
     * Data_Size_Unit_in_Table below end with a colon and a space. The spacing after a label
     * therefore comes from the chosen constant.
     */
    @Text(text = "CommServe:")
    CommServe,
    @Text(text = "Report Generated on:")
    Report_Generated_on,
    @Text(text = "Data as of:")
    Data_as_of,
    @Text(text = "You need to generate the report first before save/print.")
    Generate_Report_Before_Print,
    @Text(text = "Unable to retrieve list of clients from the server.")
    Unable_to_retrieve_list_of_clients_from_the_server,
    @Text(text = "Mandatory column cannot be removed from selection.")
    Mandatory_column_cannot_be_removed_from_selection,
    @Text(text = "Chart")
    Chart,
    @Text(text = "by Size")
    By_Size,
    @Text(text = "by Percent")
    By_Percent,
    @Text(text = "by Count")
    By_Count,
    @Text(text = "Percent")
    Percent,
    @Text(text = "Timestamp")
    Timestamp,
    Condition,
    @Text(text = "Clear All")
    Clear_All,
    @Text(text = "Please select a column to be added.")
    Please_select_a_column_to_be_added,
    @Text(text = "Data Size Unit in Chart: ")
    Data_Size_Unit_in_Chart,
    @Text(text = "Data Size Unit in Table and Adhoc Query: ")
    Data_Size_Unit_in_Table,
    @Text(text = "Automatic")
    Automatic,
    @Text(text = "Get Query")
    Get_Query,
    @Text(text = "Columns")
    Columns,
    /**
     * The double space after "occurred." is kept exactly as written, as are the double spaces in
     * other texts here. The string is returned without trimming or collapsing spaces.
     */
    @Text(text = "Error occurred.  Please see the log file for details.: Error Code:")
    Error_occured_see_log_file,
    @Text(text = "Categories: ")
    Categories,
    @Text(text = "Convert data size automatically")
    Convert_data_size_automatically,
    @Text(text = "Display")
    Display,
    @Text(text = "Processing request. Please wait...")
    Processing_request_please_wait,
    @Text(text = "Error occurred while generating report.  Please check log files.")
    Error_occured_while_processing_request,
    /**
     * {0} appears twice, and MessageFormat fills both spots with the same argument. With "KB" the
     * text reads: Note: Current data size unit is KB.  All data size input will be converted from
     * KB to BYTES.
     */
    @Text(text = "Note: Current data size unit is {0}.  All data size input will be converted from {0} to BYTES.")
    Data_size_note,
    @Text(text = "Note: Current data size unit is BYTES.")
    Data_size_note_bytes,
    @Text(text = "Some filter condition is incomplete.")
    Some_filter_condition_is_incomplete,
    @Text(text = "Filter Error")
    Filter_Error,
    @Text(text = "is not a valid number.")
    Is_not_a_valid_number,
    @Text(text = "is not a valid percentage value.")
    Is_not_a_valid_percent,
    @Text(text = "Maximum Number of Bar Points or Lines Per Chart:")
    Number_of_Bar_Points_per_chart,
    @Text(text = "Draw all Bar Points or Lines")
    Draw_all_Bar_Points,
    @Text(text = "Limit number of rows to output:")
    Number_of_rows_to_return,
    @Text(text = "Number of rows per page:")
    Number_of_rows_per_page,
    @Text(text = "Order By")
    Order_By,
    @Text(text = "Set Sorting Order of Rows to Return")
    Set_Sorting_Order_of_Rows_to_Return,
    @Text(text = "OFF")
    OFF,
    @Text(text = "Run Now")
    Run_Now,
    @Text(text = "Total Number of Rows:")
    Total_Number_of_Rows,
    @Text(text = "Options")
    Options,
    @Text(text = "Chart loading.  Please wait...")
    Chart_loading_please_wait,
    @Text(text = "Table loading.  Please wait...")
    Table_loading_please_wait,
    @Text(text = "As of")
    AS_OF,
    @Text(text = "No Drill Down Available on this Chart")
    No_DrillDown_Available,
    @Text(text = "Minute")
    Minute,
    @Text(text = "Daily")
    Daily,
    @Text(text = "Weekly")
    Weekly,
    @Text(text = "Monthly")
    Monthly,
    @Text(text = "Yearly")
    Yearly,
    @Text(text = "For Last")
    For_last,
    @Text(text = "Between")
    Between,
    @Text(text = "Frequency:")
    Frequency,
    @Text(text = "Time Range")
    Time_Range,
    /**
     * Takes three MessageFormat arguments in index order. With "days", 1 and 365 it reads "For
     * Last N days should be at least 1 and not more than 365". An argument missing from the array
     * leaves its placeholder unfilled, shown as {1} for example.
     */
    @Text(text = "For Last N {0} should be at least {1} and not more than {2}")
    Last_n_days_error_message_1,
    @Text(text = "Invalid Time Range")
    Invalid_Time_Range,
    @Text(text = "End day should be less than today.")
    End_day_should_be_less_than_today,
    @Text(text = "Applications")
    Applications,
    @Text(text = "Databases")
    Database,
    @Text(text = "File Systems")
    FileSystem,
    @Text(text = "Computer Inventory")
    Computer_Inventory,
    @Text(text = "Click on Condition column to enter SQL filter.")
    Click_on_Condition_column_to_enter_SQL_filter,
    @Text(text = "Select a condition and press delete key to remove the condition.")
    Select_Condition_to_delete_sql_filter,
    @Text(text = "Category/Extension")
    Category_Extension,
    OtherTypes,
    @Text(text = "Bytes Per Second")
    Bytes_Per_Second,
    @Text(text = "Invalid response received")
    Invalid_response_received,
    @Text(text = "No File Level Data Available")
    No_File_Level_Data_Available,
    @Text(text = "No FLD Data")
    No_FLD_Data,
    @Text(text = "No File Level Data License Available")
    No_File_Level_Data_Licence_Available,
    @Text(text = "No FLD License")
    No_FLD_Licence,
    @Text(text = "Page")
    Page,
    @Text(text = "of")
    OF,
    @Text(text = "of about")
    OF_ABOUT,
    @Text(text = "rows")
    Rows,
    @Text(text = "Unlimited")
    Unlimited,
    @Text(text = "Error")
    Error,
    @Text(text = "Data Size Unit")
    Set_Data_Size_Unit,
    @Text(text = "Table")
    Table,
    @Text(text = "Data Size Unit: ")
    Data_Size_Unit_Adhoc_Query,
    @Text(text = "Top 5 Sorting Order of Rows")
    Top_5_Sorting_Order_Of_Rows,
    @Text(text = "Last Update Time")
    Last_Update_Time,
    @Text(text = "Last Job Update Time")
    Last_Job_Update_Time,
    @Text(text = "Status")
    Status,
    @Text(text = "Last Media Manager Update Time")
    Last_Media_Manager_Update_Time,
    @Text(text = "Software Revision")
    Software_Revision,
    @Text(text = "Time Zone")
    Timezone,
    /**
     * These six constants cover each pairing of reachable or not reachable with synced, never
     * synced or not synced for one week. The whole set has to be kept in step when the wording
     * changes.
     */
    @Text(text = "Reachable and Sync Up")
    REACHABLE_AND_SYNCED,
    @Text(text = "Reachable and Never Sync Up")
    REACHABLE_AND_NEVER_SYNC,
    @Text(text = "Reachable and No Sync Up for One Week")
    REACHABLE_AND_SYNC_OUTDATED,
    @Text(text = "Not Reachable but Sync Up")
    NOT_REACHABLE_AND_SYNCED,
    @Text(text = "Not Reachable and Never Sync Up")
    NOT_REACHABLE_AND_NEVER_SYNC,
    @Text(text = "Not Reachable and No Sync Up for One Week")
    NOT_REACHABLE_AND_SYNC_OUTDATED,
    @Text(text = "CommCell Status")
    CommCell_Status,
    @Text(text = "Registered CommCells")
    Registered_CommCells,
    @Text(text = "Summary")
    Aggregate,
    @Text(text = "Perform action even when there is no data in  the report.")
    NotifyIfNoData,
    @Text(text = "Output Locale:")
    Output_Locale,
    /**
     * The percent sign is for display. Passed to String.format, "% o" would be read as an octal
     * conversion with a space flag and demand an argument, so this text must stay out of format
     * patterns.
     */
    @Text(text = "% out of")
    Percent_Out_Of,
    @Text(text = "Select Time Range")
    Range_Selection,
    @Text(text = "Select Prediction Pattern")
    Prediction_Selection,
    @Text(text = "Predict for the next")
    Predict_for_the_next,
    points, using,
    @Text(text = "of data in the past")
    Repetition_Pattern,
    @Text(text = "day(s)")
    days,
    @Text(text = "Include Trending")
    Include_Trending,
    @Text(text = "Range/Trending")
    Range_or_Trending,
    @Text(text = "Note: Range and Trending apply only to history charts.")
    Range_Trending_Note,

    /**
     * The trailing space belongs to the string, so a value appended directly after it is already
     * separated, as with Last_Boot_Time, Service_Tag and the other ": " labels nearby.
     */
    @Text(text = "Version ")
    Version,
    @Text(text = "Last boot time: ")
    Last_Boot_Time,
    @Text(text = "Service Tag: ")
    Service_Tag,
    @Text(text = "Operating System")
    Operating_System,
    @Text(text = "System Model")
    System_Model,
    @Text(text = "Number of Cores: ")
    Number_of_cores,

    @Text(text = "Network Map")
    Network_Map,
    @Text(text = "Telnerex Software")
    TelneRex_Software,
    @Text(text = "Other Software")
    Other_Software,
    @Text(text = "Updates")
    Updates,
    @Text(text = "Running")
    Running,
    Not,
    @Text(text = "Computer Name:")
    Computer_Name,
    /**
     * Holds a leading and a trailing space around "(in", so it can be placed between a value and a
     * unit without the caller adding spaces.
     */
    @Text(text = " (in ")
    _3in,
    @Text(text = "Data Collection Time:")
    Data_Collection_Time,
    @Text(text = "Architecture: ")
    Architecture,
    @Text(text = "Primary Cache Size: ")
    Primary_Cache_Size,
    @Text(text = "Secondary Cache Size: ")
    Secondary_Cache_Size,
    @Text(text = "Tertiary Cache Size: ")
    Tertiary_Cache_Size,
    @Text(text = "CPU Utilization: ")
    CPU_Util,
    @Text(text = "64 bit Supported")
    _64BitSupported,
    @Text(text = "64 bit Not Supported")
    _64BitNotSupported,
    @Text(text = "Hyper-threading enabled")
    Hyper_threading_enabled,
    @Text(text = "Hyper-threading not enabled")
    Hyper_threading_not_enabled,
    Processor,
    @Text(text = "Total: ")
    Total_Memory,
    @Text(text = "Free: ")
    Free_Colon,
    @Text(text = "Used: ")
    Used,
    @Text(text = "All")
    All,
    Memory,
    @Text(text = "Device Type")
    Device_Type,
    @Text(text = "Device Details")
    Device_Details,
    @Text(text = "Device Role")
    Device_Role,
    Users,
    UserName,
    @Text(text = "Last log on")
    Last_log_on,
    @Text(text = "AntiVirus")
    Anti_Virus,
    @Text(text = "IP Address: ")
    IP_Address,
    @Text(text = "MAC Address: ")
    MAC_Address,
    @Text(text = "Domain Name: ")
    Domain_Name,
    @Text(text = "DHCP Server: ")
    DCHP_Server,
    @Text(text = "DNS Servers: ")
    DNS_Servers,
    @Text(text = "Gateway: ")
    Gateway,
    @Text(text = "IP Subnet: ")
    IP_Subnet,
    Networks,
    Volumes,
    IP,

    @Text(text = "Free ")
    free,
    @Text(text = "Computer Details")
    Computer_Details,
    @Text(text = "Error while generating report")
    Error_generating_report,
    @Text(text = "Update Status")
    Update_Status,
    @Text(text = "Latest Update Installed: ")
    Lastest_Update_Installed,
    @Text(text = "Hide Clients With No Data")
    hideClient,
    @Text(text = "Interval between data points")
    Interval_between_data_points,
    Microsoft_Exchange,
    @Text(text = "Microsoft Office")
    MSOffice,
    @Text(text = "Other Microsoft Software")
    Other_Microsoft_Software,
    @Text(text = "Microsoft Software")
    Microsoft_Software,
    @Text(text = "Microsoft SQL Server")
    SQL_Server,
    /**
     * Predicted has no annotation while Predicted_for below has one. CPU and Disk on the following
     * line share it and also lack one. None of the three declares a default wording here.
     */
    Predicted,
    @Text(text = "Predicted for")
    Predicted_for,
    CPU, Disk,
    @Text(text = "Select Chart")
    SelectChart,
    @Text(text = "Range for")
    Range_for,
    @Text(text = "Group items in the table by:")
    Group_items_by,
    @Text(text = "Group...")
    Group666,
    @Text(text = "Then by:")
    Then_by,
    @Text(text = "Group By")
    Group_By,
    @Text(text = "You cannot group items by \"{0}\" more than once.")
    You_cannot_group_items,
    @Text(text = "Do you want to save the changes?")
    ConfirmSaveBeforeClose_Message,
    @Text(text = "Save Changes?")
    ConfirmSaveBeforeClose_Title,
    /**
     * The numbers in these names appear nowhere in their texts, and nothing in this enum maps a
     * number to a constant. Each constant's ordinal() is its position in the whole enum, not the
     * number in its name.
     */
    @Text(text = "new bulk data")
    FLA_STATUS_0_NEW_BULK_DATA,
    @Text(text = "sub client analysis completed")
    FLA_STATUS_1_SUB_CLIENT_ANALYSIS_COMPLETED,
    @Text(text = "analytics status: bulk insert failure")
    FLA_STATUS_2_FAILURE_ENCOUNTERED_DURING_BULK_INSERT,
    @Text(text = "analytics status: directory analysis failure")
    FLA_STATUS_3_FAILURE_DURING_DIRECTORY_ANALYSIS,
    @Text(text = "client level directory analysis complete")
    FLA_STATUS_4_CLIENT_LEVEL_DIRECTORY_ANALYSIS_COMPLETE,
    @Text(text = "previous data detected")
    FLA_STATUS_5_PREVIOUS_DATA_DETECTED,
    @Text(text = "client deleted")
    FLA_STATUS_6_CLIENT_DELETED,
    @Text(text = "subclient deleted")
    FLA_STATUS_7_SUBCLIENT_DELETED,
    @Text(text = "subclient deleted - recalculating data")
    FLA_STATUS_8_SUBCLIENT_DELETED_PREVIOUS_DATA_DETECTED,
    @Text(text = "category computation completed")
    FLA_STATUS_10_CATEGORY_COMPUTATION_COMPLETED,
    @Text(text = "category computation failure")
    FLA_STATUS_11_CATEGORY_COMPUTATION_FAILURE,
    @Text(text = "new delete data to be processed")
    FLA_STATUS_16_NEW_DELETE_DATA_TO_BE_PROCESSED,
    @Text(text = "new change data to be processed")
    FLA_STATUS_17_NEW_CHANGE_DATA_TO_BE_PROCESSED,
    @Text(text = "failure during insertions")
    FLA_STATUS_18_FAILURE_DURING_DCFOP_INSERTIONS,
    @Text(text = "bulk insert data started")
    FLA_STATUS_19_BULK_INSERT_DATA_STARTED,
    @Text(text = "bulk insert complete")
    FLA_STATUS_20_BULK_INSERT_COMPLETE,
    @Text(text = "category computation started")
    FLA_STATUS_21_CATEGORY_COMPUTATION_STARTED,
    @Text(text = "deleted rows insertion started")
    FLA_STATUS_22_DELETED_ROWS_INSERTION_STARTED,
    @Text(text = "changed rows insertion started")
    FLA_STATUS_23_CHANGED_ROWS_INSERTION_STARTED,
    @Text(text = "Category computation in progress")
    FLA_STATUS_CONTINUING,
    @Text(text = "Category computation error encountered")
    FLA_STATUS_FAILURE,
    @Text(text = "Last data collection time")
    Last_Data_Collection_Time,
    @Text(text = "Last backup time")
    Last_Backup_Time,
    @Text(text = "Cannot remove column")
    Error_DependentColumns_Title,
    @Text(text = "Required column cannot be removed.")
    Error_DependentColumns_Message,
    @Text(text = "Statistics")
    Table_Title,
    /**
     * Plural forms exist in two styles: weeks_2 with "(s)" and weeks_1 without, and likewise days
     * here against Day3s4 with a capital D. The caller's choice of constant fixes which form is
     * shown.
     */
    @Text(text = "Hourly")
    Hourly,
    @Text(text = "week(s)")
    weeks_2,
    @Text(text = "month(s)")
    months_2,
    @Text(text = "year(s)")
    years_2,
    @Text(text = "weeks")
    weeks_1,
    @Text(text = "The number of days generated should be at least twice bigger than the number of days used in prediction.")
    Invalid_Trending,
    @Text(text = "Duplicate Files")
    Duplicate_Files,
    @Text(text = "Duplicate files are identified by name, size and modified time.")
    Duplicate_files_are_identified_by_nsm,
    @Text(text = "Prediction Selection")
    Prediction_Selection_Label,
    /**
     * From here to Subclient, most constants lack an annotation, and DriveDetails in the middle is
     * the only one with a text. Adding an annotation to any of them gives it a declared default
     * without changing its name or position.
     */
    ChartOptions,
    ActionResults,
    @Text(text = "Successfully submitted job")
    Successfully_submitted_job,
    Total,
    Average,
    Maximum,
    Minimum,
    TotalCount,
    @Text(text = "Drive Path/Vendor/Model")
    DriveDetails,
    TotalSpace,
    Volume,
    FreeSpace,
    DiskDrives,
    Computers,
    AgentTypes,
    Subclient,
    @Text(text = "Client/Agent")
    Client_Agent,
    @Text(text = "Storage Summary")
    Storage_Summary,
    @Text(text = "Virtual Disk Format")
    VirtualDiskFormat,
    @Text(text = "Convert to Thin Provision")
    Convert_To_Thin_Provision,
    /**
     * The \n is followed by a space, so the second line of this message starts indented by one
     * space wherever the text is rendered as is.
     */
    @Text(text = "Unable to perform prediction on one or more entities due to insufficient data.\n Please verify that Data Collection is performed at the selected time range.")
    Insufficient_Trending_Data,
    Primary_Storage_Reports,
    @Text(text = "Job Summary")
    Job_Summary,
    @Text(text = "Use Alternate FTP/SFTP Server")
    Alertnate_FTP_Server_Details,
    @Text(text = "FTP/SFTP Upload Settings")
    FtpUploadSettings,
    /**
     * The last constant, marked localise=false, and the one the static block passes to
     * CVResourceBundle.getBundle. The semicolon after it ends the constant list, and Java requires
     * constants before fields and methods, so new texts go above this line.
     */
    @Text(localise = false)
    _END_;
    /**
     * One bundle shared by every constant, set once by the static block. It is package-private and
     * not final, so code in the same package could replace it. A replacement reaches only
     * constants whose text has not yet been cached in i18nText.
     */
    @Text(localise = false)
    static ResourceBundle rb; 
    static {
        // Java creates all enum constants before running later static initializers, so _END_
        // already exists when this runs. An external call to getI18n first triggers class
        // initialization, so rb is set by then. If getBundle throws, initialization fails with
        // ExceptionInInitializerError, and later uses of the enum get NoClassDefFoundError.
        rb = CVResourceBundle.getBundle(_END_);
    }
    
    /**
     * Per-constant cache of the resolved text, starting as null. Each enum constant is a single
     * instance in the JVM, so the value stored here is seen by every caller. Nothing in this enum
     * clears it, so a later change in the bundle's answer is never picked up once a value is
     * stored.
     */
    @Text(localise = false)
    String i18nText = null;
    	
    /**
     * Resolves the text lazily. The first call passes the shared rb and this constant to
     * EnumUtil.getI18n and stores the result; later calls return the stored String. There is no
     * locking, so threads racing on the first call may each run the lookup and store their own
     * result. Reference writes are atomic, so a reader sees either null or a whole String.
     */
    public String getI18n () {
    	// Only a non-null result sticks. If EnumUtil.getI18n returns null, the field stays null,
    	// and every later call repeats the lookup and returns null again.
    	if (i18nText == null)
    		i18nText = EnumUtil.getI18n(rb,this);
    	return i18nText;
    }
}
