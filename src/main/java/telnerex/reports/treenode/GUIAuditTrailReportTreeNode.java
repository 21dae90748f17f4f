/*
 * Builds and caches the filter panel for a GUI audit trail report node, with a primary set on
 * m_reportController and m_tabbedPane and a copy set on its own controller and m_tabbedPaneCopy.
 * Both controllers are AuditTrailReportController instances created lazily with the same fixed
 * numeric argument. getGUIAuditTrailReportPanel clears the given tabbed pane and adds General,
 * Time Range and Output tabs, the General tab holding only the controller's detail widget. Each
 * set is built on the first call to its getter, and getHelpIdForTab maps positions 0 to 2 to those
 * tabs.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.AuditTrailReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class GUIAuditTrailReportTreeNode extends ReportTreeNode {

	public GUIAuditTrailReportTreeNode(IdNameItem idNameItem) {
		super(idNameItem);
	}

	public JPanel getReportComponentsPanel() {
		// Returns the cached panel once it exists, so the controller and tab pane are set up only
		// once.
		if (m_reportComponentPanel != null)
			return m_reportComponentPanel;
		// Ensures the controller exists before the builder casts it to AuditTrailReportController.
		initializeReportTreeNode();
		m_reportComponentPanel = getGUIAuditTrailReportPanel(m_reportController, m_tabbedPane);

		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}

	/**
	 * @see telnerex.reports.treenode.ReportTreeNode#initializeReportTreeNode()
	 */
	public void initializeReportTreeNode() {
		// Created only when absent, from a fixed argument shared with the copy controller.
		if (m_reportController == null)
			m_reportController = new AuditTrailReportController(7798);
	}

	/**
	 * Gets the report components panel copy.
	 * 
	 * @return the report components panel copy
	 */
	public JPanel getReportComponentsPanelCopy() {
		if (m_reportComponentPanelCopy == null) {
			// Built once against the copy controller and m_tabbedPaneCopy, independent of the
			// primary set.
			m_reportComponentPanelCopy = getGUIAuditTrailReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}

	/**
	 * @see telnerex.reports.treenode.ReportTreeNode#getReportControllerCopy() 
	 */
	public ReportController getReportControllerCopy() {
		// A second controller instance, made on first use and reused afterwards.
		if (m_reportControllerCopy == null)
			m_reportControllerCopy = new AuditTrailReportController(7798);
		return m_reportControllerCopy;
	}

	protected JPanel getGUIAuditTrailReportPanel(ReportController reportController, JTabbedPane tabbedPane) {
        GridBagConstraints constraints = new GridBagConstraints();
 
        JPanel generalPanel = new JPanel(new BorderLayout());
        
        // Clears tabs from any earlier build so the three tabs are not duplicated.
        tabbedPane.removeAll();
        generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        generalPanel.add(tabbedPane, BorderLayout.CENTER);
        
        JPanel generalTabPanel = new JPanel(new GridBagLayout());
        generalTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        
        JPanel timeRangeTabPanel = new JPanel(new GridBagLayout());
        timeRangeTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        JPanel outputTabPanel = new JPanel(new GridBagLayout());
        outputTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        
        // With fill NONE and anchor CENTER, the Insets reserve 300 pixels below and 340 to the
        // right, so the detail widget sits toward the upper left of the tab instead of its middle.
        generalTabPanel.add(((AuditTrailReportController) reportController).getDetailWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 300, 340) ));

        // Each widget goes to its own tab panel, so the order of these adds does not affect tab
        // order, which is fixed by the tabbedPane.add calls below.
        outputTabPanel.add(((AuditTrailReportController) reportController).getOutputWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 )));
        
        timeRangeTabPanel.add(((AuditTrailReportController) reportController).getTimeChooserWP(), 
        		Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 )));
        
        // Adds General 0, Time Range 1 and Output 2, the positions getHelpIdForTab uses.
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalTabPanel);
        tabbedPane.add(StringBank.TIMERANGE.getI18n(), timeRangeTabPanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), outputTabPanel);          

        return generalPanel;
	}
	
	/*
	 * @see get help ID of panel
	 */
	 public String getHelpIdForTab(int index) {
	        // Any index outside 0 to 2 returns this empty string.
	        String idString = "";
	        switch (index) {
	        case 0:	idString = "english-en-us-main-nt-NO_TOCHEADINGS.txt-GUIAuditTrailReportsFilter";		break;
	        case 1:	idString = getTimeRangeTabHelpId();		break;
	        case 2:	idString = getOutputTabHelpId();		break;
	        default: break;
	        }
	        return idString;
	    }

}
