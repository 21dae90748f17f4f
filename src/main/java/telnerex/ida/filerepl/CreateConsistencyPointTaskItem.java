/*
 * Represents a backup job that creates a recovery point on a replication set, keeping its choices
 * as numbered extended option bits inherited from BackupTaskItem. The no-argument constructor
 * turns on bit 15, so isCreateQuickRecoveryPoint stays false until setCreateQuickRecoveryPoint
 * flips bits 15 and 17. toString picks its label from the application id and bits 46, 45 and 15. A
 * separate tape backup task can be attached and copied into a task by
 * fuseBackupTaskWithConsistencyPointTask, which also sets bit 16. The summary panel reads the
 * task's client, application, backup set and option text when it is built, and shows N/A for
 * options unless bit 16 is set.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.ida.common.Utils;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.wizard.BackupTaskItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class CreateConsistencyPointTaskItem extends BackupTaskItem {

	private static final String CONSISTENT_RECOVERY_POINT_CREATION = 
		FilereplStringBank.Consistent_Recovery_Point_Creation.getI18n();
	private static final String QUICK_RECOVERY_POINT_CREATION =
		FilereplStringBank.Recovery_Point_Creation.getI18n();

	/**
	 * Optional second task whose settings fuseWithBackupTask copies; while it is null, fusing does
	 * nothing.
	 */
	private BackupTaskItem tapeBackupTask;
	/**
	 * Only stored and read through isDDR and setDDR; none of the other methods here consult it.
	 */
	private boolean DDR = false; 

	/**
	 * Builds a task with defaults for a new job; the id-taking constructor skips
	 * initDefaultValues, so its options come only from the superclass.
	 */
	public CreateConsistencyPointTaskItem () {
		initDefaultValues();
	}

	public CreateConsistencyPointTaskItem (long taskId, int clientId, int apptypeId) {
		super(taskId, clientId, apptypeId);
	}

	public boolean isDDR() {
		return this.DDR;
	}

	public void setDDR(boolean isDDR) {
		this.DDR = isDDR;
	}   

	/**
	 * Sets the instance and subclient to placeholder items with empty names, turns on extended
	 * option 15 so a new task starts as a consistent rather than quick recovery point, and ORs 1
	 * into the plain options.
	 */
	private void initDefaultValues () {
		instance = new IdNameItem(1, "");
		subClient = new IdNameItem (0, "");
		setExtendedOption (15, true);
		options |= 1;
	}

	/**
	 * Each call returns a new panel built from the task's current values.
	 */
	public JPanel getNDisplayComponent() {
		return getDisplayComponent();
	}

	public JPanel getDisplayComponent() {
		return new JobSummaryDisplayPanel();
	}

	/**
	 * Derived only from bit 15: the result is quick exactly when bit 15 is clear, so bit 17 plays
	 * no part in the answer.
	 */
	public boolean isCreateQuickRecoveryPoint () {
		return !isCreateConsistentRecoveryPoint();
	}

	private boolean isCreateConsistentRecoveryPoint () {
		return isExtendedOptionSet (15);
	}

	private boolean isDDRIncrementalSync (){
		return isExtendedOptionSet(45);
	}

	private boolean isDDRFullSync(){
		return isExtendedOptionSet(46);
	}

	/**
	 * Keeps bits 15 and 17 opposite; for example, passing true sets 17 and clears 15, and
	 * isCreateQuickRecoveryPoint then returns true.
	 */
	public void setCreateQuickRecoveryPoint (boolean yes) {
		setExtendedOption (17, yes);
		setExtendedOption (15, !yes);
	}

	/**
	 * The checks run in priority order: a workstation agent application wins, then bit 46, then
	 * bit 45, then the quick or consistent choice. With both 45 and 46 set, the full sync label is
	 * returned.
	 */
	public String toString() {
		if (GUIMessage.isWorkstationAgent(getApplication().getId())) {
			return FilereplStringBank.Workstation_Backup.getI18n();
		} else if  (isDDRFullSync()){
			return FilereplStringBank.Full_Sync_Replication.getI18n();
		} else if (isDDRIncrementalSync()){
			return FilereplStringBank.Incremental_Sync_Replication.getI18n();						
		}
		else if (isCreateQuickRecoveryPoint()) {
			return QUICK_RECOVERY_POINT_CREATION;
		} else {
			return CONSISTENT_RECOVERY_POINT_CREATION;
		}
	}

	public BackupTaskItem getTapeBackupTask(){
		return tapeBackupTask;
	}
	          
	public void setTapeBackupTask(BackupTaskItem task) {
		tapeBackupTask = task;
	}

	/**
	 * Copies this object's tape backup task into the given task, not into this one; pass this to
	 * fuse into itself.
	 */
	public void fuseWithBackupTask(CreateConsistencyPointTaskItem task) {
		fuseBackupTaskWithConsistencyPointTask(task, this.tapeBackupTask);
	}

	/**
	 * Overwrites the target's options, locations, mail slot and media settings, priority, input
	 * file and retry options with those of the tape task; it returns at once with no change when
	 * the tape task is null.
	 */
	public static void fuseBackupTaskWithConsistencyPointTask(CreateConsistencyPointTaskItem task, BackupTaskItem tapeBackupTask) {
		if (tapeBackupTask == null)
			return;

		// The tape task's options pass through Utilities.removeFlagFromOption with 256 before
		// being stored on the target.
		task.setOptions(Utilities.removeFlagFromOption(tapeBackupTask.getOptions(), 256));
		task.setExportLocation(tapeBackupTask.getExportLocation());

		task.setInTransitLocation(tapeBackupTask.getInTransitLocation());
		task.setUseVirtualMailSlots(tapeBackupTask.useVirtualMailSlots());

		task.setMediaStatus(tapeBackupTask.getMediaStatus());

		task.setUseDefaultPriority(tapeBackupTask.useDefaultPriority());
		task.setNewPriority(tapeBackupTask.getNewPriority());

		// Combine the extended options of this task with those of the tape backup task
		task.setExtendedOptions (Utils.andTwoBitSets(task.getBitSetOptions(), tapeBackupTask.getBitSetOptions()));

		task.setInputFile(tapeBackupTask.getInputFile());

		task.setJobRetryOptions(tapeBackupTask.getJobRetryOptions());

		// Set after the bit sets are combined so the combining step cannot clear it; the summary
		// panel shows option text only when this bit is on.
		task.setExtendedOption(16, true); 
	}

	/**
	 * Always false, whatever the task's state.
	 */
	public boolean isAllowModificationInScheduleDetails (){ 
		return false;
	}

	/**
	 * As an inner class it reads the enclosing task's getters; its text is fixed when the panel is
	 * built and is not refreshed if the task changes later.
	 */
	private class JobSummaryDisplayPanel extends JPanel {

		private JSLabel uiJobTypeLb;
		private JSLabel uiClientLb;
		private JSLabel uiApptypeLb;
		private JSLabel uiRepSetLb;

		private LabelLikeTextField uiJobTypeTf;
		private LabelLikeTextField uiClientTf;
		private LabelLikeTextField uiApptypeTf;
		private LabelLikeTextField uiRepSetTf;

		private JSLabel uiOptionsLb;
		private LabelLikeTextField uiOptionsTf;

		public JobSummaryDisplayPanel () {
			initPanel ();
		}

		/**
		 * Components must be created before the grid is filled, or null fields would be added. The
		 * grid sits in NORTH so the rows stay at the top instead of stretching.
		 */
		private void initPanel () {
			setLayout (new BorderLayout());

			JPanel topPanel = new JPanel (new GridBagLayout());
			add(topPanel, BorderLayout.NORTH);

			initComponentsForJobSummaryPanel ();

			GridBagConstraints gc1 = new GridBagConstraints();
			gc1.anchor = GridBagConstraints.WEST;
			gc1.insets = new Insets(12, 15, 6, 10);

			GridBagConstraints gc2 = new GridBagConstraints();
			// REMAINDER ends the row after each text field, so every label and field pair takes
			// one row and the field absorbs spare width.
			gc2.gridwidth = GridBagConstraints.REMAINDER;
			gc2.weightx = 1;
			gc2.fill = GridBagConstraints.HORIZONTAL;
			gc2.insets = new Insets(12, 10, 6, 20);

			topPanel.add(uiJobTypeLb, gc1);	 
			topPanel.add(uiJobTypeTf, gc2);

			// Only the first row gets the larger top inset of 12; later rows use 6.
			gc1.insets = new Insets(6, 15, 6, 10);
			gc2.insets = new Insets(6, 10, 6, 20);

			topPanel.add(uiClientLb, gc1);
			topPanel.add(uiClientTf, gc2);

			topPanel.add(uiApptypeLb, gc1);
			topPanel.add(uiApptypeTf, gc2);

			topPanel.add(uiRepSetLb, gc1);
			topPanel.add(uiRepSetTf, gc2);

			topPanel.add(uiOptionsLb, gc1);
			topPanel.add(uiOptionsTf, gc2);
		}

		private void initComponentsForJobSummaryPanel () {
			uiJobTypeLb = new JSLabel(StringBank.JOB_TYPE.getI18n());
			uiJobTypeTf = new LabelLikeTextField(StringBank.BACKUP.getI18n());  

			uiClientLb = new JSLabel(StringBank.CLIENT2.getI18n());
			uiClientTf = new LabelLikeTextField(getClient().getName());

			uiApptypeLb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
			uiApptypeTf = new LabelLikeTextField(getApplication().getName());

			uiRepSetLb = new JSLabel(StringBank.REPLICATION_SET_2.getI18n());
			uiRepSetTf = new LabelLikeTextField(getBackupSet().getName());

			uiOptionsLb = new JSLabel(StringBank.OPTIONS_2.getI18n());
			uiOptionsTf = new LabelLikeTextField(getOptionText());

			// Replaces the option text with N/A unless bit 16 is set, as
			// fuseBackupTaskWithConsistencyPointTask does.
			if (!isExtendedOptionSet(16)) {
				uiOptionsTf.setText(StringBank.N_SLASH_A.getI18n());
			}
		}

	}

}
