/*
 * Holds the user-facing texts of the components package as enum constants, most of which carry a
 * default English text in a @Text annotation. A caller picks a constant and calls getI18n, which
 * asks EnumUtil to resolve that constant against one shared ResourceBundle and caches the answer
 * in the constant itself. CVResourceBundle loads that bundle with the trailing _END_ constant as
 * its key, both when the class initialises and in resetRb. Because the per-constant cache survives
 * resetRb, a constant already read shows a new locale only after resetRb and then
 * setIsLocalChanged on that constant. Some texts are MessageFormat patterns, some start with html
 * for Swing, and some rely on \n breaks, leading or trailing spaces, or trailing punctuation that
 * callers build on.
 */
package telnerex.components;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * The constant list ends at the semicolon after _END_, so a new entry goes above it with a
 * trailing comma. Renaming or removing a constant breaks every caller that names it at compile
 * time, whatever its text says.
 */
@Externalise
public enum ComponentsStringBank implements I18nAware{
	
	@Text(text="Invalid path.")
	Invalid_path6,
	/**
	 * These labels put the arrows after the word. Add_25, _24_Remove and _2424_Remove_All further
	 * down put them before it. Callers choose a form only by constant, so picking the wrong one
	 * flips the arrow direction on screen.
	 */
	@Text(text="Add >>")
	Add_2525,
	@Text(text="Add All >>")
	Add_All_2525,
	@Text(text="Remove <")
	Remove_24,
	@Text(text="Remove All <<")
	Remove_All_2424,
	/**
	 * The colon is part of the text, so a caller that adds its own colon when placing this label
	 * would show two.
	 */
	@Text(text="Available Media:")
	Available_Media7,
	@Text(text="Selected Media:")
	Selected_Media7,
	/**
	 * The shown text comes only from the annotation, whatever the constant name suggests. The same
	 * holds throughout the enum wherever name and text differ.
	 */
	@Text(text="Erase Data selected for deletion")
	Erase_Stubs_selected_for_deletion,
	@Text(text="Error while Erase Archived Data")
	Error_while_Erase_Archived_Data,
	@Text(text="Admin: Erase Archived Data")
	Admin7_Erase_Archived_Data,
	@Text(text="Add >")
	Add_25,
	/**
	 * The leading < and << are ordinary characters here. Swing treats a text as HTML only when it
	 * begins with <html>, so these show as typed.
	 */
	@Text(text="< Remove")
     _24_Remove,
	@Text(text="<< Remove All")
	_2424_Remove_All,
	@Text(text="Available Patterns:")
	Available_Patterns7,
	@Text(text="Selected Patterns:")
	Selected_Patterns7,
	/**
	 * This is a third Remove All form with no arrow at all, next to Remove_All_2424 and
	 * _2424_Remove_All. Each form is a separate key and can be translated separately.
	 */
	@Text(text="Remove All")
	Remove_All,
	/**
	 * The angle brackets are literal text and not a tag, because the string does not begin with
	 * <html>.
	 */
	@Text(text="<Configured Linux MediaAgent>")
	Default_Configured_FBR_MA,
	/**
	 * A caller that tests whether a chosen item equals this placeholder must compare with getI18n
	 * as well, because a translated bundle changes the string.
	 */
	@Text(text="-- Select --")
	FBR_Select,
	@Text(text="File Recovery Enabler for Linux:")
	Default_FBR_MA,
	@Text(text="Use FBR MediaAgent:")
	Use_FBR_MA,
	@Text(text="Use Local Drive")
    Use_Local_Drive,
    /**
     * Output_To and Output7 are separate keys. Only Output7 ends with a colon.
     */
    @Text(text = "Output To")
    Output_To,
    @Text(text= "User Name/Password")
    User_Name26Password,
    @Text(text="Output:")
    Output7,
    /**
     * The default text ends with an escaped double quote, which is part of the displayed string.
     */
    @Text(text="Report Output\"")
    Report_Output1,
    @Text(text="You need to enter valid network path")
    You_need_to_enter_valid_network_path,
    /**
     * The texts from here down to Free_space_on_disk have no placeholders, so any figure shown
     * beside them is placed by the caller.
     */
    @Text(text="CommServe Cache Status for updates")
    CommServe_Cache_Status,
    @Text(text="CommServe Cache Status for Media")
    CommServe_Cache_Status_for_Media,
    /**
     * Its counterpart for the other platform is Unix_TimeStamp_for_Packages_Cache further down.
     * Keep the two texts parallel when either changes.
     */
    @Text(text="Latest TimeStamp - Windows")
    TimeStamp_for_Packages_Cache,
    @Text(text="Space used for updates in the cache")
    Space_used_for_updates_in_the_cache,
    @Text(text="Additional space required for next download")
    Additional_space_required_for_next_download,
    @Text(text="Available space for cache")
    Available_space_for_cache,
    @Text(text="Any updates to download")
    Any_updates_to_download,
    @Text(text="Free space on disk")
    Free_space_on_disk,
    @Text(text="Valid")
    Valid,
    /**
     * If this pattern goes through MessageFormat, a single apostrophe added in a translation
     * starts a quoted section. Everything after it, {0} included, would then print literally, so
     * apostrophes must be doubled.
     */
    @Text(text="Request for {0} has been submitted.")
    Request_for_10012_has_been_submitted6,
    /**
     * The trailing \n is part of the text, so a caller that appends a detail message gets it on
     * the next line.
     */
    @Text(text="Error in launching browser \n")
    Error_in_launching_browser__,
    /**
     * The text uses MessageFormat syntax. Each doubled quote '' prints as one literal quote, {0}
     * is the item name and {1} is the configured path. Changing the quoting changes which parts
     * are treated as placeholders.
     */
    @Text(text="Unable to open  '' {0}''   using the path   ''{1}''   specified in User Preferences. Can you please verify the path and try again?")
    components_BrowserControl_key17,
    /**
     * It has the same words as Error_in_launching_browser__ but no trailing line break. A detail a
     * caller appends to this one stays on the same line.
     */
    @Text(text="Error in launching browser")
    Error_in_launching_browser,
    /**
     * The text ends with a space and then a colon, with nothing after the colon. Appending the
     * detail "timeout" directly gives "Error in displaying reports :timeout", so any space after
     * the colon comes from the caller.
     */
    @Text(text="Error in displaying reports :")
    Error_in_displaying_reports_7,  
    @Text(text="Set container")
    Set_container,
    /**
     * This long note has no \n breaks, so it spreads over several lines only if the component
     * showing it wraps text itself.
     */
    @Text(text="Note: A proxy will always be used for all snap operations. The proxy will be chosen dynamically during the snap operation. Please see the corresponding VSA subclient which backs up this client to see a list of possible proxies.")
    VSSoftwareSnapSelectionNote,
    /**
     * Result_Pending through Appended are separate keys from similar words later on, such as
     * Append and the Overwrite_ options. Changing one of them leaves the others unchanged.
     */
    @Text(text = "Result Pending")
    Result_Pending,
    @Text(text = "Bad Media")
    Bad_Media,
    @Text(text = "Filtered By Map")
    Filtered_By_Map,
    @Text(text = "Not Mapped")
    Not_Mapped,
    @Text(text = "Older")
    Older,
    @Text(text = "Restored")    
    Restored,    
    @Text(text = "Overwritten")
    Overwritten,
    @Text(text = "Appended")
    Appended,
    @Text(text = "View All")
    View_All,
    /**
     * Paging_Size and Go_to_Page carry no colon, unlike Page_7, whose text is "Page :". Callers
     * choose the form by constant.
     */
    @Text(text = "Paging Size")
    Paging_Size,
    @Text(text = "Go to Page")
    Go_to_Page,
    /**
     * Find_Prev and Find_Previous share the same default text but are separate keys, so they can
     * be translated independently. The same holds for CommCell_Information and
     * CommCellInformation, and for the "Associations" constants.
     */
    @Text(text = "Find Previous")
    Find_Prev,
    /**
     * This label has no trailing punctuation, unlike Find_7, whose text ends in " :".
     */
    @Text(text="New Find")
    New_Find,
    @Text(text = "Find Previous" )
    Find_Previous,
    @Text(text = "Cancel Find" )
    Cancel_Find,
    /**
     * The space before the colon matches Page_7 and Error_in_displaying_reports_7. Translations
     * that drop it change the spacing in those places only.
     */
    @Text(text = "Find :" )
    Find_7,
    @Text(text = "Cancel Load" )
    Cancel_Load,
    /**
     * The four texts ending in "..." differ from Page_Setup and Send_Page below only by those
     * three dots. This gives one key with the ellipsis and one without for the same words.
     */
    @Text(text = "Open...")
    Open666,
    @Text(text = "Print...")
    Print666,
    @Text(text = "Page Setup...")
    Page_Setup666,
    @Text(text = "Send Page...")
    Send_Page666,
    @Text(text = "Page Setup" )
    Page_Setup,
    @Text(text = "Send Page" )
    Send_Page,
    /**
     * Word_Wrap and Wrap are independent keys for a long and a short form of the same option.
     */
    @Text(text = "Word Wrap" )
    Word_Wrap,
    @Text(text = "Wrap" )
    Wrap,
    /**
     * These two texts are separate keys and neither carries a line break. A caller that shows both
     * in one message joins them itself.
     */
    @Text(text = "File already exists.")
    File_already_exists6,
    @Text(text = "Do you want to override the content?")
    Do_you_want_to_override_the_content9,
    /**
     * In MessageFormat, '' prints a single quote, so with the argument report.log this shows:
     * Cannot find 'report.log'.
     */
    @Text(text = "Cannot find ''{0}''")
    Cannot_find_221001222,
    /**
     * The *.log in parentheses is displayed text only. Nothing in this enum uses it to match file
     * names, so a translation may change it without any effect here.
     */
    @Text(text = "Log Files (*.log)")
    Log_Files_3236log4,
    /**
     * As with Log_Files_3236log4, the extensions listed are part of the displayed description
     * only.
     */
    @Text(text = "Compressed Files (*.zip; *.bz)")
    Compressed_Files,
    @Text(text = "Select the log file to open")
    Select_the_log_file_to_open,
    /**
     * The longer text reads as a prompt and Select_Computer as a short heading for the same
     * choice. Each can be translated on its own.
     */
    @Text(text = "Select the computer you want to browse")
    Select_the_computer_you_want_to_browse,
    @Text(text = "Select Computer")
    Select_Computer,
    /**
     * "Page :" keeps the space before the colon. A page number a caller appends follows the colon
     * directly unless the caller adds a space.
     */
    @Text(text = "Page :")
    Page_7,
    @Text(text = "Email Address")
    Email_Address,
    @Text(text = "Sender")
    Sender,
    @Text(text = "Recipient")
    Recipient,
    @Text(text = "Message Size")
    Message_Size,    
    /**
     * Prev shows "Previous", while Find_Prev and Find_Previous show "Find Previous". The plain and
     * the find forms are not interchangeable keys.
     */
    @Text(text = "Previous")
    Prev,    
    @Text(text = "No results found.")
    No_results_found6,
    @Text(text = "Backup To:")
    Backup_To7,   
    /**
     * The text names only clients, while neighbouring entries such as
     * Associate_Clients26Client_Groups7 mention client groups in their text.
     */
    @Text(text = "Add/Remove Clients")
    Add26Remove_Clients26Client_Groups,    
    @Text(text = "Enable Remote Software Cache")
    Enable_UpdateCache,    
    @Text(text = "Auto Synchronization with CommServe")
    Auto15sync_up_With_CommServe_Cache,
    @Text(text = "Cache Directory:")
    Cache_Directory7,
    @Text(text = "Associate Clients/Client Groups:")
    Associate_Clients26Client_Groups7,
    /**
     * The trailing space after the colon is part of the text, so a computer name appended directly
     * is already separated from the label.
     */
    @Text(text = "Computer : ")
    Select_UpdateCache7,
    @Text(text = "Update Cache Status")
    Cache_Status7,
    /**
     * This heading and the Enable_UpdateCache and Cache_Directory7 labels above use "Remote
     * Software Cache" wording. Keep that term consistent across them when translating.
     */
    @Text(text = "Associate Clients/Client Groups to a Remote Software Cache")
    Associate_Clients26ClientGroups_to_an_UpdateAgent,
    @Text(text = "You need to enter valid path")
    You_need_to_enter_valid_path,
    @Text(text = "Cache Directory Path")
    Cache_Directory_Path,
    /**
     * Use_virtual_mail_slot_for_export and Use_VaultTracker_for_export are separate option texts,
     * and each ends without punctuation, as a check box label would.
     */
    @Text(text = "Use virtual mail slot for export")
    Use_virtual_mail_slot_for_export,
    @Text(text = "Container:")
    Container7,
    @Text(text = "Use Vault Tracker for export")
    Use_VaultTracker_for_export,
    @Text(text = "Impersonate User")
    Impersonate_User,
    /**
     * The validation messages here end with a period. Callers that add their own full stop would
     * show two.
     */
    @Text(text = "Enter a valid user name.")
    Enter_a_valid_user_name6,
    @Text(text = "You need to select at least one option.")
    You_need_to_select_at_least_one_option6,
    /**
     * The \n escapes produce line breaks where the text is shown as plain text. Inside
     * html-rendered Swing text these breaks have no effect, and <br> is needed instead, as in the
     * html entries below.
     */
    @Text(text = "Please make sure the pre/post commands to be run are secure and do not\ncause any data loss. Pre/post commands run using Local System Account\nhave permissions to access all the data on the local machine.")
    components_ImpersonationPanel_key5,
    /**
     * Both filter labels end in a colon. The html rule texts that follow are worded as full
     * phrases and do not.
     */
    @Text(text = "Include Attachment Filter:")
    Include_Attachment_Filter7,
    @Text(text = "Exclude Attachment Filter:")
    Exclude_Attachment_Filter7,
    /**
     * Text that starts with <html> is rendered as HTML by Swing components, so <br> gives the line
     * break here.
     */
    @Text(text = "<html>Always Archive Messages having <br>attachments with extension:</html>")
    Include_Attachment_Rules,
    /**
     * This mirrors Include_Attachment_Rules word for word except for "Never" in place of "Always".
     * Keep the <br> in the same place in both so the two labels break alike.
     */
    @Text(text="<html>Never Archive Messages having <br>attachments with extension:</html>")
	Exclude_Attachment_Rules,    
	/**
	 * The \" escapes are Java string escapes and show as plain double quotes. Inside html they
	 * need no entity, and the <br> tags alone set the line breaks.
	 */
	@Text(text="<html> Note: All messages with attachments that qualify for inclusion or exclusion <br>based on these rules will do so regardless of their qualification based on <br>the \"message\" rules.</html>")
	components_IncludeExcludeListPanel_key8,
	@Text(text="Deselect")
	Unselect,
	/**
	 * Each line ends with a space before the \n. If a component ignores the breaks, the words on
	 * either side still stay apart.
	 */
	@Text(text="The list includes all libraries that \nare currently configured as a blind \nlibrary(Library with no barcode reader).")
	components_LibraryPanel_key6,
	@Text(text="Select Library:")
	Select_Library7,
	@Text(text="Do Full Scan")
	Do_Full_Scan,
	/**
	 * The colon marks a label for a choice control. The choices it introduces are separate
	 * constants such as Last_write and Last_read.
	 */
	@Text(text="Select Media Using:")
	Select_Media_Using7,
	/**
	 * This pattern takes eight arguments, {0} to {7}, in the order policy name, two options,
	 * libraries, locations, repository, destination, transit. The text between the placeholders
	 * carries line breaks and indentation that shape the displayed summary. Keep the argument
	 * order and the placeholders together if either changes.
	 */
	@Text(text="The \"  {0}  \" policy will track movement of media that are due back for reuse:\nDelay export: {1}\nPut export into pending state: {2}\n.    Located in:\n     Libraries:\n {3}\n\n     Locations:\n {4}\n\n     Media Repository:\n {5}\nTo Destination:\n {6}\nVIA Transit: {7}\n")
	components_MediaMovementPolicyData_key1,
	/**
	 * This pattern takes sixteen arguments, {0} to {15}. {8} to {13} are inserted as whole lines
	 * or fragments, so each caller must supply exactly sixteen values in this order.
	 */
	@Text(text="The \"  {0}  \" policy will track movement of media:\nFrom the following Storage Policies/Copies and Locations \nwith these options:\n  Delay export: {1}\n  Put export into pending state: {2}\nStorage Policies/Copies:\n {3}\nLocated in:\n     Libraries:\n {4}\n\n     Locations:\n{5}\n\n     Media Repository:\n {6}\nMedia that are:\n {7}\nMedia{8} \nLimited to {9}\n{10}\n{11}\n{12}\n{13}\nTo Destination:\n {14}\nVIA Transit:\n {15}")
	components_MediaMovementPolicyData_key4,
	@Text(text="Return to any library")
	Return_to_any_library,
	@Text(text="Offsite Location:")
	Offsite_Location7,
	/**
	 * These status words end with a comma so they can be concatenated into a list. Such a list
	 * keeps a trailing comma after its last item unless the caller removes it.
	 */
	@Text(text="Appendable,")
	Appendable5,
	@Text(text="Read Only,")
	Read_Only5,
	@Text(text="Bad,")
	Bad5,
	@Text(text="Retired,")
	Retired5,
	@Text(text="Cleaning,")
	Cleaning5,
	/**
	 * This is the last of the comma-ended status words. Spare, Cleaning and Appendable further
	 * down are the same words without the comma, for places where no list is built.
	 */
	@Text(text="Spare,")
	Spare5,
	/**
	 * This is a lower-case fragment with no placeholder, so the number in front of it is joined by
	 * the caller, as in 24 plus " " plus this text.
	 */
	@Text(text="hours")
	hours,
	/**
	 * These three texts start in lower case and end with a period, so they read as the end of a
	 * sentence the caller begins. Last_write, Last_read and Both below are the capitalised choice
	 * labels.
	 */
	@Text(text="last read and last write.")
    last_read_and_last_write6,
	@Text(text="last read.")
    last_read6,
    @Text(text="last write.")
    last_write6,
    /**
     * The text contains a tab followed by a space after the colon. How wide the gap looks depends
     * on how the showing component handles tabs.
     */
    @Text(text="Job Type:\t Tracking Policy")
    Job_Type7__Tracking_Policy,
    @Text(text="Media In Library")
    Media_In_Library,
    /**
     * The shown texts are "Disk" and "Non Disk", whatever these two constant names suggest.
     */
    @Text(text="Disk")
    Magnetic,
    @Text(text="Non Disk")
    Non_Magnetic,
    @Text(text="Initiator")
    Initiator,
    @Text(text="Use Virtual Mail Slots for export in source libraries")
    components_MovementPolicyTaskPanel_key8,
    /**
     * Plain option label. The retention and age labels that follow share no wording with it.
     */
    @Text(text="By Job ID")
    By_Job_Id,
    @Text(text="Transit Locations")
    Transit_Locations,
    @Text(text="Policy Name:")
    Policy_Name7,
    @Text(text="Retention in cycles")
    Retention_in_cycles,
    @Text(text="Older than")
    Older_than,
    @Text(text="Limit media count for export")
    Limit_media_count_for_export,
    @Text(text="Erase before export")
    Erase_before_export,
    @Text(text="Spare")
    Spare,
    @Text(text="Cleaning")
    Cleaning,
    @Text(text="Appendable")
    Appendable,
    @Text(text="Associated Policies:")
    Associated_Policies7,
    @Text(text="Available Libraries")
    Available_Libraries,
    @Text(text="Selected Libraries")
    Selected_Libraries,
    @Text(text="Available Locations")
    Available_Locations,
    @Text(text="Selected Locations")
    Selected_Locations,
    @Text(text="Last write")
    Last_write,
    @Text(text="Last read")
    Last_read,
    @Text(text="Both")
    Both,
    @Text(text="Since")
    Since,
    /**
     * The validation messages from here on only state the rules in words. This enum enforces none
     * of them, including the greater-than-zero bounds.
     */
    @Text(text="You need to enter the policy name.")
    You_need_to_enter_the_policy_name6,
    @Text(text="Due back days should be greater than zero.")
    Due_back_days_should_be_greater_than_zero6,
    /**
     * The word CONFIRM is written into this text. A caller that compares the typed input with a
     * fixed word must keep that word in step with any translation. Later confirmation texts avoid
     * this by passing the word as an argument.
     */
    @Text(text="Modifying the age can cause archive jobs of all the associated mailboxes to again back up some mailbox content.\nType the word \"CONFIRM\" in the box below to proceed with this change.")
    confirm_policy_change,
    @Text(text="You need to select at least one source library/location.")
    components_MovementPolicyTaskPanel_key31,
    @Text(text="You need to select at least one storage policy copy or source library/location.")
    components_MovementPolicyTaskPanel_key32,
    @Text(text="You need to select the destination library for the policy.")
    components_MovementPolicyTaskPanel_key33,
    @Text(text="You need to select the destination location for the policy.")
    components_MovementPolicyTaskPanel_key34,
    @Text(text="You need to select the media repository.")
    You_need_to_select_the_media_repository6,
    @Text(text="You need to select the transit location for the policy.")
    components_MovementPolicyTaskPanel_key35,
    @Text(text="You need to select retention days/hours greater than zero.")
    components_MovementPolicyTaskPanel_key36,
    @Text(text="You need to select retention days criteria.")
    You_need_to_select_retention_days_criteria6,
    @Text(text="You need to select limit count greater than zero.")
    You_need_to_select_limit_count_greater_than_zero6,
    /**
     * It reads like components_MovementPolicyTaskPanel_key32 but leaves out the source
     * library/location choice. The two are separate keys for different checks.
     */
    @Text(text="You need to select at least one storage policy/copy for the movement policy.")
    components_MovementPolicyTaskPanel_key45,
	@Text(text="You need to select retention days greater than zero.")
	components_MovementPolicyTaskPanel_key46,
	@Text(text="You need to select retention cycles greater than zero.")
	components_MovementPolicyTaskPanel_key48,
	@Text(text="You need to select at least one source location.")
	You_need_to_select_at_least_one_source_location6,
	/**
	 * The three texts cover none, part and all of a selection, so a caller picks one by comparing
	 * the selected count with zero and with the total.
	 */
	@Text(text="No file/subfolder selected.")
	No_file26subfolder_selected6,
	@Text(text="Some files/subfolders selected.")
	Some_files26subfolders_selected6,
	@Text(text="All files/subfolders selected.")
	All_files26subfolders_selected6,
	@Text(text="Deleted file/directory")
	Deleted_file26directory,
	/**
	 * A plain heading. The tree and node titles later in the enum follow the same short title-case
	 * style.
	 */
	@Text(text="CommCell Browser")
	CommCell_Browser,
	@Text(text="Agents")
	Agents,
	@Text(text="Search (Content Indexing)")
	Search_3Content_Indexing4,
	@Text(text="Is Logged")
	Is_Logged,
	@Text(text="Wait for resources")
	Wait_for_resources,
	/**
	 * The parentheses and the abbreviation inside them are plain text and are shown as written.
	 */
	@Text(text="Change database instance ID (DBIID)")
	Change_database_instance_ID_3DBIID4,
	@Text(text="DB Recover refresh backup")
	DB_Recover_refresh_backup,
	@Text(text="DB Recover point in time")
	DB_Recover_point_in_time,
    @Text(text="Change database replica ID")
    Change_database_replica_ID,
    @Text(text="Change database instance ID if necessary")
    Change_database_instance_ID_if_necessary,
    @Text(text="Do not replay transaction logs")
    Do_not_replay_transaction_logs,
    @Text(text="Skip Recovery")
    Skip_Recovery,
    /**
     * Skip and Append are single-word option texts with no punctuation. They are independent of
     * Skip_Recovery and of the Overwrite_ texts.
     */
    @Text(text="Skip")
    Skip,
    @Text(text="Append")
    Append,
    @Text(text="Overwrite data documents")
    Overwrite_data_documents,
    @Text(text="Overwrite design documents")
    Overwrite_design_documents,
    @Text(text="Overwrite database links")
    Overwrite_database_links,
    @Text(text="Database links only")
    Database_links_only,
    /**
     * These two path messages end with a period, matching Invalid_path6 at the top of the enum.
     */
    @Text(text="Invalid NetWare file system path.")
    Invalid_NetWare_file_system_path6,
    @Text(text="Invalid Novell Directory Service path.")
    Invalid_Novell_Directory_Service_path6,
    /**
     * This note states the consequence of leaving Reboot_Computers_if_Required6 unchecked. Keep
     * the two texts consistent if either option's wording changes.
     */
    @Text(text="If update requires a reboot and option is not selected client machine will not be updated.")
    components_PatchInstallJobOptionsPanel_key8,
    @Text(text="Reboot Computers if Required.")
    Reboot_Computers_if_Required6,
    @Text(text="Select Computers and Client Groups for Updates")
    Select_Computers_and_Client_Groups_for_Updates,
    @Text(text="Available Clients and Client Groups")
    Available_Clients_and_Client_Groups,
    @Text(text="Selected Clients and Client Groups")
    Selected_Clients_and_Client_Groups,
    @Text(text="Continue with Install updates even if jobs are running on the computer")
    components_PatchInstallJobOptionsPanel_key9,
    @Text(text="You must select at least one client.")
    You_must_select_at_least_one_client6,
    @Text(text="Type Of Operation")
    Type_Of_Operation,
    /**
     * The text names feature and maintenance releases while the constant says updates. The text
     * alone decides what the user sees.
     */
    @Text(text="Install Feature Release and Maintenance Release")
    Install_Updates,
    @Text(text="Upgrade Clients")
    Upgrade_Clients,
    /**
     * Point15in15time7 and Point15In15Time differ in capitals and in the trailing colon, so each
     * fits its own place as a label or a title.
     */
    @Text(text="Point-in-time:")
    Point15in15time7,
    @Text(text="Now")
    Now,
    @Text(text="Another Time")
    Another_Time,
    @Text(text="Select Time")
    Select_Time,
    @Text(text="Time:")
    Time7,
    @Text(text="Point-In-Time")
    Point15In15Time,
    @Text(text="Precedence")
    Precedence,
    /**
     * The ellipsis marks a text shown while loading. It is a separate key from Precedence.
     */
    @Text(text="Loading Copy Precedence...")
    Loading_Copy_Precedence666,
    @Text(text="Use Default Priority")
    Use_Default_Priority,
    @Text(text="Default Priority:")
    Default_Priority7,
    @Text(text="New Priority Value:")
    New_Priority_Value7,
    /**
     * This text has both an html wrapper and a {0} placeholder. The argument is filled in first,
     * and when the result reaches a Swing component it is then read as HTML, together with
     * whatever the argument contains.
     */
    @Text(text="<html>This node has been locked by user {0}. Hence the requested action cannot be performed.</html>")
    components_PropertySheetLocker_key1,
    @Text(text="Export Options")
    Export_Options,
    @Text(text="Export Path")
    Export_Path,
    @Text(text="Export Format")
    Export_Format,
    @Text(text="Trending")
    Trending,
    @Text(text="Point Count")
    Point_Count,
    @Text(text="Interval (Days)")
    Interval_3Days4,
    @Text(text="Available Reports")
    Available_Reports,
    @Text(text="Current Reports")
    Current_Reports,
    /**
     * Name_required and Unique_Name_required are separate messages, for a blank name and for one
     * already in use.
     */
    @Text(text="Name required")
    Name_required,
    @Text(text="Unique Name required")
    Unique_Name_required,
    @Text(text="At least one report needs to be selected")
    At_least_one_report_needs_to_be_selected,
    @Text(text="Please enter export path")
    Please_enter_export_path,
    @Text(text="Error in running job")
    Error_in_running_job,
    @Text(text="No listener")
    No_listener,
    @Text(text="Choose between Quick and Precise Prediction")
    Choose_between_Quick_and_Precise_Prediction,
    @Text(text="Decryption")
    Decryption,
    @Text(text="Decryption ONLY for Immediate Restore")
    Decryption_ONLY_for_Immediate_Restore,
    @Text(text="Rename Restore Files")
    Rename_Restore_Files,
    @Text(text="Rename all restore files with suffix:")
    Rename_all_restore_files_with_suffix7,
    /**
     * The eight *_Fulls labels and the eight *_Jobs labels below cover the same frequencies in the
     * same order. Keep the two sets matched when one of them gains or loses an entry.
     */
    @Text(text="All Fulls")
    All_Fulls,
    @Text(text="Weekly Fulls")
    Weekly_Fulls,
    @Text(text="Monthly Fulls")
    Monthly_Fulls,
    @Text(text="Quarterly Fulls")
    Quarterly_Fulls,
    @Text(text="Half Yearly Fulls")
    Half_Yearly_Fulls,
    @Text(text="Yearly Fulls")
    Yearly_Fulls,
    @Text(text="Daily Fulls")
    Daily_Fulls,
    @Text(text="Hourly Fulls")
    Hourly_Fulls,
    @Text(text="All Jobs")
    All_Jobs,
    @Text(text="Weekly Jobs")
    Weekly_Jobs,
    @Text(text="Monthly Jobs")
    Monthly_Jobs,
    @Text(text="Quarterly Jobs")
    Quarterly_Jobs,
    @Text(text="Half Yearly Jobs")
    Half_Yearly_Jobs,
    @Text(text="Yearly Jobs")
    Yearly_Jobs,
    @Text(text="Daily Jobs")
    Daily_Jobs,
    @Text(text="Hourly Jobs")
    Hourly_Jobs,
    @Text(text="User Name and Password")
    User_Name_and_Password,
    @Text(text="Enter")
    Enter,
    @Text(text="Enter User Name and Password")
    Enter_User_Name_and_Password,
    /**
     * This and the next message each name the field they refer to. Keep them in step with the
     * field labels User_Name_and_Password and Enter_User_Name_and_Password.
     */
    @Text(text="Please enter User Name in the User Name Field")
    Please_enter_User_Name_in_the_User_Name_Field,
    @Text(text="Please provide Password in the Password field")
    Please_provide_Password_in_the_Passsword_field,
    /**
     * Warning_Files_Created_With_root_Privileges holds the message and Warning holds the one-word
     * title that can go with it.
     */
    @Text(text="Files will be Restored with root as owner")
    Warning_Files_Created_With_root_Privileges,
    @Text(text="Warning")
    Warning,
    @Text(text="The Confirm password does not match the password. Please retype the password")
    components_SimpleUserNamePasswordDialog_key9,
    /**
     * These three texts list alternative actions, and Open_files_failure_actions is their heading.
     * The question in components_SnapFailureActionPanel_key5 ends with a colon to lead into them.
     */
    @Text(text="Fail the job")
    Fail_the_job,
    @Text(text="Continue and reset access time")
    Continue_and_reset_access_time,
    @Text(text="Continue and do not reset access time")
    Continue_and_do_not_reset_access_time,
    @Text(text="Open files failure actions")
    Open_files_failure_actions,
    @Text(text="If software snapshot (VSS or QSNAP) fails, the backup behavior should be:")
    components_SnapFailureActionPanel_key5,
    /**
     * The product term in this text recurs in many later texts, such as Snap_Protect_Operations
     * and the Intellisnap_warning_ messages. Renaming the term means editing each of them.
     */
    @Text(text="IntelliSnap")
    Snap_Protect,
    @Text(text="Use Separate Proxy for Backup Copy")
    Use_Snap_To_Tape_Proxy,
    @Text(text="Include Independent Disks")
    Include_Indepenent_Disks,
    @Text(text="Include Raw Device Maps")
    Include_Raw_Device_Maps,
    @Text(text="Use RMAN for backup copy")
    UseRMANforTapeMovement,
    @Text(text="Enter Array Credentials")
    Enter_Array_Credentials,
    @Text(text="Manage Array")
    Manage_Array,
    @Text(text="Use source if proxy is unreachable")
    Use_source_if_proxy_is_unreachable,
    @Text(text="Use Proxy for all Snap Operations")
    Use_Proxy_for_all_Snap_Operations,
    @Text(text="Use Proxy")
    Use_Proxy,
    @Text(text="Proxy")
    Proxy,
    @Text(text="Proxy For Snap To Tape")
    Use_Proxy_For_Snap_Copy,
    @Text(text="ESX server or Virtual Center")
    ESX_SERVER,
    @Text(text="Proxy for Exchange")
    Proxy_for_Exchange,
    /**
     * This warning and components_catalog_configuration_key7 share the wording "cause the next
     * backup to be converted to a full backup". Keep them alike when translating.
     */
    @Text(text="Changing IntelliSnap state will cause the next backup to be converted to a full backup.")
    components_SnapProxyPanel_key7,
    @Text(text="Not Found")
    Not_Found,
    @Text(text="Not Mounted")
    Not_Mounted,
    /**
     * The four backup-type texts are upper case, unlike the labels around them. Translations may
     * choose to keep them as written.
     */
    @Text(text="FULL")
    FULL,
    @Text(text="LOG")
    LOG,
    @Text(text="DIFFERENTIAL")
    DIFFERENTIAL,
    @Text(text="VSS FULL")
    VSS_FULL,
    @Text(text="Database Storage Policy")
    Database_Storage_Policy,
    /**
     * The "->" is two literal characters, not an arrow glyph, and the text ends with a colon
     * before the chosen policy.
     */
    @Text(text="All highlighted -> Database Storage Policy:")
    All_highlighted_1525_Database_Storage_Policy7,
    @Text(text="Log Storage Policy:")
    Log_Storage_Policy7,
    @Text(text="Unconfigured databases detected:")
    Unconfigured_databases_detected7,
    @Text(text="Please click the table to select the default Database Storage Policy.")
    components_SqlNewDbPanel_key6,
    @Text(text="Please click the table to select the default Log Storage Policy.")
    components_SqlNewDbPanel_key8,
    @Text(text="Click to deselect")
    Click_to_deselect,
    @Text(text="Click to select")
    Click_to_select,
    @Text(text="Backup set")
    Backup_set,
    @Text(text="Data/Log")
    Data26Log,
    @Text(text="Change all selected Storage Policies to")
    Change_all_selected_Storage_Policies_to,
    /**
     * The text begins with the list number 2, so that number is fixed in the text and is not
     * computed by any code in this enum.
     */
    @Text(text="2. A log backup was performed using other software.")
    components_StringBank_key167,
    @Text(text="Recover By Jobs")
    Recover_By_Jobs,
    /**
     * The six mount-state words from here to Un_Mounting cover unmounted, in progress, mounted,
     * cached and expired. Each is a separate key.
     */
    @Text(text="Unmounted")
    Un_Mounted,
    @Text(text="Mounting")
    Mounting,
    @Text(text="Mounted")
    Mounted,
    @Text(text="Cached")
    Cached,
    @Text(text="Expired")
    Expired,
    @Text(text="Unmounting")
    Un_Mounting,
    @Text(text="Enable Backup")
    Enable_Backup,
    @Text(text="Enable Restore")
    Enable_Restore,
    @Text(text="Enable Compliance Archive")
    Enable_Compliance_Archive,
    @Text(text="Enable Archive")
    Enable_Archive,
    
