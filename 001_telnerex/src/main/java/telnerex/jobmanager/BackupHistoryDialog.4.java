package telnerex.jobmanager;

import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.table.BackupHistoryTableModel;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class BackupHistoryDialog extends BasicJDialog implements ShowPopupInterface, ActionListener,
        FilterChangeListener, CXFocusManager.FocusManagerListener, ObserverEx {
    NTable historyTable;
    BackupHistoryTableModel model;
    public boolean isPrimaryCopy = false;
    private boolean isMirrorCopy = false;

    JMenuItem viewMedia = new JMenuItem(StringBank.VIEW_MEDIA.getI18n());
    JMenuItem deselectJob;
    JMenuItem reCopyJob = new JMenuItem(StringBank.RE_COPY.getI18n());
    JMenuItem changeJobPriority = new JMenuItem(JobmanagerStringBank.Change_Job_Priority.getI18n());
    JMenuItem pinJob = new JMenuItem(JobmanagerStringBank.Retain_Job.getI18n());
    JMenuItem unageJob = new JMenuItem(StringBank.UNAGE_JOBS.getI18n());
    JMenuItem pruneJob;

    JMenuItem pickForArchCheck = new JMenuItem(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
    JMenuItem unPickForArchCheck = new JMenuItem(JobmanagerStringBank.Do_not_Verify_Data.getI18n());

    JMenuItem pickForDataRefresh = new JMenuItem(JobmanagerStringBank.pick_for_Data_Refresh.getI18n());
    JMenuItem unPickForDataRefresh = new JMenuItem(JobmanagerStringBank.Do_not_Refresh_Data.getI18n());

    JMenuItem pickJobsForCI = new JMenuItem(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem unpickJobsForCI = new JMenuItem(JobmanagerStringBank.Prevent_Content_Index.getI18n());
    JMenuItem repickJobsForCI = new JMenuItem(
            JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
    JMenuItem deleteJobsForCI = new JMenuItem(
            JobmanagerStringBank.Delete_Content_Indexing_Job.getI18n());

    JMenuItem pickJobsForSnapshot = new JMenuItem(JobmanagerStringBank.Pick_for_Backup_Copy.getI18n());
    JMenuItem unpickJobsForSnapshot = new JMenuItem(JobmanagerStringBank.Do_not_Backup_Copy.getI18n());

    JMenuItem pickJobsForCatalog = new JMenuItem(JobmanagerStringBank.Pick_for_Catalog.getI18n());
    JMenuItem unpickJobsForCatalog = new JMenuItem(JobmanagerStringBank.Do_not_Catalog.getI18n());

    JMenuItem sendLogsMenuItem = new JMenuItem(StringBank.SEND_LOGS.getI18n());
    JMenuItem restoreJobs = new JMenuItem(
            JobmanagerStringBank.Restore_Selected_Jobs.getI18n());
    JMenuItem submitMenuItem = new JMenuItem(StringBank.SUBMIT_JOB.getI18n());
    JMenuItem forceCompletion = new JMenuItem(
            JobmanagerStringBank.Force_Completion.getI18n());
    JMenuItem markJobBad;
    public JPopupMenu popupMenu;

    /**
     * Sets the column widths for the table based upon what table is currently
     * being viewed.
     */
    public void setTableColSizes() {
        // Copy and policy views share one layout, which has an extra column at index 2 compared
        // with the plain history layout.
        if (isFilterOnCopy() || isFilterOnPolicy())
            setBackupsForCopyTableColSizes();
        else
        {

            /** Set Table Column for Data Agent Type **/
            int appTypeId = model.getAppTypeId();
            // app types 47 and 50 use the data replicator layout
            if (appTypeId == 47 || appTypeId == 50) {
                setBackupHistoryTableColSizesForDataReplicator();

            } else if (GUIMessage.isDMA(appTypeId)) {
                setBackupHistoryTableColSizesForEx2KDataMigrator();
            } else {
                setBackupHistoryTableColSizes();
            }
        }
    }

    private void setBackupHistoryTableColSizesForDataReplicator() {
        TableColumnModel tcm = historyTable.getTable().getColumnModel();
        // Only the last column absorbs a resize, so the preferred widths set below stay as given
        // for all other columns.
        historyTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn col = null;
        int width = 0;

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            col = tcm.getColumn(i);

            switch (i) {
            case 0:
                width = 45;
                break;
            case 1:
                width = 115;
                break;
            case 2:
                width = 100;
                break;
            case 3:
                width = 75;
                break;
            case 4:
                width = 90;
                break;
            case 5:
                width = 135;
                break;
            case 6:
                width = 135;
                break;
            case 7:
                width = 110;
                break;
            case 8:
                width = 85;
                break;
            default:
                break;
            }
            col.setPreferredWidth(width);
        }
    }

    /**
     * This method sets the table column size for the Backup History table for
     * data migrator
     */
    private void setBackupHistoryTableColSizesForEx2KDataMigrator() {
        TableColumnModel tcm = historyTable.getTable().getColumnModel();
        historyTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn col = null;
        int width = 0;

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            col = tcm.getColumn(i);

            switch (i) {
            case 0:
                width = 45;
                break;
            case 1:
                width = 115;
                break;
            case 2:
                width = 195;
                break;
            case 3:
                width = 75;
                break;
            case 4:
                width = 90;
                break;
            case 5:
                width = 90;
                break;
            case 6:
                width = 135;
                break;
            case 7:
                width = 135;
                break;

            case 8:
                width = 110;
                break;
            case 9:
                width = 85;
                break;
            default:
                break;
            }
            col.setPreferredWidth(width);
        }
    }

    /**
     * This method sets the Table Columns size for Backup History
     */
    public void setBackupHistoryTableColSizes() {
        TableColumnModel tcm = historyTable.getTable().getColumnModel();
        historyTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn col = null;
        int width = 0;

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            col = tcm.getColumn(i);

            switch (i) {
            case 0:
                width = 45;
                break;
            case 1:
                width = 115;
                break;
            case 2:
                width = 85;
                break;
            case 3:
                width = 85;
                break;
            case 4:
                width = 85;
                break;
            case 5:
                width = 75;
                break;
            case 6:
                width = 65;
                break;
            case 7:
                width = 90;
                break;
            case 8:
                width = 90;
                break;
            case 9:
                width = 135;
                break;
            case 10:
                width = 135;
                break;
            case 11:
                width = 90;
                break;
            case 12:
                width = 85;
                break;
            default:
                break;
            }
            col.setPreferredWidth(width);
        }
    }

    /**
     * This method sets the Table Columns size for Backup For Copy
     */
    public void setBackupsForCopyTableColSizes() {
        TableColumnModel tcm = historyTable.getTable().getColumnModel();
        historyTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn col = null;
        int width = 0;

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            col = tcm.getColumn(i);

            switch (i) {
            case 0:
                width = 45;
                break;
            case 1:
                width = 115;
                break;
            case 2:
                width = 115;
                break;
            case 3:
                width = 85;
                break;
            case 4:
                width = 85;
                break;
            case 5:
                width = 85;
                break;
            case 6:
                width = 75;
                break;
            case 7:
                width = 65;
                break;
            case 8:
                width = 90;
                break;
            case 9:
                width = 90;
                break;
            case 10:
                width = 135;
                break;
            case 11:
                width = 135;
                break;
            case 12:
                width = 90;
                break;
            case 13:
                width = 85;
                break;
            default:
                break;
            }
            col.setPreferredWidth(width);
        }
    }

    /**
     * Returns the jobs of the selected rows.
     *
     * @return - CXJob[]
     */
    public CXJob[] getSelectedJobs() {
        // Rows come back as model indices, not view indices, so they index the model directly even
        // while the table is sorted.
        int[] rows = historyTable.getUnsortedSelectedRows();

        // reality check
        if (rows == null || rows.length == 0 || (rows.length == 1 && rows[0] == -1))
            return new CXJob[0];

        // The array only fixes the loop bound; negative entries are dropped on the way to the
        // list, so the result may be shorter than the selection.
        CXJob[] jobs = new CXJob[rows.length];
        ArrayList<CXJob> jobsList = new ArrayList<>();
        for (int i = 0; i < jobs.length; i++) {
            if (rows[i] >= 0)
                jobsList.add(model.getJob(rows[i]));
        }
        // Callers always get a non-null array, empty when no valid row is selected.
        if (jobsList.size() == 0)
            return new CXJob[0];
        else
            return jobsList.toArray(new CXJob[jobsList.size()]);
    }

    /**
     * Returns the job of the selected row, or null if no valid row is selected.
     *
     * @return CXJob
     */
    public CXJob getSelectedJob() {
        int r = historyTable.getUnsortedSelectedRow();
        // The bound check against the row count guards against a selection that outlives a model
        // reload that shrank the table.
        if ((r >= 0) && (r < model.getRowCount()))
            return model.getJob(r);
        return null;
    }

    /**
     * Returns the job at the given view row.
     *
     * @return CXJob
     * @param r int
     */
    public CXJob getJobAt(int r) {
        // With no model yet, a fresh job bound to the dialog context is returned instead of null,
        // so callers need no null check.
        if (model == null) {
            return new CXJob(getContext());
        } else {
            // The view row r is mapped to its model row first; passing r straight to the model
            // would pick the wrong job once the table is sorted.
            return model.getJob(historyTable.getUnsortedRow(r));
        }
    }

    private void setMenuState(boolean multiSelect) {
        Component[] comps = popupMenu.getComponents();
        // Policy view: single-job items are shown only for a single selection, while the snapshot,
        // catalog, content-index and verification pick items are the reverse and show only for a
        // multi-selection. Restore, view media and delete content-index keep whatever visibility
        // they already had.
        if (isFilterOnPolicy()) {
            for (int i = 0; i < comps.length; ++i) {
                if (comps[i] != this.restoreJobs && comps[i] != viewMedia
                        && comps[i] != pickJobsForSnapshot && comps[i] != unpickJobsForSnapshot
                        && comps[i] != pickJobsForCatalog && comps[i] != unpickJobsForCatalog
                        && comps[i] != pickJobsForCI && comps[i] != unpickJobsForCI
                        && comps[i] != deleteJobsForCI && comps[i] != repickJobsForCI
                        && comps[i] != pickForArchCheck && comps[i] != unPickForArchCheck) {
                    comps[i].setVisible(!multiSelect);
                }

                if (multiSelect) {
                    if (comps[i] == pickJobsForSnapshot || comps[i] == unpickJobsForSnapshot
                            || comps[i] == pickJobsForCatalog || comps[i] == unpickJobsForCatalog
                            || comps[i] == viewMedia || comps[i] == pickJobsForCI
                            || comps[i] == unpickJobsForCI || comps[i] == repickJobsForCI
                            || comps[i] == pickForArchCheck || comps[i] == unPickForArchCheck) {
                        comps[i].setVisible(true);
                    }
                } else {

                    if (comps[i] == pickJobsForSnapshot || comps[i] == unpickJobsForSnapshot
                            || comps[i] == pickJobsForCatalog || comps[i] == unpickJobsForCatalog
                            || comps[i] == pickJobsForCI || comps[i] == unpickJobsForCI
                            || comps[i] == repickJobsForCI || comps[i] == pickForArchCheck
                            || comps[i] == unPickForArchCheck) {
                        comps[i].setVisible(false);
                    }
                }
            }

        } else if (multiSelect && isFilterOnStore()) {
            for (int i = 0; i < comps.length; ++i) {
                if (comps[i] != pruneJob)
                    comps[i].setVisible(false);
            }
        } else {
            for (int i = 0; i < comps.length; ++i) {
                // Store view with a single row: every item is shown, and the rules below can still
                // hide the verification items.
                if (isFilterOnStore()) {
                    comps[i].setVisible(true);
                } else if (!isMirrorCopy) {
                    if (comps[i] != this.restoreJobs && comps[i] != viewMedia
                            && comps[i] != pinJob && comps[i] != unageJob
                            && comps[i] != deselectJob && comps[i] != markJobBad
                            && comps[i] != reCopyJob && comps[i] != pruneJob
                            && comps[i] != forceCompletion && comps[i] != pickForArchCheck
                            && comps[i] != unPickForArchCheck) {
                        comps[i].setVisible(!multiSelect);
                    }
                } else if (comps[i] != this.restoreJobs && comps[i] != viewMedia
                        && comps[i] != forceCompletion) {
                    comps[i].setVisible(!multiSelect);
                }

                // This runs after the rules above, so for non-primary copies change priority stays
                // visible even with a multi-selection.
                if (!isPrimaryCopy) {
                    if (comps[i] == this.changeJobPriority) {
                        comps[i].setVisible(true);
                    }
                }
                // These rules come last and override the earlier visibility for the listed items:
                // the bulk pick, submit and send-logs items are forced visible for a
                // multi-selection, and the verification items are hidden for a single one.
                if (multiSelect) {
                    if (comps[i] == pickForArchCheck || comps[i] == pickForDataRefresh
                            || comps[i] == unPickForDataRefresh || comps[i] == unPickForArchCheck
                            || comps[i] == submitMenuItem || comps[i] == sendLogsMenuItem) {
                        comps[i].setVisible(true);
                    }
                } else {
                    if (comps[i] == pickForArchCheck || comps[i] == unPickForArchCheck) {
                        comps[i].setVisible(false);
                    }
                }
            }
        }

        // Single-row state is refined further by tableRowSelect(), which therefore has to run
        // after the generic rules here.
        if (!multiSelect) {
            tableRowSelect();
        }

    }

    private boolean isRestoreByJobEnabled() {
        CXJob[] jobs = getSelectedJobs();
        for (int i = 0; jobs != null && i < jobs.length; i++) {
            // Any one selected job that fails these checks disables restore by job for the whole
            // selection. Returns true when nothing is selected.
            if (jobs[i].getSubClient().getName()
                    .equalsIgnoreCase(StringBank.SYSTEM_STATE_1.getI18n())) {
                return false;
            }
            // if this is File Agent and the job is Block Level, then disable
            // RestoreByJob
            if (GUIMessage.isFileSystemIDA(jobs[i].getAppType().getId())
                    && jobs[i].isBlockLevel()) {
                return false;
            }
            if (jobs[i].isCompletedPendingConsolidation()) {
                return false;
            }
        }
        return true;

    }

    @Override
    public void popupAction(MouseEvent me) {
        if (popupMenu != null) {
            // While fresh data is loading, the selection is reset to just the row under the mouse,
            // so the menu acts on the clicked row and not on a stale multi-row selection. A click
            // outside any row gives -1 and leaves the selection alone.
            if (model.isLoadingFreshData()) {
                int selectedRow = historyTable.getTable().rowAtPoint(me.getPoint());
                if (selectedRow >= 0) {
                    historyTable.getTable().clearSelection();
                    historyTable.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
                }
            }
            // Menu visibility has to be recomputed before every show, since it depends on the
            // current filter, copy type and selection size.
            setMenuState(historyTable.getSelectedRowCount() > 1);
            popupMenu.show(me.getComponent(), me.getX(), me.getY());
        } else {
            Object[] o = new Object[1];
            o[0] = "popupMenu = null";
            Logger.instance().println(o);

        }
    }

    public boolean isBrowseSupportedExchangeOneAppType(int appType) {
        // Browsing is treated as supported only for Exchange one-pass app types, and only when
        // one-pass integration is off.
        return GUIMessage.isExchangeOnePassAppType(appType) && !Utilities.isOnePassIntegration();
    }
}
