/*
 * Builds the tree node that lists media actions. Construction sets ten table column headings and
 * an icon. Loading passes this node to the VaultrackerGUIServer loadActionList call, and update()
 * parses the action-list messages. Each terminator item turns the fields gathered since the
 * previous one into a MediaActionData, wrapped in a MediaActionNode logical child. A separate
 * message type then releases the lock, sorts the children, notifies the explorers and clears the
 * cursor, status text and progress. The popup and menu methods open a track-history dialog, and
 * appExit empties the node.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.commcell.CommCellFactory;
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
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;

/**
 * Acts as an ObserverEx, so update() can receive the server messages, and as an exit listener
 * whose appExit empties the node.
 */
public class ActionsNode extends CommNetTreeNode implements  ObserverEx,RuntimeContext.ExitApplicationListener{



    public ActionsNode(IContext context)
    {
        // Uses node id 0, the localized Actions label as name, and false for the last constructor
        // flag, the one BaseFilterNode's constructor passes on as canCache.
        super(context, 0,MediamanagementStringBank.Actions.getI18n(), false);

        // The order of these ten headings fixes the column order of the table, so adding or moving
        // one changes what each column is labeled.
        columnNames.addElement(MediamanagementStringBank.Actions.getI18n());
        columnNames.addElement(StringBank.TYPE_1.getI18n());
        columnNames.addElement(MediamanagementStringBank.Initiator.getI18n());
        columnNames.addElement(StringBank.SOURCE_1.getI18n());
        columnNames.addElement(StringBank.DESTINATION_1.getI18n());
        columnNames.addElement(StringBank.TRANSIT_1.getI18n());
        columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(StringBank.START_TIME.getI18n());
        columnNames.addElement(MediamanagementStringBank.Completion_Time.getI18n());
        columnNames.addElement(MediamanagementStringBank.Recall_Expiration_Time.getI18n());

        setTreeIcon(ImageManager.getInstance().getIcon("ActionsNodeIcon"));
    }

    /**
     * The single-node popup has one entry, the TRACK_HISTORY label that menuAction compares
     * against.
     */
    public String[] getPopupStrings() {
        String[] popupStrings = new String[1];
        popupStrings[0] = ShelfManagementNode.TRACK_HISTORY;
        return popupStrings;

    }

    /**
     * Chooses the popup by cnt. A value of 1 returns the six-entry list (Details, Reached
     * Destination, Picked up, Return to source, Abort, Set container). A value of 2 returns the
     * three-entry list (Details, Delete Actions, Roll Back).
     */
    public String[] getMultiSelectPopupString(int cnt)
    {
        String[] mediaActionMultiSelectStrings = {
                StringBank.DETAILS_DOT_1.getI18n(),
                MediamanagementStringBank.Reached_Destination.getI18n(),
                MediamanagementStringBank.Picked_up.getI18n(),
                MediamanagementStringBank.Return_to_source.getI18n(),
                StringBank.ABORT_1.getI18n(),
                StringBank.SET_CONTAINER.getI18n() };
        
        String[] mediaActionSingleSelectStrings =  {
                StringBank.DETAILS_DOT_1.getI18n(),
                MediamanagementStringBank.Delete_Actions.getI18n(),
                MediamanagementStringBank.Roll_Back.getI18n()
               };
        
        if(cnt == 1)
            return mediaActionMultiSelectStrings;
        else if(cnt == 2)
            return mediaActionSingleSelectStrings;
        else
        {
            // Any other cnt, for example 0 or 3, yields a one-element array holding an empty
            // string, so this method never returns null or an empty array.
            String[] multiSelectDummy = {""};
            return multiSelectDummy;
        }
            
    }


