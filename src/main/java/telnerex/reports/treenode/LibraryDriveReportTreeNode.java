/*
 * Builds the settings screen for a library-and-drive report node as a two-tab Swing panel: General
 * holds the controller's wizard page and Output holds its output page. getReportComponentsPanel
 * and getReportComponentsPanelCopy each build their panel once and cache it in inherited fields.
 * The first uses the node's own controller and tabbed pane; the second uses a separate controller
 * and tabbed pane, so the two screens never share widgets. Controllers are created lazily the
 * first time a panel needs them, and getHelpIdForTab maps tab indexes in the same order the tabs
 * are added.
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

public class LibraryDriveReportTreeNode extends ReportTreeNode
{
	/**
	 * Constructor
	 * @param item
	 */
	public LibraryDriveReportTreeNode(IdNameItem item) {
		super(item);
	}

	/**
	 * Get the Report Components Panel
	 */
	@Override
	public JPanel getReportComponentsPanel() {
		// A panel that is already built is returned as is, so later calls keep the same
		// controller, tabs and entered values.
		if(m_reportComponentPanel!=null)
			return m_reportComponentPanel;

		// The controller must exist before the panel is built, because both tabs are filled from
		// its pages.
		initializeReportTreeNode();
		m_reportComponentPanel = getLibraryDriveReportPanel(m_reportController, m_tabbedPane);
		// Preferred and minimum size are both 150 by 100 pixels, giving the containing layout a
		// small floor for this panel.
		m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
		m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
		return m_reportComponentPanel;
	}

	public void initializeReportTreeNode() {
		// The controller is created only once; a second call leaves the existing one and its state
		// untouched.
		if (m_reportController == null) {
			// The value 7740 is passed unchanged to the controller along with the node's context.
			m_reportController = new CommonReportController(getContext(), 7740);
		}
	}

	/**
	 * Get the Report Components Panel Copy
	 */
	@Override
	public JPanel getReportComponentsPanelCopy() {
		// Built from the copy controller and the copy tabbed pane, so this panel is independent of
		// the main one.
		if(m_reportComponentPanelCopy==null)
			m_reportComponentPanelCopy = getLibraryDriveReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
		return m_reportComponentPanelCopy;
	}

	/**
	 * Get the Report Controller Copy
	 */
	@Override
	public ReportController getReportControllerCopy() {
		// Takes the same constructor arguments as the main controller, but is a separate instance.
		if(m_reportControllerCopy==null)
			m_reportControllerCopy = new CommonReportController(getContext(), 7740);
		return m_reportControllerCopy;
	}

	/**
     * Returns the help id for the given tab in Report Generation Interface.
     * @param index
     * @return String
     */
    @Override
    public String getHelpIdForTab(int index) {
    	// An index other than 0 or 1 matches no case and returns this empty string.
    	String helpId = "";
    	switch(index) {
	    	case 0:
	    		helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveReportFilter";
	    		break;

	    	case 1:
	    		// The Output tab topic comes from the shared base-class lookup instead of a fixed
	    		// string.
	    		helpId = getOutputTabHelpId();
	    		break;
    	}
    	return helpId;
    }

	/**
	 * This method return the Library and Drive Report Panel which comprises of two tabs namely, General and Output
	 *
	 * @param reportController
	 * @param tabbedPane
	 * @return JPanel
	 */
	protected JPanel getLibraryDriveReportPanel(ReportController reportController,JTabbedPane tabbedPane) {
		JPanel reportPanel = null;
		JPanel panel = null;
		JPanel panel1 = null;

		// One constraints object is refilled for each add; GridBagLayout keeps its own copy of the
		// constraints given to add, so refilling does not move components already added.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		reportPanel = new JPanel(new BorderLayout());
		// Clearing the pane first means rebuilding into the same pane yields exactly two tabs
		// instead of appending more.
		tabbedPane.removeAll();

		reportPanel.setBorder(new EmptyBorder(10,10,10,10));
		reportPanel.add(tabbedPane, BorderLayout.CENTER);

		//////////////FIRST TAB PANEL
		panel = new JPanel(new GridBagLayout());
		panel.setBorder(new EmptyBorder(10, 10, 10, 10));

		//////////////SECOND TAB PANEL
		panel1 = new JPanel(new GridBagLayout());
		panel1.setBorder(new EmptyBorder(10, 10, 10, 10));

		// The cast requires a CommonReportController, which is what both controllers created here
		// are. Width REMAINDER with weights 1.0 and fill BOTH lets the page take the whole tab.
		panel.add(
				((CommonReportController)reportController).getWizardPage(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		panel1.add(
				((CommonReportController)reportController).getOutputWP(),
				Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));


		// The add order fixes the indexes used by getHelpIdForTab: General is 0 and Output is 1.
		tabbedPane.add(StringBank.GENERAL.getI18n(), panel);
		tabbedPane.add(StringBank.OUTPUT.getI18n(),panel1);

		return reportPanel;
	}

}
