/*
 * Builds and caches the filter panels for the scratch pool view of the media information report.
 * The General tab holds the controller's spare media page and the Output tab holds its output
 * page. The main panel and the copy panel each get their own ScratchPoolReportController and
 * tabbed pane, both created on first request. getHelpIdForTab maps the two tab indexes to help ids
 * for the base class's tab listeners.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.ReportController;
import telnerex.reports.ScratchPoolReportController;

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
 * scratch pools in media information report.
 *
 */
public class ScratchPoolReportTreeNode extends ReportTreeNode
{

	/**
	 * The base constructor registers the help listeners on m_tabbedPane and uses the item's name
	 * as the node label.
	 */
	public ScratchPoolReportTreeNode(IdNameItem item)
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

		// Returns the cached panel after the first call, so the controller and its widgets are
		// created only once.
		if (m_reportComponentPanel != null) {
			return m_reportComponentPanel;
		}
		initializeReportTreeNode();
		m_reportComponentPanel = getScratchPoolReportPanel(m_reportController, m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}// end getReportComponentsPanel

	public void initializeReportTreeNode()
	{
		if (m_reportController == null) {
			m_reportController = new ScratchPoolReportController();
		}
	}// end initializeReportTreeNode

	public JPanel getReportComponentsPanelCopy()
	{
		if (m_reportComponentPanelCopy == null) {
			// The copy uses a separate controller and m_tabbedPaneCopy, so its values stay apart
			// from the main panel.
			m_reportComponentPanelCopy = getScratchPoolReportPanel(getReportControllerCopy(),
					m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}

	public ReportController getReportControllerCopy()
	{
		if (m_reportControllerCopy == null) {
			m_reportControllerCopy = new ScratchPoolReportController();
		}
		return m_reportControllerCopy;
	}

	protected JPanel getScratchPoolReportPanel(ReportController reportController, JTabbedPane tabbedPane)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel reportPanel = new JPanel(new BorderLayout());
		// Removing existing tabs keeps a rebuild from leaving duplicate General and Output tabs.
		tabbedPane.removeAll();
		reportPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		reportPanel.add(tabbedPane, BorderLayout.CENTER);

		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		JPanel outputPanel = new JPanel(new GridBagLayout());
		outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		// The cast requires a ScratchPoolReportController; both callers pass one created in this
		// class.
		generalPanel.add(((ScratchPoolReportController) reportController).getSpareMediaGPWP(),
				Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, -1, 1, 1, 1.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));

		outputPanel.add(((ScratchPoolReportController) reportController).getOutputWP(), Utilities
				.getConstraints(gbc, GridBagConstraints.RELATIVE, -1, 0, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		// This tab order gives General index 0 and Output index 1, matching the cases in
		// getHelpIdForTab.
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		tabbedPane.add(StringBank.OUTPUT.getI18n(), outputPanel);
		return reportPanel;
	}

	@Override
	public String getHelpIdForTab(int tabIdx)
	{
		String helpId = "";
		// Indexes other than 0 and 1 return the empty string.
		switch (tabIdx) {
		case 0:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-"
					+ "MediaInformationReport(ScratchPools)";
			break;
		case 1:
			helpId = getOutputTabHelpId();
			break;
		}
		return helpId;
	}
}
