/*
 * Maps each job-manager screen key to its English wording and resolves the localized form when
 * asked. The @Text annotation above a constant holds that constant's wording; a few constants
 * carry none. Texts with {0}, {1} slots use MessageFormat pattern syntax, so callers pass
 * arguments in slot order. During class initialisation the constants are built first, then the
 * static block loads one shared ResourceBundle through CVResourceBundle, passing the last
 * constant, _END_. getI18n hands that bundle and the constant to EnumUtil.getI18n on first use and
 * caches the result in the constant's own field.
 */
package telnerex.jobmanager;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum JobmanagerStringBank implements I18nAware {
    //Log pane start
    @Text(text = "Server Started")
    Server_Started,
    @Text(text = "Server End")
    Server_End,
    @Text(text = "Loading Attempts...")
    Loading_Attempts666,
    @Text(text = "Data Transfer")
    Data_Transfer,
    @Text(text = "Phase Details")
    Phase_Details,
    //Log pane end

    //JobController Dialogs
    @Text(text = "Admin Job History Details for Job:")
    Admin_Job_History_Details_for_Job7,
    @Text(text = "This Job is aged.")
    This_Job_is_aged6,
    @Text(text = "This Job is Pending Consolidation.")
    This_Job_is_Pending_consolidation,
    /**
     * The space before the colon is part of the text and shows on screen. Spacing inside each text
     * is kept exactly as written, so labels in the same dialog can differ in spacing when their
     * texts differ.
     */
    @Text(text = "Destination :")
    Destination_7,
    @Text(text = "Copy Name:")
    Copy_Name7,
    @Text(text = "Total Data Size:")
    Total_Data_Size7,
    @Text(text = "Total Items Processed:")
    Total_Items_Processed,
    @Text(text = "Total Items Pushed:")
    Total_Items_Pushed,
    @Text(text = "Index Server:")
    Analytics_Engine,
    @Text(text = "No. of Success:")
    No6_of_Success,
    @Text(text = "No. of Failures:")
    No6_of_Failures7,
    @Text(text = "No. of Skipped:")
    No6_of_Skipped7,
    @Text(text = "No. of Folders:")
    No6_of_Folders,
    @Text(text = "Embedded Objects:")
    Embedded_Objects7,
    @Text(text = "Successfully Exported:")
    Successfully_Exported7,
    @Text(text = "Failed to Export:")
    Failed_to_Export7,
    @Text(text = "Total Media Count:")
    Total_Media_Count7,
    @Text(text = "Inventory Type:")
    Inventory_Type7,

    @Text(text = "Source Library:")
    SourceLibrary,
    @Text(text = "Destination Library:")
    DestinationLibrary,
    /**
     * This key and Reason_for_job_failure7 differ only by the space before the colon. They are
     * separate constants with separate lookups, so editing or translating one leaves the other's
     * wording unchanged.
     */
    @Text(text = "Reason for job failure :")
    Reason_for_job_failure_7,
    @Text(text = "No Items Found")
    No_Items_Found,


    @Text(text = "Inventory")
    Inventory,
    @Text(text = "View All Jobs")
    View_All_Jobs,
    @Text(text = "Desired Number of Jobs")
    Desired_Number_of_Jobs,
    @Text(text = "Storage Validation")
    Drive_Validation,
    @Text(text = "Stamp Media")
    Stamp_Media,
    @Text(text = "Catalog Media")
    Catalog_Media,
    @Text(text = "Information Management")
    Information_Management,
    @Text(text = "Admin Job History Filter")
    Admin_Job_History_Filter,
    @Text(text = "Workflow Job History Filter")
    Workflow_Job_History_Filter,
    @Text(text = "Disaster Recovery Job History Filter")
    Disaster_Recovery_Job_History_Filter,
    @Text(text = "Information Job History Filter")
    Information_Job_History_Filter,
    @Text(text = "Number of Jobs")
    Number_of_Jobs,
    @Text(text = "Include Aged Data")
    Include_Aged_Data,
    /**
     * This text takes no argument. The next constant adds a {0} slot for the same heading, so a
     * caller picks this key when no name is appended and the next when one is substituted.
     */
    @Text(text = "Admin Job History")
    Admin_Job_History,
    /**
     * With {0} set to the string "client1", MessageFormat yields "Admin Job History of client1".
     * With no argument supplied, MessageFormat leaves the slot as the literal "{0}" in the output.
     */
    @Text(text = "Admin Job History of {0}")
    Admin_Job_History_of,

    @Text(text = "Workflow Job History")
    Workflow_Job_History,
    @Text(text = "All Entities")
    All_Entities,
    @Text(text = "Agent Types")
    Agent_Types,
    @Text(text = "Client Groups")
    Client_Groups,
    @Text(text = "Loading Entities ....")
    Loading_Entities_6666,
    /**
     * Under MessageFormat a Number argument in a plain {0} slot gets locale grouping: the job id
     * 12345 renders as "12,345" in an English locale. A String argument is inserted unchanged, so
     * passing the id as "12345" keeps it ungrouped. The same applies to the next two keys.
     */
    @Text(text = "Data Verification Job Detail For Job ID {0}")
    Data_Verification_Job_Detail_for_job_id_10012,
    @Text(text = "Dedup DB Reconstruction Job Detail For Job ID {0}")
    Dedup_DB_Reconstruction_Job_Detail_for_job_id_10012,
    /**
     * The text is lower-case after its first word, unlike its two neighbours. The slot still takes
     * one argument in position 0, formatted the same way as the keys above it.
     */
    @Text(text = "DDB space reclamation job detail for job ID {0}")
    Dedup_DB_space_reclamation_for_Job_Detail_for_job_id,

    /**
     * This key ends in a colon and has no slot, so the job id has to be placed after the text
     * rather than substituted into it. Keys such as Restore_Job_Details_for_Job_ID7_10012 carry
     * the id inside the text instead.
     */
    @Text(text = "Data Aging Job Details For Job ID:")
    Data_Aging_Job_Details_for_Job_ID7,
    /*
      #############################
      Workflow Details
      #############################
     */
    @Text(text = "Workflow Process Details For Job ID:")
    Workflow_Process_Details_for_Job_ID7,

    /*
      #############################
      ACopy Details
      #############################
     */
    @Text(text = "Auxiliary Copy Job Details For Job ID:")
    Auxiliary_Copy_Job_Details_for_Job_ID7,
    @Text(text = "Media Refresh Job Details For Job ID:")
    Media_Refreshing_Job_Details_for_Job_ID7,
    @Text(text = "Source Stream No")
    Source_Stream_No,
    @Text(text = "Data Copied")
    Data_Copied,
    @Text(text = "Compressed Data")
    Compressed_Data,
    @Text(text = "Source MediaAgent")
    Source_MediaAgent,
    @Text(text = "Source Drive/Mount Path")
    Source_Drive26Mount_Path,
    @Text(text = "Destination MediaAgent")
    Destination_MediaAgent,
    @Text(text = "Destination Drive/Mount Path")
    Destination_Drive26Mount_Path,
    @Text(text = "Source Copy")
    Source_Copy,
    @Text(text = "Destination Copy")
    Destination_Copy,
    @Text(text = "Currently Backing Up")
    Currently_Backing_Up,
    @Text(text = "Throughput (GB/Hr)")
    Throughput_3GB26Hr4,
    @Text(text = "Current Throughput (GB/Hr)")
    Current_Throughput,
    @Text(text = "Overall Throughput")
    Overall_Throughput,
    @Text(text = "Client Name")
    Stream_ClientName,
    @Text(text = "Total Data to Copy")
    Total_Data_to_Copy,
    @Text(text = "Destination Stream No")
    Destination_Stream_No,
    @Text(text = "Source Media")
    Source_Media,
    /**
     * This constant and Destination_Media share the same text. Each is its own key with its own
     * lookup, so changing or translating one does not carry over to the other.
     */
    @Text(text = "Destination Media")
    Destimation_Media,
    @Text(text = "Destination Media")
    Destination_Media,
    @Text(text = "Streams")
    Streams,
    @Text(text = "Yes")
    Yes_Value,
    @Text(text = "No")
    No_Value,
    /**
     * These colon-ending labels have colon-free counterparts, Number_of_Readers_in_use and
     * Maximum_number_of_Readers, further down. The two sets are separate keys, so their
     * translations are kept apart.
     */
    @Text(text = "Maximum number of Readers:")
    Maximum_number_of_Readers7,
    @Text(text = "Number of Readers in use:")
    Number_of_Readers_in_use7,
    @Text(text = "Total number of Readers in use:")
    Total_Number_of_Readers_in_use,

    @Text(text = "Maximum")
    Maximum,

    /*
      ###################
        VerificationTrackPanel
      ###################
     */
    @Text(text = "Do not Verify Data")
    Do_not_Verify_Data,
    @Text(text = "Failed Folders")
    Failed_Folders,
    @Text(text = "Data Verification Status")
    Data_Verification_Status,
    @Text(text = "Last Verified On")
    Last_Verified_On,
    @Text(text = "Failed to Start")
    Failed_to_Start,

    /*
      ###################
        BackupHistoryTrackPanel
      ###################
     */
    @Text(text = "Loading Backup History...")
    Loading_Backup_History666,
    @Text(text = "No Backup Records Found.")
    No_Backup_Records_Found6,
    @Text(text = "View Failed Items")
    View_Failed_Items,
    @Text(text = "View Content Index")
    View_Content_Index,
    @Text(text = "Successful Items")
    Successful_Items,
    @Text(text = "Skipped Items")
    Skipped_Items,
    @Text(text = "Failed Items")
    Failed_Items,
    @Text(text = "Retain Job")
    Retain_Job,
    @Text(text = "View Failed Index items")
    View_Failed_Index_items,
    @Text(text = "View Content Indexed items")
    View_Content_Indexed_items,
    @Text(text = "Pick for Data Verification")
    Pick_for_Data_Verification,
    @Text(text = "Re-Pick for Content Indexing")
    Re15Pick_for_Content_Indexing,
    @Text(text = "Prevent Content Index")
    Prevent_Content_Index,
    @Text(text = "Delete Content Indexing Job")
    Delete_Content_Indexing_Job,
    @Text(text = "Pick for Backup Copy")
    Pick_for_Backup_Copy,
    @Text(text = "Do not Backup copy")
    Do_not_Backup_Copy,
    @Text(text = "Pick for Catalog")
    Pick_for_Catalog,
    @Text(text = "Do not Catalog")
    Do_not_Catalog,
    @Text(text = "View Backup Copy file listing")
    View_Backup_Copy_file_listing,

    @Text(text = "Restore Selected Jobs")
    Restore_Selected_Jobs,
    @Text(text = "List Snapshots")
    List_Snaps,
    @Text(text = "Force Completion")
    Force_Completion,
    @Text(text = "Do Not Copy")
    Do_Not_Copy,
    @Text(text = "View Onbar Log")
    View_Onbar_Log,
    @Text(text = "View BR Tools Log")
    View_BR_Tools_Log,
    @Text(text = "Change Retention")
    Change_Retention,
    /**
     * Together with Worm_Change_Retention_Warning and the Change_Retention_Error keys below, this
     * forms the set of retention messages in this enum. Their wording states rules about retention
     * time, but nothing in this enum checks those rules.
     */
    @Text(text = "Reducing the retention time of a Worm Copy job is not allowed.")
    Worm_Change_Retention_Error,
    @Text(text = "You will not be able to reduce the Retention time later." +
               "Do you still want to continue? ")
    Worm_Change_Retention_Warning,
    /**
     * The three literals are joined with "+" into one string. Each embedded \n starts a new line,
     * and each continuation literal begins with a space, so the second and third lines start with
     * a space when shown.
     */
    @Text(text = "One or more of the selected jobs has a retention time less than the retention period mentioned in the storage policy copy.\n" +
               " Manual retention end time cannot be set to an earlier date than the storage policy copy retention time. \n" +
               " Do you wish to continue? ")
    Change_Retention_Error_Multiple,
    /**
     * As in the previous key, \n breaks the message into three lines and each following line
     * starts with a space. It asks the same kind of yes/no question as
     * Change_Retention_Error_Multiple.
     */
    @Text(text = "One or more of the selected Worm Copy jobs has a greater retention period. \n" +
               " Retention period cannot be lowered for those jobs.\n" +
               " Do you wish to continue? ")
    Change_Retention_Error_Multiple_worm,
    @Text(text = "Manual retention end time cannot be set to an earlier date than the storage policy copy retention time.")
    Change_Retention_Error_Single,
    @Text(text = "Manual retention end time cannot be set to the date specified, since it is out of range.")
    Change_Retention_Error,
    @Text(text = "Unsuccessful Backup Files:")
    Unsuccessful_Backup_Files7,
    @Text(text = "Unsuccessful Vm's:")
    Unsuccessful_Backup_Vms,
    @Text(text = "Oracle Backup Log ( Job ID : {0} ):")
    Oracle_Backup_Log_3_Job_ID_7_10012_47,
    @Text(text = "Oracle Sap Backup Log ( Job ID : {0} ):")
    Oracle_Sap_Backup_Log_3_Job_ID_7_10012_47,
    @Text(text = "Objects on which archive failed:")
    Objects_on_which_archive_failed7,
    @Text(text = "Unsuccessful Indexed Files:")
    Unsuccessful_IndexedFiles7,

    /**
     * The limit of 1000 appears only as wording here. No code in this enum counts selected jobs,
     * so changing the number in the text alone changes no behaviour.
     */
    @Text(text = "Total number of selected jobs for this operation should not be more than 1000")
    dialog_BackupHistoryDialog_key82,

    /**
     * The text contains " \n " with spaces on both sides of the line break, so the first line ends
     * with a trailing space and the second line starts with one.
     */
    @Text(text = "This job cannot be picked for an Auxiliary Copy \n since the job is either disabled or not available on the Source Copy")
    dialog_BackupHistoryDialog_key33,

    @Text(text = "The selected job(s) cannot be Re-Copied for Auxiliary Copy Operation. \nSince the Source Copy does not have the selected job(s).")
    dialog_BackupHistoryDialog_key54,

    @Text(text = "Auxiliary Copy operations of this storage policy will skip the selected job(s).\nAre you sure you want to disable the selected job(s) for Auxiliary Copy?")
    dialog_BackupHistoryDialog_key35,

    @Text(text = "Confirm Delete")
    Confirm_Delete,
    /**
     * The escaped quotes render as literal double quotes around the argument. With {0} set to
     * "DELETE", the second line reads: To confirm this action, type "DELETE" below.
     */
    @Text(text = "Do you really want to delete the selected job(s)?\n" +
            "To confirm this action, type \"{0}\" below.")
    Do_you_really_want_to_delete_the_selected_job3s49,
    /**
     * This key has the same text as Do_you_really_want_to_delete_the_selected_job3s49 with one
     * extra first line. It takes the same single argument in slot {0}.
     */
    @Text(text = "This job(s) has not been copied to the Secondary copy.\n" +
            "Do you really want to delete the selected job(s)?\n" +
            "To confirm this action, type \"{0}\" below.")
    Last_Copy_Of_Job_Do_you_really_want_to_delete_the_selected_job3s,
    @Text(text = "Do you really want to allow the selected job(s) to be copied?")
    dialog_BackupHistoryDialog_key37,
    /**
     * The run of spaces before \n is part of the literal, so the first line carries trailing
     * blanks before the line break.
     */
    @Text(text = "If jobs are manually picked for the copy then jobs may not be automatically picked as per selective copy settings.            \n" +
               "Do you really want to allow the selected job(s) to be copied?")
    dialog_BackupHistoryDialog_key38,
    @Text(text = "Do you really want to Re-Copy the selected job(s)?")
    dialog_BackupHistoryDialog_key56,
    @Text(text = "Yes. (Recommended)")
    Yes6_3Recommended4,
    @Text(text = "No. Recovery from partial cycles is not reliable")
    No6_Recovery_from_partial_cycles_is_not_reliable,
    @Text(text = "Do you want dependent jobs to be computed?")
    Do_you_want_dependent_jobs_to_be_computed9,


    @Text(text = "Indexed Files:")
    Indexed_Files7,
    @Text(text = "The files will only be available for viewing when the job is moved to tape")
    dialog_BackupHistoryDialog_key90,
    /**
     * This text takes two arguments in order: the place to search, then the job id. With {0}
     * "Media" and {1} "77" it becomes "Search Media for Job ID 77".
     */
    @Text(text = "Search {0} for Job ID {1}")
    Search_10012_for_Job_ID_10112,
    @Text(text = "Do Not Pick for Content Indexing")
    Do_Not_Pick_for_Content_Indexing,
    @Text(text = "Select Snapshot jobs for this Operation")
    Select_Snapshot_jobs_for_this_Operation,
    @Text(text = "Pick jobs for the Data Verification")
    Select_jobs_for_Data_Verification,
    @Text(text = "Job Failed to Start. No items to display.")
    Job_Failed_to_Start6_No_items_to_display6,
    @Text(text = "To be copied")
    To_be_copied,
    @Text(text = "Pick For Copy")
    Pick_For_Copy,
    @Text(text = "Force Copy")
    Force_Copy,
    @Text(text = "Allow Copy")
    Allow_Copy,
    @Text(text = "Prevent Copy")
    Prevent_Copy,

    @Text(text = "No job history found.")
    No_job_history_found6,
    @Text(text = "Error in retaining the job")
    Error_in_retaining_the_job,
    @Text(text = "Error in not retaining the job")
    Error_in_not_retaining_the_job,
    @Text(text = "Error in Re-Copying a Job")
    Error_in_Re15Copying_a_Job,
    @Text(text = "Error in Picking a copy")
    Error_in_Picking_a_copy,
    @Text(text = "Error in Deselecting a copy")
    Error_in_Deselecting_a_copy,
    @Text(text = "Error in deleting the job")
    Error_in_deleting_the_job,
    @Text(text = "Error in marking a job good")
    Error_in_Marking_a_Job_Good,
    @Text(text = "Error in setting job priority")
    Error_in_Setting_Job_Priority,
    /*
       ########################
           BackupJobDetailPanel
       ########################
    */

    @Text(text = "Archive Job Details For Job ID: {0}")
    Archive_Job_Details_for_Job_ID7_1005_number12,

    @Text(text = "VM Management Job Details For Job ID: {0}")
    VM_Management_Details_number,

    @Text(text = "Archive Job Details For Job ID: {0}")
    Archive_Job_Details_for_Job_ID7_1005__number12,

    @Text(text = "Quick Recovery Agent Volume Creation Job Details For Job ID: {0}")
    dialog_BackupJobDetailDialog_key47,

    @Text(text = "OSSV Agent Volume Creation Job Details For Job ID: {0}")
    dialog_BackupJobDetailDialog_key48,
    /**
     * Unlike its neighbours, this text has no space between "ID:" and {0}. An id of 5 renders as
     * "Job ID:5".
     */
    @Text(text = "Online Content Indexing Job Details for Job ID:{0}")
    dialog_BackupJobDetailDialog_key91,
    @Text(text = "Restore (Export) Job Details For Job ID: {0}")
    dialog_BackupJobDetailDialog_key104,
    @Text(text = "Backup Job Details For Job ID: {0}")
    Backup_Job_Details_for_Job_ID7_1005__number12,


    @Text(text = "PST Ingestion job details For Job ID: {0}")
    PST_Ingestion_Details_for_Job,

    @Text(text = "Move Partition Job Details For Job ID: {0}")
    Move_Partition_Job_Details_for_Job_ID7_1005__number12,

    @Text(text = "Send Log Files For Job ID: {0}")
    Send_Log_Files_For_Job_ID,

    @Text(text = "Archive Job Details")
    Archive_Job_Details,
    @Text(text = "Quick Recovery Agent Volume Creation Job Details")
    Quick_Recovery_Agent_Volume_Creation_Job_Details,
    @Text(text = "Online Content Indexing Job Details")
    Online_Content_Indexing_Job_Details,
    @Text(text = "Content Indexing for Exchange Job Details")
    Content_Indexing_for_Exchange_Job_Details,
    @Text(text = "Backup Job Details")
    Backup_Job_Details,


    /**
     * The one slot takes the job id. Synthetic_Full_Backup_Job_Details, two lines down, holds the
     * same heading without an id slot.
     */
    @Text(text = "Synthetic Full Backup Job Details for Job ID: {0}")
    dialog_BackupJobDetailDialog_key52,
    @Text(text = "Synthetic Full Backup Job Details")
    Synthetic_Full_Backup_Job_Details,
    @Text(text = "No.")
    No6,
    @Text(text = "Drive/Mount Path")
    Drive26Mount_Path,
    @Text(text = "Currently Indexing")
    Currently_Indexing,
    @Text(text = "Snap Job ID:")
    Snap_Job_ID7,
    @Text(text = "Policy Name:")
    Policy_Name7,
    @Text(text = "Index:")
    Index7,
    @Text(text = "Content Index Type:")
    Content_Index_Type7,
    @Text(text = "Total number of files:")
    Total_number_of_files7,
    @Text(text = "EXCHANGE MAILBOX")
    EXCHANGE_MAILBOX,
    @Text(text = "MS EXCHANGE MAILBOX")
    MS_EXCHANGE_MAILBOX,
    @Text(text = "Total number of messages:")
    Total_number_of_messages7,
    /**
     * This key and Total_number_of_objects7 share the text "Total number of objects:". They are
     * resolved independently, so a translation can diverge between them.
     */
    @Text(text = "Total number of objects:")
    Total_number_of_mailboxes7,
    @Text(text = "Total number of workspaces:")
    Total_number_of_workspaces7,
    @Text(text = "Total number of objects:")
    Total_number_of_objects7,
    @Text(text = "Instance (Informix SID):")
    Instance_3Informix_SID47,
    @Text(text = "Content Index Set:")
    Content_Index_Set7,
    @Text(text = "Snapshot backup options:")
    Snapshot_backup_options7,
    @Text(text = "Run Deduplication on destination volume after transfer")
    snrconfig_ReplicationBackupTaskItem_key110,
    @Text(text = "Search Engine Name:")
    CI_Engine_Name7,
    @Text(text = "Copy-Only:")
    Copy15Only7,
    @Text(text = "VM Backup Level:")
    VM_BackupLevel7,
    @Text(text = "Number of files transferred:")
    Number_of_files_transferred7,
    @Text(text = "Number of messages transferred:")
    Number_of_messages_transferred7,
    @Text(text = "Number of mailboxes transferred:")
    Number_of_mailboxes_transferred7,
    @Text(text = "Number of workspaces transferred:")
    Number_of_workspaces_transferred7,
    @Text(text = "Number of objects transferred:")
    Number_of_objects_transferred7,
    @Text(text = "Number of files moved:")
    Number_of_Files_moved7,
    /**
     * The text ends with a trailing space after the colon, so a value appended directly follows
     * with one space. Compare Network_Throughput, which does the same.
     */
    @Text(text = "Number of partition database files Moved/Total: ")
    Number_of_Files_moved7_DDB,

    @Text(text = "Failures:")
    Failures7,
    @Text(text = "Application Size:")
    Data_transferred7,
    @Text(text = "Transfer Time:")
    Transfer_Time7,

    @Text(text = "Estimated Completion Time:")
    Estimated_Completion_Time7,

    @Text(text = "Current Throughput:")
    Current_Throughput7,

    @Text(text = "Current Read Throughput:")
    Current_Read_Throughput,

    @Text(text = "Current Network Throughput:")
    Current_Network_Throughput,

    @Text(text = "Current Write Throughput:")
    Current_Write_Throughput,

    @Text(text = "Current DDB lookups per second:")
    Current_SIDB_Throughput,

    @Text(text = "Average Read Throughput:")
    Average_Read_Throughput,

    @Text(text = "Average Network Throughput:")
    Average_Network_Throughput,

    @Text(text = "Average Write Throughput:")
    Average_Write_Throughput,

    @Text(text = "Average DDB lookups per second:")
    Average_SIDB_Throughput,

    @Text(text = "Read Throughput (GB/hr)")
    Read_ThroughputGbHr,

    @Text(text = "Network Throughput (GB/hr)")
    Network_ThroughputGbHr,

    @Text(text = "Write Throughput (GB/hr)")
    Write_ThroughputGbHr,

    @Text(text = "DDB lookup")
    SIDB_lookup,

    @Text(text = "Average Throughput:")
    Average_Throughput7,

    /**
     * The trailing space after the colon is part of the text. Network_Throughput and the
     * colon-free throughput labels around it are separate keys.
     */
    @Text(text = "Network Throughput: ")
    Network_Throughput,

    @Text(text = "DDB lookup time (ms)")
    SIDB_lookupTime_MS,

    @Text(text = "Forecast run time:")
    Forecast_run_time,

    @Text(text = "Threshold for anomalous run time:")
    Threshold_for_anomalous_run_time,

    @Text(text = "Currently Backing Up:")
    Currently_Backing_Up7,

    @Text(text = "Current Attempt:")
    Current_Attempt7,
    /**
     * This text takes two counts: folders in {0}, then files in {1}. With 3 and 1200 as Number
     * arguments in an English locale, MessageFormat gives "3 Folders, 1,200 Files".
     */
    @Text(text = "{0} Folders, {1} Files")
    _10012_Folders5_10112_Files,
    @Text(text = "{0} Folders, {1} Messages")
    _10012_Folders5_10112_Messages,
    /**
     * This key takes a single count. A Number argument of 1500 renders as "1,500 Objects" under an
     * English locale's grouping.
     */
    @Text(text = "{0} Objects")
    _10012_Objects,
    @Text(text = "Files Indexed:")
    Files_Indexed7,
    @Text(text = "Files Failed To Index:")
    Files_Failed_To_Index7,
    @Text(text = "Files Skipped For Index:")
    Files_Skipped_For_Index7,
    @Text(text = "Database Size:")
    Database_Size7,
    /**
     * These three log titles differ from Oracle_Backup_Log_3_Job_ID_7_10012_47 and its neighbour
     * only in spacing and the trailing colon. Each takes one argument, the job id, in slot {0}.
     */
    @Text(text = "Informix Backup Log( Job ID: {0} )")
    Informix_Backup_Log3_Job_ID7_1005_number12_4,
    @Text(text = "Oracle Backup Log( Job ID: {0} )")
    Oracle_Backup_Log3_Job_ID7_1005_number12_4,
    @Text(text = "Oracle Sap Backup Log( Job ID: {0} )")
    Oracle_Sap_Backup_Log3_Job_ID7_1005_number12_4,
    @Text(text = "Compression :")
    Compression_Ratio7,
    /**
     * With a Double argument of 12.3456, MessageFormat's default number format keeps at most three
     * fraction digits and gives "12.346 GB/hr". GB26hr and MBSec hold the unit alone with no slot.
     */
    @Text(text = "{0} GB/hr")
    _10012_GB26hr,
    @Text(text = "{0} MB/Sec")
    MB_Sec,
    /**
     * With 45 as the argument the result is "45%". The percent sign sits outside the slot, so it
     * appears verbatim; a {0,number,percent} slot would instead scale the value by 100.
     */
    @Text(text = "{0}%")
    TimeInPercent,
    @Text(text = "Scan Type:")
    Scan_Type7,
    @Text(text = "Scan Change Reason:")
    Scan_Change_Reason7,
    @Text(text = "Run incremental backup after Synthetic Full")
    Run_incremental_backup_after_Synthetic_Full,
    @Text(text = "ago")
    ago,
    @Text(text = "Begin:")
    Begin7,
    @Text(text = "Specify jobs from list")
    Specify_jobs_from_list,
    @Text(text = "Specify time range")
    Specify_time_range,
    @Text(text = "Absolute")
    Absolute,
    @Text(text = "Relative")
    Relative,
    @Text(text = "Content Index Type")
    Content_Index_Type,
    @Text(text = "Synthetic full")
    Synthetic_full,
    @Text(text = "Advanced Filter Options")
    Backup_Advanced_Filter_Options,
    @Text(text = "Restore by Jobs filter")
    Restore_by_Jobs_filter,
    /**
     * Each "Job History of {0}" key from here down takes one argument, the name shown after "of".
     * They differ only in the job-type words before it.
     */
    @Text(text = "Job History of {0}")
    Job_History_of_10012,
    @Text(text = "OSSV Volume Creation Job History of {0}")
    dialog_BackupJobHistoryFilterDialog_key25,
    @Text(text = "Compliance Archive Job History of {0}")
    Compliance_Archive_Job_History_of_10012,
    @Text(text = "Archive Job History of {0}")
    Archive_Job_History_of_10012,
    @Text(text = "Recovery Point Creation/ Data Verification Job History of {0}")
    Recovery_Point_Creation_Job_History_of_10012,
    @Text(text = "Content Index Job History of {0}")
    Content_Index_Job_History_of_10012,
    @Text(text = "Data Collection Job History of {0}")
    Data_Collection_Job_History_of_10012,
    @Text(text = "Backup Job History of {0}")
    Backup_Job_History_of_10012,
    @Text(text = "Discover Job History of {0}")
    Discover_Job_History_of_10012,

    /**
     * The keys from here to Backup_History_Filter follow one pattern: a job-type prefix, "Filter
     * for: ", then a single {0} slot.
     */
    @Text(text = "Job History Filter for: {0}")
    Job_History_Filter,

    @Text(text = "Quick Recovery Agent Volume Creation Job History Filter for: {0}")
    QR_BackupJobHistoryFilterDialog,

    @Text(text = "Compliance Archive History Filter for: {0}")
    Compliance_Archive_History_Filter,
    @Text(text = "Archive History Filter for: {0}")
    Archive_History_Filter,
    @Text(text = "Recovery Point Creation History Filter for: {0}")
    Recovery_Point_Creation_History_Filter,
    @Text(text = "Recovery Point Copyback History Filter for: {0}")
    Recovery_Point_Copyback_History_Filter,
    /**
     * Despite sharing the filter-key naming with its neighbours, this text reads "Job History of
     * {0}" rather than "History Filter for: {0}". It still takes one argument.
     */
    @Text(text = "Recovery Point Copyback Job History of {0}")
    Recovery_Point_Copyback_Job_History_Filter,
    @Text(text = "Content Index History Filter for: {0}")
    Content_Index_History_Filter,
    @Text(text = "Data Collection History Filter for: {0}")
    Data_Collection_History_Filter,
    @Text(text = "Backup History Filter for: {0}")
    Backup_History_Filter,
    /*
       ####################################
           BackupMediaHistoryFilterPanel
       ####################################
    */
    @Text(text = "View All Backups")
    View_All_Backups,
    @Text(text = "Desired Number Of Backups")
    Desired_Number_Of_Backups,
    @Text(text = "Number of operations")
    Number_of_operations,
    @Text(text = "All operations")
    All_operations,
    @Text(text = "Include Backup Copy and NAS Snapshot Catalog Jobs")
    Include_Backup_Copy_Jobs,
    @Text(text = "Include Backup Copy and Catalog Snapshot Jobs")
    Include_BackupCopy_SnapCopy_Jobs,

    /*
      ########################################################
          BackupJobsForCopyHistoryAdvancedFilterPanel
          AND
          AdvancedJobFilterPanel
      ########################################################
    */
    @Text(text = "Jobs in Storage Policy Advanced Filter Options")
    Jobs_in_Storage_Policy_Advanced_Filter_Options,

    @Text(text = "No Backups on this Copy")
    No_Backups_on_this_Copy,

    @Text(text = "There are no backups for any clients in this Storage policy / Copy.")
    dialog_BackupJobsForCopyHistoryFilterDialog_key5,
    @Text(text = "Please select at least one client.")
    Please_select_at_least_one_client6,

    /**
     * A single argument fills the policy name. With "SP1" the text becomes "Jobs for Storage
     * Policy -SP1", with the hyphen kept directly before the name.
     */
    @Text(text = "Jobs for Storage Policy -{0}")
    Job_for_Storage_Policy_1510012,

    /**
     * This text takes two arguments in order, policy then copy. With "SP1" and "Primary" it
     * becomes "Jobs for Storage Policy -SP1, Copy-Primary".
     */
    @Text(text = "Jobs for Storage Policy -{0}, Copy-{1}")
    Job_for_Storage_Policy_15100125_Copy1510112,

    @Text(text = "Job Filter for Storage Policy: {0}")
    Job_Filter_for_Storage_Policy7_10012,

    /**
     * This takes the same two arguments as the key two above, in the same order. With "SP1" and
     * "Primary": "Job Filter for Storage Policy: SP1, Copy: Primary".
     */
    @Text(text = "Job Filter for Storage Policy: {0}, Copy: {1}")
    Job_Filter_for_Storage_Policy7_100125_Copy7_10112,
    @Text(text = "Include Aged Jobs")
    Include_Aged_Jobs,
    @Text(text = "Exclude Aged Jobs")
    Exclude_Aged_Jobs,
    @Text(text = "Show only Aged Jobs")
    Show_only_Aged_Jobs,
    @Text(text = "Jobs that need to be copied")
    Jobs_that_need_to_be_copied,
    @Text(text = "Jobs that will not be copied")
    Jobs_that_will_not_be_copied,
    @Text(text = "Jobs that are retained by Extended retention only")
    Jobs_that_are_retained_by_Extended_retention_only,
    @Text(text = "Filter by Content Index Status")
    Filter_by_Content_Index_Status,
    @Text(text = "Show jobs that are content indexed")
    show_jobs_that_are_content_indexed,
    @Text(text = "Show jobs that will be content indexed")
    show_jobs_that_will_be_content_indexed,
    @Text(text = "Show jobs that are not content indexed")
    show_jobs_that_are_not_content_indexed,
    @Text(text = "Filter by Job Status")
    Filter_by_Job_Status,
    @Text(text = "Backup Copy Job")
    Backup_Copy_job,

    @Text(text = "Foreign Snap Job")
    Foreign_Snap_Job,

    @Text(text = "Content Indexing Job")
    Content_Indexing_Job,

    @Text(text = "Show jobs that are moved to tape")
    show_jobs_that_are_moved_to_tape,

    @Text(text = "Filter by Data Status")
    Filter_by_Data_Status,

    @Text(text = "Please select at least one job data status.")
    Please_select_at_least_one_job_data_status6,

    @Text(text = "Please select at least one Content Indexed Job status.")
    dialog_BackupJobsForCopyHistoryFilterDialog_key20,
    @Text(text = "Include Foreign Snap Jobs")
    Include_Foreign_Snap_Jobs,
    @Text(text = "Show jobs that will be moved to tape")
    Show_Jobs_that_will_be_Moved_To_Tape,
    @Text(text = "Show jobs that will not be moved to tape")
    Show_Jobs_that_will_not_be_Moved_To_Tape,

    /*
       ##########################################################
           BackupJobDetailInformationPanel
       ##########################################################
    */
    @Text(text = "Child Job Status:")
    Child_Job_Status7,

    @Text(text = "Child Job ID:")
    Child_Job_Id7,

    /**
     * The space before the comma has no effect on the constant. Java ignores whitespace between a
     * constant name and its separating comma.
     */
    @Text(text = "Software Compressed Data")
    Software_Compressed_Data ,

    @Text(text = "This Job is not selected for copy")
    This_Job_is_not_selected_for_copy,

    @Text(text = "Backup with 1-Touch")
    Backup_with_115Touch,

    @Text(text = "Completion Time:")
    Completion_Time7,

    @Text(text = "Control File Backup Piece:")
    Control_File_Backup_Piece,

    @Text(text = "Next SCN:")
    Next_SCN7,

    @Text(text = "Used VSS:")
    Used_VSS7,

    @Text(text = "An Incremental Backup job ran after this job")
    An_Incremental_Backup_job_ran_after_this_job,

    @Text(text = "An Incremental Backup job ran before this job")
    An_Incremental_Backup_job_ran_before_this_job,

    @Text(text = "No. of Streams:")
    No6_of_Streams7,

    @Text(text = "Application Data Size:")
    Data_Size7,

    @Text(text = "Recover target time:")
    RECOVER_TARGET_TIME,

    @Text(text = "Throughput:")
    Throughput7,
    
    /**
     * Load carries the colon and Load_1 below does not. Both are independent keys, so each needs
     * its own translation.
     */
    @Text(text = "Load:")
    Load,
    
    @Text(text = "Load")
    Load_1,

    @Text(text = "No. of Mailboxes Transferred:")
    No6_of_Mailboxes_Transferred7,

    @Text(text = "Reason for job failure:")
    Reason_for_job_failure7,

    /*
          #################################
             BackupJobSummaryStatPanel
          #################################
        */

    @Text(text = "Job Details for Job:")
    Job_Details_for_Job7,

    @Text(text = "No. of Successes:")
    No6_of_Successes7,

    /**
     * The text opens a parenthesis that it does not close, so the closing ")" has to come from
     * text placed after it. _3Filter7 has the same shape.
     */
    @Text(text = "(Compression :")
    _3Compression_Ratio7,

    /**
     * These unit-only texts have no slot, unlike _10012_GB26hr and MB_Sec. A number has to be put
     * in front of them separately.
     */
    @Text(text = "GB/hr")
    GB26hr,

    @Text(text = "MB/Sec")
    MBSec,

    /**
     * Two counts fill the slots, folders first, then items. The word "Items" is the only
     * difference from _10012_Folders5_10112_Files.
     */
    @Text(text = "{0} Folders, {1} Items")
    _10012_Folders5_10112_Items,

    @Text(text = "This Job has been disabled.")
    This_Job_has_been_disabled6,

    @Text(text = "No. of Objects:")
    No6_of_Objects7,
    @Text(text = "No. of VM(s):")
    No6_of_VMs7,

    @Text(text = "No. of File(s):")
    No6_of_Files,
    @Text(text = "No. of Volume(s):")
    No6_of_Volumes,
    @Text(text = "No. of Disk(s):")
    No6_of_Disks,
    @Text(text = "No. of Item(s)")
    No6_of_Items,
    @Text(text = "No. of Extents")
    No6_of_Extents,
    @Text(text = "Quick Recovery Agent Volumes:")
    Quick_Recovery_Agent_Volumes7,

    @Text(text = "Move Snap to Tape:")
    Move_Snap_to_Tape7,
    @Text(text = "Catalog Snapshots:")
    Catalog_Snapshots,
    @Text(text = "Incremental Job Position:")
    Incremental_Job_Position7,

    /*
       ##########################################################
           JobSearchPane
       ##########################################################
    */
    @Text(text = "Search")
    Search,
    @Text(text = "Legal Hold")
    Legal_Hold,
    @Text(text = "Restore To Review")
    Restore_To_Review,
    @Text(text = "ERM Connector")
    ERM_Connector,
    @Text(text = "Tagging")
    Tagging, 
     @Text(text = "Phase")
    Phase, 
 @Text(text = "Policy Level Information")
    Policy_Level_Information, 
    @Text(text = "Status")
    Status, 
 /**
  * Offline, plain and data-analytics detail titles each take one argument, the job id.
  * ContentIndexingJobDetailDialog_key9 below drops the word "Offline" but keeps the same slot.
  */
 @Text(text = "Offline Content Indexing Job Detail for job id {0}")
    dialog_ContentIndexingJobDetailDialog_key9,
    @Text(text = "Data Analytics Job Detail for job id {0}")
    dialog_DataAnalyticsJobDetailDialog,


   /*
      ########################
          ContentIndexingJobSummaryPanel 
          dialog_DataAnalyticsJobSummaryPanel
      ########################
   */

    @Text(text = "Content Indexing Job Detail for job id {0}")
    ContentIndexingJobDetailDialog_key9,

    @Text(text = "Data Scanned:")
    Data_Scanned7,
    @Text(text = "Total Items Processed:")
    Total_Items_Processed7,

    @Text(text = "Items Pushed:")
    Items_Pushed7,
    @Text(text = "Items Processed:")
    Items_Processed,
    @Text(text = "Items Skipped:")
    Items_Skipped7,
    @Text(text = "Job Delay Reason:")
    Job_Delay_Reason7,

    /*
        ##########################
            AccountingPanel
        ##########################
    */
    @Text(text = "Reason for Job Delay")
    Reason_for_jobDelay,
    @Text(text = "MediaAgent")
    MediaAgent,


    /*
        #############################################
            JobStatusFilterPanel
        #############################################
    */
    @Text(text = "Native Application Interface")
    Third_Party,
    @Text(text = "Interactive")
    Interactive,
    @Text(text = "Scheduled")
    Scheduled,
    @Text(text = "System")
    System,
    @Text(text = "New Index")
    New_Index,
    @Text(text = "New Volume Creation")
    New_Volume_Creation,
    @Text(text = "Incremental Volume Update")
    Incremental_Volume_Update,
    @Text(text = "Online Full")
    Online_Full,
    @Text(text = "Online Incremental")
    Online_Incremental,
    @Text(text = "Offline Full")
    Offline_Full,
    @Text(text = "Discovery")
    Discovery,

    /*
         ##########################
             JobControllerTableModel
        #########################
    */

    @Text(text = "Trying to {0} Job ({1})")
    Trying_to_10012_Job_31015_number124,

    /**
     * One argument fills the id after the equals sign. The text has no colon, unlike most id
     * labels in this enum.
     */
    @Text(text = "Job ID = {0}")
    Job_ID_8_1005_number12,

    @Text(text = "No Update")
    No_Update,

    @Text(text = "Change Journal")
    Change_Journal,

    @Text(text = "Classic")
    Classic,

    @Text(text = "Mixed")
    Mixed,

    @Text(text = "Optimized Scan")
    Optimized_Scan,

    @Text(text = "View All Operations")
    View_All_Operations,

    @Text(text = "Desired Number Of Operations")
    Desired_Number_Of_Operations,

    @Text(text = "Data Protection History Advanced Filter")
    Data_Protection_History_Advanced_Filter,

    @Text(text = "Reason:")
    VM_Failure_Reason,
    @Text(text = "Backup Type")
    Backup_and_Online_Content_Indexing,
    @Text(text = "Operation Number")
    Operation_Number,
    @Text(text = "Snap Shot")
    Snap_Shot,
    @Text(text = "Quick Recovery Agent Volume Creations")
    Quick_Recovery_Agent_Volume_Creations,
    @Text(text = "Incremental Updates")
    Incremental_Updates,
    @Text(text = "Error Code(s):")
    Error_Code3s47,
    @Text(text = "Exception while launching browser.")
    Exception_while_launching_browser6,
    @Text(text = "Error Code:")
    Error_Code7,
    @Text(text = "Disaster Recovery Backup Job Details For Job ID:")
    Disaster_Recovery_Backup_Job_Details_for_Job_ID7,

    @Text(text = "Reason for job delay")
    Reason_for_job_delay,

    @Text(text = "Filter Definition")
    Filter_Definition,

    @Text(text = "Do you want to apply this filter")
    Do_you_want_to_apply_this_filter,

    @Text(text = "Filter Confirm")
    Filter_Confirm,

    /**
     * The Java escape "\\" produces one backslash, so the shown text is Archive\Compliance
     * Archive. Archive26Compliance_Archive further down uses a slash instead.
     */
    @Text(text = "Archive\\Compliance Archive")
    Archive29Compliance_Archive,

    @Text(text = "Report and Others")
    Report_and_Others,

    @Text(text = "Admin Jobs")
    Admin_Jobs,

    @Text(text = "Filter by job type")
    Filter_by_job_type,

    @Text(text = "Set As Current Filter")
    Set_As_Current_Filter,

    @Text(text = "Filter by operation")
    Filter_by_operation,

    @Text(text = "You need to enter the filter name.")
    You_need_to_enter_the_filter_name6,

    @Text(text = "You need to select at least one operation type.")
    You_need_to_select_at_least_one_operation_type6,

    @Text(text = "Total Data to Process:")
    Total_Data_to_Process7,

    @Text(text = "Total Blocks to Process:")
    Total_Blocks_to_Process7,

    @Text(text = "Total Volumes to Process:")
    Total_Volumes_to_Process7,

    @Text(text = "Total Chunks to Process:")
    Total_Chunks_to_Process7,

    @Text(text = "Destination MediaAgent:")
    Destination_MediaAgent7,

    @Text(text = "Source MediaAgent:")
    Source_MediaAgent7,

    @Text(text = "Data Analytics MediaAgent:")
    DataAnalytics_MediaAgent7,
    @Text(text = "Storage Policy Copy:")
    Storage_Policy_Copy7,
    @Text(text = "Index Restore Job Details For Job ID:")
    Index_Restore_Job_Details_for_Job_ID7,
    @Text(text = "Inventory Job Details For Job ID:")
    Inventory_Job_Details_for_Job_ID7,
    @Text(text = "Inventory Job Details")
    Inventory_Job_Details,
    @Text(text = "Source Job ID:")
    Source_Job_ID7,
    @Text(text = "Media Barcode:")
        Media_Barcode7,
    @Text(text = "Media Unique ID:")
                Media_Unique_ID7,
    @Text(text = "Number of slots already scanned:")
                Number_of_slots_already_scanned7,
    @Text(text = "Number of slots remaining to be scanned:")
                Number_of_slots_remaining_to_be_scanned7,
    @Text(text = "Inventory Options")
            Inventory_Options,
    @Text(text = "Do Full Scan")
                Do_Full_Scan,
    @Text(text = "There are no Client Groups to select.")
                There_are_no_Client_Groups_to_select6,
    @Text(text = "Filters:")
                Filters7,
    @Text(text = "Views:")
                Views,
    @Text(text = "Pause")
                Pause,
    @Text(text = "Playing")
    Playing,
    @Text(text = "Shows the filter details.")
                Shows_the_filter_details6,
    @Text(text = "Creates a new filter.")
                Creates_a_new_filter6,
    @Text(text = "Change filter.")
                Change_filter6,
    @Text(text = "Deletes selected filter.")
                Deletes_selected_filter6,
    @Text(text = "Paused")
                Paused,
    @Text(text = "Play")
                Play,
    @Text(text = "You need to select the filter.")
                You_need_to_select_the_filter6,
    @Text(text = "Currently, you are using this filter.")
                Currently_you_are_using_this_filter6,
    @Text(text = "Show All Jobs")
        Show_All_Jobs,
    @Text(text = "Show All Schedules")
        Show_All_Schedules,
    @Text(text = "View Restored Files")
        View_Restored_Files,
    @Text(text = "Commit")
        Commit,

    /*
      ################################
      ################################
      JobControllerFrame
      ################################
      ################################
    */

    //MultiJobControl
    @Text(text = "Multi-Job Control")
    Multi15Job_Control,

    //SendLogfiles
    @Text(text = "Send Log Files")
    Send_Log_Files,

	/**
	 * The six slots are filled in order: the action word, the job type, then job id, client, agent
	 * and subclient, each on its own line after \n. If fewer than six arguments are passed,
	 * MessageFormat prints the missing slots literally, for example "{5}".
	 */
	@Text(text = "Are you sure you want to {0} the following {1} job?\n" +
               "Job ID: {2}\n" +
               "Client: {3}\n" +
               "Agent: {4}\n" +
               "Subclient: {5}")
    internalFrame_JobControllerFrame_key22,

    /**
     * This has the same six slots and order as internalFrame_JobControllerFrame_key22, with one
     * extra parenthesised line after the question. Its subclient value therefore lands on the
     * sixth line rather than the fifth.
     */
    @Text(text = "Are you sure you want to {0} the following {1} job?\n" +
               "(Killing of this job will convert next job to FULL.)\n" +
               "Job ID: {2}\n" +
               "Client: {3}\n" +
               "Agent: {4}\n" +
               "Subclient: {5}")
    internalFrame_JobControllerFrame_Exchange__key22,

    @Text(text = "Filters...")
    Filters666,

    @Text(text = "Running:")
    Running7,

    @Text(text = "Pending:")
    Pending7,

    @Text(text = "Waiting:")
    Waiting7,

    @Text(text = "Queued:")
    Queued7,

    @Text(text = "Suspended:")
    Suspended7,

    @Text(text = "Total Jobs:")
    Total_Jobs7,

    @Text(text = "Job Streams:")
    Job_Streams7,

    @Text(text = "High Watermark:")
    High_Watermark7,

    @Text(text = "Loading Jobs...")
    Loading_Jobs666,

    @Text(text = "Filter:")
    Filter7,
    @Text(text = "(Filter:")
    _3Filter7,
    @Text(text = "Low Watermark:")
    Low_Watermark7,


    /**
     * In MessageFormat a doubled apostrophe prints one apostrophe. With {0} "Backup" the text
     * reads: Job based alert for job type 'Backup' is not supported. A single apostrophe there
     * would open a quoted section and suppress the slot.
     */
    @Text(text = "Job based alert for job type ''{0}'' is not supported")
    jobmanager_JobControllerFrame_key12,
    @Text(text = "Are you sure you want to delete the configured alert?")
    alert_GalaxyAlert_key5,
    @Text(text = "Alert Delete")
    Alert_Delete,
    @Text(text = "Filter Operation")
    Filter_Operation,
    @Text(text = "Restored Files:")
    Restored_Files7,
    @Text(text = "Oracle Restore Log ( Job ID : {0} ):")
    Oracle_Restore_Log_3_Job_ID_7_10012_47,
    @Text(text = "Oracle Sap Restore Log ( Job ID : {0} ):")
    Oracle_Sap_Restore_Log_3_Job_ID_7_10012_47,
    @Text(text = "Recovered Objects:")
    Recovered_Objects7,
    @Text(text = "Change Job Priority")
    Change_Job_Priority,
    //Job Kill Related
    @Text(text = "Are you sure you want to delete all the selected jobs({0})")
    jobmanager_JobControllerFrame_key24,

    @Text(text = "Are you sure you want to kill all the selected jobs?")
    jobmanager_JobControllerFrame_key31,

    /**
     * The text starts with two line breaks and ends with one, so it separates itself from a
     * message placed before it. jobmanager_JobControllerFrame_key35 has the same framing.
     */
    @Text(text = "\n\nOne or more jobs selected to be killed are non-restartable jobs. Killing these jobs will require them to be started from the beginning.\n")
    jobmanager_JobControllerFrame_key25,

    /**
     * The escaped quotes surround the argument in the output. With {0} "confirm" it reads: Please
     * type "confirm" if you wish to continue.
     */
    @Text(text = "Please type \"{0}\" if you wish to continue.")
    Please_type_to_continue,

    @Text(text = "confirm")
    confirm,

    /**
     * This text is a complete sentence with no slot. The phrase comparison it reports is not done
     * anywhere in this enum.
     */
    @Text(text = "Kill request is not being submitted since input phrase did not match.")
    jobmanager_JobControllerFrame_key28,

    @Text(text = "\n\nOne or more jobs selected to be killed are high priority jobs.\n")
    jobmanager_JobControllerFrame_key35,

    /**
     * This text equals jobmanager_JobControllerFrame_key25 followed by
     * jobmanager_JobControllerFrame_key35 with one of that key's two leading newlines dropped. The
     * two notes are therefore separated by one blank line, and both appear in a single lookup.
     */
    @Text(text = "\n\nOne or more jobs selected to be killed are non-restartable jobs. Killing these jobs will require them to be started from the beginning.\n\nOne or more jobs selected to be killed are high priority jobs.\n")
    jobmanager_JobControllerFrame_key36, 

    /**
     * This key and the next two share a sentence and add lines one at a time. Here there are three
     * slots (action, type, id); key18 adds client as {3}; internalFrame_JobControllerFrame_key24
     * adds agent as {4}.
     */
    @Text(text = "Are you sure you want to {0} the following {1} job?\n" +
            "Job ID: {2}")
    jobmanager_JobControllerFrame_key17,

    @Text(text = "Are you sure you want to {0} the following {1} job?\n" +
            "Job ID: {2}\n" +
            "Client: {3}")
    jobmanager_JobControllerFrame_key18,
	    
    @Text(text = "Are you sure you want to {0} the following {1} job?\n" +
            "Job ID: {2}\n" +
            "Client: {3}\n" +
            "Agent: {4}")
    internalFrame_JobControllerFrame_key24,

    /*
        ##########################
            JobRetainPanel
        ##########################
     */
    @Text(text = "Job Details For Job ID:")
    Job_Details_for_Job_ID7,

    @Text(text = "Restart")
    Restart,

    @Text(text = "There are no jobs currently running.")
    There_are_no_jobs_currently_running6,

    @Text(text = "Partial Success")
    Partial_Success,

    @Text(text = "Stopped")
    Stopped,

    @Text(text = "Synchronized")
    Synchronized,

    @Text(text = "Not Synchronized")
    Not_Synchronized,

    @Text(text = "Disk")
    Magnetic,

    @Text(text = "Table Update")
    Table_Update,

    @Text(text = "Number of Readers in use")
    Number_of_Readers_in_use,

    @Text(text = "Maximum number of Readers")
    Maximum_number_of_Readers,

    @Text(text = "Multiple")
    Multiple,

    @Text(text = "Hardware")
    Hardware,

    @Text(text = "Software")
    Software,

    @Text(text = "No Resources")
    No_Resources,

    @Text(text = "Indexing")
    Indexing,

    @Text(text = "Flags")
    Flags,

    @Text(text = "Client Computer")
    Src_Client_Computer,

    @Text(text = "Destination Computer")
    Dest_Client_Computer,

    @Text(text = "Elapsed")
    Elapsed,

    @Text(text = "Drives/Mount Paths")
    Drives26Mount_Paths,

    @Text(text = "Protection Type")
    Protection_Type,

    @Text(text = "Last Update Time")
    Last_Update_Time,
    
    @Text(text = "Transferred")
    Transferred,
    
    @Text(text = "Application Size")
    Application_Size,
    
    
    @Text(text = "Estimated Completion Time")
    Estimated_Completion_Time,
    
    
    @Text(text = "Errors")
    Errors,

    @Text(text = "Delay Reason")
    Delay_Reason,
    /*
        ##########################
            JobRestartConfigPanel
        ##########################
     */
    @Text(text = "Restart Interval (Mins)")
    Restart_Interval_3Mins4,

    @Text(text = "Max Restarts")
    Max_Restarts,
    /*
        #############################
            JobControllerTableModel
        #############################
    */
    @Text(text = "Job Controller: Exception caught when job deleted from the table\n" +
            "StackTrace:\n")
    jobmanager_JobControllerTableModel_key4,

    @Text(text = "Number of Files Downloaded")
    Number_of_Files_Downloaded,

    @Text(text = "Total Files to Download:")
    Total_Files_to_Download7,

    @Text(text = "Files Downloaded:")
    Files_Downloaded7,

    @Text(text = "Size of Files Downloaded:")
    Size_of_Files_Downloaded7,

    @Text(text = "Report Type")
    Report_Type,

    @Text(text = "Client Status:")
    Client_Status7,

    @Text(text = "Attempt Start Time:")
    Attempt_Start_Time7,

    /**
     * Both the job type and the id are slots. With "Backup" and "88": "Backup Job Details For Job
     * ID: 88". This lets one key replace several type-specific titles.
     */
    @Text(text = "{0} Job Details For Job ID: {1}")
    _10012_Job_Details_for_Job_ID7_10112,

    @Text(text = "Alert Level")
    Alert_Level,

    /**
     * The escaped quotes make the word Description appear in double quotes. The text has no slot.
     */
    @Text(text = "Find pattern from \"Description\"")
    Find_pattern_from_1Description1,

    /**
     * The "{0, number, integer}" slot formats its argument with the locale's integer format. 1234
     * becomes "(Total: 1,234 events)" in an English locale, and a fractional value such as 2.5 is
     * rounded to a whole number.
     */
    @Text(text = "(Total: {0, number, integer} events)")
    _3Total7_1005_number5_integer12_events4,

    @Text(text = "All Found Events Associated with Job ID:")
    All_Found_Events_Associated_with_Job_ID7,

    @Text(text = "Receiving events from server...")
    Receiving_events_from_server666,

    @Text(text = "No Events Found")
    No_Events_Found,

    @Text(text = "No events associated with this job were found.")
    No_events_associated_with_this_job_were_found6,

    @Text(text = "No events associated with this query were found.")
    No_events_associated_with_this_query_were_found6,

    @Text(text = "Any Status")
    Any_Status,

    /**
     * The slash in "w/" is part of the text and needs no escaping in Java or MessageFormat.
     */
    @Text(text = "Completed w/ one or more errors")
    Completed_w26_one_or_more_errors,

    @Text(text = "Started Time")
    Started_Time,

    @Text(text = "Stub Recall Object Name")
    Stub_Recall_Object_Name,
    @Text(text = "Data Management")
    Data_Management,
    @Text(text = "Data Recovery Operations")
    Data_Recovery_Operations,

    @Text(text = "Data Analysis and Collection Operations")
    Data_Analysis_and_Collection_Operations,

    @Text(text = "Recovery Point Creation/CDR Data Verification")
    Recovery_Point_Creation,
    @Text(text = "Archive/Compliance Archive/Cleanup")
    Archive26Compliance_Archive,
    @Text(text = "Recovery/Retrieve")
    Recovery26Retrieve,
    @Text(text = "Index Restore Jobs")
    IndexRestoreJobs,
    @Text(text = "Data Recovery Job History of {0}")
    Data_Recovery_Job_History_of_10012,
    @Text(text = "Data Management Job History of {0}")
    Data_Management_Job_History_of_10012,
    @Text(text = "Jobs to be processed in {0}")
    Jobs_to_be_processed_in_10012,
    @Text(text = "Online Content Indexing Job History of {0}")
    Online_Content_Indexing_Job_History_of_10012,
    @Text(text = "Job Updates")
    Job_Updates,
    /*
        ####################
           JobManagerDialog
        ####################
     */
    @Text(text = "Job Status not selected.")
    JobStatusNotSelected,

    @Text(text = "Job Restarts")
    Job_Restarts,

    @Text(text = "Queue jobs if other conflicting jobs are active")
    Queue_jobs_if_other_conflicting_jobs_are_active,

    @Text(text = "Allow running jobs to complete past the blackout window")
    jobmanager_JobManagerDialog_key2,

    @Text(text = "Queue Jobs if activity is disabled")
    Queue_Jobs_if_activity_is_disabled,

    @Text(text = "Backups Preempts Other Backups")
    Backups_Preempts_Other_Backups,

    @Text(text = "Restore Preempts Other Jobs")
    Restore_Preempts_Other_Jobs,

    @Text(text = "Backups Preempts Auxiliary Copy")
    Backups_Preempts_Auxiliary_Copy,

    @Text(text = "Queue Scheduled Jobs")
    Queue_Scheduled_Jobs,

    @Text(text = "Do not start backups on disabled client")
    Backup_Disabled_Clients,

    @Text(text = "Show aged data during browse and recovery")
    Show_aged_data_during_browse_and_recovery,

    @Text(text = "Job Alive Check Interval (Mins):")
    Job_Alive_Check_Interval_3Mins47,

    @Text(text = "Job Stream High Watermark Level")
    High_Watermark_Level,

    @Text(text = "Number of retries for job alive check")
    Number_of_retries_for_job_alive_check,

    @Text(text = "Job Priorities")
    Job_Priorities,

    @Text(text = "Priority Precedence:")
    Priority_Precedence7,

    @Text(text = "Job Pre-Emption Control")
    Job_Pre15Emption_Control,

    @Text(text = "State Update Interval for Scan Optimization")
    State_Update_Interval_for_Data_Classification,

    @Text(text = "State update interval for ContinuousDataReplicator")
    jobmanager_JobRestartConfigPanel_key16,

    @Text(text = "Job Restart")
    Job_Restart,

    @Text(text = "Job Update Interval")
    Job_Update_Interval,

    @Text(text = "Start Phase Retry Interval (Mins)")
    Start_Phase_Retry_Interval_3Mins4,

    @Text(text = "Protection (Mins)")
    Protection_3Mins4,

    @Text(text = "Recovery (Mins)")
    Recovery_3Mins4,

    @Text(text = "Restartable")
    Restartable,

    @Text(text = "Preemptable")
    Preemptable,

    @Text(text = "Prev")
    Prev,

    @Text(text = "Loading the results...")
    Loading_the_results666,

    @Text(text = "On Page:")
    On_Page7,

    @Text(text = "No results found.")
    No_results_found6,

    @Text(text = "Total results:")
    Total_results7,

    @Text(text = "Total pages:")
    Total_pages7,
    /*
        ##########################
           JobUpdate
        ##########################
     */
    @Text(text = "Software is not completely upgraded, please upgrade before running InstallUpdates.")
    jobmanager_JobUpdateObserver_key37,

    @Text(text = "Oracle services are running, please stop and resume the Job")
    jobmanager_JobUpdateObserver_key38,

    @Text(text = "Skipping this client, it is not required to update Virtual machines.")
    jobmanager_JobUpdateObserver_key39,

    @Text(text = "Abnormal Termination")
    Abnormal_Termination, 
    @Text(text = "Running (Cannot be verified)")
    Running_3Cannot_be_verified4,
    @Text(text = "Queued")
    Queued, 
    @Text(text = "System Kill Pending")
    System_Kill_Pending, 
    @Text(text = "Interrupt Pending")
    Interrupt_Pending, 
    @Text(text = "Suspend Pending")
    Suspend_Pending, 
    @Text(text = "Kill Pending")
    Kill_Pending,

    /**
     * The text "dummy" is stored like any other key and is resolved through the same bundle lookup
     * in getI18n.
     */
    @Text(text = "dummy")
    dummy,

	@Text(text = "To Be Updated")
    To_Be_Updated,
	@Text(text = "Already updated")
    Already_updated,
    @Text(text = "Jobs Running .... Aborting")
    Jobs_Running_6666_Aborting,

    @Text(text = "Low Cache Space")
    Low_Cache_Space,

    @Text(text = "Unreachable Client - Services could be down")
    Unreachable_Client_15_Services_could_be_down,

    @Text(text = "Upload in Progress")
    Upload_in_Progress,

    @Text(text = "Update in Progress")
    Update_in_Progress,

    @Text(text = "Update Succeeded")
    Update_Succeeded,

    @Text(text = "Update Failed")
    Update_Failed,

    @Text(text = "Status Unknown")
    Status_Unknown,

    @Text(text = "Skipped for Reboot")
    Skipped_for_Reboot,

    @Text(text = "CommServe is at a lower Feature Release level")
    CommServe_is_at_a_lower_Service_Pack_level, 
    @Text(text = "Failed to update database")
    Failed_to_update_database, 
    @Text(text = "Scheduled reports are running")
    Scheduled_reports_are_running, 
    @Text(text = "Detected reserved resources")
    Detected_reserved_resources, 
    @Text(text = "Vault Tracker jobs are running")
    VaultTracker_jobs_are_running, 
    @Text(text = "SNMP service is running, please stop and retry")
    SNMP_service_is_running5_please_stop_and_retry,

    @Text(text = "Failed - Conflicting with Diagnostic Update")
    Failed_15_Conflicting_with_Diagnostic_Update,

    @Text(text = "Skipping Pre-Configured client,Cannot update")
    Skipping_Pre15Configured_client5Cannot_update,

    @Text(text = "Skipping RAC client")
    Skipping_RAC_client,

    @Text(text = "Failed - Services could not be stopped")
    Failed_15_Services_could_not_be_stopped,

    @Text(text = "Failed - Services could not be started")
    Failed_15_Services_could_not_be_started,

    @Text(text = "Failed - File to be updated is in use")
    Failed_15_File_to_be_updated_is_in_use,

    @Text(text = "Failed - Newer file found")
    Failed_15_Newer_file_found,

    @Text(text = "Install Successful, Please Restart IIS Services for updates to take affect")
    jobmanager_JobUpdateObserver_key49, 
    @Text(text = "Failed to install some database update(s)")
    Failed_to_install_some_database_update3s4,
    
    @Text(text = "Update Succeeded - Reboot Required")
    Update_Succeeded_15_Reboot_Required,

    @Text(text = "Update failed: Sync up of Software Cache failed..")
    Update_failed_Sync_up_of_Update_Cache_failed6,

    @Text(text = "Packages installed on client do not match list of packages in CommServe database")
    jobmanager_JobUpdateObserver_key53,

	@Text(text = "Feature Release Integrity Check Failed")
    ServicePack_Integrity_Check_Failed, 
	@Text(text = "Install/Upgrade successful")
    jobmanager_JobUpdateObserver_key55, 
	@Text(text = "Install/Upgrade failed")
    jobmanager_JobUpdateObserver_key56, 
	@Text(text = "Install/Upgrade skipped for this client")
    jobmanager_JobUpdateObserver_key57,
	@Text(text = "Cache Updated")
	Cache_Updated,

    @Text(text = "Recover Jobs")
    Recover_Jobs,

    @Text(text = "Stub Recall Jobs")
    Stub_Recall_Jobs,

    @Text(text = "Loading Restore History...")
    Loading_Restore_History666,

    @Text(text = "No Restore Records Found.")
    No_Restore_Records_Found6,

    @Text(text = "Show Recovered Objects List")
    Show_Recovered_Objects_List,

    @Text(text = "View Restore Items")
    View_Restore_Items, 
    /**
     * The shortcut "(F5)" appears only in this wording. No key binding is set anywhere in this
     * enum.
     */
    @Text(text = "Refresh (F5)")
    Refresh_ToolTip,
    @Text(text = "Skip errors and continue")
    Skip_errors_and_continue,
    /**
     * One slot holds the job id. Restore_Job_Details, just below, is the same title without the
     * id, and the Retrieve, Content Indexing and Recovery pairs that follow use the same layout.
     */
    @Text(text = "Restore Job Details For Job ID: {0}")
    Restore_Job_Details_for_Job_ID7_10012,

    @Text(text = "Restore Job Details")
    Restore_Job_Details,
    @Text(text = "Retrieve Job Details For Job ID: {0}")
    Retrieve_Job_Details_for_Job_ID7_10012,
    @Text(text = "Retrieve Job Details")
    Retrieve_Job_Details,
    @Text(text = "Content Indexing Job Details For Job ID: {0}")
    Content_Index_Job_Details_for_Job_ID7_10012,
    @Text(text = "Content Indexing Job Details")
    Content_Index_Job_Details,
    @Text(text = "Instant Clone")
    Instant_Clone,

    @Text(text = "Recovery Job Details For Job ID: {0}")
    Recovery_Job_Details_for_Job_ID7_10012,
    @Text(text = "Recovery Job Details")
    Recovery_Job_Details,
    @Text(text = "Total Number of Databases to be Restored:")
    Total_Number_of_Databases_to_be_Restored7,
    @Text(text = "Total Number of Messages to be Restored:")
    Total_Number_of_Messages_to_be_Restored7,
    @Text(text = "Total Number of Objects to be Restored:")
    Total_Number_of_Objects_to_be_Restored7,
    @Text(text = "Total Number of Documents to be Restored:")
    Total_Number_of_Documents_to_be_Restored7,
    @Text(text = "Total Number of Extents to be Restored:")
    Total_Number_of_Extents_to_be_Restored7,
    @Text(text = "Total Number of Files to be Restored:")
    Total_Number_of_Files_to_be_Restored7,
    @Text(text = "Total Number of Files to be Content Indexed:")
    Total_Number_of_Files_to_be_Content_Indexed,
    @Text(text = "Source Client Computer:")
    Source_Client_Computer7,
    @Text(text = "SQL Server Instance:")
    SQL_Server_Instance7,
    @Text(text = "INFORMIX Server:")
    INFORMIX_Server7,
    @Text(text = "Destination Client Computer:")
    Destination_Client_Computer7,
    @Text(text = "Current Phase:")
    Current_Phase7,
    @Text(text = "Number of Databases Restored:")
    Number_of_Databases_Restored7,
    @Text(text = "Number of Messages Restored:")
    Number_of_Messages_Restored7,
    @Text(text = "Number of Documents Restored:")
    Number_of_Documents_Restored7,
    @Text(text = "Number of Objects Restored:")
    Number_of_Objects_Restored7,
    @Text(text = "Number of Files Restored:")
    Number_of_Files_Restored7,
    
    @Text(text = "Number of Files Content Indexed:")
    Number_of_Files_Content_Indexed,
    @Text(text = "Failed count:")
    Failed_count,
    @Text(text = "Skipped count:")
    Skipped_count,
    @Text(text = "Current Database Being Restored:")
    Current_Database_Being_Restored7,
    @Text(text = "Currently Restoring:")
    Currently_Restoring7,
    /**
     * These restore-log titles have a space before the colon and no trailing colon. That sets them
     * apart from Oracle_Restore_Log_3_Job_ID_7_10012_47 and its neighbour, though the single
     * job-id slot is the same.
     */
    @Text(text = "Informix Restore Log( Job ID : {0} )")
    Informix_Restore_Log3_Job_ID_7_10012_4,
    @Text(text = "Oracle Restore Log( Job ID : {0} )")
    Oracle_Restore_Log3_Job_ID_7_10012_4,
    @Text(text = "Oracle Sap Restore Log( Job ID : {0} )")
    Oracle_Sap_Restore_Log3_Job_ID_7_10012_4,

    @Text(text = "Files Transferred")
    Files_Transferred, 
    @Text(text = "Files Content Indexed")
    Files_Content_Indexed, 
    @Text(text = "Files Failed")
    Files_Failed, 
    @Text(text = "Currently Restoring")
    Currently_Restoring, 
    @Text(text = "Toggle")
    Toggle,
    @Text(text = "Skip and Continue")
    Skip_and_Continue,
    @Text(text = "Request to toggle the option has been submitted.")
    Request_to_toggle_the_option_has_been_submitted6,

    @Text(text = "Restore History Filter for: {0}")
    Restore_History_Filter,

    @Text(text = "Retrieve History Filter for: {0}")
    Retrieve_History_Filter,

    @Text(text = "Recover History Filter for: {0}")
    Recover_History_Filter,

    @Text(text = "QR Volume Recovery Job History Filter for: {0}")
    QR_Volume_Recovery_Job_History_Filter,

    @Text(text = "OSSV Volume Recovery Job History Filter for: {0}")
    OSSV_Volume_Recovery_Job_History_Filter,

    @Text(text = "Restore Job History of {0}")
    Restore_Job_History,

    @Text(text = "Idle")
    Idle, 

    @Text(text = "Inactive")
    Inactive, 

    @Text(text = "Retrieve Job History of {0}")
    Retrieve_Job_History,

    @Text(text = "Recovery Job History of {0}")
    Recovery_Job_History,

    @Text(text = "QR Volume Recovery Job History of {0}")
    QR_Volume_Recovery_Job_History,

    @Text(text = "Restore History Advanced Filter Options")
    Restore_History_Advanced_Filter_Options,

    @Text(text = "View All Restores")
    View_All_Restores,

    @Text(text = "Desired Number of Restores:")
    Desired_Number_of_Restores7,

    @Text(text = "All Clients")
    All_Clients,
    /**
     * These two texts end in "of" with no slot, unlike Restore_Job_History and
     * Recovery_Job_History, which carry {0}. A name has to be appended to these two separately.
     */
    @Text(text = "Restore Job History of")
    Restore_Job_History_of,
    @Text(text = "Recovery Job History of")
    Recovery_Job_History_of,
    @Text(text = "No. of Skipped")
    No6_of_Skipped,
    @Text(text = "No. of Failed")
    No6_of_Failed,

    @Text(text = "1-Touch Restore")
    _115Touch_Restore,

    @Text(text = "Server Start Time:")
    Server_Start_Time7,

    @Text(text = "Server End Time:")
    Server_End_Time7,

    @Text(text = "Total Objects")
    Total_Objects,
    @Text(text = "Job Details for Job: {0}")
    Job_Details_for_Job7_10012,
    /**
     * The doubled apostrophes print single quotes around the first argument. With "Kill" and 55:
     * 'Kill' request for Job ID 55.
     */
    @Text(text = "''{0}'' request for Job ID {1}")
    _221001222_request_for_Job_ID_10112,
    /**
     * The text ends with "=" and has no slot, so a value is meant to follow it directly, with no
     * space in between.
     */
    @Text(text = "operation description=")
    operation_description8,
    /**
     * The double space after "WorkFlow" is part of the text and shows on screen. A single slot
     * holds the job id.
     */
    @Text(text = "Snap WorkFlow  Job Detail For Job ID {0}")
    Snap_WorkFlow__Job_Detail_for_job_id_10012,

    @Text(text = "Job Started By:")
    Job_Started_By7,
    @Text(text = "System State:")
    System_State,
    
    //Performance Job Details for Job:
    @Text(text = "Performance Job:")
    performance_job,
    
    @Text(text = "(Performance)")
    performance_job_type,
    
    
    
    //Labels for Auxillary copy job
    @Text(text = "Media Read Speed")
    media_read_speed,
    
    
    @Text(text = "CommCell Export Job Details For Job ID:")
    Commcell_Export_Job_Details_for_Job_ID7,

    @Text(text = "CommCell Import Job Details for Job ID:")
    Commcell_Import_Job_Details_for_Job_ID7,
    
    @Text(text = "Client build number does not match CommServe's build number.")
    QUPDATE_BUILDNO_MISMATCH,
    
    @Text(text = "Network error while transferring updates")
    QUPDATE_NETWORK_FILE_TRANSFER_ERROR,
    
    @Text(text = "Update removal in progress.")
    QUPDATE_UNDO_UPDATES_INPROGRESS,
    
    @Text(text = "Failed to remove updates.")
    QUPDATE_UNDO_UPDATES_FAILED,

    @Text(text = "Successfully removed updates.")
    QUPDATE_UNDO_UPDATES_SUCCESS,

    @Text(text = "Operation not applicable.")
    QUPDATE_UNDO_UPDATES_NA,
    
    @Text(text = "Operation not supported.")
    QUPDATE_UNDO_UPDATES_NOT_SUPPORTED,
    
    @Text(text = "Disk Library Maintenance Job Details For Job ID:")
    Frag_Job_Details_for_Job_ID,

    @Text(text = "Number of Clients Discovered :")
    No_of_Clients_Discovered,

    @Text(text = "Number of Clients failed to discover :")
    No_of_Failed_Clients, 
    externalDataCollector, 
	instance, 
    @Text(text = "Native SQL backup compression:")
    SQl_Compression,
    @Text(text = "Software compression:")
    Software_Compression,
    @Text(text = "Install/Remove Updates")
    INSTALL_UPDATE,
    @Text(text = "Install/Upgrade/Remove/Repair Software")
    INSTALL_SOFTWARE,
    /**
     * The text ends with "Job Id: " and has no slot. The id therefore has to be appended after the
     * text rather than formatted into it.
     */
    @Text(text = "Do you want to commit job instead of killing? Job Id: ")
    COMMIT_JOB,
    @Text(text="Download/Copy Software")
    DOWNLOAD_SOFTWARE,
	    @Text(text="Enable Multiplexing for Oracle")
    enableMultiplexing,
	    @Text(text="Enable multiplexing for database agents (non-Oracle/RAC)")
    enableMultiplexingDBAgents,
	    /**
	     * This label keeps a space before its colon. Transferrred_Size7 below is the colon-free
	     * form of the same words.
	     */
	    @Text(text = "Data Transferred on Network :")
	    Transferrred_Size7_Colon,
    
    @Text(text = "Data Transferred on Network")
    Transferrred_Size7,

    @Text(text = "Media Size:")
    Media_Size_Colon,

    @Text(text = "Savings Percentage:")
    Savings_Percentage_Colon,
    
    @Text(text = "Size of Transferred Data on network")
    Transferrred_Size_Network,

    @Text(text = "Savings Percentage(%)")
    Savings_Percentage,

    pendingClients, 
    InProgress,
    ViewDataVerificationReport,

    @Text(text = "Enable Total Running Time:")
    EnableTotalRunningTime,

    @Text(text = "Kill Running Job When Total Running Time Expires")
    killRunningJobWhenTotalRunningTimeExpires,

    /**
     * The escaped double quotes print around the two option names. The whole note is one line with
     * no \n, so any wrapping is left to the component that shows it.
     */
    @Text(text = "Note: For file system and laptop clients, selecting the \"Enable Total Running Time\" or \"Kill Running Job When Total Running Time Expires\" options will commit all of the backed up data if the job is in a Pending state when the time expires.")
    Note_File_System_And_Laptop_Clients_Enable_Total_Running_Time,

    @Text(text = "Not Attempted")
    Not_Attempted,

    Started,

    @Text(text = "Completed w/ one or more warnings")
    Completed_w26_one_or_more_warnings,

    @Text(text = "View Stub file list")
    View_Stub_file_list,

    SuspendReason,

    KillReason,

    @Text(text="Are you sure you want to Suspend all the selected jobs?")
	jobmanager_JobControllerFrame_Suspend_All_Jobs,

	/**
	 * In Swing, a component text that begins with <html> is rendered as HTML, so <br> gives the
	 * line break here rather than \n. The job goes in {0} and the place to go in {1}.
	 */
	@Text(text="<html><p>Job: {0}<br>Go to {1}" +
            " to perform this operation</p></html>")
	operation_not_allowed_go_to_commcell,
    
	@Text(text = "Additional Details")
    Additional_Details,

    @Text(text = "Total Data Processed:")
    Total_Data_Processed,
    
    @Text(text = "Total Blocks Processed:")
    Total_Blocks_Processed,
    
    @Text(text = "Total Volumes Processed:")
    Total_Volumes_Processed,
    
    @Text(text = "Total Chunks Processed:")
    Total_Chunks_Processed,
    
    @Text(text = "Send Log Files")
    SendLogFiles,
    @Text(text = "Total Data to Verify")
    Total_Data_to_be_Verified,

    @Text(text = "Data Verified")
    Data_Verified,
    
    @Text(text = "Blocks Verified")
    Blocks_Verified,
    
    @Text(text = "Volumes Verified")
    Volumes_Verified,
    
    @Text(text = "Chunks Verified")
    Chunks_Verified,

    /**
     * The figure of 7 days appears only in the wording. No age check exists in this enum.
     */
    @Text(text = "Unable to show summary for jobs older than 7 days")
    JobDetailSummaryError,

    @Text(text = "Active File Name:")
    Active_File_Name,
    @Text(text = "Job Running On : ")
    job_Runing_On,
    @Text(text = "Job Ran On : ")
    job_Run_On, 
    Force_Kill, 
    Force_Suspend,

    @Text(text = "Move Partition")
    Move_DDB, Reports, EDC_Discovery,

    @Text(text = "Restore to Disk filter")
    Restore_to_Disk_filter,

    @Text(text = "Total Prunable Records to Replay:")
    Total_Prunable_Records_to_Replay, 

    @Text(text = "Replayed Records:")
    Number_of_Replayed_Records, 

    @Text(text = "Failed Records:")
    Number_of_Failed_Records, 

    @Text(text = "Pending Records:")
    Number_of_Pending_Records, 

    @Text(text = "Replaying Records:")
    Number_of_Replaying_Records, 
    /**
     * These two "ddb" keys use wording ("Data to Read", "Data Read") that differs from
     * Total_Data_to_be_Verified and Data_Verified, even though the names are paired.
     */
    @Text(text = "Data to Read")
    Total_Data_to_be_Verified_ddb,
    @Text(text = "Data Read")
    Data_Verified_ddb,
    
    @Text(text = "Conflict")
    Conflict_Items,

    @Text(text="Critical (Very old jobs)")
    CriticalJobsCriteria,

    @Text(text="Major (Old jobs)")
    MajorJobsCriteria,

    @Text(text="Minor (Recent jobs)")
    MinorJobsCriteria,

    /**
     * The text is only "All". It reads as a choice beside the Critical, Major and Minor criteria
     * keys above it.
     */
    @Text(text="All")
    All_jobs_that_need_to_be_copied,

    /**
     * One slot holds the age in days. A Number of 1500 gives "This job is 1,500 days old and not
     * yet copied", grouped in an English locale.
     */
    @Text(text="This job is {0} days old and not yet copied")
    JobToBeCopied_TooltTip_JobHistory, 
    @Text(text="Oracle Archive Log( Job ID: {0} )")
    Oracle_Archive_Log_Job_ID,

    ViewArchivingLog,

    @Text(text="Auto Resume Interval")
    AutoResumeInterval,

    /**
     * The leading "* Note :" is plain text. The asterisk has no special meaning in Java strings or
     * MessageFormat.
     */
    @Text(text="* Note : Total Data To Copy will not be applicable if option to Distribute Data Evenly is selected for the Storage Policy.")
    NoteTotalDataPerStream,

    @Text(text ="View Archived PSTs")
    ViewArchivedPSTs,
    /**
     * One slot holds the job. InvalidresponseReceived below also takes one argument, placed after
     * the colon.
     */
    @Text(text ="Archived PSTs for Job {0}")
    Archived_PSTs_for_Job,
    @Text(text ="Invalid response received: {0}")
    InvalidresponseReceived,

    @Text(text = "View Archive Log")
    View_Archive_Log,
    @Text(text = "Range of Log Files:")  
    Log_SEQ4,
	@Text(text = "Enable Job Throttle at Client Level")
    EnableJobThrottle,
	@Text(text="Show individual virtual machine jobs in job controller")
    ShowIndividualVirtualMachineJobsInJobController,

    @Text(text="CI items for FAST engine cannot be shown. For more information to view CI items for FAST engine please refer to the documentation.")
    FastCIJobInfoMsg,

    PartitionRecoveryHistoryFilter,
    @Text(text="Job Filter for Deduplication Database: {0}")
    Job_Filter_for_DeduplicatonDatabase,

    /**
     * One slot holds the database name. With "DDB1" the text becomes "Jobs for Deduplication
     * Database - DDB1", with spaces around the hyphen, unlike the storage-policy keys.
     */
    @Text(text="Jobs for Deduplication Database - {0}")
    Jobs_for_DeduplicatonDatabase,

    AuxiliaryCopyJobHistoryFilter,
    @Text(text="DDB Verification Job History Filter")
    DdbVerificationJobHistoryFilter,
    @Text(text="DDB Space Reclamation Job Filter")
    DdbSpaceReclaimationJobHistoryFilter,

    @Text(text="Move Partition Job History Filter")
    DDB_Move_Filter, 
    @Text(text="Estimated Completion Time Based On Current Throughput:")
    BasedOnCurrentThroughput,

    @Text(text="Are you sure you want to Commit all the selected jobs?")
	jobmanager_JobControllerFrame_Commit_All_Jobs, 
	/**
	 * The slot takes the job list as one argument. With "101, 102" the text becomes "Jobs 101, 102
	 * are successfully submitted for commit."
	 */
	@Text(text="Jobs {0} are successfully submitted for commit.")
    jobmanager_JobControllerFrame_Successful_Jobs,

	/**
	 * The leading "\n\n" leaves a blank line between this warning and a message placed before it.
	 * The next key, the multi-job form, has the same framing.
	 */
	@Text(text = "\n\nWARNING: On resume any content paths which are partially backed up will restart from the beginning.")
	jobmanager_JobControllerFrame_NasSuspendWarning,
	
	@Text(text = "\n\nWARNING: On resume at least 1 selected NAS iDA job will restart any partially backed up content paths from the beginning.")
    jobmanager_JobControllerFrame_NasMultiSuspendWarning,
	
	@Text(text = "Instance Backup Level:")
    VM_BackupLevel7_Amazon,
	
	@Text(text = "Container Backup Level:")
    VM_BackupLevel7_Docker,

    /**
     * The first slot is the shown count and the second the total. With 50 and 200: "Showing 50 of
     * 200".
     */
    @Text(text="Showing {0} of {1}")
    Showing_1_of_2,

    @Text(text = "Compliance Archive")
    Compliance_Archive,
    @Text(text = "Media Export")
    Media_Export,
    @Text(text = "Remove Software")
    Remove_Software,
    @Text(text = "Dedup DB Reconstruction")
    Dedup_DB_Reconstruction,
    @Text(text = "Virtual Machine Management")
    vm_management,
    @Text(text = "Virtualize Machine")
    virtualize_machine, 

    /**
     * The first literal ends with a space after "setup.", so the joined sentences stay separated
     * once "+" concatenates them.
     */
    @Text(text = "New table filters feature is enabled on this setup. " +
            "Do you want to convert old job controller filters to new table filters?")
    filters_conversion_confirmation_message,

    @Text(text = "Move Mount Path Job Details For Job ID:")
            MoveMountPath_Job_Details_for_Job_ID,
           
    @Text(text = "Tape to Tape Copy Job Details For Job ID:")
            TapeToTapeCopy_Job_Details_for_Job_ID,
            
    @Text(text = "Move Mount Path")
            MoveMountPath, 
	@Text(text="Successful Messages:")
	Successful_Messages,
    
    @Text(text="Successful Mailboxes:")
    Successful_Mailboxes,
    
    @Text(text="Successful PSTs:")
    Successful_PSTs,
    
    @Text(text="Failed Mailboxes:")
    Failed_Mailboxes,
    
    @Text(text="Failed PSTs:")
    Failed_PSTs,
    
    @Text(text="Skipped Mailboxes:")
    Skipped_Mailboxes,
    
    @Text(text="Skipped PSTs:")
    Skipped_PSTs,
    
    @Text(text="Failed Messages:")
    Failed_Messages,
    
    @Text(text="Skipped Messages:")
    Skipped_Messages,
    
    @Text(text="Messages Pruned:")
    Messages_Pruned,
    
    @Text(text="Messages Failed to Prune:")
    Messages_Prune_Failed,
    
    @Text(text="Saved Space:")
    Saved_Space, 
    @Text(text="Items Pushed")
    Items_Pushed, 
    @Text(text="Clean up analyzed data (if any)")
    Re_Analyze_Data_If_Any,
    @Text(text="Encryption Enabled:")
    Encryption_Enabled,
    @Text(text = "Remote Cache")
    Remote_Cache, 

    @Text(text = "Global Secondary Copy Policy:")
    GlobalSecondaryCopyPolicy, 

    @Text(text = "Above 90 days")
    Above_90_Days,

    /**
     * The leading space separates this suffix from the text it follows. With 2 and 5 the suffix is
     * " (Phase 2 of 5)".
     */
    @Text(text = " (Phase {0} of {1})")
    Number_Of_Phases,
    
    @Text(text = "Percentage Split")
    Percentage_Split,
    @Text(text = "For the Job")
    ByJobID,
    @Text(text = "On Client")
    ByClient,
    @Text(text = "On MediaAgent")
    ByMediaAgent,
    @Text(text = "Change Resume Interval")
    Change_Resume_Interval,
    @Text(text = "Resume Interval")
    ResumeInterval,
    /**
     * The wording asks for a non-zero value. No check on the resume interval is made in this enum.
     */
    @Text(text = "Please select a non-zero value for resume interval")
    NO_RESUME_INTERVAL_SELECTED,
    @Text(text = "Job was suspended with no resume interval specified")
    Resume_Interval_Not_Set,
    
    @Text(text = "Select Inactive Mailboxes")
    Select_Inactive_Mailboxes,

    @Text(text = "DR Orchestration")
    DR_Orchestration,

    @Text(text = "Planned Failover")
    DR_Orchestration_Planned_Failover,

    @Text(text = "Failback")
    DR_Orchestration_Failback,

    @Text(text = "Unplanned Failover")
    DR_Orchestration_UnPlanned_Failover,

    @Text(text = "Revert Failover")
    DR_Orchestration_Revert_Failover,

    @Text(text = "Undo Failover")
    DR_Orchestration_Undo_Failover,

    @Text(text = "Test Boot")
    DR_Orchestration_TestBoot,
    
    @Text(text = "Point in Time Failover")
    DR_Orchestration_Point_In_Time_Failover,
    
    @Text(text = "Reverse Replication")
    DR_Orchestration_Reverse_Replication,

    @Text(text = "Cleanup Destination VM")
    DR_Orchestration_Cleanup_destination_VM,

    @Text(text = "Test Failover")
    DR_Orchestration_Test_Failover,

    @Text(text = "Custom DR")
    DR_Orchestration_Custom_DR,

    @Text(text = "Undo Test Failover")
    DR_Orchestration_Undo_Test_Failover,

    /**
     * One slot holds the group name, followed by " ?" with a space before the question mark.
     */
    @Text(text = "Are you sure you want to resubmit the job for Dev-Test Group : {0} ?")
    Resubmit_DevTestGroup_Job,

    @Text(text = "Install Driver")
    Install_Driver,

    @Text(text = "Uninstall Driver")
    Uninstall_Driver,

    @Text(text = "Upgrade Driver")
    Upgrade_Driver,

    @Text(text = "Pick for Data Refresh")
    pick_for_Data_Refresh,

    @Text(text = "Do not Refresh Data")
    Do_not_Refresh_Data,

    @Text(text = "Send")
    Send,

    @Text(text = "No data selected.")
    No_Data_Selected,

    @Text(text = "All pages")
    All_Pages,

    @Text(text = "Current page")
    Current_Page,

    @Text(text = "Loading page data")
    Loading_page_data,

    /**
     * The current page goes in {0} and the total in {1}. With 3 and 10: "Loading the page : 3 of
     * 10".
     */
    @Text(text = "Loading the page : {0} of {1}")
    Loading_page_data_message,

    @Text(text = "All data currently retrieved.")
    All_Data,

    @Text(text = "All data currently selected.")
    Selected_Data,

    @Text(text = "Total Data Processed")
    Total_Data_Processed_1,

    @Text(text = "Total Items Processed")
    Total_Items_Processed_1,

    @Text(text = "Required By Jobs")
    Required_By_Jobs,
    @Text(text = "Warning Reason")
    Warning_Reason_Column, 
	@Text(text = "Content Indexing Policy Job History Filter")
        Content_Indexing_Policy_Job_History_Filter, 
	@Text(text = "Content Indexing Policy")
        Content_Indexing_Policy, 
	@Text(text = "Content Indexing Policy:")
        Content_Indexing_Policy_colon, 
    /**
     * The escaped quotes wrap the job type placed in {0}. With "Backup": For "Backup" job
     * restarts, the Max Restarts and Restart Interval values cannot be zero.
     */
    @Text(text = "For \"{0}\" job restarts, the Max Restarts and Restart Interval values cannot be zero.")
	JobManagement_JobRestart_JobTypeValidation1, 
    @Text(text = "Application Completion")
    Job_Application_Completion_Phase, 
    /**
     * The double space before ":-" and the trailing space are part of the text.
     * StatsTileForColumnFilterView wraps its slot in square brackets instead.
     */
    @Text(text="Status of current view {0}  :- ")
        StatsTitleForExternalFilterView,
    @Text(text="Status of current filter on Columns [ {0} ] :-")
        StatsTileForColumnFilterView, 
    /**
     * Each of these two totals takes one argument after the colon. A String size such as "2 GB" is
     * inserted unchanged, while a Number gets locale grouping.
     */
    @Text(text = "Total Application Size: {0}")
        TotalApplicationSize_1,
    @Text(text = "Network Gateway")
        NetworkGateway,
    @Text(text = "Company Name")
                CompanyName,
    
                
                @Text(text = "Total Data Written: {0}")
        TotalDataWrittenSize_1,
        
        @Text(text = "Total VMs")
        Total_VMs,
        
        @Text(text = "Successful VMs")
        Successful_VMs,
        
        @Text(text = "Partially Successful VMs")
        Partially_Successful_VMs,
        
        @Text(text = "Failed VMs")
        Failed_VMs, 

    @Text(text = "Schedule Name")
    Schedule_Name, 
    
    @Text(text = "Schedule Policy")
    Schedule_Policy, 

    @Text(text = "Retention Reason")
	JOB_RETAINED_REASON, 
	
	@Text(text = "Storage Accelerator:")
    Storage_Accelerator,

    @Text(text = "Network Throttle Level:")
    Network_Throttle_Level,

    /**
     * These four statuses append "(Pending Consolidation)" to the wording of an existing status.
     * They are separate keys from the plain forms, such as Completed_w26_one_or_more_warnings, so
     * each needs its own translation.
     */
    @Text(text="Completed (Pending Consolidation)")
    CompletedPendingConsolidation,

    @Text(text="Completed w/ one or more errors (Pending Consolidation)")
    PartialSuccessPendingConsolidation,

    @Text(text="Committed (Pending Consolidation)")
    CommittedPendingConsolidation,

    @Text(text="Completed w/ one or more warnings (Pending Consolidation)")
    CompletedoneWithOneorMoreWarningsPendingConsolidation,

    /**
     * The backup-level texts from here to INCR_LOG_CONFIG put the data, config and log parts in
     * parentheses. Each is a separate constant with a fixed text and no slot.
     */
    @Text(text = "Transaction Log")
    TRANSACTION_LOG,

    @Text(text = "Delta")
    DELTA,

    @Text(text = "Log Only")
    LOG_ONLY,

    @Text(text = "Full (Data)")
    FULL_DATA,

    @Text(text = "Full (Data, Config)")
    FULL_DATA_CONFIG,

    @Text(text = "Incremental (Data)")
    INCR_DATA,

    @Text(text = "Incremental (Data, Config)")
    INCR_DATA_CONFIG,

    @Text(text = "Incremental (Log)")
    INCR_LOG,

    @Text(text = "Incremental (Log, Config)")
    INCR_LOG_CONFIG,

    @Text(text = "Log Commit")
    Log_Backup_Sweep,

    @Text(text = "Default Job Priority")
    Default_Job_Priority,

    /**
     * _END_ closes the constant list and is the constant passed to CVResourceBundle.getBundle in
     * the static block. Because constants are created before any other static code runs, it
     * already exists when that block executes. Keep it last so new keys go before it.
     */
    @Text(localise = false)
    _END_;


    /**
     * One bundle is shared by all constants. It is written once, by the static block below, and
     * read by getI18n.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle;

    /**
     * Each constant keeps its own cached text here. null means no successful lookup has happened
     * yet, and getI18n tests for exactly that.
     */
    @Text(localise = false)
    String i18nText = null;

    static {
        // Java runs this block after every constant is constructed, because enum constants come
        // first in static initialisation order. getI18n called after class initialisation
        // therefore sees this bundle.
        resourceBundle = CVResourceBundle.getBundle(_END_);
    }

    /**
     * Resolves the constant's display text lazily. The first call asks EnumUtil.getI18n, using the
     * shared bundle, and stores the answer; later calls return the stored string with no further
     * lookup.
     */
    @Override
    public String getI18n() {
        // If the lookup returns null, the field stays null and the next call repeats the lookup
        // instead of caching the miss.
        if (i18nText == null) {
            // The shared static bundle and this constant are both passed, so the lookup can pick
            // the entry for this key from the one bundle.
            i18nText = EnumUtil.getI18n(resourceBundle, this);
        }
        // Returns the cached text. This is null only when the lookup itself gave null.
        return i18nText;
    }
}
