/*
 * Localized strings for the object server dialogs. Each constant carries its English default in
 * @Text, and getI18n looks up the translated text from a resource bundle and caches it in the
 * constant. _END_ is marked not to be localized and is passed to CVResourceBundle.getBundle to
 * load that bundle.
 */
package telnerex.ida.objectserver;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * String bank constants for the object server dialogs.
 */
@Externalise
public enum ObjServerStringBank implements I18nAware {
    @Text(text = "Available Users")
    Available_Users,
    @Text(text = "Selected Users")
    Selected_Users,
    @Text(text = "Available Groups")
    Available_Groups,
    @Text(text = "Selected Groups")
    Selected_Groups,
    @Text(text = "Add Site")
    Add_Site,
    @Text(text = "Edit Site")
    Edit,
    @Text(text = "Delete Site")
    Delete,
    Associations,
    Path,
    /**
     * {0} is filled by MessageFormat with the localized object server type name.
     */
    @Text(text = "New {0} client")
    New_client,
    @Text(text = "Member Server")
    Member_Server,
    @Text(text = "Enter client name")
    Enter_client_name,
    @Text(text = "Select at least one member server")
    Select_atleast_one_member_server,
    @Text(text = "Enabling this option will consume more disk space as a fresh copy of deduplicated data blocks with new signature is created again.")
    Select_enable_vca,
    @Text(text = "Disabling this option will consume more disk space as a fresh copy of deduplicated data blocks with new signature is created again.")
    DeSelect_enable_vca,
    Site_Info,
    @Text(text = "Site")
    Site,
    @Text(text = "Site Path")
    SitePathName,
    @Text(text = "Subclient")
    subClient,
    @Text(text = "Enter site path")
    Site_Path,
    @Text(text = "Site name Cannot be blank")
    SiteNameCannotbeBlank,
    @Text(text = "Do you want to delete ?")
    Do_you_want_to_delete,
    @Text(text = "Retain For ")
    RETAIN_FOR,
    @Text(text = "This operation will permanently delete the all the documents uploaded to selected site(s).\nTo confirm this action, type \"confirm delete\" below.")
    objectserver_delete_key,
    @Text(text ="Creating the share.")
    Tdfs_Share_Creating,
    @Text(text ="Updating the share.")
    Tdfs_Share_Updating,
    @Text(text ="Refreshing the share.")
    Tdfs_Share_Refreshing,
    /**
     * Not localized. It serves as the argument that loads the bundle below.
     */
    @Text(localise = false)
    _END_;

    /**
     * Enum constants are built before this static field is set. Lookups still work because rb is
     * read only inside getI18n, which runs after class initialization.
     */
    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

    /**
     * Per-constant cache, null until the first getI18n call.
     */
    @Text(localise = false)
    String str = null;

    /**
     * The first call looks up the text through EnumUtil; later calls return the cached string.
     */
    public String getI18n() {
        if (str == null) {
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }
}
