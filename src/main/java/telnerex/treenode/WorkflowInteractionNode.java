package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.msgs.Workflow.InteractionDetails;
import telnerex.msgs.Workflow.InteractionStatus;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;
import telnerex.workflow.interactions.InteractionDialog;

import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Class representing 'Interaction' node in tree explorer
 */
public class WorkflowInteractionNode extends CommNetTreeNode
{
    /*
     * Define the resource strings
     */
    private static final String               OPEN_INTERACTION   = StringBank.OPEN_1.getI18n();
    private static final String               DELETE_INTERACTION = TreenodeStringBank.Delete_Interaction.getI18n();
 
    /*
     * Member variables
     */    
    private InteractionDetails                request;
    private final IContext context;
    
    /**
     * Constructs an instance of this class using the specified parameters.
     * 
     * @param context  The context to use for UI operations on this node
     * @param request  The details of this interaction
     */
    public WorkflowInteractionNode(IContext context, InteractionDetails request)
    {
        super(request.getWorkflow().getWorkflowName());        
        
        this.context = context;
        this.request = request;
        
        // The column values must line up with the parent's columns in order: job id, workflow,
        // subject, user, created. The list is cleared first so no inherited values shift them.
        properties.clear();        
        
        properties.add(Long.valueOf(request.getJobId()));
        properties.add(request.getWorkflow().getWorkflowName());        
        properties.add(request.getSubject());
        properties.add(request.getUser().getUserName());
        // The creation time is formatted with the user's date and time format and the client time
        // zone.
        properties.add(DateUtilities.getFormattedDate(request.getCreated(),
                DateUtilities.instance().getUserSpecificDateAndTimeFormat(),
                DateUtilities.getTimeZone()));
        
        // The node is marked as already populated and not loading because an interaction has no
        // children to fetch.
        allPopulate = false;
        isVirgin    = false;
        isLoading   = false;
        
        super.setTreeIcon(ImageManager.getInstance().getIcon("Interactions_16.png"));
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
        
        if (action.equals(OPEN_INTERACTION)) { open(); }
        else if (action.equals(DELETE_INTERACTION))
        {
            try {
                // The lock keyed on this interaction's id must be held before the confirmation
                // prompt. If it is refused, nothing is deleted and the lock error is shown
                // instead.
                if (getLock(14034,
                            getId(), 0, 0, 0, 0)) {
                    
                    // Ask for confirmation before deleting.
                    int output = JOptionPane.showConfirmDialog
                                    (CVFrame.getInstance(),
                                     WorkflowStringBank.InteractionDeleteConfirmation.getI18n(),
                                     WorkflowStringBank.ConfirmDeletion.getI18n(),
                                     JOptionPane.YES_NO_OPTION);
                    if (output == JOptionPane.YES_OPTION) {
                        WorkflowContext.getInstance().deleteInteraction(request.getInteractionId());
                        // The reload happens after the delete, so this node is dropped from its
                        // parent's children.
                        reloadInteractions();
                    }
                    // The lock is released whether the user answered yes or no. It is skipped only
                    // when deletion or reload throws, since control then jumps to the catch block.
                    cancelLock(1);
                }
                else {
                    Utilities.showErrorMessage(getLockErrorMessage());
                }    
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showErrorMessage(e.getMessage());
            }
        }
    }

    /**
     * Method for getting the list of menu items for this node
     * 
     * @return the list of items
     */
    @Override
    public String[] getPopupStrings()
    {
        ArrayList<String> list = new ArrayList<String>();
        
        list.add(OPEN_INTERACTION);
        list.add(DELETE_INTERACTION);
        
        return SoftwareInstallation.getPopupMenu(this, list.toArray(new String[list.size()]));
    }

    /**
     * Opens the interaction details for user to interact.
     */
    public void open() 
    {
        //Retrieve the required interaction request from the CommServe to get the updated status of the interaction
        try{
            // A failed fetch returns early, so the dialog is never opened from stale details. The
            // previous request object is kept for the node.
            request = WorkflowContext.getInstance().getInteraction(request.getInteractionId());
        }catch(Exception e){
            e.printStackTrace();
            Utilities.showErrorMessage(e.getMessage());
            return;
        }

        // The interaction is refetched just above, so this check uses the current server status
        // rather than the one cached when the node was built. An id of zero or less, or any status
        // other than NEW, means it can no longer be answered.
        if (request.getInteractionId() <= 0 || request.getStatus() != InteractionStatus.NEW) {
            //Implying that the interaction is no longer pending (completed or cancelled).
            if (request.getStatus() == InteractionStatus.COMPLETED) {
                Utilities.showInfoMessage(WorkflowStringBank.InteractionCompleted.getI18n());
            } else {
                Utilities.showInfoMessage(WorkflowStringBank.InteractionCancelled.getI18n());
            }            
            // A finished or cancelled interaction should not stay listed, so the parent list is
            // refreshed before returning.
            reloadInteractions();
            return;
        }
        
        // The same lock type and interaction id are taken here as in the delete path, so opening
        // and deleting the same interaction exclude each other.
        if (getLock(14034, getId(), 0, 0, 0, 0)) {
            /*
             * Open an Interaction Dialog which allows user to input the request details.
             */            
            InteractionDialog dialog = new InteractionDialog(request, getContext());
            dialog.setVisible(true);
            // The parent is reloaded only when the dialog reports the interaction was processed.
            // Closing the dialog without acting leaves the list as it was.
            if (dialog.isInteractionProcessed()) {
                reloadInteractions();
            }
            // The lock is released only on the normal path. An exception thrown while the dialog
            // is built or shown would leave it held.
            cancelLock(1);
        }
        else {
            Utilities.showErrorMessage(getLockErrorMessage());
        }
    }

    /**
     * Reloads the interactions and parent node is notified of the change on reloading.
     */
    private void reloadInteractions() {
        ((CommNetTreeNode)getParent()).reloadChildren();
    }

    /**
     * Shows the properties of this node by opening the interaction
     */
    @Override
    public void viewProperties() 
    {
        open();
    }

    /**
     * Method to get the ID of the interaction from InteractionDetails
     * 
     * @return the ID of the interaction
     */
    @Override
    public int getId() 
    {
        // The node id is the interaction id, and it is also the key used for locking.
        return request.getInteractionId();
    }
}
