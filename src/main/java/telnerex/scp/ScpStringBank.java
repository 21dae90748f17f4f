/*
 * Each constant is one user-visible text for the subclient policy screens, and its @Text
 * annotation holds the default wording. Callers call getI18n() to get the display string, often as
 * a MessageFormat pattern whose {0}, {1}, {2} they fill in. The bundle is loaded once into the
 * static field rb, using the sentinel constant _END_ as the lookup argument. Each constant caches
 * its looked-up string in its own field, so the bundle is read at most once per constant unless
 * the lookup yields null.
 */
package telnerex.scp;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Property Bundle Class for Subclient Policies package.
 */
@Externalise
public enum ScpStringBank implements I18nAware {

    /**
     * The constant name is what code refers to; the annotation text is the displayed wording, so
     * either can change independently, but renaming a constant means updating every caller.
     */
    @Text(text = "Enable Apple Double Support")
    Enable_Apple_Double_Support,

    @Text(text = "Browsing for subclient content")
    Browsing_for_subclient_content,

    @Text(text = "As User")
    As_User,

    @Text(text = "Enter new content")
    Enter_new_content,

    @Text(text = "Treat characters as regular expressions or wildcards")
    Treat_characters_as_regular_expressions,

    @Text(text = "Subclient content in italics uses regular expressions")
    dialog_SubClientPropertyDialog_wildcards1,

    @Text(text = "The content specified does not seem to be regular expressions")
    scp_ContentPanel_key2,

    @Text(text = "Please make sure that the user specified has access to all UNC Paths contained in this subclient.")
    dialog_SubClientPropertyDialog_key15,

    @Text(text = "Include CommCell level Global Filters")
    Include_CommCell_level_Global_Filters,

    @Text(text = "Use Cell level policy")
    Use_Cell_level_policy,
    
    @Text(text = "OFF")
    OFF,
    
    @Text(text = "ON")
    ON,

    @Text(text = "Failed to retrieve global filters")
    Failed_to_retrieve_global_filters,

    @Text(text = "Include Global Filters")
    Include_Global_Filters,

    @Text(text = "Browsing for filters")
    Browsing_for_filters,

    @Text(text = "Invalid exclude path from content.")
    Invalid_exclude_path_from_content6,

    @Text(text = "New Subclient Policy")
    New_Subclient_Policy,

    @Text(text = "Create New User Centric Policy")
    CreateNewSharedLaptopPolicy,

    @Text(text = "Subclient Policies")
    Subclient_Policies,

    /**
     * Callers pass the result to MessageFormat.format with the policy name, e.g. "Failed to create
     * policy <Weekly>" for the name Weekly.
     */
    @Text(text = "Failed to create policy <{0}>")
    Failed_to_create_policy_241001225,

    /**
     * Filled with the new name, the source policy name and the source id, in that order; the id
     * arrives already as a string, so MessageFormat adds no digit grouping to it.
     */
    @Text(text = "Name for Cloned Policy entered: {0}, clone from {1} (id={2})")
    scp_SubclientPolicyNode_key4,

    @Text(text = "Failed to clone subclient policy <{0}>")
    Failed_to_clone_subclient_policy_241001225,

    /**
     * Shown by the name dialogs when findSubclientPolicy already returns a policy for the entered
     * name.
     */
    @Text(text = "Subclient policy with name {0} (case-insensitive) already exists.")
    Subclient_policy_with_name_10012_already_exists6,

    @Text(text = "Clone Subclient Policy {0}")
    Clone_Subclient_Policy_10012,

    @Text(text = "Do you want to create system state subclient?")
    Do_you_want_to_create_system_state_subclient9,

    @Text(text = "Failed to create subclient <{0}>")
    Failed_to_create_subclient_241001225,

    @Text(text = "Are you sure you want to delete subclient policy <{0}>")
    scp_SubclientPolicyNode_key9,

    @Text(text = "Delete Subclient Policy")
    Delete_Subclient_Policy,

    @Text(text = "Failed to delete subclient policy <{0}>")
    Failed_to_delete_subclient_policy_241001225,

    @Text(text = "Failed to update subclient policy <{0}>")
    Failed_to_update_subclient_policy_241001225,

    @Text(text = "Create New Subclient Policy")
    Create_New_Subclient_Policy,

    @Text(text = "Properties for Subclient Policy <{0}>")
    Properties_for_Subclient_Policy_241001225,

    /**
     * Swing renders this as HTML because the text starts with <html>, so the bold markup works
     * only while that prefix stays.
     */
    @Text(text = "<html><b>Note:</b> Any backup sets with user-defined subclients do not qualify to be associated with a subclient policy.</html>")
    scp_SubclientPolicyPropertiesDialog_key13,

    @Text(text = "Association")
    Association,

    @Text(text = "Regular")
    Regular,

