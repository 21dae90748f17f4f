/*
 * Task item that keeps its flags in the inherited reportsFlags field and shows a read-only HTML
 * panel with the report type, the time range and the users. Its time-range rendering covers both
 * fixed start and end dates and relative ranges counted in days or weeks. Writing, job details and
 * element counting are handled by the parent; errors from writing are logged instead of thrown.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class CommCellGrowthRptTaskItem extends DefaultRptTaskItem
{

    public CommCellGrowthRptTaskItem(int rptType)
    {
        super(rptType);
    }

    /**
     * Stores the flags in the inherited reportsFlags field, which getReportFlags reads back.
     */
    @Override
    public void setReportFlags(long reportFlags) {
        this.reportsFlags = reportFlags;
    }

    @Override
    public long getReportFlags() {
        return this.reportsFlags;
    }

    @Override
    public JPanel getDisplayComponent()
    {
        JPanel displayPanel = new JPanel(new BorderLayout());
        JTextPane displayStrArea = new JTextPane();
        displayStrArea.setEditorKit(new HTMLEditorKit());
        StringBuffer textPane = new StringBuffer();

        textPane.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), ReportsStringBank.CommCell_Growth.getI18n()));


        // The empty message means a zero bound shows only the First or Last label followed by a
        // space.
        textPane.append(getTimeRange(StringBank.VIEW_FROM_1.getI18n(), StringBank.VIEW_TO_1.getI18n(), ""));


        textPane.append(getUsers());

        String toDisplay = wrapInHtmlBodyTable(textPane.toString());
        displayStrArea.setText(toDisplay);
        displayStrArea.setFont(displayStrArea.getFont().deriveFont(8));
        displayStrArea.setEditable (false);
        displayStrArea.setBackground(displayPanel.getBackground());

        JScrollPane taskDetailsScrollPane = new JScrollPane(displayStrArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        displayPanel.add(taskDetailsScrollPane);
        displayPanel.setPreferredSize(new java.awt.Dimension(490, 350));
        displayPanel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));

        return displayPanel;
    }

    /**
     * A rangeType of zero or less means fixed times: a zero start shows the First label and a zero
     * end shows the Last label, each followed by msg. Any other value is formatted as a date.
     */
    @Override
    public String getTimeRange(String startMsg, String toMsg, String msg)
    {
        StringBuffer buffer = new StringBuffer();
        if (rangeType <= 0) {
            buffer.append(addHTMLTableRow(true, startMsg, startTime == 0 ? StringBank.FIRST_1.getI18n() + " " + msg
                    : Utilities.getDateString(startTime)));
            buffer.append(addHTMLTableRow(true, toMsg, endTime == 0 ? StringBank.LAST_1.getI18n() + " " + msg
                    : Utilities.getDateString(endTime)));
            if (sendReportTime) {
                // The time zone row is added only when sendReportTime is set, a zone item exists
                // and at least one bound is nonzero.
                if (m_timeZoneItem != null && (startTime != 0 || endTime != 0))
                {
                    buffer.append(addHTMLTableRow(true, StringBank.TIME_ZONE_COLON_1.getI18n(), m_timeZoneItem.toString()));
                }
            }
        } else {
            // For a relative range, rangeValue is followed by the days text for code 7344 or the
            // weeks text for 7343. For example, 3 with 7343 gives "3" plus the weeks text; any
            // other code leaves just the number.
            String range = Integer.toString(rangeValue) + " ";
            switch (rangeType) {
                case 7344:
                    range += " " + StringBank.DAYS.getI18n() + "";
                    break;
                case 7343:
                    range += " " + ReportsStringBank.Weeks.getI18n() + "";
                    break;
            }
            // Task type 7710 labels the range Next; every other type labels it Last.
            if (getTaskType() == 7710) {
                buffer.append(addHTMLTableRow(true, ReportsStringBank.Next7.getI18n(), range));
            } else {
                buffer.append(addHTMLTableRow(true, ReportsStringBank.Last7.getI18n(), range));
            }
        }
        return buffer.toString();

    }

    @Override
    public void writeItems(boolean flag, UTFOuputStream dos)
    {
        try
        {
            // Exceptions from the parent write are logged and not rethrown.
            super.writeItems(flag, dos);
        }
        catch (Exception e)
        {
            Object []args = new Object []{"CommCellGrowthRptTaskItem::writeItems () exception : " + e};
            Logger.instance ().println (args);
        }
    }

    @Override
    public String getJobDetails()
    {
        return super.getJobDetails();
    }

    @Override
    public int getNoOfElements()
    {
        return super.getNoOfElements();
    }


}