    EnableDiscover,
    
    @Text(text="Enable Content Indexing")
    Enable_ContentIndexing, 
    	
	@Text(text="Note: You can enable this activity from the subclient policy level.")
    Note_ToEnable_Activity_From_Subclient_Policy,    
    /**
     * The four notes from here differ only in their last words (copied, content indexed,
     * cataloged, backup copied). A translation should keep their shared opening identical.
     */
    @Text(text="Please note that only future backups of any newly added subclients will be copied")
    components_SubclientCopyAssociationPanel_key1,   
    @Text(text="Please note that only future backups of any newly added subclients will be content indexed")
    components_SubclientCopyAssociationPanel_key2,
    @Text(text="Please note that only future backups of any newly added subclients will be cataloged")
    components_SubclientCopyAssociationPanel_key3,
    @Text(text="Please note that only future backups of any newly added subclients will be backup copied")
    components_SubclientCopyAssociationPanel_key4,        
    @Text(text="Enter Option")
    Enter_Option,
    @Text(text="Start Suspended")
    Start_Suspended,
    @Text(text="Start job in suspended state")
    Start_job_in_suspended_state,
    /**
     * There_are_no_databases_found6 and All_System_Databases are independent keys, though both
     * concern the database list.
     */
    @Text(text="There are no databases found.")
    There_are_no_databases_found6,
    @Text(text="All System Databases")
    All_System_Databases,
    /**
     * The text ends with a colon, so the time a caller appends follows directly after it.
     */
    @Text(text="Time when feature release and patch information gathered:")
    components_SystemDatabaseRestorePanel_key3,
    @Text(text="Feature Release and Patch Information")
    Service_Pack_and_Patch_Information,
    @Text(text="Please select system databases to restore.")
    Please_select_system_databases_to_restore6,
    @Text(text="Registry")
    Registry,
    @Text(text="SYSVOL directory")
    SYSVOL_directory,
    @Text(text="Cluster service information")
    Cluster_service_information,
    /**
     * The comma is inside the text, so the phrase stays one label and is not split into list
     * items.
     */
    @Text(text="Boot files, including the system files")
    Boot_files5_including_the_system_files,
    @Text(text="System files that are under Windows File Protection")
    components_SystemStateComponentsPanel_key5,
    @Text(text="IIS Meta Directory")
    IIS_Metadirectory,
    @Text(text="COM+ Class Registration database")
    COM30_Class_Registration_database,
    @Text(text="Certificate Services database")
    Certificate_Services_database,
    @Text(text="Active Directory service")
    Active_Directory_service,
    @Text(text="System State Components")
    System_State_Components,
    
