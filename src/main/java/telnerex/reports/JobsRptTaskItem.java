package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

/**
 * This class defines JobsRptTaskItem, a report task item for job reports,
 * which extends ReportTaskItem.
 */

public class JobsRptTaskItem extends ReportTaskItem {
    
    /**
     * Variable <code> startTime </code> represents start time of the Report.
     */
    protected int startTime = -1;
    
    /**
     * Variable <code> endTime </code> represents end time of the Report.
     */
    protected int endTime = -1;
    
    /**
     * Variable <code> rangeType </code> represents range type of the Report.
     */
    protected int rangeType = -1;
    
    /**
     * Variable <code> rangeValue </code> represents range of the Report.
     */
    protected int rangeValue = -1;
    
    /**
     * Variable <code> reportsFlags </code> represents the report settings.
     */
    protected long reportsFlags = 0;
    
    /**
     * Variable <code> sendReportFlags </code> represents if the report flags
     * are sent to the server.
     */
    protected boolean sendReportFlags = true;

    /**
    * This returns boolean value for <code> rangeType </code> flag , which represents the range
    * of the report.
    *
    * @return <code> boolean </code> value of <code> rangeType </code> variable.
    */
    
    public boolean isRangeSelected() {
    	
        // Values of 0 or below, including the default of -1, mean an explicit start and end time
        // is used instead of a relative range.
        return (rangeType > 0);
    }

    /**
    * This returns the integer value for <code> rangeType </code> variable.
    *
    * @return <code> integer </code> value of <code> rangeType </code> variable.
    */
    
    public int getRangeType() {

        return rangeType;
    }
    
    /**
    * This returns the integer value for <code> rangeValue </code> variable.
    *
    * @return <code> integer </code> value of <code> rangeValue </code> variable.
    */
    
    public int getRangeValue() {

        return rangeValue;
    }
    
    /**
    * This returns the long value of the <code> reportsFlags </code> variable, which represents the 
    * report setting.
    *
    * @return <code> reportsFlags </code> value of the report.
    */
    
    @Override
    public long getReportFlags() {
    	
        return reportsFlags;
    }

    /**
    * Constructor represents one parameter constructor.
    *
    * @param taskType represents Type of the report.
    */
    
    public JobsRptTaskItem(int taskType) {
    	
        super(taskType);
    }

    /**
    * This method explicitly overriden from its super class returns the number of parameters
    * to be displayed.
    *
    * @return integer value, which is the no of parameter used to display in the summary view.
    */
    
    @Override
    public int getNoOfElements() {
    	
        // Without a range, two items are written: start time and end time. With a range, one item
        // is written.
        int count = 1;
        if (rangeType <= 0) {
            count = 2;
        }
        // for time zone String
        if (m_timeZoneItem != null) {
            count += 1;
        }
        // This adds one for the 7704 flags item only when sendReportFlags is true, matching
        // writeItems.
        return (sendReportFlags ? 1 : 0) + count + super.getNoOfElements();
    }

    /**
    * This method overrides the writeItems method of its base class.
    *
    * @param incData passed on to the super class.
    * @param outStream Output Stream to send data to server.
    */
    
    @Override
    public void writeItems(boolean incData, UTFOuputStream outStream) {
        try {
            if (rangeType <= 0) {
                outStream.writeIDItem(4201, startTime);
                Object[] args0 = {"Start Time=" + startTime};
                Logger.instance().println(args0);
                outStream.writeIDItem(4202, endTime);
                Object[] args1 = {"End Time=" + endTime};
                Logger.instance().println(args1);
            } else {
                // rangeType itself serves as the item id, for example 7343 or 7344, and rangeValue
                // is its value.
                outStream.writeIDItem(rangeType, rangeValue);
                Object[] args2 = {"rangeType=" + rangeType};
                Logger.instance().println(args2);
                Object[] args3 = {"rangeValue=" + rangeValue};
                Logger.instance().println(args3);
            }

            // The time zone item is written whether or not a range is used, and it is counted the
            // same way in getNoOfElements.
            if (m_timeZoneItem != null) {
                outStream.writeIDIDNameItem(7350, m_timeZoneItem);
            }            
            
            if (sendReportFlags) {
                outStream.writeLongIDItem(7704, reportsFlags);
                Object[] args4 = {"Report Flags=" + reportsFlags};
                Logger.instance().println(args4);
            }

            super.writeItems(incData, outStream);
        } catch (Exception ex) {
            Object[] args5 = {"AdminRptTaskItem::writeItems () exception : " + ex};
            Logger.instance().println(args5);
        }
    }

