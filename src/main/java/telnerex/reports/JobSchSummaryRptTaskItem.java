/*
 * Describes the summary variant of the job schedule report, fixed at type 7711, as a grid-bag form
 * and a plain-text details string. Both views read the inherited reportsFlags through a private
 * getTasksStr that decodes the same bits as JobSchRptTaskItem. This class carries no app type
 * masks, so neither view has iDataAgent or user sections. For the same reason the element count
 * stays at the base value.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class JobSchSummaryRptTaskItem extends DefaultRptTaskItem
{
    public JobSchSummaryRptTaskItem ()
    {
        super (7711);
    }

    /**
     * The report type row shows a fixed list label rather than getShortDescription. The schedule
     * time panel is always added, since this class always uses type 7711.
     */
    public JPanel getDisplayComponent ()
    {
        JPanel rv = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // report type
        addRow(rv, gbc, StringBank.REPORT_TYPE.getI18n(), ReportsStringBank.Job_Schedule_Report_15_List.getI18n ());

        // time range
        addTimePanel(rv, gbc, StringBank.SCHEDULE.getI18n());

        // tasks
        addRow(rv, gbc, ReportsStringBank.Tasks7.getI18n(), getTasksStr());

        // client computer panel
        addClientsPanel(rv, gbc);

        rv.setPreferredSize (new Dimension (490, 350));
        rv.setBorder (new TitledBorder (StringBank.TASK_DETAILS.getI18n ()));

        return rv;
    }

    /**
     * Decodes exactly as JobSchRptTaskItem.getTasksStr does. If every bit of 0x1f00 is set, it
     * returns the "all" label; otherwise it joins the labels for 0x100, 0x200 and 0x400 and drops
     * one trailing comma.
     */
    private String getTasksStr()
    {
        String tasksStr = UTF8String.emptyString;

        if ((reportsFlags & 0x1f00L) == 0x1f00L)
        {
            tasksStr = StringBank.ALL.getI18n();
        }
        else
        {
            if ((reportsFlags & 0x100L)!=0)
                tasksStr = ReportsStringBank.Data_Protection_Jobs5.getI18n();
            if ((reportsFlags & 0x200L)!=0)
                tasksStr += ReportsStringBank.Data_Recovery_Jobs5.getI18n();
            if ((reportsFlags & 0x400L)!=0)
                tasksStr += StringBank.ADMINISTRATIVE_JOBS_1.getI18n();

            // ensure there is no trailing comma
            if (tasksStr.endsWith(","))
            {
                tasksStr = tasksStr.substring(0, tasksStr.length() - 1);
            }
        }
        return tasksStr;
    }

    /**
     * Unlike the full schedule report, the details stop after the client computers and the output
     * time zone, with no iDataAgent or user lines.
     */
    public String getJobDetails()
    {
        StringBuffer text = new StringBuffer (getParamString ());
        text.append ("\n");

        // time range
        text.append(getTimeStr(StringBank.SCHEDULE.getI18n()));

        // tasks
        text.append(ReportsStringBank.Tasks7__.getI18n());
        text.append(getTasksStr());

        text.append("\n");

        // client computers
        text.append (getClientStr());

        text.append (getReportOutputTimeZoneStr ());

        return text.toString ();
    }
    
    /**
     * No items are written beyond the base ones, so the base count is returned unchanged.
     */
    public int getNoOfElements ()
    {
        return super.getNoOfElements ();
    }

}
