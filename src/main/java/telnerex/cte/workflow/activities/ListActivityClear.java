/*
 * Empties a workflow list variable in place. Under the workflow execution lock it decodes the
 * named list input into a Java list and clears it. It then marshals the empty result back into
 * workflow elements and swaps them into the parent element in place of the old ones. An empty list
 * name counts as nothing to do and reports success, while decode or encode errors record the
 * failure reason and fail the attempt.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

/**
 * Activity which can be used to clear a list
 * 
 *
 */
public class ListActivityClear extends ListActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListActivityClear.class);
    
    @Input
    public String listToClear;

    /**
     * Main execute method to execute the clear activity
     * 
     * @param context context of the running activity
     * 
     * @return success if it executed normally.
     * 
     * @throws InterruptedException
     */
    @Override
    public AttemptStatus execute(ActivityContext context)  throws InterruptedException {
        // The execution-wide lock is held from decode to replacement so no other activity can read
        // or rewrite the same list between the remove and the add below.
        synchronized (context.getWorkflowExecution().getLock()) {
            
            if (listToClear == null || listToClear.length() == 0) {
                logger.warn( context.getJobId(), "list input is empty");
                return AttemptStatus.SUCCESS;
            }
            
            try {
                decodeList(context, listToClear);
            }
            catch (EvFailureException excep) {
                context.setFailureReason(excep.getMessageContainer());
                return AttemptStatus.FAILED;
            }
            
            // A null decoded list is not cleared but is still encoded, so the parent receives
            // whatever the marshaller produces for a null value under listName.
            if (listObject != null) {
                listObject.clear();
            }
            
            List<WorkflowElement> newList;
            
            // now lets encode the object coming back in to the list format which other activities expect
            try {
                newList = context.getMarshaller().encode(listName, listObject);
            }
            catch (EvFailureException excep) {
                context.setFailureReason(excep.getMessageContainer());
                return AttemptStatus.FAILED;
            }
            
            // now lets replace the original input with the new list
            parent.removeContent(listName);
            // The old content is removed by name before the new elements are added, so the list is
            // replaced rather than appearing twice in the parent.
            parent.addContent(newList);
        }   
        
        return AttemptStatus.SUCCESS;
    }
}
