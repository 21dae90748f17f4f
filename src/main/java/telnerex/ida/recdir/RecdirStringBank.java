/*
 * Holds the user-facing messages for the recdir screens (subclient and snapshot volume unit
 * dialogs, workflow and schedule wizards, validation errors and operation labels) as enum
 * constants, most of them paired with English text through a @Text annotation. Callers get display
 * text by calling getI18n on a constant. getI18n looks the constant up in one resource bundle,
 * loaded during class initialization, and caches the result on that constant. The bundle is
 * obtained by passing the _END_ constant to CVResourceBundle.getBundle in the static block, which
 * runs only after every constant exists. The shared state is that single static bundle plus one
 * lazily filled string per constant.
 */
package telnerex.ida.recdir;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise

public enum RecdirStringBank implements I18nAware {
	
	/**
	 * {0} is a positional placeholder. If the pattern is formatted with java.text.MessageFormat
	 * and the argument vol1, the result is "Cannot do snapshot for vol1."
	 */
	@Text(text="Cannot do snapshot for {0}.")
	Cannot_do_snapshot_for_100126,
	
	/**
	 * This selection prompt pairs with the empty-selection error after it. The same prompt/error
	 * pattern repeats for volumes just below and for iDataAgents near the schedule messages.
	 */
	@Text(text="Select multiple apps by holding down CTRL key:")
	Select_multiple_apps_by_holding_down_CTRL_key7,
	
	@Text(text="You must select at least one app.")
	You_must_select_at_least_one_app6,
	
	@Text(text="Select multiple volumes by holding down CTRL key:")
	Select_multiple_volumes_by_holding_down_CTRL_key7,
	
	@Text(text="You must select at least one volume.")
	You_must_select_at_least_one_volume6,
	
	@Text(text="Edit Properties")
	Edit_Properties,
	
	@Text(text="Edit properties of Application Type")
	Edit_properties_of_Application_Type,
	
	/**
	 * The text expects one argument at {0}, placed after the dash.
	 */
	@Text(text="Are you sure you want to delete Application Type - {0}?")
	ida_recdir_ApplicationTypeNode_key4,
	
	@Text(text="Application Name")
	Application_Name,
	
	@Text(text="Application Tag")
	Application_Tag,
	
	@Text(text="Resume Script Pathname")
	Resume_Script_Pathname,
	
	@Text(text="Suspend Script Pathname")
	Suspend_Script_Pathname,
	
	/**
	 * This header has no placeholder, so any list of missing fields has to be added outside this
	 * text.
	 */
	@Text(text="The following required fields are missing:")
	The_following_required_fields_are_missing7,
	
	/**
	 * Takes one argument at {0}.
	 */
	@Text(text="Browsing client {0}")
	Browsing_client_10012,
	
	@Text(text="Application Types")
	Application_Types,
	
	@Text(text="Create New Application Type")
	Create_New_Application_Type,
	
	@Text(text="User Defined Application Type")
	User_Defined_Application_Type,
	
	/**
	 * The wording is close to the apps prompt above, but the two are separate constants with
	 * separate text.
	 */
	@Text(text="Select multiple apps to be deleted by holding down CTRL key:")
	ida_recdir_DeleteAppsFromUnitDialog_key1,
	
	@Text(text="Add Workflow Schedule Failed.")
	Add_Workflow_Schedule_Failed6,
	
	/**
	 * The constant name carries the Error prefix, while the text spells it out as "Error:".
	 * Callers reference the name, so editing the text does not affect lookups by constant.
	 */
	@Text(text="Error: Cannot create update volume unit request.")
	Error7_Cannot_create_update_volume_unit_request6,
	
	@Text(text="Error: Cannot create update workflow request.")
	Error7_Cannot_create_update_workflow_request6,
	
	@Text(text="Delete Workflow Schedule Failed.")
	Delete_Workflow_Schedule_Failed6,
	
	@Text(text="Edit Workflow Schedule Failed.")
	Edit_Workflow_Schedule_Failed6,
	
	@Text(text="Run Workflow Now Failed.")
	Run_Workflow_Now_Failed6,
	
	@Text(text="Run Workflow Schedule Failed.")
	Run_Workflow_Schedule_Failed6,
	
	/**
	 * The text ends without a full stop, unlike the neighbouring error messages.
	 */
	@Text(text="Any change to Snapshot Volume Unit content is not allowed since the associated Quick Recovery Agent subclient has a schedule")
	ida_recdir_QrScheduleExistsQuery_key1,
	
	@Text(text="Backup Host:")
	Backup_Host7,
	
	@Text(text="The subclient name you entered has already been assigned to another subclient. \nPlease enter a different name.")
	ida_recdir_RDProxyHostSubClientConfigPanel_key7,
	
	@Text(text="Please add content to the subclient.")
	Please_add_content_to_the_subclient6,
	
	@Text(text="Please select a Backup Host.")
	Please_select_a_Backup_Host6,
	
	@Text(text="Backup Host is missing.")
	Backup_Host_is_missing6,
	
	/**
	 * Add and edit variants each take the subclient name at {0}. Their wording differs only in the
	 * first word.
	 */
	@Text(text="Add content for subclient {0}")
	Add_content_for_subclient_10012,
	
	@Text(text="Edit content for subclient {0}")
	Edit_content_for_subclient_10012,
	
	@Text(text="Invalid exclude paths from content.")
	Invalid_exclude_paths_from_content6,
	
