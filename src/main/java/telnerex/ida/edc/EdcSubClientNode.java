/*
 * Puts one EDC subclient into the navigation tree, with its popup menu, properties, delete,
 * discovery and job-history actions. Every action reads ids and names from the shared
 * EdcSubClientData entity. Delete requests pass this node as observer, so replies come back
 * through update, which sends them to one of two message parsers. Locks are taken before edits and
 * released afterwards: a lock on the parent client for delete, and a client, application and
 * instance lock for properties.
 */
package telnerex.ida.edc;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.EDCSupportedInstanceType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import javax.swing.tree.TreeNode;

public class EdcSubClientNode extends CommNetTreeNode implements ObserverEx
{

    /**
     * Holds the node's state; the id, name, default flag and timestamp accessors all read or write
     * this object rather than keeping copies.
     */
    private EdcSubClientData subClientData;

    public EdcSubClientData getSubClientData()
    {
        return subClientData;
    }

    /**
     * The id and name go to the superclass first; updatePropertiesVector runs only after the field
     * is set, because toString reads subClientData.
     */
    public EdcSubClientNode(IContext context, EdcSubClientData subClientData)
    {
        super(context, subClientData.getEntity().getSubclientId(), subClientData.getEntity().getSubclientName(),
                false);
        this.subClientData = subClientData;
        updatePropertiesVector();

    }

    /**
     * A node marked for delete offers only discovery history and properties; otherwise the full
     * menu is built, with the empty strings placed between entries.
     */
    public String[] getPopupStrings()
    {
        if (isMarkedForDelete())
        {
            return (new String[] { EDCStringBank.DiscoverHistory.getI18n(), "", StringBank.PROPERTIES.getI18n() });

        } else
        {
            // the default subclient is marked with a leading '*'
            return (new String[] { EDCStringBank.Discover.getI18n(), "", StringBank.VIEW_SCHEDULES.getI18n(), "",
                    EDCStringBank.DiscoverHistory.getI18n(), "",
                    (subClientData.getDefaultFlag() == 1 ? "*"
                            + StringBank.DELETE.getI18n() : StringBank.DELETE.getI18n()), "", StringBank.PROPERTIES.getI18n() });
        }
    }

    /**
     * Sends two explorer notifications, -1 then -7, so that open views redraw this node.
     */
    public void refreshTableView()
    {
        notifyAllExplorers(-1);
        notifyAllExplorers(-7);
    }

    protected void propertyAction()
    {
        // Records whether this call took the lock, so that only a lock it took is released at the
        // end.
        boolean m_isLockHeld = false;

        BaseFrame.instance().setFullBusyCursor();

        Object[] options = null;

        if (isMarkedForDelete())
        {

            new EdcSubClientPropertyDialog(this, Boolean.FALSE);

        } else
        {
            // Asks for a lock on the client, application and instance ids from the entity; on
            // failure the user sees the lock error text and can still go on.
            if (getLock(2009, subClientData.getEntity().getClientId(),
                    2230, subClientData.getEntity().getApplicationId(),
                    2011, subClientData.getEntity().getInstanceId()))
            {
                m_isLockHeld = true;
            } else
            {
                m_isLockHeld = false;
                // the subclient is locked elsewhere; let the user choose whether to open it anyway
                if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
                        1) == 2)
                {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
            }

            BaseFrame.instance().resetFullBusyCursor();
        }

        // The dialog gets the lock flag; when it is false the dialog is opened without this node
        // holding the lock.
        new EdcSubClientPropertyDialog(this, m_isLockHeld).setVisible(true);

