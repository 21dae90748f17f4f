/*
 * Builds the PostgreSQL credential rows (user name, an optional Azure AD checkbox, password and
 * confirmation) into a caller-supplied panel, checks them, and writes them into instance data. The
 * constructor fills the fields from the instance data when editing, lays out the rows, then runs
 * updateUI so the password rows start hidden if AD authentication is already selected.
 * isUserInputValid checks the fields, updateData copies them into a data object, and isModified
 * compares them with the data captured at construction. Throughout, the placeholder password text
 * stands for keeping the stored password.
 */
package telnerex.ida.postgresql;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.net.IdNameItem;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class PostgresAuthenticationPanel {

    private NameTextField m_psUserNameValue;
    private JPasswordField m_psAccountPasswordValue;
    private JPasswordField m_psConfirmPasswordValue;
    private JSLabel m_psAccountPasswordValueLb;
    private JSLabel m_psConfirmPasswordValueLb;
    private JCheckBox useADAuthentication;
    private boolean isEdit;
    private boolean isAzureDb;
    private JPanel parent;

    /**
     * Starting values, kept so isModified can compare against them; isModified reads them only in
     * edit mode.
     */
    private PostgreSQLInstanceData initialData;

    public PostgresAuthenticationPanel(JPanel parent, PostgreSQLInstanceData instanceData, boolean isEdit, boolean isAzureDb) {
        m_psUserNameValue = new NameTextField(PostgresqlStringBank._postgres.getI18n(), 128);
        m_psAccountPasswordValue = new JPasswordField(UTF8String.emptyString, 32);
        m_psConfirmPasswordValue = new JPasswordField(UTF8String.emptyString, 32);
        m_psAccountPasswordValueLb = new JSLabel(PostgresqlStringBank.SA_AccountPassword.getI18n());
        m_psConfirmPasswordValueLb = new JSLabel(PostgresqlStringBank.SA_ConfirmPassword.getI18n());
        this.useADAuthentication = new JCheckBox(PostgresqlStringBank.Use_Azure_AD_Authentication.getI18n());

        this.parent = parent;
        this.isEdit = isEdit;
        this.isAzureDb = isAzureDb;
        this.initialData = instanceData;

        m_psUserNameValue.setColumns(32);
        if (this.isEdit) {
            // Both password fields get the same placeholder, so they pass the match check
            // untouched and updateData and isModified can recognise a password the user did not
            // change.
            m_psUserNameValue.setText(instanceData.getpsUserId().getName());
            // Placeholder text marks the stored password as unchanged
            m_psAccountPasswordValue.setText("CVS123Sys41");
            m_psConfirmPasswordValue.setText("CVS123Sys41");
        }

        // The checkbox is loaded and wired only for Azure databases; otherwise it keeps the
        // JCheckBox default of unselected, so the AD branches in isUserInputValid and updateData
        // are never taken.
        if (this.isAzureDb) {
            this.useADAuthentication.setSelected(instanceData.isUseClientCloudCredentials());
            this.useADAuthentication.addActionListener(e -> updateUI());
        }

        // updateUI runs once here so the starting visibility matches the loaded checkbox state,
        // not only after the first click.
        layoutComponents();
        updateUI();
    }

    /**
     * Hides both password labels and fields while AD authentication is checked and shows them
     * again when it is cleared; for non-Azure databases nothing changes, so the password rows stay
     * visible.
     */
    private void updateUI() {
        if (isAzureDb) {
            boolean useADAuth = this.useADAuthentication.isSelected();
            m_psAccountPasswordValueLb.setVisible(!useADAuth);
            m_psAccountPasswordValue.setVisible(!useADAuth);
            m_psConfirmPasswordValueLb.setVisible(!useADAuth);
            m_psConfirmPasswordValue.setVisible(!useADAuth);
        }
    }

    private void layoutComponents() {
        LayoutUtils.addRow(this.parent, new JSLabel(PostgresqlStringBank.psusername.getI18n()), m_psUserNameValue, true);
        // The checkbox row sits between the user name and the password rows, and only for Azure
        // databases.
        if (isAzureDb) {
            LayoutUtils.addRow(this.parent, this.useADAuthentication);
        }
        LayoutUtils.addRow(this.parent, m_psAccountPasswordValueLb, m_psAccountPasswordValue, true);
        LayoutUtils.addRow(this.parent, m_psConfirmPasswordValueLb, m_psConfirmPasswordValue, true);
    }

    private String getPsPassword() {
        // getPassword returns a char array; String.valueOf(char[]) builds a String from it, so an
        // empty field gives "".
        return String.valueOf(m_psAccountPasswordValue.getPassword());
    }

    private String getPsConfirmPassword() {
        return String.valueOf(m_psConfirmPasswordValue.getPassword());
    }

    private boolean isUseADAuthentication() {
        return this.useADAuthentication.isSelected();
    }

    /**
     * Checks in order: an empty user name fails with a message; AD authentication then passes
     * without looking at the passwords; otherwise the two password texts must be equal, so "abc"
     * and "abd" show the mismatch message and return false, while two empty fields pass.
     */
    public boolean isUserInputValid(PDialog parentDlg) {
        if ((m_psUserNameValue.getText()).isEmpty()) {
            Utilities.showErrorMessage(parentDlg, PostgresqlStringBank.You_need_to_enter_SA_username.getI18n());
            return false;
        }
        if (isUseADAuthentication()) {
            return true;
        }
        String password = getPsPassword();
        String confirmPassword = getPsConfirmPassword();
        if ((password != null) && (confirmPassword != null) && (!password.equals(confirmPassword))) {
            Utilities.showErrorMessage(parentDlg, PostgresqlStringBank.PS_Passwords_do_not_match.getI18n());
            return false;
        }
        return true;
    }

    /**
     * The user name is stored as an IdNameItem with id 0. In AD mode the password is cleared and
     * the cloud-credential flag set; otherwise a null password means the placeholder was left
     * untouched and any other text, even "", is stored as the new password.
     */
    public void updateData(PostgreSQLInstanceData data) {
        data.setpsUserId(new IdNameItem(0, m_psUserNameValue.getText()));
        if (isUseADAuthentication()) {
            data.setPsPassword(null);
            data.setUseClientCloudCredentials(true);
        } else {
            data.setUseClientCloudCredentials(false);
            String password = getPsPassword();
            if (password.equals("CVS123Sys41")) {
                data.setPsPassword(null);
            } else {
                data.setPsPassword(password);
            }
        }
    }

    /**
     * Create mode always counts as modified. In edit mode any change of user name or AD flag, or
     * password text other than the placeholder, counts; clearing the password field gives "",
     * which differs from the placeholder and so returns true.
     */
    public boolean isModified() {
        // If in create mode, return true.
        if (this.isEdit == false) {
            return true;
        }

        if (!(m_psUserNameValue.getText()).equals(this.initialData.getpsUserId().getName())) {
            return true;
        }

        if (this.useADAuthentication.isSelected() != this.initialData.isUseClientCloudCredentials()) {
            return true;
        }

        if (!getPsPassword().equals("CVS123Sys41")) {
            return true;
        }
        return false;
    }
}