    /**
     * From here to WSS_Search_IndexServer the texts are short title-case headings, largely in
     * alphabetical order of constant name. Adding a new one in that order makes near duplicates
     * easy to spot.
     */
    @Text(text="Accounts")
    Accounts,
	@Text(text="Advanced Features")
	Advanced_Features,
	@Text(text="AD Server")
	AD_Server,
	@Text(text="Aging Options")
	Aging_Options,
	@Text(text="Allocation Policy")
	Allocation_Policy,
	@Text(text="Alternate IIS Settings(General)")
	Alternate_IIS_Settings3General4,
	@Text(text="Associated Entities")
	Associated_Entities,
	@Text(text="Associated Objects")
	Associated_Objects,
	@Text(text="Associated Storage Policies")
	Associated_Storage_Policies,
	@Text(text="Association")
    Association,
	@Text(text="Associations")
	Associations,
	@Text(text="Attachment Filter")
	Attachment_Filter,
    /**
     * Auto_Discover and Auto15discovery show different spellings, "Auto Discover" and
     * "Auto-discovery", and are separate keys.
     */
    @Text(text="Auto Discover")
	Auto_Discover,
	@Text(text="Auto-discovery")
	Auto15discovery,
	@Text(text="Auxiliary Copy Options")
	AuxCopy_Options,
	@Text(text="Backup Archive Logs")
	Backup_Archive_Logs,
	@Text(text="Backup Copy Options")
	Backup_Copy_Options,
	@Text(text="Backup Rules")
	Backup_Rules,
	@Text(text="BarCode Patterns")
	BarCode_Patterns,
	@Text(text="Capabilities")
	Capabilities,
	@Text(text="CAP Selection")
	CAP_Selection,
	@Text(text="Centera Info")
	Centera_Info,
	@Text(text="Client/Agent")
	Client26Agent,
	@Text(text="CommCell")
	CommCell,
	@Text(text="CommCell Information")
	CommCell_Information,
	@Text(text="CommCell Information")
	CommCellInformation,
	@Text(text="CommServe Software Cache")
	Commserve_Update_Cache,
	@Text(text="CommServe Cache")
	CommServe_Cache,
	@Text(text="Configurations")
    Configurations,
	/**
	 * The shown text is "Database Configuration". The constant name only decides where the entry
	 * sits in the alphabetical run.
	 */
	@Text(text="Database Configuration")
	Config_DB,
	@Text(text="Content Index Engines")
	Content_Index_Engines,
	@Text(text="Control")
    Control,
	@Text(text="Copy Policy")
	Copy_Policy,
	@Text(text="Customized Messages")
	Customized_Messages,
	@Text(text="Custom Preferences")
    Custom_Preferences,
	@Text(text="Databases")
    Databases,
	@Text(text="Data Aging")
	Data_Aging,
	@Text(text="Scan Optimization")
	Data_Classsification,
	@Text(text="Data Path")
	Data_Path,
	@Text(text="Data Path Configuration")
	Data_Path_Configuration,
	@Text(text="Data Transfer")
	Data_Transfer,
	@Text(text="Delete Archive Logs")
	Delete_Archive_Logs,
	@Text(text="Workstation Client Settings")
    Workstation_Client_Settings,
	@Text(text="Device Paths")
    Device_Paths,
	@Text(text="Deduplication")
    Deduplication,
	@Text(text="Document Rule")
    Document_Rule,
	@Text(text="DrivePool Association")
    DrivePool_Association,
	@Text(text="Drive Controller")
    Drive_Controller,
	@Text(text="Drive Maintenance")
    Drive_Maintenance,
	@Text(text="Drive Pools")
    Drive_Pools,
	@Text(text="Drive Pool Association")
    Drive_Pool_Association,
	@Text(text="Duplicate DB Options")
    Duplicate_DB_Options,
	/**
	 * Email_Server and E15Mail_Server show "Email Server" and "E-Mail Server". Callers get
	 * whichever spelling belongs to the constant they name.
	 */
	@Text(text="Email Server")
    Email_Server,
	@Text(text="Event Filter")
    Event_Filter,
	@Text(text="Exchange Mailbox Archiver Filters")
    Exchange_Mailbox_Archiver_Filters,
	@Text(text="Exchange Compliance Archiver Filters")
    Exchange_Compliance_Archiver_Filters,
	@Text(text="Exchange Mailbox Filters")
    Exchange_Mailbox_Filters,
	@Text(text="Exchange Options")
    Exchange_Options,
	@Text(text="External Groups")
    External_Groups,
	@Text(text="E-Mail Server")
    E15Mail_Server,
	@Text(text="Fan-In")
    Fan15In,
	@Text(text="Filer")
    Filer,
	@Text(text="File Name Patterns")
    File_Name_Patterns,
	@Text(text="File Size Ranges")
    File_Size_Ranges,
	@Text(text="Logs")
    Logs,
	@Text(text="Generic Snap Scripts")
    Generic_Snap_Scripts,
	@Text(text="Global Filters")
    Global_Filters,
	@Text(text="Granular DataAging")
    Granular_DataAging,
	@Text(text="Groups")
    Groups,
	@Text(text="Guest Hosts Configuration")
    Guest_Hosts_Configuration,
	@Text(text="Hardware Info")
    Hardware_Info,
	@Text(text="Hitachi Snap Scripts")
    Hitachi_Snap_Scripts,
	@Text(text="Home Location")
    Home_Location,
	@Text(text="IIS Configuration")
    IIS_Configuration,
	@Text(text="IIS Server")
    IIS_Server,
	/**
	 * The plain and the Unix proxy host headings are separate keys. The second only adds a
	 * platform suffix to the first.
	 */
	@Text(text="Image Level Proxy Host")
    Image_Level_ProxyHost,
	@Text(text="Image Level Proxy Host Unix")
    Image_Level_ProxyHost_Unix,
	@Text(text="Index Data Path")
    Index_Data_Path,
	@Text(text="Index Data Path Configuration")
    Index_Data_Path_Configuration,
	@Text(text="Initial Windows")
    Initial_Windows,
	@Text(text="Job Configuration")
    Job_Configuration,
	@Text(text="Job Filter")
    Job_Filter,
	@Text(text="Job Restarts")
    Job_Restarts,
	@Text(text="Job Updates")
    Job_Updates,
	@Text(text="Legal Hold")
    Legal_Hold,
	@Text(text="Library Maintenance")
    Library_Maintenance,
	@Text(text="License Details")
    License_Details,
	@Text(text="List of Media")
    List_of_Media,
	@Text(text="Logs Backup")
    Logs_Backup,
	@Text(text="Log Destinations")
    Log_Destinations,
	@Text(text="Machine Information")
    Machine_Information,
	@Text(text="Map")
    Map,
	@Text(text="MediaAgent")
    Media_Agent,
	@Text(text="Media Expiration")
    Media_Expiration,
	@Text(text="Media Info")
    Media_Info,
	@Text(text="Media Retirement")
    Media_Retirement,
	@Text(text="Media Usage")
    Media_Usage,
	@Text(text="Message Rule")
    Message_Rule,
	@Text(text="Mount Paths")
    Mount_Paths,
	@Text(text="NAS options")
    NAS_options,
	@Text(text="NAS")
    NAS,
	@Text(text="NetWare Filters")
    NetWare_Filters,
	@Text(text="Local NSF")
    Local_NSF,
	@Text(text="Occurrence")
    Occurrence,
	@Text(text="Odometers")
    Odometers,
	@Text(text="Online Content Indexing for Exchange")
    Online_Content_Indexing_for_Exchange,
	@Text(text="Operational Parameters")
    Operational_Parameters,
	@Text(text="Oracle Options")
    Oracle_Options,
	@Text(text="Orphan Files")
    Orphan_Files,
	@Text(text="OS Information")
    OS_Information,
	@Text(text="Patch Information")
    Patch_Information,
	@Text(text="Paths/Filters")
    Paths26Filters,
	@Text(text="Phase Details")
    Phase_Details,
	@Text(text="Pre/Post User")
    Pre26Post_User,
	@Text(text="Pre/Post")
    Pre26Post,
	@Text(text="Profile Document Names")
    Profile_Document_Names,
	@Text(text="Purchasing")
    Purchasing,
	@Text(text="Recovery Points")
    Recovery_Points,
	@Text(text="Recover Database")
    Recover_Database,
	@Text(text="Recover Jobs")
    Recover_Jobs,
	@Text(text="Redirect")
    Redirect,
	@Text(text="Replication Options")
    Replication_Options,
	@Text(text="Resource")
    Resource,
	@Text(text="Restore Arguments")
    Restore_Arguments,
	@Text(text="Restore View Names")
    Restore_View_Names,
	@Text(text="Roll-Forward")
    Roll15Forward,
	@Text(text="Rules")
	Rules,
	@Text(text="SAN Disk Device")
	SAN_Disk_Device,
	@Text(text="SAN Switches")
	SAN_Switches,
	@Text(text="Scratch Pools")
	Scratch_Pools,
	@Text(text="SCSI Error Translator")
	SCSI_Error_Translator,
	@Text(text="Search Content Indexed Data")
	Search_Content_Indexed_Data,
	@Text(text="Search Index Server")
	Search_Index_Server,
	@Text(text="Search Notes")
	Search_Notes,
	@Text(text="Search Server URLs")
	Search_Server_Urls,
	@Text(text="Search Shared DB")
	Search_Shared_DB,
	@Text(text="Secondary Cache")
	Secondary_Cache,
	@Text(text="Selected Paths/Filters")
	Selected_Paths26Filters,
	@Text(text="Service Configuration")
	Service_Configuration,
	@Text(text="Shared Disk Device")
	Shared_Disk_Device,
	@Text(text="Shared Service Provider DB")
	Shared_Service_Provider_DB,
	@Text(text="Single Instancing")
	Single_Instancing,
	@Text(text="Single Sign-On Database")
	Single_Signon_Database,
	@Text(text="Site Collection")
	Site_Collection,
	@Text(text="Site Content Databases")
	Site_Content_Databases,
	@Text(text="Site Databases")
	Site_Databases,
	@Text(text="Site Index")
	Site_Index,
	@Text(text="IntelliSnap Operations")
	Snap_Protect_Operations,
	@Text(text="IntelliSnap Options")
	Snap_Protect_Options,
	@Text(text="Snap Engine")
	Snap_Engine,
	@Text(text="Snap Proxy")
	Snap_Proxy,
	@Text(text="Snap to Tape Options")
	Snap_to_Tape_Options,
	/**
	 * The & is plain text here. If this text were ever wrapped in <html>, it would need to be
	 * written as &amp; to show as an ampersand.
	 */
	@Text(text = "Source & Destination")
	Source_14_Destination,
	@Text(text="Streams")
	Streams,
	@Text(text="Stubs Location")
	Stubs_Location,
	@Text(text="Stub Recall Jobs")
	Stub_Recall_Jobs,
	@Text(text="Table Restore")
	Table_Restore,
	@Text(text="Target Mailboxes")
	Target_Mailboxes,
	@Text(text="Task Options")
	Task_Options,
	@Text(text="Teamsite Databases")
	Teamsite_Databases,
	@Text(text="TR Information")
	TR_Information,
	@Text(text="Unix Filters")
	Unix_Filters,
	@Text(text="IBM i Filters")
	Ibmi_Filters,
	@Text(text="OpenVMS Filters")
	OpenVMS_Filters,
	@Text(text="Update Agents")
	Update_Agents,
	/**
	 * The shown text is "Apply License". Only the annotation decides it.
	 */
	@Text(text="Apply License")
	Update_License,
    @Text(text="Vault Tracking Options")
	Vault_Tracking_Options,
    @Text(text = "Virtual Server Filters")
	Virtual_Server_Filters,
	@Text(text = "Watermark Rule")
	Watermark_Rule,
	@Text(text = "Web Server URLs")
	Webserver_Urls,
	@Text(text = "Windows Filters")
	Windows_Filters,
	@Text(text = "NDMP Agent Filters")
	Nas_Agent_Filters,
	@Text(text = "Windows SharePoint Services Web App")
	Windows_SharePoint_Services_Web_App,
	@Text(text = "Win Error Translator")
	Win_Error_Translator,
	@Text(text = "WSS Search DB")
	WSS_Search_DB,
	@Text(text = "WSS Search IndexServer")
	WSS_Search_IndexServer,
	
