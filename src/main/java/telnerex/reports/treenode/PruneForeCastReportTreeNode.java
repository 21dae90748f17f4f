/*
 * Builds and caches the filter panels for the backups-on-media and prune forecast report, each a
 * General and Output tab pair backed by a BackupsOnMediaReportController. The main panel and the
 * copy panel each get their own controller and tabbed pane through pruneForecastReportPanel, so
 * they share no state. The item id decides which media controls appear on the General tab.
 * getHelpIdForTab maps the tab order set by the builder to help ids, which the base class's tab
 * listeners request.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.BackupsOnMediaReportController;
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
 * the backups on media and prune forecast report.
 *
 */
public class PruneForeCastReportTreeNode extends ReportTreeNode
{

	/**
	 * The base constructor stores the item, uses its name as the node label and attaches the help
	 * listeners to m_tabbedPane before any panel is built.
	 */
	public PruneForeCastReportTreeNode(IdNameItem item)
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

		// Built once; later calls return the cached panel, so the controls keep what the user
		// entered.
		if (m_reportComponentPanel != null) {
			return m_reportComponentPanel;
		}
		// The controller must exist first, because the panel builder casts it and pulls its
		// widgets.
		initializeReportTreeNode();
		m_reportComponentPanel = pruneForecastReportPanel(m_reportController, m_tabbedPane);
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}// end getReportComponentsPanel

	public void initializeReportTreeNode()
	{
		if (m_reportController == null) {
			m_reportController = new BackupsOnMediaReportController(m_reportIdNameItem);
		}
	}// end initializeReportTreeNode

	/**
	 * The copy uses getReportControllerCopy, not initializeReportTreeNode, so edits in one panel
	 * never show in the other.
	 */
	public JPanel getReportComponentsPanelCopy()
	{
		if (m_reportComponentPanelCopy == null) {
			m_reportComponentPanelCopy = pruneForecastReportPanel(getReportControllerCopy(),
					m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}

	public ReportController getReportControllerCopy()
	{
		if (m_reportControllerCopy == null) {
			m_reportControllerCopy = new BackupsOnMediaReportController(m_reportIdNameItem);
		}
		return m_reportControllerCopy;
	}

	protected JPanel pruneForecastReportPanel(ReportController reportController, JTabbedPane tabbedPane)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel reportPanel = new JPanel(new BorderLayout());
		// Clearing first keeps a rebuild from stacking a second set of tabs on the same pane.
		tabbedPane.removeAll();
		reportPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		reportPanel.add(tabbedPane, BorderLayout.CENTER);

		JPanel generalPanel = new JPanel(new GridBagLayout());
		generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		JPanel outputPanel = new JPanel(new GridBagLayout());
		outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		// media location and prune options are shown only for report 7780
		if (getIdNameItem().getId() == 7780) {
			// Each add casts the controller, so a caller must pass a
			// BackupsOnMediaReportController; both callers here do.
			generalPanel.add(((BackupsOnMediaReportController) reportController)
					.getMediaLocationWP(), Utilities.getConstraints(gbc, 0, -1,
							1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
							new Insets(0, 0, 10, 0)));

			generalPanel.add(((BackupsOnMediaReportController) reportController)
					.getMediaPruneOptionWP(), Utilities.getConstraints(gbc, 0,
							-1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		}

		generalPanel.add(((BackupsOnMediaReportController) reportController).getSortByPanel(),
				Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, -1, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		// The details panel follows the same id rule and comes after the sort-by panel.
		if (getIdNameItem().getId() == 7780) {
			generalPanel.add(((BackupsOnMediaReportController) reportController).getDetailsPanel(),
					Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, -1, 0, 1, 1.0, 0.0,
							GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		}
		generalPanel.add(((BackupsOnMediaReportController) reportController).getPage(), Utilities
				.getConstraints(gbc, GridBagConstraints.RELATIVE, -1, 0, 1, 1.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		outputPanel.add(((BackupsOnMediaReportController) reportController).getOutputWP(), Utilities
				.getConstraints(gbc, GridBagConstraints.RELATIVE, -1, 0, 1, 1.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		// General is added first and Output second, giving indexes 0 and 1, which getHelpIdForTab
		// depends on.
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		tabbedPane.add(StringBank.OUTPUT.getI18n(), outputPanel);
		return reportPanel;
	}

	@Override
	public String getHelpIdForTab(int tabIdx)
	{
		String helpId = "";
		// Any index other than 0 or 1 yields the empty string.
		switch (tabIdx) {
		case 0:
			helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-"
					+ "BackupsonMediaandPruneForecastReportFilter";
			break;
		case 1:
			helpId = getOutputTabHelpId();
			break;
		}
		return helpId;
	}
}
