/*
 * Holds the user-facing strings for backup, restore, subclient, storage-policy and related dialogs
 * as enum constants. Most constants carry their default English wording in a @Text annotation; a
 * few carry none. One static ResourceBundle is fetched once, while the enum class initialises, by
 * passing the _END_ constant to CVResourceBundle.getBundle. A caller gets a constant's string
 * through getI18n, which hands that bundle and the constant to EnumUtil.getI18n on first use and
 * keeps the answer in the constant's own i18n field. Several texts hold numbered placeholders such
 * as {0}, or are split across neighbouring constants, so callers must supply arguments or join the
 * pieces themselves.
 */
package telnerex.ida.common;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Each constant is a single shared instance of the enum, so the i18n value cached on a constant by
 * getI18n is seen by every caller holding that constant. Declaration order fixes ordinal() and the
 * order returned by values(). Inserting a constant shifts the ordinal of every constant after it,
 * while name() stays unchanged.
 */
@Externalise
public enum CommonStringBank implements I18nAware{
    /**
     * Plain sentence with no placeholder, so it can be shown exactly as stored. As the first
     * constant declared, its ordinal is 0.
     */
    @Text(text = "Discover failed, please check if server is up.") Discover_Failed_Warning,
    /**
     * Has the same wording as Billing_Department7 further down. The two are still separate
     * constants: a caller picks one by name, and each gets its own getI18n lookup and its own
     * cached value.
     */
    @Text(text = "Billing Department:") Billing_Department,
    /**
     * The 500 MB floor exists only in this wording. Nothing in this enum compares a configured
     * size against it, so a different limit means editing this text by hand.
     */
    @Text(text = "The QSnap Maximum Cache Size cannot be set to less than 500 MB")  dialog_ApplicationPropertyDialog_key24 ,
    @Text(text = "Filter Storage Policy:") Filter_Storage_Policy7,
    @Text(text = "Warning") Warning,
    @Text(text = "QSnap Maximum Cache Size (in MB)") QSnap_Maximum_Cache_Size_3in_MB4,
    @Text(text = "QSnap Minimum Cache Size (in MB)")   QSnap_Minimum_Cache_Size_3in_MB4 ,
    enableAutoDiscovery,
    @Text(text = "NDMP Properties") NDMP_Properties,
    @Text(text = "NAS Restore Enabled:") NDMP_Restore_Enabled7,
    @Text(text = "Enable Office Communications server / LYNC server backup.") Enable_Office_Communications_Server_Backup,
    @Text(text = "Create new index on full backup") Create_new_index_on_full_backup,
    @Text(text = "Convert to full backup on indexing failures") Convert_to_full_backup_on_indexing_failures,
    /**
     * Pairs with dialog_ApplicationPropertyDialog_key24. That entry bounds the maximum from below
     * at 500 MB, and this one keeps the minimum from exceeding the maximum. For example, a minimum
     * of 800 with a maximum of 600 fits this message, while 600 and 800 fit neither message.
     */
    @Text(text = "For QSnap, the minimum cache size cannot exceed the maximum cache size.") dialog_ApplicationPropertyDialog_key23,

    @Text(text="Error: Unable to fetch global filters")   Error7_Unable_to_fetch_global_filters,
    @Text(text = "Container Definition")   Container_Definition,

    @Text(text = "Note: Changes to this setting will take effect during the next cycle." ) Optimize_IndexCreation_For_Incremental_Backup_Note,

    @Text(text = "Container:")                                        Container7                           ,
    @Text(text = "Define container name pattern")                     Define_container_name_pattern        ,
    @Text(text="Newline character is not allowed in container name.") ida_common_ContainerDefinitionPanel_key4,
    @Text(text = "You need to enter container name pattern.")         You_need_to_enter_container_name_pattern6                 ,

    @Text(text="Database Configuration")                             Database_Configuration                        ,
    @Text(text="Change all selected databases to:")                   Change_all_selected_databases_to7                 ,
    /**
     * The placeholder sits inside literal square brackets. With the argument sc1 the text reads:
     * Subclient [sc1] does not have any content.
     */
    @Text(text="Subclient [{0}] does not have any content.")  Subclient_111001213_does_not_have_any_content6   ,
    /**
     * Like the entry before it, takes a single argument {0} shown in square brackets. The second
     * sentence is part of the same string, so both sentences appear together wherever this
     * constant is shown.
     */
    @Text(text="Database [{0}] is not associated to any subclient. You need to configure all databases.")  ida_common_GUIComponents_DatabaseConfigurationPanel_key2,
    /**
     * Differs from Run_Post_Backup_Process_for_all_attempts further down only by the closing full
     * stop, so which constant a caller uses decides the punctuation the user sees.
     */
    @Text(text="Run Post Backup Process for all attempts.")          Run_Post_Backup_Process_for_all_attempts6,

    @Text(text="On Source")                                     On_Source,
    @Text(text="On Proxy")                                    On_Proxy,
    @Text(text="Create Filer")                                Create_Filer,

    @Text(text="PreSnap Process:")                    PreSnap_Process7,
    @Text(text="PostSnap Process:")                   PostSnap_Process7,
    @Text(text="Pre-Backup Process:")                 Pre15Backup_Process7,
    @Text(text="Post-Backup Process:")                Post15Backup_Process7,

    /**
     * Both this entry and the next take one argument, placed last after the word of. The argument
     * "host1" gives: Browsing for PreSnap process of host1.
     */
    @Text(text="Browsing for PreSnap process of {0}")               Browsing_for_PreSnap_process_of_10012,
    @Text(text="Browsing for PostSnap process of {0}")              Browsing_for_PostSnap_process_of_10012,

    @Text(text="Billing Department:")                                                       Billing_Department7,
    @Text(text="Empty Subclient Name.")                                                      Empty_Subclient_Name6,

    @Text(text="Automatic copy precedence change if primary copy is unreachable")  ida_common_restore_AdvancedRestoreOptionsCopyPrecedencePanel_key1,

    @Text(text="Recover from copy precedence")            Recover_from_copy_precedence,

    /**
     * The two \n escapes break the text into three lines. The first two lines each keep a trailing
     * space before the break: "Do not change the copy precedence if you have ", "already browsed
     * the backup data as changing the ", then "precedence may result in unpredictable results."
     */
    @Text(text="Do not change the copy precedence if you have \nalready browsed the backup data as changing the \nprecedence may result in unpredictable results.") components_CopyPrecedencePanel_key14,

    /**
     * Matches components_CopyPrecedencePanel_key14 word for word, except that archived replaces
     * backup. An edit to the shared wording has to be repeated here to keep the two messages in
     * step.
     */
    @Text(text="Do not change the copy precedence if you have \nalready browsed the archived data as changing the \nprecedence may result in unpredictable results.") components_CopyPrecedencePanel_key15,

    /**
     * {0} is the upper bound shown to the user. With the argument 5 the text reads: Copy
     * precedence cannot be greater than 5.
     */
    @Text(text="Copy precedence cannot be greater than {0}.") components_CopyPrecedencePanel_key16,

    @Text(text="Pass Phrase:")                                  Pass_Phrase7,
    @Text(text="Re-enter Pass-Phrase:")                    Re15enter_Pass15Phrase7,
    /**
     * The annotation is on this line and the constant name on the next. Java allows a line break
     * there, so dialog_PassPraseInputDialog_key3 is still the constant this text belongs to. The
     * same layout recurs in many entries below, including ones separated by a blank line.
     */
    @Text(text="If this client's data is encrypted and protected with a pass-phrase, please enter it in the fields below:")
                                                                dialog_PassPraseInputDialog_key3,
    @Text(text="Pass Phrase do not match.")                           Pass_Phrase_do_not_match6,
    @Text(text="Empty pass phrase is not allowed.")                    Empty_pass_phrase_is_not_allowed6,

    @Text(text="Skip errors and continue")                                       Skip_errors_and_continue,

    @Text(text="Automatically Detect Regular Expressions")                        Automatically_Detect_Regular_Expressions,

