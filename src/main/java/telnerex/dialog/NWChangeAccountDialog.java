/*
 * Change-account dialog with user account captions that reports back through the
 * ChangeSiteAccountInterface it is given.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;

public class NWChangeAccountDialog extends ChangeSiteAccountDialog {

  public NWChangeAccountDialog( IContext c, ChangeSiteAccountInterface caInterface) {
        super( c, caInterface);
    setTitle( StringBank.CHANGE_USER_ACCOUNT_1.getI18n());
    JLabel1.setText( StringBank.USER_ACCOUNT_1.getI18n());
  }

 /**
  * Empty override, so this subclass does nothing for this hook.
  */
 protected void UtilitiesShowInfoMessage() {
 }
}
