/*
 * Represents one recovery point as a node in the fan-in explorer tree. Its children are one
 * PairInfoNode per replication pair, fetched through the shared FanInCache for this recovery point
 * and its parent's destination volume. The popup menu turns the node's mount and UNC state into
 * mount, share, unmount, unshare, delete and copyback actions. The mount-state and delete actions
 * send a numbered operation request on a SwingWorker and then refresh the parent node so the new
 * state is re-read. Copyback collects the pairs into copyback data, shows a dialog, and then
 * submits the result either as a restore task or as an old-scheduler message, depending on the
 * user preference.
 */
package telnerex.ida.filerepl.fanin.tree;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.CreateConsistencyPointsTapeBackupDialog;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.browse.BackupRecoveryPointToTapeAction;
import telnerex.ida.filerepl.browse.CopybackPathsHelper;
import telnerex.ida.filerepl.browse.CreateShareData;
import telnerex.ida.filerepl.browse.CreateShareDialog;
import telnerex.ida.filerepl.browse.CreateSharePresenter;
import telnerex.ida.filerepl.fanin.DestinationVolume;
import telnerex.ida.filerepl.fanin.FanInCache;
import telnerex.ida.filerepl.fanin.FanInCopybackData;
import telnerex.ida.filerepl.fanin.FanInCopybackDialog;
import telnerex.ida.filerepl.fanin.FanInCopybackPath;
import telnerex.ida.filerepl.fanin.FanInCopybackPresenter;
import telnerex.ida.filerepl.fanin.MsgSendFaninCopybackCommand;
import telnerex.ida.filerepl.fanin.PairInfo;
import telnerex.ida.filerepl.fanin.RecoveryPoint;
import telnerex.ida.filerepl.fanin.qexplorer.QAbstractNode;
import telnerex.ida.filerepl.fanin.qexplorer.QRootNode;
import telnerex.ida.filerepl.fanin.qexplorer.TableDataContainer;
import telnerex.ida.filerepl.fanin.qexplorer.TableRowEntry;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.wizard.BackupTaskItem;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

/**
 * Tree node that encapsulates a recovery point.
 */
public class RecoveryPointNode extends FanInAbstractNode {

    /**
     * Column headers for the table of this node's children; they are resolved once when the class
     * loads and used by initTableDataContainer.
     */
    private static final String REPLICATION_SET = StringBank.REPLICATION_SET_1.getI18n();
    private static final String DESTINATION_PATH = StringBank.DESTINATION_PATH_1.getI18n();
    private static final String SOURCE_CLIENT = StringBank.SOURCE_CLIENT_1.getI18n();
    private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();

    /**
     * Same object handed to the superclass; every action reads its mount state, UNC flag, job id
     * or rpid from here.
     */
    private RecoveryPoint rp;

    public RecoveryPointNode(RecoveryPoint rp, FanInCache cache, QRootNode qRootNode) {
        super(rp, false, cache, qRootNode);
        this.rp = rp;
        setTreeCellIcon(ImageManager.getInstance().getIcon("browse_recover_16x16"));
    }

    @Override
    public TableRowEntry createTableRowEntry() {
        // Four cells for this node's own row in its parent's table, in the order name, creation
        // time, mounted flag, mount point.
        return createDefaultTableRowEntry(new Object[]{rp.getName(), rp.getCreationTimeWrapper(), rp.isMounted(), rp.getMountPoint()});
    }

    @Override
    protected void initTableDataContainer() {
        // Header order is source path, source client, destination path, replication set, so each
        // child row must supply its values in that same order.
        tableDataContainer = new TableDataContainer(new String[]{SOURCE_PATH, SOURCE_CLIENT, DESTINATION_PATH, REPLICATION_SET});
    }

    /**
     * Precondition: the node must be attached directly under a DestinationVolumeNode, because any
     * other parent type makes this cast throw ClassCastException.
     */
    private DestinationVolume getDestinationVoume() {
        return ((DestinationVolumeNode) getParent()).getVolume();
    }

