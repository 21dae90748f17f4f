/*
 * Modal dialog that collects a client name and a password. The constructor builds two labelled
 * rows inside a titled panel, drops the help button and sizes the window. The OK handler refuses
 * to close until both fields are non-empty. Callers show the dialog, then check isOkButtonClicked
 * before reading getHost and getPassword, since the flag stays false when the dialog closes any
 * other way.
 */
package telnerex.features.dc;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.PropertyDialogEx;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Creates a dialog that requests Client Authentication information like password and 
 * the client name
 */
public class ClientAuthenticationDialog extends PropertyDialogEx {
	
	private JPasswordField passwordField_ = null;
	private JTextField hostField_ = null;
	/**
	 * Set only after both fields pass validation, so a cancel or a window close leaves it false.
	 */
	private boolean okButtonClicked_ = false;
	
	public ClientAuthenticationDialog(){
		super(DCFrame.getInstance(), DcStringBank.Client_Authentication.getI18n(), true);
		init();
		this.setLocationRelativeTo(DCFrame.getInstance());
		this.setResizable(false);
		pack();
	}
	
	private void init(){
		okButton.setDefaultOn(true);
		
		passwordField_ = new JPasswordField("");
		passwordField_.setEchoChar('*');
		passwordField_.setColumns(20);
		
		hostField_ = new JTextField(20);

		// remove the help button
		buttonPane.remove(helpButton);
		
		// compose our content panel
		JPanel borderPane = new JPanel(new GridBagLayout());
		borderPane.setBorder(BorderFactory.createTitledBorder(
			DcStringBank.Enter_Unix_root_password_and_client_name.getI18n()));
		
		LayoutUtils.addRow(borderPane,new JSLabel(DcStringBank.Client7.getI18n()), hostField_, false);		
		LayoutUtils.addRow(borderPane,new JSLabel(DcStringBank.Password7.getI18n()),passwordField_, false);

		JPanel outerPane = new JPanel();
		// JPanel.add returns the component it was given, so this line places borderPane itself
		// into contentPane, and outerPane ends up holding nothing.
		contentPane.add(outerPane.add(borderPane));
	}
	
	/**
	 * Make sure we've at least got something in both fields
	 */
	public void okButtonActionPerformed(ActionEvent e){
		// Checks run in field order, so when both fields are empty only the client-name message
		// appears.
		if (hostField_.getText().length() <= 0){
			JOptionPane.showMessageDialog(this, DcStringBank.You_must_enter_a_client_name6.getI18n());
			hostField_.requestFocus();
			return;
		}
		
		// The password is copied into a String only to measure its length; an empty field stops
		// here and moves focus back to that field.
		String test = new String(passwordField_.getPassword());
		if (test.length() <= 0){
			JOptionPane.showMessageDialog(this, DcStringBank.You_must_enter_a_root_password6.getI18n());
			passwordField_.requestFocus();
			return;
		}
		okButtonClicked_ = true;
		super.okButtonActionPerformed(e);
	}
	
	public String getPassword(){
		// Builds a new String from the field's character array on every call.
		return(new String(passwordField_.getPassword()));
	}
	
	/** @return host name entered by user */
	public String getHost(){
		return(hostField_.getText());
	}
	
	/** @return true if OK button was clicked */
	public boolean isOkButtonClicked(){
		return(okButtonClicked_);
	}
}