    @Text(text="Restore device files as regular files")              Restore_device_files_as_regular_files,
    @Text(text="Use Exact Index")                                 Use_Exact_Index,
    @Text(text="Recover Apple Resource Fork Data")         Recover_Apple_Resource_Fork_Data,
    @Text(text="Enforce Label Checking on Trusted Solaris")        Enforce_Label_Checking_on_Trusted_Solaris,
    @Text(text="Disaster recovery/Media recovery (to another machine)")    dialog_NotesAdvancedRstOptionDialog_key1,
    @Text(text="Restore Space Restrictions")        Restore_Space_Restrictions,
    @Text(text="Ignore Namespace Requirements") Ignore_Namespace_Requirements,
    @Text(text="Recover all protected mails")           Recover_all_protected_mails,
    @Text(text="Use Offline Backup Copy")              Use_Offline_Backup_Copy,
    @Text(text="Use hardware revert capability if available")        Use_hardware_revert_capability_if_available,
    @Text(text="Skip Mountpoint Restore")               Skip_Mountpoint_Restore,
    @Text(text="Impersonate NT user")                     Impersonate_NT_user,
    @Text(text="Impersonate NetWare user")           Impersonate_NetWare_user,
    @Text(text="Impersonate user")                         Impersonate_user,
    /**
     * The blank line between this annotation and dialog_RestoreOptionAdvancedDialog_key15 does not
     * detach them. The text still belongs to that constant, which is the next identifier after the
     * annotation.
     */
    @Text(text="Please provide a User Name and Password when using the Impersonate NT user options.")

    dialog_RestoreOptionAdvancedDialog_key15,

    @Text(text="Label check for Trusted Solaris is enabled. The existing files at current restore location may be lost if label of current restore location does not match the original labels which have been backed up.")
                                                                   ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key14,

    @Text(text="This option can only be selected if you are restoring out of place. (See previous screen)\nDo not use this option if you intend to do a full system restore to a mounted file system.") dialog_RestoreOptionAdvancedDialog_key103,
    /**
     * The \n escape puts the second sentence, starting with If a server boots, on a new line. The
     * whole warning is still a single constant.
     */
    @Text(text="Warning! Do not use this option if you intend to do a full system restore to a mounted file system.\nIf a server boots from the mounted file system and if device files are restored as regular files, it will probably fail to boot.")
                                                                   dialog_RestoreOptionAdvancedDialog_key105,
    /**
     * First of three consecutive pieces. This text stops mid-sentence with no trailing space;
     * ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key11 and
     * _Do_you_still_want_to_do_this9 carry on from it. A caller joining them must add a separator
     * between the first two, or the words run together as "ofprotected data."
     */
    @Text(text="This option will retrieve a large number of objects if you have multiple cycles of") ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key10,
    @Text(text="protected data.")                                       ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key11,
    /**
     * Begins with \n, so when appended after the two preceding pieces the question starts on its
     * own line: "... protected data." then "Do you still want to do this?"
     */
    @Text(text="\nDo you still want to do this?")                        _Do_you_still_want_to_do_this9,

    @Text(text="The data on the source disk may be lost. Please make sure to select SCN or recover time and incarnation if needed.")   ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key16,
    @Text(text="Selecting revert will overwrite the entire disk. All existing data will be lost")
                                                             ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key17,
    @Text(text="Hardware Revert can only be performed in-place and it will be auto selected. Selecting revert option will overwrite the entire disk. All existing new data will be lost.")
                                                            DB2_restore_AdvancedRestoreOptionsGeneralPanel_key16,
    /**
     * The \n splits the question into two lines, breaking before "and modify". The next constant
     * holds a differently worded second line on its own.
     */
    @Text(text="The disaster recovery process requires you to prepare the Domino log directory \nand modify the notes.ini file first. Are you ready to continue?")
                                                                dialog_NotesAdvancedRstOptionDialog_key5,
    /**
     * Starts mid-sentence with "and", so on its own it reads only as the continuation of text
     * placed before it.
     */
    @Text(text="and modify the notes selecting the .ini file first. Are you ready to continue?")
                                                                ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key3,

    @Text(text="Map File Path")                                   Map_File_Path,
    @Text(text="Restore unmapped files")                          Restore_unmapped_files,
    @Text(text="Use map file")                                    Use_map_file,
    /**
     * Has no placeholder and no trailing space. A caller adding a machine name after it must
     * supply the space; otherwise "host1" comes out as "Browsing for map file onhost1".
     */
    @Text(text="Browsing for map file on")               Browsing_for_map_file_on,

    @Text(text="Rename Restore Files")                               Rename_Restore_Files,
    @Text(text="Rename all restore files with suffix:")               Rename_all_restore_files_with_suffix7,

    @Text(text="Use Library")                                     Use_Library,
    @Text(text="Use MediaAgent")                                  Use_MediaAgent,
    @Text(text="Use Drive Pool")                                   Use_Drive_Pool,
    @Text(text="Use Proxy")                                        Use_Proxy,
    @Text(text="List File Recovery Enabler for Linux")            List_Linux_MAs_Proxy,
    @Text(text="Use File Recovery Enabler for Linux")            Use_Linux_MA_For_File_Recovery,
    @Text(text="Please select File Recovery Enabler for Linux")   Error_Select_Linux_MA,

    /**
     * The angle brackets here are literal characters. The text does not begin with <html>, so a
     * Swing component, which treats text as HTML only when it starts with <html>, shows <ANY
     * MEDIAAGENT> exactly as typed.
     */
    @Text(text="<ANY MEDIAAGENT>")                                    _24ANY_MEDIAAGENT25,
    @Text(text="<ANY LIBRARY>")                                     _24ANY_LIBRARY25,

    @Text(text="Modify Paths/Filters")                                Modify_Paths26Filters,
    @Text(text="Source Paths:")                                  Source_Paths7,
    @Text(text="Filter Paths(exclude):")                               Filter_Paths3exclude47,
    /**
     * The Java escapes reduce this to: Path should follow "\\computername\drive\". Each \\\\
     * becomes two backslashes, each \\ becomes one, and \" becomes a plain double quote.
     */
    @Text(text="Path should follow \"\\\\computername\\drive\\\"")      Path_should_follow_12929computername29drive291,
    @Text(text="Please select a file/folder from the list.")          Please_select_a_file26folder_from_the_list6,
    @Text(text="Path already exists.")                                 Path_already_exists6,

    @Text(text="PreRestore Process")                               PreRestore_Process,
    @Text(text="PostRestore Process")                           PostRestore_Process,

    @Text(text="Run PostRestore Process for all attempts.")               Run_PostRestore_Process_for_all_attempts6,

    /**
     * Single argument placed last. With the argument "PreRestore Process" the text reads: Browse
     * for PreRestore Process.
     */
    @Text(text="Browse for {0}")                              Browse_for_10012,

    @Text(text="Pre/Post Impersonation")                              Pre26Post_Impersonation,

    @Text(text="You need to select pre/post impersonation if you specify pre/post commands")
                                                                dialog_RestorePrePostDialog_key8,

    @Text(text="Use Default Priority")                        Use_Default_Priority,
    @Text(text="Default Priority:")                     Default_Priority7,
    @Text(text="New Priority Value:")                    New_Priority_Value7,
    @Text(text="Start job in suspended state")                   Start_job_in_suspended_state,

    @Text(text="Specify Restore Time")                           Specify_Restore_Time,

    @Text(text="Exclude Data Before")                          Exclude_Data_Before,
    @Text(text="Browse Data Before")                            Browse_Data_Before,
    @Text(text="Image Browsing")                               Image_Browsing,

    @Text(text="You should select at least one time range.")      You_should_select_at_least_one_time_range6,

    @Text(text="Restore only if target exists")                      Restore_only_if_target_exists,
    @Text(text="Restore only if Target is a DataArchive Stub")      Restore_only_if_Target_is_a_DataArchive_Stub,
    @Text(text="Use maximum streams available")                    Use_maximum_streams_available,
    @Text(text="Limit streams to be used for restore to")           Limit_streams_to_be_used_for_restore_to,

    /**
     * File System Restore options
     */
    @Text(text="Overwrite Files") Overwrite_Files,
    @Text(text="Recover ACLs")  Recover_ACLs,
    @Text(text="Restore Both Data and ACLs") Restore_Both_Data_and_ACLs,
    @Text(text="Restore ACLs Only") Restore_ACLs_Only,
    @Text(text="Restore Workflow Definition and Alerts Only") Restore_Workflows_Only,
    @Text(text="Restore Data Only") Restore_Data_Only,
    @Text(text="Data in device node") Data_in_device_node,
    @Text(text="Overwrite if file in backup is newer")   Overwrite_if_file_on_media_is_newer,
    @Text(text="Recreate Mount Points") Recreate_Mount_Points,
    @Text(text="Primary") Primary,
    @Text(text="Authoritative") Authoritative,
    @Text(text="Non - Authoritative") Non_15_Authoritative,
    @Text(text="Restore option for SYSVOL") Restore_option_for_SYSVOL,
    @Text(text="Allow Authoritative for Cluster Database") Allow_Authoritative_for_Cluster_Database,
    @Text(text="streams") streams,

