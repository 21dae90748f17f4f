/*
 * Modal dialog for editing a Windows account name and password kept in an NTAccountHolder. The
 * constructor stores the holder, builds the layout with init(), then copies the holder's user name
 * into the account field with init(holder). OK writes the name and password back only when both
 * password fields match, then disposes; otherwise it keeps the dialog open for another try. Cancel
 * disposes without touching the holder.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class ChangeNTAccountDialog
	extends PropertyDialog2
{
	public ChangeNTAccountDialog(IContext context, NTAccountHolder holder)
	{
		super(context, BaseFrame.instance(), DialogStringBank.Change_NT_Account.getI18n(), true);
		// The instance initializer set this to null before the constructor body ran, so it is
		// assigned here.
		accountHolder = holder;
		init();
		init(holder);
	}
	void init()
	{
		JPanel panel = getCenterPanel();
		panel.setLayout(new GridBagLayout());
		setVisible(false);
		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		// 13, 17, 2 and 0 are the GridBagConstraints values EAST, WEST, HORIZONTAL and REMAINDER,
		// so labels sit right-aligned and fields stretch to the row's end.
		gridbagconstraints.anchor = 13;
		gridbagconstraints.insets = new Insets(10, 15, 10, 10);
		GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
		gridbagconstraints1.gridwidth = 0;
		gridbagconstraints1.weightx = 1.0D;
		gridbagconstraints1.fill = 2;
		gridbagconstraints1.anchor = 17;
		gridbagconstraints1.insets = new Insets(10, 5, 10, 20);
		acctLabel.setText(DialogStringBank.Windows_Account7.getI18n());
		// With setLabelFor, each mnemonic moves focus to its field.
		acctLabel.setDisplayedMnemonic('E');
		acctLabel.setLabelFor(acctTextField);
		panel.add(acctLabel, gridbagconstraints);
		panel.add(acctTextField, gridbagconstraints1);
		acctTextField.setColumns(20);
		passwordLabel.setText(StringBank.PASSWORD.getI18n());
		passwordLabel.setDisplayedMnemonic('N');
		passwordLabel.setLabelFor(passwordField);
		panel.add(passwordLabel, gridbagconstraints);
		panel.add(passwordField, gridbagconstraints1);
		passwordField.setColumns(20);
		confirmLabel.setText(StringBank.CONFIRM_PASSWORD.getI18n());
		confirmLabel.setDisplayedMnemonic('C');
		confirmLabel.setLabelFor(confirmPasswordField);
		panel.add(confirmLabel, gridbagconstraints);
		panel.add(confirmPasswordField, gridbagconstraints1);
		confirmPasswordField.setColumns(20);
		createHelpBroker(Utilities.SQLHELPMODULE);
		setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-ChangeNTAccount");
		pack();
	}
	void init(NTAccountHolder holder)
	{
		acctTextField.setText(holder.getNtUserName());
	}
	public void okButtonActionPerformed(ActionEvent event)
	{
		// Exact, case-sensitive comparison of the two fields; two empty passwords also match.
		String s = new String(passwordField.getPassword());
		if(!s.equals(new String(confirmPasswordField.getPassword())))
		{
			Utilities.showErrorMessage(this, StringBank.PLEASE_RETYPE_PASSWORD_1.getI18n());
			// Only the confirmation is cleared; the first password stays for the user to retype
			// against.
			confirmPasswordField.setText("");
			passwordField.requestFocus();
			return;
		} else
		{
			// The holder is updated only on a match, then the dialog closes.
			accountHolder.setNtUserName(acctTextField.getText());
			accountHolder.setNtPassword(s);
			dispose();
			return;
		}
	}
	public void cancelButtonActionPerformed(ActionEvent event)
	{
		dispose();
	}
	JSLabel acctLabel;
	JTextField acctTextField;
	JSLabel passwordLabel;
	JSLabel confirmLabel;
	JPasswordField passwordField;
	JPasswordField confirmPasswordField;
	JSeparator separator;
	NTAccountHolder accountHolder;
	{
		acctLabel = new JSLabel();
		acctTextField = new JTextField();
		passwordLabel = new JSLabel();
		confirmLabel = new JSLabel();
		passwordField = new JPasswordField();
		confirmPasswordField = new JPasswordField();
		separator = new JSeparator();
		accountHolder = null;
	}
}
