/*
 * Lists pending VaultTracker media actions as logical children of a tree node with seven columns.
 * loadChildren and loadFromServer ask VaultrackerGUIServer for the action list with this node as
 * observer. update() reads the reply item by item into local fields; at each END_ITEM it turns the
 * values gathered so far into a MediaActionData inside a MediaActionNode, which is added only when
 * the record carries no history id. A following type 8 message releases the lock, sorts the
 * children, notifies explorers and clears cursor, status and progress, while refresh calls
 * reloadChildren.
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
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;

public class PendingActionsNode extends CommNetTreeNode implements ObserverEx
{
    public PendingActionsNode(IContext context,int id, String name, boolean hasLogicalChildren)
    {
        super(context, id, name, hasLogicalChildren);

        // Header order: action, initiator, source, destination, transit, status, start time.
        columnNames.addElement(MediamanagementStringBank.Actions.getI18n());
        columnNames.addElement(MediamanagementStringBank.Initiator.getI18n());
        columnNames.addElement(StringBank.SOURCE_1.getI18n());
        columnNames.addElement(StringBank.DESTINATION_1.getI18n());
        columnNames.addElement(StringBank.TRANSIT_1.getI18n());
        columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(StringBank.START_TIME.getI18n());

    }

    public void loadFromServer()
    {
        // The status message set here is cleared in update(), either at the type 8 message or when
        // reading fails.
        RuntimeContext.setRequestStatusMessage();
        VaultrackerGUIServer.instance(getContext()).loadActionList(this);
    }

    public void loadChildren()
    {
        // Children come only from the server reply; nothing is built locally here.
        loadFromServer();
    }

    public void refresh(Object arg)
    {
        // The argument is ignored; every refresh reloads the whole list.
        reloadChildren();
    }
    

    public void appExit()
    {
        // Empties all three child collections through the base class when the application exits.
        super.removeAll();
        super.removeAllChildren();
        super.removeAllLogicalChildren();
    }

    public void update(Observable observable, Object object)
    {
        GUIMessageIterator message = (GUIMessageIterator)object;
        // Only subtype 1114 is handled: type 9 is parsed as action records, and type 8 finishes
        // the load.
        if(message.getSubType() == 1114)
        {
            switch(message.getType())
            {
            case 9:
                // Accumulators for the record being read; items may arrive in any order, and each
                // END_ITEM uses whatever values were seen since the previous one.
                String strStartTime = UTF8String.emptyString;
                IdNameItem policyItem = null;
                long jobId = 0;
                IdNameItem userItem = null;
                IdIdNameItem sourceItem = null;
                IdIdNameItem destinationItem = null;
                IdNameItem actionIdItem = null;
                IdIdNameItem transitItem = null;
                IdNameItem stateItem = new IdNameItem();
                // Without an 8107 item, the record's default container is id -1 with an empty
                // name.
                IdNameItem defaultContainer = new IdNameItem(-1, UTF8String.emptyString);
                // -1 means no history item was received; only records still at -1 become children.
                int historyId = -1;
                int startTime = 0;
                int endTime = 0;

                try
                {
                    while(message.next() == true)
                    {
                        int itemType = message.getItemType();
                        int itemSize = message.getItemSize();
                        Logger.instance().println(new Object [] {"Item Type = " +
                                itemType + " Size = " + itemSize});

                        switch (itemType)
                        {
                            case 8460:
                                // The action id is read as a plain int and wrapped so it also
                                // displays as text, e.g. 42 becomes id 42 with name "42".
                                int actionId = message.readInt();
                                Logger.instance().println(new Object [] {"TM_ACTION_ID_ITEM = ", actionId});
                                actionIdItem = new IdNameItem();
                                actionIdItem.setId(actionId);
                                actionIdItem.setName(Integer.toString(actionId));
                                break;
                            case 8461:
                                // The string start and end times are only logged; the dates stored
                                // in the record come from the integer items 8579 and 8580.
                                strStartTime = message.getUTFString();
                                Logger.instance().println(new Object [] {"TM_ACTION_START_TIME_ITEM = ", strStartTime});
                                break;

                            case 8469:
                                String strEndTime = message.getUTFString();
                                Logger.instance().println(new Object [] {"TM_ACTION_END_TIME_ITEM = ", strEndTime});
                                break;

                            case 8462:
                                policyItem = message.getIdNameItem();
                                Logger.instance().println(new Object [] {"TM_POLICY_ITEM" +
                            " Id = " + policyItem.getId()+" Name = "+policyItem.getName()});
                                break;

                            case 2180:
                                // The job id is read as a long and stays 0 when the record has
                                // none.
                                jobId = message.readLong();
                                Logger.instance().println(new Object [] {"JOB_ID_ITEM = " + jobId});
                                break;
/*  ********* source ***********/
                            case 8463:
                                sourceItem = message.getIdIdNameItem();
                                Logger.instance().println(new Object [] {"TM_SOURCE_ITEM" +
                            " Id1 = " + sourceItem.getFirstId()+"Id2 = " + sourceItem.getSecondId()+" Name = "+sourceItem.getName()});
                                break;
