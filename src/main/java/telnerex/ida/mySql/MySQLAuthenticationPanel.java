/*
 * Builds the MySQL administrator-credentials rows (user name, an optional Azure AD checkbox,
 * password and confirmation) into a caller-supplied parent panel, since the class itself is not a
 * component. The constructor lays out the rows and then syncs which ones are visible. A caller is
 * expected to run isUserInputValid and, if it passes, updateData to copy the fields into a
 * MySqlInstanceData. In edit mode both password fields start out holding a fixed literal, and
 * updateData and isModified read that literal as "password not changed".
 */
package telnerex.ida.mySql;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.net.IdNameItem;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class MySQLAuthenticationPanel    {


    private NameTextField m_psUserNameValue = new NameTextField( UTF8String.emptyString, 128 );
    private JPasswordField m_psAccountPasswordValue = new JPasswordField( UTF8String.emptyString, 32 );
    private JPasswordField m_psConfirmPasswordValue = new JPasswordField( UTF8String.emptyString, 32 );


    private JSLabel m_psAccountPasswordValueLb = new JSLabel(MySqlStringBank.SA_Password.getI18n() );
    private JSLabel m_psConfirmPasswordValueLb =new JSLabel(MySqlStringBank.SA_Confirm_Password7.getI18n());

    private JCheckBox useADAuthentication = new JCheckBox(PostgresqlStringBank.Use_Azure_AD_Authentication.getI18n());

    /**
     * isEdit controls whether the fields are prefilled from initialData and whether isModified
     * compares against it.
     */
    private boolean isEdit;
    private boolean isAzureDb;
    private JPanel parent;
    private MySqlInstanceData initialData;

    /**
     * initialData must be non-null whenever isEdit or isAzureDb is true, because both branches
     * read from it.
     */
    public MySQLAuthenticationPanel(JPanel parent, MySqlInstanceData initialData, boolean isEdit, boolean isAzureDb) {
        this.parent = parent;
        this.isEdit = isEdit;
        this.isAzureDb = isAzureDb;
        this.initialData = initialData;
        m_psUserNameValue.setColumns(32);
        if (isEdit) {
            m_psUserNameValue.setText(initialData.getSaUserId().getName());
            // The same literal goes into both fields so that the match check passes when they are
            // left alone, and updateData turns it back into a null password.
            m_psAccountPasswordValue.setText("CVS123Sys41");
            m_psConfirmPasswordValue.setText("CVS123Sys41");
        }
        if (isAzureDb) {
            useADAuthentication.setSelected(initialData.isUseADAuthentication());
            // The listener is attached only when isAzureDb is true at construction time.
            useADAuthentication.addActionListener(event -> updateUI());
        }
        layoutComponents();
        updateUI();
    }

    /**
     * While AD authentication is selected, all four password widgets are hidden. For non-Azure
     * databases this does nothing, so those rows stay visible.
     */
    private void updateUI() {
        if (isAzureDb) {
            boolean selected = useADAuthentication.isSelected();
            m_psAccountPasswordValueLb.setVisible(!selected);
            m_psAccountPasswordValue.setVisible(!selected);
            m_psConfirmPasswordValueLb.setVisible(!selected);
            m_psConfirmPasswordValue.setVisible(!selected);
        }
    }

    private void layoutComponents() {
        LayoutUtils.addRow(parent, new JSLabel(MySqlStringBank.SA_User_Name7.getI18n()), m_psUserNameValue, true);
        // The checkbox row exists only if the panel was built for an Azure database.
        if (isAzureDb) {
            LayoutUtils.addRow(parent, useADAuthentication);
        }

        LayoutUtils.addRow(parent, m_psAccountPasswordValueLb, m_psAccountPasswordValue, true);

        LayoutUtils.addRow(parent, m_psConfirmPasswordValueLb, m_psConfirmPasswordValue, true);
    }

    private String getPsPassword() {
        return  String.valueOf(m_psAccountPasswordValue.getPassword());
    }

    private String getPsConfirmPassword() {
        return  String.valueOf(m_psConfirmPasswordValue.getPassword());
    }

    private boolean isUseADAuthentication() {
        return  useADAuthentication.isSelected();
    }

    /**
     * First checks that the user name is non-empty, then, unless AD is selected, that the two
     * password fields match exactly. The first failure is shown on dialog and the method returns
     * false. For example, "abc" against "abd" fails, while two empty fields pass.
     */
    public boolean isUserInputValid(PDialog dialog) {
        if (m_psUserNameValue.getText().isEmpty()) {
            Utilities.showErrorMessage(dialog, MySqlStringBank.You_need_to_enter_SA_user_name6.getI18n() );
            return false;
        }

        if (!isUseADAuthentication()) {
            String psPassword = getPsPassword();
            String psConfirmPassword = getPsConfirmPassword();
            if ((psPassword != null) && (psConfirmPassword != null) && !psPassword.equals(psConfirmPassword)) {
                Utilities.showErrorMessage(dialog, MySqlStringBank.SA_Passwords_do_not_match6.getI18n() );
                return false;
            }
        }
        return true;
    }

    /**
     * The user name is stored with id 0. With AD selected, the password is cleared and the AD flag
     * is set. Otherwise the typed password is stored, or null if the field still holds the
     * edit-mode literal.
     */
    public void updateData(MySqlInstanceData data) {
        data.setSaUserId(new IdNameItem(0, m_psUserNameValue.getText()));
        if (isUseADAuthentication()) {
            data.setSaPassword(null);
            data.setUseADAuthentication(true);
        } else {
            data.setUseADAuthentication(false);
            String psPassword = getPsPassword();
            if (psPassword.equals("CVS123Sys41")) {
                data.setSaPassword(null);
            } else {
                data.setSaPassword(psPassword);
            }
        }
    }

    /**
     * A new entry always counts as modified. In edit mode, it counts as modified if the user name
     * or the AD choice differs from initialData, or if the password field holds anything other
     * than the edit-mode literal.
     */
    public boolean isModified() {
        if (!isEdit) return true;
        if (!m_psUserNameValue.getText().equals(initialData.getSaUserId().getName())) return true;
        if ((useADAuthentication.isSelected()) != initialData.isUseADAuthentication()) return true;
        if (!getPsPassword().equals("CVS123Sys41")) return true;
        return  false;
    }

    /**
     * The checkbox is shown only for Azure and is cleared otherwise, so isUseADAuthentication then
     * returns false and updateData takes the password path.
     */
    public void updateADauthentication(boolean isAzureDb) {
        this.isAzureDb = isAzureDb;
        useADAuthentication.setVisible(isAzureDb);
        if (!this.isAzureDb) {
            useADAuthentication.setSelected(false);
        }
    }
}