    @Override
    protected List<QAbstractNode> loadChildrenFromServer() {
        List<QAbstractNode> children = new ArrayList<QAbstractNode>();
        // Pairs are fetched for the pair of parent volume and recovery point; if the backend
        // returns an empty list, the node has no children.
        List<PairInfo> pairs = cache.getPairsFromBackend(getDestinationVoume(), rp, getContainingDialog()).getPairs();
        for (Iterator<PairInfo> iter = pairs.iterator(); iter.hasNext(); ) {
            PairInfo pi = iter.next();
            children.add(new PairInfoNode(pi, cache, getRoot()));
        }
        return children;
    }

    /**
     * Exactly one mount-state item is added: mounted and UNC gives Unshare, mounted only gives
     * Unmount, UNC only gives Share with a dialog, and neither gives Mount with a text prompt.
     * Delete and Copyback follow in every case.
     */
    public JPopupMenu getPopupMenu() {
        JPopupMenu pm = super.getPopupMenu();
        pm.add(new JSeparator());
        if (rp.isMounted()) {
            if (rp.isUncRp()) {
                pm.add(new UnmountAction(UNSHARE));
            } else {
                pm.add(new UnmountAction(UNMOUNT));
            }
        } else {
            if (rp.isUncRp()) {
                pm.add(new MountAction(SHARE, true));
            } else {
                pm.add(new MountAction(MOUNT, false));
            }
        }
        pm.add(new DeleteAction());
        pm.add(new JSeparator());

        pm.add(new CopybackAction(getContext()));

        return pm;
    }

    /**
     * Sends the request with an empty mount point and the writeable flag off, since undoing a
     * mount or share needs neither.
     */
    private class UnmountAction extends AbstractAction {

        public UnmountAction(String name) {
            super(name);
        }

        public void actionPerformed(ActionEvent e) {
            (new SwingWorker() {

                public Object construct() {
                    showBusyCursor();

                    // The operation code follows the same UNC test as the menu label: 4 for a UNC
                    // recovery point and 1 otherwise.
                    if (rp.isUncRp() == true) {
                        cache.submitRecoveryPointOperationRequest(rp, 4, "", false, getContainingDialog());
                    } else {
                        cache.submitRecoveryPointOperationRequest(rp, 1, "", false, getContainingDialog());
                    }
                    showDefaultCursor();
                    return null;
                }

                // finished runs after construct has returned, so the parent is refreshed only once
                // the request call is done, and the next popup reflects the new mounted state.
                public void finished() {
                    (new RefreshAction(getParent())).actionPerformed(null);
                }
            }).start();
        }
    }

    private class MountAction extends AbstractAction {

        /**
         * Chosen by getPopupMenu from isUncRp; true collects a share name and writeable flag from
         * a dialog, and false asks only for a mount point.
         */
        boolean m_bShareInsteadOfMount = false;

        public MountAction(String name, boolean bShareInsteadOfMount) {
            super(name);
            m_bShareInsteadOfMount = bShareInsteadOfMount;
        }