    /**
    * This set the view start time to the variable <code> startTime </code>.
    *
    * @param time represents the Time, from which start time is started.
    */
    
    public void setStartTime(int time) {

        startTime = time;
    }

    /**
    * This sets the view end time to the variable <code> endTime </code>.
    *
    * @param interval represents time until which end time is defined.
    */
    
    public void setEndTime(int interval) {

        endTime = interval;
    }

    /**
    * This returns the integer value of <code> startTime </code> variable.
    *
    * @return <code> integer </code> value <code> startTime </code> variable.
    */
    
    public int getStartTime() {

        return startTime;
    }

    /**
    * This returns the integer value of <code> endTime </code> variable.
    *
    * @return <code> integer </code> value <code> endTime </code> variable.
    */
    
    public int getEndTime() {
    	
        return endTime;
    }

    /**
    * This sets the integer <code> rangeType </code> variable.
    *
    * @param rangeType represents time range selected.
    */
    
    public void setRangeType(int rangeType) {

        this.rangeType = rangeType;
    }

    /**
    * This sets the integer value of <code> rangeValue </code> variable.
    *
    * @param rangeValue represents time range value selected.
    */
    
    public void setRangeValue(int rangeValue) {

        this.rangeValue = rangeValue;
    }
    
    /**
    * This sets the long value to the <code> reportsFlags </code> value.
    *
    * @param <code> rangeFlag </code> represents report setting.
    */
    
    @Override
    public void setReportFlags(long rangeFlag) {
    	
        reportsFlags = rangeFlag;
    }
        
    /**
    * This adds the Time Panel in the display Components.
    *
    * @param taskDetails represents the Details Panel.
    * @param gBagCon represents <code> gBagCon </code>.
    * @param st represents Report String.
    */
    
    protected void addTimePanel(JPanel taskDetails, GridBagConstraints gBagCon, String st) {
    	
        // The wording of this overload does not match its HTML counterpart: here the end label is
        // VIEW_THROUGH_1, while getTimeRange uses VIEW_TO_1.
        addTimePanel(taskDetails, gBagCon, StringBank.VIEW_FROM_1.getI18n(), StringBank.VIEW_THROUGH_1.getI18n(), st);
    }

    /**
    * This adds the Time Panel in the display Components to the task view Panel.
    *
    * @param taskDetails represents the Details Panel.
    * @param gBagCon represents <code> gBagCon </code>.
    * @param viewFrom represents view from string.
    * @param viewThrough represents view through string.
    * @param st represents Report String.
    */
    
    protected void addTimePanel(JPanel taskDetails, GridBagConstraints gBagCon,
            String viewFrom, String viewThrough, String st) {
        if (rangeType <= 0) {
            addRow(taskDetails, gBagCon, viewFrom,
                startTime == 0 ? StringBank.FIRST_1.getI18n() + " " + st : Utilities.getDateString(startTime));
            addRow(taskDetails, gBagCon, viewThrough,
                endTime == 0 ? StringBank.LAST_1.getI18n() + " " + st : Utilities.getDateString(endTime));
            if (m_timeZoneItem != null) {
                // Here the time zone row is hidden when either bound is open. getTimeRange hides
                // it only when both are open.
                if (startTime == 0 || endTime == 0) {
                    //no need to show time zone name for this case
                } else {
                    addRow(taskDetails, gBagCon, StringBank.TIME_ZONE_COLON_1.getI18n(), m_timeZoneItem.toString());
                }
            }
        } else {
            String str = Integer.toString(rangeValue) + " ";
            // Range types other than 7343 and 7344 show just the number. For example, type 7344
            // with value 3 gives "3  <days>", with two spaces.
            switch (rangeType) {
                case 7343:
                    str += " " + StringBank.HOURS.getI18n() + "";
                    break;
                case 7344:
                    str += " " + StringBank.DAYS.getI18n() + "";
                    break;
            }
            // Task type 7710 looks forward, so it uses the "next" label. All other task types use
            // "last".
            if (getTaskType() == 7710) {
                addRow(taskDetails, gBagCon, ReportsStringBank.Next7.getI18n(), str);
            } else {
                addRow(taskDetails, gBagCon, ReportsStringBank.Last7.getI18n(), str);
            }
        }
    }

