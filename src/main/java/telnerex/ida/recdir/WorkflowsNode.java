/*
 * Tree node that lists the snapshot management workflows of one client under its recovery director
 * node. loadChildren fetches the workflows on a background thread, rebuilds the child nodes and
 * notifies explorers. The create menu item, also on a background thread, takes a property sheet
 * lock, shows a dialog for a blank workflow, sends the result to the server and reloads. The
 * node's parent must be a RecoveryDirectorApplicationNode, which supplies the client, volume units
 * and client volumes.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.net.MsgGetWorkflows;
import telnerex.ida.recdir.net.MsgSaveWorkflow;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkflowsNode
    extends CommNetTreeNode
{
    private static final String TITLE
        = RecdirStringBank.Snapshot_Management_Workflows.getI18n();

    private static final String CREATE
        = RecdirStringBank.Create_New_Workflow.getI18n();

    private static final String defaultString = Utilities.EXPLORE;

    public WorkflowsNode(IContext context)
    {
        super(context, TITLE, true);
        updateProperties();
        createColumnNames();
    }

    public void updateProperties()
    {
        properties.add(TITLE);
    }

    private void createColumnNames()
    {
        columnNames.addElement(RecdirStringBank.Snapshot_Management_Workflow.getI18n());
    }


    public void loadChildren()
    {
        // The fetch runs off the caller's thread; loadFromServer does all the work.
        new Thread()
        {
            public void run()
            {
                loadFromServer();
            }
        }.start();
    }

    public void loadFromServer()
    {
        BaseFrame.instance().setBusyCursor();

        refreshWorkflowsList();

        // Children are rebuilt before the lock is released and explorers are notified, so the
        // views refresh against the new list.
        releaseLock();
        notifyAllExplorers(-1);

        BaseFrame.instance().resetCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance().setProgress(0);
    }

    private void refreshWorkflowsList()
    {
        List workflowList = new ArrayList();

        IdNameItem clientItem = getClientNode().getIdNameItem();
        IdNameItem rdItem = getRecoveryDirectorNode().getIdNameItem();

        MsgGetWorkflows.getAllWorkflows(getContext(), clientItem, rdItem,
            workflowList);

        // Old children are removed only after the fetch returns; each fetched item must be a
        // WorkflowData.
        removeAll();

        Iterator it = workflowList.iterator();

        while (it.hasNext())
        {
            WorkflowData workflowData = (WorkflowData)it.next();
            WorkflowNode wfNode = new WorkflowNode(workflowData);

            // Children inherit this node's delete mark.
            if (isMarkedForDelete())
                wfNode.setMarkedForDelete(true);

            // The back-reference lets WorkflowPropertyPanel reach sibling workflows when it checks
            // that a name is unique.
            workflowData.setWorkflowNode(wfNode);
            addLogicalChild(wfNode);
        }

        sortChildren();
    }

    public void refresh(Object o)
    {
        reloadChildren();
    }


    public void menuAction(String menuString)
    {
        if (menuString.equals(Utilities.EXPLORE))
            exploreAction();
        else if (menuString.equals(CREATE))
            createWorkflowAction();
    }

    private void createWorkflowAction()
    {
        new Thread()
        {
            public void run()
            {
                BaseFrame.instance().setBusyCursor();

                RecoveryDirectorPropertySheetLocker locker =
                    new RecoveryDirectorPropertySheetLocker(getContext(),
                        getClientNode().getId());

                // When the lock cannot be taken, a warning is shown and nothing is created;
                // otherwise the lock is cancelled once the dialog closes, whether or not OK was
                // clicked.
                if (! locker.lock())
                {
                    locker.showOperationSpecificWarningMessage(
                        BaseFrame.instance(), CREATE);
                    BaseFrame.instance().resetCursor();
                    return;
                }

                createWorkflowActionInNewThread();
                locker.cancelLock();
                BaseFrame.instance().resetCursor();
            }
        }.start();
    }

    private void createWorkflowActionInNewThread()
    {
        IdNameItem clientItem = getClientNode().getIdNameItem();
        IdNameItem rdItem = getRecoveryDirectorNode().getIdNameItem();

        // Id 0 makes WorkflowPropertyPanel treat the workflow as new.
        IdNameItem workflowItem = new IdNameItem(0, "");

        WorkflowData workflowData = new WorkflowData(getContext(), clientItem,
            rdItem, workflowItem);
            //Stores workflowName entered by user.

        WorkflowNode wfNode = new WorkflowNode(workflowData);
        workflowData.setWorkflowNode(wfNode);
        wfNode.setParent(this);        //wfNode not yet a member of tree

        WorkflowPropertyDialog dialog = new WorkflowPropertyDialog(
            BaseFrame.instance(), workflowData,
            RecdirStringBank.Create_New_Workflow.getI18n());

        dialog.setVisible(true);

        if (dialog.isOkClicked() == false)
            return;

        // After saving, the children are fetched again, so the new workflow appears as the server
        // returns it.
        MsgSaveWorkflow.send(workflowData);
        loadChildren();
    }

    public String[] getPopupStrings()
    {
        // A node marked for delete offers no popup actions.
        if (isMarkedForDelete())
            return new String[] {};

        return new String[] {CREATE};
    }

    public RecoveryDirectorApplicationNode getRecoveryDirectorNode()
    {
        // The cast throws ClassCastException if the node is placed under any other parent type.
        return (RecoveryDirectorApplicationNode)getParent();
    }

    public ClientNode getClientNode()
    {
        return getRecoveryDirectorNode().getClientNode();
    }

    public VolumeUnitsNode getVolumeUnitsNode()
    {
        return getRecoveryDirectorNode().getVolumeUnitsNode();
    }

    public synchronized RDClientVolumes getClientVolumes()
    {
        return getRecoveryDirectorNode().getClientVolumes();
    }

    public synchronized RDClientVolumes regetClientVolumes()
    {
        return getRecoveryDirectorNode().regetClientVolumes();
    }

    public String getDefaultString()
    {
        return defaultString;
    }


    /**
     * Returns a copy, so callers can iterate or change it without touching childVector.
     */
    public List getAllChildren()
    {
        return new ArrayList(childVector);
    }
}
