/*
 * Holds the localized interface strings for the sharing screens. Each constant's @Text gives its
 * default text. getI18n looks the constant up in one shared resource bundle and caches the result
 * per constant. _END_ closes the list, is marked non-localised, and serves as the key used to load
 * that bundle.
 */
package telnerex.features.security.share;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum CapabilityStringBank implements I18nAware {

    @Text(text = "Allow")
    Allow, @Text(text = " (owner)")
    owner, @Text(text = "Capability")
    Capability, @Text(text = "User and Group Names")
    User_and_Group_Names, @Text(text = "User Group Names")
    User_Group_Names, @Text(text = "Add New User Groups")
    Add_New_UserGroups, @Text(text = "Select Users")
    SelectUsers, @Text(text = "Select Clients")
    Select_Clients, @Text(text = "Select Client Groups")
    Select_Client_Groups, @Text(text = "Select User Groups")
    Select_User_Groups, Add_New_Users, Select_Users,

    @Text(localise = false)
    _END_;

    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

    @Text(localise = false)
    String str = null;

    @Override
    public String getI18n() {
        // The first call fetches the text and later calls reuse it, so a bundle change after the
        // first lookup is not picked up.
        if (str == null) {
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }
}