    /**
    * This returns the value of time in string format to be displayed as 
    * job details of this class.
    *
    * @param str represents String.
    */
    
    protected String getTimeStr(String str) {
    	
        return getTimeStr(StringBank.VIEW_FROM_1.getI18n() + " ", StringBank.VIEW_THROUGH_1.getI18n() + " ", str);
    }

    /**
    * This returns the value of time in string format to be displayed as 
    * job details of this class.
    *
    * @param viewFrom represents View From Time.
    * @param viewThrough represents view Through string.
    * @param sr represents Report String.
    */
    
    protected String getTimeStr(String viewFrom, String viewThrough, String sr) {
        StringBuffer str = new StringBuffer();
        if (rangeType <= 0) {
            str.append(viewFrom);
            str.append("\t");
            str.append(startTime == 0 ? StringBank.FIRST_1.getI18n() + " " + sr : Utilities.getDateString(startTime));
            str.append("\n");
            str.append(viewThrough);
            str.append("\t");
            str.append(endTime == 0 ? StringBank.LAST_1.getI18n() + " " + sr : Utilities.getDateString(endTime));
        } else {
            String st = Integer.toString(rangeValue) + " ";
            switch (rangeType) {
                case 7343:
                    st += " " + StringBank.HOURS.getI18n() + "";
                    break;
                case 7344:
                    st += " " + StringBank.DAYS.getI18n() + "";
                    break;
            }
            if (getTaskType() == 7710) {
                str.append(ReportsStringBank.Next7__.getI18n()); 
                str.append(st);
            } else {
                str.append(ReportsStringBank.Last7__.getI18n());
                str.append(st);
            }
        }
        str.append("\n");

        return str.toString();
    }

    /**
    * This returns the value of time range in string format to be displayed in html format.
    *
    * @param timeDetails represents time details of the report.
    */

    protected String getTimeRange(String timeDetails) {
        return getTimeRange(StringBank.VIEW_FROM_1.getI18n(), StringBank.VIEW_TO_1.getI18n(), timeDetails);
    }

    /**
    * This returns the value of time range in string format to be displayed in html format.
    *
    * @param viewFrom represents view From Time.
    * @param viewTo represents view To time.
    * @param sr represents Report String.
    */
    
    protected String getTimeRange(String viewFrom, String viewTo, String sr) {

        StringBuffer str = new StringBuffer();
        if (rangeType <= 0) {
            str.append(addHTMLTableRow(true, viewFrom,
                startTime == 0 ? StringBank.FIRST_1.getI18n() + " " + sr : Utilities.getDateString(startTime)));
            str.append(addHTMLTableRow(true, viewTo,
                endTime == 0 ? StringBank.LAST_1.getI18n() + " " + sr : Utilities.getDateString(endTime)));
            if (m_timeZoneItem != null) {
                // The time zone row is hidden only when both bounds are 0. This differs from the
                // either-bound test in addTimePanel.
                if (startTime == 0 && endTime == 0) {
                    //no need to show time zone name for this case
                } else {
                    str.append(addHTMLTableRow(true, StringBank.TIME_ZONE_COLON_1.getI18n(), m_timeZoneItem.toString()));
                }
            }
        } else {
            String st = Integer.toString(rangeValue) + " ";
            switch (rangeType) {
                case 7343:
                    st += " " + StringBank.HOURS.getI18n() + "";
                    break;
                case 7344:
                    st += " " + StringBank.DAYS.getI18n() + "";
                    break;
            }
            if (getTaskType() == 7710) {
                str.append(addHTMLTableRow(true, ReportsStringBank.Next7.getI18n(), st));
            } else {
                str.append(addHTMLTableRow(true, ReportsStringBank.Last7.getI18n(), st));
            }
        }

        return str.toString();
    }

