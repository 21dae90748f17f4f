/*
 * A dialog that collects a friendly name, host name, user name and password for a SAN switch and
 * can prefill them from an existing entry in the caller's switch list. The constructor stores the
 * list and index, then init builds a grid of label and field rows followed by the OK, Cancel and
 * Help buttons. Pressing OK runs checkValidity, and only when every check passes is isCancelled
 * cleared and the dialog disposed. Once the dialog has closed, callers should check isCancelled
 * before reading the trimmed values through the getters.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.treenode.StorageAdminsNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class MMSANSwitchLoginDialog extends PropertyDialog2
{

	private JSLabel infoLabel = new JSLabel(DialogStringBank.dialog_MMSANSwitchLoginDialog_key1.getI18n());
	private JTextField hostNameField = new JTextField();
	private JTextField userNameField = new JTextField();
	private JTextField friendlyNameField = new JTextField();
	/**
	 * Declared as JTextField so that setText and getText work the same as for the other fields,
	 * while the runtime JPasswordField masks the typed characters.
	 */
	private JTextField passwordField = new JPasswordField();
	/**
	 * Starts true, so any way of closing the dialog other than a successful OK, such as Cancel or
	 * the window close box, reports it as cancelled.
	 */
	private boolean isCancelled = true;
	private JSLabel nameFieldLabel = new JSLabel(StringBank.USER_NAME.getI18n());
	private JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
	private JSLabel hostnameFieldLabel = new JSLabel(StringBank.HOST_NAME_2.getI18n());
	private JSLabel friendlyNameLabel = new JSLabel(DialogStringBank.Friendly_Name7.getI18n());
	protected Container contentPane = getContentPane();
	/**
	 * Each element is itself a Vector read by position in init: element 0 is an IdIdNameItem whose
	 * name is the friendly name, and elements 1, 2 and 3 are the host name, user name and password
	 * strings.
	 */
	private Vector mySwitchList;
    /**
     * A negative value means a new entry: init prefills nothing and checkValidity skips the
     * duplicate-name check.
     */
    private int mySwitchIndex;


    public MMSANSwitchLoginDialog(IContext context, JDialog parent, Vector switchList, int switchIndex)
	{
		super(context, parent, DialogStringBank.SAN_Switch_Login.getI18n(), true);
        mySwitchList = switchList;
        mySwitchIndex = switchIndex;
        // Must run after the two fields above are assigned, because init reads them to decide on
        // and perform the prefill.
        init(parent);
	}


	/**
 	 * Called by the constructor, it initializes the component variables
 	 */

	private void init(JDialog parent)
	{
		// Clears anything already on the content pane, so that the rows added below are the only
		// components shown.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// All four fields share this 250 by 24 preferred size so that they line up in a column of
		// equal width.
		Dimension fieldDim = new java.awt.Dimension(250, 24);
		// GridBagConstraints.REMAINDER makes the info label fill its whole row above the field
		// rows.
		contentPane.add(infoLabel, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d, GridBagConstraints.WEST, 0, new Insets(20, 15, 0, 10)));
		friendlyNameField.setPreferredSize(fieldDim);
		friendlyNameLabel.setDisplayedMnemonic('F');
		friendlyNameLabel.setLabelFor(friendlyNameField);
		addRow(contentPane, gbc, friendlyNameLabel, friendlyNameField, 10);
		hostNameField.setPreferredSize(fieldDim);
		hostnameFieldLabel.setDisplayedMnemonic('H');
		hostnameFieldLabel.setLabelFor(hostNameField);
		addRow(contentPane, gbc, hostnameFieldLabel, hostNameField, 10);
		userNameField.setPreferredSize(fieldDim);
		nameFieldLabel.setDisplayedMnemonic('U');
		nameFieldLabel.setLabelFor(userNameField);
		addRow(contentPane, gbc, nameFieldLabel, userNameField, 10);
		passwordField.setPreferredSize(fieldDim);
		passwordLabel.setDisplayedMnemonic('P');
		passwordLabel.setLabelFor(passwordField);
		addRow(contentPane, gbc, passwordLabel, passwordField, 10);
        if(mySwitchIndex >=0)
		{
			// Throws ClassCastException if an element of the list or of the entry is not of the
			// type expected at its position.
			Vector currentIdItem    = (Vector)mySwitchList.elementAt(mySwitchIndex);
			IdIdNameItem ipAddressItem = (IdIdNameItem)currentIdItem.elementAt(0);
			hostNameField.setText((String)currentIdItem.elementAt(1));
			userNameField.setText((String)currentIdItem.elementAt(2));
			friendlyNameField.setText(ipAddressItem.getName());
			passwordField.setText((String)currentIdItem.elementAt(3));
		}
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		// The button panel also takes GridBagConstraints.BOTH fill and a weight of 1.0, so it
		// absorbs any extra space the dialog gains.
		contentPane.add(buttonPanel, Utilities.getConstraints(gbc, -1, -1, 0, GridBagConstraints.REMAINDER, 1.0d, 1.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
		okButton.setDefaultOn(true);
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SANSwitchLogin");
		setLocationRelativeTo(parent);
		pack();
	}

	/**
 	 * Adds a row with a label and a component to the given container.
 	 *
 	 * @param   contentPane	container that the row will be added to
 	 * @param   gbc	constraints to be used
 	 * @param   label	label that will be added
 	 * @param   component	component that will be added to the row
 	 * @param   y	top inset of the row
 	 */

	private void addRow(Container contentPane, GridBagConstraints gbc, JSLabel label, JComponent component, int y)
	{
	        // The label takes a single cell with no fill, and the component then takes the rest of
	        // the row through REMAINDER, so each call produces exactly one row; y becomes the top
	        // inset of both.
	        contentPane.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(y, 15, 0, 10)));
	        contentPane.add(component, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(y, 0, 0, 15)));
	}

    public boolean checkValidity()
	{
        // Checks run in a fixed order and stop at the first failure, which shows exactly one error
        // message; every text check uses trimmed text, so input made only of spaces counts as
        // empty.
        if (friendlyNameField.getText().trim().length() == 0)
        {
          Utilities.showErrorMessage(this, DialogStringBank.Please_enter_the_friendly_name6.getI18n());
          return false;
        }

        // The returned value is used as an index into mySwitchList, with a negative value meaning
        // no entry has this trimmed friendly name.
        int duplicateIndex = StorageAdminsNode.findSwitchItem(friendlyNameField.getText().trim(), mySwitchList);
        // A match at the edited entry's own index is not a duplicate, so saving an entry under an
        // unchanged name passes; this check applies only when mySwitchIndex is non-negative.
        if (duplicateIndex >= 0 && mySwitchIndex >=0 && duplicateIndex != mySwitchIndex)
        {
            Utilities.showErrorMessage(this, DialogStringBank.dialog_MMSANSwitchLoginDialog_key8.getI18n());
            return false;
        }

        if (hostNameField.getText().trim().length() == 0)
        {
          Utilities.showErrorMessage(this, DialogStringBank.Please_enter_the_host_name6.getI18n());
          return false;
        }

        if (userNameField.getText().trim().length() == 0)
        {
          Utilities.showErrorMessage(this, DialogStringBank.Please_enter_a_user_name6.getI18n());
          return false;
        }
        if (passwordField.getText().trim().length() == 0)
        {
          Utilities.showErrorMessage(this, DialogStringBank.Please_enter_the_password6.getI18n());
          return false;
        }
        return true;
   }

	/**
 	 * Called when the OK button is clicked
 	 *
 	 * @param	e event triggering the action
 	 */


	public void okButtonActionPerformed(ActionEvent e)
	{
		// check input validity
	        if (!checkValidity())
	        {
			// Returning here leaves the dialog open with isCancelled still true, so the user can
			// correct the input.
			return;
		}

		// The flag is set before dispose so that it already reads false when the caller's code
		// resumes after the dialog closes.
		isCancelled = false;
		dispose();
	}

	public boolean isCancelled()
	{
		return isCancelled;
	}



    /**
     * This and the other getters trim exactly as checkValidity does, so they return the values
     * that were validated.
     */
    public String getHostName()
    {
        return hostNameField.getText().trim();
    }


    public String getUserName()
    {
        return userNameField.getText().trim();
    }

    public String getPassword()
    {
        return passwordField.getText().trim();
    }

    public String getFriendlyName()
    {
	    return friendlyNameField.getText().trim();
    }

}
