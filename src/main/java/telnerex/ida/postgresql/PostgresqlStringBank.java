/*
 * Holds the PostgreSQL user-interface text as enum constants, where each constant's @Text gives
 * its default wording and getI18n returns the string looked up for it. The lookup goes through
 * EnumUtil.getI18n with one resource bundle shared by all constants. Each constant caches its own
 * result, so after a successful first lookup later calls do not touch the bundle again. Texts with
 * {0} are patterns that callers fill in, for example with MessageFormat.format. Texts starting
 * with <html> are marked up for Swing components that render HTML.
 */
package telnerex.ida.postgresql;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum PostgresqlStringBank implements I18nAware {

    ServerProperties,

    @Text(text = "Instance name")
    ServerName,

    Accounts,

    @Text(text = "Billing department")
    Billing_Department7,

    @Text(text = "You need to enter a server name.")
    You_need_to_enter_server_name,

    @Text(text = "You need to enter a Library Directory")
    You_need_to_enter_Library_Directory,

    @Text(text = "You need to enter a Binary Directory")
    You_need_to_enter_Binary_Directory,

    @Text(text = "You need to enter a Archive Log Directory")
    You_need_to_enter_Archive_Log_Directory,

    @Text(text = "You need to enter the Configuration File")
    You_need_to_enter_Config_File,

    @Text(text = "You need to enter the Port Number")
    You_need_to_enter_Port_Number,

    @Text(text = "You need to enter maintenance DB")
    You_need_to_enter_MaintenanceDb,

    @Text(text = "You need to enter the cluster bin directory")
    You_need_to_enter_Cluster_Bin,

    @Text(text = "You need to enter the cluster config directory")
    You_need_to_enter_Cluster_config,

    @Text(text = "PostgreSQL user password")
    SA_AccountPassword,

    @Text(text = "PostgreSQL confirm password")
    SA_ConfirmPassword,

    @Text(text = "Binary directory")
    BinaryDirectory,

    @Text(text = "Library directory")
    libDirectory,

    @Text(text = "Archive log directory")
    ArchiveLogDirectory,

    @Text(text = "Archive Log Options")
    ArchiveLogOptions,

    @Text(text = "Configuration file")
    ConfigFile,

    @Text(text = "Port")
    Port,

    PostgresSubClient,

    @Text(text = "Enable Auto Discovery")
    Enable_Auto_Discovery,

    @Text(text = "PostgreSQL user name")
    psusername,

    @Text(text = "You need to enter sysadmin username")
    You_need_to_enter_sysadmin_username,

    @Text(text = "You need to enter PostgreSQL username")
    You_need_to_enter_SA_username,

    @Text(text = "Sysadmin password does not match.")
    Sysadmin_password_does_not_match6,

    /**
     * The double space after "text =" is only spacing and has no effect on the stored string.
     */
    @Text(text =  "SA password does not match.")
    SA_password_does_not_match6,

    @Text(text = "PostgreSQL password and confirm passwords do not match.")
    PS_Passwords_do_not_match,

    @Text(text = "Log backup storage policy")
    LogBackupStoragePolicy,

    @Text(text = "Please select a Storage Policy")
    Please_select_a_Storage_Policy,

    LogBackupStoragePolicies,
    LogBackup,
    ArchiveDelete,

    @Text(text = "PostgreSQL Create Instance Dialog")
    PostgresCreateInstance,

    @Text(text = "New PostgreSQL Instance")
    NewPostgresqlServer,

    @Text(text = "Browse for Binary Directory")
    Browse_for_Binary_Directory,

    @Text(text = "Browse for Library Directory")
    Browsing_for_Library_Directory,

    @Text(text = "Browsing for Archive Log Index Dir")
    Browsing_for_Archive_Log_Index_Dir,

    @Text(text = "Browsing for PostgreSQL config File")
    Browsing_for_Postgres_config_File,

    /**
     * The trailing space inside the quotes is part of the text and will appear in whatever is
     * built from it.
     */
    @Text(text = "Browsing for PostgreSQL Port ")
    Browsing_for_Postgres_Port,

    @Text(text = "You need to enter subclient name.")
    You_need_to_enter_the_subclient_name,

    @Text(text = "PostgreSQL Database Configuration")
    Postgres_Database_Configuration,

    /**
     * The \n is an actual newline character inside the string, so the text has two lines wherever
     * the showing component keeps line breaks.
     */
    @Text(text = "There are some deleted databases which are currently configured as subclient contents.\nYou need to delete the following databases from corresponding subclients and reconfigure.")
    PostgresDatabaseConfiguration_Error,

    @Text(text = "Run Post Backup Process for all attempts.")
    Run_Post_Backup_Process_for_all_attempts,

    @Text(text = "Restore PostgreSQL Server")
    Restore_PostgreSQL_Server,

    @Text(text = "Pre-Backup process")
    Pre15Backup_Process,

    @Text(text = "Post-Backup process")
    Post15Backup_Process,

    /**
     * As with the port browsing text, the trailing space is part of the stored value.
     */
    @Text(text = "Properties of PostgreSQL instance ")
    Properties_of_Postgres_Server7,

    @Text(text = "Storage Policy used for all archive log backups")
    Storage_Policy_used_for_all_Archive_Log_backups7,

    @Text(text = "Please choose the content for the subclient")
    Please_choose_contents_for_subclient,

    userSelectedObjectsForRestore,

    @Text(text = "Database Name is missing .")
    databaseName_is_missing,

    @Text(text = "Staging Path Field is missing .")
    stagingPath_is_missing,

    @Text(text = "Import Database Field is missing .")
    import_database_is_missing,

    @Text(text = "Browse For Staging Path ")
    Browse_For_Staging_Path,

    @Text(text = "Database name")
    databaseName7,

    Objects,
    Schemas,

    /**
     * {0} is a placeholder, so callers should fill it before display. For example,
     * MessageFormat.format(PORT_IN_USE.getI18n(), "5432") gives "5432 is already in use." when the
     * looked-up text equals this default.
     */
    @Text(text = "{0} is already in use.")
    PORT_IN_USE,

    @Text(text = "Maintenance DB")
    maintainenceDB,

    Postgres,

    @Text(text = "You need to enter a Data Directory")
    You_need_to_enter_Data_Directory,

    @Text(text = "Browsing for a Data Directory")
    Browsing_for_Data_Directory,

    /**
     * The text is a single lowercase word rather than a sentence, so it can be used where a
     * literal value is shown rather than a message.
     */
    @Text(text = "postgres")
    _postgres,
    
    @Text(text = "In-Place Table Level Restore Confirmation")
    IN_PLACE_TABLE_RESTORE_TITLE,

    @Text(text = "The selected tables will be dropped from the database if they exists in the database.")
    IN_PLACE_TABLE_RESTORE_MSG,
    
    @Text(text = "Need extra space for these tables")
    OUT_OF_PLACE_TABLE_RESTORE_MSG,
    
    @Text(text = "Out of Place Restore")
	OUT_OF_PLACE_RESTORE_TITLE,
    
    @Text(text = "Collect Object List During Backup")
	COLLECT_OBJECT_LIST_DURING_BACKUP,
	
	@Text(text = "Use Volume Copy (Block Level Backup - supports partial restore for databases and schema objects)")
	Enable_BlockLevel,
	
	/**
	 * The <html> prefix makes Swing render the text as HTML, so <br> is the line break. The
	 * closing html tag is not required for Swing to render it.
	 */
	@Text(text = "<html>Please make sure that postgresql server is stopped and remove/rename data and wal directories.<br> Do you want to continue?")
	fs_restore_job_warning_message,
    
	@Text(text = "<html>Please make sure that postgresql server is stopped and remove/rename data and wal directories on Destination client.<br> Do you want to continue?")
	fs_sync_job_warning_message,
	
	@Text(text = "Specify Destination Database for Table Import")
	specify_dest_db,
	
	@Text(text = "Table Import Options")
	TableImportOptions,
	
	@Text(text = "Skip Import")
	SKIP_IMPORT,
	
	@Text(text = "Staging path for logs and dump files")
	destPathForLogsAndDumps,
	
	@Text(text = "Staging path cannot be empty when skip import option is selected.")
	destPathCannotBeEmpty,
	
	@Text(text = "Staging path cannot be empty.")
	BLK_destPathCannotBeEmpty,
    
    @Text(text = "UNC user account")
    UNC_ACCOUNT,

    @Text(text = "UNC Account for path {0}")
    UNC_ACCOUNT_FOR_ARCHIVE_LOG2,

    @Text(text = "Provide Username/Password for accessing UNC path entered in Archive Log Directory.")
    SELECT_USER_FOR_ARCHIVE_LOG,

    @Text(text = "UNC Password does not match")
    UNC_PASSWOD_DOESNOT_MATCH,
    
    @Text(text = "PostgreSQL Clone Options")
    Postgres_Clone,
    
    /**
     * {0} is filled in by the caller, so the note can name a second value next to Binary
     * Directory.
     */
    @Text(text = "Note: Clone restore will use Binary Directory/{0} values from selected instance")
    Clone_Restore_Note,
    
    @Text(text = "Standby Settings")
    Standby_Settings,
    
    @Text(text = "Please select valid Standby Instance for enabling standby backup.")
    Select_Valid_standby_Instance,
    
    @Text(text = "Pre-Log backup brocess")
    PreLog_Process,
    
    @Text(text = "Post-Log backup brocess")
    PostLog_Process,
    
    @Text(text = "Run Post Log Backup Process for all attempts.")
    Run_Post_Log_For_All_Attempts,
    
    /**
     * {0} is a placeholder for what the process belongs to. The digits at the end of the constant
     * name are part of the key and must stay unchanged to keep matching the bundle.
     */
    @Text(text = "Browsing for Pre-Log Backup process of {0}")
    Browsing_for_PreLog_process_of_10012,

    @Text(text = "Browsing for Post-Log Backup process of {0}")
    Browsing_for_PostLog_process_of_10012,

    @Text(text = "Invalid Pre-Log Backup process")
    Invalid_PRE_LOG_SCRIPT,

    @Text(text = "Invalid Post-Log Backup process")
    Invalid_POST_LOG_SCRIPT,

    @Text(text = "Last log number")
    LAST_LOG_NUMBER,
	
	@Text(text = "Always use master for log backup")
    Standby_Log,

    @Text(text="Use parallel jobs to dump the database")
    USE_PARALLEL_JOBS,

    @Text(text="<html>It uses pg_dump -j option to backup the database.")
    USE_PARALLEL_JOBS_INFO,

    @Text(text="Number of parallel jobs")
    NUM_PARALLEL_JOBS,

    /**
     * The {0} count is inserted by the caller. Inside the HTML rendering that the <html> prefix
     * starts, only <br> is guaranteed to break a line.
     */
    @Text(text="<html>This needs {0} connections to the Postgres instance per database.\nPlease ensure the max number of connections is set appropriately.")
    NUM_PARALLEL_JOBS_INFO,

    @Text(text="Staging Path")
    STAGING_PATH,
    
    @Text(text="Staged restore")
    STAGED_RESTORE,

    @Text(text="Stage-Free restore")
    STAGE_FREE_RESTORE,
    
    @Text(text="Browse for Staging Path")
    Browse_STAGING_PATH,
    
    @Text(text="User credentials to access the MA mount folder")
    Local_User_Details,

    @Text(text="It uses the pg_restore -j option to restore the database.")
    RESTORE_PARALLEL_JOBS_INFO,
    
    @Text(text="Use AD authentication")
    Use_Azure_AD_Authentication,

    @Text(text = "Note: This is a flexible instance.")
    Flexible_Instance_Note,

    @Text(text = "Backup global objects")
    Backup_Global_Objects,

    @Text(text = "Stage global objects file")
    Stage_Global_Objects,
    
    @Text(text = "Additional options")
    Additional_Options,
    
    @Text(text = "Custom start command")
    Custom_Start_Command,

    @Text(text = "Cleanup old directories")
    Cleanup_Dirs,

    /**
     * The placeholder comes after the last <br>, so the list of directories that the caller passes
     * in is shown on its own line below the question.
     */
    @Text(text = "<html>Instance running on destination will be stopped.<br> Contents of following directories, if exists, will be cleared as part of restore.<br> Do you want to continue?<br>{0}")
    Cleanup_Warning,

    @Text(text = "<html>Instance running on destination will be stopped.<br> Contents of data, tablespaces and archive log directories will be cleaned up as part of restore.<br> Do you want to continue?")
    Fallback_Cleanup_Warning,

    @Text(text = "PostgreSQL cluster client")
	PostgreSQL_Cluster_Client,

    @Text(text = "Create PostgreSQL cluster client")
	Create_PostgreSQL_Cluster_Client,

    @Text(text = "Sybase cluster client")
	Sybase_Cluster_Client,

    @Text(text = "Cluster type")
	Cluster_Type,

    @Text(text = "Cluster binary path")
	Cluster_Bin,  

    @Text(text = "Cluster config file")
	Cluster_Config, 

    @Text(text = "Path to repmgr configuration file")
	RepMgr_Help,

    @Text(text = "Path to EDB failover manager properties file")
	EDB_Help, 

    @Text(text = "Path to Patroni YAML configuration file")
	Patroni_Help,

    @Text(text = "Server start command")
	Server_Command, 

    @Text(text = "Cluster manager start command")
	Cluster_Command,

    @Text(text = "Cluster node")
	Cluster_Node,

    @Text(text = "Cluster restore options")
	Cluster_Options,

    @Text(text = "Note: MediaAgent package should be installed in all cluster nodes.")
	Cluster_BlockLevel_Note, 

    @Text(text = "Cluster name")
	Cluster_Name,

    /**
     * The semicolon ends the constant list, so any new key must be added above this line. This
     * constant is marked non-localised because it is the argument used to locate the bundle below
     * rather than a text shown to users.
     */
    @Text(localise = false)
    _END_;


    // Storage for resource bundle
    @Text(localise = false)
    static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);

    // Storage for translated text
    @Text(localise = false)
    String i18n = null;

    /**
     * The lookup runs lazily on first use. If EnumUtil.getI18n returns null, the cache stays null
     * and the lookup is repeated on every later call. There is no synchronisation, so concurrent
     * first calls may each do the lookup and each store its result.
     */
    @Override
    public String getI18n() {
        if (i18n == null) {
            i18n = EnumUtil.getI18n(bundle, this);
        }
        return i18n;
    }
}
