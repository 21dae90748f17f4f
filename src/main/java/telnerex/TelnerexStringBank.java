package telnerex;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum TelnerexStringBank implements I18nAware{

	@Text(text="All snapshots")
	All_snapshots,
	@Text(text="Amazon Zone is required")
	Amazon_Zone_is_required,
	@Text(text="App Type Name")
	AppType_Name,
	@Text(text="Application ID")
	Application_ID,
	@Text(text="Backup Set ID")
	BackupSet_ID,
	@Text(text="Backup Job ID")
	Backup_Job_ID,
	@Text(text="Backup Type")
	Backup_Type,
	@Text(text="Cannot Perform Revert Operation")
	Cannot_Perform_Revert_Operation,
	@Text(text="Classic View")
	Classic_View,
	@Text(text="Client ID")
	Client_ID,
	@Text(text="Comm Cell Id")
	CommCell_Id,
	@Text(text="Confirm")
	Confirm,
	@Text(text="Confirmation Delete Recovery Point")
	Confirmation_Delete_Recovery_Point,
	@Text(text="Control Host")
	Control_Host,
	@Text(text="Copy Type")
	Copy_Type,
	@Text(text="Database")
	Database,
	@Text(text="Delete Recovery Point")
	Delete_Recovery_Point,
	@Text(text="Delete operation was successful")
	Delete_operation_was_successful,
	@Text(text="Destination File Server")
	Destination_File_Server,
	@Text(text="Destination client and path are required")
	Destination_client_and_path_are_required,
	@Text(text="ESX Server Name USER and Path are required")
	ESX_Server_Name_USER_and_Path_are_required,
	@Text(text="Expiration Date")
	Expiration_Date,
	@Text(text="Force Unmount")
	Force_Unmount,
	@Text(text="In Progress")
	In_Progress,
	@Text(text="Instance ID")
	Instance_ID,
	@Text(text="Job Is Submitted For Create RP Operation")
	Job_Is_Submitted_For_Create_RP_Operation,
	@Text(text="List Snapshots")
	List_Snaps,
	@Text(text="List Volumes")
	List_Volumes,
	@Text(text="MASTER JOB ID")
	MASTER_JOB_ID,
	@Text(text="Mount Device")
	Mount_Device,
	@Text(text="Mount GUID")
	Mount_GUID,
	@Text(text="Mount Host")
	Mount_Host,
	@Text(text="Mount Instance")
	Mount_Instance,
	@Text(text="Mount Path")
	Mount_Path,
	@Text(text="Mount Status")
	Mount_Status,
	@Text(text="Mount Status Update Time")
	Mount_Status_UpdateTime,
	@Text(text="Please Select Valid Extend Date")
	Please_Select_Valid_Extend_Date,
	@Text(text="Please select mounted volumes to unmount")
	Please_select_mounted_volumes_to_unmount,
	@Text(text="Protect Snapshot during mount")
	Protect_Snapshot_during_mount,
	@Text(text="Ready")
	Ready,
	@Text(text="Recovery Point JOB ID")
	Recovery_Point_JOB_ID,
	@Text(text="Recovery Time")
	Recovery_Time,
	@Text(text="Reovery Points")
	Reovery_Points,
	@Text(text="Revert")
	Revert,
	@Text(text="Set Expiration Date")
	Set_Expiration_Date,
	@Text(text="Snap Details")
	Snap_Details,
	@Text(text="Snap Name")
	Snap_Name,
	@Text(text="Snap Source Identifier")
	Snap_Source_Identifier,
	@Text(text="Snap Unique Identifier")
	Snap_Unique_Identifier,
	@Text(text="Snapshot Device Name")
	Snapshot_Device_Name,
	@Text(text="Snapshot Engine")
	Snapshot_Engine,
	@Text(text="Snapshot Name")
	Snapshot_Name,
	@Text(text="Snapshot Source Device")
	Snapshot_Source_Device,
	@Text(text="Snapshot Status")
	Snapshot_Status,
	@Text(text="Snapshot Type")
	Snapshot_Type,
	@Text(text="Snapshot display filter")
	Snapshot_display_filter,
	@Text(text="Snapshots created during Snap Backup")
	Snapshots_created_during_Snap_Backup,
	@Text(text="Snapshots with failed operations")
	Snapshots_with_failed_operations,
	@Text(text="Source File Server")
	Source_File_Server,
	@Text(text="Source Mount Path")
	Source_Mount_Path,
	@Text(text="Source Path")
	Source_Path,
	@Text(text="Source Volume GUID")
	Source_Volume_GUID,
	@Text(text="Status")
	Status,
	@Text(text="Storage Policy")
	Storage_Policy,
	@Text(text="Storage Policy Copy")
	Storage_Policy_Copy,
	@Text(text="Storage Policy Name")
	Storage_Policy_Name,
	@Text(text="Subclient ID")
	Subclient_ID,
	@Text(text="Submitted for Pruning successfully")
	Submitted_for_Pruning_successfully,
	@Text(text="The input string is incorrect.  Please retype.")
	The_input_string_is_incorrect6__Please_retype6,
	@Text(text="Unmount")
	Unmount,
	@Text(text="Volume Details")
	Volume_Details,
	@Text(text="delete snapshot and all volumes")
	delete_snapshot_and_all_volumes,
	@Text(text="erase snapshot")
	erase_snapshot,
	@Text(text="features snapsduringbackup ShowPopupImpl key10")
	features_snapsduringbackup_ShowPopupImpl_key10,
	@Text(text="features snapsduringbackup ShowPopupImpl key11")
	features_snapsduringbackup_ShowPopupImpl_key11,
	@Text(text="features snapsduringbackup ShowPopupImpl key18")
	features_snapsduringbackup_ShowPopupImpl_key18,
	@Text(text="features snapsduringbackup ShowPopupImpl key19")
	features_snapsduringbackup_ShowPopupImpl_key19,
	@Text(text="features snapsduringbackup ShowPopupImpl key20")
	features_snapsduringbackup_ShowPopupImpl_key20,
	@Text(text="features snapsduringbackup ShowPopupImpl key8")
	features_snapsduringbackup_ShowPopupImpl_key8,
	@Text(text="features snapsduringbackup ShowPopupImpl key9")
	features_snapsduringbackup_ShowPopupImpl_key9,
	@Text(text="force delete with associated volumes")
	force_delete_with_associated_volumes,
	@Text(text="is created for")
	is_created_for,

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