	 /**
	  * This starts a run of Remote Software Cache texts down to Cache_Details. They are grouped by
	  * topic, not alphabetically.
	  */
	 @Text(text="Tracking Policy:")
	    Tracking_Policy7,
	    @Text(text="Available Clients/Client Groups")
	    Available_Clients26Client_Groups,
	    @Text(text="Selected Clients/Client Groups")
	    Selected_Clients26Client_Groups,
	    @Text(text="Associations")
	    Associated_Clients,
	    @Text(text="Remote Cache")
	    UpdateCache_Name,
	    @Text(text="Update Status")
	    Update_Status,
	    @Text(text="Package Status")
	    Package_Status,
	    @Text(text="Windows Package TimeStamp")
	    TimeStamp_For_Windows_Packages,
	    @Text(text="Cache Directory")
	    Cache_Directory,
	    @Text(text="Configuring Software Cache:")
	    Configuring_Update_Caches7,
	    @Text(text="No further clients are qualified to be Remote Software Caches")
	    components_updateAgentConfigPanel_key8,
	    @Text(text="Configure Remote Software Cache")
	    Configure_UpdateCache,
	    @Text(text="Modify Remote Software Cache Information")
	    Modify_UpdateCache_Information,
	    /**
	     * The text ends with a colon and no space. A cache name appended directly, such as
	     * "cacheA", shows as "…Remote Software Cache:cacheA".
	     */
	    @Text(text="Do you wish to delete Remote Software Cache:")
	    Do_you_wish_to_delete_UpdateCache7,
	    /**
	     * The confirmation word the user must type is passed as {0}, and it appears quoted in the
	     * message.
	     */
	    @Text(text="Do you wish to delete Software Cache contents?\nTo confirm this action, type \"{0}\" below.")
	    Do_you_wish_to_delete_CacheContents,
	    /**
	     * With the arguments cacheA and ERASE this shows "Do you wish to delete Software Cache
	     * contents of [cacheA]?", then a line break and "To confirm this action, type "ERASE"
	     * below." {0} goes inside the brackets and {1} inside the quotes.
	     */
	    @Text(text="Do you wish to delete Software Cache contents of [{0}]?\nTo confirm this action, type \"{1}\" below.")
	    Do_you_wish_to_delete_following_CacheContents,
	    /**
	     * This has the same two-argument layout as Do_you_wish_to_delete_following_CacheContents,
	     * with "Remote" added. Callers pass the same two values in the same order.
	     */
	    @Text(text="Do you wish to delete Remote Software Cache contents of [{0}]?\nTo confirm this action, type \"{1}\" below.")
	    Do_you_wish_to_delete_CacheContentsFor,
	    @Text(text="Associations")
	    Associated_Clients_For_UpdateCache,
	    @Text(text="No Associated Clients")
	    No_Associated_Clients,
	    /**
	     * "Remote Software Cache Name :" keeps the space before the colon, like the other " :"
	     * labels in this enum.
	     */
	    @Text(text="Remote Software Cache Name :")
	    UpdateCache_Name_7,
	    @Text(text="Associated Clients or Client Groups:")
	    Associated_Clients_7,
	    /**
	     * These three sync states compare against the CommServe. Ahead_of_Cache, Needs_Update and
	     * Up_To_Date further down are a separate set of states and are not interchangeable with
	     * them.
	     */
	    @Text(text="In Sync With CommServe")
	    In_Sync_With_CommServe,
	    @Text(text="Behind CommServe")
	    Behind_CommServe,
	    @Text(text="Ahead Of CommServe")
	    Ahead_Of_CommServe,
	    @Text(text="Need Updates")
	    Need_Updates,
	    @Text(text="User name:")
	    User_name7,
	    @Text(text="Use Username and password")
	    Use_Username_and_password,
	    @Text(text="You need to enter username.")
	    You_need_to_enter_username6,
	    @Text(text="Passwords does not match.")
	    Passwords_does_not_match6,
	    @Text(text="You need to enter password.")
	    You_need_to_enter_password6,
	    @Text(text="You need to enter existing password.")
	    You_need_to_enter_existing_password,
	    @Text(text="You have selected to skip password checking. Please preview changes before proceeding.")
	    Warn_while_skipping_password_check,
	    @Text(text="You need to enter FTP Proxy Location")
	    You_need_to_enter_FTP_Proxy_Location,
	    @Text(text="Content Indexing Failures List")
	    Content_Indexing_Failures_List,
	    @Text(text="View content indexing failures list")
	    View_content_indexing_failures_list,
	    @Text(text="View Admin Job History")
	    View_Admin_Job_History,
	    @Text(text="Alerts")
	    Alerts,
	    @Text(text="Release License")
	    DeConfigure,
	    /**
	     * The angle brackets are literal because the text does not begin with <html>. The same
	     * style is used for Default_Configured_FBR_MA.
	     */
	    @Text(text="<Not Defined>")
	    _24Not_Defined25,
	    @Text(text="Hitachi NAS")
	    Hitachi_NAS,
	    @Text(text="Reconfigure")
	    ReConfigure,
	    @Text(text="Activate")
	    Activate,
	    @Text(text="My Schedules")
	    My_Schedules,
	    /**
	     * This is a lower-case single word, so it reads as a value or fragment rather than a
	     * heading.
	     */
	    @Text(text="universal")
	    universl,
	    @Text(text="No response from server.")
	    No_response_from_server6,
	    /**
	     * The {0} argument is formatted by MessageFormat. A number is grouped by locale, so 1500
	     * shows as "1,500 Minutes" in English locales.
	     */
	    @Text(text="{0} Minutes")
	    _10012_Minutes,
	    /**
	     * This works like _10012_Minutes. A Double such as 1.5 is formatted with the locale's
	     * number format and shows as "1.5 Hrs" in English locales.
	     */
	    @Text(text="{0} Hrs")
	    _10012_Hrs,
	    @Text(text="Please enter a valid {0}.")
	    Please_enter_a_valid_100126,
	    @Text(text="No leading and trailing spaces allowed in {0}.")
	    No_leading_and_trailing_spaces_allowed_in_100126,
	    /**
	     * {0} is a word placed mid-sentence. With "client" this shows "Please enter a valid client
	     * name.", while Please_enter_a_valid_100126 with the same argument leaves out "name".
	     */
	    @Text(text="Please enter a valid {0} name.")
	    Please_enter_a_valid_10012_name6,
	    @Text(text="No leading and trailing spaces allowed in {0} name.")
	    components_Utilities_key158,
	    @Text(text="This operation will permanently delete all data associated with this level and any backup data will not be able to be restored.")
	    components_Utilities_key1198,
	    /**
	     * This deletion warning is close to components_Utilities_key1198 but also mentions virtual
	     * machines. The two are separate keys.
	     */
	    @Text(text="This operation permanently deletes all virtual machines and all data associated with this level. Backup data cannot be restored.")
	    components_Utilities_key1199,
	    /**
	     * {0} is the level name, shown inside brackets, and {1} is the word the user must type to
	     * confirm.
	     */
	    @Text(text="This operation will permanently remove the data at level [ {0} ].\nTo confirm this action, type \"{1}\" below.")
	    components_Utilities_key1179,
	    /**
	     * The text has two spaces after the first period. They are shown as part of the message.
	     */
	    @Text(text="The input string is incorrect.  Please retype.")
	    The_input_string_is_incorrect6__Please_retype6,
	    /**
	     * This text and components_Utilities_key101 end with \n, so when a caller joins them with
	     * components_Utilities_key102, each part starts on a new line. components_Utilities_key102
	     * has no trailing break.
	     */
	    @Text(text="This operation will remove all client functionality, however any backups will still be available for restore.\n")
	    components_Utilities_key100,
	    @Text(text="The associated license will be freed, however, the related files and registry entries will not be removed from the host machine.\n")
	    components_Utilities_key101,
	    @Text(text="This feature should never be used when the proper uninstall procedure can be followed.")
	    components_Utilities_key102,
	    /**
	     * Each line ends with a space before its \n, so the words stay separated where the breaks
	     * are not honoured.
	     */
	    @Text(text="This action will recapture the Agent license, allowing it to be reused. \nRelated files and registry entries will not be removed from the current \nhost computer. Existing data on media and associated index information \nwill be retained, allowing access to this data for browsing. \nTo permanently delete all data and job history, a delete action may be \nperformed on this node later.")
	    components_Utilities_key173,
	    @Text(text="This action will recapture the Agent license, allowing it to be reused. Related files and registry entries \nwill not be removed from the current host computer. To permanently delete all data and job history, \na delete action may be performed on this node later.")
	    components_Utilities_key1193,
	    @Text(text="This action will recapture the Agent license, allowing it to be reused. Related files and registry entries \nwill not be removed from the current host computer. Existing data on media and associated index information \nwill be retained, allowing access to this data for recovery. To permanently delete all data and job history, \na delete action may be performed on this node later.")
	    components_Utilities_key160,
	    @Text(text="This operation will remove all MediaAgent functionality. All the licenses used by this MediaAgent and the libraries \nattached to it will be released, however, the related files and registry entries will not be removed \nfrom the host machine. This feature should never be used when the proper uninstall procedure can be followed.")
	    components_Utilities_key161,
	    @Text(text="SQL Instance")
	    SQL_Instance,
	    /**
	     * This deconfigure question and components_Utilities_key163 share one layout, with
	     * "instance" and "partition" swapped. Keep their breaks aligned when translating.
	     */
	    @Text(text="This operation will deconfigure this instance. You will no longer be able \nto back up this instance, but you may still restore your old \nbackup to other instances. Would you like to proceed?")
	    components_Utilities_key162,
	    @Text(text="This operation will reconfigure the SQL Instance")
	    This_operation_will_reconfigure_the_SQL_Instance,
	    @Text(text="Lotus Notes Document Instance")
	    Lotus_Notes_Document_Instance,
	    @Text(text="This operation will deconfigure this partition. You will no longer be able \nto back up this partition, but you may still restore your old \nbackup to other partitions. Would you like to proceed?")
	    components_Utilities_key163,
	    @Text(text="This operation will reconfigure the Lotus Notes Document Partition")
	    components_Utilities_key128,
	    @Text(text="Lotus Notes Database Instance")
	    Lotus_Notes_Database_Instance,
	    @Text(text="This operation will reconfigure the Lotus Notes Database Partition")
	    components_Utilities_key133,
	    @Text(text="DB2 Instance")
	    DB2_Instance,
	    @Text(text="This operation will remove the DB2 Instance. All the licenses used by this DB2 Instance \nwill be released, however, the related files and registry entries will not be removed \nfrom the host machine. This feature should never be used when the proper uninstall procedure can be followed.")
	    components_Utilities_key1162,
	    @Text(text="This operation will reconfigure the DB2 Instance")
	    This_operation_will_reconfigure_the_DB2_Instance,
	    @Text(text="Oracle Instance")
	    Oracle_Instance,
	    @Text(text="This operation will reconfigure the Oracle Instance")
	    components_Utilities_key138,
	    @Text(text="Informix Instance")
	    Informix_Instance,
	    @Text(text="This operation will reconfigure the Informix Instance")
	    components_Utilities_key143,
	    @Text(text="Are you sure you want to continue deconfiguration?")
	    components_Utilities_key1182,
	    /**
	     * {0} is the name of the operation. With "Release License" this shows "Release License
	     * operation was successful.". Re15Configure_operation_was_successful6 is the fixed form
	     * for one operation.
	     */
	    @Text(text="{0} operation was successful.")
	    _10012_operation_was_successful6,
	    @Text(text="This partition has been successfully reconfigured. The Storage Policy assignments for \nall subclients within this partition has been cleared, and must be manually reassigned.")
	    components_Utilities_key172,
	    @Text(text="This instance has been successfully reconfigured. The Storage Policy assignments for \nall subclients within this instance has been cleared, and must be manually reassigned.")
	    components_Utilities_key168,
	    @Text(text="Re-Configure operation was successful.")
	    Re15Configure_operation_was_successful6,
	    @Text(text="Job based pruning and mark job disabled options are enable for DataArchiver")
	    components_Utilities_key1185,
	    /**
	     * The \" escapes show as plain double quotes around the option name. The \n breaks split
	     * the text into three lines where it is shown as plain text.
	     */
	    @Text(text="The Properties of the iDataAgent indicates to use \"Username and Password\" to impersonate \nPre/Post commands but the username and password is empty. Set the username and \npassword at the iDataAgent properties for Pre/Post commands and continue.")
	    components_Utilities_key155,
	    @Text(text="The account used to execute Pre/Post commands is currently not specified.  Use the Change button\nto specify this account")
	    components_Utilities_key156,
	    /**
	     * These five location states describe where a media item is during movement. Each is an
	     * independent key.
	     */
	    @Text(text="At Source")
	    At_Source,
	    @Text(text="At Destination")
	    At_Destination,
	    @Text(text="In Transit")
	    In_Transit,
	    @Text(text="In Virtual Mail Slot")
	    In_Virtual_Mail_Slot,
	    @Text(text="Failed to reach destination")
	    Failed_to_reach_destination,
	    @Text(text="View backup items")
	    View_backup_items,
	    @Text(text="View Archived Messages")
	    View_Archived_Messages,
	    @Text(text="View Backed Up Messages")
	    View_Backed_Up_Messages,
	    @Text(text="View Backed Up Objects")
	    View_Backed_Up_Objects,
	    @Text(text="View archived file List")
	    View_archived_file_List,
	    @Text(text="Backup file List")
	    Backup_file_List,
	    @Text(text="Archived Messages List")
	    Archived_Messages_List,
	    @Text(text="Archived file List")
	    Archived_file_List,
	    /**
	     * This note and components_Utilities_key1186 differ only in "Client" versus "Backup Host".
	     * The quoted part inside uses \" escapes.
	     */
	    @Text(text="Note: Since the Client and MediaAgent interfaces are different \"backups/Archive/Compliance Archive\" will take place over the LAN.")
	    components_Utilities_key1184,
	    @Text(text="Note: Since the Backup Host and MediaAgent interfaces are different \"backups/Archive/Compliance Archive\" will take place over the LAN.")
	    components_Utilities_key1186,
	    @Text(text="Changing Storage Policy will cause the next differential backup on this\nsubclient to be a full backup.")
	    dialog_SqlSubClientPropertyDialog_key21,
	    /**
	     * This fragment opens html but never closes it, and it places {0} and {1} in separate
	     * paragraphs. Callers pass two arguments; a missing argument is left as the literal {1}.
	     */
	    @Text(text="<html><p>{0}</p> <p> {1} </p>")
	    _24html2524p25100122426p25_24p25_10112_2426p25,
	    @Text(text="Ahead of Cache")
	    Ahead_of_Cache,
	    @Text(text="Needs Update")
	    Needs_Update,
	    @Text(text="Up To Date")
	    Up_To_Date,
	    /**
	     * The colon introduces the list of errors a caller adds after it. The text itself contains
	     * no line break.
	     */
	    @Text(text="Please correct the following errors:")
	    Please_correct_the_following_errors7,
	    @Text(text="File Level")
	    File_Level,
	    @Text(text="Volume Level")
	    Volume_Level,
	    @Text(text="Disk Level")
	    Disk_Level,
	    @Text(text="Workstation Settings")
	    Workstation_Settings,
	    @Text(text="Allow Backup Control")
	    Allow_Backup_Control,
	    @Text(text="Show alerts to end user if")
	    Show_alerts_to_end_user_if,
	    @Text(text="Show recovery page")
	    Show_recovery_page,
	    @Text(text="Show scheduling page")
	    Show_scheduling_page,
	    @Text(text="Allow Content Management")
	    Allow_Content_Management,
	    /**
	     * Show_alerts_to_end_user_if and this text, and likewise Minimum_bandwidth and
	     * kbps_before_backup_can_be_attempted, are sentence pieces placed around a number field. A
	     * translation must read well with the value between them.
	     */
	    @Text(text="successive backup jobs failed")
	    successive_backup_jobs_failed,
	    @Text(text="Minimum bandwidth")
	    Minimum_bandwidth,
	    @Text(text="kbps before backup can be attempted")
	    kbps_before_backup_can_be_attempted,
	    @Text(text="Journal Chunk size")
	    Journal_Chunk_size,
	    @Text(text="Common Base Folder")
	    Common_Base_Folder,
	    @Text(text="Override Global Settings")
	    Override_Global_Settings,
	    @Text(text="Use Global Settings")
	    Use_Global_Settings,
	    /**
	     * {0} is the name of the cache the contents belong to. DoYouWishToDeleteCommserveCache is
	     * the form without an argument.
	     */
	    @Text(text="Choose Contents to Delete Remote Software Cache for {0}")
	    DoYouWishToDeleteRemoteSoftwareAgentCacheFor,
	    @Text(text="Choose Contents to Delete from Cache")
	    DoYouWishToDeleteCommserveCache,
	    @Text(text="Please select a proxy")
	    Select_a_proxy,
	    @Text(text="Please enter Common Base Folder")
	    Enter_Common_Base_folder,
	    /**
	     * The leading space lets this text be appended directly after a field label.
	     */
	    @Text(text=" (optional)")
	    optional,
	    @Text(text="CDR Destination")
	    CDR_Destination,
	    @Text(text="Please select at least one option")
	    PleaseSelectAtleastOneOption,
	    /**
	     * {0} names the chosen snap engine, so the message shows the engine the user picked.
	     */
	    @Text(text="CDR Agent needs to be installed to select {0} as snap engine")
	    CDR_needs_to_be_installed,
	    @Text(text="Please select a valid snap engine")
	    Please_select_a_valid_snap_engine,
	    @Text(text="Enable Archiving and Intellisnap cannot be selected together.")
	    enable_archiving_and_intellisnap,
	    @Text(text="Extend storage policy retention and Intellisnap cannot be selected together.")
	    ExtendStoragePolicyRetentionAndIntellisnap,
	    @Text(text="Please select a Snap Engine")
	    Please_select_a_snap_engine,
	    /**
	     * This message and Intellisnap_warning_Instance differ only in their final word. The
	     * quoted option name uses \" escapes.
	     */
	    @Text(text="Please select \"Enable IntelliSnap\" option on the Client before selecting IntelliSnap option for the Subclient.")
	    Intellisnap_warning_Subclient,
	    @Text(text="Please select \"Enable IntelliSnap\" option on the Client before selecting IntelliSnap option for the Instance.")
	    Intellisnap_warning_Instance,
	    /**
	     * Swing checks for the leading html tag without regard to case, so <HTML> here is rendered
	     * as HTML just like <html>.
	     */
	    @Text(text="<HTML>Please select a proxy VSA agent that can help with snap operations.</HTML>")
	    Select_a_valid_Proxy_for_HyperV,
	    @Text(text="This tab does not apply for Snap")
	    This_tab_is_not_applicable_for_Snap,
	    @Text(text="Share Name :")
	    SHARE_NAME,
	    @Text(text="Result is partial")
	    PARTIAL_RESULT,
	    @Text(text="Latest TimeStamp - Unix")
	    Unix_TimeStamp_for_Packages_Cache,
	    @Text(text="Update Cache")
	    Update_Cache,
	    @Text(text="Install Media Cache")
	    Install_Media_Cache,
	    @Text(text="Unix Package TimeStamp")
	    TimeStamp_For_Unix_Packages,
	    @Text(text="Cache Status")
	    Cache_Status,
	    /**
	     * In_Sync_With_CS_Level_Cache and Out_Of_Sync_With_CS_Level_Cache are short status words
	     * for the same comparison.
	     */
	    @Text(text="In sync")
	    In_Sync_With_CS_Level_Cache,
	    @Text(text="Out of sync")
	    Out_Of_Sync_With_CS_Level_Cache,
	    @Text(text="Share Name field cannot be empty")
	    Share_Name_Field_Not_Empty,
	    @Text(text="Package Cache Status")
	    Package_Cache_Status,
	    @Text(text="Cache Details")
	    Cache_Details,
	    /**
	     * These four labels start with "Allow". They are worded as permissions that can be
	     * granted, unlike the option labels around them.
	     */
	    @Text(text="Allow compare data option before backup")
	    compareDataBeforeBackup,
	    @Text(text="Allow to generate data verification report at the end of backup jobs")
	    generateDataVerificationRpt,
	    @Text(text="Allow to run data verification jobs")
	    runDataVerificationJobs,
	    @Text(text="Allow to change smart scheduling parameters")
	    changeSmartSchParams,
	    
