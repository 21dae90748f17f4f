/*
 * A modal dialog that collects a user name and password. In its normal form a "use this account"
 * check box turns the fields on and off. In its network-password form the fields are always in
 * use. Each constructor picks the title and parent, then calls init(), which rebuilds the content
 * pane as a grid and moves the standard buttons into a panel at the bottom. OK runs
 * checkValidity() or checkSpecialValidity(), depending on specialValidation. Only when validation
 * passes does it clear isCancelled and dispose, after which callers read isCancelled(),
 * getUserName() and getPassword().
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ChangeBackupAccountDialog extends PropertyDialog implements ItemListener{
  public JCheckBox userOption = new JCheckBox (DialogStringBank.Use_This_Account.getI18n());
  private JTextField userNameField = new JTextField ();
  private JTextField passwordField = new JPasswordField ();
  private JTextField confirmPasswordField = new JPasswordField ();
  /**
   * Stays true unless OK passes validation, so closing the dialog any other way reads as
   * cancelled.
   */
  private boolean isCancelled = true;
  private JSLabel nameFieldLabel;
  private JSLabel passwordLabel;
  private JSLabel confirmPasswordLabel;
  // 1 selects checkSpecialValidity on OK
  private int specialValidation = 0;
  private String m_helpId = null;

    public ChangeBackupAccountDialog(IContext c, String userName) {
        this(c, userName, null);
    }

  /**
   * specialValidation is set after init() has run. That is enough, because only the OK handler
   * reads it.
   */
  public ChangeBackupAccountDialog(IContext c, String userName, int specialValidation) {
  	this(c, userName, null);
      this.specialValidation = specialValidation;
  }

  public ChangeBackupAccountDialog(IContext c, String userName, String helpId)
   {
      super(c, BaseFrame.instance(), StringBank. CHANGE_USER_ACCOUNT_1.getI18n() , true);
      m_helpId = helpId;
      init(userName, false);
  }


  public ChangeBackupAccountDialog(IContext c, String userName, boolean networkPassword)
  {
      super(c, BaseFrame.instance(), DialogStringBank.Enter_Network_Password.getI18n (), true);
      init(userName, networkPassword);
  }

  /**
   * Same as the network-password constructor, but the dialog's parent is the given dialog rather
   * than the main frame.
   */
  public ChangeBackupAccountDialog(IContext c, String userName, boolean networkPassword, JDialog dialog)
   {
      super(c, dialog, DialogStringBank.Enter_Network_Password.getI18n (), true);
      init(userName, networkPassword);
  }

  private void init(String userName, boolean networkPassword)
  {
	  nameFieldLabel = new JSLabel (StringBank.USER_NAME.getI18n ());
	  passwordLabel = new JSLabel (StringBank.PASSWORD.getI18n ());
	  confirmPasswordLabel = new JSLabel (StringBank.CONFIRM_PASSWORD.getI18n ());
	  // The buttons are taken off the content pane before its layout is replaced, then re-added
	  // inside m_gridBtPanel at the bottom.
	  getContentPane ().remove (okButton);
	  getContentPane ().remove (cancelButton);
	  getContentPane ().remove (helpButton);
	  Insets insets = new Insets (5,5,5,40);
	  userOption.setMnemonic ('U');
	  userOption.addItemListener (this);
	  getContentPane ().setLayout (new GridBagLayout ());
	  GridBagConstraints gbc = new GridBagConstraints ();

	  // In network mode the check box is replaced by a plain label but still marked selected, so
	  // checkValidity() and itemStateChanged() treat the account as in use.
	  if (networkPassword)  {
          // Connect As
          this.setTitle(DialogStringBank.Enter_Network_Password.getI18n ());
    	  nameFieldLabel.setText( StringBank.CONNECT_AS_1.getI18n ());
          getContentPane().add(new JSLabel(DialogStringBank.dialog_ChangeBackupAccountDialog_key7.getI18n ()), Utilities.getConstraints(gbc,0,1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(10,20,5,5)));
	      getContentPane ().add (nameFieldLabel,  Utilities.getConstraints(gbc,0,2,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5,40,5,5)));
          userOption.setSelected(true);
      if (userName != null) {
    	userNameField.setText(userName);
      	// The placeholder fills only the password field. Pressing OK without retyping compares
      	// "******" with an empty confirmation and fails the match check.
      	passwordField.setText("******");
      }
	  } else {
	    getContentPane ().add (userOption,  Utilities.getConstraints(gbc,0,1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(10,20,5,5)));
        getContentPane ().add (nameFieldLabel,  Utilities.getConstraints(gbc,0,2,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5,40,5,5)));
      }
	  nameFieldLabel.setDisplayedMnemonic ('U');
	  nameFieldLabel.setLabelFor (userNameField);
      // A gridwidth of 0 is GridBagConstraints.REMAINDER, so each field ends its row after the
      // label in column 0.
      getContentPane ().add (userNameField, Utilities.getConstraints(gbc,1,2,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH, insets));
	  getContentPane ().add (passwordLabel, Utilities.getConstraints(gbc,0,3,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5,40,5,5)));
	  passwordLabel.setDisplayedMnemonic ('P');
	  passwordLabel.setLabelFor (passwordField);
	  getContentPane ().add (passwordField,  Utilities.getConstraints(gbc,1,3,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH, insets));
	  getContentPane ().add (confirmPasswordLabel,  Utilities.getConstraints(gbc,0,4,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5,40,5,5)));
	  confirmPasswordLabel.setDisplayedMnemonic ('C');
	  confirmPasswordLabel.setLabelFor (confirmPasswordField);
	  getContentPane ().add (confirmPasswordField,  Utilities.getConstraints(gbc,1,4,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH, insets));
	  JPanel buttonsPanel = new JPanel(new FlowLayout ());
	  buttonsPanel.add(m_gridBtPanel);
	  Dimension dimen = new Dimension(80, 24);
	  m_gridBtPanel.add (okButton);
	  m_gridBtPanel.add (cancelButton);
	  m_gridBtPanel.add (helpButton);
	  Dimension d12s = new Dimension(200,24);
      userNameField.setPreferredSize(d12s);
	  passwordField.setPreferredSize (d12s);
	  confirmPasswordField.setPreferredSize (d12s);


	  // Width and height 0 (REMAINDER) with weight 1.0 let the button panel take all the space
	  // left below the fields.
	  getContentPane ().add (buttonsPanel,  Utilities.getConstraints(gbc,0,5,0,0,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5)));
	  if (!networkPassword){
	    // In normal mode the check box starts selected only when a non-empty name is supplied. A
	    // null or empty name leaves it off, with its fields disabled.
	    if (userName != null && userName.length() > 0){
	      userOption.setSelected (true);
	      userNameField.setText (userName);
	      if(userName.length() >0)
		 passwordField.setText ("******");
	    }else
	      userOption.setSelected (false);
	  }
	  // The event argument is not read, so passing null just syncs the enabled state with the
	  // check box.
	  itemStateChanged (null);
	  pack();
	  setLocationRelativeTo(BaseFrame.instance());
          if(networkPassword)
              setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-EnterNetworkPassword");
          else
              setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeUserAccount");
          // A non-empty help ID from the constructor replaces the default one chosen above.
          if(m_helpId != null && !m_helpId.equals("")) {
            setCurrentID(m_helpId);
          }
          createHelpBroker(Utilities.MAINHELPMODULE);
    }



  /**
   * An unchecked box passes at once. Otherwise the checks run in this order: non-blank name, no
   * '/', the password equal to the confirmation (compared untrimmed), then a non-blank password.
   * The first failure shows its message and returns false.
   */
  public boolean checkValidity () {
    if(!userOption.isSelected ())
      return true;
    if (userNameField.getText ().trim ().length () == 0) {
      Utilities.showErrorMessage(this, DialogStringBank.Please_enter_a_user_name.getI18n ());
      return false;
    }
    if(userNameField.getText ().trim ().indexOf ('/')!=-1) {
      Utilities.showErrorMessage(this,DialogStringBank.dialog_ChangeBackupAccountDialog_key11.getI18n ());
      return false;
    }
    if (!passwordField.getText ().equals (confirmPasswordField.getText ())) {
      Utilities.showErrorMessage(this, DialogStringBank.Passwords_do_not_match.getI18n ());
      return false;
    }
    if (passwordField.getText ().trim ().length () == 0) {
      Utilities.showErrorMessage(this, DialogStringBank.dialog_ChangeBackupAccountDialog_key10.getI18n ());
      return false;
    }
    return true;
  }

  /**
   * Ignores the check box. For a blank name the user is asked to confirm: answer 0 clears the
   * password and, since the name is still blank, the method returns true at the third check. Any
   * other answer returns false.
   */
  public boolean checkSpecialValidity () {
      if (userNameField.getText ().trim ().length () == 0) {
          if (Utilities.showYesNoMessage(DialogStringBank.dialog_ChangeBackupAccountDialog_key12.getI18n (), StringBank.WARNING.getI18n (), 2) == 0) {
              passwordField.setText("");
          } else
              return false;
      }
      if(userNameField.getText ().trim ().indexOf ('/')!=-1) {
          Utilities.showErrorMessage(this,DialogStringBank.dialog_ChangeBackupAccountDialog_key11.getI18n() );
          return false;
      }
      if (userNameField.getText ().trim ().length () == 0) {
          return true;
      }
      if (!passwordField.getText ().equals (confirmPasswordField.getText ())) {
          Utilities.showErrorMessage(this, DialogStringBank.Passwords_do_not_match.getI18n ());
          return false;
      }
      if (passwordField.getText ().trim ().length () == 0) {
          Utilities.showErrorMessage(this, DialogStringBank.dialog_ChangeBackupAccountDialog_key10.getI18n ());
          return false;
      }
      return true;
    }

	
  public void okButtonActionPerformed (ActionEvent ae)
  {
      if (specialValidation == 1){
          if (!checkSpecialValidity ())
            return;
      }
      else if (!checkValidity ())
          return;
	  // The cancel flag is cleared before dispose(), so the result is already settled once the
	  // dialog closes.
	  isCancelled = false;
	  dispose ();
  }

  public boolean isCancelled() {
    return isCancelled;
  }


  /**
   * Returns the raw field text, untrimmed, whatever the state of the check box.
   */
  public String getUserName() {
    return userNameField.getText ();
  }

  public String getPassword() {
    return passwordField.getText ();
  }

  /**
   * Enables or disables all three labels and fields together, following the check box.
   */
  public void itemStateChanged (ItemEvent ie) {
    boolean value = true;
    if(userOption.isSelected ()==false)
      value = false;
      nameFieldLabel.setEnabled (value);
      passwordLabel.setEnabled (value);
      confirmPasswordLabel.setEnabled (value);
      userNameField.setEnabled (value);
      passwordField.setEnabled (value);
      confirmPasswordField.setEnabled (value);
  }

  public boolean isNoUserOptionSelected (){
    if(userOption.isSelected ()==false)
      return true;
    else
      return false;

  }

  /**
   * Falls back to the OK button when the name field is disabled, that is, when the check box is
   * off.
   */
  public void setFirstFocus () {
    if(userNameField.isEnabled ())
      userNameField.requestFocus();
    else
      okButton.requestFocus();
  }

	public void setHelpId(String id) {
		this.setCurrentID(id);
	}
}
