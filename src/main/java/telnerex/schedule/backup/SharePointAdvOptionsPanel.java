/*
 * Builds the task-level backup options form for a SharePoint client, bound directly to the task's
 * backup options. It offers a choice between backing up only the latest version and all versions.
 */
package telnerex.schedule.backup;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.backup.BackupTaskExtendedOptions;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel for the backup options of a SharePoint client for task level
 * 
 */
public class SharePointAdvOptionsPanel extends BindingPanel implements BackupOption.Fields {

	private JRadioButton backupLatestVerstion;
	private BackupTaskExtendedOptions backupTaskExtendedOptions;
	private JRadioButton backupAllVersion;
	private CVTask task;

	public SharePointAdvOptionsPanel(final CVTask task) {

		super(task.getBackupOpts());
		this.task = task;
		backupTaskExtendedOptions = new BackupTaskExtendedOptions();
		initPanel();
	}

	private void initPanel() {
		// The default is applied only to a new task, not to one being edited, and only when the
		// client check on the source client passes. It is set on the options before the radio
		// buttons are created so they open showing "latest version".
		if (!task.isEditing()) {
			if (ClientsUtil.getInstance(task.getContext())
					.is10OrMoreRecentClient(task.getSourceAppId().getClientId())) {
				task.getBackupOpts().setBkpLatestVersion(true);
			}
		}
		final JPanel backupOptionsPanel = new JPanel(new GridBagLayout());
		backupOptionsPanel.setBorder(BorderFactory
				.createTitledBorder(BackupStringBank.backupOptions.getI18n()));

		// Both radio buttons bind to the same bkpLatestVersion property: the first stands for
		// false and the second for true, so exactly one of them reflects the stored flag.
		LayoutUtils.addRow(backupOptionsPanel, createRadioButton(
				"bkpLatestVersion", false));
		LayoutUtils.addRow(backupOptionsPanel, createRadioButton(
				"bkpLatestVersion", true));
		LayoutUtils.addRow(this, backupOptionsPanel);
		LayoutUtils.fillRemaining(this);
	}


}