	    ModifyShareName,//:Modify Share  Name                  
	    CreateShare,
	    NeedsReboot,
	    DeleteCacheContents,
	    TestCredentials,
	    CommitCache,
	    AddOperation,
	    EditOperation,
	    
	    @Text(text="Username should be in domain\\username format")
	    Username_format,
	    @Text(text="Test Credentials option is applicable only to network path")
	    Only_applicable_to_network_path,
	    @Text(text="Minimum size of file for using hash comparisons:")
	    Minimum_size_of_file_for_using_hash_comparisons7,
	    /**
	     * This label and Minimum_size_of_file_for_using_hash_comparisons7 end with a colon, so
	     * each is followed by a value field placed by the caller.
	     */
	    @Text(text="Block size to use for hashing:")                         
	    Block_size_to_use_for_hashing7,
	    @Text(text="Include files that do not match with destination copy")                         
	    Verify_Data_Before_Sync,
	    @Text(text="Generate data verification after backup completes")
	    Generate_data_verification_after_backup_completes,
	    @Text(text="Use snapshot on the source to replicate data")
	    Create_Snapshot,
	    Use_Journaling,
	    @Text(text="Please enter valid Common Base Folder")
	    Enter_Valid_Common_Base_folder,
	    @Text(text="Use hardware snapshot")  
	    Use_hardware_snapshot,
	    /**
	     * This is a MessageFormat date element, so argument {0} must be a Date or a number of
	     * milliseconds. The pattern after the second comma begins with a space, and that space
	     * appears in the output, giving for example "Today is  05 March 2024".
	     */
	    @Text(text="Today is {0,date, dd MMMM yyyy}")
	    DatePicker_TodayString, 
	    @Text(text="Stubbed file List")
        Stubbed_file_List,     
        @Text(text="Delete Snapshot After Backup")
        Delete_Snapshort, 
        useBlockLevelBackups,
        ClientBrowse,
        @Text(text="Skipped file List")
        Skipped_file_List, 
    @Text(text="No Changes to preview")
    NO_Preview_Change,
    @Text(text="Do you want to preview changes?")
    Preview_Change,
    /**
     * The save message and the load message below are separate keys for the two directions of the
     * same data.
     */
    @Text(text="System Owner Permissions could not be saved.")
    SystemOwnerPermissions_Save_Error,
    @Text(text="System Owner Capabilities could not be loaded.")
    SystemOwnerCapabilites_Load_Error,
    SyncCache,
    /**
     * {0} is the remote cache name. The "&" is plain text, because the text is not html.
     */
    @Text(text="Job has started for the sync up of Updates & Packages to the remote cache {0}")
    Sync_Updates_job_started,
    @Text(text="Platform Release")
    Release,
    @Text(text = "Feature Release")
    FeatureRelease,
    @Text(text="Empty Cache")
    EmptyCache,
    @Text(text="Delete All")
    DeleteAll,
    /**
     * This text is not a sentence and may be used as an identifier. Translating it changes the
     * string that callers receive.
     */
    @Text(text="CVAppliance_Windows")
    CVApplianceType_Windows,
    /**
     * The two texts differ only after the underscore. A caller that tells them apart by text
     * depends on that suffix.
     */
    @Text(text="CVAppliance_Unix")
    CVApplianceType_Unix,
    @Text(text="Select a media to delete from cache.")
    Error_Select_FR_to_delete_from_CS_cache,
    @Text(text="Please Specify Cache Directory")
    Please_specify_local_cache_directory,
    
