/*
 * Tree node for a Notes document application that opens its property dialog under a server lock
 * and, as an observer, builds its instance children from GUI messages. Messages of subtype 1009
 * are handled here. Type 9 streams items whose values accumulate until an item of type 2052 turns
 * them into a NotesDocInstanceNode. Type 8 ends the listing by sorting, notifying explorers,
 * releasing the lock and clearing the progress bar, and every other subtype goes to the
 * superclass.
 */
package telnerex.ida.notes.doc;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.NotesDocPropertyDialog;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Observable;

public class NotesDocApplicationNode extends NotesDBApplicationNode implements ObserverEx
{
    public NotesDocApplicationNode(IContext appInfo, int id, int version, String appName)
    {
        super(appInfo, id, version, appName);
    }

    public NotesDocApplicationNode(IContext appInfo, int id, String appName)
    {
        super(appInfo, id, appName);
    }

    
    public void propertyAction()
    {
        boolean locked = false;

        getControllerXML().setItemsToSend(getItemsToSend());

        // To load xml messages for this agent type
        super.getAppTypeParams(this);

        
        ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        
        // A node marked for delete whose client reports the package absent opens the dialog with
        // false and takes no lock.
        if(isMarkedForDelete() && client.isCommCellPackageAbsent())
        {
            new NotesDocPropertyDialog(NotesDocApplicationNode.this, false).setVisible(true);
        }
        else
        {
            // The lock is keyed by the parent's id and this node's id. On failure the user is
            // warned, a result of 2 from the OK/Cancel prompt returns without a dialog, and
            // otherwise the dialog opens with false.
            if(!getLock(2009, ((CommNetTreeNode)getParent()).getId(), 2230, getId(), 0, 0))
            {
                locked = false;
                if(Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2 )
                    return ;
                
                new NotesDocPropertyDialog(NotesDocApplicationNode.this, false).setVisible(true);
            }
            else
            {
                locked = true;
                
                // The second dialog argument is true only while this node holds the lock.
                new NotesDocPropertyDialog(NotesDocApplicationNode.this, true).setVisible(true);
            }
        }
        
        // Only a lock taken above is released; the other paths never acquired one.
        if(locked)
        {
            cancelLock(0);
        }
    }

    /**
     * No-argument form that asks the GUI server to cancel this node's lock; propertyAction calls
     * the cancelLock(int) overload instead.
     */
    public void cancelLock()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    /**
     * Assumes the parent is a CommNetTreeNode and returns its id and name item.
     */
    public IdNameItem getClient() {
        return ((CommNetTreeNode) getParent()).getIdNameItem();
    }

    
    public void update(Observable o, Object arg)
    {
        GUIMessageIterator messageReader = (GUIMessageIterator)arg;
        if(messageReader.getSubType() == 1009)
        {
            switch(messageReader.getType())
            {
                case 8:
                {
                    // need to sort before viewing all children
                    // So sort all its children
                    sortChildren();
                    // Sorting first means explorers are notified with the children already in
                    // order.
                    notifyAllExplorers(-1);
                    releaseLock();

                    RuntimeContext.instance().getStatusBar().setProgress(0);

                    break;
                }
                case 9:
                {
                    // Per-instance values collected from the item stream. Department, version and
                    // the delete flag are reset after each instance is built, while id, name and
                    // description carry over to the next instance unless new items replace them.
                    int instanceId = -1;
                    String instanceName = null;
                    IdIdNameItem billableDept = null;
                    String lnVersion = "";
                    String desc = "";

                    boolean isMarkedForDelete = false;

                    try {
                        Object[] obj = {"noOfItems=" + messageReader.getNoOfItems()};
                        Logger.instance().println(obj);

                        while(messageReader.next())
                        {
                            int dataType = messageReader.getItemType();

                            switch(dataType)
                            {
                                case 2011:
                                {
                                    // Id and name arrive together in one item, read in that order.
                                    instanceId = messageReader.readInt();
                                    instanceName = messageReader.getUTFString();

                                    Object[] obj1 = {"instanceName:" + instanceName};
                                    Logger.instance().println(obj1);
                                    break;
                                }
                                case 15946:
                                {
                                    lnVersion = messageReader.getUTFString();
                                    break;
                                }
                                case 1982:
                                {
                                    billableDept = messageReader.getIdIdNameItem();
                                    Object[] obj1 = {"BILLABLE_DEPARTMENT_ITEM  = ", billableDept};
                                    Logger.instance().println(obj1);
                                    break;
                                }
                                case 2407:
                                {
                                    desc = messageReader.getUTFString();
                                    break;
                                }
                                case 7501:
                                {
                                    int val = messageReader.readInt();
                                    // Any non-zero value marks the next instance for delete.
                                    if(val != 0)
                                    {
                                        isMarkedForDelete = true;
                                    }
                                    else
                                        isMarkedForDelete = false;
                                    
                                    break;
                                }
                                case 2052:
                                {
                                    // Closes one instance: the values read so far are copied onto
                                    // a new child node, which is then added to this node.
                                    NotesDocInstanceNode newInstance = new NotesDocInstanceNode(getContext(), instanceId, instanceName);
                                    newInstance.setMarkedForDelete(isMarkedForDelete);
                                    isMarkedForDelete = false;
                                    newInstance.setDepartment(billableDept);
                                    newInstance.setLotusNotesVersion(lnVersion);
                                    newInstance.setDescription(desc);
                                    
                                    billableDept = null;
                                    lnVersion = "";
                                    
                                    add(newInstance);
                                    break;
                                }
                                default:
                                {
                                    Object[] obj1 = {"Unhandled Type =", dataType};
                                    Logger.instance().println(obj1);
                                    break;
                                }
                            }

                            // Progress is an integer percentage; item 3 of 8 gives 300/8 = 37.
                            RuntimeContext.instance().getStatusBar().setProgress(messageReader.getCurrentItemNo()*100/messageReader.getNoOfItems());
                        }
                    }
                    catch(IOException ioe)
                    {
                        // A read failure ends the loop; instances already added stay in place.
                        ioe.printStackTrace();
                    }
                    break;
                }
            }
        }
        else
        {
            super.update(o, arg);
        }
    }

}
