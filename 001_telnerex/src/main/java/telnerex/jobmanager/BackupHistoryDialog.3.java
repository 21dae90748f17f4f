package telnerex.jobmanager;
import com.jidesoft.grid.IFilterableTableModel;
import com.jidesoft.grid.ISortableTableModel;
import com.jidesoft.grid.TreeTable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.help.CVHelp;
import telnerex.dialog.BasicJDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.BackupHistoryTableModel;
import telnerex.table.HideColumnsStrategy;
import telnerex.table.TableStringBank;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

public class BackupHistoryDialog extends BasicJDialog implements ShowPopupInterface, ActionListener, FilterChangeListener, CXFocusManager.FocusManagerListener, ObserverEx {

    NTable historyTable;

    BackupHistoryTableModel model;

    private int backupFilterType;

    protected JSLabel noOfRecordsLabel = new JSLabel(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " ");
    protected JSLabel totalApplicationSizeLabel = new JSLabel();
    protected JSLabel totalEstMediaSizeLabel = new JSLabel();

    protected int sPolicyId, copyId;

    private CVHelp helper;

    public boolean isPrimaryCopy = false;
    private boolean isContentIndexingEnabled = false;
    private int snapShotTypeFlag = 0;
    private boolean isSnapCopy = false;
    private boolean isMirrorCopy = false;
    private boolean isSiloCopy = false;

    private boolean isOwner = false;
    private List<IFilterableTableModel.FilterItem> currentFilterList;
    private int[] groupCol;
    private boolean isFromRefresh = false; // see if the refresh is called from a refresh button
    private List<ISortableTableModel.SortItem> cols;

    JButton rbt = new JButton(StringBank.REFRESH.getI18n());
    private JButton restoreJobsButton = new JButton(JobmanagerStringBank.Restore_Selected_Jobs.getI18n());


    boolean m_synchronous = false;

    JMenuItem fileList = new JMenuItem(JobmanagerStringBank.View_Failed_Items.getI18n());
    JMenuItem viewCIFailures = new JMenuItem(Utilities.getViewContentIndexingFailuresOptionText(0));
    JMenuItem jobDetails = new JMenuItem(StringBank.VIEW_JOB_DETAILS_1.getI18n());
    JMenuItem viewMedia = new JMenuItem(StringBank.VIEW_MEDIA.getI18n());
    JMenuItem viewEvents = new JMenuItem(StringBank.VIEW_EVENTS.getI18n());

    JMenu mnSearch = new JMenu(JobmanagerStringBank.View_Content_Index.getI18n());
    JMenuItem mnSrchSucceeded = new JMenuItem(JobmanagerStringBank.Successful_Items.getI18n());
    JMenuItem mnSrchSkipped = new JMenuItem(JobmanagerStringBank.Skipped_Items.getI18n());
    JMenuItem mnSrchFailed = new JMenuItem(JobmanagerStringBank.Failed_Items.getI18n());
    JMenuItem mnSearchAll = new JMenuItem(StringBank.SEARCH.getI18n());

    JMenuItem deselectJob;
    JMenuItem reCopyJob = new JMenuItem(StringBank.RE_COPY.getI18n());
    JMenuItem changeJobPriority = new JMenuItem(JobmanagerStringBank.Change_Job_Priority.getI18n());
    JMenuItem pinJob = new JMenuItem(JobmanagerStringBank.Retain_Job.getI18n());
    JMenuItem unageJob = new JMenuItem(StringBank.UNAGE_JOBS.getI18n());
    JMenuItem pruneJob;
    JMenuItem viewArchivedList = new JMenuItem(Utilities.getViewProtectedDataOptionText(0));
    JMenuItem viewFailedIndexList = new JMenuItem(JobmanagerStringBank.View_Failed_Index_items.getI18n());
    JMenuItem viewIndexList = new JMenuItem(JobmanagerStringBank.View_Content_Indexed_items.getI18n());