  /**
   * This note and Remote_Cache_Granular_Sync are shown as two separate texts. Neither contains a
   * line break.
   */
  @Text(text="Note: Packages required for client upgrade will be automatically synchronized.")
  Remote_Cache_Granular_Sync_Label,
  @Text(text="Perform below configuration to synchronize any additional OS and packages (Useful for remote install operations).")
  Remote_Cache_Granular_Sync,
  @Text(text="Customize Packages")
  Customize_OS_and_packages,
  @Text(text="Platform")
  Platform,
  @Text(text="Packages in Cache")
  Packages_in_Cache,
  @Text(text="All Packages")
  Sync_all_packages_updates_from_Commserver,
  @Text(text="Sync Packages")
  Sync_Packages,//Button name
  @Text(text="View Packages in Cache")
  View_Packages_in_Cache,
  @Text(text="Additional Packages")
  Add_Packages,
  @Text(text="Configure Packages to Sync")
  Configure_Remote_Cache_contents,
  @Text(text="Select OS")
  Select_OS,
  @Text(text="Logging to File")
  Log_File,
  /**
   * The trailing space separates the text from a location appended after it.
   */
  @Text(text="Started Logging @ ")
  Log_File_Location,
  /**
   * Not_Empty and Not_in are short fragments that read as condition labels. Neither contains a
   * placeholder.
   */
  @Text(text="Not empty")
  Not_Empty,
  @Text(text="Not in")
  Not_in,
  @Text(text="Example: domain\\username")
  Eg7domain29username, 
  @Text(text="Example: username(root or Administrator)")
  Egusername,
  @Text(text="Please enter user name")
  Please_enter_user_name,
  @Text(text="Please enter domain name also")
  Please_enter_domain_name_also,
  @Text(text="Please enter a password")
  Please_enter_a_password,
  /**
   * The password messages from here to Password_cannot_be_empty name each rule in words. This enum
   * checks none of them.
   */
  @Text(text="Password and Confirm password do not match") 
  Password_and_Confirm_password_do_not_match,
  @Text(text="Old Password and new Password cannot be same") 
  Same_OldPassword_NewPassword,
  @Text(text="User name is required") 
  User_name_is_required,
  @Text(text="Password cannot be empty") 
  Password_cannot_be_empty,
  /**
   * This rule concerns the forward slash. The domain format above uses a backslash, so the two
   * messages do not contradict each other.
   */
  @Text(text="Forward slash not allowed in Windows username") 
  Forward_Slash_not_allowed,
  @Text(text="Use DB2 ACS Interface") 
  Use_ACS_Interface,
  /**
   * The title and the subtitle are separate keys that can be shown together, the title being the
   * short form.
   */
  @Text(text = "Authentication Required") 
  AUTH_REQUIRED,
  @Text(text = "Client is locked, please enter password to proceed.") 
  AUTH_REQUIRED_SUBTITLE,
  @Text(text="Changing Use Catalog state will cause the next backup to be converted to a full backup.")
  components_catalog_configuration_key7,
  @Text(text="Select All")
  Select_All,  
  @Text(text="Clear All")
  Clear_All,
  Registration,
  Audit,
  @Text(text="Audit History")
  AuditHistory,
  @Text(text="Add New Audit")
  AddNewAudit,
  
