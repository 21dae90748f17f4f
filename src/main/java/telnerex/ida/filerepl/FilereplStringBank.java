/*
 * Defines the message keys for the file replication screens as constants of one enum, most paired
 * through a @Text annotation with their English wording. A caller asks a constant for its display
 * text through getI18n, which passes the static bundle rb and the constant itself to
 * EnumUtil.getI18n and keeps the answer in that constant's i18nValue field. The bundle is fetched
 * once, while the class initializes, from CVResourceBundle.getBundle using the _END_ constant.
 * Each enum constant exists once per loaded class, so every caller of the same constant shares one
 * cached string.
 */
package telnerex.ida.filerepl;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum FilereplStringBank implements I18nAware  {
	/**
	 * A constant's name and its wording are independent. getI18n hands EnumUtil the constant
	 * itself rather than the text, so the wording can change without a rename, and a rename leaves
	 * the annotation text as it is. Names only need to be unique within the enum, as Java
	 * requires, even where two constants carry the same text.
	 */
	@Text(text="Deselect All")
	Deselect_All,
	@Text(text="Include all content for a given application")
	Include_all_content_for_a_given_application,
	@Text(text="Please select at least one application.")
	Please_select_at_least_one_application6,
	@Text(text="Click the Add column to add paths for an application.")
	ida_filerepl_AddAppApplicationDialog_key2,
	@Text(text="View Paths")
	View_Paths,
	/**
	 * Match by text, not by name, in this pair: View_Existing_Schedules carries the short label
	 * "View Schedules", while View_Schedules carries the question "Do you want to View Existing
	 * Schedules". A caller choosing between them has to pick the constant whose text it wants.
	 */
	@Text(text="View Schedules")
	View_Existing_Schedules,
	@Text(text="Do you want to View Existing Schedules")
	View_Schedules,
	@Text(text="Add Apps")
	Add_Apps,
	@Text(text="Paths:")
	Paths7,
	@Text(text="Application:")
	Application7,
	@Text(text="Replications Paths Available")
	RepPaths_Available,
	@Text(text="Replications Paths Included")
	RepPaths_Included,
	/**
	 * {0} marks where one value is inserted, here an application according to the wording. The
	 * text reads correctly only after a caller supplies that value, and a translated entry needs
	 * the same {0} marker so the value still has a place in the sentence.
	 */
	@Text(text="Paths for application {0}")
	Paths_for_application_10012, 
	@Text(text="Please select at least one path.")
	Please_select_at_least_one_path6,
	@Text(text="Select paths")
	Select_paths,
	@Text(text="Click Add column to exclude a path.")
	Click_Add_column_to_exclude_a_path6,
	@Text(text="Since the Common Base Folder has been set, the Destination Path will be computed automatically.")
	ida_filerepl_AddEditPairDialog_key9,
	@Text(text="Source Host:")
	Source_Host7,
	@Text(text="Edit Replication Pair")
	Edit_Replication_Pair,
	@Text(text="Add Replication Pair")
	Add_Replication_Pair, 
	@Text(text="Please enter a valid Destination Path.")
	Please_enter_a_valid_Destination_Path6,
	@Text(text="Please enter a valid Source Path.")
	Please_enter_a_valid_Source_Path6,
	@Text(text="Source Path:")
	Source_Path7,
	@Text(text="Mount Snapshot")
	Mount_Snapshot,
	@Text(text="Delete Network Share")
	Delete_Network_Share,
	@Text(text="Create Network Share")
	Create_Network_Share,
	@Text(text="Unmount Snapshot")
	Unmount_Snapshot,
	@Text(text="Shared")
	Shared,
	@Text(text="Mounted")
	Mounted,
	@Text(text="Consistent")
	Consistent,
	@Text(text="Recovery Points")
	Recovery_Points,
	@Text(text="To enter a mount point, click the mount point column.")
	ida_filerepl_AutoMountDialog_key1,
	@Text(text="Enter Mountpoints")
	Enter_Mountpoints,
	@Text(text="Invalid path:")
	Invalid_path7,
	@Text(text="Destination Paths")
	Destination_Paths,
	/**
	 * Each of these two constants shares its source line with its annotation, which is equivalent
	 * to the two-line form used elsewhere. The pair differs only by the trailing colon, so the
	 * text with the colon and the text without it can be looked up and translated independently.
	 */
	@Text(text="Percentage Utilization:") Percentage_Utilization7,
	@Text(text="Percentage Utilization") Percentage_Utilization,
	/**
	 * Texts wrapped in <html>...</html> mark line breaks with <br>. Plain texts, such as the CXBF
	 * warning further down, use \n escapes instead. Keeping to one style per string keeps the
	 * intended layout within that string.
	 */
	@Text(text="<html>'Backup' request cannot be submitted. You must select this option on the Replication Set Properties dialog.</html>")
	ida_filerepl_browse_BackupRecoveryPointToTapeAction_key1,
	@Text(text="<html>Running this job could make the previously run backup jobs out of sequence. Hence, this backup will run as Full, and the subsequent backup will be converted to Full. Do you want to run this job?</html>")
	ida_filerepl_browse_BackupRecoveryPointToTapeAction_key2,
	@Text(text="Applications protected by Recovery Points:")
	Applications_protected_by_Recovery_Points7,
	@Text(text="You can delete only the oldest consistency point.")
	You_can_delete_only_the_oldest_consistency_point6,
	@Text(text="View Snapshots")
	View_Snapshots,
	@Text(text="Recovery Point Creation Times:")
	Recovery_Point_Creation_Times7,
	@Text(text="Are you sure you want to delete the selected Recovery Point?")
	ida_filerepl_browse_ConsistencyPointsDialog_key9,
	@Text(text="Unstable")
	Unstable,
	/**
	 * Single quotes are written once in texts that have no {0} marker, as here. Texts that also
	 * carry a marker, such as the Suspend Data Transfer confirmation, double them (''...'').
	 * java.text.MessageFormat treats a lone quote as an escape and '' as a literal quote, so if a
	 * marker is added to a text like this one and it is formatted that way, its quotes would also
	 * need doubling.
	 */
	@Text(text="Overwrite existing data under 'Recovery Path'")
	Overwrite_existing_data_under_2Recovery_Path2,
	@Text(text="You must include at least one row.")
	You_must_include_at_least_one_row6,
	@Text(text="Browse 'Recovery Host'")
	Browse_2Recovery_Host2,
	@Text(text="You must enter the 'Recovery Path' for each of the source paths.")
	ida_filerepl_browse_CopybackPathsDialog_key10,
	@Text(text="Recovery Host:")
	Recovery_Host7,
	@Text(text="Click in the 'Recovery Path' column to edit the paths.")
	ida_filerepl_browse_CopybackPathsDialog_key12,
	@Text(text="Recovery Path")
	Recovery_Path,
	@Text(text="Recovery Point Paths")
	Recovery_Point_Paths,
	@Text(text="Apps")
	Apps,
	@Text(text="You must enter a valid share name.")
	You_must_enter_a_valid_share_name6,
	@Text(text="Enter share name")
	Enter_share_name,
	@Text(text="Make share writable")
	Writeable_share,
	@Text(text="Live Copy")
	Live_Copy,
	/**
	 * In Java source \\ yields one backslash, so at runtime the example reads C:\ just before the
	 * closing brace. The <br> puts the example on its own line below the main sentence.
	 */
	@Text(text="<html>You must enter a valid mount point.<br>{Example C: Or C:\\}</html>")
	You_must_enter_a_valid_mount_point6,
	@Text(text="Enter mount point")
	Enter_mount_point,
	@Text(text="NetApp")
	NetApp,
	@Text(text="OS-Provided")
	OS15Provided,
	@Text(text="Mount point information")
	Mount_point_information,
	@Text(text="Pairs protected by the selected snapshot:")
	Pairs_protected_by_the_selected_snapshot7,
	@Text(text="Unshare")
	Unshare,
	@Text(text="Share")
	Share,
	@Text(text="Unmount")
	Unmount,
	@Text(text="Snapshots")
	Snapshots,
	@Text(text="Snapshot Type")
	Snapshot_Type,
	@Text(text="Submitted request for CXBF configuration. Waiting for response...")
	ida_filerepl_ConfigureCxbfDeviceContent_key1,
	@Text(text="Unable to submit request")
	Unable_to_submit_request,
	/**
	 * This is plain text rather than HTML, so its layout comes from \n escapes. Each \n\n pair
	 * leaves a blank line, which splits the message into four paragraphs separated by three blank
	 * lines. The last paragraph tells the user that OK saves the content anyway.
	 */
	@Text(text="CXBF devices could not be created for the following mount points or volumes. \n\nThe replication will not succeed if the devices have not been successfully created. \n\nThe Volume Explorer can also be used to configure the CXBF devices on these volumes or mount points. \n\nClick OK to save the content anyway.")
	ida_filerepl_ConfigureCxbfDeviceContent_key3,
	/**
	 * Both headers end in a single \n, so whatever is placed after either one starts on a fresh
	 * line rather than after the colon.
	 */
	@Text(text="On Source:\n")
	On_Source7_,
	@Text(text="On Destination:\n")
	On_Destination7_,
	@Text(text="The following is a list of source paths of the newly added pairs.")
	ida_filerepl_ConfigureCxbfDeviceContent_key8,
	@Text(text="Create QSnap Device on Source?")
	Create_QSnap_Device_on_Source9,
	@Text(text="The following is a list of destination paths of the newly added pairs.")
	ida_filerepl_ConfigureCxbfDeviceContent_key10,
	@Text(text="Create QSnap Device on Destination?")
	Create_QSnap_Device_on_Destination9,
	@Text(text="Please select one of the options below.")
	Please_select_one_of_the_options_below6,
	@Text(text="Create QSnap filter devices for the above folders. Note that the devices will be unmounted and mounted back.")
	ida_filerepl_ConfigureCxbfDeviceContent_key13,
	@Text(text="Proceed to save the pairs without creating QSnap filter devices")
	ida_filerepl_ConfigureCxbfDeviceContent_key14,
	@Text(text="List of submitted pairs and the existing pairs they conflict with")
	ida_filerepl_ConflictsDialog_key1,
	@Text(text="Conflicting Pairs")
	Conflicting_Pairs,
	@Text(text="Conflict Type")
	Conflict_Type,
	@Text(text="Pair Type")
	Pair_Type,
	@Text(text="Submitted Pair")
	Submitted_Pair,
	@Text(text="Conflicting Pair")
	Conflicting_Pair,
	@Text(text="Recovery Point Type")
	Recovery_Point_Type,
	@Text(text="Recovery Point")
	Recovery_Point,
	@Text(text="Consistent Recovery Point")
	Consistent_Recovery_Point,
	/**
	 * The {0} inside this HTML text stands for the destination host, according to the wording. The
	 * same sentence structure appears again in the property-dialog warning about Backup Recovery
	 * Points further down, which is a separate key.
	 */
	@Text(text="<html>You must install File System iDataAgent on the destination host {0}. Otherwise, backup job will fail.</html>")
	ida_filerepl_CreateConsistencyPointDialog_key12,
	@Text(text="<html>You must select 'Backup Recovery Points' option on Replication set properties dialog. Otherwise, backup job will not run. </html>")
	ida_filerepl_CreateConsistencyPointDialog_key13,
	@Text(text="Backup Recovery Point")
	Backup_Recovery_Point,
	@Text(text="Consistent Recovery Point Creation")
	Consistent_Recovery_Point_Creation,
	@Text(text="Recovery Point Creation")
	Recovery_Point_Creation,
	@Text(text="Workstation Backup")
	Workstation_Backup,
	@Text(text="Full Sync Replication")
	Full_Sync_Replication,
	@Text(text="Incremental Sync Replication")
	Incremental_Sync_Replication,
	/**
	 * The whole warning is one literal on one line, because a Java string literal cannot span
	 * source lines. Splitting it across lines would require + between literals, as in the QSnap
	 * warnings near the end.
	 */
	@Text(text="There are existing replication sets that have snapshots which will use the same destination volume as the ones you intend to use. Due to such configuration, cache space requirements will be high and can put the recovery points at risk and performance of the target machine will be affected due to heavy caching requirements of multiple replication set changes. Are you sure you want to add the following paths?")
	ida_filerepl_DestinationPathSnapshotConflictsDialog_key1,
	@Text(text="Conflicting Destination Paths")
	Conflicting_Destination_Paths,
	@Text(text="<html>You must enter a valid drive.<br>{Example C: Or C:\\ }</html>")
	You_must_enter_a_valid_drive6,
	@Text(text="Enter a drive and mount point.")
	Enter_a_drive_and_mount_point,
	@Text(text="Click on Add button to add a new row. Click under Mount Point column to edit a mount point.")
	ida_filerepl_fanin_AutoMountDialog_key1,
	@Text(text="Enter Mount Points")
	Enter_Mount_Points,
	@Text(text="Browse Destination Volumes")
	Browse_Destination_Volumes,
	@Text(text="You must select 'Backup Recovery Points To Tape' option on the CDR agent properties dialog - Fan-in tab. Otherwise the backup job will not run.")
	ida_filerepl_fanin_CreateFanInRecoveryPointDialog_key1,
	@Text(text="Fan-In Recovery Point Creation")
	Fan15In_Recovery_Point_Creation,
	/**
	 * This text is identical to ida_filerepl_browse_CopybackPathsDialog_key12, and the next one
	 * repeats ida_filerepl_browse_CopybackPathsDialog_key10. Duplicate wording is legal because
	 * each constant is its own key. Editing or translating one of a pair does not change the
	 * other.
	 */
	@Text(text="Click in the 'Recovery Path' column to edit the paths.")
	ida_filerepl_fanin_FanInCopybackDialog_key3,
	@Text(text="You must enter the 'Recovery Path' for each of the source paths.")
	ida_filerepl_fanin_FanInCopybackDialog_key6,
	@Text(text="Enable Fan-In")
	Enable_Fan15In,
	/**
	 * The same wording is repeated at ida_filerepl_ReplicationSetPropertyDialog_key54. The two
	 * keys are independent, so wording fixed for one does not carry over to the other.
	 */
	@Text(text="Select Snap Engine type for Recovery Point Creation")
	ida_filerepl_fanin_FanInPanel_key1,
	@Text(text="Maximum Number of Recovery Points")
	Maximum_Number_of_Recovery_Points,
	@Text(text="Auto-mount snapshots after Recovery Point Creation")
	ida_filerepl_fanin_FanInPanel_key4,
	@Text(text="Allow Recovery Points")
	Allow_Recovery_Points,
	@Text(text="Encrypt during data transfer")
	Encrypt_during_data_transfer,
	@Text(text="Post-Recovery Point Command") 
	Post15Recovery_Point_Command,
	@Text(text="Pre-Recovery Point Command") 
	Pre15Recovery_Point_Command,
	@Text(text="Backup Recovery Points")
	Backup_Recovery_Points,
	/**
	 * {0} takes the client being browsed; with a client named alpha, the text reads Browse Client
	 * alpha.
	 */
	@Text(text="Browse Client {0}")
	Browse_Client_10012,
	@Text(text="Since you are selecting 'Enable Fan-In' option here, it is not advisable to select 'Allow Recovery Points' option on any replication sets which are using this client as a destination.")
	ida_filerepl_fanin_FanInPanel_key15,
	@Text(text="Request submitted")
	Request_submitted,
	@Text(text="Recovery point creation request has been submitted")
	ida_filerepl_fanin_tree_DestinationVolumeNode_key5,
	@Text(text="Destination Volumes")
	Destination_Volumes,
	@Text(text="Backup To Tape")
	Backup_To_Tape,
	@Text(text="You must select 'Backup Recovery Point To Tape' option on CDR Agent properties dialog - Fan-in tab.")
	ida_filerepl_fanin_tree_RecoveryPointNode_key5,
	@Text(text="Enter the mountpoint:")
	Enter_the_mountpoint7,
	@Text(text="Add Replication Set From Policy")
	Add_Replication_Set_From_Policy,
	@Text(text="Replication Set Creation Wizard")
	Replication_Set_Creation_Wizard,
	@Text(text="Are you sure you would like to deconfigure the ContinuousDataReplicator Agent?")
	ida_filerepl_FileReplicationApplicationNode_key8,
	/**
	 * Confirmation with one marker: {0} names what is about to be deleted. Every value shown in it
	 * comes from the caller; none of it is stored in this enum.
	 */
	@Text(text="Are you sure you want to permanently delete {0}?")
	Are_you_sure_you_want_to_permanently_delete_100129,
	@Text(text="Destination Host")
	Destination_Host,
	@Text(text="Add Replication Set")
	Add_Replication_Set,
	@Text(text="Recovery Point copyback history")
	Recovery_Point_copyback_history,
	@Text(text="Recovery Point Creation/ Data Verification History")
	Recovery_Point_creation_history,
	@Text(text="Property Sheet Locked")
	Property_Sheet_Locked,
	@Text(text="Enter Name")
	Enter_Name,
	@Text(text="Enter a name for the replication set:")
	Enter_a_name_for_the_replication_set7,
	@Text(text="Select a policy")
	Select_a_policy,
	@Text(text="Are you sure you would like to deconfigure the Workstation Backup Agent?")
	ida_filerepl_FileReplicationApplicationNode_key18,
	@Text(text="The Except path added is not a sub-path of any of the Excluded paths.")
	ida_filerepl_FiltersPanel_key1,
	@Text(text="Cannot select root as an exclusion.")
	Cannot_select_root_as_an_exclusion6,
	@Text(text="Include Global Filters")
	Include_Global_Filters,
	@Text(text="ON")
	ON,
	@Text(text="OFF")
	OFF,
	@Text(text="Use Cell level policy")
	Use_Cell_level_policy,
	@Text(text="User Name / Password")
	User_Name_26_Password,
	@Text(text="The following parameters are applicable if this machine is used as a source.")
	ida_filerepl_FLRApptypePropertiesDialog_key25,
	@Text(text="The following parameters are applicable if this machine is used as a destination.")
	ida_filerepl_FLRApptypePropertiesDialog_key26,
	/**
	 * The \" escapes place literal double quotes in the text. At runtime it reads: You must select
	 * "Throttling amount" since you have already added throttling rules.
	 */
	@Text(text="You must select \"Throttling amount\" since you have already added throttling rules.")
	ida_filerepl_FLRApptypePropertiesDialog_key24,
	@Text(text="Application credentials required when creating recovery points:")
	ida_filerepl_FLRApptypePropertiesDialog_key19,
	@Text(text="Throttling Amount (Mbps):")
	Throttling_Amount_3Mbps47,
	@Text(text="Percentage Disk Space Options")
	Percentage_Disk_Space_Options,
	@Text(text="Changes made to the following field(s) will take effect only after all the active pairs are aborted and then restarted.")
	ida_filerepl_FLRApptypePropertiesDialog_key29,
	@Text(text="Changes made to the following field(s) will take effect only after the Replication Service on destination machine is restarted. If there are replication sets with different destination machines, then Replication Service must be restarted on each of those machines.")
	ida_filerepl_FLRApptypePropertiesDialog_key30,
	@Text(text="Exchange/SQL")
	Exchange26SQL,
	@Text(text="The user account to be used when using ONTAP snapshots on the target volume")
	ida_filerepl_FLRApptypePropertiesDialog_key34,
	@Text(text="Click on the button below to configure the user accounts to be used when using ONTAP snapshots on the target volume.")
	ida_filerepl_FLRApptypePropertiesDialog_key35,
	@Text(text="Oracle")
	Oracle,
	@Text(text="Number of minutes of no I/O to wait on before flushing log file even if not complete")
	ida_filerepl_FLRApptypePropertiesDialog_key1,
	@Text(text="Abort replication when the percentage of free disk space on source log volume is below the following threshold")
	ida_filerepl_FLRApptypePropertiesDialog_key2,
	@Text(text="If this machine is used as a destination, stop sending logs when the percentage of free disk space on this machine's log volume is below the following threshold")
	ida_filerepl_FLRApptypePropertiesDialog_key22,
	@Text(text="If this machine is used as a destination, start throttling on source when the percentage of free disk space on this machine's log volume is below the following threshold")
	ida_filerepl_FLRApptypePropertiesDialog_key23,
	@Text(text="Idle")
	Idle,
	/**
	 * These four priority labels are declared in ascending order, Idle through Above Normal. Enum
	 * ordinals follow declaration order across the whole enum, so inserting a constant anywhere
	 * above shifts the ordinal of every constant after it, including these.
	 */
	@Text(text="Below Normal")
	Below_Normal,
	@Text(text="Normal")
	Normal,
	@Text(text="Above Normal")
	Above_Normal,
	@Text(text="Default OS priority for replication process:")
	Default_OS_priority_for_replication_process7,
	@Text(text="Log File Location:")
	Log_File_Location7,
	@Text(text="Question")
	Question,
	/**
	 * The same HTML text reappears as ida_filerepl_ReplicationSetPropertyDialog_key31. The two
	 * keys are kept separate, so changing the Apptype properties wording leaves the replication
	 * set dialog's copy as it is.
	 */
	@Text(text="<html>Do you want the changes to take effect immediately? <br>If you click NO, the changes will take effect after the Replication Service is restarted. </html>")
	ida_filerepl_FLRApptypePropertiesDialog_key13,
	@Text(text="Select Snap Engine Type for RP/CRP creation or initial sync:")
	ida_filerepl_FLRApptypePropertiesDialog_key33,
	@Text(text="Microsoft SQL Server")
	Microsoft_SQL_Server,
	@Text(text="Microsoft Exchange Server")
	Microsoft_Exchange_Server,
	@Text(text="User Account for {0}")
	User_Account_for_10012,
	@Text(text="Exchange Server Name:")
	Exchange_Server_Name7,
	@Text(text="Max Substates")
	Max_Substates,
	@Text(text="Replication")
	Replication,
	@Text(text="SmartSync")
	SmartSynch,
	@Text(text="Checksum Calculation")
	CheckSum_Calculation,
	@Text(text="SmartSync Scan")
	SmartSynch_Scan,
	@Text(text="Baseline")
	Baseline,
	@Text(text="Baseline Scan phase")
	Baseline_Scan_phase,
	/**
	 * The pair-state labels from New Pair through Updating Smart Sync are only display keys.
	 * Nothing in this enum ties any of them to a state value, so rewording one changes only how a
	 * state is labelled, not which state is chosen.
	 */
	@Text(text="New Pair")
	New_Pair,
	@Text(text="Preparing for Replication")
	Preparing_for_Replication,
	@Text(text="Initial Sync")
	Initial_Sync,
	@Text(text="Paused")
	Paused,
	@Text(text="Pause Pending")
	Pause_Pending,
	@Text(text="Resume Pending")
	Resume_Pending,
	@Text(text="Stopped")
	Stopped,
	@Text(text="Stop Pending")
	Stop_Pending,
	@Text(text="Replicating")
	Replicating,
	@Text(text="System Aborting")
	System_Aborting,
	@Text(text="System Aborted")
	System_Aborted,
	@Text(text="Last Valid State")
	Last_Valid_State,
	@Text(text="Processing Orphan Files")
	Processing_Orphan_Files,
	@Text(text="Updating Smart Sync")
	Updating_Smart_Sync,
	@Text(text="(Not verifiable)")
	_3Not_verifiable4,
	@Text(text="Start Full Resync")
	Start_Full_Resync,
	@Text(text="Change Pair States")
	Change_Pair_States,
	@Text(text="Log Replay")
	Log_Replay,
	@Text(text="Click the include column of a pair to change the state of an individual pair and click 'Select all' button to change the state of all the pairs")
	ida_filerepl_LogReplayPairsDialog_key10,
	/**
	 * This text contains <br> breaks but no enclosing <html> tags. The {0} marker sits inside
	 * square brackets, so the reported error appears bracketed on its own line, followed by the
	 * forced-abort question.
	 */
	@Text(text="The following error was reported: <br>[{0}] <br>The replication service may be down. <br>Would you like to forcefully abort the pair(s)?")
	ida_filerepl_LogReplayPairsGetterImpl_key2,
	@Text(text="Are you sure you want to Start Full Resync for the selected pairs?")
	ida_filerepl_LogReplayPairsPresenter_key1,
	@Text(text="Are you sure you want to Start Full Resync Optimized for the selected pairs?")
	Start_Full_Resync_Optimized_Question,
	@Text(text="The request to Abort Replication has been submitted.")
	ida_filerepl_LogReplayPairsPresenter_key2,
	@Text(text="The request to Resume Replication has been submitted.")
	ida_filerepl_LogReplayPairsPresenter_key3,
	@Text(text="The request to Suspend Replication has been submitted.")
	ida_filerepl_LogReplayPairsPresenter_key4,
	@Text(text="The request to Start Full Resync has been submitted.")
	ida_filerepl_LogReplayPairsPresenter_key5,
	@Text(text="The request to Start Replication has been submitted.")
	ida_filerepl_LogReplayPairsPresenter_key6,
	@Text(text="The request to Start Optimized Replication has been submitted.")
	Request_for_optimized_replication,
	@Text(text="The request to Start Full Resync Optimized has been submitted.")
	Request_for_full_resync_optimized,
	@Text(text="Please manually refresh the Replication Set node to see the change in states.")
	ida_filerepl_ChangePairStateDialog_key7,
	@Text(text="Are you sure you want to Start Replication for the selected pairs?")
	ida_filerepl_ChangePairStateDialog_key13,
	@Text(text="Are you sure you want to Start Optimized Replication for the selected pairs?")
	Start_Optimized_Replication_Question,
	@Text(text="Are you sure you want to Suspend Replication for the selected pairs?")
	ida_filerepl_ChangePairStateDialog_key14,
	@Text(text="Are you sure you want to Resume Replication for the selected pairs?")
	ida_filerepl_ChangePairStateDialog_key15,
	@Text(text="Are you sure you want to Abort Replication for the selected pairs?")
	ida_filerepl_ChangePairStateDialog_key16,
	@Text(text="Apply Settings")
	Apply_Settings,
	@Text(text="Select All")
	Select_All,
	@Text(text="Clear All")
	Clear_All,
	@Text(text="Backupset Name:")
	Backupset_Name7,
	@Text(text="Client List")
	Client_List,
	@Text(text="Add / Update Pairs")
	Add_26_Update_Pairs,
	@Text(text="Replication Set Details")
	Replication_Set_Details,
	@Text(text="Manage Pairs")
	Manage_Pairs,
	@Text(text="<html>You have made changes to this dialog. Click Apply to save them. <br>Are you sure you want to close the dialog without saving the changes?</html>")
	ida_filerepl_ManagePairsDialog_key4,
	@Text(text="Common Base Folder cannot be '/'")
	Common_Base_Folder_cannot_be_2262,
	@Text(text="Destination Path cannot be '/'")
	Destination_Path_cannot_be_2262,
	/**
	 * Two markers fill two different folders. Because each marker names its argument by index, a
	 * translation may put {1} before {0} in its sentence and still receive the same two values in
	 * the same argument positions.
	 */
	@Text(text="Folders {0} and {1} overlap each other.")
	Folders_10012_and_10112_overlap_each_other6,
	@Text(text="The source path [{0}] has been added more than once.")
	ida_filerepl_ManagePairsPanel_key13,
	@Text(text="* Before a source path indicates that it is an auto-created pair with a mount point.")
	ida_filerepl_ManagePairsPanel_key10,
	@Text(text="Enter the path to add:")
	Enter_the_path_to_add7,
	@Text(text="Automatically detect mount points")
	Automatically_detect_mount_points,
	@Text(text="Engage all VSS Writers")
	Engage_all_VSS_Writers,
	@Text(text="Include files that do not match with destination copy")
	Verify_Data_Before_Sync,
	@Text(text="source")
	source,
	@Text(text="The discovery process could not detect any apps.")
	The_discovery_process_could_not_detect_any_apps6,
	@Text(text="No Apps Found")
	No_Apps_Found,
	@Text(text="{0} is used as a destination path more than once.")
	_10012_is_used_as_a_destination_path_more_than_once6,
	@Text(text="Please specify the destination path for the selected row.")
	ida_filerepl_ManagePairsPanel_key2,
	@Text(text="Select a source path and click Add")
	Select_a_source_path_and_click_Add,
	@Text(text="Are you sure you want to delete the selected pair?")
	ida_filerepl_ManagePairsPanel_key5,
	@Text(text="Invalid destination path entered")
	Invalid_destination_path_entered,
	@Text(text="Destination path of a pair can be changed only if it is in New or Aborted state.")
	ida_filerepl_ManagePairsPanel_key7,
	@Text(text="Exchange")
	Exchange,
	@Text(text="Information")
	Information,
	@Text(text="Do you want to set Enable Exchange Recovery Point for offline message mining option on Replication set property.")
	ida_filerepl_ManagePairsPanel_key19,
	@Text(text="Directory")
	Directory,
	@Text(text="Do you want to set Enable Active Directory Recovery Point for offline message mining option on Replication set property.")
	ida_filerepl_ManagePairsPanel_key22,
	@Text(text="Init Sync Information")
	Init_Sync_Information,
	@Text(text="Data to Transfer")
	Data_to_Transfer, 
        @Text(text="Data Transferred")
	Data_Transferred,
	@Text(text="Files Transferred")
	Files_Transferred,
	@Text(text="Files to Transfer")
	Files_to_Transfer,
	/**
	 * {0} takes the rate as a value; with 12 supplied, the text reads 12 GB/hr. The unit is fixed
	 * in the text, so the caller has to supply gigabytes per hour.
	 */
	@Text(text="{0} GB/hr")
	_10012_GB26hr,
	@Text(text="Pair Abort Reason:")
	Pair_Abort_Reason7,
	@Text(text="Latest Destination Log:")
	Latest_Destination_Log7,
	@Text(text="Latest Source Log:")
	Latest_Source_Log7,
	@Text(text="Replicated Data:")
	Replicated_Data7,
	@Text(text="Data transferred during Init Sync on Destination:")
	Data_transferred_during_Init_Sync_on_Destination7,
	@Text(text="Data to be transferred during Init Sync on Source:")
	ida_filerepl_monitor_DetailDialog_key24,
	@Text(text="Number of Files Already Transferred:")
	Number_of_Files_Already_Transferred7,
	@Text(text="Number of Files To Be Transferred:")
	Number_of_Files_To_Be_Transferred7,
	@Text(text="Last Log Played Time")
	Last_Log_Played_Time,
	@Text(text="Destination Log Lag")
	Log_Lag,
	@Text(text="Replication Type:")
	Replication_Type7,
	@Text(text="Replicating State Information")
	Replicating_State_Information,
	@Text(text="Last Error:")
	Last_Error7,
	@Text(text="Pair ID:")
	Pair_ID7,
	@Text(text="Pair Activity")
	Pair_Activity,
	@Text(text="Current File:")
	Current_File7,
	@Text(text="Progress:")
	Progress7,
	 @Text(text="Last Update Time:")
	Last_Update_Time7,
	@Text(text="Edit Filter Definition")
	Edit_Filter_Definition,
	@Text(text="Create New Filter")
	Create_New_Filter,
	@Text(text="You must enter a name for the filter.")
	You_must_enter_a_name_for_the_filter6,
	@Text(text="You must include at least one client.")
	You_must_include_at_least_one_client6,
	@Text(text="To see pairs for a client, select the client by clicking Include column")
	ida_filerepl_monitor_FilterDetailDialog_key5,
	@Text(text="Delete Filter")
	Delete_Filter,
	@Text(text="Create a New Filter")
	Create_a_New_Filter,
	@Text(text="Change Filter")
	Change_Filter,
	@Text(text="View Filter Details")
	View_Filter_Details,
	@Text(text="Filters:")
	Filters7,
	@Text(text="ContinuousDataReplicator Filter Operations")
	ContinuousDataReplicator_Filter_Operations,
	@Text(text="In Sync")
	In_Sync,
	@Text(text="There are no pairs currently replicating.")
	There_are_no_pairs_currently_replicating6,
	@Text(text="Loading Pairs...")
	Loading_Pairs666,
	@Text(text="Continuous")
	Continuous,
	/**
	 * Go by the text: Remote_Backup is labelled Scheduled Replication and Media_Agent_Replication
	 * is labelled Disk Library Replication. ida_filerepl_ReplicationSetPropertyDialog_key64
	 * carries the same Disk Library Replication wording under its own key.
	 */
	@Text(text="Scheduled Replication")
	Remote_Backup,
	@Text(text="Disk Library Replication")
	Media_Agent_Replication,
	@Text(text="Workstation")
	Workstation,
	@Text(text="Replication Type")
	Replication_Type,
	@Text(text="Data Transferred On Destination")
	Data_Transferred_On_Destination,
	@Text(text="Data To Be transferred On Source")
	Data_To_Be_transferred_On_Source,
	@Text(text="Latest Destination Log")
	Latest_Destination_Log,
	@Text(text="Latest Source Log")
	Latest_Source_Log,
	@Text(text="Replicated Data")
	Replicated_Data,
	@Text(text="Current File")
	Current_File,
	@Text(text="Last Update Time")
	Last_Update_Time,
	/**
	 * The abort-reason texts from here down to Maximum aborted reason contain no markers. Nothing
	 * in this enum records which reported reason or code each of them stands for, so any such
	 * mapping has to be kept in step by whatever chooses among these constants.
	 */
	@Text(text="Out of NonPaged memory")
	Out_of_NonPaged_memory,
	@Text(text="Out of Virtual Memory")
	Out_of_Virtual_Memory,
	@Text(text="User Interrupted Replication on Pair from GUI")
	User_Interrupted_Replication_on_Pair_from_GUI,
	@Text(text="No disk space detected by the source")
	No_disk_space_detected_by_the_source,
	@Text(text="Driver reported the disk full error")
	Driver_reported_the_disk_full_error,
	@Text(text="Driver detected problem monitoring the folder")
	Driver_detected_problem_monitoring_the_folder,
	@Text(text="Unable to connect to CommServe")
	Unable_to_connect_to_CommServe,
	@Text(text="Unable to connect to destination( possibly network error)")
	ida_filerepl_monitor_PairAbortErrorMessageMapping_key29,
	@Text(text="Source Machine rebooted, so we lost the driver configuration. Performing Resynchronization...")
	ida_filerepl_monitor_PairAbortErrorMessageMapping_key30,
	@Text(text="User modified filters for the pair or repset.")
	User_modified_filters_for_the_pair_or_repset6,
	@Text(text="A folder or file is moved in (cut/paste) to the monitored folder. This is required as we resynchronize that folder to destination.")
	ida_filerepl_monitor_PairAbortErrorMessageMapping_key32,
	@Text(text="Failed to take snapshot on the monitored volume.")
	Failed_to_take_snapshot_on_the_monitored_volume6,
	@Text(text="Destination Logs cannot be written to the disk.")
	Destination_Logs_cannot_be_written_to_the_disk6,
	@Text(text="Replayer requested Abort. Maybe Destination Volume is full, Logs replayer waiting for pruned, or some other irrecoverable error")
	ida_filerepl_monitor_PairAbortErrorMessageMapping_key35,
	@Text(text="Destination requested abort because no space available on destination.")
	ida_filerepl_monitor_PairAbortErrorMessageMapping_key36,
	@Text(text="VM is failed over to another node or group is moved to another node.")
	ida_filerepl_monitor_PairAbortErrorMessageMapping_key37,
	@Text(text="Driver detected 'Out of NonPaged memory' condition.")
	ida_filerepl_monitor_PairAbortErrorMessageMapping_key38,
	@Text(text="Driver detected 'Out of Virtual Memory' condition.")
	ida_filerepl_monitor_PairAbortErrorMessageMapping_key39,
	@Text(text="Driver Could Not Create Journal File.")
	Driver_Could_Not_Create_Journal_File6,
	@Text(text="Driver Detected Monitored Volume is Inaccessible.")
	Driver_Detected_Monitored_Volume_is_Inaccessible6,
	@Text(text="Driver Detected Log Volume is Inaccessible.")
	Driver_Detected_Log_Volume_is_Inaccessible6,
	@Text(text="Destination client failed over.")
	Destination_client_failed_over6,
	@Text(text="Cluster failover for DDR Job.")
	Cluster_failover_for_DDR_Job6,
	@Text(text="During incremental processing, one or more USNs were found to be missing from change journal")
	ida_filerepl_monitor_PairAbortErrorMessageMapping_key46,
	@Text(text="Maximum aborted reason.")
	Maximum_aborted_reason6,
	/**
	 * {0} takes the error code itself; with 1234 supplied, the text reads Error Code: 1234.
	 */
	@Text(text="Error Code: {0}")
	Error_Code7_10012,
	@Text(text="action is not supported.")
	action_is_not_supported6,
	/**
	 * Two markers: {0} takes the client and {1} the replication set. With client hostA and set
	 * setB, the text reads Client: hostA, Replication Set: setB.
	 */
	@Text(text="Client: {0}, Replication Set: {1}")
	Client7_100125_Replication_Set7_10112,
	@Text(text="Show All Pairs")
	Show_All_Pairs,
	@Text(text="Actions")
	Actions,
	@Text(text="No orphan files found")
	No_orphan_files_found,
	@Text(text="View Orphan Files")
	View_Orphan_Files,
	@Text(text="No failed files found")
	No_failed_files_found,
	@Text(text="View Failed Files")
	View_Failed_Files,
	@Text(text="Active Directory VSS writer")
	Active_Directory_VSS_writer,
	@Text(text="Source path and log file on the same volume")
	Source_path_and_log_file_on_the_same_volume,
	@Text(text="Source Volume conflicts with Destination Volume")
	Source_Volume_conflicts_with_Destination_Volume,
	@Text(text="Same Destination Volume")
	Same_Destination_Volume,
	@Text(text="Same Destination Path")
	Same_Destination_Path,
	/**
	 * The wording is identical to ida_filerepl_ManagePairsPanel_key5. Like every duplicate text
	 * here, it is a separate key that can be reworded on its own.
	 */
	@Text(text="Are you sure you want to delete the selected pair?")
	ida_filerepl_ReplicationPairNode_key2,
	@Text(text="Auto-added mount point")
	Auto15added_mount_point,
	@Text(text="Apps:")
	Apps7,
	@Text(text="Replication Pair Properties (Pair ID: {0})")
	Replication_Pair_Properties_3Pair_ID7_100124,
	@Text(text="Common Base Folder (This is the folder on destination host which contains all the destination paths):")
	ida_filerepl_ReplicationSetDetailsPanel_key3,
	@Text(text="Destination Host (This is the host to which content is replicated):")
	ida_filerepl_ReplicationSetDetailsPanel_key4,
	@Text(text="Source Host (This is the host on which content is protected):")
	ida_filerepl_ReplicationSetDetailsPanel_key5,
	@Text(text="Backup history")
	Backup_history,
	@Text(text="Backup/Recovery Point creation history")
	Backup26Recovery_Point_creation_history,
	@Text(text="This will start a job for all pairs. When the job is complete, the pairs will be in the stopped state.")
	ida_filerepl_ReplicationSetNode_key28,
	@Text(text="Start Replication")
	Start_Replication,
	@Text(text="Resume Data Transfer")
	Resume_Data_Transfer,
	@Text(text="Suspend Data Transfer")
	Suspend_Data_Transfer,
	/**
	 * The two consecutive <br> tags leave an empty line between the {0} list and the closing
	 * sentence about clicking No.
	 */
	@Text(text="<html>Would you like to Resume Data Transfer for the following replication sets as well? <br>{0}<br><br> If you click No, data transfer will be resumed for just the selected replication set.</html>")
	ida_filerepl_ReplicationSetNode_key23,
	@Text(text="Unmount and delete any manually-mounted snapshots before deleting replication set.")
	ida_filerepl_ReplicationSetNode_key22,
	@Text(text="You cannot create Recovery Points since 'Allow Recovery Points' option on the replication set property dialog is not enabled.")
	ida_filerepl_ReplicationSetNode_key20,
	/**
	 * Here the option name is wrapped in doubled quotes (''...'') alongside a {0} marker. That is
	 * the form java.text.MessageFormat turns into single literal quotes, so under that formatting
	 * the user sees 'Suspend Data Transfer'.
	 */
	@Text(text="<html>You have chosen to ''Suspend Data Transfer''. This will suspend the data transfer for the following replication sets: <br>{0} <br>Are you sure you want to execute this action?</html>")
	ida_filerepl_ReplicationSetNode_key16,
	@Text(text="Change State")
	Change_State,
	@Text(text="Browse Recovery Points")
	Browse_Recovery_Points,
	@Text(text="Pair")
	Pair,
	@Text(text="<html>If you delete this replication set, the associated recovery points and snapshots will also be deleted. <br>Are you sure you want to delete the replication set? </html>")
	ida_filerepl_ReplicationSetNode_key14,
	@Text(text="Auto-Mount snapshots after Recovery Point Creation")
	ida_filerepl_ReplicationSetPropertyDialog_key49,
	@Text(text="You have made some changes to the Filters. If these changes are applicable to any existing pairs that are replicating, the replication on these pairs will be aborted and restarted automatically.")
	ida_filerepl_ReplicationSetPropertyDialog_key50,
	@Text(text="Since you have deselected 'Backup Consistency Points to Tape' option, if they are existing schedules that use this option, they will be affected.")
	ida_filerepl_ReplicationSetPropertyDialog_key51,
	@Text(text="Since you have deselected the 'Allow Recovery Points' option, if there are any existing schedules defined on this replication set, they will fail to run.")
	ida_filerepl_ReplicationSetPropertyDialog_key52,
	@Text(text="Since you have selected the option 'Allow Recovery Points', you must set 'Maximum number of Recovery Points' to a non-zero value.")
	ida_filerepl_ReplicationSetPropertyDialog_key47,
	@Text(text="<html>You have selected the ''Backup Recovery Points'' option. However, since File System iDataAgent is not installed on the destination host {0}, backup jobs will fail. Install File System iDataAgent before running jobs.</html>")
	ida_filerepl_ReplicationSetPropertyDialog_key41,
	@Text(text="Orphan Handling Options")
	Orphan_Handling_Options,
	@Text(text="The changes made to the following field(s) will take effect only after all the active pairs are aborted and then restarted.")
	ida_filerepl_ReplicationSetPropertyDialog_key53,
	@Text(text="You must select a storage policy.")
	You_must_select_a_storage_policy6,
	@Text(text="Continuous Replication")
	Continuous_Replication,
	@Text(text="Run Post Command for all attempts")
	Run_Post_Command_for_all_attempts,
	@Text(text="Data Integrity Validation")
	Data_Integrity_Validation,
	@Text(text="Prepare recovery point for offline mining for Exchange")
	ida_filerepl_ReplicationSetPropertyDialog_key60,
	@Text(text="Prepare recovery point for offline object and attribute mining for Active Directory")
	ida_filerepl_ReplicationSetPropertyDialog_key61,
	@Text(text="Minimum size of file for using hash comparisons:")
	Minimum_size_of_file_for_using_hash_comparisons7,
	@Text(text="Block size to use for hashing:")
	Block_size_to_use_for_hashing7,
	/**
	 * This is the same Disk Library Replication text carried by Media_Agent_Replication, under an
	 * independent key.
	 */
	@Text(text="Disk Library Replication")
	ida_filerepl_ReplicationSetPropertyDialog_key64,
	Create_Snapshot,
	@Text(text="Use Journaling")
	Use_Journalling,
	@Text(text="Select Snap Engine type for Recovery Point Creation")
	ida_filerepl_ReplicationSetPropertyDialog_key54,
	@Text(text="Data Replication Type")
	Data_Replication_Type,
	@Text(text="Create New Replication Policy")
	Create_New_Replication_Policy,
	@Text(text="Edit Properties of Replication Policy - {0}")
	Edit_Properties_of_Replication_Policy_15_10012,
	@Text(text="Automatically delete orphan files")
	Automatically_delete_orphan_files,
	@Text(text="Log orphan file names")
	Log_orphan_file_names,
	@Text(text="Enable Orphan Handling")
	Enable_Orphan_Handling,
	@Text(text="Automatic Resync")
	Automatic_Resync,
	@Text(text="CIFS Share Name:")
	CIFS_Share_Name7,
	@Text(text="Base Mount Path:")
	Base_Mount_Path7,
	@Text(text="Include ACLs")
	Include_ACLs,
	@Text(text="Follow Mountpoints")
	Follow_Mountpoints,
	@Text(text="Replicate Data in Remote Storage")
	Replicate_Data_in_Remote_Storage,
	@Text(text="When resynchronization is required, do a Smart Resync")
	ida_filerepl_ReplicationSetPropertyDialog_key42,
	@Text(text="Post-Recovery Point Command:")
	Post15Recovery_Point_Command7,
	@Text(text="Pre-Recovery Point Command:")
	Pre15Recovery_Point_Command7,
	/**
	 * The markup tags here are uppercase <HTML>, while the other wrapped texts use lowercase; the
	 * <br> splits the name-conflict notice from the request to enter another name.
	 */
	@Text(text="<HTML>The replication set name conflicts with the name of another existing replication set. <br>Please enter a different name.</HTML>")
	ida_filerepl_ReplicationSetPropertyDialog_key28,
	@Text(text="Please select a destination host.")
	Please_select_a_destination_host6,
	@Text(text="Please enter a valid base folder.")
	Please_enter_a_valid_base_folder6,
	@Text(text="Please enter a valid name.")
	Please_enter_a_valid_name6,
	@Text(text="Base Folder:")
	Base_Folder7,
	@Text(text="Use a common destination base folder when creating pairs")
	ida_filerepl_ReplicationSetPropertyDialog_key4,
	@Text(text="Edit Properties of Replication Set - {0}")
	Edit_Properties_of_Replication_Set_15_10012,
	@Text(text="Create New Replication Set")
	Create_New_Replication_Set,
	@Text(text="<html>Do you want the changes to take effect immediately? <br>If you click NO, the changes will take effect after the Replication Service is restarted. </html>")
	ida_filerepl_ReplicationSetPropertyDialog_key31,
	@Text(text="Please enter valid Common Base Folder path")
	Please_enter_valid_Common_Base_Folder_path,
	@Text(text="<html>Change to User Name field is not allowed since one or more pairs are not in suspended state. Please click the 'Suspend Data Transfer' menu at the replication set level to suspend all the pairs. </html>")
	ida_filerepl_ReplicationSetPropertyDialog_key45,
	@Text(text="Note that if you deselect Scheduled Replication, 'Disk Library Replication' option will also be deselected.")
	ida_filerepl_ReplicationSetPropertyDialog_key68,
	@Text(text="Selecting 'Disk Library Replication' option allows you to only replicate between MediaAgents. Are you sure you want to do this?")
	ida_filerepl_ReplicationSetPropertyDialog_key69,
	@Text(text="Pre Command")
	Pre_Command,
	@Text(text="Post Command")
	Post_Command,
	@Text(text="Please specify mountpoints.")
	Please_specify_mountpoints6,
	@Text(text="'Enable Fan-In' option is selected on the Fan-In panel of the destination client. Hence, 'Allow Recovery Points' option cannot be selected here on the source.")
	ida_filerepl_ReplicationSetPropertyPresenter_key3,
	@Text(text="Please stop replication on all the pairs before changing mode")
	ida_filerepl_ReplicationSetPropertyPresenter_key4,
	@Text(text="Next backup will be full. Do you want to continue?")
	Next_backup_will_be_full6Do_you_want_to_continue9,
	@Text(text="Please run 'Full Sync' on the pairs")
	Please_run_2Full_Sync2_on_the_pairs,
	
	/**
	 * Both markers carry index 0, so the single value filling index 0 appears twice: once in the
	 * opening sentence and once in the de-configure sentence.
	 */
	@Text(text="The following replication sets are still using {0} as their destination client. You cannot de-configure ContinuousDataReplicator Agent on {0} unless you delete the replication sets below.")
	ida_filerepl_ReplicationSetsWithCommonDestinationWarningDialog_key1,
	@Text(text="The submitted interval overlaps with existing intervals.")
	ida_filerepl_ThrottlingIntervalEditDialog_key5,
	@Text(text="Start Time should be strictly less than the End Time")
	ida_filerepl_ThrottlingIntervalEditDialog_key1,
	@Text(text="Add Bandwidth Throttling Intervals")
	Add_Bandwidth_Throttling_Intervals,
	@Text(text="Edit Bandwidth Throttling Interval")
	Edit_Bandwidth_Throttling_Interval,
	/**
	 * The percent sign is an ordinary character here. No marker appears in this text, so it reads
	 * exactly as written.
	 */
	@Text(text="% Utilization")
	_21_Utilization,
	@Text(text="You must enter at least one interval.")
	You_must_enter_at_least_one_interval6,
	@Text(text="You must select at least one day.")
	You_must_select_at_least_one_day6,
	@Text(text="You must enter the Rule Name")
	You_must_enter_the_Rule_Name,
	@Text(text="Some intervals are overlapping.")
	Some_intervals_are_overlapping6,
	@Text(text="Throttling Intervals")
	Throttling_Intervals,
	@Text(text="Edit Throttling Rule")
	Edit_Throttling_Rule,
	@Text(text="Days of Week")
	Days_of_Week,
	@Text(text="You must specify the Throttling Amount before adding any rules.")
	ida_filerepl_ThrottlingRulesPanel_key1,
	@Text(text="Bandwidth Throttling Rules:")
	Bandwidth_Throttling_Rules7,
	@Text(text="Orphan Files")
	Orphan_Files,
	@Text(text="Select Destination Machine")
	Select_Destination_Machine,
	@Text(text="Select Content to Archive")
	Select_CONTENT_TO_ARHIVE,
	@Text(text="Include All Replication Paths")
	Include_All_Replication_Paths,
	@Text(text="Select the destination machine.")
	Select_the_destination_machine6,
	@Text(text="The destination is the machine to which data from the source is replicated.")
	ida_filerepl_wizard_DestinationMachineSelectionPanel_key3,
	@Text(text="Replication Set Name")
	Replication_Set_Name,
	@Text(text="Enter Replication Set name.")
	Enter_Replication_Set_name6,
	@Text(text="Enter the name of the Replication Set that you wish to create. A Replication Set is a collection of all the folders that are to be protected.")
	ida_filerepl_wizard_EnterReplicationSetNamePanel_key3,
	@Text(text="The replication set name conflicts with an existing replication set.")
	ida_filerepl_wizard_EnterReplicationSetNamePresenter_key1,
	@Text(text="Please enter a replication set name.")
	Please_enter_a_replication_set_name6,
	@Text(text="Browse Destination")
	Browse_Destination,
	@Text(text="Enter Common Base Folder:")
	Enter_Common_Base_Folder7,
	@Text(text="Create all destination paths under a common base folder.")
	ida_filerepl_wizard_SelectDestinationPathsPanel_key4,
	@Text(text="Enter the destination path for each of the source paths.")
	ida_filerepl_wizard_SelectDestinationPathsPanel_key5,
	@Text(text="Please specify a destination path for each of the source paths.")
	ida_filerepl_wizard_SelectDestinationPathsPresenter_key1,
	@Text(text="Add the source paths that you wish to protect.")
	Add_the_source_paths_that_you_wish_to_protect6,
	@Text(text="You must add at least one source path.")
	You_must_add_at_least_one_source_path6,
	@Text(text="Select Source Machine")
	Select_Source_Machine,                
	@Text(text="Select Deduplication Storage Policy")
	Select_Dedup_Storage_Policy,
	@Text(text="Select Dedup Policy Rules")
	Select_Dedup_Policy_Rules,
	@Text(text="Select the source machine.")
	Select_the_source_machine6,
	@Text(text="The files that you wish to protect reside on the source machine.")
	ida_filerepl_wizard_SourceMachineSelectionPanel_key3,
	@Text(text="Please select a source client")
	Please_select_a_source_client,
	@Text(text="Please select a Deduplication Policy")
	Please_select_a_DEDUP_policy,
	@Text(text="Review your input and click Finish to create the replication set. Click the Back button to change an option.")
	ida_filerepl_wizard_SummaryPanel_key2,
	@Text(text="Review your input and click Finish to configure. Click the Back button to change an option.")
	ida_filerepl_DEDUP_wizard_SummaryPanel,
	@Text(text="Welcome")
	Welcome,
	@Text(text="The Replication Set Creation Wizard will guide you through the basic steps of creating a replication set and adding replication pairs to it.")
	ida_filerepl_wizard_WelcomePanel_key2,
	/**
	 * Plain text: each \n\n leaves a blank line, which puts the three numbered steps on separate
	 * lines. The trailing \n\n also adds a blank line after step 3 wherever the text ends.
	 */
	@Text(text="The Configuration for Deduplication Wizard will guide you through the following steps. \n\n1. Selection of Deduplication Storage Policy \n\n2. Selection of Content to Archive \n\n3. Selection of Archiving Rules \n\n")
	ida_filerepl_Config_For_Dedup_wizard_WelcomeStr,
	@Text(text="Common Base Folder:")
	Common_Base_Folder7,
	@Text(text="Source To Destination Mappings:")
	Source_To_Destination_Mappings7,
	@Text(text="Feature Not supported for non Windows Client")
	NOT_SUPPORTED_FOR_WINDOWS,
	@Text(text="Feature supported only for 9.0 Clients")
	NOT_SUPPORTED_FOR_80,
	@Text(text="File Archiver Agent has to be installed for this feature")
	FSDM_AGENT_REQUIRED,
	@Text(text="File System Agent has to be installed for this feature")
	FileSystem_AGENT_REQUIRED,
	@Text(text="Archiver Rules")
	Archiver_Rules,
	@Text(text="Days") 
	Days,
	@Text(text="Archive File modified time older than:")
	Modified_Days,
	@Text(text="Archive File if File size is greater than:")
	File_Size,
	@Text(text="KB")
	KB,
	@Text(text="Summary:")
	Summary7,
	@Text(text="<html>An error occurred during creation of a replication set. Hence pairs will not be saved.</html>")
	ida_filerepl_wizard_WizardDataSaver_key1,
	/**
	 * This text and the next differ only in OFF versus ON. Each takes one value in {0} at the end
	 * of its sentence.
	 */
	@Text(text="Orphan File processing is OFF by default for {0}")
	Off_OrphanFile_Processing,
	@Text(text="Orphan File processing is ON by default for {0}")
	On_OrphanFile_Processing,
	ContinuousDataReplicator,
	@Text(text="Set up for incremental replication without running a full sync")
	SETUP_FOR_INCR_SYNC,
	@Text(text="Enable incremental sync")
	ENABLE_INCR_SYNC,
	@Text(text="Click this button only after ensuring that the full copy of the data has been applied on the remote end point")
	Enable_IncSync_Text,
	@Text(text="Are you sure that the full copy of the data has been applied on the remote end point?")
	Confirmation_Message_1,
	@Text(text="Are you sure you want to configure File Archiver backupset for ContinuousDataReplicator?")
	CDR_FSDM_BACKUPSET_CONFIRMATION,
	@Text(text="Local File System Instance does not exist. Do you wish to create it?")
	CDR_FSDM_INSTANCE_CREATION_MESSAGE,
	/**
	 * This is a plain-text version of the destination-path warning; DestinationPathWarningMessage
	 * below holds an HTML version with <br> breaks and somewhat different wording. They are
	 * separate keys, so each is edited on its own.
	 */
	@Text(text="Please ensure that the destination path is empty folder. If the folder have existing data, it may get pruned as part of orphan processing, do you want to continue?")
	Add_Pair_Confirmation_Message,
	
	@Text(text="Replication Set Name: ")
	Replication_Set_Name_Colon,
	
	@Text(text="<HTML>Please ensure that the destination path is an empty folder.<br> If the folder has existing data, it may get pruned as part of orphan processing.<br> Do you want to continue?</HTML>")
	DestinationPathWarningMessage,
	@Text(text="Please select a storage policy in Fan-In tab")
	SelectStoragePolicyError,
	/**
	 * Two markers: {0} takes the mount point and {1} the drive it is already mapped to. With
	 * C:\mnt and D: supplied, the two values appear in that order in the sentence.
	 */
	@Text(text="Mount Point {0} is already mapped to Dive {1}")
	MountPointError,
	@Text(text="Start Optimized")
	Start_Optimized, 
	@Text(text="Configure For DeDuplication")
	Configure_For_DeDuplication, 
	@Text(text="Start Full Resync Optimized")
	Start_Full_Resync_Optimized, 
	@Text(text="Deduplication Policy:")
	DEDUP_POLICY_COLON, 
	@Text(text="Replication Paths:")
	Replication_Paths_COLON,
	@Text(text="Drive {0} already Exists")
	DriveError,
	@Text(text="Use ONTAP snapshot for ONTAP LUN destinations")
	Use_ONTAP_Snap,
	@Text(text="Catalog Data for Full System Restore") 
	Catalogue_data,
	
	@Text(text="Storage Policy must have a snap copy to enable Catalog Data")
	Select_Snap_storage_policy, 
	
	@Text(text="MediaAgent needs to be installed to enable Catalog Data")
	Install_Media_agent, 
	
	@Text(text="Backup System State")
	Backup_System_State,
	
	@Text(text="Please enter Replication set Name")
	Please_enter_RepsetName, 
	
	/**
	 * The leading \n\n puts a blank line before the note wherever it is placed after other text.
	 * The inner \n, before the word so, splits the note itself across two lines.
	 */
	@Text(text="\n\n Note: 'RemoteBackup' feature has been associated with FileSystem in current release,\n so Remote backup would not be possible after changing Replication mode")
	DDR_Note,
	
	/**
	 * {0} follows the quoted option name inside the HTML, and the \" escapes place literal double
	 * quotes around Backup System State.
	 */
	@Text(text="<html>Following filters will become invalid as you unchecked \"Backup System State\" {0}</html>")
	WBA_System_State_Component_Filter_Warning, 
	
	@Text(text="Common base folder changes will be reflected only if we add new pairs")
	CBF_Modified_Information_Msg,
	
	@Text(text="WARNING:  Selected clients will perform their next backup as Full.")
	ApplySettingsWaringMsg,
	/**
	 * The + joins literals into one compile-time constant, which an annotation element accepts, so
	 * this is still a single text. {0} takes the destination client. The \" escapes quote the
	 * property name exactly as the Advanced tab label is worded.
	 */
	@Text(text="<html> " +
			"<p>If you wish to enable Recovery Points for this Replication Set for offline message mining, please " +
			"install QSnap on the destination client {0} .<br> Select the property " +
			"\" Prepare recovery point for offline mining for Exchange \" on Advanced tab of Replication Set properties.</p>" +
			"</html>")
	QSNAP_UNINSTALLATION_WARNING_MSG,
	/**
	 * This text matches the warning above except that the quoted property name drops "for
	 * Exchange". Both take the destination client in {0}.
	 */
	@Text(text="<html> " +
			"<p>If you wish to enable Recovery Points for this Replication Set for offline message mining, please " +
			"install QSnap on the destination client {0} .<br> Select the property " +
			"\" Prepare recovery point for offline mining \" on Advanced tab of Replication Set properties.</p>" +
			"</html>")
	QSNAP_UNINSTALLATION_ACTIVE_WARNING_MSG,
	/**
	 * {0} takes the lower bound; with 10 supplied, the text reads Throttling amount should be
	 * greater than 10.
	 */
	@Text(text="Throttling amount should be greater than {0}")
	ida_filerepl_FLRApptypePropertiesDialog_key32,
	
	@Text(localise=false) _END_,
	
	OutOfBandSync,
     
    ConfigureRulesForFileArchiver,
    
    PreserveWriteOrder,
    Generate_data_verification_after_backup_completes
	;

	/**
	 * Java creates all enum constants before it runs the static field initializers that follow
	 * them, so _END_ already exists when getBundle is called here. A static field cannot be placed
	 * above the constants, which keeps this order fixed. The bundle is fetched once per class
	 * load, and the same object serves every getI18n lookup afterwards. It is package-private and
	 * non-final.
	 */
	@Text(localise=false)
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

	/**
	 * There is one slot per constant. It starts as null and is filled by getI18n. Because each
	 * constant exists once per loaded class, the cached string is shared by all callers of that
	 * constant. The field is package-private and non-final, so code in the same package can read
	 * or replace it directly.
	 */
	@Text(localise=false)
	String i18nValue = null;

	/**
	 * Returns the stored text when one is present. Otherwise it asks EnumUtil.getI18n for this
	 * constant's text from rb, stores the result and returns it. Example: the first call on
	 * Deselect_All performs the lookup, and a second call returns the stored string without
	 * touching rb. If the lookup yields null, null is stored, so every later call repeats the
	 * lookup.
	 */
	public String getI18n() {
		// The test is on this constant's own field, so the cache is per constant: resolving
		// Deselect_All leaves Select_All unresolved until Select_All is asked for its own text.
		if (i18nValue == null) {
			// EnumUtil receives the shared bundle and this constant. Which key it derives from the
			// constant, and whether it falls back to the @Text wording, is decided inside EnumUtil
			// rather than here.
			i18nValue = EnumUtil.getI18n(rb, this);
		}
		return i18nValue;
	}

}
