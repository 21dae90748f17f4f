/*
 * Describes a volume recovery job summary report task in two forms, display and text. The
 * constructor hands a fixed type code to DefaultRptTaskItem. getDisplayComponent builds an HTML
 * table of the task's settings in a read-only scroll pane, and _getDisplayComponent lays the same
 * settings out as GridBag rows. getJobDetails writes the same settings as newline-separated text.
 * The group-by, event and failure-reason strings are all read from the inherited reportsFlags bit
 * field, so they show whatever flags were set on the item before the call.
 */
package telnerex.reports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class QRRecoveryRptTaskItem extends DefaultRptTaskItem
{
    public QRRecoveryRptTaskItem() {
    	// This fixed code identifies the report kind to the base class; it differs from the 7733
    	// that ReplicaRecoveryReportTaskItem passes.
    	super(7718);
    	
    }


    public JPanel getDisplayComponent()
      {	
        
        JPanel panel = new JPanel(new BorderLayout());
        JTextPane text = new JTextPane();
        text.setEditorKit(new HTMLEditorKit());
        StringBuffer sb = new StringBuffer();
        // Rows are added in display order: report type, time range, group-by, job status, include
        // options, then the client and user sections, all built by base-class helpers.
        sb.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), OSSVMigrationUtil.getVolRecoverySummaryRepString()));
        sb.append(getTimeRange(OSSVMigrationUtil.getVolumeRecoveryString()));
        sb.append(addHTMLTableRow(true, StringBank.GROUP_BY_1.getI18n(), getGroupByStr()));
        sb.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(), getJobStatusStr(true)));        
        sb.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), getIncludeOptionsString(true)));
        sb.append(getClientComputers());
        sb.append(getUsers());

        
        // All rows are wrapped into one body and table before setText, because HTMLEditorKit
        // parses the whole string in one pass.
        text.setText(wrapInHtmlBodyTable(sb.toString()));
        text.setFont(text.getFont().deriveFont(8));
        // Read-only and painted with the panel's own background, so the pane reads as a label and
        // not as an input field.
        text.setEditable(false);
        text.setBackground(panel.getBackground());
         
         
        JScrollPane pane = new JScrollPane(text, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        panel.add(pane);
        
        // Scroll bars appear only when the content is larger than this 490 by 350 size.
        panel.setPreferredSize(new Dimension(490, 350));
        panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return panel;
      }
    
	/**
	 * Shows the same settings as GridBag rows, with the report-type label taken straight from
	 * ReportsStringBank, and a taller 420-pixel height because these rows are not in a scroll
	 * pane.
	 */
	public JPanel _getDisplayComponent() {
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints cst = new GridBagConstraints();

		addRow(panel, cst, StringBank.REPORT_TYPE.getI18n(),
				ReportsStringBank.QR_Volume_Recovery_Job_Summary_Report
						.getI18n());
		addTimePanel(panel, cst, ReportsStringBank.QR_Volume_Recovery
				.getI18n());
		addRow(panel, cst, StringBank.GROUP_BY_1.getI18n(), getGroupByStr());
		addRow(panel, cst, StringBank.JOB_STATUS_2.getI18n(),
				getJobStatusStr(true));
		addRow(panel, cst, StringBank.INCLUDE_2.getI18n(),
				getIncludeOptionsString(true));
		

		addClientsPanel(panel, cst);
		addUsersPanel(panel, cst);
		panel.setPreferredSize(new Dimension(490, 420));
		panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
		return panel;
	}
    
	public String getShortDescription() {
		return ReportsStringBank.QR_Volume_Recovery_Job_Summary_Report.getI18n();
	}

	protected String getGroupByStr() {
		return ReportGroupByWP.groupBy(reportsFlags);
	}
	
	/**
	 * Bit 0x4000 (16384) of reportsFlags decides this; any set value gives YES, a clear bit gives
	 * NO.
	 */
	protected String getViewEventStr() {
		return ((reportsFlags & 0x4000L) == 0) ? 
                        StringBank.NO.getI18n() : StringBank.YES.getI18n();
	}
	
	/**
	 * The same test on bit 0x40000 (262144), which is kept apart from the event bit.
	 */
	protected String getViewFailReasonStr() {
		return ((reportsFlags & 0x40000L) == 0) ? 
                        StringBank.NO.getI18n() : StringBank.YES.getI18n();
	}

	@Override
	public 	String getJobDetails() {
		 // Starts from the base parameter string and puts each labelled setting on its own line;
		 // no newline is added here after the time, client, user or time-zone parts.
		 StringBuffer sb = new StringBuffer (getParamString());
	        sb.append("\n");
	        sb.append(getTimeStr(OSSVMigrationUtil.getVolumeRecoveryString()));
	        sb.append(StringBank.GROUP_BY_2.getI18n());
	        sb.append(getGroupByStr()); 
	        sb.append("\n");
	        sb.append(StringBank.JOB_STATUS_3.getI18n());
	        // Passes false here, where the HTML view passes true for the same value.
	        sb.append(getJobStatusStr(false)); 
	        sb.append("\n");
			sb.append(ReportsStringBank.Include7_.getI18n());
	        sb.append(getIncludeOptionsString(false)); 
	        sb.append("\n");
	        sb.append(getClientStr());  
	        sb.append(getUsersStr());
	        sb.append(getReportOutputTimeZoneStr());
	        return sb.toString();
	}
}
