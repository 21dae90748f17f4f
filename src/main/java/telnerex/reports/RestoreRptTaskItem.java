/*
 * Restore-history report task that adds two application-type values, appTypes1 and appTypes2, to
 * the settings handled by DefaultRptTaskItem. getDisplayComponent renders the settings as an HTML
 * table in a read-only text pane, and getJobDetails renders them as newline-separated text; both
 * pass the two values to the inherited agent formatters. writeItems writes the two values under
 * ids 7709 and 7708 before the inherited items, and getNoOfElements adds 2 to the inherited count
 * to match.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.util.Logger;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class RestoreRptTaskItem extends DefaultRptTaskItem {
    protected long appTypes1 = 0;

    protected long appTypes2 = 0;

    /**
     * Defaults the report type to ReportWP.RESTOREHISTORY (7720).
     */
    public RestoreRptTaskItem() {
        super(ReportWP.RESTOREHISTORY);
    }

    public RestoreRptTaskItem(int reportType) {
        super(reportType);
        super.reportType = reportType;
    }

    public JPanel getDisplayComponent() {
        JPanel mainPanel = new JPanel(new BorderLayout());
        JTextPane textPane = new JTextPane();
        HTMLEditorKit kit = new HTMLEditorKit();
        textPane.setEditorKit(kit);
        // Rows are appended in a fixed order (report type, job time range, group by, job status,
        // include options, clients, agents, users), and wrapInHtmlBodyTable wraps the whole string
        // once.
        StringBuffer buf = new StringBuffer();
        buf.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), getShortDescription()));
        buf.append(getTimeRange(StringBank.JOB.getI18n()));
        buf.append(addHTMLTableRow(true, StringBank.GROUP_BY_1.getI18n(), getGroupByStr()));
        buf.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(), getJobStatusStr(true)));
        buf.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), getIncludeOptionsString(true)));
        buf.append(getClientComputers());
        buf.append(getiDataAgents(appTypes1, appTypes2));
        buf.append(getUsers());
        textPane.setText(wrapInHtmlBodyTable(buf.toString()));
        textPane.setFont(textPane.getFont().deriveFont(8));
        textPane.setEditable(false);
        // Matching the panel background makes the read-only pane blend into the surrounding
        // dialog.
        textPane.setBackground(mainPanel.getBackground());
        mainPanel.add(new JScrollPane(textPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        mainPanel.setPreferredSize(new Dimension(490, 350));
        mainPanel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return mainPanel;
    }

    protected String getGroupByStr() {
        return ReportGroupByWP.groupBy(reportsFlags);
    }

    protected String getViewEventStr() {
        // Tests bit 0x4000 of reportsFlags: flags of 0x4000 give YES, while flags of 0x40000 give
        // NO.
        return ((reportsFlags & 0x4000L) == 0) ? StringBank.NO.getI18n() : StringBank.YES.getI18n();
    }

    protected String getViewFailReasonStr() {
        // Tests bit 0x40000; with flags of 0x44000, both this and getViewEventStr give YES.
        return ((reportsFlags & 0x40000L) == 0) ? StringBank.NO.getI18n() : StringBank.YES.getI18n();
    }

    public String getJobDetails() {
        // Starts from getParamString and ends with the output time zone; unlike the HTML view, the
        // time range here is labelled with the restore string.
        StringBuffer buf = new StringBuffer(getParamString());
        buf.append("\n");
        buf.append(getTimeStr(StringBank.RESTORE.getI18n()));
        buf.append(StringBank.GROUP_BY_2.getI18n());
        buf.append(getGroupByStr());
        buf.append("\n");
        buf.append(StringBank.JOB_STATUS_3.getI18n());
        buf.append(getJobStatusStr(false));
        buf.append("\n");
        buf.append(ReportsStringBank.Include7_.getI18n());
        buf.append(getIncludeOptionsString(false));
        buf.append("\n");

        buf.append(getClientStr());
        buf.append(getiDataAgentStr(appTypes1, appTypes2));
        buf.append(getUsersStr());

        buf.append(getReportOutputTimeZoneStr());

        return buf.toString();
    }

    public int getNoOfElements() {
        int count = super.getNoOfElements();
        //app types 1 and 2
        count += 2;
        return count;
    }

    public void writeItems(boolean checked, UTFOuputStream utfos) {
        try {
            // The app-type ids go out before the inherited items; any exception, including one
            // from super.writeItems, is logged here and not rethrown.
            utfos.writeLongIDItem(7709, appTypes1);
            Logger.instance().println(new Object[] { "App Types 1=" + appTypes1 }); //$NON-NLS-1$
            utfos.writeLongIDItem(7708, appTypes2);
            Logger.instance().println(new Object[] { "App Types 2=" + appTypes2 }); //$NON-NLS-1$

            super.writeItems(checked, utfos);
        } catch (Exception e) {
            Logger.instance().println(new Object[] { "RestoreRptTaskItem::" + "writeItems () exception : " + e }); //$NON-NLS-1$ //$NON-NLS-2$

        }
    }

    public void setAppTypesFirst(long appTypes1) {
        this.appTypes1 = appTypes1;
    }

    public void setAppTypesSecond(long appTypes2) {
        this.appTypes2 = appTypes2;
    }

    public long getAppTypesFirst() {
        return appTypes1;
    }

    public long getAppTypesSecond() {
        return appTypes2;
    }
}
