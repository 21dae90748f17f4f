/*
 * Builds and caches the Swing filter panel for an event report node, keeping two independent sets:
 * a primary panel driven by m_reportController and m_tabbedPane, and a copy driven by its own
 * controller and m_tabbedPaneCopy. Each getter creates its controller lazily and then calls
 * getEventReportPanel, which empties the given tabbed pane and fills it with General, Time Range
 * and Output tabs built from that controller's widget panels. Each set is built only on the first
 * call to its getter, and that build records its tabbed pane through setTabPane, so getTabPane
 * returns the pane of whichever set was built most recently. getHelpIdForTab maps tab positions,
 * in the same order the tabs are added, to help identifiers.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.EventReportController;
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
 * The Class EventReportTreeNode.
 */

public class EventReportTreeNode extends ReportTreeNode {

	/** The local panel. */
	private JTabbedPane localPanel;

	/**
	 * Instantiates a new event report tree node.
	 * 
	 * @param idNameItem
	 *            the id name item
	 */
	public EventReportTreeNode(IdNameItem idNameItem) {
		super(idNameItem);
	}

	/**
	 * Gets the report components panel.
	 * 
	 * @return the report components panel
	 */

	public JPanel getReportComponentsPanel() {
		// Once built, the panel is reused, and later calls leave the recorded tab pane unchanged.
		if (m_reportComponentPanel != null)
			return m_reportComponentPanel;
		// Must run before the panel is built, because getEventReportPanel casts the controller to
		// EventReportController and calls its getters, which would fail on a null controller.
		initializeReportTreeNode();
		m_reportComponentPanel = getEventReportPanel(m_reportController,
				m_tabbedPane);
		setTabPane(m_tabbedPane);

		// Both sizes are set to the same fixed 150 by 100, so the panel asks for and accepts no
		// less than that.
		m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
		return m_reportComponentPanel;
	}

	/**
	 * Sets the tab pane.
	 * 
	 * @param aPane
	 *            the new tab pane
	 */
	public void setTabPane(JTabbedPane aPane) {
		localPanel = aPane;
	}

	/**
	 * Gets the tab pane.
	 * 
	 * @return the tab pane
	 */
	public JTabbedPane getTabPane() {
		return localPanel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * telnerex.reports.treenode.ReportTreeNode#initializeReportTreeNode()
	 */
	public void initializeReportTreeNode() {
		// Created once and given this node; repeated calls keep the existing controller.
		if (m_reportController == null)
			m_reportController = new EventReportController(this);
	}

	/**
	 * Gets the report components panel copy.
	 * 
	 * @return the report components panel copy
	 */
	public JPanel getReportComponentsPanelCopy() {
		// Built only on the first call, using a controller separate from the primary one, so the
		// copy's widgets do not share state with the primary panel.
		if (m_reportComponentPanelCopy == null) {
			m_reportComponentPanelCopy = getEventReportPanel(
					getReportControllerCopy(), m_tabbedPaneCopy);
			setTabPane(m_tabbedPaneCopy);
		}
		return m_reportComponentPanelCopy;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * telnerex.reports.treenode.ReportTreeNode#getReportControllerCopy()
	 */
	public ReportController getReportControllerCopy() {
		// Lazily creates a second EventReportController, distinct from m_reportController, and
		// returns the same one on later calls.
		if (m_reportControllerCopy == null)
			m_reportControllerCopy = new EventReportController(this);
		return m_reportControllerCopy;
	}

	/**
	 * Gets the event report panel.
	 * 
	 * @return the event report panel
	 */
	protected JPanel getEventReportPanel(ReportController reportController,
			JTabbedPane tabbedPane) {
		// This one constraints object is passed to every Utilities.getConstraints call below
		// rather than a new one per component.
		GridBagConstraints constraints = new GridBagConstraints();

		JPanel generalPanel = new JPanel(new BorderLayout());

		// Clears any tabs from an earlier build of this pane, so the three tabs are not added a
		// second time.
		tabbedPane.removeAll();
		generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		generalPanel.add(tabbedPane, BorderLayout.CENTER);

		JPanel generalTabPanel = new JPanel(new GridBagLayout());
		generalTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel timeRangeTabPanel = new JPanel(new GridBagLayout());
		timeRangeTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		JPanel outputTabPanel = new JPanel(new GridBagLayout());
		outputTabPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		// The cast requires the controller to be an EventReportController; the General tab
		// receives job ID, group by, detail and severity widgets, in that order.
		generalTabPanel.add(((EventReportController) reportController)
				.getJobIDWP(), Utilities.getConstraints(constraints, -1, -1, 0,
				1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		generalTabPanel.add(((EventReportController) reportController)
				.getGroupByWP(), Utilities.getConstraints(constraints, -1, -1,
				0, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));

		generalTabPanel.add(((EventReportController) reportController)
				.getDetailWP(), Utilities.getConstraints(constraints, -1, -1,
				0, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		generalTabPanel.add(((EventReportController) reportController)
				.getSeverityChooserWP(), Utilities.getConstraints(constraints,
				-1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		timeRangeTabPanel
				.add(((EventReportController) reportController).getTimeChooserWP(),
						Utilities.getConstraints(constraints, -1, -1, 0, 1,
								1.0, 1.0, GridBagConstraints.WEST,
								GridBagConstraints.BOTH, new Insets(0, 0,
										0, 0)));

		outputTabPanel.add(((EventReportController) reportController)
				.getOutputWP(), Utilities.getConstraints(constraints, -1, -1,
				0, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		// Tab positions become General 0, Time Range 1 and Output 2, which are the indices
		// getHelpIdForTab expects.
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalTabPanel);
		tabbedPane.add(StringBank.TIMERANGE.getI18n(), timeRangeTabPanel);
		tabbedPane.add(StringBank.OUTPUT.getI18n(), outputTabPanel);

		return generalPanel;
	}

	/*
	 * @see get help ID of panel
	 */

	public String getHelpIdForTab(int index) {
		// Any index other than 0, 1 or 2 falls to the default branch and returns this empty
		// string.
		String idString = "";
		switch (index) {
		case 0:
			idString = "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventReportFilter";
			break;
		case 1:
			idString = getTimeRangeTabHelpId();
			break;
		case 2:
			idString = getOutputTabHelpId();
			break;
		default:
			break;
		}
		return idString;
	}

}
