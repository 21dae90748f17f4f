/*
 * Declares the three accessors for a report node's copy set: its panel, tabbed pane and
 * controller.
 */
package telnerex.reports.treenode;

import telnerex.reports.ReportController;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public interface GetReportPanelInterface {
	
	public JPanel getReportComponentsPanelCopy();
	
	public JTabbedPane getReportTabbedPaneCopy();

	public ReportController getReportControllerCopy();
	
}