	@Text(text="Cannot select root as an exclusion.")
	Cannot_select_root_as_an_exclusion6,
	
	/**
	 * Two placeholders, filled in order. With MessageFormat and the arguments /data/logs and
	 * /data, the message reads "The submitted path /data/logs is not included in the associated
	 * volumes: /data".
	 */
	@Text(text="The submitted path {0} is not included in the associated volumes: {1}")
	ida_recdir_RDProxyHostSubClientHelper_key1,
	
	/**
	 * Same layout as the previous message, but about a destination and a mount point: {0} is the
	 * destination and {1} the mount point.
	 */
	@Text(text="The submitted destination {0} is not included in the associated mount point: {1}")
	ida_recdir_RDProxyHostSubClientHelper_key2,
	
	/**
	 * The text ends in a line break and has no placeholder for the conflicting path, so anything
	 * appended after it starts on a new line.
	 */
	@Text(text="The submitted path {0} overlaps an existing path in another subclient:\n")
	ida_recdir_RDProxyHostSubClientHelper_key3,
	
	@Text(text="Path:")
	Path7,
	
	/**
	 * {0} and {1} appear in the first sentence, and the \n puts the refusal on its own line.
	 */
	@Text(text="The submitted path {0} is similar to an existing path {1}. \nThe submitted path cannot be added.")
	ida_recdir_RDProxyHostSubClientHelper_key6,
	
	@Text(text="Default Import Host:")
	Default_Import_Host7,
	
	/**
	 * Checkbox-style label. The validation message in ida_recdir_RDQrSubClientConfigPanel_key18
	 * quotes a similar option name with different capitalisation.
	 */
	@Text(text="Disable Incremental update of QR volumes")
	Disable_Incremental_update_of_QR_volumes,
	
	@Text(text="Compression OFF")
	Compression_OFF,
	
	@Text(text="Select Software Compression")
	Select_Software_Compression,
	
	/**
	 * Pre and post process labels come in snap and copy pairs. Each pair is followed by the option
	 * that runs the post process after a failed phase.
	 */
	@Text(text="PreSnap Process:")
	PreSnap_Process7,
	
	@Text(text="PostSnap Process:")
	PostSnap_Process7,
	
	@Text(text="Run PostSnap process even if snap phase fails")
	Run_PostSnap_process_even_if_snap_phase_fails,
	
	@Text(text="PreCopy Process:")
	PreCopy_Process7,
	
	@Text(text="PostCopy Process:")
	PostCopy_Process7,
	
	@Text(text="Run PostCopy process even if copy phase fails")
	Run_PostCopy_process_even_if_copy_phase_fails,
	
	/**
	 * Validation messages for the QR subclient panel follow. They include the duplicate-name text
	 * shared with the ProxyHost and Sdm panels.
	 */
	@Text(text="You must enter a subclient name.")
	You_must_enter_a_subclient_name6,
	
	@Text(text="The subclient name you entered has already been assigned to another subclient. \nPlease enter a different name.")
	ida_recdir_RDQrSubClientConfigPanel_key16,
	
	@Text(text="You must select a QR policy.")
	You_must_select_a_QR_policy6,
	
	/**
	 * The precondition is that a VSS-based QR policy requires a Default Import Host. The \n breaks
	 * the sentence before the requirement.
	 */
	@Text(text="Since you have selected a QR policy which uses VSS snap engine, \nyou must select a Default Import Host.")
	ida_recdir_RDQrSubClientConfigPanel_key20,
	
	/**
	 * Three embedded \n sequences split this message into four fixed lines.
	 */
	@Text(text="One or more of the volumes contained in this subclient are already \ncontained in other subclients that allow incremental updates. To save \nthis subclient, you must first select the option 'Disable Incremental \nUpdates of QR Volumes'")
	ida_recdir_RDQrSubClientConfigPanel_key18,
	
	@Text(text="Use Source Host as the Default Import Host")
	Use_Source_Host_as_the_Default_Import_Host,
	
	@Text(text="The subclient name you entered has already been assigned to another subclient. \nPlease enter a different name.")
	ida_recdir_RDSdmSubClientConfigPanel_key4,
	
	/**
	 * {0} is the volume and {1} the other subclient, in that order.
	 */
	@Text(text="Volume {0} is already contained in another subclient {1}")
	ida_recdir_RDSdmSubClientHelper_key1,
	
	@Text(text="iDataAgents:")
	iDataAgents7,
	
	@Text(text="Configured")
	Configured,
	
	/**
	 * This header has no placeholder, so the list of unconfigured iDataAgents is supplied outside
	 * this text.
	 */
	@Text(text="The subclients for the following iDataAgents have still not been configured:")
	ida_recdir_RDSubClientConfigDialog_key6,
	
	/**
	 * The message starts with the placeholder, so the argument becomes the subject. With the
	 * argument X it reads "X is not supported at this time."
	 */
	@Text(text="{0} is not supported at this time.")
	_10012_is_not_supported_at_this_time6,
	
	@Text(text="SubClient configuration")
	SubClient_configuration,
	
	/**
	 * The text starts with a hyphen and no space. It has no placeholder, so any joining with other
	 * text happens outside this enum.
	 */
	@Text(text="-NO LONGER EXIST")
	_15NO_LONGER_EXIST,
	
	@Text(text="Workflow Wizard")
	Workflow_Wizard,
	