    @Text(text = "Please enter policy name.")
    Please_enter_policy_name6,

    @Text(text = "Minimum number of versions not entered.")
    MinimumVersion,

    @Text(text = "Retention period not entered.")
    RetentionPeriod,

    @Text(text = "Please select files system type.")
    Please_select_files_system_type6,

    @Text(text = "Please select storage policy for subclient(s).")
    Please_select_storage_policy_for_subclient3s46,

    /**
     * Texts used as MessageFormat patterns treat a single quote as an escape, so an apostrophe
     * added to any placeholder text must be written twice to appear.
     */
    @Text(text = "Are you sure you want to delete subclient <{0}>")
    Are_you_sure_you_want_to_delete_subclient_241001225,

    @Text(text = "Delete Subclient")
    Delete_Subclient,

    @Text(text = "Failed to delete subclient <{0}>")
    Failed_to_delete_subclient_241001225,

    @Text(text = "Failed to modify subclient.")
    Failed_to_modify_subclient6,

    @Text(text = "Create New Subclient")
    Create_New_Subclient,

    @Text(text = "Properties for Subclient <{0}>")
    Properties_for_Subclient_241001225,

    @Text(text = "Allow multiple data readers within a drive or mount point.")
    dialog_TTSubClientPropertyDialog_key9,

    @Text(text = "Use QSnap")
    Use_QSnap,

    @Text(text = "IntelliSnap")
    Snap_protect,

    @Text(text = "Use source if proxy is unreachable")
    Use_source_if_proxy_is_unreachable,

    @Text(text = "Enter Array Credentials")
    Enter_Array_Credentials,

    @Text(text = "Manage Array")
    Manage_Array,

    @Text(text = "PreScan process:")
    PreScan_process7,

    @Text(text = "PostScan process:")
    PostScan_process7,

    @Text(text = "Run Post Scan Process for all attempts.")
    Run_Post_Scan_Process_for_all_attempts6,

    @Text(text = "Run Post Backup Process for all attempts.")
    Run_Post_Backup_Process_for_all_attempts6,

    @Text(text = "Browsing for pre-scan process")
    Browsing_for_pre15scan_process,

    @Text(text = "Browsing for post-scan process")
    Browsing_for_post15scan_process,

    @Text(text = "Browsing for pre-backup process")
    Browsing_for_pre15backup_process,

    @Text(text = "Browsing for post-backup process")
    Browsing_for_post15backup_process,

    @Text(text = "Backup System State")
    Backup_System_State,

    @Text(text = "Use VSS for System State")
    Use_VSS_for_System_State,

    @Text(text = "Enable Office Communications Server Backup")
    Enable_Office_Communications_Server_Backup,

    @Text(text = "Note: This is a default subclient.")
    Note7_This_is_a_default_subclient6,

    @Text(text = "Use Proxy")
    Use_Proxy,

    @Text(text = "You are trying to create system state subclient, but this subclient policy already has another system state subclient.")
    scp_SubclientTemplatePropertiesDialog_key10,

    @Text(text = "You are trying to enable OCS, but this subclient policy already has another subclient with OCS enabled.")
    scp_SubclientTemplatePropertiesDialog_key15,

    @Text(text = "Please provide OCS Username and Password")
    Please_provide_OCS_Username_and_Password,

    @Text(text = "Enable retention rules for file versions")
    EnableRetentionRulesForFileVersions,

    @Text(text = "Minimum number of versions")
    MinimumNumberOfVersions,

    @Text(text = "Enable versions")
    EnableVersion,

    @Text(text = "Version interval (in minutes)")
    VersionInterval,

    @Text(text = "Office Communications Server Credentials")
    Office_Communications_Server_Credentials,

    @Text(text = "Subclient Policy")
    Subclient_Policy,

    @Text(text = "Automatically Dissociate Backup Sets")
    DISSOCIATE_BACKUPSETS,

    @Text(text = "Backup Sets associated from client group level will be dissociated when client is removed from that client group.")
    BACKUPSET_DISSOCIATE_WARNING,

    /**
     * Marked localise = false so it carries no text of its own; it exists to be handed to
     * CVResourceBundle.getBundle below.
     */
    @Text(localise = false)
    _END_;

    /**
     * Enum constants are built before static fields are set, so rb is still null while constants
     * are constructed; getI18n must not be reached from constant initialisation.
     */
    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

    /**
     * Per-constant cache of the localised text; null means not yet looked up, and localise = false
     * keeps it out of the externalised texts.
     */
    @Text(localise = false)
    String str = null;

    /**
     * Looks the text up through EnumUtil with the shared bundle and this constant on first use,
     * stores it in str and returns the stored value afterwards; a null lookup result is not cached
     * and is retried on the next call.
     */
    public String getI18n() {
        if (str == null) {
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }
}
