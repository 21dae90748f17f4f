/*
 * Shows a dialog where the user fills in backup settings for a tape backup task, using the option
 * panel that BackupOptionPanelFactory chooses for that task. The constructors store the task,
 * build and lay out the panel, pack, and set help links. On OK the panel writes its values into
 * the same task object, and callers check isOkClicked afterward to know whether the values were
 * confirmed. setAvailableOptionsToFull and disableSynthFull adjust the panel and can be used once
 * construction has finished.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.backup.BackupOptionPanelFactory;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.wizard.BackupTaskItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class CreateConsistencyPointsTapeBackupDialog extends PropertyDialog2 {

	private static final String ENTER_TAPE_BACKUP_DETAILS = 
		StringBank.ENTER_BACKUP_DETAILS.getI18n();
	
	/**
	 * Edited in place: OK writes the panel's values straight into this object, so the caller sees
	 * the changes without any return value.
	 */
	private BackupTaskItem backupTask;

	private boolean isOkClicked = false;

	private BackupTypeOptionPanel backupPanel;
	private JButton advancedBt;

	public CreateConsistencyPointsTapeBackupDialog (JDialog owner, BackupTaskItem backupTask) {
		super(backupTask.getContext(), owner, ENTER_TAPE_BACKUP_DETAILS, true);

		this.backupTask = backupTask;

		initDialog ();
		setLocationRelativeTo(owner);
	}

	public CreateConsistencyPointsTapeBackupDialog (JFrame owner, BackupTaskItem backupTask) {
		super(backupTask.getContext(), owner, ENTER_TAPE_BACKUP_DETAILS, true);

		this.backupTask = backupTask;

		initDialog ();
		setLocationRelativeTo(owner);
	}

	private void initDialog () {
		initComponents();
		layoutDialog ();
		pack();

		createHelpLinks();
	}

	/**
	 * The help id combines the extension looked up for this module with a fixed topic suffix.
	 */
	private void createHelpLinks() {
		int helpModuleId = 511111;
		String helpTitle = Utilities.getHelpModuleTitle(helpModuleId);
		String helpExtension = Utilities.getHelpModuleExtension(helpModuleId);
		createHelpBroker(helpTitle);
		setCurrentID("english-en-us-"+helpExtension+"-NO_TOCHEADINGS.txt-EnterTapeBackupDetails");
	}	
	
	private void initComponents () {
		backupPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(getContext(), backupTask);
		
		advancedBt = backupPanel.getAdvanceButton();
		// The panel itself handles clicks on the Advanced button.
		advancedBt.addActionListener(backupPanel);
	}

	private void layoutDialog () {
		JPanel centerPanel = getCenterPanel();
		centerPanel.setBorder(BorderFactory.createEmptyBorder(12, 10, 6, 20));
		centerPanel.setLayout(new BorderLayout(5, 5));

		centerPanel.add(backupPanel, BorderLayout.CENTER);

		JPanel advancedBtPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		advancedBtPanel.add(advancedBt);

		centerPanel.add(advancedBtPanel, BorderLayout.SOUTH);
	}

	/**
	 * Values are copied into the task before the superclass OK handling runs, and the flag is set
	 * only on this path, so closing by any other route leaves isOkClicked false.
	 */
	public void okButtonActionPerformed (ActionEvent evt) {
		// save all the options
		backupPanel.getTaskItem(backupTask);

		isOkClicked = true;
		super.okButtonActionPerformed(evt);
	}

	public boolean isOkClicked () {
		return isOkClicked;
	}

	public void setAvailableOptionsToFull() {
		backupPanel.setAvailableBackupOptions(1);
	}

	public void disableSynthFull() {
		backupPanel.disableBackupOptions(64);		
	}	

}