        public void actionPerformed(ActionEvent e) {
            // Input is gathered on the calling thread, before any worker starts, so a cancel can
            // stop the action without sending anything.
            final String mp;
            final boolean bWriteable;
            if (m_bShareInsteadOfMount == true) {
                CreateShareData data = new CreateShareData();
                CreateShareDialog dialog = new CreateShareDialog(getContext(), new JFrame(), true);
                new CreateSharePresenter(data, dialog);

                // The result is read right after the presenter is created, so this relies on the
                // dialog already having been shown and closed by then.
                if (dialog.isOkClicked() == true) {
                    mp = dialog.getShareName();
                    bWriteable = dialog.getWriteable();
                } else {
                    // canceled
                    mp = null;
                    bWriteable = false;
                }
            } else {
                // JOptionPane returns null on cancel; an empty string entered with OK is not null
                // and is passed on as the mount point.
                mp = JOptionPane.showInputDialog(getContainingDialog(), ENTER_THE_MOUNTPOINT);
                bWriteable = false;
            }

            // Both branches set mp to null when the user cancels, so this single check covers the
            // share dialog and the mount prompt.
            if (mp == null) {
                // canceled
                return;
            }

            (new SwingWorker() {

                public Object construct() {
                    showBusyCursor();
                    // Code 0 for a plain mount and 3 for a UNC share; bWriteable can only be true
                    // when it came from the share dialog.
                    int newStatus = 0;
                    if (rp.isUncRp()) {
                        newStatus = 3;
                    }

                    cache.submitRecoveryPointOperationRequest(rp, newStatus, mp, bWriteable, getContainingDialog());
                    showDefaultCursor();
                    return null;
                }

                public void finished() {
                    (new RefreshAction(getParent())).actionPerformed(null);
                }
            }).start();
        }
    }

    private class DeleteAction extends AbstractAction {

        public DeleteAction() {
            super(StringBank.DELETE.getI18n());
        }

        public void actionPerformed(ActionEvent e) {
            (new SwingWorker() {

                public Object construct() {
                    showBusyCursor();

                    // Code 2 with an empty mount point; the request goes out directly on the
                    // worker thread as soon as the action fires.
                    cache.submitRecoveryPointOperationRequest(rp, 2, "", false, getContainingDialog());
                    showDefaultCursor();
                    return null;
                }

                public void finished() {
                    (new RefreshAction(getParent())).actionPerformed(null);
                }
            }).start();
        }
    }

    private static final String BACKUP_TO_TAPE = FilereplStringBank.Backup_To_Tape.getI18n();
    private static final String BACKUP_TO_TAPE_OPTION_MISSING_ERROR = FilereplStringBank.ida_filerepl_fanin_tree_RecoveryPointNode_key5.getI18n();

    @SuppressWarnings({"serial"})
    private class BackupToTapeAction extends AbstractAction {

        private BackupTaskItem backupTask;
        private CreateConsistencyPointsTapeBackupDialog dialog;

        public BackupToTapeAction() {
            super(BACKUP_TO_TAPE);
        }

        public void actionPerformed(ActionEvent e) {
            if (checkIfBackupAllowed() == false) {
                return;
            }

            if (getConfirmationFromUser() == false) {
                return;
            }

            initBackupTask();
            showBackupDialog();
            sendBackupTask();
        }

        /**
         * Checks whether the default replication set allows backing up consistency points.
         *
         * @return true, if backup allowed
         */
        private boolean checkIfBackupAllowed() {
            // The setting is read from the cache's default replication set, not from this recovery
            // point.
            if (cache.getDefaultRepSet().isBackupConsistencyPoints() == false) {
                Utilities.showErrorMessage(getContainingDialog(), BACKUP_TO_TAPE_OPTION_MISSING_ERROR);
                return false;
            }
            return true;
        }

        /**
         * Ask user if backup-to-tape is ok.
         *
         * @return true, if backup ok.
         */
        private boolean getConfirmationFromUser() {
            int iRet = Utilities.showYesNoMessage(getContainingDialog(), BackupRecoveryPointToTapeAction.WARNING_MESSAGE, StringBank.CONFIRMATION_1.getI18n());
            // Any return value other than 0 counts as a refusal, including closing the message
            // without answering.
            if (iRet != 0) {
                return false;
            }
            return true;
        }