    @Text(text="Recovery Destination")                              Recovery_Destination,
    @Text(text="Recover to Same Paths")                              Recover_to_Same_Paths,
    @Text(text="Restore to Same Paths")                            Restore_to_Same_Paths,
    @Text(text="Destination folder:")                          Destination_folder7,
    @Text(text="Preserve Source Paths")                         Preserve_Source_Paths,
    @Text(text="Preserve")                                        Preserve,
    @Text(text="level from the end of the source path")             level_from_the_end_of_the_source_path,
    @Text(text="level from beginning of the source path")           level_from_beginning_of_the_source_path,
    @Text(text="Please select a destination computer.")           Please_select_a_destination_computer6,
    @Text(text="UNC path destination is not supported for this restore.")
                                                                    dialog_RestoreOptionDialog_key25,
    /**
     * Wrapped in <html><p>...</p></html>, so a component that renders HTML lays it out as one
     * paragraph and lets it wrap, instead of showing the tags as text.
     */
    @Text(text="<html><p>In-place restore of granular/user selected System state components is not allowed. Please select all system state components or select a destination folder to restore out of place.</p></html>")
                                                                    ida_common_restore_FileSystemRestoreOptionsPanel_key6,

    /**
     * The \n starts the second sentence on a new line. The square brackets around Cancel are
     * literal characters, not a placeholder.
     */
    @Text(text="To restore the system state on a domain controller, first start the computer in Directory Services Restore Mode.\nIf needed, click [Cancel], restart the computer and press the F8 key at the Boot menu for this selection. Press OK to begin restoring.")
                                                                dialog_TTFullSystemRestoreDialog_key18,
    @Text(text="In-place restore of system components is not allowed on CommServe. Please select destination client from advanced dialog")
                                                                ida_common_restore_FileSystemRestoreOptionsPanel_key17,
    @Text(text="Oracle Multi Instance Snap Optimization is enabled. <br>Selecting Hardware Revert option will result in restoring all the instances part of Shared Snap Backup.")
                                                                ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key18,
    @Text(text="Destination client is not compatible with source client for system state restore")
                                                                ida_common_restore_FileSystemRestoreOptionsPanel_key7,

    @Text(text="Include Hotfix")                        Include_Hotfix,
    @Text(text="Comparison of Feature Release Information of source and destination client")  ida_common_restore_FileSystemRestoreOptionsPanel_key12,
    /**
     * One argument, placed last. With "client2" the text reads: Browsing for destination folder on
     * client2.
     */
    @Text(text="Browsing for destination folder on {0}")          Browsing_for_destination_folder_on_10012,
    /**
     * First of three pieces of one HTML message. This piece opens <html><p>;
     * destination_computer_matches_the_service_pack continues it;
     * ida_common_restore_FileSystemRestoreOptionsPanel_key15 ends with </html>. Only the joined
     * string is complete markup. No piece begins or ends with a space, so the caller must add
     * separators between them.
     */
    @Text(text="<html><p>Please make sure that the feature release information of the") ida_common_restore_FileSystemRestoreOptionsPanel_key13,
    @Text(text="destination computer matches the feature release") destination_computer_matches_the_service_pack,
    @Text(text="information of the selected backup data.</p></br><p>Are you sure you want to proceed?</p></html>") ida_common_restore_FileSystemRestoreOptionsPanel_key15,

    @Text(text="Compare")                                 Compare,
    @Text(text="Unconditional Overwrite:")                   Unconditional_Overwrite7,
    @Text(text="Restore Data in Device Node:")                Restore_Data_In_Device_Node7,
    @Text(text="Do not overwrite files")                Do_not_overwrite_files,

    @Text(text="Restore to client :")                       Restore_to_client_7,
    @Text(text="Restore to same path")                   Restore_to_same_path,
    @Text(text="Restore Path :")                               Restore_Path_7,

    @Text(text="Exchange Options")                                  Exchange_Options,
    @Text(text="Recover Options for All Selected Items:")                 Recover_Options_for_All_Selected_Items7,
    @Text(text="Granular Media Prediction Option")                   Granular_Media_Prediction_Option,
    @Text(text="Advanced Granular Media Prediction Option")          Advanced_Granular_Media_Prediction_Option,
    @Text(text="Save as a Script")                                Save_as_a_Script,
    @Text(text="1-Touch Destination Server")                       _115Touch_Destination_Server,
    @Text(text="1-Touch Destination Folder")                       _115Touch_Destination_Folder,
    @Text(text="Browse for destination path on {0}")                Browse_for_destination_path_on_10012,
    @Text(text="Advanced Recover Options")                          Advanced_Recover_Options,
    /**
     * Three \n escapes give four lines, and the question "Do you want to continue?" stands alone
     * on the last line. There is no placeholder, so no arguments are needed.
     */
    @Text(text="As you are using regular expressions, any directories that are\nrestored in this operation, even though individually specified, will\nbe restored in a non-recursive manner (i.e., without content).\nDo you want to continue?")
                                                            dialog_RestoreOptionAdvancedDialog_key12,
    @Text(text="Using Regular Expressions")                          Using_Regular_Expressions,
    @Text(text="Please enter at least one restore source path.")    Please_enter_at_least_one_restore_source_path6,

    @Text(text="Recover from Copy Precedence:") Recover_from_Copy_Precedence7,
    @Text(text="Pre/Post processes for restore...") Pre26Post_processes_for_restore666,
    @Text(text="Restore all the logs in cycle")       Restore_all_the_logs_in_cycle,
    @Text(text="1-Touch Restore Options")              _115Touch_Restore_Options,
    @Text(text="1-Touch Restore Advanced Options")     _115Touch_Restore_Advanced_Options,
    @Text(text="Startup in suspended state")           Startup_in_suspended_state,
    @Text(text="Restore logs to separate location")    Restore_logs_to_separate_location,
    @Text(text="Restore Databases and Logs in separate location") Restore_Databases_and_Logs_in_separate_location,
    @Text(text="Restore Destination (Only valid for non-VSS restores)") ida_common_restore_XChangeDBRestoreExchOptionPanel_key4,
    /**
     * Has the same text as Exchange_Options above. As with the other repeated wordings in this
     * enum, each constant is looked up and cached on its own.
     */
    @Text(text="Exchange Options") ExchangeOptions,

    /**
     * Secure restore message on secure install client string
     */
    @Text(text="Secure install is enabled. Please disable and retry") secure_install_enabled,

    @Text(text="Please enter destination folder path")                     Please_enter_destination_folder_path,
    @Text(text="Please select restore destination options")               Please_select_restore_destination_options,

    @Text(text="SQL Application")   SQL_Application,
    /**
     * The argument comes first. With "C:\data" the text reads: C:\data is already being protected.
     */
    @Text(text="{0} is already being protected")  _10012_is_already_being_protected,
    @Text(text="{0} is already defined as part of the contents of another subclient.") wizard_CfFsSubController_key27,
    /**
     * If this text is formatted with java.text.MessageFormat, each doubled single quote becomes
     * one literal quote. Arguments "/data" and "sc1" then give: '/data' is defined in subclient
     * 'sc1'.
     */
    @Text(text="''{0}'' is defined in subclient ''{1}''") _221001222_is_defined_in_subclient_221011222,
    /**
     * The numbering continues from the previous entry, which uses {0} and {1} while this one uses
     * {2}. The two therefore read as one sentence filled from a single three-element argument
     * list.
     */
    @Text(text="which is the ancestor of the path ''{2}''.") which_is_the_ancestor_of_the_path_2210212226,
    @Text(text="This is not allowed for default subclient.")        This_is_not_allowed_for_default_subclient6,
    /**
     * Unlike most entries, {0} sits inside the sentence rather than at either end. The \n puts the
     * closing question on its own line.
     */
    @Text(text="The {0} was defined in another subclient. This will change the content of  that subclient.\nAre you sure you wish to do this?")
                                                                      wizard_CfFsSubController_key28,
    /**
     * Takes two arguments, the subfolder first and its parent second. With "/data/a" and "/data",
     * and under MessageFormat quote rules, it reads: Path '/data/a' is defined in default
     * subclient which is subfolder of path '/data'.
     */
    @Text(text="Path ''{0}'' is defined in default subclient which is subfolder of path ''{1}''.") components_ContentValidator_key5,
    @Text(text="Default subclient cannot have content which is subfolder of content in user defined subclient.") components_ContentValidator_key6,
    @Text(text="{0} is already being protected and will not be included in the selected content") components_ContentValidator_key7,
    /**
     * Uses the same two-argument order as components_ContentValidator_key5: {0} is the nested path
     * and {1} the enclosing one.
     */
    @Text(text="Path ''{0}'' is defined in subclient which is subfolder of path ''{1}''.") components_ContentValidator_key8,
    @Text(text="Path ''{0}'' is defined in protected content which is subfolder of path ''{1}''.") components_DLP_CAN_CONTAIN_PATH,
    @Text(text="{0} is defined in another subclient and will not be included in the content.\nAre you sure you wish to do this?")
                                                                     wizard_CfFsSubController_key29,
    @Text(text="Similar to {0} is already defined as part of the contents") dialog_SqlSubClientPropertyDialog_overlapmsg,
    @Text(text="PreScan process")                                       PreScan_process,
    @Text(text="PostScan process")                                      PostScan_process,
    @Text(text="PreBackup process")                                     PreBackup_process,
    @Text(text="PostBackup process")                                    PostBackup_process,
    @Text(text="Run Post Scan Process for all attempts")               Run_Post_Scan_Process_for_all_attempts,
    @Text(text="Run Post Backup Process for all attempts")             Run_Post_Backup_Process_for_all_attempts,

