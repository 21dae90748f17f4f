/*
 * A backup history model that keeps every received job, and separately the jobs selected for aux
 * copy, beside the displayed rows. m_bShowAll decides which jobs updateNTableData passes to the
 * parent model. showAll and showSelected rebuild the displayed rows from the stored lists and ask
 * the parent dialog to recount.
 */
package telnerex.jobmanager;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.table.BackupHistoryTableModel;

import java.util.Vector;

public class BackupHistoryTableModelForSelectiveCopy extends BackupHistoryTableModel
{
	public BackupHistoryTableModelForSelectiveCopy(IContext context) {
		super(context);
	}

	public BackupHistoryTableModelForSelectiveCopy(IContext context, int appType) {
		super(context, appType, 0, 0);
	}

	public BackupHistoryTableModelForSelectiveCopy(IContext context, int appType, int categoryID, int appId) {
		super(context, appType, categoryID, 0, appId);
	}

	protected boolean m_bShowAll = true;
	protected Vector m_allJobs = new Vector();
	protected Vector m_selectedJobs = new Vector();

	/*
	 * Overridden from BackupHistoryTableModel. Keeps every job, and shows it when all jobs are shown or when it is
	 * selected for aux copy.
	 */
	public void updateNTableData(CXJob job) {
		m_allJobs.addElement(job);

		// In show-all mode every job is displayed; otherwise, further down, only jobs selected for
		// aux copy are displayed.
		if (m_bShowAll)
			super.updateNTableData(job);

		if (job.IsSelectedForAuxCopy()) {
			m_selectedJobs.addElement(job);
			if (!m_bShowAll)
				super.updateNTableData(job);
		} else {
			IdNameItem status = job.getJobStatus();
			status.setName(status.getName());
		}
	}

	public void showAll() {
		m_bShowAll = true;
		// Calls the parent's removeAllRows rather than this class's override, so the stored job
		// lists survive the switch.
		super.removeAllRows();
		data.addAll(m_allJobs);
		fireTableRowsInserted(0, data.size() - 1);

		if (parent != null)
			((BackupHistoryDialog) parent).recheckNoOfJobs();
	}

	public void showSelected() {
		m_bShowAll = false;
		super.removeAllRows();
		data.addAll(m_selectedJobs);
		fireTableRowsInserted(0, data.size() - 1);

		if (parent != null)
			((BackupHistoryDialog) parent).recheckNoOfJobs();
	}

	/**
	 * A full clear empties the stored lists too, so a later showAll or showSelected starts from
	 * nothing.
	 */
	public void removeAllRows() {
		super.removeAllRows();

		if (m_selectedJobs.size() != 0)
			m_selectedJobs.removeAllElements();
		if (m_allJobs.size() != 0)
			m_allJobs.removeAllElements();
	}
}
