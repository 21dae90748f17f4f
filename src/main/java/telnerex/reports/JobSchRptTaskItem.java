/*
 * Describes a job schedule report task, type 7710 by default, and presents its settings in three
 * ways: an HTML summary in a read-only scrolling text pane, an alternate grid-bag form, and a
 * plain-text details string. All three read the inherited reportsFlags through getTasksStr. The
 * HTML summary and the details string also pass the two app type masks to the inherited iDataAgent
 * helpers. writeItems writes those masks ahead of the base items, and getNoOfElements adds two to
 * the base count to account for them.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class JobSchRptTaskItem extends DefaultRptTaskItem
{
    /**
     * Two 64-bit app type masks, both 0 until set through setAppTypesFirst or setAppTypesSecond.
     * They feed the iDataAgent section of getDisplayComponent and getJobDetails, and writeItems
     * writes them as items 7709 and 7708.
     */
    protected long appTypes1 = 0;
    protected long appTypes2 = 0;

    /**
     * Uses report type 7710, the only type for which both display methods add the schedule
     * time-range section.
     */
    public JobSchRptTaskItem()
    {
        super (7710);
    }

    public JobSchRptTaskItem (int reportType)
    {
        super (reportType);
    }

    public JPanel getDisplayComponent ()
    {
        JPanel rv = new JPanel(new BorderLayout());

        JTextPane htmlDoc = new JTextPane();
        htmlDoc.setEditorKit(new HTMLEditorKit());
        StringBuffer reportDetails = new StringBuffer ();

        // report type
        reportDetails.append (addHTMLTableRow (true, StringBank.REPORT_TYPE.getI18n (), getShortDescription ()));

        // Only type 7710 shows the time range, so other types passed to the second constructor
        // skip it.
        if (reportType == 7710)
        {
            // time range
            reportDetails.append (getTimeRange (StringBank.SCHEDULE.getI18n ()));
        }

        // The report type is set through the ReportGroupByWP class rather than on this item, and
        // it is set before getGroupByStr builds the group-by row below.
        ReportGroupByWP.setReportType (reportType);

        // group by
        reportDetails.append (addHTMLTableRow (true, StringBank.GROUP_BY_1.getI18n (), getGroupByStr()));

        // tasks
        reportDetails.append (addHTMLTableRow (true, ReportsStringBank.Tasks7.getI18n (), getTasksStr ()));

        // client computer panel
        reportDetails.append (getClientComputers ());

        // iDataAgents
        reportDetails.append (getiDataAgents (appTypes1, appTypes2));

        // Users
        reportDetails.append (getUsers ());

        htmlDoc.setText (wrapInHtmlBodyTable (reportDetails.toString()));
        htmlDoc.setFont(htmlDoc.getFont().deriveFont(8));
        htmlDoc.setEditable (false);
        // Giving the pane the panel's background makes the read-only text look like part of the
        // panel.
        htmlDoc.setBackground (rv.getBackground ());

        JScrollPane scroller = new JScrollPane (htmlDoc, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        rv.add (scroller);
        rv.setPreferredSize (new Dimension (490, 350));
        rv.setBorder (new TitledBorder (StringBank.TASK_DETAILS.getI18n ()));

        return rv;
    }

    /**
     * Grid-bag alternative to getDisplayComponent. Unlike it, this version has no group-by row and
     * asks for a 380-pixel preferred height instead of 350.
     */
    public JPanel _getDisplayComponent ()
    {
        JPanel rv = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // report type
        addRow(rv, gbc, StringBank.REPORT_TYPE.getI18n(), getShortDescription());

        if (reportType == 7710)
        {
            // time range
            addTimePanel(rv, gbc, StringBank.SCHEDULE.getI18n());
        }

        // tasks
        addRow(rv, gbc, ReportsStringBank.Tasks7.getI18n(), getTasksStr());

        // client computer panel
        addClientsPanel(rv, gbc);

        // iDataAgents
        addiDataAgentsPanel (rv, gbc, appTypes1, appTypes2);

        // Users
        addUsersPanel(rv, gbc);

        rv.setPreferredSize(new Dimension(490, 380));
        rv.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));

        return rv;
    }

    /**
     * Maps the task bits of reportsFlags to a label. The "all" string is returned only when every
     * bit of 0x1f00 is set. For example, 0x700 lacks 0x800 and 0x1000, so it falls to the else
     * branch, which concatenates the labels for 0x100, 0x200 and 0x400 in that order. If none of
     * those three bits is set, the result stays the empty string.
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
            // The += works even when 0x100 is clear, because tasksStr starts as the empty string
            // and not null.
            if ((reportsFlags & 0x200L)!=0)
                tasksStr += ReportsStringBank.Data_Recovery_Jobs5.getI18n();
            if ((reportsFlags & 0x400L)!=0)
                tasksStr += StringBank.ADMINISTRATIVE_JOBS_1.getI18n();

            // ensure there is no trailing comma
            if (tasksStr.endsWith(","))
            {
                // Only one trailing comma is removed.
                tasksStr = tasksStr.substring(0, tasksStr.length() - 1);
            }
        }

        return tasksStr;
    }

    /**
     * Plain-text counterpart of the display, in this order: parameter string, schedule time,
     * tasks, clients, iDataAgents for both masks, users, then the output time zone.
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

        // iDataAgent
        text.append (getiDataAgentStr(appTypes1, appTypes2));

        // Users
        text.append (getUsersStr());

        text.append (getReportOutputTimeZoneStr ());

        return text.toString ();
    }

    public int getNoOfElements()
    {
        // The two extra elements are the app type items written by writeItems, so this count must
        // change if items are added to or removed from that method.
        return (super.getNoOfElements()+1 /*AppTypes1*/+1/*AppTypes2*/);
    }

    /**
     * Writes the two masks before delegating, so they come ahead of the base items in the stream.
     * Any exception, including one from super.writeItems, is logged and swallowed, so the caller
     * gets no signal that the write stopped partway.
     */
    public void writeItems (boolean useunicode, UTFOuputStream os)
    {
        try
        {
            // 64-bit app type masks
            os.writeLongIDItem(7709, appTypes1);
            Object a1[] = {"App Types1=" + appTypes1};
            Logger.instance ().println ((a1));
            os.writeLongIDItem(7708, appTypes2);
            Object a2[] ={"App Types2=" + appTypes2};
            Logger.instance ().println ((a2));

            super.writeItems (useunicode, os);
        }

        catch (Exception e)
        {
            Object a[] = {"JobSchRptTaskItem::writeItems () exception : " + e};
            Logger.instance ().println ((a));
        }
    }

    public void setAppTypesFirst (long appTypes)
    {
        this.appTypes1 = appTypes;
    }

    public void setAppTypesSecond (long appTypes)
    {
        this.appTypes2 = appTypes;
    }

    public long getAppTypesFirst()
    {
        return appTypes1;
    }

    public long getAppTypesSecond()
    {
        return appTypes2;
    }
    
    protected String getGroupByStr(){
    	// Leaves the wording of the group-by label to ReportGroupByWP, working from this item's
    	// flags.
    	return ReportGroupByWP.groupBy(reportsFlags);
    }


}
