/*
 * Builds and caches the filter panel for a job schedule report node, with a primary set on
 * m_reportController and m_tabbedPane and a copy set on its own controller and m_tabbedPaneCopy.
 * Both controllers are ScheduleReportController instances given this node.
 * getJobScheduleReportPanel clears the given tabbed pane and adds four tabs, General, Computers,
 * Time Range and Output, filled from the controller's widget panels. The localPane field records
 * which tabbed pane enableOrdisableTimeRangeTab acts on: the primary pane when the primary panel
 * is first built, and the copy pane on every call to getReportComponentsPanelCopy. Calls to
 * enableOrdisableTimeRangeTab before either getter has run do nothing. getHelpIdForTab maps
 * positions 0 to 3 to the four tabs in the order they are added.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.ReportController;
import telnerex.reports.ScheduleReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * The Class JobScheduleReportTreeNode.
 */
public class JobScheduleReportTreeNode extends ReportTreeNode {

	/**
	 * The pane whose Time Range tab enableOrdisableTimeRangeTab toggles; null until a panel getter
	 * has run.
	 */
	JTabbedPane localPane;

	public JobScheduleReportTreeNode(IdNameItem idNameItem) {
		super(idNameItem);
	}

	public JPanel getReportComponentsPanel() {
		// A cached panel is returned before localPane is touched, so a later call here does not
		// point localPane back at the primary pane.
		if (m_reportComponentPanel != null)
			return m_reportComponentPanel;
		// Set before the controller and panel are created, so enable or disable requests from then
		// on target the primary pane.
		localPane = m_tabbedPane;
		initializeReportTreeNode();
		m_reportComponentPanel = getJobScheduleReportPanel(m_reportController, m_tabbedPane);

		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}

	/**
	 * @see telnerex.reports.treenode.ReportTreeNode#initializeReportTreeNode()
	 */
	public void initializeReportTreeNode() {
		// Created once and given this node; later calls keep the existing controller.
		if (m_reportController == null)
			m_reportController = new ScheduleReportController(this);
	}

	/**
	 * Gets the report components panel copy.
	 * 
	 * @return the report components panel copy
	 */
	public JPanel getReportComponentsPanelCopy() {
		// Assigned outside the null check, so every call, even one returning the cached copy,
		// redirects localPane to the copy pane.
		localPane = m_tabbedPaneCopy;
		if (m_reportComponentPanelCopy == null) {
			m_reportComponentPanelCopy = getJobScheduleReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}

	/**
	 * @see telnerex.reports.treenode.ReportTreeNode#getReportControllerCopy() 
	 */
	public ReportController getReportControllerCopy() {
		// A separate ScheduleReportController, created on first use and reused afterwards.
		if (m_reportControllerCopy == null)
			m_reportControllerCopy = new ScheduleReportController(this);
		return m_reportControllerCopy;
	}

	protected JPanel getJobScheduleReportPanel(ReportController reportController, JTabbedPane tabbedPane) {
        GridBagConstraints constraints = new GridBagConstraints();
 
        JPanel generalPanel = new JPanel(new BorderLayout());
        
        // Clears tabs from any earlier build so the four tabs are added exactly once.
        tabbedPane.removeAll();
        generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        generalPanel.add(tabbedPane, BorderLayout.CENTER);

        JPanel generalTabPanel = new JPanel(new GridBagLayout());
        generalTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        
        JPanel timeRangeTabPanel = new JPanel(new GridBagLayout());
        timeRangeTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        JPanel outputTabPanel = new JPanel(new GridBagLayout());
        outputTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel computersTabPanel = new JPanel(new GridBagLayout());
        computersTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
          
        // The task and schedule type rows get 0.0 as the second weight argument and fill
        // HORIZONTAL, so they keep their natural height.
        generalTabPanel.add(((ScheduleReportController) reportController).getTaskWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 10, 10, 0, 0 )));
        
        generalTabPanel.add(((ScheduleReportController) reportController).getScheduleTypeOptionWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 10, 0, 0, 0 )));
        
        // The Insets reserve 250 pixels below the group-by widget, pushing the rows under it down.
        generalTabPanel.add(((ScheduleReportController) reportController).getGroupByWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 7, 250, 0 )));

        generalTabPanel.add(((ScheduleReportController) reportController).getComputerChooserWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 0, 0, 10 )));
        
        generalTabPanel.add(((ScheduleReportController) reportController).getApplicationTypeWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 10, 0, 0 )));

        timeRangeTabPanel.add(((ScheduleReportController) reportController).getTimeChooserWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 )));
        
        outputTabPanel.add(((ScheduleReportController) reportController).getOutputWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 )));
        
        computersTabPanel.add(((ScheduleReportController) reportController).getComputerChooserWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 0, 0, 10 )));
        
        computersTabPanel.add(((ScheduleReportController) reportController).getApplicationTypeWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 10, 0, 0 )));
        
        // Tab positions become General 0, Computers 1, Time Range 2 and Output 3, the indices
        // getHelpIdForTab expects.
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalTabPanel);
        tabbedPane.add(StringBank.COMPUTERS_1.getI18n(), computersTabPanel);
        tabbedPane.add(StringBank.TIMERANGE.getI18n(), timeRangeTabPanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), outputTabPanel);          

        return generalPanel;
	}

	public void enableOrdisableTimeRangeTab(boolean isEnabled) {

		// No pane has been recorded yet, so there is no tab to toggle.
		if (localPane == null)
			return;
		// Looks the tab up by its localized title rather than a fixed position; indexOfTab gives
		// -1 when no tab has that title, for example before the pane is filled, and then nothing
		// changes.
		int index = localPane.indexOfTab(StringBank.TIMERANGE.getI18n());
		if (index != -1)
			localPane.setEnabledAt(index, isEnabled);
	}

	// return the help ID which will be use to invoke context senstive help
	public String getHelpIdForTab(int index) {
		// Indices outside 0 to 3 return this empty string.
		String idString = "";
		switch (index) {
		case 0:
			idString = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobScheduleReportFilter";
			break;
		case 1:
			idString = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobScheduleReport(Computers)";
			break;
		case 2:
			idString = getTimeRangeTabHelpId();
			break;
		case 3:
			idString = getOutputTabHelpId();
			break;

		default:
			break;
		}
		return idString;
	}

}
