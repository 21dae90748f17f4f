package telnerex.newreports.treenode;

import telnerex.newreports.ReportController;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * This interface is used for some report nodes which needs to create the copy of the
 * GUI panel and controller
*/
public interface GetReportPanelInterface {
	//Create the copy of the panel which displays the filters for the required report
	public JPanel getReportComponentsPanelCopy();
	
	//Create the copy of the report controller
	public ReportController getReportControllerCopy();
	
	//Create the copy of the tab panel object containing the filters for the required report
	public JTabbedPane getReportTabbedPaneCopy();
}
