/*
 * Holds the cloud connector screens' user-facing strings as enum constants, each pairing an
 * English default in its @Text annotation with a lazily resolved localized text. Every constant
 * above _END_ has a @Text default, _END_ itself is marked localise=false, and the constants below
 * it carry no annotation. When the class initializes, _END_ is passed to
 * CVResourceBundle.getBundle and the result is kept as the one bundle all constants share. A
 * caller asks a constant for getI18n, which gets that constant's text from EnumUtil using the
 * shared bundle and stores the answer in the constant's own field, so later calls skip the lookup.
 * getI18n takes no arguments, so filling a {0} slot is left to the caller.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum CloudConnectorStringBank implements I18nAware {

	/**
	 * Constant names are kept as written, including uneven casing such as services,
	 * enable_auto_discovery and CONFIRM_PASSWORD; renaming one changes the handle callers refer
	 * to, so every use has to move with it.
	 */
	@Text(text = "New Cloud Connector client") New_client,
	@Text(text = "Instance Name") Instance_Name,
	@Text(text = "Backupset Name") Backupset_Name,
	@Text(text = "Default Backupset") Default_Backupset,
	/**
	 * The leading asterisk is part of the text itself, so it is shown exactly as written.
	 */
	@Text(text="* User Name will be used as Backupset Name.")User_Name_Note_For_Salesforce,

	@Text(text = "Cloud Connector") Cloud_Connector,
	@Text(text = "Provider") Provider,
	@Text(text = "Email") Email,
	@Text(text = "Creation Date") Creation_Date,
	@Text(text = "Restore Target") Restore_Target,

	@Text(text = "Host URL") Host_Url,

	@Text(text = "??.storage.oraclecloud.com/auth/v1.0") Host_Url_PlaceHolder,

	@Text(text = "API Key") Api_Key,

	@Text(text = "Verify Access Key") Verify_Access_Key,

	@Text(text = "Verify Secret Key") Verify_Secret_Access_Key,

	@Text(text = "Secret Key do not match") Secret_Keys_Do_Not_Match,
	@Text(text = "Access Keys do not match") Access_Keys_Do_Not_Match,

	/**
	 * {0} is a positional slot inside square brackets; getI18n cannot fill it, so the database
	 * name has to be put in by the caller.
	 */
	@Text(text = "NOTE: Restore source will be Database [{0}] which is in use for Salesforce data sync.")Note_Restore_Source_Database,

	/**
	 * Annotation values must be compile-time constants, and joining string literals with + still
	 * counts as one, which is why a long text can be split over several lines here. The label cell
	 * of each row carries as many <BR> as the description cell beside it: File System 1, Database
	 * 2, Salesforce 5, the last counting the <BR> inside the bold note. An edit that adds or
	 * removes a line in a description keeps that pairing only if the label's count changes with
	 * it.
	 */
	@Text(text="<HTML><TABLE><TR><TD>File System:<BR></TD> <TD>All Salesforce data will be restored to destination path.<BR></TD></TR>"
			+ "<TR><TD>Database:<BR><BR></TD> <TD>All Salesforce data will be restored to RDBMS.<BR>"
			+ "Destination path will be used to store CSV before merging into database.<BR></TD></TR>"
			+ "<TR><TD>Salesforce:<BR><BR><BR><BR><BR></TD> <TD>Restore one or more objects/files to Salesforce.<BR>"
			+ "If Database is configured to Sync Salesforce data, it will be used,<BR>"
			+ "else Database must be provided to merge Salesforce objects data.<BR>"
			+ "<b>NOTE: Objects that are not updatable due to Salesforce <BR>restrictions will be skipped for cloud restore.</b>"
			+ "<BR></TD></TR></TABLE></HTML>")Restore_Target_Description_Details,

	/**
	 * Same table layout as Restore_Target_Description_Details with two rows; the label counts are
	 * File System 1 and Salesforce 3, again matching the breaks in the description cells beside
	 * them.
	 */
	@Text(text="<HTML><TABLE><TR><TD>File System:<BR></TD> <TD>Salesforce Metadata will be restored to destination path.<BR></TD></TR>"
			+ "<TR><TD>Salesforce:<BR><BR><BR></TD> <TD>Restore one or more Metadata components to Salesforce.<BR>"
			+ "<b>NOTE: Metadata that are not restorable due to Salesforce <BR>restrictions will be skipped for cloud restore.</b>"
			+ "<BR></TD></TR></TABLE></HTML>")Restore_Target_Description_Details_Meta,

	@Text(text = "Files") Files,
	@Text(text = "Metadata") Metadata,
	/**
	 * The trailing asterisk ties this label to Specify_Objects_Note, whose text starts with the
	 * same mark.
	 */
	@Text(text="Specify Objects*")Specify_Objects,
	@Text(text="Please specify objects to back up.")Specify_Objects_Empty_Error,
	@Text(text="* Comma separated list of Salesforce object names.")Specify_Objects_Note,
	@Text(text="Note: Data backed up from this subclient will not be added to the local database.")Salesforce_Non_Default_Subclient_Content_Note,


	@Text(text="Restore From")Restore_From,
	@Text(text="Total Rows")Total_Rows,
	@Text(text="Modified Rows")Modified_Rows,
	@Text(text="Added Rows")Added_Rows,
	@Text(text="Deleted Rows")Deleted_Rows,
	@Text(text="Last Backup Time")Last_Backup_Time,
	@Text(text="Media")Media,
	@Text(text="Cloud")Cloud,
	@Text(text="Cloud Storage")Cloud_Storage,
	@Text(text="Azure File") Azure_File,
	@Text(text="Mutual Auth Certificate (optional)")Mutual_Auth_Certificate,
	@Text(text="Salesforce Options")Salesforce_Options,
	@Text(text="Backup Client")Backup_Client,
	@Text(text="Access Node")Access_Node,
	@Text(text="Last Backup")Last_Backup,
	@Text(text="Remove service")Remove_service,
	@Text(text="Services")services,

	@Text(text="Cloud Connector")Cloud_Connector_Configuration,
	/**
	 * The <HTML> wrapper and <BR> tags put the line breaks into the text itself; a translation has
	 * to keep the tags balanced, since the closing </HTML> sits at the end of the last joined
	 * piece.
	 */
	@Text(text="<HTML>Cloud Connector App provider you the ability to backup Social Content stored on <BR>"
			+ " popular clouds (eg. Google, Facebook, Yahoo, Twitter etc.) at both personal and enterprise level. <BR>"
			+ " This option will allow you to secure your enterprise data as well as other kinds of Social Cloud based data. </HTML>")CC_Control_Panel_Description,
	@Text(text="Enable Cloud Connector Service")enable_cloud_connector_services,
	@Text(text="User")User,
	@Text(text="Email id")EmailId,
	@Text(text="User Account")User_Account,
	@Text(text="UserGroup")UserGroup,
	@Text(text="Enable Auto-Discovery")enable_auto_discovery,
	@Text(text="Enterprise")Enterprise,
	@Text(text="Filters")Filters,
	@Text(text="Cloud Connector Discovery Wizard")Cloud_Connector_Discovery_Wizard,
	@Text(text="Subclient Content Summary")Subclient_Content_Summary,
	@Text(text="Regular Expression")Regular_Expression,
	@Text(text="Preview")Preview,
	@Text(text="Enter Regular Expression")Enter_Regular_Expression,
	@Text(text="Please select atleast one entity")Please_Select_Atleast_One_Entity,
	@Text(text="Please enter regular expression")Please_Enter_Regular_Expression,
	/**
	 * In Java source \\ is one backslash, so the text shows a single backslash between the two
	 * words.
	 */
	@Text(text="Select User Groups\\Providers")Selection_UserGroup_Provider,
	@Text(text="Test connection succeeded.")Test_Connection_Succeeded,
	@Text(text="Select discovered user accounts")Selection_Discovered_User_Accounts,
	@Text(text="Select user accounts")Selection_User_Accounts,
	@Text(text="Select user")Selection_User,
	@Text(text="Provide Regular Expression for users")Provide_RegularExpression_For_Users,
	@Text(text="Select backup set type")Select_BackupSet_Type,
	@Text(text="Domain")Domain,
	@Text(text="Application Client ID")AppClientId,
	@Text(text="Application Email Address")AppEmailId,
	@Text(text="Application Private Key filepath")AppKeyPath,
	@Text(text="User Id") UserId,
	@Text(text="Password") Password,
	/**
	 * The colon belongs to the text here and in Additional_Language, Language and
	 * AuthenticationFileLocation, unlike Password just above; a caller that adds its own colon
	 * would show two.
	 */
	@Text(text="Confirm Password:") CONFIRM_PASSWORD,
	@Text(text="Discover")Discover,
	@Text(text="Salesforce Connection Parameters")Salesforce_Connection_Parameters,
	@Text(text="Connection Details")Connection_Details,
	@Text(text="Test Connection")Test_Connection,
	@Text(text="Enable REST API for file download")Enable_Rest,
	@Text(text="API Token")Api_Token,
	@Text(text="Salesforce Org ID")Salesforce_Org_Id,
	@Text(text="Please select a Backup Client.")Backup_Client_Empty_Warning,
	@Text(text="Please select an Access Node.")Access_Node_Empty_Warning,
	/**
	 * The repeated &nbsp entities indent the three listed item names under the first line.
	 */
	@Text(text="<HTML><p>Disabling REST API would result in the following items not being backed up: <br>"
			+ " &nbsp &nbsp &nbsp &nbsp ContentDocument <br>" + " &nbsp &nbsp &nbsp &nbsp ContentVersion <br>"
			+ " &nbsp &nbsp &nbsp &nbsp Feeds <br>"
			+ " and would also increase the duration for backup. Do you still want to proceed?</p></html>")Disable_Rest_Warning,
	@Text(text="API/Security token is not provided. Are you sure it is not required for the provided username?")API_Token_Empty_Confirm,
	@Text(text="Please select Database Type.")Database_Type_Empty_Warning,
	/**
	 * Generic prompt whose {0} names the missing field; with Database Host supplied by the caller
	 * it would read Please enter Database Host.
	 */
	@Text(text="Please enter {0}.")Please_Enter,
	@Text(text="You cannot perform record level restores without sync db, do you want to disable this option?")Sync_Db_Disable_Confirmation,
	@Text(text="Data for the selected objects/files will get overwritten if it already exists. Do you want to continue?")Restore_Salesforce_Confirmation,
	@Text(text="Selected metadata components will get overwritten if they already exists. Do you want to continue?")Restore_Salesforce_Metadata_Confirmation,
	@Text(text="Database Host")Database_Host,
	@Text(text="Database Port")Database_Port,
	@Text(text="Database Type")Database_Type,
	@Text(text="Add Content")Add_Content,
	@Text(text="All files will be backed up!")All_Files_Backed_Up,
	@Text(text="Objects")Salesforce_Objects,
	@Text(text="Files")File_Objects,
	@Text(text="Edit Content")Edit_Content,
	@Text(text="Enter multiple patterns with new line as a separator")Enter_Content_Prompt,
	@Text(text="Database configured in Simpana")Database_Simpana,
	@Text(text="External Database")Database_External,
	@Text(text="Server Instance Name")Server_Instance_Name,
	@Text(text="Database Name")Database_Name,
	@Text(text="Database Schema")Database_Schema,
	@Text(text="Sync To Database")Sync_To_Database,
	@Text(text="Restore To Database")Restore_To_Database,
	@Text(text="Restore From Database")Restore_From_Database,
	@Text(text="Database")Database,
	@Text(text="The database you provided is used for sync db. Data will get overwitten and next incremental backups will not work. Do you want to continue?")Restore_Warning_Same_Database_As_SyncDB,
	@Text(text="{0} was changed. Next incremental backup will be converted to full. Do you want to continue?")Convert_to_Full_Warning_Salesforce,
	@Text(text="Path to store CSV")Path_To_Store_Csv,
	@Text(text="Restore Destination (Restore all CSV)")Restore_All_Csv,
	@Text(text="Destination Path")Destination_Path,
	@Text(text="Download Cache Path")Download_Cache_Path,
	@Text(text="Please browse or enter Download Cache Path.")Download_Cache_Path_Empty_Warning,

	@Text(text="New Salesforce Client")New_Salesforce_Client,
	@Text(text="Create New Subclient")Create_New_Subclient,
	@Text(text="Create New Salesforce Backupset")Create_New_Salesforce_Bacupset,
	@Text(text="Salesforce Backupset Properties")Salesforce_Backupset_Properties,
	@Text(text="New Salesforce Instance")New_Salesforce_Instance,
	@Text(text="Salesforce Instance Properties")Salesforce_Instance_Properties,

	@Text(text="Create New Amazon-RDS Instance")New_RDS_Instance,
	@Text(text="Create a new Google Drive Client")New_Google_Drive_Client_Tool,
	@Text(text="Create a new Google Mail Client")New_Google_Mail_Client_Tool,
	@Text(text="Create a new Salesforce Client")New_Salesforce_Client_Tool,
	@Text(text="Create a new Amazon S3 Client")New_Amazon_S3_Client_Tool,
	@Text(text="Create a new Azure Blob Client")New_Azure_Blob_Client_Tool,
	@Text(text="Create a new Azure File Client")New_Azure_File_Client_Tool,
	@Text(text="Create a new OpenStack Swift Client")New_Openstack_Swift_Client_Tool,
	@Text(text="Create a new Oracle Storage Client")New_Oracle_Storage_Client_Tool,
	@Text(text="Create a new Google Cloud Storage Client")New_Google_Cloud_Storage_Client_Tool,
	@Text(text="Create a new Azure Data Lake Storage Gen2 Client")New_Azure_Data_Lake_Storage_Client_Tool,
	@Text(text="Create a new One Drive Client")New_One_Drive_Client_Tool,

	/**
	 * The {0} slot comes before the words Instance Properties, so the caller supplies the leading
	 * name.
	 */
	@Text(text="{0} Instance Properties")RDS_Instance_properties,
	@Text(text="Access Key")ACCESS_KEY,
	@Text(text="Secret Key")SECRET_KEY,
	@Text(text="Array Name")Array_Name,
	@Text(text="Backup Content")Backup_Content,
	@Text(text="Objects")Objects,
	@Text(text="Restore Dependent Objects")Restore_Dependent_Objects,
	@Text(text="Child objects to restore")Child_Objects_To_Restore,
	@Text(text="Parent objects to restore")Parent_Objects_To_Restore,
	@Text(text="Disable Triggers and Rules")Disable_Triggers_And_Rules,
	@Text(text="Deselecting disable triggers and rules option may increase restore time and you may see some errors during restore. Do you want to continue?")Disable_Triggers_And_Rules_Warning,

	@Text(text="No children")No_Children,
	@Text(text="Immediate children only")Immediate_Children_Only,
	@Text(text="All children")All_Children,
	@Text(text="No parents")No_Parents,
	@Text(text="All parents")All_Parents,

	@Text(text="Parent objects will not be restored. Some/all records may fail to restore if the required parents do not exist in the destination Salesforce instance.")Salesforce_No_Parent_Restore_Warning,
	@Text(text="Still loading dependency, please try again in a few seconds.")Dependency_Not_Loaded_Warning,
	/**
	 * The three default ports are stored as text like every other constant, so code needing a
	 * number has to parse the string that getI18n returns.
	 */
	@Text(text="1521")Oracle_Default_Port,
	@Text(text="1433")Sql_Default_Port,
	@Text(text="5432")Pgsql_Default_Port,
	@Text(text="Objects to be excluded")Objects_to_be_excluded,
	@Text(text="Default Mail BackupSet")Default_Mail_BS,
	@Text(text="Default Media BackupSet")Default_Media_BS,
	@Text(text="Enter Account Details")Enter_Account_Details,
	@Text(text="Delete path")Delete_path,
	@Text(text="Account")Account,
	@Text(text="Service Account Information")Account_Info,
	@Text(text="Select Accounts")Select_Accounts,
	@Text(text="Endpoint URL")Endpoint_URL,
	@Text(text="Please enter endpoint URL")Endpoint_URL_MSG,
	@Text(text="Please enter valid Access Key")Invalid_Access_Key,
	@Text(text="Please enter valid Secret Key")Invalid_Secret_Key,
	@Text(text="Please select an entity")PleaseSelectAnEntity,
	@Text(text="AWS Region List")AWS_Region_List,
	@Text(text="Snapshot Name")SNAPSHOT_NAME,
	@Text(text="DB Identifier")DB_NAME,
	@Text(text="Database Engine")DB_TYPE ,
	@Text(text="Zone")Zone,
	/**
	 * The angle brackets are plain characters here: this text has no <HTML> wrapper, unlike the
	 * longer descriptions above.
	 */
	@Text(text="<ALL REGIONS>")All_Regions,
	@Text(text="Failed to load contents of the subclient")Content_Load_Failed,
	@Text(text="Region Name")Region_NAME,
	@Text(text="Tag Value")Tag_VALUE,
	@Text(text="Security Group Value")Security_Group_VALUE,
	@Text(text="Endpoint")ENDPONT,
	@Text(text="Engine Version")Engine_Version,
	@Text(text="Availability Zone")Availability_Zone,
	/**
	 * The line break is written as a \n escape rather than <BR>, since this text has no HTML
	 * wrapper; {0} takes the instance names from the caller.
	 */
	@Text(text="You are about to delete the folowing DB Instances [ {0} ].\n You want to continue?")Delete_Content_Error_Message,
	@Text(text="Change all selected accounts to:")Change_all_selected_accounts,
	@Text(text="Use Regular Expression")Use_Regular_Expression,
	@Text(text="Auto Discover")AutoDiscover,
	@Text(text="Add/Modify User Accounts")AddModifyUserAccounts,
	@Text(text="Configure User Accounts")ConfigureUserAccounts,
	@Text(text="Amazon RDS Restore Options")RDS_Restore_Options,

	@Text(text="Match User Name by regular expressions")Match_User_by_regular_expressions,
	/**
	 * Google_User_Group_Affinity and Google_Group share the same English text but remain separate
	 * constants, so each can be worded differently later.
	 */
	@Text(text="Google User Organization")Google_User_Group_Affinity,
	@Text(text="Azure Group Affinity")ONeDrive_User_Group_Affinity,
	@Text(text="Azure Group")OneDrive_Group,
	@Text(text="Google User Organization")Google_Group,

	@Text(text="To Google")To_Google,
	@Text(text="To OneDrive")To_OneDrive,
	@Text(text="Restore to this User")Restore_To_User,
	@Text(text="To Disk")To_Disk,
	@Text(text="Display Names Match below regular expressions")Display_Names_Match_below_expressions,
	@Text(text="User names that match the regular expressions")User_Names_Match_below_expressions,

	@Text(text="Add Display Name Matches below regular expression")Display_Name_Matches_below_expression,
	@Text(text="Add a user name that matches the regular expression")Add_User_Name_Matches_below_expression,

	@Text(text="The new discovered mailboxes of the following Azure Group will be backed up to this subclient")Auto_Discover_Content_onedrive,
	@Text(text="The new discovered mailboxes of the following Google User Organization will be backed up to this subclient")Auto_Discover_Content,
	/**
	 * {0} is the count; the (s) suffix covers one and many without a plural rule, so a count of 1
	 * reads Total: 1 User Account(s).
	 */
	@Text(text="Total: {0} User Account(s)")Total_User_Accounts,
	@Text(text="Changing storage policy will erase all current retention settings. Do you want to continue?")StoragrPolicy_Change_Warning,
	@Text(text="Please select storage policy to select this option.")Select_Storage_Policy_Error,
	/**
	 * {0} carries the storage policy name inside square brackets.
	 */
	@Text(text="Storage Policy [{0}] does not have primary snap copy.")Primary_Snap_Copy_Error,
	@Text(text="Primary Snap")Primary_Snap,
	@Text(text="Snap Copy")Snap_Copy,
	@Text(text="Subnet Group")Subnet_Group,
	@Text(text="Wait for snapshot to complete")Wait_for_snapshot,
	@Text(text="Please select Proxy Servers")Proxy_Empty_Error,
	@Text(text="You have entered invalid retention value for primary snap.")Invalid_value_entered_for_primary_snap,
	@Text(text="You have entered invalid retention value forsnap copy.")Invalid_value_entered_for_snap_copy,
	@Text(text="Enable Snap Replication")Enable_Snap_Replication,
	@Text(text="Enable cross account operations")Enable_Cross_account_operations,
	@Text(text="Share only")Enable_Cross_account_copy,
	@Text(text="Create Full Copy")Enable_Cross_account_full_copy,
	@Text(text="Account Id")Account_Id,
	@Text(text="Source")Source_Region,
	@Text(text="Destination")Destination_Region,
	@Text(text="Secondary Snap Copy")Secondary_Snap_Copy,
	@Text(text="Select valid source region and destination region")Select_Valid_Regions,
	@Text(text="Please select a different destination region")Select_Different_Region,
	@Text(text="Select valid secondary snap copy.")Select_Valid_Copy,
	@Text(text="Select at least one region map to enable snap replication.")Select_one_regionMap_for_enable_snap_replication,
	@Text(text="Select valid destination client for cross account copy.")Select_valid_client_for_CAC,
	@Text(text="Please provide valid account Id.")Provide_valid_accountId,
	@Text(text="Invalid subclient Id, Failed to set region mapping")Invalid_Subclient_Id,
	@Text(text="Region Map")Region_Mapping_For_Snap_Replication,
	@Text(text="Failed to load regions.")Failed_to_load_regions,
	@Text(text="Add Region")Add_Region,
	@Text(text="Delete Region")Delete_Region,
	@Text(text="Authentication")Authentication,
	@Text(text="Get from onedrive.live.com")Get_Authentication_Code,
	@Text(text="Upload authentication code")Upload_Authentication_Code,
	@Text(text="Authenticated")Authenticated,
	@Text(text="Add Database Agent")Add_Database_Agent,
	@Text(text="Please click Authentication button to get authentication code or upload authentication code")AuthenticationMsg,
	@Text(text="Collection Admin Credential")CollectionAdminCredential,
	@Text(text="Example: userid@your_tenant_name")CollectionUserNameDomainLabel,
	@Text(text="Authentication file location:")AuthenticationFileLocation,
	@Text(text="<html>Please run CvOneDriveTool.exe with onedrive app information to create authentication code, for example: <br>CvOneDriveTool.exe \u2013getauthcodeonly \u2013saveto &lt;Authentication file location&gt; \u2013clientid &lt;Application Id&gt; \u2013clientsecret &lt;Key value&gt; \u2013tenant &lt;Tenant name&gt;</html>")OneDriveToolNotes,
	@Text(text="Upload")Upload,
	@Text(text="Please input a valid authentication file name")Invalid_Authentication_Msg,
	@Text(text="Oracle service restore options")Oracle_Services_Restore_Options,
	@Text(text="No RDS Instance found in AWS. Please create one.")NO_RDS_Instances_Found,
	@Text(text="New Microsoft OneDrive for Business Client")New_OneDrive_Client,
	@Text(text="New Microsoft OneDrive for Business Instance")New_OneDrive_Instance,
	@Text(text="Microsoft OneDrive for Business Instance Properties")OneDrive_Instance_Properties,
	@Text(text="Configure Oracle Cloud Service")Configure_Oracle_Cloud,
	@Text(text="Configure Oracle Cloud Infrastructure")Configure_Oracle_Cloud_Infra,
	@Text(text="Oracle Cloud Services")Oracle_Cloud_Services,
	@Text(text="All Oracle cloud services are already configured.")Oracle_Service_Configured_Error,
	@Text(text="All Oracle cloud infrastructures are already configured.")Oracle_Cloud_Infra_Service_Configured_Error,
	@Text(text="Oracle Cloud Infrastructures")Oracle_Cloud_Infra,
	/**
	 * [base-folder] is plain bracketed text with no {n} slot, and nothing in getI18n replaces it.
	 */
	@Text(text="Please verify that the specified private key file is copied to proxy locations : [base-folder]/certificates/external.")OCI_Privatekey_File_Tooltip,
	@Text(text="Optional: Password used for opening the private key file, if the private key file is encrypted.")OCI_Privatekey_Pass_Tooltip,

	@Text(text="Restore only latest version")Restore_Only_Latest_Version,
	@Text(text="Cloud Apps instance not found. Please re-create the client.")No_CloudApps_Found_Error,

	@Text(text="Azure account name")Azure_Data_Lake_Username,
	@Text(text="Discovering content. Please wait....")Discover_Running,
	@Text(text="Force cache refresh") Force_cache_Refresh ,
	@Text(text="Additional Language:") Additional_Language ,
	@Text(text="Language:") Language,
	@Text(text="Backup ACL") Collect_Acl,
	@Text(text="Requires an additional call to cloud per object") Collect_Acl_Tip,
	@Text(text="All regions and instances are selected for backup.")All_regions_and_instances_are_selected_for_backup,
	@Text(text="Switch to the Command Center to modify the content")Use_CommandCenter_to_modify_the_content,

	@Text(text="Click here to access the Command Center")GOTO_COMMANDCENTER,
	@Text(text="Access and secret keys")Access_Secret_Keys,

	@Text(text="Access key and Account name")Azure_AN,
	@Text(text="AWS IAM role policy")IAM_ROLE,
	@Text(text="AWS STS assume role with IAM role policy")STS_IAM,
	@Text(text="IAM VM role assignment")VM_ROLE,
	@Text(text="IAM AD application")AD_ROLE,
	/**
	 * The range 1 to 100 appears only in this text; nothing in this enum checks a stream count, so
	 * a change to the accepted range elsewhere leaves this wording to be updated on its own.
	 */
	@Text(text="Provide any valid stream number from 1 to 100.")CloudStorage_Streams_Error,

	@Text(localise=false) _END_,

	Google,

	OneDrive,

	New_Gmail_Client,

	New_Gmail_Instance,

	Gmail_Instance_Properties,

	New_GDrive_Client,

	New_GDrive_Instance,

	GDrive_Instance_Properties,

	/**
	 * Enable_Auto_Discovery differs from enable_auto_discovery only in case; Java names are
	 * case-sensitive, so these are two distinct constants.
	 */
	Enable_Auto_Discovery,

	DiscoverType,

	New_Azure_Storage_Client,

	New_Azure_Storage_Instance,

	Azure_Storage_Instance_Properties,

	New_AmazonS3_Client,
	
	New_AmazonS3_Instance,
	
	AmazonS3_Instance_Properties,

	New_OpenStack_Swift_Client,
	
	New_OpenStack_Swift_Instance,
	
	OpenStack_Swift_Instance_Properties,

	New_Oracle_Cloud_Storage_Client,
	
	New_Oracle_Cloud_Storage_Instance,
	
	Oracle_Cloud_Storage_Instance_Properties,

	New_Oracle_Service_Client,
	New_Oracle_Service_Instance,
	Oracle_Service_Instance_Properties,

	New_Oracle_Infrastructure_Client,
	New_Oracle_Infrastructure_Instance,
	Oracle_Infrastructure_Instance_Properties,

	New_Google_Cloud_Storage_Client,
	New_Google_Cloud_Storage_Instance,
	Google_Cloud_Storage_Instance_Properties,

	/**
	 * The semicolon after the last constant closes the constant list so that fields and methods
	 * can follow; a constant added after it has to take that semicolon's place.
	 */
	New_AZURE_DATA_LAKE_Client,
	New_AZURE_DATA_LAKE_Instance,
	AZURE_DATA_LAKE_Instance_Properties;

	/**
	 * One bundle shared by all constants: it is assigned once in the static block and read by
	 * every getI18n call. It carries the same localise=false marking as _END_.
	 */
	@Text(localise=false)
	static ResourceBundle resourceBundle;

	/**
	 * Per-constant cache for the resolved text. It starts null and stays null until the first
	 * getI18n call on that constant; since each enum constant exists once, every user of that
	 * constant sees the same cached text.
	 */
	@Text(localise=false)
	String i18nText = null;

	static {
		// Enum constants are created before any static block runs, so _END_ already exists when it
		// is passed here, and the bundle is set by the time class initialization finishes and
		// outside code can call getI18n.
		resourceBundle = CVResourceBundle.getBundle(_END_);
	}

	/**
	 * Resolves the constant's text on first use and returns the stored copy afterwards. Example:
	 * the first New_client.getI18n() asks EnumUtil with the shared bundle and stores the result; a
	 * second call returns that stored string with no further lookup.
	 */
	public String getI18n() {
		// Null doubles as the not-yet-resolved marker, so if EnumUtil returns null the lookup is
		// simply repeated on the next call instead of being cached.
		if (i18nText == null) {
			i18nText = EnumUtil.getI18n(resourceBundle, this);
		}
		return i18nText;
	}
}
