package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.NASBackupArchiveReportController;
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
 * Tree Node for NDMP Backup and Archive Report
 */

public class NasNdmpBackupArchReportTreeNode extends ReportTreeNode
{
    /**
     * Report tree node for the NDMP backup and archive report, with General, Time Range and Output
     * tabs.
     */
    public NasNdmpBackupArchReportTreeNode(IdNameItem idNameItem)
    {
        super(idNameItem);
    }
    // The one and only interface required to populate a dynamic reports
    // panel
    public JPanel getReportComponentsPanel()
    {
        // The panel is cached after the first build; later calls reuse it instead of rebuilding
        // the tabs.
        if(m_reportComponentPanel != null){return m_reportComponentPanel;}

        // The controller has to exist before the panel is built, because the tab contents come
        // from it.
        initializeReportTreeNode();

        m_reportComponentPanel = getNasNdmpReportPanel(m_reportController , m_tabbedPane);

        // Set the size limits on the JTabbed Pane
        m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150,100));

        return m_reportComponentPanel;
    }

    // Initialize the tree node with the report controller
    public void initializeReportTreeNode()
    {
        if(m_reportController == null)
        {
            // This controller takes the runtime context, unlike the other report nodes.
            m_reportController = new NASBackupArchiveReportController(getContext());
        }
        return;
    }

    // The one and only interface required to populate the copy of a dynamic
    // reports panel
    public JPanel getReportComponentsPanelCopy()
    {
        // For new copies call the getReportControllerCopy method
        if(m_reportComponentPanelCopy == null)
        {
            // The copy uses its own controller and tabbed pane, so no widget needs two parents.
            m_reportComponentPanelCopy = getNasNdmpReportPanel(
                    getReportControllerCopy() , m_tabbedPaneCopy    );
        }

        return m_reportComponentPanelCopy;
    }

    // Return the report controller copy
    public ReportController getReportControllerCopy()
    {
        if(m_reportControllerCopy == null)
        {
            // Created lazily once with the current context; later calls return the same instance.
            m_reportControllerCopy = new NASBackupArchiveReportController(getContext());
        }

        return m_reportControllerCopy;
    }

    // Construct the panel
    protected JPanel getNasNdmpReportPanel(ReportController reportController ,
                                                        JTabbedPane tabbedPane )
    {
        // One constraints object is reused for every add; getConstraints overwrites it each time.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Main panel object that will be returned
        JPanel mainPanel = new JPanel(new BorderLayout());

        // Initialize the tabbed pane
        tabbedPane.removeAll();

        // Add border to mainPanel
        EmptyBorder emptyBorder = new EmptyBorder(10 , 10 , 10 , 10);
        mainPanel.setBorder(emptyBorder);
        mainPanel.add(tabbedPane , BorderLayout.CENTER);

        // Policy Panel
        JPanel policyPanel = new JPanel(new GridBagLayout());

        // Time range Panel
        JPanel timePanel = new JPanel(new GridBagLayout());
        timePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        // Output panel
        JPanel outPanel = new JPanel(new GridBagLayout());
        outPanel.setBorder(new EmptyBorder(10, 10, 10, 10));


        // Policy tab of the report
        policyPanel.add(((NASBackupArchiveReportController)reportController).getPolicyListWP() , Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));
        //Time Range tab of the report
        timePanel.add(((NASBackupArchiveReportController)reportController).getTimeChooserWP(),
                      Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));
        // OutPut panel of the tab
        outPanel.add(((NASBackupArchiveReportController)reportController).getOutputWP(),
                Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));


        // The policy list is shown under the General title. This tab order fixes the help indices:
        // 0 General, 1 Time Range, 2 Output.
        tabbedPane.add(StringBank.GENERAL.getI18n(),policyPanel);
        tabbedPane.add(StringBank.TIMERANGE.getI18n(), timePanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(),outPanel);

        return mainPanel;
    }

    // Return the help id for the active tab
    public String getHelpIdForTab(int i)
    {
        String helpId="";
        // Any index outside 0 to 2 returns an empty string.
        switch (i) {
            case 0:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-NASNDMPBackupArchivesReportFilter";
                break;
            case 1:
                helpId = getTimeRangeTabHelpId();
                break;
            case 2:
                helpId = getOutputTabHelpId();
                break;
        }

        return helpId;
    }

}