/*  ********* destination or target ***********/
                            case 8464:
                                destinationItem = message.getIdIdNameItem();
                                Logger.instance().println(new Object [] {"TM_DESTINATION_ITEM" +
                            " Id = " + destinationItem.getFirstId()+"Id2 = " + destinationItem.getSecondId()+" Name = "+destinationItem.getName()});
                                break;

/*  ********* state ***********/
                            case 8470:
                                // The state is logged but not stored in the record.
                                IdNameItem idName = message.getIdNameItem();
                                Logger.instance().println(new Object [] {"TM_ACTION_STATE_ITEM" +
                            " id = " + idName.getId()+" Name = "+idName.getName()});
                                break;

                            case 8467:
                                transitItem = message.getIdIdNameItem();
                                Logger.instance().println(new Object [] {"TM_POLICY_INTRANSIT_ITEM" +
                            " Id = " + transitItem.getFirstId()+"Id2 = " + transitItem.getSecondId()+" Name = "+transitItem.getName()});
                                break;

                            case 8477:
                                historyId = message.readInt();
                                break;

/*  ********* user ***********/
                            case 2401:
                                userItem = message.getIdNameItem();
                                break;

                            case 8107:
                                defaultContainer = message.getIdNameItem();
                                break;
                            
                            // Start and end arrive as integer Unix times and are formatted only at
                            // END_ITEM.
                            case 8579:
                                startTime = message.readInt();
                                break;
                            case 8580:
                                endTime = message.readInt();
                                break;

                            // Closes one record: the item is discarded, the accumulated values are
                            // copied into a MediaActionData and wrapped in a MediaActionNode, and
                            // the accumulators are reset before the next record.
                            case 2052:
                                message.discard();
                                Logger.instance().println(new Object []{"END_ITEM"});

                                MediaActionData backupData = new MediaActionData(getContext());
                                backupData.setMediaActionId(actionIdItem);
                                String dateStr = Utilities.getFormattedDateFromUnixTime(startTime);
                                backupData.setStartTime(dateStr);
                                dateStr = Utilities.getFormattedDateFromUnixTime(endTime);
                                backupData.setEndTime(dateStr);
                                backupData.setPolicyId(policyItem);
                                backupData.setJobId(jobId);
                                backupData.setSourceId(sourceItem);
                                backupData.setDestinationId(destinationItem);
                                backupData.setTransitId(transitItem);
                                backupData.setHistoryId(historyId);
                                backupData.setUserId(userItem);
                                backupData.setDefaultContainerCreated(defaultContainer);

                                if (jobId > 0 || (policyItem != null && policyItem.getId() > 0) ||
                                    (userItem == null || userItem.getId() > 0))
                                {
                                }

                                // A node is built for every record, whether or not it is kept.
                                MediaActionNode actionNode = new MediaActionNode(getContext(), backupData);

                                // only actions without a history entry are pending
                                if(historyId < 0)
                                {
                                    addLogicalChild(actionNode);
                                }

                                // The listed accumulators go back to their initial values, so a
                                // following record missing, say, its policy or history item gets
                                // null or -1 instead of this record's value.
                                strStartTime = UTF8String.emptyString;
                                policyItem = null;
                                jobId = 0;
                                userItem = null;
                                sourceItem = null;
                                destinationItem = null;
                                actionIdItem = null;
                                transitItem = null;
                                historyId = -1;
                                defaultContainer = new IdNameItem(-1, UTF8String.emptyString);
                                break;
                            default:
                                Logger.instance().println(new Object[]{"Unrecognized item = "+itemType});
                                message.discard();
                        }
                        // Progress advances after each item by passing the iterator itself.
                        RuntimeContext.setProgress(message);
                    }
                }
                catch(Exception e)
                {
                    // A read failure logs the exception and clears cursor, status and progress;
                    // children already added stay in place.
                    Logger.instance().println(new Object []{e});
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                }
                break;

            case 8:
                // The lock is released, then the children are sorted before explorers are
                // notified, so views see the list in sorted order.
                releaseLock();
                sortChildren();
                notifyAllExplorers(-1);
                BaseFrame.instance().resetCursor();
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                int count = getLogicalChildCount();
                break;
            }
        }
    }
}
