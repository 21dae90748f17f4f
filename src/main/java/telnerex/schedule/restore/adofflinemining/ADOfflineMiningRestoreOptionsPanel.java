/*
 * Builds the source database section of an Active Directory offline mining restore, bound to the
 * task's offline mining restore options. The dump path field is bound but read-only. The admin
 * account sits in a read-only field that is filled from the options when an existing task is
 * edited and updated through an Edit button. That button opens a user/password dialog and writes
 * the name, and a non-blank password, straight into the options' user object.
 */
package telnerex.schedule.restore.adofflinemining;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.EnterUserPasswordDomainDialog;
import telnerex.ida.activeDirectory.ActiveDirectoryStringBank;
import telnerex.msgs.TMMsg.ActiveDirectoryOfflineMiningRestoreOptions;
import telnerex.schedule.CVTask;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ADOfflineMiningRestoreOptionsPanel extends BindingPanel
		implements ActiveDirectoryOfflineMiningRestoreOptions.Fields, CommCellAware {
	/**
	 * Read through getContext and handed to the edit action when the components are built.
	 */
	private IContext context;

	public IContext getContext() {
		return context;
	}

	private CVTask task;

	public JSLabel uiDumpFileLb;
	public JSLabel uiDestinationServerLb;
	public JSLabel uiDestinationPortLb;
	public JSLabel uiUserAccountLb;

	private JTextField uiDumpFileTf;
	private JTextField uiDestinationServerTf;
	private JTextField uiUserAccountTf;

	public JNumericTextField uiDestinationPortNtf;
	private JButton uiEditBt;

	public ADOfflineMiningRestoreOptionsPanel(final CVTask task) {
		super(task.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions());
		this.task = task;
		initPanel();
	}

	private void initPanel() {
		initComponents();
		layoutPanel();
		// Only an existing task has an account name to show; for a new task the account field
		// starts empty.
		if (task.isEditing()) {
			loadData();
		}
		setBorderForPanel();
	}

	private void setBorderForPanel() {
		setBorder(BorderFactory.createTitledBorder(ActiveDirectoryStringBank.Source_DB.getI18n()));
	}

	private void initComponents() {
		uiDumpFileLb = new JSLabel(ActiveDirectoryStringBank.Offline_DB_File_Path7.getI18n());
		uiDumpFileTf = createTextField("destinationDumpPath");
		uiDumpFileTf.setColumns(15);
		uiDumpFileTf.setEditable(false);

		uiDestinationServerLb = new JSLabel(ActiveDirectoryStringBank.Destination_Directory_Server_Host_Name7.getI18n());

		uiDestinationPortLb = new JSLabel(ActiveDirectoryStringBank.Destination_LDAP_Port7.getI18n());
		// Bound to destinationServerPort and limited to 1 through Integer.MAX_VALUE; the server
		// and port components are created here, but layoutPanel adds only the dump path and
		// account rows.
		uiDestinationPortNtf = UIFactory.createNumericTF(model.getModel("destinationServerPort"), 1, Integer.MAX_VALUE);

		uiUserAccountLb = new JSLabel(ActiveDirectoryStringBank.Destination_Admin_Account7.getI18n());
		// Not bound to the model, so its text comes only from loadData and the edit action.
		uiUserAccountTf = new JTextField();
		uiUserAccountTf.setColumns(15);
		uiUserAccountTf.setEditable(false);
		uiEditBt = new JButton(new EditUserAccountAction(getContext()));

	}

	private void layoutPanel() {
		GridbagHelper.addLabelTextField(this, uiDumpFileLb, uiDumpFileTf);
		GridbagHelper.addLabelTextFieldButton(this, uiUserAccountLb, uiUserAccountTf, uiEditBt);
	}

	private void loadData() {
		uiUserAccountTf
				.setText(task.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions()
						.getUser().getUserName());

	}

	private class EditUserAccountAction extends AbstractAction implements CommCellAware {
		private IContext context;

		public IContext getContext() {
			return context;
		}

		public EditUserAccountAction(IContext context) {
			super(StringBank.EDIT.getI18n());
			this.context = context;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The enclosing window is cast to JDialog to parent the dialog, so the panel has to
			// sit in a dialog window; the stored user name prefills it.
			EnterUserPasswordDomainDialog dialog = new EnterUserPasswordDomainDialog(getContext(),
					(JDialog) SwingUtilities.getWindowAncestor(ADOfflineMiningRestoreOptionsPanel.this),
					StringBank.ENTER_USER_ACCOUNT_DETAILS, task.getRestoreOptions().getActiveDirectoryRstOption()
							.getActiveDirectoryOfflineMiningRestoreOptions().getUser().getUserName(), null);
			dialog.hideDomainField();
			int iagid = 47;
			// The help topic name is assembled from the module extension returned for id 47.
			String helpModuleExtn = Utilities.getHelpModuleExtension(iagid);
			dialog.setHelpLink(iagid, "english-en-us-" + helpModuleExtn + "-NO_TOCHEADINGS.txt-EnterUserAccount");
			dialog.setVisible(true);
			// Cancelling leaves both the options and the field untouched.
			if (dialog.isOkButtonClicked()) {
				task.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().getUser()
						.setUserName(dialog.getUserName());
				// A blank password keeps the stored one, e.g. changing only the name keeps the old
				// password; a non-blank one is stored as bytes in the platform charset.
				if (dialog.getPassword() != null && dialog.getPassword().trim().length() > 0) {
					task.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions()
							.getUser().setPassword(dialog.getPassword().getBytes());
				}

				// Keeps the field in step with the name just written into the options.
				uiUserAccountTf.setText(dialog.getUserName());

			}

		}

	}

}
