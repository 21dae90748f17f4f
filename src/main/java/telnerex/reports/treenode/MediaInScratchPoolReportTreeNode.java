package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.ReportController;
import telnerex.reports.SpareMediaGRRptController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * Report tree node for media in the scratch pool: a General tab and an Output tab, both fed by a
 * SpareMediaGRRptController.
 */
public class MediaInScratchPoolReportTreeNode extends ReportTreeNode
{
    public MediaInScratchPoolReportTreeNode(IdNameItem idNameItem)
    {
        super(idNameItem);
    }

    // The one and only interface required to populate a dynamic reports
    // panel
    public JPanel getReportComponentsPanel()
    {
        // The panel is built once and cached, so later calls return the same components and keep
        // the user's selections.
        if(m_reportComponentPanel != null){return m_reportComponentPanel;}

        // The controller must exist before the panel is built, because the panel takes its widgets
        // from it.
        initializeReportTreeNode();

        m_reportComponentPanel = getMediaInScratchPoolReportPanel(m_reportController , m_tabbedPane);

        // Set the size limits on the JTabbed Pane
        m_reportComponentPanel.setPreferredSize(new Dimension(150,100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150,100));

        return m_reportComponentPanel;
    }

    /**
     * Creates the primary controller lazily, and only once; repeat calls keep the existing
     * instance.
     */
    public void initializeReportTreeNode()
    {
        if(m_reportController == null)
        {
            m_reportController = new SpareMediaGRRptController();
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
            // The copy gets its own controller and tabbed pane, so its widgets are never shared
            // with the primary panel, since a Swing component can have only one parent.
            m_reportComponentPanelCopy = getMediaInScratchPoolReportPanel(
                    getReportControllerCopy() , m_tabbedPaneCopy    );
        }

        return m_reportComponentPanelCopy;
    }

    // Return the report controller copy
    public ReportController getReportControllerCopy()
    {
        if(m_reportControllerCopy == null)
        {
            m_reportControllerCopy = new SpareMediaGRRptController();
        }

        return m_reportControllerCopy;
    }

    // Construct the panel
    protected JPanel getMediaInScratchPoolReportPanel(ReportController reportController ,
                                                        JTabbedPane tabbedPane )
    {
        // One constraints object is reused for every add; each getConstraints call resets the
        // fields it is passed.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Main panel object that will be returned
        JPanel mainPanel = new JPanel(new BorderLayout());

        // Initialize the tabbed pane
        tabbedPane.removeAll();

        // Add border to mainPanel
        EmptyBorder emptyBorder = new EmptyBorder(10 , 10 , 10 , 10);
        mainPanel.setBorder(emptyBorder);
        mainPanel.add(tabbedPane , BorderLayout.CENTER);

        // general tab
        JPanel genPanel = new JPanel(new GridBagLayout());
        EmptyBorder eb = new EmptyBorder(10,10,10,10);
        genPanel.setBorder(eb);
        // output Tab
        JPanel outPanel = new JPanel(new GridBagLayout());
        EmptyBorder eb1 = new EmptyBorder(10,10,10,10);
        outPanel.setBorder(eb1);

        // The cast needs a SpareMediaGRRptController; any other controller type throws
        // ClassCastException.
        genPanel.add(((SpareMediaGRRptController)reportController).getGroupParams() , Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));
        outPanel.add(((SpareMediaGRRptController)reportController).getOutputWP() , Utilities.getConstraints(gridBagConstraints , -1, -1, 0, 1, 1, 1, 17, 1, new Insets(0,0,0,0)));

        tabbedPane.add(StringBank.GENERAL.getI18n(),genPanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(),outPanel);

        return mainPanel;

    }

    // return help id for active tab
    public String getHelpIdForTab(int i)
    {
        String helpId = "";
        // The index follows tab order: 0 is General and 1 is Output. Any other index returns an
        // empty string.
        switch (i) {
            case 0:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ScratchPoolReportFilter";
                break;
            case 1:
                helpId = getOutputTabHelpId();
                break;
        }

        return helpId;
    }

}
