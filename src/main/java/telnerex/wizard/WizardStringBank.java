/*
 * Holds the text for wizard titles, prompts, labels, summaries and error messages as enum
 * constants, each with its default English wording in a @Text annotation, and turns any constant
 * into localized text on request. One static ResourceBundle is loaded once, after every constant
 * has been created, by passing the _END_ constant to CVResourceBundle.getBundle. Calling getI18n
 * on a constant asks EnumUtil.getI18n for that constant's text from the bundle and stores the
 * answer in the constant's own str field; later calls return the stored value. Many texts hold
 * indexed {0}-style slots, HTML markup, tabs, newlines or leading and trailing punctuation, which
 * the code that shows or joins them relies on.
 */
package telnerex.wizard;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Every constant declared from here up to the semicolon shares the one static bundle below, and
 * each gets its own str cache. Java numbers enum constants by declaration order, so inserting a
 * constant in the middle changes the ordinal() of every constant after it and their place in
 * values(). Other code refers to constants by name, so renaming one breaks those references, while
 * editing the quoted text does not.
 */
@Externalise
public enum WizardStringBank implements I18nAware {

	@Text(text="Select/Enter the interfaces you want to add.")
	 Select_the_interfaces_you_want_to_add6,

	@Text(text="Edit Interface Pairs Dialog")
	 EDIT_INTERFACE_PAIRS_TITLE,

	/**
	 * {0} is an indexed slot that the code formatting this text fills with one argument after
	 * lookup. A translated value in the bundle must keep {0}, or the argument has nowhere to go.
	 */
	@Text(text="Interfaces on {0}:")
	 Interfaces_on_100127,

	/**
	 * Uses the same single {0} slot as the entry above and also ends in a colon, so it reads as a
	 * label in front of an input field. The two are separate keys, so changing the wording of one
	 * leaves the other unchanged.
	 */
	@Text(text="Enter Interface for pairing on {0}:")
	 Enter_Interface_on_100127,

	/**
	 * A longer form of the first prompt in this file. It is kept as its own key, so each of the
	 * two wordings can be translated or changed without affecting the other.
	 */
	@Text(text="Select or manually provide the interfaces you want to add as a Network Pair.")
	 wizard_AddNewPipPairWP_key4,


	@Text(text="The interface names cannot be empty.")
	 The_interface_names_cannot_be_empty6,

	/**
	 * After the {0} slot the text ends with a colon and a space and names no character itself, so
	 * it leaves room for text appended after it. Trimming the trailing space would run that
	 * appended text straight into the colon.
	 */
	@Text(text="Invalid character found in interface {0} : ")
	 Invalid_Character_in_Interface,

	/**
	 * A single {0} slot and no closing punctuation. A value ending in a period would have to be
	 * added to every translation as well.
	 */
	@Text(text="Incomplete interface name for {0}")
	 Incomplete_Interface_Name,

	@Text(text="A network pair already exists for the selected interfaces.")
	 wizard_AddNewPipPairWP_key6,

	@Text(text="Advanced settings for the primary copy")
	 wizard_AGCCompChooserWP_key4,

	@Text(text="Create Storage Policy Wizard")
	 Create_Storage_Policy_Wizard,

	@Text(text="Create Global Secondary Copy Policy Wizard")
	 Create_Global_Auxiliary_Copy_Policy_Wizard,

	@Text(text="Create Global Storage Policy Wizard")
	 Create_Global_Storage_Policy_Wizard,

	@Text(text="Create Global Deduplication Policy Wizard")
	 Create_Global_Deduplication_Policy_Wizard,

	@Text(text="Create New Deduplication Policy")
	 Create_New_Dedup_Policy,

	@Text(text="Create New Storage Pool Wizard")
	 Create_New_Storage_Pool,

	/**
	 * The default text speaks of a deduplication storage pool even though the constant name says
	 * Global. The quoted text is what a user sees when the bundle has no entry, so edit the text,
	 * not the name, to change the wording.
	 */
	@Text(text="Create Deduplication Storage Pool Wizard")
	Create_Global_Deduplication_Pool_Wizard,

	/**
	 * The default text names a tape storage pool. The constant name refers to another kind of
	 * copy, and it stays as it is because code selects the constant by that name.
	 */
	@Text(text="Create Tape Storage Pool Wizard")
	Create_Global_Auxiliary_Copy_Pool_Wizard,

	@Text(text="Please select a library.")
	 Please_select_Library,

    /**
     * The only rule stated here is that a library with a WORM lock cannot be reused in another
     * pool. The text does not say how such a library is detected.
     */
    @Text(text = "A library that has a WORM storage lock enabled cannot be reused in another storage pool.")
     WORM_Library_Error,

	@Text(text="There are no available libraries for secondary data path.")
	 No_Library_For_Secondary_Data_Path,

	@Text(text="Select a Magnetic Library for this Storage Policy.")
     Please_select_a_Magnetic_Library_For_Storage_Policy,

     /**
      * The embedded \n splits the message into a reason line and a request line wherever the
      * displaying component honours plain newlines. A translation should keep one \n between the
      * two sentences so the layout stays the same.
      */
     @Text(text = "Centerra, Caringo Cloud Libraries and Libraries with Hardware single instancing option enabled, will not support Deduplication.\nPlease select another Disk Library to support Deduplication.")
     wizard_AgcController_key8,

     /**
      * This entry and the two that follow each end in \n, and key6 ends in a question. Joined in
      * the order key3, key4, key5, key6, they form one multi-line confirmation. Dropping a
      * trailing \n would run two sentences together on one line.
      */
     @Text(text = "Disaster Recovery backups archive the Metadata in order to rebuild the CommServe in the event of system failures or disasters.\n")
     wizard_AgcController_key3,

     @Text(text = "Disks, not being removable media, cannot be easily stored at a remote offsite location for disaster recovery purposes.\n")
     wizard_AgcController_key4,

     @Text(text = "It is strongly recommended that you define Disaster Recovery Storage Policy to a Tape library containing removable media.\n")
     wizard_AgcController_key5,

    /**
     * The closing question of the key3 to key6 sequence. It has no trailing newline, so nothing is
     * expected to follow it.
     */
    @Text(text = "Do You still want to continue to send your Disaster Recovery Backups to the Disk Library?")
     wizard_AgcController_key6,

     /**
      * Three lines separated by \n: a recommendation, a reason and a yes/no question. The question
      * is the last line, so it is what a confirmation prompt built from this text ends on.
      */
     @Text(text = "It is recommended to use Disk or Optical Storage as a primary target for data archiving.\nArchiving to sequential devices like tape will cause excessive delays during recall operations.\nDo you still want to use sequential devices like tape as the primary target for data archiving?")
     wizard_AgcController_key7,

	@Text(text="What is the primary copy name?")
	 What_is_the_primary_copy_name9,

	/**
	 * The colon form, used as a field label. It is distinct from the bare PRIMARY below, which has
	 * no colon and suits use as a value.
	 */
	@Text(text="Primary Copy:")
	 Primary_Copy7,

	/**
	 * A bare word with no punctuation. It can stand as a default value in a text field, and a
	 * translation should stay a single word or short phrase.
	 */
	@Text(text="Primary")
	 PRIMARY,

	@Text(text="Enter a valid Copy Name.")
	 Please_enter_a_valid_Copy_Name6,

	/**
	 * States the rule that a copy name may not start or end with spaces. The text does not say
	 * whether spaces inside the name are allowed.
	 */
	@Text(text="No leading and trailing spaces allowed in Copy Name.")
	 wizard_AGCCopyNameChooserWP_key4,

	@Text(text="Select the default MediaAgent and drive pool")
	 wizard_AGCDPChooserWP_key5,

	@Text(text="Allow legal hold to use this policy?")
	 Allow_legal_hold_to_use_this_policy9,


     @Text(text = "Do you want to configure parallel deduplication for this policy?")
     Do_You_Want_To_Config_Parallel_Dedupe,


	@Text(text="Select the library")
	 wizard_AGCLibChooserWP_key3,

	@Text(text="Select a MediaAgent")
	 Please_select_a_MediaAgent,

	@Text(text="Enter the storage policy name")
	 Please_enter_the_storage_policy_name,

	@Text(text="Enter the storage pool name")
	 Please_enter_the_storage_pool_name,

	@Text(text="Enter the Global Deduplication policy name")
	 Please_enter_the_global_dedupe_policy_name,

	@Text(text="Enter the Global Storage policy name")
	 Please_enter_the_global_storage_policy_name,

	/**
	 * The {0} slot takes the word placed before Name, so one text serves several name fields. For
	 * example, the argument Storage Policy gives "No leading and trailing spaces allowed in
	 * Storage Policy Name."
	 */
	@Text(text="No leading and trailing spaces allowed in {0} Name.")
	 wizard_AGCNameChooserWP_key4,

	@Text(text="Global Storage Policy Name:")
	 GLOBAL_POLICY_NAME_COLON,

	@Text(text="A Storage Policy by this name already exists.")
	 A_Storage_Policy_by_this_name_already_exists6,

	/**
	 * This entry and key8 below differ only in the policy kind named. They are separate keys, not
	 * one text with a slot, so each needs its own translation.
	 */
	@Text(text="You need to select at least one Incremental policy")
	 wizard_AGCNameChooserWP_key7,

	@Text(text="You need to select at least one Log policy")
	 wizard_AGCNameChooserWP_key8,

    @Text(text = "Please assign the provisioning policy and resource pools by going to the primary snap copy properties.")
    Assign_Provisioning_Policy,

	@Text(text="Incremental Storage Policy")
	 Incremental_Storage_Policy,

	@Text(text="Log Storage Policy")
	 Log_Storage_Policy,

	@Text(text="SnapProtect for Open Systems")
	 Replication_Protocol,

	/**
	 * The keys in this run are not declared in numeric order: key11, key12, key14 and key13 follow
	 * each other. Code finds them by name, so declaration order has no effect on which text is
	 * shown.
	 */
	@Text(text="Enter the streams and retention criteria")
	 wizard_AGCNosChooserWP_key11,

	@Text(text="Enter the retention criteria for this policy")
	 wizard_AGCNosChooserWP_key12,

	@Text(text="Enter the retention criteria of this pool")
	 wizard_AGCNosChooserWP_key14,

	@Text(text="Enter the Device Streams for this policy")
	 wizard_AGCNosChooserWP_key13,

	@Text(text="Number of Device Streams:")
	 Number_of_Device_Streams7,

	@Text(text="Number of Device Streams for Storage Policy:")
	 Number_of_Device_Streams_for_Storage_Policy7,

	@Text(text="Choose the Primary Copy's Aging Rules:")
	 Choose_the_Primary_Copy_Name2s_Aging_Rules7,

	@Text(text="Retention Time:")
	 Retention_Time7,

	@Text(text="Retention Cycles:")
	 Retention_Cycles7,

	@Text(text="iDataAgent Backup data")
	 iDataAgent_Backup_data,

	@Text(text="Data Archive/Compliance Archiver")
	 Data_Archive26Compliance_Archiver,

	@Text(text="Enter the Storage Policy's number of streams.")
	 wizard_AGCNosChooserWP_key7,

	@Text(text="Enter the Primary Copy's retention time.")
	 Please_enter_the_Primary_Copy2s_retention_time6,

	@Text(text="Enter the Primary Copy's retention cycles.")
	 Please_enter_the_Primary_Copy2s_retention_cycles6,

	/**
	 * The text states that zero is rejected for both retention days and retention cycles. It gives
	 * no upper limit, so any range check lives in the code that shows this message.
	 */
	@Text(text="The Retention Days and Cycles cannot be Zero. Please change the value to continue.")
	 wizard_AGCNosChooserWP_key20,

    /**
     * {1} appears before {0} in the sentence. Arguments are matched by index, not by where they
     * appear, so the first argument fills the Regular data bracket near the end and the second
     * fills the Archiver bracket. For example, arguments (30 days, 90 days) give "Archiver data
     * [90 days] compared to Regular data [30 days]". The space after each \n indents the second
     * and third lines.
     */
    @Text(text = "You have selected a different retention period for Archiver data [{1}] compared to Regular data [{0}].\n It is recommended to create a separate storage policy for Archiver if there is a different retention requirement.\n Do you wish to continue?")
     wizard_AGCNosChooserWP_key18,

	/**
	 * A short title that fits a dialog holding the longer retention question above.
	 */
	@Text(text="Confirm Basic Retention")
	 Confirm_Basic_Retention,

	/**
	 * Ends in a question mark followed by a space, and so does key3 below. The trailing space
	 * stays part of the text whenever it is joined with something after it.
	 */
	@Text(text="What type of primary copy you want? ")
	 wizard_AGCSingleInstancingWP_key2,

	@Text(text="What type of storage pool you want? ")
	 wizard_AGCSingleInstancingWP_key3,

	@Text(text="Deduplication")
	 Deduplication,

	@Text(text="Non Deduplication")
	 NON_DE_DUPLICATION,

	/**
	 * The plain forms of the two levels. The bracketed forms further down are separate keys, so a
	 * translation of one does not carry over to the other.
	 */
	@Text(text="Block Level")
	 Block_Level,