    @Text(text="Use Application setting")    Use_Application_setting,
    @Text(text="Use specified value:")        Use_specified_value7,
    @Text(text="Use Media Type setting")     Use_Media_Type_setting,
    @Text(text="Use Hardware Encryption")   Use_Hardware_Encryption,
    @Text(text="Enable Encryption on Chunkmap trailers") enable_encryption_on_Chunkmap_trailers,
    @Text(text="Via Media Password")      Via_Media_Password,
    @Text(text="No Access")    No_Access,
    /**
     * The \n breaks the sentence before "on the media." The next entry breaks before "the media."
     * instead, so the two notes wrap at different words.
     */
    @Text(text="Data Encryption keys are stored scrambled \non the media.") dialog_ClientPropertyDialog_key45,
    @Text(text="Data Encryption keys are not stored on \nthe media.")        dialog_ClientPropertyDialog_key47,
    @Text(text="Data Path Properties")                         Data_Path_Properties,
    @Text(text="Enabled:")                               Enabled7,
    @Text(text="Index Cache:")                            Index_Cache7,
    @Text(text= "Direct Media Access (Media Explorer)") Direct_Media_Access_3Media_Explorer4,
    @Text(text= "Direct Media Access (External Restore Tools)")Direct_Media_Access_3External_Restore_Tools,


    @Text(text="Chunk Size (MB)")                      Chunk_Size_3MB4,
    @Text(text="Block Size (KB)")                      Block_Size_3KB4,
    @Text(text="Enabling this option signifies that drives in this library support data encryption.")
                                                      dialog_DataPathDetailDialog_key18,
    @Text(text="Data Paths for {0}")             Data_Paths_for_10012,
    @Text(text="Override Data Paths")            Override_Data_Paths,
    @Text(text="Refresh Priority")                Refresh_Priority,
    @Text(text="Use")                                 Use,
    @Text(text="Client Interface")                  Client_Interface,
    @Text(text="MediaAgent Interface")             MediaAgent_Interface,
    @Text(text="You need to select at least one data path")
                                                    You_need_to_select_at_least_one_data_path,
    /**
     * With the next three entries, this describes the priority range 1 to 998. A value of 0
     * matches this message, 999 matches Maximum_supported_priority_is_9986, and 500 matches
     * neither. Only the wording lives here; no value is checked by this enum.
     */
    @Text(text="You cannot set the priority to zero.")   You_cannot_set_the_priority_to_zero6,
    @Text(text="You need to select the priority between [1-998].")
                                                         You_need_to_select_the_priority_between_11115998136,
    @Text(text="Maximum supported priority is 998.")     Maximum_supported_priority_is_9986,
    @Text(text="Invalid priority")                Invalid_priority,
    @Text(text="Do Not Archive")                Do_Not_Archive,
    @Text(text="Deduplication")                 Deduplication,
    @Text(text="Create Storage Policy")            Create_Storage_Policy,
    @Text(text="Finish")                            Finish,
    @Text(text="Create Storage Policy Wizard")   Create_Storage_Policy_Wizard,
    @Text(text="This Subclient is used for Legal Holds.\nPlease associate to a Storage Policy that is flagged for Legal Hold.") components_NewStorageDevicePanel_key7,
    @Text(text="Convert Next Operation to Full.")                                Convert_Next_Operation_to_Full6,
    @Text(text="Do not convert to Full. Ensure that Full backup is performed as soon as possible.")   components_NewStorageDevicePanel_key3,
    @Text(text="Changing Storage Policy") Changing_Storage_Policy,

    /**
     * The 1024-character limit is stated only in the text. A 1025-character path is what the
     * message describes as too long; no length is measured here.
     */
    @Text(text="Path cannot be longer than 1024 characters. Please re-type the path.") dialog_StringPathInputDialog_key5,

    @Text(text="Ok") Ok,

    @Text(text="Please correct the following filters:")   Please_correct_the_following_filters7,
    @Text(text="Content:")                          Content7,
    @Text(text="Backup Host BCV Path:")         Backup_Host_BCV_Path7,
    /**
     * The escaped quotes stay in the runtime text around the argument. With "Port" it reads:
     * Please enter a valid "Port".
     */
    @Text(text="Please enter a valid \"{0}\".")   Please_enter_a_valid_11001216,

    @Text(text="Post-Archive Process:")                            PostArchive_Process7,
    @Text(text="Post-Backup Process:")                          PostBackup_Process7,
    @Text(text="Pre-Archive Process:")                             PreArchive_Process7,
    @Text(text="Pre-Backup Process:")                              PreBackup_Process7,
    @Text(text="Run Post Scan Process for all attempts.")                 Run_Post_Scan_Process_for_all_attempts6,
    @Text(text="On Primary Host")                 On_Primary_Host,
    @Text(text="On Backup Host")                   On_Backup_Host,
    /**
     * The argument is followed by three literal dots. With "client" the text reads: Browsing the
     * client...
     */
    @Text(text="Browsing the {0}...")      Browsing_the_10012666,
    @Text(text="Run As:")                 Run_As7,

    @Text(text="Use VSS for System State") Use_VSS_for_System_State,
    @Text(text="Backup System State") Backup_System_State,
    @Text(text="Only with Full backup") Backup_System_State_Full_Backup,
    @Text(text="Note: First job after synthetic full will backup system state.") Backup_System_State_Full_Backup_note,
    @Text(text="Optimize Index Creation for Incremental Backup") Optimize_IndexCreation_For_Incremental_Backup,
    @Text(text="Only backup files that qualify for archiving") Only_backup_files_that_qualify_for_archiving,
    @Text(text="Show Volumes") show_Volumes,

    @Text(text="Enable Apple Double Support") Enable_Apple_Double_Support,
    @Text(text="Backup Deleted files for Workstation Backups") Backup_Deleted_Files_For_Workstation_Bkps,
    @Text(text= "Use direct database access") Use_direct_database_access,
    /**
     * The <html><b> wrapper makes an HTML-aware component show the note in bold. The <br> forces
     * the line break after "content should".
     */
    @Text(text="<html><b>Note: For On Demand Backup Set subclients, the content should <br>be specified at the time of backup. </b></html>")
                                                                dialog_SubClientPropertyDialog_key179,
    @Text(text="<html><b>Note: For On Demand subclients, the content should <br>be specified at the time of backup. </b></html>")
                                                                dialog_SubClientPropertyDialog_key180,
    @Text(text="Backup Host:")                            Backup_Host7,
    @Text(text="Edit content for subclient {0}")          Edit_content_for_subclient_10012,
    @Text(text="Backup Host is missing.")                 Backup_Host_is_missing6,
    @Text(text="Add content for subclient {0}")          Add_content_for_subclient_10012,

    @Text(text="Meditech") Meditech,
    @Text(text="Enable Meditech") Enable_Meditech,
    @Text(text="Meditech Configuration") Meditech_Configuration,
    @Text(text="IP") IP,
    @Text(text="Timeout") Timeout,
    @Text(text="Port") Port,
    @Text(text="Please enter a valid port number.") Please_Enter_A_Valid_Port_Number,
    @Text(text="User") User,
    @Text(text="System Name") System_Name,
    @Text(text="Add a new Meditech system") Add_New_Meditech,
    @Text(text="Edit Meditech system") Edit_Meditech,
    @Text(text="Password") Password,

