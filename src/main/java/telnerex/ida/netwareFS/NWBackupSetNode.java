/*
 * Backup-set tree node that adds subclient creation, locked property editing, whole-set and
 * partial restores, and a decompress-data setting read from the GUI server. The first
 * propertyAction call, made while decompressData is still negative, runs getSelfProperty. That
 * method sends a property request with this node as the receiver and then blocks on the node's
 * monitor. update handles the replies: one reply type sets decompressData from item 8555, and
 * another releases the lock. Partial restores use either the older restore option dialog or
 * RestoreAction, chosen by a user preference.
 */
package telnerex.ida.netwareFS;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.NWBackupSetPropertyDialog;
import telnerex.dialog.NWRegistryRestoreDialog;
import telnerex.dialog.NWSubClientPropertyDialog;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

public class NWBackupSetNode extends BackupSetNode
{
    /**
     * -1 until a reply supplies a value, then the int read from item 8555; only values above zero
     * count as enabled.
     */
    int decompressData;

    public NWBackupSetNode(IContext node, String name, int id)
    {
        this(node, name, id, null);
    }

    public NWBackupSetNode(IContext context, String name, int id, CommNetTreeNode node)
    {
        super(context, name, id, node);
        decompressData = -1;
    }

    public void newAction()
    {
        // The subclient starts unnamed with id -1, this set as its parent and an empty backup set
        // name; it copies this set's timeStamp before the lock is requested.
        NWSubClientNode subclientnode = new NWSubClientNode(getContext(), "", -1, this, "");
        subclientnode.setTimeStamp(timeStamp);
        if(subclientnode.getLock())
        {
            (new NWSubClientPropertyDialog(subclientnode)).setVisible(true);
        }
    }

    /**
     * Factory override so subclients the base class creates are NWSubClientNode instances.
     */
    protected SubClientNode newSubClientNode(String name, int id)
    {
        return new NWSubClientNode(getContext(), name, id);
    }

    public boolean isDecompressData()
    {
        // Example: -1 (not yet fetched) and 0 both give false; 1 gives true.
        if(decompressData <= 0)
            return false;
        else
            return true;
    }