	@Text(text="Object Level")
	 Object_Level,

	@Text(text="Where do you want to store the Single Instancing Database?")
	 wizard_AGCSingleInstDetailsWP_key1,

	@Text(text="Specify the location to store the Deduplication Database")
	 wizard_AGCSingleInstDetailsWP_key3,

	@Text(text="Do you want to enable Parallel Deduplication for the primary copy?")
	 wizard_AGCSingleInstDetailsWP_key4,

	@Text(text="Configure the number of Partitions.")
	 wizard_AGCSingleInstDetailsWP_key8,

	/**
	 * The \n falls in the middle of a phrase and wraps it onto two lines. A translation may move
	 * the break but should keep one, or the line may come out wider than before.
	 */
	@Text(text="Configure the MediaAgents hosts for Store \nManagement Processes.")
	 wizard_AGCSingleInstDetailsWP_key9,

	@Text(text="Configure Deduplication Database (DDB)")
	 wizard_AGCSingleInstDetailsWP_key10,

	@Text(text="Enable deduplication on Storage pool")
	 wizard_AGCSingleInstDetailsWP_key14,

	@Text(text="Enable deduplication on Global storage policy")
	 wizard_AGCSingleInstDetailsWP_key12,

	@Text(text="Enable deduplication on Storage policy")
	 wizard_AGCSingleInstDetailsWP_key13,

	@Text(text="Select/Add the OnCommand Unified Manager information")
	 wizard_DFMChooserWP_key1,

	@Text(text="SIDB Location:")
	 SIDB_Location7,

	@Text(text="DDB Location")
	 Deduplication_Store_Location7,

	@Text(text="Use MediaAgent Local Drive")
	 Use_MediaAgent_Local_Drive,

	@Text(text="You need to select Username and Password for Network Browsing.")
	 dialog_MAgentDetailDialog_key30,

	/**
	 * Asks for a valid directory path without saying what valid means. The special-character rule
	 * for this path is a separate text, wizard_AGCSingleInstDetailsWP_key11, near the end of the
	 * list.
	 */
	@Text(text="Enter a valid path for Deduplication Database Directory")
	 wizard_AGCSingleInstDetailsWP_key5,

    /**
     * Annotation values must be constant expressions, and joining two literals with + is one, so
     * the whole text is fixed at compile time. In the source, "\\\n" is one backslash followed by
     * a newline, so the example reads C:\ and then the second line starts. The second line allows
     * an empty field.
     */
    @Text(text = "Enter a valid Volume to be used as the VSS Copy-On-Write Destination. eg. C:\\\n" +
            "Or leave the field blank if you don't wish to configure a seperate volume ")
    wizard_VSS_cowPath_error,

    /**
     * {0} is shown inside parentheses and names one volume. The three sentences are joined with
     * \n, so a statement, a recommendation and a question each take their own line.
     */
    @Text(text = "The Volume ({0}) is used to hold the VSS snapshots generated during DDB Backup.\n" +
            "It is recommended that you chose a DDB Path in a different volume.\n" +
            "Do you wish to change the location?")
            wizard_VSS_CowPath_inUse_warning,

    /**
     * Two indexed slots, each in its own parentheses. For example, arguments (D:, E:) give "Two
     * different Volumes (D:) and (E:) can't be used".
     */
    @Text(text = "Two different Volumes ({0}) and ({1}) can't be used as the VSS COW Location for this MediaAgent")
    different_Vss_volumes_chosen,


	@Text(text="Enter a valid path for Storing MetaData Information")
	 wizard_AGCLibChooserWP_key5,

	@Text(text="Select the scratch pool")
	 wizard_AGCSpChooserWP_key4,

	/**
	 * Describes two choices that cannot be selected together.
	 * Create_New_Global_Deduplication_Store and Use_Existing_Global_Deduplication_Policy further
	 * down hold the labels for what look like those two options.
	 */
	@Text(text="Cannot select both Create and Use Global Deduplication Policy Options")
	 wizard_AGCSingleInstDetailsWP_key6,

	/**
	 * The constant name says Confirm, but the default text says Review. The text shown is the
	 * quoted one.
	 */
	@Text(text="Review your selections.")
	 Confirm_your_selected_attributes6,

	@Text(text="Select a Global Deduplication policy")
	 wizard_AGCSingleInstDetailsWP_key7,

	@Text(text="Select a Global Policy")
	 wizard_AGCWP,

	@Text(text="No. of Streams:")
	 No6_of_Streams7,

	@Text(text="infinite")
	 infinite,

	/**
	 * A single slot followed by a fixed unit word. For example, argument 30 gives "30 Days".
	 */
	@Text(text="{0} Days")
	 _10012_Days,

	/**
	 * Two slots with fixed unit words. For example, arguments (30, 2) give "30 Days 2 Cycles". The
	 * order of the slots in a translation may change, but the indices must stay with their units.
	 */
	@Text(text="{0} Days {1} Cycles")
	 _10012_Days_10112_Cycles,

	@Text(text="iDataAgent Backup Aging Rules:")
	 iDataAgent_Backup_Aging_Rules7,

	@Text(text="Data/Compliance Archiver Aging Rules:")
	 Data26Compliance_Archiver_Aging_Rules7,

	@Text(text="Retain Snaps by Number of Jobs: ")
	 Retain_By_No_Of_Jobs,

	@Text(text="Hardware Compression:")
	 Hardware_Compression7,

	/**
	 * The bracketed form of Block_Level declared earlier. Together with _3Object_Level4 below it
	 * makes a pair that can be appended after a deduplication setting in a summary line.
	 */
	@Text(text="(Block Level)")
	 _3Block_Level4,

	@Text(text="(Object Level)")
	 _3Object_Level4,

	/**
	 * Begins with \n, so when this text is appended straight after earlier summary text it starts
	 * on a new line. The location entry below does the same, so the two labels can be chained.
	 */
	@Text(text="\nDeduplication Database Name:")
	 _Deduplication_Store_Name7,

	@Text(text="\nDeduplication Database Location:")
	 _Deduplication_Store_Location7,

	@Text(text="Deduplication:")
	 Deduplication7,

	@Text(text="Enabled Legal Hold:")
	 Enabled_Legal_Hold7,

	@Text(text="Click Finish to create the Storage Policy")
     Click_Finish_to_create_the_Storage_Policy,

	@Text(text="Click Finish to create the Storage Pool")
     Click_Finish_to_create_the_Storage_Pool,

	/**
	 * This entry and the ones around it are three separate closing instructions for a summary
	 * page. They are kept as separate keys so each can be placed on its own line.
	 */
	@Text(text="Click Back to make any needed corrections")
	 Click_Back_to_make_any_needed_corrections,

	@Text(text="Click Cancel to exit wizard without saving")
	 Click_Cancel_to_exit_wizard_without_saving,

    /**
     * The \n is placed just before the last phrase, so the sentence always breaks in the same
     * place and does not depend on the width of the component.
     */
    @Text(text = "This wizard guides you through the creation of a Storage Policy \nand its Primary Copy.")
            wizard_AGCWelcomeWP_key4,

    /**
     * Three literals joined with +, each ending in \n except the last, so the description takes
     * three lines. The + joining is needed because an annotation value must be a compile-time
     * constant.
     */
    @Text(text = "This wizard guides you through the creation of a Global deduplication policy \n" +
            "which allows multiple storage policies to optimize data deduplication \n" +
            "between them.")
            wizard_AGCWelcomeWP_key5,

	@Text(text="Configuration Wizard")
	 Configuration_Wizard,

	@Text(text="This wizard will guide you through the steps \nrequired to configure an iDataAgent of a client.")
	 wizard_AppCfWelcomeWP_key5,

	@Text(text="Note: A dependent policy for this Global Deduplication policy will be created automatically.")
	 wizard_AppCfWelcomeWP_key6,

	@Text(text="Global Secondary Copy Policy")
	 Global_AuxCopy_Policy,

	@Text(text="Newly available")
	 Newly_available,

	/**
	 * Combines the two states declared on either side of it into one choice. It is kept as its own
	 * key, so translating the two single states does not translate this one.
	 */
	@Text(text="Both Newly available and Verification expired")
	 Both_Newly_available_and_Verification_expired,

	@Text(text="Verification has expired")
	 Verification_has_expired,

	@Text(text="Option:")
	 Option7,

	@Text(text="Copy Name:")
	 Copy_Name7,

	@Text(text="Number Of Streams:")
	 Number_Of_Streams7,

	@Text(text="Option")
	 Option,

	@Text(text="Number of streams")
	 Number_of_streams,

	@Text(text="Max Allowed")
	 Max_Allowed,

	@Text(text="Admin: Data Verification")
	 Admin7_Data_Verification,

	@Text(text="Admin: Auxiliary Copy")
	Admin7_Auxiliary_Copy,

	/**
	 * The runs of spaces before and after the colon line the label and its value up with other
	 * lines in a fixed-width summary. Removing them shifts that alignment.
	 */
	@Text(text="Job Type  :       Data Aging")
	 Job_Type__7_______Data_Aging,

	@Text(text="Admin: Data Aging")
	 Admin7_Data_Aging,

	@Text(text="All Instances")
	 All_Instances,

	@Text(text="All Backup Sets")
	 All_Backup_Sets,

	@Text(text="Content Index")
	 Content_Index,

	@Text(text="Discovery")
	 Discovery,

	@Text(text="Backup All Versions")
	 Backup_All_Version,

	@Text(text="Backup Latest Version")
	 Backup_Latest_Version,

	@Text(text="Run incremental backup after Synthetic Full")
	 Run_incremental_backup_after_Synthetic_Full,

	@Text(text="Any backup level")
	Any_backup_level,

	@Text(text="Create New Index")
	 Create_New_Index,

	@Text(text="Forced start new media")
	 Forced_start_new_media,

	@Text(text="Create Content Index")
	 Create_Content_Index,

	@Text(text="Mark media full after successful operation")
	 Mark_media_full_after_successful_operation,

	@Text(text="Mark media full after successful backup")
	 Mark_media_full_after_successful_backup,

	@Text(text="Follow Mount Paths")
	 Follow_Mount_Paths,

	@Text(text="Back up data in remote storage")
	 Back_up_data_in_remote_storage,

	@Text(text="Back up Files protected by system file protection")
	 Back_up_Files_protected_by_system_file_protection,

	@Text(text="Transaction Log No Truncate")
	 Transaction_Log_No_Truncate,

	@Text(text="Content Index:")
	 Content_Index7,

	@Text(text="Backup:")
	 Backup7,

	/**
	 * Ends in a hyphen with no trailing space. Any subclient name appended after it needs its own
	 * leading space to avoid joining the hyphen.
	 */
	@Text(text="Backup Progress for Subclient -")
	 Backup_Progress_for_Subclient_15,

	@Text(text="List Based")
	 List_Based,

	@Text(text="Restore Log Files")
	 Restore_Log_Files,

	@Text(text="Roll-forward (Reapply the Logs)")
	 Roll15forward_3Reapply_the_Logs4,

	/**
	 * Ends in a comma, so it reads as one item in a comma-separated list of admin job types. The
	 * Erase Spare Media entry below follows the same pattern.
	 */
	@Text(text="Admin: Disaster Recovery,")
	 Admin7_Disaster_Recovery5,

	@Text(text="Admin: Erase Spare Media,")
	 Admin7_Erase_Spare_Media5,

	@Text(text="Enter e-mail details for CV admin")
	 Enter_e15mail_details_for_CV_admin,

	@Text(text="Enter e-mail details")
	 Enter_e15mail_details,

	@Text(text="E-mail server")
	 E15mail_server,

	@Text(text="E-mail for CV admin")
	 E15mail_for_CV_admin,

	@Text(text="Enter a valid e-mail server")
	 Enter_a_valid_e15mail_server,

	@Text(text="Enter a valid e-mail")
	 Enter_a_valid_e15mail,

	@Text(text="E-mail server:")
	 E15mail_server7,

	@Text(text="E-mail for CV admin:")
	 E15mail_for_CV_admin7,

	@Text(text="EZ Alert E-mail Wizard")
	 EZ_Alert_E15mail_Wizard,

	@Text(text="EZ Tape Rotate")
	 EZ_Tape_Rotate,

	@Text(text="EZ Configure")
	 EZ_Configure,

	@Text(text="Backup Target")
	 Backup_Target,

	@Text(text="Device Status")
	 Device_Status,

	@Text(text="Expert View")
	 Expert_View,

	@Text(text="Event Viewer")
	 Event_Viewer,

	@Text(text="Launch:")
	 Launch7,

	@Text(text="Select the operation")
	 Select_the_operation,

	@Text(text="Select an operation to perform")
	 Select_an_operation_to_perform,

	@Text(text="Welcome to EZ operations wizard")
	 Welcome_to_EZ_operations_wizard,

	@Text(text="Exchange")
	 Exchange,

	@Text(text="SharePoint")
	 Share_Point,

	@Text(text="Exchange MailBox")
	 Exchange_MailBox,

