/*
 * Holds an event report's settings on top of DefaultRptTaskItem: the job ID to report on, where 0
 * means all jobs, plus the severity, grouping and details choices kept as bits of the inherited
 * reportsFlags word. The same data is rendered as an HTML summary panel and as plain-text job
 * details. writeItems serializes it by putting the job ID ahead of the inherited items, and
 * getNoOfElements counts that extra item.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

/*
 * Report task item for event reports.
 */
public class EventRptTaskItem extends DefaultRptTaskItem
{

	/**
	 * 0 stands for all jobs in both the panel and the text details.
	 */
	protected long rptJobId = 0L;

	public EventRptTaskItem()
	{
		// 7705 is the same value EventReportController.getMessageType returns.
		super (7705);
	}

	public JPanel getDisplayComponent ()
	{
		JPanel panel = new JPanel (new BorderLayout ());
		JTextPane descriptionPane = new JTextPane ();
		descriptionPane.setEditorKit (new HTMLEditorKit ());
		StringBuffer buffer = new StringBuffer ();
		buffer.append (addHTMLTableRow (true,StringBank.REPORT_TYPE.getI18n(),ReportsStringBank.Event_Report.getI18n()));
		buffer.append (getTimeRange (StringBank.EVENT_1.getI18n()));
		buffer.append (addHTMLTableRow (true,StringBank.JOB_ID2.getI18n(),
				(rptJobId == 0)? StringBank.ALL_JOBS_1.getI18n() : Long.toString(rptJobId)) );
		// Bit 0x1000 of reportsFlags decides Yes or No for event details.
		buffer.append (addHTMLTableRow (true,ReportsStringBank.Include_Event_Details7.getI18n(),
				((reportsFlags & 0x1000L) != 0) ? StringBank.YES.getI18n() :StringBank.NO.getI18n() ));

		buffer.append (addHTMLTableRow (true,StringBank.GROUP_BY_1.getI18n(),getGrpByStr ()));
		buffer.append (addHTMLTableRow (true,ReportsStringBank.Severity_Levels7.getI18n(),getLevel ()));
		buffer.append (getUsers ());
		descriptionPane.setText (wrapInHtmlBodyTable (buffer.toString ()));
		descriptionPane.setFont(descriptionPane.getFont().deriveFont(8));
		descriptionPane.setEditable (false);
		descriptionPane.setBackground (panel.getBackground ());
		panel.add (new JScrollPane (descriptionPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
		panel.setPreferredSize (new Dimension (490, 350));
		panel.setBorder (new TitledBorder (StringBank.TASK_DETAILS.getI18n()));
		return panel;
	}

	private String getGrpByStr()
	{
		return ReportGroupByWP.groupBy(reportsFlags);
	}

	/**
	 * Appends one localized label for each set bit among 0x100, 0x200, 0x400 and 0x800, each
	 * preceded by a space; flags 0x900 give the Information label then the Critical label, and
	 * with none of these bits set the result stays empty.
	 */
	private String getLevel() {
		String levelStr = UTF8String.emptyString;
		
		if ((reportsFlags & 0x100L) != 0)
			levelStr += " " + ReportsStringBank.Information5.getI18n();
			
		if ((reportsFlags & 0x200L) != 0)
			levelStr += " " + ReportsStringBank.Minor5.getI18n();
			
		if ((reportsFlags & 0x400L) != 0)
			levelStr += " " + ReportsStringBank.Major5.getI18n();
			
		if ((reportsFlags & 0x800L) != 0)
			levelStr += " " + StringBank.CRITICAL_1.getI18n();
			
		// Drops one trailing comma if the last appended label ends with one.
		if (levelStr.endsWith(","))
			levelStr = levelStr.substring(0, levelStr.length() - 1);
	
		return levelStr;
	}

	public String getJobDetails ()
	{
		StringBuffer buffer = new StringBuffer (getParamString ());
		buffer.append ("\n");
		buffer.append (ReportsStringBank.Job_ID7__.getI18n());
		buffer.append ((rptJobId == 0)? StringBank.ALL_JOBS_1.getI18n()  : Long.toString(rptJobId));
		buffer.append ("\n");
		buffer.append (StringBank.GROUP_BY_2.getI18n());
		buffer.append (getGrpByStr());
		buffer.append ("\n");
		buffer.append (ReportsStringBank.Include_Event_Details7_.getI18n());
		buffer.append (((reportsFlags & 0x1000L) != 0) ? StringBank.YES.getI18n() :StringBank.NO.getI18n() );
		buffer.append ("\n");
		buffer.append (ReportsStringBank.Severity_Levels7.getI18n());
		buffer.append (" ");
		buffer.append (getLevel());
		buffer.append ("\n");
		buffer.append (getUsersStr ());
		buffer.append (getTimeStr (StringBank.EVENT_1.getI18n()));
		buffer.append (getReportOutputTimeZoneStr());
		return buffer.toString ();
	}



	public int getNoOfElements ()
	{
        // One more element than the parent, for the job ID item that writeItems adds.
        return super.getNoOfElements() + 1;
    }

	public void writeItems (boolean clientComp, UTFOuputStream stream)
	{
		try
		{
			// The job ID is written before the inherited items, under item id 2180.
			stream.writeLongIDItem (2180,getRptJobID ());
			Object[] message = new Object[1];
    message[0] = "Job ID="+getRptJobID();
    Logger.instance().println(message);
			super.writeItems (clientComp,stream);
		}catch (Exception ex)
		{
			// Any exception is logged and not rethrown, so the caller gets no signal and the
			// stream may hold only part of the items.
			Object[] messages = new Object[1];
			messages[0] = "EventRptTaskItem::writeItems () exception : " + ex;
			Logger.instance().println(messages);

		}
	}	

	public void setRptJobID(long rptJobId)
	{
	  this.rptJobId = rptJobId;
	}
	
	public long getRptJobID()
	{
	  return rptJobId;
	}

}
