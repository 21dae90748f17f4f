/*
 * Holds the user-visible strings of the backup scheduling screens as enum constants, many with a
 * default English text in a @Text annotation. A caller asks a constant for getI18n, which resolves
 * it through one resource bundle shared by all constants and keeps the answer on that constant for
 * later calls. The bundle is fetched with the _END_ constant, which separates the localized
 * strings from the constants declared after it. Texts containing {0} are patterns: getI18n takes
 * no arguments, so whoever shows them must fill the placeholder.
 */
package telnerex.schedule.backup;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum BackupStringBank implements I18nAware {

	/**
	 * Two constants share this line, but the annotation binds only to Maximum; SelectOptions
	 * declares no default text.
	 */
	@Text(text = "Maximum") Maximum, SelectOptions,
	// AuxCopy Job Options Strings

	@Text(text = "AuxCopy Job Options") AUXCOPY_JOB_OPTION,

	@Text(text = "Copy Selection") Copy_Selection,
	@Text(text = "Select Copy") Select_Copy,
	/**
	 * The escaped quotes appear as literal double quotes in the message, around the same words
	 * used as the All_Copies text further down.
	 */
	@Text(text = "There are no active secondary copies for this policy. \"All Copies\" will be selected.") components_AuxCopyPanel_key8,

	@Text(text = "Do you want to archive all of the subclients of this archive set?") treenode_BackupSetNode_key20,
	@Text(text = "Do you want to back up all of the subclients of this backup set?") treenode_BackupSetNode_key16,
	/**
	 * Written as one long block with no embedded line breaks, so the component that shows it
	 * decides where to wrap.
	 */
	@Text(text = "You have chosen to run an Automated System Recovery Backup. Once the backup completes, check the Event Viewer for the location of the ASR Floppy files. For the ASR Backup to be considered complete, these files must be copied on to an empty floppy disk and secured along with the ASR backup media.") components_XpBackupTypeOptionPanel_key1,

	@Text(text = "(Sybase)")
	_3Sybase4,

	@Text(text = "Backup failed VMs only (Virtual Server)")
	backup_failed_vms_only,

	@Text(text = "Oracle Incremental Level")
	_3Oracle_Incremental_Level4,

	@Text(text = "Differential/Delta/Data Only")
	Differential26Delta,

	/**
	 * Unlike its neighbours Differential26Delta and Delta, this constant declares no default text.
	 */
	Differential,

	@Text(text = "Delta")
	Delta,

	@Text(text = "Sharepoint")
	Sharepoint,

	@Text(text = "Online Full") ONLINE_FULL,
	@Text(text = "Offline Full") OFFLINE_FULL,
	@Text(text = "Online Incremental") ONLINE_INCR,
	@Text(text = "Offline Incremental") OFFLINE_INCR,
	@Text(text = "Log Backup") LOG_BACKUP,

	@Text(text = "Virtual Server")
	Virtual_Server,

	@Text(text = "Directive File:")
	Directive_File7,

	@Text(text = "Select Directive File")
	Select_Directive_File,

	@Text(text = "Advanced Backup Options")
	Advanced_Backup_Options,

	@Text(text = "Advanced Archive Options")
	Advanced_Archive_Options, AdvancedDiscoveryOptions,

	@Text(text = "Content Indexing Options")
	Content_Indexing_Options,

	@Text(text = "Backup Task Options")
	Backup_Task_Options,

	@Text(text = "Sync Options")
	Sync_Options,

	@Text(text = "Archive Options for Subclient:")
	Archive_Options_for_Subclient7,

	@Text(text = "Content Index Options for SubClient:")
	Content_Index_Options_for_SubClient7,

	/**
	 * The leading and trailing spaces are part of the text, unlike the neighbouring subclient
	 * headings, which end at the colon.
	 */
	@Text(text = " Discovery Options for Subclient: ")
	DiscoveryOptions,

	@Text(text = "You must select at least one option for media status.")
	dialog_BackupAdvancedOptionDialog_key126,

	@Text(text = "You must select at least one storage policy copy for setting retention days.")
	dialog_BackupAdvancedOptionDialog_key127,
	/**
	 * Starts with <html>, so Swing components render the message as HTML and wrap it instead of
	 * drawing one long line.
	 */
	@Text(text = "<html>You must select 'Backup Recovery Points' option on Replication set properties dialog. Otherwise, backup job will not run. </html>")
	ida_filerepl_CreateConsistencyPointDialog_key13,

	/**
	 * The {0} sits where the destination host appears in the sentence; the caller supplies that
	 * value.
	 */
	@Text(text = "<html>You must install File System iDataAgent on the destination host {0}. Otherwise, backup job will fail.</html>")
	ida_filerepl_CreateConsistencyPointDialog_key12,

	@Text(text = "Recovery Point Type")
	Recovery_Point_Type,

	@Text(text = "Optimize for Novell SMS")
	Optimize_for_Novell_SMS,

	/**
	 * The embedded \n splits the warning and the question onto two lines in components that honour
	 * newlines, such as JOptionPane messages.
	 */
	@Text(text = "Skipping metafile creation will disable file level restores for this job.\nDo you want to skip metafile creation?")
	dialog_BackupAdvancedOptionDialog_key108,

	@Text(text = "Confirm: Skip meta-file creation")
	Confirm7_Skip_meta15file_creation,

	@Text(text = "The backup will continue until the number of database block corruptions reaches the following threshold.")
	ida_oracle_OracleAdvancedBackupOptionsPanel_key2,

	@Text(text = "Cumulative Incremental")
	Cumulative_Incremental,

	@Text(text = "Enable RMAN disk ratio")
	Enable_RMAN_disk_ratio,

	@Text(text = "Enter the maximum number of database block corruptions:")
	schedule_backup_OracleAdvOptionsPanel_key2,

	@Text(text = "RMAN Disk Ratio:")
	RMAN_Disk_Ratio7,

	/**
	 * Two paragraphs separated by \n; the second warns about the delete failing when the subclient
	 * already deletes backed-up logs.
	 */
	@Text(text = "You have selected the option to 'Delete Archive Logs'. Archive logs that meet the selection criteria will be deleted, this may cause data loss if those archive logs are not backed up.\nIf the subclient has enabled the option to delete the backed up archive log, then deleting the archive logs may fail.")
	ida_oracle_ArchiveLogSelectionPanel_key17,

	@Text(text = "Select an ArchiveLog file destination")
	Select_an_ArchiveLog_file_destination,

	@Text(text = "Level:")
	Level7,

	@Text(text = "Cumulative")
	Cumulative,

	@Text(text = "Incrementally update QR Volumes")
	Incrementally_update_QR_Volumes,

	@Text(text = "Make shadow transportable")
	Make_shadow_transportable,

	@Text(text = "Import shadow")
	Import_shadow,

	@Text(text = "Source-Destination Map")
	Source15Destination_Map,

	@Text(text = "Activate Snapshot")
	Activate_Snapshot,

	@Text(text = "Specify Destination Volumes")
	Specify_Destination_Volumes,

	@Text(text = "Create consistency points using Echoview")
	Create_consistency_points_using_Echoview,

	@Text(text = "Incremental update and Run Immediately cannot be selected together.")
	schedule_backup_qr_QRBackupPresenter_key1,

	/**
	 * The quoted button name matches the Specify_Destination_Volumes text above, so renaming that
	 * text means updating this message too.
	 */
	@Text(text = "QR Volume Creation with Incremental updates must specify All the destination volumes.\nPress \"Specify Destination Volumes\" to make the selections.")
	schedule_backup_qr_QRBackupPresenter_key2,

	@Text(text = "QR Volume Creation without incremental updates cannot be scheduled when specifying\ndestination volumes or mount points.")
	schedule_backup_qr_QRBackupPresenter_key3,

	@Text(text = "Import Snapshot")
	Import_Snapshot,

	@Text(text = "Destination Volumes and Mount Points for QR Incremental Update")
	schedule_backup_qr_QRBackupPresenter_key4,

	@Text(text = "Specify Destination Volume")
	Specify_Destination_Volume,

	@Text(text = "Specify Mount Point for Destination Volume")
	Specify_Mount_Point_for_Destination_Volume,

	@Text(text = "Mount destination Snap")
	Mount_destination_Snap,

	@Text(text = "QR Volume Creation Advanced Option - Specify Destination Volumes and Mount Points")
	snrconfig_ReplicationBackupSourceDestinationDialog_key3,

	@Text(text = "Disassociate")
	Disassociate,

	/**
	 * Each line ends with a space before \n, so the space stays at the end of the line when the
	 * message is split.
	 */
	@Text(text = "The capacity of the selected destination volume is smaller than the capacity of the source volume, \nalthough both the capacities show up as equal on the screen because of truncation. \nPlease select another destination volume.")
	snrconfig_ReplicationBackupSourceDestinationPanel_key8,

	@Text(text = "The capacity of the selected destination volume is smaller than the capacity of the source volume.\n Please select another destination volume.")
	snrconfig_ReplicationBackupSourceDestinationPanel_key6,

	@Text(text = "Mount Point:")
	Mount_Point7,

	@Text(text = "Invalid Mount Point.")
	Invalid_Mount_Point6,

	@Text(text = "Please specify a valid mount point")
	Please_specify_a_valid_mount_point,

	/**
	 * The {0} names the source volume that clashes with the entered mount point.
	 */
	@Text(text = "The specified mount point conflicts with an existing source volume - {0}. \nPlease enter a different mount point.")
	snrconfig_ReplicationBackupSourceMountPointPanel_key10,

	@Text(text = "The specified path is already assigned as a mount point for another volume. Please enter a different path.")
	snrconfig_ReplicationBackupSourceMountPointPanel_key7,

	@Text(text = "New Workflow Schedule")
	New_Workflow_Schedule,

	@Text(text = "Auxiliary Copy Job Options")
	Auxcopy_Options,

	@Text(text = "Advanced Auxiliary Copy Job Options")
	Advanced_Auxcopy_Options,

	/**
	 * The same text "General" is also given to EDC_ADVANCED_GENERAL and EDC_TSM_ADVANCED_GENERAL;
	 * they are separate constants, so editing one text leaves the others unchanged.
	 */
	@Text(text = "General")
	General,

	@Text(text = "Delete Archive Logs")
	deleteArchiveLogs,

	@Text(text = "Backup Archive Logs")
	backupArchiveLogs,

	@Text(text = "Oracle Options")
	oracleOptions,

	@Text(text = "SAP HANA Options")
	hanaOptions,

	@Text(text = "SharePoint Options")
	sharepointOptions,

	@Text(text = "NAS Options")
	nasOptions,

	@Text(text = "Media")
	media,

	@Text(text = "Data")
	Data,

	@Text(text = "Logs")
	Logs,

	@Text(text = "Custom RMAN Script")
	Custom_Rman_Script,

	@Text(text = "CDR Options")
	cdrOptions,

	/**
	 * Only backupOptions gets this text; ArchiveOptions on the same line declares none.
	 */
	@Text(text = "Backup Options")
	backupOptions, ArchiveOptions,

	@Text(text = "Job Retry")
	jobRetry,

	@Text(text = "Startup")
	startUp,

	@Text(text = "Vault Tracking")
	vaultTracking,

	/**
	 * The annotation applies to incr_transLog; Incremental here and transactionLog below carry no
	 * default text.
	 */
	@Text(text = "Incremental/Log")
	incr_transLog, Incremental,

	transactionLog,

	@Text(text = "Incremental/Oplog")
	Incremental_oplog,

	@Text(text = "You must select a copy")
	You_Must_Select_Copy,

	/**
	 * NumberOfReaders and the constant after it declare no default text.
	 */
	NumberOfReaders,

	JobShouldWaitForAllParallelCopyResources,

	@Text(text = "You Must Select Storage Policy")
	You_Must_Select_Storage_Policy,

	@Text(text = "Please associate a Storage Policy for the default SubClient.")
	Sp_Not_Associated_to_SC,

	@Text(text = "Please select at least one client.")
	Select_A_Client,

	@Text(text = "You Must Select a MediaAgent.")
	You_Must_Select_MediaAgent,

	@Text(text = "You Must Select a Storage Policy Copy")
	You_Must_Select_SPCopy,

	@Text(text = "Please select at least a File or Email type for Data analytics job.")
	Select_Fla_For,

	/**
	 * Shares its text with DDR_Options further down, as a distinct constant.
	 */
	@Text(text = "Replication Options")
	REPLICATION_OPTIONS,

	@Text(text = "Rman Script For Backup Job")
	Rman_Script_For_Backup_Job,

	@Text(text = "Limit RMAN disk read to specified value per channel using RATE parameter.")
	ida_oracle_useRmanRateNote,

	@Text(text = "Disk Read Tuning")
	ida_oracle_diskReadTuning,

	@Text(text = "For")
	For,

	@Text(text = "Primary")
	Primary,

	@Text(text = "All Copies")
	All_Copies,

	@Text(text = "Select Copies")
	Select_Copies,

	@Text(text = "Copies Available")
	Copies_Available,

	@Text(text = "Copies Included")
	Copies_Included,

	@Text(text = "Retention Applicable On")
	RETENTION_APPLICABLE_ON,

	@Text(text = "Enter Archive Log file destination path for Archive log Backup")
	ArchiveLog_ArchiveLog_file_destination_path,

	/**
	 * The leading space is kept as part of this text, unlike the backup variant above it.
	 */
	@Text(text = " Enter Archive Log file destination path for Archive log Delete")
	ArchiveLog_ArchiveLog_file_destination_path1,

	@Text(text = "Select Backup Type")
	Select_Backup_Type,

	Select_Discover_Type,

	/**
	 * The angle brackets are not an <html> prefix, so Swing shows them literally around the words.
	 */
	@Text(text = "<ANY LIBRARY>") _24ANY_LIBRARY25,

	@Text(text = "<ANY MEDIAAGENT>") ANY_MEDIAAGENT,

	@Text(text = "<ANY DRIVE POOL>") ANY_DRIVE_POOL,

	@Text(text = "Data Path") Data_Path,

	@Text(text = "Your selection might cause the Selective Online Full backup invalid. Do you want continue?") Selective_Online_Full_backup_invalid,

	@Text(text = "Use shared profile if present with transaction logging") Usesharedprofileifpresentwithtransactionlogging,
	@Text(text = "Use shared profile if present without transaction logging.") Usesharedprofileifpresentwithouttransactionlogging,
	@Text(text = "Use Transaction logging") UseTransactionlogging,

	@Text(text = "Do not truncate Logs on Proxy")
	do_not_truncate_proxy,

	@Text(text = "Data Only")
	Data_Only,

	@Text(text = "Log Only")
	Log_Only,

	@Text(text = "Backup Tag:")
	Oracle_Tag,

	@Text(text = "To enable this option, you must define at least one export location.")
	You_Must_Define_Export_Location,

	@Text(text = "Error :Export Location Not Defined")
	Export_Location_Not_Defined,

	/**
	 * The {0} takes the replication set shown in the dialog title.
	 */
	@Text(text = "Backup Options For Replication Set : {0}")
	REPLICATIONSET_BACKUP_OPTIONS,

	@Text(text = "You must select 'Enable Fan-In' option on the CDR agent properties dialog - Fan-in tab. Otherwise the backup job will not run.")
	ida_filerepl_fanin_CreateFanInRecoveryPointDialog_key1,

	@Text(text = "Please make sure that 'Selective Online Full' and 'Offline' subclients are \nnot associated with this schedule policy before running 'customize script' jobs. \nDo you want to continue?")
	SelectiveOnlinefullorofflineSubclients,

	@Text(text = "Full sync")
	Fullsync,

	/**
	 * This run of constants, up to WorkstationBackup, declares no default text.
	 */
	OnDemandBackupOptions,

	createRecoveryPoint,

	ConfigureDestinationVolumes,

	Preparation,

	SelectOperation,

	discoverOptions,

	@Text(text = "General")
	EDC_ADVANCED_GENERAL,

	discover,

	WorkstationBackup,

	@Text(text = "Specify Destination Volumes and Mount Points")
	DEST_VOLUMES,

	@Text(text = "Path details are Missing.")
	EDC_MEGE_PATH_DETALS_MISSING,

	@Text(text = "Replication Options")
	DDR_Options,

	@Text(text = "General")
	EDC_TSM_ADVANCED_GENERAL,

	@Text(text = "Performance Test Options")
	backupPerformanceOptions,
	
	@Text(text = "Please Select a Directive File")
	directiveFileRequired,
	
	/**
	 * The \" pairs put literal quotes around the copy type in the dialog text.
	 */
	@Text(text = "Scalable Resource Allocation is not applicable for this Storage Policy \n. Please create a \"Deduplication Enabled\" secondary copy to use the option.")
	useScalableResourceAllocationError,

	@Text(text = "Page Number : ")
	PageNumber_Column,

	/**
	 * The {0} is filled with the table being previewed.
	 */
	@Text(text = "Data Preview for table [{0}]")
	DataPreviewTitle,

	@Text(text = "<Previous")
	Previous,

	@Text(text = "Next>")
	Next,

	/**
	 * The {0} receives the page size limit shown in the column heading.
	 */
	@Text(text = "Maximum Rows Per Page : {0}")
	TotalRows_Column,

	@Text(text = "Script For DBArchive Job")
	Script_For_DBArchive_Job,

	@Text(text = "Run Synthetic Full Backup")
	RunSyntheticFullBackup,

	/**
	 * The second annotation on this line binds to DataPreviewAuthenticationTitle on the next line,
	 * not to PleaseEnterOracleUser.
	 */
	@Text(text = "Please Enter Oracle User")
	PleaseEnterOracleUser, @Text(text = "Source Oracle Database Credentials")
	DataPreviewAuthenticationTitle,

	/**
	 * Likewise, the trailing annotation here belongs to TotalRows below.
	 */
	@Text(text = "Prediction")
	prediction, @Text(text = "Total Rows : {0}")
	TotalRows,
	
	@Text(text = "LOG Output")
	LOG_OUTPUT,

	/**
	 * The {0} is the name of the field being checked, placed at the start of the sentence.
	 */
	@Text(text = "{0} should be only alphanumeric characters.")
	InValidAlphaNumericChars,

	/**
	 * The <Library Name>/<Outfile Name> parts are literal text describing the expected format;
	 * without an <html> prefix they are shown as typed.
	 */
	@Text(text = "{0} name should be <Library Name>/<Outfile Name> .")
	InValidFilePattern,

	@Text(text = "Output file name should not be empty.")
	EmptyOutPutFileName_Error,

	@Text(text = "Backup failed Instances only (Virtual Server)")
	backup_failed_vms_only_Amazon,
	
	@Text(text = "Cleanup Options for Subclient:")
	STUBBING_OPTIONS_3,
	
	@Text(text = "Import Options for Subclient:")
	IMPORT_OPTIONS,
	@Text(text = "Include partially successful VMs from previous job")
	Backup_Failed_VM_Include_Partially_Successful_VMS,
	
	@Text(text = "Include partially successful Instances from previous job")
	Backup_Failed_VM_Include_Partially_Successful_Instances,
	
    @Text(text = "Select Upper Message Time Limit")
    Select_Upper_Message_Time, 
    
    @Text(text = "Archive only messages older than this time")
    Archive_Messages_Time_Option,
    
    @Text(text = "<html>Note: By default, this operation uses the access nodes at the agent level. <br/> If you configure access nodes here, they will override access nodes at the agent level for this operation.<br/></html>")
    Access_Nodes_Note_Lbl,
    /**
     * The <p> tags start new lines inside the HTML rendering, in place of \n.
     */
    @Text(text = "<html>Cycle based retention is not supported for synthetic full backups. <p>Use job based retention or spool retention on Snapshot copy of the <p>storage policy that matches your backup cycle.</html>")
    Cycle_Based_Retaintion_Not_Supported_For_SyntheticFull_For_Intellisnap,
    
	@Text(text = "Snap Warning")
	Snap_Warning_Title,
	
    @Text(text = "Scalable Resource Allocation")
    Scalable_Resource_Allocation,
    
    /**
     * Jobs_Selection gets its own annotation on the same line as Reader_MediaAgents.
     */
    @Text(text = "Reader MediaAgent(s)")
    Reader_MediaAgents, @Text(text = "Jobs Selection") Jobs_Selection,

    /**
     * Marked with localise = false, so this constant carries no text of its own; it serves as the
     * handle passed to CVResourceBundle below.
     */
    @Text(localise = false)
	_END_, //This should be the last value used for localization. No strings after this will be localized.
    
    DataVerification , SelectArchiveType ,ArchivePreview;

	@Text(localise = false)
	static ResourceBundle rb = CVResourceBundle.getBundle(BackupStringBank._END_);

	@Text(localise = false)
	String str = null;

	/**
	 * Looks up the text on the first call through EnumUtil with the shared bundle and this
	 * constant, then returns the stored value on later calls.
	 */
	public String getI18n() {
		// The cache is tested for null, so if a lookup yields null it is retried on the next call
		// rather than stored.
		if (str == null) {
			str = EnumUtil.getI18n(rb, this);
		}
		return str;
	}
}
