/*
 * A modal dialog that collects a user name and a password typed twice, for the computer whose name
 * is passed in and shown as a fixed label. init clears the inherited content pane and stacks the
 * rows in a GridBagLayout: the info line, the computer name, three label and field pairs, then a
 * centred OK, Cancel and Help panel. It then packs the dialog and centres it over the
 * CVMMInstDialog instance. Pressing OK runs checkValidity, and only a passing check clears
 * isCancelled and disposes the dialog. Callers read isCancelled, getUserName and getPassword once
 * it has closed.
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

public class MMLoginDialog extends MMPropertyDialog {
	
	private JSLabel infoLabel = new JSLabel(CvmmInstStringBank.cvmmInst_dialog_MMLoginDialog_key1.getI18n());
	private JTextField userNameField = new JTextField();
	private JTextField passwordField = new JPasswordField();
	private JTextField confirmPasswordField = new JPasswordField();
	/**
	 * Starts true, so closing with Cancel or the window frame reports a cancel. Only
	 * okButtonActionPerformed clears it, after validation passes.
	 */
	private boolean isCancelled = true;

	private JSLabel nameFieldLabel = new JSLabel(StringBank.USER_NAME.getI18n());
	private JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
	private JSLabel confirmPasswordLabel = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());

	private IContext context;
	
	public MMLoginDialog (IContext context, String computerName) {
		super(context, CVMMInstDialog.instance(context), CvmmInstStringBank.Cluster_Administrator_Login.getI18n(), true);
		this.context = context;
	
		init(computerName);
	}
	
	private void init(String computerName) {
		setResizable(false);
		// Drops any components already in contentPane so the grid below holds only this dialog's
		// rows.
		contentPane.removeAll();
		contentPane.setLayout (new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		// One shared preferred size, so all three input fields are 250 by 24 pixels and line up.
		Dimension dim = new Dimension (250, 24);
		contentPane.add (infoLabel, Utilities.getConstraints (constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (20, 15, 0, 10)));

		JSLabel nameLabel = new JSLabel (CvmmInstStringBank.Computer_Name7.getI18n());
		JSLabel clientNameLabel = new JSLabel(computerName);
		// The computer name is a plain label, so the user cannot edit it. Its larger top inset of
		// 20 separates it from the info line.
		addRow (contentPane, constraints, nameLabel, clientNameLabel, 20);

		userNameField.setPreferredSize (dim); 
		nameFieldLabel.setDisplayedMnemonic ('U');
		nameFieldLabel.setLabelFor (userNameField);
		addRow (contentPane, constraints, nameFieldLabel, userNameField, 10);

		passwordField.setPreferredSize (dim); 
		passwordLabel.setDisplayedMnemonic ('P');
		passwordLabel.setLabelFor (passwordField);
		addRow (contentPane, constraints, passwordLabel, passwordField, 10);

		
		confirmPasswordField.setPreferredSize (dim); 
		confirmPasswordLabel.setDisplayedMnemonic ('P');
		confirmPasswordLabel.setLabelFor (confirmPasswordField);
		addRow (contentPane, constraints, confirmPasswordLabel, confirmPasswordField, 10);

		JPanel panel = new JPanel (new FlowLayout (FlowLayout.CENTER, 5, 0));
		panel.add (okButton);
		panel.add (cancelButton);
		panel.add (helpButton);
		okButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add (panel, Utilities.getConstraints (constraints, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets (15, 5, 5, 5)));
		okButton.setDefaultOn (true);
		
		pack();

		createHelpBroker (Utilities.MAINHELPMODULE);
		setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-ClusterAdministratorLogin");

		setLocationRelativeTo (CVMMInstDialog.instance(context));
	}

	/**
	 * Each call adds one grid row: the label, then the component that ends the row, both with the
	 * given top gap. Rows therefore appear in the order addRow is called.
	 */
	private void addRow (Container container, GridBagConstraints constraints, JSLabel label, JComponent comp, int insetTop) {
		container.add (label, 
					   Utilities.getConstraints (constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (insetTop, 15, 0, 10)));
		container.add (comp, 
					   Utilities.getConstraints (constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (insetTop, 0, 0, 15)));
	}
	
	/**
	 * Shows an error and returns false for the first rule broken. The rules are checked in order:
	 * a user name that is empty or only whitespace, then a password that differs from its
	 * confirmation. An empty password passes as long as both fields are empty.
	 */
	public boolean checkValidity () {
		/* check user name validity */
		if (userNameField.getText().trim().length() == 0) {
			telnerex.components.Utilities.showErrorMessage (this, CvmmInstStringBank.Please_enter_a_user_name.getI18n());
			return false;
		}

		// Compares the exact text with no trimming, so "abc" and "abc " count as a mismatch.
		if (!passwordField.getText().equals (confirmPasswordField.getText ())) {
			telnerex.components.Utilities.showErrorMessage (this, CvmmInstStringBank.Passwords_do_not_match.getI18n());
			return false;			
		}

		return true;
	}

	public void okButtonActionPerformed(ActionEvent evt) {
		// On a failed check the dialog stays open and isCancelled stays true.
		if (!checkValidity ())	return;
		isCancelled = false;
		dispose();
	}

	
	public boolean isCancelled () {
		return isCancelled;
	}
	
	public String getUserName () {
		// Returns the untrimmed text; checkValidity trims it only to test for emptiness.
		return userNameField.getText();
	}

	
	public String getPassword () {
		return passwordField.getText ();
	}
}
