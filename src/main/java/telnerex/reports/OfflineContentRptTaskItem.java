/*
 * Holds the settings for an offline content indexing history report task, built on
 * DefaultRptTaskItem. It adds two application type words that start at zero, and it reads the
 * inherited reportsFlags word for group-by, job status, events and fail-reason text.
 * getDisplayComponent and getJobDetails render the same settings as an HTML table and as plain
 * text. writeItems streams the two application type words ahead of the inherited items, and
 * getNoOfElements counts these as two extra elements.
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

public class OfflineContentRptTaskItem extends DefaultRptTaskItem
{
	/**
	 * Set to 0 in the constructor and not changed by any method here; they are written and
	 * displayed as they stand.
	 */
	protected long appTypes1;
	protected long appTypes2;
	
	public OfflineContentRptTaskItem()
	{
		// 7787: offline content indexing history report message type
		super(7787);

		appTypes1 = 0;
		appTypes2 = 0;
	}

	public JPanel getDisplayComponent()
	{
		JPanel panel = new JPanel(new BorderLayout());

		StringBuffer taskDetails = new StringBuffer();

		JTextPane rptTextPane = new JTextPane();

		rptTextPane.setEditorKit(new HTMLEditorKit());

		taskDetails.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), getShortDescription()));
		taskDetails.append(getTimeRange(StringBank.OFFLINE_CONTENT_INDEXING.getI18n()));

		taskDetails.append(addHTMLTableRow(true, StringBank.GROUP_BY_1.getI18n(), getGroupByStr()));
		taskDetails.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(), getJobStatusStr(true)));
		taskDetails.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), getIncludeOptionsString(true)));
		taskDetails.append(getClientComputers());

		// job type 1: offline content indexing
		super.setReportJobType(1);
		taskDetails.append(getiDataAgents(appTypes1, appTypes2));
		taskDetails.append(getUsers());

		String htmlPaneStr = wrapInHtmlBodyTable(taskDetails.toString());

		rptTextPane.setText(htmlPaneStr);
		rptTextPane.setFont(rptTextPane.getFont().deriveFont(8));
		rptTextPane.setEditable(false);

		rptTextPane.setBackground(panel.getBackground());

		JScrollPane scrollPane = new JScrollPane(rptTextPane,
	 								 JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								 	 JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);


		panel.add(scrollPane);
		panel.setPreferredSize(new Dimension(490, 350));
		panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));

		return (panel);
	}

	public String getShortDescription()
	{
		return (ReportsStringBank.Offline_Content_Indexing_Job_Summary_Report.getI18n());
	}

	protected String getGroupByStr()
	{
		// The group-by text is derived from the shared flag word, the same word the controller
		// fills from its pages.
		return (ReportGroupByWP.groupBy(reportsFlags));
	}

	protected String getViewEventStr()
	{
		// Same bit as the controller's viewEvents page. Example: flags 0x4000 give YES and flags 0
		// give NO.
		return ((reportsFlags & 0x4000L) == 0) ? StringBank.NO.getI18n() : StringBank.YES.getI18n();
	}

	protected String getViewFailReasonStr()
	{
		// Same bit as the controller's viewFailReason page. Example: flags 0x44000 give YES and
		// flags 0x4000 give NO.
		return ((reportsFlags & 0x40000L) == 0) ? StringBank.NO.getI18n() : StringBank.YES.getI18n();
	}

	public String getJobDetails()
	{
		// Each labelled section ends with a line break; the client, users and time zone strings
		// are appended exactly as their helpers return them.
		StringBuffer taskDetails = new StringBuffer(getParamString());

		taskDetails.append("\n");
		taskDetails.append(getTimeStr(StringBank.OFFLINE_CONTENT_INDEXING.getI18n()));
		taskDetails.append(StringBank.GROUP_BY_2.getI18n());
		taskDetails.append(getGroupByStr());
		taskDetails.append("\n");
		taskDetails.append(StringBank.JOB_STATUS_3.getI18n());
		taskDetails.append(getJobStatusStr(false));
		taskDetails.append ("\n");
		taskDetails.append (ReportsStringBank.Include7_.getI18n());
		taskDetails.append(getIncludeOptionsString(false));
		taskDetails.append("\n");
		// Client
		taskDetails.append(getClientStr());
		taskDetails.append(getUsersStr());
		taskDetails.append(getReportOutputTimeZoneStr());

		return (taskDetails.toString());
	}

	/**
	 * ORs bits into the flag word, so it can add flags but never clear them. Example: flags 0x4000
	 * with 0x40000 give 0x44000.
	 */
	public void setThroughPutFlag(long flag1)
	{
		reportsFlags |= flag1;
	}

	public int getNoOfElements()
	{
		// Two extra elements, one for each application type word that writeItems writes.
		return (super.getNoOfElements() + 1 + 1);
	}

	public void writeItems(boolean freeform, UTFOuputStream out)
	{
		// The two words are written first, 7709 then 7708, and then the inherited items. Any
		// exception is caught and logged here and is not passed on.
		try
		{
			// 7709 / 7708: application types 1 and 2
			out.writeLongIDItem(7709, appTypes1);

			Object args1[] = { "App Types 1=" + appTypes1 };
			Logger.instance().println( args1 );

			out.writeLongIDItem(7708, appTypes2);

			Object args2[] = { "App Types 2=" + appTypes2 };
			Logger.instance().println( args2 );

			super.writeItems(freeform, out);
		}
		catch (Exception e)
		{
			Object args[] = { "DMRecoveryRptTaskItem::writeItems () exception : " + e };
			Logger.instance().println( args );
		}
	}

};