    @Text(text="As User") As_User,
    @Text(text="backup jobs") backup_jobs,
    @Text(text="New backup set") New_backup_set,
    @Text(text="Add Paths") Add_Paths,
    @Text(text="Edit Paths") Edit_Paths,
    @Text(text="Enter new content") Enter_new_content,
    /**
     * After Java unescaping, the bold part reads (\\computername\drive): the leading \\\\ becomes
     * two backslashes and the middle \\ becomes one.
     */
    @Text(text="<html>Enter new content <b>(\\\\computername\\drive)</b></html>")
                                                                dialog_SubClientPropertyDialog_key196,
    @Text(text="Subclient content in italics uses regular expressions") dialog_SubClientPropertyDialog_wildcards1,

    @Text(text= "Subclient content enclosed in {} braces are symbolic links") dialog_SubClientPropertyDialog_SymbolicLink,
    /**
     * The name of the subclient already holding system state goes into {0}, shown inside round
     * brackets near the end of the sentence.
     */
    @Text(text="You are trying to create system state subclient, but this backup set already has another system state subclient ({0}).")
    dialog_SubClientPropertyDialog_key195,
    /**
     * The escaped quotes put literal double quotes around the two option names, "Protect System
     * State" and "Content", in the displayed question.
     */
    @Text(text="\"Protect System State\" and \"Content\" cannot be selected together. Do you wish to remove content?")
                                                                NetApp_Content_SystemState_ErrorMessage,
    @Text(text="SnapProtect cannot be selected along with System State and will be disabled") NetApp_SnapProtect_SystemState_WarningMessage,
    @Text(text="To ensure full restore capability, please enable System State in the Backup Set.")
                                                                dialog_SubClientPropertyDialog_key205,
    @Text(text="Backup Office Communications Server") Backup_Office_Communications_Server,
    @Text(text="You are trying to enable OCS on this subclient, but this backup set already has another OCS Enabled subclient ({0}).")
                                                                dialog_SubClientPropertyDialog_key207,
    @Text(text="No subclients in this Backup Set has Backup OCS selected")
    dialog_SubClientPropertyDialog_key208,
    @Text(text="Include Policy Filters") Include_Policy_Filters,
    @Text(text="Include Global Filters") Include_Global_Filters,

    @Text(text="PreScan process:")                                   PreScan_process7,
    @Text(text="PostScan process:")                                  PostScan_process7,
    @Text(text="Pre-Archive:")                                   Pre15Archive7,
    @Text(text="Pre-ContentIndex process:")                                  PreContentIndex_process7,
    @Text(text="Post-Archive:")                            Post15Archive7,
    @Text(text="Post ContentIndex process:")                                PostContentIndex_process7,

    @Text(text="Run Post Archive Process for all attempts.")  Run_Post_Archive_Process_for_all_attempts6,
    @Text(text="Run Post ContentIndex Process for all attempts")            Run_Post_ContentIndex_Process_for_all_attempts,
    @Text(text="IntelliSnap Operations") Snap_Backups,
    @Text(text="Please make sure that the user specified has access to all UNC Paths contained in this subclient.")
                                                                 dialog_SubClientPropertyDialog_key15,
    /**
     * The figure 10 appears only in the wording. A setting of 12 is what the message warns about,
     * but nothing in this enum reads or compares the setting.
     */
    @Text(text="The number of data readers is recommended at less than or equal to 10. Higher settings may adversely affect performance.")
                                                                dialog_SubClientPropertyDialog_key182,
    @Text(text="Allow multiple data readers within a drive or mount point.") dialog_TTSubClientPropertyDialog_key9,
    @Text(text="Allow multiple data readers for Backup Copy") dialog_allowMultipleReadersForBackupCopy,
    @Text(text="Allow multiple data readers within a drive or mount point") dialog_allowMultipleReadersForBackupCopy_new,
    @Text(text="Allow multiple data readers within a drive or volume.")
                                                                dialog_SubClientPropertyDialog_key198,

    @Text(text="Set index cycle to every")  Set_index_cycle_to_every,
    @Text(text="Note: This is a default subclient.") Note7_This_is_a_default_subclient6,
    @Text(text="Skip snapshot phase") Skip_snapshot_phase,
    @Text(text="Use QSnap to handle backup of locked files") Use_QSnap_to_handle_backup_of_locked_files,
    @Text(text="SVU:") SVU7,
    @Text(text="Treat characters as regular expressions or wildcards") Treat_characters_as_regular_expressions,
    @Text(text="ON") ON,
    @Text(text="OFF") OFF,
    @Text(text="Use Cell level policy") Use_Cell_level_policy,
    /**
     * The limit is phrased as fewer than 32 characters, so a 31-character name fits the message
     * and a 32-character name does not. The count is only in the text.
     */
    @Text(text="The name you entered is too long, Please try a name with fewer than 32 characters.") dialog_SubClientPropertyDialog_key18,
    @Text(text="Please provide OCS Username and Password as OCS is enabled") dialog_SubClientPropertyDialog_key215,
    @Text(text="This storage policy is Silo enabled. Assigning DDB subclient to this storage policy may cause reconstruction performance issues. Do you want to continue?")
                                                                 dialog_SILO_ON_SP,

    /**
     * Literal double quotes surround the argument. With "/home" the question reads: Do you want to
     * add "/home" as content?
     */
    @Text(text="Do you want to add \"{0}\" as content?") Do_you_want_to_add_1100121_as_content9,
    @Text(text="Please select the Backup Host.") Please_select_the_Backup_Host6,
    /**
     * This and the next constant share the exact text of dialog_SubClientPropertyDialog_key215.
     * They remain distinct constants, each with its own cached lookup.
     */
    @Text(text="Please provide OCS Username and Password as OCS is enabled") dialog_SubClientPropertyDialog_key216,
    @Text(text="Please provide OCS Username and Password as OCS is enabled") dialog_SubClientPropertyDialog_key217,
    @Text(text="Select a Proxy Host on the Snapshot tab to run the Pre/Post commands on Proxy") dialog_SubClientPropertyDialog_key243,
    @Text(text="Please select a proxy ") please_select_proxy,
    @Text(text="Cannot select root as an exclusion.") Cannot_select_root_as_an_exclusion6,
    @Text(text="Cannot select root as an exception for exclusion.") Cannot_select_root_as_an_exception_over_exclusion,
            @Text(text="Invalid Exceptions. Not part of any excluded path.") dialog_SubClientPropertyDialog_key134,
            @Text(text="Invalid Exceptions. Not part of either excluded path or Subclient content.") dialog_SubClientPropertyDialog_key135,
            @Text(text="Invalid exclude paths. Not part of any content.") Invalid_exclude_paths6_Not_part_of_any_content6,
            @Text(text="Selected path is already contained in Subclient contents list") dialog_SubClientPropertyDialog_key202,

            /**
             * Under MessageFormat quote rules the doubled quotes around {0} come out as single
             * quotes. The <br> tags split the HTML paragraph into three lines at fixed points.
             */
            @Text(text="<html><p>Filter path ''{0}'' does not seem to be matching the contents. Adding a filter <br>that does not match the subclient content may result in filtering data from other <br>subclients and have unexpected results. Are you sure you want to add it?</p></html>") dialog_SubClientPropertyDialog_key188,
            @Text(text="<html><p>The exception to filter path ''{0}'' does not seem to match the filter paths. Adding <br>an exception to a filter path that does not match the filter may result in unexpected <br>results. Are you sure you want to add it ? </p></html>") dialog_SubClientPropertyDialog_key190,
            /**
             * Same text as dialog_SubClientPropertyDialog_key243. The following constant repeats
             * it once more, while dialog_SubClientPropertyDialog_key248 drops the "on the Snapshot
             * tab" phrase.
             */
            @Text(text="Select a Proxy Host on the Snapshot tab to run the Pre/Post commands on Proxy") dialog_SubClientPropertyDialog_key244,
            @Text(text="Select a Proxy Host on the Snapshot tab to run the Pre/Post commands on Proxy") dialog_SubClientPropertyDialog_key246,
            @Text(text="Select a Proxy Host to run the Pre/Post commands on Proxy") dialog_SubClientPropertyDialog_key248,
            @Text(text="Browsing for file/folder to be Exception of exclusion list of {0}") dialog_SubClientPropertyDialog_key55,

