/*
 * Toolbar-style action that opens a media-for-jobs dialog for the restore task's job ids, using
 * the copy precedence taken from the task's browse media option.
 */
package telnerex.schedule.restore;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.MediaForJobInfoDialog;
import telnerex.schedule.CVTask;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JDialog;

public class JobBasedListMediaAction extends CTEAction implements
		CommCellAware {

	private IContext context = null;
	private CVTask task = null;

	public IContext getContext() {
		return context;
	}

	public JobBasedListMediaAction(CVTask task) {
		super(StringBank.QUICK_LIST_MEDIA.getI18n());
		this.context = task.getContext();
		this.task = task;
	}

	/**
	 * Each job id must be a Long to be unboxed into the array; an empty job list gives an empty
	 * array. The active window is assumed to be a JDialog, since it is cast to one for the
	 * dialog's owner.
	 */
	public void actionPerformed(ActionEvent event) {
		List jobList = task.getRestoreOptions().getJobIds();
		long jobIdArray[] = new long[jobList.size()];
		for (int i = 0; i < jobIdArray.length; i++) {
			jobIdArray[i] = (Long) jobList.get(i);
		}

		MediaForJobInfoDialog dialog = new MediaForJobInfoDialog(getContext(),
				(JDialog) Utilities.getActiveWindow(),
				jobIdArray, RestoreTaskUtil
						.getCopyPrecedenceAsInteger(task.getRestoreOptions()
								.getBrowseOption().getMediaOption()
								.getCopyPrecedence()));

		dialog.setVisible(true);
	}
}
