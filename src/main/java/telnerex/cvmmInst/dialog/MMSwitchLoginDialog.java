/*
 * Modal login prompt that collects a host name, user name and password, with each field placed as
 * a mnemonic-labelled row under an info line. On OK it runs checkValidity, copies host and user
 * into static fields so the next instance opens prefilled, clears the cancelled flag and disposes.
 * Because the dialog is modal, showing it blocks until it closes; afterwards isCancelled and the
 * getters report the outcome.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class MMSwitchLoginDialog
  extends MMPropertyDialog
{
  /**
   * These are shared by every instance and read by the field initializers below, so a new dialog
   * shows the last accepted host and user; the password is never kept.
   */
  static String gHostname = "";
  static String gUsername = "";
  

  private JSLabel infoLabel = new JSLabel(CvmmInstStringBank.cvmmInst_dialog_MMSwitchLoginDialog_key1.getI18n());
  private JTextField hostNameField = new JTextField(gHostname);
  private JTextField userNameField = new JTextField(gUsername);
  private JTextField passwordField = new JPasswordField();
  
  /**
   * Starts true and is set false only by a successful OK, so every other way of closing reports
   * cancelled.
   */
  private boolean isCancelled = true;
  
  private JSLabel nameFieldLabel = new JSLabel(StringBank.USER_NAME.getI18n());
  private JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
  private JSLabel hostnameFieldLabel = new JSLabel(StringBank.HOST_NAME_2.getI18n());
  
  private IContext context;
  
  public MMSwitchLoginDialog(IContext context)
  {
    super(context, CVMMInstDialog.instance(context), CvmmInstStringBank.SAN_Switch_Login.getI18n(), true);
    this.context = context;
    init();
  }
  
  private void init()
  {
    setResizable(false);
    this.contentPane.removeAll();
    
    this.contentPane.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    Dimension fieldDim = new Dimension(250, 24);
    
    this.contentPane.add(this.infoLabel, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(20, 15, 0, 10)));
    
    this.hostNameField.setPreferredSize(fieldDim);
    // Mnemonics H, U and P move focus to the field that each label is set for.
    this.hostnameFieldLabel.setDisplayedMnemonic('H');
    this.hostnameFieldLabel.setLabelFor(this.hostNameField);
    addRow(this.contentPane, gridBagConstraints, this.hostnameFieldLabel, this.hostNameField, 10);
    
    this.userNameField.setPreferredSize(fieldDim);
    this.nameFieldLabel.setDisplayedMnemonic('U');
    this.nameFieldLabel.setLabelFor(this.userNameField);
    addRow(this.contentPane, gridBagConstraints, this.nameFieldLabel, this.userNameField, 10);
    
    this.passwordField.setPreferredSize(fieldDim);
    this.passwordLabel.setDisplayedMnemonic('P');
    this.passwordLabel.setLabelFor(this.passwordField);
    addRow(this.contentPane, gridBagConstraints, this.passwordLabel, this.passwordField, 10);
    
    JPanel buttonPanel = new JPanel(new FlowLayout(1, 5, 0));
    buttonPanel.add(this.okButton);
    buttonPanel.add(this.cancelButton);
    buttonPanel.add(this.helpButton);
    
    this.okButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
    this.cancelButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
    this.helpButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
    this.contentPane.add(buttonPanel, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 0, 1.0D, 1.0D, 10, 1, new Insets(15, 5, 5, 5)));
    
    this.okButton.setDefaultOn(true);
    
    createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);
    
    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SANSwitchLoginLibConfig");
    
    setLocationRelativeTo(CVMMInstDialog.instance(this.context));
    
    pack();
  }
  
  /**
   * Adds a label and its component as one row; rowTrailSpace becomes the top inset of both, the
   * label has a 15 px left margin and the component has a 15 px right margin.
   */
  private void addRow(Container panel, GridBagConstraints gridBagConstraints, JSLabel key, JComponent component, int rowTrailSpace)
  {
    panel.add(key, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(rowTrailSpace, 15, 0, 10)));
    
    panel.add(component, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(rowTrailSpace, 0, 0, 15)));
  }
  
  /**
   * Checks host, user and password in that order on trimmed text and stops at the first empty one,
   * showing its error. Example: a host of two spaces trims to length 0, so only the host message
   * appears and false is returned without looking at the other fields.
   */
  public boolean checkValidity()
  {
    if (this.hostNameField.getText().trim().length() == 0)
    {
      telnerex.components.Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_host_name.getI18n());
      return false;
    }
    

    if (this.userNameField.getText().trim().length() == 0)
    {
      telnerex.components.Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_a_user_name.getI18n());
      return false;
    }
    

    if (this.passwordField.getText().trim().length() == 0)
    {
      telnerex.components.Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_password.getI18n());
      return false;
    }
    
    return true;
  }
  
  public void okButtonActionPerformed(ActionEvent evt)
  {
    // The values stored are the untrimmed field text, because the getters return it exactly as
    // typed.
    if (!checkValidity()) return;
    
    gHostname = getHostName();
    gUsername = getUserName();
    
    this.isCancelled = false;
    
    dispose();
  }
  
  public boolean isCancelled()
  {
    return this.isCancelled;
  }
  
  /**
   * The getters return raw field text, including any surrounding spaces that checkValidity
   * ignored.
   */
  public String getHostName()
  {
    return this.hostNameField.getText();
  }
  
  public String getUserName()
  {
    return this.userNameField.getText();
  }
  
  public String getPassword()
  {
    return this.passwordField.getText();
  }
}
