/*
 * Form for a CVTask's common merge options: a local or network-share output folder, plus an
 * optional account to impersonate for the share. It binds to the CCMCommmonOptions of the task's
 * first subtask, which the constructor, init, the local-radio handler and isUserInputValid each
 * reach by the same call chain. init lays out the controls and loads the stored user and dump
 * folder through setTask. Radio and button events go to actionPerformed, and browse dialogs hand
 * the chosen path back through setSrcPath. isUserInputValid checks the entries and writes the
 * folder and credentials back into the options.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.PathLocationType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class CommonMergeOptionsPanel extends BindingPanel implements
		CCMCommmonOptions.Fields, NetBrowsePath, ActionListener {
	private IContext context;
	CVTask task;
	Trigger trigger;
	/**
	 * Set by BrowseAction just before a dialog opens, so setSrcPath knows which text field
	 * receives the result; it holds BROWSE_SHARED_PATH or BROWSE_RESTORE_PATH.
	 */
	private int m_sourceIdForBrowse = 0;
	public final int BROWSE_SHARED_PATH = 0;
	public final int BROWSE_RESTORE_PATH = 1;
	JTextField answerFile;


	public CommonMergeOptionsPanel(CVTask task) {
		super((CCMCommmonOptions) ((SubTaskInfo) task.getTaskInfo()
				.getSubTasks().get(0)).getOptions().getAdminOpts()
				.getCcmOption().getCommonOptions());
		this.task = task;
		this.context = task.getContext();
		init();
	}

	/**
	 * Opens a ClientBrowseDialog in write mode, with this panel as its NetBrowsePath callback,
	 * after recording which field the result belongs to.
	 */
	private class BrowseAction extends AbstractAction {
		private String title;
		private int browseSourceId;
		boolean folderOnly = false;

		public BrowseAction(String title, int browseSourceId) {
			super(StringBank.BROWSE.getI18n());
			this.title = title;
			this.browseSourceId = browseSourceId;
		}

		public void actionPerformed(ActionEvent ev) {
			m_sourceIdForBrowse = browseSourceId;

			ClientBrowseDialog cbrBrowse = null;
			// The shared-path browse passes 0 as the fourth argument when local is selected and
			// 1024 otherwise, while the restore-path browse always passes 1024.
			if (m_sourceIdForBrowse == BROWSE_SHARED_PATH) {
				if (localRb.isSelected()) {
					cbrBrowse = new ClientBrowseDialog(
							getContext(),
							false, 0,
							0,
							AdminStringBank.Browse_Shared_Location.getI18n(),
							true, CommonMergeOptionsPanel.this, "", 0);

				} else {
					cbrBrowse = new ClientBrowseDialog(
							getContext(),
							false,
							0,
							1024,
							AdminStringBank.Browse_Shared_Location.getI18n(),
							true, CommonMergeOptionsPanel.this, "", 0);

				}

			} else {
				cbrBrowse = new ClientBrowseDialog(
						getContext(),
						false, 0,
						1024,
						AdminStringBank.Browse_Restore_Location.getI18n(), true,
						CommonMergeOptionsPanel.this, "", 0);

			}

			cbrBrowse.enableWriteMode();
			cbrBrowse.setVisible(true);
		}
	}

	/**
	 * These initializers run before the constructor body, so the controls exist by the time init
	 * attaches listeners and lays them out.
	 */
	JRadioButton localRb = createRadioButton("pathType",
			PathLocationType.LOCAL);
	JSLabel userAccountLabel = new JSLabel(
			StringBank.IMPERSONATE_USER_COLON.getI18n());
	JSLabel userAccountLabelValue = new JSLabel();
	JRadioButton sharedRb = createRadioButton("pathType",
			PathLocationType.NETWORK);
	JButton changeUserButton = new JButton(
			NewreportsStringBank.User_Name26Password.getI18n());
	FSTextField sharedPath;
	JButton browseButton = new JButton(new BrowseAction(
			StringBank.BROWSE_DOTS_1.getI18n(), BROWSE_SHARED_PATH));
	JButton restorePathButton = new JButton(new BrowseAction(
			StringBank.BROWSE_DOTS_1.getI18n(), BROWSE_RESTORE_PATH));
	FSTextField restorePath;
	private JSLabel impersonateUsrLabel;
	private String ntPassword;
	private String ntUser;

	private void init() {
		setLayout(new GridBagLayout());

		JPanel uncPanel = new JPanel(new GridBagLayout());

		browseButton.addActionListener(this);
		changeUserButton.addActionListener(this);
		restorePathButton.addActionListener(this);

		// The separator follows the CommServe's OS: a backslash on Windows, a slash otherwise.
		sharedPath = new UncFSTextField(getSeperator(), 1);
		sharedPath.setErrorString(StringBank.Invalid_Shared_Path.getI18n());
		JSLabel restorePathLabel = new JSLabel(CteStringBank.Impersonate_User7
				.getI18n());
		restorePath = FSTextField.getTextField(-1);
		JPanel restorePathPanel = new JPanel(new GridBagLayout());

		LayoutUtils.fillHorizontal(userAccountLabelValue);
		LayoutUtils.fillHorizontal(sharedPath);
		LayoutUtils.fillHorizontal(restorePath);

		String extractFolderName = StringBank.Import_Folder.getI18n();

		LayoutUtils.addRow(uncPanel, new JComponent[] { localRb, sharedRb }, 0);
		// Local is the default; setOutputLocation later selects shared when the stored folder
		// starts with two backslashes.
		localRb.setSelected(true);
		localRb.addActionListener(this);
		sharedRb.addActionListener(this);
		// Shared output is offered only when the CommServe runs on Windows.
		sharedRb
				.setEnabled(Utilities
						.isCommServeInstalledOnWindowsOS(getContext()));

		JPanel uncImpersonateUserPanel = new JPanel(new GridBagLayout());
		impersonateUsrLabel = new JSLabel(
				StringBank.IMPERSONATE_USER_COLON.getI18n());
		LayoutUtils.addRow(uncImpersonateUserPanel, userAccountLabelValue,
				changeUserButton, GridBagConstraints.EAST, false, 0);
		LayoutUtils.addRow(uncPanel, new JComponent[] {
				impersonateUsrLabel,
				uncImpersonateUserPanel }, 0, true);

		LayoutUtils.addRow(uncPanel, new JComponent[] {
				new JSLabel(extractFolderName), sharedPath, browseButton }, 0);

		restorePathLabel.setLabelFor(restorePathPanel);
		// Starts disabled to match the local default; the radio handlers toggle it afterwards.
		impersonateUsrLabel.setEnabled(false);

		ClientsNode clientsNode = ClientsNode.instance(getContext());
		clientsNode.getAllClients();

		LayoutUtils.addRow(this, null, uncPanel, GridBagConstraints.EAST, true, 0);

		setTask((CCMCommmonOptions) ((SubTaskInfo) task.getTaskInfo()
				.getSubTasks().get(0)).getOptions().getAdminOpts()
				.getCcmOption().getCommonOptions());
	}

	private String getSeperator() {
		String sep = "/";
		if (Utilities.isCommServeInstalledOnWindowsOS(getContext()))
			sep = "\\";

		return sep;
	}

	/**
	 * Implementation of the ActionListener interface. Dispatches
	 * events to the appropriate class functions.
	 *
	 * @param   ae  The ActionEvent that occurred.
	 */
	public void actionPerformed(ActionEvent ae) {
		// Local clears the cached credentials and the user name and password in the task options,
		// then disables the account controls; shared enables them again. Both branches leave the
		// path field and the browse button enabled.
		if (ae.getSource() == changeUserButton) {

			changeNTUserAction();

		} else if (ae.getSource() == localRb) {

			userAccountLabel.setEnabled(false);
			userAccountLabelValue.setEnabled(false);
			changeUserButton.setEnabled(false);
			ntUser = null;
			userAccountLabelValue.setText("");
			ntPassword = null;
			((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0))
					.getOptions().getAdminOpts().getCcmOption()
					.getCommonOptions().getUserAccount().setUserName(null);
			((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0))
					.getOptions().getAdminOpts().getCcmOption()
					.getCommonOptions().getUserAccount().setPassword(null);
			sharedPath.setEnabled(true);
			browseButton.setEnabled(true);
			impersonateUsrLabel.setEnabled(false);

		} else if (ae.getSource() == sharedRb) {

			userAccountLabel.setEnabled(true);
			userAccountLabelValue.setEnabled(true);
			changeUserButton.setEnabled(true);
			sharedPath.setEnabled(true);
			browseButton.setEnabled(true);
			impersonateUsrLabel.setEnabled(true);
		}

	}



	/**
	 * showes up the dialog for entering the account user information
	 */
	public void changeNTUserAction() {

		// Cancel changes nothing, and the no-user option clears both the user and the password.
		// Otherwise the dialog's values are cached and the name is shown. Nothing reaches the task
		// options here; isUserInputValid writes them.
		ChangeBackupAccountDialog chngBckActDlg = new ChangeBackupAccountDialog(
				getContext(), ntUser);
		chngBckActDlg.setVisible(true);
		if (chngBckActDlg.isCancelled()) {
			return;
		}
		if (chngBckActDlg.isNoUserOptionSelected()) {
			ntUser = null;
			userAccountLabelValue.setText(UTF8String.emptyString);
			ntPassword = null;
		} else {
			ntUser = chngBckActDlg.getUserName();
			userAccountLabelValue.setText(chngBckActDlg.getUserName());
			ntPassword = chngBckActDlg.getPassword();
		}
	}

	private IContext getContext() {
		return context;
	}

	
	/**
	 * Stores null in place of an empty name, so callers only need to test for null;
	 * getUserPassword does the same for the password.
	 */
	public String getUserName() {
		if (ntUser != null && ntUser.length() == 0)
			ntUser = null;
		return ntUser;
	}

	public String getUserPassword() {
		if (ntPassword != null && ntPassword.length() == 0)
			ntPassword = null;
		return ntPassword;
	}

	/**
	 * Callback from the browse dialog, routed by the field that the last BrowseAction recorded.
	 */
	public void setSrcPath(Object sourcePath) {
		if (m_sourceIdForBrowse == BROWSE_SHARED_PATH) {
			sharedPath.setText(sourcePath.toString());

		} else {
			restorePath.setText(sourcePath.toString());
		}
	}


	/**
	 * Shared mode needs a path starting with two backslashes: \\server\share passes, while C:\dump
	 * fails with an error dialog. Local mode fails silently when no path can be derived. On
	 * success the dump folder is written, and the credentials only when both a user and a password
	 * are present; the password is stored as bytes in the platform default charset.
	 */
	public boolean isUserInputValid() {
		/** If a shared path is selected, it has to be valid * */
		if (sharedRb.isSelected() && !sharedPath.getText().startsWith("\\\\")) {
			Utilities.showErrorMessage(this,
					StringBank.Invalid_Shared_Path.getI18n(), StringBank.ERROR
							.getI18n());
			return false;
		}

		if (localRb.isSelected() && getOutputLocation() == null) {
			return false;
		}


		CCMCommmonOptions cmcOptions = (CCMCommmonOptions) ((SubTaskInfo) task
				.getTaskInfo().getSubTasks().get(0)).getOptions()
				.getAdminOpts().getCcmOption().getCommonOptions();

		/** *********Set the common options values ************* */
		cmcOptions.setDumpFolder(getOutputLocation());
		if (getUserName() != null && getUserPassword() != null) {
			cmcOptions.getUserAccount().setUserName(getUserName());
			cmcOptions.getUserAccount().setPassword(
					getUserPassword().getBytes());
		}
		return true;
	}

	
	/**
	 * Both modes use sharedPath. Shared mode takes its raw text, local mode the StringPath from
	 * getPath, and an empty result becomes null.
	 */
	private String getOutputLocation() {
		String path = null;
		if (sharedRb.isSelected()) {
			path = sharedPath.getText();
		} else {
			StringPath stringPath = sharedPath.getPath();		
			if (stringPath != null)
				path = (String) stringPath.toString();
		}
		if (path != null && path.length() == 0)
			path = null;
		return path;
	}

	
	/**
	 * Applies the same empty-to-null rule as getOutputLocation to restorePath.
	 */
	private String getRestoreLocation() {
		String path = null;
		StringPath stringPath = restorePath.getPath();
		if (stringPath != null)
			path = (String) stringPath.toString();
		if (path != null && path.length() == 0)
			path = null;
		return path;
	}

		/**
		 * A value starting with two backslashes selects the shared radio, and any other non-empty
		 * value disables the change-user button. setSelected fires no ActionEvent, so
		 * actionPerformed does not run and the account controls keep their current enabled state.
		 */
		public void setOutputLocation(String value) {
		if (value != null && value.length() > 0) {
			sharedPath.setText(value);
			if (value.startsWith("\\\\"))
				sharedRb.setSelected(true);
			else
				changeUserButton.setEnabled(false);
		} else {
			if (localRb.isSelected())
				changeUserButton.setEnabled(false);
			sharedPath.setText(UTF8String.emptyString);
		}

	}


	public void setUserName(String user2) {
		if (user2 != null) {
			userAccountLabelValue.setText(user2);
		}

	}

	/**
	 * getUserName(false) serves only as a presence test; when it is non-null the name is shown and
	 * cached. ntPassword stays null, so isUserInputValid leaves the stored account alone unless
	 * the user enters new credentials.
	 */
	void setTask(CCMCommmonOptions cmcOptions) {
		if (cmcOptions.getUserAccount().getUserName(false) != null) {
			setUserName(cmcOptions.getUserAccount().getUserName());
			ntUser = cmcOptions.getUserAccount().getUserName();
		}
		
			setOutputLocation(cmcOptions.getDumpFolder());
		
		
	
		
	}
}