	@Text(text="Exchange Database")
	 Exchange_Database,

	@Text(text="SQL Server")
	 SQL_Server,

	@Text(text="As User")
	 As_User,

	@Text(text="Files and Folders")
	 Files_And_Folders,

	@Text(text="System State")
	 System_State,

	@Text(text="Selected Files and Folders")
	 Selected_Files_and_Folders,

	@Text(text="Exchange Mailboxes")
	 Exchange_Mailboxes,

	@Text(text="Exchange Databases")
	 Exchange_Databases,

	@Text(text="Exchange Public Folders")
	 Exchange_Public_Folders,

	@Text(text="Exchange Public Folder Archiver")
	 Exchange_Public_Folder_Archiver,

	@Text(text="Exchange Web Folders")
	 Exchange_Web_Folders,

	@Text(text="SharePoint Databases")
	 Sharepoint_Databases,

	@Text(text="Oracle Databases")
	 Oracle_Databases,

	@Text(text="SharePoint Documents")
	 Sharepoint_Documents,

	@Text(text="SQL Databases")
	 SQL_Databases,

	@Text(text="Exchange Compliance Archiver")
	 Exchange_Compliance_Archiver,

	@Text(text="Exchange Mailbox Archiver")
	 Exchange_Mailbox_Archiver,

	@Text(text="Enter content:")
	 Enter_content7,

	@Text(text="Browse content:")
	 Browse_content7,

	@Text(text="Add selected node to Content List")
	 Add_selected_node_to_Content_List,

	@Text(text="Remove selected content from List")
	 Remove_selected_content_from_List,

	@Text(text="Selected contents:")
	 Selected_contents7,

	@Text(text="Click here to Configure New Instance")
	 Click_here_to_Configure_New_Instance,

	@Text(text="Could not lock instance")
	 Could_not_lock_instance,

	@Text(text="You need to select at least one entity to back up.")
	 You_need_to_select_at_least_one_entity_to_backup6,

    @Text(text = "It is recommended that the system state is selected to protect the computer. Do you want to do that?")
            wizard_EZBackupContentSelectionPanel_key39,

	@Text(text="System state not selected")
	 System_state_not_selected,

	@Text(text="The content you are trying to add already exists in the selected list.")
	 wizard_EZBackupContentSelectionPanel_key26,

	@Text(text="System state already selected.")
	 System_state_already_selected6,

	/**
	 * Has no trailing space and is completed by wizard_EZBackupContentSelectionPanel_key29 below,
	 * which starts with a period and a space. Whatever is placed between the two must bring its
	 * own leading space; for example, " System State" gives "You have selected System State. This
	 * will result…".
	 */
	@Text(text="You have selected")
	 You2ve_selected,

	/**
	 * Starts with a period, so it continues a sentence begun elsewhere, most plainly
	 * You2ve_selected above. Translating the two halves separately can break word order in
	 * languages that place the verb differently.
	 */
	@Text(text=". This will result in removal of all the selected content. Do you want to proceed?")
	 wizard_EZBackupContentSelectionPanel_key29,

	@Text(text="Selected content exists")
	 Selected_content_exists,

	@Text(text="Subclient contents")
	 Subclient_contents,

	@Text(text="Content screen not yet implemented for")
	 Content_screen_not_yet_implemented_for,

	@Text(text="Not implemented")
	 Unimplemented,

	@Text(text="Set Content to Backup")
	 Set_Content_to_Backup,

	@Text(text="Alert me when job finishes")
	 Alert_me_when_job_finishes,

	@Text(text="Retention Days:")
	 Retention_Days7,

	@Text(text="Select Target")
	 Select_Target,

	@Text(text="Select Backup Target")
	 Select_Backup_Target,

	@Text(text="Storage Target")
	 Storage_Target,

	@Text(text="Retention Days")
	 Retention_Days,

	@Text(text="Retention Cycles")
	 Retention_Cycles,

	@Text(text="Click to select a Storage Policy")
	 Click_to_select_a_Storage_Policy,

	@Text(text="Select Storage Policy:")
	 Select_Storage_Policy7,

	@Text(text="Select a storage policy")
	 Please_select_a_storage_policy,

	@Text(text="Set Backup Target")
	 Set_Backup_Target,

    /**
     * Wrapped in <html> tags with a <br>, so a component that renders HTML breaks the line at
     * <br>; a plain \n would not break it there. The whole value, markup included, must be kept in
     * a translation.
     */
    @Text(text = "<html>Incremental/<br>Transaction Log</html>")
            _24html25Incremental2624br25Transaction_Log2426html25,

	@Text(text="Set a recurring schedule")
	 Set_a_recurring_schedule,

	@Text(text="Alert me via e-mail")
	 Alert_me_via_e15mail,

	@Text(text="My Schedules for")
	 My_Schedules_for,

	@Text(text="Pre-Selected Backup Type")
	 Pre15Selected_Backup_Type,

	@Text(text="Schedule Name:")
	 Schedule_Name7,

	@Text(text="Select Schedule")
	 Select_Schedule,

	@Text(text="Alert to be sent for")
	 Alert_to_be_sent_for,

	/**
	 * The bare words and and to are sentence pieces joined with other texts at run time. A
	 * translator sees them without context, and a language with different word order may not fit
	 * the joined result.
	 */
	@Text(text="and")
	 and,

	@Text(text="to")
	 to,

	@Text(text="Not Set")
	 Not_Set,

	@Text(text="Job Failure")
	 Job_Failure,

	@Text(text="Job Success")
	 Job_Success,

	@Text(text="Alert Configuration")
	 Alert_Configuration,

	@Text(text="Send E-mail To:")
	 Send_E15mail_To7,

	@Text(text="E-Mail Recipient:")
	 E15Mail_Recipient7,

	@Text(text="Email Server:")
	 Email_Server7,

	@Text(text="Full:")
	 Full7,

	@Text(text="Incremental:")
	 Incremental7,

	@Text(text="Enter a name for the schedule")
	 Enter_a_name_for_the_schedule,

    @Text(text = "No days selected for either full or incremental backup.")
            wizard_EZBackupScheduleWP_key39,

    @Text(text = "Enter an email ID where alerts will be sent.")
            wizard_EZBackupScheduleWP_key40,

    @Text(text = "Select an email server to be used to send alerts.")
            wizard_EZBackupScheduleWP_key41,

	@Text(text="Select the schedule type")
	 Select_the_schedule_type,

    /**
     * The escaped quotes enclose the wording of the Set_a_recurring_schedule label declared
     * earlier. If that label's text changes, this message still names the old wording until it is
     * changed to match.
     */
    @Text(text = "Select at least one day for full or incremental backup. In case you do not wish to create this schedule, please uncheck the \"Set a recurring schedule\" checkbox.")
            wizard_EZBackupScheduleWP_key44,

    /**
     * Warns that the alert mail settings are shared by every alert. Alert_Parameters_changed6
     * below is a short title that fits the same warning.
     */
    @Text(text = "Any change in the alert mail parameters affects all alerts. Are you sure you want to proceed?")
            wizard_EZBackupScheduleWP_key48,

	@Text(text="Alert Parameters changed.")
	 Alert_Parameters_changed6,

	@Text(text="Configure e-mail for cvadmin user via EZ Alert")
	 wizard_EZBackupScheduleWP_key11,

	/**
	 * Describes what happens when a checkbox is cleared. The text itself does not say which
	 * checkbox; it appears next to wizard_EZBackupScheduleWP_key11 above.
	 */
	@Text(text="Deselecting the checkbox will remove the alert configured previously")
	 wizard_EZBackupScheduleWP_key12,

	@Text(text="Set Recurring Schedule")
	 Set_Recurring_Schedule,

	@Text(text="All SharePoint Farm Components")
	 All_SharePoint_Farm_Components,

	@Text(text="All Meta-data and Documents and List Items data")
	 All_Meta15data_and_Documents_and_List_Items_data,

	@Text(text="Full Schedule:")
	 Full_Schedule7,

	@Text(text="Incremental Schedule:")
	 Incremental_Schedule7,

	@Text(text="Alert:")
	 Alert7,

	@Text(text="Backup Target:")
	 Backup_Target7,

	/**
	 * An HTML fragment with no <html> wrapper, so it is meant to be placed inside a larger HTML
	 * string. On its own, in a component that does not render HTML, the tags would show as plain
	 * text.
	 */
	@Text(text="<b>Content</b>")
	 _24b25Content2426b25,

	@Text(text="(Entire System Content)")
	 _3Entire_System_Content4,

	/**
	 * A list-item fragment. It belongs inside a <ul> or <ol> in an enclosing HTML string, and the
	 * <li> tags must be kept in translations.
	 */
	@Text(text="<li>All Files and Folders</li>")
	 _24li25All_Files_and_Folders2426li25,

	@Text(text="My Backup Set")
	 My_Backup_Set,

	@Text(text="My Subclient")
	 My_Subclient,

	@Text(text="EZ Backup Wizard")
	 EZ_Backup_Wizard,

    @Text(text = "Provide information on the current page to proceed.")
            wizard_EZBackupWizard_key11,

	@Text(text="(All Agent Types)")
	 _3All_Agent_Types4,

	@Text(text="Generic Schedule Policy")
	 Generic_Schedule_Policy,

    /**
     * Contains a <br> but no <html> wrapper, and _24br2524br25Do_you_want_to_run_a_backup_now9
     * below starts with two <br> tags. Appended one after the other inside an HTML wrapper, they
     * form a status line, a blank line and a question.
     */
    @Text(text = "You have successfully set up schedules for <br>protecting the selected applications on the machine")
            wizard_EZBackupWizard_key6,

	/**
	 * The two leading <br> tags put a blank line between this question and the text before it once
	 * both are rendered as HTML.
	 */
	@Text(text="<br><br>Do you want to run a backup now?")
	 _24br2524br25Do_you_want_to_run_a_backup_now9,

	@Text(text="Run Full backup")
	 Run_Full_backup,

	@Text(text="Run Incremental backup")
	 Run_Incremental_backup,

	@Text(text="Run now?")
	 Run_now9,

	@Text(text="Select browse options")
	 Select_browse_options,

	@Text(text="DataArchiver for Exchange Public Folder")
	 DataArchiver_for_Exchange_Public_Folder,

	@Text(text="Select a client")
	 Select_a_client,

	@Text(text="Select Client")
	 Select_Client,

	/**
	 * The same default text as CN2SelectCommCell further down. They are separate keys, so a
	 * translation entered for one is not used for the other.
	 */
	@Text(text="Select CommCell")
	 Select_Commcell,

	@Text(text="Library Server Configuration")
	 Share_Media_Agent_With_Other_Commserv,

	@Text(text="Share Client Configuration")
	 Share_Client_With_Other_Commserv,

	@Text(text="Register remote CommCell")
	 Register_Remote_Commcell,

	@Text(text="Select Client Group")
	 Select_ClientGroup,

	@Text(text="Select From Commnet")
	 Select_From_Commnet,

	@Text(text="Select CommServe name (use when firewall is in place)")
	 Specify_Client_Name,

	@Text(text="CommCell")
	 Select_Commcell_1,

	@Text(text="Register/Modify CommCell")
	 Register_Commcell,

	@Text(text="Specify CommServe Details Manually(no firewall)")
	 Specify_Comserver_Details_Manually,

	@Text(text="Login Details..")
	 Login_Details,

	@Text(text="CommCell Login")
	 Commcell_Login,

	/**
	 * Ends in a space so that a name can be appended directly, for example "Supply Credentials for
	 * " plus a host name.
	 */
	@Text(text="Supply Credentials for ")
	 Please_Suply_Credentials,

	@Text(text="Host Name")
	 Host_Name,

	@Text(text="CommServe Name")
	 CommClient_Name,

	@Text(text="Login Name")
	 Login_name,

	@Text(text="Password")
	 CC_Password,

	@Text(text="Confirm Password")
	 Confirm_Password,

	@Text(text="Select iDataAgents")
	 Select_iDataAgents,

	@Text(text="Import Wizard")
	 Import_Wizard,

	@Text(text="Catalog Media Wizard")
	 Catalog_Media_Wizard,

	@Text(text="Mark For ReCatalog")
	 Mark_For_ReCatalog,

	@Text(text="Catalog Media")
	 Catalog_Media1,

	@Text(text="Use This MediaAgent To Export To and Import From ")
	 Select_Media_Agent,

	@Text(text="Select/Enter Equivalent Podcell MediaAgent Client Name For Communication ")
	 Source_Intermediary_Media_Agent_Instance,

	@Text(text="Use Intermediary MediaAgent")
	 Export_To_Remote_MA,

	@Text(text="All Data")
	 Export_All_Data,

	@Text(text="Export Data Options")
	 Export_Data,

	@Text(text="Only Data From Last")
	 Export_Only_Data_From_Last,

	@Text(text="Hours")
	 Export_Data_Hours,

	@Text(text="Client Renaming")
	 Client_Name_Settings,

	@Text(text="Specify Target Libraries for Imported Media and Future Backups")
	 Media_Type_Settings,