            @Text(text="Browsing for file/folder to be excluded from {0}") Browsing_for_file26folder_to_be_excluded_from_10012,
            @Text(text="Please enter file/folder.") Please_enter_file26folder6,
            @Text(text="The contents specified do not seem to contain regular expressions. Do you want to add the contents as a literal path?")
                                                                    dialog_SubClientPropertyDialog_key177,
            @Text(text= "Please enter file/folders with new line as a separator") dialog_SubClientPropertyDialog_key219,
            @Text(text="Make sure you disable the backup activity on the System State subclient\nsince it will be backed up as part of the default subclient.") dialog_TTSubClientPropertyDialog_key10,
            @Text(text="Office Communications Server Credentials") Office_Communications_Server_Credentials,
            @Text(text= "Conflicting Contents with Other Subclients") Conflicting_Contents_with_Other_Subclients,
            @Text(text="Conflicting SubClient") Conflicting_SubClient,
            /**
             * Takes two arguments, each in round brackets: {0} the conflicting subclient and {1}
             * its backup set. With "sc2" and "bs1": ... Block-Level Subclient: (sc2) Backupset:
             * (bs1).
             */
            @Text(text="Default content is already covered by another Block-Level Subclient: ({0}) Backupset: ({1})") Default_Blocklevel_Content_Error,
            @Text(text="Conflicting Backupset") Conflicting_BackupSet,
            @Text(text="Added Path") Added_Path,
            @Text(text="Conflicting Content") Conflicting_Content,
            @Text(text="Following contents are already defined as part of other subclient contents") dialog_SubClientPropertyDialog_key227,
            @Text(text="Add Multiple Contents") Add_Multiple_Contents,
            @Text(text="Edit Multiple Contents") Edit_Multiple_Contents,
            @Text(text="Enter multiple paths with new line as a separator") Enter_multiple_paths_with_new_line_as_a_separator,
            @Text(text="Add URL Contents") Add_URL_Contents,
            @Text(text="Enter URL") Enter_URL,
            @Text(text="Please correct following paths and click Ok") Please_correct_following_paths_and_click_Ok,

     /**
      * Each of these entries starts with a space and a line break. When appended to another
      * message, the added sentence begins on a new line.
      */
     @Text(text=" \n Protected content cannot start with wild card") DLP_CANNOT_START_WITHWILDCARD,
     @Text(text="Cannot add UNC path to skip content.") DLP_UNC_PATH,
     @Text(text=" \n Protected content cannot be an UNC Path") DLP_CANNOT_START_UNC_PATH,
     @Text(text=" \n Executable contents cannot be added") DLP_CANNOT_END_WITH_EXECUTABLE,
     /**
      * Keeps two spaces after the line break, unlike the one space in the entries just above, so
      * the displayed line is indented one character further.
      */
     @Text(text=" \n  System contents cannot be added") DLP_CANNOT_END_WITH_SYSTEM,
     /**
      * Same sentence as DLP_CANNOT_END_WITH_EXECUTABLE but without the leading space and line
      * break, so it can be shown on its own rather than appended. DLP_CANNOT_END_WITH_SYSTEM_2
      * below pairs with DLP_CANNOT_END_WITH_SYSTEM the same way.
      */
     @Text(text= "Executable contents cannot be added") DLP_CANNOT_END_WITH_EXECUTABLE_2,
     @Text(text= "System contents cannot be added") DLP_CANNOT_END_WITH_SYSTEM_2,
     @Text(text= "Please make sure you have entered a valid wildcard path. Invalid entries may result in wrong content being backed up or have longer scan time") Wildcard_confirmation,
     @Text(text="Following filter paths do not seem to match the contents. Adding a filter that does not match the subclient content may result in filtering data from other subclients and have unexpected results. If you want to continue, select those filters.") dialog_SubClientPropertyDialog_key233,
     @Text(text="Following exception to filter paths does not seem to match the filter paths.  Adding an exception to a filter path that does not match the filter may result in unexpected results. If you want to continue, select those exceptions.") dialog_SubClientPropertyDialog_key235,

