/*
 * Holds the wizard's localisable strings as enum constants, each with its default text in a @Text
 * annotation. Callers get the text through getI18n, which looks the constant up in a resource
 * bundle obtained with the _END_ constant and caches the result on that constant. Several texts
 * are MessageFormat patterns with numbered placeholders, such as the tape failure message the
 * helper fills with the first server error.
 */
package telnerex.features.ezlibconfig;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum EzlibconfigStringBank implements I18nAware
{
  @Text(text = "Device Configuration Options") 
  Device_Configuration_Options,

  @Text(text = "Tape or Optical devices") 
  Tape_or_Optical_devices,

  @Text(text = "Disk Library(For backup to disk)") 
  Magnetic_Library3For_backup_to_disk4,

  @Text(text = "Backup Target Name") 
  Backup_Target_Name,

  @Text(text = "Library To Re-configure") 
  Library_To_Re15configure,

  /**
   * {0} is filled with the number of days when the pattern is formatted.
   */
  @Text(text = "Retain backups for {0} days.") 
  Retain_backups_for_10012_days6,

  @Text(text = "Backup retention period in days") 
  Backup_retention_period_in_days,

  @Text(text = "Current configured library") 
  Currently_configured_library,

  @Text(text = "Library to configure") 
  Library_to_configure,

  /**
   * configureTapeLibrary fills {0} with the first error string the server returns.
   */
  @Text(text = "Failed to configure tape library. Error: [{0}]") 
  Failed_to_configure_tape_library6_Error7_111001213,

  @Text(text = "Successfully configured tape library") 
  Successfully_configured_tape_library,

  @Text(text = "Successfully configured disk library.") 
  Successfully_configured_magnetic_library6,

  /**
   * Takes two placeholders: {0} for the library and {1} for the error.
   */
  @Text(text = "Failed to configure disk library [{0}]. Error: [{1}]") 
  features_ezlibconfig_EZLibConfigWizardHelper_key4,

  @Text(text = "Unlocking property sheet...") 
  Unlocking_property_sheet666,

  @Text(text = "Locking property sheet...") 
  Locking_property_sheet666,

  @Text(text = "Configuring tape library...") 
  Configuring_tape_library666,

  @Text(text = "Configuring disk library...") 
  Configuring_magnetic_library666,

  @Text(text = "Loading tape libraries...") 
  Loading_tape_libraries666,

  @Text(text = "Loading disk library...") 
  Loading_magnetic_library666,

  @Text(text = "Network share user name") 
  Network_share_user_name,

  @Text(text = "Backup Target Folder") 
  Backup_Target_Folder,

  @Text(text = "Disk Library") 
  Magnetic_Library,

  @Text(text = "Use Local Disk") 
  Use_Local_Disk,

  @Text(text = "Network share user account") 
  Network_share_user_account,

  @Text(text = "Enter backup destination folder") 
  Enter_backup_destination_folder,

  @Text(text = "If the backup destination folder is on a network share, enter the user account information.") 
  features_ezlibconfig_MagneticLibConfigPanel_key11,

  @Text(text = "Enter User Account Information") 
  Enter_User_Account_Information,

  @Text(text = "MediaAgent could not be loaded.") 
  MediaAgent_could_not_be_loaded6,

  @Text(text = "Browse MediaAgent {0}") 
  Browse_MediaAgent_10012,

  @Text(text = "Disk library is not yet configured.  If it does not get automatically configured, use Expert Storage Configuration from control panel to configure it.") 
  features_ezlibconfig_MagneticLibConfigPanel_key14,

  @Text(text = "Disk Library:") 
  Magnetic_Library7,

  @Text(text = "Report Output\"") 
  Report_Output1,

  @Text(text = "Select backup destination folder") 
  Select_backup_destination_folder,

  @Text(text = "Review your selection and click Finish to configure the disk library.") 
  features_ezlibconfig_MagneticLibConfigSummaryPanel_key1,

  /**
   * {0} takes the capacity number; the percent sign after it is literal text.
   */
  @Text(text = "Retain backups until disk reaches {0}% capacity.") 
  Retain_backups_until_disk_reaches_1001221_capacity6,

  @Text(text = "Backup retention days") 
  Backup_retention_days,

  @Text(text = "Disk capacity threshold") 
  Disk_capacity_threshold,

  @Text(text = "Option \'Standard\' selected") 
  Option_2Standard2_selected,

  @Text(text = "Option \'Automatically Manage Disk\' selected") 
  Option_2Automatically_Manage_Disk2_selected,

  @Text(text = "Retain backups for") 
  Retain_backups_for,

  @Text(text = "Retain backups until capacity is reached") 
  Retain_backups_until_capacity_is_reached,

  @Text(text = "Automatically manage disk") 
  Automatically_manage_disk,

  @Text(text = "Select a library to configure.") 
  Select_a_library_to_configure6,

  @Text(text = "Select the library that you would like to configure.") 
  features_ezlibconfig_TapeLibraryConfigPanel_key3,

  @Text(text = "The library you selected is already configured. Do you want to re-configure it?") 
  features_ezlibconfig_TapeLibraryConfigPanel_key5,

  @Text(text = "Review your selection and click Finish to configure the library.") 
  features_ezlibconfig_TapeLibraryConfigSummaryPanel_key2,

  @Text(text = "You have chosen to configure the above library.") 
  You_have_chosen_to_configure_the_above_library6,

  @Text(text = "The selected library does not support drive serialization. Its configuration will take a long time.") 
  features_ezlibconfig_TapeLibraryConfigWarningGenerator_key2,

  @Text(text = "The selected library is already configured. Re-configuring it will fix its configuration.") 
  features_ezlibconfig_TapeLibraryConfigWarningGenerator_key3,

  @Text(text = "You have chosen to replace the library. Since the newly selected library does not support drive serialization, the operation will take a long time.") 
  features_ezlibconfig_TapeLibraryConfigWarningGenerator_key4,

  @Text(text = "You have chosen to replace the currently configured library with another library.") 
  features_ezlibconfig_TapeLibraryConfigWarningGenerator_key5,

  @Text(text = "Do you want to continue?") 
  Do_you_want_to_continue9,

  @Text(text = "Select Configuration Type") 
  Select_Configuration_Type,

  @Text(text = "Disk Library Configuration") 
  Magnetic_Library_Configuration,

  @Text(text = "Deduplication Policy Creation") 
  Deduplication_Policy_Configuration,

  @Text(text = "Device Configuration") 
  Device_Configuration,

  @Text(text = "Enter Retention Parameters") 
  Enter_Retention_Parameters,

  @Text(text = "Select Library") 
  Select_Library,

  @Text(text = "Confirm Selection") 
  Confirm_Selection,

  @Text(text = "Enable Deduplication") 
  Deduplication,

  @Text(text = "MediaAgent for Deduplication :") 
  Deduplication_MA,

  @Text(text = "Deduplication has been Enabled on Storage Policy") 
  Deduplication_STORAGE_POLICY,

  @Text(text = "Deduplication has been Disabled  on Storage Policy") 
  Deduplication_STORAGE_POLICY_DISABLED,

  @Text(text = "Deduplication Database Location") 
  DEDUP_STORE_LOCATION,

  @Text(text = "Deduplication Policy Name:") 
  Dedup_Policy_Name_Colon,

  @Text(text = "Deduplication Policy Name") 
  Dedup_Policy_Name,

  @Text(text = "Deduplication Database Name:") 
  SIDB_Name_Colon,

  @Text(text = "Enter Backup Retention Period") 
  Enter_Backup_Retention_Period,

  /**
   * Has no text and is excluded from localisation; rb below is looked up with it.
   */
  @Text(localise = false)
  _END_;

  /**
   * One bundle shared by all constants; it is read only inside getI18n, after the constants exist.
   */
  @Text(localise = false)
  static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
  /**
   * Per-constant cache, excluded from localisation; it stays null until the first getI18n call.
   */
  @Text(localise = false)
  String str = null;

  /**
   * The first call resolves the text through EnumUtil and stores it; every later call returns the
   * stored string without another bundle lookup.
   */
  public String getI18n()
  {
    if (str == null) str = EnumUtil.getI18n(rb, this);
    return str;
  }
}
