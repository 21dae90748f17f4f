/*
 * Builds the settings panel for the CommCell summary report node as seven tabs: General,
 * Computers, Subclient, Media Agent, Libraries, Storage Policy and Output. Each tab is filled with
 * panels, lists or check boxes obtained from a CommCellSummaryReportController. A main panel on
 * m_tabbedPane driven by m_reportController and a copy panel on m_tabbedPaneCopy driven by
 * m_reportControllerCopy are set up independently. Each controller is created lazily on first use,
 * and each panel is cached after its first build. The main controller receives the node's task
 * from getCVTask, while the copy controller is built from the context alone.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.CommCellSummaryReportController;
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
 * The CommCellSummaryReportTreeNode represents the treenode for the CommCell
 * summary report.
 */
public class CommCellSummaryReportTreeNode extends ReportTreeNode {

    /**
     * Constructor for the CommCellSummaryReportTreeNode class.
     * 
     * @param pContext
     * @param pIdName
     */
    public CommCellSummaryReportTreeNode(IContext pContext, IdNameItem pIdName) {
        super(pContext, pIdName);
    }

    /**
     * Gets the Panel to be displayed for the node in the right pane
     */
    public JPanel getReportComponentsPanel() {
        // Once built, the panel is returned as is, so the 150 by 100 preferred and minimum size is
        // applied only on the first call. The controller must be created before the layout, which
        // casts it and pulls its widgets.
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }
        initializeReportTreeNode();
        m_reportComponentPanel = getCommCellSummaryReportPanel(m_reportController, m_tabbedPane);
        m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
        return m_reportComponentPanel;
    }

    /**
     * Initializes the report controller
     */
    public void initializeReportTreeNode() {
        // Only creates a controller when none exists; calling this again keeps the first
        // controller and its task.
        if (m_reportController == null) {
            m_reportController = new CommCellSummaryReportController(getContext(), getCVTask());
        }
    }

    /**
     * Returns the reports component pane copy
     */
    public JPanel getReportComponentsPanelCopy() {
        // Built once, on the copy tabbed pane with the copy controller, and without the fixed
        // sizing of the main panel.
        if (m_reportComponentPanelCopy == null) {
            m_reportComponentPanelCopy = getCommCellSummaryReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        }
        return m_reportComponentPanelCopy;
    }

    /**
     * The Report Controller Copy
     */
    public ReportController getReportControllerCopy() {
        // The copy controller is built from the context alone, with no task argument.
        if (m_reportControllerCopy == null)
            m_reportControllerCopy = new CommCellSummaryReportController(getContext());
        return m_reportControllerCopy;
    }

    /**
     * Gets the Component Panel for the CommCellSummary Report
     */
    protected JPanel getCommCellSummaryReportPanel(ReportController reportController, JTabbedPane tabbedPane) {

        // Both controllers this class creates are CommCellSummaryReportController instances, as
        // the casts below require; any other controller would throw ClassCastException. Clearing
        // the tabbed pane first keeps a rebuild from adding a second set of tabs.
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel jparComponentPanel = new JPanel(new BorderLayout());
        tabbedPane.removeAll();

        jparComponentPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        jparComponentPanel.add(tabbedPane, BorderLayout.CENTER);
        JPanel panCommCellSummaryGeneral = new JPanel(new GridBagLayout());
        panCommCellSummaryGeneral.setBorder(new EmptyBorder(10, 10, 10, 10));

        JPanel panCommCellSummaryClient = new JPanel(new GridBagLayout());
        panCommCellSummaryClient.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel panCommCellSummaryLibraries = new JPanel(new GridBagLayout());
        // The Libraries panel uses a 5 pixel empty border, where every other tab panel here uses
        // 10.
        panCommCellSummaryLibraries.setBorder(new EmptyBorder(5, 5, 5, 5));
        JPanel panCommCellSummaryMediaAgent = new JPanel(new GridBagLayout());
        panCommCellSummaryMediaAgent.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel panCommCellSummaryStoragePoloicy = new JPanel(new GridBagLayout());
        panCommCellSummaryStoragePoloicy.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel panCommCellSummaryOutput = new JPanel(new GridBagLayout());
        panCommCellSummaryOutput.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel panSubClient = new JPanel(new GridBagLayout());
        panSubClient.setBorder(new EmptyBorder(10, 10, 10, 10));

        // General tab: the controller's general panel, followed by an empty JPanel with BOTH fill
        // as padding below it.
        panCommCellSummaryGeneral.add(
                ((CommCellSummaryReportController) reportController).getGeneralPanel(), Utilities.getConstraints(gbc,
                        -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0,
                                0, 0)));
        panCommCellSummaryGeneral
                .add(new JPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(5, 0, 10, 0)));
        // Media Agent tab: only the controller's media agent list.
        panCommCellSummaryMediaAgent.add(((CommCellSummaryReportController) reportController).getMediaAgentListWP(),
                Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        // Libraries tab: the library list, followed by the include drives check box.
        panCommCellSummaryLibraries.add(((CommCellSummaryReportController) reportController).getLibraryListWP(),
                Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        panCommCellSummaryLibraries.add(((CommCellSummaryReportController) reportController).getIncludeDrivesCB(),
                Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 15, 0, 0)));
        // Computers tab: the computer chooser and the application type widget, both with BOTH
        // fill.
        panCommCellSummaryClient.add(((CommCellSummaryReportController) reportController).getComputerChooserWP(),
                Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));

        panCommCellSummaryClient.add(((CommCellSummaryReportController) reportController).getApplicationTypeWP(),
                Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));
        // Subclient tab: the subclient panel with HORIZONTAL fill, then an empty label as padding.
        panSubClient.add(((CommCellSummaryReportController) reportController).getSubClientPanel(), Utilities
                .getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 0, 0, 0)));
        panSubClient.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        // Storage Policy tab: the copy page first, then the controller's options to include
        // subclients, include media for copies, show hidden storage policies and show global
        // storage policies.
        panCommCellSummaryStoragePoloicy.add(((CommCellSummaryReportController) reportController).getCopyPage(),
                Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        panCommCellSummaryStoragePoloicy.add(((CommCellSummaryReportController) reportController)
                .getIncludeSubClientForSPCB(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        panCommCellSummaryStoragePoloicy.add(((CommCellSummaryReportController) reportController).getIncludeMediaForCopy(), 
        		Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        panCommCellSummaryStoragePoloicy.add(((CommCellSummaryReportController) reportController).getShowHiddenStoragePoliciesCB(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        panCommCellSummaryStoragePoloicy.add(((CommCellSummaryReportController) reportController).getGlobalStoragePoliciesCB(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        // Output tab: only the controller's output widget, centred with BOTH fill.
        panCommCellSummaryOutput.add(((CommCellSummaryReportController) reportController).getOutputWP(), Utilities
                .getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0)));

        // Seven tabs are added in this order, which fixes their indexes from 0 to 6. The titles
        // wrapped in new String are copies with the same text as the plain values.
        tabbedPane.add(StringBank.GENERAL.getI18n(), panCommCellSummaryGeneral);
        tabbedPane.add(new String(StringBank.COMPUTERS_1.getI18n()), panCommCellSummaryClient);
        tabbedPane.add(StringBank.SUBCLIENT.getI18n(), panSubClient);
        tabbedPane.add(new String(StringBank.MEDIA_AGENT_2.getI18n()), panCommCellSummaryMediaAgent);
        tabbedPane.add(StringBank.LIBRARIES_1.getI18n(), panCommCellSummaryLibraries);
        tabbedPane.add(new String(StringBank.STORAGE_POLICY.getI18n()), panCommCellSummaryStoragePoloicy);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), panCommCellSummaryOutput);
        return jparComponentPanel;
    }

    /**
     * Gets the helpid for the tab of the commcell summary report
     */
    public String getHelpIdForTab(int number) {
        // Indexes 0 to 5 return fixed help id strings and index 6 returns the shared output help
        // id. Any other index leaves this empty string.
        String helpid = "";
        switch (number) {
        case 0:
            helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReportFilter";
            break;
        case 1:
            helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(MediaAgent)";
            break;
        case 2:
            helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(Libraries)";
            break;
        case 3:
            helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(Client)";
            break;
        case 4:
            helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(Subclient)";
            break;
        case 5:
            helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReport(StoragePolicy)";
            break;
        case 6:
            helpid = getOutputTabHelpId();
            break;
        default:
            break;
        }
        return helpid;
    }

}
