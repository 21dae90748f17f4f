/*
 * Shows a dialog that changes a network password for one computer chosen from a combo box. The
 * combo box holds the CommCell root entry plus the client and media agent names, with no repeated
 * names. OK checks the two password fields, sends the request to the GUI server and hides the
 * dialog. The server's reply comes back through responseReceived, which either shows the dialog
 * again after an error or disposes it and reports success. Cancel only logs the dialog size and
 * disposes.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.CvBstr;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

/**
 * This class is used to present user with a Change Network Password Dialog box
 */

public class ChangePasswordDialog extends PropertyDialog implements ResponseListener, CommCellAware {

	/**
	 * Kept here so getContext can serve fillClientList and sendPassword, which look up the node
	 * singletons and the runtime context through it.
	 */
	private IContext context;

	@Override
	public IContext getContext() {
		return context;
	}

	protected JPasswordField newPassword = new JPasswordField();

	protected JPasswordField confirmPassword = new JPasswordField();

	protected SComboBox clientList = new SComboBox();

	public ChangePasswordDialog(IContext context) {

		super(context);
		// The context must be assigned before init, because init calls fillClientList, which reads
		// getContext.
		this.context = context;
		init();

	}

	public ChangePasswordDialog(IContext context, JDialog parent) {
		super(context);
		this.context = context;
		init();
	}

	/**
	 * Sets a new sorted model first, so each call rebuilds the list from scratch.
	 */
	private void fillClientList() {

		SortedComboBoxModel model = new SortedComboBoxModel();
		clientList.setModel(model);

		// add the CommCell root node entry
		clientList.addItem(CommNetBrowserRootNode.instance(getContext()).toString());

		// Both nodes are populated before their children are read, so the loops below see current
		// children.
		ClientsNode.instance(getContext()).populate();
		MediaAgentsNode.instance(getContext()).populate();

		for (int i = 0; i < ClientsNode.instance(getContext()).getChildCount(); i++) {
			// getIndexOf returning -1 means the name is not yet listed, so a name shared by a
			// client and a media agent appears once.
			if (model.getIndexOf(ClientsNode.instance(getContext()).getChildAt(i).toString()) == -1) {
				clientList.addItem(ClientsNode.instance(getContext()).getChildAt(i).toString());
			}
		}

		// Media agents are read through the logical child accessors, not the getChildCount and
		// getChildAt calls used for clients.
		for (int i = 0; i < MediaAgentsNode.instance(getContext()).getLogicalChildCount(); i++) {

			if (model.getIndexOf(MediaAgentsNode.instance(getContext()).getLogicalChildAt(i).toString()) == -1) {
				clientList.addItem(MediaAgentsNode.instance(getContext()).getLogicalChildAt(i).toString());
			}
		}

	}

