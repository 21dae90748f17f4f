/*
 * Builds a change-media-password dialog on top of RetypePasswordDialog by adding an old-password
 * row to the inherited center panel and capping every password field at 64 characters. When OK is
 * pressed, the new password must not be only whitespace and must match the confirm field. If both
 * checks pass, the old and new passwords go to the GUI server's setMediaPassword along with the
 * browser root node, and then the parent's OK handling runs. If either check fails, an error is
 * shown and the method returns before the server call.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Dialog for changing the media password; it adds an old-password field above the inherited new
 * and confirm fields.
 */
public class ConfirmPasswordDialog extends RetypePasswordDialog implements
		CommCellAware {
        /**
         * Returns the context saved by the constructor; the field is assigned only after the
         * superclass constructor has returned.
         */
        @Override
    public IContext getContext(){
        return context;
    }
	private IContext context;
	private static final int MAX_MEDIA_PASSWORD_LENGTH = 64;

	JPasswordField oldMediaMgrPasswordField = new JPasswordField();

	/** Creates new form ConfirmPasswordDialog */
	public ConfirmPasswordDialog(final IContext context) {
		super(context,UTF8String.emptyString);
        this.context=context;
		setTitle(DialogStringBank.Change_Media_Password.getI18n());
		enterPasswordLabel.setText(DialogStringBank.Enter_New_Media_Password7.getI18n());
		enterPasswordLabel.setDisplayedMnemonic('E');
		confirmPasswordLabel.setText(DialogStringBank.Confirm_New_Media_Password7.getI18n());
		JPanel centerPanel = getCenterPanel();

		// gbc places the label at the start of a row; gbc1 uses REMAINDER so the field ends that
		// row and stretches horizontally.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(10, 15, 10, 10);

		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbc1.weightx = 1.0;
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.insets = new Insets(10, 5, 10, 20);

		JSLabel oldMediaMgrLabel = new JSLabel(
				DialogStringBank.Enter_Old_Media_Password7.getI18n());
		oldMediaMgrLabel.setDisplayedMnemonic('O');
		oldMediaMgrLabel.setLabelFor(oldMediaMgrPasswordField);
		centerPanel.add(oldMediaMgrLabel, gbc);
		centerPanel.add(oldMediaMgrPasswordField, gbc1);
		oldMediaMgrPasswordField.setColumns(25);

		// All three fields are limited to MAX_MEDIA_PASSWORD_LENGTH characters through their
		// documents.
		oldMediaMgrPasswordField.setDocument(new ControlledDocument(
				MAX_MEDIA_PASSWORD_LENGTH));
		enterPasswordField.setDocument(new ControlledDocument(
				MAX_MEDIA_PASSWORD_LENGTH));
		confirmPasswordField.setDocument(new ControlledDocument(
				MAX_MEDIA_PASSWORD_LENGTH));

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeMediaPassword");

		setLocationRelativeTo(BaseFrame.instance());
		pack();
	}

	/**
	 * Hold the values read on the most recent OK press; both are reset to null at the start of
	 * each press.
	 */
	char[] newPassword, oldPassword;

	@Override
	public void okButtonActionPerformed(final ActionEvent e) {

		newPassword = oldPassword = null;
		newPassword = enterPasswordField.getPassword();
		// Rejects a password made only of whitespace, but lets a fully empty password through.
		if (new String(newPassword).trim().length() == 0&&new String(newPassword).length()!=0) {
			Utilities.showErrorMessage(this, DialogStringBank.Please_enter_a_valid_password6
					.getI18n());
			return;
		}
		char[] temp = confirmPasswordField.getPassword();
		// A mismatch shows an error and puts focus back on the new-password field so the user can
		// retype it.
		if (Utilities.compareCharArrays(newPassword, temp) == false) {
			Utilities.showErrorMessage(
							DialogStringBank.Media_password_and_confirm_password_do_not_match6
									.getI18n());
			enterPasswordField.requestFocus();
			return;
		}

		oldPassword = oldMediaMgrPasswordField.getPassword();
		// The old password is passed as entered, with no check in this dialog that it is
		// non-empty.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setMediaPassword(oldPassword,
				newPassword, CommNetBrowserRootNode.instance(getContext()));
		// Reached only when both checks pass, so the parent's OK handling runs after the server
		// call.
		super.okButtonActionPerformed(e);
	}

}
