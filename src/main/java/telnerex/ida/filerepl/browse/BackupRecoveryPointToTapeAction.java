/*
 * Starts a backup job for the selected recovery point. actionPerformedInNewThread shows a busy
 * cursor, then picks one of two paths by the user's scheduler preference. The XML-protocol path
 * records the point's job id on the replication set node and hands off to BackupAction. The other
 * path builds a BackupTaskItem, lets the user edit it in CreateConsistencyPointsTapeBackupDialog
 * and submits it to the GUI server. Both paths first require setAllowBackup(true) and a Yes answer
 * to a warning prompt.
 */
package telnerex.ida.filerepl.browse;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.CreateConsistencyPointsTapeBackupDialog;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.BackupTaskItem;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class BackupRecoveryPointToTapeAction  extends AbstractConsistencyPointAction {
	private static final String ERROR_MESSAGE = FilereplStringBank.ida_filerepl_browse_BackupRecoveryPointToTapeAction_key1.getI18n();
	public static final String WARNING_MESSAGE = FilereplStringBank.ida_filerepl_browse_BackupRecoveryPointToTapeAction_key2.getI18n();
	private BackupTaskItem backupTask;
	private boolean isAllowBackup;
	private CreateConsistencyPointsTapeBackupDialog dialog;
	private ReplicationSetNode replicationSetNode;

	/**
	 * The parent node supplies both the context and the application type id passed to the base.
	 */
	public BackupRecoveryPointToTapeAction(ReplicationSetNode replicationSetNode) {
		super(replicationSetNode.getParentNode().getContext(), replicationSetNode.getParentNode().getId());
		this.replicationSetNode = replicationSetNode;
	}



	/* (non-Javadoc)
	 * @see telnerex.cte.component.events.ActionInNewThread#actionPerformedInNewThread(java.awt.event.ActionEvent)
	 */
	public void actionPerformedInNewThread(ActionEvent e) {
		Utilities.setBusyCursor(owner);
		// A false isOldScheduler selects the XML-protocol path; a true one selects the task built
		// in this class.
		if (!UserPreferences.instance().isOldScheduler()){
			actualActionXmlProtocol();
		}else{
			actualAction();
		}
		Utilities.resetBusyCursor(owner);
	}

	private void actualActionXmlProtocol() {
		if (!checkIfBackupAllowed()){
			return;
		}
		if (!getConfirmationFromUser()){
			return;
		}		
		// BackupAction receives only the node, so the recovery point's job id travels on the node.
		replicationSetNode.setRpJobId(consistencyPoint.getJobId());
		new BackupAction(replicationSetNode).actionPerformed(null);
		
		
	}

	private void actualAction() {
		if (!checkIfBackupAllowed()){
			return;
		}
		if (!getConfirmationFromUser()){
			return;
		}
		// Order matters: the dialog edits the task that initBackupTask builds, and sendBackupTask
		// reads the dialog's OK state.
		initBackupTask();
		showBackupDialog();
		sendBackupTask();
	}

	private boolean checkIfBackupAllowed() {
		// The error is shown whenever backup is not allowed, and the returned flag then stops the
		// caller.
		if (!isAllowBackup()){
			Utilities.showErrorMessage(owner, ERROR_MESSAGE);
		}
		return isAllowBackup;
	}

	private void sendBackupTask() {
		// Nothing is sent if the dialog was closed without OK.
		if (dialog.isOkClicked()){
			IdNameItem response = new IdNameItem();
			ResponseItemObserver responseItemObserver = new ResponseItemObserver(backupTask.getContext(), response);
			int options = backupTask.getOptions();
			// Flag 256 is cleared from whatever options the dialog left, before the task is
			// submitted.
			options = Utilities.removeFlagFromOption(options, 256);
			backupTask.setOptions(options);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().backup(backupTask, responseItemObserver);
			// Blocks this worker thread until the observer receives the server's reply. A
			// non-empty name in the response is treated as error text and shown.
			Utils.waitFor(responseItemObserver);
			if (response.getName() != null && response.getName().length() > 0) {
				Utilities.showErrorMessage(owner, response.getName());
			}
		}
	}

	private void showBackupDialog() {
		// The dialog constructor needs the concrete owner type, so owner must be a JDialog or a
		// JFrame.
		if (owner instanceof JDialog){
			dialog = new CreateConsistencyPointsTapeBackupDialog((JDialog) owner, backupTask);
		}else{
			dialog = new CreateConsistencyPointsTapeBackupDialog((JFrame) owner, backupTask);
		}
		dialog.setAvailableOptionsToFull();
		dialog.setVisible(true);
	}

	private void initBackupTask() {
		// A new task is built on each run from the fields set on the action. Options start at 1
		// and extended options 15 and 19 are turned on, and the replication data ties the task to
		// the set id and the recovery point's job id.
		backupTask = new BackupTaskItem();
		backupTask.setClient(client);
		backupTask.setApplication(new IdNameItem(apptypeId,""));
		backupTask.setInstance(new IdNameItem(1,""));
		backupTask.setBackupSet(replicationSet);
		backupTask.setSubClient(new IdNameItem(0,""));
		backupTask.setOptions(1);
		backupTask.setExtendedOption(15, true);
		backupTask.setExtendedOption(19, true);
		BackupTaskItem.FileReplicationData fileReplicationData = new BackupTaskItem.FileReplicationData();
		fileReplicationData.repSetId = replicationSet.getId();
		fileReplicationData.jobIdOfRecoveryPointJob = consistencyPoint.getJobId();
		backupTask.setFileReplicationData(fileReplicationData);
	}

	private boolean getConfirmationFromUser() {
		boolean result = true;
		// Any result other than YES_OPTION returns false.
		int i = Utilities.showYesNoMessage(owner, WARNING_MESSAGE, StringBank.CONFIRMATION_1.getI18n());
		if (i != JOptionPane.YES_OPTION){
			result = false;
		}
		return result;
	}

	/**
	 * @return the isAllowBackup
	 */
	public boolean isAllowBackup() {
		return isAllowBackup;
	}

	/**
	 * @param isAllowBackup the isAllowBackup to set
	 */
	public void setAllowBackup(boolean isAllowBackup) {
		this.isAllowBackup = isAllowBackup;
	}

}
