/*
 * Holds the user-facing strings for SQL Server and Sybase backup, restore and configuration as
 * enum constants, most of them carrying their default English text in a @Text annotation. Callers
 * get a constant's displayed text from getI18n. That method asks EnumUtil to resolve the constant
 * against one ResourceBundle shared by all constants, then keeps the answer in that constant's own
 * field. The bundle is fetched once, during class initialisation, after every constant already
 * exists. Some texts are fragments that start with line breaks and list numbers so they can be
 * joined into rule lists, and others hold placeholders that callers fill.
 */
package telnerex.ida.sql;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SqlStringBank implements I18nAware {
    
    /**
     * The two openers for the log-to-differential rule differ only by the space after "1."; unlike
     * the texts that follow, neither starts with a line break, so one of them can begin a joined
     * rule list.
     */
    @Text(text = "Log backups to differential backups if:\n  1. Database recovery model is set to \"Simple\".")
    ida_sql_BackupConversionRulesPanel_key12,

    @Text(text = "Log backups to differential backups if:\n  1.Database recovery model is set to \"Simple\".")
    ida_sql_BackupConversionRulesPanel_key1,

    /**
     * Each block header from here on starts with "\n\n", which leaves one blank line after
     * whatever text it is appended to, and ends with its first numbered item.
     */
    @Text(text = "\n\nDifferential backups to full backups if:\n  1. A full backup was performed using other software.")
    ida_sql_BackupConversionRulesPanel_key13,

    @Text(text = "\n\nDifferential backups to full backups if:\n  1. Any Full was performed using other software.")
    ida_sql_BackupConversionRulesPanel_key11,

    @Text(text = "\n\nDifferential backups to full backups if:\n  1. Any backup was performed using other software.")
    ida_sql_BackupConversionRulesPanel_key2,

    @Text(text = "\n\nAll backups to full backups if:\n  1. First backup using this software.")
    ida_sql_BackupConversionRulesPanel_key14,

    /**
     * This header already holds items 1 and 2, so the items joined after it must continue from 3.
     * For example, key3 + key4 + key6 + key7 reads as items 1 through 5 in order.
     */
    @Text(text = "\n\nAll backups to full backups if:\n  1. First backup.\n  2. A log backup was performed using other software.")
    ida_sql_BackupConversionRulesPanel_key3,

    /**
     * Item texts start with "\n  N." so appending them one after another continues the numbered
     * list. For example, key14 + key15 + key16 + key17 yields "All backups to full backups if:"
     * followed by items 1, 2, 3 and 4.
     */
    @Text(text = "\n  2. Database creation time is newer than the last backup performed using this software.")
    ida_sql_BackupConversionRulesPanel_key15,

    @Text(text = "\n  3. Database creation time is newer than the last backup.")
    ida_sql_BackupConversionRulesPanel_key4,

    @Text(text = "\n  4. Database is restored to a time prior to SQL 2000 upgrade.")
    ida_sql_BackupConversionRulesPanel_key5,

    /**
     * The same condition exists under two numbers (3 here, 4 in key6), so a caller picks the
     * variant that matches how many items already precede it in the list.
     */
    @Text(text = "\n  3. Last restore was a \"point in time\" or \"transaction mark\" restore.")
    ida_sql_BackupConversionRulesPanel_key16,

    @Text(text = "\n  4. Last restore was a \"point in time\" or \"transaction mark\" restore.")
    ida_sql_BackupConversionRulesPanel_key6,

    /**
     * Item 4 here pairs with key16's item 3 in the key14 list, while key7 repeats the same wording
     * as item 5 for the key3 list.
     */
    @Text(text = "\n  4. Any system database was restored after the last backup.")
    ida_sql_BackupConversionRulesPanel_key17,

    @Text(text = "\n  5. Any system database was restored after the last backup.")
    ida_sql_BackupConversionRulesPanel_key7,

    /**
     * Like the pairs above, the subclient-modified item comes as item 3 and as item 4, so it can
     * extend lists of either length.
     */
    @Text(text = "\n  3. Subclient content is modified")
    ___36_Subclient_content_is_modified,

    @Text(text = "\n  4. Subclient content is modified")
    ___46_Subclient_content_is_modified,

    /**
     * These log-backup texts are whole sentences with no leading line breaks, so they stand alone
     * instead of being appended to a rule list.
     */
    @Text(text = "Log backups:")
    ida_sql_BackupConversionRulesPanel_log,

    @Text(text = "Convert log backups to full if a log backup was performed using other software.")
    ida_sql_BackupConversionRulesPanel_converttofull,

    /**
     * Do_not_convert_to_full_msg carries the same text as this constant. Each constant is its own
     * lookup key with its own cached field, so the two can still resolve and cache separately.
     */
    @Text(text = "Do not convert log backups to full if a log backup was performed using other software.")
    ida_sql_BackupConversionRulesPanel_log2Msg,

    @Text(text = "File or File groups are added")
    File_or_File_groups_are_added,

    @Text(text = "New SQL Server")
    New_SQL_Server,

    @Text(text = "Billing Department:")
    Billing_Department7,

    @Text(text = "VDI Timeout:")
    VDI_Timeout7,

    @Text(text = "Tracing:")
    Tracing7,

    @Text(text = "Auto discover instances")
    Auto_discover_instances,

    @Text(text = "Staging Location for Restores")
    Staging_location_for_restores,

    @Text(text = "Backup and Restore Statistics")
    Backup_and_Restore_Statistics,

    @Text(text = "Network Tracing")
    Network_Tracing,

    @Text(text = "Network Statistics")
    Network_Statistics,

    @Text(text = "Select database backup type:")
    Select_database_backup_type7,

    @Text(text = "Group Name")
    Group_Name,

    /**
     * The embedded "\n" splits this confirmation question over two lines wherever the text is
     * displayed with line breaks honoured.
     */
    @Text(text = "You have selected restore item across iDataAgent.  This will result in losing\nthe selection you already made.  Are you sure you want to do it?")
    treenode_SqlBrowseBackupSetNode_key6,

    /**
     * Three browse-node constants share this identical prompt. Keeping them as separate constants
     * gives each node its own key rather than one shared entry.
     */
    @Text(text = "You have selected a restore item across instances.  This will result in losing\nthe selection you already made.  Are you sure you want to do it?")
    ida_sql_CVSqlBrowseDatabaseNode_key2,

    @Text(text = "File restore cannot span multiple databases")
    File_restore_cannot_span_multiple_databases,

    @Text(text = "You have selected a restore item across instances.  This will result in losing\nthe selection you already made.  Are you sure you want to do it?")
    ida_sql_CVSqlBrowseFileGroupNode_key2,

    @Text(text = "You have selected a restore item across instances.  This will result in losing\nthe selection you already made.  Are you sure you want to do it?")
    ida_sql_CVSqlBrowseFileNode_key1,

    @Text(text = "You cannot do File restore from instance level. You need to select at database level.")
    ida_sql_CVSqlBrowseInstanceNode_key1,

    @Text(text = "instance")
    instance,

    @Text(text = "SQL Content Selection Dialog")
    SQL_Content_Selection_Dialog,

    @Text(text = "is already configured as part of another subclient.")
    ida_sql_CVSqlContentSelectionDialog_key1,

    @Text(text = "Server Name:")
    Server_Name7,

    @Text(text = "User Name and Password specified at higher levels will be ignored.")
    ida_sql_CVSqlCreateInstanceDialog_key11,

    /**
     * The <html> wrapper with <br> forces a line break in components that render HTML labels. The
     * property-dialog variant of this text differs only in capitalisation.
     */
    @Text(text = "<html>Local administrator with<br>SQL sysadmin role:</html>")
    ida_sql_CVSqlCreateInstanceDialog_key2,

    @Text(text = "Default Database Storage Policy:")
    Default_Database_Storage_Policy7,

    @Text(text = "Default Log Storage Policy:")
    Default_Log_Storage_Policy7,

    @Text(text = "No unconfigured SQL Server instances found.")
    No_unconfigured_SQL_Server_instances_found6,

    @Text(text = "Server Properties")
    Server_Properties,

    @Text(text = "You need to enter server name.")
    You_need_to_enter_server_name6,

    @Text(text = "You need to select storage policy for default subclient.")
    ida_sql_CVSqlCreateInstanceDialog_key8,

    @Text(text = "You need to select log storage policy for default subclient.")
    ida_sql_CVSqlCreateInstanceDialog_key9,

    @Text(text = "Recover SQL Server")
    Recover_SQL_Server,

    @Text(text = "New Databases")
    New_Databases,

    @Text(text = "File/File Group")
    File26File_Group,

    @Text(text = "Restore Sybase Server")
    Restore_Sybase_Server,

    @Text(text = "The input string is incorrect.  Please retype.")
    The_input_string_is_incorrect6__Please_retype6,

    @Text(text = "This will not back up the File/File Group subclients")
    ida_sql_CVSqlInstanceNode_key7,

    /**
     * {0} is a numbered placeholder the caller must supply. For example, substituting "INST1"
     * gives "Backup options for instance INST1".
     */
    @Text(text = "Backup options for instance {0}")
    Backup_options_for_instance_10012,

    @Text(text = "<html>Local Administrator with <br>SQL sysadmin role:</html>")
    ida_sql_CVSqlInstancePropertyDialog_key2,

    @Text(text = "Properties of SQL Server:")
    Properties_of_SQL_Server7,

    @Text(text = "Default Undo Path:")
    Default_Undo_Path7,

    @Text(text = "Browsing for Undo Path")
    Browsing_for_Undo_Path,

    @Text(text = "Accounts")
    Accounts,

    @Text(text = "You need to select user name.")
    You_need_to_select_user_name6,

    @Text(text = "SQL Restore Options")
    SQL_Restore_Options,

    @Text(text = "SQL Data Masking Options")
    SQL_Data_Maksing_Options,

    @Text(text = "SQL Instant Clone Options")
    SQL_Instant_Clone_Env_Options,

    @Text(text = "SQL Live Sync Options")
    SQL_Live_Sync_Options,

    @Text(text = "You should provide Snap Mount Path when creating a clone environment.")
    ida_sql_CVSqlRestoreOptionsPanel_key18,

    /**
     * This holds two placeholders and the next holds four. For example, filling {0}..{3} with A,
     * B, C and D gives "Client: A ( Data as of: B C, D )", so a caller must pass the arguments in
     * that order.
     */
    @Text(text = "Client: {0} ( Latest data, {1} )")
    SQL_Latest_Data_With_Restore_Type,

    @Text(text = "Client: {0} ( Data as of: {1} {2}, {3} )")
    SQL_To_Time_With_Restore_Type,

    /**
     * With {0} = X and {1} = Y this reads "as of X Y"; it carries no client prefix, so it can be
     * appended to other text.
     */
    @Text(text = "as of {0} {1}")
    SQL_As_Of,

    @Text(text = "Destination Server:")
    Destination_Server7,

    @Text(text = "Source Server:")
    Source_Server7,

    @Text(text = "Server State:")
    Server_State7,

    @Text(text = "Stand By")
    Stand_By,

    @Text(text = "Unconditionally overwrite existing database or files")
    ida_sybase_SybaseRestoreOptionPanel_key12,

    @Text(text = "Skip Restore if Database exists")
    Skip_Restore_if_Database_exists,

    @Text(text = "Leave Database in DBO use only state")
    Leave_Database_in_DBO_use_only_state,

    @Text(text = "Partial Restore")
    Partial_Restore,

    @Text(text = "Latest Backup Data")
    Latest_Backup_Data,

    @Text(text = "Apply Log backups only")
    Apply_Log_backups_only,

    @Text(text = "Skip Full Backup")
    Skip_Full_Backup,

    @Text(text = "Database List:")
    Database_List7,

    @Text(text = "File List:")
    File_List7,

    @Text(text = "Recovery Types and Undo Path")
    Recovery_Types_and_UndoPath,

    @Text(text = "Recovery Types")
    Recovery_Types,

    @Text(text = "Restore Types")
    Restore_Types,

    @Text(text = "Full Backup Only")
    Full_Backup_Only,

    @Text(text = "Force Restore From Full Backup")
    Full_Backup_Restore,

    @Text(text = "Restore Time and Time zone")
    Restore_Time_and_Time_zone,

    @Text(text = "You need to select destination server.")
    You_need_to_select_destination_server6,

    @Text(text = "You cannot select point-in-time or transaction marks option if you select latest backup data.")
    ida_sql_CVSqlRestoreOptionsPanel_key19,

    @Text(text = "You should provide undo path when restoring in stand-by mode.")
    ida_sql_CVSqlRestoreOptionsPanel_key17,

    @Text(text = "Stop SQL Server")
    Stop_SQL_Server,

    /**
     * The "\n" breaks lay this master-database warning out as three lines in the confirmation
     * dialog, and the next text is laid out the same way for the MSDB case.
     */
    @Text(text = "The master database is included in this restore.\nThis would require the SQL Server to be shut down\nand restarted in Single User Mode. Do you want to proceed?")
    dialog_SqlRstDialog_key73,
 
    @Text(text = "To Restore MSDB, SQL Server Agent Service cannot\nbe running. Do you wish to stop the SQL Server Agent\nduring this Restore operation ?")
    dialog_SqlRstDialog_key75,

    @Text(text = "Stop SQL Server Agent")
    Stop_SQL_Server_Agent,

    @Text(text = "This option is selected only with latest backup data option.")
    ida_sql_CVSqlRestoreOptionsPanel_key23,

    @Text(text = "Selected Databases:")
    Selected_Databases7,

    @Text(text = "Source Instance:")
    Source_Instance7,

    @Text(text = "Destination Instance:")
    Destination_Instance7,

    @Text(text = "DBO Only")
    DBO_Only,

    @Text(text = "NoRecovery")
    NoRecovery,

    @Text(text = "StandBy, Undo Path:")
    StandBy5_Undo_Path7,

    @Text(text = "StopAt Mark")
    StopAt_Mark,

    @Text(text = "StopBefore Mark")
    StopBefore_Mark,

    @Text(text = "Databases/File/File Groups")
    Databases26File26FileGroups,

    @Text(text = "IntelliSnap (Applicable only to Full and Differential jobs)")
    components_CVSQlSnapProxyPanel_key1,

    @Text(text = "Enter Array Credentials")
    Enter_Array_Credentials,

    @Text(text = "Manage Array")
    Manage_Array,

    @Text(text = "Use source if proxy is unreachable")
    Use_source_if_proxy_is_unreachable,

    @Text(text = "Use Proxy")
    Use_Proxy,

    @Text(text = "Changing IntelliSnap state will cause the next backup to be converted to a full backup.")
    components_CVSQlSnapProxyPanel_key7,

    /**
     * For example, {0} = 5 yields "Total: 5 database(s)."
     */
    @Text(text = "Total: {0} database(s).")
    Total7_10012_database3s46,

    @Text(text = "Convert Backup To Full")
    Convert_Backup_To_Full,

    @Text(text = "File Group")
    File_Group,

    @Text(text = "Logical File")
    Logical_File,

    @Text(text = "Physical File")
    Physical_File,

    @Text(text = "File/FileGroup Browse")
    File26FileGroup_Browse,

    @Text(text = "Database Browse")
    Database_Browse,

    @Text(text = "Please enter the subclient name.")
    Please_enter_the_subclient_name6,

    @Text(text = "You cannot delete file selected at group level")
    You_cannot_delete_file_selected_at_group_level,

    @Text(text = "File/FileGroup")
    File26FileGroup,

    /**
     * The HTML wrapper lets these stream-count labels wrap inside layout space that a plain label
     * would keep on one line.
     */
    @Text(text = "<html>Number of streams for transaction log:</html>")
    ida_sybase_SybaseSubClientPropertyDialog_key1,

    @Text(text = "<html>Number of streams for data backup:</html>")
    _24html25Number_of_streams_for_data_backup72426html25,

    @Text(text = "Network Agents:")
    Network_Agents7,

    @Text(text = "New SQL Subclient Properties")
    New_SQL_Subclient_Properties,

    @Text(text = "Sybase Subclient")
    Sybase_Subclient,

    @Text(text = "Backup Rules")
    Backup_Rules,

    @Text(text = "IntelliSnap Operations")
    Snap_Protect_Operations,

    @Text(text = "Include all child tables in the restore")
    Include_all_child_tables,

    @Text(text = "Select a Proxy Host on the Snapshot tab to run the Pre/Post commands on Proxy")
    ida_sql_CVSqlSubclientPropertyDialog_key11,

    @Text(text = "Subclient Name is empty.")
    Subclient_Name_is_empty6,

    @Text(text = "Subclient already exists.")
    Subclient_already_exists6,

    @Text(text = "Subclient content is empty.")
    Subclient_content_is_empty6,

    /**
     * The limit of three empty subclients lives only in this message text; nothing in this enum
     * enforces it.
     */
    @Text(text = "Only 3 empty subclients are allowed, please configure content")
    Subclient_content_is_empty6_morethan3,

    @Text(text = "You need to impersonate user for pre/post commands.")
    ida_sybase_SybaseSubClientPropertyDialog_key6,

    @Text(text = "You need to select data storage policy.")
    You_need_to_select_data_storage_policy6,

    @Text(text = "You need to select the log storage policy.")
    You_need_to_select_the_log_storage_policy6,

    @Text(text = "File/File Group Configuration")
    File26File_Group_Configuration,

    @Text(text = "Physical File Name")
    Physical_File_Name,

    @Text(text = "Change all selected FFG to:")
    Change_all_selected_FFG_to7,

    /**
     * {0} receives the filegroup name that still lacks a subclient.
     */
    @Text(text = "You need to select a subclient for the Filegroup ({0}).")
    ida_sql_FileGroupConfigurationPanel_key6,

    @Text(text = "You need to select a subclient for the Filegroup/File Name ({0}/{1}}).")
    ida_sql_FileGroupConfigurationPanel_key7,

    @Text(text = "You need to select File/File Group.")
    You_need_to_select_File26File_Group6,

    @Text(text = "As association is made at the group level. You cannot make selection at the file level.")
    ida_sql_FileGroupTreeTableModel_key6,

    @Text(text = "FileGroup")
    FileGroup,

    @Text(text = "Higher values may increase the chances of data loss if the log chain is broken")
    ida_sql_LogBackupRulesPanel_key1,

    @Text(text = "Convert to Full after")
    Convert_to_Full_after,

    @Text(text = "Log Backups")
    Log_Backups,

    @Text(text = "Find & Replace")
    Find_14_Replace,

    @Text(text = "Size (MB)")
    Size_3MB4,

    /**
     * These database-state labels mostly repeat their constant names in capitals, except
     * Single_User. Because they are still separate keys, each state can be translated on its own.
     */
    @Text(text = "LOADING")
    LOADING,

    @Text(text = "READONLY")
    READONLY,

    @Text(text = "ONLINE")
    ONLINE,

    @Text(text = "NOTEXIST")
    NOTEXIST,

    @Text(text = "DBOONLY")
    DBOONLY,

    @Text(text = "SUSPECT")
    SUSPECT,

    @Text(text = "Single User")
    Single_User,

    @Text(text = "EMMODE")
    EMMODE,

    @Text(text = "PITSTANDBY")
    PITSTANDBY,

    @Text(text = "PITLOADING")
    PITLOADING,

    @Text(text = "OFFLINE")
    OFFLINE,

    @Text(text = "PAUSED")
    PAUSED,

    @Text(text = "SINGLE")
    SINGLE,

    @Text(text = "SQL Server")
    SQL_Server,

    @Text(text = "FFG Database:")
    FFG_Database7,

    @Text(text = "Log Storage Policy:")
    Log_Storage_Policy7,

    @Text(text = "Data Streams:")
    Data_Streams7,

    @Text(text = "LogStreams:")
    LogStreams7,

    @Text(text = "Encryption:")
    Encryption7,

    @Text(text = "Compression:")
    Compression7,

    @Text(text = "Total Databases:")
    Total_Databases7,

    @Text(text = "Preserve Replication Settings")
    Preserve_Replication_Settings,

    @Text(text = "Content:")
    Content7,

    @Text(text = "Server Type:")
    Server_Type,

    /**
     * Escaped quotes (\") keep the option name "Verify Only" quoted inside the Java string
     * literal.
     */
    @Text(text = "\"Verify Only\" does not apply for VSS and Snap backups. \"Verify Only\" option overrides other restore options.")
    Verify_ONLY_INFO_MSG,

    @Text(text = "Do not convert log backups to full if a log backup was performed using other software.")
    Do_not_convert_to_full_msg,

    AnalysisServerOptions,

    manageContentAutomatically,

    /**
     * The constant name and its text differ (TunableParameters shows "SQL Settings"); the name
     * only identifies the entry.
     */
    @Text(text = "SQL Settings")
    TunableParameters,

    @Text(text = "Block Size")
    Block_Size,

    @Text(text = "Buffer Count")
    Buffer_Count,

    /**
     * Like the earlier headers, this one starts with "\n\n" and carries item 1, so it is meant to
     * be appended after another block of text.
     */
    @Text(text = "\n\nLog backups to full backups if:\n  1. A log backup was performed using other software.")
    ida_sql_BackupConversionRulesPanel_key19,

    MaximumTransferSize,

    @Text(text = "New On Demand SQL Server")
    New_On_Demand_SQL_Server,

    @Text(text = "On Demand Subclient")
    New_On_Demand_Subclient,

    @Text(text = "SQL Server Name")
    sql_Server_Name,

    @Text(text = "Credentials")
    credentials,

    @Text(text = "Proxy for SQL Integrity Check")
    proxy_For_Sql_Integrity_Check,
    
      /**
       * _END_ has no text and is marked not to be localised. It is the constant handed to
       * CVResourceBundle.getBundle when the shared bundle is created. Constants follow it, so its
       * position does not mark the end of the list.
       */
      @Text(localise = false)
    _END_,

    /**
     * {0} takes the database whose file and filegroup details are shown.
     */
    @Text(text = "File/File Group details of database : {0}")
    ShowDatabaseDetails,

    @Text(text = "Use Proxy Client cannot be empty when Proxy for SQL Integrity Check is selected")
    UseproxyIntegreityClientCAnnotBeEmpty,

    @Text(text = "Please select Proxy client when Use Separate Proxy for Backup Copy option is selected.")
    UseproxyClientCAnnotBeEmpty,

    @Text(text = "New Client")
    New_Client,

    @Text(text = "SQL Client")
    Sql_Client,

    @Text(text = "SQL Instance")
    SQL_Instance,

    @Text(text = "Availability Group")
    Avail_Gp,

    @Text(text = "SQL Proxy Client")
    Proxy_Client,

    @Text(text = "Specify MSSQL AG client name")
    Client_Name_Empty_Error,

    @Text(text = "Specify SQL Server Client name")
    SQl_Client_Name_Empty_Error,

    @Text(text = "Specify SQL Server Instance name")
    SQl_Instance_Name_Empty_Error,

    @Text(text = "Specify SQL Server Availability Group name. Selected SQL Client should host primary replica.")
    Availability_Name_Empty_Error,

    @Text(text = "Specify SQL Proxy Client name")
    Proxy_Empty_Error,

    @Text(text = "Create MSSQL AG Client")
    Sql_Always_on_Create_Client,

    @Text(text = "Backup AG database on physical node")
    Backup_ag_dbs_on_physical_node,

    @Text(text = "Report error for databases not in online state")
    Report_error_for_non_existents_dbs,

    @Text(text = "Allow transaction log backups to be converted for simple recovery model databases")
    Allow_TL_Simple_DBs,

    @Text(text = "Allow transaction log backups for read-only databases")
    Backup_TL_readonly_DBs,

    @Text(text = "Do not remove database from subclient if database is non-existent")
    Dont_remove_dbs_subclient,

    @Text(text = "Skip backup for single user mode databases")
    Skip_single_mode_db,

    @Text(text = "Allow backups for read-only databases")
    Backup_read_only_db,

    @Text(text = "Allow backup for log shipping configured databases")
    Backup_db_configured_log_shipping,

    @Text(text = "Allow differential/transaction log backups for read-only databases")
    Backup_diff_and_TL_read_only_db,

    @Text(text = "Mark skipped databases failed during backup")
    Mark_skipped_dbs_failed,

    @Text(text = "SQL Configuration")
    SQL_Configurtaion,

    @Text(text = "Skip availability replica check for copy-only full backups for AG databases")
    Skip_Avail_replica_check_for_copy_only_AG,

    @Text(text = "Create MSSQL Azure Client")
    Sql_Azure_Create_Client,

    @Text(text = "MSSQL AG Client")
    MSSql_Always_on_Client,

    @Text(text = "Last seen Primary Replica:")
    Last_Seen_Primary_Replica_1,

    @Text(text = "Availability Replica Clients:")
    Availabilty_Replica_Clients,

    @Text(text = "Please consider configuring MSSQL AG client or adding AG instances for all availability groups in CommCell.")
    Sql_Always_On_Creation_Warning,

    @Text(text = "Please enter valid 'Restore To Disk' path")
    RestoreToDiskPathValidation,

    DBArchive,

    @Text(text = "Please enter valid file path for 'User Mapping'")
    User_Mapping_FilePath,

    @Text(text = "Destination Client:")
    Destination_Host,

    @Text(text = "Please select Destination Server.")
    ida_sql_CVSqlRestoreOptionsPanel_key20,

    @Text(text = "Please provide Staging Path on Source Client.")
    provide_staging_on_source_client,

    @Text(text = "Please provide Staging Path on Destination Client.")
    provide_staging_on_dest_client,

    @Text(text = "Please provide valid physical path(s) of database file(s).")
    provide_physical_paths,

    @Text(text = "Physical path cannot be same as source. Please provide new physical path of database files.")
    enter_physical_paths,

    @Text(text = "Database name cannot be same as source. Please change the database names.")
    please_change_DBName,

    @Text(text = "Please select Destination Client.")
    ida_sql_CVSqlRestoreOptionsPanel_key21,

    @Text(text = "Application free client should be SP9 or higher, upgrade or choose different client.")
    Please_select_V11_SP9_above_client,

    @Text(text = "You need to select File/FileGroup for subclient {0}")
    Associate_ffg_for_subclient_0_,

    @Text(text = "Please enter valid 'Restore To Disk' path in Advanced Options")
    RestoreToDiskPathValidation2,

    @Text(text = "Cannot delete file {0}. Association is made at FileGroup level.")
    Cannot_delete_file_0_,

    /**
     * Unlike the numbered {0} placeholders elsewhere, this text uses %s, so it needs printf-style
     * formatting such as String.format; a formatter for the {0} style would leave %s in the output
     * untouched.
     */
    @Text(text = "Granular restore is supported for BlockLevel and Snap backup. Database %s selected doesn't qualify for SQL granular restore")
    Sql_Blocl_Level_Browse_Db_Error,

    @Text(text = "Failed to fetch associated SQL client/instance details")
    Sql_Associated_Details_Error,

    @Text(text = "Enable log file shrink operation")
    Enable_Log_File_Shrink_Operation,

    @Text(text = "Shrink database log file if size more than")
    Shrink_Database_Log_File_If_Size_More_Than,

    @Text(text = "Shrink database log file if free space more than")
    Shrink_Database_Log_File_If_Free_Space_More_Than,

    @Text(text = "Next backup will be converted to a FULL backup in case of successful shrink operation.")
    Promotion_to_Full_Backup_if_Shrink_Operation_Succeed,

    @Text(text = "Amazon SQL")
    AMAZON_SQL,

    @Text(text = "Azure SQL")
    Azure_SQL,

    @Text(text = "Create a new Amazon SQL Client")
    Create_New_Amazon_SQL,

    @Text(text = "Create a new Azure SQL Client")
    Create_New_Azure_SQL,

    @Text(text = "Please specify proxy client(s)")
    Provide_PROXY,

    @Text(text = "View results")
    VIEW_RESULTS,

    @Text(text = "Register all AG instances")
    REGISTER_ALL_AGs,

    @Text(text = "Availability group is not configured as primary replica on this SQL instance. Verify you have availability group under this SQL instance.")
    Availability_Group_List_Empty_Error,

    @Text(text = "Enter patterns")
    ENTER_PATTERN,

    @Text(text = "Enter database name patterns with a new line as a separator.")
    ENTER_DB_NAME_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR,

    @Text(text = "Same patterns already exist.")
    Pattern_already_exists,

    @Text(text = "Exclude database name patterns:")
    EXCLUDE_THESE_PATTERNS,

    @Text(text = "Enter database name pattern:")
    ENTER_DB_NAME_PATTERN,

    /**
     * The 1 to 1024 range is stated only in this message; the check itself is made by whatever
     * code shows it.
     */
    @Text(text = "Name has to be between 1 - 1024 characters. Re-type the names.")
    STRING_NAME_LENGTH_ERROR,

    @Text(text = "Reliability")
    RELIABILITY,
    
    @Text(text = "Go to Cloud Configuration tab to edit account.")
    GO_TO_TAB_EDIT_CREDENTIAL,

    @Text(text = "SQL Agent Information")
    SQL_AGENT_INFORMATION,

    @Text(text = "SQL Server Account")
    SQL_Server_Account,

    /**
     * The semicolon ends the constant list; the fields and method below are shared by every
     * constant.
     */
    @Text(text = "Update replica clients")
    UPDATE_REPLICA_CLIENTS;

    /**
     * Java initialises enum statics in textual order after all constants are built, so _END_
     * already exists when getBundle runs. Every constant reads this single bundle instance. The
     * localise = false marker, as on _END_, sets the field apart from the text entries.
     */
    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

    /**
     * Each constant has its own str. It starts as null and holds that constant's resolved text
     * once a lookup has returned a non-null value.
     */
    @Text(localise = false)
    String str = null;

    /**
     * Resolves the displayed text lazily. The first call asks EnumUtil for this constant's entry
     * in rb, and later calls return the stored string without another lookup.
     */
    @Override
    public String getI18n() {
        // The only test is whether str is still null, so a lookup that returns null is not cached
        // and will be repeated on the next call.
        if (str == null) {
            // Passing this makes EnumUtil resolve the calling constant. For example, Stand_By and
            // Stop_SQL_Server fill their own str fields independently.
            str = EnumUtil.getI18n(rb, this);
        }
        // Returns the cached text, or null when the lookup produced none.
        return str;
    }
}