	@Text(text="Modules")
	Modules,
	
	/**
	 * Takes the item name at {0}.
	 */
	@Text(text="Are you sure you want to permanently delete {0}?")
	Are_you_sure_you_want_to_permanently_delete_100129,
	
	@Text(text="properties")
	properties,
	
	/**
	 * If formatted with MessageFormat, each doubled single quote prints one quote, so the
	 * arguments host1 and admin give 'host1' and 'admin' in quotes. A single quote there would
	 * instead start a quoted section and print {0} literally.
	 */
	@Text(text="The property sheet of Recovery Director node on client ''{0}'' has been locked by user ''{1}''.")
	ida_recdir_RecoveryDirectorPropertySheetLocker_key1,
	
	/**
	 * Uses the same doubled-quote form around {0}, the operation name.
	 */
	@Text(text="Hence, you will not be able to perform the ''{0}'' operation.")
	ida_recdir_RecoveryDirectorPropertySheetLocker_key2,
	
	/**
	 * Unlike key2, this variant has no placeholder and ends as a yes/no question.
	 */
	@Text(text="Hence, you will not be able to change the properties of the workflow. Do you want to continue?")
	ida_recdir_RecoveryDirectorPropertySheetLocker_key3,
	
	/**
	 * Schedule validation messages cover the days count, the weeks count, the chosen weekdays, and
	 * an end date that must fall after the start date.
	 */
	@Text(text="Please enter the number of days for this schedule")
	Please_enter_the_number_of_days_for_this_schedule,
	
	@Text(text="Please enter the number of weeks for this schedule")
	dialog_ScheduleDetailDialog_key12,
	
	@Text(text="Please select the days for this schedule")
	Please_select_the_days_for_this_schedule,
	
	@Text(text="Please select the End By Date later than start date for this schedule")
	dialog_ScheduleDetailDialog_key14,
	
	/**
	 * Third instance of the selection prompt and empty-selection error pattern, here for
	 * iDataAgents.
	 */
	@Text(text="Select multiple iDataAgents by holding down CTRL key:")
	ida_recdir_SelectIdaDialog_key1,
	
	@Text(text="You must select at least one iDataAgent.")
	You_must_select_at_least_one_iDataAgent6,
	
	@Text(text="Edit properties of snapshot type")
	Edit_properties_of_snapshot_type,
	
	@Text(text="Edit workflow properties")
	Edit_workflow_properties,
	
	@Text(text="Are you sure you want to delete the workflow?")
	Are_you_sure_you_want_to_delete_the_workflow9,
	
	/**
	 * Labels for four command fields. Each ends with a colon, as do the other field labels in this
	 * enum.
	 */
	@Text(text="Mount Command:")
	Mount_Command7,
	
	@Text(text="Unmount Command:")
	Unmount_Command7,
	
	@Text(text="Snap Command:")
	Snap_Command7,
	
	@Text(text="Unsnap Command:")
	Unsnap_Command7,
	
	@Text(text="The Name field is empty.")
	The_Name_field_is_empty6,
	
	@Text(text="Snapshot Types")
	Snapshot_Types,
	
	@Text(text="Create New Snapshot Type")
	Create_New_Snapshot_Type,
	
	@Text(text="Snapshot Type")
	Snapshot_Type,
	
	@Text(text="Enter destination mount points for each volume")
	Enter_destination_mount_points_for_each_volume,
	
	/**
	 * Same text as ida_recdir_wizard3_WorkflowSvuPropertiesPanel_key13. Both end with a colon and
	 * no placeholder, so the volume list is added outside the text.
	 */
	@Text(text="You must enter destination mount points for the following volumes:")
	ida_recdir_SvuEditDestinationMountPointDialog_key2,
	
	@Text(text="Manage Unit")
	Manage_Unit,
	
	@Text(text="Manage Snapshot Volume Unit")
	Manage_Snapshot_Volume_Unit,
	
	/**
	 * States a precondition: the unit can be deleted only after all of its subclients are removed.
	 * The \n separates the condition from the requirement.
	 */
	@Text(text="If you want to delete this volume unit, \nyou must first remove all the subclients associated with it.")
	ida_recdir_VolumeUnitNode_key4,
	
	@Text(text="Are you sure you want to delete the unit?")
	Are_you_sure_you_want_to_delete_the_unit9,
	
	/**
	 * Together with key38 below, this guards volume removal. The last volume cannot go, nor can
	 * all volumes while iDataAgents are associated.
	 */
	@Text(text="You cannot delete the only remaining volume from this SVU.")
	ida_recdir_VolumeUnitPropertyDialog_key37,
	
	@Text(text="Volumes")
	Volumes,
	
	@Text(text="Enter the new name:")
	Enter_the_new_name7,
	
	@Text(text="Change name of Snapshot Volume Unit")
	Change_name_of_Snapshot_Volume_Unit,
	
	/**
	 * Same text as ida_recdir_VolumeUnitsNode_key6. The rename and create paths each have their
	 * own constant.
	 */
	@Text(text="The name you entered has already been assigned to another Snapshot Volume Unit.")
	ida_recdir_VolumeUnitPropertyDialog_key7,
	
	@Text(text="Add User Defined App")
	Add_User_Defined_App,
	
	@Text(text="Add User-defined apps")
	Add_User15defined_apps,
	
	@Text(text="Edit Snap Parameters")
	Edit_Snap_Parameters,
	