	@Text(text="Specify Target Library and Mount Path Details for Imported Disk Data")
	 Mount_Path_Settings,

	@Text(text="Specify new Locations for Dedupe Data Base")
	 SIDB_Path_Settings,

	@Text(text="Specify Target Device Path and  MediaAgent for Imported Devices")
	 Shared_Library_Device_Mapping,

	@Text(text="Select CommCell to Import")
	 Select_Commcell_to_Import,

	@Text(text="Select Destination Client Group")
	 Select_Destination_Client_Group,

	@Text(text="Select Import Folder")
	 Select_Import_Folder,

	@Text(text="Select Destination Sidb Path")
	 Select_Destination_Sidb_Path,

	@Text(text="Select the source sidb path for which Destination path to be set")
	 Select_Source_Sidb_Path,

	@Text(text="* Clients will retain their existing names, if no new names are given")
	 Client_Settings_WP_Help,

	/**
	 * An HTML message with two indexed slots, both in brackets. For example, arguments (newA,
	 * oldA) give "a new client name [newA] for existing client name [oldA]". The entry below
	 * mirrors it with the roles of name and host name swapped.
	 */
	@Text(text="<html> You have entered a new client name [{0}] for existing client name [{1}], but corresponding new client host name not entered.<br> Please enter new client host name to proceed.</html>")
	 New_Client_HostName_Not_Given,

	@Text(text="<html> You have entered a new client host name [{0}] for existing client host name [{1}], but corresponding new client name not entered.<br> Please enter new client name to proceed.</html>")
	 New_Client_Name_Not_Given,

	/**
	 * Contains a double space and ends with two spaces. These are part of the default text and
	 * show up wherever it is joined with something after it.
	 */
	@Text(text="Please Enter a valid new client name  ")
	 Special_character_Client,

	@Text(text="Please Enter a valid new  Host name ")
	 Special_character_Host,

	@Text(text="* Please select a CommCell to import and proceed")
	 Commcell_Select_WP_Help,

    /**
     * Three literals joined with +, with a tab at the start of each line and <br> between lines,
     * inside one <html> wrapper. In an HTML-rendering component the tabs collapse like other
     * whitespace, so only the <br> tags reliably break the lines.
     */
    @Text(text = "<html>*\tPlease Confirm the highlighted media type mappings. Other Mappings were confirmed earlier, update if required<br>" +
            "\tThe specified library is the one incoming tape media will be associated with.<br>" +
            "\tThe specified MediaAgent and drive pool will be used to assign data paths for future backups of incoming  storage policies.</html>")
            MediaType_WP_Help,

    /**
     * One HTML string with a single <br>. The run of spaces after the <br> collapses when rendered
     * as HTML, so it gives no visible indent there.
     */
    @Text(text = "<html>* Please confirm the highlighted mount path mappings, which are auto populated. Other mappings were confirmed earlier, update if required<br>  Selected library is used for restoring data</html>")
            MountPath_WP_Help,

	@Text(text="MountPath not configured for the selected library")
	 Invalid_Lib,

	@Text(text="* All client data, not configuration data on the remote CommServe will be captured")
	 Robo_WP_Help,

    /**
     * This entry and ShareDevicePath_WP_Help below open with "* ", like the other help lines in
     * this group, so they look the same as those lines.
     */
    @Text(text = "* Please Confirm the highlighted dedup database path mappings, which are auto populated. Other Mappings were confirmed earlier, update if required")
            SidbPath_WP_Help,

   @Text(text = "* Please Confirm the highlighted shared library device path mappings, which are auto populated. Other Mappings were confirmed earlier, update if required")
            ShareDevicePath_WP_Help,

   @Text(text = "Following datapath will be used if no mapping found")
            Default_Datapath_Selection_Help,

   @Text(text = "Following datapath will be used for all copies")
            Default_Datapath_Selection_Help_1,

   @Text(text = "Magnetic")
            Magnetic_MediaType_Name,

   @Text(text = "Automatically Select datapath")
            Automatically_Select_datapath,

   @Text(text = "Always use Following datapath")
            Always_use_Fallback_datapath,

   @Text(text = "MediaAgent")
            Media_Agent,

   @Text(text = "Storage")
            Storage,

   @Text(text = "DrivePool")
            DrivePool,

   @Text(text = "Spare Group")
            SpareGroup,

   @Text(text = "Default Datapath Options for Imported Copies")
            Default_Datapath_Options,

   @Text(text = "On Conflict (Does not apply to Clients and MediaAgents)")
            On_Conflict,

   @Text(text = "Merge type")
            Merge_Type,

   @Text(text = "Merge Read only")
            Merge_Read_Only,

   @Text(text = "Force Overwrite Options for non-client entities")
            Force_Overwrite_Options_for_nonclient_entities,

   /**
    * States one condition that stops the import: the destination has no library. The check is made
    * by the code that shows the message.
    */
   @Text(text = "Import cannot proceed. Destination CommCell does not have any library configured")
            No_Library_Error,

  @Text(text = "Import cannot proceed. Invalid question File")
            Question_file_Invalid,

   @Text(text = "Select a CommCell to Import")
            Select_a_commcell,

   @Text(text = "Password and Confirm password do not match")
            Password_Confirmpassword_Do_Not_Match,

   @Text(text = "Enter password")
            Please_Enter_Password,

   /**
    * An HTML question with one {0} slot for the host name and two <br> line breaks.
    * Failed_to_connect_host1 further down is a plain form with no slot.
    */
   @Text(text = "<html>Failed to connect host {0} <br>Do you want to skip mapping migrated entities <br>and proceed to save the export script?</html>")
            Failed_to_connect_host,

   @Text(text = "Source CommServe is offline. Please save export job script and continue")
            Source_CS_Offline_Save_Robo_Export_Script,

   @Text(text = "Confirm all answers")
            CCM_Confirm_Answers,

   @Text(text = "Please select target mediaagent for all dedupe mappings.")
            Please_Answer_All_Dedupe_Question,

   @Text(text = "<html><br>Please try with commclient name</html>")
            Try_With_Commclient,

   @Text(text = "Failed to get Question XML from source")
            Failed_to_get_Qestion_XML_from_source,

   @Text(text = "Failed to get response xml message from destination CommServe")
            Failed_To_Get_Response_Message_From_Destination_CS,

   /**
    * Three slots: {0} is the entity, {1} the CommServe and {2} detail text shown on its own line
    * after the <br>. For example, arguments (ma1, cs2, timeout) give "Failed to share MediaAgent
    * ma1 with CommServe cs2." and then "timeout" on the next line.
    */
   @Text(text = "<html>Failed to share MediaAgent {0} with CommServe {1}.<br> {2}</html>")
            Failed_To_Push_Media_Agent3,

   /**
    * The same three-slot layout as the MediaAgent message above, applied to a client. The two
    * success messages that follow use only the first two slots.
    */
   @Text(text = "<html>Failed to share Client {0} with CommServe {1}.<br> {2}</html>")
            Failed_To_Push_Client3,

   @Text(text = "MediaAgent {0} is successfully shared with CommServe {1}")
            Share_MA_With_OtherCS_Success,

   @Text(text = "Client {0} is successfully shared with CommServe {1}")
            Share_Client_With_OtherCS_Success,

   /**
    * The plain counterpart of Failed_to_connect_host. It has no slot and ends in a space, so the
    * host name is appended after it.
    */
   @Text(text = "Failed to connect host ")
            Failed_to_connect_host1,

   @Text(text = "Enter user name")
            Please_Enter_User_Name,

   @Text(text = "Invalid Host Name")
            Invalid_Host_Name,

   @Text(text = "marked for delete")
            marked_for_delete,

      /**
       * This entry and key10 below have the same default text but are separate keys. Changing the
       * text or translation of one does not change the other.
       */
      @Text(text = "The selected client has no iDataAgents installed\nYou cannot configure any schedule for this")
       wizard_EZClientSelectionWP_key9,

       @Text(text = "The selected client has no iDataAgents installed\nYou cannot configure any schedule for this")
       wizard_EZClientSelectionWP_key10,

      @Text(text = "Select at least one iDataAgent to be protected")
       Select_at_least_one_iDataAgent_to_be_protected,

      @Text(text = "(Entire System Contents)")
       _3Entire_System_Contents4,

      /**
       * Differs from Browse_content7 earlier only by the trailing \n, which moves whatever follows
       * onto the next line.
       */
      @Text(text = "Browse content:\n")
       Browse_content7_,




      /**
       * The same default text as You_need_to_select_at_least_one_entity_to_backup6 earlier, held
       * under another key, so both must be edited to keep them alike.
       */
      @Text(text = "You need to select at least one entity to back up.")
       wizard_EZFSContentSelnPanel_key5,


    @Text(text = "Make sure that the user specified has access to all UNC Paths contained in this subclient.")
       dialog_SubClientPropertyDialog_key15,

      @Text(text = "Currently, the entire system is being protected.")
       Currently_the_entire_system_is_being_protected6,

      /**
       * Starts with \n, so it follows Currently_the_entire_system_is_being_protected6 above on a
       * new line when the two are joined into one message.
       */
      @Text(text = "\nIf you define data to be protected, the auto detection capability will be lost")
       wizard_EZFSContentSelnPanel_key8,

       @Text(text = "Show on startup")
              Show_on_startup,

       @Text(text = "EZ Operations Wizard")
              EZ_Operations_Wizard,

       @Text(text = "No clients installed, please install at least one client to use EZ Operations")
              wizard_EZOperationsWizard_key3,

       @Text(text = "Configure at least one standard Storage Policy before using EZ Operations wizard")
              wizard_EZOperationsWizard_key4,

       @Text(text = "Browse backed-up data")
              Browse_backed15up_data,

       @Text(text = "Select data you wish to recover.")
              Please_select_data_you_wish_to_recover6,

       @Text(text = "Configure advanced restore options")
              Configure_advanced_restore_options,

       @Text(text = "Not yet implemented")
              Not_yet_implemented,

       @Text(text = "Restore Options")
              Restore_Options,

       @Text(text = "Application:")
              Application7,

       @Text(text = "All Files and Folders")
              All_Files_and_Folders,

       @Text(text = "Content:")
              Content7,

       @Text(text = "EZ Restore Wizard")
              EZ_Restore_Wizard,

       @Text(text = "Select at least one week day for the weekly schedule")
              wizard_EZSchedulePanel_key9,

       @Text(text = "On these days:")
              On_these_days7,

       @Text(text = "No instances of SQL Server were configured, you cannot schedule a backup for this iDataAgent now")
              wizard_EZSQLContentPanel_key1,

        @Text(text = "Select the instance you would like to protect:")
              Select_the_instance_you_would_like_to_protect7,

       @Text(text = "Files/File Group:")
              Files26File_Group7,

       @Text(text = "Database List:")
              Database_List7,

       @Text(text = "Do Full Scan:")
              Do_Full_Scan7,

       @Text(text = "Do Full Scan")
              Do_Full_Scan,

       /**
        * Two literals joined with +. The embedded \n marks break the note into four lines, and the
        * second literal begins the note after a newline.
        */
       @Text(text = "Create a MountPath for this library before \ncreating a copy with Single Instancing option \n" +
               "Note: Cannot use Centerra Libraries for creating \na copy with Single Instancing option ON")
              wizard_MagneticLibSPController_key2,

        /**
         * Close to key2 above but without the note. The \n is followed by a space, so the second
         * line starts with a space.
         */
        @Text(text = "Create a MountPath for this library before \n creating a copy with Single Instancing option")
              wizard_MagneticLibSPController_key1,

    @Text(text = "You need to select container.")
              You_need_to_select_container6,

     @Text(text = "Export Type:")
              Export_Type7,

     @Text(text = "Verify Media:")
              Verify_Media7,

     @Text(text = "Note:")
              Note7,
    @Text(text = "Use View Schedule from CommServe node to view this information")
              wizard_MediaExportTaskItem_key4,

    /**
     * The {0, number, integer} element is java.text.MessageFormat syntax. Formatted that way, the
     * argument is shown as a whole number with the locale's grouping, so 1500 prints as "1,500" in
     * an English locale. A translation must keep the full element, not just {0}.
     */
    @Text(text = "Export media older than {0, number, integer} days")
              Export_media_older_than_1005_number5_integer12_days,

     /**
      * The same default text as wizard_MediaExportTaskItem_key50 further down. Both use the
      * integer number format, and each key is translated on its own.
      */
     @Text(text = "Export media older than {0, number, integer} hours")
              wizard_MediaExportTaskItem_key47,

     @Text(text = "Export {0, number, integer} media")
              Export_1005_number5_integer12_media,

     /**
      * Differs from Preserve_Active_Tapes5__ further down only by the space before the newline.
      * Code chooses one or the other by name, so the two cannot be merged without changing that
      * code.
      */
     @Text(text = "Preserve Active Tapes,\n")
              Preserve_Active_Tapes5_,

     @Text(text = "Last Read and Write time")
              Last_Read_and_Write_time,

     @Text(text = "Last Write time only")
              Last_Write_time_only,

