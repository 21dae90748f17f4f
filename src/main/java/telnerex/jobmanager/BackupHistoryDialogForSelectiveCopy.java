package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.cte.util.Logger;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

public class BackupHistoryDialogForSelectiveCopy extends BackupHistoryDialog implements ItemListener {

	protected JCheckBox showAllCheck;

	public BackupHistoryDialogForSelectiveCopy(int type, String selectedJob, BackupHistoryTableModelForSelectiveCopy obj) {
		super(type, selectedJob, obj);
	}

	/**
	 * Enables or disables menu items for the chosen job. Prune stays enabled unless the job is
	 * copied, not aged and pinned. Pinning is disabled for partially copied, uncopied or aged
	 * jobs.
	 */
	public void AdjustPopupMenu(CXJob job) {

		// if the current job has been aux copied
		// or if the current job has been partially aux copied
		// then marking it as copied.
		// Note : If the job has been partially aux copied
		// then we won't allow to pin the job.
		boolean bHaveCopied = false;
		boolean bEnablePrune = true;
		boolean bEnableViewEvents = false;
		if (job.IsAuxCopied() || job.IsPartiallyAuxCopied())
			bHaveCopied = true;
		boolean isAged = job.isAged();
		Object obj[] = new Object[] { "Copied: " + job.IsAuxCopied() + " Selectable: " + job.IsSelectableForAuxCopy() + " Selected:"
				+ job.IsSelectedForAuxCopy() + " Pinnable: " + job.IsPinnableForManualRetention() + " Pinned: "
				+ job.IsPinnedForManualRetention() + "IS AGED: " + isAged + "isPartiallyCopied: " + job.IsPartiallyAuxCopied() };
		Logger.instance().println(obj);
		// for partially copied jobs disable pinning.
		if (job.IsPartiallyAuxCopied()) {
			pinJob.setEnabled(false);
			selectForArchCheck.setEnabled(false);
		}

		// for jobs copied and not aged
		// disable pruning if job has been manually pinned.
		if (bHaveCopied && !isAged) {
			bEnablePrune = !job.IsPinnedForManualRetention();
		} else {
			pinJob.setEnabled(false);
		}

		// for aged jobs, enable deselecting.
		if (isAged) {
			deselectJob.setEnabled(true);
		}

		if (pruneJob != null)
			pruneJob.setEnabled(bEnablePrune);
	}

	/**
	 * Called when the Show All checkbox is checked/unchecked
	 */
	public void itemStateChanged(ItemEvent e) {
		// The selection is cleared first because the rows are replaced when switching between all
		// jobs and selected jobs.
		if (e.getSource() == showAllCheck) {
			historyTable.clearSelection();
			if (e.getStateChange() == ItemEvent.SELECTED)
				((BackupHistoryTableModelForSelectiveCopy) model).showAll();
			else
				((BackupHistoryTableModelForSelectiveCopy) model).showSelected();
		}
	}

	public void actionPerformed(ActionEvent ae) {
		// The command text is compared with localized labels, ignoring case. 102 selects the job
		// for copy and 133 prevents copy.
		if (ae.getActionCommand().equalsIgnoreCase(JobmanagerStringBank.Pick_For_Copy .getI18n())
		// selecting for copy
				|| ae.getActionCommand().equalsIgnoreCase(StringBank.ALLOW_COPY.getI18n()) ||
				// Force copy of the selected job.
				ae.getActionCommand().equalsIgnoreCase(JobmanagerStringBank.Force_Copy .getI18n())) {

			Object obj[] = new Object[] { "CopyJobOption = Pick / Force / Allow for copy" };
			Logger.instance().println(obj);
			super.copyJobOptionAction(102, 0);
		} else if (ae.getActionCommand().equalsIgnoreCase(JobmanagerStringBank.Do_Not_Copy.getI18n())
				|| ae.getActionCommand().equalsIgnoreCase(StringBank.PREVENT_COPY.getI18n())) {
			Object obj[] = new Object[] { "CopyJobOption = Do not / Prevent copy" };
			Logger.instance().println(obj);
			super.copyJobOptionAction(133, 0);
		} else {// sending all other clicks to parent dialog to take action.(ok/cancel)
			super.actionPerformed(ae);
		}
	}

	/**
	 * With no rows, only the zero total is shown and the base recount is skipped.
	 */
	public void recheckNoOfJobs() {
		if (model.getRowCount() == 0) {
			noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND .getI18n()+" " + model.getRowCount());
			return;
		}
		super.recheckNoOfJobs();
	}
}
