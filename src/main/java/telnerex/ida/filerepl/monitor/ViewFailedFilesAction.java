/*
 * Menu action, run off the event thread, that fetches failed or orphan files for the selected pair
 * and shows them. For failed files it first asks for a time range bounded by the job's start and
 * last update times. The inner dialog writes the chosen range into the outer fromTime and toTime.
 * If files come back, a presenter shows them and a second request, flagged done, is sent for the
 * same pair. If none come back, an info message is shown instead.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ViewFailedFilesDuringReplicationData;
import telnerex.ida.filerepl.ViewFailedFilesDuringReplicationDialog;
import telnerex.ida.filerepl.ViewFailedFilesDuringReplicationPresenter;
import telnerex.ida.filerepl.net.MsgGetFailedFilesForPair;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JFrame;

public class ViewFailedFilesAction extends ActionInNewThread implements CommCellAware {
	
    private IContext context;
    public IContext getContext() {
        return context;
    }

    private static final String NO_ORPHAN_FILES_FOUND = FilereplStringBank.No_orphan_files_found.getI18n();
    private static final String VIEW_ORPHAN_FILES = FilereplStringBank.View_Orphan_Files.getI18n();
    
    private static final String NO_FAILED_FILES_FOUND = FilereplStringBank.No_failed_files_found.getI18n();
    private static final String VIEW_FAILED_FILES = FilereplStringBank.View_Failed_Files.getI18n();
	
	private MonitorTableSelectionGetter selectionGetter;
	private boolean isViewOrphanFiles ;
	/**
	 * Set only by TimeRangeDialog's OK handler and kept between runs. The orphan-files instance
	 * never shows that dialog, so it always sends 0 for both.
	 */
	private int fromTime;
	private int toTime = 0;
	
	public ViewFailedFilesAction(MonitorTableSelectionGetter selectionGetter, boolean isViewOrphanFiles) {
		super(isViewOrphanFiles ? VIEW_ORPHAN_FILES : VIEW_FAILED_FILES);
		this.context = selectionGetter.getContext();
		this.isViewOrphanFiles = isViewOrphanFiles;
		this.selectionGetter = selectionGetter;
	}
	
	public void actionPerformedInNewThread(ActionEvent e) {
		// The busy cursor covers the range dialog and both server round trips.
		BaseFrame.instance().setBusyCursor();
		actualAction();
		BaseFrame.instance().resetCursor();		
	}
	
	private void actualAction() {
		MonitorTableEntry entry = selectionGetter.getSelectedEntry();
		if(entry == null) {
			return;
		}

		// Null means the user cancelled the time range dialog, so nothing is shown.
		ViewFailedFilesDuringReplicationData data = sendMessageToGetFailedFiles(entry, false);
		if(data == null) {
			return;
		}
		
		// if no failed files found then just display no failed files found message;
		if(data.getNumFailedFiles() == 0) {
			String msg = NO_FAILED_FILES_FOUND;
			// The orphan flag only changes the wording; the zero count comes from the same reply.
			if(isViewOrphanFiles) {
				msg = NO_ORPHAN_FILES_FOUND;
			}
			Utilities.showInfoMessage(BaseFrame.instance(), msg, msg);
		}else{

			ViewFailedFilesDuringReplicationDialog dialog = new ViewFailedFilesDuringReplicationDialog(getContext(), new JFrame());
			// The presenter gets the data and a dialog with a new owner frame; no reference to it
			// is kept here.
			new ViewFailedFilesDuringReplicationPresenter(data, dialog);
			
			// inform server about done with failed files.
			sendMessageToIndicateEnd(entry);
		}
	}
	

	private ViewFailedFilesDuringReplicationData sendMessageToGetFailedFiles(MonitorTableEntry entry, boolean doneWithFailedFiles) {
		ViewFailedFilesDuringReplicationData data = new ViewFailedFilesDuringReplicationData();
		
		// Only the first failed-files request asks for a range; the closing request reuses the
		// fields set then.
		if(!isViewOrphanFiles && !doneWithFailedFiles) {
			TimeRangeDialog dialog = new TimeRangeDialog(getContext(), entry.getStartTimeAsInt(), entry.getLastUpdateTimeAsInt());
			dialog.setVisible(true);
			// Cancel sets the terminated flag, and then no request is sent.
			if(dialog.isTerminated()) {
				return null;
			}
		}
		data.setFromTime(fromTime);
		data.setToTime(toTime);
		
		data.setJobId(entry.getJobId());
		data.setOrphanFiles(isViewOrphanFiles);
		data.setDoneWithFailedFiles(doneWithFailedFiles);
		data.setPairId(entry.getPairId());
		data.setReplicationSet(entry.getReplicationSet());
		
		ArrayList connectionErrorMsgList = new ArrayList();
		// Errors from the send are collected in the list and shown afterwards. data is returned
		// even when errors occurred, so the caller checks only its file count.
		MsgGetFailedFilesForPair.send(this.selectionGetter.getContext(), data, connectionErrorMsgList);
		Utilities.showErrorMessage(BaseFrame.instance(), connectionErrorMsgList);
		return data;
	}
	
	private void sendMessageToIndicateEnd(MonitorTableEntry entry) {
		// Same request with the done flag set; its returned data is discarded.
		sendMessageToGetFailedFiles(entry, true);
	}
	
	
	/**
	 * Not static, so its OK handler can write the outer action's fromTime and toTime.
	 */
	class TimeRangeDialog extends PDialog {
		private TimeZonePanel tzPanel;
		private TimeRangePanel timeRangePanel; 
		private long startTime;
		private long lastUpadtedTime;
		private boolean isTerminated = false;
        
		public TimeRangeDialog(IContext context, long startTime, long lastUpadtedTime) {
			super(context);
			setTitle(StringBank.Select_TimeRange_to_view_FailedFiles);
			this.lastUpadtedTime = lastUpadtedTime;
			this.startTime = startTime;
			this.tzPanel = new TimeZonePanel(2);
			this.timeRangePanel = new TimeRangePanel(this.tzPanel);
			
			// Times are in seconds, as the multiplication by 1000 for display shows, and are
			// narrowed to int for the panel.
			timeRangePanel.setStartTime((int) startTime);
			timeRangePanel.setEndTime((int) lastUpadtedTime);
			
			getContentPane().add(timeRangePanel);
			pack();
		}
		
		public void okButtonActionPerformed(ActionEvent e) {
			// Example: a job started at 1000 and last updated at 2000. Choosing 900 to 1500 resets
			// the start to 1000, shows an error and keeps the dialog open.
			fromTime = timeRangePanel.getStartTime();
			toTime = timeRangePanel.getEndTime();
			
			if(startTime > fromTime) {
				timeRangePanel.setStartTime((int) startTime);
				Utilities.showErrorMessage(this, MessageFormat.format(StringBank.FromTime_can_not_be_less_than.getI18n(), Utils.getTimeInCSTimeZone(startTime * 1000)));
				return;
			}
			
			if(lastUpadtedTime < toTime) {
				timeRangePanel.setEndTime((int) lastUpadtedTime);
				Utilities.showErrorMessage(this, MessageFormat.format(StringBank.EndTimeCanNotBeGreaterThan.getI18n(), Utils.getTimeInCSTimeZone(lastUpadtedTime * 1000)));
				return;
			}
			
			// Equal start and end times pass this check.
			if(fromTime > toTime) {
				Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());
				return;
			}
			
			super.okButtonActionPerformed(e);
		}
		
		public void cancelButtonActionPerformed(ActionEvent e) {
			// The flag is set before closing so the caller sees the cancel and returns null.
			setTerminated(true);
			super.cancelButtonActionPerformed(e);
		}
		
		public void setTerminated(boolean isTerminated) {
			this.isTerminated = isTerminated;
		}
		
		public boolean isTerminated() {
			return isTerminated;
		}
	}
}
