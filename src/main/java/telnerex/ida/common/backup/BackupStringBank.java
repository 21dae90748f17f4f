/*
 * Holds the labels, notes, confirmation messages and field names used by the backup option
 * dialogs, with each enum constant standing for one string and carrying its text in a @Text
 * annotation. A caller gets the string through getI18n. That method hands the class-wide bundle rb
 * and the constant itself to EnumUtil.getI18n, then keeps the answer in that constant's str field
 * for later calls. The bundle is loaded once, when the enum class is initialised, from the last
 * constant _END_. ScheduleOptionPanel in this package reads several of these strings to label its
 * radio buttons and its interval field.
 */
package telnerex.ida.common.backup;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Callers must ask for text through getI18n. The enum does not override toString, so name() or
 * toString() would return the identifier, such as Use_Schedule_Policy, instead of the text.
 */
@Externalise
public enum BackupStringBank implements I18nAware
{
    @Text(text="Enable Index Check-pointing") Enable_Index_Check15pointing,
    @Text(text="Perform Consistency Check") Perform_Consistency_Check,
    @Text(text="Use Index Cache Server") Use_Catalog_Server ,
    @Text(text="Enforce Transaction Log Usage") Enforce_Transaction_Log_Usage,
    @Text(text="Delete Archive Logs") Delete_Archive_Logs,
    @Text(text="Backup Archive Logs") Backup_Archive_Logs,
    @Text(text="NAS options") NAS_options,
    @Text(text="Optimize for Novell SMS") Optimize_for_Novell_SMS,
    @Text(text = "Note: For individual subclients, these options will be used only if they apply.") dialog_BackupAdvancedOptionDialog_key101,
    

    //SQL    
    @Text(text="Start Log Backup after Successful Backup") Start_Log_Backup_After_Successful_Backup,
    @Text(text="Allow other schedule to use media set") Allow_other_schedule_to_use_media_set,  
    @Text(text="Partial(Excludes read-only Filegroups)") Partial3Excludes_read15only_Filegroups4,
    @Text(text="Partial (Excludes read-only databases)") Partial_3Excludes_read15only_databases4,
    @Text(text="Tail-log Backup (database is left in restoring state)") ida_common_backup_BackupAdvancedOptionDialog_key39,
    @Text(text="Copy-Only") Copy15Only,
    @Text(text="Compression") Compresssion,
    
    @Text(text="Skip Conversion to Full backup") Skip_Conversion_to_Full_backup,
    
    @Text(text="Note: Creation of backup copy depends on the Storage Policy - Snapshot configuration") ida_common_backup_BackupAdvancedOptionDialog_key62,
    
    //VMWare
    @Text(text="Note: This option is only for Virtual Server IDA") ida_common_backup_OnlyForVirtualServer_key62,
    @Text(text="This option is deprecated for Virtual Server Agent backups") ida_common_backup_Deprecated_ForVirtualServer,
    
    @Text(text="Advanced Archive Options") Advanced_Archive_Options,
    @Text(text="Content Indexing Options") Content_Indexing_Options,
    @Text(text="Advanced Backup Options") Advanced_Backup_Options,
    @Text(text="Forced start new media") Forced_start_new_media,
    @Text(text="do not follow mount points") do_not_follow_mount_points,
    /**
     * The embedded \n splits this message over two lines wherever the component shows line breaks;
     * a JOptionPane string message, for example, breaks at each \n.
     */
    @Text(text="Skipping metafile creation will disable file level restores for this job.\nDo you want to skip metafile creation?") dialog_BackupAdvancedOptionDialog_key108,
    @Text(text="Confirm: Skip meta-file creation") Confirm7_Skip_meta15file_creation,
    //Filesystem
    
