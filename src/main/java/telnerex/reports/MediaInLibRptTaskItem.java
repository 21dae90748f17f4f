/*
 * Holds the settings of a media-in-library report task and turns them into a Swing details panel,
 * a plain-text summary and the items written to the stream. A single long, reportFlags, carries
 * the media status, media location and include-job-ID choices as bits; getStatusStr and
 * getMediaLocation decode it into label text, and getDisplayComponent and getJobDetails both read
 * them. The library list comes from the inherited listOfElements, and an empty list is shown as
 * all libraries. writeItems writes the flags before the inherited items, which is why
 * getNoOfElements counts one more than the superclass.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.UTFOuputStream;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Media In Library TaskItem Class for the Media in Library Report.
 */
public class MediaInLibRptTaskItem extends CommonRptTaskItem
{
    // media status, media location and include job ID flags of the report
    protected long reportFlags = 0x0;

    public MediaInLibRptTaskItem()
    {
        // The second value matches what MediaInLibraryReportController.getMessageType returns.
        super(2049,7760);
    }

    public MediaInLibRptTaskItem(int parentOp, int taskOp)
    {
        super(parentOp,taskOp);
    }

    /**
     * Gets the panel which displays the details of this task item.
     */
    public JPanel getDisplayComponent()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        // Rows are added in display order; the media status, location and job ID rows all decode
        // the same reportFlags value.
        addRow(panel,gc,StringBank.REPORT_TYPE.getI18n(),ReportsStringBank.Media_in_Library_Report.getI18n());//NON-NLS

        // Now we need the status of the media.
        String status_str = getStatusStr();
        addRow(panel,gc,StringBank.MEDIA_STATUS_COLON_1.getI18n(),status_str);
        addRow(panel,gc, StringBank.MEDIA_LOCATION.getI18n(),getMediaLocation());
        // 0x40 = include job IDs
        addRow(panel,gc, ReportsStringBank.Include_Job_ID2s7.getI18n(),(reportFlags & 0x40L ) != 0?StringBank.YES.getI18n():StringBank.NO.getI18n());
        SortedListModel listModel = addListPanel(panel,gc,StringBank.LIBRARIES_1.getI18n());

        for(int i=0;i < listOfElements.size();i++)
            listModel.addElement(listOfElements.get(i));
        // An empty element list is shown as the all-libraries text, the same rule getJobDetails
        // applies.
        if(listOfElements.size() == 0)
        {
            listModel.addElement(StringBank.ALL_LIBRARIES_1.getI18n());
        }
        addUsersPanel(panel,gc);

        panel.setPreferredSize(new Dimension(490,350));
        panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));

        return panel;
    }

    /**
     * Appends one label per set status bit, each preceded by a space, then trims the leading
     * space. For example, flags 0x2 gives "" then " " plus the full label, and trim leaves just
     * the full label. With no status bit set the result is the empty string.
     */
    protected String getStatusStr()
    {
        String status_str = UTF8String.emptyString;
        if ((reportFlags & 1L ) != 0)
        {
            status_str = StringBank.ACTIVE_DASH_1.getI18n();
        }
        if ((reportFlags &  2L ) != 0)
        {
            status_str += " "+StringBank.FULL_1.getI18n()+"";
        }
        if ((reportFlags & 4L ) != 0)
        {
            status_str += " "+ReportsStringBank.Spare5.getI18n()+"";
        }
        if ((reportFlags &  0x1000L) != 0)
        {
            status_str += " "+ReportsStringBank.Retired5.getI18n()+"";
        }
        if ((reportFlags &  0x800L) != 0)
        {
            status_str += " "+ReportsStringBank.Cleaning5.getI18n()+"";
        }

        if ((reportFlags &  0x8000L) != 0)
        {
            status_str += " "+ReportsStringBank.Appendable.getI18n()+"";
        }
        if(status_str.endsWith(","))
        {
            status_str = status_str.substring(0,status_str.length() - 1);
        }
        return status_str.trim();
    }

    /**
     * Decodes bit 0x8 as the in label and bit 0x10 as the out label; with both set both labels
     * appear, joined by a space, and with neither set the result is empty.
     */
    protected String getMediaLocation()
    {
        String location_str = UTF8String.emptyString;
        if((reportFlags & 8L) != 0)
        {
            location_str = ReportsStringBank.In5.getI18n();
        }
        if((reportFlags &  0x10L) != 0)
        {
            location_str += " "+ReportsStringBank.Out.getI18n()+"";
        }
        if(location_str.endsWith(","))
        {
            location_str = location_str.substring(0,location_str.length() - 1);
        }
        return location_str.trim();

    }

    /**
     * This method returns all the necessary details of the media in library report job
     */
    public String getJobDetails()
    {
        // Starts from the inherited parameter text and adds one line each for status, location,
        // job IDs and libraries, then the user and time zone text.
        StringBuffer sb = new StringBuffer(getParamString());
        sb.append("\n");
        sb.append(ReportsStringBank.Media_Status7_.getI18n());
        sb.append(getStatusStr());
        sb.append("\n");
        sb.append(ReportsStringBank.Media_Location7_.getI18n());
        sb.append(getMediaLocation());
        sb.append("\n");
        sb.append(ReportsStringBank.Include_Job_ID2s7_.getI18n());
        sb.append((reportFlags & 0x40L ) != 0?StringBank.YES.getI18n():StringBank.NO.getI18n());
        sb.append("\n");
        sb.append(ReportsStringBank.Libraries7_.getI18n());
        // Each library after the first goes on a new, indented line, so a list of three gives the
        // first name on the label line and two indented lines under it.
        String prefix= "\n\t\t";//NON-NLS
        for(int i=0;i < listOfElements.size();i++)
            sb.append((i==0?"":prefix)+listOfElements.get(i).toString());
        if(listOfElements.size() == 0)
        {
            sb.append(StringBank.ALL_LIBRARIES_1.getI18n());
        }
        sb.append("\n");
        sb.append(getUsersStr());
        sb.append(getReportOutputTimeZoneStr());
        return sb.toString();
    }

    /**
     * gets the number of elements provided by the task item to CVA for the operation.
     */
    public int getNoOfElements()
    {
        // The extra element is the report flags item that writeItems writes ahead of the inherited
        // items.
        return super.getNoOfElements()+1;
    }

    /**
     * writes the helper item of the task item to CVA.
     */
    public void writeItems(boolean isClientsInDB,UTFOuputStream out)
    {
        try
        {
            // The flags go out before the inherited items; if this write throws, the catch below
            // logs it and super.writeItems is skipped.
            out.writeLongIDItem(7704,reportFlags);
            Object[] args =
                    {
                        "Report Flags="+reportFlags};//NON-NLS
            Logger.instance().println(args);
            super.writeItems(isClientsInDB,out);
        }
        catch(Exception ex)
        {
            Object[] args ={"CommonRptTaskItem::writeItems () exception : "+ex};//NON-NLS
            Logger.instance().println(args);
        }
    }

    /**
     * Callers pass the OR of the job ID, media status and media location bits, as
     * MediaInLibraryReportController.getReportTaskItem does.
     */
    public void setReportFlags(long flags)
    {
        this.reportFlags = flags;
    }

    public long getReportFlags()
    {
        return reportFlags;
    }
}
