/*
 * Shows a replication set as a node in the console tree, builds its popup menu, and sends each
 * chosen label back through menuAction to an inner action that opens a dialog or sends a request.
 * Its state comes from the ReplicationSetData passed in and from the parent
 * FileReplicationApplicationNode, which supplies the client node and the shared
 * FileReplicationCache. The mode tests (workstation agent, DDR, and SDR, which requires DDR)
 * decide the icon, the menu entries and the history labels. Several actions take a property sheet
 * lock before their dialog and cancel it afterwards, then refresh the tree with gumRefresh.
 * Children are the replication pairs, loaded from the cache on a background thread, and the node
 * carries flags that the recovery-point actions set before handing the node to BackupAction.
 */
package telnerex.ida.filerepl;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.BackupSetControlData;
import telnerex.components.PropertySheetLocker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.browse.BackupRecoveryPointToTapeAction;
import telnerex.ida.filerepl.browse.ConsistencyPointsDialog;
import telnerex.ida.filerepl.browse.ConsistencyPointsPresenter;
import telnerex.ida.filerepl.browse.ConsistencyPointsServer;
import telnerex.ida.filerepl.browse.CopybackAction;
import telnerex.ida.filerepl.browse.DeleteConsistencyPointAction;
import telnerex.ida.filerepl.browse.IConsistencyPointsServer;
import telnerex.ida.filerepl.browse.ViewCPSnapshotsAction;
import telnerex.ida.filerepl.browse.ViewPathsAction;
import telnerex.ida.filerepl.monitor.SetLevelFilter;
import telnerex.ida.filerepl.monitor.ShowMonitorAction;
import telnerex.ida.filerepl.net.MsgExecuteReplicationSetLevelAction;
import telnerex.ida.workstation.WorkstationBackupData;
import telnerex.ida.workstation.WorkstationBackupDialog;
import telnerex.ida.workstation.WorkstationBackupPresenter;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.CDRFanInIsAllowRPSetReq;
import telnerex.msgs.EVGui.CDRFanInIsAllowRPSetResp;
import telnerex.net.CvEntity;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GetGlobalFilters;
import telnerex.net.IdNameItem;
import telnerex.net.MsgControlBackupSet;
import telnerex.net.ResponseReturnHandler;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.schedule.backup.BackupAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ReplicationSetNode extends CommNetTreeNode {
    /**
     * Final; the property dialog edits data.copy() rather than this object, and on OK the edited
     * copy goes to the cache through updateReplicationSet.
     */
    private final ReplicationSetData data;
    /**
     * Menu labels are localized strings that also serve as action keys: getPopupStrings returns
     * them and menuAction matches the chosen label with equals against the same constants, so both
     * sides must use the same constant.
     */
    private static final String BACKUP_HISTORY = FilereplStringBank.Backup_history.getI18n();
    private static final String BACKUP_RECOVERY_POINT_CREATION_HISTORY = FilereplStringBank.Backup26Recovery_Point_creation_history.getI18n();
    private static final String BROWSE_FAN_IN_SNAPSHOTS = StringBank.BROWSE_BACKUP_DATA.getI18n();
    private static final String WARNING_MESSAGE = FilereplStringBank.ida_filerepl_ReplicationSetNode_key28.getI18n();
    private static final String START_REPLICATION = FilereplStringBank.Start_Replication.getI18n();
    private static final String RESUME_DATA_TRANSFER = FilereplStringBank.Resume_Data_Transfer.getI18n();
    private static final String PROPERTY_SHEET_LOCKED = FilereplStringBank.Property_Sheet_Locked.getI18n();
    private static final String SUSPEND_DATA_TRANSFER = FilereplStringBank.Suspend_Data_Transfer.getI18n();
    private static final String FILE_REPLICATION_MONITOR = StringBank.FILE_REPLICATION_MONITOR_1.getI18n();
    /**
     * DATA_VERIFICATION is matched in menuAction even though this class's getPopupStrings never
     * lists it.
     */
    public static final String CREATE_RECOVERY_POINT = StringBank.CREATE_RECOVERY_POINT.getI18n();
    public static final String DATA_VERIFICATION = StringBank.DataVerificationJob.getI18n();
    /**
     * A MessageFormat pattern; the list of sets that share this destination host fills its {0}
     * placeholder.
     */
    private static final String RESUME_DATA_TRANSFER_QUESTION = FilereplStringBank.ida_filerepl_ReplicationSetNode_key23.getI18n();
    /**
     * Label of the delete confirmation checkbox that decides isForcefullyDeleteRepSet.
     */
    private static final String UNMOUNT_AND_DELETE_SNAPS_OPTION = FilereplStringBank.ida_filerepl_ReplicationSetNode_key22.getI18n();
    private static final String OUT_OF_BAND_SYNC_OPTION = FilereplStringBank.OutOfBandSync.getI18n();

    /**
     * Shown when a recovery point or a DDR pair backup is refused because the set does not allow
     * consistency points, or because fan-in is enabled at the destination host.
     */
    private final String RECOVERY_POINTS_CREATION_ERROR = FilereplStringBank.ida_filerepl_ReplicationSetNode_key20.getI18n();

    public boolean quickRecoveryPointFlg;

    /**
     * Set to true by ConsistencyPointAction's XML path just before BackupAction receives this
     * node.
     */
    private boolean isCreateRecoveryPointSelected;
    private long rpJobId;
    /**
     * Per-client answer to the allow-recovery-point-set query, keyed by client id;
     * isFanInEnabledAtDestHost empties it after each read, so it holds at most one entry, between
     * a fetch and the read that follows.
     */
    private final Map<Integer, Boolean> clientIdToAllowRecoveryPointMap = new HashMap<>();

    /**
     * Shared between actions: ConsistencyPointAction's constructor writes it and
     * BackupDDROrWorkstationAction clears it before starting BackupAction, so the value seen is
     * whatever the last of those set.
     */
    private boolean isDataVerificationJob;

    /**
     * The superclass gets the set's id and name. The displayed values, the columns and the generic
     * replication-set icon are then set up once; updateIcon can swap in a mode-specific icon
     * later.
     */
    public ReplicationSetNode(IContext context, ReplicationSetData data) {
        super(context, data.getId(), data.getName(), false);
        this.data = data;
        updateProperties();
        createColumnNames();
        setIcon();
    }

    private void setIcon() {
        super.setTreeIcon(ImageManager.getInstance().getIcon("FLRReplicationSetIcon"));
    }

    /**
     * A workstation agent parent takes precedence over any mode. SDR is tested before DDR because
     * isSDR also requires isDDR; in the opposite order an SDR set would get the DDR icon.
     */
    protected void updateIcon() {
        if (isWorkstationBackup()) {
            super.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
        } else if (isSDR()) {
            super.setTreeIcon(ImageManager.getInstance().getIcon("SDR_16X16"));
        } else if (isDDR()) {
            super.setTreeIcon(ImageManager.getInstance().getIcon("DDR_16X16"));
        } else {
            super.setTreeIcon(ImageManager.getInstance().getIcon("FLRReplicationSetIcon"));
        }
    }

    /**
     * Cleared first so that repeated calls replace the values instead of appending: the node's own
     * text, then the destination host name.
     */
    public void updateProperties() {
        properties.clear();
        properties.add(toString());
        properties.add(data.getDestinationHost().getName());
    }

    /**
     * Appends rather than replaces, so it runs once, from the constructor.
     */
    private void createColumnNames() {
        columnNames.addElement(SOURCE_PATH);
        columnNames.addElement(APPS);
        columnNames.addElement(DESTINATION_PATH);
        columnNames.addElement(STATE);
    }

    /**
     * An entry ending in "->" starts a group that a "<-" entry closes. A set marked for delete
     * gets a reduced menu: delete, browse, the two history views and properties.
     */
    public String[] getPopupStrings() {
        if (isMarkedForDelete()) {
            ArrayList markedList = new ArrayList() {
                {
                    add(StringBank.ALL_TASKS.getI18n() + "->");
                    add(StringBank.DELETE.getI18n());
                    if (!isWorkStationAgent()) {
                        // Workstation agent sets get the browse-backup-data label instead of
                        // browse recovery points.
                        add(BROWSE_RECOVERY_POINTS);
                    } else {
                        add(BROWSE_FAN_IN_SNAPSHOTS);
                    }
                    add("<-");
                    add(StringBank.VIEW_1.getI18n() + "->");
                    add(getConsistencyPointCreationHistoryMenu());
                    add(isWorkStationAgent() ? StringBank.VIEW_RESTORE_HISTORY.getI18n() : FileReplicationApplicationNode.CONSISTENCY_POINT_COPYBACK_HOSTORY);
                    add("<-");
                    add(StringBank.PROPERTIES.getI18n());
                }
            };
            String[] toReturn = new String[markedList.size()];
            markedList.toArray(toReturn);
            return toReturn;
        }
        ArrayList list = new ArrayList() {

            private static final long serialVersionUID = 846519147839694435L;

            {
                add(StringBank.ALL_TASKS.getI18n() + "->");
                // Backup appears for workstation agents and DDR sets. For a read-only set the
                // label gets a leading '*', which does not equal the BACKUP label that menuAction
                // matches, so that entry starts nothing.
                if (isWorkstationOrDDR()) {
                    add(data.isRepSetReadOnly() ? ("*" + StringBank.BACKUP.getI18n()) : StringBank.BACKUP.getI18n());
                    if (isWorkStationAgent()) {
                        add(BROWSE_FAN_IN_SNAPSHOTS);
                    }
                }
                add(MANAGE_PAIRS);
                // Non-workstation sets only. A plain set gets change state, suspend, resume,
                // create and browse recovery points. A DDR set that is not SDR gets only the two
                // recovery-point entries, and an SDR set gets none of the five.
                if (!isWorkStationAgent()) {
                    if (!isDDR()) {
                        add(CHANGE_STATE);
                        add(SUSPEND_DATA_TRANSFER);
                        add(RESUME_DATA_TRANSFER);
                    }
                    if (!isSDR()) {
                        add(CREATE_RECOVERY_POINT);
                        add(BROWSE_RECOVERY_POINTS);
                    }
                }
                // Out-of-band sync is offered for non-SDR sets whose source client passes
                // ClientsUtil.is90OrMoreRecentClient, and this includes workstation sets.
                if (!isSDR() && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getClientNode().getId())) {
                    add(OUT_OF_BAND_SYNC_OPTION);
                }
                add(FILE_REPLICATION_MONITOR);
                add(Utilities.getOperationWindowsMenu());
                add(StringBank.DELETE.getI18n());
                add("<-");
                add(StringBank.VIEW_1.getI18n() + "->");
                add(getConsistencyPointCreationHistoryMenu());
                // Workstation sets show restore history and other sets show copyback history;
                // menuAction sends both to ViewRestoreHistoryAction.
                add(isWorkStationAgent() ? StringBank.VIEW_RESTORE_HISTORY.getI18n() : FileReplicationApplicationNode.CONSISTENCY_POINT_COPYBACK_HOSTORY);
                add(Utilities.VIEW_SCHEDULES);
                add("<-");
                add(StringBank.PROPERTIES.getI18n());
            }
        };
        String[] toReturn = new String[list.size()];
        list.toArray(toReturn);
        return toReturn;
    }

    /**
     * SDR is tested before DDR because every SDR set is also DDR. For example, a DDR set with SDR
     * mode on gets BACKUP_HISTORY, and one with it off gets the backup and recovery-point label;
     * menuAction opens ViewBackupHistoryAction for all three labels.
     */
    private String getConsistencyPointCreationHistoryMenu() {
        if (isSDR() || isWorkStationAgent()) {
            return BACKUP_HISTORY;
        } else if (isDDR()) {
            return BACKUP_RECOVERY_POINT_CREATION_HISTORY;
        }
        return FileReplicationApplicationNode.CONSISTENCY_POINT_CREATION_HOSTORY;
    }

    /**
     * The explore label, which menuAction handles by calling exploreAction.
     */
    public String getDefaultString() {
        return defaultString;
    }

    /**
     * Each branch compares the label with the constant the menu was built from, and a label that
     * matches nothing does nothing. Most branches go through performActionInNewThread, but
     * explore, monitor, schedules, backup, browse and out-of-band sync call straight through on
     * the caller's thread.
     */
    @Override
    public void menuAction(String action) {
        if (action.equals(Utilities.EXPLORE)) {
            exploreAction();
        } else if (action.equals(StringBank.PROPERTIES.getI18n())) {
            performActionInNewThread(new PropertyAction(getContext()));
        } else if (action.equals(MANAGE_PAIRS)) {
            performActionInNewThread(new ManagePairsAction());
        } else if (action.equals(CHANGE_STATE)) {
            performActionInNewThread(new LogReplayAction(getContext(), false));
        } else if (action.equals(StringBank.DELETE.getI18n())) {
            performActionInNewThread(new DeleteAction(getContext()));
        } else if (action.equals(CREATE_RECOVERY_POINT)) {
            performActionInNewThread(new ConsistencyPointAction(false, this));
        } else if (action.equals(DATA_VERIFICATION)) {
            performActionInNewThread(new ConsistencyPointAction(false, true, this));
        } else if (action.equals(BROWSE_RECOVERY_POINTS)) {
            performActionInNewThread(new BrowseConsistencyPointsAction(this));
        } else if (action.equals(FileReplicationApplicationNode.CONSISTENCY_POINT_CREATION_HOSTORY) ||
                action.equals(BACKUP_HISTORY) || action.equals(BACKUP_RECOVERY_POINT_CREATION_HISTORY)) {
            performActionInNewThread(new ViewBackupHistoryAction());
        } else if (action.equals(Utilities.VIEW_RESTORE_HISTORY)) {
            performActionInNewThread(new ViewRestoreHistoryAction());
        } else if (action.equals(FileReplicationApplicationNode.CONSISTENCY_POINT_COPYBACK_HOSTORY)) {
            performActionInNewThread(new ViewRestoreHistoryAction());
        } else if (action.equals(FILE_REPLICATION_MONITOR)) {
            // The monitor is filtered to this set under its source client.
            SetLevelFilter repSetFilter = new SetLevelFilter(getClientNode().getIdNameItem(), getIdNameItem());
            new ShowMonitorAction(getContext(), repSetFilter).actionPerformed(null);
        } else if (action.equals(SUSPEND_DATA_TRANSFER)) {
            performActionInNewThread(new SuspendDataTransferAction());
        } else if (action.equals(RESUME_DATA_TRANSFER)) {
            performActionInNewThread(new ResumeDataTransferAction());
        } else if (action.equals(Utilities.VIEW_SCHEDULES)) {
            scheduledJobAction();
        } else if (action.equals(StringBank.BACKUP.getI18n()) || action.equals(START_REPLICATION)) {
            // The menu passes pair id 0: createTaskItem sets no subclient, and the DDR
            // consistency-point check in actualActionXmlProtocol is passed through its third
            // clause.
            backupDDROrWorkstationAction(0);
        } else if (action.equals(BROWSE_FAN_IN_SNAPSHOTS)) {
            browseAction();
        } else if (action.equals(OUT_OF_BAND_SYNC_OPTION)) {
            outOfBandSyncAction();
        }
    }

    /**
     * Starts a backup for one pair id, or 0 for the whole set. The id decides whether a subclient
     * goes on the task item and whether a DDR set without consistency points is refused.
     */
    protected void backupDDROrWorkstationAction(int runForSelectedPairId) {
        new BackupDDROrWorkstationAction(getContext(), runForSelectedPairId).actionPerformed(null);
    }

    /**
     * Locks on the source client id and this set's id; returns false when the lock is not
     * obtained.
     */
    private boolean lockPropertySheet(PropertySheetLocker locker) {
        return locker.lockIda(getClientNode().getId(), getId());
    }

    /**
     * True when showYesNoMessage returns 0, the Yes answer, meaning the user chooses to go on
     * without the lock.
     */
    private boolean queryAboutPropertySheetLock(PropertySheetLocker locker) {
        return Utilities.showYesNoMessage(BaseFrame.instance(), locker.getLockErrorMessage(), PROPERTY_SHEET_LOCKED) == 0;
    }

    /**
     * Shows only the first entry of the list; an empty list shows nothing.
     */
    private void showErrorMessage(List errorList) {
        if (errorList.size() > 0) {
            String errorMsg = (String) errorList.get(0);
            Utilities.showErrorMessage(BaseFrame.instance(), errorMsg);
        }
    }

    private class PropertyAction extends AbstractAction implements
            CommCellAware {
        private IContext context;

        public IContext getContext() {
            return context;
        }

        public PropertyAction(IContext context) {
            this.context = context;
        }

        @Override
        public void actionPerformed(ActionEvent a) {
            propertyAction();
        }

        private ReplicationSetPropertyDialog dialog;
        private FiltersData filtersData;
        private FiltersPresenter filtersPresenter;

        /**
         * If the lock fails, the user may still open the sheet, and propertySheetLocked is then
         * passed to the presenter as false. If the user declines, the cursor is reset and the
         * method returns before any dialog is built.
         */
        private void propertyAction() {
            BaseFrame.instance().setBusyCursor();
            PropertySheetLocker locker = new PropertySheetLocker(ReplicationSetNode.this);
            boolean shouldContinue = true;
            boolean propertySheetLocked = lockPropertySheet(locker);
            if (!propertySheetLocked) {
                shouldContinue = queryAboutPropertySheetLock(locker);
            }
            if (!shouldContinue) {
                BaseFrame.instance().resetCursor();
                return;
            }

            // The dialog works on a copy bound to the current client node, and this method writes
            // nothing to data itself.
            ReplicationSetData repset = data.copy();
            repset.setClientNode(getClientNode());
            ReplicationSetPropertyHelperImpl helper = new ReplicationSetPropertyHelperImpl(getCache(), repset, getClientNode());
            helper.setReplicationSetNode(ReplicationSetNode.this);
            dialog = new ReplicationSetPropertyDialog(repset, helper, getContext(), BaseFrame.instance());
            // Must run after the dialog is built, because it adds the filters panel to it, and
            // before the presenter, which takes filtersPresenter.
            initFiltersPanel();
            dialog.setClientNode(getClientNode());
            ReplicationSetPropertyPresenter pres = new ReplicationSetPropertyPresenter(
                    repset, dialog, helper, filtersPresenter, propertySheetLocked);
            // The OK result is read right after the presenter is built. The filter lists edited in
            // the panel are copied into the set before the cache update, and only the first error
            // from the update is shown.
            if (dialog.isOkClicked()) {
                repset.setExcludeFilters(filtersData.getExcludePaths());
                repset.setIncludeFilters(filtersData.getIncludePaths());
                repset.setGlobalFilterStateItem(filtersData.getGlobalFilterOption());
                ArrayList errorList = new ArrayList();
                getCache().updateReplicationSet(repset, errorList);
                showErrorMessage(errorList);
                gumRefresh();
            }
            // The lock is cancelled whether or not it was obtained and whether or not OK was
            // clicked.
            locker.cancelLock();
            BaseFrame.instance().resetCursor();
        }

        private void initFiltersPanel() {
            FiltersPanel filtersPanel = new FiltersPanel();
            // The path style follows the source client's OS: '/' for Unix and backslash otherwise.
            if (getClientNode().isUnixOS() == true) {
                filtersData = new FiltersData(19,
                        "/", true);
            } else {
                filtersData = new FiltersData(1,
                        "\\", false);
            }
            filtersData.setExcludeFilters(data.getExcludeFilters());
            filtersData.setIncludeFilters(data.getIncludeFilters());
            // Workstation agent parents get the global exclude filters and the saved global filter
            // option; a communication error is logged and the panel opens without the global
            // filters. Other parents call hideIncludeCSFiltersPanel(false) and get no global
            // filters.
            boolean isWorkstationAgent = GUIMessage
                    .isWorkstationAgent(getParentNode().getIdNameItem().getId());
            if (!isWorkstationAgent) {
                filtersPanel.hideIncludeCSFiltersPanel(false);
            } else {
                try {
                    GetGlobalFilters filters = GetGlobalFilters.getGlobalFilters(getContext());
                    filtersData.setGlobalExcludeFilters(filters.getWBAExcludeFilters());
                } catch (CvGuiCommError e) {
                    Logger.instance().println(e);
                }
                filtersData.setGlobalFilterOption(data.getGlobalFilterStateItem());
            }
            filtersPresenter = new FiltersPresenter(
                    getContext(), filtersData, filtersPanel, getClientNode().getId());
            filtersPresenter
                    .setShowStringPathDialogAction(new ShowStringPathInputDialogAction(
                            getContext()));
            dialog.addFiltersPanel(filtersPanel);
        }
    }

    private class BackupDDROrWorkstationAction extends ActionInNewThread implements CommCellAware {
        private IContext context;

        public IContext getContext() {
            return context;
        }

        public BackupDDROrWorkstationAction(IContext context, int pairId) {
            this.context = context;
            this.runForSelectedPairId = pairId;
        }

        /**
         * Field initializers run before the constructor body, so this -1 is always replaced by the
         * pairId passed to the constructor.
         */
        private int runForSelectedPairId = -1;

        public void actionPerformedInNewThread(ActionEvent a) {
            BaseFrame.instance().setBusyCursor();
            // The XML-protocol path is used unless the user preference selects the old scheduler.
            if (!UserPreferences.instance().isOldScheduler()) {
                actualActionXmlProtocol();
            } else {
                actualAction();
            }
            BaseFrame.instance().resetCursor();
        }

        private void actualActionXmlProtocol() {
            // A non-DDR set always goes ahead. A DDR set that does not allow consistency points
            // goes ahead for pair id 0, but shows the recovery-point error for pair id 7.
            if (!isDDR() || data.isAllowConsistencyPoints() || runForSelectedPairId == 0) {
                // Cleared before BackupAction gets the node, so a value left by an earlier
                // data-verification ConsistencyPointAction does not carry over.
                isDataVerificationJob = false;
                new BackupAction(ReplicationSetNode.this).actionPerformed(null);
            } else {
                Utilities.showErrorMessage(BaseFrame.instance(), RECOVERY_POINTS_CREATION_ERROR);
            }
        }

        /**
         * WorkstationBackupData is filled from the task and edited in the dialog. On OK,
         * updateTaskFromThis copies the values back before the task either runs now or goes to the
         * schedule dialog; cancel returns without submitting anything.
         */
        private void actualAction() {
            CreateConsistencyPointTaskItem taskItem = createTaskItem();
            WorkstationBackupData backupData = new WorkstationBackupData();
            backupData.initThisFromTask(taskItem);
            backupData.setStoragePolicyId(data.getStoragePolicyId());
            backupData.setDestinationHost(data.getDestinationHost());
            backupData.setCreateRPOptionEnabledAtRepset(getReplicationSetData().isAllowConsistencyPoints());
            WorkstationBackupDialog dialog = new WorkstationBackupDialog(getContext(),
                    BaseFrame.instance());
            WorkstationBackupPresenter presenter = new WorkstationBackupPresenter(getContext(),
                    backupData, dialog);
            if (!dialog.isOkButtonClicked()) {
                return;
            }
            backupData.updateTaskFromThis(taskItem);
            if (backupData.isRunImmediately()) {
                submitTaskItemForRunImmediatelyJob(taskItem);
            } else {
                submitTaskItemForScheduledJob(taskItem);
            }
        }

        private void submitTaskItemForScheduledJob(CreateConsistencyPointTaskItem taskItem) {
            ScheduleDetailDialog dialog = new ScheduleDetailDialog(taskItem);
            dialog.setVisible(true);
        }

        /**
         * errorItem is read only after Utils.waitFor returns. A first id of 0 with a non-null name
         * counts as a failure, and the name is shown as the error text.
         */
        private void submitTaskItemForRunImmediatelyJob(
                CreateConsistencyPointTaskItem taskItem) {
            IdIdNameItem errorItem = new IdIdNameItem();
            ResponseItemObserver respObserver = new ResponseItemObserver(
                    getContext(), errorItem);
            CommCellRuntimeContext.instance(getContext()).getGUIServer()
                    .backup(taskItem, respObserver);
            Utils.waitFor(respObserver);
            if (errorItem.getFirstId() == 0 && errorItem.getName() != null) {
                Utilities.showErrorMessage(BaseFrame.instance(), errorItem.getName());
            }
        }

        /**
         * The client, the application (the parent node) and the backup set (this node) identify
         * the set. The subclient is set only for a positive pair id, so 0 or a negative id targets
         * the whole set. Extended option 45 is always set to true.
         */
        private CreateConsistencyPointTaskItem createTaskItem() {
            CreateConsistencyPointTaskItem taskItem = new CreateConsistencyPointTaskItem();
            taskItem.setClient(getClientNode().getIdNameItem());
            taskItem.setApplication(getParentNode().getIdNameItem());
            taskItem.setBackupSet(getIdNameItem());
            taskItem.setDDR(isDDR());
            if (runForSelectedPairId > 0) {
                taskItem.setSubClient(runForSelectedPairId, "");
            }
            taskItem.setExtendedOption(45, true);
            return taskItem;
        }
    }

    private class LogReplayAction extends AbstractAction implements
            CommCellAware {
        private IContext context;
        private final boolean isLogReplay;

        public IContext getContext() {
            return context;
        }

        public LogReplayAction(IContext context, boolean isLogReplay) {
            this.context = context;
            this.isLogReplay = isLogReplay;
        }

        @Override
        public void actionPerformed(ActionEvent a) {
            // The menu passes isLogReplay false. The getter reads this set's pairs from the cache,
            // the dialog is told whether the client passes the 9.0-or-newer check, and the tree is
            // refreshed once the presenter has been built.
            LogReplayPairsGetterImpl repPairsGetter = new LogReplayPairsGetterImpl(
                    data.getId(), getCache(), isLogReplay);
            LogReplayPairsDialog logReplayDialog = new LogReplayPairsDialog(
                    getContext(), BaseFrame.instance(), isLogReplay, ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getEntity().getClientId()));
            LogReplayPairsPresenter presenter = new LogReplayPairsPresenter(
                    repPairsGetter, logReplayDialog);
            gumRefresh();
        }
    }

    public ReplicationSetData getReplicationSetData() {
        return data;
    }

    private static final String DELETE_WARNING = FilereplStringBank.ida_filerepl_ReplicationSetNode_key14.getI18n();

    private class DeleteAction extends AbstractAction implements
            CommCellAware {
        private IContext context;

        public IContext getContext() {
            return context;
        }

        public DeleteAction(IContext context) {
            this.context = context;
        }

        /**
         * Created by createConfirmPanel and read by sendDeleteMessage, so getConfirmation must run
         * before the message is sent; deleteAction keeps that order.
         */
        private JCheckBox forceDeleteCb;

        @Override
        public void actionPerformed(ActionEvent e) {
            BaseFrame.instance().setBusyCursor();
            deleteAction();
            BaseFrame.instance().resetCursor();
        }

        /**
         * The result is compared with JOptionPane.OK_OPTION, which equals YES_OPTION (0). No or
         * Cancel returns without sending the delete or refreshing.
         */
        private void deleteAction() {
            int confirm = getConfirmation();
            if (confirm != JOptionPane.OK_OPTION) {
                return;
            }

            sendDeleteMessage();
            gumRefresh();
        }

        private int getConfirmation() {
            JPanel confirmPanel = createConfirmPanel();
            return Utilities.showConfirmMessage(BaseFrame.instance(), confirmPanel,
                    StringBank.ConfirmationMessage_Default_Title.getI18n(),
                    JOptionPane.YES_NO_CANCEL_OPTION);
        }

        /**
         * Blocks on caller.waitForResponse before checking for an error, so the refresh in
         * deleteAction happens after the server has replied. The instance is an IdNameItem with id
         * 0 and an empty name.
         */
        private void sendDeleteMessage() {
            ResponseReturnHandler caller = new ResponseReturnHandler(getContext());
            BackupSetControlData backupSetControlData = new BackupSetControlData();
            backupSetControlData.clientId = getClientNode().getIdNameItem();
            backupSetControlData.appTypeId = getParentNode()
                    .getIdNameItem();
            backupSetControlData.instanceId = new IdNameItem(
                    0,
                    "");
            backupSetControlData.backupSetId = getIdNameItem();
            backupSetControlData.isForcefullyDeleteRepSet = forceDeleteCb.isSelected();
            backupSetControlData.operation = 2;
            backupSetControlData.caller = caller;
            MsgControlBackupSet.send(getContext(), backupSetControlData);
            caller.waitForResponse();
            if (caller.isErrorReceived()) {
                Utilities.showErrorMessage(BaseFrame.instance(), caller.getResponseText());
            }
        }

        private JPanel createConfirmPanel() {
            JPanel confirmPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weightx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(12, 15, 6, 20);
            confirmPanel.add(new JSLabel(DELETE_WARNING), gbc);

            // Starts selected, so a forced delete is requested unless the user clears the box.
            forceDeleteCb = new JCheckBox(UNMOUNT_AND_DELETE_SNAPS_OPTION);
            forceDeleteCb.setSelected(true);
            gbc.insets = new Insets(6, 15, 6, 20);
            confirmPanel.add(forceDeleteCb, gbc);

            return confirmPanel;
        }
    }

    private class ManagePairsAction extends AbstractAction {
        @Override
        public void actionPerformed(ActionEvent a) {
            managePairsAction();
        }
    }

    /**
     * Unlike the property sheet, managing pairs requires the lock: if it is not obtained, an info
     * message is shown and no dialog opens. The lock is cancelled after the dialog returns and
     * before the tree is refreshed.
     */
    private void managePairsAction() {
        PropertySheetLocker locker = new PropertySheetLocker(this);
        if (!lockPropertySheet(locker)) {
            Utilities.showInfoMessage(BaseFrame.instance(), locker.getErrorMessageForActionNotAllowed(),
                    PROPERTY_SHEET_LOCKED);
            return;
        }
        ManagePairsDialog dialog = new ManagePairsDialog(data,
                getReplicationSetContext(), getCache());
        dialog.setVisible(true);
        locker.cancelLock();
        gumRefresh();
    }

    /**
     * Same lock rule and order as managePairsAction, applied to the out-of-band sync dialog.
     */
    private void outOfBandSyncAction() {
        PropertySheetLocker locker = new PropertySheetLocker(this);
        if (!lockPropertySheet(locker)) {
            Utilities.showInfoMessage(BaseFrame.instance(), locker.getErrorMessageForActionNotAllowed(),
                    PROPERTY_SHEET_LOCKED);
            return;
        }
        OutOfBandSyncDialog dlg = new OutOfBandSyncDialog(this);
        dlg.setVisible(true);
        locker.cancelLock();
        gumRefresh();
    }

    /**
     * getClientNode, getCache, the mode checks and most actions go through this cast, so the node
     * must sit under a FileReplicationApplicationNode. A detached node gives null here and a
     * NullPointerException in those callers.
     */
    @Override
    public FileReplicationApplicationNode getParentNode() {
        return (FileReplicationApplicationNode) super.getParent();
    }

    @Override
    public ClientNode getClientNode() {
        return getParentNode().getClientNode();
    }

    public FileReplicationCache getCache() {
        return getParentNode().getCache();
    }

    /**
     * Built new on each call from the parent application's id, not this set's id, and bound to the
     * parent's client node.
     */
    public ReplicationSetContext getReplicationSetContext() {
        ReplicationSetContext context = new ReplicationSetContext(
                getParentNode().getId());
        context.setClientNode(getParentNode().getClientNode());
        return context;
    }

    @Override
    public void loadChildren() {
        // A plain new thread runs loadFromServer, so the cache round trip does not block the
        // caller; the busy cursor is set and reset on that thread.
        new Thread() {
            @Override
            public void run() {
                loadFromServer();
            }
        }.start();
    }

    /**
     * Order: rebuild the children, release the lock, notify the explorers with -1, then clear the
     * cursor, the status message and the progress.
     */
    public void loadFromServer() {
        BaseFrame.instance().setBusyCursor();
        refreshReplicationPairs();
        releaseLock();
        notifyAllExplorers(-1);
        BaseFrame.instance().resetCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance().setProgress(0);
    }

    /**
     * This set's cached pairs are reset and every current child is removed before the new list is
     * read, so an empty result leaves the node with no children. Each pair node inherits the
     * marked-for-delete state, and the children are sorted once after all are added.
     */
    private void refreshReplicationPairs() {
        getCache().resetPairs(data.getId());
        this.removeAll();
        ArrayList errorList = new ArrayList();
        ArrayList children = getCache().getReplicationPairs(data.getId(),
                errorList);
        Utilities.showErrorMessage(BaseFrame.instance(), errorList);
        for (Object child : children) {
            ReplicationPairData childData = (ReplicationPairData) child;
            ReplicationPairNode replicationPairNode = new ReplicationPairNode(
                    getContext(), childData);
            if (isMarkedForDelete()) {
                replicationPairNode.setMarkedForDelete(true);
            }
            this.addLogicalChild(replicationPairNode);
        }
        sortChildren();
    }

    private class ViewBackupHistoryAction extends AbstractAction {
        @Override
        public void actionPerformed(ActionEvent a) {
            // Backup and restore history pass the same client, application, instance and set ids;
            // only the dialog class differs.
            BackupJobHistoryFilterDialog dialog = new BackupJobHistoryFilterDialog(
                    ReplicationSetNode.this
                    , getClientNode().getId()
                    , getParentNode().getId()
                    , getDefaultInstanceId()//replicationsetnode in all cases has default instance 1
                    , getId()
                    , 0);
            dialog.setVisible(true);
        }
    }

    private class ViewRestoreHistoryAction extends AbstractAction {
        @Override
        public void actionPerformed(ActionEvent a) {
            RestoreJobHistoryFilterDialog dialog = new RestoreJobHistoryFilterDialog(
                    ReplicationSetNode.this
                    , getClientNode().getId()
                    , getParentNode().getId()
                    , getDefaultInstanceId()//replicationsetnode in all cases has default instance 1
                    , getId()
                    , 0);
            dialog.setVisible(true);
        }
    }

    /**
     * Also used by getEntity, so history dialogs and the entity agree on the instance.
     */
    private int getDefaultInstanceId() {
        return 1;
    }

    private class BrowseConsistencyPointsAction extends AbstractAction {
        private ConsistencyPointsDialog dialog;
        private ConsistencyPointsPresenter presenter;
        private IConsistencyPointsServer cpointsServer;

        public BrowseConsistencyPointsAction(ReplicationSetNode node) {
        }

        @Override
        public void actionPerformed(ActionEvent a) {
            BaseFrame.instance().setBusyCursor();
            actualAction();
            BaseFrame.instance().resetCursor();
        }

        /**
         * The order matters. The server feeds the presenter, the dialog owns every sub-action, and
         * each init*Action hands its action to the presenter, so the dialog and the presenter must
         * exist before them; showPresenter comes last.
         */
        private void actualAction() {
            initConsistencyPointsServer();
            initDialog();
            initPresenter();
            initViewPathsAction();
            initViewCpSnapshotsAction();
            initDeleteCPAction();
            initCopybackAction();
            initBackupToTapeAction();
            showPresenter();
        }

        /**
         * Backup to tape is allowed or not according to the set's isBackupConsistencyPoints flag.
         */
        private void initBackupToTapeAction() {
            BackupRecoveryPointToTapeAction backupRpToTapeAction =
                    new BackupRecoveryPointToTapeAction(ReplicationSetNode.this);
            backupRpToTapeAction.setOwnerDialog(dialog);
            backupRpToTapeAction.setAllowBackup(data.isBackupConsistencyPoints());
            presenter.setBackupRecoveryPointToTapeAction(backupRpToTapeAction);
        }

        /**
         * Uses the parent application node's context instead of a stored one.
         */
        public IContext getContext() {
            return getParentNode().getContext();
        }

        private void showPresenter() {
            presenter.packAndShow();
        }

        private void initPresenter() {
            presenter = new ConsistencyPointsPresenter(cpointsServer, dialog);
        }

        private void initDialog() {
            dialog = new ConsistencyPointsDialog(getContext(), BaseFrame.instance());
        }

        /**
         * Bound to the source client, this set and its destination host, and uses the shared
         * cache.
         */
        private void initConsistencyPointsServer() {
            cpointsServer = new ConsistencyPointsServer(getClientNode().getIdNameItem(),
                    getIdNameItem(), data.getDestinationHost(), getCache());
        }

        /**
         * The view-paths, snapshot, delete and copyback actions are all keyed by the parent
         * application's id, not this set's id.
         */
        private void initViewPathsAction() {
            ViewPathsAction viewPathsAction = new ViewPathsAction(getContext(),
                    getParentNode().getId());
            viewPathsAction.setOwnerDialog(dialog);
            presenter.setViewPathsAction(viewPathsAction);
        }

        private void initViewCpSnapshotsAction() {
            ViewCPSnapshotsAction viewSnapshotsAction = new ViewCPSnapshotsAction(getContext(),
                    getParentNode().getId());
            viewSnapshotsAction.setOwnerDialog(dialog);
            presenter.setViewSnapshotsAction(viewSnapshotsAction);
        }

        private void initDeleteCPAction() {
            DeleteConsistencyPointAction deleteAction = new DeleteConsistencyPointAction(getContext(),
                    getParentNode().getId());
            deleteAction.setOwnerDialog(dialog);
            presenter.setDeleteAction(deleteAction);
        }

        private void initCopybackAction() {
            CopybackAction copybackAction = new CopybackAction(getContext(),
                    getParentNode().getId());
            copybackAction.setOwnerDialog(dialog);
            presenter.setCopybackAction(copybackAction);
        }
    }

    private class SuspendDataTransferAction extends AbstractAction {
        private final String SUSPEND_DATA_TRANSFER_WARNING = FilereplStringBank.ida_filerepl_ReplicationSetNode_key16.getI18n();

        @Override
        public void actionPerformed(ActionEvent a) {
            BaseFrame.instance().setBusyCursor();
            actualAction();
            BaseFrame.instance().resetCursor();
        }

        /**
         * Unix clients suspend only this set, with no prompt. Other clients always confirm first
         * and then suspend every set that shares this destination host. For example, with three
         * such sets the message lists all three and three requests go out, each showing its own
         * errors; answering No sends nothing.
         */
        private void actualAction() {
            if (getClientNode().isUnixOS() == true) {
                IdNameItem repSet = getIdNameItem();
                ReplicationSetLevelActionData suspendData = new ReplicationSetLevelActionData();
                suspendData.setReplicationSet(repSet);
                suspendData.setActionId(1);
                ArrayList errorList = new ArrayList();
                MsgExecuteReplicationSetLevelAction.send(getContext(), suspendData,
                        errorList);
                Utilities.showErrorMessage(BaseFrame.instance(), errorList);
            } else {
                List repSets = getRepSetsWithSameDestinationHost();
                // The List is a single varargs argument, so MessageFormat puts its toString form
                // into {0}.
                String warningMsg = MessageFormat.format(SUSPEND_DATA_TRANSFER_WARNING,
                        repSets);
                int confirm = Utilities.showYesNoMessage(BaseFrame.instance(), warningMsg,
                        StringBank.CONFIRMATION_1.getI18n());
                if (confirm != JOptionPane.YES_OPTION) {
                    return;
                }
                for (Object o : repSets) {
                    IdNameItem item = (IdNameItem) o;
                    ReplicationSetLevelActionData suspendData = new ReplicationSetLevelActionData();
                    suspendData.setReplicationSet(item);
                    suspendData.setActionId(1);
                    ArrayList errorList = new ArrayList();
                    MsgExecuteReplicationSetLevelAction.send(getContext(), suspendData,
                            errorList);
                    Utilities.showErrorMessage(BaseFrame.instance(), errorList);
                }
            }
        }
    }

    /**
     * Collects the id and name of every cached set whose destination host id equals this set's,
     * this set included when the cache returns it. Errors from the cache lookup go into a list
     * that is not read.
     */
    private List getRepSetsWithSameDestinationHost() {
        List repSets = new ArrayList();
        int id = data.getDestinationHostId();
        List allRepsets = getCache().getReplicationSets(new ArrayList());
        for (Object repset : allRepsets) {
            ReplicationSetData repsetData = (ReplicationSetData) repset;
            if (repsetData.getDestinationHostId() == id) {
                repSets.add(repsetData.getIdName());
            }
        }
        return repSets;
    }

    private class ResumeDataTransferAction extends AbstractAction {
        @Override
        public void actionPerformed(ActionEvent a) {
            BaseFrame.instance().setBusyCursor();
            actualAction();
            BaseFrame.instance().resetCursor();
        }

        /**
         * Resume asks only when more than one set shares the host: Yes resumes all of them, and No
         * still resumes this set. Unix clients, and a host with a single set, resume this set
         * without a prompt.
         */
        private void actualAction() {
            if (getClientNode().isUnixOS() == true) {
                resumeDataTransferOfThisRepSet();
            } else {
                List repSets = getRepSetsWithSameDestinationHost();
                if (repSets.size() > 1) {
                    String warningMsg = MessageFormat.format(RESUME_DATA_TRANSFER_QUESTION, repSets);
                    int confirm = Utilities.showYesNoMessage(BaseFrame.instance(), warningMsg,
                            StringBank.CONFIRMATION_1.getI18n());
                    if (confirm == JOptionPane.YES_OPTION) {
                        for (Object o : repSets) {
                            IdNameItem item = (IdNameItem) o;
                            resumeDataTransfer(item);
                        }
                    } else {
                        resumeDataTransferOfThisRepSet();
                    }
                } else {
                    resumeDataTransferOfThisRepSet();
                }
            }
        }

        private void resumeDataTransferOfThisRepSet() {
            IdNameItem repSet = getIdNameItem();
            resumeDataTransfer(repSet);
        }

        /**
         * Built like the suspend request but with action id 2; each call shows its own error list.
         */
        private void resumeDataTransfer(IdNameItem repSet) {
            ReplicationSetLevelActionData resumeData = new ReplicationSetLevelActionData();
            resumeData.setReplicationSet(repSet);
            resumeData.setActionId(2);
            ArrayList errorList = new ArrayList();
            MsgExecuteReplicationSetLevelAction.send(getContext(), resumeData,
                    errorList);
            Utilities.showErrorMessage(BaseFrame.instance(), errorList);
        }
    }

    private static final String defaultString = Utilities.EXPLORE;
    private static final String CHANGE_STATE = FilereplStringBank.Change_State.getI18n();
    private static final String BROWSE_RECOVERY_POINTS = FilereplStringBank.Browse_Recovery_Points.getI18n();
    public static final String MANAGE_PAIRS = FilereplStringBank.Manage_Pairs.getI18n();
    public static final String SYNC_WITH_CLIENT = FilereplStringBank.Apply_Settings.getI18n();
    private static final String STATE = StringBank.STATE_1.getI18n();
    private static final String DESTINATION_PATH = StringBank.DESTINATION_PATH_1.getI18n();
    private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();
    private static final String PAIR = FilereplStringBank.Pair.getI18n();
    private static final String APPS = FilereplStringBank.Apps.getI18n();

    @Override
    public CvEntity getEntity() {
        // A backup-set entity whose instance id is set to the value from getDefaultInstanceId.
        CvEntity entity = super.getEntity(EntityType.BACKUPSET_ENTITY);
        entity.setInstanceId(getDefaultInstanceId());
        return entity;
    }

    /**
     * True for a workstation agent parent or a DDR set.
     */
    protected boolean isWorkstationOrDDR() {
        return GUIMessage.isWorkstationAgent(getParentNode().getId()) ||
                (data.getReplicationMode() == ReplicationSetData.ReplicationMode.DDR);
    }

    protected boolean isWorkStationAgent() {
        return GUIMessage.isWorkstationAgent(getParentNode().getId());
    }

    public boolean isDDR() {
        return data.getReplicationMode() == ReplicationSetData.ReplicationMode.DDR;
    }

    /**
     * SDR is a mode of DDR: a set counts as SDR only when it is DDR and its SDR flag is on.
     */
    private boolean isSDR() {
        return isDDR() && data.isSDRMode();
    }

    /**
     * Same test as isWorkStationAgent; used for the icon choice.
     */
    private boolean isWorkstationBackup() {
        return GUIMessage.isWorkstationAgent(getParentNode().getId());
    }

    private void browseAction() {
        // Opens with the entity's application id; it is reached from the browse-backup-data label,
        // which is shown to workstation sets.
        BrowseOptionDialogBeta dlg = new BrowseOptionDialogBeta(this, true);
        dlg.setAppID(getEntity().getApplicationId());
        dlg.setVisible(true);
    }

    /**
     * Returns false without any query when the source client is Unix. Otherwise it queries the
     * destination host's client id and reads the answer that the fetch left in the map.
     */
    private boolean isFanInEnabledAtDestHost() {
        if (isUnixClient()) {
            return false;
        }
        boolean isEnabled = false;
        int clientId = data.getDestinationHost().getId();
        fetchAllowRecoveryPointsOptionForClient(clientId);
        if (clientIdToAllowRecoveryPointMap.get(clientId) != null) {
            isEnabled = clientIdToAllowRecoveryPointMap.get(clientId);
            // not kept between calls, so the option is fetched again next time
            clientIdToAllowRecoveryPointMap.clear();
        }
        return isEnabled;
    }


    public boolean isUnixClient() {
        return getClientNode().isUnixOS();
    }

    /**
     * Skips the request when the map already holds an answer for this id. A RuntimeException or a
     * null response leaves the answer false, which is stored like a real answer. A positive
     * getIsAllowRPSet counts as enabled, so 1 gives true and 0 gives false. App type id 84 is sent
     * as given.
     */
    private void fetchAllowRecoveryPointsOptionForClient(int clientId) {
        if (clientIdToAllowRecoveryPointMap.get(clientId) != null) {
            return;
        }
        CDRFanInIsAllowRPSetReq req = new CDRFanInIsAllowRPSetReq();
        req.setClientId(clientId);
        req.setAppTypeId(84);
        boolean isAllowRecoveryPointsSetEnabled = false;
        try {
            XMLServerObject xmlServerObject = XMLServerObject.getInstance(getContext());
            CDRFanInIsAllowRPSetResp fanInIsAllowRPSetResp = (CDRFanInIsAllowRPSetResp) xmlServerObject.sendRequestAndHandleError(req, BaseFrame.instance(), null);
            if (fanInIsAllowRPSetResp != null) {
                isAllowRecoveryPointsSetEnabled = fanInIsAllowRPSetResp.getIsAllowRPSet() > 0;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        clientIdToAllowRecoveryPointMap.put(clientId, isAllowRecoveryPointsSetEnabled);
    }

    public void setCreateRecoveryPointSelected(boolean isCreateRecoveryPointSelected) {
        this.isCreateRecoveryPointSelected = isCreateRecoveryPointSelected;
    }

    public boolean isCreateRecoveryPointSelected() {
        return isCreateRecoveryPointSelected;
    }

    public void setRpJobId(long rpJobId) {
        this.rpJobId = rpJobId;
    }

    public long getRpJobId() {
        return rpJobId;
    }

    @Override
    public String getDescription() {
        return data.getDescription();
    }

    public boolean isDataVerificationJob() {
        return isDataVerificationJob;
    }

    public void setDataVerificationJob(boolean isDataVerificationJob) {
        this.isDataVerificationJob = isDataVerificationJob;
    }

    /**
     * Both constructors write the data-verification flag on the enclosing node, so building the
     * action changes shared state before it runs: the create-recovery-point menu entry clears the
     * flag and DATA_VERIFICATION sets it.
     */
    private class ConsistencyPointAction extends AbstractAction implements CommCellAware {
        private final boolean isQuickRecoveryPoint;
        private IContext context;

        private final ReplicationSetNode sourceNode;

        public IContext getContext() {
            return context;
        }

        public ConsistencyPointAction(boolean isQuickRecoveryPoint, ReplicationSetNode sourceNode) {
            this(isQuickRecoveryPoint, false, sourceNode);
        }

        public ConsistencyPointAction(boolean isQuickRecoveryPoint, boolean isDataVerificationJob, ReplicationSetNode sourceNode) {
            context = sourceNode.getContext();
            this.isQuickRecoveryPoint = isQuickRecoveryPoint;
            setDataVerificationJob(isDataVerificationJob);

            this.sourceNode = sourceNode;
        }

        @Override
        public void actionPerformed(ActionEvent a) {
            BaseFrame.instance().setBusyCursor();
            if (!UserPreferences.instance().isOldScheduler()) {
                actualActionXmlProtocol();
            } else {
                actualAction();
            }
            BaseFrame.instance().resetCursor();
        }

        /**
         * Old-scheduler path. The request is refused unless the set allows consistency points and
         * fan-in is off at the destination host. On OK with run-immediately selected, the task is
         * submitted at once and errorItem is checked as in the workstation backup; other outcomes
         * submit nothing here.
         */
        private void actualAction() {
            if (data.isAllowConsistencyPoints() && !isFanInEnabledAtDestHost()) {
                CreateConsistencyPointTaskItem taskItem = new CreateConsistencyPointTaskItem();
                taskItem.setCreateQuickRecoveryPoint(isQuickRecoveryPoint);
                taskItem.setClient(getClientNode().getIdNameItem());
                taskItem.setApplication(getParentNode().getIdNameItem());
                taskItem.setBackupSet(getIdNameItem());
                CreateConsistencyPointDialog dialog = new CreateConsistencyPointDialog(getContext(),
                        BaseFrame.instance());
                CreateConsistencyPointHelperImpl helper =
                        new CreateConsistencyPointHelperImpl(getContext(), data);

                CreateConsistencyPointPresenter presenter =
                        new CreateConsistencyPointPresenter(taskItem, dialog, helper);
                // The schedule and tape-backup actions are owned by the dialog and registered on
                // the presenter before packAndShow; the schedule action gets the same task item.
                CreateConsistencyPointScheduleAction scheduleAction = new CreateConsistencyPointScheduleAction();
                scheduleAction.setOwnerDialog(dialog);
                scheduleAction.setTaskItem(taskItem);
                presenter.setScheduleAction(scheduleAction);

                CreateConsistencyPointTapeBackupAction tapeBackupAction = new CreateConsistencyPointTapeBackupAction();
                tapeBackupAction.setOwnerDialog(dialog);
                presenter.setTapeBackupAction(tapeBackupAction);
                presenter.packAndShow();
                if (dialog.isOkClicked() && dialog.isRunImmediatelySelected()) {
                    IdIdNameItem errorItem = new IdIdNameItem();
                    ResponseItemObserver respObserver = new ResponseItemObserver(
                            getContext(), errorItem);
                    CommCellRuntimeContext.instance(getContext()).getGUIServer()
                            .backup(taskItem, respObserver);
                    Utils.waitFor(respObserver);
                    if (errorItem.getFirstId() == 0 && errorItem.getName() != null) {
                        Utilities.showErrorMessage(BaseFrame.instance(), errorItem.getName());
                    }
                }
            } else {
                Utilities.showErrorMessage(BaseFrame.instance(), RECOVERY_POINTS_CREATION_ERROR);
            }
        }

        private void actualActionXmlProtocol() {
            // A data-verification request skips both the consistency-point and the fan-in checks.
            // Verification on a set that disallows consistency points goes ahead, while a recovery
            // point on a set that allows them but whose destination host has fan-in enabled shows
            // the error. The node is marked recovery-point-selected before BackupAction receives
            // it.
            if (sourceNode.isDataVerificationJob() || (data.isAllowConsistencyPoints() && !isFanInEnabledAtDestHost())) {
                sourceNode.setCreateRecoveryPointSelected(true);
                new BackupAction(sourceNode).actionPerformed(null);
            } else {
                Utilities.showErrorMessage(BaseFrame.instance(), RECOVERY_POINTS_CREATION_ERROR);
            }
        }
    }
}