    @Text(text="Create Content Index") Create_Content_Index,
    @Text(text="Follow Mount Points") Follow_Mount_Points,
    @Text(text="Backup data in remote storage") Backup_data_in_remote_storage,
    @Text(text="Backup Files Protected by System File Protection") Backup_Files_Protected_by_System_File_Protection,
    /**
     * The DHCP and WINS labels here have twins with identical text further down,
     * ida_common_backup_BackupStringBank_key26 and key27.
     */
    @Text(text="Stop DHCP Service when backing up System State Data") dialog_BackupAdvancedOptionDialog_key6,
    @Text(text="Stop WINS Service when backing up System State Data") dialog_BackupAdvancedOptionDialog_key7,
    @Text(text="Skip Consistency Check") Skip_Consistency_Check,
    @Text(text="Create Backup Copy immediately") Create_Backup_Copy_immediately,
    @Text(text="Select Options") Select_Options,
    @Text(text="Throttle check for 1 second") Throttle_check_for_1_second,
    @Text(text="I/O Operations") I26O_Operations,
    @Text(text="every") every,
    
    
    @Text(text="In Transit Location:") In_Transit_Location7,
    @Text(text="Use Virtual Mail Slots") Use_Virtual_Mail_Slots,
    
    
    @Text(text="To enable this option, you must define at least one export location.") dialog_BackupAdvancedOptionDialog_key122,
    @Text(text="Error: Export Location Not Defined") Error7_Export_Location_Not_Defined,
    
    @Text(text="Job Retry Options") Job_Retry_Options,
    
    @Text(text="Startup in suspended state") Startup_in_suspended_state,
    @Text(text="The DHCP and WINS backup will be skipped if the service is not stopped during system state backup.\nDo you wish to continue?") dialog_BackupAdvancedOptionDialog_key8,
    /**
     * Two embedded \n characters give this message three lines when shown by a component that
     * honours line breaks.
     */
    @Text(text="Content Indexing is only supported on 32bit Windows MediaAgents.\nMake sure that the storage policy being used for Data Protection points to a \n32bit Windows MediaAgent.") dialog_BackupAdvancedOptionDialog_key12,
    @Text(text="You must select at least one option for media status.") dialog_BackupAdvancedOptionDialog_key126,
    @Text(text="Mark media full after successful operation") Mark_media_full_after_successful_operation,
    @Text(text="Skip metafile creation") Skip_metafile_creation,
    @Text(text="Release resources during meta-data collection phase") ida_common_backup_BackupAdvancedOptionDialog_key15,
    @Text(text="HotFix Information")HotFix_Information,
    @Text(text="Verify Synthetic Full")Verify_Synthetic_Full,
    @Text(text="Filter Media by Retention")Filter_Media_By_Retention,
    @Text(text="Job should wait for all parallel copy resources")Job_should_wait_for_all_parallel_copy_resources,
    /**
     * Reserve_Res_Before_Scan further down has a different text, "Reserve Res Before Scan", so the
     * two constants are not interchangeable.
     */
    @Text(text="Reserve Resources before Scan")Reserve_Resources_before_Scan,
    @Text(text="Save as Script")Save_as_Script,
    /**
     * Select_Content_Index_Type7 below differs from this one only by a trailing colon in its text.
     */
    @Text(text="Select Content Index Type") Select_Content_Index_Type,
    @Text(text="Select Backup Type") Select_Backup_Type,
    
    @Text(text="Use V M S") Use_V_M_S,
    @Text(text="Run Incremental Backup") Run_Incremental_Backup,
    @Text(text="Inc Level") Inc_Level,
    @Text(text="Cumulative") Cumulative,
    @Text(text="Max Corrupt") Max_Corrupt,
    @Text(text="Data Stream") Data_Stream,
    @Text(text="Log Stream") Log_Stream,
    @Text(text="Src To Dest") Src_To_Dest,
    @Text(text="Entity Names") Entity_Names,
    @Text(text="On Demand Input File") On_Demand_Input_File,
    @Text(text="Vss Import Map") Vss_Import_Map,
    @Text(text="Vss Import Exec Host Name") Vss_Import_Exec_Host_Name,
    
    
    
