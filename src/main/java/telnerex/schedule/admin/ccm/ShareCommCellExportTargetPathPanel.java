/*
 * Lets the user pick where the dump files of a CCM task are written or read: a local folder or a
 * network share whose path starts with two backslashes, plus an optional impersonation account for
 * the share. The constructor may fill an empty export folder from the server's default, then
 * init() builds the controls and setTask() copies the stored account and folder into them. The
 * browse buttons open a ClientBrowseDialog, which hands the chosen path back through setSrcPath().
 * isUserInputValid() checks the choice and writes the path and account back into the common
 * options of the task's first subtask, which are also the options given to BindingPanel.
 */
package telnerex.schedule.admin.ccm;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.CCMDefaultImportExportPathReq;
import telnerex.msgs.TMMsg.CCMDefaultImportExportPathResp;
import telnerex.msgs.TMMsg.CCMPathReqType;
import telnerex.msgs.TMMsg.PathLocationType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Choose the path where to store the dump files.
 */

public class ShareCommCellExportTargetPathPanel extends BindingPanel implements CCMCommmonOptions.Fields, NetBrowsePath, ActionListener {
    private CVTask task;
    private Trigger trigger;
		
    /** Decides which text field receives the path chosen in the browse dialog */
    private int m_sourceIdForBrowse = 0;
    /**
     * Values for m_sourceIdForBrowse; each BrowseAction is built with one of them, and
     * setSrcPath() compares against them.
     */
    public final int BROWSE_SHARED_PATH = 0;
    public final int BROWSE_RESTORE_PATH = 1;
    JTextField answerFile;