     @Text(text= "Add Token") Add_Token,
     @Text(text= "Job Started By:") Job_Started_By7,
     incrementalSupportUsing,
     @Text(text= "CXBF") CXBF,
    @Text(text= "Checksum") checkSum,
     RestoreJunctionPoints,
     @Text(text= "Enable Data Protection") Enable_Data_Protection,
     @Text(text= "Discovery") SRM_Discovery,
     @Text(text= "Discovery and Analysis") SRM_Analysis,
     @Text(text= "File Level Analytics") File_Level_Analytics,
     @Text(text= "File Level Analytics data will be collected only after the next full backup") File_Level_Analytics_NextFullBackup,
     @Text(text= "Use Global Filters") Use_Global_Filters,
     @Text(text= "Use No Filters") Use_No_Filters,
     @Text(text= "Use Following Filters:") Use_Local_Filters,
     @Text(text= "Invalid File Size.") Error_Invalid_File_Size,
     @Text(text= "File Filters for File Level Analytics") File_Filters,
     @Text(text= "File Extensions") File_Type,
     @Text(text= "File Name") File_Name,
     @Text(text= "File Size") File_Size,
     @Text(text= "Access Time") File_Access_Time,
     @Text(text= "Modification Time") File_Mod_Time,
     @Text(text= "Creation Time") File_Creation_Time,
     @Text(text= "Date Accessed") File_Date_Accessed,
     @Text(text= "Date Modified") File_Date_Modified,
     @Text(text= "Date Created") File_Date_Created,
     @Text(text= "Change Time") File_Change_Time,
     @Text(text= "Archive virtual machines that are powered off for") Archive_Powered_Off,
     /**
      * The trailing space after the colon is part of the stored text. Trimming it changes the
      * spacing before whatever is shown right after the label; Migrate_VMs_Powered_Off,
      * Obj_Server_Interval, AutoProtectDocs and MINUTES_OLD also end with a space.
      */
     @Text(text= "Archive Powered off VMs: ") Archive_VMs_Powered_Off ,
     @Text(text= "Virtual Machine Disks will be removed from the current datastore when archived.") Archived_VM_Note,
     @Text(text= "Powered off VMs will be relocated to the below destination when the selected condition is satisfied.") PoweredOff_VM_Note,
     @Text(text= "Relocate Powered off VMs: ") Migrate_VMs_Powered_Off,
     @Text(text= "Immediately") Immediately,
     @Text(text= "Powered off for") Powered_Off_for,
     @Text(text= "Shut down virtual machines when all selected conditions are satisfied") Power_Off_When,
     @Text(text= "Note: This option is not available when IntelliSnap is used.") NA_On_Snap,
     @Text(text= "CPU usage below") CPU_Usage_Below,
     @Text(text= "Disk usage below") Disk_Usage_Below,
     @Text(text= "Network usage below") Network_Usage_Below,
     @Text(text= "User Name") File_UserName,
     @Text(text= "Group Name") File_GroupName,
     @Text(text= "Min.") Min,
     @Text(text= "Max.") Max,
     @Text(text= "Preserve Folder Sizes in Index") Preserve_Folder_Sizes_In_Index,
     @Text(text= "Run Backups") Enable_Backups,
     @Text(text= "Discover Computer Information") SRM_Data_Collection,
     @Text(text= "Catalog additional file and system attributes") collect_Storage_Info,
     @Text(text= "Collects detailed information about files, directories and volumes") collect_Storage_Info_note,
     @Text(text= "Catalog ACL (end user access control list)") access_control,
     @Text(text= "Collects list of permissions attached to files and directories") access_control_note,
     @Text(text= "Archive Management") Archive_Management,
     @Text(text= "Resource Management") Power_Management,
     /**
      * The <br/> inside the HTML body puts the instruction about disk filters on its own line
      * below the warning.
      */
     @Text(text= "<html>Selecting Archive management will convert this Subclient into forever incremental mode and you won't be able to disable Archive management again on this Subclient.<br/> Please remove any disk filters under filters tab to proceed.<html/>") Turbo_MODE_CONVERION_ERROR,
     /**
      * Inside the HTML text, the escaped double quotes make "Archive power off VMs" appear in
      * literal quotes. The <br/> separates that note from the first sentence.
      */
     @Text(text= "<html>Selecting Archive management will convert this Subclient into forever incremental mode and you won't be able to disable Archive management again on this Subclient . <br/> \"Archive power off VMs\" option will be selected by default on the selection.<html/>") Turbo_MODE_CONVERION_MESSAGE,
     @Text(text= "Create client groups for discovered ESX Servers") Create_Client_Groups,
     @Text(text= "Filters do not apply if Data Replicator is selected as snap engine") Data_replicator_snap_engine_warning,
     @Text(text= "Exclude patterns for VTL backup only support non-wild card or wild-card path with '*' at the end.") IBM_VTL_Filter_Warning_Exclude,
     @Text(text= "Except patterns for VTL backup not supported.") IBM_VTL_Filter_Warning_Except,
     @Text(text= "Expand symbolic links of subclient content") IncludeSymbolicLinks,
     @Text(text= "Enable For Archiving") EnableForArchiving,
     @Text(text= "Billable Entity:") BillableEntity,
     @Text(text="Disable default index cycles") Disable_Default_Index_Cycles,
    @Text(text="No need to set this option, as Local Instance is already configured for File Archive") Already_Local_FSDM_Instance_is_available_Error,
    @Text(text="Time interval for removing archived objects from the cache: ") Obj_Server_Interval,
            /**
             * Indentation in this part of the list varies, but it has no effect. Each constant is
             * still separated by a comma and takes its text only from an annotation written before
             * its name.
             */
            mins,
     @Text(text="Please enter Site URL/folders with new line as a separator") PLEASE_ENTER_URL_FOLDER_WITH_NEW_LINE_AS_A_SEPERATOR,
             @Text(text="Browsing for Site URL/folder to be Exception of exclusion list of {0}") Browsing_for_Urlfolder_to_be_exception_of__excluded_from_10012,
             @Text(text="Browsing for Site URL/folder to be excluded from {0}") Browsing_for_Urlfolder_to_be_excluded_from_10012,
             @Text(text ="Use direct access to restore selected entities")USE_DIRECT_ACCESS_FOR_SELECTED_ENTITIES,
             /**
              * The <br> tags put each of the four numbered requirements on its own line. The \t
              * escapes insert a tab character after each number, which an HTML renderer may
              * collapse into plain spacing.
              */
             @Text(text="<html><body>The selected storage policy does not have the required configuration for replication. Please select a storage policy that has:<br>1.\tA snap copy configured<br>2.\tThe snap copy has at least one data path that uses a Disk library<br>3.\tThe data path has a CDR agent installed on the MediaAgent, and<br>4.\tThe O.S type of the client and MediaAgent are of the same class (Windows client requires a Windows MediaAgent and a Unix client requires any Unix MediaAgent).</body></html>") Select_DDR_enabled_SP,
             @Text(text="<html>Additional subclients cannot be created since the \"default\" subclient contains \"Wild card\" content</html>") Subclient_Wildcard_Check,
             /**
              * The argument goes after a <br>, so whatever the caller passes appears on its own
              * line under the fixed sentence.
              */
             @Text(text="<html>\"Wild card\" content cannot be added to the \"default\" subclient when there are other subclients in this backupset.<br>{0}</html>") WildCard_Default_Subclient_Check,
             /**
              * Like WildCard_Default_Subclient_Check, this puts {0} after a <br>. Here the
              * argument is followed by one space before </html>, which adds nothing visible to the
              * end of the line.
              */
             @Text(text="<html>\"Wild card\" content can only be added to the \"default\" subclient.<br>{0} </html>") WildCard_NON_Default_Subclient_Check,
             @Text(text="<html>\"Wild card\" content cannot be added to the \"default\" subclient when there are other subclients in this subclient policy.</html>") Schp_WildCard_Default_Subclient_Check,
             @Text(text="<html>\"Wild card\" content can only be added to the \"default\" subclient.</html>") Schp_WildCard_Non_Default_Subclient_Check,
             @Text(text="Go To:") GoTo,
            @Text(text="Run Synthetic Full Immediately.")   Run_SyntheticFull,
            @Text(text="Do not run Synthetic Full Immediately. Please ensure that you run a synthetic full backup as soon as possible.") Dont_run_SyntheticFull,
            @Text(text = "Selecting this content will change the OCS/LYNC configuration. Press YES to continue") OCS_LYNC_CONTENT_SELECTION_MESSAGE,
            @Text(text = "OCS/LYNC Content Selection") OCS_LYNC_CONTENT_SELECTION_TITLE,
            ocs,
            lync,
            @Text(text = "The subclient content is not a full volume. If the snap is cataloged, the time to catalog will be the same as cataloging the entire volume. Do you still want to add the content?") NasSubclientContentWarning,
            @Text(text = "Make sure credentials are set at agent level") NasSubclientCredentialsWarning,
            @Text(text = "Enable Onepass") Enable_Onepass,
            /**
             * The argument lands inside literal square brackets at the end. With "*.tmp, *.log" it
             * reads: ... cataloged for a snapshot: [*.tmp, *.log].
             */
            @Text(text = "The following filter entries will filter data when a snapshot is moved to tape but will not filter data that is cataloged for a snapshot: [{0}]") NasSubclientFilterWarning,
            @Text(text = "Please select at least one path") Filter_Selection_Warning_Message,
            @Text(text = "Invalid Filter pattern specified") Invalid_Filter_Pattern,
            @Text(text= "Select from existing Clients/Client Groups") Select_from_existing_clientsOrClientGroups,
            @Text(text= "For locked files only") vss_For_open_files_only,
            @Text(text= "Use VSS options") use_vss_options,
            @Text(text= "Use VSS for all files") use_VSS_for_all_files,
            @Text(text= "For all files") use_for_all_files,
            @Text(text= "Backup from Live Volume") backup_from_live_Volume,
            @Text(text= "Fail the job") Fil_the_Job,
            @Text(text= "Continue and reset access time") continue_and_reset_accesssTime,
            @Text(text= "Continue and do not reset access time") continue_and_donot_rest_accessTime,
            @Text(text= "If VSS Snap fails, the backup behavior should be") vssSnapFails,
            @Text(text = "Recommended only if file archiving with access time rules is being done. Need to select recursive scan method with Preserve  access time option. With other scan methods the incremental will backup all files whose access time is changed.") cjAnddcFiles,
            @Text(text = "Recommended only if file archiving with access time rules is being done.") cjAnddcFiles_1,
            @Text(text = "Note: Archiving rules based on access time will be affected") archivingBased,
            @Text(text = "Since signature generation for Deduplication is configured on client, software compression also needs to be configured on the client")Invalid_software_compression,
            @Text(text = "Recreate Site Hierarchy")Restore_Site_Replication,
            /**
             * {0} is the largest stream count allowed. With 4 the message ends "... maximum
             * allowed streams value of 4 for selected storage policy".
             * MAX_TRANSACTION_DATA_BACKUP_ALLLOWED uses the same sentence for data backup.
             */
            @Text(text = "Number of Streams for transaction log cannot be greater than maximum allowed streams value of {0} for selected storage policy") MAX_TRANSACTION_LOG_STREAM_ALLLOWED,
            @Text(text = "Number of Streams for data backup cannot be greater than maximum allowed streams value of {0} for selected storage policy") MAX_TRANSACTION_DATA_BACKUP_ALLLOWED,
            @Text(text = "There is an overlap in Contents of Subclient. Are you sure you want to proceed?") subclientDialog_overlappingContent,
            @Text(text = "Backup Copy will not be supported as storage policy is enabled for NAS Snapshot Cataloging. Do you want to continue?") BackupCopy_Not_Supported_Warning,
            @Text(text = "Changing non-Logical Replication type storage policy to Logical Replication type will cause the next backup to be converted to a full backup.") Changing_nonLREP_to_LREP_StoragePolicy_Warning,
            @Text(text = "Rescan DLP contents every") ReScanDLP,
            @Text(text = "Auto-protect documents that are more than ") AutoProtectDocs,
            /**
             * The HTML paragraph's <br> splits the sentence after "erasing them". A space remains
             * after the closing </html>, inside the string.
             */
            @Text(text = "<html><p>DLP prevents data leak from stolen or lost devices by either keeping the most sensitive documents encrypted or by automatically erasing them <br> when the client fails to come online after some predefined period of time.</p></html> ") DLP_NOTE,
            @Text(text = "minutes old ") MINUTES_OLD,
            @Text(text = "Securely erase selected documents after the client stays offline for more than")SECURE_ERASE_AFTER,
            @Text(text = "Securely erase selected documents now or as soon as the client comes back online") SECURE_ERASE_NOW,
            @Text(text = "Enable Secure Erase") ENABLE_SECURE_ERASE,
            @Text(text = "Recursively erase the following contents") RECURSIVE_ERASE,
            @Text(text = "Periodic Document Encryption") Periodic_DOC_ENC,
            @Text(text = "Secure Erase") Secure_ERASE,
            /**
             * Same text as RECURSIVE_ERASE above. As separate constants, each gets its own lookup
             * and cache.
             */
            @Text(text = "Recursively erase the following contents") DLP_CONTENTS_ERASE,
            @Text(text = "Size") Size,
            @Text(text = "Ascending") Ascending,
            /**
             * The <br> puts the confirmation question on its own line below the warning. There is
             * no placeholder, so no argument is needed.
             */
            @Text(text = "<html>This action will immediately delete all documents that match the filters. This action is irreversible.<br>Are you sure you want to permanently delete these documents?</html>") SecureTab_Now_confirm,
            @Text(text = "Descending") Descending,
            @Text(text = "Sort Direction") Direction,
            @Text(text = "Note: To enable the above options, contact your software vendor for a valid authentication code.")LaitekAuthCode_Mesage,
            /**
             * Same text as Track_Access_Time just above. Each of the two constants resolves and
             * caches its string on its own.
             */
            @Text(text = "Track access time") Track_Access_Time,
            @Text(text = "Track access time") Track_Access_time_change_title,
            /**
             * Two \n escapes give three lines, and the machine name goes into {0} at the end.
             * Under MessageFormat rules, "host1" shows as 'host1' in single quotes.
             */
            @Text(text = "Access Time Tracking has been enabled.\nNote: Enabling this option might impact file system performance. Access time will be tracked after client is rebooted. \nDo you want to reboot the client machine ''{0}''?") Access_time_confirmation_message,
            @Text(text = "Disabling access time tracking will disable archiving based on access time \nand access time will not be available in File level analytics reports. \nDo you wish to continue ?") AccessTracking_disable_message,
            @Text(text = "Reboot Now") Reboot_Now,
            @Text(text = "Reboot Later") Reboot_Later,
            @Text(text = "Lock") Lock,
            @Text(text = "Unlock") Unlock,
            @Text(text = "Current unlock method:") Current_Unlock_Method,
            @Text(text = "Automatic windows unlock via:") enable_auto_decrypt,
            @Text(text = "Automatic windows unlock via File System:") enable_auto_decrypt1,
            @Text(text = "Enable automatic unlock")  enable_auto_decrypt4,
            @Text(text = "File System Driver") FileSystemDriver,
            @Text(text = "Driver") FileSystemDriver1,
            @Text(text = "File System Hook") FileSystemHook,
            @Text(text = "Hook")FileSystemHook1,
            @Text(text = "(Requires reboot)") FileSystemHook_Reboot6,
            @Text(text = "User needs to set passkey on client to lock documents when unchecked") unlock_note1,
            @Text(text = "Automatic Unlock - Configurable on Windows. MAC uses FS driver") FS_Hook_Group_note1,
            @Text(text = "Warning: Enable \"Backup System State\" option to ensure full restore capability") Enable_Backup_System_State_Warning,
            /**
             * After Java unescaping, the quoted default content is a single backslash: Removing
             * the default content "\" disables ...
             */
            @Text(text = "Removing the default content \"\\\" disables \"Backup system state\" option. Click Yes to continue.") Disable_Sys_State_Popup,
            /**
             * The argument sits in the middle of the first sentence, naming the file systems whose
             * base directory cannot be restored.
             */
            @Text(text = "Restoring the base directory of file systems {0} is restricted by Operating system. Select the valid content for restore and try again.") IBMi_Restoring_BaseDir_Error,
            @Text(text = "Restoring a member of an object is restricted. Select library or object for restore and try again.") IBMi_Restoring_MemeberObj_Error,
            @Text(text = "Restoring an object outside the library is restricted by Operating system. Select the valid content for restore and try again.") IBMi_Restoring_Object_Error,
            @Text(text = "Restoring or restore and rename of a library outside the QSYS is restricted by Operating system. Select the valid content for restore and try again.") IBMi_Restoring_Library_Error,
            @Text(text = "Invalid destination path.") IBMi_Invalid_Destination_Path_Error,
            @Text(text = "Destination path should start with '/'") Start_With_Slash_Error,
            @Text(text = "Folder Path") Starting_Path,
            @Text(text = "Owner:") Create_As,
            @Text(text = "Populating the data.") PopulatingTheData,
            @Text(text = "Note: Enabling this option will prevent data from being restored using Media Explorer and Tape Catalog") EnableEncryption_on_Chunkmap_trailers_Note,
            @Text(text = "Feature Release installed on machines are at same level") Same_Serivce_Pack_Level,
            @Text(text = "\"Only backup files that qualify for archiving\" and \"Pattern/Entity match\" rules cannot be selected together.") Backup_only_Archive_Candidates_and_Pattern_Entity_match,
            @Text(text = "Conditions for Interactive VM Shutdown") Shutdown_Conditions,
            @Text(text = "<html>Note: Adding filters would cause qualified files or stubs that are already archived to be marked as<br><b>deleted</b> and <b>dropped</b> from the synthetic full backup job based on subclient retention settings.</html>") Note_Adding_Filters_After_Archive_Job_Is_Run_Can_Cause_Files_To_Be_Dropped,
            @Text(text = "Libraries to backup with DR backup") DR_Backup_Libraries,
            @Text(text = "Add multiple libraries") Add_Multiple_Libraries,
            @Text(text = "Edit multiple libraries") Edit_Multiple_Libraries,
            @Text(text = "Browsing libaries for backup") Browsing_libraries_for_backup,
            @Text(text = "Invalid Library Path") Invalid_library_path,
            /**
             * Under MessageFormat quote rules, the argument "/QSYS.LIB/APP1.LIB", the sample path
             * in IBMI_Library_Path_Note, gives: Library path '/QSYS.LIB/APP1.LIB' already exists.
             */
            @Text(text = "Library path ''{0}'' already exists") Duplicate_Library_Path,
            @Text(text = "Use UNIX style path(s) of libraries from system ASP. E.g., /QSYS.LIB/APP1.LIB") IBMI_Library_Path_Note,
            @Text(text = "Path cannot contain invalid characters. Please re-type the path.") dialog_StringPathInputDialog_key6,
            @Text(text = "Retain versions based on following rules") RETAIN_VERSIONS_WITH_RULES,
            @Text(text = "Retain daily versions for")RETAIN_DAILY_VERSION_FOR,
            @Text(text = "Optional") Optional,
            @Text(text = "Java path is optional for the clients with feature release 18 or more recent feature release.") Java_File_Path_Optional_Text,
            @Text(text = "Retain weekly versions for") RETAIN_WEEKLY_VERSION_FOR,
            @Text(text = "Retain monthly versions for") RETAIN_MONTHLY_VERSION_FOR,
            @Text(text = "Use group filters on all subclients") Use_group_filters_on_all_subclients,
            @Text(text = "Changing the data storage policy might also reassociate the log storage policy based on the data storage policy setting.") Changing_DATA_LOG_StoragePolicy_Warning,
            data,
            @Text(text = "Note: Content must have Fully Qualified Domain Name (FQDN) for the file server.") Content_should_have_FQDN_Nutanix_Qumulo,
            @Text(text = "Inherit from schedule") Inherit_From_Schedule,
            @Text(text = "Setting this property to either ON or OFF results in the inability to inherit it again from the schedule.") Follow_Mount_Points_Follow_Schedule_Disabling,
            /**
             * The last localised constant ends with a comma because _END_ follows. The semicolon
             * after _END_ closes the constant list so that fields and methods can be declared.
             */
            @Text(text = "Index Path") Index_Path,

