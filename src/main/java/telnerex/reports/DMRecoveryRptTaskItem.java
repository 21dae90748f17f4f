/*
 * Holds the options of a recovery history report task: two longs of application types on top of
 * what DefaultRptTaskItem holds. It renders them either as an HTML summary panel or as a
 * plain-text job description. writeItems sends the two application-type values ahead of the
 * superclass items, and getNoOfElements counts them so the total matches what is written.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class DMRecoveryRptTaskItem extends telnerex.reports.DefaultRptTaskItem
{
    /**
     * Two words of application types, both 0 until set; they are displayed and written as a pair.
     */
    protected long appTypes1 = 0;
    protected long appTypes2 = 0 ;


    public DMRecoveryRptTaskItem()
    {
        // 7719 matches the message type of DMRecoveryHistoryReportController.
        super( 7719 );
    }

    public JPanel getDisplayComponent()
    {
        JPanel result = new JPanel( new BorderLayout());

        JTextPane pane = new JTextPane();
        pane.setEditorKit(new HTMLEditorKit());

        // Rows are collected as HTML table rows and wrapped into one body table only after all of
        // them are appended.
        StringBuffer sb = new StringBuffer();

        sb.append(addHTMLTableRow(true,  StringBank.REPORT_TYPE.getI18n(), getShortDescription() ));
        sb.append(getTimeRange(ReportsStringBank.Recovery26Retrieve.getI18n()));
        sb.append(addHTMLTableRow(true,  StringBank.GROUP_BY_1.getI18n(), getGroupByStr() ));
        sb.append(addHTMLTableRow(true,  StringBank.JOB_STATUS_2.getI18n(), getJobStatusStr( true )));
        sb.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), getIncludeOptionsString(true)));
        sb.append(getClientComputers());
        // The report job type is set to 1 before the iDataAgent rows are built from appTypes1 and
        // appTypes2.
        super.setReportJobType(1);
        sb.append(getiDataAgents(appTypes1, appTypes2));
        sb.append(getUsers());

        pane.setText( wrapInHtmlBodyTable( sb.toString()));
        pane.setFont( pane.getFont().deriveFont(8));
        pane.setEditable(false);
	pane.setBackground( result.getBackground() );
        JScrollPane pane2 = new JScrollPane(pane,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        result.add( pane2 );

        result.setPreferredSize( new Dimension( 490, 350 ));
        result.setBorder(new TitledBorder( StringBank.TASK_DETAILS.getI18n()));

        return result;
    }

    /**
    This function will return the description of this report
    */
    public String getShortDescription()
    {
	return ReportsStringBank.Recovery26Retrieve_Job_Summary_Report.getI18n();
    }

    protected String getGroupByStr()
    {
       return ReportGroupByWP.groupBy( reportsFlags);
    }

    protected String getViewEventStr()
    {
       // Tests the same 0x4000 bit that the controller's view-events page sets; a set bit yields
       // YES.
       return ( ( reportsFlags & 0x4000L) == 0) ? StringBank.NO.getI18n() : StringBank.YES.getI18n();
    }
    protected String getViewFailReasonStr()
    {
       return ( ( reportsFlags & 0x40000L) == 0) ? StringBank.NO.getI18n() : StringBank.YES.getI18n();
    }

    public String getJobDetails()
    {
      	// Plain-text counterpart of getDisplayComponent, one option per line, built on the
      	// superclass parameter string.
      	StringBuffer sb = new StringBuffer( getParamString());
      	sb.append("\n");
      	sb.append(getTimeStr(StringBank.QR_RECOVERY_1.getI18n() ));
      	sb.append(StringBank.GROUP_BY_2.getI18n() );
      	sb.append(getGroupByStr());
      	sb.append("\n");
      	sb.append(StringBank.JOB_STATUS_3.getI18n() );
      	sb.append( getJobStatusStr( false ));
      	sb.append("\n");
	sb.append(ReportsStringBank.Include7_.getI18n());
	sb.append( getIncludeOptionsString(false));
	sb.append("\n");
      	sb.append( getClientStr() );
    	sb.append( getiDataAgentStr(appTypes1, appTypes2));
    	sb.append( getUsersStr());
      	sb.append(getReportOutputTimeZoneStr());
        return sb.toString();
    }

    public int getNoOfElements()
    {
        // Adds one over the superclass count here and one more on return, two in total, matching
        // the two items writeItems adds.
        int result = super.getNoOfElements() + 1 ;

        // add two for appTypes
        return result + 1;
    }

    /**
     getNoOfElements must match number of elements written
     */
    public void writeItems( boolean allowSubItems, UTFOuputStream os)
    {
        try
	{
           // IDs 7709 and 7708 carry the first and second application-type words, and each value
           // is also logged.
           os.writeLongIDItem( 7709, appTypes1 );
           Logger.instance().println(new Object[]{"App Types 1=" + appTypes1 });
           os.writeLongIDItem( 7708, appTypes2 );
           Logger.instance().println(new Object[]{"App Types 2=" + appTypes2 });
            super.writeItems( allowSubItems, os );
        }
        catch ( Exception e )
        {
            // Any exception from writing, including from the superclass items, is logged here and
            // not rethrown.
            Logger.instance().println(new Object[]{"DMRecoveryRptTaskItem::writeItems () exception : " + e });
        }
    }
    
    public void setAppTypesFirst( long value)
    {
        appTypes1 = value;
    }
    
    public void setAppTypesSecond( long value)
    {
        appTypes2 = value;
    }
    
    public long getAppTypesFirst() { return appTypes1; }
    public long getAppTypesSecond() { return appTypes2; }
}