	@Text(text="Editing Volume Parameters")
	Editing_Volume_Parameters,
	
	@Text(text="Remove User Defined App")
	Remove_User_Defined_App,
	
	@Text(text="Edit Mount Points")
	Edit_Mount_Points,
	
	@Text(text="Add Association")
	Add_Association,
	
	/**
	 * Two preconditions for adding an association: at least one volume must exist, and a QR policy
	 * must already be created.
	 */
	@Text(text="You must add at least one volume before you add an Association.")
	ida_recdir_VolumeUnitPropertyDialog_key23,
	
	@Text(text="You must create a QR policy before you add an association.")
	ida_recdir_VolumeUnitPropertyDialog_key32,
	
	@Text(text="Select iDataAgents")
	Select_iDataAgents,
	
	@Text(text="Edit Association")
	Edit_Association,
	
	@Text(text="Remove Association")
	Remove_Association,
	
	/**
	 * Ordering rule for removal: the Quick Recovery Agent association is removed last.
	 */
	@Text(text="You should remove all other associations before you remove the association with Quick Recovery Agent.")
	ida_recdir_VolumeUnitPropertyDialog_key27,
	
	/**
	 * {0} sits between two line breaks, so the argument appears on its own line ahead of the
	 * warning about workflows.
	 */
	@Text(text="You have chosen to disassociate the following iDataAgents from this SVU: \n{0} \nIf there are any workflows defined on the SVU, then you must deselect the above from those workflows as well. \nOtherwise the workflow jobs will fail. \nDo you want to continue?")
	ida_recdir_VolumeUnitPropertyDialog_key31,
	
	@Text(text="Recovery Director subclient configuration")
	Recovery_Director_subclient_configuration,
	
	@Text(text="Add/Edit Destination Mount Points")
	Add26Edit_Destination_Mount_Points,
	
	@Text(text="You cannot delete all the volumes since there are iDataAgents associated with this SVU.")
	ida_recdir_VolumeUnitPropertyDialog_key38,
	
	@Text(text="Snapshot Volume Units")
	Snapshot_Volume_Units,
	
	@Text(text="Create New Unit")
	Create_New_Unit,
	
	@Text(text="Snapshot Volume Unit")
	Snapshot_Volume_Unit,
	
	@Text(text="Enter the name of the Snapshot Volume Unit to be created:")
	ida_recdir_VolumeUnitsNode_key4,
	
	@Text(text="Create New Snapshot Volume Unit")
	Create_New_Snapshot_Volume_Unit,
	
	@Text(text="The name you entered has already been assigned to another Snapshot Volume Unit.")
	ida_recdir_VolumeUnitsNode_key6,
	
	@Text(text="Full QR Copy")
	Full_QR_Copy,
	
	@Text(text="Incremental QR Update")
	Incremental_QR_Update,
	
	@Text(text="Enter Job Type")
	Enter_Job_Type,
	
	@Text(text="Set Destination Volumes")
	Set_Destination_Volumes,
	
	@Text(text="Image Level ProxyHost")
	Image_Level_ProxyHost,
	
	@Text(text="Image Level ProxyHost Unix")
	Image_Level_ProxyHost_Unix,
	
	/**
	 * Two embedded \n sequences give three lines, ending with the instruction to use Advanced.
	 */
	@Text(text="Since you have chosen to specify the destination volumes, \nyou must specify a destination volume for each of the source volumes. \nClick Advanced to specify these volumes.")
	ida_recdir_WfRunNowPanel_key2,
	
	@Text(text="New Workflow Schedule")
	New_Workflow_Schedule,
	
	@Text(text="Schedule Name:")
	Schedule_Name7,
	
	/**
	 * \" inside the Java literal yields plain double quotes around Advanced. Double quotes have no
	 * special meaning in a MessageFormat pattern.
	 */
	@Text(text="QR Volume Creation with Incremental updates must specify all the destination volumes.\nClick \"Advanced\" to make the selections.")
	ida_recdir_WfScheduleAddPanel_key7,
	
	/**
	 * The counterpart to key7: without incremental updates, scheduling is refused when destination
	 * volumes are specified.
	 */
	@Text(text="QR Volume Creation without incremental updates cannot be scheduled when specifying\ndestination volumes.")
	ida_recdir_WfScheduleAddPanel_key8,
	
	@Text(text="Recovery Director Workflow")
	Recovery_Director_Workflow,
	
	@Text(text="Workflow Name:")
	Workflow_Name7,
	
	/**
	 * Also uses escaped double quotes, here around View Schedules.
	 */
	@Text(text="To see more details of this schedule, right click the above workflow, and select \"View Schedules\".")
	ida_recdir_WfScheduleTaskItem_key3,
	
	@Text(text="Add Schedule")
	Add_Schedule,
	
	@Text(text="Edit Schedule")
	Edit_Schedule,
	
	@Text(text="Are you sure you want to delete the schedule?")
	Are_you_sure_you_want_to_delete_the_schedule9,
	
	@Text(text="Time Zone")
	Time_Zone,
	
	@Text(text="Workflow Edit Wizard")
	Workflow_Edit_Wizard,
	
	@Text(text="Welcome")
	Welcome,
	
	/**
	 * These wizard welcome-page strings list the operations the wizard performs, one constant per
	 * line item.
	 */
	@Text(text="Overview of the tasks performed by this wizard")
	Overview_of_the_tasks_performed_by_this_wizard,
	