        /**
         * Initialize backup task
         */
        private void initBackupTask() {
            // backup task
            backupTask = new BackupTaskItem();
            // The task targets the destination client, the cache's application type and the
            // default replication set, with instance id 1 and subclient id 0. It starts with
            // option value 1 and extended options 15 and 19 switched on.
            backupTask.setClient(cache.getDestinationClient());
            backupTask.setApplication(new IdNameItem(cache.getApptype().getId(), ""));
            backupTask.setInstance(new IdNameItem(1, ""));
            backupTask.setBackupSet(cache.getDefaultRepSet().getIdName());
            backupTask.setSubClient(new IdNameItem(0, ""));
            backupTask.setOptions(1);
            backupTask.setExtendedOption(15, true);
            backupTask.setExtendedOption(19, true);

            // file replication data
            BackupTaskItem.FileReplicationData data = new BackupTaskItem.FileReplicationData();
            // The replication set id and this recovery point's job id tie the backup to this
            // specific point.
            data.repSetId = cache.getDefaultRepSet().getId();
            data.jobIdOfRecoveryPointJob = rp.getJobId();

            backupTask.setFileReplicationData(data);
        }

        /**
         * Display backup-to-tape parameters dialog.
         */
        private void showBackupDialog() {
            dialog = new CreateConsistencyPointsTapeBackupDialog(getContainingDialog(), backupTask);
            dialog.setAvailableOptionsToFull();
            dialog.setVisible(true);
        }

        /**
         * Send backup task.
         */
        private void sendBackupTask() {
            // If the dialog is not confirmed, the prepared task is dropped and nothing is sent.
            if (dialog.isOkClicked()) {

                (new SwingWorker() {

                    private IdNameItem responseReturn;

                    public Object construct() {
                        showBusyCursor();

                        // send
                        responseReturn = new IdNameItem();
                        ResponseItemObserver observer = new ResponseItemObserver(getContext(), responseReturn);
                        // Flag 256 is cleared just before sending, after the dialog may have
                        // changed the options, so whatever the dialog set for it is overridden.
                        backupTask.setOptions(Utilities.removeFlagFromOption(backupTask.getOptions(), 256));
                        CommCellRuntimeContext.instance(getContext()).getGUIServer().backup(backupTask, observer);

                        // Waits on the observer inside the worker thread, so responseReturn is
                        // filled in before finished runs, and the UI thread is not held while it
                        // waits.
                        Utils.waitFor(observer);

                        showDefaultCursor();
                        return null;
                    }

                    public void finished() {
                        // check for error
                        if ((responseReturn.getName() != null) && responseReturn.getName().length() > 0) {
                            Utilities.showErrorMessage(getContainingDialog(), responseReturn.getName());
                        }
                    }
                }).start();

            }
        }
    }

    /**
     * ActionInNewThread runs the work off the event thread; the context passed in at creation is
     * stored for getContext, which is required by CommCellAware.
     */
    private class CopybackAction extends ActionInNewThread implements CommCellAware {

        public IContext getContext() {
            return context;
        }

        private IContext context;

        public CopybackAction(IContext context) {
            super(StringBank.COPYBACK_1.getI18n());
            this.context = context;
        }

        public void actionPerformedInNewThread(ActionEvent e) {
            showBusyCursor();
            actualAction();
            showDefaultCursor();
        }

