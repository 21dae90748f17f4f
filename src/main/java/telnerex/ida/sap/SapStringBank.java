/*
 * Enumerates the user-interface strings for the SAP agent screens, with each constant's default
 * English text in its @Text annotation. getI18n looks up a constant's localised text in a shared
 * resource bundle on first use and caches it in that constant. The fields and the _END_ marker are
 * flagged localise=false, and _END_ also serves as the handle passed when the bundle is loaded.
 */
package telnerex.ida.sap;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SapStringBank implements I18nAware
{
    @Text(text="Oracle Instance:")
    Oracle_Instance7,
    @Text(text="Oracle Version:")
    Oracle_Version7,
    @Text(text="Oracle USER:")
    Oracle_USER7,
    @Text(text="Oracle HOME:")
    Oracle_HOME7,
    @Text(text="SAP DATA PATH:")
    SAP_DATA_PATH7,
    @Text(text="Oracle Status:")
    Oracle_Status7,
    @Text(text="Use Catalog Connect:")
    Use_Catalog_Connect7,
    @Text(text="Storage Policy used for SAP user command:")
    Storage_Policy_used_for_SAP_user_command7,
    @Text(text="Select the software compression to be used for\n\"Command Line Backup\",if hardware compression is not\navailable or not selected on the destination storage policy copy.")
    components_SoftwareCompressionPanel_key6,
    @Text(text="Creating New Instance")
    Creating_New_Instance,
    @Text(text="(Note: Applies to Third-Party Command Line Backup only.)")
    dialog_DB2InstancePropertyDialog_key137,
    @Text(text="getting SID status...")
    getting_SID_status666,
    @Text(text="Billing Department")
    Billing_Department,
    @Text(text="SAP MAX DB Instance:")
    SAP_MAX_DB_Instance7,
    @Text(text="No leading and trailing spaces allowed in Instance Name.")
    dialog_SAPInstancePropertyDialog_key16,
    @Text(text="Name conflicted with the other instance.")
    Name_conflicted_with_the_other_instance6,
    @Text(text="SAP User:")
    SAP_User7,
    @Text(text="SAP Home:")
    SAP_Home7,
    /**
     * These texts contain a {0} placeholder, and getI18n takes no arguments, so callers must fill
     * in the value themselves.
     */
    @Text(text="Browsing for STARTUP PFILE of {0}")
    Browsing_for_STARTUP_PFILE_of_10012,
    @Text(text="Browsing for TNS_ADMIN of {0}")
    Browsing_for_TNS_ADMIN_of_10012,
    @Text(text="Browsing for ORACLE HOME of {0}")
    Browsing_for_ORACLE_HOME_of_10012,
    @Text(text="Browsing for SAP DATA PATH of {0}")
    Browsing_for_SAP_DATA_PATH_of_10012,
    @Text(text="COMPRESSION")
    COMPRESSION,
    @Text(text="SAP/Oracle Advanced Restore Options for Client:")
    Oracle_Advanced_Restore_Options_for_Client7,
    @Text(text = "SAP/Oracle Table Advanced Restore Options for Client:")
    Oracle_Table_Advanced_Restore_Options_for_Client7,
    @Text(text = "SAP/Oracle Restore Options")
    Oracle_Restore_Options,
    @Text(text = "Provide SID name in upper case.")
    Upper_case_database_name,
    @Text(text = "SID name should contain exactly 3 upper case characters.")
    Exactly_3_chars,
    @Text(text = "OS username")
    OS_UserName,
    @Text(text = "Please provide valid OS username.")
    Invalid_OSUserName,
    @Text(text = "Please provide valid hdbsql location directory.")
    Invalid_hdbsql_location,
    @Text(text = "SAP/Oracle Table Restore Options for Clients")
    Oracle_Table_Restore_Options,
    @Text(text = "Tenant Database")
    Tenant_Db,
    @Text(text = "Single")
    Single,
    @Text(text = "Multi")
    Multi,
    @Text(text = "Hana Version")
    Hana_version,
    @Text(text = "SPS Version")
    Sps_version,
    @Text(text = "DB Isolation Level")
    Isolation_level,
    @Text(text = "DB Container Mode")
    Container_Mode,
    @Text(text = "Number of Nodes")
    Number_Of_Nodes,
    @Text(text = "SID")
    SID,
    @Text(text = "OS Password")
    OS_Password,
    @Text(text = "DB Password")
    DB_Password,
    @Text(text = "Bin Directory")
    Bin_Dir,
    @Text(text = "DBMCLI Executable Path")
    Dbmcli_Executable_Path,
    @Text(text = "Note: This information is required only for schedule polices.")
    Sap_Max_Db_Details_Note,
    @Text(text = "SID admin username")
    SID_Admin_User,
    @Text(text="External Backup ID")
    External_Backup_Id,
    @Text(text="Internal Backup ID")
    Internal_Backup_Id,
    /**
     * These texts begin with a period and a line break, so they read as the continuation of a
     * sentence that comes before them.
     */
    @Text(text = ".\nAny changes made after the data backup will be lost. For example, information about creation of tenants")
    HANA_System_DB_Warning_Data,
    @Text(text = ".\nAny changes made after the point in time will be lost. For example, information about creation of tenants")
    HANA_System_DB_Warning_Pit,
    @Text(text="Restore Catalog from time")
    Catalog_Restore_FromTime,
    @Text(text="Catalog restore")
    HANA_CATALOG,
    @Text(text = "Enable SSL ")
    ENABLE_SSL,
    @Text(text = "SSL Provider")
    SSL_PROVIDER,
    @Text(text = "SSL Trust Store")
    SSL_TRUNS_STORE,
    /**
     * The HTML markup is shown as formatted text only by components that render HTML, such as
     * Swing labels.
     */
    @Text(text = "<HTML><B>Note : SSL configuration is supported from V11 SP18</B></HTML>")
    SSL_SUPORT_MSG,
    @Text(text = "<HTML><B>Note: This is a remote client that can be used for restore operations. You cannot update instance properties.")
    HANA_REMOTE_CLIENT_MSG,
    @Text(text = "Commcell GUID")
    CommCell_Guid,
    /**
     * The marker is not localised and is used only to load the resource bundle below; new
     * constants belong before it.
     */
    @Text(localise=false)
    _END_;

    /**
     * A null lookup result is not cached, so it is looked up again on the next call.
     */
    public String getI18n()
    {
        if (i18nValue == null)
            i18nValue = EnumUtil.getI18n(resourceBundle, this);

        return i18nValue;
    }
    @Text(localise=false)
    String i18nValue = null;

    @Text(localise=false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);
}
