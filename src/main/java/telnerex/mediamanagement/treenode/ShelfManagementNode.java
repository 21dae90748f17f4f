/*
 * Shows the vault tracker branch of the tree as one shared node whose children are media actions
 * fetched from the server. instance() creates the node lazily and appExit() clears it, so after an
 * application exit the next instance() call builds a fresh node. loadChildren() and refresh() lead
 * to loadFromServer(), which sends the request with this node as observer. The reply comes back
 * through update(), which turns each record into a MediaActionNode. When the end of the reply
 * arrives, update() releases the lock, sorts the children and tells the explorers to redraw.
 */
package telnerex.mediamanagement.treenode;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.MediaActionData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.CustomerIdDialog;
import telnerex.dialog.MediaMovementHistoryFilterDialog;
import telnerex.mediamanagement.vaulttracker.dialog.MediaMovementLocationsDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.MediaContainersDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Observable;

public class ShelfManagementNode extends CommNetTreeNode implements ObserverEx, RuntimeContext.ExitApplicationListener {
    /**
     * The single shared node, set by the constructor and reset to null by appExit() so that the
     * next instance() call builds a new one.
     */
    private static ShelfManagementNode self = null;
    private static final String EXP_LOC = StringBank.EXPORT_LOCATION_1.getI18n();
    private static final String TRACK_HISTORY = TreenodeStringBank.Tracking_History.getI18n();
    private static final String CONTAINERS = TreenodeStringBank.Containers.getI18n();
    private static final String CUSTOMER = TreenodeStringBank.Customer15ID.getI18n();
    /**
     * Context menu labels; menuAction() compares the chosen label with these same localized
     * strings, so a label changed here must still match a branch there.
     */
    private String[] m_popupStr = { StringBank.ALL_TASKS.getI18n() + "->", CONTAINERS, EXP_LOC, CUSTOMER, "",
            Utilities.VIEW_SCHEDULES, "<-", TRACK_HISTORY };

    /**
     * Private, so nodes are created only through instance(); the eight column names added here
     * head the table of media action children.
     */
    private ShelfManagementNode(IContext context) {
        super(context, TreenodeStringBank.VaultTracker.getI18n(), false);
        self = this;
        columnNames.addElement(TreenodeStringBank.Actions.getI18n());
        columnNames.addElement(TreenodeStringBank.Initiator.getI18n());
        columnNames.addElement(StringBank.SOURCE_1.getI18n());
        columnNames.addElement(StringBank.DESTINATION_1.getI18n());
        columnNames.addElement(StringBank.TRANSIT_1.getI18n());
        columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(StringBank.START_TIME.getI18n());
        columnNames.addElement(StringBank.END_TIME.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("vaultTrackerSmallIcon"));
    }

