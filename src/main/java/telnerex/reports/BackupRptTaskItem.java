/*
 * Describes a backup report task in two forms. getDisplayComponent renders the chosen options as
 * HTML table rows in a read-only scrolling text pane, and getJobDetails builds a newline-separated
 * text summary. Both read the inherited reportType and reportsFlags. The backup-level text and the
 * Yes/No values are decoded from single bits of reportsFlags by the helpers below. Client, agent,
 * time, user and group-by text comes from inherited helpers, and the agent helper is given
 * appTypes1 and appTypes2.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

/** Will be used for backup reports
 */
public class BackupRptTaskItem extends RestoreRptTaskItem {
    /**
     * Defaults the report subtype to 7715. The inherited reportType decides which rows
     * getDisplayComponent shows.
     */
    public BackupRptTaskItem() {
		super.reportType = 7715;
    }
	
	/**
	 * Lets the caller pick the subtype. For example, 7714 hides the status, level and include rows
	 * in the display panel.
	 */
	public BackupRptTaskItem(int subtype) {
		super.reportType = subtype;
    }

    public JPanel getDisplayComponent() {
	JPanel panel = new JPanel(new BorderLayout());
	JTextPane textPane = new JTextPane();
	textPane.setEditorKit(new HTMLEditorKit());
	StringBuffer buff = new StringBuffer();
	buff.append(addHTMLTableRow(true,StringBank.REPORT_TYPE.getI18n(),getShortDescription()));
	buff.append(getTimeRange(StringBank.BACKUP.getI18n()));
	buff.append(addHTMLTableRow(true,StringBank.GROUP_BY_1.getI18n(),getGroupByStr()));
	// Subtype 7714 leaves out the job status, backup type and include rows, and every other
	// subtype shows them. getJobDetails has no such check.
	if (reportType != 7714) {
    	    buff.append(addHTMLTableRow(true,StringBank.JOB_STATUS_2.getI18n(),getJobStatusStr(true)));	
    	    buff.append(addHTMLTableRow(true,ReportsStringBank.Backup_Types7.getI18n(),getBackupLevelsStr()));
    	    buff.append(addHTMLTableRow(true,StringBank.INCLUDE_2.getI18n(),getIncludeOptionsString(true)));
	}	
	buff.append(getClientComputers());
	buff.append(getiDataAgents(appTypes1,appTypes2));   
        buff.append(getUsers());

        textPane.setText(wrapInHtmlBodyTable(buff.toString()));
        textPane.setFont(textPane.getFont().deriveFont(8));
        textPane.setEditable(false);
        textPane.setBackground(panel.getBackground());
        JScrollPane scroll = new JScrollPane(textPane,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        panel.add(scroll);
        panel.setPreferredSize(new Dimension(490,350));
        panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return panel;
    }

    // Builds the backup level list from the report flag bits
    protected String getBackupLevelsStr() {
	// Starting from the empty string gives the appends below a non-null base. When no level bit is
	// set, the result stays empty.
	String str = UTF8String.emptyString;
	// When all five level bits (0x400, 0x800, 0x1000, 0x2000 and 0x8000) are set, the single ALL
	// label replaces the list. For example, 0x400|0x800|0x1000|0x2000 lacks 0x8000, so it falls to
	// the per-bit branch and lists four labels.
	if ((reportsFlags & 0x400L) != 0L && (reportsFlags & 0x800L) != 0L && (reportsFlags & 0x1000L) != 0L
		&& (reportsFlags & 0x8000L) != 0L && (reportsFlags & 0x2000L) != 0L) {
		str = StringBank.ALL.getI18n();
	}
	else
	{
        // Full is assigned rather than appended, which works because it is the first possible
        // entry and str is still the empty start value.
        if ((reportsFlags & 0x400L) != 0L) 
		str=StringBank.FULL_1.getI18n();
        if ((reportsFlags & 0x800L) != 0L)  
		str += ReportsStringBank.Incremental5.getI18n();
        if ((reportsFlags & 0x1000L) != 0L) 
		str += ReportsStringBank.Differential5.getI18n();
        if ((reportsFlags & 0x2000L) != 0L)
		str += ReportsStringBank.Synthetic_Full5.getI18n();
        if ((reportsFlags & 0x8000L) != 0L)
		str += StringBank.ASR_1.getI18n();
	// Removes one trailing comma if the last appended label left one.
	if (str.endsWith(",")) str = str.substring(0,str.length()-1);
	}
	return str;
    }

    /**
     * Bit 0x10000 gives Yes, otherwise No. The next two helpers use bits 0x20000 and 0x40000 the
     * same way.
     */
    private String getIncludeMediaStr() {
        return  ((reportsFlags & 0x10000L)
                == 0L ? StringBank.NO.getI18n() : StringBank.YES.getI18n());
    }


    private String getFailedFileList() {
        return  ((reportsFlags & 0x20000L)
                == 0L ? StringBank.NO.getI18n() : StringBank.YES.getI18n());
    }

    protected String getViewFailReasonStr() {
        return  ((reportsFlags & 0x40000L)
                 == 0L ? StringBank.NO.getI18n() : StringBank.YES.getI18n());
    }


    protected String getViewAdvanceOptionsStr() {
        return  ((reportsFlags & ViewAdvancedOptionsWP.VIEW_ADVANCED_OPTIONS)
                 == 0L ? StringBank.NO.getI18n() : StringBank.YES.getI18n());
    }

    /**
     * Starts from getParamString and adds each label/value section on a new line, ending with the
     * report time zone text. Every section is written for every subtype, including the associated
     * media, advanced options and failed files flags that the display panel never shows.
     */
    public String getJobDetails() {
	StringBuffer buff = new StringBuffer(getParamString());
	buff.append("\n").append(ReportsStringBank.Backup_Types7_.getI18n());
	buff.append(getBackupLevelsStr());
	buff.append("\n").append(StringBank.GROUP_BY_2.getI18n());
	buff.append(getGroupByStr());
	buff.append("\n").append(StringBank.JOB_STATUS_3.getI18n());
	buff.append(getJobStatusStr(false));
	buff.append("\n").append(ReportsStringBank.Include7_.getI18n());
	buff.append(getIncludeOptionsString(false));
	buff.append("\n").append(ReportsStringBank.Associated_Media7_.getI18n());
	buff.append(getIncludeMediaStr());
	buff.append("\n").append(ReportsStringBank.Advanced_Options7_.getI18n());
	buff.append(getViewAdvanceOptionsStr());
	buff.append("\n").append(ReportsStringBank.Failed_Files7_.getI18n());
	buff.append(getFailedFileList());
	buff.append("\n").append(getClientStr());
	buff.append(getiDataAgentStr(appTypes1, appTypes2));
	buff.append(getTimeStr(StringBank.BACKUP.getI18n()));
	buff.append(getUsersStr());
        buff.append(getReportOutputTimeZoneStr());
	return buff.toString();
    }
}
