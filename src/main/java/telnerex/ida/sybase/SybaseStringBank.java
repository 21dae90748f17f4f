/*
 * Holds the Sybase module's user-facing texts as enum constants and turns each one into a
 * localised string on demand. Most constants carry a @Text default English text, but a few carry
 * none. All constants share one static ResourceBundle, which is fetched while the enum class
 * initialises by passing the closing _END_ constant to CVResourceBundle.getBundle. A caller asks a
 * constant for its text through getI18n. The first call hands that bundle and the constant to
 * EnumUtil.getI18n and keeps the answer in the constant's own field. Later calls on the same
 * constant return the stored answer without another lookup.
 */
package telnerex.ida.sybase;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SybaseStringBank implements I18nAware {
@Text(text = "FULL")                            FULL,
@Text(text = "LOG")                             LOG,
@Text(text = "DIFFERENTIAL")                    DIFFERENTIAL,
@Text(text = "PARTIAL FULL")                    PARTIAL_FULL,
@Text(text = "PARTIAL DIFFERENTIAL")            PARTIAL_DIFFERENTIAL,
@Text(text = "VSS FULL")                        VSS_FULL,
@Text(text = "Latest Backup Data")              Latest_Backup_Data,
@Text(text = "Change All selected storage groups to:")  Change_All_selected_storage_groups_to7,
/**
 * The two literals are joined with "+", and the embedded \n splits the message into two lines, so
 * the line break is part of the text itself.
 */
@Text(text = "There are some deleted databases which are currently configured as subclient contents.\n"   +
              "You need to delete the following databases from corresponding subclients and reconfigure.")
ida_sybase_DatabaseConfigurationPanel_key1,
@Text(text = "Sybase Restore")                      Sybase_Restore,
@Text(text = "Destination Server:")                 Destination_Server7,
@Text(text = "Source Server:")                      Source_Server7,
@Text(text = "Server State:")                       Server_State7,
@Text(text = "Database Restore:")                   Database_Restore7,
/**
 * This constant and the next carry identical text but stay separate keys, so changing or
 * translating one leaves the other as it is.
 */
@Text(text = "Unconditionally overwrite existing database or files")  ida_sybase_SybaseRestoreOptionPanel_key12,
@Text(text = "Unconditionally overwrite existing database or files")  ida_sybase_restore_SybaseRestoreOptionsPanel_key12,
@Text(text = "Create Devices if not exist")         Create_Devices_if_not_exist,
@Text(text = "Step-By-Step Restore")                Step15By15Step_Restore,
@Text(text = "Recover Types")                       Recover_Types,
@Text(text = "Restore Time and Time zone")          Restore_Time_and_Time_zone,
@Text(text = "Database List:")                      Database_List7,
@Text(text = "Rename Databases:")                   Rename_Database7,
@Text(text = "You need to select at least one database chain.")  You_need_to_select_at_least_one_database_chain6,
@Text(text = "New Sybase Server")                   New_Sybase_Server,
@Text(text = "New SybaseIQ Server")                 New_SybaseIQ_Server,
@Text(text = "Backup Sybase Server")                Backup_Sybase_Server,
@Text(text = "Billing Department:")                 Billing_Department7,
@Text(text = "Database Count")                      Database_Count,
/**
 * The text embeds a \n line break and a double space after "iDataAgent.", and both travel with the
 * string to wherever it is shown.
 */
@Text(text = "You have selected restore item across iDataAgent.  This will result in losing\n"+
             "the selection you already made.  Are you sure you want to do it?")
treenode_SqlBrowseBackupSetNode_key6,
@Text(text = "instance")                            instance,
@Text(text = "Create New Sybase Server")            Sybase_Create_Instance,
@Text(text = "Server Name:")                        Server_Name7,
@Text(text = "SA User Name:")                       SA_User_Name7,
@Text(text = "SA user details")                     SA_User_Details,
@Text(text = "Local administrator with Sybase sysadmin role details")  Local_User_Details,
@Text(text = "Sybase OS user details")              UNIX_Local_User_Details,
/**
 * The <html> wrapper and <br> tag are literal parts of the text, so the line break appears only
 * where the text is rendered as HTML.
 */
@Text(text="<html>User with read and write permissions to Examplesoft software installation directory, client registry directory,<br> Sybase software installation directories and Sybase database devices directories.</html>")    UNIX_Local_User_Details_Help,
@Text(text = "<html>Local administrator with<br>Sybase sysadmin role:</html>") ida_sybase_SybaseCreateInstanceDialog_key6,
@Text(text = "Sybase ASE")                          Sybase_ASE,
@Text(text = "Sybase OCS")                          Sybase_OCS,
@Text(text = "Sybase Home")                         Sybase_Home,
@Text(text = "Block Size")                          Block_Size,
@Text(text = "Configuration File:")                 Config_File7,
@Text(text = "Shared Memory Directory:")            Shared_Memory_Directory7,
@Text(text = "Browsing for ASE Path")               Browsing_for_ASE_Path,
@Text(text = "Browsing for OCS Path")               Browsing_for_OCS_Path,
@Text(text = "Browsing for Sybase home Path")       Browsing_for_Sybase_home_Path,
@Text(text = "Browsing for Sybase configuration File") Browsing_for_Sybase_config_File,
@Text(text = "Browsing for Sybase shared memory directory") Browsing_for_Sybase_shared_memory_directory,
@Text(text = "Default Database Storage Policy:")    Default_Database_Storage_Policy7,
@Text(text = "observer")                            observer,
@Text(text = "root")                                root,
@Text(text = "Server Properties")                   Server_Properties,
@Text(text = "You need to enter server name.")      You_need_to_enter_server_name6,
@Text(text = "You need to enter SA user name.")     You_need_to_enter_SA_user_name6,
You_need_to_enter_user_name,
You_need_to_enter_Password,
You_need_to_enter_Confirm_Password,
Passwords_do_not_match,
@Text(text = "SA Passwords do not match.")          SA_Passwords_do_not_match6,
@Text(text="Find & Replace Physical Path")          Find_Replace_Physical_Path,
@Text(text="You need to enter user name")		ida_sybase_SybaseCreateInstanceDialog_key31,
@Text(text = "NT Passwords do not match.")   		NT_Passwords_do_not_match6,
@Text(text="You need to enter Sybase ASE")  		You_need_to_enter_Sybase_ASE,
@Text(text="You need to enter a valid block size")  You_need_to_enter_Block_Size,
@Text(text="You need to select Sybase Server")  	You_need_to_select_SybaseServer,
@Text(text="You need to select Sybase Server options")  You_need_to_select_SybaseServerOptions,
@Text(text="Create Auxiliary Sybase server")  		create_Auxiliary_server,
@Text(text="Use Dumpbased Backup Copy")  			use_Dumpbased_Backupcopy,
@Text(text="Use configured Sybase Instance for Backup Copy")  use_configures_sybaseIntance,
@Text(text="You need to enter SybaseIQ ASIQ")  		You_need_to_enter_SybaseIQ_ASIQ,
@Text(text="You need to enter Sybase OCS")  		You_need_to_enter_Sybase_OCS,
@Text(text="You need to enter SybaseIQ OCS")  		You_need_to_enter_SybaseIQ_OCS,
@Text(text="You need to enter Sybase IQ Cat Dbspace Full Path")  you_need_to_enter_cat_db_space_path,
@Text(text="Invalid Sybase Home")   Invalid_Sybase_Home,
@Text(text="Invalid SybaseIQ Home") Invalid_SybaseIQ_Home,
@Text(text="Invalid Configuration File") Invalid_Config_File,
/**
 * Like the unannotated constants above, this one declares no default text.
 */
Invalid_catDbSpace_Path,
@Text(text="Invalid Shared Memory Directory") Invalid_Shared_Memory_Directory,
@Text(text = "You need to select storage policy for default subclient.") ida_sybase_SybaseCreateInstanceDialog_key30,
@Text(text = "Upgrading")                           Upgrading,
@Text(text = "Sybase Database Configuration")       Sybase_Database_Configuration,
@Text(text = "SybaseIQ Database Configuration")     SybaseIQ_Database_Configuration,
@Text(text = "PostgreSQL Database Configuration")   Postgres_Database_Configuration,
@Text(text = "Restore Sybase Server")               Restore_Sybase_Server,
@Text(text = "The input string is incorrect.  Please retype.") The_input_string_is_incorrect6__Please_retype6,
@Text(text = "Enable Auto Discovery") Enable_Auto_Discovery,
/**
 * The text differs from ida_sybase_SybaseCreateInstanceDialog_key6 only in the capital "A" of
 * "Administrator", so a fix to one wording does not reach the other.
 */
@Text(text = "<html>Local Administrator with <br>Sybase sysadmin role:</html>") ida_sybase_SybaseInstancePropertyDialog_key2,
@Text(text = "Properties of Sybase Server:") Properties_of_Sybase_Server7,
@Text(text = "SA Account Password:") SA_Account_Password7,
@Text(text = "SA Confirm Password:") SA_Confirm_Password7,
@Text(text = "Backup Server:") Backup_Server7,
@Text(text = "Accounts")                            Accounts,
@Text(text = "You need to enter sysadmin username")             You_need_to_enter_sysadmin_username,
@Text(text = "You need to enter SA username")                   You_need_to_enter_SA_username,
@Text(text = "Sysadmin password does not match.")               Sysadmin_password_does_not_match6,
@Text(text = "SA password does not match.")                     SA_password_does_not_match6,
@Text(text = "Run Post Backup Process for all attempts.")      Run_Post_Backup_Process_for_all_attempts6,
@Text(text = "Pre-Backup Process:")                   Pre15Backup_Process7,
@Text(text = "Post-Backup Process:")                  Post15Backup_Process7,
@Text(text = "You cannot change the device name of the system database.") ida_sybase_SybaseRestoreOptionTableModel_key1,
@Text(text = "Restore Stream Count:")               Restore_Stream_Count7,
@Text(text = "Copy Precedence:")                    Copy_Precedence7,
@Text(text = "You need to enter the subclient name.") You_need_to_enter_the_subclient_name6,
@Text(text = "<html>Number of streams for transaction log:</html>") ida_sybase_SybaseSubClientPropertyDialog_key1,
@Text(text = "<html>Number of streams for data backup:</html>") _24html25Number_of_streams_for_data_backup72426html25,
@Text(text = "Network Agents:")                      Network_Agents7,
@Text(text = "Sybase Subclient")                    Sybase_Subclient,
@Text(text = "Creating PostgreSQL Subclient")       PostgresSubClient,
@Text(text = "SybaseIQ Subclient")                  SybaseIQ_SubClient,
@Text(text = "Subclient Name is empty.")                        Subclient_Name_is_empty6,
@Text(text = "Subclient content not configured.")               Subclient_content_not_configured6,
@Text(text = "You need to have impersonate user for pre/post commands.") ida_sybase_SybaseSubClientPropertyDialog_key6,
@Text(text = "You need to select the storage policy.")      You_need_to_select_the_storage_policy6,
/**
 * The text holds the placeholders {0}, {1} and {2}, and getI18n takes no arguments, so supplying
 * all three values falls to the caller.
 */
@Text(text = "{0}.  {1} database associated with [ {2} ] subclient.") _database_associated_with_subclient_,
@Text(text = "SybaseIQ Create Instance")        SybaseIQ_Create_Instance,
@Text(text = "SybaseIQ Home")                   SybaseIQ_Home,
@Text(text = "SybaseIQ ASIQ")                   SybaseIQ_ASIQ,
@Text(text = "SybaseIQ OCS")                    SybaseIQ_OCS,
@Text(text = "IQ Server Name")                  SybaseIQ_Server_Name,
@Text(text = "SybaseIQ Cat Dbspace full path")  SybaseIQ_catDbFullPath,
@Text(text = "Do you want to modify properties again?") Do_u_want_to_modify_properties_again,
@Text(text = "Invalid Pre-Backup Command.")  INVALID_PRE_BACKUP_COMMAND,
@Text(text = "Invalid Post-Backup Command.") INVALID_POST_BACKUP_COMMNAD,
type,
file,
dbSpacesName,
@Text(text = "SybaseIQ DataSpaces")         sybaseIQ_dataspaces,
@Text(text = "Catalog Dump Path :")         CatalogDumpPathColon,
@Text(text = "Browse For Catalog Dump Path :") browseforcatalaogDumpPath,
@Text(text = "Util Db Name:")               Util_Db_Name,
@Text(text = "Cat Restore Path :")                Cat_Restore_Path,
@Text(text = "User Id:")                        User_Id,
@Text(text = "Password :")                      Password,
@Text(text = "Destination Server State:")        Dest_Server_State7,
@Text(text = "Source")                           Source,
@Text(text = "Target")                           Target,
@Text(text = "Users/Tables selected for restore:")        UserTables_For_Restore,
@Text(text = "Import to source Sybase Server")       Source_Server,
@Text(text = "Import to different Sybase Server")   Different_Server,
/**
 * The angle brackets here are plain characters, not markup, because the text is not wrapped in
 * <html>.
 */
@Text(text = "Please enter value in correct format( <DATABASE>.<SCHEMA>.<OBJECT> )") Aux_Table_Format_Error,
/**
 * The single placeholder {0} must be filled by the caller.
 */
@Text(text = "Instance is created. Update instance properties to fix {0}")	Instance_Warning,
/**
 * The last constant is marked localise = false. The rb initializer below refers to it by name, so
 * it has to stay a constant of this enum.
 */
@Text(localise = false)         _END_;

/**
 * Java creates all enum constants before it runs this static initializer, so rb is still null
 * while the constants are being built. A getI18n call made during that phase would pass a null
 * bundle to EnumUtil.
 */
@Text(localise = false)
static ResourceBundle rb = CVResourceBundle.getBundle(  SybaseStringBank._END_);
/**
 * Each constant holds its own cached text, and null means it has not been looked up yet. The field
 * is never reset once filled, so a constant keeps its first result even if rb is later reassigned.
 */
@Text(localise = false)
String i18n = null;

/**
 * Lazy lookup: the bundle is consulted only on the first call. If EnumUtil.getI18n returns null,
 * the field stays null and every later call repeats the lookup.
 */
public String getI18n()
{   if ( i18n == null )
        i18n = EnumUtil.getI18n( rb, this );
    return (i18n); } }