        // cancelLock(0) runs only after setVisible returns, so a lock taken above is held for the
        // whole time the dialog call lasts.
        if (m_isLockHeld)
        {
            cancelLock(0);
        }

    }

    @Override
    public void menuAction(String s)
    {
        // Routes by comparing with localized menu text; any label not matched here, such as View
        // Schedules, goes to the superclass handler.
        if (s.equals(StringBank.PROPERTIES.getI18n())) //$NON-NLS-1$
        {
            propertyAction();
        } else if (s.equals(EDCStringBank.Discover.getI18n()))
        {
            discoverAction();
        } else if (s.equals(StringBank.DELETE.getI18n()))
        {
            deleteAction();
        } else if (s.equals(EDCStringBank.DiscoverHistory.getI18n()))
        {
            jobHistoryAction();
        } else
        {
            super.menuAction(s);
        }

    }

    private void jobHistoryAction()
    {
        // The history filter dialog is built and shown inside a task on a new single-thread
        // executor, so menuAction returns without waiting for it.
        Executors.newSingleThreadExecutor().submit(new Callable<Integer>()
        {
            public Integer call() throws Exception
            {
                new BackupJobHistoryFilterDialog(EdcSubClientNode.this, subClientData.getEntity().getClientId(),
                        subClientData.getEntity().getApplicationId(), subClientData.getEntity().getInstanceId(),
                        subClientData.getEntity().getBackupsetId(), subClientData.getEntity().getSubclientId()).setVisible(true);
                return 0;
            }
        });
    }

    /**
     * Both branches send the same subClientControl request with operation code 2 and this node as
     * observer, so the reply reaches update.
     */
    protected void deleteAction()
    {
        // A node already marked for delete is sent straight to the server, with no lock and no
        // confirmation.
        if (isMarkedForDelete())
        {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(
                    subClientData.getEntity().getClientIdNameItem(), subClientData.getEntity().getAppTypeIdNameItem(),
                    subClientData.getEntity().getInstanceIdNameItem(), subClientData.getEntity().getBackupSetIdNameItem(),
                    getIdNameItem(), 2, this);
        } else
        {
            // Otherwise the parent client's lock is required first; on failure the method returns
            // silently.
            if (!getLock())
                return;

            // A result of 0 from the yes/no box is taken as confirmation; any other answer sends
            // nothing.
            if (Utilities.showYesNoMessage(
                    MessageFormat.format(StringBank.ARE_YOU_SURE_4.getI18n(), "\"" + toString() + "\""),
                    StringBank.CONFIRM_DELETE.getI18n()) == 0)
            {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(
                        subClientData.getEntity().getClientIdNameItem(), subClientData.getEntity().getAppTypeIdNameItem(),
                        subClientData.getEntity().getInstanceIdNameItem(), subClientData.getEntity().getBackupSetIdNameItem(),
                        getIdNameItem(), 2, this);
            }

        }
    }

    public boolean getLock()
    {
        // Walks three parents up and casts, so the method relies on the subclient sitting exactly
        // three levels below a ClientNode; any other tree shape throws ClassCastException.
        ClientNode clientNode = ((ClientNode) getParent().getParent().getParent());
        boolean returnVal = clientNode.lockClient();
        if (returnVal)
        {
            // Copies the client's lock handle into this node's inherited lock, so that later lock
            // calls on this node refer to the client's lock.
            lock.setLockHandle(clientNode.getLockHandle());
        }

        return returnVal;
    }

    private void updatePropertiesVector()
    {
        // The properties vector is rebuilt from scratch and holds only the display name.
        properties.clear();

        properties.addElement(toString());

    }

    public void cancelLock()
    {
        // Releases through the GUI server with this node as the key, unlike the cancelLock(0)
        // overload used in propertyAction.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    public void setDefaultFlag(int defaultFlag)
    {
        subClientData.setDefaultFlag(defaultFlag);

    }

    public int getDefaultFlag()
    {
        return subClientData.getDefaultFlag();
    }

    public void setTimeStamp(int timeStamp)
    {
        subClientData.setTimeStamp(timeStamp);

    }

    @Override
    public CvEntity getEntity()
    {
        return subClientData.getEntity();
    }

    @Override
    public void update(Observable o, Object arg)
    {
        // Assumes every notification carries a GUIMessageIterator; any other argument type throws
        // ClassCastException.
        GUIMessageIterator iter = (GUIMessageIterator) arg;
        // Subtype 1011 carries entity ids and 1024 carries a command result; any other subtype is
        // ignored.
        if (iter.getSubType() == 1011)
        {
            processSubClientReturnMessage(iter);
        } else if (iter.getSubType() == 1024)
        {
            processResponseReturnMessage(iter);
        }
    }

    /**
     * Add the response returned msg to the proper places
     * 
     * @param iter
     */
    public void processResponseReturnMessage(GUIMessageIterator iter)
    {
        // Only message type 9 is parsed; every other type is dropped without a log entry.
        switch (iter.getType())
        {
        case 9:
            try
            {
                int numberOfItem;

                numberOfItem = iter.getNoOfItems();

                Logger.instance().println("Number of items=" + numberOfItem);

                int itemType, itemSize;

                while (iter.next())
                {
                    itemType = iter.getItemType();
                    itemSize = iter.getItemSize();

                    switch (itemType)
                    {

                    case 2051:
                        IdNameItem item = iter.getIdNameItem();
                        Logger.instance().println("RESPONSE_ITEM=" + itemType + ", id=" + item.getId() + ", name=" + item.getName());
                        // An id of 1 means success and triggers gumRefresh; any other id shows the
                        // item's name as the error text.
                        if (item.getId() != 1)
                        {
                            Utilities.showErrorMessage(item.getName());
                        } else
                        {
                            gumRefresh();
                        }

                        // Clears the pending request by its sequence number whatever the result,
                        // so a failed delete is also no longer tracked as outstanding.
                        CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeOutStanding(iter.getSqn());

                        break;

                    default:
                        Logger.instance().println("Unknown item type=" + itemType + ", size=" + itemSize);
                        // Item type in this packet is not used, discard it.
                        iter.discard();
                    }
                }
            } catch (Exception e)
            {
                // An exception while reading ends parsing, and the remaining items of the packet
                // are skipped.
                e.printStackTrace();
            }
            break;

        default:
            break;
        }
    }

    /**
     * Add the CommCell returned msg to the proper places
     * 
     * @param iter
     */
    public void processSubClientReturnMessage(GUIMessageIterator iter)
    {
        // Copies returned ids into the entity: item 2011 goes to slot 5, 2012 to slot 6 and 2013
        // to slot 7, each overwriting the earlier value.
        switch (iter.getType())
        {

        case 9:
            try
            {
                int numberOfItems;

                int itemType;
                int itemSize; // helper variable to hold size of all elements
                // within this item

                IdNameItem item = null;

                numberOfItems = iter.getNoOfItems();
                Logger.instance().println("Number of items=" + numberOfItems);

                while (iter.next())
                {
                    itemType = iter.getItemType();
                    itemSize = iter.getItemSize();

                    switch (itemType)
                    {
                    case 2011:
                        item = iter.getIdNameItem();
                        subClientData.getEntity().setIdNameItem(5, item);
                        Logger.instance().println("INSTANCE_ITEM=" + itemType + ", id=" + item.getId() + ", name=" + item.getName());
                        // continue moves to the next item at once; without it the case would fall
                        // through into the next one and read an item that is not there.
                        continue;
                    case 2012:
                        item = iter.getIdNameItem();
                        subClientData.getEntity().setIdNameItem(6, item);
                        Logger.instance().println("BACKUP_SET_ITEM=" + itemType + ", id=" + item.getId() + ", name=" + item.getName());
                        continue;
                    case 2013:
                        item = iter.getIdNameItem();

                        subClientData.getEntity().setIdNameItem(7, item);
                        Logger.instance().println("SUB_CLIENT_ITEM=" + itemType + ", id=" + item.getId() + ", name=" + item.getName());
                        continue;
                    // The end item is only logged and carries no data to store.
                    case 2052:
                        Logger.instance().println("END_ITEM");
                        continue;

                    default:
                        // Unknown items are logged with their size and discarded, so the loop can
                        // go on reading the items after them.
                        Logger.instance().println("Unknown item type=" + itemType + ", size=" + itemSize);
                        // Item type in this packet is not used, discard it.
                        iter.discard();
                    }
                }

            } catch (Exception e)
            {
                e.printStackTrace();
            }

            break;
        default:
            break;
        }
    }

    @Override
    public String toString()
    {
        // Falls back to the empty string when subClientData is null, so toString never
        // dereferences a missing entity.
        return subClientData != null ? subClientData.getEntity().getSubclientIdNameItem().getName() : 
                                       UTF8String.emptyString;
    }

    private void discoverAction()
    {
        // Builds an immediate task of operation type FDC and subtask type BACKUP for this
        // application. The discover instance type comes from the parent instance node.
        CVTask task = CommonTaskUtil.createTask(CvEntity.getAppIdItem(this));

        SubTaskInfo job = task.getJob();
        job.getSubTask().setOperationType(TaskOperationType.FDC);
        job.getSubTask().setSubTaskType(SubTaskType.BACKUP);
        task.getTask().setTaskType(TaskType.IMMEDIATE);
        task.getJob().getOptions().getDiscoverOptions().setInstanceType(getInstanceType());

        // Submits only when the task dialog returns OK; a RemoteException from the server is shown
        // to the user rather than thrown.
        if (TaskDialog.showDialog(task) == TaskDialog.OK)
        {
            try
            {
                submitTask(task);
            } catch (RemoteException e)
            {
                Utilities.showErrorMessage(e.getMessage());
            }

        }

    }

    /**
     * Wraps the task's info in a CreateTaskReq and sends it through the XML server object bound to
     * the task's own context.
     */
    private static void submitTask(CVTask task) throws RemoteException
    {
        CreateTaskReq req = new CreateTaskReq();
        req.setTaskInfo(task.getTaskInfo());
        XMLServerObject.getInstance(task.getContext()).requestServer(req);
    }

    private static final String defaultString = Utilities.PROPERTIES;

    public String getDefaultString()
    {
        return defaultString;
    }

    /**
     * Translates the parent instance's Ida enum into the TMMsg enum of the same name. The result
     * is null when the parent is not an EDCInstanceNode or the type has no case below.
     */
    private EDCSupportedInstanceType getInstanceType()
    {
        TreeNode node = getParent();
        telnerex.msgs.TMMsg.EDCSupportedInstanceType retVal = null;
        if (node != null && node instanceof EDCInstanceNode)
        {
            // The labeled do-while(false) runs once; each break doOne leaves both the switch and
            // the loop with retVal already set.
            doOne: do
            {
                final telnerex.msgs.Ida.EDCSupportedInstanceType instType = ((EDCInstanceNode) node)
                        .getInstanceData().getEdcProperties().getType();
                switch (instType)
                {
                case DATA_PROTECTION_ADVISOR:
                {
                    retVal = EDCSupportedInstanceType.DATA_PROTECTION_ADVISOR;
                    break doOne;
                }
                case EMC_NETWORKER:
                {
                    retVal = EDCSupportedInstanceType.EMC_NETWORKER;
                    break doOne;
                }
                case NBU:
                {
                    retVal = EDCSupportedInstanceType.NBU;
                    break doOne;
                }
                case NETAPP_SNAP_EXCHANGE:
                {
                    retVal = EDCSupportedInstanceType.NETAPP_SNAP_EXCHANGE;
                    break doOne;
                }
                case NETAPP_SNAP_MANAGER_MSSQL:
                {
                    retVal = EDCSupportedInstanceType.NETAPP_SNAP_MANAGER_MSSQL;
                    break doOne;
                }
                case NETAPP_SNAP_MANAGER_ORACLE:
                {
                    retVal = EDCSupportedInstanceType.NETAPP_SNAP_MANAGER_ORACLE;
                    break doOne;
                }
                case NETAPP_SNAP_MANAGER_SAP_ORACLE:
                {
                    retVal = EDCSupportedInstanceType.NETAPP_SNAP_MANAGER_SAP_ORACLE;
                    break doOne;
                }
                case NETAPP_SNAP_VIRTUAL_INFRASTRUCTURE:
                {
                    retVal = EDCSupportedInstanceType.NETAPP_SNAP_VIRTUAL_INFRASTRUCTURE;
                    break doOne;
                }
                case SYMANTEC_BACKUP_EXEC:
                {
                    retVal = EDCSupportedInstanceType.SYMANTEC_BACKUP_EXEC;
                    break doOne;
                }
                case TSM:
                {
                    retVal = EDCSupportedInstanceType.TSM;
                    break doOne;
                }
                case VEEAM:
                {
                    retVal = EDCSupportedInstanceType.VEEAM;
                    break doOne;
                }
                }

            } while (false); // doOne
        }
        return retVal;
    }
}