    // Last constant; also used to look up this enum's resource bundle
    @Text(localise = false) _END_;
    /**
     * In an enum, all constants are created before the other static fields are initialised, so
     * _END_ already exists when this line runs. If getBundle threw here, class initialisation
     * would fail and none of the constants could be used. The field is package-private and not
     * final.
     */
    @Text(localise = false)
     static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);
    /**
     * Each constant has its own copy of this field, starting out null until getI18n fills it. The
     * field is package-private and not final, so code in the same package can overwrite it, and
     * getI18n returns any non-null value it finds without checking it.
     */
    @Text(localise = false)
     String i18n = null;

     /**
      * Works as a lazy per-constant cache. For Warning, the first call finds i18n null, asks
      * EnumUtil.getI18n with the shared bundle and stores the answer; later calls return the
      * stored string with no lookup. Nothing in this enum clears the cache, so a string stays as
      * first fetched for as long as the class is loaded.
      */
     public String getI18n() {
        // Null means no value has been stored yet. If EnumUtil.getI18n itself returns null, the
        // check passes again on every call and the lookup is repeated each time.
        if (i18n == null) {
            // No lock guards this step. Two threads calling at once on a fresh constant may both
            // run the lookup, and the last write is the one that stays.
            i18n = EnumUtil.getI18n(resourceBundle, this);
        }
        // Returns the cached string, or null if the lookup produced null.
        return i18n;
    }

}