     @Text(text = "cycles")
              cycles,

    /**
     * Starts with a comma and a newline, so it continues a list begun by an earlier fragment and
     * places Preserve Last at the start of the next line.
     */
    @Text(text = ",\nPreserve Last")
              _5_Preserve_Last,

    @Text(text = "\nExclude Media Not Copied")
              _Exclude_Media_Not_Copied,

     @Text(text = "Export media older than {0, number, integer} hours")
              wizard_MediaExportTaskItem_key50,

     @Text(text = "\nAdvanced Options :")
              _Advanced_Options_7,

     @Text(text = "Preserve Active Tapes, \n")
              Preserve_Active_Tapes5__,

     @Text(text = "Last Write time only,")
             Last_Write_time_only5,

     /**
      * The newline, two tabs and three spaces indent the phrase under an earlier line in a
      * fixed-width summary. ______Exclude_Media_Not_Copied below uses the same indent so the two
      * line up.
      */
     @Text(text = "\n\t\t   Preserve Last")
             ______Preserve_Last,

     @Text(text = "\n\t\t   Exclude Media Not Copied")
             ______Exclude_Media_Not_Copied,

     @Text(text = "Export Media, List Based")
             Export_Media5_List_Based,

     @Text(text = "Export Media, VaulTracker Based")
             Export_Media5_VaulTracker_Based,

     @Text(text = "Vault Tracker Policy")
             VaultTracker_Policy,

     @Text(text = "Do you want to create a schedule?")
             Do_you_want_to_create_a_schedule9,

     @Text(text = "Policy Name:")
             Policy_Name7,

     @Text(text = "What is the tracking policy name?")
             What_is_the_tracking_policy_name9,

     @Text(text = "You need to enter the policy name.")
             You_need_to_enter_the_policy_name6,

     @Text(text = "Tracking policy summary.")
             Tracking_policy_summary6,

     @Text(text = "What type of movement do you want to\ntrack?")
             What_type_of_movement_do_you_want_to_track9,

     @Text(text = "Specify how many days ahead you'd like to \nknow before a media becomes a spare and \nqualifies for re-use.")
             wizard_MovementPolicyTypeWP_key2,

     @Text(text = "<html>A Media Export tracking policy manages movement of media<br>from one or more locations to another location. These<br>locations can be libraries or Export Locations as defined <br>in Vault Tracker.</html>.")
             wizard_MovementPolicyTypeWP_key5,

     @Text(text = "<html>A Due back for reuse tracking policy notifies you when a <br>removable media becomes available for re-use.</html>")
             wizard_MovementPolicyTypeWP_key6,

     @Text(text = "Due back for reuse days should be greater than zero.")
             wizard_MovementPolicyTypeWP_key3,

     @Text(text = "Tracking Policy Wizard")
             Tracking_Policy_Wizard,

     /**
      * Five literals joined with +. The \n\n after the first sentence leaves a blank line before
      * the description of a tracking policy.
      */
     @Text(text = "This wizard guides you through the steps\n" +
    "required to create a tracking policy.\n\n" +
    "A tracking policy is used to track the movement\n" +
    "of media between different libraries and/or offsite\n" +
    "storage locations.")
             wizard_MovementPolicyWelcomeWP_key2,

     @Text(text = "Restore Data:")
             Restore_Data7,

     /**
      * Lowercase single words, used as values inside the Restore Data summary line, so a
      * translation should fit mid-sentence.
      */
     @Text(text = "partial")
             partial,

     @Text(text = "entire")
             entire,

     /**
      * Starts with a comma and a space, so it continues a restore description already begun.
      * Trimming the leading space would put the comma straight against the next phrase.
      */
     @Text(text = ", from the latest table view")
             _5_from_the_latest_table_view,

     /**
      * The slot form of _5_from_the_point_in_time7 further down: {0} takes the point in time. The
      * slot-free form ends in a colon so the value can be appended instead.
      */
     @Text(text = ", from the point in time: {0}")
             _5_from_the_point_in_time7_10012,

    @Text(text = ", from the Tag: {0}")
             _5_from_the_Tag7_10012,

     @Text(text = "Restore Control File:")
             Restore_Control_File7,

     @Text(text = "to the point in time: {0}")
             to_the_point_in_time7_10012,

     @Text(text = "Recover:")
             Recover7,

     @Text(text = "from current time")
             from_current_time,

     @Text(text = "from SCN:")
             from_SCN7,

     /**
      * Starts with \n and ends with a tab, so the label starts a new line and its value lines up
      * at the next tab stop.
      */
     @Text(text = "\nRestore Archive Log:\t")
             _Restore_Archive_Log7_,

     /**
      * Two spaces after the comma. This entry and the end, start LSN and end LSN entries below use
      * the same spacing so the pieces look alike when joined.
      */
     @Text(text = ",  start :")
             _5__start_7,

     @Text(text = ",  end :")
             _5__end_7,

     @Text(text = ",  start LSN:")
             _5__start_LSN7,

     @Text(text = ",  end LSN:")
             _5__end_LSN7,

     @Text(text = "Job Priority")
             Job_Priority,

     /**
      * Has no slot and ends in a colon, unlike _5_from_the_point_in_time7_10012 above. The value
      * is appended rather than substituted, so a translation must end in a way that lets text
      * follow.
      */
     @Text(text = ", from the point in time:")
             _5_from_the_point_in_time7,

     @Text(text = ", from the Tag:")
             _5_from_the_Tag7,

     @Text(text = "to the point in time:")
             to_the_point_in_time7,

     /**
      * The newline and two tabs put the end value on its own line, indented under the start value
      * written before it.
      */
     @Text(text = ",\n\t\t end :")
             _5____end_7,

     @Text(text = "Select the computers for which you want to \ndefine Network Pairs.")
             wizard_PipComputersChooserWP_key7,

     @Text(text = "Select 1st Computer:")
             Select_1st_Computer7,

     @Text(text = "Select 2nd Computer:")
             Select_2nd_Computer7,

     @Text(text = "Select the computers.")
             Please_select_the_computers6,

     @Text(text = "You can define Network Pairs only between two different computers.")
             wizard_PipComputersChooserWP_key6,

     @Text(text = "You can define Network Pairs only between two different computers groups.")
             wizard_PipComputersChooserWP_key8,

     @Text(text = "Backup Network Wizard")
             Data_Interface_Pairs_Wizard,

     @Text(text = "Your changes were successfully saved. Do you want to edit the Network Pairs for more computers?")
             wizard_PipelinePairController_key2,

     @Text(text = "Question")
             Question,

     @Text(text = "Confirm all your configuration information. If all the information \n" +
    "is correct, click Finish to save your configuration. If not, click \n" +
    "Back and correct any errors.")
             wizard_PipSummaryWP_key8,

     @Text(text = "No changes made.")
             No_changes_made6,

     @Text(text = "No Network Pairs Defined.")
             No_Data_Interfaces_Defined6,

     /**
      * Item 5 is declared before items 1 to 4 below. The displayed number is part of the text, so
      * declaration order has no effect on the numbering.
      */
     @Text(text = "5. ContinuousDataReplicator operations.")
             _56_ContinuousDataReplicator_operations6,

     /**
      * Ends in a colon that introduces the numbered items, which are separate keys. Each item is
      * translated on its own, so the list's wording is not checked as a whole.
      */
     @Text(text = "This wizard guides you through the steps to define Backup Network Pairs between two computers. Network Pairs are used to transfer data during the following operations:")
             wizard_PipWelcomeWP_key20,

     @Text(text = "1. Backup/Restore operations between a Client and MediaAgent.")
             wizard_PipWelcomeWP_key13,

     @Text(text = "2. Auxiliary Copy operation between MediaAgents.")
             _26_Auxiliary_Copy_operation_between_MediaAgents6,

     @Text(text = "3. Data Archive/Recovery operations.")
             _36_Data_Archive26Recovery_operations6,

     @Text(text = "4. QR Volume Creation operations.")
             _46_QR_Volume_Creation_operations6,

     @Text(text = "If no Backup Network Pairs are defined or enabled then the host names provided during installation are used.")
             wizard_PipWelcomeWP_key21,

     @Text(text = "Select a destination for the media.")
             Select_a_destination_for_the_media6,

     @Text(text = "Return to any library")
             Return_to_any_library,

     @Text(text = "You need to select the destination library for the policy.")
             wizard_PolicyDestinationWP_key7,

     @Text(text = "You need to select the destination location for the policy.")
             wizard_PolicyDestinationWP_key8,

     @Text(text = "You need to select the transit location for the policy.")
             wizard_PolicyDestinationWP_key9,

     @Text(text = "Select which Media states will be managed \nby this policy.")
             wizard_PolicyMediaStatusWP_key1,

    @Text(text = "Spare")
             Spare,

     @Text(text = "Cleaning")
             Cleaning,

     @Text(text = "Appendable")
             Appendable,

     @Text(text = "Select the age criteria and maximum number \nof media moved by this policy.")
             wizard_PolicyOptionsWP_key1,

     /**
      * Three literals joined with +. The second and third start with two spaces and a hyphen,
      * forming an indented two-item list under the opening line.
      */
     @Text(text = "Use these options to:\n" +
    "  - Select media based on retention.\n" +
    "  - Limit the maximum number of media.")
             wizard_PolicyOptionsWP_key2,

     @Text(text = "Older than")
             Older_than,

     @Text(text = "Limit media count for export")
             Limit_media_count_for_export,

     /**
      * Refers to days or hours, so one message serves both units of the age setting. The rule it
      * states is a value greater than zero.
      */
     @Text(text = "You need to select retention days/hours greater than zero.")
             components_MovementPolicyTaskPanel_key36,

     @Text(text = "You need to select retention days criteria.")
             You_need_to_select_retention_days_criteria6,

     @Text(text = "You need to select limit count greater than zero.")
             You_need_to_select_limit_count_greater_than_zero6,

    @Text(text = "Last write")
             Last_write,

     @Text(text = "Last read")
             Last_read,

     @Text(text = "Both")
             Both,

     /**
      * A bare word that joins a date or an event into a phrase such as Older_than plus a count
      * plus since. Word order in the joined text follows the order the pieces are placed in.
      */
     @Text(text = "since")
             since,

     @Text(text = "Select any Libraries from which to\nmove media.")
             Select_any_Libraries_from_which_to_move_media6,

     @Text(text = "Use Virtual Mail Slots for export in source libraries")
             components_MovementPolicyTaskPanel_key8,

     @Text(text = "Available Libraries")
             Available_Libraries,

     @Text(text = "Selected Libraries")
             Selected_Libraries,

    @Text(text = "Select any Export Location(s) from\nwhich to move media.")
             wizard_PolicySourceLocationWP_key1,

     @Text(text = "You need to select at least one source library/location.")
             components_MovementPolicyTaskPanel_key31,

     @Text(text = "You need to select at least one storage policy copy or source library/location.")
             components_MovementPolicyTaskPanel_key32,

     @Text(text = "Backup Host:")
             Backup_Host7,

     @Text(text = "Which backup host do you want to use?")
             Which_backup_host_do_you_want_to_use9,

     @Text(text = "File on shared drive")
             File_on_shared_drive,

     @Text(text = "File on CommServe")
             File_on_CommServe,

     @Text(text = "CVD port on client")
             CVD_port_on_client,

     @Text(text = "Get client configuration from an input file on CommServe")
             wizard_RegisterNewClientConfigSourceWP_key6,

     @Text(text = "Connect to a client and get its configuration")
             Connect_to_a_client_and_get_its_configuration,

     @Text(text = "Select Configuration Source")
             Select_Configuration_Source,

      @Text(text = "Select any option")
              Please_select_any_option,

     @Text(text = "Enter Host name")
             Please_enter_Host_name,

     @Text(text = "Enter Path")
             Please_enter_Path,

    @Text(text = "Select a configuration file")
             Select_a_cofiguration_file,

     @Text(text = "Optional Data")
             Optional_Data,

     @Text(text = "Overrides the Client name")
             Overrides_the_Client_name,

    @Text(text = "Overrides the Host name")
             Overrides_the_Host_name,

    @Text(text = "Overrides the CommServe Host name")
             Overrides_the_CS_Host_name,

     @Text(text = "Enter Client name")
             Please_enter_Client_name,

     /**
      * One slot for the kind of name being asked for. For example, the argument Client gives
      * "Enter Client name".
      */
     @Text(text = "Enter {0} name")
             Please_enter___name,

      @Text(text = "Base Path is Invalid")
              BasePathInvalid,

     @Text(text = "Please Select Proxy Client")
             PleaseSelectProxyClient,

      @Text(text = "Type of Action:")
              Type_of_Action7,

     @Text(text = "Configuration from remote machine")
             Configuration_from_remote_machine,

      /**
       * The two spaces before the colon line this label up with Host_Name__7 below in a
       * fixed-width summary.
       */
      @Text(text = "Client Name  :")
              Client_Name__7,

     @Text(text = "Host Name  :")
             Host_Name__7,

     @Text(text = "CVD Port No:")
             CVD_Port_No7,

