/*
 * Builds and keeps in sync the tabbed filter editor for a job history report node. There is a
 * primary panel, built once around m_tabbedPane with its own controller, and a copy panel built
 * around m_tabbedPaneCopy with a second controller. getJobsHistoryReportPanel clears the given
 * pane and adds eight tabs in a fixed order. Midway through that build,
 * changeTabComponentsDynamically swaps tab contents and enables or disables tabs from the
 * controller's selected report type and job ID state. localPane holds whichever pane was requested
 * last, and the tab-state queries and statisticsOptionChanged act on it, so one of the panel
 * getters must run before them.
 */
package telnerex.newreports.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdNameItem;
import telnerex.newreports.AllJobsHistoryReportController;
import telnerex.newreports.DepreciatedReportLinkPanel;
import telnerex.newreports.JobSummaryReportDynamicTabOptions;
import telnerex.newreports.ReportController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class JobSummaryReportTreeNode extends ReportTreeNode {

    /**
     * Tab pane of the panel requested last, either the primary or the copy; null until a panel
     * getter has run.
     */
    JTabbedPane localPane;

    public JobSummaryReportTreeNode(IContext context, IdNameItem inp) {
        super(context, inp);
    }

    @Override
    public JPanel getReportComponentsPanel() {
        // The primary panel is built only once; later calls return the cached panel without
        // touching localPane, so after a copy request localPane keeps pointing at the copy pane.
        if (m_reportComponentPanel != null) {
            return m_reportComponentPanel;
        }
        localPane = m_tabbedPane;
        // The controller must exist before the panel is built, because getJobsHistoryReportPanel
        // casts it and pulls each filter widget from it.
        initializeReportTreeNode();
        m_reportComponentPanel = getJobsHistoryReportPanel(m_reportController, m_tabbedPane);
        m_reportComponentPanel.setPreferredSize(new Dimension(150, 100));
        m_reportComponentPanel.setMinimumSize(new Dimension(150, 100));
        return m_reportComponentPanel;
    }

    @Override
    public JPanel getReportComponentsPanelCopy() {
        // localPane is reassigned on every call, unlike the primary getter, so the tab-state
        // queries follow the copy from here on.
        localPane = m_tabbedPaneCopy;
        if (m_reportComponentPanelCopy == null) {
            m_reportComponentPanelCopy = getJobsHistoryReportPanel(getReportControllerCopy(), m_tabbedPaneCopy);
        }
        // When a primary controller exists, its job type is copied into the copy controller, so
        // the copy opens with the same job type even if its panel was already cached.
        if (m_reportController != null) {
            ((AllJobsHistoryReportController) m_reportControllerCopy).getJobTypeWP().
                    setJobType(((AllJobsHistoryReportController) m_reportController).getJobTypeWP().getJobType());
        }
        // Each request reopens the copy on tab index 0, the General tab.
        m_tabbedPaneCopy.setSelectedIndex(0);
        return m_reportComponentPanelCopy;
    }

    @Override
    public ReportController getReportControllerCopy() {
        if (m_reportControllerCopy == null) {
            // Created on first use against m_tabbedPaneCopy; unlike the primary controller it is
            // built without the CV task argument.
            m_reportControllerCopy = new AllJobsHistoryReportController(
                    getContext(), ReportType.ALL_JOBS_HISTORY_REPORT, this,
                    m_tabbedPaneCopy);
        }
        return m_reportControllerCopy;
    }

    public void initializeReportTreeNode() {
        // Creates the primary controller only once, bound to m_tabbedPane and the node's CV task.
        if (m_reportController == null) {
            m_reportController = new AllJobsHistoryReportController(
                    getContext(), ReportType.ALL_JOBS_HISTORY_REPORT, this,
                    m_tabbedPane, getCVTask());
        }
    }

    protected JPanel getJobsHistoryReportPanel(ReportController controller, JTabbedPane tabbedPane) {
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel reportPanel = new JPanel(new BorderLayout());
        // Clearing the pane first means a rebuild replaces the eight tabs instead of appending a
        // second set.
        tabbedPane.removeAll();
        reportPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        reportPanel.add(tabbedPane, BorderLayout.CENTER);

        // Computers, Selection and Options start as empty placeholders;
        // changeTabComponentsDynamically may replace them with setComponentAt.
        JPanel generalPanel = new JPanel(new GridBagLayout());
        JPanel timeRangePanel = new JPanel(new GridBagLayout());
        timeRangePanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        JPanel outputPanel = new JPanel(new GridBagLayout());
        outputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        JPanel computersPanel = new JPanel(new GridBagLayout());
        computersPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel mediaAgentsPanel = new JPanel(new GridBagLayout());
        mediaAgentsPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel storagePoliciesPanel = new JPanel(new GridBagLayout());
        storagePoliciesPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel optionsPanel = new JPanel(new GridBagLayout());
        optionsPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JPanel selectionPanel = new JPanel(new GridBagLayout());
        selectionPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        // The first General row is a link panel pointing at the JOB_SUMMARY_WEB report type.
        LayoutUtils.addRow(generalPanel, new DepreciatedReportLinkPanel(getContext(),
                ReportType.JOB_SUMMARY_WEB), true);

        // The General tab stacks, top to bottom, job type, view type, group-by, job ID, error
        // code, description filter and description-on-selection-criteria panels, all taken from
        // the controller passed in.
        generalPanel.add(((AllJobsHistoryReportController) controller).getJobTypeWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0)));
        generalPanel.add(((AllJobsHistoryReportController) controller).getReportViewTypeWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new java.awt.Insets(0, 5, 0, 0)));
        //general panel now contains groupby
        generalPanel.add(((AllJobsHistoryReportController) controller).groupByPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0)));
        // general panel now contains jobId
        generalPanel.add(((AllJobsHistoryReportController) controller).jobIdPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0)));
        // general panel now contains Error Code
        generalPanel.add(((AllJobsHistoryReportController) controller).errorCodePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0)));
        // general panel now contains Description Filter
        generalPanel.add(((AllJobsHistoryReportController) controller).getDescriptionFilterPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0)));
        // general panel now contains Description Filter ON "Job Selection Criteria"
        generalPanel.add(((AllJobsHistoryReportController) controller).getFilterOnSCDescPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0)));

        // An empty panel is added after the last General row.
        LayoutUtils.fillRemaining(generalPanel, new JPanel());
        mediaAgentsPanel.add(((AllJobsHistoryReportController) controller).
                getMediaAgentsWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0)));
        storagePoliciesPanel.add(((AllJobsHistoryReportController) controller).
                getStoragePolicyChooserWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0)));
        // The two storage policy check boxes sit below the chooser with a 5-pixel top inset and no
        // vertical weight, so the chooser takes the spare height.
        storagePoliciesPanel.add(((AllJobsHistoryReportController) controller).
                getHiddenStoragePolicyCheckBox(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 0, 0, 0)));
        storagePoliciesPanel.add(((AllJobsHistoryReportController) controller).
                getGlobalStoragePolicyCheckBox(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 0, 0, 0)));

        timeRangePanel.add(((AllJobsHistoryReportController) controller).getTimeChooserWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0)));
        outputPanel.add(((AllJobsHistoryReportController) controller).getOutputWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0)));

        // General is the only tab whose content is wrapped in a borderless scroll pane.
        JScrollPane scrollPane = new JScrollPane(generalPanel);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        // Tab add order fixes the indices 0 to 7 that getHelpIdForTab switches on, so reordering
        // tabs requires changing that switch too.
        tabbedPane.add(StringBank.GENERAL.getI18n(), scrollPane);
        tabbedPane.add(StringBank.COMPUTERS_1.
                getI18n(), computersPanel);
        tabbedPane.add(StringBank.MediaAgents.
                getI18n(), mediaAgentsPanel);
        tabbedPane.add(StringBank.STORAGE_POLICIES_1.
                getI18n(), storagePoliciesPanel);
        tabbedPane.add(StringBank.SELECTION_1.
                getI18n(), selectionPanel);
        tabbedPane.add(StringBank.OPTIONS_1.
                getI18n(), optionsPanel);
        // This runs before Time Range and Output are added, so at this point the Time Range lookup
        // inside it finds no tab.
        changeTabComponentsDynamically(controller, tabbedPane);
        tabbedPane.add(StringBank.TIMERANGE.
                getI18n(), timeRangePanel);

        tabbedPane.add(StringBank.OUTPUT.
                getI18n(), outputPanel);

        return reportPanel;
    }

    /**
     * A null controller leaves the tabs as they are; otherwise the report type and inner
     * controller come from the AllJobsHistoryReportController.
     */
    public void changeTabComponentsDynamically(ReportController controller, JTabbedPane jobPane) {
        if (controller != null) {
            AllJobsHistoryReportController reportController = (AllJobsHistoryReportController)controller;
            changeTabComponentsDynamically(reportController.getReportController(), reportController.getSelectedReportType(), reportController, jobPane);
        }
    }

    public void changeTabComponentsDynamically(ReportController controller, ReportType type, AllJobsHistoryReportController reportController, JTabbedPane jobPane) {

        // A fresh options object supplies each tab's content for the given type; a null result
        // means the tab has nothing to show.
        JobSummaryReportDynamicTabOptions options = new JobSummaryReportDynamicTabOptions();

        JPanel computersTab = options.getComputersTab(controller, type, reportController);
        // Computers is replaced and enabled only when options gives a panel and no job ID is
        // selected; otherwise it is disabled and keeps its previous content.
        if ((computersTab != null) && (!reportController.isJobIdSelected() )) {
            jobPane.setComponentAt(jobPane.indexOfTab(StringBank.COMPUTERS_1.getI18n()), computersTab);
            jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.COMPUTERS_1.getI18n()), true);
        } else {
            jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.COMPUTERS_1.getI18n()), false);
        }

        //TODO: See if you could move this to the class jobSummaryreportDyanmicTabComponents or JobStatusWp file.
        if ((reportController != null) && (!reportController.isJobIdSelected())) {           
            // With no job ID selected, group-by and job status are shown, and Time Range is
            // enabled only if that tab already exists, which is not the case during the initial
            // build.
            reportController.groupByPanel().setVisible(true);
            reportController.getJobStatusWP().setVisible(true);
            if (jobPane.indexOfTab(StringBank.TIMERANGE.getI18n()) != -1) {
                jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.TIMERANGE.getI18n()), true);
                reportController.getTimeChooserWP().setVisible(true);
            }
        } else {          
            // Selecting a job ID hides group-by, time chooser and job status, and disables the
            // Time Range tab.
            reportController.groupByPanel().setVisible(false);
            jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.TIMERANGE.getI18n()), false);
            reportController.getTimeChooserWP().setVisible(false);
            reportController.getJobStatusWP().setVisible(false);
        }

        // Options content, when present, goes into a borderless scroll pane before replacing the
        // tab.
        JPanel opionsTab = options.getOpionsTab(controller, type, reportController);
        if (opionsTab != null) {
            JScrollPane scrollPane = new JScrollPane(opionsTab);
            scrollPane.setBorder(BorderFactory.createEmptyBorder());
            jobPane.setComponentAt(jobPane.indexOfTab(StringBank.OPTIONS_1.
                    getI18n()), scrollPane);
            jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.OPTIONS_1.
                    getI18n()), true);
        } else {
            jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.OPTIONS_1.
                    getI18n()), false);
        }

        // Selection is enabled only when options returns a panel; the description filter below
        // follows the same result.
        JPanel selectionTab = options.getSelectionTab(controller, type, reportController);
        if (selectionTab != null) {
            jobPane.setComponentAt(jobPane.indexOfTab(StringBank.SELECTION_1.
                    getI18n()), selectionTab);
            jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.SELECTION_1.
                    getI18n()), true);
        } else {
            jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.SELECTION_1.
                    getI18n()), false);
        }

        // The group-by panel content is replaced from options on every call, independent of the
        // job ID check above.
        reportController.changeGroupByPanel(options.getGroupByPanel(controller, type, reportController));
        reportController.getDescriptionFilterPanel().setVisible(selectionTab != null); // Show Description panel only if Selection tab is visible.

        // Job ID, error code and selection-criteria description panels are visible only while the
        // view type's selection option equals 2.
        reportController.getJobIdPanel().setVisible(reportController.getReportViewTypeWP().getSelectionOption() == 2);
        reportController.getErrorCodePanel().setVisible(reportController.getReportViewTypeWP().getSelectionOption() == 2);
        // Show Description Filter on "Job Selection Criteria"
        reportController.getFilterOnSCDescPanel().setVisible(reportController.getReportViewTypeWP().getSelectionOption() == 2);
        
        // Example: BACKUP_HISTORY_REPORT enables both Media Agents and Storage Policies,
        // MIGRATION_REPORT only Media Agents, AUX_COPY_HISTORY_REPORT only Storage Policies; a
        // selected job ID disables both.
        boolean requiresMediaAgents = (type == ReportType.BACKUP_HISTORY_REPORT) ||
                                      (type == ReportType.MIGRATION_REPORT) ||
                                      (type == ReportType.OFFLINE_SNAP_COPY_REPORT) ;
        jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.MediaAgents.getI18n()), requiresMediaAgents && !reportController.isJobIdSelected());

        boolean requiresStoragePolicies =  (type == ReportType.AUX_COPY_HISTORY_REPORT) ||
                                           (type == ReportType.DATA_VERIFICATION_REPORT) ||
                                           (type == ReportType.OFFLINE_CONTENT_INDEXING_REPORT) ||
                                           (type == ReportType.SILO_ARCHIVE_REPORT) ||
                                           (type == ReportType.MEDIA_REFRESHING_REPORT) ||
                                           (type == ReportType.RECONSTRUCT_DEDUPE_DATABASE_JOB_REPORT) ||
                                           (type == ReportType.DATA_ANALYTICS_REPORT) ||
                                           (type == ReportType.BACKUP_HISTORY_REPORT) ||
                                           (type == ReportType.OFFLINE_SNAP_COPY_REPORT);

        jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.STORAGE_POLICIES_1.getI18n()), requiresStoragePolicies && !reportController.isJobIdSelected());
    }
    
    /**
     * These three queries read localPane by tab title, so they reflect the pane of the panel
     * requested last.
     */
    public boolean isStoragePolicyTabEnabled(){
        int tabIndex = localPane.indexOfTab(StringBank.STORAGE_POLICIES_1.getI18n());
        return localPane.isEnabledAt(tabIndex);        
    }
    
    public boolean isMediaAgentsTabEnabled(){
        int tabIndex = localPane.indexOfTab(StringBank.MediaAgents.getI18n());
        return localPane.isEnabledAt(tabIndex);        
    }
    
    public boolean isComputersTabEnabled(){
        int tabIndex = localPane.indexOfTab(StringBank.COMPUTERS_1.getI18n());
        return localPane.isEnabledAt(tabIndex);        
    }

    public void changeSelectionTabDynamically(AllJobsHistoryReportController reportController, JTabbedPane jobPane) {

        // Null inputs are ignored; otherwise Selection is disabled exactly when the controller
        // reports an end user selected.
        if ((reportController == null) || (jobPane == null)) {
            return;
        }

        boolean isEndUserSelected = reportController.isEndUserSelected();
        jobPane.setEnabledAt(jobPane.indexOfTab(StringBank.SELECTION_1.
                getI18n()), !isEndUserSelected);
    }

    /**
     * Options is enabled when isSelected is true; when isSelected is false it is disabled whatever
     * isOnly is, e.g. (false, true) and (false, false) both disable it.
     */
    public void statisticsOptionChanged(boolean isSelected, boolean isOnly) {
        if (isSelected) {
            localPane.setEnabledAt(
                    localPane.indexOfTab(StringBank.OPTIONS_1.
                    getI18n()), true);
        }
        if ((isSelected == false) && (isOnly == true)) {
                localPane.setEnabledAt(
                    localPane.indexOfTab(StringBank.OPTIONS_1.
                    getI18n()), false);
        }
        if ((isSelected == false) && (isOnly == false)) {
                localPane.setEnabledAt(
                    localPane.indexOfTab(StringBank.OPTIONS_1.
                    getI18n()), false);
        }
    }
    
     
    /**
     * Get the help id for the tab passed.
     * 
     * @param tabIndex The selected tab.
     * 
     * @return the help id, or an empty string for an unknown tab
     */
    @Override
    public String getHelpIdForTab(int tabIndex) {
        String helpId = ""; // Default to no help.
        
        // Indices follow the tab add order in getJobsHistoryReportPanel: 0 General through 7
        // Output.
        switch (tabIndex) {
            case 0:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReportFilter";
                break;

            case 1:
                 helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReport(Computers)";
                break;
                
            case 2:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReport(MediaAgents)";
                break;
                
            case 3:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReport(StoragePolicies)";
                break;
                
            case 4:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReport(Selection)";
                break;
                
            case 5:
                helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReport(Options)";
                break;
                 
            case 6:
                // Time Range and Output help ids come from inherited helpers rather than fixed
                // strings.
                helpId = getTimeRangeTabHelpId();
                break;
                
            case 7:
                helpId = getOutputTabHelpId();
                break;
                
            default:
                break;
        }
        
        return helpId;
    }
    
    /**
     * True only for BACKUP_HISTORY_REPORT.
     */
    private  boolean isBackupHistoryReport(ReportType reportType) {
            if (reportType == ReportType.BACKUP_HISTORY_REPORT) {
                return true;
            }

        return false;
    }   
}
