package telnerex.treenode;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum TreenodeStringBank implements I18nAware{

	@Text(text="Action Error")
	Action_Error,
	@Text(text="Actions")
	Actions,
	@Text(text="Actual Value")
	Actual_Value,
	@Text(text="Add Media")
	Add_Media,
	@Text(text="Add Shelf")
	Add_Shelf,
	@Text(text="Add Spare Group")
	Add_Spare_Group,
	@Text(text="Add new partition")
	Add_new_partition,
	@Text(text="Adv Reconstruct Dedup DB Title")
	Adv_Reconstruct_Dedup_DB_Title,
	@Text(text="Aged Jobs")
	Aged_Jobs,
	@Text(text="Aged Media")
	Aged_Media,
	@Text(text="Ahead of Cache")
	Ahead_of_Cache,
	@Text(text="All, last {0, number, integer} Hours")
	All5_last_1005_number5_integer12_Hours,
	@Text(text="All Backup Versions of Document <{0}>")
	All_Backup_Versions_of_Document_241001225,
	@Text(text="Allow Export")
	Allow_Export,
	@Text(text="Allow Media Refresh Warning")
	Allow_Media_Refresh_Warning,
	@Text(text="Allow Reuse")
	Allow_Reuse,
	@Text(text="Archive All Sub Clients")
	Archive_All_SubClients,
	@Text(text="Archive Options for {0}")
	Archive_Options_for_10012,
	@Text(text="Archive Retention Change Confirmation")
	Archive_Retention_Change_Confirmation,
	@Text(text="Archive Set Name")
	Archive_Set_Name,
	@Text(text="Archiving Options for All Subclients")
	Archiving_Options_for_All_Subclients,
	@Text(text="Are you sure that you want to unload drive {0}")
	Are_you_sure_that_you_want_to_unload_drive_10012,
	@Text(text="Are you sure you want to deconfigure this Library")
	Are_you_sure_you_want_to_deconfigure_this_Library,
	@Text(text="Are you sure you want to delete Shelf [")
	Are_you_sure_you_want_to_delete_Shelf_11,
	@Text(text="Are you sure you want to delete partition {0}?")
	Are_you_sure_you_want_to_delete_partition_100129,
	@Text(text="Are you sure you want to delete this Copy?")
	Are_you_sure_you_want_to_delete_this_Copy9,
	@Text(text="Are you sure you want to delete this Copy? ")
	Are_you_sure_you_want_to_delete_this_Copy9_,
	@Text(text="Are you sure you want to delete this Library [")
	Are_you_sure_you_want_to_delete_this_Library_11,
	@Text(text="Are you sure you want to delete this User?")
	Are_you_sure_you_want_to_delete_this_User9,
	@Text(text="Are you sure you want to do this?")
	Are_you_sure_you_want_to_do_this9,
	@Text(text="Array Replica")
	Array_Replica,
	@Text(text="Assigned Media")
	Assigned_Media,
	@Text(text="Associated Media")
	Associated_Media,
	@Text(text="At Shelf [{0}]")
	At_Shelf_111001213,
	@Text(text="Auxiliary Copy Job History For")
	AuxiliaryCopyJobHistoryFor,
	@Text(text="Auxiliary Copy Jobs")
	AuxiliaryCopyJobs,
	@Text(text="BACKUP SUBCLIENT")
	BACKUP_SUBCLIENT,
	@Text(text="Backup Deduplicated Data to Tape")
	Backup_Deduplicated_Data_to_Tape,
	@Text(text="Backup Device")
	Backup_Device,
	@Text(text="Backup Now")
	Backup_Now,
	@Text(text="By Barcodes")
	By_Barcodes,
	@Text(text="By Range")
	By_Range,
	@Text(text="Engine Name:")
	CI_Engine_Name,
	@Text(text="CREATION TIME")
	CREATION_TIME,
	@Text(text="Can't Delete")
	Can2t_Delete,
	@Text(text="Cancel Export")
	Cancel_Export,
	@Text(text="Cancel all Exports")
	Cancel_all_Exports,
	@Text(text="Cannot Delete Contents")
	Cannot_Delete_Contents,
	@Text(text="Capacity")
	Capacity,
	@Text(text="Catalog Media Group")
	Catalog_Media_Group,
	@Text(text="Change Data Path")
	Change_Data_Path,
	@Text(text="Clean Drive")
	Clean_Drive,
	@Text(text="Cleaning Media")
	Cleaning_Media,
	@Text(text="Cleaning Media Group")
	Cleaning_Media_Group,
	@Text(text="Clone Workflow")
	Clone_Workflow,
	@Text(text="Close Door")
	Close_Door,
	@Text(text="Comm Cell User Groups")
	CommCell_User_Groups,
	@Text(text="Comm Cell Users")
	CommCell_Users,
	@Text(text="Confirm Dialog")
	Confirm_Dialog,
	@Text(text="Confirm Mag Vol Recon")
	Confirm_Mag_Vol_Recon,
	@Text(text="Confirm Mark Active Media Full")
	Confirm_Mark_Active_Media_Full,
	@Text(text="Confirm Mark Active Volumes Full")
	Confirm_Mark_Active_Volumes_Full,
	@Text(text="Confirm Seal Deduplication Store")
	Confirm_Seal_Deduplication_Store,
	@Text(text="Container Selection")
	Container_Selection,
	@Text(text="Containers")
	Containers,
	@Text(text="Content Index")
	Content_Index,
	@Text(text="Content Index All Subclients")
	Content_Index_All_Subclients,
	@Text(text="Search Engine: ")
	Content_Index_Engine,
	@Text(text="Content Index default Content Index Set")
	Content_Index_default_ContentIndexSet,
	@Text(text="Content Indexing History")
	Content_Indexing_History,
	@Text(text="Copy Delete Error")
	Copy_Delete_Error,
	@Text(text="Copy Type")
	Copy_Type,
	@Text(text="Create New Archive Set")
	Create_New_Archive_Set,
	@Text(text="Create New Instance")
	Create_New_Instance,
	@Text(text="Create On Demand Instance")
	Create_On_Demand_Instance,
	@Text(text="Created By")
	Created_By,
	@Text(text="Critical, last {0, number, integer} Hours")
	Critical5_last_1005_number5_integer12_Hours,
	@Text(text="Current Media Agent:")
	Current_MediaAgent7,
	@Text(text="Current Phase")
	Current_Phase,
	@Text(text="Customer-ID")
	Customer15ID,
	@Text(text="DB2 BROWSE CONTENT MSG")
	DB2_BROWSE_CONTENT_MSG,
	@Text(text="default")
	DEFAULT,
	@Text(text="DEPRECATED FLAG")
	DEPRECATED_FLAG,
	@Text(text="Do you really want to continue?")
	DO_YOU_WANT_TO_CONTINUE,
	@Text(text="Data")
	Data,
	@Text(text="Database Recover")
	Database_Recover,
	@Text(text="Datafile")
	Datafile,
	@Text(text="Datafile:")
	Datafile7,
	@Text(text="Date")
	Date,
	@Text(text="Db Discover Instance message")
	Db_Discover_Instance_message,
	@Text(text="Ddb Verification Jobs")
	DdbVerificationJobs,
	@Text(text="Default Mirror")
	Default_Mirror,
	@Text(text="Default Scratch")
	Default_Scratch,
	@Text(text="Default Selective Vault or Replica")
	Default_Selective_Vault_or_Replica,
	@Text(text="Default Vault or Replica")
	Default_Vault_or_Replica,
	@Text(text="Delete Actions")
	Delete_Actions,
	@Text(text="Delete Content Warning !!")
	Delete_Content_Warning_1818,
	@Text(text="Delete Interaction")
	Delete_Interaction,
	@Text(text="Delete Workflow")
	Delete_Workflow,
	@Text(text="Deleted Directory")
	Deleted_Directory,
	@Text(text="Deleted Document")
	Deleted_Document,
	@Text(text="Deleted Folder")
	Deleted_Folder,
	@Text(text="Deleting this client will result in pruning archiver jobs")
	Deleting_this_client_will_result_in_pruning_archiver_jobs,
	@Text(text="Deleting this entity will result in pruning Reference Copy jobs")
	Deleting_this_entity_will_result_in_pruning_Reference_Copy_jobs,
	@Text(text="Deleting this entity will result in pruning archiver jobs")
	Deleting_this_entity_will_result_in_pruning_archiver_jobs,
	@Text(text="Deploy Workflow")
	Deploy_Workflow,
	@Text(text="Detail File Name")
	Detail_File_Name,
	@Text(text="Discover As Cleaning Media")
	Discover_As_Cleaning_Media,
	@Text(text="Discover Cleaning Media")
	Discover_Cleaning_Media,
	@Text(text="Discover Instance")
	Discover_Instance,
	@Text(text="Discover Instance message")
	Discover_Instance_message,
	@Text(text="Discover Inventory")
	Discover_Inventory,
	@Text(text="Do Not Consume More Than")
	Do_Not_Consume_More_Than,
	@Text(text="Do you want to Archive all subclients?")
	Do_you_want_to_Archive_all_subclients9,
	@Text(text="Do you want to do quick inventory on the media?")
	Do_you_want_to_do_quick_inventory_on_the_media9,
	@Text(text="Document")
	Document,
	@Text(text="Documents")
	Documents,
	@Text(text="Drive No.")
	Drive_No6,
	@Text(text="Drive in Read Only Mode")
	Drive_in_Read_Only_Mode,
	@Text(text="E-Mail")
	E15Mail,
	@Text(text="Edit Workflow")
	Edit_Workflow,
	@Text(text="Empty")
	Empty,
	@Text(text="Erase Media Warning !!")
	Erase_Media_Warning_1818,
	@Text(text="Erase Stubs")
	Erase_Stubs,
	@Text(text="Error deleting partition")
	Error_deleting_partition,
	@Text(text="Error while launching dialog")
	Error_while_launching_dialog,
	@Text(text="Errors")
	Errors,
	@Text(text="Event Filters:")
	Event_Filters7,
	@Text(text="Execute Workflow")
	Execute_Workflow,
	@Text(text="Export Workflow")
	Export_Workflow,
	@Text(text="Export Workflow v10")
	Export_Workflow_v10,
	@Text(text="Export media before deleting")
	Export_media_before_deleting,
	@Text(text="Exported Media")
	Exported_Media,
	@Text(text="Exports in Progress")
	Exports_in_Progress,
	@Text(text="FIRST WRITE")
	FIRST_WRITE,
	@Text(text="File Group Name")
	FileGroup_Name,
	@Text(text="Filter String")
	Filter_String,
	@Text(text="Find: Message in <{0}>")
	Find7_Message_in_241001225,
	@Text(text="Foreign Media")
	Foreign_Media,
	@Text(text="Foreign Media Group")
	Foreign_Media_Group,
	@Text(text="Free Space")
	Free_Space,
	@Text(text="Full Name")
	Full_Name,
	@Text(text="Full Scan")
	Full_Scan,
	@Text(text="Group Name")
	Group_Name,
	@Text(text="HARD ERRORS")
	HARD_ERRORS,
	@Text(text="Hard Errors:")
	Hard_Errors7,
	@Text(text="Hard Errors: Side A:")
	Hard_Errors7_Side_A7,
	@Text(text="I/E Port")
	I26E_Port,
	@Text(text="I/E Ports")
	I26E_Ports,
	@Text(text="ID")
	Id,
	@Text(text="Identifier")
	Identifier,
	@Text(text="Import Cleaning Media")
	Import_Cleaning_Media,
	@Text(text="Import Media")
	Import_Media,
	@Text(text="Incremental Policy")
	Incremental_Policy,
	@Text(text="Index Storage Policy")
	Index_Storage_Policy,
	@Text(text="Information, last {0, number, integer} Hours")
	Information5_last_1005_number5_integer12_Hours,
	@Text(text="Initiator")
	Initiator,
	@Text(text="Instance (ORACLE SID)")
	Instance_3ORACLE_SID4,
	@Text(text="Instance Name")
	Instance_Name,
	@Text(text="Interactions Load Failure Message")
	Interactions_Load_Failure_Message,
	@Text(text="Invalid exception from excluded path.")
	Invalid_exception_from_excluded_path6,
	@Text(text="Inventory")
	Inventory,
	@Text(text="Job ID")
	Job_Id,
	@Text(text="Job Search")
	Job_Search,
	@Text(text="LAST EXPORT TIME")
	LAST_EXPORT_TIME,
	@Text(text="LAST READ")
	LAST_READ,
	@Text(text="LAST WRITE")
	LAST_WRITE,
	@Text(text="LIBRARY INFO")
	LIBRARY_INFO,
	@Text(text="LOGICAL BYTES")
	LOGICAL_BYTES,
	@Text(text="Library Under Maintenance")
	Library_Under_Maintenance,
	@Text(text="Last Login")
	Last_Login,
	@Text(text="List Snapshots")
	List_Snaps,
	@Text(text="Loading subclient contents.")
	Loading_subclient_contents6,
	@Text(text="Loading tablespaces...")
	Loading_tablespaces666,
	@Text(text="Log Policy")
	Log_Policy,
	@Text(text="Logical File Name")
	Logical_File_Name,
	@Text(text="Logs")
	Logs,
	@Text(text="MAG VOL RECON")
	MAG_VOL_RECON,
	@Text(text="MEDIA BAD REASON STRING ITEM")
	MEDIA_BAD_REASON_STRING_ITEM,
	@Text(text="MEDIA FORMAT")
	MEDIA_FORMAT,
	@Text(text="MEDIA MOUNTS")
	MEDIA_MOUNTS,
	@Text(text="MEDIA TYPE")
	MEDIA_TYPE,
	@Text(text="Media Type:")
	MEDIA_TYPE_1,
	@Text(text="MEDIA VOLUME")
	MEDIA_VOLUME,
	@Text(text="Major, last {0, number, integer} Hours")
	Major5_last_1005_number5_integer12_Hours,
	@Text(text="Manufacturer")
	Manufacturer,
	@Text(text="Mark Active Media Full")
	Mark_Active_Media_Full,
	@Text(text="Mark Active Volumes Full")
	Mark_Active_Volumes_Full,
	@Text(text="Mark Appendable")
	Mark_Appendable,
	@Text(text="Mark Drive Cleaned")
	Mark_Drive_Cleaned,
	@Text(text="Mark Drive Fixed")
	Mark_Drive_Fixed,
	@Text(text="Mark Drive Replaced")
	Mark_Drive_Replaced,
	@Text(text="Mark For Recatalog")
	Mark_For_Recatalog,
	@Text(text="Mark Library Fixed")
	Mark_Library_Fixed,
	@Text(text="Mark Media Bad")
	Mark_Media_Bad,
	@Text(text="Mark Media Erasable")
	Mark_Media_Erasable,
	@Text(text="Mark Media Exported Operation was successful")
	Mark_Media_Exported_Operation_was_successful,
	@Text(text="Mark Media Full")
	Mark_Media_Full,
	@Text(text="Mark Media Good")
	Mark_Media_Good,
	@Text(text="Mark Media Reusable")
	Mark_Media_Reusable,
	@Text(text="Master Drive Pool")
	Master_DrivePool,
	@Text(text="Master Drive Pool")
	Master_Drive_Pool,
	@Text(text="Media Agent Under Maintenance")
	MediaAgent_Under_Maintenance,
	@Text(text="MediaAgents")
	MediaAgents,
	@Text(text="Media By Groups")
	Media_By_Groups,
	@Text(text="Media By Location")
	Media_By_Location,
	@Text(text="Media Can Be Exported")
	Media_Can_Be_Exported,
	@Text(text="Media In Library")
	Media_In_Library,
	@Text(text="Media Mounted")
	Media_Mounted,
	@Text(text="Media is Unusable")
	Media_is_Unusable,
	@Text(text="Media is being Mounted")
	Media_is_being_Mounted,
	@Text(text="Media is being Unmounted")
	Media_is_being_Unmounted,
	@Text(text="Media is prevented from export")
	Media_is_prevented_from_export,
	@Text(text="Minor, last {0, number, integer} Hours")
	Minor5_last_1005_number5_integer12_Hours,
	@Text(text="Mirror")
	Mirror,
	@Text(text="Mirror Snap")
	Mirror_Snap,
	@Text(text="Model")
	Model,
	@Text(text="Modified Time")
	Modified_Time,
	@Text(text="Mount Paths")
	Mount_Paths,
	@Text(text="Mount Status")
	Mount_Status,
	@Text(text="Multi Select Node")
	MultiSelectNode,
	@Text(text="Needs Update")
	Needs_Update,
	@Text(text="Never")
	Never,
	@Text(text="New Databases")
	New_Databases,
	@Text(text="New GACP Policy")
	New_GACP_Policy,
	@Text(text="New GDSP Policy")
	New_GDSP_Policy,
	@Text(text="New Instance")
	New_Instance,
	@Text(text="New Instance (ORACLE SID)")
	New_Instance_3ORACLE_SID4,
	@Text(text="New Media Group")
	New_Media_Group,
	@Text(text="New On Demand Instance")
	New_On_Demand_Instance,
	@Text(text="New SQL Instance")
	New_SQL_Instance,
	@Text(text="New Storage Policy")
	New_Storage_Policy,
	@Text(text="Next Page")
	Next_Page,
	@Text(text="No. of Copies")
	No6_of_Copies,
	@Text(text="No. of Streams")
	No6_of_Streams,
	@Text(text="No Active Media")
	No_Active_Media,
	@Text(text="No Media Found")
	No_Media_Found,
	@Text(text="No containers")
	No_containers,
	@Text(text="No new partitions were found.")
	No_new_partitions_were_found6,
	@Text(text="Not Applicable")
	Not_Applicable,
	@Text(text="Number OfClients")
	NumberOfClients,
	@Text(text="Number Of Uses")
	Number_Of_Uses,
	@Text(text="Number of Hours Used After Last Clean")
	Number_of_Hours_Used_After_Last_Clean,
	@Text(text="OSDP Mirror")
	OSDP_Mirror,
	@Text(text="OSDP Primary")
	OSDP_Primary,
	@Text(text="OS Version")
	OS_Version,
	@Text(text="On Demand Instance")
	On_Demand_Instance,
	@Text(text="Open Door")
	Open_Door,
	@Text(text="Operation Phase")
	Operation_Phase,
	@Text(text="Optical Library")
	Optical_Library,
	@Text(text="Orphaned Media")
	Orphaned_Media,
	@Text(text="Overwrite Protect Media")
	Overwrite_Protect_Media,
	@Text(text="PHYSICAL BYTES")
	PHYSICAL_BYTES,
	@Text(text="Partitions")
	Partitions,
	@Text(text="Physical File Name")
	Physical_File_Name,
	@Text(text="Pick Media Refresh Warning")
	Pick_Media_Refresh_Warning,
	@Text(text="Picked up")
	Picked_up,
	@Text(text="Platform")
	Platform,
	@Text(text="Please select {0}.")
	Please_Select,
	@Text(text="Please enter outside storage location.")
	Please_enter_outside_storage_location6,
	@Text(text="Please enter the new Name:")
	Please_enter_the_new_Name7,
	@Text(text="Please select data you wish to list media")
	Please_select_data_you_wish_to_list_media,
	@Text(text="Select data you wish to recover.")
	Please_select_data_you_wish_to_recover6,
	@Text(text="Please select folder/files first.")
	Please_select_folder26files_first6,
	@Text(text="Please select new container:")
	Please_select_new_container7,
	@Text(text="Please update the inventory for {0}")
	Please_update_the_inventory_for_10012,
	@Text(text="Please wait while index is being restored...")
	Please_wait_while_index_is_being_restored666,
	@Text(text="Pre Fetch")
	Pre_Fetch,
	@Text(text="Prevent Export")
	Prevent_Export,
	@Text(text="Prevent Jobs Warning")
	Prevent_Jobs_Warning,
	@Text(text="Prevent Media Refresh Warning")
	Prevent_Media_Refresh_Warning,
	@Text(text="Prevent Reuse")
	Prevent_Reuse,
	@Text(text="Previous Page")
	Previous_Page,
	@Text(text="Primary")
	Primary,
	@Text(text="Primary Snap")
	Primary_Snap,
	@Text(text="Query URL CI Analystics")
	Query_URL_CI_Analystics,
	@Text(text="READ COUNT")
	READ_COUNT,
	@Text(text="REUSE COUNT")
	REUSE_COUNT,
	@Text(text="ReConstruct Dedup DB Title")
	ReConstruct_Dedup_DB_Title,
	@Text(text="Reached Destination")
	Reached_Destination,
	@Text(text="Reassign Container")
	Reassign_Container,
	@Text(text="Reassign Container")
	Reassign_Container9,
	@Text(text="Received")
	Received,
	@Text(text="Received/Sent")
	Received26Sent,
	@Text(text="Reconstruct Dedupe Database")
	ReconstructDedupeDatabase,
	@Text(text="Reconstruct Dedupe Database")
	ReconstructDedupeDatabase1,
	@Text(text="Reconstruct Entire DDB")
	Reconstruct_Entire_DDB,
	@Text(text="Reconstruct Entire DDB Warning")
	Reconstruct_Entire_DDB_Warning,
	@Text(text="Recover Current Selected")
	Recover_Current_Selected,
	@Text(text="Recover SQL Server")
	Recover_SQL_Server,
	@Text(text="Recover by Jobs")
	Recover_by_Jobs,
	@Text(text="Release Reservation")
	Release_Reservation,
	@Text(text="Release SCSI Reservation")
	Release_SCSI_Reservation,
	@Text(text="Remove Media")
	Remove_Media,
	@Text(text="Rename Subclient")
	Rename_Subclient,
	@Text(text="Reserved Space")
	Reserved_Space,
	@Text(text="Reset Container")
	Reset_Container9,
	@Text(text="Reset Drive")
	Reset_Drive,
	@Text(text="Reset Drives")
	Reset_Drives,
	@Text(text="Resource View")
	Resource_View,
	@Text(text="Restore All Subclients")
	Restore_All_Subclients,
	@Text(text="Restore all mailbox of {0}")
	Restore_all_mailbox_of_10012,
	@Text(text="Retired Media")
	Retired_Media,
	@Text(text="Retrieve History")
	Retrieve_History,
	@Text(text="Return to source")
	Return_to_source,
	@Text(text="Roll Back")
	Roll_Back,
	@Text(text="Run Content Indexing")
	Run_Content_Indexing,
	@Text(text="Run Media Refreshing")
	Run_Media_Refreshing,
	@Text(text="Running out of virtual mail slots.")
	Running_out_of_virtual_mail_slots6,
	@Text(text="SCRATCH POOL INFO")
	SCRATCH_POOL_INFO,
	@Text(text="SIDE COUNT")
	SIDE_COUNT,
	@Text(text="SIDE NAME")
	SIDE_NAME,
	@Text(text="SOFT ERRORS")
	SOFT_ERRORS,
	@Text(text="SPACE AVAILABLE SEAL STORE")
	SPACE_AVAILABLE_SEAL_STORE,
	@Text(text="SPACE LEFT")
	SPACE_LEFT,
	@Text(text="SPOS Mirror")
	SPOS_Mirror,
	@Text(text="SPOS Primary")
	SPOS_Primary,
	@Text(text="SQL Backup Options for Backup Set:")
	SQL_Backup_Options_for_Backup_Set7,
	@Text(text="SQL Backup Options for Instance:")
	SQL_Backup_Options_for_Instance7,
	@Text(text="SQL Server Database")
	SQL_Server_Database,
	@Text(text="Status")
	STATUS,
	@Text(text="Storage Policy")
	STORAGE_POLICY,
	@Text(text="STORAGE POLICY COPY")
	STORAGE_POLICY_COPY,
	@Text(text="Schedule Policies")
	Schedule_Policies,
	@Text(text="Seal Deduplication Database")
	Seal_Deduplication_Store,
	@Text(text="Search Engines")
	Search_Engines,
	@Text(text="Select the Media Agent to migrate to:")
	Select_the_MediaAgent_to_migrate_to7,
	@Text(text="Select the type of File or File Group backup:")
	Select_the_type_of_File_or_FileGroup_backup7,
	@Text(text="Selective")
	Selective,
	@Text(text="Selective Snap")
	Selective_Snap,
	@Text(text="Selective Vault or Replica")
	Selective_Vault_or_Replica,
	@Text(text="Sending Request to Server...")
	Sending_Request_to_Server666,
	@Text(text="Seq Range")
	Seq_Range,
	@Text(text="Set Location")
	Set_Location,
	@Text(text="Set Media Location")
	Set_Media_Location,
	@Text(text="Set Scratch")
	Set_Scratch,
	@Text(text="Shelf Name")
	Shelf_Name,
	@Text(text="Show Throughput")
	Show_Throughput,
	@Text(text="Slot")
	Slot,
	@Text(text="Slots")
	Slots,
	@Text(text="Snapshot Data")
	Snapshot_Data,
	@Text(text="Source Slot")
	Source_Slot,
	@Text(text="Spare Media Group")
	Spare_Media_Group,
	@Text(text="Stamp Media")
	Stamp_Media,
	@Text(text="Standalone Optical Library")
	Standalone_Optical_Library,
	@Text(text="Standalone Tape Library")
	Standalone_Tape_Library,
	@Text(text="Storage Policy/Copy")
	Storage_Policy26Copy,
	@Text(text="Storage Resources")
	Storage_Resources,
	@Text(text="Stuck")
	Stuck,
	@Text(text="Subclient Association with Storage Policy")
	Subclient_Association_with_Storage_Policy,
	@Text(text="Subclient Associations")
	Subclient_Associations,
	@Text(text="Summary for")
	Summary_for,
	@Text(text="Symbolic Link")
	Symbolic_Link,
	@Text(text="Synchronous")
	Synchronous,
	@Text(text="TOTAL CHUNK SIZE")
	TOTAL_CHUNK_SIZE,
	@Text(text="Tablespace")
	Tablespace,
	@Text(text="Tablespace:")
	Tablespace7,
	@Text(text="Take Ownership")
	TakeOwnership,
	@Text(text="Tape Library")
	Tape_Library,
	@Text(text="Test driver")
	Test_driver,
	@Text(text="The input string is incorrect.  Please retype.")
	The_input_string_is_incorrect6__Please_retype6,
	@Text(text="There are no active media for this copy.")
	There_are_no_active_media_for_this_copy6,
	@Text(text="There are no exported media to be recalled.")
	There_are_no_exported_media_to_be_recalled6,
	@Text(text="There are no exported media to set the location.")
	There_are_no_exported_media_to_set_the_location6,
	@Text(text="There are no exports that can be cancelled.")
	There_are_no_exports_that_can_be_cancelled6,
	@Text(text="There are no media in library to set the location")
	There_are_no_media_in_library_to_set_the_location,
	@Text(text="There are no media in the library to export.")
	There_are_no_media_in_the_library_to_export6,
	@Text(text="There are no media in this Scratch Pool.")
	There_are_no_media_in_this_Scratch_Pool6,
	@Text(text="There are no new media to discover.")
	There_are_no_new_media_to_discover6,
	@Text(text="This is the last partition for this iData Agent. ")
	This_is_the_last_partition_for_this_iDataAgent6_,
	@Text(text="This operation will remove the media completely. ")
	This_operation_will_remove_the_media_completely6_,
	@Text(text="Threshold")
	Threshold,
	@Text(text="Title")
	Title,
	@Text(text="Total Number of Hours Used")
	Total_Number_of_Hours_Used,
	@Text(text="Tracking History")
	Tracking_History,
	@Text(text="UnDeploy Workflow")
	UnDeploy_Workflow,
	@Text(text="Unable to Restore")
	Unable_to_Restore,
	@Text(text="Unidentified Media")
	Unidentified_Media,
	@Text(text="Unload Drive")
	Unload_Drive,
	@Text(text="Unload Drives")
	Unload_Drives,
	@Text(text="Unload Media")
	Unload_Media,
	@Text(text="Unpick Media Refresh Warning")
	Unpick_Media_Refresh_Warning,
	@Text(text="Up to date")
	Up_to_date,
	@Text(text="Update Barcode")
	Update_Barcode,
	@Text(text="Update Barcodes")
	Update_Barcodes,
	@Text(text="VOLUME FULL REASON ITEM")
	VOLUME_FULL_REASON_ITEM,
	@Text(text="Validate Drive")
	Validate_Drive,
	@Text(text="Vault Tracker")
	VaultTracker,
	@Text(text="Vault Snap")
	Vault_Snap,
	@Text(text="Vault or Replica")
	Vault_or_Replica,
	@Text(text="Verify Data")
	Verify_Data,
	@Text(text="View Aged Contents")
	View_Aged_Contents,
	@Text(text="View Catalog Contents")
	View_Catalog_Contents,
	@Text(text="View Content Indexing History")
	View_Content_Indexing_History,
	@Text(text="WRITE COUNT")
	WRITE_COUNT,
	@Text(text="Who")
	Who,
	@Text(text="You can't delete the last instance.")
	You_can2t_delete_the_last_instance6,
	@Text(text="\"{0}\" is an invalid exception from excluded path.")
	_1100121_is_an_invalid_exception_from_excluded_path6,
	@Text(text="\"{0}\" is an invalid exclude paths from content.")
	_1100121_is_an_invalid_exclude_paths_from_content6,
	@Text(text="*Restore All Selected")
	_23Restore_All_Selected,
	@Text(text="*Restore All Versions")
	_23Restore_All_Versions,
	@Text(text="2:   Soft Errors: Side A:")
	_27___Soft_Errors7_Side_A7,
	@Text(text="(Drive in Maintenance)")
	_3Drive_in_Maintenance4,
	@Text(text="(E)")
	_3E4,
	@Text(text="(Inline)")
	_3Inline4,
	@Text(text="(Needs Cleaning)")
	_3Needs_Cleaning4,
	@Text(text="(Shared)")
	_3Shared4,
	@Text(text=", Side B:")
	_5_Side_B7,
	@Text(text=", Soft Errors:")
	_5_Soft_Errors7,
	@Text(text="any Media Agent")
	anyMediaAgent,
	@Text(text="archived Data")
	archivedData,
	@Text(text="cloud Name")
	cloudName,
	@Text(text="create New Unity Server")
	createNewUnityServer,
	@Text(text="cycles")
	cycles,
	@Text(text="days,")
	days5,
	@Text(text="Deleting the Contents of this media will result in the following:\n   - You will not be able to recover previously stored data.\n   - The media will be moved to the specified Scratch or Overwrite Protect Media Pool.\nWe strongly recommend that you do not use this option.\nAre you sure you want to continue?")
	dialog_DeleteMediaContentDialog_key3,
	@Text(text="Remote Client could Not be contacted to update Registry entry. \n Do you want to update Database anyway?")
	dialog_MAgentDetailDialog_key40,
	@Text(text="Are you sure you want to continue to recall the media(s)")
	dialog_MediaRecalldialog_key7,
	@Text(text="edge Backup Data")
	edgeBackupData,
	@Text(text="extension Groups")
	extensionGroups,
	@Text(text="master")
	master,
	@Text(text="This will reset the container on the selected media.  Do you want to continue?")
	mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key11,
	@Text(text="There are no containers to reassign the selected media.")
	mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key5,
	@Text(text="The selected media will be moved to container [{0}]. Do you want to continue?")
	mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key9,
	@Text(text="msdb")
	msdb,
	@Text(text="ocum secondary copy delete warning")
	ocum_secondary_copy_delete_warning,
	@Text(text="preven Reuse action Error Msg")
	prevenReuse_action_ErrorMsg,
	@Text(text="preven Reuse action Info Msg")
	prevenReuse_action_InfoMsg,
	@Text(text="server Name")
	serverName,
	@Text(text="synchronize All DD Bs")
	synchronizeAllDDBs,
	@Text(text="synchronize All DD BsMsg")
	synchronizeAllDDBsMsg,
	@Text(text="treenode AgedMediaGroupNode key2")
	treenode_AgedMediaGroupNode_key2,
	@Text(text="treenode ApplicationNode key19")
	treenode_ApplicationNode_key19,
	@Text(text="treenode ApplicationNode key24")
	treenode_ApplicationNode_key24,
	@Text(text="treenode CleaningMediaGroupNode key6")
	treenode_CleaningMediaGroupNode_key6,
	@Text(text="treenode CleaningMediaGroupNode key7")
	treenode_CleaningMediaGroupNode_key7,
	@Text(text="treenode CommNetTreeNode key5")
	treenode_CommNetTreeNode_key5,
	@Text(text="treenode Comm Net Tree Node key,a")
	treenode_CommNetTreeNode_key5a,
	@Text(text="treenode CommNetTreeNode key6")
	treenode_CommNetTreeNode_key6,
	@Text(text="treenode ContentIndexBackupSetNode key5")
	treenode_ContentIndexBackupSetNode_key5,
	@Text(text="treenode CopyNode key13")
	treenode_CopyNode_key13,
	@Text(text="treenode CopyNode key14")
	treenode_CopyNode_key14,
	@Text(text="treenode CopyNode key17")
	treenode_CopyNode_key17,
	@Text(text="treenode CopyNode key18")
	treenode_CopyNode_key18,
	@Text(text="treenode CopyNode key22")
	treenode_CopyNode_key22,
	@Text(text="treenode CopyNode key24")
	treenode_CopyNode_key24,
	@Text(text="treenode CopyNode key28")
	treenode_CopyNode_key28,
	@Text(text="treenode CopyNode key37")
	treenode_CopyNode_key37,
	@Text(text="treenode CopyNode key39")
	treenode_CopyNode_key39,
	@Text(text="treenode CopyNode key43")
	treenode_CopyNode_key43,
	@Text(text="treenode CopyNode key44")
	treenode_CopyNode_key44,
	@Text(text="treenode CopyNode key46")
	treenode_CopyNode_key46,
	@Text(text="treenode DefaultInstanceNode key3")
	treenode_DefaultInstanceNode_key3,
	@Text(text="treenode DeprecatedGroupNode key6")
	treenode_DeprecatedGroupNode_key6,
	@Text(text="treenode DeprecatedGroupNode key7")
	treenode_DeprecatedGroupNode_key7,
	@Text(text="treenode ExportViewMediaNode key3")
	treenode_ExportViewMediaNode_key3,
	@Text(text="treenode ExportViewNode key9")
	treenode_ExportViewNode_key9,
	@Text(text="treenode FastraxXdbApplicationNode key5")
	treenode_FastraxXdbApplicationNode_key5,
	@Text(text="treenode FilterNode key26")
	treenode_FilterNode_key26,
	@Text(text="treenode ForeignGroupNode key5")
	treenode_ForeignGroupNode_key5,
	@Text(text="treenode ForeignGroupNode key6")
	treenode_ForeignGroupNode_key6,
	@Text(text="treenode LDriveNode key20")
	treenode_LDriveNode_key20,
	@Text(text="treenode LDriveNode key30")
	treenode_LDriveNode_key30,
	@Text(text="treenode LDriveNode key31")
	treenode_LDriveNode_key31,
	@Text(text="treenode LDriveNode key32")
	treenode_LDriveNode_key32,
	@Text(text="treenode LDriveNode key35")
	treenode_LDriveNode_key35,
	@Text(text="treenode LDriveNode key40")
	treenode_LDriveNode_key40,
	@Text(text="treenode LDriveResourceNode key9")
	treenode_LDriveResourceNode_key9,
	@Text(text="treenode LibrariesNode key6")
	treenode_LibrariesNode_key6,
	@Text(text="treenode LibraryNode key22")
	treenode_LibraryNode_key22,
	@Text(text="treenode LibraryNode key23")
	treenode_LibraryNode_key23,
	@Text(text="treenode LibraryNode key37")
	treenode_LibraryNode_key37,
	@Text(text="treenode LibraryNode key46")
	treenode_LibraryNode_key46,
	@Text(text="treenode LibraryNode key48")
	treenode_LibraryNode_key48,
	@Text(text="treenode LibraryNode key56")
	treenode_LibraryNode_key56,
	@Text(text="treenode LibraryNode key58")
	treenode_LibraryNode_key58,
	@Text(text="treenode LibraryNode key60")
	treenode_LibraryNode_key60,
	@Text(text="treenode LibraryNode key61")
	treenode_LibraryNode_key61,
	@Text(text="treenode LibraryNode key72")
	treenode_LibraryNode_key72,
	@Text(text="treenode LibraryNode key74")
	treenode_LibraryNode_key74,
	@Text(text="treenode LibraryNode key75")
	treenode_LibraryNode_key75,
	@Text(text="treenode LibraryNode key77")
	treenode_LibraryNode_key77,
	@Text(text="treenode LibraryNode key84")
	treenode_LibraryNode_key84,
	@Text(text="treenode MagneticLibraryNode key12")
	treenode_MagneticLibraryNode_key12,
	@Text(text="treenode MagneticLibraryNode key13")
	treenode_MagneticLibraryNode_key13,
	@Text(text="treenode MediaAgentNode key6")
	treenode_MediaAgentNode_key6,
	@Text(text="treenode MediaAgentNode key7")
	treenode_MediaAgentNode_key7,
	@Text(text="treenode MediaNode key11")
	treenode_MediaNode_key11,
	@Text(text="treenode MediaNode key25")
	treenode_MediaNode_key25,
	@Text(text="treenode MediaNode key26")
	treenode_MediaNode_key26,
	@Text(text="treenode MediaNode key27")
	treenode_MediaNode_key27,
	@Text(text="treenode MediaNode key28")
	treenode_MediaNode_key28,
	@Text(text="treenode MediaNode key29")
	treenode_MediaNode_key29,
	@Text(text="treenode MediaNode key30")
	treenode_MediaNode_key30,
	@Text(text="treenode MediaNode key36")
	treenode_MediaNode_key36,
	@Text(text="treenode MediaNode key41")
	treenode_MediaNode_key41,
	@Text(text="treenode MediaNode key42")
	treenode_MediaNode_key42,
	@Text(text="treenode MediaNode key45")
	treenode_MediaNode_key45,
	@Text(text="treenode MediaNode key47")
	treenode_MediaNode_key47,
	@Text(text="treenode MediaNode key50")
	treenode_MediaNode_key50,
	@Text(text="treenode MediaNode key51")
	treenode_MediaNode_key51,
	@Text(text="treenode MediaNode key52")
	treenode_MediaNode_key52,
	@Text(text="treenode MediaNode key55")
	treenode_MediaNode_key55,
	@Text(text="treenode MediaNode key63")
	treenode_MediaNode_key63,
	@Text(text="treenode MediaNode key64")
	treenode_MediaNode_key64,
	@Text(text="treenode MediaNode key65")
	treenode_MediaNode_key65,
	@Text(text="treenode MediaNode key66")
	treenode_MediaNode_key66,
	@Text(text="treenode MediaNode key67")
	treenode_MediaNode_key67,
	@Text(text="treenode MediaNode key68")
	treenode_MediaNode_key68,
	@Text(text="treenode MediaNode key71")
	treenode_MediaNode_key71,
	@Text(text="treenode MediaNode key72")
	treenode_MediaNode_key72,
	@Text(text="treenode MediaNode key73")
	treenode_MediaNode_key73,
	@Text(text="treenode MediaNode key74")
	treenode_MediaNode_key74,
	@Text(text="treenode MountPathNode key3")
	treenode_MountPathNode_key3,
	@Text(text="treenode MountPathNode key4")
	treenode_MountPathNode_key4,
	@Text(text="treenode MountPathNode key5")
	treenode_MountPathNode_key5,
	@Text(text="treenode MultiSelectActionNode key2")
	treenode_MultiSelectActionNode_key2,
	@Text(text="treenode MultiSelectActionNode key4")
	treenode_MultiSelectActionNode_key4,
	@Text(text="treenode MultiSelectActionNode key5")
	treenode_MultiSelectActionNode_key5,
	@Text(text="treenode NDSBackupSetNode key1")
	treenode_NDSBackupSetNode_key1,
	@Text(text="treenode NDSBackupSetNode key3")
	treenode_NDSBackupSetNode_key3,
	@Text(text="treenode NasApplicationNode key1")
	treenode_NasApplicationNode_key1,
	@Text(text="treenode NasApplicationNode key2")
	treenode_NasApplicationNode_key2,
	@Text(text="treenode NasBackupSetNode key18")
	treenode_NasBackupSetNode_key18,
	@Text(text="treenode NasBackupSetNode key19")
	treenode_NasBackupSetNode_key19,
	@Text(text="treenode NasBackupSetNode key20")
	treenode_NasBackupSetNode_key20,
	@Text(text="treenode NasBackupSetNode key21")
	treenode_NasBackupSetNode_key21,
	@Text(text="treenode NasBackupSetNode key22")
	treenode_NasBackupSetNode_key22,
	@Text(text="treenode NasBackupSetNode key23")
	treenode_NasBackupSetNode_key23,
	@Text(text="treenode NasBackupSetNode key24")
	treenode_NasBackupSetNode_key24,
	@Text(text="treenode NasBackupSetNode key25")
	treenode_NasBackupSetNode_key25,
	@Text(text="treenode NasBackupSetNode key27")
	treenode_NasBackupSetNode_key27,
	@Text(text="treenode NasBackupSetNode key28")
	treenode_NasBackupSetNode_key28,
	@Text(text="treenode NasBackupSetNode key5")
	treenode_NasBackupSetNode_key5,
	@Text(text="treenode NotesDBInstanceNode key11")
	treenode_NotesDBInstanceNode_key11,
	@Text(text="treenode NotesDBInstanceNode key6")
	treenode_NotesDBInstanceNode_key6,
	@Text(text="treenode NotesDBInstanceNode key8")
	treenode_NotesDBInstanceNode_key8,
	@Text(text="treenode NotesDBInstanceNode key9")
	treenode_NotesDBInstanceNode_key9,
	@Text(text="treenode NotesDocInstanceNode key1")
	treenode_NotesDocInstanceNode_key1,
	@Text(text="treenode NotesDocInstanceNode key3")
	treenode_NotesDocInstanceNode_key3,
	@Text(text="treenode NotesDocInstanceNode key6")
	treenode_NotesDocInstanceNode_key6,
	@Text(text="treenode OApplicationNode key4")
	treenode_OApplicationNode_key4,
	@Text(text="treenode SQL Archive Subclient Node key")
	treenode_SQLArchiveSubclientNode_key,
	@Text(text="treenode ShelfLibraryNode key8")
	treenode_ShelfLibraryNode_key8,
	@Text(text="treenode SqlApplicationNode key7")
	treenode_SqlApplicationNode_key7,
	@Text(text="treenode SqlBackupSetNode key33")
	treenode_SqlBackupSetNode_key33,
	@Text(text="treenode SqlBackupSetNode key34")
	treenode_SqlBackupSetNode_key34,
	@Text(text="You have selected restore item across iDataAgent.  This will result in losing\nthe selection you already made.  Are you sure you want to do it?")
	treenode_SqlBrowseBackupSetNode_key6,
	@Text(text="treenode SqlInstanceNode key23")
	treenode_SqlInstanceNode_key23,
	@Text(text="treenode SqlSubClientNode key10")
	treenode_SqlSubClientNode_key10,
	@Text(text="treenode SqlSubclientNode key34")
	treenode_SqlSubclientNode_key34,
	@Text(text="treenode StoragePool key1")
	treenode_StoragePool_key1,
	@Text(text="treenode Storage Pool key")
	treenode_StoragePool_key_2,
	@Text(text="treenode TimeFinderSetSubClientNode key6")
	treenode_TimeFinderSetSubClientNode_key6,
	@Text(text="Are you sure you want to delete {0} and all of its backup sets?")
	treenode_W2KSqlInstanceNode_key13,
	@Text(text="treenode W2KXdbApplicationNode key1")
	treenode_W2KXdbApplicationNode_key1,
	@Text(text="treenode XdbSubClientNode key17")
	treenode_XdbSubClientNode_key17,
	@Text(text="treenode XmbApplicationNode key23")
	treenode_XmbApplicationNode_key23,
	@Text(text="treenode XmbApplicationNode key9")
	treenode_XmbApplicationNode_key9,
	@Text(text="treenode XmbBackupSetNode key47")
	treenode_XmbBackupSetNode_key47,
	@Text(text="treenode XmbBackupSetNode key61")
	treenode_XmbBackupSetNode_key61,
	@Text(text="treenode XmbBackupSetNode key65")
	treenode_XmbBackupSetNode_key65,
	@Text(text="vsa Appaware Delet Job Warning")
	vsaAppawareDeletJobWarning,

	@Text(text="Are you sure you want to delete Scratch Pool {0}?")
	Are_you_sure_you_want_to_delete_Scratch_Pool_100129,
	@Text(text="Are you sure you want to mark the media bad?")
	Are_you_sure_you_want_to_mark_the_media_bad9,
	@Text(text="Are you sure you want to mark the media full?")
	Are_you_sure_you_want_to_mark_the_media_full9,
	@Text(text="Are you sure you want to mark the media good?")
	Are_you_sure_you_want_to_mark_the_media_good9,
	@Text(text="Are you sure you want to reuse the media?")
	Are_you_sure_you_want_to_reuse_the_media9,
	@Text(text="Confirm Mark Media Appendable")
	Confirm_Mark_Media_Appendable,
	@Text(text="Confirm Mark Media Bad")
	Confirm_Mark_Media_Bad,
	@Text(text="Confirm Mark Media Full")
	Confirm_Mark_Media_Full,
	@Text(text="Confirm Mark Media Good")
	Confirm_Mark_Media_Good,
	@Text(text="Confirm Mark Reuse Media")
	Confirm_Mark_Reuse_Media,
	@Text(text="treenode MediaNode key31")
	treenode_MediaNode_key31,
	@Text(text="treenode MediaNode key48")
	treenode_MediaNode_key48,
	@Text(text="treenode SpareMediaGroupNode key5")
	treenode_SpareMediaGroupNode_key5,
	// inferred: the text its name spells
	@Text(text="Subclient Creation Error For Recovery Director")
	Subclient_Creation_Error_For_Recovery_Director,
	// inferred: the text its name spells
	@Text(text="Backup Subclient Error For Recovery Director")
	Backup_Subclient_Error_For_Recovery_Director,

	/** Trailing member, also used as the resource bundle key. */
	@Text(localise= false)
	_END_;

	@Text(localise= false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	@Text(localise= false)
	String i18nValue = null;

	@Override
	public String getI18n() {
		if (i18nValue == null){
			i18nValue = EnumUtil.getI18n(resourceBundle, this) ;
		}
		return i18nValue;
	}
}
