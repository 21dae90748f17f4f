/*
 * Localized user-interface texts for the Oracle RAC dialogs and messages, one enum constant per
 * text. Each constant's @Text value is its default wording. getI18n looks the constant up in a
 * resource bundle and caches the result on first use. _END_ and the members marked localise =
 * false are not texts themselves, and _END_ is the argument used to load the bundle for this enum.
 */
package telnerex.schedule.restore.oraclerac;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum OracleracStringBank implements I18nAware {
    @Text(text = "RAC Clients")
    RAC_Clients,
    @Text(text = "Pseudo-client Name")
    Pseudo15client_Name,
    @Text(text = "Ctrl File Autobackup:")
    Ctrl_File_Autobackup7,
    @Text(text = "Configure On")
    Configure_On,
    @Text(text = "Configure Off")
    Configure_Off,
    @Text(text = "Not configure")
    Not_configure,
    @Text(text = "Disable RMAN cross check")
    Disable_RMAN_cross_check,
    /**
     * The embedded \n characters split this help text into three lines.
     */
    @Text(text = "Select the software compression to be used for\n\"Command Line Backup\". In case hardware compression is not\navailable or not selected on the destination storage policy copy.")
    components_SoftwareCompressionPanel_key6,
    @Text(text = "(Note: Applies to Third-Party Command Line Backup only.)")
    dialog_DB2InstancePropertyDialog_key137,
    @Text(text = "By disabling the RMAN cross check, Data Aging will prune archive files only in CommServe. Oracle RMAN catalog will not be sycned up with CommServe.")
    ida_oraclerac_RACInstancePropertyDialog_key8,
    @Text(text = "Oracle RAC")
    Oracle_RAC,
    @Text(text = "This newly added item may not be covered by an existing backup schedule. Review the existing\nschedules and, if needed, create a new schedule to ensure the data gets backed up.")
    treenode_ClientsNode_key6,
    @Text(text = "Catalog Connect cannot be empty")
    Catalog_Connect_cannot_be_empty,
    @Text(text = "COMPRESSION")
    COMPRESSION,
    @Text(text = "Oracle SID")
    Oracle_SID,
    /**
     * {0} is a positional argument that the caller supplies when formatting the message.
     */
    @Text(text = "Number of stream allocated to RAC instances cannot be more than maximum stream handled by {0} storage policy")
    ida_oraclerac_RACInstanceStreamPanel_key1,
    /**
     * Two positional arguments, {0} and {1}, are both supplied by the caller.
     */
    @Text(text = "No streams allocated should be more than {0} for {1} stream.")
    ida_oraclerac_RACInstanceStreamPanel_key2,
    @Text(text = "Only one Stream can be set for Table Level {0}")
    Only_one_Stream_can_be_set_for_Table_Level_10012,
    @Text(text = "Modify Instance Property")
    Modify_Instance_Property,
    @Text(text = "Create Instance Property")
    Create_Instance_Property,
    @Text(text = "Billing Department")
    Billing_Department,
    @Text(text = "RAC Database Instances")
    RAC_Database_Instances,
    @Text(text = "Storage Policy used for the data of default subclient:")
    ida_oraclerac_RACMsgConstants_key8,
    @Text(text = "ORACLE Version")
    ORACLE_Version,
    @Text(text = "Use Catalog Connect")
    Use_Catalog_Connect,
    @Text(text = "Delete Expired Backup")
    Delete_Expired_Backup,
    @Text(text = "Add Instance")
    Add_Instance,
    @Text(text = "Update Instance")
    Update_Instance,
    @Text(text = "Storage Policy used for user command backup of data:")
    dialog_OracleInstancePropertyDialog_key8,
    @Text(text = "Storage Policy used for all Archive Log backups:")
    Storage_Policy_used_for_all_Archive_Log_backups7,
    @Text(text = "RAC Instance Update")
    RAC_Instance_Update,
    /**
     * {0} receives the operation and {1} the reason, which begins on a new line after the \n.
     */
    @Text(text = "{0} failed due to following reason.\n {1}")
    _10012_failed_due_to_following_reason6__10112,
    @Text(text = "RAC Instance Add")
    RAC_Instance_Add,
    @Text(text = "At least one valid RAC Database instance is required to be configured")
    ida_oraclerac_RACMsgConstants_key20,
    /**
     * Shown when a delete is refused; key20 is the matching message for configuring instances.
     */
    @Text(text = "This RAC Instance cannot be deleted. At least one valid RAC instance is always required configured")
    ida_oraclerac_RACMsgConstants_key21,
    @Text(text = "Are you sure you want to delete it? It is highly recommended that you not remove the instance unless this Oracle Instance has been removed from the Oracle Real application Cluster database")
    ida_oraclerac_RACMsgConstants_key22,
    @Text(text = "RAC Instance Delete Warning")
    RAC_Instance_Delete_Warning,
    @Text(text = "If a catalog is not configured or used, be sure to enable control file autobackup for full database recovery.")
    dialog_OracleInstancePropertyDialog_key177,
    @Text(text = "Instance Physical Client")
    Instance_Physical_Client,
    @Text(text = "ORACLE Home")
    ORACLE_Home,
    @Text(text = "Connect String")
    Connect_String,
    @Text(text = "TNS_ADMIN Folder")
    TNS_ADMIN_Folder_3not_required4,
    @Text(text = "Browsing for ORACLE HOME of  {0}")
    Browsing_for_ORACLE_HOME_of__10012,
    @Text(text = "Please select client where this instance is installed")
    ida_oraclerac_RACMsgConstants_key31,
    @Text(text = "Browsing for TNS_ADMIN of {0}")
    Browsing_for_TNS_ADMIN_of_10012,
    @Text(text = "ORACLE HOME:")
    ORACLE_HOME7,
    /**
     * The text only states the rule; nothing in this enum checks a value against 16384.
     */
    @Text(text = "block size should be a number divisible by 16384")
    block_size_should_be_a_number_divisible_by_16384,

    @Text(text = "Oracle SID {0} already configured")
    Oracle_SID_10012_already_configured,

    /**
     * Sentinel kept after all texts. In this file it is only used to load the bundle, and it has
     * no wording of its own.
     */
    @Text(localise = false)
    _END_;

    /**
     * Enum static fields are initialized after all constants exist, so _END_ is already available
     * here. One bundle is shared by every constant.
     */
    @Text(localise = false)
    static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);

    /**
     * Per-constant cache, null until getI18n first runs.
     */
    @Text(localise = false)
    String i18n = null;

    @Override
    public String getI18n() {

        // Lazy lookup without locking: two threads may both call EnumUtil.getI18n the first time,
        // and the later assignment stays. Later calls return the cached string without touching
        // the bundle.
        if (i18n == null) {
            i18n = EnumUtil.getI18n(bundle, this);
        }
        return i18n;
    }
}
