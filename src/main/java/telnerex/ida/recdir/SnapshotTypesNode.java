/*
 * Tree node that lists the generic snapshot types of the client reached through its
 * RecoveryDirectorApplicationNode parent. Loading and creating both run on new threads.
 * loadChildren fetches the types from the server and rebuilds the children as SnapshotTypeNode
 * objects. The create action shows SnapshotTypePropertyDialog on a fresh SnapshotTypeData, sends
 * it to the server, and fetches the list again when the save succeeds.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.net.MsgSaveGenericSnapshotType;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.net.EnumSnapEngineInfo;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Iterator;

public class SnapshotTypesNode extends CommNetTreeNode
{
    private static final String TITLE = RecdirStringBank.Snapshot_Types.getI18n();
    private static final String CREATE = RecdirStringBank.Create_New_Snapshot_Type.getI18n();
    private static final String defaultString = telnerex.components.Utilities.EXPLORE;

    public SnapshotTypesNode(IContext context)
    {
        super(context, TITLE, true);
        updateProperties();
        createColumnNames();
    }  //  SnapshotTypesNode

    public void updateProperties()
    {
        properties.add(TITLE);
    }  //  updateProperties

    private void createColumnNames()
    {
        columnNames.addElement(RecdirStringBank.Snapshot_Type.getI18n());
    }  //  createColumnNames

    public void loadChildren()
    {
        Thread t = new Thread()
        {
            public void run()
            {
                loadFromServer();
            }
        };
        t.start();
    }  //  loadChildren

    /**
     * Runs on the thread started by loadChildren. The lock is released and explorers are notified
     * only after refreshSnapshotTypesList returns, so they are told after the children have been
     * rebuilt.
     */
    public void loadFromServer()
    {
        BaseFrame.instance().setBusyCursor();

        refreshSnapshotTypesList();

        releaseLock();
        notifyAllExplorers(-1);
        //. reset cursor
        BaseFrame.instance().resetCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance().setProgress(0);
    }  //  loadFromServer

    private void refreshSnapshotTypesList()
    {
        ArrayList snapshotTypeList = new ArrayList();
        IdNameItem client = getClientNode().getIdNameItem();

        // The server call fills snapshotTypeList and reports success; on failure the existing
        // children are left as they are rather than cleared.
        if (EnumSnapEngineInfo.getGenericSnapshotTypes(getClientNode().getContext(), client, snapshotTypeList))
        {
            // Deleting all the existing children before loading new ones
            removeAll();
            // adding the snapshot types to the Node

            Iterator dataIt = snapshotTypeList.iterator();

            while (dataIt.hasNext())
            {
                SnapshotTypeData data = (SnapshotTypeData) dataIt.next();

                addLogicalChild(new SnapshotTypeNode(getContext(), data));
            }
            // The children are sorted once, after all have been added. For three returned types
            // the node ends up with those three children in sorted order, in place of whatever it
            // held before.
            sortChildren();
        }
    }  //  refreshSnapshotTypesList

    /**
     * A refresh request always reloads the whole child list rather than updating the given object.
     */
    public void refresh(Object userObject)
    {
        this.reloadChildren();
    }

    public void menuAction(String actionCommand)
    {
        if (actionCommand.equals(telnerex.components.Utilities.EXPLORE))
        {
            exploreAction();
        }
        else if (actionCommand.equals(CREATE))
        {
            createSnapshotTypeAction();
        }
    }  //  menuAction

    private void createSnapshotTypeAction()
    {
        Thread t = new Thread()
        {
            public void run()
            {
                createSnapshotTypeActionInNewThread();
            }
        };
        t.start();
    }  //  createSnapshotTypeAction

    private void createSnapshotTypeActionInNewThread()
    {
        // The new data gets its client and OS type from the client node. Its id stays at the
        // default 0 from SnapshotTypeData, and the dialog fills in the name and hints.
        IdNameItem client = getClientNode().getIdNameItem();
        int osNameId = getClientNode().getOSType();

        SnapshotTypeData data = new SnapshotTypeData();
        data.setClient(client);
        data.setOsTypeId(osNameId);
        
        SnapshotTypePropertyDialog dialog = new SnapshotTypePropertyDialog(getContext(), BaseFrame.instance(), data, RecdirStringBank.Create_New_Snapshot_Type.getI18n());
        // isOkClicked is checked right after setVisible returns, so only a confirmed dialog leads
        // to a save.
        dialog.setVisible(true);
        if (dialog.isOkClicked())
        {
            // Save the new snapshot type, then reload the list from the server.
            BaseFrame.instance().setBusyCursor();

            boolean isCreated = MsgSaveGenericSnapshotType.send(getContext(), data);
            if (isCreated)
            {
                // On success the list is fetched again directly on this thread rather than through
                // reloadChildren.
                refreshSnapshotTypesList();
            }
            BaseFrame.instance().resetCursor();
        }
    }  //  createSnapshotTypeActionInNewThread

    public String[] getPopupStrings()
    {
        return (new String[]
        { CREATE });
    }  //  getPopupStrings

    public RecoveryDirectorApplicationNode getRecoveryDirectorNode()
    {
        // Assumes the parent is a RecoveryDirectorApplicationNode; getClientNode, and through it
        // both the load and create paths, depend on this.
        return (RecoveryDirectorApplicationNode) getParent();
    }  //  getRecoveryDirectorNode
    
    
    /**
     * @see telnerex.treenode.CommNetTreeNode#getClientNode()
     */
    public ClientNode getClientNode()
    {
    	return getRecoveryDirectorNode().getClientNode();
    }  //  getClientNode    

    public String getDefaultString()
    {
        return defaultString;
    }
}
