/*
 * Holds a site account name and password and supplies a label, a read-only account field and a
 * change button for a caller to lay out. Clicking the button builds a ChangeSiteAccountDialog,
 * handing it the context and this object as its ChangeSiteAccountInterface, and configures it from
 * the current warning flag, title, label, help id and help link. Those values are read on each
 * click, so setters called before a click apply to the next dialog. setAccount is the only path
 * that changes the account field's text.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeSiteAccountDialog;
import telnerex.dialog.ChangeSiteAccountInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTextField;

public class ChangeSiteAccountWrapper implements ChangeSiteAccountInterface, CommCellAware
{

	@Override
	public IContext getContext() {
		return context;
	}
    private IContext context;
    /**
     * Starts empty, so isEmpty is true until an account is set; the password stays null until set.
     */
    private String account = "";
    private String password = null;

    /**
     * Computed once when the class loads and used as the default dialog title.
     */
    private static final String CHANGE_USER_ACCOUNT = StringBank.CHANGE_USER_ACCOUNT_1.getI18n();

    private String changeAccountDialogTitle = CHANGE_USER_ACCOUNT;
    private String changeAccountDialogLabel = StringBank.USER_ACCOUNT_1.getI18n();
    private JTextField uiAccountTf = new JTextField(25);
    private JSLabel uiAccountLb = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
    private JButton uiChangeBt = new JButton(StringBank.CHANGE_ACCOUNT_1.getI18n());

    private boolean isPopupWarningEnabled = false;

    /**
     * Passed through Utilities.getHelpModuleExtension to build the dialog's help broker; the help
     * link is the page id the dialog opens on.
     */
    private int helpAppId = 12;
    private String helpLink = "english-en-us-filesys-netware-NO_TOCHEADINGS.txt-ChangeUserAccount";


    public ChangeSiteAccountWrapper(IContext context) {
        this.context = context;
        // The field only displays the account; it is changed through setAccount, not by typing.
        uiAccountTf.setEditable(false);
        uiChangeBt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                changeAccountAction();
            }
        });
    }

    @Override
    public void setAccount(String account)
    {
        // Keeps the stored account and the visible field text the same.
        this.account = account;
        uiAccountTf.setText(this.account);
    }

    @Override
    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getSiteAccount()
    {
        return this.account;
    }

    public String getPassword()
    {
        return this.password;
    }

    public boolean isEmpty()
    {
        // Null or whitespace-only names count as empty.
        return account == null || account.trim().equals("");
    }

    public JTextField getAccountField()
    {
        return uiAccountTf;
    }

    public JSLabel getAccountLabel()
    {
        return uiAccountLb;
    }

    public JButton getChangeAccountButton()
    {
        return uiChangeBt;
    }

    private void changeAccountAction()
    {
    	
        // A new dialog is made on every click, so no dialog state carries over between clicks.
        ChangeSiteAccountDialog changeAcctDialog =
                new ChangeSiteAccountDialog(getContext(), this);
        changeAcctDialog.setPopupWarningEnabled(isPopupWarningEnabled());
        changeAcctDialog.setTitle(getChangeAccountDialogTitle());
        changeAcctDialog.setUserString(getChangeAccountDialogLabel());
        changeAcctDialog.createHelpBroker(Utilities.getHelpModuleExtension(this.helpAppId));
        changeAcctDialog.setCurrentID(this.helpLink);
        changeAcctDialog.setVisible(true);

    }

    private boolean isPopupWarningEnabled()
    {
        return isPopupWarningEnabled;
    }

    public void setPopupWarningEnabled(boolean popupWarningEnabled)
    {
        this.isPopupWarningEnabled = popupWarningEnabled;
    }

	public String getChangeAccountDialogLabel()
	{
		return changeAccountDialogLabel;
	}

	public void setChangeAccountDialogLabel(String changeAccountDialogLabel)
	{
		this.changeAccountDialogLabel = changeAccountDialogLabel;
	}

	public String getChangeAccountDialogTitle()
	{
		return changeAccountDialogTitle;
	}

	public void setChangeAccountDialogTitle(String changeAccountDialogTitle)
	{
		this.changeAccountDialogTitle = changeAccountDialogTitle;
	}

    public int getHelpAppId() {
        return this.helpAppId;
    }

    public void setHelpAppId(int helpAppId) {
        this.helpAppId = helpAppId;
    }

    public String getHelpLink() {
        return this.helpLink;
    }

    public void setHelpLink(String helpLink) {
        this.helpLink = helpLink;
    }
}