    protected void restoreAction()
    {
        // The registry restore dialog opens only when the confirmation returns 0.
        if(Utilities.showOKCancelMessage(StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ", StringBank.CONFIRMATION_1.getI18n(), 3) == 0)
            (new NWRegistryRestoreDialog(this)).setVisible(true);
    }

    public void propertyAction()
    {
        boolean flag = false;
        // The server is asked only while the value is still negative; once a reply has set it to
        // zero or more, later calls skip the round trip.
        if(decompressData < 0)
            getSelfProperty();
        ClientNode clientnode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        // When the set is marked for delete and the client's package is absent, the dialog opens
        // read-only and no lock is requested.
        if(isMarkedForDelete() && clientnode.isCommCellPackageAbsent())
        {
            (new NWBackupSetPropertyDialog(this, false)).setVisible(true);
        } else
        {
            // The lock names the great-grandparent's, grandparent's and this set's ids, each after
            // a numeric code; on failure the user can continue read-only or choose 2 to open
            // nothing.
            if(getLock(2009, ((CommNetTreeNode)getParent().getParent().getParent()).getId(), 2230, ((CommNetTreeNode)getParent().getParent()).getId(), 2012, getId()))
                flag = true;
            else
            if(Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
                return;
            (new NWBackupSetPropertyDialog(this, flag)).setVisible(true);
        }
        // Only a lock taken in this call is cancelled.
        if(flag)
        {
            cancelLock(0);
        }
    }

    /**
     * Must be synchronized because wait() needs this node's monitor; the thread stays blocked
     * until another thread calls notify on this node, and any exception, an interrupt included, is
     * printed and swallowed.
     */
    public synchronized void getSelfProperty()
    {
        // This node is passed as the receiver, so the server's replies arrive through update.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetProperties(getClientId(), getAppTypeId(), 0, Id, this);
        try
        {
            wait();
        }
        catch(Exception _ex) {
            _ex.printStackTrace();
        }
    }

    public void update(Observable observable, Object obj)
    {
        // The cast assumes every notification carries a GUIMessageIterator.
        GUIMessageIterator guimessageiterator = (GUIMessageIterator)obj;
        // Only subtype 1010 is handled here; every other subtype goes to the base class.
        switch(guimessageiterator.getSubType())
        {
        case 1010:
            switch(guimessageiterator.getType())
            {
            case 9:
                try
                {
                    int noOfItems = guimessageiterator.getNoOfItems();
                    Object countMessage[] = {
                        "noOfItems=" + noOfItems
                    };
                    Logger.instance().println(countMessage);
                    // Each item is logged with its type and size; item 8555 is read as an int into
                    // decompressData, and any other type is skipped by its size so the iterator
                    // stays aligned on the next item.
                    while(guimessageiterator.next())
                    {
                        int itemType = guimessageiterator.getItemType();
                        int itemSize = guimessageiterator.getItemSize();
                        Object itemMessage[] = {
                            "Received type=" + itemType + "; size=" + itemSize
                        };
                        Logger.instance().println(itemMessage);
                        switch(itemType)
                        {
                        case 8555: 
                            decompressData = guimessageiterator.readInt();
                            Object decompressMessage[] = {
                                "decompressData = " + decompressData
                            };
                            Logger.instance().println(decompressMessage);
                            break;

                        default:
                            guimessageiterator.skip(itemSize);
                            Object unknownMessage[] = {
                                "Unreconized type = " + itemType
                            };
                            Logger.instance().println(unknownMessage);
                            break;
                        }
                    }
                }
                catch(IOException ioexception)
                {
                    // A read error ends the loop; values already read are kept.
                    ioexception.printStackTrace();
                }
                break;

            // Type 8 releases the lock and resets the status bar progress to 0.
            case 8:
                releaseLock();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                break;
            }
            // Every 1010 reply returns here, so other types under that subtype never reach the
            // base class.
            return;
        }
        super.update(observable, obj);
    }

    protected void partRestoreAction()
    {
        StringPath sstringpath = null;
        // Asks for a starting path with wildcards allowed; a null path means nothing is restored.
        StringPathInputDialog pathinputdialog = StringPathInputDialog.getDialog(getContext(), getAppTypeId(), StringBank.RESTORE.getI18n(), StringBank.PLEASE_PROVIDE_STARTING_PATH_1.getI18n(), null);
        pathinputdialog.setWildCardEnabled(true);
        sstringpath = pathinputdialog.getPath();
        Object pathMessage[] = {
            "ssrcPath=" + sstringpath
        };
        Logger.instance().println(pathMessage);
        if(sstringpath == null)
        {
            return;
        } else
        {
            // The restore targets this set's client, application type and id, with 0 as the third
            // argument as in getSelfProperty.
            RestoreOptionsItem restoreoptionsitem = new RestoreOptionsItem(getContext(), getClientId(), getAppTypeId(), 0, Id);
            RestoreOptionsArgument restoreoptionsargument = new RestoreOptionsArgument(restoreoptionsitem);
            Vector vector = new Vector();
            vector.add(sstringpath);
            restoreoptionsargument.setSrcPaths(vector);
            // The single path stays editable, wildcards are detected automatically and expert
            // restore is on.
            restoreoptionsargument.setPathEditable(true);
            restoreoptionsargument.setAutoDetectWildCard(true);
            restoreoptionsargument.setExpertRestor(true);
            // The user preference chooses between the older option dialog and a RestoreAction run
            // directly with a null event.
            if(UserPreferences.instance().isOldRestoreScheduler())
                RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreoptionsargument).setVisible(true);
            else
                (new RestoreAction(getContext(), restoreoptionsargument)).actionPerformed(null);
            return;
        }
    }
}
