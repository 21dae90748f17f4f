/*
 * Edits where a remote database server stages data: a local path on that server, its UNC
 * equivalent, and an optional login for the share. The values come from the common CCM options of
 * the task's first sub-task. init copies any saved paths into the fields, and isUserInputValid
 * writes the edited paths and login back into those options. The login is held only in ntUser and
 * ntPassword, which start out null and are set through the change-user dialog.
 */
package telnerex.schedule.admin.ccm;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class CCMRemoteDBStagingOptionsPanel extends BindingPanel implements CCMCommmonOptions.Fields,ActionListener {

	CVTask task;
	private Trigger trigger;
	FSTextField remoteDBStagingLocalPath;
	FSTextField remoteDBStagingUNCPath;
	CCMCommmonOptions commonOptions;
	public CCMRemoteDBStagingOptionsPanel(CVTask task, Trigger trigger) {
		// The options are reached through the first sub-task, so the task must have at least one
		// sub-task.
		super(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions());
		commonOptions =  ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions();
		this.task = task;
		this.trigger = trigger;
		init();
	}
/**
 * This is a field initializer, so it runs before init() attaches the listener.
 */
JButton changeUserButton = new JButton(NewreportsStringBank.User_Name26Password.getI18n());
	private void init() {
		remoteDBStagingLocalPath = FSTextField.getTextField(-1);
		remoteDBStagingUNCPath = FSTextField.getTextField(-1);
		remoteDBStagingLocalPath.setColumns(6);
		remoteDBStagingUNCPath.setColumns(6);
		remoteDBStagingLocalPath.setErrorString(StringBank.Invalid_Restore_Path.getI18n());
		remoteDBStagingUNCPath.setErrorString(StringBank.Invalid_Restore_Path.getI18n());
		
		LayoutUtils.fillHorizontal(remoteDBStagingLocalPath);
		LayoutUtils.fillHorizontal(remoteDBStagingUNCPath);
		
		// Only non-empty saved values are copied, so fields without a saved value start blank.
		if(commonOptions.getRemoteDBLocalPath(false) != null && commonOptions.getRemoteDBLocalPath(false).length() > 0)
			remoteDBStagingLocalPath.setText(commonOptions.getRemoteDBLocalPath());
		if(commonOptions.getRemoteDBUNCPath(false) != null && commonOptions.getRemoteDBUNCPath(false).length() > 0)
			remoteDBStagingUNCPath.setText(commonOptions.getRemoteDBUNCPath());
		
		changeUserButton.addActionListener(this);
		
        JPanel remoteDBStagingPath = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(remoteDBStagingPath, new JComponent[] {
			new JSLabel(StringBank.Local_Path_On_SQLServer.getI18n()), remoteDBStagingLocalPath }
        , 0, true);
        LayoutUtils.addRow(remoteDBStagingPath, new JComponent[] {
			new JSLabel(StringBank.UNC_path_of_above_path.getI18n()), remoteDBStagingUNCPath ,changeUserButton}
        , 0, false);		
        // The path rows are wrapped under a titled component whose heading is a checkbox bound to
        // "databaseConfiguredRemote".
        LayoutUtils.addRow(this, new TitledComponent(createCheckBox("databaseConfiguredRemote"), remoteDBStagingPath, true), true );

		setBorder(BorderFactory.createTitledBorder(StringBank.Staging_Option_Remote_DB.getI18n()));
	}
	
    /**
     * These are not filled from the saved remote login, so they stay null until the dialog is
     * used.
     */
    private String ntUser = null;
    private String ntPassword = null;
	/**
	 * Cancel keeps the current values. "No user" clears both. Otherwise both are taken from the
	 * dialog.
	 */
	public void changeNTUserAction() {
		ChangeBackupAccountDialog dialog = new ChangeBackupAccountDialog(
				getContext(), ntUser);
		dialog.setVisible(true);
		if (dialog.isCancelled()) {
			return;
		}
		if (dialog.isNoUserOptionSelected()) {
			ntUser = null;
			ntPassword = null;
		} else {
			ntUser = dialog.getUserName();
			ntPassword = dialog.getPassword();
		}
	}

	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == changeUserButton) {
			changeNTUserAction();
		}
	}	
	

	/**
	 * The UNC check runs first, so an empty UNC field fails with the shared-path error. After
	 * that, an empty or unresolvable local path fails without a message. For example, local
	 * "D:\stage" with UNC "\\db\stage" passes both checks.
	 */
	public boolean isUserInputValid()
	{
		if ((!remoteDBStagingUNCPath.getText().startsWith("\\\\"))){
			Utilities.showErrorMessage(this, StringBank.Invalid_Shared_Path.getI18n(), StringBank.ERROR.getI18n());
			return false;
		}
		String path = null;
		String shareLocation = null;
		StringPath stringPath = remoteDBStagingLocalPath.getPath();		
		if (stringPath != null) {
			path = stringPath.toString();
		}
		shareLocation = remoteDBStagingUNCPath.getText();
		if ((path == null || path.length() == 0) || (shareLocation == null || shareLocation.length() == 0))
			return false;
		
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().setRemoteDBLocalPath(path);
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().setRemoteDBUNCPath(shareLocation);
		// The paths are already written to the options by this point. Without a full login, a
		// confirmation is shown, and an answer of 1 fails validation while any other answer
		// accepts the entries without credentials.
		if (ntUser != null && ntPassword != null)
		{
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getRemoteDBPathLogin().setUserName(ntUser);
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getRemoteDBPathLogin().setPassword(ntPassword.getBytes());
		}else{
			
			if(Utilities.showConfirmMessage(this, StringBank.No_Credentials_Warning.getI18n() ,
					StringBank.Please_provide_user_login_credentials.getI18n(), 3, 0)
					== 1) {
					return false;
			}
		}

		return true;
	}

	/**
	 * The dialog is parented to the task's context.
	 */
	private IContext getContext() {		
			return task.getContext();	 
	}
}
