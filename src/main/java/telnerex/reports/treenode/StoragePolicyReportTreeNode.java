/*
 * Builds and caches the filter panels for the storage policy report. The General tab holds the
 * controller's wizard page and include-media-for-copy control, and the Output tab holds its output
 * page. The main controller and the copy controller are both CommonReportController instances made
 * from the node's context and the id 7750, each on first request. Each panel gets its own tabbed
 * pane. getHelpIdForTab supplies help ids in the order the builder adds the tabs.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.CommonReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * This class is used to display the report panels for
 * storage policy report.
 *
 */
public class StoragePolicyReportTreeNode extends ReportTreeNode
{

	/**
	 * Passing the item lets the base class label the node and attach tab help listeners before any
	 * panel exists.
	 */
	public StoragePolicyReportTreeNode(IdNameItem item)
	{
		super(item);
	}

	/**
	 * Returns the getReportComponentsPanel for each of the report tree node. These
	 * represents the gui controls that the user works on. The return type must
	 * be of type JPanel.
	 *
	 * @return JPanel
	 */
	public JPanel getReportComponentsPanel()
	{
		// The panel and its controller are built once and reused on every later call.
		if (m_reportComponentPanel != null) {
			return m_reportComponentPanel;
		}
		initializeReportTreeNode();
		m_reportComponentPanel = getStoragePolicyReportPanel(m_reportController, m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}// end getReportComponentsPanel

	public void initializeReportTreeNode()
	{
		if (m_reportController == null) {
			// getContext returns the base-class DEFAULT here unless a subclass overrides it.
			m_reportController = new CommonReportController(this.getContext(), 7750);
		}
	}// end initializeReportTreeNode

	public JPanel getReportComponentsPanelCopy()
	{
		if (m_reportComponentPanelCopy == null) {
			m_reportComponentPanelCopy = getStoragePolicyReportPanel(getReportControllerCopy(),
					m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}

	public ReportController getReportControllerCopy()
	{
		if (m_reportControllerCopy == null) {
			// A separate controller for the copy keeps its settings apart from the main panel.
			m_reportControllerCopy = new CommonReportController(this.getContext(), 7750);
		}
		return m_reportControllerCopy;
	}

	protected JPanel getStoragePolicyReportPanel(ReportController reportController, JTabbedPane tabbedPane)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel reportPanel = new JPanel(new BorderLayout());
		// Clearing the pane first prevents duplicate tabs if a panel is built again on the same
		// pane.
		tabbedPane.removeAll();
		reportPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		reportPanel.add(tabbedPane, BorderLayout.CENTER);
		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		JPanel outputPanel = new JPanel(new GridBagLayout());
		outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		// The casts require a CommonReportController; the wizard page is added before the
		// include-media control on the General tab.
		generalPanel.add(((CommonReportController)reportController).getWizardPage(), Utilities
				.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		generalPanel.add(((CommonReportController)reportController).getIncludeMediaForCopy(),
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		outputPanel.add(((CommonReportController)reportController).getOutputWP(), Utilities.getConstraints(gbc,
				-1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0)));

		// General becomes index 0 and Output index 1, the indexes getHelpIdForTab switches on.
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		tabbedPane.add(StringBank.OUTPUT.getI18n(), outputPanel);

		return reportPanel;
	}

	@Override
	public String getHelpIdForTab(int tabIdx)
	{
		String helpId = "";
		// Any other index returns the empty string.
		switch (tabIdx) {
		case 0:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-"
					+ "StoragePolicyReportFilter";
			break;
		case 1:
			helpId = getOutputTabHelpId();
			break;
		}
		return helpId;
	}
}
