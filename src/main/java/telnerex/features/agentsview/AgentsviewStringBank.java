/*
 * Lists the localisable display strings of the agents view as enum constants. Each constant looks
 * up its text once, in the bundle obtained with _END_, and keeps the result in its own str field
 * so later lookups skip the bundle.
 */
package telnerex.features.agentsview;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * All strings as enums.
 */
@Externalise
public enum AgentsviewStringBank implements I18nAware
{
  @Text(text = "File System Based")     File_System_Based,
  @Text(text = "File System")           File_sys,
  @Text(text = "Windows NT File System")Windows_NT_file_system,
  @Text(text = "All Agents")            All_Agents,
  @Text(text = "Windows File System")   WIndows_FS,
  @Text(text = "Unix File System")      Unix_FS,
  @Text(text = " MS SQL Server")        Sql_Server,
  @Text(text = "IBM i File System")     IBM_i_FS,
  @Text(text = "Open VMS File System")  Open_VMS_FS,  
  @Text(text = "SharePoint Server")     Sharepoint,
  @Text(text = "NAS")                   NAS,
  
  /**
   * _END_ carries no text of its own; it is only the constant handed to getBundle to locate the
   * bundle.
   */
  @Text(localise = false)               _END_;

  @Text(localise = false)               static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
  @Text(localise = false)               String str = null;

  public String getI18n()
  {
    // A constant resolves through EnumUtil only while str is null; afterwards the stored string is
    // returned.
    if (str == null)
      str = EnumUtil.getI18n(rb, this);
    return str;
  }
}
