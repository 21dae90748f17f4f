/*
 * Declares the localisable Active Directory UI strings as enum constants, each with its default
 * text in a @Text annotation. getI18n looks a constant's text up in one shared bundle obtained for
 * the _END_ constant, then caches it in that constant's own field.
 */
package telnerex.ida.activeDirectory;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum ActiveDirectoryStringBank implements I18nAware
{

    @Text(text="Billing Department")
    Billing_Department,
    
  @Text(text = "Enable Offline Mining")
  Enable_Offline_Mining,

  @Text(text = "Enable Offline Mining (License Expired)")
  Enable_Offline_Mining3License_Expired4,

  @Text(text = "Exclude these objects/attributes:")
  Exclude_these_objects26attributes7,

  @Text(text = "Except for these objects/attributes:")
  Except_for_these_objects26attributes7,

  @Text(text = "Please enter object/attributes")
  Please_enter_object26attributes,

  @Text(text = "Source DB")
  Source_DB,

  @Text(text = "Offline DB File Path:")
  Offline_DB_File_Path7,

  @Text(text = "Destination Directory Server Host Name:")
  Destination_Directory_Server_Host_Name7,

  @Text(text = "Destination LDAP Port:")
  Destination_LDAP_Port7,

  @Text(text = "Destination Admin Account:")
  Destination_Admin_Account7,

  @Text(text = "Restore Job details:")
  Restore_Job_details7,
  
  @Text(text="Client is uninstalled.")
  Client_is_uninstalled6,
  
  @Text(text="Cannot Perform Restore")
  Can2t_Perform_Restore,
  
  @Text(text="iDataAgent is uninstalled.")
  iDataAgent_is_uninstalled6,

  @Text(localise=false)
  _END_;

  /**
   * Loaded once when the enum class initialises, keyed by _END_, which is marked localise=false
   * like this field.
   */
  @Text(localise=false)
  static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);

  @Text(localise=false)
  String i18nText = null;

  /**
   * The first call fetches the text from the bundle and stores it, and later calls return the
   * cached string. If EnumUtil returns null, nothing is cached and the lookup repeats on the next
   * call.
   */
  public String getI18n() {
    if (this.i18nText == null) {
      this.i18nText = EnumUtil.getI18n(bundle, this);
    }
    return this.i18nText;
  }
}
