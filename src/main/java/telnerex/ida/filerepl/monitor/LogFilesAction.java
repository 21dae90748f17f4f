/*
 * Monitor action that runs off the event thread. For the selected pair entry, it either opens the
 * send-logs dialog or opens a log viewer for that entry's job. The constructor fixes the mode and
 * the menu label. actionPerformedInNewThread puts a busy cursor around actualAction, which reads
 * the selection when the action runs, not when it is built.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.components.CVContentViewer;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.CXJob;
import telnerex.schedule.admin.SendLogFilesAction;

import java.awt.event.ActionEvent;

public class LogFilesAction 
	extends ActionInNewThread  implements CommCellAware
{
	public IContext getContext() {
		return context;
	}

	private IContext context;

	private static final String SENDLOGFILES = 
		StringBank.SEND_LOGS.getI18n();

	private static final String VIEWLOGFILES = 
		StringBank.VIEW_LOGS_1.getI18n();
    
    private  MonitorTableSelectionGetter selectionGetter;
    
    /**
     * True selects viewing logs and false selects sending them, and it cannot change after
     * construction.
     */
    private boolean isViewFiles;
    
	public LogFilesAction
	(
		MonitorTableSelectionGetter selectionGetter,
		boolean isViewFiles
	) 
	{
		// The label is chosen from the mode, so one class serves as both menu items.
		super(isViewFiles? VIEWLOGFILES : SENDLOGFILES);
		// The context is copied once from the selection getter and is later passed to the dialog
		// and the job.
		this.context=selectionGetter.getContext();
		this.isViewFiles = isViewFiles;
		this.selectionGetter = selectionGetter;
	}

	public void actionPerformedInNewThread(ActionEvent e)
	{
		BaseFrame.instance().setBusyCursor();
		actualAction();
		BaseFrame.instance().resetCursor();
	}

	private void actualAction()
	{
		MonitorTableEntry entry = 
				selectionGetter.getSelectedEntry();
		// With nothing selected the action returns quietly, and the caller still resets the
		// cursor.
		if(entry == null)
			return;
		
		if(!isViewFiles) {

			showSendLogFilesDialog(entry);

		} else {

			viewLogs(entry);
		}
	}

	/**
	 * The job id is narrowed to int, and the pair id is passed along. The dialog action is fired
	 * directly with a null event, not through a menu.
	 */
	public void showSendLogFilesDialog(MonitorTableEntry entry)
	{
		((SendLogFilesAction)new 
				SendLogFilesAction
					(
						getContext(),
						(int)entry.getJobId(), 
						true,
						entry.getPairId()
					)
				).actionPerformed(null);
	}
	
	public void viewLogs(MonitorTableEntry entry)
	{

		if (entry == null)
			return;

		long jobId = entry.getJobId();

		// The CXJob carries the context and job id that the viewer needs.
		CXJob job = new CXJob(getContext());
		job.setJobId(entry.getJobId());
			    
		// The full busy cursor covers only the building of the viewer. The logs are then loaded by
		// getLogsByJobId after the cursor is reset.
		BaseFrame.instance().setFullBusyCursor();
				
		CVContentViewer viewer = new CVContentViewer
			(StringBank.LOG_FILE_1.getI18n() + " " + jobId,
			 0, job, true);

		BaseFrame.instance().resetFullBusyCursor();
	
		viewer.getLogsByJobId(jobId);
	}
}
