/*
 * Lists the sys package's user-facing strings as enum constants, each carrying its default English
 * text in @Text, and resolves each constant's localised text from one shared bundle loaded through
 * the _END_ marker. getI18n looks the text up once and caches it per constant. setIsLocalChanged
 * drops that cache, and resetRb reloads the bundle.
 */
package telnerex.sys;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Sys package specific strings
 */
@Externalise
public enum SysStringBank implements I18nAware {

  @Text(text = "Connecting to CommServe, please wait...")
      Connecting_to_CommServe5_please_wait666,

  @Text(text = "Launching Find and Recover messages...")
      Launching_Find_and_Recover_messages666,

  @Text(text = "Obtained Single Sign-On information")
      Obtained_Single_Sign15On_information,
  
  @Text(text = "Obtaining Single Sign-On information...")
      Obtaining_Single_Sign15On_information666,

  @Text(text = "Connecting to {0}. Please wait...")
      Connecting_to_100126_Please_wait666,

  @Text(text = "Securing connection with {0}. Please wait...")
      Securing_connection_with_100126_Please_wait666,

  @Text(text = "Successfully connected to {0}")
      Successfully_connected_to_10012,

  @Text(text = "File:")
      File7,

  @Text(text = "Loading User Preferences...")
      Loading_User_Preferences666,

  @Text(text = "Loading Timezones")
      Loading_Timezones,

  @Text(text = "Loading Clients")
      Loading_Clients,

  @Text(text = "Loading Client Groups")
      Loading_Client_Groups,

  @Text(text = "Loading CommCell Properties")
      Loading_CommCell_Properties,

  @Text(text = "Loading Users...")
      Loading_Users666,
  
  @Text(text = "Loading User Groups...")
      Loading_User_Groups666,

  @Text(localise = false)
      _END_;

  @Text(localise = false)
  static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

  @Text(localise = false)
  String i18n = null;

  /**
   * Default Constructor.
   */
  SysStringBank() {
  }

  // Gets Localised String.
  @Override
  public String getI18n() {
    // Lazy lookup: the first call fills the cache, and later calls return it even if rb has since
    // been replaced.
    if (i18n == null) {
      i18n = EnumUtil.getI18n(rb, this);
    }
    return i18n;
  }

  // Clears the cached string so it is looked up again.
  public void setIsLocalChanged() {
    i18n = null;
  }

  public static void resetRb() {
    // Constants that have already cached their text keep it until setIsLocalChanged is called on
    // each of them.
    rb = CVResourceBundle.getBundle(_END_);
  }
}
