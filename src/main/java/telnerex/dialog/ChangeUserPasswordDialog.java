/*
 * Asks for a new password twice on behalf of a LoginFrame. On OK, a blank or whitespace-only
 * password needs confirmation first. A matching pair is passed once to loginFrame.changePassword,
 * after which the frame reference is cleared and the dialog disposed; a mismatch shows an error
 * and keeps the dialog open. Cancel says the application exits, disposes the dialog, and then
 * either calls loginFrame.handleLoginError or exits the runtime with status 0.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.LoginFrame;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class ChangeUserPasswordDialog extends PropertyDialog2
{

	LoginFrame	loginFrame	= null;

	public ChangeUserPasswordDialog(LoginFrame lf) {
		super(lf.getContext(), lf.borderFrame, DialogStringBank.Change_Password_Dialog.getI18n(), true);
		loginFrame = lf;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// The help button is removed, so this dialog offers only its OK and cancel actions.
		m_buttonPanel.remove(helpButton);
		JPanel panel = getCenterPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(10, 15, 10, 10);
		GridBagConstraints d = new GridBagConstraints();
		d.gridwidth = GridBagConstraints.REMAINDER;
		d.weightx = 1.0;
		d.fill = GridBagConstraints.HORIZONTAL;
		d.anchor = GridBagConstraints.WEST;
		d.insets = new Insets(10, 5, 10, 20);

		JSLabel stmntLbl = new JSLabel(DialogStringBank.dialog_ChangeUserPasswordDialog_key2.getI18n());
		// The statement row gets a larger top and left inset; d's original insets are then
		// restored so the password rows use the normal spacing.
		Insets ins = d.insets;
		d.insets = new Insets(15, 15, 10, 20);
		panel.add(stmntLbl, d);
		d.insets = ins;

		JLabel1.setText(StringBank.PASSWORD.getI18n());
		JLabel1.setDisplayedMnemonic('N');
		panel.add(JLabel1, c);
		panel.add(newPasswordField, d);
		JLabel1.setLabelFor(newPasswordField);
		newPasswordField.setColumns(20);
		JLabel2.setText(StringBank.CONFIRM_PASSWORD.getI18n());
		JLabel2.setDisplayedMnemonic('C');
		panel.add(JLabel2, c);
		panel.add(confirmPasswordField, d);
		JLabel2.setLabelFor(confirmPasswordField);
		confirmPasswordField.setColumns(20);
		pack();
	}

	public void okButtonActionPerformed(ActionEvent e)
	{
		String newpwd = new String(newPasswordField.getPassword());
		String confpwd = new String(confirmPasswordField.getPassword());

		// Trimming makes a whitespace-only password count as blank, but the match check below
		// compares the untrimmed strings. Declining the confirmation returns with the dialog still
		// open.
		if(newpwd.trim().equals(""))
		{
			int rv = Utilities.showConfirmMessage(this, SecurityStringBank.text_for_blank_password.getI18n(),
					StringBank.CONFIRMATION_1.getI18n(), JOptionPane.YES_NO_OPTION);

			if(rv != JOptionPane.YES_OPTION)
				return;
		}

		if(newpwd.equals(confpwd))
		{
			if(loginFrame != null)
			{
				loginFrame.changePassword(newpwd);
				// Cleared after the single changePassword call, so the frame is never told twice.
				loginFrame = null;

			}
			dispose();
		}
		else
		{
			String[] btnstrs = { DialogStringBank.Ok.getI18n() };

			Utilities.showCustomMessage(this, DialogStringBank.dialog_ChangeUserPasswordDialog_key4.getI18n(),
					StringBank.ERROR.getI18n(), JOptionPane.OK_OPTION, btnstrs);
		}
	}

	public void cancelButtonActionPerformed(ActionEvent e)
	{
		String[] btnstrs = { DialogStringBank.Ok.getI18n() };

		Utilities.showCustomMessage(this, DialogStringBank.The_application_exits_now6.getI18n(),
				StringBank.INFORMATION.getI18n(), JOptionPane.INFORMATION_MESSAGE, btnstrs);
		dispose();
		// The constructor dereferences lf, so loginFrame is null here only after a successful OK
		// has cleared it.
		if(loginFrame != null)
		{
			loginFrame.handleLoginError();

		}
		else
		{
			RuntimeContext.instance().exit(0);
		}
	}

	/**
	 * tabIndex is ignored; focus always goes to the new-password field.
	 */
	public void setFirstFocusForTab(int tabIndex)
	{
		newPasswordField.requestFocus();
	}

	JPanel JPanel1 = new JPanel();
	JSLabel JLabel1 = new JSLabel();
	JSLabel JLabel2 = new JSLabel();
	JPasswordField newPasswordField = new JPasswordField();
	JPasswordField confirmPasswordField = new JPasswordField();

}