	@Text(text="This wizard performs the following operations")
	This_wizard_performs_the_following_operations,
	
	@Text(text="Create a Workflow")
	Create_a_Workflow,
	
	@Text(text="Create a Snapshot Volume Unit")
	Create_a_Snapshot_Volume_Unit,
	
	@Text(text="Create a QR Policy")
	Create_a_QR_Policy,
	
	@Text(text="Create a Scratch Volume Pool")
	Create_a_Scratch_Volume_Pool,
	
	@Text(text="Edit a Workflow")
	Edit_a_Workflow,
	
	@Text(text="Delete a Workflow")
	Delete_a_Workflow,
	
	@Text(text="Create schedules for a Workflow")
	Create_schedules_for_a_Workflow,
	
	@Text(text="Run a job for the Workflow immediately")
	Run_a_job_for_the_Workflow_immediately,
	
	@Text(text="Workflows")
	Workflows,
	
	@Text(text="Add/Edit/Delete workflows and schedules")
	Add26Edit26Delete_workflows_and_schedules,
	
	@Text(text="Workflows:")
	Workflows7,
	
	/**
	 * {0} is the workflow name. The text uses the same dash-and-question layout as the Application
	 * Type delete confirmation.
	 */
	@Text(text="Are you sure you want to delete workflow - {0}?")
	Are_you_sure_you_want_to_delete_workflow_15_100129,
	
	@Text(text="View Schedules")
	View_Schedules,
	
	@Text(text="Run Now")
	Run_Now,
	
	@Text(text="QR Policy Name:")
	QR_Policy_Name7,
	
	@Text(text="Snapshot Engine:")
	Snapshot_Engine7,
	
	@Text(text="Enable QR volume creation")
	Enable_QR_volume_creation,
	
	@Text(text="Copy Manager:")
	Copy_Manager7,
	
	@Text(text="Scratch Pool Name:")
	Scratch_Pool_Name7,
	
	@Text(text="Scratch Pool Volumes:")
	Scratch_Pool_Volumes7,
	
	@Text(text="You must enter the name of the QR policy.")
	You_must_enter_the_name_of_the_QR_policy6,
	
	/**
	 * The text is identical to ida_recdir_wizard3_QrPolicyCreationPanel_key4 further down, and the
	 * two keys are kept separately.
	 */
	@Text(text="The QR policy name conflicts with the name of an already existing QR policy.")
	ida_recdir_wizard3_QrPolicyAndScratchPoolCreationPanel_key8,
	
	@Text(text="You must select a copy manager.")
	You_must_select_a_copy_manager6,
	
	@Text(text="You must enter the name of the Scratch Volume Pool.")
	ida_recdir_wizard3_QrPolicyAndScratchPoolCreationPanel_key10,
	
	@Text(text="The scratch pool name conflicts with the name of an already existing scratch pool.")
	ida_recdir_wizard3_QrPolicyAndScratchPoolCreationPanel_key11,
	
	/**
	 * Scratch pool validation requires a name, a name not already in use, and at least one volume.
	 */
	@Text(text="You must add at least one volume to the scratch pool.")
	ida_recdir_wizard3_QrPolicyAndScratchPoolCreationPanel_key12,
	
	@Text(text="Add Volumes")
	Add_Volumes,
	
	@Text(text="Select Volumes for addition to scratch pool")
	Select_Volumes_for_addition_to_scratch_pool,
	
	@Text(text="Remove Volume")
	Remove_Volume,
	
	@Text(text="The QR policy name conflicts with the name of an already existing QR policy.")
	ida_recdir_wizard3_QrPolicyCreationPanel_key4,
	
	@Text(text="Select a QR policy or click Create New")
	Select_a_QR_policy_or_click_Create_New,
	
	@Text(text="Create New")
	Create_New,
	
	@Text(text="ProxyHost subclient")
	ProxyHost_subclient,
	
	@Text(text="Enter details of ProxyHost subclient")
	Enter_details_of_ProxyHost_subclient,
	
	@Text(text="Enter a ProxyHost 'Subclient Name'.")
	Enter_a_ProxyHost_2Subclient_Name26,
	
	/**
	 * Same text as ida_recdir_wizard3_WfEditProxyImageSubclientWP_key8 and
	 * ida_recdir_wizard3_WfEditSdmSubclientWP_key6.
	 */
	@Text(text="No modifications to content are made from this page.")
	ida_recdir_wizard3_WfEditProxyHostSubclientWP_key6,
	
	/**
	 * Tab captions end with " -", so a description can follow on the same line.
	 */
	@Text(text="Filters tab -")
	Filters_tab_15,
	
	@Text(text="Pre/Post tab -")
	Pre26Post_tab_15,
	
	@Text(text="Storage Device/Data Storage Policy tab -")
	Storage_Device26Data_Storage_Policy_tab_15,
	
	/**
	 * This exact text is reused for the Image Level and Serverless Data Manager pages (key12 and
	 * key10 below). Each use is a separate constant.
	 */
	@Text(text="Select a Storage Policy to associate with the ProxyHost subclient.")
	ida_recdir_wizard3_WfEditProxyHostSubclientWP_key12,
	
	@Text(text="Storage Device/Software Compression tab -")
	Storage_Device26Software_Compression_tab_15,
	
	@Text(text="Activity Control tab -")
	Activity_Control_tab_15,
	
