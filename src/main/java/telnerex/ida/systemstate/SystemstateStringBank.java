/*
 * Holds the texts for the system state database browse and restore dialogs as enum constants, each
 * carrying its English text in a @Text annotation. getI18n looks the text up in one shared
 * resource bundle and caches the result on each constant.
 */
package telnerex.ida.systemstate;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SystemstateStringBank implements I18nAware
{
  @Text(text="Use Exact Index")
  Use_Exact_Index,
  @Text(text="System Database Browse Options")
  System_Database_Browse_Options,
  @Text(text="Browse from the Latest Backup")
  Browse_from_the_Latest_Backup,
  @Text(text="Browse from a Backup that occurred Before this Date")
  dialog_SystemDatabaseBrowseOptionDialog_key12,
  /**
   * The {0} placeholder is a MessageFormat argument, so callers format this text before showing
   * it.
   */
  @Text(text="Copy precedence cannot be greater than {0}.")
  dialog_SystemDatabaseBrowseOptionDialog_key10,
  @Text(text="Browse from copy precedence:")
  Browse_from_copy_precedence7,
  @Text(text="Select System Databases to Restore")
  Select_System_Databases_to_Restore,
  @Text(text="Restoring the system state components")
  Restoring_the_system_state_components,
  @Text(text="There are no system state components to be restored.")
  dialog_SystemStateDataRestoreDialog_key2,
  @Text(text="Enter a valid restore path")
  You_enter_valid_restore_path,
  @Text(text="You need to select at least one system state component")
  dialog_SystemStateDataRestoreDialog_key5,
  
  /**
   * Marked localise=false and passed to CVResourceBundle.getBundle when the shared bundle is
   * loaded.
   */
  @Text(localise = false)
  _END_;
  
  
    @Text(localise=false)
    static 
    ResourceBundle rb = CVResourceBundle.getBundle(_END_);
    @Text(localise=false)
    String str = null;
    
    public String getI18n()
    {
        // The first call fetches the text through EnumUtil.getI18n and stores it; later calls
        // return the stored string.
        if ( str == null )
            str =  EnumUtil.getI18n(rb, this);
        
        return str;
    }
}
