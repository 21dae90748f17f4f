/*
 * Tree node for one replication pair; its parent is cast to ReplicationSetNode to reach set-level
 * data, cache and client. The pair's source path, apps, destination and state are shown as
 * properties. A popup menu is built whose entries get a leading '*' when the pair's state or set
 * rules them out. menuAction matches the chosen text back to an action run through
 * performActionInNewThread: state changes are sent as a PairAction over a one-pair
 * LogReplayPairsCollection, deletion goes through the set's cache, and out-of-band sync runs under
 * a property sheet lock; these call gumRefresh once they go ahead.
 */
package telnerex.ida.filerepl;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.PropertySheetLocker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.net.FileReplicationMessageConstants;
import telnerex.ida.filerepl.net.MsgExecuteLogReplay;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class ReplicationPairNode extends CommNetTreeNode
        implements FileReplicationMessageConstants {
    /**
     * Public so other classes can build the same text; menuAction compares the chosen command with
     * this exact string.
     */
    public static final String START_FULL_RESYNC = FilereplStringBank.Start_Full_Resync.getI18n();
    private static final String PROPERTY_SHEET_LOCKED = FilereplStringBank.Property_Sheet_Locked.getI18n();
    private static final String OUT_OF_BAND_SYNC_OPTION = FilereplStringBank.OutOfBandSync.getI18n();

    /**
     * The pair's model, read for the property columns, the menu state checks and every action
     * built here.
     */
    private ReplicationPairData data;

    public ReplicationPairNode(IContext context, ReplicationPairData d) {
        // The label is PAIR_ID, a space and the id, e.g. id 7 gives PAIR_ID followed by " 7";
        // PAIR_ID is static, so it is already set even though it is declared further down.
        super(context, d.getId(), PAIR_ID + ' ' + d.getId(), false);

        data = d;

        updateProperties();
    }

    private ReplicationSetNode getReplicationSetNode() {
        // The cast assumes the parent is a ReplicationSetNode; isWorkstationOrDDR and isCDRPair
        // check the result for null, while other callers use it directly.
        return (ReplicationSetNode) getParent();
    }

    private void updateProperties() {
        // Cleared first so repeated calls replace the values rather than append; the add order
        // fixes each value's position: source, apps, destination, state.
        properties.clear();

        properties.add(data.getSourcePath());
        properties.add(data.getAppsDesc());
        properties.add(data.getDestinationPath());
        properties.add(data.getStateDesc());
    }

    public String[] getPopupStrings() {
        // A pair marked for deletion offers only an unmarked Delete.
        if (isMarkedForDelete()) { // marked for deletion
            List deletePopup = new ArrayList() {
                {
                    add(StringBank.DELETE.getI18n());
                }
            };
            String[] deletePopupStrings = new String[deletePopup.size()];
            deletePopup.toArray(deletePopupStrings);

            return deletePopupStrings;
        }

        // An anonymous ArrayList whose initializer fills the menu in order; Abort, Properties and
        // Delete appear for every pair, and the start, resync, suspend and resume entries only for
        // CDR pairs.
        List p = new ArrayList() {
            {
                if (isCDRPair()) {
                    // For a CDR pair isWorkstationOrDDR is false, so only the state decides
                    // whether Start is marked.
                    add(getStartMenuString(data.getState(), ReplicationPairNode.this.isWorkstationOrDDR()));
                    add(getStartFullResyncMenuString(data.getState(), ReplicationPairNode.this.isWorkstationOrDDR()));
                    add(getSuspendMenuString(data.getState()));
                    add(getResumeMenuString(data.getState()));
                }

                add(getAbortMenuString(data.getState()));

                // The && stops when isCDRPair is false, which also ensures the parent is non-null
                // before getClientNode is called.
                if (isCDRPair() && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getReplicationSetNode().getClientNode().getId()))
                    add(OUT_OF_BAND_SYNC_OPTION);

                // An empty string is the separator entry.
                add(""); // separator
                add(StringBank.PROPERTIES.getI18n());
                add(getDeleteMenuString());
            }
        };

        String[] popupStrings = new String[p.size()];
        p.toArray(popupStrings);

        return popupStrings;
    }

    private String getDeleteMenuString() {
        // In a read-only set Delete gets the '*' prefix, so menuAction never matches it.
        return getReplicationSetNode().getReplicationSetData().isRepSetReadOnly() ? '*' + StringBank.DELETE.getI18n() : StringBank.DELETE.getI18n();
    }

    /**
     * Unmarked only in the new, aborted or failed state and outside workstation/DDR sets; e.g. a
     * failed CDR pair gives plain Start, while a running one gives '*' plus Start.
     */
    public static String getStartMenuString(StateSubState state, boolean isWorkstationOrDDR) {
        return (FLRStates.isInNewOrAbortedOrFailedState(state) && !isWorkstationOrDDR) ? StringBank.START_1.getI18n() : '*' + StringBank.START_1.getI18n();
    }

    /**
     * Same rule as Start plus isOnDemand; all three conditions must hold for the unmarked string.
     */
    public static String getStartOptimizedMenuString(StateSubState state, boolean isWorkstationOrDDR, boolean isOnDemand) {
        return (isOnDemand && FLRStates.isInNewOrAbortedOrFailedState(state) && !isWorkstationOrDDR) ? FilereplStringBank.Start_Optimized.getI18n() : '*' + FilereplStringBank.Start_Optimized.getI18n();
    }

    public static String getStartFullResyncMenuString(StateSubState state, boolean isWorkstationOrDDR) {
        return (FLRStates.isInNewOrAbortedOrFailedState(state) && !isWorkstationOrDDR) ? START_FULL_RESYNC : '*' + START_FULL_RESYNC;
    }

    public static String getStartFullResyncOptimizedMenuString(StateSubState state, boolean isWorkstationOrDDR, boolean isOnDemand) {
        return (isOnDemand && FLRStates.isInNewOrAbortedOrFailedState(state) && !isWorkstationOrDDR) ? FilereplStringBank.Start_Full_Resync_Optimized.getI18n() : '*' + FilereplStringBank.Start_Full_Resync_Optimized.getI18n();
    }

    public static String getSuspendMenuString(StateSubState state) {
        // Suspend is unmarked only while the state is in or before initial sync.
        return !FLRStates.isInOrBeforeInitSyncState(state) ? '*' + StringBank.SUSPEND_1.getI18n() : StringBank.SUSPEND_1.getI18n();
    }

    public static String getResumeMenuString(StateSubState state) {
        // Resume is unmarked only while the pair is suspended.
        return !FLRStates.isInSuspendedState(state) ? '*' + StringBank.RESUME_1.getI18n() : StringBank.RESUME_1.getI18n();
    }

    public static String getAbortMenuString(StateSubState state) {
        // Abort is marked only in the new or aborted state, so a failed pair can still be aborted.
        return FLRStates.isInNewOrAbortedState(state) ? '*' + StringBank.ABORT_1.getI18n() : StringBank.ABORT_1.getI18n();
    }

    /**
     * Matching is by exact localized text, so a '*'-prefixed entry matches no branch and does
     * nothing, as does an unknown command. Each state-change branch passes its own code to
     * PairAction: Start 0, Suspend 1, Resume 2, Abort 3, Full resync 5, and the two optimized
     * starts 6 and 7.
     */
    public void menuAction(String command) {
        if (command.equals(StringBank.PROPERTIES.getI18n())) {
            propertyAction();
        } else if (command.equals(StringBank.START_1.getI18n())) {
            // In a workstation or DDR set, Start goes to the set node's backup action with this
            // pair's id instead of a state change.
            if (getReplicationSetNode().isWorkstationOrDDR()) {
                getReplicationSetNode().backupDDROrWorkstationAction(getId());
            } else {
                performActionInNewThread(new PairAction(createPairsCollection(), 0, this, getContext()));
            }
        } else if (command.equals(FilereplStringBank.Start_Optimized.getI18n())) {
            performActionInNewThread(new PairAction(createPairsCollection(), 6, this, getContext()));
        } else if (command.equals(START_FULL_RESYNC)) {
            performActionInNewThread(new PairAction(createPairsCollection(), 5, this, getContext()));
        } else if (command.equals(FilereplStringBank.Start_Full_Resync_Optimized.getI18n())) {
            performActionInNewThread(new PairAction(createPairsCollection(), 7, this, getContext()));
        } else if (command.equals(StringBank.SUSPEND_1.getI18n())) {
            performActionInNewThread(new PairAction(createPairsCollection(), 1, this, getContext()));
        } else if (command.equals(StringBank.RESUME_1.getI18n())) {
            performActionInNewThread(new PairAction(createPairsCollection(), 2, this, getContext()));
        } else if (command.equals(StringBank.ABORT_1.getI18n())) {
            performActionInNewThread(new PairAction(createPairsCollection(), 3, this, getContext()));
        } else if (command.equals(StringBank.DELETE.getI18n())) {
            performActionInNewThread(new DeleteAction());
        } else if (command.equals(OUT_OF_BAND_SYNC_OPTION)) {
            performActionInNewThread(new outOfBandSyncAction());
        }
    }

    /**
     * Builds a one-pair collection tagged with the set's id name, timestamp and app type id.
     */
    private LogReplayPairsCollection createPairsCollection() {
        LogReplayPairsCollection c = new LogReplayPairsCollection();

        c.setReplSet(getReplicationSetNode().getReplicationSetData().getIdName());
        c.setTimeStamp(getReplicationSetNode().getReplicationSetData().getTimeStamp());
        c.setApptypeId(getReplicationSetNode().getCache().getAppTypeId());
        c.addPair(data);
        // The pair was added first, so index 0 is this pair; marking it included makes the command
        // cover it.
        c.setIncluded(0, true);

        return c;
    }

    private void propertyAction() {
        // The presenter's constructor fills and shows the view, so neither object needs to be
        // kept.
        final ReplicationPairPropertiesDialog view = new ReplicationPairPropertiesDialog(getContext(), BaseFrame.instance());
        new ReplicationPairPropertiesPresenter(data, view);
    }

    private class DeleteAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            // The busy cursor spans the confirm prompt and the save; resetCursor runs after
            // actualAction returns, including after its early return.
            BaseFrame.instance().setBusyCursor();
            actualAction();
            BaseFrame.instance().resetCursor();
        }

        private void actualAction() {
            int response = Utilities.showYesNoMessage(BaseFrame.instance(),
                    DELETE_CONFIRMATION, StringBank.CONFIRMATION_1.getI18n());

            // Any answer other than Yes, including closing the prompt, leaves the pair untouched.
            if (response != JOptionPane.YES_OPTION)
                return;

            UpdatedPairsData upd = new UpdatedPairsData();

            // The parent's id names the set, and this pair goes in as the only deletion.
            upd.setReplicationSetId(getParentNode().getId());
            upd.addToDeleted(data);

            List duplicatePairs = new ArrayList();
            List errorMessages = new ArrayList();

            // saveUpdatedPairs fills errorMessages, which are then shown as an error or warning.
            getReplicationSetNode().getCache().saveUpdatedPairs(upd, duplicatePairs, errorMessages);

            ManagePairsPanel.showErrorOrWarningMessage(BaseFrame.instance(), errorMessages);

            // The set's pairs are reset in the cache before gumRefresh, so the tree rebuilds from
            // fresh data.
            getReplicationSetNode().getCache().resetPairs(getParentNode().getId());
            gumRefresh();
        }
    }

    /**
     * Static so it can be run from elsewhere; the node may be null, in which case no refresh
     * follows.
     */
    public static class PairAction extends AbstractAction {
        private LogReplayPairsCollection pairsCollection;
        private int action;
        private IContext context;
        private ReplicationPairNode pairNode;

        public PairAction(LogReplayPairsCollection lrpc, int action,
                ReplicationPairNode node, IContext context) {
            this.pairsCollection = lrpc;
            this.action = action;
            this.pairNode = node;
            this.context = context;

            // The action code is stored on the collection, which is the object that gets sent.
            lrpc.setActionToTake(action);
        }

        public void actionPerformed(ActionEvent e) {
            // The prompt text depends on the action code; answering No sends nothing.
            boolean result = LogReplayPairsPresenter.showYesNoMessage(BaseFrame.instance(), action);

            if (!result) {// User selected no, donot continue
                return;
            }

            List errorList = new ArrayList();

            // sendChangePairStatesCommand adds any errors to errorList, which showErrorMessage
            // then displays.
            MsgExecuteLogReplay.sendChangePairStatesCommand(context, pairsCollection, errorList);

            showErrorMessage(errorList);

            if (pairNode != null)
                pairNode.gumRefresh();
        }
    }

    private class outOfBandSyncAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            BaseFrame.instance().setBusyCursor();
            actualAction();
            BaseFrame.instance().resetCursor();
        }

        public void actualAction() {
            PropertySheetLocker sheetLocker = new PropertySheetLocker(ReplicationPairNode.this);

            // If the lock cannot be taken, the locker's message explains why, and no dialog opens
            // and no lock is released.
            if (!lockPropertySheet(sheetLocker)) { //Verify if we are in lock (if not then lock to do operation)
                Utilities.showInfoMessage(BaseFrame.instance(),
                        sheetLocker.getErrorMessageForActionNotAllowed(), PROPERTY_SHEET_LOCKED);
                return;
            }

            new OutOfBandSyncDialog(getReplicationSetNode(), data).setVisible(true);
            // Releases the lock once setVisible returns, then refreshes the node.
            sheetLocker.cancelLock();
            gumRefresh();
        }
    }

    private static void showErrorMessage(List errors) {
        Utilities.showErrorMessage(BaseFrame.instance(), errors);
    }

    public String getDefaultString() {
        return StringBank.PROPERTIES.getI18n();
    }

    private boolean isWorkstationOrDDR() {
        ReplicationSetNode r = getReplicationSetNode();
        // With no parent set this gives false, and so does isCDRPair, so a detached pair counts as
        // neither kind.
        return r != null ? r.isWorkstationOrDDR() : false;
    }

    private boolean isCDRPair() {
        ReplicationSetNode r = getReplicationSetNode();
        return r != null ? !r.isWorkstationOrDDR() : false;
    }

    private static final String PAIR_ID = StringBank.PAIR_ID_1.getI18n();
    /**
     * The prompt text that DeleteAction shows before deleting.
     */
    public static final String DELETE_CONFIRMATION = FilereplStringBank.ida_filerepl_ReplicationPairNode_key2.getI18n();

    protected ReplicationPairData getReplicationPairData() {
        return (data);
    }

    private boolean lockPropertySheet(PropertySheetLocker sheetLocker) {
        // The lock is keyed by the set's client id and this pair's id; true means the lock was
        // obtained.
        return sheetLocker.lockIda(getReplicationSetNode().getClientNode().getId(), getId());
    }
}
