/*
 * Defines the localisable user-interface strings for the MySQL agent screens as enum constants,
 * and each constant carries its English text in a @Text annotation. Every constant is used as a
 * lookup key. getI18n passes the constant to EnumUtil together with the resource bundle that
 * CVResourceBundle resolves for _END_. It keeps the answer in that constant's own i18n field, so
 * later calls skip the lookup. The bundle is fetched once, during class initialisation and after
 * all the constants exist, so a getI18n call from another class always finds it set.
 */
package telnerex.ida.mySql;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum MySqlStringBank implements I18nAware
{
    @Text(text = "Change All selected databases to:")
    Change_All_selected_databases_to7,
    /**
     * The embedded \n splits the message into two lines wherever the display honours line breaks.
     */
    @Text(text = "There are some deleted databases which are currently configured as subclient contents.\nYou need to delete the following databases from corresponding subclients and reconfigure.")
    ida_sybase_DatabaseConfigurationPanel_key1,
    @Text(text = "New MySql Server")
    New_MySql_Server,
    @Text(text = "Backup MySql Server")
    Backup_MySql_Server,
    @Text(text = "Billing Department:")
    Billing_Department7,
    @Text(text = "Log Only")
    Log_Only,
    @Text(text = "Data Only")
    Data_Only,
    @Text(text = "Database Count")
    Database_Count,
    /**
     * {0} and {1} are positional placeholders, and the wording fixes their order: the instance
     * name goes at index 0 and the server name at index 1.
     */
    @Text(text = "MySQL Instance <{0}> will be SHUTDOWN on the server <{1}>. Do you want to continue?")
    MySql_Server_Shutdown_Warning,
    /**
     * Like the text above, this message breaks its lines with embedded \n characters rather than
     * HTML.
     */
    @Text(text = "You have selected restore item across iDataAgent.  This will result in losing\nthe selection you already made.  Are you sure you want to do it?")
    treenode_SqlBrowseBackupSetNode_key6,
    @Text(text = "instance")
    instance,
    @Text(text = "MySql Create Instance")
    MySql_Create_Instance,
    @Text(text = "Server Name:")
    Server_Name7,
    @Text(text = "User Name:")
    User_Name7,
    @Text(text = "Password for User:")
    Password_for_User7,
    @Text(text = "User Impersonation")
    mysql_User_Impersonation,
    @Text(text = "MySQL User Details")
    MySql_User_Details,
    @Text(text = "Change")
    MySql_Change_User,
    @Text(text = "Changing NT User Credentials")
    Changing_NT_Credentials,
    @Text(text = "Changing MySql User Credentials")
    Changing_MySql_Credentials,
    @Text(text = "Database User:")
    SA_User_Name7,
    /**
     * Swing renders text that begins with <html> as HTML, so the <br> splits this label across two
     * lines.
     */
    @Text(text = "<html>Local administrator with<br>MySql sysadmin role:</html>")
    ida_mySql_MySqlCreateInstanceDialog_key2,
    @Text(text = "Binary Directory:")
    Binary_Directory7,
    @Text(text = "Log Directory:")
    Data_Directory7,
    @Text(text = "Archive Log Index File:")
    Archive_Log_Index_File7,
    @Text(text = "Config File:")
    Config_File7,
    @Text(text = "Socket File/Endpoint:")
    Socket_File7,
    @Text(text = "SSL CA File:")
    SSL_CA7,
    @Text(text = "Browse for Binary Directory")
    Browse_for_Binary_Directory,
    @Text(text = "Browsing for Data Directory")
    Browsing_for_Data_Directory,
    @Text(text = "Browsing for Archive Log Index File")
    Browsing_for_Archive_Log_Index_File,
    @Text(text = "Browsing for MySql config File")
    Browsing_for_MySql_config_File,
    @Text(text = "Browsing for MySql Socket File")
    Browsing_for_MySql_Socket_File,
    @Text(text = "Browsing for MySql SSL CA File")
    Browsing_for_MySql_SSL_CA_File,
    @Text(text = "Default Database Storage Policy:")
    Default_Database_Storage_Policy7,
    @Text(text = "Log Backup Storage Policy:")
    Log_Backup_Storage_Policy7,
    @Text(text = "Command Line Backup Storage Policy:")
    Command_Backup_Storage_Policy7,
    @Text(text = "observer")
    observer,
    @Text(text = "root")
    root,
    @Text(text = "Server Properties")
    Server_Properties,
    @Text(text = "Log Backup Storage Policies")
    Log_Backup_Storage_Policies,
    @Text(text = "You need to enter server name.")
    You_need_to_enter_server_name6,
    @Text(text = "You need to select a server.")
    You_need_to_select_server_name,
    @Text(text = "You need to enter Database user.")
    You_need_to_enter_SA_user_name6,
    @Text(text = "You need to enter MySQL bin directory")
    You_need_to_enter_binary_directory,
    @Text(text = "You need to enter MySQL log directory")
    You_need_to_enter_log_directory,
    @Text(text = "You need to enter socket file/endpoint")
    You_need_to_enter_socket_directory,
    @Text(text = "Database passwords do not match.")
    SA_Passwords_do_not_match6,
    @Text(text = "You need to enter user name.")
    You_need_to_enter_user_name6,
    @Text(text = "NT Passwords do not match.")
    NT_Passwords_do_not_match6,
    @Text(text = "You need to select storage policy for default subclient.")
    ida_sybase_SybaseCreateInstanceDialog_key30,
    @Text(text = "Please select Log Storage Policy")
    Please_select_Log_Storage_Policy,
    @Text(text = "Please select Command Storage Policy")
    Please_select_Command_Storage_Policy,
    @Text(text = "MySQl Database Configuration")
    MySQl_Database_Configuration,
    @Text(text = "Restore MySql Server")
    Restore_MySql_Server,
    @Text(text = "The input string is incorrect.  Please retype.")
    The_input_string_is_incorrect6__Please_retype6,
    @Text(text = "Enable Auto Discovery")
    Enable_Auto_Discovery,
    @Text(text = "No lock")
    No_lock,
    @Text(text = "<html>Local Administrator with <br>Sybase sysadmin role:</html>")
    ida_sybase_SybaseInstancePropertyDialog_key2,
    @Text(text = "Properties of MySql Server:")
    Properties_of_MySql_Server7,
    @Text(text = "SA Account Password:")
    SA_Account_Password7,
    @Text(text = "Confirm Password:")
    SA_Confirm_Password7,
    @Text(text = "Password:")
    SA_Password,
    @Text(text = "Unix UserName:")
    Mysql_UnixUser,
    @Text(text = "NT UserName:")
    Mysql_NTUser,
    @Text(text = "NT Password:")
    Mysql_NTPassword,
    @Text(text = "Accounts")
    Accounts,
    @Text(text = "You need to enter sysadmin username")
    You_need_to_enter_sysadmin_username,
    @Text(text = "You need to enter a Database User")
    You_need_to_enter_SA_username,
    @Text(text = "Sysadmin password does not match.")
    Sysadmin_password_does_not_match6,
    /**
     * This has the same text as SA_Passwords_do_not_match6. The two are still separate constants,
     * so each resolves on its own and their translations can differ.
     */
    @Text(text = "Database passwords do not match.")
    SA_password_does_not_match6,
    @Text(text = "Storage Policy used for all Archive Log backups:")
    Storage_Policy_used_for_all_Archive_Log_backups7,
    @Text(text = "Run Post Backup Process for all attempts.")
    Run_Post_Backup_Process_for_all_attempts6,
    @Text(text = "Pre-Backup Process:")
    Pre15Backup_Process7,
    @Text(text = "Post-Backup Process:")
    Post15Backup_Process7,
    @Text(text = "You cannot change the device name of the system database.")
    ida_sybase_SybaseRestoreOptionTableModel_key1,
    @Text(text = "MySql Restore")
    MySql_Restore,
    @Text(text = "Create Devices if not exist")
    Create_Devices_if_not_exist,
    @Text(text = "Restore Stream Count:")
    Restore_Stream_Count7,
    @Text(text = "Copy Precedence:")
    Copy_Precedence7,
    @Text(text = "You need to enter the subclient name.")
    You_need_to_enter_the_subclient_name6,
    @Text(text = "<html>Number of streams for transaction log:</html>")
    ida_sybase_SybaseSubClientPropertyDialog_key1,
    @Text(text = "<html>Number of streams for data backup:</html>")
    _24html25Number_of_streams_for_data_backup72426html25,
    @Text(text = "Network Agents:")
    Network_Agents7,
    @Text(text = "Log Subclient")
    Log_Subclient,
    @Text(text = "MySql SubClient")
    MySql_SubClient,
    /**
     * PART1 ends with "<" and PART2 starts with ">", so a subclient name joined between the two
     * appears bracketed in the combined message.
     */
    @Text(text = "All Subclients should have data. Subclient <")
    MySql_SubClient_CONTENT_PART1,
    @Text(text = "> does not have content.")
    MySql_SubClient_CONTENT_PART2,
    @Text(text = "SubClient Content Validity Check")
    MySql_SubClient_CONTENT_VALIDITY_TITLE,
    @Text(text = "Subclient Name is empty.")
    Subclient_Name_is_empty6,
    @Text(text = "Subclient content not configured.")
    Subclient_content_not_configured6,
    @Text(text = "You need to have impersonate user for pre/post commands.")
    ida_sybase_SybaseSubClientPropertyDialog_key6,
    @Text(text = "You need to select the storage policy.")
    You_need_to_select_the_storage_policy6,
    @Text(text = "Destination instance:")
    Destination_Server7,
    @Text(text = "Source Server:")
    Source_Server7,
    @Text(text = "Server State:")
    Server_State7,
    @Text(text = "Database Restore:")
    Database_Restore7,
    @Text(text = "Unconditionally overwrite existing database or files")
    ida_sybase_SybaseRestoreOptionPanel_key12,
    /**
     * This repeats the text of the constant above it. Identical text does not merge keys, so each
     * constant is looked up independently.
     */
    @Text(text = "Unconditionally overwrite existing database or files")
    ida_sybase_restore_SybaseRestoreOptionsPanel_key12,
    @Text(text = "Step-By-Step Restore")
    Step15By15Step_Restore,
    @Text(text = "Restore Time and Time zone")
    Restore_Time_and_Time_zone,
    @Text(text = "Database List:")
    Database_List7,
    @Text(text = "Recover")
    Recover,
    Port,
    destinationFolder,
    @Text(text = "Destination Folder details are missing.")
    DEST_FOLDER_MISSING,
    @Text(text = "Browse Destination Folder for Logs to Restore")
    BROWSE_FOR_LOGS_TO_RESTORE,
    @Text(text = "Restore (Data/Log)Options are Missing.")
    RESTORE_OPTIONS_MISSING,
    @Text(text = "Restoring 'mysql' system database will convert job to full instance restore.")
    INSTANCE_RESTORE_CONFIRMATION,
    @Text(text = "Recurring restore cannot be scheduled/run to source instance.")
    RECURRING_RESTORE_ERROR,
    @Text(text = "Browse for Log Recover Staging Location")
    BROWSE_FOR_TEMP_LOCATION,
    @Text(text = "Data Staging location is Missing .")
    STAGING_LOCATION_MISSING,
    @Text(text = "Recover staging location is Missing .")
    Log_Recover_Staging_Location_Missing,
    @Text(text = "Browse for Data staging location")
    Browse_for_data_staging_location,
    @Text(text = "Point-In-Time selected for restore should always be same or later than Browse End Time selected")
    Point_in_time_restore_time_error_message,
    /**
     * The text uses only placeholders 0, 1 and 4. Whatever fills it positionally must therefore
     * pass at least five arguments and put the destination server at index 4; indices 2 and 3 do
     * not appear in the text.
     */
    @Text(text = "Data from source {0}/{1} will be restored to {4} server. Do you want to continue?")
    DestinationServer_selection_message,
    @Text(text = "Please select valid Destination server.")
    Destination_Server_Error_Message,
    @Text(text = "Please select valid Destination client.")
    Destination_Client_Error_Message,
    @Text(text = "Enable proxy backup")
    enableProxyBackup,
    @Text(text = "Use SSL")
    useSSL,
    @Text(text = "Proxy Instance")
    selectProxy,
    @Text(text = "Proxy Settings")
    proxySettings,
    @Text(text = "Proxy Instance")
    proxyServer,
    @Text(text = "Proxy Backup")
    proxyBackup,
    @Text(text = "Use Proxy")
    useProxyForBackup,
    @Text(text = "Use source if proxy is unavailable")
    failOverToProduction,
    @Text(text = "Always run transaction log backups on source")
    runLogBackupsOnProxy,
    @Text(text = "You need to enter proxy instance.")
    PROXY_SERVER_MISSING,
    @Text(text = "Note: This option is only applicable for block level backups.")
    MYSQL_TABLE_NOTE,
    @Text(text = "Restore as dump for Stored Procedures, Views, Triggers and Functions")
    Dump_Database_Objects,
    @Text(text = "Drop Database or Table if exists")
    Drop_Database_Objects,
    @Text(text = "V9.0 client does not have support for Staging of Data dump files, please select only Log option for Staging of files")
    V9_Doesnot_Support_Staging_Data_Dump_Files,
    @Text(text = "Clone working directory:")
    Clone_Working_Dir,
    @Text(text = "Library Directory:")
    Library_Directory,
    @Text(text = "MySql Clone Options")
    Mysql_Clone,
    @Text(text = "Overwrite if clone exists")
    Overwite_Instance,
    @Text(text = "Please provide valid clone working directory.")
    Staging_Loc_Error,
    @Text(text = "<html><B>Note: <I>Please provide point-in-time minimum to end time of last log backup job after last incremental snap data job.</I></B>")
    Synthetic_Job_Restore_Note,
    @Text(text = "< Custom >")
    Custom_1,
    @Text(text = "Enable hot backup")
    Enable_Hot_Backup,
    @Text(text = "XtraBackup")
    Enable_Xtra_Backup,
    @Text(text = "Enterprise backup")
    Enable_Enterprise_Backup,
    /**
     * The trailing spaces belong to the value and appear wherever this text is displayed.
     */
    @Text(text = "XtraBackup Bin Path       ")
    Xtra_Backup_Bin_Path,
    @Text(text = "Enterprise backup bin path")
    Enterprise_Backup_Bin_Path,
    @Text(text = "Browsing for MySql XtraBackup Bin Path")
    Browsing_for_XtraBackup_bin,
    @Text(text = "Browsing for MySql Enterprise Backup Bin Path")
    Browsing_for_Enterprise_Backup_bin,
    @Text(text = "Please provide valid XtraBackup Bin Path")
    Xtra_Backup_Bin_Path_Error,
    @Text(text = "Please provide valid Enterprise Backup Bin Path")
    Enterprise_Backup_Bin_Path_Error,
    @Text(text = "Full instance XtraBackup")
    Full_Instance_XtraBackup,
    @Text(text = "Changing the state of full instance XtraBackup will convert the next backup to full")
    Full_Instance_backup_Change_warning,
    /**
     * The <b> tags render the two option names in bold, because Swing treats the whole string as
     * HTML.
     */
    @Text(text = "<html> <b>Full instance XtraBackup</b> and <b>Use Volume Copy</b> cannot be selected together.</html>")
    Full_Instance_BlockLevel_Error,
    @Text(text = "<html> <b>Full instance XtraBackup</b> and <b>Snap options</b> cannot be selected together.</html>")
    Full_Instance_Snap_Error,
    @Text(text = "Use SSL")
    Use_SSL,
    @Text(text = "SSL CA file")
    SSL_CA,
    @Text(text = "SSL Cert file")
    SSL_CERT,
    @Text(text = "SSL Key file")
    SSL_KEY,
    @Text(text = "Note: Redirect restore will clear the contents before restore.")
    Redirect_Note,
    @Text(text = "Cluster Settings")
    Cluster_Settings,
    @Text(text = "Select one or more cluster nodes")
    Cluster_Nodes_Error,
    @Text(text = "Use master if standby is unavailable")
    USE_MASTER,
    /**
     * {0} is filled with the maximum number of clusters allowed.
     */
    @Text(text = "The limit for maximum number of clusters is {0} and it has been exceeded")
    Maximum_clusster_limit_exceeded_msg_1,
    @Text(text = "Include all instances")
    Include_All_Instances,
    @Text(text = "Select cluster instances")
    Select_Cluster_Instances,
    @Text(text = "Cluster instances")
    Cluster_Instances,
    @Text (text = "Select from existing instances")
    Select_Instances,
    @Text(text = "<html><B>Note: The selected instance is a part of cluster instance. You can edit settings only on primary node.</B>")
    Cluster_Note,
    @Text(text = "Use primary for backup")
    Use_Primary_For_Backup,
    @Text(text = "Enable failover to primary")
    Enable_Fail_Over,
    @Text(text = "Use cluster backup")
    Use_Cluster_Backup,
    @Text(text = "If you change the Use cluster backup option, the next backup will convert to full")
    Cluster_Change_warning,
    @Text(text = "<html>This instance is configured as the primary for a cluster configuration.\nDelete instance operation is allowed after unselecting the cluster settings.")
    Delete_Warning,
    /**
     * _END_ is marked localise=false. It is the constant passed to CVResourceBundle.getBundle to
     * choose this enum's bundle, yet it remains an ordinary constant with its own i18n field.
     */
    @Text(localise = false)
    _END_;

    /**
     * Java initialises enum constants before any other static field, so this assignment runs after
     * every constant has been created. Every cache miss in getI18n reads it.
     */
    @Text(localise = false)
    static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);

    /**
     * Resolves the text lazily and caches it per constant. The first call stores EnumUtil's result
     * in this constant's i18n field, and later calls return that field directly. If EnumUtil
     * returns null, the field stays null and the next call repeats the lookup.
     */
    @Override
    public String getI18n()
    {
        // A null i18n means the lookup has not yet produced a value for this constant.
        if (i18n == null)
            i18n = EnumUtil.getI18n(bundle, this);
        return i18n;
    }

    /**
     * This is an instance field, so every constant holds its own cached text. It is marked
     * localise=false, like _END_ and bundle.
     */
    @Text(localise = false)
    String i18n = null;
}
