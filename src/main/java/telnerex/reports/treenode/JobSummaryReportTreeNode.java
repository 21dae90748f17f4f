/*
 * Builds the tabbed settings panel for a job summary report and keeps its Computers, Selection and
 * Options tabs in step with the report type chosen in an AllJobsHistoryReportController. A main
 * panel and a copy panel are built the same way. Each lazily gets its own controller, then is
 * built once into its own inherited tabbed pane (m_tabbedPane or m_tabbedPaneCopy) and cached.
 * getJobsHistoryReportPanel lays out six tabs in a fixed order. changeTabComponentsDynamically
 * then fills or disables the three middle tabs from panels supplied by
 * JobSummaryReportDynamicTabOptions. localPane records which of the two panes
 * statisticsOptionChanged acts on, so one of the panel getters must run before that callback.
 */
package telnerex.reports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.reports.AllJobsHistoryReportController;
import telnerex.reports.JobSummaryReportDynamicTabOptions;
import telnerex.reports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class JobSummaryReportTreeNode extends ReportTreeNode {

    /**
     * Pane that statisticsOptionChanged toggles. It is set to m_tabbedPane only when the main
     * panel is first built, because a cached return skips the assignment. It is set to
     * m_tabbedPaneCopy on every call for the copy. It stays null until one of those runs.
     */
    JTabbedPane localPane;
    
    public JobSummaryReportTreeNode(IdNameItem item) {
        super(item);
    }
    
    /**
     * Returns the cached panel when it exists. On the first call it creates the controller, builds
     * the tabs into m_tabbedPane and fixes both preferred and minimum size at 150 by 100 pixels.
     */
    public JPanel getReportComponentsPanel() {
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }
        localPane = m_tabbedPane;
        // The controller must exist before the build, because getJobsHistoryReportPanel casts it
        // and pulls every tab widget from it.
        initializeReportTreeNode(); 
        m_reportComponentPanel = getJobsHistoryReportPanel(m_reportController, m_tabbedPane);
        m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
        
        return m_reportComponentPanel;
    }

    /**
     * Builds the copy panel once from the copy controller. Unlike the main getter, it re-syncs
     * state on every call: it copies the job type from the main controller and reselects the first
     * tab.
     */
    public JPanel getReportComponentsPanelCopy() {
        
        localPane = m_tabbedPaneCopy;
        
        if (m_reportComponentPanelCopy == null) {
            
            m_reportComponentPanelCopy = getJobsHistoryReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        }
        
        // The sync runs only once the main controller exists; before that, the copy keeps its own
        // job type.
        if(m_reportController != null) {
            ((AllJobsHistoryReportController)m_reportControllerCopy).getJobTypeWP().setJobType((((AllJobsHistoryReportController)m_reportController).getJobTypeWP().getJobType()));
        }
        // Index 0 is the General tab, so each call reopens the copy on General whatever tab was
        // last shown.
        m_tabbedPaneCopy.setSelectedIndex(0);
        return m_reportComponentPanelCopy;
               
    }
    /**
     * A separate controller gives the copy its own widget instances. A Swing component can have
     * only one parent, so sharing widgets would pull them out of the main panel. It uses the same
     * constant 7795 as the main controller but is bound to m_tabbedPaneCopy.
     */
    public ReportController getReportControllerCopy() {
        if(m_reportControllerCopy == null) {
           
            m_reportControllerCopy = new AllJobsHistoryReportController(7795, this, m_tabbedPaneCopy);
        }
        return m_reportControllerCopy;
    }
    
    /**
     * Creates the main controller once, bound to this node and m_tabbedPane; later calls keep the
     * existing instance.
     */
    public void initializeReportTreeNode() {
        
        if (m_reportController == null) {
            
            m_reportController = new AllJobsHistoryReportController(7795, this, m_tabbedPane);
        }
    }

    /**
     * Fills tabbedPane from the controller's widgets and returns a bordered BorderLayout panel
     * holding it. General, Time range and Output get fixed content. Computers, Selection and
     * Options start as empty placeholders that changeTabComponentsDynamically fills or disables.
     * The controller must be an AllJobsHistoryReportController, or the casts throw
     * ClassCastException. One GridBagConstraints object is passed to Utilities.getConstraints for
     * every row.
     */
    protected JPanel getJobsHistoryReportPanel(ReportController reportController, JTabbedPane tabbedPane) {
        GridBagConstraints constraints = new GridBagConstraints();
        JPanel mainDialogPanel = new JPanel(new BorderLayout());
        
        // The pane is a reused field, so tabs from an earlier build are cleared first. Without
        // this the titles would repeat, and indexOfTab would find the stale first match.
        tabbedPane.removeAll();
        mainDialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        mainDialogPanel.add(tabbedPane, BorderLayout.CENTER);
        
        JPanel generalPanel = new JPanel(new GridBagLayout());
        JPanel timeRangePanel = new JPanel(new GridBagLayout());
        timeRangePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel outputPanel = new JPanel(new GridBagLayout());
        outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
       
        JPanel computersPanel = new JPanel(new GridBagLayout());
        computersPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel optionsPanel = new JPanel(new GridBagLayout());
        optionsPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        
        JPanel selectionPanel = new JPanel(new GridBagLayout());
        selectionPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        
        /////////// Adding components to general tab //////////////
        generalPanel.add(((AllJobsHistoryReportController)reportController).getJobTypeWP(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     1.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.HORIZONTAL, 
                                     new Insets(0, 0, 0, 0)));

        // Passes GridBagConstraints.NONE so the view-type widget keeps its own width instead of
        // stretching like the rows around it.
        generalPanel.add(((AllJobsHistoryReportController)reportController).getReportViewTypeWP(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     0.0, 
                                     1.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.NONE, 
                                     new Insets(5, 0, 0, 0))); 
        JSeparator separator = new JSeparator();
        separator.setMinimumSize(new Dimension(10,2));
        separator.setPreferredSize(new Dimension(10,2));
      
        // The job ID row; changeTabComponentsDynamically enables it only for report type 7715.
        generalPanel.add(((AllJobsHistoryReportController)reportController).jobIdPanel(), 
                     Utilities.getConstraints(constraints, 
                     GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE, 
                     0, 
                     1, 
                     1.0, 
                     1.0, 
                     GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL, 
                     new Insets(2, 0, 0, 0)));
    
    
        // The description filter row; its visibility later follows whether the Selection tab
        // received a panel.
        generalPanel.add(((AllJobsHistoryReportController)reportController).getDescriptionFilterPanel(), 
                                     Utilities.getConstraints(constraints, 
                                     GridBagConstraints.RELATIVE, 
                                     GridBagConstraints.RELATIVE, 
                                     0, 
                                     1, 
                                     1.0, 
                                     1.0, 
                                     GridBagConstraints.WEST, 
                                     GridBagConstraints.HORIZONTAL, 
                                     new Insets(0, 0, 0, 0)));
        
        // The group-by row, whose content changeGroupByPanel replaces for each report type.
        generalPanel.add(((AllJobsHistoryReportController)reportController).groupByPanel(), 
                Utilities.getConstraints(constraints, 
                GridBagConstraints.RELATIVE, 
                GridBagConstraints.RELATIVE, 
                0, 
                1, 
                1.0, 
                1.0, 
                GridBagConstraints.WEST, 
                GridBagConstraints.HORIZONTAL, 
                new Insets(0, 0, 0, 0)));  
        //////////////  End General tab////////////
        
        /////////////  Time range tab////////////////
        timeRangePanel.add(((AllJobsHistoryReportController)reportController).getTimeChooserWP(), 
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
        outputPanel.add(((AllJobsHistoryReportController)reportController).getOutputWP(), 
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
        // Tab positions here (General 0, Computers 1, Selection 2, Options 3, Time range 4, Output
        // 5) must match the indexes in getHelpIdForTab.
        tabbedPane.add(StringBank.COMPUTERS_1.getI18n(), computersPanel);
        tabbedPane.add(StringBank.SELECTION_1.getI18n(), selectionPanel);
        tabbedPane.add(StringBank.OPTIONS_1.getI18n(), optionsPanel);
        // Runs after the three placeholders exist, because it finds them by title through
        // indexOfTab.
        changeTabComponentsDynamically(reportController, tabbedPane);//Fill the dynamic tabs for the initial report type
        tabbedPane.add(StringBank.TIMERANGE.getI18n(), timeRangePanel);
        tabbedPane.add(StringBank.OUTPUT.getI18n(), outputPanel);
        return mainDialogPanel;
    }
    
    /**
     * A null controller leaves the tabs untouched. Otherwise the work is forwarded with the
     * controller's getReportController() result and its currently selected report type.
     */
    public void changeTabComponentsDynamically(ReportController allJobsHistReportController, JTabbedPane tabbedPane){
        
        if(allJobsHistReportController != null){
            AllJobsHistoryReportController hReportController = (AllJobsHistoryReportController)allJobsHistReportController;
            changeTabComponentsDynamically(hReportController.getReportController(), hReportController.getSelectedReportType(), hReportController, tabbedPane);
        }
    }
    
    /**
     * For each of Computers, Options and Selection, asks a new JobSummaryReportDynamicTabOptions
     * for a panel for reportType. A non-null panel replaces the tab's content and enables it. A
     * null panel only disables the tab, leaving its previous content in place. For example, if
     * getSelectionTab returns null, the Selection tab is disabled and the description filter is
     * hidden.
     */
    public void changeTabComponentsDynamically(ReportController ReportController, int reportType, AllJobsHistoryReportController hReportController, JTabbedPane tabbedPane) {
        
        JobSummaryReportDynamicTabOptions jobSummaryReportDynamicTabOptions = new JobSummaryReportDynamicTabOptions();
        JPanel computers = jobSummaryReportDynamicTabOptions.getComputersTab(ReportController, reportType, hReportController);
        // Even with a Computers panel available, a selected job ID keeps the tab disabled.
        if(computers != null && !hReportController.isJobIdSelected()) {
            
            // indexOfTab matches the exact title and returns -1 when no tab has it, in which case
            // setComponentAt throws IndexOutOfBoundsException. The titles must therefore stay
            // unique and present.
            tabbedPane.setComponentAt(tabbedPane.indexOfTab(StringBank.COMPUTERS_1.getI18n()), computers);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.COMPUTERS_1.getI18n()), true);
        }else {
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.COMPUTERS_1.getI18n()), false);
        }
        
        JPanel options = jobSummaryReportDynamicTabOptions.getOpionsTab(ReportController, reportType, hReportController);
        if(options != null) {
            tabbedPane.setComponentAt(tabbedPane.indexOfTab(StringBank.OPTIONS_1.getI18n()), options);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.OPTIONS_1.getI18n()), true);
        }else {
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.OPTIONS_1.getI18n()), false);
        }
        
        JPanel selection = jobSummaryReportDynamicTabOptions.getSelectionTab(ReportController, reportType, hReportController);
        if(selection != null) {
            tabbedPane.setComponentAt(tabbedPane.indexOfTab(StringBank.SELECTION_1.getI18n()), selection);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.SELECTION_1.getI18n()), true);
        }else{
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.SELECTION_1.getI18n()), false);
        }
        // The job ID panel is enabled only when reportType is 7715, as tested by
        // isBackupHistoryReport.
        hReportController.enableOrDisableJobIdPanel(isBackupHistoryReport(reportType));
        
        hReportController.changeGroupByPanel(jobSummaryReportDynamicTabOptions.getGroupByPanel(ReportController, reportType, hReportController));
        // The description filter is shown only when the Selection tab got content for this report
        // type.
        hReportController.getDescriptionFilterPanel().setVisible(selection!=null);
    }
    /**
     * we need to make sure that the "Options" tab is always
     * enabled when the "Show Statistics" option is selected
     * This will be called by the statistics option checkbox 
     * to tell this panel if the option is enabled.
     * @param optionSelected tells the option status
     */
    public void statisticsOptionChanged(boolean optionSelected,boolean optionsTabAlreadyAvailable) {
        // A selected option enables the Options tab on localPane. A cleared option disables it
        // whatever optionsTabAlreadyAvailable says, since both remaining branches do the same.
        if(optionSelected)
            localPane.setEnabledAt(localPane.indexOfTab(StringBank.OPTIONS_1.getI18n()), true);
        if(!optionSelected && optionsTabAlreadyAvailable)
            localPane.setEnabledAt(localPane.indexOfTab(StringBank.OPTIONS_1.getI18n()), false);
        if(!optionSelected && !optionsTabAlreadyAvailable)
            localPane.setEnabledAt(localPane.indexOfTab(StringBank.OPTIONS_1.getI18n()), false);
        
    }

    /**
     * Maps a tab position to its help ID in the order the tabs are added. Positions 4 and 5 use
     * the inherited time-range and output IDs, and any other index returns an empty string.
     */
    public String getHelpIdForTab(int index){
        String helpId = "";
        switch(index){
            case 0:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReportFilter";
                break;
            case 1:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReport(Computers)";
                break;
            case 2:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReport(Selection)";
                break;
            case 3:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReport(Options)";
                break;
            case 4:
                helpId = getTimeRangeTabHelpId();
                break;
            case 5:
                helpId = getOutputTabHelpId();
                break;
        }
        return helpId;
    }
    /**
     * True only for report type 7715.
     */
    private boolean isBackupHistoryReport(int reportType){
        return (reportType == 7715);
    }
}
