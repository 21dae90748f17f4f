/*
 * Lists the auto-update texts as enum constants, each carrying its default English text in a Text
 * annotation. On first use, getI18n looks a constant's text up in the resource bundle through
 * EnumUtil. It keeps the result in that constant's own field, so once a lookup returns a non-null
 * text, later calls return the stored text. The last constant, _END_, is marked not to be
 * localised, and it is the key passed to CVResourceBundle.getBundle for the whole enum.
 */
package telnerex.features.autoupdate;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum AutoupdateStringBank implements I18nAware {
    @Text(text = "Following updates are available in the CommServe Cache. Do you want to download and install them?")
    features_autoupdate_GUIAutoUpdate_key1,
    @Text(text = "Commcell console updates are available to install")
    Available_Patches_to_Install,
    @Text(text = "Update Download")
    Update_Download,
    @Text(text = "No update(s) are available for installation.")
    No_update_available_to_download,
    @Text(text = "Updates were downloaded locally. Do you want to install them?")
    features_autoupdate_GUIAutoUpdate_key5,
    @Text(text = "Update Install")
    Update_Install,
    @Text(text = "Error while starting update installation:")
    Error_while_starting_update_installtion7,
    @Text(text = "Downloading...")
    Downloading666,
    @Text(text = "Please Wait...")
    Please_Wait666,
    @Text(text = "Notification of missing updates will be disabled in future. <br>Required updates may not be installed and it can cause incorrect behavior in Commcell console.")
    PatchInstallWarning,
    @Text(text = "Do not tell me again")
    DntTellAgain,
    @Text(text = "<html>Additional updates for Commcell console are available for installation.<br>You must install the latest updates on the Commcell Console to continue using Commcell Console effectively. <br>Do you want to download and install the latest Feature Release and Maintenance Release?</html>")
    Ask_Permission_To_Download_Patches,
    @Text(text = "<html>Additional updates for Commcell console are available for download and installation.<br>Login as windows user with write privileges to download and install latest updates.</html>")
    Ask_Change_User_To_Download,
    @Text(text = "Latest Feature Release and Maintenance Release will be installed. Commcell console will close and reopen after installation is complete")
    Close_Restart_GUI_Message,
    @Text(text = "Patching Commcell console with latest updates...")
    Patching_GUI_Message,
    @Text(text = "Please reopen Commcell console after patching is completed")
    Restart_GUI_Message,
    @Text(text = "<html>Additional updates for Commcell console are available for installation.<br>You must install the latest updates on this client to continue using Commcell Console effectively.</html>")
    Patch_Non_Commcell_Client_Message,
   
    /**
     * The two placeholders hold, in order, the CommServe version and the console version, and the
     * caller fills them in.
     */
    @Text(text = "CommServe is at version [{0}] and Commcell console is running on version [{1}]. ")
    Patch_Versioned_Message,
    /**
     * This text and the other Patch_ texts after it end with a space, so messages joined from them
     * stay separated.
     */
    @Text(text = "You must upgrade the Commcell Console before using it. ")
    Patch_Must_Upgrade_Message,
    @Text(text = "You cannot use this CommCell Console to access a CommServe running a different version. ")
    Patch_Must_Upgrade_CommServe_Message,
    
    @Text(text = "Use CommCell Console of version [{0}]. ")
    Patch_Commcell_Console_Version,
    @Text(text = "Additional updates for the Commcell Console are available for installation. ")
    Patch_Additional_Updates_Message,
    @Text(text = "Do you want to download and update/upgrade the client? ")
    Patch_Standalone_Download_Question_Message,
    @Text(text = "You must install the latest updates on this client to use it effectively. ")
    Patch_Optional_Update_Message,
    @Text(text = "Login as admin/root user with write privileges to download and update the client. ")
    Patch_Change_User_To_Download_Message,
    
    /**
     * Joins three message parts as HTML lines separated by br tags; Display_Message_Two_Params
     * does the same for two parts.
     */
    @Text(text = "<html>{0}<br>{1}<br>{2}</html>")
    Display_Message_Three_Params,
    @Text(text = "<html>{0}<br>{1}</html>")
    Display_Message_Two_Params,
    
    
    @Text(localise=false)
    _END_;

    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

    @Text(localise = false)
    String i18nValue = null;

    public String getI18n() {
        // Once set, the text is never refreshed, so a bundle or locale change after first use does
        // not reach this constant.
        if (i18nValue == null) {
            i18nValue = EnumUtil.getI18n(rb, this);
        }
        return i18nValue;
    }
}
