/*
 * Reuses the change-site-account dialog as an impersonate-user prompt, relabelling its fields.
 * When the caller is a subclient property dialog, it points help at that application type's page.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.SubClientPropertyDialog;

public class UncChangeSiteAccountDialog extends ChangeSiteAccountDialog {
    public UncChangeSiteAccountDialog(IContext context, ChangeSiteAccountInterface changeSiteAccountInterface) {
        this(context, changeSiteAccountInterface, 0);
    }

    public UncChangeSiteAccountDialog(IContext context, ChangeSiteAccountInterface changeSiteAccountInterface, int location) {
        super(context, changeSiteAccountInterface, location);
        setTitle(StringBank.IMPERSONATE_USER.getI18n());
        JLabel1.setText(StringBank.USER_ACCOUNT_1.getI18n());
        JLabel2.setText(DialogStringBank.Enter_Password7.getI18n());
        JLabel2.setDisplayedMnemonic('E');
        if (changeSiteAccountInterface instanceof SubClientPropertyDialog) {
            int appTypeId = ((SubClientPropertyDialog) changeSiteAccountInterface).getAppTypeId();
            createHelpBroker(Utilities.getHelpModuleTitle(appTypeId));
            setCurrentID("english-en-us-" + Utilities.getHelpModuleExtension(appTypeId) + "-NO_TOCHEADINGS.txt-AsUserDialog");
        }
    }

    /**
     * The empty body makes calls to this method on this dialog do nothing.
     */
    protected void UtilitiesShowInfoMessage() {

    }

    /**
     * Replaces the help module and page set by the constructor.
     */
    public void addHelpLink(int appTypeId,
                            String helpId) {
        createHelpBroker(Utilities.getHelpModuleTitle(appTypeId));
        setCurrentID(helpId);
    }

    /**
     * Puts the same fixed literal into both JTextField2 and JTextField3, so the two fields match.
     */
    public void setDummyPassword() {
        JTextField2.setText("CVS123Sys41");
        JTextField3.setText("CVS123Sys41");
    }
}