    /**
    * This method returns the JPanel component which is used to display the details
    * about the submitted report.
    *
    * @return <code> JPanel </code> value for the details to be displayed to the user.
    */
    
    @Override
    public JPanel getDisplayComponent() {

    //============== create panel and its required instances ==========================
        JPanel taskLabel = new JPanel(new BorderLayout());
        JTextPane taskViewText = new JTextPane();

        taskViewText.setEditorKit(new HTMLEditorKit());

    //============== html table for rows ==========================

        StringBuffer htmlStr = new StringBuffer();

        htmlStr.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), 
                                    getShortDescription()));
                                    
        htmlStr.append(getTimeRange(StringBank.JOB.getI18n()));

        htmlStr.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(),
                                    getJobStatusStr()));

        // Report type 7795 leaves out the job type row.
        if (reportType != 7795) {
            htmlStr.append(addHTMLTableRow(true, StringBank.JOB_TYPE.getI18n(),
                                        getTasksStr()));
        }

        htmlStr.append(addHTMLTableRow(true, StringBank.ASSOCIATED_EVENTS_1.getI18n(), 
                                    getViewEventStr()));

        htmlStr.append(addHTMLTableRow(true, StringBank.FAILURE_REASON_1.getI18n(), 
                                    getViewFailReasonStr()));

        htmlStr.append(getUsers());

        taskViewText.setText(wrapInHtmlBodyTable(htmlStr.toString()));

        taskViewText.setFont(taskViewText.getFont().deriveFont(8));
        taskViewText.setEditable(false);
        taskViewText.setBackground(taskLabel.getBackground());
        JScrollPane taskScrollPane = new JScrollPane(taskViewText, 
                                                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        taskLabel.add(taskScrollPane);
        taskLabel.setPreferredSize(new Dimension(490, 350));
        taskLabel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));

        return taskLabel;
    }

    /**
    * This returns the string value for Job Status Field.
    *
    * @return string for the Job status.
    */
    
    protected String getJobStatusStr() {

        StringBuffer str = new StringBuffer();

        // all status flags set or none set means "All"
        if (((reportsFlags & 0x100L) != 0)
               && ((reportsFlags & 0x80000L) != 0)
               && ((reportsFlags & 0x200L) != 0)
               && ((reportsFlags & 0x1000000L) != 0)
               && ((reportsFlags & 0x2000000L) != 0)
               && ((reportsFlags & 0x4000000L) != 0)
               && ((reportsFlags & 0x8000000L) != 0)

            ||  ((reportsFlags & 0x100L) == 0)
               && ((reportsFlags & 0x80000L) == 0)
               && ((reportsFlags & 0x200L) == 0)
               && ((reportsFlags & 0x1000000L) == 0)
               && ((reportsFlags & 0x2000000L) == 0)
               && ((reportsFlags & 0x4000000L) == 0)
               && ((reportsFlags & 0x8000000L) == 0)) {
            StringBank.ALL.getI18n();
            str.append(StringBank.ALL.getI18n());
        } else {

            if ((reportsFlags & 0x100L) != 0) {
                StringBank.COMPLETED.getI18n();
                str.append(StringBank.COMPLETED_1.getI18n() + " ");
            }

            if ((reportsFlags & 0x200L) != 0) {
                StringBank.FAILED.getI18n();
                str.append(StringBank.FAILED_1.getI18n() + " ");
            }

            if ((reportsFlags & 0x80000L) != 0) {
                StringBank.KILLED.getI18n();
                str.append(StringBank.KILLED_1.getI18n() + " ");
            }

            if ((reportsFlags & 0x1000000L) != 0) {
                StringBank.KILLED.getI18n();
                str.append(ReportsStringBank.Completed_with_errors5.getI18n() + " ");
            }

            if ((reportsFlags & 0x2000000L) != 0) {
                str.append(StringBank.ACTIVE_DASH_1.getI18n() + " ");
            }

            if ((reportsFlags & 0x4000000L) != 0) {
                str.append(ReportsStringBank.Delayed5.getI18n() + " ");
            }

            if ((reportsFlags & 0x8000000L) != 0) {
                str.append(ReportsStringBank.No_Protection5.getI18n() + " ");
            }
        }

        int sLen = str.length();

        if (sLen > 0) {
            // This assumes the text has at least two characters. Only the comma is removed, so the
            // trailing space remains.
            if ((str.charAt(sLen - 2) == ',') && (str.charAt(sLen - 1) == ' ')) {
                str.replace(sLen - 2, sLen - 1, "");
            }
        }

        return str.toString();
    }

    /**
    * This returns the Task String value, which represents properties like
    * Backup or Restore or administrative jobs.
    *
    * @return string for the Task Selected.
    */
    
    private String getTasksStr() {

        String str = UTF8String.emptyString;

        // All three job type bits set, or none of them set, both mean "All".
        if (((reportsFlags & 2L) != 0)
                && ((reportsFlags & 4L) != 0)
                && ((reportsFlags & 1L) != 0)
            || ((reportsFlags & 2L) == 0)
                && ((reportsFlags & 4L) == 0)
                && ((reportsFlags & 1L) == 0)
                ) {
            str = StringBank.ALL.getI18n();
        } else {

            // The labels are joined with no separator. Only one trailing comma is stripped
            // afterwards.
            if ((reportsFlags & 2L) != 0) {
                str = ReportsStringBank.Backup5.getI18n();
            }

            if ((reportsFlags & 4L) != 0) {
                str += ReportsStringBank.Restore5.getI18n();
            }

            if ((reportsFlags & 1L) != 0) {
                str += ReportsStringBank.Administrative.getI18n();
            }

            if (str.endsWith(","))
                str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
    * This returns the View Events string value.
    *
    * @return string for the ViewEvents Selected.
    */
    
    protected String getViewEventStr() {

        String str = ((reportsFlags & 0x4000L) == 0)
                       ? StringBank.NO.getI18n() : StringBank.YES.getI18n();

        return str;
    }

    /**
    * This returns the value for Failure Reason Field for failed jobs.
    *
    * @return string for the failure reason Selected.
    */
    
    protected String getViewFailReasonStr() {

        String str = ((reportsFlags & 0x40000L) == 0)
                       ? StringBank.NO.getI18n() : StringBank.YES.getI18n();

        return str;
    }
    
    /**
    * This returns all the jobs details of corresponding job.
    *
    * @return string representation of all the job details.
    */
    
    @Override
    public String getJobDetails() {
        StringBuffer jobDet = new StringBuffer(getParamString());
        jobDet.append("\n");

        jobDet.append(StringBank.JOB_STATUS_3.getI18n());
        jobDet.append(getJobStatusStr());
        jobDet.append("\n");

        jobDet.append(StringBank.JOB_TYPE_1.getI18n() + "  :\t");
        jobDet.append(getTasksStr());
        jobDet.append("\n");

        jobDet.append(StringBank.FAILURE_REASON_2.getI18n());
        jobDet.append(getViewFailReasonStr());
        jobDet.append("\n");

        jobDet.append(StringBank.ASSOCIATED_EVENTS_2.getI18n());
        jobDet.append(getViewEventStr());
        jobDet.append("\n");

        jobDet.append(getTimeStr(ReportsStringBank.job.getI18n()));

        jobDet.append(getUsersStr());

        jobDet.append(getReportOutputTimeZoneStr());

        return jobDet.toString();
    }

    /**
     * This ORs the flag into reportsFlags, so bits that are already set stay set. A later call to
     * setReportFlags overwrites them.
     */
    public void setThroughPutFlag(long flag) {
        reportsFlags |= flag;
    }
}