	/**
	 * Builds the whole layout; the client list is filled first so the combo box already has items
	 * when it is added.
	 */
	private void init() {
		fillClientList();

		setBounds(10, 10, 350, 180);
		setLocationRelativeTo(getParent());
		// Clears any content the base dialog placed, so only the panels built below are shown.
		getContentPane().removeAll();
		getContentPane().setLayout(new BorderLayout());
		setTitle(DialogStringBank.Change_Network_Password.getI18n());

		// get the main panel
		JPanel mainPanel = null;

		// setup main panels
		mainPanel = new JPanel(new BorderLayout());
		getContentPane().add(mainPanel, BorderLayout.CENTER);

		// setup client selected panel
		JSLabel clientLabel = null;
		JPanel clientSelectedPanel = null;
		clientSelectedPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		clientSelectedPanel.add(clientLabel = new JSLabel(DialogStringBank.Change_password_for_computer.getI18n()
				+ " ")); // NOI18N
		clientSelectedPanel.add(clientList);

		// set the width of combo box
		clientList.setPreferredSize(new Dimension(140, 23));

		// set the mnemonic
		clientLabel.setDisplayedMnemonic('C');
		clientLabel.setLabelFor(clientList);
		mainPanel.add(clientSelectedPanel, BorderLayout.NORTH);

		// setup password panel
		JPanel passwordPanel = null;
		passwordPanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JSLabel passwordLabel;
		// Each label takes one column, and the field after it uses REMAINDER width to end the row,
		// so the label and field pairs stack as two rows.
		passwordPanel.add(passwordLabel = new JSLabel(DialogStringBank.Password_7.getI18n() + " "), Utilities
				.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5)));
		passwordLabel.setDisplayedMnemonic('N');
		passwordLabel.setLabelFor(newPassword);
		passwordPanel.add(newPassword, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
						5, 10, 5, 30)));

		JSLabel confirmLabel;
		passwordPanel.add(confirmLabel = new JSLabel(DialogStringBank.Confirm_Password_7.getI18n() + " "), Utilities
				.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5)));
		confirmLabel.setLabelFor(confirmPassword);

		confirmLabel.setDisplayedMnemonic('P');
		passwordPanel.add(confirmPassword, Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.BOTH, new Insets(5, 10, 5, 30)));

		mainPanel.add(passwordPanel);

		// setup button panel
		JPanel buttonPanel = null;
		buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
		buttonPanel.add(m_gridBtPanel);

		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		createHelpBroker(Utilities.MAINHELPMODULE);
		// WARNING: PLEASE DO NOT MODIFY THIS!!! YOU CAN MESS UP THE HELP SYSTEM!!!
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeNetworkPassword"); // No Need to I18n
		// END WARNING

	} // end init

	/**
	 * Runs the two checks in order, mismatch first and then blank; either failure leaves the
	 * dialog open with its input intact.
	 */
	public void okButtonActionPerformed(ActionEvent e) {

		String password = new String(newPassword.getPassword());
		if (!password.equals(new String(confirmPassword.getPassword()))) {
			Utilities.showErrorMessage(this, StringBank.PASSWORDS_DO_NOT_MATCH_1.getI18n());
			return;
		}

		// A password of only spaces is rejected, but a password that passes is sent untrimmed.
		if (password.trim().length() == 0) {
			Utilities.showErrorMessage(this, DialogStringBank.Please_enter_a_valid_password6.getI18n());
			return;
		}

		// all is well, send the password and hide the dialog
		sendPassword(password);
		// Hidden rather than disposed, so that responseReceived can show it again if the change
		// fails.
		setVisible(false);

	}

	protected void sendPassword(String password) {

		// Builds the four arguments in a fixed order: an integer code, the password wrapped in
		// CvBstr, a second integer code and the selected computer name.
		Vector args = new Vector();
		args.addElement(new Integer(7652));
		args.addElement(new CvBstr(password));
		args.addElement(new Integer(2057));
		args.addElement(new String(clientList.getSelectedItem().toString()));
		// Passing this to the ResponseReceiver routes the server's reply to responseReceived.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().controlActivity(7655,
				args, new ResponseReceiver(this, "", false));
	}

	public void cancelButtonActionPerformed(ActionEvent e) {
		Object msgarg[] = { getSize() };
		Logger.instance().println(msgarg); // NOI18N
		dispose();
	}

	/**
	 * A model size of 0 or 1 means no computer exists beyond the root entry, so focus goes
	 * straight to the new password field.
	 */
	public void setFirstFocus() {
		if (clientList.getModel().getSize() <= 1)
			newPassword.requestFocus();
		else
			clientList.requestFocus();
	}

	public void responseReceived(int status, int response, final Object eventSource, Observable observer,
			GUIMessage guiMessage) {
		// The reply may arrive off the Swing thread, so all dialog and message-box work is queued
		// onto the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				String dialogText = "";
				Object[] msgArguments = new Object[1];
				String message = "";
				// Status 0 is the failure case: the server's error text is shown and the dialog is
				// made visible again so the user can retry.
				if (status == 0) {
					Utilities.showErrorMessage(BaseFrame.instance(), ((ResponseReceiver) eventSource).getErrorMessage(),
							DialogStringBank.Error_Changing_Password.getI18n());
					setVisible(true);
				} else {
					setVisible(false);
					dispose();
					dialogText = DialogStringBank.dialog_ChangePasswordDialog_key11.getI18n();
					// The success text is formatted with the selected computer name as its single
					// argument.
					msgArguments[0] = clientList.getSelectedItem().toString();
					message = MessageFormat.format(dialogText, msgArguments);
					Utilities.showInfoMessage(BaseFrame.instance(), message,
							DialogStringBank.Change_Network_Password.getI18n());
				}
			}
		});
	}
}
