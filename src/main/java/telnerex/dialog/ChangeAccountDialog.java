/*
 * A modal dialog for editing an account's login name and setting its password, using the
 * AccountHolder given to the constructor. The constructor lays out the three labelled fields in
 * init(), then fills the login name from the holder in init(acctHolder). OK compares the password
 * with its confirmation. Only when they match does it copy the name and password into the holder
 * and dispose. Cancel disposes and leaves the holder unchanged.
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
import javax.swing.JTextField;

public class ChangeAccountDialog extends PropertyDialog2
{

 public ChangeAccountDialog(IContext c, AccountHolder acctHolder) 
 {
     super(c, BaseFrame.instance(), DialogStringBank.Change__Account.getI18n(),true);
     // The holder is kept so that the OK handler can write the edited values back into it, which
     // means it must not be null.
     accountHolder = acctHolder;
     init();
     init(acctHolder);
 }

 /**
	 *  Lays out the login name, password and confirmation fields.
	 */

 void init() 
 {
   JPanel mainPanel = getCenterPanel();

   mainPanel.setLayout( new GridBagLayout() );
   // The dialog stays hidden while its components are added, and pack() at the end sizes it to
   // them.
   this.setVisible(false);

   // gbc1 right-aligns each label. gbc2 uses REMAINDER to end the row after each field and weightx
   // 1.0 with HORIZONTAL fill so the field stretches, which gives one label/field pair per row.
   GridBagConstraints gbc1 = new GridBagConstraints();
   gbc1.anchor = GridBagConstraints.EAST;
   gbc1.insets = new Insets(10,15,10,10);

   GridBagConstraints gbc2 = new GridBagConstraints();
   gbc2.gridwidth = GridBagConstraints.REMAINDER;
   gbc2.weightx = 1.0;
   gbc2.fill=GridBagConstraints.HORIZONTAL;
   gbc2.anchor = GridBagConstraints.WEST;
   gbc2.insets= new Insets(10,5,10,20);

   nameLabel.setText(DialogStringBank.Login_Name7.getI18n());
   nameLabel.setDisplayedMnemonic('E');
   nameLabel.setLabelFor(acctTextField);
   mainPanel.add(nameLabel, gbc1);
   mainPanel.add(acctTextField,gbc2);
   acctTextField.setColumns(20);

   passwordLabel.setText( StringBank.PASSWORD.getI18n() );
   passwordLabel.setDisplayedMnemonic('N');
   passwordLabel.setLabelFor(passwordField);
   mainPanel.add(passwordLabel, gbc1);
   mainPanel.add(passwordField,gbc2);
   passwordField.setColumns(20);

   confirmLabel.setText( StringBank.CONFIRM_PASSWORD.getI18n() );
   confirmLabel.setDisplayedMnemonic('C');
   confirmLabel.setLabelFor(confirmPasswordField);
   mainPanel.add(confirmLabel,gbc1);
   mainPanel.add(confirmPasswordField,gbc2);
   confirmPasswordField.setColumns(20);

   this.pack();
 }

 void init(AccountHolder acctHolder)
    {
   acctTextField.setText(acctHolder.getUserName());
 }

 JSLabel nameLabel = new JSLabel();
 JTextField acctTextField = new JTextField();
 JSLabel passwordLabel = new JSLabel();
 JSLabel confirmLabel = new JSLabel();
 JPasswordField passwordField = new JPasswordField();
 JPasswordField confirmPasswordField = new JPasswordField();
 AccountHolder accountHolder = null;

 public void okButtonActionPerformed(ActionEvent e)
    {
   // Verify that the password and the confirmation password are equal

   String passwd = new String(passwordField.getPassword());
   // On a mismatch, only the confirmation is cleared and focus goes back to the password field.
   // The dialog stays open and the holder is left untouched.
   if (!passwd.equals(new String(confirmPasswordField.getPassword()))) {
     Utilities.showErrorMessage(this,DialogStringBank.Password_mismatch6_Please_try_again6.getI18n());
     confirmPasswordField.setText("");
     passwordField.requestFocus();
     return;
   }

   // The name is stored as typed, without trimming. Two empty password fields count as a match, so
   // an empty password is accepted.
   accountHolder.setUserName(acctTextField.getText());
   accountHolder.setPassword(passwd);

   this.dispose();
 }

 public void cancelButtonActionPerformed(ActionEvent e) {
   this.dispose();
 }
}