     @Text(text = "Configuration from CommServe")
             Configuration_from_CommServe,

     @Text(text = "Path  :")
             Path__7,

      @Text(text = "Register a New Client Wizard")
              Register_a_New_Client_Wizard,

      @Text(text = "Restore Stream Count:")
              Restore_Stream_Count7,

      @Text(text = "Copy Precedence:")
              Copy_Precedence7,

       @Text(text = "Wait for resources")
               Wait_for_resources,

       @Text(text = "Change database instance ID (DBIID)")
               Change_database_instance_ID_3DBIID4,

       @Text(text = "DB Recover Refresh Backup")
               DB_Recover_Refresh_Backup,

       @Text(text = "DB Recover point in time")
               DB_Recover_point_in_time,

       @Text(text = "Change database replica ID")
               Change_database_replica_id,

    @Text(text = "Change database instance ID if necessary")
               Change_database_instance_id_if_necessary,

     @Text(text = "Disaster recovery/Media recovery (to another machine)")
               wizard_RestoreTaskItem_key20,

     @Text(text = "Overwrite data documents")
               Overwrite_data_documents,

       @Text(text = "Overwrite design documents")
               Overwrite_design_documents,

       @Text(text = "Overwrite database links")
               Overwrite_database_links,

       @Text(text = "Design documents only")
               Design_documents_only,

     @Text(text = "Database links only")
               Database_links_only,

     @Text(text = "Restore all versions")
               Restore_all_versions,

     @Text(text = "Created")
               Created,

     @Text(text = "Checked In")
               Checked_In,

    @Text(text = "Published")
               Published,

     /**
      * Starts with a colon and a space, so it is appended after a name to form a title such as a
      * name followed by ": Media Prediction".
      */
     @Text(text = ": Media Prediction")
               _7_Media_Prediction,

     @Text(text = "Dest Path")
               Dest_Path,

     @Text(text = "Filter Paths")
               Filter_Paths,

     @Text(text = "Search and Retrieve")
               Search_and_Retrieve,

     @Text(text = "For the job:")
               For_the_job7,

     /**
      * Differs from key5 below only in ending with three dots rather than one. The two are
      * separate keys, so changing one leaves the other as it is.
      */
     @Text(text = "Check details and click Finish to save this schedule...")
               wizard_SCConfirmWP_key3,

     @Text(text = "You have configured the following schedule:")
               You_have_configured_the_following_schedule7,

      @Text(text = "Check details and click Finish to save this schedule.")
               wizard_SCConfirmWP_key5,

     @Text(text = "Confirm Policy Criteria and Schedule.")
               Confirm_Policy_Criteria_and_Schedule6,

      @Text(text = "Confirm the Policy criteria and schedule you have just created.")
               wizard_SCConfirmWP_key7,

     @Text(text = "This is a confirmation page. Please go through the schedule summary properly before entering the finish.")
               wizard_SCConfirmWP_key8,

     @Text(text = "Time of Day")
               Time_of_Day,

    @Text(text = "Starting at")
               Starting_at,

     @Text(text = "Repeat every")
               Repeat_every,

     @Text(text = "Hours and")
               Hours_and,

    @Text(text = "Minutes until")
               Minutes_until,

     /**
      * The first half of a question that continues in want_the_job_to_execute9 below. The halves
      * are separate keys, so a translation has to split the sentence at the same point.
      */
     @Text(text = "What time of day and how often do you")
               What_time_of_day_and_how_often_do_you,

     @Text(text = "want the job to execute?")
               want_the_job_to_execute9,

      @Text(text = "Does it need to repeat?")
               Does_it_need_to_repeat9,

     @Text(text = "Select Start Time and Repetition Interval.")
               Select_Start_Time_and_Repetition_Interval6,

     @Text(text = "Select the time(s) of day to run the policy.")
               Select_the_time3s4_of_day_to_run_the_policy6,

    /**
     * The escaped quotes hold the wording of the Minutes_until and Starting_at labels. Changing
     * either label's text leaves this message quoting the old wording.
     */
    @Text(text = "The \"until\" time for the repeat option should not be earlier than that of the \"Starting at\" time.")
               wizard_SCDayTimeChooserWP_key12,

     @Text(text = "Time Window")
               Time_Window,

      @Text(text = "Start date")
               Start_date,

      @Text(text = "Never end")
               Never_end,

        @Text(text = "End after")
               End_after,

        /**
         * Follows End_after and a count, as in "End after 5 time(s)". The bracketed s covers both
         * one and many in one text.
         */
        @Text(text = "time(s)")
               time3s4,

        @Text(text = "End by")
               End_by,

        @Text(text = "Force this schedule to end ...")
               Force_this_schedule_to_end_666,

        @Text(text = "This schedule will")
               This_schedule_will,

        @Text(text = "When do you want the job to start")
               When_do_you_want_the_job_to_start,

        @Text(text = "and how should it conclude?")
               and_how_should_it_conclude9,

        /**
         * The single-key form of the two halves just above, joined by \n. Translating it does not
         * translate the two halves.
         */
        @Text(text = "When do you want the job to start\nand how should it conclude?")
                wizard_SCDurationWP_key16,

        @Text(text = "Select both Start Date, End Date and Time.")
                Select_both_Start_Date5_End_Date_and_Time6,

        @Text(text = "Select when the policy should start and stop running.")
                wizard_SCDurationWP_key19,

        @Text(text = "Select the days for this schedule")
                Please_select_the_days_for_this_schedule,

        @Text(text = "Invalid value for repeat time")
                Invalid_value_for_repeat_time,

       @Text(text = "Select the End By Date later than start date for this schedule")
                wizard_SchController_key8,

       @Text(text = "When would you like this job to run?")
                When_would_you_like_this_job_to_run9,

        @Text(text = "Create a schedule for this job or \nrun the job immediately.")
                wizard_ScheduleWP_key10,

        @Text(text = "Immediately")
                Immediately,

       @Text(text = "once")
                once,

        @Text(text = "weeks")
                weeks,

        @Text(text = "months")
                months,

        @Text(text = "years")
                years,

        @Text(text = "One Time")
                One_Time,

        @Text(text = "Yearly")
                Yearly,

        @Text(text = "Which Schedule Pattern do you want to use\nfor this job?")
                wizard_SCPatternChooserWP_key13,

        @Text(text = "Schedule Pattern")
                Schedule_Pattern,

        @Text(text = "Select the Schedule Pattern.")
                Select_the_Schedule_Pattern6,

        @Text(text = "Select the schedule pattern to use for this policy.")
                wizard_SCPatternChooserWP_key15,

                /**
                 * Two slots. For example, arguments (Monday, 10:00) give "Monday at 10:00". The
                 * slots can be reordered in a translation as long as each index keeps its meaning.
                 */
                @Text(text = "{0} at {1}")
                _10012_at_10112,

        @Text(text = "One Time:")
                One_Time7,

        @Text(text = "at {0}")
                at_10012,

        /**
         * {0} is the hour interval and {1} the minute offset. For example, arguments (4, 15) give
         * "every 4 hours, 15 minutes past the hour".
         */
        @Text(text = "every {0} hours, {1} minutes past the hour")
                every_10012_hours5_10112_minutes_past_the_hour,

        @Text(text = "Recurring:")
                Recurring7,

        /**
         * {0} is the day interval and {1} is text appended after the comma. For example, arguments
         * (2, at 10:00) give "Daily: Every 2 day(s), at 10:00".
         */
        @Text(text = "Daily: Every {0} day(s), {1}")
                Daily7_Every_10012_day3s45_10112,

        @Text(text = "Every {0} {1}")
                Every_10012_10112,

        @Text(text = "Weekly: Every {0} week(s), {1}")
                Weekly7_Every_10012_week3s45_10112,

        @Text(text = "Weekly: Every {0} {1}")
                Weekly7_Every_10012_10112,

        /**
         * Three slots: month interval, day of month and trailing text. For example, arguments (1,
         * 15, at 02:00) give "Monthly: Every 1 month(s) on day 15, at 02:00".
         */
        @Text(text = "Monthly: Every {0} month(s) on day {1}, {2}")
                Monthly7_Every_10012_month3s4_on_day_101125_10212,

        @Text(text = "Monthly:")
                Monthly7,

        @Text(text = "month(s)")
                month3s4,

        @Text(text = "on day")
                on_day,

        /**
         * Four slots. {1} and {2} together name a relative day, such as first and Monday, and {3}
         * is the trailing text after the comma.
         */
        @Text(text = "Monthly: Every {0} month(s) on the {1} {2}, {3}")
                Monthly7_Every_10012_month3s4_on_the_10112_102125_10312,

        @Text(text = "on the")
                on_the,

        @Text(text = "Yearly: Every {0} on day {1}, {2}")
                Yearly7_Every_10012_on_day_101125_10212,

        @Text(text = "Yearly:")
                Yearly7,

        /**
         * Four slots, with {0} before "of" and {1} {2} after it, then {3} after the comma. Each
         * argument keeps its index even if a translation reorders the words.
         */
        @Text(text = "Yearly: Every {0} of {1} {2}, {3}")
                Yearly7_Every_10012_of_10112_102125_10312,

        @Text(text = "of")
                of,

        @Text(text = "What will this storage policy be used for?")
                What_will_this_storage_policy_be_used_for9,

        @Text(text = "Storage Policy Type")
                Storage_Policy_Type,

        @Text(text = "Select the subclient for entity extraction.")
                Subclient_Selection_For_Entity_Extraction,

        @Text(text = "Please note that entity extraction will run only on added subclients.")
                Entity_Extraction_Subclient_Selection_Msg,

        @Text(text = "No entity extraction type is available.")
                Entity_Extraction_Type_NA,

        @Text(text = "Select the entity extraction types.")
                Selection_Entity_Extractio_Type,

        @Text(text = "Selected Entity Extraction Types:")
                Selected_Entity_Extractio_Type,

        @Text(text = "Available Entity Extraction Types:")
                Available_Entity_Extractio_Type,

        @Text(text = "Select Content Analyzer Client.")
                Content_Analyzer_Client,

        @Text(text = "Content Analyzer Clients:")
                Content_Analyzer_Client_List,

       @Text(text = "Please Select at least one Entity Extraction type.")
                Select_one_Enity_Extraction_Type,

       @Text(text = "Please Select Content Analyzer Client.")
                Select_one_Content_Analyzer_Client,

       @Text(text = "No Content Analyzer Client is available.")
                Content_Analyzer_Client_NA,

      @Text(text = "Please Configure the Entity Extraction.")
                Configure_Entity_Extraction,

       @Text(text = "Data Protection and Archiving")
                Data_Protection_and_Archiving,

       @Text(text = "CommServe Disaster Recovery Backup")
                Commserve_Disaster_Recovery_Backup,

     /**
      * This run holds single uppercase status words. In this run only Single_User is in mixed
      * case, and SINGLE below is a separate key with its own text.
      */
     @Text(text = "LOADING")
                LOADING,

    @Text(text = "READONLY")
                READONLY,

       @Text(text = "ONLINE")
                ONLINE,

       @Text(text = "NOTEXIST")
                NOTEXIST,

       @Text(text = "DBOONLY")
                DBOONLY,

       @Text(text = "SUSPECT")
                SUSPECT,

       @Text(text = "Single User")
                Single_User,

       @Text(text = "EMMODE")
                EMMODE,

       @Text(text = "PITSTANDBY")
                PITSTANDBY,

      @Text(text = "PITLOADING")
                PITLOADING,

      @Text(text = "OFFLINE")
                OFFLINE,

      @Text(text = "PAUSED")
                PAUSED,

      @Text(text = "SINGLE")
                SINGLE,

      @Text(text = "No SQL Backup Set available!")
                No_SQL_Backup_Set_available18,

    /**
     * Ends in three dots, which reads as a message shown while work is still in progress.
     */
    @Text(text = "Receiving SQL Backup Sets from server...")
                Receiving_SQL_Backup_Sets_from_server666,

      @Text(text = "Hot Standby Server Restore")
                Hot_Standby_Server_Restore,

      @Text(text = "SQL Server:")
                SQL_Server7,

      @Text(text = "Restore From Copy Precedence:")
                Restore_From_Copy_Precedence7,

       @Text(text = "Databases:")
                Databases7,

        /**
         * The tabs line values up with the lines below that also end their labels in tabs.
         * Replacing a tab with spaces changes that alignment.
         */
        @Text(text = "Job Type: \t\tSQL Server")
                Job_Type7___SQL_Server,

        @Text(text = "Recovery Mode:\t\t")
                Recovery_Mode7__,

        @Text(text = "Destination Server:\t")
                Destination_Server7_,

      @Text(text = "Restore Time:\t\t")
                Restore_Time7__,

       @Text(text = "Other Options:\t\t")
                Other_Options7__,

        /**
         * Starts with \n and ends in a colon, so it opens a new line that introduces a list of
         * database names appended after it.
         */
        @Text(text = "\nThe following database(s) are selected:")
                _The_following_database3s4_are_selected7,

        @Text(text = "Undo File Path:\t\t")
                Undo_File_Path7__,

