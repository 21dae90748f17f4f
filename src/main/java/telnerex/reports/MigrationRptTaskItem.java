/*
 * Holds a migration report task, adding two application type words to DefaultRptTaskItem's flags,
 * times and clients. getDisplayComponent renders the settings as a read-only HTML table in a
 * titled scroll panel, getJobDetails renders them as newline-separated text, and the get*Str
 * helpers turn bits of reportsFlags into display strings. For sending, writeItems writes the two
 * app type words ahead of the superclass items, and getNoOfElements counts them.
 */
package telnerex.reports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class MigrationRptTaskItem extends DefaultRptTaskItem
{
    /**
     * Two 64-bit words of application types, set by the controller from ReportApplicationTypeWP
     * and written as items 7709 and 7708.
     */
    protected long appTypes1 = 0;
    protected long appTypes2 = 0;
    
    /**
     * Defaults to report type 7717, matching the controller's initial viewOptionType.
     */
    public MigrationRptTaskItem()
    {
        super(7717);
    }

    public MigrationRptTaskItem(int reportType)
    {
        super(reportType);
    }

    public JPanel getDisplayComponent()
    {
        JPanel paramPanel = new JPanel(new BorderLayout());
        JTextPane textPane = new JTextPane();
        textPane.setEditorKit(new HTMLEditorKit());

        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(),
                                       getShortDescription()));
        sBuffer.append(getTimeRange(StringBank.JOB.getI18n()));

        sBuffer.append(addHTMLTableRow(   true,
        								  StringBank.GROUP_BY_1.getI18n(),
                                          getGroupByStr()));

        // Report type 7721 omits the job status and include rows; getJobDetails omits the same two
        // entries for it.
        if(reportType!=7721)
        {
        	sBuffer.append(addHTMLTableRow(   true,
							                StringBank.JOB_STATUS_2.getI18n(),
							                getJobStatusStr(true)));
        	sBuffer.append(addHTMLTableRow(true,
							               StringBank.INCLUDE_2.getI18n(),
							               getIncludeOptionsString(true)));
        }
        sBuffer.append(getClientComputers());
        super.setReportJobType(1);
        sBuffer.append(getiDataAgents(appTypes1,appTypes2));
        sBuffer.append(getUsers());
        textPane.setText(wrapInHtmlBodyTable(sBuffer.toString()));
        textPane.setFont(textPane.getFont().deriveFont(8));
        textPane.setEditable(false);
        textPane.setBackground(paramPanel.getBackground());

        paramPanel.add(new JScrollPane(textPane,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        paramPanel.setPreferredSize(new Dimension(490, 350));
        paramPanel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));

        return paramPanel;
    }

    protected String getGroupByStr()
    {
        return ReportGroupByWP.groupBy(reportsFlags);
    }

    protected String getViewEventStr()
    {
        return ((reportsFlags & 0x4000L) == 0)? StringBank.NO.getI18n():StringBank.YES.getI18n();
    }

    protected String getViewFailReasonStr()
    {
        return ((reportsFlags & 0x40000L) == 0)? StringBank.NO.getI18n():StringBank.YES.getI18n();
    }

    /**
     * When all three bits are set, the result is the single ALL string; otherwise each set bit
     * appends its label after a space, in a fixed order. For example, 0x200000 with 0x800000 gives
     * the snapshot label, a space and the incremental update label. One trailing comma is removed
     * if present.
     */
    protected String getOperationTypeStr()
    {
        String all = UTF8String.emptyString;

        if(  ((reportsFlags & 0x200000L) != 0)
             && ((reportsFlags & 0x400000L) != 0)
             && ((reportsFlags & 0x800000L) != 0))
        {
            all = StringBank.ALL.getI18n();
        }
        else
        {
            if ((reportsFlags & 0x200000L) != 0)
                all = ReportsStringBank.SnapShot5.getI18n();
            if ((reportsFlags & 0x400000L) != 0)
                all = all + " " + OSSVMigrationUtil.getOperationsTypeString();
            if ((reportsFlags & 0x800000L) != 0)
                all = all + " " + ReportsStringBank.Incremental_Update5.getI18n();

            if(all.endsWith(","))
            {
            	all = all.substring(0, all.length() - 1);
            }	
        }
        return all;
    }

    protected String getViewAdvanceOptionsStr()
    {
        return ((reportsFlags & ViewAdvancedOptionsWP.VIEW_ADVANCED_OPTIONS) == 0)? StringBank.NO.getI18n():StringBank.YES.getI18n();
    }
    
    public String getJobDetails()
    {
        StringBuffer args = new StringBuffer(getParamString());
        args.append("\n");
        if(reportType!= 7721)
        {
	        args.append(StringBank.JOB_STATUS_3.getI18n());
	        args.append(getJobStatusStr(false));
	        args.append("\n");
	
	        args.append(ReportsStringBank.Include7_.getI18n());
	        args.append(getIncludeOptionsString(false));
	        args.append("\n");
        }

        args.append(getClientStr());
        args.append(getiDataAgentStr(appTypes1,appTypes2));
        args.append(getUsersStr());
        args.append(getTimeStr(ReportsStringBank.QRCreation.getI18n()));        
        args.append(getReportOutputTimeZoneStr());

        return args.toString();
    }
   	
	/**
	 * Adds one count for each of the two items writeItems writes before the superclass items, so
	 * the two methods must change together.
	 */
	public int getNoOfElements()
	{	    
	    int numberOfElements = super.getNoOfElements()+1+1;
		
		return numberOfElements;
	}
	
    /**
     * The app type items go first, each logged after it is written, then the superclass items. An
     * exception from any of these writes is logged here and not passed to the caller, and no items
     * after the failing one are written.
     */
    public void writeItems(boolean inMsg, UTFOuputStream ostream)
    {
		try
		{
		    ostream.writeLongIDItem(7709,appTypes1);
			Object[] o = {"App Types 1=" + appTypes1};
			Logger.instance().println(o);
			
		    ostream.writeLongIDItem(7708,appTypes2);
			Object[] o1 = {"App Types 2=" + appTypes2};
			Logger.instance().println(o1);

			super.writeItems(inMsg,ostream);
		}
		catch(Exception ex)
		{
			Object[] o = {"MigrationRptTaskItem::writeItems () exception : " + ex};
			Logger.instance().println(o);
		}
    }
	
	public void setAppTypesFirst(long appTypes1)
	{
	    this.appTypes1 = appTypes1;
	}
	
	public void setAppTypesSecond(long appTypes2)
	{
	    this.appTypes2 = appTypes2;
	}
	
	public long getAppTypesFirst()
	{
		return appTypes1;
	}
	
	public long getAppTypesSecond()
	{
		return appTypes2;
	}
}
