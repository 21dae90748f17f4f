/*
 * Swing action that opens a ChangeAccountAndServerDialog for one application credential and writes
 * the edited values back into that credential object. setCredentials and setOwnerDialog must be
 * called before the action fires; with no credentials, or an owner that is not a JDialog, it does
 * nothing. The server field is shown, under an Exchange-specific label, only for Exchange
 * credentials, and only those get their server name updated.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeAccountAndServerDialog;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class FLRAppUserCredentialsEditAction extends AbstractAction implements CommCellAware
{
    private IContext context;

    public FLRAppUserCredentialsEditAction(IContext context)
    {
        this.context = context;
    }

    // overrides

    public IContext getContext()
    {
        return this.context;
    }

    /**
     * MessageFormat pattern whose placeholder 0 receives the application name of the credential
     * being edited.
     */
    private final static String USER_ACCOUNT_FOR_0 = FilereplStringBank.User_Account_for_10012.getI18n();

    private final static String EXCHANGE_SERVER_NAME = FilereplStringBank.Exchange_Server_Name7.getI18n();

    /**
     * Kept as Object and checked with instanceof when the action fires, so any owner other than a
     * JDialog silently turns the action into a no-op.
     */
    private Object ownerDialog;

    private FLRAppUserCredentials credentials;

    public void actionPerformed(ActionEvent event)
    {
        if(credentials != null)
        {
            if(ownerDialog instanceof JDialog)
            {
                String userAccountForCaption = MessageFormat.format(USER_ACCOUNT_FOR_0, new Object[]{this.credentials.getAppName()});
                ChangeAccountAndServerDialog changeAccountAndServerDialog = new ChangeAccountAndServerDialog(this.getContext(), (JDialog) ownerDialog, userAccountForCaption, credentials.getUserName(), credentials.getPassword(), credentials.getServerName());

                if(credentials.isExchangeServerCredential())
                {
                    changeAccountAndServerDialog.setServerNameLbTxt(EXCHANGE_SERVER_NAME);
                }
                else
                {
                    changeAccountAndServerDialog.setShowServerField(false);
                }

                //
                // help data for the user account dialog
                //

                int helpId = 511111;

                // The link name wraps the help module extension derived from helpId in fixed
                // prefix and suffix text.
                String helpFileLinkName = "english-en-us-" + Utilities.getHelpModuleExtension(helpId) + "-NO_TOCHEADINGS.txt-UserAccount";

                changeAccountAndServerDialog.setHelpLinkData(helpId, helpFileLinkName);

                //
                // show the dialog
                //

                changeAccountAndServerDialog.setVisible(true);

                //
                // apply changes to credentials...
                //

                if(changeAccountAndServerDialog.hasDataChanged())
                {
                    // The dialog's values are read right after setVisible returns and applied only
                    // when it reports a change; the credential object is changed in place, so the
                    // container holding it sees the new values.
                    credentials.setUserName(changeAccountAndServerDialog.getUserName());
                    credentials.setPassword(changeAccountAndServerDialog.getPassword());

                    if(credentials.isExchangeServerCredential())
                    {
                        // Non-Exchange credentials keep their old server name because their server
                        // field was hidden.
                        credentials.setServerName(changeAccountAndServerDialog.getServer());
                    }
                }
            }
        }
    }

    public void setCredentials(FLRAppUserCredentials credential)
    {
        this.credentials = credential;
    }

    public void setOwnerDialog(Object dialog)
    {
        this.ownerDialog = dialog;
    }
}