        @Text(text = "Stop At Log Mark :")
                Stop_At_Log_Mark_7,

        @Text(text = "Stop Before Log Mark :")
                Stop_Before_Log_Mark_7,

                /**
                 * The line break falls mid-phrase, so the prompt always wraps at the same point.
                 */
                @Text(text = "Select the storage policy copies to be\nmanaged by this policy.")
                wizard_StoragePolicyAssociationWP_key1,

         @Text(text = "Select the Storage Policy's Drive Pool.")
                Please_select_the_Storage_Policy2s_Drive_Pool6,

                @Text(text = "Select the Storage Policy's MediaAgent.")
                Please_select_the_Storage_Policy2s_MediaAgent6,

         @Text(text = "Enter the Storage Policy's Scratch Pool.")
                Please_enter_the_Storage_Policy2s_Scratch_Pool6,

          @Text(text = "Following are the Network Pairs for the selected computers.")
                wizard_ViewPipPairsWP_key1,

                /**
                 * Two literals joined with +. The text ends in a colon that introduces the host
                 * names shown after it.
                 */
                @Text(text = "If no pairs are defined or enabled, then the host names provided at \n" +
                        "install time will be used. The host names for the computers are:")
                wizard_ViewPipPairsWP_key17,

        @Text(text = "Interface on 1st Computer")
                Interface_on_1st_Computer,

                @Text(text = "Interface on 2nd Computer")
                Interface_on_2nd_Computer,

       @Text(text = "No Network Pairs defined.")
                No_Data_Interface_Pairs_defined6,

               /**
                * One slot for the computer. Interface_on_1st_Computer and
                * Interface_on_2nd_Computer above are fixed forms with no slot.
                */
               @Text(text = "Interface on {0}")
                Interface_on_10012,

      @Text(text = "Interface on Computer A")
                Interface_on_Computer_A,

                @Text(text = "Interface on Computer B")
                Interface_on_Computer_B,

        /**
         * The < and > signs are part of the button text. In an HTML-rendered string they would
         * need escaping, but this text is plain.
         */
        @Text(text = "< Back")
                _24_Back,

        @Text(text = "Next >")
                Next_25,

        @Text(text = "Finish")
                Finish,

     /**
      * Nested HTML tags make the single word bold and underlined. The whole markup must be kept
      * when translating, or the word shows as plain text.
      */
     @Text(text = "<html><b><u>Steps</u></b></html>")
         _24html2524b2524u25Steps2426u252426b252426html25,

        @Text(text = "Online Tutorial")
                Online_Tutorial,

        @Text(text = "Use Existing Deduplication Database")
                Use_Existing_Deduplication_Store,

        @Text(text = "Create New Deduplication Database")
                Create_New_Deduplication_Store,

        @Text(text = "Create New Global Deduplication Database")
                Create_New_Global_Deduplication_Store,

        @Text(text = "Use Existing Global Deduplication Policy")
                Use_Existing_Global_Deduplication_Policy,

        @Text(text = "Use Existing Storage Pool")
                Use_Existing_Storage_Pool,


        @Text(text = "Select the MediaAgent.")
                Please_select_the_MediaAgent,

        @Text(text = "Global Deduplication Storage Pool: ")
                Global_Deduplication_Pool,

        @Text(text = "Storage Pool: ")
                Global_Non_deduplication_Pool,

        @Text(text = "Create New Policy")
                Create_New_Policy,

        @Text(text = "Use Existing Policy")
                Use_Existing_Policy,

        @Text(text = "Select the type of storage pool: ")
                Select_Type_Pool,

        @Text(text = "Select policy type: ")
                Select_Type_Policy,

        @Text(text = "Enable Client Side Deduplication")
                Enable_Client_Side_Deduplication,

        @Text(text = "Enable use of Partitioned Deduplication Database")
                Enable_Parallel_Deduplication,

        @Text(text = "Run performance diagnostics")
                Run_CVDiskPerf,

        @Text(text = "Client Side Deduplication: ")
                Client_Side_Deduplication,

        @Text(text = "Do you want to use Storage Pool?")
                Do_You_Want_to_Use_GSP,

        @Text(text = "There are no Global Deduplication Policies available to use.")
                There_Are_No_Global_Dedupe_Policys_Available,

        @Text(text = "Provide the OnCommand Unified Manager Server Information")
                Provide_the_DFM_Server_Information,

        /**
         * One slot for the target. Export_To_GRC_Via_MA below adds a second slot, {1}, for the
         * MediaAgent in between.
         */
        @Text(text = "Export to GRC {0}")
                Export_To_GRC,

        @Text(text = "Import from Pod cell {0}")
                Import_From_Pod_Cell,

        /**
         * {0} is the target and {1} the MediaAgent used as the route. For example, arguments
         * (grc1, ma2) give "Export to GRC grc1 via ma2".
         */
        @Text(text = "Export to GRC {0} via {1}")
                Export_To_GRC_Via_MA,

        @Text(text = "Import from Pod cell {0} via {1}")
                Import_From_Pod_Cell_Via_MA,

        /**
         * Starts with a semicolon and a space and ends in a colon, so it is joined between a
         * schedule description and a creation value.
         */
        @Text(text = "; created:")
        	Robo_schedule_createed,

        @Text(text = "Location to store Backup of data for Primary Classic Copy")
        MetaData_Location,

        @Text(text = "Location to store Backup of Index for Primary Snap Copy")
        IndexBackUp_Location,

        @Text(text = "Select a Location to store backup of Data and Index")
        wizard_AGCLibChooserWP_key4,

    @Text(text = "OnCommand Unified Manager: ")
        DFM,

        @Text(text = "Select a valid OnCommand Unified Manager Server")
        wizard_AGCLibChooserWP_key6,

                @Text(text = "Help:")
        Help7,

                @Text(text = "Select at least one backup type")
        Select_atleast_one_backupType,

        @Text(text = "EZ VMWare Backup Wizard")
        EZ_Vmware_Backup_Wizard,

                @Text(text = "Configure VMWare Instance")
                Configure_VMware_Instance,

        @Text(text = "Provide network share credentials")
                PleaseProvideNetworkShareCredentials,

                @Text(text = "Provide valid backup destination folder")
                Please_provide_valid_backup_destination_folder,

        @Text(text = "Select VMware Client")
                Select_Vmware_client,

                @Text(text = "Number of Store Management Processes")
                Number_of_groups,

        Group,

                Split_Path,

        @Text(text = "MediaAgent And Partition Path")
                Media_Agent_And_Split_Path,

        @Text(text = "Number Of Partitions")
                Number_of_db_splits,

        @Text(text = "Calculate the number of partitions by application size: ")
                Suggestion_Number_of_splits,

        @Text(text = "Suggest")
                Suggest,

        /**
         * The square brackets and the percent sign are literal. For example, argument 10 gives
         * "Change Rate([10]%)".
         */
        @Text(text = "Change Rate([{0}]%)")
                Change_Rate_Percent,

        /**
         * The brackets and the TB unit are literal around the slot. For example, argument 50 gives
         * "Size of Application ([50] TB)".
         */
        @Text(text = "Size of Application ([{0}] TB)")
                SIZE_OF_APPLICATION_TB,

                @Text(text = "Suggested Number of Partitions: ")
                Suggested_Number_of_db_splits,

                @Text(text = "Select the application size and the change rate to get the suggested number of partitions.")
                wizard_AGCParallelDedupeDetailsWP_key0,

                Partition,

                @Text(text = "Management Process")
                Management_Process,

                /**
                 * Marked localise = false and passed to CVResourceBundle.getBundle below as the
                 * argument that picks the bundle. Despite its name it is not the last constant:
                 * every constant declared after it is an ordinary entry and uses the same bundle.
                 */
                @Text(localise = false)
				_END_,

        VirtualServerDetails,


        @Text(text = "Error saving parallel dedup config")
                Error_Saving_ParallelDedup,

        @Text(text = "Error saving DDB Information")
                Error_Saving_SIDB_Store,

        /**
         * The text states the rule that partitions must be at least as many as management
         * processes. For example, 4 partitions with 2 processes fits the rule, while 2 partitions
         * with 4 processes does not.
         */
        @Text(text = "Number of partitions need to be equal to or greater than the number management processes.")
                Partitions_And_Processes_Validation_Error,

        /**
         * {0} is the partition count and {1} the MediaAgent count. For example, arguments (4, 2)
         * give "across 4 partitions and 2 MediaAgents".
         */
        @Text(text = "Enabled multiple Deduplication databases across {0} partitions and {1} MediaAgents")
                DedupSummary,

        @Text(text = "Export")
                Share_Commcell_Export,

        @Text(text = "Import")
                Share_Commcell_Import,

        @Text(text = "CommCell Registration")
                Share_Commcell_Monitoring,

        @Text(text = "Setup Continues Podcell Imports")
                Share_Commcell_Enitties,

        @Text(text = "Export Configuration to File")
                Share_Commcell_Export_Configuration_to_File,

        @Text(text = "Export To Dump Files")
                Share_Commcell_Export_Dump_Files,

        @Text(text = "Export Dump Files To Other CommCells")
                Share_Commcell_Export_Dump_Files_Other_Commcell_JR_Folder,

        @Text(text = "Push Configuration To Other CommCells")
                Share_Commcell_Export_Push_Configuration_To_Other_Commcell,

        @Text(text = "Share CommCell Wizard")
                Share_Commcell_Wizard,

        @Text(text = "Select Operation")
                Share_Select_Operation,

        @Text(text = "Select Data Base to Export")
                Share_Select_DataBase_To_Import,

        @Text(text = "Select Entities to Export")
                Share_Select_Entities_To_Export,

        @Text(text = "Select Communication Type")
                Share_Select_Communication_Type,

        @Text(text = "Select Time Frame")
                Export_Options,

        @Text(text = "Select CommCells")
                Share_Select_Commcells,

        @Text(text = "Available CommCells")
                Availabel_Commcells,

        @Text(text = "Selected CommCells")
                Selected_Commcells,

        @Text(text = "Select Target Path Type")
                Select_Target_Path,

        @Text(text = "Select CommCells To Setup Monitoring")
                Select_CommCells_To_Setup_Monitoring,

        @Text(text = "Data Configuration")
                Data_Configuration,

        @Text(text = "Please Select at least one entity")
                Share_Select_Atleast_One_Entity,

        @Text(text = "Please enter  Suffix, It  can not be left blank")
                Please_Enter_Suffix,

        @Text(text = "Please enter  Prefix, It  can not be left blank")
                Please_Enter_Prefix,

        @Text(text = "Please Select Commcell")
                Share_Select_Commcell,

        @Text(text = "Please Browse Export Dump Folder")
                CCM_Browse_Export_Dump_Dir,

        /**
         * The doubled angle brackets are part of the default text, so this entry can appear in a
         * list of CommCell names without looking like one of them.
         */
        @Text(text = "<<Register New CommCell>>")
                Register_New_Commcell,

        @Text(text = "Setup Monitoring Wizard")
                Setup_Data_Collection_wizard,

        @Text(text = "Export To Cloud Wizard")
                Export_To_Cloud_Wizard,

