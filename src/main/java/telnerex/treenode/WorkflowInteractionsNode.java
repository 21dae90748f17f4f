package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Workflow.GetWebFormInteractionsRequest;
import telnerex.msgs.Workflow.InteractionDetails;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Class representing the 'Interactions' node in tree explorer
 */

public class WorkflowInteractionsNode extends CommNetTreeNode
{
    public WorkflowInteractionsNode(IContext context)
    {
        super(context, StringBank.Interactions.getI18n(), true);
        
        // The column order must match the order of the property values set in each child node.
        columnNames.addElement(StringBank.JOB_ID.getI18n());
        columnNames.addElement(WorkflowStringBank.Workflow.getI18n());
        columnNames.addElement(WorkflowStringBank.Subject.getI18n());
        columnNames.addElement(StringBank.USER_1.getI18n());
        columnNames.addElement(StringBank.Created.getI18n());
        
        super.setTreeIcon(ImageManager.getInstance().getIcon("Interactions_16.png"));
    }

    /**
     * Method for getting the list of menu items for this node
     * 
     * @return the list of items
     */
    @Override
    public String[] getPopupStrings()
    {
        // No menu items are added here, so the list comes entirely from the shared popup menu
        // builder.
        ArrayList<String> list = new ArrayList<String>();

        return SoftwareInstallation.getPopupMenu(this, list.toArray(new String[list.size()]));
    }

    /**
     * Method for handling notification and network interaction in loading the children nodes
     */
    @Override
    public void loadChildren()
    {
        // The first expansion fetches from the server, bracketed by busy notifications. Later
        // expansions only clear the lock, status and progress, because children already exist.
        if (getChildCount() == 0) {
            notifyAllExplorers(-7);
            loadFromServer();
            notifyAllExplorers(-7);
        }
        else {
            releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance().setProgress(0);
        }
    }

    /**
     * Method for getting the child nodes from the server.
     */
    @Override
    public synchronized void loadFromServer() {
        try {
            // Fetch the updated list of interactions
            List<InteractionDetails> requestsList = WorkflowContext.getInstance().getInteractions(new GetWebFormInteractionsRequest());
            // Each interaction becomes one child node. They are added unsorted, so server order is
            // kept, and an empty list leaves the node childless.
            for (InteractionDetails request : requestsList) {
                addLogicalChildUnsorted(new WorkflowInteractionNode(getContext(), request));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure a message is shown and the cleanup below still runs. This keeps the lock,
            // progress and cursors from staying in the loading state.
            Utilities.showErrorMessage(TreenodeStringBank.Interactions_Load_Failure_Message.getI18n());
        }
        
        // set as loaded because there is no alldata in this node
        notifyAllExplorers(-1);
        // This runs after the notification that loading finished, whether the fetch succeeded or
        // not.
        releaseLock();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance().setProgress(0);
        
        BaseFrame.instance().resetCursor();
        BaseFrame.instance().resetFullBusyCursor();   
    }

    /**
     * Method for getting the children nodes from the server(no data)
     */
    @Override
    public void populate()
    {
        // No-data node
        super.populate();
    }

    /**
     * Method for handling menu actions
     * 
     * @param action   The menu item selected by the user
     */
    @Override
    public void menuAction(String action)
    {
        super.menuAction(action);
    }

    /**
     * Reloads the interactions
     */
    @Override
    public synchronized void reloadChildren()
    {
        // The children are reloaded first, and then the view is refreshed to show them.
        super.reloadChildren();

        refresh();
    }
}
