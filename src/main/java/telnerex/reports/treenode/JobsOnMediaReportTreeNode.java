/*
 * Builds the tabbed settings panel for a jobs-on-media report, in a main variant and a copy
 * variant. Each gets its own JobsOnMediaReportController, created lazily, and a panel built once
 * and cached. getJobsOnMediaReportPanel lays out General, Client, Storage policy, Time range and
 * Output tabs. It starts the Client and Storage policy tabs disabled and hands the pane to the
 * controller, so enabling them is left to the controller. Unlike the other report nodes here, the
 * main panel gets no fixed preferred or minimum size.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.ida.common.Utils;
import telnerex.net.IdNameItem;
import telnerex.reports.JobsOnMediaReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class JobsOnMediaReportTreeNode extends ReportTreeNode {
    
    public JobsOnMediaReportTreeNode(IdNameItem item) {
        super(item);
    }
    
    /**
     * Returns the cached panel when it exists; otherwise it creates the controller first, because
     * the builder casts it and reads its widgets.
     */
    public JPanel getReportComponentsPanel() {
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }
        
        initializeReportTreeNode();
        
        m_reportComponentPanel = getJobsOnMediaReportPanel(m_reportController, m_tabbedPane);
        
        return m_reportComponentPanel;
    }

    /**
     * Creates the main controller once; later calls keep it.
     */
    public void initializeReportTreeNode() {
        
        if (m_reportController == null) {
            
            m_reportController = new JobsOnMediaReportController();
        }
    }
    
    /**
     * Builds the copy panel once into m_tabbedPaneCopy, using the copy controller from
     * getReportControllerCopy.
     */
    public JPanel getReportComponentsPanelCopy() {
        if (m_reportComponentPanelCopy == null) {
            m_reportComponentPanelCopy = getJobsOnMediaReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        }
        return m_reportComponentPanelCopy;
    }
    
    /**
     * Fills tabbedPane and returns a bordered BorderLayout panel around it. The General tab is
     * laid out through the Utils row helpers. The other tabs each add their widgets with
     * Utilities.getConstraints.
     */
    protected JPanel getJobsOnMediaReportPanel(ReportController reportController, JTabbedPane tabbedPane) {
        JPanel mainDialogPanel = new JPanel(new BorderLayout());
        
        // The pane is a reused field, so old tabs are removed; otherwise the fixed indexes used
        // below would point at stale tabs.
        tabbedPane.removeAll();
        mainDialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        mainDialogPanel.add(tabbedPane, BorderLayout.CENTER);
        
        JPanel generalPanel = new JPanel(new GridBagLayout());
        generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel clientPanel = new JPanel(new GridBagLayout());
        clientPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel storagePolicyPanel = new JPanel(new GridBagLayout());
        storagePolicyPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel timeRangePanel = new JPanel(new GridBagLayout());
        timeRangePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel outputPanel = new JPanel(new GridBagLayout());
        outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        
        // Cast once for all later calls; a controller of another type throws ClassCastException
        // here.
        JobsOnMediaReportController jobsOnMediaReportController = (JobsOnMediaReportController)reportController;
        GridBagConstraints constraints = new GridBagConstraints();
        
        /////////// Adding components to general tab //////////////
        Utils.addRowNoFillLeftAligned(generalPanel, null, jobsOnMediaReportController.getMediaLocationWP());
        
        Utils.addRowNoFillLeftAligned(generalPanel, null, jobsOnMediaReportController.getIncludePanel());
        
        Utils.addRow(generalPanel, null, jobsOnMediaReportController.getSortByPanel(), GridBagConstraints.NORTHWEST, true, 10);
        
        Utils.fillRemaining(generalPanel);
        //////////////  End General tab////////////

        ////////////  Start Client Panel ///////
        clientPanel.add(jobsOnMediaReportController.getComputerChooser(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     1, 
                                     1, 
                                     1.0, 
                                     1.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.BOTH, 
                                     new Insets(10, 0, 0, 10)));
        
        // The two choosers share the Client tab. Their mirrored insets give the computer chooser a
        // 10-pixel right margin and this one a 10-pixel left margin.
        clientPanel.add(jobsOnMediaReportController.getAppTypeChooser(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     1.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.BOTH, 
                                     new Insets(10, 10, 0, 0)));
        ////// End Client Panel ////
        
        //////////// Storage policies tab ////////////
        storagePolicyPanel.add(jobsOnMediaReportController.getCopyPage(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     1.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.BOTH, 
                                     new Insets(0, 0, 0, 0)));  
        //////////// End Storage policies tab //////////////////
        
        /////////////  Time range tab////////////////
        timeRangePanel.add(jobsOnMediaReportController.getTimeChooserWP(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     1.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.BOTH, 
                                     new Insets(0, 0, 0, 0)));
        //////////End Time range tab ////////
                
        /////////// Output Tab //////////
        outputPanel.add(jobsOnMediaReportController.getOutputWP(), 
                Utilities.getConstraints(constraints, 
                GridBagConstraints.RELATIVE, 
                GridBagConstraints.RELATIVE, 
                0, 
                1, 
                1.0, 
                1.0, 
                GridBagConstraints.WEST, 
                GridBagConstraints.BOTH, 
                new Insets(0, 0, 0, 0)));
        
        //////////// End Output tab ////////
        
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
        // Client lands at index 1 and Storage policy at index 2; the hard-coded indexes in
        // setEnabledAt and getHelpIdForTab depend on this order.
        tabbedPane.add(StringBank.CLIENT.getI18n(), clientPanel);
        tabbedPane.add(StringBank.STORAGE_POLICY.getI18n(), storagePolicyPanel);
        tabbedPane.add(StringBank.TIMERANGE.getI18n(), timeRangePanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), outputPanel);
        
        //Disable the client and storage policy tabs
        tabbedPane.setEnabledAt(1, false);
        // Indexes are positional, so adding a tab before these two would disable the wrong tabs.
        tabbedPane.setEnabledAt(2, false);
        
        //The controller keeps the tabbed pane so it can change the tabs later
        jobsOnMediaReportController.setTabbedPane(tabbedPane);
        
        return mainDialogPanel;
    }
    
    /**
     * A separate controller keeps the copy's widgets distinct from the main panel's, since a Swing
     * component can have only one parent.
     */
    public ReportController getReportControllerCopy() {
        if(m_reportControllerCopy == null) {
            m_reportControllerCopy = new JobsOnMediaReportController();
        }
        return m_reportControllerCopy;
    }
    /**
     * Maps a tab position to its help ID in add order. Positions 3 and 4 use the inherited
     * time-range and output IDs, and any other index returns an empty string.
     */
    public String getHelpIdForTab(int index){
        String tabAccountAlias = "";
        switch(index){
            case 0:
              tabAccountAlias="english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsOnMediaReport";
              break;
            case 1:
              tabAccountAlias="english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsOnMediaReport(Client)";
              break;
            case 2:
                tabAccountAlias="english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsOnMediaReport(StoragePolicy)";
                break;
            case 3:
                tabAccountAlias = getTimeRangeTabHelpId();
              break;
            case 4:
                tabAccountAlias = getOutputTabHelpId();
              break;
          }
        return tabAccountAlias;
    }
}
