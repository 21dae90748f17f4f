/*
 * Offers five SAP MaxDB backup types as radio buttons bound to the maxDbBackupType field of the
 * task's database backup options, and keeps the task's generic backup level in step with the
 * choice. Online full maps to FULL and online incremental to INCREMENTAL. Offline full, offline
 * incremental and log map to NONE.
 */
package telnerex.schedule.backup;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.DBBackupOptions;
import telnerex.msgs.TMMsg.SAPMaxDBBackupType;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SapMaxDbBackupOptionsPanel extends BindingPanel implements DBBackupOptions.Fields, ItemListener {
	private JRadioButton full;
	private JRadioButton offlineFull;
	private JRadioButton incr;
	private JRadioButton offlineIncr;
	private JRadioButton log;
	private CVTask task;

	public SapMaxDbBackupOptionsPanel(CVTask task) {
		super(task.getBackupOpts().getDbBackupOptions());
		this.task = task;
		init();
		initUI();
	}

	private void init() {
		// All five buttons share one bound property and differ only in the enum value each stands
		// for.
		full = createRadioButton("maxDbBackupType", SAPMaxDBBackupType.ONLINE_FULL);
		full.setText(StringBank.FULL.getI18n());
		offlineFull = createRadioButton("maxDbBackupType", SAPMaxDBBackupType.OFFLINE_FULL);
		offlineFull.setText(BackupStringBank.OFFLINE_FULL.getI18n());
		incr = createRadioButton("maxDbBackupType", SAPMaxDBBackupType.ONLINE_INCR);
		incr.setText(StringBank.INCREMENTAL.getI18n());
		offlineIncr = createRadioButton("maxDbBackupType", SAPMaxDBBackupType.OFFLINE_INCR);
		offlineIncr.setText(BackupStringBank.OFFLINE_INCR.getI18n());
		log = createRadioButton("maxDbBackupType", SAPMaxDBBackupType.TRAN_LOG);
		log.setText(BackupStringBank.LOG_BACKUP.getI18n());
		// without a stored MaxDB backup type, preselect a button from the backup level
		if (task.getBackupOpts().getDbBackupOptions().getMaxDbBackupType() == null || task.getBackupOpts().getDbBackupOptions().getMaxDbBackupType() == SAPMaxDBBackupType.UNKNOWN) {
			// Preselection happens before listeners are attached, so it does not call
			// mapToBackupLevel; the existing level chose the button, and any other level leaves
			// nothing selected.
			if (task.getBackupOpts().getBackupLevel() == BackupLevel.FULL)
				full.setSelected(true);
			else if (task.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL)
				incr.setSelected(true);
		}

		addListeners();
	}

	private void addListeners() {

		full.addItemListener(this);
		offlineFull.addItemListener(this);
		incr.addItemListener(this);
		offlineIncr.addItemListener(this);
		log.addItemListener(this);
	}

	private void initUI() {
		JPanel innerP=new JPanel();
		innerP.setBorder(BorderFactory.createTitledBorder(BackupStringBank.Select_Backup_Type.getI18n()));
		innerP.setLayout(new GridBagLayout());
		LayoutUtils.addRow(innerP, full, true);
		LayoutUtils.addRow(innerP, offlineFull, true);
		LayoutUtils.addRow(innerP, incr, true);
		LayoutUtils.addRow(innerP, offlineIncr, true);
		LayoutUtils.addRow(innerP, log, true);
		LayoutUtils.fillRemaining(innerP);
		setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, innerP, true);
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Reads the buttons rather than the event, so the result follows whichever button is selected
	 * at the time. Example: choosing the log button falls to the last branch and sets the level to
	 * NONE.
	 */
	private void mapToBackupLevel() {
		if (full.isSelected())
			task.getBackupOpts().setBackupLevel(BackupLevel.FULL);
		else if (incr.isSelected())
			task.getBackupOpts().setBackupLevel(BackupLevel.INCREMENTAL);
		else
			task.getBackupOpts().setBackupLevel(BackupLevel.NONE);
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events act; the DESELECTED event from the button losing its selection is
		// ignored.
		if (e.getStateChange() == ItemEvent.SELECTED)
			mapToBackupLevel();
	}
}
