/*
 * Renders an EventSeverity cell as a severity icon with no text. For jobs in one of three listed
 * status ids that started at least seven days ago, it also adds a tooltip giving their age in
 * days. The row's job comes from the BackupHistoryTableModel, taken from its paged result observer
 * when paging is on.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.TableModelWrapperUtils;

import telnerex.ida.common.Utils;
import telnerex.sys.image.ImageManager;
import telnerex.table.BackupHistoryTableModel;
import telnerex.table.EventSeverity;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class DataToBeCopiedSeverityRenderer extends DefaultTableCellRenderer {

	private BackupHistoryTableModel model;

	public DataToBeCopiedSeverityRenderer(BackupHistoryTableModel model) {
		super();
		this.model = model;
	}

	public DataToBeCopiedSeverityRenderer() {
		this(null);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		Component rendererComponent = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);
		if(rendererComponent instanceof JLabel) {
			JLabel label = (JLabel)rendererComponent;
			if (value instanceof EventSeverity) {
				EventSeverity severity = (EventSeverity)value;
				label.setIcon(getImageIcon(severity.getSeverity()));
				label.setText("");
				String tooltip = null;
				// Maps the view row through the wrapper models around table.getModel() to the row
				// index of the underlying model.
				int actualRow = TableModelWrapperUtils.getActualRowAt(table.getModel(), row);
				CXJob  job = model.isPagingEnabled ? model.getPagedResultObserver().getRow(actualRow) : (CXJob)model.getRowDataAt(actualRow);
				if(job != null) {
					// job status ids of finished jobs
					if((job.getJobStatus().getId() == 1006)
							|| (job.getJobStatus().getId() == 1004)
							|| (job.getJobStatus().getId() == 1015) ) {
						// Age in whole days: the current time from Utils.getTimeInCSTimeZone in
						// seconds, minus the job start time, divided by 86400 and truncated.
						// Example: 709200 seconds, which is 8 days and 5 hours, gives 8.
						int daysOld = ((int)((Utils.getTimeInCSTimeZone(new Date().getTime()).getTime())/1000) - job.getStartTimeAsInt())/ 86400;
						if(daysOld >= 7)
							tooltip = MessageFormat.format(JobmanagerStringBank.JobToBeCopied_TooltTip_JobHistory.getI18n(), Integer.valueOf(daysOld));
					}
						
					// The same renderer component paints every cell, so a null tooltip clears one
					// left from an earlier row.
					label.setToolTipText(tooltip);
				}					
			}
		}
		return rendererComponent;
	}

	public ImageIcon getImageIcon(int severity) {
		ImageIcon icon = null;

		// -9999 yields null, so the cell shows no icon; any value not listed gets the info icon.
		switch (severity) {
		case -9999:
			// no icon
			break;

		case -999:
			icon = ImageManager.getInstance().getIcon("suceedJobIcon");
			break;

		case 3:
			icon = ImageManager.getInstance().getIcon("minorIcon");
			break;

		case 6:
			icon = ImageManager.getInstance().getIcon("majorIcon");
			break;

		case 9:
			icon = ImageManager.getInstance().getIcon("criticalIcon");
			break;

		default:
			icon = ImageManager.getInstance().getIcon("infoIcon");
			break;

		}
		return icon;
	}
}
