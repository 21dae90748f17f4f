/*
 * Holds the keys for the display text of the admin schedule screens, one enum constant per label,
 * heading, tooltip or message. A @Text annotation gives a key its default wording, and constants
 * without one carry no wording in this file. getI18n turns a key into display text by handing the
 * shared bundle and the constant to EnumUtil.getI18n, then keeps the result in that constant's own
 * i18nText field. The bundle is loaded once, when the enum class is initialised, using _END_ as
 * the argument to CVResourceBundle.getBundle. Because enum constants are singletons, each key's
 * stored text is shared by every caller.
 */
package telnerex.schedule.admin;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum AdminStringBank implements I18nAware {
	/**
	 * The wording often differs from the constant name, as here, where Compliance_Schedule_Options
	 * shows "Information Management Schedule Options"; callers must pick a key by the text they
	 * want, not by its name.
	 */
	@Text(text = "Information Management Schedule Options")
	Compliance_Schedule_Options,
	AdvancedOptionsForBackupCopy,
	BackupCopyFor,
	BackupCopyOptions,
	@Text(text = "Advanced Information Management Schedule Options")
	Adv_Compliance_Schedule_Options,
	@Text(text = "No of Jobs to Run :")
	NoOfJobsToRun,
	/**
	 * The constant name stands as spelled; code elsewhere refers to it by this exact name, so
	 * renaming it means changing every use.
	 */
	@Text(text = "Disaster Recovery")
	Disaster_Recory,
	AdvancedOptionsForDelayedCataloging,
	@Text(text = "Snapshot Cataloging For")
	DelayedCatalogingFor,
	@Text(text = "Snapshot Cataloging Options")
	DelayedCatalogingOptions,
	VaultTrackerOptions,
	@Text(text = "Install Updates Options")
	InstallUpdatesOptions,
	@Text(text = "Tape to Tape Copy")
	Tape_to_Tape_Copy,
	@Text(text = "Destination Media")
	Destination_Media,
	@Text(text = "Destination MediaAgent")
	Destination_MediaAgent,
	@Text(text = "Destination SpareGroup")
	Destination_SpareGroup,
	@Text(text = "Destination Library")
	Destination_Library,
	@Text(text = "Select a Destination Media")
	Select_a_Destination_Media,
	@Text(text = "Select a Destination MediaAgent")
	Select_a_Destination_MediaAgent,
	@Text(text = "Media Agent")
	MediaAgent,
	@Text(text = "Select a MediaAgent")
	Select_a_MediaAgent,
	@Text(text = "Select a Destination SpareGroup")
	Select_a_Destination_SpareGroup,
	@Text(text = "Select a Destination Library")
	Select_a_Destination_Library,
	@Text(text = "No eligible spare media available.")
	No_eligible_spare_media,
	@Text(text = "No common controller.")
	No_common_controller,
	@Text(text = "Advanced Install Updates Options")
	AdvancedInstallUpdatesOptions,
	/**
	 * The label "Send individual emails:" and its tooltip are two separate keys, End_User_Security
	 * and End_User_Security_Tooltip, and each is looked up and cached on its own.
	 */
	@Text(text = "Send individual emails:")
	End_User_Security,
	@Text(text = "Apply user security to generate report per user")
	End_User_Security_Tooltip,
	@Text(text = "Download Updates Options")
	DownloadUpdatesOptions,
	@Text(text = "Advanced Download Updates Options")
	AdvancedDownloadUpdatesOptions,
	/**
	 * The leading space is part of the text, so a caller that puts it after another word gets the
	 * gap without adding one.
	 */
	@Text(text = " Options")
	Options,
	@Text(text = "Move Partition")
	MovePartition,
	@Text(text = "Move MountPath")
	MoveMountPath,
	
	/**
	 * The trailing space lets a caller append a name straight after "for" without adding its own
	 * space.
	 */
	@Text(text = "Advanced Options for ")
	Advanced,
	@Text(text = "If update requires a reboot and the option is not selected, client machine will not be updated")
	Reboot_Note,
	@Text(text = "If upgrade requires a reboot and the option is not selected, client machine will not be upgraded")
	Reboot_Upgrade_Note,
	/**
	 * These three keys are the wording of the reboot choices, and Reboot_Options_Note below is
	 * their heading.
	 */
	@Text(text = "Do not reboot")
	Reboot_Not_Required_Note,
	@Text(text = "Reboot if required")
	Reboot_If_Required_Note,
	@Text(text = "Always reboot")
	Always_Reboot_Note,
	@Text(text = "Reboot Options")
	Reboot_Options_Note,
	@Text(text = "Rolling upgrade (non-disruptive)")
	HS_NonDisruptive,
	@Text(text = "Quick upgrade (disruptive)")
	HS_Disruptive,
	/**
	 * The same wording appears again at Disaster_Recovery_Options, and the advanced variant
	 * appears again without the leading space. Keys that share text stay independent, and each has
	 * its own cached i18nText.
	 */
	@Text(text = "Disaster Recovery Options")
	DisasterRecoveryOptions,
	@Text(text = " Advanced Disaster Recovery Options")
	AdvancedDisasterRecoveryOptions,

	@Text(text = "Users to be Notified:")
	Users_to_be_Notified7,
	@Text(text = "Schedule Name")
	Schedule_Name,
	@Text(text = "Embedded")
	Embedded,
	CompressedAttachment,
	@Text(text = "Include As:")
	Include_As7,
	
	@Text(text = "Clean Drives")
	clean_drives, 

	@Text(text = "Media Identifier:")
	media_identifier,
	@Text(text = "Media Inventory Action")
	media_inventory_action, 
	@Text(text = "Export Media Location")
	export_media_location,
	@Text(text = "Clean Drive")
	CleanDrive,
	@Text(text = "General")
	General,
	
	@Text(text = "")
	Nothing,
	@Text(text = "Erase Media")
	erase_media, 
	@Text(text = "No Mount Path is selected. Please select atleast one")
	dialog_MagneticLibraryMaintenanceDialog_key3, 
	@Text(text = "Export Media")
	ExportMedia,
	
	@Text(text = "Erase Spare Media")
	eraseSpareMedia,
	
	@Text(text = "Data Path")
	eraseSpareMediaDataPath,

	@Text(text = "Stamp Media")
	StampMedia,

	@Text(text = "Disk Library Maintenance")
	magneticLibraryMaintance,
	@Text(text = "Validate Drives")
	ValidateDrives,
	
	@Text(text = "Inventory Options")
	inventoryOPtions,
	@Text(text = "Discover New Media")
	discoverNewMedia,
	@Text(text = "Discover Media")
	discoverMedia,
	@Text(text = "Export Multiple Media")
	exportMultipleMedia,
	@Text(text = "Destination")
	destination,
	
	@Text(text = "Recall Media")
	recallMedia, 
	
	@Text(text = "Include All Clients")
	Include_All_Clients,
	
	@Text(text = "(semicolon separated)")
	semicolon_separated,
	@Text(text = "Job Retry")
	JobRetry,
	@Text(text = "Startup")
	StartUp,
	@Text(text = "Content Indexing Options")
	ContentIndexingOptions,
	@Text(text = "Data Analytics Options")
	FlaContentIndexingOptions,
	
	@Text(text = "Advanced Content Indexing Options")
	AdvancedContentIndexingOptions,
	
	@Text(text = "Advanced Data Analytics Options")
	AdvancedAnalyticsOptions,
	
	
	/**
	 * The text is plain, so any count or unit the dialog shows next to it has to come from the
	 * caller.
	 */
	@Text(text = "Number of streams to be used in parallel")
	NoOfStreamstobeUsedinParallel,
	
	@Text(text = "Jobs to Verify")
	JobsToVerify,
	@Text(text = "Aging Options")
	AgingOptions,
	@Text(text = "Data Aging Options")
	DataAgingOptions,
	@Text(text = "Workflow Options")
	WorkflowOptions,
	@Text(text = "Advanced Data Aging Options")
	AdvancedDataAgingOptions,
	@Text(text = "Select All")
	SelectAll,
	@Text(text = "Clear All")
	ClearAll,
	@Text(text = "Libraries Included")
	Libraries_Included,
	@Text(text = "Libraries Available")
	Libraries_Available, 
	@Text(text = "Clients Available")
	Clients_Avaialble,
	@Text(text = "Clients Included")
	Clients_Included,
	@Text(text = "Client Selection")
	Client_Selection, 
	@Text(text = "Copy Selection")
	CopySelection, 


	@Text(text = "Granular Aging is not supported for Save As Script")
	Granular_Aging_is_not_supported_for_Save_As_Script,
	@Text(text = "Age Granular")
	Age_Granular, 
	
	@Text(text = "Prune Selected Copies")
	Prune_Selected_Copies, 
	
	@Text(text = "Prune Copies using Selected Libraries")
	Prune_Copies_using_selected_Libraries,
	
	@Text(text = "Granular Aging not Supported")
	Granular_Aging_not_Supported,
	
	
	@Text(text = "All Copies")
	All_Copies,

	@Text(text = "All Copies")
	SelectClient,
	
	@Text(text = "Copies must be selected")
	Copies_must_be_selected,
	@Text(text = "Select a Library")
	Select_a_Library,
	@Text(text = "Age All")
	Age_All,
	@Text(text = "Select Copies")
	Select_Copies,
	
	@Text(text = "Disaster Recovery Options")
	Disaster_Recovery_Options,
	
	@Text(text = "Media")
	Media,

	@Text(text = "Advanced Disaster Recovery Options")
	Advanced_Disaster_Recovery_Options,
	
	@Text(text = "You must select atleast one node")
	You_Must_Select_At_Leat_One_Node,
	
	@Text(text = "You must select at least one Client")
	You_Must_Select_At_Least_One_Client,
	@Text(text = "You must select at least one library")
	You_Must_Select_At_Leat_One_Libray, 
	@Text(text = "You must select at least one Media")
	You_Must_Select_At_Least_One_Media,
	
	@Text(text = "Erase Data By Browsing")
	ERASE_BACKUP_DATA_1,
	@Text(text = "Erase Backup/Archived Data")
	ERASE_BACKUP_MIGRATED_DATA_1,

	@Text(text = "Advanced Erase Backup/Archived Data Options")
	ADV_ERASE_BY_BROWSE,
	
	@Text(text = "Erase Data selected for deletion")
	EraseDataSelectedForDeletion,
	@Text(text = "Invalid Path")
	Invalid_Path,
	@Text(text = "Use Local Drive")
	LocalDrive,
	@Text(text = "Use Network Share")
	NetworkDrive, 
	


	@Text(text = "Media Refresh Options")
	Media_Refreshing_Options,
	@Text(text = "Advanced Media Refresh Options")
	Advanced_Media_Refresh_Options,
	
	@Text(text = "Browse for Software Cache")
	BROWSE_TITLE,
	
	OtherExportOptions,
	ClientExportOptions,
	
	@Text(text = "Advance Import Options")
	Advance_import_option,
	
	@Text(text = "Import Options")
	Import_option,
	

	@Text(text = "Export Options")
	Export_options,
	

	@Text(text = "Select Export Options")
	Select_Export_options, 

	@Text(text = "Browse for Shared Location")
	Browse_Shared_Location,
	
	@Text(text = "Browse for Restore Location")
	Browse_Restore_Location,
	
	@Text(text = "Please enter a valid dump file name, numerals are not allowed")
	Valid_dump_file_name,
	
	@Text(text = "Last Hours")
	Last_hours,
	
	 @Text(text = "Entities")
    Entities,
     @Text(text = "Associations")
    Associations,
     @Text(text = "Select Associations")
    Select_Associations,
     @Text(text = "Job Selection")
    Job_Selection,
     /**
      * Absolute_Time_Input_Err and Start_Time_End_Time_Err are complete messages with no
      * placeholders, so a caller can show them as returned.
      */
     @Text(text = "Please specify Start Time or End Time for Absolute Time Range and proceed")
     Absolute_Time_Input_Err,
 	@Text(text = "The End Time should be greater than the Start Time")
    Start_Time_End_Time_Err,
 	  @Text(text = "Select additional databases to backup")
     BackupAdditionalDatabases,
	 
     /**
      * {0} is a positional slot. getI18n gives EnumUtil only the bundle and the constant, with no
      * arguments, so the returned text still holds {0} and the caller must fill it in.
      */
     @Text(text = "Please select either '{0}'")
     Remove_Update_Error_One, 

    /**
     * Two slots, {0} then {1}; the caller supplies both names in that order after getI18n returns
     * the raw text.
     */
    @Text(text = "Please select either '{0}' or '{1}'")
      Remove_Update_Error,
    
    @Text(text = "Please select atleast one Operating System")
    Select_any_one_OS,
    
    @Text(text = "Please select at least one option")
    SelectAtLeastOneOption,
    
    
    @Text(text = "Information Management")
    Information_Management,
    
    
    
    @Text(text = "Erase Data")
    Erase_Data,
    
    
    @Text(text = "General")
    ReconstructDeDupGeneral,
    
	@Text(text = "Discover PSTs")
    Discover_PSTs, 
	@Text(text = "Catalog Media")
    CatalogMedia,  
	
	
	@Text(text = "Select Remote Software Caches to synchronize :")
	Please_select_remote_caches,
	@Text(text = "Options")
	Cache_Selection,
	 
	 
	 SendLogFiles,
	 
	 
	 Computers,
	 
	 
	 CommcellInformation,
	 
	 
	 
	 TimeRange,
	 MachineInformation, 
	 Output,
	 Notification, 
	 
	 
	 @Text(text = "Attach logs to E-mails (not recommended)")
	 AttachLogToEmails,
	 
	 
	 AdditionalRecipients,
	 
	 
	 @Text(text = "Additional Notification Recipients")
	 AdditionalNotificationRecipients,
	 
	 @Text(text = "Enable chunking")
	 SplitOutputFile,
	 
	 @Text(text = "Chunk file size")
	 chunkSize,
	 
	 @Text(text = "HyperScale information")
	 HyperscaleInformation,
	 
	 @Text(text = "User Application Logs(ex: Oracle, HANA)")
	 ApplicationLogs,
	 

	 Drives, 
	 
	 JobResults, 
	 
	 
	 /**
	  * Both DDB reconstruction labels start with a space so they can follow other text directly;
	  * Reconstructed_DDB_ON_Label further down has the same leading space.
	  */
	 @Text(text = " Using DDB Recovery Job")
	 Reconstructed_DDB_OFF_Label, 
	 
	 /**
	  * The trailing spaces are kept in the text, so a value placed right after the label stays
	  * apart from the colon.
	  */
	 @Text(text = "Upgrade to Latest Release:    ")
	 LatestSP,
	 
	 @Text(text = "Latest Fixes for Current Release:   ")
	 LatestHotfixes,
	 
	 @Text(text = "Latest Available Feature Release: ")
	 latestAvailSp,
	 
	 @Text(text = "CommServe version: ")
	 CurentSp,
	 @Text(text = "Feature Release:")
	 SP_NUM,
	 
	 
	 @Text(text = "Select Release:")
	 SelectRelease,
	 
	 
	 @Text(text = "Include custom releases")
	 IncludeCustomReleases,
	 @Text(text = "Maintenance Release:")
	 CU_NUM,
	 @Text(text = "Download Installation Media")
	 DownLoadMedia,
	 
	 /**
	  * A validation message, meant to be shown when the feature release number option is on but
	  * its field is empty.
	  */
	 @Text(text = "Feature Release Number Option is selected. Feature Release Number cannot be empty")
	 SPNameEmpty,
	 
	 @Text(text = "Available Since (Days)")
	 DaysOld, 
	 @Text(text = " Full Reconstruction")
	 Reconstructed_DDB_ON_Label, 
	 
	 
	 @Text(text = "Media Password")
	 MediaPassword,
	 
	 
	 @Text(text = "Add Additional Password")
	 MorePassword, 
	 
	 
	 /**
	  * {0} takes the password's number, filled in by the caller as with the other placeholder
	  * texts; the result reads for example "Password 2 :".
	  */
	 @Text(text = "Password {0} :")
	 MediaPasswordStr,
	 
	 @Text(text = "Note: Media password is required only for media from foreign CommCell.")
	 Note_MediaPassword,
	 
	 @Text(text = "MediaAgents")
	 MediaAgents,
	 
	 @Text(text = "Access database on remote machine")
	 Allow_Database_Via_Tunnel_Remote_Machine,
	 
	 @Text(text = "Port Number:")
	 Port_Number_On_Remote_Machine,
	 
	 @Text(text = "Please enter valid port number on remote machine")
	 Please_Valid_Port_Number_Remote,
	 
	 
	 @Text(text = "Please provide prefix.")
	 prefixEmpty,
	 
	 @Text(text = "Prefix")
	 prefix, 
	 
	 @Text(text = "Always add the following prefix to imported entities")
	 always_Add_Label,
	 @Text(text = "Verification of existing jobs on disk and deduplication database")
	 DDB_AND_DATA_VERIFICATION,
	 
	 @Text(text = "Quick verification of existing jobs on disk and deduplication database")
	 QUICK_DDB_VERIFICATION,

	 @Text(text = "Network Proxy Settings")
	 networkProxySettings,
	 
	 RunIncrementalVerification,

	 //DO NOT BREAK THE FORMAT
	 @Text(text = "You have selected the option to reboot client.\n")
	 reboot_confirmation,
	 
	 /**
	  * Like reboot_confirmation above, this text ends in "\n", so whatever is appended after it,
	  * such as reboot_confirmation_msg, starts on its own line.
	  */
	 @Text(text = "OS updates will be installed on Hyperscale nodes and they will be rebooted.\n")
	 reboot_appliance_os_updates,
	 
	 /**
	  * The backslash-escaped quotes put literal quotation marks around the {0} slot in the shown
	  * text, which the caller fills with the word the user has to type.
	  */
	 @Text(text = "To confirm this action, type \"{0}\" below.")
	 reboot_confirmation_msg,

	 @Text(text = "You have selected the option to reboot passive node.\n")
	 reboot_passive_node_confirmation,
	 
	 @Text(text = "You have selected the option to reboot client and reboot passive node.\n")
	 reboot_both_confirmation,
	 
	 @Text(text = "Change control for reboot confirmed")
	 OK_TO_REBOOT,
	 
 	@Text(text = "Download")
	 Download_Only,
	 
 	@Text(text = "Download and Sync")
	 Download_Sync,
	 
 	@Text(text = "Sync")
	 Sync_Only,
	 @Text(text = "Job Type")
	 Job_Type,


	 @Text(text = "Copy")
 Copy_Software_Only,
	 
 	@Text(text = "Copy and Sync")
	 Copy_Sync_Software,

	 @Text(text = "Copy Software Options")
	 Copy_Software_Options,
	 
	 @Text(text = "Operating Systems")
	 Operating_Systems,
	 
	 @Text(text = "Tape to Tape Copy")
	 TapeToTapeCopy,
	 
	 /**
	  * These angle-bracket texts do not start with "<html>", so Swing components show them
	  * literally rather than as HTML.
	  */
	 @Text(text = "<Any Spare Group>")
	 AnySpareGroup,
	 
	 @Text(text = "<Any Media>")
	 AnyMedia ,
	 
	 @Text(text = "Scrub Log Files")
	 Scrub_Log_Files, 
	 
	 @Text(text = "Enter system credentials")
	 ENTER_SYSTEM_CREDENTIALS,
	 
	 @Text(text = "Index Transaction Logs")
	 ActionLogs,   
	 
	 @Text(text = "Remote File Cache")
	 RFCLogs,   
	 
	 
	 
	 @Text(text = "System Credentials")
	 SYSTEM_CREDENTIALS,	
	 
	 @Text(text = "ESX Hosts")
	 ESXHosts,	
	 
	@Text(text = "User credentials are needed to update the passive node")
	 PassiveNodeUserCredentialsInfo, 
	
	 @Text(text = "Collect ESX Logs")
	 Collect_ESX_Logs,
	 
	 @Text(text = "ESX Logs")
	 ESXLogs,
	 

	 @Text(text = "vCenter Logs")
	 Collect_VCenter_Logs,

	
	 @Text(text = "Advanced Send Log Files Options")
	 AdvancedSendLogFilesOptions,
	 
	 @Text(text = "Block Level Options")
	 Block_Level_Options,
	 
	 @Text(text = "Advanced Block Level Options")
	 AdvancedBlockLevelOptions,
	 

	 /**
	  * Each patching option is its own key; the set shown depends on the caller, since nothing
	  * here groups them.
	  */
	 @Text(text = "Install Windows OS updates (if applicable)")
	 PerformWindowsPatching,

	
	 @Text(text = "Install Microsoft SQL Server updates (if applicable)")
	 PerformMSSQLPatching,
	 
	 @Text(text = "Install applicable OS updates on FREL clients")
	 PerformUnixOSPatching,
	 
	 @Text(text = "Install applicable OS updates on HyperScale nodes")
	 PerformHyperScaleOSPatching,
	 
	 @Text(text = "Install Storage updates on HyperScale X nodes")
	 PerformHSXStorageUpdatesPatching, 
	 
	 @Text(text = "Reboot the agents if required")
	 RebootTheClientIfRequired,
	 
	 @Text(text = "Index Copy")
	 IndexCopy,
	 @Text(text = "File System Content Indexing")
	 File_System_Content_Indexing,
	 
	 @Text(text = "DDB Space Reclamation")
	 DDB_Space_Reclamation,

	 @Text(text = "DDB Space Reclamation Jobs")
	 DDB_Space_Reclamation_Jobs,
	 
	 @Text(text = "Move Mount Path Jobs")
	 Move_Mount_Path,
	 
	 @Text(text = "Choose quick or full verification of deduplication database and jobs to proceed.")
	 verificationOfDDBDeprecatedError,
	 
	 @Text(text = "Troubleshooting Database")
	 TS_Database,

	 @Text(text = "The Scrub Log Files option is already enabled in the Control Panel under Troubleshooting Settings.")
	 To_Enable_Scrub_Logs,
	 
	 @Text(text = "All Users Profile")
	 AllUsersProfile, 
	 
	 @Text(text = "Please select a CommCell to browse the export location.")
	 Select_Commcell_Warning,
	 
	 @Text(text = "Synthesize log lines with this job ID only.")
	 Synthesize_Log_lines_for_this_job_only,
	 
	 @Text(text = "Note: This will delay your request and take more space on each machine.")
	 Synthesize_Log_Lines_Note,
	 
	 /**
	  * Text beginning with "<html>" is rendered as HTML by Swing components, so <b> gives bold and
	  * <br> a line break; shown anywhere that does not render HTML, the tags would appear as they
	  * are.
	  */
	 @Text(text = "<html>The selected items will be removed from the browse for <b>all the backups (including the latest backup)</b>. <br>Are you sure you want to continue?</html>")
	 Delete_Data_Warning_Ndmp,
	 
	 @Text(text = "You have reached the maximum selection allowed.")
	 Maximum_Selection_Reached,

	 /**
	  * Same HTML rule as above; the <br> splits the note into two lines in the component.
	  */
	 @Text(text = "<html><b>Note:</b>  Selecting OS and/or Storage updates, will install applicable Feature Release and <br> Maintenance Release first.</html>")
	 UpgradeNote,
	 
	/**
	 * _END_ is marked localise = false and is passed to CVResourceBundle.getBundle below. NoJobs
	 * and RECONSTRUCTED follow it as ordinary keys, so _END_ is not the last constant.
	 */
	@Text(localise = false)
	_END_,
	NoJobs,
	
	@Text(text = "Reconstruction Mode:")
	RECONSTRUCTED;
	
	@Text(localise = false)
	static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);

	@Text(localise = false)
	String	i18nText	= null;

	@Override
	public String getI18n() {
		// The first call does the lookup and later calls return the stored string, so a bundle
		// change after that is not seen. If the lookup returns null, it runs again on every call.
		// Two threads making the first call at once may both look up; the last one to write
		// decides the stored value.
		if (i18nText == null) {
			i18nText = EnumUtil.getI18n(bundle, this);
		}
		return i18nText;
	}
}