        @Text(text = "Import From Cloud Wizard")
                Import_From_Cloud_Wizard,
        @Text(text = "Jobs")
                Jobs,
        @Text(text = "Perform Complete Export")
                CN2PerformCompleteExport,
        @Text(text = "Perform Export from Last")
                CN2PerformExportFromLast,
        @Text(text = "Months")
                CN2_Export_Last_Months,
        @Text(text = "Days")
                CN2_Export_Last_Days,
        @Text(text = "First Export")
                CN2_First_Export,
        @Text(text = "Use CommCell Specific Data Collection Policy")
                Setup_New_Configuration,
        @Text(text = "Change Default Data Collection Policy")
                Change_DefaultConfiguration,
        @Text(text = "Set CommCell Specific Data Collection Policy")
                Setup_New_DataCollection_Policy,
        /**
         * The same default text as Select_Commcell earlier, under another key. Each key is
         * translated on its own.
         */
        @Text(text="Select CommCell")
                CN2SelectCommCell,
        @Text(text="Currently offline")
                CN2RemoteCommcellOffline,
        @Text(text="Remote CommCell is Offline")
                CN2CommCellOffline,
        @Text(text="Failed to save configuration.")
                Failed_to_save_configuration,
        @Text(text="CommCell Configuration File")
                CN2ComCellTreeConfigFile,
        @Text(text="Please Configure Data Collection policy")
                CN2DataCollectionPolicy,
        @Text(text="Offline Mode Connectivity(Connection Less)")
                CN2OfflineModeConnectivity,
        @Text(text="Online Mode Connectivity(Connection Oriented)")
                CN2OnlineConnectivity,
        /**
         * The same default text as CN2CommcellName further down. The two are separate keys, so
         * translating one leaves the other in English.
         */
        @Text(text="CommCell Name:")
                CN2CommcellClientName,
        @Text(text="Command Center Host Name:")
                CN2CommandCenterHostName,
        @Text(text="CommCell Host Name:")
                CN2CommcellHostName,
        @Text(text="Change CommCell Details")
                CN2ChangeCommcellInfo,
        @Text(text="Re-Register CommCell")
                CN2ReRegisterCommcell,
        @Text(text="Check CommCell Readiness")
                CN2ReadinessCheck,
        @Text(text="Remote CommCell Details")
                GRC2RemoteCommcellDetails,
        @Text(text="Check Connectivity")
                CN2CheckConnectivity,
        @Text(text="Monitored Entities:")
                CN2MonitoredEntities,
        @Text(text="Register CommCell To Monitor")
                CN2RegCommCellToMonitor,
        @Text(text="Push Back")
                CN2DataCollectionPolicy_1,
        @Text(text="Specify Destination Client Group")
                CN2Specify_client_group_wizard,
        @Text(text="Prefixes For Imported Entities")
                CN2Prefixes_For_Imported_Entities,
        @Text(text="Export Options")
                CN2ExportOptionsWizard,
        @Text(text="CommCell Login Details")
                CN2RegCommcellLoginInfo,
        @Text(text="CommCell Connection Type")
                CN2CCConnection,
        @Text(text="Prefixes For Imported entities")
                CN2PrefixesForImportedEntities,
        @Text(text="Monitor Entities")
                CN2MonitorEntities,
        @Text(text="Reload CommCell Tree")
                CN2ReloadCommcellTree,
        @Text(text="Edit Location")
                GRC_Edit_Access_Path,
        @Text(text="Reload Library")
                GRC_Reload_Library,
        @Text(text="Destination MediaAgent")
                GRC_Target_MA,
        @Text(text="Mount Path")
                GRC_Mount_Path,
        @Text(text="Target Library")
                GRC_Target_Library,
        @Text(text="Not Accessible")
                GRC_NO_MediaAgent,
        @Text(text="Source Library")
                GRC_Source_Library,
        @Text(text="Credentials")
                GRC_Access_Path_Cred,
        @Text(text="Prune Allowed")
                GRC_Prune_Allowed,
        /**
         * Three slots: {0} is the device and {1} and {2} are the two conflicting MediaAgents. For
         * example, arguments (dev1, ma1, ma2) give "Shared Device [dev1] is mapped to different
         * MediaAgents [ma1, ma2]".
         */
        @Text(text="Shared Device [{0}] is mapped to different MediaAgents [{1}, {2}]")
                Grc_Error_Device_MA_Mapping,
        /**
         * The same three-slot layout as the entry above, with locations in place of MediaAgents.
         */
        @Text(text="Shared Device [{0}] is mapped to different locations [{1}, {2}]")
                Grc_Error_Device_Location_Mapping,
        @Text(text="CommCell Number")
                GRC_Commcell_Number1,
        @Text(text="CommCell Number:")
                GRC_Commcell_Number,
        @Text(text="Last Import Time")
                GRC_Last_Import_Time,
        @Text(text="Last Import Job ID:")
                GRC_Last_Import_Jobid,
        @Text(text="Last Backup Job ID:")
                GRC_Last_Backup_Jobid,
        @Text(text="Location")
                GRC_Access_Path,
        @Text(text="MediaAgent/ Library Information")
                Library_MA_Mapping,
        @Text(text="Refresh")
                CN2RefreshTree,
        @Text(text="CommCell Name:")
                CN2CommcellName,
        @Text(text="Set Client Name:")
                CN2SetClientName,
        @Text(text="Set Clients Prefix:")
                CN2SetClientPrefix,
        @Text(text="Set Storage Policies Prefix:")
                CN2SetStoragePoliciesPrefix,
        @Text(text="Enter remote CommCell user name and password")
                CN2CommCellLoginDetails,
        @Text(text="Edit Default Configuration")
                Edit_Default_Data_Configuration,
        @Text(text="Global Data Configuration")
                Default_Data_Configuration,
        @Text(text="Please Supply Remote CommCell Details")
                Supply_Credentials,
        /**
         * This entry and the offline message below take the CommCell name in {0}. Only the final
         * word differs, so a translation should keep the two texts parallel.
         */
        @Text(text="CommCell {0} is online.")
                Commcell_Is_Accesible,
        @Text(text="CommCell {0} is offline.")
                Commcell_Is_Not_Accesible,
        @Text(text="CommCell Connectivity")
                Commcell_Conectivity,
        @Text(text="Please Supply Configuration File")
                Supply_Configuration_File,
        @Text(text="<html>Failed to get remote CommCell configuration.<br>Check network connectivity.</html>")
                GRC_Failed_to_get_remote_commcell_tree_xml,
        /**
         * One slot placed between New and Client. For example, argument Linux gives "New Linux
         * Client".
         */
        @Text(text="New {0} Client")
                New_client,
        @Text(text="Fetch the configuration information from the client that is already installed in decoupled mode")
                SelectConfigurationSource,
        NewClient,
        ConfigureClient,
        @Text(text="Enable Client Side Deduplication OR Use of multiple Deduplication database to improve scale")
                DedupOptionsSelectionError,
        @Text(text="Calculate")
                Calculate,
        /**
         * HTML with one slot for the name and a <br> before the question, so the question takes
         * its own line when the text is rendered as HTML.
         */
        @Text(text="<html>{0} is already registered.<br>Do you want to re-register?</html>")
                Commcell_Already_Registered,
        @Text(text="Select MediaAgent For Index Restore")
                Select_Media_Agent_For_Index_Restore,
        /**
         * The slot sits inside parentheses with a space on each side of it. For example, argument
         * c1 gives "Registration status (CLIENT : c1 )".
         */
        @Text(text="Registration status (CLIENT : {0} )")
                RegistrationStatusDialogTitle,
        /**
         * This entry and wizard_AgcGlobalChooserWP_key4 below end in a space, which stays part of
         * the text whenever anything is appended after them.
         */
        @Text(text="Select a Global Deduplication policy to this storage policy ")
                wizard_AgcGlobalDedupeChooserWP_key3,
        @Text(text="Select a global policy for this storage policy ")
                wizard_AgcGlobalChooserWP_key4,
        @Text(text="Select entities to monitor for Commcell - {0}")
                Select_entities_to_monitor,
        @Text(text="Please select the Remote Commcell from list or Add Remote Commcell.")
                wizard_no_commcell,
        @Text(text="Please select the Remote Client from list.")
                wizard_no_client,
        @Text(text="Choose Remote Client")
                Choose_Remote_Client,
        @Text(text="Remote Client Name")
                Remote_Client_Name,
        @Text(text="Choose Remote Commcell")
                Choose_Remote_Commcell,
        @Text(text="There is no new client available from this commcell for restore.")
                No_New_Client,
        @Text(text="Client Names")
                clientNames,
        @Text(text="Remote Client for Restore")
                remote_client_restore,
        @Text(text="Add Remote Client")
                add_Remote_Client,
        @Text(text="Client addition is in progress. Please wait ......")
                client_Addition_wait,
        @Text(text="Clients Successfully added.")
                client_Success_Added,
        @Text(text="Use primary copy's library and mediaAgent")
                use_primary_copys_library,
        @Text(text="Default MediaAgent:")
                PrimaryCopyMediaAgent,
        @Text(text="Number Of Partitions:")
                Number_of_db_splits_colon,
        @Text(text ="Open Systems Data Protection")
        OSDP,

        /**
         * This entry and Create_1 below are one-word prefixes that end in a space, so a noun can
         * be appended directly, as in "Select " plus "Storage Pool".
         */
        @Text(text="Select ")
                Select_1,
        @Text(text = "Create ")
                Create_1,
        @Text(text = "Please enter a valid path.")
                PLEASE_ENTER_VALID_PATH,
        @Text(text = "Please create the cloud storage.")
                Create_Cloud_Library,
        @Text(text = "Cloud Information")
                Cloud_Information,
        @Text(text = "Select the type of Storage Pool")
                Select_Storage_Pool_Type,
        @Text(text = "Storage Pool Type")
                Storage_Pool_Type,
        @Text(text = "Deduplication Storage Pool")
                Deduplication_Storage_Pool,
        @Text(text = "Regular Storage Pool")
                Regular_Storage_Pool,
        @Text(text = "A storage pool by this name already exists.")
                A_Storage_Pool_by_this_name_already_exists,
        @Text(text = "Virtual App Operation Type")
                Vapp_Type,
        @Text(text = "Click Finish to create the Virtual App")
                Click_Finish_to_create_the_Virtual_App,
       @Text(text = "Cloud Storage")
                Remote_Host_Magnetic_Library,
        @Text(text = "Configure storage")
                wizard_AGCLibChooserWP_key7,
        @Text(text = "Do Offline Registration")
                offline_Registration,
        /**
         * The space before the comma in the source has no effect on the constant; Java ignores it.
         */
        @Text(text = "Software Encryption")
                Software_Encryption ,
        @Text(text = "Select a Client Group")
                Please_select_a_ClientGroup,
        @Text(text = "Associated Client Group: ")
                Associated_ClientGroup,
        @Text(text = "Storage will be automatically shared with MediaAgents in the selected client group")
                ClientGroup_Note,
        /**
         * The leading spaces indent the word Path. They make a visible gap only where the
         * displaying component keeps spaces as typed.
         */
        @Text(text = "            Path")
                StoragePool_Mount_Path,
        @Text(text = "Create Network")
                Create_Network_Storage,
        @Text(text = "Create Local")
                 Create_Local_Storage,
        @Text(text = "Please configure network storage.")
                 Please_Configure_Storage,
                @Text(text = "Enter Cloud name")
                 Please_enter_Cloud_name,

                /**
                 * Lists the special characters that are allowed: period, hyphen, underscore,
                 * brackets and space. Any code that checks the path should accept the same set, or
                 * the message and the check will disagree.
                 */
                @Text(text = "Special characters are not allowed in Deduplication Database Directory path. You can only use . -  _ ( )  and space in special characters.")
                wizard_AGCSingleInstDetailsWP_key11,

        @Text(text = "Note: A dependent storage policy for this storage pool will be created automatically.")
                wizard_Summary_key7,
        @Text(text = "Global")
                Global,
        @Text(text = "Creating Storage Pool is supported for Version 11.0 MediaAgents.")
                showMAVersionErrorForStoragePool,
        @Text(text = "Database Dev/Test")
                OptimiseInstantClone,
        @Text(text = "Selecting the worm storage option will convert the future dependent copies corresponding to this pool as worm copies, also this process is irreversible")
                WormStorageWarning,
        @Text(text = "Note: WORM storage pool is selected.")
                HWWORMPoolNote,
        @Text(text = "<html>Note: When compliance lock is enabled on a storage pool, retention cannot be lowered for the copy.</html> ")
                SWWORMPoolNote,
        @Text(text = "<html>Note: WORM storage lock is enabled. When a compliance lock is enabled on a storage pool, retention cannot be lowered for the copy.</html>")
                HWSWWORMPoolNote,
        @Text(text = "Seal frequency days:")
                Seal_Frequency,
        /**
         * {0} is the recommended number of days and {1} the number actually set. For example,
         * arguments (14, 30) give "over-ridden from recommended 14 days to 30 days".
         */
        @Text(text = "WORM lock days are over-ridden from recommended {0} days to {1} days")
                WORMLockDaysWarning,
        @Text(text = "Does the selected storage support object level lock?")
                ObjectLevelLock,
        SelectStoragepoolType,
        EncryptionSettings,
        AdvancedSettings,
        TapeSecondaryCopy,
        @Text(text = "Create New Storage Policy Copy")
                CreateStoragepolicyCopy,
        @Text(text = "Enable Airgap")
                EnableAirgap,
        GlobalDeduplicationPolicy,
        WORM,
        Retention,
        CopyDetails,
        RetentionRules,
        CopyPolicy,
        SnapConfiguration,
        ProvisioningInformation,
        DDB_Details,
        DeduplicationDetails,
        UseStoragePool,
        UseLibrary,
        /**
         * The semicolon ends the list of constants; the field and method below belong to every
         * constant.
         */
        SelectStoragePool;


    /**
     * Java initialises an enum's constants before its other static fields, so every constant,
     * including _END_, exists when this line runs. If getBundle throws here, class initialisation
     * fails and no constant of this enum can be used afterwards. Marked localise = false so it is
     * not taken as text.
     */
    @Text(localise = false)
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

	/**
	 * An instance field, so each constant holds its own cached text. It starts as null and is
	 * filled on the first call to getI18n. Marked localise = false so it is not taken as text.
	 */
	@Text(localise = false)
	String str = null;
	/**
	 * Returns the localized text for this constant. It does the bundle lookup at most once per
	 * constant as long as that lookup returns a non-null value.
	 */
	@Override
	public String getI18n() {
		// A null here means no lookup has succeeded yet. If EnumUtil.getI18n returns null, str
		// stays null and the lookup runs again on every call.
		if(str==null){
			// Passes the shared bundle and this constant to EnumUtil.getI18n and stores the result
			// in str, so later calls return it without touching the bundle.
			str = EnumUtil.getI18n(rb, this);
		}
		return str;
	}
}
