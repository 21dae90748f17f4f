/*
 * Localised UI strings for the Notes agent screens. Each constant's `@Text` annotation carries its
 * default English text. `getI18n` looks up the translated text in one shared resource bundle on
 * first use and caches it in that constant. Constant names are used as keys exactly as written, so
 * renaming one changes which text is fetched.
 */
package telnerex.ida.notes;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum NotesStringBank implements I18nAware {
    /**
     * Texts for the database discovery and configuration dialogs.
     */
    @Text(text="Change all selected databases to:")
    Change_all_selected_databases_to7,
    @Text(text="Configuration Dialog")
    Configuration_Dialog,
    @Text(text="Discover Progress")
    Discover_Progress,
    @Text(text="Discovering Databases. Please wait...")
    Discovering_Databases6_Please_wait666,
    @Text(text="Looking for databases...")
    Looking_for_databases666,
    /**
     * This and similar key-style names are still ordinary constants; only the name differs in
     * style, and the lookup is the same.
     */
    @Text(text="A subclient by this name already exists as part of this partition.  Please choose a different name.")
    treenode_NotesDBBackupSetNode_key2,
    @Text(text="Add/Modify database/subclient configuration for partition")
    dialog_NotesDBConfigurationDialog_key1,
    @Text(text="Found database:")
    Found_database7,
    @Text(text="All subclients must have content")
    All_subclients_must_have_content,
    @Text(text="Include File Extension must start with \".\"")
    Include_File_Extension_must_start_with_161,
    @Text(text="Exclude File Extension must start with \".\"")
    Exclude_File_Extension_must_start_with_161,
    /**
     * Migration-rule texts: archiving by quota percentage, by disk-usage percentage, by message
     * size and by message age.
     */
    @Text(text="Stop archive when mailbox space usage reaches a specified percentage of assigned quota.")
    ida_notes_dm_MigrationRulesPanel_key19,
    @Text(text="Enter percentage of assigned quota:")
    Enter_percentage_of_assigned_quota7,
    @Text(text="Archive if mailbox space-usage reaches a specified percentage of assigned quota.")
    ida_notes_dm_MigrationRulesPanel_key20,
    @Text(text="Enter percentage of disk space:")
    Enter_percentage_of_disk_space7,
    @Text(text="Archive if used disk space reaches a specified percentage of total volume.")
    ida_notes_dm_MigrationRulesPanel_key7,
    @Text(text="Mailbox Quotas")
    Mailbox_Quotas,
    @Text(text="Used disk space")
    Used_disk_space,
    @Text(text="Enter message size in KB:")
    Enter_message_size_in_KB7,
    @Text(text="Archive message only if message size is greater than a specified threshold")
    ida_notes_dm_MigrationRulesPanel_key11,
    @Text(text="Enter number of days:")
    Enter_number_of_days7,
    @Text(text="Archive message after a specified days")
    Archive_message_after_a_specified_days,
    @Text(text="Do not archive unread messages")
    Do_not_archive_unread_messages,
    @Text(text="Use Sent/Received time for Age rule")
    Use_Sent26Received_time_for_Age_rule,
    @Text(text="Use either Age or Size rule")
    Use_either_Age_or_Size_rule,
    @Text(text="Select items with attachment(s) only")
    Select_items_with_attachment3s4_only,
    @Text(text="Disable Rules")
    Disable_Rules,
    /**
     * Stub-rule texts; the first is the error shown when both stub options conflict, and it quotes
     * the two labels that follow.
     */
    @Text(text="Please select either \"Do not create stub\"  or \"Offline Archiving\"")
    ida_notes_dm_StubRulesPanel_key7,
    @Text(text="Do not create stub")
    Do_not_create_stub,
    @Text(text="Offline Archiving")
    Offline_Archiving,

    @Text(text="Add recall link to stub body")
    Add_Recall_Link,
    /**
     * A warning shown together with the recall-link option; the text refers to other dialog tabs
     * by name.
     */
    @Text(text="Make sure that you enter the URL for the Web Server and the Recall Service on the Web Server URLs tab of the Advanced Client Properties dialog box.")
    Add_Recall_Link_Warning_Msg,
    @Text(text="Prune stub only after a specified number of days")
    Prune_stub_only_after_a_specified_number_of_days,
    @Text(text="Enter the number of days:")
    Enter_the_number_of_days7,
    @Text(text="Enter the number of archive operations:")
    Enter_the_number_of_archive_operations7,
    @Text(text="archive jobs")
    archive_jobs,
    @Text(text="Data Documents")
    Data_Documents,
    @Text(text="Design Documents")
    Design_Documents,
    @Text(text="Change all restore View names to:")
    Change_all_restore_View_names_to7,
    @Text(text="Add Mailbox")
    Add_Mailbox,
    @Text(text="Restore View Name")
    Restore_View_Name,
    @Text(text="Add/Modify Databases in Backup Set")
    Add26Modify_Databases_in_Backup_Set,
    @Text(text="Mailbox:")
    Mailbox7,
    @Text(text="Restore to same path is not allowed for search and restore operation")
    ida_notes_doc_restore_NotesDocRestoreOptionPanel_key1,
    @Text(text="Impersonate NT user")
    Impersonate_NT_user,
    @Text(text="Please enter a valid user name.")
    Please_enter_a_valid_user_name6,
    @Text(text="Make this the Default backup set")
    Make_this_the_Default_backup_set,
    @Text(text="New Backup Set Name:")
    New_Backup_Set_Name7,
    /**
     * Backup-set dialog texts: the policy requirement, name validity, the spaces rule and name
     * clashes.
     */
    @Text(text="All subclients must have a Storage Policy.")
    All_subclients_must_have_a_Storage_Policy6,
    @Text(text="Please enter a valid Backup Set name.")
    Please_enter_a_valid_Backup_Set_name6,
    @Text(text="No leading and trailing spaces allowed in Backup Set name")
    dialog_NotesDBNewBackupSetDialog_key8,
    @Text(text="Name conflicted with the other backup sets.")
    Name_conflicted_with_the_other_backup_sets6,
    @Text(text="Collect User Identity")
    Collect_User_Identity,

    /**
     * Labels for the three operating modes, followed by the folder include and exclude labels.
     */
    @Text(text="Operate in Archiver Mode")
    Operate_in_Archiver_Mode,
    @Text(text="Operate in Backup Mode")
    Operate_in_Backup_Mode,
    @Text(text="Operate in Backfill Mode")
    Operate_in_Backfill_Mode,
    @Text(text="Include Folder")
    Include_Folder,
    @Text(text="Exclude Folder")
    Exclude_Folder,


    @Text(text="Subclient properties :")
    Subclient_properties_7,
    @Text(text="Billing Department")
    Billing_Department,
    @Text(text="Note: This is a default subclient.")
    Note7_This_is_a_default_subclient6,
    @Text(text="Archive only the following folders (separated by ;) (Note: Other folders in the mailbox will not be archived.)")
    dialog_NotesDBSubClientPropertyDialog_key17,
    @Text(text="Exclude following archiving folders(separated by ;)")
    dialog_NotesDBSubClientPropertyDialog_key26,
    @Text(text="Databases")
    Databases,
    @Text(text="The following paths and files are excluded:")
    The_following_paths_and_files_are_excluded7,
    @Text(text="Pattern/path to be excluded:")
    Pattern26path_to_be_excluded7,
    @Text(text="Please define content for this Subclient.")
    Please_define_content_for_this_Subclient6,
    @Text(text="Please select a storage policy.")
    Please_select_a_storage_policy6,
    @Text(text="Following errors are found while adding filters.")
    Following_errors_are_found_during_adding_filters6,
    /**
     * Contains the placeholder {0}; `getI18n` returns it unfilled, so the caller must substitute
     * the value.
     */
    @Text(text="Browsing for filters for {0}")
    Browsing_for_filters_for_10012,
    @Text(text="Name conflicted with the other Subclients.")
    Name_conflicted_with_the_other_Subclients6,
    @Text(text="Backup up to")
    Backup_up_to,
    /**
     * This and the next five texts are read by the new-partition dialog: the prompt, the path
     * column header and its four validation messages.
     */
    @Text(text="Please select the partitions you want to add.")
    Please_select_the_partitions_you_want_to_add6,
    /**
     * The constant is named for a data path, but its text says "Domino Data Path"; it is used as a
     * column header.
     */
    @Text(text="Domino Data Path")
    Data_Path,
    @Text(text="A partition with this name already exists.")
    A_partition_with_this_name_already_exists6,
    @Text(text="Please select a unique name for each partition.")
    Please_select_a_unique_name_for_each_partition6,
    @Text(text="All partitions must have a Storage Policy.")
    All_partitions_must_have_a_Storage_Policy6,
    @Text(text="Please select at least one partition.")
    Please_select_at_least_one_partition6,
    @Text(text="default Backup Set")
    default_Backup_Set,
    @Text(text="Restoring selected items")
    Restoring_selected_items,

    /**
     * Swing shows strings that begin with <html> as HTML, which is why the two texts after this
     * one wrap their message in tags.
     */
    @Text(text="(Note: Archived documents and versions cannot be recovered from SharePoint UI.)")
    Do_Not_Create_Stub_Note,
    @Text(text="<html><p>The selected items will be restored to destination mailbox. Are you sure you want to restore selected items?</p></html>")
    ida_notes_restore_NotesRestoreOptionsDialog_key2,
    @Text(text="<html><p>By enabling this option, messages will be archived if they meet either the age or the size rule. This may result in more messages being archived than intended</p></html>")
    USE_AGE_OR_SIZE_RULE,
    @Text(text="Retain message body")
    Retain_message_body,
    /**
     * Because of Java escaping, the displayed text ends in a quoted single backslash. The next
     * constant holds the forward-slash form of the same message.
     */
    @Text(text="Domino data path should start with \"\\\"")
    Domino_data_path_Error,
    @Text(text="Domino data path should start with /")
    UNIX_Domino_data_path_Error,
    /**
     * Another {0} placeholder, here for a count of databases.
     */
    @Text(text="Total: {0} database(s).")
    Total7_10012_database3s46,
    @Text(text="Auto Discover based on Folder Pattern(s) :")
    Auto_Discover_Folder_Pattern,
    @Text(text="Auto Discover based on Department(s) :")
    Auto_Discover_Department,
    @Text(text="Please enter pattern string.")
    Pattren_String_Message,

    @Text(text="Domino User Name:")
    Domino_User_Name,
    @Text(text="Disable Background Agents")
    DISABLE_BACKGROUND_AGENTS,
 
    
    /**
     * `_END_` carries no text and is marked not to be localised; it is passed to
     * `CVResourceBundle.getBundle` to obtain the bundle.
     */
    @Text(localise = false)
    _END_;

    /**
     * One bundle is shared by all constants. Enum static fields are initialised after the
     * constants are built, so it exists before any constant's `getI18n` can run.
     */
    @Text(localise = false)
    static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);

    /**
     * Per-constant cache of the looked-up text. Because each constant exists once, the cached text
     * is shared everywhere the constant is used.
     */
    @Text(localise = false)
    String i18nString = null;

    /**
     * Looks up the text on the first call and returns the cached string on later calls. The cache
     * is never cleared, so every later call returns the first result.
     */
    public String getI18n() {
        if (i18nString == null) {
            i18nString = EnumUtil.getI18n(bundle, this);
        }

        return i18nString;
    }

}