    /**
     * Only the track-history label opens anything, matched without regard to case, and other
     * selections do nothing. A null selection throws on equalsIgnoreCase.
     */
    public void menuAction(String selection)
    {
        if(selection.equalsIgnoreCase(ShelfManagementNode.TRACK_HISTORY)){
            // The history filter dialog is built with this node's context and shown at once.
            MediaMovementHistoryFilterDialog mediaMovementHistoryFilterDialog = new MediaMovementHistoryFilterDialog(getContext());
            mediaMovementHistoryFilterDialog.setVisible(true);
        }
    }


    /**
     * Loading children always issues a server request through loadFromServer.
     */
    public void loadChildren() {
        loadFromServer();
    }

    //used to suggest that a refresh action would be useful
    public void refresh(Object arg) {
        // arg is ignored; reloadChildren is inherited from the base node.
        reloadChildren();
    }


    //used to notify that it's time to reload the children from Server
    public void loadFromServer()
    {

        // Sets the request status message before the request. update() resets it on message type 8
        // or when parsing throws.
        RuntimeContext.setRequestStatusMessage();
        // Hands this node to the server call; update() is the method that parses the resulting
        // action-list messages.
        VaultrackerGUIServer.instance(getContext()).loadActionList(this);
    }


    public void appExit()
    {
        // Empties the displayed children and the logical children list when the application exits.
        super.removeAll();
        super.removeAllChildren();
        super.removeAllLogicalChildren();
    }



