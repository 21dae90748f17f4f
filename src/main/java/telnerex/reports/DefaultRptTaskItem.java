/*
 * Holds a report task's time window, data-size thresholds and report flag bits, and renders them
 * in three forms: protocol items written to a UTFOuputStream, HTML or plain-text summaries, and
 * rows in Swing summary panels. The window is either explicit, using startTime and endTime when
 * rangeType is zero or less, or relative, where rangeType holds an item ID (7343 for hours, 7344
 * for days) and rangeValue holds the amount. getNoOfElements derives an item count from the same
 * fields and send flags that select what writeItems emits before it delegates to the superclass.
 * reportsFlags and m_timeZoneItem are inherited.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.net.UTFOuputStream;
import telnerex.wizard.Wizard;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JPanel;

public abstract class DefaultRptTaskItem extends ReportTaskItem {

    /**
     * Passed to ReportApplicationTypeWP when the data-agent list is built.
     */
    public int reportJobType=0;
    /**
     * Zero is shown as "first <label>" and any other value goes through Utilities.getDateString as
     * a long; -1 marks an unset value.
     */
    protected int startTime = -1;
    protected int endTime = -1;
    /**
     * Any value above zero selects the relative range, and that value is written as the item ID
     * itself.
     */
    protected int rangeType = -1;
    protected int rangeValue = -1;
    /**
     * Written only when nonzero, but shown in the HTML summary only when positive.
     */
    protected int inceasedDataSizeValue=0;
    protected int decreasedDataSizeValue=0;
    /**
     * Controls whether item 7704 carries reportsFlags.
     */
    protected boolean sendReportFlags = true;
    /**
     * Controls the start/end or range items and the time zone item, and also the time zone row in
     * getTimeRange and addTimePanel.
     */
    protected boolean sendReportTime = true;
    
    public boolean isRangeSelected() {
        return (rangeType > 0);
    }
    
    public int getRangeType() {
        return rangeType;
    }
    
    public int getRangeValue() {
        return rangeValue;
    }    
    
    public long getReportFlags() {
        return reportsFlags;
    }

    public void setSendReportFlags(boolean flag){
         sendReportFlags = flag;
    }
    public DefaultRptTaskItem(int taskID) {
        super(taskID);
    }

    public void setReportJobType(int jType){
         reportJobType=jType;
    }

    /**
     * The time group starts at 1: one range item, or two items for an explicit window. Each
     * nonzero size threshold and a set time zone add one more.
     */
    public int getNoOfElements() {
        int count = 1;
        if (rangeType <= 0)
            count=count + 1;
        if (inceasedDataSizeValue != 0)
            count ++;
        if (decreasedDataSizeValue != 0)
            count ++;
        if(m_timeZoneItem != null) {
            count ++;
        }
        
        // The time group counts only when sendReportTime is set. Example: rangeType 0, increase 5,
        // decrease 0, time zone set, both flags true gives count 1+1+1+1 = 4 and a total of 1 + 4
        // + super.getNoOfElements().
        count = (sendReportFlags?1:0) + (sendReportTime?count:0) + super.getNoOfElements();
        return count;

    }

    /**
     * Writes in this order: time items, size thresholds, flags, then the superclass items. An
     * exception is caught and logged, so any items written before the failure stay in the stream.
     */
    public void writeItems(boolean sendTemplate, UTFOuputStream out) {
        
        try {
            if (sendReportTime) {
                if (rangeType <= 0) {
                    // explicit start/end time items
                    out.writeIDItem(4201, startTime);
                    Object [] msg = {"Start Time=" + startTime};
                    Logger.instance().println(msg);
                    out.writeIDItem(4202, endTime);
                    Object [] msg1 = {"End Time=" + endTime};
                    Logger.instance().println(msg1);

                } else {
                    // rangeType serves as the item ID, so 7343 or 7344 carries the count in
                    // rangeValue.
                    out.writeIDItem(rangeType, rangeValue);
                    Object [] msg = {"rangeType=" + rangeType};
                    Logger.instance().println(msg);
                    Object [] msg1 = {"rangeValue=" + rangeValue};
                    Logger.instance().println(msg1);
                }
                
                if (m_timeZoneItem != null) {
                    out.writeIDIDNameItem(7350, m_timeZoneItem);
                    Object [] msg = {"REPORT_TIME_ZONE_ITEM Written"};
                    Logger.instance().println(msg);
                }
            }

            // The size items do not depend on sendReportTime. The log line below is printed even
            // when the value is zero.
            if (inceasedDataSizeValue != 0) {
                out.writeIDItem(7810, inceasedDataSizeValue);
            }
            Object [] msg = {"RPT_BK_JOB_SIZE_INCREASE=" + inceasedDataSizeValue};
            Logger.instance().println(msg);
            if (decreasedDataSizeValue != 0) {
                out.writeIDItem(7811, decreasedDataSizeValue);
            }

            Object [] msg1 = {"RPT_BK_JOB_SIZE_DECREASE=" + decreasedDataSizeValue};
            Logger.instance().println(msg1);
            
            if (sendReportFlags) {
                out.writeLongIDItem(7704, reportsFlags);
                Object [] msg2 = {"Report Flags=" + reportsFlags};
                Logger.instance().println(msg2);
            }
            // Superclass items always come after the items of this layer.
            super.writeItems(sendTemplate, out);
        } catch (Exception i) {
            
            Object [] msg = {"DefaultRptTaskItem::writeItems () exception : " + i};
            Logger.instance().println(msg);
        }
    }

    public void setStartTime(int stime) {
        startTime = stime;
    }

    public void setEndTime(int etime) {
        endTime = etime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setRangeType(int r) {
        rangeType = r;
    }

    public void setRangeValue(int r) {
        rangeValue = r;
    }

    public void setReportFlags(long reportsFlags) {
        this.reportsFlags = reportsFlags;
    }
    
    /**
     * Adds a sorted list to the panel. When both flag words are zero, the list holds only the "all
     * agent types" entry. Otherwise the names come from ReportApplicationTypeWP for the two flag
     * words.
     */
    protected void addiDataAgentsPanel(JPanel panel, GridBagConstraints gbc, long dataAgentsTypeFlags, long jobTypeFlags2) {
        SortedListModel agentList = addListPanel(panel, gbc, ReportsStringBank.Agent_Types7.getI18n());
        if ((dataAgentsTypeFlags == 0) && (jobTypeFlags2 == 0)) {
            agentList.addElement(ReportsStringBank._11All_Agent_Types13.getI18n());
        } else {
            ArrayList dataAgents = null;
            // Built without a wizard only to compute the agent list for reportJobType.
            ReportApplicationTypeWP agentTypeWP = new ReportApplicationTypeWP((Wizard) null, reportJobType);
            dataAgents = agentTypeWP.getListOfIDataAgents(dataAgentsTypeFlags, jobTypeFlags2);
            for (int i = 0; i < dataAgents.size(); i++) {
                agentList.addElement(dataAgents.get(i));
            }
        }
    }


    /**
     * Uses the "from" and "to" labels from StringBank.
     */
    protected String getTimeRange(String label) {
        return getTimeRange(StringBank.VIEW_FROM_1.getI18n(), StringBank.VIEW_TO_1.getI18n(), label);
    }

    /**
     * Builds HTML table rows for the window. In explicit mode, a zero start or end reads
     * "first/last <label>". In relative mode, a single Next/Last row holds the amount.
     */
    protected String getTimeRange(String start, String end, String label) {
        StringBuffer buf = new StringBuffer();
        if (rangeType <= 0) {
            buf.append(addHTMLTableRow(true, start, startTime == 0 ? StringBank.FIRST_1.getI18n() + " " + label : Utilities.getDateString((long) startTime)));
            buf.append(addHTMLTableRow(true, end, endTime == 0 ? StringBank.LAST_1.getI18n() + " " + label : Utilities.getDateString((long) endTime)));
            if (sendReportTime && m_timeZoneItem != null) {
                // The time zone row appears when either bound is nonzero.
                if ((startTime != 0) || (endTime != 0))
                    buf.append(addHTMLTableRow(true, StringBank.TIME_ZONE_COLON_1.getI18n(), m_timeZoneItem.toString()));
            }

        } else {

            // For rangeValue 3 and rangeType 7343, time becomes "3", then a space, then another
            // space and the hours label, so there are two spaces. Any other rangeType leaves just
            // "3 ".
            String time = Integer.toString(rangeValue) + " ";
            switch (rangeType) {
                case 7343:
                    time += " " + StringBank.HOURS.getI18n() + "";

                    break;
                case 7344:
                    time += " " + StringBank.DAYS.getI18n() + "";

                    break;
            }


            // Task type 7710 gets the "Next" label and every other type gets "Last".
            if (getTaskType() == 7710) {
                buf.append(addHTMLTableRow(true, ReportsStringBank.Next7.getI18n(), time));
            } else {
                buf.append(addHTMLTableRow(true, ReportsStringBank.Last7.getI18n(), time));

            }
        }
        return buf.toString();
    }

    protected void addTimePanel(JPanel panel, GridBagConstraints gbc, String label) {
        addTimePanel(panel, gbc, StringBank.VIEW_FROM_1.getI18n(), StringBank.VIEW_TO_1.getI18n(), label);
    }

    /**
     * Adds the same content as getTimeRange but as panel rows. Here the time zone row needs both
     * startTime and endTime to be nonzero.
     */
    protected void addTimePanel(JPanel panel, GridBagConstraints gbc,
            String start, String end, String label) {
        if (rangeType <= 0) {
            addRow(panel, gbc, start, startTime == 0 ? StringBank.FIRST_1.getI18n() + " " + label : Utilities.getDateString((long) startTime));
            addRow(panel, gbc, end, endTime == 0 ? StringBank.LAST_1.getI18n() + " " + label : Utilities.getDateString((long) endTime));
            if (sendReportTime && m_timeZoneItem != null) {
                if ((startTime != 0) && (endTime != 0))
                    addRow(panel, gbc, StringBank.TIME_ZONE_COLON_1.getI18n(), m_timeZoneItem.toString());
            }
        } else {
            String time = Integer.toString(rangeValue) + " ";
            switch (rangeType) {
                case 7343:
                    time += " " + StringBank.HOURS.getI18n() + "";

                    break;
                case 7344:
                    time += " " + StringBank.DAYS.getI18n() + "";

                    break;
            }

            if (getTaskType() == 7710) {
                addRow(panel, gbc, ReportsStringBank.Next7.getI18n(), time);
            } else {
                addRow(panel, gbc, ReportsStringBank.Last7.getI18n(), time);

            }
        }
    }

    /**
     * A space is appended to each label because the plain-text form puts a tab after it.
     */
    protected String getTimeStr(String label) {
        return getTimeStr(StringBank.VIEW_FROM_1.getI18n() + " ", StringBank.VIEW_TO_1.getI18n() + " ", label);
    }
    
    public void setSendReportTime (boolean flag) {
       sendReportTime = flag;
    }
    /**
     * Returns plain text. In explicit mode it gives the CommServe time zone line followed by
     * "start<TAB>value" and "end<TAB>value" lines. In relative mode it gives the Next/Last prefix
     * followed by the amount.
     */
    protected String getTimeStr(String start, String end, String label) {
        StringBuffer buf = new StringBuffer();
        if (rangeType <= 0) {
            buf.append(ReportsStringBank.CommServe_Time_zone7_.getI18n());
            // The time zone comes from Application.commServerTimeZone, not from m_timeZoneItem,
            // and appears only in explicit mode.
            buf.append(Application.commServerTimeZone.toString());
            buf.append("\n");
            buf.append(start);
            buf.append("\t");
            buf.append(startTime == 0 ?
                StringBank.FIRST_1.getI18n() + " " + label : Utilities.getDateString((long) startTime));
            buf.append("\n");
            buf.append(end);
            buf.append("\t");
            buf.append(endTime == 0 ? StringBank.LAST_1.getI18n() + " " + label : Utilities.getDateString((long) endTime));

        } else {

            String time = Integer.toString(rangeValue) + " ";
            switch (rangeType) {
                case 7343:
                    time += " " + StringBank.HOURS.getI18n() + "";

                    break;
                case 7344:
                    time += " " + StringBank.DAYS.getI18n() + "";

                    break;
            }


            if (getTaskType() == 7710) {
                buf.append(ReportsStringBank.Next7__.getI18n());

                buf.append(time);
            } else {
                buf.append(ReportsStringBank.Last7__.getI18n());
                buf.append(time);
            }
        }
        // Both branches end with a newline.
        buf.append("\n");
        return buf.toString();
    }

    /**
     * Builds the job status filter text from seven status bits. It returns "All" when all seven or
     * none are set. Otherwise it lists the matching labels, each followed by a space, in a fixed
     * order.
     */
    protected String getJobStatusStr(boolean html) {
        StringBuffer jobStatus = new StringBuffer();
        // all status bits set, or none set, means "all"
        if (((reportsFlags & 0x100L) != 0) &&
                ((reportsFlags & 0x80000L) != 0) &&
                ((reportsFlags & 0x200L) != 0) &&
                ((reportsFlags & 0x1000000L) != 0) &&
                ((reportsFlags & 0x2000000L) != 0) &&
                ((reportsFlags & 0x4000000L) != 0) &&
                ((reportsFlags & 0x8000000L) != 0) ||

                (((reportsFlags & 0x100L) == 0) &&
                ((reportsFlags & 0x80000L) == 0) &&
                ((reportsFlags & 0x200L) == 0) &&
                ((reportsFlags & 0x1000000L) == 0) &&
                ((reportsFlags & 0x2000000L) == 0) &&
                ((reportsFlags & 0x4000000L) == 0) &&
                ((reportsFlags & 0x8000000L) == 0))) {
            StringBank.ALL.getI18n();
            jobStatus.append(StringBank.ALL.getI18n());
        } else {
            if ((reportsFlags & 0x100L) != 0) {
                StringBank.COMPLETED.getI18n();
                jobStatus.append(StringBank.COMPLETED_1.getI18n() + " ");
            }
            if ((reportsFlags & 0x200L) != 0) {
                StringBank.FAILED.getI18n();
                jobStatus.append(StringBank.FAILED_1.getI18n() + " ");
            }
            if ((reportsFlags & 0x80000L) != 0) {
                StringBank.KILLED.getI18n();
                jobStatus.append(StringBank.KILLED_1.getI18n() + " ");
            }
            if ((reportsFlags & 0x1000000L) != 0) {
                StringBank.KILLED.getI18n();
                jobStatus.append(ReportsStringBank.Completed_with_errors5.getI18n() + " ");
            }
            if ((reportsFlags & 0x2000000L) != 0) {
                jobStatus.append(StringBank.ACTIVE_DASH_1.getI18n() + " ");
            }
            if ((reportsFlags & 0x4000000L) != 0) {
                jobStatus.append(ReportsStringBank.Delayed5.getI18n() + " ");
            }
            if ((reportsFlags & 0x8000000L) != 0) {
                jobStatus.append(ReportsStringBank.No_Protection5.getI18n() + " ");
            }
        }
        // When the text ends in ", ", only the comma at len-2 is removed and the trailing space
        // stays.
        int len = jobStatus.length();
        if (len > 0) {
            if ((jobStatus.charAt(len - 2) == ',') && (jobStatus.charAt(len - 1) == ' ')) {

                jobStatus.replace(len - 2, len - 1, "");
            }
        }
        // For HTML, the labels are split on commas and wrapped four to a line.
        if (html) {
            return getHTMLOptionStr(jobStatus.toString(), 4);
        } else {
            return jobStatus.toString();
        }
    }

    /**
     * Splits options on commas and wraps them in <html> with "</p> <p>" breaks every divsor
     * tokens. When the token count equals divsor, the input is returned unchanged. Example with
     * divsor 3 and tokens A to E: "<html>A, B, C</p> <p>D, E </p></html>".
     */
    String getHTMLOptionStr(String options, int divsor) {
        StringTokenizer optionsToken = new StringTokenizer(options, ",");
        int totalCount = optionsToken.countTokens();
        if (totalCount == divsor) {
            return options;
        }

        int count = 0;
        StringBuffer buf = new StringBuffer();

        buf.append("<html>");
        while (optionsToken.hasMoreElements()) {

            count++;
            // The break goes before the (divsor+1)th token, and count is then reset to 1 so that
            // each later line also holds divsor tokens.
            if (count == (divsor + 1)) {
                buf.append("</p> <p>");
            }
            buf.append(optionsToken.nextToken());
            if (count <= (totalCount - 1)) {
                // The last token on a line gets no ", " because the break follows it.
                if (count != divsor) {
                    buf.append(", ");
                }

            }
            if (count == (divsor + 1)) {
                count = 1;
            }
        }
        // After a reset, the final token can end in ", ", so its comma is dropped here and the
        // space kept. buf always holds at least "<html>", so len-2 is in range.
        int len = buf.length();
        if (len > 0) {
            if ((buf.charAt(len - 2) == ',') && (buf.charAt(len - 1) == ' ')) {

                buf.replace(len - 2, len - 1, "");
            }
        }
        buf.append("</p></html>");
        return buf.toString();
    }

    /**
     * Lists the include options whose bits are set in reportsFlags, in a fixed order. Each is
     * appended as "label ,". With no bits set, it returns the "None" label.
     */
    public String getIncludeOptionsString(boolean html) {
        StringBuffer includeOptions = new StringBuffer();

        if ((reportsFlags & ViewAdvancedOptionsWP.VIEW_ADVANCED_OPTIONS) != 0) {
            includeOptions.append(StringBank.BACKUP_OPTIONS_1.getI18n() + " ,");
        }
        if ((reportsFlags & 0x8000000000000L) != 0) {
            includeOptions.append(StringBank.DESCRIPTION_1.getI18n() + " ,");
        }
        if ((reportsFlags & 0x10000L) != 0) {
            includeOptions.append(ReportsStringBank.Associated_Media.getI18n() + " ,");
        }
        if ((reportsFlags & 0x40000L) != 0) {
            includeOptions.append(ReportsStringBank.Failure_Reason.getI18n() + " ,");
        }
        if ((reportsFlags & 0x20000L) != 0) {
            includeOptions.append(ReportsStringBank.Failed_Objects.getI18n() + " ,");
        }
        if ((reportsFlags & 0x1000000000000L) != 0) {
            includeOptions.append(StringBank.ATTEMPTS_1.getI18n() + " ,");
        }

        if ((reportsFlags & 0x20000000L) != 0) {
            includeOptions.append(ReportsStringBank.Initiating_User.getI18n() + " ,");
        }
        if ((reportsFlags & 0x40000000L) != 0) {
            includeOptions.append(ReportsStringBank.Subclient_Content.getI18n() + " ,");
        }
        if ((reportsFlags & 0x10L) != 0) {
            includeOptions.append(StringBank.STORAGE_POLICY.getI18n() + " ,");
        }
        if ((reportsFlags & 0x4000L) != 0) {
            includeOptions.append(ReportsStringBank.Associated_Events.getI18n() + " ,");
        }
        if ((reportsFlags & 0x80000000L) != 0) {
            includeOptions.append(new String(StringBank.DRIVE.getI18n() + " ,"));
        }

        if ((reportsFlags & 0x100000000L) != 0) {
            includeOptions.append(new String(StringBank.MEDIA_AGENT_2.getI18n() + " ,"));
        }

        if ((reportsFlags & 0x1000000000L) != 0) {
            includeOptions.append(new String(StringBank.PROTECTED_OBJECTS_1.getI18n() + " ,"));
        }
        if ((reportsFlags & 0x8000000000L) != 0) {
            includeOptions.append(new String(StringBank.AGED_DATA_1.getI18n() + " ,"));
        }
        if ((reportsFlags & 0x4000000000L) != 0) {
            includeOptions.append(new String(StringBank.JOB_ATTEMPTS_1.getI18n() + " ,"));
        }
        if ((reportsFlags & 0x10000000000L) != 0) {
            includeOptions.append(new String(ReportsStringBank.Other_Unsuccessful_Jobs.getI18n() + " ,"));
        }
        if ((reportsFlags & 0x200000000L) != 0) {
            includeOptions.append(new String(ReportsStringBank.Successful_Files.getI18n() + " ,"));
        }
        if ((reportsFlags & 0x40000000000000L) != 0) {
            includeOptions.append(new String(ReportsStringBank.Include_Backup_Copy_Jobs.getI18n() + " ,"));
        }
        // Entries end in " ,", so the else branch usually applies. For example, "Description
        // ,Attempts ," becomes "Description ,Attempts ".
        int len = includeOptions.length();
        if (len > 0) {
            if ((includeOptions.charAt(len - 2) == ',') && (includeOptions.charAt(len - 1) == ' ')) {

                includeOptions.replace(len - 2, len - 1, "");

            } else if (includeOptions.toString().endsWith(",")) {
                includeOptions = new StringBuffer(includeOptions.toString().substring(0, len - 1));
            }
            // For HTML, the entries are wrapped three to a line.
            if (html) {
                return getHTMLOptionStr(includeOptions.toString(), 3);
            } else {
                return includeOptions.toString();
            }
        }
        includeOptions.append(StringBank.NONE_1.getI18n());
        return includeOptions.toString();
    }

    /**
     * ORs bits into reportsFlags and never clears any, unlike setReportFlags, which replaces the
     * whole word.
     */
    public void setThroughPutFlag(long flag) {
        reportsFlags |= flag;
    }

    public int getInceasedDataSizeValue() {
        return inceasedDataSizeValue;
    }
    
    public void setInceasedDataSizeValue(int value) {
        this.inceasedDataSizeValue = value;
    }    
    
    public int getDecreasedDataSizeValue() {
        return decreasedDataSizeValue;
    }
    
    public void setDecreasedDataSizeValue(int value) {
        this.decreasedDataSizeValue = value;
    }

    
    /**
     * Appends rows to the given buffer and returns that same buffer. Size rows appear only for
     * positive values; the locale row is always added.
     */
    public StringBuffer getSelectedOptions(StringBuffer reportsHTML) {
            if (getInceasedDataSizeValue() > 0) {
                Integer val = new Integer(getInceasedDataSizeValue());
                reportsHTML.append(addHTMLTableRow(true,ReportsStringBank.Data_size_increased32147.getI18n(),val.toString()));
            }
            if (getDecreasedDataSizeValue() > 0) {
                Integer val = new Integer(getDecreasedDataSizeValue());
                reportsHTML.append(addHTMLTableRow(true, ReportsStringBank.Data_size_decreased32147.getI18n(), val.toString()));
            }
            // This calls getName on getLocaleItem() directly, so it relies on a locale item being
            // set.
            reportsHTML.append(addHTMLTableRow(true, ReportsStringBank.Locale7.getI18n(), getLocaleItem().getName()));
	return reportsHTML;		
    }
}
