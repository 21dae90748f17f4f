/*
 * Modal dialog that asks for a user name, a password typed twice and a domain, with a checkbox
 * that is handed to a toggle panel around those fields. The constructor stores the initial values,
 * and initDialog then builds the widgets, lays them out, copies the values into them and packs.
 * Pressing OK copies the widgets back into the fields through updateModelWithView and validates
 * them. The dialog closes through the superclass only when validation passes, and callers then
 * read the results through the getters.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ChangeUserPasswordDomainDialog extends PropertyDialog2
{
    private final static String DOMAIN = DialogStringBank.Domain.getI18n();
    private final static String ENTER_PASSWORD =  DialogStringBank.Enter_password6.getI18n();
    private final static String ENTER_USER_ACCOUNT_DETAILS = StringBank.ENTER_USER_ACCOUNT_DETAILS.getI18n();
    private final static String ENTER_USER_NAME = DialogStringBank.Enter_User_Name6.getI18n();
    private final static String PASSWORD_DOES_NOT_MATCH = DialogStringBank.dialog_ChangeUserPasswordDomainDialog_key5.getI18n();
    private final static String USE_USER_ACCOUNT = DialogStringBank.Use_User_Account.getI18n();

    /**
     * Second password entry, filled only when updateModelWithView runs, and compared against
     * password during validation.
     */
    private String confirmedPassword;
    private String domain;
    /**
     * When true, the domain row is never added to the layout, but uiDomainTf is still filled and
     * read back, so getDomain returns the initial domain trimmed.
     */
    private boolean isHideDomainField;
    private boolean isUseUserAccount;
    /**
     * Starts null because no constructor argument sets it, so loadData puts empty text in both
     * password fields through setTextFieldValue.
     */
    private String password;
    private JPasswordField uiPasswordPf;
    private JPasswordField uiConfirmPf;
    private TogglePanel uiTogglePanel;
    private JCheckBox uiUseCb;
    private JSLabel uiUserNameLb;
    private JSLabel uiPasswordLb;
    private JSLabel uiConfirmLb;
    private JSLabel uiDomainLb;
    private JTextField uiUserNameTf;
    private JTextField uiDomainTf;
    private String userName;

    /**
     * Manual test harness: it marks the run as test code, shows the dialog with sample values and
     * the checkbox preset, and prints the collected values only when OK was clicked.
     */
    public static void main(IContext context, String[] args)
    {
        Utilities.setFromTestCode(true);

        ChangeUserPasswordDomainDialog d = new ChangeUserPasswordDomainDialog(context, new JDialog(), "abc", "def", true, false);
        d.setVisible(true);
        if (d.isOkButtonClicked())
        {
            System.out.println("Use = " + d.isUseUserAccount + ", user=" + d.getUserName() + ", password=" + d.getPassword()
                    + ", domain=" + d.getDomain());
        }
    }

    public ChangeUserPasswordDomainDialog(IContext context, JDialog owner, String userName, String domain, boolean isUseUserAccount,
            boolean isHideDomainField)
    {
        super(context, owner, ENTER_USER_ACCOUNT_DETAILS, true);

        this.userName = userName;
        this.domain = domain;
        this.isUseUserAccount = isUseUserAccount;
        this.isHideDomainField = isHideDomainField;
        initDialog();
        setLocationRelativeTo(owner);
    }

    /**
     * The getters return whatever updateModelWithView last copied, which happens only on OK; until
     * OK has been pressed once, they hold the constructor values and getPassword returns null.
     */
    public String getDomain()
    {
        return domain;
    }

    public String getPassword()
    {
        return password;
    }

    public String getUserName()
    {
        return userName;
    }

    /**
     * TogglePanel receives the checkbox; what checking it does to the fields is decided inside
     * TogglePanel.
     */
    private void initComponents()
    {
        uiUserNameLb = new JSLabel(StringBank.USER_NAME.getI18n());
        uiUserNameTf = new JTextField(15);
        uiPasswordLb = new JSLabel(StringBank.PASSWORD.getI18n());
        uiPasswordPf = new JPasswordField(15);
        uiConfirmLb = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());
        uiConfirmPf = new JPasswordField(15);
        uiDomainLb = new JSLabel(DOMAIN + ":");
        uiDomainTf = new JTextField(15);

        uiUseCb = new JCheckBox(USE_USER_ACCOUNT);
        uiTogglePanel = new TogglePanel(uiUseCb);
    }

    private void initDialog()
    {
        // initComponents must run first because layoutDialog and loadData both dereference the
        // widgets it creates.
        initComponents();
        layoutDialog();
        loadData();
        pack();
    }

    private boolean isUserInputValid()
    {
        // Refreshes the fields from the widgets first, so the checks below see what the user typed
        // rather than the constructor values.
        updateModelWithView();

        // With the checkbox cleared, no field is checked and validation passes unconditionally.
        if (isUseUserAccount)
        {
            // Checks stop at the first failure and focus the field at fault; for example, a name
            // of only spaces trims to an empty string and fails here even if the passwords match.
            if (userName.length() == 0)
            {
                Utilities.showErrorMessage(this, ENTER_USER_NAME);
                uiUserNameTf.requestFocus();
                return false;
            } else if (password.length() == 0)
            {
                Utilities.showErrorMessage(this, ENTER_PASSWORD);
                uiPasswordPf.requestFocus();
                return false;
            } else if (!password.equals(confirmedPassword))
            {
                Utilities.showErrorMessage(this, PASSWORD_DOES_NOT_MATCH);
                uiConfirmPf.requestFocus();
                return false;
            }
        }

        return true;
    }

    public boolean isUseUserAccount()
    {
        return isUseUserAccount;
    }

    private void layoutDialog()
    {
        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());
        // The toggle panel takes the first grid row, and an empty panel added with
        // addPanelStretched follows it.
        GridbagHelper.addPanel(panel, uiTogglePanel);
        GridbagHelper.addPanelStretched(panel, new JPanel());

        uiTogglePanel.setLayout(new GridBagLayout());
        GridbagHelper.addLabelTextField(uiTogglePanel, uiUserNameLb, uiUserNameTf);
        GridbagHelper.addLabelTextField(uiTogglePanel, uiPasswordLb, uiPasswordPf);
        GridbagHelper.addLabelTextField(uiTogglePanel, uiConfirmLb, uiConfirmPf);

        if (!isHideDomainField)
            GridbagHelper.addLabelTextField(uiTogglePanel, uiDomainLb, uiDomainTf);

    }

    private void loadData()
    {
        uiUseCb.setSelected(isUseUserAccount);

        setTextFieldValue(uiUserNameTf, userName);
        setTextFieldValue(uiPasswordPf, password);
        setTextFieldValue(uiConfirmPf, password);
        setTextFieldValue(uiDomainTf, domain);
    }

    @Override
    public void okButtonActionPerformed(ActionEvent actionEvent)
    {
        // When validation fails, the dialog stays open with focus on the field chosen by
        // isUserInputValid.
        if (!isUserInputValid())
            return;

        super.okButtonActionPerformed(actionEvent);
    }

    private void setTextFieldValue(JTextField tf, String value)
    {
        // A null value becomes empty text; password fields are accepted here because
        // JPasswordField extends JTextField.
        if (value == null)
            value = "";

        tf.setText(value);
    }

    private void updateModelWithView()
    {
        isUseUserAccount = uiUseCb.isSelected();
        userName = uiUserNameTf.getText().trim();
        // getPassword yields a char array, which is turned into a String here; unlike the name and
        // domain, the passwords are not trimmed, so "pw" and "pw " count as a mismatch.
        password = new String(uiPasswordPf.getPassword());
        confirmedPassword = new String(uiConfirmPf.getPassword());
        domain = uiDomainTf.getText().trim();
    }
}
