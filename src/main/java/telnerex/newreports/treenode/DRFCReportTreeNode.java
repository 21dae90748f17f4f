/*
 * Builds and caches the settings screen for a data retention forecast report node, made of five
 * tabs (general, computers, library/storage policy, options, output) filled with sub-panels
 * supplied by a DRFCReportController. The node keeps two parallel sets of objects: a primary panel
 * built from m_reportController and m_tabbedPane, and a copy built from a second controller and
 * m_tabbedPaneCopy. Both sets are created on first request and then reused. The tab order set in
 * getJobsOnMediaReportPanel is what getHelpIdForTab's indexes refer to.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.newreports.DRFCReportController;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class DRFCReportTreeNode extends ReportTreeNode {

    public DRFCReportTreeNode(IContext context,
            IdNameItem idNameItem)
    {
        super(context, idNameItem);
    }

    /**
     * Returns the cached primary panel, building it only on the first call; later calls return the
     * same instance.
     */
    public JPanel getReportComponentsPanel()
    {
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }

        // The controller has to exist first, because getJobsOnMediaReportPanel casts it and calls
        // it at once; with a null controller the setTabbedPane call there would throw
        // NullPointerException.
        initializeReportTreeNode();
        m_reportComponentPanel = getJobsOnMediaReportPanel(m_reportController,
                m_tabbedPane);

        return m_reportComponentPanel;
    }

    /**
     * Creates the primary controller only once, handing it the node's CVTask as it is at that
     * moment; repeated calls keep the existing controller.
     */
    public void initializeReportTreeNode()
    {
        if (m_reportController == null) {
            m_reportController = new DRFCReportController(getContext(), getCVTask());
        }
    }

    /**
     * The copy does not call initializeReportTreeNode, because getReportControllerCopy creates its
     * own controller when needed.
     */
    public JPanel getReportComponentsPanelCopy()
    {
        if (m_reportComponentPanelCopy == null) {
            m_reportComponentPanelCopy = getJobsOnMediaReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        }

        return m_reportComponentPanelCopy;
    }
    
    /**
     * rc must be a DRFCReportController, or the cast below throws ClassCastException. The same
     * tabbed pane is emptied and refilled, so calling this again on one pane still leaves exactly
     * five tabs.
     */
    protected JPanel getJobsOnMediaReportPanel(ReportController rc, JTabbedPane tabPan) {
        JPanel reportPanel = new JPanel(new BorderLayout());
        tabPan.removeAll();
        reportPanel.setBorder(new EmptyBorder(10,10,10,10));
        reportPanel.add(tabPan, BorderLayout.CENTER);

        JPanel generalPanel = new JPanel(new GridBagLayout());
        generalPanel.setBorder(new EmptyBorder(10,10,10,10));
        
        JPanel computerPanel = new JPanel(new GridBagLayout());
        computerPanel.setBorder(new EmptyBorder(10,10,10,10));

        JPanel storagePolicyPanel = new JPanel(new GridBagLayout());
        storagePolicyPanel.setBorder(new EmptyBorder(10,10,10,10));
        // One row and two columns, so the two radio buttons added below sit side by side.
        JPanel storagePolicyRBPanel = new JPanel(new GridLayout(1, 2, 0, 0));

        JPanel optionsPanel = new JPanel(new GridBagLayout());
        optionsPanel.setBorder(new EmptyBorder(10,10,10,10));
        JPanel hiddenSPPanel = new JPanel(new GridBagLayout());
        hiddenSPPanel.setBorder(new EmptyBorder(10,10,10,10));        

        JPanel outputPanel = new JPanel(new GridBagLayout());
        outputPanel.setBorder(new EmptyBorder(10,10,10,10));

        DRFCReportController drfcRC = (DRFCReportController)rc;
        // Gives the controller the same pane that receives the tabs below.
        drfcRC.setTabbedPane(tabPan);
        // The storage policy and library panels come from the controller; the copy page and the
        // two check boxes are added into copyPanel further down.
        JPanel copyPanel = drfcRC.getStoragePolicies();
        copyPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        JPanel mediaLocationPanel = drfcRC.getLibraries();
        mediaLocationPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

        // The order of these adds fixes the tab indexes: 0 general, 1 computers, 2 library/storage
        // policy, 3 options, 4 output.
        tabPan.add(StringBank.GENERAL.getI18n(), generalPanel);
        tabPan.add(StringBank.COMPUTERS_1.getI18n(), computerPanel);
        tabPan.add(NewreportsStringBank.LIBRARY_STORAGE_POLICY.getI18n(), storagePolicyPanel);
        tabPan.add(NewreportsStringBank.Options.getI18n(), optionsPanel);
        tabPan.add(StringBank.OUTPUT.getI18n(), outputPanel);
        
        // One constraints object is passed to every Utilities.getConstraints call below. Each call
        // supplies, in order, gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill
        // and insets.
        GridBagConstraints gridBagContts = new GridBagConstraints ();//For layout
        
        // gridx 0 with gridy RELATIVE stacks the status panel and then the sort-by panel in column
        // 0, one row each.
        generalPanel.add(drfcRC.getStatusPanel(), Utilities.getConstraints(
                                                             gridBagContts,
                                                             0,
                                                             GridBagConstraints.RELATIVE,
                                                             1,
                                                             1,
                                                             0.0,
                                                             0.0,
                                                             GridBagConstraints.WEST,
                                                             GridBagConstraints.HORIZONTAL,
                                                             new Insets (0, 0, 0,0)));
        
        generalPanel.add(drfcRC.getSortByPanel(), Utilities.getConstraints(
                gridBagContts,
                0,
                GridBagConstraints.RELATIVE,
                1,
                1,
                0.0,
                0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets (0, 0, 0,0)));
        // An empty filler with weights 1.0/1.0 and fill BOTH takes all spare space, so the two
        // rows above stay packed at the top. Widths of 0 equal GridBagConstraints.REMAINDER.
        generalPanel.add(new JPanel(), Utilities.getConstraints(
                gridBagContts,
                0,
                GridBagConstraints.RELATIVE,
                0,
                0,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets (0, 10, 0, 0)));
        
        // Replaces the GridBagLayout set above with a 2x1 grid: the client filter sits above the
        // subclient filter and each gets half the height.
        computerPanel.setLayout(new GridLayout(2,1));
        computerPanel.add(drfcRC.getClientFilter());
        computerPanel.add(drfcRC.getSubclientFilter());
        
        // gridwidth 0 (REMAINDER) ends each row, so the copy page and the two check boxes stack
        // vertically. The copy page has weighty 1.0 and takes the spare height. The check boxes
        // have weighty 0 and fill NONE, so they keep their natural size, anchored left with a 15
        // px indent.
        copyPanel.add(drfcRC.getCopyPage(), Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets (10, 10, 10, 10)));

        copyPanel.add(drfcRC.gethiddenStoragePolicyCheckBox(), Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets (0, 15, 0, 0)));

        copyPanel.add(drfcRC.getGlobalStoragePolicyCheckBox(), Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets (0, 15, 10, 0)));

        // The tab stacks three full-width rows: the radio-button row, copyPanel and
        // mediaLocationPanel. The two panels have weighty 1.0 each, so they share spare height
        // equally.
        storagePolicyRBPanel.add(drfcRC.getSelectStoragePoliciesRB());
        storagePolicyRBPanel.add(drfcRC.getSelectLibrariesRB());
        storagePolicyPanel.add(storagePolicyRBPanel, Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets (0, 0, 10, 0)));
        storagePolicyPanel.add(copyPanel, Utilities.getConstraints(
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
        storagePolicyPanel.add(mediaLocationPanel, Utilities.getConstraints(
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

        // Explicit gridy values 0, 1 and 2 put the retention, prune and media location panels in
        // rows 0 to 2. Only the retention row gets the 10 px top and 15 px left inset.
        optionsPanel.add(drfcRC.getRetentionPanel(), Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1,
                0.0,
                0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets (10, 15, 0, 10)));

        optionsPanel.add(drfcRC.getPruneDataPanel(), Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                1,
                1,
                1,
                0.0,
                0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets (0, 0, 0, 0)));

        optionsPanel.add(drfcRC.getMediaLocationWP(), Utilities.getConstraints(
                gridBagContts,
                GridBagConstraints.RELATIVE,
                2,
                1,
                1,
                0.0,
                0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets (0, 0, 0, 0)));

        // The filler at gridx 0 with gridy RELATIVE lands below row 2 and absorbs the spare space.
        optionsPanel.add(new JPanel(), Utilities.getConstraints(
                gridBagContts,
                0,
                GridBagConstraints.RELATIVE,
                0,
                0,
                1.0,
                1.0,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,
                new Insets (0, 10, 0, 0)));

        outputPanel.add(drfcRC.getOutputWP(), Utilities.getConstraints(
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
        
        return reportPanel;
    }

    /**
     * Unlike the primary controller, the copy controller is built without a CVTask.
     */
    public ReportController getReportControllerCopy()
    {
        if (m_reportControllerCopy == null) {
            m_reportControllerCopy = new DRFCReportController(getContext());
        }
        return m_reportControllerCopy;
    }
    
    /**
     * Indexes follow the tab order built above. Index 4 uses the inherited output-tab help id, and
     * any other index returns an empty string.
     */
    @Override
    public String getHelpIdForTab(int tabIndex)
    {
        String helpId = "";
        switch (tabIndex) 
        {
            case 0:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRetentionForecastAndComplianceReport";
                break;
            case 1:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRetentionForecastAndComplianceReport(Client)";
                break;
            case 2:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRetentionForecastAndComplianceReport(StoragePolicy)";
                break;
            case 3:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRetentionForecastAndComplianceReport(Options)";
                break;
            case 4:
                helpId = getOutputTabHelpId();
                break;
            default:
                break;
        }
        return helpId;
    }
    
}
