/*
 * Builds a two-tab settings screen for a license summary report: General holds two checkboxes from
 * a LicenseSummaryReportController, and Output holds the controller's output page. The main and
 * copy screens are each built once and cached in inherited fields. Each has its own controller and
 * tabbed pane, so settings on one screen do not show on the other. The controller is created
 * before the panel that needs it, and getHelpIdForTab follows the same tab order.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.LicenseSummaryReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class LicenseSummaryReportTreeNode extends ReportTreeNode
{
	/**
	 * Constructor
	 * @param item
	 */
	public LicenseSummaryReportTreeNode(IdNameItem item) {
        super(item);
    }

    /**
     * Gets the Report Components Panel
     */
    @Override
    public JPanel getReportComponentsPanel() {
    	// The cached panel is returned on later calls, keeping its controller and checkbox states.
    	if(m_reportComponentPanel != null)
    		return m_reportComponentPanel;

    	// The controller must exist first, because the checkboxes and output page are taken from
    	// it.
    	initializeReportTreeNode();
    	m_reportComponentPanel = getLicenseSummaryReportPanel(m_reportController, m_tabbedPane);
    	// Preferred and minimum size are both 150 by 100 pixels.
    	m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
    	m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));

    	return m_reportComponentPanel;
    }

    public void initializeReportTreeNode() {
    	// Creates the controller only once; repeated calls keep the existing instance.
    	if (m_reportController == null) {
        	m_reportController = new LicenseSummaryReportController();
        }
	}

    /**
     *  Gets the Report Components Panel Copy
     */
    @Override
    public JPanel getReportComponentsPanelCopy() {
    	// Uses the copy controller and copy tabbed pane, so the copy screen has its own
    	// checkboxes.
    	if(m_reportComponentPanelCopy == null)
    		m_reportComponentPanelCopy = getLicenseSummaryReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);

    	return m_reportComponentPanelCopy;
    }

    /**
     *  Gets the Report Controller Copy
     */
    @Override
    public ReportController getReportControllerCopy() {
    	// A separate controller instance, so the copy screen's choices are kept apart from the
    	// main screen's.
    	if(m_reportControllerCopy == null)
    		m_reportControllerCopy = new LicenseSummaryReportController();

    	return m_reportControllerCopy;
    }

    protected JPanel getLicenseSummaryReportPanel(ReportController controller, JTabbedPane pane) {
    	JPanel reportPanel = null;
        JPanel panel = null;

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        reportPanel = new JPanel(new BorderLayout());
        // Clearing the pane first keeps a rebuild from adding a second General and Output pair.
        pane.removeAll();

        reportPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        // With no constraint given, BorderLayout puts the pane in CENTER, as the other report
        // panels do explicitly.
        reportPanel.add(pane);

        //////////////FIRST TAB PANEL
        panel = new JPanel(new GridBagLayout());
        panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        // The cast requires a LicenseSummaryReportController. Weighty 0 keeps this row at its
        // natural height, with a 15-pixel gap above it and to its left.
        panel.add(((LicenseSummaryReportController)controller).getDetailsCheckBox(),
        		Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15,15,0,0)));

        panel.add(((LicenseSummaryReportController)controller).getEvalLicenceCheckBox(),
        		Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15,15,0,0)));

        // This empty filler is the only row with weighty 1.0, so it takes all spare height and
        // keeps the two checkboxes at the top of the tab.
        panel.add(new JPanel(),
        		Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));


        pane.add(StringBank.GENERAL.getI18n(), panel);
        // The output page is used directly as the tab content, with no wrapping panel or border.
        pane.add(StringBank.OUTPUT.getI18n(),((LicenseSummaryReportController)controller).getOutputWP());

        return reportPanel;
    }

    /**
     * Gets the Help ID for Tab in Report Generation Interface
     *
     * @param index
     * @return String
     */
    @Override
    public String getHelpIdForTab(int index) {
    	// Indexes other than 0 and 1 reach the default case and return this empty string.
    	String helpId = "";

    	switch(index) {
	    	case 0:
	    		helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LicenseSummaryReport(General)";
	    		break;

	    	case 1:
	    		helpId = getOutputTabHelpId();
	    		break;

    		default:
    			break;
    	}

    	return helpId;
    }
}