  @Text(text="Do you want to delete this audit?")
  AuditDeleteConfirm,
  @Text(text="Error while loading entity audit data.")
  ErrorLoadingAudit,
  @Text(text="Error while saving entity audit data.")
  ErrorSavingAudit,
  @Text(text="Audit has been saved successfully.")
  SaveAuditMsag,
  /**
   * NewAudit and EditAudit carry no default text, unlike the audit messages around them.
   */
  NewAudit,
  EditAudit,
  @Text(text="Enter audit notes.")
  AuditNotesError,
  /**
   * The 256-character limit is stated only in this message. Any check that enforces it must use
   * the same number.
   */
  @Text(text="Audit notes should not exceed 256 characters.")
  AuditNotesMaxLengthError,
  @Text(text="Select valid severity.")
  AuditSeverityError,
  @Text(text="Note: Incremental job after synthetic full will reconcile backup.")
  True_Up_Incremental_Job_Note,
  /**
   * The single <br> sets the only forced break inside this html text. Where the rest wraps depends
   * on the component.
   */
  @Text(text="<html>Note: The reconcile backup operation runs as part of each incremental job that runs post a synthetic full<br>backup regardless of the selection.</html>")
  True_Up_Will_Run_After_Synth_Full_Job_Note,
  @Text(text="To enable IntelliSnap at subclient level, you must enable IntelliSnap at client level. Do you want to enable IntelliSnap at client level?")
  AutoEnable_IntelliSnap_Confirmtion,
  @Text(text="Confirm Enable IntelliSnap")
  AutoEnable_IntelliSnap_Confirmtion_Title,
  @Text(text="Error while enabling IntelliSnap at Client level. Please check EvMgrS logs for more details.")
  Error_AutoEnable_IntelliSnap,
  @Text(text="IntelliSnap is not supported for this vendor.")
  Error_IntelliSnap_Vendor, 
  @Text(text="Snap backup license is not present.")
  Error_IntelliSnap_SnapBackupLicense, 
  @Text(text = "Library for Index Data Path:")
  Library_For_Secondary_IBMi_Data_Path,
  