    @Text(text="Reserve Res Before Scan") Reserve_Res_Before_Scan,    
    @Text(text="Create New Index") Create_New_Index,
    
    
    
    
    /**
     * These two repeat the texts of dialog_BackupAdvancedOptionDialog_key6 and key7 exactly. They
     * still resolve and cache independently of those constants.
     */
    @Text(text="Stop DHCP Service when backing up System State Data")  ida_common_backup_BackupStringBank_key26,
    @Text(text="Stop WINS Service when backing up System State Data")  ida_common_backup_BackupStringBank_key27,
   
    
    @Text(text="Tail-log Backup (database is left in restoring state)")  ida_common_backup_BackupStringBank_key30,        
    
   
    /**
     * Differs from In_Transit_Location7 only by the missing trailing colon, so pick whichever
     * matches the layout it labels.
     */
    @Text(text="In Transit Location")  In_Transit_Location,
    
    
    /**
     * Same text as Filter_Media_By_Retention; only the double underscore in the identifier tells
     * the two apart.
     */
    @Text(text="Filter Media by Retention")  Filter_Media__By_Retention,
   
    
    @Text(text="Rman Disk Ratio") Rman_Disk_Ratio,
    
    
    @Text(text="Log Script") Log_Script,
    @Text(text="Data Script") Data_Script,
    @Text(text="Older Than") Older_Than,
    @Text(text="Not Older Than") Not_Older_Than,
    
    @Text(text="Instance Log") Instance_Log,
    
    @Text(text="Start Lsn") Start_Lsn,
    @Text(text="End Lsn") End_Lsn,
    @Text(text="Start SCN") Start_Scn,
    @Text(text="End SCN") End_Scn,
    
    @Text(text="Delete Backup Archive Log Files") Del_Bkp_Arch_Log_Files,
    @Text(text="Archive Log Destination Selected") Arch_Log_Dest_Selected,
    
    @Text(text="Like Exp") Like_Exp,
    @Text(text="Archive Log Destination") Arch_Log_Destination,
    
    @Text(text="Execution Host ID") Execution_Host_Id,
    @Text(text="Transportable Snap") Transportable_Snap,
    @Text(text="VSS Snap Writeable") V_S_S_Snap_Writeable,
    @Text(text="Mount Destination Snap") Mount_Dest_Snap,
    
    @Text(text="Rep Set ID") Rep_Set_Id,
    @Text(text="Recovery Volume") Recovery_Volume,
    @Text(text="Testing Options") Testing_Options,
    
    @Text(text="Destination Path") Dest_Path,
    @Text(text="To Time") To_Time,
    @Text(text="From Time") From_Time,
    
    @Text(text="Dest Client ID") Dest_Client_Id,
    @Text(text="Source Client ID") Source_Client_Id,
    @Text(text="Instance ID") Instance_Id,
    @Text(text="Backup Set Name ID") Backup_Set_Name_Id,
    @Text(text="App Type ID") App_Type_Id,
    @Text(text="Comm Cell ID") Comm_Cell_Id,
    
    @Text(text="Ignore") Ignore,
    @Text(text="Preserve Or Strip Level") Preserve_Or_Strip_Level,
    @Text(text="Dev File As Reg") Dev_File_As_Reg,
    
    @Text(text="No Mapping Data") No_Mapping_Data,
    
    @Text(text="On Demand In File") On_Demand_In_File,
    
    @Text(text="Map File") Map_File,
    
    @Text(text="Media Predict File") Media_Pedict_File,
    @Text(text="Raw Partition") Raw_Partition,
    /**
     * Only a caption for a field; the constant holds no credential value.
     */
    @Text(text="User Pswd") User_Pswd,
    @Text(text="Destination Instance ID") Dest_Instance_Id,
    @Text(text="File Replication Snap ID") File_Repl_Snap_Id,    
    
    @Text(text="Point in Time") Point_In_Time,
    @Text(text="Rename Devices") Rename_Devices,
    @Text(text="Agent ID") Agent_Id,
    
