/*
 * Fills a tree node with export locations from the server's comprehensive dropdown response.
 * loadChildren sends the request with the node as observer, and the server's replies arrive later
 * through update. Item messages turn each destination whose type has the required bits into a
 * child node and also record it in locationList; other item kinds are only logged. The completion
 * message sorts the children, resets the progress and status display, and wakes any thread waiting
 * on this node's monitor.
 */
package telnerex.reports.treenode;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Vector;

/**
 * class to populate the export destination tree.
 *
 */
public class PopulateExportLocationsTreeNode extends CommNetTreeNode implements ObserverEx
{

    /**
     * Holds the destination items that became children, in arrival order; nothing in this class
     * clears it, so each load appends to it.
     */
    Vector locationList = new Vector();


    public PopulateExportLocationsTreeNode()
    {
    }

    public void loadChildren()
    {
        // The request is sent here, but the children arrive later, on the server's calls to
        // update.
        loadFromServer();
    }

    /**
     * Component retrieves Export locations from the server.
     */
    public void loadFromServer()
    {
        // Set the request status message
        RuntimeContext.setRequestStatusMessage();

        // This node is passed as the observer, so the reply messages reach update.
        VaultrackerGUIServer.instance(getContext()).getComprehensiveDropdownList(this);
    }

    /**
     * Function to process the incoming request messages from the server
     * @param observable Object
     * @param obj Object
     */
    public void update(Observable observable, Object obj)
    {
        // The message is assumed to be a GUIMessageIterator; any other object makes this cast
        // throw.
        GUIMessageIterator gmi = (GUIMessageIterator) obj;
        // GET_TM_COMPREHENSIVE_DROPDOWN_LISTS_RETURN
        if(gmi.getSubType() == 1121)
        {
            Object[] p = new Object[1];
            p[0] = "GET_TM_COMPREHENSIVE_DROPDOWN_LISTS_RETURN received ----------";
            Logger.instance().println(p);

            // Item messages add children, and the completion message ends the load; any other
            // message type is ignored.
            switch( gmi.getType())
            {
                //----------------------------------------------------------
                // Response complete: finish the population.
                //----------------------------------------------------------
                case 8 :
                    // Children are sorted once after all items have arrived, then the lock,
                    // progress, cursor and status message are reset.
                    sortChildren();
                    releaseLock();
                    RuntimeContext.instance().setProgress(0);
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.resetStatusMessage();
                    // notifyAll may only be called while holding this object's monitor, so it
                    // needs this block; without it Java throws IllegalMonitorStateException.
                    synchronized(this)
                    {
                        this.notifyAll();
                    }
                    allPopulate = false;

                    break;

                //-----------------------------------------
                // Items of the response.
                //-----------------------------------------
                case 9:
                    try
                    {
                        Vector sourceList = new Vector();

                        // Reads items one by one until the message has none left or an item ends
                        // the loop early.
                        while(gmi.next())
                        {
                            int itemType = gmi.getItemType();
                            int size = gmi.getItemSize();
                            Object[] p1 = new Object[1];
                            p1[0] = "Item Type = " + itemType +
                                " Size = " + size;
                            Logger.instance().println(p1);

                            // TM_POLICY_RULE_ITEM
                            if(itemType == 8475)
                            {
                                IdNameItem item = gmi.getIdNameItem();
                                Object[] p2 = new Object[1];
                                p2[0] = "TM_POLICY_RULE_ITEM Id = " + item.getId() +
                                " Name = " + item.getName();
                                Logger.instance().println(p2);
                            }
                            // TM_SOURCE_ITEM
                            else if (itemType == 8463)
                            {
                                IdIdNameItem item = gmi.getIdIdNameItem();
                                Object[] p2 = new Object[1];
                                p2[0] = "TM_SOURCE_ITEM Id1 = " + item.getFirstId() +
                                " Id2 = " + item.getSecondId() +" Name = " + item.getName();
                                Logger.instance().println(p2);
                                // Source items are collected only in this local list, which is
                                // dropped when the case ends.
                                sourceList.add(item);
                            }
                            // LIBRARY_ITEM
                            else if (itemType == 2049)
                            {
                                IdNameItem item = gmi.getIdNameItem();
                                Object[] p2 = new Object[1];
                                p2[0] = "LIBRARY_ITEM Id = " + item.getId() +
                                " Name = " + item.getName();
                                Logger.instance().println(p2);
                                int libType = 1;
                                IdIdNameItem id = new IdIdNameItem(item.getId(),libType,item.getName());
                            }
                            // TM_DESTINATION_ITEM
                            else if (itemType == 8464)
                            {
                                IdIdNameItem item = gmi.getIdIdNameItem();
                                Object[] p2 = new Object[1];
                                p2[0] = "TM_DESTINATION_ITEM id1 = " + item.getFirstId() +
                                " id2 = " + item.getSecondId() +" Name = " + item.getName();
                                Logger.instance().println(p2);
                                // The second id is tested as a bit set: type 6 passes, since 6 & 2
                                // is 2 and 6 & 4 is 4, while type 2 fails because 2 & 4 is 0.
                                int type = item.getSecondId();
                                // only locations with both type bits 2 and 4 set become children
                                if(((type & 2) == 2) && ((type & 4) == 4))
                                {
                                    Object[] p4 = new Object[1];
                                    p4[0] = "Location added as child ";
                                    Logger.instance().println(p4);
                                    // The child node takes the destination's first id as its id
                                    // and its name as the label.
                                    addLogicalChild(new CommNetTreeNode(getContext(),item.getFirstId(), item.getName(),  true));
                                    locationList.add(item);
                                }

                            }
                            else if(itemType == 2052)
                            {
                                BaseFrame.instance().resetCursor();
                                // This break leaves the while loop, not the switch, so any items
                                // after this one in the message are not read.
                                break;
                            }
                            else
                            {
                                Object[] p2 = new Object[1];
                                p2[0] = "Unrecognized item = " + itemType;
                                Logger.instance().println(p2);
                                // An unknown item is discarded so the iterator can move past it to
                                // the next item.
                                gmi.discard();
                            }
                        }
                    }//end try

                    catch (Exception e)
                    {
                    }

                    break;
                default:
            }
        }
    }

    /**
     * Returns the field itself, not a copy, so callers see later additions and may change it.
     */
    public Vector getLocationList()
    {
        return locationList;
    }
}
