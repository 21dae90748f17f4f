/*
 * Builds a panel for changing account credentials. A top box holds the current user name, the
 * existing password and a check box to skip that password check, and a bottom box holds an
 * optional new user name, shown through a toggle tied to its check box, with a new password and
 * its confirmation. When empty passwords are allowed, init presets both new password fields with a
 * fixed text, and getPassword and getOldPassword return null while a field still holds it. Callers
 * validate with makeMin or isValidForPreview before reading values through the getters.
 */
package telnerex.components;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class UserNamePasswordForAccMgmtPanel extends JPanel {

	JSLabel m_userNameLabel = new JSLabel(ComponentsStringBank.User_name7
			.getI18n());
	ControlledTextField m_userNameValue = new ControlledTextField(32);
	JSLabel m_passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
	public JCheckBox changeUserChkBox;
	public JCheckBox skipPasswordChkBox;
	JPasswordField m_userPasswordValue = new JPasswordField();
	JSLabel m_confirmPasswordLabel;
	JSLabel m_LocationLabel;
	JTextField m_LocationTextField;
	JPasswordField m_confirmPasswordValue;
	String m_userName = null;
	/**
	 * When true, the new password may be left empty and the preset text is filled in.
	 */
	boolean m_allowEmptypassword = true;
	GridBagConstraints gridBagConstraints;
	JSLabel m_OldPasswordLabel;
	JPasswordField m_OldUserPasswordValue;
	JSLabel m_changeUserNmaeLabel;
	ControlledTextField m_ChangeUserNameValue;

	/**
	 * uname fills the user name field and is kept to notice later edits; init runs last, after
	 * every component it lays out exists.
	 */
	public UserNamePasswordForAccMgmtPanel(String uname,
			boolean allowEmptyPassword) {
		this.m_confirmPasswordLabel = new JSLabel(
				StringBank.CONFIRM_PASSWORD.getI18n());
		this.m_LocationLabel = new JSLabel(StringBank.LOCATION_2.getI18n());

		this.m_confirmPasswordValue = new JPasswordField();

		this.gridBagConstraints = new GridBagConstraints();

		this.m_OldPasswordLabel = new JSLabel(StringBank.PASSWORD.getI18n());

		this.m_OldUserPasswordValue = new JPasswordField();

		this.changeUserChkBox = new JCheckBox(
				StringBank.CHANGE_USER_ACCOUNT.getI18n());

		this.m_changeUserNmaeLabel = new JSLabel(
				StringBank.New_USERNAME.getI18n());

		this.m_ChangeUserNameValue = new ControlledTextField(32);

		this.skipPasswordChkBox = new JCheckBox(
				StringBank.SKIP_PASSWORD_CHECK.getI18n());
		this.m_userName = uname;
		this.m_allowEmptypassword = allowEmptyPassword;
		init();
	}

	public void init() {
		// Both fields get the same preset, so the match check in makeMin passes if the user leaves
		// them alone.
		if (this.m_allowEmptypassword) {
			this.m_userPasswordValue.setText("CVS123Sys41");
			this.m_confirmPasswordValue.setText("CVS123Sys41");
		}
		if (this.m_userName != null) {
			this.m_userNameValue.setText(this.m_userName);
		}

		this.m_userNameValue.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent evt) {
			}

			// After each key release, if the user name no longer equals the initial one and the
			// password still holds the preset, both password fields are cleared; for example, with
			// no initial name any key clears them, since equals(null) is false.
			public void keyReleased(KeyEvent evt) {
				if ((!(UserNamePasswordForAccMgmtPanel.this.m_userNameValue
						.getText()
						.equals(UserNamePasswordForAccMgmtPanel.this.m_userName)))
						&& ("CVS123Sys41"
								.equals(new String(
										UserNamePasswordForAccMgmtPanel.this.m_userPasswordValue
												.getPassword())))) {
					UserNamePasswordForAccMgmtPanel.this.m_userPasswordValue
							.setText("");
					UserNamePasswordForAccMgmtPanel.this.m_confirmPasswordValue
							.setText("");
				}
			}

			public void keyTyped(KeyEvent evt) {
			}
		});
		// Checking skip disables the existing-password field; clearing it enables the field again.
		this.skipPasswordChkBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				if (UserNamePasswordForAccMgmtPanel.this.skipPasswordChkBox
						.isSelected())
					UserNamePasswordForAccMgmtPanel.this.m_OldUserPasswordValue
							.setEnabled(false);
				else
					UserNamePasswordForAccMgmtPanel.this.m_OldUserPasswordValue
							.setEnabled(true);
			}
		});
		JPanel jPanel1 = new JPanel();

		jPanel1.setLayout(new GridBagLayout());
		jPanel1.setBorder(new TitledBorder(
				ControlpanelStringBank.CurrentCredentials.getI18n()));

		Utils.addRow(jPanel1, this.m_userNameLabel, this.m_userNameValue);

		Utils.addRow(jPanel1, this.m_OldPasswordLabel,
				this.m_OldUserPasswordValue, true);

		Utils.addRow(jPanel1, this.skipPasswordChkBox);

		JPanel jPanel2 = new JPanel();
		jPanel2.setLayout(new GridBagLayout());
		jPanel2.setBorder(new TitledBorder(
				ControlpanelStringBank.NewCredentials.getI18n()));

		// Holds the new user name row, tied to changeUserChkBox.
		TogglePanel panel = new TogglePanel(this.changeUserChkBox);
		panel.setLayout(new GridBagLayout());

		Utils.addRow(panel, this.m_changeUserNmaeLabel,
				this.m_ChangeUserNameValue);

		Utils.addRow(jPanel2, panel);
		Utils.addRow(jPanel2, this.m_passwordLabel, this.m_userPasswordValue,
				true);

		Utils.addRow(jPanel2, this.m_confirmPasswordLabel,
				this.m_confirmPasswordValue, true);

		setLayout(new GridBagLayout());

		Utils.addRow(this, jPanel1);
		Utils.addRow(this, jPanel2);
		Utils.fillRemaining(this);
	}

	/**
	 * Passes when a user name is present and either the skip box is checked, empty passwords are
	 * allowed, or an existing password was typed; otherwise it shows an error and returns false.
	 * The new password fields are not checked here.
	 */
	public boolean isValidForPreview() {
		if ((this.m_userNameValue.getText() != null)
				&& (this.m_userNameValue.getText().length() != 0)) {

			if ((this.skipPasswordChkBox.isSelected())
					|| (this.m_allowEmptypassword)
					|| (this.m_OldUserPasswordValue.getPassword().length != 0)) {
				return true;
			}
			Utilities
					.showErrorMessage(
							this,
							ComponentsStringBank.You_need_to_enter_password6
									.getI18n());
			return false;
		}
		Utilities
				.showErrorMessage(
						this,
						ComponentsStringBank.You_need_to_enter_username6
								.getI18n());
		return false;
	}

	/**
	 * Checks in order and stops at the first failure with an error message: user name present, new
	 * password equals confirmation, new password non-empty when empty is not allowed, new user
	 * name present when the change box is checked, and existing password present unless skip is
	 * checked.
	 */
	public boolean makeMin() {
		if ((this.m_userNameValue.getText() == null)
				|| (this.m_userNameValue.getText().length() == 0)) {
			Utilities
					.showErrorMessage(
							this,
							ComponentsStringBank.You_need_to_enter_username6
									.getI18n());
			return false;
		}

		String uPass = new String(this.m_userPasswordValue.getPassword());
		String cPass = new String(this.m_confirmPasswordValue.getPassword());

		// Comparison is on the full text, so an empty pair also matches.
		if (!(uPass.equals(cPass))) {
			Utilities
					.showErrorMessage(
							this,
							ComponentsStringBank.Passwords_does_not_match6
									.getI18n());
			return false;
		}
		if ((!(this.m_allowEmptypassword))
				&& (this.m_userPasswordValue.getPassword().length == 0)) {
			Utilities
					.showErrorMessage(
							this,
							ComponentsStringBank.You_need_to_enter_password6
									.getI18n());
			return false;
		}if ((this.changeUserChkBox.isSelected())
				&& ((this.m_ChangeUserNameValue.getText() == null)
						|| (this.m_ChangeUserNameValue.getText().length() == 0)))
		 {
			Utilities
					.showErrorMessage(ControlpanelStringBank.CHANGE_USER_ACCOUNT
							.getI18n());
			return false;
		}if ((this.m_OldUserPasswordValue.getPassword().length == 0)
				&& (!(this.skipPasswordChkBox.isSelected()))) {
			Utilities
					.showErrorMessage(
							this,
							ComponentsStringBank.You_need_to_enter_existing_password
									.getI18n());
			return false;
		}

		return true;
	}

	/**
	 * Returns an empty string rather than null when the field text is null.
	 */
	public String getUserName() {
		String userName = this.m_userNameValue.getText();
		if (userName == null) {
			userName = UTF8String.emptyString;
		}
		return userName;
	}

	/**
	 * Returns null instead of the text when empty passwords are allowed and the field still holds
	 * the preset, so callers can tell an untouched field from a typed password.
	 */
	public String getPassword() {
		String password = new String(this.m_userPasswordValue.getPassword());

		if ((this.m_allowEmptypassword) && ("CVS123Sys41".equals(password))) {
			password = null;
		}
		return password;
	}

	public String getNewUserName() {
		String userName = this.m_ChangeUserNameValue.getText();
		if (this.m_ChangeUserNameValue == null) {
			userName = UTF8String.emptyString;
		}
		return userName;
	}

	/**
	 * Same null rule as getPassword, applied to the existing-password field.
	 */
	public String getOldPassword() {
		String oldPassword = new String(
				this.m_OldUserPasswordValue.getPassword());

		if ((this.m_allowEmptypassword) && ("CVS123Sys41".equals(oldPassword))) {
			oldPassword = null;
		}
		return oldPassword;
	}

	/**
	 * Mirrors the state that also disables the existing-password field.
	 */
	public boolean isSkipPasswordCheckSelected() {
		return this.skipPasswordChkBox.isSelected();
	}
}