    @Text(text="Drive Pool ID") Drive_Pool_Id,
    @Text(text="Stream Count") Stream_Count,
    @Text(text="Arch Group Copy Precedence") Arch_Group_Copy_Precedence,
    @Text(text="Pass Phrase") Pass_Phrase,
    
    @Text(text="Task Options") Task_Options,
    
    @Text(text="Target Volume ID") Target_Vol_Id,
    @Text(text="Target Mail Box") Target_Mail_Box,
    @Text(text="Option") Option,
    
    
    @Text(text="View Server Name") View_Server_Name,
    @Text(text="View Volume Item") View_Vol_Item,
    @Text(text="Nas Proxy Host ID") Nas_Proxy_Host_Id,
    
    @Text(text="NAS Snap ID") Nas_Snap_Id,
    
    @Text(text="Volume ID") Volume_Id,
    
    @Text(text="Destination Application Type ID") Dest_App_Type_Id,
    @Text(text="Rep Policy ID") Rep_Policy_Id,
    @Text(text="Rep Recover") Rep_Recover,
    
    @Text(text="Src Dest Map") Src_Dest_Map,
    
    @Text(text="Ev Rollback Time") Ev_Rollback_Time,
    @Text(text="Online Received") Online_Received,
    @Text(text="Fcs Path") Fcs_Path,
    
    
    
    @Text(text="Sampling") Sampling,
    @Text(text="Criteria Description") Criteria_Descript,
    @Text(text="Criteria X M L") Criteria_X_M_L,
    @Text(text="Save Path") Save_Path,
    @Text(text="Power Search ID") Power_Search_Id,
    
    @Text(text="Task Priority")Task_Priority,
    @Text(text="Start Suspended") Start_Suspended,
    
    @Text(text="Use Exact Index") Use_Exact_Index,
    
    @Text(text="Source Item") Source_Item,
    @Text(text="Filter Item") Filter_Item,
    @Text(text="Search Item") Search_Item,
    
    @Text(text="Rename Restored Files") Rename_Restored_Files, 
    @Text(text="ID") Id,
    
    @Text(text="Job ID") Job_Id,
    @Text(text="Initiating Job ID") Initiating_Job_Id,
    @Text(text="Extended") Extended,
    @Text(text="Use Default Priority") Use_Default_Priority,
    @Text(text="Kill running jobs when running time expires") Kill_running_jobs_when_running_time_expires,
    @Text(text="Total Running Time") Total_Running_Time, 
    @Text(text="Retry Time") Retry_Time,
    
    
    @Text(text="Pre Cmd ID") Pre_Cmd_Id,
    @Text(text="Pre Cmd Val") Pre_Cmd_Val,
    
    @Text(text="Post Cmd ID") Post_Cmd_Id,
    @Text(text="Post Cmd Val") Post_Cmd_Val,    
    
    @Text(text="Automated System Recovery (ASR)")Automated_System_Recovery_3ASR4,
    @Text(text="Before Synthetic Full") Before_Synthetic_Full,
    @Text(text="After Synthetic Full") After_Synthetic_Full,
    /**
     * Unlike the multi-line messages above, this long note has no \n, so any line wrapping is left
     * to the component that displays it.
     */
    @Text(text="The Version History for documents backed up from Version Enabled Document Libraries will not be available after running a Synthetic Full Backup job. Only the most recently backed up version will be available for restore.") ida_common_backup_BackupTypeOptionDialog_key5,
    
    
    
    @Text(text="On Demand Backup Options") On_Demand_Backup_Options,
    
    
    @Text(text="Directive File:") Directive_File7,
    @Text(text="Select Directive File") Select_Directive_File,
    
    
    @Text(text="Granular Recovery") Collect_Meta_data_information,
    @Text(text="Enable Granular Recovery for IntelliSnap") Collect_Meta_data_for_IntelliSnap,
    @Text(text="Backup Latest Version") Backup_Latest_Version,
    @Text(text="Backup All Versions") Backup_All_Version,
    /**
     * The leading asterisk is part of the text and appears as-is wherever the label is shown.
     */
    @Text(text="* Only Full Backup for SharePoint Database") _23_Only_Full_Backup_for_Sharepoint_Database,
    
    
    @Text(text="Select Content Index Type:") Select_Content_Index_Type7,
    @Text(text="Skip full after log backup") Skip_full_after_log_backup,
    
