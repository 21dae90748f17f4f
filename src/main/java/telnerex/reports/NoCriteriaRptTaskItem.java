/*
 * Task item for reports that have no selection criteria. Besides the message type passed in, it
 * shows only the report type and the users, as an HTML table in getDisplayComponent and as text in
 * getJobDetails.
 */
package telnerex.reports;

import telnerex.components.StringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class NoCriteriaRptTaskItem extends ReportTaskItem
{
	/**
	 * The message type comes from the caller, so one class serves any criteria-free report.
	 */
	public NoCriteriaRptTaskItem(int messageType)
	{
		super(messageType);
	}

	public JPanel getDisplayComponent()
	{
		JPanel panel = new JPanel(new BorderLayout());

		StringBuffer taskDetails = new StringBuffer();
		JTextPane rptTextPane = new JTextPane();

		rptTextPane.setEditorKit(new HTMLEditorKit());


		// The report type row shows whatever getShortDescription returns for this item.
		taskDetails.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), getShortDescription()));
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

		return panel;
	}

	public String getJobDetails()
	{
		// The text form is the parameter string, a line break, then the users and the output time
		// zone strings.
		StringBuffer taskDetails = new StringBuffer(getParamString());

		taskDetails.append("\n");
		taskDetails.append(getUsersStr());
		taskDetails.append(getReportOutputTimeZoneStr());

		return taskDetails.toString();
	}



};
