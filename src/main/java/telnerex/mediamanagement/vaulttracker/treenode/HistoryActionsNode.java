/*
 * Shows the history of media movement actions as child nodes. A request is sent to
 * VaultrackerGUIServer with this node as the observer, and the replies come back through update.
 * Packets of type 9 carry a stream of items that are collected field by field until an end item
 * (2052) turns them into a MediaActionData wrapped in a MediaActionNode. A type 8 packet ends the
 * load: it releases the lock, sorts the children, notifies the explorers and clears the cursor,
 * status and progress. The single popup command opens a history filter dialog.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.mediamanagement.vaulttracker.dialog.MediaMovementHistoryFilterDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;

public class HistoryActionsNode extends CommNetTreeNode implements ObserverEx {

    /**
     * Constructor
     */
    public HistoryActionsNode(IContext ctx, int id, String desc, boolean enableOverride) {
        super(ctx, id, desc, enableOverride);

        columnNames.addElement(MediamanagementStringBank.Actions.getI18n());
        columnNames.addElement(MediamanagementStringBank.Initiator.getI18n());
        columnNames.addElement(StringBank.SOURCE_1.getI18n());
        columnNames.addElement(StringBank.DESTINATION_1.getI18n());
        columnNames.addElement(StringBank.TRANSIT_1.getI18n());
        columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(StringBank.START_TIME.getI18n());
        columnNames.addElement(StringBank.END_TIME.getI18n());
    }

    public String[] getPopupStrings() {
        // The one popup entry is a shared constant from ShelfManagementNode, and menuAction
        // compares against it case-insensitively.
        return new String[] { ShelfManagementNode.TRACK_HISTORY };
    }

    @Override
    public void loadFromServer() {
        // The status message set here is cleared again when the type 8 packet arrives, or when
        // reading a type 9 packet throws.
        RuntimeContext.setRequestStatusMessage();
        // Passing this node as the observer routes every reply packet for the action list into
        // update below.
        VaultrackerGUIServer.instance(getContext()).loadActionList(this);
    }

    @Override
    public void menuAction(String cmd) {
        if (cmd.equalsIgnoreCase(ShelfManagementNode.TRACK_HISTORY)) {
            new MediaMovementHistoryFilterDialog(getContext()).setVisible(true);
        }
    }

    /**
     * Loading children only reissues the server request; the children are added later, as the
     * reply packets arrive in update.
     */
    public void loadChildren() {
        loadFromServer();
    }

    @Override
    public void refresh(Object object) {
        // The argument is ignored; every refresh reloads all children.
        reloadChildren();
    }

    /**
     * Clears the node's row data, its tree children and its logical children, each through the
     * superclass.
     */
    public void appExit() {
        super.removeAll();
        super.removeAllChildren();
        super.removeAllLogicalChildren();
    }

    @Override
    public void update(Observable observable, Object object) {
        GUIMessageIterator gumi = (GUIMessageIterator) object;
        // Only packets of subtype 1114 are handled; any other packet returns before any of its
        // items are read.
        if (gumi.getSubType() != 1114) return;
        int item;
        switch (gumi.getType()) {
        // The locals below collect the fields of one action across loop passes, because each field
        // arrives as a separate item before the end item.
        case 9:
            // Gather and assemble
            String endTime = UTF8String.emptyString;
            MediaActionNode actionNode;
            String startTime = UTF8String.emptyString;
            IdNameItem policyItem = null;
            long jobId = 0L;
            IdNameItem userItem = null;
            IdIdNameItem srcItem = null;
            IdIdNameItem dstItem = null;
            IdNameItem actionItem = null;
            IdIdNameItem transitItem = null;

            IdNameItem statusItem = new IdNameItem();
            // A value of -1 means no history item has been seen; the end item adds a child only
            // when this is positive.
            int historyId = -1;
            // Both timestamps default to 0 and are read as int Unix times; they are formatted only
            // when the end item arrives.
            int startTs = 0;
            int endTs = 0;

            int numberOfItems = 0;
            try {
                while (gumi.next()) {
                    item = gumi.getItemType();
                    // The item size is read only for the log line.
                    numberOfItems = gumi.getItemSize();
                    Logger.instance().println("Item Type = " + item + " Size = " + numberOfItems);

                    // The action ID item has no name of its own, so its decimal text is used as
                    // the name; for example, id 42 gets the name "42".
                    if (item == 8460) {
                        int id = gumi.readInt();
                        Logger.instance().println("TM_ACTION_ID_ITEM = ", id);
                        actionItem = new IdNameItem();
                        actionItem.setId(id);
                        actionItem.setName(Integer.toString(id));
                    } else if (item == 8461) {
                        startTime = gumi.getUTFString();
                        Logger.instance().println("TM_ACTION_START_TIME_ITEM = ", startTime);
                    } else if (item == 8469) {
                        endTime = gumi.getUTFString();
                        Logger.instance().println("TM_ACTION_END_TIME_ITEM = ", endTime);
                    } else if (item == 8462) {
                        policyItem = gumi.getIdNameItem();
                        Logger.instance().println("TM_POLICY_ITEM Id = " + policyItem.getId() + " Name = " + policyItem.getName());
                    } else if (item == 2180) {
                        jobId = gumi.readLong();
                        Logger.instance().println("JOB_ID_ITEM = " + jobId);
                    } else if (item == 8463) {
                        srcItem = gumi.getIdIdNameItem();
                        Logger.instance().println("TM_SOURCE_ITEM Id1 = " + srcItem.getFirstId() + "Id2 = " + srcItem.getSecondId() + " Name = "
                                + srcItem.getName());
                    } else if (item == 8464) {
                        dstItem = gumi.getIdIdNameItem();
                        Logger.instance().println("TM_DESTINATION_ITEM Id = " + dstItem.getFirstId() + "Id2 = " + dstItem.getSecondId() + " Name = "
                                + dstItem.getName());
                    } else if (item == 8470) {
                        statusItem = gumi.getIdNameItem();
                        Logger.instance().println("TM_ACTION_STATE_ITEM id = " + statusItem.getId() + " Name = " + statusItem.getName());
                    } else if (item == 8467) {
                        transitItem = gumi.getIdIdNameItem();
                        Logger.instance().println("TM_POLICY_INTRANSIT_ITEM Id = " + transitItem.getFirstId() + "Id2 = " + transitItem.getSecondId() + " Name = "
                                + transitItem.getName());
                    } else if (item == 8477) {
                        // This history ID decides at the end item whether the assembled action is
                        // shown at all.
                        historyId = gumi.readInt();
                    } else if (item == 2401) {
                        userItem = gumi.getIdNameItem();
                    } else if (item == 8579) {
                        // Start and end timestamps are not logged; they are converted with
                        // Utilities.getFormattedDateFromUnixTime when the record closes.
                        startTs = gumi.readInt();
                    } else if (item == 8580) {
                        endTs = gumi.readInt();
                    } else if (item == 2052) {
                        // The end item closes one action record: its payload is discarded, the
                        // collected fields are copied into a MediaActionData, and the accumulators
                        // are cleared for the next record.
                        gumi.discard();
                        Logger.instance().println("END_ITEM");
                        MediaActionData action = new MediaActionData(getContext());
                        action.setMediaActionId(actionItem);
                        // The data receives the formatted timestamps read as ints, not the
                        // startTime and endTime strings read from the time items.
                        action.setStartTime(Utilities.getFormattedDateFromUnixTime(startTs));
                        action.setEndTime(Utilities.getFormattedDateFromUnixTime(endTs));
                        action.setPolicyId(policyItem);
                        action.setJobId(jobId);
                        action.setSourceId(srcItem);
                        action.setDestinationId(dstItem);
                        action.setTransitId(transitItem);
                        action.setHistoryId(historyId);
                        action.setUserId(userItem);
                        if (jobId > 0 || (policyItem != null && policyItem.getId() > 0) || (userItem != null && userItem.getId() <= 0)) {
                        }
                        actionNode = new MediaActionNode(getContext(), action);
                        // A node is built for every record but attached only when historyId > 0,
                        // so a record without a history item, which keeps the default -1, is
                        // dropped.
                        if (historyId > 0) addLogicalChild(actionNode);

                        // reset all 
                        startTime = endTime = UTF8String.emptyString;
                        policyItem = null;
                        jobId = 0;
                        userItem = null;
                        srcItem = null;
                        dstItem = null;
                        actionItem = null;
                        transitItem = null;

                        historyId = -1;
                    } else {
                        // Unknown items are discarded so that the iterator moves past their
                        // payload to the next item.
                        Logger.instance().println("Unrecognized item = " + item);
                        gumi.discard();
                    }

                    // Progress is updated after every item, whether or not the item was
                    // recognised.
                    RuntimeContext.setProgress(gumi);
                } // while loop
            } catch (Exception e) {
                // The first exception ends the read loop; children added before it stay attached,
                // and the cursor, status and progress are reset here.
                Logger.instance().println(e);
                BaseFrame.instance().resetCursor();
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance().setProgress(0);
            }
            break;

        // The end of the stream. The lock is released before sorting and notifying, so explorers
        // redraw with the complete, sorted child list.
        case 8:
            // data is ready
            releaseLock();
            sortChildren();
            notifyAllExplorers(-1);
            BaseFrame.instance().resetCursor();
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance().setProgress(0);
            getLogicalChildCount();
            break;
        }
    }
}
