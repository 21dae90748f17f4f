/*
 * Describes a replication job summary report task whose settings come from the inherited
 * reportsFlags, using message type 7792. getDisplayComponent renders those settings as HTML table
 * rows in a read-only, scrollable text pane. getJobDetails writes the same settings as plain text
 * with tabs and newlines. The recovery point and replication statistics bits it checks are the
 * ones FileReplicationJobHistoryController sets.
 */
package telnerex.reports;

import telnerex.components.StringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class FileReplicationReportTaskItem extends DefaultRptTaskItem
{
    private static final String INCLUDE_ = StringBank.INCLUDE_2.getI18n();
    private static final String OPERATION_TYPE_ = StringBank.OPERATION_TYPE_1.getI18n();
    private static final String FILEREPLICATION = ReportsStringBank.File_Replication.getI18n();
    private static final String FILE_REPLICATION_HISTORY_REPORT = ReportsStringBank.ContinuousDataReplicator_Job_Summary_Report.getI18n();

    public FileReplicationReportTaskItem()
    {
        // Same message type that FileReplicationJobHistoryController.getMessageType returns.
        super(7792);
    }

    @Override
    public JPanel getDisplayComponent()
    {
        JPanel panel=new JPanel(new BorderLayout());
        
                 // text pane to display the information about that job.
        JTextPane textPane = new JTextPane();
        textPane.setEditorKit(new HTMLEditorKit());
        
                 // buffer to store the string created wrt to the respective content.
        StringBuffer buffer= new StringBuffer();
        
                 // add this information about the report type and the existing options done during the
                 // creation of the report.
        String reportName = FILE_REPLICATION_HISTORY_REPORT;
        
        // Each statistics bit appends its label, recovery point first. With both bits set the name
        // reads "<report> : <recovery point> : <replication statistics>", and with neither it is
        // the base name alone.
        if ((reportsFlags & 0x200000000000L) == 0x200000000000L)
        {
            reportName+=" : "+FileReplicationJobHistoryController.CONSISTENCY_POINT;
        }
        
        if ((reportsFlags & 0x400000000000L) == 0x400000000000L)
        {
            reportName+=" : "+FileReplicationJobHistoryController.REPLICATION_STATS;
        }
        
        buffer.append(addHTMLTableRow(true,StringBank.REPORT_TYPE.getI18n(),reportName));
                
        buffer.append(getTimeRange(FILEREPLICATION));
        buffer.append(addHTMLTableRow(true, StringBank.GROUP_BY_1.getI18n(), getGroupByStr()));
        buffer.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(), getJobStatusStr(true)));
        buffer.append(addHTMLTableRow(true, OPERATION_TYPE_, getOperationTypeStr()));
        buffer.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), getIncludeOptionsString(true)));
        
        buffer.append(getClientComputers());
        buffer.append(getUsers());
        
                 // set the buffered string to the text pane.
        String str = buffer.toString();
        // The rows are wrapped once in an HTML body table before being set, because the pane
        // renders through an HTMLEditorKit.
        textPane.setText(wrapInHtmlBodyTable(str));
        
        textPane.setFont(textPane.getFont().deriveFont(8));
        textPane.setEditable(false);
        textPane.setBackground(panel.getBackground());
        panel.add(new JScrollPane(textPane,
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        
        panel.setPreferredSize(new Dimension(490,350));
        panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return panel;
    }
    @Override
    public String getShortDescription()
    {
        return FILE_REPLICATION_HISTORY_REPORT;
    }
    protected String getGroupByStr()
    {
        return ReportGroupByWP.groupBy(reportsFlags);
    }
    
    /**
     * Yes when bit 0x4000 is set and No otherwise; getViewFailReasonStr does the same with
     * 0x40000.
     */
    protected String getViewEventStr()
    {
        return ((reportsFlags & 0x4000L) == 0 ?
                    StringBank.NO.getI18n() : StringBank.YES.getI18n());
    }
    
    protected String getViewFailReasonStr()
    {
        return ((reportsFlags & 0x40000L) == 0 ? 
                StringBank.NO.getI18n() : StringBank.YES.getI18n());
    }
    
    /**
     * Always returns All; no operation type bits are read from the flags.
     */
    protected String getOperationTypeStr()
    {
        return StringBank.ALL.getI18n();
    }
    
    @Override
    public String getJobDetails()
    {
        // Starts from the inherited parameter string and adds operation type, job status and
        // include options on separate lines. Each label except job status is followed by a tab.
        // Client, user, time range and time zone text come last.
        StringBuffer buffer=new StringBuffer(getParamString());
        
        buffer.append("\n");
        buffer.append(OPERATION_TYPE_+"\t");
        buffer.append(getOperationTypeStr());
        buffer.append("\n");
        buffer.append(StringBank.JOB_STATUS_3.getI18n());
        buffer.append(getJobStatusStr(false));
        buffer.append("\n");
        buffer.append(INCLUDE_+"\t");
        buffer.append(getIncludeOptionsString(false));
        buffer.append("\n");
        
        buffer.append(getClientStr());
        buffer.append(getUsersStr());
        buffer.append(getTimeStr(FILEREPLICATION));
        buffer.append(getReportOutputTimeZoneStr());

        return buffer.toString();
    }
}
