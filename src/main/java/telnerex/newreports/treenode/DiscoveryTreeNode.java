/*
 * Builds and caches a five-tab settings screen (general, review set, web server, time range,
 * output) whose contents come from a DiscoveryReportController. The primary and copy panels are
 * each built once from their own controller and tabbed pane. localPane tracks the pane that
 * enableOrdisableTab acts on, and it is set by the two panel getters. Both controllers receive
 * this node at construction.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.DiscoveryReportController;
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
 * Discovery Tree node
 */
public class DiscoveryTreeNode extends ReportTreeNode
{
    /**
     * Holds the pane that tabs are enabled or disabled on. It is null until one of the panel
     * getters assigns it, so enableOrdisableTab must not run before then.
     */
    private JTabbedPane localPane;
    
    public DiscoveryTreeNode(IContext context, IdNameItem idNameItem)
    {
        super(context, idNameItem);
        setClientComputersTabSupported(false);
    }
    
    /**
     * localPane is pointed at the primary pane only on the first build. After a copy call, later
     * calls here return the cached panel and leave localPane on the copy pane.
     */
    public JPanel getReportComponentsPanel()
    {
        if (m_reportComponentPanel != null)
            return m_reportComponentPanel;

        localPane = m_tabbedPane;
        initializeReportTreeNode();
        m_reportComponentPanel = getReviewSetReportPanel(
                m_reportController, m_tabbedPane);
        
        // Pins both the preferred and the minimum size at 150x100 px.
        m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150,100));
        
        return m_reportComponentPanel;
    }

    public void initializeReportTreeNode()
    {
        if (m_reportController == null) {
            m_reportController = new DiscoveryReportController(getContext(), this);
        }
    }

    /**
     * localPane is set before the null check, so every call points tab toggling at the copy pane,
     * even when the panel is already cached.
     */
    public JPanel getReportComponentsPanelCopy()
    {
        localPane = m_tabbedPaneCopy;
        if (m_reportComponentPanelCopy == null) { 
            m_reportComponentPanelCopy = getReviewSetReportPanel(
                    getReportControllerCopy(), m_tabbedPaneCopy);
        }
        
        return m_reportComponentPanelCopy;
    } 
    
    public ReportController getReportControllerCopy()
    {
        if (m_reportControllerCopy == null) {
            m_reportControllerCopy = new DiscoveryReportController(getContext(), this);
        }
        return m_reportControllerCopy;
    }
    
    /**
     * rc must be a DiscoveryReportController. Each tab panel holds one controller sub-panel. The
     * pane is cleared first so that rebuilding does not duplicate tabs.
     */
    protected JPanel getReviewSetReportPanel(ReportController rc, JTabbedPane tabPan)
    {
        GridBagConstraints gridBagContts = new GridBagConstraints ();

        JPanel reportPanel = new JPanel(new BorderLayout());
        tabPan.removeAll();
        reportPanel.setBorder(new EmptyBorder(10,10,10,10));
        reportPanel.add(tabPan, BorderLayout.CENTER);

        JPanel generalPanel = new JPanel(new GridBagLayout());
        generalPanel.setBorder(new EmptyBorder(10,10,10,10));
        
        JPanel timeRangePanel = new JPanel(new GridBagLayout());
        timeRangePanel.setBorder(new EmptyBorder(10,10,10,10));

        JPanel outputPanel = new JPanel(new GridBagLayout());
        outputPanel.setBorder(new EmptyBorder(10,10,10,10));
        
        JPanel reviewSetPanel = new JPanel(new GridBagLayout());
        reviewSetPanel.setBorder(new EmptyBorder(10,10,10,10));
        
        JPanel webServersPanel = new JPanel(new GridBagLayout());
        webServersPanel.setBorder(new EmptyBorder(10,10,10,10));

        // The general content is anchored NORTHWEST with fill NONE, so it keeps its natural size
        // at the top left. The other tabs stretch their content with fill BOTH.
        generalPanel.add(((DiscoveryReportController)rc).getDm2ReportPanel(), 
                Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets (0, 0, 0, 0)));
        
        reviewSetPanel.add(((DiscoveryReportController)rc).getReviewSetPanel(), 
                Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                new Insets (0, 0, 0, 0)));
        
        
        webServersPanel.add(((DiscoveryReportController)rc).getWebServerPanel(), 
                Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                new Insets (0, 0, 0, 0)));
        
        outputPanel.add( ((DiscoveryReportController)rc).getOutputWP(), 
                Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                new Insets (0, 0, 0, 0)));

        timeRangePanel.add( ((DiscoveryReportController)rc).getTimeChooserWP(), 
                Utilities.getConstraints(
                        gridBagContts,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        0,
                        1,
                        1.0,
                        1.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.BOTH,
                        new Insets (0, 0, 0, 0)));

        // The order of the adds fixes the indexes used by getHelpIdForTab: 0 general, 1 review
        // set, 2 web server, 3 time range, 4 output.
        tabPan.add(StringBank.GENERAL.getI18n(), generalPanel);
        tabPan.add(StringBank.ReviewSet.getI18n(), reviewSetPanel);
        tabPan.add(StringBank.WebServer.getI18n(), webServersPanel);
        tabPan.add(StringBank.TIMERANGE.getI18n(), timeRangePanel);
        tabPan.add(StringBank.OUTPUT.getI18n(), outputPanel);

        return reportPanel;
    } 
    
    /**
     * Indexes 3 and 4 use the inherited time-range and output help ids; any other index beyond 0
     * to 4 returns an empty string.
     */
    public String getHelpIdForTab(int tabIndex) 
    {
        String helpId = "";
        switch (tabIndex) {
            case 0:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-DM2Reports";
                break;

            case 1:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ReviewSet";
                break;
                
            case 2:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-WebServer";
                break;

            case 3:
                helpId = getTimeRangeTabHelpId();
                break;

            case 4:
                helpId = getOutputTabHelpId();
                break;

            default:
                break;
        }

        return helpId;
    }
    
    /**
     * Finds the tab by its exact displayed title, so the caller must pass the same localized
     * string used when the tab was added. indexOfTab returns -1 when no tab matches, and the call
     * then does nothing; with duplicate titles only the first tab changes.
     */
    public void enableOrdisableTab(String tabName, boolean flag) {
        int indexOfTab = localPane.indexOfTab(tabName);
        if (indexOfTab != -1) {
            localPane.setEnabledAt(indexOfTab, flag);
        }
    }
}
