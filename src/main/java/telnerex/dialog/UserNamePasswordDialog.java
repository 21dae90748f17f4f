/*
 * Shows a modal dialog that collects a user name and password through a UserNamePasswordPanel, and
 * is shown as soon as it is constructed. The caller then reads isCancelled(), getUserName() and
 * getPassword(). OK only hides the dialog, so these values can still be read afterwards. The panel
 * variant, whether the password is cleared, and the help-tracking class name all depend on the
 * type of the owning dialog.
 */
package telnerex.dialog;

import telnerex.components.UserNamePasswordPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.ReplicationSetPropertyDialog;
import telnerex.ida.informix.InformixInstancePropertyDialog;
import telnerex.ida.mySql.MySqlCreateInstanceDialog;
import telnerex.ida.mySql.MySqlInstancePropertyDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JDialog;

/**
 *  This is Common Dialog for User Name and Password.
 */
public class UserNamePasswordDialog extends PropertyDialog2 {

	private boolean isFirstTime = true;
	UserNamePasswordPanel contentpanel = null;
	/**
	 * Starts as true and turns false only when OK passes validation, so closing the dialog any
	 * other way counts as a cancel.
	 */
	boolean isCancelled = true;

	public UserNamePasswordDialog(IContext context, JDialog jdialog, String s, boolean flag) {
		super(context, jdialog, DialogStringBank.User_name_and_password	.getI18n(), true);
		// An Informix owner gets the panel variant that takes an extra true argument.
		if (getParent() instanceof InformixInstancePropertyDialog)
			contentpanel = new UserNamePasswordPanel(s, flag, true);
		else
			contentpanel = new UserNamePasswordPanel(s, flag);
		// A MySQL owner that passes a non-null empty string has the panel's password cleared.
		if (((jdialog instanceof MySqlCreateInstanceDialog) || (jdialog instanceof MySqlInstancePropertyDialog)) && (s != null)
				&& s.isEmpty())
			contentpanel.clearPassword();
		getContentPane().add(contentpanel, BorderLayout.CENTER);
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Usernameandpassword");

		pack();
		setVisible(true);
		setLocationRelativeTo(jdialog);
	}

	/**
	 * Takes an explicit title, and passes s1 on to the panel, instead of using the fixed title
	 * string.
	 */
	public UserNamePasswordDialog(IContext context, JDialog jdialog, String s, String s1, boolean flag) {
		super(context, jdialog, s, true);
		contentpanel = new UserNamePasswordPanel(s1, flag);
		getContentPane().add(contentpanel, "Center");
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Usernameandpassword");

		pack();
		setVisible(true);
		setLocationRelativeTo(jdialog);
	}

	public void okButtonActionPerformed(ActionEvent actionevent) {
		if (!contentpanel.makeMin())
			return;
		isCancelled = false;
		// The dialog is hidden rather than disposed, so the panel's values stay readable.
		setVisible(false);
	}

	public boolean isCancelled() {
		return isCancelled;
	}

	public String getUserName() {
		return contentpanel.getUserName();
	}

	public String getPassword() {
		return contentpanel.getPassword();
	}

	/**
	 * Replaces the base class name for replication-set and Informix owners. Any other owner keeps
	 * the base name.
	 */
	public String getDialogClassName() {
		String className = super.getDialogClassName();
		if (getParent() instanceof ReplicationSetPropertyDialog)
			className = "RepSetUserNamePasswordDialog";
		else if (getParent() instanceof InformixInstancePropertyDialog)
			className = "SetInformixUserAccountDialog";

		return className;
	}
	
    public boolean acceptChanges(Component component) {
        // The first JCheckBox passed in is accepted directly and clears the flag. Every later
        // call, including later checkbox calls, goes to the base class.
        if(isFirstTime && (component instanceof JCheckBox)) {
            isFirstTime = false;
            return true;
        } else {
            return super.acceptChanges(component);
        }   
    }

}
