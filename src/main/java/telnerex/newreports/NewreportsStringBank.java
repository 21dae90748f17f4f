/*
 * Declares the report screens' user-visible strings as constants of one enum and turns a constant
 * into display text on demand. Each constant carries its English text in a @Text annotation
 * directly above it, and callers get the text by asking the constant for getI18n(). On the first
 * call for a constant, getI18n passes the shared bundle rb and the constant itself to
 * EnumUtil.getI18n and caches the result in that constant's own str field, so later calls skip the
 * lookup. The bundle is fetched once, while the enum class initialises, by handing the _END_
 * constant to CVResourceBundle.getBundle. Texts range from plain labels and prompts to patterns
 * with {0}-style placeholders and one %s pattern, so each caller must format arguments in the
 * style its text uses.
 */
package telnerex.newreports;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum NewreportsStringBank implements I18nAware {

	/**
	 * Next7 and Next7__ are separate constants whose texts differ only in the two trailing tab
	 * characters of the second. The tabs are part of the stored text, so a value written straight
	 * after the label lands on the next tab stop. Pick the variant the surrounding layout already
	 * uses, because swapping one for the other shifts the following column.
	 */
	@Text(text = "Next:")
	Next7,
	@Text(text = "Last:")
	Last7,
	@Text(text = "Next:\t\t")
	Next7__,
	@Text(text = "Last:\t\t")
	Last7__,
	@Text(text = "Data Aging Job Summary Report")
	Data_Aging_Job_Summary_Report,
	@Text(text = "Auxiliary Copy Job Summary Report")
	Auxiliary_Copy_Job_Summary_Report,
	/**
	 * These texts end in a comma that is stored in the text itself. They are list items written
	 * one after another, for example Running5 then Delayed5. The comma-free forms are separate
	 * constants further down, such as Delayed and Completed_with_errors near the "Job Status"
	 * prompts. Any translation must keep the trailing comma, or the items run together when
	 * printed in sequence.
	 */
	@Text(text = "Completed with errors,")
	Completed_with_errors5,
	@Text(text = "Running,")
	Running5,
	@Text(text = "Delayed,")
	Delayed5,
	/**
	 * No_Protection5 reads "No Protection,", while the constant named No_Protection further down
	 * reads "No Schedule". The two names look like a comma and no-comma pair, but their words
	 * differ. Check both texts before using either as the other's counterpart.
	 */
	@Text(text = "No Protection,")
	No_Protection5,
	@Text(text = "Associated Media")
	Associated_Media,
	@Text(text = "Failure Reason")
	Failure_Reason,
	@Text(text = "Failed Objects")
	Failed_Objects,
	@Text(text = "Initiating User")
	Initiating_User,
	/**
	 * The constant name ReferenceCopyMap does not contain the words it displays, "Include
	 * Reference Copy Job Details". Callers refer to the constant, and the screen shows the
	 * annotation text.
	 */
	@Text(text = "Include Reference Copy Job Details")
	ReferenceCopyMap,
	@Text(text = "Subclient Content")
	Subclient_Content,
	@Text(text = "Protected Databases")
	Protected_Databases,
	@Text(text = "Failed/Skipped Mailboxes")
	Failed_Skipped_Mailboxes,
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
	/**
	 * Include7_ ends with a single tab, whereas Next7__ and Last7__ end with two. The number of
	 * tabs sets how far the following value is pushed, so labels printed in one column must use
	 * variants with matching tab counts to stay aligned.
	 */
	@Text(text = "Include:\t")
	Include7_,
	@Text(text = "Throughput Unit")
	Throughput_Unit,
	@Text(text = "Size Unit")
	Size_Unit,
	/**
	 * Question-style texts such as this one are wizard page prompts, kept apart from the short
	 * label for the same option. Changing a prompt does not change the label or the matching error
	 * message.
	 */
	@Text(text = "How do you like to view the report?")
	How_do_you_like_to_view_the_report9,
	@Text(text = "What is the job type?")
	What_is_the_job_type9,
	@Text(text = "Playback Level:")
	Playback_Level7,
	@Text(text = "What is the playback level?")
	What_is_the_playback_level9,
	/**
	 * The range "1 to 4" appears here only as words. No check in this enum enforces it, so if the
	 * accepted playback levels change elsewhere, this text has to be edited by hand to keep
	 * matching them.
	 */
	@Text(text = "Playback level is not within the range 1 to 4. Please select a valid range.")
	reports_AuditRecordLevelWP_key3,
	/**
	 * Audit_Trail_Report and GUI_Audit_Trail_Report further down both read "Audit Trail Report".
	 * They are separate constants, so editing one leaves the other as it is.
	 */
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
	/**
	 * The "Backup Types:" family has three members: Backup_Types7 with a bare colon,
	 * Backup_Types7_ with colon and tab, and Backup_Types_7 reading "Backup Types :" with a space
	 * before the colon. Each is its own constant. Pick the one whose spacing matches the
	 * neighbouring labels.
	 */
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
	/**
	 * The constant name DLR is used as it stands; its display text is "Disk Library
	 * Reconciliation".
	 */
	@Text(text = "Disk Library Reconciliation")
	DLR,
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
	@Text(text = "On selection of Clients check...")
	On_selection_of_Clients_check666,
	@Text(text = "On selection of MediaAgents check...")
	On_selection_of_MediaAgents_check666,
	@Text(text = "Show failed components only")
	Show_failed_components_only,
	@Text(text = "network")
	network,
	/**
	 * A slash in the display text goes with "26" in the constant name here and in other
	 * slash-bearing labels. The text itself is the authority for what is shown.
	 */
	@Text(text = "Resource/Capacity")
	Resource26Capacity,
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
	 * The brackets are part of the text. This label is shown as a pseudo-entry, and
	 * iDataAgents7_11All_Agent_Types13_ further down embeds the same bracketed words inside a
	 * longer tab- and newline-formatted line.
	 */
	@Text(text = "[All Agent Types]")
	_11All_Agent_Types13,
	/**
	 * The name says content indexing, but the text says "Search Engine Information". Both
	 * Content_Indexing_Engine_Information and the next entry name their option by the constant,
	 * not by the label.
	 */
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
	@Text(text = "Drives")
	Drives,
	@Text(text = "Subclient Information")
	Subclient_Information,
	@Text(text = "Subclient List")
	Subclient_List,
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
	/**
	 * The constant name mentions service packs, but the text reads "Update Feature Release
	 * Information:" followed by a tab. Include_Service_Pack_Information further down likewise
	 * reads "Include Feature Release Information". Search by the text, not the name, when tracing
	 * these labels.
	 */
	@Text(text = "Update Feature Release Information:\t")
	Update_Service_Pack_Information7_,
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
	@Text(text = "Select at least one or more libraries.")
	reports_ReportLibraries,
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
	/**
	 * Two trailing tabs, like Next7__ and Last7__. This label lines up with the other double-tab
	 * labels in the same summary block.
	 */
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
	 * The \n is a real line break inside one string, so the prompt spans two lines wherever it is
	 * drawn. The same sentence also exists split into two single-line constants,
	 * Information_on_which_media_should_be and included_in_the_report9, for layouts that place
	 * each half separately.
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
	@Text(text = "Include Details")
	Include_Details,
	@Text(text = "Exportable Media Report")
	Exportable_Media_Report,
	@Text(text = "Export Type:")
	Export_Type7,
	/**
	 * The {0, number, integer} argument is in java.text.MessageFormat syntax. Formatting with 30
	 * yields "Data in Media Older than 30 days". The integer style rounds half-even and groups
	 * digits by locale, so in English 2.5 gives "2", 3.5 gives "4" and 1500 gives "1,500". The
	 * next constant is identical except for "hours".
	 */
	@Text(text = "Data in Media Older than {0, number, integer} days")
	reports_MediaExportReportTaskItem_key45,
	@Text(text = "Data in Media Older than {0, number, integer} hours")
	reports_MediaExportReportTaskItem_key46,
	/**
	 * The same integer placeholder applies, so 50 formats to "Limit Number of Media to 50". The
	 * text Limit_Number_of_Media_to has the words without any placeholder, for layouts that place
	 * the number in a separate field.
	 */
	@Text(text = "Limit Number of Media to {0, number, integer}")
	Limit_Number_of_Media_to_1005_number5_integer12,
	/**
	 * The text ends in a comma and a newline, so consecutive option lines printed from these
	 * constants, for example Preserve_Active_Media5_ then Exclude_Media_Not_Copied5_, each land on
	 * their own line. The bare forms Preserve_Active_Media and Exclude_Media_Not_Copied are
	 * separate constants without the punctuation.
	 */
	@Text(text = "Preserve Active Media,\n")
	Preserve_Active_Media5_,
	/**
	 * "cycles," plus a newline holds no number of its own. Whatever count precedes it has to be
	 * written before this text by the code that assembles the line.
	 */
	@Text(text = "cycles,\n")
	cycles5_,
	@Text(text = "Preserve Media For")
	Preserve_Media_For,
	@Text(text = "Exclude Media Not Copied,\n")
	Exclude_Media_Not_Copied5_,
	@Text(text = "Last Read and Write time")
	Last_Read_and_Write_time,
	@Text(text = "Last Write time only")
	Last_Write_time_only,
	@Text(text = "Report Type")
	Report_Type,
	/**
	 * These two differ from the pair above only in a lowercase "older". They take the same integer
	 * argument and are separate keys, so changing one wording leaves the other untouched.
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
	/**
	 * Here {0} has no format type. Under MessageFormat a numeric argument is formatted with the
	 * locale's general number format, so 3 becomes "Preserve media for 3 cycles" and 1000 becomes
	 * "1,000" in English. A String argument is inserted as it is.
	 */
	@Text(text = "Preserve media for {0} cycles")
	Preserve_media_for_10012_cycles,
	/**
	 * The leading \n is part of the text, so this heading always starts on a fresh line after
	 * whatever was printed before it. The space before the colon in the following constant is also
	 * stored text.
	 */
	@Text(text = "\nStorage Policy Copies:")
	_Storage_Policy_Copies7,
	@Text(text = "\nStorage Policies :")
	_Storage_Policies_7,
	/**
	 * This text has no placeholder. If one is ever added and the text is run through
	 * MessageFormat, the apostrophe must be doubled, because a lone single quote is dropped and
	 * quotes everything after it as literal text.
	 */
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
	@Text(text = "By Time")
	By_Time,
	@Text(text = "Include :")
	Include_7,
	@Text(text = "Show :")
	Show_7,
	@Text(text = "You must select at least one library or location or Media Repository")
	reports_MediaInformationReportController_key3,
	@Text(text = "You must select at least one Storage Policy or Storage Policy Copy")
	reports_MediaInformationReportController_SPC_error,
	@Text(text = "Media Status :")
	Media_Status_7,
	@Text(text = "Please select at least one media status.")
	Please_select_at_least_one_media_status6,
	@Text(text = "Group by:")
	Group_by7,
	@Text(text = "Order by:")
	Order_by7,
	@Text(text = "Show Empty Slots:")
	Show_Empty_Slots7,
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
	@Text(text = "QR Creation")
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
	/**
	 * Data_Management displays "Backup" and Data_Recovery_Jobs displays "Restore". These names and
	 * texts do not match, so look up a job-type label by its text before reusing the constant.
	 */
	@Text(text = "Backup")
	Data_Management,
	@Text(text = "Restore")
	Data_Recovery_Jobs,
	@Text(text = "Archive/Compliance Archive")
	Archive26Compliance_Archive,
	@Text(text = "QR Volume Creation")
	QR_Volume_Creation,
	@Text(text = "EDC Discovery")
	EDC_Discovery,
	@Text(text = "Workflow Management")
	Workflow_Management,
	@Text(text = "Data Analytics")
	Data_Analytics,
	@Text(text = "Continuous Data Replicator")
	ContinuousDataReplicator,
	@Text(text = "Search Restore")
	Search_Restore,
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
	/**
	 * This prompt is stored twice over: as two halves, Which_report_options_would_you_like and
	 * to_appear_on_the_report9, and in other places as one string with an embedded \n. The split
	 * halves suit two separate label lines, and the joined form suits a single multi-line label.
	 * Changing a wording means editing every form that exists for it.
	 */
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
	 * The joined form keeps its line break at "job\ndid". The separate half did_not_complete9
	 * starts at "did", so the split and joined versions break the sentence at the same point.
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
	@Text(text = "Would you like to select the reference copy client map option?")
	Would_you_like_to_select_reference_copy_client_map_option,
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
	 * This warning is assembled from four constants in sequence: this intro, the numbered points
	 * _16_The_report_may_get_to_be_very_large6 and reports_ReportCheckBoxWP_key52, then the
	 * closing question. The numbering "1." and "2." is typed into the texts, so reordering or
	 * removing a point means renumbering by hand.
	 */
	@Text(text = "You are selecting to include the listing of object names. This may cause the following:")
	reports_ReportCheckBoxWP_key50,
	@Text(text = "1. The report may get to be very large.")
	_16_The_report_may_get_to_be_very_large6,
	@Text(text = "2. The report may take a long time to generate. Index restores may be triggered if the index is not available in the cache which may require recalling offsite media.")
	reports_ReportCheckBoxWP_key52,
	@Text(text = "Are you sure you want to do this?")
	Are_you_sure_you_want_to_do_this9,
	/**
	 * The brackets are part of the text, as with _11All_Agent_Types13. The entry is a
	 * pseudo-choice shown alongside real computer names.
	 */
	@Text(text = "[All Computers]")
	_11All_Computers13,
	@Text(text = "Which client computers would you\nlike to select?")
	Which_client_computers_would_you_like_to_select9,
	@Text(text = "Include All Client Computers and All Client Groups")
	reports_ReportComputerChooserWP_key9,
	/**
	 * Select_Computers now reads "Select Clients / Client Groups" while Select_Only_Computers
	 * reads "Select Clients". The constant names do not show that the first one includes groups.
	 */
	@Text(text = "Select Clients / Client Groups")
	Select_Computers,
	@Text(text = "Select Clients")
	Select_Only_Computers,
	@Text(text = "Select from existing Clients")
	Select_from_existing_clients,
	@Text(text = "Include all Clients")
	Include_All_Clients,
	@Text(text = "Agent")
	Agent,
	@Text(text = "Group By :")
	Group_By_7,
	@Text(text = "By what component should the information")
	By_what_component_should_the_information,
	@Text(text = "in the report be grouped?")
	in_the_report_be_grouped9,
	/**
	 * The combined text with the \n break sits beside the two halves,
	 * By_what_component_should_the_information and in_the_report_be_grouped9, and says the same
	 * thing. The same joined-plus-split arrangement repeats for the Job ID, job status, library,
	 * media agent and storage policy prompts below.
	 */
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
	/**
	 * These are the comma-free status labels. Delayed and Completed_with_errors pair with Delayed5
	 * and Completed_with_errors5 near the top of the file. No_Protection, however, reads "No
	 * Schedule" rather than the "No Protection," of No_Protection5.
	 */
	@Text(text = "Delayed")
	Delayed,
	@Text(text = "Completed with errors")
	Completed_with_errors,
	@Text(text = "No Schedule")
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
	/**
	 * Not every joined text has matching halves. Which_storage_policies_should_appear_in and
	 * the_report9 read "...should appear in the report?", while this joined form says "...should
	 * be included in this report?". Keep that in mind before treating them as interchangeable.
	 */
	@Text(text = "Which storage policies should be included\nin this report?")
	reports_ReportListContentsWP_key32,
	/**
	 * Here {0} names the thing to select, for example "library". Under MessageFormat,
	 * Please_select_the_10012 with "library" gives "Please select the library", and the next
	 * constant with "libraries" gives "Please select at least one or more libraries". The
	 * argument's wording, including plural form, comes entirely from the caller.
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
	@Text(text = "Select Storage Policy Copies")
	Select_Storage_Policy_Copies,
	@Text(text = "Select Libraries")
	Select_Libraries,
	@Text(text = "Select Storage Policy Copies:")
	Select_Storage_Policy_Copies7,
	@Text(text = "Which storage policies and copies should")
	Which_storage_policies_and_copies_should,
	@Text(text = "appear in the report?")
	appear_in_the_report9,
	@Text(text = "Which storage policies and copies should\nappear in the report?")
	reports_ReportMediaInCopyWP_key6,
	/**
	 * In without a trailing comma and In5 with one are separate constants. The same comma and
	 * no-comma split applies to the media status words Spare, Unidentified, Cleaning, Undiscovered
	 * and Foreign.
	 */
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
	/**
	 * The spaces inside the parentheses are part of the text.
	 */
	@Text(text = "Short ( Pager )")
	Short_3_Pager_4,
	@Text(text = "Use Local Drive On")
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
	@Text(text = "Output Format : PDF")
	Output_Format_7_PDF,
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
	@Text(text = "You need to select stylesheet location.")
	You_need_to_select_stylesheet_location6,
	@Text(text = "Browsing for Report Copy Location")
	Browsing_for_Report_Copy_Location,
	/**
	 * The escaped quote makes the text end in a literal double-quote character. It is stored text
	 * and is shown wherever this label is drawn.
	 */
	@Text(text = "Report Output\"")
	Report_Output1,
	@Text(text = "Browse for Style Sheet Location")
	Browse_for_Style_Sheet_Location,
	@Text(text = "Browsing for Send Log Files Location")
	Browsing_for_SendLogFiles_Location,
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
	@Text(text = "Scratch Pools:")
	Scratch_Pools7,
	@Text(text = "Option tab")
	Option_tab,
	@Text(text = "Selection tab")
	Selection_tab,
	@Text(text = "Quick Recovery Agent Policy")
	Quick_Recovery_Agent_Policy,
	/**
	 * Another MessageFormat integer placeholder. With 5 it reads "Containing Fewer than 5 media",
	 * and a fractional value is rounded half-even before being inserted.
	 */
	@Text(text = "Containing Fewer than {0, number, integer} media")
	Containing_Fewer_than_1005_number5_integer12_media,
	@Text(text = "Below the Low Watermark")
	Below_the_Low_Watermark,
	@Text(text = "Report Format Type:\t")
	Report_Format_Type7_,
	@Text(text = "UserName:\t")
	UserName7_,
	@Text(text = "Report Copy Location:\t")
	Report_Copy_Location7_,
	@Text(text = "Users:\t\t")
	Users7__,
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
	@Text(text = "Stub Recall Job Summary Report")
	Stub_Recall_Job_Summary_Report,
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
	/**
	 * GUI_Audit_Trail_Report repeats the text of Audit_Trail_Report, and GUI_Audit_Trail further
	 * down reads just "Audit Trail". Gui_Audit_Report_Web near the end adds "(Web)". Each is a
	 * separate key.
	 */
	@Text(text = "Audit Trail Report")
	GUI_Audit_Trail_Report,
	@Text(text = "User and User Group Permissions")
	User_Group_Permission_Report,
	@Text(text = "Please select at least one or more Available Users")
	Please_select_at_least_one_or_more_Availble_Users,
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
	@Text(text = "Client Computers:")
	Client_Computers7,
	@Text(text = "Report Type:\t")
	Report_Type7_,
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
	@Text(text = "All Selected Spare Groups")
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
	@Text(text = "Which storage policies and copies should\nappear in the report?")
	reports_ReportStoragePolicyCopyChooserWP_key7,
	/**
	 * Under MessageFormat, formatting with "Job Summary Report" yields "Request for Job Summary
	 * Report has been submitted.". The report name is inserted as given.
	 */
	@Text(text = "Request for {0} has been submitted.")
	Request_for_10012_has_been_submitted6,
	@Text(text = "Tracking")
	Tracking,
	/**
	 * Media_Information displays "Storage Information", and Storage_Information_Report_Web near
	 * the end adds "(Web)" to the same words.
	 */
	@Text(text = "Storage Information")
	Media_Information,
	@Text(text = "Audit Trail")
	GUI_Audit_Trail,
	@Text(text = "Data on Media and Aging Forecast")
	Data_on_Media_and_Aging_Forecast,
	@Text(text = "Data Retention and Compliance")
	Data_Retention_and_Compliance,
	@Text(text = "Users:")
	Users7,
	/**
	 * This one string combines a label, a tab, the bracketed all-types marker and a trailing
	 * newline. It already forms a complete line of a summary and is not meant to be followed by a
	 * value on the same line.
	 */
	@Text(text = "iDataAgents:\t[All Agent Types]\n")
	iDataAgents7_11All_Agent_Types13_,
	@Text(text = "Agent Types:\t")
	Agent_Types7_,
	@Text(text = "Clients:\t")
	Clients7_,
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
	/**
	 * The start-before-end rule appears here only as a message. The comparison that triggers it is
	 * not in this enum, and neither is the future-time check behind
	 * reports_ReportTimeChooserWP_frompresent.
	 */
	@Text(text = "The End Time should be greater than the Start Time.")
	reports_ReportTimeChooserWP_key45,
	@Text(text = "The time specified should be in the future.")
	reports_ReportTimeChooserWP_frompresent,
	@Text(text = "Through")
	Through,
	@Text(text = "Media For Recovery")
	Media_For_Recovery,
	@Text(text = "Reports")
	Reports,
	@Text(text = "Horizontal")
	Horizontal,
	@Text(text = "Storage")
	Storage,
	@Text(text = "Vault Tracker")
	VaultTracker,
	@Text(text = "Embedded")
	Embedded,
	@Text(text = "Include As:")
	Include_As7,
	@Text(text = "Which users should receive this report?")
	Which_users_should_receive_this_report9,
	@Text(text = "What is the name of the report?\nWhich users should receive this report?")
	reports_ReportUsersWP_key10,
	/**
	 * The escaped quotes put literal double quotes around Name in the displayed text.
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
	@Text(text = "Scratch Pools:\t")
	Scratch_Pools7_,
	/**
	 * Reconciliation_3Pending_Actions4 reads "Reconciliation (Pending Actions)" and
	 * Reconciliation3_Pending_Actions4 reads "Reconciliation( Pending Actions)". They differ in
	 * where the space sits and are distinct keys, so reuse whichever one a screen already shows.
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
	@Text(text = "Copy Retention Information")
	Copy_Retention_Information,
	@Text(text = "Aborted,")
	Aborted5,
	@Text(text = "Client/Agent")
	Client26Agent,
	@Text(text = "Scratch Pools")
	Scratch_Pools,
	@Text(text = "View Advanced Options")
	View_Advanced_Options,
	@Text(text = "Please select View Advanced Options.")
	Please_select_View_Advanced_Options6,
	@Text(text = "ERM Connector")
	ERM_Connector,
	@Text(text = "Content Director:")
	ComplianceDirector1,
	@Text(text = "Jobs In Storage Policy Summary")
	JobsInStoragePolicySummary,
	@Text(text = "Include disabled entities")
	IncludeDisabledClients,
	/**
	 * StoragePolicyWizardHeader has the same text as reports_ReportMediaInCopyWP_key6 and
	 * reports_ReportStoragePolicyCopyChooserWP_key7. StoragePolicyWizardError1 matches
	 * reports_ReportMediaInCopyWP_key5. Because each is its own key, editing one of these texts
	 * leaves the others unchanged.
	 */
	@Text(text = "Which storage policies and copies should\nappear in the report?")
	StoragePolicyWizardHeader,
	@Text(text = "Please select at least one or more Storage Policies or Storage Policy Copies.")
	StoragePolicyWizardError1,
	StoragePolicyCopies,
	@Text(text = "Need to select User(s) or E-Mail Recipient(s).")
	User_EmailError,
	@Text(text = "Latest data")
	LatestData,
	@Text(text = "Return to any Library")
	ReturnToAnyLibrary,
	@Text(text = "Primary Storage Report Jobs")
	SRM_Report_Jobs,
	@Text(text = "Erase Backup/Archived Data")
	EraseBackup_ArchivedData,
	@Text(text = "Backup Copy")
	OfflineSnapCopy,
	@Text(text = "Disk Library Maintenance")
	MagneticLibraryMaintenance,
	@Text(text = "Information Management")
	InformationManagement,
	@Text(text = "SILO Archiver")
	SILOArchiver,
	@Text(text = "SILO Retrieve")
	SILORetrieve,
	@Text(text = "Job(s) with Description")
	Job3s4_with_Description,
	@Text(text = "Include Backup Copy/NAS Snapshot Catalog jobs")
	Include_Backup_Copy_Jobs,
	@Text(text = "Include Backup Copy/Catalog Snapshot Jobs")
	Include_BackupCopy_SnapCopy_Jobs,
	@Text(text = "Include Backup Copy/Catalog Snapshot Jobs only")
	Include_BackupCopy_Jobs_Only,
	@Text(text = "Include Clients with Disabled Activity")
	includeDisabledActivityClients,
	@Text(text = "Include Deconfigured Clients")
	includeDeconfiguredClients,
	@Text(text = "Include Laptop Client Owners")
	includeLaptopClientOwners,
	@Text(text = "Snap and Backup Copy options")
	snapAndBackupCopyOptions,
	/**
	 * Client_Agent_Filter repeats the "Client/Agent" text of Client26Agent as a separate key, just
	 * as Subclient_Filter stands apart from other subclient labels.
	 */
	@Text(text = "Client/Agent")
	Client_Agent_Filter,
	@Text(text = "Subclient")
	Subclient_Filter,
	/**
	 * The text is wrapped in html tags with a br break. The markup is part of the stored string,
	 * so a translation has to keep the tags for the line break to survive.
	 */
	@Text(text = "<html>Selected Destination client to save given report is uninstalled.<br>Report will be saved to reports folder of CommServe installed directory</html>")
	ReportSavedToDestClientWarningMessage,
	@Text(text = "FTP/SFTP Upload")
	FtpUpload,
	@Text(text = "Show media to be refreshed in")
	Show_media_to_be_refreshed_in,
	@Text(text = "De-configured Clients Only")
	DeconfiguredClientsOnly,
	@Text(text = "Report Saved Successfully")
	Report_Saved_Successfully,
	@Text(text = "Save As...")
	Save_As666,
	@Text(text = "File Level Details")
	File_Level_Details,
	@Text(text = "Clients Not reported on")
	Client_No_DC_Run,
	@Text(text = "Client")
	Client,
	@Text(text = "Retained By :")
	RetainedByColon,
	@Text(text = "Telnerex Reports")
	SimpanaReports,
	@Text(text = "Licensing:")
	Licensing_Colon,
	@Text(text = "At least one item should be selected in each axis")
	Chart_Error_Msg,
	@Text(text = "Template added")
	TemplateAdded,
	@Text(text = "Template deleted")
	TemplateDeleted,
	@Text(text = "Enter Template Name:")
	EnterTemplateName_Colon,
	@Text(text = "Error to add a Template")
	ErrorToAddTemplate,
	@Text(text = "Error to update a Template")
	ErrorToUpdateTemplate,
	@Text(text = "Please select at least one client or client group")
	Please_select_at_least_one_client_or_clientgroup,
	@Text(text = "Please select at least one storage policy")
	Please_select_at_least_one_storage_policy,
	@Text(text = "Please select at least one storage policy copy")
	Please_select_at_least_one_storage_policy_copy,
	@Text(text = "Please select at least one subclient")
	Please_select_at_least_one_subclient,
	Screen_loading_please_wait,
	@Text(text = "(NEW)")
	NEW,
	/**
	 * Three positional placeholders. Under MessageFormat, the arguments "Daily", "Backup Report"
	 * and "Client1" give "Daily Backup Report for Client1". A translation may reorder {0}, {1} and
	 * {2}, since each is matched by index, not by position in the text.
	 */
	@Text(text = "{0} {1} for {2}")
	text_1,
	@Text(text = "Outlook/Lotus Notes Add-in Clients")
	outlookAddinClient,
	@Text(text = "Install/Upgrade/Remove/Repair Software")
	InstallSoftware,
	@Text(text = "Install/Remove Updates")
	Install_Remove_Updates,
	@Text(text = "Choose Report Template :")
	ChooseReportTemplate,
	/**
	 * Under MessageFormat, formatting with 25 gives "Show only 25 reports". The text takes
	 * whatever value the caller passes, not a value fixed by the constant's name.
	 */
	@Text(text = "Show only {0} reports")
	Show_Only_100_reports,
	@Text(text = "Show all reports")
	Show_all_reports,
	@Text(text = "Show Resource Pool Information")
	Show_Resource_Pool_Information,
	ExtendedRetentionOnly,
	ExcludeEvaluationLicenseDetails,
	IncreaseInDataSizeBy,
	DecreaseInDataSizeBy,
	BasicRetention,
	ExtendedRetention,
	@Text(text = "Manual Retention")
	ManualRetention,
	@Text(text = "Content Director Policy")
	ComplianceDirectorPolicy,
	DataSize,
	JobsRetainedBy,
	MediaWithPreventExportOnly,
	IncludeStandaloneLibraries,
	PleaseSelectAtleastOneWebServer,
	includeDataSavedByDedup,
	UploadSettings,
	PDF,
	BasicRetentionOnly,
	MediaRefreshing,
	ExcludeStandaloneLibraries,
	RetainedByExtendedRetentionOnly,
	Include_Media_Deleted_Jobs,
	ReviewSet,
	IncludeAllReviewSets,
	AllReviewSets,
	PleaseSelectReviewSets,
	Discovery,
	ReviewSetPosting,
	ReviewSetActivity,
	LegalHoldSummary,
	SearchActivity,
	ChainOfCustody,
	ReviewSetSummary,
	AllowDynamicContent,
	IncludeJobOptions,
	ClientProperties,
	commcellImport,
	commcellExport,
	IncludeSnapBackupJobsOnly,
	@Text(text = "View Performance Jobs Only")
	ViewPerformanceJobsOnly,
	/**
	 * EraseObjects displays "Erased Stubs" and SRMDataCollection displays "Data Collection". As
	 * elsewhere, the constant name does not give the wording.
	 */
	@Text(text = "Erased Stubs")
	EraseObjects,
	@Text(text = "Data Collection")
	SRMDataCollection,
	ChartOptions,
	ASC,
	DESC,
	SaveTemplate,
	PleaseEnterTemplateName,
	Template,
	InvisibleNode,
	ByClients,
	ByClientGroups,
	InvisibleRootNod,
	@Text(text = "Received no response from the Server")
	Recieved_no_response_from_the_server,
	You_need_to_generate_the_report_first_before_save_or_print,
	InvisibleRootNode,
	Drill_down,
	No_data_found,
	Report_not_yet_implemented,
	Prototype,
	Total_Number_Of_Rows,
	includeBackupFilesOnly,
	Advisories,
	ReconstructDedupeDatabase,
	includeClientDescription,
	/**
	 * disableSubclientAssociation displays "Show Hidden Storage Policies". The constant's name and
	 * its label describe different things, so confirm which option a caller wires it to before
	 * changing either.
	 */
	@Text(text = "Show Hidden Storage Policies")
	disableSubclientAssociation,
	@Text(text = "Please select at least one or more Libraries or Spare Groups.")
	ReportLibrarySpareGroupPanel_ValidateMsg,
	IndexCacheContent,
	RegistryKeys,
	@Text(text = "Pre/Post Processes")
	PrepostProcesses,
	@Text(text = "Data Loss Protection")
	DLP,
	IncludeCapacityUsage,
	@Text(text = "Usage Tracking")
	Usage_Tracking, 
	@Text(text = "Include Imported Jobs (EDC and other cells) ")
	IncludeImportedJobs,
	@Text(text = "Distribution By Data Written")
	DistributionByBackedupData,
	@Text(text = "Distribution By Estimated Media Size")
	DistributionByEstMediaSize,
	@Text(text = "Include Jobs With Failed Items Only:")
	JobsWithFailedItemsOnly,
	@Text(text = "Jobs With Failed Items More than:")
	JobsWithFiledItemsMoreThan,
	@Text(text = "Include Client Group")
	includeClientGroup,
	English,
	SelectSpareGroups,
	completedWithWarnings,
	StubbedFiles,
	ReportScheduledSuccessfully,
	ClientName, 
	@Text(text = "Data Written")
	BackedupData, 
	AgentType,
	InstanceName,
	BackupSetName,
	SubclientName,
	LastBackupTime,
	SizeOnDisk,
	Others,
	@Text(text = "Invalid response")
	Invalidresponse,
	@Text(text = "Space Information")
	Space_Information,
	/**
	 * The text ends with an unclosed parenthesis followed by nothing. The closing part, for
	 * example a unit and the closing bracket, is not in this text. Avg_Data_Freed below has the
	 * same shape.
	 */
	@Text(text = "Average Data Consumed (")
	Avg_Data_Consumed,
	@Text(text = "Average Data Freed (")
	Avg_Data_Freed,
	Back,
	Forward,
	@Text(text = "Backup Copy Work Flow")
	BackupCopyWorkflow,
	MountPath,
	@Text(text = "Filter on Subclient description")
	FilterOnSubclientDescription,
	JobId, 
	Status,
	AgedDays,
	DedupRatio,
	DedupSavings,
	ApplicationDataSize,
	Capacity, 
	UsedSpace,
	FreeSpace,
	DistributionDataByJobs,
	MediaType, 
	Count, 
	MediaName,
	MountpathUsageSize,
	Date, 
	Time,
	@Text(text = "Use Alternate Date/Time Format:")
	OverrideDateTime,
	@Text(text = "Analysis")
	Analysis,
	@Text(text = "MediaAgent")
	MEDIA_AGENTS,
	@Text(text = "Client Selection")
	ClientSelection,
	@Text(text = "Output Fields")
	OutputFields,
	/**
	 * Output_Limit reads "Row Limit" and Rows_Displayed reads "File/Folder Rows to Display".
	 * DisplayNoRows further down supplies "None" as the choice for showing no rows.
	 */
	@Text(text = "Row Limit")
	Output_Limit,
	@Text(text = "File/Folder Rows to Display")
	Rows_Displayed,
	@Text(text = "Full Path")
	CompleteNameAndPath,
	@Text(text = "At least one subclient, or a jobId must be selected.")
	subClientMustBeSelected,
	@Text(text = "At least one output format field must be selected.")
	AtLeastOneOutputFormatField,
	@Text(text = "File Level Analytics")
	FLA,
	/**
	 * The trailing tab after the comma on this line is outside the string and does not reach the
	 * text. Only the sentence inside the quotes is displayed.
	 */
	@Text(text = "Note:  This report may take long time to run.  It is recommended to schedule the report to run in the background.")
	FLAWarningNote,	
	CountAsOf,
	DistributionByMediaCount,
	TapeMediaUsage,
	DiskUsage,
	UsedMedia,
	@Text(text = "Recycled Media")
	ReleasedMedia,
	SpareMedia,
	/**
	 * If this is formatted with MessageFormat and a java.util.Date, the plain {0} uses the
	 * locale's short date-and-time style. A String argument is inserted exactly as the caller
	 * prepared it.
	 */
	@Text(text = "Library is estimated to run out of spare media on: {0}")
	PredictionDate,
	@Text(text = "Show most frequent errors")
	showMostFrequentErrors,
	@Text(text = "Media Barcode")
	MediaBarcode,
	/**
	 * The trailing space lets a count appended directly after the label read "Number of errors:
	 * 3". Drill_Path further down relies on the same trailing space.
	 */
	@Text(text = "Number of errors: ")
	numberOfErrors,
	Jobs,
	@Text(text = "Chart is not applicable")
	ChartN_A,
	@Text(text = "Number of Clients")
	NoOfClients,
	@Text(text = "Number of Jobs")
	NoOfJobs,
	@Text(text = "Number of Subclients")
	NoOfSubclients,
	DistributionByJobsStatus,
	@Text(text = "No valid data found")
	No_valid_data_found,
	@Text(text = "No jobs ran for this storage policy")
	No_jobs_ran_storage_policy,
	ViewJobs,
	ArchiveSummary,
	StoragePolicy,
	StoragePolicyCopy,
	Library,
	DataInStoragePolicy,
	DataInStoragePolicyCopy,
	@Text(text = "Data In Disk Library")
	DataInMagneticLibrary,
	@Text(text = "Disk Library Summary")
	MagneticLibrarySummary,
	DataInMountpath,
	TapeLibrarySummary,
	MobileDeviceFormat,	
	SendLogFiles,
	AvailableJobs,
	AssociatedSubclients,
	TotalDataWritten,
	DataWrittenSize,
	VirtualMachine,
	@Text(text = "Distribution By Virtual Machines Size")
	DistributionByBackedupVirtualMachines,
	/**
	 * Under MessageFormat, "Library" gives "Library Summary" and Data_In_Storage_Policy_Copy with
	 * "Primary" gives "Data In Storage Policy Copy - Primary". The constant named Summary is
	 * therefore a pattern, not the plain word.
	 */
	@Text(text = "{0} Summary")
	Summary,
	@Text(text = "Data In Storage Policy Copy - {0}")
	Data_In_Storage_Policy_Copy,
	@Text(text = "Data Distribution By Storage Policies")
	DataWrittenDistributionByStoragePolicies,
	@Text(text = "Space Usage History")
	LibraryDataUsage,
	AsOf,
	IncludeProtectedVMs,
	@Text(text = "Include Archived PSTs")
	IncludeArhivedPSTs,
	@Text(text = "Library/Mountpath")
	Library_Mountpath,
	@Text(text = "Ignore Hidden Subclients")
	Exclude_Hidden_Subclients,
	@Text(text = "Storage Policy/Copy Space Recovery Prediction")
	SP_Copy_Data_Freedup_Prediction,
	@Text(text = "Storage Policy/Copy Space Recovery Prediction Jobs")
	SP_Data_Freedup_Prediction_Jobs,
	@Text(text = "Storage Policy Space Recovery Prediction")
	SP_Data_Freedup_Prediction,
	@Text(text = "Storage Policy Copy Space Recovery Prediction")
	SPCopy_Data_Freedup_Prediction,
	@Text(text = "SP/SP Copy")
	SP_SPCopy,
	@Text(text = "Space Recovery")
	DataFreedup,
	StoragePolicySummary,
	SILO_Data_Usage,
	@Text(text = "Total SILO size")
	Total_SILO_size,
	@Text(text = "Estimated Data to  Prune")
	Estimate_Data_To_Prune,
	@Text(text = "Data to be SILO-ed")
	Data_to_be_SILO_ed,
	@Text(text = "Available Agents:")
	AVAILABLE_AGENTS_1,
	@Text(text = "Selected Agents:")
	SELECTED_AGENTS_1,
	@Text(text = "Send to client owners (For End User Format Output type)")
	Individual_Client_Owners,
	@Text(text = "Storage Policy/Copy Usage Size")
	StoragePolicy_Copy_Usage_Size,
	@Text(text = "Size already SILO-ed")
	Size_aleady_SILO_ed,
	StoragePolicyCopySummary,
	Size,
	ActiveAuxiliaryCopyJobs,
	DestinationStoragePolicyCopyName,
	@Text(text = "Auxiliary Copy Job Id")
	AuxCopy_JobID,
	Number_Of_Active_Streams,
	/**
	 * The unit GB/Hr is fixed in this label's text. If the throughput values shown next to it are
	 * ever produced in another unit, this text has to be changed to match.
	 */
	@Text(text = "Total Current Throughput across all active streams (GB/Hr)")
	Total_Current_Throughput_across_all_active_streams,
	@Text(text = "Total Data to be Copied(Currently Being Processed)")
	Total_Data_to_be_Copied_Currently_Being_Processed,
	@Text(text = "Estimated Completion date (based on current throughput)")
	Estimated_Date_Completion_based_current_throughput,
	New_Data_since_the_current_aux_copy_job_started,
	@Text(text = "No data is currently available for selected criteria")
	No_data_is_currently_available,
	@Text(text = "Limit Number of Objects To:")
	LimitNumberofObjects,
	@Text(text = "Total Data to be Copied(Currently Being Processed Including New Data)")
	Total_Data_to_be_Copied_Currently_Being_Processed_Including_New_Data,
	@Text(text = "Total Data to be Copied")
	Total_Data_to_be_Copied,
	@Text(text = "Estimated Completion date with new data added (based on current throughput)")
	Estimated_Date_Completion_based_current_throughput_with_New_Data,
	VM,
	Protected_Mailbox,
	Archived_Mailbox,
	Monitored_Clients,
	Include_Usage_Detail_For,
	Include_Capacity_Details,
	Agent_License_Details,
	Evaluation_License_Count,
	Content_Indexing,
	VM_Socket,
	Users,
	StreamNumber,
	StreamsData,
	EstimatedMediaSizeDistributionByCopies,
	MountpathsSpaceUsage,
	Multiplexing_enabled,
	Media_refresh_enabled,
	@Text(text = "Re-encryption enabled")
	Re_encryption_enabled,
	Retention_for_the_copy,
	Source_Copy,
	BlockLevelDeduplication,
	SoftwareCompressionEnabled,
	DeduplicationDatabasePrimingEnabled, 
	SiloEnabled,
	DashOptions,
	WhenPartitionGoesOffline,
	DoNotDuplicateAgainstObjects,
	DeduplicationDatabaseCreation,
	/**
	 * Under MessageFormat, 3 and a start value give "Every 3 Month(s). Starting from " followed by
	 * that value. Numbers in plain {0} and {1} are grouped by locale, so 1000 becomes "1,000". The
	 * "(s)" covers both singular and plural, since these texts have no choice format.
	 */
	@Text(text = "Every {0} Month(s). Starting from {1}")
	Months_Starting_From,
	/**
	 * Under MessageFormat, 7 and "10 GB" give "Every 7 Day(s) or Every 10 GB " with a trailing
	 * space. {1} is inserted as passed, so any size unit must already be part of that argument.
	 */
	@Text(text = "Every {0} Day(s) or Every {1} ")
	Every_x_days_every_x_bytes,
	@Text(text = "Every {0} Day(s)")
	Every_x_days,
	@Text(text = "Every {0}")
	Every_x,
	/**
	 * Under MessageFormat, 30 and 2 give "30 Day(s) 2 Cycle(s)", and x_days with 30 gives "30
	 * Day(s)". The arguments are counts supplied by the caller.
	 */
	@Text(text = "{0} Day(s) {1} Cycle(s)")
	x_days_x_cycles,
	@Text(text = "{0} Day(s)")
	x_days,
	ReserveSpace,
	ValidData,
	Number_of_Writers_set,
	Associated_MA,
	Maximum,
	Disabled,
	Enabled,
	CombineStreams,
	Pruning_Status,
	@Text(text = "Drill Path: ")
	Drill_Path,
	@Text(text = "Job(s) with Error Code")
	Error_Code,
	@Text(text = "Note: Data is based on valid jobs")
	note_valid_jobs,
	@Text(text = "Total Application Size")
	TotalApplicationSize,
	@Text(text = "Data Written for Valid Jobs")
	DataWritten_for_Valid_Jobs,
	@Text(text = "Estimated Media Size for Valid Jobs")
	EstMediaSize_for_Valid_Jobs,
	Size_on_Disk,
	DataTable,
	@Text(text = "Reference copy detail requires subclient content to be selected.")
	refCopyOnIfContentOn,
	@Text(text = "Free Space for Copy")
	FreeSpaceforCopy,
	@Text(text = "None")
	DisplayNoRows,
	@Text(text = "Virtual Machine Size")
	VirtualMachineSize,
	StoragePoliciesSummary,
	/**
	 * Under MessageFormat, 30 gives "Jobs older than (30) days". JobsOlderThanTooltip2 with 30 and
	 * 90 gives "Jobs older than (30) and less than (90) days". The first argument is the lower
	 * bound and the second the upper.
	 */
	@Text(text = "Jobs older than ({0}) days")
	JobsOlderThanTooltip,
	@Text(text = "Jobs older than ({0}) and less than ({1}) days")
	JobsOlderThanTooltip2,
	/**
	 * The html and br markup is stored in the text, so the three-sentence notice breaks into lines
	 * only where the tags sit. The single quotes around option names are literal here, but would
	 * be swallowed if this text were passed through MessageFormat.
	 */
	@Text(text = "<html>The Date Created, User Name and Group Name fields are only available<br>if the 'Catalog for additional attributes' option is selected on the subclients.<br>The Date Accessed field is only available if the 'Track Access Time' in the FileSystem iDA level properties is selected.</html>")
	FLAFieldRestrictionNotice,	
	@Text(text = "Include folders")
	FLAIncludeFolders,	
	@Text(text = "Include deleted files")
	FLAIncludeDeletedFiles,	
	@Text(text = "File Filter Options")
	FLAFilterTitle,	
	@Text(text = "Folder sizes in the report are irrespective of any filters or deleted files.")
	FLAFieldFilesRestrictionNotice,
	@Text(text = "Distributions")
	Distributions,
	@Text(text = "by Time")
	ByTime,
	@Text(text = "by Type")
	ByType,
	@Text(text = "by Size")
	BySize,
	@Text(text = "by User")
	ByUser,	
	@Text(text = "UNIX file permissions")
	UNIXPermissions,
	DataToBeCopied, 
	ClientsSummary,
	@Text(text = "Report Custom Name:")
	ReportCustomName,
	@Text(text = "Last Job")
	LastJob,
	@Text(text = "Last Backup Cycle")
	CurrentImage,
	@Text(text = "Clients")
	Clients,
	@Text(text = "Each folder should go on its own line.")
	PathExplanation,
	/**
	 * The notice is wrapped in html and p tags as part of its text. It tells the user that
	 * patterns are separated by spaces, so any parsing of that field must use the same separator
	 * for the notice to stay true.
	 */
	@Text(text = "<html><p>Double click file category or extension to populate this field or type in a custom pattern.  Patterns are separated by spaces.</p></html>")
	FileCategoryExplanation,
	@Text(text = "No Subclient is selected")
	No_Subclient_Is_Selected,
	Subclient_Filters,
	@Text(text = "Live Sync")
	Replication,
	@Text(text = "Locale")
	Locale,
	FileCategories,
	Extensions,
	@Text(text = "Error. Unable to retrieve file type information.")
	Retrieve_filecat_error,
	@Text(text = "Error. Unable to update file type information.")
	Update_filecat_error,
	@Text(text = "Error. Unable to reset file type information to defaults.")
	Reset_filecat_error,
	ConfigureFileCategories,
	@Text(text = "Name:")
	Name_colon,
	/**
	 * These are the column headings for a time category's bounds in days. The bounds themselves
	 * are not held in this enum.
	 */
	@Text(text = "Minimum(days)")
	Timecat_config_min,
	@Text(text = "Maximum(days)")
	Timecat_config_max,
	None,
	Unlimited,
	/**
	 * A MessageFormat choice on {1}. With "Clients", values of 0, 1 and 5 give "Clients - No
	 * Data", "Clients - 1 row" and "Clients - 5 rows". A value below 0 falls into the first
	 * branch, and 0.5 also gives "- No Data" because it is at least 0 and below 1. The nested
	 * {1,number,integer} is formatted again inside the chosen branch.
	 */
	@Text(text = "{0} {1,choice,0#- No Data|1#- 1 row|1<- {1,number,integer} rows}")
	Summary_charts_table_title,
	@Text(text = "Apply...")
	Apply_dots,
	/**
	 * Under MessageFormat, 1 and 50 give "Maximum Number of Charted Rows (1 - 50):". The integer
	 * style rounds fractional bounds half-even and groups digits, so 1000 shows as "1,000".
	 */
	@Text(text = "Maximum Number of Charted Rows ({0,number,integer} - {1,number,integer}):")
	Chart_maxrow_label,
	@Text(text = "Prohibited")
	filecat_name_117,
	@Text(text = "Executable")
	filecat_name_119,
	@Text(text = "Multimedia")
	filecat_name_120,
	@Text(text = "Archive")
	filecat_name_121,
	@Text(text = "Documents")
	filecat_name_122,
	@Text(text = "Others")
	filecat_name_123,
	@Text(text = "Exchange Personal Folders")
	filecat_name_124,
	@Text(text = "Junk")
	filecat_name_125,
	/**
	 * This is the only pattern here written for String.format, not MessageFormat. String.format
	 * with "Name" gives: The "Name" field requires a value. Passed through MessageFormat instead,
	 * the %s would be shown unchanged.
	 */
	@Text(text = "The \"%s\" field requires a value.")
	Field_requires_value,
	Name,
	@Text(text = "Multi-file output")
	MultiFileOutput,
	@Text(text = "Show files")
	ShowFiles,
	@Text(text = "Show folders")
	ShowFolders,
	@Text(text = "Show items on disk")
	ShowFilesOnDisk,
	@Text(text = "Show deleted items")
	ShowDeletedFiles,
	/**
	 * Both texts describe the case where both checkboxes of a pair are cleared. The pairs are
	 * ShowFiles with ShowFolders, and ShowFilesOnDisk with ShowDeletedFiles. The rule that no
	 * items qualify then is stated only in words here.
	 */
	@Text(text = "Please choose to see either files or folders. When both are unselected, no items will qualify for the criteria")
	ChooseToViewEitherFilesOrFolders,
	@Text(text = "Please choose to see either items deleted or items present in disk. When both are unselected, no items will qualify for the criteria")
	ChooseToViewEitherDeletedOrOnDisk,
	@Text(text = "Software Cache Information")
	softwareCacheInformation,
	@Text(text = "Capacity based licenses")
	capacityBasedLicenses,
	@Text(text = "Usage based licenses")
	usageBasedLicenses,
	@Text(text = "Feature licenses")
	agentCellLevelFeatureLicenses,	
	@Text(text = "Application Class Virtual")
	applicationClassVirtual, 
	@Text(text = "Library and Drive")
	LIBRARY_AND_DRIVE_1, 
	@Text(text = "Mailbox Archive Solution")
	MailboxArchiveSolution,
	@Text(text = "Operating Instances")
	OperatingInstances,
	@Text(text = "Virtual Operating Instances")
	VirtualOperatingInstances,
	@Text(text = "Auto Recovery")
	DRVM, 
	@Text(text = "Activate E-Discovery For Files")
	ActEDisFiles,
	@Text(text = "Activate E-Discovery For Email/Cloud Apps")
	ActEDisECApps, 
	@Text(text = "Activate Sensitive Data For Files")
	ActSensDataFiles,
	@Text(text = "Activate Sensitive Data For Email/Cloud Apps")
	ActSensDataECApps,
	@Text(text = "File Storage Optimization")
	FileStoreOpt,
	@Text(text = "Risk Analysis For Files")
	RAFiles,
	@Text(text = "Risk Analysis For Email/Cloud Apps")
	RAECApps,
	@Text(text = "Risk Analysis For VMs")
	RAVMs,
	@Text(text = "Threat Scan For Files")
	TSFiles, 
	@Text(text = "Threat Scan For VMs")
	TSVMs,
	/**
	 * These notes end mid-sentence, for example "click here to access the new". The words that
	 * complete them, such as a report name, are not part of the text, so translations must keep
	 * the sentence open at the end.
	 */
	@Text(text = "Note: This report is deprecated. New report document can be accessed here:")
	DepreciatedReportDocLink,
	@Text(text = "Note: A Web Console version of this report is available, click here to access the new")
	DepreciatedReportNote,
	@Text(text = "Click here to access the Web Console version of the")
	WebReport_Note,
	SLA,
	@Text(text = "Click here to access the")
	SLA_Note,
	@Text(text = "SLA Report")
	SLA_Report,
	@Text(text = "Job Summary Report")
	JobSummary_Report,
	@Text(text = "Job Summary")
	JobSummary,
	/**
	 * The 10,000-row limit is only stated in words. The comma in the number is typed into the
	 * text, not produced by number formatting, so it stays the same in every locale unless a
	 * translation changes it.
	 */
	@Text(text = "Note: This report produces a maximum of 10,000 rows. We recommend using the Web Console version of the")
	JobSummary_Max_Limit_Note,
	@Text(text = "Click here to access the documentation for the Web Console version of the")
	WebReportDocLink,
	@Text(text = "Job Summary (CommCell Console)")
	JOB_SUMMARY_COMMCELL_CONSOLE,
	@Text(text = "Job Summary (Web)")
	JOB_SUMMARY_WEB,
	@Text(text = "License Summary (CommCell Console)")
	LICENSE_SUMMARY_COMMCELL_CONSOLE,
	@Text(text = "License Summary (Web)")
	LICENSE_SUMMARY_WEB,
	@Text(text = "Storage Resources Summary Report")
	StorageResourcesSummary,
	@Text(text = "Storage Resources Summary")
	StorageResourcesSummary2,
	Skipped,
	Committed,
	excludeRecalledMediaInLibrary,
	@Text(text = "Upload As A Single Compressed File")
	uploadAsCabinetFile,
	@Text(text = "Please select at least one or more Client Computers")
	Client_selection_error_msg,
	@Text(text = "Please select to view Policies disabled for backup")
	Please_select_to_view_hidden_storage_policies,
	@Text(text = "Show Storage Policies Disabled for Backup")
	Storage_Policies_Disabled_For_Backup,
	@Text(text = "Library/Storage Policy")
	LIBRARY_STORAGE_POLICY, 
	@Text(text = "Options")
	Options,
	@Text(text = "Retain for:")
	retain_for,
	@Text(text = "days")
	retain_days,
	@Text(text = "cycles")
	retain_cycles,
	@Text(text = "Retention criteria:")
	retention_criteria,
	@Text(text = "Override Copy Retention")
	override_retention_criteria,
	@Text(text = "Invalid retention. Apply valid retention criteria.")
	warning_override_retention,
	@Text(text = "Orphaned Media")
	OrphanedMedia,
	@Text(text = "Show data retained beyond basic days retention only")
	Show_data_retained_beyond_basic_retention_only,
	@Text(text = "Show Hidden Libraries")
	ShowHiddenLibraries,
	@Text(text = "Show Global Storage Policies")
	ShowGlobalPolicies,
	@Text(text = "Application Check")
	Application_Check,
	@Text(text = "Additional Resources")
	Additional_Resources,
	@Text(text = "You cannot set the text in the Report Custom Name if User Security is selected.")
	Check_ReportCustomName_Input,
	@Text(text = "Note: We recommend using the Command Center version of the")
	Note_To_Use_Web_Report,
	@Text(text = "Note: This tab will be deprecated in a future release. We recommend using the More Info section of the Command Center")
	Deprecated_Report_Note,
	/**
	 * CommandCenter_Report_Note, DepreciatedReportNoteCC2 and WebReport_NoteCC all read the same
	 * sentence. Each is its own key, so editing one leaves the others as they are.
	 */
	@Text(text = "Click here to access the Command Center version of the")
	CommandCenter_Report_Note,
	@Text(text = "Java Console reports are now deprecated.") 
	Java_Console_Deprecated_Note,
	@Text(text = "Audit Trail (Web)")
	Gui_Audit_Report_Web,	
	@Text(text = "User Capability (Web)")
	User_Capability_Report_Web, 
	@Text(text = "Storage Information (Web)")
	Storage_Information_Report_Web,
	@Text(text = "Job Summary")
	Job_Summary,
	@Text(text = "License Summary")
	License_Summary,
	@Text(text = "Note: This CommCell Console report is now deprecated.")
	DepreciatedReportNoteCC,
	@Text(text = "Click here to access the Command Center version of the")
	DepreciatedReportNoteCC2,
	@Text(text = "report")
	report,
	@Text(text = "Click here to access the Command Center version of the")
	WebReport_NoteCC,
	@Text(text = "Note: This report produces a maximum of 10,000 rows. We recommend using the Command Center version of the")
	JobSummary_Max_Limit_NoteCC,
	/**
	 * The text ends with "#" and no space, so a job ID written straight after it reads like "Logs
	 * for Job ID #1234".
	 */
	@Text(text = "Logs for Job ID #")
	Logs_for_JobId,
	@Text(text = "Total Estimated Media Size:")
	TotalEstimatedMediaSize_colon,
	EstimatedValidDataSize,
	/**
	 * _END_ is marked localise = false, and it is the constant handed to
	 * CVResourceBundle.getBundle to fetch rb. Removing or renaming it changes how the bundle is
	 * located.
	 */
	@Text(localise = false)
	_END_,
ExcludeRetiredMedia,
EstimatedMediaSize,
TotalEstimatedMediaSize
	;
	
	/**
	 * Per-constant cache for the resolved text. It stays null until the first getI18n call stores
	 * a result in it, and holds that result afterwards.
	 */
	@Text(localise = false)
	String str = null;
	/**
	 * Shared by every constant and assigned while the enum class initialises. Java runs this only
	 * after all the constants above have been created, so any lookup made while the constants
	 * themselves are being built would still see rb as null.
	 */
	@Text(localise = false)
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
	/**
	 * Returns this constant's display text, resolving it at most once per successful lookup. Calls
	 * after the first return the cached str without touching rb.
	 */
	public String getI18n(){
		// The null test is what makes the lookup lazy. If EnumUtil.getI18n itself returns null,
		// str stays null, so the next call performs the lookup again instead of caching the miss.
		if(str==null)
			str = EnumUtil.getI18n(rb, this);
		// The cached value is returned as stored. Once set, str is never cleared anywhere in this
		// enum, so a bundle change after the first call does not show up for that constant.
		return str;
	}
}
