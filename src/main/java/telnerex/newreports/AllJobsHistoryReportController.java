/*
 * Builds and runs the wizard controller for job history reports, which holds shared wizard pages
 * (time range, job status, events, failure reasons, storage policies, media agents, output) and
 * many option check boxes, and hands the report-specific work to a child ReportController.
 * getReportController picks and builds that child from the job type and view option the user has
 * chosen, passing it the shared pages, and reuses it until either choice changes.
 * setCVReportTaskItem loads a saved report task into the pages, the child and the check boxes.
 * getCVTaskDetails does the reverse: it starts from the child's task and writes this class's
 * options over it. The lazily built panels (description filter, subclient description filter,
 * error code) must exist before either of those two methods runs, because both use the fields
 * those panels create.
 */
package telnerex.newreports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.TMMsg.BooleanLongValue;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptJobSummaryJobOptions;
import telnerex.newreports.treenode.JobSummaryReportTreeNode;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * This class is responsible for displaying the Jobs History Reports.
 *
 */
public class AllJobsHistoryReportController extends ReportWizardController
        implements SetReportController, ItemListener {

    private ReportTimeChooserWP timeChooser;
    private ReportJobStatusWP jobStatus;
    private ReportCheckBoxWP viewEvents;
    private ReportCheckBoxWP viewFailReason;
    private ReportMediaInCopyWP storagePolicyChooser;
    private ReportAllJobTypeWP jobType;
    /**
     * Cached child controller from the last getReportController build; it stays null until a type
     * with a matching case is built.
     */
    private ReportController controller = null;
    private ReportViewTypeOptionWP reportviewType;
    private ReportCheckBoxWP initiatingUser;
    private ReportCheckBoxWP storagePolicy;
    private ReportModifyListContentWP mediaAgentList;
    private JCheckBox jobDescriptioncb;
    private JCheckBox dynamicContentCB;
    private JCheckBox jobOptionCB;
    private JCheckBox includeClientDespCB;
    private JCheckBox includeClientGroupCB;
    private JCheckBox includeJobsWithFailedFilesOnly;
    private JPanel includeJobsWithFFPanel;
    /**
     * Threshold typed into the failed-items row, limited to 0 through 10000 by its
     * NumericDocument.
     */
    JNumericTextField failedFilesThreshold;
    private JCheckBox includeMediaDeletedJobs;
    private JNumericTextField numberOfHours;
    private ReportOutputWP output;
    private JobSummaryReportTreeNode jobSummaryReportTreeNode;
    private JTabbedPane tabbedPane;
    private final JPanel groupByPanel = new JPanel();

    /**
     * Report type the controller was constructed with; the time chooser page is built from it.
     */
    private ReportType reportType = ReportType.UNKNOWN;
    /**
     * Job type and view option used for the last child build; getReportController compares the
     * current choices to these two. The UNKNOWN and -1 starting values make the first real choice
     * force a build.
     */
    private ReportType selectedReportType = ReportType.UNKNOWN;
    private int selectedViewTypeOption = -1;
    JPanel JobIdPanel = new JPanel();
    private JCheckBox JobId;
    private JCheckBox errorCodecb;
    JPanel errorCodePanel = new JPanel();
    private JNumericTextField errorMsgTF = null;
    private JNumericTextField errorSubSystemTF = null;
    /**
     * Job ID entry, limited to 1 through 999999999999; that needs more than an int, so it is read
     * and written with getLong and setLong.
     */
    private final JNumericTextField JobIdValue = new JNumericTextField("1",
            12, new NumericDocument(1, 999999999999l));
    /**
     * Set to 1 as the last step of init; until then enableDisableNewOutFormatsForReports does not
     * rebuild the tabs, so calls made while the pages are still being built do not reach the tree
     * node.
     */
    private int isInitializing = 0;
    /**
     * Job Summary Description Tab- Filter on descriptionID
     */
    private JTextField descriptionTF = null;
    /**
     * Built on first call to getDescriptionFilterPanel; descriptionCB and descriptionTF stay null
     * until that happens.
     */
    JPanel descriptionFilterPanel;
    private JCheckBox descriptionCB = null;
    private JCheckBox includeJobAttemptsCB;
    public static final long THROUGHPUT_IN_MB = (1l << 37);
    public static final long SIZE_IN_MB = (1l << 41);
    public static final long SIZE_IN_GB = (1l << 42);

    /*
     * User Filter-In on subclient description
     */
    private JPanel filterInSCDescPanel = null;
    /**
     * These two are created only by createFilterOnSCDescPanel, and setCVReportTaskItem and
     * getCVTaskDetails use them without a null check.
     */
    private JCheckBox filterOnSCDescChk = null;
    private JTextField scDescFilterTf = null;
    private JCheckBox includeProtectedVMs;
    private JCheckBox includeArchivedPSTs;
    private JCheckBox includeDisabledActivityClients;
    private JCheckBox includeDeconfiguredClients;
    private JCheckBox excludeHiddenSubclientsCB;
    private JCheckBox hiddenStoragePolicyCB;
    private JCheckBox globalStoragePolicyCB;

    /**
     * Builds the controller without a saved task by passing a null CVTask to the full constructor.
     */
    public AllJobsHistoryReportController(IContext page, ReportType reportType,
            JobSummaryReportTreeNode jobSummaryReportTreeNode,
            JTabbedPane tabbedPane) {
        this(page, reportType, jobSummaryReportTreeNode, tabbedPane, null);
    }

    /**
     * Stores the task through setCvTask before init runs. Child controllers built later by
     * getReportController read it back through getCvTask.
     */
    public AllJobsHistoryReportController(IContext page, ReportType reportType,
            JobSummaryReportTreeNode jobSummaryReportTreeNode,
            JTabbedPane tabbedPane, CVTask cvTask) {
        super(page);
        setCvTask(cvTask);
        init(reportType, jobSummaryReportTreeNode, tabbedPane);
    }

    /**
     * Initialize the variables
     *
     * @param reportType
     * @param jobSummaryReportTreeNode
     * @param tabbedPane
     */
    private void init(ReportType reportType,
            JobSummaryReportTreeNode jobSummaryReportTreeNode,
            JTabbedPane tabbedPane) {
        // These three fields are stored first because the pages built below read reportType, and
        // later tab changes go through the tree node and the tabbed pane.
        this.tabbedPane = tabbedPane;
        this.reportType = reportType;
        this.jobSummaryReportTreeNode = jobSummaryReportTreeNode;
        // Every page built here shares the wizard inherited from ReportWizardController. Several
        // pages also receive this controller so they can call back into it.
        this.timeChooser = new ReportTimeChooserWP(wizard, this.reportType);
        this.storagePolicyChooser = new ReportMediaInCopyWP(getContext(),
                wizard);
        this.reportviewType = new ReportViewTypeOptionWP(this, wizard);
        this.jobType = new ReportAllJobTypeWP(getContext(), this, wizard);
        this.jobStatus = new ReportJobStatusWP(getContext());
        // The four ReportCheckBoxWP pages differ only in the long constant each is built with; the
        // constants are passed through unchanged.
        this.viewEvents = new ReportCheckBoxWP(getContext(),
                16384L);
        this.viewFailReason = new ReportCheckBoxWP(getContext(),
                262144L);
        this.initiatingUser = new ReportCheckBoxWP(getContext(),
                536870912L);
        this.storagePolicy = new ReportCheckBoxWP(getContext(),
                16L);
        this.includeJobAttemptsCB = new JCheckBox(StringBank.JOB_ATTEMPTS_1
                .getI18n());
        this.includeJobAttemptsCB.setMnemonic('P');

        // The media agent list page is filled from the MediaAgentsNode for this context. The true
        // and 5 arguments are passed to ReportModifyListContentWP as they stand.
        this.mediaAgentList = new ReportModifyListContentWP(wizard,
                StringBank.MEDIA_AGENTS_1.getI18n(),
                MediaAgentsNode.instance(getContext()), true,
                5);
        this.output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        // Sets up the output page before any child controller exists, so
        // getCommonJobSummaryOptions and the setOutputDetails step can read it later.
        output.setVisibleOverrideDateTime(true); // enable override Time option
        JobId = new JCheckBox(StringBank.JOB_ID.getI18n());
        errorCodecb = new JCheckBox(NewreportsStringBank.Error_Code.getI18n());
        jobDescriptioncb = new JCheckBox(StringBank.DESCRIPTION_1.getI18n(),
                true);
        jobDescriptioncb.setMnemonic('p');
        dynamicContentCB = new JCheckBox(
                NewreportsStringBank.AllowDynamicContent.getI18n());
        dynamicContentCB.setMnemonic('c');
        dynamicContentCB.setEnabled(true);
        excludeHiddenSubclientsCB = new JCheckBox(
                NewreportsStringBank.Exclude_Hidden_Subclients.getI18n());

        includeJobsWithFailedFilesOnly = new JCheckBox(
                NewreportsStringBank.JobsWithFailedItemsOnly.getI18n());
        // The TogglePanel is driven by the failed-items check box, and the row added below puts
        // the label and the threshold field inside it.
        includeJobsWithFFPanel = new TogglePanel(includeJobsWithFailedFilesOnly);
        this.failedFilesThreshold = new JNumericTextField(0,
                new NumericDocument(0, 10000), 1);
        failedFilesThreshold.setSize(6, 1);
        LayoutUtils
                .addRow(includeJobsWithFFPanel,
                        new JSLabel(
                                NewreportsStringBank.JobsWithFiledItemsMoreThan
                                        .getI18n()), failedFilesThreshold);
        includeJobsWithFailedFilesOnly.setEnabled(true);

        // Several boxes start selected, which sets the defaults for a new report: job description,
        // protected VMs, disabled-activity clients and deconfigured clients.
        includeClientGroupCB = new JCheckBox(
                NewreportsStringBank.includeClientGroup.getI18n());
        includeClientGroupCB.setEnabled(true);
        jobOptionCB = new JCheckBox(StringBank.BACKUP_OPTIONS_1.getI18n());
        jobOptionCB.setMnemonic('n');
        includeMediaDeletedJobs = new JCheckBox(
                NewreportsStringBank.Include_Media_Deleted_Jobs.getI18n());
        includeMediaDeletedJobs.setMnemonic('j');
        this.numberOfHours = new JNumericTextField(0,
                new NumericDocument(0, 24), 1);
        includeClientDespCB = new JCheckBox(
                NewreportsStringBank.includeClientDescription.getI18n());
        includeClientDespCB.setMnemonic('c');

        includeProtectedVMs = new JCheckBox(
                NewreportsStringBank.IncludeProtectedVMs.getI18n(), true);
        includeProtectedVMs.setMnemonic('v');

        includeArchivedPSTs = new JCheckBox(
                NewreportsStringBank.IncludeArhivedPSTs.getI18n());
        includeArchivedPSTs.setMnemonic('P');

        includeDisabledActivityClients = new JCheckBox(
                NewreportsStringBank.includeDisabledActivityClients.getI18n(),
                true);
        includeDisabledActivityClients.setMnemonic('d');

        includeDeconfiguredClients = new JCheckBox(
                NewreportsStringBank.includeDeconfiguredClients.getI18n(), true);
        hiddenStoragePolicyCB = new JCheckBox(
                NewreportsStringBank.Storage_Policies_Disabled_For_Backup
                        .getI18n());
        globalStoragePolicyCB = new JCheckBox(
                NewreportsStringBank.ShowGlobalPolicies.getI18n());

        // Registers this class as listener on these boxes. Within itemStateChanged, only JobId, a
        // box whose label matches the view-performance-jobs text, and the hidden and global
        // storage-policy boxes lead to any action; the other registered boxes pass through without
        // effect.
        JobId.addItemListener(this);
        errorCodecb.addItemListener(this);
        jobOptionCB.addItemListener(this);
        includeJobAttemptsCB.addItemListener(this);
        viewEvents.addItemListener(this);
        includeProtectedVMs.addItemListener(this);
        includeArchivedPSTs.addItemListener(this);
        includeDisabledActivityClients.addItemListener(this);
        includeDeconfiguredClients.addItemListener(this);
        hiddenStoragePolicyCB.addItemListener(this);
        globalStoragePolicyCB.addItemListener(this);
        excludeHiddenSubclientsCB.addItemListener(this);
        // Marks construction as finished so later output format changes may rebuild the tabs.
        isInitializing = 1;
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }

    /**
     * Returns false when there is no output page, rather than failing.
     */
    public boolean isEndUserSelected() {
        if (this.output != null) {
            return output.isEndUser();
        }
        return false;
    }

    public ReportViewTypeOptionWP getReportViewTypeWP() {
        return this.reportviewType;
    }

    public ReportCheckBoxWP getInitiatingUserWP() {
        return this.initiatingUser;
    }

    public ReportCheckBoxWP getStoragePolicyWP() {
        return this.storagePolicy;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    public ReportModifyListContentWP getMediaAgentsWP() {
        return this.mediaAgentList;
    }

    public ReportMediaInCopyWP getStoragePolicyChooserWP() {
        return this.storagePolicyChooser;
    }

    public ReportJobStatusWP getJobStatusWP() {
        return jobStatus;
    }

    public ReportAllJobTypeWP getJobTypeWP() {
        return jobType;
    }

    public ReportCheckBoxWP getViewEventsWP() {
        return viewEvents;
    }

    public ReportCheckBoxWP getViewFailReasonWP() {
        return viewFailReason;
    }

    public JCheckBox getHiddenStoragePolicyCheckBox() {
        return hiddenStoragePolicyCB;
    }

    public JCheckBox getGlobalStoragePolicyCheckBox() {
        return globalStoragePolicyCB;
    }

    public ReportType getMessageType() {
        return reportType;
    }

    /**
     * Before delegating, non-admin users are checked for a valid client, but only when the
     * computers tab is enabled and the current child handles backup and restore. Validation then
     * needs both the child's own checks and a valid output path. getReportController may rebuild
     * the child here if the job type or view option has changed.
     */
    @Override
    public boolean verifyValues() {

        if (this.jobSummaryReportTreeNode.isComputersTabEnabled()
                && (getReportController() instanceof BKAndRestoreHistoryReportController)) {
            if (((BKAndRestoreHistoryReportController) getReportController())
                    .isValidClientSelectedForNonAdmins() == false) {
                return false;
            }
        }

        return getReportController().verifyValues() && output.validatePath();
    }

    /**
     * Validates the current page when it is a WizardPage. On failure focus returns to the wizard
     * and the page is not advanced. An index past the end of the controller list skips validation
     * and goes straight to the base next.
     */
    @Override
    public void next() {
        if (this.currentIndex < this.controllers.size()) {
            Object ctrl = this.controllers.get(this.currentIndex);

            if (ctrl instanceof WizardPage) {
                if (((WizardPage) ctrl).validateInput() == false) {
                    wizard.requestFocus();
                    return;
                }
            }

        }
        super.next();
    }

    @Override
    public void back() {
        super.back();
    }

    /**
     * @return the selected report type.
     */
    public ReportType getSelectedReportType() {
        // Reads the job type live from the job type page rather than from the cached
        // selectedReportType, so it tracks the user's latest choice.
        return this.jobType.getJobType();

    }

    /**
     * Passes the value to the time chooser, ignoring the call if that page is null.
     */
    public void enableOrDisableFirstLastJob(int value) {
        if (timeChooser != null) {
            this.timeChooser.enableOrDisableFirstLastJob(value);
        }
    }

    /**
     * Decides whether a new job type can reuse the cached child. Equal types match, and so does
     * any pair drawn from backup status tracking, daily backup and backup history, because these
     * three share one backup-history child. For example, switching from daily backup to backup
     * history keeps the child, but switching to restore history does not.
     */
    private boolean isSameTypeOfReport(ReportType selectedReportType,
            ReportType jobType) {
        if (selectedReportType == jobType) {
            return true;
        }

        if ((selectedReportType == ReportType.BACKUP_STATUS_TRACKING_REPORT
                || selectedReportType == ReportType.DAILY_BACKUP_REPORT || selectedReportType == ReportType.BACKUP_HISTORY_REPORT)
                && (jobType == ReportType.BACKUP_STATUS_TRACKING_REPORT
                        || jobType == ReportType.DAILY_BACKUP_REPORT || jobType == ReportType.BACKUP_HISTORY_REPORT)) {
            return true;
        }

        return false;
    }

    /**
     * Returns the cached child if the job type is of the same kind and the view option is
     * unchanged. Otherwise it records both choices and builds a new child with the shared pages. A
     * type with no matching case leaves the previous child in place, even though the recorded
     * choices now name the new type.
     */
    public ReportController getReportController() {
        int viewOptionType = getReportViewTypeWP().getSelectionOption();
        ReportType jobType = getSelectedReportType();
        if (isSameTypeOfReport(selectedReportType, jobType)
                && viewOptionType == selectedViewTypeOption) {
            return controller;
        }

        // These are recorded before the switch runs, so the next call compares against this build
        // even if the switch keeps the old child.
        selectedReportType = jobType;
        selectedViewTypeOption = viewOptionType;

        // Resets the storage policy label to the default text on every rebuild. The replication
        // cases below then replace it with their own text, so their label does not carry over to
        // other types.
        if (this.storagePolicy != null) {
            this.storagePolicy.setOptionText(StringBank.STORAGE_POLICY
                    .getI18n());
        }

        // Types that ReportsUtil reports as common admin reports all share the admin child, and
        // are checked before the switch.
        if (ReportsUtil.isCommonAdminReport(this.selectedReportType)) {
            this.controller = createAdminReportController(this.selectedReportType);
        } else {

            switch (this.selectedReportType) {
            case ALL_ADMIN_JOB_HISTORY_REPORT:
                this.controller = createAdminReportController(this.selectedReportType);
                break;
            case ALL_JOBS_HISTORY_REPORT: {
                JobsHistoryReportController allHistoryReportController = new JobsHistoryReportController(
                        getContext(), this.selectedReportType, this.getCvTask());
                allHistoryReportController
                        .setTimeChooserWP(this.timeChooser);
                allHistoryReportController.setViewEventsWP(this.viewEvents);
                allHistoryReportController.setJobStatusWP(this.jobStatus);
                allHistoryReportController
                        .setViewFailReasonWP(this.viewFailReason);
                this.controller = allHistoryReportController;
            }
                break;
            case BACKUP_HISTORY_REPORT:
            case SILO_ARCHIVE_REPORT: {
                // The true argument sets up this child for backup-type reports; the restore-side
                // cases below pass false.
                BKAndRestoreHistoryReportController bkAndRestoreHistoryReportController = new BKAndRestoreHistoryReportController(
                        getContext(), this.selectedReportType, true,
                        this.getCvTask());
                bkAndRestoreHistoryReportController
                        .setTimeChooserWP(this.timeChooser);
                bkAndRestoreHistoryReportController
                        .setViewEventsWP(this.viewEvents);
                bkAndRestoreHistoryReportController
                        .setJobStatusWP(this.jobStatus);
                bkAndRestoreHistoryReportController
                        .setViewFailReasonWP(this.viewFailReason);

                // View option 2 maps to the selected report's own enum value and 0 maps to backup
                // status tracking; any other option, such as 1, goes to the child unchanged. For
                // example, option 0 with backup history selected sends
                // BACKUP_STATUS_TRACKING_REPORT's value.
                int reportType = getReportViewTypeWP().getSelectionOption();
                // Map the selected view option to the report type to use

                if (reportType == 2) {
                    reportType = this.selectedReportType.getEnumValue();
                } else if (reportType == 0) {
                    reportType = ReportType.BACKUP_STATUS_TRACKING_REPORT.getEnumValue();
                }

                bkAndRestoreHistoryReportController
                        .setViewOptionType(reportType);
                bkAndRestoreHistoryReportController
                        .setViewInitiatingUserWP(this.initiatingUser);
                bkAndRestoreHistoryReportController
                        .setViewStoragePolicyWP(this.storagePolicy);
                // Listens to the child's view-performance-jobs box. itemStateChanged matches that
                // box by its label text and then casts the cached controller to this child type. A
                // new listener is added each time a backup child is built.
                bkAndRestoreHistoryReportController.getViewPerformanceJobsOnlyCB().addItemListener(this);

                this.controller = bkAndRestoreHistoryReportController;
            }
                break;
            case RESTORE_HISTORY_REPORT:
            case REPLICATION_REPORT:
            case SILO_RETRIEVE_REPORT: {
                BKAndRestoreHistoryReportController bkAndRestoreHistoryReportController = new BKAndRestoreHistoryReportController(
                        getContext(), this.selectedReportType, false,
                        this.getCvTask());
                bkAndRestoreHistoryReportController
                        .setTimeChooserWP(this.timeChooser);
                bkAndRestoreHistoryReportController
                        .setViewEventsWP(this.viewEvents);
                bkAndRestoreHistoryReportController
                        .setJobStatusWP(this.jobStatus);
                bkAndRestoreHistoryReportController
                        .setViewFailReasonWP(this.viewFailReason);
                // Restore-side children always get the selected type's enum value as their view
                // option, so the view option page does not change them.
                bkAndRestoreHistoryReportController
                        .setViewOptionType(this.selectedReportType
                                .getEnumValue());
                this.controller = bkAndRestoreHistoryReportController;
            }
                break;
            case SEARCH_RESTORE_HISTORY_REPORT: {
                SearchRestoreReportController searchRestoreReportController = new SearchRestoreReportController(
                        getContext(), this.selectedReportType, this.getCvTask());
                searchRestoreReportController
                        .setTimeChooserWP(this.timeChooser);
                searchRestoreReportController.setViewEventsWP(this.viewEvents);
                searchRestoreReportController.setJobStatusWP(this.jobStatus);
                searchRestoreReportController
                        .setViewFailReasonWP(this.viewFailReason);
                this.controller = searchRestoreReportController;
            }
                break;
            case QR_CREATION_REPORT: {
                QRCreationJobHistoryController QRCreationJobHistoryController = new QRCreationJobHistoryController(
                        getContext(), this.selectedReportType, this.getCvTask());
                QRCreationJobHistoryController
                        .setTimeChooserWP(this.timeChooser);
                QRCreationJobHistoryController
                        .setViewEventsWP(this.viewEvents);
                QRCreationJobHistoryController.setJobStatusWP(this.jobStatus);
                QRCreationJobHistoryController
                        .setViewFailReasonWP(this.viewFailReason);
                QRCreationJobHistoryController
                        .setViewInitiatingUserWP(this.initiatingUser);
                // Replaces the storage policy label before this page is handed to the child.
                this.storagePolicy.setOptionText(OSSVMigrationUtil
                        .getQRPolicyString());
                QRCreationJobHistoryController
                        .setViewStoragePolicyWP(this.storagePolicy);
                this.controller = QRCreationJobHistoryController;
            }
                break;
            case CDR_REPORT: {
                FileReplicationJobHistoryController fileReplicationJobHistoryController = new FileReplicationJobHistoryController(
                        getContext(), this.selectedReportType,
                        this.jobSummaryReportTreeNode);
                fileReplicationJobHistoryController
                        .setTimeChooserWP(this.timeChooser);
                fileReplicationJobHistoryController
                        .setViewEventsWP(this.viewEvents);
                fileReplicationJobHistoryController
                        .setJobStatusWP(this.jobStatus);
                fileReplicationJobHistoryController
                        .setViewFailReasonWP(this.viewFailReason);
                fileReplicationJobHistoryController
                        .setViewInitiatingUserWP(this.initiatingUser);
                // Changes the label, but this child is not given the storage policy page.
                this.storagePolicy.setOptionText(OSSVMigrationUtil
                        .getQRPolicyString());

                this.controller = fileReplicationJobHistoryController;
            }
                break;
            case MIGRATION_REPORT: {

                MigrationJobHistoryController migrationJobHistoryReportController = new MigrationJobHistoryController(
                        getContext(), this.selectedReportType, this.getCvTask());
                migrationJobHistoryReportController
                        .setTimeChooserWP(this.timeChooser);
                migrationJobHistoryReportController
                        .setViewEventsWP(this.viewEvents);
                migrationJobHistoryReportController
                        .setJobStatusWP(this.jobStatus);
                migrationJobHistoryReportController
                        .setViewFailReasonWP(this.viewFailReason);

                // Same mapping as the backup case but with migration types: 2 maps to the
                // migration report and 0 maps to the calendar migration report; other values pass
                // through.
                int temp = getReportViewTypeWP().getSelectionOption();
                // Map the selected view option to the report type to use

                if (temp == 2) {
                    temp = ReportType.MIGRATION_REPORT.getEnumValue();
                } else if (temp == 0) {
                    temp = ReportType.CALENDAR_MIGRATION_REPORT.getEnumValue();
                }

                migrationJobHistoryReportController.setViewOptionType(temp);
                migrationJobHistoryReportController
                        .setViewInitiatingUserWP(this.initiatingUser);
                migrationJobHistoryReportController
                        .setViewStoragePolicyWP(this.storagePolicy);
                this.controller = migrationJobHistoryReportController;
            }
                break;
            case QR_RECOVERY_REPORT: {
                QRRecoveryHistoryReportController qrRecoveryHistoryReportController = new QRRecoveryHistoryReportController(
                        getContext(), this.selectedReportType, this.getCvTask());
                qrRecoveryHistoryReportController
                        .setTimeChooserWP(this.timeChooser);
                qrRecoveryHistoryReportController
                        .setViewEventsWP(this.viewEvents);
                qrRecoveryHistoryReportController
                        .setJobStatusWP(this.jobStatus);
                qrRecoveryHistoryReportController
                        .setViewFailReasonWP(this.viewFailReason);

                this.controller = qrRecoveryHistoryReportController;
            }
                break;
            case ONLINE_CONTENT_INDEXING_REPORT: {
                OnlineContentIndexingHistoryReportController controller = new OnlineContentIndexingHistoryReportController(
                        getContext(), selectedReportType, getCvTask());
                controller.setTimeChooserWP(timeChooser);
                controller.setViewEventsWP(viewEvents);
                controller.setJobStatusWP(jobStatus);
                controller.setViewFailReasonWP(viewFailReason);
                // This child gets the raw view option without any mapping.
                controller.setViewOptionType(getReportViewTypeWP()
                        .getSelectionOption());
                controller.setViewInitiatingUserWP(this.initiatingUser);
                controller.setViewStoragePolicyWP(this.storagePolicy);
                this.controller = controller;
                break;
            }
            case SRM_DATA_COLLECTION_REPORT: {
                SrmDataCollectionController controller = new SrmDataCollectionController(
                        getContext(), selectedReportType, getCvTask());

                controller.setTimeChooserWP(timeChooser);
                controller.setViewEventsWP(viewEvents);
                controller.setJobStatusWP(jobStatus);
                controller.setViewFailReasonWP(viewFailReason);
                controller.setViewInitiatingUserWP(initiatingUser);
                this.controller = controller;
            }
                break;
            case DM_RECOVERY_REPORT: {
                DMRecoveryHistoryReportController dmRecoveryHistoryReportController = new DMRecoveryHistoryReportController(
                        getContext(), this.selectedReportType, this.getCvTask());
                dmRecoveryHistoryReportController
                        .setTimeChooserWP(this.timeChooser);
                dmRecoveryHistoryReportController
                        .setViewEventsWP(this.viewEvents);
                dmRecoveryHistoryReportController
                        .setJobStatusWP(this.jobStatus);
                dmRecoveryHistoryReportController
                        .setViewFailReasonWP(this.viewFailReason);
                this.controller = dmRecoveryHistoryReportController;
            }
                break;
            case OFFLINE_CONTENT_INDEXING_REPORT: {
                OfflineContentIndexingHistoryReportController controller = new OfflineContentIndexingHistoryReportController(
                        getContext(), this.selectedReportType, this.getCvTask());
                controller.setTimeChooserWP(this.timeChooser);
                controller.setViewEventsWP(this.viewEvents);
                controller.setJobStatusWP(this.jobStatus);
                controller.setViewFailReasonWP(this.viewFailReason);
                this.controller = controller;
                break;
            }
            case CDR_RECOVERY_REPORT: {
                ReplicaRecoveryJobHistoryController replicaRecoveryHistoryReportController = new ReplicaRecoveryJobHistoryController(
                        getContext(), this.selectedReportType, this.getCvTask());
                replicaRecoveryHistoryReportController
                        .setTimeChooserWP(this.timeChooser);
                replicaRecoveryHistoryReportController
                        .setViewEventsWP(this.viewEvents);
                replicaRecoveryHistoryReportController
                        .setJobStatusWP(this.jobStatus);
                replicaRecoveryHistoryReportController
                        .setViewFailReasonWP(this.viewFailReason);
                this.controller = replicaRecoveryHistoryReportController;
                break;
            }
            // This child gets only the time chooser among the shared pages.
            case STUB_RECALL_REPORT: {
                StubRecallJobHistoryController stubRecallHistoryReportController = new StubRecallJobHistoryController(
                        getContext(), this.selectedReportType, this.getCvTask());
                stubRecallHistoryReportController
                        .setTimeChooserWP(this.timeChooser);
                this.controller = stubRecallHistoryReportController;
                break;
            }
            default:
                break;
            }
        }

        return this.controller;
    }

    /**
     * Builds the admin child for common admin reports and the all-admin history type, giving it
     * the time, events, failure reason and job status pages.
     */
    private ReportController createAdminReportController(ReportType reportType) {
        AdminJobHistoryReportController controller = new AdminJobHistoryReportController(
                getContext(), reportType, this.getCvTask());
        controller.setTimeChooserWP(this.timeChooser);
        controller.setViewEventsWP(this.viewEvents);
        controller.setViewFailReasonWP(this.viewFailReason);
        controller.setJobStatusWP(this.jobStatus);
        return controller;
    }

    public void enableDisableXMLOutputType(boolean isEnable) {
        if (this.output != null) {
            this.output.enableDisableXMLOutputType(isEnable);
        }
    }

    /**
     * After updating the output formats, rebuilds the tab components, but only once init has
     * finished.
     */
    public void enableDisableNewOutFormatsForReports(boolean isEnable) {
        if (this.output != null) {
            this.output.enableDisableNewOutPutFormats(isEnable);
        }
        if (isInitializing == 1) {
            changeTabComponentsDynamically();
        }

    }

    public void enableDisableEndUser(boolean isEnable) {
        if (this.output != null) {
            this.output.enableDisableEndUserFormat(isEnable);
        }
    }

    /**
     * Asks the tree node to rebuild the tabs for the current child and job type. Calling
     * getReportController here may build a new child first.
     */
    public void changeTabComponentsDynamically() {
        this.jobSummaryReportTreeNode.changeTabComponentsDynamically(
                this.getReportController(), this.getSelectedReportType(), this,
                this.tabbedPane);
    }

    public void changeSelectionTab() {
        this.jobSummaryReportTreeNode.changeSelectionTabDynamically(this,
                this.tabbedPane);
    }

    /**
     * Sets a fresh GridBagLayout on each call and returns the same shared panel.
     */
    public JPanel groupByPanel() {
        groupByPanel.setLayout(new GridBagLayout());
        return groupByPanel;
    }

    /**
     * Empties the shared group-by panel and adds the given panel as its only child in one
     * horizontally filled row. A null argument leaves the panel empty.
     */
    public void changeGroupByPanel(JPanel groupByOptionPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        groupByPanel.removeAll();
        if (groupByOptionPanel != null) {
            groupByPanel
                    .add(groupByOptionPanel,
                            Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                                    0, 0, 1, 1.0,
                                    0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(2,
                                            5, 2, 5)));
        }
    }

    /**
     * Copies the output page's throughput, size unit, time zone, data size change, retention and
     * error count settings into the message. setCommonJobSummaryOptions does the reverse, so any
     * option added to one should be added to the other.
     */
    public void getCommonJobSummaryOptions(RptJobSummaryJobOptions jobOptions) {
        jobOptions.setIsThroughputInMB(this.output.getThroughPutUnitSelection());
        jobOptions.setSizeUnit(this.output.getSizeUnitSelection());
        jobOptions.setIsCommserveTimeZone(this.output.getJobTimeSelection());
        jobOptions.setIncreaseInDataSize(this.output
                .getIncreasedDataSizeValue());
        jobOptions.setDecreaseInDataSize(this.output
                .getDecreasedDataSizeValue());
        jobOptions.setRetentionType(this.output.getRetentionInfo());
        jobOptions.setNumberOfMostFreqErrors(this.output
                .getShowErrorsSelection());
    }

    public void setCommonJobSummaryOptions(RptJobSummaryJobOptions jobOptions) {
        this.output.setThroughPutUnitOption(jobOptions.getIsThroughputInMB());
        this.output.setSizeUnitOption(jobOptions.getSizeUnit());
        this.output.setJobTimeSelection(jobOptions.getIsCommserveTimeZone());
        this.output.setIncreasedDataSizeValue(jobOptions
                .getIncreaseInDataSize());
        this.output.setDecreasedDataSizeValue(jobOptions
                .getDecreaseInDataSize());
        this.output.setRetentionInfo(jobOptions.getRetentionType());
        this.output.setShowErrorsOption(jobOptions.getNumberOfMostFreqErrors());
    }

    public JPanel getThroughPutPanel() {
        return output.getThroughPutPanel();
    }

    public JPanel getSizeUnitPanel() {
        return output.getSizeUnitPanel();
    }

    public TogglePanel getShowErrorsPanel() {
        return output.getShowErrorsPanel();
    }

    public JPanel getJobTimePanel() {
        return output.getJobTimePanel();
    }

    public JPanel getJobPercentageChangePanel() {
        return output.getJobPercentageChangePanel();
    }

    public JPanel getRetentionPanel() {
        return output.getRetentionPanel();
    }

    /**
     * Lays out the JobId box and its value field in a row of the shared JobIdPanel. getJobIdPanel
     * returns the same panel without laying it out.
     */
    public JPanel jobIdPanel() {
        JobIdPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRowLeftAlign(JobIdPanel, JobId, this.JobIdValue,
                GridBagConstraints.WEST, false, 0, 2);

        return JobIdPanel;
    }

    public JPanel getJobIdPanel() {
        return JobIdPanel;
    }

    /**
     * Builds new error code fields on each call and rebinds errorMsgTF and errorSubSystemTF to
     * them. The subsystem field allows 1 to 0x7F, which fits in 7 bits, and the message field
     * allows 1 to 0xFFFFFF, which fits in 24 bits. Together they fit the 31-bit layout that
     * getErrorMessage builds. Both fields start read-only.
     */
    public JPanel errorCodePanel() {

        errorCodePanel.setLayout(new GridBagLayout());

        this.errorMsgTF = new JNumericTextField("1", 12, new NumericDocument(1,
                0xFFFFFF));
        this.errorMsgTF.setEditable(false);
        this.errorSubSystemTF = new JNumericTextField("1", 12,
                new NumericDocument(1, 0x7F));
        this.errorSubSystemTF.setEditable(false);

        JPanel dataPanel = new JPanel();
        dataPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        dataPanel.add(this.errorSubSystemTF);
        dataPanel.add(new JLabel(":"));
        dataPanel.add(this.errorMsgTF);
        // Makes both fields editable only while the error code box is selected. This listener is
        // added alongside the class-level listener registered in init.
        errorCodecb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                errorMsgTF.setEditable(e.getStateChange() == ItemEvent.SELECTED);
                errorSubSystemTF.setEditable(e.getStateChange() == ItemEvent.SELECTED);

            }
        });
        LayoutUtils
                .addRowLeftAlign(errorCodePanel, errorCodecb, dataPanel,
                        GridBagConstraints.WEST, false, 0, 0);
        return errorCodePanel;
    }

    public JPanel getErrorCodePanel() {
        return errorCodePanel;

    }

    /**
     * Disabling clears the JobId selection and resets the value to 1, so no stale ID is saved. In
     * every case the value field is editable only while the box is both enabled and selected.
     */
    public void enableOrDisableJobIdPanel(boolean value) {
        if (!value) {
            JobId.setSelected(value);
            JobIdValue.setInt(1);
        }
        JobId.setEnabled(value);
        JobIdValue.setEnabled(JobId.isSelected());
    }

    public boolean isJobIdSelected() {
        return JobId.isSelected();
    }

    /**
     * JobId changes toggle its value field and rebuild the tabs. Sources other than jobOptionCB,
     * includeJobAttemptsCB, the events option box and includeProtectedVMs fall into the second
     * branch. There the view-performance-jobs box is found by comparing its label text, and the
     * storage-policy boxes refresh the policy tree. The listed exclusions do nothing.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if ((e.getSource() == JobId)) {
            JobIdValue.setEnabled(JobId.isSelected());
            changeTabComponentsDynamically();
        } else if (!e.getSource().equals(jobOptionCB)
                && !e.getSource().equals(includeJobAttemptsCB)
                && !e.getSource().equals(viewEvents.optionBox)
                && e.getSource() != includeProtectedVMs) {
            // View Performance Jobs Only also forces media deleted jobs and
            // aged data to be included

            if (((JCheckBox) e.getSource()).getText().equals(
                    NewreportsStringBank.ViewPerformanceJobsOnly.getI18n())) {
                // Selecting performance-only forces media-deleted jobs and aged data on and locks
                // both. Clearing it unchecks and unlocks both. This relies on controller being the
                // backup/restore child that owns the box.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    getIncludeMediaDeletedJobs().setSelected(true);
                    getIncludeMediaDeletedJobs().setEnabled(false);
                    ((BKAndRestoreHistoryReportController) controller)
                            .getIncludeAgedDataWP()
                            .enableDisableOptionCheckBox(false); // disable
                    // and check
                    // aged
                    // data
                    ((BKAndRestoreHistoryReportController) controller)
                            .getIncludeAgedDataWP().setOptionValue(1);
                } else {
                    getIncludeMediaDeletedJobs().setSelected(false);
                    getIncludeMediaDeletedJobs().setEnabled(true);
                    ((BKAndRestoreHistoryReportController) controller)
                            .getIncludeAgedDataWP()
                            .enableDisableOptionCheckBox(true); // enable alone
                    // not check
                    ((BKAndRestoreHistoryReportController) controller)
                            .getIncludeAgedDataWP().setOptionValue(0);
                }
            } else

            if (e.getSource().equals(hiddenStoragePolicyCB)) {

                {
                    handleStoragePoliciesSelection();
                }
            }

            else if (e.getSource().equals(globalStoragePolicyCB)) {

                {
                    handleStoragePoliciesSelection();
                }
            }

        } else if (e.getStateChange() == ItemEvent.DESELECTED) {
        }
    }

    /**
     * A null box counts as unselected. The root node is refilled for the two flags, and the tree
     * model is then reloaded so the tree shows the new children.
     */
    protected void handleStoragePoliciesSelection() {
        boolean showHiddenPolicies = this.hiddenStoragePolicyCB == null ? false
                : this.hiddenStoragePolicyCB.isSelected();
        boolean showGlobalPolicies = this.globalStoragePolicyCB == null ? false
                : this.globalStoragePolicyCB.isSelected();
        this.storagePolicyChooser.getRootNode().addStoragePolicies(
                showHiddenPolicies, showGlobalPolicies);
        reloadStoragePolicyRoot();

    }

    /**
     * Reload storagepolicy tree.
     */
    protected void reloadStoragePolicyRoot() {
        // Assumes the policy tree uses a DefaultTreeModel whose root is a DefaultMutableTreeNode;
        // reloading from the root redraws the whole tree.
        DefaultTreeModel scTreeModel = (DefaultTreeModel) storagePolicyChooser
                .getsPolicyTree().getModel();
        scTreeModel.reload((DefaultMutableTreeNode) scTreeModel.getRoot());
    }

    /**
     * Creates the panel on first call and reuses it afterwards, so descriptionCB and descriptionTF
     * are built only once.
     */
    public JPanel getDescriptionFilterPanel() {
        if (descriptionFilterPanel == null) {
            descriptionFilterPanel = createDescriptionFilterPanel();
        }

        return descriptionFilterPanel;
    }

    private JPanel createDescriptionFilterPanel() {
        JPanel descriptionFilterPanel = new JPanel();

        descriptionCB = new JCheckBox(
                NewreportsStringBank.Job3s4_with_Description.getI18n());
        descriptionTF = new JTextField();

        descriptionTF.setEditable(false);

        // The text field starts read-only and is editable only while the description box is
        // selected.
        descriptionCB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                descriptionTF.setEditable(e.getStateChange() == ItemEvent.SELECTED);
            }

        });

        descriptionFilterPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(descriptionFilterPanel, descriptionCB,
                descriptionTF, true);

        return descriptionFilterPanel;
    }

    /**
     * @return the Job Description Check Box
     */
    public JCheckBox getJobDescriptioncb() {
        return jobDescriptioncb;
    }

    /**
     * @return the Dynamic Content Check Box
     */
    public JCheckBox getDynamicContentcb() {
        return dynamicContentCB;
    }

    public JCheckBox getExcludeHiddenSubclientsCB() {
        return excludeHiddenSubclientsCB;
    }

    /**
     * @return the Jobs With Failed Files panel
     */
    public JPanel getIncludeJobsWithFFPanel() {
        return includeJobsWithFFPanel;
    }

    /**
     * @return the Jobs With Failed Files Only Check Box
     */
    public JCheckBox getIncludeJobsWithFailedFilesOnly() {
        return includeJobsWithFailedFilesOnly;
    }

    /**
     * @return includeClientGroup
     */
    public JCheckBox getIncludeClientGroupcb() {
        return includeClientGroupCB;
    }

    /**
     * @return the failed files threshold text field.
     */
    public JNumericTextField getFailedFilesThreshold() {
        return failedFilesThreshold;
    }

    /**
     * @return the Include Media Deleted Jobs Check Box
     */
    public JCheckBox getIncludeMediaDeletedJobs() {
        return includeMediaDeletedJobs;
    }

    /**
     * @return the number of hours text field.
     */
    public JNumericTextField getNumberOfHours() {
        return numberOfHours;
    }

    /**
     * @return the Client Description Check Box
     */
    public JCheckBox getClientDescriptioncb() {
        return includeClientDespCB;
    }

    /**
     * Loads a saved task. The job type is set first because getReportController reads its type
     * from that page, so the child built here matches the saved type. The output options and
     * common summary options are restored before the child is built.
     */
    @Override
    public void setCVReportTaskItem(ReportOption reportOption, CVTask task) {
        ReportType reportType = reportOption.getCommonOpt().getReportType();
        this.jobType.setJobType(reportType);
        this.timeChooser.setCVReportTaskItem(reportOption);
        this.output.setCVReportTaskItem(reportOption);

        setCommonJobSummaryOptions(reportOption.getJobSummaryReport()
                .getJobOptions());

        this.controller = getReportController();
        if (this.reportviewType != null) {
            this.reportviewType.setReportTaskItem(reportType.getEnumValue());
        }
        // Each child is cast to the class getReportController builds for that type. Daily backup
        // and status tracking reuse the backup child, and calendar migration uses the migration
        // child.
        if (ReportsUtil.isCommonAdminReport(reportType)) {
            ((AdminJobHistoryReportController) this.controller)
                    .setCVReportTaskItem(reportOption, task);
        } else {
            switch (reportType) {
            case ALL_JOBS_HISTORY_REPORT:
                ((JobsHistoryReportController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;

            case BACKUP_HISTORY_REPORT:
            case SILO_ARCHIVE_REPORT:
            case RESTORE_HISTORY_REPORT:
            case REPLICATION_REPORT:
            case SILO_RETRIEVE_REPORT:
            case DAILY_BACKUP_REPORT:
            case BACKUP_STATUS_TRACKING_REPORT:
                ((BKAndRestoreHistoryReportController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;

            case SEARCH_RESTORE_HISTORY_REPORT:
                ((SearchRestoreReportController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case QR_CREATION_REPORT:
                ((QRCreationJobHistoryController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case CDR_REPORT:
                ((FileReplicationJobHistoryController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case MIGRATION_REPORT:
            case CALENDAR_MIGRATION_REPORT:
                ((MigrationJobHistoryController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case QR_RECOVERY_REPORT:
                ((QRRecoveryHistoryReportController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;

            case ONLINE_CONTENT_INDEXING_REPORT:
                ((OnlineContentIndexingHistoryReportController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case SRM_DATA_COLLECTION_REPORT:
                ((SrmDataCollectionController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case DM_RECOVERY_REPORT:
                ((DMRecoveryHistoryReportController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case OFFLINE_CONTENT_INDEXING_REPORT:
                ((OfflineContentIndexingHistoryReportController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case CDR_RECOVERY_REPORT:
                ((ReplicaRecoveryJobHistoryController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case STUB_RECALL_REPORT:
                ((StubRecallJobHistoryController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            case DR_BACKUP_HISTORY_REPORT:
                ((AdminJobHistoryReportController) this.controller)
                        .setCVReportTaskItem(reportOption, task);
                break;
            default:
                break;
            }
        }
        // A saved job ID is restored only while the JobId box is enabled and the saved value is
        // greater than 0. Otherwise the field keeps its current value.
        if ((this.JobId.isEnabled())) {
            if (reportOption.getJobSummaryReport().getJobId().getValue() > 0) {
                this.JobIdValue.setLong(reportOption.getJobSummaryReport()
                        .getJobId().getValue());
                this.JobId.setSelected(reportOption.getJobSummaryReport()
                        .getJobId().getSelected());
            }

        }
        // This step needs errorCodePanel to have been built, because errorMsgTF and
        // errorSubSystemTF are null before that.
        if ((this.errorCodecb.isEnabled())
                && reportOption.getJobSummaryReport().getErrorCode()) {

            String errorMsgStr = reportOption.getJobSummaryReport()
                    .getErrorMessage();
            int errorCode = 0;
            // A saved message that is not a number becomes 0, which sets both fields to 0.
            try {
                errorCode = Integer.parseInt(errorMsgStr);
            } catch (NumberFormatException e) {
                errorCode = 0;
            }
            // upper bits hold the subsystem, lower 24 bits the message
            int mask = (1 << 24) - 1;
            // Example: the saved text 50331653 is 3·2^24 + 5, so the subsystem is 3 and the
            // message is 5. The shift is arithmetic, so a negative code gives a negative
            // subsystem.
            int errorSubSystem = errorCode >> 24;
            int errorMsg = errorCode & mask;
            this.errorCodecb.setSelected(reportOption.getJobSummaryReport()
                    .getErrorCode());
            this.errorMsgTF.setIntValue(errorMsg);
            this.errorSubSystemTF.setIntValue(errorSubSystem);

        }
        // Needs getDescriptionFilterPanel to have run first. The description box is selected
        // exactly when the task's job description is non-empty.
        this.descriptionTF.setText(task.getCommonOpts().getJobDescription());
        this.descriptionCB.setSelected(this.descriptionTF.getText().length() > 0);

        /*
         * 1. Set Selected value of Job Summary Description
         */

        this.jobDescriptioncb.setSelected(reportOption.getJobSummaryReport()
                .getRptSelections().getDescription());
        /*
         * 2. Set Selected value of Backup Job Summary Dynamic Content
         */
        this.dynamicContentCB.setSelected(reportOption
                .getAllowDynamicContent());
        /*
         * 3. Set Selected value of Show Jobs With Failed Files Only
         */
        this.includeJobsWithFailedFilesOnly.setSelected(reportOption
                .getShowJobsWithFailedFailesOnly());
        /*
         * 4. Set Value of Jobs with failed files threshold
         */
        this.failedFilesThreshold.setInt(reportOption
                .getFailedFilesThreshold());
        /*
         * 5. Set Selected value of Include Client Group
         */
        this.includeClientGroupCB.setSelected(reportOption.getIncludeClientGroup());
        /*
         * 6. Set Selected value of Backup Job Summary Backup Option
         */
        this.jobOptionCB.setSelected(reportOption.getJobOption());
        /*
         * 7. Set Selected value of Include Client Description
         */
        this.includeClientDespCB.setSelected(reportOption
                .getJobSummaryReport().getRptSelections()
                .getIncludeClientDescription());
        /*
         * 8. Set Value for Include Job Attempts
         */
        this.includeJobAttemptsCB.setSelected(reportOption
                .getJobSummaryReport().getRptSelections().getJobAttempts());

        // Media-deleted jobs and protected VMs are restored only for backup and migration history,
        // the same types for which getCVTaskDetails writes protected VMs.
        if (reportType == ReportType.BACKUP_HISTORY_REPORT
                || reportType == ReportType.MIGRATION_REPORT) {

            /*
             * 9. Set Include Media Deleted Jobs option
             */
            this.includeMediaDeletedJobs
                    .setSelected(reportOption.getJobSummaryReport()
                            .getRptSelections().getIncludeMediaDeletedJobs());

            this.includeProtectedVMs.setSelected(reportOption
                    .getJobSummaryReport().getRptSelections()
                    .getIncludeProtectedVMs());
        }

        if (ReportType.MIGRATION_REPORT == reportType) {
            this.includeDisabledActivityClients.setSelected(reportOption
                    .getJobSummaryReport().getRptSelections()
                    .getIncludeDisabledActivityClients());

            this.includeDeconfiguredClients.setSelected(reportOption
                    .getJobSummaryReport().getRptSelections()
                    .getIncludeDeconfiguredClients());
        }
        if (reportType == ReportType.BACKUP_HISTORY_REPORT) {
            this.includeArchivedPSTs
                    .setSelected(reportOption.getJobSummaryReport()
                            .getRptSelections().getIncludeArchivedPSTs());

            this.excludeHiddenSubclientsCB.setSelected(reportOption.getExcludeHiddenSubclients());
        }

        // The hours field, limited to 0 through 24, is restored only for data verification
        // reports, although getCVTaskDetails always writes it.
        if (reportType == ReportType.DATA_VERIFICATION_REPORT) {
            /*
             * 10. Set Number of hours since last verification
             */
            this.numberOfHours.setInt(reportOption.getJobSummaryReport()
                    .getRptSelections().getNumberOfHours());
        }
        /*
         * 11. Set selected value of enable filter on sc description
         */
        this.filterOnSCDescChk.setSelected(reportOption.getJobSummaryReport()
                .getFilterOnSubClientDesc());
        /*
         * 12. Set description text
         */
        this.scDescFilterTf.setText(reportOption.getJobSummaryReport()
                .getSubClientDescription());

        // The hidden and global boxes are set before the chooser is loaded. Setting them fires
        // itemStateChanged, which refills the policy tree before the saved selection is applied.
        this.hiddenStoragePolicyCB.setSelected(reportOption
                .getShowHiddenStoragePolicies());
        this.globalStoragePolicyCB.setSelected(reportOption
                .getShowGlobalStoragePolicies());
        this.storagePolicyChooser.setReportTaskItem(reportOption
                .getStoragePolicyCopyList(false));

        // Sets the root's isClick flag when the root has as many children as the saved copy list
        // has entries. A null root skips this step.
        if (storagePolicyChooser.getRootNode() != null && storagePolicyChooser.getRootNode().getChildCount()==reportOption.getStoragePolicyCopyList().size()){
          storagePolicyChooser.getRootNode().isClick=true;
        }
        mediaAgentList.setReportTaskItem(reportOption);
    }

    /**
     * Starts from the child's task and writes this class's options over its ReportOption.
     * getReportController may build a new child first. The description and subclient description
     * panels must already exist, because their fields are read without null checks.
     */
    @Override
    public CVTask getCVTaskDetails() {
        CVTask cvTask = getReportController().getCVTaskDetails();
        ReportOption option = cvTask.getReportOption();

        // The job ID is written only when its box is both enabled and selected; in every other
        // case it is cleared to null.
        if (this.JobId.isEnabled() && isJobIdSelected()) {
            BooleanLongValue jobIdValue = new BooleanLongValue();
            jobIdValue.setSelected(isJobIdSelected());
            jobIdValue.setValue(this.JobIdValue.getLong());
            option.getJobSummaryReport().setJobId(jobIdValue);
        }

        else {
            option.getJobSummaryReport().setJobId(null);
        }
        // Saves the trimmed description only while its filter box is selected, otherwise null.
        // setCVReportTaskItem uses a non-empty description to reselect the box.
        if (this.descriptionCB.isSelected()) {
            cvTask.getCommonOpts()
                    .setJobDescription(this.descriptionTF.getText().trim());
        } else {
            cvTask.getCommonOpts().setJobDescription(null);
        }

        // When the error code box is unselected, the error fields keep whatever value the child's
        // task already held.
        if ((this.errorCodecb.isSelected())) {

            option.getJobSummaryReport().setErrorCode(
                    this.errorCodecb.isSelected());
            option.getJobSummaryReport().setErrorMessage(getErrorMessage());
        }

        /*
         * 1. For Backup Job Summary Description
         */

        option.getJobSummaryReport().getRptSelections()
                .setDescription(this.jobDescriptioncb.isSelected());
        /*
         * 2. For Backup Job Summary Dynamic Content
         */
        option.setAllowDynamicContent(this.dynamicContentCB.isSelected());
        /*
         * 3. For Show Jobs With Failed Files Only
         */
        option.setShowJobsWithFailedFailesOnly(this.includeJobsWithFailedFilesOnly
                .isSelected());
        /*
         * 3. For Backup Job Summary Group by Client Groups
         */
        if (getSelectedReportType() != ReportType.BACKUP_HISTORY_REPORT) {
            // For every type except backup history, the client-group flag is forced to true; for
            // backup history it keeps the child's value. Migration is already covered by the first
            // test.
            option.setIncludeClientGroup(true);
        }
        if (getSelectedReportType() == ReportType.MIGRATION_REPORT) {
            option.setIncludeClientGroup(true);
        }
        /*
         * 4. For Jobs with failed files threshold
         */
        option.setFailedFilesThreshold(this.failedFilesThreshold.getInt());
        /*
         * 5. For Backup Job Summary Backup Option
         */
        option.setJobOption(this.jobOptionCB.isSelected());
        /*
         * 6. For Include Media Deleted Jobs
         */
        option.getJobSummaryReport().getRptSelections()
                .setIncludeMediaDeletedJobs(this.includeMediaDeletedJobs
                        .isSelected());
        /*
         * 7. For Number of Hours since last Verification
         */
        option.getJobSummaryReport().getRptSelections()
                .setNumberOfHours(this.numberOfHours.getInt());
        /*
         * 8. For Job Summary Group by Client Description
         */
        option.getJobSummaryReport().getRptSelections()
                .setIncludeClientDescription(this.includeClientDespCB.isSelected());
        /*
         * 9. For Include Job Attempts
         */
        option.getJobSummaryReport().getRptSelections()
                .setJobAttempts(this.includeJobAttemptsCB.isSelected());
        /*
         * Time Chooser Details
         */
        option.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(
                this.timeChooser, option.getTimeRangeOption()));

        /*
         * Output Details
         */
        option.setCommonOpt(ReportsUtil.setOutputDetails(this.output,
                option.getCommonOpt()));

        // These report-type checks read commonOpt as it was set by setOutputDetails above.
        option.setMediaAgentList(ReportsUtil.getMediaAgentList(this.mediaAgentList));
        getCommonJobSummaryOptions(option.getJobSummaryReport().getJobOptions());
        option.getJobSummaryReport().setFilterOnSubClientDesc(
                this.filterOnSCDescChk.isSelected());
        option.getJobSummaryReport().setSubClientDescription(
                this.scDescFilterTf.getText());

        if (option.getCommonOpt().getReportType() == ReportType.BACKUP_HISTORY_REPORT
                || option.getCommonOpt().getReportType() == ReportType.MIGRATION_REPORT) {
            option.getJobSummaryReport()
                    .getRptSelections()
                    .setIncludeProtectedVMs(this.includeProtectedVMs.isSelected());
        }
        if (option.getCommonOpt().getReportType() == ReportType.MIGRATION_REPORT) {
            option.getJobSummaryReport()
                    .getRptSelections()
                    .setIncludeDisabledActivityClients(
                            this.includeDisabledActivityClients.isSelected());

            option.getJobSummaryReport()
                    .getRptSelections()
                    .setIncludeDeconfiguredClients(
                            this.includeDeconfiguredClients.isSelected());
        }
        if (option.getCommonOpt().getReportType() == ReportType.BACKUP_HISTORY_REPORT) {

            option.getJobSummaryReport().getRptSelections()
                    .setIncludeArchivedPSTs(this.includeArchivedPSTs.isSelected());

            option.setExcludeHiddenSubclients(this.excludeHiddenSubclientsCB.isSelected());
        }

        /*
         * Common Options
         */
        option.setCommonOpt(ReportsUtil.setCommonOptions(cvTask));

        // With the storage policy tab enabled, the saved list is replaced only when the chooser
        // has a selection, so otherwise it keeps the child's list. With the tab disabled, every
        // storage policy is saved.
        if (jobSummaryReportTreeNode.isStoragePolicyTabEnabled()) {
            option.setShowHiddenStoragePolicies(this.hiddenStoragePolicyCB
                    .isSelected());
            option.setShowGlobalStoragePolicies(this.globalStoragePolicyCB
                    .isSelected());
            if (this.storagePolicyChooser.isDataSelected()) {
                option.setStoragePolicyCopyList(ReportsUtil
                        .getStoragePolicyList(this.storagePolicyChooser));
            }

        } else {
            option.setStoragePolicyCopyList(ReportsUtil
                    .getAllStoragePolicyList());
        }

        return cvTask;
    }

    /**
     * Combines the subsystem and the 24-bit message number into one error code.
     */
    public String getErrorMessage() {
        // Builds the subsystem in binary, left-pads the message to 24 binary digits, joins the two
        // and parses the result in base 2. Example: subsystem 3 gives "11" and message 5 gives 21
        // zeros then "101", which parses to 50331653. If reading a field throws
        // NumberFormatException, both parts are emptied, the padding gives 24 zeros, and the
        // result is "0". A failed final parse gives "-1".
        String strMsg = "";
        String errorString = "";
        String errorsubsystemString = "";
        try {

            errorsubsystemString = Integer.toBinaryString(this.errorSubSystemTF
                    .getIntValue());
            strMsg = Integer.toBinaryString(this.errorMsgTF.getIntValue());

        } catch (NumberFormatException e) {
            errorsubsystemString = "";
            strMsg = "";
        }
        StringBuffer sb = new StringBuffer(strMsg);
        // Padding makes the message take exactly the low 24 bits, matching the mask and shift in
        // setCVReportTaskItem. The field's 0xFFFFFF limit keeps it from exceeding 24 digits.
        for (int index = sb.length(); index < 24; index++) {
            sb.insert(0, "0");
        }

        strMsg = sb.toString();
        errorString = errorsubsystemString + strMsg;
        int temp = -1;
        String errorStringtoReturn = "";
        try {
            temp = Integer.parseInt(errorString, 2);

        } catch (NumberFormatException e) {
            temp = -1;
        }

        try {
            errorStringtoReturn = Integer.toString(temp);

        } catch (NumberFormatException e) {
            errorStringtoReturn = "-1";
        }

        return errorStringtoReturn;
    }

    /**
     * @return the jobOptionCB
     */
    public JCheckBox getJobOptionCB() {
        return jobOptionCB;
    }

    /**
     * @param jobOptionCB
     *            the jobOptionCB to set
     */
    public void setJobOptionCB(JCheckBox jobOptionCB) {
        // Replacing the box does not register this class as its listener the way init does.
        this.jobOptionCB = jobOptionCB;
    }

    public JCheckBox getJobAttemptsWP() {
        return includeJobAttemptsCB;
    }

    public JCheckBox getIncludeProtectedVMs() {
        return includeProtectedVMs;
    }

    public JCheckBox getIncludeDisabledActivityClientsWP() {
        return includeDisabledActivityClients;
    }

    public JCheckBox getIncludeDeconfiguredClients() {
        return includeDeconfiguredClients;
    }

    public JCheckBox getIncludeArchivedPSTs() {
        return includeArchivedPSTs;
    }

    
    /**
     * @return A JPanel containing the filterOnSCDesc and the filter text
     *         field.
     */
    public JPanel getFilterOnSCDescPanel() {
        // Creates the panel once; filterOnSCDescChk and scDescFilterTf exist only after this first
        // call.
        if (filterInSCDescPanel == null) {
            filterInSCDescPanel = createFilterOnSCDescPanel();
        }
        return filterInSCDescPanel;
    }

    /**
     * @return A JPanel containing the filterOnSCDesc and the filter text
     *         field.
     */
    private JPanel createFilterOnSCDescPanel() {
        JPanel filterInSCDescPanel = new JPanel();

        filterOnSCDescChk = new JCheckBox(
                NewreportsStringBank.FilterOnSubclientDescription.getI18n());
        scDescFilterTf = new JTextField();

        scDescFilterTf.setEditable(false);

        // The filter text field is editable only while the filter box is selected.
        filterOnSCDescChk.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                scDescFilterTf
                        .setEditable((e.getStateChange() == ItemEvent.SELECTED));
            }
        });

        filterInSCDescPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(filterInSCDescPanel, filterOnSCDescChk,
                scDescFilterTf, true);

        return filterInSCDescPanel;
    }

    /**
     * This method will be invoked to Enable/Disable the Filter In on subclient
     * description
     * 
     * @param currentSelection
     *            -> new Selection type.
     */
    public void enableFilterOnSCDescPanel(boolean currentSelection) {
        // Does nothing before the panel exists. Disabling also unchecks the box and clears the
        // text, so a disabled filter saves as off with empty text.
        if (this.filterInSCDescPanel == null) {
            return;
        }
        if (!currentSelection) {
            filterOnSCDescChk.setSelected(currentSelection);
            scDescFilterTf.setText("");
        }
        filterOnSCDescChk.setEnabled(currentSelection);
        scDescFilterTf.setEnabled(currentSelection);
    }

}
