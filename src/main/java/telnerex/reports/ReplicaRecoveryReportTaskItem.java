/*
 * Describes a replica recovery job summary report task. The constructor fixes its type code,
 * getDisplayComponent shows its settings as an HTML table in a read-only scroll pane, and
 * getJobDetails writes the same settings as text. Both outputs read the group-by and other choices
 * from the inherited reportsFlags. The report label and the recovery label are looked up once,
 * when the class initialises.
 */
package telnerex.reports;

import telnerex.components.StringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class ReplicaRecoveryReportTaskItem extends DefaultRptTaskItem {
	/**
	 * Kept static, so it is looked up once and shared by getShortDescription and the HTML view.
	 */
	private static final String REPLICA_RECOVERY_JOB_SUMMARY_REPORT = ReportsStringBank.CDR_Recovery_Job_Summary_Report
			.getI18n();

	private static final String REPLICA_RECOVERY = ReportsStringBank.CDR_Recovery
			.getI18n();

	public ReplicaRecoveryReportTaskItem() {
		super(7733);
	}

	public JPanel getDisplayComponent() {

		JPanel panel = new JPanel(new BorderLayout());
		JTextPane text = new JTextPane();
		text.setEditorKit(new HTMLEditorKit());
		StringBuffer sb = new StringBuffer();
		sb.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(),
				REPLICA_RECOVERY_JOB_SUMMARY_REPORT));
		// Looks the time label up again here, while getJobDetails uses the cached
		// REPLICA_RECOVERY.
		sb.append(getTimeRange(ReportsStringBank.CDR_Recovery.getI18n()));

		sb.append(addHTMLTableRow(true, StringBank.GROUP_BY_1.getI18n(),
				getGroupByStr()));
		sb.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(),
				getJobStatusStr(true)));
		sb.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(),
				getIncludeOptionsString(true)));
		sb.append(getClientComputers());
		sb.append(getUsers());

		text.setText(wrapInHtmlBodyTable(sb.toString()));
		text.setFont(text.getFont().deriveFont(8));
		text.setEditable(false);
		text.setBackground(panel.getBackground());

		JScrollPane pane = new JScrollPane(text,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		panel.add(pane);

		panel.setPreferredSize(new Dimension(490, 350));
		panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
		return panel;
	}

	public String getShortDescription() {
		return REPLICA_RECOVERY_JOB_SUMMARY_REPORT;
	}

	protected String getGroupByStr() {
		return ReportGroupByWP.groupBy(reportsFlags);
	}

	/**
	 * Tests bit 0x4000, the same bit the controller's viewEvents page writes as 16384.
	 */
	protected String getViewEventStr() {
		return ((reportsFlags & 0x4000L) == 0) ? StringBank.NO
				.getI18n() : StringBank.YES.getI18n();
	}

	/**
	 * Tests bit 0x40000, which the controller's viewFailReason page writes as 262144.
	 */
	protected String getViewFailReasonStr() {
		return ((reportsFlags & 0x40000L) == 0) ? StringBank.NO
				.getI18n() : StringBank.YES.getI18n();
	}

	@Override
	public String getJobDetails() {
		// Each labelled setting after the parameter string gets its own newline, but the client,
		// user and time-zone parts are joined with no separator added here.
		StringBuffer sb = new StringBuffer(getParamString());
		sb.append("\n");
		sb.append(getTimeStr(REPLICA_RECOVERY));
		sb.append(StringBank.GROUP_BY_2.getI18n());
		sb.append(getGroupByStr());

		sb.append("\n");
		sb.append(StringBank.JOB_STATUS_3.getI18n());
		sb.append(getJobStatusStr(false));
		sb.append("\n");
		sb.append(ReportsStringBank.Include7_.getI18n());
		sb.append(getIncludeOptionsString(false));
		sb.append("\n");
		sb.append(getClientStr());
		sb.append(getUsersStr());
		sb.append(getReportOutputTimeZoneStr());
		return sb.toString();
	}

}