    @Text(text="Silo") Silo,
    
    /**
     * ScheduleOptionPanel uses this text for its associate radio button.
     */
    @Text(text="Use Schedule Policy") Use_Schedule_Policy,
    
    /**
     * Not the same constant as Save_as_Script; ScheduleOptionPanel labels its saveAsScript button
     * with this one, whose text includes the word "a".
     */
    @Text(text="Save as a Script") Save_as_a_Script,
    
    /**
     * Labels the autoSch radio button in ScheduleOptionPanel, which sits next to the de-spool
     * interval field.
     */
    @Text(text="Automatic Schedule") Automatic_Schedule,
    /**
     * The failed-only backup texts and the include-partially-successful texts come in parallel
     * variants for VMs, Instances and Containers, spread over the entries that follow.
     */
    @Text(text="Backup failed VMs only  (Virtual Server)") backup_failed_vms_only,
    
    /**
     * ScheduleOptionPanel appends this text, after two spaces, as the unit suffix of its
     * deSpoolInterval field.
     */
    @Text(text="min(s)") min3s4,
    /**
     * The text breaks after "option," and the second line starts with a space, because the \n is
     * followed by a blank.
     */
    @Text(text="If you select Start New Index option, \n it will create a new index")sap_startNewIndex_message,
    @Text(text="SalesForce Option") SalesForce_Option,
    @Text(text="All jobs pending for backup copy will be unpicked") backup_copy_job_with_lastest_cycle_warning,
    @Text(text="Traditional/VDI Backup") traditionalBackup,
    @Text(text="Perform Snap Integrity Check") runIntegrityCheck,
    @Text(text="Backup failed Instances only  (Virtual Server)") backup_failed_vms_only_Amazon,
    @Text(text="Convert job to full for databases that have circular logging enabled") Circular_Logging,
    
    @Text(text="Include partially successful VMs from previous job")Backup_Failed_VM_Include_Partially_Successful_VMS,
    @Text(text="Include partially successful Instances from previous job")Backup_Failed_VM_Include_Partially_Successful_Instances,
    @Text(text="Backup failed Containers only  (Virtual Server)") backup_failed_vms_only_Docker,
    @Text(text="Include partially successful Containers from previous job")Backup_Failed_VM_Include_Partially_Successful_Containers,
    @Text(text="VDI timeout") VDI_Timeout,
    
    @Text(text="Overwrite subclient SQL settings") OVERRIDE_SUBCLIENT_SETTINGS,
    
    
    /**
     * The text starts with <html>, so a Swing component renders it as HTML. The option name then
     * appears in bold, and <br> breaks the line, while a plain \n would not.
     */
    @Text(text="<html>This <b>Follow mount points</b> option is deprecated for File System backups and is supported<br>at the subclient properties.</html>") Follow_Mount_Points_Deprecated_FS,
    
    // marks the end of the localised entries; used to locate the resource bundle
    @Text(localise=false) _END_;
      
   
   /**
    * Enum static fields are initialised only after every constant has been constructed, so _END_
    * already exists when it is passed here. The bundle is loaded once and shared by every
    * constant.
    */
   @Text(localise=false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
    
    /**
     * Per-constant cache for getI18n; it is null until the first successful lookup. Each enum
     * constant is a single instance, so its cached string is shared by every caller.
     */
    @Text(localise=false)
    String str = null;
    
    
    /**
     * Resolves lazily: the first call asks EnumUtil.getI18n for this constant's string from rb and
     * stores it, and later calls return the stored value. A null result is not cached, so the
     * lookup then runs again on each call until it returns a string.
     */
    public String getI18n()
    {
        if(str == null)
        {
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }
    
}
