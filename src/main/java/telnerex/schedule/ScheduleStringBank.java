/*
 * Defines the user-visible strings of the scheduling screens as enum constants. Each constant
 * carries default English text in an @Text annotation, and callers read the displayed string
 * through getI18n. getI18n looks the string up in one resource bundle shared by all constants and
 * caches the result in the constant. The bundle is loaded when the class initialises and can be
 * reloaded with resetRb. A constant only sees the new bundle after setIsLocalChanged clears its
 * cache, so a locale switch needs resetRb first and then setIsLocalChanged on each constant, for
 * example by looping over values().
 */
package telnerex.schedule;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum ScheduleStringBank implements I18nAware {
  /**
   * Constant order matters only for ordinal-based code such as values(). getI18n looks a constant
   * up by the constant itself, so inserting an entry anywhere above _END_ does not disturb the
   * lookup.
   */
  @Text(text = "Show only executable schedules")
  Show_only_runnable_schedules,
  @Text(text = "Advanced Schedule Options")
  Advanced_Schedule_Options,
  @Text(text = "Scheduled Jobs")
  Scheduled_Jobs,
  /**
   * {0} is a java.text.MessageFormat placeholder that the caller fills. If the caller passes
   * "Daily", the text becomes "Scheduled Jobs - Filtered By Daily".
   */
  @Text(text = "Scheduled Jobs - Filtered By {0}")
  Scheduled_Jobs_15_Filtered_By_10012,
  @Text(text = "Please wait, loading schedules...")
  Please_wait5_loading_schedules666,
  @Text(text = "Please wait, loading reports...")
  Please_wait_loading_reports,
  @Text(text = "Filter schedules by job type:")
  Filter_schedules_by_job_type7,
  /**
   * The angle brackets are literal characters, and this text has no placeholders.
   */
  @Text(text = "<All Schedule>")
  _24All_Schedule25,
  @Text(text = "Are you sure you want to delete the selected schedule(s)?")
  dialog_JobViewDialog_key3,
  @Text(text = "Are you sure you want to disable the selected schedule(s)?")
  Disable_Selected_Schedules,
  @Text(text = "Are you sure you want to delete the selected schedule policy(s)?")
  Delete_Schedule_Policy,
  @Text(text = "Are you sure you want to disable the selected schedule policy(s)?")
  Disable_Schedule_Policy,
  @Text(text = "Are you sure you want to delete the selected schedule(s) and schedule policy(s)?")
  Delete_Schedule_And_Schedule_Policy,
  @Text(text = "Are you sure you want to disable the selected schedule(s) and schedule policy(s)?")
  Disable_Schedule_And_Schedule_Policy,
  @Text(text = "Select owner of the selected schedules")
  Select_owner_of_the_selected_schedules,
  /**
   * The identifier names a dialog key rather than the message, so the text is the only guide to
   * where this entry appears.
   */
  @Text(text = "Configuring alert for this schedule is not supported.")
  schedule_JobViewDialog_key10,
  @Text(text = "Alert Delete")
  Alert_Delete,
  @Text(text = "Are you sure you want to delete the configured alert?")
  alert_GalaxyAlert_key5,
  @Text(text = "Admin: Backup Copy")
  Admin7_Backup_Copy,
  @Text(text = "Decouple")
  Decouple,
  @Text(text = "Assign Owner")
  Assign_Owner,
  @Text(text = "Total Schedules:")
  Total_Schedules7,
  @Text(text = "Filtered")
  Filtered,
  @Text(text = "Schedule Policy")
  Policy,
  @Text(text = "Associated Objects")
  ASSOCIATED_OBJECTS,
  @Text(text = "Category")
  Category,
  @Text(text = "to be implemented")
  to_be_implemented,
  @Text(text = "Client Group")
  Client_Group,
  @Text(text = "Time Zone")
  Time_Zone,
  @Text(text = "Owner")
  Owner,
  /**
   * In MessageFormat, {0,date,long} formats argument 0, a Date, in the locale's long date style.
   * {1} is inserted as given, which here is typically a time string built by the caller.
   */
  @Text(text = "One time on {0,date,long} {1}")
  One_time_on_10012,
  /**
   * This is a MessageFormat choice pattern on argument 0. A value of 1 matches "1.0#" and gives
   * "day", and a value above 1 matches "1.0<" and gives the integer-formatted number, so 3 gives
   * "3 days". A value below 1 also falls back to the first choice, "day", because ChoiceFormat
   * uses the first choice for values below its lowest limit.
   */
  @Text(text = "{0,choice,1.0#day|1.0<{0,number,integer} days}")
  _1005choice516020day28160241005number5integer12_days12,
  /**
   * The choice on {0} works as in the daily pattern, and {1} is appended unchanged. For example, 2
   * and "Monday" give "2 weeks on Monday", while 1 and "Friday" give "week on Friday".
   */
  @Text(text = "{0,choice,1.0#week|1.0<{0,number,integer} weeks} on {1}")
  schedule_SchedulePattern_key3,
  /**
   * Argument 0 chooses between "month" and "N months", and {1} is the day number. For example, 3
   * and 15 give "3 months on day 15".
   */
  @Text(text = "{0,choice,1.0#month|1.0<{0,number,integer} months} on day {1}")
  schedule_SchedulePattern_key4,
  /**
   * The two trailing arguments are joined with one space. For example, 1, "first" and "Tuesday"
   * give "month on first Tuesday".
   */
  @Text(text = "{0,choice,1.0#month|1.0<{0,number,integer} months} on {1} {2}")
  schedule_SchedulePattern_key5,
  /**
   * This takes three arguments: a count, a day number and a month name. For example, 2, 10 and
   * "March" give "2 years on day 10 of March".
   */
  @Text(text = "{0,choice,1.0#year|1.0<{0,number,integer} years} on day {1} of {2}")
  schedule_SchedulePattern_key6,
  /**
   * This takes four arguments, and only {0} goes through the choice. For example, 1, "last",
   * "Sunday" and "June" give "year on last Sunday of June".
   */
  @Text(text = "{0,choice,1.0#year|1.0<{0,number,integer} years} on {1} {2} of {3}")
  schedule_SchedulePattern_key7,
  /**
   * Both arguments are formatted as dates, {0} in long date style and {1} in short time style, so
   * the caller usually passes the same end instant twice.
   */
  @Text(text = "until {0,date,long} {1,time,short}")
  until_1005date5long12_1015time5short12,
  /**
   * {0} receives MessageFormat's default formatting. A number argument is therefore grouped by
   * locale, so 1200 gives "for 1,200 occurrence" in English.
   */
  @Text(text = "for {0} occurrence")
  for_10012_occurrence,
  /**
   * {1} and {2} are placed next to each other with no separator, so any spacing between them must
   * come from the arguments. The trailing space lets a following fragment, such as the "starting"
   * text below, be appended directly.
   */
  @Text(text = "Every {0} at {1}{2} ")
  schedule_SchedulePattern_key10,
  @Text(text = "starting {0,date,long}")
  schedule_SchedulePattern_key10_1,
  /**
   * The leading space lets this fragment be appended straight after another formatted pattern. {0}
   * and {1} are the hour and minute counts, and {2} is the end time.
   */
  @Text(text = " and repeats every {0} hr(s) {1} min(s) until {2}")
  schedule_SchedulePattern_key10_2,
  @Text(text = "until")
  until,
  @Text(text = "Range of recurrence")
  Range_of_recurrence,
  @Text(text = "of month")
  of_month,
  @Text(text = "On these days")
  On_these_days,
  @Text(text = "Hide Options")
  Hide_Options,
  @Text(text = "Show Options")
  Show_Options,
  @Text(text = "Select date and time of one time job")
  Select_date_and_time_of_one_time_job,
  @Text(text = "time(s)")
  time3s4,
  @Text(text = "Advanced Schedule Option")
  Advanced_Schedule_Option,
  @Text(text = "End Date")
  End_Date,
  @Text(text = "Yearly")
  Yearly,
  @Text(text = "After Backup Job Completes")
  Each_Backup,
  @Text(text = "One Time")
  One_Time,
  @Text(text = "Day(s)")
  Day3s4,
  @Text(text = "Week(s)")
  Week3s4,
  @Text(text = "Month(s)")
  Month3s4,
  @Text(text = "Year(s)")
  Year3s4,
  @Text(text = "Repeat every")
  Repeat_every,
  @Text(text = "Use Client TimeZone")
  UseClientTimeZone,
  @Text(text = "Time Zone")
  TimeZone,
  /**
   * This entry is separate from Day3s4 above and has its own text, so changing one leaves the
   * other unchanged.
   */
  @Text(text = "Days(s)")
  Days3s4,
  @Text(text = "Schedule Name")
  Schedule_Name,
  @Text(text = "On a schedule")
  On_A_Schedule,
  @Text(text = "At startup")
  At_Startup,
  @Text(text = "Settings")
  Settings,
  @Text(text = "Begin the task:")
  Begin_the_task,
  @Text(text = "Repeat")
  Repeat,
  /**
   * The escaped Java quotes become literal double quotes in the text. MessageFormat treats double
   * quotes as plain characters, so they need no further escaping.
   */
  @Text(text = "The \"until\" time for the repeat option should not be earlier than that of the \"Starting at\" time.")
  wizard_SCDayTimeChooserWP_key12,
  @Text(text = "The \"maximum\" bandwidth should not be less than that of the \"minimum\" bandwidth.")
  Automatic_Schedule_BandwidthError,
  /**
   * In MessageFormat, two single quotes yield one literal quote, whereas one single quote would
   * start a quoted section and suppress {0}. For example, "Max" and "Min" give "The value of 'Max'
   * should not be less than that of 'Min'.".
   */
  @Text(text = "The value of ''{0}'' should not be less than that of ''{1}''.")
  Automatic_Schedule_MinutesError,
  @Text(text = "Please enter the number of days for this schedule")
  Please_enter_the_number_of_days_for_this_schedule,
  @Text(text = "Please select days of the week for this schedule")
  dialog_ScheduleDetailDialog_key12,
  @Text(text = "Please select the days for this schedule")
  Please_select_the_days_for_this_schedule,
  @Text(text = "Please select the End By Date later than Start Date for this schedule")
  dialog_ScheduleDetailDialog_key14,
  @Text(text = "Repeat interval cannot be 0.")
  Repeat_interval_cannot_be_06,
  @Text(text = "Number of minutes must be greater than zero if the Auto Copy Synthetic Full Backup option is selected.")
  AutoCopySyntheticFullBackup_WarningMessage,
  @Text(text = "On day")
  On_day,
  @Text(text = "On days")
  On_days,
  /**
   * The leading space lets this text follow a day list directly, for example "On days 1, 15"
   * followed by " of each month".
   */
  @Text(text = " of each month")
  OfEachMonth,
  @Text(text = "On the")
  On_the,
  @Text(text = "Never End")
  Never_End,
  @Text(text = "End After")
  End_After,
  @Text(text = "End By")
  End_By,
  @Text(text = "schedules")
  schedules,
  /**
   * This shares its default text with Scheduled_Jobs, but the two are separate entries, so a
   * bundle can give them different strings.
   */
  @Text(text = "Scheduled Jobs")
  Schedules_Calender,
  @Text(text = "Calendar")
  Calendar,
  @Text(text = "Task Summary")
  Task_Summary,
  @Text(text = "Chart Labels")
  Chart_Lables,
  @Text(text = "No schedules found")
  No_schedules_found,
  @Text(text = "Loading of Schedules failed for:")
  Loading_of_Schedules_failed_for7,
  @Text(text = "Association")
  Association,
  /**
   * The identifier differs from the text "Schedules", which is also the text of other entries such
   * as schedules and View_Schedules.
   */
  @Text(text = "Schedules")
  Sub_Tasks,
  @Text(text = "Process Schedules")
  Process_Schedules,
  @Text(text = "Wait....Loading Details")
  Wait6666Loading_Details,
  @Text(text = "Create Policy")
  Create_Policy,
  @Text(text = "Modify Policy")
  Modify_Policy,
  @Text(text = "Erase Stubs")
  Erase_Stubs,
  @Text(text = "Schedule A Job")
  Schedule_A_Job,
  @Text(text = "Schedule Tasks")
  Schedule_Tasks,
  @Text(text = "Alert")
  Alert,
  @Text(text = "Schedule Type")
  ScheduleType,
  @Text(text = "Schedule Pattern")
  SchedulePattern,
  @Text(text = "Schedule Details")
  SCHEDULE_DETAILS_1,
  @Text(text = "Add Schedule")
  AddSchedule,
  @Text(text = "Job Initiation")
  JOB_INITATION,
  @Text(text = "Clone")
  Clone,
  @Text(text = "View Jobs")
  View_Nobs,
  @Text(text = "View Schedules")
  View_Schedules,
  ReportDetails,
  @Text(text = "Schedule Policies")
  schedulePolicy,
  Filter_Schedule,
  Apply,
  notification,
  savedReports,
  @Text(text = "Total Schedule Policies:")
  totalSchedulePolicies,
  @Text(text = "Total Saved Reports:")
  totalSavedReports,
  @Text(text = "Total Other Reports:")
  totalOtherReports,
  @Text(text = "No items found")
  No_items_found,
  /**
   * The text takes three arguments in order: the new name, the source name and the source ID. For
   * example, "P2", "P1" and 7 give "Name for Cloned Policy entered: P2, clone from P1 (ID=7)".
   */
  @Text(text = "Name for Cloned Policy entered: {0}, clone from {1} (ID={2})")
  NameForClonedPloicy,
  /**
   * The angle brackets around {0} are literal characters and stay in the output around the policy
   * name.
   */
  @Text(text = "Failed to clone subclient policy <{0}>")
  FailedtoClonesubclientpolicy,
  @Text(text = "Subclient policy with name {0} already exists.")
  Subclientpolicywithnamealreadyexists,
  @Text(text = "Schedule Policy with name {0} already exists.")
  Schedulepolicywithnamealreadyexists,
  @Text(text = "Clone Subclient Policy {0}")
  CloneSubclientPolicy,
  Mode,
  Priority,
  View_Schedules_not_supported,
  @Text(text = "Agent Type")
  AgentType,
  @Text(text = "Note: The Archive, Draft and Published databases for any site must all be part of the same database server.")
  ProjectServerTypePanelNote1,
  @Text(text = "The Archive, Draft and Published databases for the site {0} must all be part of the same database server.")
  ProjectServerTypePanelWarMsg,
  @Text(text = "The Archive, Draft, Published and Reporting databases for the site {0} must all be part of the same Overwrite PWA Instance value.")
  ProjectServerTypePanelWarMsgForPWA,
  @Text(text = "The Archive, Draft, Published and Reporting databases for the site {0} must all be part of the same SSP value.")
  ProjectServerTypePanelWarMsgForSSP,
  @Text(text = "The Archive, Draft, Published and Reporting databases for the site {0} must all be part of the same URL value.")
  ProjectServerTypePanelWarMsgForURL,
  @Text(text = "Report Type")
  Report_Type,
  @Text(text = "Please select exactly one schedule")
  Please_select_exactly_one_schedule,
  @Text(text = "Select a schedule")
  Select_a_schedule,
  @Text(text = "Duplicate schedule name within this policy")
  Duplicate_shcedule_name,
  @Text(text = "Report Name")
  Report_Name,
  /**
   * The HTML tags are part of the stored text. A translated string in the bundle needs the same
   * tags to keep the same line breaks wherever the text is rendered as HTML.
   */
  @Text(text = "<HTML>It is strongly recommended not to remove updates unless there is a strong reason to do so.<br> Several critical and essential fixes may be removed.<br> Consult support before removing any updates</HTML>")
  removeUpdatesConfirmationMessage,
  @Text(text = "Save As Script")
  Save_As_Script,
  @Text(text = "Report Owner")
  Report_Owner,
  General,
  @Text(text = "Building View ...")
  Building_View,
  @Text(text = "Workflow Options for {0}")
  WorkflowOptionsfor,
  WorkflowOptions,
  /**
   * The trailing space after the colon is part of the text, so a value appended by the caller is
   * already separated.
   */
  @Text(text = "Backup To Tape: ")
  BackupToTape_COLON,
  @Text(text = "Recovery Point Type: ")
  RecoveryPointType_COLON,
  @Text(text = "Description")
  Description,
  @Text(text = "(Automatic Copy)")
  Automatic_Copy,
  @Text(text = "VM Management")
  VM_Management,
  @Text(text = "(ALL Agent Types)")
  All_agent_types,
  @Text(text = "Options>>")
  OPTIONS_DESELECTED,
  @Text(text = "Options<<")
  OPTIONS_SELECTED,
  @Text(text = "Loading ...")
  Loading,
  @Text(text = "Could not display the task")
  Could_not_display_the_task,
  @Text(text = "From Time")
  From_Time,
  @Text(text = "To Time")
  To_Time,
  @Text(text = "Start scheduled backup if currently running job has not completed in ")
  SmartScheduleBackup,
  /**
   * The text is HTML with paragraph and break tags, so its layout comes from the markup rather
   * than from Java newlines.
   */
  @Text(text = "<html> <p>Following media would be needed for index restore to browse.</p><br> <p>Skipping index restore will allow you to browse data that is available</p><br> </html>")
  Following_media_would_be_needed_for_index_restore_to_browse,
  @Text(text = "Select atleast one entity")
  Select_atleast_one_entity,
  /**
   * {0} and {1} are both hour counts. For example, 4 and 2 give "Backup every 4 Hours,scheduled
   * backup if currently running job is not completed in 2 Hours".
   */
  @Text(text = "Backup every {0} Hours,scheduled backup if currently running job is not completed in {1} Hours")
  BackupEvery,
  @Text(text = "Changing Agent Type will remove all associations")
  Changing_Agent_Type_warning,
  @Text(text = "Next Job In")
  Next_Job_In,
  @Text(text = "Next Job On")
  Next_Job_On,
  @Text(text = "Include files that do not match on destination copy")
  IncludeFilesThatDoNotMatchDestCopy,
  @Text(text = "Use checksum for files to optimize network transfer")
  UseChecksumForFilesToOptimize,
  @Text(text = "Generate data verification after backup completes")
  GenerateDataVerification,
  @Text(text = "There is nothing to show, select a task on View Schedules to see the summary of the task")
  Nothing_To_Show,
  @Text(text = "All Agents")
  All_Agents,
  @Text(text = "Filter Name")
  Give_name_to_current_filter,
  @Text(text = "Add new filter")
  Add_new_filter,
  @Text(text = "Delete filter")
  Delete_filter,
  /**
   * {0} receives the filter's name. For example, "Weekly" gives "Are you sure you want to delete
   * the Weekly filter?".
   */
  @Text(text = "Are you sure you want to delete the {0} filter?")
  Delete_filter_question,
  @Text(text = "Supports Full")
  SupportsFull,
  @Text(text = "Supports Discovery/Analysis")
  SupportsDiscovery,
  @Text(text = "Supports Discovery/Analysis (Pre 9.0 Clients)")
  SupportsDiscovery_Pre90Clients,
  RunTime,
  NextJobRunTime,
  Filter,
  Select_filter_to_delete,
  SmartSchedule,
  Backup_Frequency,
  Hours,
  Minutes,
  FullBackupOptions,
  IncrementalBackupOptions,
  Reset_Applied_Filter,
  @Text(text = "Automatic")
  AutomaticSchedule,
  @Text(text = "Job Interval")
  Job_Interval,
  @Text(text = "Network Management")
  Network_Management,
  @Text(text = "Database Log Management")
  DatabaseLog_Management,
  @Text(text = "Power Management")
  Power_Management,
  @Text(text = "File Management")
  File_Management,
  @Text(text = "Run A Command")
  EmergencyBackup,
  @Text(text = "Backup Logs when")
  Backup_Logs_When,
  @Text(text = "Resource Utilization")
  Resource_Utilization,
  @Text(text = "Back up on file activity every")
  Min_Backup_Interval,
  @Text(text = "Force a backup every")
  Max_Backup_Interval,
  @Text(text = "Install Updates on clients that require updates every")
  Min_Install_Updates_Interval,
  @Text(text = "Force an install update on clients every")
  Max_Install_Updates_Interval,
  @Text(text = "Minimum Sync Interval")
  Min_Sync_Interval,
  @Text(text = "No of archived Logs")
  No_Archived_Logs,
  @Text(text = "Disk space fills upto")
  Disk_Space,
  @Text(text = "Transaction logs filled upto")
  Log_Files,
  /**
   * The text is a bare percent sign. It needs no escaping under MessageFormat because only braces
   * and single quotes are special there.
   */
  @Text(text = "%")
  Percentage,
  @Text(text = "% utilized")
  PercentageUtilized,
  @Text(text = "Start the job only if there are files to be backed up.")
  newOrModifiedFile,
  @Text(text = "Prevent computer from going to sleep if any jobs are running")
  stopSleepIfBackup,
  @Text(text = "Start only if CPU utilization is below")
  cpuUtilization,
  @Text(text = "Suspend jobs if CPU utilization is above")
  cpuUtilizationAbove,
  @Text(text = "Use only wired network")
  wiredNetworkConnection,
  @Text(text = "Do not use a network configured as metered")
  dontUseMeteredNetwork,
  @Text(text = "Manually choose the preferred network")
  useSelectedSSID,
  @Text(text = "Use only specific network")
  specfificNetwork,
  @Text(text = "Start the job if free disk space drops below")
  diskSpace,
  @Text(text = "Start only if the computer is running on A/C power")
  acPower,
  @Text(text = "Stop the task if battery mode begins")
  batteryMode,
  @Text(text = "Based on automatic schedule settings")
  Automatic_Schedule,
  @Text(text = "After Each Backup Job Schedule")
  After_Each_Backup_Job_Schedule,
  @Text(text = "Select CommServe client located across a firewall")
  Select_firewalled_commserv_client,
  @Text(text = "Are you sure you want to delete the selected Report Template ?")
  Delete_Selected_Report,
  @Text(text = "Minimum interval between jobs should be less than Maximum interval between jobs")
  Minimum_lessthan_maimum,
  @Text(text = "Maximum Number Of Drives")
  Maximum_Number_Of_Drives,
  @Text(text = "Start file marker is greater than end file marker.")
  Start_File_Marker_Is_Lesser_End_File_Marker,
  @Text(text = "Total data size to transfer/write")
  backup_data_size,
  @Text(text = "Total data size to transfer")
  restore_data_size,
  @Text(text = "Drive Pool")
  Catalog_Drive_Pool,
  Every,
  @Text(text = "days or as needed for extended retention or to reclaim space")
  EveryDays,
  @Text(text = "Days:")
  Days,
  @Text(text = "On:")
  On,
  /**
   * The trailing space in SchExceptioOn and the spaces around SchExceptioOf let these fragments be
   * joined with caller values, as in "On " + day + " of " + month.
   */
  @Text(text = "On ")
  SchExceptioOn,
  @Text(text = " of ")
  SchExceptioOf,
  @Text(text = "Months")
  Months,
  @Text(text = "Exceptions")
  Exceptions,
  AddException,
  First,
  Second,
  Third,
  Fourth,
  Last,
  @Text(text = "Continuous")
  Continuous,
  @Text(text = "Interval between two jobs")
  IntervalBetweenTwoJobs,
  @Text(text = "New Exception")
  NewException,
  EditException,
  @Text(text = "Minimum Network Bandwidth")
  minNetworkBandwidth,
  @Text(text = "Throttle at")
  throttleAt,
  @Text(text = "until bandwidth")
  maxNetworkBandwidth,
  Kbps,
  Mbps,
  @Text(text = "No groups have been associated.")
  NoGroupAssociationsForSchedule,
  @Text(text = "Note: This schedule will run only on client installed as laptop.")
  AutoMaticScheduleNotes,
  @Text(text = "Note: This schedule will run only on clients installed as Database Agents")
  AutoMaticScheduleNotesData1,
  /**
   * The text starts with an opening parenthesis and ends the sentence begun by
   * AutoMaticScheduleNotesData1, so the two entries are read together.
   */
  @Text(text = "(SQL Server/Oracle/Oracle RAC/SAP Oracle/Notes/MongoDB/Sybase/MySQL/PostgreSQL/DB2/DB2 MultiNode) to protect transaction or archived logs.")
  AutoMaticScheduleNotesData2,
  @Text(text = "Oracle/Oracle RAC/SAP HANA/SQL Server/Informix/MySQL/DB2/DB2 MultiNode:")
  AutoMaticScheduleLogTitle,
  @Text(text = "Note: This schedule will run on clients installed")
  AutoMaticScheduleNotes1,
  @Text(text = "a) as laptop ")
  laptopNotes,
  @Text(text = "b) Database Agents (SQL Server/Oracle/Oracle RAC/Sap Oracle/Notes/MySQL/PostgreSQL/DB2/DB2 MultiNode) to protect transaction/archived logs.")
  databaseNotes,
  @Text(text = "Oracle/Oracle RAC/SAP Oracle")
  oracle,
  @Text(text = "Oracle/Oracle RAC/SAP Oracle/Notes/MongoDB/MySQL/PostgreSQL:")
  oracle1,
  @Text(text = "Start backup when disk at log destination is")
  diskSpaceFills,
  @Text(text = "Number of Archived Logs in Log destination")
  archivedLogs,
  @Text(text = "SQL/Sybase:")
  sql,
  @Text(text = "Log space filled in Log files(s)")
  logSpace,
  @Text(text = "Laptop")
  laptop,
  @Text(text = "Workflow")
  WorkFlow,
  @Text(text = "Jobs Stagger Time:")
  JobsStaggerTime,
  @Text(text = "Synthetic Full")
  SyntheticFull,
  @Text(text = "Auto Copy Synthetic Full Backup")
  AutoCopySyntheticFullBackup,
  @Text(text = "Run Synthetic Full")
  Run_Synthetic_Full,
  @Text(text = "As needed for extended retention")
  Run_Synthetic_Full_As_Needed_For_Extended_Retention,
  /**
   * The \n escapes put a real line break in the text. The square brackets around {0} are literal,
   * and {1} is inserted inside literal double quotes as the phrase the user must type. For
   * example, 12 and "REMOVE" give "...Totally [12] or more clients..." and "type "REMOVE" below.".
   */
  @Text(text = "This operation will permanently remove the update(s) from clients. Totally [{0}] or more clients will be impacted.\nTo confirm this action, type \"{1}\" below.")
  remove_updates_key,
  /**
   * The confirmation phrase is written into the text itself rather than passed as an argument, so
   * a translation may change the phrase shown to the user.
   */
  @Text(text = "Modifying the Client Group level association may associate the wrong entities with this schedule.\nPlease click on the help button for more details.\nType \"I accept the risk\" to confirm that you want to change associations at the client group level.\n")
  ClientGroupLevelAssociationInputValidationMessage,
  @Text(text = "The user does not have privileges to run admin job.")
  The_User_does_not_have_privileges_to_run_admin_job,
  @Text(text = "The user does not have privileges to view registered commcells.")
  The_User_does_not_have_admin_privileges,
  @Text(text = "The user does not have required capability [Administrative Management] for this Commcell and this operation.")
  The_User_does_not_have_admin_Capability_For_this_commcell_and_this_user,
  @Text(text = "GRC does not have any library configured. Please create library and reset the answers.")
  GRC_No_Library_Error,
  @Text(text = "Run the following script if there was no backup for")
  runScript,
  @Text(text = "Base/")
  runScriptName,
  @Text(text = "<html>You have selected the option Ignore the disabled Activity Control settings.<br>This overrides the activity control settings and runs the job.</html>")
  IgnoreTheDisabledActivityControlSettingsMessage,
  @Text(text = ".bat or .sh")
  runScriptNameSuffix,
  @Text(text = "No additional settings required")
  No_additional_settings_required,
  @Text(text = "Ignore the blackout window when a backup is forced")
  Operation_Window,
  /**
   * {0} receives the schedule's name and appears inside literal double quotes.
   */
  @Text(text = "On running the schedule \"{0}\" will affect more than one client. Do you want to proceed?")
  Run_Immediately_Schedule_Alert,
  @Text(text = "Modify workflow inputs")
  ModifyWorkflowInputs,
  @Text(text = "Select workflow for schedule policy")
  CreateWorkflowInputs,
  @Text(text = "Title")
  Title,
  @Text(text = "Input")
  Input,
  @Text(text = "Populating workflows...")
  PopulatingWorkflows,
  @Text(text = "Automatic schedule is not supported with Synthetic Full backup option.")
  Automatic_Schedule_for_Synthetic_Backup_error,
  @Text(text = "Please specify Database file(s) location on the destination server.")
  Specify_Database_File_Location,
  @Text(text = "Please specify or choose Database Server name on the destination client.")
  Specify_database_server,
  @Text(text = "Please specify or choose Database Client and Server name.")
  Specify_database_Client_and_server,
  @Text(text = "On Switching to New Configuration , Same Configuration settings might be lost. Do you want to continue?")
  SP_Config_Change_Warning,
  /**
   * {0} receives the count of affected entities. For example, 5 gives "Modifying this schedule
   * policy can affect 5 entity(s).".
   */
  @Text(text = "Modifying this schedule policy can affect {0} entity(s).")
  Modifying_Schedule_Policy_Can_Affect_Entitys,
  @Text(text = "Start the backup when the log file is")
  logFileFills,
  @Text(text = "(Automatic Verification)")
  AutomaticVerification_1,
  AutomaticVerification,
  AutomaticCatalog,
  @Text(text = "Schedule Policy Name")
  SCHEDULE_POLICY_NAME,
  @Text(text = "Continuous Schedule After")
  Continuous_schedule,
  @Text(text = "Export filter")
  Export_filter,
  @Text(text = "Import filter")
  Import_filter,
  @Text(text = "Automatically calculate the backup level during job run time")
  Auto_Calculate_Backup_Level,
  @Text(text = "Force Full Sync")
  Force_Full_Sync,
  @Text(text = "<html>Performing a full sync will resynchronize the source and the destination paths of the selected schedule.<br/><br/>Do you want to perform a full sync?</html>")
  Full_Sync_Warning,
  @Text(text = "Use disk cache for log backups and commit every")
  SQL_Use_Storage_Space_From_MA,
  @Text(text = "As needed to reclaim space")
  Run_Synthetic_Full_As_Needed_To_Reclaim_Space,
  @Text(text = "Dependent Job Id")
  Dependent_Job_Id,
  @Text(text = "Delay by")
  Delay_By,
  @Text(text = "Sync delay")
  Delay,
  @Text(text = "Association Name")
  Association_Name,
  @Text(text = "Association Type")
  Association_Type,

  /**
   * _END_ is the constant passed to CVResourceBundle.getBundle both when the class initialises and
   * in resetRb, so renaming or removing it breaks both lookups. Its annotation sets localise =
   * false.
   */
  @Text(localise = false)
  _END_;

  /**
   * Java initialises enum constants before static fields, so _END_ already exists when this call
   * runs. The field is not final because resetRb replaces it, and every constant reads the same
   * bundle through getI18n.
   */
  static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

  /**
   * resetRb loads the bundle again, for example after a locale change. It does not touch the
   * cached i18n strings, so a constant that was read before keeps its old text until
   * setIsLocalChanged is called on it.
   */
  public static void resetRb() {
    // The new bundle is only used by getI18n calls whose cache is empty, that is, first reads and
    // reads after setIsLocalChanged.
    rb = CVResourceBundle.getBundle(_END_);
  }

  /**
   * i18n holds the cached localised text. Each enum constant is a single instance for the whole
   * JVM, so this cache is shared by all callers of that constant. It stays null until the first
   * getI18n call or after setIsLocalChanged.
   */
  String i18n = null;

  /**
   * getI18n resolves the constant through EnumUtil.getI18n with the current bundle and keeps the
   * result for later calls.
   */
  @Override
  public String getI18n() {
    // The lookup runs only while the cache is empty. If EnumUtil.getI18n returns null, the cache
    // stays empty and the lookup runs again on the next call.
    if (i18n == null) {
      // rb is read at this point, so the bundle used is the one current at the first uncached
      // call, not the one current when the class was loaded.
      i18n = EnumUtil.getI18n(rb, this);
    }
    // Once the cache is filled, later calls return the stored string without touching rb, even if
    // resetRb has loaded a different bundle since.
    return i18n;
  }

  /**
   * Clearing the cache makes the next getI18n call look the text up again in the current rb. After
   * resetRb, call this on every constant whose text should follow the new bundle.
   */
  public void setIsLocalChanged() {
    i18n = null;
  }
}