  /**
   * The abbreviations in parentheses belong to the text and are kept in translations only if the
   * translator leaves them in.
   */
  @Text(text = "Copy Redundancy")
  CopyRedundancy,
  @Text(text = "Maximum Allowed Auxiliary Copy Fallen Behind")
  MaximumAuxiliaryCopyFallenBehindDays,
  @Text(text = "Recovery Point Objective (RPO)")
  RPO,
  @Text(text = "Recovery Time Objective (RTO)")
  RTO,
  MyFavorites,
  @Text(text = "Add this entity as favorite")
  Add_this_entity_as_favorite,
  @Text(text = "Create In")
  Create_In,
  @Text(text = "Import of table filter failed")
  import_failed_error_message,
  @Text(text = "Invalid definition file")
  invalid_definition_file,
  @Text(text = "Invalid filter type specified")
  invalid_filter_type_specified,
  @Text(text = "Please select at least one user or user group")
  empty_public_user_usergroup_error,
  @Text(text = "Collect File Details For Snapshot Copy")
  VSA_Subclient_Enable_Collect_File_Details_For_Snap_Copy,
  /**
   * The html tags make Swing render this text as HTML, although it holds no other markup.
   */
  @Text(text = "<html>This option is applicable only for Live Sync Direct Replication</html>")
  VSA_Subclient_Retention_For_Snap_Note1,
  @Text(text = "<html>Collect information about files, directories and volumes</html>")
  VSA_Subclient_Enable_Collect_File_Details_For_Snap_Note1,
  
  /**
   * CopyCell has no default text here. Its lookup goes through getI18n like every other constant.
   */
  CopyCell,
  @Text(text = "Index Server Name:")
  Index_Server_Name,
  @Text(text = "This is a truncated view of the log file. To view the complete file, use the Send Log Files operation.")
  ViewLogInfoMessage,
  
  /**
   * The passkey texts from here to Invalid_Passkey_Create are field labels, titles and validation
   * messages. Each check they describe uses its own key.
   */
  @Text(text = "New passkey")
  New_Passkey,
  @Text(text = "Confirm passkey")
  Confirm_Passkey,
  @Text(text = "Existing passkey")
  Existing_Passkey,
  @Text(text = "Tenant passkey")
  Tenant_Passkey,
  @Text(text = "Passkey")
  Passkey,
  @Text(text = "Set passkey")
  Set_Passkey,
  @Text(text = "Edit passkey")
  Edit_Passkey,
  @Text(text = "Validate tenant passkey and set client passkey")
  Validate_Set_Passkey,
  @Text(text = "<html>Note: If you lose the passkey, you cannot browse or restore data. Share the passkey with all other owners of this client.</html>")
  Passkey_Restore_Data,
  @Text(text = "Tenant passkey cannot be empty")
  Tenant_passkey_cannot_be_empty,
  @Text(text = "Existing passkey cannot be empty")
  Existing_passkey_cannot_be_empty,
  @Text(text = "New passkey cannot be empty")
  New_passkey_cannot_be_empty,
  @Text(text = "Confirm passkey cannot be empty")
  Confirm_Passkey_cannot_be_empty,
  /**
   * Of the two mismatch messages that follow, one names the new passkey and the other just the
   * passkey. They are separate keys for the two forms of the check.
   */
  @Text(text = "Existing passkey and new passkey should be different")
  Existing_passkey_and_New_passkey_should_be_different,
  @Text(text = "New passkey and confirm passkey do not match")
  New_passkey_and_Confirm_passkey_do_not_match,
  @Text(text = "Passkey cannot be empty")
  Passkey_cannot_be_empty,
  @Text(text = "Passkey and confirm passkey do not match")
  Passkey_and_Confirm_passkey_do_not_match,
  @Text(text = "Require passkey for restores")
  Require_passkey_for_restores,
  /**
   * The <p> inside the html text starts a new paragraph, so the second sentence appears below the
   * first.
   */
  @Text(text = "<html>Note: Your access to data is denied because a passkey is set. <p>Enter passkey to authorize client for restore.</html>")
  Passkey_Access_To_Data,
  @Text(text = "Passkey is incorrect. Please provide valid passkey to continue with the operation.")
  Invalid_Passkey_Create,
  
  @Text(text = "Volume Details")
  VolumeDetails,
  @Text(text = "Snap Details")
  SnapDetails,
  @Text(text = "List Associated Volumes")
  List_Associated_Volumes,
  @Text(text = "Associated Volumes")
  Associated_Volumes,
  /**
   * The leading asterisk is part of the text and marks this as a footnote-style remark.
   */
  @Text(text = "*Parent VSA job. Double-click to view the associated volumes.")
  Snap_Volume_Note,
  @Text(text = "Hardware Revert")
  Hardware_Revert,
  
  /**
   * {0} is a file location. MessageFormat does not reread quotes or braces inside an argument, so
   * a path containing an apostrophe prints unchanged.
   */
  @Text(text= "Requested list of files are written to {0}.")
  Jvm_Out_Of_SPACE,
  @Text(text= "Writing requested list of files to {0} failed.")
  FS_WRITE_REQUESTED_LIST_TO_FILE_FAILED,
 
	/** Trailing member, also used as the resource bundle key. */
	@Text(localise= false)
	_END_;
	
	/**
	 * Enum constants are created before the other static fields are initialised, so _END_ already
	 * exists when this initialiser runs and can serve as the bundle key. Marked localise=false so
	 * it is not exported as a text entry.
	 */
	@Text(localise= false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);
	
	/**
	 * Per-constant cache for getI18n. Marked localise=false so the externalisation step skips it.
	 */
	@Text(localise= false)
	String i18nValue = null;

	/**
	 * Returns the localised text for this constant and caches it in the constant's own field. The
	 * first call looks the text up through EnumUtil in the current resourceBundle, and later calls
	 * return the cached string. Each constant is a single shared instance, so the cache is shared
	 * by every caller. The field is neither volatile nor guarded, so two threads racing on the
	 * first call may both perform the lookup; each stores the result of its own lookup.
	 */
	@Override
	public String getI18n() {
		// A null value means "not looked up yet", so the lookup runs on the first call and again
		// after setIsLocalChanged. If the lookup itself returns null, the cache stays empty and
		// every call repeats the lookup.
		if (i18nValue == null){
			// Any non-null result is cached, the empty string included, so an empty lookup result
			// is returned from then on and the lookup is not repeated.
			i18nValue = EnumUtil.getI18n(resourceBundle, this) ;
		}
		// The value may still be null if the lookup returned null. A caller that joins it into a
		// string with + would then show the word null.
		return i18nValue;
	}
	
	/**
	 * Rebinds the shared bundle, keyed by _END_ as at class initialisation, so later lookups can
	 * see a changed locale. It does not clear any constant's cached i18nValue. Constants already
	 * read keep returning the old text until setIsLocalChanged is called on each of them.
	 */
	public static void resetRb() {
	    // A getI18n call already under way keeps the bundle reference it read. Only lookups that
	    // start after this assignment use the new bundle.
	    resourceBundle = CVResourceBundle.getBundle(_END_);
	}
	
	/**
	 * Drops this constant's cached text so the next getI18n call reads from resourceBundle again.
	 * Call it after resetRb for every constant that must show the new locale.
	 * ComponentsStringBank.values() gives all of them.
	 */
	public void setIsLocalChanged() {
	    // This resets only this constant's cache and leaves resourceBundle untouched. Without a
	    // prior resetRb, the next getI18n reads the same text again from the same bundle.
	    i18nValue = null;
	}
}
