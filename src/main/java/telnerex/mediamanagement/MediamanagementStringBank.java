/*
 * Holds the user-facing labels, prompts, confirmations and error messages for storage policy,
 * copy, deduplication, library, media tracking and registration screens, one enum constant per
 * string, with the wording given in each constant's @Text annotation. getI18n turns a constant
 * into its display text by calling EnumUtil.getI18n with a resource bundle that the static
 * initialiser loads once through CVResourceBundle.getBundle(_END_), then keeps the answer in that
 * constant's own i18nText field for later calls. Many texts are not complete sentences: some carry
 * positional {n} placeholders, some are HTML, and some begin or end with spaces, newlines, commas
 * or brackets so they can be joined with neighbouring constants. Several constants have no @Text
 * at all, and the order of declaration fixes every constant's ordinal.
 */
package telnerex.mediamanagement;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum MediamanagementStringBank implements I18nAware{
	/**
	 * The name says Details while the text says Options. Code refers to the constant by name, so
	 * the wording can change without touching any caller, but renaming the constant means updating
	 * every reference to it.
	 */
	@Text(text = "Enter Schedule Name and its Options")Enter_Schedule_Name_And_Details,
	@Text(text = "This Page will allow you to select schedule options")This_page_will_allow_u_to_select_schedule_options,
	@Text(text = "Media by Barcode")Media_by_Barcode,
	@Text(text = "Media by Pattern")Media_by_Pattern,
	/**
	 * Two sentences with no placeholder, so the text is shown exactly as written and does not name
	 * which agent is offline, since nothing is passed in.
	 */
	@Text(text = "Cache Directory information is not available right now. This could be because the MediaAgent is offline.")Cache_Directory_Info_Not_Available,
	/**
	 * This example text and the next constant are shown together as one explanation. A starting
	 * number of 100 with a count of 4 yields 100, 101, 102 and 103: the start plus 0 through count
	 * minus 1.
	 */
	@Text(text = "Example: Pattern <NUMBERSTART>100 and Number of Media specified to be 4")dialog_AddMediaDialog_key3,
	/**
	 * This text has to stay consistent with the example in dialog_AddMediaDialog_key3. Four media
	 * starting at 100 end at 103, not 104.
	 */
	@Text(text = "will add four media with Barcodes: 100, 101, 102, 103")dialog_AddMediaDialog_key4,
	@Text(text = "Enter Pattern")Enter_Pattern,
	@Text(text = "Barcodes List")Barcodes_List,
	/**
	 * The text tells the user that barcodes go one per line. Whatever splits the entered list has
	 * to use the same newline separator, or the instruction and the parsing disagree.
	 */
	@Text(text = "Please enter the list of barcodes separated by newline")dialog_AddMediaDialog_key8,
	@Text(text = "Please enter valid barcode(s)")Please_enter_valid_barcode3s4,
	@Text(text = "Please enter the media location.")Please_enter_the_media_location6,
	/**
	 * The number 63 in this message is a limit stated only in the text. Changing the limit that
	 * the dialog enforces means editing this wording as well.
	 */
	@Text(text = "The string length of location cannot be longer than 63. Please re-enter location.")dialog_DiscoverMediaForSALDialog_key19,
	@Text(text = "Advanced Tracking Options")Advanced_Tracking_Options,
	@Text(text = "Advanced Media Movement Filter Criteria")Advanced_Media_Movement_Filter_Criteria,
	/**
	 * Message text that starts with <html> is rendered as markup where the consuming component
	 * supports it. Inside such text, line breaks use <br> rather than \n.
	 */
	@Text(text = "<html>This data path belongs to a subgroup of selected data paths for {0} subclient(s). <br>Deleting this data path will also remove it from the associated subclient(s) configuration. <br>Do you wish to continue?</html>")dialog_AGCDetailDialog_key215,
	/**
	 * Ends with a colon, so it labels a control placed after it rather than standing alone as a
	 * heading.
	 */
	@Text(text = "Calendar for Selective Copy and Extended Retention:")dialog_AGCDetailDialog_key216,

	/**
	 * The constant name keeps the encoded punctuation as it stands. Constants are referenced by
	 * name, so the name must not be renamed to match the text.
	 */
	@Text(text = "For Monthly Full rule, the month starts on")For_Monthly_Full_rule5_the_month_starts_on,
				/**
				 * The three "For ... Full rule" texts differ only in the period word (month, week
				 * or day), and none ends with a colon. The colon-ending variants declared later,
				 * such as For_Weekly_Full_Rule_the_Week_starts_on7, are separate keys with their
				 * own wording.
				 */
				@Text(text = "For Weekly Full rule, the week starts on")For_Weekly_Full_rule5_the_week_starts_on,
	@Text(text = "For Daily Full rule and Hourly Full rule, the day starts on")For_Daily_Full_rule5_the_day_starts_on,
	@Text(text = "Combine source data streams to")Combine_source_data_streams_to,
	/**
	 * A unit word with no leading space. A number shown before it must be separated by the layout
	 * or by the caller.
	 */
	@Text(text = "Stream(s)")Stream3s4,
	@Text(text = "Enable Inline Copy")Enable_Inline_Copy,
	@Text(text = "Enable Parallel Copy")Enable_Parallel_copy,
	@Text(text = "Do not make Inline copy to same library")Do_not_make_Inline_copy_to_same_library,
	@Text(text = "Write to a different library compared to source copy")dialog_AGCDetailDialog_key301,
	@Text(text = "Distribute data evenly across destination media set")dialog_AGCDetailDialog_key302,
	/**
	 * The option name inside the escaped quotes matches the fastCopy text, "Pick data from running
	 * backup jobs". The same name appears in dialog_AGCDetailDialog_key335, key336 and key338 and
	 * in the three "not applicable" prompts near fastCopy, so renaming the option means editing
	 * all of them.
	 */
	@Text(text = "Note: Inline copy is not applicable if \"Pick data from running backup jobs\" option is selected.")dialog_AGCDetailDialog_key_Inline_Note,
	/**
	 * These long forms pair with the shorter First_full_backup and Last_full_backup texts further
	 * down. The short and long forms are separate keys, and changing one leaves the other as it
	 * was.
	 */
	@Text(text = "First full backup of time period")First_full_backup_of_time_period,
	@Text(text = "Last full backup of time period")Last_full_backup_of_time_period,
	@Text(text = "Use Alternate Data Paths")Use_Alternate_Data_Paths,
	@Text(text = "Round-Robin between Data Paths")Round15Robin_between_Data_Paths,
	@Text(text = "Use preferred data path")Use_preferred_data_path,
	/**
	 * Ends in "keep the:", so it reads into the choice that follows it, for example "For all rules
	 * keep the: First full backup".
	 */
	@Text(text = "For all rules keep the:")For_all_rules_keep_the7,
	@Text(text = "When Resources are Offline")When_Resources_are_Offline,
	@Text(text = "When Resources are Busy")When_Resources_are_Busy,
	/**
	 * Immediately is complete on its own. After only makes sense with a value placed after it, and
	 * it carries no trailing space for that value.
	 */
	@Text(text = "Immediately")Immediately,
	@Text(text = "After")After,

	/**
	 * This text ends with a trailing space because it is the first half of a sentence. The caller
	 * appends a value after it, so the space must stay.
	 */
	@Text(text = "Device Streams of ")GACP_Device_Streams,
	/**
	 * Follows the same trailing-space rule as GACP_Device_Streams, so "Multiplexing Factor of "
	 * plus 4 reads "Multiplexing Factor of 4". Multiplexing_Factor_7 is the separate label form
	 * that ends in a colon.
	 */
	@Text(text = "Multiplexing Factor of ")GACP_Multiplexing_Factor,
	@Text(text = "Multiplexing Factor:")Multiplexing_Factor_7,
	@Text(text = "Enable Multiplexing")Enable_Multiplexing,
	@Text(text = "Mark Media to be Erased After Recycling")Mark_Media_to_be_Erased_After_Recycling,
	@Text(text = "All Jobs")All_Jobs,
	@Text(text = "All Full Jobs")All_Full_Jobs,
	@Text(text = "Jobs On or After Date")Jobs_On_or_After_Date,
	@Text(text = "Automatically add new data path")Automatically_add_new_data_path,
	/**
	 * Verification_expires_after and month3s4 have no space at the join. Concatenated directly
	 * around 6, they would read "Verification expires after6month(s)", so the gaps have to come
	 * from the layout or from the caller.
	 */
	@Text(text = "Verification expires after")Verification_expires_after,
	@Text(text = "month(s)")month3s4,
	@Text(text = "Enable Data Aging")Enable_Data_Aging,
	@Text(text = "Enable Managed Disk Space for Disk Library")Enable_Managed_Disk_Space_for_magnetic_data,
	@Text(text = "Do not retain intermediate incrementals and differentials before a new differential")Do_Not_Retain_Incr_Difr,
	@Text(text = "Pack on to fewer streams")Pack_on_to_fewer_streams,
	@Text(text = "Distribute across all streams")Distribute_across_all_streams,
	/**
	 * Reads as the heading over the two choices declared just before it, Pack_on_to_fewer_streams
	 * and Distribute_across_all_streams.
	 */
	@Text(text = "Distribution of data across streams")Distribution_of_data_across_streams,
	@Text(text = "Enable Deduplication")Enable_Deduplication,
	@Text(text = "Block Level")Block_Level,
	@Text(text = "Object Level")Object_Level,
	@Text(text = "Type:")Type7,
	/**
	 * The {0} placeholder is positional. The caller must pass the value for index 0, or the braces
	 * may show up literally.
	 */
	@Text(text = "Storage Policy Copy properties of {0}")Copy_Properties,
	/**
	 * Four title templates share a single {0}. Copy_Properties and Snap_Copy_Properties read "...
	 * of {0}", and the two "Storage Policy : {0}" forms put it in parentheses, so with SP1 this
	 * one reads "Snap Copy properties (Storage Policy : SP1)". The GDP_ prefixed titles further
	 * down repeat this wording as separate keys, one of them with a capitalised "Properties".
	 */
	@Text(text = "Snap Copy properties (Storage Policy : {0})")Snap_Copy_Properties_Storage_Policy,
	@Text(text = "Copy Properties (Storage Policy : {0})")Copy_Properties_Storage_Policy,
	@Text(text = "Snap Copy properties of {0}")Snap_Copy_Properties,
	@Text(text = "Primary Copy")Primary_Copy,
	@Text(text = "Mirror")Mirror,
	@Text(text = "Vault/Backup")Vault_Backup,
	@Text(text = "Copy Information")Copy_Information,
	@Text(text = "Owner CommCell Name:")Owner_Commcell_Name,
	@Text(text = "Owner Information")Owner_Information,
	@Text(text = "Copy Name:")Copy_Name7,
	@Text(text = "Default Index Destination")Default_Index_Destination,
	@Text(text = "Default Destination")Default_Destination,
	@Text(text = "Backup Selection")Backup_Selection,
	@Text(text = "Source Copy")Source_Copy,
	/**
	 * Source_Copy and Source_Copy7 carry the same words, and only Source_Copy7 ends with a colon.
	 * Choose between them by whether a value follows.
	 */
	@Text(text = "Source Copy:")Source_Copy7,
	@Text(text = "Auxiliary Copy Fallen Behind")AuxCopy_Fallen_Behind,
	@Text(text = "Backup Copy Fallen Behind")Backup_Fallen_Behind,
	/**
	 * Requires at least one selected criterion for the auxiliary copy alert.
	 * Atleast_one_option_should_be_selected_for_CI_fallen_behind_alert is the content-index
	 * counterpart, using the same wording pattern.
	 */
	@Text(text = "Atleast one option should be selected for Auxiliary Copy fallen behind alert")Atleast_one_option_should_be_selected_for_Auxcopy_fallen_behind_alert,
	@Text(text = "Copy Policy")Copy_Policy,
	@Text(text = "Data Path Configuration")Data_Path_Configuration,
	@Text(text = "Index Data Path")Index_Data_Path,
	@Text(text = "Silo Datapath Configuration")SILO_Data_Path_Configuration,
	@Text(text = "Associations")Associations,
	@Text(text = "Optimize Media Usage")Optimize_Media_Usage,
	@Text(text = "Backups")Backups,
	@Text(text = "Backup Period")Backups_Period,
	@Text(text = "Expiration")Expiration,
	@Text(text = "Select a Date :")Select_a_Date_7,
	@Text(text = "Data Encryption")Data_Encryption,
	@Text(text = "Data Encryption Algorithm")Data_Encryption_Algorithm,
	@Text(text = "Cipher:")Cipher7,
	@Text(text = "Key Length:")Key_Length7,
	@Text(text = "For data on source copy that is already encrypted")For_data_on_source_copy_that_is_already_encrypted,
	@Text(text = "Direct Media Access (Media Explorer)")Direct_Media_Access_3Media_Explorer4,
	@Text(text = "Direct Media Access (External Restore Tools)")Direct_Media_Access_3External_Restore_Tools,
	@Text(text = "Deduplication Database Properties")Deduplication_Database_Properties,
	/**
	 * Names in this part say Store or SIDB while the texts say "DDB" or "Deduplication Database".
	 * The texts are what users see; the names are only keys.
	 */
	@Text(text = "Deduplication Database Name:")Deduplication_Store_Name7,
	@Text(text = "Deduplication Database creation:")Deduplication_Store_creation7,
	@Text(text = "DDB Information")Store_Information,
	@Text(text = "Silo Options")Silo_Options,
	@Text(text = "Advanced")Advanced,
	@Text(text = "Settings")Settings,
	/**
	 * SIDB_Store_Access_Path and Deduplication_Store_Access_Path have identical text, as do the
	 * two "Please select a DDB Access Path" keys further down. They are independent entries, so a
	 * wording change must be made in each.
	 */
	@Text(text = "DDB Access Path")SIDB_Store_Access_Path,
	@Text(text = "DDB Access Path")Deduplication_Store_Access_Path,
	@Text(text = "Partition DDB paths")Partition_store_paths,
	@Text(text = "hour(s)")hour3s4,
	/**
	 * Two sentences separated by two spaces inside one string; the spacing is part of the shown
	 * text.
	 */
	@Text(text = "No compatible Drive Pool found.  Action aborted.")No_compatible_Drive_Pool_found6__Action_aborted6,
	@Text(text = "Please Enter the DDB Name")Please_Enter_the_SIDB_Store_Name,
	/**
	 * The three "Please select the Global ..." prompts differ only in the policy kind:
	 * Deduplication, plain, or Secondary Copy. The matching "There are no Global ... policies
	 * available" texts, dialog_AGCDetailDialog_key344, key374 and key348, use the same three
	 * kinds.
	 */
	@Text(text = "Please select the Global Deduplication Storage Policy")Please_Select_The_Global_Deduplication_Storage_Policy,
	@Text(text = "Please select the Global Storage Policy")Please_Select_The_Global_Storage_Policy,
	@Text(text = "Please select the Global Secondary Copy Storage Policy")Please_Select_The_Global_Auxcopy_Storage_Policy,
	@Text(text = "Add the Access Path(s) information before saving the  Deduplication Database information")dialog_AGCDetailDialog_key255,
	@Text(text = "A Copy with this name already exists.")A_Copy_with_this_name_already_exists6,
	/**
	 * This message states an ordering rule: days and rules must be ascending. The check that
	 * enforces it lives where the message is raised.
	 */
	@Text(text = "The days selected and the rules for the selective pruning must be in ascending order.")dialog_AGCDetailDialog_key101,
	@Text(text = "Higher Multiplexing Factor may cause data fragmentation and CPU thrashing.")dialog_AGCDetailDialog_key165,
	/**
	 * The range 2 to 5 in this text goes with the multiplexing warning in
	 * dialog_AGCDetailDialog_key165. The two messages are shown as one prompt.
	 */
	@Text(text = "Recommended values are between 2 to 5. Are you sure you want to continue?")dialog_AGCDetailDialog_key166,
	@Text(text = "Create a schedule to move deduplicated volumes to Silo storage")dialog_AGCDetailDialog_key320,
	@Text(text = "Do You Want to Override the Existing Primary Copy?")dialog_AGCDetailDialog_key50,
	@Text(text = "Note: Onepass data retention follows Backup retention rule and not Archiver retention rule.")dialog_AGCDetailDialog_key51,
	/**
	 * After the first sentence comes "\n ", so the second sentence starts on a new line indented
	 * by one space. The break takes effect only where the component honours newlines.
	 */
	@Text(text = "Cannot promote this copy to primary copy as the basic retention rule on the primary copy is set to Spool Copy.\n Manually specify basic retention days and cycle on the primary copy.")dialog_AGCDetailDialog_key279,
	/**
	 * The four "Please select a ... for this Copy." prompts, for Library, MediaAgent, Drive Pool
	 * and Scratch Pool, share one pattern and each ends with a full stop.
	 */
	@Text(text = "Cannot promote inactive copy to primary copy.")Cannot_promote_inactive_copy_to_primary_copy,
	@Text(text = "Please select a Library for this Copy.")Please_select_a_Library_for_this_Copy6,
	@Text(text = "Please select a MediaAgent for this Copy.")Please_select_a_MediaAgent_for_this_Copy6,
	@Text(text = "Please select a Drive Pool for this Copy.")Please_select_a_Drive_Pool_for_this_Copy6,
	@Text(text = "Please select a Scratch Pool for this Copy.")Please_select_a_Scratch_Pool_for_this_Copy6,
	/**
	 * The \n puts the question on its own line, apart from the statement that zero retention ages
	 * data once an Auxiliary Copy has run.
	 */
	@Text(text = "Putting Zero retention will cause the data to be aged as soon as an Auxiliary Copy is done.\nDo you really want to do this?")dialog_AGCDetailDialog_key159,
	@Text(text = "Confirm selecting spool copy option")Confirm_selecting_spool_copy_option,
@Text(text = "Confirm deselecting spool copy option")Confirm_deselecting_spool_copy_option,
/**
 * The text starts with a space and contains double spaces. Callers that join texts may rely on
 * this spacing, so keep it as is.
 */
@Text(text =" 'Wait until the current period is over' option is getting deselected for  the selective  copy [ {0} ]")dialog_AGCDetailDialog_warning_selectiveCopy_disable,
	/**
	 * Differs from dialog_AGCDetailDialog_warning_selectiveCopy_disable in the verb and in two
	 * extra spaces after the closing bracket. {0} sits inside "[ ]" with a space on each side, so
	 * a copy named C2 reads "[ C2 ]".
	 */
	@Text(text =" 'Wait until the current period is over' option is getting selected for  the selective  copy [ {0} ]  ")dialog_AGCDetailDialog_warning_selectiveCopy_enable,
	@Text(text = "Review Retention Settings")Review_Retention_Settings,
	/**
	 * States the precondition for zero spool retention: at least one active synchronous copy must
	 * use this copy as its source copy.
	 */
	@Text(text = "You must have at least one active synchronous copy with this copy as source copy in order to set zero retention for spooling area.")dialog_AGCDetailDialog_key161,
	@Text(text = "Retention Settings Error")Retention_Settings_Error,
	@Text(text = "Warning - If Spool retention is enabled for Snap Copy, make sure of the following:")dialog_AGCDetailDialog_key396,
	/**
	 * This item begins with \n so it can be appended directly after dialog_AGCDetailDialog_key396.
	 * The three constants form one numbered list, and their order matters.
	 */
	@Text(text = "\n  1.  The option Enable Backup Copy on the storage policy properties should be selected.")dialog_AGCDetailDialog_key397,
	/**
	 * Item 2 repeats item 1's leading "\n" and two-space indent. When both follow
	 * dialog_AGCDetailDialog_key396, the numbers line up under each other.
	 */
	@Text(text = "\n  2.  There should not be any Selective Rules set on the storage policy for movement of snap to media.")dialog_AGCDetailDialog_key398,
	/**
	 * This text is identical to dialog_AGCDetailDialog_key63. The two constants are separate keys,
	 * so editing one does not change the other.
	 */
	@Text(text = "The retention time must be greater than 30 days and 10 cycles.")dialog_AGCDetailDialog_key59,
	/**
	 * key60 and key64 are the "valid value" prompts for retention time and retention cycles. They
	 * pair with the threshold texts key59 and key63 declared around them.
	 */
	@Text(text = "Please enter a valid value for the retention time.")dialog_AGCDetailDialog_key60,
	@Text(text = "The retention time must be greater than 30 days and 10 cycles.")dialog_AGCDetailDialog_key63,
	@Text(text = "Please enter a valid value for the retention cycles.")dialog_AGCDetailDialog_key64,
	/**
	 * Asks for confirmation after the cycle count is set to 0; the \n separates the statement from
	 * the question.
	 */
	@Text(text = "You have set the Retention Cycles to Zero.\nAre you sure you want to continue with this settings?")dialog_AGCDetailDialog_key280,
	/**
	 * States that zero days and zero cycles are refused when deduplication is enabled on the copy.
	 * There is no placeholder, so the copy is not named.
	 */
	@Text(text = "Cannot set the retention days and cycles to zero since Data Deduplication is enabled on the copy")dialog_AGCDetailDialog_key411,
	/**
	 * The message is assembled with string concatenation at compile time. The <BR> tags break the
	 * lines only where the text is rendered as HTML.
	 */
	@Text(text = "Changing a source copy to a spool copy might affect the job selection if the selective copies are configured to <BR>"
			+ "wait until the current period is over and select the last job of the period. <BR>"
			+ "Please review such selective copies and modify them accordingly to select the most recent job")AGCDetailDialog_ChangeRetention_spoolCopy,
	/**
	 * Shares its second and third parts word for word with
	 * AGCDetailDialog_ChangeRetention_spoolCopy. Only the opening clause differs: changing
	 * retention to 0 cycles versus changing to a spool copy. When the shared advice changes, both
	 * must be edited.
	 */
	@Text(text = "Changing retention to 0 cycles on a source copy might affect the job selection if the selective copies are configured to <BR>"
			+ "wait until the current period is over and select the last job of the period. <BR>"
			+ "Please review such selective copies and modify them accordingly to select the most recent job")AGCDetailDialog_ChangeRetention,
	/**
	 * The placeholders here are used out of order: {1} appears before {0}. The caller passes
	 * regular data at index 0 and Archiver data at index 1.
	 */
	@Text(text = "You have selected a different retention period for Archiver data [{1}] compared to Regular data [{0}].\n It is recommended to create a separate storage policy for Archiver if there is a different retention requirement.\n Do you wish to continue?")dialog_AGCDetailDialog_key285,
	@Text(text = "Confirm Basic Retention")Confirm_Basic_Retention,
	/**
	 * key67 and key68 are identical apart from the agent named at the start. Each says that cycles
	 * are ignored and only time counts for that command line data.
	 */
	@Text(text = "Warning: Oracle command line data will be pruned only by Retention Time. Retention Cycles will be ignored.")dialog_AGCDetailDialog_key67,
	@Text(text = "Warning: Informix command line data will be pruned only by Retention Time. Retention Cycles will be ignored.")dialog_AGCDetailDialog_key68,
	/**
	 * The option named in escaped quotes, "All Backups", is the All_Backups text. Renaming that
	 * option would leave this message out of step.
	 */
	@Text(text = "Please deselect the \"All Backups\" option and select a date.")dialog_AGCDetailDialog_key72,
	@Text(text = "Select a Copy that has a NAS attached Library as its data path.")dialog_AGCDetailDialog_key321,
	@Text(text = "If jobs are manually picked for the copy then jobs may not be automatically picked as per selective copy settings.")selectiveCopyWarning,
	/**
	 * key75 and key77 are the two confirmations for the copy's date bounds, one for backups that
	 * end before the date and one for backups that start after it. They differ in tense, "will
	 * never be copied" and "are never copied", and each puts its question on its own line.
	 */
	@Text(text = "All backups that end before this date will never be copied to this secondary copy.\nDo you really want to change this date?")dialog_AGCDetailDialog_key75,
	@Text(text = "All backups that start after this date are never copied to this secondary copy.\nAre you sure you want to change this date?")dialog_AGCDetailDialog_key77,
	/**
	 * This is a placeholder entry with the text "dummy". It is still a constant, so removing it
	 * shifts the ordinals of every constant after it.
	 */
	@Text(text = "dummy")dummy,
	@Text(text = "Deselecting all the Subclients is not allowed. Please select at least one Subclient.")dialog_AGCDetailDialog_key150,
	/**
	 * Three lines in one string. The \n characters separate the warning, the consequence and the
	 * question, so the question always sits on its own line.
	 */
	@Text(text = "Warning: Selection of combine streams to non-disk target copy will cause restore issues for multi-stream backups of SQL and Sybase subclients from such a copy.\nThe data from this target copy will need to be further copied to a disk copy and restore should be performed only from the disk copy.\nDo you want to continue?")dialog_AGCDetailDialog_key105,
	@Text(text = "Warning: Selection of Load Balanced Archiving may cause data from a Storage Policy Copy to be scattered among the selected data paths. \nDo you want to continue?")dialog_AGCDetailDialog_key127,
	@Text(text = "As there are no criteria selected for failover data paths option,\nthe configuration will be configured back to LAN FREE backup only")dialog_AGCDetailDialog_key183,
	/**
	 * dialog_AGCDetailDialog_key322 and key324 carry identical text. They are separate keys and
	 * must be edited separately.
	 */
	@Text(text = "Selective copy should not have 'Wait until the current period is over' rule if its source copy has zero cycle retention")dialog_AGCDetailDialog_key322,
	@Text(text = "Please select a source copy for this copy")dialog_AGCDetailDialog_key331,
	@Text(text = "You have to specify a Source Copy for Auxiliary Copy")dialog_AGCDetailDialog_key323,
	@Text(text = "Selective copy should not have 'Wait until the current period is over' rule if its source copy has zero cycle retention")dialog_AGCDetailDialog_key324,
	@Text(text = "Free Space Check")Free_Space_Check,
	/**
	 * For deduplication the warning threshold must be strictly greater than the minimum free
	 * space. The later MinFreeSpaceWarningError text only says the warning cannot be less, which
	 * also admits equal values, so the two messages state slightly different rules.
	 */
	@Text(text = "For Deduplication, the value of the free space warning must be greater than the minimum free space")dialog_AGCDetailDialog_key325,
	@Text(text = "Add at least one tape data path for Silo store")Add_at_least_one_tape_data_path_for_Silo_store,
	@Text(text = "Cannot Enable Auxiliary Copy Encryption Feature. Older versions of MediaAgent are present among the data paths")dialog_AGCDetailDialog_key298,
	/**
	 * This message is built from two concatenated parts. The second part begins with a space and a
	 * line break, so the sentence continues on a new line.
	 */
	@Text(text = "When both Inline Copy and Encrypt Data properties are enabled, data may not be encrypted"
			+ " \nor re-encrypted using the copy's encryption properties by Auxiliary Copy.")dialog_AGCDetailDialog_key328,
	/**
	 * Both parts start with "\n". Appended to another message, this note begins on a fresh line
	 * and breaks again before "and secondary copies."
	 */
	@Text(text = "\nEncrypting data during backup uses encryption settings on client/subclient level for both primary"
			+ "\nand secondary copies.")dialog_AGCDetailDialog_key330,
	@Text(text = "Cannot select Re-encrypt data option. Source copy has an older version of MediaAgent")dialog_AGCDetailDialog_key424,
	/**
	 * The tabs and spaces before the question indent the second line in the dialog. The layout
	 * depends on them.
	 */
	@Text(text = "Checking this option will set all Spare Media aged from this copy to be erased. \n"
			+ "\t\t     Are you sure you want to continue?")dialog_AGCDetailDialog_key163,
	/**
	 * key295 and key332 give the two reasons multiplexing is refused, Single Instancing and
	 * Deduplication, in otherwise identical wording.
	 */
	@Text(text = "Multiplexing feature cannot be enabled since Single Instancing is configured on this copy")dialog_AGCDetailDialog_key295,
	@Text(text = "Multiplexing feature cannot be enabled since Deduplication is configured on this copy")dialog_AGCDetailDialog_key332,
	/**
	 * The rule is sequential: rule 1 must be selected before rule 2, and rule 2 before rule 3.
	 * key109 is declared before key108, and only the ordinals depend on that order, not the texts.
	 */
	@Text(text = "Please select Extended Retention Setting rule 2 before selecting rule 3.")dialog_AGCDetailDialog_key109,
	@Text(text = "Please select Extended Retention Setting rule 1 before selecting rule 2.")dialog_AGCDetailDialog_key108,
	/**
	 * The " \n" after the comma breaks the sentence into two lines at a fixed point, whatever the
	 * dialog width.
	 */
	@Text(text = "Make sure both primary and secondary copies share a common MediaAgent in the data path configuration, \n"
			+ "in order for data to be transferred to this inline copy during data protection operations.")dialog_AGCDetailDialog_key184,
	/**
	 * A near copy of dialog_AGCDetailDialog_key328. It differs in the lowercase "auxiliary copy"
	 * and in placing the space before the "\n" inside the first part rather than at the start of
	 * the second. They are separate keys.
	 */
	@Text(text = "When both Inline Copy and Encrypt Data properties are enabled, data may not be encrypted \n" +
			"or re-encrypted using the copy's encryption properties by auxiliary copy.")dialog_AGCDetailDialog_key333,
	@Text(text = "Inline Copy and Pick data from running backup jobs option cannot be selected together.")dialog_AGCDetailDialog_key336,
	/**
	 * Wrapped in uppercase <HTML> tags. key338, the next entry, is plain text with a leading space
	 * and a \n before its question.
	 */
	@Text(text = "<HTML> 'Pick data from running backup jobs' option is not applicable for selective copies. The option will be disabled.</HTML>")dialog_AGCDetailDialog_key335,
	@Text(text = " 'Pick data from running backup jobs' option is recommended with synchronous copies. \nDo you want to enable this option?")dialog_AGCDetailDialog_key338,
	/**
	 * This text matches the first line of dialog_AGCDetailDialog_key330. It is a separate key and
	 * can be used on its own.
	 */
	@Text(text = "\nEncrypting data during backup uses encryption settings on client/subclient level for both primary")dialog_AGCDetailDialog_key334,
	/**
	 * The four "before enabling the Deduplication option" texts each name one missing
	 * prerequisite: a MediaAgent of the required release, any MediaAgent, the Disk Library, or the
	 * Copy name.
	 */
	@Text(text = "Select a Release 8.0.0 MediaAgent before enabling the Deduplication option")dialog_AGCDetailDialog_key423,
	@Text(text = "Select a MediaAgent before enabling the Deduplication option")dialog_AGCDetailDialog_key339,
	@Text(text = "Select the Disk Library before enabling the Deduplication option")dialog_AGCDetailDialog_key340,
	@Text(text = "Specify the Copy name before enabling the Deduplication option")dialog_AGCDetailDialog_key341,
	/**
	 * This text and dialog_AGCDetailDialog_key371, key372 and key373 share the opening "The Ignore
	 * Job Dependency check will be deselected because \n you have"; only the reason differs. The
	 * \n followed by a space starts the reason on an indented second line.
	 */
	@Text(text = "The Ignore Job Dependency check will be deselected because \n you have set the retention cycles to a non zero number")dialog_AGCDetailDialog_key342,
	@Text(text = "There are no Global Deduplication policies available to be associated with this copy.")dialog_AGCDetailDialog_key344,
	@Text(text = "There are no Global policies available to be associated with this copy.")dialog_AGCDetailDialog_key374,
	@Text(text = "There are no Global Secondary Copy policies available to be associated with this copy.")dialog_AGCDetailDialog_key348,
	@Text(text = "Please de-select the Managed Disk Space option before enabling the Silo Option")dialog_AGCDetailDialog_key369,
	@Text(text = "Cannot select this option since Backup of Deduplicated Data option is enabled")dialog_AGCDetailDialog_key370,
	@Text(text = "Selecting this option will prevent any previously selected backups to be copied and only the most recent full backups will be copied the next time an Auxiliary Copy job is run.\nAre you sure that you want to continue?")dialog_AGCDetailDialog_key80,
	@Text(text = "Please select a DDB Access Path")Please_select_a_SIDB_Store_Access_Path,
	@Text(text = "Please select a DDB Access Path")Please_select_a_Deduplication_Store_Access_Path,
	@Text(text = "Please select a DDB Access Path to Delete")Please_select_a_SIDB_Store_Access_Path_to_Delete,
	/**
	 * Both delete questions end with "?" and take no argument, so the item being deleted is not
	 * named in the text.
	 */
	@Text(text ="Do you want to delete the Access Path?")Do_you_want_to_delete_the_AccessPath9,
	@Text(text ="Do you want to delete the Catalog Profile?")Do_you_want_to_delete_the_Catalog_Profile,
	@Text(text = "Cache Directory")Cache_Directory,
	@Text(text = "Cache Pruning")Cache_Pruning,
	/**
	 * High_Water_Mark and Low_Water_Mark are a pair of threshold labels, and neither text carries
	 * a unit.
	 */
	@Text(text = "High Water Mark")High_Water_Mark,
	@Text(text = "Low Water Mark")Low_Water_Mark,
	@Text(text = "Cache")Cache,
	@Text(text = "Used Space")Used_Space,
	@Text(text = "File Server")NFS_Server,
	@Text(text = "List of Associated Hybrid File Stores")Object_Store_Shares_Associated,
	@Text(text = "List of Associated 3DFS Network Shares")TDFS_Network_Shares_Associated,
	@Text(text = "Refresh on Backup")AUTOMATIC_REFRESH,
	@Text(text = "Please enter a valid Cache Directory")Cache_Directory_Not_Valid,
	/**
	 * States the rule that a new cache directory must not lie inside the old one.
	 */
	@Text(text = "New cache directory should not be sub folder of old cache directory")Cache_Directory_SubFolder_Error,
	@Text(text = "Cache Directory Space")Cache_Directory_Space,
	/**
	 * The steps are an HTML ordered list, so the renderer numbers them 1 to 3 in the order of the
	 * <li> items, and moving an item changes its number. Some <li> contents start with one or two
	 * spaces, which HTML rendering collapses.
	 */
	@Text(text = "<html>Please follow below steps:<ol><li> Stop Telnerex services on this MediaAgent.</li>"
			+ "<li>  Manually move the File Server cache from the old location to the new location.</li>"
			+ "<li> Start Telnerex services on this MediaAgent.</li></ol></html>")NFS_Cache_Migration_Warning,
	@Text(text = "DDB data")DeDuplication_Store_data,
	/**
	 * The first literal ends with ". ", so the joined text reads "...policy copy. This could
	 * be...". The later parts start their lines with "\t1." and "\t2.", giving a tab-indented list
	 * in plain text whose numbers are literal.
	 */
	@Text(text = "You cannot configure failover candidates on this storage policy copy. "
			+"This could be due to one or more of the following reasons:\n"
			+"\t1. There are no other data paths available.\n"
			+"\t2. The option to share index cache is not selected.")dialog_AGCDetailDialog_key81,
	/**
	 * The {0} placeholder sits inside href, so the caller passes a link target for index 0. The
	 * text after </html> is a literal period that follows the markup.
	 */
	@Text(text = "<html>You cannot configure failover candidates on this storage policy copy for one or more of the following reasons:<br>"
			+ "1. Other data paths are not available.<br>"
			+ "2. If the copy is a deduplication enabled copy, the MediaAgents in the data path list must have access to the libraries that you want to add.<br>"
			+ "3. If the copy is a dependent copy, refer to the global storage policy data paths for configuring new data paths.<br>"
			+ " For more information, click <a href={0}>here</a>.</html>.")dialog_AGCDetailDialog_key82,
	/**
	 * Same frame as dialog_AGCDetailDialog_key82, but with two reasons. The reason numbers are
	 * typed into the text, so dropping one means renumbering by hand. It keeps the {0} link target
	 * and the full stop after </html>.
	 */
	@Text(text = "<html>You cannot configure failover candidates on this storage policy copy for the following reason(s):<br>"
			+ "1. The MediaAgents in the data path list must have access to the libraries that you want to add.<br>"
			+ "2. Other data paths are not available. <br>"
			+ " For more information, click <a href={0}>here</a>.</html>.")dialog_AGCDetailDialog_key428,
	/**
	 * The one-reason form of the failover message, with the same {0} link target and the same full
	 * stop after </html>.
	 */
	@Text(text = "<html>You cannot configure failover candidates on this storage policy copy for the following reason(s):<br>"
			+ "1. Other data paths are not available.<br>"
			+ " For more information, click <a href={0}>here</a>.</html>.")dialog_AGCDetailDialog_key429,
	/**
	 * Another one-reason form. Its reason tells the user to add data paths to the storage pool
	 * first.
	 */
	@Text(text = "<html>You cannot configure failover candidates on this storage policy copy for the following reason(s):<br>"
			+ "1. Add data paths to the storage pool first before adding on this storage policy.<br>"
			+ " For more information, click <a href={0}>here</a>.</html>.")dialog_AGCDetailDialog_key430,
	@Text(text = "Unable to add one or more Data Path(s) due to the copy having \"Store as plain text\" set in the encryption settings.\nThis feature is only supported on v11 MediaAgents and above.")dialog_AGCDetailDialog_key297,
	@Text(text = "For the dependent secondary copy, new datapaths can be added only at the global secondary copy level.")dialog_AGCDetailDialog_key87,
	@Text(text = "Cannot add the Data Path(s) since the Cloud Device Types are not the same.")dialog_AGCDetailDialog_key299,
	@Text(text = "Please select one data path candidate to set as default data path.")dialog_AGCDetailDialog_key129,
	@Text(text = "Select a data path other than the Silo data path for setting it as the default one")dialog_AGCDetailDialog_key413,
	@Text(text = "Select a data path other than the Replication data path for setting it as the default one")dialog_AGCDetailDialog_key414,
	@Text(text = "Selection of Load Balance (Spill and Fill) is not allowed since all data paths do not share the same Index Cache")dialog_AGCDetailDialog_key213,
	@Text(text = "This selection is not allowed as there are no data paths that at least share the same library as the default data path")dialog_AGCDetailDialog_key214,
	@Text(text = "Please select the data path candidate to delete.")Please_select_the_data_path_candidate_to_delete6,
	/**
	 * key264 and key347 refuse deletion of a disk data path for Single Instancing and for
	 * Deduplication, in otherwise identical wording.
	 */
	@Text(text = "Deletion of a disk data path is not allowed since the copy has Single Instancing enabled.")dialog_AGCDetailDialog_key264,
	@Text(text= "Deletion of a disk data path is not allowed since the copy has Deduplication enabled.")dialog_AGCDetailDialog_key347,
	@Text(text = "Deleting the default data path is not allowed.")Deleting_the_default_data_path_is_not_allowed6,
	@Text(text = "Please select a data path.")Please_select_a_data_path6,
	/**
	 * This message and dialog_AGCDetailDialog_key84 are shown together. This one ends with \n so
	 * the second one starts on the next line.
	 */
	@Text(text = "There are some backup jobs that have not been copied to one or more of the secondary copies.\n")dialog_AGCDetailDialog_key83,
	/**
	 * Each of the first two literals ends with " \n", so the line breaks are fixed in the text
	 * rather than chosen by the dialog width.
	 */
	@Text(text = "Those jobs will never be copied to any of the copies. It is recommended that \n"
			+"you run an Auxiliary Copy on this storage policy before attempting \n"
			+"to promote this secondary copy. Do you still want to promote this copy?")dialog_AGCDetailDialog_key84,
	@Text(text = "Encryption cipher type GOST is not supported for version 9.0 MediaAgents.  Please change the cipher type or select another datapath")dialog_AGCDetailDialog_key85,
	@Text(text = "Network Interface Pair")Network_Interface_Pair,
	/**
	 * Interface_on_Primary_Copy7 and Interface_on_this_Copy7, which follow, label the two ends of
	 * the interface pair this text describes.
	 */
	@Text(text = "Following Network Interface Pair will be used for data transfer in an Auxiliary Copy operation between this Copy and the Primary Copy.")dialog_AGCDetailDialog_key123,
	@Text(text = "Interface on Primary Copy:")Interface_on_Primary_Copy7,
	@Text(text = "Interface on this Copy:")Interface_on_this_Copy7,
	@Text(text = "Data Path GUI problem")Data_Path_GUI_problem,
	@Text(text = "Successful in resetting all selected backups")Successful_in_resetting_all_selected_backups,
	@Text(text = "Successful in Updating Barcode(s)") Successful_in_Updating_Barcode,
	@Text(text = "Response")Response,
	@Text(text = "No Default Interface")No_Default_Interface,
	@Text(text = "Extended Retention Rules for Full Backups")Extended_Retention_Rules_for_Full_Backups,
	@Text(text = "Extended Retention Rules for Backups")Extended_Retention_Rules_for_Backups,
	@Text(text = "Basic Retention Rule for All Backups")Basic_Retention_Rule_for_All_Backups,
	@Text(text = "Basic Retention Rules for Data/Compliance Archiver Data")dialog_AGCDetailDialog_key287,
	@Text(text = "Advanced Options")Advanced_Options,
	@Text(text = "Deduplication Settings")Deduplication_Settings,
	@Text(text = "DDB Settings")Store_Settings,
	@Text(text = "TimeZone Settings")TimeZone_Settings,
	/**
	 * The frequency labels run All Fulls, Daily, Hourly, Weekly, Monthly, Quarterly, Half Yearly
	 * and Yearly. Their ordinals follow this order, which is not sorted by period length, since
	 * Daily is declared before Hourly.
	 */
	@Text(text = "All Fulls")All_Fulls,
	@Text(text = "Daily Full")Daily_Full,
	@Text(text = "Hourly Full")Hourly_Full,
	@Text(text = "Weekly Full")Weekly_Full,
	@Text(text = "Monthly Full")Monthly_Full,
	@Text(text = "Quarterly Full")Quarterly_Full,
	@Text(text = "Half Yearly Full")Half_Yearly_Full,
	@Text(text = "Yearly Full")Yearly_Full,
	@Text(text = "Please Select")Please_Select,
	/**
	 * These four unit words end with a full stop, unlike hour3s4 and day3s4, which have none.
	 * Choose the form by whether the unit ends the sentence.
	 */
	@Text(text = "Hour(s).")Hour3s46,
	@Text(text = "Day(s).")Day3s46,
	@Text(text = "Week(s).")Week3s46,
	@Text(text = "Month(s).")Month3s46,
	@Text(text = "Manually select Full Backups")Manually_select_Full_Backups,
	@Text(text = "Cycle(s)")Cycle3s4,
	@Text(text = "Do not Automatically select jobs")Do_not_Automatically_select_jobs,
	@Text(text = "Copy most recent full backups when Auxiliary Copy starts")dialog_AGCDetailDialog_key35,
	@Text(text = "Reset selected backups")Reset_selected_backups,
	@Text(text = "Automatically select Full Backups at frequency")Automatically_select_Full_Backups_at_frequency,
	@Text(text = "Select Full Backups at frequency")Select_Full_Backups_at_frequency,
	/**
	 * A bare word that only reads correctly with a value placed after it.
	 */
	@Text(text = "For")For,
	/**
	 * Both retain-by texts end with a trailing space, so a following number joins as, for example,
	 * "Retain by Jobs 5".
	 */
	@Text(text = "Retain Snaps by Number of Jobs ")Retain_By_No_Of_Jobs,
	@Text(text = "Retain by Jobs ")Retain_By_Jobs,

	@Text(text = "Retain for")Retain_for,
	@Text(text = "Spool Copy (No Retention)")Spool_Copy_3No_Retention4,


	/**
	 * A second set of period-start labels. These end with a colon and say "at" for the day and
	 * "on" for week, month and year, while the earlier set has no colon. The Yearly label exists
	 * only in this set.
	 */
	@Text(text = "For The Daily Full Rule and Hourly Full rule the Day starts at:")For_Daily_Full_Rule_Day_starts_at7,

	@Text(text = "For Weekly Full Rule the Week starts on:")For_Weekly_Full_Rule_the_Week_starts_on7,

	@Text(text = "For Yearly Full Rule the Year starts on:")For_Yearly_Full_Rule_the_Year_starts_on7,

	@Text(text = "For Monthly Full Rule the Month starts on:")For_Monthly_Full_Rule_the_Month_starts_on7,
	/**
	 * The text holds two spaces between "Days" and "Keep", and is shown as written.
	 */
	@Text(text = "Days  Keep")Days_Total_Keep,
	@Text(text = "Enable Inline Backup")Enable_Inline_Backup,
	@Text(text = "Multiplex source streams")Multiplex_source_streams,
	/**
	 * Followed by a number and day3s4. With 2 the line reads "Defer Auxiliary Copy for 2 day(s)"
	 * once the gaps are supplied. Defer_Content_Indexing_for, Defer_Backup_Copy_for and
	 * Defer_Delayed_Cataloging_for have the same shape.
	 */
	@Text(text = "Defer Auxiliary Copy for")Defer_Auxiliary_Copy_for,
	@Text(text = "day(s)")day3s4,
	@Text(text = "Specify Source for Auxiliary Copy:")Specify_Source_for_Auxiliary_Copy7,
	@Text(text = "All Backups")All_Backups,
	/**
	 * Index_Content and Index_Metadata describe the two index types. The
	 * Index_Change_Content_To_Metadata and Index_Change_Metadata_To_Content messages cover
	 * switching between them.
	 */
	@Text(text = "Content Index for searching content within documents and emails")Index_Content,
	@Text(text = "Extended Metadata for rich search/find experience for document and email attributes")Index_Metadata,
	@Text(text = "Load Balance")Load_Balance,
	@Text(text = "Force LAN-Free")Force_LAN15Free,
	@Text(text = "Backups On and After:")Backups_On_and_After7,
	@Text(text = "Sync up Active Directory information")Synchronize_directory_information,
	@Text(text = "Add Data Path")Add_Data_Path,
	@Text(text = "Set Default")Set_Default,
	@Text(text = "Set Active")Set_Active,
	@Text(text = "First full backup")First_full_backup,
	@Text(text = "Last full backup")Last_full_backup,
	@Text(text = "Select most recent job if there are no more full backup schedules in current time period.")dialog_AGCDetailDialog_key207,
	/**
	 * The opening words of this text, "Wait until the current period is over", are quoted in the
	 * two selective-copy warnings and in dialog_AGCDetailDialog_key322 and key324. Changing the
	 * wording here leaves those quotes out of step.
	 */
	@Text(text = "Wait until the current period is over before selecting a backup for this time period")dialog_AGCDetailDialog_key208,
	@Text(text = "For each time period copy the:")For_each_time_period_copy_the7,
	@Text(text = "Do not Deduplicate against objects older than:")Do_not_Deduplicate_against_objects_older_than7,
	@Text(text = "KB")KB,
	@Text(text = "Minimum Size Of Deduplicable Object:")Minimum_Size_Of_Deduplicable_Object7,
	@Text(text = "Redundancy Factor")Redundancy_Factor,
	@Text(text = "Deduplicate Database Location:")Deduplicate_Database_Location7,
	@Text(text = "Total size of Application data:")Total_size_of_Application_data7,
	@Text(text = "Total data size on disk:")Total_data_size_on_media7,
	@Text(text = "Total data size on DDB:")Total_data_size_on_store,
	@Text(text = "Creation time of this DDB:")Creation_time_of_this_store7,
	@Text(text = "Creation Time:")Creationtime,
	@Text(text = "Block level Deduplication factor:")Block_level_Deduplication_factor7,
	@Text(text = "Note: Deduplication settings can be modified at the storage policy property")dialog_AGCDetailDialog_key416,
	@Text(text = "Enable Software compression with Deduplication")Enable_Software_compression_with_Deduplication,
	@Text(text = "Perform Compression after Deduplication")Perform_Compression_After_Deduplication,
	@Text(text = "Use DDB Priming option with Source-Side Deduplication")Use_Blocks_From_Sealed_Stores,
	/**
	 * Two label forms for the same pair of values: the colon forms, and the "(MB)" forms that
	 * carry the unit in the text. MB on its own is the bare unit word.
	 */
	@Text(text = "Minimum Free Space:")Minimum_Free_Space7,
	@Text(text = "Free Space Warning:")Free_Space_Warning7,
	@Text(text = "Minimum Free Space (MB)")Minimum_Free_Space_MB,
	@Text(text = "Free Space Warning (MB)")Free_Space_Warning_MB,
	@Text(text = "MB")MB,
	@Text(text = "Enable backup of deduplicated data (Silo)")Enable_Backup_of_Deduplicated_Data,
	/**
	 * The name and the text differ: Enable_Backup_of_Deduplication_Database reads "Remove DDB when
	 * the silo store is sealed". Go by the text.
	 */
	@Text(text = "Remove DDB when the silo store is sealed")Enable_Backup_of_Deduplication_Database,
	@Text(text = "Create new DDB every")Create_new_store_every,
	@Text(text = "Number of Silos to be kept in cache")Number_of_Silo_in_cache,
	@Text(text = "Number of Silo streams")Number_of_Silo_Streams,
	@Text(text = "Enable Space Management")Enable_Space_Management,
	@Text(text = "Add Destination Copy for Silo Archive:")Add_Data_Path_for_Silo7,
	@Text(text = "Total Number of DDB(s):")Total_Number_of_Stores7,
	@Text(text = "Total Data Size for all the DDB(s):")Total_Data_Size_for_all_the_stores7,
	@Text(text = "Estimated baseline size for new DDB:")BaseLine_Size,
	@Text(text = "Total Data Size on Disk for all the DDB(s):")Total_Data_Size_on_Disk_for_all_the_stores7,
	@Text(text = "Total size of Application Data across all the DDB(s):")dialog_AGCDetailDialog_key420,
	@Text(text = "Total Data Size on Disk")sizeOnMedia,
	@Text(text = "Total Application Size")totalAppSize,
	@Text(text = "Media Agent:")mediaAgent,
	@Text(text = "Please select a MediaAgent")SELECT_MEDIA_AGENT_ERROR,
	@Text(text= "Source Barcode:")sourceMediaBarcode,
	@Text(text ="Target Barcode:")targetMediaBarcode,
	@Text(text ="Total Data Written")totalDataSize,
	@Text(text = "Deduplication Savings")deDupSavingPercent,
	@Text(text = "Number of Partitions")noOfPartitions,
	@Text(text = "Silo Destination Copy Name:")Silo_Destination_Copy_Name,
	@Text(text = "Silo Archive Mux Factor:")Silo_Archive_Mux_Factor7,


	/**
	 * Four encryption handling choices: encrypt on network, preserve the source mode, store plain
	 * text, or re-encrypt with the selected cipher.
	 */
	@Text(text = "Encrypt on network using selected cipher")Encrypt_On_Network,
	@Text(text = "Preserve encryption mode as in source")Preserve_Encryption_Mode_As_In_Source,
	@Text(text = "Store plain text")Store_Plain_Text,
	@Text(text = "Re-encrypt data using selected cipher")Re15encrypt_data_using_selected_cipher,
	@Text(text = "Via Media Password")Via_Media_Password,
	@Text(text = "No Access")No_Access,
	/**
	 * Both key statements force a line break with " \n", so each always spans two lines regardless
	 * of width.
	 */
	@Text(text = "Data Encryption keys are stored scrambled \n" +
			"on the media.")dialog_ClientPropertyDialog_key45,
	@Text(text = "Data Encryption keys are not stored on \n" +
			"the media.")dialog_ClientPropertyDialog_key47,

	@Text(text = "Include following file types for Content Indexing")Include_following_file_types_for_Content_Indexing,
	@Text(text = "Exclude following file types from Content Indexing")dialog_AGDetailDialog_key63,
	@Text(text = "Remove from list")Remove_from_list,
	@Text(text = "Restore to Default Filter")Restore_To_Def_Filter,
	@Text(text = "Enable stream randomization for backup/archiver jobs")Enable_Stream_Randomization,
	@Text(text = "Distribute data evenly among multiple streams for offline read operations")Enable_DSA,
	@Text(text = "Keep resource reservations cached for jobs on this storage policy")Reservations_Cached_For_Jobs_On_SP,
	@Text(text = "Re-Associate")Re15Associate,
	@Text(text = "Re-Associate All")Re15Associate_All,
	/**
	 * The labels for incremental and log storage policies. dialog_AGDetailDialog_key29 and key30
	 * are the matching "select at least one" checks, and key32 and key35 are the matching
	 * information notes.
	 */
	@Text(text = "Incremental Storage Policy")Incremental_Storage_Policy,
	@Text(text = "Log Storage Policy")Log_Storage_Policy,
	@Text(text = "Enable Content Indexing")Enable_Content_Indexing,


	/**
	 * Filter_Selection_Note and Index_Change_Info are short titles; the sentences after each read
	 * as the bodies shown with them.
	 */
	@Text(text = "Filter Selection Note")Filter_Selection_Note,
	@Text(text = "The Include Filter will be set to a default list. Please modify the Filters as per need.")Filter_Selection_Info,
	@Text(text = "Index change info")Index_Change_Info,
	@Text(text = "The type of Index has changed from Content to Metadata. Please re-pick the jobs.")Index_Change_Content_To_Metadata,
	@Text(text = "The type of Index has changed from Metadata to Content. Please re-pick the jobs.")Index_Change_Metadata_To_Content,

	@Text(text = "Specify Source for Content Indexing:")Specify_Source_for_Content_Indexing7,
	@Text(text = "Defer Content Indexing for")Defer_Content_Indexing_for,

	@Text(text = "Choose the Backup Selection Rule:")Choose_the_Backup_Selection_Rule7,
	@Text(text = "Choose the Subclients for Content Indexing:")Choose_the_Subclients_for_Content_Indexing7,
	@Text(text = "Associate")Associate,


	@Text(text = "Select the Search Engine :")Select_the_Content_Indexing_Engine_7,
	/**
	 * Starts with "* " and contains " : " with spaces on both sides. The asterisk and the spacing
	 * are part of the shown text.
	 */
	@Text(text ="* Note : All the engines are consumed by the policies. Please install a new Search Engine")Install_New_Search_Engine,

	@Text(text = "Add new filter pattern")Add_new_file_extension,
	@Text(text = "Retain the index as per data retention rule")Retain_the_index_as_per_data_retention_rule,
	@Text(text = "Do Not Generate HTML Preview")Do_Not_Generate_HTML_Preview,
	@Text(text = "Retain for Record Policy use")Retain_for_Record_Policy_use,
	@Text(text = "Enable this Storage Policy for Legal Holds")Enable_This_Storage_Policy_for_Legal_Holds,
	@Text(text = "Allow Erase Data")Allow_Erase_Data,
	@Text(text = "Selecting this option will disable Media Explorer from cataloging and restoring contents")dialog_AGDetailDialog_key90,
	/**
	 * Ends with \n, so whatever is appended after "Note:" starts on the next line.
	 */
	@Text(text = "Note:\n")NOTE7_,
	/**
	 * A tail fragment that starts with "\n " and ends with a full stop. The words before it end
	 * one line, and this text forms the next.
	 */
	@Text(text = "\n of the media.")__of_the_media6,
	@Text(text = "Enable Auxiliary Copy Fallen Behind Alert")Enable_Auxiliary_Copy_Fallen_Behind_Alert,
	@Text(text = "Enable Backup Copy Fallen Behind Alert")Enable_Backup_Copy_Fallen_Behind_Alert,

	/**
	 * This text ends with a space so a number can follow it. It is meant to be joined with
	 * Hours_required_to_copy or period_required_to_copy.
	 */
	@Text(text = "More than ")More_than1,
	/**
	 * With More_than1 before it and 12 between, the joined line reads "More than 12 Hour(s)
	 * required to copy all data".
	 */
	@Text(text = " Hour(s) required to copy all data")Hours_required_to_copy,
	/**
	 * Unlike Hours_required_to_copy, this text names no unit, so whatever sits between More_than1
	 * and this text must carry its own unit.
	 */
	@Text(text = " required to copy all data")period_required_to_copy,
	@Text(text = "Note: Hour(s) required to copy option is based on average throughput of previously run Auxiliary Copy Jobs")Note_Hours_required_to_copy,

	/**
	 * Has no trailing space, unlike More_than1, so a following number must be separated by the
	 * layout. TB and GB are the unit words that go with it.
	 */
	@Text(text = "To be copied data is over")To_be_copied_data_is_over,
	@Text(text = "TB")TB,
	@Text(text = "GB")GB,


	/**
	 * This text and the next one surround a number entered by the user. Both carry the spaces
	 * needed at the joins.
	 */
	@Text(text = "Jobs that are over ")Jobs_are_not_over,
	/**
	 * With Jobs_are_not_over before it and 5 between, the text reads "Jobs that are over 5  days
	 * old and have not yet been fully copied". There are two spaces before "days" because this
	 * text starts with two.
	 */
	@Text(text = "  days old and have not yet been fully copied")days_old_and_have_not_yet_been_fully_copied,
	/**
	 * Leaves out the unit and starts with a single space, so the part between Jobs_are_not_over
	 * and this text must include its own unit.
	 */
	@Text(text = " old and have not yet been fully copied")old_and_have_not_yet_been_fully_copied,
	@Text(text = "Days")Days,
	@Text(text = "Enable NAS Snapshot Cataloging")Enable_Delayed_Cataloging,
	@Text(text = "Enable Moving Snap To Tape")Enable_Moving_Snap_To_Tape,
	@Text(text = "Backup Copy")Backup_Copy,
	@Text(text = "Enable Backup Copy")Enable_Backup_Copy,
	@Text(text = "Disable Backup Copy")Disable_Backup_Copy,
	@Text(text = "Specify the Source Copy:")Specify_Source_for_Snap_Copy7,
	@Text(text = "Enable Deferred Snap Cataloging")Nas_FIlesystem_Snap_Catalog_Options,
	/**
	 * Both management-rule headings end with a trailing space, which is part of the text.
	 */
	@Text(text ="Snapshot Management Rules ")Snapshot_Management_Rules,
	@Text(text ="BackUp Copy Management Rules ")BackupCopy_Management_Rules,
	@Text(text = "Apply selection rule for snap jobs (NAS Agents & Virtual Server Agents only)")Snapshot_Selection_Rules,
	@Text(text = "Deferred Catalog")Catalog_snapshots_via_Catalog_Snapshot_job_schedule,
	@Text(text = "Defer Backup Copy for")Defer_Backup_Copy_for,
	@Text(text = "Defer Snapshot Cataloging for")Defer_Delayed_Cataloging_for,
	@Text(text = "Snapshots Created On or After")Snapshots_Created_On_and_After,
	@Text(text = "Number Of Streams")Number_Of_Streams,
	@Text(text = "Change Media Password")Change_Media_Password,
	@Text(text = "Enable Storage Policy Level Media Password")Enable_Storage_Policy_Level_Media_Password,
	@Text(text = "Storage Policy Properties")Storage_Policy_Properties,
	@Text(text = "Storage Pool Properties")Storage_Pool_Properties,
	@Text(text = "Provisioning Policy Properties")Provisioning_Policy_Properties,
	@Text(text = "Storage Policy Type:")Storage_Policy_Type7,
	@Text(text = "Storage Pool Type:")Storage_Pool_Type7,
	@Text(text = "Storage Pool Name:")STORAGE_POOL_NAME_COLON,
	@Text(text = "Device Streams:")Device_Streams7,
	@Text(text = "No. Of Copies:")No6_Of_Copies7,
	/**
	 * key32 and key35 are the two information notes for a policy that other policies use, one for
	 * use as an incremental policy and one for use as a log policy.
	 */
	@Text(text = "This Storage Policy is assigned as an Incremental Storage Policy for other Storage Policies.")dialog_AGDetailDialog_key32,
	@Text(text = "This Storage Policy is assigned as a Log Storage Policy for other Storage Policies.")dialog_AGDetailDialog_key35,
	@Text(text = "Synchronous Copy Precedence")Synchronous_Copy_Precedence,
	@Text(text = "Selective Copy Precedence")Selective_Copy_Precedence,
	@Text(text = "Loading Associated Subclients...")Loading_Associated_Subclients666,
	@Text(text = "Re-Associate selected subclients")Re15Associate_selected_subclients,
	@Text(text = "Re-Associate all subclients")Re15Associate_all_subclients,
	@Text(text = "Search Engine")Content_Indexing_Engines,
	@Text(text = "Loading Associated entities...")Loading_Associated_Entities,
	@Text(text = "Job Selection Rules ")Selection_Rule,
	@Text(text = "Index Type")Select_Index_Type,
	@Text(text = "Subclient Association")Subclient_Association,
	@Text(text = "File Filter")File_Filter,
	@Text(text = "Retention")Retention,
	@Text(text = "Source Snap Copy")Source_Snap_Copy,
	@Text(text = "Snap Selection")Snap_Selection,
	@Text(text = "Number of Readers")Number_of_Readers,

	/**
	 * This text and _2_is_available_in_the_list wrap a file extension. The quote characters at the
	 * joins put the extension in quotes.
	 */
	@Text(text = "File Extension '")File_Extension_2,
	@Text(text = "' is available in the list")_2_is_available_in_the_list,
	/**
	 * key102 and key103 carry identical two-line text; they are separate keys.
	 */
	@Text(text = "Subclients associated to this Storage Policy are used for Legal Holds.\n" +
			"Please associate to a Storage Policy that is flagged for Legal Hold")dialog_AGDetailDialog_key102,
	/**
	 * Warns that the exclusion is one-way: once chosen, it cannot be rolled back.
	 */
	@Text(text = "Once the Exclude Synthetic Full Jobs option is selected, this option cannot be rolled back")dialog_AGDetailDialog_excludeSynthFullJob,
	@Text(text = "Please select subclient(s) to be re-associated")Please_select_subclient3s4_to_be_re15associated,
	@Text(text = "Subclients associated to this Storage Policy are used for Legal Holds.\n" +
			"Please associate to a Storage Policy that is flagged for Legal Hold")dialog_AGDetailDialog_key103,
	/**
	 * States that the minimum document size must be less than the maximum; as worded, equal sizes
	 * also break the rule.
	 */
	@Text(text = "Minimum document size should be less than the Maximum document size")dialog_AGDetailDialog_key71,
	@Text(text = "Select at least one of the alert criteria")Select_at_least_one_of_the_alert_criterias,
	@Text(text = "Confirm Streams")Confirm_Streams,
	/**
	 * The four parts are joined by "<br>" breaks. "configuration.  <br>" holds two spaces, which
	 * HTML rendering collapses.
	 */
	@Text(text = "<html>A large number of streams is allocated for this storage policy.<br>" +
			"Resource contention and unexpected performance are very likely to occur if this number is not <br>" +
			"the best recommended value for the CommCell's configuration.  <br>" +
			"Do you still wish to keep this setting?</html>")dialog_AGDetailDialog_key40,
	/**
	 * States that the policy name may not start or end with a space.
	 */
	@Text(text = "No leading and trailing spaces allowed in Storage Policy Name.")dialog_AGDetailDialog_key13,
	@Text(text = "A Storage Policy by this name already exists.")A_Storage_Policy_by_this_name_already_exists6,
	/**
	 * States the lower bound of 1 for the stream count.
	 */
	@Text(text = "No of streams cannot be less than 1.")No_of_streams_cannot_be_less_than_16,
	@Text(text = "There are no Search Engines to Choose")There_are_no_Content_Indexing_Engines_to_Choose,
	@Text(text = "Please select the Search Engine you wish to use")dialog_AGDetailDialog_key55,
	@Text(text = "Please Associate the Subclients for Content Indexing using Associate button")dialog_AGDetailDialog_key59,
	@Text(text = "Please Choose the Source Copy for Content Indexing")dialog_AGDetailDialog_key61,
	@Text(text = "You need to select at least one incremental storage policy")dialog_AGDetailDialog_key29,
	@Text(text = "You need to select at least one log storage policy")dialog_AGDetailDialog_key30,
	@Text(text = "Unable to verify if the selected incremental storage policy is compatible. (Communication problem)")dialog_AGDetailDialog_key38,
	/**
	 * The items a), b) and c) are literal text separated by <br>, not an HTML list, so their
	 * letters do not renumber if an item is removed.
	 */
	@Text(text = "<html>The selected incremental storage policy does not contain compatible data paths in its primary copy for this storage policy.<br>" +
			"Make sure the primary copies of both this storage policy and the selected incremental policy either:<br>" +
			" a) have the same shared profile, or<br>" +
			" b) are both set to use preferred data paths, or<br>" +
			" c) in the case of failover/round robin make sure that both primary copies have the same exact data paths.<br></html>")dialog_AGDetailDialog_key39,
	@Text(text = "Please Choose the Source Copy for Snapshot Backup")Please_Choose_the_Source_Copy_for_Snapshot_Backup,
	/**
	 * States that a date earlier than the previously selected one is refused.
	 */
	@Text(text = "You cannot select a previous date than the one selected before. Please select a different date")dialog_AGDetailDialog_key109,
	/**
	 * key82 and key80 ask nearly the same question, one about removing the ability and the other
	 * about de-configuring and removing the index. key81 is the typed-confirmation form of the
	 * same action.
	 */
	@Text(text = "Do you want to permanently remove the Content Indexing ability for this Storage policy?")dialog_AGDetailDialog_key82,
	@Text(text = "Selecting this option will have an impact on Extended Retention job selection")SnapSelectionYesNoMessage,
	@Text(text = "Do you want to permanently de-configure and remove content index for this Storage Policy?")dialog_AGDetailDialog_key80,
	/**
	 * Only {1} is used in this text, not {0}. The caller must still supply an argument at index 1
	 * for the typed confirmation word to appear.
	 */
	@Text(text = "This operation will permanently de-configure and remove content index for this Storage Policy.\nTo confirm this action, type \"{1}\" below.")dialog_AGDetailDialog_key81,
	@Text(text = "Block Level Deduplication cannot be set for MediaAgents whose release version is less than 8.0.")dialog_AGCDetailDialog_key366,

	/**
	 * Two spaces separate the two sentences.
	 */
	@Text(text = "The input string is incorrect.  Please retype.")The_input_string_is_incorrect6__Please_retype6,
	@Text(text = "There are currently no associated subclients.")There_are_currently_no_associated_subclients6,

	@Text(text = "Filter Pattern:")File_Extension7,
	@Text(text = "File Sizes")File_Sizes,
	@Text(text = "Minimum document size")Minimum_document_size,
	@Text(text = "Maximum document size")Maximum_document_size,
	@Text(text = "Please enter a valid file extension")Please_enter_a_valid_file_extension,
	@Text(text = "Retention rules for Content Index:")Retention_rules_for_Content_Index7,

	/**
	 * The new, confirm and old password labels are declared in that order; only their ordinals
	 * depend on it.
	 */
	@Text(text = "Enter New Media Password:")Enter_New_Media_Password7,
	@Text(text = "Confirm New Media Password:")Confirm_New_Media_Password7,
	@Text(text = "Enter Old Media Password:")Enter_Old_Media_Password7,
	/**
	 * Please_enter_a_valid_password6 is the generic refusal, and Please_enter_a_valid_password7
	 * spells out the rule.
	 */
	@Text(text = "Please enter a valid password.")Please_enter_a_valid_password6,
	/**
	 * The password rule stated here is only text. It must match the rule the dialog enforces, and
	 * it repeats Password_Complexity_Requirements.
	 */
	@Text(text = "Password should be minimum 8-character, one special character and one capital character.")Please_enter_a_valid_password7,
	@Text(text = "Media password and confirm password do not match.")Media_password_and_confirm_password_do_not_match6,

	@Text(text = "Enable Auto-Discovery of media into default scratch pool")dialog_LibraryDetailDialog_key70,
	@Text(text = "Default Media Type:")Default_Media_Type7,
	@Text(text = "Overwrite Protect Media Group Properties")Overwrite_Protect_Media_Group_Properties,
	@Text(text = "Catalog Media Group Properties")Catalog_Media_Group_Properties,
	@Text(text = "Read-Only Media Group Properties")Read15Only_Media_Group_Properties,
	@Text(text = "Read-Only Media Group")Read15Only_Media_Group,
	/**
	 * The \n puts the request for a unique name on its own line.
	 */
	@Text(text = "A media group with this name already exists.\nPlease choose a unique name.")dialog_SMGDetailDialog_key7,

	/**
	 * Four lines separated by <br>. Some lines start with a space, which HTML rendering collapses.
	 */
	@Text(text = "<html>You have created a container to store secondary copy data. <br>" +
			" In order to populate this container, an Auxiliary Copy job has to be run. <br>" +
			"You may choose to schedule an Auxiliary Copy job to run periodically. <br>" +
			" Would you like to add the schedule now?</html>")dialog_AuxCopyWarningDialog_key1,

	@Text(text = "Default Schedule")Default_Schedule,
	@Text(text = "Custom Schedule")Custom_Schedule,
	@Text(text = "Do Not Schedule")Do_Not_Schedule,
	@Text(text = "Automatic Schedule")Automatic_Schedule,
	@Text(text = "min(s)")min3s4,
	@Text(text = "Interval:")Interval7,
	@Text(text = "Auxiliary Copy Schedule")Auxiliary_Copy_Schedule,

	/**
	 * The condition labels for a barcode pattern come in three styles: the colon forms here, the "
	 * --" forms next, and a third set with two spaces before "--" for Begins With, Ends With and
	 * Contains only. Each style is its own key.
	 */
	@Text(text = "Barcode Pattern Name:")Barcode_Pattern_Name7,
	@Text(text = "Begins With:")Begins_With7,
	@Text(text = "Ends With:")Ends_With7,
	@Text(text = "Contains:")Contains7,
	@Text(text = "Excludes:")Excludes7,
	@Text(text = "Range:")Range7,
	@Text(text = "Exclude Range:")Exclude_Range7,

	@Text(text = "Barcode Pattern")Barcode_Pattern,
	@Text(text = "Selected Options")Selected_Options,
	@Text(text = "Barcode Pattern Options")Barcode_Pattern_Options,
	@Text(text = "Begins With --")Begins_With_1515,
	@Text(text = "Ends With --")Ends_With_1515,
	@Text(text = "Contains --")Contains_1515,
	@Text(text = "Excludes --")Excludes_1515,
	@Text(text = "Range - From --")Range_15_From_1515,
	@Text(text = "Range - To --")Range_15_To_1515,
	@Text(text = "Exclude Range - From --")Exclude_Range_15_From_1515,
	@Text(text = "Exclude Range - To --")Exclude_Range_15_To_1515,
	@Text(text = "Begins With  --")Begins_With__1515,
	@Text(text = "Ends With  --")Ends_With__1515,
	@Text(text = "Contains  --")Contains__1515,
	@Text(text = "Barcode Pattern Name")Barcode_Pattern_Name,


	/**
	 * One validation text per condition field: Begins With, Ends With, Contains, Excludes, and the
	 * From and To fields of Range and of Exclude Range, eight in all.
	 */
	@Text(text = "Please enter valid text for Begins With")Please_enter_valid_text_for_Begins_With,
	@Text(text = "Please enter valid text for Ends With")Please_enter_valid_text_for_Ends_With,
	@Text(text = "Please enter valid text for Contains")Please_enter_valid_text_for_Contains,
	@Text(text = "Please enter valid text for Excludes")Please_enter_valid_text_for_Excludes,
	@Text(text = "Please enter valid text for the From field in Range")dialog_BarcodePatternDialog_key36,
	@Text(text = "Please enter valid text for the To field in Range")Please_enter_valid_text_for_the_To_field_in_Range,
	@Text(text = "Please enter valid text for the From field in Exclude Range")dialog_BarcodePatternDialog_key37,
	@Text(text = "Please enter valid text for the To field in Exclude Range")dialog_BarcodePatternDialog_key41,
	/**
	 * This message states that the From and To values must have equal length. The equality is
	 * checked where the message is raised.
	 */
	@Text(text = "The 'From' and 'To' values of Range must have the same length.")dialog_BarcodePatternDialog_key42,
	/**
	 * The same equal-length rule, applied to Exclude Range. For example, From "A100" and To
	 * "A1999" break it, four characters against five.
	 */
	@Text(text = "The 'From' and 'To' values of Exclude Range must have the same length.")dialog_BarcodePatternDialog_key43,
	@Text(text = "Please select at least one condition")Please_select_at_least_one_condition,
	@Text(text = "Barcode Pattern Error")Barcode_Pattern_Error,
	/**
	 * The start and end choices for the media search window: from the earliest data or from a
	 * date, and to the latest data or to a date.
	 */
	@Text(text = "From the earliest backup data")From_the_earliest_backup_data,
	@Text(text = "From the date:")From_the_date7,
	@Text(text = "To the latest backup data")To_the_latest_backup_data,
	@Text(text = "To the date:")To_the_date7,
	@Text(text = "Browse from copy precedence:")Browse_from_copy_precedence7,
	@Text(text = "From the latest full")From_the_latest_full,
	@Text(text = "Include media containing aged jobs")Include_media_containing_aged_jobs,
	@Text(text = "Searching for media...")Searching_for_media666,
	/**
	 * {0} comes first, so 5 gives "5 media found." The word "media" stays the same for any count.
	 */
	@Text(text = "{0} media found.")_10012_media_found6,
	/**
	 * {0} sits inside brackets, so with Docs the title reads "Find Media for [Docs]".
	 */
	@Text(text = "Find Media for [{0}]")Find_Media_for_111001213,
	@Text(text = "Find Now")Find_Now,
	@Text(text = "Ready to find media for restore of the selected object")dialog_FindMediaDialog_key16,
	/**
	 * To_the_latest_archived_data6 and To_the_latest_archived_data differ only in the final full
	 * stop.
	 */
	@Text(text = "From the earliest archived data")From_the_earliest_archived_data,
	@Text(text = "To the latest archived data.")To_the_latest_archived_data6,
	@Text(text = "To the latest archived data")To_the_latest_archived_data,
	@Text(text = "Getting required media information for browsing backup data...")dialog_MediaPredictionDialog_key1,
	/**
	 * dialog_MediaPredictionDialog_key2 and key11 carry identical text as separate keys.
	 */
	@Text(text = "Getting required media information for the restore job...")dialog_MediaPredictionDialog_key2,
	@Text(text = "Show all media containing index")Show_all_media_containing_index,

	/**
	 * Both texts put the instruction on a second line that starts with a space after the \n.
	 */
	@Text(text = "Media not selected for recall media operation.\n" +
			" Select the media that needs to be recalled.")mediamanagement_mediaprediction_MediaPredictionDialog_key8,
	@Text(text = "Media not selected for prefetch operation.\n" +
			" Select the media that needs to be prefetched.")mediamanagement_mediaprediction_MediaPredictionDialog_Prefetch,
	/**
	 * These refusals list when recall or prefetch cannot run: a standalone library, media inside
	 * the library, disk media, libraries other than IP libraries, or media that are already
	 * recalled.
	 */
	@Text(text = "You cannot recall a media from a standalone library.")mediamanagement_mediaprediction_MediaPredictionDialog_key6,
	@Text(text = "Cannot perform a Recall media operation on a media inside the library")mediamanagement_mediaprediction_MediaPredictionDialog_key9,
	/**
	 * The Magnetic constant shows "Disk". The Disk constant near the end shows the same word as a
	 * separate key.
	 */
	@Text(text = "Disk")Magnetic,
	@Text(text = "You cannot recall disk media.")You_cannot_recall_magnetic_media6,
	@Text(text = "You cannot prefetch disk media.")You_cannot_prefetch_magnetic_media6,
	@Text(text = "You can only perform the prefetch operation for IP libraries.")You_cannot_prefetch_other_Library_media,
	@Text(text = "All the selected media have already been recalled.")mediamanagement_mediaprediction_MediaPredictionDialog_key7,
	@Text(text = "You cannot perform the pre-fetch operation on the selected media.")mediamanagement_mediaprediction_MediaPredictionDialog_Prefetch1,
	@Text(text = "Are you sure you want to continue to recall the media(s)")dialog_MediaRecalldialog_key7,
	@Text(text = "Result file location on CommServe")Result_file_location_on_CommServe,
	@Text(text = "Directory Browse")Directory_Browse,
	@Text(text = "Not a valid path")Not_a_valid_path,
	@Text(text = "Index In Cache")Index_In_Cache,
	/**
	 * In Java source each "\\" stands for one backslash, so the stored text has two backslash
	 * characters between "Barcode" and "Mount Path".
	 */
	@Text(text = "Barcode\\\\Mount Path")Barcode29Mount_Path,
	/**
	 * This text and the next two are consecutive lines of one message. The caller concatenates
	 * them, so each one ends without trailing punctuation.
	 */
	@Text(text = "There are some media that contain index information needed for")mediamanagement_mediaprediction_MediaPredictionTableModel_key7,
	@Text(text = "prediction.  Make sure that the listed media are available")mediamanagement_mediaprediction_MediaPredictionTableModel_key8,
	@Text(text = "for index retrieval and then repeat list media action")mediamanagement_mediaprediction_MediaPredictionTableModel_key9,
	@Text(text = "Index Restore Needed")Index_Restore_Needed,
	@Text(text = "There are no media information to display")There_are_no_media_information_to_display,
	@Text(text = "Getting required media information for the restore job...")dialog_MediaPredictionDialog_key11,
	@Text(text = "Container:")Container7,
	@Text(text = "Define container name pattern")Define_container_name_pattern,
	@Text(text = "Capacity:")Capacity7,

	/**
	 * States that a container name may not contain a newline.
	 */
	@Text(text = "Newline character is not allowed in container name.")mediamanagement_vaulttracker_components_ContainerDefinitionPanel_key4,
	@Text(text = "You need to enter container name pattern.")You_need_to_enter_container_name_pattern6,
	@Text(text = "Set container")Set_container,
	@Text(text = "Paused")Paused,
	@Text(text = "Ready for Restore")Ready_for_Restore,
	@Text(text = "Regular")Regular,
	@Text(text = "Recall")Recall,
	/**
	 * Placeholders {0} to {8} are filled positionally in the order they are listed. Adding a line
	 * in the middle means renumbering every placeholder after it, and updating the callers'
	 * argument order to match.
	 */
	@Text(text = "The \"  {0}  \" policy will track movement of media that are due back for reuse:\n" +
			"Delay export: {1}\n" +
			"Put export into pending state: {2}\n." +
			"Located in:\n" +
			"     Libraries:\n {3}\n\n" +
			"        Locations:\n {4}\n\n" +
			"        Media Repository:\n {5}\n\n" +
			"Limited to {6}\n" +
			"To Destination: {7}\n" +
			"VIA Transit: {8}\n")components_MediaMovementPolicyData_key1,
	/**
	 * Begins and ends with \n, so when inserted into a longer summary it occupies a line of its
	 * own.
	 */
	@Text(text = "\nUsing Virtual Mail slots for export in source libraries\n")mediamanagement_vaulttracker_components_MediaMovementPolicyData_key4,
	/**
	 * This text has eighteen placeholders, {0} to {17}. The caller must pass exactly as many
	 * arguments in this order; {10} to {15} are free-form lines.
	 */
	@Text(text = "The \"  {0}  \" policy will track movement of media:\n" +
			"From following Storage Policies/Copies and Locations:\n  " +
			"Delay export: {1}\n" +
			"Put export into pending state: {2}\n" +
			"Storage Policies/Copies:\n {3}\n" +
			"Located in:\n" +
			"     Libraries:\n {4}\n\n" +
			"    Media Status:\n {5}\n" +
			"  Media Group(s):\n {6}\n" +
			"  Media State:\n {7}\n" +
			"Media{8} \n" +
			"Limited to {9}\n" +
			"{10}\n" +
			"{11}\n" +
			"{12}\n" +
			"{13}\n" +
			"{14}\n" +
			"{15}\n" +
			"To Destination:\n {16}\n" +
			"VIA Transit: {17}")mediamanagement_vaulttracker_components_MediaMovementPolicyData_key10,
	/**
	 * This is a variant of the summary above with twenty placeholders, {0} to {19}. It adds
	 * Locations and Media Repository, so every later index is shifted by two compared with the
	 * other variant.
	 */
	@Text(text = "The \"  {0}  \" policy will track movement of media:\n" +
			"From the following Storage Policies/Copies and Locations \n" +
			"with these options:\n  " +
			"Delay export: {1}\n" +
			"  Put export into pending state: {2}\n" +
			"Storage Policies/Copies:\n {3}\n" +
			"Located in:\n" +
			"     Libraries:\n {4}\n\n" +
			"     Locations:\n{5}\n\n" +
			"     Media Repository:\n {6}\n" +
			"Media Status:\n {7}\n" +
			"Media Group(s):\n {8}\n" +
			"Media State:\n {9}\n" +
			"Media{10} \n" +
			"Limited to {11}\n" +
			"{12}\n" +
			"{13}\n" +
			"{14}\n" +
			"{15}\n" +
			"{16}\n" +
			"{17}\n" +
			"To Destination:\n {18}\n" +
			"VIA Transit:\n {19}")components_MediaMovementPolicyData_key4,
	/**
	 * after_10012_minutes and by_10012_minutes both wrap a minute count. With 15 they read "after
	 * 15 minutes" and "by 15 minutes".
	 */
	@Text(text = "after {0} minutes")after_10012_minutes,
	@Text(text =  "by {0} minutes")by_10012_minutes,
	@Text(text ="Return to any library")Return_to_any_library,
	@Text(text = "Media Repository:")Media_Repository7,
	@Text(text = "Offsite Location:")Offsite_Location7,
	/**
	 * Each status word ends with a comma and no space. Concatenating Appendable5 and Spare5 gives
	 * "Appendable,Spare,", with a comma after the last item too.
	 */
	@Text(text = "Appendable,")Appendable5,
	@Text(text = "Read Only,")Read_Only5,
	@Text(text = "Bad,")Bad5,
	@Text(text = "Retired,")Retired5,
	@Text(text = "Cleaning,")Cleaning5,
	@Text(text = "Spare,")Spare5,
	/**
	 * With 10 the text reads "move [10] media."; the brackets are literal.
	 */
	@Text(text = "move [{0}] media.")move_111001213_media6,
	/**
	 * The percent sign comes directly after {0}. The caller supplies only the number.
	 */
	@Text(text = "make [{0}%] of slots free.")make_11100122113_of_slots_free6,
	/**
	 * Same shape as the percent form, but counts slots: with 3 it reads "make [3] slots free."
	 */
	@Text(text = "make [{0}] slots free.")make_111001213_slots_free6,
	/**
	 * Each of these five headings ends with a colon and \n, so the value listed under it starts on
	 * the next line.
	 */
	@Text(text = "Filter Media By Retention:\n")Filter_Media_By_Retention7_,
	@Text(text = "Exclude media not copied:\n")Exclude_media_not_copied7_,
	@Text(text = "Exclude media with data not verified:\n")Exclude_media_not_verified7_,
	@Text(text = "Exclude media in Drive:\n")Exclude_media_in_Drive7_,
	@Text(text = "Exclude media with non-encrypted data:\n")Exclude_media_with_non_encrypted_data7,
	/**
	 * that_are_older_than7 and that_are_within7, declared further down, are the two lead-ins to
	 * the access-time choices.
	 */
	@Text(text = "that are older than:")that_are_older_than7,
	@Text(text = "hours")hours,
	/**
	 * The access-time texts cover every non-empty mix of first write, last read and last write:
	 * three single items and four combinations, 2^3 - 1 = 7 texts, split between this group and
	 * the FirstWrite group further down. Only the multi-item forms end with a full stop.
	 */
	@Text(text = "last read and last write.")last_read_and_last_write6,
	@Text(text = "last read")last_read6,
	@Text(text = "last write")last_write6,
	/**
	 * A tab separates "Job Type:" from "Tracking Policy" inside the same text.
	 */
	@Text(text = "Job Type:\t Tracking Policy")Job_Type7__Tracking_Policy,
	@Text(text = "Initiator")Initiator,
	@Text(text = "Use Virtual Mail Slots for export in source libraries")components_MovementPolicyTaskPanel_key8,
	@Text(text = "By Job ID")By_Job_Id,
	@Text(text ="Transit Locations")Transit_Locations,
	@Text(text = "Policy Name:")Policy_Name7,

	@Text(text = "Separate Containers for Silo")Separate_Containers_for_SILO,
	@Text(text ="Retention in cycles")Retention_in_cycles,
	@Text(text ="Older than")Older_than,
	@Text(text = "Within")Within,
	@Text(text = "Limit media count for export")Limit_media_count_for_export,
	@Text(text = "Erase before export")Erase_before_export,
	@Text(text = "Spare")Spare,
	@Text(text = "Cleaning")Cleaning,
	@Text(text = "Appendable")Appendable,
	@Text(text = "Foreign")Foreign,
	@Text(text = "New")NEW,
	@Text(text = "Scratch")Scratch,
	@Text(text = "Assigned")ASSIGNED,

	/**
	 * Watch the texts: Bad reads "Bad Only" and Good reads "Good Only", while Good_Only, declared
	 * much later, reads "Good". Pick a constant by its text.
	 */
	@Text(text = "Good & Bad")Good_Bad,
	@Text(text = "Bad Only")Bad,
	@Text(text = "Good Only")Good,
	/**
	 * Comma-ended forms of the states above. The same joining rule as Appendable5 applies.
	 */
	@Text(text = "New,")NEW5,
	@Text(text = "Scratch,")Scratch5,
	@Text(text = "Assigned,")ASSIGNED5,
	@Text(text = "Catalog,")CATALOG5,

	@Text(text = "Good & Bad,")Good_Bad5,
	@Text(text = "Good Only,")Good5,
	@Text(text = "Associated Policies:")Associated_Policies7,
	@Text(text = "Exclude media with data not verified")Exclude_media_not_verified,
	@Text(text = "Exclude media in drive")Exclude_media_in_drive,
	@Text(text = "Exclude media with non-encrypted data")Exclude_media_with_non_encrypted_data,
	@Text(text = "Exclude Active Media or Appendable Media with Usage Less than")Exclude_Appendable_Media_Usage,
	@Text(text = "Selected Container:")Selected_Container7,
	@Text(text = "Filter Media By Retention")Filter_Media_By_Retention,
	@Text(text ="Since")Since,
	@Text(text = "Time Selection")Time_Selection,
	@Text(text = "By Time")By_Time,
	@Text(text = "By Range")By_Range,
	@Text(text = "Start exporting media")Start_exporting_media,
	@Text(text = "from the execution time of the policy")from_the_execution_time_of_the_policy,
	/**
	 * Ends with "within", so a time value must follow it.
	 */
	@Text(text = "Abort exports, if not completed within")Abort_exports5_if_not_completed_within,
	@Text(text = "move")move,
	@Text(text = "From each source library:")From_each_source_library7,
	@Text(text = "slots free")slots_free,
	/**
	 * Begins with "%", so a number is placed straight before it: 20 gives "20% of slots free".
	 * slots_free has no percent sign and takes a plain count.
	 */
	@Text(text ="% of slots free")_21_of_slots_free,
	@Text(text = "%")Percentage,
	@Text(text = "Policy Type")Policy_Type,
	@Text(text = "Available Libraries")Available_Libraries,
	@Text(text = "Selected Libraries")Selected_Libraries,
	@Text(text = "Available Locations")Available_Locations,
	@Text(text = "Selected Locations")Selected_Locations,
	@Text(text = "Before")Before,
	@Text(text =  "Last write")Last_write,
	@Text(text = "Last read")Last_read,
	@Text(text =  "Both")Both,
	@Text(text =  "First write")First_Write,
	@Text(text = "You need to enter the policy name.")You_need_to_enter_the_policy_name6,
	/**
	 * States that due back days must be above zero. wizard_MovementPolicyTypeWP_key3 states the
	 * same rule in its own wording.
	 */
	@Text(text = "Due back days should be greater than zero.")Due_back_days_should_be_greater_than_zero6,
	/**
	 * key31 asks for a source library or location, while key32 also accepts a storage policy copy
	 * as the source.
	 */
	@Text(text ="You need to select at least one source library/location.")components_MovementPolicyTaskPanel_key31,

	@Text(text ="You need to select at least one storage policy copy or source library/location.")components_MovementPolicyTaskPanel_key32,
	/**
	 * key33, key34 and key35 carry the same texts as wizard_PolicyDestinationWP_key7, key8 and
	 * key9. Each pair is two independent keys.
	 */
	@Text(text ="You need to select the destination library for the policy.")components_MovementPolicyTaskPanel_key33,
	@Text(text ="You need to select the destination location for the policy.")components_MovementPolicyTaskPanel_key34,
	@Text(text ="You need to select the shelf")You_need_to_select_the_shelf,
	@Text(text ="You need to select the transit location for the policy.")components_MovementPolicyTaskPanel_key35,
	/**
	 * States that the retention value, in days or hours, must be above zero.
	 */
	@Text(text ="You need to select retention days/hours greater than zero.")components_MovementPolicyTaskPanel_key36,
	@Text(text = "You need to select retention days criteria.")You_need_to_select_retention_days_criteria6,
	@Text(text ="You need to select limit count greater than zero.")You_need_to_select_limit_count_greater_than_zero6,
	@Text(text = "Please specify a delay time greater than zero.")Please_specify_a_delay_time_greater_than_zero6,
	/**
	 * Identical to mediamanagement_vaulttracker_wizard_MovementPolicyNameWP_key11; they are
	 * separate keys.
	 */
	@Text(text = "Please specify a export quit time greater than zero.")mediamanagement_vaulttracker_components_MovementPolicyTaskPanel_key23,
	@Text(text = "Container Definition Dialog")Container_Definition_Dialog,
	@Text(text = "Container Name:")Container_Name7,
	@Text(text = "Capacity (No of Tapes):")Capacity_3No_of_Tapes47,
	@Text(text = "Tracking ID:")Tracking_Id7,
	@Text(text = "Container Details")Container_Details,
	@Text(text = "You need to enter container name.")You_need_to_enter_container_name6,
	@Text(text = "Customer ID:")Customer_ID7,
	/**
	 * Uses <font size = 4> and <b> inside HTML to make a heading-sized label. The markup takes
	 * effect only where the text is rendered as HTML.
	 */
	@Text(text = "<html> <font size = 4> <b> Iron-Mountain Customer ID </b> </font> </html>")dialog_CustomerIdDialog_key2,
	@Text(text = "Customer-ID Information")Customer15ID_Information,
	@Text(text = "Export Location Details")Export_Location_Details,
	@Text(text = "Stationary")Stationary,
	@Text(text = "You need to enter location name.")You_need_to_enter_location_name6,
	@Text(text = "You need to enter select location type.")You_need_to_enter_select_location_type6,
	@Text(text = "Actions:")Actions7,
	@Text(text = "Media Action Details")Media_Action_Details,
	@Text(text = "List of Media")List_of_Media,
	/**
	 * Ends with ": " so the list follows on the same line.
	 */
	@Text(text = "List of Filers with unknown Source/Target file servers: ")List_of_Filers,
	@Text(text = "History ID")History_Id,
	@Text(text = "Current Location")Current_Location,
	@Text(text = "Completion Time")Completion_Time,
	@Text(text = "Due Back for reuse On")Due_Back_for_reuse_On,
	@Text(text = "Export Error")Export_Error,
	@Text(text = "Reached Destination")Reached_Destination,
	@Text(text = "Picked up")Picked_up,
	@Text(text = "Return to source")Return_to_source,
	@Text(text = "Reshuffle")Reshuffle,
	@Text(text = "Action Type:")Action_Type7,
	@Text(text = "Initiator:")Initiator7,
	@Text(text = "Source:")Source7,
	@Text(text = "Transit:")Transit7,
	@Text(text = "Completion Time:")Completion_Time7,
	@Text(text = "Recall Expiration Time:")Recall_Expiration_Time7,
	@Text(text = "Recall Reason:")Recall_Reason7,
	@Text(text = "Loading action details.")Loading_action_details6,
	@Text(text = "No pending action details.")No_pending_action_details6,
	@Text(text = "Roll Back")Roll_Back,
	@Text(text = "Total Containers:")Total_Containers7,
	@Text(text = "Containers")Containers,
	@Text(text = "Container Name")Container_Name,
	@Text(text = "Total Media(Size in MB)")Total_Media3Size_in_MB4,
	@Text(text = "Loading containers")Loading_containers,
	@Text(text = "Do you want to delete the container")Do_you_want_to_delete_a_container,
	@Text(text = "Do you want to delete the selected container(s)")Do_you_want_to_delete_selected_container,
	@Text(text = "No containers found")No_containers_found,
	@Text(text = "Move all Media")Move_all_Media,
	@Text(text = "There are no possible destination containers to move the media")mediamanagement_vaulttracker_dialog_MediaMovementDialog_key1,
	@Text(text = "Cannot move media")Cannot_move_media,
	@Text(text = "Source Container:")Source_Container7,
	@Text(text = "Destination Container:")Destination_Container7,
	@Text(text = "Media Action History Details")Media_Action_History_Details,
	@Text(text = "Job Id:")JobId7,
	@Text(text = "Barcode:")Barcode7,
	@Text(text = "History Count:")History_Count7,
	@Text(text = "Tracking History")Tracking_History,
	@Text(text = "Actions")Actions,
	@Text(text = "Loading tracking history.")Loading_tracking_history6,
	@Text(text = "User")User,
	@Text(text = "Policy")Policy,
	@Text(text = "Job")Job,
	@Text(text = "No tracking history found.")No_tracking_history_found6,
	@Text(text = "Media Movement Filter Criteria")Media_Movement_Filter_Criteria,

	@Text(text = "Total Export Locations:")Total_Export_Locations7,
	@Text(text = "Loading Export Locations")Loading_Export_Locations,
	@Text(text = "No Export Locations defined")No_Export_Locations_defined,
	@Text(text = "Tracking Policy Details")Tracking_Policy_Details,
	@Text(text = "Total Policies:")Total_Policies7,
	@Text(text = "Policy Name")Policy_Name,
	@Text(text = "Rule")Rule,
	@Text(text = "Loading Tracking Policies")Loading_Tracking_Policies,
	@Text(text =  "Do you want to delete the tracking policy?")Do_you_want_to_delete_the_tracking_policy9,
	@Text(text =  "Do you want to run the tracking policy?")Do_you_want_to_run_the_tracking_policy9,
	@Text(text = "No Tracking Policies defined")No_Tracking_Policies_defined,
	@Text(text = "Total Media:")Total_Media7,
	@Text(text = "Reassign Container")Reassign_Container,
	@Text(text = "Remove Media")Remove_Media,
	@Text(text = "View media for")View_media_for,
	@Text(text = "View media for container")View_media_for_container,
	@Text(text = "SP Name/Copy Name")SP_Name26Copy_Name,
	@Text(text = "Return Date")Return_Date,
	@Text(text = "DDB Name")Store_Name,
	@Text(text = "Currently in Library")Currently_in_Library,
	@Text(text = "Loading media for tracking policy...")Loading_media_for_tracking_policy666,
	@Text(text = "Loading media for container...")Loading_media_for_container666,
	@Text(text = "No media found.")No_media_found6,
	@Text(text = "No containers")No_containers,
	@Text(text = "There are no containers to reassign the selected media.")mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key5,
	@Text(text = "Container Selection")Container_Selection,
	@Text(text = "Please select new container:")Please_select_new_container7,
	/**
	 * {0} is the target container in brackets. With C1 the text reads "The selected media will be
	 * moved to container [C1]. Do you want to continue?".
	 */
	@Text(text = "The selected media will be moved to container [{0}]. Do you want to continue?")mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key9,
	/**
	 * Reassign_Container and Reassign_Container9 show the same text as separate keys.
	 */
	@Text(text = "Reassign Container")Reassign_Container9,
	@Text(text = "Reset Container")Reset_Container9,
	@Text(text = "This will reset the container on the selected media.  Do you want to continue?")mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key11,
	@Text(text = "Recall Expiration Time")Recall_Expiration_Time,
	@Text(text = "Delete Actions")Delete_Actions,
	@Text(text = "Recall Media")Recall_Media,
	@Text(text = "Remove all Media")Remove_all_Media,
	@Text(text = "Do you want to remove all media from this container?")Do_you_want_remove_all_media_from_this_container9,
	@Text(text = "There are no exported media to be recalled.")There_are_no_exported_media_to_be_recalled6,
	@Text(text = "New Container")New_Container,
	@Text(text = "Customer ID")Customer_ID,
	@Text(text = "New Customer-ID")New_Customer15ID,
	@Text(text = "Do you want to delete the location?")Do_you_want_to_delete_the_location69,
	@Text(text = "New Location")New_Location,
	@Text(text = "Suspend/Resume")Suspend26Resume,
	@Text(text = "Recall Done")Recall_Done,
	@Text(text = "Suspend Export")Suspend_Export,
	@Text(text = "Resume Export")Resume_Export,
	@Text(text = "Reset Quit Time")Reset_Quit_Time,
	@Text(text = "The media for this action will be available for exports and/or reuse.  Are you sure you want to perform this operation?")mediamanagement_vaulttracker_treenode_MediaActionNode_key16,
	@Text(text = "Are you sure you want to abort this action?")Are_you_sure_you_want_to_abort_this_action9,
	@Text(text = "Are you sure you want to delete this action?")Are_you_sure_you_want_to_delete_this_action9,
	@Text(text = "Never")Never,
	@Text(text = "New Tracking Policy")New_Tracking_Policy,
	@Text(text = "VaultTracker Policies")VaultTracker_Policies,
	@Text(text = "View media")View_media,
	@Text(text = "Create Schedule")Create_Schedule,
	/**
	 * Three placeholders in sentence order: {0} is the entered name, {1} the policy cloned from
	 * and {2} its id. With P2, P1 and 7 the text ends "entered: P2, clone from P1 (id=7)".
	 */
	@Text(text = "Name for Cloned VaultTracker Policy entered: {0}, clone from {1} (id={2})")mediamanagement_vaulttracker_treenode_MovementPolicyNode_key1,
	/**
	 * Clone_VaultTracker_Policy_10012 and Clone_Storage_Policy are title templates with a single
	 * {0} after the words.
	 */
	@Text(text = "Clone VaultTracker Policy {0}")Clone_VaultTracker_Policy_10012,
	@Text(text = "Clone Storage Policy {0}")Clone_Storage_Policy,
	/**
	 * {0} sits inside brackets and is followed directly by "?".
	 */
	@Text(text = "Are you sure you want to delete VaultTracker Policy [{0}]?")mediamanagement_vaulttracker_treenode_MovementPolicyNode_key5,
	@Text(text = "Do you want to run the VaultTracker policy now?")Do_you_want_to_run_the_VaultTracker_policy_now9,
	@Text(text = "There are some jobs/actions running for this policy.\n" +
			"Would you like the system to kill/abort them and continue the deletion?")mediamanagement_vaulttracker_treenode_MovementPolicyNode_key6,
	@Text(text = "Customer-ID")Customer15ID,
	@Text(text = "VaultTracker")VaultTracker,
	@Text(text = "Iron-Mountain ID")Iron15Mountain_ID,
	@Text(text = "Export Media Wizard")Export_Media_Wizard,
	@Text(text = "Please select at least one media to export.")Please_select_at_least_one_media_to_export6,
	@Text(text = "Please specify a valid new export location")Please_specify_a_valid_new_export_location,
	@Text(text = "There is no Media to be Exported at this time")There_is_no_Media_to_be_Exported_at_this_time,
	@Text(text = "Select the scheme by which the media will be exported")mediamanagement_vaulttracker_wizard_ExportMediaPolicyCriteria_key1,
	@Text(text = "Scheme to Export Media")Scheme_to_Export_Media,
	@Text(text = "Criteria Based")Criteria_Based,
	@Text(text = "List Based")List_Based,
	@Text(text = "This wizard will help you choose a scheme. You can use the VaultTracker feature, by selecting the criteria based scheme, where a policy will be created to track the movement of your media or you can use the list based scheme to perform the export")mediamanagement_vaulttracker_wizard_ExportMediaPolicyCriteria_key3,
	@Text(text = "Select the media you want to export?")Select_the_media_you_want_to_export9,
	@Text(text = "Loading List Of Media...")Loading_List_Of_Media666,
	@Text(text = "Export Location")Export_Location,
	@Text(text = "There are no media in the library to export.")There_are_no_media_in_the_library_to_export6,
	@Text(text = "No Media Found")No_Media_Found,
	@Text(text = "Storage Policy/Copy")Storage_Policy26Copy,
	@Text(text = "This wizard will help you pick the media you want to Export.")mediamanagement_vaulttracker_wizard_ExportMediaPolicyList_key2,
	@Text(text = "What is the tracking policy name?")What_is_the_tracking_policy_name9,
	@Text(text = "Enter policy name and description.")Enter_policy_name_and_description6,
	@Text(text = "This wizard will help you to create a new VaultTracker policy.")mediamanagement_vaulttracker_wizard_MovementPolicyNameWP_key4,
	@Text(text = "This will create a movement policy with the corresponding name and description. The auto acknowledge option will notify the user when policy kicks of an action.")mediamanagement_vaulttracker_wizard_ExportMediaPolicyName_key1,
	@Text(text = "Do you want to use VaultTracker to track movement of your media?")mediamanagement_vaulttracker_wizard_ExportMediaPolicyWelcome_key1,

	@Text(text = "This wizard will help you perform an Export operation. You can either use the VaultTracker feature, by creating a tracker policy to track the movement of your media or perform a regular export without using VaultTracker.")mediamanagement_vaulttracker_wizard_ExportMediaPolicyWelcome_key2,
	@Text(text = "VaultTracker Policy")VaultTracker_Policy,
	@Text(text = "Do you want to create a schedule?")Do_you_want_to_create_a_schedule9,
	@Text(text = "Create a schedule now for the policy.")Create_a_schedule_now_for_the_policy6,
	@Text(text = "You can schedule now to run a policy at specified time.")mediamanagement_vaulttracker_wizard_MovemenPolicyScheduleWP_key2,
	@Text(text = "This will allow the user to schedule the new policy to run at the specified time. Selecting the yes option will allow you to enter the scheduling parameters.")mediamanagement_vaulttracker_wizard_MovemenPolicyScheduleWP_key3,
	@Text(text = "Creation of VaultTracker policy")Creation_of_VaultTracker_policy,
	@Text(text = "Delay the export by")Delay_the_export_by,
	@Text(text = "Put export into pending state after")Put_export_into_pending_state_after,
	@Text(text = "Please specify a export quit time greater than zero.")mediamanagement_vaulttracker_wizard_MovementPolicyNameWP_key11,
	/**
	 * The help text quotes 'Delay the export ...' and 'Put export into pending state ...', the
	 * opening words of Delay_the_export_by and Put_export_into_pending_state_after. Renaming those
	 * options means editing this text too.
	 */
	@Text(text = "This will create a VaultTracker Policy using the name and description that you provide. The Enable option will activate the policy. The Auto acknowledge option specifies that the system must automatically acknowledge all pending media movement actions, when the media is exported from the library.  The option to 'Delay the export ...' is used to delay the export by the number of minutes specified after creating the actions.  The 'Put export into pending state ...' option aborts the remaining exports of the policy after the specified number of minutes has elapsed.")mediamanagement_vaulttracker_wizard_MovementPolicyNameWP_key5,
	@Text(text = "Tracking policy summary.")Tracking_policy_summary6,
	@Text(text = "Movement policy summary.")Movement_policy_summary6,
	@Text(text = "This gives the summary of all the selections you made for this movement policy.")mediamanagement_vaulttracker_wizard_MovementPolicySummaryWP_key2,
	@Text(text = "This will give the complete summary of all the selections you made for this policy. Please go through the summary carefully before entering finish.")mediamanagement_vaulttracker_wizard_MovementPolicySummaryWP_key3,
	/**
	 * The \n splits the question after "to". What_type_of_movement_do_you_want_to_track69 is a
	 * one-line variant that ends in ".?".
	 */
	@Text(text = "What type of movement do you want to\n" +
			"track?")What_type_of_movement_do_you_want_to_track9,
	/**
	 * Three fixed lines, each break written as " \n".
	 */
	@Text(text = "Specify how many days ahead you'd like to \n" +
			"know before a media becomes a spare and \n" +
			"qualifies for re-use.")wizard_MovementPolicyTypeWP_key2,
	/**
	 * Ends with a full stop after </html>, as the failover link texts do.
	 */
	@Text(text = "<html>A Media Export tracking policy manages movement of media<br>" +
			"from one or more locations to another location. These<br>" +
			"locations can be libraries or Export Locations as defined <br>" +
			"in VaultTracker.</html>.")wizard_MovementPolicyTypeWP_key5,
	@Text(text = "<html>A Due back for reuse tracking policy notifies you when a <br>" +
			"removable media becomes available for re-use.</html>")wizard_MovementPolicyTypeWP_key6,
	@Text(text = "Select the policy type.")Select_the_policy_type6,
	@Text(text ="What type of movement do you want to track.?")What_type_of_movement_do_you_want_to_track69,
	@Text(text = "Due back for reuse days should be greater than zero.")wizard_MovementPolicyTypeWP_key3,
	/**
	 * Nine source-to-destination lines, built from three kinds of place (library, location and
	 * media repository) each paired with each: 3 × 3 = 9. Every line starts with two spaces.
	 */
	@Text(text = "The Standard VaultTracker policy tracks media movement between multiple sources and destinations, such as the following:\n" +
			"  Library to library\n" +
			"  Library to location\n" +
			"  Library to media repository\n" +
			"  Location to library\n" +
			"  Location to location\n" +
			"  Location to media repository\n" +
			"  Media repository to media repository\n" +
			"  Media repository to library\n" +
			"  Media repository to location")mediamanagement_vaulttracker_wizard_MovementPolicyTypeWP_key3,
	/**
	 * Starts with \n and contains a lone "\n" literal, which adds a blank line between the two
	 * paragraphs.
	 */
	@Text(text = "\nThe Standard VaultTracker policy will subsequently allow you to select the Storage Policy, Source Locations Criteria  and the Destination.\n" +
			"\n" +
			"The Due back for reuse VaultTracker policy brings back spare media which resides outside the library. The Due back for reuse VaultTracker policy will subsequently allow you to select the source and the destination.")mediamanagement_vaulttracker_wizard_MovementPolicyTypeWP_key4,
	@Text(text = "Tracking Policy Wizard")Tracking_Policy_Wizard,
	/**
	 * Five lines of text with one blank line, produced by the lone "\n" literal.
	 */
	@Text(text = "This wizard guides you through the steps\n" +
			"required to create a tracking policy.\n" +
			"\n" +
			"A tracking policy is used to track the movement\n" +
			"of media between different libraries and/or offsite\n" +
			"storage locations.")wizard_MovementPolicyWelcomeWP_key2,
	@Text(text = "Select a destination for the media.")Select_a_destination_for_the_media6,
	@Text(text = "Select movement destination and tracking.")Select_movement_destination_and_tracking6,
	@Text(text = "All qualified media will be moved to the selected destination.")mediamanagement_vaulttracker_wizard_PolicyDestinationWP_key5,
	@Text(text = "You need to select the destination library for the policy.")wizard_PolicyDestinationWP_key7,
	@Text(text = "You need to select the destination location for the policy.")wizard_PolicyDestinationWP_key8,
	@Text(text = "You need to select the transit location for the policy.")wizard_PolicyDestinationWP_key9,
	/**
	 * Explains the options in order: Track Transit, Destination, Library, Export, Container, Shelf
	 * and Return to any library. The last matches the Return_to_any_library text.
	 */
	@Text(text = "The Track Transit option allows you to specify the transit location. The Destination option allows you to specify the destination for the VaultTracker policy.\n" +
			"Select the Library option, if the destination is a library.\n" +
			"Select the Export option if the destination is a stationary location. The Container option is available when the destination is a stationary location.\n" +
			"Select the Shelf option if the destination is a media repository.\n" +
			"Select the Return to any library option if the destination is any library in the CommCell.")mediamanagement_vaulttracker_wizard_PolicyDestinationWP_key7,
	@Text(text = "Select which Media states will be managed \n" +
			"by this policy.")wizard_PolicyMediaStatusWP_key1,
	@Text(text = "Select the media status.")Select_the_media_status6,
	@Text(text = "Media with the selected status will be managed by this policy.")mediamanagement_vaulttracker_wizard_PolicyMediaStatusWP_key2,
	@Text(text = "You need to select the media status.")You_need_to_select_the_media_status6,
	@Text(text = "You need to select the media group.")You_need_to_select_the_media_group,
	/**
	 * Three paragraphs separated by \n. The last one says which statuses are unavailable once a
	 * storage policy copy is selected.
	 */
	@Text(text = "Media with the selected status will be included in the VaultTracker Policy.\n" +
			"Note that if you selected storage policy copy(s) in the previous screen, media with the selected status available in the selected storage policy copy(s) will be managed by this VaultTracker policy.\n" +
			"Cleaning, Spare and Retired media are not associated with a Storage Policy Copy and hence are unavailable when a storage policy copy is selected in the previous screen.")mediamanagement_vaulttracker_wizard_PolicyMediaStatusWP_key3,
	@Text(text = "Select the age criteria and maximum number \n" +
			"of media moved by this policy.")wizard_PolicyOptionsWP_key1,

	@Text(text = "Use these options to:\n" +
			"  - Select media based on retention.\n" +
			"  - Limit the maximum number of media.")wizard_PolicyOptionsWP_key2,
	@Text(text = "Select the Criteria.")Select_the_Criteria6,
	@Text(text = "Media with the selected criteria will be managed by this policy.")mediamanagement_vaulttracker_wizard_PolicyOptionsWP_key3,
	/**
	 * Ends with " ...", unlike Older_than; they are separate keys.
	 */
	@Text(text = "Older than ...")Older_than_666,
	/**
	 * This long help text describes three limit-count options in a fixed order. If the options in
	 * the panel are reordered, the first, second and third wording here must change with them.
	 */
	@Text(text = "The Older than option allows you to include media older than the specified days to be included in the VaultTracker policy. The Limit Count options group allows you to specify the maximum number of media that should be included in the VaultTracker policy.  The first option limits the total number of media to be exported every time the policy is run.  The second option leaves the specified number of slots free from each source specified in the source tab.  The third option leaves the specified percentage of slots free for each source specified in the source tab - These last two 'limit count' options could cause no media to be exported if there are already enough free slots available at their respective source libraries.\n" +
			"The Exclude Media Not Copied option allows you to exclude media with jobs that need to be copied.\n" +
			"The Filter Media By Retention option allows you to filter media based on whether the media has extended retention jobs or not.\n" +
			"Use the Media with extended retention job(s) option to include media with at least one extended retention jobs.\n" +
			"Use the Media with no extended retention job(s) option to include media with no extended retention jobs.")mediamanagement_vaulttracker_wizard_PolicyOptionsWP_key4,
	@Text(text = "Select any Libraries from which to\n" +
			"move media.")Select_any_Libraries_from_which_to_move_media6,
	@Text(text = "Select any Export Location(s) from\n" +
			"which to move media.")wizard_PolicySourceLocationWP_key1,
	@Text(text = "Select the source locations.")Select_the_source_locations6,
	@Text(text = "Media at the selected source locations will be managed by this policy.")mediamanagement_vaulttracker_wizard_PolicySourceLocationWP_key2,
	/**
	 * The Use Virtual Mail Slots option described here has its own label in
	 * components_MovementPolicyTaskPanel_key8, and
	 * mediamanagement_vaulttracker_components_MediaMovementPolicyData_key4 is the matching summary
	 * line.
	 */
	@Text(text = "The media available in the selected source locations will be managed by this VaultTracker policy.\n" +
			"Note that if you selected storage policy copy(s) in the previous screen, only media associated with the selected storage policies that are available in the selected location will be managed by this VaultTracker policy.\n" +
			"The Use Virtual Mail Slots option applies only to the selected Libraries.\n" +
			"Virtual Mail slots provide the facility to store the media in a range of contiguous slots in the library. This facilitates the removal of media by opening the library door.\n" +
			"Make sure that the Virtual Mail Slots are set up from the selected Library Properties (Media) tab.")mediamanagement_vaulttracker_wizard_PolicySourceLocationWP_key3,

	@Text(text = "Select the storage policy copies to be\n" +
			"managed by this policy.")wizard_StoragePolicyAssociationWP_key1,
	@Text(text = "Select the level of Storage Policy copy management\n" +
			"by this policy.")mediamanagement_vaulttracker_wizard_StoragePolicyAssociationWP_key1,
	@Text(text = "Selected storage policy copies will be managed by this policy.")mediamanagement_vaulttracker_wizard_StoragePolicyAssociationWP_key2,
	/**
	 * The SP1, SP2 and ABC1 names are example labels inside the help text. Selecting SP1 and ABC1
	 * exports the media of both SP1 and SP2.
	 */
	@Text(text = "<html> <body> <p><b>Important: </b><br> If you select a global secondary copy policy, then "
			+ "all the associated media will be exported. However, you can select individual storage policy "
			+ "copies to export the media associated with them. <br> <br></p><p><b>Example:</b> <br> SP1 and "
			+ "SP2 storage policy copies are associated with ABC1 a global secondary copy policy. If you select"
			+ " SP1 and ABC1, then the media associated with SP1 and SP2 will be exported as SP2 is also associated "
			+ "with ABC1. </p></body></html>")mediamanagement_vaulttracker_wizard_StoragePolicyAssociationWP_key3,

	@Text(text = "The Hardware Encryption won't be selected automatically when changing data path")mediamanagement_dialog_MigrateCopyDialog_Warning,

@Text(text = "Select one controller to reset.")mediamanagement_dialog_LDriveDialog_Warning1,
	@Text(text = "Select one controller to view the details.")mediamanagement_dialog_LDriveDialog_Warning2,
	@Text(text = "Last Write Time")Last_Write_Time,
	@Text(text = "Media Group")Media_group,

	@Text(text = "Hide and Disable Storage Policy for Backups")Disable_Sub_Association,
	@Text(text="Global Storage Policy")Global_Non_Deduplication_Policy,
	@Text(text = "Use Global Secondary Copy Policy")Use_Global_AuxCopy_Policy,
	@Text(text = "Use Global Deduplication Policy")Use_Global_Deduplication_Policy,
	@Text(text = "Use Global Storage Policy")Use_Global_Policy,
	@Text(text = "Enable Deduplication on Clients")Enable_Deduplication_On_Clients,
	@Text(text = "Enable DASH Full (Read Optimized Synthetic Full)")Enable_DASH_Full,

	/**
	 * Ends with "at least " and a trailing space, so a value and its unit follow it.
	 */
	@Text(text = "Allow jobs to run to this copy while at least ")Continue_Using_Store_Until,
	@Text(text = "Seal and Start new DDB automatically on detection of inconsistency")Automatically_Seal_Start_Store,
	@Text(text ="Pause and Recover current DDB")Reconstruct_Database_from_Snapshot,
	@Text(text = "Multiplexing factor is supported only for non NAS data, backed up to this storage policy copy")NAS_Multiplexing_Warning,

	@Text(text = "Size of Stored Data")Size_of_Stored_Data,
	@Text(text = "CommServe TimeZone:")CommServe_TimeZone,
	@Text(text = "Storage Policy TimeZone")SP_TimeZone,
	@Text(text = "Client TimeZone")Client_TimeZone,


	@Text(text = "List of all the Catalog Profiles")Note_For_Catalog_Profiles,
	@Text(text = "Profile Name")Profile_Name,
	@Text(text = "Profile Type")Profile_Type,
	@Text(text ="Index Cache Server")Catalog_Server,
	@Text(text = "Network Share")Network_Share,
	@Text(text ="Catalog Profiles Properties")Catalog_Profiles_Properties,
	@Text(text = "Profile Properties")Profile_Properties,
	@Text(text = "Index Cache Server Properties")Cat_Serv_Properties,
	@Text(text ="Network Share Properties")Network_Share_Properties,
	@Text(text = "Please enter the name of the Catalog Profile")Please_Enter_the_Name,
	@Text(text = "No MediaAgents are Available for Creating the Index Cache Server")No_MA_for_Catalog_Server,
	/**
	 * This text and Grace_Days2 surround a number, and each keeps a trailing space for the join.
	 * Every_X_Hours and Every_X_Hours2 follow the same pattern.
	 */
	@Text(text = "Grace ")Grace_Days,
	@Text(text = "Day(s) ")Grace_Days2,
	@Text(text = "Every ")Every_X_Hours,
	@Text(text = "Hour(s) ")Every_X_Hours2,
	/**
	 * Uses the same "\n" followed by two tabs and five spaces before the question as
	 * dialog_AGCDetailDialog_key163, so both prompts indent alike.
	 */
	@Text(text= "Grace days for extended retention is not allowed for First full backup of time period. \n" +
			"\t\t     Are you sure you want to continue?")dialog_AGCDetailDialog_key164,
	/**
	 * The three media refresh fragments start with a space and follow a number. With 6 the first
	 * reads "6 months after the media were written". The third puts a space before "%", so 10
	 * gives "10 % or less of media capacity is used".
	 */
	@Text(text =" months after the media were written")Media_Refresh_Days_After_Written,
	@Text(text = " months before media is aged")Media_Refresh_Days_Before_Aged,
	@Text(text = " % or less of media capacity is used")Media_Refresh_Precentage,
	@Text(text = "Enable Media Refresh")Enable_Media_Refresh,
	@Text(text =  "Enable Media Refresh for Silo")Enable_Media_Refresh_For_SILO,
	@Text(text = "You have selected a different source copy for Auxiliary copy.\nDo you want to continue?")Source_Copy_Changed,
	/**
	 * {0} sits in "[ ]" with a space on each side. The first literal ends with a space, just
	 * before the second part's "\n".
	 */
	@Text(text = "The source for Auxiliary copy cannot be changed, because the already associated source copy [ {0} ] "
			+ "\nhas zero retention set, and it is being used as a spooling area.")Cannot_Change_Source_Copy,
	@Text(text = "Backups period on the Copy Policy tab has been changed.\nDo you really want to change this date?")dialog_AGCDetailDialog_key76,
	@Text(text = "Backups selection on the Copy Policy tab has been changed.\nDo you really want to change it?")dialog_AGCDetailDialog_key78,
	@Text(text = "Select the appropriate values for the Backup Period option on the Copy Policy tab")dialog_AGCDetailDialog_key79,
	@Text(text = "You have changed the selective copy rules.\nDo you want to continue?")Selective_Copy_Changed,
	@Text(text = "Cannot enable extended retention rule when Backup of Deduplicated Data option is enabled")dialog_AGCDetailDialog_key365,
	@Text(text = "Cannot enable Silo Option if extended retention rule is set")dialog_AGCDetailDialog_key364,
	@Text(text = "Cannot create a Silo copy if the datapath has a Cloud Storage")dialog_AGCDetailDialog_key368,
	@Text(text = "Media Required for Media Refresh Operation:")Media_Required_for_Media_Refresh,
	@Text(text = "Exclude Synthetic Full Jobs")Exclude_Synthetic_Full_Jobs,
	@Text(text = "Select the jobs from previous tier")Select_Jobs_Previous_Tier,
	@Text(text = "Enable Automatic Reconstruction")Automatic_Reconstruction,
	@Text(text = "Dedupe Optimized Copy")Dedupe_Optimized_Copy,
	@Text(text = "Amount of Data Size Moved:")Data_Moved_To_SILO,
	@Text(text = "Amount of Data Size to be Moved:")Data_To_Be_Moved_To_SILO,
	@Text(text="Use Lan Free MediaAgent Only")Use_Lan_Free_MediaAgent_Only,
	/**
	 * These three lead-ins end without a space and need a value after them: "Keep ... for",
	 * "Create recovery points every" and "Limit the Max cache size to".
	 */
	@Text(text = "Keep Client Side Dedupe Block Cache for")Keep_ClientSide_Dedupe_Block_Cache_for,
	@Text(text = "Create recovery points every")Snapshot_Creation_Interval,
	@Text(text ="Limit the Max cache size to")Max_Disk_Cache,
	/**
	 * Starts with a space, so it follows a value or option placed before it.
	 */
	@Text(text = " media retirement threshold is exceeded")Media_Retirement_Threshold_Is_Exceeded,
	@Text(text = "Enter number of full images of archives to be maintained")Retention_Cycles,
	@Text(text ="Use device streams rather than multiplexing if possible")Use_Device_Streams_Rather_Than_Multiplexing,
	@Text(text = "Volume Path")Volume_Path,
	@Text(text = "No. of Chunks")Num_of_Chunks,
	@Text(text = "Admin Job Id")Admin_JobId,
	@Text(text = "Reconciliation Date")Recon_Date ,
	@Text(text = "Prune Status")Prune_Status,
	@Text(text = "Prune Date")Prune_Date,
	@Text(text = "View Results of Disk Admin Job")View_Results_of_Magnetic_Admin_Job,
	@Text(text = "Orphaned Media Space")Dangling_Media,
	@Text(text = "Orphaned Jobs")Dangling_Jobs,
	/**
	 * States that grace days may not be empty or 0 while the option to select jobs from the
	 * previous tier is on.
	 */
	@Text(text = "When 'Select jobs from previous tier' option is selected, grace days should not be set to empty or 0.")dialog_AGCDetailDialog_key346,
	@Text(text = "Cannot enable both the Deduplication options.")dialog_AGCDetailDialog_key367,
	@Text(text = "Volume View")Volume_View,
	@Text(text = "Disk View")Disk_View,
	/**
	 * key72, key73 and key74 list what blocks disabling a policy for backups: subclients still
	 * associated, use as another policy's incremental policy, or an incremental policy set on this
	 * policy.
	 */
	@Text(text ="Re-Associate all the subclients from this policy before disabling it for backups")dialog_AGDetailDialog_key72,
	@Text(text ="Cannot disable the storage policy for backups since this is an incremental policy for another storage policy")dialog_AGDetailDialog_key73,
	@Text(text = "Remove the incremental policy from this policy before disabling it for backups")dialog_AGDetailDialog_key74,
	@Text(text = "Reserve space for Silo restores")Reserved_Space_SILO_Restores,

@Text(text = "When partition goes offline")Upon_Any_Partition_Corruption,
	@Text(text = "DDB Availability Option")Store_Recovery_Management,
	@Text(text = "Enable DASH Copy (Transfer only unique data segments to target)")Enable_DASH_Copy,
	@Text(text = "Disk Read Optimized Copy")Disk_Read_Optimized_Copy,
	@Text(text = "Network Optimized Copy")Network_Optimized_Copy,
	@Text(text = "Deduplication Options")Deduplication_Options,
	@Text(text = "Enable source side disk cache.")Enable_Source_Side_Diak_Cache,
	@Text(text = "Optimize for High latency networks by avoiding remote lookups.")Optimize_for_High_Latency_Networks,
	/**
	 * Parenthesised suffixes naming the lock level; they read as additions after another label.
	 */
	@Text(text = "(Object level lock)")WORM_Object_Level,
	@Text(text = "(Bucket level lock)")WORM_Bucket_Level,
	@Text(text = "WORM Policy")Worm_Policy,
	@Text(text = "WORM Storage Lock")Worm_Copy,
	@Text(text = "Enable WORM storage lock")HWWorm_Text,
	@Text(text = "Change retention")HWWorm_Retention_Text,
	@Text(text = "Enable compliance lock")SWWorm_Text,
	@Text(text = "<html>WORM Storage Lock will be enabled on all the associated storage policy copies.<br>Do you wish to continue?</html>")Worm_Library_Warning,
	/**
	 * The three HTML fragments are concatenated into one line. Only {1} is referenced, so the
	 * confirmation word goes at index 1.
	 */
	@Text(text = "<html>Enabling lock will disallow lowering retention and deletion of manual jobs." + "<br>Data will age only after retention is met. Once enabled, it cannot be disabled later." + "<br>To confirm this action, type \"{1}\" below.</html>")SW_Worm_Confirmation_Warning,
	/**
	 * This text uses {1} for the warning body and {2} for the confirmation word. Index 0 is not
	 * referenced.
	 */
	@Text(text = "<html>You are going to enable WORM storage lock,<br>{1}<br>To confirm this action, type \"{2}\" below.</html>")HW_Worm_Confirmation_Warning,
	/**
	 * Like SW_Worm_Confirmation_Warning, only {1} appears, so the word to type goes at index 1.
	 * With the arguments "" and "LOCK", it asks the user to type "LOCK".
	 */
	@Text(text = "<html>To confirm this action, type \"{1}\" below.</html>")HW_Worm_Confirmation_Retention_Warning,
	@Text(text = "Retention on the following copies will be changed to new retention")Dependent_Copy_Table_Retention_Header,
	@Text(text = "Old Retention")Old_Retention,
	@Text(text = "Old Extended Retention")Old_Extended_Retention,
	@Text(text = "New Extended Retention")New_Extended_Retention,
	@Text(text = "New Retention")New_Retention,
	@Text(text = "Note : WORM lock days will be set based on dependent copies retention")Object_Level_WORM_Lock_Note,
	/**
	 * This text is HW_NON_CLOUD_NON_DEDUPE_WARNING and HW_CLOUD_DEDUPE_WARNING joined by one
	 * space. Changing either part means changing this one to keep them consistent.
	 */
	@Text(text = "Make sure the storage vendor supports WORM. Retention on any copy cannot be changed. Micro pruning will be disabled on Deduplication Databases.")HW_NON_CLOUD_DEDUPE_WARNING,
	@Text(text = "Make sure the storage vendor supports WORM.")HW_NON_CLOUD_NON_DEDUPE_WARNING,
	@Text(text = "Retention on any copy cannot be changed. Micro pruning will be disabled on Deduplication Databases.")HW_CLOUD_DEDUPE_WARNING,
	@Text(text = "Bucket must be created with Object Lock enabled.")HW_AWS_WARNING,
	@Text(text = "Container must be created with version level immutability enabled.")HW_AZURE_WARNING,
	/**
	 * These three texts carry <b> tags, one of them also a <br>, but no <html> wrapper. They
	 * render as markup only when placed inside text that supplies one, such as the {1} slot of
	 * HW_Worm_Confirmation_Warning.
	 */
	@Text(text = "<b>Maximum ISV Controlled Data Immutability Retention</b> on Storeonce console should be set a value greater than policy retention. Storeonce version should be <b>4.3.2</b> or greater.")HW_HPE_WARNING,
	@Text(text = "<b>Make sure that the retention lock is enabled on the mtree on data domain console. Maximum retention period on mtree should be at least twice the retention set on storage policy.</b><br>You cannot change retention on any storage policy copy. Micro pruning will be disabled on deduplication databases.")HW_DDBOOST_DEDUPE_WARNING,
	@Text(text = "<b>Make sure that the retention lock is enabled on the mtree on data domain console. The retention on storage policy should be between minimum and maximum retention period set on mtree.</b>")HW_DDBOOST_NON_DEDUPE_WARNING,
	@Text(text = "<html>Telnerex recommends using compliance lock on disaster recovery copies.<br> Disabling a compliance lock could pose a risk of deleting disaster recovery backups. <br> Do you want to continue? </html>") Worm_Copy_Warning1,
	/**
	 * Worm_Global_Copy_Warning and Worm_Copy_Warning differ mainly in that the pool form adds the
	 * sentence about dependent copies.
	 */
	@Text(text = "<html>You are about to enable compliance lock on this storage pool copy. <br>Retention cannot be lowered on compliance lock enabled copy and compliance lock cannot be disabled once enabled.<br> This will be applicable on all the dependent copies. <br>Do you wish to continue?</html>")Worm_Global_Copy_Warning,
	@Text(text = "<html>You are about to enable compliance lock on this copy. <br>Retention cannot be lowered on compliance lock enabled copy and compliance lock cannot be disabled once enabled. <br>Do you wish to continue?</html>")Worm_Copy_Warning,
	/**
	 * {0} is a free-space amount: with "2 TB" the text says "a minimum of 2 TB of free space must
	 * be available". Hardware_Worm_Copy_Dedupe_Warning is the same message without that clause.
	 */
	@Text(text = "<html>Retention cannot be lowered on WORM storage lock enabled copy and it cannot be converted back to regular copy. This will be applicable on all the dependent copies.<br> Enabling WORM storage lock will also seal the current DDB, a minimum of {0} of free space must be available on the disk library to create a new baseline under the new DDB. <br>Do you wish to continue?</html>")Hardware_Worm_Copy_Dedupe_Warning_Baseline_Size,
	@Text(text = "<html>Retention cannot be lowered on WORM storage lock enabled copy and it cannot be converted back to regular copy. This will be applicable on all the dependent copies.<br> Enabling WORM storage lock will also seal the current DDB. <br>Do you wish to continue?</html>")Hardware_Worm_Copy_Dedupe_Warning,
	@Text(text = "<html>Retention cannot be lowered on WORM storage lock enabled copy and it cannot be converted back to regular copy. This will be applicable on all the dependent copies.<br>Do you wish to continue?</html>")Hardware_Worm_Copy_Non_Dedupe_Warning,
	@Text(text = "<html>Retention cannot be lowered on compliance lock enabled copy. <br>Do you wish to continue?</html>")Worm_Retention_Warning,
	@Text(text = "<html>Retention cannot be lowered on compliance lock enabled copy.</html>")Worm_Retention_Error,
	@Text(text = "<html>Lowering retention is not allowed when compliance lock is enabled.</html>")Worm_Retention_Lower_Error,
	/**
	 * States that infinite retention is refused on a copy with the WORM storage lock.
	 */
	@Text(text = "<html>Infinite retention is not allowed on WORM storage lock enabled copy.</html>")Worm_Retention_Infinite_Error,
	@Text(text = "Infinite Retention")Infinite_Retention,
	@Text(text = "<html>Increasing the retention will apply the new WORM storage lock to new jobs only. Older jobs and baseline data will still have older WORM storage lock. <br>Do you wish to continue?</html>")WORM_Hardware__Software_Retention_Warning,
	@Text(text = "Global Deduplication Policy")Global_Dedupe_Policy,
	@Text(text = "Global Secondary Copy Policy")Global_AuxCopy_Policy,
	@Text(text = "Global Secondary Copy Policy:")Global_AuxCopy_Policy_Colon,
	/**
	 * The Info and Error texts cover the same condition, dependent copies overriding pool
	 * retention. One only informs, while the other refuses enabling the locks.
	 */
	@Text(text = "<html>Note : Some dependent copies are overriding retention of this storage pool. New retention rules of this storage pool will not be applicable on those dependent copies.</html>")Copies_Overriding__Pool_Retention_Info,
	@Text(text = "<html>Some dependent copies are overriding retention of this storage pool. Enabling WORM storage lock and compliance lock is not allowed.</html>")Copies_Overriding__Pool_Retention_Error,
	@Text(text = "Enable Replication Datapath")Enable_DDR_Policy,
	@Text(text = "Add Data Path for Replication:")Add_Data_Path_for_Replication,
	@Text(text = "Throttle Network Bandwidth(MB/HR)")Throttle_Network_Bandwidth,
	@Text(text = "Size Criteria for Auxiliary Copy")Size_Criteria_for_Auxiliary_Copy,
	/**
	 * Max_job_application_size_allowed1 ends with a space and Max_job_application_size_allowed2
	 * starts with one, so a size between them joins cleanly: "Skip backup jobs greater than 500 GB
	 * for Auxiliary Copy operation ...".
	 */
	@Text(text = "Skip backup jobs greater than ")Max_job_application_size_allowed1,
	@Text(text = " for Auxiliary Copy operation to limit WAN bandwidth utilization")Max_job_application_size_allowed2,
	@Text(text = "The jobs retention days might be affected due to the Time zone changes")dialog_AGDetailDialog_key104,
	@Text(text = "Use Hardware Snapshot")Use_Hardware_Snapshot,
	@Text(text ="Dependent Copies")Dependent_Copies,
	@Text(text = "Automatically")Automatically,
	@Text(text = "On-Demand")On_Demand,
	@Text(text = "For Cloning, please select a Relationship which has a copy assigned to it")Select_Reletionship_With_Copy,
	@Text(text = "There are no Dependent Copies for this Storage Pool")No_Dependent_Copies,
	@Text(text = "If the active DDB was started in a release prior to 9.0, Silo will only be enabled for new Deduplication Databases.")Enable_Backup_SILO_Warning,
	@Text(text = "If some jobs are not available on the new source copy for backup copy, please run backup copy first then change the source copy. \n"
			+ "Otherwise these jobs will not be picked for backup copy. Do you want to continue?")dialog_AGDetailDialog_key105,
	@Text(text = "If some jobs are not available on the new source copy for Snapshot Cataloging, please run Snapshot cataloging first then change the source copy. \n"
			+ "Otherwise these jobs will not be picked for Snapshot Cataloging. Do you want to continue?")dialog_AGDetailDialog_key106,
	/**
	 * key107 and key108 are mirror-image confirmations: enabling snapshot cataloging removes
	 * support for backup copy, and enabling backup copy removes support for cataloging. key111 is
	 * the refusal when backup copy is chosen after cataloging was enabled.
	 */
	@Text(text="Backup Copy will not be supported once NAS snapshot Cataloging is enabled on this storage policy.\n"
			+"Do you want to continue?")dialog_AGDetailDialog_key107,
	@Text(text="NAS snapshot Cataloging will not be supported once Backup Copy is enabled on this storage policy.\n"
			+"Do you want to continue?")dialog_AGDetailDialog_key108,
	@Text(text ="Backup copy option is not supported since cataloging snapshot was enabled for this storage policy.")dialog_AGDetailDialog_key111,
	/**
	 * Follows a number and precedes a date, as in "6 Month(s). Starting from" followed by the
	 * chosen date.
	 */
	@Text(text = "Month(s). Starting from")Months_Starting_From,
	@Text(text ="If this option is enabled, DDB Priming will be affected.")Enable_Archive_DDB_Warning,
	@Text(text = "Protection Type")Protection_Type,
	@Text(text = "OnCommand Unified Manager Name:")DFM_Name,
	@Text(text = "Provisioning Policy:")Provisioning_Policy,
	@Text(text = "Refresh OnCommand Unified Manager Entities:")Discover_DFM_Entities,
	@Text(text = "Provisioning")Provisioning,
	vFiler,
	@Text(text = "Please select a Protection Type before you save the copy.")dialog_AGCDetailDialog_key326,
	@Text(text = "Please select the Provisioning policy and Resource pool(s) before you save the copy.")dialog_AGCDetailDialog_key327,
	/**
	 * {0} appears twice and both take the same argument. With X the text reads "The X selected
	 * does not belong ... Please Refresh X to get updated list."
	 */
	@Text(text = "The {0} selected does not belong to any of the selected Resource Pools. \n  Please Refresh {0} to get updated list.")vfiler_selection_Error,
	/**
	 * {0} appears three times, and all three are filled from a single argument.
	 */
	@Text(text = "The selected Resource Pool is modified and the {0} list is not refreshed. \n If the selected {0} is not part of the selected Resource Pool Auxilary Copy Job will fail. \n Do you want to refresh the {0} ?")vfiler_ResourcePool_Error,
	/**
	 * The text is a single token with no spaces, unlike the sentences around it.
	 */
	@Text(text = "SnapProtectDummyResourcePoolForPrimary")DUMMY_PRIMARY_NODE_RESOURCEPOOL,
	@Text(text = "Resource Pool Information") Resource_Pool_Info,
	/**
	 * The colon forms here and the _COL forms without colons share their words. The colon forms
	 * label single values, and the _COL forms read as column headers.
	 */
	@Text(text = "Name:") Resource_Pool_Name,
	@Text(text = "Space Status:") Resource_Pool_Space_Status,
	@Text(text = "Total Size:") Resource_Pool_Total_Size,
	@Text(text = "Available Size:") Resource_Pool_Available_Size,
	@Text(text = "Filer") Resource_Pool_Filer,
	@Text(text = "Aggregate") Resource_Pool_Aggregate,
	@Text(text = "Space Status") Resource_Pool_Space_Status_COL,
	@Text(text = "Total Size") Resource_Pool_Total_Size_COL,
	@Text(text = "Available Size") Resource_Pool_Available_Size_COL,
	@Text(text = "Please select the Resource Pool to see the information") Resource_Pool_Select_Message,
	/**
	 * {0} is the resource pool, and the log name is fixed text.
	 */
	@Text(text = "Unable to get Resource Pool {0} information, Check EvMgrs log for more information") Unable_to_get_Resource_Pool_Info_Message,
	/**
	 * Six space-status texts: Normal, Nearly Full, Full, Member Nearly Full, Member Full and
	 * Unknown.
	 */
	@Text(text = "Normal") Resource_Pool_Space_Status_Normal,
	@Text(text = "Nearly Full") Resource_Pool_Space_Status_Nearly_Full,
	@Text(text = "Full") Resource_Pool_Space_Status_Full,
	@Text(text = "Member Nearly Full") Resource_Pool_Space_Status_Member_Nearly_Full,
	@Text(text= "Member Full") Resource_Pool_Space_Status_Member_Full,
	@Text(text="Unknown") Resource_Pool_Space_Status_Unknown,
	@Text(text= "<html> <p>Following media would be needed for index restore to browse.</p><br><p>Skipping index restore will allow you to browse data that is available</p><br> </html>")Media_Prediction_Label,
	/**
	 * GLOBAL_DEDUPLICATION_PROPERTY shows "Storage Policy Properties", the same text as
	 * Storage_Policy_Properties. The three GDP_ titles after it repeat the copy-title templates.
	 */
	@Text(text = "Storage Policy Properties")GLOBAL_DEDUPLICATION_PROPERTY,
	@Text(text= "Snap Copy Properties (Storage Policy : {0})")GDP_Snap_Copy_Properties_Storage_Policy,
	@Text(text = "Snap Copy properties of {0}")GDP_Snap_Copy_Properties,
	@Text(text = "Copy Properties (Storage Policy : {0})")GDP_Copy_Properties_Storage_Policy,
	/**
	 * {0} is a free-space amount, so with "2 TB" the text reads "a minimum of 2 TB of free space".
	 * The question ends with a trailing space.
	 */
	@Text(text= "After sealing the current DDB, a minimum of {0} of free space must be available on the disk library to create a new baseline under the new DDB. \n"
			+ "Are you sure you want to continue? ")
	Store_Seal_Warning_Message,
	@Text(text= "Since there is no data on the DDB, seal DDB operation is ignored")Store_Seal_Ignore_Message,
	@Text(text="Are you sure you want to seal the Deduplication Database?")Store_Seal_Confirm_Message,
	/**
	 * Here {0} is the free space shown and {1} is the estimated minimum. Swapping the arguments
	 * would reverse the comparison the user reads.
	 */
	@Text(text="The disk library only shows {0} of free space which is below the estimated minimum size {1} required to create the baseline for the new DDB. \n"
			+ "If you seal the current DDB then you may run out of disk library space to continue normal operations. \n"
				+ "Are you sure you want to continue?")
	Store_Seal_Warning_Message2,
	/**
	 * Only {1} is used, so the cloud space amount goes at index 1 and index 0 is not shown.
	 */
	@Text (text="After sealing the current DDB, {1} of space will be used on the cloud storage library to create a new baseline under the new DDB. \n"
			+"Are you sure you want to continue?")
	Store_Seal_Warning_Message3,
	/**
	 * This reconfirm text uses {0} for the typed word, while Store_Seal_Warning_Message_reconfirm
	 * uses {1}. The two need different argument positions from their callers.
	 */
	@Text(text="Since there will be a significant risk to normal operations if there is a lack of sufficient free space on the disk library, \n"
			+ "please confirm if you wish to take this action, type \"{0}\" below.")
	Store_Seal_Warning_Message2_reconfirm,
	@Text(text="Since there will be a significant risk to normal operations if there is a lack of sufficient free space on the disk library, \n"
			+ "please confirm if you wish to take this action, type \"{1}\" below.")
	Store_Seal_Warning_Message_reconfirm,
	@Text(text="seal current DDB and create new baseline/DDB")seal_current_store_and_create_new_baseline,
	@Text(text="Seal Deduplication Database")Seal_Deduplication_Store,
	@Text(text = "Disk Usage")Disk_Usage,
	@Text(text="Free Space")Free_Space,
	@Text(text="Disk Space Utilization")Disk_Space_Utilization,
	@Text(text="Disk Space Savings")Disk_Space_Savings,
	/**
	 * Each _Param label puts its value after the words, so with "3 GB" Data_Written_Param reads
	 * "Data Written 3 GB". The plain forms below carry only the words.
	 */
	@Text(text="Size on Disk {0}")Size_on_Disk_Param,
	@Text(text="Data Written {0}")Data_Written_Param,
	@Text(text="Application Size {0}")Application_Size_Param,
	@Text(text="Consumed Size {0}")Consumed_Size_Param,
	@Text(text="Data Written")Data_Written,
	@Text(text="Application Size")Application_Size,
	@Text(text="Consumed Size")Consumed_Size,
	/**
	 * {0} is a day count. With 7 the text reads "Average Daily Disk Consumption ( For last 7
	 * day(s) )", including the spaces inside the parentheses.
	 */
	@Text(text="Average Daily Disk Consumption ( For last {0} day(s) )")Average_Daily_Disk_Consumption,
	@Text(text="Average Daily Disk Consumption")AverageDailyDiskConsumption,
	@Text(text="Note: Disk Consumption for last {0} day(s)")For_last_n_days,
	@Text(text="Library Size History")Library_Size_History,
	/**
	 * {0} sits mid-sentence, so with "5 GB" it reads "Average space consumed 5 GB per day".
	 * Space_Freed_Param follows the same shape.
	 */
	@Text(text="Average space consumed {0} per day")Space_Consumed_Param,
	@Text(text="Library size per day")Library_Size_Per,
	@Text(text="Average space freed {0} per day")Space_Freed_Param,
	@Text(text="Average space consumed per day")Space_Consumed,
	@Text(text="Size per day")sizePerDay,
	@Text(text="Average space freed per day")Space_Freed,
	/**
	 * The 80 is fixed in the text, and only the date is passed. The N_PERC variant takes the
	 * percentage as an argument instead.
	 */
	@Text(text="Disk Library is estimated to be 80% Full on: {0}")Disk_Library_is_estimated_to_be_80_Full_on_Param,
	/**
	 * {0} is the date and {1} is the percentage. This is the reverse of the order in which they
	 * appear in the sentence.
	 */
	@Text(text="Disk Library is estimated to be {1}% Full on: {0}")Disk_Library_is_estimated_to_be_N_PERC_Full_on_Param,
	@Text(text="Disk Library is estimated to be below warning watermark on: {0}")Disk_Library_is_estimated_to_be_below_warning_watermark_on_Param,
	@Text(text="Disk Library is estimated to be below low watermark on: {0}")Disk_Library_is_estimated_to_be_below_low_watermark_on_Param,
	@Text(text="Space Thresholds")Space_Thresholds,
	@Text(text="Space Status:")Space_Status,
	/**
	 * The text ends with an open parenthesis. Currently_Full_Param, which ends with ")", is meant
	 * to be appended to close it.
	 */
	@Text(text="Disk Library is estimated to be Full on: {0} (")Disk_Library_is_estimated_to_be_Full_on_Param,
	@Text(text="No space consumed or released recently")No_space_consumed_or_released_recently,
	@Text(text="No data found.")No_data_found,
	@Text(text="Disk Information")Disk_Information,
	@Text(text="Space Savings: {0}")Space_Savings,
	@Text(text="Consumed")Consumed,
	@Text(text="Free")Free,
	/**
	 * This is the closing half of Disk_Library_is_estimated_to_be_Full_on_Param.
	 * Currently_Full_Param2 is the variant without the parenthesis.
	 */
	@Text(text="Currently {0} Full)")Currently_Full_Param,
	@Text(text="Currently {0} Full")Currently_Full_Param2,
	@Text(text="Note: Enable compression or dedupe to reduce the data written size")Note_Enable_compression_or_dedupe_to_reduce_the_data_written_size,
	@Text(text="Note: Average Disk usage includes Silo data")Note_Average_Disk_usage_includes_SILO_data,
	@Text(text="Reached")Reached,
	/**
	 * Dedup_Config_Table_NoPath_Error and Dedup_Config_Table_Error state the two partition-path
	 * rules: every partition needs a path, and no two partitions may share one.
	 */
	@Text(text="Please ensure that partition path is entered for each partition.")Dedup_Config_Table_NoPath_Error,
	@Text(text="Please configure access path(s) by clicking Configure.")Dedup_Config_Table_NoPath_Error_AGC_Dialog,
	@Text(text="Please ensure that partition path is unique for each partition.")Dedup_Config_Table_Error,
	/**
	 * States that all partitions must share one operating system and platform.
	 */
	@Text(text="Please make sure all the partitions have the same operating system and belong to the same platform")Restrict_slecting_different_os_partitions,

	//GUI Warnings
	@Text(text="Free space warning cannot be less than minimum free space.") MinFreeSpaceWarningError,

	@Text(text= "Error loading Deduplication Databases.")Error_Loading_ParallelDedup,
	@Text(text="User does not have permissions to run move partition job.")User_does_not_have_permissions_to_run_move_partition_job,
	@Text(text="User does not have permissions to run dedup reconstruction job.")User_does_not_have_permissions_to_run_dedup_reconstruction_job,
	@Text(text= "MediaAgents could not be loaded.")Error_Loading_Media_Agents,
	/**
	 * {0} is filled by the caller. The surrounding sentence names the MediaAgent platforms
	 * required.
	 */
	@Text(text="No MediaAgents found. For a partitioned deduplication database configuration, Windows "
			+ "or Linux x64 MediaAgents are required.  See {0} for details.")No_9_0_Or_Later_Media_Agents_Found,
	@Text(text= "No MediaAgents found.")No_Media_Agents_Found,
	/**
	 * States that once one path uses a 32-bit agent, no other partition path may be chosen. The
	 * text ends with a trailing space.
	 */
	@Text(text="One of the partition path selected is using 32Bit MediaAgent, so selection of other partition paths not allowed ")Only_one_partition_allowed_using_32Bit_MA,
	@Text(text= "Target MediaAgent And Partition Path") Target_Media_Agent_And_Partition_Path,
	@Text(text="Current Move Partition Job Status") Current_Move_Partition_Job_Status,
/**
 * Some constants below are written without indentation or several to a line. Layout has no effect;
 * only the order of declaration does.
 */
@Text(text="Change Config Only") Change_Config_only,
@Text(text="MediaAgent And Partition Path") Media_Agent_And_Split_Path,
Partition,
@Text(text="Partition Path") Partition_Path,
@Text(text="Management Process") Management_Process,
@Text(text="Error loading space information.") Error_loading_space_information,
@Text(text="Error loading library size history information.") Error_loading_library_size_history_information,
@Text(text= "Other Data") Other_Data,
@Text(text= "BCD Index") ArchFile_BCD_Index,

/**
 * States that inline copy and size criteria exclude each other: the size criteria option must be
 * switched off first.
 */
@Text(text = "Size criteria for auxiliary copy is currently enabled, Please disable Size criteria option to mark this copy as inline copy")Size_criteria_for_auxiliary_copy_will_be_deseleted_for_inline_copy,
/**
 * This sentence also appears inside SnapCopyRetentionNote near the end, copied rather than
 * referenced, so edit both to keep them alike.
 */
@Text(text="Data restorability will not be guaranteed for certain database agents with job based retention") Data_Restorability_Not_Guaranteed,
@Text(text="<html>Note: For NetApp NFS data backed up using regular UNIX FS client IntelliSnap, "
		+ "<BR>it is recommended to retain at least one job due to the scan dependency "
		+ "on previous job's snapshot.</html>") SPool_Copy_Selection_Warning,
@Text(text="Spare Media:") Spare_Media_Colon,
@Text(text="Assigned Media:") Assigned_Media_Colon,
@Text(text="Media Groups") Media_Groups,
@Text(text="Media State:") Media_State,
@Text(text="And exists in") Combine_Group_Status,
@Text(text="Calculate") Calculate,
/**
 * The CN2 texts label import options. Several end with a colon and trailing spaces, such as
 * "Client group :  " and "Prefix :  ", and the spacing is part of the text.
 */
@Text(text = "Please select the client group to which all imported clients will be associated") CN2PLeaseSelectTheClientGroupToWhichAllImportedClientsWillBeAssociated,
@Text(text = "Client group :  ") CN2ClientGroup,
@Text(text = "Set prefixes") CN2SetPrefixes,
@Text(text = "Do not prefix imported entities") CN2DoNotPrefixImportedEntities,
@Text(text = "Always add the following prefix to imported entities") CN2AlwaysAddTheFollowingPrefixToImportedEntities,
@Text(text = "Do not associate to any client group") CN2DoNotAssociateToAnyClientGroup,
@Text(text = "Use the following client group") CN2UseTheFollowingClientGroup,
@Text(text = "Prefix for imported storage policy") CN2PrefixForImportedStoragePolicy,
@Text(text = "Use following suffix if local entity of same name already exists  : ") CN2UseFollowingSuffixIfLocalEntityOfSameNameAlreadyExists,
@Text(text = "Prefix :  ") CN2Prefix,
@Text(text = "No of Clients") No_Of_Clients,
@Text(text = "Retention In Days") Retention_In_Days,
@Text(text = "Frequency of each Full Back in Days") Frequency_Of_Each_Full_Back_In_Days,
@Text(text = "Data size of each client") Data_Size_Of_Each_Client,
@Text(text = "Data growth percent per day") Data_Growth_Percent_Per_Day,
@Text(text = "Low watermark") Low_Watermark,
@Text(text = "Index cache size rel to data size") Index_cache_size,
@Text(text = "Estimate Index Cache Space") Estimate_Index_Cache_Title,
@Text(text = "Space Required for Index Cache ") Estimate_Index_Cache_OutPut,
/**
 * A tab follows the colon, and {0} is followed by " GB ". With 12 the text reads "Space Required
 * for Index Cache :\t 12 GB ".
 */
@Text(text = "Space Required for Index Cache :\t {0} GB ") Estimate_Index_Cache_OutPut1,
@Text(text = "Re-Compute Estimate") ReCalculate_Estimate_Index_Cache,
/**
 * {0} names the missing input. If a field label is passed, it reads for example "Please provide
 * the input for Retention In Days".
 */
@Text(text = "Please provide the input for {0}") Estimate_Index_Cache_Error_Str,
/**
 * key185 and key186 carry the same warning. key185 adds a question on a new line, while key186 has
 * no question and no final full stop.
 */
@Text(text = "Extended retention option has been removed. This might result in media to be aged.\nDo you want to continue?")dialog_AGCDetailDialog_key185,
@Text(text = "Extended retention option has been removed. This might result in media to be aged")dialog_AGCDetailDialog_key186,
@Text(text = "Select only the Media whose Media status exists in the following selected Media Group.")Media_Status_In_Media_Group,

/**
 * Three host slots: {0} in the opening line, {1} in the first step and {2} in the last step. To
 * refer to one host throughout, pass the same value three times. The four steps form an HTML
 * ordered list numbered 1 to 4.
 */
@Text(text="<html><body>MediaAgent services on {0} are still running.<br/>"
		+ "You need to:<ol><li>Stop the services on MediaAgent {1} (Do not start "
		+ "services on this MediaAgent until the entire procedure is complete).</li>"
		+ "<li>Move the Deduplication database files to the new location "
		+ "while services are down.</li>"
		+ "<li>Revisit the properties to change the location.</li>"
		+ "<li>Start the service on {2} only after the entire procedure "
		+ "is complete.</li></ol></body></html>") dialog_AGCDetailDialog_key415,
/**
 * Four slots: {0} is the source host and is used three times, {1} is the old path, {2} the new
 * location and {3} the new host. With hosts A and B and paths P and Q, the second step reads
 * "under P (MediaAgent: A) to the new location Q (MediaAgent: B)".
 */
@Text(text="<html><body>Make sure that you have completed following steps before proceeding:"
		+ "<ol><li>Brought the MediaAgent services down on {0}</li>"
		+ "<li>Moved all the folders/files (including icl_label.txt) under {1} (MediaAgent: {0}) to the new location {2} (MediaAgent: {3})</li></ol>"
		+ "<br/>Do you want to proceed and update the configuration?  "
		+ "Until the configuration is successfully updated, you must not restart "
		+ "the MediaAgent services on {0}.</body></html>") dialog_AGCDetailDialog_key345,

@Text(text="Online Documentation") Online_Doc,
CreateLibrary,
Classic,
Topology,


@Text(text = "Delete Mount Path") DELETE_MOUNT_PATH,
@Text(text = "Check Status") CHECK_STATUS,
@Text(text="Refresh status submitted, it may takes couple of moments to process.")REFRESH_STATUS_INFO,
@Text(text = "Are you sure you want to delete this library?")DELETE_LIB_WARNING,
@Text(text = "Are you sure you want to delete this Mount Path?")DELETE_MOUNT_PATH_WARNING,
/**
 * Starts with the same question as DELETE_MOUNT_PATH_WARNING, adds a warning on a new line, and
 * ends with a trailing space.
 */
@Text(text = "Are you sure you want to delete this Mount Path? \n"
		+ "Warning: The dump files in the log cache that are not swept will be deleted "
		+ "and next backup job will be converted to a full job for associated subclients. ")DELETE_MOUNT_PATH_WARNING_2,
/**
 * Begins with a space and a parenthesis, so it is appended after a name, with {0} naming the other
 * owner. Mounted_By_Another_CS is the form without a name.
 */
@Text(text =" (Mounted by CommCell: {0})") MOUNTED_BY_OTHER_CELL,
@Text(text =" (Mounted by another CommCell)") Mounted_By_Another_CS,
/**
 * Ends with two trailing spaces.
 */
@Text(text = "Detect device request has been sent to MediaAgent  ")DETECT_DEVICES_SENT,

@Text(text = "Total Valid Data Size by Storage Policy Copy")EstMediaSize_by_StoragePolicyCopy,
@Text(text = "Deduplication Engines") DeDupEnginesTitle,
@Text(text = "Storage Policy Copy - {0}")SPCopyTitle,
@Text(text = "Deduplication Database - {0}") DeDupDBTitle,
Databases,
@Text(text = "DDB Size") SizeUtilization,
@Text(text="Deduplication Engines") DeDupEngines,
@Text(text = "Partitions") SubStores,
MediaSize,
Size,
@Text(text = "Move Partitions") MovePartitions,
@Text(text = "partition(s) are available") Substores_Corrupt_Limit,
@Text(text="Deduplication Savings by Storage Policy Copy") DeDupSavings_by_StoragePolicyCopy,
@Text(text="Deduplication Savings by DDB") DeDupSavings_by_DDB,
@Text(text = "DDB Partition - {0}") DeDupSubstore,
NumberOfUniqueBlocks,
@Text(text = "Primary Entries") PrimaryEntries,
@Text(text = "Average Q&I Time") AverageRecordInsertionTime,
@Text(text = "Space Utilization of DDB Disk") DDB_Space_Utilization,
/**
 * The three size-range texts: More_than and Less_than take one bound, and Between_Size takes two
 * in order, so 10 GB and 20 GB give "Between 10 GB and 20 GB". More_than1 is the separate fragment
 * form, with a trailing space and no placeholder.
 */
@Text(text= "More than {0}") More_than,
@Text(text = "Between {0} and {1}") Between_Size,
@Text(text = "Less than {0}") Less_than,
@Text(text = "Average Record Insertion Time (ms)") AverageRecordInsertionTime_ms,
/**
 * Good_Only shows "Good", not "Good Only"; the Good constant holds the "Good Only" text.
 */
@Text(text="Good") Good_Only,
Warning,
@Text(text="Error(Needs immediate attention)") Error_Needs_immediate_attention,

@Text(text = "Allow all snap backup jobs for Snap Selection Rules") Allow_all_snap_backup_jobs_for_Snap_Selection_Rules,
@Text(text="Full backup jobs only") Full_backup_job_only,
@Text(text = "Full, Incremental, Differential IntelliSnap jobs") Full_Incremental_Differential_Snap_Backup_jobs,
@Text(text = "<html> Note: This option will affect selection rules for Backup Copy, NAS Snapshot Cataloging,"
		+ "<br> Selective Snap Copy and Extended Retention of Snapshots</html>")dialog_AGDetailDialog_key2,
/**
 * Starts with "- ", so it reads as a trailing remark after another label.
 */
@Text(text = "- This is applicable only for NAS and VSA agents")This_is_applicableonly_for_NAs_and_VSA_agents,
@Text(text="Confirm Source Snap Copy")Confirm_Source_Snap_Copy,
/**
 * The two texts differ only in the operation named. {0} sits in "[ ]", and " .\n" puts a space
 * before the full stop and then breaks the line.
 */
@Text(text = "Selective Copy [ {0} ] is specified as Source Snap Copy .\n"
		+ " All jobs will not be considered for Backup Copy. Only jobs picked for selective copy will be considered. Do you want to Continue?")Selective_Copy_is_specified_as_Source_Snap_Copy__Backup_Copy,
@Text(text ="Selective Copy [ {0} ] is specified as Source Snap Copy .\n"
		+ " All jobs will not be considered for NAS Snapshot Cataloging. Only jobs picked for selective copy will be considered. Do you want to Continue?")Selective_Copy_is_specified_as_Source_Snap_Copy__Deferred_Catalog,
@Text(text="Backup Selection rule is not defined. Choose Backup Selection Rule")selectRuleforBackup,
@Text(text = "Cannot select pause and recover option until the DDB is sealed.")dialog_AGCDetailDialog_key425,
@Text(text = "Selecting this option will prevent you from selecting pause and recover until the DDB is sealed.\nAre you sure that you want to continue?")dialog_AGCDetailDialog_key426,
@Text(text = "We recommend you to run the DDB backup job immediately to avoid the full reconstruction of the deduplication database.")dialog_AGCDetailDialog_key427,
@Text(text= "Deduplication")	Deduplication,

/**
 * {0} sits inside escaped quotes and names the operation. With Refreshed the text reads "Following
 * Media cannot be \"Refreshed\" because ...".
 */
@Text(text = "Following Media cannot be \"{0}\" because Source or dependent media has following condition:") Media_Refresh_Operation_FailList_Response,
@Text(text = "Selected Media needs these additional required Media to be present in Library")Media_Refresh_Operation_Reconfirm_Response,
@Text(text = "Yes, Select all dependent media") Media_Refresh_Select_all_dependent_media,
@Text(text = "No, Ignore the operation for above media")Media_Refresh_Ignore_the_operation_for_above_media,
@Text(text = "Selected Media")Selected_Media,
@Text(text = "Required Media")Dependent_Media,
@Text(text="Reason")Reason,
@Text(text = "Media Not Full")Media_Not_Full,
@Text(text = "Media Refresh Not Enabled")Media_Refresh_Not_Enabled,
@Text(text= "Media Refresh Job Running") Media_Refresh_Job_Running,
@Text(text="Select") Select,
@Text(text= "Media has Partially Refreshed Data")Media_has_Partially_Refreshed_Data,
@Text(text="Media For Refresh Response")Media_For_Refresh_Response,

SpaceUsage,
@Text(text = "No compatible destination library is available.") No_Compatible_Destination_Libarary_Is_Available,
/**
 * The failure text and the success text both put the library name in {0}.
 */
@Text(text = "Failed to move media to library {0}.") Failed_To_Move_Media_To_Library,
@Text(text = "Move media to library {0} is successful.") Move_Media_To_Library_Successfull,
/**
 * Holds two spaces before "successfully".
 */
@Text(text="CommCell registered  successfully")Commcell_registered_successfully,
@Text(text="Mark for Recovery")Mark_For_Recovery,
/**
 * The placeholders form two name-and-bracketed-value pairs: {0} [{1}] moves to {2} [{3}]. The
 * leading \n puts each pair on its own line when several are joined.
 */
@Text(text = "\n  {0} [ {1} ] to {2} [ {3} ]")from_partition_to,
/**
 * {0} follows "partition:" with no space, so a path P reads "partition:P". A new line then asks
 * the question.
 */
@Text(text="This operation will change the path in database only. Please move files manually, from partition:{0}\n" +
		"Do you want to continue?")This_operation_will_change_the_path_in_DB_only,
/**
 * Both job-state texts put the job number in {0}, so 42 reads "Move partition in progress (Job ID
 * 42)".
 */
@Text(text="Move partition in progress (Job ID {0})")Move_partition_in_progress,
@Text(text="Move partition is suspended (Job ID {0})")Move_partition_is_suspended,
@Text(text= "No partition was selected for Move")No_partition_was_slected_for_Move,
@Text(text="Move Partitions") Move_Partitions,

@Text(text = "DDB Move Job will overwrite the Destination Path. Please make sure it is empty.\n Press Ok to continue.")DDBMove_Partition_Warning,
@Text(text="DDB Config only move completed successfully.")DDB_Config_only_move_Success,
/**
 * {0} to {4} are source name, source path, destination name, destination path and error, in that
 * order.
 */
@Text(text="<html><b> Source:</b> [{0}] {1}  <b> Destination:</b> [{2}] {3} <br>" +
		"<b>Error:</b> {4}</html>")DDB_Move_Error,
/**
 * {0} is the message body and {1} is the link target inside href.
 */
@Text(text="<html>{0}<br>For more information visit: <a href={1}>KB article</a></html>")DDB_Partition_Error,
@Text(text = "CommCell registration") Commcell_registration,
/**
 * {0} is a leading message, and {1} is the client name in brackets.
 */
@Text(text= "<html>{0}<br>Client [{1}] might be behind the firewall.<br>Do you want to create remote CommServe client and continue registration?</html>") Create_remote_cs_client,

@Text(text="CommCell is already registered.")GRC2_PODCELL_ALREADY_REGISTERED,
@Text(text="Host not resolvable")GRC2_HOST_RESOLUTION_PROBLEM,
@Text(text="<html>Failed to push MediaAgent.<br>Please make remote CommCell host name resolvable.</html>")GRC2_RETRY_PUSH_MA_WITH_RESOLVABLE_HOST,
@Text(text="Authentication failed. Invalid user name and password.")GRC2_REGISTER_WRONG_CREDENTIALS,
@Text(text="CommCell can not be registered to itself.")GRC2_REGISTER_TO_ITSELF,
@Text(text="Remote CommCell user does not have administrative management capabilities at CommCell level.")GRC2_REGISTER_REMOTE_USER_HAS_NO_ADMIN_CAPABILITIES_TO_REGISTER,
@Text(text="Remote CommCell user does not have administrative management capabilities at CommCell level to share MediaAgent.") GRC2_REGISTER_REMOTE_USER_HAS_NO_ADMIN_CAPABILITIES_TO_SHARE_MA,
@Text(text="Remote CommCell user does not have administrative management capabilities at CommCell level to share Client.") GRC2_REGISTER_REMOTE_USER_HAS_NO_ADMIN_CAPABILITIES_TO_SHARE_CLIENT,
@Text(text="User does not have administrative management capabilities at CommCell level to share MediaAgent.")LOCAL_USER_HAS_NO_ADMIN_CAPABILITIES_TO_SHARE_MA,
@Text(text="Registration failed due to CommServe database error on remote CommServe.")GRC2_REGISTER_REMOTE_DB_ERROR,
/**
 * {0} comes before a <br> and the fixed error line.
 */
@Text(text="<html>{0}<br>Registration failed due to CommServe database error on local CommCell.</html>")GRC2_REGISTER_LOCALE_DB_ERROR,
@Text(text="<html>Registration failed.<br>Remote CommCell version is not compatible to register.</html>")GRC2_REGISTER_TO_LOWER_90_VER,

@Text(text="Dedup reconstruction job running for storage policy [{0}]")Dedup_reconstruction_job_running,
/**
 * Each of these four agent status texts ends with a trailing space. {0} sits inside "[ ]", and the
 * two "Following" forms take a list of names.
 */
@Text(text="Source MediaAgent [{0}] is offline ")Source_media_agent_offline,
@Text(text="Destination MediaAgent [{0}] is offline ")Destination_media_agent_offline,
@Text(text="Following MediaAgent(s) [{0}] are online ")Following_MediaAgents_are_online,
@Text(text="Following MediaAgent(s) [{0}] are offline ")Following_MediaAgents_are_offline,
@Text(text="Either change only config or regular move partition is allowed at a time")Either_change_only_config_or_regular_move_partition,
/**
 * The quoted "Change Config Only" matches the Change_Config_only text. {0} lists the agents that
 * are still online.
 */
@Text(text="Both source and destination MediaAgents need to be offline for \"Change Config Only\" option to take effect for move partition job.\n" +
		" The MediaAgent(s) [{0}] are still online, Please bring down the MediaAgent services and try again.")Change_database_only_media_agent_online_warning,
@Text(text="Both source and destination MediaAgents need to be online for move partition job.\n" +
		" The MediaAgent(s) [{0}] are still offline, Please bring up the MediaAgent services and try again.")move_partition_media_agent_offline_warning,
/**
 * One of four "Both source and destination ..." texts. They differ in the required state (offline,
 * online, powered on or enabled), and each takes the agent list in {0}.
 */
@Text(text="Both source and destination MediaAgents need to be online for move partition job.\n" +
        " The MediaAgent(s) [{0}] are powered off by Cloud VM Power Management, Please power on manually from media agent properties and try again.")move_partition_media_agent_offline_cloud_vm_powermgmt_warning,
@Text(text="Both source and destination MediaAgents need to be enabled for move partition job.\n" +
		" The MediaAgent(s) [{0}] are in disabled status, Please enable MediaAgents and try again.")move_partition_media_agent_enabled_warning,
@Text(text="There exists no storage policy for this Deduplication Database")There_exists_no_storage_policy_for_this_store,
/**
 * The log file name is fixed text in brackets.
 */
@Text(text="Failed to get Deduplication reconstruction job running information for this DDB, for more details see [EvMgrs.log]")Failed_to_get_dedup_reconstrucion_job,
@Text(text="Failed to get response for MediaAgent offline status check, for more details see [EvMgrs.log]")Failed_to_get_response_for_media_agent_offline_status_check,
@Text(text="<html>Note: This Storage Policy will not accept anymore subclient associations since<br>&nbsp Deduplication database has reached QI time threshold.</html>") dialog_AGDetailDialog_key33,
@Text(text= "On clients")	Enable_Compression_On_Clients,
@Text(text= "On mediaAgent") Enable_Compression_On_MA,
@Text(text= "Supported platforms") Supported_Platforms,
@Text(text= "Temporarily disable deduplication")	Disable_Dedupe,
@Text(text= "Note: This option allows backups to run in non-dedup mode.")	Note_Disable_Dedupe,
@Text(text="Note: This option allows backups to all the dependent copies to run in non-dedup mode.")Note_Disable_Dedupe_GDSP,
@Text(text= "Enabling this option may increase space consumption on disk if a partition stays offline for an extended duration.")dialog_AGCDetailDialog_key329,
@Text(text= "Inline copy cannot be created with deduplication enabled, when the primary copy has multiplexing enabled.")dialog_AGCDetailDialog_key110,
@Text(text=  "Total Size of Application Data Ready to be freed:")App_Size_Ready_To_Be_Freed,
/**
 * The "30" is literal text, not a placeholder, as it is in AllowSubclientAssociationMoreDays. A
 * different period means editing both texts.
 */
@Text(text= "Allow backups to the active DDB for 30 More Days") add3MoreDays,
/**
 * Starts with "**" and ends with a trailing space, so a date follows it.
 */
@Text(text = "**Backups to this DDB can be run till: ") DDB_backup_will_run_till,
@Text(text="Failed to check if DDB move is running")FailedToCheckDDBMoveRunningStatus,
@Text(text ="Cannot seal the Deduplication Database because DDB move partition job is running on this Database")Cannot_seal_the_store_because_DDB_move_partition_job_is_running,
@Text(text = "Cannot seal the DDB because Auxiliary Copy job is running to this copy")Cannot_seal_the_store_because_Auxiliary_Copy_job_is_running_to_this_copy,
@Text(text = "Cannot start DDB reconstruction job as a DDB move partition job is currently running")Cannot_start_DDB_reconstruction_job_as_a_DDB_move_partition_job_is_running,
@Text(text = "Cannot start DDB backup job as a DDB move partition job is currently running")Cannot_start_DDB_backup_job_as_a_DDB_move_partition_job_is_running,
@Text(text= "You have selected the Enable Managed Disk Space option on a Deduplication enabled Copy.\n" +
		"It is recommended that you disable this option for faster pruning of aged data in order to reclaim space on disk.\n" +
		"Do you want to continue?")Enable_Manage_Disk_Space_Warning,
@Text(text="Warning: Selection of \"Evenly distribute data on streams\" option may result in restore issues for SQL, DB2 or Sybase subclients.\n" +
		"Do you still wish to turn on this option for this storage policy?")dialog_AGDetailDialog_key112,
@Text(text="Are you sure that you want to mark this partition for Recovery? \n" +
		"This operation will mark the partition offline and initiate a Dedup Reconstruction job.\n" +
		"Do you want to continue?")Mark_For_Recovery_Warning,
Sealed, SizeOccupied,
FreeSpace,
Ready, RunningOnline, Stopping, Starting, Unknown, Corrupted, Online,
@Text(text="Corrupted(DDB Validation Failed)")Corrupted_DDB_Validation_Failed,
@Text(text="Offline(DDB Validation Failed)")Offline_DDB_Validation_Failed,
Time, Blocks, Offline,
@Text(text="DDB Statistics(Across Partitions)")DatabaseUsage, Connections, PartitionStatistics,
ChartOptions, ForLast, Apply,
@Text(text= "Deduplication Savings %")DedupSavingsPercent,
@Text(text="Number of Pending Delete Blocks")PendingDeleteBlocks,
@Text(text ="Average Q&I Time (\u00B5s)")AvgQITime,
@Text(text  = "Free Space on DDB Disk")FreeSpaceOnDDBDisk,
@Text(text ="Partition")PartitionNo, DisplayOptions, DeduplicationSavings,
@Text(text ="Savings")Savings,
@Text(text = "Maximum number of Unique Blocks in last 24 hours")MaxValUniqueBlocks,
@Text(text ="Maximum number of Secondary Blocks in last 24 hours")MaxValSecondaryBlocks,
@Text(text ="Maximum number of Pending Delete Records in last 24 hours")MaxValPendingDelRecords,
@Text(text ="Maximum number of Connections in last 24 hours")MaxValConnections,
@Text(text ="Average Q&I Time in last 24 hours")MaxValAvgQITime,
@Text(text = "Minimum number of Unique Blocks in last 24 hours")MinValUniqueBlocks,
@Text(text="Minimum number of Secondary Blocks in last 24 hours")MinValSecondaryBlocks,
@Text(text="Minimum number of Pending Delete Records in last 24 hours")MinValPendingDelRecords,
@Text(text="Minimum number of Connections in last 24 hours")MinValConnections,
@Text(text="Minimum Average Q&I Time in last 24 hours")MinValAvgQITime,


@Text(text="SnapProtect for Open Systems") LREP,
@Text(text="Open Systems Data Protection") OSDP,
@Text(text="Run Replication Workflow") Run_LREP_Workflow,
/**
 * Ends with "(", like Disk_Library_is_estimated_to_be_Full_on_Param, so Currently_Full_Param
 * closes it. This form leaves out the word "on".
 */
@Text(text="Disk Library is estimated to be Full: {0} (")Disk_Library_is_estimated_to_be_Full_Param,
@Text(text="Reserve space criteria has been met")Reserve_space_criteria_has_been_met,

Now, Sooner,
@Text(text="that are within:")that_are_within7,
@Text(text="first write, last read and last write.")FirstWritelast_read_and_last_write6,
@Text(text="first write and last write.")FirstWrite_and_last_write6,
@Text(text="first write and last read.")FirstWrite_and_last_read,
@Text(text="first write")FirstWrite,

/**
 * Ends with "by ", so a time amount follows it.
 */
@Text(text= "Move Job Selection Period Start Time by ") Modify_Current_Start_Period_by,
@Text(text= "Prev Period Start Time:")Prev_Period_Start_Time,
@Text(text= "Current Period Start Time:")Current_Period_Start_Time,
@Text(text= "Next Period Start Time:")Next_Period_Start_Time,
@Text(text= "Job selection period cannot be modified when job selection criteria is changed") Please_Do_Not_Modify_Any_Peroids,
/**
 * The <br> splits the note into two lines when rendered as HTML.
 */
@Text(text=  "<html>Note: The modified period start time does not reflect until you <br>" +
                "save the copy properties.</html>") Note_Modify_Any_Peroids,
/**
 * {0} is a single subclient here, while the plural form puts a list after a <br>. Both start with
 * two spaces inside <html>, which HTML rendering collapses.
 */
@Text(text="<html>  {0} cannot be associated with SnapProtect for OpenSystems Storage Policy."
		+ " Please Re-associate. </html>") SubclientisnotLREPSupported,
@Text(text="<html>  The following list of subclients cannot be associated with SnapProtect for OpenSystems"
		+ " Storage Policy. Please Re-associate.<br> {0} </html>") SubclientsarenotLREPSupported,

@Text(text= "Note: All data will be decrypted even if the data on the source copy is already encrypted.")EncryptionNote,
@Text(text="ID: ") ID, @Text(text="Delete Containers") Delete_Containers,

@Text(text="Selecting \"Disable Backup Copy\" will disable all the jobs currently picked for backup copy. \n"
		+ "Do you wish to continue?")DisableBackupCopyConfirmationStr,


@Text(text="Note: Clients older than v10 with Source-Side Deduplication, cannot be re-associated to a "
				+ "\nStorage Policy using Partitioned DDB.")dialog_AGDetailDialog_key34,
@Text(text="Associated Subclients: ")ASSOCIATED_SUBCLIENTS_COLON,

/**
 * The content-index alert texts mirror the auxiliary copy ones. To_be_ci_data_is_over matches
 * To_be_copied_data_is_over, and days_old_and_have_not_yet_been_indexed keeps the same two leading
 * spaces as days_old_and_have_not_yet_been_fully_copied.
 */
@Text(text = "Enable Content Index Fallen Behind Alert")Enable_Context_Index_Fallen_Behind_Alert,
@Text(text="To be content indexed data is over")To_be_ci_data_is_over,
@Text(text="Content Index Fallen Behind Alert")CIFallenBehind,

@Text(text="Entity Extraction")Entity_Extraction,
@Text(text = "Enable Entity Extraction:")Enable_Entity_Extraction,
@Text(text="Configure")Entity_Extraction_Configuration,
@Text(text="Entity Extraction Wizard")Entity_Extraction_Wizard,
/**
 * States the same rule as Please_enter_valid_password7, but with a "Note:" prefix and "capital
 * Letter" instead of "capital character". They are separate keys.
 */
@Text(text =   "Note: Password should be minimum 8-character, one special character and one capital Letter")Password_Complexity_Requirements,

@Text(text="Atleast one option should be selected for Content Index fallen behind alert")Atleast_one_option_should_be_selected_for_CI_fallen_behind_alert,
@Text(text="  days old and have not yet been fully indexed")days_old_and_have_not_yet_been_indexed,
@Text(text="Disabling  'Backup Copy' will also disable the jobs that are currently picked for backup copy operation. \n"
		+ "Do you want to continue?")AgcdetailDialog_DisableBackupCopy_confirm_msg,
@Text(text="Disabling 'Deferred Catalog' will also disable the jobs that are currently picked for catalog operation. \n"
		+ "Do you want to continue?")AgcdetailDialog_CatalogSnapshots_confirm_msg,
@Text(text="Validate Mount Path") Validate_MountPath,
@Text(text="Check Throughput")Check_ThroughPut,
@Text(text="Move Mount Path")Move_MountPath,
@Text(text="File Size(GB)")File_Size,
@Text(text="Block Count")Block_Count,
@Text(text="File Count")File_Count,
@Text(text="File block size(KB)")FileBlockSize,
@Text(text="Number of Writer/Thread")NuberofThreads,
/**
 * {0} fills the parentheses with no space, so 2 reads "Maintenance(2)".
 */
@Text(text="Maintenance({0})") MAINTANNANCE,
@Text(text = "Needs resync")NeedsResync,
@Text(text = "Resync in progress")ResyncInProgress,
@Text(text = "Verification in progress")VerificationInProgress,
@Text(text = "Partitions being moved")PartitionsBeingMoved,

dataVerificationOptions,
defragmentationOptions,


/**
 * {0} is a point in time after which associations stop. It sits between "after" and ". ".
 */
@Text(text = "<html>Note: This Storage Policy will not accept subclient associations anymore after {0}. </html>") StoragePolicyProperties_Note_With_TimeStamp,
@Text(text="Allow subclient associations to this storage policy for 30 more days")AllowSubclientAssociationMoreDays,
@Text(text="mark refreshed appendable media active for new data") MarkRefreshedMediaActiveForNewData,
@Text(text="Disk free space percentage")DiskFreeSpacePercentage,
@Text(text = "Notify when library will run out of space in")LibraryWillRunOutOfSpaceAfterXDays,
@Text(text="Disk Space:")DiskSpace_Colon,
@Text(text = "Average Q&I Time across Partitions in last 3 days") avgQITimeOver3Days,
@Text(text = "Average Q&I Time across Partitions in last 14 days") avgQITimeOver14Days,
@Text(text = "Average Q&I Time in last 3 days") avgQITimeOver3Days_substore,
/**
 * The \n puts the side effect on a second line.
 */
@Text(text="This option is required only for Database agents such as Oracle, SQL Server etc.\n" +
		"Selecting this option disables Disk Read Optimized DASH Copy feature.")Compression_After_Dedupelication_Warning,

PartitionRecoveryHistory, @Text(text="Move Partition History") MovePartitionHistory,
@Text(text= "Use Offline Replication if possible")Use_Offline_Replication_If_Possible,
@Text(text="Array Replication") Array_Replication,
@Text(text="Specify Source for Array Replica Copy:")Specify_Source_for_Array_Replica_Copy,
@Text(text="The mountpath for this device controller would be set as preferred mountpath.") Preferred_Mountpath_Warning,
/**
 * Uses the same link frame as the failover texts: {0} is the href target, and a full stop follows
 * </html>.
 */
@Text(text="<html>Note: For Oracle, Oracle RAC and SAP/Oracle, only Selective Online Full jobs are considered for <br>  Selective copy. For more information click <a href={0}>here</a>.</html>.")dialog_AGCDetailDialog_key86,
@Text(text = "Prevent multiple copies of job across selective copies")PreventMultipleCopiesOfJob,
@Text(text="day(s) to the Retain Until date") Days_to_Retain,
@Text(text= "Note: Default source copy is the Primary copy unless another is specified above.")SourceCopyNote,
@Text(text="DDB Network Interface")Interface,
@Text(text="Key Management Server")ThirdPartyEncryption, 
@Text(text = "Unable to submit media prediction job.") MediaPredictionError,
@Text(text="Specify DDB Network Interface and VSS COW Volume")AdvancedDDBOptionsToolTip,
@Text(text="When this option is selected, the system creates archive files in the disk library with read-only permissions.")markArchiveFilesReadOnlyText,
@Text(text = "<HTML><span style='color:blue;text-decoration:underline'>More Info<Span> </HTML>")markArchiveFilesReadOnlyLink,
@Text(text="Unable to access MediaAgent.") unabletoAccessMediaAgent,
/**
 * Ends with a trailing space, so a noun follows, for example "Please select a " plus a component
 * name.
 */
@Text(text="Please select a ")pleaseSelecta,
@Text(text="Select Storage Virtual Machine")selectvserver, FreeSpaceOnLibrary, BaselineSize,
/**
 * {0} is the slot count, so 2 reads "Please select atleast 2 slot(s)".
 */
@Text(text="Please select atleast {0} slot(s)")MediaImportFromIEport_Validation_msg,
@Text(text = "<html>Note: If partially copied jobs are present, combine streams change will take effect <br> once these jobs are completely copied.</html>") CombinedStreamsWarningCheckMsg,
@Text(text="Unable to add Datapath, Combination of NAS and Non-NAS Datapath is not allowed.") NasDrivePoolSelectionError,
@Text(text="Prefer mount paths with more free space") PreferMountpathWithMoreFreeSpace,
@Text(text="Throughput:") throughput,
@Text(text = "Create Mount Path Label") CREATE_MOUNT_PATH_LABEL,
@Text(text="Copied Data Size:")  copiedDataSize,
@Text(text="Total Data Size:")  totalDataSize1,

@Text(text="Size Of Data Copied:")  SizeOfDataCopied,

@Text(text="DDB last verified on")  DDBLastVerifiedOn,
@Text(text="Existing jobs on Disk and DDB last verified on")  ExistingJobsOnDiskAndDDBLastVerifiedOn,
@Text(text= "Select Source MediaAgent")selectSourceMediaAgent,
@Text(text="Source Path")sourcePath,
@Text(text="Select Destination MediaAgent")selectDestinationMediaAgent,
@Text(text="Select a Mount Path to Move")Select_a_MountPath_to_Move,
/**
 * Ends with " \n" and has two spaces between its sentences.
 */
@Text(text= "Mount path may contain baseline data still in use by a deduplication store.  Please view the Deduplication DBs tab on Mount path properties. \n")MountpathViewContentsNote,
@Text(text=  "Mount path may contain subclient dump files.")MountpathViewContentsNote_logCache,
@Text(text="Enable transactional DDB")Enable_use_of_In_memory_deduplication_database,
@Text(text="Enable garbage collection") Enable_Mark_and_Sweep,
@Text(text="Enable pruning logs for reconstruction")Enable_Pruning_log_Jourling,
@Text(text="Note : Pruning log journaling and garbage collection options cannot be disabled after first backup.") Note_For_Mark_And_Sweep_And_Puning_log,
/**
 * {0} is the agent that does not meet the requirement, named at the end.
 */
@Text(text= "Garbage collection or Pruning log journaling is enabled for the store , Please select a MediaAgent at feature release SP14 or above instead of {0}") Mark_And_Sweep_Error,
@Text(text = "Browse for Mount path Folder") MountPath_Browse,
/**
 * {0} is a base label and {1} the size, so "Baseline" and "4 GB" give "Baseline [Application Size:
 * 4 GB]". The Deduplicated and Non-Deduplicated texts below put a size in front of their words.
 */
@Text(text="{0} [Application Size: {1}]")ApplicationBaselineSize,
@Text(text="{0} Deduplicated Application Size")DeduplicationApplicationSize,
@Text(text="Savings On Deduplicated Data : {0}")SavingsOnDeduplicationData,
@Text(text="Savings On Non-Deduplicated Data(with compression) : {0}")SavingsOnNonDeduplicationData,
@Text(text="{0} Deduplicated Data Written")DeduplicationDataWritten,
@Text(text="{0} Non-Deduplicated Data Written")NonDeduplicationDataWritten,
@Text(text="{0} Non-Deduplicated Application Size")NonDeduplicationApplicationSize,
@Text(text="Non-Deduplicated")NonDeduplicated ,
@Text(text="<HTML>Note: Please use Move Partitions option from Deduplication Engines node to move existing partitions <BR> to different locations</HTML>")Use_dedup_engine_Move_Partitions,
/**
 * These "Retention of ..." and "controlled by ...: " texts end with ": ", so a policy or pool name
 * follows on the same line.
 */
@Text(text="The retention rules are controlled by the Global Secondary Copy Policy: ")Dependent_GACP_Retention_Note,
@Text(text="Override the retention settings for this copy")Overirde_Retention_Setting_For_GACP,
@Text(text="Note:  Changes to retention settings shall only affect jobs for this copy")Note_Override_Retention_Settings,
@Text(text="Note:  WORM Storage Pool is selected and pool retention settings will be applicable")Note_WORM_Retention_Settings,
@Text(text="Note:  The retention options follows storage pool settings")Note_Pool_Retention_Setting,
@Text(text="Retention of Global Policy: ")Retentin_Info_For_GACP,
@Text(text="Retention of Storage Pool: ")Retentin_Info_For_Pool,
@Text(text="Loading list of Jobs...")Loading_List_Of_Jobs666,
@Text(text="Note:  Compliance lock enabled Storage Pool is selected.")Note_Compliance_Lock_Retention_Settings,
@Text(text="Adding partitions is not supported for MediaAgents older than version 10")showAddPartionMAError,
@Text(text = "Note: Jobs running to this DDB will be interrupted during this operation") AddAdditionalPartitionNote,
@Text(text="Storage Pools")StoragePools,
@Text(text="Add MediaAgent(s)")ADD_MEDIA_AGENTS,
@Text(text="Add Storage Pool")Add_GSP,
@Text(text="Deduplication Storage Pool")Global_Dedupe_Pool,
@Text(text="Storage Pool")Global_Storage_Pool,
@Text(text="HyperScale Storage Pool")Scaleout_Storage_Pool,
@Text(text = "Add Storage")ADD_STORAGE,
@Text(text="Cloud")Cloud,
@Text(text="Tape")Tape,
@Text(text="Disk")Disk,
@Text(text="Disk Storage")DiskStorage,
@Text(text="DELL EMC") DELL_EMC, 
@Text(text="There are no MediaAgents available for sharing.")No_MediaAgets_For_Share,
@Text(text="Storage Pool Copy") Storage_Pool_Copy,
@Text(text="Storage Pool") Storage_Pool,
@Text(text="Note: Higher reclamation level will free up more space, but will incur higher I/O on Mountpaths.")DefragNote,
/**
 * Ends with a trailing space before the level value.
 */
@Text(text="Reclamation Level ")DefragLevel, 
/**
 * The singular and "(s)" forms of the questions for marking containers onsite and offsite.
 */
@Text(text="Do you want to mark container Onsite")Mark_Container_Onsite,
@Text(text="Do you want to mark container Offsite")Mark_Container_Offsite,
@Text(text="Do you want to mark container(s) Onsite")Mark_Containers_Onsite,
@Text(text="Do you want to mark container(s) Offsite")Mark_Containers_Offsite,
@Text(text="Select mount path for MediaAgent according to the preferred setting")MountpathForMaPrefferedSetting,
@Text(text="Unable to reconstruct Deduplication Database. Partition versions are different.")ddbReconstructionError, 
@Text(text="Unable to seal Deduplication Database. Media Agent versions are different. Please upgrade Media Agents") ddbSealError,
@Text(text="Choose a MediaAgent of lesser version for Reconstruction of DDB") reconstuctionInHigherVersionMediaAgentError,
@Text(text="One or more copies have fallen behind") AuxCOpyFallenBehindDeviceNodeToolTip, 
@Text(text="The copy has fallen behind")AuxCOpyFallenBehindCopyNodeToolTip,
@Text(text="Newly added datapath does not match the Hardware Encryption settings of the existing datapath(s).")NewlyAddedDPWarning,
@Text(text="All datapath(s) should have the same Hardware Encryption settings.")DatapathWarning,
/**
 * Joins NewlyAddedDPWarning and DatapathWarning with a <br> inside <html>. The two plain texts
 * above repeat the same sentences as separate keys, so a wording change must be made in all three.
 */
@Text(text="<html> Newly added datapath does not match the Hardware Encryption settings of the existing datapath(s).<br>" +
		" All datapath(s) should have the same Hardware Encryption settings.</html>")DatapathWarning_1,
@Text(text="Cannot configure a mountpath with controllers having DataServer IP and UNC path as preferred mountpath") Preferred_Mountpath_DataServer_Error,
@Text(text="Do you want to suspend jobs using this DDB?")ddbMoveSuspendAndResumeRunningJobs,
@Text(text=  "Selected partitions will be offline during move. Jobs running to this store may go "
		+ "to pending/waiting state. Do you want to continue?")confirmDDBMove,
/**
 * {0} is the number of new partitions. The text says doubling is better, so with 2 existing
 * partitions the recommended addition is 2, and choosing 1 shows "continue with 1 new
 * partition(s)?".
 */
@Text(text="Increasing the number of partitions to double the count is better for space efficiency. \n"
		+ "Do you still want to continue with {0} new partition(s)?")AddPartitionsConfirmMsg,
@Text(text="For IBM i storage policy, the default destination should point to a Telnerex IBM i VTL library.") IBMVTLDatapathRequired,
@Text(text="For IBM i storage policy, an additional data path is required to store the index data. "
		+ "Add a data path using a library other than the Telnerex IBM i VTL library.") IBMVTL2DataPathNeeded,
@Text(text="RP Store")BlockLevelReplicationLibrary,
@Text(text = "Block Replication Copy Properties (Storage Policy : {0})")Block_Replication_Copy_Properties_Storage_Policy,
@Text(text = "Block Replication Copy properties of {0}")Block_Replication_Copy_Properties,
/**
 * The text says 72 hours even though the constant name mentions 48. The shown text is what gets
 * displayed.
 */
@Text(text = "Time since most recent backup exceeds 72 hours.")LastBackupTimeIsGreaterThan48Hours,
@Text(text= "Average QI Time reached threshold")AverageQITimeReachedThreshold,
@Text(text= "Jobs stopped on DDB")JobsStoppedOnDDB,
@Text(text = "Selected media are already exported.")Selected_Media_Are_Exported,
@Text(text ="Estimated size of fragmented space")FRAGMENTED_SPACE_SIZE,
@Text(text ="Cloud vendor type:")Cloud_Vendor_Type,
@Text(text ="VM Management")cloudVMManagement,
@Text(text ="Enable Power Management")EnablePowerManagement,
@Text(text ="Use Client Group settings")UseCGSettings,
@Text(text ="Use Media Agent settings")UseMASettings,
@Text(text ="Vendor:")Vendor,
@Text(text ="Cloud Account:")CloudController,
@Text(text ="Power On")PowerOn,
@Text(text ="Power Off")PowerOff,
@Text(text ="Status:")Status,
@Text(text ="Stopped")Stopped,
@Text(text ="Pruning Interval")PruningInterval,
@Text(text ="Start Time")StartTime,
@Text(text ="End Time")EndTime,
/**
 * PowerOffAfter and MinutesOfIdleTime wrap a number, so with 30 they read "Power off after 30
 * minutes of idle time.".
 */
@Text(text ="Power off after")PowerOffAfter,
@Text(text ="minutes of idle time.")MinutesOfIdleTime,
@Text(text ="Running, offline.")RunningOffline,
/**
 * The two unpick warnings differ only in the operation, Deferred Catalog or Backup Copy.
 */
@Text(text ="<HTML>Old jobs will be unpicked for Deferred Catalog operation for dissociated subclient(s).<br>"
		+ "Do you want to continue?</HTML>")OldJobsDCUnpickWarning,
@Text(text ="<HTML>Old jobs will be unpicked for Backup Copy operation for dissociated subclient(s).<br>"
		+ "Do you want to continue?</HTML>")OldJobsBCUnpickWarning,
/**
 * This text is the option name used in the "not applicable" prompts that follow and in several
 * dialog_AGCDetailDialog keys.
 */
@Text(text="Pick data from running backup jobs")fastCopy,
//pick data from running backup jobs not applicable for tape library 
@Text(text="Pick data from running backup jobs option is not applicable for this copy as the source copy uses Tape library.\n"
		+ " Do you want to continue?")sourceCopyUsesTapeLibraryError,
//pick data from running backup jobs not applicable for multiplexing enabled source copy  
@Text(text="Pick data from running backup jobs option is not applicable for this copy as "
		+ "Multiplexing is selected for source copy.\n"
		+ " Do you want to continue?")multiplexingEnabledonSurceCopy,
/**
 * The third of the "not applicable" prompts. All three end with "\n Do you want to continue?",
 * which puts the question on its own line after a space.
 */
@Text(text="Pick data from running backup jobs option is not applicable for this copy as combine streams option is selected.\n"
		+ " Do you want to continue?")combineStreamsOptionChosenError,
@Text(text="Provider Name:")ProviderName,
@Text(text= "Provider Type:")ProviderType,
@Text(text= "Limit media count for due back")Limit_media_count_for_dueback,
/**
 * Ends with two trailing spaces and repeats the sentence that opens the Limit Count part of
 * mediamanagement_vaulttracker_wizard_PolicyOptionsWP_key4.
 */
@Text(text="The Limit Count options group allows you to specify the maximum number of media that should be included in the VaultTracker policy.  ")mediamanagement_vaulttracker_wizard_PolicyOptionsWP_Dueback_Criteria,
@Text(text = "Ransomware protection") secureDiskStorage,
@Text(text = "Supports drilling of holes:") SupportsDrillingOfHoles,
/**
 * The configuration parameter name is quoted in the text together with the values 0 and 1, and
 * "\n\n" leaves a blank line before the warning.
 */
@Text(text = "If this snap copy is used to migrate  snapvault/snapmirror relationships "
		+ "from an existing OCUM storage policy set the Media Manager configuration parameter "
		+ "'Delete NetApp secondary vault/mirror volumes for aged members' to 0.\n\n Warning: "
		+ "If this Media Manager configuration parameter is set to 1,  snapvault/snapmirror volumes "
		+ "shared by the OCUM based policy and this one might be deleted out-of-band with the aging rules of this snap copy.")create_non_OCUM_snap_copy_warning,
@Text(text= "The following copies will be used for Browse and Restore")List_of_copies_for_browse,


/**
 * The 14-day and 10 TB thresholds are literal text. Changing the rule that raises this prompt
 * means editing the wording too.
 */
@Text(text = "Source copy has jobs that are either older than 14 days or having more than 10 TB of data." +
		" \nIn order to reduce the amount of data to copy, do you want to select 'Backup On and After Date' instead of 'All Backups'?")CopyCreationConfirmationMsg,
@Text(text = "Please select a Cloud Account")Select_CC_To_Enable_Power_Mgmt,
@Text(text = "Please add a Virtual Client before proceeding further")Add_Virtual_Client,
@Text(text = "Note: Power management on this MediaAgent is not allowed because the MediaAgent is used as an access node or restricted from the CommCell Console.") Power_Mgmt_Forbidden,
@Text(text = "Note: Power Management on this Client Group is not allowed as it is being used as a proxy")Power_Mgmt_Forbidden_CG,
@Text(text = "Optimize Deduplication for Database agents")Optimize_Dedupe_For_DB_Agents,
@Text(text = "Disk library to cache Dedupe metadata")Hybrid_Cloud_Library,
@Text(text= "System Created Autocopy schedule")Sys_Autocopy_Schedule,
/**
 * _END_ is not localised. It is also the constant the static block passes to
 * CVResourceBundle.getBundle, so removing or renaming it breaks loading of the bundle. Constants
 * declared after it are still ordinary members of the enum.
 */
@Text(localise = false) _END_,

SpaceManagement,
AvailableSlots,
SelectedSlots,
ImportMedia,
Deduplicated,
ConfigureAdditionalPartitions,
AddPartitions,
NumberOfActiveStreams,
hideLibrary,

@Text(text="Vault/Replica") Use_Vault_Or_Replica_Copy_Type,
/**
 * Use_Mirror_Copy_Type shows "Mirror", the same text as the Mirror constant.
 */
@Text(text="Mirror") Use_Mirror_Copy_Type,
@Text(text="Please select a Replication Type before you save the copy.") dialog_AGCDetailDialog_key390,


@Text(text="Configuration") Configuration,
@Text(text="Select a Key Management Server: ") Select_Provider,
@Text(text = "Snap Vendor" ) Select_SnapVendor,
@Text(text ="Configured SVM to Cloud Target Mappings" ) SVM_Existing_Mappings_C2C,

@Text(text ="Configured SVM Mappings") SVM_Existing_Mappings,
@Text(text ="Create SVM Mappings") SVM_Create_Mappings,

@Text(text ="Create SVM to Cloud Target Mappings" ) SVM_Create_Mappings_C2C,
@Text(text = "SnapMirror Cloud Target" ) Target_SVM_C2C,
/**
 * Select_Target_SVM_C2C and Cloud_Target carry the same text as separate keys.
 */
@Text(text ="SnapMirror Cloud Target:") Select_Target_SVM_C2C,
@Text(text ="Source SVM") Source_SVM, 
@Text(text ="Target SVM") Target_SVM,
@Text(text ="Source SVM:") Select_Source_SVM,
@Text(text ="Target SVM:") Select_Target_SVM,
@Text(text ="SnapMirror Cloud Target:") Cloud_Target ,
@Text(text ="Please choose a SVM to create a valid mapping") Please_enter_valid_SVM,
@Text(text="The selected SVM mapping already exists.") SVM_Mapping_Exists,
/**
 * States the uniqueness rule: a source or cloud target may appear in only one mapping.
 */
@Text(text = "The Source and Cloud Target mapping should be unique. The same Source or Cloud Target mapping cannot be used for other mappings.")Unique_Source_Cloud_Target_SVM,
@Text(text = "<HTML>Size on Disk:  This is the total size occupied on disk. With deduplication, this includes the data written AND the size occupied by the aged jobs that are still referenced by the valid jobs. </HTML>") Library_Summary_note,
@Text(text="Override the Encryption setting for this copy")Overirde_Encryption_Setting_For_GACP,
@Text(text="Note: Changes to Encryption settings shall only affect jobs for this copy.")Note_Override_Encryption_Settings_For_GACP,


@Text(text="Override the Encryption setting from the Global Dedupe Policy")Overirde_Encryption_Setting_For_GDSP,
@Text(text="Note: It is recommended to enable the encryption settings on the Global Dedupe Policy.")Note_Override_Encryption_Settings,
@Text(text="Note: The encryption option follows the Global Dedupe Policy settings.")Note_New_Customer_Override_Encryption_Settings,
@Text(text="Note: The encryption option follows the Global Storage Policy settings.")Note_New_Customer_Override_Encryption_Settings2,
/**
 * The two parts join at the space that ends the first, reading "... enable the Encryption settings
 * on the Global Dedupe Policy."
 */
@Text(text="In order to make sure that all data is encrypted, enable the Encryption "
		+ "settings on the Global Dedupe Policy.")Warning_Override_Encryption_Settings,
@Text(text="Replication workflow is hidden on this OEM. Please make the 'SnapProtect for Open Systems'"
		+ " workflow visible by contacting Telnerex support")lrepWorkflownotAvailable,
@Text(text="Validate and Prune Aged Data")Validate_And_Pruned_Aged_Data,
@Text(text="Do you want to mark the DDB for Archive File Validation and Pruning? The DDB will be picked during the next DDB Synchronization Process.")Validate_And_Pruned_Aged_Data_Confirmation,
/**
 * {0} is the copy type and {1} the copy name in brackets, so "mirror" and C2 give "The mirror copy
 * [C2] should be associated ...". Warning_SVM_Mapping_Should_Exist is the form without a name.
 */
@Text(text="The {0} copy [{1}] should be associated with at least one SVM mapping")Warning_SVM_Mapping_Should_Exist_Update,
@Text(text="Create HyperScale Storage Pool")CreateNewScaleoutStoragepool,
@Text(text="Add nodes to HyperScale Storage Pool : {0}")AddNodesToScaleoutStoragepool,
/**
 * Worked numbers for the three presets: Standard has disperse 6 and redundancy 2, so it survives 2
 * drives. High has disperse 12 and redundancy 4, so it survives 4 drives. The redundancy factor
 * matches the number of drive losses stated.
 */
@Text(text="3 Nodes, Disperse factor 6, Redundancy factor 2.  Withstands  loss of 2 drives or 1 node") StandardHelpText,
/**
 * Medium keeps Standard's disperse 6 and redundancy 2, so it withstands the same loss of 2 drives.
 * It lists 6 nodes instead of 3, and a loss of 2 nodes instead of 1.
 */
@Text(text="6 Nodes, Disperse factor 6, Redundancy factor 2.  Withstands  loss of 2 drives or 2 node")MediumHelpText, 
@Text(text="6 Nodes, Disperse factor 12, Redundancy factor 4.  Withstands  loss of 4 drives or 2 node")HighHelpText,
@Text(text="Resiliency / Redundancy")Resiliency_Redundancy, 
ConfigureStorage,
@Text(text="HyperScale") ScaleOut,
@Text(text="Enter a name for the storage pool")CreateScaleoutStoragepool_Name_Check_Error,
/**
 * {0} is the node count, so 3 gives "Please select 3 Nodes".
 */
@Text(text="Please select {0} Nodes")CreateScaleoutStoragepool_Nodes_Error,
@Text(text="Index Store Pool") Index_Server_Pool,
@Text(text="Index Store Pools") Index_Server_Pools,
@Text(text="Create Index Store Pool") Create_Index_Server_Pools,
@Text(text="Index Store Pool Name") Index_Server_Pool_Name,
@Text(text="HAC Cluster Name:") HAC_Cluster_Name_Label,
@Text(text= "Replication Factor:") Replication_Factor_Label, 
@Text(text="Index Server Information")	Index_Server_Information,
@Text(text="Index Store Pool Information")	Index_Server_Pool_Information,
@Text(text="Add Index Store Pool")	ADD_INDEX_SERVER_POOL,
@Text(text="Resync scheduled") Resyncscheduled,
/**
 * {0} is the upper bound, so 8 gives "Please enter value less than or equal to 8".
 */
@Text(text="Please enter value less than or equal to {0}")Dedupe_number_of_partitions_Error_msg,
@Text(text="Enter reason for deletion (Optional):")deletion_reason_1,
@Text(text="Deletion reason")deletion_reason,
@Text(text="Reason:")failureReason,
@Text(text="Estimated Total Data Size:")estimatedTotalDataSize,
Standard, Medium, High,
Nodes,
Disabled,  
Enabled,
@Text(text="Space optimized Auxiliary Copy")Space_Optimized_AuxCopy,
@Text(text="Estimated space required for copy : ") Estimated_Space_Required,
@Text(text="Not Computed") Not_Computed,
Compute,
Recompute,
/**
 * The two promotion warnings share an opening with {0} in brackets. The vault form also asks the
 * user to check the subclients associated with the copy.
 */
@Text(text="The selection overrides the current default replica copy [{0}]. Before proceeding with copy promotion,\n"
		+ "verify SVM mappings on the default replica copy.")Warning_Copy_Promotion_Mirror_CopyName,
@Text(text="The selection overrides the current default replica copy [{0}]. Before proceeding with copy promotion,\n"
		+ "verify SVM mappings on the default replica copy and the subclients associated with this copy.")Warning_Copy_Promotion_Vault_CopyName, 
@Text(text="The default replica copy does not exist.")Error_DefaultCopy_Does_Not_Exist,  
/**
 * Three slots: {0} is the copy type, {1} the current default copy and {2} the copy being promoted.
 */
@Text(text="The current default {0} copy [{1}] does not have any SVM mapping. Create a valid SVM mapping before promoting the copy [{2}] as the default")Warning_SVM_Mapping_Copy_Promotion,
@Text(text="The {0} copy should be associated with at least one SVM mapping")Warning_SVM_Mapping_Should_Exist,
@Text(text="Note: For inline replication, selective copy is not applicable.")Warning_Selective_Not_Applicable_In_Inline,
@Text(text="Encrypt Data")encryptData,
@Text(text="Encrypt Data on primary copy")encryptDataPrimaryCopy,
@Text(text="Do not encrypt")DoNotEncrypt,
@Text(text="Software Encryption")softwareEncryption,
@Text(text="Hardware Encryption")globalDefaultHardwareEncryption,
@Text(text="Primary Copy Encryption for Standalone Copies and Global Copies")primaryCopyEncryption,
@Text(text="Auxiliary Copy Encryption")auxCopyEncryption, 
@Text(text="Prevent changes to software encryption settings")preventChangestoSoftwareEncryptionSetting,
@Text(text="Prevent changes to copy hardware encryption settings")preventChangestoHardwareEncryptionSetting,
@Text(text="Share RP Store")Share_RPStore,
@Text(text = " Note : For the changes to take effect in this tab, please save and reopen the tab.") powerManagementDetailsModified,
/**
 * The spaces before each colon are part of the text.
 */
@Text(text = "Client Group Name   :") clientGroupName,
@Text(text = "Power Management :") powerManagement,
@Text(text = "Cloud Account       :") clientGroupCloudController,
@Text(text = "Not Applicable") notApplicable,
@Text(text ="Not Associated") notAssociated,
HPE,
Encryption,
Reconfigure,
@Text(text ="Do you want to ignore the cycle retention on this copy?") Ignore_Cycle_Retention,
/**
 * Only {1} is used, so the typed word goes at index 1. Block_Size_Change_Warn_Confirm holds the
 * sentence agreeing to increased storage use.
 */
@Text(text="Changing block level deduplication factor could cause increased utilization of storage due to re-baselining of deduplicated data.\n"
		+ "To confirm this action, type \"{1}\" below.")Block_Size_Change_Warn_Note,
@Text(text="I agree to increased storage utilization due to change in block size")Block_Size_Change_Warn_Confirm,
@Text(text="Please select the SVM mapping to be deleted")Warning_Delete_SVM_mapping,
@Text(text = "Ignore Job Dependency Check")Ignore_Job_Dependency_Check,
/**
 * The three reasons (spool copy, snaps retained by number of jobs, and infinite retention) follow
 * the same "\n you have selected" shape as dialog_AGCDetailDialog_key342.
 */
@Text(text = "The Ignore Job Dependency check will be deselected because \n you have selected Spool Copy (No Retention)")dialog_AGCDetailDialog_key371,
@Text(text = "The Ignore Job Dependency check will be deselected because \n you have selected Retain Snaps by Number of Jobs")dialog_AGCDetailDialog_key372,
@Text(text = "The Ignore Job Dependency check will be deselected because \n you have selected Infinite retention")dialog_AGCDetailDialog_key373,
@Text(text = "Prevent data block references for new backups")Prevent_Data_Block_References,
@Text(text = "ULTRIUM V8")ULTRIUM_V8,
Available_DDB_Paths, 
Selected_DDB_Paths,
@Text(text= "Please select one or more DDB stores") DDB_Subclient_No_Stores_Selected,
@Text(text= "Manually created DBB Backup Subclient") Manual_DDB_Subclient,
@Text(text="Create as non-default DDB Subclient") Create_Non_Default_DDB_Subclient,
@Text(text="Note: The system created DDB Subclient doesn't exist. If this option is selected, the DDB Subclient will be created as a manual DDB Subclient.") Default_DDB_Subclient_Not_Presesnt,
@Text(text= "System created DBB Backup Subclient") Default_DDB_Subclient,

DDB_Paths_Managed_By_Default_Subclient,
@Text(text="HPE Vendor Type:")Hpe_Vendor_Type,
@Text(text= "Partition ID") PartitionID,
DependentCopiesInformation, 
/**
 * Exclusion3 joins {0} and {1} with one space, one for a DDB path and one for a mount path.
 * Exclusion4 puts a full stop straight after {0}.
 */
@Text(text = "<html>Please add the following DDB path to the antivirus exclusion list: {0} </html>") Exclusion1, 
@Text(text = "<html>Please add the following mount path to the antivirus exclusion list : {0} </html>") Exclusion2,
@Text(text = "<html>Please add the following DDB and mount path to the antivirus exclusion list : {0} {1} </html>") Exclusion3,
@Text(text = "<html>Please add the following Index Directory path to the antivirus exclusion list: {0}. </html>") Exclusion4,
/**
 * Nine role labels follow this heading, plus No_Roles for an agent with no role assigned.
 */
@Text(text ="Roles Assigned:")Role_Assigned,
@Text(text ="Storage MediaAgent")STORAGE_MA,
@Text(text ="Index MediaAgent")INDEX_MA,
@Text(text ="DDB MediaAgent")	DDB_MA,
@Text(text ="Data Mover MediaAgent")DATA_MOVER_MA,
@Text(text ="Content Indexing MediaAgent")CI_MA,
@Text(text = "Virtual Server Proxy MediaAgent")PROXY_MA,
@Text(text="Snap MediaAgent")SNAP_MA, 
@Text(text="Hyperscale MediaAgent")HYPERSCALE_MA,
@Text(text="Network Storage Server")NFS_MA,
@Text(text="No Roles Assigned")No_Roles, 
@Text(text = "This copy is set as selective copy, please review job selection criteria.") dialog_AGCDetailDialog_DefaultSelectiveCopy,
@Text(text ="Start Over") START_OVER,
@Text(text ="Start over request submitted successfully.") Start_Over_Request_Submitted,
@Text(text="As you opted not to seal the DDB, verify that the corrupted mount path is either offline, "
		+ "or the option 'Prevent data block references for new backups' is selected in the Mount Path Properties.") Start_Over_Warning,
/**
 * Hour shows "Hours", the plural.
 */
@Text(text = "Hours") Hour,
Garbage_Collection, 
Pruning_Logs_For_Reconstruction,
@Text(text="There are no disk libraries that match the cloud library's configuration. Please create a disk library that matches the cloud library's configuration.") Hybrid_Cloud_No_Disk_Libraries,

@Text(text= "Run space reclamation") reclaimUnusedDDBSpace,
/**
 * {0} follows " :  ", one space before the colon and two after it.
 */
@Text(text="Run space reclamation for :  {0}") reclaim_unused_space_for,



/**
 * The 10% requirement is literal text.
 */
@Text(text="Note: To support Deduplication Database backups, the partition paths on Linux "
		+ "MediaAgents must support LVM snapshot and have 10% free extents in the volume group.") noteSnapError,

@Text(text="Please select vFiler") PleaseSelectvFiler,
CopyConfiguration,
@Text(text="<<Custom>>") Custom_Credential,   
@Text(text="(DEDUPE)") DEDUPE,
@Text(text="(TAPE)") TAPE_1,
@Text(text="Storage Pool:") StoragePools_Colon,
@Text(text="<HTML>This selection hides the storage policy from the view and makes it unavailable for new subclient association."
		+ " <BR> To view the hidden storage policy, use the 'Show Storage Policies disabled for Backup' parameter.</HTML>")dialog_AGDetailDialog_key100,
@Text(text="Retain by") RetainBy,
@Text(text = "Allows to copy specific full backup jobs from a source copy") Selectivecopy_tooltip,
@Text(text = "Allows to override retention on tape storage pool") OverrideRetention_tooltip,
@Text(text="Note: Select the retention rules by which you want to retain the data being backed up using this copy. If the data needs to "
		+ "be preserved for longer period of time, then use 'Extended Retention Rules' settings by editing the Copy properties.") CopyRetentionNote,
/**
 * This text is CopyRetentionNote with a "\n" and the Data_Restorability_Not_Guaranteed sentence
 * inserted after its first sentence. All three must be edited together to stay alike.
 */
@Text(text="Note: Select the retention rules by which you want to retain the data being backed up using this copy.\n"
+ " Data restorability will not be guaranteed for certain database agents with job based retention. If the data needs to "
		+ "be preserved for longer period of time, then use 'Extended Retention Rules' settings by editing the Copy properties.") SnapCopyRetentionNote,    
ValidateResourcepool, 
Please_select_a_Storage_Pool_for_this_copy,
Jobs,
OverrideRetention,
DeduplicationPool,
StandardPool,
@Text(text ="Tape Storage Pool") TapeSecondaryPool,

/**
 * Both typed confirmations start with \n and use only {1}. confForceDELETE, further down, uses {0}
 * instead.
 */
@Text(text="\nTo delete the library, type \"{1}\" below.") Confrimation_Text_Delete_Library,
@Text (text = "Delete Library")Delete_Library_Text,

@Text  (text= "\nTo continue with delete mount path, type \"{1}\" below.")Confrimation_Text,
@Text  (text="Delete Mount Path") Delete_Mount_Path_Confirmation_Text,
@Text  (text = "Force delete with data loss") Force_Delete_Mount_Path_Data_loss_Text,
@Text  (text = "Force Delete Mount Path Confirmation") Force_Delete_MountPath_Confirmation,
@Text  (text="Provide cloud information")provideCloudCredentials,
@Text  (text="<HTML>MediaAgent deletion may affect backup and restore operations.<BR></HTML>")mediaagentDeletion,
/**
 * review is wrapped in its own <HTML> tags with spaces around the word, while
 * beforeProceedingFurther is plain text.
 */
@Text  (text="<HTML> Review </HTML>")review,
@Text  (text="before proceeding further.")beforeProceedingFurther,
@Text  (text="<HTML><span style='color:blue;text-decoration:underline'>MediaAgent Deletion Impact report<Span> </HTML> ") mediaAgentDeletionImpactReport,
@Text  (text="Reviewed the impact report and carried out the recommendations")confirm,
@Text  (text="Clean Orphan Data")enableOCL,
@Text  (text="Exhaustive")fullOCL,
@Text (text="Total Data Written:")TotalDataSize_Colon, 
@Text (text="Total Number Of Jobs:")TotalNumberOfJobs_Colon,
@Text (text="Add storage option is not supported for HPE catalyst library")HPE_ADD_STORAGE_INFO,
/**
 * The 30-second minimum is literal text.
 */
@Text (text="Library status check interval time is too short for performing library operations, please set the value greater than or equal to 30 sec.")Library_Status_Check_Warning,
/**
 * The text contains \r\n and then an empty string literal. The result is a single string with a
 * CRLF before the question.
 */
@Text (text="Cloud archive storage is not recommended for a primary copy due to longer SLAs for recovery. \r\n" + "" +
        "Do you still want to proceed?")ARCHIVE_STORAGE_WARNING,
@Text (text ="Confirm Storage Pool Selection")Confirm_Storage_Pool_Selection,
/**
 * {0} holds the word to type, unlike the library and mount-path confirmations, which use {1}.
 */
@Text (text="<html><BR>Type \"{0}\" to delete</html>") confForceDELETE ,

/**
 * MetallicCloudLibrary and MetallicCloudStorage show the same text as separate keys.
 */
@Text (text ="Air Gap Protect") MetallicCloudLibrary,
@Text (text ="Cloud Storage") CloudLibrary,

/**
 * Three data aging warnings: for copy retention, for pool retention on dependent copies, and for
 * selective rules. Each puts its question on a new line.
 */
@Text (text ="Retention rules have been modified for this copy and data will be aged based on the new rules.\nDo you want to continue?") DataAgingRetentionRulesWarning,
@Text (text ="Retention rules have been modified and data will be aged based on the new rules on dependent copies that are not overriding pool retention.\nDo you want to continue?") DataAgingGlobalRetentionRulesWarning,
@Text (text ="Selective copy rules have been modified for this copy and data will be aged based on the new rules.\nDo you want to continue?") DataAgingSelectiveRulesWarning,
@Text (text ="Compliance Lock") Software_Worm,
@Text (text="WORM Storage Lock") Hardware_Worm,
/**
 * Worm_Lock_Days ends with a space and Worm_Lock_Days_colon with ": ", so a day count follows
 * either one.
 */
@Text (text="WORM Lock ") Worm_Lock_Days,
@Text(text="WORM Lock: ") Worm_Lock_Days_colon,
@Text(text="Select the WORM Options") Select_Worm_Options,
@Text(text="WORM Storage Lock:")Hardware_Worm_Colon,
@Text(text="WORM Enabled") Worm_Enabled,
@Text(text="Retention:")Retention_Colon,
@Text(text="Override WORM Lock Days") Override_Worm_Lock_Days,
@Text(text="Inherit job retention from source copy") InheritPinJobsFromSource,
@Text(text="Do you want to inherit job retention on existing jobs?")inheritJobRetentionOnExistingJobs_Info_txt,
@Text(text="Move to existing Device")Move_To_Existing_Device,
@Text(text="Move to new Location")Move_To_New_Location,
@Text(text="Device Path:")Device_Path,
@Text(text="Destination Device:")Destination_Device, 
/**
 * There is no space before the parenthesis, so A and B give "A(B)".
 */
@Text(text="{0}({1})") NetAppCloudTarget_CopyType_Str,
@Text(text="NetApp SnapMirror Cloud Target") NetappCloudTarget,
@Text(text = "Ransomware protection:") Ransomwareprotection_colon,
@Text (text = "Defragmentation") defrag,
@Text(text="Please select one of the defragmentation options and proceed ") verificationOfDDBDefragmenationError,
@Text(text="Add Target Arrays")Add_Target_Arrays,
@Text(text="Source Arrays")Pure_ReplicaSource_Array,
@Text(text="Target Array")Pure_ReplicaTarget_Array,
@Text(text = "Select a valid target array")Please_enter_valid_Array,
/**
 * States that only one target array may be chosen.
 */
@Text(text="For Pure Storage, only one target array can be selected.")Single_Target_Array,
@Text(text="Select the array that you want to delete.")Warning_Array_Delete,
@Text(text="Configured Target Array")Configured_Target_Array,
@Text(text = "Select a source copy as Primary Snap for Pure Storage replication." )Snap_Primary_Pure_Error,
@Text(text = "Pure Storage does not support mirror copy." )Mirror_Copy_Error,
@Text(text = "For Pure Storage replication, the {0} copy should be associated with target array."  ) Warning_Pure_Target_Array,
@Text(text =  "Destination device information is not correct" ) Input_Correct_Device,
TargetVendor, 
@Text(text= "Create SVM to Cloud target mappings") SVM_Create_Cloud_Target_Mappings,
@Text(text= "Configured SVM to Cloud target mappings") SVM_Existing_Cloud_Target_Mappings,
CloudTarget,
@Text(text= "Estimated Media Size") TotalValidDataSize,
@Text(text ="Air Gap Protect") MetallicCloudStorage,
FirstFull,
LastFull,
SparseSupport,
NoController,
UseStoragePool,
CloudStorage,
No_copies_associated_to_this_library,
DeviceController,
/**
 * The semicolon after Device ends the constant list. The fields, the static block and the method
 * must come after it.
 */
Device;

	/**
	 * The bundle is shared by all constants and is marked not to be localised, so it is not itself
	 * a string entry.
	 */
	@Text
	(localise = false)
	static ResourceBundle resourceBundle;
	/**
	 * This holds the looked-up text for each constant. It starts as null and is filled on the
	 * first call to getI18n.
	 */
	@Text(localise = false)
	String i18nText = null;

	static {
		 // In an enum, static initialisers run only after every constant has been constructed. So
		 // _END_ already exists when it is passed here, and resourceBundle is null until this
		 // block has run.
		 resourceBundle = CVResourceBundle.getBundle(_END_);
	}

	/**
	 * Returns this constant's display text. The first call resolves it through EnumUtil.getI18n
	 * and stores it, and later calls return the stored value.
	 */
	@Override
	public String getI18n() {
		// The method is not synchronized. Two threads making the first call at the same time may
		// each do the lookup, and the last assignment wins. If the lookup returns null, it is
		// repeated on every call.
		if (i18nText == null) {
			// Passing this rather than a key lets EnumUtil.getI18n work from the constant itself.
			// resourceBundle is already set for any call made once class initialisation has
			// finished, because the static block runs as part of that initialisation.
			i18nText = EnumUtil.getI18n(resourceBundle, this);
		}
		// i18nText belongs to the single enum instance, so the cached text is shared by every
		// caller of that constant for the life of the class.
		return i18nText;
	}
}
