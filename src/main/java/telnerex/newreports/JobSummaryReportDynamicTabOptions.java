/*
 * Builds the Swing panels for four report tabs: client and computer filters, report options, the
 * "include" selection, and group-by. Which controller-owned widgets each panel gets depends on the
 * ReportType. Each public method creates fresh containers and casts the generic ReportController
 * to the concrete controller class the type implies. It then adds that controller's widgets next
 * to shared ones taken from the AllJobsHistoryReportController. Except for the filters tab, a
 * panel is filled only when allJobsController's view-type selection equals 2; most other
 * selections return null. Some builders also set enable flags on shared widgets, so building a tab
 * changes widget state as a side effect.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.ReportType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Holds no fields, so one instance can serve any number of calls; each method works only from its
 * arguments and the objects they reach. Every public builder has the same shape: create a panel,
 * branch on ReportType, cast reportController to the controller class that type implies, add
 * widgets, and return the panel, an empty panel or null. A cast that does not match the real
 * controller class throws ClassCastException. If a getter returns the same component instance on
 * each call, adding it to a new panel moves it out of any earlier panel, because a Swing component
 * has one parent.
 */
public class JobSummaryReportDynamicTabOptions {

    /**
     * Builds the filter panel that picks clients, subclients or computers. Common admin reports
     * and three listed types get null. Every other listed type gets one or two filter widgets from
     * its own controller. A ReportType that matches no case drops out of the switch and returns
     * the empty GridBagLayout panel made at the start, not null, so callers must handle both an
     * empty panel and null. allJobsController is accepted but never read in this method, unlike
     * the other tab builders.
     */
    public JPanel getComputersTab(ReportController reportController, ReportType reportType, AllJobsHistoryReportController allJobsController) {
        GridBagConstraints gbc;
        // Created before the type is examined so each switch case can add into it directly; the
        // branches that yield null just drop this reference.
        JPanel filtersPanel = new JPanel(new GridBagLayout());
        // One GridBagConstraints instance is passed to every Utilities.getConstraints call below
        // instead of a new one per child. When a GridBagLayout receives a GridBagConstraints
        // through add, it stores a clone, so reusing the object between adds does not tie
        // children's constraints together.
        gbc = new GridBagConstraints();
        // The admin check runs before the switch, so a common admin report never reaches the cases
        // below, even if its ReportType also had a case there.
        if (ReportsUtil.isCommonAdminReport(reportType)) {
            filtersPanel = null;
        } else {
            switch (reportType) {
                case BACKUP_HISTORY_REPORT:
                    // Assumes the caller pairs BACKUP_HISTORY_REPORT with a
                    // BKAndRestoreHistoryReportController; any other controller class throws
                    // ClassCastException here. The ctr variable declared in this case is reused by
                    // the later backup-and-restore cases, which Java allows because the whole
                    // switch block is one scope, though each case must assign it before use.
                    BKAndRestoreHistoryReportController ctr = ((BKAndRestoreHistoryReportController) reportController);
                    // Swaps the GridBagLayout for a two-row, one-column GridLayout. The client
                    // filter fills the top cell and the subclient filter the bottom one, each with
                    // an equal share of the height. GridLayout places children purely in add
                    // order, which is why these two adds pass no constraints; swapping the two
                    // lines swaps the rows.
                    filtersPanel.setLayout(new GridLayout(2, 1));
                    filtersPanel.add(ctr.getClientFilter());
                    filtersPanel.add(ctr.getSubclientFilter());
                    break;
                // Same two widgets and the same constraint values as the RESTORE_HISTORY_REPORT
                // and SILO_RETRIEVE_REPORT case further down: computer chooser first, then the
                // application type widget. The two calls differ only in the third integer
                // argument, 1 then 0, and in the left inset, 10 then 5 (java.awt.Insets takes top,
                // left, bottom, right).
                case SILO_ARCHIVE_REPORT:
                    ctr = ((BKAndRestoreHistoryReportController) reportController);
                    filtersPanel.add(ctr.getComputerChooserWP(), Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 10, 5, 5)));
                    filtersPanel.add(ctr.getApplicationTypeWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                    break;
                // MIGRATION_REPORT and the four cases after it (QR creation, online content
                // indexing, SRM data collection, CDR) are built identically: client filter, then
                // subclient filter, with the same constraint values. Only the controller class in
                // the cast changes, so each case must name the controller its report type is
                // paired with. The second filter passes 0 where the first passes 1.0 in the first
                // decimal argument, and anchors SOUTH rather than CENTER.
                case MIGRATION_REPORT:
                    MigrationJobHistoryController migrationController = ((MigrationJobHistoryController) reportController);
                    filtersPanel.add(migrationController.getClientFilter(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    filtersPanel.add(migrationController.getSubclientFilter(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    break;
                case QR_CREATION_REPORT:
                    QRCreationJobHistoryController qrController = ((QRCreationJobHistoryController) reportController);
                    filtersPanel.add(qrController.getClientFilter(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    filtersPanel.add(qrController.getSubclientFilter(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    break;
                case ONLINE_CONTENT_INDEXING_REPORT:
                    OnlineContentIndexingHistoryReportController onlineIndexingController = ((OnlineContentIndexingHistoryReportController) reportController);
                    filtersPanel.add(onlineIndexingController.getClientFilter(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    filtersPanel.add(onlineIndexingController.getSubclientFilter(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    break;
                case SRM_DATA_COLLECTION_REPORT:
                    SrmDataCollectionController dataCollectionController = ((SrmDataCollectionController) reportController);
                    filtersPanel.add(dataCollectionController.getClientFilter(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    filtersPanel.add(dataCollectionController.getSubclientFilter(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    break;
                case CDR_REPORT:
                    FileReplicationJobHistoryController fileReplicationController = ((FileReplicationJobHistoryController) reportController);
                    filtersPanel.add(fileReplicationController.getClientFilter(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    filtersPanel.add(fileReplicationController.getSubclientFilter(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new java.awt.Insets(0, 10, 5, 5)));
                    break;
                // Two report types share this body. It reuses the ctr variable declared in the
                // BACKUP_HISTORY_REPORT case and assigns it here, because the earlier assignment
                // does not run on this path.
                case RESTORE_HISTORY_REPORT:
                case SILO_RETRIEVE_REPORT:
                    ctr = ((BKAndRestoreHistoryReportController) reportController);
                    filtersPanel.add(ctr.getComputerChooserWP(), Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 10, 5, 5)));
                    filtersPanel.add(ctr.getApplicationTypeWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                    break;
                // Replication gets only the computer chooser, with no application type widget,
                // even though it uses the same controller class as the restore cases above.
                case REPLICATION_REPORT:
                    ctr = ((BKAndRestoreHistoryReportController) reportController);
                    filtersPanel.add(ctr.getComputerChooserWP(), Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 10, 5, 5)));
                    break;
                // Same widget pair and constraint values as the restore cases, but read from a
                // SearchRestoreReportController.
                case SEARCH_RESTORE_HISTORY_REPORT:
                    SearchRestoreReportController searchController = ((SearchRestoreReportController) reportController);
                    filtersPanel.add(searchController.getComputerChooserWP(), Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 10, 5, 5)));
                    filtersPanel.add(searchController.getApplicationTypeWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                    break;
                // This chooser passes 0, 0 in the third and fourth integer arguments where the
                // other computer chooser cases pass 1, 1. CDR_RECOVERY_REPORT below repeats the
                // same values for its single chooser.
                case QR_RECOVERY_REPORT:
                    QRRecoveryHistoryReportController qrRecController = ((QRRecoveryHistoryReportController) reportController);
                    filtersPanel.add(qrRecController.getComputerChooserWP(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 10, 5, 5)));
                    break;
                // DM recovery and stub recall follow the restore layout: computer chooser, then
                // application type, each read from its own controller class.
                case DM_RECOVERY_REPORT:
                    DMRecoveryHistoryReportController dmRecController = ((DMRecoveryHistoryReportController) reportController);
                    filtersPanel.add(dmRecController.getComputerChooserWP(), Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 10, 5, 5)));
                    filtersPanel.add(dmRecController.getApplicationTypeWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                    break;
                case CDR_RECOVERY_REPORT:
                    ReplicaRecoveryJobHistoryController replicaRecController = ((ReplicaRecoveryJobHistoryController) reportController);
                    filtersPanel.add(replicaRecController.getComputerChooserWP(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 10, 5, 5)));
                    break;
                case STUB_RECALL_REPORT:
                    StubRecallJobHistoryController stubRecallController = ((StubRecallJobHistoryController) reportController);
                    filtersPanel.add(stubRecallController.getComputerChooserWP(), Utilities.getConstraints(gbc, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 10, 5, 5)));
                    filtersPanel.add(stubRecallController.getApplicationTypeWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                    break;
                // These three types give null from this tab, as the common admin reports do. A
                // type with no case at all keeps the empty panel instead of null.
                case OFFLINE_CONTENT_INDEXING_REPORT:
                case DATA_ANALYTICS_REPORT:
                case ALL_JOBS_HISTORY_REPORT:
                    filtersPanel = null;
                    break;
            }
        }

        // The result may be null, so callers must test it before placing it in a tab container.
        return filtersPanel;
    }

    /**
     * Builds the options tab from a per-type subset of job status, throughput, size unit, show
     * errors, job time, percentage change and retention widgets, added one after another to a
     * GridBagLayout panel. Nearly every branch reads the view-type selection from
     * allJobsController and fills the panel only when it equals 2, returning null otherwise.
     * STUB_RECALL_REPORT always gets null, and DATA_ANALYTICS_REPORT or any unlisted type gets the
     * empty panel. Most filled branches also set two enable flags on allJobsController's job
     * status widget.
     */
    public JPanel getOpionsTab(ReportController reportController, ReportType reportType, AllJobsHistoryReportController allJobsController) {
        // Shared by every branch; the branches that return null simply replace this reference.
        JPanel optionPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // On the admin path allJobsController is dereferenced at once, so it must not be null
        // here, while reportController is never cast or read.
        if (ReportsUtil.isCommonAdminReport(reportType)) {
            // Every view-type test in this class compares getSelectionOption() with 2, and 2 is
            // the only value that produces a filled options panel.
            if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                // Job status comes first with 25 as the top value of its Insets, while each widget
                // after it uses 10. A new first widget would need the 25 to keep the same spacing
                // above the list.
                optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(25, 5, 5, 5)));

                // SEND_LOG_FILES_REPORT skips throughput and size unit, so its panel holds only
                // job status and the trailing blank label.
                if (reportType != ReportType.SEND_LOG_FILES_REPORT) {
                    optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                    optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                }

                // The blank JSLabel goes in last. It is the only child here given 1.0 in both
                // decimal arguments and 0 in the fourth integer argument, and it serves as
                // trailing filler after the real options. New options belong above this line.
                optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                // For admin reports the no-protection/no-run choice is switched off and the
                // all-jobs choice on. Both calls run after the widget is placed and repeat on
                // every rebuild of this tab.
                allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
                allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
            } else {
                // A view type other than 2 gives admin reports no options tab.
                optionPanel = null;
            }
        } else {
            switch (reportType) {
                // Backup and silo archive share one body. The cast comes before the view-type
                // check, so a mismatched controller throws even on the path that would return
                // null.
                case BACKUP_HISTORY_REPORT:
                case SILO_ARCHIVE_REPORT:
                    BKAndRestoreHistoryReportController bkController = ((BKAndRestoreHistoryReportController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        // When a job ID is selected, backup level and job status are left out and
                        // the list starts at throughput, which keeps its 10-pixel top value
                        // instead of the usual leading 25. Example: a BACKUP_HISTORY_REPORT with
                        // view type 2 and a job ID chosen gets throughput, size unit, show errors,
                        // job time, percentage change, retention and the filler, seven children;
                        // without a job ID it gets nine.
                        if (!allJobsController.isJobIdSelected()) {
                            optionPanel.add(bkController.getBackupLevelWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                            optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        }

                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getShowErrorsPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobPercentageChangePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getRetentionPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        // Both job status flags are turned on for backup and silo archive, even
                        // when the job status widget was left off the panel above because a job ID
                        // is selected.
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
                    } else {
                        optionPanel = null;
                    }
                    break;


                // Migration makes no controller cast; every widget comes from allJobsController.
                // Its list is the backup list without backup level and retention, and its
                // percentage change panel passes NONE where the backup case passes HORIZONTAL.
                case MIGRATION_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getShowErrorsPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));

                        optionPanel.add(allJobsController.getJobPercentageChangePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                // QR creation takes its operation type and job status widgets from the QR
                // controller instead of allJobsController. The two flag calls below still act on
                // allJobsController.getJobStatusWP(), not on the job status widget placed in this
                // panel.
                case QR_CREATION_REPORT:
                    QRCreationJobHistoryController qrController = ((QRCreationJobHistoryController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        // The operation type widget takes the leading 25 top value that job status
                        // holds in most other lists.
                        optionPanel.add(qrController.getOperationTypeWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(qrController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getShowErrorsPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));

                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                // Online content indexing leads with its own backup level widget, then the shared
                // job status, throughput, size unit, show errors and job time widgets. It has no
                // percentage change or retention panel.
                case ONLINE_CONTENT_INDEXING_REPORT:
                    OnlineContentIndexingHistoryReportController onlineIndexingController = ((OnlineContentIndexingHistoryReportController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(onlineIndexingController.getBackupLevelWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getShowErrorsPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                // SRM data collection shows only job status, job time and show errors. Its first
                // widget starts at a 10 top value, where most other lists start at 25.
                case SRM_DATA_COLLECTION_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getShowErrorsPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                // CDR shows only job status and job time. Here job time passes NONE where most
                // cases pass HORIZONTAL.
                case CDR_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                // Restore, silo retrieve and replication share one list: job status, throughput,
                // size unit and job time. Unlike the backup group, no-protection/no-run is
                // switched off, and that call comes before the all-jobs call.
                case RESTORE_HISTORY_REPORT:
                case SILO_RETRIEVE_REPORT:
                case REPLICATION_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                // Search restore, QR recovery, DM recovery and CDR recovery below repeat the
                // restore list and flag calls exactly. They differ only in the case label, and
                // none of them casts reportController.
                case SEARCH_RESTORE_HISTORY_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                case QR_RECOVERY_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                case DM_RECOVERY_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                case CDR_RECOVERY_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                // Stub recall returns null without reading the view type and without touching any
                // job status flag.
                case STUB_RECALL_REPORT:
                    optionPanel = null;
                    break;
                // Offline content indexing keeps job status, throughput and size unit but has no
                // job time panel; its flag calls match the restore group.
                case OFFLINE_CONTENT_INDEXING_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                    } else {
                        optionPanel = null;
                    }
                    break;
                // All-jobs history uses the restore list and flag values, but turns all-jobs on
                // before turning no-protection/no-run off, the reverse of the restore group's call
                // order.
                case ALL_JOBS_HISTORY_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        optionPanel.add(allJobsController.getJobStatusWP(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(25, 5, 5, 5)));
                        optionPanel.add(allJobsController.getThroughPutPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getSizeUnitPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(allJobsController.getJobTimePanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 5, 5, 5)));
                        optionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5)));
                        allJobsController.getJobStatusWP().enableOrdisableForAllJobsOption(true);
                        allJobsController.getJobStatusWP().enableOrdisableNoProtectionAndNoRun(false);
                    } else {
                        optionPanel = null;
                    }
                    break;
                // DATA_ANALYTICS_REPORT breaks out at once, so the empty panel made at the top is
                // returned whatever the view type is. Its filters tab, by contrast, is null.
                case DATA_ANALYTICS_REPORT:
                    break;
            }
        }
        // Null, empty or filled; unlisted report types also arrive here holding the empty panel.
        return optionPanel;
    }

    /**
     * Builds the selection tab, where widgets choose what the report includes. The widgets are
     * grouped in titled sections for diagnostics, contents, storage, job information and advanced
     * choices. The section panels are created once at the top; each report type's case fills the
     * ones it uses, nests them in ipanel, and adds ipanel, or a scroll pane over it, to
     * selectionPanel. View type 2 is needed for a filled tab. Other view types and
     * STUB_RECALL_REPORT give null, and unlisted types get the empty selectionPanel.
     */
    public JPanel getSelectionTab(ReportController reportController, ReportType reportType, AllJobsHistoryReportController allJobsController) {
        JPanel selectionPanel = new JPanel(new GridBagLayout());
        // ipanel is the inner GridBagLayout container that stacks the section panels for the
        // non-admin cases; the CDR case uses TogglePanels instead.
        JPanel ipanel = new JPanel(new GridBagLayout());
        // GridLayout(0, 3, ...) sets zero rows, so the row count grows with the children while the
        // column count stays at three. Children fill left to right, then top to bottom, in add
        // order. Constraints passed when adding to these GridLayout panels do not affect
        // placement; only the order of the add calls does.
        JPanel detailPanel = new JPanel(new GridLayout(0, 3, 4, 5));
        // Each section title is a localized string with a trailing space appended before the
        // TitledBorder draws it.
        detailPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
        JPanel conPanel = new JPanel(new GridLayout(0, 3, 5, 5));
        conPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n() + " "));
        JPanel storagePanel = new JPanel(new GridLayout(0, 3, 4, 4));
        storagePanel.setBorder(new TitledBorder(NewreportsStringBank.Storage7.getI18n() + " "));
        JPanel jPanel = new JPanel(new GridLayout(0, 3, 4, 4));
        jPanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
        // Unlike the section panels above, ipanelAdvanced uses GridBagLayout, so the constraints
        // given to its add calls do decide where its children sit.
        JPanel ipanelAdvanced = new JPanel(new GridBagLayout());
        ipanelAdvanced.setBorder(new TitledBorder(NewreportsStringBank.Advanced7.getI18n() + " "));
        GridBagConstraints gbc = new GridBagConstraints();
        // Admin reports do not use the section panels built above. getSelectionPanel builds its
        // own and adds them straight into the selectionPanel passed to it.
        if (ReportsUtil.isCommonAdminReport(reportType)) {
            if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                getSelectionPanel(reportController, reportType, allJobsController, selectionPanel, gbc);
            } else {
                selectionPanel = null;
            }
        } else {
            switch (reportType) {
                // Backup and silo archive get the largest selection tab, and with migration they
                // are the only cases that wrap ipanel in a scroll pane. The scroll pane and its
                // titled wrapper are created before the view-type check, so they are built even
                // when the method then returns null.
                case BACKUP_HISTORY_REPORT:
                case SILO_ARCHIVE_REPORT:
                    BKAndRestoreHistoryReportController bkController = ((BKAndRestoreHistoryReportController) reportController);
                    JScrollPane p = new JScrollPane(ipanel);
                    // LayoutUtils.fillRemaining receives selectionPanel and a TitledComponent that
                    // wraps the scroll pane under the localized include-following heading.
                    LayoutUtils.fillRemaining(selectionPanel, new TitledComponent(StringBank.INCLUDE_FOLLOWING_1.getI18n(), p, true));
                    // The scroll pane's minimum and maximum heights are both pinned to 640 pixels.
                    // Its width is read from selectionPanel at this point, while that panel is
                    // still being built.
                    p.setMaximumSize(new Dimension(selectionPanel.getWidth(), 640));
                    p.setMinimumSize(new Dimension(selectionPanel.getWidth(), 640));
                    // A unit increment of 10 makes each arrow click on the vertical scroll bar
                    // move the view ten pixels.
                    p.getVerticalScrollBar().setUnitIncrement(10);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        // The scroll pane is added to selectionPanel with the same 25 top value
                        // used for the first child in the options tab, followed by the blank
                        // filler label.
                        selectionPanel.add(p, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(15, 15, 5, 0);
                        Insets checkTopInsets = new java.awt.Insets(5, 15, 5, 0);
                        // detailPanel has three columns, so fail reason, job attempts and events
                        // make one full row. The integers, weights and insets passed here do not
                        // affect placement, because detailPanel uses GridLayout.
                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getJobAttemptsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, bottomInsets));

                        // ipanel is a GridBagLayout, so the constraints here do matter. The
                        // sections are added as diagnostics, contents, storage, job information
                        // and advanced, with the second integer argument rising from 1 to 5 in
                        // that order.
                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
                        // These three panels become the three contents columns. jPanel1 and
                        // jPanel2 are two-row stacks; jPanel3 is a four-row stack that receives
                        // three widgets, leaving its bottom cell empty. jPanel3 is the only one of
                        // the three without a border.
                        JPanel jPanel1 = new JPanel();
                        jPanel1.setLayout(new GridLayout(2, 1, 2, 2));
                        jPanel1.setBorder(new TitledBorder(""));
                        JPanel jPanel2 = new JPanel();
                        jPanel2.setLayout(new GridLayout(2, 1, 2, 2));
                        jPanel2.setBorder(new TitledBorder(""));
                        JPanel jPanel3 = new JPanel();
                        jPanel3.setLayout(new GridLayout(4, 1, 3, 3));
                        // jPanel3 holds the content-view choices: contents, subclient contents
                        // filter and protected databases, one per row in add order.
                        jPanel3.add(bkController.getViewContentsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        jPanel3.add(bkController.getviewSubClientContentsFilter(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, checkTopInsets));
                        jPanel3.add(bkController.getviewProtectedDatabases(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, checkTopInsets));
                        // jPanel2 pairs failed files with the limit on failed objects; jPanel1
                        // pairs archive objects with the general object limit.
                        jPanel2.add(bkController.getFailedInFilesWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel2.add(bkController.getLimitNumberofFailedObjectsPanel(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel1.add(bkController.getIncludeArchiveObjectsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel1.add(bkController.getLimitNumberofObjectsPanel(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));

                        // The contents columns follow these three adds: jPanel3 on the left,
                        // jPanel2 in the middle, jPanel1 on the right.
                        conPanel.add(jPanel3);
                        conPanel.add(jPanel2);
                        conPanel.add(jPanel1);
                        ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // Four storage widgets fill three columns: media, drive and storage policy
                        // make the first row, and media agents starts a second row with two empty
                        // cells beside it. Storage policy comes from allJobsController; the other
                        // three come from the backup controller.
                        storagePanel.add(bkController.getMediaWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        storagePanel.add(bkController.getViewDriveWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        storagePanel.add(allJobsController.getStoragePolicyWP(), Utilities.getConstraints(gbc, -1, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        storagePanel.add(bkController.getViewMediaAgentsWP(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(storagePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // Job information follows the same four-widget pattern: job option, job
                        // description and initiating user on the first row, client description
                        // alone on the second.
                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel.add(allJobsController.getInitiatingUserWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // Aged data opens the advanced section for both backup and silo archive,
                        // at the integer pair 0, 0; the rest of the advanced children depend on
                        // the report type.
                        ipanelAdvanced.add(bkController.getIncludeAgedDataWP(), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));

                        // Only BACKUP_HISTORY_REPORT gets the full advanced set. These adds do not
                        // follow the order of their leading integer pairs. Dynamic content is at
                        // 1, 0 and media deleted jobs at 0, 1, while previous unsuccessful jobs
                        // and the FF panel share the index 8 as 0, 8 and 1, 8. When adding an
                        // option, read the pairs rather than the line order to see which slots are
                        // taken.
                        if (reportType == ReportType.BACKUP_HISTORY_REPORT) {
                            ipanelAdvanced.add(bkController.getIncludeDisabledActivityClientsWP(), Utilities.getConstraints(gbc, 0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                            ipanelAdvanced.add(bkController.getIncludeDeconfiguredClientsWP(), Utilities.getConstraints(gbc, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                            ipanelAdvanced.add(bkController.getIncludeLaptopClientOwnersWP(), Utilities.getConstraints(gbc, 0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                            ipanelAdvanced.add(allJobsController.getIncludeMediaDeletedJobs(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                            ipanelAdvanced.add(bkController.getIncludeBkpFilesOnly(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                            ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                            ipanelAdvanced.add(allJobsController.getIncludeProtectedVMs(), Utilities.getConstraints(gbc, 0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                            ipanelAdvanced.add(bkController.getReferenceCopyClientMapCB(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                            ipanelAdvanced.add(allJobsController.getIncludeArchivedPSTs(), Utilities.getConstraints(gbc, 1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 0, 5, 0)));
                            ipanelAdvanced.add(allJobsController.getExcludeHiddenSubclientsCB(), Utilities.getConstraints(gbc, 1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 0, 5, 0)));
                            ipanelAdvanced.add(bkController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 8, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 5, 10, 0)));
                            // The FF panel passes a left inset of -10; the migration case below
                            // passes the same value for its FF panel.
                            ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 1, 8, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, -10, 10, 0)));
                            // Once the widgets are in place, the backup controller enables or
                            // disables its job-ID-dependent options from
                            // allJobsController.isJobIdSelected(). Silo archive skips this call,
                            // so its widgets keep whatever enabled state they already had.
                            bkController.enableJobIdBasedOptions(allJobsController.isJobIdSelected());
                        } else {
                            // Silo archive gets a short advanced set: media deleted jobs, dynamic
                            // content and previous unsuccessful jobs. The last passes 0 in its
                            // third integer argument and fills horizontally.
                            ipanelAdvanced.add(allJobsController.getIncludeMediaDeletedJobs(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                            ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                            ipanelAdvanced.add(bkController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 6, 5, 5)));
                        }
                        // Snap and backup copy options close the advanced section for both types,
                        // at the pair 0, 9, and are added after either branch above.
                        ipanelAdvanced.add(bkController.getSnapAndBackupCopyOptions(), Utilities.getConstraints(gbc, 0, 9, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 6, 5, 5)));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));
                    } else {
                        // The scroll pane and fillRemaining call above have already run; null is
                        // returned anyway.
                        selectionPanel = null;
                    }
                    break;
                // Migration mirrors the backup layout, with a 500-pixel scroll pane instead of 640
                // and a two-column contents section.
                case MIGRATION_REPORT:
                    MigrationJobHistoryController mController = ((MigrationJobHistoryController) reportController);
                    p = new JScrollPane(ipanel);
                    LayoutUtils.fillRemaining(selectionPanel, new TitledComponent(StringBank.INCLUDE_FOLLOWING_1.getI18n(), p, true));

                    p.setMaximumSize(new Dimension(selectionPanel.getWidth(), 500));
                    p.setMinimumSize(new Dimension(selectionPanel.getWidth(), 500));
                    p.getVerticalScrollBar().setUnitIncrement(10);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        selectionPanel.add(p, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets checkTopInsets = new java.awt.Insets(5, 15, 5, 0);
                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getJobAttemptsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
                        JPanel jPanel1 = new JPanel();
                        // jPanel1 and jPanel2 are both three-row stacks. jPanel2, added first and
                        // so on the left, holds contents, subclient contents filter and stubbed
                        // files. jPanel1, in the middle, holds failed files, archive objects and
                        // the object limit, leaving the third contents column empty.
                        jPanel1.setLayout(new GridLayout(3, 1, 2, 2));
                        jPanel1.setBorder(new TitledBorder(""));
                        JPanel jPanel2 = new JPanel();
                        jPanel2.setLayout(new GridLayout(3, 1, 3, 3));
                        checkTopInsets = new java.awt.Insets(5, 15, 5, 0);
                        jPanel2.add(mController.getViewContentsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, checkTopInsets));
                        jPanel2.add(mController.getviewSubClientContentsFilter(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, checkTopInsets));
                        jPanel2.add(mController.getStubbedFileCb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, checkTopInsets));
                        // These three adds pass no constraints. In a GridLayout panel that places
                        // them exactly as the constraint-carrying adds elsewhere would.
                        jPanel1.add(mController.getFailedInFilesWP());
                        jPanel1.add(mController.getIncludeArchiveObjectsWP());
                        jPanel1.add(mController.getLimitNumberofObjectsPanel());
                        conPanel.add(jPanel2);
                        conPanel.add(jPanel1);
                        ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // Storage follows the backup pattern, with media, drive and media agents
                        // taken from the migration controller.
                        storagePanel.add(mController.getMediaWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        storagePanel.add(mController.getViewDriveWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        storagePanel.add(allJobsController.getStoragePolicyWP(), Utilities.getConstraints(gbc, -1, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        storagePanel.add(mController.getViewMediaAgentsWP(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(storagePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel.add(allJobsController.getInitiatingUserWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // Migration's advanced section takes disabled-activity and deconfigured
                        // clients from allJobsController, where backup takes them from its own
                        // controller. The pairs run from 0, 1 to 1, 4, two children per index.
                        ipanelAdvanced.add(mController.getIncludeAgedDataWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeMediaDeletedJobs(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanelAdvanced.add(allJobsController.getIncludeProtectedVMs(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanelAdvanced.add(allJobsController.getIncludeDisabledActivityClientsWP(), Utilities.getConstraints(gbc, 0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeDeconfiguredClients(), Utilities.getConstraints(gbc, 1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanelAdvanced.add(mController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 6, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, -10, 5, 0)));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));
                    } else {
                        selectionPanel = null;
                    }
                    break;
                // QR creation has no scroll pane: ipanel goes straight into selectionPanel, headed
                // by an include-following label instead of a TitledComponent. Contents and storage
                // are cut down to the few widgets used here.
                case QR_CREATION_REPORT:
                    QRCreationJobHistoryController qrController = ((QRCreationJobHistoryController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        // The heading label is added only on the view-type-2 path here, while the
                        // online indexing and SRM cases below add it before the check.
                        ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));

                        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);

                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getJobAttemptsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));

                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
                        // conPanel gets view contents and failed files, leaving its third column
                        // empty.
                        conPanel.add(qrController.getViewContentsWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        conPanel.add(qrController.getFailedInFilesWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // Storage policy shares the storage row with a label made only of spaces,
                        // which takes the second of the three cells.
                        storagePanel.add(allJobsController.getStoragePolicyWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        storagePanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));
                        ipanel.add(storagePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // Job information keeps the usual order: job option, job description,
                        // initiating user, then client description on a second row.
                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getInitiatingUserWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // The advanced section mixes the QR controller (aged data, previous
                        // unsuccessful jobs) with allJobsController (media deleted jobs, dynamic
                        // content, FF panel).
                        ipanelAdvanced.add(qrController.getIncludeAgedDataWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeMediaDeletedJobs(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanelAdvanced.add(qrController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 6, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 6, 5, 0)));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));
                    } else {
                        selectionPanel = null;
                    }
                    break;
                // Online content indexing follows the QR creation structure. Its contents section
                // has three widgets (view contents, archive objects, failed files), which fill one
                // row, and its storage section matches the backup one.
                case ONLINE_CONTENT_INDEXING_REPORT:
                    OnlineContentIndexingHistoryReportController onlineIndexingController = ((OnlineContentIndexingHistoryReportController) reportController);
                    // The heading goes into ipanel before the view-type check. On the null path
                    // ipanel is never attached, so the label is discarded along with it.
                    ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);
                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getJobAttemptsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
                        conPanel.add(onlineIndexingController.getViewContentsWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        conPanel.add(onlineIndexingController.getIncludeArchiveObjectsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        conPanel.add(onlineIndexingController.getFailedInFilesWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        storagePanel.add(onlineIndexingController.getMediaWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        storagePanel.add(onlineIndexingController.getViewDriveWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        storagePanel.add(allJobsController.getStoragePolicyWP(), Utilities.getConstraints(gbc, -1, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        storagePanel.add(onlineIndexingController.getViewMediaAgentsWP(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(storagePanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getInitiatingUserWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        ipanelAdvanced.add(onlineIndexingController.getIncludeAgedDataWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeMediaDeletedJobs(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanelAdvanced.add(onlineIndexingController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 6, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));
                    } else {
                        selectionPanel = null;
                    }
                    break;
                // SRM data collection makes no controller cast and shows only diagnostics, job
                // information and advanced. The contents and storage panels created at the top are
                // not attached on this path.
                case SRM_DATA_COLLECTION_REPORT:
                    ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(0, 15, 5, 0);
                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        detailPanel.add(allJobsController.getJobAttemptsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));

                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));

                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getInitiatingUserWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // The advanced section holds dynamic content and the FF panel, stacked at
                        // 0, 1 and 0, 2.
                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));
                    } else {
                        selectionPanel = null;
                    }
                    break;
                // CDR builds its tab from two TogglePanels instead of ipanel. p1 is tied to the
                // replication statistics checkbox and p2 to the consistency point statistics
                // checkbox, both from the file replication controller.
                case CDR_REPORT:
                    FileReplicationJobHistoryController fileReplicationController = ((FileReplicationJobHistoryController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {

                        TogglePanel p1 = new TogglePanel(fileReplicationController.getReplicationStatisticsCB());
                        // p1 lays out in three columns and receives failed files and attempts,
                        // leaving one cell empty. p2 is a GridBagLayout that holds the
                        // diagnostics, contents, job information and advanced sections.
                        p1.setLayout(new GridLayout(0, 3, 4, 4));
                        TogglePanel p2 = new TogglePanel(fileReplicationController.getConsistancyPointStatCB());
                        p2.setLayout(new GridBagLayout());

                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);

                        p1.add(fileReplicationController.getFailedInFilesWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        p1.add(fileReplicationController.getAttemptsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, bottomInsets));

                        // selectionPanel's children here are, in order, the heading label, p1, p2
                        // and the blank filler label.
                        selectionPanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(p1, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5)));
                        selectionPanel.add(p2, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));
                        // detailPanel gets a fourth, space-only label after fail reason, attempts
                        // and events; with three columns that label starts a second row by itself.
                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getJobAttemptsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        detailPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
                        // The diagnostics, contents, job information and advanced sections go into
                        // p2, so they sit inside the consistency point toggle panel rather than in
                        // ipanel.
                        p2.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
                        // The contents section holds only the applications-and-volumes checkbox.
                        conPanel.add(fileReplicationController.getApplicationsAndVolumesCB(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        p2.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));
                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getInitiatingUserWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        p2.add(jPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // CDR's advanced set puts media deleted jobs and dynamic content on one
                        // index, and previous unsuccessful jobs with the FF panel on another.
                        ipanelAdvanced.add(allJobsController.getIncludeMediaDeletedJobs(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(fileReplicationController.getIncludePreviousUnsuccessfulJobs(), Utilities.getConstraints(gbc, 0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 6, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 6, 5, 0)));
                        p2.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // When consistency point statistics is selected at build time, dynamic
                        // content is enabled only if job option, job attempts or view events is
                        // selected. Example: job option off, attempts on, events off gives true,
                        // so dynamic content is enabled; all three off gives false and disables
                        // it. When the checkbox is clear, dynamic content's enabled state is left
                        // as it was. The test runs once per build, not on later clicks.
                        if (fileReplicationController.getConsistancyPointStatCB().isSelected()) {
                            allJobsController.getDynamicContentcb().setEnabled(allJobsController.getJobOptionCB().isSelected() || allJobsController.getJobAttemptsWP().isSelected() || allJobsController.getViewEventsWP().isSelected());
                        }
                    } else {
                        selectionPanel = null;
                    }
                    break;
                // Restore, silo retrieve and replication share a smaller tab. Diagnostics has no
                // job attempts, contents shows failed and successful files, and job information
                // has no initiating user. The bkController variable declared in the backup case is
                // assigned again here.
                case RESTORE_HISTORY_REPORT:
                case SILO_RETRIEVE_REPORT:
                case REPLICATION_REPORT:
                    bkController = ((BKAndRestoreHistoryReportController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        // The localized include-following label heads ipanel at 0, 0, above the
                        // diagnostics section.
                        ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);
                        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));

                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));

                        conPanel.add(bkController.getFailedFilesWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        conPanel.add(bkController.getSuccessfulFilesWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        // The advanced section holds only dynamic content for these three types.
                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        if (reportType == ReportType.RESTORE_HISTORY_REPORT) {
                        }
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                    } else {
                        selectionPanel = null;
                    }
                    break;
                // Search restore repeats the restore layout, but reads failed and successful files
                // from its own controller and adds the FF panel to the advanced section.
                case SEARCH_RESTORE_HISTORY_REPORT:
                    SearchRestoreReportController srController = ((SearchRestoreReportController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);
                        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));

                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));

                        conPanel.add(srController.getFailedFilesWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        conPanel.add(srController.getSuccessfulFilesWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                    } else {
                        selectionPanel = null;
                    }
                    break;
                // QR recovery matches search restore, plus a space-only label in the third
                // contents column. Its job information is added with 3 as the second integer
                // instead of 4.
                case QR_RECOVERY_REPORT:
                    QRRecoveryHistoryReportController qrRecController = ((QRRecoveryHistoryReportController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);
                        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));

                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));

                        conPanel.add(qrRecController.getFailedFilesWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        conPanel.add(qrRecController.getSuccessfulFilesWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        conPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
                        ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                    } else {
                        selectionPanel = null;
                    }
                    break;
                // DM recovery has the same sections as QR recovery, without the spacer label in
                // contents.
                case DM_RECOVERY_REPORT:
                    DMRecoveryHistoryReportController dmRecController = ((DMRecoveryHistoryReportController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);
                        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));

                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));

                        conPanel.add(dmRecController.getFailedFilesWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        conPanel.add(dmRecController.getSuccessfulFilesWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                    } else {
                        selectionPanel = null;
                    }
                    break;
                // CDR recovery has no contents section. Its job information is added with 2 as the
                // second integer, the slot the other cases give to contents.
                case CDR_RECOVERY_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);
                        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));

                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));

                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanelAdvanced.add(allJobsController.getIncludeJobsWithFFPanel(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                    } else {
                        selectionPanel = null;
                    }
                    break;
                // Stub recall never gets a selection tab, whatever the view type.
                case STUB_RECALL_REPORT:
                    selectionPanel = null;
                    break;
                // Offline content indexing shows failed and successful files with a spacer in
                // contents, and an advanced section holding only dynamic content.
                case OFFLINE_CONTENT_INDEXING_REPORT:
                    OfflineContentIndexingHistoryReportController offlineIndexingController = ((OfflineContentIndexingHistoryReportController) reportController);
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));
                        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
                        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
                        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);
                        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
                        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));

                        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));

                        conPanel.add(offlineIndexingController.getFailedFilesWP(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, topInsets));
                        conPanel.add(offlineIndexingController.getSuccessfulFilesWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
                        conPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
                        ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
                        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

                    } else {
                        selectionPanel = null;
                    }
                    break;
                // All-jobs history reaches the shared helper from the non-admin side. Inside
                // getSelectionPanel the isCommonAdminReport test therefore fails for it, and
                // client description takes the place of initiating user.
                case ALL_JOBS_HISTORY_REPORT:
                    if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                        getSelectionPanel(reportController, reportType, allJobsController, selectionPanel, gbc);
                    } else {
                        selectionPanel = null;
                    }
                    break;
            }
        }
        // Report types with no case, DATA_ANALYTICS_REPORT among them, get the empty
        // selectionPanel.
        return selectionPanel;
    }

    /**
     * Fills the caller's selectionPanel in place for admin reports and all-jobs history. It
     * returns nothing, builds its own section panels, and does not use the ones getSelectionTab
     * created. Contents appear only for information management and erase reports, initiating user
     * only for admin reports, and a data verification row only for DATA_VERIFICATION_REPORT. The
     * caller's gbc is reused for every add here.
     */
    private void getSelectionPanel(ReportController reportController, ReportType reportType, AllJobsHistoryReportController allJobsController, JPanel selectionPanel, GridBagConstraints gbc) {
        JPanel ipanel = new JPanel(new GridBagLayout());
        ipanel.add(new JSLabel(StringBank.INCLUDE_FOLLOWING_1.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 10, 10, 0)));
        // This diagnostics panel uses a 4-pixel vertical gap, where getSelectionTab's uses 5.
        JPanel detailPanel = new JPanel(new GridLayout(0, 3, 4, 4));
        detailPanel.setBorder(new TitledBorder(StringBank.DIAGNOSTIC_COLON_1.getI18n() + " "));
        Insets zeroBottomInsets = new java.awt.Insets(0, 0, 0, 0);
        Insets bottomInsets = new java.awt.Insets(0, 0, 5, 0);
        Insets topInsets = new java.awt.Insets(5, 15, 5, 0);

        // ipanel is attached before any sections go into it. Swing accepts children added to a
        // panel that is already inside another container; they are laid out on the next
        // validation.
        selectionPanel.add(ipanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(25, 5, 5, 5)));
        selectionPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(5, 5, 5, 5)));

        // Only fail reason and events: these reports get no job attempts widget.
        detailPanel.add(allJobsController.getViewFailReasonWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
        detailPanel.add(allJobsController.getViewEventsWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
        ipanel.add(detailPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));

        JPanel conPanel = new JPanel(new GridLayout(0, 3, 4, 4));
        conPanel.setBorder(new TitledBorder(StringBank.CONTENTS_COLON_1.getI18n()));
        // Information management reports get archive objects and failed files from an
        // AdminJobHistoryReportController; the cast throws ClassCastException for any other
        // controller class.
        if (reportType == ReportType.INFORMATION_MGMT_JOB_REPORT) {
            AdminJobHistoryReportController ctr = ((AdminJobHistoryReportController) reportController);
            conPanel.add(ctr.getIncludeArchiveObjectsWP(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
            conPanel.add(ctr.getFailedInFilesWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));
            ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
        } else if (reportType == ReportType.ERASE_BACKUP_ARCHIVE_DATA_REPORT) {
            conPanel.add(((AdminJobHistoryReportController) reportController).getEraseObjectsCB(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
            ipanel.add(conPanel, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, bottomInsets));
        }
        conPanel = new JPanel(new GridLayout(0, 3, 4, 4));
        conPanel.setBorder(new TitledBorder(NewreportsStringBank.Storage7.getI18n() + " "));

        JPanel jPanel = new JPanel(new GridLayout(0, 3, 4, 4));
        jPanel.setBorder(new TitledBorder(StringBank.JOB_INFORMATION_1.getI18n() + " "));
        // Job option and job description always lead the job information section; its third cell
        // depends on the admin check below.
        jPanel.add(allJobsController.getJobOptionCB(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
        jPanel.add(allJobsController.getJobDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));

        // Repeats getSelectionTab's admin check to tell the two callers apart. Admin reports get
        // initiating user from the admin controller. The all-jobs path only gets here after that
        // check returned false, so it gets client description.
        if (ReportsUtil.isCommonAdminReport(reportType)) {
            jPanel.add(((AdminJobHistoryReportController) reportController).getInitiatingUserWP(), Utilities.getConstraints(gbc, -1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, bottomInsets));

            // Data verification adds a bordered row pairing an ignore-file label with the hours
            // field from allJobsController. The row goes in at 6 as the second integer, after
            // advanced at 5.
            if (reportType == ReportType.DATA_VERIFICATION_REPORT) {
                JPanel anotherPanel = new JPanel(new GridBagLayout());
                anotherPanel.setBorder(new TitledBorder(StringBank.DATA_VERIFICATION_COLON_1.getI18n() + " "));
                ipanel.add(anotherPanel, Utilities.getConstraints(gbc, 0, 6, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));
                Utils.addRowLeftAlign(anotherPanel, new JSLabel(StringBank.IGNORE_FILE_COLON_1.getI18n() + " "), allJobsController.getNumberOfHours(), GridBagConstraints.WEST, false, 0, 0);
            }
        } else {
            // Client description passes 0 as its third integer, where the other job information
            // children pass 1.
            jPanel.add(allJobsController.getClientDescriptioncb(), Utilities.getConstraints(gbc, -1, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(0, 15, 5, 0)));
        }
        ipanel.add(jPanel, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));

        JPanel ipanelAdvanced = new JPanel(new GridBagLayout());
        ipanelAdvanced.setBorder(new TitledBorder(NewreportsStringBank.Advanced7.getI18n() + " "));
        // For these reports the advanced section holds only dynamic content.
        ipanelAdvanced.add(allJobsController.getDynamicContentcb(), Utilities.getConstraints(gbc, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new java.awt.Insets(0, 15, 5, 0)));
        ipanel.add(ipanelAdvanced, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, bottomInsets));
    }

    /**
     * Builds the group-by tab around each controller's group-by widget, adding or removing a job
     * ID entry in it by view type. There is no admin check here. Any type without a case, such as
     * stub recall, CDR recovery, offline content indexing, all-jobs history or data analytics,
     * returns null. A null reportType makes the switch throw NullPointerException, as switching on
     * a null enum always does.
     */
    public JPanel getGroupByPanel(ReportController reportController, ReportType reportType, AllJobsHistoryReportController allJobsController) {
        GridBagConstraints gbc;
        JPanel groupByPanel = new JPanel(new GridBagLayout());
        gbc = new GridBagConstraints();
        switch (reportType) {
            case BACKUP_HISTORY_REPORT:
            case SILO_ARCHIVE_REPORT:
                BKAndRestoreHistoryReportController ctr = ((BKAndRestoreHistoryReportController) reportController);
                // rearrangeComponents runs before the widget is added to the new panel and before
                // the job ID entry changes; every case keeps that order.
                ctr.getGroupByWP().rearrangeComponents();
                // If getGroupByWP returns the same component each time, adding it here moves it
                // out of any panel an earlier call returned.
                groupByPanel.add(ctr.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                // View type 2 adds the localized job ID entry and any other value removes it. Both
                // calls use the same localized string, so removal only matches an entry added
                // under the same text. Nothing here checks whether the entry is already there
                // before adding, so repeated builds rely on addElement to avoid a duplicate.
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    ctr.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    ctr.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            // Migration and the cases after it repeat the backup pattern step for step; only the
            // controller class in the cast differs.
            case MIGRATION_REPORT:
                MigrationJobHistoryController mController = ((MigrationJobHistoryController) reportController);
                mController.getGroupByWP().rearrangeComponents();
                groupByPanel.add(mController.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    mController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    mController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            case QR_CREATION_REPORT:
                QRCreationJobHistoryController qrController = ((QRCreationJobHistoryController) reportController);
                qrController.getGroupByWP().rearrangeComponents();
                groupByPanel.add(qrController.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    qrController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    qrController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            case ONLINE_CONTENT_INDEXING_REPORT:
                OnlineContentIndexingHistoryReportController onlineIndexingController = ((OnlineContentIndexingHistoryReportController) reportController);
                onlineIndexingController.getGroupByWP().rearrangeComponents();
                groupByPanel.add(onlineIndexingController.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    onlineIndexingController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    onlineIndexingController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            case SRM_DATA_COLLECTION_REPORT:
                SrmDataCollectionController srmController = ((SrmDataCollectionController) reportController);
                srmController.getGroupByWP().rearrangeComponents();
                groupByPanel.add(srmController.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    srmController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    srmController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            case CDR_REPORT:
                FileReplicationJobHistoryController fileReplicationController = ((FileReplicationJobHistoryController) reportController);
                fileReplicationController.getGroupByWP().rearrangeComponents();
                groupByPanel.add(fileReplicationController.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    fileReplicationController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    fileReplicationController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            // Restore, silo retrieve and replication reuse the ctr variable from the backup case
            // and the same BKAndRestoreHistoryReportController class.
            case RESTORE_HISTORY_REPORT:
            case SILO_RETRIEVE_REPORT:
            case REPLICATION_REPORT:
                ctr = ((BKAndRestoreHistoryReportController) reportController);
                ctr.getGroupByWP().rearrangeComponents();
                groupByPanel.add(ctr.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    ctr.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    ctr.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            case SEARCH_RESTORE_HISTORY_REPORT:
                SearchRestoreReportController srController = ((SearchRestoreReportController) reportController);
                srController.getGroupByWP().rearrangeComponents();
                groupByPanel.add(srController.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    srController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    srController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            case QR_RECOVERY_REPORT:
                QRRecoveryHistoryReportController qrRecController = ((QRRecoveryHistoryReportController) reportController);
                qrRecController.getGroupByWP().rearrangeComponents();
                groupByPanel.add(qrRecController.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    qrRecController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    qrRecController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            case DM_RECOVERY_REPORT:
                DMRecoveryHistoryReportController dmRecController = ((DMRecoveryHistoryReportController) reportController);
                dmRecController.getGroupByWP().rearrangeComponents();
                groupByPanel.add(dmRecController.getGroupByWP(), Utilities.getConstraints(gbc, -1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 0, 5)));
                if (allJobsController.getReportViewTypeWP().getSelectionOption() == 2) {
                    dmRecController.getGroupByWP().addElement(StringBank.JOB_ID.getI18n());
                } else {
                    dmRecController.getGroupByWP().removeElement(StringBank.JOB_ID.getI18n());
                }
                break;
            // Gives null for every ReportType not listed above.
            default:
                groupByPanel = null;
                break;
        }
        // Callers must test for null, which the default case returns.
        return groupByPanel;
    }

}