    /**
     * Handles only messages with subtype 1114, and ignores others. Type 9 carries items that build
     * action records, and type 8 finishes the load. arg must be a GUIMessageIterator, and the cast
     * sits before the try block, so any other object throws to the caller.
     */
    public void update(Observable o, Object arg) {
        GUIMessageIterator msg = (GUIMessageIterator)arg;
        if(msg.getSubType()==1114)
        {
            switch(msg.getType())
            {
                // Items arrive as a flat sequence. Each field item updates one local variable, and
                // each 2052 terminator emits one record from whatever was collected since the
                // previous terminator.
                case 9:
                    String      actionStartTimeStr  = UTF8String.emptyString;
                    IdNameItem  actionPolicyItem    = null;
                    long        actionJobId         = 0;
                    IdNameItem  actionsUser         = null;
                    IdIdNameItem actionSource        = null;
                    IdIdNameItem actionDestination   = null;
                    IdNameItem  actionId            = null;
                    IdIdNameItem actionTransitLocation   = null;
                    IdNameItem  mediaActionCreator	    = new IdNameItem();
                    // historyId starts at -1 and defaultContainer at id -1 with an empty name, so
                    // a record without those items carries these values.
                    int historyId = -1;
                    IdNameItem defaultContainer     = new IdNameItem (-1,UTF8String.emptyString);
                    int actionState             = 0;
                    int actionType              = 0;
                    // Times start at 0, which later becomes an empty display string.
                    int startTime			    = 0;
                    int endTime                 = 0;
                    IdNameItem historyState     = null;
                    int actionExpirationTime    = 0;
                    String actionExpirationReason = null;
                    try
                    {
                        // Runs until next() returns false. Every item, known or not, advances the
                        // progress at the bottom of the loop.
                        while(msg.next())
                        {
                            int itemType = msg.getItemType();
                            // Type and size are logged for every item before dispatch.
                            int itemSize = msg.getItemSize();
                            Object[] out = {"Item Type = " + itemType + " Size = " + itemSize};
                            Logger.instance().println(out);
                            if(itemType == 8460)
                            {
                                // The id is kept as an IdNameItem whose name is the decimal id,
                                // e.g. id 42 gets the name "42".
                                int id = msg.readInt();
                                Object[] out1 = {"TM_ACTION_ID_ITEM = ", id};
                                Logger.instance().println(out1);
                                actionId = new IdNameItem();
                                actionId.setId(id);
                                actionId.setName(Integer.toString(id));
                            }
                            else if(itemType == 8461)
                            {
                                // The start-time string is logged and held locally; the record's
                                // start time comes from the integer item 8579.
                                actionStartTimeStr = msg.getUTFString();
                                Object[] out2 = {"TM_ACTION_START_TIME_ITEM = ", actionStartTimeStr};
                                Logger.instance().println(out2);
                            }
                            else if(itemType == 8469)
                            {
                                // The end-time string is only logged; the record's end time comes
                                // from the integer item 8580.
                                String endTimeStr = msg.getUTFString();
                                Object[] out2 = {"TM_ACTION_END_TIME_ITEM = ", endTimeStr};
                                Logger.instance().println(out2);
                            }
                            else if(itemType == 8462)
                            {
                                actionPolicyItem = msg.getIdNameItem();
                                Object[] out3 = {"TM_POLICY_ITEM Id = " + actionPolicyItem.getId() + " Name = " + actionPolicyItem.getName()};
                                Logger.instance().println(out3);
                            }
                            else if(itemType == 2180)
                            {
                                // The job id is read as a long, unlike the int-valued fields.
                                actionJobId = msg.readLong();
                                Object[] out3 = {"JOB_ID_ITEM = " + actionJobId };
                                Logger.instance().println(out3);
                            }
                            else if(itemType == 8463)
                            {
                                // Source, destination and transit location are each IdIdNameItems
                                // with two ids and a name.
                                actionSource = msg.getIdIdNameItem();
                                Object[] out4 = {"TM_SOURCE_ITEM Id1 = " + actionSource.getFirstId() + "Id2 = " + actionSource.getSecondId() + " Name = " + actionSource.getName()};
                                Logger.instance().println(out4);
                            }
                            else if(itemType == 8464)
                            {
                                actionDestination = msg.getIdIdNameItem();
                                Object[] out5 = {"TM_DESTINATION_ITEM Id = " + actionDestination.getFirstId() + "Id2 = " +actionDestination.getSecondId()+ " Name = " + actionDestination.getName()};
                                Logger.instance().println(out5);
                            }
                            else if(itemType == 8470)
                            {
                                // The state item is logged but not stored; the record's state is
                                // taken from item 9200.
                                IdNameItem atId = msg.getIdNameItem();
                                Object[] out5 = {"TM_ACTION_STATE_ITEM id = " + atId.getId() + " Name = " + atId.getName()};
                                Logger.instance().println(out5);

                            }
                            else if(itemType == 8467)
                            {
                                actionTransitLocation = msg.getIdIdNameItem();
                                Object[] out6 = {"TM_POLICY_INTRANSIT_ITEM Id = " + actionTransitLocation.getFirstId() + "Id2 = " +actionTransitLocation.getSecondId() + " Name = " + actionTransitLocation.getName()};
                                Logger.instance().println(out6);
                            }
                            else if(itemType == 8477)
                            {
                                // This item and the ones after it, up to the terminator, are read
                                // without logging.
                                historyId = msg.readInt();
                            }
                            else if(itemType == 8186)
                            {
                                actionsUser = msg.getIdNameItem();
                            }
                            else if(itemType == 8107)
                            {
                                defaultContainer = msg.getIdNameItem();
                            }
                            else if(itemType == 9200)
                            {
                                actionState = msg.readInt();
                            }
                            else if(itemType == 9205)
                            {
                                actionType = msg.readInt();
                            }
                            else if(itemType == 8579)
                            {
                                startTime =  msg.readInt();;
                            }
                            else if(itemType == 8580)
                            {
                                endTime =  msg.readInt();;
                            }
                            else if(itemType == 8481)
                            {
                                historyState = msg.getIdNameItem();
                            }
                            else if(itemType == 9206)
                            {
                                actionExpirationTime = msg.readInt();
                            }
                            else if(itemType == 9207)
                            {
                                actionExpirationReason = msg.getUTFString();
                            }
                            else if(itemType == 2052)
                            {
                                // The terminator item is discarded, then the fields gathered so
                                // far become one MediaActionData.
                                msg.discard();
                                Object[] out00 = {"END_ITEM" };
                                Logger.instance().println(out00);

                                MediaActionData actionData = new MediaActionData(getContext());
                                actionData.setMediaActionId(actionId);
                                // A time above 0 is formatted by Utilities as a Unix time. 0 or a
                                // negative value gives an empty string, so a record with no 8579
                                // item shows a blank start time.
                                if(startTime > 0)
                                    actionData.setStartTime(Utilities.getFormattedDateFromUnixTime(startTime));
                                else
                                    actionData.setStartTime(UTF8String.emptyString);
                                if(endTime > 0)
                                    actionData.setEndTime(Utilities.getFormattedDateFromUnixTime(endTime));
                                else
                                    actionData.setEndTime(UTF8String.emptyString);
                                actionData.setPolicyId(actionPolicyItem);
                                actionData.setJobId(actionJobId);
                                actionData.setSourceId(actionSource);
                                actionData.setDestinationId(actionDestination);
                                actionData.setTransitId(actionTransitLocation);
                                actionData.setHistoryId(historyId);
                                actionData.setUserId(actionsUser);
                                actionData.setDefaultContainerCreated(defaultContainer);
                                actionData.setActionStateComponentItem(actionState);
                                actionData.setActionType(actionType);
                                actionData.setHistoryState(historyState);
                                actionData.setRecallExpirationTime(actionExpirationTime);
                                actionData.setRecallReason(actionExpirationReason);

                                //create the mediaitemnode
                                addLogicalChild(new MediaActionNode(getContext(), actionData));

                                // Resets these fields to their starting values before the next
                                // record's items arrive. defaultContainer gets a new object, so
                                // the instance given to the previous record is not reused.
                                actionStartTimeStr  		= UTF8String.emptyString;
                                actionPolicyItem 			= null;
                                actionJobId 				= 0;
                                actionsUser					= null;
                                actionSource 			= null;
                                actionDestination 			= null;
                                actionId 					= null;
                                actionTransitLocation 		= null;
                                historyId                   = -1;
                                defaultContainer  			= new IdNameItem(-1,UTF8String.emptyString);
                                actionState = 0;
                                actionType  = 0;
                                historyState = null;
                                actionExpirationTime = 0;
                                actionExpirationReason = UTF8String.emptyString;
                            }
                            else{
                                // Unknown item types are logged and discarded, and parsing
                                // continues with the next item.
                                Object[] out7 = {"Unrecognized item = " + itemType };
                                Logger.instance().println(out7);
                                msg.discard();
                            }
                            RuntimeContext.setProgress(msg);
                        }
                    }
                    catch(Exception e)
                    {
                        // Any exception ends parsing of this message: the error is logged and the
                        // cursor, status message and progress are reset. Records already added
                        // remain as logical children.
                        Object[] out8 = {e};
                        Logger.instance().println(out8);
                        BaseFrame.instance().resetCursor();
                        RuntimeContext.resetStatusMessage();
                        RuntimeContext.instance().setProgress(0);
                    }
                    break;

                // Finishes the load. It releases the lock, sorts the logical children, notifies
                // all explorers with -1, and clears the cursor, status message and progress set
                // while loading.
                case 8:
                    releaseLock();
                    sortChildren();  //sort the children
                    notifyAllExplorers(-1);
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.instance().setProgress(0);
                    int cnt = getLogicalChildCount();
                    break;

            }

        }

    }
    /**
     * Describes this node as an entity of type ALL_ACTION_ENTITY; no other entity fields are set
     * here.
     */
    public CvEntity getEntity()
    {
        CvEntity entity = new CvEntity(getContext());
        entity.set_type_(EntityType.ALL_ACTION_ENTITY);
        return entity;
    }

    public static ActionsNode instance(IContext context)
    {
       // Obtains the node from the CommCellFactory for this context with an empty argument array,
       // not through the constructor, and casts the result to ActionsNode.
       return (ActionsNode)CommCellFactory.instance(context).createInstance(ActionsNode.class, new Object[0]);
    }


}