	@Text(text="Image Level ProxyHost subclient")
	Image_Level_ProxyHost_subclient,
	
	@Text(text="Enter details of Image Level ProxyHost subclient")
	Enter_details_of_Image_Level_ProxyHost_subclient,
	
	@Text(text="No modifications to content are made from this page.")
	ida_recdir_wizard3_WfEditProxyImageSubclientWP_key8,
	
	@Text(text="Select a Storage Policy to associate with the ProxyHost subclient.")
	ida_recdir_wizard3_WfEditProxyImageSubclientWP_key12,
	
	@Text(text="Quick Recovery Agent subclient")
	Quick_Recovery_Agent_subclient,
	
	@Text(text="Enter details of Quick Recovery Agent subclient")
	Enter_details_of_Quick_Recovery_Agent_subclient,
	
	@Text(text="Enter a Quick Recovery Agent 'Subclient Name'.")
	Enter_a_Quick_Recovery_Agent_2Subclient_Name26,
	
	@Text(text="Select 'Disable Incremental update of QR volumes', if any of the volumes contained in this subclient are also included in another subclient.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key5,
	
	/**
	 * Help text states a condition: compression can be chosen only when the QR policy uses a LAN
	 * copy manager.
	 */
	@Text(text="Software Compression can be optionally enabled for the Quick Recovery Agent subclient (this selection is only available when the selected QR Policy is configured to use a LAN copy manager.)")
	ida_recdir_wizard3_WfEditQrSubclientWP_key6,
	
	@Text(text="No modifications to content are made from this page. Content for this subclient was defined in the Workflow Properties page with the selection of Volumes and Applications for the SVU. This content can be modified after completing this Wizard, using the 'Manage SVU' command.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key8,
	
	@Text(text="Pre/Post Process tab -")
	Pre26Post_Process_tab_15,
	
	@Text(text="Add optional Pre/Post Processes for the Quick Recovery Agent subclient. (These are batch files or shell scripts that you can execute before or after the Snap or Copy phases.) Click 'Browse' or type the path of each file or shell script.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key10,
	
	/**
	 * The longest help text in the enum. It has no placeholders, so it is shown as written.
	 */
	@Text(text="To run a PostSnap or PostCopy process even if the Snap or Copy phase is killed, failed, completed with errors, or is interrupted due to a media reservation issues, select the appropriate option. Note that if you suspend or stop the job during the respective phase, or if the job is interrupted during that phase due to Operation Window rules, the Post Process will not run even if the option has been selected. If either of these two conditions are encountered and the Post Process is designed to bring a database online, release a snapshot or execute some other critical process. These tasks must be performed manually.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key11,
	
	/**
	 * Same text as ida_recdir_wizard3_WfEditQrSubclientWP_key18, which is used on the Generic Snap
	 * Scripts tab.
	 */
	@Text(text="'Change' - add or modify the account that has permission to run these commands.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key12,
	
	@Text(text="Generic Snap Scripts tab -")
	Generic_Snap_Scripts_tab_15,
	
	@Text(text="'Create Script Pathname' - the path of the user-created batch file or shell script to initialize the hardware snapshot, manage the BCV pair, and mount the snapshot.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key14,
	
	@Text(text="'Delete Script Pathname' - the path of the user-created batch file or shell script to unmount the snapshot and delete the BCV pair.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key15,
	
	@Text(text="'Recover Script Pathname' - the path of the user-created batch file or shell script to quiesce/unquiesce the application, or launch a hardware-based recovery.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key16,
	
	@Text(text="Select an 'Execution Host' from the list, where the user-created batch files or shell scripts will be executed.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key17,
	
	@Text(text="'Change' - add or modify the account that has permission to run these commands.")
	ida_recdir_wizard3_WfEditQrSubclientWP_key18,
	
	@Text(text="Serverless Data Manager subclient")
	Serverless_Data_Manager_subclient,
	
	@Text(text="Enter details of Serverless Data Manager subclient")
	ida_recdir_wizard3_WfEditSdmSubclientWP_key2,
	
	@Text(text="No modifications to content are made from this page.")
	ida_recdir_wizard3_WfEditSdmSubclientWP_key6,
	
	/**
	 * This differs from Storage_Device26Data_Storage_Policy_tab_15 only by the spaces around the
	 * slash. The two are distinct constants.
	 */
	@Text(text="Storage Device / Data Storage Policy tab -")
	Storage_Device_26_Data_Storage_Policy_tab_15,
	
	@Text(text="Select a Storage Policy to associate with the ProxyHost subclient.")
	ida_recdir_wizard3_WfEditSdmSubclientWP_key10,
	
	/**
	 * This likewise differs from Storage_Device26Software_Compression_tab_15 only by the spaces
	 * around the slash.
	 */
	@Text(text="Storage Device / Software Compression tab -")
	Storage_Device_26_Software_Compression_tab_15,
	
	@Text(text="Create QR policy")
	Create_QR_policy,
	
	@Text(text="Create the QR policy along with the Scratch Volume Pool associated with it")
	ida_recdir_wizard3_WfQrPolicyCreationWP_key2,
	
	@Text(text="The QR Policy is used by the Quick Recovery Agent subclient which will be created by this wizard.")
	ida_recdir_wizard3_WfQrPolicyCreationWP_key4,
	
	@Text(text="Enter a 'QR Policy Name'.")
	Enter_a_2QR_Policy_Name26,
	
	@Text(text="The 'Snapshot Engine' was previously specified and is not editable here.")
	ida_recdir_wizard3_WfQrPolicyCreationWP_key6,
	
	/**
	 * States the same limit as the QR subclient validation: incremental updates are not possible
	 * when volumes are shared with another subclient.
	 */
	@Text(text="Select 'Enable QR volume creation' to perform QR Volume creation or incremental updates. Note that the incremental updates cannot be performed if any of the volumes contained in this subclient are also contained in another subclient.")
	ida_recdir_wizard3_WfQrPolicyCreationWP_key7,
	
	@Text(text="Select the 'Copy Manager' from the list of available Copy Managers on the destination machine.")
	ida_recdir_wizard3_WfQrPolicyCreationWP_key8,
	
	@Text(text="Enter a 'Scratch Pool Name' to create a new scratch volume pool.")
	ida_recdir_wizard3_WfQrPolicyCreationWP_key9,
	
	@Text(text="'Add Volumes' - open a list of volumes to select for the Scratch Volume Pool.")
	ida_recdir_wizard3_WfQrPolicyCreationWP_key10,
	
	@Text(text="Select QR policy")
	Select_QR_policy,
	
	@Text(text="Select the QR policy to be used during Quick Recovery Agent subclient creation")
	ida_recdir_wizard3_WfQrPolicySelectionWP_key2,
	
	@Text(text="Select from the list of QR policies available for the specified Snap Engine and Mount Host.")
	ida_recdir_wizard3_WfQrPolicySelectionWP_key4,
	
	@Text(text="'Create New' - open the 'Create QR Policy' window.")
	ida_recdir_wizard3_WfQrPolicySelectionWP_key5,
	
	@Text(text="Workflow Summary")
	Workflow_Summary,
	
	@Text(text="Review the details of the Workflow")
	Review_the_details_of_the_Workflow,
	
	@Text(text="Workflow Properties")
	Workflow_Properties,
	
	@Text(text="Select Volumes and Operations for the Workflow")
	Select_Volumes_and_Operations_for_the_Workflow,
	
	@Text(text="The Workflow Properties page initiates the process of creating a new Workflow and Snapshot Volume Unit (SVU), which will create a subclient with identical content for the Quick Recovery Agent and each of the selected iDataAgents - ProxyHost, Image Level ProxyHost, and Serverless Data Manager.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key9,
	
	@Text(text="Enter a Workflow Name.")
	Enter_a_Workflow_Name6,
	
	/**
	 * The help text states the operation order rules: QR Copy is always first, and unmount or
	 * delete, if chosen, is last.
	 */
	@Text(text="Select the 'Operations' to be performed in this Workflow. QR Copy is always selected and must be the first operation. For hardware snapshots, you can select to either unmount them or delete them after all the other operations are executed; unmount or delete must be the last operation. Use the Move Up and Move Down buttons to arrange the operations in the order in which they are to be performed.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key11,
	
	@Text(text="Select a 'Snap Engine'. This information is used for deciding an eligible QR policy to be used during Quick Recovery Agent subclient creation.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key12,
	
	@Text(text="Select a 'Mount Host'. 'Mount Host' allows you to specify where your QR volumes or hardware snapshots should be mounted.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key13,
	
	@Text(text="Enter an 'SVU Name'.")
	Enter_an_2SVU_Name26,
	
	@Text(text="'Add Volume' - select volumes for subclient content from a list. Double-click the 'Destination Mount Point' column next to each volume and specify a Mount Point on the Mount Host.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key15,
	
	@Text(text="'Add App' - discover the supported applications on all volumes.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key16,
	
	@Text(text="'Add User Defined App' - select a previously-defined application from a list.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key17,
	
	/**
	 * This constant's name follows the text rather than the ida_recdir_..._key pattern used by its
	 * neighbours. Callers reference it by this name.
	 */
	@Text(text="'Delete Volume' - remove a selected volume.")
	_2Delete_Volume2_15_remove_a_selected_volume6,
	
	@Text(text="'Delete App' - remove an associated application from a selected volume.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key19,
	
	@Text(text="'Remove User Defined App' - remove an associated application from a selected volume.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key20,
	
	@Text(text="'Detect' - open Volume Explorer to detect and configure volumes.")
	ida_recdir_wizard3_WfSvuPropertiesWP_key21,
	
	@Text(text="Add Workflow")
	Add_Workflow,
	
	@Text(text="Edit Workflow")
	Edit_Workflow,
	
	@Text(text="No matching QR policies found")
	No_matching_QR_policies_found,
	
	/**
	 * The \n ends the explanation before the question, which offers creating a policy on the next
	 * page.
	 */
	@Text(text="There are no existing QR policies matching the snap engine and the mount host specified. \nDo you want to create a new one on the next page?")
	ida_recdir_wizard3_WorkflowAddController_key3,
	
	@Text(text="View Workflow Schedules")
	View_Workflow_Schedules,
	
	@Text(text="Add/Edit/Delete workflow schedules")
	Add26Edit26Delete_workflow_schedules,
	
	@Text(text="Sequence of Operations:")
	Sequence_of_Operations7,
	
	@Text(text="SVU Name:")
	SVU_Name7,
	
	@Text(text="Operations:")
	Operations7,
	
	@Text(text="Snap Engine:")
	Snap_Engine7,
	
	@Text(text="Make Shadow Transportable")
	Make_Shadow_Transportable,
	
	@Text(text="Mount Host:")
	Mount_Host7,
	
	@Text(text="Move Up")
	Move_Up,
	
	@Text(text="Move Down")
	Move_Down,
	
	/**
	 * This differs from You_must_enter_a_name_for_the_workflow only by its trailing full stop. The
	 * two are separate constants.
	 */
	@Text(text="You must enter a name for the workflow.")
	You_must_enter_a_name_for_the_workflow6,
	
	@Text(text="You must enter a name for the SVU.")
	You_must_enter_a_name_for_the_SVU6,
	
	@Text(text="You must add at least one volume to SVU.")
	You_must_add_at_least_one_volume_to_SVU6,
	
	@Text(text="You must enter destination mount points for the following volumes:")
	ida_recdir_wizard3_WorkflowSvuPropertiesPanel_key13,
	
	@Text(text="You must select a snap engine.")
	You_must_select_a_snap_engine6,
	
	@Text(text="You must select a mount host.")
	You_must_select_a_mount_host6,
	
	/**
	 * The name and text differ: Run_Workflow shows "Run Workflow Job", while the next constant
	 * shows "Run Workflow Now".
	 */
	@Text(text="Run Workflow Job")
	Run_Workflow,
	
	@Text(text="Run Workflow Now")
	Run_Workflow_Now,
	
	/**
	 * Labels for the operations a workflow can contain, in the same set the wizard help describes.
	 */
	@Text(text="QR Copy")
	QR_Copy,
	
	@Text(text="ProxyHost - File System Backup")
	ProxyHost_15_File_System_Backup,
	
	@Text(text="Image Level ProxyHost Backup")
	Image_Level_ProxyHost_Backup,
	
	@Text(text="Serverless Data Manager Backup")
	Serverless_Data_Manager_Backup,
	
	@Text(text="Mount Snapshot")
	Mount_Snapshot,
	
	@Text(text="Unmount Snapshot")
	Unmount_Snapshot,
	
	@Text(text="Delete Snapshot")
	Delete_Snapshot,
	
	@Text(text="Snapshot Volume Unit:")
	Snapshot_Volume_Unit7,
	
	/**
	 * The parenthetical limits this option to the VSS snap engine. The plain
	 * Make_Shadow_Transportable label above lacks that note.
	 */
	@Text(text="Make Shadow Transportable (for VSS snap engine only)")
	ida_recdir_WorkflowPropertyPanel_key4,
	
	@Text(text="QR Copy Details")
	QR_Copy_Details,
	
	@Text(text="Mount Operation Details")
	Mount_Operation_Details,
	
	@Text(text="Unmount Operation Details")
	Unmount_Operation_Details,
	
	@Text(text="You must enter a name for the workflow")
	You_must_enter_a_name_for_the_workflow,
	
	/**
	 * This conflict message pairs with Please_enter_a_different_name below; here the two sentences
	 * are separate constants.
	 */
	@Text(text="The name of this workflow conflicts with the name of an existing workflow.")
	ida_recdir_WorkflowPropertyPanel_key15,
	
	@Text(text="Please enter a different name")
	Please_enter_a_different_name,
	
	@Text(text="You must select a Snapshot Volume Unit.")
	You_must_select_a_Snapshot_Volume_Unit6,
	
	@Text(text="Snapshot Management Workflows")
	Snapshot_Management_Workflows,
	
	@Text(text="Create New Workflow")
	Create_New_Workflow,
	
	@Text(text="Snapshot Management Workflow")
	Snapshot_Management_Workflow,
	
	WorkflowJob,
	
	/**
	 * _END_ is marked localise=false and is the argument the static block passes to
	 * CVResourceBundle.getBundle. Removing or renaming it breaks the bundle lookup at class
	 * initialization.
	 */
	@Text(localise=false)
	_END_;

	/**
	 * One bundle is shared by every constant and is assigned in the static block below. It is
	 * neither final nor private, so code in the same package could replace it, but constants whose
	 * cachedI18n is already filled keep their earlier text.
	 */
	@Text(localise=false)
	@SuppressWarnings("synthetic-access")
	static ResourceBundle resourceBundle;

	static {
		
		// Java initializes the enum constants first, in declaration order, and runs this block
		// afterwards, so _END_ already exists here. If getBundle throws, class initialization
		// fails, and later uses of the enum fail with NoClassDefFoundError.
		resourceBundle = CVResourceBundle
		.getBundle(RecdirStringBank._END_);
	}
	
	/**
	 * Each constant has its own lazy cache, where null means the constant has not been looked up
	 * yet. Enum constants are single instances, so once filled, the value lasts as long as the
	 * loaded class.
	 */
	@Text(localise=false)
	@SuppressWarnings("synthetic-access")
	String cachedI18n = null;
	
	/**
	 * Each call returns the cached text when present. Otherwise it performs one lookup through
	 * EnumUtil and stores the result on this constant.
	 */
	@SuppressWarnings("synthetic-access")
	public String getI18n() {
		// If EnumUtil returns null, the field stays null, and the lookup is repeated on every
		// later call instead of the miss being cached.
		if (cachedI18n == null) {
			// No lock is taken. Two threads calling at once may both run the lookup and each write
			// a result, and the later write remains.
			cachedI18n = EnumUtil.getI18n(resourceBundle, this);
		}
		// The first call for a constant pays for the lookup, and later calls return the stored
		// string directly.
		return cachedI18n;
	}
	
}
