/*
 * Builds a five-tab settings panel for a report driven by a JobsInCopyReportController, in a main
 * variant and a copy variant. Each getter lazily creates its own controller, then builds the panel
 * once through getJobsInSPCReportPanel into its own inherited tabbed pane and caches the result.
 * The tabs are General, Computers, Filters, Time range and Output, in that order. None of them is
 * swapped or disabled after the build. getHelpIdForTab maps those same positions to help IDs.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.JobsInCopyReportController;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class JobsInSPCReportTreeNode extends ReportTreeNode {
    
    public JobsInSPCReportTreeNode(IdNameItem item) {
        super(item);
    }
    
    /**
     * Returns the cached panel when it exists. Otherwise it creates the controller, builds into
     * m_tabbedPane and fixes preferred and minimum size at 150 by 100 pixels.
     */
    public JPanel getReportComponentsPanel() {
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }
        
        // The builder casts the controller and pulls every widget from it, so the controller must
        // exist first.
        initializeReportTreeNode();
        
        m_reportComponentPanel = getJobsInSPCReportPanel(m_reportController, m_tabbedPane);
        m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
        
        return m_reportComponentPanel;
    }

    /**
     * Creates the main controller once; repeated calls keep the existing instance.
     */
    public void initializeReportTreeNode() {
        
        if (m_reportController == null) {
            
            m_reportController = new JobsInCopyReportController();
        }
    }
    
    /**
     * Built once and then returned as is. Unlike the job summary node, no state is copied from the
     * main controller and the selected tab is not reset.
     */
    public JPanel getReportComponentsPanelCopy() {
        if (m_reportComponentPanelCopy == null) {
            m_reportComponentPanelCopy = getJobsInSPCReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        }
        return m_reportComponentPanelCopy;
    }
    
    /**
     * A separate controller gives the copy its own widget instances. A Swing component can sit in
     * only one container, so reusing the main controller's widgets would move them out of the main
     * panel.
     */
    public ReportController getReportControllerCopy() {
        if(m_reportControllerCopy == null) {
            m_reportControllerCopy = new JobsInCopyReportController();
        }
        return m_reportControllerCopy;
    }
    
    /**
     * Fills tabbedPane from the controller's widgets and returns a bordered BorderLayout panel
     * around it. The controller must be a JobsInCopyReportController or the casts throw
     * ClassCastException. One GridBagConstraints object is reused for every row across all tabs.
     */
    protected JPanel getJobsInSPCReportPanel(ReportController reportController, JTabbedPane tabbedPane) {
        GridBagConstraints constraints = new GridBagConstraints();
        JPanel mainDialogPanel = new JPanel(new BorderLayout());
                
        // The pane is an inherited field that may already hold tabs from an earlier build, so it
        // is cleared to avoid duplicate tabs.
        tabbedPane.removeAll();
        mainDialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        mainDialogPanel.add(tabbedPane, BorderLayout.CENTER);
        
        JPanel generalPanel = new JPanel(new GridBagLayout());
        generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel timeRangePanel = new JPanel(new GridBagLayout());
        timeRangePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel outputPanel = new JPanel(new GridBagLayout());
        outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
    
        JPanel computersPanel = new JPanel(new GridBagLayout());
        computersPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        
        JPanel filtersPanel = new JPanel(new GridBagLayout());
        filtersPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        
        /////////// Adding components to general tab //////////////
        generalPanel.add(((JobsInCopyReportController)reportController).getPage(), 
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
     

        // The view-media row uses GridBagConstraints.NONE, so the widget is not stretched. The
        // page above it uses BOTH and takes the free space.
        generalPanel.add(((JobsInCopyReportController)reportController).getViewMediaWP(),
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     0.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.NONE, 
                                     new Insets(5, 0, 0, 0)));   
        
              
        // The group-by row is laid out like the view-media row, at its natural size below it.
        generalPanel.add(((JobsInCopyReportController)reportController).getGroupByWP(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     0.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.NONE, 
                                     new Insets(5, 0, 0, 0)));

        //////////////  End General tab////////////
        
        ////////////// Computers tab //////////////
        computersPanel.add(((JobsInCopyReportController)reportController).getClientsListWP(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     1.0, 
                                     GridBagConstraints.CENTER, 
                                     GridBagConstraints.BOTH, 
                                     new Insets(0, 0, 0, 0)));
        //////////// End Computers Tab /////////////////
        
        //////////// Filters Tab  //////////////
        filtersPanel.add(((JobsInCopyReportController)reportController).getBackupTypePanel(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     0.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.HORIZONTAL, 
                                     new Insets(3, 0, 10, 0)));
        
        // The aged-data, data-status and include rows follow the backup-type row with the same
        // horizontal fill and 8-pixel top spacing.
        filtersPanel.add(((JobsInCopyReportController)reportController).getAgedDataPanel(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     0.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.HORIZONTAL, 
                                     new Insets(8, 0, 10, 0)));
        filtersPanel.add(((JobsInCopyReportController)reportController).getDataStatusPanel(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     0.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.HORIZONTAL, 
                                     new Insets(8, 0, 10, 0)));
        filtersPanel.add(((JobsInCopyReportController)reportController).getIncludePanel(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     0.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.HORIZONTAL, 
                                     new Insets(8, 0, 10, 0)));
        
        // An empty filler panel with BOTH fill is the last row, so leftover height collects below
        // the filter rows instead of spreading them apart.
        filtersPanel.add(new JPanel(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     1.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.BOTH, 
                                     new Insets(8, 0, 0, 0)));
        //////////// End Filters Tab /////////////////
        
        
        /////////////  Time range tab////////////////
        timeRangePanel.add(((JobsInCopyReportController)reportController).getTimeChooserWP(), 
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
        outputPanel.add(((JobsInCopyReportController)reportController).getOutputWP(), 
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
        // Tab positions here (General 0, Computers 1, Filters 2, Time range 3, Output 4) must
        // match the indexes in getHelpIdForTab.
        tabbedPane.add(StringBank.COMPUTERS_1.getI18n(), computersPanel);
        tabbedPane.add(new String(StringBank.FILTERS_1.getI18n()), filtersPanel);
        tabbedPane.add(StringBank.TIMERANGE.getI18n(), timeRangePanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), outputPanel);
        return mainDialogPanel;
    }
    /**
     * Maps a tab position to its help ID. Positions 3 and 4 use the inherited time-range and
     * output IDs, and any other index returns an empty string.
     */
    public String getHelpIdForTab(int index){
        String helpId = "";
        switch(index){
            case 0:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsinStoragePolicyCopiesReportFilter";
                break;
            case 1:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsinStoragePolicyCopiesReport(Computers)";
                break;
            case 2:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsinStoragePolicyCopiesReport(Filters)";
                break;    
            case 3:
                helpId = getTimeRangeTabHelpId();
                break;
            case 4:
                helpId = getOutputTabHelpId();
                break;
        }
        return helpId;
    }
}
