/*
 * Describes a daily or calendar backup status report task. The display panel lays out the report
 * type, the schedule time section and the clients in a grid. getJobDetails builds the matching
 * text from the parameters, the schedule time, the clients and the output time zone.
 */
package telnerex.reports;

import telnerex.components.StringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/** Will be used for backup status report 
 */
public class BackupStatusTrackingRptTaskItem extends DefaultRptTaskItem {

    protected long appTypes = 0;
    protected long appTypes2 = 0;

    public BackupStatusTrackingRptTaskItem(int subtype) { 
	super(subtype);
    }

    /**
     * Subtype 7714 shows the calendar job summary label, and any other subtype shows the daily
     * backup label.
     */
    public JPanel getDisplayComponent() {
	JPanel panel = new JPanel(new GridBagLayout());
	GridBagConstraints constraints = new GridBagConstraints();
	addRow(panel,constraints,StringBank.REPORT_TYPE.getI18n(),
	       reportType == 7714 ? ReportsStringBank.Calendar_Backup_Job_Summary_Report.getI18n() :
            		            ReportsStringBank.Daily_Backup_Report.getI18n());
	addTimePanel(panel,constraints,StringBank.SCHEDULE.getI18n()); 
	addClientsPanel(panel,constraints);
	panel.setPreferredSize(new Dimension(490,350));
        panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
	return panel;
    }
   
    public String getJobDetails() {
	StringBuffer buff = new StringBuffer(getParamString());
	buff.append("\n").append(getTimeStr(StringBank.SCHEDULE.getI18n()));
	buff.append(getClientStr());
	buff.append(getReportOutputTimeZoneStr());	
	return buff.toString();
    }

	public int getNoOfElements() { return super.getNoOfElements();	}
}
