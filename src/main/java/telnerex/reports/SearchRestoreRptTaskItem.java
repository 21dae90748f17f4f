/*
 * Holds the parameters of a search or restore report and renders or serializes them. The
 * controller fills it through the setters and the report flags. getDisplayComponent turns it into
 * an HTML table for a task-details panel, and getJobDetails turns it into plain text. writeItems
 * streams the two application-type masks ahead of the inherited items, and getNoOfElements must
 * count exactly those extra items.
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
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Report task item that holds the parameters
 * set for a search / restore report
 *
 */
public class SearchRestoreRptTaskItem extends DefaultRptTaskItem
{

	/**
	 * Masks copied from ReportApplicationTypeWP's first and second getters; both are 0 until set.
	 */
	protected long	appTypes1 = 0;
	protected long	appTypes2 = 0;

	public SearchRestoreRptTaskItem()
	{
		// 7789 is the same value the controller returns from getMessageType.
		super( 7789 );
	}

	
	/**
	 * Builds the panel that shows the task details
	 * @return JPanel
	 */
	public JPanel getDisplayComponent()
	{
		// Rows are added as HTML table rows in display order, then wrapped into one body table.
		// The pane is read-only and takes the panel's background.
		JPanel panel = new JPanel(new BorderLayout());
		JTextPane infos = new JTextPane( );
		infos.setEditorKit(new HTMLEditorKit());
		StringBuffer sb = new StringBuffer();
		sb.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), getShortDescription()));
		sb.append(getTimeRange( StringBank.JOB.getI18n()));
		sb.append(addHTMLTableRow(true, StringBank.GROUP_BY_1.getI18n(), getGroupByStr()));
		sb.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(), getJobStatusStr(true)));
		sb.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), getIncludeOptionsString(true)));
		sb.append(getClientComputers());
		sb.append(getiDataAgents(appTypes1, appTypes2));
		sb.append(getUsers());
		infos.setText( wrapInHtmlBodyTable( sb.toString() ) );
		infos.setFont(infos.getFont().deriveFont(8));
		infos.setEditable(false);
		infos.setBackground(panel.getBackground());
		panel.add(new JScrollPane(infos, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));

		panel.setPreferredSize(new Dimension(490,350));
		panel.setBorder(new TitledBorder( StringBank.TASK_DETAILS.getI18n() ));
		return panel;
	}


	/**
	 * Derived from the same reportsFlags through ReportGroupByWP's static groupBy, so it agrees
	 * with what the group-by page would show.
	 */
	protected String getGroupByStr()
	{
		return ReportGroupByWP.groupBy( reportsFlags );
	}
	
	/**
	 * Reads bit 0x4000, the bit the controller writes for viewEvents; a set bit gives YES.
	 */
	protected String getViewEventStr()
	{
		long flag = 0x4000L;
		String str =  ( (reportsFlags & flag ) == 0)? StringBank.NO.getI18n() : StringBank.YES.getI18n() ;
		return str;
	}

	/**
	 * Reads bit 0x40000, the bit the controller writes for viewFailReason.
	 */
	protected String getViewFailReasonStr()
	{
		long flag = 0x40000L;
		String str =  ( (reportsFlags & flag ) == 0)? StringBank.NO.getI18n() : StringBank.YES.getI18n() ;
		return str;
	}

	/**
	 * The plain-text counterpart of getDisplayComponent, with sections separated by "\n".
	 */
	public String getJobDetails() 
	{
		StringBuffer sb = new StringBuffer( getParamString() );

		sb.append( "\n" );
		sb.append( getTimeStr( StringBank.RESTORE.getI18n() ) );
		sb.append( StringBank.GROUP_BY_2.getI18n() );
		sb.append( getGroupByStr() );

		sb.append( "\n" );
		sb.append( StringBank.JOB_STATUS_3.getI18n() );
		sb.append( getJobStatusStr(false) );

		sb.append( "\n" );
		sb.append( ReportsStringBank.Include7_.getI18n() );
		sb.append( getIncludeOptionsString(false) );

		sb.append( "\n" );
		sb.append( getClientStr() );
		sb.append( getiDataAgentStr(appTypes1, appTypes2) );
		sb.append( getUsersStr() );
		sb.append( getReportOutputTimeZoneStr() );
		
		return sb.toString();
	}

	public int getNoOfElements() 
	{
		// Each + 1 counts one of the two app-type items that writeItems adds, so the two methods
		// must change together.
		return super.getNoOfElements() + 1 + 1;
	}
	
	/**
	 * Writes the masks under IDs 7709 and 7708 before the superclass items. Any exception,
	 * including one from super, is logged and swallowed, so the caller is not told and the stream
	 * may be only partly written.
	 */
	public void writeItems( boolean writeTimeItems, UTFOuputStream out )
	{
		try 
		{
			out.writeLongIDItem( 7709, appTypes1 );
			Object[] message = {"App Types 1=" + appTypes1 };
			Logger.instance().println(message);
			
			out.writeLongIDItem( 7708, appTypes2 );
			Object[] msg = {"App Types 2=" + appTypes2 };
			Logger.instance().println(msg);

			super.writeItems( writeTimeItems, out );
		}
		catch ( Exception e ) 
		{
			Object[] message = {"RestoreRptTaskItem::writeItems () exception : " + e };
			Logger.instance().println(message);
		}
	}

	
	public void setAppTypesFirst( long aptFirst )
	{
		appTypes1 = aptFirst;
	}

	public void setAppTypesSecond( long aptSecond )
	{
		appTypes2 = aptSecond;
	}

	public long getAppTypesFirst( )
	{
		return appTypes1;
	}

	public long getAppTypesSecond( )
	{
		return appTypes2;
	}
	
}