    public ShareCommCellExportTargetPathPanel(CVTask task, Trigger trigger) {
        // BindingPanel receives the common CCM options of the first subtask, the same object that
        // isUserInputValid() later writes the dump folder and account into.
        super(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions());
        this.task = task;
        this.trigger = trigger;

		// The server is asked for a default only for an export (CCM_CAPTURE) whose dump folder is
		// null or empty; imports and exports with a folder already set keep what they have.
		if ((task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE)  && 
                ((((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getDumpFolder() == null)||
                (((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getDumpFolder()).equals(""))) {
            CCMDefaultImportExportPathReq req = new CCMDefaultImportExportPathReq();
            req.setReqType(CCMPathReqType.CCM_GET_EXPORT_PATH);
            req.setCcmDefaultPath(new CCMCommmonOptions());
            // The empty response built here is what remains in resp if requestServer throws
            // RemoteException, which is only printed.
            CCMDefaultImportExportPathResp resp = new CCMDefaultImportExportPathResp();
            try {
                resp = (CCMDefaultImportExportPathResp) XMLServerObject.getInstance(getContext()).requestServer(req);
            } catch(RemoteException e) {
                e.printStackTrace();
            }

            CCMCommmonOptions ccmDefaultPath = resp.getCcmDefaultPath();

            // A blank user name and a zero-length password from the server are turned into null,
            // so "no account" has a single form before it is copied.
            if (ccmDefaultPath.getUserAccount().getUserName().equals("")) {
                ccmDefaultPath.getUserAccount().setUserName(null);
            }
            if (ccmDefaultPath.getUserAccount().getPassword() != null) {
                if (ccmDefaultPath.getUserAccount().getPassword().toString().length() == 0) {
                    ccmDefaultPath.getUserAccount().setPassword(null);
                }
            }
            CCMCommmonOptions commonOptions = ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions();

            // The default folder is taken only if it is non-empty, and its account only if the
            // folder is a network path; for example "\\host\dumps" copies the user and password,
            // while "D:\dumps" copies the folder alone.
            if ((ccmDefaultPath.getDumpFolder() != null) && (!ccmDefaultPath.getDumpFolder().equals(""))) {
                commonOptions.setDumpFolder(ccmDefaultPath.getDumpFolder());
                if (commonOptions.getDumpFolder().startsWith("\\\\")) {
                    commonOptions.getUserAccount().setUserName(ccmDefaultPath.getUserAccount().getUserName());
                    commonOptions.getUserAccount().setPassword(ccmDefaultPath.getUserAccount().getPassword());
                }
            }
		}
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getCopyDumpToRemoteCS(true);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getRemoteCSName(true);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getRemoteDumpDir(true);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getPruneExportedDump(true);
        ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getUseJobResultsDirForExport(true);

        // Runs after the field initializers, so all radio buttons, labels and buttons already
        // exist when the layout is built.
        init();
    }

	/**
	 * Browse button action that records which text field should receive the result and then opens
	 * the folder browse dialog with this panel as its callback target.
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

		@Override
		public void actionPerformed(ActionEvent actionevent) {
			// Must be set before the dialog is shown, because setSrcPath() reads it to decide
			// which field gets the chosen path.
			m_sourceIdForBrowse = this.browseSourceId;
			ClientBrowseDialog cbd = null;

			// For the shared-path button the dialog arguments differ only in the fourth value: 0
			// while the local radio is selected, 1024 otherwise. The restore-path button always
			// uses 1024.
			if (m_sourceIdForBrowse == BROWSE_SHARED_PATH) {
				if (localRb.isSelected()) {					
					cbd = new ClientBrowseDialog(getContext(),false,0,0, AdminStringBank.Browse_Shared_Location.getI18n(),true,ShareCommCellExportTargetPathPanel.this,"",0);
				} else {
					cbd = new ClientBrowseDialog(getContext(), false,0,1024, AdminStringBank.Browse_Shared_Location.getI18n(),true,ShareCommCellExportTargetPathPanel.this,"",0);
				}
			} else {
				cbd = new ClientBrowseDialog(getContext(), false,0,1024, AdminStringBank.Browse_Restore_Location.getI18n(),true,ShareCommCellExportTargetPathPanel.this,"",0);
			}

			cbd.enableWriteMode();

			cbd.setVisible(true);
		}
	}

	/**
	 * Field initializers run after super(...) returns and before the constructor body, so the
	 * bound radio buttons can be created here.
	 */
	JRadioButton localRb = createRadioButton("pathType", PathLocationType.LOCAL);
	JSLabel userAccountLabel = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
	JSLabel userAccountLabelValue = new JSLabel();
	JRadioButton sharedRb = createRadioButton("pathType", PathLocationType.NETWORK);
	JButton changeUserButton = new JButton(NewreportsStringBank.User_Name26Password.getI18n());
	FSTextField sharedPath;
	JButton browseButton = new JButton(new BrowseAction(StringBank.BROWSE_DOTS_1.getI18n(), BROWSE_SHARED_PATH));
	JButton restorePathButton = new JButton(new BrowseAction(StringBank.BROWSE_DOTS_1.getI18n(), BROWSE_RESTORE_PATH));
	FSTextField restorePath;
    private String sHostName, sCsLoginName, sCsLoginPassword, ntPassword, ntUser;

	/**
	 * Builds one destination panel: the folder label, text field and browse button, the local
	 * radio, and a TogglePanel headed by the shared radio that holds the impersonation row. It
	 * ends by loading the task's saved values.
	 */
	private void init() {
		// Create the panels
		this.setLayout(new GridBagLayout());
		JPanel destinationPanel = new JPanel(new GridBagLayout());
		TogglePanel srcPathPane = new TogglePanel(sharedRb);
		changeUserButton.setPreferredSize(new Dimension(170,25));
		// These buttons also report to this panel's actionPerformed(), which ignores the browse
		// button; browsing itself is done by BrowseAction.
		browseButton.addActionListener(ShareCommCellExportTargetPathPanel.this);
		changeUserButton.addActionListener(ShareCommCellExportTargetPathPanel.this);
		restorePathButton.addActionListener(ShareCommCellExportTargetPathPanel.this);
		sharedPath = FSTextField.getTextField(-1);
		sharedPath.setErrorString(StringBank.Invalid_Shared_Path.getI18n());
		JSLabel mediaAgentLabel=new JSLabel(CteStringBank.Impersonate_User7.getI18n());
		restorePath = FSTextField.getTextField(-1);
		JPanel userAccountPanel=new JPanel(new GridBagLayout());
		LayoutUtils.fillHorizontal(userAccountLabelValue);

		LayoutUtils.fillHorizontal(sharedPath);
		LayoutUtils.fillHorizontal(restorePath);
        // Any operation other than CCM_CAPTURE gets the import label.
        String exportText;
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE) {
            exportText = StringBank.Export_Folder.getI18n();
        }
        else
        {
            exportText = StringBank.Import_Folder.getI18n();
        }

		LayoutUtils.addRow(destinationPanel, new JComponent[] {new JSLabel(exportText),sharedPath,browseButton}, 0);
		LayoutUtils.addRow(destinationPanel,localRb);
		// Local is the starting choice; setTask() below may switch to shared if the saved folder
		// is a network path.
		localRb.setSelected(true);
		localRb.addActionListener(this);
		sharedRb.addActionListener(this);

		
		JPanel panThird = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panThird, userAccountLabelValue, changeUserButton, 13, false, 0);			


		LayoutUtils.addRow(srcPathPane, new JComponent[] { new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n()), panThird }, 0, true);

		LayoutUtils.addRow(destinationPanel, srcPathPane, true);


		mediaAgentLabel.setLabelFor(userAccountPanel);
		JPanel osPane = new JPanel(new GridBagLayout());
		ClientsNode.instance(getContext()).getAllClients();
		LayoutUtils.addRow(this,null,destinationPanel,13,true,0);
		// Called last because setOutputLocation() and setUserName() write into controls created
		// above.
		this.setTask(((SubTaskInfo)this.task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions());
	
	}

	/**
	 * Handles the path type radio buttons and the change user button.
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
        // Choosing local clears the impersonation user and password in the fields and also in the
        // task options right away, so switching to local and back to shared loses the earlier
        // account.
        if (ae.getSource() == changeUserButton)
        {
			changeNTUserAction();
		} else if (ae.getSource() == localRb) {
			userAccountLabel.setEnabled(false);
			userAccountLabelValue.setEnabled(false);
			changeUserButton.setEnabled(false);
            ntUser = null;
			userAccountLabelValue.setText("");
            ntPassword = null;
            ((SubTaskInfo)this.task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getUserAccount().setUserName(null);
            ((SubTaskInfo)this.task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getUserAccount().setPassword(null);
            sharedPath.setEnabled(true);
			browseButton.setEnabled(true);
        } else if (ae.getSource() == sharedRb) {
            userAccountLabel.setEnabled(true);
			userAccountLabelValue.setEnabled(true);
			changeUserButton.setEnabled(true);
			sharedPath.setEnabled(true);
			browseButton.setEnabled(true);
        }
	}
    /**
     * Opens the account dialog pre-filled with the current user. Cancel leaves everything as it
     * was. "No user" clears the name and password. Otherwise the new ones are kept only in ntUser
     * and ntPassword until isUserInputValid() copies them into the task.
     */
    public void changeNTUserAction()
    {
        ChangeBackupAccountDialog changeBackupAccDlg = new ChangeBackupAccountDialog(getContext(),ntUser);
        changeBackupAccDlg.setVisible(true);

        if (changeBackupAccDlg.isCancelled() == true)
        {
            return;
        }

        if (changeBackupAccDlg.isNoUserOptionSelected() == true)
        {
            ntUser = null;
            userAccountLabelValue.setText(UTF8String.emptyString);
            ntPassword =null;
        }
        else
        {
            ntUser = changeBackupAccDlg.getUserName();
            userAccountLabelValue.setText(changeBackupAccDlg.getUserName());
            ntPassword = changeBackupAccDlg.getPassword();
        }
    }
	private IContext getContext() {
        return this.task.getContext();
    }

    /**
     * This and the getters below turn an empty string into null and store that back, so "" and
     * null are treated the same from then on.
     */
    public String getUserName() {
		if (ntUser != null && ntUser.length() == 0) {
            ntUser = null;
        }
        return ntUser;
    }

    public String getUserPassword() {
        if (ntPassword != null && ntPassword.length() == 0) {
            ntPassword = null;
        }
        return ntPassword;
    }

    public String getHostName() {
        if (sHostName != null && sHostName.length() == 0)
            sHostName = null;
        return sHostName;
    }

    public String getCsLoginName() {
        if (sCsLoginName != null && sCsLoginName.length() == 0)
            sCsLoginName = null;
        return sCsLoginName;
    }

    public String getCsLoginPassword() {
        if (sCsLoginPassword != null && sCsLoginPassword.length() == 0)
            sCsLoginPassword = null;
        return sCsLoginPassword;
    }

	/**
	 * Callback from ClientBrowseDialog; any value other than BROWSE_SHARED_PATH sends the path to
	 * restorePath.
	 */
	@Override
	public void setSrcPath(Object path) {
		if (m_sourceIdForBrowse == BROWSE_SHARED_PATH)
			sharedPath.setText(path.toString());
		else
			restorePath.setText(path.toString());
	}

	/**
	 * Checks if the local path or the shared path is a valid path and
	 * stores the path and account settings in the task options.
	 * @return true if the settings are correct
	 */
	@Override
	public boolean isUserInputValid() {
		// A shared path must start with two backslashes: "\\host\dumps" passes, while "C:\dumps"
		// shows an error and fails validation.
		if (sharedRb.isSelected()) {
			if (!(sharedPath.getText().startsWith("\\\\"))) {
				Utilities.showErrorMessage(this, StringBank.Invalid_Shared_Path.getI18n(), StringBank.ERROR.getI18n());
				return false;
			}
		}
		// A local choice with an empty path fails without showing a message.
		if (localRb.isSelected()) {
			if (getOutputLocation() == null) {
				return false;
			}
		}

        CCMCommmonOptions commonOptions = ((SubTaskInfo)this.task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions();
        // The dump folder is written only when no host name is set; the same path is otherwise
        // used as the remote dump directory further down.
        if (getHostName() == null)
            commonOptions.setDumpFolder(getOutputLocation());

		// The account is written only when both user and password are non-null. String.getBytes()
		// encodes the password with the platform default charset.
		if ((getUserName() != null) && (getUserPassword() != null)) {
			commonOptions.getUserAccount().setUserName(getUserName());
			commonOptions.getUserAccount().setPassword(getUserPassword().getBytes());
		}
		// When a host name and login are all present, the login replaces the impersonation account
		// just written, and the capture options are set to copy the dump to that host using the
		// same output path.
		if ((getHostName() != null) && (getCsLoginName() != null) && (getCsLoginPassword() != null)) {
			commonOptions.getUserAccount().setUserName(getCsLoginName());
			commonOptions.getUserAccount().setPassword(getCsLoginPassword().getBytes());
			((SubTaskInfo)this.task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setRemoteCSName(getHostName());
			((SubTaskInfo)this.task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setCopyDumpToRemoteCS(true);
			((SubTaskInfo)this.task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setRemoteDumpDir(getOutputLocation());
			((SubTaskInfo)this.task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setUseJobResultsDirForExport(true);
			((SubTaskInfo)this.task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setPruneExportedDump(true);
		}

		return true;
	}

	/**
	 * Gets the output location. Will be either the local path or the
	 * shared path.
	 * @return the output location
	 */
	private String getOutputLocation() {
		// Both choices read the same text field: shared takes its raw text, local takes its parsed
		// StringPath, which may be null. An empty result becomes null.
		String outputLocation = null;
		
		if (sharedRb.isSelected()) {
			outputLocation = sharedPath.getText();
		} else {
			StringPath tempPath = sharedPath.getPath();
			if (tempPath != null) {
				outputLocation = tempPath.toString();
			}
		}
		if ((outputLocation != null) && (outputLocation.length() == 0)) {
			outputLocation = null;
		}

		return outputLocation;
	}

	/**
	 * A non-empty network path selects the shared radio, a non-empty local path disables the
	 * change-user button, and an empty value clears the field. setSelected() does not fire an
	 * ActionEvent, so actionPerformed() does not run from here.
	 */
	public void setOutputLocation(String sOutputLocation)
	{
        if ((sOutputLocation != null) && (sOutputLocation.length() > 0)) {
			this.sharedPath.setText(sOutputLocation);
			if (sOutputLocation.startsWith("\\\\")) {
                sharedRb.setSelected(true);
            } else {
                changeUserButton.setEnabled(false);
            }
		} else {
            if (localRb.isSelected()) {
                changeUserButton.setEnabled(false);
            }
			this.sharedPath.setText(UTF8String.emptyString);
		}
    }

    public void setUserName(String sUserName)
    {
        // A null name leaves the label as it was.
        if (sUserName != null) {
            this.userAccountLabelValue.setText(sUserName);
        }
    }

    void setTask(CCMCommmonOptions task)
    {
        // Account data is loaded only when the stored user name is non-null; the dump folder is
        // applied either way.
        if (task.getUserAccount().getUserName(false) != null) {
            this.setUserName(task.getUserAccount().getUserName());
            ntUser = task.getUserAccount().getUserName();
            ntPassword = task.getUserAccount().getPassword().toString();
        }
        setOutputLocation(task.getDumpFolder());
    }
}
