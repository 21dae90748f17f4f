/*
 * Holds the Oracle agent's user-facing strings as enum constants, each with its default English
 * wording in a @Text annotation. When the class initializes, one ResourceBundle is obtained by
 * passing the _END_ constant to CVResourceBundle.getBundle, and all constants share it through a
 * static field. getI18n hands that bundle and the constant to EnumUtil.getI18n, then keeps the
 * answer in a per-constant field so that later calls skip the lookup. Callers pick a message by
 * constant, and some texts carry indexed placeholders that the caller must fill in.
 */
package telnerex.ida.oracle;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum OracleStringBank implements I18nAware {
	/**
	 * Names and wording are independent: some constants are named after their text and others use
	 * dialog or panel style keys, so the name alone does not show what the user reads.
	 */
	@Text(text = "Delete Instance Archive Log")
    Delete_Instance_Archive_Log,

    @Text(text = "Delete backed up Archivelog files")
    Delete_backed_up_Archivelog_files,

    @Text(text = "Select ArchiveLog destinations")
    Select_ArchiveLog_destinations,

    @Text(text = "Select an ArchiveLog file destination")
    Select_an_ArchiveLog_file_destination,

    /**
     * This label ends in a colon and has no placeholder, so any SCN value is shown next to it
     * rather than merged into it; the Start and End SCN and LSN labels further down follow the
     * same pattern.
     */
    @Text(text = "End SCN:")
    End_SCN7,

    @Text(text = "* File identification number is suffixed to datafile while restoring the same to PDB clone destination.")
    PDB_Clone_Note,

    @Text(text = "Select destiantion PDB")
    Select_Destination_PDB,

    /**
     * Takes four indexed placeholders, and {2} appears twice. Formatted with
     * java.text.MessageFormat and the arguments ("orcl", "hostA", "orcl2", "hostB"), it reads
     * "Data from [orcl] on [hostA] will be restored on to [orcl2] on [hostB]. All data in [orcl2]
     * ...". The embedded \n forces a line break after "the".
     */
    @Text(text = "Data from [{0}] on [{1}] will be restored on to [{2}] on [{3}]. All data in [{2}] will be overwritten. Please make sure that the\ndatafile,online log and temp tablespace paths are chosen and do not conflict with source or any other instance. Do you want to continue?")
    Oracle_Out_Of_Place_Restore_Warning,

    /**
     * Takes two placeholders in order: {0} inside the instance brackets and {1} inside the client
     * brackets.
     */
    @Text(text = "Instance [{0}] on client [{1}] will be restored. Do you want to continue?")
    Oracle_In_Place_Restore_Warning,

    /**
     * The single placeholder {0} sits directly before the word "subclient", so the caller supplies
     * only the subclient's name.
     */
    @Text(text = "Submitting backup job on {0} subclient...")
    Submitting_Backup_Job,

    @Text(text = "Pre/Post Clone")
    Pre_Post_Clone,

    @Text(text = "Post Clone Command")
    Post_Clone_Command,

    @Text(text = "Pluggable database")
    PLUGGABLE_DATABASE,

    @Text(text = "PDB mapping")
    PDB_Mapping,

    @Text(text = "Source PDB")
    Source_PDB,

    @Text(text = "Destination PDB")
    Dest_PDB,

    @Text(text = "Discover PDBs")
    Discover_PDBS,

    @Text(text = "Oracle In Place Restore Options")
    Oracle_In_Place_Restore_Options,

    @Text(text = "Oracle Out of Place Restore Options")
    Oracle_Out_Of_Place_Restore_Options,

    @Text(text = "Oracle RMAN Duplicate DB Options")
    Oracle_Rman_Duplicate_Db_Options,

    @Text(text = "Oracle PDB Clone Options")
    Oracle_Pdb_Clone_Options,

    @Text(text = "Duplicate DB Options")
    Duplicate_Db_Options,

    @Text(text = "PDB Clone Options")
    Pdb_Clone_Options,

    @Text(text = "Execute on")
    Execute_On,

    @Text(text = "Clone Cleanup Command on Clone Expiration")
    Clone_Cleanup_Command,

    /**
     * Error text used when no default subclient can be found; the text has no placeholder, so it
     * never names the instance involved.
     */
    @Text(text = "Can't find default subclient")
    Cant_Find_Default_Subclient,

    @Text(text = "Start SCN:")
    Start_SCN7,

    @Text(text = "End LSN:")
    End_LSN7,

    @Text(text = "Import from Disk")
    Import_From_Disk,

    @Text(text = "Redirect path for parquet data files")
    Redirect_Path_Parquet,

    @Text(text = "Path for parquet archives")
    Path_For_Parquet_Archives,

    @Text(text = "Restore from media")
    Restore_From_Media,

    @Text(text = "Import to database")
    Import_To_Database,

    /**
     * Validation text tied to the Restore_From_Media and Import_To_Database choices above; the
     * wording says one of the two must be selected.
     */
    @Text(text = "You must select one of the options, restore from media, or import to database.")
    Please_Select_Restore_Or_Import,

    @Text(text = "Import parquet data files from path")
    Import_Parquet_From_Path,

    @Text(text = "Start LSN:")
    Start_LSN7,

    @Text(text = "Source Drive")
    Source_Drive,

    /**
     * This constant and the next differ only in the TNS clause: this one takes the database name
     * as {0}, and the next adds the TNS service as {1}. A caller without a service name therefore
     * has a one-argument form.
     */
    @Text(text = "The Oracle database [{0}] will be overwritten. Do you want to continue?")
    Oracle_Logical_Dump_Warning_No_TNS,

    @Text(text = "The Oracle database [{0}] represented by TNS service [{1}] will be overwritten. Do you want to continue?")
    Oracle_Logical_Dump_Warning_TNS,

    @Text(text = "Dest Drive")
    Dest_Drive,

    @Text(text = "Dump")
    Dump,


    /**
     * The text is the upper-case word itself, with no surrounding words or placeholder.
     */
    @Text(text = "LIKE")
    LIKE,

    @Text(text = "Snap Image Copy")
    Snap_Image_Copy,

    @Text(text = "RMAN Duplicate DB")
    Rman_Dulicate_Db,

    @Text(text = "Use RMAN Image Copy")
    Use_Rman_Image_Copy,

    @Text(text = "Please enter a valid path.")
    Please_Enter_Valid_Path,

    @Text(text = "Please enter a valid path for redirect all.")
    Redirect_ALL_Empty_Error,

    @Text(text = "Please enter image copy path.")
    Image_Copy_Location_Empty,

    @Text(text = "Please enter a valid image copy path.")
    Image_Copy_Location_Invalid,

    @Text(text = "Image Copy Location")
    Image_Copy_Location,

    @Text(text = "Can't retrieve source SAP DATA PATH")
    Cant_Retrive_Source_Sap_Data_Path,

    /**
     * The escaped quotes show "SAP DATA PATH" in double quotes, and "<n>" is literal text, not a
     * placeholder. The rule it states is that every source sapdata pool must share one path prefix
     * before Redirect can be enabled.
     */
    @Text(text = "To enable Redirect, all the source data pools (sapdata<n>) across drives should have the same \"SAP DATA PATH\" prefix in the paths.")
    To_Enable_Redirect_Source_Prefix_Should_Match,

    @Text(text = "Can't retrieve destination SAP DATA PATH")
    Cant_Retrive_Dest_Sap_Data_Path,

    @Text(text = "By System Change Number")
    By_System_Change_Number,

    @Text(text = "By Log Sequence Number")
    By_Log_Sequence_Number,

    @Text(text = "Not older than")
    Not_older_than,

    @Text(text = "Not Backed Up")
    NOT_BACKED_UP,

    @Text(text = "Backed Up")
    BACKED_UP,

    @Text(text = "Customize script")
    CUSTOMIZE_SCRIPT,

    @Text(text = "Custom RMAN Script")
    CUSTOMIZE_RMAN_SCRIPT,

    /**
     * The text is "Reset to original" although the name says update; the next constant holds the
     * confirmation warning that the custom RMAN script will be overwritten by the selected
     * options.
     */
    @Text(text = "Reset to original")
    UPDATE_SCRIPT,

    @Text(text = "Existing custom RMAN script will be overwritten with the currently selected basic/advance options. Are you sure you want to continue?")
    UPDATE_SCRIPT_CONFIRM,

    /**
     * The trailing space after "Control File" is part of the default text and is returned as is.
     */
    @Text(text = "Control File ")
    CONTROL_FILE,

    @Text(text = "Older than")
    Older_than,

    @Text(text = "Delete ArchiveLog")
    Delete_ArchiveLog,

    @Text(text = "Backup ArchiveLog")
    Backup_ArchiveLog,

    /**
     * This text breaks lines with HTML <br> tags, while others in the enum use \n, so it reads
     * correctly only where the label renders HTML.
     */
    @Text(text = "You have selected job options from 'Delete Archive Logs' tab. Archive Logs that meet the selection criteria will be deleted. Hence, please make sure to backup the Archive logs before scheduling the current job. <br><br>If the subclient enables the option to delete the backed up archive log, then deleting the archive logs may fail.")
    ida_oracle_ArchiveLogSelectionPanel_key18,

    /**
     * Prompt for a number. The next constant is the explanation that goes with it: the backup goes
     * on until the block corruption count reaches that threshold.
     */
    @Text(text = "Enter the maximum number of database block corruptions:")
    ida_oracle_OracleAdvancedBackupOptionsPanel_key1,

    @Text(text = "The backup will continue until the number of database block corruptions reaches a threshold.")
    ida_oracle_OracleAdvancedBackupOptionsPanel_key2,

    @Text(text = "Enable RMAN disk ratio")
    Enable_RMAN_disk_ratio,

    @Text(text = "RMAN Disk Ratio:")
    RMAN_Disk_Ratio7,

    @Text(text = "Select ArchiveLog Destinations for Backup")
    Select_ArchiveLog_Destinations_for_Backup,

    @Text(text = "Select ArchiveLog Destinations for Delete")
    Select_ArchiveLog_Destinations_for_Delete,

    @Text(text = "Select Archive Destination file for deletion")
    Select_Archive_Destination_file_for_deletion,

    @Text(text = "NO CATALOG")
    NO_CATALOG,

    @Text(text = "No Filename Check")
    No_Filename_Check,

    @Text(text = "Redirect")
    Redirect,

    @Text(text = "Do Recover")
    Do_Recover,

    @Text(text = "Oracle SID")
    Oracle_SID,

    @Text(text = "Skip Read Only")
    Skip_Read_Only,

    @Text(text = "Open Restricted")
    Open_Restricted,

    @Text(text = "Skip Tablespace")
    Skip_Tablespace,

    @Text(text = "Group")
    Group,

    @Text(text = "Group Number")
    Group_Number,

    @Text(text = "Reuse")
    Reuse,

    @Text(text = "Current Time")
    Current_Time,

    @Text(text = "Point In Time")
    Point_In_Time,

    @Text(text = "SCN")
    SCN,

    @Text(text = "Oracle Duplicate Options Dialog for Client:")
    Oracle_Duplicate_Options_Dialog_for_Client7,

    @Text(text = "Oracle Advanced Restore Options for Client:")
    Oracle_Advanced_Restore_Options_for_Client7,

    @Text(text = "Oracle Table Advanced Restore Options for Client:")
    Oracle_Table_Advanced_Restore_Options_for_Client7,

    @Text(text = "For Standby")
    For_Standby,

    @Text(text = "yes")
    yes,

    @Text(text = "no")
    no,

    /**
     * The \n splits the sentence after "only after", so the rest continues on a new line wherever
     * newlines are honoured.
     */
    @Text(text = "You have selected a future time for this restore. You can schedule this restore only after\nthe selected time. Do you wish to continue?")
    dialog_OracleRstDialog_key24,

    /**
     * Required-field error for an empty Oracle SID; the next constant is the same check for the
     * database name.
     */
    @Text(text = "Oracle SID must not be empty.")
    An_Oracle_SID_must_not_be_empty6,

    @Text(text = "Database name must not be empty.")
    A_data_base_name_must_not_be_empty6,

    @Text(text = "Destination instance name needs to be specified.")
    SAP_INST_REQD,

    @Text(text = "Tablespaces to skip are not selected.")
    Tablespaces_to_skip_are_not_selected6,

    @Text(text = "Groups for LOGFILE clause are not selected.")
    Groups_for_LOGFILE_clause_are_not_selected6,

    /**
     * Starts in the middle of a sentence with no subject, so on its own it is not a whole message.
     * "Files for group" two constants below is another partial phrase.
     */
    @Text(text = "for LOGFILE clause are not selected.")
    for_LOGFILE_clause_are_not_selected6,

    @Text(text = "Files for group")
    Files_for_group,

    @Text(text = "Files for LOGFILE clause are not selected.")
    Files_for_LOGFILE_clause_are_not_selected6,

    /**
     * Joins the two separate group and file messages above into one message that covers either
     * selection being missing.
     */
    @Text(text = "Groups or Files for LOGFILE clause are not selected.")
    dialog_OracleDuplDialog_key30,

    /**
     * States the order rule for the three point-in-time choices: the data time must not be later
     * than the control file time, and the control file time must not be later than the recover
     * time.
     */
    @Text(text = "Please reselect the Point In Times( Data's <= Control File's <= Recover's.)")
    dialog_OracleRstDialog_key25,

    /**
     * Confirmation that changing the data point in time can drop partial selections that did not
     * exist at the new time; the \n breaks the line after "present".
     */
    @Text(text = "Changing the restore data Point in Time may alter the partial data you selected because it is not present\nat the time. Do you want to proceed?")
    dialog_OracleRstDialog_key31,

    @Text(text = "Browsing for Pfile of SID:")
    Browsing_for_Pfile_of_SID7,

    @Text(text = "Browsing for Archive Log Target Directory of SID:")
    Browsing_for_Archive_Log_Target_Directory_of_SID7,

    @Text(text = "Redirect All Table Spaces to:")
    Redirect_All_Table_Spaces_to7,

    @Text(text = "New Path")
    New_Path,

    @Text(text = "Browse for Restore Redirect Path")
    Browse_for_Restore_Redirect_Path,

    @Text(text = "New Path:")
    New_Path7,

    /**
     * This and the next four constants carry database states as upper-case words, and the status
     * messages below name them in the same words: SHUTDOWN, STARTED, MOUNTED, OPEN.
     */
    @Text(text = "SHUTDOWN")
    SHUTDOWN,

    @Text(text = "STARTED")
    STARTED,

    @Text(text = "MOUNTED")
    MOUNTED,

    @Text(text = "OPEN")
    OPEN,

    @Text(text = "READ ONLY WITH APPLY")
    READ_ONLY_WITH_APPLY,

    @Text(text = "Database must be MOUNTED in order to perform partial database restore. Ensure that the database is MOUNTED and then click OK.")
    components_OStatus_key23,

    /**
     * This constant, key6 and key8 below have identical text. They stay separate keys, so a bundle
     * can translate them differently, and editing one default leaves the other two unchanged.
     */
    @Text(text = "Database must be MOUNTED in order to perform entire database restore. Ensure that\nthe database is MOUNTED and then click OK.")
    components_OStatus_key5,

    @Text(text = "Database must be MOUNTED in order to perform entire database restore. Ensure that\nthe database is MOUNTED and then click OK.")
    components_OStatus_key6,

    @Text(text = "Database must be STARTED in order to perform entire database restore. Ensure that\nthe database is STARTED and then click OK.")
    components_OStatus_key7,

    /**
     * Same text as key20 further down; the two are still separate constants with their own
     * lookups.
     */
    @Text(text = "Database must be STARTED in order to restore Control Files. The database mode will be switched to STARTED automatically when you click OK.")
    components_OStatus_key17,

    @Text(text = "Database must be MOUNTED in order to perform entire database restore. Ensure that\nthe database is MOUNTED and then click OK.")
    components_OStatus_key8,

    @Text(text = "Please make sure that all the selected tablespaces/datafiles are OFFLINE and then click OK")
    components_OStatus_key9,

    /**
     * Unlike the other STARTED messages, this one says the database will be switched to NOMOUNT
     * mode when OK is pressed.
     */
    @Text(text = "Database must be STARTED in order to restore control or SPFile. The database mode will be switched to NOMOUNT mode automatically when press OK.")
    components_OStatus_key22,

    @Text(text = "Database must be MOUNTED in order to perform entire database restore. The database mode will be switched to MOUNTED automatically when you click OK.")
    components_OStatus_key27,

    @Text(text = "Please make sure that all the selected tablespaces/datafiles are OFFLINE and then click OK. The tablespaces will be switched to OFFLINE mode automatically when you click OK.")
    components_OStatus_key19,

    @Text(text = "Database must be STARTED in order to restore Control Files. Please make sure that\ndatabase is STARTED and click OK")
    components_OStatus_key10,

    @Text(text = "Database must be STARTED in order to restore Control Files. The database mode will be switched to STARTED automatically when you click OK.")
    components_OStatus_key20,

    /**
     * Same text as key14 below; as with the other duplicates here, each constant is looked up on
     * its own.
     */
    @Text(text = "Database must be OPEN or MOUNTED to perform this backup.")
    components_OStatus_key11,

    @Text(text = "Database must be MOUNTED to perform this backup.")
    Database_must_be_MOUNTED_to_perform_this_backup6,

    @Text(text = "Database must be OPEN to perform this backup.")
    Database_must_be_OPEN_to_perform_this_backup6,

    @Text(text = "Database must be OPEN or MOUNTED to perform this backup.")
    components_OStatus_key14,

    @Text(text = "When Database is MOUNTED, you can only perform backup on subclient\nof offline database mode.")
    components_OStatus_key15,

    @Text(text = "Database must be MOUNTED to perform this backup.  Please make sure\ndatabase is MOUNTED then click OK")
    components_OStatus_key16,

    /**
     * This text and key26 on the next constant are identical.
     */
    @Text(text = "Database must be OPEN or SHUTDOWN to perform this backup.")
    components_OStatus_key25,

    @Text(text = "Database must be OPEN or SHUTDOWN to perform this backup.")
    components_OStatus_key26,

    @Text(text = "Duplicate For Standby")
    Duplicate_For_Standby,

    @Text(text = "Duplicate To")
    Duplicate_To,

    /**
     * Tells the user that the NO CATALOG and Reset Database options above cannot both be selected;
     * the escaped quotes show each option name in double quotes.
     */
    @Text(text = "Cannot select both \"NO CATALOG\" and \"Reset Database\".")
    dialog_OracleRstDialog_key30,

    @Text(text = "Restore Control File As:")
    Restore_Control_File_As7,

    @Text(text = "From the Latest Backup")
    From_the_Latest_Backup,

    @Text(text = "Replicate")
    Replicate,

    @Text(text = "Restore SP File As:")
    Restore_SP_File_As7,

    @Text(text = "Target Directory:")
    Target_Directory7,

    @Text(text = "Tag")
    Tag,

    @Text(text = "Check READ ONLY")
    Check_READ_ONLY,

    @Text(text = "Reset Database")
    Reset_Database,

    @Text(text = "No Re-do Logs")
    No_Re15do_Logs,

    @Text(text = "Set DBID")
    Set_DBID,

    @Text(text = "Use hardware revert capability if available")
    Use_hardware_revert_capability_if_available,

    @Text(text = "Open DB")
    Open_DB,

    @Text(text = "Reset Logs")
    Reset_Logs,

    @Text(text = "Disable Oracle Channel Restore Failover")
    Disable_Oracle_Channel_Restore_Failover,

    @Text(text = "Max Open Files:")
    Max_Open_Files7,

    @Text(text = "Use Traditional Backup for Logs")
    Use_Traditional_Backup_For_Logs,

    @Text(text = "Set DB Incarnation")
    Set_DB_Incarnation,

    @Text(text = "Browsing for Restore Control File of SID:")
    Browsing_for_Restore_Control_File_of_SID7,

    @Text(text = "Browsing for Restore SP File of SID:")
    Browsing_for_Restore_SP_File_of_SID7,

    @Text(text = "Please enter the Restore Control File As.")
    Please_enter_the_Restore_Control_File_As6,

    @Text(text = "Please enter the Restore SP File As.")
    Please_enter_the_Restore_SP_File_As6,

    @Text(text = "Please enter the Tag.")
    Please_enter_the_Tag6,

    /**
     * Order rule for log ranges: the end time may equal the start time but not come before it. The
     * next constant is the same rule for LSN values.
     */
    @Text(text = "Log End Time should not be earlier than the Log Start Time.")
    dialog_OracleRstDialog_key28,

    @Text(text = "Log End LSN should not be smaller than the Log Start LSN.")
    dialog_OracleRstDialog_key29,

    @Text(text = "Please select a destination computer.")
    Please_select_a_destination_computer6,

    @Text(text = "Table Restore")
    Table_Restore,

    @Text(text = "Duplicate DB")
    Duplicate_DB,

    @Text(text = "Catalog Connect:")
    Catalog_Connect7,

    @Text(text = "Number of streams to use for restore:")
    Number_of_streams_to_use_for_restore7,

    @Text(text = "Script Preview")
    Script_Preview,

    @Text(text = "Oracle Restore Options for Client:")
    Oracle_Restore_Options_for_Client7,

    @Text(text = "The latest Database View:")
    The_latest_Database_View7,

    @Text(text = "The Database View as of:")
    The_Database_View_as_of7,

    @Text(text = "Please select destination client")
    Please_select_destination_client,

    @Text(text = "Please select restore items.")
    Please_select_restore_items6,

    /**
     * One of two options, Standby or To, must be chosen before a duplicate can go ahead; it
     * matches the Duplicate For Standby and Duplicate To labels above.
     */
    @Text(text = "Standby or To advanced option must be selected for duplicate.")
    dialog_OracleBaseRstDialog_key102,

    /**
     * Same placeholder layout as the out-of-place warning earlier: {2} appears twice, once as the
     * destination and once in the overwrite sentence. Here the \n breaks before "All data" and the
     * question asks "Are you sure".
     */
    @Text(text = "Data from [{0}] on [{1}] will be restored on to [{2}] on [{3}].\nAll data in [{2}] will be overwritten. Are you sure you want to continue?")
    dialog_OracleBaseRstDialog_key103,

    @Text(text = "Please enter the Catalog Connect.")
    Please_enter_the_Catalog_Connect6,

    @Text(text = "Please enter or select Catalog information.")
    Please_enter_the_Catalog_Info,

    /**
     * Warning for when reset logs is chosen during a partial restore; the \n puts the question on
     * its own line.
     */
    @Text(text = "You are trying a partial database restore. You have selected to reset the logs.\nAre you sure you want to continue?")
    ida_oracle_restore_OracleRestoreOptionsPanel_key7,

    @Text(text = "Out of Place restore")
    Out_Of_Place_restore,

    @Text(text = "in Place")
    in_Place,

    @Text(text = "You have selected partial DB restore, along with 'Open DB' option. The restore job may fail. Would you like to de-select the 'Open DB' option on the Options tab of the Advanced dialog?")
    ida_oracle_restore_OracleRestoreOptionsPanel_key11,

    @Text(text = "RMAN Script for Restore Job")
    Rman_Script_For_Restore_Job,

    @Text(text = "Please select Tablespace/Datafile to be restored.")
    Please_select_Tablespace26Datafile_to_be_restored6,

    @Text(text = "Tablespace")
    Tablespace,

    @Text(text = "Users/Tables selected for restore:")
    Paths_selected_for_Restore7,

    @Text(text = "Staging Path:")
    Staging_Path7,

    @Text(text = "Auxiliary Instance")
    Auxiliary_Instance,

    /**
     * States when a staging path is needed: when a tablespace or PDB is not recovered to the
     * current time.
     */
    @Text(text = "Auxiliary staging path is needed when tablespace or PDB is not recovered to the current time.")
    Auxiliary_Path_Needed_For_PIT_Restore,

    @Text(text = "Database Client:")
    Database_Client7,

    @Text(text = "PFile:")
    PFile7,

    @Text(text = "Use oracle settings from:")
    Use_Oracle_Settings_from,

    @Text(text = "Import destination")
    Import_Destination,

    @Text(text = "Import")
    Import,

    @Text(text = "Do not Import")
    Do_not_Import,

    @Text(text = "Import to Source DB")
    Import_to_Source_DB,

    @Text(text = "Import to a different DB")
    Import_to_a_different_DB,

    @Text(text = "Select a Client:")
    Select_a_Client7,

    @Text(text = "Enter Import Oracle instance :")
    Select_Import_Database7,

    @Text(text = "Drop Table")
    Drop_Table,

    @Text(text = "Import Options")
    Import_Options,

    @Text(text = "Table Restore Options")
    Table_Restore_Options,

    @Text(text = "PDB Clone")
    PDB_Clone,

    @Text(text = "Redirect REDO Log Files")
    Redirect_REDO_LogFiles,

    @Text(text = "REDO Log Files")
    REDO_LogFiles,

    /**
     * The text has no braces, so the $ signs in CDB$ROOT and PDB$SEED are plain characters and
     * pass through message formatting unchanged.
     */
    @Text(text = "The PDB clone feature does not apply when you select entire database, CDB$ROOT, PDB$SEED, or individual Tablespaces/Datafiles.")
    PDB_Clone_Warning,

    @Text(text = "Original PDB Name")
    Original_PDB_Name,

    @Text(text = "Clone PDB Name")
    Clone_PDB_Name,

    @Text(text = "Please enter Clone PDB Name.")
    Clone_PDB_Name_Warning,

    @Text(text = "Datafiles Directory")
    Datafiles_Directory,

    @Text(text = "Please enter Datafiles Directory.")
    Datafiles_Directory_Warning,

    @Text(text = "Please enter staging path.")
    Please_enter_staging_path6,

    @Text(text = "Please enter Database Name.")
    Please_enter_Database_Name6,

    @Text(text = "Database status not populated. Do you want to continue ?")
    PopulatingDatabaseStataus,

    @Text(text = "Please enter PFile.")
    Please_enter_PFile6,

    @Text(text = "Select a PFile")
    Select_a_PFile,

    @Text(text = "Enable Snap Integrity Check")
    Enable_Snap_Integrity_Check,

    @Text(text = "Select a Staging Path")
    Select_a_Staging_Path,

    @Text(text = "Referenced By")
    Referenced_By,

    @Text(text = "Select All links")
    Select_All_links,

    @Text(text = "Deselect All Links")
    Deselect_All_Links,

    @Text(text = "Depends On")
    Depends_On,

    @Text(text = "Select All Dependent Tables")
    Select_All_Tables,

    @Text(text = "Deselect All Dependent Tables")
    DeSelect_All_Tables,

    @Text(text = "Select All Referenced Tables")
    Select_All_Referenced_Tables,

    @Text(text = "Deselect All Referenced Tables")
    Deselect_All_Referenced_Tables,

    @Text(text = "Select All Referenced Tables Recursively")
    Select_Referenced_Recursive,

    @Text(text = "Select All Dependent Tables Recursively")
    Select_Dependent_Recursive,

    @Text(text = "please enter valid script for customization.")
    pleaseEnterValidScriptforCustomization,

    @Text(text = "Select all including dependents tables")
    Select_All_Dependents,

    @Text(text = "Deselect all including dependents tables")
    Deselect_All_Dependents,

    @Text(text = "Select all including referenced tables")
    Select_All_referenced,

    @Text(text = "Deselect all including referenced tables")
    Deselect_All_referenced,

    @Text(text = "Select all including dependents tables recursively")
    Select_All_Dependents_Rec,

    @Text(text = "Select all including referenced tables recursively")
    Select_All_referenced_Rec,

    @Text(text = "The previous modifications are not saved. Do you want to continue ?")
    ScriptModification_Warning_Message,

    /**
     * The newline is followed by a space, so the second line starts with a leading blank.
     */
    @Text(text = "Backups run using Customized script are not copied to selective copies and not retained by extended retention.\n Do you still want to proceed ?")
    Script_Warning_Message,

    @Text(text = "Please enter the oracle instance name")
    Select_Oracle_Instance_Name,

    @Text(text = "Backup Copy Interface")
    BackupCopy_Interface,

    @Text(text = "File System")
    BackupCopy_FS,

    @Text(text = "RMAN")
    BackupCopy_RMAN,

    @Text(text = "Volume Copy (Block Level Backup-Supports Database Instant Recovery)")
    BackupCopy_VOL,

    @Text(text = "Recover Until")
    Recover_Until,

    /**
     * Says that when either the log or the data storage policy is missing, the other one is used
     * for both.
     */
    @Text(text = "Log/Data storage policy is not provided. It will use the same storage policy as Data/Log")
    Discover_Instance_SP_message,

    @Text(text = "backup piece")
    Backup_Piece,

    @Text(text = "Enter source wallet password")
    Source_Wallet_Passowrd,

    @Text(text = "Enter destination wallet password")
    Destination_Wallet_Passowrd,

    /**
     * Gives the fallback order for storage policy: other Oracle instances' policy if any exist,
     * otherwise the File System subclient's policy.
     */
    @Text(text = "No storage policy is selected at Oracle Agent level.\nStorage policy of other oracle instances will be assigned if they exist, Otherwise storage policy of File System subclient will be assigned.")
    Discover_Instance_NO_SP_message,

    @Text(text = "Remap tablespace:")
    Remap_Tablespace,

    /**
     * Hint text showing the input format: source and destination tablespace joined by a colon,
     * with pairs separated by spaces.
     */
    @Text(text = "tablespace1src:tablespc1dst tablespace2src:tablespace2dst ...")
    Remap_Tablespace_Place_Holder,

    @Text(text = "Run backups based on DB role")
    Backup_Role,

    @Text(text = "Data")
    Data,

    @Text(text = "Log")
    Log,

    /**
     * Says that ArchiveLog subclient roles for log backups are taken from the default subclient.
     */
    @Text(text = "Note: The ArchiveLog subclient roles are inherited from default subclient for log backups.")
    Archive_LOG_Note,

    @Text(text = "Use this option if you want to restore database as primary database.")
    PRIMARY_CONTROL_FILE_INFO,

    /**
     * Marked localise = false, so it carries no default text. It is the constant passed to
     * getBundle in the static block below, so it must stay in the enum under this name.
     */
    @Text(localise = false)
    _END_,

    Advanced_Options,

    Export_Options;

    /**
     * Shared by every constant. It is package-private, set once in the static block and never
     * reassigned in the code shown.
     */
    @Text(localise = false)
    static ResourceBundle rb;

    static {
        // Enum constants are built before static initializers run, so rb is still null while the
        // constants are being built. Any getI18n call made during that phase would pass a null
        // bundle.
        rb = CVResourceBundle.getBundle(_END_);
    }

    @Text(localise = false)
    String str = null;

    /**
     * Returns the text for this constant. The first call passes rb and this constant to
     * EnumUtil.getI18n; later calls return the stored string.
     */
    public String getI18n() {
        // The cache test relies on null meaning "not yet looked up". If the lookup itself returns
        // null, str stays null and the lookup runs again on the next call.
        if (str == null)
            str = EnumUtil.getI18n(rb, this);
        return str;
    }
}
