/*
 * Holds the localised strings of the actions package as enum constants. Each constant looks up its
 * text once, in the bundle obtained with _END_, and keeps it in its own field.
 */
package telnerex.features.actions;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
// All strings as enums
public enum ActionsStringBank implements I18nAware
{
  @Text(text = "Service Control Manager")                                Service_Control_Manager,
  @Text(text = "Could not launch the Service Control Manager")           Could_not_launch_the_Service_Control_Manager,

  /**
   * _END_ carries no text of its own; it is the constant handed to getBundle to find the bundle.
   */
  @Text(localise = false)                                                _END_;

  @Text(localise = false)                                        static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
  @Text(localise = false)                                        String str = null;

  public String getI18n()
  {
    // Only the first call goes through EnumUtil; later calls return the stored string.
    if (str == null)
      str = EnumUtil.getI18n(rb, this);

    return str;
  }
}
