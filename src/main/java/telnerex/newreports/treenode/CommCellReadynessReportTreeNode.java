/*
 * Builds the settings panel for the CommCell readiness report node as four tabs, General,
 * Computers, Media Agent and Output, each filled with panels or widgets obtained from a
 * CommCellReadynessReportController. Two independent setups exist: the main panel on m_tabbedPane
 * with m_reportController, and a copy panel on m_tabbedPaneCopy with m_reportControllerCopy. Both
 * controllers are created lazily and receive the stored context, their own tabbed pane and this
 * node. Each panel is cached after its first build, and getHelpIdForTab returns a help id for each
 * tab index, following the order in which the tabs are added.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.CommCellReadynessReportController;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * CommCellReadynessReportTreeNode
 * 
 * 
 */
public class CommCellReadynessReportTreeNode extends ReportTreeNode {

    
    /**
     * Keeps the context passed to the constructor; both controller constructors read it from here
     * rather than through getContext.
     */
    private IContext context;

    /**
     * Constructor for the CommCellReadynessReportTreeNode class
     * 
     * @param pContext
     * @param pIdName
     */
    public CommCellReadynessReportTreeNode(IContext pContext, IdNameItem pIdName) {
        super(pContext, pIdName);
        context = pContext;
    }

    /**
     * Gets the Panel to be displayed for the node in the right pane
     */
    public JPanel getReportComponentsPanel() {
        // Later calls return the cached panel, so the 150 by 100 preferred and minimum size is set
        // only once. The controller is created first because the layout casts it and asks it for
        // its panels.
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }
        initializeReportTreeNode();
        m_reportComponentPanel = getCommCellReadynessReportPanel(m_reportController, m_tabbedPane);
        m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
        return m_reportComponentPanel;
    }

    /**
     * Initializes the report controller
     */
    public void initializeReportTreeNode() {
        // Only the first call creates a controller. It receives the main tabbed pane and this
        // node, but no task from getCVTask.
        if (m_reportController == null) {
            m_reportController = new CommCellReadynessReportController(context, m_tabbedPane, this);
        }
    }

    /**
     * Returns the reports component pane copy
     */
    public JPanel getReportComponentsPanelCopy() {
        // The copy panel is built once, on the copy tabbed pane with the copy controller, and does
        // not get the fixed sizing of the main panel.
        if (m_reportComponentPanelCopy == null) {
            m_reportComponentPanelCopy = getCommCellReadynessReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        }
        return m_reportComponentPanelCopy;
    }

    /**
     * The Report Controller Copy
     */
    public ReportController getReportControllerCopy() {
        // Created on first request with the copy tabbed pane; later calls return the same
        // controller.
        if (m_reportControllerCopy == null)
            m_reportControllerCopy = new CommCellReadynessReportController(context, m_tabbedPaneCopy, this);
        return m_reportControllerCopy;
    }

    /**
     * Gets the Component Panel for the CommCellReadayness Report
     */
    protected JPanel getCommCellReadynessReportPanel(ReportController reportController, JTabbedPane tabbedPane) {
        // Every controller passed in must be a CommCellReadynessReportController, or the casts
        // below throw ClassCastException; both controllers this class creates qualify. The tabbed
        // pane is emptied first so that a rebuild does not duplicate tabs.
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel jparComponentPanel = new JPanel(new BorderLayout());
        tabbedPane.removeAll();

        jparComponentPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        jparComponentPanel.add(tabbedPane, BorderLayout.CENTER);
        JPanel panCommcellReadyness = new JPanel(new GridBagLayout());
        panCommcellReadyness.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel panCommcellReadynessClient = new JPanel(new GridBagLayout());
        panCommcellReadynessClient.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel panCommcellReadynessIndexCache = new JPanel(new GridBagLayout());
        panCommcellReadynessIndexCache.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel panCommcellReadynessOutput = new JPanel(new GridBagLayout());
        panCommcellReadynessOutput.setBorder(new EmptyBorder(10, 10, 10, 10));

        // The General tab stacks four option panels from the controller with HORIZONTAL fill:
        // computer selection, media agent selection, include options and application readiness
        // options.
        panCommcellReadyness.add(
                ((CommCellReadynessReportController) reportController).getOnSelectionOfComputersPanel(), Utilities
                        .getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL, new Insets(10, 10, 15, 0)));
        panCommcellReadyness.add(((CommCellReadynessReportController) reportController)
                .getOnSelectionOfMediaAgentsPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 20, 0)));
        panCommcellReadyness
                .add(((CommCellReadynessReportController) reportController).getIncludeOptionsPanel(), Utilities
                        .getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL, new Insets(10, 14, 0, 0)));
        panCommcellReadyness.add(((CommCellReadynessReportController) reportController)
                .getApplicationReadinessOptionsPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 14, 0, 0)));
        // A blank label with BOTH fill is added after the option panels as padding beneath them.
        panCommcellReadyness.add(new JSLabel(" "), Utilities.getConstraints(gbc, -1, -1, 0, 1,
                1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));

        // The Computers tab holds the controller's computer chooser together with its application
        // type widget.
        panCommcellReadynessClient.add(((CommCellReadynessReportController) reportController)
                .getComputerChooserWP(), Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));

        panCommcellReadynessClient.add(((CommCellReadynessReportController) reportController)
                .getApplicationTypeWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));

        // The panel for the tab titled Media Agent holds the controller's index cache component.
        panCommcellReadynessIndexCache.add(((CommCellReadynessReportController) reportController)
                .getIndexCacheTab(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        panCommcellReadynessOutput.add(((CommCellReadynessReportController) reportController).getOutputWP(), Utilities
                .getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0)));

        // Tab order sets the indexes that getHelpIdForTab expects: General 0, Computers 1, Media
        // Agent 2 and Output 3.
        tabbedPane.add(StringBank.GENERAL.getI18n(), panCommcellReadyness);
        tabbedPane.add(StringBank.COMPUTERS_1.getI18n(), panCommcellReadynessClient);
        tabbedPane.add(StringBank.MEDIA_AGENT_2.getI18n(), panCommcellReadynessIndexCache);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), panCommcellReadynessOutput);
        return jparComponentPanel;
    }

    /**
     * Gets the helpid for the tab of the commcell readyness report
     */
    public String getHelpIdForTab(int number) {
        // Indexes 0 to 2 map to fixed help ids for the General, Computers and Media Agent tabs.
        // Index 3 uses the shared output help id, and any other index leaves this empty string.
        String helpid = "";
        switch (number) {
        case 0:
            helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(CommCellReadiness)";
            break;
        case 1:
            helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellReadinessReport(Client)";
            break;
        case 2:
            helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellReadinessReport(MediaAgent)";
            break;
        case 3:
            helpid = getOutputTabHelpId();
            break;
        default:
            break;
        }
        return helpid;
    }

}