    /**
     * Shows the request status message, then asks the vault tracker server for the action list
     * with this node as observer, so the answer is handled later in update().
     */
    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();
        VaultrackerGUIServer.instance(getContext()).loadActionList(this);
    }

    public void loadChildren() {
        loadFromServer();
    }

    public String[] getPopupStrings() {
        return m_popupStr;
    }

    /**
     * Compares with equalsIgnoreCase against the localized labels; a label that matches none of
     * the branches is ignored, since unknown actions are not passed on to the superclass.
     */
    public void menuAction(String e) {
        if (e.equalsIgnoreCase(EXP_LOC))
            new MediaMovementLocationsDialog(getContext());
        else if (e.equalsIgnoreCase(TRACK_HISTORY))
            new MediaMovementHistoryFilterDialog(getContext()).setVisible(true);
        else if (e.equalsIgnoreCase(StringBank.VIEW_SCHEDULES.getI18n()))
            scheduledJobAction();
        else if (e.equalsIgnoreCase(CONTAINERS))
            new MediaContainersDialog(getContext());
        else if (e.equalsIgnoreCase(CUSTOMER))
            new CustomerIdDialog(getContext());
    }

    /**
     * Creates the node on the first call only; later calls return the same node and ignore their
     * context argument until appExit() resets it.
     */
    public static ShelfManagementNode instance(IContext context) {
        if (self == null) self = new ShelfManagementNode(context);
        return self;
    }

    public void refresh(Object properties) {
        reloadChildren();
    }

    /**
     * Empties the table rows, tree children and logical children before dropping the shared
     * reference, so a later instance() starts from an empty node.
     */
    public void appExit() {
        super.removeAll();
        super.removeAllChildren();
        super.removeAllLogicalChildren();
        self = null;
    }

    /**
     * The extra argument is cast without a check, so any object other than a GUIMessageIterator
     * ends in a ClassCastException.
     */
    public void update(Observable obs, Object extra) {
        GUIMessageIterator itr = (GUIMessageIterator) extra;

        // Reply to the media action list request
        if (itr.getSubType() == 1114) {
            switch (itr.getType()) {
            // Data items of the reply
            case 9: {
                // Values of the record being read; the reply is a flat stream of items, and these
                // locals collect values until the item of type 2052 closes the record.
                String startTime = UTF8String.emptyString, endTime = UTF8String.emptyString;
                IdNameItem policyItem = null;
                long jobId = 0;

                IdNameItem userItem = null;
                IdIdNameItem sourceItem = null;
                IdIdNameItem destinationItem = null;
                IdNameItem actionIdItem = null;
                IdIdNameItem transitItem = null;
                IdNameItem containerItem = new IdNameItem();
                // Stays -1 for a record in which no item of type 8477 arrives.
                int historyId = -1;

                try {
                    while (itr.next()) {
                        int itemType = itr.getItemType();
                        int size = itr.getItemSize();
                        Object[] args = { "Item Type = " + itemType + " Size = " + size };
                        Logger.instance().println(args);

                        // The item the log labels TM_ACTION_ID_ITEM; its id is reused as its name,
                        // so id 42 gives the name "42".
                        if (itemType == 8460) {
                            int actionId = itr.readInt();
                            Object[] args1 = { "TM_ACTION_ID_ITEM = ", actionId };
                            Logger.instance().println(args1);
                            actionIdItem = new IdNameItem();
                            actionIdItem.setId(actionId);
                            actionIdItem.setName(Integer.toString(actionId));
                        } else if (itemType == 8461) {
                            startTime = itr.getUTFString();
                            Object[] args1 = { "TM_ACTION_START_TIME_ITEM = ", startTime };
                            Logger.instance().println(args1);
                        } else if (itemType == 8469) {
                            endTime = itr.getUTFString();
                            Object[] args1 = { "TM_ACTION_END_TIME_ITEM = ", endTime };
                            Logger.instance().println(args1);
                        } else if (itemType == 8462) {
                            policyItem = itr.getIdNameItem();
                            Object[] args1 = { "TM_POLICY_ITEM Id = " + policyItem.getId() + " Name = " + policyItem.getName() };
                            Logger.instance().println(args1);

                        } else if (itemType == 2180) {
                            jobId = itr.readLong();
                            Object[] args1 = { "JOB_ID_ITEM = " + jobId };
                            Logger.instance().println(args1);
                        } else if (itemType == 8463) {
                            sourceItem = itr.getIdIdNameItem();
                            Object[] args1 = { "TM_SOURCE_ITEM Id1 = " + sourceItem.getFirstId() + "Id2 = " + sourceItem.getSecondId()
                                    + " Name = " + sourceItem.getName() };
                            Logger.instance().println(args1);

                        } else if (itemType == 8464) {
                            destinationItem = itr.getIdIdNameItem();
                            Object[] args1 = { "TM_DESTINATION_ITEM Id = " + destinationItem.getFirstId() + "Id2 = "
                                    + destinationItem.getSecondId() + " Name = " + destinationItem.getName() };
                            Logger.instance().println(args1);
                        } else if (itemType == 8470) {
                            // Reading the state item moves the iterator past it, but its value is
                            // only written to the log.
                            IdNameItem stateItem = itr.getIdNameItem();
                            Object[] args1 = { "TM_ACTION_STATE_ITEM id = " + stateItem.getId() +
                                    " Name = " + stateItem.getName() };
                            Logger.instance().println(args1);
                        } else if (itemType == 8467) {
                            transitItem = itr.getIdIdNameItem();
                            Object[] args1 = { "TM_POLICY_INTRANSIT_ITEM Id = " + transitItem.getFirstId() + "Id2 = "
                                    + transitItem.getSecondId() + " Name = " + transitItem.getName() };
                            Logger.instance().println(args1);

                        } else if (itemType == 8477) {
                            historyId = itr.readInt();
                        } else if (itemType == 2401) {
                            userItem = itr.getIdNameItem();
                        } else if (itemType == 2052) {
                            // Closes one record: its payload is discarded, the collected values
                            // are copied into a MediaActionData and a child node is added for it.
                            itr.discard();
                            Object[] args1 = { "END_ITEM" };
                            Logger.instance().println(args1);
                            MediaActionData data = new MediaActionData();
                            data.setMediaActionId(actionIdItem);
                            data.setStartTime(startTime);
                            data.setEndTime(endTime);
                            data.setPolicyId(policyItem);
                            data.setJobId(jobId);
                            data.setSourceId(sourceItem);
                            data.setDestinationId(destinationItem);
                            data.setTransitId(transitItem);
                            data.setHistoryId(historyId);
                            data.setUserId(userItem);
                            if (jobId > 0 || (policyItem != null && policyItem.getId() > 0) || userItem == null || userItem.getId() > 0) {
                            }

                            // The locals are reset after data was filled; data keeps the earlier
                            // objects because the locals are reassigned, not changed. A reply with
                            // action id 1, a start time and an end item, then action id 2 and an
                            // end item, gives two children, the second with an empty start time
                            // rather than the first record's.
                            startTime = UTF8String.emptyString;
                            endTime = UTF8String.emptyString;
                            policyItem = null;
                            jobId = 0;
                            userItem = null;
                            sourceItem = null;
                            destinationItem = null;
                            actionIdItem = null;
                            transitItem = null;
                            historyId = -1;
                            // Added without sorting; sortChildren() orders all children once the
                            // end of the reply is handled.
                            addLogicalChild(new MediaActionNode(getContext(), data));
                        } else {
                            // Unknown item types are logged and discarded so the loop can go on
                            // with the next item.
                            Object[] args1 = { "Unrecognized item = " + itemType };
                            Logger.instance().println(args1);
                            itr.discard();
                        }
                        // Progress is updated from the iterator after every item, whatever its
                        // type.
                        RuntimeContext.setProgress(itr);
                    }
                    break;
                } // end of try
                catch (Exception e) {
                    // Any failure while reading ends the parsing: the exception is logged and the
                    // cursor, status message and progress are reset, while children added before
                    // the failure stay in the node.
                    Object[] args = { e };
                    Logger.instance().println(args);

                    BaseFrame.instance().resetCursor();
                    RuntimeContext.resetStatusMessage();

                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    break;
                }
            }
            // End of the reply
            case 8:
                // Finishes the load: releases the loading lock, sorts the children, notifies all
                // explorers, and resets the cursor, status message and progress bar.
                releaseLock();
                sortChildren();
                notifyAllExplorers(-1);
                BaseFrame.instance().resetCursor();
                RuntimeContext.resetStatusMessage();

                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                getLogicalChildCount();

                break;
            }
        }
    }
}
