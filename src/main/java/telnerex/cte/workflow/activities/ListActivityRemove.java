/*
 * Removes every element of a workflow list whose text matches an item, and sets the removed
 * output. Like the exists check, it validates both inputs and decodes the list and item through
 * the inherited helpers under the execution lock. It returns success with removed false when
 * either input is empty or the item resolves to null. Matching runs on the raw workflow elements
 * rather than the decoded Java list, and each matching element is detached from the parent
 * element.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * activity which removes every matching item from a list
 */
public class ListActivityRemove extends ListItemActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListActivityRemove.class);

    @Input
    public String removeFromList;
    @Input
    public Object itemToRemove;
    @Output
    public Boolean removed;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        // The execution lock keeps other activities off the parent element while its children are
        // being removed.
        synchronized (context.getWorkflowExecution().getLock()) {

            if (removeFromList == null || removeFromList.length() == 0) {
                logger.warn( context.getJobId(), "list input is empty");
                this.removed = false;
                return AttemptStatus.SUCCESS;
            }
            
            if (itemToRemove == null || itemToRemove.toString().length() == 0) {
                logger.warn( context.getJobId(), "item input is empty");
                this.removed = false;
                return AttemptStatus.SUCCESS;
            }
            
            // parse the list and decode the input parameters
            try {
                decodeList(context, removeFromList);
                // With allowList false, an item expression that yields several values leaves
                // itemObject null, so the activity reports removed false below.
                decodeItem(context, itemToRemove, false);
            }
            catch (EvFailureException excep) {
                context.setFailureReason(excep.getMessageContainer());
                this.removed = false;
                return AttemptStatus.FAILED;
            }
            
            if (itemObject == null) {
                logger.info( context.getJobId(), "item input expression [%s] returned a null object", removeFromList);
                this.removed = false;
                return AttemptStatus.SUCCESS;
            }

            logger.debug( context.getJobId(), "removing item [%s], class [%s] from list [%s]"
                    , itemObject, itemObject.getClass(), this.removeFromList);


            // The loop walks listElements, the element form of the list, so removals land directly
            // in the parent and need no re-encoding as in the clear activity.
            for (WorkflowElement e : this.listElements) {
                // The comparison is on text and ignores case: an item "ABC" removes elements with
                // text "abc" and "Abc" alike. removed is only assigned when a match is found, so
                // with no match it keeps its prior value.
                if (e.getText().equalsIgnoreCase(String.valueOf(itemObject))) {
                    this.removed = true;
                    parent.removeContent(e);
                }
            }
            
        }   

        return AttemptStatus.SUCCESS;
    }
}
