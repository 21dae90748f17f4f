/*
 * Builds a titled panel that lets the user opt in to changing a password, with password and
 * confirmation fields bound to the UserPassword bean given to the constructor.
 * generateUserPasswordPanel must run before the fields are read, because it creates them; until
 * then getPassword, confirmPassword and comparePassword reach null fields. The checkbox starts
 * cleared with both fields disabled, and itemStateChanged enables or disables them to follow it.
 * comparePassword is the check a caller runs before accepting what was typed.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

class PasswordPanel extends BindingPanel
        implements ItemListener, UserPassword.Fields {
    JPasswordField ConfirmPasswordTF;
    JPasswordField passwordTF;
    protected JCheckBox updatePass = new JCheckBox(IdasStringBank.Update_Password.getI18n());
    JLabel passwordLabel = new JLabel(StringBank.PASSWORD.getI18n());
    String title = null;
    UserPassword password = null;
    JLabel confirmPassJLabel = new JLabel(StringBank.CONFIRM_PASSWORD.getI18n());
    /**
     * comparePassword rejects this exact value as a real password.
     */
    public static final String dummyPassword = "dummyPassword";

    public PasswordPanel(UserPassword up, String passwordTitle) {
        super(up);
        password = up;
        title = passwordTitle;

    }

    public char[] confirmPassword() {
        String pass = new String(ConfirmPasswordTF.getPassword());
        return ConfirmPasswordTF.getPassword();
    }

    public char[] getPassword() {
        String pass = new String(passwordTF.getPassword());
        return passwordTF.getPassword();
    }
    
    public UserPassword getUserPassword() {
   return password;
    }

    /**
     * Checks run in order and the first failure wins: a mismatch between the two fields, then the
     * dummy value, then an empty password, which passes only if the yes/no prompt returns 0. For
     * example, both fields empty and the prompt answered with 1 gives false, while matching
     * non-empty text gives true with no prompt. loginName is inserted into each message.
     */
    public boolean comparePassword(String loginName) {
        Object[] msg = {loginName};
        if (!(new String(getPassword()).equals(new String(confirmPassword())))) {
            Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.Password_and_Confirm_password_does_not_match_for.getI18n(), msg));
            return false;
        }

        if (new String(getPassword()).equals(dummyPassword)) {
            Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.Error_dummyPassword.getI18n(), msg));
            return false;
        }

        if ((new String(getPassword()).length() == 0)
                && (Utilities.showYesNoMessage(MessageFormat.format(IdasStringBank.Warning_EmptyPassword.getI18n(), msg), loginName) != 0)) {

            return false;
        } else {
            return true;
            
        }

    }

    public void generateUserPasswordPanel() {

        setLayout(new GridBagLayout());
        setBorder(new TitledBorder(title));

        // Each field is created on a bound model property, so typed text reaches the bean under
        // the names confirmPassword and password.
        ConfirmPasswordTF = UIFactory.createCVPasswordField(model.getModel("confirmPassword"));
        ConfirmPasswordTF.setColumns(20);
        passwordTF = UIFactory.createCVPasswordField(model.getModel("password"));
        passwordTF.setColumns(20);
        LayoutUtils.addRow(this, updatePass);
        LayoutUtils.addRow(this, passwordLabel, passwordTF);
        LayoutUtils.addRow(this, confirmPassJLabel, ConfirmPasswordTF);
        // Updating starts switched off, so the fields and labels become editable only after the
        // user ticks the box.
        updatePass.setSelected(false);
        passwordTF.setEnabled(false);
        ConfirmPasswordTF.setEnabled(false);
        passwordLabel.setEnabled(false);
        confirmPassJLabel.setEnabled(false);
        // The listener is added after the initial state is set, so setSelected(false) above
        // triggers no callback.
        updatePass.addItemListener(this);
    }

    public UserPassword getBeanObject() {
        return (UserPassword) model.getBean();
    }

    public boolean isPasswordUpdated() {
        return updatePass.isSelected();
    }

    public void itemStateChanged(ItemEvent event) {
        if (event.getSource() == updatePass) {
            passwordTF.setEnabled(updatePass.isSelected());
            ConfirmPasswordTF.setEnabled(updatePass.isSelected());
            passwordLabel.setEnabled(updatePass.isSelected());
            confirmPassJLabel.setEnabled(updatePass.isSelected());
        }
    }
}