    JMenuItem selectForArchCheck = new JMenuItem(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
    JMenuItem pickForArchCheck = new JMenuItem(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
    JMenuItem unPickForArchCheck = new JMenuItem(JobmanagerStringBank.Do_not_Verify_Data.getI18n());

    JMenuItem pickForDataRefresh = new JMenuItem(JobmanagerStringBank.pick_for_Data_Refresh.getI18n());
    JMenuItem unPickForDataRefresh = new JMenuItem(JobmanagerStringBank.Do_not_Refresh_Data.getI18n());

    JMenuItem selectForContentIdx = new JMenuItem(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem reSelectForContentIdx = new JMenuItem(JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
    JMenuItem pickJobsForCI = new JMenuItem(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem unpickJobsForCI = new JMenuItem(JobmanagerStringBank.Prevent_Content_Index.getI18n());
    JMenuItem repickJobsForCI = new JMenuItem(JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());

    JMenuItem deleteJobsForCI = new JMenuItem(JobmanagerStringBank.Delete_Content_Indexing_Job.getI18n());

    // IntelliSnap support
    JMenuItem pickJobsForSnapshot = new JMenuItem(JobmanagerStringBank.Pick_for_Backup_Copy.getI18n());

    JMenu tools = new JMenu(StringBank.Tools.getI18n());

     /**
     * hide or display columns by name in the backup history dialog
     *
     * @param column
     * @param hide true, hide it; false, display it
     */
    public void hideColumn(String column, boolean hide) {
        // The visibility array is changed in place and then handed back; a column name not found
        // in the model leaves every column unchanged.
        boolean[] showColumnVisibitlity = this.historyTable.getColumnVisibitlity();
        int i = this.model.getColumn().indexOf(column);
        if (i >= 0 && i < showColumnVisibitlity.length) {
            showColumnVisibitlity[i] = !hide;
        }
        this.historyTable.setColumnsVisibility(showColumnVisibitlity);
    }

    public int getCopyId() {
        return copyId;
    }

    /**
     * Builds the entity from the model's client, app type, instance, backup set and subclient ids,
     * so the model must already be set.
     */
    public void initHideColumns() {
        CvEntity entity = new CvEntity(
                getContext(),
                model.getClientId(),
                model.getAppTypeId(),
                model.getInstanceId(),
                model.getBackupSetId(),
                model.getSubClientId()
        );
        HideColumnsStrategy.forSensitiveToEntryPoints(model.getColumn(), this.historyTable, entity);
    }


    /**
     * This is to indicate whether the call from client will be synchronous or asynchronous
     *
     * @param synch
     */
    public void setSynchronous(boolean synch) {
        m_synchronous = synch;
    }

    public boolean getSynchronous() {
        return m_synchronous;
    }

    /**
     * The refresh button stays disabled for the whole run; the reload itself is skipped if a load
     * is already running, so repeated clicks do not start overlapping loads.
     */
    protected void refreshAction() {
        // runs on the event thread; skipped while the model is still loading
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                restoreJobsButton.setEnabled(false);
                if (!model.isLoadingFreshData()) {
                    model.setIsFromRefresh(isFromRefresh);
                    model.refreshData();
                    historyTable.clearSelection();
                }
            }
        });
    }

    /**
     * Keeps copies of the current sort columns and filters before clearing them, so they can be
     * read after the reset; earlier saved filters are kept when none are active now.
     */
    public void resetFilterAndGroup() {
        if (this.historyTable.getTable() instanceof TreeTable) {
            TreeTable treeTable = (TreeTable) this.historyTable.getTable();

            if (treeTable.getModel() instanceof ISortableTableModel) {
                List l = ((ISortableTableModel) treeTable.getModel()).getSortingColumns();
                cols = new ArrayList<>(l);
            }
        }

        //remove the filter condition
        List l = historyTable.getFilterModel().getFilterItems();
        if (l != null && l.size() > 0) {
            currentFilterList = new ArrayList<>(l);
        }

        this.historyTable.applyFilterFromSearch = false;
        // currentFilterList may still hold an earlier call's filters, so the clear can run when no
        // filter is active at present.
        if (currentFilterList != null && currentFilterList.size() > 0) {
            historyTable.getFilterModel().clearFilters();
            historyTable.getFilterModel().setFiltersApplied(false);
            historyTable.getFilterModel().refresh();
        }

        // These are switched off before regrouping, so the ungroup and refresh below do not refit
        // columns or change row heights.
        historyTable.isColumnSetToFitRequired = false;
        historyTable.isRowHeightChangeRequired = false;

        //reset group
        groupCol = historyTable.getGroupingColumn();
        if (groupCol != null && groupCol.length > 0) {
            historyTable.setGroupBy(false, groupCol);
            historyTable.getFilterModel().refresh();
        }

        // The sort reset casts without the TreeTable check above and runs only when sort columns
        // were captured.
        if (cols != null && cols.size() > 0) {
            ((ISortableTableModel) ((TreeTable) historyTable.getTable()).getModel()).reset();
        }
    }

    public void setRefreshEnabled() {
        rbt.setEnabled(true);
    }

    /**
     * Returns quietly after dispose, when historyTable has been set to null.
     */
    public void recheckNoOfJobs() {
        if (historyTable == null)
            return;
        if (model.isLoadingFreshData()) {
            historyTable.getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.Loading_Backup_History666.getI18n());
            // While loading with paging on, no count is shown, since the row count may not be the
            // total yet.
            noOfRecordsLabel.setText(!model.isPagingEnabled ? StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + model.getRowCount() : StringBank.TOTAL_RECORDS_FOUND.getI18n());
        } else if (model.getRowCount() == 0) {
            historyTable.getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.No_Backup_Records_Found6.getI18n());
            noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + model.getRowCount());
        } else {
            historyTable.getCVJViewPort().setNoItemDisplay(false);
            noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + model.getRowCount());
        }
        setBtmPanelLabels();
    }

    private void setBtmPanelLabels() {
        // Size totals are written only when the model was opened from a store; otherwise the
        // labels keep their last text.
        if (model.isInvokedFromStore()) {
            totalApplicationSizeLabel.setText(MessageFormat.format(JobmanagerStringBank.TotalApplicationSize_1.getI18n(), model.getTotalApplicationSize()));
            totalEstMediaSizeLabel.setText(MessageFormat.format(TableStringBank.TotalEstimatedMediaSize_colon.getI18n(), model.getTotalEstMediaSize()));
        }
    }

    public int getRowCount() {
        return model.getRowCount();
    }

    private void closeAction() {
        dispose();
    }

    /**
     * Releases the table and model first and detaches the loader so a running load cannot reach
     * the disposed model; the fields are then nulled, so later calls that use the model must not
     * run.
     */
    @Override
    public void dispose() {
        if (this.historyTable != null) {
            this.historyTable.clearup();
        }
        if (this.model != null) {
            this.model.setLoader(null);
            this.model.clearup();
        }
        this.model = null;
        this.historyTable = null;
        ThreadPoolManager.gc();
        super.dispose();
    }

    private void helpAction() {
        helper.displayHelp();
    }

    public void setPopupMenu(boolean isFileListEnabled, boolean showRestoreJobs, int jobCategory) {
        if (model.getAppTypeId() == 81) {
            createClone.setText(JobmanagerStringBank.Instant_Clone.getI18n());
        }

        // A fresh popup menu is built on each call, but the shared item fields are reused, so each
        // call adds this dialog as a listener again to the same items.
        popupMenu = new JPopupMenu();

        IClient client = ClientsUtil.getInstance(model.getContext()).getClient(model.getClientId());
        boolean isEBLClient = false;
        if (client != null) {
            isEBLClient = client.isEdgeDriveClient();
        }

        // browse and clone options are not offered for content index app types and app type 105
        if (!GUIMessage.isContentIndexAppType(model.getAppTypeId()) && (model.getAppTypeId() != 105)) {
            if (!isEBLClient) {
                popupMenu.add(browseData);
                browseData.addActionListener(this);
            }

            popupMenu.add(createClone);
            createClone.addActionListener(this);

            //ArrayManagement
            if (true == Utilities.showArrayManagementOnJavaGUI()) {
                popupMenu.add(browseSanps);
                browseSanps.addActionListener(this);
            }
        }

        popupMenu.addSeparator();

        if (!isEBLClient) {
            popupMenu.add(find);
        }
        // The find listener is attached even when the item is not shown, so it is attached on
        // every call.
        find.addActionListener(this);
        fileList.addActionListener(this);

        if (showRestoreJobs) {
            popupMenu.add(restoreJobs);
            restoreJobs.addActionListener(this);
            popupMenu.addSeparator();
        }

        // With no client found, the client counts as neither an edge drive nor a reference copy
        // client.
        boolean isReferenceCopyClient = (client != null) ? client.isReferenceCopyClient() : false;

        if (!isEBLClient) {
            if (isFileListEnabled && !isReferenceCopyClient) {
                popupMenu.add(fileList);
            }

            // Resubmit job
            if (isResubmitJobSupported()) {
                popupMenu.add(submitMenuItem);
                submitMenuItem.addActionListener(this);
            }
        }

        popupMenu.add(jobDetails);
        popupMenu.add(viewMedia);
        popupMenu.add(viewEvents);

        // add sub menus to view different status of a job
        mnSearch.add(mnSrchSucceeded);
        mnSearch.add(mnSrchFailed);
        mnSearch.add(mnSrchSkipped);
        popupMenu.add(mnSearch);
        viewIndexList.addActionListener(this);
        viewFailedIndexList.addActionListener(this);

        int osType = client != null ? client.getOsType() : 0;

        // The protected data list is shown for supported app types, client-level invocation,
        // filter type 4, app type 128, or os types 49 and 118, never for edge drive clients.
        if (!isEBLClient && (Utilities.isViewProtectedDataSupported(model.getAppTypeId()) || model.isInvokedFromClientLevel()
                || backupFilterType == 4 || (model.getAppTypeId() == 128) || (osType == 49 || osType == 118))) {
            popupMenu.add(viewArchivedList);
            viewArchivedList.addActionListener(this);
        }

        popupMenu.add(this.viewArchivedPSTsMenuItem);

        if(Utilities.isViewContentIndexingFailuresSupported(model.getAppTypeId()) || model.isInvokedFromClientLevel()) {          
            viewCIFailures.addActionListener(this);
        }
        // Filter types 0 and 4 add the backup copy file list, and the logs item unless sending
        // logs is restricted.
        if (backupFilterType == 0 || backupFilterType == 4) {
            popupMenu.add(viewBackupCopyFileList);
            viewBackupCopyFileList.addActionListener(this);
            if (!RuntimeContext.instance().isSendLogsRestricted()) {
                popupMenu.add(viewLogsMenuItem);
            }
        }
        popupMenu.add(this.viewStubFileList);
        this.viewStubFileList.addActionListener(this);
        popupMenu.add(dataVerificationRpt);
        dataVerificationRpt.addActionListener(this);
        
        if (!RuntimeContext.instance().isSendLogsRestricted()) {
            popupMenu.add(sendLogsMenuItem);
        }
        popupMenu.add(this.tools);

        if (isFilterOnCopy()) {

            DevicesNode.instance(getContext()).populate();
            DeviceNode sentPolicy = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(sPolicyId);
            if (sentPolicy != null) {
                sentPolicy.populate();

                CopyNode node = (CopyNode) sentPolicy.getChildOfId(copyId);
                if (node != null && (node.getOwnerCommcell().getId() == 0 || node.getOwnerCommcell().getId() == 2)) {
                    isOwner = true;

                }
                if (node != null && node.isPrimary()) {
                    isPrimaryCopy = true;
                }
                if (node != null && node.isSnapCopy()) {
                    this.isSnapCopy = true;
                    if (node.isMirrorCopy()) {
                        this.isMirrorCopy = true;
                    }
                }

                if (node != null && node.isSiloPrimaryCopy()) {
                    this.isSiloPrimaryCopy = true;
                }

                model.setPrimaryCopyFlag(this.isPrimaryCopy);
                model.setPrimarySiloCopyFlag(this.isSiloPrimaryCopy);
            }
            if (LicenseType.instance(getContext()).isDataVerificationLicensed()) {
                // Data verification items are skipped for snap copies; isSnapCopy must already be
                // set by the copy-node lookup above.
                if (!this.isSnapCopy) {
                    popupMenu.add(new JSeparator());
                    popupMenu.add(selectForArchCheck);
                    // The pick and unpick items are added hidden; the visible selectForArchCheck
                    // item is the one shown, and the hidden ones still get listeners so their
                    // actions can be dispatched.
                    popupMenu.add(pickForArchCheck).setVisible(false);
                    popupMenu.add(unPickForArchCheck).setVisible(false);
                    pickForArchCheck.addActionListener(this);
                    unPickForArchCheck.addActionListener(this);
                    selectForArchCheck.addActionListener(this);
                }
            }

            // The config parameter list is fetched once and reused on later calls; a null result
            // is retried on the next call.
            if (mmConfigParamList == null) {
                mmConfigParamList = getConfigParam();
            }

            if (mmConfigParamList != null) {
                for (MMConfigsParam mmCParam : mmConfigParamList) {
                    if (mmCParam.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH")) {
                        // The data refresh items appear only when that configuration value is
                        // exactly 1; a missing parameter leaves them out.
                        if (mmCParam.getValue() == 1) {
                            popupMenu.add(pickForDataRefresh);
                            popupMenu.add(unPickForDataRefresh);
                            pickForDataRefresh.addActionListener(this);
                            unPickForDataRefresh.addActionListener(this);
                        }
                    }
                }
            }
        }

        if (isFilterOnPolicy()) {
            DevicesNode.instance(getContext()).populate();
            DeviceNode sent = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(sPolicyId);

            if (sent != null) {
                isContentIndexingEnabled = sent.isContentIndexingEnabled();
                snapShotTypeFlag = sent.getSnapShotTypeFlag();
            }

            if (LicenseType.instance(getContext()).isFastLicensed()) {
                popupMenu.add(new JSeparator());
                popupMenu.add(selectForContentIdx);
                popupMenu.add(reSelectForContentIdx);
                popupMenu.add(deleteJobsForCI);
                selectForContentIdx.addActionListener(this);
                reSelectForContentIdx.addActionListener(this);
                deleteJobsForCI.addActionListener(this);

                // Hidden content-index items carry listeners so their actions still route through
                // this dialog even though only the select, reselect and delete items are shown.
                popupMenu.add(pickJobsForCI).setVisible(false);
                popupMenu.add(unpickJobsForCI).setVisible(false);
                popupMenu.add(repickJobsForCI).setVisible(false);
                pickJobsForCI.addActionListener(this);
                unpickJobsForCI.addActionListener(this);
                repickJobsForCI.addActionListener(this);
            }

            //IntelliSnap check
            if (sent != null && sent.getPolicyType() != 5) {
                popupMenu.add(new JSeparator());
                popupMenu.add(selectJobsForSnapshot);
                popupMenu.add(unselectJobsForSnapshot);
                selectJobsForSnapshot.addActionListener(this);
                unselectJobsForSnapshot.addActionListener(this);

                popupMenu.add(selectJobsForCatalog);
                popupMenu.add(unselectJobsForCatalog);
                // snapShotTypeFlag 1 or 3 enables the snapshot items, 2 or 3 enables the catalog
                // items, so 3 enables both and 0 (no policy found) enables neither.
                selectJobsForSnapshot.setEnabled((snapShotTypeFlag == 1) || (snapShotTypeFlag == 3));
                unselectJobsForSnapshot.setEnabled((snapShotTypeFlag == 1) || (snapShotTypeFlag == 3));
                pickJobsForSnapshot.setEnabled((snapShotTypeFlag == 1) || (snapShotTypeFlag == 3));
                unpickJobsForSnapshot.setEnabled((snapShotTypeFlag == 1) || (snapShotTypeFlag == 3));

                pickJobsForCatalog.setEnabled((snapShotTypeFlag == 2) || (snapShotTypeFlag == 3));
                unpickJobsForCatalog.setEnabled((snapShotTypeFlag == 2) || (snapShotTypeFlag == 3));
                selectJobsForCatalog.setEnabled((snapShotTypeFlag == 2) || (snapShotTypeFlag == 3));
                unselectJobsForCatalog.setEnabled((snapShotTypeFlag == 2) || (snapShotTypeFlag == 3));

                selectJobsForCatalog.addActionListener(this);
                unselectJobsForCatalog.addActionListener(this);

                popupMenu.add(pickJobsForSnapshot).setVisible(false);
                popupMenu.add(unpickJobsForSnapshot).setVisible(false);

                popupMenu.add(pickJobsForCatalog).setVisible(false);
                popupMenu.add(unpickJobsForCatalog).setVisible(false);

                pickJobsForSnapshot.addActionListener(this);
                unpickJobsForSnapshot.addActionListener(this);

                pickJobsForCatalog.addActionListener(this);
                unpickJobsForCatalog.addActionListener(this);
            }
        }

        // isSiloCopy is recomputed from bit 0x80000 of jobCategory on every call, overwriting any
        // earlier value; it is set after the copy-node checks above, so only the pin, copy,
        // bad-job and prune items further down see it.
        isSiloCopy = (jobCategory & 0x80000) > 0;

        // The copy-level items below depend on isPrimaryCopy, isSnapCopy, isMirrorCopy and
        // isOwner, which are only set in the earlier isFilterOnCopy block; these flags are never
        // reset to false here, so a value set by an earlier call stays set.
        if (isFilterOnCopy()) {
            if (!isMirrorCopy && !isSiloCopy) {
                popupMenu.add(new JSeparator());
                popupMenu.add(pinJob);
                popupMenu.add(unageJob);
                unageJob.addActionListener(this);

                popupMenu.add(new JSeparator());

                pinJob.addActionListener(this);
            }

            // A primary copy offers the prevent-copy item; other copies offer the do-not-copy item
            // unless the job is a silo copy, in which case deselectJob keeps whatever item it last
            // held.
            if (isPrimaryCopy) {
                // deselectJob is rebuilt as a new item on each call, so the listener is attached
                // to the fresh instance rather than accumulating on one item.
                popupMenu.add(deselectJob = new JMenuItem(StringBank.PREVENT_COPY.getI18n()));
                deselectJob.addActionListener(this);
            } else if (!isSiloCopy) {
                popupMenu.add(deselectJob = new JMenuItem(JobmanagerStringBank.Do_Not_Copy.getI18n()));
                deselectJob.addActionListener(this);
            }

            if (!isSnapCopy && !isMirrorCopy && !isSiloCopy) {
                popupMenu.add(reCopyJob);
                reCopyJob.addActionListener(this);
            }

            if (!isSiloCopy) {
                popupMenu.add(markJobBad = new JMenuItem(StringBank.MARK_JOB_BAD.getI18n()));
                markJobBad.addActionListener(this);
            }

            // Pruning is offered only when the copy's owner commcell id was 0 or 2, and not for
            // mirror or silo copies.
            if (!isMirrorCopy && !isSiloCopy && isOwner) {
                popupMenu.add(pruneJob = new JMenuItem(StringBank.PRUNE_JOB_1.getI18n()));
                pruneJob.addActionListener(this);
            }

            // changeJobPriority is replaced with a new item here, so the instance built at field
            // initialisation never reaches this menu.
            if (!isPrimaryCopy) {
                popupMenu.add(changeJobPriority = new JMenuItem(JobmanagerStringBank.Change_Job_Priority.getI18n()));
                changeJobPriority.addActionListener(this);
            }

        }

        jobDetails.addActionListener(this);
        viewMedia.addActionListener(this);
        viewEvents.addActionListener(this);
        mnSrchSucceeded.addActionListener(this);
        mnSrchFailed.addActionListener(this);
        mnSrchSkipped.addActionListener(this);
        mnSearchAll.addActionListener(this);
        sendLogsMenuItem.addActionListener(this);
        this.viewArchivedPSTsMenuItem.addActionListener(this);

        // Force completion is offered only for filter type 6.
        if (backupFilterType == 6) {
            popupMenu.add(forceCompletion);
            forceCompletion.addActionListener(this);
        }
    }

    /**
     * Resubmitting is offered only for history not filtered by policy or copy.
     */
    private boolean isResubmitJobSupported() {
        return !isFilterOnPolicy() && !isFilterOnCopy();
    }

}