        @SuppressWarnings("unchecked")
        private void actualAction() {
            // Pairs are fetched from the backend again through the cache rather than taken from
            // already loaded child nodes.
            List<PairInfo> pairs = (List<PairInfo>) cache.getPairsFromBackend(getDestinationVoume(), rp, getContainingDialog()).getPairs();

            // Seeded with the destination client, the recovery point's rpid, the default
            // replication set and the application type, then given one copyback path per pair.
            FanInCopybackData data = new FanInCopybackData(cache.getDestinationClient(), rp.getRpid(), cache.getDefaultRepSet().getIdName(),
                    cache.getApptype().getId());
            for (PairInfo pi : pairs) {
                data.addCopybackPath(pi.getSourcePath(), pi.getSourceClient(), pi.getDestPath());
            }

            FanInCopybackDialog dlg = new FanInCopybackDialog(getContext(), getContainingDialog());

            // FLR clients are loaded before the presenter is built, so the dialog has them
            // available when it runs.
            CopybackPathsHelper cph = new CopybackPathsHelper(getContext(), cache.getDestinationClient(), cache.getApptype().getId());
            cph.loadFLRClients(getContainingDialog());

            new FanInCopybackPresenter(data, dlg, cph);
            // Save-as-script is checked first. Under the old scheduler that branch does nothing,
            // and the OK branch is not reached either.
            if (dlg.isSaveAsScriptSelected() == true) {
                if (!UserPreferences.instance().isOldScheduler()) {
                    new SaveAsScriptDialog(getCVTask(data), StringBank.COPYBACK_1.getI18n()).setVisible(true);
                }
            } else {
                if (dlg.isOkButtonClicked() == true) {
                    if (!UserPreferences.instance().isOldScheduler()) {
                        actualActionXmlProtocol(data);
                    } else {
                        oldSchedulerAction(data);
                    }
                }
            }
        }
    }

    private void actualActionXmlProtocol(FanInCopybackData data) {
        // Under the new scheduler, the copyback becomes a restore task built by getCVTask and
        // submitted through RestoreTaskUtil.
        CVTask task = getCVTask(data);
        RestoreTaskUtil.submitTask(task);
    }

    private CVTask getCVTask(FanInCopybackData data) {

        // separates the destination path from the copy-to path in each source item
        String pathSeparator = new String(new char[]{0x15});
        // The restore options are keyed on the copy-to client's id, while the destination client
        // is set separately on the destination entity below.
        RestoreOptionsItem ro = new RestoreOptionsItem(getContext(), data.getCopyToClient().getId(), data.getApptypeId(),
                1, data.getReplicationSet().getId());

        CVTask t = RestoreTaskUtil.createTask(ro);
        // Each item joins the destination path and the copy-to path with the one separator
        // character. For example, "D:\rp\a" and "E:\out" give "D:\rp\a" followed by the separator
        // and then "E:\out". Only included paths become items.
        t.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(data.isUnconditionalOverwrite());

        ClientEntity e = new ClientEntity();
        e.setClientId(data.getDestinationClient().getId());
        e.set_type_(EntityType.CLIENT_ENTITY);

        t.getRestoreOptions().getDestination().setDestClient(e);
        t.getRestoreOptions().getCdrRestoreOption().setIsFlrCopyBackup(true);
        t.getRestoreOptions().getCdrRestoreOption().setRecoverypointId(data.getRecoveryPointId());

        List<String> paths = new ArrayList<String>();
        for (FanInCopybackPath path : data.getIncludedPaths()) {
            String p = path.getDestinationPath() + pathSeparator + path.getCopyToPath();
            paths.add(p);
        }

        t.getRestoreOptions().getFileOption().setSourceItem(paths);

        return t;
    }

    private void oldSchedulerAction(FanInCopybackData data) {
        // Errors collected by MsgSendFaninCopybackCommand.send are passed to showErrorMessage
        // afterwards, whether or not the list is empty.
        ArrayList<String> err = new ArrayList<String>();

        MsgSendFaninCopybackCommand.send(getContext(), data, err);

        Utilities.showErrorMessage(getContainingDialog(), err);
    }

    /**
     * Menu labels and prompt text for the mount-state actions, resolved once when the class loads.
     */
    private static final String UNMOUNT = FilereplStringBank.Unmount.getI18n();
    private static final String MOUNT = StringBank.MOUNT.getI18n();
    private static final String SHARE = FilereplStringBank.Share.getI18n();
    private static final String UNSHARE = FilereplStringBank.Unshare.getI18n();
    private static final String ENTER_THE_MOUNTPOINT = FilereplStringBank.Enter_the_mountpoint7.getI18n();
    private static final String WRITEABLE_SHARE = FilereplStringBank.Writeable_share.getI18n();
}
