/*
 * Supplies localized text for table labels, column titles and job or copy status strings, one enum
 * constant per string, with its English wording given in a @Text annotation. Each constant's
 * getI18n looks up its text through EnumUtil, using one resource bundle shared by the whole enum,
 * and caches the result on that constant. The bundle is loaded during enum class initialization
 * after every constant exists, so text can be fetched only once that initialization has finished.
 */
package telnerex.table;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum TableStringBank implements I18nAware
{
	/**
	 * Declaration order fixes ordinal() and values() order. Inserting a constant shifts the
	 * ordinal of every later one, which matters to any code that stores or compares ordinals.
	 */
	@Text(text="Content directory policy")
	Automated_Content_Classification_Policy,
	@Text(text="Legal Hold Name")
	Legal_Hold_Name,
	@Text(text="Legal Hold Retention Time")
	Legal_Hold_Retention_Time,
	@Text(text="Data Verification Status")
	Data_Verification_Status,
	@Text(text="Last Verified On")
	Last_Verified_On,
	@Text(text="Refresh Status")
	Job_Refresh_Status,
	@Text(text="Refreshed On")
	Job_Refreshed_On,
	@Text(text="Manual Retention End Time")
	Manual_Retention_End_Time,
	@Text(text="Aged Time")
	Aged_Time,
	@Text(text="Copied Time")
	Copied_Time,
	@Text(text="Deduplicated")
	Deduplicated,
	@Text(text="CRC Checked")
	CRC_Checked,
	@Text(text="CommServe Disaster Recovery")
	CommServe_Disaster_Recovery,
	@Text(text="Not picked")
	Not_picked,
	@Text(text="Dependent")
	Dependent,
	@Text(text="Picked for verification")
	Picked_for_verification,
	@Text(text="Picked for data refresh")
	Picked_for_data_refresh,
	@Text(text="No job history found.")
	No_job_history_found6,
	@Text(text="Throughput (GB/hr)")
	Throughput_3GB26hr4,
	@Text(text="Changes")
	changes,
	@Text(text="User Account Management: Preview")
	User_Preview,
	@Text(text="Overall Throughput (GB/hr)")
	Throughput_3GB26hr4_1,
	@Text(text="Streams")
	Streams,
	@Text(text="Recovery Point Creation")
	Recovery_Point_Creation,
	@Text(text="Used VSS")
	Used_VSS,
	@Text(text="Copy-Only")
	Copy15Only,
	@Text(text="VM BackupType")
	VM_BackupType,
	@Text(text="Operation Type")
	Operation_Type,
	@Text(text="Cycles/Sequences")
	Cycles26Sequences,
	@Text(text="Failed Folders")
	Failed_Folders,
	@Text(text="Encrypted")	
	Encrypted,
	@Text(text="Hardware Encrypted")	
	HardwareEncrypted,
	@Text(text = "Content Indexed Time")
	Content_Indexed_Time,
	@Text(text="Content Index Status")
	Content_Index_Status,
	@Text(text="Move Snap to Media")
	Move_Snap_to_Tape,
	@Text(text="Compliance Policy Job Pending Reason")
	Compliance_Policy_Job_Pending_Reason,
	@Text(text ="CI Engine")
	CI_Engine,	
	@Text(text ="Failed Items")
	Failed_Items,
	@Text(text ="New Index")
	New_Index,
  @Text(text ="(Snap)")
  _3Snap4,
  @Text(text ="(Custom Script)")
  Custom_Script,
	@Text(text = "Picked")
	Picked,
	@Text(text = "Dependent/Prevented")
	Dependent_Prevented,
	@Text(text = "Not available")
	Not_available,
	@Text(text = "drivepools table changed:")
	drivepools_table_changed7,
	@Text(text = "Severity")
	Severity,
	@Text(text = "Date")
	Date,
	@Text(text = "Time")
	Time,
	@Text(text = "Program")
	Program,
	@Text(text = "Computer")
	Computer,
	@Text(text = "Event Code")
	Event_Code,
	@Text(text = "Completed w/ one or more errors")
	Completed_w26_one_or_more_errors,
	@Text(text = "Any Status")
	Any_Status,
	@Text(text= "Failed to Start")
	Failed_to_Start,
	@Text(text = "Available & Retained")
	Available_14_Retained,
	@Text(text = "Partially Available & Retained")
	Partial_14_Retained,
	@Text(text = "Partially Copied & Retained")
	Partial_Copied_14_Retained,
	@Text(text = "Bad & Retained")
	Bad_14_Retained,
	@Text(text = "Partial & Not Selected")
	Partial_14_Not_Selected,
	@Text(text = "To Be Copied")
	To_Be_Copied,
	@Text(text = "To Be Copied & Deferred")
	To_Be_Copied_14_Deferred,	
	@Text(text = "Not Selected (Size Criteria)")
	Not_Selected_Exceeded_Size_Limit,
	@Text(text = "Available with Missing Snaps")
	Available_With_Missing_Snaps,
	@Text(text = "Pruned")
	Pruned,
	@Text(text = "Partially Copied")
	Partially_Copied,
	@Text(text = "Partially Available")
	Partially_Available,
	/**
	 * These texts begin with a space so that one can be appended after a status. For example,
	 * Partially Copied followed by & Retained reads Partially Copied & Retained. Compare the whole
	 * combined constants above, such as Partial_Copied_14_Retained.
	 */
	@Text(text = " & Retained")
	andRetained,
	@Text(text = " & Deferred")
	andDeferred,
	@Text(text = " with Missing Snaps")
	With_Missing_Snaps,
	@Text(text = "Not implemented")
	Not_implemented,
	@Text(text = "Multiple")
	Multiple,
	@Text(text = "Hardware")
	Hardware,
	@Text(text = "Software")
	Software,
	@Text(text = "No Resources")
	No_Resources,
	@Text(text = "Client Computer")
	Client_Computer,
	@Text(text = "Elapsed")
	Elapsed,
	@Text(text = "Drives/Mount Paths")
	Drives26Mount_Paths,
	@Text(text = "Protection Type")
	Protection_Type,
	@Text(text = "Last Update Time")
	Last_Update_Time,
	@Text(text = "Transferred")
	Transferred,
	@Text(text = "Estimated Completion Time")
	Estimated_Completion_Time,
	@Text(text = "Errors")
	Errors,
	@Text(text = "Delay Reason")
	Delay_Reason,
	/**
	 * The constant name does not reflect its wording, so look this message up by the constant, not
	 * by its text.
	 */
	@Text(text = "Please reopen the Job Controller to get job updates.")
	table_JobControllerTableModel_key11,
	@Text(text = "Partial Success")
	Partial_Success,
	@Text(text = "Stopped")
	Stopped,
	@Text(text = "Synchronized")
	Synchronized,
	@Text(text = "Not Synchronized")
	Not_Synchronized,
	@Text(text = "Owner")
	Owner,
	@Text(text = "Client Group")
	Client_Group,
	@Text(text = "Schedule Policy")
	Schedule_Policy,
	@Text(text = "Time Zone")
	Time_Zone,
	@Text(text = "(Automatic Copy)")
	_3Automatic_Copy4,
	@Text(text = "SCSI ID")
	SCSI_ID,
	@Text(text = "Soft State")
	Soft_State,
	@Text(text = "Barcode/Mount Path")
	Barcode26Mount_Path,
	@Text(text = "Storage Policy Copy")
	Storage_Policy_Copy,
	@Text(text = "Stream No. / Sequence")
	Stream_No6_26_Sequence,
	@Text(text = "Not Copied Size")
	Not_Copied_Size,
	@Text(text = "unique id")
	unique_id,
	@Text(text = "Restore Current Selected with Design")
	Restore_Current_Selected_with_Design,
	@Text(text = "Restore All Selected with Design")
	Restore_All_Selected_with_Design,
	@Text(text = "Data Size")
	Data_Size,
	@Text(text = "Embedded Objects")
	Embedded_Objs,
	@Text(text = "Following will be changed")
	PassPreviewGroup,
	@Text(text = "Total ContentIndexed Items")
	Total_ContentIndexed_Items,
	@Text(text = "Started Time")
	Started_Time,
	@Text(text = "Attempt Number")
	Attempt_Number,
	@Text(text = "Files Restored")
	Files_Restored,
	@Text(text = "Native SQL compression")
	SQl_Compression,
	@Text(text = "Software compression")
	Software_Compression,
	@Text(text = "Total Data Size")
	Total_Data_Size,
	/**
	 * These Disabled variants repeat the earlier copy statuses with & Disabled added. They are
	 * written as whole strings rather than built from the suffix constants.
	 */
	@Text(text = "Available & Disabled")
	available_Disabled,
	@Text(text = "Partially Available & Disabled")
	Partially_Available_Disabled,
	@Text(text = "Partially Copied & Disabled")
	Partially_Copied_Disabled,
	@Text(text = "To Be Copied & Disabled")
	To_Be_Copied_Disabled,
	@Text(text = "Partial & Disabled")
	PARTIAL_Disabled,
	@Text(text = "Running & Disabled")
	RUNNING_Disabled,
	@Text(text = "Available, Retained & Disabled")
	Available_14_Retained_Disabled,
	@Text(text = "Partially Available, Retained & Disabled")
	Partial_14_Retained_Disabled,
	@Text(text = "Partially Copied, Retained & Disabled")
	Partial_Copied_14_Retained_Disabled,
	@Text(text = "To Be Copied & Deferred & Disabled")
	To_Be_Copied_14_Deferred_Disabled,
	@Text(text = "Available with Missing Snaps & Disabled")
	Available_With_Missing_Snaps_Disabled,
	@Text(text = "Estimated Media Size:")
	EstimatedMediaSize_colon,
	/**
	 * getI18n takes no arguments, so the {0} placeholder comes back unfilled, and callers must put
	 * the size into the returned text themselves.
	 */
	@Text(text = "Total Estimated Media Size: {0}")	
	TotalEstimatedMediaSize_colon,
	/**
	 * _END_ is marked localise=false and is the constant passed below when the shared bundle is
	 * loaded.
	 */
	@Text(localise=false) 
	_END_,
	SystemFailed,
	Committed,
	EstimatedMediaSize,
	PendingConsolidation,
	PruningStatus;
	
	@Text(localise=false)
	static ResourceBundle rb = CVResourceBundle.getBundle( _END_ );
	
	@Text(localise=false)
	String i18nText = null;
	
	public String getI18n()
	{
		// If EnumUtil returns null, nothing is cached and every later call repeats the lookup.
		if( i18nText == null)
			i18nText = EnumUtil.getI18n(rb, this);
		return i18nText;
	}
	/**
	 * Enum constructors are implicitly private, and none of the constants pass arguments.
	 */
	TableStringBank(){}
}
